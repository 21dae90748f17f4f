/*
 * Event that carries a modified FilterOptions as its source; getModifiedFilter casts it back.
 */
package telnerex.jobmanager;

import java.util.EventObject;

public class FilterModifiedEvent extends EventObject {
	 
	public FilterModifiedEvent(Object source) {
		super(source);
	}
	
		public FilterOptions getModifiedFilter() 
		{
			return (FilterOptions)source;
		}
}
