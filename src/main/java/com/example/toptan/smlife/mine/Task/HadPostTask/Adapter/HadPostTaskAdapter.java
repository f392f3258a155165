/*
 * Supplies list rows of user profile data from HadPostTaskUserInfo items, filling text views for
 * nick, age, weight, height, like, findlike and sex. It follows the same pattern as the task list
 * adapter: UpData replaces the backing list and calls notifyDataSetChanged, and getView inflates a
 * row only when no recycled view is passed in, caching its views in a ViewHolder stored as the
 * tag.
 */
package com.example.toptan.smlife.mine.Task.HadPostTask.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.toptan.smlife.R;

import java.util.List;

public class HadPostTaskAdapter extends BaseAdapter {

    private List<HadPostTaskUserInfo> list;
    private Context context;

    /**
     * The list parameter is raw, so nothing checks its element type when it is stored. getView
     * later reads each element as HadPostTaskUserInfo, and any other element type throws
     * ClassCastException when its row is drawn.
     */
    public HadPostTaskAdapter(List listArrayList , Context context) {
        this.list = listArrayList;
        this.context = context;
    }

    /**
     * A null list is ignored, and the adapter keeps showing the old list.
     */
    public void UpData(List<HadPostTaskUserInfo> listArrayList){
        if(listArrayList != null){
            this.list = listArrayList;
            this.notifyDataSetChanged();
        }
    }
    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }


    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position,View convertView,ViewGroup parent){
        ViewHolder holder;
        // The views are looked up once per inflated row and reused through the holder after that,
        // which avoids repeated findViewById calls while scrolling.
        if (convertView==null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_item_listitem_userinfo,null);
            holder.age = convertView.findViewById(R.id.minte_item_age);
            holder.findlike = convertView.findViewById(R.id.minte_item_findlike);
            holder.like = convertView.findViewById(R.id.minte_item_like);
            holder.sex = convertView.findViewById(R.id.minte_item_sex);
            holder.username = convertView.findViewById(R.id.minte_item_username);
            holder.weight = convertView.findViewById(R.id.minte_item_weight);
            holder.height = convertView.findViewById(R.id.minte_item_height);
            holder.tags = convertView.findViewById(R.id.minte_item_like);
            /** 未实现将头像的base64事例转bitmap显示在imageView*/
            holder.head_piture = convertView.findViewById(R.id.mine_head);

            convertView.setTag(holder);

        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.username.setText(list.get(position).getNick());
        // Appends the Chinese years-of-age suffix, so an age of 25 shows as "25岁".
        holder.age.setText(list.get(position).getAge()+"岁");
        holder.weight.setText(list.get(position).getWeight());
        holder.height.setText(list.get(position).getHeight());
        holder.like.setText(list.get(position).getLike());
        holder.findlike.setText(list.get(position).getFindlike());
        holder.sex.setText(list.get(position).getSex());
        holder.tags.setText(list.get(position).getLike());

        return convertView;
    }

    public class ViewHolder {
       TextView username;
       ImageView head_piture;
       TextView age;
       TextView weight;
       TextView height;
       TextView like;
       TextView findlike;
       TextView sex;
       TextView tags;
    }
}
