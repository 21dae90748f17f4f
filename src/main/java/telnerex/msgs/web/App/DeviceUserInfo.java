/*
 * Describes a device and its user as a mutable, Serializable bean: numeric id, device id and name,
 * user email and UPN, host name, OS type, company entity, a configured flag, client entity and
 * name/value metadata. Setters return this so calls can be chained. Each no-argument getter
 * replaces a null field with a stored default: 0, the empty string, false, or a new empty entity.
 * The boolean overload returns either that default or the raw value. The copy constructor rebuilds
 * every field except metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ProviderEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeviceUserInfo implements Serializable {

    /**
     * Stays null until set or until getId replaces it with 0.
     */
    protected Integer          id;
    protected String           deviceId;
    protected String           deviceName;
    protected String           userEmail;
    protected String           userUPN;
    protected String           hostName;
    protected String           osType;
    protected ProviderEntity   company;
    /**
     * Boxed so that "not set" (null) stays distinct from false until getConfigured stores false.
     */
    protected Boolean          configured;
    protected ClientEntity     client;
    /**
     * Name/value pairs that the copy constructor skips and that getAllFields does not list.
     */
    protected List<NameValue>  metaInfo;

    /**
     * Leaves every field null so that each getter's default applies on the first read.
     */
    public DeviceUserInfo() {
        id = null;
        deviceId = null;
        deviceName = null;
        userEmail = null;
        userUPN = null;
        hostName = null;
        osType = null;
        company = null;
        configured = null;
        client = null;
    }

    /**
     * A null source gives an object with all fields null. Strings and boxed values become new
     * objects, and company and client go through their own copy constructors, so the copy shares
     * none of them with the source.
     */
    public  DeviceUserInfo(DeviceUserInfo obj) { 
        if (obj == null) {
            return;
        }
        if (obj.id != null) { 
            this.id = new Integer(obj.id);
        }
        if (obj.deviceId != null) { 
            this.deviceId = new String(obj.deviceId);
        }
        if (obj.deviceName != null) { 
            this.deviceName = new String(obj.deviceName);
        }
        if (obj.userEmail != null) { 
            this.userEmail = new String(obj.userEmail);
        }
        if (obj.userUPN != null) { 
            this.userUPN = new String(obj.userUPN);
        }
        if (obj.hostName != null) { 
            this.hostName = new String(obj.hostName);
        }
        if (obj.osType != null) { 
            this.osType = new String(obj.osType);
        }
        // The null check leaves company null in the copy when it was null in the source, rather
        // than creating an empty ProviderEntity.
        if (obj.company != null) { 
            this.company = new ProviderEntity(obj.company);
        }
        // new Boolean unboxes the source value, so a copied flag equals the original but is a
        // separate object.
        if (obj.configured != null) { 
            this.configured = new Boolean(obj.configured);
        }
        if (obj.client != null) { 
            this.client = new ClientEntity(obj.client);
        }
    }

    /**
     * Example: on a new object getId(false) returns null, getId(true) returns 0 and stores it, and
     * afterwards getId(false) also returns 0.
     */
    public Integer getId( boolean _default )
    {
        if ( _default )
            return getId();
        else
            return this.id;
    }

    /**
     * Turns a missing id into 0 and keeps it, so after this call an unset id looks the same as an
     * explicit 0.
     */
    public Integer getId()
    {
        if ( id == null )
        {
            id = 0;
        }
        return id;
    }

    public DeviceUserInfo setId( Integer id )
    {
        this.id = id;
        return this;
    }

    public String getDeviceId( boolean _default )
    {
        if ( _default )
            return getDeviceId();
        else
            return this.deviceId;
    }

    public String getDeviceId()
    {
        if ( deviceId == null )
        {
            deviceId = "";
        }
        return deviceId;
    }

    public DeviceUserInfo setDeviceId( String deviceId )
    {
        this.deviceId = deviceId;
        return this;
    }

    public String getDeviceName( boolean _default )
    {
        if ( _default )
            return getDeviceName();
        else
            return this.deviceName;
    }

    public String getDeviceName()
    {
        if ( deviceName == null )
        {
            deviceName = "";
        }
        return deviceName;
    }

    public DeviceUserInfo setDeviceName( String deviceName )
    {
        this.deviceName = deviceName;
        return this;
    }

    public String getUserEmail( boolean _default )
    {
        if ( _default )
            return getUserEmail();
        else
            return this.userEmail;
    }

    public String getUserEmail()
    {
        if ( userEmail == null )
        {
            userEmail = "";
        }
        return userEmail;
    }

    public DeviceUserInfo setUserEmail( String userEmail )
    {
        this.userEmail = userEmail;
        return this;
    }

    public String getUserUPN( boolean _default )
    {
        if ( _default )
            return getUserUPN();
        else
            return this.userUPN;
    }

    public String getUserUPN()
    {
        if ( userUPN == null )
        {
            userUPN = "";
        }
        return userUPN;
    }

    public DeviceUserInfo setUserUPN( String userUPN )
    {
        this.userUPN = userUPN;
        return this;
    }

    public String getHostName( boolean _default )
    {
        if ( _default )
            return getHostName();
        else
            return this.hostName;
    }

    public String getHostName()
    {
        if ( hostName == null )
        {
            hostName = "";
        }
        return hostName;
    }

    public DeviceUserInfo setHostName( String hostName )
    {
        this.hostName = hostName;
        return this;
    }

    public String getOsType( boolean _default )
    {
        if ( _default )
            return getOsType();
        else
            return this.osType;
    }

    public String getOsType()
    {
        if ( osType == null )
        {
            osType = "";
        }
        return osType;
    }

    public DeviceUserInfo setOsType( String osType )
    {
        this.osType = osType;
        return this;
    }

    public ProviderEntity getCompany( boolean _default )
    {
        if ( _default )
            return getCompany();
        else
            return this.company;
    }

    /**
     * Creates and stores an empty ProviderEntity on first access, so callers can set its fields in
     * place.
     */
    public ProviderEntity getCompany()
    {
        if ( company == null )
        {
            company = new ProviderEntity();
        }
        return company;
    }

    public DeviceUserInfo setCompany( ProviderEntity company )
    {
        this.company = company;
        return this;
    }

    public Boolean getConfigured( boolean _default )
    {
        if ( _default )
            return getConfigured();
        else
            return this.configured;
    }

    /**
     * A missing flag reads as false and is written back into the field.
     */
    public Boolean getConfigured()
    {
        if ( configured == null )
        {
            configured = false;
        }
        return configured;
    }

    public DeviceUserInfo setConfigured( Boolean configured )
    {
        this.configured = configured;
        return this;
    }

    public ClientEntity getClient( boolean _default )
    {
        if ( _default )
            return getClient();
        else
            return this.client;
    }

    /**
     * Stores a new empty ClientEntity when none is set and returns the same instance on later
     * calls.
     */
    public ClientEntity getClient()
    {
        if ( client == null )
        {
            client = new ClientEntity();
        }
        return client;
    }

    public DeviceUserInfo setClient( ClientEntity client )
    {
        this.client = client;
        return this;
    }

    /**
     * Returns the live list, creating an empty one when needed, so additions to it change this
     * object.
     */
    public List<NameValue> getMetaInfo()
    {
        if ( metaInfo == null )
            metaInfo = new ArrayList<NameValue>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo( boolean _default )
    {
        if ( _default )
            return getMetaInfo();
        else
            return this.metaInfo;
    }

    public DeviceUserInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends through getMetaInfo, so the first call creates the list; duplicates and nulls are
     * kept.
     */
    public DeviceUserInfo addMetaInfo( NameValue nv )
    {
        getMetaInfo().add( nv );
        return this;
    }

    /**
     * Builds a NameValue from the pair through its chained setters and adds it with the overload
     * above.
     */
    public DeviceUserInfo addMetaInfo( String name, String val )
    {
        return addMetaInfo( ( new NameValue() ).setName( name ).setValue( val ) );
    }

    /**
     * Returns a fresh list of the ten Fields names in declaration order each time; metaInfo is not
     * part of it.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add( Fields.ID );
        list.add( Fields.DEVICE_ID );
        list.add( Fields.DEVICE_NAME );
        list.add( Fields.USER_EMAIL );
        list.add( Fields.USER_UPN );
        list.add( Fields.HOST_NAME );
        list.add( Fields.OS_TYPE );
        list.add( Fields.COMPANY );
        list.add( Fields.CONFIGURED );
        list.add( Fields.CLIENT );
        return list;
    }

    /**
     * Each constant holds the exact name of the matching field, so lookups by these strings line
     * up with the field declarations.
     */
    public interface Fields
    {
       public static final String ID = "id";
       public static final String DEVICE_ID = "deviceId";
       public static final String DEVICE_NAME = "deviceName";
       public static final String USER_EMAIL = "userEmail";
       public static final String USER_UPN = "userUPN";
       public static final String HOST_NAME = "hostName";
       public static final String OS_TYPE = "osType";
       public static final String COMPANY = "company";
       public static final String CONFIGURED = "configured";
       public static final String CLIENT = "client";
    }
}
