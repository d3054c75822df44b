/*
 * Launches SplashActivity twice in one test. The first launch shows a consent dialog, and agreeing
 * closes it, stores the consent and starts MainActivity after one second. The second launch, with
 * consent already stored, initializes TbManager at once, shows no dialog, and also goes on to
 * MainActivity after a second.
 */
package com.example.linxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void firstLaunchAsksConsentThenLaterLaunchGoesStraightToMain() {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(FirstLaunchHelper.isFirstInit(first));
        // 999 ms is one short of the delay, so nothing is started yet; the next 1 ms crosses it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNull(shadowOf(first).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // Clearing the log makes the first TbManager entry belong to the second launch.
        ShadowLog.clear();
        SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(ShadowLog.getLogsForTag("TbManager").get(0).msg.startsWith("init"));
        // The only dialog shown so far is the first launch's, so the later launch shows none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }
}
