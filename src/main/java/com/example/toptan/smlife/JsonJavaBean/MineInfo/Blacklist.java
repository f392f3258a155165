package com.example.toptan.smlife.JsonJavaBean.MineInfo;

/**
 * 黑名单中的一个用户，字段与我看过的人相同
 */
public class Blacklist extends Tosee {
}
