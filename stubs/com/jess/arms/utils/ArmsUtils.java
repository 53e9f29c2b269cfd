package com.jess.arms.utils;

import android.app.Activity;
import android.content.Intent;

import com.jess.arms.integration.AppManager;

/**
 * Stand-in for the MVP framework's ArmsUtils (the framework is not served): starts an activity from
 * the one in front, or as a new task from the application when none is.
 */
public final class ArmsUtils {

    private ArmsUtils() {
    }

    public static void startActivity(Intent intent) {
        Activity current = AppManager.getAppManager().getCurrentActivity();
        if (current != null) {
            current.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppManager.getAppManager().getApplication().startActivity(intent);
        }
    }
}
