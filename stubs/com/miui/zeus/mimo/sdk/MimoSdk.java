// Stand-in for the ad SDK's entry point (no ad server here): init is recorded, and ad loads fail
// until it has run.
package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.util.Log;

public class MimoSdk {
    private static final String TAG = "MimoSdk";
    private static boolean inited;

    public static void init(Context context, String appId, String appKey, String appToken) {
        inited = true;
        Log.i(TAG, "init appId=" + appId);
    }

    public static void setEnableUpdate(boolean enable) {
        Log.i(TAG, "setEnableUpdate " + enable);
    }

    public static boolean isInited() {
        return inited;
    }
}
