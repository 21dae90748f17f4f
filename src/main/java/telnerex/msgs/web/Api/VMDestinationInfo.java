/*
 * Groups destination details for a virtual machine into four separate sections, vmware, hyperv,
 * vcloud and azure, plus name/value metadata. Each no-argument getter creates and stores an empty
 * section object on first read, so reading a section makes it non-null. Calling the init-aware
 * getter with false lets a caller check whether a section was set without that side effect. The
 * copy constructor copies each present section through that section type's own copy constructor.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMDestinationInfo implements Serializable {

	protected VMwareDestinationInfo vmware = null;
	protected MicrosoftDestinationInfo hyperv = null;
	protected vCloudDestinationInfo vcloud = null;
	protected AzureDestinationInfo azure = null;
	protected List<NameValue> metaInfo;

	/**
	 * Constructor for VMDestinationInfo
	 */
	public VMDestinationInfo() {}

	/**
	 * Clone Constructor for VMDestinationInfo
	 */
	public VMDestinationInfo (VMDestinationInfo obj) {
		// A null source produces an object with every section absent.
		if (obj == null) {
			return;
		}
		
		// Each section is copied on its own; a section that is null in the source stays null in
		// the copy and is not created.
		if(obj.vmware != null)
			vmware = new VMwareDestinationInfo(obj.vmware);
		if(obj.hyperv != null)
			hyperv = new MicrosoftDestinationInfo(obj.hyperv);
		if(obj.vcloud != null)
			vcloud = new vCloudDestinationInfo(obj.vcloud);
		if(obj.azure != null)
			azure = new AzureDestinationInfo(obj.azure);
	}

	/**
	 * Getter method for vmware
	 */
	public VMwareDestinationInfo getVmware(boolean init) {
		// Use init false to test whether a section was set: on a fresh object getVmware(false)
		// returns null, whereas getVmware(true) returns a new empty VMwareDestinationInfo that
		// stays attached.
		if (init) {
			return getVmware();
		}
		return vmware;
	}

	/**
	 * Getter method for vmware (with lazy initialization)
	 */
	public VMwareDestinationInfo getVmware() {
		// Storing the new object means later setters called on the returned section change this
		// object's vmware data.
		if (vmware == null) {
			vmware = new VMwareDestinationInfo();
		}
		return vmware;
	}

	/**
	 * Setter method for vmware
	 */
	public VMDestinationInfo setVmware(VMwareDestinationInfo v) {
		this.vmware = v;
		return this;
	}


	/**
	 * Getter method for hyperv
	 */
	public MicrosoftDestinationInfo getHyperv(boolean init) {
		if (init) {
			return getHyperv();
		}
		return hyperv;
	}

	/**
	 * Getter method for hyperv (with lazy initialization)
	 */
	public MicrosoftDestinationInfo getHyperv() {
		// Same create-on-read behaviour as vmware, for the MicrosoftDestinationInfo section.
		if (hyperv == null) {
			hyperv = new MicrosoftDestinationInfo();
		}
		return hyperv;
	}

	/**
	 * Setter method for hyperv
	 */
	public VMDestinationInfo setHyperv(MicrosoftDestinationInfo hyperV) {
		this.hyperv = hyperV;
		return this;
	}

	/**
	 * Getter method for vcloud
	 */
	public vCloudDestinationInfo getVcloud(boolean init) {
		if (init) {
			return getVcloud();
		}
		return vcloud;
	}

	/**
	 * Getter method for vcloud (with lazy initialization)
	 */
	public vCloudDestinationInfo getVcloud() {
		// Same create-on-read behaviour, for the vCloudDestinationInfo section.
		if (vcloud == null) {
			vcloud = new vCloudDestinationInfo();
		}
		return vcloud;
	}

	/**
	 * Setter method for vcloud
	 */
	public VMDestinationInfo setVcloud(vCloudDestinationInfo vcloud) {
		this.vcloud = vcloud;
		return this;
	}

	/**
	 * Getter method for azure
	 */
	public AzureDestinationInfo getAzure(boolean init) {
		if (init) {
			return getAzure();
		}
		return azure;
	}

	/**
	 * Getter method for azure (with lazy initialization)
	 */
	public AzureDestinationInfo getAzure() {
		// Same create-on-read behaviour, for the AzureDestinationInfo section.
		if (azure == null) {
			azure = new AzureDestinationInfo();
		}
		return azure;
	}

	/**
	 * Setter method for azure
	 */
	public VMDestinationInfo setAzure(AzureDestinationInfo azureInfo) {
		this.azure = azureInfo;
		return this;
	}


	/** 
	 * Getter method for metainfo
	 */
	public List<NameValue> getMetaInfo() {
		// The list is created and stored on first read, so the returned list can be added to
		// directly.
		if(metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	/** 
	 * Setter method for metaInfo
	 */
	public VMDestinationInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appends through getMetaInfo(), creating the list on the first call; duplicates are kept.
	 */
	public VMDestinationInfo addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public VMDestinationInfo addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/** 
	 * Gets all the fields in VMDestinationInfo
	 */
	public static List<String> getAllFields() {
		// Returns a new list of the four section names in declaration order.
		List<String> list = new ArrayList<String>();
		list.add(Fields.VMWARE);
		list.add(Fields.HYPERV);
		list.add(Fields.VCLOUD);
		list.add(Fields.AZURE);
		return list;
	}

	/** 
	 * Constant fields in class VMDestinationInfo
	 */
	public interface Fields {

		public static final String VMWARE = "vmware";
		public static final String HYPERV = "hyperv";
		public static final String VCLOUD = "vcloud";
		public static final String AZURE = "azure";
	}
}
