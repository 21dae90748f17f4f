/*
 * Bundle of retention settings: day and cycle counts, a job count, three independent extended rule
 * slots, a financial calendar, skip-aging values and an inherit flag, with name/value metadata
 * alongside. Each property is null until it is set through a chained setter or read through its
 * no-argument getter. That getter stores a default: zero for numbers, false for the flag and a
 * fresh object for nested types. The init-taking getters return the raw field when init is false,
 * so callers can tell a value that was never sent from one sent as zero. The clone constructor
 * copies each non-null property into a new holder or through the nested type's own copy
 * constructor.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This Class Holds Configurable Retention Options.
 * 
 */
public class RetentionRules implements Serializable {
    
    
    /**
     * Leaves every property null; no defaults are applied until a getter asks for them.
     */
    public RetentionRules()
    {
    }

    /**
    *    Constructor for cloning RetentionRules object
    *
    */
    public RetentionRules(RetentionRules obj)
    {
        // Cloning null gives an all-null object instead of throwing.
        if(obj == null) {
            return;
        }
        
        // Nested holders are rebuilt through their copy constructors, so the clone holds a new
        // RetentionFlags instance rather than the source's reference.
        if(obj.retentionFlags != null) {
            retentionFlags = new RetentionFlags(obj.retentionFlags);
        }
        
        if(obj.retainBackupDataForDays != null) {
            // Each boxed number is rewrapped with the same value; a null in the source is skipped
            // and stays null in the clone.
            retainBackupDataForDays = new Long(obj.retainBackupDataForDays.longValue());
        }
        
        if(obj.retainBackupDataForCycles != null) {
            retainBackupDataForCycles = new Long(obj.retainBackupDataForCycles.longValue());
        }
        
        if(obj.retainArchiverDataForDays != null) {
            retainArchiverDataForDays = new Long(obj.retainArchiverDataForDays.longValue());
        }
        
        if(obj.jobs != null) {
            jobs = new Integer(obj.jobs.intValue());
        }
        
        // The three extended rule slots are copied one by one and independently, so any of them
        // may be null in the clone while the others are set.
        if(obj.extendedRetentionRuleOne != null) {
            extendedRetentionRuleOne = new ExtendedRetentionRule(obj.extendedRetentionRuleOne);
        }
        
        if(obj.extendedRetentionRuleTwo != null) {
            extendedRetentionRuleTwo = new ExtendedRetentionRule(obj.extendedRetentionRuleTwo);
        }
        
        if(obj.extendedRetentionRuleThree != null) {
            extendedRetentionRuleThree = new ExtendedRetentionRule(obj.extendedRetentionRuleThree);
        }
        
        if(obj.financialCalendarXML != null) {
            financialCalendarXML = new FinancialCalendarXML(obj.financialCalendarXML);
        }
        
        if(obj.skipAgingEnableTimeZone != null) {
            skipAgingEnableTimeZone = new Long(obj.skipAgingEnableTimeZone.longValue());
        }
        
        if(obj.skipAgingEnableDateTime != null) {
            skipAgingEnableDateTime = new Long(obj.skipAgingEnableDateTime.longValue());
        }
        
        // Copied as a new Boolean holding the same value; an unset flag remains null, so the clone
        // reports the same set or unset state as the source.
        if(obj.inheritJobRetentionOnExistingJobs != null) {
            inheritJobRetentionOnExistingJobs = new Boolean(obj.inheritJobRetentionOnExistingJobs.booleanValue());
        }
    
    }   
    

    /**
     * String names of the properties in declaration order; getAllFields returns them in this same
     * order.
     */
    public interface Fields
    {
        final static String RETENTION_FLAGS = "retentionFlags";
        final static String RETAIN_BACKUP_DATA_FOR_DAYS = "retainBackupDataForDays";
        final static String RETAIN_BACKUP_DATA_FOR_CYCLES = "retainBackupDataForCycles";
        final static String RETAIN_ARCHIVER_DATA_FOR_DAYS = "retainArchiverDataForDays";
        final static String JOBS = "jobs";
        final static String EXTENDED_RETENTION_RULE_ONE = "extendedRetentionRuleOne";
        final static String EXTENDED_RETENTION_RULE_TWO = "extendedRetentionRuleTwo";
        final static String EXTENDED_RETENTION_RULE_THREE = "extendedRetentionRuleThree";
        final static String FINANCIAL_CALENDAR_XML = "financialCalendarXML";
        final static String SKIP_AGING_ENABLE_TIME_ZONE = "skipAgingEnableTimeZone";
        final static String SKIP_AGING_ENABLE_DATE_TIME = "skipAgingEnableDateTime";
        final static String INHERIT_JOB_RETENTION_ON_EXISTING_JOBS = "inheritJobRetentionOnExistingJobs";
    }


    /**
    * This Class Holds Configurable Retention Flags.
    */
    protected RetentionFlags retentionFlags = null;
    /**
     * Example: on a fresh object getRetentionFlags(false) returns null. getRetentionFlags(true)
     * creates, stores and returns an empty RetentionFlags, and after that the false form returns
     * that same instance.
     */
    public RetentionFlags getRetentionFlags(boolean init)
    {
        if(init) {
            return getRetentionFlags();
        }
        return retentionFlags;
    }
    public RetentionFlags getRetentionFlags()
    {
        if(retentionFlags == null) {
            retentionFlags = new RetentionFlags();
        }
        return this.retentionFlags;
    }
    public RetentionRules setRetentionFlags(RetentionFlags retentionFlags)
    {
        this.retentionFlags = retentionFlags; 
        return this;
    }


    /**
    * Specifies the number of days from the creation date of the content before which the content will not be aged.
    */
    protected Long retainBackupDataForDays = null;
    /**
     * When init is false the raw value comes back, so null means the caller never set a day count,
     * which differs from an explicit 0.
     */
    public Long getRetainBackupDataForDays(boolean init)
    {
        if(init) {
            return getRetainBackupDataForDays();
        }
        return retainBackupDataForDays;
    }
    public Long getRetainBackupDataForDays()
    {
        // A missing day count becomes 0 and is stored, so after this read the field is no longer
        // null and the object itself has changed.
        if(retainBackupDataForDays == null) {
            retainBackupDataForDays = new Long(0L);
        }
        return this.retainBackupDataForDays;
    }
    public RetentionRules setRetainBackupDataForDays(Long retainBackupDataForDays)
    {
        this.retainBackupDataForDays = retainBackupDataForDays; 
        return this;
    }


    /**
    * The number of cycles which should be retained in the CommServe database before they are aged.
    */
    protected Long retainBackupDataForCycles = null;
    public Long getRetainBackupDataForCycles(boolean init)
    {
        if(init) {
            return getRetainBackupDataForCycles();
        }
        return retainBackupDataForCycles;
    }
    public Long getRetainBackupDataForCycles()
    {
        // Same lazy default as the day count: an unset cycle count reads as 0, and 0 is stored
        // back.
        if(retainBackupDataForCycles == null) {
            retainBackupDataForCycles = new Long(0L);
        }
        return this.retainBackupDataForCycles;
    }
    public RetentionRules setRetainBackupDataForCycles(Long retainBackupDataForCycles)
    {
        this.retainBackupDataForCycles = retainBackupDataForCycles; 
        return this;
    }


    /**
    * The number of days to retain archived data on disk before allowing the pruning of the data from disk.
    */
    protected Long retainArchiverDataForDays = null;
    public Long getRetainArchiverDataForDays(boolean init)
    {
        if(init) {
            return getRetainArchiverDataForDays();
        }
        return retainArchiverDataForDays;
    }
    public Long getRetainArchiverDataForDays()
    {
        // An unset archiver day count reads as 0; the stored default also changes what
        // getRetainArchiverDataForDays(false) returns afterward.
        if(retainArchiverDataForDays == null) {
            retainArchiverDataForDays = new Long(0L);
        }
        return this.retainArchiverDataForDays;
    }
    public RetentionRules setRetainArchiverDataForDays(Long retainArchiverDataForDays)
    {
        this.retainArchiverDataForDays = retainArchiverDataForDays; 
        return this;
    }


    /**
    * No. of jobs after which job files of the job. That is, file which contain the Job ID. Media Agent Name. Volume/Lable and the list of files backed up in that job will be trimmed.
    */
    protected Integer jobs = null;
    public Integer getJobs(boolean init)
    {
        if(init) {
            return getJobs();
        }
        return jobs;
    }
    public Integer getJobs()
    {
        // Uses Integer.valueOf for the default, so the stored 0 is the cached shared instance
        // rather than a new box.
        if(jobs == null) {
            jobs = Integer.valueOf(0);
        }
        return this.jobs;
    }
    public RetentionRules setJobs(Integer jobs)
    {
        this.jobs = jobs; 
        return this;
    }


    /**
    * This Class Holds Extended Configurable Retention Options.
    */
    protected ExtendedRetentionRule extendedRetentionRuleOne = null;
    /**
     * Same pattern for each extended slot: false returns the raw slot, and true creates an empty
     * ExtendedRetentionRule there if none is present.
     */
    public ExtendedRetentionRule getExtendedRetentionRuleOne(boolean init)
    {
        if(init) {
            return getExtendedRetentionRuleOne();
        }
        return extendedRetentionRuleOne;
    }
    public ExtendedRetentionRule getExtendedRetentionRuleOne()
    {
        if(extendedRetentionRuleOne == null) {
            extendedRetentionRuleOne = new ExtendedRetentionRule();
        }
        return this.extendedRetentionRuleOne;
    }
    /**
     * Replaces the whole slot, and passing null clears it; the rule is stored by reference, so
     * later changes to the passed object show through this one.
     */
    public RetentionRules setExtendedRetentionRuleOne(ExtendedRetentionRule extendedRetentionRuleOne)
    {
        this.extendedRetentionRuleOne = extendedRetentionRuleOne; 
        return this;
    }


    /**
    * This Class Holds Extended Configurable Retention Options.
    */
    protected ExtendedRetentionRule extendedRetentionRuleTwo = null;
    public ExtendedRetentionRule getExtendedRetentionRuleTwo(boolean init)
    {
        if(init) {
            return getExtendedRetentionRuleTwo();
        }
        return extendedRetentionRuleTwo;
    }
    public ExtendedRetentionRule getExtendedRetentionRuleTwo()
    {
        if(extendedRetentionRuleTwo == null) {
            extendedRetentionRuleTwo = new ExtendedRetentionRule();
        }
        return this.extendedRetentionRuleTwo;
    }
    public RetentionRules setExtendedRetentionRuleTwo(ExtendedRetentionRule extendedRetentionRuleTwo)
    {
        this.extendedRetentionRuleTwo = extendedRetentionRuleTwo; 
        return this;
    }


    /**
    * This Class Holds Extended Configurable Retention Options.
    */
    protected ExtendedRetentionRule extendedRetentionRuleThree = null;
    public ExtendedRetentionRule getExtendedRetentionRuleThree(boolean init)
    {
        if(init) {
            return getExtendedRetentionRuleThree();
        }
        return extendedRetentionRuleThree;
    }
    public ExtendedRetentionRule getExtendedRetentionRuleThree()
    {
        if(extendedRetentionRuleThree == null) {
            extendedRetentionRuleThree = new ExtendedRetentionRule();
        }
        return this.extendedRetentionRuleThree;
    }
    public RetentionRules setExtendedRetentionRuleThree(ExtendedRetentionRule extendedRetentionRuleThree)
    {
        this.extendedRetentionRuleThree = extendedRetentionRuleThree; 
        return this;
    }


    /**
    * This Class Holds XML for Financial Calendar.
    */
    protected FinancialCalendarXML financialCalendarXML = null;
    public FinancialCalendarXML getFinancialCalendarXML(boolean init)
    {
        if(init) {
            return getFinancialCalendarXML();
        }
        return financialCalendarXML;
    }
    public FinancialCalendarXML getFinancialCalendarXML()
    {
        // Reading an unset calendar stores an empty FinancialCalendarXML, so callers can fill it
        // through the returned reference and the changes stay on this object.
        if(financialCalendarXML == null) {
            financialCalendarXML = new FinancialCalendarXML();
        }
        return this.financialCalendarXML;
    }
    public RetentionRules setFinancialCalendarXML(FinancialCalendarXML financialCalendarXML)
    {
        this.financialCalendarXML = financialCalendarXML; 
        return this;
    }


    /**
    * Skip aging of Jobs till the enablement of Time zone selected here. Default will be None
    */
    protected Long skipAgingEnableTimeZone = null;
    public Long getSkipAgingEnableTimeZone(boolean init)
    {
        if(init) {
            return getSkipAgingEnableTimeZone();
        }
        return skipAgingEnableTimeZone;
    }
    public Long getSkipAgingEnableTimeZone()
    {
        // The time zone value is kept as a raw Long; an unset one reads back as 0 and that 0 is
        // stored.
        if(skipAgingEnableTimeZone == null) {
            skipAgingEnableTimeZone = new Long(0L);
        }
        return this.skipAgingEnableTimeZone;
    }
    public RetentionRules setSkipAgingEnableTimeZone(Long skipAgingEnableTimeZone)
    {
        this.skipAgingEnableTimeZone = skipAgingEnableTimeZone; 
        return this;
    }


    /**
    * Skip aging of Jobs till the time of enablement mentioned. Default will be 0 (None)
    */
    protected Long skipAgingEnableDateTime = null;
    public Long getSkipAgingEnableDateTime(boolean init)
    {
        if(init) {
            return getSkipAgingEnableDateTime();
        }
        return skipAgingEnableDateTime;
    }
    public Long getSkipAgingEnableDateTime()
    {
        // An unset enablement time becomes 0 and is stored; once read, a value set to 0 and one
        // never set look the same through either getter.
        if(skipAgingEnableDateTime == null) {
            skipAgingEnableDateTime = new Long(0L);
        }
        return this.skipAgingEnableDateTime;
    }
    public RetentionRules setSkipAgingEnableDateTime(Long skipAgingEnableDateTime)
    {
        this.skipAgingEnableDateTime = skipAgingEnableDateTime; 
        return this;
    }


    /**
    * Apply Job retention settings for existing archive sets
    */
    protected Boolean inheritJobRetentionOnExistingJobs = null;
    public Boolean getInheritJobRetentionOnExistingJobs(boolean init)
    {
        if(init) {
            return getInheritJobRetentionOnExistingJobs();
        }
        return inheritJobRetentionOnExistingJobs;
    }
    public Boolean getInheritJobRetentionOnExistingJobs()
    {
        if(inheritJobRetentionOnExistingJobs == null) {
            // Defaults to false via Boolean.valueOf, which returns the shared Boolean.FALSE
            // constant.
            inheritJobRetentionOnExistingJobs = Boolean.valueOf(false);
        }
        return this.inheritJobRetentionOnExistingJobs;
    }
    public RetentionRules setInheritJobRetentionOnExistingJobs(Boolean inheritJobRetentionOnExistingJobs)
    {
        this.inheritJobRetentionOnExistingJobs = inheritJobRetentionOnExistingJobs; 
        return this;
    }


 

    
    /**
    * The Meta information object that is passed to the plugin subsystem. 
    */
    protected List<NameValue> metaInfo;

    /**
     * Creates the metadata list on first read and keeps it, so any list returned here is the live
     * one held by this object.
     */
    public List<NameValue> getMetaInfo() {
        if(metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean isCreate) {
        if(isCreate) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    /**
     * Stores the given list itself; later changes to it by the caller appear here, and null resets
     * the property to unset.
     */
    public RetentionRules setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public RetentionRules addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public RetentionRules addMetaInfo(String name, String val) {
        // Wraps the pair in a new NameValue through its chained setters and appends it; repeated
        // names are kept as separate entries.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list on each call, in Fields order; metaInfo has no entry.
     */
    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();
        list.add(Fields.RETENTION_FLAGS);
        list.add(Fields.RETAIN_BACKUP_DATA_FOR_DAYS);
        list.add(Fields.RETAIN_BACKUP_DATA_FOR_CYCLES);
        list.add(Fields.RETAIN_ARCHIVER_DATA_FOR_DAYS);
        list.add(Fields.JOBS);
        list.add(Fields.EXTENDED_RETENTION_RULE_ONE);
        list.add(Fields.EXTENDED_RETENTION_RULE_TWO);
        list.add(Fields.EXTENDED_RETENTION_RULE_THREE);
        list.add(Fields.FINANCIAL_CALENDAR_XML);
        list.add(Fields.SKIP_AGING_ENABLE_TIME_ZONE);
        list.add(Fields.SKIP_AGING_ENABLE_DATE_TIME);
        list.add(Fields.INHERIT_JOB_RETENTION_ON_EXISTING_JOBS);
        return list;        
    }

}
