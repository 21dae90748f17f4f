/*
 * Gathers, in one serializable object, a CommCellEntity, a ClientInfo, three ClientInfoForMCC
 * entries, three strings, two Integer values, a ServiceCommcellWebServerInfo, a CommcellInfo and
 * NameValue metadata. Every property follows one pattern: a plain getter that stores and returns a
 * default when the field is null, a boolean getter that returns the raw field unless asked to
 * create it, and a setter that returns this. Defaults depend on the type: object fields get a
 * newly constructed instance, Strings get "", and Integers get 0. The copy constructor copies each
 * non-null property, and getAllFields lists the twelve property names.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.NameValue;

public class ConfigurationDetailsForMCC implements java.io.Serializable {
    protected java.util.List<NameValue> metaInfo;
    
    /**
     * All fields start null. Only the plain getters replace null, so a null here means the
     * property was neither set nor fetched through a no-argument getter.
     */
    protected CommCellEntity commcell = null;
    /**
     * Unlike the three client fields below, csClient is a ClientInfo rather than a
     * ClientInfoForMCC, and it is copied and defaulted through that type.
     */
    protected ClientInfo csClient = null;
    protected ClientInfoForMCC webConsoleClient = null;
    protected ClientInfoForMCC webServerClient = null;
    protected ClientInfoForMCC mqClient = null;
    /**
     * The three String fields default to "" in their plain getters, not to null.
     */
    protected String mqConfiguration = null;
    protected String webConsoleUrl = null;
    protected String csAllNicIpAddress = null;
    /**
     * Boxed Integers so that "unset" (null) stays distinct from 0. Only the boolean getter with
     * false exposes that difference.
     */
    protected java.lang.Integer cloudServiceType = null;
    protected java.lang.Integer proxyPortNumber = null;
    protected ServiceCommcellWebServerInfo webserverInfo = null;
    protected telnerex.msgs.web.App.CommcellInfo commcellInfo = null;

    public ConfigurationDetailsForMCC() {
    }

    /**
     * Each non-null field is copied on its own, and a null field stays null in the copy. Entity
     * fields go through their own copy constructors, while Strings and Integers are rewrapped as
     * new objects with equal values. metaInfo is not copied, so the new object starts without
     * metadata.
     */
    public ConfigurationDetailsForMCC(ConfigurationDetailsForMCC obj) {
        if(obj == null) return;
        if(obj.commcell != null) this.commcell = new CommCellEntity(obj.commcell);
        if(obj.csClient != null) this.csClient = new ClientInfo(obj.csClient);
        if(obj.webConsoleClient != null) this.webConsoleClient = new ClientInfoForMCC(obj.webConsoleClient);
        if(obj.webServerClient != null) this.webServerClient = new ClientInfoForMCC(obj.webServerClient);
        if(obj.mqClient != null) this.mqClient = new ClientInfoForMCC(obj.mqClient);
        if(obj.mqConfiguration != null) this.mqConfiguration = new String(obj.mqConfiguration);
        if(obj.webConsoleUrl != null) this.webConsoleUrl = new String(obj.webConsoleUrl);
        if(obj.csAllNicIpAddress != null) this.csAllNicIpAddress = new String(obj.csAllNicIpAddress);
        if(obj.cloudServiceType != null) this.cloudServiceType = new java.lang.Integer(obj.cloudServiceType);
        // new Integer produces a distinct object with the same value. A port of 5 copies as 5, but
        // the copy and the source are not the same reference.
        if(obj.proxyPortNumber != null) this.proxyPortNumber = new java.lang.Integer(obj.proxyPortNumber);
        if(obj.webserverInfo != null) this.webserverInfo = new ServiceCommcellWebServerInfo(obj.webserverInfo);
        if(obj.commcellInfo != null) this.commcellInfo = new telnerex.msgs.web.App.CommcellInfo(obj.commcellInfo);
    }

    /*
     *@return : commcell.
     */
    public CommCellEntity getCommcell(boolean init) {
        // With init false the field is returned even if null. With true a default CommCellEntity
        // is created and stored on the first call.
        if(init) {
            return getCommcell();
        }
        return this.commcell;
    }

    public CommCellEntity getCommcell() {
        // Lazy creation changes state: after this runs, getCommcell(false) no longer returns null.
        if(this.commcell == null) {
            this.commcell = new CommCellEntity();
        }
        
        return this.commcell;
    }

    /**
     * Sets the commcell attribute of the current instance of the
     * ConfigurationDetailsForMCC class
     *
     * @param commcell - CommCellEntity
     */
    public ConfigurationDetailsForMCC setCommcell(CommCellEntity commcell) {
        this.commcell = commcell;
        return this;
        
    }

    /*
     *@return : csClient.
     */
    public ClientInfo getCsClient(boolean init) {
        if(init) {
            return getCsClient();
        }
        return this.csClient;
    }

    public ClientInfo getCsClient() {
        if(this.csClient == null) {
            this.csClient = new ClientInfo();
        }
        
        return this.csClient;
    }

    /**
     * Sets the csClient attribute of the current instance of the
     * ConfigurationDetailsForMCC class
     *
     * @param csClient - ClientInfo
     */
    public ConfigurationDetailsForMCC setCsClient(ClientInfo csClient) {
        this.csClient = csClient;
        return this;
        
    }

    /*
     *@return : webConsoleClient.
     */
    public ClientInfoForMCC getWebConsoleClient(boolean init) {
        if(init) {
            return getWebConsoleClient();
        }
        return this.webConsoleClient;
    }

    /**
     * The three ClientInfoForMCC getters each create their own default instance, so the web
     * console, web server and MQ client never share one object by default.
     */
    public ClientInfoForMCC getWebConsoleClient() {
        if(this.webConsoleClient == null) {
            this.webConsoleClient = new ClientInfoForMCC();
        }
        
        return this.webConsoleClient;
    }

    /**
     * Sets the webConsoleClient attribute of the current instance of the
     * ConfigurationDetailsForMCC class
     *
     * @param webConsoleClient - ClientInfoForMCC
     */
    public ConfigurationDetailsForMCC setWebConsoleClient(ClientInfoForMCC webConsoleClient) {
        this.webConsoleClient = webConsoleClient;
        return this;
        
    }

    /*
     *@return : webServerClient.
     */
    public ClientInfoForMCC getWebServerClient(boolean init) {
        if(init) {
            return getWebServerClient();
        }
        return this.webServerClient;
    }

    public ClientInfoForMCC getWebServerClient() {
        if(this.webServerClient == null) {
            this.webServerClient = new ClientInfoForMCC();
        }
        
        return this.webServerClient;
    }

    /**
     * Sets the webServerClient attribute of the current instance of the
     * ConfigurationDetailsForMCC class
     *
     * @param webServerClient - ClientInfoForMCC
     */
    public ConfigurationDetailsForMCC setWebServerClient(ClientInfoForMCC webServerClient) {
        // Stores the reference as given. Passing the same ClientInfoForMCC to two setters makes
        // those two properties share one object, and edits through either show in both.
        this.webServerClient = webServerClient;
        return this;
        
    }

    /*
     *@return : mqClient.
     */
    public ClientInfoForMCC getMqClient(boolean init) {
        if(init) {
            return getMqClient();
        }
        return this.mqClient;
    }

    public ClientInfoForMCC getMqClient() {
        if(this.mqClient == null) {
            this.mqClient = new ClientInfoForMCC();
        }
        
        return this.mqClient;
    }

    /**
     * Sets the mqClient attribute of the current instance of the
     * ConfigurationDetailsForMCC class
     *
     * @param mqClient - ClientInfoForMCC
     */
    public ConfigurationDetailsForMCC setMqClient(ClientInfoForMCC mqClient) {
        this.mqClient = mqClient;
        return this;
        
    }

    /*
     *@return : mqConfiguration.
     */
    public String getMqConfiguration(boolean init) {
        if(init) {
            return getMqConfiguration();
        }
        return this.mqConfiguration;
    }

    /**
     * Stores and returns "" when unset. After this call, getMqConfiguration(false) also returns ""
     * instead of null.
     */
    public String getMqConfiguration() {
        if(this.mqConfiguration == null) {
            this.mqConfiguration = "";
        }
        
        return this.mqConfiguration;
    }

    /**
     * Sets the mqConfiguration attribute of the current instance of the
     * ConfigurationDetailsForMCC class
     *
     * @param mqConfiguration - String
     */
    public ConfigurationDetailsForMCC setMqConfiguration(String mqConfiguration) {
        // Accepts null, which returns the property to the unset state that the boolean getter
        // reports as null.
        this.mqConfiguration = mqConfiguration;
        return this;
        
    }

    /*
     *@return : webConsoleUrl.
     */
    public String getWebConsoleUrl(boolean init) {
        if(init) {
            return getWebConsoleUrl();
        }
        return this.webConsoleUrl;
    }

    /**
     * Same empty-string default as mqConfiguration. A caller that needs to know whether a URL was
     * ever supplied must use getWebConsoleUrl(false).
     */
    public String getWebConsoleUrl() {
        if(this.webConsoleUrl == null) {
            this.webConsoleUrl = "";
        }
        
        return this.webConsoleUrl;
    }

    /**
     * Sets the webConsoleUrl attribute of the current instance of the
     * ConfigurationDetailsForMCC class
     *
     * @param webConsoleUrl - String
     */
    public ConfigurationDetailsForMCC setWebConsoleUrl(String webConsoleUrl) {
        this.webConsoleUrl = webConsoleUrl;
        return this;
        
    }

    /*
     *@return : csAllNicIpAddress.
     */
    public String getCsAllNicIpAddress(boolean init) {
        if(init) {
            return getCsAllNicIpAddress();
        }
        return this.csAllNicIpAddress;
    }

    public String getCsAllNicIpAddress() {
        if(this.csAllNicIpAddress == null) {
            this.csAllNicIpAddress = "";
        }
        
        return this.csAllNicIpAddress;
    }

    /**
     * Sets the csAllNicIpAddress attribute of the current instance of the
     * ConfigurationDetailsForMCC class
     *
     * @param csAllNicIpAddress - String
     */
    public ConfigurationDetailsForMCC setCsAllNicIpAddress(String csAllNicIpAddress) {
        this.csAllNicIpAddress = csAllNicIpAddress;
        return this;
        
    }

    /*
     *@return : cloudServiceType.
     */
    public java.lang.Integer getCloudServiceType(boolean init) {
        if(init) {
            return getCloudServiceType();
        }
        return this.cloudServiceType;
    }

    /**
     * Stores 0 as the default, so through this getter an unset value and an explicit 0 look
     * identical. getCloudServiceType(false) still returns null only if no getter has yet filled it
     * in.
     */
    public java.lang.Integer getCloudServiceType() {
        if(this.cloudServiceType == null) {
            this.cloudServiceType = 0;
        }
        
        return this.cloudServiceType;
    }

    /**
     * Sets the cloudServiceType attribute of the current instance of the
     * ConfigurationDetailsForMCC class
     *
     * @param cloudServiceType - java.lang.Integer
     */
    public ConfigurationDetailsForMCC setCloudServiceType(java.lang.Integer cloudServiceType) {
        this.cloudServiceType = cloudServiceType;
        return this;
        
    }

    /*
     *@return : proxyPortNumber.
     */
    public java.lang.Integer getProxyPortNumber(boolean init) {
        if(init) {
            return getProxyPortNumber();
        }
        return this.proxyPortNumber;
    }

    /**
     * Uses the same 0 default as cloudServiceType. A message never given a port reads back 0 here
     * and keeps 0 from then on.
     */
    public java.lang.Integer getProxyPortNumber() {
        if(this.proxyPortNumber == null) {
            this.proxyPortNumber = 0;
        }
        
        return this.proxyPortNumber;
    }

    /**
     * Sets the proxyPortNumber attribute of the current instance of the
     * ConfigurationDetailsForMCC class
     *
     * @param proxyPortNumber - java.lang.Integer
     */
    public ConfigurationDetailsForMCC setProxyPortNumber(java.lang.Integer proxyPortNumber) {
        this.proxyPortNumber = proxyPortNumber;
        return this;
        
    }

    /*
     *@return : webserverInfo.
     */
    public ServiceCommcellWebServerInfo getWebserverInfo(boolean init) {
        if(init) {
            return getWebserverInfo();
        }
        return this.webserverInfo;
    }

    /**
     * Creates a default ServiceCommcellWebServerInfo on first call and reuses it afterwards.
     * Changes made to the returned object are changes to this message.
     */
    public ServiceCommcellWebServerInfo getWebserverInfo() {
        if(this.webserverInfo == null) {
            this.webserverInfo = new ServiceCommcellWebServerInfo();
        }
        
        return this.webserverInfo;
    }

    /**
     * Sets the webserverInfo attribute of the current instance of the
     * ConfigurationDetailsForMCC class
     *
     * @param webserverInfo - ServiceCommcellWebServerInfo
     */
    public ConfigurationDetailsForMCC setWebserverInfo(ServiceCommcellWebServerInfo webserverInfo) {
        this.webserverInfo = webserverInfo;
        return this;
        
    }

    /*
     *@return : commcellInfo.
     */
    public telnerex.msgs.web.App.CommcellInfo getCommcellInfo(boolean init) {
        if(init) {
            return getCommcellInfo();
        }
        return this.commcellInfo;
    }

    /**
     * The full package name picks the CommcellInfo type of this package for both the field and the
     * default object created here.
     */
    public telnerex.msgs.web.App.CommcellInfo getCommcellInfo() {
        if(this.commcellInfo == null) {
            this.commcellInfo = new telnerex.msgs.web.App.CommcellInfo();
        }
        
        return this.commcellInfo;
    }

    /**
     * Sets the commcellInfo attribute of the current instance of the
     * ConfigurationDetailsForMCC class
     *
     * @param commcellInfo - CommcellInfo
     */
    public ConfigurationDetailsForMCC setCommcellInfo(telnerex.msgs.web.App.CommcellInfo commcellInfo) {
        this.commcellInfo = commcellInfo;
        return this;
        
    }

    public java.util.List<NameValue> getMetaInfo() {
        if(this.metaInfo == null) {
            this.metaInfo = new java.util.ArrayList<>();
        }
        
        return this.metaInfo;
    }

    public java.util.List<NameValue> getMetaInfo(boolean init) {
        if(init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    public ConfigurationDetailsForMCC setMetaInfo(java.util.List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
        
    }

    /**
     * Appends to the list from getMetaInfo(), creating it if needed. If a list was set through
     * setMetaInfo, that caller's list is the one that grows.
     */
    public ConfigurationDetailsForMCC addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps the pair in a new NameValue built through its chained setters, then delegates to
     * addMetaInfo(NameValue). Entries keep insertion order and duplicate names are allowed.
     */
    public ConfigurationDetailsForMCC addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Order follows the field declarations and metaInfo is left out. A new ArrayList is returned
     * on every call, so changing it affects no other caller.
     */
    public static java.util.List<String> getAllFields() {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        list.add(Fields.COMMCELL);
        list.add(Fields.CS_CLIENT);
        list.add(Fields.WEB_CONSOLE_CLIENT);
        list.add(Fields.WEB_SERVER_CLIENT);
        list.add(Fields.MQ_CLIENT);
        list.add(Fields.MQ_CONFIGURATION);
        list.add(Fields.WEB_CONSOLE_URL);
        list.add(Fields.CS_ALL_NIC_IP_ADDRESS);
        list.add(Fields.CLOUD_SERVICE_TYPE);
        list.add(Fields.PROXY_PORT_NUMBER);
        list.add(Fields.WEBSERVER_INFO);
        list.add(Fields.COMMCELL_INFO);
        return list;
    }

    /**
     * Each constant equals its field's Java name. Renaming a field needs the matching constant and
     * getAllFields entry changed with it.
     */
    public interface Fields {
        public static final String COMMCELL = "commcell";
        public static final String CS_CLIENT = "csClient";
        public static final String WEB_CONSOLE_CLIENT = "webConsoleClient";
        public static final String WEB_SERVER_CLIENT = "webServerClient";
        public static final String MQ_CLIENT = "mqClient";
        public static final String MQ_CONFIGURATION = "mqConfiguration";
        public static final String WEB_CONSOLE_URL = "webConsoleUrl";
        public static final String CS_ALL_NIC_IP_ADDRESS = "csAllNicIpAddress";
        public static final String CLOUD_SERVICE_TYPE = "cloudServiceType";
        public static final String PROXY_PORT_NUMBER = "proxyPortNumber";
        public static final String WEBSERVER_INFO = "webserverInfo";
        public static final String COMMCELL_INFO = "commcellInfo";
    }
}
