package com.example.toptan.smlife.BDMapUtils;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.example.toptan.smlife.application.App;

/*
* 百度定位监听：保存当前位置和城市*/
public class MyLocationListener implements BDLocationListener {

    @Override
    public void onReceiveLocation(BDLocation location) {
        // 61 GPS定位, 161 网络定位, 66 离线定位 carry a position; any other type is a failed fix.
        if (location == null || (location.getLocType() != BDLocation.TypeGpsLocation
                && location.getLocType() != BDLocation.TypeNetWorkLocation
                && location.getLocType() != BDLocation.TypeOffLineLocation)) {
            System.out.println("定位失败");
            return;
        }
        System.out.println("定位成功" + location.getAddrStr());
        SharedPreferences sharedPreferences = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
        // "pos" is "longitude,latitude" (ChoiceAddressActivity reads [0] as longitude); "mycity" is
        // "city/district" (BDMapUtils uses the part before "/" as the city).
        sharedPreferences.edit()
                .putString("pos", location.getLongitude() + "," + location.getLatitude())
                .putString("mycity", location.getCity() + "/" + location.getDistrict())
                .commit();
    }
}
