/*
 * Plain EventObject subclass that carries only the source passed to it.
 */
package telnerex.ida.common.cache;

import java.util.EventObject;

public class CacheUpdateEvent extends EventObject
{
    public CacheUpdateEvent(final Object a_instance)
    {
        super(a_instance);
    }
}
