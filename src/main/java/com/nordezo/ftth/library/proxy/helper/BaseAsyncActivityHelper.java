/*
 * Builds an activity's control at runtime from the type arguments of the activity's generic
 * superclass. init must run first; until then getControl, getMessageProxy and getModel all return
 * null. The first type argument that is BaseControl, or extends it directly, gets a MessageProxy
 * around the stored handler, a control from ControlFactory, and a new ModelMap bound to that
 * control. If no class in the search declares such an argument, all three stay null.
 */
package com.nordezo.ftth.library.proxy.helper;

import com.velmefen.library.JtAppCompatActivity;
import com.nordezo.ftth.library.proxy.ControlFactory;
import com.nordezo.ftth.library.proxy.ModelMap;
import com.nordezo.ftth.library.proxy.control.BaseControl;
import com.nordezo.ftth.library.proxy.handler.BaseHandler;
import com.nordezo.ftth.library.proxy.message.MessageProxy;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class BaseAsyncActivityHelper<T extends BaseControl, R extends JtAppCompatActivity> {

  /*activity对象*/
  protected R mReferenceObj;

  /*消息处理的handler*/
  protected BaseHandler mHandler;

  /*封装好的消息类*/
  protected MessageProxy messageProxy;

  /*控制器 用于处理UI事件*/
  protected T mControl;

  /*数据类 保存数据对象以及UI业务处理的数据*/
  protected ModelMap mModel;

  public BaseAsyncActivityHelper(R r, BaseHandler baseHandler) {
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
    // Searches one level up. For an activity that subclasses a class declared as extending
    // BaseActivity<C>, the activity's own superclass is not parameterized, so C is found on the
    // next class.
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
          // Only BaseControl and its direct subclasses match. A control two levels below
          // BaseControl is skipped, because only its immediate superclass is compared.
          if (va.equals(BaseControl.class) || (va.getSuperclass() != null && va.getSuperclass()
            .equals(BaseControl.class))) {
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
