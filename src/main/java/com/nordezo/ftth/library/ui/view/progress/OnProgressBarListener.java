/*
 * Callback contract that receives a maximum value and a progress value whenever progress changes.
 */
package com.nordezo.ftth.library.ui.view.progress;

public interface OnProgressBarListener {
    void onProgressChange(int max, int readyProgress);
}
