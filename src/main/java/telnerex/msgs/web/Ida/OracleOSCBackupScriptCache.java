/*
 * Holds the inputs cached for an Oracle backup script: the command line, the RMAN script text, the
 * oracleHome and tnsAdmin paths, connect and catalog credentials, the wallet flag, per-instance
 * connect parameters, dgPolicy, instance and database names, and a metaInfo name/value list. Every
 * field starts as null. The no-argument getters replace null with a default and store it: "" for
 * Strings, false for walletAuthentication, 0 for dgPolicy, and an empty ArrayList for lists.
 * getX(false) returns the raw field instead. Setters keep the given reference and return this, so
 * calls chain. The copy constructor and getAllFields cover the fourteen keys in Fields.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Sensitive;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OracleOSCBackupScriptCache implements Serializable{
	
	/**
	 * Key strings, in the order getAllFields returns them.
	 */
	public static interface Fields {
		public static final String COMMAND_LINE  = "commandLine";
		public static final String RMAN_SCRIPT  = "rmanScript";
		public static final String ORACLE_HOME  = "oracleHome";
		public static final String TNS_ADMIN  = "tnsAdmin";
		public static final String CONNECT_NAME  = "connectName";
		public static final String CONNECT_PASSWORD  = "connectPassword";
		public static final String WALLET_AUTHENTICATION  = "walletAuthentication";
		public static final String CATALOG_USER  = "catalogUser";
		public static final String CATALOG_PASSWORD  = "catalogPassword";
		public static final String CATALOG_SERVICE  = "catalogService";
		public static final String INSTANCE_PARAMETER_LIST  = "instanceParameterList";
		public static final String DG_POLICY  = "dgPolicy";
		public static final String INSTANCE_NAME  = "instanceName";
		public static final String DB_NAME  = "dbName";
	}
	
	protected String commandLine = null;
	
	protected String rmanScript = null;
	
	protected String oracleHome = null;
	
	protected String tnsAdmin = null;
	
	protected String connectName = null;
	/**
	 * getConnectPassword() stores and returns "" when the password is unset, so through that
	 * getter an empty password and a missing one look the same. getConnectPassword(false) still
	 * tells them apart by returning null.
	 */
	@Sensitive
	protected String connectPassword = null;
	
	protected Boolean walletAuthentication = null;
	
	protected String catalogUser = null;
	/**
	 * As with connectPassword, getCatalogPassword() turns an unset value into a stored "", while
	 * getCatalogPassword(false) returns null until a value is set.
	 */
	@Sensitive
	protected String catalogPassword = null;
	
	protected String catalogService = null;
	
	/**
	 * When this object is copied, each element is rebuilt through its own copy constructor, so the
	 * copy holds its own list and its own elements.
	 */
	protected List<OracleInstanceSpecificConnectParameters> instanceParameterList = null;
	
	protected Integer dgPolicy = null;
	
	protected String instanceName = null;
	
	protected String dbName = null;
	
	protected List<NameValue> metaInfo;
	
	/** 
	 *Constructor for OracleOSCBackupScriptCache objects
	*/
	public OracleOSCBackupScriptCache() {
	}
	/**
	 * Copies each non-null field of obj: Strings and boxed values get new instances, and each
	 * instance parameter entry is rebuilt with OracleInstanceSpecificConnectParameters' copy
	 * constructor. Fields that are null in obj stay null in the copy, and a null obj yields an
	 * object with every field null.
	 */
	public OracleOSCBackupScriptCache(OracleOSCBackupScriptCache obj) {
		if (obj == null)
			return;
		if (obj.commandLine != null)
			commandLine =  new String(obj.commandLine);
		if (obj.rmanScript != null)
			rmanScript =  new String(obj.rmanScript);
		if (obj.oracleHome != null)
			oracleHome =  new String(obj.oracleHome);
		if (obj.tnsAdmin != null)
			tnsAdmin =  new String(obj.tnsAdmin);
		if (obj.connectName != null)
			connectName =  new String(obj.connectName);
		if (obj.connectPassword != null)
			connectPassword =  new String(obj.connectPassword);
		if (obj.walletAuthentication != null)
			walletAuthentication =  new Boolean(obj.walletAuthentication);
		if (obj.catalogUser != null)
			catalogUser =  new String(obj.catalogUser);
		if (obj.catalogPassword != null)
			catalogPassword =  new String(obj.catalogPassword);
		if (obj.catalogService != null)
			catalogService =  new String(obj.catalogService);
		if (obj.instanceParameterList != null) {
			// obj.instanceParameterList is non-null here, so the getter on obj returns the
			// existing list rather than creating one, and the capacity matches its size.
			instanceParameterList =  new ArrayList<OracleInstanceSpecificConnectParameters>(obj.getInstanceParameterList().size());
			for (OracleInstanceSpecificConnectParameters listObj : obj.getInstanceParameterList()) {
				instanceParameterList.add(new OracleInstanceSpecificConnectParameters(listObj));
			}
		}
		if (obj.dgPolicy != null)
			dgPolicy =  new Integer(obj.dgPolicy);
		if (obj.instanceName != null)
			instanceName =  new String(obj.instanceName);
		if (obj.dbName != null)
			dbName =  new String(obj.dbName);
		
	}

	
	public String getCommandLine(boolean init) {
		if (init) {
			return getCommandLine();
		} 
		return commandLine;
	}

	
	/**
	 * Like the other String getters here, an unset value becomes "" and stays stored. After the
	 * first read, only setCommandLine(null) makes getCommandLine(false) return null again.
	 */
	public String getCommandLine() {
		if (commandLine == null)
			commandLine = "";
		return commandLine;
	}

	
	public OracleOSCBackupScriptCache setCommandLine(String commandLine) {
		this.commandLine = commandLine;
		return this;
	}

	
	public String getRmanScript(boolean init) {
		if (init) {
			return getRmanScript();
		} 
		return rmanScript;
	}

	
	public String getRmanScript() {
		if (rmanScript == null)
			rmanScript = "";
		return rmanScript;
	}

	
	public OracleOSCBackupScriptCache setRmanScript(String rmanScript) {
		this.rmanScript = rmanScript;
		return this;
	}

	
	public String getOracleHome(boolean init) {
		if (init) {
			return getOracleHome();
		} 
		return oracleHome;
	}

	
	public String getOracleHome() {
		if (oracleHome == null)
			oracleHome = "";
		return oracleHome;
	}

	
	public OracleOSCBackupScriptCache setOracleHome(String oracleHome) {
		this.oracleHome = oracleHome;
		return this;
	}

	
	public String getTnsAdmin(boolean init) {
		if (init) {
			return getTnsAdmin();
		} 
		return tnsAdmin;
	}

	
	public String getTnsAdmin() {
		if (tnsAdmin == null)
			tnsAdmin = "";
		return tnsAdmin;
	}

	
	public OracleOSCBackupScriptCache setTnsAdmin(String tnsAdmin) {
		this.tnsAdmin = tnsAdmin;
		return this;
	}

	
	public String getConnectName(boolean init) {
		if (init) {
			return getConnectName();
		} 
		return connectName;
	}

	
	public String getConnectName() {
		if (connectName == null)
			connectName = "";
		return connectName;
	}

	
	public OracleOSCBackupScriptCache setConnectName(String connectName) {
		this.connectName = connectName;
		return this;
	}

	
	public String getConnectPassword(boolean init) {
		if (init) {
			return getConnectPassword();
		} 
		return connectPassword;
	}

	
	public String getConnectPassword() {
		if (connectPassword == null)
			connectPassword = "";
		return connectPassword;
	}

	
	public OracleOSCBackupScriptCache setConnectPassword(String connectPassword) {
		this.connectPassword = connectPassword;
		return this;
	}

	
	public Boolean getWalletAuthentication(boolean init) {
		if (init) {
			return getWalletAuthentication();
		} 
		return walletAuthentication;
	}

	
	/**
	 * An unset flag reads as false, and false is stored. After that,
	 * getWalletAuthentication(false) returns false instead of null until
	 * setWalletAuthentication(null) clears it.
	 */
	public Boolean getWalletAuthentication() {
		if (walletAuthentication == null)
			walletAuthentication = false;
		return walletAuthentication;
	}

	
	public OracleOSCBackupScriptCache setWalletAuthentication(Boolean walletAuthentication) {
		this.walletAuthentication = walletAuthentication;
		return this;
	}

	
	public String getCatalogUser(boolean init) {
		if (init) {
			return getCatalogUser();
		} 
		return catalogUser;
	}

	
	public String getCatalogUser() {
		if (catalogUser == null)
			catalogUser = "";
		return catalogUser;
	}

	
	public OracleOSCBackupScriptCache setCatalogUser(String catalogUser) {
		this.catalogUser = catalogUser;
		return this;
	}

	
	public String getCatalogPassword(boolean init) {
		if (init) {
			return getCatalogPassword();
		} 
		return catalogPassword;
	}

	
	public String getCatalogPassword() {
		if (catalogPassword == null)
			catalogPassword = "";
		return catalogPassword;
	}

	
	public OracleOSCBackupScriptCache setCatalogPassword(String catalogPassword) {
		this.catalogPassword = catalogPassword;
		return this;
	}

	
	public String getCatalogService(boolean init) {
		if (init) {
			return getCatalogService();
		} 
		return catalogService;
	}

	
	public String getCatalogService() {
		if (catalogService == null)
			catalogService = "";
		return catalogService;
	}

	
	public OracleOSCBackupScriptCache setCatalogService(String catalogService) {
		this.catalogService = catalogService;
		return this;
	}

	
	public List<OracleInstanceSpecificConnectParameters> getInstanceParameterList(boolean init) {
		if (init) {
			return getInstanceParameterList();
		} 
		return instanceParameterList;
	}

	
	/**
	 * Returns the live field, creating and storing an empty list on first use, so entries a caller
	 * adds go straight into this object.
	 */
	public List<OracleInstanceSpecificConnectParameters> getInstanceParameterList() {
		if (instanceParameterList == null)
			instanceParameterList = new ArrayList<OracleInstanceSpecificConnectParameters>();
		return instanceParameterList;
	}

	
	/**
	 * Keeps the caller's list without copying it, so changes made through either reference are
	 * shared. Passing null resets the field, and the next no-argument read creates a fresh empty
	 * list.
	 */
	public OracleOSCBackupScriptCache setInstanceParameterList(List<OracleInstanceSpecificConnectParameters> instanceParameterList) {
		this.instanceParameterList = instanceParameterList;
		return this;
	}

	
	public Integer getDgPolicy(boolean init) {
		if (init) {
			return getDgPolicy();
		} 
		return dgPolicy;
	}

	
	/**
	 * Example: on a new object getDgPolicy(false) returns null; getDgPolicy() then stores and
	 * returns 0, and a second getDgPolicy(false) returns 0.
	 */
	public Integer getDgPolicy() {
		if (dgPolicy == null)
			dgPolicy = 0;
		return dgPolicy;
	}

	
	public OracleOSCBackupScriptCache setDgPolicy(Integer dgPolicy) {
		this.dgPolicy = dgPolicy;
		return this;
	}

	
	public String getInstanceName(boolean init) {
		if (init) {
			return getInstanceName();
		} 
		return instanceName;
	}

	
	public String getInstanceName() {
		if (instanceName == null)
			instanceName = "";
		return instanceName;
	}

	
	public OracleOSCBackupScriptCache setInstanceName(String instanceName) {
		this.instanceName = instanceName;
		return this;
	}

	
	public String getDbName(boolean init) {
		if (init) {
			return getDbName();
		} 
		return dbName;
	}

	
	public String getDbName() {
		if (dbName == null)
			dbName = "";
		return dbName;
	}

	
	public OracleOSCBackupScriptCache setDbName(String dbName) {
		this.dbName = dbName;
		return this;
	}

	
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null)
			metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}

	
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		} 
		return metaInfo;
	}

	
	public OracleOSCBackupScriptCache setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	
	/**
	 * Creates the metaInfo list on first use through getMetaInfo and appends nv to it. If
	 * setMetaInfo stored a caller's list, that same list receives the entry.
	 */
	public OracleOSCBackupScriptCache addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	
	/**
	 * Wraps name and val in a new NameValue and appends it. Repeated names are kept as separate
	 * entries because the list is only appended to.
	 */
	public OracleOSCBackupScriptCache addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Returns a new list of the fourteen keys on every call, so callers may change it freely.
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<>();
		list.add(Fields.COMMAND_LINE);
		list.add(Fields.RMAN_SCRIPT);
		list.add(Fields.ORACLE_HOME);
		list.add(Fields.TNS_ADMIN);
		list.add(Fields.CONNECT_NAME);
		list.add(Fields.CONNECT_PASSWORD);
		list.add(Fields.WALLET_AUTHENTICATION);
		list.add(Fields.CATALOG_USER);
		list.add(Fields.CATALOG_PASSWORD);
		list.add(Fields.CATALOG_SERVICE);
		list.add(Fields.INSTANCE_PARAMETER_LIST);
		list.add(Fields.DG_POLICY);
		list.add(Fields.INSTANCE_NAME);
		list.add(Fields.DB_NAME);
		return list;
	}

}
