/*
 * Request bean holding a backup-set GUID string, an integer cloud id and a metaInfo list of
 * name/value pairs. Scalars start null, meaning not supplied. The no-argument getters store and
 * return "" or 0 in place of null, while the boolean getters called with false return the raw
 * value. Setters return this for chaining, and getAllFields lists the two scalar property names
 * from Fields.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.List;

public class GetCloudLaptopCollectionInfoReq implements Serializable 
{
    protected String backupsetGuid = null;
    protected Integer cloudId = null;

/**
 * Meta information as NameValue pairs.
 */
    protected List<NameValue> metaInfo;
    
    public GetCloudLaptopCollectionInfoReq() 
    {
    }
    
    /**
     * Copies the two scalars into new wrapper instances when they are non-null; a null obj leaves
     * everything unset, and metaInfo is not copied.
     */
    public GetCloudLaptopCollectionInfoReq( GetCloudLaptopCollectionInfoReq obj ) {
        if (  obj == null) {
            return;
        }

 	if ( obj.backupsetGuid != null) {
    		this.backupsetGuid = new String(  obj.backupsetGuid );
 	}


 	if ( obj.cloudId != null) {
    		this.cloudId = new Integer(  obj.cloudId );
 	}


    
    }
    
    public String getBackupsetGuid( boolean init ) {
        
    	if ( init ) {
    		// init true writes the "" default into the field before returning it; false may return
    		// null.
    		return GetCloudLaptopCollectionInfoReq.this.getBackupsetGuid();
    	}
    	
        return backupsetGuid;
        
    }
    
    public String getBackupsetGuid() {
        
    	if ( backupsetGuid == null ) {
    		backupsetGuid = "";
    	}
		return backupsetGuid;
        
    }
    
     
   
    public GetCloudLaptopCollectionInfoReq setBackupsetGuid( String value ) {
        
    	this.backupsetGuid = value;
	return this;    
    }

    public Integer getCloudId( boolean init ) {
        
    	if ( init ) {
    		return GetCloudLaptopCollectionInfoReq.this.getCloudId();
    	}
    	
        return cloudId;
        
    }
    
    public Integer getCloudId() {
        
    	if ( cloudId == null ) {
    		// Stores 0, so after this call an unset cloud id and an explicit 0 look the same.
    		cloudId = 0;
    	}
		return cloudId;
        
    }
    
     
   
    public GetCloudLaptopCollectionInfoReq setCloudId( Integer value ) {
        
    	this.cloudId = value;
	return this;    
    }

     /**
 * This is Arraylist <NameValue>.
 *             NameValue is a pair of String name and value
 */
    
    public List<NameValue> getMetaInfo() {
            
            // Creates the list once and keeps it, so the returned list is live and adds through it
            // change this request.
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
    
    
    public GetCloudLaptopCollectionInfoReq setMetaInfo( List<NameValue> val ) {
            
            // Keeps the caller's list reference; later addMetaInfo calls append to that same list.
            this.metaInfo = val;
            
            return this;
            
    }
    
    
    
    public GetCloudLaptopCollectionInfoReq addMetaInfo(NameValue val) {

        getMetaInfo().add(val);
            
            return this;
            
    }
    /**
 * This is Arraylist <NameValue>.
 *             NameValue is a pair of String name and value
 */
    public GetCloudLaptopCollectionInfoReq addMetaInfo(String name, String value) {

		// Wraps the pair in a NameValue and reuses the single-argument add, which creates the list
		// if needed.
		return addMetaInfo( new NameValue().setName(name).setValue(value) ) ;
            
    }
 
    /**
     * Returns a new list on each call with BACKUPSET_GUID then CLOUD_ID; metaInfo has no entry.
     */
    public static java.util.List<String> getAllFields() {
    	java.util.List<String> fields = new java.util.ArrayList<String>();
    	fields.add( GetCloudLaptopCollectionInfoReq.Fields.BACKUPSET_GUID);
    	fields.add( GetCloudLaptopCollectionInfoReq.Fields.CLOUD_ID);
    	return fields;
    }
    
    
    public static interface Fields {

        String BACKUPSET_GUID = "backupsetGuid";
        String CLOUD_ID = "cloudId";
    }
    
}
