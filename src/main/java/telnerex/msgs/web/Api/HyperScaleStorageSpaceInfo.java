/*
 * Carries storage space figures as a serializable value object: total capacity, free space and
 * size on disk in MB, a used percentage, an estimated full time as a number and as text, plus
 * free-form name/value pairs. Each field starts null. The no-argument getter stores and returns a
 * default of 0, 0.0 or the empty string, and the boolean getter returns the raw field unless init
 * is true. Setters return this for chaining, and the copy constructor duplicates the non-null
 * figures. The pool-level utilization type builds on this class.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HyperScaleStorageSpaceInfo implements Serializable {
	protected Long totalCapacityMB = null; 
	protected Long freeSpaceMB = null;
	protected Long sizeOnDiskMB = null;
	protected Double spaceUsedPerc = null; 
	protected Long estimatedFullTime = null;
	protected String estimatedFullTimeStr = null; 
	/**
	 * No constant in Fields names this list, so getAllFields omits it.
	 */
	protected List<NameValue> metaInfo;
    
	    
	public HyperScaleStorageSpaceInfo () {
	}

	/**
	 * A null source leaves all fields unset. Each non-null figure is rebuilt as a new boxed value,
	 * and the text as a new String, so the copy shares no wrapper instances with the source. Unset
	 * figures stay null rather than defaulting.
	 */
	public HyperScaleStorageSpaceInfo (HyperScaleStorageSpaceInfo obj ) {
		if ( obj == null ) return;
		
		if ( obj.totalCapacityMB != null ) this.totalCapacityMB = new Long( obj.totalCapacityMB );
		if ( obj.freeSpaceMB != null ) this.freeSpaceMB = new Long( obj.freeSpaceMB );
		if ( obj.sizeOnDiskMB != null ) this.sizeOnDiskMB = new Long( obj.sizeOnDiskMB );
		if ( obj.spaceUsedPerc != null ) this.spaceUsedPerc = new Double( obj.spaceUsedPerc );
		if ( obj.estimatedFullTime != null ) this.estimatedFullTime = new Long( obj.estimatedFullTime );
		if ( obj.estimatedFullTimeStr != null ) this.estimatedFullTimeStr = new String( obj.estimatedFullTimeStr ); 
	}
	
	
	public interface Fields {
		 String TOTAL_CAPACITY_MB = "totalCapacityMB";
	     String FREE_SPACE_MB = "freeSpaceMB";
	     String SIZE_ON_DISK_MB = "sizeOnDiskMB";
	     String SPACE_USED_PERC = "spaceUsedPerc";
	     String ESTIMATED_FULL_TIME = "estimatedFullTime";
	     String ESTIMATED_FULL_TIME_STR = "estimatedFullTimeStr";
	}
	    
	public Long getTotalCapacityMB(boolean init) {
		if ( init ) {
			return getTotalCapacityMB();
		}
				
		return totalCapacityMB;
	}

	/**
	 * The stored default of 0 stays in the field, so after this call getTotalCapacityMB(false)
	 * returns 0 instead of null.
	 */
	public Long getTotalCapacityMB() {
		if (  totalCapacityMB == null  ) { 
			totalCapacityMB = new Long(0);
		}
		return totalCapacityMB;
	}
	
	/** 
	 * total Capacity In MB
	 *<p>This field total Capacity Of The Hyper Scale Infrastructure In MB
 	*/
	public HyperScaleStorageSpaceInfo setTotalCapacityMB(Long totalCapacityMB) {
		this.totalCapacityMB = totalCapacityMB;
		return this;
	}

	public Long getFreeSpaceMB(boolean init) {
		if ( init ) {
			return getFreeSpaceMB();
		}
				
		return freeSpaceMB;
	}

	public Long getFreeSpaceMB() {
		if (  freeSpaceMB == null  ) { 
			freeSpaceMB = new Long(0);
		}
		return freeSpaceMB;
	}
		
	public HyperScaleStorageSpaceInfo setFreeSpaceMB(Long freeSpaceMB) {
		this.freeSpaceMB = freeSpaceMB;
		return this;
	}

	public Long getSizeOnDiskMB(boolean init) {
		if ( init ) {
			return getSizeOnDiskMB();
		}
				
		return sizeOnDiskMB;
	}

	public Long getSizeOnDiskMB() {
		if (  sizeOnDiskMB == null  ) { 
			sizeOnDiskMB = new Long(0);
		}
		return sizeOnDiskMB;
	}
		
	public HyperScaleStorageSpaceInfo setSizeOnDiskMB(Long sizeOnDiskMB) {
		this.sizeOnDiskMB = sizeOnDiskMB;
		return this;
	}

	
	public Double getSpaceUsedPerc(boolean init) {
		if ( init ) {
			return getSpaceUsedPerc();
		}
				
		return spaceUsedPerc;
	}

	/**
	 * No computation ties this to the MB fields; it holds whatever was set. For example, setting
	 * 200 MB free of 1000 MB total leaves this at 0.0 until setSpaceUsedPerc is called.
	 */
	public Double getSpaceUsedPerc() {
		if (  spaceUsedPerc == null  ) { 
			spaceUsedPerc =    Double.valueOf(0.0d);
		}
		return spaceUsedPerc;
	}
	
	/** 
	 * total Space Used By The Hyper Scale Infrastructure in percentage as of now
	 *<p>This field total Space Used by the Hyper Scale Infrastructure in percentage as of now
 	*/
	public HyperScaleStorageSpaceInfo setSpaceUsedPerc(Double spaceUsedPerc) {
		this.spaceUsedPerc = spaceUsedPerc;
		return this;
	}

	
	public Long getEstimatedFullTime(boolean init) {
		if ( init ) {
			return getEstimatedFullTime();
		}
				
		return estimatedFullTime;
	}

	/**
	 * The default of 0 is stored like the other figures. The code keeps no link between this
	 * number and estimatedFullTimeStr, so each must be set on its own.
	 */
	public Long getEstimatedFullTime() {
		if (  estimatedFullTime == null  ) { 
			estimatedFullTime = new Long(0);
		}
		return estimatedFullTime;
	}
		
	public HyperScaleStorageSpaceInfo setEstimatedFullTime(Long estimatedFullTime) {
		this.estimatedFullTime = estimatedFullTime;
		return this;
	}
	
	
	public String getEstimatedFullTimeStr(boolean init) {
		if ( init ) {
			return getEstimatedFullTimeStr();
		}
				
		return estimatedFullTimeStr;
	}

	/**
	 * Returns the empty string, not null, for an unset value, and keeps it in the field.
	 */
	public String getEstimatedFullTimeStr() {
		if (  estimatedFullTimeStr == null  ) { 
			estimatedFullTimeStr = "";
		}
		return estimatedFullTimeStr;
	}
	
	/** 
	 * Estimated Full Time  
	 *<p>This field Estimated Full Time String
 	*/
	public HyperScaleStorageSpaceInfo setEstimatedFullTimeStr(String estimatedFullTimeStr) {
		this.estimatedFullTimeStr = estimatedFullTimeStr;
		return this;
	}

	 
	public List<NameValue> getMetaInfo() {
   		if ( metaInfo == null ) {
  			metaInfo = new ArrayList<NameValue>();
		}
		
		return metaInfo;
	}
	
	public HyperScaleStorageSpaceInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	public List<NameValue> getMetaInfo(boolean init) {
		if ( init ) {
   			return getMetaInfo();
		}		
		return this.metaInfo;
	}
	
	
 
	/**
	 * Relies on getMetaInfo() to create the list on first use; a list supplied by setMetaInfo is
	 * appended to in place.
	 */
	public HyperScaleStorageSpaceInfo addMetaInfo(NameValue obj) {
		getMetaInfo().add(obj);
		return this;
	}

    public HyperScaleStorageSpaceInfo addMetaInfo(String name, String val) {
	     return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
    
    
    /**
     * Returns a new list of the six figure names in Fields order.
     */
    public static List<String> getAllFields() {
		ArrayList<String> oList = new ArrayList<String>();
		oList.add(Fields.TOTAL_CAPACITY_MB);
		oList.add(Fields.FREE_SPACE_MB);
		oList.add(Fields.SIZE_ON_DISK_MB);
		oList.add(Fields.SPACE_USED_PERC);
		oList.add(Fields.ESTIMATED_FULL_TIME);
		oList.add(Fields.ESTIMATED_FULL_TIME_STR);
		return oList;
	}
    
    
   
}
