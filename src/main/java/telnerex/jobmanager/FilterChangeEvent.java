package telnerex.jobmanager;

import java.util.EventObject;

public class FilterChangeEvent extends EventObject {
	/**
	 * Null means the mode was never set.
	 */
	private Boolean isAndMode = null;
	
	public FilterChangeEvent(Object o) {
		super(o);
	}

	/**
	 * Get the new filter in FilterChangeEvent
	 * @return New filter String
	 */
	public String getNewFilter() {
		// The filter is the source's toString; a null source gives null.
		Object o = this.getSource();
		if (o == null) return null;
		return o.toString();
	}
	
	public void setIsAndMode(Boolean isAndMode) {
		this.isAndMode = isAndMode;
	}
	
	public Boolean isAndMode() {
		return isAndMode;
	}
}
