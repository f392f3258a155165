// Stand-in for the JDAddressSelector library (not served): a dialog at the bottom of the screen where an address
// is chosen in steps (province, then city, then county) from a small built-in list. Picking a county hands the
// choice to the listener (this data set has no streets, so the street is null). The line above the list shows the
// choice so far; tapping it steps back one level.
package chihane.jdaddressselector;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;

public class BottomDialog extends Dialog {
    /** Province -> city -> counties. */
    private static final String[][][] DATA = {
            {{"北京市"}, {"北京市", "东城区", "西城区", "朝阳区", "海淀区"}},
            {{"上海市"}, {"上海市", "黄浦区", "徐汇区", "浦东新区"}},
            {{"广东省"}, {"广州市", "天河区", "越秀区", "海珠区"}, {"深圳市", "福田区", "南山区", "宝安区"}},
            {{"浙江省"}, {"杭州市", "西湖区", "上城区", "拱墅区"}, {"宁波市", "海曙区", "鄞州区"}},
            {{"四川省"}, {"成都市", "锦江区", "武侯区", "青羊区"}},
    };

    private final TextView pathView;
    private final ArrayAdapter<String> adapter;
    private OnAddressSelectedListener listener;
    private int provinceIndex = -1;
    private int cityIndex = -1;

    public BottomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        pathView = new TextView(context);
        pathView.setTextColor(Color.parseColor("#e4393c"));
        pathView.setTextSize(16);
        int pad = (int) (12 * dp);
        pathView.setPadding(pad, pad, pad, pad);
        pathView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cityIndex >= 0) {
                    cityIndex = -1;
                } else {
                    provinceIndex = -1;
                }
                refresh();
            }
        });
        root.addView(pathView);
        ListView listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(position);
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (256 * dp)));
        setContentView(root);

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        refresh();
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    private void choose(int position) {
        if (provinceIndex < 0) {
            provinceIndex = position;
        } else if (cityIndex < 0) {
            cityIndex = position;
        } else if (listener != null) {
            Province province = new Province();
            province.name = DATA[provinceIndex][0][0];
            City city = new City();
            city.name = DATA[provinceIndex][cityIndex + 1][0];
            County county = new County();
            county.name = DATA[provinceIndex][cityIndex + 1][position + 1];
            listener.onAddressSelected(province, city, county, null);
            return;
        }
        refresh();
    }

    private void refresh() {
        List<String> names = new ArrayList<>();
        StringBuilder path = new StringBuilder();
        if (provinceIndex < 0) {
            for (String[][] province : DATA) {
                names.add(province[0][0]);
            }
        } else if (cityIndex < 0) {
            path.append(DATA[provinceIndex][0][0]).append(" ");
            for (int i = 1; i < DATA[provinceIndex].length; i++) {
                names.add(DATA[provinceIndex][i][0]);
            }
        } else {
            String[] city = DATA[provinceIndex][cityIndex + 1];
            path.append(DATA[provinceIndex][0][0]).append(" ").append(city[0]).append(" ");
            for (int i = 1; i < city.length; i++) {
                names.add(city[i]);
            }
        }
        pathView.setText(path.append("请选择").toString());
        adapter.clear();
        adapter.addAll(names);
    }
}
