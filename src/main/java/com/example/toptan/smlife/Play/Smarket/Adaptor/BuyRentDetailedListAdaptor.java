/*
 * Shows a list of BuyRentDetailedListInfo entries in an Android list view, one row per entry with
 * its price, a two-way state label, the nickname and a round avatar image. getView builds each row
 * from the held list at the requested position, and ReLoadData points the adapter at a new list
 * and asks the view to redraw. Layout and ids are shared with the auction and one-price adapters.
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
import com.example.toptan.smlife.Play.Smarket.DataUtils.BuyRentDetailedListInfo;
import com.example.toptan.smlife.R;

import java.util.List;

public class BuyRentDetailedListAdaptor extends BaseAdapter {

    private List<BuyRentDetailedListInfo> mlist;
    private Context context;
    private boolean mbl ;

    public void ReLoadData(List<BuyRentDetailedListInfo> mlist){
        this.mlist=mlist;
        notifyDataSetChanged();
    }
    /**
     * The list is neither copied nor checked, so a null list makes getCount fail with
     * NullPointerException.
     */
    public BuyRentDetailedListAdaptor(List<BuyRentDetailedListInfo> mlist, Context context) {
        this.mlist = mlist;
        this.context = context;

    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the entry itself; a position outside the list throws IndexOutOfBoundsException.
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder viewHolder;
        // Inflating with a null parent means the layout parameters on the row's root are not
        // applied against the list.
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
        // Only the exact string "0" yields the first label; "00", " 0" or any other text falls
        // through to the second.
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
