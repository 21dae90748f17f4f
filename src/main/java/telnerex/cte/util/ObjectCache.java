/*
 * Keeps a static synchronized map from string keys to CachedObject wrappers and evicts stale
 * entries. Loading the class starts a daemon timer that runs after five minutes and then every
 * minute. Each run removes every entry isExpired reports and holds the map's lock for the whole
 * scan, so puts and gets wait until it ends. Because the timer is a daemon, it does not keep the
 * JVM running.
 */
package telnerex.cte.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class ObjectCache
{
    private static final long CLEANUP_INTERVAL_IN_MILLIS = 60 * 1000;
    private static final long INITIAL_DELAY_IN_MILLIS = 5 * 60 * 1000;
    private static final long MAX_LIFE_FOR_CACHED_OBJECT_IN_NANOS = TimeUnit.MINUTES.toNanos(1);

    private static Map<String, CachedObject> cache = Collections.synchronizedMap(new HashMap<String, CachedObject>());

    static
    {
        initCleanupThread();
    }

    private ObjectCache()
    {
    }

    private static void initCleanupThread()
    {
        final TimerTask cacheEvictorTask = new TimerTask()
        {

            @Override
            public void run()
            {
                synchronized (cache)
                {
                    List<String> keysToRemove = new ArrayList<String>();

                    for (String key : cache.keySet())
                    {
                        if (isExpired(cache.get(key)))
                        {
                            keysToRemove.add(key);
                        }
                    }

                    for (String key : keysToRemove)
                    {
                        cache.remove(key);
                    }
                }
            }
        };

        final Timer timer = new Timer(true);
        timer.schedule(cacheEvictorTask, INITIAL_DELAY_IN_MILLIS, CLEANUP_INTERVAL_IN_MILLIS);
    }

    private static boolean isExpired(final CachedObject cachedObj)
    {
        if (cachedObj.isAlwaysAlive())
        {
            return false;
        }
        else
        {
            // A life of 0 means the one-minute default, and any life is compared with a
            // System.nanoTime difference, so put's life argument is in nanoseconds. For example,
            // an entry with life 0 whose last access time is 61 seconds old is removed at the next
            // run.
            final long life = cachedObj.getLife() == 0 ? MAX_LIFE_FOR_CACHED_OBJECT_IN_NANOS : cachedObj.getLife();
            return (System.nanoTime() - cachedObj.getLastAccessTime() > life);
        }
    }

    public static Object get(String key)
    {
        return cache.containsKey(key) ? cache.get(key).getData(true) : null;
    }

    public static void put(String key, Object data)
    {
        cache.put(key, new CachedObject(data));
    }

    public static void put(String key, Object data, long life)
    {
        cache.put(key, new CachedObject(data, life));
    }

    public static void remove(String key)
    {
        cache.remove(key);
    }

    public static void clear()
    {
        cache.clear();
    }

    public static Set<String> getAllKeys()
    {
        // Returns the map's live key view, not a copy, so removals by the evictor show up in it.
        return cache.keySet();
    }
}
