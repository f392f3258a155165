/*
 * Shows three swipeable pages, MyFragment1, MyFragment2 and MyFragment3, inside a ViewPager.
 * onCreate sets the layout before calling bindViews, because findViewById can only find the pager
 * once that layout is in place.
 */
package com.example.toptan.smlife.LoadingActivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;

import java.util.ArrayList;
import java.util.List;

public class LoaderActivity extends BasedActivity {

    private ViewPager vpager;
    private List<Fragment> list;
    private MyFragmentPagerAdapter mAdapter;
    private TextView txt_topbar;
    private int a;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.laod_layout);
        bindViews();
    }

    private void bindViews() {
        vpager = (ViewPager) findViewById(R.id.viewpager);
        // The fragments are added in this order and handed to MyFragmentPagerAdapter with the
        // support fragment manager, which matches their support-library Fragment type.
        list = new ArrayList<>();
        Fragment fragment1 = new MyFragment1();
        list.add(fragment1);
        Fragment fragment2 = new MyFragment2();
        list.add(fragment2);
        Fragment fragment3 = new MyFragment3();
        list.add(fragment3);
        mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), list);
        vpager.setAdapter(mAdapter);
    }


}
