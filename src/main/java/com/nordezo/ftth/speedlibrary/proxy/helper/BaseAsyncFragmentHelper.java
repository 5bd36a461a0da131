/*
 * Builds a control for a fragment from the type arguments of the fragment class's generic
 * superclass, giving it a MessageProxy around the supplied handler and an empty ModelMap. Until
 * init has run, or when no type argument is BaseControl or its direct subclass, getControl,
 * getMessageProxy and getModel all return null.
 */
package com.nordezo.ftth.speedlibrary.proxy.helper;

import com.velmefen.library.JtFragment;
import com.nordezo.ftth.speedlibrary.proxy.FtthSpeedTestControlFactory;
import com.nordezo.ftth.speedlibrary.proxy.ModelMap;
import com.nordezo.ftth.speedlibrary.proxy.control.BaseControl;
import com.nordezo.ftth.speedlibrary.proxy.handler.BaseHandler;
import com.nordezo.ftth.speedlibrary.proxy.message.MessageProxy;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class BaseAsyncFragmentHelper<T extends BaseControl, R extends JtFragment> {

    protected R mReferenceObj;

    protected MessageProxy messageProxy;

    protected BaseHandler mHandler;

    protected T mControl;

    protected ModelMap mModel;

    /**
     * 异步调用Fragment中执行逻辑
     *
     * @param obj
     */
    public BaseAsyncFragmentHelper(R obj, BaseHandler handler) {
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
        // Handles a fragment that subclasses a generic one without redeclaring type arguments.
        // With SubFragment extends MyFragment extends Base<QueryControl, MyFragment>, the second
        // pass finds QueryControl.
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
                // Only concrete classes are examined, and a type variable such as T is skipped.
                if (type instanceof Class) {
                    Class classType = (Class) type;
                    if (!classType.equals(BaseControl.class)
                            && (classType.getSuperclass() == null || !classType.getSuperclass().equals(BaseControl.class))) {
                        // 只接受BaseControl本身或其直接子类
                        continue;
                    }

                    // A new proxy is made around the constructor's handler and then passed to the
                    // factory.
                    messageProxy = new MessageProxy(mHandler);

                    mControl = (T) FtthSpeedTestControlFactory.getControlInstance(classType, messageProxy);

                    mModel = new ModelMap();
                    // The control and this helper share the same ModelMap instance, which getModel
                    // exposes.
                    mControl.setModel(mModel);
                    // Only the first matching argument yields a control.
                    break;
                }
            }
        }
    }
}
