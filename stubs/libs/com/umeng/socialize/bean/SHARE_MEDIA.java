/* Stand-in for the UMeng share SDK (com.umeng.socialize.bean.SHARE_MEDIA), written for this project: only the members the app calls. */
package com.umeng.socialize.bean;

/** The share targets offered by the app's share sheet. */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
