package telnerex.cte.util;

/**
 * An entry of ObjectCache: the data, its life in nanoseconds (0 for the cache's default, negative
 * for an entry that never expires) and the time it was last read, from System.nanoTime().
 */
class CachedObject
{
    private final Object data;
    private final long life;
    private long lastAccessTime;

    CachedObject(Object data)
    {
        this(data, 0);
    }

    CachedObject(Object data, long life)
    {
        this.data = data;
        this.life = life;
        this.lastAccessTime = System.nanoTime();
    }

    boolean isAlwaysAlive()
    {
        return life < 0;
    }

    long getLife()
    {
        return life;
    }

    long getLastAccessTime()
    {
        return lastAccessTime;
    }

    /** Returns the data; a true touch counts the read as an access, which renews the entry's life. */
    Object getData(boolean touch)
    {
        if (touch)
        {
            lastAccessTime = System.nanoTime();
        }
        return data;
    }
}
