/*
 * Callers write with(activity).init(), which asks the StatusBarUtil library to make the status bar
 * translucent with alpha 0 and no view pushed below it.
 */
package com.obtanex.common.utils;

import android.app.Activity;

import com.jaeger.library.StatusBarUtil;

/**
 * Lays a page out under a see-through status bar.
 */
public class StatusBarUtils {

    private final Activity activity;

    private StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils(activity);
    }

    public void init() {
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, 0, null);
    }
}
