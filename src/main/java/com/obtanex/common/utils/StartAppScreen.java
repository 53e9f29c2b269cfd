/*
 * Opens ScreenActivity once 120 * 1000 ms, that is two minutes, pass without the timer being
 * reset. A delayed Runnable sends MSG_SHOW_TIPS to MainHandler, and handleMessage then starts the
 * activity. startTipsTimer arms the delay, resetTipsTimer restarts it and endTipsTimer cancels it.
 */
package com.obtanex.common.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.jess.arms.utils.ArmsUtils;
import com.obtanex.common.base.ScreenActivity;

public class StartAppScreen {

    public static final int MSG_SHOW_TIPS = 1;
    private Context mContext;
    private boolean tipsIsShowed = true;
    private final MainHandler mMainHandler;

    public StartAppScreen(Context mContext) {
        this.mContext = mContext;
        // The no-argument Handler constructor binds to the constructing thread's looper, so the
        // first getInstance call must run on a thread that has one, such as the main thread.
        mMainHandler = new MainHandler();

    }

    private static StartAppScreen instance;

    /**
     * Creation is lazy and double-checked. Only the first caller's context is stored; context
     * arguments passed on later calls are ignored.
     */
    public static StartAppScreen getInstance(Context context) {
        if (instance == null) {
            synchronized (StartAppScreen.class) {
                if (instance == null) {
                    instance = new StartAppScreen(context);
                }
            }
        }
        return instance;
    }


    public class MainHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SHOW_TIPS:
                    Intent intent = new Intent(mContext, ScreenActivity.class);
                    ArmsUtils.startActivity(intent);
                    tipsIsShowed = true;
                    break;

            }
        }
    }

    private Runnable tipsShowRunnable = new Runnable() {

        public void run() {
            mMainHandler.obtainMessage(MSG_SHOW_TIPS).sendToTarget();
        }

    };

    public void startTipsTimer() {
        mMainHandler.postDelayed(tipsShowRunnable, 120 * 1000);
    }


    public void endTipsTimer() {
        mMainHandler.removeCallbacks(tipsShowRunnable);
    }

    public void resetTipsTimer() {
        tipsIsShowed = false;
        // Any pending runnable is dropped before posting, so the two-minute deadline restarts from
        // now.
        mMainHandler.removeCallbacks(tipsShowRunnable);
        mMainHandler.postDelayed(tipsShowRunnable, 120 * 1000);
    }


}
