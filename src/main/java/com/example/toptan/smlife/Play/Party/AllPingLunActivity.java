/*
 * Lists every comment for one party, one page at a time. The party id comes from the "id" extra.
 * Requests go through PartyHttpUtils.GetAllPingLun with a page counter. Replies arrive as a
 * GetAllPingLunResult event, with the loaded data left in JX.allPartyPingLunInfo. Pull-to-refresh
 * resets both the counter and that shared data, and scrolling to the end of the PersonListView
 * asks for the next page.
 */
package com.example.toptan.smlife.Play.Party;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.toptan.smlife.MyUtils.Utils;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.MyView.PersonListView;
import com.example.toptan.smlife.Play.Party.EventBusResult.GetAllPingLunResult;
import com.example.toptan.smlife.Play.Party.JXJavabean.JX;
import com.example.toptan.smlife.Play.Party.PartHttp.PartyHttpUtils;
import com.example.toptan.smlife.Play.Party.PartyAdapter.OnePartyAllPingLunAdapter;
import com.example.toptan.smlife.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllPingLunActivity extends BasedActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.lv_pinglun_item)
    PersonListView lvPinglunItem;
    String id = "";
    private OnePartyAllPingLunAdapter adapter;
    @BindView(R.id.sr_shuxing)
    SwipeRefreshLayout srShuxing;
    /**
     * Index of the next page to request. It grows by one after each successful reply, so 0 is
     * asked for first, then 1, and so on.
     */
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_pinglun);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        // Clears comments held from another party, because the shared field keeps its value
        // between visits.
        JX.allPartyPingLunInfo = null;
        getLoad();
    }

    private void getLoad() {
        PartyHttpUtils.GetAllPingLun(this, id, count);
        // The list view calls onLoad when more rows are wanted, and the request uses the current
        // count.
        lvPinglunItem.setInterface(new PersonListView.ILoadListener() {

            @Override
            public void onLoad() {
                PartyHttpUtils.GetAllPingLun(AllPingLunActivity.this, id, count);
            }
        });
        srShuxing.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh starts again from page 0 with empty shared data, so the next reply does
                // not add to the old rows.
                count = 0;
                JX.allPartyPingLunInfo = null;
                PartyHttpUtils.GetAllPingLun(AllPingLunActivity.this, id, count);
            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GetAllPingLunResult event) {
        // Both the load-more footer and the refresh spinner are stopped before the result is
        // checked, so neither stays busy after a failure.
        lvPinglunItem.setBack();
        srShuxing.setRefreshing(false);
        if (event.getA() ==0) {
            // The counter only moves on success, so after a failed reply the next request asks for
            // the same page again.
            count++;
            Toast.makeText(this, "成功", Toast.LENGTH_SHORT).show();
            // The adapter is made on the first successful reply. Later replies pass the updated
            // shared data to OnDataChange instead of replacing the adapter.
            if (adapter == null) {
                adapter = new OnePartyAllPingLunAdapter(JX.allPartyPingLunInfo, this);
                lvPinglunItem.setAdapter(adapter);
            } else {
                adapter.OnDataChange(JX.allPartyPingLunInfo);
            }
        } else {
            Toast.makeText(this, "token 错误", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.back, R.id.send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.send:
                //先判断是否结束
                if(!Utils.JudgeTwoTimeBigSmall(

                        "",JX.onePartyInfo.get(0).getParty_endTime()
                )){
                    Intent intent1 = new Intent(this, SendPingLun.class);
                    intent1.putExtra("id", id);
                    startActivity(intent1);
                }else {
                    Toast.makeText(this,"活动没有结束不能评价",Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }
}
