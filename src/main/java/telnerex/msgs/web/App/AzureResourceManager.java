/*
 * Carries the settings for reaching an Azure Resource Manager endpoint: a UserPassword credential,
 * a server name, subscription and tenant ids, a managed-identity flag and a metaInfo list. The
 * no-argument getters turn a null field into a stored default: a new UserPassword, an empty
 * string, false or a new list. getX(false) returns the field untouched and may yield null. Setters
 * return this, so a request can be built in one chain, and getAllFields gives the five field names
 * in declaration order, leaving out metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/* AzureResourceManager details */
public class AzureResourceManager implements Serializable {
	
	protected UserPassword credentials;

	protected String serverName;

	protected String subscriptionId;

	protected String tenantId;

	/**
	 * Kept as a boxed Boolean so that unset (null) can be told apart from false;
	 * getUseManagedIdentity(false) exposes that difference.
	 */
	@Text(text="Managed Identity")
	protected Boolean useManagedIdentity;

	protected List<NameValue> metaInfo;
	
    public AzureResourceManager () {
    	credentials = null;
    	serverName = null;
    	subscriptionId = null;
    	tenantId = null;
    }
    
    /**
     * Each non-null field gets its own instance: credentials through the UserPassword copy
     * constructor, and the strings and the flag through new objects. Null fields stay null, and
     * metaInfo is not copied. A null source leaves every field null, as the default constructor
     * does.
     */
    public AzureResourceManager (final AzureResourceManager obj) {
    	credentials = null;
    	serverName = null;
    	subscriptionId = null;
    	tenantId = null;
		if (obj == null)  {
			return;
		}
		if (obj.credentials != null) {
			this.credentials = new UserPassword(obj.credentials);
		}
		if (obj.serverName != null) {
			this.serverName = new String(obj.serverName);
		}
		if (obj.subscriptionId != null) {
			this.subscriptionId = new String(obj.subscriptionId);
		}
		if (obj.tenantId != null) {
			this.tenantId = new String(obj.tenantId);
		}
		if (obj.useManagedIdentity != null) {
			this.useManagedIdentity = new Boolean(obj.useManagedIdentity);
		}
    }

	public UserPassword getCredentials (boolean init) {
    	if (init) {
    		return getCredentials(); // get it with defaults applied, if then
    	}
    	return credentials;
    }

	/**
	 * Creating and storing an empty UserPassword means a caller can set its members directly on
	 * the returned object and have them kept here.
	 */
	public UserPassword getCredentials() {
		if (credentials == null)
			this.credentials = new UserPassword();
		return this.credentials;
	}

	public AzureResourceManager setCredentials(final UserPassword credentials) {
		this.credentials = credentials;
		return this;
	}

	public String getServerName (boolean init) {
    	if (init) {
    		return getServerName(); // get it with defaults applied, if then
    	}
    	return serverName;
    }

	public String getServerName() {
		if (serverName == null) 
			this.serverName = "";
		return this.serverName;
	}

	public AzureResourceManager setServerName(final String serverName) {
		this.serverName = serverName;
		return this;
	}

	public String getSubscriptionId (boolean init) {
    	if (init) {
    		return getSubscriptionId(); // get it with defaults applied, if then
    	}
    	return subscriptionId;
    }

	public String getSubscriptionId() {
		if (subscriptionId == null) 
			this.subscriptionId = "";
		return this.subscriptionId;
	}

	public AzureResourceManager setSubscriptionId(final String subscriptionId) {
		this.subscriptionId = subscriptionId;
		return this;
	}

	public String getTenantId (boolean init) {
    	if (init) {
    		return getTenantId(); // get it with defaults applied, if then
    	}
    	return tenantId;
    }

	public String getTenantId() {
		if (tenantId == null) 
			this.tenantId = "";
		return this.tenantId;
	}

	public AzureResourceManager setTenantId(final String tenantId) {
		this.tenantId = tenantId;
		return this;
	}

	/**
	 * With false, a flag that was never set comes back as null rather than false, and the field is
	 * left unset.
	 */
	public Boolean getUseManagedIdentity (boolean init) {
    	if (init) {
    		return getUseManagedIdentity(); // get it with defaults applied, if then
    	}
    	return useManagedIdentity;
    }

	/**
	 * Stores false the first time a null flag is read, so from then on
	 * getUseManagedIdentity(false) also returns false.
	 */
	public Boolean getUseManagedIdentity() {
		if (useManagedIdentity == null) 
			this.useManagedIdentity = false;
		return useManagedIdentity;
	}

	public AzureResourceManager setUseManagedIdentity(final Boolean useManagedIdentity) {
		this.useManagedIdentity = useManagedIdentity;
		return this;
	}


	public List<NameValue> getMetaInfo() {
		if (metaInfo == null)
			metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo(); // get it with defaults applied, if then
		}
		return metaInfo;
	}

	public AzureResourceManager setMetaInfo(final List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	public AzureResourceManager addMetaInfo(final NameValue kv) {
		this.getMetaInfo().add(kv);
		return this;
	}
	
	/**
	 * Wraps the key and value in a new NameValue and appends it, creating the list on first use. A
	 * duplicate key is simply added again.
	 */
	public AzureResourceManager addMetaInfo(final String key, final String value) {
		return this.addMetaInfo((new NameValue()).setName(key).setValue(value));
	}
	
	public static List<String> getAllFields() {
		ArrayList<String> fields = new ArrayList<String>();
		fields.add(Fields.CREDENTIALS);
		fields.add(Fields.SERVER_NAME);
		fields.add(Fields.SUBSCRIPTION_ID);
		fields.add(Fields.TENANT_ID);
		fields.add(Fields.USE_MANAGED_IDENTITY);
		return fields;
	}	
	
	public interface Fields {
		public static final String CREDENTIALS = "credentials";
		public static final String SERVER_NAME = "serverName";
		public static final String SUBSCRIPTION_ID = "subscriptionId";
		public static final String TENANT_ID = "tenantId";
		public static final String USE_MANAGED_IDENTITY = "useManagedIdentity";
	}	
}
