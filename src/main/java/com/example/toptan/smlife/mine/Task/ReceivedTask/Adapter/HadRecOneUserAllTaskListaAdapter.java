/*
 * Shows a list of HadRecOneUserAllTaskInfo records in an AdapterView, one row per record with a
 * date range and the task content. The caller passes the list and a Context at construction and
 * can swap in a new list with UpData, which triggers a redraw. getView reuses row views through a
 * ViewHolder kept in each view's tag.
 */
package com.example.toptan.smlife.mine.Task.ReceivedTask.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.toptan.smlife.R;

import java.util.List;

public class HadRecOneUserAllTaskListaAdapter extends BaseAdapter{
    private List<HadRecOneUserAllTaskInfo> list;
    private Context context;
    public HadRecOneUserAllTaskListaAdapter(List<HadRecOneUserAllTaskInfo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * A null argument is ignored and leaves the current list and display as they were.
     */
    public void UpData(List<HadRecOneUserAllTaskInfo> lists){
        if(lists!=null){
            list = lists;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh view is inflated and has its child views looked up only on this branch. A
        // recycled view brings its holder back through getTag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_task_me_give_one_user_all_task_item, null);
            viewHolder.time = (TextView) convertView.findViewById(R.id.mine_task_me_give_one_user_all_task_item_time);
            viewHolder.text = (TextView) convertView.findViewById(R.id.mine_task_me_give_one_user_all_task_item_text);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String start = list.get(position).getStartTime();
        String end =  list.get(position).getEndTime();
        // Start and end must each have at least eight characters, or substring throws. For
        // example, "20180305" and "20180310" give 2018年03月05日 - 2018年03月10日.
        String start1 = start.substring(0,4)+"年"+start.substring(4,6)+"月"+start.substring(6,8)+"日";
        String end1 = end.substring(0,4)+"年"+end.substring(4,6)+"月"+end.substring(6,8)+"日";
        viewHolder.time.setText(start1+" - "+end1);
        System.out.println(list.get(position).getTask_content());
        viewHolder.text.setText(list.get(position).getTask_content());
        return convertView;
    }

    public  class ViewHolder {
        TextView time;
        TextView text;
    }
}
