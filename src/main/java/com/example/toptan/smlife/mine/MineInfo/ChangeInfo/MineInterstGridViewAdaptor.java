/*
 * Shows the sub-items of one interest category as centred single-line cells, skipping the category
 * name stored at index 0.
 */
package com.example.toptan.smlife.mine.MineInfo.ChangeInfo;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 我的兴趣里一个大类下的小类（网格显示）。list 的第 0 项是大类名称，从第 1 项开始是小类。
 */
public class MineInterstGridViewAdaptor extends BaseAdapter {

    private List<String> list;
    private Context context;

    public MineInterstGridViewAdaptor(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // One less than the list size: a list of 4 entries gives 3 cells, and cell 0 shows
        // list[1].
        return list.size() - 1;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position + 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // Styling is applied only to new views; a recycled view keeps its style and only gets new
        // text.
        if (convertView == null) {
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(8, 10, 8, 10);
            textView.setTextSize(13);
            textView.setTextColor(0xffd29d5f);
            textView.setSingleLine(true);
        } else {
            textView = (TextView) convertView;
        }
        // Single quotes are stripped from the displayed text only; getItem still returns the raw
        // string.
        textView.setText(list.get(position + 1).replace("'", ""));
        return textView;
    }
}
