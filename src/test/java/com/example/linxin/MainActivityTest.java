/*
 * Checks that the open button starts the short-video page with the typed user id and with the
 * fixed OAID that the MdidSdkHelper stub supplies.
 */
package com.example.linxin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.app.huataolife.ttbx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void buttonOpensShortVideoPageWithUserIdAndOaid() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.userIdEditText)).setText("u42");
        activity.findViewById(R.id.openButton).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(KsContentPageADActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("u42", intent.getStringExtra("userid"));
        // This matches because the stub calls the listener inside InitSdk, during onCreate, before
        // the click.
        assertEquals("stand-in-oaid", intent.getStringExtra("oaid"));
    }
}
