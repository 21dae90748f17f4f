/*
 * Carries the settings of one client install request as a serializable, mutable bean in which
 * every field starts as null to mean unset. Each property has three accessors sharing one field:
 * the no-argument getter creates a default value, stores it and returns it; the getter taking a
 * flag does that only when the flag is true and otherwise returns the raw field; the setter stores
 * the given reference and returns this so calls can be chained. The copy constructor builds an
 * independent deep copy, and getAllFields and Fields expose the property names as strings.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.App.CreatePseudoClientRequest;
import telnerex.msgs.web.CVInstallManager.DB2;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PackageEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientInstallRequest implements Serializable {
	/**
	 * Name/value pairs added through addMetaInfo, created on first use like the other fields.
	 */
	protected List<NameValue> metaInfo;
	/**
	 * All remaining fields use null for unset; the boxed types let a caller tell an unset
	 * rebootClient or sshPort apart from false or 0, but only while reading through the flagged
	 * getter with false.
	 */
	protected CreatePseudoClientRequest createPseudoClientRequest = null;
	protected List<PackageEntity> packages = null;
	protected List<GenericEntity> entities = null;
	protected UserPassword clientAuthForJob = null;
	protected Boolean rebootClient = null;
	protected String unixGroup = null;
	protected Integer sshPort = null;
	protected DB2 db2 = null;
	protected String installDirectory = null;
	protected String indexCacheDirectory = null;
	protected ClientEntity softwareCache = null;
	protected ClientEntity proxyClient = null;
	protected ClientInstallOption clientInstallOption = null;

	/**
	 * Leaves every field null, so nothing is allocated until a getter or setter is called.
	 */
	public ClientInstallRequest() {
	}

	/**
	 * Builds a deep copy: each non-null field of obj is rebuilt through its own type's copy
	 * constructor, so changing the copy never alters obj, and a null obj gives a request with
	 * every field unset.
	 */
	public ClientInstallRequest(ClientInstallRequest obj) {
		if (obj == null) {
			return;
		}
		if (obj.createPseudoClientRequest != null) {
			this.createPseudoClientRequest = new CreatePseudoClientRequest(obj.createPseudoClientRequest);
		}
		if (obj.packages != null) {
			// Calling the getter is harmless because the field was just checked non-null, so it
			// returns the existing list instead of creating one on obj; the new list is sized to
			// match and each element is copied, so the two requests share no elements.
			this.packages = new ArrayList<PackageEntity>(obj.getPackages().size());
			for(PackageEntity listObj : obj.getPackages()) {
				this.packages.add(new PackageEntity(listObj));
			}
		}
		if (obj.entities != null) {
			this.entities = new ArrayList<GenericEntity>(obj.getEntities().size());
			for(GenericEntity listObj : obj.getEntities()) {
				this.entities.add(new GenericEntity(listObj));
			}
		}
		if (obj.clientAuthForJob != null) {
			this.clientAuthForJob = new UserPassword(obj.clientAuthForJob);
		}
		if (obj.rebootClient != null) {
			// Wrapper and String values are recreated as new objects holding the same value; a
			// null field stays null rather than taking the getter default.
			this.rebootClient = new Boolean(obj.rebootClient);
		}
		if (obj.unixGroup != null) {
			this.unixGroup = new String(obj.unixGroup);
		}
		if (obj.sshPort != null) {
			this.sshPort = new Integer(obj.sshPort);
		}
		if (obj.db2 != null) {
			this.db2 = new DB2(obj.db2);
		}
		if (obj.installDirectory != null) {
			this.installDirectory = new String(obj.installDirectory);
		}
		if (obj.indexCacheDirectory != null) {
			this.indexCacheDirectory = new String(obj.indexCacheDirectory);
		}
		if (obj.softwareCache != null) {
			this.softwareCache = new ClientEntity(obj.softwareCache);
		}
		if (obj.proxyClient != null) {
			this.proxyClient = new ClientEntity(obj.proxyClient);
		}
		if (obj.clientInstallOption != null) {
			this.clientInstallOption = new ClientInstallOption(obj.clientInstallOption);
		}
	}

	/**
	 * With init false this returns the field as is, possibly null, with no side effect; with init
	 * true it acts exactly like the no-argument getter and may store a new empty request.
	 */
	public CreatePseudoClientRequest getCreatePseudoClientRequest(boolean init) {
		if (init) {
			return getCreatePseudoClientRequest();
		}
		return createPseudoClientRequest;
	}

	/**
	 * Lazily creates an empty request and keeps it, so later calls and
	 * getCreatePseudoClientRequest(false) return that same object, and changes made to it change
	 * this request.
	 */
	public CreatePseudoClientRequest getCreatePseudoClientRequest() {
		if (this.createPseudoClientRequest == null) {
			this.createPseudoClientRequest = new CreatePseudoClientRequest();
		}
		return this.createPseudoClientRequest;
	}

	/**
	 * Stores the given reference without copying it; passing null returns the property to unset.
	 */
	public ClientInstallRequest setCreatePseudoClientRequest(CreatePseudoClientRequest createPseudoClientRequest) {
		this.createPseudoClientRequest = createPseudoClientRequest;
		return this;
	}

	public List<PackageEntity> getPackages(boolean init) {
		if (init) {
			return getPackages();
		}
		return packages;
	}

	public List<PackageEntity> getPackages() {
		if (this.packages == null) {
			this.packages = new ArrayList<PackageEntity>();
		}
		return this.packages;
	}

	/**
	 * The caller's list is kept as is, so later changes to that list show through this request.
	 */
	public ClientInstallRequest setPackages(List<PackageEntity> packages) {
		this.packages = packages;
		return this;
	}

	public List<GenericEntity> getEntities(boolean init) {
		if (init) {
			return getEntities();
		}
		return entities;
	}

	public List<GenericEntity> getEntities() {
		if (this.entities == null) {
			this.entities = new ArrayList<GenericEntity>();
		}
		return this.entities;
	}

	public ClientInstallRequest setEntities(List<GenericEntity> entities) {
		this.entities = entities;
		return this;
	}

	public UserPassword getClientAuthForJob(boolean init) {
		if (init) {
			return getClientAuthForJob();
		}
		return clientAuthForJob;
	}

	public UserPassword getClientAuthForJob() {
		if (this.clientAuthForJob == null) {
			this.clientAuthForJob = new UserPassword();
		}
		return this.clientAuthForJob;
	}

	public ClientInstallRequest setClientAuthForJob(UserPassword clientAuthForJob) {
		this.clientAuthForJob = clientAuthForJob;
		return this;
	}

	public Boolean getRebootClient(boolean init) {
		if (init) {
			return getRebootClient();
		}
		return rebootClient;
	}

	public Boolean getRebootClient() {
		// Unset defaults to false and the default is written into the field: on a fresh request
		// getRebootClient(false) is null, getRebootClient() is false, and from then on
		// getRebootClient(false) is false too.
		if (this.rebootClient == null) {
			this.rebootClient = Boolean.valueOf(false);
		}
		return this.rebootClient;
	}

	public ClientInstallRequest setRebootClient(Boolean rebootClient) {
		this.rebootClient = rebootClient;
		return this;
	}

	public String getUnixGroup(boolean init) {
		if (init) {
			return getUnixGroup();
		}
		return unixGroup;
	}

	public String getUnixGroup() {
		// An unset group reads as an empty string, which is then stored in the field.
		if (this.unixGroup == null) {
			this.unixGroup = "";
		}
		return this.unixGroup;
	}

	public ClientInstallRequest setUnixGroup(String unixGroup) {
		this.unixGroup = unixGroup;
		return this;
	}

	public Integer getSshPort(boolean init) {
		if (init) {
			return getSshPort();
		}
		return sshPort;
	}

	public Integer getSshPort() {
		// Unset port defaults to 0 and is stored, so after this call the port can no longer be
		// seen as unset; use getSshPort(false) to test for null first.
		if (this.sshPort == null) {
			this.sshPort = Integer.valueOf(0);
		}
		return this.sshPort;
	}

	public ClientInstallRequest setSshPort(Integer sshPort) {
		this.sshPort = sshPort;
		return this;
	}

	public DB2 getDb2(boolean init) {
		if (init) {
			return getDb2();
		}
		return db2;
	}

	public DB2 getDb2() {
		if (this.db2 == null) {
			this.db2 = new DB2();
		}
		return this.db2;
	}

	public ClientInstallRequest setDb2(DB2 db2) {
		this.db2 = db2;
		return this;
	}

	public String getInstallDirectory(boolean init) {
		if (init) {
			return getInstallDirectory();
		}
		return installDirectory;
	}

	public String getInstallDirectory() {
		if (this.installDirectory == null) {
			this.installDirectory = "";
		}
		return this.installDirectory;
	}

	public ClientInstallRequest setInstallDirectory(String installDirectory) {
		this.installDirectory = installDirectory;
		return this;
	}

	public String getIndexCacheDirectory(boolean init) {
		if (init) {
			return getIndexCacheDirectory();
		}
		return indexCacheDirectory;
	}

	public String getIndexCacheDirectory() {
		if (this.indexCacheDirectory == null) {
			this.indexCacheDirectory = "";
		}
		return this.indexCacheDirectory;
	}

	public ClientInstallRequest setIndexCacheDirectory(String indexCacheDirectory) {
		this.indexCacheDirectory = indexCacheDirectory;
		return this;
	}

	public ClientEntity getSoftwareCache(boolean init) {
		if (init) {
			return getSoftwareCache();
		}
		return softwareCache;
	}

	public ClientEntity getSoftwareCache() {
		if (this.softwareCache == null) {
			this.softwareCache = new ClientEntity();
		}
		return this.softwareCache;
	}

	public ClientInstallRequest setSoftwareCache(ClientEntity softwareCache) {
		this.softwareCache = softwareCache;
		return this;
	}

	public ClientEntity getProxyClient(boolean init) {
		if (init) {
			return getProxyClient();
		}
		return proxyClient;
	}

	public ClientEntity getProxyClient() {
		if (this.proxyClient == null) {
			this.proxyClient = new ClientEntity();
		}
		return this.proxyClient;
	}

	public ClientInstallRequest setProxyClient(ClientEntity proxyClient) {
		this.proxyClient = proxyClient;
		return this;
	}

	public ClientInstallOption getClientInstallOption(boolean init) {
		if (init) {
			return getClientInstallOption();
		}
		return clientInstallOption;
	}

	public ClientInstallOption getClientInstallOption() {
		if (this.clientInstallOption == null) {
			this.clientInstallOption = new ClientInstallOption();
		}
		return this.clientInstallOption;
	}

	public ClientInstallRequest setClientInstallOption(ClientInstallOption clientInstallOption) {
		this.clientInstallOption = clientInstallOption;
		return this;
	}

	/**
	 * Creates the metadata list on first call and returns the live list, so adding to the result
	 * adds to this request.
	 */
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


	public ClientInstallRequest setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appends to the list, creating it first if needed; duplicates and null entries are accepted
	 * as given and kept in insertion order.
	 */
	public ClientInstallRequest addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Wraps the name and value in a new NameValue and delegates to the single-argument form, so
	 * the same list creation and ordering apply.
	 */
	public ClientInstallRequest addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}	public static List<String> getAllFields() {
		// Builds a new list on every call, in field declaration order, so a caller may modify it
		// without affecting other callers.
		ArrayList<String> list = new ArrayList<String>();
		list.add("createPseudoClientRequest");
		list.add("packages");
		list.add("entities");
		list.add("clientAuthForJob");
		list.add("rebootClient");
		list.add("unixGroup");
		list.add("sshPort");
		list.add("db2");
		list.add("installDirectory");
		list.add("indexCacheDirectory");
		list.add("softwareCache");
		list.add("proxyClient");
		list.add("clientInstallOption");

		return list;
	}

	/**
	 * Each constant equals the field name of its property, giving callers a compile-time name
	 * instead of a repeated literal.
	 */
	public static abstract interface Fields {
		public static final String CREATE_PSEUDO_CLIENT_REQUEST = "createPseudoClientRequest";
		public static final String PACKAGES = "packages";
		public static final String ENTITIES = "entities";
		public static final String CLIENT_AUTH_FOR_JOB = "clientAuthForJob";
		public static final String REBOOT_CLIENT = "rebootClient";
		public static final String UNIX_GROUP = "unixGroup";
		public static final String SSH_PORT = "sshPort";
		public static final String DB2 = "db2";
		public static final String INSTALL_DIRECTORY = "installDirectory";
		public static final String INDEX_CACHE_DIRECTORY = "indexCacheDirectory";
		public static final String SOFTWARE_CACHE = "softwareCache";
		public static final String PROXY_CLIENT = "proxyClient";
		public static final String CLIENT_INSTALL_OPTION = "clientInstallOption";

	}
}
