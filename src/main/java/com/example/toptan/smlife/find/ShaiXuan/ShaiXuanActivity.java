/*
 * Runs a people-filter screen. A menu panel (shaixuan_item_0) opens one sub-panel at a time for
 * sex, age, height, weight, region, interests, attributes and constellation. The confirm button on
 * a sub-panel folds that panel's choices into one "@"-joined string field, then returns to the
 * menu. Confirm on the menu passes all eight strings to HttpUtils.ShaiXuan, and the reply arrives
 * as a ShaiXuanResult through EventBus, which is registered in onCreate and unregistered in
 * onDestroy. On success the same strings go back to the caller as intent extras.
 */
package com.example.toptan.smlife.find.ShaiXuan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import chihane.jdaddressselector.BottomDialog;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.example.toptan.smlife.EventbusClass.ShaiXuanResult;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.application.App;
import com.example.toptan.smlife.find.TheSecond;
import com.example.toptan.smlife.http.HttpUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import mlxy.utils.T;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Which panel is visible is the only navigation state. onClick reads panel visibility to decide
 * what back and confirm do, and the cases for item_1 to item_4, item_7 and item_8 each show one
 * panel and hide the rest.
 */
public class ShaiXuanActivity extends BasedActivity implements View.OnClickListener{
    /**
     * Index 0 is the menu and 1 to 8 are the sub-panels. The confirm branch tests them in that
     * order, so if two were visible the lower index would win.
     */
    private LinearLayout shaixuan_item_0, shaixuan_item_1, shaixuan_item_2, shaixuan_item_3, shaixuan_item_4, shaixuan_item_5, shaixuan_item_6, shaixuan_item_7, shaixuan_item_8;
    /**
     * Menu rows whose clicks lead to the matching filter, numbered like shaixuan_item_1 to
     * shaixuan_item_8.
     */
    private LinearLayout item_1, item_2, item_3, item_4, item_5, item_6, item_7, item_8;
    private ImageView shaixuan_back;
    private TextView shaixuan_text;
    private TextView shaixuan_ok;
    private GridLayout layout_screen_interest_gridview;//兴趣下的父标签
    private GridLayout layout_screen_interest_gridview2;//兴趣下对应父标签的子标签
    private GridLayout layout_screen_attribute_gridview;//标签的布局
    private LinearLayout linearLayout = null;
    private LinearLayout linearLayout2 = null;

    private List<String> interestlistfather;//存放用户选中的兴趣的父标签
    private List<String> sonInterest1;//存放用户选中的父标签的子标签
    private Map<String, Object> interestMapson;//存放用户选中的子标签集合对应的父标签

    /**
     * Texts of the attribute boxes checked so far, in the order they were checked; it is replaced
     * by a new list each time the attribute panel opens.
     */
    private List<String> list;
    private int selectedIndex = -1;
    /**
     * Each of these filter strings holds "@"-separated values, or "" when nothing is chosen. They
     * persist across panel visits until that panel is confirmed again, and getValue sends them
     * all; on success onEventMainThread returns them all.
     */
    private String sex_str_arr = "";
    private String weight_str_arr = "";
    private String height_str_arr = "";
    private String attribute_str_arr = "";
    private String xinzuo_arr = "";
    private String addr_arr = "";
    private String age_arr = "";//年龄
    private String interest_arr = "";
    private String tag_arr = "";
    private String fatherInterest_str = "";//记录当前点击的父标签名
    private String sonInterest_str = "";//记录当前点击的子标签名
    private boolean hasSelection = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        //注册EventBus
        EventBus.getDefault().register(this);
        getID();

    }
    /**
     * Created once with the activity; only its year is read, by the age branch, to turn age bands
     * into birth-year ranges.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Binds views and listeners, so it must run after setContentView or findViewById finds
     * nothing. Click handling goes only to ok, back and the eight menu rows.
     */
    private void getID() {
        shaixuan_item_0 = (LinearLayout) findViewById(R.id.shaixuan_item_0);
        shaixuan_item_1 = (LinearLayout) findViewById(R.id.shaixuan_item_1);
        shaixuan_item_2 = (LinearLayout) findViewById(R.id.shaixuan_item_2);
        shaixuan_item_3 = (LinearLayout) findViewById(R.id.shaixuan_item_3);
        shaixuan_item_4 = (LinearLayout) findViewById(R.id.shaixuan_item_4);
        shaixuan_item_5 = (LinearLayout) findViewById(R.id.shaixuan_item_5);
        shaixuan_item_6 = (LinearLayout) findViewById(R.id.shaixuan_item_6);
        shaixuan_item_7 = (LinearLayout) findViewById(R.id.shaixuan_item_7);
        shaixuan_item_8 = (LinearLayout) findViewById(R.id.shaixuan_item_8);

        item_1 = (LinearLayout) findViewById(R.id.item_1);
        item_2 = (LinearLayout) findViewById(R.id.item_2);
        item_3 = (LinearLayout) findViewById(R.id.item_3);
        item_4 = (LinearLayout) findViewById(R.id.item_4);
        item_5 = (LinearLayout) findViewById(R.id.item_5);
        item_6 = (LinearLayout) findViewById(R.id.item_6);
        item_7 = (LinearLayout) findViewById(R.id.item_7);
        item_8 = (LinearLayout) findViewById(R.id.item_8);
        shaixuan_back = (ImageView) findViewById(R.id.shaixuan_back);
        shaixuan_text = (TextView) findViewById(R.id.shaixuan_text);
        shaixuan_ok = (TextView) findViewById(R.id.shaixuan_ok);
        layout_screen_interest_gridview = (GridLayout) findViewById(R.id.layout_screen_interest_gridview);
        layout_screen_interest_gridview2 = (GridLayout) findViewById(R.id.layout_screen_interest_gridview_2);
        layout_screen_attribute_gridview = (GridLayout) findViewById(R.id.layout_screen_attribute_gridview);

        shaixuan_ok.setOnClickListener(this);
        shaixuan_back.setOnClickListener(this);
        item_1.setOnClickListener(this);
        item_2.setOnClickListener(this);
        item_3.setOnClickListener(this);
        item_4.setOnClickListener(this);
        item_5.setOnClickListener(this);
        item_6.setOnClickListener(this);
        item_7.setOnClickListener(this);
        item_8.setOnClickListener(this);

    }

    /**
     * One handler for all ten clickable views; the case is picked by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back steps up one level. From the menu it closes the activity; from the interest
            // child grid it returns to the parent grid; otherwise it returns to the menu. Values
            // already chosen are kept, not cleared.
            case R.id.shaixuan_back://返回
                System.out.println("0");
                if (shaixuan_item_0.getVisibility() == View.VISIBLE) {
                    System.out.println("1");
                    finish();
                } else {
                    System.out.println("4");
                    if (shaixuan_item_6.getVisibility() == View.VISIBLE && layout_screen_interest_gridview.getVisibility() == View.GONE) {
                        System.out.println("2");
                        layout_screen_interest_gridview.setVisibility(View.VISIBLE);
                        layout_screen_interest_gridview2.setVisibility(View.GONE);
                    } else {
                        System.out.println("3");
                        shaixuan_text.setText("筛选");
                        shaixuan_item_0.setVisibility(View.VISIBLE);
                        shaixuan_item_1.setVisibility(View.GONE);
                        shaixuan_item_2.setVisibility(View.GONE);
                        shaixuan_item_3.setVisibility(View.GONE);
                        shaixuan_item_4.setVisibility(View.GONE);
                        shaixuan_item_5.setVisibility(View.GONE);
                        shaixuan_item_6.setVisibility(View.GONE);
                        shaixuan_item_7.setVisibility(View.GONE);
                        shaixuan_item_8.setVisibility(View.GONE);
                        layout_screen_interest_gridview.setVisibility(View.GONE);
                        layout_screen_interest_gridview2.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.shaixuan_ok://完成
                // On the menu, confirm sends the filter request instead of just switching panels.
                if (shaixuan_item_0.getVisibility() == View.VISIBLE) {
                    getValue();
                } else if (shaixuan_item_1.getVisibility() == View.VISIBLE) {  //性别
                    // Choosing no sex sends "", as height, weight and constellation do.
                    sex_str_arr = "";
                    // Starts at child 1, so child 0 is never cast. Every later child must be a
                    // CheckBox or the cast throws. Checked texts are joined with "@", so two
                    // checked boxes "A" and "B" give "A@B".
                    for (int i = 1; i < shaixuan_item_1.getChildCount(); i++) {
                        CheckBox cb = (CheckBox) shaixuan_item_1.getChildAt(i);
                        if (cb.isChecked()) {
                            if (sex_str_arr.equals("")) {
                                sex_str_arr = cb.getText().toString();
                            } else {
                                sex_str_arr = sex_str_arr + "@" + cb.getText().toString();
                            }
                        }
                    }
                    Toast.makeText(ShaiXuanActivity.this, "" + sex_str_arr, Toast.LENGTH_SHORT).show();
                    shaixuan_text.setText("筛选");
                    shaixuan_item_0.setVisibility(View.VISIBLE);
                    shaixuan_item_1.setVisibility(View.GONE);

                } else if (shaixuan_item_2.getVisibility() == View.VISIBLE) {  //年龄
                    age_arr = "";
                    for (int i = 1; i < shaixuan_item_2.getChildCount(); i++) {
                        CheckBox cb = (CheckBox) shaixuan_item_2.getChildAt(i);
                        if (cb.isChecked()) {
                            if (age_arr.equals("")) {
                                age_arr = cb.getText().toString();
                            } else {
                                age_arr = age_arr + "@" + cb.getText().toString();
                            }
                        }
                    }
                    // 没有选中任何年龄时 age_arr 仍为 ""
                    if (!age_arr.equals("")) {
                        // The two longer suffixes must go before the bare "岁", or "以下" and "以上"
                        // would be left behind. A label such as "19-32岁" becomes "19-32".
                        age_arr = age_arr.replace("岁以下", "");
                        age_arr = age_arr.replace("岁以上", "");
                        age_arr = age_arr.replace("岁", "");
                        // Each band is rewritten as a birth-year range, where Y is the calendar
                        // year: "18" becomes (Y-18)-Y, "19-32" becomes (Y-32)-(Y-19), "33-50"
                        // becomes (Y-50)-(Y-33), and "51" becomes (Y-200)-(Y-51). The "@"
                        // separators stay, so two bands give two ranges.
                        String[] strings = age_arr.split("@");
                        for (int i = 0; i < strings.length; i++) {
                            if (strings[i].equals("18")) {
                                age_arr = age_arr.replace("18", (calendar.get(Calendar.YEAR) - 18) + "-" + calendar.get(Calendar.YEAR));
                            }
                            if (strings[i].equals("19-32")) {
                                age_arr = age_arr.replace("19-32",(calendar.get(Calendar.YEAR) - 32) + "-" + (calendar.get(Calendar.YEAR) - 19));
                            }
                            if (strings[i].equals("33-50")) {
                                age_arr = age_arr.replace("33-50",(calendar.get(Calendar.YEAR) - 50) + "-" + (calendar.get(Calendar.YEAR) - 33));
                            }
                            if (strings[i].equals("51")) {
                                age_arr = age_arr.replace("51",(calendar.get(Calendar.YEAR) - 200) + "-" + (calendar.get(Calendar.YEAR) - 51));
                            }
                        }
                    }




                    shaixuan_text.setText("筛选");
                    Toast.makeText(ShaiXuanActivity.this, "" + age_arr, Toast.LENGTH_SHORT).show();
                    shaixuan_item_0.setVisibility(View.VISIBLE);
                    shaixuan_item_2.setVisibility(View.GONE);

                } else if (shaixuan_item_3.getVisibility() == View.VISIBLE) {  //身高
                    System.out.println("升高");
                    // Reset first, so that unchecking every box yields "" instead of the previous
                    // selection.
                    height_str_arr = "";
                    for (int i = 1; i < shaixuan_item_3.getChildCount(); i++) {
                        CheckBox cb = (CheckBox) shaixuan_item_3.getChildAt(i);
                        if (cb.isChecked()) {
                            if (height_str_arr.equals("")) {
                                height_str_arr = cb.getText().toString();
                            } else {
                                height_str_arr = height_str_arr + "@" + cb.getText().toString();
                            }
                        }
                    }
                    shaixuan_text.setText("筛选");
                    shaixuan_item_0.setVisibility(View.VISIBLE);
                    shaixuan_item_3.setVisibility(View.GONE);
                    // Units and the below/above words are stripped. Then an open lower band "150"
                    // gets a floor of 0 and an open upper band "191" a ceiling of 500. For
                    // example, "150cm以下@191cm以上" becomes "150@191", then "0-150@191-500".
                    height_str_arr = height_str_arr.replace("cm", "");
                    height_str_arr = height_str_arr.replace("以下", "");
                    height_str_arr = height_str_arr.replace("以上", "");

                    String[] strings = height_str_arr.split("@");
                    // Only the first and last tokens are tested, which relies on boxes being read
                    // in layout order. With nothing checked, split gives one empty token and
                    // neither bound is added.
                    if(strings[0].equals("150")){
                        height_str_arr = "0"+ "-" +height_str_arr;
                    }
                    if(strings[strings.length-1].equals("191")){
                        height_str_arr =height_str_arr + "-" + "500";
                    }

                    Toast.makeText(ShaiXuanActivity.this, "" + height_str_arr, Toast.LENGTH_SHORT).show();

                } else if (shaixuan_item_4.getVisibility() == View.VISIBLE) {  //体重
                    System.out.println("体重");
                    weight_str_arr = "";
                    for (int i = 1; i < shaixuan_item_4.getChildCount(); i++) {
                        CheckBox cb = (CheckBox) shaixuan_item_4.getChildAt(i);
                        if (cb.isChecked()) {
                            if (weight_str_arr.equals("")) {
                                weight_str_arr = cb.getText().toString();
                            } else {
                                weight_str_arr = weight_str_arr + "@" + cb.getText().toString();
                            }
                        }
                    }
                    // Same scheme as height, with bounds 0 and 200: "45kg以下@86kg以上" ends as
                    // "0-45@86-200".
                    weight_str_arr = weight_str_arr.replace("kg", "");
                    weight_str_arr = weight_str_arr.replace("以下", "");
                    weight_str_arr = weight_str_arr.replace("以上", "");

                    String[] strings = weight_str_arr.split("@");
                    if(strings[0].equals("45")){
                        weight_str_arr = "0"+ "-" +weight_str_arr;
                    }
                    if(strings[strings.length-1].equals("86")){
                        weight_str_arr =weight_str_arr + "-" + "200";
                    }

                    shaixuan_text.setText("筛选");
                    shaixuan_item_0.setVisibility(View.VISIBLE);
                    shaixuan_item_4.setVisibility(View.GONE);
                    Toast.makeText(ShaiXuanActivity.this, "" + weight_str_arr, Toast.LENGTH_SHORT).show();
                } else if (shaixuan_item_5.getVisibility() == View.VISIBLE) {  //地区
                    // Nothing is collected here; addr_arr is filled by the address dialog opened
                    // from item_5.
                    shaixuan_text.setText("筛选");
                    shaixuan_item_0.setVisibility(View.VISIBLE);
                    shaixuan_item_5.setVisibility(View.GONE);

                } else if (shaixuan_item_6.getVisibility() == View.VISIBLE) {  //兴趣
                    // A GONE parent grid means the child grid is showing, so confirm first steps
                    // back to the parent level. A later confirm, with the parent grid visible,
                    // builds the final string.
                    if (layout_screen_interest_gridview.getVisibility() == View.GONE) {

                        layout_screen_interest_gridview.setVisibility(View.VISIBLE);
                        layout_screen_interest_gridview2.setVisibility(View.GONE);

                        if (sonInterest1.size() != 0) {//当前点击了子标签，选中添加
                            System.out.println("选择了添加");
                            // list装的是当前父标签名为父集合添加子标签的集合，Map装的是父标签名字和它对应的子标签名字的list
                            interestMapson.put(fatherInterest_str, sonInterest1);
                            // A fresh list is needed because the map now holds the old one;
                            // reusing it would let later child picks change that stored entry.
                            sonInterest1 = new ArrayList<>();

                        } else {//当前没有点击了子标签，选中移除
                            System.out.println("没有选择移除");
                            // Confirming with no child picked drops the current parent from the
                            // chosen parents.
                            interestlistfather.remove(fatherInterest_str);

                        }

                    } else {
                        shaixuan_text.setText("筛选");
                        shaixuan_item_0.setVisibility(View.VISIBLE);
                        shaixuan_item_6.setVisibility(View.GONE);
                        // Parents are joined by "@", each followed by its children with "-".
                        // Parents [A, B], with A -> [a1, a2] and B -> [b1], give "A-a1-a2@B-b1".
                        // Every listed parent needs a map entry, or list2 is null. An empty parent
                        // list leaves interest_arr as it was.
                        for (int i = 0; i < interestlistfather.size(); i++) {
                            if(i==0){
                                interest_arr = interestlistfather.get(i);
                            }else{
                                interest_arr = interest_arr + "@" + interestlistfather.get(i);
                            }
                            List<String> list2 = (List<String>) interestMapson.get(interestlistfather.get(i));
                            for (int j = 0; j < list2.size(); j++) {
                                interest_arr = interest_arr + "-" + list2.get(j);
                            }

                        }
                        Toast.makeText(ShaiXuanActivity.this, interest_arr, Toast.LENGTH_SHORT).show();
                    }
                } else if (shaixuan_item_7.getVisibility() == View.VISIBLE) {  //属性
                    // Built from the checkbox listener's list, not by scanning the grid, so the
                    // order is the order in which boxes were checked. With none checked the value
                    // stays "".
                    tag_arr = "";

                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if(i==0){
                                tag_arr = list.get(i);
                            }else {
                                tag_arr = tag_arr + "@" + list.get(i);
                            }

                        }
                    }
                    shaixuan_text.setText("筛选");
                    shaixuan_item_0.setVisibility(View.VISIBLE);
                    shaixuan_item_7.setVisibility(View.GONE);
                    Toast.makeText(ShaiXuanActivity.this, "" + tag_arr, Toast.LENGTH_SHORT).show();


                } else if (shaixuan_item_8.getVisibility() == View.VISIBLE) {  //星座
                    xinzuo_arr = "";
                    // The constellation boxes sit in a GridLayout that is the panel's child 1. As
                    // in the other panels, the scan starts at index 1, so the grid's child 0 is
                    // not read.
                    GridLayout gridLayout = (GridLayout) shaixuan_item_8.getChildAt(1);
                    for (int i = 1; i < gridLayout.getChildCount(); i++) {
                        CheckBox cb = (CheckBox) gridLayout.getChildAt(i);
                        if (cb.isChecked()) {
                            if (xinzuo_arr.equals("")) {
                                xinzuo_arr = cb.getText().toString();
                            } else {
                                xinzuo_arr = xinzuo_arr + "@" + cb.getText().toString();
                            }
                        }
                    }

                    shaixuan_text.setText("筛选");
                    shaixuan_item_0.setVisibility(View.VISIBLE);
                    shaixuan_item_8.setVisibility(View.GONE);

                    Toast.makeText(ShaiXuanActivity.this, "" + xinzuo_arr, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.item_1:  //性别
                // Sets the title and leaves only this panel visible, which the back and confirm
                // branches depend on.
                shaixuan_text.setText("性别筛选");
                shaixuan_item_0.setVisibility(View.GONE);
                shaixuan_item_1.setVisibility(View.VISIBLE);
                shaixuan_item_2.setVisibility(View.GONE);
                shaixuan_item_3.setVisibility(View.GONE);
                shaixuan_item_4.setVisibility(View.GONE);
                shaixuan_item_5.setVisibility(View.GONE);
                shaixuan_item_6.setVisibility(View.GONE);
                shaixuan_item_7.setVisibility(View.GONE);
                shaixuan_item_8.setVisibility(View.GONE);
                // The two interest grids are hidden only when the linearLayout field is non-null.
                if (linearLayout != null) {
                    layout_screen_interest_gridview.setVisibility(View.GONE);
                    layout_screen_interest_gridview2.setVisibility(View.GONE);
                }

                break;
            case R.id.item_2://年龄
                shaixuan_text.setText("年龄筛选");
                shaixuan_item_0.setVisibility(View.GONE);
                shaixuan_item_1.setVisibility(View.GONE);
                shaixuan_item_2.setVisibility(View.VISIBLE);
                shaixuan_item_3.setVisibility(View.GONE);
                shaixuan_item_4.setVisibility(View.GONE);
                shaixuan_item_5.setVisibility(View.GONE);
                shaixuan_item_6.setVisibility(View.GONE);
                shaixuan_item_7.setVisibility(View.GONE);
                shaixuan_item_8.setVisibility(View.GONE);
                if (linearLayout != null) {
                    layout_screen_interest_gridview.setVisibility(View.GONE);
                    layout_screen_interest_gridview2.setVisibility(View.GONE);
                }

                break;
            case R.id.item_3://身高
                shaixuan_text.setText("身高筛选");
                shaixuan_item_0.setVisibility(View.GONE);
                shaixuan_item_1.setVisibility(View.GONE);
                shaixuan_item_2.setVisibility(View.GONE);
                shaixuan_item_3.setVisibility(View.VISIBLE);
                shaixuan_item_4.setVisibility(View.GONE);
                shaixuan_item_5.setVisibility(View.GONE);
                shaixuan_item_6.setVisibility(View.GONE);
                shaixuan_item_7.setVisibility(View.GONE);
                shaixuan_item_8.setVisibility(View.GONE);
                if (linearLayout != null) {
                    layout_screen_interest_gridview.setVisibility(View.GONE);
                    layout_screen_interest_gridview2.setVisibility(View.GONE);
                }
                break;
            case R.id.item_4://体重
                shaixuan_text.setText("体重筛选");
                shaixuan_item_0.setVisibility(View.GONE);
                shaixuan_item_1.setVisibility(View.GONE);
                shaixuan_item_2.setVisibility(View.GONE);
                shaixuan_item_3.setVisibility(View.GONE);
                shaixuan_item_4.setVisibility(View.VISIBLE);
                shaixuan_item_5.setVisibility(View.GONE);
                shaixuan_item_6.setVisibility(View.GONE);
                shaixuan_item_7.setVisibility(View.GONE);
                shaixuan_item_8.setVisibility(View.GONE);
                if (linearLayout != null) {
                    layout_screen_interest_gridview.setVisibility(View.GONE);
                    layout_screen_interest_gridview2.setVisibility(View.GONE);
                }
                break;
            case R.id.item_5://地区
                // Opens the region picker as a bottom dialog. The choice is stored when a level is
                // selected, with no separate confirm.
                final BottomDialog dialog = new BottomDialog(this);
                dialog.setOnAddressSelectedListener(new OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(Province province, City city, County county, Street street) {
                        // Each non-null level is added with a trailing "/", except street, which
                        // has none. Province P and city C with no county or street give "P/C/".
                        addr_arr =
                                (province == null ? "" : province.name + "/") +
                                        (city == null ? "" : city.name + "/") +
                                        (county == null ? "" : county.name + "/") +
                                        (street == null ? "" : street.name);
                        T.showShort(ShaiXuanActivity.this, addr_arr);
                        dialog.dismiss();
                    }
                });
                dialog.show();

                break;
            case R.id.item_6://兴趣
                // Interests are picked in FatherInterestActivity under request code 0. The string
                // comes back through onActivityResult, which checks only the result code.
                Intent intent = new Intent(ShaiXuanActivity.this, FatherInterestActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.item_7://属性
                attribute_str_arr = null;
                // A new list drops earlier attribute picks, and the grid below is rebuilt, so
                // every box starts unchecked. tag_arr keeps its old value until this panel is
                // confirmed.
                list = new ArrayList<>();
                shaixuan_text.setText("属性筛选");
                shaixuan_item_0.setVisibility(View.GONE);
                shaixuan_item_1.setVisibility(View.GONE);
                shaixuan_item_2.setVisibility(View.GONE);
                shaixuan_item_3.setVisibility(View.GONE);
                shaixuan_item_4.setVisibility(View.GONE);
                shaixuan_item_5.setVisibility(View.GONE);
                shaixuan_item_6.setVisibility(View.GONE);
                shaixuan_item_7.setVisibility(View.VISIBLE);
                shaixuan_item_8.setVisibility(View.GONE);
                if (linearLayout != null) {
                    layout_screen_interest_gridview.setVisibility(View.GONE);
                    layout_screen_interest_gridview2.setVisibility(View.GONE);
                }
                // Attribute names come from the "alltag" entry of the "isLogin" preferences, split
                // on "-". When the entry is missing, split yields one empty name, so a single
                // blank box appears.
                SharedPreferences sharedPreferences1 = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
                String str = sharedPreferences1.getString("alltag", "");
                String[] fruits = str.split("-");

                // Cleared first so reopening the panel does not stack a second copy of every box.
                layout_screen_attribute_gridview.removeAllViews();
                for (int i = 0; i < fruits.length; i++) {
                    LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(ShaiXuanActivity.this).inflate(R.layout.layout_screen_interest_item, null);
                    CheckBox cb = (CheckBox) linearLayout.getChildAt(0);
                    cb.setButtonDrawable(R.drawable.checkbox_style);
                    // Keeps list in step with the boxes: checking appends the box text, and
                    // unchecking removes the first equal entry.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked){
                                list.add(buttonView.getText().toString());
                            }else{
                                list.remove(buttonView.getText().toString());
                            }

                        }
                    });
                    cb.setText(fruits[i].toString());
                    layout_screen_attribute_gridview.addView(linearLayout);
                }

                break;
            case R.id.item_8://星座
                shaixuan_text.setText("星座筛选");
                shaixuan_item_0.setVisibility(View.GONE);
                shaixuan_item_1.setVisibility(View.GONE);
                shaixuan_item_2.setVisibility(View.GONE);
                shaixuan_item_3.setVisibility(View.GONE);
                shaixuan_item_4.setVisibility(View.GONE);
                shaixuan_item_5.setVisibility(View.GONE);
                shaixuan_item_6.setVisibility(View.GONE);
                shaixuan_item_7.setVisibility(View.GONE);
                shaixuan_item_8.setVisibility(View.VISIBLE);
                if (linearLayout != null) {
                    layout_screen_interest_gridview.setVisibility(View.GONE);
                    layout_screen_interest_gridview2.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * The subscription is sticky and runs on the main thread, so a ShaiXuanResult posted before
     * registration is still delivered when onCreate registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShaiXuanResult event){
        // A code of 0 means the filter request succeeded. Every collected filter string, empty ones
        // included, goes back to the caller with result code 5 and this screen closes.
        if(event.getA()==0){
            System.out.println("请求成功");
            Intent intent = new Intent();
            intent.putExtra("sex_str_arr",sex_str_arr);
            intent.putExtra("age_arr",age_arr);
            intent.putExtra("height_str_arr",height_str_arr);
            intent.putExtra("weight_str_arr",weight_str_arr);
            intent.putExtra("xinzuo_arr",xinzuo_arr);
            intent.putExtra("tag_arr",tag_arr);
            intent.putExtra("interest_arr",interest_arr);
            intent.putExtra("addr_arr",addr_arr);
            // The caller receives result code 5 with the eight extras, and the screen closes right
            // after.
            setResult(5,intent);
            finish();
        }
        // A failure code only logs; the screen stays open with its choices intact.
        if(event.getA()==-1){
            System.out.println("加载失败");
        }
    }

    /**
     * Replaces the shared TheSecond.list with an empty list, then sends all eight filter strings
     * with 0 and this to HttpUtils.ShaiXuan. The outcome reaches onEventMainThread as a
     * ShaiXuanResult.
     */
    private void getValue() {
        TheSecond.list = new ArrayList<>();
        HttpUtils.ShaiXuan(sex_str_arr,age_arr,height_str_arr,weight_str_arr,xinzuo_arr,tag_arr,interest_arr,addr_arr,0,this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 101 must carry an intent with a "data" extra, which replaces interest_arr as
        // a whole. Other result codes change nothing.
        if (resultCode == 101) {
            interest_arr = data.getStringExtra("data");

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
