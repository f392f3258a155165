package com.example.toptan.smlife.Play.Party.PartyAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.toptan.smlife.Play.Party.PartyInfoUtils.getPartyInfo;
import com.example.toptan.smlife.R;

import java.util.List;

/**
 * 其他城市的聚会列表, shown in an XRecyclerView. The list is held by reference, so pages JX appends to it show
 * after the next refresh of the view.
 */
public class NewSameInterestPartyAdapter extends RecyclerView.Adapter<NewSameInterestPartyAdapter.ViewHolder> {

    private List<getPartyInfo> list;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public NewSameInterestPartyAdapter(List<getPartyInfo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_party_list_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        getPartyInfo info = list.get(position);
        viewHolder.name.setText(info.getParty_name());
        viewHolder.time.setText(info.getParty_startTime() + " - " + info.getParty_endTime());
        viewHolder.area.setText(info.getParty_area());
        viewHolder.type.setText(info.getParty_type());
        viewHolder.people.setText("已报名" + (info.getParty_people() != null ? info.getParty_people().size() : 0) + "人");
        Glide.with(context).load(info.getParty_themePic()).centerCrop().into(viewHolder.theme);
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // XRecyclerView puts its refresh header at position 0, so one is taken off to
                    // give the index into the party list.
                    int position = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position - 1);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView theme;
        TextView name;
        TextView time;
        TextView area;
        TextView type;
        TextView people;

        ViewHolder(View view) {
            super(view);
            theme = (ImageView) view.findViewById(R.id.party_list_item_theme);
            name = (TextView) view.findViewById(R.id.party_list_item_name);
            time = (TextView) view.findViewById(R.id.party_list_item_time);
            area = (TextView) view.findViewById(R.id.party_list_item_area);
            type = (TextView) view.findViewById(R.id.party_list_item_type);
            people = (TextView) view.findViewById(R.id.party_list_item_people);
        }
    }
}
