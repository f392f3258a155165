/*
 * Binds a list of MarketInfo entries to rows of an Android list view, each row showing heading,
 * nickname, age, gender, height, weight, price and a round avatar loaded with Glide. The boolean
 * passed to the constructor stays fixed for the adapter's life and decides on every row whether
 * the shaixuanly container is shown or hidden. ReLoadData swaps the list and notifies the view,
 * after which getView reads the new entries by position.
 */
package com.example.toptan.smlife.Play.Smarket.Adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.toptan.smlife.MyUtils.Utils;
import com.example.toptan.smlife.MyView.CircleImageView;
import com.example.toptan.smlife.Play.Smarket.DataUtils.MarketInfo;
import com.example.toptan.smlife.R;

import java.util.List;

public class MarketAdaptor extends BaseAdapter {

    private List<MarketInfo> mlist;
    private Context context;
    private boolean mbl ;

    public void ReLoadData(List<MarketInfo> mlist){
        this.mlist=mlist;
        notifyDataSetChanged();
    }
    /**
     * The bl flag has no setter, so changing the shaixuanly visibility needs a new adapter
     * instance.
     */
    public MarketAdaptor(List<MarketInfo> mlist, Context context,boolean bl) {
        this.mlist = mlist;
        this.context = context;
        this.mbl = bl;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder viewHolder;
        // Each call inflates a new row, so the convertView handed in is discarded and the holder
        // is always new.
        convertView = LayoutInflater.from(context).inflate(R.layout.layout_market_list_item, null);
        if (convertView != null) {
            viewHolder = new ViewHolder();
            viewHolder.layoutMarketListItemHead = (CircleImageView) convertView.findViewById(R.id.layout_market_list_item_head);
            viewHolder.layoutMarketListItemTitle = (TextView) convertView.findViewById(R.id.layout_market_list_item_title);
            viewHolder.layoutMarketListItemAge = (TextView) convertView.findViewById(R.id.layout_market_list_item_age);
            viewHolder.layoutMarketListItemSex = (TextView) convertView.findViewById(R.id.layout_market_list_item_sex);
            viewHolder.layoutMarketListItemHeight = (TextView) convertView.findViewById(R.id.layout_market_list_item_height);
            viewHolder.layoutMarketListItemWeight = (TextView) convertView.findViewById(R.id.layout_market_list_item_weight);
            viewHolder.layoutMarketListItemName = (TextView) convertView.findViewById(R.id.layout_market_list_item_name);
            viewHolder.layoutMarketListItemJuLi = (TextView) convertView.findViewById(R.id.layout_market_list_item_juli);
            viewHolder.layoutMarketListItemprice = (TextView) convertView.findViewById(R.id.layout_market_list_item_price);
            viewHolder.shaixuanly = (LinearLayout) convertView.findViewById(R.id.shaixuanly);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.layoutMarketListItemTitle.setText(mlist.get(position).getHeading());
        viewHolder.layoutMarketListItemName.setText(mlist.get(position).getNick());
        // The raw age value is passed through Utils.getBirsd, and a unit suffix is appended to
        // whatever it returns.
        viewHolder.layoutMarketListItemAge.setText(Utils.getBirsd(mlist.get(position).getAge())+"岁");
        viewHolder.layoutMarketListItemSex.setText(mlist.get(position).getGender());
        // Height, weight and price are shown as the stored value plus a fixed unit suffix, so a
        // height of 170 becomes "170cm"; a null value would print as "nullcm".
        viewHolder.layoutMarketListItemHeight.setText(mlist.get(position).getHeight()+"cm");
        viewHolder.layoutMarketListItemWeight.setText(mlist.get(position).getWeight()+"kg");
        viewHolder.layoutMarketListItemprice.setText(mlist.get(position).getPrice()+"金");
        //圆形头像加载
        Glide.with(context).load(mlist.get(position).getTitle()).centerCrop().into(viewHolder.layoutMarketListItemHead);


        // INVISIBLE hides the container but keeps its space in the row, so rows keep the same
        // height whichever way the flag is set.
        if (mbl){
            viewHolder.shaixuanly.setVisibility(View.VISIBLE);
        }else {
            viewHolder.shaixuanly.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }


    /**
     * Holds the row's view references and is attached as the row's tag, though each getView call
     * creates a fresh one.
     */
    public class ViewHolder {
        CircleImageView layoutMarketListItemHead;//头像
        TextView layoutMarketListItemTitle;//标题
        TextView layoutMarketListItemAge;//年龄
        TextView layoutMarketListItemSex;//性别
        TextView layoutMarketListItemHeight;//身高
        TextView layoutMarketListItemWeight;//体重
        TextView layoutMarketListItemName;//昵称
        TextView layoutMarketListItemJuLi;//距离
        TextView layoutMarketListItemprice;//价格
        LinearLayout shaixuanly;//筛选

    }
}
