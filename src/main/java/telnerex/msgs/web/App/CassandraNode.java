/*
 * Holds the settings and state of one Cassandra node as a serializable data object, with a copy
 * constructor that duplicates another node field by field. Each property is a nullable field with
 * three accessors: a plain getter that fills in a default on first read, a getter taking a flag
 * that can return the raw value, and a setter that returns the object so calls can be chained.
 * Free-form name/value pairs are kept apart in metaInfo. getAllFields and the Fields interface
 * give the property names as strings, in declaration order.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field starts as null, so an object built with the no-argument constructor reports no value
 * until a setter or a defaulting getter runs. Nested objects such as the client, credentials, JMX
 * connection and auth config are owned by reference, so changes made through their getters change
 * this node.
 */
public class CassandraNode implements Serializable {

    public CassandraNode() {
    }

    /**
     * Copies each non-null field from obj, building new strings, Booleans and nested objects
     * through their own copy constructors, so editing the copy's nested objects does not touch the
     * source. Fields that are null in obj stay null here rather than taking their getter defaults.
     * A null obj leaves every field null, as the no-argument constructor does.
     */
    public CassandraNode(CassandraNode obj) {
        if (obj == null) return;
        if (obj.hostId != null) this.hostId = new String(obj.hostId);
        if (obj.clientNode != null) this.clientNode = new ClientEntity(obj.clientNode);
        if (obj.nodeName != null) this.nodeName = new String(obj.nodeName);
        if (obj.ipAddress != null) this.ipAddress = new String(obj.ipAddress);
        if (obj.dataCenter != null) this.dataCenter = new String(obj.dataCenter);
        if (obj.racValue != null) this.racValue = new String(obj.racValue);
        if (obj.userPassword != null) this.userPassword = new UserPassword(obj.userPassword);
        if (obj.tokenList != null) this.tokenList = new String(obj.tokenList);
        // Assigned directly, not rebuilt, so both nodes refer to the same status value; a null
        // status is copied as null.
        this.status = obj.status;
        if (obj.isDead != null) this.isDead = new Boolean(obj.isDead);
        if (obj.dataDir != null) this.dataDir = new String(obj.dataDir);
        if (obj.binDir != null) this.binDir = new String(obj.binDir);
        if (obj.configFile != null) this.configFile = new String(obj.configFile);
        if (obj.isSupportIncremental != null) this.isSupportIncremental = new Boolean(obj.isSupportIncremental);
        if (obj.javaHome != null) this.javaHome = new String(obj.javaHome);
        if (obj.jmxConnection != null) this.jmxConnection = new JMXConnection(obj.jmxConnection);
        if (obj.isPlaceHolder != null) this.isPlaceHolder = new Boolean(obj.isPlaceHolder);
        if (obj.authConfig != null) this.authConfig = new AuthConfig(obj.authConfig);
        if (obj.agentInstanceName != null) this.agentInstanceName = new String(obj.agentInstanceName);
    }

    @Suppress
    protected String hostId = null;
    /**
     * With init true this delegates to getHostId(), which replaces a null with "" and stores it;
     * with init false it returns the field unchanged, so callers can tell an unset value (null)
     * from an empty one. Every other property follows the same pattern.
     */
    public String getHostId(boolean init) {
        if (init) {
            return getHostId();
        }
        return this.hostId;
    }

    /**
     * Reading has a side effect: on a new node, getHostId(false) returns null, getHostId() stores
     * and returns "", and from then on getHostId(false) also returns "". Code that tests for null
     * to mean "never set" must use the flag form.
     */
    public String getHostId() {
        if (this.hostId == null) {
            this.hostId = "";
        }
        return this.hostId;
    }

    /**
     * Stores the argument as given, null included, and returns this so setters can be chained, for
     * example new CassandraNode().setNodeName(a).setIpAddress(b).
     */
    public CassandraNode setHostId(String hostId) {
        this.hostId = hostId;
        return this;
    }

    @Text(text = "Client")
    protected ClientEntity clientNode = null;
    public ClientEntity getClientNode(boolean init) {
        if (init) {
            return getClientNode();
        }
        return this.clientNode;
    }

    /**
     * On first read, creates and stores an empty ClientEntity, so a caller can fill it in place
     * through the returned object, and later reads see those changes.
     */
    public ClientEntity getClientNode() {
        if (this.clientNode == null) {
            this.clientNode = new ClientEntity();
        }
        return this.clientNode;
    }

    public CassandraNode setClientNode(ClientEntity clientNode) {
        this.clientNode = clientNode;
        return this;
    }

    @Text(text = "Node Name")
    protected String nodeName = null;
    public String getNodeName(boolean init) {
        if (init) {
            return getNodeName();
        }
        return this.nodeName;
    }

    public String getNodeName() {
        if (this.nodeName == null) {
            this.nodeName = "";
        }
        return this.nodeName;
    }

    public CassandraNode setNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Text(text = "IP Address")
    protected String ipAddress = null;
    public String getIpAddress(boolean init) {
        if (init) {
            return getIpAddress();
        }
        return this.ipAddress;
    }

    public String getIpAddress() {
        if (this.ipAddress == null) {
            this.ipAddress = "";
        }
        return this.ipAddress;
    }

    public CassandraNode setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    @Text(text = "Data Center")
    protected String dataCenter = null;
    public String getDataCenter(boolean init) {
        if (init) {
            return getDataCenter();
        }
        return this.dataCenter;
    }

    public String getDataCenter() {
        if (this.dataCenter == null) {
            this.dataCenter = "";
        }
        return this.dataCenter;
    }

    public CassandraNode setDataCenter(String dataCenter) {
        this.dataCenter = dataCenter;
        return this;
    }

    @Text(text = "RAC")
    protected String racValue = null;
    public String getRacValue(boolean init) {
        if (init) {
            return getRacValue();
        }
        return this.racValue;
    }

    public String getRacValue() {
        if (this.racValue == null) {
            this.racValue = "";
        }
        return this.racValue;
    }

    public CassandraNode setRacValue(String racValue) {
        this.racValue = racValue;
        return this;
    }

    protected UserPassword userPassword = null;
    public UserPassword getUserPassword(boolean init) {
        if (init) {
            return getUserPassword();
        }
        return this.userPassword;
    }

    /**
     * Creates an empty UserPassword the first time it finds none, so it never returns null; the
     * created object is kept in this node.
     */
    public UserPassword getUserPassword() {
        if (this.userPassword == null) {
            this.userPassword = new UserPassword();
        }
        return this.userPassword;
    }

    public CassandraNode setUserPassword(UserPassword userPassword) {
        this.userPassword = userPassword;
        return this;
    }

    @Suppress
    @Text(text = "Initial Tokens")
    protected String tokenList = null;
    public String getTokenList(boolean init) {
        if (init) {
            return getTokenList();
        }
        return this.tokenList;
    }

    public String getTokenList() {
        if (this.tokenList == null) {
            this.tokenList = "";
        }
        return this.tokenList;
    }

    public CassandraNode setTokenList(String tokenList) {
        this.tokenList = tokenList;
        return this;
    }

    @Suppress
    @Text(text = "Status")
    protected CassandraNodeState status = null;
    public CassandraNodeState getStatus(boolean init) {
        if (init) {
            return getStatus();
        }
        return this.status;
    }

    /**
     * Unlike the other getters, this adds no default, so it returns null until setStatus is
     * called, and getStatus(true) can return null as well.
     */
    public CassandraNodeState getStatus() {
        return this.status;
    }

    public CassandraNode setStatus(CassandraNodeState status) {
        this.status = status;
        return this;
    }

    @Text(text = "Is Dead")
    protected Boolean isDead = null;
    public Boolean getIsDead(boolean init) {
        if (init) {
            return getIsDead();
        }
        return this.isDead;
    }

    /**
     * A missing flag reads as false and is stored, so after this call getIsDead(false) returns
     * false instead of null. getIsSupportIncremental and getIsPlaceHolder behave the same way.
     */
    public Boolean getIsDead() {
        if (this.isDead == null) {
            this.isDead = false;
        }
        return this.isDead;
    }

    public CassandraNode setIsDead(Boolean isDead) {
        this.isDead = isDead;
        return this;
    }

    @Text(text = "Data Directory")
    protected String dataDir = null;
    public String getDataDir(boolean init) {
        if (init) {
            return getDataDir();
        }
        return this.dataDir;
    }

    public String getDataDir() {
        if (this.dataDir == null) {
            this.dataDir = "";
        }
        return this.dataDir;
    }

    public CassandraNode setDataDir(String dataDir) {
        this.dataDir = dataDir;
        return this;
    }

    @Suppress
    protected String binDir = null;
    public String getBinDir(boolean init) {
        if (init) {
            return getBinDir();
        }
        return this.binDir;
    }

    public String getBinDir() {
        if (this.binDir == null) {
            this.binDir = "";
        }
        return this.binDir;
    }

    public CassandraNode setBinDir(String binDir) {
        this.binDir = binDir;
        return this;
    }

    @Text(text = "Cassandra Configuration File Path")
    protected String configFile = null;
    public String getConfigFile(boolean init) {
        if (init) {
            return getConfigFile();
        }
        return this.configFile;
    }

    public String getConfigFile() {
        if (this.configFile == null) {
            this.configFile = "";
        }
        return this.configFile;
    }

    public CassandraNode setConfigFile(String configFile) {
        this.configFile = configFile;
        return this;
    }

    @Suppress
    protected Boolean isSupportIncremental = null;
    public Boolean getIsSupportIncremental(boolean init) {
        if (init) {
            return getIsSupportIncremental();
        }
        return this.isSupportIncremental;
    }

    public Boolean getIsSupportIncremental() {
        if (this.isSupportIncremental == null) {
            this.isSupportIncremental = false;
        }
        return this.isSupportIncremental;
    }

    public CassandraNode setIsSupportIncremental(Boolean isSupportIncremental) {
        this.isSupportIncremental = isSupportIncremental;
        return this;
    }

    @Text(text = "Java Path")
    protected String javaHome = null;
    public String getJavaHome(boolean init) {
        if (init) {
            return getJavaHome();
        }
        return this.javaHome;
    }

    public String getJavaHome() {
        if (this.javaHome == null) {
            this.javaHome = "";
        }
        return this.javaHome;
    }

    public CassandraNode setJavaHome(String javaHome) {
        this.javaHome = javaHome;
        return this;
    }

    protected JMXConnection jmxConnection = null;
    public JMXConnection getJmxConnection(boolean init) {
        if (init) {
            return getJmxConnection();
        }
        return this.jmxConnection;
    }

    /**
     * Creates and keeps an empty JMXConnection on first read, so settings written through the
     * returned object stay with this node; getAuthConfig works the same way.
     */
    public JMXConnection getJmxConnection() {
        if (this.jmxConnection == null) {
            this.jmxConnection = new JMXConnection();
        }
        return this.jmxConnection;
    }

    public CassandraNode setJmxConnection(JMXConnection jmxConnection) {
        this.jmxConnection = jmxConnection;
        return this;
    }

    @Suppress
    protected Boolean isPlaceHolder = null;
    public Boolean getIsPlaceHolder(boolean init) {
        if (init) {
            return getIsPlaceHolder();
        }
        return this.isPlaceHolder;
    }

    public Boolean getIsPlaceHolder() {
        if (this.isPlaceHolder == null) {
            this.isPlaceHolder = false;
        }
        return this.isPlaceHolder;
    }

    public CassandraNode setIsPlaceHolder(Boolean isPlaceHolder) {
        this.isPlaceHolder = isPlaceHolder;
        return this;
    }

    protected AuthConfig authConfig = null;
    public AuthConfig getAuthConfig(boolean init) {
        if (init) {
            return getAuthConfig();
        }
        return this.authConfig;
    }

    public AuthConfig getAuthConfig() {
        if (this.authConfig == null) {
            this.authConfig = new AuthConfig();
        }
        return this.authConfig;
    }

    public CassandraNode setAuthConfig(AuthConfig authConfig) {
        this.authConfig = authConfig;
        return this;
    }

    @Text(text = "Instance Name")
    protected String agentInstanceName = null;
    public String getAgentInstanceName(boolean init) {
        if (init) {
            return getAgentInstanceName();
        }
        return this.agentInstanceName;
    }

    public String getAgentInstanceName() {
        if (this.agentInstanceName == null) {
            this.agentInstanceName = "";
        }
        return this.agentInstanceName;
    }

    public CassandraNode setAgentInstanceName(String agentInstanceName) {
        this.agentInstanceName = agentInstanceName;
        return this;
    }

    /**
     * Holds extra name/value pairs; it is null until getMetaInfo, setMetaInfo or addMetaInfo runs.
     */
    protected List<NameValue> metaInfo;
    /**
     * Creates an empty ArrayList on first call and keeps it, so every later call returns the same
     * list and edits made to it show up in this node.
     */
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    /**
     * Stores the caller's list itself, not a copy, so later addMetaInfo calls append to that same
     * list and the caller sees them; passing null clears it until the next getMetaInfo.
     */
    public CassandraNode setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo, so adding to a node with no list first creates one; duplicates are
     * not checked, and the same name may appear more than once.
     */
    public CassandraNode addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds the pair and appends it, for example addMetaInfo("k", "v") adds one NameValue with
     * name "k" and value "v" and returns this for chaining.
     */
    public CassandraNode addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list on every call, so a caller may change it freely; the nineteen names
     * follow the order of the field declarations and match the Fields constants.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("hostId");
        list.add("clientNode");
        list.add("nodeName");
        list.add("ipAddress");
        list.add("dataCenter");
        list.add("racValue");
        list.add("userPassword");
        list.add("tokenList");
        list.add("status");
        list.add("isDead");
        list.add("dataDir");
        list.add("binDir");
        list.add("configFile");
        list.add("isSupportIncremental");
        list.add("javaHome");
        list.add("jmxConnection");
        list.add("isPlaceHolder");
        list.add("authConfig");
        list.add("agentInstanceName");
        return list;
    }

    /**
     * Names the same properties as getAllFields as constants, so code can refer to a property by a
     * checked symbol instead of a typed string.
     */
    public interface Fields {
        String HOST_ID = "hostId";
        String CLIENT_NODE = "clientNode";
        String NODE_NAME = "nodeName";
        String IP_ADDRESS = "ipAddress";
        String DATA_CENTER = "dataCenter";
        String RAC_VALUE = "racValue";
        String USER_PASSWORD = "userPassword";
        String TOKEN_LIST = "tokenList";
        String STATUS = "status";
        String IS_DEAD = "isDead";
        String DATA_DIR = "dataDir";
        String BIN_DIR = "binDir";
        String CONFIG_FILE = "configFile";
        String IS_SUPPORT_INCREMENTAL = "isSupportIncremental";
        String JAVA_HOME = "javaHome";
        String JMX_CONNECTION = "jmxConnection";
        String IS_PLACE_HOLDER = "isPlaceHolder";
        String AUTH_CONFIG = "authConfig";
        String AGENT_INSTANCE_NAME = "agentInstanceName";
    }
}
