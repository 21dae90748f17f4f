/*
 * Holds a set of Azure account settings (tenant, client and subscription ids, a thumbprint, two
 * UserPassword credential objects, a storage connection string, an authentication method, a
 * staging path and a proxy GenericEntity) plus a free-form NameValue list, as a serializable value
 * object. Each setting has a setter that returns this for chaining. Each also has a no-argument
 * getter that replaces null with an empty string or a new object and stores it. A getter taking a
 * boolean returns the raw field, possibly null, when passed false. The copy constructor and
 * getAllFields both cover the ten settings but leave out metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AzureInfo implements Serializable 
{	
	/**
	 * Every setting starts null, meaning unset; only the no-argument getters turn a null into an
	 * empty value, and they do so by writing it into the field.
	 */
	protected String azureTenantId = null;
	protected String azureClientId = null;
	protected String azureSubscriptionId = null;
	protected String thumbprint = null;
	protected UserPassword azureCredentials = null;
	protected UserPassword azureSqlInstanceCredentials = null;
	protected String azureStorageConnectionString = null;
	protected AzureAuthenticationMethod azureAuthenticationMethod = null;
	protected String azureBackupStagingPath = null;
	protected GenericEntity proxyClient = null;
	
	protected List<NameValue> metaInfo;
	public AzureInfo() {}
	/**
	 * Passing null yields an object with every field unset, because the early return skips all
	 * copying. Otherwise each setting is copied only when the source has it, and metaInfo is not
	 * among the copied fields, so the copy starts with a null metaInfo list.
	 */
	public AzureInfo(AzureInfo obj)
	{
		if( obj == null)
			return;
		// Strings are duplicated with new String, giving equal text in a distinct object; a null
		// source field is skipped, so the copy keeps null rather than gaining an empty string.
		if( obj.azureTenantId != null )
			this.azureTenantId = new String(obj.azureTenantId);
		if( obj.azureClientId != null )
			this.azureClientId = new String(obj.azureClientId);
		if( obj.azureSubscriptionId != null )
			this.azureSubscriptionId = new String(obj.azureSubscriptionId);
		if( obj.thumbprint != null )
			this.thumbprint = new String(obj.thumbprint);
		// The credential objects go through their own copy constructors, so the new AzureInfo does
		// not hold the source's UserPassword instances.
		if( obj.azureCredentials != null )
			this.azureCredentials = new UserPassword(obj.azureCredentials);
		if( obj.azureSqlInstanceCredentials != null )
			this.azureSqlInstanceCredentials = new UserPassword(obj.azureSqlInstanceCredentials);
		if( obj.azureStorageConnectionString != null )
			this.azureStorageConnectionString = new String(obj.azureStorageConnectionString);
		// Assigned directly, with no null check or copy, so the copy refers to the same
		// authentication-method value as the source.
		this.azureAuthenticationMethod = obj.azureAuthenticationMethod;
		if( obj.azureBackupStagingPath != null )
			this.azureBackupStagingPath = new String(obj.azureBackupStagingPath);
		if( obj.proxyClient != null )
			this.proxyClient = new GenericEntity(obj.proxyClient);
		
	}

	/**
	 * Example: on a fresh object getAzureTenantId(false) returns null, while
	 * getAzureTenantId(true) returns "" and stores it, so a later call with false also returns "".
	 */
	public String getAzureTenantId(boolean init) 
	{
		if( init )
			return getAzureTenantId();
		return azureTenantId;
	}

	/**
	 * Reading a never-set tenant id changes the object's state, since the field is no longer null
	 * after this call.
	 */
	public String getAzureTenantId() 
	{
		if(azureTenantId == null)
			azureTenantId = "";
		return azureTenantId;
	}

	/**
	 * Accepts null, which puts the field back in the unset state until the next no-argument getter
	 * call.
	 */
	public AzureInfo setAzureTenantId(String azureTenantId) 
	{
		this.azureTenantId = azureTenantId;
		return this;
    }

	public String getAzureClientId(boolean init) 
	{
		if( init )
			return getAzureClientId();
		return azureClientId;
	}

	public String getAzureClientId() 
	{
		if(azureClientId == null)
			azureClientId = "";
		return azureClientId;
	}

	public AzureInfo setAzureClientId(String azureClientId) 
	{
		this.azureClientId = azureClientId;
		return this;
    }

	public String getAzureSubscriptionId(boolean init) 
	{
		if( init )
			return getAzureSubscriptionId();
		return azureSubscriptionId;
	}

	public String getAzureSubscriptionId() 
	{
		if(azureSubscriptionId == null)
			azureSubscriptionId = "";
		return azureSubscriptionId;
	}

	public AzureInfo setAzureSubscriptionId(String azureSubscriptionId) 
	{
		this.azureSubscriptionId = azureSubscriptionId;
		return this;
    }

	public String getThumbprint(boolean init) 
	{
		if( init )
			return getThumbprint();
		return thumbprint;
	}

	public String getThumbprint() 
	{
		if(thumbprint == null)
			thumbprint = "";
		return thumbprint;
	}

	public AzureInfo setThumbprint(String thumbprint) 
	{
		this.thumbprint = thumbprint;
		return this;
    }

	public UserPassword getAzureCredentials(boolean init) 
	{
		if( init )
			return getAzureCredentials();
		return azureCredentials;
	}

	// create object when needed (lazy)
	public UserPassword getAzureCredentials() 
	{
		// The new UserPassword is kept in the field, so a caller that fills it in through the
		// returned reference is changing this AzureInfo's credentials.
		if(azureCredentials == null)
			azureCredentials = new UserPassword();
		return azureCredentials;
	}

	public AzureInfo setAzureCredentials(UserPassword azureCredentials) 
	{
		this.azureCredentials = azureCredentials;
		return this;
    }

	public UserPassword getAzureSqlInstanceCredentials(boolean init) 
	{
		if( init )
			return getAzureSqlInstanceCredentials();
		return azureSqlInstanceCredentials;
	}

	// create object when needed (lazy)
	public UserPassword getAzureSqlInstanceCredentials() 
	{
		if(azureSqlInstanceCredentials == null)
			azureSqlInstanceCredentials = new UserPassword();
		return azureSqlInstanceCredentials;
	}

	public AzureInfo setAzureSqlInstanceCredentials(UserPassword azureSqlInstanceCredentials) 
	{
		this.azureSqlInstanceCredentials = azureSqlInstanceCredentials;
		return this;
    }

	public String getAzureStorageConnectionString(boolean init) 
	{
		if( init )
			return getAzureStorageConnectionString();
		return azureStorageConnectionString;
	}

	public String getAzureStorageConnectionString() 
	{
		if(azureStorageConnectionString == null)
			azureStorageConnectionString = "";
		return azureStorageConnectionString;
	}

	public AzureInfo setAzureStorageConnectionString(String azureStorageConnectionString) 
	{
		this.azureStorageConnectionString = azureStorageConnectionString;
		return this;
    }

	public AzureAuthenticationMethod getAzureAuthenticationMethod(boolean init) 
	{
		if( init )
			return getAzureAuthenticationMethod();
		return azureAuthenticationMethod;
	}

	/**
	 * Unlike the other getters this one never substitutes a default, so it returns null until a
	 * method is set, and the boolean overload gives the same result either way.
	 */
	public AzureAuthenticationMethod getAzureAuthenticationMethod() 
	{
		return azureAuthenticationMethod;
	}

	public AzureInfo setAzureAuthenticationMethod(AzureAuthenticationMethod azureAuthenticationMethod) 
	{
		this.azureAuthenticationMethod = azureAuthenticationMethod;
		return this;
    }

	public String getAzureBackupStagingPath(boolean init) 
	{
		if( init )
			return getAzureBackupStagingPath();
		return azureBackupStagingPath;
	}

	public String getAzureBackupStagingPath() 
	{
		if(azureBackupStagingPath == null)
			azureBackupStagingPath = "";
		return azureBackupStagingPath;
	}

	public AzureInfo setAzureBackupStagingPath(String azureBackupStagingPath) 
	{
		this.azureBackupStagingPath = azureBackupStagingPath;
		return this;
    }

	public GenericEntity getProxyClient(boolean init) 
	{
		if( init )
			return getProxyClient();
		return proxyClient;
	}

	// create object when needed (lazy)
	public GenericEntity getProxyClient() 
	{
		if(proxyClient == null)
			proxyClient = new GenericEntity();
		return proxyClient;
	}

	public AzureInfo setProxyClient(GenericEntity proxyClient) 
	{
		this.proxyClient = proxyClient;
		return this;
    }

	// Metainfo
	public List<NameValue> getMetaInfo() 
	{ 
		// create object when needed (lazy)
		if(metaInfo == null) 
			metaInfo = new ArrayList<NameValue> ();
		// Returns the live list rather than a copy, so entries added through it are seen by every
		// later call.
		return metaInfo; 
	}

	public List<NameValue> getMetaInfo(boolean init) 
	{ 
		if( init )
			return getMetaInfo();
		return metaInfo; 
	}

	public AzureInfo setMetaInfo(List<NameValue> metaInfo) 
	{
		this.metaInfo = metaInfo;
		return this;
    }

	/**
	 * Goes through the lazy getter so the first addition creates the list; if a list was supplied
	 * through setMetaInfo, the entry is appended to that caller's list.
	 */
	public AzureInfo addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Builds the entry with chained setters; no check is made for an existing name, so adding the
	 * same name twice yields two entries.
	 */
	public AzureInfo addMetaInfo(String name,  String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));

	}

	/**
	 * Returns a new list on every call, so callers may change it freely; the names follow
	 * declaration order, match the Fields constants and leave out metaInfo.
	 */
	public static List<String> getAllFields()
	{  
		ArrayList<String> list = new ArrayList<String>();
		list.add ("azureTenantId");
		list.add ("azureClientId");
		list.add ("azureSubscriptionId");
		list.add ("thumbprint");
		list.add ("azureCredentials");
		list.add ("azureSqlInstanceCredentials");
		list.add ("azureStorageConnectionString");
		list.add ("azureAuthenticationMethod");
		list.add ("azureBackupStagingPath");
		list.add ("proxyClient");
		return list;
	} 

	/**
	 * String constants for the same ten field names, for use where a compile-time constant is
	 * required.
	 */
	public interface Fields
	{  
		String AZURE_TENANT_ID = "azureTenantId";
		String AZURE_CLIENT_ID = "azureClientId";
		String AZURE_SUBSCRIPTION_ID = "azureSubscriptionId";
		String THUMBPRINT = "thumbprint";
		String AZURE_CREDENTIALS = "azureCredentials";
		String AZURE_SQL_INSTANCE_CREDENTIALS = "azureSqlInstanceCredentials";
		String AZURE_STORAGE_CONNECTION_STRING = "azureStorageConnectionString";
		String AZURE_AUTHENTICATION_METHOD = "azureAuthenticationMethod";
		String AZURE_BACKUP_STAGING_PATH = "azureBackupStagingPath";
		String PROXY_CLIENT = "proxyClient";
	}
}
