/*
 * Pairs one sharing entry, which is a user, user group or external group capability, with the
 * capability wrappers edited for it in the UI. It also holds flags that change how ListRenderer
 * draws the row. EdgeSecurityPanel creates these rows, reads the wrappers back and calls
 * setCapabilities to store the folded value on the entry itself.
 */
package telnerex.ida.edgeDrive;

import telnerex.features.security.share.CapabilityWrapper;
import telnerex.msgs.App.AbstractSharingCapability;
import telnerex.msgs.App.ExternalGroupCapability;
import telnerex.msgs.App.UserCapability;
import telnerex.msgs.App.UserGroupCapability;

import java.util.List;

public class EdgeUserAndCapabilities<T extends AbstractSharingCapability> {

	private T										userDetails;
	private List<CapabilityWrapper>					capabilityWrapperList;

	/**
	 * When set on a user row, the renderer appends the owner label to the name.
	 */
	private boolean									owner	= false;
	/**
	 * EdgeSecurityPanel sets it for file-store external groups whose provider id is 0.
	 */
	private boolean 								isRegularGroup;

	public EdgeUserAndCapabilities(T userDetails, List<CapabilityWrapper> capabilityWrapperList) {
		this.userDetails = userDetails;
		this.capabilityWrapperList = capabilityWrapperList;
	}

	public T getUserDetails() {
		return userDetails;
	}

	public void setUserDetails(T userDetails) {
		this.userDetails = userDetails;
	}

	/** Sets the capabilities of the user, user group or external group held. */
	public void setCapabilities(long capabilities) {
		// Entries of any other subtype are left unchanged.
		if (userDetails instanceof UserCapability)
			((UserCapability) userDetails).setCapabilities(capabilities);
		else if (userDetails instanceof UserGroupCapability)
			((UserGroupCapability) userDetails).setCapabilities(capabilities);
		else if (userDetails instanceof ExternalGroupCapability)
			((ExternalGroupCapability) userDetails).setCapabilities(capabilities);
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

	public boolean isRegularGroup() {
		return isRegularGroup;
	}

	public void setRegularGroup(boolean isRegularGroup) {
		this.isRegularGroup = isRegularGroup;
	}
	
	/**
	 * Gives the plain name that EdgeUserListPanel.filterOn matches on. External groups give just
	 * the group name without the provider, and any other subtype gives an empty string.
	 */
	public String toString()
	{
	    String userName ="";
	    if (this.getUserDetails() instanceof UserCapability)
	        userName = ((UserCapability)this.getUserDetails()).getUser().getUserName();
	    else if (this.getUserDetails() instanceof UserGroupCapability)
	        userName = ((UserGroupCapability)this.getUserDetails()).getGroup().getUserGroupName();
	    else if (this.getUserDetails() instanceof ExternalGroupCapability)
	        userName = ((ExternalGroupCapability)this.getUserDetails()).getExternalGroup().getName();
	        
	    
	    return   userName;
	}
	
}
