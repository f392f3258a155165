/*
 * Binds contract and follow messages, each a GuanFangMessageUserInfo, to list rows showing
 * nickname, avatar, a date built from the timestamp and a status text that turns into an expiry
 * label for pending items. Tapping a row's look button opens a dialog with the message text: items
 * whose if_see is "no" get an AlertDialog with accept, reject and acknowledge buttons, and others
 * get a plain Dialog sized to the screen. Accept and reject map the item's type_judge to a reply
 * code passed to HttpUtils.judgeIntegralHave along with the position and context. The dialog in
 * use is kept in static fields shared by all adapters, and the list is swapped through
 * onDataChange.
 */
package com.example.toptan.smlife.Message.GuanFangMessage.ContractMessage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.toptan.smlife.R;
import com.example.toptan.smlife.application.App;
import com.example.toptan.smlife.http.HttpUtils;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 签约消息适配器
 */
public class QiMessageAdator extends BaseAdapter {

    /**
     * The caller's list itself is kept, not a copy, and rows index into it by position. It must
     * stay non-null, and every item needs non-null state, if_see and type_judge strings, since
     * getView and the click handlers call equals on them.
     */
    private List<GuanFangMessageUserInfo> list;
    private  Context context;


    /**
     * Static, so one dialog reference is shared by every adapter instance; each look tap
     * overwrites it, and the acknowledge button dismisses whatever dialog it holds at click time.
     */
    public static Dialog alert = null;
    /**
     * Also static; only the if_see "no" path fills it, replacing it on each such tap before create
     * is called.
     */
    public static AlertDialog.Builder builder = null;

    public QiMessageAdator(List<GuanFangMessageUserInfo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    //数据刷新
    public void onDataChange(List<GuanFangMessageUserInfo> list) {

        // Replaces the reference rather than the contents, then tells the list view to ask
        // getCount and getView again.
        this.list = list;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        // Throws if onDataChange or the constructor was given null.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return list.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Holder reuse: child views are inflated and looked up once per new row and stored in the
        // tag, so a recycled row skips findViewById and only rebinds data.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_qi_message_item, null);
            viewHolder.time = (TextView) convertView.findViewById(R.id.message_qi_message_time);
            viewHolder.zhuangtai = (TextView) convertView.findViewById(R.id.message_qi_message_zhuangtai);
            viewHolder.content = (TextView) convertView.findViewById(R.id.message_qi_message_title);
            viewHolder.look = (Button) convertView.findViewById(R.id.message_qi_message_look);
            viewHolder.username = (TextView) convertView.findViewById(R.id.message_qi_message_nick);
            viewHolder.head_piture = (ImageView) convertView.findViewById(R.id.message_qi_message_head);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.username.setText(list.get(position).getNick());
        double timeStamp = list.get(position).getTimeStmp();


        Date day=new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        // When getTimeStmp yields a double like 20240315093000.0, String.valueOf prints it as
        // "2.0240315093E13"; taking index 0, then indices 2 to 5, skips the decimal point and
        // gives "2024", followed by month "03" and day "15", so the row reads 2024年03月15日. The
        // string needs at least nine characters or substring throws.
        String bl_str = String.valueOf(list.get(position).getTimeStmp());
        viewHolder.time.setText(bl_str.substring(0,1)+bl_str.substring(2,5)+"年"+bl_str.substring(5,7)+"月"+bl_str.substring(7,9)+"日");

        viewHolder.content.setText(list.get(position).getNick() + list.get(position).getType());
        // Picasso loads the avatar URL asynchronously and scales it to 200 by 200 pixels before
        // setting it into the reused ImageView.
        Picasso.with(context).
                load(list.get(position).getHead()).
                resize(200, 200).
                into(viewHolder.head_piture);
        //判断是否过期
        if (list.get(position).getState().equals("notice")){
            viewHolder.zhuangtai.setText("消息提醒");
        }else if (list.get(position).getState().equals("未接受")){
            // The current time formatted as yyyyMMddHHmmss becomes a 14-digit number, so
            // subtracting the stored stamp compares them as dates: with now 20240316000000 and
            // stamp 20240315093000 the difference is positive and the row shows 已过期, while a stamp
            // at or after now shows 未处理. Any state other than notice or 未接受 is shown as stored.
            if (Long.valueOf(df.format(day)) - (long)timeStamp<=0){
                viewHolder.zhuangtai.setText("未处理");
            }else {
                viewHolder.zhuangtai.setText("已过期");
            }
        }else {
            viewHolder.zhuangtai.setText(list.get(position).getState());
        }


        //查看
        viewHolder.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Items with if_see "no" get a builder-made dialog with three buttons; every other
                // value takes the plain Dialog branch, which only looks up and wires accept and
                // reject.
                if (list.get(position).getIf_see().equals("no")){
                    View view8 = LayoutInflater.from(context).inflate(R.layout.dialog_qi_message, null);
                    // Hands the item's name and the context to HttpUtils before the dialog is
                    // built.
                    HttpUtils.setContractStyle( list.get(position).getName(),context);




                    builder = new AlertDialog.Builder(context).
                              setView(view8);
                    //初始化控件
                    Button cancel8 = (Button) view8.findViewById(R.id.alog_qi_message_cancel8);
                    Button ok8 = (Button) view8.findViewById(R.id.alog_qi_message_ok8);
                    Button zhidao = (Button) view8.findViewById(R.id.alog_qi_message_zhidao);
                    TextView content = (TextView) view8.findViewById(R.id.dialog_message_content);

                    content.setText(list.get(position).getMsg());

                    double timeStamp = list.get(position).getTimeStmp();
                    Date day=new Date();
                    SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
                    String bl_str= String.valueOf(list.get(position).getTimeStmp());

                    // Same expiry test as the row status: an expired stamp hides accept and reject
                    // and shows the acknowledge button.
                    if (Long.valueOf(df.format(day)) - (long)timeStamp<=0){

                    }else {
                        cancel8.setVisibility(View.GONE);
                        ok8.setVisibility(View.GONE);
                        zhidao.setVisibility(View.VISIBLE);
                    }

                    // Both branches here set all three buttons, so this state check decides the
                    // final visibility: only 未接受 items keep accept and reject, and everything else
                    // shows just the acknowledge button.
                    if (list.get(position).getState().equals("未接受")){

                        cancel8.setVisibility(View.VISIBLE);
                        ok8.setVisibility(View.VISIBLE);
                        zhidao.setVisibility(View.GONE);
                    }else {
                        cancel8.setVisibility(View.GONE);
                        ok8.setVisibility(View.GONE);
                        zhidao.setVisibility(View.VISIBLE);
                    }

                    ok8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Accept replies by type_judge: follows_01 sends follows_03,
                            // contract_03 sends contract_05, contract_04 sends contract_06 and
                            // contract_14 sends contract_17, each with the tag GuanFangQiMessage,
                            // a label and the row position; any other type_judge sends nothing.
                            if (list.get(position).getType_judge().equals("follows_01")){
                                HttpUtils.judgeIntegralHave("follows_03","GuanFangQiMessage","接受关注",position,context);
                            }else if (list.get(position).getType_judge().equals("contract_03")){

                                HttpUtils.judgeIntegralHave("contract_05","GuanFangQiMessage","接受唯一签约",position,context);

                            }else if (list.get(position).getType_judge().equals("contract_04")){

                                HttpUtils.judgeIntegralHave("contract_06","GuanFangQiMessage","接受多重签约",position,context);
                            }else if (list.get(position).getType_judge().equals("contract_14")){

                                //接受或者拒绝妃子的解约
                                HttpUtils.judgeIntegralHave("contract_17","GuanFangQiMessage","接受或者拒绝妃子的解约_接受",position,context);
                            }



                        }
                    });
                    cancel8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // Reject uses the same branches with follows_02, contract_07,
                            // contract_08 and contract_18 as the reply codes; other type_judge
                            // values send nothing.
                            if (list.get(position).getType_judge().equals("follows_01")){

                                HttpUtils.judgeIntegralHave("follows_02","GuanFangQiMessage","拒绝关注",position,context);

                            }else if (list.get(position).getType_judge().equals("contract_03")){

                                HttpUtils.judgeIntegralHave("contract_07","GuanFangQiMessage","拒绝唯一签约",position,context);

                            }else if (list.get(position).getType_judge().equals("contract_04")){
                                HttpUtils.judgeIntegralHave("contract_08","GuanFangQiMessage","拒绝唯一签约",position,context);

                                //接受或者拒绝妃子的解约
                            }else if (list.get(position).getType_judge().equals("contract_14")){

                                HttpUtils.judgeIntegralHave("contract_18","GuanFangQiMessage","接受或者拒绝妃子的解约_拒绝",position,context);
                            }



                        }
                    });
                    zhidao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the static field when tapped, by which time it holds the
                            // dialog assigned from builder.create below.
                            alert.dismiss();
                        }
                    });
                    // Stores the created dialog in the shared static so the acknowledge listener
                    // can reach it.
                    alert = builder.create();
                    alert.show();
                } else {
                    // A bare Dialog with the same layout; its window is centered and sized from
                    // the display before show.
                    alert = new Dialog(context);
                    View view8 = LayoutInflater.
                            from(context).
                            inflate(R.layout.dialog_qi_message, null);
                    alert.setContentView(view8);
                    Window dialogWindow = alert.getWindow();
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    dialogWindow.setGravity(Gravity.CENTER);
                    // Requires the adapter's context to be an Activity; any other Context throws
                    // ClassCastException here.
                    Activity activity = (Activity)context;
                    WindowManager m = activity.getWindowManager();
                    //获取屏幕
                    Display d = m.getDefaultDisplay();

                    WindowManager.LayoutParams p = dialogWindow.getAttributes();
                    // On a 1080 by 1920 display this gives a 972 by 1152 window.
                    p.height = (int) (d.getHeight() * 0.6);   //高度设置为屏幕的0.6
                    p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9
                    dialogWindow.setAttributes(p);
                    alert.show();
                    //初始化控件
                    Button cancel8 = (Button) view8.findViewById(R.id.alog_qi_message_cancel8);
                    Button ok8 = (Button) view8.findViewById(R.id.alog_qi_message_ok8);
                    TextView content = (TextView) view8.findViewById(R.id.dialog_message_content);

                    content.setText(list.get(position).getMsg());
                    //时间戳
                    double timeStamp = list.get(position).getTimeStmp();
                    Date day=new Date();
                    SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
                    String bl_str= String.valueOf(list.get(position).getTimeStmp());
                    // Expiry hides accept and reject, but the state check below sets both buttons
                    // either way, so the state alone decides what shows.
                    if (Long.valueOf(df.format(day)) - (long)timeStamp<=0){
                    }else {
                        cancel8.setVisibility(View.GONE);
                        ok8.setVisibility(View.GONE);
                    }

                    if (list.get(position).getState().equals("未接受")){
                        cancel8.setVisibility(View.VISIBLE);
                        ok8.setVisibility(View.VISIBLE);
                    }else {
                        cancel8.setVisibility(View.GONE);
                        ok8.setVisibility(View.GONE);
                    }

                    ok8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            System.out.println("点击了接受2"+ list.get(position).getType_judge());
                            SharedPreferences preferences = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
                            String token =    preferences
                                    .getString("token", "");
                            // Same reply-code mapping as the builder dialog's accept button.
                            if (list.get(position).getType_judge().equals("follows_01")){
                                HttpUtils.judgeIntegralHave("follows_03","GuanFangQiMessage","接受关注",position,context);
                            }else if (list.get(position).getType_judge().equals("contract_03")){
                                HttpUtils.judgeIntegralHave("contract_05","GuanFangQiMessage","接受唯一签约",position,context);
                            }else if (list.get(position).getType_judge().equals("contract_04")){
                                HttpUtils.judgeIntegralHave("contract_06","GuanFangQiMessage","接受多重签约",position,context);
                            }else if (list.get(position).getType_judge().equals("contract_14")){
                                //接受或者拒绝妃子的解约
                                HttpUtils.judgeIntegralHave("contract_17","GuanFangQiMessage","接受或者拒绝妃子的解约_接受",position,context);
                            }
                        }
                    });
                    cancel8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            System.out.println("点击了滚2"+ list.get(position).getType_judge());
                            SharedPreferences preferences = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
                            String token =    preferences
                                    .getString("token", "");
                            // Same reply-code mapping as the builder dialog's reject button, with
                            // contract_04 labelled 拒绝多重签约.
                            if (list.get(position).getType_judge().equals("follows_01")){
                                HttpUtils.judgeIntegralHave("follows_02","GuanFangQiMessage","拒绝关注",position,context);
                            }else if (list.get(position).getType_judge().equals("contract_03")){

                                HttpUtils.judgeIntegralHave("contract_07","GuanFangQiMessage","拒绝唯一签约",position,context);
                            }else if (list.get(position).getType_judge().equals("contract_04")){

                                HttpUtils.judgeIntegralHave("contract_08","GuanFangQiMessage","拒绝多重签约",position,context);

                                //接受或者拒绝妃子的解约
                            }else if (list.get(position).getType_judge().equals("contract_14")){
                                HttpUtils.judgeIntegralHave("contract_18","GuanFangQiMessage","接受或者拒绝妃子的解约_拒绝",position,context);
                            }




                        }
                    });


                }

            }
        });

        // The returned view carries its ViewHolder in its tag, which the next getView call for
        // this recycled row reads back.
        return convertView;

    }

    /**
     * Caches the six child views of one row so getView can rebind them without searching the
     * layout again.
     */
    public class ViewHolder {
        //消息时间
        TextView time;
        //状态
        TextView zhuangtai;
        //内容
        TextView content;
        //查看
        Button look;
        //名字
        TextView username;
        //头像
        ImageView head_piture;

    }
}
