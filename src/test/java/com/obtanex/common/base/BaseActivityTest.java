package com.obtanex.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.mvp.IPresenter;
import com.obtanex.common.broadcast.NetBroadcastReceiver;
import com.obtanex.utils.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Package of the main app: goHome starts its launcher, and the font scale is read from its
     * FontSize preferences.
     */
    private static final String MAIN_APP = "com.obtanex.policedemo";

    /**
     * The theme is set before super.onCreate so that it is already in place when the base class
     * builds its window.
     */
    public static class WMActivity extends ZkjcWithWMBaseActivity<IPresenter> {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    /** The demo build of an app: its own values set is_demo true. */
    public static class DemoActivity extends AppActivity {
        /**
         * Built on the first call and then cached, so every lookup during the activity's life sees
         * the same wrapper.
         */
        private Resources demoResources;

        @Override
        public Resources getResources() {
            if (demoResources == null) {
                Resources base = super.getResources();
                // Reuses the real assets, metrics and configuration, so every lookup other than
                // the overridden boolean behaves as before.
                demoResources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                    @Override
                    public boolean getBoolean(int id) {
                        // Forces is_demo to true and leaves every other boolean to the real
                        // resource, so an isDemo check on this activity reports a demo build.
                        return id == R.bool.is_demo || super.getBoolean(id);
                    }
                };
            }
            return demoResources;
        }
    }

    /**
     * Empty fragment on the base fragment. The watermark test adds it to a plain host activity to
     * show that the fragment adds the watermark itself.
     */
    public static class AppFragment extends ZkjcBaseFragment<IPresenter> {
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The private preferences file in which the base activity is expected to store the login
     * extras.
     */
    private static SharedPreferences sys() {
        return app().getSharedPreferences("sys", Context.MODE_PRIVATE);
    }

    /**
     * Carries every extra the base activity copies. jh travels under the key pcswhrjh and is read
     * back under jh; passing null still adds the extra, with a null value.
     */
    private static Intent login(String jh) {
        return new Intent(app(), AppActivity.class)
                .putExtra("officeName", "Office").putExtra("userId", "u1").putExtra("pcswhrjh", jh)
                .putExtra("photoGongzhang", "pg").putExtra("name", "Li").putExtra("phone", "123")
                .putExtra("officeId", "o1").putExtra("photo", "p").putExtra("cardNo", "C42")
                .putExtra("token", "t0k").putExtra("font_size", 1.3f);
    }

    private static void installMainApp() {
        PackageInfo mainApp = new PackageInfo();
        mainApp.packageName = MAIN_APP;
        mainApp.applicationInfo = new ApplicationInfo();
        mainApp.applicationInfo.packageName = MAIN_APP;
        // Puts the package's data directory next to this app's, so that createPackageContext for
        // MAIN_APP resolves to its own folder and its own shared preferences.
        mainApp.applicationInfo.dataDir = new File(app().getDataDir().getParentFile(), MAIN_APP).getPath();
        shadowOf(app().getPackageManager()).installPackage(mainApp);
    }

    private static String watermarkOf(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The watermark is expected to be the last child added to android.R.id.content, with its
        // text held as the content description.
        View mark = content.getChildAt(content.getChildCount() - 1);
        return String.valueOf(mark.getContentDescription());
    }

    @Test
    public void loginExtrasLandInSysPreferences() {
        // Expects each extra copied into sys and font_size stored as a float; the 0f delta demands
        // exact equality.
        Robolectric.buildActivity(AppActivity.class, login("J007")).setup();
        SharedPreferences sys = sys();
        assertEquals("Office", sys.getString("officeName", null));
        assertEquals("u1", sys.getString("userId", null));
        assertEquals("J007", sys.getString("jh", null));
        assertEquals("pg", sys.getString("photoGongzhang", null));
        assertEquals("Li", sys.getString("name", null));
        assertEquals("123", sys.getString("phone", null));
        assertEquals("o1", sys.getString("officeId", null));
        assertEquals("p", sys.getString("photo", null));
        assertEquals("C42", sys.getString("cardNo", null));
        assertEquals("t0k", sys.getString("token", null));
        assertEquals(1.3f, sys.getFloat("font_size", 0f), 0f);
    }

    @Test
    public void integerOneOnEventBusClosesEveryBaseActivity() {
        AppActivity first = Robolectric.buildActivity(AppActivity.class).setup().get();
        AppActivity second = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Posting the Integer 2 must leave activities open, while the Integer 1 finishes every
        // live base activity, not only the latest one.
        EventBus.getDefault().post(2);
        assertFalse(first.isFinishing());
        EventBus.getDefault().post(1);
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
    }

    @Test
    public void networkAndScreenBroadcastsReachOnThisEventUntilDestroyed() {
        // One IEvent per broadcast must reach onThisEvent in send order, and destroying the
        // activity must unregister the receiver.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = controller.get();
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Delivers the first broadcast while the connected network is still set. The receiver
        // reads the network only on delivery, so without this step both broadcasts would report
        // lost.
        shadowOf(Looper.getMainLooper()).idle();
        // With no active network, the second connectivity broadcast maps to NETWORK_LOST.
        shadowOf(cm).setActiveNetworkInfo(null);
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        app().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        app().sendBroadcast(new Intent(Intent.ACTION_USER_UNLOCKED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(NetBroadcastReceiver.NETWORK_CONNECTED, NetBroadcastReceiver.NETWORK_LOST,
                NetBroadcastReceiver.SCREEN_ON, NetBroadcastReceiver.SCREEN_OFF,
                NetBroadcastReceiver.USER_PRESENT, NetBroadcastReceiver.USER_UNLOCKED), activity.eventTypes);

        controller.destroy();
        // An empty list after destroy shows that each register has a matching unregister.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());
    }

    @Test
    public void demoBuildRegistersNoReceiver() {
        // The demo build must skip registering the broadcast receiver altogether.
        Robolectric.buildActivity(DemoActivity.class).setup();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());
    }

    @Test
    public void clipboardForegroundGoHomeAndDisposables() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = controller.get();

        activity.toClipData("copied");
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("copied", cm.getPrimaryClip().getItemAt(0).getText().toString());

        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(activity, AppActivity.class);
        // With one task whose top is this activity, isForeground is true for its own class and
        // false when another class name is given.
        shadowOf(am).setTasks(Collections.singletonList(top));
        assertTrue(activity.isForeground(activity));
        assertFalse(activity.isForeground(activity, WMActivity.class.getName()));

        ComponentName launcher = new ComponentName(MAIN_APP, MAIN_APP + ".MainActivity");
        // goHome resolves the main app's launcher, so the package, its activity and a
        // MAIN/LAUNCHER filter must all exist first.
        installMainApp();
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        activity.goHome();
        assertEquals(launcher, shadowOf(activity).getNextStartedActivity().getComponent());
        // goHome also finishes the current activity.
        assertTrue(activity.isFinishing());

        Disposable disposable = Disposables.empty();
        // Anything handed to addDispose is expected to be disposed when the activity is destroyed.
        activity.addDispose(disposable);
        controller.destroy();
        assertTrue(disposable.isDisposed());
    }

    @Test
    public void watermarkShowsJhOrElseCardNoWithName() {
        WMActivity withJh = Robolectric.buildActivity(WMActivity.class, login("J007")).setup().get();
        // Two ideographic spaces, then jh, then the name.
        assertEquals("\u3000\u3000J007Li", watermarkOf(withJh));

        // With jh removed from sys and the extra set to null, the watermark falls back to cardNo.
        sys().edit().remove("jh").commit();
        Intent noJh = login(null).setClass(app(), WMActivity.class);
        assertEquals("\u3000\u3000C42Li", watermarkOf(Robolectric.buildActivity(WMActivity.class, noJh).setup().get()));

        // This launch has no login extras, so the fragment's watermark relies on the values left
        // in sys by the previous launch, which gives C42.
        AppActivity host = Robolectric.buildActivity(AppActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(new AppFragment(), "f").commitNow();
        assertEquals("\u3000\u3000C42Li", watermarkOf(host));
    }

    @Test
    public void fontScaleComesFromMainAppWhenInstalled() throws Exception {
        WMActivity without = Robolectric.buildActivity(WMActivity.class).setup().get();
        float before = without.getResources().getConfiguration().fontScale;
        // Without the main app, the font scale must be something other than 1.5.
        assertNotEquals(1.5f, before, 0f);

        installMainApp();
        // Writes 1.5 into the main app's FontSize preferences through its package context; an
        // activity built afterwards must take this value as its fontScale.
        app().createPackageContext(MAIN_APP, Context.CONTEXT_IGNORE_SECURITY)
                .getSharedPreferences("FontSize", Context.MODE_PRIVATE).edit().putFloat("font_size", 1.5f).commit();
        WMActivity with = Robolectric.buildActivity(WMActivity.class).setup().get();
        assertEquals(1.5f, with.getResources().getConfiguration().fontScale, 0f);
    }
}
