/*
 * Describes one backup destination to create for a plan. It holds a name, a storage pool,
 * retention in days, an optional source copy for a secondary copy, a snap-copy flag, a start time,
 * and up to three extended retention rules. Fields start null. The no-argument getters replace
 * null with a default (an empty string, 0, false, or a new object) and store it; getBackupsToCopy
 * is the exception and returns the raw value. The boolean overloads called with false skip that
 * substitution, which is how a caller tells an unset value from a default one, and setters return
 * this for chaining.
 */
package telnerex.msgs.web.CVModels;

import telnerex.cte.common.xml.GenerateMandatoryXPaths;
import telnerex.cte.common.xml.Required;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@GenerateMandatoryXPaths
public class CreatePlanBackupDestination implements Serializable{
	public CreatePlanBackupDestination(){}
	
	/**
	 * Copies each non-null field into the new object: strings, numbers and flags are rebuilt, and
	 * IdName and PlanRetentionRule values go through their copy constructors. Unset fields stay
	 * null.
	 */
	public CreatePlanBackupDestination(CreatePlanBackupDestination obj){
        if (obj == null) {
            return;
        }
        if (obj.backupDestinationName != null) {
            backupDestinationName = new String(obj.backupDestinationName);
        }
        if (obj.storagePool != null) {
            storagePool = new IdName(obj.storagePool);
        }
        // Unlike the other fields, backupsToCopy is assigned with no null check and no new
        // instance, so the copy holds the same PlanFullBackupType reference as the source.
        backupsToCopy = obj.backupsToCopy;
        if (obj.retentionPeriodDays != null) {
            retentionPeriodDays = new Integer(obj.retentionPeriodDays);
        }
        if (obj.sourceCopy != null) {
            sourceCopy = new IdName(obj.sourceCopy);
        }
        if (obj.isSnapCopy != null) {
            isSnapCopy = new Boolean(obj.isSnapCopy);
        }
        if (obj.backupStartTime != null) {
            backupStartTime = new Integer(obj.backupStartTime);
        }
        if (obj.useExtendedRetentionRules != null) {
            useExtendedRetentionRules = new Boolean(obj.useExtendedRetentionRules);
        }
        if (obj.firstExtendedRetentionRule != null) {
            firstExtendedRetentionRule = new PlanRetentionRule(obj.firstExtendedRetentionRule);
        }
        if (obj.secondExtendedRetentionRule != null) {
            secondExtendedRetentionRule = new PlanRetentionRule(obj.secondExtendedRetentionRule);
        }
        if (obj.thirdExtendedRetentionRule != null) {
            thirdExtendedRetentionRule = new PlanRetentionRule(obj.thirdExtendedRetentionRule);
        }
     }
	
	public static interface Fields {
        String BACKUP_DESTINATION_NAME = "backupDestinationName";
        String STORAGE_POOL = "storagePool";
        String BACKUPS_TO_COPY = "backupsToCopy";
        String RETENTION_PERIOD_DAYS = "retentionPeriodDays";
        String SOURCE_COPY = "sourceCopy";
        String IS_SNAP_COPY = "isSnapCopy";
        String BACKUP_START_TIME = "backupStartTime";
        String USE_EXTENDED_RETENTION_RULES = "useExtendedRetentionRules";
        String FIRST_EXTENDED_RETENTION_RULE = "firstExtendedRetentionRule";
        String SECOND_EXTENDED_RETENTION_RULE = "secondExtendedRetentionRule";
        String THIRD_EXTENDED_RETENTION_RULE = "thirdExtendedRetentionRule";
	}
	
 	
 	/**
 	 * getBackupDestinationName() returns "" when this is unset, so use
 	 * getBackupDestinationName(false) to detect a missing name.
 	 */
 	@Required
     @Text(text="Backup destination details. Enter the name during creation.")
 	protected String backupDestinationName = null;
    public String getBackupDestinationName(boolean init) {
        if (init) {
             return getBackupDestinationName();
        }
        return this.backupDestinationName;
    }
    public String getBackupDestinationName() {
        if(backupDestinationName == null){
            backupDestinationName = "";
        }
        return this.backupDestinationName;
    }
    public CreatePlanBackupDestination setBackupDestinationName(String backupDestinationName) {
        this.backupDestinationName = backupDestinationName;
        return this;
    }
	
 	
 	@Required
     @Text(text="Storage pool for this backup destination")
 	protected IdName storagePool = null;
    public IdName getStoragePool(boolean init) {
        if (init) {
             return getStoragePool();
        }
        return this.storagePool;
    }
    /**
     * Creates and stores an empty IdName when this is unset, so storagePool is non-null after this
     * call even if no pool was ever chosen.
     */
    public IdName getStoragePool() {
        if(storagePool == null){
            storagePool = new IdName();
        }
        return this.storagePool;
    }
    public CreatePlanBackupDestination setStoragePool(IdName storagePool) {
        this.storagePool = storagePool;
        return this;
    }
	
 	
 	@Text(text="Full backup type of backups to copy")
 	protected PlanFullBackupType backupsToCopy = null;
    public PlanFullBackupType getBackupsToCopy(boolean init) {
        if (init) {
             return getBackupsToCopy();
        }
        return this.backupsToCopy;
    }
    /**
     * There is no default here: both overloads return the stored value, so callers must handle
     * null when nothing has been set.
     */
    public PlanFullBackupType getBackupsToCopy() {
        return this.backupsToCopy;
    }
    public CreatePlanBackupDestination setBackupsToCopy(PlanFullBackupType backupsToCopy) {
        this.backupsToCopy = backupsToCopy;
        return this;
    }
	
 	
 	@Required
     @Text(text="Retention period in days")
 	protected Integer retentionPeriodDays = null;
    public Integer getRetentionPeriodDays(boolean init) {
        if (init) {
             return getRetentionPeriodDays();
        }
        return this.retentionPeriodDays;
    }
    /**
     * Stores 0 when unset, so here an absent retention period and an explicit 0 days read the
     * same; getRetentionPeriodDays(false) keeps them apart.
     */
    public Integer getRetentionPeriodDays() {
        if(retentionPeriodDays == null){
            retentionPeriodDays = 0;
        }
        return this.retentionPeriodDays;
    }
    public CreatePlanBackupDestination setRetentionPeriodDays(Integer retentionPeriodDays) {
        this.retentionPeriodDays = retentionPeriodDays;
        return this;
    }
	
 	
 	/**
 	 * Read this with getSourceCopy(false), because getSourceCopy() would attach an empty IdName to
 	 * a destination that has no source.
 	 */
 	@Text(text="If this is a secondary copy, provide destination details of the source.")
 	protected IdName sourceCopy = null;
    public IdName getSourceCopy(boolean init) {
        if (init) {
             return getSourceCopy();
        }
        return this.sourceCopy;
    }
    public IdName getSourceCopy() {
        if(sourceCopy == null){
            sourceCopy = new IdName();
        }
        return this.sourceCopy;
    }
    public CreatePlanBackupDestination setSourceCopy(IdName sourceCopy) {
        this.sourceCopy = sourceCopy;
        return this;
    }
	
 	
 	@Text(text="Is this a snap copy?")
 	protected Boolean isSnapCopy = null;
    public Boolean getIsSnapCopy(boolean init) {
        if (init) {
             return getIsSnapCopy();
        }
        return this.isSnapCopy;
    }
    public Boolean getIsSnapCopy() {
        if(isSnapCopy == null){
            isSnapCopy = false;
        }
        return this.isSnapCopy;
    }
    public CreatePlanBackupDestination setIsSnapCopy(Boolean isSnapCopy) {
        this.isSnapCopy = isSnapCopy;
        return this;
    }
	
 	
 	@Text(text="Backup start time. Specify the seconds since the beginning of day. Default time is 9:00 PM")
 	protected Integer backupStartTime = null;
    public Integer getBackupStartTime(boolean init) {
        if (init) {
             return getBackupStartTime();
        }
        return this.backupStartTime;
    }
    /**
     * Stores 0 when unset, which as seconds from the start of the day means 00:00;
     * getBackupStartTime(false) returns null instead when nothing was set.
     */
    public Integer getBackupStartTime() {
        if(backupStartTime == null){
            backupStartTime = 0;
        }
        return this.backupStartTime;
    }
    public CreatePlanBackupDestination setBackupStartTime(Integer backupStartTime) {
        this.backupStartTime = backupStartTime;
        return this;
    }
	
 	
 	@Text(text="Use extended retention rules")
 	protected Boolean useExtendedRetentionRules = null;
    public Boolean getUseExtendedRetentionRules(boolean init) {
        if (init) {
             return getUseExtendedRetentionRules();
        }
        return this.useExtendedRetentionRules;
    }
    /**
     * An unset value becomes Boolean.FALSE and is stored. Nothing in this class links this flag to
     * the three rule fields, which are set independently.
     */
    public Boolean getUseExtendedRetentionRules() {
        if(useExtendedRetentionRules == null){
            useExtendedRetentionRules = false;
        }
        return this.useExtendedRetentionRules;
    }
    public CreatePlanBackupDestination setUseExtendedRetentionRules(Boolean useExtendedRetentionRules) {
        this.useExtendedRetentionRules = useExtendedRetentionRules;
        return this;
    }
	
 	
 	@Text(text="Extended retention allows you to retain specific full backups for an additional period of time")
 	protected PlanRetentionRule firstExtendedRetentionRule = null;
    public PlanRetentionRule getFirstExtendedRetentionRule(boolean init) {
        if (init) {
             return getFirstExtendedRetentionRule();
        }
        return this.firstExtendedRetentionRule;
    }
    public PlanRetentionRule getFirstExtendedRetentionRule() {
        if(firstExtendedRetentionRule == null){
            firstExtendedRetentionRule = new PlanRetentionRule();
        }
        return this.firstExtendedRetentionRule;
    }
    public CreatePlanBackupDestination setFirstExtendedRetentionRule(PlanRetentionRule firstExtendedRetentionRule) {
        this.firstExtendedRetentionRule = firstExtendedRetentionRule;
        return this;
    }
	
 	
 	@Text(text="Valid only if firstExtendedRetentionRule is provided")
 	protected PlanRetentionRule secondExtendedRetentionRule = null;
    public PlanRetentionRule getSecondExtendedRetentionRule(boolean init) {
        if (init) {
             return getSecondExtendedRetentionRule();
        }
        return this.secondExtendedRetentionRule;
    }
    /**
     * Checking presence with getSecondExtendedRetentionRule() would create and store an empty rule
     * even when no first rule exists; use the false overload for such tests.
     */
    public PlanRetentionRule getSecondExtendedRetentionRule() {
        if(secondExtendedRetentionRule == null){
            secondExtendedRetentionRule = new PlanRetentionRule();
        }
        return this.secondExtendedRetentionRule;
    }
    public CreatePlanBackupDestination setSecondExtendedRetentionRule(PlanRetentionRule secondExtendedRetentionRule) {
        this.secondExtendedRetentionRule = secondExtendedRetentionRule;
        return this;
    }
	
 	
 	@Text(text="Valid only if secondExtendedRetentionRule is provided")
 	protected PlanRetentionRule thirdExtendedRetentionRule = null;
    public PlanRetentionRule getThirdExtendedRetentionRule(boolean init) {
        if (init) {
             return getThirdExtendedRetentionRule();
        }
        return this.thirdExtendedRetentionRule;
    }
    /**
     * Same lazy creation as the second rule. A call here leaves a third rule behind, so
     * getFirstExtendedRetentionRule(false) can be null while getThirdExtendedRetentionRule(false)
     * is not.
     */
    public PlanRetentionRule getThirdExtendedRetentionRule() {
        if(thirdExtendedRetentionRule == null){
            thirdExtendedRetentionRule = new PlanRetentionRule();
        }
        return this.thirdExtendedRetentionRule;
    }
    public CreatePlanBackupDestination setThirdExtendedRetentionRule(PlanRetentionRule thirdExtendedRetentionRule) {
        this.thirdExtendedRetentionRule = thirdExtendedRetentionRule;
        return this;
    }
	
 	
     protected List<NameValue> metaInfo;
     public List<NameValue> getMetaInfo(){
         if (this.metaInfo == null) {
             this.metaInfo = new ArrayList<NameValue>();
         }
         return this.metaInfo;
     }
     public List<NameValue> getMetaInfo(boolean init){
         if (init) {
             return getMetaInfo();
         }
         return this.metaInfo;
     }
     /**
      * Keeps the passed list itself, so addMetaInfo then appends to that caller-owned list.
      */
     public CreatePlanBackupDestination setMetaInfo(List<NameValue> metaInfo){
         this.metaInfo = metaInfo;
         return this;
     }
     public CreatePlanBackupDestination addMetaInfo(NameValue nv){
    	 List<NameValue> metaInfo = this.getMetaInfo();
    	 metaInfo.add(nv);
    	 return this;
     }
     /**
      * Builds a NameValue from the pair and delegates to addMetaInfo(NameValue), so the list is
      * created on demand.
      */
     public CreatePlanBackupDestination addMetaInfo(String name, String val){
    	 return this.addMetaInfo(new NameValue().setName(name).setValue(val));
     }
     /**
      * Returns a new list of the eleven Fields names in declaration order, including backupsToCopy
      * even though its getter has no default.
      */
     public static List<String> getAllFields() {
         ArrayList<String> list = new ArrayList<String> ();
         list.add(Fields.BACKUP_DESTINATION_NAME);        
         list.add(Fields.STORAGE_POOL);        
         list.add(Fields.BACKUPS_TO_COPY);        
         list.add(Fields.RETENTION_PERIOD_DAYS);        
         list.add(Fields.SOURCE_COPY);        
         list.add(Fields.IS_SNAP_COPY);        
         list.add(Fields.BACKUP_START_TIME);        
         list.add(Fields.USE_EXTENDED_RETENTION_RULES);        
         list.add(Fields.FIRST_EXTENDED_RETENTION_RULE);        
         list.add(Fields.SECOND_EXTENDED_RETENTION_RULE);        
         list.add(Fields.THIRD_EXTENDED_RETENTION_RULE);        
         return list;
     }


}
