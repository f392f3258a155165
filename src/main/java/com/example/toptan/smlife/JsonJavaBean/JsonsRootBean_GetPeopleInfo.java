package com.example.toptan.smlife.JsonJavaBean;

import com.example.toptan.smlife.http.FindHttp.FindJavaBeean.A;

import java.util.List;

/**
 * 附近的人/筛选的人的返回结果：b为状态码，getuserinfo为用户列表。
 * 列表中每个用户的字段与搜索结果的一项相同，所以用同一个类FindJavaBeean.A
 */
public class JsonsRootBean_GetPeopleInfo {

    private int b;
    private List<A> getuserinfo;

    public void setB(int b) {
        this.b = b;
    }

    public int getB() {
        return b;
    }

    public void setGetuserinfo(List<A> getuserinfo) {
        this.getuserinfo = getuserinfo;
    }

    public List<A> getGetuserinfo() {
        return getuserinfo;
    }
}
