package com.example.toptan.smlife.JsonJavaBean.javabean_Follows;

import com.example.toptan.smlife.http.FindHttp.FindJavaBeean.A;

/**
 * 关注我的人中的一个，distance为和我的距离
 */
public class Followme extends A {
}
