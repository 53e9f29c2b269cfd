/*
 * Robolectric tests for the vibration helper, CheckAnimView's progress animation and the
 * ProgressDialog wrapper. The animation test pauses the Choreographer so frames advance only with
 * the main looper clock. It steps the clock until both bars fill, then checks that vibration
 * happens once per start and that stopAnim clears the animation so a restart works. The dialog
 * test checks that one dialog is reused for new text and replaced once it has been cancelled.
 */
package com.obtanex.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obtanex.common.utils.VibrateUtil;
import com.obtanex.utils.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    private static ShadowVibrator vibrator() {
        return shadowOf((Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE));
    }

    @Test
    public void vibratesHalfASecond() {
        VibrateUtil.vibrate(RuntimeEnvironment.getApplication());
        assertTrue(vibrator().isVibrating());
        // VibrateUtil asks for 500 ms.
        assertEquals(500, vibrator().getMilliseconds());
    }

    @Test
    public void checkAnimFillsBarsVibratesOncePerStartAndStopResets() {
        ShadowChoreographer.setPaused(true); // frames follow the clock, so the endless pulse can be stepped
        Activity activity = Robolectric.setupActivity(Activity.class);
        CheckAnimView view = new CheckAnimView(activity);
        activity.setContentView(view);
        ProgressBar one = view.findViewById(R.id.pb_one);
        ProgressBar two = view.findViewById(R.id.pb_two);

        view.startAnim();
        // Steps in 10 ms slices, at most 300 of them (3 s), and stops as soon as the first bar
        // reaches 100.
        for (int i = 0; i < 300 && one.getProgress() < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertEquals(100, one.getProgress());
        assertEquals(100, two.getProgress());
        // Once filled, the first bar carries the pulse animation, which keeps running.
        assertNotNull(one.getAnimation());
        // Filling the bars vibrated once, for 500 ms.
        assertEquals(500, vibrator().getMilliseconds());

        ShadowVibrator.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two more seconds of pulse after the reset vibrate nothing, so the vibration belongs to
        // the start and not to each pulse.
        assertEquals(0, vibrator().getMilliseconds());

        // on a device the attached view posts end callbacks to its handler, so they run after clearAnimation
        one.getAnimation().setListenerHandler(new Handler(Looper.getMainLooper()));
        view.stopAnim();
        shadowOf(Looper.getMainLooper()).idle();
        // stopAnim must remove the animation from the bar.
        assertNull(one.getAnimation());
        view.startAnim();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A fresh start vibrates again within 100 ms.
        assertEquals(500, vibrator().getMilliseconds());
        view.stopAnim();
    }

    @Test
    public void progressDialogShowsReusesAndCancels() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ProgressDialog progress = new ProgressDialog(activity);

        progress.showProgressDialog("Loading");
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("Loading", ((TextView) shown.findViewById(R.id.id_tv_loadingmsg)).getText().toString());
        progress.showProgressDialog("Saving");
        // A second show reuses the same dialog and only changes its text.
        assertSame(shown, ShadowDialog.getLatestDialog());
        assertEquals("Saving", ((TextView) shown.findViewById(R.id.id_tv_loadingmsg)).getText().toString());

        shown.onBackPressed();
        // Back cancels the dialog; idling lets the dismissal complete.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.isShowing());
        progress.showProgressDialog("Again");
        Dialog next = ShadowDialog.getLatestDialog();
        // After a cancel, the next show creates a new dialog.
        assertTrue(next != shown && next.isShowing());
        progress.caneProgressDialog();
        // caneProgressDialog dismisses the dialog that is showing.
        assertFalse(next.isShowing());
    }
}
