// Stand-in for RongCloud IMKit 2.x (not served): the conversation list of the in-process kit (see
// RongIM). A ListView built in code over the connected user's conversations: partner name, last
// message, unread count. The Uri's query parameters name the conversation types shown.
// A tap on a row calls ConversationListBehaviorListener.onConversationClick, then (unless handled)
// opens the private chat; a tap on the portrait calls onConversationPortraitClick.
package io.rong.imkit.fragment;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ConversationListFragment extends Fragment {

    private Uri uri;
    private ListView listView;
    private final List<Conversation> conversations = new ArrayList<>();
    private final ListAdapter adapter = new ListAdapter();
    private final Runnable observer = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        listView = new ListView(context);
        listView.setAdapter(adapter);
        root.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView empty = new TextView(context);
        empty.setText("暂无会话");
        empty.setGravity(Gravity.CENTER);
        root.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setEmptyView(empty);
        RongIM.getInstance().addStoreObserver(observer);
        refresh();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) refresh();
    }

    @Override
    public void onDestroyView() {
        RongIM.getInstance().removeStoreObserver(observer);
        super.onDestroyView();
    }

    private void refresh() {
        if (listView == null) return;
        conversations.clear();
        for (Conversation c : RongIM.getInstance().getConversationList()) {
            // Only whether the Uri has a parameter named for the type matters here, and its value
            // is ignored. IMKit reads "true" as folding all conversations of that type into one
            // aggregated row, so in this stub such types still show one row per conversation.
            if (uri == null || uri.getQueryParameter(c.getConversationType().getName()) != null) {
                conversations.add(c);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private class ListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public Object getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Context context = parent.getContext();
            final Conversation conversation = conversations.get(position);
            float dp = context.getResources().getDisplayMetrics().density;
            int pad = (int) (8 * dp);

            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);

            String name = conversation.getConversationTitle();
            TextView portrait = new TextView(context);
            // The portrait is just the title's first character on a fixed colour, where IMKit
            // shows the portrait image from the user's info.
            portrait.setText(name == null || name.isEmpty() ? "?" : name.substring(0, 1));
            portrait.setGravity(Gravity.CENTER);
            portrait.setTextColor(Color.WHITE);
            portrait.setTextSize(18);
            portrait.setBackgroundColor(0xFF5AA9E6);
            portrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongIM.ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
                    if (l != null) {
                        l.onConversationPortraitClick(context, conversation.getConversationType(), conversation.getTargetId());
                    }
                }
            });
            int size = (int) (44 * dp);
            row.addView(portrait, new LinearLayout.LayoutParams(size, size));

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            TextView title = new TextView(context);
            title.setText(name);
            title.setTextColor(Color.BLACK);
            title.setTextSize(16);
            texts.addView(title);
            TextView last = new TextView(context);
            last.setText(conversation.getLatestMessage() == null ? "" : String.valueOf(conversation.getLatestMessage()));
            last.setSingleLine(true);
            last.setTextColor(Color.GRAY);
            texts.addView(last);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

            LinearLayout right = new LinearLayout(context);
            right.setOrientation(LinearLayout.VERTICAL);
            right.setGravity(Gravity.END);
            TextView time = new TextView(context);
            time.setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(conversation.getSentTime())));
            time.setTextColor(Color.GRAY);
            right.addView(time);
            TextView unread = new TextView(context);
            unread.setText(String.valueOf(conversation.getUnreadMessageCount()));
            unread.setTextColor(Color.WHITE);
            unread.setBackgroundColor(Color.RED);
            unread.setGravity(Gravity.CENTER);
            unread.setVisibility(conversation.getUnreadMessageCount() > 0 ? View.VISIBLE : View.GONE);
            right.addView(unread);
            row.addView(right);

            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongIM.ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
                    if (l == null || !l.onConversationClick(context, v, conversation)) {
                        // Any row the listener does not handle opens a private chat with its
                        // target id, even a group, discussion or system row. IMKit instead opens
                        // the conversation of the row's own type.
                        RongIM.getInstance().startPrivateChat(context, conversation.getTargetId(), conversation.getConversationTitle());
                    }
                }
            });
            return row;
        }
    }
}
