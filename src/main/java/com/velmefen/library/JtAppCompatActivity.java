/*
 * AppCompat activity with two helpers that each commit a single fragment transaction on the
 * support fragment manager for a given container view.
 */
package com.velmefen.library;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

public class JtAppCompatActivity extends AppCompatActivity {
    /**
     * 替换 Fragment
     */
    public void replaceFragment(int containerViewId, Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Replace removes the fragments already in the container before adding the new one; commit
        // only schedules the change.
        transaction.replace(containerViewId, fragment).commit();
    }

    /**
     * 显示 Fragment
     */
    public void showFragment(int containerViewId, Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The first call adds the fragment and later calls only show it, so fragments already
        // visible are not hidden.
        if (!fragment.isAdded()) {
            transaction.add(containerViewId, fragment).commit();
        } else {
            transaction.show(fragment).commit();
        }
    }
}
