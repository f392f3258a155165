/*
 * Shows one user's friend-circle posts page by page in an XRecyclerView. The user name comes from
 * the "name" intent extra and is sent to FindHttpUtils.getOneUserAllStyle on create, on
 * pull-to-refresh and on load-more. Results come back as sticky EventBus events on the main
 * thread: LoadFriendQueen drives paging, PraiseOrStepResult redraws the list, and LookPhotoPage
 * opens LookPhotoActivity with one post's pictures. The posts live in the shared static
 * FindHttpUtils.oneUserFreindQueenList, which is cleared before the first load and on refresh.
 */
package com.example.toptan.smlife.find.OneUerAllFreindQueen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.toptan.smlife.EventbusClass.LoadFriendQueen;
import com.example.toptan.smlife.EventbusClass.LookPhotoPage;
import com.example.toptan.smlife.EventbusClass.PraiseOrStepResult;
import com.example.toptan.smlife.MyUtils.PhotoLook.LookPhotoActivity;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.FindHttp.FindHttpUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OneOtherUserFrienQueen extends BasedActivity {
    @BindView(R.id.xr_list)
    XRecyclerView xrList;
    private ImageView mine_item_friendQuen_back;
    /**
     * Page to request next; page 0 rebuilds the adapter, and the counter advances only when a
     * LoadFriendQueen event reports 0.
     */
    private int current_page = 0;
    /**
     * Filled from the "name" intent extra in getID and sent as the token argument of every page
     * request.
     */
    private String token="";
    private Toast toast;
    private NewOtherUserFriendQueenAdapter adaptor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.CancelTitle();
        setContentView(R.layout.one_user_all_friendqueen);
        ButterKnife.bind(this);
        // Registered before the first request so its result event can be delivered; sticky events
        // posted earlier also arrive on registration.
        EventBus.getDefault().register(this);
        // getID must run before the request, because it sets the token and clears the shared list.
        getID();
        FindHttpUtils.getOneUserAllStyle(OneOtherUserFrienQueen.this,current_page,token);
    }

    private void getID() {
        token=getIntent().getStringExtra("name");
        FindHttpUtils.oneUserFreindQueenList = null;
        mine_item_friendQuen_back = (ImageView) findViewById(R.id.mine_item_friendQuen_back);
        mine_item_friendQuen_back = (ImageView) findViewById(R.id.mine_item_friendQuen_back);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrList.setLayoutManager(layoutManager);
        xrList.setRefreshProgressStyle(22);
        xrList.setLoadingMoreProgressStyle(4);
        xrList.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Refresh resets both the shared list and the page counter, so the next success
                // builds a new adapter.
                FindHttpUtils.oneUserFreindQueenList = null;
                current_page = 0;
                FindHttpUtils.getOneUserAllStyle(OneOtherUserFrienQueen.this,current_page,token);

            }

            @Override
            public void onLoadMore() {
                // Requests current_page, which was already advanced after the last successful
                // page.
                FindHttpUtils.getOneUserAllStyle(OneOtherUserFrienQueen.this,current_page,token);

            }
        });
        mine_item_friendQuen_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void showListViewData() {
        // Only page 0 builds an adapter over the shared list; later pages just end the load-more
        // indicator, with no notify call here.
        if (current_page == 0) {
            adaptor = new NewOtherUserFriendQueenAdapter(FindHttpUtils.oneUserFreindQueenList, this);
            xrList.setAdapter(adaptor);
            xrList.refreshComplete();
        } else {
            xrList.loadMoreComplete();
        }
    }
    //获得个人好友圈的列表
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoadFriendQueen baseEvent) {
        // A value of 0 means a page loaded and the page advances; 2 (no more data, with a toast)
        // and any other value only stop the loading indicator.
        if (baseEvent.getA() == 0) {
            showListViewData();
            // Advanced after showListViewData, so that method sees the page just loaded; the first
            // success shows page 0 and sets 1, and the next load-more requests page 1.
            current_page++;
        }
        else if (baseEvent.getA() == 2) {
            toast = Toast.makeText(OneOtherUserFrienQueen.this, "没有更多的数据", Toast.LENGTH_SHORT);
            toast.show();
        }
        if (baseEvent.getA() != 0) {
            xrList.refreshComplete();
            xrList.loadMoreComplete();
        }
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PraiseOrStepResult baseEvent) {
        System.out.println("接受 =  "+baseEvent.getActivityName());
        // Only events tagged "otherFriendQueen" redraw; adaptor is assigned only after the first
        // successful page.
        if (baseEvent.getActivityName().equals("otherFriendQueen")) {
            adaptor.notifyDataSetChanged();
        }
    }
    /*
   * 跳转到图片查看界面
   * */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LookPhotoPage event) {
        // An index of -1 is ignored, and only events tagged "other" are handled here.
        if(event.getI()==-1)return;
        if(!event.getActivityName().equals("other"))return;
        System.out.println("position = "+event.getPosition());
        Intent intent1 = new Intent(OneOtherUserFrienQueen.this, LookPhotoActivity.class);
        ArrayList<String>list=new ArrayList<>();
        // Copies the pictures of the post at event.getPosition() in the shared list into a new
        // ArrayList for the intent extra.
        for (int i = 0; i<FindHttpUtils.oneUserFreindQueenList.get(event.getPosition()).getPic().size(); i++) {
            list.add (FindHttpUtils.oneUserFreindQueenList.get(event.getPosition()).getPic().get(i));
        }
        intent1.putStringArrayListExtra("list", list);
        // The viewer page is getI() minus one, so getI() of 1 opens pager 0.
        intent1.putExtra("pager", event.getI()-1);
        startActivity(intent1);
    }




    @Override
    protected void onDestroy() {
        // Unregistering stops EventBus from delivering events to the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
