/*
 * Holds one Azure subscription as an id and a display name, plus a metaInfo list. Both string
 * getters without arguments store and return an empty string when the field is null, whereas the
 * boolean overloads called with false return the raw value. The copy constructor duplicates the
 * two strings and leaves metaInfo out, matching getAllFields.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/* AzureSubscription details */
public class AzureSubscriptionInfo implements Serializable {
	
	protected String id;

	protected String displayName;

	protected List<NameValue> metaInfo;
	
    public AzureSubscriptionInfo () {
    	id = null;
    	displayName = null;
    }
    
    /**
     * A null source returns early with both strings still null.
     */
    public AzureSubscriptionInfo (final AzureSubscriptionInfo obj) {
    	id = null;
    	displayName = null;
		if (obj == null)  {
			return;
		}
		if (obj.id != null) {
			this.id = new String(obj.id);
		}
		if (obj.displayName != null) {
			this.displayName = new String(obj.displayName);
		}
    }

	public String getId (boolean init) {
    	if (init) {
    		return getId(); // get it with defaults applied, if then
    	}
    	return id;
    }

	/**
	 * Once this returns, the field itself holds the empty string, so an object that was only read
	 * looks as if id had been set to empty.
	 */
	public String getId() {
		if (id == null) 
			this.id = "";
		return this.id;
	}

	public AzureSubscriptionInfo setId(final String id) {
		this.id = id;
		return this;
	}

	public String getDisplayName (boolean init) {
    	if (init) {
    		return getDisplayName(); // get it with defaults applied, if then
    	}
    	return displayName;
    }

	public String getDisplayName() {
		if (displayName == null) 
			this.displayName = "";
		return this.displayName;
	}

	public AzureSubscriptionInfo setDisplayName(final String displayName) {
		this.displayName = displayName;
		return this;
	}


	/**
	 * The list returned is the stored field, so adding to it changes this object; addMetaInfo
	 * relies on that.
	 */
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

	public AzureSubscriptionInfo setMetaInfo(final List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	public AzureSubscriptionInfo addMetaInfo(final NameValue kv) {
		this.getMetaInfo().add(kv);
		return this;
	}
	
	public AzureSubscriptionInfo addMetaInfo(final String key, final String value) {
		return this.addMetaInfo((new NameValue()).setName(key).setValue(value));
	}
	
	public static List<String> getAllFields() {
		ArrayList<String> fields = new ArrayList<String>();
		fields.add(Fields.ID);
		fields.add(Fields.DISPLAY_NAME);
		return fields;
	}	
	
	public interface Fields {
		public static final String ID = "id";
		public static final String DISPLAY_NAME = "displayName";
	}	
}
