/*
 * Retained at runtime so that reflection can read it from methods. The two dialog flags default to
 * false and methodType defaults to ArgType.atom.
 */
package com.nordezo.ftth.library.proxy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 添加该注解的方法可实现异步调用。<br/>
 * */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface AsyncMethod {
	
	/**
	 * 为返回结果集是否带弹出框设置<br>
	 * <br/>
	 */
	boolean withDialog() default false;
	
	/**
	 * 可取消弹出框
	 */
	boolean withCancelableDialog() default false;
	
	ArgType methodType() default ArgType.atom;
	
	enum ArgType{
		normal,
		atom
	}
	
	
	
	

}
