/*
 * Holds a set of nullable string settings plus a useOauth flag and a free-form NameValue list, for
 * carrying between components as one Serializable object. Every field starts null, meaning unset.
 * Each value has a no-argument getter that turns null into an empty default and stores it, a
 * getter taking an init flag that can instead hand back the raw field, and a setter that returns
 * this so calls can be chained. A copy constructor duplicates the scalar fields, and getAllFields
 * reports the field names declared in Fields.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.cte.common.xml.Sensitive;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * EWSLoginInfo. 
 */
public class EWSLoginInfo implements Serializable
{
	/**
	 * A null field means the value was never set; only the no-argument getters replace null with a
	 * default, so callers wanting to tell "unset" from "empty" must read through the init=false
	 * getters.
	 */
	protected String domain=null;			
	protected String userName=null;		
	@Sensitive
	protected String password=null;		
	protected String smtpAddress=null;
	protected String azureAppID=null; 
	protected String azureSecretKey=null;
	protected String tenantName=null;
	protected String autoDiscoverUrl=null;
	protected Boolean useOauth=null;
	protected String exchangeVersion=null;
	protected String dummy=null;	
	/**
	 * Left null until getMetaInfo() or addMetaInfo first needs it.
	 */
	protected List<NameValue>   metaInfo;   

	public EWSLoginInfo() 
	{
	}
	
	/**
	 * A null argument yields an object with every field still null. Otherwise each non-null field
	 * gets a fresh String or Boolean instance with the same content, so the copy never shares
	 * those objects with the source; null fields stay null rather than taking defaults.
	 */
	public EWSLoginInfo(EWSLoginInfo obj) 
	{
		if (obj == null)
			return;
		
		domain = (obj.domain != null) ? new String(obj.domain) : null;
		userName = (obj.userName != null) ? new String(obj.userName) : null;
		password = (obj.password != null) ? new String(obj.password) : null;
		smtpAddress = (obj.smtpAddress != null) ? new String(obj.smtpAddress) : null;
		azureAppID = (obj.azureAppID != null)? new String(obj.azureAppID) : null;
		azureSecretKey = (obj.azureSecretKey != null)? new String(obj.azureSecretKey) : null;
		tenantName = (obj.tenantName != null)? new String(obj.tenantName) : null;
		autoDiscoverUrl = (obj.autoDiscoverUrl != null)? new String(obj.autoDiscoverUrl) : null;
		useOauth = (obj.useOauth != null)? new Boolean(obj.useOauth) : null;
		exchangeVersion = (obj.exchangeVersion != null)? new String(obj.exchangeVersion) : null;
		dummy = (obj.dummy != null)? new String(obj.dummy) : null;
	}

	/**
	 * Constant names whose values match the field names exactly, and that getAllFields returns in
	 * declaration order.
	 */
	public interface Fields 
	{
		 public static final String  
        DOMAIN="domain",
        USER_NAME="userName",
        PASSWORD="password",
        SMTP_ADDRESS="smtpAddress",
        AZURE_APP_ID="azureAppID",
        AZURE_SECRET_KEY="azureSecretKey",
        TENANT_NAME="tenantName",
        AUTO_DISCOVER_URL="autoDiscoverUrl",
        USE_OAUTH="useOauth",
        EXCHANGE_VERSION="exchangeVersion",
        DUMMY = "dummy";
	}
 
	/**
	 * With init true this defers to getDomain(), which creates and stores the empty default; with
	 * init false it returns the raw field. On a fresh object getDomain(false) gives null, but
	 * after one getDomain() call it gives "" because the default was written back.
	 */
	public String getDomain( boolean init )
	{
		if (init) {
			return getDomain();
		}
		return domain;
	}
	/**
	 * Writes the empty string into the field, so the default is fixed from this call onward, not
	 * just returned.
	 */
	public String getDomain()
	{
		if (domain == null) {
			domain = new String("");
		}
		return domain;
	}

	/**
	 * Accepts null, which puts the field back into the unset state so the next getDomain()
	 * recreates the empty default.
	 */
	public EWSLoginInfo setDomain( String domain)  
	{
		this.domain = domain;
		return this;
	}
						
	public String getUserName( boolean init )
	{
		if (init) {
			return getUserName();
		}
		return userName;
	}
	public String getUserName()
	{
		if (userName == null) {
			userName = new String("");
		}
		return userName;
	}

	public EWSLoginInfo setUserName( String userName)  
	{
		this.userName = userName;
		return this;
	}
						
	public String getPassword( boolean init )
	{
		if (init) {
			return getPassword();
		}
		return password;
	}
	public String getPassword()
	{
		if (password == null) {
			password = new String("");
		}
		return password;
	}

	public EWSLoginInfo setPassword( String password)  
	{
		this.password = password;
		return this;
	}
						
	public String getSmtpAddress( boolean init )
	{
		if (init) {
			return getSmtpAddress();
		}
		return smtpAddress;
	}
	public String getSmtpAddress()
	{
		if (smtpAddress == null) {
			smtpAddress = new String("");
		}
		return smtpAddress;
	}

	public EWSLoginInfo setSmtpAddress( String smtpAddress)  
	{
		this.smtpAddress = smtpAddress;
		return this;
	}
						
	public String getAzureAppID( boolean init )
	{
		if (init) {
			return getAzureAppID();
		}
		return azureAppID;
	}
	public String getAzureAppID()
	{
		if (azureAppID == null) {
			azureAppID = new String("");
		}
		return azureAppID;
	}

	public EWSLoginInfo setAzureAppID( String azureAppID)  
	{
		this.azureAppID = azureAppID;
		return this;
	}
						
	public String getAzureSecretKey( boolean init )
	{
		if (init) {
			return getAzureSecretKey();
		}
		return azureSecretKey;
	}
	public String getAzureSecretKey()
	{
		if (azureSecretKey == null) {
			azureSecretKey = new String("");
		}
		return azureSecretKey;
	}

	public EWSLoginInfo setAzureSecretKey( String azureSecretKey)  
	{
		this.azureSecretKey = azureSecretKey;
		return this;
	}
						
	public String getTenantName( boolean init )
	{
		if (init) {
			return getTenantName();
		}
		return tenantName;
	}
	public String getTenantName()
	{
		if (tenantName == null) {
			tenantName = new String("");
		}
		return tenantName;
	}

	public EWSLoginInfo setTenantName( String tenantName)  
	{
		this.tenantName = tenantName;
		return this;
	}
						
	public String getAutoDiscoverUrl( boolean init )
	{
		if (init) {
			return getAutoDiscoverUrl();
		}
		return autoDiscoverUrl;
	}
	public String getAutoDiscoverUrl()
	{
		if (autoDiscoverUrl == null) {
			autoDiscoverUrl = new String("");
		}
		return autoDiscoverUrl;
	}

	public EWSLoginInfo setAutoDiscoverUrl( String autoDiscoverUrl)  
	{
		this.autoDiscoverUrl = autoDiscoverUrl;
		return this;
	}
						
	public Boolean getUseOauth( boolean init )
	{
		if (init) {
			return getUseOauth();
		}
		return useOauth;
	}
	/**
	 * An unset flag reads as false here and is stored, so later getUseOauth(false) calls also see
	 * false instead of null.
	 */
	public Boolean getUseOauth()
	{
		if (useOauth == null) {
			useOauth = new Boolean(false);
		}
		return useOauth;
	}

	public EWSLoginInfo setUseOauth( Boolean useOauth)  
	{
		this.useOauth = useOauth;
		return this;
	}
						
	public String getExchangeVersion( boolean init )
	{
		if (init) {
			return getExchangeVersion();
		}
		return exchangeVersion;
	}
	public String getExchangeVersion()
	{
		if (exchangeVersion == null) {
			exchangeVersion = new String("");
		}
		return exchangeVersion;
	}

	public EWSLoginInfo setExchangeVersion( String exchangeVersion)  
	{
		this.exchangeVersion = exchangeVersion;
		return this;
	}
						
	public String getDummy( boolean init )
	{
		if (init) {
			return getDummy();
		}
		return dummy;
	}
	
	public String getDummy()
	{
		if (dummy == null) {
			dummy = new String("");
		}
		return dummy;
	}

	public EWSLoginInfo setDummy( String dummy)  
	{
		this.dummy = dummy;
		return this;
	}
						
	/**
	 * Creates and keeps an empty ArrayList on first use, so callers always get the same live list
	 * and changes to it change this object.
	 */
	public List<NameValue> getMetaInfo()		
	{
		if(metaInfo == null)		
			metaInfo = new ArrayList<NameValue>();		
		return metaInfo;
	}

	/**
	 * With init false this may return null when nothing has been added or set yet.
	 */
	public List<NameValue> getMetaInfo( boolean init )		
	{
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	/**
	 * The given list is stored as is, so later changes made through the caller's reference show up
	 * here; null resets the field to unset.
	 */
	public EWSLoginInfo setMetaInfo(List<NameValue> metaInfo)		
	{
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Goes through getMetaInfo() so the list exists before the append; entries are only appended,
	 * so a repeated name leaves two entries.
	 */
	public EWSLoginInfo addMetaInfo(NameValue nv)		
	{
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Wraps the pair in a new NameValue built with chained setters and adds it like the other
	 * overload, returning this for further chaining.
	 */
	public EWSLoginInfo addMetaInfo(String name, String val)		
	{
		return addMetaInfo(new NameValue()
				.setName(name)
				.setValue(val)
				);
	}

	/**
	 * Builds a new modifiable list on every call holding the eleven Fields names in declaration
	 * order; metaInfo has no constant and is not included.
	 */
	public static java.util.List<String> getAllFields()  
	{
		java.util.List<String> list = new ArrayList<>();
		list.add(Fields.DOMAIN);
		list.add(Fields.USER_NAME);
		list.add(Fields.PASSWORD);
		list.add(Fields.SMTP_ADDRESS);
		list.add(Fields.AZURE_APP_ID);
		list.add(Fields.AZURE_SECRET_KEY);
		list.add(Fields.TENANT_NAME);
		list.add(Fields.AUTO_DISCOVER_URL);
		list.add(Fields.USE_OAUTH);
		list.add(Fields.EXCHANGE_VERSION);
		list.add(Fields.DUMMY);
		
		return list;
	}
}
