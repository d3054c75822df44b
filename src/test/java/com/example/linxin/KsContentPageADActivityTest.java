/*
 * Robolectric tests of the short-video page against a local CallbackServer, whose URL goes into
 * BaseApplication.serverUrl before each test; the server is stopped after each. Time moves on the
 * main looper's fake clock, and interstitials are counted from the TbManager stub's log lines.
 * Toasts are polled with real sleeps because the reply comes back through a real socket. One test
 * checks that a failed callback shows its error and is sent again on the next play. The other
 * checks that pauses add no interstitials and that one signed callback follows ten played minutes.
 */
package com.example.linxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.app.huataolife.ttbx.R;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.CallbackServer;

@RunWith(RobolectricTestRunner.class)
public class KsContentPageADActivityTest {
    private CallbackServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and url() reads the port actually bound.
        server = new CallbackServer(0);
        BaseApplication.serverUrl = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static long interstitials() {
        // The TbManager stub logs one line starting with "interstitial" for each interstitial
        // request.
        return ShadowLog.getLogsForTag("TbManager").stream().filter(log -> log.msg.startsWith("interstitial")).count();
    }

    /**
     * Polls for up to 10 seconds of wall time until the toast count differs from shown, idling the
     * main looper between sleeps so posted results run; if the deadline passes it returns whatever
     * toast was last shown.
     */
    private static String awaitToast(int shown) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (ShadowToast.shownToastCount() == shown && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static ActivityController<KsContentPageADActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KsContentPageADActivity.class)
                .putExtra("userid", "u42").putExtra("oaid", "oaid-1");
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(KsContentPageADActivity.class, intent).setup();
    }

    @Test
    public void failedCallbackShowsItsErrorAndIsSentOnTheNextPlay() throws Exception {
        // With no server listening, the first callback fails with a connection error whose text
        // names 127.0.0.1.
        server.stop();
        ActivityController<KsContentPageADActivity> controller = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertTrue(awaitToast(0).contains("127.0.0.1"));

        server = new CallbackServer(0);
        BaseApplication.serverUrl = server.url();
        // Pausing and resuming starts play again, and within a second of fake time the earlier
        // failed callback reaches the new server and is granted.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Reward granted", awaitToast(1));
        // One request only, since the first attempt reached no server.
        assertEquals(1, server.received.size());
    }

    @Test
    public void tenPlayedMinutesBringInterstitialsAndOneSignedCallback() throws Exception {
        ActivityController<KsContentPageADActivity> controller = open();
        KsContentPageADActivity activity = controller.get();
        // The page's fragment must be the one placed in fragment_container.
        assertSame(activity.mContentPage.getFragment(), activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container));

        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idleFor(Duration.ofSeconds(90));
        assertEquals(1, interstitials());
        controller.pause();
        looper.idleFor(Duration.ofMinutes(10));
        // Ten paused minutes leave the count at 1.
        assertEquals(1, interstitials());
        controller.resume();
        looper.idleFor(Duration.ofSeconds(500));
        // Played time is now 90 + 500 = 590 seconds, because the paused minutes do not count.
        assertEquals(9, interstitials());
        assertTrue(server.received.isEmpty());

        // Ten more seconds make 600 played seconds, ten minutes, and the callback is sent and
        // granted.
        looper.idleFor(Duration.ofSeconds(10));
        assertEquals("Reward granted", awaitToast(0));
        assertEquals(1, server.received.size());
        JsonObject body = server.received.get(0);
        // The body carries the intent's user id and OAID, and the server checks the sign made from
        // them.
        assertEquals("u42", body.get("users_id").getAsString());
        assertEquals("oaid-1", body.get("oaid").getAsString());

        // The KsContentPage stub never takes Back, so the press ends in finishing the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
