/*
 * Carries the two sets produced by a configuration refresh: the changed property keys and the
 * changed logger ids. Both are kept exactly as passed in and may be null.
 */
package telnerex.web.core.config.common;

import java.util.Set;

/**
 * Class to encapsulate configuration key changes.
 * This is used to notify subscribers of already-refreshed configuration data that
 * a particular key has changed.
 */
public class ConfigChangedEvent
{
    
    Set<String> changedKeys; //set of configuration keys that have changed
    
    Set<String> changedLoggerIds;

    public ConfigChangedEvent(Set<String> changedKeys, Set<String> changedLoggerIds)
    {
        this.changedKeys = changedKeys;
        this.changedLoggerIds=changedLoggerIds;
      

    }
    
    public Set<String> getChangedKeys()
    {
        return changedKeys;
    }

    public Set<String> getChangedLoggerIds()
    {
        return changedLoggerIds;
    }

    /**
     * False both for a null set and for an empty one, so callers can test for logger changes
     * without checking getChangedLoggerIds for null.
     */
    public boolean isLogConfigurationChanged() 
    {
        return changedLoggerIds!=null && !changedLoggerIds.isEmpty();
    }
    
    
    
}
