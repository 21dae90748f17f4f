/*
 * Holds one restore destination client entry: a client name, a host name, a destination instance
 * and credentials, for use in sorted lists and lookups. Display text and ordering come only from
 * the client name, with null shown as an empty string. Equality uses the destination instance ids
 * when both sides have an instance and falls back to the client name otherwise.
 */
package telnerex.schedule.restore.vm;

import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.InstanceEntity;

class ClientInstanceItem  implements Comparable {

	private String clientName;
	private String hostName;
	private InstanceEntity destinationInstance;
	private UserPassword userPassowrd; 

	public ClientInstanceItem() {
	}
	
	public ClientInstanceItem(String clientName) {
		// The host defaults to empty and the instance and credentials stay null, so equality for
		// such items rests on the client name alone.
		this(clientName, "", null, null);
	}
	
	public ClientInstanceItem(String clientName, String hostName, InstanceEntity destinationInstance, UserPassword userPassowrd) {
		this.clientName = clientName;
		this.hostName = hostName;
		this.destinationInstance = destinationInstance;
		this.userPassowrd = userPassowrd;
	}
	
	public void setClientName(String clientName) {
		this.clientName = clientName;
	}
	
	public String getClientName() {
		if (clientName == null) {
			return "";
		} else {
			return clientName;
		}
	}
	
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}
	
	public String getHostName() {
		if (hostName == null) {
			return "";
		} else {
			return hostName;
		}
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

	
	@Override
	public String toString() {
		if (clientName == null) {
			return "";
		} else {
			return clientName;
		}
	}
	

	/**
	 * Orders case-insensitively by client name, so "alpha" against "Beta" is negative; a null or a
	 * foreign object always gives 1, placing this item after it.
	 */
	public int compareTo(Object obj) {
		if(null == obj || !(obj instanceof ClientInstanceItem)){
			return 1;
		}
		return this.toString().compareToIgnoreCase(obj.toString());
	}
	
	@Override
	public boolean equals(Object obj) {
		if(null == obj || !(obj instanceof ClientInstanceItem)) {
			return false;
		}

		// When both sides have instances, differing client ids decide inequality at once; matching
		// ids fall through to the instance id test below.
		if (this.getDestinationInstance() != null && ((ClientInstanceItem) obj).getDestinationInstance() != null ) {
			if (this.getDestinationInstance().getClientId() != ((ClientInstanceItem) obj).getDestinationInstance().getClientId() ) {
				return false;
			}
		}
		// If either side lacks an instance, the names must match exactly, case-sensitively unlike
		// compareTo; even with equal names, one null and one set instance still ends in false
		// below.
		if ((this.getDestinationInstance() == null || ((ClientInstanceItem) obj).getDestinationInstance() == null ) && !this.toString().equals(((ClientInstanceItem) obj).toString())) {
			return false;
		}
		if ((this.destinationInstance == null) && (((ClientInstanceItem) obj).getDestinationInstance() == null)) {
			return true;
		} else if ((this.destinationInstance != null) && (((ClientInstanceItem) obj).getDestinationInstance() != null)) {
			return this.destinationInstance.getInstanceId() == ((ClientInstanceItem) obj).getDestinationInstance().getInstanceId();
		} else {
			return false;
		}
	}
	
	
}
