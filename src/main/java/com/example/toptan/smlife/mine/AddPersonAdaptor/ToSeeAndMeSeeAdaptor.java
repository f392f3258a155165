/*
 * Adds nothing of its own: the one constructor passes the list and context straight to
 * ContractAdaptor, so each row is drawn exactly as that adapter draws it.
 */
package com.example.toptan.smlife.mine.AddPersonAdaptor;

import android.content.Context;

import com.example.toptan.smlife.find.FindPersonValue;
import com.example.toptan.smlife.mine.Contract.ContractAdaptor;

import java.util.List;

/**
 * 谁看过我 / 我看过谁 / 黑名单 的列表。行的内容与签约的人相同（昵称、出生日期算年龄、身高体重、
 * 标签、距离、头像），所以直接沿用 ContractAdaptor。
 */
public class ToSeeAndMeSeeAdaptor extends ContractAdaptor {

    public ToSeeAndMeSeeAdaptor(List<FindPersonValue> list, Context context) {
        super(list, context);
    }
}
