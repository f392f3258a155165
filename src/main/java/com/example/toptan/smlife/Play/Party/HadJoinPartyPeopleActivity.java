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
import com.example.toptan.smlife.Play.Party.EventBusResult.GetHadJoinPartyPeopleResult;
import com.example.toptan.smlife.Play.Party.JXJavabean.JX;
import com.example.toptan.smlife.Play.Party.PartHttp.PartyHttpUtils;
import com.example.toptan.smlife.Play.Party.PartyAdapter.NewHadJoinPartyPeopleAdapter;
import com.example.toptan.smlife.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the people who have joined one party, loaded page by page with pull-to-refresh and
 * load-more.
 */
public class HadJoinPartyPeopleActivity extends BasedActivity {

    @BindView(R.id.party_back)
    ImageView partyBack;
    @BindView(R.id.xrv_list)
    XRecyclerView xrvList;
    /**
     * Index of the next page to request; 0 means the next result rebuilds the adapter.
     */
    private int count = 0;
    private NewHadJoinPartyPeopleAdapter adapter;
    String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_had_join_party_people);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        Init();
    }

    private void Init() {
        // The party id comes from the starting intent under "id".
        if (id.length() == 0) {
            id = getIntent().getStringExtra("id");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvList.setLayoutManager(layoutManager);
        // Clearing the shared list makes the first response start a fresh list.
        JX.hadJoinPartyPeopleList = null;
        PartyHttpUtils.GetHadJoinPartyPeople(HadJoinPartyPeopleActivity.this, id, count);
        getLoad();
    }

    private void getLoad() {
        xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh resets both the shared list and the page index so the next result builds
                // a new adapter.
                JX.hadJoinPartyPeopleList = null;
                count = 0;
                PartyHttpUtils.GetHadJoinPartyPeople(HadJoinPartyPeopleActivity.this, id, count);
            }

            @Override
            public void onLoadMore() {
                PartyHttpUtils.GetHadJoinPartyPeople(HadJoinPartyPeopleActivity.this, id, count);
            }
        });
    }

    @OnClick(R.id.party_back)
    public void onClick() {
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//接受主线程
    public void onEventMainThread(GetHadJoinPartyPeopleResult getHadJoinPartyPeopleResult) {
        if (getHadJoinPartyPeopleResult.getA() == 0) {
            // Page 0 creates the adapter over JX.hadJoinPartyPeopleList; later pages tell the
            // adapter that this shared list has grown and end the load-more state.
            if (count == 0) {
                adapter = new NewHadJoinPartyPeopleAdapter(JX.hadJoinPartyPeopleList, this);
                xrvList.setAdapter(adapter);
                xrvList.refreshComplete();
            } else {
                adapter.notifyDataSetChanged();
                xrvList.loadMoreComplete();
            }
            // Needs an adapter, so a later page arriving before page 0 would fail here.
            adapter.setOnItemClickListener(new NewHadJoinPartyPeopleAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(HadJoinPartyPeopleActivity.this, AgressOrRefuseJoinPartyActivity.class);
                    // Only the position is passed; the next screen has to resolve it against the
                    // shared list.
                    intent.putExtra("pos", position);
                    startActivity(intent);
                }
            });
            // The page index moves forward only on success, so a failed page is asked for again on
            // the next load-more.
            count++;
        } else if (getHadJoinPartyPeopleResult.getA() == 1) {
            if (count == 0) xrvList.refreshComplete(); else xrvList.loadMoreComplete();
            Toast.makeText(this, "没有更多数据", Toast.LENGTH_SHORT).show();
        } else {
            if (count == 0) xrvList.refreshComplete(); else xrvList.loadMoreComplete();
            Toast.makeText(this, "TOKEN error", Toast.LENGTH_SHORT).show();
        }
    }
}
