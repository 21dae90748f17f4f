/*
 * Callback that receives a FilterDeletedEvent when a filter is deleted.
 */
package telnerex.jobmanager;

import java.util.EventListener;

public interface FilterDeletedListener
        extends EventListener {
    void filterDeleted(FilterDeletedEvent event);
}
