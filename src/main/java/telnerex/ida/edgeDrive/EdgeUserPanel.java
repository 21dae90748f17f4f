/*
 * A Swing panel that edits which users, internal user groups and external groups hold capabilities
 * on one edge drive, keeping them in the list passed to the constructor and changing that same
 * list object in place. The constructor sorts the list, attaches the button listeners and then
 * lays out the components. For NFS object stores, a role-association panel replaces the list and
 * buttons, and updateUserNFSCapability later rebuilds the list from that panel's selection. Each
 * add button resets the shared candidate list, fills it from the server or from a browse dialog,
 * and appends the chosen entries with capability wrappers. It then re-sorts the list and refreshes
 * the list view.
 */
package telnerex.ida.edgeDrive;

import telnerex.commcell.CommCellAware;
import telnerex.commcell.security.UserOrGroupToRoleAssociationPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.features.security.SecurityStringBank;
import telnerex.features.security.activedir.ADCache2;
import telnerex.features.security.activedir.ExternalDomain;
import telnerex.features.security.activedir.ExternalDomainUserGroup;
import telnerex.features.security.share.Capability;
import telnerex.features.security.share.CapabilityPanel;
import telnerex.features.security.share.CapabilityStringBank;
import telnerex.features.security.share.CapabilityWrapper;
import telnerex.msgs.App.EdgeSystemDriveTypes;
import telnerex.msgs.App.ExternalGroupCapability;
import telnerex.msgs.App.ExternalGroups;
import telnerex.msgs.App.GetEdgeDriveSystemUsersReq;
import telnerex.msgs.App.GetEdgeDriveSystemUsersResp;
import telnerex.msgs.App.UserCapability;
import telnerex.msgs.App.UserGroupCapability;
import telnerex.msgs.App.UserOrGroupDetails;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.msgs.GuiServer.GetAllUsersAndGroupsListRequest;
import telnerex.msgs.GuiServer.GetAllUsersAndGroupsListResponse;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class EdgeUserPanel extends JPanel implements CommCellAware {
	private CapabilityPanel capabilityPanel;
	/**
	 * addedUsersList is the caller's list and the list panel's model, so a selected index from the
	 * list panel is also an index into this list.
	 */
	private List<EdgeUserAndCapabilities<?>> addedUsersList, allUsersList;
	/**
	 * Snapshot of the entries present at construction, used by isEptyList to detect entries that
	 * have since been removed.
	 */
	private List<EdgeUserAndCapabilities<?>> addedUsersListCache = new ArrayList<EdgeUserAndCapabilities<?>>();
	/**
	 * The buttons are created with the fields so that setListener can attach their listeners
	 * before addComponents decides which of them to place.
	 */
	private JButton removeButton = new JButton(StringBank.REMOVE.getI18n()),
			addInternalButton = new JButton(StringBank.Internal.getI18n()),
			addExternalButton = new JButton(StringBank.External.getI18n()),
			addUserButton = new JButton(StringBank.USERS_1.getI18n());
	private EdgeUserListPanel userListPanel;
	private List<Capability> capabilityList;
	private EdgeSystemDriveTypes edgeSystemDriveType;
	private IContext context;
	private ADCache2 cache;
	/**
	 * Candidate users or groups offered by the add dialogs; each user or group add action replaces
	 * it with a fresh list before filling it.
	 */
	private List<UserOrGroupDetails> allCreatedUsersAndGroups;
	/**
	 * True only for NFS object stores unless changed through the setter; when true,
	 * updateButtonsPanel disables all add buttons while the list holds any entry.
	 */
	private boolean isRestrictedTosingleUser;
	
	/**
	 * Set only on the NFS object store path; whether it is null decides how isEmptyUserGroup and
	 * updateUserNFSCapability behave.
	 */
	private UserOrGroupToRoleAssociationPanel nfsUserRolePanel;
	
	/**
	 * Steps run in this order: snapshot, labels, sort, listeners, then layout. The list must
	 * already be sorted when the list panel is built from it.
	 */
	public EdgeUserPanel(ADCache2 cache, List<EdgeUserAndCapabilities<?>> addedUsersList, List<Capability> capabilityList,
			CapabilityPanel capabilityPanel, IContext _context, EdgeSystemDriveTypes driveType) {
		this.cache = cache;
		this.capabilityPanel = capabilityPanel;
		this.addedUsersList = addedUsersList;
		this.edgeSystemDriveType = driveType;
		isRestrictedTosingleUser = edgeSystemDriveType == EdgeSystemDriveTypes.NFS_OBJECT_STORE;
		
		// A null or empty list leaves the snapshot empty; otherwise the snapshot holds references
		// to the same entry objects, not copies.
		if (this.addedUsersList != null && this.addedUsersList.size() > 0) {
			addedUsersListCache.addAll(this.addedUsersList);
		}
		
		// Filestore drives never show the internal-group button, so the external button takes the
		// combined user/group label.
		if(EdgeSystemDriveTypes.FILESTORE == edgeSystemDriveType){
			addExternalButton.setText(SecurityStringBank.ADD_USER_GROUP.getI18n());
		}
		
		this.capabilityList = capabilityList;
		this.context = _context;
		sort();
		setListener();
		addComponents();
	}

	private void addComponents() {
		setLayout(new BorderLayout());
		
		// On this path neither the list panel nor any button is added, so userListPanel stays
		// null.
		if (EdgeSystemDriveTypes.NFS_OBJECT_STORE == edgeSystemDriveType) {
			addNFSUserPanel();
			return;
		}
		ListSelectionListener selectionListener = new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				ListSelectionModel source = (ListSelectionModel) e.getSource();
				// An empty selection clears the capability panel with an empty model and disables
				// removal.
				if (source.isSelectionEmpty()) {
					capabilityPanel.setModel(new ArrayList<CapabilityWrapper>());
					removeButton.setEnabled(false);
				} else {
					// Each selected index in the range overwrites the capability model, so the
					// panel ends up showing the last selected entry's wrappers. isAdmin becomes
					// true if any selected entry is an owner. Example: with indices 1 (owner) and
					// 3 selected, the panel shows entry 3 and removal is disabled.
					int size = source.getMinSelectionIndex();
					int maxIndex = source.getMaxSelectionIndex();
					boolean isAdmin = false;
					for (int i = size; i <= maxIndex; i++) {
						if (source.isSelectedIndex(i)) {
							capabilityPanel.setModel(addedUsersList.get(i).getCapWrapperList());
							if (addedUsersList.get(i).isOwner())
								isAdmin = true;
						}
					}
					Utilities.disableComponent(capabilityPanel, isAdmin);
					removeButton.setEnabled(!isAdmin);
				}
			}
		};
		String title = CapabilityStringBank.User_Group_Names.getI18n();
		if(EdgeSystemDriveTypes.NFS_OBJECT_STORE == edgeSystemDriveType){
			title = CapabilityStringBank.Select_Users.getI18n();
		}
		userListPanel = new EdgeUserListPanel(addedUsersList, selectionListener, title);
		add(userListPanel, BorderLayout.NORTH);

		JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		// The Users button appears only for the default edge drive type among the types that reach
		// this code.
		if (EdgeSystemDriveTypes.DEFAULT_EDGE_DRIVE == edgeSystemDriveType
				|| EdgeSystemDriveTypes.NFS_OBJECT_STORE == edgeSystemDriveType)
			panel.add(addUserButton);

		// The internal-group button is left out for Outlook add-in stores and filestores.
		if (EdgeSystemDriveTypes.OUTLOOK_ADDIN_STORE != edgeSystemDriveType && EdgeSystemDriveTypes.NFS_OBJECT_STORE != edgeSystemDriveType
				&& EdgeSystemDriveTypes.FILESTORE != edgeSystemDriveType)
			panel.add(addInternalButton);

		if (edgeSystemDriveType != EdgeSystemDriveTypes.NFS_OBJECT_STORE)
			panel.add(addExternalButton);

		panel.add(removeButton);
		removeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Only the single index reported by the list panel is removed. The bounds check
				// skips removal when that index is past the end of the list.
				int index = userListPanel.getSelectedIndex();
				if (index != -1) {
					if (index < addedUsersList.size()) {
						EdgeUserAndCapabilities<?> user = addedUsersList.remove(index);
						if (allUsersList != null)
							allUsersList.add(user);
						// The model is reset from the same list, and the last row is selected so
						// that the selection listener refreshes the capability panel.
						userListPanel.setModel(addedUsersList);
						userListPanel.setLastElementSelected();
					}
				}
				// Runs even when nothing was removed, so the add buttons are enabled again once a
				// restricted list becomes empty.
				updateButtonsPanel();
			}			
		});
		add(panel, BorderLayout.SOUTH);
	}
	
	private void addNFSUserPanel()
	{
		// allCreatedUsersAndGroups is only assigned by the add listeners, so at construction it is
		// null and is replaced with an empty list here.
		if(this.allCreatedUsersAndGroups == null)
		{
			this.allCreatedUsersAndGroups = new ArrayList<UserOrGroupDetails>();
		}
		// The flag argument is always true on this path, because only NFS object stores reach this
		// method.
		nfsUserRolePanel = new UserOrGroupToRoleAssociationPanel(context,null,
				new HashMap<UserOrGroupDetails, Integer>(),capabilityList,
				capabilityPanel == null || EdgeSystemDriveTypes.NFS_OBJECT_STORE == edgeSystemDriveType, this.allCreatedUsersAndGroups,
				CapabilityStringBank.Select_Users.getI18n(),edgeSystemDriveType,0);
		add(nfsUserRolePanel, BorderLayout.NORTH);
	}
	
	/**
	 * Has no effect unless the panel is restricted. Example: with one entry, size is greater than
	 * 0, so all three add buttons are disabled; after that entry is removed, size is 0 and they
	 * are enabled again.
	 */
	private void updateButtonsPanel()
	{
		if(isRestrictedTosingleUser){
			boolean buttonState = addedUsersList.size() > 0 ? false : true;
			addExternalButton.setEnabled(buttonState);
			addInternalButton.setEnabled(buttonState);
			addUserButton.setEnabled(buttonState);
		}
	}

	/**
	 * Asks the server for the users available to NFS object stores and appends those not already
	 * in addedUsersList to allCreatedUsersAndGroups, which the caller must have reset to a
	 * non-null list.
	 */
	private void populateAllUsersForNFSObjectStore()
	{
		GetEdgeDriveSystemUsersReq req = new GetEdgeDriveSystemUsersReq();
		GetEdgeDriveSystemUsersResp resp = null;
		req.setSystemDriveType(EdgeSystemDriveTypes.NFS_OBJECT_STORE);
		try
		{
			resp = (GetEdgeDriveSystemUsersResp) XMLServerObject.getInstance(
					getContext()).requestServer(req);
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
			Utilities.showErrorMessage(e.getMessage());
			return;
		}
		for (UserEntity ue : resp.getUserList())
		{
			boolean isUserNotAdded = true;
			// Every server user becomes a USER_ENTITY detail regardless of how the server typed
			// it.
			UserOrGroupDetails tempUserOrGroupDetails = new UserOrGroupDetails();
			tempUserOrGroupDetails.getAssociatedUserOrUserGroup().setUserId(ue.getUserId());
			tempUserOrGroupDetails.getAssociatedUserOrUserGroup().setUserName(ue.getUserName());
			tempUserOrGroupDetails.getAssociatedUserOrUserGroup()
					.set_type_(EntityType.USER_ENTITY);
			// Duplicates are detected by user id against user entries only. Example: if the server
			// returns ids 5 and 7 and user 7 is already added, only 5 becomes a candidate.
			for (EdgeUserAndCapabilities<?> tempUserAndCapability : addedUsersList)
			{
				if ((tempUserAndCapability.getUserDetails() instanceof UserCapability)
						&& ((UserCapability) tempUserAndCapability.getUserDetails())
								.getUser().getUserId() == tempUserOrGroupDetails
								.getAssociatedUserOrUserGroup().getUserId())
				{
					isUserNotAdded=false;
					break;
				}
			}
			if(isUserNotAdded){
				allCreatedUsersAndGroups.add(tempUserOrGroupDetails);
			}
		}
	}

	/**
	 * Fetches all users and groups, then keeps users (isUser true) or groups (false) that are not
	 * yet in addedUsersList as candidates in allCreatedUsersAndGroups.
	 */
	private void populateAllUsersOrGroups(boolean isUser) {
		GetAllUsersAndGroupsListRequest req = new GetAllUsersAndGroupsListRequest();
		// hideAdmin 0 asks the server not to hide administrative entries.
		req.setHideAdmin(0);
		GetAllUsersAndGroupsListResponse resp = null;
		try {
			resp = (GetAllUsersAndGroupsListResponse) XMLServerObject.getInstance(getContext()).requestServer(
					req);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return;
		}

		if (isUser) {
			for (telnerex.msgs.GuiServer.UserCapability tempUserCapability : resp.getUserAndGroupCapabilityList().getUserCapabilities()) {
				boolean isUserNotAdded = true;
				UserOrGroupDetails tempUserOrGroupDetails = new UserOrGroupDetails();
				tempUserOrGroupDetails.getAssociatedUserOrUserGroup().setUserId(tempUserCapability.getUser().getUserId());
				tempUserOrGroupDetails.getAssociatedUserOrUserGroup().setUserName(tempUserCapability.getUser().getUserName());
				// The entity type is copied from the server object rather than forced, and the add
				// listeners later filter candidates on this type.
				tempUserOrGroupDetails.getAssociatedUserOrUserGroup().set_type_(tempUserCapability.getUser().get_type_());
				for (EdgeUserAndCapabilities<?> tempUserAndCapability : addedUsersList) {
					if ((tempUserAndCapability.getUserDetails() instanceof UserCapability) && ((UserCapability) tempUserAndCapability.getUserDetails()).getUser().getUserId() == tempUserOrGroupDetails.getAssociatedUserOrUserGroup()
							.getUserId()) {
						isUserNotAdded = false;
						break;
					}
				}
				if (isUserNotAdded) {
					allCreatedUsersAndGroups.add(tempUserOrGroupDetails);
				}
			}
		} else {
			for (telnerex.msgs.GuiServer.UserGroupCapability tempUserCapability : resp.getUserAndGroupCapabilityList().getUserGroupCapabilities()) {
				boolean isUserNotAdded = true;
				UserOrGroupDetails tempUserOrGroupDetails = new UserOrGroupDetails();
				tempUserOrGroupDetails.getAssociatedUserOrUserGroup().setUserGroupId(tempUserCapability.getGroup().getUserGroupId());
				tempUserOrGroupDetails.getAssociatedUserOrUserGroup().setUserGroupName(tempUserCapability.getGroup().getUserGroupName());
				tempUserOrGroupDetails.getAssociatedUserOrUserGroup().set_type_(tempUserCapability.getGroup().get_type_());
				// Groups are matched by group id against internal group entries only; user and
				// external entries never block a group.
				for (EdgeUserAndCapabilities<?> tempUserAndCapability : addedUsersList) {
					if ((tempUserAndCapability.getUserDetails() instanceof UserGroupCapability) && ((UserGroupCapability) tempUserAndCapability.getUserDetails()).getGroup().getUserGroupId() == tempUserOrGroupDetails.getAssociatedUserOrUserGroup()
							.getUserGroupId()) {
						isUserNotAdded = false;
						break;
					}
				}
				if (isUserNotAdded) {
					allCreatedUsersAndGroups.add(tempUserOrGroupDetails);
				}
			}
		}
	}

	public IContext getContext() {
		return context;
	}

	private void setListener() {
		// Each click rebuilds the candidates from scratch so that they reflect the current list.
		addUserButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				allCreatedUsersAndGroups = new ArrayList<UserOrGroupDetails>();
				if (edgeSystemDriveType == EdgeSystemDriveTypes.NFS_OBJECT_STORE) {
					populateAllUsersForNFSObjectStore();
				} else {
					populateAllUsersOrGroups(true);
				}
				EdgeAddUsersDialog eadd = new EdgeAddUsersDialog(context, null,
						new HashMap<UserOrGroupDetails, Integer>(), capabilityList,
						CapabilityStringBank.Add_New_Users, (capabilityPanel == null
								|| EdgeSystemDriveTypes.NFS_OBJECT_STORE == edgeSystemDriveType),
						allCreatedUsersAndGroups, CapabilityStringBank.Select_Users.getI18n(),
						edgeSystemDriveType, true);
				// The result is read right after setVisible returns, so the dialog must block
				// until it is closed.
				eadd.setVisible(true);
				if (eadd.isOkButtonClicked()) {
					List<UserOrGroupDetails> listOfUsers = eadd.getSelectedUsersAndGroups();
					if (listOfUsers != null && listOfUsers.size() > 0) {
						// All chosen capabilities fold into one value, and each user's wrappers
						// are built from that value, so every user added in one pass starts with
						// the same capabilities.
						long selectedCapabilities = CapabilityWrapper
								.getCapability(eadd.getSelectedCapabilities());
						for (UserOrGroupDetails tempUserOrGroups : listOfUsers) {
							// Only user entities are added here; any group the dialog returns is
							// ignored.
							if (tempUserOrGroups.getAssociatedUserOrUserGroup().get_type_() == EntityType.USER_ENTITY) {
								UserEntity newAddedUser = new UserEntity();
								newAddedUser.setUserId(tempUserOrGroups.getAssociatedUserOrUserGroup().getUserId());
								newAddedUser.setUserName(tempUserOrGroups.getAssociatedUserOrUserGroup().getUserName());
								newAddedUser.set_type_(EntityType.USER_ENTITY);
								UserCapability userCapObject = new UserCapability();
								userCapObject.setUser(newAddedUser);
								EdgeUserAndCapabilities<UserCapability> tempUserAndCapability = new EdgeUserAndCapabilities<UserCapability>(
										userCapObject, CapabilityWrapper.build(selectedCapabilities, capabilityList));
								addedUsersList.add(tempUserAndCapability);
							}
						}
						// After sorting, the last row in sorted order is selected, which is not
						// necessarily a newly added user.
						sort();
						userListPanel.setModel(addedUsersList);
						userListPanel.setLastElementSelected();
					}
					// Called whenever OK was pressed, even if nothing was selected.
					updateButtonsPanel();
				}
			}
		});

		addInternalButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Same flow as the user button, but candidates are internal groups and only
				// USERGROUP_ENTITY selections are added.
				allCreatedUsersAndGroups = new ArrayList<UserOrGroupDetails>();
				populateAllUsersOrGroups(false);
				EdgeAddUsersDialog eadd = new EdgeAddUsersDialog(context, null,
						new HashMap<UserOrGroupDetails, Integer>(), capabilityList,
						CapabilityStringBank.Add_New_UserGroups,
						(capabilityPanel == null || EdgeSystemDriveTypes.NFS_OBJECT_STORE == edgeSystemDriveType),
						allCreatedUsersAndGroups, CapabilityStringBank.Select_User_Groups.getI18n(),
						edgeSystemDriveType, false);
						eadd.setVisible(true);
						if (eadd.isOkButtonClicked()) {
							List<UserOrGroupDetails> listOfUsers = eadd.getSelectedUsersAndGroups();
							long selectedCapabilities = CapabilityWrapper
									.getCapability(eadd.getSelectedCapabilities());
							for (UserOrGroupDetails tempUserOrGroups : listOfUsers) {
								if (tempUserOrGroups.getAssociatedUserOrUserGroup().get_type_() == EntityType.USERGROUP_ENTITY) {
									UserGroupEntity newAddedUser = new UserGroupEntity();
									newAddedUser.setUserGroupId(tempUserOrGroups.getAssociatedUserOrUserGroup().getUserGroupId());
									newAddedUser.setUserGroupName(tempUserOrGroups.getAssociatedUserOrUserGroup().getUserGroupName());
									newAddedUser.set_type_(EntityType.USERGROUP_ENTITY);
									UserGroupCapability userCapObject = new UserGroupCapability();
									userCapObject.setGroup(newAddedUser);
									EdgeUserAndCapabilities<UserGroupCapability> tempUserAndCapability = new EdgeUserAndCapabilities<UserGroupCapability>(
											userCapObject, CapabilityWrapper.build(selectedCapabilities, capabilityList));
									addedUsersList.add(tempUserAndCapability);
								}
							}
							sort();
							userListPanel.setModel(addedUsersList);
							userListPanel.setLastElementSelected();
							updateButtonsPanel();
						}
			}
		});

		addExternalButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Each capability is copied into a new object, so edits made in the browse dialog
				// do not change the shared capabilityList.
				List<Capability> copiedCap = new ArrayList<Capability>();
				if (capabilityList != null && capabilityList.size() > 0) {
					for (Capability tempCap : capabilityList) {
						Capability tempCopiedCap = new Capability(tempCap.getCapability(), tempCap.getCapabilityName());						
						copiedCap.add(tempCopiedCap);
					}
				}
				EDExternalUserGroupBrowseDialog externalBrowseDialog = new EDExternalUserGroupBrowseDialog(
						context, copiedCap, edgeSystemDriveType);
				externalBrowseDialog.setVisible(true);
				if (externalBrowseDialog.isOkPressed) {
					List<ExternalDomainUserGroup> externalUsertoAdd = externalBrowseDialog
							.getSelectedUsersGroups();
					long capToadd = CapabilityWrapper.getCapability(externalBrowseDialog
							.getSelectedCapabilities());
					if (externalUsertoAdd != null && externalUsertoAdd.size() > 0) {
						for (ExternalDomainUserGroup tempUserToAdd : externalUsertoAdd) {
							// Besides matching the declared type, this test skips null entries in
							// the selection.
							if (tempUserToAdd instanceof ExternalDomainUserGroup) {
								final ExternalDomainUserGroup otherFormUserToAdd = (ExternalDomainUserGroup) tempUserToAdd;
								// External entries already present by name (and by domain for
								// non-regular groups) are silently skipped.
								boolean userNotExist = userGroupDoesNotExistsinList(tempUserToAdd);
								if (userNotExist) {
									ExternalGroupCapability tempCapability = new ExternalGroupCapability();
									ExternalGroups tempGroupToAdd = new ExternalGroups();
									tempGroupToAdd.setName(otherFormUserToAdd.getName());
									tempGroupToAdd.setId(otherFormUserToAdd.getId());
									tempGroupToAdd.setEmail(otherFormUserToAdd.getEmailId());
									// The provider id and name are set only when the group's
									// domain can be resolved; otherwise they stay unset on the new
									// entry.
									ExternalDomain domainFound = domainExists(otherFormUserToAdd
											.getDomain());
									if (domainFound != null) {
										tempGroupToAdd.setUmdsProviderId(domainFound.getDomainId());
										tempGroupToAdd.setUmdsProviderName(domainFound.getDomainName());
									}
									tempCapability.setExternalGroup(tempGroupToAdd);

									EdgeUserAndCapabilities<ExternalGroupCapability> tempUserAndCapability = new EdgeUserAndCapabilities<ExternalGroupCapability>(
											tempCapability, externalBrowseDialog.getSelectedCapabilities());
									if (otherFormUserToAdd.isRegularGroup()) {
										tempUserAndCapability.setRegularGroup(true);
									}
									// The wrapper list used by the capability panel is rebuilt
									// from the combined capability value against the copied
									// capabilities.
									tempUserAndCapability.setCapWrapperList(CapabilityWrapper
											.build(capToadd, copiedCap));
									tempUserAndCapability.setUserDetails(tempCapability);
									addedUsersList.add(tempUserAndCapability);
								}
							}
						}
						// Sorting and refreshing happen only when the dialog returned at least one
						// selection.
						sort();
						userListPanel.setModel(addedUsersList);
						userListPanel.setLastElementSelected();
					}
					updateButtonsPanel();
				}
			}
		});
	}

	/**
	 * Skips null or empty lists and orders entries with userComp.
	 */
	private void sort() {
		if (addedUsersList != null && addedUsersList.size() > 0)
			Collections.sort(addedUsersList, userComp);
	}

	/**
	 * A domain that already has both a nonzero id and a non-empty name is returned unchanged.
	 * Otherwise the cached domains are searched for a case-insensitive name match or an equal id,
	 * and the first hit is returned. With no cache, or no hit, the result is null.
	 */
	private ExternalDomain domainExists(ExternalDomain _name) {
		if (_name == null)
			return null;
		if (_name.getDomainId() != 0 && _name.getDomainName().length() != 0)
			return _name;
		List<ExternalDomain> allDomains = new ArrayList<ExternalDomain>();
		if (cache != null)
			allDomains.addAll(cache.getDomains());
		for (ExternalDomain tempDomain : allDomains)
			if (tempDomain.getDomainName().equalsIgnoreCase(_name.getDomainName())
					|| tempDomain.getDomainId() == _name.getDomainId())
				return tempDomain;
		return null;
	}

	/**
	 * Returns true when the external user or group is not yet in the list. Internal entries and
	 * entries without details are ignored.
	 */
	private boolean userGroupDoesNotExistsinList(ExternalDomainUserGroup _name) {
		if (addedUsersList == null || addedUsersList.size() == 0)
			return true;
		for (EdgeUserAndCapabilities<?> tempAddedUser : addedUsersList) {
			if (tempAddedUser.getUserDetails() == null)
				continue;
			if (tempAddedUser.getUserDetails() instanceof ExternalGroupCapability) {
				ExternalGroupCapability externalCapToCheck = (ExternalGroupCapability) tempAddedUser
						.getUserDetails();
				// Regular groups are duplicates on a case-insensitive name match alone, whatever
				// their domain.
				if (_name.isRegularGroup()) {
					if (externalCapToCheck.getExternalGroup().getName().equalsIgnoreCase(_name.getName()))
						return false;
				} else {
					// For other entries, the first name match decides. Example: an existing entry
					// with provider id 3 blocks an incoming entry of the same name from domain 3
					// or with no domain, but not one from domain 4.
					if (externalCapToCheck.getExternalGroup().getName().equalsIgnoreCase(_name.getName())) {
						if((_name.getDomain() != null) 
								&& (_name.getDomain().getDomainId() != externalCapToCheck.getExternalGroup().getUmdsProviderId())){
							return true;
						}
						return false;
					}
				}
			}
		}
		return true;
	}

	
	/**
	 * On the NFS path, the result is true when nothing is selected or the first selection is not a
	 * user. Otherwise it is true only when the list panel exists and is empty.
	 */
	public boolean isEmptyUserGroup() {
		if(nfsUserRolePanel != null){
		List<UserOrGroupDetails> users = nfsUserRolePanel.getSelectedUsersAndGroups();
			return users == null || users.size() <= 0 || users.get(0).getAssociatedUserOrUserGroup().get_type_() != EntityType.USER_ENTITY;
		}
	return userListPanel != null && userListPanel.isEmptyList();
}

	/**
	 * Returns true as soon as a snapshot entry has no matching current entry by case-insensitive
	 * toString, or has null details. Otherwise it falls back to the empty check. Example: if the
	 * list started with A and B and B was removed, the result is true; if it started with A and
	 * now holds A and C, the result is false.
	 */
	public boolean isEptyList() {
		
		boolean isEmpty = false;
		if (!userListPanel.isEmptyList()) {
			List<EdgeUserAndCapabilities<?>> addedUsers = userListPanel.getListData();
			for (EdgeUserAndCapabilities<?> addUserCache : addedUsersListCache) {
				isEmpty = false;
				if (addUserCache.getUserDetails() != null) {
					String userFromCapCache = addUserCache.toString();
					for (EdgeUserAndCapabilities<?> tempUser : addedUsers) {
						if (tempUser.getUserDetails() != null) {
							String userFromCap = tempUser.toString();
							if (userFromCapCache != null && userFromCapCache.equalsIgnoreCase(userFromCap)) {
								isEmpty = true;
								break;
							}
						}
					}
				}
				if (isEmpty == false) {
					return true;
				}
			} 
		}
		return userListPanel != null && userListPanel.isEmptyList();
	}
	
	/**
	 * Reports the flag that updateButtonsPanel consults.
	 */
	public boolean isRestrictedTosingleUser() {
		return isRestrictedTosingleUser;
	}
	
	/**
	 * Changing the flag affects only later updateButtonsPanel calls; it does not update button
	 * states immediately.
	 */
	public void setRestrictedTosingleUser(
			boolean isRestrictedTosingleUser) {
		this.isRestrictedTosingleUser = isRestrictedTosingleUser;
	}

	// Users sort first, then internal groups, then external groups by domain
	public static Comparator<EdgeUserAndCapabilities> userComp = new Comparator<EdgeUserAndCapabilities>() {
		// Builds a sort key for each entry: users use their name, internal groups use "YYYY" plus
		// the name, and external groups use "ZZZZ" plus provider name plus the name. The keys are
		// compared ignoring case. Example: user "anna" has key "anna" and group "anna" has key
		// "YYYYanna", so the user sorts first.
		public int compare(EdgeUserAndCapabilities arg0, EdgeUserAndCapabilities arg1) {
			if (arg0 != null && arg1 != null) {
				String arg0_user = arg0.toString();
				String arg1_user = arg1.toString();
				String _domainArg0 = "";
				String _domainArg1 = "";
				if(arg0.getUserDetails() instanceof ExternalGroupCapability){
					_domainArg0 = ((ExternalGroupCapability)arg0.getUserDetails()).getExternalGroup().getUmdsProviderName();
				}
				if(arg1.getUserDetails() instanceof ExternalGroupCapability){
					_domainArg1 = ((ExternalGroupCapability)arg1.getUserDetails()).getExternalGroup().getUmdsProviderName();
				}
				return (arg0.getUserDetails() instanceof UserCapability ? arg0_user
						: arg0.getUserDetails() instanceof UserGroupCapability ? "YYYY" + arg0_user : "ZZZZ"
								+ _domainArg0 + arg0_user).compareToIgnoreCase(arg1
								.getUserDetails() instanceof UserCapability ? arg1_user : arg1
								.getUserDetails() instanceof UserGroupCapability ? "YYYY" + arg1_user : "ZZZZ"
								+ _domainArg1 + arg1_user);
			}
			// Returns -1 whenever either argument is null.
			return -1;
		}
	};
	
	/**
	 * Leaves the list untouched when there is no NFS panel. Otherwise it clears the shared list
	 * and refills it from the panel's current selection, so it must run before the list is read
	 * after NFS edits.
	 */
	public void updateUserNFSCapability()
	{
		if(nfsUserRolePanel == null){
			return;
		}
		addedUsersList.clear();
		List<UserOrGroupDetails> listOfUsers = nfsUserRolePanel.getSelectedUsersAndGroups();
		if(listOfUsers != null && listOfUsers.size() > 0)
		{
			long selectedCapabilities = CapabilityWrapper
					.getCapability(nfsUserRolePanel.getSelectedCapabilities());
			for (UserOrGroupDetails tempUserOrGroups : listOfUsers)
			{
				// Only user selections are kept, each with wrappers built from the panel's
				// combined capability value; any group selection is dropped.
				if (tempUserOrGroups.getAssociatedUserOrUserGroup().get_type_() == EntityType.USER_ENTITY)
				{
					UserEntity newAddedUser = new UserEntity();
					newAddedUser.setUserId(tempUserOrGroups.getAssociatedUserOrUserGroup().getUserId());
					newAddedUser.setUserName(tempUserOrGroups.getAssociatedUserOrUserGroup().getUserName());
					newAddedUser.set_type_(EntityType.USER_ENTITY);
					UserCapability userCapObject = new UserCapability();
					userCapObject.setUser(newAddedUser);
					EdgeUserAndCapabilities<UserCapability> tempUserAndCapability = new EdgeUserAndCapabilities<UserCapability>(
							userCapObject, CapabilityWrapper.build(selectedCapabilities, capabilityList));
					addedUsersList.add(tempUserAndCapability);
				}
			}
		}
	}
}
