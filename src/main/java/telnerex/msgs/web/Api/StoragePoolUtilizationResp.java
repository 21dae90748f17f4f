/*
 * Holds a storage pool utilization response: an optional error object, a list of per-pool detail
 * objects, and a free-form list of name/value metadata. Each field starts null, and the
 * no-argument getters create and store an empty value on first read, so reading a field also
 * changes the object. The boolean getters let a caller see whether a field was ever set. Setters
 * store the given reference and return this for chaining, and the copy constructor deep-copies
 * error and pools.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the StoragePoolUtilizationResp
 *
 */
public class StoragePoolUtilizationResp implements Serializable {

	/**
	 * Name/value metadata; getAllFields does not list it and the copy constructor does not copy
	 * it, so a copy starts with metaInfo null.
	 */
	protected List<NameValue> metaInfo;

	protected GenericResp error = null;
	protected List<StoragePoolUtilizationDetails> pools = null;


    public StoragePoolUtilizationResp() {
        super();
    }

    /**
     * Clone constructor
     * @param obj
     **/
    public StoragePoolUtilizationResp(StoragePoolUtilizationResp obj) {
        // A null source leaves every field null, the same as the no-argument constructor.
        if (obj == null) {
            return;
        }
        if ( obj.error != null ) {
            this.error = new GenericResp(obj.error);
        }
        if ( obj.pools != null ) {
	        // The new list is sized to the source, e.g. three pools give capacity 3, and each
	        // element is copied through its own copy constructor so the two responses share no
	        // pool objects.
	        this.pools = new ArrayList<StoragePoolUtilizationDetails>( obj.getPools().size() );
	        for (StoragePoolUtilizationDetails listObj : obj.getPools() ) {
	            pools.add(new StoragePoolUtilizationDetails(listObj));
            }
        }
    }
    
    /**
     * Getter for error; when init is true a missing value is created first
     * @param init
     **/
    public GenericResp getError(boolean init) {
		if( init ) return getError();
		// With init false the field comes back as stored, null when no error was ever set or read.
		return error;
	}
    
    /**
     * Getter for error
     * @return this.error         Object that represents the GenericResp (This field will have information related to Error)   
     * @see telnerex.msgs.web.Api.GenericResp  for set remaining fields in GenericResp
     **/
    public GenericResp getError() {
 		if( error == null )
 			error = new GenericResp();
        return error;
    }
    
    /**
     * Setter for error
     * @param error         Object that represents the GenericResp (This field will have information related to Error)   
     * @return StoragePoolUtilizationResp
     **/
    public StoragePoolUtilizationResp setError(GenericResp error) {
        this.error = error;
        return this;
    }
    
    /**
     * Getter for pools; when init is true a missing list is created first
     * @param init
     **/
    public List<StoragePoolUtilizationDetails> getPools(boolean init) {
		if( init ) return getPools();
		return pools;
	}
    
    /**
     * Getter for pools
     * @return this.pools         Object that represents the StoragePoolUtilizationDetails (This field will have Details related to Storage Pool utilization)   
     * @see telnerex.msgs.web.Api.StoragePoolUtilizationDetails  for set and get Details for StoragePoolUtilizationDetails
     **/
    public List<StoragePoolUtilizationDetails> getPools() {
 		if( pools == null )
 			pools = new ArrayList<StoragePoolUtilizationDetails>();
        return pools;
    }
    
    /**
     * Setter for pools
     * @param pools         Object that represents the StoragePoolUtilizationDetails (This field will have Details related to Storage Pool utilization)
     * @return StoragePoolUtilizationResp
     */
    public StoragePoolUtilizationResp setPools(List<StoragePoolUtilizationDetails> pools) {
        // The caller's list is kept by reference, so later changes to it show through this object;
        // null makes the next getPools() create a fresh empty list.
        this.pools = pools;
        return this;
    }
    
    public List<NameValue> getMetaInfo()
	{
		if(metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init)
	{
		if( init )
			return getMetaInfo();
		return metaInfo;
	}
	
	public StoragePoolUtilizationResp setMetaInfo( List<NameValue> metaInfo )
	{
		this.metaInfo = metaInfo;
		return this;
	}
	
	public StoragePoolUtilizationResp addMetaInfo( NameValue nv )
	{
		// Going through getMetaInfo() creates the list on the first add, so no null check is
		// needed.
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public StoragePoolUtilizationResp addMetaInfo( String name, String val )
	{
		return addMetaInfo( new NameValue().setName(name).setValue(val) );
	}
    
    /**
     * Returns a new list on each call with the wire names of error and pools in that order.
     */
    public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.ERROR);
		list.add(Fields.POOLS);
		return list;
	}
    
    public static interface Fields {
		static final String ERROR = "error";
		static final String POOLS = "pools";
    }

}
