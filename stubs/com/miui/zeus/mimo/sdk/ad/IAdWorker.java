// Stand-in for the ad SDK's ad worker.
package com.miui.zeus.mimo.sdk.ad;

public interface IAdWorker {
    void load(String posId);

    void loadAndShow(String posId);

    boolean isReady();

    void show();

    void recycle();
}
