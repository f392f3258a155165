/*
 * Shows consumption records in a RecyclerView, one row per untyped Map inflated from
 * item_money_xiaofeijilu. onBindViewHolder reads the title, time and price keys by name and writes
 * them as text, so each map must use exactly those keys.
 */
package com.example.toptan.smlife.mine.Money.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.toptan.smlife.R;

import java.util.List;
import java.util.Map;

/**
 * 积分消费记录。每条是 MineHttpUtils.xiaoFeiJiLu 里的一个 Map：title（消费类型）、time、price（积分）。
 */
public class XiaoFeiJiLuAdapter extends RecyclerView.Adapter<XiaoFeiJiLuAdapter.ViewHolder> {

    /**
     * The Map is raw, so nothing checks the keys or the value types at compile time.
     */
    private List<Map> list;
    private Context context;

    public XiaoFeiJiLuAdapter(List<Map> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_money_xiaofeijilu, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each value goes through string concatenation, so a missing key shows as the word null
        // instead of throwing; a price of 30 shows as 30金.
        Map map = list.get(position);
        holder.title.setText("" + map.get("title"));
        holder.time.setText("" + map.get("time"));
        holder.price.setText(map.get("price") + "金");
    }

    @Override
    public int getItemCount() {
        // 一条记录都没有时列表还是 null
        return list != null ? list.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, time, price;

        ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.item_xiaofeijilu_title);
            time = (TextView) view.findViewById(R.id.item_xiaofeijilu_time);
            price = (TextView) view.findViewById(R.id.item_xiaofeijilu_price);
        }
    }
}
