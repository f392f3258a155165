/*
 * Shows full-screen images in a ViewPager, whose inner adapter reads the same list field as the
 * page counter. Each page is a new ImageView loaded by Glide, and a tap on it closes the activity.
 * showIndex keeps the "n/total" counter in step, both from the page listener and once after the
 * start page is set.
 */
package com.example.toptan.smlife.MyUtils.PhotoLook;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;

import java.util.ArrayList;

/**
 * 全屏查看图片：图片地址从Intent的"list"传入，"pager"为先显示第几张（从0开始）。
 * 左右滑动切换，单击图片返回。
 */
public class LookPhotoActivity extends BasedActivity {

    private ViewPager look_photo_pager;
    private TextView look_photo_index;
    /**
     * Filled once in onCreate. Both the adapter and showIndex depend on it.
     */
    private ArrayList<String> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_photo);
        look_photo_pager = (ViewPager) findViewById(R.id.look_photo_pager);
        look_photo_index = (TextView) findViewById(R.id.look_photo_index);

        list = getIntent().getStringArrayListExtra("list");
        // A missing extra becomes an empty list, so the adapter and the counter never see null,
        // and the pager has no pages.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Defaults to the first image.
        int pager = getIntent().getIntExtra("pager", 0);

        look_photo_pager.setAdapter(new PhotoPagerAdapter());
        look_photo_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // ViewPager limits the index to the pages that exist.
        look_photo_pager.setCurrentItem(pager);
        // The listener does not fire when the item stays at 0, so the counter is set here once,
        // from the clamped current item.
        showIndex(look_photo_pager.getCurrentItem());
    }

    private void showIndex(int position) {
        // Zero-based page to one-based text; position 2 of five images shows "3/5".
        look_photo_index.setText((position + 1) + "/" + list.size());
    }

    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its ImageView, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new ImageView is created per page. The pager keeps only nearby pages, and
            // destroyItem removes the others.
            ImageView imageView = new ImageView(LookPhotoActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Loaded asynchronously, so the page appears empty until Glide finishes.
            Glide.with(LookPhotoActivity.this).load(list.get(position)).into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same ImageView that instantiateItem added and returned.
            container.removeView((View) object);
        }
    }
}
