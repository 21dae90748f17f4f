/*
 * Wraps a two-list drag-and-drop picker in a panel for choosing which external domain user groups
 * are associated. The constructor copies the caller's available and selected lists into Vectors
 * for the picker. The picker's choice goes back into the caller's selected list only when
 * updateDataFromView is called.
 */
package telnerex.features.security.activedir.wizard2;

import telnerex.cte.component.CXFilterDnDPanel;
import telnerex.features.security.SecurityStringBank;
import telnerex.features.security.activedir.ExternalDomainUserGroup;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;

public class ADGroupsAssociationPanel extends JPanel  {

	private static final String ASSOCIATED_AD_GROUPS = SecurityStringBank.Associated_External_Groups.getI18n();
	private static final String AVAILABLE_AD_GROUPS = SecurityStringBank.Available_External_Groups.getI18n();
	
	private List<ExternalDomainUserGroup> available;
	/**
	 * The caller's own list, kept by reference; updateDataFromView rewrites its contents, so any
	 * other holder of this list sees the new selection.
	 */
	private List<ExternalDomainUserGroup> selected;
	
	private CXFilterDnDPanel groupsPanel;

	public ADGroupsAssociationPanel(List<ExternalDomainUserGroup> available, List<ExternalDomainUserGroup> selected) {
		super(new GridBagLayout());
		this.available = available;
		this.selected = selected;
		initPanel();
	}
	
	private void initPanel() {
		groupsPanel = new CXFilterDnDPanel(AVAILABLE_AD_GROUPS, ASSOCIATED_AD_GROUPS, true);
		groupsPanel.setAvailableList(new Vector<ExternalDomainUserGroup>(available));
		groupsPanel.setSelectedList(new Vector<ExternalDomainUserGroup>(selected));
		
		// Replaces the GridBagLayout passed to super, so the picker alone fills the panel.
		this.setLayout(new BorderLayout(0, 0));
		this.add(groupsPanel, BorderLayout.CENTER);
	}
	
	public void updateDataFromView() {
		ArrayList<ExternalDomainUserGroup> temp = groupsPanel.getSelectedList();
		// Clearing and refilling, instead of assigning a new list, keeps the caller's list object,
		// such as the wizard data's map entry, in step.
		selected.clear();
		for (ExternalDomainUserGroup group : temp) {
			selected.add(group);
		}
	}

	public void clear() {
		groupsPanel.clear();
	}

	public void setAvailableList(List<ExternalDomainUserGroup> list) {
		groupsPanel.setAvailableList(new Vector<ExternalDomainUserGroup>(list));
	}
	
	public void setSelectedList(List<ExternalDomainUserGroup> list) {
		groupsPanel.setSelectedList(new Vector<ExternalDomainUserGroup>(list));
	}
	
	/**
	 * Returns the list as of the last updateDataFromView, not the picker's live state.
	 */
	public List<ExternalDomainUserGroup> getSelectedList() {
		return this.selected;
	}	
}
