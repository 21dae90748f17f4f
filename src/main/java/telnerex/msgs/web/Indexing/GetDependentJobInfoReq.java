/*
 * Request bean for dependent-job information, carrying a job id, an application GUID, two ctime
 * values of type Long, an integer file type and a metaInfo list of name/value pairs. Every scalar
 * starts null. The no-argument getters replace null with 0 or "" and keep it, while the boolean
 * getters given false return the raw field, so unset and default can be told apart only before a
 * defaulting read. Setters return this for chaining. The Fields constants, including JOBID for the
 * lower-case field jobid, back getAllFields.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.List;

public class GetDependentJobInfoReq implements Serializable 
{
    /**
     * JobId on which have been performed.
     */
    protected Long jobid = null;
    /**
     * Application guid on which operation has been performed
     */
    protected String appGuid = null;
    /**
     * Afile creation ctime for the current job.
     */
    protected Long currentJobAfileCtime = null;
    /**
     * Afile creation ctime for the DB property respectively current df files.
     */
    protected Long dbPropAfileCtime = null;
    /**
     * Specifies whether it is current df database or DB Properties afile.
     */
    protected Integer fileType = null;

/**
 * Meta information as NameValue pairs.
 */
    protected List<NameValue> metaInfo;
    
    public GetDependentJobInfoReq() 
    {
    }
    
    /**
     * Copies the five scalars into new wrapper instances where non-null; a null obj yields an
     * all-unset request, and metaInfo is not carried over.
     */
    public GetDependentJobInfoReq( GetDependentJobInfoReq obj ) {
        if (  obj == null) {
            return;
        }

 	if ( obj.jobid != null) {
    		this.jobid = new Long(  obj.jobid );
 	}


 	if ( obj.appGuid != null) {
    		this.appGuid = new String(  obj.appGuid );
 	}


 	if ( obj.currentJobAfileCtime != null) {
    		this.currentJobAfileCtime = new Long(  obj.currentJobAfileCtime );
 	}


 	if ( obj.dbPropAfileCtime != null) {
    		this.dbPropAfileCtime = new Long(  obj.dbPropAfileCtime );
 	}


 	if ( obj.fileType != null) {
    		this.fileType = new Integer(  obj.fileType );
 	}


    
    }
    
    /**
 * JobId on which have been performed.
 */
    public Long getJobid( boolean init ) {
        
    	// init true writes the 0 default into an unset jobid; false returns the raw field,
    	// possibly null.
    	if ( init ) {
    		return GetDependentJobInfoReq.this.getJobid();
    	}
    	
        return jobid;
        
    }
    
    /**
 * JobId on which have been performed.
 */
    public Long getJobid() {
        
    	if ( jobid == null ) {
    		// Stores a newly constructed Long zero, so compare with equals rather than ==; the raw
    		// getter returns this 0 from now on.
    		jobid = new Long(0);
    	}
		return jobid;
        
    }
    
     /**
 * JobId on which have been performed.
 */
   
    public GetDependentJobInfoReq setJobid( Long value ) {
        
    	this.jobid = value;
	return this;    
    }

    /**
 * Application guid on which operation has been performed
 */
    public String getAppGuid( boolean init ) {
        
    	// true may write "" into the field; false lets a caller detect a missing GUID.
    	if ( init ) {
    		return GetDependentJobInfoReq.this.getAppGuid();
    	}
    	
        return appGuid;
        
    }
    
    /**
 * Application guid on which operation has been performed
 */
    public String getAppGuid() {
        
    	if ( appGuid == null ) {
    		// An unset GUID becomes "" and stays so, matching an explicitly empty GUID.
    		appGuid = "";
    	}
		return appGuid;
        
    }
    
     /**
 * Application guid on which operation has been performed
 */
   
    public GetDependentJobInfoReq setAppGuid( String value ) {
        
    	this.appGuid = value;
	return this;    
    }

    /**
 * Afile creation ctime for the current job.
 */
    public Long getCurrentJobAfileCtime( boolean init ) {
        
    	if ( init ) {
    		// Same init rule as getJobid(boolean).
    		return GetDependentJobInfoReq.this.getCurrentJobAfileCtime();
    	}
    	
        return currentJobAfileCtime;
        
    }
    
    /**
 * Afile creation ctime for the current job.
 */
    public Long getCurrentJobAfileCtime() {
        
    	if ( currentJobAfileCtime == null ) {
    		// An unset ctime reads as 0 and is stored, so 0 may mean either "not supplied" or an
    		// actual value of 0.
    		currentJobAfileCtime = new Long(0);
    	}
		return currentJobAfileCtime;
        
    }
    
     /**
 * Afile creation ctime for the current job.
 */
   
    public GetDependentJobInfoReq setCurrentJobAfileCtime( Long value ) {
        
    	this.currentJobAfileCtime = value;
	return this;    
    }

    /**
 * Afile creation ctime for the DB property respectively current df files.
 */
    public Long getDbPropAfileCtime( boolean init ) {
        
    	if ( init ) {
    		// false returns null when no value was set; true stores and returns 0.
    		return GetDependentJobInfoReq.this.getDbPropAfileCtime();
    	}
    	
        return dbPropAfileCtime;
        
    }
    
    /**
 * Afile creation ctime for the DB property respectively current df files.
 */
    public Long getDbPropAfileCtime() {
        
    	if ( dbPropAfileCtime == null ) {
    		// Same lazy default as getCurrentJobAfileCtime(): a stored boxed 0.
    		dbPropAfileCtime = new Long(0);
    	}
		return dbPropAfileCtime;
        
    }
    
     /**
 * Afile creation ctime for the DB property respectively current df files.
 */
   
    public GetDependentJobInfoReq setDbPropAfileCtime( Long value ) {
        
    	this.dbPropAfileCtime = value;
	return this;    
    }

    /**
 * Specifies whether it is current df database or DB Properties afile.
 */
    public Integer getFileType( boolean init ) {
        
    	if ( init ) {
    		// false gives the raw value; true writes 0 into an unset field.
    		return GetDependentJobInfoReq.this.getFileType();
    	}
    	
        return fileType;
        
    }
    
    /**
 * Specifies whether it is current df database or DB Properties afile.
 */
    public Integer getFileType() {
        
    	if ( fileType == null ) {
    		// Defaults to 0 and keeps it; no other file type values appear in this class.
    		fileType = 0;
    	}
		return fileType;
        
    }
    
     /**
 * Specifies whether it is current df database or DB Properties afile.
 */
   
    public GetDependentJobInfoReq setFileType( Integer value ) {
        
    	this.fileType = value;
	return this;    
    }

     /**
 * This is Arraylist <NameValue>.
 *             NameValue is a pair of String name and value
 */
    
    public List<NameValue> getMetaInfo() {
            
            // First access creates an empty ArrayList and keeps it; every later call returns the
            // same live list.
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
            
            if ( init ) {
                    return getMetaInfo();
            }
            
            return metaInfo;
    }
    
    
    public GetDependentJobInfoReq setMetaInfo( List<NameValue> val ) {
            
            // Stores the given list reference, not a copy; null makes the next getMetaInfo() start
            // a new list.
            this.metaInfo = val;
            
            return this;
            
    }
    
    
    
    public GetDependentJobInfoReq addMetaInfo(NameValue val) {

        getMetaInfo().add(val);
            
            return this;
            
    }
    /**
 * This is Arraylist <NameValue>.
 *             NameValue is a pair of String name and value
 */
    public GetDependentJobInfoReq addMetaInfo(String name, String value) {

		// Wraps the pair in a NameValue and reuses addMetaInfo(NameValue), which creates the list
		// on first use.
		return addMetaInfo( new NameValue().setName(name).setValue(value) ) ;
            
    }
 
    /**
     * Builds a new list each call holding the five scalar names in Fields order; metaInfo is not
     * included.
     */
    public static java.util.List<String> getAllFields() {
    	java.util.List<String> fields = new java.util.ArrayList<String>();
    	fields.add( GetDependentJobInfoReq.Fields.JOBID);
    	fields.add( GetDependentJobInfoReq.Fields.APP_GUID);
    	fields.add( GetDependentJobInfoReq.Fields.CURRENT_JOB_AFILE_CTIME);
    	fields.add( GetDependentJobInfoReq.Fields.DB_PROP_AFILE_CTIME);
    	fields.add( GetDependentJobInfoReq.Fields.FILE_TYPE);
    	return fields;
    }
    
    
    public static interface Fields {

    	/**
 * JobId on which have been performed.
 */
        String JOBID = "jobid";
    	/**
 * Application guid on which operation has been performed
 */
        String APP_GUID = "appGuid";
    	/**
 * Afile creation ctime for the current job.
 */
        String CURRENT_JOB_AFILE_CTIME = "currentJobAfileCtime";
    	/**
 * Afile creation ctime for the DB property respectively current df files.
 */
        String DB_PROP_AFILE_CTIME = "dbPropAfileCtime";
    	/**
 * Specifies whether it is current df database or DB Properties afile.
 */
        String FILE_TYPE = "fileType";
    }
    
}
