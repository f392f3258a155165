/*
 * Shows one market row per MarketInfo in a RecyclerView. onCreateViewHolder inflates the row
 * layout. onBindViewHolder copies the entry's text fields and avatar into the holder and attaches
 * a buy-button listener for that position, which calls MarketHttpUtils with the entry's
 * information and "rent". The constructor's mbl flag decides whether the shaixuanly block is
 * visible on every row. An item click listener is attached only to rows bound after
 * setOnItemClickListener was called.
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

public class NewMarketRentAdaptor extends RecyclerView.Adapter<NewMarketRentAdaptor.ViewHolder> {


    /**
     * The caller's list is stored as passed, so getItemCount and every bind read its current
     * contents by index.
     */
    private List<MarketInfo> mlist;
    private Context context;
    /**
     * When true, every row shows the shaixuanly block; when false, the block is hidden but still
     * takes its space.
     */
    private boolean mbl;


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * onBindViewHolder checks this listener on each bind, so rows already bound before this call
     * get no item click handler until they are rebound.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public NewMarketRentAdaptor(List<MarketInfo> mlist, Context context, boolean mbl) {
        this.mlist = mlist;
        this.context = context;
        this.mbl = mbl;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters; attachToRoot is false because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_market_list_item,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        viewHolder.layoutMarketListItemTitle.setText(mlist.get(position).getHeading());
        viewHolder.layoutMarketListItemName.setText(mlist.get(position).getNick());

        // When age is null the age view is not written, and getBirsd is never called with null.
        if (mlist.get(position).getAge() != null) {
            // The value from getBirsd is shown with the years suffix appended.
            viewHolder.layoutMarketListItemAge.setText(Utils.getBirsd(mlist.get(position).getAge()) + "岁");
        }
        viewHolder.layoutMarketListItemSex.setText(mlist.get(position).getGender());
        viewHolder.layoutMarketListItemHeight.setText(mlist.get(position).getHeight() + "cm");
        viewHolder.layoutMarketListItemWeight.setText(mlist.get(position).getWeight() + "kg");
        viewHolder.layoutMarketListItemPrice.setText(mlist.get(position).getPrice() + "金");
        // Prints the avatar URL to standard output before Glide loads it into the circular image
        // view.
        System.out.println(mlist.get(position).getHead());
        Glide.with(context)
                .load(mlist.get(position).getHead())
                .into(viewHolder.layoutMarketListItemHead);

        // A new listener is created on every bind and captures the position used at that bind.
        viewHolder.layoutMarketListItemBuy.setOnClickListener(new MyAdapterListener(position));

        if (mbl) {
            viewHolder.shaixuanly.setVisibility(View.VISIBLE);
        } else {
            viewHolder.shaixuanly.setVisibility(View.INVISIBLE);
        }

        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, and position minus one is reported; for
                    // example, a row at layout position 3 is passed to onItemClick as 2.
                    int position = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position - 1);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * Buy-button handler that holds the adapter position it was created with and uses that
     * position to pick the list entry.
     */
    class MyAdapterListener implements View.OnClickListener {
        private int position;

        public MyAdapterListener(int pos) {
            position = pos;
        }

        @Override
        public void onClick(View v) {
            // Shows the stored position in a toast, then sends that entry's information to
            // MarketHttpUtils.getChoiceisFull with the kind "rent" and the same position.
            Toast.makeText(context, position + "", Toast.LENGTH_SHORT).show();
            MarketHttpUtils.getChoiceisFull(context,
                    mlist.get(position).getInformation(), "rent", position);
        }
    }


    /**
     * Holds the row's views; ButterKnife.bind fills the annotated fields through the generated
     * binding class.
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
        @BindView(R.id.shaixuanly)
        LinearLayout shaixuanly;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
