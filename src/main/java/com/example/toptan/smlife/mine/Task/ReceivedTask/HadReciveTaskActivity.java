package com.example.toptan.smlife.mine.Task.ReceivedTask;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.toptan.smlife.EventbusClass.HadRecTaskOneUserAllTaskListResult;
import com.example.toptan.smlife.EventbusClass.HadRecTaskUserInfoResult;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.MyView.PersonListView;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.mine.Task.ReceivedTask.Adapter.HadRecOneUserAllTaskInfo;
import com.example.toptan.smlife.mine.Task.ReceivedTask.Adapter.HadRecOneUserAllTaskListaAdapter;
import com.example.toptan.smlife.mine.Task.ReceivedTask.Adapter.NewHadReceiveTaskAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我领取的任务: first the people who gave me tasks (HttpUtils.hadRecTaskUserList), then, for the one
 * tapped, all tasks from that person (HttpUtils.hadRecTaskOneUserAllTaskList, paged). A task opens
 * HadRecOneTaskInfo with its index in that list as "position".
 */
public class HadReciveTaskActivity extends BasedActivity {

    private ImageView had_receive_task_back;
    private TextView had_receive_task_title;
    private XRecyclerView xrvList;
    private PersonListView taskListView;
    private NewHadReceiveTaskAdapter adapter;
    private HadRecOneUserAllTaskListaAdapter taskAdapter;
    /**
     * The person whose tasks are shown, and the next page of them to ask for.
     */
    private String name = "";
    /**
     * Reset to 0 for each person. It moves only after a page arrives, so it is the page the next
     * scroll asks for.
     */
    private int currentPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_task_had_receive_task_activity_new);
        // Registered before getID sends the first request, so both result events below have a
        // subscriber.
        EventBus.getDefault().register(this);
        getID();
    }

    private void getID() {
        had_receive_task_back = (ImageView) findViewById(R.id.had_receive_task_back);
        had_receive_task_title = (TextView) findViewById(R.id.had_receive_task_title);
        xrvList = (XRecyclerView) findViewById(R.id.had_receive_task_user_list);
        taskListView = (PersonListView) findViewById(R.id.had_receive_task_task_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvList.setLayoutManager(layoutManager);
        // The list of people comes in one reply and has no paging, so only pull-to-refresh is
        // offered.
        xrvList.setLoadingMoreEnabled(false);
        xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Cleared before every request for people, both here and at the first load below.
                HttpUtils.hadRecTaskUserList = null;
                HttpUtils.HadRecTaskUserInfo(HadReciveTaskActivity.this);
            }

            @Override
            public void onLoadMore() {

            }
        });
        taskListView.setInterface(new PersonListView.ILoadListener() {
            @Override
            public void onLoad() {
                // Asks for the next page of the person set by showOneUserTask.
                HttpUtils.HadRecTaskOneUserAllTask(name, currentPage, HadReciveTaskActivity.this);
            }
        });
        taskListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The loading footer is the last row and is not a task.
                if (position < HttpUtils.hadRecTaskOneUserAllTaskList.size()) {
                    Intent intent = new Intent(HadReciveTaskActivity.this, HadRecOneTaskInfo.class);
                    // The index is into HttpUtils.hadRecTaskOneUserAllTaskList, the shared list
                    // the task screen reads. That list must not be replaced while that screen is
                    // open.
                    intent.putExtra("position", position);
                    // onActivityResult looks only at the result code, so request code 0 is not
                    // checked.
                    startActivityForResult(intent, 0);
                }
            }
        });
        had_receive_task_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        HttpUtils.hadRecTaskUserList = null;
        HttpUtils.HadRecTaskUserInfo(this);
    }

    /**
     * Shows the tasks of the person at this index of HttpUtils.hadRecTaskUserList, from page 0.
     */
    private void showOneUserTask(int position) {
        // The name is the key for the task requests. The nick is only shown as the title.
        name = HttpUtils.hadRecTaskUserList.get(position).getName();
        had_receive_task_title.setText(HttpUtils.hadRecTaskUserList.get(position).getNick());
        loadOneUserTask();
        // Swaps the two lists in place. onBackPressed swaps them back.
        xrvList.setVisibility(View.GONE);
        taskListView.setVisibility(View.VISIBLE);
    }

    private void loadOneUserTask() {
        // GetValue appends to this list, so a fresh empty list makes page 0 start clean.
        HttpUtils.hadRecTaskOneUserAllTaskList = new ArrayList<HadRecOneUserAllTaskInfo>();
        currentPage = 0;
        // The adapter holds the new list object, so it must be rebuilt whenever the list is
        // replaced.
        taskAdapter = new HadRecOneUserAllTaskListaAdapter(HttpUtils.hadRecTaskOneUserAllTaskList, this);
        taskListView.setAdapter(taskAdapter);
        HttpUtils.HadRecTaskOneUserAllTask(name, currentPage, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HadRecTaskUserInfoResult event) {
        // Ends the refresh spinner on every outcome, including failure.
        xrvList.refreshComplete();
        // In a, 0 means data, 1 means no people and anything else means failure.
        if (event.getA() == 0) {
            // A new adapter is built because the list object may have been replaced since the last
            // success.
            adapter = new NewHadReceiveTaskAdapter(HttpUtils.hadRecTaskUserList, this);
            adapter.setOnItemClickListener(new NewHadReceiveTaskAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {
                    // The adapter already takes the XRecyclerView header off the position.
                    showOneUserTask(postion);
                }
            });
            xrvList.setAdapter(adapter);
        } else if (event.getA() == 1) {
            Toast.makeText(this, "还没有收到任务", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "获取失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HadRecTaskOneUserAllTaskListResult event) {
        // Ends the loading footer on every outcome, so another scroll can ask again.
        taskListView.setBack();
        if (event.getA() == 0) {
            taskAdapter.UpData(HttpUtils.hadRecTaskOneUserAllTaskList);
            // Only a successful page moves on, so a failed page is asked for again.
            currentPage++;
        } else if (event.getA() == 1) {
            // At the last page currentPage stays put, so a later scroll asks for the same page
            // again.
            Toast.makeText(this, "没有更多数据", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "获取失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * HadRecOneTaskInfo answers 1 when the task was handed in; the person's tasks are then read
     * again so the task shows as done.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 1 reloads. Any other result leaves the list as it is.
        if (resultCode == 1) {
            // The same person is kept and read again from page 0.
            loadOneUserTask();
        }
    }

    /**
     * From a person's tasks, back returns to the list of people.
     */
    @Override
    public void onBackPressed() {
        // Which list is visible decides whether back steps up a level or closes the screen.
        if (taskListView.getVisibility() == View.VISIBLE) {
            taskListView.setVisibility(View.GONE);
            xrvList.setVisibility(View.VISIBLE);
            had_receive_task_title.setText("我领取的任务");
        } else {
            finish();
        }
    }
}
