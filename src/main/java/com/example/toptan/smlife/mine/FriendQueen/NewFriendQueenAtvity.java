/*
 * Runs a paged, pull-to-refresh feed whose data lives in the static
 * HttpUtils.friendQueenUserInfoList; this page sets that list to null each time paging restarts.
 * current_page decides both the next request and whether a result builds a new adapter (page 0) or
 * just notifies the existing one. Results arrive as bus events on the main thread: page loads,
 * like results, photo taps, and a two-step delete that first asks for a points price and then
 * removes the row by index. Returning from the send screen or the own-posts screen reloads
 * everything.
 */
package com.example.toptan.smlife.mine.FriendQueen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.toptan.smlife.EventbusClass.LoadFriendQueen;
import com.example.toptan.smlife.EventbusClass.LookPhotoPage;
import com.example.toptan.smlife.EventbusClass.PraiseOrStepResult;
import com.example.toptan.smlife.MyUtils.PhotoLook.LookPhotoActivity;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.http.MineHttp.EventBusMine.ChangeMineInfoNeedHowMach;
import com.example.toptan.smlife.http.MineHttp.MineHttpUtils;
import com.example.toptan.smlife.mine.AddPersonAdaptor.NewFriendQueenAdapter;
import com.example.toptan.smlife.mine.FriendQueen.MineAllFreindQueen.MineFrienQueen;
import com.example.toptan.smlife.mine.FriendQueen.NewSendFriendQueen.SendFreindQueenActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.mylhyl.superdialog.SuperDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * 朋友圈：分页显示所有动态（HttpUtils.getFrindQueen → HttpUtils.friendQueenUserInfoList），
 * 可以发表新动态、查看我自己的动态、赞/踩、举报、删除自己的动态。
 */
public class NewFriendQueenAtvity extends BasedActivity {

    /**
     * The request codes let onActivityResult tell which child screen closed; both lead to the same
     * reload.
     */
    private static final int REQUEST_SEND = 1;
    private static final int REQUEST_MINE = 2;
    private XRecyclerView xrvList;
    private ImageView mine_friendqueen_hub_back;
    private TextView mine_friendqueen_hub_send;
    private TextView mine_friendqueen_hub_mine;
    private Toast toast;
    /**
     * Null until the first page loads successfully; handlers that use it either check for null or
     * assume a page has already loaded.
     */
    private NewFriendQueenAdapter adaptor;
    /**
     * 下一次要请求的页，0 表示重新建适配器
     */
    private int current_page = 0;
    /**
     * 删除确认由适配器发起，只有本页在前台时才处理（"我的"页面也会发同样的事件）
     */
    private boolean resumed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_friendqueen_hub);
        // Registration comes before the first request so that its result event is received.
        EventBus.getDefault().register(this);
        getID();
        HttpUtils.getFrindQueen(current_page, this);
    }

    private void getID() {
        // 清掉上一次留下的列表
        HttpUtils.friendQueenUserInfoList = null;
        xrvList = (XRecyclerView) findViewById(R.id.mine_friendqueen_hub_list);
        mine_friendqueen_hub_back = (ImageView) findViewById(R.id.mine_friendqueen_hub_back);
        mine_friendqueen_hub_send = (TextView) findViewById(R.id.mine_friendqueen_hub_send);
        mine_friendqueen_hub_mine = (TextView) findViewById(R.id.mine_friendqueen_hub_mine);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        xrvList.setLayoutManager(layoutManager);
        xrvList.setRefreshProgressStyle(22);
        xrvList.setLoadingMoreProgressStyle(4);
        xrvList.setLoadingListener(new MyLoadingListener());

        mine_friendqueen_hub_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mine_friendqueen_hub_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(NewFriendQueenAtvity.this, SendFreindQueenActivity.class), REQUEST_SEND);
            }
        });
        mine_friendqueen_hub_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(NewFriendQueenAtvity.this, MineFrienQueen.class), REQUEST_MINE);
            }
        });
    }

    /**
     * Nulling the list and resetting the page makes the next success build a new adapter instead
     * of notifying the old one.
     */
    private void refresh() {
        HttpUtils.friendQueenUserInfoList = null;
        current_page = 0;
        HttpUtils.getFrindQueen(current_page, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 发表页面或"我的"页面关闭后重新加载，新发的动态显示出来、在"我的"里删掉的动态不再显示
        if (requestCode == REQUEST_SEND || requestCode == REQUEST_MINE) {
            refresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * Later pages only show up if the new items are added to the same list object the adapter was
     * built with.
     */
    private void showListViewData() {
        if (current_page == 0) {
            adaptor = new NewFriendQueenAdapter(HttpUtils.friendQueenUserInfoList, this);
            xrvList.setAdapter(adaptor);
            xrvList.refreshComplete();
        } else {
            adaptor.notifyDataSetChanged();
            xrvList.loadMoreComplete();
        }
    }

    /**
     * 0 加载成功，2 没有更多，1 失败
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoadFriendQueen event) {
        if (event.getA() == 0) {
            showListViewData();
            // Incremented only after showing, because the page-0 check in showListViewData must
            // still see 0 on the first load. For example, page 0 succeeds, a new adapter is built
            // and the page becomes 1; load-more then asks for page 1, its success notifies the
            // adapter, and the page becomes 2.
            current_page++;
        } else if (event.getA() == 2) {
            // When there is no more data, stop the spinner that matches the request (refresh for
            // page 0, load-more otherwise); current_page is left unchanged.
            if (current_page == 0) {
                xrvList.refreshComplete();
            } else {
                xrvList.loadMoreComplete();
            }
            toast = Toast.makeText(NewFriendQueenAtvity.this, "没有更多的数据", Toast.LENGTH_SHORT);
            toast.show();
        } else {
            // On failure both spinners are stopped, since either kind of request may have been
            // running.
            xrvList.refreshComplete();
            xrvList.loadMoreComplete();
            toast = Toast.makeText(NewFriendQueenAtvity.this, "加载失败", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PraiseOrStepResult event) {
        // The activity name filters out like results posted for other screens.
        if (event.getA() == 0 && event.getActivityName().equals("friendQueen") && adaptor != null) {
            adaptor.notifyDataSetChanged();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LookPhotoPage event) {
        // getI() 从 1 开始，-1 表示没有点图片
        if (event.getI() != -1 && event.getActivityName().equals("friend")) {
            Intent intent = new Intent(NewFriendQueenAtvity.this, LookPhotoActivity.class);
            ArrayList<String> list = new ArrayList<>();
            // The tapped entry's image list is copied into an ArrayList because
            // putStringArrayListExtra takes that type.
            for (int i = 0; i < HttpUtils.friendQueenUserInfoList.get(event.getPosition()).getPic().size(); i++) {
                list.add(HttpUtils.friendQueenUserInfoList.get(event.getPosition()).getPic().get(i));
            }
            intent.putStringArrayListExtra("list", list);
            // Converts the 1-based tap index to the viewer's 0-based page, so tapping the third
            // picture opens page 2.
            intent.putExtra("pager", event.getI() - 1);
            startActivity(intent);
        }
    }

    /**
     * 删除自己的动态：先查积分（friendCricle_01，star 是行号），再删除；
     * 删除完成时 a 为 2、type 为空，star 还是行号。
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final ChangeMineInfoNeedHowMach event) {
        if (!resumed) {
            return;
        }
        if (event.getType().equals("friendCricle_01")) {
            // The row index travels as a string in star, and the same string is passed on to the
            // delete call so the completion event can find the row.
            final int position = Integer.valueOf(event.getStar());
            if (event.getA() == 0) {
                // A free delete goes straight through; a non-zero price first shows a confirmation
                // with the cost.
                if (event.getPrice() == 0) {
                    MineHttpUtils.DeleteMineFrineQueenInfo(this, HttpUtils.friendQueenUserInfoList.get(position).getId(), event.getStar());
                } else {
                    new SuperDialog.Builder(this)
                            .setRadius(10)
                            .setTitle("删除动态")
                            .setMessage("删除这条动态需要" + event.getPrice() + "积分")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new SuperDialog.OnClickPositiveListener() {
                                @Override
                                public void onClick(View v) {
                                    MineHttpUtils.DeleteMineFrineQueenInfo(NewFriendQueenAtvity.this, HttpUtils.friendQueenUserInfoList.get(position).getId(), event.getStar());
                                }
                            })
                            .build();
                }
            } else if (event.getA() == 2) {
                Toast.makeText(this, "积分不足", Toast.LENGTH_SHORT).show();
            }
        } else if (event.getType().equals("") && event.getA() == 2) {
            // The int cast makes this call remove(int index); without it, remove(Object) would
            // look for an Integer element and delete nothing.
            HttpUtils.friendQueenUserInfoList.remove((int) Integer.valueOf(event.getStar()));
            adaptor.notifyDataSetChanged();
            Toast.makeText(this, "已删除", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pulling down restarts from page 0; pulling up requests current_page, which already points at
     * the next page not yet loaded.
     */
    private class MyLoadingListener implements XRecyclerView.LoadingListener {

        @Override
        public void onRefresh() {
            refresh();
        }

        @Override
        public void onLoadMore() {
            HttpUtils.getFrindQueen(current_page, NewFriendQueenAtvity.this);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering makes the bus stop delivering events to this page and drop its reference
        // to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
