/*
 * Comment-posting screen for one item. The id comes from the launching intent, and the send button
 * posts the typed text with that id through PartyHttpUtils.WritePingLun. The screen reacts when a
 * PingLunResult arrives on the main thread.
 */
package com.example.toptan.smlife.Play.Party;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.Play.Party.EventBusResult.PingLunResult;
import com.example.toptan.smlife.Play.Party.PartHttp.PartyHttpUtils;
import com.example.toptan.smlife.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendPingLun extends BasedActivity {

    @BindView(R.id.mine_contract_back)
    ImageView mineContractBack;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.editText)
    EditText editText;
    String id = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_pinglun);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Null if the launcher put no "id" extra; the value is passed unchanged to WritePingLun.
        id = getIntent().getStringExtra("id");
    }

    @OnClick({R.id.send, R.id.mine_contract_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send:
                // Sends whatever the field holds, empty text included; the outcome only arrives
                // through the event handler below.
                PartyHttpUtils.WritePingLun(SendPingLun.this,id,editText.getText().toString());
                break;
            case R.id.mine_contract_back:
                finish();
                break;
        }
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PingLunResult event) {
        // Code 0 shows a success toast and closes the screen; any other code shows a token error
        // toast and keeps the screen open so the text can be sent again.
        if (event.getA() == 0) {
            Toast.makeText(SendPingLun.this, "评论成功", Toast.LENGTH_SHORT).show();
            finish();
        }else{
            Toast.makeText(SendPingLun.this, "token 错误", Toast.LENGTH_SHORT).show();
        }
    }
}
