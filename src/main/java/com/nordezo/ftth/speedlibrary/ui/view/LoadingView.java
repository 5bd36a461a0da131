/*
 * Modal loading dialog that shows a spinning view and an animated text while it is visible.
 * onCreateDialog builds and caches the dialog together with its rotation animation. onResume
 * starts both animations and onPause stops them, so onCreateDialog must have run before onResume.
 * onDismiss clears the cache, so the next show builds a new dialog.
 */
package com.nordezo.ftth.speedlibrary.ui.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.nordezo.ftth.library.ui.view.GraduallyTextView;
import com.velmefen.library.view.JtLoadingView;
import com.nordezo.ftth.lib.R;

public class LoadingView extends JtLoadingView {

    Dialog mDialog;

    GraduallyTextView mGraduallyTextView;
    View                mouse;

    Animation operatingAnim;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if (mDialog == null) {

            mDialog = new Dialog(getActivity(), R.style.jzw_loading_dialog);
            mDialog.setContentView(R.layout.st_loading_view);
            mDialog.setCanceledOnTouchOutside(false);
            // The back key can close the dialog, but taps outside it cannot.
            mDialog.setCancelable(true);
            Window window = mDialog.getWindow();
            window.setGravity(Gravity.CENTER);

            // Rotates from 360 to 0 degrees about the view's centre, so it turns
            // counter-clockwise. A repeat count of -1 loops forever, at one turn per 2000 ms.
            operatingAnim = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
            operatingAnim.setRepeatCount(-1);
            operatingAnim.setDuration(2000);

            View decoreView = window.getDecorView();

            mouse = decoreView.findViewById(R.id.mouse);
            mGraduallyTextView = (GraduallyTextView) decoreView.findViewById(R.id.graduallyTextView);
        }

        return mDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        mouse.setAnimation(operatingAnim);
        mGraduallyTextView.startLoading();
    }


    @Override
    public void onPause() {
        super.onPause();
        // The animation is reset before it is cleared, so the next onResume starts it from its
        // first frame.
        operatingAnim.reset();
        mouse.clearAnimation();
        mGraduallyTextView.stopLoading();
    }

    @Override
    public void dismiss() {
        // Every dismiss goes through the state-loss variant, so a dismiss called after the host
        // has saved its state still closes the dialog.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dropping the cached dialog makes onCreateDialog build a fresh one, with new views, the
        // next time.
        mDialog = null;
        System.gc();
    }
}
