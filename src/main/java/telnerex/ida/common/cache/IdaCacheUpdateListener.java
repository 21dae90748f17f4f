/*
 * Declares the callback through which registered listeners receive each CacheUpdateEvent.
 */
package telnerex.ida.common.cache;

import java.util.EventListener;

public interface IdaCacheUpdateListener extends EventListener 
{
	public void cacheUpdateEvent(CacheUpdateEvent obj);
}
