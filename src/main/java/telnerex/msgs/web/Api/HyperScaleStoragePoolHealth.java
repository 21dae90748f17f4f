/*
 * Holds one storage pool's health report as a serializable value object: the pool entity, node and
 * pool counts, space figures, and security, software and hardware health sections, plus a
 * free-form list of name/value pairs. Every field starts null, and each has a pair of getters. The
 * no-argument form lazily stores a default (zero or a fresh empty object) and returns it, while
 * the boolean form returns the raw field unless init is true. Setters return this so calls can be
 * chained, and the copy constructor rebuilds each non-null section through that section's own copy
 * constructor.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.StoragePoolEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HyperScaleStoragePoolHealth implements Serializable {
	protected StoragePoolEntity storagepool = null;
	protected Integer totalNosOfNodes = null;
	protected Integer totalNosOfStoragePools = null;	
	protected HyperScaleStorageSpaceInfo spaceInfo = null;
	protected HyperScaleSecurityHealth securityHealth = null;
	protected HyperScaleSoftwareHealth softwareHealth = null;
	protected HyperScaleHardwareHealth hardwareHealth = null;
	/**
	 * No constant in Fields names this list, so getAllFields leaves it out.
	 */
	protected List<NameValue> metaInfo;
	
	/**
	 * The constants match the field names one for one, and getAllFields returns them in this
	 * order.
	 */
	public interface Fields {
		 String STORAGEPOOL = "storagepool";
	     String TOTAL_NOS_OF_NODES = "totalNosOfNodes";
	     String TOTAL_NOS_OF_STORAGE_POOLS = "totalNosOfStoragePools";
	     String SPACE_INFO = "spaceInfo";
	     String SECURITY_HEALTH = "securityHealth";
	     String SOFTWARE_HEALTH = "softwareHealth";
	     String HARDWARE_HEALTH = "hardwareHealth";
	}
	    
	public HyperScaleStoragePoolHealth () {
	}

	/**
	 * A null source leaves every field null, the same as the no-argument constructor. Fields that
	 * are null in the source stay null here rather than taking the lazy defaults, so getX(false)
	 * on the copy still tells unset from set.
	 */
	public HyperScaleStoragePoolHealth (HyperScaleStoragePoolHealth obj ) {
		if ( obj == null ) return;
		
		if ( obj.storagepool  != null ) this.storagepool = new StoragePoolEntity(obj.storagepool );
		// new Integer makes a distinct boxed object with the same value, so the copy does not
		// share the wrapper instance with the source.
		if ( obj.totalNosOfNodes  != null ) this.totalNosOfNodes = new Integer( obj.totalNosOfNodes );
		if ( obj.totalNosOfStoragePools  != null ) this.totalNosOfStoragePools = new Integer( obj.totalNosOfStoragePools );
		if ( obj.spaceInfo  != null ) this.spaceInfo = new HyperScaleStorageSpaceInfo(obj.spaceInfo );
		if ( obj.securityHealth  != null ) this.securityHealth = new HyperScaleSecurityHealth(obj.securityHealth );
		if ( obj.softwareHealth  != null ) this.softwareHealth = new HyperScaleSoftwareHealth(obj.softwareHealth );
		if ( obj.hardwareHealth  != null ) this.hardwareHealth = new HyperScaleHardwareHealth(obj.hardwareHealth );
	}
	
	/**
	 * With init false this returns null when no pool was set; with init true it defers to
	 * getStoragepool(), which creates and keeps an empty entity, so the field is never null
	 * afterwards.
	 */
	public StoragePoolEntity getStoragepool(boolean init) {
		
		if ( init ) {
			return getStoragepool();
		}
				
		return storagepool;
	}

	public StoragePoolEntity getStoragepool() {
		if ( storagepool == null  ) {
			this.storagepool =  new StoragePoolEntity();
		}
						
		return storagepool;
	}
	
		
	public HyperScaleStoragePoolHealth setStoragepool(StoragePoolEntity storagepool) {
		this.storagepool = storagepool;
		return this;
	}

	public Integer getTotalNosOfNodes(boolean init) {
		
		if ( init ) {
			return getTotalNosOfNodes();
		}
				
		return totalNosOfNodes;
	}

	/**
	 * Example: on a fresh object getTotalNosOfNodes(false) returns null, this call stores and
	 * returns 0, and a later getTotalNosOfNodes(false) returns 0, so an unset count can no longer
	 * be told from a real zero.
	 */
	public Integer getTotalNosOfNodes() {
		if (  totalNosOfNodes == null  ) { 
			totalNosOfNodes = 0;
		}
		
		return totalNosOfNodes;
	}
	
	
	/** 
	 * total Number of Nodes
	 *<p>This field represents total Number of Nodes
 	*/
	public HyperScaleStoragePoolHealth setTotalNosOfNodes(Integer totalNosOfNodes) {
		// Passing null clears the value, so the next no-argument get resets it to 0.
		this.totalNosOfNodes = totalNosOfNodes;
		return this;
	}

	public Integer getTotalNosOfStoragePools(boolean init) {
		
		if ( init ) {
			return getTotalNosOfStoragePools();
		}
				
		return totalNosOfStoragePools;
	}

	public Integer getTotalNosOfStoragePools() {
		if (  totalNosOfStoragePools == null  ) { 
			totalNosOfStoragePools = 0;
		}		
		return totalNosOfStoragePools;
	}
		
	/** 
	 * total Number of Storage Pools
	 *<p>This field represents total Number of Storage Pools
 	*/
	public HyperScaleStoragePoolHealth setTotalNosOfStoragePools(Integer totalNosOfStoragePools) {
		this.totalNosOfStoragePools = totalNosOfStoragePools;
		return this;
	}

	public HyperScaleStorageSpaceInfo getSpaceInfo(boolean init) {		
		if ( init ) {
			return getSpaceInfo();
		}		
		return this.spaceInfo;
	}
	
	/**
	 * The created object is kept in the field, so later calls return the same instance and changes
	 * made through it stay on this report.
	 */
	public HyperScaleStorageSpaceInfo getSpaceInfo() {
		if ( this.spaceInfo == null  ) {
			this.spaceInfo =  new HyperScaleStorageSpaceInfo ();
		}					
		return this.spaceInfo;
	}
	 
	public HyperScaleStoragePoolHealth setSpaceInfo(HyperScaleStorageSpaceInfo spaceInfo) {
		this.spaceInfo = spaceInfo;
		return this;
	}
	
	
	public HyperScaleSecurityHealth getSecurityHealth(boolean init) {		
		if ( init ) {
			return getSecurityHealth();
		}		
		return this.securityHealth;
	}
	
	public HyperScaleSecurityHealth getSecurityHealth() {
		if ( this.securityHealth == null  ) {
			this.securityHealth =  new HyperScaleSecurityHealth ();
		}					
		return this.securityHealth;
	}
	 
	public HyperScaleStoragePoolHealth setSecurityHealth(HyperScaleSecurityHealth securityHealth) {
		this.securityHealth = securityHealth;
		return this;
	}
	
	public HyperScaleSoftwareHealth getSoftwareHealth(boolean init) {		
		if ( init ) {
			return getSoftwareHealth();
		}		
		return this.softwareHealth;
	}
	
	public HyperScaleSoftwareHealth getSoftwareHealth() {
		if ( this.softwareHealth == null  ) {
			this.softwareHealth =  new HyperScaleSoftwareHealth ();
		}					
		return this.softwareHealth;
	}
	 
	public HyperScaleStoragePoolHealth setSoftwareHealth(HyperScaleSoftwareHealth softwareHealth) {
		this.softwareHealth = softwareHealth;
		return this;
	}
	
	public HyperScaleHardwareHealth getHardwareHealth(boolean init) {		
		if ( init ) {
			return getHardwareHealth();
		}		
		return this.hardwareHealth;
	}
	
	public HyperScaleHardwareHealth getHardwareHealth() {
		if ( this.hardwareHealth == null  ) {
			this.hardwareHealth =  new HyperScaleHardwareHealth ();
		}					
		return this.hardwareHealth;
	}
	 
	public HyperScaleStoragePoolHealth setHardwareHealth(HyperScaleHardwareHealth hardwareHealth) {
		this.hardwareHealth = hardwareHealth;
		return this;
	}
	

	/**
	 * The returned list is the live field, so callers adding to it change this object directly.
	 */
	public List<NameValue> getMetaInfo() {
   		if ( metaInfo == null ) {
  			metaInfo = new ArrayList<NameValue>();
		}
		
		return metaInfo;
	}
	
	public HyperScaleStoragePoolHealth setMetaInfo(List<NameValue> metaInfo) {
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
	 * Goes through getMetaInfo() so the first add creates the list rather than failing on a null
	 * field.
	 */
	public HyperScaleStoragePoolHealth addMetaInfo(NameValue obj) {
		getMetaInfo().add(obj);
		return this;
	}

    /**
     * Builds the pair with chained setters and appends it at the end; an existing entry with the
     * same name is kept, not replaced.
     */
    public HyperScaleStoragePoolHealth addMetaInfo(String name, String val) {
	     return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
    
  
		
	/**
	 * Builds a new list on each call, so callers may change it without touching the constants.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> oList = new ArrayList<String>();
		oList.add(Fields.STORAGEPOOL);
		oList.add(Fields.TOTAL_NOS_OF_NODES);
		oList.add(Fields.TOTAL_NOS_OF_STORAGE_POOLS);
		oList.add(Fields.SPACE_INFO);
		oList.add(Fields.SECURITY_HEALTH);
		oList.add(Fields.SOFTWARE_HEALTH);
		oList.add(Fields.HARDWARE_HEALTH);
		return oList;
	}

}
