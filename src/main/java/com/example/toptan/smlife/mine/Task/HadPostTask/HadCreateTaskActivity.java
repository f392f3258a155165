package com.example.toptan.smlife.mine.Task.HadPostTask;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.toptan.smlife.EventbusClass.HadPostTaskUserInfoResult;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.mine.Task.HadPostTask.Adapter.NewHadPostTaskAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists task records that HttpUtils loads into its static hadPostTaskUserList. The result arrives
 * as a sticky HadPostTaskUserInfoResult event on the main thread. A result of 0 builds the adapter
 * if needed and shows the data, and any result of 0, 1 or -1 ends the pull-to-refresh spinner. A
 * refresh clears the shared list and the adapter, then asks again. A tapped row opens
 * HadPostOneUserAllTaskListActivity with an index.
 */
public class HadCreateTaskActivity extends BasedActivity {
    private  NewHadPostTaskAdapter adapter;
    @BindView(R.id.xrv_list)
    XRecyclerView xrvList;
    private ImageView mine_create_receive_back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_create_receive_task_activity);
        // Must run before getID, which uses xrvList.
        ButterKnife.bind(this);
        // Registered before the request is sent; because the subscriber is sticky, a result posted
        // earlier is also handed over at registration.
        EventBus.getDefault().register(this);
        getID();
    }

    private void getID() {
        // The shared static list is set to null before every request, both here and on refresh.
        HttpUtils.hadPostTaskUserList=null;
        HttpUtils.HadPostTaskUserInfo(this);
        // Only pull-to-refresh is used; onLoadMore does nothing.
        xrvList.setLoadingMoreEnabled(false);
        mine_create_receive_back=findViewById(R.id.mine_create_receive_back);
        mine_create_receive_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                HttpUtils.hadPostTaskUserList=null;
                // Dropping the adapter makes the next 0 result build a fresh one around the
                // current shared list.
                adapter=null;
                HttpUtils.HadPostTaskUserInfo(HadCreateTaskActivity.this);
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    private void showListViewData() {
        // The adapter is built around the list present at that moment, again after a refresh
        // (which starts a new list); every load ends the refresh spinner and rebinds the click
        // listener.
        if (adapter == null) {
            adapter = new NewHadPostTaskAdapter(HttpUtils.hadPostTaskUserList, HadCreateTaskActivity.this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            xrvList.setLayoutManager(layoutManager);
            xrvList.setAdapter(adapter);
        }
        xrvList.refreshComplete();
        adapter.setOnItemClickListener(new NewHadPostTaskAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent(HadCreateTaskActivity.this,HadPostOneUserAllTaskListActivity.class);
                // One less than the reported position is passed on, e.g. a tap reported as 1 sends
                // 0.
                intent.putExtra("position",position-1);
                System.out.println("position"+(position-1));
                HadCreateTaskActivity.this.startActivity(intent);
            }
        });
    }
    /**
     * Results 1 and -1 only stop the refresh spinner.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HadPostTaskUserInfoResult event) {
        // Only 0 leads to showing data.
        if (event.getA() == 0) {
            showListViewData();
        }
        if (event.getA() == 1) {
            xrvList.refreshComplete();
        }
        if (event.getA() == -1) {
            xrvList.refreshComplete();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops delivery to the activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
