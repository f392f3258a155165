/*
 * Shows market entries as ListView rows, filling text fields and a round image from each
 * MarketInfo in one shared row layout. The caller supplies the list and a flag at construction and
 * can swap the list through ReLoadData, which makes the ListView call getCount and getView again.
 * Tapping a row's buy view sends that entry's information and index to
 * MarketHttpUtils.getChoiceisFull with the mode "auction".
 */
package com.example.toptan.smlife.Play.Smarket.Adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.toptan.smlife.MyUtils.Utils;
import com.example.toptan.smlife.MyView.CircleImageView;
import com.example.toptan.smlife.Play.Smarket.DataUtils.MarketInfo;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.MarketHttp.MarketHttpUtils;

import java.util.List;

public class MarketAuctionAdaptor extends BaseAdapter {
    /**
     * Must be non-null, because getCount, getItem and getView all read it directly.
     */
    private List<MarketInfo> mlist;
    private Context context;
    /**
     * Fixed at construction and applied to every row: true shows shaixuanly, and false hides it
     * while keeping its space.
     */
    private boolean mbl;
    private int mposition=-1;


    public MarketAuctionAdaptor(List<MarketInfo> list, Context context,boolean bl) {
        this.mlist = list;
        this.context = context;
        this.mbl=bl;
    }

    /**
     * Keeps the passed list itself, not a copy; notifyDataSetChanged makes the ListView rebind its
     * rows from it.
     */
    public void ReLoadData(List<MarketInfo> list){
        mlist=list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // A fresh row is inflated on every call, so each row gets its own ViewHolder and no text
        // from an earlier entry is left behind.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_market_list_item, null);
        ViewHolder mViewHolder=null;
        if(mViewHolder==null){
            mViewHolder=new ViewHolder();
            mViewHolder.layoutMarketListItemHead= (CircleImageView) inflate.findViewById(R.id.layout_market_list_item_head);
            mViewHolder.layoutMarketListItemTitle= (TextView) inflate.findViewById(R.id.layout_market_list_item_title);
            mViewHolder.layoutMarketListItemAge= (TextView) inflate.findViewById(R.id.layout_market_list_item_age);
            mViewHolder.layoutMarketListItemSex= (TextView) inflate.findViewById(R.id.layout_market_list_item_sex);
            mViewHolder.layoutMarketListItemHeight= (TextView) inflate.findViewById(R.id.layout_market_list_item_height);
            mViewHolder.layoutMarketListItemWeight= (TextView) inflate.findViewById(R.id.layout_market_list_item_weight);
            mViewHolder.layoutMarketListItemName= (TextView) inflate.findViewById(R.id.layout_market_list_item_name);
            mViewHolder.layoutMarketListItemJuLi= (TextView) inflate.findViewById(R.id.layout_market_list_item_juli);
            mViewHolder.layoutMarketListItemprice= (TextView) inflate.findViewById(R.id.layout_market_list_item_price);
            mViewHolder.shaixuanly= (LinearLayout) inflate.findViewById(R.id.shaixuanly);
            mViewHolder.layout_market_list_item_buy= (TextView) inflate.findViewById(R.id.layout_market_list_item_buy);
            inflate.setTag(mViewHolder);
        }else{
            mViewHolder= (ViewHolder) inflate.getTag();
        }
        mViewHolder.layoutMarketListItemTitle.setText(mlist.get(i).getHeading());
        mViewHolder.layoutMarketListItemName.setText(mlist.get(i).getNick());
        // The raw age goes through Utils.getBirsd, and "岁" is appended to whatever it returns.
        mViewHolder.layoutMarketListItemAge.setText( Utils.getBirsd(mlist.get(i).getAge())+"岁");
        mViewHolder.layoutMarketListItemSex.setText(mlist.get(i).getGender());
        mViewHolder.layoutMarketListItemHeight.setText(mlist.get(i).getHeight()+"cm");
        mViewHolder.layoutMarketListItemWeight.setText(mlist.get(i).getWeight()+"kg");
        // Values are joined with a unit suffix, so a price of 50 shows as "50金"; height and weight
        // above use "cm" and "kg" the same way.
        mViewHolder.layoutMarketListItemprice.setText(mlist.get(i).getPrice()+"金");
        // The image source comes from getTitle(), while the title text uses getHeading(); the
        // request is tied to context and center-cropped to fill the circle.
        Glide.with(context)
                .load(mlist.get(i).getTitle())
                .centerCrop()
                .into(mViewHolder.layoutMarketListItemHead);

        // Each row gets its own listener holding i, so a tap refers to the index this row was
        // bound for.
        mViewHolder.layout_market_list_item_buy.setOnClickListener(new MyAdapterListener(i));
        if(mbl){
            mViewHolder.shaixuanly.setVisibility(View.VISIBLE);
        }else{
            mViewHolder.shaixuanly.setVisibility(View.INVISIBLE);
        }
        return inflate;
    }

    class MyAdapterListener implements View.OnClickListener {
        private int position;

        public MyAdapterListener(int pos) {
            position = pos;
        }
        @Override
        public void onClick(View v) {
            // The tapped index is shown as a short toast, for example "3" for the fourth row.
            Toast.makeText(context, position+"", Toast.LENGTH_SHORT).show();
            // The entry is looked up in mlist at tap time, so after ReLoadData the stored index
            // points into the new list.
            MarketHttpUtils.getChoiceisFull(context, mlist.get(position).getInformation(), "auction",position);
        }
    }


    public  class ViewHolder{
        CircleImageView layoutMarketListItemHead;
        TextView layoutMarketListItemTitle;
        TextView layoutMarketListItemAge;
        TextView layoutMarketListItemSex;
        TextView layoutMarketListItemHeight;
        TextView layoutMarketListItemWeight;
        TextView layoutMarketListItemName;
        TextView layoutMarketListItemJuLi;
        TextView layoutMarketListItemprice;
        TextView layout_market_list_item_buy;
        LinearLayout shaixuanly;

    }

}
