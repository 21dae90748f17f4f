/*
 * Request bean identifying what a cloud-server lookup is about: an index server client id, a
 * backup-set GUID, a core prefix, a recovery point id and a database name, plus a metaInfo list of
 * name/value pairs. Every scalar starts null. The no-argument getters replace null with 0 or ""
 * and store it, while the boolean getters given false return the raw value, so a caller can check
 * which fields were actually supplied. Setters return this for chained building, and Fields with
 * getAllFields names the five scalar properties.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.List;

public class GetCloudServerReq implements Serializable 
{
    /**
     * Unique Identifier for the Index Server which is known to CommServe.
     * IndexServerInfo/i ndexsClientId in SearchMetaData
     */
    protected Long indexServerClientId = null;
    /**
     * GUID of Subclient for which search operation is being performed.
     */
    protected String backupsetGUID = null;
    /**
     * Corepath/index directory folder name for the instance.
     * IndexServerInfo/corePrefix in SearchMetaData
     */
    protected String corePrefix = null;
    /**
     * Unique recovery point id of the job for which the search operation is
     * being performed.
     */
    protected Integer recoveryPointId = null;
    /**
     * Oracle alias name of the database on which LCO differential is performed.
     */
    protected String dbName = null;

/**
 * Meta information as NameValue pairs.
 */
    protected List<NameValue> metaInfo;
    
    public GetCloudServerReq() 
    {
    }
    
    /**
     * Copies each non-null scalar into a new wrapper instance and leaves null fields null, so
     * unset stays unset in the copy. A null obj gives an empty request, and metaInfo is not
     * copied.
     */
    public GetCloudServerReq( GetCloudServerReq obj ) {
        if (  obj == null) {
            return;
        }

 	if ( obj.indexServerClientId != null) {
    		this.indexServerClientId = new Long(  obj.indexServerClientId );
 	}


 	if ( obj.backupsetGUID != null) {
    		this.backupsetGUID = new String(  obj.backupsetGUID );
 	}


 	if ( obj.corePrefix != null) {
    		this.corePrefix = new String(  obj.corePrefix );
 	}


 	if ( obj.recoveryPointId != null) {
    		this.recoveryPointId = new Integer(  obj.recoveryPointId );
 	}


 	if ( obj.dbName != null) {
    		this.dbName = new String(  obj.dbName );
 	}


    
    }
    
    /**
 * Unique Identifier for the Index Server which is known to CommServe.
 * IndexServerInfo/i ndexsClientId in SearchMetaData
 */
    public Long getIndexServerClientId( boolean init ) {
        
    	// init true routes through the defaulting getter and writes a boxed 0 into an unset field;
    	// false returns the raw field, possibly null.
    	if ( init ) {
    		return GetCloudServerReq.this.getIndexServerClientId();
    	}
    	
        return indexServerClientId;
        
    }
    
    /**
 * Unique Identifier for the Index Server which is known to CommServe.
 * IndexServerInfo/i ndexsClientId in SearchMetaData
 */
    public Long getIndexServerClientId() {
        
    	if ( indexServerClientId == null ) {
    		// Stores a newly constructed Long, so compare the returned id with equals or unbox it
    		// rather than using ==.
    		indexServerClientId = new Long(0);
    	}
		return indexServerClientId;
        
    }
    
     /**
 * Unique Identifier for the Index Server which is known to CommServe.
 * IndexServerInfo/i ndexsClientId in SearchMetaData
 */
   
    public GetCloudServerReq setIndexServerClientId( Long value ) {
        
    	this.indexServerClientId = value;
	return this;    
    }

    /**
 * GUID of Subclient for which search operation is being performed.
 */
    public String getBackupsetGUID( boolean init ) {
        
    	if ( init ) {
    		// Same init rule: true can write "" into the field, false may return null.
    		return GetCloudServerReq.this.getBackupsetGUID();
    	}
    	
        return backupsetGUID;
        
    }
    
    /**
 * GUID of Subclient for which search operation is being performed.
 */
    public String getBackupsetGUID() {
        
    	if ( backupsetGUID == null ) {
    		// After this call the field holds "", so getBackupsetGUID(false) no longer returns
    		// null.
    		backupsetGUID = "";
    	}
		return backupsetGUID;
        
    }
    
     /**
 * GUID of Subclient for which search operation is being performed.
 */
   
    public GetCloudServerReq setBackupsetGUID( String value ) {
        
    	this.backupsetGUID = value;
	return this;    
    }

    /**
 * Corepath/index directory folder name for the instance.
 * IndexServerInfo/corePrefix in SearchMetaData
 */
    public String getCorePrefix( boolean init ) {
        
    	if ( init ) {
    		// init false lets a caller see whether a core prefix was supplied before any default
    		// is written.
    		return GetCloudServerReq.this.getCorePrefix();
    	}
    	
        return corePrefix;
        
    }
    
    /**
 * Corepath/index directory folder name for the instance.
 * IndexServerInfo/corePrefix in SearchMetaData
 */
    public String getCorePrefix() {
        
    	if ( corePrefix == null ) {
    		// An unset prefix is stored as "", the same value as an explicitly empty prefix.
    		corePrefix = "";
    	}
		return corePrefix;
        
    }
    
     /**
 * Corepath/index directory folder name for the instance.
 * IndexServerInfo/corePrefix in SearchMetaData
 */
   
    public GetCloudServerReq setCorePrefix( String value ) {
        
    	this.corePrefix = value;
	return this;    
    }

    /**
 * Unique recovery point id of the job for which the search operation is
 * being performed.
 */
    public Integer getRecoveryPointId( boolean init ) {
        
    	if ( init ) {
    		// true writes the 0 default; false returns null when no recovery point was given.
    		return GetCloudServerReq.this.getRecoveryPointId();
    	}
    	
        return recoveryPointId;
        
    }
    
    /**
 * Unique recovery point id of the job for which the search operation is
 * being performed.
 */
    public Integer getRecoveryPointId() {
        
    	if ( recoveryPointId == null ) {
    		// Defaults to 0 and keeps it, so the raw getter also returns 0 from here on and cannot
    		// tell 0 apart from unset.
    		recoveryPointId = 0;
    	}
		return recoveryPointId;
        
    }
    
     /**
 * Unique recovery point id of the job for which the search operation is
 * being performed.
 */
   
    public GetCloudServerReq setRecoveryPointId( Integer value ) {
        
    	this.recoveryPointId = value;
	return this;    
    }

    /**
 * Oracle alias name of the database on which LCO differential is performed.
 */
    public String getDbName( boolean init ) {
        
    	if ( init ) {
    		// init true forces "" into an unset name; false returns the stored value.
    		return GetCloudServerReq.this.getDbName();
    	}
    	
        return dbName;
        
    }
    
    /**
 * Oracle alias name of the database on which LCO differential is performed.
 */
    public String getDbName() {
        
    	if ( dbName == null ) {
    		// Stores "" on the first read of an unset name.
    		dbName = "";
    	}
		return dbName;
        
    }
    
     /**
 * Oracle alias name of the database on which LCO differential is performed.
 */
   
    public GetCloudServerReq setDbName( String value ) {
        
    	this.dbName = value;
	return this;    
    }

     /**
 * This is Arraylist <NameValue>.
 *             NameValue is a pair of String name and value
 */
    
    public List<NameValue> getMetaInfo() {
            
            // Creates and keeps an empty ArrayList on first access; the returned list is the live
            // one held by this request.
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
    
    
    public GetCloudServerReq setMetaInfo( List<NameValue> val ) {
            
            // Keeps the caller's reference rather than a copy, so later addMetaInfo calls change
            // the caller's list as well.
            this.metaInfo = val;
            
            return this;
            
    }
    
    
    
    public GetCloudServerReq addMetaInfo(NameValue val) {

        // Uses getMetaInfo() so the list is created before the add; duplicates and nulls are
        // appended unchecked.
        getMetaInfo().add(val);
            
            return this;
            
    }
    /**
 * This is Arraylist <NameValue>.
 *             NameValue is a pair of String name and value
 */
    public GetCloudServerReq addMetaInfo(String name, String value) {

		// Wraps the pair in a NameValue and reuses the single-argument add, so both forms share
		// the lazy list creation.
		return addMetaInfo( new NameValue().setName(name).setValue(value) ) ;
            
    }
 
    /**
     * Returns a new mutable list on every call with the five scalar names in Fields order;
     * metaInfo has no constant.
     */
    public static java.util.List<String> getAllFields() {
    	java.util.List<String> fields = new java.util.ArrayList<String>();
    	fields.add( GetCloudServerReq.Fields.INDEX_SERVER_CLIENT_ID);
    	fields.add( GetCloudServerReq.Fields.BACKUPSET_GUID);
    	fields.add( GetCloudServerReq.Fields.CORE_PREFIX);
    	fields.add( GetCloudServerReq.Fields.RECOVERY_POINT_ID);
    	fields.add( GetCloudServerReq.Fields.DB_NAME);
    	return fields;
    }
    
    
    /**
     * BACKUPSET_GUID here is "backupsetGUID", with capital letters, which differs from the
     * "backupsetGuid" name used in GetCloudLaptopCollectionInfoReq; string lookups must match the
     * class they target.
     */
    public static interface Fields {

    	/**
 * Unique Identifier for the Index Server which is known to CommServe.
 * IndexServerInfo/i ndexsClientId in SearchMetaData
 */
        String INDEX_SERVER_CLIENT_ID = "indexServerClientId";
    	/**
 * GUID of Subclient for which search operation is being performed.
 */
        String BACKUPSET_GUID = "backupsetGUID";
    	/**
 * Corepath/index directory folder name for the instance.
 * IndexServerInfo/corePrefix in SearchMetaData
 */
        String CORE_PREFIX = "corePrefix";
    	/**
 * Unique recovery point id of the job for which the search operation is
 * being performed.
 */
        String RECOVERY_POINT_ID = "recoveryPointId";
    	/**
 * Oracle alias name of the database on which LCO differential is performed.
 */
        String DB_NAME = "dbName";
    }
    
}
