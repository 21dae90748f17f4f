/*
 * Carries the status data for one fetch-logs-and-push operation in a serializable bean: text
 * identifiers for the client, database, group and ODS GUID, numeric task, job, backup type and
 * error values, three Boolean status flags, and a free-form metaInfo list of name/value pairs.
 * Every scalar field starts null, meaning unset. Each field has a getter pair: the no-argument
 * getter replaces null with a default ("", 0 or false) and stores it, and the boolean getter
 * called with false returns the raw value. Setters return the same instance so calls can be
 * chained. The nested Fields constants and getAllFields let callers refer to the scalar properties
 * by string name.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.List;

public class FetchLogsAndPushStatusResp implements Serializable 
{
/**
 * Client name for the instance on which the application is installed.
 */
    protected String clientName = null;
    /**
     * Application name for the Instance that is configured for Live Sync operation.
     */
    protected String dbName = null;
    /**
 * Subclient ID of the backup set.
 */
    protected String dbGroup = null;
    /**
     * These two follow the same rule as the fields above: null means not set, getOdsGuid() turns
     * it into "" and getReconTaskId() turns it into 0.
     */
    protected String odsGuid = null;
    protected Integer reconTaskId = null;

/**
 * Meta information as NameValue pairs.
 */
    protected List<NameValue> metaInfo;
    
    /**
     * Leaves every field null, so each getter reports unset until a setter runs; the no-argument
     * getters then fill in defaults lazily.
     */
    public FetchLogsAndPushStatusResp() 
    {
    }
    
    /**
     * Copies each non-null scalar of obj into a newly constructed wrapper, so the copy holds equal
     * values in its own instances; a null obj gives the same all-unset object as the no-argument
     * constructor. The metaInfo list is not carried over, so the copy's getMetaInfo() starts from
     * a new empty list.
     */
    public FetchLogsAndPushStatusResp( FetchLogsAndPushStatusResp obj ) {
        if (  obj == null) {
            return;
        }

     /**
 * Client name for the instance on which the application is installed.
 */
 	if ( obj.clientName != null) {
    		this.clientName = new String(  obj.clientName );
 	}


     /**
 * Application name for the Instance that is configured for Live Sync operation.
 */
 	if ( obj.dbName != null) {
    		this.dbName = new String(  obj.dbName );
 	}


     /**
 * Subclient ID of the backup set.
 */
 	if ( obj.dbGroup != null) {
    		this.dbGroup = new String(  obj.dbGroup );
 	}


 	if ( obj.odsGuid != null) {
    		this.odsGuid = new String(  obj.odsGuid );
 	}


 	if ( obj.reconTaskId != null) {
    		this.reconTaskId = new Integer(  obj.reconTaskId );
 	}


 	// failed, partial, jobId, bkpType, liveLogsFailure, restoreJobId and errorCode are declared
 	// lower in the class; Java lets a constructor use instance fields wherever they are declared.
 	if ( obj.failed != null) {
    		this.failed = new Boolean(  obj.failed );
 	}


 	if ( obj.partial != null) {
    		this.partial = new Boolean(  obj.partial );
 	}


 	if ( obj.jobId != null) {
    		this.jobId = new Long(  obj.jobId );
 	}


 	if ( obj.bkpType != null) {
    		this.bkpType = new Integer(  obj.bkpType );
 	}


 	if ( obj.liveLogsFailure != null) {
    		this.liveLogsFailure = new Boolean(  obj.liveLogsFailure );
 	}


 	if ( obj.restoreJobId != null) {
    		this.restoreJobId = new Long(  obj.restoreJobId );
 	}


 	if ( obj.errorCode != null) {
    		this.errorCode = new Long(  obj.errorCode );
 	}


    
    }
    
    /**
 * Client name for the instance on which the application is installed.
 */
    public String getClientName( boolean init ) {
        
    	// With init true this delegates to getClientName(), which also stores "" in the field;
    	// with false it returns the field untouched, so a null result tells the caller the value
    	// was never set.
    	if ( init ) {
    		return FetchLogsAndPushStatusResp.this.getClientName();
    	}
    	
        return clientName;
        
    }
    
    /**
 * Client name for the instance on which the application is installed.
 */
    public String getClientName() {
        
    	// The default is saved as well as returned. On a fresh object getClientName(false) gives
    	// null, then getClientName() gives "", and after that getClientName(false) also gives ""
    	// because the field is no longer null.
    	if ( clientName == null ) {
    		clientName = "";
    	}
		return clientName;
        
    }
    
     /**
 * Client name for the instance on which the application is installed.
 */
   
    public FetchLogsAndPushStatusResp setClientName( String value ) {
        
    	// Passing null puts the field back to unset; returning this allows chains such as
    	// setClientName(a).setDbName(b).
    	this.clientName = value;
	return this;    
    }

    /**
 * Application name for the Instance that is configured for Live Sync operation.
 */
    public String getDbName( boolean init ) {
        
    	// Same init rule as getClientName(boolean): true forces the "" default into the field,
    	// false exposes a possible null.
    	if ( init ) {
    		return FetchLogsAndPushStatusResp.this.getDbName();
    	}
    	
        return dbName;
        
    }
    
    /**
 * Application name for the Instance that is configured for Live Sync operation.
 */
    public String getDbName() {
        
    	// Stores "" on first read of an unset value, after which an unset name and an explicitly
    	// empty name look the same.
    	if ( dbName == null ) {
    		dbName = "";
    	}
		return dbName;
        
    }
    
     /**
 * Application name for the Instance that is configured for Live Sync operation.
 */
   
    public FetchLogsAndPushStatusResp setDbName( String value ) {
        
    	this.dbName = value;
	return this;    
    }

    /**
 * Subclient ID of the backup set.
 */
    public String getDbGroup( boolean init ) {
        
    	// true routes through the defaulting getter; false lets the caller test for null before
    	// any default is written.
    	if ( init ) {
    		return FetchLogsAndPushStatusResp.this.getDbGroup();
    	}
    	
        return dbGroup;
        
    }
    
    /**
 * Subclient ID of the backup set.
 */
    public String getDbGroup() {
        
    	if ( dbGroup == null ) {
    		dbGroup = "";
    	}
		return dbGroup;
        
    }
    
     /**
 * Subclient ID of the backup set.
 */
   
    public FetchLogsAndPushStatusResp setDbGroup( String value ) {
        
    	this.dbGroup = value;
	return this;    
    }

    public String getOdsGuid( boolean init ) {
        
    	if ( init ) {
    		// Same pattern: init true calls getOdsGuid(), which may write "" into the field.
    		return FetchLogsAndPushStatusResp.this.getOdsGuid();
    	}
    	
        return odsGuid;
        
    }
    
    public String getOdsGuid() {
        
    	if ( odsGuid == null ) {
    		odsGuid = "";
    	}
		return odsGuid;
        
    }
    
     
   
    public FetchLogsAndPushStatusResp setOdsGuid( String value ) {
        
    	this.odsGuid = value;
	return this;    
    }

    public Integer getReconTaskId( boolean init ) {
        
    	if ( init ) {
    		return FetchLogsAndPushStatusResp.this.getReconTaskId();
    	}
    	
        return reconTaskId;
        
    }
    
    public Integer getReconTaskId() {
        
    	if ( reconTaskId == null ) {
    		// The boxed zero is stored, so from here getReconTaskId(false) also returns 0 and can
    		// no longer tell unset apart from an explicit 0.
    		reconTaskId = 0;
    	}
		return reconTaskId;
        
    }
    
     
   
    public FetchLogsAndPushStatusResp setReconTaskId( Integer value ) {
        
    	this.reconTaskId = value;
	return this;    
    }

     /**
 * This is Arraylist <NameValue>.
 *             NameValue is a pair of String name and value
 */
    
    public List<NameValue> getMetaInfo() {
            
            // Creates and keeps an empty ArrayList on the first call, so callers can add to the
            // returned list directly; later calls return that same list, and changes made through
            // it show up in this object.
            if ( this.metaInfo == null ) {
                    this.metaInfo = new java.util.ArrayList<NameValue>();
            }
            
            return this.metaInfo;
    }
    
    /**
 * This is Arraylist <NameValue>.
 *             NameValue is a pair of String name and value
 */
    public List<NameValue> getMetaInfo( boolean init ) {
            
            // With init false this returns null when no list was ever set or created, letting
            // callers skip metadata that was never supplied.
            if ( init ) {
                    return getMetaInfo();
            }
            
            return metaInfo;
    }
    
    
    public FetchLogsAndPushStatusResp setMetaInfo( List<NameValue> val ) {
            
            // Stores the given reference, not a copy: later addMetaInfo calls add to the caller's
            // own list, and a list that rejects add makes them throw. Null resets to unset, and
            // the next getMetaInfo() creates a new list.
            this.metaInfo = val;
            
            return this;
            
    }
    
    
    
    public FetchLogsAndPushStatusResp addMetaInfo(NameValue val) {

        // Goes through getMetaInfo() so the list exists before the add; duplicate and null entries
        // are appended without any check.
        getMetaInfo().add(val);
            
            return this;
            
    }
    /**
 * This is Arraylist <NameValue>.
 *             NameValue is a pair of String name and value
 */
    public FetchLogsAndPushStatusResp addMetaInfo(String name, String value) {

		// Builds the pair as a NameValue and reuses addMetaInfo(NameValue), so both forms share
		// the lazy list creation.
		return addMetaInfo( new NameValue().setName(name).setValue(value) ) ;
            
    }
 
    /**
     * Builds a new mutable list on every call, so callers may change it freely. It holds the
     * twelve scalar property names in Fields order; metaInfo has no constant and is not included.
     */
    public static java.util.List<String> getAllFields() {
    	java.util.List<String> fields = new java.util.ArrayList<String>();
    	fields.add( FetchLogsAndPushStatusResp.Fields.CLIENT_NAME);
    	fields.add( FetchLogsAndPushStatusResp.Fields.DB_NAME);
    	fields.add( FetchLogsAndPushStatusResp.Fields.DB_GROUP);
    	fields.add( FetchLogsAndPushStatusResp.Fields.ODS_GUID);
    	fields.add( FetchLogsAndPushStatusResp.Fields.RECON_TASK_ID);
    	fields.add( FetchLogsAndPushStatusResp.Fields.FAILED);
    	fields.add( FetchLogsAndPushStatusResp.Fields.PARTIAL);
    	fields.add( FetchLogsAndPushStatusResp.Fields.JOB_ID);
    	fields.add( FetchLogsAndPushStatusResp.Fields.BKP_TYPE);
    	fields.add( FetchLogsAndPushStatusResp.Fields.LIVE_LOGS_FAILURE);
    	fields.add( FetchLogsAndPushStatusResp.Fields.RESTORE_JOB_ID);
    	fields.add( FetchLogsAndPushStatusResp.Fields.ERROR_CODE);
    	return fields;
    }
    
    
    /**
     * Each constant equals the Java field name it labels, so a renamed field needs its constant
     * and getAllFields updated together.
     */
    public static interface Fields {

    	/**
 * Client name for the instance on which the application is installed.
 */
        String CLIENT_NAME = "clientName";
    	/**
 * Application name for the Instance that is configured for Live Sync operation.
 */
        String DB_NAME = "dbName";
    	/**
 * Subclient ID of the backup set.
 */
        String DB_GROUP = "dbGroup";
        String ODS_GUID = "odsGuid";
        String RECON_TASK_ID = "reconTaskId";
        String FAILED = "failed";
        String PARTIAL = "partial";
        String JOB_ID = "jobId";
        String BKP_TYPE = "bkpType";
        String LIVE_LOGS_FAILURE = "liveLogsFailure";
        String RESTORE_JOB_ID = "restoreJobId";
        String ERROR_CODE = "errorCode";
    }
    /**
     * Specifies the fail status 
     */
    protected Boolean failed = null;

    /**
     * Specifies the partial failure status. This status is used for aggregation
     */
    protected Boolean partial = null;

    /**
     * Specifies the failed job id on which the operation has been performed
     */
    protected Long jobId = null;

    /**
     * Specifies the type of last job backuped up, as per CVImgAPI
     */
    protected Integer bkpType = null;

    /**
     * Specifies the live sync failure respectively from CS to MA/CSR
     */
    protected Boolean liveLogsFailure = null;

    /**
     * Specified the error code of the operation
     */
    protected Long errorCode = null;

    /**
     * Gets the value of failed
     */
    public Boolean getFailed(boolean init) 
    {
        // init true delegates to getFailed(), which writes false into an unset field; false
        // returns the field as stored, possibly null.
        if(init) 
        {
            return getFailed();
        }
        return this.failed;
    }
    public Boolean getFailed() 
    {
        if(failed==null)
        {
            // Autoboxing stores Boolean.FALSE here, so an unset flag reads as not failed from now
            // on.
            this.failed = false;
        }
        return failed;
    }

    /**
     * Sets the value of failed
     */
    public FetchLogsAndPushStatusResp setFailed(Boolean value) 
    {
        this.failed = value;
        return this;
    }
    /**
     * Gets the value of partial
     */
    public Boolean getPartial(boolean init) 
    {
    	// Same init contract as getFailed(boolean).
    	if(init) 
    	{
    		return getPartial();
    	}
    	return this.partial;
    }
    public Boolean getPartial() 
    {
        if(partial==null)
        {
            // Unlike getFailed(), this stores a newly constructed Boolean, so compare the result
            // with equals or unbox it rather than using ==.
            this.partial = new Boolean(false);
        }
        return partial;
    }

    /**
     * Sets the value of partial
     */
    public FetchLogsAndPushStatusResp setPartial(Boolean value) 
    {
    	this.partial = value;
        return this;
    }
    /**
     * Gets the value of jobId
     */
    public Long getJobId(boolean init) 
    {
    	if(init) 
    	{
    		return getJobId();
    	}
    	return this.jobId;
    }
    public Long getJobId() 
    {
        if(jobId==null)
        {
            // An unset job id becomes a stored 0; use getJobId(false) beforehand to tell unset
            // apart from an explicit 0.
            this.jobId = new Long(0);
        }
        return jobId;
    }

    /**
     * Sets the value of jobId
     */
    public FetchLogsAndPushStatusResp setJobId(Long value) 
    {
    	this.jobId = value;
        return this;
    }
    /**
     * Gets the value of bkpType
     */
    public Integer getBkpType(boolean init) 
    {
    	if(init) 
    	{
    		return getBkpType();
    	}
    	return this.bkpType;
    }
    public Integer getBkpType() 
    {
        if(bkpType==null)
        {
            // bkpType defaults to 0 and is kept, like the other numeric fields.
            this.bkpType = 0;
        }
        return bkpType;
    }

    /**
     * Sets the value of bkpType
     */
    public FetchLogsAndPushStatusResp setBkpType(Integer value) 
    {
    	this.bkpType = value;
        return this;
    }
    /**
     * Gets the value of liveLogsFailure
     */
    public Boolean getLiveLogsFailure(boolean init) 
    {
    	if(init) 
    	{
    		return getLiveLogsFailure();
    	}
    	return this.liveLogsFailure;
    }
    public Boolean getLiveLogsFailure() 
    {
        if(liveLogsFailure==null)
        {
            // An unset liveLogsFailure reads as false and is stored as Boolean.FALSE through
            // autoboxing.
            this.liveLogsFailure = false;
        }
        return liveLogsFailure;
    }

    /**
     * Sets the value of liveLogsFailure
     */
    public FetchLogsAndPushStatusResp setLiveLogsFailure(Boolean value) 
    {
    	this.liveLogsFailure = value;
        return this;
    }
    /**
     * Gets the value of restoreJobId
     */
    public Long getRestoreJobId(boolean init) 
    {
    	if(init) 
    	{
    		return getRestoreJobId();
    	}
    	return this.restoreJobId;
    }
    public Long getRestoreJobId() 
    {
        if(restoreJobId==null)
        {
            // restoreJobId is declared at the end of the class; its default is a stored boxed 0.
            this.restoreJobId = new Long(0);
        }
        return restoreJobId;
    }

    /**
     * Sets the value of restoreJobId
     */
    public FetchLogsAndPushStatusResp setRestoreJobId(Long value) 
    {
    	this.restoreJobId = value;
        return this;
    }
    /**
     * Gets the value of errorCode
     */
    public Long getErrorCode(boolean init) 
    {
    	if(init) 
    	{
    		return getErrorCode();
    	}
    	return this.errorCode;
    }
    public Long getErrorCode() 
    {
        if(errorCode==null)
        {
            // An unset errorCode reads as 0, so a caller cannot tell "no error recorded" from an
            // explicit 0 without calling getErrorCode(false) first.
            this.errorCode = new Long(0);
        }
        return errorCode;
    }

    /**
     * Sets the value of errorCode
     */
    public FetchLogsAndPushStatusResp setErrorCode(Long value) 
    {
    	this.errorCode = value;
        return this;
    }
    /**
     * Id of the restore job.
     */
    protected Long restoreJobId = null;
    
}
