/*
 * Base for loaders keyed by K. get calls load directly with no caching, and getUnchecked rethrows
 * any failure as a ServerException carrying its message.
 */
package telnerex.web.core;

import telnerex.web.core.net.ServerException;

public abstract class DataProvider<K, V> {

	public V get(K key) throws Exception {
		return load(key);
	}

	public V getUnchecked(K key) {
		try {
			return this.get(key);
		} catch (Exception e) {
			throw new ServerException(e.getLocalizedMessage());
		}
	}

	protected abstract V load(K key) throws Exception;
}
