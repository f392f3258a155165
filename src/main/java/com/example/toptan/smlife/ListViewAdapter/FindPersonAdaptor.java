/*
 * Feeds a ListView with one row per FindPersonValue, showing name, age, distance, sex, weight,
 * height, likes and avatar. onDataChange replaces the whole list and triggers a redraw. getView
 * recycles rows through a ViewHolder kept as each view's tag, so the findViewById lookups run only
 * when a row is first inflated.
 */
package com.example.toptan.smlife.ListViewAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.toptan.smlife.MyUtils.Utils;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.find.FindPersonValue;

import java.util.List;

public class FindPersonAdaptor extends BaseAdapter {

    List<FindPersonValue> list;
    Context context;

    public FindPersonAdaptor(List<FindPersonValue> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Keeps the caller's list reference instead of copying it, then notifyDataSetChanged makes the
     * ListView call getCount and getView again.
     */
    public void onDataChange(List<FindPersonValue> list){
        this.list=list;
        this.notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row is available. A non-null one was built by this
        // method earlier, so its tag is always a ViewHolder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_userinfo_list, null);
            viewHolder.age = (TextView) convertView.findViewById(R.id.find_item_age);
            viewHolder.findlike = (TextView) convertView.findViewById(R.id.find_item_findlike);
            viewHolder.juli = (TextView) convertView.findViewById(R.id.find_item_juli);
            viewHolder.like = (TextView) convertView.findViewById(R.id.find_item_like);
            viewHolder.sex = (TextView) convertView.findViewById(R.id.find_item_sex);
            viewHolder.username = (TextView) convertView.findViewById(R.id.find_item_username);
            viewHolder.weight = (TextView) convertView.findViewById(R.id.find_item_weight);
            viewHolder.height = (TextView) convertView.findViewById(R.id.find_item_height);
            viewHolder.head_piture = (ImageView) convertView.findViewById(R.id.find_item_head_image);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }



        // A null entry skips all binding, so a recycled row keeps the previous person's text and
        // image.
        if(list.get(position)!=null) {

            // Concatenating with "" turns a null username into the text "null" instead of failing.
            viewHolder.username.setText("" + list.get(position).getUsername());

            viewHolder.age.setText(list.get(position).getAge() + "岁");

            String list_juli = "" + Utils.getJuli(list.get(position).getJuli());
            viewHolder.juli.setText(list_juli);

            viewHolder.sex.setText(list.get(position).getSex());

            viewHolder.weight.setText(list.get(position).getWeight() + "kg");
            viewHolder.height.setText(list.get(position).getHeight() + "cm");

            viewHolder.like.setText(list.get(position).getLike());
            viewHolder.findlike.setText(list.get(position).getFindlike());


            // The avatar URL gets a fixed query suffix asking for a 112 by 112 circular PNG.
            // Loading into the holder's ImageView lets Glide replace an earlier request when the
            // row is reused.
            Glide.with(context)
                    .load(list.get(position).getHead_piture() + "?x-oss-process=image/resize,m_lfit,h_112,w_112/circle,r_112/format,png")
                    .into(viewHolder.head_piture);


        }

        return convertView;
    }

    public class ViewHolder {
        ImageView head_piture;
        TextView weight, height, age, juli, like, findlike, sex, username;
    }
}
