/*
 * Holds the settings of one MongoDB server as a serializable object: version, client, network and
 * path settings, replica-set details, health, and an open list of name/value extras. Every value
 * starts out null. The no-argument getters fill in a default (empty string, false, 0, 27017 or a
 * new object) and store it in the field. The getters taking a boolean can instead report the raw,
 * possibly null, value. Setters return the same object, so calls can be chained. getAllFields and
 * Fields give the field names as strings.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * MongoDBServer contains the details of MongoDBServer.
 */
public class MongoDBServer implements Serializable
{
    /**
     * The MdbVersion of MongoDBServer.
     */
    protected String mdbVersion = null;

    /**
     * The engine name of this server.
     */
    protected String engineName = null;

    /**
     * The client.
     */
    protected ClientEntity client = null;

    /**
     * The host name of the server.
     */
    protected String hostName = null;

    /**
     * The port number on which this server listens.
     */
    protected Integer portNumber = null;

    /**
     * The data path of the server.
     */
    protected String dataPath = null;

    /**
     * The log path of the server.
     */
    protected String logPath = null;

    /**
     * Specifies whether mongod logging  is enabled.
     */
    protected Boolean isLoggingEnabled = null;

    /**
     * The Os user running the mongod.
     */
    protected String osUser = null;

    /**
     * The command line arguments of the mongod.
     */
    protected String cmdLineOption = null;

    /**
     * The file path of the configuration file.
     */
    protected String configFilePath = null;

    /**
     * The content/dump of mongodb configuration file.
     */
     protected String configFileContents = null;

    /**
     * The Sub type of the server.
     */
     protected MongoDBServerSubType subType = null;

    /**
     * The role of the server.
     */
     protected MongoDBServerRole role = null;

    /**
     * The Replica Set name.
     */
     protected String repsetName = null;

    /**
     * The path of the binary file on the mdb server.
     */
     protected String binPath = null;

    /**
     * The networks details on which the server listens for connections.
     */
     protected String bindIp = null;

    /**
     * The health of the server.
     */
     protected Integer health = null;

    /**
     * The flag indicating whether this replicaset node will be used
     * as data access node.
     */
     protected Boolean useAsDataAccessNode = null;

    /**
     * The MemberId of the store for replicaset node.
     */
     protected Integer memberId = null;

     /**
      * The MetaInfo, several optional parameters specific to type
      */
     protected List<NameValue> metaInfo;

    /**
     * Creates a new instance of MongoDBServer.
     */
    public MongoDBServer()
    {
    }

    /**
     * Creates a new instance of MongoDBServer by copying MongoDBServer object.
     */
    public MongoDBServer(MongoDBServer obj)
    {
        // A null source gives an instance whose fields all stay unset, the same as the no-argument
        // constructor.
        if (obj == null) {
            return;
        }
        if (obj.mdbVersion != null) {
            // Each non-null string is rebuilt with new String, so the copy holds its own String
            // objects with equal contents; null fields stay null rather than taking a default.
            this.mdbVersion = new String(obj.mdbVersion);
        }
        if (obj.engineName != null) {
            this.engineName = new String(obj.engineName);
        }
        if (obj.client != null) {
            // The client goes through ClientEntity's own copy constructor, so the two servers do
            // not share one client object.
            this.client = new ClientEntity(obj.client);
        }
        if (obj.hostName != null) {
            this.hostName = new String(obj.hostName);
        }
        if (obj.portNumber != null) {
            // new Integer builds a separate box holding the same value; the other boxed numbers
            // and flags below are copied the same way.
            this.portNumber = new Integer(obj.portNumber);
        }
        if (obj.dataPath != null) {
            this.dataPath = new String(obj.dataPath);
        }
        if (obj.logPath != null) {
            this.logPath = new String(obj.logPath);
        }
        if (obj.isLoggingEnabled != null) {
            this.isLoggingEnabled = new Boolean(obj.isLoggingEnabled);
        }
        if (obj.osUser != null) {
            this.osUser = new String(obj.osUser);
        }
        if (obj.cmdLineOption != null) {
            this.cmdLineOption = new String(obj.cmdLineOption);
        }
        if (obj.configFilePath != null) {
            this.configFilePath = new String(obj.configFilePath);
        }
        if (obj.configFileContents != null) {
            this.configFileContents = new String(obj.configFileContents);
        }
        // subType and role are assigned directly, so the copy refers to the very same objects as
        // the source, including null.
        this.subType = obj.subType;
        this.role = obj.role;
        if (obj.repsetName != null) {
            this.repsetName = new String(obj.repsetName);
        }
        if (obj.binPath != null) {
            this.binPath = new String(obj.binPath);
        }
        if (obj.bindIp != null) {
            this.bindIp = new String(obj.bindIp);
        }
        if (obj.health != null) {
            this.health = new Integer(obj.health);
        }
        if (obj.useAsDataAccessNode != null) {
            this.useAsDataAccessNode = new Boolean(obj.useAsDataAccessNode);
        }
        // The copy ends with memberId; metaInfo is never read here, so the copy starts with no
        // list, and its first getMetaInfo() call creates an empty one.
        if (obj.memberId != null) {
            this.memberId = new Integer(obj.memberId);
        }
    }

    /**
     * Every getX(boolean) works the same way: true goes through the defaulting getter, false
     * returns the field as it is, so a caller can tell "never set" (null) from a value that was
     * set.
     */
    public String getMdbVersion(boolean init)
    {
        return init ? getMdbVersion() : mdbVersion;
    }

    /**
     * Reading through this getter writes the default into the field, so afterwards
     * getMdbVersion(false) returns "" instead of null.
     */
    public String getMdbVersion()
    {
        if (this.mdbVersion == null) {
            this.mdbVersion = "";
        }
        return mdbVersion;
    }

    /**
     * The value is stored as given; passing null makes the field unset again, and the next
     * defaulting get restores "".
     */
    public MongoDBServer setMdbVersion(String mdbVersion)
    {
        this.mdbVersion = mdbVersion;
        return this;
    }

    public String getEngineName(boolean init)
    {
        return init ? getEngineName() : engineName;
    }

    public String getEngineName()
    {
        if (this.engineName == null) {
            this.engineName = "";
        }
        return engineName;
    }

    public MongoDBServer setEngineName(String engineName)
    {
        this.engineName = engineName;
        return this;
    }

    public ClientEntity getClient(boolean init)
    {
        return init ? getClient() : client;
    }

    /**
     * When unset, a new empty ClientEntity is created and kept, so changes made to the returned
     * entity are changes to this server's client.
     */
    public ClientEntity getClient()
    {
        if (this.client == null) {
            this.client = new ClientEntity();
        }
        return client;
    }

    public MongoDBServer setClient(ClientEntity client)
    {
        this.client = client;
        return this;
    }

    public String getHostName(boolean init)
    {
        return init ? getHostName() : hostName;
    }

    public String getHostName()
    {
        if (this.hostName == null) {
            this.hostName = "";
        }
        return hostName;
    }

    public MongoDBServer setHostName(String hostName)
    {
        this.hostName = hostName;
        return this;
    }

    public Integer getPortNumber(boolean init)
    {
        return init ? getPortNumber() : portNumber;
    }

    /**
     * On a new object, getPortNumber(false) returns null, getPortNumber() returns 27017 and stores
     * it, and a later getPortNumber(false) then returns 27017 too.
     */
    public Integer getPortNumber()
    {
        if (this.portNumber == null) {
            this.portNumber = new Integer(27017);
        }
        return portNumber;
    }

    public MongoDBServer setPortNumber(Integer portNumber)
    {
        this.portNumber = portNumber;
        return this;
    }

    public String getDataPath(boolean init)
    {
        return init ? getDataPath() : dataPath;
    }

    public String getDataPath()
    {
        if (this.dataPath == null) {
            this.dataPath = "";
        }
        return dataPath;
    }

    public MongoDBServer setDataPath(String dataPath)
    {
        this.dataPath = dataPath;
        return this;
    }

    public String getLogPath(boolean init)
    {
        return init ? getLogPath() : logPath;
    }

    public String getLogPath()
    {
        if (this.logPath == null) {
            this.logPath = "";
        }
        return logPath;
    }

    public MongoDBServer setLogPath(String logPath)
    {
        this.logPath = logPath;
        return this;
    }

    public Boolean getIsLoggingEnabled(boolean init)
    {
        return init ? getIsLoggingEnabled() : isLoggingEnabled;
    }

    /**
     * An unset flag reads as false and is stored as false, so it no longer counts as unset after
     * this call.
     */
    public Boolean getIsLoggingEnabled()
    {
        if (this.isLoggingEnabled == null) {
            this.isLoggingEnabled = false;
        }
        return isLoggingEnabled;
    }

    public MongoDBServer setIsLoggingEnabled(Boolean isLoggingEnabled)
    {
        this.isLoggingEnabled = isLoggingEnabled;
        return this;
    }

    public String getOsUser(boolean init)
    {
        return init ? getOsUser() : osUser;
    }

    public String getOsUser()
    {
        if (this.osUser == null) {
            this.osUser = "";
        }
        return osUser;
    }

    public MongoDBServer setOsUser(String osUser)
    {
        this.osUser = osUser;
        return this;
    }

    public String getCmdLineOption(boolean init)
    {
        return init ? getCmdLineOption() : cmdLineOption;
    }

    public String getCmdLineOption()
    {
        if (this.cmdLineOption == null) {
            this.cmdLineOption = "";
        }
        return cmdLineOption;
    }

    public MongoDBServer setCmdLineOption(String cmdLineOption)
    {
        this.cmdLineOption = cmdLineOption;
        return this;
    }

    public String getConfigFilePath(boolean init)
    {
        return init ? getConfigFilePath() : configFilePath;
    }

    public String getConfigFilePath()
    {
        if (this.configFilePath == null) {
            this.configFilePath = "";
        }
        return configFilePath;
    }

    public MongoDBServer setConfigFilePath(String configFilePath)
    {
        this.configFilePath = configFilePath;
        return this;
    }

    public String getConfigFileContents(boolean init)
    {
        return init ? getConfigFileContents() : configFileContents;
    }

    public String getConfigFileContents()
    {
        if (this.configFileContents == null) {
            this.configFileContents = "";
        }
        return configFileContents;
    }

    public MongoDBServer setConfigFileContents(String configFileContents)
    {
        this.configFileContents = configFileContents;
        return this;
    }

    /**
     * getSubType() applies no default, so both values of init return the raw field and can be
     * null.
     */
    public MongoDBServerSubType getSubType(boolean init)
    {
        return init ? getSubType() : subType;
    }

    public MongoDBServerSubType getSubType()
    {
        return subType;
    }

    public MongoDBServer setSubType(MongoDBServerSubType subType)
    {
        this.subType = subType;
        return this;
    }

    public MongoDBServerRole getRole(boolean init)
    {
        return init ? getRole() : role;
    }

    /**
     * Like getSubType, this getter has no default, so a null role is passed straight through
     * whatever init is.
     */
    public MongoDBServerRole getRole()
    {
        return role;
    }

    public MongoDBServer setRole(MongoDBServerRole role)
    {
        this.role = role;
        return this;
    }

    public String getRepsetName(boolean init)
    {
        return init ? getRepsetName() : repsetName;
    }

    public String getRepsetName()
    {
        if (this.repsetName == null) {
            this.repsetName = "";
        }
        return repsetName;
    }

    public MongoDBServer setRepsetName(String repsetName)
    {
        this.repsetName = repsetName;
        return this;
    }

    public String getBinPath(boolean init)
    {
        return init ? getBinPath() : binPath;
    }

    public String getBinPath()
    {
        if (this.binPath == null) {
            this.binPath = "";
        }
        return binPath;
    }

    public MongoDBServer setBinPath(String binPath)
    {
        this.binPath = binPath;
        return this;
    }

    public String getBindIp(boolean init)
    {
        return init ? getBindIp() : bindIp;
    }

    public String getBindIp()
    {
        if (this.bindIp == null) {
            this.bindIp = "";
        }
        return bindIp;
    }

    public MongoDBServer setBindIp(String bindIp)
    {
        this.bindIp = bindIp;
        return this;
    }

    public Integer getHealth(boolean init)
    {
        return init ? getHealth() : health;
    }

    /**
     * An unset health reads as 0, and that 0 is stored in the field.
     */
    public Integer getHealth()
    {
        if (this.health == null) {
            this.health = 0;
        }
        return health;
    }

    public MongoDBServer setHealth(Integer health)
    {
        this.health = health;
        return this;
    }

    public Boolean getUseAsDataAccessNode(boolean init)
    {
        return init ? getUseAsDataAccessNode() : useAsDataAccessNode;
    }

    public Boolean getUseAsDataAccessNode()
    {
        if (this.useAsDataAccessNode == null) {
            this.useAsDataAccessNode = false;
        }
        return useAsDataAccessNode;
    }

    public MongoDBServer setUseAsDataAccessNode(Boolean useAsDataAccessNode)
    {
        this.useAsDataAccessNode = useAsDataAccessNode;
        return this;
    }

    public Integer getMemberId(boolean init)
    {
        return init ? getMemberId() : memberId;
    }

    /**
     * An unset memberId becomes 0 here, so a real 0 cannot be told apart from "unset" once this
     * getter has run.
     */
    public Integer getMemberId()
    {
        if (this.memberId == null) {
            this.memberId = 0;
        }
        return memberId;
    }

    public MongoDBServer setMemberId(Integer memberId)
    {
        this.memberId = memberId;
        return this;
    }

    /**
     * The list is created lazily and the field itself is returned, so adding to or removing from
     * the returned list changes this object's metaInfo.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        return init ? getMetaInfo() : metaInfo;
    }

    /**
     * The caller's list is kept by reference, not copied; later changes through either reference
     * show in both. Passing null means the next getMetaInfo() creates a fresh empty list.
     */
    public MongoDBServer setMetaInfo(final List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public MongoDBServer addMetaInfo(final NameValue nv) {
        // Goes through getMetaInfo() so the list exists before adding; entries are appended in
        // order with no check for duplicate names.
        getMetaInfo().add(nv);
        return this;
    }

    public MongoDBServer addMetaInfo(String name, String val) {
        // Wraps the pair in a new NameValue and appends it through the overload above, returning
        // this server for chaining.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

     /**
     * Get a list of all fields in this MongoDBServer
     * @return list of fields
     */
    public static List<String> getAllFields() {
        // A new list is built on every call, so callers may change it freely; it holds the 20
        // names in declaration order and leaves out metaInfo.
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.MDB_VERSION);
        list.add(Fields.ENGINE_NAME);
        list.add(Fields.CLIENT);
        list.add(Fields.HOST_NAME);
        list.add(Fields.PORT_NUMBER);
        list.add(Fields.DATA_PATH);
        list.add(Fields.LOG_PATH);
        list.add(Fields.IS_LOGGING_ENABLED);
        list.add(Fields.OS_USER);
        list.add(Fields.CMD_LINE_OPTION);
        list.add(Fields.CONFIG_FILE_PATH);
        list.add(Fields.CONFIG_FILE_CONTENTS);
        list.add(Fields.SUB_TYPE);
        list.add(Fields.ROLE);
        list.add(Fields.REPSET_NAME);
        list.add(Fields.BIN_PATH);
        list.add(Fields.BIND_IP);
        list.add(Fields.HEALTH);
        list.add(Fields.USE_AS_DATA_ACCESS_NODE);
        list.add(Fields.MEMBER_ID);
        return list;
    }

    /**
     * Contains the list of fields.
     */
    public static interface Fields
    {
        /**
         * Each constant is spelled exactly like its field; a new field needs both a constant here
         * and an entry in getAllFields.
         */
        public static final String MDB_VERSION = "mdbVersion";
        public static final String ENGINE_NAME = "engineName";
        public static final String CLIENT = "client";
        public static final String HOST_NAME = "hostName";
        public static final String PORT_NUMBER = "portNumber";
        public static final String DATA_PATH = "dataPath";
        public static final String LOG_PATH = "logPath";
        public static final String IS_LOGGING_ENABLED = "isLoggingEnabled";
        public static final String OS_USER = "osUser";
        public static final String CMD_LINE_OPTION = "cmdLineOption";
        public static final String CONFIG_FILE_PATH = "configFilePath";
        public static final String CONFIG_FILE_CONTENTS = "configFileContents";
        public static final String SUB_TYPE = "subType";
        public static final String ROLE = "role";
        public static final String REPSET_NAME = "repsetName";
        public static final String BIN_PATH = "binPath";
        public static final String BIND_IP = "bindIp";
        public static final String HEALTH = "health";
        public static final String USE_AS_DATA_ACCESS_NODE = "useAsDataAccessNode";
        public static final String MEMBER_ID = "memberId";
    }
}
