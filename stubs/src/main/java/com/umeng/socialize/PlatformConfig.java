// Stand-in for Umeng share's PlatformConfig: the WeChat keys matter only to the platform's own app,
// which isn't here, so they are not kept.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
