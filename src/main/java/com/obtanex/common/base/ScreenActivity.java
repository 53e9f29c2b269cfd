/*
 * Shows a full-screen lock-style screen whose root background is an animation list that plays
 * while the activity lives, and dims the display when its brightness reads above 50. The screen
 * closes on any finger lift, or on a second Enter press within two seconds of the first; onDestroy
 * stops the animation that onCreate started.
 */
package com.obtanex.common.base;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obtanex.common.utils.BrightnessTools;
import com.obtanex.common.utils.StatusBarUtils;
import com.obtanex.utils.R;

public class ScreenActivity extends AppCompatActivity {
    private RelativeLayout root;
    private AnimationDrawable animationDrawable;
    private TextView time;

    private static final int MSGKEY = 0x00010001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏显示，隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_screen);
        StatusBarUtils.with(this).init();
        root = findViewById(R.id.root);
        time = findViewById(R.id.time);
        time.setSelected(true);
        root.setBackgroundResource(R.drawable.img_list);
        // The cast assumes img_list is an animation-list drawable; setBackgroundResource must run
        // first so that getBackground returns it.
        animationDrawable = (AnimationDrawable) root.getBackground();
        //开始动画
        animationDrawable.start();
        int screenBrightness = BrightnessTools.getScreenBrightness(this);
        Log.d("ScreenActivity", "onCreate: " + screenBrightness);
        // Brightness is only lowered here, to 0, and nothing in this class restores it when the
        // screen closes.
        if (screenBrightness > 50) BrightnessTools.setBrightness(this, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();//停止动画
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {//当有屏幕有触摸事件时执行
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // The event is still passed to super after finish, so child views receive the
                // release as usual.
                finish();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_ENTER://66
                exit();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private long exitTime = 0;

    public void exit() {
        // exitTime starts at 0, so the first press always shows the hint: a press at 10000 ms
        // stores 10000, a second at 11500 ms (1500 ≤ 2000) finishes, and one at 12500 ms instead
        // shows the hint again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次解锁键即可进入应用", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

}
