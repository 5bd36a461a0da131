/*
 * A loading dialog with a spinning image and an animated text that run only while the screen is
 * resumed. onCreateDialog builds the dialog once and caches it, onResume starts both animations,
 * onPause stops them, and onDismiss clears the cache so the next show builds a fresh dialog.
 * onResume relies on onCreateDialog having already set mouse and mGraduallyTextView.
 */
package com.nordezo.ftth.library.ui.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.velmefen.library.view.JtLoadingView;
import com.nordezo.ftth.lib.R;

public class LoadingView extends JtLoadingView {

    Dialog mDialog;
    View mouse;
    GraduallyTextView mGraduallyTextView;
    Animation operatingAnim;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Reusing the cached dialog avoids inflating the layout again while the same one is still
        // showing.
        if (mDialog == null) {
            mDialog = new Dialog(getActivity(),R.style.zw_loading_dialog);
            mDialog.setContentView(R.layout.zw_loading_view);
            mDialog.setCanceledOnTouchOutside(false);
            // Back dismisses it but touches outside do not, so a stray tap cannot hide the loading
            // state.
            mDialog.setCancelable(true);
            mDialog.getWindow().setGravity(Gravity.CENTER);
            // Rotates from 360 to 0 degrees around the view centre, one counter-clockwise turn
            // every 2000 ms, repeated without end.
            operatingAnim = new RotateAnimation(360f, 0f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                    0.5f);
            operatingAnim.setRepeatCount(RotateAnimation.INFINITE);
            operatingAnim.setDuration(2000);
            View contentView = mDialog.getWindow().getDecorView();
            mouse = contentView.findViewById(R.id.mouse);
            mGraduallyTextView = (GraduallyTextView) contentView.findViewById(R.id.graduallyTextView);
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
        // Reset so the next onResume starts the turn from the beginning.
        operatingAnim.reset();
        mouse.clearAnimation();
        mGraduallyTextView.stopLoading();
    }

    @Override
    public void dismiss() {
        // Skips the saved-state check, so dismissing after the state is saved does not throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        mDialog = null;
    }
}
