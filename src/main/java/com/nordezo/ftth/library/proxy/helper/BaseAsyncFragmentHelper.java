/*
 * Fragment version of the activity helper. Calling init reads the type arguments of the fragment's
 * generic superclass and creates the message proxy, the control from ControlFactory, and a
 * ModelMap bound to that control. The getters return null until init runs, or if no matching type
 * argument is found.
 */
package com.nordezo.ftth.library.proxy.helper;

import com.velmefen.library.JtFragment;
import com.nordezo.ftth.library.proxy.ControlFactory;
import com.nordezo.ftth.library.proxy.ModelMap;
import com.nordezo.ftth.library.proxy.control.BaseControl;
import com.nordezo.ftth.library.proxy.handler.BaseHandler;
import com.nordezo.ftth.library.proxy.message.MessageProxy;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class  BaseAsyncFragmentHelper<T extends BaseControl, R extends JtFragment> {
  /*fragment对象*/
  protected R mReferenceObj;

  /*消息处理的handler*/
  protected BaseHandler mHandler;

  /*消息代理类*/
  protected MessageProxy messageProxy;

  /*控制器 用于处理UI事件*/
  protected T mControl;

  /*数据类 保存数据对象以及UI业务处理的数据*/
  protected ModelMap mModel;

  public BaseAsyncFragmentHelper(R r, BaseHandler baseHandler) {
    mReferenceObj = r;
    mHandler = baseHandler;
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
    //初始化Control
    controlInit();
  }

  /**
   * 初始化Control, 先查找当前类的泛型参数, 找不到再查找父类
   */
  private void controlInit() {
    Class c = mReferenceObj.getClass();
    generateControl(c);
    // Covers a fragment that subclasses a class already declared with the control type argument.
    // Only that one extra level is checked.
    if (mControl == null) {
      generateControl(c.getSuperclass());
    }
  }

  private void generateControl(Class c) {
    Type t = c.getGenericSuperclass();
    if (t instanceof ParameterizedType) {
      Type[] types = ((ParameterizedType) t).getActualTypeArguments();
      Class va;
      for (Type type : types) {
        if (type instanceof Class) {
          va = (Class) type;
          // A match requires the type to be BaseControl itself or a class whose immediate
          // superclass is BaseControl. Deeper subclasses are not recognised.
          if (va.equals(BaseControl.class) || (va.getSuperclass() != null && va.getSuperclass()
            .equals(BaseControl.class))) {
            // A new proxy is created around the handler each time a control is built, so the
            // control and getMessageProxy share the same instance.
            messageProxy = new MessageProxy(mHandler);
            mControl = (T) ControlFactory.getControlInstance(va, messageProxy);
            mModel = new ModelMap();
            //将Model类绑定给Control
            mControl.setModel(mModel);
            return;
          }
        }
      }
    }
  }
}
