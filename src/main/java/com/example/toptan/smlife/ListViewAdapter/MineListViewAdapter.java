/*
 * Supplies a fixed menu of seven text labels to a ListView, one row per label.
 */
package com.example.toptan.smlife.ListViewAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.toptan.smlife.R;

import java.util.ArrayList;
import java.util.List;

public class MineListViewAdapter extends BaseAdapter {
    /**
     * Row order follows this array. The constructor copies each label into mList, which getCount
     * and getView read.
     */
    private String[] itme_str = {"最近访客", "我看过谁", "积分", "奖励", "黑名单", "邮箱验证", "验证"};


    private List<String> mList;
    private Context mContext;

    public MineListViewAdapter(Context mContext) {
        mList = new ArrayList<>();
        for (int i = 0; i < itme_str.length; i++) {
            mList.add(itme_str[i]);
        }
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId both return the position, so an item click reports the row index,
        // for example 2 for the third label.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is ignored, so every call inflates a fresh row from item_my_list.
        View view=LayoutInflater.from(mContext).inflate(R.layout.item_my_list,null);
        TextView tv= (TextView) view.findViewById(R.id.mine_list_tv);
        tv.setText(mList.get(position));



        return view;
    }
}
