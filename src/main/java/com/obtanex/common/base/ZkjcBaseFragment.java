/*
 * Base fragment that, once its host activity is created, stamps a watermark on that activity from
 * the "sys" preferences the base activities write: the jh value, or cardNo when jh is empty,
 * followed by name.
 */
package com.obtanex.common.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.xdja.watermarklibrary.WaterMarkUtils;

public abstract class ZkjcBaseFragment<P extends IPresenter> extends BaseFragment<P> implements IFragment, FragmentLifecycleable {
	protected SharedPreferences sharedPreferences;


	/**
	 * 以警号（无警号时用证件号）加姓名为所在 Activity 添加水印
	 */
	@Override
	public void onActivityCreated( @Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		if (null == sharedPreferences) {
			sharedPreferences = getActivity().getSharedPreferences("sys", Context.MODE_PRIVATE);
		}
		String waterMarkContent = "";
		if (TextUtils.isEmpty(sharedPreferences.getString("jh", ""))) {
			waterMarkContent = sharedPreferences.getString("cardNo", "") + sharedPreferences.getString("name", "");
		} else {
			waterMarkContent = sharedPreferences.getString("jh", "") + sharedPreferences.getString("name", "");
		}
		// Two U+3000 ideographic spaces pad the front; for example, empty jh, cardNo A1 and name B
		// give two spaces then A1B.
		waterMarkContent = "\u3000\u3000" + waterMarkContent;
		WaterMarkUtils.addWaterMark(getActivity(), waterMarkContent, 350);
	}
}
