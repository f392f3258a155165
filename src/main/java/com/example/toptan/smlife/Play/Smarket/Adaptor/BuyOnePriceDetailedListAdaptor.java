/*
 * Adapts a list of BuyOnepriceDetailedListInfo entries for an Android list view. Each row shows a
 * price, a sale state, a nickname and a round avatar that Glide fetches from the entry's
 * information title value. getCount and getView read straight from the held list, and ReLoadData
 * replaces that list and notifies the view so it rebuilds the rows. The row layout and ids match
 * the auction and rent adapters.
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
import com.example.toptan.smlife.Play.Smarket.DataUtils.BuyOnepriceDetailedListInfo;
import com.example.toptan.smlife.R;

import java.util.List;

public class BuyOnePriceDetailedListAdaptor extends BaseAdapter {

    private List<BuyOnepriceDetailedListInfo> mlist;
    private Context context;
    private boolean mbl ;

    public void ReLoadData(List<BuyOnepriceDetailedListInfo> mlist){
        this.mlist=mlist;
        notifyDataSetChanged();
    }
    /**
     * The list is kept by reference, so later changes to it by the caller show up after the next
     * notify or redraw.
     */
    public BuyOnePriceDetailedListAdaptor(List<BuyOnepriceDetailedListInfo> mlist, Context context) {
        this.mlist = mlist;
        this.context = context;

    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable across ReLoadData when the list order
        // changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder viewHolder;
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
        // String concatenation hands setText text, so a numeric price is never read as a string
        // resource id.
        viewHolder.buyoneprice_price.setText(""+mlist.get(position).getPrice());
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
