/*
 * Shows the official-messages screen, where three tapped views all reach the single onClick below
 * and are told apart by view id. The back image closes this screen, and each of the two rows
 * starts its own activity, so this screen stays on the back stack underneath.
 */
package com.example.toptan.smlife.Message.GuanFangMessage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.toptan.smlife.Message.GuanFangMessage.ContractMessage.GuanFangQiMessage;
import com.example.toptan.smlife.Message.GuanFangMessage.Task.TaskActivity;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;

/**
 * 官方消息：两个入口，签约消息（关注、签约、解约的请求）和任务消息
 */
public class GunanFang extends BasedActivity implements View.OnClickListener {

    /**
     * Found once in onCreate and never reassigned.
     */
    private ImageView message_guanfang_back;
    private LinearLayout message_guanfang_qi, message_guanfang_task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or those lookups return
        // null.
        setContentView(R.layout.activity_message_guanfang);
        message_guanfang_back = (ImageView) findViewById(R.id.message_guanfang_back);
        message_guanfang_qi = (LinearLayout) findViewById(R.id.message_guanfang_qi);
        message_guanfang_task = (LinearLayout) findViewById(R.id.message_guanfang_task);
        // All three views share this activity as their listener, so a new clickable view needs
        // both a setOnClickListener call here and a case in onClick.
        message_guanfang_back.setOnClickListener(this);
        message_guanfang_qi.setOnClickListener(this);
        message_guanfang_task.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An id with no matching case does nothing.
        switch (v.getId()) {
            case R.id.message_guanfang_back:
                finish();
                break;
            case R.id.message_guanfang_qi:     //签约消息
                startActivity(new Intent(this, GuanFangQiMessage.class));
                break;
            case R.id.message_guanfang_task:   //任务消息
                startActivity(new Intent(this, TaskActivity.class));
                break;
        }
    }
}
