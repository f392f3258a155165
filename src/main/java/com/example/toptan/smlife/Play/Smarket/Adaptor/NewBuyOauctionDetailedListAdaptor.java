/*
 * Feeds a RecyclerView from a list of BuyOauctionDetailedListInfo, one row per entry. Each row
 * shows the price, a shelf-or-sold label, a nickname, and a centre-cropped avatar that Glide loads
 * from getInformationTitle. The list is stored as given, so the caller's later changes appear once
 * the adapter is notified. A click listener set before rows are bound is attached to each row and
 * reports the row's layout position minus one.
 */
package com.example.toptan.smlife.Play.Smarket.Adaptor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.toptan.smlife.MyView.CircleImageView;
import com.example.toptan.smlife.Play.Smarket.DataUtils.BuyOauctionDetailedListInfo;
import com.example.toptan.smlife.R;

import java.util.List;

/**
 * 拍卖的交易记录 (RecyclerView version of BuyOauctionDetailedListAdaptor, same row layout and logic): price, sale state, nickname and avatar of the contracted person.
 */
public class NewBuyOauctionDetailedListAdaptor extends RecyclerView.Adapter<NewBuyOauctionDetailedListAdaptor.ViewHolder> {

    /**
     * Shared with the caller. getItemCount reads its size, so it must not be null.
     */
    private List<BuyOauctionDetailedListInfo> mlist;
    private Context context;
    /**
     * This is null until setOnItemClickListener is called. Rows bound while it is null get no
     * click handler.
     */
    private OnItemClickListener mOnItemClickListener;

    public NewBuyOauctionDetailedListAdaptor(List<BuyOauctionDetailedListInfo> mlist, Context context) {
        this.mlist = mlist;
        this.context = context;
    }

    /**
     * Only rows bound after this call receive the handler, so it should be set before the list is
     * shown.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself while the parent
        // still supplies its layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.activity_market_buyonepricelist_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // Concatenating with "" turns the price into a String, so setText never takes a numeric
        // price as a resource id.
        viewHolder.buyoneprice_price.setText("" + mlist.get(position).getPrice());
        // State "0" shows the item as on the shelf, and any other value shows it as sold.
        if (mlist.get(position).getState().equals("0")) {
            viewHolder.buyoneprice_ifbuy.setText("在架上");
        } else {
            viewHolder.buyoneprice_ifbuy.setText("已卖出");
        }
        // The nickname comes from getInformationNick, and the avatar below is loaded from
        // getInformationTitle, which is used as the image source.
        viewHolder.buyoneprice_name.setText(mlist.get(position).getInformationNick());
        //圆形头像加载
        Glide.with(context).load(mlist.get(position).getInformationTitle()).centerCrop().into(viewHolder.buyoneprice_head);

        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            // A new listener is made at each bind. It reads the position when tapped rather than
            // using the bound position, so it stays right after rows shift.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // XRecyclerView counts its refresh header as position 0, so one is taken off
                    // to give the index into the shared list.
                    int position = viewHolder.getLayoutPosition();
                    // For example, a tap on layout position 3 reports index 2, which is the third
                    // entry of the list.
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position - 1);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count is the list size alone, with no extra slot for the header that the click
        // handler allows for.
        return mlist.size();
    }

    /**
     * recyclerView的click事件接口
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Looks up each child once per inflated row, so binding only sets values on views already
     * found.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView buyoneprice_head;//头像
        TextView buyoneprice_price;
        TextView buyoneprice_ifbuy;
        TextView buyoneprice_name;

        ViewHolder(View view) {
            super(view);
            buyoneprice_head = (CircleImageView) view.findViewById(R.id.buyoneprice_head);
            buyoneprice_price = (TextView) view.findViewById(R.id.buyoneprice_price);
            buyoneprice_ifbuy = (TextView) view.findViewById(R.id.buyoneprice_ifbuy);
            buyoneprice_name = (TextView) view.findViewById(R.id.buyoneprice_name);
        }
    }
}
