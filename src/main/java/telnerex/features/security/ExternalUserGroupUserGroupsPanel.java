/*
 * Lets the user pick the local user groups that an external group belongs to, using a two-list
 * picker. The right list, built from groupInfo's local groups, is filled first so that
 * isMemberGroup can leave those groups out of the left list. The left list shows a loading
 * placeholder while a SwingWorker fills it, and finished re-enables the list. updateGroupInfo
 * writes the right list back with OVERWRITE.
 */
package telnerex.features.security;

import telnerex.cte.CteStringBank;
import telnerex.cte.alert.MyCellRenderer;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.features.security.activedir.ExternalDomain;
import telnerex.msgs.App.GroupInfo;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.UserGroupEntity;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public class ExternalUserGroupUserGroupsPanel extends JPanel {
	
	
	CNFilterListSelectionPanel groupsSelectionPanel;
	
	private IContext context;
	private GroupInfo groupInfo;
	private ExternalDomain domain;
	
	/**
	 * Tag stored as the second id of every list item; isMemberGroup matches only items that carry
	 * it.
	 */
	int LOCAL_GROUP_TYPE=3;
	
	public ExternalUserGroupUserGroupsPanel(IContext _context, GroupInfo _groupInfo, ExternalDomain _domain) {
		super(new BorderLayout());
		context=_context;
		groupInfo=_groupInfo;
		domain=_domain;
		
		// Associated members must be loaded before available ones, because the available list is
		// filtered against them.
		initComponents();
		populateAssociatedMembers();
		refreshAvailableMembers();
	}
	
	
	private void initComponents() {

		this.groupsSelectionPanel = new CNFilterListSelectionPanel(true);
		groupsSelectionPanel.availableLabel.setText(SecurityStringBank.Available_Members.getI18n());
		groupsSelectionPanel.selectedLabel.setText(SecurityStringBank.Associated_Members.getI18n());
		groupsSelectionPanel.availableList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		groupsSelectionPanel.selectedList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		groupsSelectionPanel.addButton.setText(">");
		groupsSelectionPanel.removeButton.setText("<");
		
		// With the add-all and remove-all buttons removed, groups move only through explicit
		// selection.
		groupsSelectionPanel.buttonPanel.remove(groupsSelectionPanel.addAllButton);
		groupsSelectionPanel.buttonPanel.remove(groupsSelectionPanel.removeAllButton);
		
		groupsSelectionPanel.setDefaultPreferredSize();
				
		groupsSelectionPanel.availableList.setCellRenderer(new MyCellRenderer());
		groupsSelectionPanel.selectedList.setCellRenderer(new MyCellRenderer());

		add(new JSLabel(SecurityStringBank.select_galaxy_group_label.getI18n()), BorderLayout.NORTH);
		add(groupsSelectionPanel, BorderLayout.CENTER);
	}
	
	/**
	 * Fetches all groups and skips those already associated. The sorted model then replaces the
	 * list's model, with the old selection cleared first.
	 */
	protected void populateAvailableMembers() {

		List<GroupInfo> galaxyGroups = SecurityUtils.getUserGroupsList(context, null);

		SortedListModel listModel = new SortedListModel();
		UserGroupEntity ug = null;
		for (GroupInfo grp : galaxyGroups) {
			ug = grp.getUserGroupEntity();
			if (!isMemberGroup(ug.getUserGroupId()))
				listModel.addElement(
						new IdIdNameItem(ug.getUserGroupId(),LOCAL_GROUP_TYPE, ug.getUserGroupName()));
		}
		
		groupsSelectionPanel.availableList.clearSelection();
		groupsSelectionPanel.availableList.setModel(listModel);
	}
	
	private void refreshAvailableMembers() {
		new SwingWorker() {
			public Object construct() {
				setLoading();
				populateAvailableMembers();
				return null;
			}

			public void finished() {
				groupsSelectionPanel.availableList.setEnabled(true);
			}
		}.start();
	}
	
	/**
	 * Scans the associated list in order for a tagged item with the same group id, stopping at the
	 * first match.
	 */
	public boolean isMemberGroup(int id) {
		boolean isMember = false;
		IdIdNameItem comboItem = null;
		for (int i = 0; i < groupsSelectionPanel.selectedList.getModel().getSize(); i++) {
			comboItem = (IdIdNameItem) groupsSelectionPanel.selectedList.getModel().getElementAt(i);

			if (comboItem.getSecondId() == LOCAL_GROUP_TYPE) {
				if (id == comboItem.getFirstId()) {
					isMember = true;
					break;
				}
			}
		}
		return isMember;
	}
	
	/**
	 * Shows a single placeholder item with ids 0 and 0 and disables the list until finished runs.
	 */
	public void setLoading() {
		groupsSelectionPanel.availableList.clearSelection();
		SortedListModel model = new SortedListModel();
		model.addElement(new IdIdNameItem(0, 0, CteStringBank.LOADING_DOTS.getI18n()));
		groupsSelectionPanel.availableList.setModel(model);
		groupsSelectionPanel.availableList.setEnabled(false);
	}

	protected void populateAssociatedMembers() {

		
		SortedListModel listModel = new SortedListModel();
		IdIdNameItem ug = null;
		for (UserGroupEntity grp : groupInfo.getLocalUserGroups()) {
			ug = new IdIdNameItem(grp.getUserGroupId(), LOCAL_GROUP_TYPE, grp.getUserGroupName());
			listModel.addElement(ug);
		}
		groupsSelectionPanel.selectedList.setModel(listModel);

	}
	

	
	public boolean isUserInputValid() {
		return true;
	}
	
	/**
	 * Clears and rebuilds the local group list from the right-hand items, copying each id and
	 * name, so removed groups disappear when OVERWRITE is applied.
	 */
	public void updateGroupInfo() {

		groupInfo.getLocalUserGroups().clear();
		IdIdNameItem comboItem = null;
		for (int i = 0; i < groupsSelectionPanel.selectedList.getModel().getSize(); i++) {
			comboItem = (IdIdNameItem) groupsSelectionPanel.selectedList.getModel().getElementAt(i);
			
			UserGroupEntity ug = new UserGroupEntity();
			ug.set_type_(EntityType.USERGROUP_ENTITY);
			ug.setUserGroupId(comboItem.getFirstId());
			ug.setUserGroupName(comboItem.getName());
			groupInfo.getLocalUserGroups().add(ug);
		}

		groupInfo.setLocalUserGroupsOperationType(ListOperationType.OVERWRITE);
		
	}
}
