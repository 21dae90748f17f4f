/*
 * Request message for a software package install: which clients receive which packages, plus the
 * login, SSH, directory, cache, proxy and reboot settings used for it. Every field starts null and
 * has three accessors: a setter that returns the request for chaining, a getter that fills in and
 * keeps a default when the field is null, and a getter taking init that returns the raw field when
 * init is false. The defaults are an empty list, a new object, false, 0 or an empty string.
 * Calling the defaulting getter therefore changes state, so later raw reads see the default
 * instead of null. The copy constructor builds a new object for each set field, and getAllFields
 * plus Fields name the fields as strings.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Password;
import telnerex.cte.common.xml.Sensitive;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PackageEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddSoftwarePackageRequest implements Serializable {

	protected List<ClientEntity> clients = null;

	protected List<PackageEntity> packages = null;

	protected Boolean rebootClient = null;

	protected PseudoClientsInfo clientInfo = null;

	protected UserPassword userPassword = null;

	/**
	 * Numeric port that reads as 0 through its getter when unset; sshUserPortNumber below holds a
	 * port as a string instead, and nothing here keeps the two in step.
	 */
	protected Integer sshPortNumber = null;

	protected String installDirectory = null;

	protected String indexCacheDirectory = null;

	protected ClientEntity softwareCache = null;

	protected Boolean notifyUserOnJobCompletion = null;

	protected ClientEntity proxyClient = null;

	@Text(text = "Use SSH Key")
	protected Boolean useSSHKey = null;
	@Text(text = "SSH Key File Location")
	protected String sshKeyFileLocation = null;
	/**
	 * Raw key bytes; unlike the other fields this has no default, and the copy constructor shares
	 * the array instead of duplicating it.
	 */
	@Password @Sensitive
	@Text(text = "SSH Key File Content")
	protected byte[] sshKeyFileContent = null;

	@Text(text = "Use SSH key File Passphrase")
	protected Boolean useSSHKeyPassphrase = null;

	@Text(text = "SSH Key File Passphrase")
	protected UserPassword sshKeyFilePassphrase = null;

	@Text(text = "Use Non-standard SSH Port Number")
	protected Boolean useSSHNCPortNumber = null;
	@Text(text = "SSH Port Number")
	protected String sshUserPortNumber = null;

	/**
	 * Free-form name/value pairs, null until first read or set; the copy constructor and
	 * getAllFields both leave this field out.
	 */
	protected List<NameValue> metaInfo;

	public AddSoftwarePackageRequest () {

	}

	/**
	 * Each non-null field is rebuilt through its type's copy constructor or a new wrapper, and
	 * null fields stay null, so the difference between unset and default survives the copy; a null
	 * argument gives an empty request.
	 */
	public AddSoftwarePackageRequest(AddSoftwarePackageRequest obj) {
		if (obj == null) return;
		if (obj.clients != null) {
			// obj.clients is known to be non-null here, so getClients() returns that same list
			// without creating one. The new list is sized to match and each entry is copied, so
			// adding or removing entries in one request's list does not touch the other's.
			this.clients = new ArrayList<ClientEntity>(obj.getClients().size());
			for (ClientEntity listObj : obj.getClients()) {
				this.clients.add (new ClientEntity (listObj));
			}
		}
		if (obj.packages != null) {
			this.packages = new ArrayList<PackageEntity>(obj.getPackages().size());
			for (PackageEntity listObj : obj.getPackages()) {
				this.packages.add (new PackageEntity (listObj));
			}
		}
		if (obj.rebootClient != null) {
			this.rebootClient = new Boolean (obj.rebootClient.booleanValue());
		}
		if (obj.clientInfo != null) {
			this.clientInfo = new PseudoClientsInfo (obj.clientInfo);
		}
		if (obj.userPassword != null) {
			this.userPassword = new UserPassword (obj.userPassword);
		}
		if (obj.sshPortNumber != null) {
			this.sshPortNumber = new Integer (obj.sshPortNumber.intValue());
		}
		if (obj.installDirectory != null) {
			this.installDirectory = new String (obj.installDirectory);
		}
		if (obj.indexCacheDirectory != null) {
			this.indexCacheDirectory = new String (obj.indexCacheDirectory);
		}
		if (obj.softwareCache != null) {
			this.softwareCache = new ClientEntity (obj.softwareCache);
		}
		if (obj.notifyUserOnJobCompletion != null) {
			this.notifyUserOnJobCompletion = new Boolean (obj.notifyUserOnJobCompletion.booleanValue());
		}
		if (obj.proxyClient != null) {
			this.proxyClient = new ClientEntity (obj.proxyClient);
		}
		if (obj.useSSHKey != null) {
			this.useSSHKey = new Boolean (obj.useSSHKey.booleanValue());
		}
		if (obj.sshKeyFileLocation != null) {
			this.sshKeyFileLocation = new String (obj.sshKeyFileLocation);
		}
		// Assigned directly, including null: both requests then refer to the same byte array, so
		// writing into its bytes through one shows in the other.
		this.sshKeyFileContent = obj.sshKeyFileContent;
		if (obj.useSSHKeyPassphrase != null) {
			this.useSSHKeyPassphrase = new Boolean (obj.useSSHKeyPassphrase.booleanValue());
		}
		if (obj.sshKeyFilePassphrase != null) {
			this.sshKeyFilePassphrase = new UserPassword (obj.sshKeyFilePassphrase);
		}
		if (obj.useSSHNCPortNumber != null) {
			this.useSSHNCPortNumber = new Boolean (obj.useSSHNCPortNumber.booleanValue());
		}
		if (obj.sshUserPortNumber != null) {
			this.sshUserPortNumber = new String (obj.sshUserPortNumber);
		}
	}

	/**
	 * With init false this returns null when no list was set, letting a caller skip an absent
	 * field; with init true it behaves like getClients() and may allocate a list.
	 */
	public List<ClientEntity> getClients(boolean init) {
		if (init) return getClients();
		return clients;
	}

	/**
	 * Creates and keeps an empty list on first call, so a caller can write
	 * getClients().add(entity) and the entity becomes part of this request.
	 */
	public List<ClientEntity> getClients() {
		if (clients == null) clients = new ArrayList<ClientEntity>();
		return clients;
	}

	public AddSoftwarePackageRequest setClients(List<ClientEntity> clients) {
		this.clients = clients;
		return this;
	}

	public List<PackageEntity> getPackages(boolean init) {
		if (init) return getPackages();
		return packages;
	}

	public List<PackageEntity> getPackages() {
		if (packages == null) packages = new ArrayList<PackageEntity>();
		return packages;
	}

	public AddSoftwarePackageRequest setPackages(List<PackageEntity> packages) {
		this.packages = packages;
		return this;
	}

	public Boolean getRebootClient(boolean init) {
		if (init) return getRebootClient();
		return rebootClient;
	}

	/**
	 * Example: on a new request getRebootClient(false) is null, getRebootClient() stores and
	 * returns false, and a following getRebootClient(false) now returns false rather than null.
	 */
	public Boolean getRebootClient() {
		if (rebootClient == null) {
			rebootClient = false;
		}
		return rebootClient;
	}

	public AddSoftwarePackageRequest setRebootClient(Boolean rebootClient) {
		this.rebootClient = rebootClient;
		return this;
	}

	public PseudoClientsInfo getClientInfo(boolean init) {
		if (init) return getClientInfo();
		return clientInfo;
	}

	public PseudoClientsInfo getClientInfo() {
		// Allocates an empty PseudoClientsInfo and keeps it, so changes made on the returned
		// object are held by this request.
		if (clientInfo == null) clientInfo = new PseudoClientsInfo();
		return clientInfo;
	}

	public AddSoftwarePackageRequest setClientInfo(PseudoClientsInfo clientInfo) {
		this.clientInfo = clientInfo;
		return this;
	}

	public UserPassword getUserPassword(boolean init) {
		if (init) return getUserPassword();
		return userPassword;
	}

	public UserPassword getUserPassword() {
		if (userPassword == null) userPassword = new UserPassword();
		return userPassword;
	}

	public AddSoftwarePackageRequest setUserPassword(UserPassword userPassword) {
		this.userPassword = userPassword;
		return this;
	}

	public Integer getSshPortNumber(boolean init) {
		if (init) return getSshPortNumber();
		return sshPortNumber;
	}

	/**
	 * An unset port reads as 0 here; use getSshPortNumber(false) before any plain read to see
	 * whether a port was actually given.
	 */
	public Integer getSshPortNumber() {
		if (sshPortNumber == null) {
			sshPortNumber = 0;
		}
		return sshPortNumber;
	}

	public AddSoftwarePackageRequest setSshPortNumber(Integer sshPortNumber) {
		this.sshPortNumber = sshPortNumber;
		return this;
	}

	public String getInstallDirectory(boolean init) {
		if (init) return getInstallDirectory();
		return installDirectory;
	}

	/**
	 * An unset directory reads as the empty string, and that empty string is then stored in the
	 * field.
	 */
	public String getInstallDirectory() {
		if (installDirectory == null) {
			installDirectory = "";
		}
		return installDirectory;
	}

	public AddSoftwarePackageRequest setInstallDirectory(String installDirectory) {
		this.installDirectory = installDirectory;
		return this;
	}

	public String getIndexCacheDirectory(boolean init) {
		if (init) return getIndexCacheDirectory();
		return indexCacheDirectory;
	}

	public String getIndexCacheDirectory() {
		if (indexCacheDirectory == null) {
			indexCacheDirectory = "";
		}
		return indexCacheDirectory;
	}

	public AddSoftwarePackageRequest setIndexCacheDirectory(String indexCacheDirectory) {
		this.indexCacheDirectory = indexCacheDirectory;
		return this;
	}

	public ClientEntity getSoftwareCache(boolean init) {
		if (init) return getSoftwareCache();
		return softwareCache;
	}

	public ClientEntity getSoftwareCache() {
		if (softwareCache == null) softwareCache = new ClientEntity();
		return softwareCache;
	}

	public AddSoftwarePackageRequest setSoftwareCache(ClientEntity softwareCache) {
		this.softwareCache = softwareCache;
		return this;
	}

	public Boolean getNotifyUserOnJobCompletion(boolean init) {
		if (init) return getNotifyUserOnJobCompletion();
		return notifyUserOnJobCompletion;
	}

	public Boolean getNotifyUserOnJobCompletion() {
		if (notifyUserOnJobCompletion == null) {
			notifyUserOnJobCompletion = false;
		}
		return notifyUserOnJobCompletion;
	}

	public AddSoftwarePackageRequest setNotifyUserOnJobCompletion(Boolean notifyUserOnJobCompletion) {
		this.notifyUserOnJobCompletion = notifyUserOnJobCompletion;
		return this;
	}

	public ClientEntity getProxyClient(boolean init) {
		if (init) return getProxyClient();
		return proxyClient;
	}

	public ClientEntity getProxyClient() {
		if (proxyClient == null) proxyClient = new ClientEntity();
		return proxyClient;
	}

	public AddSoftwarePackageRequest setProxyClient(ClientEntity proxyClient) {
		this.proxyClient = proxyClient;
		return this;
	}

	public Boolean getUseSSHKey(boolean init) {
		if (init) return getUseSSHKey();
		return useSSHKey;
	}
	/**
	 * new Boolean(false) is used here where other flags use an autoboxed false. Either way the
	 * stored value equals Boolean.FALSE under equals, but not necessarily under ==.
	 */
	public Boolean getUseSSHKey() {
		if (useSSHKey == null) {
			this.useSSHKey = new Boolean (false);
		}
		return useSSHKey;
	}
	public AddSoftwarePackageRequest setUseSSHKey (Boolean useSSHKey) {
		this.useSSHKey = useSSHKey;
		return this;
	}
	public String getSshKeyFileLocation(boolean init) {
		if (init) return getSshKeyFileLocation();
		return sshKeyFileLocation;
	}
	public String getSshKeyFileLocation() {
		if (sshKeyFileLocation == null) {
			sshKeyFileLocation = "";
		}
		return sshKeyFileLocation;
	}
	public AddSoftwarePackageRequest setSshKeyFileLocation (String sshKeyFileLocation) {
		this.sshKeyFileLocation = sshKeyFileLocation;
		return this;
	}
	/**
	 * Both forms return the stored array as it is, so init has no effect and a null field stays
	 * null.
	 */
	public byte[] getSshKeyFileContent(boolean init) {
		if (init) return getSshKeyFileContent();
		return sshKeyFileContent;
	}
	/**
	 * No default is created for the key bytes, so callers must handle null.
	 */
	public byte[] getSshKeyFileContent() {
		return sshKeyFileContent;
	}
	public AddSoftwarePackageRequest setSshKeyFileContent (byte[] sshKeyFileContent) {
		this.sshKeyFileContent = sshKeyFileContent;
		return this;
	}
	public Boolean getUseSSHKeyPassphrase(boolean init) {
		if (init) return getUseSSHKeyPassphrase();
		return useSSHKeyPassphrase;
	}
	public Boolean getUseSSHKeyPassphrase() {
		if (useSSHKeyPassphrase == null) {
			this.useSSHKeyPassphrase = new Boolean (false);
		}
		return useSSHKeyPassphrase;
	}
	public AddSoftwarePackageRequest setUseSSHKeyPassphrase (Boolean useSSHKeyPassphrase) {
		this.useSSHKeyPassphrase = useSSHKeyPassphrase;
		return this;
	}
	public UserPassword getSshKeyFilePassphrase(boolean init) {
		if (init) return getSshKeyFilePassphrase();
		return sshKeyFilePassphrase;
	}
	/**
	 * Same default pattern as the login credentials: a new empty UserPassword is created on first
	 * read and kept.
	 */
	public UserPassword getSshKeyFilePassphrase() {
		if (sshKeyFilePassphrase == null) {
			sshKeyFilePassphrase = new UserPassword ();
		}
		return sshKeyFilePassphrase;
	}
	public AddSoftwarePackageRequest setSshKeyFilePassphrase (UserPassword sshKeyFilePassphrase) {
		this.sshKeyFilePassphrase = sshKeyFilePassphrase;
		return this;
	}
	public Boolean getUseSSHNCPortNumber(boolean init) {
		if (init) return getUseSSHNCPortNumber();
		return useSSHNCPortNumber;
	}
	public Boolean getUseSSHNCPortNumber() {
		if (useSSHNCPortNumber == null) {
			this.useSSHNCPortNumber = new Boolean (false);
		}
		return useSSHNCPortNumber;
	}
	public AddSoftwarePackageRequest setUseSSHNCPortNumber (Boolean useSSHNCPortNumber) {
		this.useSSHNCPortNumber = useSSHNCPortNumber;
		return this;
	}
	public String getSshUserPortNumber(boolean init) {
		if (init) return getSshUserPortNumber();
		return sshUserPortNumber;
	}
	/**
	 * String port that reads as the empty string when unset; it is held separately from the
	 * numeric sshPortNumber.
	 */
	public String getSshUserPortNumber() {
		if (sshUserPortNumber == null) {
			sshUserPortNumber = "";
		}
		return sshUserPortNumber;
	}
	public AddSoftwarePackageRequest setSshUserPortNumber (String sshUserPortNumber) {
		this.sshUserPortNumber = sshUserPortNumber;
		return this;
	}

	/**
	 * Lazily creates the list, which addMetaInfo relies on to append without a null check.
	 */
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) return getMetaInfo();
		return metaInfo;
	}

	public AddSoftwarePackageRequest setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appends without checking for an existing entry of the same name, so duplicates are kept in
	 * insertion order; a null nv is added to the list as is.
	 */
	public AddSoftwarePackageRequest addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	/**
	 * Builds a NameValue through its chained setters and appends it through the method above,
	 * returning this request for further chaining.
	 */
	public AddSoftwarePackageRequest addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Builds a fresh list on every call naming the eighteen fields in declaration order; metaInfo
	 * is not included, and the strings match the Fields constants.
	 */
	public static List<String> getAllFields () {
		ArrayList<String> list = new ArrayList<String>();
		list.add ("clients");
		list.add ("packages");
		list.add ("rebootClient");
		list.add ("clientInfo");
		list.add ("userPassword");
		list.add ("sshPortNumber");
		list.add ("installDirectory");
		list.add ("indexCacheDirectory");
		list.add ("softwareCache");
		list.add ("notifyUserOnJobCompletion");
		list.add ("proxyClient");
		list.add ("useSSHKey");
		list.add ("sshKeyFileLocation");
		list.add ("sshKeyFileContent");
		list.add ("useSSHKeyPassphrase");
		list.add ("sshKeyFilePassphrase");
		list.add ("useSSHNCPortNumber");
		list.add ("sshUserPortNumber");
		return list;
	}

	/**
	 * Constant names for the same fields, so callers can refer to a field without typing the
	 * string. Renaming a field means updating this interface, getAllFields and the accessors
	 * together.
	 */
	public interface Fields {

		String CLIENTS = "clients";
		String PACKAGES = "packages";
		String REBOOT_CLIENT = "rebootClient";
		String CLIENT_INFO = "clientInfo";
		String USER_PASSWORD = "userPassword";
		String SSH_PORT_NUMBER = "sshPortNumber";
		String INSTALL_DIRECTORY = "installDirectory";
		String INDEX_CACHE_DIRECTORY = "indexCacheDirectory";
		String SOFTWARE_CACHE = "softwareCache";
		String NOTIFY_USER_ON_JOB_COMPLETION = "notifyUserOnJobCompletion";
		String PROXY_CLIENT = "proxyClient";
		String USE_SSHKEY = "useSSHKey";
		String SSH_KEY_FILE_LOCATION = "sshKeyFileLocation";
		String SSH_KEY_FILE_CONTENT = "sshKeyFileContent";
		String USE_SSHKEY_PASSPHRASE = "useSSHKeyPassphrase";
		String SSH_KEY_FILE_PASSPHRASE = "sshKeyFilePassphrase";
		String USE_SSHNCPORT_NUMBER = "useSSHNCPortNumber";
		String SSH_USER_PORT_NUMBER = "sshUserPortNumber";
	}

}
