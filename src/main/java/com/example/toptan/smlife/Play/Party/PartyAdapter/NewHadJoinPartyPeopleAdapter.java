/*
 * Turns each signed-up person in the list into a row showing avatar, nick, age, gender, message
 * and a state label; the list is read by reference each time a row binds. A tap on a row goes to
 * the listener set through setOnItemClickListener, along with that row's index in the list.
 */
package com.example.toptan.smlife.Play.Party.PartyAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.toptan.smlife.MyView.CircleImageView;
import com.example.toptan.smlife.Play.Party.PartyInfoUtils.GetHadJoinPartyPeopleInfo;
import com.example.toptan.smlife.R;

import java.util.List;

/**
 * 报名参加聚会的人, shown in an XRecyclerView with each person's state (待处理/已同意/已拒绝).
 */
public class NewHadJoinPartyPeopleAdapter extends RecyclerView.Adapter<NewHadJoinPartyPeopleAdapter.ViewHolder> {

    private List<GetHadJoinPartyPeopleInfo> list;
    private Context context;
    /**
     * Read while a row binds, so it has to be set before the rows are bound; rows bound while it
     * is null get no click handler.
     */
    private OnItemClickListener mOnItemClickListener;

    public NewHadJoinPartyPeopleAdapter(List<GetHadJoinPartyPeopleInfo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false takes the layout params from the RecyclerView without
        // attaching the view, which RecyclerView does itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_party_join_people_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        GetHadJoinPartyPeopleInfo info = list.get(position);
        viewHolder.nick.setText(info.getNick());
        viewHolder.age.setText(info.getBirst() + "岁");
        viewHolder.sex.setText(info.getGender());
        viewHolder.message.setText(info.getMessage());
        // Any state other than "1" or "2", null included, shows 待处理; equals is called on the
        // literal, so a null state cannot throw.
        if ("1".equals(info.getState())) {
            viewHolder.state.setText("已同意");
        } else if ("2".equals(info.getState())) {
            viewHolder.state.setText("已拒绝");
        } else {
            viewHolder.state.setText("待处理");
        }
        // Glide ties the request to the ImageView, so a recycled row drops the previous person's
        // pending load before this one starts.
        Glide.with(context).load(info.getTitle()).into(viewHolder.head);
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Layout position minus the XRecyclerView refresh header gives the index into
                    // JX.hadJoinPartyPeopleList.
                    int position = viewHolder.getLayoutPosition();
                    // For example, the first person sits at layout position 1 and is reported as
                    // index 0.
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
        CircleImageView head;
        TextView nick;
        TextView age;
        TextView sex;
        TextView message;
        TextView state;

        ViewHolder(View view) {
            super(view);
            head = (CircleImageView) view.findViewById(R.id.party_join_people_head);
            nick = (TextView) view.findViewById(R.id.party_join_people_nick);
            age = (TextView) view.findViewById(R.id.party_join_people_age);
            sex = (TextView) view.findViewById(R.id.party_join_people_sex);
            message = (TextView) view.findViewById(R.id.party_join_people_message);
            state = (TextView) view.findViewById(R.id.party_join_people_state);
        }
    }
}
