/*
 * Holds one condition of an Azure discovery rule: a CloudInventoryType, a string value, a
 * RuleItemMatchType and a free-form metaInfo list. Setters return this, so calls chain. The
 * no-argument getters for value and metaInfo replace a null field with an empty string or a new
 * list and keep it, while the boolean overloads called with false read the field untouched. The
 * copy constructor and getAllFields both cover only type, value and matchType.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/* Define rule conditions for Azure discovery */
public class AzureResourceDiscoveryRuleDefinition implements Serializable {
	
	protected CloudInventoryType type;

	protected String value;

	protected RuleItemMatchType matchType;

	protected List<NameValue> metaInfo;
	
    public AzureResourceDiscoveryRuleDefinition () {
    	type = null;
    	value = null;
    	matchType = null;
    }
    
    /**
     * Copies type and matchType by reference and copies value as a new String. metaInfo is not
     * copied, so the copy's list stays null until it is first read. A null argument leaves every
     * field null, as the default constructor does.
     */
    public AzureResourceDiscoveryRuleDefinition (final AzureResourceDiscoveryRuleDefinition obj) {
    	type = null;
    	value = null;
    	matchType = null;
		if (obj == null)  {
			return;
		}
		this.type = obj.type;
		if (obj.value != null) {
			this.value = new String(obj.value);
		}
		this.matchType = obj.matchType;
    }

	/**
	 * With init true this still returns the raw field, because getType applies no default, so both
	 * branches give the same result, null included.
	 */
	public CloudInventoryType getType (boolean init) {
    	if (init) {
    		return getType(); // get it with defaults applied, if then
    	}
    	return type;
    }

	public CloudInventoryType getType() {
		return type;
	}

	public AzureResourceDiscoveryRuleDefinition setType(final CloudInventoryType type) {
		this.type = type;
		return this;
	}

	public String getValue (boolean init) {
    	if (init) {
    		return getValue(); // get it with defaults applied, if then
    	}
    	return value;
    }

	/**
	 * Stores the empty string on the first read of a null value, so later getValue(false) calls
	 * see empty rather than null.
	 */
	public String getValue() {
		if (value == null) 
			this.value = "";
		return value;
	}

	public AzureResourceDiscoveryRuleDefinition setValue(final String value) {
		this.value = value;
		return this;
	}

	public RuleItemMatchType getMatchType (boolean init) {
    	if (init) {
    		return getMatchType(); // get it with defaults applied, if then
    	}
    	return matchType;
    }

	public RuleItemMatchType getMatchType() {
		return this.matchType;
	}

	public AzureResourceDiscoveryRuleDefinition setMatchType(final RuleItemMatchType matchType) {
		this.matchType = matchType;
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

	public AzureResourceDiscoveryRuleDefinition setMetaInfo(final List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	public AzureResourceDiscoveryRuleDefinition addMetaInfo(final NameValue kv) {
		this.getMetaInfo().add(kv);
		return this;
	}
	
	public AzureResourceDiscoveryRuleDefinition addMetaInfo(final String key, final String value) {
		return this.addMetaInfo((new NameValue()).setName(key).setValue(value));
	}
	
	public static List<String> getAllFields() {
		ArrayList<String> fields = new ArrayList<String>();
		fields.add(Fields.TYPE);
		fields.add(Fields.VALUE);
		fields.add(Fields.MATCH_TYPE);
		return fields;
	}	
	
	public interface Fields {
		public static final String TYPE = "type";
		public static final String VALUE = "value";
		public static final String MATCH_TYPE = "matchType";
	}	
}
