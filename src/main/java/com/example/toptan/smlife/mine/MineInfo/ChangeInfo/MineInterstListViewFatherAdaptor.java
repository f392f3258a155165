/*
 * Shows every category name, one per row, as a vertically centred text view. There is no header
 * entry, so each position maps directly to a list index.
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
 * 修改兴趣对话框里的大类列表，点一行进入该大类的小类（MineInterstListViewSonAdaptor）。
 */
public class MineInterstListViewFatherAdaptor extends BaseAdapter {

    private List<String> list;
    private Context context;

    public MineInterstListViewFatherAdaptor(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // Style is set only on new views; a recycled row keeps it and only has its text replaced.
        if (convertView == null) {
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // Padding values are in pixels, so row height changes with screen density.
            textView.setPadding(40, 30, 40, 30);
            textView.setTextSize(16);
            textView.setTextColor(0xff333333);
        } else {
            textView = (TextView) convertView;
        }
        textView.setText(list.get(position));
        return textView;
    }
}
