/*
 * Shows one of two follow lists from static lists held in HttpUtils, chosen by the shared field
 * type. showList is the one place that switches the tab colours, the empty text, the adapter data
 * and the empty view. Item taps and the FollweMeOrMeFollowe subscriber both go through type and
 * getList, so they always act on the tab shown. The fragment registers with EventBus when its view
 * is created and unregisters in onDestroy.
 */
package com.example.toptan.smlife.Message;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.toptan.smlife.EventbusClass.FollowUserInfo;
import com.example.toptan.smlife.ListViewAdapter.FollowsAdaptor;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.find.FindPersonValue;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.http.MessageHttp.MeaageEventBus.FollweMeOrMeFollowe;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息页中的"关注"：官方消息入口，以及我关注的人和关注我的人两个列表。
 * 列表数据由MainActivity点击"关注"时请求（HttpUtils.getGuanzhu），结果为FollweMeOrMeFollowe事件；
 * 点击一个人时请求他的资料（HttpUtils.SeekFollowUerInfo），返回FollowUserInfo(0)后发出
 * FollowUserInfo(101)，由MainActivity打开他的资料页；点击官方消息发出FollowUserInfo(100)。
 */
public class TheFirst extends Fragment implements View.OnClickListener {

    /**
     * 0: 我关注的人（HttpUtils.getmeguanzhu），1: 关注我的人（HttpUtils.getguanzhume）
     */
    private int type = 0;

    private LinearLayout message_follows_guanfang;
    private TextView message_follows_me_follow, message_follows_follow_me, message_follows_empty;
    private ListView message_follows_list;
    /**
     * Created once per view. showList passes it the list of whichever tab is chosen.
     */
    private FollowsAdaptor adaptor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.message_follows_fragment, container, false);
        // Paired with the unregister in onDestroy. Both subscribers are sticky, so the latest
        // posted event of each type is delivered on registration as well.
        EventBus.getDefault().register(this);

        message_follows_guanfang = (LinearLayout) view.findViewById(R.id.message_follows_guanfang);
        message_follows_me_follow = (TextView) view.findViewById(R.id.message_follows_me_follow);
        message_follows_follow_me = (TextView) view.findViewById(R.id.message_follows_follow_me);
        message_follows_empty = (TextView) view.findViewById(R.id.message_follows_empty);
        message_follows_list = (ListView) view.findViewById(R.id.message_follows_list);

        message_follows_guanfang.setOnClickListener(this);
        message_follows_me_follow.setOnClickListener(this);
        message_follows_follow_me.setOnClickListener(this);

        adaptor = new FollowsAdaptor(getList(), getContext());
        message_follows_list.setAdapter(adaptor);
        message_follows_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // getList is read at tap time, so position i indexes the same list the adapter was
            // last given in showList.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //查看这个人的资料
                HttpUtils.SeekFollowUerInfo(getList().get(i).getName(), getContext());
            }
        });
        showList(type);
        return view;
    }

    private List<FindPersonValue> getList() {
        // Returns the HttpUtils list itself rather than a copy. showList treats a null list the
        // same as an empty one.
        return type == 0 ? HttpUtils.getmeguanzhu : HttpUtils.getguanzhume;
    }

    //显示我关注的人或者关注我的人
    private void showList(int type) {
        // Storing type first makes the getList calls below, and any later item tap, use this tab.
        this.type = type;
        if (type == 0) {
            message_follows_me_follow.setTextColor(Color.BLACK);
            message_follows_follow_me.setTextColor(Color.GRAY);
            message_follows_empty.setText("还没有关注任何人");
        } else {
            message_follows_me_follow.setTextColor(Color.GRAY);
            message_follows_follow_me.setTextColor(Color.BLACK);
            message_follows_empty.setText("还没有人关注你");
        }
        // The adapter is refreshed before the empty check. For example, type 1 with three
        // followers turns "关注我" black and hides the empty text.
        adaptor.onDataChange(getList());
        if (getList() == null || getList().size() == 0) {
            message_follows_empty.setVisibility(View.VISIBLE);
        } else {
            message_follows_empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.message_follows_guanfang:   //官方消息
                // Code 100 carries an empty id.
                EventBus.getDefault().post(new FollowUserInfo(100, ""));
                break;
            case R.id.message_follows_me_follow:  //我关注的
                showList(0);
                break;
            case R.id.message_follows_follow_me:  //关注我的
                showList(1);
                break;
        }
    }

    //关注列表加载完成
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollweMeOrMeFollowe event) {
        // Only events with a equal to 0 refresh the view, and the event's own type picks the tab.
        // A finished load therefore switches to the tab that was loaded.
        if (event.getA() == 0) {
            showList(event.getType());
        }
    }

    //点击的人的资料加载完成，打开他的资料页
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollowUserInfo event) {
        // The FollowUserInfo(101) posted next also reaches this method, but its code fails this
        // check, so it is not posted again.
        if (event.getI() == 0) {
            EventBus.getDefault().post(new FollowUserInfo(101, event.getId()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered here, in onDestroy, rather than when the view is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
