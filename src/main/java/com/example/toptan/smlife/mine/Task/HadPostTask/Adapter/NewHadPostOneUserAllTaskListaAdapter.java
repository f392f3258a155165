package com.example.toptan.smlife.mine.Task.HadPostTask.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.toptan.smlife.R;

import java.util.List;

/**
 * RecyclerView version of HadPostOneUserAllTaskListaAdapter: the start and end date and the
 * content of each task I posted to one person.
 */
public class NewHadPostOneUserAllTaskListaAdapter extends RecyclerView.Adapter<NewHadPostOneUserAllTaskListaAdapter.ViewHolder> {

    /**
     * Must not be null, because getItemCount calls size on it directly.
     */
    private List<HadPostOneUserAllTaskInfo> list;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public NewHadPostOneUserAllTaskListaAdapter(List<HadPostOneUserAllTaskInfo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Only rows bound after this call get the click handler, since onBindViewHolder attaches one
     * only when a listener is already set; call it before the adapter is attached.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mine_task_me_give_one_user_all_task_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Both strings need at least eight characters: a shorter one makes substring throw
        // StringIndexOutOfBoundsException, and a null one throws NullPointerException.
        String start = list.get(position).getStartTime();
        String end = list.get(position).getEndTime();
        // Takes the first eight characters as year, month and day, e.g. "20240315" becomes
        // 2024年03月15日.
        String startTime = start.substring(0, 4) + "年" + start.substring(4, 6) + "月" + start.substring(6, 8) + "日";
        String endTime = end.substring(0, 4) + "年" + end.substring(4, 6) + "月" + end.substring(6, 8) + "日";
        holder.time.setText(startTime + " - " + endTime);
        holder.text.setText(list.get(position).getTask_content());
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            // A new listener object is made on every bind and replaces the one left from the row's
            // previous use.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reported as the layout position; HadPostOneUserAllTaskListActivity takes the
                    // XRecyclerView refresh header off itself.
                    int position = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView time;
        TextView text;

        ViewHolder(View view) {
            super(view);
            time = (TextView) view.findViewById(R.id.mine_task_me_give_one_user_all_task_item_time);
            text = (TextView) view.findViewById(R.id.mine_task_me_give_one_user_all_task_item_text);
        }
    }
}
