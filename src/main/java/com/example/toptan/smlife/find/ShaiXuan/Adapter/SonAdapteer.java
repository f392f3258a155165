/*
 * Backs a grid of checkboxes, one per element of a single inner list of the shared interest list,
 * chosen by the index passed in. Checking or unchecking a box edits the dash-joined string in
 * FatherInterestActivity.oneStr and sets SonInterestActivity.isChange. The activity reads the
 * outcome from those static fields, not from the adapter.
 */
package com.example.toptan.smlife.find.ShaiXuan.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.example.toptan.smlife.R;
import com.example.toptan.smlife.find.ShaiXuan.FatherInterestActivity;
import com.example.toptan.smlife.find.ShaiXuan.SonInterestActivity;
import com.example.toptan.smlife.http.HttpUtils;

import java.util.List;

public class SonAdapteer extends BaseAdapter {
    /**
     * Outer list. getCount reads the inner list at index pos from it.
     */
    private List<List> list;
    private Context context;
    private int pos;
    private String data;
    public SonAdapteer(List<List> list, Context context, int pos,String data) {
        this.list = list;
        this.context = context;
        this.pos = pos;
        this.data = data;
    }

    @Override
    public int getCount() {
        // Element 0 of the inner list is not shown, so the count is one less. An inner list of 4
        // elements gives 3 boxes, labelled from elements 1 to 3.
        return list.get(pos).size() - 1;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_screen_interest_item, null);
        ViewHolder viewHolder = null;
        // a fresh view is always inflated, so the holder is always created
        if (true) {
            viewHolder = new ViewHolder();
            viewHolder.cbChoice = view.findViewById(R.id.cb_choice);
            view.setTag(viewHolder);//viewHolder作为标签来保存
        } else {
            viewHolder = (ViewHolder) view.getTag();//取得标签，并赋值
        }
        System.out.println("不初始化");

        // The label comes from HttpUtils.interest_list, which is the same list SonInterestActivity
        // passes in. It is shifted by one to skip element 0.
        viewHolder.cbChoice.setText(HttpUtils.interest_list.get(pos).get(position + 1).toString());
        viewHolder.cbChoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    System.out.println("选中");
                    FatherInterestActivity.oneStr = FatherInterestActivity.oneStr + "-" + buttonView.getText().toString();
                    SonInterestActivity.isChange = true;
                } else {
                    System.out.println("取消");
                    // Unchecking strips every occurrence of the dash-prefixed label. isChange then
                    // stays true only while another piece remains after splitting on dashes. For
                    // example, "-x" becomes "", whose split has length 1, so isChange turns false.
                    FatherInterestActivity.oneStr = FatherInterestActivity.oneStr.replace("-" + buttonView.getText().toString(), "");
                    if (FatherInterestActivity.oneStr.split("-").length>1){
                        SonInterestActivity.isChange = true;
                    }else {
                        SonInterestActivity.isChange = false;
                    }
                }
                Toast.makeText(context, FatherInterestActivity.oneStr, Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }

    static class ViewHolder {
        CheckBox cbChoice;
    }
}
