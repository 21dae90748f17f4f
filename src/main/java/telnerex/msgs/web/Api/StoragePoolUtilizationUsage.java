/*
 * Wraps a list of usage detail entries plus optional name/value metadata. The no-argument getters
 * create and keep an empty list on first read, and the boolean getters with false return the
 * stored list even when it is null. The copy constructor copies every detail entry through that
 * entry's own copy constructor.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the StoragePoolUtilizationUsage
 *
 */
public class StoragePoolUtilizationUsage implements Serializable {

	protected List<NameValue> metaInfo;

	protected List<StoragePoolUtilizationUsageDetails> details = null;


    public StoragePoolUtilizationUsage() {
        super();
    }

    /**
     * Clone constructor
     * @param obj
     **/
    public StoragePoolUtilizationUsage(StoragePoolUtilizationUsage obj) {
        if (obj == null) {
            return;
        }
        // Only details is copied; a null source list stays null in the copy, and metaInfo is not
        // copied at all.
        if ( obj.details != null ) {
	        // Presized to the source, e.g. two entries give capacity 2 and two independent copies
	        // in the same order.
	        this.details = new ArrayList<StoragePoolUtilizationUsageDetails>( obj.getDetails().size() );
	        for (StoragePoolUtilizationUsageDetails listObj : obj.getDetails() ) {
	            details.add(new StoragePoolUtilizationUsageDetails(listObj));
            }
        }
    }
    
    /**
     * Getter for details; when init is true a missing list is created first
     * @param init
     **/
    public List<StoragePoolUtilizationUsageDetails> getDetails(boolean init) {
		if( init ) return getDetails();
		// Returns null when details was never set or read, so callers can tell an absent list from
		// an empty one.
		return details;
	}
    
    /**
     * Getter for details
     * @return this.details         this field will have details related to storage pool utilization   
     * @see telnerex.msgs.web.Api.StoragePoolUtilizationUsageDetails  for set and get details for StoragePoolUtilizationUsageDetails
     **/
    public List<StoragePoolUtilizationUsageDetails> getDetails() {
 		if( details == null )
 			details = new ArrayList<StoragePoolUtilizationUsageDetails>();
        return details;
    }
    
    /**
     * Setter for details
     * @param details         this field will have details related to storage pool utilization
     * @return StoragePoolUtilizationUsage
     */
    public StoragePoolUtilizationUsage setDetails(List<StoragePoolUtilizationUsageDetails> details) {
        // Kept by reference with no copy; null makes the next getDetails() create a fresh empty
        // list.
        this.details = details;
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
	
	public StoragePoolUtilizationUsage setMetaInfo( List<NameValue> metaInfo )
	{
		this.metaInfo = metaInfo;
		return this;
	}
	
	public StoragePoolUtilizationUsage addMetaInfo( NameValue nv )
	{
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public StoragePoolUtilizationUsage addMetaInfo( String name, String val )
	{
		return addMetaInfo( new NameValue().setName(name).setValue(val) );
	}
    
    /**
     * Returns a new list on each call holding only the details name.
     */
    public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.DETAILS);
		return list;
	}
    
    public static interface Fields {
		static final String DETAILS = "details";
    }

}
