/*
 * Represents a destination client entry for the VM restore wizard's combo boxes, pairing a client
 * name, host name, destination instance and credentials. Host name and credentials can be filled
 * lazily: getHostName and getVirtaulServerInstanceInfo call getInstanceProperties. That method
 * fetches the instance's application properties once through VMWIDAContext and copies host and
 * credential details from them. Ordering is by client name ignoring case. equals compares client
 * and instance ids when both items carry a destination instance and falls back to names otherwise.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.ApplicationProp;
import telnerex.msgs.EVGui.ESXServer;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.net.CvEntity;

class ClientInstanceItem implements Comparable {
	
	/**
	 * Cached result of getInstanceProperties; it stays null after a skipped or failed fetch, so
	 * later calls try again.
	 */
	private ApplicationProp appProperties = null;
	private String clientName, hostName;
	private InstanceEntity destinationInstance;
	private UserPassword userPassowrd;
	private IContext context = null;
	private String displayName;

	public ClientInstanceItem(IContext context) {
		this.context = context;
	}
	
	public ClientInstanceItem(String clientName, IContext context) {
		// Host name is set to an empty string rather than null, so getHostName on such an item
		// never triggers a properties lookup.
		this(clientName, "", null, null, context);
	}
	
	public ClientInstanceItem(String clientName, String hostName, InstanceEntity destinationInstance, UserPassword userPassowrd, IContext context) {
		this.clientName = clientName;
		this.hostName = hostName;
		this.destinationInstance = destinationInstance;
		this.userPassowrd = userPassowrd;
		this.context = context;		
	}
	
	private IContext getContext() {
		return context;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public String getClientName() {
		return clientName == null ? "" : clientName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getHostName() {
		// A null host name triggers a lookup that may set it as a side effect; if that yields
		// nothing, an empty string is returned.
		if (hostName == null) {
			getInstanceProperties();
			if (hostName == null)
				return "";
		}
		return hostName;
	}

	public InstanceEntity getDestinationInstance() {
		return destinationInstance;
	}

	public void setDestinationInstance(InstanceEntity destinationInstance) {
		this.destinationInstance = destinationInstance;
	}

	public UserPassword getUserPassowrd() {
		return userPassowrd;
	}

	public void setUserPassowrd(UserPassword userPassowrd) {
		this.userPassowrd = userPassowrd;
	}
	
	public String toString() {
		return clientName == null ? "" : clientName;
	}

	/**
	 * Sorts by client name ignoring case; any object that is not a ClientInstanceItem sorts before
	 * this one.
	 */
	public int compareTo(Object o) {
		if (o == null || !(o instanceof ClientInstanceItem))
			return 1;
		else
			return this.toString().compareToIgnoreCase(o.toString());
	}

	public boolean equals(Object o) {		
		if (o == null || !(o instanceof ClientInstanceItem)) 
			return false;
		else {
			// When both items carry a destination instance, different client ids mean unequal;
			// otherwise the names must match exactly, case included.
			if (this.getDestinationInstance() != null &&
					((ClientInstanceItem)o).getDestinationInstance() != null &&
					(this.getDestinationInstance().getClientId() != ((ClientInstanceItem)o).getDestinationInstance().getClientId()))
				return false;
			else if (!(this.getDestinationInstance() != null && ((ClientInstanceItem)o).getDestinationInstance() != null) && 
					!this.toString().equals(((ClientInstanceItem)o).toString()))
				return false;
			else {
				// Reached with equal client ids or equal names. Two items without destinations are
				// equal by name alone, and one without a destination never equals one with it. Two
				// with destinations also need the same instance id and name; for example, two
				// items named hv1 with null destinations are equal.
				if (destinationInstance == null && ((ClientInstanceItem)o).getDestinationInstance() == null)
					return true;
				if (destinationInstance == null || ((ClientInstanceItem)o).getDestinationInstance() == null)
					return false;				
				return !(destinationInstance.getInstanceId() != ((ClientInstanceItem)o).getDestinationInstance().getInstanceId() || 
						!this.toString().equals(((ClientInstanceItem)o).toString()));				
			}
		}		
	}
	
	public ApplicationProp getInstanceProperties() {		
		if (appProperties != null)
			return appProperties;

		// The lookup runs only when no password is known yet and the destination is a real
		// instance; placeholder items built with instance id -1 are skipped.
		if (userPassowrd == null || userPassowrd.getPassword(false) == null) {
			if (destinationInstance != null && destinationInstance.getInstanceId() >= 0) {
				CvEntity inst = getCvEntity();

				try {
					appProperties = VMWIDAContext.getApplicationProperty(inst);

					if (appProperties != null) {
						// Non-VMware vendors, and VMware through a virtual center, take the host
						// and vCenter credentials from the server info; Azure variants use the
						// subscription id in place of a host name.
						if (appProperties.getVirtualServerInfo().getVendor() != VSVendor.VMW 
								|| appProperties.getVirtualServerInfo().getVirtualCenter())
						{
							if (appProperties.getVirtualServerInfo().getVendor() == VSVendor.AZURE_STACK ||
									appProperties.getVirtualServerInfo().getVendor() == VSVendor.AZURE_V2 
									|| appProperties.getVirtualServerInfo().getVendor() == VSVendor.AZURE) {
								setHostName(appProperties.getVirtualServerInfo().getAzureResourceManager().getSubscriptionId());
							} else { 
								setHostName(appProperties.getVirtualServerInfo().getHostName());
							}

							setUserPassowrd(appProperties.getVirtualServerInfo().getVcPassword());
						} else if (appProperties.getVirtualServerInfo().getVendor() == VSVendor.VMW){
							// Standalone ESX: the host and user name come from the first listed
							// ESX server, and the new credentials carry no password.
							if (appProperties.getVirtualServerInfo().getEsxServers() != null
									&& appProperties.getVirtualServerInfo().getEsxServers().size() > 0 
									&& appProperties.getVirtualServerInfo().getEsxServers().get(0) != null) 
							{								
								setHostName(((ESXServer)appProperties.getVirtualServerInfo().getEsxServers().get(0)).getServerName());
								UserPassword password = new UserPassword();
								password.setUserName(((ESXServer)appProperties.getVirtualServerInfo().getEsxServers().get(0)).getUserName());									
								setUserPassowrd(password);
							}
						}
					}
				} catch (Exception ex) {
					// Failures are only printed; if appProperties was already assigned, it is
					// still cached and returned despite the error.
					ex.printStackTrace();
				}
			} 
		}	
		return appProperties;
	}
	
	public VirtaulServerInstanceInfo getVirtaulServerInstanceInfo() {
		if (appProperties == null) {
			getInstanceProperties();
			return appProperties != null ? appProperties.getVirtualServerInfo(): null;
		}
		return appProperties.getVirtualServerInfo();
	}
	
	/**
	 * Builds a new CvEntity from the destination ids on each call; it returns null when there is
	 * no destination instance.
	 */
	public CvEntity getCvEntity() {
		CvEntity inst = null;
		if (getDestinationInstance() != null) {
			inst = new CvEntity(getContext());
			inst.setClientId(getDestinationInstance().getClientId());
			inst.setApplicationId(getDestinationInstance().getApplicationId());
			inst.setInstanceId(getDestinationInstance().getInstanceId());
		}
		return inst;
	}

	@Override
	public int hashCode() {		
		// Consistent with equals: equal items either both lack a destination (hash 0) or share an
		// instance id.
		return destinationInstance != null ? destinationInstance.getInstanceId() : 0;
	}

	/**
	 * @param displayName the displayName to set
	 */
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * @return the displayName
	 */
	public String getDisplayName() {
		return displayName == null ? "" : displayName;		
	}	
}
