/*
 * Unity activity that wires statistics, login and ads into the game. onCreate stores the static
 * instance, sets up Baidu statistics with an identity kept across launches, and creates the
 * interstitial and banner helpers once. Login, readiness polling and show_ad are then reachable
 * through the instance. Resume counting triggers an automatic interstitial, and onDestroy releases
 * both ad helpers.
 */
package com.melnemex.game;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.baidu.mtjstatsdk.StatSDKService;
import com.baidu.mtjstatsdk.game.BDGameSDK;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.unity3d.player.UnityPlayerActivity;
import com.unity3d.player.cb;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.UUID;

public class main extends UnityPlayerActivity {

    public static final String AppKey = "YOUR_BAIDU_APP_KEY";
    private static main instance;

    private boolean is_in = false;

    private void init_baidu(){
        BDGameSDK.initGame(this, AppKey);
        BDGameSDK.setOn(this, 1, AppKey);
        BDGameSDK.setAccount(this, "user_"+getIdentity(), AppKey);

        StatSDKService.setAppChannel(this, "xiaomi", true, AppKey);
        StatSDKService.setDebugOn(false, AppKey);
    }

    /**
     * Generates a random UUID on the first call and saves it under "identity" in the default
     * preferences, so later calls and launches return the same value until app data is cleared.
     */
    public String getIdentity() {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(this);
        String identity = preference.getString("identity", null);
        if (identity == null) {
            identity = UUID.randomUUID().toString();
            preference.edit().putString("identity", identity).apply();
        }
        return identity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        instance = main.this;
        init_baidu();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
        init_ad();
    }

    private boolean is_login;

    public boolean get_is_login(){
        return is_login;
    }

    public void login_xiaomi(){
        MiCommplatform.getInstance().miLogin(main.this, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                // Only code 0 sets is_login; other codes leave it unchanged, so a failed retry
                // does not clear an earlier success.
                switch (code) {
                    case 0: // login succeeded
                        accountInfo.getUid();
                        accountInfo.getSessionId();
                        is_login = true;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Polling this also drives innerad's reload counting and its cached readiness.
     */
    public boolean get_is_ready(){
        return inner_ad.get_is_ready();
    }

    private void init_ad(){
        // The is_in guard keeps a repeated call from adding a second banner layout and ad worker.
        if(!is_in){
            inner_ad = new innerad(this);
            banner_ad = new bannerad(this,mUnityPlayer);
            is_in = true;
        }
    }

    public static main get_instance(){
        return instance;
    }

    private boolean is_init;

    public void init_oppo(){
        // Starts the Xiaomi login at most once per activity instance.
        if(!is_init) {
            login_xiaomi();
            is_init = true;
        }
    }

    private void init_mi_ad() {
        MimoSdk.init(this, "YOUR_MI_APP_ID", "fake_app_key", "fake_app_token");
        MimoSdk.setEnableUpdate(true);
    }

    private void inita() {


    }

    @Override
    public void onPause() {
        super.onPause();
        StatSDKService.onPause(this, AppKey);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatSDKService.onResume(this, AppKey);
        // The first onResume follows onCreate and counts as 1. From the third resume on, which is
        // the second return to the foreground, every resume requests an interstitial, which shows
        // only if the last poll found it ready.
        res_time+=1;
        if(res_time>=3){
            show_ad();
        }
    }

    private long res_time;

    private innerad inner_ad;
    private bannerad banner_ad;

    public void show_ad(){
        inner_ad.show_ad();
        System.out.println("+++++++++show ad+++++");
    }

    public void show_ad(cb callback){
        inner_ad.show_ad(callback);
        System.out.println("+++++++++show ad with cb+++++");
    }

    @Override
    public void onDestroy(){
        // Both ad helpers are released before super.onDestroy.
        inner_ad.onDestroy();
        banner_ad.onDestroy();

        super.onDestroy();
    }

}
