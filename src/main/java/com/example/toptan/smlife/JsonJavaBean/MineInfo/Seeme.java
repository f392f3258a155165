package com.example.toptan.smlife.JsonJavaBean.MineInfo;

/**
 * 看过我的人中的一个，time为查看的时间
 */
public class Seeme extends Tosee {
}
