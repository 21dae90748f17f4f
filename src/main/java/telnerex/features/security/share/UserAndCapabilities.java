/*
 * Holds one sharing entry: a user, user group or external group capability message, the capability
 * wrappers shown for it, and an owner flag. toString gives the entry's display name based on the
 * concrete type of the details. equals decides whether two entries name the same principal,
 * comparing numeric ids when both are set and names otherwise. UserPanel relies on equals to skip
 * duplicates and to remove chosen entries from its pool.
 */
package telnerex.features.security.share;

import telnerex.msgs.GuiServer.AbstractSharingCapability;
import telnerex.msgs.GuiServer.ExternalGroupCapability;
import telnerex.msgs.GuiServer.UserCapability;
import telnerex.msgs.GuiServer.UserGroupCapability;

import java.util.List;

/**
 * This class wraps the user details and capabilities of
 * the user
 */
public class UserAndCapabilities <T extends AbstractSharingCapability> {
	private T userDetails;
	
	private List<CapabilityWrapper> capabilityWrapperList;	
	/**
	 * Starts false; UserPanel reads it to disable Remove whenever a selected entry is an owner.
	 */
	private boolean owner = false;
	
	public UserAndCapabilities(T userDetails,List<CapabilityWrapper> capabilityWrapperList) {
		this.userDetails = userDetails;
		this.capabilityWrapperList = capabilityWrapperList;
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
	
	public boolean isOwner() {
		return owner;
	}

	public void setOwner(boolean owner) {
		this.owner = owner;
	}

	/**
	 * Yields the user name, group name or external group name according to the type of the
	 * details, or an empty string for any other type or null details; UserListPanel filters on
	 * this text.
	 */
	public String toString() {
		if (getUserDetails() instanceof UserCapability) {
			return ((UserCapability)getUserDetails()).getUser().getUserName();
		} else if (getUserDetails() instanceof UserGroupCapability) {
			return ((UserGroupCapability)getUserDetails()).getGroup().getUserGroupName();
		} else if (getUserDetails() instanceof ExternalGroupCapability) {
			return ((ExternalGroupCapability)getUserDetails()).getExternalGroup().getExternalGroupName();
		} else {
			return "";
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		// Also returns false for null, since instanceof fails on it.
		if(!(obj instanceof UserAndCapabilities))
			return false;
		
		UserAndCapabilities cap = (UserAndCapabilities)obj;
		if (getUserDetails() instanceof UserCapability) {
			if (cap.getUserDetails() instanceof UserCapability) {
				// An id of 0 on either side counts as no id, so the case-insensitive name
				// comparison decides: ids 5 and 5 match, while ids 0 and 5 fall back to names,
				// where "Sales" equals "sales".
				if(((UserCapability)getUserDetails()).getUser().getUserId() != 0 && ((UserCapability)cap.getUserDetails()).getUser().getUserId() != 0)
					return (((UserCapability)getUserDetails()).getUser().getUserId() == ((UserCapability)cap.getUserDetails()).getUser().getUserId());
				else
					return (((UserCapability)getUserDetails()).getUser().getUserName().equalsIgnoreCase(((UserCapability)cap.getUserDetails()).getUser().getUserName()));
			} else {
				return false;
			}
		} else if (getUserDetails() instanceof UserGroupCapability) {
			if (cap.getUserDetails() instanceof UserGroupCapability) {
				if(((UserGroupCapability)getUserDetails()).getGroup().getUserGroupId() != 0 && ((UserGroupCapability)cap.getUserDetails()).getGroup().getUserGroupId() != 0)
					return (((UserGroupCapability)getUserDetails()).getGroup().getUserGroupId() == ((UserGroupCapability)cap.getUserDetails()).getGroup().getUserGroupId());
				else
					return (((UserGroupCapability)getUserDetails()).getGroup().getUserGroupName().equalsIgnoreCase(((UserGroupCapability)cap.getUserDetails()).getGroup().getUserGroupName()));
			} else {
				return false;
			}
		} else if (getUserDetails() instanceof ExternalGroupCapability) {
			if (cap.getUserDetails() instanceof ExternalGroupCapability) {
				// External groups must first share a provider id; only then are group ids
				// compared, or names if either id is 0, so equal names under different providers
				// never match.
				if(((ExternalGroupCapability)getUserDetails()).getExternalGroup().getProviderId() == ((ExternalGroupCapability)cap.getUserDetails()).getExternalGroup().getProviderId()){
					if(((ExternalGroupCapability)getUserDetails()).getExternalGroup().getGroupId() != 0 && ((ExternalGroupCapability)cap.getUserDetails()).getExternalGroup().getGroupId() != 0)
						return (((ExternalGroupCapability)getUserDetails()).getExternalGroup().getGroupId() == ((ExternalGroupCapability)cap.getUserDetails()).getExternalGroup().getGroupId());
					else
						return (((ExternalGroupCapability)getUserDetails()).getExternalGroup().getExternalGroupName().equalsIgnoreCase(((ExternalGroupCapability)cap.getUserDetails()).getExternalGroup().getExternalGroupName()));
				}else
					return false;
			}
			else
				return false;
		} else {
			// Details of any other type, or null details, reduce to identity comparison.
			return super.equals(obj);
		}
	}
}
