/*
 * Lets a user pick a place on a Baidu map, either by dragging the map or by typing an address.
 * getCentraPointlAdderss installs a listener that reverse-geocodes the map centre each time a drag
 * or zoom ends. getAddress forward-geocodes typed text and recentres the map on the hit. Both
 * paths write ChoiceAddressActivity.addressFound and lngLat from asynchronous GeoCoder callbacks,
 * so whichever callback finishes last decides their values. setcentralPosition moves the camera to
 * given coordinates, and isAvilible checks whether a package is installed.
 */
package com.example.toptan.smlife.BDMapUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.example.toptan.smlife.Play.Party.ChoiceAddressActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers around the Baidu map SDK; results are reported through Toasts and the static
 * fields ChoiceAddressActivity.addressFound and ChoiceAddressActivity.lngLat rather than return values.
 */
public class BDMapUtils {

    //获取中心点的位置和地址
    public static void getCentraPointlAdderss(final BaiduMap mBaiduMap, final Context context, final EditText search){
        // Replaces any status-change listener set earlier on this map, so only the EditText and
        // Context from the latest call receive results.
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Applies the final status back to the map, then reverse-geocodes its centre.
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
                updateMapState(mapStatus,context,search);

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }
        });
    }


    /**
     * Each call creates a new GeoCoder, and its result arrives later through the listener, not
     * through a return value.
     */
    private static void updateMapState(MapStatus status,final Context context, final EditText search) {
        //地图状态的中心点
        LatLng target = status.target;
        //实例化一个地理编码查询对象
        GeoCoder geoCoder = GeoCoder.newInstance();
        //设置反地理编码位置坐标
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                if (geoCodeResult != null && geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    //详细地址获取失敗
                }
                //转换经纬度后的结果
                Toast.makeText(context,geoCodeResult.getAddress(),Toast.LENGTH_LONG).show();
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // On success addressFound becomes true and lngLat is stored as "longitude,latitude",
                // longitude first; e.g. a point at 116.4 E, 39.9 N is stored as "116.4,39.9".
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    ChoiceAddressActivity.addressFound=true;
                    // The field shows the base address followed by the semantic description, with
                    // no separator between them.
                    search.setText(reverseGeoCodeResult.getAddress()+reverseGeoCodeResult.getSematicDescription());
                    ChoiceAddressActivity.lngLat=reverseGeoCodeResult.getLocation().longitude+","+reverseGeoCodeResult.getLocation().latitude;

                    Toast.makeText(context,reverseGeoCodeResult.getAddress()+reverseGeoCodeResult.getSematicDescription(),Toast.LENGTH_LONG).show();
                } else {
                    //未能找到结果
                    Toast.makeText(context,"抱歉，未能找到结果",Toast.LENGTH_LONG).show();
                    // Clears addressFound on failure so the activity can tell that the current text has no
                    // coordinate behind it.
                    ChoiceAddressActivity.addressFound=false;
                }


            }
        };
        // The listener is registered before the request is sent, so the GeoCoder already has
        // somewhere to deliver the result.
        geoCoder.setOnGetGeoCodeResultListener(listener);
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(target));

    }

    /*
    * 设置地图中心定位
    *    lng表示经度
    *    lat  表示纬度
    * */
    public static void  setcentralPosition(int time, BaiduMap mBaidumap, double lng, double lat,int state){
        System.out.println("开始设置定位了1");
        // Any time other than 1 zooms to level 18 whatever state is. When time is 1, only state 0
        // moves the map, at zoom 22, and any other state leaves the map unchanged.
        if (time!=1){
            // LatLng takes latitude first, so the arguments are swapped relative to this method's
            // (lng, lat) parameters.
            LatLng cenpt = new LatLng(lat,lng);
            //定义地图状态
            MapStatus mMapStatus = new MapStatus.Builder()
                    .target(cenpt)
                    .zoom(18)
                    .build();
            //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            //改变地图状态
            mBaidumap.setMapStatus(mMapStatusUpdate);
        }else if (state==0){
            System.out.println("开始设置定位了2");
            LatLng cenpt = new LatLng(lat,lng);
            //定义地图状态
            MapStatus mMapStatus = new MapStatus.Builder()
                    .target(cenpt)
                    .zoom(22)
                    .build();
            //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            //改变地图状态
            mBaidumap.setMapStatus(mMapStatusUpdate);
        }

    }


    //通过地址获取经纬度
    public static void getAddress(final String city,final  Context context, final BaiduMap mBaidumap) {

        // Splitting on the province character 省 decides the path, e.g. "广东省广州市天河区" gives ["广东",
        // "广州市天河区"], length 2. Text without 省 gives one part, so the else branch runs.
        String[] lol=city.split("省");
        // The toast shows the number of parts the split produced.
        final Toast toast= Toast.makeText(context,"抱歉"+lol.length,Toast.LENGTH_LONG);
        toast.show();
        if (lol.length>1){
            GeoCoder geoCoder = GeoCoder.newInstance();
            OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                    // This branch moves the map, sets addressFound and writes ChoiceAddressActivity.lngLat,
                    // like the branch below.
                    if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                        ChoiceAddressActivity.lngLat=geoCodeResult.getLocation().longitude +","+geoCodeResult.getLocation().latitude;
                        ChoiceAddressActivity.addressFound=true;
                        //转换经纬度后的结果
                        Toast.makeText(context,geoCodeResult.getAddress()+geoCodeResult.getLocation(),Toast.LENGTH_LONG).show();
                        //定义地图状态
                        MapStatus mMapStatus = new MapStatus.Builder()
                                .target(geoCodeResult.getLocation())
                                .zoom(22)
                                .build();
                        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
                        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                        //改变地图状态
                        mBaidumap.setMapStatus(mMapStatusUpdate);
                    } else {
                        //未能找到结果
                        Toast.makeText(context,"抱歉，未能找到结果",Toast.LENGTH_LONG).show();
                        ChoiceAddressActivity.addressFound=false;
                    }
                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                    if (reverseGeoCodeResult != null && reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                        //详细地址获取失敗
                    }
                }
            };
            geoCoder.setOnGetGeoCodeResultListener(listener);
            String[] arrage=city.split("省");
            // With the example above, the city is "广东" and the address is the input with every
            // "广东" removed, i.e. "省广州市天河区".
            geoCoder.geocode(new GeoCodeOption().city(arrage[0]).address(city.replace(arrage[0],"")));
        }else{
            GeoCoder geoCoder = GeoCoder.newInstance();
            OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                    if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                        ChoiceAddressActivity.lngLat=geoCodeResult.getLocation().longitude +","+geoCodeResult.getLocation().latitude;
                        ChoiceAddressActivity.addressFound=true;
                        //转换经纬度后的结果
                        Toast.makeText(context,geoCodeResult.getAddress()+geoCodeResult.getLocation(),Toast.LENGTH_LONG).show();
                        //定义地图状态
                        MapStatus mMapStatus = new MapStatus.Builder()
                                .target(geoCodeResult.getLocation())
                                .zoom(22)
                                .build();
                        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
                        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                        //改变地图状态
                        mBaidumap.setMapStatus(mMapStatusUpdate);
                    } else {
                        //未能找到结果
                        Toast.makeText(context,"抱歉，未能找到结果",Toast.LENGTH_LONG).show();
                        ChoiceAddressActivity.addressFound=false;
                    }
                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                    if (reverseGeoCodeResult != null && reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                        //详细地址获取失敗
                    }
                }
            };
            geoCoder.setOnGetGeoCodeResultListener(listener);

            // The city context comes from the "mycity" entry in the "isLogin" preferences. The
            // text before the first "/" is used, e.g. "A/B" gives "A".
            SharedPreferences shareed = context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            final String mycitys = shareed.getString("mycity", "");
            String[] arrages=mycitys.split("/");
            // With one part the whole input is sent as the address; an empty
            // "mycity" gives an empty city.
            geoCoder.geocode(new GeoCodeOption().city(arrages[0]).address(city));

        }


    }

    /*
    * 判断是否安装了某个应用
    * */
    public static boolean isAvilible(Context context, String packageName){
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if(packageInfos != null){
            // Gathers every installed package name, so the result is true only on an exact match.
            // A null package list gives false.
            for(int i = 0; i < packageInfos.size(); i++){
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

}
