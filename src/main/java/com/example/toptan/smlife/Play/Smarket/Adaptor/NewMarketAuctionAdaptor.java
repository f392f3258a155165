/*
 * Feeds a RecyclerView with one row per MarketInfo from a list the caller owns. Each row is
 * inflated from layout_market_list_item, and its views are bound through ButterKnife into
 * ViewHolder. onBindViewHolder then fills the row from the item at that index. A click on the
 * row's buy view goes through MyAdapterListener to MarketHttpUtils.getChoiceisFull with the type
 * string "auction". A click on the whole row goes to an optional OnItemClickListener. The
 * constructor flag decides, for every row, whether shaixuanly is shown.
 */
package com.example.toptan.smlife.Play.Smarket.Adaptor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.toptan.smlife.MyUtils.Utils;
import com.example.toptan.smlife.MyView.CircleImageView;
import com.example.toptan.smlife.Play.Smarket.DataUtils.MarketInfo;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.MarketHttp.MarketHttpUtils;

import java.util.List;

//拍卖模式
public class NewMarketAuctionAdaptor extends RecyclerView.Adapter<NewMarketAuctionAdaptor.ViewHolder> {

    private Context context;

    /**
     * Held by reference and not copied, so changes the caller makes to this list show up here.
     * getItemCount and every bind read it directly.
     */
    private List<MarketInfo> mlist;
    /**
     * Fixed at construction. onBindViewHolder makes shaixuanly VISIBLE when it is true and
     * INVISIBLE when it is false.
     */
    private boolean mbl;
    private int mposition = -1;

    public NewMarketAuctionAdaptor(List<MarketInfo> list, Context context, boolean bl) {
        mlist = list;
        this.context = context;
        mbl = bl;
    }

    /**
     * Takes effect at bind time, because the null check is in onBindViewHolder. Rows already bound
     * keep their earlier click handling until RecyclerView rebinds them.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private OnItemClickListener mOnItemClickListener;


    @Override
    public NewMarketAuctionAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching to RecyclerView, which adds the view itself. viewType is ignored, so
        // every row uses the same layout.
        View v = LayoutInflater.from(context).inflate(
                R.layout.layout_market_list_item
                , parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final NewMarketAuctionAdaptor.ViewHolder viewHolder, int i) {
        // Every value comes from the item at adapter index i, and several get a suffix. For
        // example, a height of 170 shows as "170cm" and a price of 50 shows as "50金". Age is first
        // passed through Utils.getBirsd before "岁" is appended.
        viewHolder.layoutMarketListItemTitle.setText(mlist.get(i).getHeading());
        viewHolder.layoutMarketListItemName.setText(mlist.get(i).getNick());
        viewHolder.layoutMarketListItemAge.setText(Utils.getBirsd(mlist.get(i).getAge()) + "岁");
        viewHolder.layoutMarketListItemSex.setText(mlist.get(i).getGender());
        viewHolder.layoutMarketListItemHeight.setText(mlist.get(i).getHeight() + "cm");
        viewHolder.layoutMarketListItemWeight.setText(mlist.get(i).getWeight() + "kg");
        viewHolder.layoutMarketListItemPrice.setText(mlist.get(i).getPrice() + "金");
        System.out.println(mlist.get(i).getHead());
        // Glide loads the head image asynchronously into the circular view, so the picture can
        // appear after the text.
        Glide.with(context).load(mlist.get(i).getHead()).into(viewHolder.layoutMarketListItemHead);
        // A new listener with i fixed in it is made on each bind. So the buy click reports the
        // index from this holder's latest bind rather than reading it at click time.
        viewHolder.layoutMarketListItemBuy.setOnClickListener(new MyAdapterListener(i));
        // INVISIBLE rather than GONE keeps the space shaixuanly takes, so rows keep the same
        // height whatever the flag is.
        if (mbl) {
            viewHolder.shaixuanly.setVisibility(View.VISIBLE);
        } else {
            viewHolder.shaixuanly.setVisibility(View.INVISIBLE);
        }

        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it reflects where the row sits now.
                    // The listener receives one less: a row at layout position 3 is reported as 2.
                    int position = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position - 1);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list directly. RecyclerView only sees a change to it
        // after it is notified.
        return mlist.size();
    }

    /**
     * The fields stay non-private because the binding class assigns them directly when
     * ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_market_list_item_head)
        CircleImageView layoutMarketListItemHead;
        @BindView(R.id.layout_market_list_item_title)
        TextView layoutMarketListItemTitle;
        @BindView(R.id.layout_market_list_item_price)
        TextView layoutMarketListItemPrice;
        @BindView(R.id.layout_market_list_item_name)
        TextView layoutMarketListItemName;
        @BindView(R.id.layout_market_list_item_juli)
        TextView layoutMarketListItemJuli;
        @BindView(R.id.shaixuanly)
        LinearLayout shaixuanly;
        @BindView(R.id.layout_market_list_item_age)
        TextView layoutMarketListItemAge;
        @BindView(R.id.layout_market_list_item_sex)
        TextView layoutMarketListItemSex;
        @BindView(R.id.layout_market_list_item_height)
        TextView layoutMarketListItemHeight;
        @BindView(R.id.layout_market_list_item_weight)
        TextView layoutMarketListItemWeight;
        @BindView(R.id.layout_market_list_item_buy)
        TextView layoutMarketListItemBuy;

        ViewHolder(View view) {
            super(view);
            // Fills every @BindView field through the matching _ViewBinding class and throws if an
            // id is missing. The returned Unbinder is not kept.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * An inner, non-static class, so it can reach the adapter's context and mlist.
     */
    class MyAdapterListener implements View.OnClickListener {
        private int position;

        public MyAdapterListener(int pos) {
            position = pos;
        }

        @Override
        public void onClick(View v) {
            Toast.makeText(context, "" + position, Toast.LENGTH_SHORT).show();
            // Passes the item's information, the type string "auction" and the index captured at
            // bind time to MarketHttpUtils.getChoiceisFull.
            MarketHttpUtils.getChoiceisFull(context, mlist.get(position).getInformation(), "auction", position);
        }
    }

    /**
     * recyclerView的click事件接口
     */
    public interface OnItemClickListener {
        /**
         * Receives the clicked row view and its layout position minus one, as computed in
         * onBindViewHolder.
         */
        void onItemClick(View v, int position);
    }

}
