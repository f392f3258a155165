/*
 * Shows a paged, pull-to-refresh list of follow and contract request messages, and opens each one
 * in a dialog where the user can accept or reject it. Requests go out through HttpUtils, and
 * results come back as EventBus events handled on the main thread. A QiMessage event fills the
 * list from the static HttpUtils.message_qi, AddFollowsBlack reports seen and handled outcomes,
 * and judgeIntegralHaveRequstReceiveGuaZhuResult decides the next step of an accept or reject. The
 * position, builder and alert fields carry the tapped item and its dialog from the click to those
 * later events.
 */
package com.example.toptan.smlife.Message.GuanFangMessage.ContractMessage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.toptan.smlife.EventbusClass.AddFollowsBlack;
import com.example.toptan.smlife.EventbusClass.QiMessage;
import com.example.toptan.smlife.EventbusClass.judgeIntegralHaveRequstReceiveGuaZhuResult;
import com.example.toptan.smlife.Message.GuanFangMessage.AllDialog;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.MyView.PersonListView;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.application.App;
import com.example.toptan.smlife.http.HttpUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuanFangQiMessage extends BasedActivity {
    /**
     * Holds this activity so the anonymous listeners below can inflate dialog layouts and pass a
     * Context to HttpUtils calls.
     */
    private Context context;
    /**
     * Assigned by ButterKnife.bind in onCreate through GuanFangQiMessage_ViewBinding, so it is
     * null until that call has run.
     */
    @BindView(R.id.xrv_list)
    XRecyclerView xrvList;

    private ImageView message_guanfangmessage_back;
    private PersonListView message_qi_message_list;
    /**
     * 当前第几页
     */
    private int currentPage = 0;
    /**
     * 点击的position
     */
    private int position;

    /**
     * Rebuilt each time page 0 arrives. Later pages keep the same adapter and only end the
     * load-more footer and re-set the click listener.
     */
    private NewQiMessageAdapter adapter;
    /**
     * Builder for the dialog of the last tapped item. The AddFollowsBlack code 30 handler creates
     * the dialog from it, so it must be set by a tap before that event arrives.
     */
    private AlertDialog.Builder builder = null;
    /**
     * Dialog currently shown for the tapped item. The acknowledge button closes it, and so does
     * the judge-result handler before it acts.
     */
    private AlertDialog alert = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mesage_qi_message);
        // Must run before getID, because getID configures xrvList, which this binding assigns.
        ButterKnife.bind(this);
        // Registers before getID sends its first request, so the QiMessage response reaches the
        // subscriber methods below.
        EventBus.getDefault().register(this);
        context = this;

        getID();
    }

    /**
     * 获取控件的ID
     */
    private void getID() {
        // Clears the list shared with HttpUtils before the first page is requested, the same way
        // onRefresh does before it reloads page 0.
        HttpUtils.message_qi = null;
        message_guanfangmessage_back = (ImageView) findViewById(R.id.message_guanfangmessage_back);
        message_guanfangmessage_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvList.setLayoutManager(layoutManager);
        xrvList.setRefreshProgressStyle(22);  //设置下拉刷新的样式
        xrvList.setLoadingMoreProgressStyle(4);    //设置上拉加载更多的样式
        xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh clears the shared list and goes back to page 0. The QiMessage handler
                // then sees currentPage 0 and builds a new adapter instead of appending.
                HttpUtils.message_qi = null;
                currentPage = 0;
                HttpUtils.getContract(currentPage, GuanFangQiMessage.this);
            }

            @Override
            public void onLoadMore() {
                // currentPage was already advanced by the QiMessage handler after the previous
                // success, so this asks for the next unseen page. For example, once page 0 has
                // loaded, currentPage is 1.
                HttpUtils.getContract(currentPage, GuanFangQiMessage.this);
            }
        });
        // Initial load of page 0. Its result arrives later as a QiMessage event.
        HttpUtils.getContract(currentPage,GuanFangQiMessage.this);
    }

    /**
     * 填充列表数据,以及点击列表展开信息后的回调函数
     *
     */
    private void showListViewData() {

        // currentPage still holds the number of the page just received, because the QiMessage
        // handler increments it only after calling setData. Page 0 gets a fresh adapter over the
        // whole list and ends the refresh spinner.
        if (currentPage == 0) {
            adapter = new NewQiMessageAdapter(HttpUtils.message_qi, this);
            xrvList.setAdapter(adapter);
            xrvList.refreshComplete();
        } else {
            // Any later page only stops the load-more footer.
            xrvList.loadMoreComplete();
        }

        // Set again after every page, so the listener stays attached to whichever adapter is
        // current.
        adapter.setOnItemClickListener(new NewQiMessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int mposition) {
                // Kept in a field so the AddFollowsBlack handler can update the same item after
                // the network reply comes back.
                position = mposition;
                // For an unseen item the dialog is only built here and not shown. It appears when
                // an AddFollowsBlack event with code 30 arrives, and that handler also marks the
                // item as seen.
                if (HttpUtils.message_qi.get(position).getIf_see().equals("no")) {
                    View view8 = LayoutInflater.from(context).inflate(R.layout.dialog_qi_message, null);
                    // Goes to HttpUtils with the item's name before the dialog is built. Its reply
                    // is expected as an AddFollowsBlack event.
                    HttpUtils.setContractStyle(HttpUtils.message_qi.get(position).getName(), context);
                    builder = new AlertDialog.Builder(context).setView(view8);

                    Button cancel8 = (Button) view8.findViewById(R.id.alog_qi_message_cancel8);
                    Button ok8 = (Button) view8.findViewById(R.id.alog_qi_message_ok8);
                    Button zhidaole = (Button) view8.findViewById(R.id.alog_qi_message_zhidao);
                    TextView content = (TextView) view8.findViewById(R.id.dialog_message_content);
                    content.setText(HttpUtils.message_qi.get(position).getMsg());

                    double timeStamp = HttpUtils.message_qi.get(position).getTimeStmp();
                    Date day = new Date();
                    SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
                    String sys = String.valueOf(HttpUtils.message_qi.get(position).getTimeStmp());
                    // The current time is formatted as a 14-digit yyyyMMddHHmmss number and
                    // compared with getTimeStmp truncated to long. A stamp in the same form that
                    // is earlier than now gives a positive difference, which hides accept and
                    // reject and shows only the acknowledge button.
                    if (Long.valueOf(df.format(day)) - (long) timeStamp > 0) {
                        cancel8.setVisibility(View.GONE);
                        ok8.setVisibility(View.GONE);
                        zhidaole.setVisibility(View.VISIBLE);
                    }
                    // The state check then sets all three buttons again. State 未接受 shows accept
                    // and reject, and any other state shows only the acknowledge button.
                    if (HttpUtils.message_qi.get(position).getState().equals("未接受")) {
                        cancel8.setVisibility(View.VISIBLE);
                        ok8.setVisibility(View.VISIBLE);
                        zhidaole.setVisibility(View.GONE);
                    } else {
                        cancel8.setVisibility(View.GONE);
                        ok8.setVisibility(View.GONE);
                        zhidaole.setVisibility(View.VISIBLE);
                    }
                    //点击接受
                    ok8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SharedPreferences setting = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
                            String token = setting.getString("token", "");
                            System.out.println("点击了接受" + HttpUtils.message_qi.get(position).getType_judge());
                            // Maps the message type to the request code and style label for
                            // accepting: follows_01 goes to follows_03, contract_03 to
                            // contract_05, contract_04 to contract_06, and contract_14 to
                            // contract_17. Any other type does nothing. The label is the string
                            // the judge-result handler matches on.
                            if (HttpUtils.message_qi.get(position).getType_judge().equals("follows_01")) {//关注
                                HttpUtils.judgeIntegralHave("follows_03", "GuanFangQiMessage", "接受关注",
                                        position, context);
                            } else if (HttpUtils.message_qi.get(position).getType_judge().equals("contract_03")) {//接受唯一签约
                                HttpUtils.judgeIntegralHave("contract_05", "GuanFangQiMessage",
                                        "接受唯一签约",
                                        position, context);
                            } else if (HttpUtils.message_qi.get(position).getType_judge().equals("contract_04")) {//接受多重签约
                                HttpUtils.judgeIntegralHave("contract_06", "GuanFangQiMessage",
                                        "接受多重签约",
                                        position, context);
                            } else if (HttpUtils.message_qi.get(position).getType_judge().equals("contract_14")) {

                                HttpUtils.judgeIntegralHave("contract_17", "GuanFangQiMessage",
                                        "接受或者拒绝妃子的解约_接受",
                                        position, context);
                            }
                        }
                    });

                    //点击拒绝
                    cancel8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SharedPreferences setting = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
                            String token = setting.getString("token", "");
                            System.out.println("点击了滚" + HttpUtils.message_qi.get(position).getType_judge());
                            // The reject mapping: follows_01 goes to follows_02, contract_03 to
                            // contract_07, contract_04 to contract_08, and contract_14 to
                            // contract_18. Unmatched types send nothing.
                            if (HttpUtils.message_qi.get(position).getType_judge().equals("follows_01")) {//关注
                                HttpUtils.judgeIntegralHave("follows_02", "GuanFangQiMessage",
                                        "拒绝关注",
                                        position, context);
                            } else if (HttpUtils.message_qi.get(position).getType_judge().equals("contract_03")) {//拒绝唯一签约
                                HttpUtils.judgeIntegralHave("contract_07", "GuanFangQiMessage",
                                        "拒绝唯一签约",
                                        position, context);
                            } else if (HttpUtils.message_qi.get(position).getType_judge().equals("contract_04")) {//拒绝多重签约
                                HttpUtils.judgeIntegralHave("contract_08", "GuanFangQiMessage",
                                        "拒绝多重签约",
                                        position, context);
                            } else if (HttpUtils.message_qi.get(position).getType_judge().equals("contract_14")) {//拒绝妃子的解约

                                HttpUtils.judgeIntegralHave("contract_18", "GuanFangQiMessage",
                                        "接受或者拒绝妃子的解约_拒绝",
                                        position, context);
                            }

                        }
                    });

                    zhidaole.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // In this branch alert is assigned only when the code 30 event shows
                            // the dialog.
                            alert.dismiss();
                        }
                    });
                } else {
                    // An item already seen skips the AddFollowsBlack round trip. Its dialog is
                    // built and then shown right away at the end of this branch.
                    View view8 = LayoutInflater.from(context).inflate(R.layout.dialog_qi_message, null);

                    builder = new AlertDialog.Builder(context).setView(view8);

                    Button cancel8 = (Button) view8.findViewById(R.id.alog_qi_message_cancel8);
                    Button ok8 = (Button) view8.findViewById(R.id.alog_qi_message_ok8);
                    Button zhidaole = (Button) view8.findViewById(R.id.alog_qi_message_zhidao);
                    TextView content = (TextView) view8.findViewById(R.id.dialog_message_content);
                    content.setText(HttpUtils.message_qi.get(position).getMsg());

                    double timeStamp = HttpUtils.message_qi.get(position).getTimeStmp();
                    Date day = new Date();
                    SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
                    String sys = String.valueOf(HttpUtils.message_qi.get(position).getTimeStmp());
                    if (Long.valueOf(df.format(day)) - (long) timeStamp > 0) {
                        cancel8.setVisibility(View.GONE);
                        ok8.setVisibility(View.GONE);
                        zhidaole.setVisibility(View.VISIBLE);
                    }
                    if (HttpUtils.message_qi.get(position).getState().equals("未接受")) {
                        cancel8.setVisibility(View.VISIBLE);
                        ok8.setVisibility(View.VISIBLE);
                        zhidaole.setVisibility(View.GONE);
                    } else if (HttpUtils.message_qi.get(position).getState().equals("已处理")) {
                        cancel8.setVisibility(View.GONE);
                        ok8.setVisibility(View.GONE);
                        zhidaole.setVisibility(View.VISIBLE);
                    } else {
                        cancel8.setVisibility(View.GONE);
                        ok8.setVisibility(View.GONE);
                        zhidaole.setVisibility(View.VISIBLE);
                    }
                    ok8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same accept mapping as for unseen items, with the same codes and
                            // style labels.
                            if (HttpUtils.message_qi.get(position).getType_judge().equals("follows_01")) {//关注
                                HttpUtils.judgeIntegralHave("follows_03", "GuanFangQiMessage", "接受关注",
                                        position, context);
                            } else if (HttpUtils.message_qi.get(position).getType_judge().equals("contract_03")) {//接受唯一签约

                                HttpUtils.judgeIntegralHave("contract_05", "GuanFangQiMessage",
                                        "接受唯一签约",
                                        position, context);
                            } else if (HttpUtils.message_qi.get(position).getType_judge().equals("contract_04")) {//接受多重签约
                                HttpUtils.judgeIntegralHave("contract_06", "GuanFangQiMessage",
                                        "接受多重签约",
                                        position, context);
                            } else if (HttpUtils.message_qi.get(position).getType_judge().equals("contract_14")) {//接受或者拒绝妃子的解约

                                HttpUtils.judgeIntegralHave("contract_17", "GuanFangQiMessage",
                                        "接受或者拒绝妃子的解约_接受",
                                        position, context);
                            }

                        }
                    });

                    cancel8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same reject mapping as for unseen items.
                            if (HttpUtils.message_qi.get(position).getType_judge().equals("follows_01")) {//关注
                                HttpUtils.judgeIntegralHave("follows_02", "GuanFangQiMessage",
                                        "拒绝关注",
                                        position, context);
                            } else if (HttpUtils.message_qi.get(position).getType_judge().equals("contract_03")) {//拒绝唯一签约
                                HttpUtils.judgeIntegralHave("contract_07", "GuanFangQiMessage",
                                        "拒绝唯一签约",
                                        position, context);
                            } else if (HttpUtils.message_qi.get(position).getType_judge().equals("contract_04")) {//拒绝多重签约
                                HttpUtils.judgeIntegralHave("contract_08", "GuanFangQiMessage",
                                        "拒绝多重签约",
                                        position, context);
                            } else if (HttpUtils.message_qi.get(position).getType_judge().equals("contract_14")) {//接受或者拒绝妃子的解约

                                HttpUtils.judgeIntegralHave("contract_18", "GuanFangQiMessage",
                                        "接受或者拒绝妃子的解约_拒绝",
                                        position, context);
                            }


                        }
                    });
                    zhidaole.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alert.dismiss();
                        }
                    });
                    // Stored in the field so the acknowledge button and the judge-result handler
                    // can close this dialog.
                    alert = builder.create();
                    alert.show();

                }

            }
        });
    }


    /**
     * 根据下拉刷新或者上拉刷新之后填充列表, 以及设置监听回调
     *
     */
    private void setData() {
        // Only delegates. The QiMessage handler calls it before advancing currentPage.
        showListViewData();
    }

    /**
     * Outcome codes from HttpUtils for the item at the position field. Code 30 marks it seen and
     * shows the dialog built by the last tap. Codes 32 and 39 mark it 已处理 and report success.
     * Codes 31, 33 and 40 report failure. Any other code is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddFollowsBlack event) {
        switch (event.getI()) {
            case 30:
                HttpUtils.message_qi.get(position).setIf_see("yes");
                alert = builder.create();
                alert.show();
                break;
            case 31:
                Toast.makeText(this,"失败",Toast.LENGTH_SHORT).show();
                break;
            case 32:
                HttpUtils.message_qi.get(position).setState("已处理");
                Toast.makeText(this,"成功",Toast.LENGTH_SHORT).show();
                break;
            case 33:
                Toast.makeText(this,"失败",Toast.LENGTH_SHORT).show();
                break;
            case 39:
                HttpUtils.message_qi.get(position).setState("已处理");
                Toast.makeText(this,"成功",Toast.LENGTH_SHORT).show();
                break;
            case 40:
                Toast.makeText(this,"失败",Toast.LENGTH_SHORT).show();
                break;

            default:
                break;
        }
    }

    /**
     * Because the subscription is sticky, a QiMessage posted with postSticky before registration
     * is also delivered when onCreate registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QiMessage event) {
        if (event.getI() == 0) {
            // Fills the list first and only then advances the page, because showListViewData tests
            // currentPage == 0. For example, the first response builds the adapter with
            // currentPage 0 and leaves currentPage at 1.
            setData();
            currentPage++;
        } else if (event.getI() == 1) {
            //没有更多数据
            Toast.makeText(GuanFangQiMessage.this, "没有更多数据", Toast.LENGTH_SHORT).show();
            // currentPage is not advanced here, so the next load-more asks for the same page
            // again.
            xrvList.loadMoreComplete();
        } else if (event.getI() == -1) {
        }
    }

    /**
     * Reply to judgeIntegralHave. The style label picks the action, and the item is read at the
     * event's own position rather than the position field.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEventMainThread(judgeIntegralHaveRequstReceiveGuaZhuResult event) {
        // Closes the item dialog before any follow-up request or prompt.
        alert.dismiss();
        // Only a result with getA() == 0 goes on. Any other value just leaves the dialog closed.
        if (event.getA() == 0) {
            if (event.getStyle().equals("接受关注")) {
                // An integral of 0 sends the response straight away. Any other value hands the
                // event to the matching AllDialog method instead.
                if (event.getIntegral() == 0) {
                    //接受关注
                    HttpUtils.ResponseAsk("接受", HttpUtils.message_qi.get(event.getPositon()).getName(),
                            HttpUtils.message_qi.get(event.getPositon()).getContractPeople(),
                            context);
                } else {
                    AllDialog.RecevieGuanZhu(GuanFangQiMessage.this, event);
                }
            }

            if (event.getStyle().equals("拒绝关注")) {
                if (event.getIntegral() == 0) {
                    //拒绝关注
                    HttpUtils.ResponseAsk("滚", HttpUtils.message_qi.get(event.getPositon()).getName(),
                            HttpUtils.message_qi.get(event.getPositon()).getContractPeople(),
                            context);
                } else {
                    AllDialog.JuJueGuanZhu(GuanFangQiMessage.this, event);
                }
            }

            // Both contract replies pass the original request type, contract_03 for the unique
            // contract and contract_04 for the multiple contract, together with 接受签约 or 滚.
            if (event.getStyle().equals("接受唯一签约")) {
                if (event.getIntegral() == 0) {
                    //接受唯一签约
                    HttpUtils.ResponseAskContract("接受签约",
                            HttpUtils.message_qi.get(event.getPositon()).getName(),
                            HttpUtils.message_qi.get(event.getPositon()).getContractPeople(), "contract_03", context);
                } else {
                    AllDialog.ReciveContractOne(GuanFangQiMessage.this, event);
                }
            }

            if (event.getStyle().equals("拒绝唯一签约")) {
                if (event.getIntegral() == 0) {
                    //拒绝唯一签约
                    HttpUtils.ResponseAskContract("滚", HttpUtils.message_qi.get(event.getPositon()).getName(),
                            HttpUtils.message_qi.get(event.getPositon()).getContractPeople(), "contract_03", context);
                } else {
                    AllDialog.JuJueContractOne(GuanFangQiMessage.this, event);
                }
            }

            if (event.getStyle().equals("接受多重签约")) {
                if (event.getIntegral() == 0) {
                    //接受多重签约
                    HttpUtils.ResponseAskContract("接受签约",
                            HttpUtils.message_qi.get(event.getPositon()).getName(),
                            HttpUtils.message_qi.get(event.getPositon()).getContractPeople(), "contract_04", context);
                } else {
                    AllDialog.ReciveContractMore(GuanFangQiMessage.this, event);
                }

            }

            if (event.getStyle().equals("拒绝多重签约")) {
                if (event.getIntegral() == 0) {
                    //拒绝多重签约
                    HttpUtils.ResponseAskContract("滚", HttpUtils.message_qi.get(event.getPositon()).getName(),
                            HttpUtils.message_qi.get(event.getPositon()).getContractPeople(), "contract_04", context);
                } else {
                    AllDialog.JuJueContractMore(GuanFangQiMessage.this, event);
                }

            }

            // The break-up request is answered with yes for accept and no for reject.
            if (event.getStyle().equals("接受或者拒绝妃子的解约_接受")) {
                if (event.getIntegral() == 0) {
                    //接受妃子的解约
                    HttpUtils.RefuseOrReceiveJieYue(HttpUtils.message_qi.get(event.getPositon()).getName(),
                            HttpUtils.message_qi.get(event.getPositon()).getContractPeople(), "yes", context);
                } else {
                    AllDialog.JuJueOrJieShouRecvie(GuanFangQiMessage.this, event);
                }

            }

            if (event.getStyle().equals("接受或者拒绝妃子的解约_拒绝")) {
                if (event.getIntegral() == 0) {
                    //拒绝妃子的解约
                    HttpUtils.RefuseOrReceiveJieYue(HttpUtils.message_qi.get(event.getPositon()).getName(),
                            HttpUtils.message_qi.get(event.getPositon()).getContractPeople(), "no", context);
                } else {
                    AllDialog.JuJueOrJieShouJuJue(GuanFangQiMessage.this, event);
                }

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering events to this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

}
