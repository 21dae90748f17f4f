/*
 * Implements CacheService as a thin layer over the static ObjectCache, so every instance reads and
 * writes one shared store. Methods that change the cache are synchronized on the bean, while get,
 * getAllKeys and containsKey read without taking that lock. A static map from context name to key
 * set lets clearContext evict a group of keys in one call, either all of them or those matching a
 * substring.
 */
package telnerex.web.core;

import telnerex.cte.util.ObjectCache;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named(value="globalCache")
@Global
@ApplicationScoped
public class GlobalCacheServiceImpl implements CacheService {
    private static Logger logger = LoggerFactory.getLogger(GlobalCacheServiceImpl.class);
    /**
     * Maps a context name to the cache keys grouped under it. The map is wrapped as a synchronized
     * map and is also touched only inside synchronized methods.
     */
    private static Map<String, Set<String>> contextKeyMap = Collections.synchronizedMap(new HashMap<>());

    @Override
    public synchronized void clear() {
        // clear the map
        contextKeyMap.clear();
        // Clearing the shared ObjectCache removes every key, not only those tracked under a
        // context.
        ObjectCache.clear();
    }

    @Override
    public synchronized boolean put(String key, Object value, long timeout) {
        // Always reports success, and the timeout is handed to ObjectCache unchanged.
        ObjectCache.put(key, value, timeout);
        return true;
    }

    @Override
    public synchronized boolean put(String key, Object value) {
        return put(key, value, 14400000000000L);
    }

    @Override
    public synchronized boolean putIfAbsent(String key, Object value) {
        // An existing non-null value is kept and true is returned, the same result as a fresh
        // insert, so the caller cannot tell which happened.
        if(get(key) != null) {
            return true;
        }
        return put(key, value, 14400000000000L);
    }

    @Override
    public synchronized void clearContext(String context, String search) {
        if(!contextKeyMap.containsKey(context))
            return;
        Set<String> keys = contextKeyMap.get(context);
        List<String> keysToRemove = new ArrayList<>();
        // A null, empty or whitespace-only search removes every key of the context and drops the
        // context entry itself.
        if(search == null || search.trim().equals("")) {
            keysToRemove.addAll(keys);
            contextKeyMap.remove(context);
        } else {
            for(String key : keys) {
                // Matching is a case-sensitive substring test. Search "user" removes "user:1" and
                // "poweruser", and the context entry stays even if its set ends up empty.
                if(key.contains(search)) {
                    keysToRemove.add(key);
                }
            }
            // Matches are collected first and removed afterwards, so the set is not modified while
            // it is being iterated.
            keys.removeAll(keysToRemove);
        }
        for(String key : keysToRemove) {
            ObjectCache.remove(key);
        }
    }

    @Override
    public synchronized void remove(String key) {
        ObjectCache.remove(key);
    }

    @Override
    public <T> T get(String key) {
        // The cast is unchecked, so a wrong T fails with ClassCastException at the caller's
        // assignment, not here.
        T cachedValue = (T) ObjectCache.get(key);
        return cachedValue;
    }

    @Override
    public Set<String> getAllKeys() {
        return ObjectCache.getAllKeys();
    }

    @Override
    public boolean containsKey(String key) {
        return ObjectCache.getAllKeys().contains(key);
    }
}
