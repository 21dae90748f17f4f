/*
 * Holds a host name, a domain name and two Boolean flags, isSAMLUser and isProviderEnabled, plus
 * name/value metadata. Fields start null. The no-argument getters store and return a default on
 * first read: an empty string for the strings and false for the flags. The boolean-argument
 * getters given false return the raw field, so only they can show whether a value was ever set.
 * The copy constructor copies non-null fields only, and setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelfServiceIDProviderInfo implements Serializable {

    public interface Fields {
        String HOST_NAME = "hostName";
        String DOMAIN_NAME = "domainName";
        String IS_SAMLUSER = "isSAMLUser";
        String IS_PROVIDER_ENABLED = "isProviderEnabled";
    }

     protected String           hostName        = null;
     protected String           domainName        = null;
     protected Boolean           isSAMLUser        = null;
     protected Boolean           isProviderEnabled        = null;

    public SelfServiceIDProviderInfo()
    {

    }

    /**
     * A null source yields an empty object. The strings and flags are copied into new instances
     * with equal values, null fields stay null, and metaInfo is not copied.
     */
    public SelfServiceIDProviderInfo( SelfServiceIDProviderInfo obj)
    {
        if( obj == null ) return;

        if ( obj.hostName != null )
        this.hostName =  new String( obj.hostName );

        if ( obj.domainName != null )
        this.domainName =  new String( obj.domainName );

        if ( obj.isSAMLUser != null )
        this.isSAMLUser =  new Boolean( obj.isSAMLUser.booleanValue() );

        if ( obj.isProviderEnabled != null )
        this.isProviderEnabled =  new Boolean( obj.isProviderEnabled.booleanValue() );

    }

    //Getters
    public String getHostName(boolean init)
    {
        // With init true this delegates to the lazy getter. With false it returns the stored
        // value, possibly null, without changing the object.
        if( init )
           return this.getHostName();

      return hostName;
    }


    /**
     * A null value becomes "" and is stored, so afterwards getHostName(false) returns "" as well.
     * A caller that needs to detect an unset host name must call getHostName(false) before any
     * no-argument read.
     */
    public String getHostName()
    {
        if( this.hostName == null )
        {
            this.hostName = "";
        }

        return hostName;
    }

    /**
     * Stores the given reference. Null makes the field unset again, and the next getHostName()
     * stores "" once more.
     */
    public SelfServiceIDProviderInfo setHostName(String hostName)
    {
        this.hostName = hostName;
        return this;
    }

    public String getDomainName(boolean init)
    {
        if( init )
           return this.getDomainName();

      return domainName;
    }


    /**
     * This getter behaves like getHostName(): the stored default means a later
     * getDomainName(false) no longer returns null.
     */
    public String getDomainName()
    {
        if( this.domainName == null )
        {
            this.domainName = "";
        }

        return domainName;
    }

    public SelfServiceIDProviderInfo setDomainName(String domainName)
    {
        this.domainName = domainName;
        return this;
    }

    public Boolean getIsSAMLUser(boolean init)
    {
        if( init )
           return this.getIsSAMLUser();

      return isSAMLUser;
    }


    /**
     * An unset flag reads as false, and that false is kept. For example, a new object gives null
     * from getIsSAMLUser(false), false from getIsSAMLUser(), and then false from
     * getIsSAMLUser(false).
     */
    public Boolean getIsSAMLUser()
    {
        if( this.isSAMLUser == null )
        {
            this.isSAMLUser = false;
        }

        return isSAMLUser;
    }

    public SelfServiceIDProviderInfo setIsSAMLUser(Boolean isSAMLUser)
    {
        this.isSAMLUser = isSAMLUser;
        return this;
    }

    public Boolean getIsProviderEnabled(boolean init)
    {
        if( init )
           return this.getIsProviderEnabled();

      return isProviderEnabled;
    }


    /**
     * This getter follows the same rule as getIsSAMLUser(): the first no-argument read fixes an
     * unset value to a stored false.
     */
    public Boolean getIsProviderEnabled()
    {
        if( this.isProviderEnabled == null )
        {
            this.isProviderEnabled = false;
        }

        return isProviderEnabled;
    }

    public SelfServiceIDProviderInfo setIsProviderEnabled(Boolean isProviderEnabled)
    {
        this.isProviderEnabled = isProviderEnabled;
        return this;
    }


    protected List<NameValue> metaInfo ;

    public List<NameValue> getMetaInfo()
    {
        if( this.metaInfo == null )
        {
            this.metaInfo = new ArrayList<>();
        }

        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if( init )
            return this.getMetaInfo();

        return metaInfo;
    }

    public SelfServiceIDProviderInfo setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * The first add creates the list through getMetaInfo(); entries are appended in call order.
     */
    public SelfServiceIDProviderInfo addMetaInfo( NameValue nv )
    {
        getMetaInfo().add( nv );
        return this;
    }

    public SelfServiceIDProviderInfo addMetaInfo( String name, String val )
    {
        return addMetaInfo( new NameValue().setName(name).setValue(val) );
    }


    /**
     * Returns a new list on each call, holding the four names in declaration order; metaInfo is
     * not included.
     */
    public static List<String> getAllFields ()
    {
        ArrayList<String> list = new ArrayList<>();

        list.add( SelfServiceIDProviderInfo.Fields.HOST_NAME );
        list.add( SelfServiceIDProviderInfo.Fields.DOMAIN_NAME );
        list.add( SelfServiceIDProviderInfo.Fields.IS_SAMLUSER );
        list.add( SelfServiceIDProviderInfo.Fields.IS_PROVIDER_ENABLED );

        return list;
    }

}
