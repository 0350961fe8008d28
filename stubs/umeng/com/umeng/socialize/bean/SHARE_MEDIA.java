// Stand-in for Umeng share's com.umeng.socialize.bean.SHARE_MEDIA (only WeChat is used).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
