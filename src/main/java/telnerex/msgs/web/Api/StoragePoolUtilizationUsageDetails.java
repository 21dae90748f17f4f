/*
 * Describes one usage entry: a retention range, a plan id and name, a workload id and name, data
 * size details, and optional name/value metadata. Every field starts null. The no-argument getters
 * replace null with 0, "" or a new StoragePoolDataSizeDetails and keep that value, while the
 * boolean getters with false return the stored field as is. Setters return this for chaining, and
 * the copy constructor copies each set field into new instances so the copy shares no mutable
 * object with the source.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the StoragePoolUtilizationUsageDetails
 *
 */
public class StoragePoolUtilizationUsageDetails implements Serializable {

	protected List<NameValue> metaInfo;

	protected Integer retentionrange = null;
	protected Integer planid = null;
	protected String planname = null;
	protected Integer workloadid = null;
	protected String workloadname = null;
	protected StoragePoolDataSizeDetails datasizes = null;


    public StoragePoolUtilizationUsageDetails() {
        super();
    }

    /**
     * Clone constructor
     * @param obj
     **/
    public StoragePoolUtilizationUsageDetails(StoragePoolUtilizationUsageDetails obj) {
        if (obj == null) {
            return;
        }
        // Each field is copied only when the source has it set; unset fields stay null in the
        // copy, and metaInfo is not copied.
        if ( obj.retentionrange != null ) {
            this.retentionrange = new Integer(obj.retentionrange.intValue());
        }
        if ( obj.planid != null ) {
            this.planid = new Integer(obj.planid.intValue());
        }
        if ( obj.planname != null ) {
            // new String gives the copy its own String instance holding the same characters.
            this.planname = new String(obj.planname);
        }
        if ( obj.workloadid != null ) {
            this.workloadid = new Integer(obj.workloadid.intValue());
        }
        if ( obj.workloadname != null ) {
            this.workloadname = new String(obj.workloadname);
        }
        if ( obj.datasizes != null ) {
            // datasizes goes through the StoragePoolDataSizeDetails copy constructor, so changing
            // the copy's data sizes leaves the source untouched.
            this.datasizes = new StoragePoolDataSizeDetails(obj.datasizes);
        }
    }
    
    /**
     * Getter for retentionrange; when init is true a missing value is set to 0 first
     * @param init
     **/
    public Integer getRetentionrange(boolean init) {
		if( init ) return getRetentionrange();
		// False returns the raw field, which is null until it is set or read through
		// getRetentionrange().
		return retentionrange;
	}
    
    /**
     * Getter for retentionrange
     * @return this.retentionrange         this field will have Retention Range   
     **/
    public Integer getRetentionrange() {
 		if( retentionrange == null )
 			retentionrange = 0;
        return retentionrange;
    }
    
    /**
     * Setter for retentionrange
     * @param retentionrange         this field will have Retention Range   
     * @return StoragePoolUtilizationUsageDetails
     **/
    public StoragePoolUtilizationUsageDetails setRetentionrange(Integer retentionrange) {
        // Null resets the field to unset, and the next getRetentionrange() call then stores 0.
        this.retentionrange = retentionrange;
        return this;
    }
    
    /**
     * Getter for planid; when init is true a missing value is set to 0 first
     * @param init
     **/
    public Integer getPlanid(boolean init) {
		if( init ) return getPlanid();
		// Without init, null here means planid was never set or read; after one call to
		// getPlanid() it reads 0 instead.
		return planid;
	}
    
    /**
     * Getter for planid
     * @return this.planid         this field will have Plan ID   
     **/
    public Integer getPlanid() {
 		if( planid == null )
 			planid = 0;
        return planid;
    }
    
    /**
     * Setter for planid
     * @param planid         this field will have Plan ID   
     * @return StoragePoolUtilizationUsageDetails
     **/
    public StoragePoolUtilizationUsageDetails setPlanid(Integer planid) {
        // Setting 0 and leaving the field unset look the same through getPlanid(); only
        // getPlanid(false) tells them apart.
        this.planid = planid;
        return this;
    }
    
    /**
     * Getter for planname; when init is true a missing value is set to "" first
     * @param init
     **/
    public String getPlanname(boolean init) {
		if( init ) return getPlanname();
		// With false a null planname is returned; getPlanname() would store "" in its place.
		return planname;
	}
    
    /**
     * Getter for planname
     * @return this.planname         this field will have Name of the Plan   
     **/
    public String getPlanname() {
 		if( planname == null )
 			planname = "";
        return planname;
    }
    
    /**
     * Setter for planname
     * @param planname         this field will have Name of the Plan   
     * @return StoragePoolUtilizationUsageDetails
     **/
    public StoragePoolUtilizationUsageDetails setPlanname(String planname) {
        // Null is stored as given and turns into "" on the next getPlanname() call.
        this.planname = planname;
        return this;
    }
    
    /**
     * Getter for workloadid; when init is true a missing value is set to 0 first
     * @param init
     **/
    public Integer getWorkloadid(boolean init) {
		if( init ) return getWorkloadid();
		// Returns null until workloadid is set or read through getWorkloadid(), which stores 0.
		return workloadid;
	}
    
    /**
     * Getter for workloadid
     * @return this.workloadid         this field will have Workload ID   
     **/
    public Integer getWorkloadid() {
 		if( workloadid == null )
 			workloadid = 0;
        return workloadid;
    }
    
    /**
     * Setter for workloadid
     * @param workloadid         this field will have Workload ID   
     * @return StoragePoolUtilizationUsageDetails
     **/
    public StoragePoolUtilizationUsageDetails setWorkloadid(Integer workloadid) {
        this.workloadid = workloadid;
        return this;
    }
    
    /**
     * Getter for workloadname; when init is true a missing value is set to "" first
     * @param init
     **/
    public String getWorkloadname(boolean init) {
		if( init ) return getWorkloadname();
		// Same rule as planname: false keeps null, while getWorkloadname() stores "".
		return workloadname;
	}
    
    /**
     * Getter for workloadname
     * @return this.workloadname         this field will have Name of workload   
     **/
    public String getWorkloadname() {
 		if( workloadname == null )
 			workloadname = "";
        return workloadname;
    }
    
    /**
     * Setter for workloadname
     * @param workloadname         this field will have Name of workload   
     * @return StoragePoolUtilizationUsageDetails
     **/
    public StoragePoolUtilizationUsageDetails setWorkloadname(String workloadname) {
        this.workloadname = workloadname;
        return this;
    }
    
    /**
     * Getter for datasizes; when init is true a missing value is created first
     * @param init
     **/
    public StoragePoolDataSizeDetails getDatasizes(boolean init) {
		if( init ) return getDatasizes();
		// False returns null without creating a StoragePoolDataSizeDetails.
		return datasizes;
	}
    
    /**
     * Getter for datasizes
     * @return this.datasizes         this field will have information related to Data Size   
     * @see telnerex.msgs.web.Api.StoragePoolDataSizeDetails  for set remaining fields in StoragePoolDataSizeDetails
     **/
    public StoragePoolDataSizeDetails getDatasizes() {
 		if( datasizes == null )
 			datasizes = new StoragePoolDataSizeDetails();
        return datasizes;
    }
    
    /**
     * Setter for datasizes
     * @param datasizes         this field will have information related to Data Size   
     * @return StoragePoolUtilizationUsageDetails
     **/
    public StoragePoolUtilizationUsageDetails setDatasizes(StoragePoolDataSizeDetails datasizes) {
        // The object is stored by reference, so later edits to it made by the caller also change
        // this entry.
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
	
	public StoragePoolUtilizationUsageDetails setMetaInfo( List<NameValue> metaInfo )
	{
		this.metaInfo = metaInfo;
		return this;
	}
	
	public StoragePoolUtilizationUsageDetails addMetaInfo( NameValue nv )
	{
		// The list is created on first add through getMetaInfo().
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public StoragePoolUtilizationUsageDetails addMetaInfo( String name, String val )
	{
		// The pair is built with chained setters and passed to addMetaInfo(NameValue), so the list
		// is created and appended the same way.
		return addMetaInfo( new NameValue().setName(name).setValue(val) );
	}
    
    /**
     * Returns a new list of the six wire names in declaration order; metaInfo is not included.
     */
    public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.RETENTIONRANGE);
		list.add(Fields.PLANID);
		list.add(Fields.PLANNAME);
		list.add(Fields.WORKLOADID);
		list.add(Fields.WORKLOADNAME);
		list.add(Fields.DATASIZES);
		return list;
	}
    
    public static interface Fields {
		static final String RETENTIONRANGE = "retentionrange";
		static final String PLANID = "planid";
		static final String PLANNAME = "planname";
		static final String WORKLOADID = "workloadid";
		static final String WORKLOADNAME = "workloadname";
		static final String DATASIZES = "datasizes";
    }

}
