/*
 * Filter list selection panel whose addElement puts the element straight into the sorted model
 * behind the selected list.
 */
package telnerex.features.vmProvisioning;

import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.events.WRActionListener;

class CNFilterListSelectionPanelWizardPage extends CNFilterListSelectionPanel {

	@Override
	public void addElement(Object element) {
		((SortedListModel) selectedList.getActualModel()).addElement(element);
		// Runs after the insert so the list check sees the new element.
		checkList();
	}

	public CNFilterListSelectionPanelWizardPage(boolean showTree, boolean showSortButton, WRActionListener okActionListener, boolean showButtonKeys) {
		super(showTree, showSortButton, okActionListener, showButtonKeys);
	}

}
