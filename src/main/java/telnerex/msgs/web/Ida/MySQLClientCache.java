/*
 * Holds one database client's settings as a serializable bean in which every field stays null
 * until a caller sets it or reads it through a defaulting getter. Each field has three accessors
 * that work together. The no-argument getter writes a default (0, "" or false) into a null field
 * and returns it. The getter taking init returns the raw field when init is false and delegates to
 * the defaulting getter when it is true. The setter returns this so calls can chain. The copy
 * constructor duplicates the scalar fields, addMetaInfo feeds a lazily created list of name/value
 * pairs, and getAllFields with the nested Fields constants gives the field names as strings.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No method here is synchronized, and even the read-only-looking getters write defaults into
 * fields, so an instance shared across threads needs outside locking.
 */
public class MySQLClientCache implements Serializable
{
	/**
	 * lastBackupLogNumber: Last Backup log number
	 */
	protected java.lang.Integer	lastBackupLogNumber;
	
		/**
	 * unixUser: Unix User Environment
	 */
	protected java.lang.String	unixUser;
	
		/**
	 * saUser: User Name
	 */
	protected java.lang.String	saUser;
	
		/**
	 * mySqlVersion: MySql Version
	 */
	protected java.lang.String	mySqlVersion;
	
		/**
	 * saPasswd: User Password
	 */
	protected java.lang.String	saPasswd;
	
		/**
	 * ntUser: Windows NT Environment
	 */
	protected java.lang.String	ntUser;
	
		/**
	 * ntPasswd: Windows NT Env Password
	 */
	protected java.lang.String	ntPasswd;
	
		/**
	 * socketName: Socket Name
	 */
	protected java.lang.String	socketName;
	
		/**
	 * binaryPath: Binary Path
	 */
	protected java.lang.String	binaryPath;
	
		/**
	 * datafilePath: Data File Path 
	 */
	protected java.lang.String	datafilePath;
	
		/**
	 * configFile: Config File Path
	 */
	protected java.lang.String	configFile;
	
		/**
	 * sslEnabled: SSL Mode Enabled
	 */
	protected java.lang.Boolean	sslEnabled;
	
		/**
	 * sslCaPath: SSL CA Path
	 */
	protected java.lang.String	sslCaPath;
	
		/**
	 * sslKey: SSL KEY Path
	 */
	protected java.lang.String	sslKey;
	
		/**
	 * sslCert: SSL Cert Path
	 */
	protected java.lang.String	sslCert;
	
		/**
	 * mySqlBinLog: View MySql Binary Logs
	 */
	protected java.lang.Boolean	mySqlBinLog;
	
		/**
	 * mebEnabled: MEB Enabled
	 */
	protected java.lang.Boolean	mebEnabled;
	
		/**
	 * autoDiscoveryEnabled: Auto Discovery Enabled
	 */
	protected java.lang.Integer	autoDiscoveryEnabled;
	
		/**
	 * metaInfo: meta information to support backward compatibility
	 */
	protected List<NameValue>	metaInfo;
	

	/**
	 * Every field starts null, so until a setter or a defaulting getter runs, each getX(false)
	 * returns null.
	 */
	public MySQLClientCache()
	{
	}
	
	/**
	 * Builds an independent object field by field from the source, keeping nulls as nulls rather
	 * than replacing them with getter defaults.
	 */
	public MySQLClientCache (MySQLClientCache obj) {

		// A null source returns early instead of throwing, giving the same all-null state as the
		// no-argument constructor.
		if (obj == null)
			return;
		// Wrappers and strings are re-created from their values, so a source with
		// lastBackupLogNumber 7 and unixUser null yields a copy with 7 and null, not 7 and "".
		lastBackupLogNumber = (obj.lastBackupLogNumber==null) ? null : new java.lang.Integer(obj.lastBackupLogNumber.intValue());
		unixUser = (obj.unixUser==null) ? null : new String(obj.unixUser);
		saUser = (obj.saUser==null) ? null : new String(obj.saUser);
		mySqlVersion = (obj.mySqlVersion==null) ? null : new String(obj.mySqlVersion);
		saPasswd = (obj.saPasswd==null) ? null : new String(obj.saPasswd);
		ntUser = (obj.ntUser==null) ? null : new String(obj.ntUser);
		ntPasswd = (obj.ntPasswd==null) ? null : new String(obj.ntPasswd);
		socketName = (obj.socketName==null) ? null : new String(obj.socketName);
		binaryPath = (obj.binaryPath==null) ? null : new String(obj.binaryPath);
		datafilePath = (obj.datafilePath==null) ? null : new String(obj.datafilePath);
		configFile = (obj.configFile==null) ? null : new String(obj.configFile);
		sslEnabled = (obj.sslEnabled==null) ? null : new java.lang.Boolean(obj.sslEnabled.booleanValue());
		sslCaPath = (obj.sslCaPath==null) ? null : new String(obj.sslCaPath);
		sslKey = (obj.sslKey==null) ? null : new String(obj.sslKey);
		sslCert = (obj.sslCert==null) ? null : new String(obj.sslCert);
		mySqlBinLog = (obj.mySqlBinLog==null) ? null : new java.lang.Boolean(obj.mySqlBinLog.booleanValue());
		mebEnabled = (obj.mebEnabled==null) ? null : new java.lang.Boolean(obj.mebEnabled.booleanValue());
		// This is the last field copied, and metaInfo is left null, so the copy has no meta
		// entries until addMetaInfo or setMetaInfo is called on it.
		autoDiscoveryEnabled = (obj.autoDiscoveryEnabled==null) ? null : new java.lang.Integer(obj.autoDiscoveryEnabled.intValue());
	}

	/**
	 * lastBackupLogNumber: Last Backup log number
	 * @return java.lang.Integer
	 */
	public java.lang.Integer getLastBackupLogNumber(boolean init)
	{
		// With init true the read goes through the defaulting getter, which stores 0 into a null
		// field. With false the raw value, possibly null, comes back and the object is not
		// changed.
		if(init){
			return getLastBackupLogNumber( );
		}
		return lastBackupLogNumber;
	}

	/**
	 * lastBackupLogNumber: Last Backup log number
	 * default value: 0
	 */

	public java.lang.Integer getLastBackupLogNumber()
	{
			// The default is written into the field, not just returned. After one call on a fresh
			// object lastBackupLogNumber holds 0, and getLastBackupLogNumber(false) also returns 0
			// instead of null.
			if (lastBackupLogNumber ==null)
				lastBackupLogNumber=
					0;
		return lastBackupLogNumber;
	}

	/**
	 * lastBackupLogNumber: Last Backup log number
	 */

	public MySQLClientCache setLastBackupLogNumber(final java.lang.Integer lastBackupLogNumber)
	{
		// Null is accepted and puts the field back into its unset state, so the next defaulting
		// read stores 0 again. Returning this allows chains such as new
		// MySQLClientCache().setUnixUser(a).setSaUser(b).
		this.lastBackupLogNumber = lastBackupLogNumber;
		return this;
	}



	/**
	 * unixUser: Unix User Environment
	 * @return java.lang.String
	 */
	public java.lang.String getUnixUser(boolean init)
	{
		// Same rule as the other init getters: true stores and returns "" for a null field, and
		// false returns the field untouched.
		if(init){
			return getUnixUser( );
		}
		return unixUser;
	}

	/**
	 * unixUser: Unix User Environment
	 * default value: ""
	 */

	public java.lang.String getUnixUser()
	{
			// Once this runs, a never-set unixUser and one explicitly set to "" hold the same
			// value, so the difference between them can no longer be read.
			if (unixUser ==null)
				unixUser=
					"";
		return unixUser;
	}

	/**
	 * unixUser: Unix User Environment
	 */

	public MySQLClientCache setUnixUser(final java.lang.String unixUser)
	{
		this.unixUser = unixUser;
		return this;
	}



	/**
	 * saUser: User Name
	 * @return java.lang.String
	 */
	public java.lang.String getSaUser(boolean init)
	{
		if(init){
			return getSaUser( );
		}
		return saUser;
	}

	/**
	 * saUser: User Name
	 * default value: ""
	 */

	public java.lang.String getSaUser()
	{
			// Defaults to "" like every other string field here, and the empty string is stored so
			// later raw reads see it too.
			if (saUser ==null)
				saUser=
					"";
		return saUser;
	}

	/**
	 * saUser: User Name
	 */

	public MySQLClientCache setSaUser(final java.lang.String saUser)
	{
		this.saUser = saUser;
		return this;
	}



	/**
	 * mySqlVersion: MySql Version
	 * @return java.lang.String
	 */
	public java.lang.String getMySqlVersion(boolean init)
	{
		if(init){
			return getMySqlVersion( );
		}
		return mySqlVersion;
	}

	/**
	 * mySqlVersion: MySql Version
	 * default value: ""
	 */

	public java.lang.String getMySqlVersion()
	{
			// mySqlVersion is kept as a free-form string with no parsing or format check, and an
			// unset value reads as "".
			if (mySqlVersion ==null)
				mySqlVersion=
					"";
		return mySqlVersion;
	}

	/**
	 * mySqlVersion: MySql Version
	 */

	public MySQLClientCache setMySqlVersion(final java.lang.String mySqlVersion)
	{
		this.mySqlVersion = mySqlVersion;
		return this;
	}



	/**
	 * saPasswd: User Password
	 * @return java.lang.String
	 */
	public java.lang.String getSaPasswd(boolean init)
	{
		if(init){
			return getSaPasswd( );
		}
		return saPasswd;
	}

	/**
	 * saPasswd: User Password
	 * default value: ""
	 */

	public java.lang.String getSaPasswd()
	{
			// The stored string is returned exactly as set. Nothing in this class transforms it,
			// and the copy constructor duplicates it like any other field.
			if (saPasswd ==null)
				saPasswd=
					"";
		return saPasswd;
	}

	/**
	 * saPasswd: User Password
	 */

	public MySQLClientCache setSaPasswd(final java.lang.String saPasswd)
	{
		this.saPasswd = saPasswd;
		return this;
	}



	/**
	 * ntUser: Windows NT Environment
	 * @return java.lang.String
	 */
	public java.lang.String getNtUser(boolean init)
	{
		if(init){
			return getNtUser( );
		}
		return ntUser;
	}

	/**
	 * ntUser: Windows NT Environment
	 * default value: ""
	 */

	public java.lang.String getNtUser()
	{
			// Unset ntUser reads as "" and is stored, so calling this once makes getNtUser(false)
			// stop returning null.
			if (ntUser ==null)
				ntUser=
					"";
		return ntUser;
	}

	/**
	 * ntUser: Windows NT Environment
	 */

	public MySQLClientCache setNtUser(final java.lang.String ntUser)
	{
		this.ntUser = ntUser;
		return this;
	}



	/**
	 * ntPasswd: Windows NT Env Password
	 * @return java.lang.String
	 */
	public java.lang.String getNtPasswd(boolean init)
	{
		if(init){
			return getNtPasswd( );
		}
		return ntPasswd;
	}

	/**
	 * ntPasswd: Windows NT Env Password
	 * default value: ""
	 */

	public java.lang.String getNtPasswd()
	{
			if (ntPasswd ==null)
				ntPasswd=
					"";
		return ntPasswd;
	}

	/**
	 * ntPasswd: Windows NT Env Password
	 */

	public MySQLClientCache setNtPasswd(final java.lang.String ntPasswd)
	{
		this.ntPasswd = ntPasswd;
		return this;
	}



	/**
	 * socketName: Socket Name
	 * @return java.lang.String
	 */
	public java.lang.String getSocketName(boolean init)
	{
		if(init){
			return getSocketName( );
		}
		return socketName;
	}

	/**
	 * socketName: Socket Name
	 * default value: ""
	 */

	public java.lang.String getSocketName()
	{
			// socketName has no validation, so any string, including "", is kept and returned as
			// is.
			if (socketName ==null)
				socketName=
					"";
		return socketName;
	}

	/**
	 * socketName: Socket Name
	 */

	public MySQLClientCache setSocketName(final java.lang.String socketName)
	{
		this.socketName = socketName;
		return this;
	}



	/**
	 * binaryPath: Binary Path
	 * @return java.lang.String
	 */
	public java.lang.String getBinaryPath(boolean init)
	{
		if(init){
			return getBinaryPath( );
		}
		return binaryPath;
	}

	/**
	 * binaryPath: Binary Path
	 * default value: ""
	 */

	public java.lang.String getBinaryPath()
	{
			if (binaryPath ==null)
				binaryPath=
					"";
		return binaryPath;
	}

	/**
	 * binaryPath: Binary Path
	 */

	public MySQLClientCache setBinaryPath(final java.lang.String binaryPath)
	{
		this.binaryPath = binaryPath;
		return this;
	}



	/**
	 * datafilePath: Data File Path 
	 * @return java.lang.String
	 */
	public java.lang.String getDatafilePath(boolean init)
	{
		if(init){
			return getDatafilePath( );
		}
		return datafilePath;
	}

	/**
	 * datafilePath: Data File Path 
	 * default value: ""
	 */

	public java.lang.String getDatafilePath()
	{
			if (datafilePath ==null)
				datafilePath=
					"";
		return datafilePath;
	}

	/**
	 * datafilePath: Data File Path 
	 */

	public MySQLClientCache setDatafilePath(final java.lang.String datafilePath)
	{
		this.datafilePath = datafilePath;
		return this;
	}



	/**
	 * configFile: Config File Path
	 * @return java.lang.String
	 */
	public java.lang.String getConfigFile(boolean init)
	{
		if(init){
			return getConfigFile( );
		}
		return configFile;
	}

	/**
	 * configFile: Config File Path
	 * default value: ""
	 */

	public java.lang.String getConfigFile()
	{
			if (configFile ==null)
				configFile=
					"";
		return configFile;
	}

	/**
	 * configFile: Config File Path
	 */

	public MySQLClientCache setConfigFile(final java.lang.String configFile)
	{
		this.configFile = configFile;
		return this;
	}



	/**
	 * sslEnabled: SSL Mode Enabled
	 * @return java.lang.Boolean
	 */
	public java.lang.Boolean getSslEnabled(boolean init)
	{
		if(init){
			return getSslEnabled( );
		}
		return sslEnabled;
	}

	/**
	 * sslEnabled: SSL Mode Enabled
	 * default value: false
	 */

	public java.lang.Boolean getSslEnabled()
	{
			// The false default is autoboxed and stored, so after this call getSslEnabled(false)
			// returns false rather than null, and never-set can no longer be told apart from
			// set-to-false.
			if (sslEnabled ==null)
				sslEnabled=
					false;
		return sslEnabled;
	}

	/**
	 * sslEnabled: SSL Mode Enabled
	 */

	public MySQLClientCache setSslEnabled(final java.lang.Boolean sslEnabled)
	{
		// Passing null restores the unset state, and a later getSslEnabled() turns it into false
		// again.
		this.sslEnabled = sslEnabled;
		return this;
	}



	/**
	 * sslCaPath: SSL CA Path
	 * @return java.lang.String
	 */
	public java.lang.String getSslCaPath(boolean init)
	{
		if(init){
			return getSslCaPath( );
		}
		return sslCaPath;
	}

	/**
	 * sslCaPath: SSL CA Path
	 * default value: ""
	 */

	public java.lang.String getSslCaPath()
	{
			if (sslCaPath ==null)
				sslCaPath=
					"";
		return sslCaPath;
	}

	/**
	 * sslCaPath: SSL CA Path
	 */

	public MySQLClientCache setSslCaPath(final java.lang.String sslCaPath)
	{
		this.sslCaPath = sslCaPath;
		return this;
	}



	/**
	 * sslKey: SSL KEY Path
	 * @return java.lang.String
	 */
	public java.lang.String getSslKey(boolean init)
	{
		if(init){
			return getSslKey( );
		}
		return sslKey;
	}

	/**
	 * sslKey: SSL KEY Path
	 * default value: ""
	 */

	public java.lang.String getSslKey()
	{
			if (sslKey ==null)
				sslKey=
					"";
		return sslKey;
	}

	/**
	 * sslKey: SSL KEY Path
	 */

	public MySQLClientCache setSslKey(final java.lang.String sslKey)
	{
		this.sslKey = sslKey;
		return this;
	}



	/**
	 * sslCert: SSL Cert Path
	 * @return java.lang.String
	 */
	public java.lang.String getSslCert(boolean init)
	{
		if(init){
			return getSslCert( );
		}
		return sslCert;
	}

	/**
	 * sslCert: SSL Cert Path
	 * default value: ""
	 */

	public java.lang.String getSslCert()
	{
			if (sslCert ==null)
				sslCert=
					"";
		return sslCert;
	}

	/**
	 * sslCert: SSL Cert Path
	 */

	public MySQLClientCache setSslCert(final java.lang.String sslCert)
	{
		this.sslCert = sslCert;
		return this;
	}



	/**
	 * mySqlBinLog: View MySql Binary Logs
	 * @return java.lang.Boolean
	 */
	public java.lang.Boolean getMySqlBinLog(boolean init)
	{
		if(init){
			return getMySqlBinLog( );
		}
		return mySqlBinLog;
	}

	/**
	 * mySqlBinLog: View MySql Binary Logs
	 * default value: false
	 */

	public java.lang.Boolean getMySqlBinLog()
	{
			// Behaves like getSslEnabled: a null flag becomes a stored false on the first
			// defaulting read.
			if (mySqlBinLog ==null)
				mySqlBinLog=
					false;
		return mySqlBinLog;
	}

	/**
	 * mySqlBinLog: View MySql Binary Logs
	 */

	public MySQLClientCache setMySqlBinLog(final java.lang.Boolean mySqlBinLog)
	{
		this.mySqlBinLog = mySqlBinLog;
		return this;
	}



	/**
	 * mebEnabled: MEB Enabled
	 * @return java.lang.Boolean
	 */
	public java.lang.Boolean getMebEnabled(boolean init)
	{
		if(init){
			return getMebEnabled( );
		}
		return mebEnabled;
	}

	/**
	 * mebEnabled: MEB Enabled
	 * default value: false
	 */

	public java.lang.Boolean getMebEnabled()
	{
			// mebEnabled follows the same Boolean default of false, stored into the field on first
			// read.
			if (mebEnabled ==null)
				mebEnabled=
					false;
		return mebEnabled;
	}

	/**
	 * mebEnabled: MEB Enabled
	 */

	public MySQLClientCache setMebEnabled(final java.lang.Boolean mebEnabled)
	{
		this.mebEnabled = mebEnabled;
		return this;
	}



	/**
	 * autoDiscoveryEnabled: Auto Discovery Enabled
	 * @return java.lang.Integer
	 */
	public java.lang.Integer getAutoDiscoveryEnabled(boolean init)
	{
		if(init){
			return getAutoDiscoveryEnabled( );
		}
		return autoDiscoveryEnabled;
	}

	/**
	 * autoDiscoveryEnabled: Auto Discovery Enabled
	 * default value: 0
	 */

	public java.lang.Integer getAutoDiscoveryEnabled()
	{
			// autoDiscoveryEnabled is an Integer, not a Boolean. A null field becomes a stored 0,
			// and any other integer a caller sets, for example 2, is returned unchanged.
			if (autoDiscoveryEnabled ==null)
				autoDiscoveryEnabled=
					0;
		return autoDiscoveryEnabled;
	}

	/**
	 * autoDiscoveryEnabled: Auto Discovery Enabled
	 */

	public MySQLClientCache setAutoDiscoveryEnabled(final java.lang.Integer autoDiscoveryEnabled)
	{
		this.autoDiscoveryEnabled = autoDiscoveryEnabled;
		return this;
	}



	/**
	 * metaInfo: meta information to support backward compatibility
	 * @return List<NameValue>
	 */
	public List<NameValue> getMetaInfo()
	{
		// The list is created on first access and kept, so entries added directly to the returned
		// list show up in every later call.
		if (metaInfo == null)
			metaInfo = new ArrayList<>();
		return metaInfo;
	}

	/**
	 * metaInfo: meta information to support backward compatibility
	 * @return List<NameValue>
	 */
	public List<NameValue> getMetaInfo(boolean init)
	{
		// With init false, null comes back when no list exists yet, which lets a caller test for
		// absence without allocating one.
		if(init){
			return getMetaInfo( );
		}
		return metaInfo;
	}


	/**
	 * metaInfo: meta information to support backward compatibility
	 */

	public MySQLClientCache setMetaInfo(final List<NameValue> metaInfo)
	{
		// Stores the caller's list reference itself, so later changes to that list show through
		// this object and addMetaInfo appends into it. Null makes the next getMetaInfo create a
		// fresh empty list.
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appends through getMetaInfo so that a list exists first. No check for duplicates is made, so
	 * adding the same name twice keeps both entries in insertion order.
	 */
	public MySQLClientCache addMetaInfo(final NameValue _val)
	{
		this.getMetaInfo().add(_val);
		return this;
	}
	/**
	 * Wraps the pair in a new NameValue built with its chained setters and hands it to the
	 * single-argument form, so it also returns this.
	 */
	public MySQLClientCache addMetaInfo(final String _name, final String _val)
	{
		return addMetaInfo( new NameValue()
			.setName(_name)
			.setValue(_val));
	}
	/**
	 * Builds a new list on each call with 18 names in field declaration order. metaInfo is the
	 * only field left out, and a caller can change the returned list without affecting anyone
	 * else.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.LAST_BACKUP_LOG_NUMBER);
		list.add(Fields.UNIX_USER);
		list.add(Fields.SA_USER);
		list.add(Fields.MY_SQL_VERSION);
		list.add(Fields.SA_PASSWD);
		list.add(Fields.NT_USER);
		list.add(Fields.NT_PASSWD);
		list.add(Fields.SOCKET_NAME);
		list.add(Fields.BINARY_PATH);
		list.add(Fields.DATAFILE_PATH);
		list.add(Fields.CONFIG_FILE);
		list.add(Fields.SSL_ENABLED);
		list.add(Fields.SSL_CA_PATH);
		list.add(Fields.SSL_KEY);
		list.add(Fields.SSL_CERT);
		list.add(Fields.MY_SQL_BIN_LOG);
		list.add(Fields.MEB_ENABLED);
		list.add(Fields.AUTO_DISCOVERY_ENABLED);

		return list;
	}

	/**
	 * Each constant equals the Java field name it stands for, for example SSL_CA_PATH holds
	 * "sslCaPath", so renaming a field means updating its constant here and its entry in
	 * getAllFields together.
	 */
	public interface Fields
	{
		/**
		 * lastBackupLogNumber: Last Backup log number
		 */
		public static final java.lang.String	LAST_BACKUP_LOG_NUMBER					= "lastBackupLogNumber";

		/**
		 * unixUser: Unix User Environment
		 */
		public static final java.lang.String	UNIX_USER					= "unixUser";

		/**
		 * saUser: User Name
		 */
		public static final java.lang.String	SA_USER					= "saUser";

		/**
		 * mySqlVersion: MySql Version
		 */
		public static final java.lang.String	MY_SQL_VERSION					= "mySqlVersion";

		/**
		 * saPasswd: User Password
		 */
		public static final java.lang.String	SA_PASSWD					= "saPasswd";

		/**
		 * ntUser: Windows NT Environment
		 */
		public static final java.lang.String	NT_USER					= "ntUser";

		/**
		 * ntPasswd: Windows NT Env Password
		 */
		public static final java.lang.String	NT_PASSWD					= "ntPasswd";

		/**
		 * socketName: Socket Name
		 */
		public static final java.lang.String	SOCKET_NAME					= "socketName";

		/**
		 * binaryPath: Binary Path
		 */
		public static final java.lang.String	BINARY_PATH					= "binaryPath";

		/**
		 * datafilePath: Data File Path 
		 */
		public static final java.lang.String	DATAFILE_PATH					= "datafilePath";

		/**
		 * configFile: Config File Path
		 */
		public static final java.lang.String	CONFIG_FILE					= "configFile";

		/**
		 * sslEnabled: SSL Mode Enabled
		 */
		public static final java.lang.String	SSL_ENABLED					= "sslEnabled";

		/**
		 * sslCaPath: SSL CA Path
		 */
		public static final java.lang.String	SSL_CA_PATH					= "sslCaPath";

		/**
		 * sslKey: SSL KEY Path
		 */
		public static final java.lang.String	SSL_KEY					= "sslKey";

		/**
		 * sslCert: SSL Cert Path
		 */
		public static final java.lang.String	SSL_CERT					= "sslCert";

		/**
		 * mySqlBinLog: View MySql Binary Logs
		 */
		public static final java.lang.String	MY_SQL_BIN_LOG					= "mySqlBinLog";

		/**
		 * mebEnabled: MEB Enabled
		 */
		public static final java.lang.String	MEB_ENABLED					= "mebEnabled";

		/**
		 * autoDiscoveryEnabled: Auto Discovery Enabled
		 */
		public static final java.lang.String	AUTO_DISCOVERY_ENABLED					= "autoDiscoveryEnabled";

	}

}
