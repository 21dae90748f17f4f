/*
 * Plain event object that carries only its source and no other data.
 */
package telnerex.jobmanager;

import java.util.EventObject;

public class JobCacheUpdateEvent extends EventObject {
    public JobCacheUpdateEvent(Object source) {
        super(source);
    }
}
