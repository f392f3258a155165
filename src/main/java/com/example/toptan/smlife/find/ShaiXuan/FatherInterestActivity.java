/*
 * Shows the first element of each entry in HttpUtils.interest_list as a grid, opens
 * SonInterestActivity for a tapped entry and collects the chosen entries. A tap records the
 * entry's label in name and oneStr, then starts the child with request code 100. A result code of
 * 1 stores oneStr under name and moves name to the end of list; any other code just clears both
 * fields. The ok button joins the stored values in list order with "@" and returns them under
 * "data" with result code 101.
 */
package com.example.toptan.smlife.find.ShaiXuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FatherInterestActivity extends BasedActivity {
    //通过适配器向item中填充数据
    private SimpleAdapter adapter;
    //存入数据的list集合
    private List<Map<String, Object>> data_list;
    private LinearLayout linearLayout;
    /**
     * Public and static, so code outside this activity can read or change it; it holds the label
     * of the last tapped entry until onActivityResult clears it.
     */
    public static String oneStr="";
    private String name="";//键
    /**
     * Chosen keys in the order they were last selected, with each key held at most once.
     */
    private List<String> list = new ArrayList<>();//数组
    private Map<String,String> map = new HashMap<>();//用于筛选完成返回的数据


    @BindView(R.id.gl_father_interest)
    GridView glFatherInterest;

    @BindView(R.id.ok)
    TextView ok;

    @BindView(R.id.back)
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_father_interest);
        ButterKnife.bind(this);
        Init();
    }

    private void Init() {
        data_list = getData();
        // Binds each map's "text" value to the item layout's R.id.text view, giving one grid cell
        // per entry of interest_list.
        adapter = new SimpleAdapter(this, data_list,
                R.layout.layout_screen_interest_item0, new String[]{"text"}, new int[]{R.id.text});
        glFatherInterest.setAdapter(adapter);
        glFatherInterest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(FatherInterestActivity.this,SonInterestActivity.class);
                // position also indexes interest_list, so the grid order must match the order that
                // getData builds.
                intent.putExtra("fi", position);
                name=HttpUtils.interest_list.get(position).get(0).toString();
                oneStr=HttpUtils.interest_list.get(position).get(0).toString();//获取键的名称
                if (true){
                    intent.putExtra("data", "");
                }
                startActivityForResult(intent, 100);
            }
        });

    }

    /**
     * Rebuilds data_list from scratch on every call, so an empty interest_list gives an empty
     * grid.
     */
    public List<Map<String, Object>> getData() {
        data_list = new ArrayList<Map<String, Object>>();

        for (int i = 0; i < HttpUtils.interest_list.size(); i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("text", HttpUtils.interest_list.get(i).get(0).toString());
            data_list.add(map);
        }
        return data_list;
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Neither requestCode nor the returned Intent is checked; only resultCode decides whether
        // the tapped entry is kept.
        if (resultCode==1){//选中
            System.out.println("添加");
            //存入本地map
            map.put(name,oneStr);
            // Removing before adding keeps one copy of each key and moves a reselected key to the
            // end: selecting A, then B, then A again leaves list as [B, A].
            list.remove(name);//如果存在则删除这个key
            list.add(name);//添加
            oneStr="";
            name="";
        }else {//没有选择
            System.out.println("不添加");
            oneStr="";
            name="";
        }
    }

    @OnClick({R.id.ok, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ok:
                // With list [B, A] this builds B's value, then "@", then A's value; an empty list
                // finishes without setting a result.
                if (list.size()>0){//整理数组进行返回
                    String str="";
                    for (int i=0;i<list.size();i++){
                        if (i==0){
                            str=map.get(list.get(i));
                        }else{
                            str=str+"@"+map.get(list.get(i));
                        }
                    }
                    Intent intent1 = new Intent();
                    intent1.putExtra("data", str);
                    FatherInterestActivity.this.setResult(101, intent1);
                    FatherInterestActivity.this.finish();
                }else {
                    FatherInterestActivity.this.finish();
                }
                break;
            case R.id.back:
                FatherInterestActivity.this.finish();
                break;
        }
    }
}
