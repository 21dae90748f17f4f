/*
 * Pairs one user, user group or external group detail object with its capability wrappers, for
 * display in lists such as UserListPanel. toString shows the user or group name, and equals
 * decides identity from the kind of detail object: by id when both sides have a non-zero id, and
 * otherwise by a case-insensitive name.
 */
package telnerex.features.complience;

import telnerex.msgs.DM2ContentIndexing.ExternalGroupDetailsAndCapabilities;
import telnerex.msgs.DM2ContentIndexing.UserDetailsAndCapabilities;
import telnerex.msgs.DM2ContentIndexing.UserGroupDetailsAndCapabilities;

import java.util.List;

/**
 * T is expected to be one of the three detail types; any other type gets an empty toString and
 * identity equality.
 */
public class UserAndCapabilities<T> {

	private T userDetails;
	private List<CapabilityWrapper> capabilityWrapperList;

	public UserAndCapabilities(T ud, List<CapabilityWrapper> wl) {
		userDetails = ud;
		capabilityWrapperList = wl;
	}

	public T getUserDetails() {
		return userDetails;
	}

	public void setUserDetails(T userDetails) {
		this.userDetails = userDetails;
	}

	public List<CapabilityWrapper> getCapWrapperList() {
		return capabilityWrapperList;
	}

	public void setCapWrapperList(List<CapabilityWrapper> capabilityWrapperList) {
		this.capabilityWrapperList = capabilityWrapperList;
	}
	
	@Override
	public String toString() {
		// JList shows this text by default, so list entries show the user name or group name.
		if( getUserDetails() instanceof UserDetailsAndCapabilities)
			return ((UserDetailsAndCapabilities)getUserDetails()).getUserName();
		else if( getUserDetails() instanceof UserGroupDetailsAndCapabilities)
			return ((UserGroupDetailsAndCapabilities)getUserDetails()).getGroupName();
		else if(getUserDetails() instanceof ExternalGroupDetailsAndCapabilities)
			return ((ExternalGroupDetailsAndCapabilities)getUserDetails()).getGroupName();
		else
			return "";

	}
	
	@Override
	public boolean equals(Object obj) {
		if ( !(obj instanceof UserAndCapabilities<?>))
			return false;
		UserAndCapabilities<?> toCompare = (UserAndCapabilities<?>) obj;
		if(getUserDetails() instanceof UserDetailsAndCapabilities) {
			if ( ( toCompare.getUserDetails() instanceof UserDetailsAndCapabilities)) {
				
				// An id of 0 on either side is treated as unknown, so names are compared instead.
				// For example, users with ids 5 and 0 named "Ann" and "ann" are equal.
				if( ( ((UserDetailsAndCapabilities)getUserDetails()).getUserId() != 0 && ((UserDetailsAndCapabilities)toCompare.getUserDetails()).getUserId() != 0 ) )
					return ((UserDetailsAndCapabilities) getUserDetails()).getUserId() == ((UserDetailsAndCapabilities) toCompare.getUserDetails()).getUserId() ;
				else
					return ((UserDetailsAndCapabilities) getUserDetails()).getUserName().equalsIgnoreCase(((UserDetailsAndCapabilities)toCompare.getUserDetails()).getUserName()) ;
			}
			// A user never equals a group, even if the names match.
			return false;
		} else if( getUserDetails() instanceof UserGroupDetailsAndCapabilities) {
			if ( !(toCompare.getUserDetails() instanceof UserGroupDetailsAndCapabilities))
				return false;
			else {
		
				if( (((UserGroupDetailsAndCapabilities)getUserDetails()).getGroupId() != 0 && 
					((UserGroupDetailsAndCapabilities)toCompare.getUserDetails()).getGroupId() != 0 ))
					return ((UserGroupDetailsAndCapabilities)getUserDetails()).getGroupId() == ((UserGroupDetailsAndCapabilities)toCompare.getUserDetails()).getGroupId();
				else
					return ((UserGroupDetailsAndCapabilities)getUserDetails()).getGroupName().equalsIgnoreCase(((UserGroupDetailsAndCapabilities)toCompare.getUserDetails()).getGroupName());
			}
		} else if(getUserDetails() instanceof ExternalGroupDetailsAndCapabilities) {
			if ( !(toCompare.getUserDetails() instanceof ExternalGroupDetailsAndCapabilities))
				return false;
			else {
				// External groups from different providers are never equal, whatever their ids or
				// names.
				if(((ExternalGroupDetailsAndCapabilities)getUserDetails()).getProviderId()!=((ExternalGroupDetailsAndCapabilities)toCompare.getUserDetails()).getProviderId()){
					return false;
				} else  {
					if( (((ExternalGroupDetailsAndCapabilities)getUserDetails()).getGroupId() != 0 && 
							((ExternalGroupDetailsAndCapabilities)toCompare.getUserDetails()).getGroupId() != 0 )){
						return ((ExternalGroupDetailsAndCapabilities)getUserDetails()).getGroupId() == ((ExternalGroupDetailsAndCapabilities)toCompare.getUserDetails()).getGroupId();
					}
					else{
						return ((ExternalGroupDetailsAndCapabilities)getUserDetails()).getGroupName().equalsIgnoreCase(((ExternalGroupDetailsAndCapabilities)toCompare.getUserDetails()).getGroupName());
						}
				}
			}
		}
		// For any other detail type, equality is object identity as defined by Object.equals.
		return super.equals(obj);

	}
	
}
