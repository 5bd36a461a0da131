/*
 * Resolves the type a JSON parser produces from the type argument its direct subclass gives, for
 * example an anonymous subclass of OkBaseJsonParser<User> yields User, while a raw subclass yields
 * Object.class.
 */
package com.nordezo.ftth.library.manage.net.parser;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 从子类的泛型参数取得解析类型
 */
public abstract class OkBaseJsonParser<T> extends OkBaseParser<T> {
    protected Type mType;

    public OkBaseJsonParser() {
        Type superclass = getClass().getGenericSuperclass();
        mType = superclass instanceof ParameterizedType
                ? ((ParameterizedType) superclass).getActualTypeArguments()[0] : Object.class;
    }
}
