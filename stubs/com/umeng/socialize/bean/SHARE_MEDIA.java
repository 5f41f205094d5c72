/*
 * Stand-in for UMeng's SHARE_MEDIA (the third-party platforms), which is not served here: only the
 * platform the app signs in with.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
