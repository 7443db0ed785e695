// Stand-in for JPush core's JCollectionAuth (whether the SDK may collect device data). No SDK
// collects anything here, so the flag isn't kept.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean enable) {
    }
}
