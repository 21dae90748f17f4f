/*
 * Offers a key-value cache interface whose shorter put and get overloads forward to the fullest
 * form, put with timeout 0 and get with sendKeepAlive true. Every get and getAllKeys returns null,
 * the keyed put reports true, the request put reports false, and the private constructor blocks
 * outside creation.
 */
package telnerex.web.export.retro.cache;

import telnerex.web.core.net.RequestObject;

import java.util.Set;

public class CacheManager {
	private CacheManager() {
	}
	
	public void clear() {
		
	}
	
	public boolean put(RequestObject req, Object value) {
		return false;
	}

	public boolean put(String key, Object value, long timeout) {
		return true;
	}	
	
	public boolean put(String key, Object value) {
		return this.put(key, value, 0);
	}
	
	public void clearContext(String context, String search) {
		//intentionally left blank
	}
	
	public void remove(String key) {
	}
	
	public <T> T get(String key) {
		return get(key,true,false);
	}

	public <T> T get(String key, boolean suppressKeepaliveLogging) {
		return get(key,true,suppressKeepaliveLogging);
	}

	public <T> T get(String key, boolean sendKeepAlive, boolean suppressKeepaliveLogging) {
		return null;
	}

	public Set<String> getAllKeys(){
		return null;
	}
}
