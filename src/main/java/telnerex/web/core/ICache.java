/*
 * Declares a string-keyed cache: read, store, key check and invalidation.
 */
package telnerex.web.core;

public interface ICache {
	Object get (String key);
	Object put (String key, Object value);
	boolean invalidate();
	boolean containsKey(String key);
}
