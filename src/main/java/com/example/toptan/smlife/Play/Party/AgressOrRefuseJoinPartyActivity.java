/*
 * Shows one applicant's request to join a party and lets the organiser agree or refuse it. The
 * applicant is picked by an index passed in the "pos" extra into the shared list
 * JX.hadJoinPartyPeopleList, which getValue copies into fields and setValue draws. A tap on ok or
 * cancel sends the answer through PartyHttpUtils, and the outcome comes back as an
 * AgressOrRefuseJoinPartyResult event. On success the handler writes the new state into the same
 * shared list entry and redraws. The activity is registered with EventBus from onCreate until
 * onDestroy.
 */
package com.example.toptan.smlife.Play.Party;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.MyView.CircleImageView;
import com.example.toptan.smlife.Play.Party.EventBusResult.AgressOrRefuseJoinPartyResult;
import com.example.toptan.smlife.Play.Party.JXJavabean.JX;
import com.example.toptan.smlife.Play.Party.PartHttp.PartyHttpUtils;
import com.example.toptan.smlife.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AgressOrRefuseJoinPartyActivity extends BasedActivity {

    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.know)
    TextView know;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.intrduice)
    TextView intrduice;
    @BindView(R.id.ll_party_mine_info)
    LinearLayout llPartyMineInfo;
    @BindView(R.id.party_mine_info_head)
    CircleImageView partyMineInfoHead;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.iv_backgroun)
    ImageView ivBackgroun;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.party_back)
    ImageView partyBack;
    @BindView(R.id.rl_mine_background)
    RelativeLayout rlMineBackground;
    /**
     * Index into JX.hadJoinPartyPeopleList. It stays -1 only when the "pos" extra is missing, and
     * every list access below needs it to be a valid index.
     */
    private int position = -1;
    private Intent intent;
    private String mphone;
    private String mName;
    private String mNick;
    private String mText;
    private String mpic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aggress_refuse_join_party_info);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        intent = getIntent();
        position = intent.getIntExtra("pos", -1);
        getValue();
    }

    private void getValue() {
        // Every field is read from the same list entry, so the list must not change between the
        // launch that chose "pos" and this read.
        mphone = JX.hadJoinPartyPeopleList.get(position).getPhone();
        mName = JX.hadJoinPartyPeopleList.get(position).getName();
        mNick = JX.hadJoinPartyPeopleList.get(position).getNick();
        mText = JX.hadJoinPartyPeopleList.get(position).getMessage();
        mpic = JX.hadJoinPartyPeopleList.get(position).getTitle();
        System.out.println("mName = " + mName);
        System.out.println("mNick = " + mNick);
        setValue();
    }

    private void setValue() {
        phone.setText(mphone);
        // The name view shows the nick, while mName is kept only to send with the agree request.
        name.setText(mNick);
        intrduice.setText(mText);
        Glide.with(this).load(mpic)
                .into(ivBackgroun);
        Glide.with(this).load(mpic)
                .into(partyMineInfoHead);
        // State "0" shows ll1 and hides ll2. "1" and "2" hide ll1, show ll2 and set know to the
        // agreed or refused label. Any other value leaves visibility as the layout set it.
        switch (JX.hadJoinPartyPeopleList.get(position).getState()) {
            case "0":
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.GONE);
                break;
            case "1":
                know.setText("已同意");
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                break;
            case "2":
                know.setText("已拒绝");
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The subscription is sticky, so a result posted before this activity registered is still
     * delivered to it once registration runs.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AgressOrRefuseJoinPartyResult event) {
        // A of 0 means the request went through. The result string "yes" or "no" tells which
        // answer was sent, because both buttons report through this one event type.
        if (event.getA() == 0) {
            if (event.getResult().equals("yes")) {
                // The new state is stored in the shared list, not just here, so other screens that
                // read that entry see "1" or "2". Calling setValue again then swaps ll1 for ll2.
                JX.hadJoinPartyPeopleList.get(position).setState("1");
            } else {
                JX.hadJoinPartyPeopleList.get(position).setState("2");
            }
            setValue();
        } else {
            if (event.getResult().equals("yes")) {
                Toast.makeText(this, "同意失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "拒绝失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick({R.id.party_back, R.id.cancel, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.party_back:
                finish();
                break;
            case R.id.cancel:
                // Refuse passes the entry's name and "no". Agree below passes the cached mName,
                // which holds the same entry's name, and "yes".
                PartyHttpUtils.AgressOrRefuseJoinParty(
                        this,
                        JX.hadJoinPartyPeopleList.get(position).getParty_id(), JX.hadJoinPartyPeopleList.get(position).getName()
                        , "no");
                break;
            case R.id.ok:
                PartyHttpUtils.AgressOrRefuseJoinParty(
                        this,
                        JX.hadJoinPartyPeopleList.get(position).getParty_id(), mName
                        , "yes");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops later results from reaching an activity that has been destroyed.
        EventBus.getDefault().unregister(this);
    }
}
