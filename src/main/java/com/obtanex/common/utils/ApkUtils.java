package com.obtanex.common.utils;

import android.content.Context;

import com.obtanex.utils.R;

public class ApkUtils {

    /**
     * True in the demo build: an app sets the bool resource is_demo in its own values.
     */
    public static boolean isDemo(Context context) {
        return context.getResources().getBoolean(R.bool.is_demo);
    }
}
