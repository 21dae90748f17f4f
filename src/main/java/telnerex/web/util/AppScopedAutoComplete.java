/*
 * Keeps one application-wide prefix index per AutoCompleteType. put adds a key/value pair to that
 * type's PatriciaTrie and creates the trie on first use. get streams every value whose key starts
 * with a partial key. init must run before either call because it creates the shared map, and both
 * methods are synchronized so the check-then-create step in put cannot race with another put or a
 * get.
 */
package telnerex.web.util;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;

import java.io.Serializable;
import java.util.Map;
import java.util.SortedMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

import org.apache.commons.collections4.Trie;
import org.apache.commons.collections4.trie.PatriciaTrie;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ApplicationScoped
public class AppScopedAutoComplete implements Serializable {
    private static final long serialVersionUID = -5586507785077567658L;

    private Map<AutoCompleteType, Trie<String,Object>> trieMap;
    private static Logger logger = LoggerFactory.getLogger(AutoComplete.class);

    @PostConstruct
    public void init(){
        trieMap = new ConcurrentHashMap<AutoCompleteType, Trie<String,Object>>();
    }

    public synchronized boolean put (AutoCompleteType type, String key, Object value)
    {
        // A null key is rejected with false rather than inserted; every other key returns true,
        // and a repeated key replaces its earlier value.
        if(key == null) {
            return false;
        }
        if(trieMap.containsKey(type))
            trieMap.get(type).put(key,value);
        else
        {
            Trie<String,Object> trie = new PatriciaTrie<>();
            trie.put(key,value);
            trieMap.put(type,trie);
        }
        return true;
    }

    public synchronized Stream<Object> get(AutoCompleteType type,String partialKey)
    {
        // A type that never received a put gets an empty stream instead of a lookup on a missing
        // trie.
        if(!trieMap.containsKey(type)) return Stream.empty();
        // prefixMap returns a sorted view of the matching entries, so values stream in the trie's
        // key order.
        SortedMap<String,Object> prefixMap = trieMap.get(type).prefixMap(partialKey);
        logger.trace("Getting the partial key: " + partialKey);
        return prefixMap.values().stream();
    }

}
