package telnerex.web.core;

import jakarta.enterprise.context.SessionScoped;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * You can use this Session scoped bean directly since CDI will scan the jar code for session lifecycle
 *
 *
 * `
 * @Inject
 * private SessionCacheManager sessionCacheManager;
 *
 * void someMethod() {
 *      ...
 *      sessionCacheManager.put(key, value);
 * }
 *
 * Beware that this cache is not clustered, and may raise consistency issues if the session cache value
 * is modified but not sync-ed to other running server nodes.
 *
 */
@SessionScoped
public class SessionCacheManager implements ICache, Serializable {

    private Map<String, Object> cacheMap;

    private static Logger logger = LoggerFactory.getLogger(SessionCacheManager.class);

    public SessionCacheManager() {
        this.cacheMap = new ConcurrentHashMap<>();
    }

    @Override
    public Object get(String key) {
        return cacheMap.getOrDefault(key, "");
    }

    @Override public Object put(String key, Object val) {
        return cacheMap.putIfAbsent(key, val);
    }

    @Override public boolean invalidate() {
        cacheMap.clear();
        return cacheMap.isEmpty();
    }

    @Override
    public boolean containsKey(String key) {
        return cacheMap.containsKey(key);
    }

}
