/*
 * Holds the backup options for a cloud app job as a serializable, mutable bean whose fields stay
 * null until set or until a getter fills them. The no-argument getters create and store an empty
 * list, an empty MemberServers or false; the getters taking a flag do so only when it is true;
 * setters store the given reference and return this for chaining. The copy constructor deep-copies
 * every non-null field, and getAllFields and Fields give the property names as strings.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.App.MemberServers;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.Ida.CloudAppGroupInfo;
import telnerex.msgs.web.Ida.CloudAppUserInfo;
import telnerex.msgs.web.Ida.EmailDiscoveryCommonInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudAppBkpOption implements Serializable {
	protected List<NameValue> metaInfo;
	protected List<CloudAppUserInfo> userAccounts = null;
	protected List<CloudAppGroupInfo> userGroups = null;
	protected MemberServers proxies = null;
	protected List<EmailDiscoveryCommonInfo> genericAssociations = null;
	protected Boolean forceFullBackup = null;

	public CloudAppBkpOption() {
	}

	/**
	 * Copies each list element through its type's copy constructor into a list sized to match, so
	 * the copy and obj share no element objects; a null obj leaves every field unset.
	 */
	public CloudAppBkpOption(CloudAppBkpOption obj) {
		if (obj == null) {
			return;
		}
		if (obj.userAccounts != null) {
			this.userAccounts = new ArrayList<CloudAppUserInfo>(obj.getUserAccounts().size());
			for(CloudAppUserInfo listObj : obj.getUserAccounts()) {
				this.userAccounts.add(new CloudAppUserInfo(listObj));
			}
		}
		if (obj.userGroups != null) {
			this.userGroups = new ArrayList<CloudAppGroupInfo>(obj.getUserGroups().size());
			for(CloudAppGroupInfo listObj : obj.getUserGroups()) {
				this.userGroups.add(new CloudAppGroupInfo(listObj));
			}
		}
		if (obj.proxies != null) {
			// Proxies is a single object rather than a list, so it is copied whole through its own
			// copy constructor.
			this.proxies = new MemberServers(obj.proxies);
		}
		if (obj.genericAssociations != null) {
			this.genericAssociations = new ArrayList<EmailDiscoveryCommonInfo>(obj.getGenericAssociations().size());
			for(EmailDiscoveryCommonInfo listObj : obj.getGenericAssociations()) {
				this.genericAssociations.add(new EmailDiscoveryCommonInfo(listObj));
			}
		}
		if (obj.forceFullBackup != null) {
			this.forceFullBackup = new Boolean(obj.forceFullBackup);
		}
	}

	/**
	 * With init false the raw field comes back, null if never set; init true delegates to the
	 * no-argument getter, which may store a new empty list.
	 */
	public List<CloudAppUserInfo> getUserAccounts(boolean init) {
		if (init) {
			return getUserAccounts();
		}
		return userAccounts;
	}

	public List<CloudAppUserInfo> getUserAccounts() {
		if (this.userAccounts == null) {
			this.userAccounts = new ArrayList<CloudAppUserInfo>();
		}
		return this.userAccounts;
	}

	/**
	 * Keeps the caller's list itself, so later changes to it show through this option; null
	 * returns the property to unset.
	 */
	public CloudAppBkpOption setUserAccounts(List<CloudAppUserInfo> userAccounts) {
		this.userAccounts = userAccounts;
		return this;
	}

	public List<CloudAppGroupInfo> getUserGroups(boolean init) {
		if (init) {
			return getUserGroups();
		}
		return userGroups;
	}

	public List<CloudAppGroupInfo> getUserGroups() {
		if (this.userGroups == null) {
			this.userGroups = new ArrayList<CloudAppGroupInfo>();
		}
		return this.userGroups;
	}

	public CloudAppBkpOption setUserGroups(List<CloudAppGroupInfo> userGroups) {
		this.userGroups = userGroups;
		return this;
	}

	public MemberServers getProxies(boolean init) {
		if (init) {
			return getProxies();
		}
		return proxies;
	}

	public MemberServers getProxies() {
		if (this.proxies == null) {
			this.proxies = new MemberServers();
		}
		return this.proxies;
	}

	public CloudAppBkpOption setProxies(MemberServers proxies) {
		this.proxies = proxies;
		return this;
	}

	public List<EmailDiscoveryCommonInfo> getGenericAssociations(boolean init) {
		if (init) {
			return getGenericAssociations();
		}
		return genericAssociations;
	}

	public List<EmailDiscoveryCommonInfo> getGenericAssociations() {
		if (this.genericAssociations == null) {
			this.genericAssociations = new ArrayList<EmailDiscoveryCommonInfo>();
		}
		return this.genericAssociations;
	}

	public CloudAppBkpOption setGenericAssociations(List<EmailDiscoveryCommonInfo> genericAssociations) {
		this.genericAssociations = genericAssociations;
		return this;
	}

	public Boolean getForceFullBackup(boolean init) {
		if (init) {
			return getForceFullBackup();
		}
		return forceFullBackup;
	}

	public Boolean getForceFullBackup() {
		// Unset reads as false and the false is stored: on a new instance
		// getForceFullBackup(false) is null, getForceFullBackup() is false, and a following
		// getForceFullBackup(false) is false too.
		if (this.forceFullBackup == null) {
			this.forceFullBackup = Boolean.valueOf(false);
		}
		return this.forceFullBackup;
	}

	public CloudAppBkpOption setForceFullBackup(Boolean forceFullBackup) {
		this.forceFullBackup = forceFullBackup;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}


	public CloudAppBkpOption setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appends in call order to the metadata list, creating it on first use; duplicate and null
	 * entries are kept as given.
	 */
	public CloudAppBkpOption addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public CloudAppBkpOption addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}	public static List<String> getAllFields() {
		// A new list is built per call in field declaration order, so callers may change it
		// freely.
		ArrayList<String> list = new ArrayList<String>();
		list.add("userAccounts");
		list.add("userGroups");
		list.add("proxies");
		list.add("genericAssociations");
		list.add("forceFullBackup");

		return list;
	}

	/**
	 * Constants match the field names, giving compile-time names for the same properties
	 * getAllFields lists.
	 */
	public static abstract interface Fields {
		public static final String USER_ACCOUNTS = "userAccounts";
		public static final String USER_GROUPS = "userGroups";
		public static final String PROXIES = "proxies";
		public static final String GENERIC_ASSOCIATIONS = "genericAssociations";
		public static final String FORCE_FULL_BACKUP = "forceFullBackup";

	}
}
