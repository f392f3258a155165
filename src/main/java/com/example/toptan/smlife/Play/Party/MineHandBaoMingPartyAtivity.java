/*
 * Shows a paged list of the parties the user has signed up for, backed by the shared
 * JX.mineHadBaoMingPartyInfosList. getValue requests page currentPage through PartyHttpUtils, and
 * the reply arrives as a GetMineBaomingPartyResult on EventBus. onEventMainThread then either
 * builds a new adapter or refreshes the existing one, and advances currentPage. Pull-to-refresh
 * clears the shared list and restarts at page 0, while load-more asks for whatever page the last
 * success left in currentPage. Tapping an item opens OnePartyActivity with its position and theme
 * 3.
 */
package com.example.toptan.smlife.Play.Party;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.Play.Party.EventBusResult.GetMineBaomingPartyResult;
import com.example.toptan.smlife.Play.Party.JXJavabean.JX;
import com.example.toptan.smlife.Play.Party.PartHttp.PartyHttpUtils;
import com.example.toptan.smlife.Play.Party.PartyAdapter.NewSameCityAdater;
import com.example.toptan.smlife.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineHandBaoMingPartyAtivity extends BasedActivity {

    @BindView(R.id.party_back)
    ImageView partyBack;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.xrv_list)
    XRecyclerView xrvList;
    private int currentPage = 0;//默认值为0
    /**
     * Created only when page 0 arrives, so the later-page branch relies on it having been set by
     * then.
     */
    private NewSameCityAdater adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_mine_baoming_party);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        InitView();
    }

    private void InitView() {
        //每次进来  将值都化成0
        JX.mineHadBaoMingPartyInfosList = null;
        currentPage = 0;
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        xrvList.setLayoutManager(lm);

        xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                JX.mineHadBaoMingPartyInfosList = null;
                currentPage = 0;
                getValue();
            }

            @Override
            public void onLoadMore() {
                // No reset here: the request uses the currentPage left by the last successful
                // load.
                getValue();
            }
        });
        getValue();
    }
    private void getValue() {
        PartyHttpUtils.MineHadBaoMingParty(this,currentPage);

        }
    /**
     * Being sticky, a GetMineBaomingPartyResult posted before this screen registers is still
     * delivered to it on registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GetMineBaomingPartyResult e){
        if (e.getA()==0){
         // On page 0 the adapter is rebuilt over the freshly filled shared list; later pages tell
         // the adapter that the same list has grown and end the load-more spinner.
         if (currentPage ==0) {
                adapter = new NewSameCityAdater(JX.mineHadBaoMingPartyInfosList, this);
                xrvList.setAdapter(adapter);
                xrvList.refreshComplete();//刷新
            } else {
               adapter.notifyDataSetChanged();
               xrvList.loadMoreComplete();//加载更多 停留在当前页面
            }
            // Example: page 0 succeeds and currentPage becomes 1. A load-more then asks for page
            // 1, and on success currentPage becomes 2. Empty or failed replies leave it unchanged,
            // so the same page is requested again next time.
            currentPage ++;
            adapter.setOnItemClickListener(new NewSameCityAdater.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent i=new Intent(MineHandBaoMingPartyAtivity.this,OnePartyActivity.class);
                    // The adapter position and theme 3 are the only extras passed to
                    // OnePartyActivity.
                    i.putExtra("position",position);
                    i.putExtra("theme",3);
                    startActivityForResult(i,0);
                }
            });
        }else if (e.getA()==1){
            // Only the spinner that is running is stopped: the refresh one while still on page 0,
            // otherwise the load-more one.
            if (currentPage == 0) xrvList.refreshComplete(); else xrvList.loadMoreComplete();
            Toast.makeText(this,"没有更多数据",Toast.LENGTH_SHORT).show();
        }else {
            if (currentPage == 0) xrvList.refreshComplete(); else xrvList.loadMoreComplete();
            Toast.makeText(this,"error",Toast.LENGTH_SHORT).show();
        }
    }
    @OnClick(R.id.party_back)
    public void onClick() {
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
