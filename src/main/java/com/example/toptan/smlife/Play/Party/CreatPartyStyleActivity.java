/*
 * Asks whether a new party is in the same city or in another city, then opens CreateParty with the
 * choice in the "style" extra. The back arrow closes the screen.
 */
package com.example.toptan.smlife.Play.Party;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;

public class CreatPartyStyleActivity extends BasedActivity {

    @BindView(R.id.creatyparty_back)
    ImageView creatypartyBack;
    @BindView(R.id.ll_samecitycreate)
    LinearLayout llSamecitycreate;
    @BindView(R.id.ll_differentcitycreate)
    LinearLayout llDifferentcitycreate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_createparty);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.creatyparty_back, R.id.ll_samecitycreate, R.id.ll_differentcitycreate})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.creatyparty_back:
                finish();
                break;
            case R.id.ll_samecitycreate:
                //同城创建
                Intent intent = new Intent(this, CreateParty.class);
                // style 0 marks a same-city party, and CreateParty reads the choice from the
                // "style" extra.
                intent.putExtra("style", 0);
                startActivity(intent);
                break;
            case R.id.ll_differentcitycreate:
                //异地创建
                Intent intent1 = new Intent(this, CreateParty.class);
                // style 1 marks a party in another city, and it uses the same screen and extra key
                // as the same-city case.
                intent1.putExtra("style", 1);
                startActivity(intent1);
                break;
        }
    }
}
