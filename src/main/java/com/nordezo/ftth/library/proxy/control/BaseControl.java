/*
 * Serves as the base for gateway controllers, which get the shared FTTHApi from ApplicationUtils
 * and a MessageProxy at construction and receive a ModelMap through setModel. Failures go to
 * dealWithException, which closes the progress dialog and may post a toast text. Toasts and
 * callback strings both travel as UI_MESSAGE messages built and sent through the same
 * MessageProxy, and arg1 tells them apart.
 */
package com.nordezo.ftth.library.proxy.control;

import android.os.Message;

import com.nordezo.ftth.library.proxy.ModelMap;
import com.nordezo.ftth.library.proxy.api.FTTHApi;
import com.nordezo.ftth.library.proxy.exception.FTTHException;
import com.nordezo.ftth.library.proxy.exception.FTTHIOException;
import com.nordezo.ftth.library.proxy.exception.FTTHJSONException;
import com.nordezo.ftth.library.proxy.exception.FTTHLocalAuthFailException;
import com.nordezo.ftth.library.proxy.exception.FTTHLockedException;
import com.nordezo.ftth.library.proxy.exception.FTTHOtherException;
import com.nordezo.ftth.library.proxy.exception.FTTHSocketTimeOut;
import com.nordezo.ftth.library.proxy.message.MessageArg;
import com.nordezo.ftth.library.proxy.message.MessageProxy;
import com.nordezo.ftth.library.utils.ApplicationUtils;

import java.io.InterruptedIOException;
import java.net.UnknownHostException;

/**
 * 网关控制器
 */
public class BaseControl {
	
	private static final String TAG = "BaseControl";

	protected ModelMap mModel;
	
	protected FTTHApi mFTTHApi;
	
	protected MessageProxy mMessageProxy;
	
	/**
	 * mModel stays null until setModel is called, so subclasses must not read it before then.
	 */
	public BaseControl(MessageProxy messageProxy){
		mFTTHApi = ApplicationUtils.getmFTTHApi();
		mMessageProxy = messageProxy ;
	}
	
	public void setModel(ModelMap map) {
		this.mModel = map;
	}

	/**
	 * Branches are tested top-down and only the first match runs. The network and data types hide
	 * the dialog and post a fixed toast, while the auth, locked and other types only hide it. An
	 * exception matching no branch leaves the dialog open and shows nothing.
	 */
	protected void dealWithException(Exception e) {

		if (e instanceof FTTHJSONException) {

			mMessageProxy.hideDialog();

			sendToastMessage("数据异常");

		} else if (e instanceof FTTHIOException) {

			mMessageProxy.hideDialog();

			sendToastMessage("无法连接网络");

		} else if (e instanceof FTTHSocketTimeOut){

			mMessageProxy.hideDialog();

			sendToastMessage("连接超时");

		} else if (e instanceof InterruptedIOException){

			mMessageProxy.hideDialog();

			sendToastMessage("连接断开，请查看网络连接，或稍后重试");

		} else if (e instanceof UnknownHostException){

			mMessageProxy.hideDialog();

			sendToastMessage("无法连接到服务器");

		}else if (e instanceof FTTHLocalAuthFailException) {

			mMessageProxy.hideDialog();

		}else if (e instanceof FTTHLockedException) {

			mMessageProxy.hideDialog();

		}  else if (e instanceof FTTHOtherException) {

			mMessageProxy.hideDialog();

		}  else if (e instanceof FTTHException) {

			mMessageProxy.hideDialog();

			// 其他异常都默认给出提示
			sendToastMessage(e.getMessage());
		}
	}

	private void sendToLogin() {

		Message mg = mMessageProxy.obtionMessage(MessageArg.WHAT.UI_MESSAGE);
		mg.arg1 = MessageArg.ARG1.LOGIN ;
		mMessageProxy.sendMessage(mg);
	}

	protected void sendToastMessage(String content){
		Message mg = mMessageProxy.obtionMessage(MessageArg.WHAT.UI_MESSAGE);
		mg.arg1 = MessageArg.ARG1.TOAST_MESSAGE ;
		mg.obj = content ;
		mMessageProxy.sendMessage(mg);
	}

	/**
	 * Uses the same envelope as sendToastMessage, but arg1 is CALL_BACKMETHOD, so the receiver
	 * hands the string to a callback instead of showing it.
	 */
	protected void sendMessage(String content){
		Message mg = mMessageProxy.obtionMessage(MessageArg.WHAT.UI_MESSAGE);
		mg.arg1 = MessageArg.ARG1.CALL_BACKMETHOD ;
		mg.obj = content ;
		mMessageProxy.sendMessage(mg);
	}
	
}
