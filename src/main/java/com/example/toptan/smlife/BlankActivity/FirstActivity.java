/*
 * Decides the first screen at launch from the "value" flag in the "isFirstUse" preferences. A
 * missing flag counts as true and opens LoaderActivity, while false opens FlashMain. In both cases
 * this blank activity finishes itself, so it does not stay in the back stack.
 */
package com.example.toptan.smlife.BlankActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.example.toptan.smlife.FlashActivity.FlashMain;
import com.example.toptan.smlife.LoadingActivity.LoaderActivity;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;

public class FirstActivity extends BasedActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blank_layout);
        ChoiecActivity();
    }
    //判断是启动广告界面还是，第一次启动界面
    private void ChoiecActivity() {
        SharedPreferences sharedPreferences=getSharedPreferences("isFirstUse", Context.MODE_PRIVATE);
        // Defaults to true, so a fresh install with no stored flag takes the LoaderActivity
        // branch.
        Boolean i=sharedPreferences.getBoolean("value",true);
        if (i){
            FirstActivity.this.finish();
            startActivity(new Intent(FirstActivity.this,LoaderActivity.class));
        }else{
            FirstActivity.this.finish();
            startActivity(new Intent(FirstActivity.this, FlashMain.class));
        }
    }
}
