/*
 * Callbacks for connection events (close, error, message, finish), HTML download start, progress,
 * success and failure, unzip start, success and failure, deletion of old files, and opening a
 * local or online page.
 */
package com.zaltanix.jtwifilib.velmefen;

public interface JtOnConnectListener {
    void onClose(String msg);

    void onError(String error);

    void onMessage(String message);

    void finish();

    void startDowloadHtml();

    void downLoadHtmlProgress(int percentage);

    void dowloadHtmlSuccess(String filePath);

    void downloadHtmlFiled(Exception e);

    void unZipStat();

    void unZipSuccess();

    void unZipFiled(Exception e);

    void downloadFiledInfo(String msg);

    void onDeleteOldFile();

    void openLoalPage();

    void openOnlinePage();
}
