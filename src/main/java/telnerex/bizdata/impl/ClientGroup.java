/*
 * Holds the data of a client group: identity, member clients, activity status, authentication
 * objects, topology parents, owner, scope and flags. Callers fill it through setters or the two
 * constructors. Members are kept in a lazily created list and handed out as arrays. Equality,
 * hashing and ordering rest mainly on id, name, description and members. The smart-group test
 * depends on the runtime protocol: the new protocol reads a stored boolean, and the old one reads
 * a bit in flags.
 */
package telnerex.bizdata.impl;

import telnerex.bizdata.IClientGroup;
import telnerex.ida.sql.SQLAuthenticationObject;
import telnerex.msgs.App.EDCSupportedInstanceType;
import telnerex.msgs.App.EntityActivityControl;
import telnerex.msgs.App.SCGScopeEntity;
import telnerex.msgs.App.UserAuthentication;
import telnerex.msgs.CvEntities.SmartFolderEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.net.IdNameItem;
import telnerex.sys.RuntimeContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ClientGroup implements IClientGroup {

	private String name;
	private String originalName;
	private int id;
	private String description;
	private List clients;
	private IdNameItem applicationType;
	/**
	 * Starts at 3 until setCurrentActivityStatus changes it.
	 */
	int activityControllStatus = 3;
	private SQLAuthenticationObject sqlAuthenticationObject = null;
	private UserAuthentication userAuthentication = null;
	private EntityActivityControl activityControl = null;
	private boolean isEDCInstanceAssociated;
	private EDCSupportedInstanceType eDCSupportedInstanceType;
	/**
	 * Holds topology parent names in insertion order. Duplicates are allowed.
	 */
	private List<String> parentTopologyList = new ArrayList<String>();
	private String topologyName;
	private UserEntity owner;
	private List<SmartFolderEntity> folders;

    private List<SCGScopeEntity> scgScope;
    private int clientGroupUniqueId;
    private boolean isEDCInstanceDeleted;
    private boolean isAddinClientGroup;
    private boolean isNetworkThrottleEnabled;
    private boolean isSmartGroup;
    private boolean backup;
    private boolean restore;
    private long flags;

	@Override
	public EDCSupportedInstanceType geteDCSupportedInstanceType() {
		return eDCSupportedInstanceType;
	}
	
	
	void setFolders(List<SmartFolderEntity> folders) {
		this.folders = folders;
	}
	
	@Override
	public List<SmartFolderEntity> getFolders() {
		if (this.folders == null) {
			// A missing list gives a fresh empty list that is not stored, so adding to it has no
			// effect on this group.
			return new ArrayList<SmartFolderEntity>();
		}
		return folders;
	}
	
	@Override
	public void seteDCSupportedInstanceType(
			EDCSupportedInstanceType eDCSupportedInstanceType) {
		this.eDCSupportedInstanceType = eDCSupportedInstanceType;
	}

	@Override
	public boolean isEDCInstanceAssociated() {
		return isEDCInstanceAssociated;
	}

	@Override
	public void setEDCInstanceAssociated(boolean isEDCInstanceAssociated) {
		this.isEDCInstanceAssociated = isEDCInstanceAssociated;
	}
	
	@Override
	public boolean isEDCInstanceDeleted() {
		return isEDCInstanceDeleted;
	}

	@Override
	public void setEDCInstanceDeleted(boolean isEDCInstanceDeleted) {
		this.isEDCInstanceDeleted = isEDCInstanceDeleted;
	}

	@Override
	public boolean isAddinClientGroup() {
		return isAddinClientGroup;
	}

	@Override
	public void setAddinClientGroup(boolean isAddinClientGroup) {
		this.isAddinClientGroup = isAddinClientGroup;
	}

	@Override
	public boolean isNetworkThrottleEnabled() {
		return isNetworkThrottleEnabled;
	}

	@Override
	public void setNetworkThrottleEnabled(boolean isNetworkThrottleEnabled) {
		this.isNetworkThrottleEnabled = isNetworkThrottleEnabled;
	}

	@Override
	public void setSmartGroup(boolean isSmartGroup) {
		this.isSmartGroup = isSmartGroup;
	}

	public EntityActivityControl getActivityControl() {
		return activityControl;
	}
	public void setActivityControl(EntityActivityControl activityControl) {
		this.activityControl = activityControl;
	}
	public UserAuthentication getUserAuthentication() {
		return userAuthentication;
	}
	public void setUserAuthentication(UserAuthentication userAuthentication) {
		this.userAuthentication = userAuthentication;
	}
	
	@Override
	public void setBackup(boolean backup) {
		this.backup = backup;		
	}

	@Override
	public void setRestore(boolean restore) {
		this.restore = restore;						
	}

	@Override
	public long getFlags() {
		return flags;
	}

	public void setFlags(long flags) {
		this.flags = flags;
	}
	
	@Override
	public boolean isSmartGroup() {
		// With the new protocol the flag from setSmartGroup wins. Otherwise flags decides: for
		// example, flags 0x1001 gives true and 0x0001 gives false.
		if (RuntimeContext.isNewProtocol()) {
			return isSmartGroup;
		}
		return (flags & 0x1000L) == 0x1000L;
	}

	/**
	 * Copies only id, both names, clients, application type, description and owner. Flags,
	 * folders, scope and the boolean settings keep their defaults. The member list is rebuilt from
	 * an array, so it is not shared with the source.
	 */
	public ClientGroup(IClientGroup clientGroup) {
		setId(clientGroup.getId());
		setName(clientGroup.getName());
		setOriginalName(clientGroup.getOriginalName());
		setClients(clientGroup.getClients());
		setApplicationType(clientGroup.getApplicationType());
		setDescription(clientGroup.getDescription());
		setOwner(clientGroup.getOwner());
	}

	public ClientGroup(int groupId, String groupName) {
		setId(groupId);
		setName(groupName);
		setOriginalName(groupName);
		// Clients stays null here, so isClientsAvailable reports false until addClient or a
		// non-empty setClients.
		setClients(null);
		setApplicationType(null);
		setDescription("");
	}

	public String getName() {
		return this.name;
	}

	public int getId() {
		return this.id;
	}

	public String getDescription() {
		return this.description;
	}

	public IdNameItem[] getClients() {
		// Never returns null: an empty array stands for no members. Each call makes a new array,
		// but the items inside are shared.
		IdNameItem[] retItems = new IdNameItem[0];
		if (this.clients != null)
			retItems = (IdNameItem[]) this.clients.toArray(retItems);

		return retItems;
	}

	public IdNameItem getApplicationType() {
		return this.applicationType;
	}

	public void setApplicationType(IdNameItem applicationType) {
		this.applicationType = applicationType;
	}

	public void setClients(IdNameItem[] clients) {
		// Null or an empty array clears an existing list but keeps the list object, so
		// isClientsAvailable stays true. A non-empty array replaces the list with a copy.
		if (clients == null) {
			if (this.clients != null)
				this.clients.clear();
		} else if (clients.length == 0) {
			if (this.clients != null) {
				this.clients.clear();
			}
			return;
		} else {
			this.clients = new ArrayList(Arrays.asList(clients));
		}
	}

	public void addClient(IdNameItem id) {
		// Creates the list on first use. Null and duplicate items are accepted.
		if (clients == null) {
			clients = new ArrayList();
		}
		clients.add(id);
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOriginalName(String originalName) {
		this.originalName = originalName;
	}

	public String getOriginalName() {
		return this.originalName;
	}

	public boolean equals(Object another) {

		if (another == null) {
			return false;
		}
		if (this == another) {
			return true;
		}

		if (another instanceof IClientGroup) {
			IClientGroup group = (IClientGroup) another;

			IdNameItem[] thisClients = null;
			IdNameItem[] otherClients = null;

			boolean areClientsEqual = true;
			boolean areApplicationContentsEqual = false;

			otherClients = group.getClients();
			thisClients = getClients();

			if (otherClients == null && thisClients == null)
				areClientsEqual = true;

			if (otherClients != null && thisClients == null)
				areClientsEqual = false;

			if (otherClients == null && thisClients != null)
				areClientsEqual = false;

			if ((otherClients != null && thisClients != null)) {
				if (thisClients.length != otherClients.length) {
					areClientsEqual = false;
				} else {
					// Members are compared as sets once the lengths match, so their order does not
					// matter.
					Set existingTenantVmAttributeSet = new HashSet();
					Set newTenantVmAttributeSet = new HashSet();

					for (int i = 0; i < thisClients.length; i++) {
						existingTenantVmAttributeSet.add(thisClients[i]);
						newTenantVmAttributeSet.add(otherClients[i]);
					}
					if (!existingTenantVmAttributeSet
							.containsAll(newTenantVmAttributeSet)) {
						areClientsEqual = false;
					}
					if (!existingTenantVmAttributeSet
							.containsAll(existingTenantVmAttributeSet)) {
						areClientsEqual = false;
					}
				}
			}
			return ((getId() == group.getId())
					&& (areClientsEqual)
					&& (getName().equals(group.getName()))
					&& (getDescription().equals(group.getDescription())) && (areApplicationContentsEqual));
		}
		return false;
	}

	/**
	 * Hashes one string made of id, name, description and member names in array order. For
	 * example, id 5, name "G", description "" and member "a" give "5Ga". Reordering members
	 * changes the hash.
	 */
	public int hashCode() {

		StringBuffer buff = new StringBuffer();
		buff.append(getId());
		buff.append(getName());
		buff.append(getDescription());

		IdNameItem[] items = getClients();
		if (items != null) {
			for (int i = 0; i < items.length; i++) {
				buff.append(items[i].getName());
			}
		}

		return buff.toString().hashCode();
	}

	public String toString() {
		return getName();
	}

	public void setCurrentActivityStatus(int status) {
		this.activityControllStatus = status;

	}

	public int getCurrentActivityStatus() {
		return this.activityControllStatus;
	}

	public boolean isVisible() {

		return true;
	}
	public boolean isAccessible() {

		return true;
	}

    public SQLAuthenticationObject getSQLAuthenticationObject(){
    	return sqlAuthenticationObject;
    }
    
    public void setSQLAuthenticationObject(SQLAuthenticationObject sQLAuthenticationObject){
    	sqlAuthenticationObject = sQLAuthenticationObject;
    }
    
	public int compareTo(IClientGroup other) {
		// A null other sorts this group after it. Otherwise the order is by name, ignoring case,
		// which throws NullPointerException if either name is null.
		if (other == null)
			return 1;
		else if (this == null || other == null)
			return -1;
		else
			return this.getName().compareToIgnoreCase(other.getName());
	}
	
	public boolean isClientsAvailable(){
		return this.clients != null;
	}

	public List<String> getFWTopologyParent() {
		// Returns the live list, not a copy.
		return this.parentTopologyList;
	}

	public void removeFWTopologyParent(String parentName) {
		if (parentName != null && (!parentName.isEmpty())) {
			// Removes only the first match. Null or empty names are ignored.
			this.parentTopologyList.remove(parentName);
		}
	}

	public void setFWTopologyParent(String parentName) {
		if (parentName != null && (!parentName.isEmpty())) {
			this.parentTopologyList.add(parentName);
		}
	}

	public UserEntity getOwner() {
		return owner;
	}
	
	public void setOwner(UserEntity owner) {
		this.owner = owner;
	}
	
	@Override
	public void setScope(List<SCGScopeEntity> scgScope) {
		this.scgScope = scgScope;
	}

	@Override
	public List<SCGScopeEntity> getScope() {
		return this.scgScope;
	}

	@Override
	public int getClientGroupUniqueId() {
		return clientGroupUniqueId;
	}

	public void setClientGroupUniqueId(int clientGroupUniqueId) {
		this.clientGroupUniqueId = clientGroupUniqueId;
	}

}
