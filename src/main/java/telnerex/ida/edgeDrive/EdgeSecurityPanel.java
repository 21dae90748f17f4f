/*
 * Builds the security tab for an edge drive: it turns stored sharing entries into
 * EdgeUserAndCapabilities rows, hands them to an EdgeUserPanel and later writes the edits back.
 * For Outlook add-in stores and file stores the rows come from the store properties' user groups.
 * For other drive types they come from the drive association's user, user group and external group
 * lists. The row list is passed by reference to EdgeUserPanel, and both update methods read its
 * current contents, so call them once editing is done.
 */
package telnerex.ida.edgeDrive;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.features.security.activedir.ADCache2;
import telnerex.features.security.share.Capability;
import telnerex.features.security.share.CapabilityPanel;
import telnerex.features.security.share.CapabilityWrapper;
import telnerex.msgs.App.EdgeDriveAssociation;
import telnerex.msgs.App.EdgeSystemDriveTypes;
import telnerex.msgs.App.ExternalGroupCapability;
import telnerex.msgs.App.ExternalGroups;
import telnerex.msgs.App.OutlookAddinStoreProperties;
import telnerex.msgs.App.UserCapability;
import telnerex.msgs.App.UserGroupCapability;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class EdgeSecurityPanel extends JPanel implements CommCellAware {

	private IContext									context;
	private List<Capability>							capabilityList;
	private List<EdgeUserAndCapabilities<?>>			userCapabilityList;
	private EdgeDriveAssociation						edgeDriveAssociation;
	private boolean										isUserDataPresent;
	private EdgeUserPanel								edgeUserPanel;
	private EdgeSystemDriveTypes						edgeSystemDriveType;

	public EdgeSecurityPanel(ADCache2 adCache, IContext context, List<Capability> capabilityList, EdgeDriveAssociation edgeDriveAssociation2, OutlookAddinStoreProperties addinStoreData,
			EdgeSystemDriveTypes type) {

		this.context = context;
		this.capabilityList = capabilityList;
		this.edgeDriveAssociation = edgeDriveAssociation2;
		// Assigned before getExistingUsers runs because the add-in store branch reads it to decide
		// the regular-group flag for file stores.
		this.edgeSystemDriveType=type;
		if(EdgeSystemDriveTypes.OUTLOOK_ADDIN_STORE == type || EdgeSystemDriveTypes.FILESTORE == type)
		{
			getExistingUsers(addinStoreData);
		}
		else
		{
			getExistingUsers();
		}
		// Snapshot of whether any rows existed at load time; isUserDataBlankOut compares it with
		// the panel's later state.
		isUserDataPresent = userCapabilityList != null && userCapabilityList.size() > 0;
		this.setLayout(new BorderLayout());

		CapabilityPanel capabilityPanel = new CapabilityPanel();

		// The capability panel is handed to EdgeUserPanel even for drive types where this panel
		// never adds it to the layout.
		edgeUserPanel = new EdgeUserPanel(adCache, userCapabilityList, this.capabilityList, capabilityPanel, context, type);
		
		this.add(edgeUserPanel, BorderLayout.NORTH);
		// Only drive types other than Outlook add-in store, NFS object store and file store show
		// the capability editor in the centre.
		if (EdgeSystemDriveTypes.OUTLOOK_ADDIN_STORE != type && EdgeSystemDriveTypes.NFS_OBJECT_STORE != type && EdgeSystemDriveTypes.FILESTORE != type ) {
			this.add(capabilityPanel, BorderLayout.CENTER);	
		}
	}

	/**
	 * Rebuilds the store's user group list from the external-group rows. Each new entry copies
	 * only the group's id, name, provider id and provider name, not its capabilities. Rows of
	 * other types, and rows whose external group is null, are skipped. If no row qualifies, the
	 * store keeps its previous user groups.
	 */
	public void updateOutLookAddinUserData(OutlookAddinStoreProperties storeProperties)
	{
		if(userCapabilityList==null)
			return;
		List<ExternalGroupCapability> userList = new ArrayList<ExternalGroupCapability>(); 

		for (EdgeUserAndCapabilities<?> wrapper : userCapabilityList) {

			if (wrapper.getUserDetails() instanceof ExternalGroupCapability){
				ExternalGroupCapability userDetails = (ExternalGroupCapability) wrapper.getUserDetails();
				ExternalGroupCapability capabilityDetail = new ExternalGroupCapability();
				ExternalGroups groups = new ExternalGroups();
				if (userDetails.getExternalGroup() != null) {
					groups.setId(userDetails.getExternalGroup().getId());
					groups.setName(userDetails.getExternalGroup().getName());
					groups.setUmdsProviderId(userDetails.getExternalGroup().getUmdsProviderId());
					groups.setUmdsProviderName(userDetails.getExternalGroup().getUmdsProviderName());
					capabilityDetail.setExternalGroup(groups);
					userList.add(capabilityDetail);
				}
			}
		}
		if(userList != null && userList.size()>0)
		{
			storeProperties.setUserGroups(userList);
		}
	}

	/**
	 * Writes each row's edited capabilities back into its entry, then appends every entry to the
	 * association list that matches its type. Nothing is cleared first, so entries already in
	 * those lists stay. The NFS update runs before the null check, so it happens even when there
	 * are no rows.
	 */
	public void updateCapabilities(EdgeDriveAssociation edgeDriveAssociation2)
	{
		if(edgeSystemDriveType == EdgeSystemDriveTypes.NFS_OBJECT_STORE)
			edgeUserPanel.updateUserNFSCapability();

		if(userCapabilityList==null)
			return;

		for (EdgeUserAndCapabilities<?> wrapper : userCapabilityList) {
			// Folds the row's wrapper list into one long capability value and stores it on the
			// underlying entry.
			wrapper.setCapabilities(CapabilityWrapper.getCapability(wrapper.getCapWrapperList()));
		}

		for (EdgeUserAndCapabilities<?> wrapper : userCapabilityList) {

			if (wrapper.getUserDetails() instanceof UserCapability)
				edgeDriveAssociation2.getUserCapabilities().add((UserCapability) wrapper.getUserDetails());

			else if (wrapper.getUserDetails() instanceof UserGroupCapability)
				edgeDriveAssociation2.getUserGroupCapabilities().add((UserGroupCapability) wrapper.getUserDetails());

			else if (wrapper.getUserDetails() instanceof ExternalGroupCapability)
				edgeDriveAssociation2.getExternalGroupCapabilities().add((ExternalGroupCapability) wrapper.getUserDetails());    
		}
	}

	@Override
	public IContext getContext() {
		return context;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void getExistingUsers(OutlookAddinStoreProperties addinStoreData) {
		// The list is created before the null check, so missing store data yields an empty list,
		// not null. An exception part way through keeps the rows built up to that point.
		userCapabilityList = new ArrayList<EdgeUserAndCapabilities<?>>();
		EdgeUserAndCapabilities<ExternalGroupCapability> userDetails = null;
		if(addinStoreData == null)
			return;
		try{
			// The double cast through the raw List treats the returned list as typed; an element
			// of another type fails at this cast and ends the loop.
			for (ExternalGroupCapability userCapability : (List<ExternalGroupCapability>) (List) addinStoreData.getUserGroups()) {
				userDetails = new EdgeUserAndCapabilities<ExternalGroupCapability>(userCapability, CapabilityWrapper.build(userCapability.getCapabilities(), capabilityList));
				if(EdgeSystemDriveTypes.FILESTORE == edgeSystemDriveType )
				{
					// ListRenderer draws such rows with the plain group icon and no provider
					// prefix.
					userDetails.setRegularGroup(userCapability.getExternalGroup().getUmdsProviderId()==0); // 0 means local group 
				}
				userCapabilityList.add(userDetails);
			}
		}
		catch(Exception e){}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void getExistingUsers() {
		try{
			userCapabilityList = new ArrayList<EdgeUserAndCapabilities<?>>();
			EdgeUserAndCapabilities<UserCapability> userDetails = null;
			for (UserCapability userCapability : (List<UserCapability>) (List) edgeDriveAssociation.getUserCapabilities()) {
				userDetails = new EdgeUserAndCapabilities<UserCapability>(userCapability, CapabilityWrapper.build(userCapability.getCapabilities(), capabilityList));
				userCapabilityList.add(userDetails);
			}

			EdgeUserAndCapabilities<UserGroupCapability> userGroupDetails = null;
			for (UserGroupCapability userGroupCapability : (List<UserGroupCapability>) (List) edgeDriveAssociation.getUserGroupCapabilities()) {
				userGroupDetails = new EdgeUserAndCapabilities<UserGroupCapability>(userGroupCapability, CapabilityWrapper.build(userGroupCapability.getCapabilities(), capabilityList));
				userCapabilityList.add(userGroupDetails);
			}

			EdgeUserAndCapabilities<ExternalGroupCapability> externalGroupDetails = null;
			for (ExternalGroupCapability externalGroupCapability : (List<ExternalGroupCapability>) (List) edgeDriveAssociation.getExternalGroupCapabilities()) {
				externalGroupDetails = new EdgeUserAndCapabilities<ExternalGroupCapability>(externalGroupCapability, CapabilityWrapper.build(externalGroupCapability.getCapabilities(), capabilityList));
				userCapabilityList.add(externalGroupDetails);
			}
		}
		catch(Exception e){}
	}

	/**
	 * True only when rows existed at load time and the user panel now reports an empty list,
	 * meaning every row was removed.
	 */
	public boolean isUserDataBlankOut()
	{
		return isUserDataPresent && edgeUserPanel.isEptyList();
	}

	public boolean isEmptyUserGroupList()
	{
		return edgeUserPanel.isEmptyUserGroup();
	}
}
