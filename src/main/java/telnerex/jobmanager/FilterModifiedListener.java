/*
 * Callback interface that receives a FilterModifiedEvent when a filter is modified.
 */
package telnerex.jobmanager;

import java.util.EventListener;

public interface FilterModifiedListener extends EventListener{
	public void filterModifiedAction(FilterModifiedEvent fie);
}
