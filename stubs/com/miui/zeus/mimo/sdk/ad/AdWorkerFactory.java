// Stand-in for the ad SDK's worker factory (no ad server here). A load ends on the main looper, ready
// once MimoSdk.init has run; show() puts a plain placeholder ad into the worker's container: a solid
// block with the word "AD" that reports a tap, and for an interstitial a "Close" control.
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class AdWorkerFactory {
    private static final String TAG = "AdWorker";

    public static IAdWorker getAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
        return new Worker(context, container, listener, type);
    }

    private static class Worker implements IAdWorker {
        private final Context context;
        private final ViewGroup container;
        private final MimoAdListener listener;
        private final AdType type;
        private boolean ready;
        private View adView;

        Worker(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
            this.context = context;
            this.container = container;
            this.listener = listener;
            this.type = type;
        }

        @Override
        public void load(String posId) {
            load(posId, false);
        }

        @Override
        public void loadAndShow(String posId) {
            load(posId, true);
        }

        private void load(final String posId, final boolean andShow) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (!MimoSdk.isInited()) {
                        Log.i(TAG, type + " " + posId + " failed: MimoSdk.init has not run");
                        listener.onAdFailed("MimoSdk.init has not run");
                        return;
                    }
                    Log.i(TAG, type + " " + posId + " loaded");
                    ready = true;
                    listener.onAdLoaded();
                    if (andShow) {
                        show();
                    }
                }
            });
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void show() {
            if (!ready) {
                return;
            }
            ready = false;
            recycle();
            TextView block = new TextView(context);
            block.setText("AD");
            block.setGravity(Gravity.CENTER);
            block.setTextColor(Color.BLACK);
            block.setBackgroundColor(0xFFFF9800);
            block.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClick();
                }
            });
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            if (type == AdType.AD_BANNER) {
                adView = block;
                height = (int) (50 * context.getResources().getDisplayMetrics().density);
            } else {
                FrameLayout frame = new FrameLayout(context);
                frame.addView(block);
                Button close = new Button(context);
                close.setText("Close");
                close.setTextColor(Color.WHITE);
                close.setBackgroundColor(0xFF424242);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        recycle();
                        listener.onAdDismissed();
                    }
                });
                frame.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
                adView = frame;
            }
            container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            Log.i(TAG, type + " shown");
            listener.onAdPresent();
        }

        @Override
        public void recycle() {
            if (adView != null) {
                container.removeView(adView);
                adView = null;
            }
        }
    }
}
