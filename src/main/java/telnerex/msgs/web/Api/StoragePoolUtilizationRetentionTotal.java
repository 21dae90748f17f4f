/*
 * Groups a list of per-retention-range detail objects with one highlighted retention range and
 * optional name/value metadata. The highlighted value is a plain Integer kept beside the list;
 * nothing here checks that it matches the retentionrange of any entry in details. Fields start
 * null, and the no-argument getters replace null with 0 or an empty list and keep it. The copy
 * constructor copies the highlighted value and each detail entry, so the copy shares no list or
 * element with the source.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the StoragePoolUtilizationRetentionTotal
 *
 */
public class StoragePoolUtilizationRetentionTotal implements Serializable {

	protected List<NameValue> metaInfo;

	protected Integer highlightedRetentionRange = null;
	protected List<StoragePoolUtilizationRetentionDetails> details = null;


    public StoragePoolUtilizationRetentionTotal() {
        super();
    }

    /**
     * Clone constructor
     * @param obj
     **/
    public StoragePoolUtilizationRetentionTotal(StoragePoolUtilizationRetentionTotal obj) {
        if (obj == null) {
            return;
        }
        if ( obj.highlightedRetentionRange != null ) {
            // Copied by value; an unset source value stays null in the copy rather than becoming
            // 0.
            this.highlightedRetentionRange = new Integer(obj.highlightedRetentionRange.intValue());
        }
        if ( obj.details != null ) {
	        // Capacity equals the source size, e.g. four entries give an ArrayList of capacity 4
	        // filled with four new StoragePoolUtilizationRetentionDetails copies in the same
	        // order.
	        this.details = new ArrayList<StoragePoolUtilizationRetentionDetails>( obj.getDetails().size() );
	        for (StoragePoolUtilizationRetentionDetails listObj : obj.getDetails() ) {
	            details.add(new StoragePoolUtilizationRetentionDetails(listObj));
            }
        }
    }
    
    /**
     * Getter for highlightedRetentionRange; when init is true a missing value is set to 0 first
     * @param init
     **/
    public Integer getHighlightedRetentionRange(boolean init) {
		if( init ) return getHighlightedRetentionRange();
		// With false the raw field comes back, which is null until it is set or read through the
		// no-argument getter.
		return highlightedRetentionRange;
	}
    
    /**
     * Getter for highlightedRetentionRange
     * @return this.highlightedRetentionRange         Integer Highlighted Retention Range   
     **/
    public Integer getHighlightedRetentionRange() {
 		if( highlightedRetentionRange == null )
 			highlightedRetentionRange = 0;
        return highlightedRetentionRange;
    }
    
    /**
     * Setter for highlightedRetentionRange
     * @param highlightedRetentionRange         Integer Highlighted Retention Range   
     * @return StoragePoolUtilizationRetentionTotal
     **/
    public StoragePoolUtilizationRetentionTotal setHighlightedRetentionRange(Integer highlightedRetentionRange) {
        this.highlightedRetentionRange = highlightedRetentionRange;
        return this;
    }
    
    /**
     * Getter for details; when init is true a missing list is created first
     * @param init
     **/
    public List<StoragePoolUtilizationRetentionDetails> getDetails(boolean init) {
		if( init ) return getDetails();
		// False returns null when no list has been set or created yet.
		return details;
	}
    
    /**
     * Getter for details
     * @return this.details         Object that represents the StoragePoolUtilizationRetentionDetails (This field will have details related to storage pool utilization)   
     * @see telnerex.msgs.web.Api.StoragePoolUtilizationRetentionDetails  for set and get details for StoragePoolUtilizationRetentionDetails
     **/
    public List<StoragePoolUtilizationRetentionDetails> getDetails() {
 		if( details == null )
 			details = new ArrayList<StoragePoolUtilizationRetentionDetails>();
        return details;
    }
    
    /**
     * Setter for details
     * @param details         Object that represents the StoragePoolUtilizationRetentionDetails (This field will have details related to storage pool utilization)
     * @return StoragePoolUtilizationRetentionTotal
     */
    public StoragePoolUtilizationRetentionTotal setDetails(List<StoragePoolUtilizationRetentionDetails> details) {
        // The given list is kept by reference, so the caller and this object then share one list.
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
	
	public StoragePoolUtilizationRetentionTotal setMetaInfo( List<NameValue> metaInfo )
	{
		this.metaInfo = metaInfo;
		return this;
	}
	
	public StoragePoolUtilizationRetentionTotal addMetaInfo( NameValue nv )
	{
		// getMetaInfo() creates the list on first use, so adding never needs a prior set.
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public StoragePoolUtilizationRetentionTotal addMetaInfo( String name, String val )
	{
		return addMetaInfo( new NameValue().setName(name).setValue(val) );
	}
    
    /**
     * Returns a new list on each call with highlightedRetentionRange first and details second;
     * metaInfo is not listed.
     */
    public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.HIGHLIGHTED_RETENTION_RANGE);
		list.add(Fields.DETAILS);
		return list;
	}
    
    public static interface Fields {
		static final String HIGHLIGHTED_RETENTION_RANGE = "highlightedRetentionRange";
		static final String DETAILS = "details";
    }

}
