/*
 * Caches values under typed String or int keys, and every read also removes the entry, so each
 * stored value can be fetched only once. Values that are Lists go into a nested map kept under the
 * outer key "list" and must be read with getList; other values are read with get. The String and
 * int overloads wrap the key in GString or GInteger, whose equals and hashCode compare the wrapped
 * value, so a fresh wrapper finds an entry stored earlier.
 */
package com.nordezo.ftth.library.proxy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Model中的缓存，用来存放一些Model需要保持的值非UI相关类。<br>
 * 取值时同时移除该值；List类型的值单独存放。<br>
 */
public class ModelMap {
	
	public ModelMap() {
		map = new HashMap<Object, Object>();
	}
	
	@SuppressWarnings({"rawtypes", "unchecked" })
	public <T> void put(GString<T> key, Object value) {
		// A List stored here is invisible to get, and a non-list is invisible to getList, so
		// put("a", list) followed by get("a") returns null.
		if (value instanceof List) {
			Object object = map.get(LIST);
			// The nested map is created lazily on the first List value.
			if (object == null) {
				Map<GString<T>, Object> tmp = new HashMap<GString<T>, Object>();
				map.put(LIST, tmp);
				tmp.put(key, value);
			} else {
				((Map<GString<T>, Object>)object).put(key, value);
			}
		} else {
			// A GString key never equals a GInteger key, so put("1", v) and put(1, v) make
			// separate entries.
			map.put(key, value);
		}
	}
	
	@SuppressWarnings({"rawtypes", "unchecked" })
	public <T> void put(GInteger<T> key, Object value) {
		if (value instanceof List) {
			Object object = map.get(LIST);
			if (object == null) {
				Map<GInteger<T>, Object> tmp = new HashMap<GInteger<T>, Object>();
				map.put(LIST, tmp);
				tmp.put(key, value);
			} else {
				((Map<GInteger<T>, Object>)object).put(key, value);
			}
		} else {
			map.put(key, value);
		}
	}
	
	/**
	 * 传入整型get值。
	 */
	@SuppressWarnings("unchecked")
	public <T> T get(GInteger<T> key) {
		// The cast is unchecked, so a wrong T fails with ClassCastException only where the caller
		// uses the result.
		return (T)map.remove(key);
	}
	
	@SuppressWarnings({"rawtypes", "unchecked" })
	public <T> List<T> getList(GInteger<T> key) {
		Object object = map.get(LIST);
		// Returns null when no List has ever been stored; remove also yields null when the key is
		// absent from the nested map.
		if (object == null)
			return null;
		return (List<T>)((Map<GInteger<T>, Object>)object).remove(key);
	}
	
	@SuppressWarnings({"rawtypes", "unchecked" })
	public <T> List<T> getList(GString<T> key) {
		Object object = map.get(LIST); 
		if (object == null)
			return null;
		return (List<T>)((Map<GString<T>, Object>)object).remove(key);
	}
	
	@SuppressWarnings("unchecked")
	public <T> T get(GString<T> key) {
		return (T)map.remove(key);
	}
	
	public <T> void put(String key, Object value) {
		GString<T> gString = new GString<T>(key);
		put(gString, value);
	}
	
	public <T> void put(int key, Object value) {
		GInteger<T> gInteger = new GInteger<T>(key);
		put(gInteger, value);
	}

	public <T> List<T> getList(String key) {
		GString<T> key1 = new GString<T>(key);
		return getList(key1);
	}

	public <T> T get(String key) {
		GString<T> key1 = new GString<T>(key);
		return get(key1);
	}
	
	public <T> List<T> getList(int key) {
		GInteger<T> key1 = new GInteger<T>(key);
		return getList(key1);
	}
	
	public <T> T get(int key) {
		GInteger<T> key1 = new GInteger<T>(key);
		return get(key1);
	}
	
	/**
	 * Model缓存类的get方法添加范型
	 * 支持String类型的key
	 */
	public static class GString<E2> {
		private String mString;
		
		public GString(String string) {
			this.mString = string;
		}
		
		@Override
		public int hashCode() {
			// A 31-based hash of the wrapped string, so equal strings give equal hashes, as equals
			// requires.
			final int prime = 31;
			int result = 1;
			result = prime * result
					+ ((mString == null) ? 0 : mString.hashCode());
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
			GString other = (GString)obj;
			if (mString == null) {
				if (other.mString != null)
					return false;
			} else if (!mString.equals(other.mString))
				return false;
			return true;
		}
	}
	
	/**
	 * Model缓存类的get方法添加范型
	 * 支持int类型的key
	 */
	public static class GInteger<E1> {
		private int mInteger;
		
		public GInteger(Integer integer) {
			// Unboxes the argument, so a null Integer throws NullPointerException.
			this.mInteger = integer;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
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
			GInteger other = (GInteger)obj;
			if (mInteger != other.mInteger)
				return false;
			return true;
		}
	}
	
	/**
	 * The outer key for the nested list map. It is a plain String, so a GString wrapping "list"
	 * does not collide with it.
	 */
	private static String LIST = "list";
	
	private Map map;
	
	public void clear() {
		// Also drops the nested list map, which put recreates on the next List value.
		map.clear();
	}
}
