// Stand-in for the GalleryPick library (com.yancy.gallerypick, not served): opens a picker screen
// that lists the images in storage and hands the chosen paths back through the config's
// IHandlerCallBack. There is no camera in this stand-in: openCamera opens the same picker, so a
// picture already in storage stands for the one the camera would take.
package com.yancy.gallerypick.config;

import android.app.Activity;
import android.content.Intent;

import com.yancy.gallerypick.activity.GalleryActivity;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;

import java.util.List;

public class GalleryPick {

    private static GalleryPick instance;
    private GalleryConfig galleryConfig;

    public static GalleryPick getInstance() {
        if (instance == null) {
            instance = new GalleryPick();
        }
        return instance;
    }

    public GalleryPick setGalleryConfig(GalleryConfig galleryConfig) {
        this.galleryConfig = galleryConfig;
        return this;
    }

    public void open(Activity activity) {
        IHandlerCallBack callBack = galleryConfig.getIHandlerCallBack();
        if (callBack != null) {
            callBack.onStart();
        }
        activity.startActivity(new Intent(activity, GalleryActivity.class));
    }

    public void openCamera(Activity activity) {
        open(activity);
    }

    // Read by the picker screen.
    public static ImageLoader imageLoader() {
        return getInstance().galleryConfig.getImageLoader();
    }

    public static IHandlerCallBack callBack() {
        return getInstance().galleryConfig.getIHandlerCallBack();
    }

    public static List<String> chosen() {
        return getInstance().galleryConfig.getPathList();
    }

    public static boolean multiSelect() {
        return getInstance().galleryConfig.isMultiSelect();
    }

    public static int maxSize() {
        return getInstance().galleryConfig.getMaxSize();
    }
}
