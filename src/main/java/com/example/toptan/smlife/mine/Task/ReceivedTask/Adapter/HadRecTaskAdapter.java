/*
 * Shows a list of HadRecTaskUserInfo records in an AdapterView, with rows giving nickname, age,
 * sex, height, weight, like and findlike values. The list comes in at construction or through
 * UpData, which tells the view to redraw. getView inflates a row only when no recycled view is
 * given, and caches its child views in a ViewHolder stored as the view's tag.
 */
package com.example.toptan.smlife.mine.Task.ReceivedTask.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.toptan.smlife.R;

import java.util.List;

public class HadRecTaskAdapter extends BaseAdapter{
    private List<HadRecTaskUserInfo> list;
    private Context context;


    /**
     * The raw List parameter is accepted without a type check. Every element must still be a
     * HadRecTaskUserInfo, or getView fails with a ClassCastException when it reads that row.
     */
    public HadRecTaskAdapter(List list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Ignores null, so the adapter keeps its old list.
     */
    public void UpData(List<HadRecTaskUserInfo> lists){
        if(lists!=null){
            list = lists;
            this.notifyDataSetChanged();
        }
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null root, so layout parameters from the item layout's root element
            // are not applied at this point.
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_item_listitem_userinfo, null);
            viewHolder.age = (TextView) convertView.findViewById(R.id.minte_item_age);
            viewHolder.findlike = (TextView) convertView.findViewById(R.id.minte_item_findlike);
            viewHolder.like = (TextView) convertView.findViewById(R.id.minte_item_like);
            viewHolder.sex = (TextView) convertView.findViewById(R.id.minte_item_sex);
            viewHolder.username = (TextView) convertView.findViewById(R.id.minte_item_username);
            viewHolder.weight = (TextView) convertView.findViewById(R.id.minte_item_weight);
            viewHolder.height = (TextView) convertView.findViewById(R.id.minte_item_height);
            viewHolder.head_piture = (ImageView) convertView.findViewById(R.id.mine_head);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.username.setText(list.get(position).getNick());
        // Age is joined with the 岁 suffix by string concatenation, so an age of 25 shows as 25岁.
        viewHolder.age.setText(list.get(position).getAge()+"岁");
        viewHolder.weight.setText(list.get(position).getWeight());
        viewHolder.height.setText(list.get(position).getHeight());
        viewHolder.like.setText(list.get(position).getLike());
        viewHolder.findlike.setText(list.get(position).getFindlike());
        viewHolder.sex.setText(list.get(position).getSex());
        return convertView;
    }

    public  class ViewHolder {
        TextView username;
        TextView age;
        TextView sex;
        TextView height;
        TextView weight;
        TextView like;
        TextView findlike;
        ImageView head_piture;
    }
}
