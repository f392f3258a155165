/*
 * Shows the top-up and spending records in a refreshable, paged list. Pages are requested through
 * MineHttpUtils.returnIntegralSale with current_page. Each XiaoFeiJiLuResult event redraws from
 * the shared MineHttpUtils.xiaoFeiJiLu list before its code is checked. current_page advances only
 * on code 0, so a load-more after a failure asks for the same page again.
 */
package com.example.toptan.smlife.mine.Money;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.toptan.smlife.EventbusClass.XiaoFeiJiLuResult;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.MineHttp.MineHttpUtils;
import com.example.toptan.smlife.mine.Money.Adapter.XiaoFeiJiLuAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值消费记录
 */

public class JiLuActivity extends BasedActivity {
    @BindView(R.id.smarket_send_back)
    ImageView smarketSendBack;
    @BindView(R.id.xr_list)
    XRecyclerView xrList;
    private XiaoFeiJiLuAdapter adaptor;
    private int current_page=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_money_jilu);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Cleared before getID sends the first request, so page 0 starts a new list.
        MineHttpUtils.xiaoFeiJiLu = null;
        getID();
    }

    private void getID() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrList.setLayoutManager(layoutManager);
        xrList.setRefreshProgressStyle(22);
        xrList.setLoadingMoreProgressStyle(4);
        // The first request goes out with current_page still 0.
        getFrindInfo();
        xrList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Clearing the list and the page counter makes the next result replace the
                // adapter.
                MineHttpUtils.xiaoFeiJiLu =null;
                current_page=0;
                FreshFrindInfo();
            }

            @Override
            public void onLoadMore() {
                getFrindInfo();
            }
        });

    }

    /**
     * On page 0 a new adapter wraps the shared list and the refresh ends; later pages notify the
     * existing adapter and end load-more.
     */
    private void showListViewData() {
        if (current_page==0){
            adaptor=new XiaoFeiJiLuAdapter(MineHttpUtils.xiaoFeiJiLu,this);
            xrList.setAdapter(adaptor);
            xrList.refreshComplete();
        }else {
            adaptor.notifyDataSetChanged();
            xrList.loadMoreComplete();
        }
    }

    private void getFrindInfo() {
        MineHttpUtils.returnIntegralSale(this,current_page);
    }
    /**
     * Always asks for page 0, whatever current_page holds.
     */
    private void FreshFrindInfo() {
        MineHttpUtils.returnIntegralSale(this,0);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(XiaoFeiJiLuResult event) {
        // Runs for every result code before current_page changes, so the branch taken matches the
        // page that was just requested.
        showListViewData();
        if (event.getA() == 0) {
            current_page++;
        }else if (event.getA() == -1){
            Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
        }else if (event.getA() == 1){
            Toast.makeText(this, "加载完成", Toast.LENGTH_SHORT).show();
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
