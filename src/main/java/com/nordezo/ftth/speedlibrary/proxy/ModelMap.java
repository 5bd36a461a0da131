/*
 * Stores values for one-time retrieval under String or int keys, wrapped as GString or GInteger so
 * that the two key kinds never collide. Non-list values sit directly in the top-level map, while
 * List values go into a nested map kept in that same map under the plain String "list". Every get
 * and getList removes the entry it returns, so each value can be read once, and clear drops
 * everything, including the nested map.
 */
package com.nordezo.ftth.speedlibrary.proxy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelMap {
    /**
     * Raw map with mixed key types: GString and GInteger keys for plain values, plus the String
     * key LIST for the nested map of lists.
     */
    private Map map = new HashMap();
    /**
     * Being a plain String, this key never equals a GString or GInteger, so put("list", x) and
     * get("list") do not touch the nested map.
     */
    private static String LIST = "list";

    /**
     * Wraps a String key; the type parameter only carries the value's type through to get and
     * getList and has no effect at runtime.
     */
    public static class GString<E1>{
        private String mString;

        public GString(String string) {
            super();
            this.mString = string;
        }

        @Override
        public int hashCode() {
            // For example, "id" hashes to 31 + "id".hashCode(), and a null string hashes to 31,
            // which matches equals treating two null strings as equal.
            final int prime = 31;
            int result = 1;
            result = prime * result + ((mString == null) ? 0 : mString.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            // Exact class check, so a GString never equals a GInteger, which keeps a String key
            // "1" and an int key 1 apart.
            if (getClass() != obj.getClass())
                return false;
            GString other = (GString) obj;
            if (mString == null) {
                if (other.mString != null)
                    return false;
            } else if (!mString.equals(other.mString))
                return false;
            return true;
        }
    }

    public static class GInteger<E2>{
        private int mInteger;

        public GInteger(Integer integer) {
            super();
            // The Integer is unboxed here, so a null argument throws NullPointerException.
            mInteger = integer;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            // For example, key 5 hashes to 36, and equal ints always give equal hashes.
            result = prime * result + mInteger;
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            GInteger other = (GInteger) obj;
            if (mInteger != other.mInteger)
                return false;
            return true;
        }
    }

    /**
     * Lists go to the nested map and everything else to the top-level map, so a value stored here
     * must be read back with the matching getList or get; the other one finds nothing under that
     * key.
     */
    public <T> void put(GString<T> gstring,Object object){
        if (object instanceof List) {
            Object obj =map.get(LIST);
            if (obj == null) {
                obj = new HashMap();
                map.put(LIST, obj);
                ((Map)obj).put(gstring, object);
            } else {
                ((Map)obj).put(gstring, object);
            }
        } else {
            map.put(gstring, object);
        }
    }

    public <T> void put(GInteger<T> ginteger,Object object){
        if (object instanceof List) {
            Object obj =map.get(LIST);
            if (obj == null) {
                obj = new HashMap();
                map.put(LIST, obj);
                ((Map)obj).put(ginteger, object);
            } else {
                ((Map)obj).put(ginteger, object);
            }

        } else {
            map.put(ginteger, object);
        }
    }

    /**
     * Removes the entry as it reads it, so a second get for the same key returns null; the cast is
     * unchecked, so a wrong T fails only where the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(GInteger<T> ginteger){
        return (T) map.remove(ginteger);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getList(GInteger<T> ginteger){
        // Returns null both when no list has ever been stored and when this key has no list.
        Object obj =map.get(LIST);
        if (obj == null) {
            return null;
        }
        // Removed on read, as with get; the nested map itself stays even after it becomes empty.
        return (List<T>) ((Map)obj).remove(ginteger);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getList(GString<T> gstring){
        Object obj =map.get(LIST);
        if (obj == null) {
            return null;
        }
        return (List<T>) ((Map)obj).remove(gstring);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(GString<T> gstring){
        return (T) map.remove(gstring);
    }

    /**
     * These overloads wrap the raw key, so put("a", x) and get("a") meet through GString equality.
     */
    public <T> void put(String key,Object object){
        put(new GString<T>(key), object);
    }

    /**
     * An int key becomes a GInteger, so put(1, x) is read back with get(1) and not with get("1").
     */
    public <T> void put(int key,Object object){
        put(new GInteger<T>(key), object);
    }

    public <T> List<T> getList(String key){
        return getList(new GString<T>(key));
    }

    public <T> T get(String key){
        return get(new GString<T>(key));
    }

    public <T> List<T> getList(int key){
        return getList(new GInteger<T>(key));
    }

    public <T> T get(int key){
        return get(new GInteger<T>(key));
    }

    /**
     * Also drops the nested list map, which put creates again when the next List value is stored.
     */
    public void clear(){
        map.clear();
    }
}
