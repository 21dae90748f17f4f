/*
 * Holds one virtual machine size record (name, id, CPU count, memory in MB, disk count, UEFI and
 * premium-storage flags, availability zones, CPU architecture) plus a free-form list of name/value
 * metadata. Every field starts null, meaning unset. Each property has two getters: the no-argument
 * one replaces a null with a default and stores it, while the boolean one can return the raw
 * field. Setters and adders return this, so calls can be chained. The copy constructor duplicates
 * the scalar fields, and getAllFields reports the property names taken from Fields.
 */
package telnerex.msgs.web.EVGui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMSizeInfo implements Serializable {

	/**
	 * Every scalar field starts null, and null means "not set"; getX(false) is the only getter
	 * that can still report that state.
	 */
	protected String 	name  = null; 
	protected String 	id  = null; 
	protected Integer 	numOfCpu  = null; 
	protected Integer 	memoryInMB  = null; 
	protected Integer 	numOfDisks  = null; 
	protected Boolean 	isUEFICompatible  = null; 
	protected String 	availabilityZones  = null; 
	protected Boolean 	isPremiumStorageCompatible  = null; 
	protected String 	cpuArchitecture  = null; 

	/**
	 * metaInfo has no initializer, is absent from Fields and getAllFields, and is never read by
	 * the copy constructor, so a copy starts with it null.
	 */
	protected  List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

	public VMSizeInfo() { }

	/**
	 * @param obj object to be copied; null leaves all fields unset
	 */
	public VMSizeInfo(VMSizeInfo obj) {
		// With a null source the new object keeps every field null, the same as one built by the
		// no-argument constructor.
		if (obj == null) return;

		if (obj.name != null) {
			// Each non-null field is copied into a new instance holding the same value; null
			// source fields are skipped, so they stay null here too.
			this.name = new String(obj.name); 
		}

		if (obj.id != null) {
			this.id = new String(obj.id); 
		}

		if (obj.numOfCpu != null) {
			this.numOfCpu = new Integer( obj.numOfCpu.intValue()); 
		}

		if (obj.memoryInMB != null) {
			this.memoryInMB = new Integer( obj.memoryInMB.intValue()); 
		}

		if (obj.numOfDisks != null) {
			this.numOfDisks = new Integer( obj.numOfDisks.intValue()); 
		}

		if (obj.isUEFICompatible != null) {
			this.isUEFICompatible = new Boolean( obj.isUEFICompatible.booleanValue()); 
		}

		if (obj.availabilityZones != null) {
			this.availabilityZones = new String(obj.availabilityZones); 
		}

		if (obj.isPremiumStorageCompatible != null) {
			this.isPremiumStorageCompatible = new Boolean( obj.isPremiumStorageCompatible.booleanValue()); 
		}

		if (obj.cpuArchitecture != null) {
			this.cpuArchitecture = new String(obj.cpuArchitecture); 
		}

	}

	/**
	 * Each constant spells the name of the matching field exactly, and getAllFields builds its
	 * list from these constants.
	 */
	public interface Fields
	{
		public static final String NAME  = "name"; 
		public static final String ID  = "id"; 
		public static final String NUM_OF_CPU  = "numOfCpu"; 
		public static final String MEMORY_IN_MB  = "memoryInMB"; 
		public static final String NUM_OF_DISKS  = "numOfDisks"; 
		public static final String IS_UEFICOMPATIBLE  = "isUEFICompatible"; 
		public static final String AVAILABILITY_ZONES  = "availabilityZones"; 
		public static final String IS_PREMIUM_STORAGE_COMPATIBLE  = "isPremiumStorageCompatible"; 
		public static final String CPU_ARCHITECTURE  = "cpuArchitecture"; 
	}

	/**
	 * @getter name
	 */
	public String getName(boolean init) {
		// Passing true lazily fills in the default; false returns the field untouched, so a fresh
		// object yields null rather than "".
		if (init) {
			return getName(); 
		} else {
			return this.name; 
		}

	}

	public String getName() {
		// The default is written back to the field, so after this call getName(false) returns ""
		// as well, not null.
		if (this.name == null ) {
			this.name = ""; 
		}

		return this.name; 
	}

	/**
	 * @setter name
	 */
	public VMSizeInfo setName(String name)  {
		// Passing null returns the property to the unset state; the next no-argument get turns it
		// into "" again.
		this.name = name; 
		return this; 
	}

	/**
	 * @getter id
	 */
	public String getId(boolean init) {
		if (init) {
			return getId(); 
		} else {
			return this.id; 
		}

	}

	public String getId() {
		if (this.id == null ) {
			this.id = ""; 
		}

		return this.id; 
	}

	/**
	 * @setter id
	 */
	public VMSizeInfo setId(String id)  {
		this.id = id; 
		return this; 
	}

	/**
	 * @getter numOfCpu
	 */
	public Integer getNumOfCpu(boolean init) {
		if (init) {
			return getNumOfCpu(); 
		} else {
			return this.numOfCpu; 
		}

	}

	public Integer getNumOfCpu() {
		// An unset count reads as 0 here, the same as an explicit 0. Example: a new object gives
		// getNumOfCpu(false) == null, then getNumOfCpu() == 0, and from then on getNumOfCpu(false)
		// == 0.
		if (this.numOfCpu == null ) {
			this.numOfCpu = 0; 
		}

		return this.numOfCpu; 
	}

	/**
	 * @setter numOfCpu
	 */
	public VMSizeInfo setNumOfCpu(Integer numOfCpu)  {
		this.numOfCpu = numOfCpu; 
		return this; 
	}

	/**
	 * @getter memoryInMB
	 */
	public Integer getMemoryInMB(boolean init) {
		if (init) {
			return getMemoryInMB(); 
		} else {
			return this.memoryInMB; 
		}

	}

	public Integer getMemoryInMB() {
		// Same lazy default of 0 as the CPU count; the result does not show whether 0 was ever
		// set.
		if (this.memoryInMB == null ) {
			this.memoryInMB = 0; 
		}

		return this.memoryInMB; 
	}

	/**
	 * @setter memoryInMB
	 */
	public VMSizeInfo setMemoryInMB(Integer memoryInMB)  {
		this.memoryInMB = memoryInMB; 
		return this; 
	}

	/**
	 * @getter numOfDisks
	 */
	public Integer getNumOfDisks(boolean init) {
		if (init) {
			return getNumOfDisks(); 
		} else {
			return this.numOfDisks; 
		}

	}

	public Integer getNumOfDisks() {
		if (this.numOfDisks == null ) {
			this.numOfDisks = 0; 
		}

		return this.numOfDisks; 
	}

	/**
	 * @setter numOfDisks
	 */
	public VMSizeInfo setNumOfDisks(Integer numOfDisks)  {
		this.numOfDisks = numOfDisks; 
		return this; 
	}

	/**
	 * @getter isUEFICompatible
	 */
	public Boolean getIsUEFICompatible(boolean init) {
		if (init) {
			return getIsUEFICompatible(); 
		} else {
			return this.isUEFICompatible; 
		}

	}

	public Boolean getIsUEFICompatible() {
		if (this.isUEFICompatible == null ) {
			// Unset is reported and stored as false, so from here on it is indistinguishable from
			// an explicit false.
			this.isUEFICompatible = false; 
		}

		return this.isUEFICompatible; 
	}

	/**
	 * @setter isUEFICompatible
	 */
	public VMSizeInfo setIsUEFICompatible(Boolean isUEFICompatible)  {
		this.isUEFICompatible = isUEFICompatible; 
		return this; 
	}

	/**
	 * @getter availabilityZones
	 */
	public String getAvailabilityZones(boolean init) {
		if (init) {
			return getAvailabilityZones(); 
		} else {
			return this.availabilityZones; 
		}

	}

	public String getAvailabilityZones() {
		if (this.availabilityZones == null ) {
			this.availabilityZones = ""; 
		}

		return this.availabilityZones; 
	}

	/**
	 * @setter availabilityZones
	 */
	public VMSizeInfo setAvailabilityZones(String availabilityZones)  {
		this.availabilityZones = availabilityZones; 
		return this; 
	}

	/**
	 * @getter isPremiumStorageCompatible
	 */
	public Boolean getIsPremiumStorageCompatible(boolean init) {
		if (init) {
			return getIsPremiumStorageCompatible(); 
		} else {
			return this.isPremiumStorageCompatible; 
		}

	}

	public Boolean getIsPremiumStorageCompatible() {
		if (this.isPremiumStorageCompatible == null ) {
			this.isPremiumStorageCompatible = false; 
		}

		return this.isPremiumStorageCompatible; 
	}

	/**
	 * @setter isPremiumStorageCompatible
	 */
	public VMSizeInfo setIsPremiumStorageCompatible(Boolean isPremiumStorageCompatible)  {
		this.isPremiumStorageCompatible = isPremiumStorageCompatible; 
		return this; 
	}

	/**
	 * @getter cpuArchitecture
	 */
	public String getCpuArchitecture(boolean init) {
		if (init) {
			return getCpuArchitecture(); 
		} else {
			return this.cpuArchitecture; 
		}

	}

	public String getCpuArchitecture() {
		if (this.cpuArchitecture == null ) {
			this.cpuArchitecture = ""; 
		}

		return this.cpuArchitecture; 
	}

	/**
	 * @setter cpuArchitecture
	 */
	public VMSizeInfo setCpuArchitecture(String cpuArchitecture)  {
		this.cpuArchitecture = cpuArchitecture; 
		return this; 
	}

	/**
	 * @getter metaInfo
	 */
	public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {
		// The new list is stored rather than only returned, so items added through the returned
		// list stay on this object.
		if (this.metaInfo == null ) {
			this.metaInfo = new ArrayList<telnerex.msgs.web.CvEntities.NameValue>(); 
		}

		return this.metaInfo; 
	}

	public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo(); 
		} else {
			return this.metaInfo; 
		}

	}

	/**
	 * @setter metaInfo
	 */
	public VMSizeInfo setMetaInfo(List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)  {
		// The caller's list is kept by reference, so later changes made through either side appear
		// in both.
		this.metaInfo = metaInfo; 
		return this; 
	}

	/**
	 * @adder metaInfo
	 */
	public VMSizeInfo addMetaInfo(telnerex.msgs.web.CvEntities.NameValue metaInfoVal)  {
		// getMetaInfo creates the list if needed. Duplicates and null entries are appended without
		// any check.
		this.getMetaInfo().add(metaInfoVal); 
		return this; 
	}

	/**
	 * @adder metaInfo
	 */
	public VMSizeInfo addMetaInfo(String name, String val) { 
		// Wraps the pair in a new NameValue and routes it through the single-entry adder, so it is
		// appended after any existing entries.
		return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val)); 
	}

	/**
	 * Returns a new list on every call with the nine scalar property names in declaration order,
	 * so callers may change it freely; metaInfo is not included.
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<>(); 
		list.add(Fields.NAME);
		list.add(Fields.ID);
		list.add(Fields.NUM_OF_CPU);
		list.add(Fields.MEMORY_IN_MB);
		list.add(Fields.NUM_OF_DISKS);
		list.add(Fields.IS_UEFICOMPATIBLE);
		list.add(Fields.AVAILABILITY_ZONES);
		list.add(Fields.IS_PREMIUM_STORAGE_COMPATIBLE);
		list.add(Fields.CPU_ARCHITECTURE);
		return list; 
	}

}
