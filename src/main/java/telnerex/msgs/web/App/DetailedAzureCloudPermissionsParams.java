/*
 * Holds the settings for a detailed Azure cloud permissions request as a mutable, Serializable
 * bean: cloud and login type, tenant, app and subscription ids, secret key bytes, JSON links and
 * name/value metadata. Setters return this so calls can be chained. Each no-argument getter turns
 * a null field into a stored default, and the boolean overload chooses between that default and
 * the raw value. A copy constructor duplicates a source, and getAllFields with Fields names the
 * serialized fields.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetailedAzureCloudPermissionsParams implements Serializable {

    protected String           cloudType;
    protected String           loginType;
    protected String           tenantId;
    protected String           appId;
    /**
     * Raw key bytes with no default; getAzSecretKey returns null until a value is set.
     */
    protected byte[]           azSecretKey;
    protected String           subscriptionId;
    protected List<String>     jsonLinks;
    /**
     * Name/value pairs kept outside the Fields list; the copy constructor does not copy them.
     */
    protected List<NameValue>  metaInfo;

    /**
     * Sets every field to null so that each getter's default is applied on the first read.
     */
    public DetailedAzureCloudPermissionsParams() {
        cloudType = null;
        loginType = null;
        tenantId = null;
        appId = null;
        azSecretKey = null;
        subscriptionId = null;
        jsonLinks = null;
    }

    /**
     * A null source yields an object whose fields are all null. Otherwise strings are rebuilt as
     * new String objects and the JSON link list is rebuilt entry by entry, so later changes to the
     * source list do not reach the copy.
     */
    public  DetailedAzureCloudPermissionsParams(DetailedAzureCloudPermissionsParams obj) { 
        if (obj == null) {
            return;
        }
        if (obj.cloudType != null) { 
            this.cloudType = new String(obj.cloudType);
        }
        if (obj.loginType != null) { 
            this.loginType = new String(obj.loginType);
        }
        if (obj.tenantId != null) { 
            this.tenantId = new String(obj.tenantId);
        }
        if (obj.appId != null) { 
            this.appId = new String(obj.appId);
        }
        // The key array is assigned, not cloned, so a change to its bytes in either object is seen
        // by both.
        this.azSecretKey = obj.azSecretKey;
        if (obj.subscriptionId != null) { 
            this.subscriptionId = new String(obj.subscriptionId);
        }
        // Checking the field rather than calling the getter first means the source never gains an
        // empty list as a side effect. A null element in the list makes new String throw
        // NullPointerException.
        if (obj.jsonLinks != null) { 
        	this.jsonLinks = new ArrayList<String>(obj.getJsonLinks().size());
        	for (String listObj : obj.getJsonLinks()) {
                jsonLinks.add(new String(listObj));
        	}
        }
    }

    public String getCloudType( boolean _default )
    {
        if ( _default )
            return getCloudType();
        else
            return this.cloudType;
    }

    /**
     * Falls back to "Azure" when unset and stores it, so after one call the field is no longer
     * null.
     */
    public String getCloudType()
    {
        if ( cloudType == null )
        {
            cloudType = "Azure";
        }
        return cloudType;
    }

    public DetailedAzureCloudPermissionsParams setCloudType( String cloudType )
    {
        this.cloudType = cloudType;
        return this;
    }

    /**
     * Example: on a new object getLoginType(false) returns null, while getLoginType(true) returns
     * "" and stores it, so a later getLoginType(false) also returns "".
     */
    public String getLoginType( boolean _default )
    {
        if ( _default )
            return getLoginType();
        else
            return this.loginType;
    }

    public String getLoginType()
    {
        if ( loginType == null )
        {
            loginType = "";
        }
        return loginType;
    }

    public DetailedAzureCloudPermissionsParams setLoginType( String loginType )
    {
        this.loginType = loginType;
        return this;
    }

    public String getTenantId( boolean _default )
    {
        if ( _default )
            return getTenantId();
        else
            return this.tenantId;
    }

    public String getTenantId()
    {
        if ( tenantId == null )
        {
            tenantId = "";
        }
        return tenantId;
    }

    public DetailedAzureCloudPermissionsParams setTenantId( String tenantId )
    {
        this.tenantId = tenantId;
        return this;
    }

    public String getAppId( boolean _default )
    {
        if ( _default )
            return getAppId();
        else
            return this.appId;
    }

    public String getAppId()
    {
        if ( appId == null )
        {
            appId = "";
        }
        return appId;
    }

    public DetailedAzureCloudPermissionsParams setAppId( String appId )
    {
        this.appId = appId;
        return this;
    }

    public byte[] getAzSecretKey( boolean _default )
    {
        if ( _default )
            return getAzSecretKey();
        else
            return this.azSecretKey;
    }

    /**
     * This getter has no default, so both overloads of getAzSecretKey return the same stored array
     * or null.
     */
    public byte[] getAzSecretKey()
    {
        return azSecretKey;
    }

    public DetailedAzureCloudPermissionsParams setAzSecretKey( byte[] azSecretKey )
    {
        this.azSecretKey = azSecretKey;
        return this;
    }

    public String getSubscriptionId( boolean _default )
    {
        if ( _default )
            return getSubscriptionId();
        else
            return this.subscriptionId;
    }

    public String getSubscriptionId()
    {
        if ( subscriptionId == null )
        {
            subscriptionId = "";
        }
        return subscriptionId;
    }

    public DetailedAzureCloudPermissionsParams setSubscriptionId( String subscriptionId )
    {
        this.subscriptionId = subscriptionId;
        return this;
    }

    public List<String> getJsonLinks( boolean _default )
    {
        if ( _default )
            return getJsonLinks();
        else
            return this.jsonLinks;
    }

    /**
     * Returns the live list, creating an empty one when none exists, so callers can add links
     * directly.
     */
    public List<String> getJsonLinks()
    {
        if ( jsonLinks == null )
        {
            jsonLinks = new ArrayList<String>();
        }
        return jsonLinks;
    }

    public DetailedAzureCloudPermissionsParams setJsonLinks( List<String> jsonLinks )
    {
        this.jsonLinks = jsonLinks;
        return this;
    }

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

    public DetailedAzureCloudPermissionsParams setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public DetailedAzureCloudPermissionsParams addMetaInfo( NameValue nv )
    {
        getMetaInfo().add( nv );
        return this;
    }

    /**
     * Builds a NameValue from the two strings through its chained setters and appends it, creating
     * the list on first use.
     */
    public DetailedAzureCloudPermissionsParams addMetaInfo( String name, String val )
    {
        return addMetaInfo( ( new NameValue() ).setName( name ).setValue( val ) );
    }

    /**
     * Returns a fresh list of the seven Fields names in field order each time; metaInfo is not
     * included.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add( Fields.CLOUD_TYPE );
        list.add( Fields.LOGIN_TYPE );
        list.add( Fields.TENANT_ID );
        list.add( Fields.APP_ID );
        list.add( Fields.AZ_SECRET_KEY );
        list.add( Fields.SUBSCRIPTION_ID );
        list.add( Fields.JSON_LINKS );
        return list;
    }

    public interface Fields
    {
       public static final String CLOUD_TYPE = "cloudType";
       public static final String LOGIN_TYPE = "loginType";
       public static final String TENANT_ID = "tenantId";
       public static final String APP_ID = "appId";
       public static final String AZ_SECRET_KEY = "azSecretKey";
       public static final String SUBSCRIPTION_ID = "subscriptionId";
       public static final String JSON_LINKS = "jsonLinks";
    }
}
