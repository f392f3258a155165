/*
 * Lists, page by page in an XRecyclerView, the tasks of one user from
 * HttpUtils.hadPostTaskUserList, and opens HadPostOneTaskInfo for a tapped row. getID clears the
 * shared HttpUtils.hadPostTaskOneUserAllTaskList and requests page 0 for the chosen user's name;
 * each reply arrives as a HadPostTaskOneUserAllTaskListResult event. currentPage is the shared
 * cursor: it names the page to request, tells showListViewData whether to build a new adapter, and
 * advances only on a successful reply.
 */
package com.example.toptan.smlife.mine.Task.HadPostTask;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.toptan.smlife.EventbusClass.HadPostTaskOneUserAllTaskListResult;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.mine.Task.HadPostTask.Adapter.NewHadPostOneUserAllTaskListaAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HadPostOneUserAllTaskListActivity extends BasedActivity {


    private ImageView mine_task_me_give_one_user_all_task_activity_back;
    @BindView(R.id.xrv_list)
    XRecyclerView xrvList;
    /**
     * Next page to request; at 0 the next success replaces the adapter, and pull-to-refresh resets
     * it to 0.
     */
    private int currentPage = 0;
    /**
     * Index into HttpUtils.hadPostTaskUserList from the "position" extra; every request looks the
     * user name up again with it.
     */
    private int position = -1;
    private NewHadPostOneUserAllTaskListaAdapter adapter;
    private String name = "";
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_task_me_give_one_user_all_task_activity);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        getID();

    }

    private void getID() {
        // Cleared before the first request, as on refresh, so no entries from an earlier user stay
        // in the shared list before page 0 loads.
        HttpUtils.hadPostTaskOneUserAllTaskList = null;
        intent = getIntent();
        position = intent.getIntExtra("position", -1);
        name = HttpUtils.hadPostTaskUserList.get(position).getName();
        mine_task_me_give_one_user_all_task_activity_back = (ImageView) findViewById(R.id.mine_task_me_give_one_user_all_task_activity_back);
        HttpUtils.HadPostTaskOneUserAllTask(HttpUtils.hadPostTaskUserList.get(position).getName(), currentPage, HadPostOneUserAllTaskListActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        xrvList.setLayoutManager(layoutManager);
        xrvList.setRefreshProgressStyle(22);//设置刷新样式
        xrvList.setLoadingMoreProgressStyle(4);
        xrvList.setPullRefreshEnabled(true);
        // Refresh clears the shared list and restarts at page 0; load more requests currentPage,
        // which already points past the last page that loaded.
        xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                HttpUtils.hadPostTaskOneUserAllTaskList = null;
                currentPage = 0;
                HttpUtils.HadPostTaskOneUserAllTask(HttpUtils.hadPostTaskUserList.get(position).getName(), currentPage, HadPostOneUserAllTaskListActivity.this);
            }

            @Override
            public void onLoadMore() {
                HttpUtils.HadPostTaskOneUserAllTask(HttpUtils.hadPostTaskUserList.get(position).getName(), currentPage, HadPostOneUserAllTaskListActivity.this);
            }
        });
        mine_task_me_give_one_user_all_task_activity_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * On page 0 builds a new adapter over the shared list and ends the refresh indicator; on later
     * pages it only ends the load-more indicator. The click listener is set again on every call.
     */
    private void showListViewData() {
        System.out.println("currentPage = " + currentPage);
        if (currentPage == 0) {
            adapter = new NewHadPostOneUserAllTaskListaAdapter(HttpUtils.hadPostTaskOneUserAllTaskList, HadPostOneUserAllTaskListActivity.this);
            xrvList.setAdapter(adapter);
            xrvList.refreshComplete();
        } else {
            xrvList.loadMoreComplete();
        }
        adapter.setOnItemClickListener(new NewHadPostOneUserAllTaskListaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(HadPostOneUserAllTaskListActivity.this, HadPostOneTaskInfo.class);
                // Shifts the clicked position down by one before passing it on, so a reported 1
                // becomes index 0 of the list HadPostOneTaskInfo reads.
                intent.putExtra("position", position - 1);
                intent.putExtra("name", name);
                startActivity(intent);
            }
        });

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HadPostTaskOneUserAllTaskListResult event) {
        // Shows data before incrementing, so showListViewData still sees the page just received:
        // after page 0 succeeds it builds the adapter, and currentPage becomes 1 for the next load
        // more.
        if (event.getA() == 0) {
            showListViewData();
            ++currentPage;
        }
        // Codes 1 and -1 only stop whichever indicator matches the current page and leave
        // currentPage unchanged, so the next load more asks for the same page again.
        if (event.getA() == 1) {
            if (currentPage == 0) xrvList.refreshComplete(); else xrvList.loadMoreComplete();
        }
        if (event.getA() == -1) {
            if (currentPage == 0) xrvList.refreshComplete(); else xrvList.loadMoreComplete();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so no further result events reach this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
