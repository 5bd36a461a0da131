/*
 * Fragment base that, in onCreate, gets the model map and a controller of type T from a
 * FragmentHelper, and offers $ to find views under rootView. A subclass must assign rootView
 * before it calls $.
 */
package com.nordezo.ftth.speedlibrary.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.velmefen.library.JtFragment;
import com.nordezo.ftth.speedlibrary.proxy.ModelMap;
import com.nordezo.ftth.speedlibrary.proxy.control.BaseControl;
import com.nordezo.ftth.speedlibrary.proxy.helper.FragmentHelper;

/**
 * Fragment基类
 */
public class BaseFragment<T extends BaseControl> extends JtFragment {
    protected View rootView;
    protected ModelMap mModelMap;
    protected T mControl;
    private FragmentHelper mFragmentHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Before onCreateView, where the subclasses send their first requests.
        mFragmentHelper = new FragmentHelper(this);
        mFragmentHelper.init();
        mModelMap = mFragmentHelper.getModel();
        // The cast is unchecked: if the helper returns a controller of another class, the error
        // only shows up where mControl is used as T.
        mControl = (T) mFragmentHelper.getControl();
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V $(int id) {
        // Throws NullPointerException if rootView has not been set yet.
        return (V) rootView.findViewById(id);
    }
}
