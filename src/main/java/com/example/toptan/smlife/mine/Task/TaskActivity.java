/*
 * Shows the task menu of the "mine" section: one back button and three entries that open the
 * posted-tasks list, the received-tasks list and the create-task screen. getID looks up the four
 * views in the inflated layout and registers this activity as their click listener. onClick then
 * picks the action from the tapped view's ID. getID must follow setContentView, because the
 * lookups search the layout set there.
 */
package com.example.toptan.smlife.mine.Task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.mine.Task.HadPostTask.HadCreateTaskActivity;
import com.example.toptan.smlife.mine.Task.PostTask.CreateTask;
import com.example.toptan.smlife.mine.Task.ReceivedTask.HadReciveTaskActivity;

/**
 * 任务
 */


public class TaskActivity extends BasedActivity implements View.OnClickListener {

    private ImageView mine_item_task_activity_back;
    private LinearLayout mine_item_task_activity_item1;
    private LinearLayout mine_item_task_activity_item2;
    private Button mine_item_task_activity_item3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_item_task_activity);
        // Running this before setContentView would make every findViewById return null and the
        // listener registration throw.
        getID();
    }

    private void getID() {
        mine_item_task_activity_back = (ImageView) findViewById(R.id.mine_item_task_activity_back);
        mine_item_task_activity_item1 = (LinearLayout) findViewById(R.id.mine_item_task_activity_item1);
        mine_item_task_activity_item2 = (LinearLayout) findViewById(R.id.mine_item_task_activity_item2);
        mine_item_task_activity_item3 = (Button) findViewById(R.id.mine_item_task_activity_item3);
        // All four views share one listener, so each needs a case in onClick keyed by its resource
        // ID to do anything.
        mine_item_task_activity_back.setOnClickListener(this);
        mine_item_task_activity_item3.setOnClickListener(this);
        mine_item_task_activity_item1.setOnClickListener(this);
        mine_item_task_activity_item2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Back only finishes this activity and returns to whatever screen launched it.
            case R.id.mine_item_task_activity_back:
                TaskActivity.this.finish();
                break;
            case R.id.mine_item_task_activity_item1:
                //进行startActivity
                startActivity(new Intent(TaskActivity.this, HadCreateTaskActivity.class));
                break;

            case R.id.mine_item_task_activity_item2:
                //进行startActivity
                startActivity(new Intent(TaskActivity.this, HadReciveTaskActivity.class));
                break;
            case R.id.mine_item_task_activity_item3:
                //进行startActivity
                startActivity(new Intent(TaskActivity.this, CreateTask.class));
                break;
            // IDs without a case are ignored, so a newly registered view does nothing until a
            // matching case is added.
            default:
                break;
        }

    }
}
