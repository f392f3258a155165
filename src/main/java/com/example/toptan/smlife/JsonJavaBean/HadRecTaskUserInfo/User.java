package com.example.toptan.smlife.JsonJavaBean.HadRecTaskUserInfo;

/**
 * 给我发布过任务的人中的一个 (an element of "user"). Every value is text, birth is the birth date.
 */

public class User extends com.example.toptan.smlife.JsonJavaBean.HadPostTaskUserInfo.User {
}
