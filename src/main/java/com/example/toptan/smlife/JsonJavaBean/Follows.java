package com.example.toptan.smlife.JsonJavaBean;

import com.example.toptan.smlife.http.FindHttp.FindJavaBeean.A;

/**
 * 我关注的人中的一个，distance为和我的距离
 */
public class Follows extends A {
}
