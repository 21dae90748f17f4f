/*
 * Session-scoped, string-keyed cache backed by a synchronized HashMap that is created in the
 * PostConstruct hook. A second map groups keys under a context name, so clearContext can remove
 * one group at once, either all of it or only the keys that contain a search text. clear and
 * remove act on the cache map only.
 */
package telnerex.web.core;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.PreDestroy;
import jakarta.enterprise.context.SessionScoped;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Named;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SessionScoped
@Named("sessionBasedCache")
@Default
public class SessionCacheServiceImpl implements CacheService, Serializable {

    private Logger logger;

    private Map<String, Object> cache;
    private Map<String, Set<String>> contextKeyMap;

    /**
     * The maps are created here rather than in a constructor, so every method relies on the
     * container having called this hook.
     */
    @PostConstruct
    private void init() {
        this.cache = Collections.synchronizedMap(new HashMap<String, Object>());
        this.contextKeyMap = Collections.synchronizedMap(new HashMap<String, Set<String>>());
        this.logger = LoggerFactory.getLogger(SessionCacheServiceImpl.class);
        this.logger.trace("SessionCacheServiceImpl initialized");
    }

    @PreDestroy
    private void destroy() {
        this.logger.trace("SessionCacheServiceImpl destroyed");
        this.cache.clear();
        this.contextKeyMap.clear();
    }

    @Override
    public void clear() {
        this.cache.clear();
    }

    @Override
    public boolean put(String key, Object value, long timeout) {
        throw new UnsupportedOperationException();
    }

    /**
     * Overwrites any existing value and always reports true.
     */
    @Override
    public boolean put(String key, Object value) {
        this.cache.put(key, value);
        return true;
    }

    @Override
    public boolean putIfAbsent(String key, Object value) {
        if (this.cache.get(key) != null) {
            return true;
        }
        return put(key, value);
    }

    /**
     * With search "rep", keys "rep1" and "myrep" are removed from both the context's set and the
     * cache. A null or blank search removes every key of the context and the context entry itself.
     */
    @Override
    public void clearContext(String context, String search) {
        if (!this.contextKeyMap.containsKey(context)) {
            return;
        }
        Set<String> keys = this.contextKeyMap.get(context);
        List<String> keysToRemove = new ArrayList<>();
        if (search != null && !search.trim().equals("")) {
            for (String key : keys) {
                if (key.contains(search)) {
                    keysToRemove.add(key);
                }
            }
            keys.removeAll(keysToRemove);
        } else {
            keysToRemove.addAll(keys);
            this.contextKeyMap.remove(context);
        }
        for (String key : keysToRemove) {
            this.cache.remove(key);
        }
    }

    @Override
    public void remove(String key) {
        this.cache.remove(key);
    }

    @Override
    public <T> T get(String key) {
        // The cast is unchecked, so a wrong T surfaces as a ClassCastException where the caller
        // assigns the result.
        return (T) this.cache.get(key);
    }

    @Override
    public Set<String> getAllKeys() {
        // Returns the live key view of the synchronized map, so iterating it needs a lock on the
        // map.
        return this.cache.keySet();
    }

    @Override
    public boolean containsKey(String key) {
        return false;
    }
}
