/*
 * Drives the game end to end under Robolectric. Each test starts the activity that the manifest
 * names as launcher, then calls the methods that the Unity scripts call. It then checks the views,
 * toasts and log lines that result. The stub SDKs write one log line per call under their own tag,
 * and they post ad loads and logins to the main looper. So tests read those lines through logs(),
 * and call idle() wherever a posted answer must arrive before the next check. Whether an
 * interstitial is on screen is read from the view tree: a "Close" control in the decor view means
 * one is shown.
 */
package com.melnemex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.cb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** One test per part of the game, each through the manifest's app and launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Counts calls to each callback method, so a test can check that exactly one of onsuccess or
     * onfail ran, or that neither did.
     */
    private static class RecordingCb implements cb {
        int successes;
        int fails;

        @Override
        public void onsuccess() {
            successes++;
        }

        @Override
        public void onfail() {
            fails++;
        }
    }

    /**
     * Resolves the launcher intent first and asserts that it names main, so a test fails if the
     * manifest's launcher changes. setup() then takes the activity through create, start and
     * resume.
     */
    private static ActivityController<main> launch() {
        Application application = RuntimeEnvironment.getApplication();
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertEquals(main.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(main.class, intent).setup();
    }

    /**
     * Runs the tasks queued on the main looper, where the stub ad workers finish their loads and
     * the sign-in stub answers. Without this call those answers never arrive.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * ShadowLog keeps every android.util.Log call, so this returns the messages that one tag
     * wrote, in the order they were logged.
     */
    private static List<String> logs(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    /**
     * Depth-first search that returns the first TextView, a Button included, whose text equals the
     * given string, or null if there is none. contentEquals compares the CharSequence that getText
     * returns without converting it to a String.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The interstitial placeholder's close control, or null when no interstitial is shown. */
    private static View interstitialClose(main game) {
        return find(game.getWindow().getDecorView(), "Close");
    }

    /**
     * Looks for "AD" only inside the Close control's parent, the interstitial frame, so the
     * banner's own "AD" block is never clicked by mistake. Throws NullPointerException when no
     * interstitial is shown.
     */
    private static void tapInterstitial(main game) {
        find((View) interstitialClose(game).getParent(), "AD").performClick();
        idle();
    }

    @Test
    public void launchInitsSdksAndLoadsAds() {
        main game = launch().get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof app);
        assertSame(RuntimeEnvironment.getApplication(), app.get_ins());
        // The ad SDK stub logs one line for init and one for setEnableUpdate, so exactly these two
        // lines mean each ran once, in this order.
        assertEquals(List.of("init appId=YOUR_MI_APP_ID", "setEnableUpdate true"), logs("MimoSdk"));
        assertSame(game, main.get_instance());
        assertSame(game, UnityPlayer.currentActivity);
        ViewGroup content = game.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        // The test expects the first poll after launch to report ready already.
        assertTrue(game.get_is_ready());
    }

    @Test
    public void identityIsKeptAcrossLaunchesAndNamesTheStatsAccount() {
        String identity = launch().get().getIdentity();

        // Throws IllegalArgumentException, failing the test, unless the identity is in UUID form.
        UUID.fromString(identity);
        assertTrue(logs("BDGameSDK").contains("setAccount account=user_" + identity + " appKey=" + main.AppKey));
        // A second launch in the same test must return the same identity.
        assertEquals(identity, launch().get().getIdentity());
    }

    @Test
    public void initOppoLogsInOnce() {
        main game = launch().get();
        assertFalse(game.get_is_login());

        game.init_oppo();
        idle();
        assertTrue(game.get_is_login());

        game.init_oppo();
        idle();
        // The sign-in stub logs one line per login it answers, so a single line proves that the
        // second init_oppo asked for no new login.
        assertEquals(1, logs("MiCommplatform").size());
    }

    @Test
    public void usedUpAdIsReloadedOnTheTenthNotReadyPoll() {
        main game = launch().get();
        assertTrue(game.get_is_ready());
        game.show_ad();
        assertNotNull(interstitialClose(game));

        // Polls 1 to 9 after the ad was used must stay not ready, even with the looper drained
        // between them.
        for (int poll = 1; poll <= 9; poll++) {
            assertFalse(game.get_is_ready());
            idle();
        }
        // The tenth not-ready poll must start a load. idle() lets the stub finish that load, so
        // the next poll reports ready.
        assertFalse(game.get_is_ready());
        idle();
        assertTrue(game.get_is_ready());
    }

    @Test
    public void showAdShowsOnlyWhatTheLastPollSawReady() {
        main game = launch().get();
        game.show_ad();
        idle();
        // No poll has run since launch in this test, so show_ad must show nothing.
        assertNull(interstitialClose(game));

        game.get_is_ready();
        game.show_ad();
        idle();
        assertNotNull(interstitialClose(game));
    }

    @Test
    public void thirdResumeShowsTheInterstitial() {
        ActivityController<main> controller = launch();
        main game = controller.get();
        game.get_is_ready();

        // setup() already resumed once, so this is the second resume and shows nothing. The next
        // pause-resume pair is the third resume.
        controller.pause().resume();
        assertNull(interstitialClose(game));
        controller.pause().resume();
        assertNotNull(interstitialClose(game));
    }

    @Test
    public void tapOnTheAdRewardsOnceAndTellsUnity() {
        main game = launch().get();
        game.get_is_ready();
        RecordingCb callback = new RecordingCb();

        game.show_ad(callback);
        idle();
        assertEquals("点击广告才能获得当前道具哦！", ShadowToast.getTextOfLatestToast());
        // The Unity stub logs each UnitySendMessage call, so this line proves that the ADMGR
        // object was told the ad was shown.
        assertTrue(logs("Unity").contains("UnitySendMessage object=ADMGR method=ad_have_show message=\"\""));

        tapInterstitial(game);
        assertEquals("成功点击广告并获得道具！", ShadowToast.getTextOfLatestToast());
        // The reward toast appears on the tap, but the callback counts are checked only after
        // Close. Close must also remove the interstitial.
        interstitialClose(game).performClick();
        idle();
        assertEquals(1, callback.successes);
        assertEquals(0, callback.fails);
        assertNull(interstitialClose(game));
    }

    @Test
    public void closeWithoutTapFailsAndTheNextPollLoadsAgain() {
        main game = launch().get();
        game.get_is_ready();
        RecordingCb callback = new RecordingCb();
        game.show_ad(callback);

        interstitialClose(game).performClick();
        idle();
        assertEquals("点击小广告才能获得道具哦！下次再来吧！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, callback.successes);
        assertEquals(1, callback.fails);

        // After a close, the used ad is not ready. The test expects this very poll, not a tenth
        // one, to start the reload that idle() completes.
        assertFalse(game.get_is_ready());
        idle();
        assertTrue(game.get_is_ready());
    }

    @Test
    public void showAdWithCallbackWhenNotReadyOnlyToasts() {
        main game = launch().get();
        RecordingCb callback = new RecordingCb();

        game.show_ad(callback);
        idle();
        assertEquals("小广告还没准备好，待会再来吧！", ShadowToast.getTextOfLatestToast());
        assertNull(interstitialClose(game));
        // Neither callback method may run when nothing was shown.
        assertEquals(0, callback.successes + callback.fails);
    }

    @Test
    public void bannerIsAFullWidthRowAtTheBottomOverTheGame() {
        main game = launch().get();
        ViewGroup content = game.findViewById(android.R.id.content);
        // Child 0 is the Unity player view, and child 1 is the banner's row, added over it.
        View row = content.getChildAt(1);
        View banner = find(row, "AD");

        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertNotNull(banner);
        // A nonzero width shows that layout has run, so the size checks below compare real
        // measurements.
        assertTrue(row.getWidth() > 0);
        assertEquals(content.getWidth(), row.getWidth());
        assertEquals(content.getWidth(), banner.getWidth());
        // The row's bottom equals the content height, so the row sits on the bottom edge.
        assertEquals(content.getHeight(), row.getBottom());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) row.getLayoutParams()).gravity);
    }

    @Test
    public void statsFollowLaunchPauseAndResume() {
        ActivityController<main> controller = launch();
        assertEquals(List.of("initGame appKey=" + main.AppKey, "setOn type=1 appKey=" + main.AppKey),
                logs("BDGameSDK").subList(0, 2));
        assertEquals(List.of("setAppChannel channel=xiaomi withManifest=true appKey=" + main.AppKey,
                "setDebugOn debugOn=false appKey=" + main.AppKey, "onResume main appKey=" + main.AppKey),
                logs("StatSDKService"));

        controller.pause().resume();
        List<String> stats = logs("StatSDKService");
        // Launch logged three StatSDKService lines, at indices 0 to 2, so the pause and resume
        // lines are at 3 and 4.
        assertEquals(List.of("onPause main appKey=" + main.AppKey, "onResume main appKey=" + main.AppKey),
                stats.subList(3, 5));
    }

    @Test
    public void destroyFailsTheWaitingCallbackAndRemovesTheAds() {
        ActivityController<main> controller = launch();
        main game = controller.get();
        game.get_is_ready();
        RecordingCb callback = new RecordingCb();
        game.show_ad(callback);
        View decor = game.getWindow().getDecorView();
        // Before destroy, at least one "AD" block, banner or interstitial, is in the window.
        assertNotNull(find(decor, "AD"));

        controller.pause().stop().destroy();
        // Destroying the activity while an interstitial waits must report a fail to its callback.
        // No "AD" view may remain in the window afterwards.
        assertEquals(1, callback.fails);
        assertNull(find(decor, "AD"));
    }
}
