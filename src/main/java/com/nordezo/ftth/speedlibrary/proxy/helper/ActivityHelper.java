/*
 * Activity-side helper that builds its ActivityHandler from the same activity it wraps. It leaves
 * the creation of the control to the base class's init.
 */
package com.nordezo.ftth.speedlibrary.proxy.helper;

import com.nordezo.ftth.speedlibrary.proxy.control.BaseControl;
import com.nordezo.ftth.speedlibrary.proxy.handler.ActivityHandler;
import com.nordezo.ftth.speedlibrary.ui.activity.StBaseActivity;

public class ActivityHelper<T extends BaseControl, R extends StBaseActivity> extends BaseAsyncActivityHelper<T, R> {

	public ActivityHelper(R activity) {
		super(activity, new ActivityHandler(activity));
	}

	@Override
	public void init() {
		super.init();
	}

}
