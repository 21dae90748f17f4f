/*
 * Holds one workload's id and name with its data size details and optional name/value metadata.
 * Fields start null; the no-argument getters store and return 0, "" or a new
 * StoragePoolDataSizeDetails when a field is missing. The boolean getters with false return the
 * field as stored. The copy constructor copies each set field into a new instance and leaves unset
 * fields, and metaInfo, null.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the StoragePoolUtilizationWorkloadDetails
 *
 */
public class StoragePoolUtilizationWorkloadDetails implements Serializable {

	protected List<NameValue> metaInfo;

	protected Integer workloadid = null;
	protected String workloadname = null;
	protected StoragePoolDataSizeDetails datasizes = null;


    public StoragePoolUtilizationWorkloadDetails() {
        super();
    }

    /**
     * Clone constructor
     * @param obj
     **/
    public StoragePoolUtilizationWorkloadDetails(StoragePoolUtilizationWorkloadDetails obj) {
        if (obj == null) {
            return;
        }
        // Only non-null fields are copied, e.g. a source with workloadid 7 and no name gives a
        // copy with workloadid 7 and workloadname still null.
        if ( obj.workloadid != null ) {
            this.workloadid = new Integer(obj.workloadid.intValue());
        }
        if ( obj.workloadname != null ) {
            // The copy holds its own String instance with the same text.
            this.workloadname = new String(obj.workloadname);
        }
        if ( obj.datasizes != null ) {
            // The data size details are copied through their own copy constructor rather than
            // shared.
            this.datasizes = new StoragePoolDataSizeDetails(obj.datasizes);
        }
    }
    
    /**
     * Getter for workloadid; when init is true a missing value is set to 0 first
     * @param init
     **/
    public Integer getWorkloadid(boolean init) {
		if( init ) return getWorkloadid();
		// Returns null until workloadid is set or read through getWorkloadid(); after that read it
		// returns 0.
		return workloadid;
	}
    
    /**
     * Getter for workloadid
     * @return this.workloadid         Integer Workload ID   
     **/
    public Integer getWorkloadid() {
 		if( workloadid == null )
 			workloadid = 0;
        return workloadid;
    }
    
    /**
     * Setter for workloadid
     * @param workloadid         Integer Workload ID   
     * @return StoragePoolUtilizationWorkloadDetails
     **/
    public StoragePoolUtilizationWorkloadDetails setWorkloadid(Integer workloadid) {
        // Null puts the field back to unset.
        this.workloadid = workloadid;
        return this;
    }
    
    /**
     * Getter for workloadname; when init is true a missing value is set to "" first
     * @param init
     **/
    public String getWorkloadname(boolean init) {
		if( init ) return getWorkloadname();
		// False returns a null name as is; getWorkloadname() would store "" first.
		return workloadname;
	}
    
    /**
     * Getter for workloadname
     * @return this.workloadname         Name of workload   
     **/
    public String getWorkloadname() {
 		if( workloadname == null )
 			workloadname = "";
        return workloadname;
    }
    
    /**
     * Setter for workloadname
     * @param workloadname         Name of workload   
     * @return StoragePoolUtilizationWorkloadDetails
     **/
    public StoragePoolUtilizationWorkloadDetails setWorkloadname(String workloadname) {
        this.workloadname = workloadname;
        return this;
    }
    
    /**
     * Getter for datasizes; when init is true a missing value is created first
     * @param init
     **/
    public StoragePoolDataSizeDetails getDatasizes(boolean init) {
		if( init ) return getDatasizes();
		// False never creates a StoragePoolDataSizeDetails, so it returns null when none was set
		// or read.
		return datasizes;
	}
    
    /**
     * Getter for datasizes
     * @return this.datasizes         Object that represents the StoragePoolDataSizeDetails (This field will have information related to Data Size)   
     * @see telnerex.msgs.web.Api.StoragePoolDataSizeDetails  for set remaining fields in StoragePoolDataSizeDetails
     **/
    public StoragePoolDataSizeDetails getDatasizes() {
 		if( datasizes == null )
 			datasizes = new StoragePoolDataSizeDetails();
        return datasizes;
    }
    
    /**
     * Setter for datasizes
     * @param datasizes         Object that represents the StoragePoolDataSizeDetails (This field will have information related to Data Size)   
     * @return StoragePoolUtilizationWorkloadDetails
     **/
    public StoragePoolUtilizationWorkloadDetails setDatasizes(StoragePoolDataSizeDetails datasizes) {
        // Stored by reference, so the caller and this entry share the same data size object.
        this.datasizes = datasizes;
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
	
	public StoragePoolUtilizationWorkloadDetails setMetaInfo( List<NameValue> metaInfo )
	{
		this.metaInfo = metaInfo;
		return this;
	}
	
	public StoragePoolUtilizationWorkloadDetails addMetaInfo( NameValue nv )
	{
		// getMetaInfo() creates the list on the first add.
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public StoragePoolUtilizationWorkloadDetails addMetaInfo( String name, String val )
	{
		return addMetaInfo( new NameValue().setName(name).setValue(val) );
	}
    
    /**
     * Returns a fresh list of the three wire names in declaration order; metaInfo is left out.
     */
    public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.WORKLOADID);
		list.add(Fields.WORKLOADNAME);
		list.add(Fields.DATASIZES);
		return list;
	}
    
    public static interface Fields {
		static final String WORKLOADID = "workloadid";
		static final String WORKLOADNAME = "workloadname";
		static final String DATASIZES = "datasizes";
    }

}
