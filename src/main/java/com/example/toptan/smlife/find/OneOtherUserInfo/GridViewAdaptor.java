/*
 * Adapter that fills one inflated item view per string of the given list, setting the string into
 * that view's text view. It reuses a recycled view whenever the grid passes one in.
 */
package com.example.toptan.smlife.find.OneOtherUserInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.toptan.smlife.R;

import java.util.List;

/**
 * 其他用户资料页中兴趣的格子，每格一个兴趣名
 */
public class GridViewAdaptor extends BaseAdapter {

    private List<String> list;
    private Context context;

    public GridViewAdaptor(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows nothing instead of failing. getItem and
        // getView are only asked for positions below this count.
        return list != null ? list.size() : 0;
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
        // A recycled view is reused as it is and only its text is replaced, so every value that
        // depends on the item has to be set on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_oneother_interest, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.oneother_interest_tv);
        textView.setText(list.get(position));
        return convertView;
    }
}
