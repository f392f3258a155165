/*
 * Shows top-up records in a RecyclerView, one row per Cashintegral inflated from
 * item_money_chongzhijilu. The ViewHolder looks up the row's four text views once.
 * onBindViewHolder fills them from the record at that position and turns the payment method code
 * into a readable name. The list is kept by reference, so after changing it the caller must call
 * the adapter's notify methods.
 */
package com.example.toptan.smlife.mine.Money.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.toptan.smlife.JsonJavaBean.MineHadPayOrder.Cashintegral;
import com.example.toptan.smlife.R;

import java.util.List;

/**
 * 充值记录：充了多少金、付了多少钱、时间、支付方式。列表与 MineHttpUtils.hadPayOrder 共用。
 */
public class ChongZhiJiLuAdapter extends RecyclerView.Adapter<ChongZhiJiLuAdapter.ViewHolder> {

    /**
     * Held as given, not copied; a null list is allowed and reads as an empty list.
     */
    private List<Cashintegral> list;
    private Context context;

    public ChongZhiJiLuAdapter(List<Cashintegral> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_money_chongzhijilu, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Cashintegral cashintegral = list.get(position);
        holder.integral.setText("充值" + cashintegral.getIntegral() + "金");
        holder.cash.setText(cashintegral.getCash() + "元");
        holder.time.setText(cashintegral.getTime());
        // Known codes map to names: "alipay" shows 支付宝 and "wx" shows 微信. Any other value, null
        // included, is passed on as it comes, since equals on the constant never throws.
        if ("alipay".equals(cashintegral.getMethod())) {
            holder.method.setText("支付宝");
        } else if ("wx".equals(cashintegral.getMethod())) {
            holder.method.setText("微信");
        } else {
            holder.method.setText(cashintegral.getMethod());
        }
    }

    @Override
    public int getItemCount() {
        // 一条记录都没有时列表还是 null
        return list != null ? list.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView integral, cash, time, method;

        ViewHolder(View view) {
            super(view);
            integral = (TextView) view.findViewById(R.id.item_chongzhijilu_integral);
            cash = (TextView) view.findViewById(R.id.item_chongzhijilu_cash);
            time = (TextView) view.findViewById(R.id.item_chongzhijilu_time);
            method = (TextView) view.findViewById(R.id.item_chongzhijilu_method);
        }
    }
}
