/*
 * Stand-in for the Parse SDK's ParseObject (stubs/parse): the Parse backend can't be
 * reached here, so saved objects are kept in this process, per class name, where
 * ParseQuery finds them.
 */
package com.parse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParseObject {

	static final Map<String, List<ParseObject>> SAVED = new HashMap<String, List<ParseObject>>();

	private final String className;
	private final Map<String, Object> values = new HashMap<String, Object>();

	public ParseObject(String className) {
		this.className = className;
	}

	public void put(String key, Object value) {
		values.put(key, value);
	}

	Object get(String key) {
		return values.get(key);
	}

	public void increment(String key) {
		Object value = values.get(key);
		values.put(key, value == null ? 1 : ((Number) value).intValue() + 1);
	}

	public void saveInBackground() {
		saveInBackground(null);
	}

	public void saveInBackground(SaveCallback callback) {
		synchronized (SAVED) {
			List<ParseObject> objects = SAVED.get(className);
			if (objects == null) {
				objects = new ArrayList<ParseObject>();
				SAVED.put(className, objects);
			}
			if (!objects.contains(this)) {
				objects.add(this);
			}
		}
		if (callback != null) {
			callback.done(null);
		}
	}
}
