package com.example.toptan.smlife.JsonJavaBean.OneUserInfo;

/**
 * 看过该用户的人中的一个，time为查看的时间
 */
public class Seeme extends Tosee {
}
