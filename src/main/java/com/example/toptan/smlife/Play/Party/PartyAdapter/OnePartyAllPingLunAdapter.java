/*
 * Lists the comments of one party, one row each, and recycles row views through a holder kept in
 * the tag. OnDataChange swaps in a new list and asks the list view to redraw. Because the list is
 * replaced rather than extended, the caller passes the complete comment list each time.
 */
package com.example.toptan.smlife.Play.Party.PartyAdapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.toptan.smlife.MyUtils.Utils;
import com.example.toptan.smlife.MyView.CircleImageView;
import com.example.toptan.smlife.Play.Party.PartyInfoUtils.GetAllPartyPingLunInfo;
import com.example.toptan.smlife.R;

import java.util.List;

/**
 * 一个聚会的所有留言: one row per comment with the writer's avatar, nick, age, gender, time and text.
 */
public class OnePartyAllPingLunAdapter extends BaseAdapter {

    private List<GetAllPartyPingLunInfo> list;
    private Context context;

    public OnePartyAllPingLunAdapter(List<GetAllPartyPingLunInfo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Takes the (grown) comment list and redraws the rows.
     */
    public void OnDataChange(List<GetAllPartyPingLunInfo> list) {
        // The list is held by reference, and like any adapter change, notifyDataSetChanged must
        // run on the UI thread.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // No parent is given, so the root's layout_ attributes in the XML are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_party_pinglun_new, null);
            holder.head = (CircleImageView) convertView.findViewById(R.id.party_pinglun_head);
            holder.nick = (TextView) convertView.findViewById(R.id.party_pinglun_nick);
            holder.age = (TextView) convertView.findViewById(R.id.party_pinglun_age);
            holder.sex = (TextView) convertView.findViewById(R.id.party_pinglun_sex);
            holder.time = (TextView) convertView.findViewById(R.id.party_pinglun_time);
            holder.msg = (TextView) convertView.findViewById(R.id.party_pinglun_msg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GetAllPartyPingLunInfo info = list.get(position);
        holder.nick.setText(info.getPartyCommentNick());
        // Empty or null birth strings skip Utils.getBirsd; the else branch also blanks the age, so
        // a recycled row does not keep the previous writer's age.
        if (!TextUtils.isEmpty(info.getPartyCommentBirth())) {
            holder.age.setText(Utils.getBirsd(info.getPartyCommentBirth()) + "岁");
        } else {
            holder.age.setText("");
        }
        holder.sex.setText(info.getPartyCommentGender());
        holder.time.setText(info.getPartyCommentTime());
        holder.msg.setText(info.getPartyCommentMsg());
        // Glide replaces the earlier load on a recycled head view, so the previous writer's avatar
        // is not left behind.
        Glide.with(context).load(info.getPartyCommentTitle()).into(holder.head);
        return convertView;
    }

    /**
     * Holds the six looked-up views of a row, so findViewById runs once per inflated view.
     */
    public class ViewHolder {
        CircleImageView head;
        TextView nick;
        TextView age;
        TextView sex;
        TextView time;
        TextView msg;
    }
}
