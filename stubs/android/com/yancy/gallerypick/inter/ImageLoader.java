// Stand-in for the GalleryPick library (com.yancy.gallerypick, not served): the image-loading hook
// that the picker uses to draw each image; the app supplies it through GalleryConfig.Builder.imageLoader.
package com.yancy.gallerypick.inter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader extends java.io.Serializable {

    void displayImage(Activity activity, Context context, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
