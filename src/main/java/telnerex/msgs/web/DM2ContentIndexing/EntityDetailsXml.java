/*
 * Holds the settings of one content-indexing entity as a serializable, chainable data object. It
 * covers a proximity range, keyword strings, two flags, a sensitivity value, a key, nested
 * classifier details and a free-form name/value list. Each property has three parts: a no-argument
 * getter that stores a default in an unset field, a getter taking a boolean that can return the
 * raw, possibly null field instead, and a setter that returns this. The copy constructor and
 * getAllFields cover the eight named properties but not metaInfo.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntityDetailsXml implements Serializable {

	/**
	 * Every field starts null, meaning unset; the no-argument getters replace null with a default
	 * on first read, so reading changes state.
	 */
	protected Integer proximityRange = null;
	protected String keywords = null;
	protected String userDefinedKeywords = null;
	protected Boolean inheritBaseWords = null;
	protected Boolean isSystemDefinedEntity = null;
	protected SensitivityType sensitivity = null;
	protected String entityKey = null;
	protected ClassifierDetails classifierDetails = null;
	/**
	 * Name/value pairs kept apart from the named properties; created lazily and absent from Fields
	 * and getAllFields.
	 */
	protected List<NameValue> metaInfo;


	/**
	 * Property keys, each spelled exactly like the field it names; getAllFields returns them in
	 * declaration order.
	 */
	public interface Fields {

		String PROXIMITY_RANGE = "proximityRange";
		String KEYWORDS = "keywords";
		String USER_DEFINED_KEYWORDS = "userDefinedKeywords";
		String INHERIT_BASE_WORDS = "inheritBaseWords";
		String IS_SYSTEM_DEFINED_ENTITY = "isSystemDefinedEntity";
		String SENSITIVITY = "sensitivity";
		String ENTITY_KEY = "entityKey";
		String CLASSIFIER_DETAILS = "classifierDetails";

	}

	public EntityDetailsXml() {
		super();
	}

	/**
	 * Copies obj field by field, and a null obj yields an object with every field unset; null
	 * fields stay null instead of taking the getter defaults, and metaInfo is not copied, so the
	 * copy gets its list only when first read.
	 */
	public EntityDetailsXml(EntityDetailsXml obj) {
		super();
		if(obj == null) return;

		if(obj.proximityRange != null) {
			this.proximityRange = new Integer(obj.proximityRange);
		}
		if(obj.keywords != null) {
			this.keywords = new String(obj.keywords);
		}
		if(obj.userDefinedKeywords != null) {
			this.userDefinedKeywords = new String(obj.userDefinedKeywords);
		}
		if(obj.inheritBaseWords != null) {
			this.inheritBaseWords = new Boolean(obj.inheritBaseWords);
		}
		if(obj.isSystemDefinedEntity != null) {
			this.isSystemDefinedEntity = new Boolean(obj.isSystemDefinedEntity);
		}
		// The same SensitivityType reference is assigned, with no null check and no new instance.
		this.sensitivity = obj.sensitivity;
		if(obj.entityKey != null) {
			this.entityKey = new String(obj.entityKey);
		}
		if(obj.classifierDetails != null) {
			// Nested details go through the ClassifierDetails copy constructor instead of being
			// shared by reference.
			this.classifierDetails = new ClassifierDetails(obj.classifierDetails);
		}
	}

	/**
	 * With init false the raw field comes back, so a caller can tell unset (null) from a stored 0;
	 * for example, on a new object getProximityRange(false) gives null, getProximityRange() stores
	 * and returns 0, and a later getProximityRange(false) gives 0.
	 */
	public Integer getProximityRange(boolean init) {
		if(init) {
			return getProximityRange();
		} else {
			return this.proximityRange;
		}
	}

	public Integer getProximityRange() {
		if (this.proximityRange == null) {
			this.proximityRange = 0;
		}
		return this.proximityRange;
	}

	/**
	 * Setters store the given value, null included, which makes the property unset again; they
	 * return this for chaining.
	 */
	public EntityDetailsXml setProximityRange(Integer proximityRange) {
		this.proximityRange = proximityRange;
		return this;
	}

	public String getKeywords(boolean init) {
		if(init) {
			return getKeywords();
		} else {
			return this.keywords;
		}
	}

	public String getKeywords() {
		if (this.keywords == null) {
			this.keywords = "";
		}
		return this.keywords;
	}

	public EntityDetailsXml setKeywords(String keywords) {
		this.keywords = keywords;
		return this;
	}

	public String getUserDefinedKeywords(boolean init) {
		if(init) {
			return getUserDefinedKeywords();
		} else {
			return this.userDefinedKeywords;
		}
	}

	public String getUserDefinedKeywords() {
		if (this.userDefinedKeywords == null) {
			this.userDefinedKeywords = "";
		}
		return this.userDefinedKeywords;
	}

	public EntityDetailsXml setUserDefinedKeywords(String userDefinedKeywords) {
		this.userDefinedKeywords = userDefinedKeywords;
		return this;
	}

	public Boolean getInheritBaseWords(boolean init) {
		if(init) {
			return getInheritBaseWords();
		} else {
			return this.inheritBaseWords;
		}
	}

	public Boolean getInheritBaseWords() {
		if (this.inheritBaseWords == null) {
			this.inheritBaseWords = false;
		}
		return this.inheritBaseWords;
	}

	public EntityDetailsXml setInheritBaseWords(Boolean inheritBaseWords) {
		this.inheritBaseWords = inheritBaseWords;
		return this;
	}

	public Boolean getIsSystemDefinedEntity(boolean init) {
		if(init) {
			return getIsSystemDefinedEntity();
		} else {
			return this.isSystemDefinedEntity;
		}
	}

	public Boolean getIsSystemDefinedEntity() {
		if (this.isSystemDefinedEntity == null) {
			this.isSystemDefinedEntity = false;
		}
		return this.isSystemDefinedEntity;
	}

	public EntityDetailsXml setIsSystemDefinedEntity(Boolean isSystemDefinedEntity) {
		this.isSystemDefinedEntity = isSystemDefinedEntity;
		return this;
	}

	/**
	 * Both branches give the same result, since getSensitivity() applies no default and may return
	 * null.
	 */
	public SensitivityType getSensitivity(boolean init) {
		if(init) {
			return getSensitivity();
		} else {
			return this.sensitivity;
		}
	}

	public SensitivityType getSensitivity() {
		return this.sensitivity;
	}

	public EntityDetailsXml setSensitivity(SensitivityType sensitivity) {
		this.sensitivity = sensitivity;
		return this;
	}

	public String getEntityKey(boolean init) {
		if(init) {
			return getEntityKey();
		} else {
			return this.entityKey;
		}
	}

	public String getEntityKey() {
		if (this.entityKey == null) {
			this.entityKey = "";
		}
		return this.entityKey;
	}

	public EntityDetailsXml setEntityKey(String entityKey) {
		this.entityKey = entityKey;
		return this;
	}

	public ClassifierDetails getClassifierDetails(boolean init) {
		if(init) {
			return getClassifierDetails();
		} else {
			return this.classifierDetails;
		}
	}

	/**
	 * Creates and keeps an empty ClassifierDetails, so changes made to the returned object stay
	 * attached to this one.
	 */
	public ClassifierDetails getClassifierDetails() {
		if (this.classifierDetails == null) {
			this.classifierDetails = new ClassifierDetails();
		}
		return this.classifierDetails;
	}

	public EntityDetailsXml setClassifierDetails(ClassifierDetails classifierDetails) {
		this.classifierDetails = classifierDetails;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return getMetaInfo();
		} else {
			return this.metaInfo;
		}
	}

	public EntityDetailsXml setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Adds through getMetaInfo(), so the first add creates the list; after setMetaInfo the pair
	 * goes into the caller's list object.
	 */
	public EntityDetailsXml addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}

	public EntityDetailsXml addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Builds a new list on each call, so callers may change it freely.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.PROXIMITY_RANGE); // proximityRange
		list.add(Fields.KEYWORDS); // keywords
		list.add(Fields.USER_DEFINED_KEYWORDS); // userDefinedKeywords
		list.add(Fields.INHERIT_BASE_WORDS); // inheritBaseWords
		list.add(Fields.IS_SYSTEM_DEFINED_ENTITY); // isSystemDefinedEntity
		list.add(Fields.SENSITIVITY); // sensitivity
		list.add(Fields.ENTITY_KEY); // entityKey
		list.add(Fields.CLASSIFIER_DETAILS); // classifierDetails
		return list;
	}

}
