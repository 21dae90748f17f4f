package telnerex.jobmanager;

import java.util.EventObject;

/**
 * Event whose source is the FilterOptions of a newly created filter.
 */
public class FilterCreatedEvent extends EventObject {
	public FilterCreatedEvent(Object o) {
		super(o);
	}

	/**
	 * 
	 * Get the new filter in FilterCreatedEvent
	 * @return FilterOptions instance
	 */
	public FilterOptions getNewFilter() {
		// The source must be a FilterOptions, or this cast throws.
		return (FilterOptions) source;
	}
}
