/*
 * Derives a control object from the activity's generic superclass declaration and wires it to a
 * new MessageProxy and a fresh ModelMap. init must run before getControl, getMessageProxy or
 * getModel, which return null until then or when no suitable type argument exists.
 */
package com.nordezo.ftth.speedlibrary.proxy.helper;

import com.velmefen.library.JtAppCompatActivity;
import com.nordezo.ftth.speedlibrary.proxy.FtthSpeedTestControlFactory;
import com.nordezo.ftth.speedlibrary.proxy.ModelMap;
import com.nordezo.ftth.speedlibrary.proxy.control.BaseControl;
import com.nordezo.ftth.speedlibrary.proxy.handler.BaseHandler;
import com.nordezo.ftth.speedlibrary.proxy.message.MessageProxy;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 异步调用Activity中执行逻辑
 * 
 */
public class BaseAsyncActivityHelper<T extends BaseControl, R extends JtAppCompatActivity> {

	protected R mReferenceObj;

	protected MessageProxy messageProxy;

	protected BaseHandler mHandler;

	protected T mControl;

	protected ModelMap mModel;

	/**
	 * 异步调用Activity中执行逻辑
	 * 
	 * @param obj
	 */
	public BaseAsyncActivityHelper(R obj, BaseHandler handler) {
		this.mReferenceObj = obj;
		this.mHandler = handler;
	}

	public T getControl() {
		return mControl;
	}

	public MessageProxy getMessageProxy() {
		return messageProxy;
	}

	public ModelMap getModel() {
		return mModel;
	}

	public void init() {
		controlInit();
	}

	private void controlInit() {
		Class refClass = mReferenceObj.getClass();
		generateControl(refClass);
		// Falls back one level: for SubActivity extends MyActivity extends Base<LoginControl,
		// MyActivity>, the first pass sees a plain Class and finds nothing, and the second pass
		// reads MyActivity's declaration and finds LoginControl.
		if (mControl == null) {
			generateControl(refClass.getSuperclass());
		}
	}

	@SuppressWarnings("unchecked")
	private void generateControl(Class refClass) {

		Type superClass = refClass.getGenericSuperclass();

		if (superClass instanceof ParameterizedType) {
			Type[] genericParameters = ((ParameterizedType) superClass).getActualTypeArguments();
			for (Type type : genericParameters) {
				// Type variables and wildcards are not Class instances and are passed over.
				if (type instanceof Class) {
					Class classType = (Class) type;
					if (!classType.equals(BaseControl.class)
							&& (classType.getSuperclass() == null || !classType.getSuperclass().equals(BaseControl.class))) {
						// 只接受BaseControl本身或其直接子类
						continue;
					}

					// The proxy wraps the handler given to the constructor, which is how the
					// control reaches the activity.
					messageProxy = new MessageProxy(mHandler);

					mControl = (T) FtthSpeedTestControlFactory.getControlInstance(classType, messageProxy);

					mModel = new ModelMap();
					mControl.setModel(mModel);
					// Stops at the first qualifying argument, so a later BaseControl type in the
					// same declaration is ignored.
					break;
				}
			}
		}
	}

}
