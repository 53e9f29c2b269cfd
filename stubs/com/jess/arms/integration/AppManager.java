package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;

/**
 * Stand-in for the MVP framework's AppManager (the framework is not served): knows the activity in
 * front and the application, as {@link com.jess.arms.base.BaseActivity} reports them.
 */
public final class AppManager {

    private static final AppManager APP_MANAGER = new AppManager();
    private Application mApplication;
    private Activity mCurrentActivity;

    public static AppManager getAppManager() {
        return APP_MANAGER;
    }

    public void setCurrentActivity(Activity activity) {
        mApplication = activity.getApplication();
        mCurrentActivity = activity;
    }

    public void removeActivity(Activity activity) {
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public Application getApplication() {
        return mApplication;
    }
}
