/*
 * Shows the user's contract partners in a swipe-to-delete list and drives their termination
 * through EventBus round trips. getID asks HttpUtils to load the partners into the shared static
 * list HttpUtils.hasContractPeopleInfo, and the QiMessage subscriber binds an adapter to that list
 * once code 100 arrives. Tapping a row's delete item either opens the choice dialog in
 * ContractActivityDialog or asks HttpUtils for the point cost. The cost result comes back to the
 * judgeIntegralHaveJieYueResult subscriber, which hands it to the matching dialog method, and code
 * 39 on AddFollowsBlack reruns getID so the list reloads.
 */
package com.example.toptan.smlife.mine.Contract;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.example.toptan.smlife.EventbusClass.AddFollowsBlack;
import com.example.toptan.smlife.EventbusClass.QiMessage;
import com.example.toptan.smlife.EventbusClass.judgeIntegralHaveJieYueResult;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.HttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContractActivity extends BasedActivity {

    private SwipeMenuListView mListView;
    private ContractAdaptor adaptor;
    private ImageView mine_contract_back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_contract);
        // Registered before getID() so the loaded-list event posted by getMineContractPeople has a
        // subscriber; the subscribers are sticky, so an event posted earlier is also delivered
        // here.
        EventBus.getDefault().register(this);
        getID();
    }

    private int selectedPosition=-1;
    private void getID() {
        mListView = (SwipeMenuListView) findViewById(R.id.list_item_delete);
        mine_contract_back = (ImageView) findViewById(R.id.mine_contract_back);
        // Starts loading the partner list; rows appear only when the QiMessage subscriber later
        // sees code 100, so mListView has no adapter until then.
        HttpUtils.getMineContractPeople(this);
        // step 1. create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));
                // set item width
                deleteItem.setWidth(dp2px(90));
                deleteItem.setTitle("删除");
                deleteItem.setTitleSize(18);
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
// set creator
        mListView.setMenuCreator(creator);

        // step 2. listener item click event
        mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                System.out.println(HttpUtils.hasContractPeopleInfo.get(position).getType()+"----"+HttpUtils.hasContractPeopleInfo.get(position).getType().equals("主"));
                // Rows whose type equals "主" get the two-way choice dialog. Every other row goes
                // straight to the cost check under key "contract_09" with style "皇帝解约", which the
                // result subscriber matches to route to KingJieYue. position indexes the shared
                // static list, the same list the adapter shows.
                if (HttpUtils.hasContractPeopleInfo.get(position).getType().equals("主")){
                    ContractActivityDialog.FeiZiJieYueChoiceStyle(ContractActivity.this,position);
                }else {
                    HttpUtils.judgeIntegralHave("contract_09","ContractActivity","皇帝解约",position,ContractActivity.this);
                }
                // Returning false lets the library close the swipe menu after the tap.
                return false;
            }
        });
        mine_contract_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 请求契约个人信息返回值
     * @param qiMessage
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QiMessage qiMessage) {
        if (qiMessage.getI()==100){
            // The adapter keeps a reference to the shared list, not a copy of it, and a new
            // adapter is built on each code 100, so each reload replaces the previous one.
            adaptor = new ContractAdaptor(HttpUtils.hasContractPeopleInfo, ContractActivity.this);
            mListView.setAdapter(adaptor);
        }
    }

    /**
     * 解约请求返回值
     * @param addFolld
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddFollowsBlack addFolld) {
        if (addFolld.getI() == 39) {
            System.out.println("++++---39"+"HttpUtils.hasContractPeopleInfo"+HttpUtils.hasContractPeopleInfo+"size = "+HttpUtils.hasContractPeopleInfo.size()+", a = "+ selectedPosition);
            // Termination succeeded: rerunning getID fetches the list again and reattaches the
            // menu creator and listeners, so the rows are rebuilt when the next code 100 arrives.
            getID();
        }else if (addFolld.getI()==40){
            System.out.println("++++---40");
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(judgeIntegralHaveJieYueResult result) {
            System.out.println(result.getA()+result.getStyle());
            // The three style strings are the ones passed to HttpUtils.judgeIntegralHave by the
            // menu click and by FeiZiJieYueChoiceStyle; a style matching none of them is ignored.
            if (result.getStyle().equals("皇帝解约")){
                ContractActivityDialog.KingJieYue(this,result);
            }
            if (result.getStyle().equals("妃子普通解约")){
                ContractActivityDialog.FeiZiJieYueP(this,result);
            }
            if (result.getStyle().equals("妃子强制解约")){
                ContractActivityDialog.FeiZiJieYueQ(this,result);
            }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops holding and calling this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }
}
