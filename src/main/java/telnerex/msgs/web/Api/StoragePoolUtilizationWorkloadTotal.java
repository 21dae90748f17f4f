/*
 * Groups a list of per-workload detail entries with one highlighted workload id and optional
 * name/value metadata. The highlighted id is kept apart from the list, and nothing here checks
 * that it equals the workloadid of any entry. Fields start null, and the no-argument getters
 * replace null with 0 or an empty list and keep it. The copy constructor copies the id and every
 * entry, so the copy and the source share no list or element.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the StoragePoolUtilizationWorkloadTotal
 *
 */
public class StoragePoolUtilizationWorkloadTotal implements Serializable {

	protected List<NameValue> metaInfo;

	protected Integer highlightedWorkloadId = null;
	protected List<StoragePoolUtilizationWorkloadDetails> details = null;


    public StoragePoolUtilizationWorkloadTotal() {
        super();
    }

    /**
     * Clone constructor
     * @param obj
     **/
    public StoragePoolUtilizationWorkloadTotal(StoragePoolUtilizationWorkloadTotal obj) {
        if (obj == null) {
            return;
        }
        if ( obj.highlightedWorkloadId != null ) {
            // Copied by value; an unset id stays null in the copy instead of becoming 0.
            this.highlightedWorkloadId = new Integer(obj.highlightedWorkloadId.intValue());
        }
        if ( obj.details != null ) {
	        // Sized to the source list, e.g. five entries give capacity 5 and five new
	        // StoragePoolUtilizationWorkloadDetails copies in the same order.
	        this.details = new ArrayList<StoragePoolUtilizationWorkloadDetails>( obj.getDetails().size() );
	        for (StoragePoolUtilizationWorkloadDetails listObj : obj.getDetails() ) {
	            details.add(new StoragePoolUtilizationWorkloadDetails(listObj));
            }
        }
    }
    
    /**
     * Getter for highlightedWorkloadId; when init is true a missing value is set to 0 first
     * @param init
     **/
    public Integer getHighlightedWorkloadId(boolean init) {
		if( init ) return getHighlightedWorkloadId();
		// False returns the stored id, which is null until it is set or read through
		// getHighlightedWorkloadId().
		return highlightedWorkloadId;
	}
    
    /**
     * Getter for highlightedWorkloadId
     * @return this.highlightedWorkloadId         Integer Highlighted Workload ID   
     **/
    public Integer getHighlightedWorkloadId() {
 		if( highlightedWorkloadId == null )
 			highlightedWorkloadId = 0;
        return highlightedWorkloadId;
    }
    
    /**
     * Setter for highlightedWorkloadId
     * @param highlightedWorkloadId         Integer Highlighted Workload ID   
     * @return StoragePoolUtilizationWorkloadTotal
     **/
    public StoragePoolUtilizationWorkloadTotal setHighlightedWorkloadId(Integer highlightedWorkloadId) {
        this.highlightedWorkloadId = highlightedWorkloadId;
        return this;
    }
    
    /**
     * Getter for details; when init is true a missing list is created first
     * @param init
     **/
    public List<StoragePoolUtilizationWorkloadDetails> getDetails(boolean init) {
		if( init ) return getDetails();
		// Returns null when no list was set or created, so callers can tell an absent list from an
		// empty one.
		return details;
	}
    
    /**
     * Getter for details
     * @return this.details         Object that represents the StoragePoolUtilizationWorkloadDetails (This field will have details related to storage pool utilization)   
     * @see telnerex.msgs.web.Api.StoragePoolUtilizationWorkloadDetails  for set and get details for StoragePoolUtilizationWorkloadDetails
     **/
    public List<StoragePoolUtilizationWorkloadDetails> getDetails() {
 		if( details == null )
 			details = new ArrayList<StoragePoolUtilizationWorkloadDetails>();
        return details;
    }
    
    /**
     * Setter for details
     * @param details         Object that represents the StoragePoolUtilizationWorkloadDetails (This field will have details related to storage pool utilization)
     * @return StoragePoolUtilizationWorkloadTotal
     */
    public StoragePoolUtilizationWorkloadTotal setDetails(List<StoragePoolUtilizationWorkloadDetails> details) {
        // Kept by reference; a null list is replaced with a fresh empty one on the next
        // getDetails() call.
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
	
	public StoragePoolUtilizationWorkloadTotal setMetaInfo( List<NameValue> metaInfo )
	{
		this.metaInfo = metaInfo;
		return this;
	}
	
	public StoragePoolUtilizationWorkloadTotal addMetaInfo( NameValue nv )
	{
		// The list is created on the first add through getMetaInfo().
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public StoragePoolUtilizationWorkloadTotal addMetaInfo( String name, String val )
	{
		return addMetaInfo( new NameValue().setName(name).setValue(val) );
	}
    
    /**
     * Returns a new list on each call with highlightedWorkloadId first and details second;
     * metaInfo is not listed.
     */
    public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.HIGHLIGHTED_WORKLOAD_ID);
		list.add(Fields.DETAILS);
		return list;
	}
    
    public static interface Fields {
		static final String HIGHLIGHTED_WORKLOAD_ID = "highlightedWorkloadId";
		static final String DETAILS = "details";
    }

}
