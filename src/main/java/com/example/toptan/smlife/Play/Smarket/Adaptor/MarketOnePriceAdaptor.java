/*
 * Binds a list of MarketInfo entries to ListView rows built from the market row layout, setting
 * heading, nick, age, gender, height, weight, price and a round image for each row. The
 * constructor supplies the list and a visibility flag, and ReLoadData later swaps in a new list
 * and triggers a rebind. A tap on a row's buy view passes the entry's information, the mode
 * "onePrice" and the row index to MarketHttpUtils.getChoiceisFull.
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

public class MarketOnePriceAdaptor extends BaseAdapter {
    /**
     * Every adapter method reads this directly, so it must not be null; ReLoadData replaces it.
     */
    private List<MarketInfo> mlist;
    private Context context;
    /**
     * One flag covers all rows and decides whether shaixuanly is VISIBLE or INVISIBLE, which still
     * takes up space.
     */
    private boolean mbl;


    /**
     * Stores the list by reference and notifies observers, so the ListView asks for a new count
     * and new rows.
     */
    public void ReLoadData(List<MarketInfo> list){
        mlist=list;
        notifyDataSetChanged();
    }

    public MarketOnePriceAdaptor(List<MarketInfo> list, Context context,boolean bl) {
        this.mlist = list;
        this.context = context;
        this.mbl=bl;
    }

    @Override
    public int getCount() {
        // An empty list yields no rows.
        return mlist.size();
    }

    @Override
    public Object getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // Every call builds a new row from the layout, so the holder filled in below is never
        // shared with another position.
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
        // Age is passed through Utils.getBirsd before "岁" is appended.
        mViewHolder.layoutMarketListItemAge.setText( Utils.getBirsd(mlist.get(i).getAge())+"岁");
        mViewHolder.layoutMarketListItemSex.setText(mlist.get(i).getGender());
        mViewHolder.layoutMarketListItemHeight.setText(mlist.get(i).getHeight()+"cm");
        // A weight of 60 reads "60kg" and a height of 170 reads "170cm"; the price line below
        // appends "金" the same way.
        mViewHolder.layoutMarketListItemWeight.setText(mlist.get(i).getWeight()+"kg");
        mViewHolder.layoutMarketListItemprice.setText(mlist.get(i).getPrice()+"金");
        // Glide loads the picture given by getTitle() into the circle view, center-cropped to fill
        // it.
        Glide.with(context)
                .load(mlist.get(i).getTitle())
                .centerCrop()
                .into(mViewHolder.layoutMarketListItemHead);

        // The listener stores i at bind time rather than working out the position when tapped.
        mViewHolder.layout_market_list_item_buy.setOnClickListener(new MyAdapterListener(i));
        if(mbl){
            mViewHolder.shaixuanly.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE keeps the row height unchanged whichever way the flag is set.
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
            // Shows the row index as a short toast, for example "0" for the first row.
            Toast.makeText(context, position+"", Toast.LENGTH_SHORT).show();
            // Uses whatever list mlist holds at the moment of the tap, indexed by the stored
            // position.
            MarketHttpUtils.getChoiceisFull(context, mlist.get(position).getInformation(), "onePrice",position);
        }
    }


    /**
     * Caches the row's child views; getView stores it on the row as its tag.
     */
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
