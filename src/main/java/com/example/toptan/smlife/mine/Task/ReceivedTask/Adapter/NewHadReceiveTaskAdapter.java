/*
 * Feeds a RecyclerView with rows built from HadRecTaskUserInfo records, one row per list element.
 * onCreateViewHolder inflates the row layout, and the ViewHolder binds its child views through
 * Butter Knife. onBindViewHolder then fills the text fields, hides the address image and loads the
 * head image with Glide. An optional OnItemClickListener, which must be set before rows are bound,
 * receives clicks with an adjusted position.
 */
package com.example.toptan.smlife.mine.Task.ReceivedTask.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.toptan.smlife.MyView.CircleImageView;
import com.example.toptan.smlife.R;

import java.util.List;

public class NewHadReceiveTaskAdapter extends RecyclerView.Adapter<NewHadReceiveTaskAdapter.ViewHolder>{
    private List<HadRecTaskUserInfo> list;
    private Context context;
    /**
     * Read when a row is bound, to decide whether to attach a click handler, and read again when
     * the click happens.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public NewHadReceiveTaskAdapter(List<HadRecTaskUserInfo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the layout parameters of the row's root
        // element while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.mine_item_listitem_userinfo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        viewHolder.minteItemUsername.setText(list.get(position).getNick());
        viewHolder.minteItemAge.setText(list.get(position).getAge()+"岁");
        viewHolder.minteItemWeight.setText(list.get(position).getWeight());
        viewHolder.minteItemHeight.setText(list.get(position).getHeight());
        viewHolder.minteItemLike.setText(list.get(position).getLike());
        viewHolder.minteItemFindlike.setText(list.get(position).getFindlike());
        viewHolder.minteItemSex.setText(list.get(position).getSex());
        viewHolder.minteItemJuli.setText(list.get(position).getLike());
        viewHolder.addrImage.setVisibility(View.GONE);
        // The value from getTitle is used as the image source passed to Glide's load.
        Glide.with(context).load(list.get(position).getTitle()).into(viewHolder.mineItemHead);

        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            // When no listener is set, a recycled holder keeps whatever click handler it was given
            // at an earlier bind.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than captured at bind
                    // time, then reduced by one before it is passed on: a click on layout position
                    // 3 reports 2.
                    int position = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position-1);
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

    /**
     * ButterKnife.bind fills these annotated fields through
     * NewHadReceiveTaskAdapter$ViewHolder_ViewBinding, so each id must exist in the row layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mine_item_head)
        CircleImageView mineItemHead;
        @BindView(R.id.minte_item_username)
        TextView minteItemUsername;
        @BindView(R.id.addr_image)
        ImageView addrImage;
        @BindView(R.id.minte_item_juli)
        TextView minteItemJuli;
        @BindView(R.id.minte_item_age)
        TextView minteItemAge;
        @BindView(R.id.minte_item_sex)
        TextView minteItemSex;
        @BindView(R.id.minte_item_height)
        TextView minteItemHeight;
        @BindView(R.id.minte_item_weight)
        TextView minteItemWeight;
        @BindView(R.id.minte_item_like)
        TextView minteItemLike;
        @BindView(R.id.minte_item_findlike)
        TextView minteItemFindlike;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
