/*
 * Third page of the loading pager. Tapping the "into" text saves a flag in shared preferences,
 * then leaves the loading activity for FlashMain.
 */
package com.example.toptan.smlife.LoadingActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.toptan.smlife.FlashActivity.FlashMain;
import com.example.toptan.smlife.R;

public class MyFragment3 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.load_pager_3, container, false);
        TextView tv = (TextView) view.findViewById(R.id.into);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //第一次使用
                SharedPreferences mySharePreferences = getActivity().getSharedPreferences("isFirstUse", Activity.MODE_PRIVATE);
                // Stores false under key "value" in the private "isFirstUse" preferences. commit
                // writes synchronously, so the flag is saved before the switch to FlashMain.
                SharedPreferences.Editor localEditor = mySharePreferences.edit();
                localEditor.putBoolean("value", false);
                localEditor.commit();

                // finish only schedules the activity's end, so getActivity() is still valid for
                // the startActivity call that follows.
                getActivity().finish();
                startActivity(new Intent(getActivity(), FlashMain.class));
            }
        });
        return view;
    }}
