// Stand-in for the game-center sign-in SDK (no sign-in service here): Init keeps the app info, and a
// login answers on the main thread, code 0 with a made-up account after Init, an error code before it.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.UUID;

public class MiCommplatform {
    private static final String TAG = "MiCommplatform";
    private static final MiCommplatform instance = new MiCommplatform();
    private static MiAppInfo appInfo;

    public static void Init(Context context, MiAppInfo info) {
        appInfo = info;
    }

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void miLogin(Activity activity, final OnLoginProcessListener listener) {
        final MiAppInfo info = appInfo;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (info == null) {
                    Log.i(TAG, "miLogin code=-1 (Init has not run)");
                    listener.finishLoginProcess(-1, null);
                    return;
                }
                MiAccountInfo account = new MiAccountInfo(String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits())),
                        UUID.randomUUID().toString());
                Log.i(TAG, "miLogin code=0 uid=" + account.getUid());
                listener.finishLoginProcess(0, account);
            }
        });
    }
}
