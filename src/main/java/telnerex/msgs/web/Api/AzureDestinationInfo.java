/*
 * Holds the destination settings for placing a virtual machine in Azure: names, resource group,
 * region, zone, storage, size, disk and encryption identifiers, two flags, a list of network
 * interfaces, and free-form name/value metaInfo. Each field starts null. The no-argument getters
 * replace a null field with a default (an empty string, false or an empty list) and keep it, while
 * the getters called with false return the raw value so callers can tell unset from empty. Setters
 * return this so calls can be chained, and the copy constructor builds a separate copy field by
 * field. Fields and getAllFields give the field names as strings.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AzureDestinationInfo implements Serializable  {

	public AzureDestinationInfo() {}
	
	/**
	 * Copies each non-null field of obj into new objects; fields that are null in obj stay null
	 * here rather than taking defaults, and a null obj gives an object with every field null.
	 * metaInfo is not copied, so the new object starts without it.
	 */
	public AzureDestinationInfo(AzureDestinationInfo obj) {
		if (obj == null) {
			return;
		}
		
		// new String makes a distinct String object with the same characters, so the copy compares
		// equal with equals but not with ==.
		if (obj.sourceVMGuid != null) {
			this.sourceVMGuid = new String(obj.sourceVMGuid);
		}
		
		if (obj.newName != null) {
			this.newName = new String(obj.newName);
		}
		
		if (obj.resourceGroup != null) {
			this.resourceGroup = new String(obj.resourceGroup);
		}
		
		if (obj.region != null) {
			this.region = new String(obj.region);
		}
		
		if (obj.availabilityZone != null) {
			this.availabilityZone = new String(obj.availabilityZone);
		}
		
		if (obj.storageAccount != null) {
			this.storageAccount = new String(obj.storageAccount);
		}
		
		if (obj.vmSize != null) {
			this.vmSize = new String(obj.vmSize);
		}
		
		if (obj.diskType != null) {
			this.diskType = new String(obj.diskType);
		}
		
		if (obj.createPublicIP != null) {
			this.createPublicIP = new Boolean(obj.createPublicIP);
		}
		
		if (obj.restoreAsManagedVm != null) {
			this.restoreAsManagedVm = new Boolean(obj.restoreAsManagedVm);
		}
		
		if (obj.securityGroupId != null) {
			this.securityGroupId = new String(obj.securityGroupId);
		}
		
		// Tests the field rather than calling getNics, so an unset list stays null in the copy
		// instead of becoming empty. Each element goes through the AzureDestinationInfoNic copy
		// constructor, so the copy shares no Nic objects with obj. A null element comes out as an
		// empty Nic, because that constructor returns early on null.
		if (obj.nics != null) {
			this.nics = new ArrayList<AzureDestinationInfoNic>(obj.getNics().size());
			for (AzureDestinationInfoNic listObj : obj.getNics()) {
				this.nics.add(new AzureDestinationInfoNic(listObj));
			}
		}
		
		if (obj.diskEncryptionSetTypeId != null) {
			this.diskEncryptionSetTypeId = new String(obj.diskEncryptionSetTypeId);
		}
		
		if (obj.diskEncryptionSetId != null) {
			this.diskEncryptionSetId = new String(obj.diskEncryptionSetId);
		}
		
	}

	
	/**
	 * With init true this acts like getSourceVMGuid() and may store an empty string; with false it
	 * returns the stored value untouched, which may be null. Every field below uses the same pair
	 * of getters.
	 */
	public String getSourceVMGuid(boolean init) {
		if (init)
			return getSourceVMGuid();
		return sourceVMGuid;
	}
	
	/**
	 * Fills a null field with an empty string and keeps it, so after one call
	 * getSourceVMGuid(false) returns "" rather than null. Code that treats null as unset must use
	 * the false form before anything calls this one.
	 */
	public String getSourceVMGuid() {
		if (this.sourceVMGuid == null) { 
			this.sourceVMGuid = "";
		}
		return this.sourceVMGuid;
	}
	
	/**
	 * Accepts null, which puts the field back to unset, and returns this for chaining, as in new
	 * AzureDestinationInfo().setRegion(r).setVmSize(s).
	 */
	public AzureDestinationInfo setSourceVMGuid(String sourceVMGuid) {
		this.sourceVMGuid = sourceVMGuid;
		return this;
	}

	public String getNewName(boolean init) {
		if (init)
			return getNewName();
		return newName;
	}
	
	public String getNewName() {
		if (this.newName == null) { 
			this.newName = "";
		}
		return this.newName;
	}
	
	public AzureDestinationInfo setNewName(String newName) {
		this.newName = newName;
		return this;
	}

	public String getResourceGroup(boolean init) {
		if (init)
			return getResourceGroup();
		return resourceGroup;
	}
	
	public String getResourceGroup() {
		if (this.resourceGroup == null) { 
			this.resourceGroup = "";
		}
		return this.resourceGroup;
	}
	
	public AzureDestinationInfo setResourceGroup(String resourceGroup) {
		this.resourceGroup = resourceGroup;
		return this;
	}

	public String getRegion(boolean init) {
		if (init)
			return getRegion();
		return region;
	}
	
	public String getRegion() {
		if (this.region == null) { 
			this.region = "";
		}
		return this.region;
	}
	
	public AzureDestinationInfo setRegion(String region) {
		this.region = region;
		return this;
	}

	public String getAvailabilityZone(boolean init) {
		if (init)
			return getAvailabilityZone();
		return availabilityZone;
	}
	
	public String getAvailabilityZone() {
		if (this.availabilityZone == null) { 
			this.availabilityZone = "";
		}
		return this.availabilityZone;
	}
	
	public AzureDestinationInfo setAvailabilityZone(String availabilityZone) {
		this.availabilityZone = availabilityZone;
		return this;
	}

	public String getStorageAccount(boolean init) {
		if (init)
			return getStorageAccount();
		return storageAccount;
	}
	
	public String getStorageAccount() {
		if (this.storageAccount == null) { 
			this.storageAccount = "";
		}
		return this.storageAccount;
	}
	
	public AzureDestinationInfo setStorageAccount(String storageAccount) {
		this.storageAccount = storageAccount;
		return this;
	}

	public String getVmSize(boolean init) {
		if (init)
			return getVmSize();
		return vmSize;
	}
	
	public String getVmSize() {
		if (this.vmSize == null) { 
			this.vmSize = "";
		}
		return this.vmSize;
	}
	
	public AzureDestinationInfo setVmSize(String vmSize) {
		this.vmSize = vmSize;
		return this;
	}

	public String getDiskType(boolean init) {
		if (init)
			return getDiskType();
		return diskType;
	}
	
	public String getDiskType() {
		if (this.diskType == null) { 
			this.diskType = "";
		}
		return this.diskType;
	}
	
	public AzureDestinationInfo setDiskType(String diskType) {
		this.diskType = diskType;
		return this;
	}

	public Boolean getCreatePublicIP(boolean init) {
		if (init)
			return getCreatePublicIP();
		return createPublicIP;
	}
	
	/**
	 * Defaults to false and stores it, so an unset flag reads as false here but as null through
	 * getCreatePublicIP(false).
	 */
	public Boolean getCreatePublicIP() {
		if (this.createPublicIP == null) { 
			this.createPublicIP = false;
		}
		return this.createPublicIP;
	}
	
	public AzureDestinationInfo setCreatePublicIP(Boolean createPublicIP) {
		this.createPublicIP = createPublicIP;
		return this;
	}

	public Boolean getRestoreAsManagedVm(boolean init) {
		if (init)
			return getRestoreAsManagedVm();
		return restoreAsManagedVm;
	}
	
	public Boolean getRestoreAsManagedVm() {
		if (this.restoreAsManagedVm == null) { 
			this.restoreAsManagedVm = false;
		}
		return this.restoreAsManagedVm;
	}
	
	public AzureDestinationInfo setRestoreAsManagedVm(Boolean restoreAsManagedVm) {
		this.restoreAsManagedVm = restoreAsManagedVm;
		return this;
	}

	public String getSecurityGroupId(boolean init) {
		if (init)
			return getSecurityGroupId();
		return securityGroupId;
	}
	
	public String getSecurityGroupId() {
		if (this.securityGroupId == null) { 
			this.securityGroupId = "";
		}
		return this.securityGroupId;
	}
	
	public AzureDestinationInfo setSecurityGroupId(String securityGroupId) {
		this.securityGroupId = securityGroupId;
		return this;
	}

	public List<AzureDestinationInfoNic> getNics(boolean init) {
		if (init)
			return getNics();
		return nics;
	}
	
	/**
	 * Creates and keeps an empty ArrayList when none is set, so elements added to the returned
	 * list become part of this object.
	 */
	public List<AzureDestinationInfoNic> getNics() {
		if (this.nics == null) {
			this.nics = new ArrayList<AzureDestinationInfoNic>();
		}
		return this.nics;
	}
	
	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list show through
	 * getNics. Passing null returns the field to unset.
	 */
	public AzureDestinationInfo setNics(List<AzureDestinationInfoNic> nics) {
		this.nics = nics;
		return this;
	}

	public String getDiskEncryptionSetTypeId(boolean init) {
		if (init)
			return getDiskEncryptionSetTypeId();
		return diskEncryptionSetTypeId;
	}
	
	public String getDiskEncryptionSetTypeId() {
		if (this.diskEncryptionSetTypeId == null) { 
			this.diskEncryptionSetTypeId = "";
		}
		return this.diskEncryptionSetTypeId;
	}
	
	public AzureDestinationInfo setDiskEncryptionSetTypeId(String diskEncryptionSetTypeId) {
		this.diskEncryptionSetTypeId = diskEncryptionSetTypeId;
		return this;
	}
	
	public String getDiskEncryptionSetId(boolean init) {
		if (init)
			return getDiskEncryptionSetId();
		return diskEncryptionSetId;
	}
	
	public String getDiskEncryptionSetId() {
		if (this.diskEncryptionSetId == null) { 
			this.diskEncryptionSetId = "";
		}
		return this.diskEncryptionSetId;
	}
	
	public AzureDestinationInfo setDiskEncryptionSetId(String diskEncryptionSetId) {
		this.diskEncryptionSetId = diskEncryptionSetId;
		return this;
	}


	/**
	 * Name/value extras carried with the object; they are left out of Fields, getAllFields and the
	 * copy constructor.
	 */
	protected List<NameValue> metaInfo;
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}
	public AzureDestinationInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * Goes through getMetaInfo so the first add creates the list; adding an entry with an existing
	 * name appends it again rather than merging.
	 */
	public AzureDestinationInfo addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}
	
	/**
	 * Wraps the pair in a new NameValue and passes it to the one-argument overload, so both ways
	 * of adding behave the same.
	 */
	public AzureDestinationInfo addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * String constants naming each data field, matching the names returned by getAllFields;
	 * metaInfo has no entry.
	 */
	public interface Fields {
		public final static String SOURCE_VMGUID = "sourceVMGuid";
		public final static String NEW_NAME = "newName";
		public final static String RESOURCE_GROUP = "resourceGroup";
		public final static String REGION = "region";
		public final static String AVAILABILITY_ZONE = "availabilityZone";
		public final static String STORAGE_ACCOUNT = "storageAccount";
		public final static String VM_SIZE = "vmSize";
		public final static String DISK_TYPE = "diskType";
		public final static String CREATE_PUBLIC_IP = "createPublicIP";
		public final static String RESTORE_AS_MANAGED_VM = "restoreAsManagedVm";
		public final static String SECURITY_GROUP_ID = "securityGroupId";
		public final static String NICS = "nics";
		public final static String DISK_ENCRYPTION_SET_TYPE_ID = "diskEncryptionSetTypeId";
		public final static String DISK_ENCRYPTION_SET_ID = "diskEncryptionSetId";
		}

	/**
	 * Builds a new list on every call, in declaration order, so a caller may change the result
	 * without affecting later calls.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("sourceVMGuid");
		list.add("newName");
		list.add("resourceGroup");
		list.add("region");
		list.add("availabilityZone");
		list.add("storageAccount");
		list.add("vmSize");
		list.add("diskType");
		list.add("createPublicIP");
		list.add("restoreAsManagedVm");
		list.add("securityGroupId");
		list.add("nics");
		list.add("diskEncryptionSetTypeId");
		list.add("diskEncryptionSetId");
		return list;
	}
	
	/**
	 * All data fields start null, meaning unset, until a setter, the copy constructor or a
	 * no-argument getter assigns them.
	 */
	protected String sourceVMGuid = null;

	protected String newName = null;

	protected String resourceGroup = null;

	protected String region = null;

	protected String availabilityZone = null;

	protected String storageAccount = null;

	protected String vmSize = null;

	protected String diskType = null;

	protected Boolean createPublicIP = null;

	protected Boolean restoreAsManagedVm = null;

	protected String securityGroupId = null;

	protected List<AzureDestinationInfoNic> nics = null;

	protected String diskEncryptionSetTypeId = null;

	protected String diskEncryptionSetId = null;
	
}
