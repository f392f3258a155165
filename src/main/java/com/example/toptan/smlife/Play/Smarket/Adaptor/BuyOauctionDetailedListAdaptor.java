/*
 * Feeds a list of BuyOauctionDetailedListInfo rows to an Android list view, showing a price, a
 * state label, a nickname and a round avatar loaded with Glide for each row. The list view asks
 * getCount and getView for rows, and ReLoadData swaps the backing list and starts that cycle
 * again. It uses the same row layout and view ids as the other two buy-list adapters.
 */
package com.example.toptan.smlife.Play.Smarket.Adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.toptan.smlife.MyView.CircleImageView;
import com.example.toptan.smlife.Play.Smarket.DataUtils.BuyOauctionDetailedListInfo;
import com.example.toptan.smlife.R;

import java.util.List;

public class BuyOauctionDetailedListAdaptor extends BaseAdapter {

    private List<BuyOauctionDetailedListInfo> mlist;
    private Context context;
    private boolean mbl ;

    /**
     * Replaces the list reference rather than merging into it, then notifyDataSetChanged makes the
     * view query every row again.
     */
    public void ReLoadData(List<BuyOauctionDetailedListInfo> mlist){
        this.mlist=mlist;
        notifyDataSetChanged();
    }
    public BuyOauctionDetailedListAdaptor(List<BuyOauctionDetailedListInfo> mlist, Context context) {
        this.mlist = mlist;
        this.context = context;

    }

    @Override
    public int getCount() {
        // The list must be non-null from construction on, since size() is called on it directly.
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder viewHolder;
        // A fresh row is inflated on every call and replaces the passed convertView, so each row
        // gets a new view and a new holder.
        convertView = LayoutInflater.from(context).inflate(R.layout.activity_market_buyonepricelist_item, null);
        if (convertView != null) {
            viewHolder = new ViewHolder();
            viewHolder.buyoneprice_head = (CircleImageView) convertView.findViewById(R.id.buyoneprice_head);
            viewHolder.buyoneprice_price = (TextView) convertView.findViewById(R.id.buyoneprice_price);
            viewHolder.buyoneprice_ifbuy = (TextView) convertView.findViewById(R.id.buyoneprice_ifbuy);
            viewHolder.buyoneprice_name = (TextView) convertView.findViewById(R.id.buyoneprice_name);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.buyoneprice_price.setText(""+mlist.get(position).getPrice());
        // State "0" selects the first label and any other value selects the second; a null state
        // throws NullPointerException at equals.
        if (mlist.get(position).getState().equals("0")){
            viewHolder.buyoneprice_ifbuy.setText("在架上");
        }else {
            viewHolder.buyoneprice_ifbuy.setText("已卖出");
        }
        viewHolder.buyoneprice_name.setText(mlist.get(position).getInformationNick());
        //圆形头像加载
        Glide.with(context).load(mlist.get(position).getInformationTitle()).centerCrop().into(viewHolder.buyoneprice_head);



        return convertView;
    }


    public class ViewHolder {
        CircleImageView buyoneprice_head;//头像
        TextView buyoneprice_price;
        TextView buyoneprice_ifbuy;
        TextView buyoneprice_name;
    }
}
