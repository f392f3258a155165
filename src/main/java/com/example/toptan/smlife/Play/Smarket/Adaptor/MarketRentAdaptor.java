/*
 * Turns MarketInfo entries into ListView rows from the shared market row layout, setting the texts
 * and a round image for each entry. The list and a row-visibility flag come from the constructor,
 * and ReLoadData swaps the list and asks the ListView to rebuild. Unlike a plain bind, the age is
 * only filled when present. Tapping a row's buy view sends the entry's information, the mode
 * "rent" and the row index to MarketHttpUtils.getChoiceisFull.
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

public class MarketRentAdaptor extends BaseAdapter {

    /**
     * Read by getCount, getItem, getView and the click listener without checks, so it has to be
     * non-null.
     */
    private List<MarketInfo> mlist;
    private Context context;
    /**
     * Chosen once for the whole list: true makes shaixuanly visible in every row, and false leaves
     * it invisible but still occupying space.
     */
    private boolean mbl;
    private int mposition=-1;


    public MarketRentAdaptor(List<MarketInfo> list, Context context,boolean bl) {
        this.mlist = list;
        this.context = context;
        this.mbl=bl;
    }

    /**
     * Swaps the reference, not the contents; the notify call is what makes the ListView pull fresh
     * rows.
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
        // Ids are simply positions, so entry 2 has id 2.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        mposition=i;
        // Each call inflates its own row, so every row has its own ViewHolder and starts from the
        // layout's default texts.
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
        // When getAge() is null the age field is skipped, so it keeps the text from the freshly
        // inflated layout instead of passing null to Utils.getBirsd.
        if(mlist.get(i).getAge()!=null){
            mViewHolder.layoutMarketListItemAge.setText( Utils.getBirsd(mlist.get(i).getAge())+"岁");
        }
        mViewHolder.layoutMarketListItemSex.setText(mlist.get(i).getGender());
        mViewHolder.layoutMarketListItemHeight.setText(mlist.get(i).getHeight()+"cm");
        // Units are appended to the raw values, so a weight of 55 displays as "55kg" and a price
        // of 20 as "20金".
        mViewHolder.layoutMarketListItemWeight.setText(mlist.get(i).getWeight()+"kg");
        mViewHolder.layoutMarketListItemprice.setText(mlist.get(i).getPrice()+"金");
        // The image comes from getTitle(), not from the heading used for the title text, and is
        // center-cropped into the circle view.
        Glide.with(context)
                .load(mlist.get(i).getTitle())
                .centerCrop()
                .into(mViewHolder.layoutMarketListItemHead);

        // A separate listener per row keeps i, fixing which entry a tap refers to.
        mViewHolder.layout_market_list_item_buy.setOnClickListener(new MyAdapterListener(i));
        if(mbl){
            mViewHolder.shaixuanly.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the row layout the same for both flag values.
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
            // The index appears as a short toast, for example "1" for the second row.
            Toast.makeText(context, position+"", Toast.LENGTH_SHORT).show();
            // The entry is fetched from mlist when tapped, so a list swapped in by ReLoadData is
            // the one indexed.
            MarketHttpUtils.getChoiceisFull(context, mlist.get(position).getInformation(), "rent",position);
        }
    }


    /**
     * Groups the row's child views and is attached to the row as its tag.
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
