/*
 * Shows the blocked list in a ListView with an empty-state label, and removes a row only after the
 * server confirms the unblock. Tapping a row opens a confirmation dialog. Confirming stores the
 * row in deletePosition and sends the request. The row is removed later, in the
 * DeleteBlackeopleResult handler on the main thread. deletePosition is the only link between a
 * request and its result, so only one removal can be tracked at a time.
 */
package com.example.toptan.smlife.mine.BlackPeople;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.toptan.smlife.EventbusClass.DeleteBlackeopleResult;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.find.FindPersonValue;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.mine.AddPersonAdaptor.ToSeeAndMeSeeAdaptor;
import com.mylhyl.superdialog.SuperDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 我的黑名单：列表来自 HttpUtils.map_mineinfo 的 "blackpeople"（进入前必须已加载个人信息），
 * 点一行可以把这个人移出黑名单。
 */
public class BlackPepleActivity extends BasedActivity {

    private ListView mine_blackpeople_list;
    private ImageView mine_blackpeople_back;
    private TextView mine_blackpeople_empty;
    /**
     * This is the same list object the adapter shows, so rows are removed from it directly and the
     * adapter is then notified.
     */
    private List<FindPersonValue> list;
    private ToSeeAndMeSeeAdaptor adaptor;
    /**
     * 正在移出的那一行
     */
    private int deletePosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_blackpeople_activity);
        // Registered before the views are set up so the bus can deliver results to this page;
        // onDestroy releases the registration.
        EventBus.getDefault().register(this);
        getID();
    }

    private void getID() {
        mine_blackpeople_list = (ListView) findViewById(R.id.mine_blackpeople_list);
        mine_blackpeople_back = (ImageView) findViewById(R.id.mine_blackpeople_back);
        mine_blackpeople_empty = (TextView) findViewById(R.id.mine_blackpeople_empty);
        mine_blackpeople_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        list = (List<FindPersonValue>) HttpUtils.map_mineinfo.get("blackpeople");
        adaptor = new ToSeeAndMeSeeAdaptor(list, BlackPepleActivity.this);
        mine_blackpeople_list.setAdapter(adaptor);
        showEmpty();

        mine_blackpeople_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                new SuperDialog.Builder(BlackPepleActivity.this)
                        .setRadius(10)
                        .setTitle("移出黑名单")
                        .setMessage("确定把" + list.get(position).getNick() + "移出黑名单吗")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new SuperDialog.OnClickPositiveListener() {
                            @Override
                            public void onClick(View v) {
                                // Stored before the request so the result handler knows which row
                                // to drop. The position is captured at tap time, so the list must
                                // not change between the tap and the result.
                                deletePosition = position;
                                HttpUtils.DeleteBlackPople(list.get(position).getName(), BlackPepleActivity.this);
                            }
                        })
                        .build();
            }
        });
    }

    private void showEmpty() {
        // Called after every change to the list, so the label appears as soon as the last person
        // is removed.
        mine_blackpeople_empty.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
    }

    //移出黑名单的返回值
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeleteBlackeopleResult event) {
        // The deletePosition check ignores a success that arrives while no removal is pending,
        // such as the sticky copy of an earlier result delivered when this subscriber registers.
        if (event.getA() == 0 && deletePosition != -1) {
            // 同一个列表也在 map_mineinfo 里，移除后个人信息里也没有他了
            list.remove(deletePosition);
            // Reset to -1 so that a repeated success event cannot remove a second row.
            deletePosition = -1;
            adaptor.notifyDataSetChanged();
            showEmpty();
            Toast.makeText(this, "已移出黑名单", Toast.LENGTH_SHORT).show();
        } else if (event.getA() == -1) {
            Toast.makeText(this, "移出失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering makes the bus drop its reference to this activity, so no result reaches a
        // destroyed page.
        EventBus.getDefault().unregister(this);
    }
}
