package com.example.toptan.smlife.JsonJavaBean;

/**
 * 登录返回的结果：a为状态码，成功时带回token、rongtoken、账号名、密码和头像
 */
public class JsonRootBean_Regist {

    private int a;
    private String token;
    private String rongtoken;
    private String name;
    private String password;
    private String title;

    public void setA(int a) {
        this.a = a;
    }

    public int getA() {
        return a;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setRongtoken(String rongtoken) {
        this.rongtoken = rongtoken;
    }

    public String getRongtoken() {
        return rongtoken;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
