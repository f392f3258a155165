/*
 * Collects a phone number and a self-introduction to sign up for the party whose id arrives in the
 * launching intent, then sends them through PartyHttpUtils.JoinParty. The "bl" extra picks the
 * mode: "true" makes an 11-character phone mandatory, and any other value makes it optional. The
 * outcome comes back as a JoinPartyResult on EventBus. onEventMainThread turns it into a toast
 * and, on success, closes the screen with result 0, while the back button closes it with result 1.
 */
package com.example.toptan.smlife.Play.Party;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.Play.Party.EventBusResult.JoinPartyResult;
import com.example.toptan.smlife.Play.Party.PartHttp.PartyHttpUtils;
import com.example.toptan.smlife.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JoinPartyPhone extends BasedActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.pary_mine_jieshao)
    EditText paryMineJieshao;
    @BindView(R.id.bt_join)
    Button btJoin;
    /**
     * Both defaults are replaced in onCreate by the "id" and "bl" extras.
     */
    private String id = "";
    private String phoneBl = "true";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joinpartypone);
        ButterKnife.bind(this);
        // The subscriber is sticky, so a JoinPartyResult that was already posted is delivered as
        // soon as this registration runs, before the extras below are read.
        EventBus.getDefault().register(this);
        Intent i = getIntent();
        id=i.getStringExtra("id");
        phoneBl=i.getStringExtra("bl");
    }

    @OnClick({R.id.back, R.id.bt_join})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Result 1 lets the caller tell a back press apart from a successful join, which
                // finishes with 0.
                setResult(1);
                finish();
                break;
            case R.id.bt_join:
                //报名
                if (phoneBl.equals("true")) {
                    if (etPhone.getText().toString().length()==11) {
                        if (paryMineJieshao.getText().toString().length() == 0) {
                            Toast.makeText(this, "请输入自我介绍", Toast.LENGTH_SHORT).show();
                        } else {
                            PartyHttpUtils.JoinParty(JoinPartyPhone.this, id, etPhone.getText().toString(), paryMineJieshao.getText().toString());
                        }
                    }else {
                        Toast.makeText(this,"手机格式有误",Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //报名
                    if (paryMineJieshao.getText().toString().length() == 0) {
                        Toast.makeText(this, "请输入自我介绍", Toast.LENGTH_SHORT).show();
                    } else {
                        if (etPhone.getText().toString().length() == 0) {
                            PartyHttpUtils.JoinParty(JoinPartyPhone.this, id, "", paryMineJieshao.getText().toString());
                        } else {
                            if (etPhone.getText().toString().length()==11){
                                PartyHttpUtils.JoinParty(JoinPartyPhone.this, id, etPhone.getText().toString(), paryMineJieshao.getText().toString());
                            }else {
                                Toast.makeText(this,"手机格式有误",Toast.LENGTH_SHORT).show();
                            }

                        }
                    }

                }
                break;
        }
    }

    /**
     * Codes 0, 2 and 3 each map to a toast (joined, already signed up, not enough points), and
     * only 0 also sets result 0 and finishes. Any other code does nothing here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JoinPartyResult e) {
        if (e.getA() == 0) {
            Toast.makeText(JoinPartyPhone.this, "加入成功", Toast.LENGTH_SHORT).show();
            setResult(0);
            finish();
        }
        if (e.getA() == 2) {
            Toast.makeText(JoinPartyPhone.this, "你已经报名了", Toast.LENGTH_SHORT).show();
        }

        if (e.getA() == 3) {
            Toast.makeText(JoinPartyPhone.this, "积分不足", Toast.LENGTH_SHORT).show();
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further results from reaching this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
