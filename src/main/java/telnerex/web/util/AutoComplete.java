/*
 * Holds per-session prefix indexes keyed by a context string, plus a flag per context recording
 * whether loading for it has been committed. Callers put key/value pairs into the context's
 * PatriciaTrie and pass commit as true to mark the context complete. They check isInitialized to
 * decide whether to load again, and get streams at most ten values whose keys begin with a partial
 * key. init must run first to create both maps, and all three methods synchronize on the instance.
 */
package telnerex.web.util;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.SessionScoped;

import java.io.Serializable;
import java.util.Map;
import java.util.SortedMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

import org.apache.commons.collections4.Trie;
import org.apache.commons.collections4.trie.PatriciaTrie;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SessionScoped
public class AutoComplete implements Serializable {
    private static final long serialVersionUID = -5586507785077567658L;

    private Map<String, Trie<String,Object>> trieMap;
    private static Logger logger = LoggerFactory.getLogger(AutoComplete.class);
    /**
     * Set only by put with commit true, so a context whose entries were all added without commit
     * stays absent here and reads as not initialized even though its trie holds data.
     */
    private Map<String, Boolean> initialized;

    @PostConstruct
    public void init(){
        trieMap = new ConcurrentHashMap<>();
        initialized = new ConcurrentHashMap<>();
    }

    public synchronized boolean put (String context, String key, Object value, boolean commit)
    {
        if (key == null) {
            return false;
        }

        logger.trace("Inserting client key into AutoComplete Trie: " + key);

        if (trieMap.containsKey(context)) {
            trieMap.get(context).put(key,value);
        }

        else {
            Trie<String,Object> trie = new PatriciaTrie<>();
            trie.put(key,value);
            trieMap.put(context,trie);
        }

        // The flag is recorded after the insert and only when the key was not null, because a null
        // key returns before reaching this point.
        if (commit) {
            initialized.put(context, true);
        }

        return true;
    }

    public synchronized Stream<Object> get(String context,String partialKey) {
        if (!trieMap.containsKey(context)) {
            return Stream.empty();
        }

        // Matching keys come back in the trie's key order, so the limit below keeps the first ten
        // of them; with twelve keys starting "ab", the last two in that order are dropped.
        SortedMap<String,Object> prefixMap = trieMap.get(context).prefixMap(partialKey);
        logger.trace("Getting the partial key: " + partialKey);

        // Only return the first 10 values.
        return prefixMap.values().stream().limit (10l);
    }

    public synchronized boolean isInitialized(String context) {
        // An absent context yields false; only a stored TRUE counts as initialized.
        return initialized.containsKey(context) && Boolean.TRUE.equals(initialized.get(context));
    }

}
