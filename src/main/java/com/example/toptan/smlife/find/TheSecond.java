/*
 * Shows a pageable list of people drawn from one of three sources: nearby users, a filter chosen
 * on a separate screen, or a name search. Loads are requested through HttpUtils and FindHttpUtils.
 * Results come back as sticky EventBus events, and their handlers advance the matching page
 * counter, hand the shared static list to the adapter and call listview.setBack. getLoadData picks
 * the source in the order search, then filter, then nearby. onActivityResult serves both the scan
 * screen and the filter screen.
 */
package com.example.toptan.smlife.find;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.toptan.smlife.EventbusClass.LoadArroudPeople;
import com.example.toptan.smlife.EventbusClass.ShaiXuanResult;
import com.example.toptan.smlife.ListViewAdapter.FindPersonAdaptor;
import com.example.toptan.smlife.MyUtils.HttpAlertDialog;
import com.example.toptan.smlife.MyView.HolederListView;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.application.App;
import com.example.toptan.smlife.find.OneOtherUserInfo.OneOtherUserInfoActivity;
import com.example.toptan.smlife.find.ShaiXuan.ShaiXuanActivity;
import com.example.toptan.smlife.http.FindHttp.EventBusFind.SearchResult;
import com.example.toptan.smlife.http.FindHttp.FindHttpUtils;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.main.MainActivity;
import com.example.toptan.smlife.mine.Task.TaskActivity;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发现界面
 */

public class TheSecond extends Fragment implements HolederListView.ILoadListener {

    /**
     * Public and static, so it outlives any one fragment instance and code outside this class can
     * fill or replace it. The adapter only sees a replacement object after setData hands it over.
     */
    public static List<FindPersonValue> list = new ArrayList<>();
    /**
     * These two flags choose the source getLoadData uses. isSearch is checked first, so a
     * submitted search wins over an active filter. Nothing in this class sets isSearch back to
     * false, so later loads keep paging the search.
     */
    public static boolean isShaiXuan = false;
    public static boolean isSearch = false;
    private HolederListView listview;
    private Toast toast;
    private TextView find_scan;
    private TextView saixuan;
    private int count = 0;
    private FindPersonAdaptor adapter = null;
    private RelativeLayout rl_search;
    @BindView(R.id.find_serch)
    EditText findSerch;
    private AlertDialog dialog;
    /**
     * Both values are read once, when the fragment is constructed, from the isLogin preferences.
     * If no token is stored, the default string is used, and a token saved later is not seen by
     * this instance.
     */
    SharedPreferences mySharePreferences = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
    String token = mySharePreferences.getString("token", "不存在");

    /**
     * These filter values start empty, are filled from the filter screen's extras in
     * onActivityResult, and are passed unchanged to HttpUtils.ShaiXuan on each filter load.
     */
    private String sex_str_arr = "";
    private String weight_str_arr = "";
    private String height_str_arr = "";
    private String xinzuo_arr = "";
    private String addr_arr = "";
    private String age_arr = "";
    private String interest_arr = "";
    private String tag_arr = "";
    /**
     * These hold the next page to request. Filter paging starts at 1 and search paging at 0. Each
     * counter is advanced by its result handler only after a successful page.
     */
    private int shaixuanpageCount = 1;
    private int searchCount = 0;
    private String[] permissions = {Manifest.permission.CAMERA};

    /**
     * Registering here pairs with the unregister in onDestroy. Because every handler is sticky,
     * the latest already-posted event of each type is delivered on the main thread as soon as
     * registration happens.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //注册eventbus
        EventBus.getDefault().register(this);
        //listview的布局
        View view = inflater.inflate(R.layout.yemian_2, null);
        //布局中控件初始化
        findID(view);
        // findID has already set findSerch by hand. This bind looks up the same find_serch view
        // again, so the listeners attached in findID stay on the view that findSerch now refers
        // to.
        ButterKnife.bind(this, view);
        return view;
    }

    //加载+刷新
    @Override
    public void onLoad() {
        // HolederListView calls this through the listener set in findID, and the static isShaiXuan
        // flag is passed through to getLoadData.
        getLoadData(isShaiXuan);
    }

    private void findID(View view) {
        listview = (HolederListView) view.findViewById(R.id.listview);
        find_scan = (TextView) view.findViewById(R.id.find_scan);
        saixuan = (TextView) view.findViewById(R.id.saixuan);
        findSerch = (EditText) view.findViewById(R.id.find_serch);//搜索框

        rl_search = (RelativeLayout) view.findViewById(R.id.rl_search);

        // Scroll callbacks from the list show or hide the search bar and set its alpha from the
        // scroll height. Division binds first, so a height of 100 gives 500 - 50 = 450.
        listview.setOnShow(new HolederListView.ShowSearch() {
            @Override
            public void show() {
                System.out.println("----" + listview.getScrollHeight());
                rl_search.setVisibility(View.VISIBLE);
                int m = 500 - listview.getScrollHeight();
                rl_search.setAlpha(500 - listview.getScrollHeight() / 2);
            }
        });
        listview.setOnVisiable(new HolederListView.VissibleSearch() {
            @Override
            public void visible() {
                System.out.println("----" + listview.getScrollHeight());
                rl_search.setVisibility(View.INVISIBLE);
                rl_search.setAlpha(500 - listview.getScrollHeight() / 2);
            }
        });

        //搜索
        findSerch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. The listener returns false on
                // every path, so default handling of the key still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // A fresh list starts the search and the adapter is handed it at once.
                    list = new ArrayList<>();
                    setData();
                    isSearch = true;
                    // The first search page is requested with offset 0 and later pages use
                    // searchCount, which starts again for each search.
                    searchCount = 0;
                    FindHttpUtils.SearchUser(getContext(), findSerch.getText().toString(), 0);
                }
                return false;
            }
        });

        //筛选
        saixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new filter run starts again from filter page 1, and the nearby-people counter
                // in MainActivity is reset to 0 at the same time. Request code 2 is never checked
                // afterwards, because onActivityResult dispatches on the result code.
                shaixuanpageCount = 1;
                MainActivity.count = 0;
                Intent i = new Intent(getContext(), ShaiXuanActivity.class);
                startActivityForResult(i, 2);

            }
        });

        //单击list后跳转的界面
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                TextView view1 = (TextView) view.findViewById(R.id.find_item_username);
                // Row position i is read as list entry i - 1, so row 1 maps to entry 0. The name
                // of that entry is passed to SeekOtherUerInfo.
                HttpUtils.SeekOtherUerInfo(list.get(i - 1).getName(), getContext());

            }
        });


        // Makes this fragment's onLoad the list's load callback.
        listview.setInterface(this);

        //扫一扫
        find_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPopWindow(find_scan);
            }
        });
    }

    private void showListViewData() {

        // The adapter is created once with the current list. After that, onDataChange hands it
        // whatever list is current, which matters whenever list has been replaced by a new object.
        if (adapter == null) {
            adapter = new FindPersonAdaptor(list, getContext());
            listview.setAdapter(adapter);
        } else {
            adapter.onDataChange(list);
        }
    }

    //设置数据
    private void setData() {
        showListViewData();
    }

    //加载数据
    private void getLoadData(boolean isShaiXuan) {
        // Sources are tried in order: search, then filter, then nearby people. A nearby load sends
        // MainActivity.count as a string page number, the pos preference (with its default), and
        // the token read at construction.
        if (isSearch) {
            FindHttpUtils.SearchUser(getContext(), findSerch.getText().toString(), searchCount);
        } else if (isShaiXuan) {
            HttpUtils.ShaiXuan(sex_str_arr, age_arr, height_str_arr, weight_str_arr, xinzuo_arr, tag_arr, interest_arr, addr_arr, shaixuanpageCount, getContext());
        } else {
            HttpUtils.LoadArroundPeople(MainActivity.count + "", mySharePreferences.getString("pos", "不存在"), token, getContext());
        }
    }

    //设置刷新数据监听
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoadArroudPeople event) {
        // Every nearby-load result first dismisses the loading dialog. On 加载完成 the nearby counter
        // advances, so after page 0 succeeds the next onLoad asks for page 1. On 加载失败 the list is
        // only reset and a toast is shown.
        HttpAlertDialog.DismissAlertDialog();
        if (event.getResult().equals("加载完成")) {
            System.out.println("正在添加数据");
            MainActivity.count++;
            setData();
            listview.setBack();
        }
        if (event.getResult().equals("加载失败")) {
            listview.setBack();
            toast = Toast.makeText(getContext(), "加载失败", Toast.LENGTH_SHORT);
            toast.show();
        }
        if (event.getResult().equals("自己信息加载完成")) {
            System.out.println("正在添加数据2");
        }
    }

    //筛选
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShaiXuanResult shaixuanResult) {
        // Code 0 advances the filter page, for example from 1 to 2, and refreshes the list. Code 1
        // means no more data and refreshes without advancing. Code -1 only prints a message and
        // does not call setBack.
        if (shaixuanResult.getA() == 0) {
            shaixuanpageCount++;
            setData();
            listview.setBack();
        }
        if (shaixuanResult.getA() == -1) {
            System.out.println("失败");
        }
        if (shaixuanResult.getA() == 1) {
            Toast.makeText(getContext(), "没有更多数据", Toast.LENGTH_SHORT).show();
            setData();
            listview.setBack();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SearchResult searchResult) {
        // Search paging works like filter paging but counts from 0. The first search asks for
        // offset 0; a code 0 result bumps searchCount to 1, so the next onLoad asks for 1. Code 1
        // shows a toast and calls setBack without calling setData.
        if (searchResult.getA() == 0) {
            searchCount++;
            setData();
            listview.setBack();
        } else if (searchResult.getA() == 1) {
            Toast.makeText(getContext(), "没有更多数据", Toast.LENGTH_SHORT).show();
            listview.setBack();
        }
    }


    //扫码
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatch is by result code, not request code. RESULT_OK is treated as a scan result
        // whose text, stored under the result key, goes to SeekOtherUerInfo just as a clicked name
        // does. Result code 5 is treated as a return from the filter screen.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();

            String scanResult = bundle.getString("result");
            HttpUtils.SeekOtherUerInfo(scanResult, getContext());
            System.out.println(scanResult);
        }

        if (resultCode == 5) {
            // New filter values are read only if at least one stored filter string is still empty.
            // When every stored value is non-empty, filtering is switched off instead and the
            // intent's extras are ignored. Reading new values also resets filter paging to page 1.
            if (!sex_str_arr.equals("") && !sex_str_arr.equals("") && !age_arr.equals("") && !height_str_arr.equals("") && !weight_str_arr.equals("") && !xinzuo_arr.equals("") && !tag_arr.equals("") && !interest_arr.equals("") && !addr_arr.equals("")) {
                isShaiXuan = false;
            } else {
                isShaiXuan = true;
                shaixuanpageCount = 1;
                sex_str_arr = data.getStringExtra("sex_str_arr");
                age_arr = data.getStringExtra("age_arr");
                height_str_arr = data.getStringExtra("height_str_arr");
                weight_str_arr = data.getStringExtra("weight_str_arr");
                xinzuo_arr = data.getStringExtra("xinzuo_arr");
                tag_arr = data.getStringExtra("tag_arr");
                interest_arr = data.getStringExtra("interest_arr");
                addr_arr = data.getStringExtra("addr_arr");
                /**筛选的数据返回数据*/
                setData();
            }

        }

    }

    // MainActivity swaps in a new list each time this tab is shown.
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) setData();
    }

    private void initPopWindow(View v) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.find_scan_popupwindow, null, false);
        LinearLayout btn_xixi = (LinearLayout) view.findViewById(R.id.pop_scan);
        LinearLayout pop_task = (LinearLayout) view.findViewById(R.id.pop_task);
        // The final true argument makes the popup focusable; together with the transparent
        // background set below, a touch outside it dismisses it.
        final PopupWindow popWindow = new PopupWindow(view, RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setAnimationStyle(R.anim.anim_pop);
        popWindow.setTouchable(true);
        // Returning false lets every touch continue to the popup's normal handling.
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Drops the popup below the anchor view, shifted 150 pixels to the left.
        popWindow.showAsDropDown(v, -150, 0);

        btn_xixi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0. The scan result returns through the RESULT_OK branch of
                // onActivityResult, and the popup closes right after the launch.
                Intent openCameraIntent = new Intent(getContext(), CaptureActivity.class);
                startActivityForResult(openCameraIntent, 0);
                popWindow.dismiss();
            }
        });

        pop_task.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), TaskActivity.class);
                startActivity(i);
                popWindow.dismiss();
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreateView. Without it, the bus would keep a reference to
        // this fragment and go on delivering events to it after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
