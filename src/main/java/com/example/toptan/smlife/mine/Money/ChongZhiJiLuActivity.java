/*
 * Lists the user's top-up records in a pull-to-refresh, load-more list. Pages are requested
 * through MineHttpUtils.getPayOrder with a page number, and results return as sticky
 * HadPayOrderEventBus events whose code picks the branch. The records live in the shared
 * MineHttpUtils.hadPayOrder list, which is cleared before page 0 is fetched. currnetPage counts
 * the pages loaded so far and advances only on code 0.
 */
package com.example.toptan.smlife.mine.Money;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.MineHttp.EventBusMine.HadPayOrderEventBus;
import com.example.toptan.smlife.http.MineHttp.MineHttpUtils;
import com.example.toptan.smlife.mine.Money.Adapter.ChongZhiJiLuAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值记录
 */
public class ChongZhiJiLuActivity extends BasedActivity {

    @BindView(R.id.smarket_send_back)
    ImageView smarketSendBack;
    @BindView(R.id.xr_list)
    XRecyclerView xrList;
    private ChongZhiJiLuAdapter adapter;
    /**
     * The next page to request; 0 also means the next result replaces the adapter instead of
     * appending.
     */
    private int currnetPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_money_chongzhijilu);
        ButterKnife.bind(this);
        // Cleared before the first request so page 0 starts a new list.
        MineHttpUtils.hadPayOrder = null;
        // Sent before registering, but the sticky subscription still delivers a result posted in
        // between.
        MineHttpUtils.getPayOrder(this, 0);
        EventBus.getDefault().register(this);
        Init();
    }

    private void Init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrList.setLayoutManager(layoutManager);
        xrList.setRefreshProgressStyle(22);
        xrList.setLoadingMoreProgressStyle(4);
        xrList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                // Resetting to 0 makes the result handler build a new adapter over the refetched
                // list.
                currnetPage = 0;

                MineHttpUtils.hadPayOrder = null;
                MineHttpUtils.getPayOrder(ChongZhiJiLuActivity.this, currnetPage);
            }

            @Override
            public void onLoadMore() {

                // Requests currnetPage, which was already advanced past the last page that loaded
                // successfully.
                MineHttpUtils.getPayOrder(ChongZhiJiLuActivity.this, currnetPage);
            }
        });

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HadPayOrderEventBus event) {
        if (event.getA() == 0) {
            // Page 0 builds a new adapter over the shared list; later pages tell the adapter of the
            // added orders and end the loading spinner.
            if (currnetPage == 0) {
                adapter = new ChongZhiJiLuAdapter(MineHttpUtils.hadPayOrder, this);
                xrList.setAdapter(adapter);
                xrList.refreshComplete();
            } else {
                adapter.notifyDataSetChanged();
                xrList.loadMoreComplete();
            }
            currnetPage++;
        } else if (event.getA() == 1) {
            if (currnetPage == 0) {
                adapter = new ChongZhiJiLuAdapter(MineHttpUtils.hadPayOrder, this);
                xrList.setAdapter(adapter);
                xrList.refreshComplete();
            } else {
                xrList.loadMoreComplete();
            }

            Toast.makeText(this, "没有更多数据", Toast.LENGTH_SHORT).show();
        } else {
            if (currnetPage == 0) {
                xrList.refreshComplete();
            } else {
                xrList.loadMoreComplete();
            }
            Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
        }
    }
	
	@Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.smarket_send_back)
    public void onClick() {
        finish();
    }
}
