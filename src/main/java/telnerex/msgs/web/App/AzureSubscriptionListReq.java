/*
 * Groups the inputs of a request to list Azure subscriptions: an AzureAdAppDetails, an
 * AzureAuthenticationInfo and a metaInfo list. The no-argument getters create and store empty
 * nested objects on demand, so callers can fill them in place, and the init=false overloads return
 * null when nothing was set. The copy constructor builds separate nested objects through their
 * copy constructors, and setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/* AzureSubscriptionList details */
public class AzureSubscriptionListReq implements Serializable {
	
	protected AzureAdAppDetails azureAppDetails;

	protected AzureAuthenticationInfo azureAuthInfo;

	protected List<NameValue> metaInfo;
	
    public AzureSubscriptionListReq () {
    	azureAppDetails = null;
    	azureAuthInfo = null;
    }
    
    /**
     * metaInfo is not copied, and a null source leaves both nested objects null.
     */
    public AzureSubscriptionListReq (final AzureSubscriptionListReq obj) {
    	azureAppDetails = null;
    	azureAuthInfo = null;
		if (obj == null)  {
			return;
		}
		if (obj.azureAppDetails != null) {
			this.azureAppDetails = new AzureAdAppDetails(obj.azureAppDetails);
		}
		if (obj.azureAuthInfo != null) {
			this.azureAuthInfo = new AzureAuthenticationInfo(obj.azureAuthInfo);
		}
    }

	public AzureAdAppDetails getAzureAppDetails (boolean init) {
    	if (init) {
    		return getAzureAppDetails(); // get it with defaults applied, if then
    	}
    	return azureAppDetails;
    }

	/**
	 * Reading this on a fresh request creates the details object, so a following
	 * getAzureAppDetails(false) no longer returns null.
	 */
	public AzureAdAppDetails getAzureAppDetails() {
		if (azureAppDetails == null)
			this.azureAppDetails = new AzureAdAppDetails();
		return this.azureAppDetails;
	}

	public AzureSubscriptionListReq setAzureAppDetails(final AzureAdAppDetails azureAppDetails) {
		this.azureAppDetails = azureAppDetails;
		return this;
	}

	public AzureAuthenticationInfo getAzureAuthInfo (boolean init) {
    	if (init) {
    		return getAzureAuthInfo(); // get it with defaults applied, if then
    	}
    	return azureAuthInfo;
    }

	/**
	 * Same lazy creation as getAzureAppDetails; the stored object is returned, so changes to it
	 * stay in this request.
	 */
	public AzureAuthenticationInfo getAzureAuthInfo() {
		if (azureAuthInfo == null)
			this.azureAuthInfo = new AzureAuthenticationInfo();
		return this.azureAuthInfo;
	}

	public AzureSubscriptionListReq setAzureAuthInfo(final AzureAuthenticationInfo azureAuthInfo) {
		this.azureAuthInfo = azureAuthInfo;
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

	public AzureSubscriptionListReq setMetaInfo(final List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	public AzureSubscriptionListReq addMetaInfo(final NameValue kv) {
		this.getMetaInfo().add(kv);
		return this;
	}
	
	public AzureSubscriptionListReq addMetaInfo(final String key, final String value) {
		return this.addMetaInfo((new NameValue()).setName(key).setValue(value));
	}
	
	/**
	 * Field names come back in declaration order in a new list; metaInfo is not included.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> fields = new ArrayList<String>();
		fields.add(Fields.AZURE_APP_DETAILS);
		fields.add(Fields.AZURE_AUTH_INFO);
		return fields;
	}	
	
	public interface Fields {
		public static final String AZURE_APP_DETAILS = "azureAppDetails";
		public static final String AZURE_AUTH_INFO = "azureAuthInfo";
	}	
}
