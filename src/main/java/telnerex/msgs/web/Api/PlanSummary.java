/*
 * Holds a summary of one server plan as a mutable, serializable bean: the plan and its parent,
 * counts, SLA and RPO minutes, storage details, related entity lists and free-form name/value
 * metadata. Every field starts null. Each field has a setter that returns this for chaining, a
 * plain getter, and a getter taking an init flag that chooses between the lazy default and the raw
 * field. Most plain getters replace a null field with a default (0, false, empty string, new
 * object or empty list) and store it, so reading an object changes its state. The copy constructor
 * rebuilds values field by field, and Fields plus getAllFields expose the field names as strings.
 */
package telnerex.msgs.web.Api;

import telnerex.cte.common.xml.DescriptionField;
import telnerex.cte.common.xml.DoNotAudit;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.App.StoragePolicyInfoResp;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PermissionEntity;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.ProviderEntity;
import telnerex.msgs.web.CvEntities.RegionEntity;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents summarized information of a server plan
 */
@DescriptionField(functionName = "GetIdForPlanSummary")
public class PlanSummary implements Serializable {
	/** Id of the plan*/
	protected PlanEntity plan = null;
	/** Type of a server plan */
	protected PlanType type = null;
	/** Subtype of a server plan*/
	protected PlanSubtype subtype = null;
	/** Description of the server plan*/
	protected String description = null;
	/** Number of users using this plan*/
	protected Integer numUsers = null;
	/** Number of devices using this plan*/
	protected Integer numDevices = null;
	/** User object viz., id,name of the plan owner*/
	protected UserEntity planOwner = null;
	/** Status of the plan */
	protected PlanStatus planStatusFlag = null;
	/** List of permissions assigned to the plan*/
	protected List<PermissionEntity> permissions = null;
	/** Parent server plan*/
	protected PlanEntity parent = null;
	/** Level of the server plan*/
	protected Integer level = null;

	/**
	 * The annotation applies to the restrictions field declared below; the doc comment placed
	 * between them does not change that target.
	 */
	@DoNotAudit
	/** Restrictions of this server plan*/
	protected Long restrictions = null;
	/** SLA in minutes*/
	protected Integer slaInMinutes = null;
	/** Log SLA in minutes*/
	protected Integer logSlaInMinutes = null;
	/** Tags associated with server plan */
	protected PlanTags tags = null;
	/** RPO value*/
	protected Integer rpoInMinutes = null;
	/** SLA notification interval*/
	protected Integer slaInterval = null;
	/**
	 * This annotation attaches its text to the addons field below, and the one further down does
	 * the same for jobStartTime; nothing in this class reads either annotation.
	 */
	@Text(text = "Plan Addon")
	/** Addon associated with the server plan*/
	protected PlanAddons addons = null;
	/** Number of entities associated with this plan*/
	protected Integer numAssocEntities = null;
	/** Number of copies protected by this plan*/
	protected Integer numCopies = null;
	@Text(text="Job Start Time")
	/** Job start time */
	protected Integer jobStartTime = null;
	/** Whether start time is overriden*/
	protected Boolean isStartTimeOverridden = null;
	/** Specifies the entity type to be selected*/
	protected EntityType entityTypeSelectedForJobStartTime = null;
	/** Whether the plan is elastic*/
	protected Boolean isElastic = null;
	/** Number of companies associates with plan*/
	protected Integer numCompanies = null;
	/** List of target only applications*/
	protected List<ContentIndexing_Target_App> targetApps = null;
	/** List of missing entities associated with plan*/
    protected List<IdName> missingEntities = null;
    /** List of disk cleanup rules*/
    protected List<PlanArchiveRules> diskCleanupRules = null;
    /** List of storage policy to resource pool mappings*/
    protected List<StorageResoucePoolMap> storageResourcePoolMaps = null;
    /** List of region entities*/
    protected List<RegionEntity> regions = null;
    /** Filters for storage pools*/
    protected PlanStoragePoolFilter planStoragePoolFilter = null;
    /** List of companies associated with plan*/
    protected List<ProviderEntity> assocCompanies = null;
    /** Summary information of primary storage*/
    protected StoragePolicyInfoResp storage = null;
    /** Storage saving percent*/
    protected String storageSavingPercent = null;
    /** Storage saving size */
    protected Long storageSavingSize = null;
    /** Name of target storage*/
    protected String storageTarget = null;
    /** Workloads that are being protected by plan*/
    protected PlanWorkloads supportedWorkloads = null;

    /**
     * Default constructor
     */
    public PlanSummary() {
    }

    /**
     * Copies another summary field by field. Nested entities and the elements of most lists are
     * rebuilt through constructors that take a source object, plain values are re-boxed, and a few
     * references are shared. Only non-null source fields are copied, so a null in the source stays
     * null here instead of becoming the getter's default.
     */
    public PlanSummary(PlanSummary obj) {
		// A null source leaves every field null, which gives the same state as the no-argument
		// constructor instead of throwing.
		if (obj == null) {
			return;
		}
		// The field is read directly, not through getPlan(), because that getter would store a new
		// empty PlanEntity in the source and the copy would then carry it; every nested field
		// below is guarded the same way.
		if (obj.plan != null) {
		    this.plan = new PlanEntity(obj.plan);
		}
		// type and subtype are assigned as references, so the copy and the source point at the
		// same instances; planStatusFlag and entityTypeSelectedForJobStartTime are handled the
		// same way further down.
		this.type = obj.type;
		this.subtype = obj.subtype;
		if (obj.description != null) {
		    // new String gives a separate String object with the same characters, so equals
		    // matches the source while == does not; storageSavingPercent and storageTarget are
		    // copied the same way.
		    this.description = new String(obj.description);
		}
		if (obj.numUsers != null) {
		    // Re-boxing yields an equal value in a new box. For example, a source holding 5 gives
		    // a new Integer holding 5. The other Integer fields and the Long fields below follow
		    // the same rule.
		    this.numUsers = new Integer(obj.numUsers);
		}
		if (obj.numDevices != null) {
		    this.numDevices = new Integer(obj.numDevices);
		}
		if (obj.planOwner != null) {
		    this.planOwner = new UserEntity(obj.planOwner);
		}
		this.planStatusFlag = obj.planStatusFlag;
		if (obj.permissions != null) {
		    // getPermissions() is only reached after the field is known to be non-null, so it
		    // returns the existing list without allocating anything in the source. The new list is
		    // sized to the source, so the loop adds without growing it.
		    this.permissions = new ArrayList<>(obj.getPermissions().size());
		    // Each element is rebuilt through its own constructor, so adding or removing entries
		    // in the copy's list never touches the source's list; a null element is passed on to
		    // that constructor unchanged.
		    for (PermissionEntity listObj : obj.getPermissions()) {
		        this.permissions.add(new PermissionEntity(listObj));
		    }
		}
		if (obj.parent != null) {
		    this.parent = new PlanEntity(obj.parent);
		}
		if (obj.level != null) {
		    this.level = new Integer(obj.level);
		}
		if (obj.restrictions != null) {
		    this.restrictions = new Long(obj.restrictions);
		}
		if (obj.slaInMinutes != null) {
		    this.slaInMinutes = new Integer(obj.slaInMinutes);
		}
		if (obj.logSlaInMinutes != null) {
		    this.logSlaInMinutes = new Integer(obj.logSlaInMinutes);
		}
		if (obj.tags != null) {
		    this.tags = new PlanTags(obj.tags);
		}
		if (obj.rpoInMinutes != null) {
		    this.rpoInMinutes = new Integer(obj.rpoInMinutes);
		}
		if (obj.slaInterval != null) {
		    this.slaInterval = new Integer(obj.slaInterval);
		}
		if (obj.addons != null) {
		    this.addons = new PlanAddons(obj.addons);
		}
		if (obj.numAssocEntities != null) {
		    this.numAssocEntities = new Integer(obj.numAssocEntities);
		}
		if (obj.numCopies != null) {
		    this.numCopies = new Integer(obj.numCopies);
		}
		if (obj.jobStartTime != null) {
		    this.jobStartTime = new Integer(obj.jobStartTime);
		}
		if (obj.isStartTimeOverridden != null) {
		    // new Boolean gives a separate box with the same value; isElastic is copied the same
		    // way below.
		    this.isStartTimeOverridden = new Boolean(obj.isStartTimeOverridden);
		}
		this.entityTypeSelectedForJobStartTime = obj.entityTypeSelectedForJobStartTime;
		if (obj.isElastic != null) {
		    this.isElastic = new Boolean(obj.isElastic);
		}
		if (obj.numCompanies != null) {
		    this.numCompanies = new Integer(obj.numCompanies);
		}
		if (obj.targetApps != null) {
		    // Unlike the other lists, targetApps is copied with the ArrayList copy constructor.
		    // The copy gets its own list, but both lists hold the same element objects, so
		    // changing an element through one summary is visible through the other.
		    this.targetApps = new ArrayList<>(obj.targetApps);
		}
		if (obj.missingEntities != null) {
		    // missingEntities, diskCleanupRules, storageResourcePoolMaps, regions and
		    // assocCompanies are copied like permissions: a list sized to the source, then one
		    // rebuilt element per source element, in the same order.
		    this.missingEntities = new ArrayList<>(obj.getMissingEntities().size());
		    for (IdName listObj : obj.getMissingEntities()) {
		        this.missingEntities.add(new IdName(listObj));
		    }
		}
		if (obj.diskCleanupRules != null) {
		    this.diskCleanupRules = new ArrayList<>(obj.getDiskCleanupRules().size());
		    for (PlanArchiveRules listObj : obj.getDiskCleanupRules()) {
		        this.diskCleanupRules.add(new PlanArchiveRules(listObj));
		    }
		}
		if (obj.storageResourcePoolMaps != null) {
		    this.storageResourcePoolMaps = new ArrayList<>(obj.getStorageResourcePoolMaps().size());
		    for (StorageResoucePoolMap listObj : obj.getStorageResourcePoolMaps()) {
		        this.storageResourcePoolMaps.add(new StorageResoucePoolMap(listObj));
		    }
		}
		if (obj.regions != null) {
		    this.regions = new ArrayList<>(obj.getRegions().size());
		    for (RegionEntity listObj : obj.getRegions()) {
		        this.regions.add(new RegionEntity(listObj));
		    }
		}
		// planStoragePoolFilter is shared by reference and not rebuilt, so changing the filter
		// through either summary is visible through the other.
		this.planStoragePoolFilter = obj.planStoragePoolFilter;
		if (obj.assocCompanies != null) {
		    this.assocCompanies = new ArrayList<>(obj.getAssocCompanies().size());
		    for (ProviderEntity listObj : obj.getAssocCompanies()) {
		        this.assocCompanies.add(new ProviderEntity(listObj));
		    }
		}
		if (obj.storage != null) {
		    // storage is rebuilt through the StoragePolicyInfoResp constructor that takes a source
		    // object, like the nested entity fields above.
		    this.storage = new StoragePolicyInfoResp(obj.storage);
		}
		if (obj.storageSavingPercent != null) {
		    this.storageSavingPercent = new String(obj.storageSavingPercent);
		}
		if (obj.storageSavingSize != null) {
		    this.storageSavingSize = new Long(obj.storageSavingSize);
		}
		if (obj.storageTarget != null) {
		    this.storageTarget = new String(obj.storageTarget);
		}
		if (obj.supportedWorkloads != null) {
		    this.supportedWorkloads = new PlanWorkloads(obj.supportedWorkloads);
		}
	}
    

    /**
     * Names each field as a string constant equal to its Java field name, so callers can refer to
     * a field without a bare literal. Interface members are implicitly public, static and final.
     * The constants cover the same 37 names, in the same order, as getAllFields.
     */
    public interface Fields {
      final String PLAN = "plan";
      final String TYPE = "type";
      final String SUBTYPE = "subtype";
      final String DESCRIPTION = "description";
      final String NUM_USERS = "numUsers";
      final String NUM_DEVICES = "numDevices";
      final String PLAN_OWNER = "planOwner";
      final String PLAN_STATUS_FLAG = "planStatusFlag";
      final String PERMISSIONS = "permissions";
      final String PARENT = "parent";
      final String LEVEL = "level";

      final String RESTRICTIONS = "restrictions";
      final String SLA_IN_MINUTES = "slaInMinutes";
      final String LOG_SLA_IN_MINUTES = "logSlaInMinutes";
      final String TAGS = "tags";
      final String RPO_IN_MINUTES = "rpoInMinutes";
      final String SLA_INTERVAL = "slaInterval";
      final String ADDONS = "addons";
      final String NUM_ASSOC_ENTITIES = "numAssocEntities";
      final String NUM_COPIES = "numCopies";
      final String JOB_START_TIME = "jobStartTime";
      final String IS_START_TIME_OVERRIDDEN = "isStartTimeOverridden";
      final String ENTITY_TYPE_SELECTED_FOR_JOB_START_TIME = "entityTypeSelectedForJobStartTime";
      final String IS_ELASTIC = "isElastic";
      final String NUM_COMPANIES = "numCompanies";
      final String TARGET_APPS = "targetApps";
      final String MISSING_ENTITIES = "missingEntities";
      final String DISK_CLEANUP_RULES = "diskCleanupRules";
      final String STORAGE_RESOURCE_POOL_MAPS = "storageResourcePoolMaps";
      final String REGIONS = "regions";
      final String PLAN_STORAGE_POOL_FILTER = "planStoragePoolFilter";
      final String ASSOC_COMPANIES = "assocCompanies";
      final String STORAGE = "storage";
      final String STORAGE_SAVING_PERCENT = "storageSavingPercent";
      final String STORAGE_SAVING_SIZE = "storageSavingSize";
      final String STORAGE_TARGET = "storageTarget";
      final String SUPPORTED_WORKLOADS = "supportedWorkloads";
    }

    /**
     * With init true this returns getPlan(), which creates and stores a default when the field is
     * null; with init false it returns the raw field, which may be null. For example, on a new
     * object getPlan(false) gives null, while getPlan(true) gives an empty PlanEntity that every
     * later getPlan(false) also returns. Each field below has the same pair of getters.
     */
    public PlanEntity getPlan(boolean init) {
        return (init) ? getPlan() : plan;
    }
    
    /** Id of the plan*/
    public PlanEntity getPlan() {
        // The default is created on first read and stored, so a caller can fill in the returned
        // entity directly and the changes stay in this summary.
        if(plan == null)
            plan = new PlanEntity();
        return plan;
    }
    
    /**Id of the plan*/
    public PlanSummary setPlan(PlanEntity  plan) {
        // The given reference is stored as is, and null is accepted; after setPlan(null), the next
        // getPlan() creates a fresh empty entity.
        this.plan = plan;
        return this;
    }

    public PlanType getType(boolean init) {
        return (init) ? getType() : type;
    }
    
    /** Type of a server plan */
    public PlanType getType() {
        // No default is supplied, so both getType() and getType(true) can return null. type,
        // subtype, planStatusFlag, entityTypeSelectedForJobStartTime and planStoragePoolFilter all
        // behave this way.
        return type;
    }
    
    /**Type of a server plan */
    public PlanSummary setType(PlanType  type) {
        // Like every setter here, this returns this so calls can be chained, e.g. new
        // PlanSummary().setType(t).setLevel(2) sets both fields and yields the same summary.
        this.type = type;
        return this;
    }

    public PlanSubtype getSubtype(boolean init) {
        return (init) ? getSubtype() : subtype;
    }
    
    /** Subtype of a server plan*/
    public PlanSubtype getSubtype() {
        return subtype;
    }
    
    /**Subtype of a server plan*/
    public PlanSummary setSubtype(PlanSubtype  subtype) {
        this.subtype = subtype;
        return this;
    }

    public String getDescription(boolean init) {
        return (init) ? getDescription() : description;
    }
    
    /** Description of the server plan*/
    public String getDescription() {
        // An unset description reads as an empty string, and that empty string is stored, so
        // getDescription(false) no longer returns null afterwards; storageSavingPercent and
        // storageTarget behave the same.
        if(description == null)
            description = "";
        return description;
    }
    
    /**Description of the server plan*/
    public PlanSummary setDescription(String  description) {
        this.description = description;
        return this;
    }

    public Integer getNumUsers(boolean init) {
        return (init) ? getNumUsers() : numUsers;
    }
    
    /** Number of users using this plan*/
    public Integer getNumUsers() {
        // An unset count reads as 0 and is stored as 0. After one read, a summary that never
        // received numUsers cannot be told apart from one explicitly set to 0. The other Integer
        // getters below follow this rule.
        if(numUsers == null)
            numUsers = 0;
        return numUsers;
    }
    
    /**Number of users using this plan*/
    public PlanSummary setNumUsers(Integer  numUsers) {
        this.numUsers = numUsers;
        return this;
    }

    public Integer getNumDevices(boolean init) {
        return (init) ? getNumDevices() : numDevices;
    }
    
    /** Number of devices using this plan*/
    public Integer getNumDevices() {
        if(numDevices == null)
            numDevices = 0;
        return numDevices;
    }
    
    /**Number of devices using this plan*/
    public PlanSummary setNumDevices(Integer  numDevices) {
        this.numDevices = numDevices;
        return this;
    }

    public UserEntity getPlanOwner(boolean init) {
        return (init) ? getPlanOwner() : planOwner;
    }
    
    /** User object viz., id,name of the plan owner*/
    public UserEntity getPlanOwner() {
        if(planOwner == null)
            planOwner = new UserEntity();
        return planOwner;
    }
    
    /**User object viz., id,name of the plan owner*/
    public PlanSummary setPlanOwner(UserEntity  planOwner) {
        this.planOwner = planOwner;
        return this;
    }

    public PlanStatus getPlanStatusFlag(boolean init) {
        return (init) ? getPlanStatusFlag() : planStatusFlag;
    }
    
    /** Status of the plan */
    public PlanStatus getPlanStatusFlag() {
        return planStatusFlag;
    }
    
    /**Status of the plan */
    public PlanSummary setPlanStatusFlag(PlanStatus  planStatusFlag) {
        this.planStatusFlag = planStatusFlag;
        return this;
    }

    public List <PermissionEntity> getPermissions(boolean init) {
        return (init) ? getPermissions() : permissions;
    }
    
    /** List of permissions assigned to the plan*/
    public List <PermissionEntity> getPermissions() {
        // Returns the stored list itself, not a copy, so callers can add permissions through it; a
        // null field is first replaced by an empty ArrayList that stays in this object.
        if(permissions == null)
            permissions = new ArrayList <PermissionEntity>();
        return permissions;
    }
    
    /**List of permissions assigned to the plan*/
    public PlanSummary setPermissions(List <PermissionEntity>  permissions) {
        // The caller's list is kept by reference, so changes the caller later makes to it show up
        // in this summary, and the reverse.
        this.permissions = permissions;
        return this;
    }

    public PlanEntity getParent(boolean init) {
        return (init) ? getParent() : parent;
    }
    
    /** Parent server plan*/
    public PlanEntity getParent() {
        if(parent == null)
            parent = new PlanEntity();
        return parent;
    }
    
    /**Parent server plan*/
    public PlanSummary setParent(PlanEntity  parent) {
        this.parent = parent;
        return this;
    }

    public Integer getLevel(boolean init) {
        return (init) ? getLevel() : level;
    }
    
    /** Level of the server plan*/
    public Integer getLevel() {
        if(level == null)
            level = 0;
        return level;
    }
    
    /**Level of the server plan*/
    public PlanSummary setLevel(Integer  level) {
        this.level = level;
        return this;
    }

    public Long getRestrictions(boolean init) {
        return (init) ? getRestrictions() : restrictions;
    }
    
    /** Restrictions of this server plan*/
    public Long getRestrictions() {
        // An unset value reads as a Long holding 0, which then stays stored; storageSavingSize
        // uses the same default.
        if(restrictions == null)
            restrictions = new Long(0);
        return restrictions;
    }
    
    /**Restrictions of this server plan*/
    public PlanSummary setRestrictions(Long  restrictions) {
        this.restrictions = restrictions;
        return this;
    }

    public Integer getSlaInMinutes(boolean init) {
        return (init) ? getSlaInMinutes() : slaInMinutes;
    }
    
    /** SLA in minutes*/
    public Integer getSlaInMinutes() {
        if(slaInMinutes == null)
            slaInMinutes = 0;
        return slaInMinutes;
    }
    
    /**SLA in minutes*/
    public PlanSummary setSlaInMinutes(Integer  slaInMinutes) {
        this.slaInMinutes = slaInMinutes;
        return this;
    }

    public Integer getLogSlaInMinutes(boolean init) {
        return (init) ? getLogSlaInMinutes() : logSlaInMinutes;
    }
    
    /** Log SLA in minutes*/
    public Integer getLogSlaInMinutes() {
        if(logSlaInMinutes == null)
            logSlaInMinutes = 0;
        return logSlaInMinutes;
    }
    
    /**Log SLA in minutes*/
    public PlanSummary setLogSlaInMinutes(Integer  logSlaInMinutes) {
        this.logSlaInMinutes = logSlaInMinutes;
        return this;
    }

    public PlanTags getTags(boolean init) {
        return (init) ? getTags() : tags;
    }
    
    /** Tags associated with server plan */
    public PlanTags getTags() {
        if(tags == null)
            tags = new PlanTags();
        return tags;
    }
    
    /**Tags associated with server plan */
    public PlanSummary setTags(PlanTags  tags) {
        this.tags = tags;
        return this;
    }

    public Integer getRpoInMinutes(boolean init) {
        return (init) ? getRpoInMinutes() : rpoInMinutes;
    }
    
    /** RPO value*/
    public Integer getRpoInMinutes() {
        if(rpoInMinutes == null)
            rpoInMinutes = 0;
        return rpoInMinutes;
    }
    
    /**RPO value*/
    public PlanSummary setRpoInMinutes(Integer  rpoInMinutes) {
        this.rpoInMinutes = rpoInMinutes;
        return this;
    }

    public Integer getSlaInterval(boolean init) {
        return (init) ? getSlaInterval() : slaInterval;
    }
    
    /** SLA notification interval*/
    public Integer getSlaInterval() {
        if(slaInterval == null)
            slaInterval = 0;
        return slaInterval;
    }
    
    /**SLA notification interval*/
    public PlanSummary setSlaInterval(Integer  slaInterval) {
        this.slaInterval = slaInterval;
        return this;
    }

    public PlanAddons getAddons(boolean init) {
        return (init) ? getAddons() : addons;
    }
    
    /** Addon associated with the server plan*/
    public PlanAddons getAddons() {
        if(addons == null)
            addons = new PlanAddons();
        return addons;
    }
    
    /**Addon associated with the server plan*/
    public PlanSummary setAddons(PlanAddons  addons) {
        this.addons = addons;
        return this;
    }

    public Integer getNumAssocEntities(boolean init) {
        return (init) ? getNumAssocEntities() : numAssocEntities;
    }
    
    /** Number of entities associated with this plan*/
    public Integer getNumAssocEntities() {
        if(numAssocEntities == null)
            numAssocEntities = 0;
        return numAssocEntities;
    }
    
    /**Number of entities associated with this plan*/
    public PlanSummary setNumAssocEntities(Integer  numAssocEntities) {
        this.numAssocEntities = numAssocEntities;
        return this;
    }

    public Integer getNumCopies(boolean init) {
        return (init) ? getNumCopies() : numCopies;
    }
    
    /** Number of copies protected by this plan*/
    public Integer getNumCopies() {
        if(numCopies == null)
            numCopies = 0;
        return numCopies;
    }
    
    /**Number of copies protected by this plan*/
    public PlanSummary setNumCopies(Integer  numCopies) {
        this.numCopies = numCopies;
        return this;
    }

    public Integer getJobStartTime(boolean init) {
        return (init) ? getJobStartTime() : jobStartTime;
    }
    
    /** Job start time */
    public Integer getJobStartTime() {
        if(jobStartTime == null)
            jobStartTime = 0;
        return jobStartTime;
    }
    
    /**Job start time */
    public PlanSummary setJobStartTime(Integer  jobStartTime) {
        this.jobStartTime = jobStartTime;
        return this;
    }

    public Boolean getIsStartTimeOverridden(boolean init) {
        return (init) ? getIsStartTimeOverridden() : isStartTimeOverridden;
    }
    
    /** Whether start time is overriden*/
    public Boolean getIsStartTimeOverridden() {
        // An unset flag reads as false and is stored, so getIsStartTimeOverridden(false)
        // afterwards returns false instead of null; isElastic follows the same rule.
        if(isStartTimeOverridden == null)
            isStartTimeOverridden = false;
        return isStartTimeOverridden;
    }
    
    /**Whether start time is overriden*/
    public PlanSummary setIsStartTimeOverridden(Boolean  isStartTimeOverridden) {
        this.isStartTimeOverridden = isStartTimeOverridden;
        return this;
    }

    public EntityType getEntityTypeSelectedForJobStartTime(boolean init) {
        return (init) ? getEntityTypeSelectedForJobStartTime() : entityTypeSelectedForJobStartTime;
    }
    
    /** Specifies the entity type to be selected*/
    public EntityType getEntityTypeSelectedForJobStartTime() {
        return entityTypeSelectedForJobStartTime;
    }
    
    /**Specifies the entity type to be selected*/
    public PlanSummary setEntityTypeSelectedForJobStartTime(EntityType  entityTypeSelectedForJobStartTime) {
        this.entityTypeSelectedForJobStartTime = entityTypeSelectedForJobStartTime;
        return this;
    }

    public Boolean getIsElastic(boolean init) {
        return (init) ? getIsElastic() : isElastic;
    }
    
    /** Whether the plan is elastic*/
    public Boolean getIsElastic() {
        if(isElastic == null)
            isElastic = false;
        return isElastic;
    }
    
    /**Whether the plan is elastic*/
    public PlanSummary setIsElastic(Boolean  isElastic) {
        this.isElastic = isElastic;
        return this;
    }

    public Integer getNumCompanies(boolean init) {
        return (init) ? getNumCompanies() : numCompanies;
    }
    
    /** Number of companies associates with plan*/
    public Integer getNumCompanies() {
        if(numCompanies == null)
            numCompanies = 0;
        return numCompanies;
    }
    
    /**Number of companies associates with plan*/
    public PlanSummary setNumCompanies(Integer  numCompanies) {
        this.numCompanies = numCompanies;
        return this;
    }

    public List <ContentIndexing_Target_App> getTargetApps(boolean init) {
        return (init) ? getTargetApps() : targetApps;
    }
    
    /** List of target only applications*/
    public List <ContentIndexing_Target_App> getTargetApps() {
        // An unset targetApps list becomes an empty ArrayList on first read. Summaries made by the
        // copy constructor share the element objects of this list, so changing an element reached
        // from here also changes it in such copies.
        if(targetApps == null)
            targetApps = new ArrayList <ContentIndexing_Target_App>();
        return targetApps;
    }
    
    /**List of target only applications*/
    public PlanSummary setTargetApps(List <ContentIndexing_Target_App>  targetApps) {
        this.targetApps = targetApps;
        return this;
    }

    public List <IdName> getMissingEntities(boolean init) {
        return (init) ? getMissingEntities() : missingEntities;
    }
    
    /** List of missing entities associated with plan*/
    public List <IdName> getMissingEntities() {
        if(missingEntities == null)
            missingEntities = new ArrayList <IdName>();
        return missingEntities;
    }
    
    /**List of missing entities associated with plan*/
    public PlanSummary setMissingEntities(List <IdName>  missingEntities) {
        this.missingEntities = missingEntities;
        return this;
    }

    public List <PlanArchiveRules> getDiskCleanupRules(boolean init) {
        return (init) ? getDiskCleanupRules() : diskCleanupRules;
    }
    
    /** List of disk cleanup rules*/
    public List <PlanArchiveRules> getDiskCleanupRules() {
        if(diskCleanupRules == null)
            diskCleanupRules = new ArrayList <PlanArchiveRules>();
        return diskCleanupRules;
    }
    
    /**List of disk cleanup rules*/
    public PlanSummary setDiskCleanupRules(List <PlanArchiveRules>  diskCleanupRules) {
        this.diskCleanupRules = diskCleanupRules;
        return this;
    }

    public List <StorageResoucePoolMap> getStorageResourcePoolMaps(boolean init) {
        return (init) ? getStorageResourcePoolMaps() : storageResourcePoolMaps;
    }
    
    /** List of storage policy to resource pool mappings*/
    public List <StorageResoucePoolMap> getStorageResourcePoolMaps() {
        if(storageResourcePoolMaps == null)
            storageResourcePoolMaps = new ArrayList <StorageResoucePoolMap>();
        return storageResourcePoolMaps;
    }
    
    /**List of storage policy to resource pool mappings*/
    public PlanSummary setStorageResourcePoolMaps(List <StorageResoucePoolMap>  storageResourcePoolMaps) {
        this.storageResourcePoolMaps = storageResourcePoolMaps;
        return this;
    }

    public List <RegionEntity> getRegions(boolean init) {
        return (init) ? getRegions() : regions;
    }
    
    /** List of region entities*/
    public List <RegionEntity> getRegions() {
        if(regions == null)
            regions = new ArrayList <RegionEntity>();
        return regions;
    }
    
    /**List of region entities*/
    public PlanSummary setRegions(List <RegionEntity>  regions) {
        this.regions = regions;
        return this;
    }

    public PlanStoragePoolFilter getPlanStoragePoolFilter(boolean init) {
        return (init) ? getPlanStoragePoolFilter() : planStoragePoolFilter;
    }
    
    /** Filters for storage pools*/
    public PlanStoragePoolFilter getPlanStoragePoolFilter() {
        return planStoragePoolFilter;
    }
    
    /**Filters for storage pools*/
    public PlanSummary setPlanStoragePoolFilter(PlanStoragePoolFilter  planStoragePoolFilter) {
        this.planStoragePoolFilter = planStoragePoolFilter;
        return this;
    }

    public List <ProviderEntity> getAssocCompanies(boolean init) {
        return (init) ? getAssocCompanies() : assocCompanies;
    }
    
    /** List of companies associated with plan*/
    public List <ProviderEntity> getAssocCompanies() {
        if(assocCompanies == null)
            assocCompanies = new ArrayList <ProviderEntity>();
        return assocCompanies;
    }
    
    /**List of companies associated with plan*/
    public PlanSummary setAssocCompanies(List <ProviderEntity>  assocCompanies) {
        this.assocCompanies = assocCompanies;
        return this;
    }

    public StoragePolicyInfoResp getStorage(boolean init) {
        return (init) ? getStorage() : storage;
    }
    
    /** Summary information of primary storage*/
    public StoragePolicyInfoResp getStorage() {
        if(storage == null)
            storage = new StoragePolicyInfoResp();
        return storage;
    }
    
    /**Summary information of primary storage*/
    public PlanSummary setStorage(StoragePolicyInfoResp  storage) {
        this.storage = storage;
        return this;
    }

    public String getStorageSavingPercent(boolean init) {
        return (init) ? getStorageSavingPercent() : storageSavingPercent;
    }
    
    /** Storage saving percent*/
    public String getStorageSavingPercent() {
        // The saving percentage is held as a String, so an unset value defaults to an empty string
        // rather than 0.
        if(storageSavingPercent == null)
            storageSavingPercent = "";
        return storageSavingPercent;
    }
    
    /**Storage saving percent*/
    public PlanSummary setStorageSavingPercent(String  storageSavingPercent) {
        this.storageSavingPercent = storageSavingPercent;
        return this;
    }

    public Long getStorageSavingSize(boolean init) {
        return (init) ? getStorageSavingSize() : storageSavingSize;
    }
    
    /** Storage saving size */
    public Long getStorageSavingSize() {
        if(storageSavingSize == null)
            storageSavingSize = new Long(0);
        return storageSavingSize;
    }
    
    /**Storage saving size */
    public PlanSummary setStorageSavingSize(Long  storageSavingSize) {
        this.storageSavingSize = storageSavingSize;
        return this;
    }

    public String getStorageTarget(boolean init) {
        return (init) ? getStorageTarget() : storageTarget;
    }
    
    /** Name of target storage*/
    public String getStorageTarget() {
        if(storageTarget == null)
            storageTarget = "";
        return storageTarget;
    }
    
    /**Name of target storage*/
    public PlanSummary setStorageTarget(String  storageTarget) {
        this.storageTarget = storageTarget;
        return this;
    }

    public PlanWorkloads getSupportedWorkloads(boolean init) {
        return (init) ? getSupportedWorkloads() : supportedWorkloads;
    }
    
    /** Workloads that are being protected by plan*/
    public PlanWorkloads getSupportedWorkloads() {
        if(supportedWorkloads == null)
            supportedWorkloads = new PlanWorkloads();
        return supportedWorkloads;
    }
    
    /**Workloads that are being protected by plan*/
    public PlanSummary setSupportedWorkloads(PlanWorkloads  supportedWorkloads) {
        this.supportedWorkloads = supportedWorkloads;
        return this;
    }
    
    /**
     * Holds free-form name/value metadata about the summary and starts null like the other fields.
     * It has no constant in Fields and no entry in getAllFields.
     */
    protected List<NameValue> metaInfo = null;
    /**
     * Metadata information associated with plan summary
     * @return List of Name Value pair datastructure
     */
    public List<NameValue> getMetaInfo() {
        // The empty list is created on first read and kept, so the add methods below always have a
        // list to append to.
        if(metaInfo == null) {
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }
    
    /**
     * Metadata information associated with plan summary
     * @param init -- true if object of List is required overwise false
     * @return List of Name Value pair datastructure
     */
    public List<NameValue> getMetaInfo(boolean init) {
        // With init false the raw field is returned and may be null; with init true the list is
        // created if needed, exactly as in the plain getter.
        return (init) ? getMetaInfo() : metaInfo;
    }
    
    /**
     * Metadata information associated with plan summary
     * @param metaInfo   Sets the metadata information associated with plan
     * @return  this object
     */
    public PlanSummary setMetaInfo(List<NameValue> metaInfo){
        // Stores the caller's list by reference. Passing null clears the metadata until the next
        // getMetaInfo() call creates an empty list.
        this.metaInfo = metaInfo;
        return this;
    }
    
    /**
     * Method added to append the NameValue pair in the metadata list.
     * @param nv    NameValue object
     * @return  this object
     */
    public PlanSummary addMetaInfo(NameValue nv){
        // Goes through getMetaInfo() so a null list is created before appending. Entries are kept
        // in call order, and a name that is already present is added again rather than replaced.
        getMetaInfo().add(nv);
        return this;
    }
    
    /**
     * Method added to append the key-Value pair in the metadata list.
     * @param name  key value
     * @param val   value
     * @return  this object
     */
    public PlanSummary addMetaInfo(String name, String val){
        // Builds a NameValue with the given name and value through chained setters and appends it
        // through the single-argument method. For example, calling addMetaInfo("a", "1") twice
        // leaves two entries named a.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
	/**
	 * Returns a new list on each call, so callers may change it without affecting later calls. It
	 * holds the 37 field names in declaration order, matching the Fields constants one for one.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		// Each literal must match both the field name and its Fields constant, so renaming a field
		// means updating all three places together.
		list.add("plan");
	    list.add("type");
	    list.add("subtype");
	    list.add("description");
	    list.add("numUsers");
	    list.add("numDevices");
	    list.add("planOwner");
	    list.add("planStatusFlag");
	    list.add("permissions");
	    list.add("parent");
	    list.add("level");
	    list.add("restrictions");
	    list.add("slaInMinutes");
	    list.add("logSlaInMinutes");
	    list.add("tags");
	    list.add("rpoInMinutes");
	    list.add("slaInterval");
	    list.add("addons");
	    list.add("numAssocEntities");
	    list.add("numCopies");
	    list.add("jobStartTime");
	    list.add("isStartTimeOverridden");
	    list.add("entityTypeSelectedForJobStartTime");
	    list.add("isElastic");
	    list.add("numCompanies");
	    list.add("targetApps");
	    list.add("missingEntities");
	    list.add("diskCleanupRules");
	    list.add("storageResourcePoolMaps");
	    list.add("regions");
	    list.add("planStoragePoolFilter");
	    list.add("assocCompanies");
	    list.add("storage");
	    list.add("storageSavingPercent");
	    list.add("storageSavingSize");
	    list.add("storageTarget");
	    list.add("supportedWorkloads");
		return list;
	}
	
}
