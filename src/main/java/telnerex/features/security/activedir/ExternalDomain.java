/*
 * Mutable settings record for one external directory domain: connection host, credentials,
 * validation switches and related options. Identity rests on domainName alone. equals and hashCode
 * compare it exactly, while compareTo compares it case-insensitively, so "East" and "east" sort as
 * equal but are not equal. A host value may be a comma-separated list. The no-arg
 * setDirectoryServerHostname copies its first entry into a separate field, which stays stale until
 * that method is called again after the list changes.
 */
package telnerex.features.security.activedir;

import telnerex.msgs.App.DeactivateOptions;
import telnerex.msgs.App.FirewallTPPM;
import telnerex.msgs.App.OwnershipTransfer;
import telnerex.msgs.App.RegistryKeyInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * used to store info about the external domain for which active directory has to be setup
 * @see ExternalDomainUserGroup
 */
public class ExternalDomain implements Comparable {

	/**
	 * Starts at 0; a value above 0 is what isSavedToServer treats as stored.
	 */
	private int domainId;
	private String domainName;
	private String directoryServerHostname;
	private String userName;
	private String password = null;
	private boolean isSSOEnabled;
	private boolean isDisabled = false;

	/**
	 * Holds "" until the no-arg setDirectoryServerHostname is called.
	 */
	private String tempDirectoryServerHostname; //first host parsed from directoryServerHostname
	
	private boolean doNotValidateNetBIOS = false;
	private boolean doNotValidateHosts = false;
	private boolean doNotValidateDnsRoot = false;
	
	private boolean isSecureLDAP = false;
	private String description;
	private int serviceType;
	/**
	 * Read and written only through getPort and setPort.
	 */
	private int portForDomino;
	private int resourceProviderId;
	private String resourceProviderName;
	private FirewallTPPM firewallTPPM;
	private int timeout;
	private int tries;
	private String baseDN;
	private List<RegistryKeyInfo> additionalSettings;
	private List<String> smtpAddresses;
	private OwnershipTransfer transferInfo;
	private boolean isDeactivated;
	private DeactivateOptions deactivateOptions;

	/**
	 * Strings start as "" rather than null, so equals, hashCode and compareTo work on a fresh
	 * instance. password, baseDN, smtpAddresses and the message-type fields stay null.
	 */
	public ExternalDomain() {
		domainId = 0;
		domainName = "";
		directoryServerHostname = "";
		userName = "";
		password = null;
		isSSOEnabled = false;
		isDisabled = false;

		tempDirectoryServerHostname = "";
		
		doNotValidateNetBIOS = false;
		doNotValidateHosts = false;
		doNotValidateDnsRoot = false;
		
		isSecureLDAP = false;
		description = "";
		timeout = 0;
		tries = 0;
	}
	
	public OwnershipTransfer getTransferInfo() {
		return transferInfo;
	}

	public void setTransferInfo(OwnershipTransfer transferInfo) {
		this.transferInfo = transferInfo;
	}
	public String getBaseDN() {
		return baseDN;
	}
	public void setBaseDN(String baseDN) {
		this.baseDN = baseDN;
	}
	
	public String getDirectoryServerHostname() {
		return directoryServerHostname;
	}
	
	public void setDirectoryServerHostname(String s) {
		directoryServerHostname = s;
	}
	
	public String getDomainName() {
		return domainName;
	}
	
	public void setDomainName(String n) {
		domainName = n;
	}
	
	public boolean isDisabled() {
		return isDisabled;
	}
	
	public void setDisabled(boolean isDisabled) {
		this.isDisabled = isDisabled;
	}
	
	public String getPassword() {
		return password;
	}
	
	public void setPassword(String p) {
		password = p;
	}
	
	public String getUserName() {
		return userName;
	}
	
	public void setUserName(String n) {
		userName = n;
	}
	
	public int getDomainId() {
		return domainId;
	}
	
	public void setDomainId(int id) {
		domainId = id;
	}
	
	public int getTimeout() {
		return timeout;
	}
	
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}
	
	public int getTries() {
		return tries;
	}
	
	public void setTries(int tries) {
		this.tries = tries;
	}
	
	public boolean isSavedToServer() {
		// Worked values: a new instance with id 0 gives false, and an id of 2 gives true; a
		// negative id also gives false.
		return domainId > 0;
	}
	
	public String toString() {
		return domainName;
	}
	
	public boolean equals(Object o) {
		if(o == null) {
			return false;
		} else if(this == o) {
			return true;
		}
		// Comparing exact classes means an instance of a subclass is never equal to a plain
		// ExternalDomain, even with the same name.
		if(!o.getClass().equals(this.getClass())){
			return false;
		} else {
			ExternalDomain e = (ExternalDomain) o;
			// Id, host and every other field are ignored, so domains with ids 2 and 5 both named
			// "domain-east" are equal.
			return domainName.equals(e.domainName);
		}
	}
	
	public int hashCode() {
		// Kept consistent with equals: both use only domainName, so equal objects share a hash
		// bucket.
		return domainName.hashCode();
	}

	public int compareTo(Object o) {
		ExternalDomain e = (ExternalDomain) o;	
		// Lower-casing both names before comparing orders "Beta" before "alpha"? No: "alpha" <
		// "beta", so "alpha" sorts first. A zero result does not imply equals is true, because
		// equals is case-sensitive. The cast throws ClassCastException for a non-ExternalDomain
		// argument.
		return domainName.toLowerCase().compareTo(e.domainName.toLowerCase());
	}
	
	public boolean isSSOEnabled() {
		return isSSOEnabled;
	}

	public void setSSOEnabled(boolean isSSOEnabled) {
		this.isSSOEnabled = isSSOEnabled;
	}

	//to read the first member of directoryServerHostname which may be a , separated list
	//the tempDirectoryServerHostname field contains the first member after parsing
 	public void setDirectoryServerHostname() {
		// Example: "hostA,hostB" yields "hostA". StringTokenizer skips empty tokens, so ",hostB"
		// yields "hostB". An empty or comma-only string has no tokens, so the whole string is
		// kept.
		StringTokenizer st = new StringTokenizer(directoryServerHostname, Character.toString(','));
		if(st.hasMoreTokens()) {
			tempDirectoryServerHostname = st.nextToken();
		} else {
			tempDirectoryServerHostname = directoryServerHostname;
		}
	}
	
	public String getTempDirectoryServerHostname() {
		return tempDirectoryServerHostname;
	}

	public boolean isDoNotValidateNetBIOS() {
		return doNotValidateNetBIOS;
	}

	public void setDoNotValidateNetBIOS(boolean doNotValidateNetBIOS) {
		this.doNotValidateNetBIOS = doNotValidateNetBIOS;
	}

	public boolean isDoNotValidateHosts() {
		return doNotValidateHosts;
	}

	public void setDoNotValidateHosts(boolean doNotValidateHosts) {
		this.doNotValidateHosts = doNotValidateHosts;
	}

	public boolean isDoNotValidateDnsRoot() {
	    return doNotValidateDnsRoot;
	}

	public void setDoNotValidateDnsRoot(boolean doNotValidateDnsRoot) {
	    this.doNotValidateDnsRoot = doNotValidateDnsRoot;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isSecureLDAP() {
		return isSecureLDAP;
	}

	public void setSecureLDAP(boolean isSecureLDAP) {
		this.isSecureLDAP = isSecureLDAP;
	}

	/**
	 * The int field is boxed on return, and the setter unboxes its argument, so passing null
	 * throws NullPointerException.
	 */
	public Integer getServiceType() {
		return serviceType;
	}

	public void setServiceType(Integer integer) {
		this.serviceType = integer;
	}
	
	public int getPort() {
		return portForDomino;
	}

	public void setPort(int port) {
		this.portForDomino = port;
	}

	public int getResourceProviderId() {
		return resourceProviderId;
	}

	public String getResourceProviderName() {
		return resourceProviderName;
	}

	public void setResourceProviderId(int resourceProviderId) {
		this.resourceProviderId = resourceProviderId;
	}
	
	public void setResourceProviderName(String name) {
		this.resourceProviderName = name;
	}

	public void setFirewallTPPM(FirewallTPPM firewallTPPM) {
		this.firewallTPPM = firewallTPPM;
		
	}

	public FirewallTPPM getFirewallTPPM() {
		return firewallTPPM;
	}

	public void setAdditionalSettings(List<RegistryKeyInfo> settings) {
		this.additionalSettings = settings;
	}
	
	public List<RegistryKeyInfo> getAdditionalSettings() {
		// Created on first access and kept, so this never returns null, and entries a caller adds
		// to the returned list stay in this object.
		if(additionalSettings == null) {
			additionalSettings = new ArrayList<RegistryKeyInfo>();
		}
	    return additionalSettings;
    }

	public List<String> getSmtpAddresses() {
	    // Unlike additionalSettings, this is not created lazily and is null until set.
	    return smtpAddresses;
    }

	public void setSmtpAddresses(List<String> asList) {
	    this.smtpAddresses = asList;
    }

	public boolean isDeactivated() {
		return isDeactivated;
	}

	public void setDeactivated(boolean isDeactivated) {
		this.isDeactivated = isDeactivated;
	}

	public DeactivateOptions getDeactivateOptions() {
		return deactivateOptions;
	}

	public void setDeactivateOptions(DeactivateOptions deactivateOptions2) {
		deactivateOptions = deactivateOptions2;
	}
}
