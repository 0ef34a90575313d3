/*
 * Plain data parsed from plugin JSON and carried as JSON in alarm intents; an interval above zero
 * delays posting, and __requestCode ties a model to its alarm.
 */
package com.lt.plugin.notification.model;

import com.lt.plugin.IPluginModel;

public class NotificationModel implements IPluginModel {
    public String title;    //推送标题
    public String content;  //推送内容
    public String url;      //跳转地址链接
    public boolean openUrlInApp;

    public int badge;

    public int interval;    //延迟发送的秒数,大于0时通过Alarm定时发送

    public int __requestCode; //Alarm请求码
}
