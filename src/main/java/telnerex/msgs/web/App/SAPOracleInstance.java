/*
 * Describes one SAP-on-Oracle instance: DBID, two UserPassword members (oracleUser and
 * sqlConnect), home and SAP paths, a storage policy and storage device, snapshot and
 * app-to-data-path settings, numeric and boolean options, and name/value metadata. Each
 * no-argument getter replaces a null field with a default and stores it: an empty string for
 * strings, false for flags, 0 for numbers and a newly built object for nested entities.
 * encryptionFlag is the only member with no default. The boolean-taking getters return the raw
 * field when init is false, so a caller can tell a member that was never set from one holding its
 * default. Setters return this for chaining, and the copy constructor rebuilds every non-null
 * member from the source.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SAPOracleInstance implements Serializable {
  protected String DBID = null;
  protected UserPassword oracleUser = null;
  protected String oracleHome = null;
  protected String sapDataPath = null;
  protected String sapExeFolder = null;
  protected UserPassword sqlConnect = null;
  protected ENCSubClientFlag encryptionFlag = null;
  @Text(text = "Override Datapaths for Commandline Storage Policy")
  protected Boolean overrideDataPathsForCmdPolicy = null;
  protected Boolean overrideDataPathsForLogPolicy = null;
  protected Integer numberOfArchiveLogBackupStreams = null;
  protected StoragePolicyEntity dataArchiveGroup = null;
  protected StorageDevice oracleStorageDevice = null;
  protected Integer clientOSType = null;
  protected SnapProtectInfo snapProtectInfo = null;
  protected ApptoDataPath appToDataPath = null;
  protected Boolean useSAPSecureStore = null;
  protected Long blockSize = null;
  protected Boolean isCDBInstance = null;
  protected Integer instanceFlags = null;
  protected List<NameValue> metaInfo;
  
  public SAPOracleInstance() {
  }
  
  /**
    * Copy constructor.
    * @param obj
   */ 
  public SAPOracleInstance(SAPOracleInstance obj) {
    // A null source gives an instance with every member null, as the no-argument constructor does.
    if (obj == null)
      return;
    
    if (obj.DBID != null) {
      this.DBID = new String(obj.DBID);
    }
    if (obj.oracleUser != null) {
      // UserPassword members are rebuilt through their copy constructor, so the copy does not hold
      // the source's oracleUser object; sqlConnect below follows the same rule.
      this.oracleUser = new UserPassword(obj.oracleUser);
    }
    if (obj.oracleHome != null) {
      this.oracleHome = new String(obj.oracleHome);
    }
    if (obj.sapDataPath != null) {
      this.sapDataPath = new String(obj.sapDataPath);
    }
    if (obj.sapExeFolder != null) {
      this.sapExeFolder = new String(obj.sapExeFolder);
    }
    if (obj.sqlConnect != null) {
      this.sqlConnect = new UserPassword(obj.sqlConnect);
    }
    // encryptionFlag is an enum constant, so assigning the reference is enough, and a null value
    // carries over as null.
    this.encryptionFlag = obj.encryptionFlag;
    if (obj.overrideDataPathsForCmdPolicy != null) {
      this.overrideDataPathsForCmdPolicy = new Boolean(obj.overrideDataPathsForCmdPolicy);
    }
    if (obj.overrideDataPathsForLogPolicy != null) {
      this.overrideDataPathsForLogPolicy = new Boolean(obj.overrideDataPathsForLogPolicy);
    }
    if (obj.numberOfArchiveLogBackupStreams != null) {
      this.numberOfArchiveLogBackupStreams = new Integer(obj.numberOfArchiveLogBackupStreams);
    }
    if (obj.dataArchiveGroup != null) {
      // StoragePolicyEntity, StorageDevice, SnapProtectInfo and ApptoDataPath members are each
      // built from the source's value through their own copy constructor, and only when that value
      // is non-null.
      this.dataArchiveGroup = new StoragePolicyEntity(obj.dataArchiveGroup);
    }
    if (obj.oracleStorageDevice != null) {
      this.oracleStorageDevice = new StorageDevice(obj.oracleStorageDevice);
    }
    if (obj.clientOSType != null) {
      this.clientOSType = new Integer(obj.clientOSType);
    }
    if (obj.snapProtectInfo != null) {
      this.snapProtectInfo = new SnapProtectInfo(obj.snapProtectInfo);
    }
    if (obj.appToDataPath != null) {
      this.appToDataPath = new ApptoDataPath(obj.appToDataPath);
    }
    if (obj.useSAPSecureStore != null) {
      this.useSAPSecureStore = new Boolean(obj.useSAPSecureStore);
    }
    if (obj.blockSize != null) {
      // Boxed numbers and booleans are created again from the unboxed source value; a null source
      // member leaves the copy's member null rather than applying the getter defaults.
      this.blockSize = new Long(obj.blockSize);
    }
    if (obj.isCDBInstance != null) {
      this.isCDBInstance = new Boolean(obj.isCDBInstance);
    }
    if (obj.instanceFlags != null) {
      this.instanceFlags = new Integer(obj.instanceFlags);
    }
  }
  
  /**
    * Returns the DBID
    * @param init Set to true to initialize the DBID member variable
    * @return The DBID
   */ 
  public String getDBID(boolean init) {
    if (init) {
      // With init true the lazy getter runs, so a null field becomes an empty string and that
      // string is returned; with init false the raw, possibly null, value comes back and nothing
      // changes.
      return this.getDBID();
    }
    return this.DBID;
  }

  /**
    * Returns the DBID
    * @return The DBID
   */ 
  public String getDBID() {
    if (this.DBID == null) {
      // The default is stored, not just returned, so afterwards getDBID(false) also yields an
      // empty string and the unset state is lost.
      this.DBID = "";
    }
    return this.DBID;
  } 

  /**
    * Sets the DBID
    * @param DBID The DBID
   */ 
  public SAPOracleInstance setDBID(String DBID) {
    this.DBID = DBID;
    return this;
  }

  
  /**
    * Returns the oracleUser
    * @param init Set to true to initialize the oracleUser member variable
    * @return The oracleUser
   */ 
  public UserPassword getOracleUser(boolean init) {
    if (init) {
      return this.getOracleUser();
    }
    return this.oracleUser;
  }

  /**
    * Returns the oracleUser
    * @return The oracleUser
   */ 
  public UserPassword getOracleUser() {
    if (this.oracleUser == null) {
      // The new UserPassword is stored, so values filled into the returned object stay in this
      // instance; setOracleUser(null) discards it and the next call builds another.
      this.oracleUser = new UserPassword();
    }
    return this.oracleUser;
  } 

  /**
    * Sets the oracleUser
    * @param oracleUser The oracleUser
   */ 
  public SAPOracleInstance setOracleUser(UserPassword oracleUser) {
    this.oracleUser = oracleUser;
    return this;
  }

  
  /**
    * Returns the oracleHome
    * @param init Set to true to initialize the oracleHome member variable
    * @return The oracleHome
   */ 
  public String getOracleHome(boolean init) {
    if (init) {
      return this.getOracleHome();
    }
    return this.oracleHome;
  }

  /**
    * Returns the oracleHome
    * @return The oracleHome
   */ 
  public String getOracleHome() {
    // oracleHome, sapDataPath and sapExeFolder all default to an empty string in the same way,
    // stored on first read.
    if (this.oracleHome == null) {
      this.oracleHome = "";
    }
    return this.oracleHome;
  } 

  /**
    * Sets the oracleHome
    * @param oracleHome The oracleHome
   */ 
  public SAPOracleInstance setOracleHome(String oracleHome) {
    this.oracleHome = oracleHome;
    return this;
  }

  
  /**
    * Returns the sapDataPath
    * @param init Set to true to initialize the sapDataPath member variable
    * @return The sapDataPath
   */ 
  public String getSapDataPath(boolean init) {
    if (init) {
      return this.getSapDataPath();
    }
    return this.sapDataPath;
  }

  /**
    * Returns the sapDataPath
    * @return The sapDataPath
   */ 
  public String getSapDataPath() {
    if (this.sapDataPath == null) {
      this.sapDataPath = "";
    }
    return this.sapDataPath;
  } 

  /**
    * Sets the sapDataPath
    * @param sapDataPath The sapDataPath
   */ 
  public SAPOracleInstance setSapDataPath(String sapDataPath) {
    this.sapDataPath = sapDataPath;
    return this;
  }

  
  /**
    * Returns the sapExeFolder
    * @param init Set to true to initialize the sapExeFolder member variable
    * @return The sapExeFolder
   */ 
  public String getSapExeFolder(boolean init) {
    if (init) {
      return this.getSapExeFolder();
    }
    return this.sapExeFolder;
  }

  /**
    * Returns the sapExeFolder
    * @return The sapExeFolder
   */ 
  public String getSapExeFolder() {
    if (this.sapExeFolder == null) {
      this.sapExeFolder = "";
    }
    return this.sapExeFolder;
  } 

  /**
    * Sets the sapExeFolder
    * @param sapExeFolder The sapExeFolder
   */ 
  public SAPOracleInstance setSapExeFolder(String sapExeFolder) {
    this.sapExeFolder = sapExeFolder;
    return this;
  }

  
  /**
    * Returns the sqlConnect
    * @param init Set to true to initialize the sqlConnect member variable
    * @return The sqlConnect
   */ 
  public UserPassword getSqlConnect(boolean init) {
    if (init) {
      return this.getSqlConnect();
    }
    return this.sqlConnect;
  }

  /**
    * Returns the sqlConnect
    * @return The sqlConnect
   */ 
  public UserPassword getSqlConnect() {
    if (this.sqlConnect == null) {
      // Same lazy pattern as oracleUser, so each instance gets its own sqlConnect object on first
      // access.
      this.sqlConnect = new UserPassword();
    }
    return this.sqlConnect;
  } 

  /**
    * Sets the sqlConnect
    * @param sqlConnect The sqlConnect
   */ 
  public SAPOracleInstance setSqlConnect(UserPassword sqlConnect) {
    this.sqlConnect = sqlConnect;
    return this;
  }

  
  /**
    * Returns the encryptionFlag
    * @param init Has no effect for encryptionFlag
    * @return The encryptionFlag
   */ 
  public ENCSubClientFlag getEncryptionFlag(boolean init) {
    if (init) {
      return this.getEncryptionFlag();
    }
    return this.encryptionFlag;
  }

  /**
    * Returns the encryptionFlag
    * @return The encryptionFlag
   */ 
  public ENCSubClientFlag getEncryptionFlag() {
    // There is no default here, so this returns null until setEncryptionFlag is called, and the
    // init overload behaves the same.
    return this.encryptionFlag;
  } 

  /**
    * Sets the encryptionFlag
    * @param encryptionFlag The encryptionFlag
   */ 
  public SAPOracleInstance setEncryptionFlag(ENCSubClientFlag encryptionFlag) {
    this.encryptionFlag = encryptionFlag;
    return this;
  }

  
  /**
    * Returns the overrideDataPathsForCmdPolicy
    * @param init Set to true to initialize the overrideDataPathsForCmdPolicy member variable
    * @return The overrideDataPathsForCmdPolicy
   */ 
  public Boolean getOverrideDataPathsForCmdPolicy(boolean init) {
    if (init) {
      return this.getOverrideDataPathsForCmdPolicy();
    }
    return this.overrideDataPathsForCmdPolicy;
  }

  /**
    * Returns the overrideDataPathsForCmdPolicy
    * @return The overrideDataPathsForCmdPolicy
   */ 
  public Boolean getOverrideDataPathsForCmdPolicy() {
    if (this.overrideDataPathsForCmdPolicy == null) {
      // Autoboxing stores Boolean.FALSE; the log policy flag below uses the same default, and the
      // two flags are set and read independently.
      this.overrideDataPathsForCmdPolicy = false;
    }
    return this.overrideDataPathsForCmdPolicy;
  } 

  /**
    * Sets the overrideDataPathsForCmdPolicy
    * @param overrideDataPathsForCmdPolicy The overrideDataPathsForCmdPolicy
   */ 
  public SAPOracleInstance setOverrideDataPathsForCmdPolicy(Boolean overrideDataPathsForCmdPolicy) {
    this.overrideDataPathsForCmdPolicy = overrideDataPathsForCmdPolicy;
    return this;
  }

  
  /**
    * Returns the overrideDataPathsForLogPolicy
    * @param init Set to true to initialize the overrideDataPathsForLogPolicy member variable
    * @return The overrideDataPathsForLogPolicy
   */ 
  public Boolean getOverrideDataPathsForLogPolicy(boolean init) {
    if (init) {
      return this.getOverrideDataPathsForLogPolicy();
    }
    return this.overrideDataPathsForLogPolicy;
  }

  /**
    * Returns the overrideDataPathsForLogPolicy
    * @return The overrideDataPathsForLogPolicy
   */ 
  public Boolean getOverrideDataPathsForLogPolicy() {
    if (this.overrideDataPathsForLogPolicy == null) {
      this.overrideDataPathsForLogPolicy = false;
    }
    return this.overrideDataPathsForLogPolicy;
  } 

  /**
    * Sets the overrideDataPathsForLogPolicy
    * @param overrideDataPathsForLogPolicy The overrideDataPathsForLogPolicy
   */ 
  public SAPOracleInstance setOverrideDataPathsForLogPolicy(Boolean overrideDataPathsForLogPolicy) {
    this.overrideDataPathsForLogPolicy = overrideDataPathsForLogPolicy;
    return this;
  }

  
  /**
    * Returns the numberOfArchiveLogBackupStreams
    * @param init Set to true to initialize the numberOfArchiveLogBackupStreams member variable
    * @return The numberOfArchiveLogBackupStreams
   */ 
  public Integer getNumberOfArchiveLogBackupStreams(boolean init) {
    if (init) {
      return this.getNumberOfArchiveLogBackupStreams();
    }
    return this.numberOfArchiveLogBackupStreams;
  }

  /**
    * Returns the numberOfArchiveLogBackupStreams
    * @return The numberOfArchiveLogBackupStreams
   */ 
  public Integer getNumberOfArchiveLogBackupStreams() {
    if (this.numberOfArchiveLogBackupStreams == null) {
      // Example: on a new instance getNumberOfArchiveLogBackupStreams() returns 0, and afterwards
      // getNumberOfArchiveLogBackupStreams(false) also returns 0 instead of null.
      this.numberOfArchiveLogBackupStreams = 0;
    }
    return this.numberOfArchiveLogBackupStreams;
  } 

  /**
    * Sets the numberOfArchiveLogBackupStreams
    * @param numberOfArchiveLogBackupStreams The numberOfArchiveLogBackupStreams
   */ 
  public SAPOracleInstance setNumberOfArchiveLogBackupStreams(Integer numberOfArchiveLogBackupStreams) {
    this.numberOfArchiveLogBackupStreams = numberOfArchiveLogBackupStreams;
    return this;
  }

  
  /**
    * Returns the dataArchiveGroup
    * @param init Set to true to initialize the dataArchiveGroup member variable
    * @return The dataArchiveGroup
   */ 
  public StoragePolicyEntity getDataArchiveGroup(boolean init) {
    if (init) {
      return this.getDataArchiveGroup();
    }
    return this.dataArchiveGroup;
  }

  /**
    * Returns the dataArchiveGroup
    * @return The dataArchiveGroup
   */ 
  public StoragePolicyEntity getDataArchiveGroup() {
    if (this.dataArchiveGroup == null) {
      // The group is created empty and kept, so setting properties on the returned
      // StoragePolicyEntity changes this instance.
      this.dataArchiveGroup = new StoragePolicyEntity();
    }
    return this.dataArchiveGroup;
  } 

  /**
    * Sets the dataArchiveGroup
    * @param dataArchiveGroup The dataArchiveGroup
   */ 
  public SAPOracleInstance setDataArchiveGroup(StoragePolicyEntity dataArchiveGroup) {
    this.dataArchiveGroup = dataArchiveGroup;
    return this;
  }

  
  /**
    * Returns the oracleStorageDevice
    * @param init Set to true to initialize the oracleStorageDevice member variable
    * @return The oracleStorageDevice
   */ 
  public StorageDevice getOracleStorageDevice(boolean init) {
    if (init) {
      return this.getOracleStorageDevice();
    }
    return this.oracleStorageDevice;
  }

  /**
    * Returns the oracleStorageDevice
    * @return The oracleStorageDevice
   */ 
  public StorageDevice getOracleStorageDevice() {
    if (this.oracleStorageDevice == null) {
      // Same lazy creation for the storage device; calling the setter with another object replaces
      // it entirely.
      this.oracleStorageDevice = new StorageDevice();
    }
    return this.oracleStorageDevice;
  } 

  /**
    * Sets the oracleStorageDevice
    * @param oracleStorageDevice The oracleStorageDevice
   */ 
  public SAPOracleInstance setOracleStorageDevice(StorageDevice oracleStorageDevice) {
    this.oracleStorageDevice = oracleStorageDevice;
    // Returning this lets several setters be chained on one instance.
    return this;
  }

  
  /**
    * Returns the clientOSType
    * @param init Set to true to initialize the clientOSType member variable
    * @return The clientOSType
   */ 
  public Integer getClientOSType(boolean init) {
    if (init) {
      return this.getClientOSType();
    }
    return this.clientOSType;
  }

  /**
    * Returns the clientOSType
    * @return The clientOSType
   */ 
  public Integer getClientOSType() {
    if (this.clientOSType == null) {
      // Defaults to 0 and stores it; neither the getter nor the setter checks the range of the
      // stored value.
      this.clientOSType = 0;
    }
    return this.clientOSType;
  } 

  /**
    * Sets the clientOSType
    * @param clientOSType The clientOSType
   */ 
  public SAPOracleInstance setClientOSType(Integer clientOSType) {
    this.clientOSType = clientOSType;
    return this;
  }

  
  /**
    * Returns the snapProtectInfo
    * @param init Set to true to initialize the snapProtectInfo member variable
    * @return The snapProtectInfo
   */ 
  public SnapProtectInfo getSnapProtectInfo(boolean init) {
    if (init) {
      return this.getSnapProtectInfo();
    }
    return this.snapProtectInfo;
  }

  /**
    * Returns the snapProtectInfo
    * @return The snapProtectInfo
   */ 
  public SnapProtectInfo getSnapProtectInfo() {
    if (this.snapProtectInfo == null) {
      // SnapProtectInfo here and ApptoDataPath below follow the same pattern: each is created
      // once, then returned on every later call until a setter replaces it.
      this.snapProtectInfo = new SnapProtectInfo();
    }
    return this.snapProtectInfo;
  } 

  /**
    * Sets the snapProtectInfo
    * @param snapProtectInfo The snapProtectInfo
   */ 
  public SAPOracleInstance setSnapProtectInfo(SnapProtectInfo snapProtectInfo) {
    this.snapProtectInfo = snapProtectInfo;
    return this;
  }

  
  /**
    * Returns the appToDataPath
    * @param init Set to true to initialize the appToDataPath member variable
    * @return The appToDataPath
   */ 
  public ApptoDataPath getAppToDataPath(boolean init) {
    if (init) {
      return this.getAppToDataPath();
    }
    return this.appToDataPath;
  }

  /**
    * Returns the appToDataPath
    * @return The appToDataPath
   */ 
  public ApptoDataPath getAppToDataPath() {
    if (this.appToDataPath == null) {
      this.appToDataPath = new ApptoDataPath();
    }
    return this.appToDataPath;
  } 

  /**
    * Sets the appToDataPath
    * @param appToDataPath The appToDataPath
   */ 
  public SAPOracleInstance setAppToDataPath(ApptoDataPath appToDataPath) {
    this.appToDataPath = appToDataPath;
    return this;
  }

  
  /**
    * Returns the useSAPSecureStore
    * @param init Set to true to initialize the useSAPSecureStore member variable
    * @return The useSAPSecureStore
   */ 
  public Boolean getUseSAPSecureStore(boolean init) {
    if (init) {
      return this.getUseSAPSecureStore();
    }
    return this.useSAPSecureStore;
  }

  /**
    * Returns the useSAPSecureStore
    * @return The useSAPSecureStore
   */ 
  public Boolean getUseSAPSecureStore() {
    if (this.useSAPSecureStore == null) {
      // Defaults to false like the other flags, and is stored on first read.
      this.useSAPSecureStore = false;
    }
    return this.useSAPSecureStore;
  } 

  /**
    * Sets the useSAPSecureStore
    * @param useSAPSecureStore The useSAPSecureStore
   */ 
  public SAPOracleInstance setUseSAPSecureStore(Boolean useSAPSecureStore) {
    this.useSAPSecureStore = useSAPSecureStore;
    return this;
  }

  
  /**
    * Returns the blockSize
    * @param init Set to true to initialize the blockSize member variable
    * @return The blockSize
   */ 
  public Long getBlockSize(boolean init) {
    if (init) {
      // Calls the lazy getter, so reading with init true both returns and stores 0 when the field
      // was null.
      return this.getBlockSize();
    }
    return this.blockSize;
  }

  /**
    * Returns the blockSize
    * @return The blockSize
   */ 
  public Long getBlockSize() {
    if (this.blockSize == null) {
      // The default is a Long of 0; setBlockSize accepts any Long, including null, which the next
      // getBlockSize() turns back into 0.
      this.blockSize = new Long(0L);
    }
    return this.blockSize;
  } 

  /**
    * Sets the blockSize
    * @param blockSize The blockSize
   */ 
  public SAPOracleInstance setBlockSize(Long blockSize) {
    this.blockSize = blockSize;
    return this;
  }

  
  /**
    * Returns the isCDBInstance
    * @param init Set to true to initialize the isCDBInstance member variable
    * @return The isCDBInstance
   */ 
  public Boolean getIsCDBInstance(boolean init) {
    if (init) {
      return this.getIsCDBInstance();
    }
    return this.isCDBInstance;
  }

  /**
    * Returns the isCDBInstance
    * @return The isCDBInstance
   */ 
  public Boolean getIsCDBInstance() {
    if (this.isCDBInstance == null) {
      // Same false default as the other flags, stored on first read so later raw reads see false.
      this.isCDBInstance = new Boolean(false);
    }
    return this.isCDBInstance;
  } 

  /**
    * Sets the isCDBInstance
    * @param isCDBInstance The isCDBInstance
   */ 
  public SAPOracleInstance setIsCDBInstance(Boolean isCDBInstance) {
    this.isCDBInstance = isCDBInstance;
    return this;
  }

  
  /**
    * Returns the instanceFlags
    * @param init Set to true to initialize the instanceFlags member variable
    * @return The instanceFlags
   */ 
  public Integer getInstanceFlags(boolean init) {
    if (init) {
      return this.getInstanceFlags();
    }
    return this.instanceFlags;
  }

  /**
    * Returns the instanceFlags
    * @return The instanceFlags
   */ 
  public Integer getInstanceFlags() {
    if (this.instanceFlags == null) {
      // Defaults to 0 and stores it, as the other Integer members do.
      this.instanceFlags = new Integer(0);
    }
    return this.instanceFlags;
  } 

  /**
    * Sets the instanceFlags
    * @param instanceFlags The instanceFlags
   */ 
  public SAPOracleInstance setInstanceFlags(Integer instanceFlags) {
    this.instanceFlags = instanceFlags;
    return this;
  }

  
  /*
  * Returns the metaInfo
  * @return metaInfo
  */
  public List<NameValue> getMetaInfo() {
    if (metaInfo == null) {
      // Created on first access and stored, so addMetaInfo always has a list to append to.
      metaInfo = new ArrayList<NameValue>();
    }
    return this.metaInfo;
  }

  /*
  * Returns the metaInfo
  * @param init
  * @return metaInfo
  */
  public List<NameValue> getMetaInfo(boolean init) {
    if (init) {
      return getMetaInfo();
    }
    return this.metaInfo;
  }

  /*
  * Sets the metaInfo
  * @param metaInfo
  */
  public SAPOracleInstance setMetaInfo(List<NameValue> metaInfo) {
    // Keeps the caller's list itself, so later changes through either reference are seen by both;
    // null makes the next getMetaInfo() start a fresh empty list.
    this.metaInfo = metaInfo;
    return this;
  }

  /*
  * Adds an NameValue to metaInfo
  * @param nv
  */
  public SAPOracleInstance addMetaInfo(NameValue nv) {
    getMetaInfo().add(nv);
    return this;
  }

  /*
  * Adds a new NameValue to metaInfo
  * @param name
  * @param val
  */
  public SAPOracleInstance addMetaInfo(String name, String val) {
    // Builds the entry by chaining NameValue setters and appends it; a name already present is
    // added again rather than replaced.
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }

  public static List<String> getAllFields() {
    // Returns a fresh list of the nineteen Fields names in declaration order, so callers may
    // change it without affecting other calls.
    ArrayList<String> list = new ArrayList<String>();
    list.add(Fields._DBID);
    list.add(Fields.ORACLE_USER);
    list.add(Fields.ORACLE_HOME);
    list.add(Fields.SAP_DATA_PATH);
    list.add(Fields.SAP_EXE_FOLDER);
    list.add(Fields.SQL_CONNECT);
    list.add(Fields.ENCRYPTION_FLAG);
    list.add(Fields.OVERRIDE_DATA_PATHS_FOR_CMD_POLICY);
    list.add(Fields.OVERRIDE_DATA_PATHS_FOR_LOG_POLICY);
    list.add(Fields.NUMBER_OF_ARCHIVE_LOG_BACKUP_STREAMS);
    list.add(Fields.DATA_ARCHIVE_GROUP);
    list.add(Fields.ORACLE_STORAGE_DEVICE);
    list.add(Fields.CLIENT_OSTYPE);
    list.add(Fields.SNAP_PROTECT_INFO);
    list.add(Fields.APP_TO_DATA_PATH);
    list.add(Fields.USE_SAPSECURE_STORE);
    list.add(Fields.BLOCK_SIZE);
    list.add(Fields.IS_CDBINSTANCE);
    list.add(Fields.INSTANCE_FLAGS);
    return list;
  }
  
  public static interface Fields {
    /**
     * The constant name has a leading underscore while its value is the member name DBID;
     * getAllFields uses it like any other constant.
     */
    static  String _DBID = "DBID";
    static  String ORACLE_USER = "oracleUser";
    static  String ORACLE_HOME = "oracleHome";
    static  String SAP_DATA_PATH = "sapDataPath";
    static  String SAP_EXE_FOLDER = "sapExeFolder";
    static  String SQL_CONNECT = "sqlConnect";
    static  String ENCRYPTION_FLAG = "encryptionFlag";
    static  String OVERRIDE_DATA_PATHS_FOR_CMD_POLICY = "overrideDataPathsForCmdPolicy";
    static  String OVERRIDE_DATA_PATHS_FOR_LOG_POLICY = "overrideDataPathsForLogPolicy";
    static  String NUMBER_OF_ARCHIVE_LOG_BACKUP_STREAMS = "numberOfArchiveLogBackupStreams";
    static  String DATA_ARCHIVE_GROUP = "dataArchiveGroup";
    static  String ORACLE_STORAGE_DEVICE = "oracleStorageDevice";
    static  String CLIENT_OSTYPE = "clientOSType";
    static  String SNAP_PROTECT_INFO = "snapProtectInfo";
    static  String APP_TO_DATA_PATH = "appToDataPath";
    /**
     * Values match the member names exactly, including the capitals in useSAPSecureStore and
     * isCDBInstance, even where the constant names split them differently.
     */
    static  String USE_SAPSECURE_STORE = "useSAPSecureStore";
    static  String BLOCK_SIZE = "blockSize";
    static  String IS_CDBINSTANCE = "isCDBInstance";
    static  String INSTANCE_FLAGS = "instanceFlags";
  }
}
