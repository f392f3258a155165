/*
 * Turns point-cost results into contract-termination requests. FeiZiJieYueChoiceStyle opens a
 * dialog whose two buttons each start a cost check with their own key and style. The activity's
 * subscriber then routes that result to FeiZiJieYueP or FeiZiJieYueQ, while KingJieYue handles the
 * cost result from the activity's other branch. Each of these three methods sends its request at
 * once when the cost is 0, and otherwise asks for confirmation first.
 */
package com.example.toptan.smlife.mine.Contract;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.example.toptan.smlife.EventbusClass.judgeIntegralHaveJieYueResult;
import com.example.toptan.smlife.http.HttpUtils;
import com.mylhyl.superdialog.SuperDialog;

public class ContractActivityDialog {
    /**
     * The partner name is looked up by result.getPositon() in HttpUtils.hasContractPeopleInfo when
     * the request is sent, so the list must keep the same row order it had when the row was
     * swiped. context is cast to FragmentActivity for SuperDialog, so it must be one.
     */
    public static void KingJieYue(Context context,judgeIntegralHaveJieYueResult result){
        if (result.getIntegral() ==0){
            HttpUtils.TermContract(HttpUtils.hasContractPeopleInfo.get(result.getPositon()).getName(),context);
        }else {
            // With a cost of 20, for example, the message reads "你是皇帝，解约需要20积分", and the
            // termination waits for the positive button.
            new SuperDialog.Builder((FragmentActivity) context).setRadius(20).setTitle("皇帝解约").setMessage("你是皇帝，解约需要" + result.getIntegral() + "积分").setNegativeButton("取消", null).setPositiveButton("确定", new SuperDialog.OnClickPositiveListener() {
                @Override
                public void onClick(View v) {
                    HttpUtils.TermContract(HttpUtils.hasContractPeopleInfo.get(result.getPositon()).getName(), context);
                }
            }).build();
        }
    }

    /**
     * position is passed on to judgeIntegralHave with a style, and the activity's subscriber
     * matches that style against "妃子普通解约" and "妃子强制解约".
     */
    public static void FeiZiJieYueChoiceStyle(Context context, final int position){
        new SuperDialog.Builder((FragmentActivity) context).setRadius(20).setTitle("妃子解约").setMessage("你是妃子，请选择你要解约的种类").setNegativeButton("普通", new SuperDialog.OnClickNegativeListener() {
            @Override
            public void onClick(View v) {
                //判断普通解约所需积分
                HttpUtils.judgeIntegralHave("contract_16","ContractActivity","妃子普通解约",position,context);
            }
        }).setPositiveButton("强制", new SuperDialog.OnClickPositiveListener() {
            @Override
            public void onClick(View v) {
                //判断强制解约所需积分
                HttpUtils.judgeIntegralHave("contract_15","ContractActivity","妃子强制解约" ,position,context);
            }
        }).build();

    }

    /**
     * Same flow as KingJieYue but sends HttpUtils.ContractTermsQ; FeiZiJieYueP below does the same
     * with ContractTermsP.
     */
    public static void FeiZiJieYueQ(Context context,judgeIntegralHaveJieYueResult result){
        if (result.getIntegral() ==0){
            HttpUtils.ContractTermsQ(HttpUtils.hasContractPeopleInfo.get(result.getPositon()).getName(),context);
        }else {
            new SuperDialog.Builder((FragmentActivity) context).setRadius(20).setTitle("强制解约").setMessage("你选择的是强制解约,需要" + result.getIntegral() + "积分").setNegativeButton("取消", null).setPositiveButton("确定", new SuperDialog.OnClickPositiveListener() {
                @Override
                public void onClick(View v) {
                    HttpUtils.ContractTermsQ(HttpUtils.hasContractPeopleInfo.get(result.getPositon()).getName(), context);
                }
            }).build();
        }
    }

    public static void FeiZiJieYueP(Context context,judgeIntegralHaveJieYueResult result){
        if (result.getIntegral() ==0){
            HttpUtils.ContractTermsP(HttpUtils.hasContractPeopleInfo.get(result.getPositon()).getName(),context);
        }else {
            new SuperDialog.Builder((FragmentActivity) context).setRadius(20).setTitle("普通解约").setMessage("你选择的是普通解约,需要" + result.getIntegral() + "积分").setNegativeButton("取消", null).setPositiveButton("确定", new SuperDialog.OnClickPositiveListener() {
                @Override
                public void onClick(View v) {
                    HttpUtils.ContractTermsP(HttpUtils.hasContractPeopleInfo.get(result.getPositon()).getName(), context);
                }
            }).build();
        }
    }
}
