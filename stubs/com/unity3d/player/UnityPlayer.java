// Stand-in for the Unity engine's player view (com.unity3d.player.UnityPlayer): a plain FrameLayout
// where the game would render, with the members this project calls.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;

    public UnityPlayer(Context context) {
        super(context);
        currentActivity = (Activity) context;
    }

    /** Unity would deliver the message to the named game object; here it is one log line. */
    public static void UnitySendMessage(String object, String method, String message) {
        Log.i("Unity", "UnitySendMessage object=" + object + " method=" + method + " message=\"" + message + "\"");
    }
}
