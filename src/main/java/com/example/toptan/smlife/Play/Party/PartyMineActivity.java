/*
 * Hub screen for the user's own parties: the back icon closes it, and the two rows open the
 * joined-party list and the signed-up-party list as separate activities. It keeps no state beyond
 * the views bound by ButterKnife.
 */
package com.example.toptan.smlife.Play.Party;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;

public class PartyMineActivity extends BasedActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_hadJoin)
    TextView tvHadJoin;
    @BindView(R.id.ll_hadjoin)
    LinearLayout llHadjoin;
    @BindView(R.id.tv_hadBaoming)
    TextView tvHadBaoming;
    @BindView(R.id.ll_hadBaoming)
    LinearLayout llHadBaoming;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_mine);
        ButterKnife.bind(this);
    }

    /**
     * Each bound click id maps to one action; ids not listed in the annotation never reach this
     * method.
     */
    @OnClick({R.id.back, R.id.ll_hadjoin, R.id.ll_hadBaoming})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_hadjoin:
                startActivity(new Intent(this, MineHandJoinPartyAtivity.class));
                break;
            case R.id.ll_hadBaoming:
                startActivity(new Intent(this, MineHandBaoMingPartyAtivity.class));
                break;
        }
    }
}
