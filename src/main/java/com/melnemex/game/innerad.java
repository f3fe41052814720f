/*
 * Manages one Mimo interstitial ad on the Unity activity. It creates the worker and starts a load
 * at construction. It is then polled through get_is_ready, which decides when to reload and caches
 * readiness, and it shows the ad on request. A callback passed to show_ad(cb) is paid out through
 * adhandler: a click calls onsuccess, a dismissal without a prior click calls onfail, and
 * onDestroy fails any callback still pending. Listener events set can_load and is_ad_fail, which
 * the next poll turns into a reload.
 */
package com.melnemex.game;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.Toast;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.cb;
import com.xiaomi.ad.common.pojo.AdType;

public class innerad{
    /**
     * Readiness from the most recent get_is_ready poll; both show_ad methods check only this, so
     * it stays false until the first poll.
     */
    private boolean is_ready;
    private IAdWorker myAdWorker;
    private cb callback;
    private Activity activity;
    /**
     * fail_time counts consecutive polls while is_ad_fail is set; ad_time counts consecutive polls
     * that found the ad not ready.
     */
    private int fail_time;
    private int ad_time;
    /**
     * Asks the next poll to reload; set after a click, a dismissal or 10 unready polls.
     */
    private boolean can_load;

    private boolean is_ad_fail;

    public innerad(Activity act) {
        // activity is only used by show_ad. init and load_ad take UnityPlayer.currentActivity instead.
        activity = act;
        init();
    }

    private MimoAdListener listener;

    // 0: ad clicked, reward granted; 1: ad dismissed without a click
    private Handler adhandler = new Handler(){
        // Handler() binds to the Looper of the thread that constructs innerad, so these cases run
        // on that thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The callback is checked again because listener events may clear it between send and
            // handling. Nulling it after use means a dismissal that follows a click finds nothing,
            // so onfail is not also called.
            switch (msg.what){
                case 0:
                    if(callback!=null){
                        toast("成功点击广告并获得道具！");
                        callback.onsuccess();
                        callback = null;
                    }
                    break;
                case 1:
                    if(callback!=null){
                        toast("点击小广告才能获得道具哦！下次再来吧！");
                        callback.onfail();
                        callback = null;
                    }
                    break;
                default:
                    break;
            }
        }
    };


    private void show_info(final String s){
        Activity act = UnityPlayer.currentActivity;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    private void toast(final String s){
        final Activity act = UnityPlayer.currentActivity;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(act,s,Toast.LENGTH_LONG).show();
            }
        });
    }

    private void init(){

        Activity act = UnityPlayer.currentActivity;
        try{
            // Events only set flags or post messages; get_is_ready acts on the flags and
            // handleMessage invokes the callback.
            listener = new MimoAdListener() {
                @Override
                public void onAdPresent() {
                    show_info("adpresennt");
                }

                @Override
                public void onAdClick() {
                    if(callback!=null){
                        adhandler.sendEmptyMessage(0);
                    }
                    can_load = true;
                }

                @Override
                public void onAdDismissed() {

                    if(callback!=null) {
                        adhandler.sendEmptyMessage(1);
                    }
                    can_load = true;
                }

                @Override
                public void onAdFailed(String s) {
                    show_info("adfailed "+s);
                    // A failure, or a fresh load, drops any pending callback without calling it,
                    // so a show_ad(cb) made before loading completes never reports back.
                    is_ad_fail = true;
                    if(callback!=null) {
                        callback = null;
                    }
                }

                @Override
                public void onAdLoaded() {
                    show_info("adloaded");
                    is_ad_fail = false;
                    if(callback!=null) {
                        callback = null;
                    }
                }
            };

            myAdWorker = AdWorkerFactory.getAdWorker(act,(ViewGroup) act.getWindow().getDecorView(),listener, AdType.AD_INTERSTITIAL);
            load_ad();
        }catch (Exception e){
            show_info(e.toString());
            e.printStackTrace();
        }
    }

    private void load_ad(){
        Activity act = UnityPlayer.currentActivity;


        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                    // Errors from load are only printed; they do not set is_ad_fail.
                    myAdWorker.load("ae9f345049c78952639dbbe5d3fd4a15");
                    show_info("+++++load ad +++++");
                }catch (Exception e){
                    show_info(e.toString());
                    e.printStackTrace();
                }
            }
        });
    }

    // Polled repeatedly; reloads the ad after 10 polls without a ready or after a failure
    public boolean get_is_ready(){
        // Example: with no ready ad, polls 1 to 9 raise ad_time to 9, and poll 10 resets it to 0
        // and sets can_load, so that call reloads; a ready result resets the count.
        boolean is_re = false;
        try {
            // A null worker throws here and is caught, counting as not ready.
            is_re = myAdWorker.isReady();
        }catch (Exception e){
            e.printStackTrace();
        }
        if(is_re==false){
            ad_time+=1;
            if(ad_time>=10){
                ad_time = 0;
                can_load = true;
            }
        }else{
            ad_time = 0;
        }

        // After a failure, the tenth poll reloads and clears the flag; the next poll then resets
        // fail_time in the else branch.
        if(is_ad_fail){
            fail_time+=1;
            if(fail_time>=10){
                load_ad();
                is_ad_fail = false;
            }
        }else{
            fail_time = 0;
        }

        if(can_load){
            load_ad();
            can_load = false;
        }
        // Readiness is read again after any reload request and cached in is_ready for show_ad.
        boolean ready = false;
        if(myAdWorker!=null) {
            try {
                ready = myAdWorker.isReady();
                is_ready = ready;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ready;
    }


    public void show_ad(){
        if(is_ready){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    myAdWorker.show();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });}
    }

    private void send_to_unity(){
        UnityPlayer.UnitySendMessage("ADMGR","ad_have_show","");
    }

    /**
     * The callback is stored even when the ad is not ready, so it stays pending until a listener
     * event or onDestroy clears it.
     */
    public void show_ad(final cb _callback){
        callback = _callback;
        if(is_ready) {

            if(callback!=null){
                toast("点击广告才能获得当前道具哦！");
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                try {
                    myAdWorker.show();
                    // Unity's ADMGR object is told only after show returns without throwing.
                    send_to_unity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                }
            });
        }else{
            if(_callback!=null) {
                toast("小广告还没准备好，待会再来吧！");
            }
        }
    }

    public void onDestroy(){
        try {
            myAdWorker.recycle();
        }catch (Exception e){
            e.printStackTrace();
        }
        // A callback still held at teardown gets onfail.
        if(callback!=null){
            callback.onfail();
            callback = null;
        }
    }

}
