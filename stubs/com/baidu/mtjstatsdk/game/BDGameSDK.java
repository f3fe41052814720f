// Stand-in for the stats SDK's game part (no stats server here): each call writes one log line with
// its arguments.
package com.baidu.mtjstatsdk.game;

import android.content.Context;
import android.util.Log;

public class BDGameSDK {
    private static final String TAG = "BDGameSDK";

    public static void initGame(Context context, String appKey) {
        Log.i(TAG, "initGame appKey=" + appKey);
    }

    public static void setOn(Context context, int type, String appKey) {
        Log.i(TAG, "setOn type=" + type + " appKey=" + appKey);
    }

    public static void setAccount(Context context, String account, String appKey) {
        Log.i(TAG, "setAccount account=" + account + " appKey=" + appKey);
    }
}
