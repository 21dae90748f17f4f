/*
 * Swing panel for editing which users, user groups and external groups are associated with a
 * container, and what capabilities each one holds. It keeps the caller's list of
 * UserAndCapabilities entries and edits that same list object in place, so the caller sees every
 * add and remove. Selecting rows shows a row's capability wrappers in the shared CapabilityPanel.
 * The Add button opens an AddAssociationDialog and appends the chosen principals with the chosen
 * capabilities, and the Remove button drops the selected row. Remove is disabled whenever the
 * container's owner is among the selected rows.
 */
package telnerex.features.complience;

import telnerex.commcell.CommCellAware;
import telnerex.commcell.security.AddAssociationDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.UserOrGroupDetails;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.DM2ContentIndexing.Capability;
import telnerex.msgs.DM2ContentIndexing.Container;
import telnerex.msgs.DM2ContentIndexing.ExternalGroupDetailsAndCapabilities;
import telnerex.msgs.DM2ContentIndexing.UserDetailsAndCapabilities;
import telnerex.msgs.DM2ContentIndexing.UserGroupDetailsAndCapabilities;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class UserPanel extends JPanel implements ListSelectionListener,ActionListener, CommCellAware{
	
	private CapabilityPanel capabilityPanel;
	private List<UserAndCapabilities<?>> allUsersList;
	private List<UserAndCapabilities<?>> addedUsersList;
	private JButton addButton= new JButton(StringBank.ADD.getI18n());
	private JButton removeButton= new JButton(StringBank.REMOVE.getI18n());
	private UserListPanel userListPanel;
	private List<Capability> capabilityList;
	private IContext context;
	private Container container;
	private JDialog parent;
	
	/**
	 * Passed unchanged to every AddAssociationDialog that the Add button opens.
	 */
	List<UserOrGroupDetails>allCreatedUsersAndGroups=new ArrayList<UserOrGroupDetails>();
	
	public UserPanel(List<UserAndCapabilities<?>> userAndCapabilityList,JDialog parent, List<Capability> capabilityList, CapabilityPanel capabilityPanel,IContext context,Container container){
		this.capabilityPanel=capabilityPanel;
		this.addedUsersList=userAndCapabilityList;
		this.capabilityList = capabilityList;
		this.context=context;
		this.container=container;
		this.parent=parent;
		 // Runs last because UserListPanel is built from addedUsersList and is handed this panel,
		 // so the fields must already be set.
		 addComponents();
	}
	
	/**
	 * Puts the user list at the top and a right-aligned Add/Remove row at the bottom;
	 * actionPerformed here handles clicks on both buttons.
	 */
	private void addComponents(){
		setLayout(new BorderLayout());
		userListPanel=new UserListPanel(addedUsersList, this, ComplienceStringBank.User_and_Group_Names.getI18n());
		add(userListPanel, BorderLayout.NORTH);
		JPanel buttonPanel= new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(addButton);
		buttonPanel.add(removeButton);
		addButton.addActionListener(this);
		removeButton.addActionListener(this);
		add(buttonPanel, BorderLayout.SOUTH);
	}
	

	@Override
	public void valueChanged(ListSelectionEvent e) {
		ListSelectionModel lsm=(ListSelectionModel)e.getSource();
		// With nothing selected, the capability panel is emptied and Remove is disabled, since
		// there is no row to remove.
		if(lsm.isSelectionEmpty()){
			capabilityPanel.setModel(new ArrayList<CapabilityWrapper>());
			removeButton.setEnabled(false);
			return;
		}
		int firstIndex=lsm.getMinSelectionIndex();
    	int lastIndex=lsm.getMaxSelectionIndex();
    	boolean isAdminUserSelected=false;
    	// Walks the min..max selection range and skips unselected indices, which copes with
    	// non-contiguous selections. Each selected row replaces the capability panel's model, so
    	// the last selected row wins: with rows 1 and 3 selected, the panel shows row 3's
    	// capabilities.
    	for(int i=firstIndex; i<=lastIndex; i++){
    		if(lsm.isSelectedIndex(i)){
    			capabilityPanel.setModel(addedUsersList.get(i).getCapWrapperList());
    			UserAndCapabilities<?> userdetails=addedUsersList.get(i);
    			// Only plain user entries are compared with the container owner's GUID; user
    			// groups and external groups never set the flag.
    			if(userdetails.getUserDetails() instanceof UserDetailsAndCapabilities && ((UserDetailsAndCapabilities)userdetails.getUserDetails()).getUserGuid().equals(container.getOwnerInfo().getUserGuid())){
    				isAdminUserSelected=true;
    			}
    		}
    	}
    	//disable capability panel and remove button if the container owner is selected
    	Utilities.disableComponent(capabilityPanel, isAdminUserSelected);
		removeButton.setEnabled(!isAdminUserSelected);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if(e.getSource()==addButton){
			// The dialog works with the share package's Capability type, so each content-indexing
			// capability is copied across with just its id and name.
			List<telnerex.features.security.share.Capability>capabilities=new ArrayList<telnerex.features.security.share.Capability>();
			for(Capability cap:capabilityList ){
				telnerex.features.security.share.Capability tempCap=new telnerex.features.security.share.Capability();
				tempCap.setCapability(cap.getCapabilityId());
				tempCap.setCapabilityName(cap.getCapabilityName());
				capabilities.add(tempCap);
			}
			
			AddAssociationDialog addAssociationDialog=new AddAssociationDialog(context,parent, new HashMap<>(), capabilities, ComplienceStringBank.Add_New_Users, false, allCreatedUsersAndGroups);
			addAssociationDialog.setVisible(true);
			// Results are read once setVisible returns, and only if OK was clicked; otherwise the
			// list is left as it was.
			if(addAssociationDialog.isOkButtonClicked()){
				List<UserOrGroupDetails> usersOrGroups=addAssociationDialog.getSelectedUsersAndGroups();
				// All selected capabilities are folded into one long value, and every principal
				// added in this pass gets its own wrapper list built from that same value against
				// capabilityList.
				long capabilityValue =telnerex.features.security.share.CapabilityWrapper.getCapability(addAssociationDialog.getSelectedCapabilities());
				 for(UserOrGroupDetails ugd:usersOrGroups){
					 // Each entity type fills a different details object: users take user id and
					 // name, user groups take group id and name, external groups take group id,
					 // external group name and provider id. Any other type is skipped.
					 if(ugd.getAssociatedUserOrUserGroup().get_type_()==EntityType.USER_ENTITY){				
							UserDetailsAndCapabilities tempUser = new UserDetailsAndCapabilities();
							tempUser.setUserId(ugd.getAssociatedUserOrUserGroup().getUserId());
							tempUser.setUserName(ugd.getAssociatedUserOrUserGroup().getUserName());
							UserAndCapabilities<UserDetailsAndCapabilities>userAndCapabilities=new UserAndCapabilities<UserDetailsAndCapabilities>(tempUser, SharingDialog.getCapWrapperList(capabilityValue, capabilityList));
							// An entry equal to one already in the list, by
							// UserAndCapabilities.equals, is not added a second time.
							if(!isAssociationAlreadyAdded(userAndCapabilities)){
								addedUsersList.add(userAndCapabilities);
							}
					 }		
					 else if(ugd.getAssociatedUserOrUserGroup().get_type_()==EntityType.USERGROUP_ENTITY){
							UserGroupDetailsAndCapabilities tempUserGroup = new UserGroupDetailsAndCapabilities();
							tempUserGroup.setGroupId(ugd.getAssociatedUserOrUserGroup().getUserGroupId());
							tempUserGroup.setGroupName(ugd.getAssociatedUserOrUserGroup().getUserGroupName());	
							UserAndCapabilities<UserGroupDetailsAndCapabilities> userAndCapabilities=new UserAndCapabilities<UserGroupDetailsAndCapabilities>(tempUserGroup, SharingDialog.getCapWrapperList(capabilityValue, capabilityList));
							if(!isAssociationAlreadyAdded(userAndCapabilities)){
								addedUsersList.add(userAndCapabilities);
							}
					 }
						else if(ugd.getAssociatedUserOrUserGroup().get_type_()==EntityType.EXTERNAL_GROUP_ENTITY){
							ExternalGroupDetailsAndCapabilities tempExternalUserGroup = new ExternalGroupDetailsAndCapabilities();
							tempExternalUserGroup.setGroupId(ugd.getAssociatedUserOrUserGroup().getUserGroupId());
							tempExternalUserGroup.setGroupName(ugd.getAssociatedUserOrUserGroup().getExternalGroupName());		
							tempExternalUserGroup.setProviderId(ugd.getAssociatedUserOrUserGroup().getProviderId());
							UserAndCapabilities<ExternalGroupDetailsAndCapabilities> userAndCapabilities=new UserAndCapabilities<ExternalGroupDetailsAndCapabilities>(tempExternalUserGroup, SharingDialog.getCapWrapperList(capabilityValue, capabilityList));
							if(!isAssociationAlreadyAdded(userAndCapabilities)){
								addedUsersList.add(userAndCapabilities);
							}
					 }
			}
			// Refreshes the list and selects its last row, which is where any new entries were
			// appended.
			userListPanel.setModel(addedUsersList);
			userListPanel.setLastElementSelected();
		}
		}
		else if(e.getSource()==removeButton){
			int index=userListPanel.getSelectedIndex();
			// An index of -1 means no row is selected; the size check also keeps a stale index
			// away from remove.
			if(index!=-1 && index<addedUsersList.size()){
				UserAndCapabilities<?> object=addedUsersList.remove(index);
				if(allUsersList!=null){
					allUsersList.add(object);
				}
				
				userListPanel.setModel(addedUsersList);
				userListPanel.setLastElementSelected();
			}
		}
		
	}
	
	/**
	 * Linear scan of addedUsersList using equals; an empty list returns false.
	 */
	private boolean isAssociationAlreadyAdded(UserAndCapabilities<?>association){
		for(UserAndCapabilities<?>uandCap:addedUsersList){
			if(uandCap.equals(association)){
				return true;
			}
		}
		return false;
	}
	@Override
	public IContext getContext() {
		return  context;
	}

}
