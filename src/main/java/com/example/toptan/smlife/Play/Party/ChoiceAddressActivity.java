/*
 * Lets the user pick a party address on a Baidu map. It first shows the current centre address in
 * the search box, then centres the map on the position saved under "pos" in the "isLogin"
 * preferences. The search button looks up the typed text, and confirming returns the text plus
 * lngLat as result code 10. Both addressFound and lngLat are static fields, so whatever code sets
 * them shares them with this screen. The MapView is told of each lifecycle step.
 */
package com.example.toptan.smlife.Play.Party;

import android.content.Intent;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.example.toptan.smlife.BDMapUtils.BDMapUtils;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;

public class ChoiceAddressActivity extends BasedActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.bt_ser)
    Button btSer;
    /**
     * Looked up with findViewById instead of ButterKnife. It must be set before getMap and before
     * the lifecycle calls below use it.
     */
    private MapView bmapView;
    private BaiduMap mBaiduMap;
    private Geocoder geocoder;
    /**
     * Stays 0 and is passed unchanged as the zoom argument when the map is centred.
     */
    private int zoomLevel = 0;
    //判断小伙伴是否存在
    public static boolean addressFound = false;
    //因为是实时的找到小伙伴的经纬度
    public static String lngLat = "";
    @BindView(R.id.querry)
    TextView querry;
    String[] arrayStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_addr);
        ButterKnife.bind(this);
        bmapView = (MapView) findViewById(R.id.bmapView);
        mBaiduMap = bmapView.getMap();

        //先显示当前位置
        BDMapUtils.getCentraPointlAdderss(mBaiduMap, this, search);
        //然后再找到小仙女的位置即可
        arrayStr = getSharedPreferences("isLogin", MODE_PRIVATE).getString("pos", "").split(",");
        if (arrayStr.length >= 2) {
            BDMapUtils.setcentralPosition(1, mBaiduMap, Double.valueOf(arrayStr[0]), Double.valueOf(arrayStr[1]), zoomLevel);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Baidu's MapView has to get onDestroy, onResume and onPause from its activity. These
        // three overrides pass each one on after calling super.
        bmapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        bmapView.onPause();
    }

    @OnClick({R.id.back, R.id.querry, R.id.bt_ser})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.querry:
                if (addressFound) {
                    Intent intent = new Intent();
                    // Result format is "address@lngLat", so the caller must split on '@'.
                    intent.putExtra("pos", search.getText().toString() + "@"+ lngLat
                            );
                    // Result code 10 is fixed, so the caller must check for 10 rather than
                    // RESULT_OK.
                    setResult(10, intent);
                    finish();
                } else {
                    Toast.makeText(ChoiceAddressActivity.this, "你的小伙伴不能找到你", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.bt_ser:
                // An empty search box sends no lookup at all.
                if (search.getText().toString().length() != 0) {
                    BDMapUtils.getAddress(search.getText().toString(), this, mBaiduMap);
                }
                break;
        }
    }
}
