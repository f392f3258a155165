/*
 * Binds each FindPersonValue in the given list to a recycled user-info row, showing its nick, age,
 * weight, height, like, findlike, juli and sex values and its head image. The adapter reads the
 * list it was given directly. Changes to that list show after notifyDataSetChanged, which upData
 * calls after swapping in a new list.
 */
package com.example.toptan.smlife.mine.Contract;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.toptan.smlife.GsonUtils.GetValue;
import com.example.toptan.smlife.MyView.CircleImageView;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.find.FindPersonValue;

import java.util.List;

public class ContractAdaptor extends BaseAdapter {

    List<FindPersonValue> list;
    Context context;

    public ContractAdaptor(List<FindPersonValue> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Replaces the backing list and asks the list view to redraw; getCount and getView read the
     * new list from then on.
     */
    public void upData(List<FindPersonValue> list){
        this.list = list;
       this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means there is no recycled row: inflate one, look up its child views once
        // and keep them in a ViewHolder tag, so later reuse skips findViewById.
        if (view == null) {
            viewHolder = new ViewHolder();
            // With a null root, inflate ignores the layout_ attributes on the row layout's root
            // view.
            view = LayoutInflater.from(context).inflate(R.layout.mine_item_listitem_userinfo, null);
            viewHolder.age = (TextView) view.findViewById(R.id.minte_item_age);
            viewHolder.findlike = (TextView) view.findViewById(R.id.minte_item_findlike);
            viewHolder.juli = (TextView) view.findViewById(R.id.minte_item_juli);
            viewHolder.like = (TextView) view.findViewById(R.id.minte_item_like);
            viewHolder.sex = (TextView) view.findViewById(R.id.minte_item_sex);
            viewHolder.username = (TextView) view.findViewById(R.id.minte_item_username);
            viewHolder.weight = (TextView) view.findViewById(R.id.minte_item_weight);
            viewHolder.height = (TextView) view.findViewById(R.id.minte_item_height);
            viewHolder.head_piture = (CircleImageView) view.findViewById(R.id.mine_item_head);
            viewHolder.addr_image = (ImageView) view.findViewById(R.id.addr_image);
            //显示删除的时候需要注释掉
            viewHolder.addr_image.setVisibility(View.GONE);



            view.setTag(viewHolder);
        } else {
            // A recycled row keeps the addr_image hidden at its creation; only the texts and the
            // image below are rebound for position i.
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.username.setText(list.get(i).getNick());
        // Age, weight and height get unit suffixes. For example, a weight of 55 shows as "55kg"
        // and a height of 170 as "170cm".
        viewHolder.age.setText(GetValue.getBirsd(list.get(i).getAge())+ "岁");
        viewHolder.weight.setText(list.get(i).getWeight()+"kg");
        viewHolder.height.setText(list.get(i).getHeight()+"cm");
        viewHolder.like.setText(list.get(i).getLike());
        viewHolder.findlike.setText(list.get(i).getFindlike());
        viewHolder.juli.setText(list.get(i).getJuli());
        viewHolder.sex.setText(list.get(i).getSex());
        // Glide loads the head image into the circle view and shows the tupianjiazaishibai mipmap
        // if loading fails.
        Glide.with(context).load(list.get(i).getHead_piture()).
                error(R.mipmap.tupianjiazaishibai).
                into(viewHolder.head_piture);

        return view;
    }

    /**
     * Caches the row's child views, so getView rebinds without searching the view tree.
     */
    public class ViewHolder{
        TextView username,weight,age,like,findlike,juli,sex,height;
        CircleImageView head_piture;
        ImageView addr_image;
    }
}
