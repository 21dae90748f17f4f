/*
 * Carries the settings for one LDAP search as a serializable message: serviceUser with its
 * servicePass bytes, a domain, an integer serviceType, a dn, a filter, a server, a secure flag and
 * a list of property names to fetch, plus name/value metadata. For unset fields the plain getters
 * store and return defaults: "", 0, false or an empty list. getServicePass is the exception and
 * never substitutes a value. The boolean-argument getters expose raw, possibly null values, and
 * the setters return this for chaining. The copy constructor duplicates strings, boxed values and
 * the propsToFetch list, and leaves metaInfo null.
 */
package telnerex.msgs.web.Api;

import telnerex.cte.common.xml.Password;
import telnerex.msgs.web.CvEntities.NameValue;

public class LDAPSearchInfo implements java.io.Serializable
{
    protected java.lang.String serviceUser = null;
    protected java.lang.String domain = null;
    /**
     * serviceType is kept as a bare integer with no range check; an unset value reads as 0.
     */
    protected java.lang.Integer serviceType = null;
    protected java.lang.String dn = null;
    protected java.lang.String filter = null;
    protected java.lang.String server = null;
    protected java.lang.Boolean secure = null;
    /**
     * Names of the properties to fetch, kept in the order added; no duplicate check is made.
     */
    protected java.util.List<String> propsToFetch = null;
    /**
     * Marked with the Password annotation and held as raw bytes; unlike the other fields, its
     * getter never gives it a default.
     */
    @Password
    protected byte[] servicePass = null;
    protected java.util.List<NameValue> metaInfo;

    public interface Fields
    {
        public static final String SERVICE_USER = "serviceUser";
        public static final String DOMAIN = "domain";
        public static final String SERVICE_TYPE = "serviceType";
        public static final String DN = "dn";
        public static final String FILTER = "filter";
        public static final String SERVER = "server";
        public static final String SECURE = "secure";
        public static final String PROPS_TO_FETCH = "propsToFetch";
        public static final String SERVICE_PASS = "servicePass";
    }

    public LDAPSearchInfo() {
    }
    /**
     * A null obj gives an all-unset object; strings and boxed values get fresh instances, and
     * metaInfo is not copied.
     */
    public LDAPSearchInfo(
        LDAPSearchInfo obj
    ) {
        if( obj == null ) return;
        if( obj.serviceUser != null ) {
            this.serviceUser = new java.lang.String(obj.serviceUser);
        }
        if( obj.domain != null ) {
            this.domain = new java.lang.String(obj.domain);
        }
        if( obj.serviceType != null ) {
            this.serviceType = new java.lang.Integer(obj.serviceType.intValue());
        }
        if( obj.dn != null ) {
            this.dn = new java.lang.String(obj.dn);
        }
        if( obj.filter != null ) {
            this.filter = new java.lang.String(obj.filter);
        }
        if( obj.server != null ) {
            this.server = new java.lang.String(obj.server);
        }
        if( obj.secure != null ) {
            this.secure = new java.lang.Boolean(obj.secure.booleanValue());
        }
        if( obj.propsToFetch != null ) {
            // The field was checked non-null above, so getPropsToFetch() only returns it here;
            // each entry is duplicated with new String, so a null entry in obj's list makes the
            // copy throw NullPointerException.
            this.propsToFetch = new java.util.ArrayList<String>( obj.getPropsToFetch().size() );
            java.util.Iterator<String> iter = obj.getPropsToFetch().iterator();
            while(iter.hasNext() ) {
                this.propsToFetch.add(new java.lang.String(iter.next()));
            }
        }
        this.servicePass = obj.servicePass;
    }

    /**
     * false returns the raw value, possibly null; true defers to getServiceUser(), which stores ""
     * when unset.
     */
    public java.lang.String getServiceUser(boolean init)
    {
        if(init)
            return this.getServiceUser();
        else return this.serviceUser;
    }

    public java.lang.String getServiceUser()
    {

        if( this.serviceUser == null ) {
            this.serviceUser = "";
        }
        return this.serviceUser;
    }

    public LDAPSearchInfo setServiceUser(
        java.lang.String serviceUser  )
    {
        this.serviceUser = serviceUser;
        return this;
    }

    public java.lang.String getDomain(boolean init)
    {
        if(init)
            return this.getDomain();
        else return this.domain;
    }

    public java.lang.String getDomain()
    {

        if( this.domain == null ) {
            this.domain = "";
        }
        return this.domain;
    }

    public LDAPSearchInfo setDomain(
        java.lang.String domain  )
    {
        this.domain = domain;
        return this;
    }

    public java.lang.Integer getServiceType(boolean init)
    {
        if(init)
            return this.getServiceType();
        else return this.serviceType;
    }

    /**
     * Stores 0 when unset, so after this call getServiceType(false) can no longer tell an unset
     * type from an explicit 0.
     */
    public java.lang.Integer getServiceType()
    {

        if( this.serviceType == null ) {
            this.serviceType = 0;
        }
        return this.serviceType;
    }

    public LDAPSearchInfo setServiceType(
        java.lang.Integer serviceType  )
    {
        this.serviceType = serviceType;
        return this;
    }

    public java.lang.String getDn(boolean init)
    {
        if(init)
            return this.getDn();
        else return this.dn;
    }

    public java.lang.String getDn()
    {

        if( this.dn == null ) {
            this.dn = "";
        }
        return this.dn;
    }

    public LDAPSearchInfo setDn(
        java.lang.String dn  )
    {
        this.dn = dn;
        return this;
    }

    public java.lang.String getFilter(boolean init)
    {
        if(init)
            return this.getFilter();
        else return this.filter;
    }

    public java.lang.String getFilter()
    {

        if( this.filter == null ) {
            this.filter = "";
        }
        return this.filter;
    }

    public LDAPSearchInfo setFilter(
        java.lang.String filter  )
    {
        this.filter = filter;
        return this;
    }

    public java.lang.String getServer(boolean init)
    {
        if(init)
            return this.getServer();
        else return this.server;
    }

    public java.lang.String getServer()
    {

        if( this.server == null ) {
            this.server = "";
        }
        return this.server;
    }

    public LDAPSearchInfo setServer(
        java.lang.String server  )
    {
        this.server = server;
        return this;
    }

    public java.lang.Boolean getSecure(boolean init)
    {
        if(init)
            return this.getSecure();
        else return this.secure;
    }

    /**
     * Stores false through autoboxing when unset; afterwards the flag reads the same as an
     * explicit false.
     */
    public java.lang.Boolean getSecure()
    {

        if( this.secure == null ) {
            this.secure = false;
        }
        return this.secure;
    }

    public LDAPSearchInfo setSecure(
        java.lang.Boolean secure  )
    {
        this.secure = secure;
        return this;
    }

    public java.util.List<String> getPropsToFetch(boolean init)
    {
        if(init)
            return this.getPropsToFetch();
        else return this.propsToFetch;
    }

    /**
     * Returns the live list, creating and storing an empty one when unset, so callers can add
     * property names directly.
     */
    public java.util.List<String> getPropsToFetch()
    {

        if( this.propsToFetch == null ) {
            this.propsToFetch = new java.util.ArrayList<String>();
        }
        return this.propsToFetch;
    }

    public LDAPSearchInfo setPropsToFetch(
        java.util.List<String> propsToFetch  )
    {
        this.propsToFetch = propsToFetch;
        return this;
    }

    /**
     * Both branches give the same result, because getServicePass() has no lazy default; the value
     * is null whenever nothing was set.
     */
    public byte[] getServicePass(boolean init)
    {
        if(init)
            return this.getServicePass();
        else return this.servicePass;
    }

    /**
     * Returns the stored array itself, or null when unset.
     */
    public byte[] getServicePass() {
        return this.servicePass;
    }

    /**
     * Keeps the caller's array reference as given; passing null clears it.
     */
    public LDAPSearchInfo setServicePass(
        byte[] servicePass  )
    {
        this.servicePass = servicePass;
        return this;
    }

    public java.util.List<NameValue> getMetaInfo()
    {
        if( this.metaInfo == null ) {
            this.metaInfo = new java.util.ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    public java.util.List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
            return this.getMetaInfo();
        else return this.metaInfo;
    }

    public LDAPSearchInfo setMetaInfo(
        java.util.List<NameValue> metaInfo
    ) {
        this.metaInfo = metaInfo;
        return this;
    }

    public LDAPSearchInfo addMetaInfo(NameValue nv)
    {
        getMetaInfo().add( nv );
        return this;
    }

    public LDAPSearchInfo addMetaInfo(String name, String val)
    {
        return addMetaInfo( new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a fresh list of the nine Fields names in declaration order, including SERVICE_PASS
     * but not metaInfo.
     */
    public static java.util.List<String> getAllFields() {
       java.util.ArrayList<String> list = new java.util.ArrayList<String>();

       list.add( Fields.SERVICE_USER);
       list.add( Fields.DOMAIN);
       list.add( Fields.SERVICE_TYPE);
       list.add( Fields.DN);
       list.add( Fields.FILTER);
       list.add( Fields.SERVER);
       list.add( Fields.SECURE);
       list.add( Fields.PROPS_TO_FETCH);
       list.add( Fields.SERVICE_PASS);
       return list;
    }
}
