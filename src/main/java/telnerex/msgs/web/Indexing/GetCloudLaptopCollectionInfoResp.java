/*
 * Response bean with a shard count, a create flag, a collection name and a metaInfo list of
 * name/value pairs. All scalars start null. Each one has a no-argument getter that stores and
 * returns a default (0, false or "") and a boolean getter that, given false, returns whatever is
 * stored, including null. Setters return this so several values can be set in one chain.
 * getAllFields and the Fields constants expose the three scalar property names for callers that
 * work with names rather than accessors.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.List;

public class GetCloudLaptopCollectionInfoResp implements Serializable 
{
    protected Integer numShards = null;
    protected Boolean doCreate = null;
    protected String collectionName = null;

/**
 * Meta information as NameValue pairs.
 */
    protected List<NameValue> metaInfo;
    
    public GetCloudLaptopCollectionInfoResp() 
    {
    }
    
    /**
     * Copies non-null scalars into new wrapper instances; a null obj gives an all-unset response.
     * The metaInfo list is not copied, so the copy's getMetaInfo() returns a new empty list.
     */
    public GetCloudLaptopCollectionInfoResp( GetCloudLaptopCollectionInfoResp obj ) {
        if (  obj == null) {
            return;
        }

 	if ( obj.numShards != null) {
    		this.numShards = new Integer(  obj.numShards );
 	}


 	if ( obj.doCreate != null) {
    		this.doCreate = new Boolean(  obj.doCreate );
 	}


 	if ( obj.collectionName != null) {
    		this.collectionName = new String(  obj.collectionName );
 	}


    
    }
    
    public Integer getNumShards( boolean init ) {
        
    	if ( init ) {
    		// init true forces the 0 default into the field; false lets a caller see that no shard
    		// count was set.
    		return GetCloudLaptopCollectionInfoResp.this.getNumShards();
    	}
    	
        return numShards;
        
    }
    
    public Integer getNumShards() {
        
    	if ( numShards == null ) {
    		// Defaults to 0 and keeps it, so a caller reading getNumShards() cannot tell an absent
    		// count from an explicit zero; use getNumShards(false) before any defaulting read.
    		numShards = 0;
    	}
		return numShards;
        
    }
    
     
   
    public GetCloudLaptopCollectionInfoResp setNumShards( Integer value ) {
        
    	this.numShards = value;
	return this;    
    }

    public Boolean getDoCreate( boolean init ) {
        
    	if ( init ) {
    		return GetCloudLaptopCollectionInfoResp.this.getDoCreate();
    	}
    	
        return doCreate;
        
    }
    
    public Boolean getDoCreate() {
        
    	if ( doCreate == null ) {
    		// An unset doCreate reads as false and is stored as Boolean.FALSE through autoboxing,
    		// so later raw reads return false too.
    		doCreate = false;
    	}
		return doCreate;
        
    }
    
     
   
    public GetCloudLaptopCollectionInfoResp setDoCreate( Boolean value ) {
        
    	this.doCreate = value;
	return this;    
    }

    public String getCollectionName( boolean init ) {
        
    	if ( init ) {
    		return GetCloudLaptopCollectionInfoResp.this.getCollectionName();
    	}
    	
        return collectionName;
        
    }
    
    public String getCollectionName() {
        
    	if ( collectionName == null ) {
    		// An unset collection name becomes "" and stays "", so an empty result may mean either
    		// "not set" or "set to empty".
    		collectionName = "";
    	}
		return collectionName;
        
    }
    
     
   
    public GetCloudLaptopCollectionInfoResp setCollectionName( String value ) {
        
    	this.collectionName = value;
	return this;    
    }

     /**
 * This is Arraylist <NameValue>.
 *             NameValue is a pair of String name and value
 */
    
    public List<NameValue> getMetaInfo() {
            
            // First access creates and keeps an empty ArrayList; the same live list is returned on
            // every later call.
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
    
    
    public GetCloudLaptopCollectionInfoResp setMetaInfo( List<NameValue> val ) {
            
            // Stores the given reference as is; null clears it, and the next getMetaInfo() creates
            // a fresh list.
            this.metaInfo = val;
            
            return this;
            
    }
    
    
    
    public GetCloudLaptopCollectionInfoResp addMetaInfo(NameValue val) {

        getMetaInfo().add(val);
            
            return this;
            
    }
    /**
 * This is Arraylist <NameValue>.
 *             NameValue is a pair of String name and value
 */
    public GetCloudLaptopCollectionInfoResp addMetaInfo(String name, String value) {

		return addMetaInfo( new NameValue().setName(name).setValue(value) ) ;
            
    }
 
    /**
     * Builds a new list each call holding NUM_SHARDS, DO_CREATE and COLLECTION_NAME in that order;
     * metaInfo is left out.
     */
    public static java.util.List<String> getAllFields() {
    	java.util.List<String> fields = new java.util.ArrayList<String>();
    	fields.add( GetCloudLaptopCollectionInfoResp.Fields.NUM_SHARDS);
    	fields.add( GetCloudLaptopCollectionInfoResp.Fields.DO_CREATE);
    	fields.add( GetCloudLaptopCollectionInfoResp.Fields.COLLECTION_NAME);
    	return fields;
    }
    
    
    public static interface Fields {

        String NUM_SHARDS = "numShards";
        String DO_CREATE = "doCreate";
        String COLLECTION_NAME = "collectionName";
    }
    
}
