/*
 * Base activity that in onCreate copies the same intent extras as ZkjcBaseActivity into the "sys"
 * preferences, then watermarks itself with jh (or cardNo) plus name, as ZkjcBaseFragment does. It
 * sets up no status bar, EventBus or network receiver, and it never writes font_size. Instead,
 * getResources takes the font scale from a preferences file owned by another package.
 */
package com.obtanex.common.base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.xdja.watermarklibrary.WaterMarkUtils;

import javax.inject.Inject;

/**
 * arms 中 BaseActivity类的降级优化
 */
public abstract class ZkjcWithWMBaseActivity<P extends IPresenter> extends BaseActivity<P> implements IActivity, ActivityLifecycleable {

	@Inject
	AppManager mAppManager;
	protected SharedPreferences sharedPreferences;



	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();

		if (null == sharedPreferences) {
			sharedPreferences = getSharedPreferences("sys", MODE_PRIVATE);
		}

		SharedPreferences.Editor edit = sharedPreferences.edit();
		String officeName = intent.getStringExtra("officeName");
		if (!TextUtils.isEmpty(officeName)) {
			edit.putString("officeName", officeName);
		}
		String userId = intent.getStringExtra("userId");
		if (!TextUtils.isEmpty(userId)) {
			edit.putString("userId", userId);
		}
		// Stored under jh because the watermark below reads that key; the watermark is built after
		// commit, from the preferences, so it uses this intent's values or those stored by earlier
		// launches.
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

		String token = intent.getStringExtra( "token" );
		if ( !TextUtils.isEmpty( token ) ) {
			edit.putString( "token" ,token);
		}
		edit.commit();
		String waterMarkContent = "";
		if( TextUtils.isEmpty(sharedPreferences.getString("jh", ""))){
			waterMarkContent = sharedPreferences.getString("cardNo", "") + sharedPreferences.getString("name", "");
		}else {
			waterMarkContent = sharedPreferences.getString("jh", "") + sharedPreferences.getString("name", "");
		}
		waterMarkContent = "\u3000\u3000" + waterMarkContent;
		WaterMarkUtils.addWaterMark( this, waterMarkContent, 350 );
	}


	//字体缩放比例取自主应用共享的 FontSize 配置
	@Override
	public Resources getResources() {
		Resources resources;
		try {
			// Runs on every getResources call: opens the fixed package's context and reads
			// font_size from its FontSize file, defaulting to 1f when the key is absent.
			Context context = createPackageContext( "com.obtanex.policedemo" ,Context.CONTEXT_IGNORE_SECURITY );
			SharedPreferences sp = context.getSharedPreferences("FontSize" ,Context.MODE_WORLD_READABLE);
			float font_size = sp.getFloat("font_size", 1f);
			resources = super.getResources();
			//得到设置对象
			Configuration config = resources.getConfiguration();
			//将获取的字体放大比例代入到config中
			config.fontScale = font_size;
			//将设置应用到resources对象
			resources.updateConfiguration( config , resources.getDisplayMetrics() );
		} catch ( PackageManager.NameNotFoundException e ) {
			// If that package is not installed, the unmodified resources are returned and the
			// system font scale stays in effect.
			e.printStackTrace();
			resources = super.getResources();
		}

		return resources;
	}
}
