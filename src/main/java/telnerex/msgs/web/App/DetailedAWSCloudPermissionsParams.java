/*
 * Holds the settings for a detailed AWS cloud permissions request as a mutable, Serializable bean:
 * cloud and login type, access id, secret key bytes, role ARN, JSON links and name/value metadata.
 * Setters return this so calls can be chained. Each no-argument getter replaces a null field with
 * a default and stores it, and the boolean overload lets a caller read the raw, possibly null
 * value instead.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetailedAWSCloudPermissionsParams implements Serializable {

    protected String           cloudType;
    protected String           loginType;
    protected String           accessId;
    /**
     * Raw key bytes; no getter substitutes a default for this field, so it stays null until it is
     * set.
     */
    protected byte[]           secretKey;
    protected String           roleARN;
    protected List<String>     jsonLinks;
    /**
     * Extra name/value pairs; they are absent from Fields and getAllFields and are not carried
     * over by the copy constructor.
     */
    protected List<NameValue>  metaInfo;

    /**
     * Leaves every field null so that each getter's default applies on the first read.
     */
    public DetailedAWSCloudPermissionsParams() {
        cloudType = null;
        loginType = null;
        accessId = null;
        secretKey = null;
        roleARN = null;
        jsonLinks = null;
    }

    /**
     * Strings and list entries become new String objects, but the key array is assigned by
     * reference, so both objects share the same bytes. A null source leaves every field null, and
     * metaInfo is never copied.
     */
    public  DetailedAWSCloudPermissionsParams(DetailedAWSCloudPermissionsParams obj) { 
        if (obj == null) {
            return;
        }
        if (obj.cloudType != null) { 
            this.cloudType = new String(obj.cloudType);
        }
        if (obj.loginType != null) { 
            this.loginType = new String(obj.loginType);
        }
        if (obj.accessId != null) { 
            this.accessId = new String(obj.accessId);
        }
        this.secretKey = obj.secretKey;
        if (obj.roleARN != null) { 
            this.roleARN = new String(obj.roleARN);
        }
        // The null check keeps getJsonLinks from creating a list on the source. Every element must
        // be non-null, since new String on a null entry throws NullPointerException.
        if (obj.jsonLinks != null) { 
        	this.jsonLinks = new ArrayList<String>(obj.getJsonLinks().size());
        	for (String listObj : obj.getJsonLinks()) {
                jsonLinks.add(new String(listObj));
        	}
        }
    }

    /**
     * With true this goes through the defaulting getter, which writes the default into the field;
     * with false it returns the stored value, null included. Example: on a new object
     * getCloudType(false) is null, getCloudType(true) is "AWS", and after that getCloudType(false)
     * is also "AWS".
     */
    public String getCloudType( boolean _default )
    {
        if ( _default )
            return getCloudType();
        else
            return this.cloudType;
    }

    public String getCloudType()
    {
        if ( cloudType == null )
        {
            cloudType = "AWS";
        }
        return cloudType;
    }

    public DetailedAWSCloudPermissionsParams setCloudType( String cloudType )
    {
        this.cloudType = cloudType;
        return this;
    }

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

    public DetailedAWSCloudPermissionsParams setLoginType( String loginType )
    {
        this.loginType = loginType;
        return this;
    }

    public String getAccessId( boolean _default )
    {
        if ( _default )
            return getAccessId();
        else
            return this.accessId;
    }

    public String getAccessId()
    {
        if ( accessId == null )
        {
            accessId = "";
        }
        return accessId;
    }

    public DetailedAWSCloudPermissionsParams setAccessId( String accessId )
    {
        this.accessId = accessId;
        return this;
    }

    public byte[] getSecretKey( boolean _default )
    {
        if ( _default )
            return getSecretKey();
        else
            return this.secretKey;
    }

    /**
     * This getter has no default, so getSecretKey(true) and getSecretKey(false) both return the
     * stored array or null.
     */
    public byte[] getSecretKey()
    {
        return secretKey;
    }

    public DetailedAWSCloudPermissionsParams setSecretKey( byte[] secretKey )
    {
        this.secretKey = secretKey;
        return this;
    }

    public String getRoleARN( boolean _default )
    {
        if ( _default )
            return getRoleARN();
        else
            return this.roleARN;
    }

    public String getRoleARN()
    {
        if ( roleARN == null )
        {
            roleARN = "";
        }
        return roleARN;
    }

    public DetailedAWSCloudPermissionsParams setRoleARN( String roleARN )
    {
        this.roleARN = roleARN;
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
     * Returns the live list, creating and storing an empty one on the first call, so adding to the
     * result changes this object.
     */
    public List<String> getJsonLinks()
    {
        if ( jsonLinks == null )
        {
            jsonLinks = new ArrayList<String>();
        }
        return jsonLinks;
    }

    public DetailedAWSCloudPermissionsParams setJsonLinks( List<String> jsonLinks )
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

    public DetailedAWSCloudPermissionsParams setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends through getMetaInfo, so the first call creates the list; duplicates and nulls are
     * kept as given.
     */
    public DetailedAWSCloudPermissionsParams addMetaInfo( NameValue nv )
    {
        getMetaInfo().add( nv );
        return this;
    }

    public DetailedAWSCloudPermissionsParams addMetaInfo( String name, String val )
    {
        return addMetaInfo( ( new NameValue() ).setName( name ).setValue( val ) );
    }

    /**
     * Builds a new list on each call with the six Fields names in field order, leaving metaInfo
     * out.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add( Fields.CLOUD_TYPE );
        list.add( Fields.LOGIN_TYPE );
        list.add( Fields.ACCESS_ID );
        list.add( Fields.SECRET_KEY );
        list.add( Fields.ROLE_ARN );
        list.add( Fields.JSON_LINKS );
        return list;
    }

    public interface Fields
    {
       public static final String CLOUD_TYPE = "cloudType";
       public static final String LOGIN_TYPE = "loginType";
       public static final String ACCESS_ID = "accessId";
       public static final String SECRET_KEY = "secretKey";
       public static final String ROLE_ARN = "roleARN";
       public static final String JSON_LINKS = "jsonLinks";
    }
}
