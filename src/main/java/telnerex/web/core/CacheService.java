/*
 * Declares cache operations: timed and default puts, context and single-key removal, lookup, key
 * listing, containsKey and putIfAbsent, with a scope that is either per session or
 * application-wide.
 */
package telnerex.web.core;

import java.util.Set;

public interface CacheService {

    void clear();

    boolean put(String key, Object value, long timeout);

    boolean put(String key, Object value);

    void clearContext(String context, String search);

    void remove(String key);

    public <T> T get(String key);

    public Set<String> getAllKeys();

    public boolean containsKey(String key);

    public boolean putIfAbsent(String key, Object value);

    enum CacheType {
        // Cache per session
        SESSION,
        // Cached across session for whole app
        GLOBAL
    }

}
