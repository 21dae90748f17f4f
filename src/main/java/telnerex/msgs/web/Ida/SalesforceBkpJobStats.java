/*
 * A serializable holder for the statistics of one Salesforce backup job: a job id, the backup set
 * entity, a list of SalesforceObjectStats entries and name/value metadata. Each field starts null.
 * Plain getters create and store a default, the boolean overloads passed false return the raw
 * field, and setters return this for chaining. The copy constructor copies the job id, the entity
 * and every stats entry into new objects.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Externalise;
import telnerex.msgs.web.CvEntities.BackupSetEntity;
import telnerex.msgs.web.CvEntities.NameValue;

@SuppressWarnings("all")
@Externalise
public class SalesforceBkpJobStats implements java.io.Serializable
{
    protected Long jobId = null;
    protected BackupSetEntity entity = null;
    protected java.util.List<SalesforceObjectStats> objectStats = null;
    protected java.util.List<NameValue> metaInfo ;

    public SalesforceBkpJobStats()
    {
    }
    
    /**
     * Null fields in the source stay null in the copy; a null source yields an instance with
     * everything unset.
     */
    public SalesforceBkpJobStats(SalesforceBkpJobStats obj) 
    {
        if(obj == null) return;
        if(obj.jobId != null)
            jobId = new Long(obj.jobId);
        if(obj.entity != null)
            entity = new BackupSetEntity(obj.entity);
        // The stats list is rebuilt at the source's size, and each entry is copied through the
        // SalesforceObjectStats copy constructor, so editing the copy's entries leaves the
        // source's entries unchanged.
        if(obj.objectStats != null)
        {
            this.objectStats = new java.util.ArrayList<SalesforceObjectStats>(obj.getObjectStats().size());
            for (SalesforceObjectStats listObj : obj.getObjectStats())
                this.objectStats.add(new SalesforceObjectStats(listObj));
        }
    }

    public Long getJobId(boolean init) 
	{ 
		if(init)
			return getJobId();
		return jobId;
    }

    
    /**
     * An unset job id is read as 0 and that value is stored, so getJobId(false) returns 0
     * afterwards instead of null.
     */
    public Long getJobId() 
    { 
        if(jobId == null)
            this.jobId = new Long(0L);
		return jobId;
    }
    
    public SalesforceBkpJobStats setJobId(Long val) 
    {
        this.jobId = val;
        return this;
    }

    public BackupSetEntity getEntity(boolean init) 
	{ 
		if(init)
			return getEntity();
		return entity;
    }

    
    /**
     * Creates an empty BackupSetEntity when none is set and keeps it, so fields set on the
     * returned entity stay in this object.
     */
    public BackupSetEntity getEntity() 
    { 
        if(this.entity == null)
            this.entity = new BackupSetEntity();
		return entity;
    }
    
    public SalesforceBkpJobStats setEntity(BackupSetEntity val) 
    {
        this.entity = val;
        return this;
    }

    
    /**
     * Creates and keeps an empty list on first access; the boolean overload passed false returns
     * null until then.
     */
    public java.util.List<SalesforceObjectStats> getObjectStats() 
    { 
        if(this.objectStats == null) 
            this.objectStats = new java.util.ArrayList<SalesforceObjectStats>();
        return this.objectStats;
    }
    public java.util.List<SalesforceObjectStats> getObjectStats(boolean init) 
	{ 
		if(init)
			return getObjectStats();
		return this.objectStats;
    }

    /**
     * Replaces the list reference as given, without copying it, so later changes to the caller's
     * list show up here.
     */
    public SalesforceBkpJobStats setObjectStats(java.util.List<SalesforceObjectStats> val) 
    {
        this.objectStats = val;
        return this;
    }
    

    
    public java.util.List<NameValue> getMetaInfo() 
    { 
        if(this.metaInfo == null) 
            this.metaInfo = new java.util.ArrayList<NameValue>();
        return this.metaInfo;
    }
    public java.util.List<NameValue> getMetaInfo(boolean init) 
	{ 
		if(init)
			return getMetaInfo();
		return this.metaInfo;
    }

    public SalesforceBkpJobStats setMetaInfo(java.util.List<NameValue> val) 
    {
        this.metaInfo = val;
        return this;
    }
    
    public SalesforceBkpJobStats addMetaInfo(NameValue val) 
    {
        this.getMetaInfo().add(val);
        return this;
    }
    
    public SalesforceBkpJobStats addMetaInfo(String name, String val) 
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    


    /**
     * Lists jobId, entity and objectStats in that order; metaInfo is not included, and each call
     * returns a new list.
     */
    public static java.util.List<String> getAllFields()
	{
		java.util.List<String > list = new java.util.ArrayList<String>();
        list.add(Fields.JOB_ID);
        list.add(Fields.ENTITY);
        list.add(Fields.OBJECT_STATS);
		return list;
	}
    public static interface Fields
	{
 		public static final String JOB_ID = "jobId";
 		public static final String ENTITY = "entity";
 		public static final String OBJECT_STATS = "objectStats";
	}

}
