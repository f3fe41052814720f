/*
 * Launches the game the way Android would, from the manifest's launcher intent. It then makes the
 * calls that the game's Unity scripts make and prints each result to standard output. Each call
 * that makes an SDK stub post an answer is followed by draining the main looper, so the printed
 * login and readiness values include those answers.
 */
package com.melnemex.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.unity3d.player.cb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: launches the game as Android would, then makes the calls that the game's Unity scripts
 * make. Run it with {@code mvn test -Dtest=UnityHostExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("application: " + application.getClass().getName());
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        System.out.println("launching " + launch.getComponent().flattenToShortString());
        // Builds whatever activity the launcher intent names. asSubclass throws ClassCastException
        // if that class is not an Activity.
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();

        // What the Unity scripts do:
        main game = main.get_instance();
        game.init_oppo();
        // Lets the sign-in stub's posted answer arrive before get_is_login is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("get_is_login() = " + game.get_is_login());
        // Three polls stand for three game frames. The looper is drained after each poll, so any
        // load that a poll starts can finish.
        for (int frame = 1; frame <= 3; frame++) {
            System.out.println("frame " + frame + ": get_is_ready() = " + game.get_is_ready());
            shadowOf(Looper.getMainLooper()).idle();
        }
        game.show_ad(new cb() {
            @Override
            public void onsuccess() {
                System.out.println("cb.onsuccess()");
            }

            @Override
            public void onfail() {
                System.out.println("cb.onfail()");
            }
        });
        // Runs what show_ad queued, so the latest toast printed below includes any toast it
        // produced.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("latest toast: " + ShadowToast.getTextOfLatestToast());
    }
}
