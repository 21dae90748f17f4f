/*
 * Holds the credentials and target details for browsing a machine as a serializable bean: a client
 * name, a user name, two password fields marked Sensitive, proxy details and name and value
 * extras. Fields start null; the no-argument getters replace a missing string with an empty string
 * and a missing proxy with a new ClientLiveBrowseDetails, storing that default. The getters taking
 * a boolean return the raw field unless init is true. Setters return this for chaining, and the
 * copy constructor duplicates each non-null field.
 */
package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.App.ClientLiveBrowseDetails;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;

public class BrowseAdvancedConfigMachineBrowse implements Serializable
{
    protected java.lang.String mangledClientName= null;

    protected java.lang.String userName= null;

	/**
	 * The Sensitive annotation marks this field for the XML layer it belongs to; within this class
	 * the value is stored, returned and copied like any other string.
	 */
	@telnerex.cte.common.xml.Sensitive
    protected java.lang.String password= null;

    protected telnerex.msgs.web.App.ClientLiveBrowseDetails proxyDetails = null ;

	@telnerex.cte.common.xml.Sensitive
    protected java.lang.String plainPassword= null;

    protected java.util.List<NameValue> metaInfo ;



    public BrowseAdvancedConfigMachineBrowse(){}

    //copy constructor
    public BrowseAdvancedConfigMachineBrowse(BrowseAdvancedConfigMachineBrowse obj)
    {
        if (obj == null)
        {
            return;//null
        }
        if (obj.mangledClientName != null)
        {
            this.mangledClientName = new String(obj.mangledClientName);
        }
        if (obj.userName != null)
        {
            this.userName = new String(obj.userName);
        }
        if (obj.password != null)
        {
            this.password = new String(obj.password);
        }
        if (obj.proxyDetails != null)
        {
            this.proxyDetails = new ClientLiveBrowseDetails(obj.proxyDetails);
        }
        if (obj.plainPassword != null)
        {
            this.plainPassword = new String(obj.plainPassword);
        }
    }//end constructor



    /**
     * With init false the stored value comes back as is, possibly null; with true the empty-string
     * default is applied and kept.
     */
    public java.lang.String getMangledClientName(boolean init)
    {
        if(init)
        {
            return this.getMangledClientName();
        }
        return this.mangledClientName;
    }

    /**
     * An unset name reads as an empty string and is kept, so getMangledClientName(false)
     * afterwards returns that same value rather than null.
     */
    public java.lang.String getMangledClientName()
    {
        if (this.mangledClientName == null)
        {
            this.mangledClientName = "";
        }
        return this.mangledClientName;
    }

    public BrowseAdvancedConfigMachineBrowse setMangledClientName(java.lang.String mangledClientName)
    {
        this.mangledClientName = mangledClientName;
        return this;
    }

    public java.lang.String getUserName(boolean init)
    {
        if(init)
        {
            return this.getUserName();
        }
        return this.userName;
    }

    /**
     * Same lazy default as the client name: null becomes an empty string that stays stored.
     */
    public java.lang.String getUserName()
    {
        if (this.userName == null)
        {
            this.userName = "";
        }
        return this.userName;
    }

    public BrowseAdvancedConfigMachineBrowse setUserName(java.lang.String userName)
    {
        this.userName = userName;
        return this;
    }

    public java.lang.String getPassword(boolean init)
    {
        if(init)
        {
            return this.getPassword();
        }
        return this.password;
    }

    /**
     * An unset password is replaced by an empty string and stored, so it is never null after this
     * call.
     */
    public java.lang.String getPassword()
    {
        if (this.password == null)
        {
            this.password = "";
        }
        return this.password;
    }

    public BrowseAdvancedConfigMachineBrowse setPassword(java.lang.String password)
    {
        this.password = password;
        return this;
    }

    public telnerex.msgs.web.App.ClientLiveBrowseDetails getProxyDetails(boolean init)
    {
        if(init)
        {
            return this.getProxyDetails();
        }
        return this.proxyDetails;
    }

    /**
     * Creates and stores a default ClientLiveBrowseDetails on first read, so values set on the
     * returned object stay with this instance.
     */
    public telnerex.msgs.web.App.ClientLiveBrowseDetails getProxyDetails()
    {
        if (this.proxyDetails == null)
        {
            this.proxyDetails = new ClientLiveBrowseDetails();
        }
        return this.proxyDetails;
    }

    /**
     * Keeps the caller's object itself, so later changes made to it are visible here.
     */
    public BrowseAdvancedConfigMachineBrowse setProxyDetails(telnerex.msgs.web.App.ClientLiveBrowseDetails proxyDetails)
    {
        this.proxyDetails = proxyDetails;
        return this;
    }

    public java.lang.String getPlainPassword(boolean init)
    {
        if(init)
        {
            return this.getPlainPassword();
        }
        return this.plainPassword;
    }

    /**
     * Same rule as getPassword(): null becomes a stored empty string.
     */
    public java.lang.String getPlainPassword()
    {
        if (this.plainPassword == null)
        {
            this.plainPassword = "";
        }
        return this.plainPassword;
    }

    public BrowseAdvancedConfigMachineBrowse setPlainPassword(java.lang.String plainPassword)
    {
        this.plainPassword = plainPassword;
        return this;
    }

    public java.util.List<NameValue> getMetaInfo()
    {
        if (this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    public java.util.List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }

    public BrowseAdvancedConfigMachineBrowse setMetaInfo(java.util.List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends to the lazily created list from getMetaInfo(); there is no duplicate check, so
     * repeated names are all kept.
     */
    public BrowseAdvancedConfigMachineBrowse addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv); return this;
    }

    public BrowseAdvancedConfigMachineBrowse addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a fresh list on each call, in field declaration order, from the Fields constants.
     */
    public static java.util.List<String> getAllFields()
    {
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add(Fields.MANGLED_CLIENT_NAME);
        list.add(Fields.USER_NAME);
        list.add(Fields.PASSWORD);
        list.add(Fields.PROXY_DETAILS);
        list.add(Fields.PLAIN_PASSWORD);
        return list;
    }

    public static interface Fields
    {
        public final String MANGLED_CLIENT_NAME = "mangledClientName";
        public final String USER_NAME = "userName";
        public final String PASSWORD = "password";
        public final String PROXY_DETAILS = "proxyDetails";
        public final String PLAIN_PASSWORD = "plainPassword";

    }
}//end class
