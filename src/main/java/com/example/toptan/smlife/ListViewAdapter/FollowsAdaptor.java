/*
 * Binds a list of FindPersonValue records to rows of the same item layout used for found people,
 * with name, age, distance, weight, height, likes and a rounded avatar. onDataChange swaps in a
 * new list and asks the ListView to redraw. getView recycles rows through a ViewHolder stored in
 * each view's tag.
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
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.find.FindPersonValue;
import com.example.toptan.smlife.find.OneOtherUserInfo.GlideRoundTransform;

import java.util.List;

public class FollowsAdaptor extends BaseAdapter {

    List<FindPersonValue> list;
    Context context;

    public FollowsAdaptor(List<FindPersonValue> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void onDataChange(List<FindPersonValue> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the adapter can be created before data arrives and
        // filled later through onDataChange.
        return list!=null ?  list.size() : 0;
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
        // View lookups are done and cached only for newly inflated rows; recycled rows take the
        // holder back from the tag.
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
            viewHolder.head_piture1 = (ImageView) convertView.findViewById(R.id.find_item_head_image);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


            // Each element must be non-null here, since the first getter call on a null entry
            // throws a NullPointerException.
            viewHolder.username.setText(list.get(position).getUsername());

            viewHolder.age.setText(list.get(position).getAge() + "岁");

            // The getJuli value goes straight to setText, whereas FindPersonAdaptor first passes
            // it through Utils.getJuli.
            viewHolder.juli.setText(list.get(position).getJuli());

            viewHolder.weight.setText(list.get(position).getWeight() + "kg");
            viewHolder.height.setText(list.get(position).getHeight() + "cm");

            viewHolder.like.setText(list.get(position).getLike());
            viewHolder.findlike.setText(list.get(position).getFindlike());


            // The request appends the same processing query as FindPersonAdaptor. It then adds a
            // GlideRoundTransform with 10, a 200 by 200 override size and centerCrop, and loads
            // the result into head_piture1.
            Glide.with(context)
                    .load(list.get(position).getHead_piture() + "?x-oss-process=image/resize,m_lfit,h_112,w_112/circle,r_112/format,png")
                    .transform(new GlideRoundTransform(context, 10))
                    .override(200, 200)
                    .centerCrop()
                    .into(viewHolder.head_piture1);


        return convertView;
    }

    public class ViewHolder {
        ImageView head_piture1;
        TextView weight, height, age, juli, like, findlike, sex, username;
    }
}
