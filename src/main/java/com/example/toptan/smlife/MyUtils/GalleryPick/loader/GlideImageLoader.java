/*
 * Lets the GalleryPick image picker load pictures through Glide. displayImage center-crops a path
 * at the size the picker asks for, and clearMemoryCache empties Glide's memory cache.
 */
package com.example.toptan.smlife.MyUtils.GalleryPick.loader;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.toptan.smlife.application.App;
import com.yancy.gallerypick.inter.ImageLoader;

/**
 * 图片选择器用 Glide 加载图片
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, Context context, String path, ImageView imageView, int width, int height) {
        // override decodes the image at the width and height passed in, not at the ImageView's own
        // size.
        Glide.with(context)
                .load(path)
                .centerCrop()
                .override(width, height)
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Uses the app-wide context held in App, so no Activity is needed here.
        Glide.get(App.context).clearMemory();
    }
}
