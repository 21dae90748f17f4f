/*
 * Holds the settings for one domain entry: an id, domain and host names, a service account name
 * and password, a CommServ name, type, port and flag numbers, Boolean switches, a resource id and
 * a CustomProviderType, plus optional name/value pairs. Every field is null until set. The
 * no-argument getters fill a null with 0, "", false or a new CustomProviderType and store it,
 * while the getters taking false return the field unchanged, so callers can see what was never
 * set. The copy constructor copies each set field except metaInfo.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.cte.common.xml.Sensitive;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.App.CustomProviderType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DomainInfo implements Serializable
{

    /**
     * Name/value pairs kept beside the named fields; the copy constructor never copies them and
     * getAllFields does not list them.
     */
    protected List<NameValue> metaInfo;

    /**
     * Constructor for - DomainInfo
     * This is the default constructor.
     */
    public DomainInfo () 
    {

    }

    /**
     * Constructor for - DomainInfo
     * This is the copy constructor.
     * 
     * @param obj
     *    is the DomainInfo object which is
     *    copied over to this object.
     */
    public DomainInfo (DomainInfo obj)
    {
        // A null source leaves every field null, the same as the no-argument constructor.
        if (obj == null)
            return;

        if (obj.id != null)
        {
            // Numbers and Booleans are rebuilt from their primitive values and strings are copied
            // with new String, so the copy holds its own object for every set field.
            id = new Integer (obj.id.intValue ());
        }

        if (obj.domainName != null)
        {
            domainName = new String (obj.domainName);
        }

        if (obj.serviceUserName != null)
        {
            serviceUserName = new String (obj.serviceUserName);
        }

        // The password is copied like the other strings whenever it is set, so a copy carries the
        // same credential as its source.
        if (obj.servicePassword != null)
        {
            servicePassword = new String (obj.servicePassword);
        }

        if (obj.hostName != null)
        {
            hostName = new String (obj.hostName);
        }

        if (obj.commServ != null)
        {
            commServ = new String (obj.commServ);
        }

        if (obj.serviceType != null)
        {
            serviceType = new Integer (obj.serviceType.intValue ());
        }

        if (obj.enabled != null)
        {
            enabled = new Boolean (obj.enabled.booleanValue ());
        }

        if (obj.secureLDAP != null)
        {
            secureLDAP = new Boolean (obj.secureLDAP.booleanValue ());
        }

        if (obj.isCS != null)
        {
            isCS = new Boolean (obj.isCS.booleanValue ());
        }

        if (obj.port != null)
        {
            port = new Integer (obj.port.intValue ());
        }

        if (obj.flags != null)
        {
            flags = new Integer (obj.flags.intValue ());
        }

        if (obj.resourceId != null)
        {
            resourceId = new Integer (obj.resourceId.intValue ());
        }

        if (obj.customProviderType != null)
        {
            // The nested provider type is built with CustomProviderType's constructor that takes
            // the source value, so the copy gets its own CustomProviderType object rather than the
            // same reference.
            customProviderType = new CustomProviderType (obj.customProviderType);
        }
    }

    /**
     * Each constant equals the field name it is named for and matches the string getAllFields
     * returns for that field.
     */
    public interface Fields {
        
            /**
             * ID - "id"
             */
            public static final String ID = "id";
        
            /**
             * DOMAIN_NAME - "domainName"
             */
            public static final String DOMAIN_NAME = "domainName";
        
            /**
             * SERVICE_USER_NAME - "serviceUserName"
             */
            public static final String SERVICE_USER_NAME = "serviceUserName";
        
            /**
             * SERVICE_PASSWORD - "servicePassword"
             */
            public static final String SERVICE_PASSWORD = "servicePassword";
        
            /**
             * HOST_NAME - "hostName"
             */
            public static final String HOST_NAME = "hostName";
        
            /**
             * COMM_SERV - "commServ"
             */
            public static final String COMM_SERV = "commServ";
        
            /**
             * SERVICE_TYPE - "serviceType"
             */
            public static final String SERVICE_TYPE = "serviceType";
        
            /**
             * ENABLED - "enabled"
             */
            public static final String ENABLED = "enabled";
        
            /**
             * SECURE_LDAP - "secureLDAP"
             */
            public static final String SECURE_LDAP = "secureLDAP";
        
            /**
             * IS_CS - "isCS"
             */
            public static final String IS_CS = "isCS";
        
            /**
             * PORT - "port"
             */
            public static final String PORT = "port";
        
            /**
             * FLAGS - "flags"
             */
            public static final String FLAGS = "flags";
        
            /**
             * RESOURCE_ID - "resourceId"
             */
            public static final String RESOURCE_ID = "resourceId";
        
            /**
             * CUSTOM_PROVIDER_TYPE - "customProviderType"
             */
            public static final String CUSTOM_PROVIDER_TYPE = "customProviderType";
    }

    /**
     * An Integer rather than an int, so an unset id (null) can be told apart from 0 through
     * getId(false).
     */
    protected Integer id = null;

    /**
     * This function retrieves the id. Intialize the field if null.
     */
    public Integer getId(boolean init)
    {
        if(init)
            return getId();
        return id;
    }

    /**
     * This function retrieves the id
     */
    public Integer getId()
    {
        // For example, on a new object getId() stores and returns 0, after which getId(false) also
        // returns 0, not null.
        if(id == null)
            id =  0;
        
        return id;
    }

    /**
     * This function sets the id
     */
    public DomainInfo setId(Integer id)
    {
        // Returns this so setters chain, for example new DomainInfo().setId(5).setPort(636), each
        // call changing the same object; null returns the field to its unset state.
        this.id = id;
        return this;
    }

    protected String domainName = null;

    /**
     * This function retrieves the domainName. Intialize the field if null.
     */
    public String getDomainName(boolean init)
    {
        if(init)
            return getDomainName();
        return domainName;
    }

    /**
     * This function retrieves the domainName
     */
    public String getDomainName()
    {
        // A null name becomes "" and is kept; reading with getDomainName(false) before any plain
        // read still gives null.
        if(domainName == null)
            domainName =  "";
        
        return domainName;
    }

    /**
     * This function sets the domainName
     */
    public DomainInfo setDomainName(String domainName)
    {
        this.domainName = domainName;
        return this;
    }

    protected String serviceUserName = null;

    /**
     * This function retrieves the serviceUserName. Intialize the field if null.
     */
    public String getServiceUserName(boolean init)
    {
        if(init)
            return getServiceUserName();
        return serviceUserName;
    }

    /**
     * This function retrieves the serviceUserName
     */
    public String getServiceUserName()
    {
        // A null account name becomes "" and is stored on first read.
        if(serviceUserName == null)
            serviceUserName =  "";
        
        return serviceUserName;
    }

    /**
     * This function sets the serviceUserName
     */
    public DomainInfo setServiceUserName(String serviceUserName)
    {
        this.serviceUserName = serviceUserName;
        return this;
    }

    /**
     * Carries the Sensitive annotation; its getters and setters work like those of the other
     * strings and return the stored text.
     */
    @Sensitive
    protected String servicePassword = null;

    /**
     * This function retrieves the servicePassword. Intialize the field if null.
     */
    public String getServicePassword(boolean init)
    {
        if(init)
            return getServicePassword();
        return servicePassword;
    }

    /**
     * This function retrieves the servicePassword
     */
    public String getServicePassword()
    {
        // An unset password reads as "" once this getter runs, so from then on an empty password
        // and one never given look the same.
        if(servicePassword == null)
            servicePassword =  "";
        
        return servicePassword;
    }

    /**
     * This function sets the servicePassword
     */
    public DomainInfo setServicePassword(String servicePassword)
    {
        // Stores the given string as is, with no change to the text.
        this.servicePassword = servicePassword;
        return this;
    }

    protected String hostName = null;

    /**
     * This function retrieves the hostName. Intialize the field if null.
     */
    public String getHostName(boolean init)
    {
        if(init)
            return getHostName();
        return hostName;
    }

    /**
     * This function retrieves the hostName
     */
    public String getHostName()
    {
        // The host name is not checked for format; null reads as "" and is stored.
        if(hostName == null)
            hostName =  "";
        
        return hostName;
    }

    /**
     * This function sets the hostName
     */
    public DomainInfo setHostName(String hostName)
    {
        this.hostName = hostName;
        return this;
    }

    /**
     * Annotated with the display text shown; the field itself holds a plain string and defaults to
     * "" when read through getCommServ().
     */
    @Text(text = "CommServe")
    protected String commServ = null;

    /**
     * This function retrieves the commServ. Intialize the field if null.
     */
    public String getCommServ(boolean init)
    {
        if(init)
            return getCommServ();
        return commServ;
    }

    /**
     * This function retrieves the commServ
     */
    public String getCommServ()
    {
        if(commServ == null)
            commServ =  "";
        
        return commServ;
    }

    /**
     * This function sets the commServ
     */
    public DomainInfo setCommServ(String commServ)
    {
        this.commServ = commServ;
        return this;
    }

    protected Integer serviceType = null;

    /**
     * This function retrieves the serviceType. Intialize the field if null.
     */
    public Integer getServiceType(boolean init)
    {
        if(init)
            return getServiceType();
        return serviceType;
    }

    /**
     * This function retrieves the serviceType
     */
    public Integer getServiceType()
    {
        // An unset serviceType becomes 0 and is stored, so getServiceType(false) returns 0 after
        // the first plain read.
        if(serviceType == null)
            serviceType =  0;
        
        return serviceType;
    }

    /**
     * This function sets the serviceType
     */
    public DomainInfo setServiceType(Integer serviceType)
    {
        this.serviceType = serviceType;
        return this;
    }

    protected Boolean enabled = null;

    /**
     * This function retrieves the enabled. Intialize the field if null.
     */
    public Boolean getEnabled(boolean init)
    {
        if(init)
            return getEnabled();
        return enabled;
    }

    /**
     * This function retrieves the enabled
     */
    public Boolean getEnabled()
    {
        // A null Boolean becomes false and is stored; because the field is Boolean rather than
        // boolean, getEnabled(false) can still return null before that first read.
        if(enabled == null)
            enabled =  false;
        
        return enabled;
    }

    /**
     * This function sets the enabled
     */
    public DomainInfo setEnabled(Boolean enabled)
    {
        this.enabled = enabled;
        return this;
    }

    protected Boolean secureLDAP = null;

    /**
     * This function retrieves the secureLDAP. Intialize the field if null.
     */
    public Boolean getSecureLDAP(boolean init)
    {
        if(init)
            return getSecureLDAP();
        return secureLDAP;
    }

    /**
     * This function retrieves the secureLDAP
     */
    public Boolean getSecureLDAP()
    {
        // secureLDAP follows the same rule, so an unset value reads as false.
        if(secureLDAP == null)
            secureLDAP =  false;
        
        return secureLDAP;
    }

    /**
     * This function sets the secureLDAP
     */
    public DomainInfo setSecureLDAP(Boolean secureLDAP)
    {
        this.secureLDAP = secureLDAP;
        return this;
    }

    /**
     * Display text is attached by annotation, and the stored value defaults to false like the
     * other switches.
     */
    @Text(text = "Is CommServe")
    protected Boolean isCS = null;

    /**
     * This function retrieves the isCS. Intialize the field if null.
     */
    public Boolean getIsCS(boolean init)
    {
        if(init)
            return getIsCS();
        return isCS;
    }

    /**
     * This function retrieves the isCS
     */
    public Boolean getIsCS()
    {
        // A null isCS becomes false and is kept.
        if(isCS == null)
            isCS =  false;
        
        return isCS;
    }

    /**
     * This function sets the isCS
     */
    public DomainInfo setIsCS(Boolean isCS)
    {
        this.isCS = isCS;
        return this;
    }

    protected Integer port = null;

    /**
     * This function retrieves the port. Intialize the field if null.
     */
    public Integer getPort(boolean init)
    {
        if(init)
            return getPort();
        return port;
    }

    /**
     * This function retrieves the port
     */
    public Integer getPort()
    {
        // An unset port reads as 0 and is stored; no range is checked, so setPort keeps any
        // Integer, including negative values, as given.
        if(port == null)
            port =  0;
        
        return port;
    }

    /**
     * This function sets the port
     */
    public DomainInfo setPort(Integer port)
    {
        this.port = port;
        return this;
    }

    protected Integer flags = null;

    /**
     * This function retrieves the flags. Intialize the field if null.
     */
    public Integer getFlags(boolean init)
    {
        if(init)
            return getFlags();
        return flags;
    }

    /**
     * This function retrieves the flags
     */
    public Integer getFlags()
    {
        // flags is a plain Integer with no bit handling in this class; an unset value reads as 0.
        if(flags == null)
            flags =  0;
        
        return flags;
    }

    /**
     * This function sets the flags
     */
    public DomainInfo setFlags(Integer flags)
    {
        this.flags = flags;
        return this;
    }

    protected Integer resourceId = null;

    /**
     * This function retrieves the resourceId. Intialize the field if null.
     */
    public Integer getResourceId(boolean init)
    {
        if(init)
            return getResourceId();
        return resourceId;
    }

    /**
     * This function retrieves the resourceId
     */
    public Integer getResourceId()
    {
        // Same lazy default: a null resourceId becomes 0 and is stored.
        if(resourceId == null)
            resourceId =  0;
        
        return resourceId;
    }

    /**
     * This function sets the resourceId
     */
    public DomainInfo setResourceId(Integer resourceId)
    {
        this.resourceId = resourceId;
        return this;
    }

    /**
     * Unlike the other fields this holds an object, and its default is a new empty
     * CustomProviderType rather than a constant.
     */
    protected CustomProviderType customProviderType = null;

    /**
     * This function retrieves the customProviderType. Intialize the field if null.
     */
    public CustomProviderType getCustomProviderType(boolean init)
    {
        if(init)
            return getCustomProviderType();
        return customProviderType;
    }

    /**
     * This function retrieves the customProviderType
     */
    public CustomProviderType getCustomProviderType()
    {
        // The created object is stored, so changes made to the returned CustomProviderType stay in
        // this DomainInfo.
        if(customProviderType == null)
            customProviderType =  new CustomProviderType ();
        
        return customProviderType;
    }

    /**
     * This function sets the customProviderType
     */
    public DomainInfo setCustomProviderType(CustomProviderType customProviderType)
    {
        // Keeps the given object itself, so later changes made to it through the caller's
        // reference show here too.
        this.customProviderType = customProviderType;
        return this;
    }

    
    /**
     * This function retrieves the metaInfo. Intialize the field if null.
     */
    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
            return getMetaInfo();
        return this.metaInfo;
    }
    

    /**
     * This function retrieves the metaInfo.
     */
    public List<NameValue> getMetaInfo()
    {
        // A null list becomes a new empty ArrayList owned by this object.
        if(this.metaInfo == null)
            this.metaInfo = new ArrayList<NameValue> ();

        return this.metaInfo;
    }

    /**
     * This function sets the metaInfo.
     *
     * @param metaInfo - List<telnerex.msgs.web.CvEntities.NameValue>
     */
    public DomainInfo setMetaInfo(List<NameValue> metaInfo)
    {
        // Stores the caller's list itself, so later addMetaInfo calls add to that list.
        this.metaInfo = metaInfo;
        return this;
    }

    public DomainInfo addMetaInfo(NameValue nv)
    {
       // Uses getMetaInfo() rather than the field so the first add creates the list; duplicates
       // are not checked and are appended.
       getMetaInfo().add(nv);
       return this;
    }

    public DomainInfo addMetaInfo(String name, String val)
    {
       // Builds a NameValue through its chained setters and adds it, so addMetaInfo("a", "b")
       // appends one pair named a with value b.
       return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        // Fourteen names in the order of Fields, without metaInfo.
        list.add ("id");
        list.add ("domainName");
        list.add ("serviceUserName");
        list.add ("servicePassword");
        list.add ("hostName");
        list.add ("commServ");
        list.add ("serviceType");
        list.add ("enabled");
        list.add ("secureLDAP");
        list.add ("isCS");
        list.add ("port");
        list.add ("flags");
        list.add ("resourceId");
        list.add ("customProviderType");
        return list;
    }
    
}
