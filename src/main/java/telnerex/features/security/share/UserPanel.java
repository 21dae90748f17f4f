/*
 * Lets the user add and remove the principals a resource is shared with, and shows the selected
 * one's capabilities in a CapabilityPanel when one is given. The caller's list of added entries is
 * shared with the embedded UserListPanel and changed in place. Each change is followed by setModel
 * and selecting the last row. Selecting a row pushes that entry's wrappers to the capability panel
 * and disables Remove for owners. Add takes one of two paths chosen by
 * Utilities.isNewSecurityEnabled: an association dialog that returns fresh entities, or a dialog
 * over a lazily fetched server pool kept apart from the added list.
 */
package telnerex.features.security.share;

import telnerex.commcell.CommCellAware;
import telnerex.commcell.security.AddAssociationDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.UserOrGroupDetails;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.ExternalGroupEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.msgs.GuiServer.AbstractSharingCapability;
import telnerex.msgs.GuiServer.ExternalGroupCapability;
import telnerex.msgs.GuiServer.GetAllUsersAndGroupsListRequest;
import telnerex.msgs.GuiServer.GetAllUsersAndGroupsListResponse;
import telnerex.msgs.GuiServer.UserCapability;
import telnerex.msgs.GuiServer.UserGroupCapability;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * It shows the User(s) list and allows to add and remove users.  When added, their
 * associated CapabilityWrapper(s) show up in the Capability panel of the sharing dialog.
 * 
 */

public class UserPanel extends JPanel implements CommCellAware {
	
	/**
	 * May be null; every use is guarded, and whether it is absent is passed to the association
	 * dialog as a flag.
	 */
	private CapabilityPanel capabilityPanel;
	private List<UserAndCapabilities<?>> addedUsersList;
	
	/**
	 * Pool offered by the older Add dialog; null until the first such Add, after which it is never
	 * reloaded.
	 */
	private List<UserAndCapabilities<?>> allUsersList;		
	private JButton addButton = new JButton(StringBank.ADD.getI18n());		
	private JButton removeButton = new JButton(StringBank.REMOVE.getI18n());
	private UserListPanel userListPanel;
	
	private List<Capability> capabilityList;
	private JDialog parent;
	private IContext context;

	// Users and user groups handed to the Add dialog on each use
	List<UserOrGroupDetails> allCreatedUsersAndGroups = new ArrayList<UserOrGroupDetails>();
	
    public UserPanel(List<UserAndCapabilities<?>> addedusersList,JDialog parent,List<Capability> capabilityList,final CapabilityPanel capPanel,IContext context) {	
		this.capabilityPanel = capPanel;
		this.addedUsersList = addedusersList;
		this.capabilityList = capabilityList;		
		this.context = context;
		this.parent = parent;
		// Fields must be set first: the selection listener built here fires while UserListPanel's
		// constructor selects row 0, and it reads capabilityPanel and addedUsersList.
		addComponents();
	}
    

	private void addComponents()
	{
		this.setLayout(new BorderLayout());
      
       	
		ListSelectionListener selListener = new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
								
				ListSelectionModel lsm = (ListSelectionModel) e.getSource();
		        
		        // An empty selection clears the capability panel and disables Remove; this also
		        // happens each time setModel replaces the model, because that clears the
		        // selection.
		        if (lsm.isSelectionEmpty()) {
		        	
		           if(null != capabilityPanel) {
		               capabilityPanel.setModel(new ArrayList<CapabilityWrapper>());
		           }
		           removeButton.setEnabled(false);
		        } else {
		            //Get the current selection.
		            int firstIndex = lsm.getMinSelectionIndex();
		            int lastIndex = lsm.getMaxSelectionIndex();
		            boolean isOwner = false;
		            // Scans every selected row in the range. With several rows selected, the
		            // capability panel ends up showing the last one's wrappers, while any owner
		            // among them sets isOwner. Indices are used directly on addedUsersList, whose
		            // order the list model copies.
		            for (int i = firstIndex; i <= lastIndex; i++) {
		                if (lsm.isSelectedIndex(i)) {
		                	if(null != capabilityPanel)
		                		capabilityPanel.setModel(addedUsersList.get(i).getCapWrapperList());
		                	
		                	if(addedUsersList.get(i).isOwner()){
		                		isOwner = true;
		                	}
		                }
		            }
		            if(null != capabilityPanel)
		            	Utilities.disableComponent(capabilityPanel, isOwner);
		            
		            // Remove stays disabled while any selected entry is an owner.
		            removeButton.setEnabled(isOwner ? false : true);
		        }
			}
		};
		
		userListPanel = new UserListPanel(

				addedUsersList,
				selListener,
				CapabilityStringBank.User_and_Group_Names.getI18n()
		);
		
		add(userListPanel,BorderLayout.NORTH);
		
		// add the Add/remove buttons
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		
		buttonPanel.add(addButton);
		buttonPanel.add(removeButton);
		
		addButton.addActionListener(new ActionListener() {
							
			public void actionPerformed(ActionEvent ae) {
				if(Utilities.isNewSecurityEnabled()){
					// The dialog's answers are read right after setVisible returns; null ==
					// capabilityPanel tells it whether no capability panel is present.
					AddAssociationDialog assocDialog = new AddAssociationDialog(context, parent, new HashMap<>(),capabilityList,CapabilityStringBank.Add_New_Users, null == capabilityPanel , allCreatedUsersAndGroups);	
					assocDialog.setVisible(true);
					
					if(assocDialog.isOkButtonClicked()){
						List<UserOrGroupDetails> users = assocDialog.getSelectedUsersAndGroups();
						CapabilityWrapper.getCapability(assocDialog.getSelectedCapabilities());
						
					    for(UserOrGroupDetails user : users) {
					    	// Each chosen principal is rebuilt as a fresh entity of its kind,
					    	// copying id and name, plus provider details for external groups, and
					    	// paired with the dialog's selected capabilities; entries of any other
					    	// type are skipped.
					    	if (user.getAssociatedUserOrUserGroup().get_type_() == EntityType.USER_ENTITY) {
					    		UserCapability userCapability = new UserCapability();
					    		UserEntity userEntity = new UserEntity();
					    		userEntity.set_type_(EntityType.USER_ENTITY);
					    		userEntity.setUserId(user.getAssociatedUserOrUserGroup().getUserId());
					    		userEntity.setUserName(user.getAssociatedUserOrUserGroup().getUserName());
					    		userCapability.setUser(userEntity);
					    		
					    		UserAndCapabilities<UserCapability> uAndc = new UserAndCapabilities<UserCapability>(userCapability, assocDialog.getSelectedCapabilities());
					        	// Skips principals equal to an existing entry: if group id 7 is
					        	// already added, a second group 7 from the dialog is dropped, and
					        	// with an id of 0 the names are compared instead.
					        	if(!isAssociationAlreadyAdded(uAndc))
					        		addedUsersList.add(uAndc);
					        } else if (user.getAssociatedUserOrUserGroup().get_type_() == EntityType.USERGROUP_ENTITY) {
					        	UserGroupCapability ugc = new UserGroupCapability();
					        	UserGroupEntity ugEntity = new UserGroupEntity();
					        	ugEntity.set_type_(EntityType.USERGROUP_ENTITY);
					        	ugEntity.setUserGroupId(user.getAssociatedUserOrUserGroup().getUserGroupId());
					        	ugEntity.setUserGroupName(user.getAssociatedUserOrUserGroup().getUserGroupName());
					        	ugc.setGroup(ugEntity);
					        	
					        	UserAndCapabilities<UserGroupCapability> ugAndC = new UserAndCapabilities<UserGroupCapability>(ugc,assocDialog.getSelectedCapabilities());
					        	if(!isAssociationAlreadyAdded(ugAndC))
					        		addedUsersList.add(ugAndC);
					        } 
					        else if (user.getAssociatedUserOrUserGroup().get_type_() == EntityType.EXTERNAL_GROUP_ENTITY) 
					        {
					        	ExternalGroupCapability egc = new ExternalGroupCapability();
					        	ExternalGroupEntity egEntity = new ExternalGroupEntity();
					        	egEntity.set_type_(EntityType.EXTERNAL_GROUP_ENTITY);
					        	egEntity.setGroupId(user.getAssociatedUserOrUserGroup().getGroupId());
					        	egEntity.setExternalGroupName(user.getAssociatedUserOrUserGroup().getExternalGroupName());
					        	egEntity.setProviderId(user.getAssociatedUserOrUserGroup().getProviderId());
					        	egEntity.setProviderDomainName(user.getAssociatedUserOrUserGroup().getProviderDomainName());
					        	egc.setExternalGroup(egEntity);
					        	UserAndCapabilities<ExternalGroupCapability> egAndC = new UserAndCapabilities<ExternalGroupCapability>(egc,assocDialog.getSelectedCapabilities());
					        	if(!isAssociationAlreadyAdded(egAndC))
					        	    addedUsersList.add(egAndC);
					        }
					    }
					    // Refreshes even when every choice was a duplicate, then selects the last
					    // row, which holds the newest addition when one was made.
					    userListPanel.setModel(addedUsersList);
					    userListPanel.setLastElementSelected();
					}
					// Returning here keeps the older AddUsersDialog path below from also running.
					return;
				}
			    
				// Fetched once on first use; a failed fetch leaves an empty pool.
				if(null == allUsersList)					
					populateAllUsers();
					
				AddUsersDialog auDialog = new AddUsersDialog(allUsersList,capabilityList);
				auDialog.setVisible(true);
				
				if(auDialog.isOkClicked()) {
					List<UserAndCapabilities<?>> selUsers = auDialog.getSelected();
					
					if(selUsers.size() > 0) {
						// The dialog's capabilities are folded into one long, and each selected
						// entry gets wrappers built from it, replacing the wrappers it had in the
						// pool.
						long allowed = CapabilityWrapper.getCapability(auDialog.getCapabilities());
						
						Iterator<UserAndCapabilities<?>> ite = selUsers.iterator();
						while(ite.hasNext()) {
							UserAndCapabilities<?> wrap = ite.next();
							wrap.setCapWrapperList(CapabilityWrapper.build(allowed, capabilityList));
							addedUsersList.add(wrap);
						}
						
						// Removes the moved entries from the pool so they cannot be offered again;
						// removeAll matches them with UserAndCapabilities.equals.
						allUsersList.removeAll(selUsers);
						
						userListPanel.setModel(addedUsersList);
						userListPanel.setLastElementSelected();
					}
				}
									
			}
		});
		
		removeButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent ae) {
				int index = userListPanel.getSelectedIndex();
				
				// Guards against no selection, for example when the list starts empty and no
				// selection event has ever disabled Remove.
				if(index == -1 || index >= addedUsersList.size()) return;
				
				// remove the selected index from the user list and
				// fire the update event on the capability panel
				UserAndCapabilities<?> wrap = (UserAndCapabilities<?>)addedUsersList.remove(index);
				
				// The removed entry returns to the pool only on the older path and only once the
				// pool has been loaded; otherwise the first fetch, which skips added entries, will
				// include it.
				if(!Utilities.isNewSecurityEnabled() && allUsersList != null){
					allUsersList.add(wrap);
				}
				
				// Rebuilding the model clears the selection, which empties the capability panel;
				// selecting the last row then refills it, or leaves it empty when no entries
				// remain.
				userListPanel.setModel(addedUsersList);
				userListPanel.setLastElementSelected();
			}
		});
		
		this.add(buttonPanel,BorderLayout.SOUTH);
	}
	

	/**
	 * Helper method to ensure duplicate Users and Groups are not added !
	 */
	private boolean isAssociationAlreadyAdded(UserAndCapabilities<? extends AbstractSharingCapability> newSharedObject){
		// Linear scan using UserAndCapabilities.equals, so ids decide, or names when an id is 0.
		for(UserAndCapabilities<?> ex : addedUsersList){
			if(ex.equals(newSharedObject))
				return true;
		}
		return false;
	}
	
	/**
	 * Returns the context given at construction; populateAllUsers passes it to
	 * XMLServerObject.getInstance for the server request.
	 */
	public IContext getContext() {
		return context;
	}


	/**
	 *  Fetch all the available users and save locally
	 */
	private void populateAllUsers() {
		
		// Assigned before the request, so a RemoteException leaves an empty, non-null pool that
		// the Add handler will not fetch again.
		allUsersList = new ArrayList<UserAndCapabilities<?>>();
		GetAllUsersAndGroupsListRequest getAllUserAndGroupsListRequest = new GetAllUsersAndGroupsListRequest();

		getAllUserAndGroupsListRequest.setHideAdmin(0);

        GetAllUsersAndGroupsListResponse getAllUsersAndGroupsListResponse  = null;
		try {
			Object getAllUsersAndGroupsListResponseObject = XMLServerObject.getInstance(getContext()).requestServer(getAllUserAndGroupsListRequest);
			getAllUsersAndGroupsListResponse = (GetAllUsersAndGroupsListResponse)getAllUsersAndGroupsListResponseObject;
		} catch (RemoteException re) {
			Utilities.showErrorMessage(re.getMessage());
			return;
		}

		//build the user group capability wrappers
		List<UserGroupCapability> ugcList = (List<UserGroupCapability>) (List) getAllUsersAndGroupsListResponse.getUserAndGroupCapabilityList().getUserGroupCapabilities();
		Iterator<UserGroupCapability> ugcIte = ugcList.iterator();
		while(ugcIte.hasNext()) {
			UserGroupCapability ugc = ugcIte.next();
			UserAndCapabilities<UserGroupCapability> userAndCap = new UserAndCapabilities<UserGroupCapability>(ugc,CapabilityWrapper.build(ugc.getCapabilities(), 	capabilityList));

			boolean bAdd = true;
			// Entries already added are left out of the pool, matched by group id alone: if group
			// 3 is in addedUsersList, server group 3 is skipped.
			for(UserAndCapabilities<?> ex : addedUsersList){
				if(ex.getUserDetails() instanceof UserGroupCapability){
					if(((UserGroupCapability)ex.getUserDetails()).getGroup().getUserGroupId() == ugc.getGroup().getUserGroupId()){
						bAdd = false;
						break;
					}
				}
			}

			if(bAdd)
				allUsersList.add(userAndCap);
		}

		//build the external group capability wrappers
		List<ExternalGroupCapability> egcList = (List<ExternalGroupCapability>) (List) getAllUsersAndGroupsListResponse.getUserAndGroupCapabilityList().getExternalGroupCapabilities();
		Iterator<ExternalGroupCapability> egcIte = egcList.iterator();
		while(egcIte.hasNext()) {
			ExternalGroupCapability egc = egcIte.next();
			UserAndCapabilities<ExternalGroupCapability> uAndC = new UserAndCapabilities<ExternalGroupCapability>(egc,CapabilityWrapper.build(egc.getCapabilities(), capabilityList));

			boolean bAdd = true;
			for(UserAndCapabilities<?> ex : addedUsersList){
				if(ex.getUserDetails() instanceof ExternalGroupCapability){
					// Matched by external group id only, without the provider id that equals also
					// checks.
					if(((ExternalGroupCapability)ex.getUserDetails()).getExternalGroup().getGroupId() == egc.getExternalGroup().getGroupId()){
						bAdd = false;
						break;
					}
				}
			}

			if(bAdd)
				allUsersList.add(uAndC);
		}

		//build the user capability wrappers
		List<UserCapability> ucList = (List<UserCapability>) (List) getAllUsersAndGroupsListResponse.getUserAndGroupCapabilityList().getUserCapabilities();
		Iterator<UserCapability> ucIte = ucList.iterator();
		while(ucIte.hasNext()) {
			UserCapability uc = ucIte.next();
			UserAndCapabilities<UserCapability> uAndC = new UserAndCapabilities<UserCapability>(uc,CapabilityWrapper.build(uc.getCapabilities(), 	capabilityList));
			boolean bAdd = true;
			for(UserAndCapabilities<?> ex : addedUsersList){
				if(ex.getUserDetails() instanceof UserCapability){
					// Users are matched by user id; the pool ends up ordered as user groups, then
					// external groups, then users.
					if(((UserCapability)ex.getUserDetails()).getUser().getUserId() == uc.getUser().getUserId()){
						bAdd = false;
						break;
					}
				}
			}

			if(bAdd)
			allUsersList.add(uAndC);
		}
	}
}
