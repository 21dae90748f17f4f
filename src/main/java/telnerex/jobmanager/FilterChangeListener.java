package telnerex.jobmanager;

import java.util.EventListener;

/**
 * Listener notified when the applied filter changes.
 */
public interface FilterChangeListener 
    extends EventListener {
    	
    /**
     * Filter Change Action
     * @param event <code>FilterChangeEvent</code>
     */
    void filterChanged(FilterChangeEvent event);
}
