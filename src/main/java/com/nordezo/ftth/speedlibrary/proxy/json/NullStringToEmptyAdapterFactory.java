/*
 * Gson factory that supplies a StringNullAdapter for String values and declines every other type
 * by returning null, so Gson uses its built-in adapters for them.
 */
package com.nordezo.ftth.speedlibrary.proxy.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.nordezo.ftth.library.proxy.json.StringNullAdapter;

public class NullStringToEmptyAdapterFactory<T> implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        @SuppressWarnings("unchecked")
        Class<T> rawType = (Class<T>) type.getRawType();
        if (rawType != String.class) {
            return null;
        }
        return (TypeAdapter<T>) new StringNullAdapter();
    }
}
