package com.example.toptan.smlife.JsonJavaBean.OneUserInfo;

/**
 * 该用户看过的人中的一个，time为查看的时间
 */
public class Tosee extends com.example.toptan.smlife.JsonJavaBean.MineInfo.Tosee {
}
