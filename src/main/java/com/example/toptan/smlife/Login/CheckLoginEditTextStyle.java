package com.example.toptan.smlife.Login;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 用来校对用户输入的信息的注册或者登陆的方法
 *
 */

public class CheckLoginEditTextStyle  {
    /**
     * @param phone
     * @return 0 --手机号满足
     * 1 --手机号为空
     * 2 --手机号超出
     * 3--手机号不足
     */
    public static int CheckPhoneNumber(String phone){
        // Only the length is checked here, not whether the characters are digits. Calling length
        // on a null phone throws before the null check below is reached.
        if(phone.length()==11){
            return 0;//正确
        }
        if(phone.length()!=11&&(phone==null||phone.length()==0)){
            return 1;//空了
        }
        if(phone.length()>11){
            return 2;//大于11
        }else{
            return 3;//不足11
        }
    }

    /**
     *
     * @param  pas
     * @return 0 密码正常
     * 1 密码为空
     * 2 密码不足
     */
    public static int CheckPassWord(String pas){
        if(pas==null||pas.length()==0){
            return 1;//空
        }
        // Any password of length 6 or more returns 0, and there is no upper limit.
        if(pas.length()<6&&pas.length()>0){
            return 2;//密码少于6
        }else {
            return 0;
        }
    }

    /**
     * 校对验证码是否正常
     * @param code
     * @return 0 -- 有值
     *         1 -- 不足4
     *         2 -- 空
     */
    public static int CheckCode(String code){
        // The codes here differ from CheckPassWord: 2 means empty and 1 means too short.
        if(code==null||code.length()==0){
            return 2;
        }
        if(code.length()<4&&code.length()>0){
            return 1;
        }else{
            return 0;
        }
    }


    /**
     * 验证邮箱地址的函数
     * @param email 需要验证的邮箱的字符串
     * @return true为验证通过
     */
    public static  boolean isEmail(String email) {
        boolean tag = true;
        final String pattern1 = "^([a-zA-Z0-9_.+-])+@([a-zA-Z0-9_-])+(\\.([a-zA-Z0-9_-])+)+$";
        final Pattern pattern = Pattern.compile(pattern1);
        final Matcher matcher = pattern.matcher(email);
        tag = matcher.matches();
        System.out.print(tag);
        return tag;
    }

    /**
     * 注册页面判断两个密码是否一致
     * @param one1 第一次输入的密码
     * @param one2 二次验证的密码
     * @return 0 ，一致。 1 ：不一致。
     */
    public static int TwicePasIsSame(String one1, String one2) {
        // Throws if one1 is null; a null one2 just returns 1.
        if (one1.equals(one2)) {
            return 0;
        } else {
            return 1;
        }
    }
}
