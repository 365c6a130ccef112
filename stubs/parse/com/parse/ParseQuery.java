/* Stand-in for the Parse SDK's ParseQuery (stubs/parse): searches the objects ParseObject keeps. */
package com.parse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParseQuery<T extends ParseObject> {

	private final String className;
	private final Map<String, Object> equalTo = new HashMap<String, Object>();

	private ParseQuery(String className) {
		this.className = className;
	}

	public static <T extends ParseObject> ParseQuery<T> getQuery(String className) {
		return new ParseQuery<T>(className);
	}

	public ParseQuery<T> whereEqualTo(String key, Object value) {
		equalTo.put(key, value);
		return this;
	}

	/**
	 * Searches and calls back on the calling thread before returning, unlike the Parse SDK, which
	 * runs the query in the background.
	 */
	@SuppressWarnings("unchecked")
	public void getFirstInBackground(GetCallback<T> callback) {
		List<ParseObject> objects;
		synchronized (ParseObject.SAVED) {
			List<ParseObject> saved = ParseObject.SAVED.get(className);
			objects = saved == null ? new ArrayList<ParseObject>() : new ArrayList<ParseObject>(saved);
		}
		for (ParseObject object : objects) {
			boolean matches = true;
			for (Map.Entry<String, Object> condition : equalTo.entrySet()) {
				matches &= condition.getValue().equals(object.get(condition.getKey()));
			}
			if (matches) {
				callback.done((T) object, null);
				return;
			}
		}
		callback.done(null, new ParseException(ParseException.OBJECT_NOT_FOUND,
				"no results found for query"));
	}
}
