/*
 * Robolectric tests for the screen-saver activity and for the idle timer that opens it. open
 * writes the system brightness before launching, because the activity reads that value during
 * setup. The tests then check the running background animation, the dimming, the two ways to close
 * the activity and the exact two-minute idle delay.
 */
package com.obtanex.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import com.obtanex.common.utils.StartAppScreen;
import com.obtanex.utils.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreenActivityTest {

    private static ScreenActivity open(int brightness) {
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS, brightness);
        return Robolectric.setupActivity(ScreenActivity.class);
    }

    @Test
    public void opensWithRunningAnimationAndTime() {
        ScreenActivity activity = open(30);
        assertTrue(((AnimationDrawable) activity.findViewById(R.id.root).getBackground()).isRunning());
        TextView time = activity.findViewById(R.id.time);
        assertTrue(time.isSelected());
    }

    @Test
    public void brightScreenIsDimmedAndDimOneLeft() {
        // At 200 the window brightness is forced to 0; at 50 it stays BRIGHTNESS_OVERRIDE_NONE.
        // The cutoff therefore lies above 50 and at or below 200.
        assertEquals(0f, open(200).getWindow().getAttributes().screenBrightness, 0f);
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE,
                open(50).getWindow().getAttributes().screenBrightness, 0f);
    }

    @Test
    public void touchCloses() {
        ScreenActivity activity = open(30);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP at (10, 10) is enough to finish the activity.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void enterTwiceWithinTwoSecondsCloses() {
        ScreenActivity activity = open(30);
        KeyEvent enter = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
        // The first Enter only shows a toast; a second Enter within two seconds finishes the
        // activity.
        activity.onKeyDown(KeyEvent.KEYCODE_ENTER, enter);
        assertFalse(activity.isFinishing());
        assertEquals("再按一次解锁键即可进入应用", ShadowToast.getTextOfLatestToast());
        activity.onKeyDown(KeyEvent.KEYCODE_ENTER, enter);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void idleTimerOpensScreenSaverAfterTwoMinutesUnlessEnded() {
        AppActivity app = Robolectric.buildActivity(AppActivity.class).setup().get();
        // getNextStartedActivity is later checked on this activity, the context the timer was
        // given.
        StartAppScreen timer = StartAppScreen.getInstance(app);

        timer.startTipsTimer();
        // Ending the timer right after starting it cancels it, so even three idle minutes start
        // nothing.
        timer.endTipsTimer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertNull(shadowOf(app).getNextStartedActivity());

        timer.resetTipsTimer();
        // After reset, 119 seconds start nothing and the 120th second opens ScreenActivity, which
        // fixes the delay at exactly two minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ScreenActivity.class.getName(), started.getComponent().getClassName());
    }
}
