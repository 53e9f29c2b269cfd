package com.obtanex.common.base;

import android.os.Bundle;

import com.jess.arms.mvp.IPresenter;
import com.obtanex.common.event.IEvent;
import com.obtanex.utils.R;

import java.util.ArrayList;
import java.util.List;

/**
 * An app's activity on the base class, themed as the app's manifest would, keeping the events it gets.
 */
public class AppActivity extends ZkjcBaseActivity<IPresenter> {

    final List<Integer> eventTypes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onThisEvent(IEvent event) {
        eventTypes.add(event.getType());
    }
}
