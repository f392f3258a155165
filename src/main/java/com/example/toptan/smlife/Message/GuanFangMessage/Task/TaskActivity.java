/*
 * Shows a list of task messages on a black-tinted screen. onCreate tints the system bars, inflates
 * the layout and registers on EventBus, then getID wires the back button and the list's load
 * callback and sends the first request. Rows come from the static list HttpUtils.message_task,
 * which this activity resets and the adapter reads. The list is drawn only when a TaskMessage
 * event with code 0 arrives. The subscription is dropped in onDestroy.
 */
package com.example.toptan.smlife.Message.GuanFangMessage.Task;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.example.toptan.smlife.EventbusClass.TaskMessage;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.MyView.PersonListView;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.HttpUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskActivity extends BasedActivity{
    private ImageView message_guanfang_task_back;
    private PersonListView message_guanfang_task_list;
    private TaskAdapter adapter;
    /**
     * Page number sent with each request; no code here changes it from 0, so every request asks
     * for page "0".
     */
    private int currentPage=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CancelLoaderTitle();
        setContentView(R.layout.message_guanfang_task_activity);
        // Registered before getID sends the first request, so this activity is already subscribed
        // when a TaskMessage is posted; being a sticky subscriber, it also gets the last posted
        // TaskMessage at registration.
        EventBus.getDefault().register(this);
        getID();
    }

    private void getID() {
        // Starts the shared static list empty so the first render does not show entries left by an
        // earlier screen.
        HttpUtils.message_task = new ArrayList<>();
        message_guanfang_task_back = (ImageView) findViewById(R.id.message_guanfang_task_back);
        message_guanfang_task_list = (PersonListView) findViewById(R.id.message_guanfang_task_list);
        message_guanfang_task_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        message_guanfang_task_list.setInterface(new PersonListView.ILoadListener() {
            @Override
            public void onLoad() {
                // A load callback restarts from page 0 and clears the shared list before asking
                // again; because TaskAdapter.UpData ignores null, the rows on screen stay until a
                // non-null list is rendered.
                currentPage=0;
                HttpUtils.message_task=null;
                getData();
            }
        });
        getData();
    }

    private void showListViewData() {
        // The first render creates the adapter and attaches it; later renders only hand the
        // adapter the current shared list reference and let it redraw.
        if(adapter==null){
            System.out.println("---------"+HttpUtils.message_task.size());
            adapter=new TaskAdapter(HttpUtils.message_task,this);
            message_guanfang_task_list.setAdapter(adapter);
        }else{
            adapter.UpData(HttpUtils.message_task);
        }
    }

    private void setData() {
        showListViewData();
    }

    private void getData() {
        // The page goes as a string, with this activity as context; the handler below renders
        // HttpUtils.message_task when a TaskMessage with code 0 arrives.
        HttpUtils.getTaskMessage(currentPage+"",this);
    }

    /**
     * MAIN delivery runs this on the UI thread, so the list views can be touched here. Code 0
     * renders the rows and then calls setBack on the list view; codes 1 and -1 change nothing on
     * screen.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TaskMessage event) {
        if(event.getI()==0){//请求成功，进行展示
            setData();
            message_guanfang_task_list.setBack();
        }
        if(event.getI()==1){
        }
        if(event.getI()==-1){

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from keeping this destroyed activity and from delivering
        // more events to it.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Sets or clears only the translucent-status bit and keeps the other window flags: OR adds the
     * bit, AND with its complement removes it.
     */
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
    /**
     * Makes the status bar translucent where the platform supports it, then tints both the status
     * bar and the navigation bar black with SystemBarTintManager.
     */
    public void CancelLoaderTitle() {
        // FLAG_TRANSLUCENT_STATUS exists only from API level 19, so older devices skip this step
        // and get only the tint.
        if (Build.VERSION.SDK_INT >= 19) {
            setTranslucentStatus(true);
        }
        // 创建状态栏的管理实例
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        // 激活状态栏设置
        tintManager.setStatusBarTintEnabled(true);
        // 激活导航栏设置
        tintManager.setNavigationBarTintEnabled(true);
        // 设置一个颜色给系统栏
        tintManager.setTintColor(Color.parseColor("#000000"));

    }
}
