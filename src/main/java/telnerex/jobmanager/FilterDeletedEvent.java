/*
 * Event whose source is a deleted filter's FilterOptions, returned by getNewFilter via a cast.
 */
package telnerex.jobmanager;

import java.util.EventObject;

public class FilterDeletedEvent extends EventObject {
    public FilterDeletedEvent(Object o) {
        super(o);
    }
    public FilterOptions getNewFilter() {
		return (FilterOptions) source;
	}
}
