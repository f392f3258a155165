/*
 * Shows the signed-in user's own friend-circle posts in a pull-to-refresh, load-more list, with
 * viewing and deleting of posts. Each page is requested with MineHttpUtils.getOnlyMineAllStyle,
 * and the result comes back as a MineLoadFriendQueen event. The rows live in the static
 * MineHttpUtils.mineFreindQueenList, which the adapter reads. current_page picks both the page to
 * fetch and whether a result builds a new adapter or only ends a load-more. Other events refresh
 * the list after a praise or step, open a photo viewer, or run a delete that may cost points.
 */
package com.example.toptan.smlife.mine.FriendQueen.MineAllFreindQueen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.toptan.smlife.EventbusClass.LookPhotoPage;
import com.example.toptan.smlife.EventbusClass.PraiseOrStepResult;
import com.example.toptan.smlife.MyUtils.PhotoLook.LookPhotoActivity;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.MineHttp.EventBusMine.ChangeMineInfoNeedHowMach;
import com.example.toptan.smlife.http.MineHttp.EventBusMine.MineLoadFriendQueen;
import com.example.toptan.smlife.http.MineHttp.MineHttpUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.mylhyl.superdialog.SuperDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFrienQueen extends BasedActivity {

    @BindView(R.id.xrv_list)
    XRecyclerView xrvList;
    private ImageView mine_item_friendQuen_back;
    private Toast toast;
    private NewMineFriendQueenAdapter adaptor;
    /**
     * Next page to request; 0 means a first load or refresh. It is raised only after a
     * MineLoadFriendQueen event with code 0.
     */
    private int current_page = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.CancelTitle();
        setContentView(R.layout.mine_friendqueen);
        ButterKnife.bind(this);
        // Registration comes before the first request so its result event has a subscriber; the
        // sticky handlers also get results posted before this point.
        EventBus.getDefault().register(this);
        getID();
        MineHttpUtils.getOnlyMineAllStyle(this, current_page);


    }

    private void getID() {
        // The shared static list is set to null before the first request, the same reset onRefresh
        // does.
        MineHttpUtils.mineFreindQueenList = null;
        mine_item_friendQuen_back = (ImageView) findViewById(R.id.mine_item_friendQuen_back);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        xrvList.setLayoutManager(layoutManager);

        xrvList.setRefreshProgressStyle(22);
        xrvList.setLoadingMoreProgressStyle(4);
        xrvList.setLoadingListener(new MyLoadingListener());

        mine_item_friendQuen_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineFrienQueen.this.finish();
            }


        });
    }

    /**
     * On page 0 a new adapter is built over the current static list and the refresh indicator
     * stops. On later pages only the load-more indicator stops; the adapter is neither replaced
     * nor notified here.
     */
    private void showListViewData() {
        if (current_page == 0) {
            adaptor = new NewMineFriendQueenAdapter(MineHttpUtils.mineFreindQueenList, this);
            xrvList.setAdapter(adaptor);
            xrvList.refreshComplete();
        } else {
            xrvList.loadMoreComplete();
        }

    }

    /**
     * Sticky, so a result posted before registration is still received; code 0 means a page
     * loaded, 2 means no further data; any other code only stops the loading indicator.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MineLoadFriendQueen event) {
        if (event.getA() == 0) {
            showListViewData();
            // The counter is raised after showListViewData so that method still sees the page that
            // just loaded. For example, the first load sees 0 and builds the adapter, then the
            // counter becomes 1, so the next onLoadMore asks for page 1.
            current_page++;
        } else {
            if (event.getA() == 2) {
                toast = Toast.makeText(MineFrienQueen.this, "没有更多的数据", Toast.LENGTH_SHORT);
                toast.show();
            }
            // current_page tells which indicator, refresh or load-more, is still spinning and must
            // be stopped.
            if (current_page == 0) {
                xrvList.refreshComplete();
            } else {
                xrvList.loadMoreComplete();
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PraiseOrStepResult event) {
        System.out.println(event.getActivityName()+" =  "+event.getA());
        // Only successful results tagged "mineFriendQueen" redraw this list; results tagged for
        // other screens are ignored.
        if(event.getA()==0&&event.getActivityName().equals("mineFriendQueen")){
            System.out.println(" 修改 " + MineHttpUtils.mineFreindQueenList.get(0).getStep());
            adaptor.notifyDataSetChanged();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LookPhotoPage event) {
        // getI() of -1 means no photo was chosen, and only events tagged "mine" open the viewer.
        // The picture URLs of the row at getPosition() are copied into an ArrayList so they can go
        // into the Intent.
        if (event.getI() != -1&&event.getActivityName().equals("mine")) {
            System.out.println("position = " + event.getPosition());
            Intent intent = new Intent(MineFrienQueen.this, LookPhotoActivity.class);
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < MineHttpUtils.mineFreindQueenList.get(event.getPosition()).getPic().size(); i++) {
                list.add(MineHttpUtils.mineFreindQueenList.get(event.getPosition()).getPic().get(i));
            }

            intent.putStringArrayListExtra("list", list);
            // getI() counts from 1 and the viewer's page counts from 0, so getI() 3 opens page
            // index 2.
            intent.putExtra("pager", event.getI() - 1);
            startActivity(intent);

        }
    }

    //删除自己的动态：先查积分（friendCricle_01，star 是行号），再删除；删除完成时 a 为 2、type 为空
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final ChangeMineInfoNeedHowMach event) {
        if (event.getType().equals("friendCricle_01") && event.getA() == 0) {
            // getStar() carries the row index as a string and is parsed to find the post id. A
            // price of 0 deletes at once; any other price first shows a confirm dialog stating the
            // cost.
            final String id = MineHttpUtils.mineFreindQueenList.get(Integer.valueOf(event.getStar())).getId();
            if (event.getPrice() == 0) {
                MineHttpUtils.DeleteMineFrineQueenInfo(this, id, event.getStar());
            } else {
                new SuperDialog.Builder(this).setRadius(10).setTitle("删除动态")
                        .setMessage("删除这条动态需要" + event.getPrice() + "积分")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new SuperDialog.OnClickPositiveListener() {
                            @Override
                            public void onClick(View v) {
                                MineHttpUtils.DeleteMineFrineQueenInfo(MineFrienQueen.this, id, event.getStar());
                            }
                        }).build();
            }
        } else if (event.getType().equals("friendCricle_01") && event.getA() == 2) {
            Toast.makeText(this, "积分不足", Toast.LENGTH_SHORT).show();
        } else if (event.getType().equals("") && event.getA() == 2) {
            // The cast to int makes this call List.remove(int index); passing an Integer would
            // pick remove(Object) and remove nothing by position.
            MineHttpUtils.mineFreindQueenList.remove((int) Integer.valueOf(event.getStar()));
            adaptor.notifyDataSetChanged();
            Toast.makeText(this, "已删除", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A refresh clears the list and restarts at page 0. Load-more requests current_page, which
     * already points past the last loaded page.
     */
    private class MyLoadingListener implements XRecyclerView.LoadingListener {

        @Override
        public void onRefresh() {
            MineHttpUtils.mineFreindQueenList = null;
            current_page = 0;
            MineHttpUtils.getOnlyMineAllStyle(MineFrienQueen.this, current_page);


        }

        @Override
        public void onLoadMore() {
            MineHttpUtils.getOnlyMineAllStyle(MineFrienQueen.this, current_page);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops the bus from keeping this activity and calling its handlers after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
