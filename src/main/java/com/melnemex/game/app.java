/*
 * Application subclass that, when the process starts, stores itself in a static field, then
 * initializes the Xiaomi game-center platform and the Mimo ad SDK, in that order, before any
 * activity of the app is created.
 */
package com.melnemex.game;

import android.app.Application;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

public class app extends Application {

    private static app ins;

    @Override
    public void onCreate() {
        super.onCreate();

        ins = app.this;
        init_xiaomi();
    }

    /**
     * Returns null until onCreate has run.
     */
    public static app get_ins(){
        return ins;
    }

    public void init_xiaomi(){
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId("YOUR_MI_APP_ID");
        appInfo.setAppKey("YOUR_MI_APP_KEY");
        MiCommplatform.Init(this, appInfo);

        init_mi_ad();
    }

    private void init_mi_ad() {
        MimoSdk.init(this, "YOUR_MI_APP_ID", "fake_app_key", "fake_app_token");
        MimoSdk.setEnableUpdate(true);
    }

}
