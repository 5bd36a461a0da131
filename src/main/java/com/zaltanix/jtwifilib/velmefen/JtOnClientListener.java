/*
 * Implements every JtOnConnectListener method with an empty body, so a caller subclasses it and
 * overrides only the events it wants. These cover onClose, onError and onMessage, the html
 * download and unzip steps, onDeleteOldFile, and openLoalPage and openOnlinePage. The Activity
 * argument is not stored.
 */
package com.zaltanix.jtwifilib.velmefen;

import android.app.Activity;

/**
 * JtClient 的回调（均在主线程），按需覆写
 */
public class JtOnClientListener implements JtOnConnectListener {

    public JtOnClientListener(Activity activity) {
    }

    @Override
    public void onClose(String msg) {
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void finish() {
    }

    @Override
    public void startDowloadHtml() {
    }

    @Override
    public void downLoadHtmlProgress(int percentage) {
    }

    @Override
    public void dowloadHtmlSuccess(String filePath) {
    }

    @Override
    public void downloadHtmlFiled(Exception e) {
    }

    @Override
    public void unZipStat() {
    }

    @Override
    public void unZipSuccess() {
    }

    @Override
    public void unZipFiled(Exception e) {
    }

    @Override
    public void downloadFiledInfo(String msg) {
    }

    @Override
    public void onDeleteOldFile() {
    }

    @Override
    public void openLoalPage() {
    }

    @Override
    public void openOnlinePage() {
    }
}
