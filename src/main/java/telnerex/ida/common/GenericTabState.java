package telnerex.ida.common;

/**
 * Panel-level tab states set by the tab manager.
 */
public class GenericTabState {
	
	public enum TabState {
		// Tab completely visible and with all interactivities
		Visible, 
		// Tab visible; but no interactions
		VisibleAndDisabled, 
		// Hides the Tab
		Hide
	};

}
