package telnerex.jobmanager;

import java.util.EventListener;

/**
 *
 * When new filter is Created
 * 		
 */
public interface FilterCreatedListener 
	extends EventListener {
	/**
	 * Called after a new filter is saved and its id has been set.
	 */
	void filterCreatedAction(FilterCreatedEvent event);
}
