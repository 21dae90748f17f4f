/*
 * Holds the per-job values a browse request carries, as nullable wrapper fields plus a list of
 * name/value metadata. Each scalar has three accessors: a plain getter that replaces null with a
 * default (0 or false) and stores it, a getter taking a flag that returns the raw field when the
 * flag is false, and a setter that returns this for chaining. Because the plain getter writes its
 * default back, calling it turns an unset field into a set one, so code that must tell unset from
 * zero has to use the flag form first. getAllFields exposes the scalar field names for callers
 * that work by name.
 */
package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The class contains information pertaining to a job which is required for the browse operation. 
 * 
 */
public class JobInfo
    implements Serializable
{   
    /**
     * Every scalar starts null, meaning unset; null is what the flag-taking getters report with
     * false, and what the copy constructor skips.
     */
    protected Long jobId = null;
    protected Integer flags = null;
    protected Boolean snapJob = null;
    protected Integer commcellId = null;
    protected Integer appId = null;
    protected Boolean catalogSnap = null;
    protected Long jobIdActedOn = null;
    protected Integer afileCtime = null;
    protected Integer dataAfileCtime = null;
    protected Boolean isLatestCycleJob = null;
    /**
     * Left null until getMetaInfo() or addMetaInfo creates it; it has no entry in Fields or
     * getAllFields, and the copy constructor does not copy it.
     */
    protected List< NameValue > metaInfo;

    /**
     * Each constant's string equals the name of the matching field; metaInfo has no entry.
     */
    public interface Fields
    {
        static final String JOB_ID = "jobId";
        static final String FLAGS = "flags";
        static final String SNAP_JOB = "snapJob";
        static final String COMMCELL_ID = "commcellId";
        static final String APP_ID = "appId";
        static final String CATALOG_SNAP = "catalogSnap";
        static final String JOB_ID_ACTED_ON = "jobIdActedOn";
        static final String AFILE_CTIME = "afileCtime";
        static final String DATA_AFILE_CTIME = "dataAfileCtime";
        static final String IS_LATEST_CYCLE_JOB = "isLatestCycleJob";
    }
    
    public JobInfo()
    {
        
    }
    
    /**
     * Copy constructor
     */
    public JobInfo(JobInfo obj)
    {
        
        // A null source yields an object with every field unset, the same as the no-argument
        // constructor.
        if (obj == null) return;

        // Each set value is unboxed and wrapped in a new object of the same value; unset fields
        // stay null rather than taking the getter defaults, and metaInfo is left null.
        if (null != obj.jobId) this.jobId = new Long(obj.jobId);
        if (null != obj.flags) this.flags = new Integer(obj.flags);
        if (null != obj.snapJob) this.snapJob = new Boolean(obj.snapJob);
        if (null != obj.commcellId) this.commcellId = new Integer(obj.commcellId);
        if (null != obj.appId) this.appId = new Integer(obj.appId);
        if (null != obj.catalogSnap) this.catalogSnap = new Boolean(obj.catalogSnap);
        if (null != obj.jobIdActedOn) this.jobIdActedOn = new Long(obj.jobIdActedOn);
        if (null != obj.afileCtime) this.afileCtime = new Integer(obj.afileCtime);
        if (null != obj.dataAfileCtime) this.dataAfileCtime = new Integer(obj.dataAfileCtime);
        if (null != obj.isLatestCycleJob) this.isLatestCycleJob = new Boolean(obj.isLatestCycleJob);
    }

    /**
     * With init true this defers to getJobId(), which fills in 0; with init false it returns the
     * field as it is, possibly null, and changes nothing.
     */
    public Long getJobId(boolean init) {if (init) return getJobId(); else return this.jobId;}; 
    public Long getJobId()
    { 
        // The default is stored, not only returned: on a fresh object getJobId() gives 0, and
        // afterwards getJobId(false) also gives 0 instead of null.
        if (null == jobId)
            jobId = new Long(0);
        
        return jobId;
    }
    
    /**
     * Passing null returns the field to unset, so the next getJobId() puts 0 back.
     */
    public JobInfo setJobId(Long val) { this.jobId = val; return this;}; 

    public Integer getFlags(boolean init) {if (init) return getFlags(); else return this.flags;}; 
    public Integer getFlags()
    { 
        if (null == flags)
            flags = 0;
        
        return flags;
    }
    
    public JobInfo setFlags(Integer val) { this.flags = val; return this;}; 

    public Boolean getSnapJob(boolean init) {if (init) return getSnapJob(); else return this.snapJob;}; 
    public Boolean getSnapJob()
    { 
        // Unset Boolean fields default to false, with the same write-back as the numeric getters.
        if (null == snapJob)
            snapJob = false;
        
        return snapJob;
    }
    
    public JobInfo setSnapJob(Boolean val) { this.snapJob = val; return this;}; 

    public Integer getCommcellId(boolean init) {if (init) return getCommcellId(); else return this.commcellId;}; 
    public Integer getCommcellId()
    { 
        if (null == commcellId)
            commcellId = 0;
        
        return commcellId;
    }
    
    public JobInfo setCommcellId(Integer val) { this.commcellId = val; return this;}; 

    public Integer getAppId(boolean init) {if (init) return getAppId(); else return this.appId;}; 
    public Integer getAppId()
    { 
        if (null == appId)
            appId = 0;
        
        return appId;
    }
    
    public JobInfo setAppId(Integer val) { this.appId = val; return this;}; 

    public Boolean getCatalogSnap(boolean init) {if (init) return getCatalogSnap(); else return this.catalogSnap;}; 
    public Boolean getCatalogSnap()
    { 
        if (null == catalogSnap)
            catalogSnap = false;
        
        return catalogSnap;
    }
    
    public JobInfo setCatalogSnap(Boolean val) { this.catalogSnap = val; return this;}; 

    public Long getJobIdActedOn(boolean init) {if (init) return getJobIdActedOn(); else return this.jobIdActedOn;}; 
    public Long getJobIdActedOn()
    { 
        if (null == jobIdActedOn)
            jobIdActedOn = new Long(0);
        
        return jobIdActedOn;
    }
    
    public JobInfo setJobIdActedOn(Long val) { this.jobIdActedOn = val; return this;}; 

    public Integer getAfileCtime(boolean init) {if (init) return getAfileCtime(); else return this.afileCtime;}; 
    public Integer getAfileCtime()
    { 
        if (null == afileCtime)
            afileCtime = 0;
        
        return afileCtime;
    }
    
    public JobInfo setAfileCtime(Integer val) { this.afileCtime = val; return this;}; 

    public Integer getDataAfileCtime(boolean init) {if (init) return getDataAfileCtime(); else return this.dataAfileCtime;}; 
    public Integer getDataAfileCtime()
    { 
        if (null == dataAfileCtime)
            dataAfileCtime = 0;
        
        return dataAfileCtime;
    }
    
    public JobInfo setDataAfileCtime(Integer val) { this.dataAfileCtime = val; return this;}; 

    public Boolean getIsLatestCycleJob(boolean init) {if (init) return getIsLatestCycleJob(); else return this.isLatestCycleJob;}; 
    public Boolean getIsLatestCycleJob()
    { 
        if (null == isLatestCycleJob)
            isLatestCycleJob = false;
        
        return isLatestCycleJob;
    }
    
    public JobInfo setIsLatestCycleJob(Boolean val) { this.isLatestCycleJob = val; return this;}; 

    /**
     * Creates and keeps an empty list on the first call, so items added to the returned list stay
     * in this object.
     */
    public List< NameValue> getMetaInfo()
    {
        if ( null == metaInfo )
        {
            metaInfo = new ArrayList< NameValue>();
        }
        return metaInfo;
    }
    public List< NameValue> getMetaInfo(  boolean init ) { if ( init ) { return getMetaInfo(); } else { return this.metaInfo; } }
    /**
     * Stores the given list itself, so later changes the caller makes to that list show up here;
     * null makes it unset again.
     */
    public JobInfo setMetaInfo( List< NameValue> newList ) { this.metaInfo = newList; return this; }
    /**
     * Goes through getMetaInfo() so the first add creates the list instead of meeting null.
     */
    public JobInfo addMetaInfo( NameValue newObject )
    {
        getMetaInfo().add( newObject );
        return this;
    }
    /**
     * Wraps the pair in a new NameValue through its chained setters and appends it.
     */
    public JobInfo addMetaInfo( String name, String valueToAdd )
    {
        return addMetaInfo( new NameValue().setName( name ).setValue( valueToAdd ) ); 
    }

    /**
     * Builds a new list on each call, in the order the fields are declared, so callers may change
     * it freely; metaInfo is not included.
     */
    public static List<String> getAllFields()
    {
        ArrayList< String > list = new ArrayList< String >();
        
        list.add(Fields.JOB_ID);
        list.add(Fields.FLAGS);
        list.add(Fields.SNAP_JOB);
        list.add(Fields.COMMCELL_ID);
        list.add(Fields.APP_ID);
        list.add(Fields.CATALOG_SNAP);
        list.add(Fields.JOB_ID_ACTED_ON);
        list.add(Fields.AFILE_CTIME);
        list.add(Fields.DATA_AFILE_CTIME);
        list.add(Fields.IS_LATEST_CYCLE_JOB);
        return list;
    }

}
