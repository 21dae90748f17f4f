/*
 * Describes one storage policy choice: a name, description, policy string and default flag, plus a
 * free-form list of name/value metadata. Fields start null, meaning unset. No-argument getters
 * store and return "" or false in place of null, while the boolean getters can return the raw
 * field. Setters and adders return this for chaining. The copy constructor duplicates the four
 * scalar fields.
 */
package telnerex.msgs.web.EVGui;

import telnerex.cte.common.xml.Text;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMStoragePolicyInfo implements Serializable {

	@Text(text="Storage Policy Name") 
	protected String 	storagePolicyName  = null; 
	/**
	 * Like the other scalar fields, null here means unset until a no-argument getter stores a
	 * default.
	 */
	protected String 	description  = null; 
	protected String 	policy  = null; 
	protected Boolean 	isDefault  = null; 

	protected  List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

	public VMStoragePolicyInfo() { }

	/**
	 * @param obj object to be copied; null leaves all fields unset
	 */
	public VMStoragePolicyInfo(VMStoragePolicyInfo obj) {
		// With a null source the copy stays blank, with every field null.
		if (obj == null) return;

		if (obj.storagePolicyName != null) {
			this.storagePolicyName = new String(obj.storagePolicyName); 
		}

		if (obj.description != null) {
			this.description = new String(obj.description); 
		}

		if (obj.policy != null) {
			this.policy = new String(obj.policy); 
		}

		if (obj.isDefault != null) {
			// A new Boolean with the same value is stored; a null source isDefault leaves this
			// field null.
			this.isDefault = new Boolean( obj.isDefault.booleanValue()); 
		}

	}

	/**
	 * The constants match the field names exactly and feed getAllFields.
	 */
	public interface Fields
	{
		public static final String STORAGE_POLICY_NAME  = "storagePolicyName"; 
		public static final String DESCRIPTION  = "description"; 
		public static final String POLICY  = "policy"; 
		public static final String IS_DEFAULT  = "isDefault"; 
	}

	/**
	 * @getter storagePolicyName
	 */
	public String getStoragePolicyName(boolean init) {
		// Example: a new object gives getStoragePolicyName(false) == null but
		// getStoragePolicyName(true) == "", and the "" is kept in the field.
		if (init) {
			return getStoragePolicyName(); 
		} else {
			return this.storagePolicyName; 
		}

	}

	public String getStoragePolicyName() {
		if (this.storagePolicyName == null ) {
			this.storagePolicyName = ""; 
		}

		return this.storagePolicyName; 
	}

	/**
	 * @setter storagePolicyName
	 */
	public VMStoragePolicyInfo setStoragePolicyName(String storagePolicyName)  {
		this.storagePolicyName = storagePolicyName; 
		return this; 
	}

	/**
	 * @getter description
	 */
	public String getDescription(boolean init) {
		if (init) {
			return getDescription(); 
		} else {
			return this.description; 
		}

	}

	public String getDescription() {
		if (this.description == null ) {
			this.description = ""; 
		}

		return this.description; 
	}

	/**
	 * @setter description
	 */
	public VMStoragePolicyInfo setDescription(String description)  {
		this.description = description; 
		return this; 
	}

	/**
	 * @getter policy
	 */
	public String getPolicy(boolean init) {
		if (init) {
			return getPolicy(); 
		} else {
			return this.policy; 
		}

	}

	public String getPolicy() {
		// The empty-string default is written back, so a later getPolicy(false) returns "".
		if (this.policy == null ) {
			this.policy = ""; 
		}

		return this.policy; 
	}

	/**
	 * @setter policy
	 */
	public VMStoragePolicyInfo setPolicy(String policy)  {
		this.policy = policy; 
		return this; 
	}

	/**
	 * @getter isDefault
	 */
	public Boolean getIsDefault(boolean init) {
		if (init) {
			return getIsDefault(); 
		} else {
			return this.isDefault; 
		}

	}

	public Boolean getIsDefault() {
		// Unset is stored as false, so after this call an explicit false and an unset flag can no
		// longer be told apart.
		if (this.isDefault == null ) {
			this.isDefault = false; 
		}

		return this.isDefault; 
	}

	/**
	 * @setter isDefault
	 */
	public VMStoragePolicyInfo setIsDefault(Boolean isDefault)  {
		this.isDefault = isDefault; 
		return this; 
	}

	/**
	 * @getter metaInfo
	 */
	public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {
		if (this.metaInfo == null ) {
			// Stored on creation so that adds through the returned list are kept.
			this.metaInfo = new ArrayList<telnerex.msgs.web.CvEntities.NameValue>(); 
		}

		return this.metaInfo; 
	}

	public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo(); 
		} else {
			return this.metaInfo; 
		}

	}

	/**
	 * @setter metaInfo
	 */
	public VMStoragePolicyInfo setMetaInfo(List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)  {
		// Stores the caller's list itself; any adder call afterwards changes that same list.
		this.metaInfo = metaInfo; 
		return this; 
	}

	/**
	 * @adder metaInfo
	 */
	public VMStoragePolicyInfo addMetaInfo(telnerex.msgs.web.CvEntities.NameValue metaInfoVal)  {
		// Appends to the lazily created list; duplicates and nulls are not checked.
		this.getMetaInfo().add(metaInfoVal); 
		return this; 
	}

	/**
	 * @adder metaInfo
	 */
	public VMStoragePolicyInfo addMetaInfo(String name, String val) { 
		return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val)); 
	}

	/**
	 * Returns a new list holding the four scalar property names in declaration order; metaInfo is
	 * left out.
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<>(); 
		list.add(Fields.STORAGE_POLICY_NAME);
		list.add(Fields.DESCRIPTION);
		list.add(Fields.POLICY);
		list.add(Fields.IS_DEFAULT);
		return list; 
	}

}
