/*
 * Base for controllers. The constructor takes the API from FtthSpeedTestApplicationUtils and keeps
 * the MessageProxy, setModel attaches the ModelMap, and subclasses report back only through the
 * proxy. dealWithException turns a failure into hiding the loading dialog plus, for most types, a
 * toast. sendToastMessage and sendMessage both post a UI_MESSAGE and differ only in arg1.
 */
package com.nordezo.ftth.speedlibrary.proxy.control;

import android.os.Message;

import com.nordezo.ftth.speedlibrary.proxy.ModelMap;
import com.nordezo.ftth.speedlibrary.proxy.api.FTTHApi;
import com.nordezo.ftth.speedlibrary.proxy.exception.FTTHException;
import com.nordezo.ftth.speedlibrary.proxy.exception.FTTHIOException;
import com.nordezo.ftth.speedlibrary.proxy.exception.FTTHJSONException;
import com.nordezo.ftth.speedlibrary.proxy.exception.FTTHLocalAuthFailException;
import com.nordezo.ftth.speedlibrary.proxy.exception.FTTHLockedException;
import com.nordezo.ftth.speedlibrary.proxy.exception.FTTHOtherException;
import com.nordezo.ftth.speedlibrary.proxy.exception.FTTHSocketTimeOut;
import com.nordezo.ftth.speedlibrary.proxy.message.MessageArg;
import com.nordezo.ftth.speedlibrary.proxy.message.MessageProxy;
import com.nordezo.ftth.speedlibrary.utils.FtthSpeedTestApplicationUtils;

import java.io.InterruptedIOException;
import java.net.UnknownHostException;

/**
 * 网关控制器，同 library 的 BaseControl：API 取自 FtthSpeedTestApplicationUtils，异常为测速包的异常
 */
public class BaseControl {

	/**
	 * Null until setModel is called; subclasses must not read it before then.
	 */
	protected ModelMap mModel;

	protected FTTHApi mFTTHApi;

	protected MessageProxy mMessageProxy;

	public BaseControl(MessageProxy messageProxy) {
		// The API is read once, so a controller keeps whatever value the utils class held when it
		// was built.
		mFTTHApi = FtthSpeedTestApplicationUtils.getmFTTHApi();
		mMessageProxy = messageProxy;
	}

	public void setModel(ModelMap map) {
		this.mModel = map;
	}

	/**
	 * Specific types are tested before FTTHException. An exception that matches no branch leaves
	 * the dialog showing and sends no toast.
	 */
	protected void dealWithException(Exception e) {
		if (e instanceof FTTHJSONException) {
			mMessageProxy.hideDialog();
			sendToastMessage("数据异常");
		} else if (e instanceof FTTHIOException) {
			mMessageProxy.hideDialog();
			sendToastMessage("无法连接网络");
		} else if (e instanceof FTTHSocketTimeOut) {
			mMessageProxy.hideDialog();
			sendToastMessage("连接超时");
		} else if (e instanceof InterruptedIOException) {
			mMessageProxy.hideDialog();
			sendToastMessage("连接断开，请查看网络连接，或稍后重试");
		} else if (e instanceof UnknownHostException) {
			mMessageProxy.hideDialog();
			sendToastMessage("无法连接到服务器");
		} else if (e instanceof FTTHLocalAuthFailException || e instanceof FTTHLockedException
				|| e instanceof FTTHOtherException) {
			// These three types hide the dialog but post no toast.
			mMessageProxy.hideDialog();
		} else if (e instanceof FTTHException) {
			// The exception's own message becomes the toast text; a null message is passed on
			// unchanged.
			mMessageProxy.hideDialog();
			// 其他异常都默认给出提示
			sendToastMessage(e.getMessage());
		}
	}

	protected void sendToastMessage(String content) {
		// The message is obtained from and sent through the same proxy, so the handler behind it
		// decides how the TOAST_MESSAGE text in obj is shown.
		Message mg = mMessageProxy.obtionMessage(MessageArg.WHAT.UI_MESSAGE);
		mg.arg1 = MessageArg.ARG1.TOAST_MESSAGE;
		mg.obj = content;
		mMessageProxy.sendMessage(mg);
	}

	protected void sendMessage(String content) {
		Message mg = mMessageProxy.obtionMessage(MessageArg.WHAT.UI_MESSAGE);
		// With CALL_BACKMETHOD, obj is read as a method name rather than as text, and the handler
		// calls the UI's public no-argument method of that name.
		mg.arg1 = MessageArg.ARG1.CALL_BACKMETHOD;
		mg.obj = content;
		mMessageProxy.sendMessage(mg);
	}
}
