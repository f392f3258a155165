/*
 * Shows a list of image paths or URLs as square cells, loading each one through Glide. The adapter
 * holds the caller's list reference, so the count and content always reflect the list's current
 * state.
 */
package com.example.toptan.smlife.MyUtils.GalleryPick;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 显示已选择的图片（一行三张）。列表与调用者共用，调用者改完后 notifyDataSetChanged 即可。
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {

    private Context context;
    private List<String> result;

    public PhotoAdapter(Context context, List<String> result) {
        this.context = context;
        this.result = result;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Integer division of the screen width. For example, 1080 px gives 360 px cells and 1081
        // px also gives 360 px.
        int size = context.getResources().getDisplayMetrics().widthPixels / 3;
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        // Four pixels on every side, so a 360 px cell shows a 352 px picture with gaps between
        // neighbours.
        imageView.setPadding(4, 4, 4, 4);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide loads asynchronously. Calling into on a recycled ImageView replaces that view's
        // earlier request, so an old picture does not land in the wrong cell.
        Glide.with(context).load(result.get(position)).centerCrop().into(holder.image);
    }

    @Override
    public int getItemCount() {
        // Read from the shared list on each call.
        return result.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ViewHolder(ImageView itemView) {
            super(itemView);
            image = itemView;
        }
    }
}
