/*
 * Holds SLA settings for one entity: the GenericEntity itself, an exclusion flag with its reason,
 * type and day count, a delay interval, SLA days and description, optional inherited SLA details,
 * a system-default flag and name/value metadata. Each field starts null. The no-argument getters
 * store and return a default (false, 0, "", or a new GenericEntity or InheritedSLA), except for
 * exclusionType, which stays null. The boolean getters return the raw field unless passed true, so
 * they are the way to tell an unset field from a default. Setters return this for chaining, and
 * the copy constructor duplicates each non-null value field.
 */
package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Entity and SLA property
 *
 */
public class EntitySLAProperty implements Serializable{
	protected GenericEntity entity = null;
	/**
	 * Boxed, so it can be null as well as true or false; getExcludeFromSLA() maps null to false,
	 * while getExcludeFromSLA(false) does not.
	 */
	protected Boolean excludeFromSLA = null;
	protected Integer delayInterval = null;
	protected String slaDescription = null;
	protected String excludedReason = null;
	protected Integer slaDays = null;
	protected InheritedSLA inheritedSLA = null;
	protected Boolean useSystemDefaultSLA = null;
	protected SLAExclusionType exclusionType = null;
	protected Integer exclusionDays = null;
	protected List<NameValue> metaInfo;

	/**
	 * All fields stay null, and nothing is defaulted until a getter runs.
	 */
	public EntitySLAProperty() { }

	/**
	 * Null fields in obj stay null here; a source with slaDays 7 and excludeFromSLA unset copies
	 * as slaDays 7, with getExcludeFromSLA(false) returning null.
	 */
	public EntitySLAProperty(EntitySLAProperty obj) {
		if(obj == null) {
			return;
		}
		if(obj.entity != null) {
			// GenericEntity's own copy constructor gives the copy a separate GenericEntity
			// instance; inheritedSLA below is handled the same way through InheritedSLA's copy
			// constructor.
			this.entity = new GenericEntity(obj.entity);
		}
		if(obj.excludeFromSLA != null) {
			this.excludeFromSLA = new Boolean(obj.excludeFromSLA.booleanValue());
		}
		if(obj.delayInterval != null) {
			this.delayInterval = new Integer(obj.delayInterval.intValue());
		}
		if(obj.slaDescription != null) {
			this.slaDescription = new String(obj.slaDescription);
		}
		if(obj.excludedReason != null) {
			this.excludedReason = new String(obj.excludedReason);
		}
		if(obj.slaDays != null) {
			this.slaDays = new Integer(obj.slaDays.intValue());
		}
		if(obj.inheritedSLA != null) {
			this.inheritedSLA = new InheritedSLA(obj.inheritedSLA);
		}
		if(obj.useSystemDefaultSLA != null) {
			this.useSystemDefaultSLA = new Boolean(obj.useSystemDefaultSLA.booleanValue());
		}
		// The enum value is assigned directly without a null check, so a null type stays null.
		this.exclusionType = obj.exclusionType;
		if(obj.exclusionDays != null) {
			this.exclusionDays = new Integer(obj.exclusionDays.intValue());
		}
	}

	/**
	 * Field Entity object - Entity object
	 *
	 * @return entity value, or a new GenericEntity if not set and init param is true. 
	 */
	public GenericEntity getEntity(boolean init) {
		if(init) {
			return this.getEntity();
		}
		return this.entity;
	}

	/**
	 * Field Entity object - Entity object
	 *
	 * @return entity value, or a new GenericEntity if not set.
	 */
	public GenericEntity getEntity() {
		// Stores a new GenericEntity, so callers can fill in the entity in place through the
		// returned object.
		if(this.entity == null) {
			this.entity = new GenericEntity();
		}
		return this.entity;
	}

	/**
	 * Field Entity object - Entity object
	 *
	 * @param entity Entity object
	 */
	public EntitySLAProperty setEntity(GenericEntity entity) {
		this.entity = entity;
		return this;
	}
	
	/**
	 * Field SLA exclusion flag - SLA exclusion flag
	 *
	 * @return excludeFromSLA value, or false if not set and init param is true. 
	 */
	public Boolean getExcludeFromSLA(boolean init) {
		if(init) {
			return this.getExcludeFromSLA();
		}
		return this.excludeFromSLA;
	}

	/**
	 * Field SLA exclusion flag - SLA exclusion flag
	 *
	 * @return excludeFromSLA value, or false if not set.
	 */
	public Boolean getExcludeFromSLA() {
		// Autoboxes false into the field, after which getExcludeFromSLA(false) also returns false
		// and the unset state is lost.
		if(this.excludeFromSLA == null) {
			this.excludeFromSLA = false;
		}
		return this.excludeFromSLA;
	}

	/**
	 * Field SLA exclusion flag - SLA exclusion flag
	 *
	 * @param excludeFromSLA SLA exclusion flag
	 */
	public EntitySLAProperty setExcludeFromSLA(Boolean excludeFromSLA) {
		this.excludeFromSLA = excludeFromSLA;
		return this;
	}
	
	/**
	 * Field SLA Delay (in days) - Optional SLA delay Interval in days
	 *
	 * @return delayInterval value, or 0 if not set and init param is true. 
	 */
	public Integer getDelayInterval(boolean init) {
		if(init) {
			return this.getDelayInterval();
		}
		return this.delayInterval;
	}

	/**
	 * Field SLA Delay (in days) - Optional SLA delay Interval in days
	 *
	 * @return delayInterval value, or 0 if not set.
	 */
	public Integer getDelayInterval() {
		if(this.delayInterval == null) {
			// Stores a newly allocated Integer holding 0, so compare the result by value with
			// equals or intValue, not by reference.
			this.delayInterval = new Integer(0);
		}
		return this.delayInterval;
	}

	/**
	 * Field SLA Delay (in days) - Optional SLA delay Interval in days
	 *
	 * @param delayInterval Optional SLA delay Interval in days
	 */
	public EntitySLAProperty setDelayInterval(Integer delayInterval) {
		this.delayInterval = delayInterval;
		return this;
	}
	
	/**
	 * Field Entity SLA Description - Description for the SLA. Can be any string
	 *
	 * @return slaDescription value, or "" if not set and init param is true. 
	 */
	public String getSlaDescription(boolean init) {
		if(init) {
			return this.getSlaDescription();
		}
		return this.slaDescription;
	}

	/**
	 * Field Entity SLA Description - Description for the SLA. Can be any string
	 *
	 * @return slaDescription value, or "" if not set.
	 */
	public String getSlaDescription() {
		if(this.slaDescription == null) {
			this.slaDescription = "";
		}
		return this.slaDescription;
	}

	/**
	 * Field Entity SLA Description - Description for the SLA. Can be any string
	 *
	 * @param slaDescription SLA description
	 */
	public EntitySLAProperty setSlaDescription(String slaDescription) {
		this.slaDescription = slaDescription;
		return this;
	}
	
	/**
	 * Field Entity SLA Exclusion Description - Reason for the SLA exclusion. Can be any string
	 *
	 * @return excludedReason value, or "" if not set and init param is true. 
	 */
	public String getExcludedReason(boolean init) {
		if(init) {
			return this.getExcludedReason();
		}
		return this.excludedReason;
	}

	/**
	 * Field Entity SLA Exclusion Description - Reason for the SLA exclusion. Can be any string
	 *
	 * @return excludedReason value, or "" if not set.
	 */
	public String getExcludedReason() {
		if(this.excludedReason == null) {
			this.excludedReason = "";
		}
		return this.excludedReason;
	}

	/**
	 * Field Entity SLA Exclusion Description - Reason for the SLA exclusion. Can be any string
	 *
	 * @param excludedReason SLA Exclusion description
	 */
	public EntitySLAProperty setExcludedReason(String excludedReason) {
		this.excludedReason = excludedReason;
		return this;
	}
	
	/**
	 * Field Entity SLA Days - SLA Days for the entity
	 *
	 * @return slaDays value, or 0 if not set and init param is true. 
	 */
	public Integer getSlaDays(boolean init) {
		if(init) {
			return this.getSlaDays();
		}
		return this.slaDays;
	}

	/**
	 * Field Entity SLA Days - SLA Days for the entity
	 *
	 * @return slaDays value, or 0 if not set.
	 */
	public Integer getSlaDays() {
		if(this.slaDays == null) {
			// Same store-on-read default as delayInterval; after this call getSlaDays(false)
			// returns 0 instead of null.
			this.slaDays = 0;
		}
		return this.slaDays;
	}

	/**
	 * Field Entity SLA Days - SLA Days for the entity
	 *
	 * @param slaDays SLA Days for the entity
	 */
	public EntitySLAProperty setSlaDays(Integer slaDays) {
		this.slaDays = slaDays;
		return this;
	}
	
	/**
	 * Field Optional Inherited SLA - Optional inherited SLA details
	 *
	 * @return inheritedSLA value, or a new InheritedSLA if not set and init param is true. 
	 */
	public InheritedSLA getInheritedSLA(boolean init) {
		if(init) {
			return this.getInheritedSLA();
		}
		return this.inheritedSLA;
	}

	/**
	 * Field Optional Inherited SLA - Optional inherited SLA details
	 *
	 * @return inheritedSLA value, or a new InheritedSLA if not set.
	 */
	public InheritedSLA getInheritedSLA() {
		// Stores a new InheritedSLA, so an entity with none reports an empty one here; use
		// getInheritedSLA(false) to see whether one was actually set.
		if(this.inheritedSLA == null) {
			this.inheritedSLA = new InheritedSLA();
		}
		return this.inheritedSLA;
	}

	/**
	 * Field Optional Inherited SLA - Optional inherited SLA details
	 *
	 * @param inheritedSLA SLA details
	 */
	public EntitySLAProperty setInheritedSLA(InheritedSLA inheritedSLA) {
		this.inheritedSLA = inheritedSLA;
		return this;
	}
	
	/**
	 * Field Flag whether the system default SLA is used
	 *
	 * @return useSystemDefaultSLA value, or false if not set and init param is true. 
	 */
	public Boolean getUseSystemDefaultSLA(boolean init) {
		if(init) {
			return this.getUseSystemDefaultSLA();
		}
		return this.useSystemDefaultSLA;
	}

	/**
	 * Field Flag whether the system default SLA is used
	 *
	 * @return useSystemDefaultSLA value, or false if not set.
	 */
	public Boolean getUseSystemDefaultSLA() {
		if(this.useSystemDefaultSLA == null) {
			// Writes false into the field, so a later getUseSystemDefaultSLA(false) no longer
			// returns null.
			this.useSystemDefaultSLA = false;
		}
		return this.useSystemDefaultSLA;
	}

	/**
	 * Field Flag whether the system default SLA is used
	 *
	 * @param useSystemDefaultSLA Flag whether the system default SLA is used
	 */
	public EntitySLAProperty setUseSystemDefaultSLA(Boolean useSystemDefaultSLA) {
		this.useSystemDefaultSLA = useSystemDefaultSLA;
		return this;
	}
	
	/**
	 * Field  Exclusion Type for the Entity - Exclusion Type for the Entity
	 *
	 * @return exclusionType value, or null if not set. 
	 */
	public SLAExclusionType getExclusionType(boolean init) {
		// exclusionType has no default, so true and false both return null when it is unset.
		if(init) {
			return this.getExclusionType();
		}
		return this.exclusionType;
	}

	/**
	 * Field  Exclusion Type for the Entity - Exclusion Type for the Entity
	 *
	 * @return exclusionType value, or null if not set.
	 */
	public SLAExclusionType getExclusionType() {
		// Unlike the other getters this never writes the field, so an unset type stays null.
		return this.exclusionType;
	}

	/**
	 * Field  Exclusion Type for the Entity - Exclusion Type for the Entity
	 *
	 * @param exclusionType Exclusion Type for the Entity
	 */
	public EntitySLAProperty setExclusionType(SLAExclusionType exclusionType) {
		this.exclusionType = exclusionType;
		return this;
	}
	
	/**
	 * Field  Exclusion Days for the Entity - Exclusion Days for the Entity
	 *
	 * @return exclusionDays value, or 0 if not set and init param is true. 
	 */
	public Integer getExclusionDays(boolean init) {
		if(init) {
			return this.getExclusionDays();
		}
		return this.exclusionDays;
	}

	/**
	 * Field  Exclusion Days for the Entity - Exclusion Days for the Entity
	 *
	 * @return exclusionDays value, or 0 if not set.
	 */
	public Integer getExclusionDays() {
		if(this.exclusionDays == null) {
			// Allocates a new Integer holding 0, as getDelayInterval does, so compare the result
			// by value.
			this.exclusionDays = new Integer(0);
		}
		return this.exclusionDays;
	}

	/**
	 * Field  Exclusion Days for the Entity - Exclusion Days for the Entity
	 *
	 * @param exclusionDays Exclusion Days for the Entity
	 */
	public EntitySLAProperty setExclusionDays(Integer exclusionDays) {
		this.exclusionDays = exclusionDays;
		return this;
	}

  /**
   * Allocated on the first call; the returned list is live, so additions through it change this
   * object.
   */
  public List<NameValue> getMetaInfo() {
		if(this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
		public List<NameValue> getMetaInfo(boolean init) {
			if(init) {
				return this.getMetaInfo();
			}
			return this.metaInfo;
		}

		/**
		 * Stores the caller's list itself, and later addMetaInfo calls append to it.
		 */
		public EntitySLAProperty setMetaInfo(List<NameValue> metaInfo) {
			this.metaInfo = metaInfo;
			return this;
		}

		public EntitySLAProperty addMetaInfo(NameValue nv) {
			this.getMetaInfo().add(nv);
			return this;
		}

		/**
		 * Builds the NameValue through chained setters and appends it via addMetaInfo(NameValue),
		 * which allocates the list if needed.
		 */
		public EntitySLAProperty addMetaInfo(String name, String val) {
			return this.addMetaInfo(new NameValue().setName(name).setValue(val));
		}


	/**
	 * Returns a new list of the ten field names on each call, in the same order as the Fields
	 * constants.
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add("entity");
		list.add("excludeFromSLA");
		list.add("delayInterval");
		list.add("slaDescription");
		list.add("excludedReason");
		list.add("slaDays");
		list.add("inheritedSLA");
		list.add("useSystemDefaultSLA");
		list.add("exclusionType");
		list.add("exclusionDays");
		return list;
	}

	/**
	 * Constants holding the same names that getAllFields lists.
	 */
	public static interface Fields {
		String ENTITY = "entity";
		String EXCLUDE_FROM_SLA = "excludeFromSLA";
		String DELAY_INTERVAL = "delayInterval";
		String SLA_DESCRIPTION = "slaDescription";
		String EXCLUDED_REASON = "excludedReason";
		String SLA_DAYS = "slaDays";
		String INHERITED_SLA = "inheritedSLA";
		String USE_SYSTEM_DEFAULT_SLA = "useSystemDefaultSLA";
		String EXCLUSION_TYPE = "exclusionType";
		String EXCLUSION_DAYS = "exclusionDays";
	}
}
