/*
 * Endpoint constants, each appending a path to localhost, so changing that base moves every
 * endpoint.
 */
package com.renroro.serviceapp.net;

/**
 *存放链接
 */
public class JsonUrl {
     public static  final String localhost ="https://service.example";
     //  登录
     public static  final String  LoginUrl =localhost+"/index/check";
    //  个人中心
     public static  final String  userInfoUrl =localhost+"/user/info";
     //  进入服务
     public static  final String serviceUrl  =localhost+"/static/app/views/service/signin.html";
     //  服务首页
     public static  final String serviceIndexUrl  =localhost+"/static/app/views/service/index.html";
     //  充值
     public static  final String  chongzhiUrl=localhost+"/user/recharge";
     //  购买服务
     public static  final String  payUrl=localhost+"/order/createOrderPay";
     //退出登录
     public static  final String  LogoutUrl=localhost+"/index/logout";
}
