/*
 * Stores values in the static ObjectCache with a lifetime in nanoseconds. It keeps a static index
 * from cache context names to the keys stored under them, so a whole context, or just its keys
 * that contain some text, can be evicted at once. Reads go to ObjectCache and, on a hit, normally
 * send a keepalive through HttpHelper.
 */
package telnerex.web.core;

import telnerex.cte.util.ObjectCache;
import telnerex.web.core.net.HttpHelper;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerException;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CacheManager {

    private static Logger logger = LoggerFactory.getLogger(CacheManager.class);

    @Inject
    private HttpHelper httpHelper;

    private CacheManager() {
    }

    /**
     * Static, so every instance shares it; the map is synchronized, while each set inside it is a
     * plain HashSet.
     */
    private static Map<String, Set<String>> contextKeyMap = Collections.synchronizedMap(new HashMap<String, Set<String>>());

    public void clear() {
        contextKeyMap.clear();
        ObjectCache.clear();
    }

    public boolean put(RequestObject req, Object value) {
        String cc = req.getCacheContext();
        String key = req.getKey();
        long life = req.getCacheLifeInNanoSeconds();

        // A null or blank context skips the index, so such keys leave only through remove or
        // clear.
        if (cc != null && !cc.trim().equals("")) {
            // Proceed only if CacheContext in the request is not null
            Set<String> keys;
            if (contextKeyMap.containsKey(cc)) {
                keys = contextKeyMap.get(cc);
            } else {
                keys = new HashSet<>();
                contextKeyMap.put(cc, keys);
            }
            keys.add(key);
        }

        // The lifetime comes from the request, and the key is stored even when no context is
        // given.
        return put(key, value, life);
    }

    public boolean put(String key, Object value, long timeout) {
        ObjectCache.put(key, value, timeout);
        return true;
    }

    public boolean put(String key, Object value) {
        return put(key, value, Constants.DEFAULT_CACHE_TIMEOUT_IN_NANOS);
    }

    public void clearContext(String context, String search) {
        String user = null;
        try {
            // Contexts are per user: "_" plus the user GUID is appended, so "jobs" becomes
            // "jobs_<guid>" unless it already ends that way.
            user = "_" + Util.getUserGUID();
        } catch (ServerException e) {
            logger.debug("User not logged in - cannot clear context: " + context);
            return;
        }

        if (context != null && !context.endsWith(user)) {
            context = context + user;
        }

        if (!contextKeyMap.containsKey(context)) {
            return;
        }

        Set<String> keys = contextKeyMap.get(context);

        List<String> keysToRemove = new ArrayList<>();

        // With no search text, the whole context and its index entry go. Otherwise only keys
        // containing the text are evicted, so "123" removes "job_123_a" but not "job_12", and the
        // index entry stays even if it is left empty.
        if (search == null || search.trim().equals("")) {
            keysToRemove.addAll(keys);
            contextKeyMap.remove(context);
        } else {
            for (String key : keys) {
                if (key.contains(search)) {
                    keysToRemove.add(key);
                }
            }
            keys.removeAll(keysToRemove);
        }

        for (String key : keysToRemove) {
            ObjectCache.remove(key);
        }
    }

    public void remove(String key) {
        ObjectCache.remove(key);
    }

    public <T> T get(String key) {
        return get(key, true, false);
    }

    public <T> T get(String key, boolean suppressKeepaliveLogging) {
        return get(key, true, suppressKeepaliveLogging);
    }

    public <T> T get(String key, boolean sendKeepAlive, boolean suppressKeepaliveLogging) {
        // Unchecked cast: a wrong T fails with ClassCastException at the caller, not here.
        T cachedValue = (T) ObjectCache.get(key);

        // A miss, the key "QSDK_FOR_CONFIG" or a false sendKeepAlive never triggers a keepalive.
        if (cachedValue != null && !key.equals("QSDK_FOR_CONFIG") && sendKeepAlive) {
            // A cache hit skips the server call, so keep the server session alive
            httpHelper.sendKeepalive(suppressKeepaliveLogging);
        }
        return cachedValue;
    }

    public Set<String> getAllKeys() {
        return ObjectCache.getAllKeys();
    }
}
