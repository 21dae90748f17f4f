package telnerex.features.security.activedir;

import telnerex.cte.component.CXFilterDnDPanel;
import telnerex.features.security.SecurityStringBank;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * This class shows the associated and available CommCell user groups of the external user/group.
 */
public class UserGroupsAssociationPanel extends JPanel {

	private static final String ASSOCIATED_GALAXY_GROUPS = SecurityStringBank.Associated_CommCell_Groups.getI18n();

	/** The available groups. */
	private static final String AVAILABLE_GALAXY_GROUPS = SecurityStringBank.Available_CommCell_Groups.getI18n();

	/** The available list of Galaxy user groups. */
	private List<GalaxyUserGroup> available;

	/** The selected (associated) list of Galaxy user groups. */
	private List<GalaxyUserGroup> selected;

	/** The group listing the available and selected Galaxy user groups. */
	private CXFilterDnDPanel groupsPanel;
	
	/**
	 * Instantiates a new user groups association panel.
	 * 
	 * @param available
	 *            the available groups
	 * @param selected
	 *            the selected (associated) groups
	 */
	public UserGroupsAssociationPanel(List<GalaxyUserGroup> available,
			List<GalaxyUserGroup> selected) {
		super(new GridBagLayout());

		this.available = available;
		this.selected = selected;
		initPanel();
	}

	/**
	 * Inits the panel.
	 */
	private void initPanel() {
		groupsPanel = new CXFilterDnDPanel(AVAILABLE_GALAXY_GROUPS,
				ASSOCIATED_GALAXY_GROUPS, true);
		// The panel gets copies of the lists, so drag-and-drop changes reach the caller's list
		// only through updateDataFromView.
		groupsPanel.setAvailableList(new Vector<GalaxyUserGroup>(available));
		groupsPanel.setSelectedList(new Vector<GalaxyUserGroup>(selected));
		this.setLayout(new BorderLayout(0, 0));
		this.add(groupsPanel,BorderLayout.CENTER);
	}

	/**
	 * Update data from view.
	 */
	public void updateDataFromView() {
		ArrayList<GalaxyUserGroup> groups = groupsPanel.getSelectedList();
		// The caller's selected list is changed in place, which means the caller must pass a
		// mutable list.
		this.selected.clear();
		for (GalaxyUserGroup group : groups) {
			this.selected.add(group);		
		}
	}

	/**
	 * Clear.
	 */
	public void clear(){
		groupsPanel.clear();
	}

	/**
	 * @param available
	 *            the available to set
	 */
	public void setAvailableList(List<GalaxyUserGroup> available) {
		// Only the view changes here. The stored available and selected fields keep their old
		// contents.
		groupsPanel.setAvailableList(new Vector<GalaxyUserGroup>(available));
	}
	
	/**
	 * Sets the selected list.
	 * 
	 * @param selectedList
	 *            the new selected list
	 */
	public void setSelectedList(List<GalaxyUserGroup> selectedList) {
		groupsPanel.setSelectedList(new Vector<GalaxyUserGroup>(selectedList));
	}
	
	public List<GalaxyUserGroup> getSelectedList() {
		return this.selected;
	}

}
