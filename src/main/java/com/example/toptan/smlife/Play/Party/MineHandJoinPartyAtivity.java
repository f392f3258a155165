/*
 * Lists the user's own parties page by page, using the shared JX.minePartyInfosList as the
 * adapter's backing data. getValue asks PartyHttpUtils.getMineParty for page currentPage. The
 * matching GetMinePartyResult arrives on EventBus on the main thread, where the first page builds
 * a new adapter and later pages only signal that the shared list changed. Refresh nulls the list
 * and resets the page to 0, and load-more reuses the counter as the last success left it. Items
 * open OnePartyActivity with their position and theme 2.
 */
package com.example.toptan.smlife.Play.Party;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.Play.Party.EventBusResult.GetMinePartyResult;
import com.example.toptan.smlife.Play.Party.JXJavabean.JX;
import com.example.toptan.smlife.Play.Party.PartHttp.PartyHttpUtils;
import com.example.toptan.smlife.Play.Party.PartyAdapter.NewSameCityAdater;
import com.example.toptan.smlife.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineHandJoinPartyAtivity extends BasedActivity {

    @BindView(R.id.party_back)
    ImageView partyBack;
    @BindView(R.id.xrv_list)
    XRecyclerView xrvList;
    private int currentPage = 0;//默认值为0
    /**
     * Exists only after page 0 has loaded; the later-page branch relies on it having been set by
     * then.
     */
    private NewSameCityAdater adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_party_mine_info);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        InitView();
    }

    private void InitView() {
        //每次进来  将值都化成0
        JX.minePartyInfosList = null;
        currentPage = 0;
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        xrvList.setLayoutManager(lm);

        xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                JX.minePartyInfosList = null;
                currentPage = 0;
                getValue();
            }

            @Override
            public void onLoadMore() {
                getValue();
            }
        });
        getValue();
    }
    private void getValue() {
        PartyHttpUtils.getMineParty(this,currentPage);
        }
    /**
     * Sticky delivery means a GetMinePartyResult posted before registering still reaches this
     * screen once it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GetMinePartyResult e){
        if (e.getA()==0){
         if (currentPage ==0) {
                adapter = new NewSameCityAdater(JX.minePartyInfosList, this);
                xrvList.setAdapter(adapter);
                xrvList.refreshComplete();//刷新
            } else {
               adapter.notifyDataSetChanged();
               xrvList.loadMoreComplete();//加载更多 停留在当前页面
            }
            // After two successful loads, pages 0 and 1 have been fetched and currentPage ends at
            // 2. Code 1 and other failures leave it where it was.
            currentPage ++;
            adapter.setOnItemClickListener(new NewSameCityAdater.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent i=new Intent(MineHandJoinPartyAtivity.this,OnePartyActivity.class);
                    i.putExtra("position",position);
                    // Theme 2 is what separates this list's item taps from the signed-up list's
                    // theme 3.
                    i.putExtra("theme",2);
                    startActivityForResult(i,0);
                }
            });
        }else if (e.getA()==1){
            // Only the spinner for the current phase is stopped, with page 0 meaning refresh.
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
