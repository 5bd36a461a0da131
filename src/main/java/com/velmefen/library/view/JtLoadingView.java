package com.velmefen.library.view;

import android.support.v4.app.DialogFragment;

/**
 * 加载框
 */
public class JtLoadingView extends DialogFragment {

}
