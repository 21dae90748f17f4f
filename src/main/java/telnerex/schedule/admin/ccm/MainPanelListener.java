package telnerex.schedule.admin.ccm;

import telnerex.wizard.GRCConstants.CloudSelectionOptions;

/**
 * Listener interface used to notify main panel of the selected cloud option
 *
 */
interface MainPanelListener{
	/**
	 * Called by one cloud panel so the other can update its selection controls.
	 */
	public void cloudOptionSelected(CloudSelectionOptions selectedOption);
}
