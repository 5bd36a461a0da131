/*
 * Defines a runtime-retained method annotation whose settings code can read by reflection: two
 * boolean flags, withDialog and withCancelableDialog, both false by default, and an ArgType of
 * normal or atom that defaults to atom.
 */
package com.nordezo.ftth.speedlibrary.proxy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AsyncMethod {
    public static enum ArgType{
        normal,//普通的
        atom;//原有的

        ArgType() {
        }
    }
    boolean withDialog() default false;
    boolean withCancelableDialog() default false;

    ArgType methodType() default ArgType.atom;

}
