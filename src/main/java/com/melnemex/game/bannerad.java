/*
 * Places a Mimo banner ad at the bottom of a given activity. The constructor posts setup to the UI
 * thread, where init adds a bottom-centred layout to the activity content and creates an ad worker
 * bound to it; the banner is then loaded and shown. onDestroy recycles that worker. Listener
 * callbacks only log or pass text to show_info.
 */
package com.melnemex.game;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.ad.common.pojo.AdType;

public class bannerad{

    private static final String TAG = "BannerActivity";
    private static final String BANNER_POS_ID = "d87c84229bd484bf3a2ddb28f0b34270";

    private Activity act;
    private UnityPlayer unityPlayer;

    private RelativeLayout mAdContainer;

    public bannerad(Activity activity,UnityPlayer _unityPlayer){
        act = activity;
        unityPlayer = _unityPlayer;

        // Setup is posted to the UI thread because Android views may only be touched there;
        // failures are printed, not thrown, so the constructor's caller never sees them.
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    init();
                    // If getAdWorker failed inside init, mBannerAd is still null here, so this
                    // call throws into the catch below and no banner appears.
                    mBannerAd.loadAndShow(BANNER_POS_ID);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }


    private void show_info(final String s){
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }


    /**
     * Set by init on the UI thread; stays null if worker creation failed, which onDestroy checks.
     */
    IAdWorker mBannerAd;

    /**
     * Call from the host activity's onDestroy; it skips recycling when no worker exists and
     * swallows errors from recycle.
     */
    public void onDestroy(){
        if(mBannerAd!=null){
            try{
                mBannerAd.recycle();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }




    /**
     * Must run on the UI thread; each call adds another layout to the activity content.
     */
    private void init(){
        mAdContainer = new RelativeLayout(act);
        ImageView adView = new ImageView(act);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mAdContainer.addView(adView, layoutParams);


        // The banner sits at the bottom center of the activity content
        LinearLayout adMiniLayout = new LinearLayout(act);
        adMiniLayout.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams lp_mini = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp_mini.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        act.addContentView(adMiniLayout,lp_mini);

        // The ad renders into this inner layout, and its horizontal centering keeps a banner
        // narrower than the screen in the middle.
        LinearLayout miniLayout = new LinearLayout(act);
        miniLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        adMiniLayout.addView(miniLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        try {
            show_info("start load banner!");
            // Worker creation errors are caught here, leaving mBannerAd null.
            mBannerAd = AdWorkerFactory.getAdWorker(act, miniLayout, new MimoAdListener() {
                @Override
                public void onAdPresent() {
                    Log.e(TAG, "onAdPresent");
                    show_info("onadpresent");
                }

                @Override
                public void onAdClick() {
                    Log.e(TAG, "onAdClick");
                    show_info("onadclick");
                }

                @Override
                public void onAdDismissed() {
                    show_info("onaddismissed");
                }

                @Override
                public void onAdFailed(String s) {
                    show_info("onadfail "+s);
                }

                @Override
                public void onAdLoaded() {
                    show_info("onadloaded");
                }
            }, AdType.AD_BANNER);
        } catch (Exception e) {
            e.printStackTrace();
            show_info(e.toString());
        }
    }

}
