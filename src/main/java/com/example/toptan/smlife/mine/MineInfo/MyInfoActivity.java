/*
 * Shows the signed-in user's profile from the shared map HttpUtils.map_mineinfo and lets the user
 * edit interests through a two-level dialog. onCreate registers with EventBus and calls getID,
 * which binds views and listeners and then calls setValue to fill the text and build one row per
 * interest group. Tapping an interest row, a grid item or the change-interest button opens
 * initDialog. In that dialog, picking a category switches to its sub-interests, and OK sends the
 * selection through HttpUtils.ChangeInterest. A ChangeInterestResult with code 0 closes the dialog
 * and requests a profile refresh, and a RefreshMineInfoResult with code 0 clears the interest rows
 * and reruns getID to rebuild the screen.
 */
package com.example.toptan.smlife.mine.MineInfo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.toptan.smlife.EventbusClass.ChangeInterestResult;
import com.example.toptan.smlife.EventbusClass.GetInterestResult;
import com.example.toptan.smlife.EventbusClass.LoadArroudPeople;
import com.example.toptan.smlife.EventbusClass.RefreshMineInfoResult;
import com.example.toptan.smlife.MyUtils.Utils;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.MyView.MyGridView;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.mine.MineInfo.ChangeInfo.ChangeInfoActivity;
import com.example.toptan.smlife.mine.MineInfo.ChangeInfo.MineInterstGridViewAdaptor;
import com.example.toptan.smlife.mine.MineInfo.ChangeInfo.MineInterstListViewFatherAdaptor;
import com.example.toptan.smlife.mine.MineInfo.ChangeInfo.MineInterstListViewSonAdaptor;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyInfoActivity extends BasedActivity {

    private ImageView mine_info_back;
    private TextView mine_info_name;
    private TextView mine_info_tag;
    private ImageView mine_info_sexpic;
    private TextView mine_info_xz;
    private TextView mine_info_age;
    private LinearLayout mine_info_change;
    private LinearLayout mine_info_inter;
    private LinearLayout mine_info_change_inter;
    /**
     * Rebuilt on every initDialog call, so the result handler dismisses whichever dialog was built
     * last.
     */
    private AlertDialog alert = null;
    private AlertDialog.Builder builder = null;
    private List<String> upSonList;
    /**
     * Reused on each loop pass in setValue, so it ends up holding the last inflated row.
     */
    private LinearLayout mine_info_showitem_ly;
    /**
     * Index into HttpUtils.interest_list of the category chosen in the dialog, and -1 until one is
     * picked; OK reads it, and OK stays hidden until a pick sets it.
     */
    private int FatherPosition=-1;
    /**
     * The user's current entry for the chosen category (name at index 0, sub-interests after it),
     * handed to the sub-list adaptor.
     */
    private List<String> init_interest_list =new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_info_activity);
        // Every handler below is sticky, so the last event posted of each type is delivered as
        // soon as registration happens.
        EventBus.getDefault().register(this);
        // getID binds views and then fills them, and it runs again after each successful profile
        // refresh.
        getID();
    }

    private void getID() {
        mine_info_back = (ImageView) findViewById(R.id.mine_info_back);
        mine_info_name = (TextView) findViewById(R.id.mine_info_name);
        mine_info_tag = (TextView) findViewById(R.id.mine_info_tag);
        mine_info_sexpic = (ImageView) findViewById(R.id.mine_info_sexpic);
        mine_info_xz = (TextView) findViewById(R.id.mine_info_xz);
        mine_info_age = (TextView) findViewById(R.id.mine_info_age);
        mine_info_change = (LinearLayout) findViewById(R.id.mine_info_change);
        mine_info_inter = (LinearLayout) findViewById(R.id.mine_info_inter);
        mine_info_change_inter = (LinearLayout) findViewById(R.id.mine_info_change_inter);
        mine_info_change_inter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDialog(MyInfoActivity.this);
                alert.show();
            }
        });
        mine_info_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyInfoActivity.this, ChangeInfoActivity.class));
            }
        });
        // Closing the screen also posts LoadArroudPeople so subscribers elsewhere can react.
        mine_info_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                EventBus.getDefault().post(new LoadArroudPeople("自己信息加载完成"));
            }
        });
        // Must run after the views above are bound, because setValue writes into them.
        setValue();
    }

    private void setValue() {
        // The keys nick, sex and birsd must be present, since toString is called on their values.
        mine_info_name.setText(HttpUtils.map_mineinfo.get("nick").toString());
        // Appends the age suffix, so an age of 25 shows "25岁"; a missing value shows "null岁".
        mine_info_age.setText(HttpUtils.map_mineinfo.get("age")+"岁");
        mine_info_tag.setText(""+HttpUtils.map_mineinfo.get("tags"));
        // Each group is a list whose element 0 is the category name (possibly wrapped in single
        // quotes) and whose remaining elements are sub-interests.
        List<List<String>> init_intes_list = (List<List<String>>) HttpUtils.map_mineinfo.get("interest");
        if (init_intes_list.size()> 0) {
            System.out.println(""+init_intes_list.size());
            for (int i = 0; i < init_intes_list.size(); i++) {
                // Each group gets its own inflated row; child 0 must be the title TextView and
                // child 1 the grid.
                mine_info_showitem_ly = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.mine_info_interest_showitem, null);
                mine_info_showitem_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initDialog(MyInfoActivity.this);
                        alert.show();
                    }
                });
                List<String> child_list = init_intes_list.get(i);
                TextView inst_title = (TextView) mine_info_showitem_ly.getChildAt(0);
                MyGridView mine_info_showitem_gridview = (MyGridView) mine_info_showitem_ly.getChildAt(1);
                // Strips single quotes, so "'Sports'" is shown as Sports.
                inst_title.setText(child_list.get(0).toString().replace("'", ""));
                mine_info_showitem_gridview.setAdapter(new MineInterstGridViewAdaptor(child_list, MyInfoActivity.this));
                // Rows accumulate in mine_info_inter, which the refresh handler empties before
                // getID rebuilds them.
                mine_info_inter.addView(mine_info_showitem_ly);
                mine_info_showitem_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        initDialog(MyInfoActivity.this);
                        alert.show();
                    }
                });
            }
        }
        if (HttpUtils.map_mineinfo.get("sex").toString().equals("男")) {
            mine_info_sexpic.setImageResource(R.mipmap.sex_wm);
        } else {
            mine_info_sexpic.setImageResource(R.mipmap.sex_wm);
        }
        // Elements 1 and 2 are parsed as integers for Utils.getConstellation: "1995/3/21" gives 3
        // and 21. Fewer than three parts or non-numeric fields throw.
        String birsd[] = HttpUtils.map_mineinfo.get("birsd").toString().split("/");
        mine_info_xz.setText(Utils.getConstellation(Integer.valueOf(birsd[1]), Integer.valueOf(birsd[2])));
        // The network call runs off the main thread and is repeated on every rebuild.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpUtils.getAllInternet();
            }
        }).start();
    }

    private void initDialog(Context mContext) {
        // OK reads this static list, so it starts empty for each new dialog.
        MineInterstListViewSonAdaptor.upSonList = new ArrayList<String>();
        builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = getLayoutInflater();
        View view_custom = inflater.inflate(R.layout.mine_info_changinterest_dialog, null);
        builder.setView(view_custom);
        builder.setCancelable(false);
        alert = builder.create();
        // The window size is set after show() so it applies to the window actually displayed.
        alert.show();
        // The dialog takes 90% of screen width and 70% of height; on a 1080x1920 screen that is
        // 972x1344.
        int width = (int) (Utils.getScreenWidth(mContext) * 0.9);
        int height = (int) (Utils.getScreenHeight(mContext) * 0.7);
        alert.getWindow().setLayout(width, height);
        TextView ok = (TextView) view_custom.findViewById(R.id.ok);
        final TextView cancel = (TextView) view_custom.findViewById(R.id.cancle);
        final ImageView mine_info_changeinterest_dialog_back = (ImageView) view_custom.findViewById(R.id.mine_info_changeinterest_dialog_back);
        final TextView mine_info_changeinterest_dialog_title = (TextView) view_custom.findViewById(R.id.mine_info_changeinterest_dialog_title);
        final ListView mine_info_changeinterest_dialog_list_father = (ListView) view_custom.findViewById(R.id.mine_info_changeinterest_dialog_list_father);
        final ListView mine_info_changeinterest_dialog_list_son = (ListView) view_custom.findViewById(R.id.mine_info_changeinterest_dialog_list_son);
        // The category level lists element 0 of each catalogue group.
        List<String> list_father = new ArrayList<>();
        for (int i = 0; i < HttpUtils.interest_list.size(); i++) {
            list_father.add(HttpUtils.interest_list.get(i).get(0).toString());
        }
        // The dialog opens at the category level: OK and Cancel are hidden and the back icon is
        // shown.
        ok.setVisibility(View.GONE);
        cancel.setVisibility(View.GONE);
        mine_info_changeinterest_dialog_list_father.setAdapter(new MineInterstListViewFatherAdaptor(list_father, mContext));
        mine_info_changeinterest_dialog_list_father.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // a fresh list, so the user's stored interest list is never emptied
                init_interest_list = new ArrayList<>();
                FatherPosition=position;
                List<String> list_son = new ArrayList<>();
                mine_info_changeinterest_dialog_title.setText(HttpUtils.interest_list.get(position).get(0).toString());
                List<List<String>> init_intes_list = (List<List<String>>) HttpUtils.map_mineinfo.get("interest");
                // Looks for the user's group whose quote-stripped name equals the chosen category;
                // if several match the last one wins, and if none match the list stays empty.
                for(int j=0;j<init_intes_list.size();j++){
                    List<String> child_list = init_intes_list.get(j);
                    if(HttpUtils.interest_list.get(position).get(0).toString().equals(child_list.get(0).toString().replace("'", ""))){
                        // This assignment points at the same list object held in map_mineinfo, not
                        // a copy.
                        init_interest_list=child_list;
                        System.out.println(""+String.valueOf(init_interest_list));
                    }
                }
                // Switches to the sub-interest level, where Cancel returns to categories and OK
                // submits.
                mine_info_changeinterest_dialog_back.setVisibility(View.GONE);
                mine_info_changeinterest_dialog_list_father.setVisibility(View.GONE);
                ok.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.VISIBLE);
                mine_info_changeinterest_dialog_list_son.setVisibility(View.VISIBLE);
                // Starts at 1 because index 0 of each catalogue group is the category name.
                for (int j = 1; j < HttpUtils.interest_list.get(position).size(); j++) {
                    list_son.add(HttpUtils.interest_list.get(position).get(j).toString());
                }
                mine_info_changeinterest_dialog_list_son.setAdapter(new MineInterstListViewSonAdaptor(list_son, mContext,init_interest_list));
            }
        });
        mine_info_changeinterest_dialog_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon is only visible at the category level, and it closes the whole
                // dialog.
                alert.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the category level without dismissing the dialog, restoring the
                // default title.
                mine_info_changeinterest_dialog_title.setText("我的兴趣");
                mine_info_changeinterest_dialog_back.setVisibility(View.VISIBLE);
                ok.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);
                mine_info_changeinterest_dialog_list_son.setVisibility(View.GONE);
                mine_info_changeinterest_dialog_list_father.setVisibility(View.VISIBLE);
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // joins the selected sub-interests with "@"
                String son="";
                // For example, ["a","b","c"] becomes "a@b@c", and an empty list sends "".
                for(int i=0;i<MineInterstListViewSonAdaptor.upSonList.size();i++){
                    if (i==0){
                        son+=MineInterstListViewSonAdaptor.upSonList.get(i);
                    }else {
                        son+="@"+MineInterstListViewSonAdaptor.upSonList.get(i);
                    }
                }
                // Sends the category name and the joined string. The dialog stays open until a
                // ChangeInterestResult with code 0 arrives.
                HttpUtils.ChangeInterest(HttpUtils.interest_list.get(FatherPosition).get(0).toString(), son,MyInfoActivity.this);
            }
        });

    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GetInterestResult event){
        if(event.getA()==0){
        }
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeInterestResult event){
        // Code 0 closes the current dialog and calls HttpUtils.RefreshMineInfo. The screen itself
        // rebuilds only when a RefreshMineInfoResult with code 0 follows.
        if(event.getI()==0){
            alert.dismiss();
            HttpUtils.RefreshMineInfo();
        }
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshMineInfoResult event){
        System.out.println("刷新");
        if(event.getA()==0){
            // Clears the old rows first, so getID's rebuild does not append duplicates; getID also
            // reattaches listeners and restarts the background fetch.
            if(mine_info_inter.getChildCount()>0){
                mine_info_inter.removeAllViews();
            }
            getID();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
