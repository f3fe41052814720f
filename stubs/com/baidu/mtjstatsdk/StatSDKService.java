// Stand-in for the stats SDK (no stats server here): each call writes one log line with its arguments.
package com.baidu.mtjstatsdk;

import android.content.Context;
import android.util.Log;

public class StatSDKService {
    private static final String TAG = "StatSDKService";

    public static void setAppChannel(Context context, String channel, boolean withManifest, String appKey) {
        Log.i(TAG, "setAppChannel channel=" + channel + " withManifest=" + withManifest + " appKey=" + appKey);
    }

    public static void setDebugOn(boolean debugOn, String appKey) {
        Log.i(TAG, "setDebugOn debugOn=" + debugOn + " appKey=" + appKey);
    }

    public static void onPause(Context context, String appKey) {
        Log.i(TAG, "onPause " + context.getClass().getSimpleName() + " appKey=" + appKey);
    }

    public static void onResume(Context context, String appKey) {
        Log.i(TAG, "onResume " + context.getClass().getSimpleName() + " appKey=" + appKey);
    }
}
