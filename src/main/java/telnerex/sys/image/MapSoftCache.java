package telnerex.sys.image;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

/**
 * A cache whose values the garbage collector may reclaim under memory pressure: get returns the
 * cached value or, when there is none (or it was reclaimed), the value fill makes, which is then
 * cached. A null from fill is not cached.
 */
public abstract class MapSoftCache
{
    private final Map<Object, SoftReference<Object>> map;

    public MapSoftCache()
    {
        map = new HashMap<Object, SoftReference<Object>>();
    }

    public MapSoftCache(int initialCapacity, float loadFactor)
    {
        map = new HashMap<Object, SoftReference<Object>>(initialCapacity, loadFactor);
    }

    public MapSoftCache(int initialCapacity)
    {
        map = new HashMap<Object, SoftReference<Object>>(initialCapacity);
    }

    /** Makes the value of a key that is not cached. */
    protected abstract Object fill(Object key);

    public synchronized Object get(Object key)
    {
        SoftReference<Object> ref = map.get(key);
        Object value = ref == null ? null : ref.get();
        if (value == null)
        {
            value = fill(key);
            if (value != null)
            {
                map.put(key, new SoftReference<Object>(value));
            }
            else
            {
                map.remove(key);
            }
        }
        return value;
    }

    public synchronized void clear()
    {
        map.clear();
    }
}
