/*
 * Base activity for arms presenter screens. On creation it sets a translucent light status bar,
 * subscribes to EventBus and copies identity and session extras from the launching intent into the
 * private "sys" preferences. Outside demo mode on API 24 and up, it also registers a
 * NetBroadcastReceiver for connectivity, screen and unlock broadcasts. onDestroy undoes these
 * registrations and disposes RxJava subscriptions gathered through addDispose. ZkjcBaseFragment
 * reads the stored values back, and every live instance finishes when the Integer 1 is posted on
 * the default bus.
 */
package com.obtanex.common.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.obtanex.common.broadcast.NetBroadcastReceiver;
import com.obtanex.common.event.IEvent;
import com.obtanex.common.utils.ApkUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * arms 中 BaseActivity类的降级优化
 */
public abstract class ZkjcBaseActivity<P extends IPresenter> extends BaseActivity<P> implements IActivity, ActivityLifecycleable {

	@Inject
	AppManager mAppManager;
	protected SharedPreferences sharedPreferences;

	private CompositeDisposable mCompositeDisposable;

	private WeakReference<Context> reference;

	private boolean bDisconnection = true;

	private NetBroadcastReceiver netBroadcastReceiver;

	private int recount = 0;

	private AtomicInteger index = new AtomicInteger(0);

	private AtomicBoolean atomicBoolean = new AtomicBoolean(true);

	private AtomicBoolean atomicRun = new AtomicBoolean(false);

	private AtomicInteger runStatus = new AtomicInteger(0);

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onThisEvent(IEvent event) {

	}

	protected void refreshUI() {
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
		StatusBarUtil.setLightMode(this);
		Intent intent = getIntent();
		//region 存储信息在sp内
		if (null == sharedPreferences) {
			sharedPreferences = getSharedPreferences("sys", MODE_PRIVATE);
		}

		SharedPreferences.Editor edit = sharedPreferences.edit();

		// Guarded because EventBus throws if the same subscriber is registered twice.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		String officeName = intent.getStringExtra("officeName");
		if (!TextUtils.isEmpty(officeName)) {
			edit.putString("officeName", officeName);
		}
		String userId = intent.getStringExtra("userId");
		if (!TextUtils.isEmpty(userId)) {
			edit.putString("userId", userId);
		}
		// Read under the key pcswhrjh but stored as jh, the key the watermark code checks first.
		String jh = intent.getStringExtra("pcswhrjh");
		if (!TextUtils.isEmpty(jh)) {
			edit.putString("jh", jh);
		}
		String photoGongzhang = intent.getStringExtra("photoGongzhang");
		if (!TextUtils.isEmpty(photoGongzhang)) {
			edit.putString("photoGongzhang", photoGongzhang);
		}
		String name = intent.getStringExtra("name");
		if (!TextUtils.isEmpty(name)) {
			edit.putString("name", name);
		}
		String phone = intent.getStringExtra("phone");
		if (!TextUtils.isEmpty(phone)) {
			edit.putString("phone", phone);
		}
		String officeId = intent.getStringExtra("officeId");
		if (!TextUtils.isEmpty(officeId)) {
			edit.putString("officeId", officeId);
		}
		String photo = intent.getStringExtra("photo");
		if (!TextUtils.isEmpty(photo)) {
			edit.putString("photo", photo);
		}
		String cardNo = intent.getStringExtra("cardNo");
		if (!TextUtils.isEmpty(cardNo)) {
			edit.putString("cardNo", cardNo);
		}
		// Unlike the string extras, font_size is written on every launch: with no extra it resets
		// to 1f.
		float font_size = intent.getFloatExtra("font_size", 1f);
		edit.putFloat("font_size", font_size);
		String token = intent.getStringExtra("token");
		if (!TextUtils.isEmpty(token)) {
			edit.putString("token", token);
		}
		// commit blocks until the write finishes, rather than queueing it as apply would.
		edit.commit();
		//endregion
		if (!ApkUtils.isDemo(this)) {
			// The receiver is created only in this branch, so netBroadcastReceiver stays null in
			// demo mode or below API 24; onDestroy relies on that to skip unregistering.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				//动态注册网络变化及屏幕状态广播
				IntentFilter filter = new IntentFilter();
				filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
				filter.addAction(Intent.ACTION_SCREEN_ON);
				filter.addAction(Intent.ACTION_SCREEN_OFF);
				filter.addAction(Intent.ACTION_USER_PRESENT);
				filter.addAction(Intent.ACTION_USER_UNLOCKED);
				netBroadcastReceiver = new NetBroadcastReceiver();
				registerReceiver(netBroadcastReceiver, filter);
			}
		}
	}

	/**
	 * 复制文本到剪贴板
	 *
	 * @param text
	 */
	protected void toClipData(String text) {
		// Delegates with a fixed label; the label only describes the clip, while the text is what
		// gets pasted.
		toClipData("anything", text);
	}

	protected void toClipData(String label, String text) {
		ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData mClipData = ClipData.newPlainText(label, text);
		cm.setPrimaryClip(mClipData);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * 判断当前activity是否处于栈顶
	 * @param activity
	 * @return
	 */
	public boolean isForeground(Activity activity){
		return isForeground(activity,activity.getClass().getName());
	}
	/**
	 * Compares against the top activity of the most recently run task; returns false for a null
	 * context, an empty name or an empty task list.
	 */
	public boolean isForeground(Context context, String className){
		if(context == null || TextUtils.isEmpty(className)){
			return false;
		}
		ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
		//获取1个任务，如有需要可获取更多
		List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
		if(list != null && list.size() > 0){
			ComponentName cpn = list.get(0).topActivity;
			if(className.equals(cpn.getClassName())){
				return true;
			}
		}
		return false;
	}


	/**
	 * 返回主菜单
	 */
	protected void goHome() {
		// The PackageManager comes from whichever activity AppManager reports as current; the
		// fixed package's launch intent is started and this activity then finishes.
		PackageManager packageManager = AppManager.getAppManager().getCurrentActivity().getPackageManager();
		Intent intent = packageManager.getLaunchIntentForPackage("com.obtanex.policedemo");
		startActivity(intent);
		finish();
	}


	@Override
	protected void onDestroy() {
		// Teardown mirrors onCreate: EventBus unregistration, disposal of collected subscriptions,
		// then the receiver if one was registered.
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this)) {

			EventBus.getDefault().unregister(this);
		}
		//观察者集合清除
		unDispose();
		if (null != netBroadcastReceiver) {
			//移除网络监听
			unregisterReceiver(netBroadcastReceiver);
		}
	}

	public void addDispose(Disposable disposable) {
		// Created lazily, so unDispose does nothing for activities that never added a
		// subscription.
		if (mCompositeDisposable == null) {
			mCompositeDisposable = new CompositeDisposable();
		}
		mCompositeDisposable.add(disposable);
	}

	//清除所有订阅
	public void unDispose() {
		if (mCompositeDisposable != null) {
			// clear disposes every held subscription but leaves the container usable, so
			// addDispose still works afterwards.
			mCompositeDisposable.clear();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(Object object) {
		// The Object parameter makes this receive every event posted to the default bus; only an
		// Integer equal to 1 acts, so one such post finishes all registered instances.
		if (object instanceof Integer) {
			int isOk = (Integer) object;
			if (isOk == 1) {
				finish();
			}
		}

	}
}
