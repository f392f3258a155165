package com.example.toptan.smlife.Message.GuanFangMessage;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.example.toptan.smlife.EventbusClass.judgeIntegralHaveRequstReceiveGuaZhuResult;
import com.example.toptan.smlife.http.HttpUtils;
import com.mylhyl.superdialog.SuperDialog;

/**
 * 官方消息中处理关注/签约/解约请求时，需要积分的确认对话框：显示所需积分，确定后才向服务器发送处理结果。
 * 积分为0时GuanFangQiMessage直接发送，不经过这里。
 */
public class AllDialog {

    public static void RecevieGuanZhu(final Context context, final judgeIntegralHaveRequstReceiveGuaZhuResult result) {
        new SuperDialog.Builder((FragmentActivity) context).setRadius(20).setTitle("接受关注")
                .setMessage("接受关注需要" + result.getIntegral() + "积分").setNegativeButton("取消", null)
                .setPositiveButton("确定", new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        HttpUtils.ResponseAsk("接受", HttpUtils.message_qi.get(result.getPositon()).getName(),
                            HttpUtils.message_qi.get(result.getPositon()).getContractPeople(), context);
                    }
                }).build();
    }

    public static void JuJueGuanZhu(final Context context, final judgeIntegralHaveRequstReceiveGuaZhuResult result) {
        new SuperDialog.Builder((FragmentActivity) context).setRadius(20).setTitle("拒绝关注")
                .setMessage("拒绝关注需要" + result.getIntegral() + "积分").setNegativeButton("取消", null)
                .setPositiveButton("确定", new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        HttpUtils.ResponseAsk("滚", HttpUtils.message_qi.get(result.getPositon()).getName(),
                            HttpUtils.message_qi.get(result.getPositon()).getContractPeople(), context);
                    }
                }).build();
    }

    public static void ReciveContractOne(final Context context, final judgeIntegralHaveRequstReceiveGuaZhuResult result) {
        new SuperDialog.Builder((FragmentActivity) context).setRadius(20).setTitle("接受唯一签约")
                .setMessage("接受唯一签约需要" + result.getIntegral() + "积分").setNegativeButton("取消", null)
                .setPositiveButton("确定", new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        HttpUtils.ResponseAskContract("接受签约", HttpUtils.message_qi.get(result.getPositon()).getName(),
                            HttpUtils.message_qi.get(result.getPositon()).getContractPeople(), "contract_03", context);
                    }
                }).build();
    }

    public static void JuJueContractOne(final Context context, final judgeIntegralHaveRequstReceiveGuaZhuResult result) {
        new SuperDialog.Builder((FragmentActivity) context).setRadius(20).setTitle("拒绝唯一签约")
                .setMessage("拒绝唯一签约需要" + result.getIntegral() + "积分").setNegativeButton("取消", null)
                .setPositiveButton("确定", new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        HttpUtils.ResponseAskContract("滚", HttpUtils.message_qi.get(result.getPositon()).getName(),
                            HttpUtils.message_qi.get(result.getPositon()).getContractPeople(), "contract_03", context);
                    }
                }).build();
    }

    public static void ReciveContractMore(final Context context, final judgeIntegralHaveRequstReceiveGuaZhuResult result) {
        new SuperDialog.Builder((FragmentActivity) context).setRadius(20).setTitle("接受多重签约")
                .setMessage("接受多重签约需要" + result.getIntegral() + "积分").setNegativeButton("取消", null)
                .setPositiveButton("确定", new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        HttpUtils.ResponseAskContract("接受签约", HttpUtils.message_qi.get(result.getPositon()).getName(),
                            HttpUtils.message_qi.get(result.getPositon()).getContractPeople(), "contract_04", context);
                    }
                }).build();
    }

    public static void JuJueContractMore(final Context context, final judgeIntegralHaveRequstReceiveGuaZhuResult result) {
        new SuperDialog.Builder((FragmentActivity) context).setRadius(20).setTitle("拒绝多重签约")
                .setMessage("拒绝多重签约需要" + result.getIntegral() + "积分").setNegativeButton("取消", null)
                .setPositiveButton("确定", new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        HttpUtils.ResponseAskContract("滚", HttpUtils.message_qi.get(result.getPositon()).getName(),
                            HttpUtils.message_qi.get(result.getPositon()).getContractPeople(), "contract_04", context);
                    }
                }).build();
    }

    public static void JuJueOrJieShouRecvie(final Context context, final judgeIntegralHaveRequstReceiveGuaZhuResult result) {
        new SuperDialog.Builder((FragmentActivity) context).setRadius(20).setTitle("接受解约")
                .setMessage("接受妃子的解约需要" + result.getIntegral() + "积分").setNegativeButton("取消", null)
                .setPositiveButton("确定", new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        HttpUtils.RefuseOrReceiveJieYue(HttpUtils.message_qi.get(result.getPositon()).getName(),
                            HttpUtils.message_qi.get(result.getPositon()).getContractPeople(), "yes", context);
                    }
                }).build();
    }

    public static void JuJueOrJieShouJuJue(final Context context, final judgeIntegralHaveRequstReceiveGuaZhuResult result) {
        new SuperDialog.Builder((FragmentActivity) context).setRadius(20).setTitle("拒绝解约")
                .setMessage("拒绝妃子的解约需要" + result.getIntegral() + "积分").setNegativeButton("取消", null)
                .setPositiveButton("确定", new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        HttpUtils.RefuseOrReceiveJieYue(HttpUtils.message_qi.get(result.getPositon()).getName(),
                            HttpUtils.message_qi.get(result.getPositon()).getContractPeople(), "no", context);
                    }
                }).build();
    }
}
