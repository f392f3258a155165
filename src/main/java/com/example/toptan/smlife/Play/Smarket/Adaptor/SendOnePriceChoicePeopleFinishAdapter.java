/*
 * Shows a chosen list of FindPersonValue in an adapter-backed list, one row per person with the
 * nick and a head picture loaded by Glide. upData swaps in a new list and redraws at once. Each
 * row view carries its ViewHolder as a tag, so child lookups happen only when a row is first
 * inflated and recycled rows skip them.
 */
package com.example.toptan.smlife.Play.Smarket.Adaptor;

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

import java.util.List;

/**
 * 已选好的要出售的妃子: shows on the send screen the people picked in MarketSendChoicePeople
 * (MarketSendActivty.list), one row each with avatar and nick.
 */
public class SendOnePriceChoicePeopleFinishAdapter extends BaseAdapter {
    Context context;
    List<FindPersonValue> list;

    /**
     * The list may be null here. getCount then reports zero rows.
     */
    public SendOnePriceChoicePeopleFinishAdapter(List<FindPersonValue> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * This replaces the list rather than merging into it. Passing null empties the view.
     */
    public void upData(List<FindPersonValue> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so nothing is shown until people are chosen.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this assumes a non-null list and a position below its size.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids follow the rows' order, not the people in them.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // With a null parent, the root layout params of item_market_send_finish_people are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_market_send_finish_people, null);
            viewHolder.nick = (TextView) convertView.findViewById(R.id.market_send_finish_nick);
            viewHolder.head_piture = (ImageView) convertView.findViewById(R.id.market_send_finish_head);
            // The holder is stored as the view's tag, so the else branch can recover it from a
            // recycled row.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.nick.setText(list.get(position).getNick());
        Glide.with(context).load(list.get(position).getHead_piture()).into(viewHolder.head_piture);
        return convertView;
    }

    public class ViewHolder {
        TextView nick;
        ImageView head_piture;
    }
}
