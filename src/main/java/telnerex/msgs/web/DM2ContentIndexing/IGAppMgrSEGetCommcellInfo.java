/*
 * Describes one commcell entry: ids, names, a GUID string, flags, SQL instance and access strings,
 * proxy client, host and port, and a remote-registration value, plus an optional NameValue list.
 * Instances are the elements of the list held by IGAppMgrSEGetCommcellResp, whose copy constructor
 * copies each one through this class's copy constructor. Every scalar field starts null. The plain
 * getters lazily store a default, 0 for Integer and an empty string for String, and the boolean
 * getter with false returns the raw field. Setters and adders return this, so calls can be
 * chained.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

public class IGAppMgrSEGetCommcellInfo implements java.io.Serializable
{

     /* Commcell Id */
    protected Integer  id = null;     /* ClientId */
    /**
     * As with id, every field here is null until set. The block comment at the end of each line
     * labels the field declared on the next line, so the line for clientId carries the label for
     * name, and so on.
     */
    protected Integer  clientId = null;     /* Commcell Name */
    protected String  name = null;     /* NetHostName */
    protected String  netHostname = null;     /* CS GUID */
    protected String  csGUID = null;     /* Flags */
    protected Integer  flags = null;     /* SQL Instance */
    protected String  sqlInstance = null;     /* SQL AccessInfo */
    protected String  sqlAccessInfo = null;     /* ProxyClientName */
    protected String  proxyClientName = null;     /* Proxy Host Name */
    protected String  proxyHostName = null;     /* Proxy Port Number */
    protected Integer  proxyPortNumber = null;     /* Remote Registered */
    protected Integer  remoteRegistered = null;

    /**
     * Not copied by the copy constructor and not listed by getAllFields; it is reachable only
     * through getMetaInfo, setMetaInfo and addMetaInfo.
     */
    protected java.util.List<NameValue>  metaInfo ;

    public IGAppMgrSEGetCommcellInfo()   {
       
    }

    /**
     * Copies the twelve scalar fields one by one and skips any that are null, so unset fields stay
     * unset in the copy. metaInfo is not copied and remains null in the new object. A null obj
     * returns at once and leaves every field null; the response class relies on this when it
     * copies a null list element.
     */
    public IGAppMgrSEGetCommcellInfo(final IGAppMgrSEGetCommcellInfo obj){
        if (obj == null) {
            return;
        }
        if (obj.id != null) {
            
            this.id = new Integer(obj.id);
        }
        if (obj.clientId != null) {
            
            this.clientId = new Integer(obj.clientId);
        }
        if (obj.name != null) {
            
            // new String gives the copy its own String object holding the same characters; the
            // Integer fields are likewise copied into new Integer objects of equal value.
            this.name = new String(obj.name);
        }
        if (obj.netHostname != null) {
            
            this.netHostname = new String(obj.netHostname);
        }
        if (obj.csGUID != null) {
            
            this.csGUID = new String(obj.csGUID);
        }
        if (obj.flags != null) {
            
            this.flags = new Integer(obj.flags);
        }
        if (obj.sqlInstance != null) {
            
            this.sqlInstance = new String(obj.sqlInstance);
        }
        if (obj.sqlAccessInfo != null) {
            
            this.sqlAccessInfo = new String(obj.sqlAccessInfo);
        }
        if (obj.proxyClientName != null) {
            
            this.proxyClientName = new String(obj.proxyClientName);
        }
        if (obj.proxyHostName != null) {
            
            this.proxyHostName = new String(obj.proxyHostName);
        }
        if (obj.proxyPortNumber != null) {
            
            this.proxyPortNumber = new Integer(obj.proxyPortNumber);
        }
        if (obj.remoteRegistered != null) {
            
            this.remoteRegistered = new Integer(obj.remoteRegistered);
        }
    }

  /***********************************************************************************
    * Get method for 'id'
    *
    * @param  init - set to 'true' to initialize and return id
    ************************************************************************************/
    public Integer getId(boolean init) {
        // With init true this delegates to getId(), which may store 0; with false it returns id as
        // it is, possibly null.
        if(init)
            return getId();
        return id;
    }

     public Integer getId() {
         // Lazy default: the first plain read of an unset id stores 0. Example: getId(false) gives
         // null on a new object, getId() gives 0, and getId(false) then also gives 0.
         if (this.id == null) {
             this.id =  0;
         }
         return id;
     }
  /***********************************************************************************
    * Setter for 'id'
    *
    * @param  id - Commcell Id
    ************************************************************************************/
    public IGAppMgrSEGetCommcellInfo setId(Integer id) { 
        // Passing null makes id unset again, so the next getId() call stores 0 once more.
        this.id = id;
        return this;
    }
  /***********************************************************************************
    * Get method for 'clientId'
    *
    * @param  init - set to 'true' to initialize and return clientId
    ************************************************************************************/
    public Integer getClientId(boolean init) {
        if(init)
            return getClientId();
        return clientId;
    }

     public Integer getClientId() {
         // clientId follows the same rule: null becomes a stored 0 on the first plain read, so an
         // explicit 0 and an unset value look the same after that call.
         if (this.clientId == null) {
             this.clientId =  0;
         }
         return clientId;
     }
  /***********************************************************************************
    * Setter for 'clientId'
    *
    * @param  clientId - ClientId
    ************************************************************************************/
    public IGAppMgrSEGetCommcellInfo setClientId(Integer clientId) { 
        this.clientId = clientId;
        return this;
    }
  /***********************************************************************************
    * Get method for 'name'
    *
    * @param  init - set to 'true' to initialize and return name
    ************************************************************************************/
    public String getName(boolean init) {
        if(init)
            return getName();
        return name;
    }

     public String getName() {
         // String fields default to an empty string instead of 0. Example: getName(false) gives
         // null on a new object, getName() gives an empty string, and the field keeps that empty
         // string afterwards.
         if (this.name == null) {
             this.name =  "";
         }
         return name;
     }
  /***********************************************************************************
    * Setter for 'name'
    *
    * @param  name - Commcell Name
    ************************************************************************************/
    public IGAppMgrSEGetCommcellInfo setName(String name) { 
        // Stores the reference as given, null included; a null name reads back as an empty string
        // through getName().
        this.name = name;
        return this;
    }
  /***********************************************************************************
    * Get method for 'netHostname'
    *
    * @param  init - set to 'true' to initialize and return netHostname
    ************************************************************************************/
    public String getNetHostname(boolean init) {
        if(init)
            return getNetHostname();
        return netHostname;
    }

     public String getNetHostname() {
         // Same empty-string default as name. After this call, getNetHostname(false) no longer
         // returns null.
         if (this.netHostname == null) {
             this.netHostname =  "";
         }
         return netHostname;
     }
  /***********************************************************************************
    * Setter for 'netHostname'
    *
    * @param  netHostname - NetHostName
    ************************************************************************************/
    public IGAppMgrSEGetCommcellInfo setNetHostname(String netHostname) { 
        this.netHostname = netHostname;
        return this;
    }
  /***********************************************************************************
    * Get method for 'csGUID'
    *
    * @param  init - set to 'true' to initialize and return csGUID
    ************************************************************************************/
    public String getCsGUID(boolean init) {
        if(init)
            return getCsGUID();
        return csGUID;
    }

     public String getCsGUID() {
         // csGUID is stored as a plain string with no format check; unset reads back as an empty
         // string and is then stored that way.
         if (this.csGUID == null) {
             this.csGUID =  "";
         }
         return csGUID;
     }
  /***********************************************************************************
    * Setter for 'csGUID'
    *
    * @param  csGUID - CS GUID
    ************************************************************************************/
    public IGAppMgrSEGetCommcellInfo setCsGUID(String csGUID) { 
        this.csGUID = csGUID;
        return this;
    }
  /***********************************************************************************
    * Get method for 'flags'
    *
    * @param  init - set to 'true' to initialize and return flags
    ************************************************************************************/
    public Integer getFlags(boolean init) {
        if(init)
            return getFlags();
        return flags;
    }

     public Integer getFlags() {
         // The flags value is kept as a plain Integer, and this class interprets none of its bits.
         // If unset it reads as 0, which is then stored.
         if (this.flags == null) {
             this.flags =  0;
         }
         return flags;
     }
  /***********************************************************************************
    * Setter for 'flags'
    *
    * @param  flags - Flags
    ************************************************************************************/
    public IGAppMgrSEGetCommcellInfo setFlags(Integer flags) { 
        this.flags = flags;
        return this;
    }
  /***********************************************************************************
    * Get method for 'sqlInstance'
    *
    * @param  init - set to 'true' to initialize and return sqlInstance
    ************************************************************************************/
    public String getSqlInstance(boolean init) {
        if(init)
            return getSqlInstance();
        return sqlInstance;
    }

     public String getSqlInstance() {
         // An unset sqlInstance becomes an empty string on the first plain read, and that empty
         // string stays in the field.
         if (this.sqlInstance == null) {
             this.sqlInstance =  "";
         }
         return sqlInstance;
     }
  /***********************************************************************************
    * Setter for 'sqlInstance'
    *
    * @param  sqlInstance - SQL Instance
    ************************************************************************************/
    public IGAppMgrSEGetCommcellInfo setSqlInstance(String sqlInstance) { 
        this.sqlInstance = sqlInstance;
        return this;
    }
  /***********************************************************************************
    * Get method for 'sqlAccessInfo'
    *
    * @param  init - set to 'true' to initialize and return sqlAccessInfo
    ************************************************************************************/
    public String getSqlAccessInfo(boolean init) {
        if(init)
            return getSqlAccessInfo();
        return sqlAccessInfo;
    }

     public String getSqlAccessInfo() {
         // sqlAccessInfo follows the same empty-string default; the class does not parse or check
         // its contents.
         if (this.sqlAccessInfo == null) {
             this.sqlAccessInfo =  "";
         }
         return sqlAccessInfo;
     }
  /***********************************************************************************
    * Setter for 'sqlAccessInfo'
    *
    * @param  sqlAccessInfo - SQL AccessInfo
    ************************************************************************************/
    public IGAppMgrSEGetCommcellInfo setSqlAccessInfo(String sqlAccessInfo) { 
        this.sqlAccessInfo = sqlAccessInfo;
        return this;
    }
  /***********************************************************************************
    * Get method for 'proxyClientName'
    *
    * @param  init - set to 'true' to initialize and return proxyClientName
    ************************************************************************************/
    public String getProxyClientName(boolean init) {
        if(init)
            return getProxyClientName();
        return proxyClientName;
    }

     public String getProxyClientName() {
         // An unset proxyClientName reads as an empty string through this getter and keeps that
         // value afterwards.
         if (this.proxyClientName == null) {
             this.proxyClientName =  "";
         }
         return proxyClientName;
     }
  /***********************************************************************************
    * Setter for 'proxyClientName'
    *
    * @param  proxyClientName - ProxyClientName
    ************************************************************************************/
    public IGAppMgrSEGetCommcellInfo setProxyClientName(String proxyClientName) { 
        this.proxyClientName = proxyClientName;
        return this;
    }
  /***********************************************************************************
    * Get method for 'proxyHostName'
    *
    * @param  init - set to 'true' to initialize and return proxyHostName
    ************************************************************************************/
    public String getProxyHostName(boolean init) {
        if(init)
            return getProxyHostName();
        return proxyHostName;
    }

     public String getProxyHostName() {
         // proxyHostName uses the empty-string default; getProxyHostName(false) still shows null
         // until this method is first called.
         if (this.proxyHostName == null) {
             this.proxyHostName =  "";
         }
         return proxyHostName;
     }
  /***********************************************************************************
    * Setter for 'proxyHostName'
    *
    * @param  proxyHostName - Proxy Host Name
    ************************************************************************************/
    public IGAppMgrSEGetCommcellInfo setProxyHostName(String proxyHostName) { 
        this.proxyHostName = proxyHostName;
        return this;
    }
  /***********************************************************************************
    * Get method for 'proxyPortNumber'
    *
    * @param  init - set to 'true' to initialize and return proxyPortNumber
    ************************************************************************************/
    public Integer getProxyPortNumber(boolean init) {
        if(init)
            return getProxyPortNumber();
        return proxyPortNumber;
    }

     public Integer getProxyPortNumber() {
         // An unset port reads as 0 and is stored as 0. Any Integer value passed to the setter is
         // kept, because no range check is made.
         if (this.proxyPortNumber == null) {
             this.proxyPortNumber =  0;
         }
         return proxyPortNumber;
     }
  /***********************************************************************************
    * Setter for 'proxyPortNumber'
    *
    * @param  proxyPortNumber - Proxy Port Number
    ************************************************************************************/
    public IGAppMgrSEGetCommcellInfo setProxyPortNumber(Integer proxyPortNumber) { 
        this.proxyPortNumber = proxyPortNumber;
        return this;
    }
  /***********************************************************************************
    * Get method for 'remoteRegistered'
    *
    * @param  init - set to 'true' to initialize and return remoteRegistered
    ************************************************************************************/
    public Integer getRemoteRegistered(boolean init) {
        if(init)
            return getRemoteRegistered();
        return remoteRegistered;
    }

     public Integer getRemoteRegistered() {
         // remoteRegistered is a plain Integer defaulting to 0 on the first plain read; no meaning
         // is attached to its values in this class.
         if (this.remoteRegistered == null) {
             this.remoteRegistered =  0;
         }
         return remoteRegistered;
     }
  /***********************************************************************************
    * Setter for 'remoteRegistered'
    *
    * @param  remoteRegistered - Remote Registered
    ************************************************************************************/
    public IGAppMgrSEGetCommcellInfo setRemoteRegistered(Integer remoteRegistered) { 
        this.remoteRegistered = remoteRegistered;
        return this;
    }
  /***********************************************************************************
    * Getter for 'metaInfo'
    *
    * @return java.util.List<NameValue> : metaInfo
    ************************************************************************************/
    public java.util.List<NameValue> getMetaInfo() {
        // Creates and keeps an empty ArrayList on the first call, so both addMetaInfo overloads
        // always have a list to append to.
        if(metaInfo == null)
            metaInfo = new java.util.ArrayList<NameValue>();
        return metaInfo;
    }

  /***********************************************************************************
    * Get method for 'metaInfo'
    *
    * @param  init - set to 'true' to initialize and return metaInfo
    * @return java.util.List<NameValue> : metaInfo
    ************************************************************************************/
    public java.util.List<NameValue> getMetaInfo(boolean init) {
        if(init)
            return getMetaInfo();
        return metaInfo;
    }
  /***********************************************************************************
    * Setter for 'metaInfo'
    *
    * @param  metaInfo - : metaInfo
    ************************************************************************************/
    public IGAppMgrSEGetCommcellInfo setMetaInfo(java.util.List<NameValue> metaInfo) { 
        // Keeps the caller's list by reference; later adds change that list. A null argument
        // clears the field until getMetaInfo() creates a new one.
        this.metaInfo = metaInfo;
        return this;
    }
  /***********************************************************************************
    * Method addMetaInfo : add an element to 'metaInfo'
    *
    * @param nv : added to metaInfo 
    ************************************************************************************/
    public IGAppMgrSEGetCommcellInfo addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv); 
        return this;
    }
  /***********************************************************************************
    * Method addMetaInfo: add an element to 'metaInfo'
    *
    * @param name : name of the element added to metaInfo 
    * @param val : value of the element added to metaInfo 
    ************************************************************************************/
    public IGAppMgrSEGetCommcellInfo addMetaInfo(String name, String val) { 
        // Builds a NameValue with chained setName and setValue calls and appends it through the
        // single-argument overload; entries with the same name are not merged.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    } 
 
    // generic
    public static java.util.List<String> getAllFields() {
        // Returns a new list of the twelve scalar field names in declaration order on each call.
        // metaInfo is not included.
        java.util.ArrayList<String> list= new java.util.ArrayList<String>();
        list.add(Fields.ID); 
        list.add(Fields.CLIENT_ID); 
        list.add(Fields.NAME); 
        list.add(Fields.NET_HOSTNAME); 
        list.add(Fields.CS_GUID); 
        list.add(Fields.FLAGS); 
        list.add(Fields.SQL_INSTANCE); 
        list.add(Fields.SQL_ACCESS_INFO); 
        list.add(Fields.PROXY_CLIENT_NAME); 
        list.add(Fields.PROXY_HOST_NAME); 
        list.add(Fields.PROXY_PORT_NUMBER); 
        list.add(Fields.REMOTE_REGISTERED);
        return list;
    }
    /**
     * Each constant holds the Java field name it refers to; for example NET_HOSTNAME is
     * "netHostname" and CS_GUID is "csGUID".
     */
    public interface Fields {
        public static final String ID = "id";
        public static final String CLIENT_ID = "clientId";
        public static final String NAME = "name";
        public static final String NET_HOSTNAME = "netHostname";
        public static final String CS_GUID = "csGUID";
        public static final String FLAGS = "flags";
        public static final String SQL_INSTANCE = "sqlInstance";
        public static final String SQL_ACCESS_INFO = "sqlAccessInfo";
        public static final String PROXY_CLIENT_NAME = "proxyClientName";
        public static final String PROXY_HOST_NAME = "proxyHostName";
        public static final String PROXY_PORT_NUMBER = "proxyPortNumber";
        public static final String REMOTE_REGISTERED = "remoteRegistered";
	}
}
