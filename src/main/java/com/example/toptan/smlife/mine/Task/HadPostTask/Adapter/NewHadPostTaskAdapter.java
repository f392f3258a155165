package com.example.toptan.smlife.mine.Task.HadPostTask.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.toptan.smlife.MyView.CircleImageView;
import com.example.toptan.smlife.R;

import java.util.List;

/**
 * RecyclerView version of HadPostTaskAdapter: one profile card (mine_item_listitem_userinfo) per
 * person I have posted tasks to, with the avatar loaded by Glide.
 */
public class NewHadPostTaskAdapter extends RecyclerView.Adapter<NewHadPostTaskAdapter.ViewHolder> {
    /**
     * Must not be null, as getItemCount calls size on it; it is kept by reference.
     */
    private List<HadPostTaskUserInfo> list;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Set this before the rows are bound; rows bound while it is still null get no click handler
     * until they are bound again.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public NewHadPostTaskAdapter(List<HadPostTaskUserInfo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.mine_item_listitem_userinfo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        viewHolder.minteItemUsername.setText(list.get(position).getNick());
        // The unit is added here, so 25 shows as 25岁; weight and height are set as stored, with no
        // unit added.
        viewHolder.minteItemAge.setText(list.get(position).getAge() + "岁");
        viewHolder.minteItemWeight.setText(list.get(position).getWeight());
        viewHolder.minteItemHeight.setText(list.get(position).getHeight());
        viewHolder.minteItemLike.setText(list.get(position).getLike());
        viewHolder.minteItemFindlike.setText(list.get(position).getFindlike());
        viewHolder.minteItemSex.setText(list.get(position).getSex());
        viewHolder.minteItemJuli.setText(list.get(position).getLike());
        // Hidden on every bind, so no row shows the address icon, whatever the layout's default.
        viewHolder.addrImage.setVisibility(View.GONE);
        // Glide ties the request to the image view, so when a recycled row is bound again, the new
        // avatar request replaces the earlier one for that view.
        Glide.with(context).load(list.get(position).getTitle()).into(viewHolder.mineItemHead);

        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            // The click reads mOnItemClickListener at tap time, not at bind time, so it uses
            // whichever listener is current then.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is reported as it is (the XRecyclerView refresh header
                    // counts as 0); HadCreateTaskActivity takes the header off itself.
                    int position = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView mineItemHead;
        TextView minteItemUsername;
        ImageView addrImage;
        TextView minteItemJuli;
        TextView minteItemAge;
        TextView minteItemSex;
        TextView minteItemHeight;
        TextView minteItemWeight;
        TextView minteItemLike;
        TextView minteItemFindlike;

        ViewHolder(View view) {
            super(view);
            mineItemHead = (CircleImageView) view.findViewById(R.id.mine_item_head);
            minteItemUsername = (TextView) view.findViewById(R.id.minte_item_username);
            addrImage = (ImageView) view.findViewById(R.id.addr_image);
            minteItemJuli = (TextView) view.findViewById(R.id.minte_item_juli);
            minteItemAge = (TextView) view.findViewById(R.id.minte_item_age);
            minteItemSex = (TextView) view.findViewById(R.id.minte_item_sex);
            minteItemHeight = (TextView) view.findViewById(R.id.minte_item_height);
            minteItemWeight = (TextView) view.findViewById(R.id.minte_item_weight);
            minteItemLike = (TextView) view.findViewById(R.id.minte_item_like);
            minteItemFindlike = (TextView) view.findViewById(R.id.minte_item_findlike);
        }
    }
}
