/*
 * Holds the settings of an Informix instance as a serializable bean with nullable fields and
 * setters that return this for chaining. On first read, plain getters fill null fields: strings
 * become empty, maxBarStreams becomes 0, and informixUser and informixStorageDevice get new empty
 * objects, while encryptionFlag stays null. The getX(boolean init) variants choose between that
 * filling path and the raw field. The copy constructor copies the nested objects through their own
 * copy constructors, and metaInfo holds extra name/value pairs that are not in the Fields list.
 */
package telnerex.msgs.web.App;

import java.io.Serializable;

@SuppressWarnings("unused")
public class InformixInstance implements Serializable {

	protected telnerex.msgs.web.Common.UserPassword informixUser = null;
 	protected String informixDir = null;
 	protected String onConfigFile = null;
 	protected telnerex.msgs.web.App.StorageDevice informixStorageDevice = null;
 	protected String sqlHostfile = null;
 	protected Integer maxBarStreams = null;
 	protected telnerex.msgs.web.App.ENCSubClientFlag encryptionFlag = null;


	// Java bean method for setting/retrieving the member variable informixUser
	public telnerex.msgs.web.Common.UserPassword getInformixUser(boolean init) {
		if (init) {
			return getInformixUser();
		} else
			return informixUser;
	}
	/**
	 * Creates and keeps an empty UserPassword when none is set. Members set on the returned object
	 * therefore persist on this instance.
	 */
	public telnerex.msgs.web.Common.UserPassword getInformixUser() {
		if (informixUser == null)
			 informixUser = new telnerex.msgs.web.Common.UserPassword();
		return informixUser;
	}
	public InformixInstance setInformixUser(telnerex.msgs.web.Common.UserPassword informixUser) {
		 this.informixUser = informixUser; 
		 return this;
	}
	// Java bean method for setting/retrieving the member variable informixDir
	public String getInformixDir(boolean init) {
		// init false returns the raw field, which is null on a new object; init true first stores
		// "". Example: getInformixDir(false) gives null, then getInformixDir(true) gives "", and
		// after that getInformixDir(false) also gives "".
		if (init) {
			return getInformixDir();
		} else
			return informixDir;
	}
	public String getInformixDir() {
		if (informixDir == null)
		{
			 informixDir = "";
		}
		return informixDir;
	}
	public InformixInstance setInformixDir(String informixDir) {
		 this.informixDir = informixDir; 
		 return this;
	}
	// Java bean method for setting/retrieving the member variable onConfigFile
	public String getOnConfigFile(boolean init) {
		if (init) {
			return getOnConfigFile();
		} else
			return onConfigFile;
	}
	public String getOnConfigFile() {
		if (onConfigFile == null)
		{
			 onConfigFile = "";
		}
		return onConfigFile;
	}
	public InformixInstance setOnConfigFile(String onConfigFile) {
		 this.onConfigFile = onConfigFile; 
		 return this;
	}
	// Java bean method for setting/retrieving the member variable informixStorageDevice
	public telnerex.msgs.web.App.StorageDevice getInformixStorageDevice(boolean init) {
		if (init) {
			return getInformixStorageDevice();
		} else
			return informixStorageDevice;
	}
	public telnerex.msgs.web.App.StorageDevice getInformixStorageDevice() {
		// Like the user getter, this attaches a new empty StorageDevice on the first read, so the
		// returned object is never null.
		if (informixStorageDevice == null)
			 informixStorageDevice = new telnerex.msgs.web.App.StorageDevice();
		return informixStorageDevice;
	}
	public InformixInstance setInformixStorageDevice(telnerex.msgs.web.App.StorageDevice informixStorageDevice) {
		 this.informixStorageDevice = informixStorageDevice; 
		 return this;
	}
	// Java bean method for setting/retrieving the member variable sqlHostfile
	public String getSqlHostfile(boolean init) {
		if (init) {
			return getSqlHostfile();
		} else
			return sqlHostfile;
	}
	public String getSqlHostfile() {
		if (sqlHostfile == null)
		{
			 sqlHostfile = "";
		}
		return sqlHostfile;
	}
	public InformixInstance setSqlHostfile(String sqlHostfile) {
		 this.sqlHostfile = sqlHostfile; 
		 return this;
	}
	// Java bean method for setting/retrieving the member variable maxBarStreams
	public Integer getMaxBarStreams(boolean init) {
		if (init) {
			return getMaxBarStreams();
		} else
			return maxBarStreams;
	}
	public Integer getMaxBarStreams() {
		// Stores 0 as the default, so after a plain get an unset stream count and an explicit 0
		// cannot be told apart.
		if (maxBarStreams == null)
		{
			 maxBarStreams = 0;
		}
		return maxBarStreams;
	}
	public InformixInstance setMaxBarStreams(Integer maxBarStreams) {
		 this.maxBarStreams = maxBarStreams; 
		 return this;
	}
	// Java bean method for setting/retrieving the member variable encryptionFlag
	public telnerex.msgs.web.App.ENCSubClientFlag getEncryptionFlag(boolean init) {
		if (init) {
			return getEncryptionFlag();
		} else
			return encryptionFlag;
	}
	public telnerex.msgs.web.App.ENCSubClientFlag getEncryptionFlag() {
		// No default is applied: both getters return null until setEncryptionFlag is called.
		return encryptionFlag;
	}
	public InformixInstance setEncryptionFlag(telnerex.msgs.web.App.ENCSubClientFlag encryptionFlag) {
		 this.encryptionFlag = encryptionFlag; 
		 return this;
	}

	// Java bean support
	public InformixInstance() {}
	
	// Copy constructor
	public InformixInstance(InformixInstance obj) {
		// A null source leaves every field null. Fields that are null in the source stay null in
		// the copy rather than taking their getter defaults.
		if (obj == null)
		{
			return;
		}
		if (obj.informixUser != null)
		{
			 // The nested user and storage device are built by their own copy constructors, so the
			 // copy gets new top-level objects rather than the source's.
			 informixUser = new telnerex.msgs.web.Common.UserPassword(obj.informixUser);
		}
		if (obj.informixDir != null)
		{
			 informixDir = new String(obj.informixDir);
		}
		if (obj.onConfigFile != null)
		{
			 onConfigFile = new String(obj.onConfigFile);
		}
		if (obj.informixStorageDevice != null)
		{
			 informixStorageDevice = new telnerex.msgs.web.App.StorageDevice(obj.informixStorageDevice);
		}
		if (obj.sqlHostfile != null)
		{
			 sqlHostfile = new String(obj.sqlHostfile);
		}
		if (obj.maxBarStreams != null)
		{
			 maxBarStreams = new Integer(obj.maxBarStreams.intValue());
		}
		// encryptionFlag is assigned directly and shared with the source. metaInfo is not copied,
		// so a new copy starts with no list.
		encryptionFlag = obj.encryptionFlag;
	}

	protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;
	public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		} else
			return metaInfo;
	}
	/**
	 * Creates and keeps an empty list on the first call, and returns the stored list, so adding to
	 * it changes this object.
	 */
	public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {
		if (metaInfo == null)
			metaInfo = new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
		return this.metaInfo;
	}

	/**
	 * Keeps the caller's list without copying it; later adds go into that list.
	 */
	public InformixInstance setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo) {
		this.metaInfo = metaInfo;return this;
	}

	/**
	 * Creates the list if it is missing, then appends with no check for duplicates or null.
	 */
	public InformixInstance addMetaInfo(telnerex.msgs.web.CvEntities.NameValue metaInfo_) {
		if (this.metaInfo == null)
			metaInfo = new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
		getMetaInfo().add(metaInfo_);
		return this;
	}

	/**
	 * Wraps name and val in a new NameValue and appends it through the single-item overload.
	 */
	public InformixInstance addMetaInfo(String name, String val) {
		return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
	}


	public interface Fields
	{
		public static final String INFORMIX_USER = "informixUser";
 		public static final String INFORMIX_DIR = "informixDir";
 		public static final String ON_CONFIG_FILE = "onConfigFile";
 		public static final String INFORMIX_STORAGE_DEVICE = "informixStorageDevice";
 		public static final String SQL_HOSTFILE = "sqlHostfile";
 		public static final String MAX_BAR_STREAMS = "maxBarStreams";
 		public static final String ENCRYPTION_FLAG = "encryptionFlag";
	};

	/**
	 * Returns a new list in declaration order on every call; metaInfo is not included.
	 */
	public static java.util.List<String> getAllFields()
	{
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add("informixUser");
		list.add("informixDir");
		list.add("onConfigFile");
		list.add("informixStorageDevice");
		list.add("sqlHostfile");
		list.add("maxBarStreams");
		list.add("encryptionFlag");
		return list;
	}
}
