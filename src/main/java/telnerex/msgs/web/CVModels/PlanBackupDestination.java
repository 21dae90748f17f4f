/*
 * Describes one backup destination of a plan. It holds the destination and its storage pool as
 * IdName pairs, retention days, an optional region, a start time, snap-copy and extended-retention
 * flags, and up to three extended retention rules that chain in order. Fields carry @Text markers,
 * and three are marked @Required. Each field has a chainable setter and two getters: the
 * no-argument form lazily creates and stores a default (an empty object, 0 or false), and the flag
 * form with false returns the raw field. The copy constructor builds a deep copy, which
 * PlanBackupDestinations uses to copy whole lists of destinations.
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
public class PlanBackupDestination implements Serializable {

    public PlanBackupDestination() {
    }

    /**
     * A null obj leaves every field null. Otherwise the IdName and PlanRetentionRule members are
     * copied through their own copy constructors and the boxed values are rebuilt, so the copy
     * holds new nested instances rather than shared ones. backupsToCopy is assigned by reference.
     */
    public PlanBackupDestination(PlanBackupDestination obj) {
        if (obj == null) {
            return;
        }

        if (obj.planBackupDestination != null) {
            this.planBackupDestination = new IdName(obj.planBackupDestination);
        }
        if (obj.storagePool != null) {
            this.storagePool = new IdName(obj.storagePool);
        }
        this.backupsToCopy = obj.backupsToCopy;
        if (obj.retentionPeriodDays != null) {
            this.retentionPeriodDays = new Integer(obj.retentionPeriodDays);
        }
        if (obj.region != null) {
            this.region = new IdName(obj.region);
        }
        if (obj.backupStartTime != null) {
            this.backupStartTime = new Integer(obj.backupStartTime);
        }
        if (obj.isSnapCopy != null) {
            this.isSnapCopy = new Boolean(obj.isSnapCopy);
        }
        if (obj.useExtendedRetentionRules != null) {
            this.useExtendedRetentionRules = new Boolean(obj.useExtendedRetentionRules);
        }
        if (obj.firstExtendedRetentionRule != null) {
            this.firstExtendedRetentionRule = new PlanRetentionRule(obj.firstExtendedRetentionRule);
        }
        if (obj.secondExtendedRetentionRule != null) {
            this.secondExtendedRetentionRule = new PlanRetentionRule(obj.secondExtendedRetentionRule);
        }
        if (obj.thirdExtendedRetentionRule != null) {
            this.thirdExtendedRetentionRule = new PlanRetentionRule(obj.thirdExtendedRetentionRule);
        }

    }

    /**
     * Field names as strings, in the order getAllFields returns them; metaInfo has no entry.
     */
    public interface Fields {
        String PLAN_BACKUP_DESTINATION = "planBackupDestination";
        String STORAGE_POOL = "storagePool";
        String BACKUPS_TO_COPY = "backupsToCopy";
        String RETENTION_PERIOD_DAYS = "retentionPeriodDays";
        String REGION = "region";
        String BACKUP_START_TIME = "backupStartTime";
        String IS_SNAP_COPY = "isSnapCopy";
        String USE_EXTENDED_RETENTION_RULES = "useExtendedRetentionRules";
        String FIRST_EXTENDED_RETENTION_RULE = "firstExtendedRetentionRule";
        String SECOND_EXTENDED_RETENTION_RULE = "secondExtendedRetentionRule";
        String THIRD_EXTENDED_RETENTION_RULE = "thirdExtendedRetentionRule";
    }

    /**
     * This field is required, as are storagePool and retentionPeriodDays. The no-argument getters
     * cover a missing value by filling in an empty IdName or 0, so a presence check must use the
     * false-flag getters.
     */
    @Required
    @Text(text = "Backup destination ID and name")
    protected IdName planBackupDestination = null;
    @Required
    @Text(text = "Storage pool for this backup destination")
    protected IdName storagePool = null;
    @Text(text = "Full backup type of backups to copy")
    protected PlanFullBackupType backupsToCopy = null;
    @Required
    @Text(text = "Retention period in days")
    protected Integer retentionPeriodDays = null;
    @Text(text = "The region to which this destination belongs to")
    protected IdName region = null;
    /**
     * Counted in seconds since the start of the day, so 3600 is one hour in. 0 is also what the
     * getter reports when the field is unset.
     */
    @Text(text = "Backup start time in number of seconds since the beginning of day")
    protected Integer backupStartTime = null;
    @Text(text = "Is this a snap copy?")
    protected Boolean isSnapCopy = null;
    @Text(text = "Should extended retention rules be used")
    protected Boolean useExtendedRetentionRules = null;
    /**
     * The three rules form a chain: the second counts only when the first is given, and the third
     * only when the second is. Each no-argument rule getter creates an empty rule, so test whether
     * a rule was given with the false flag.
     */
    @Text(text = "Extended retention allows you to retain specific full backups for an additional period of time")
    protected PlanRetentionRule firstExtendedRetentionRule = null;
    @Text(text = "Valid only if firstExtendedRetentionRule is provided")
    protected PlanRetentionRule secondExtendedRetentionRule = null;
    @Text(text = "Valid only if secondExtendedRetentionRule is provided")
    protected PlanRetentionRule thirdExtendedRetentionRule = null;
    protected List<NameValue> metaInfo;

    /**
     * With init false the field comes back as is and may be null; with init true the call defers
     * to the defaulting getter below.
     */
    public IdName getPlanBackupDestination(boolean init) {
        if (init) {
            return getPlanBackupDestination();
        } else {
            return planBackupDestination;
        }
    }

    /**
     * The first call creates and stores an empty IdName. The caller can fill the returned object
     * in place, and the change stays in this destination.
     */
    public IdName getPlanBackupDestination() {
        if (this.planBackupDestination == null) {
            this.planBackupDestination = new IdName();
        }
        return this.planBackupDestination;
    }

    public PlanBackupDestination setPlanBackupDestination(IdName planBackupDestination) {
        this.planBackupDestination = planBackupDestination;
        return this;
    }

    public IdName getStoragePool(boolean init) {
        if (init) {
            return getStoragePool();
        } else {
            return storagePool;
        }
    }

    public IdName getStoragePool() {
        if (this.storagePool == null) {
            this.storagePool = new IdName();
        }
        return this.storagePool;
    }

    public PlanBackupDestination setStoragePool(IdName storagePool) {
        this.storagePool = storagePool;
        return this;
    }

    public PlanFullBackupType getBackupsToCopy(boolean init) {
        if (init) {
            return getBackupsToCopy();
        } else {
            return backupsToCopy;
        }
    }

    /**
     * No default is applied to backupsToCopy, so both getters may return null.
     */
    public PlanFullBackupType getBackupsToCopy() {
        return this.backupsToCopy;
    }

    public PlanBackupDestination setBackupsToCopy(PlanFullBackupType backupsToCopy) {
        this.backupsToCopy = backupsToCopy;
        return this;
    }

    public Integer getRetentionPeriodDays(boolean init) {
        if (init) {
            return getRetentionPeriodDays();
        } else {
            return retentionPeriodDays;
        }
    }

    /**
     * An unset retention becomes 0 and is stored, so afterwards a caller cannot tell whether 0 was
     * sent or filled in.
     */
    public Integer getRetentionPeriodDays() {
        if (this.retentionPeriodDays == null) {
            this.retentionPeriodDays = 0;
        }
        return this.retentionPeriodDays;
    }

    public PlanBackupDestination setRetentionPeriodDays(Integer retentionPeriodDays) {
        this.retentionPeriodDays = retentionPeriodDays;
        return this;
    }

    public IdName getRegion(boolean init) {
        if (init) {
            return getRegion();
        } else {
            return region;
        }
    }

    /**
     * The region is optional, but this getter still creates an empty IdName, after which
     * getRegion(false) no longer returns null.
     */
    public IdName getRegion() {
        if (this.region == null) {
            this.region = new IdName();
        }
        return this.region;
    }

    public PlanBackupDestination setRegion(IdName region) {
        this.region = region;
        return this;
    }

    public Integer getBackupStartTime(boolean init) {
        if (init) {
            return getBackupStartTime();
        } else {
            return backupStartTime;
        }
    }

    public Integer getBackupStartTime() {
        if (this.backupStartTime == null) {
            this.backupStartTime = 0;
        }
        return this.backupStartTime;
    }

    public PlanBackupDestination setBackupStartTime(Integer backupStartTime) {
        this.backupStartTime = backupStartTime;
        return this;
    }

    public Boolean getIsSnapCopy(boolean init) {
        if (init) {
            return getIsSnapCopy();
        } else {
            return isSnapCopy;
        }
    }

    /**
     * A missing flag reads as false, and false is stored.
     */
    public Boolean getIsSnapCopy() {
        if (this.isSnapCopy == null) {
            this.isSnapCopy = false;
        }
        return this.isSnapCopy;
    }

    public PlanBackupDestination setIsSnapCopy(Boolean isSnapCopy) {
        this.isSnapCopy = isSnapCopy;
        return this;
    }

    public Boolean getUseExtendedRetentionRules(boolean init) {
        if (init) {
            return getUseExtendedRetentionRules();
        } else {
            return useExtendedRetentionRules;
        }
    }

    /**
     * As with isSnapCopy, an unset value is stored as false.
     */
    public Boolean getUseExtendedRetentionRules() {
        if (this.useExtendedRetentionRules == null) {
            this.useExtendedRetentionRules = false;
        }
        return this.useExtendedRetentionRules;
    }

    public PlanBackupDestination setUseExtendedRetentionRules(Boolean useExtendedRetentionRules) {
        this.useExtendedRetentionRules = useExtendedRetentionRules;
        return this;
    }

    public PlanRetentionRule getFirstExtendedRetentionRule(boolean init) {
        if (init) {
            return getFirstExtendedRetentionRule();
        } else {
            return firstExtendedRetentionRule;
        }
    }

    /**
     * Creates an empty rule on demand. Calling this only to read makes the first rule look present
     * to a later getFirstExtendedRetentionRule(false) check.
     */
    public PlanRetentionRule getFirstExtendedRetentionRule() {
        if (this.firstExtendedRetentionRule == null) {
            this.firstExtendedRetentionRule = new PlanRetentionRule();
        }
        return this.firstExtendedRetentionRule;
    }

    public PlanBackupDestination setFirstExtendedRetentionRule(PlanRetentionRule firstExtendedRetentionRule) {
        this.firstExtendedRetentionRule = firstExtendedRetentionRule;
        return this;
    }

    public PlanRetentionRule getSecondExtendedRetentionRule(boolean init) {
        if (init) {
            return getSecondExtendedRetentionRule();
        } else {
            return secondExtendedRetentionRule;
        }
    }

    /**
     * Same lazy creation as the first rule, with the same effect on a later false-flag presence
     * check.
     */
    public PlanRetentionRule getSecondExtendedRetentionRule() {
        if (this.secondExtendedRetentionRule == null) {
            this.secondExtendedRetentionRule = new PlanRetentionRule();
        }
        return this.secondExtendedRetentionRule;
    }

    public PlanBackupDestination setSecondExtendedRetentionRule(PlanRetentionRule secondExtendedRetentionRule) {
        this.secondExtendedRetentionRule = secondExtendedRetentionRule;
        return this;
    }

    public PlanRetentionRule getThirdExtendedRetentionRule(boolean init) {
        if (init) {
            return getThirdExtendedRetentionRule();
        } else {
            return thirdExtendedRetentionRule;
        }
    }

    /**
     * Same lazy creation, which also makes the third rule look present afterwards.
     */
    public PlanRetentionRule getThirdExtendedRetentionRule() {
        if (this.thirdExtendedRetentionRule == null) {
            this.thirdExtendedRetentionRule = new PlanRetentionRule();
        }
        return this.thirdExtendedRetentionRule;
    }

    public PlanBackupDestination setThirdExtendedRetentionRule(PlanRetentionRule thirdExtendedRetentionRule) {
        this.thirdExtendedRetentionRule = thirdExtendedRetentionRule;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        } else {
            return metaInfo;
        }
    }

    public PlanBackupDestination setMetaInfo(List<NameValue> val) {
        this.metaInfo = val;
        return this;
    }

    /**
     * Appends through getMetaInfo(), which creates the list on first use. A list given to
     * setMetaInfo is kept by reference, so additions land in it.
     */
    public PlanBackupDestination addMetaInfo(NameValue val) {
        getMetaInfo().add(val);
        return this;
    }

    public PlanBackupDestination addMetaInfo(String name, String value) {
        return addMetaInfo((new NameValue()).setName(name).setValue(value));
    }

    /**
     * Returns a new list of the eleven field names in declaration order, leaving out metaInfo.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<>();
        list.add(Fields.PLAN_BACKUP_DESTINATION);
        list.add(Fields.STORAGE_POOL);
        list.add(Fields.BACKUPS_TO_COPY);
        list.add(Fields.RETENTION_PERIOD_DAYS);
        list.add(Fields.REGION);
        list.add(Fields.BACKUP_START_TIME);
        list.add(Fields.IS_SNAP_COPY);
        list.add(Fields.USE_EXTENDED_RETENTION_RULES);
        list.add(Fields.FIRST_EXTENDED_RETENTION_RULE);
        list.add(Fields.SECOND_EXTENDED_RETENTION_RULE);
        list.add(Fields.THIRD_EXTENDED_RETENTION_RULE);
        return list;
    }

}
