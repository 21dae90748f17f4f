/*
 * Holds an Azure tenant's id and name along with a metaInfo list. Reading either string through
 * its no-argument getter stores an empty string in place of null, while the boolean overloads
 * called with false return the raw field. Setters return this, so values can be set in one chain.
 * The copy constructor makes new String objects for the two fields and skips metaInfo, and
 * getAllFields reports the same two names.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/* AzureTenantInfo details */
public class AzureTenantInfo implements Serializable {
	
	protected String azureTenantID;

	protected String azureTenantName;

	protected List<NameValue> metaInfo;
	
    public AzureTenantInfo () {
    	azureTenantID = null;
    	azureTenantName = null;
    }
    
    public AzureTenantInfo (final AzureTenantInfo obj) {
    	azureTenantID = null;
    	azureTenantName = null;
		if (obj == null)  {
			return;
		}
		if (obj.azureTenantID != null) {
			this.azureTenantID = new String(obj.azureTenantID);
		}
		if (obj.azureTenantName != null) {
			this.azureTenantName = new String(obj.azureTenantName);
		}
    }

	/**
	 * For example, on a new object getAzureTenantID(false) gives null, then getAzureTenantID(true)
	 * gives "" and stores it, after which getAzureTenantID(false) also gives "".
	 */
	public String getAzureTenantID (boolean init) {
    	if (init) {
    		return getAzureTenantID(); // get it with defaults applied, if then
    	}
    	return azureTenantID;
    }

	public String getAzureTenantID() {
		if (azureTenantID == null) 
			this.azureTenantID = "";
		return this.azureTenantID;
	}

	public AzureTenantInfo setAzureTenantID(final String azureTenantID) {
		this.azureTenantID = azureTenantID;
		return this;
	}

	public String getAzureTenantName (boolean init) {
    	if (init) {
    		return getAzureTenantName(); // get it with defaults applied, if then
    	}
    	return azureTenantName;
    }

	public String getAzureTenantName() {
		if (azureTenantName == null) 
			this.azureTenantName = "";
		return this.azureTenantName;
	}

	public AzureTenantInfo setAzureTenantName(final String azureTenantName) {
		this.azureTenantName = azureTenantName;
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

	public AzureTenantInfo setMetaInfo(final List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * Creates the metaInfo list on first use via getMetaInfo, so adding works even when
	 * setMetaInfo was never called; null entries are added as given.
	 */
	public AzureTenantInfo addMetaInfo(final NameValue kv) {
		this.getMetaInfo().add(kv);
		return this;
	}
	
	public AzureTenantInfo addMetaInfo(final String key, final String value) {
		return this.addMetaInfo((new NameValue()).setName(key).setValue(value));
	}
	
	public static List<String> getAllFields() {
		ArrayList<String> fields = new ArrayList<String>();
		fields.add(Fields.AZURE_TENANT_ID);
		fields.add(Fields.AZURE_TENANT_NAME);
		return fields;
	}	
	
	public interface Fields {
		public static final String AZURE_TENANT_ID = "azureTenantID";
		public static final String AZURE_TENANT_NAME = "azureTenantName";
	}	
}
