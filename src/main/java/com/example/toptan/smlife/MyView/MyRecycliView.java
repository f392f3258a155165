package com.example.toptan.smlife.MyView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that shows all its items when put inside a ScrollView (used for the chosen photos
 * grid).
 */
public class MyRecycliView extends RecyclerView {

    public MyRecycliView(Context context) {
        super(context);
    }

    public MyRecycliView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecycliView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // MAX_VALUE >> 2 is the largest size a MeasureSpec can hold. AT_MOST lets the view take
        // the full height of all items, leaving scrolling to the parent.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
