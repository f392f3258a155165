package com.example.toptan.smlife.Message.GuanFangMessage.ContractMessage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.toptan.smlife.R;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 签约消息适配器（RecyclerView版，取代QiMessageAdator）：每行显示头像、昵称、消息类型、日期和状态，
 * 点击一行或"查看"时交给OnItemClickListener，由界面弹出处理的对话框。
 */
public class NewQiMessageAdapter extends RecyclerView.Adapter<NewQiMessageAdapter.ViewHolder> {

    private List<GuanFangMessageUserInfo> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * The list is kept by reference, not copied, so pages appended to it show on the next refresh.
     */
    public NewQiMessageAdapter(List<GuanFangMessageUserInfo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_qi_message_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        viewHolder.username.setText(list.get(position).getNick());
        double timeStamp = list.get(position).getTimeStmp();

        Date day = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        // The timestamp is a yyyyMMddHHmmss number held as a double, so its text is like
        // "2.0240102120000E13": character 0 and characters 2 to 4 give the year, then month and day.
        String bl_str = String.valueOf(list.get(position).getTimeStmp());
        viewHolder.time.setText(bl_str.substring(0, 1) + bl_str.substring(2, 5) + "年" + bl_str.substring(5, 7) + "月" + bl_str.substring(7, 9) + "日");

        viewHolder.content.setText(list.get(position).getNick() + list.get(position).getType());
        Picasso.with(context).
                load(list.get(position).getHead()).
                resize(200, 200).
                into(viewHolder.head_piture);
        //判断是否过期
        if (list.get(position).getState().equals("notice")) {
            viewHolder.zhuangtai.setText("消息提醒");
        } else if (list.get(position).getState().equals("未接受")) {
            if (Long.valueOf(df.format(day)) - (long) timeStamp <= 0) {
                viewHolder.zhuangtai.setText("未处理");
            } else {
                viewHolder.zhuangtai.setText("已过期");
            }
        } else {
            viewHolder.zhuangtai.setText(list.get(position).getState());
        }

        //查看
        View.OnClickListener look = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // XRecyclerView counts its refresh header as layout position 0, so one is
                    // subtracted to give the index into the list.
                    int position = viewHolder.getLayoutPosition();
                    onItemClickListener.onItemClick(viewHolder.itemView, position - 1);
                }
            }
        };
        viewHolder.itemView.setOnClickListener(look);
        viewHolder.look.setOnClickListener(look);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView head_piture;
        TextView time, zhuangtai, content, username;
        Button look;

        public ViewHolder(View view) {
            super(view);
            time = (TextView) view.findViewById(R.id.message_qi_message_time);
            zhuangtai = (TextView) view.findViewById(R.id.message_qi_message_zhuangtai);
            content = (TextView) view.findViewById(R.id.message_qi_message_title);
            look = (Button) view.findViewById(R.id.message_qi_message_look);
            username = (TextView) view.findViewById(R.id.message_qi_message_nick);
            head_piture = (ImageView) view.findViewById(R.id.message_qi_message_head);
        }
    }
}
