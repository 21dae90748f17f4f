/*
 * Serializable data holder whose fields are all optional and start out null. Each field has a
 * setter that returns this for chaining, a no-argument getter that replaces null with a default
 * and stores it, and a getter taking a flag that returns the raw field when the flag is false. The
 * defaults are an empty string, false, 0, 1, a new empty nested object or an empty list. The copy
 * constructor builds fresh instances field by field. getAllFields and the Fields interface give
 * the field names as strings.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.Ida.VMAllocationPolicy;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field may be null, and null means the field was never set. Defaults appear only when a
 * no-argument getter is called.
 */
public class CreateAccessNodeReq implements java.io.Serializable {

	protected AccessNodeDeployEntryPoint entryPoint = null;

	protected String region = null;

	protected String virtualizationClient = null;

	protected String clientGroup = null;

	protected String resourcePool = null;

	protected String storagePool = null;

	protected String networkGateway = null;

	protected VMAllocationPolicy policyDetails = null;

	protected Boolean updatePolicy = null;

	/**
	 * When read through getNumberOfVms this defaults to 1, the only non-zero numeric default in
	 * the class.
	 */
	protected Integer numberOfVms = null;

	protected String osType = null;

	protected String vmName = null;

	protected String destinationHypervisor = null;

	protected ResourcePoolAppType solutionType = null;

	protected String vmSize = null;

	protected DockingInputs dockingInputs = null;

	protected Boolean skipClientCreation = null;

	protected Integer frVersion = null;

	protected AccessNodePackageDetail packageDetail = null;

	protected List<VMTags> tags = null;

	protected PublicIPPrefixDetails publicIPPrefix = null;

	/**
	 * This field takes no part in the copy constructor, getAllFields or Fields. Only getMetaInfo,
	 * setMetaInfo and addMetaInfo touch it.
	 */
	protected List<NameValue> metaInfo;

	public CreateAccessNodeReq() {

	}

	/**
	 * A null argument gives an object with every field unset, the same as the no-argument
	 * constructor. Strings and boxed values get new objects, and nested objects go through their
	 * own copy constructors. tags is rebuilt element by element, so the two instances never share
	 * a list. metaInfo is not carried over.
	 */
	public CreateAccessNodeReq(CreateAccessNodeReq obj) {
		if (obj == null) {
			return;
		}
		// entryPoint is assigned by reference, not copied, and solutionType below is handled the
		// same way.
		this.entryPoint = obj.entryPoint;
		if (obj.region != null) {
			this.region = new String(obj.region);
		}
		if (obj.virtualizationClient != null) {
			this.virtualizationClient = new String(obj.virtualizationClient);
		}
		if (obj.clientGroup != null) {
			this.clientGroup = new String(obj.clientGroup);
		}
		if (obj.resourcePool != null) {
			this.resourcePool = new String(obj.resourcePool);
		}
		if (obj.storagePool != null) {
			this.storagePool = new String(obj.storagePool);
		}
		if (obj.networkGateway != null) {
			this.networkGateway = new String(obj.networkGateway);
		}
		if (obj.policyDetails != null) {
			this.policyDetails = new VMAllocationPolicy(obj.policyDetails);
		}
		if (obj.updatePolicy != null) {
			this.updatePolicy = new Boolean(obj.updatePolicy);
		}
		if (obj.numberOfVms != null) {
			this.numberOfVms = new Integer(obj.numberOfVms);
		}
		if (obj.osType != null) {
			this.osType = new String(obj.osType);
		}
		if (obj.vmName != null) {
			this.vmName = new String(obj.vmName);
		}
		if (obj.destinationHypervisor != null) {
			this.destinationHypervisor = new String(obj.destinationHypervisor);
		}
		this.solutionType = obj.solutionType;
		if (obj.vmSize != null) {
			this.vmSize = new String(obj.vmSize);
		}
		if (obj.dockingInputs != null) {
			this.dockingInputs = new DockingInputs(obj.dockingInputs);
		}
		if (obj.skipClientCreation != null) {
			this.skipClientCreation = new Boolean(obj.skipClientCreation);
		}
		if (obj.frVersion != null) {
			this.frVersion = new Integer(obj.frVersion);
		}
		if (obj.packageDetail != null) {
			this.packageDetail = new AccessNodePackageDetail(obj.packageDetail);
		}
		// obj.tags is known to be non-null here, so obj.getTags() returns it without creating a
		// list. The new list is sized to the source count before the copies are added.
		if (obj.tags != null) {
			this.tags = new ArrayList<>(obj.getTags().size());
			for (VMTags listObj : obj.getTags()) {
				this.tags.add(new VMTags(listObj));
			}
		}
		if (obj.publicIPPrefix != null) {
			this.publicIPPrefix = new PublicIPPrefixDetails(obj.publicIPPrefix);
		}
	}

	/**
	 * With init false this returns the raw field, which may be null. With init true it defers to
	 * getEntryPoint, which supplies no default, so both paths give the same value.
	 */
	public AccessNodeDeployEntryPoint getEntryPoint(boolean init) {
		if (init) {
			return getEntryPoint();
		}
		return this.entryPoint;
	}

	public AccessNodeDeployEntryPoint getEntryPoint() {
		return this.entryPoint;
	}

	public CreateAccessNodeReq setEntryPoint(AccessNodeDeployEntryPoint entryPoint) {
		this.entryPoint = entryPoint;
		return this;
	};

	public String getRegion(boolean init) {
		if (init) {
			return getRegion();
		}
		return this.region;
	}

	/**
	 * Reading through this getter turns an unset region into an empty string and stores it. After
	 * that, getRegion(false) returns "" rather than null, so the field can no longer be told apart
	 * from an explicit empty value. The other string getters below work the same way.
	 */
	public String getRegion() {
		if (this.region == null) {
			this.region = "";
		}
		return this.region;
	}

	/**
	 * Setters accept null, which returns the field to the unset state that the flag getters report
	 * as null.
	 */
	public CreateAccessNodeReq setRegion(String region) {
		this.region = region;
		return this;
	};

	public String getVirtualizationClient(boolean init) {
		if (init) {
			return getVirtualizationClient();
		}
		return this.virtualizationClient;
	}

	public String getVirtualizationClient() {
		if (this.virtualizationClient == null) {
			this.virtualizationClient = "";
		}
		return this.virtualizationClient;
	}

	public CreateAccessNodeReq setVirtualizationClient(String virtualizationClient) {
		this.virtualizationClient = virtualizationClient;
		return this;
	};

	public String getClientGroup(boolean init) {
		if (init) {
			return getClientGroup();
		}
		return this.clientGroup;
	}

	public String getClientGroup() {
		if (this.clientGroup == null) {
			this.clientGroup = "";
		}
		return this.clientGroup;
	}

	public CreateAccessNodeReq setClientGroup(String clientGroup) {
		this.clientGroup = clientGroup;
		return this;
	};

	public String getResourcePool(boolean init) {
		if (init) {
			return getResourcePool();
		}
		return this.resourcePool;
	}

	public String getResourcePool() {
		if (this.resourcePool == null) {
			this.resourcePool = "";
		}
		return this.resourcePool;
	}

	public CreateAccessNodeReq setResourcePool(String resourcePool) {
		this.resourcePool = resourcePool;
		return this;
	};

	public String getStoragePool(boolean init) {
		if (init) {
			return getStoragePool();
		}
		return this.storagePool;
	}

	public String getStoragePool() {
		if (this.storagePool == null) {
			this.storagePool = "";
		}
		return this.storagePool;
	}

	public CreateAccessNodeReq setStoragePool(String storagePool) {
		this.storagePool = storagePool;
		return this;
	};

	public String getNetworkGateway(boolean init) {
		if (init) {
			return getNetworkGateway();
		}
		return this.networkGateway;
	}

	public String getNetworkGateway() {
		if (this.networkGateway == null) {
			this.networkGateway = "";
		}
		return this.networkGateway;
	}

	public CreateAccessNodeReq setNetworkGateway(String networkGateway) {
		this.networkGateway = networkGateway;
		return this;
	};

	public VMAllocationPolicy getPolicyDetails(boolean init) {
		if (init) {
			return getPolicyDetails();
		}
		return this.policyDetails;
	}

	/**
	 * Creates and keeps an empty VMAllocationPolicy on first read, so a caller can fill it in
	 * place through the returned reference without calling setPolicyDetails.
	 */
	public VMAllocationPolicy getPolicyDetails() {
		if (this.policyDetails == null) {
			this.policyDetails = new VMAllocationPolicy();
		}
		return this.policyDetails;
	}

	public CreateAccessNodeReq setPolicyDetails(VMAllocationPolicy policyDetails) {
		this.policyDetails = policyDetails;
		return this;
	};

	public Boolean getUpdatePolicy(boolean init) {
		if (init) {
			return getUpdatePolicy();
		}
		return this.updatePolicy;
	}

	public Boolean getUpdatePolicy() {
		if (this.updatePolicy == null) {
			// Storing false here means a later getUpdatePolicy(false) reports false, not null.
			this.updatePolicy = false;
		}
		return this.updatePolicy;
	}

	public CreateAccessNodeReq setUpdatePolicy(Boolean updatePolicy) {
		this.updatePolicy = updatePolicy;
		return this;
	};

	public Integer getNumberOfVms(boolean init) {
		if (init) {
			return getNumberOfVms();
		}
		return this.numberOfVms;
	}

	/**
	 * On a fresh object getNumberOfVms(false) gives null, getNumberOfVms() stores and returns 1,
	 * and a following getNumberOfVms(false) then gives 1.
	 */
	public Integer getNumberOfVms() {
		if (this.numberOfVms == null) {
			this.numberOfVms = new Integer(1);
		}
		return this.numberOfVms;
	}

	public CreateAccessNodeReq setNumberOfVms(Integer numberOfVms) {
		this.numberOfVms = numberOfVms;
		return this;
	};

	public String getOsType(boolean init) {
		if (init) {
			return getOsType();
		}
		return this.osType;
	}

	public String getOsType() {
		if (this.osType == null) {
			this.osType = "";
		}
		return this.osType;
	}

	public CreateAccessNodeReq setOsType(String osType) {
		this.osType = osType;
		return this;
	};

	public String getVmName(boolean init) {
		if (init) {
			return getVmName();
		}
		return this.vmName;
	}

	public String getVmName() {
		if (this.vmName == null) {
			this.vmName = "";
		}
		return this.vmName;
	}

	public CreateAccessNodeReq setVmName(String vmName) {
		this.vmName = vmName;
		return this;
	};

	public String getDestinationHypervisor(boolean init) {
		if (init) {
			return getDestinationHypervisor();
		}
		return this.destinationHypervisor;
	}

	public String getDestinationHypervisor() {
		if (this.destinationHypervisor == null) {
			this.destinationHypervisor = "";
		}
		return this.destinationHypervisor;
	}

	public CreateAccessNodeReq setDestinationHypervisor(String destinationHypervisor) {
		this.destinationHypervisor = destinationHypervisor;
		return this;
	};

	public ResourcePoolAppType getSolutionType(boolean init) {
		if (init) {
			return getSolutionType();
		}
		return this.solutionType;
	}

	/**
	 * No default applies, so this can return null where most other no-argument getters cannot.
	 */
	public ResourcePoolAppType getSolutionType() {
		return this.solutionType;
	}

	public CreateAccessNodeReq setSolutionType(ResourcePoolAppType solutionType) {
		this.solutionType = solutionType;
		return this;
	};

	public String getVmSize(boolean init) {
		if (init) {
			return getVmSize();
		}
		return this.vmSize;
	}

	public String getVmSize() {
		if (this.vmSize == null) {
			this.vmSize = "";
		}
		return this.vmSize;
	}

	public CreateAccessNodeReq setVmSize(String vmSize) {
		this.vmSize = vmSize;
		return this;
	};

	public DockingInputs getDockingInputs(boolean init) {
		if (init) {
			return getDockingInputs();
		}
		return this.dockingInputs;
	}

	/**
	 * Like the other nested-object getters, this stores a new empty DockingInputs so that changes
	 * made through the result stay on this request.
	 */
	public DockingInputs getDockingInputs() {
		if (this.dockingInputs == null) {
			this.dockingInputs = new DockingInputs();
		}
		return this.dockingInputs;
	}

	public CreateAccessNodeReq setDockingInputs(DockingInputs dockingInputs) {
		this.dockingInputs = dockingInputs;
		return this;
	};

	public Boolean getSkipClientCreation(boolean init) {
		if (init) {
			return getSkipClientCreation();
		}
		return this.skipClientCreation;
	}

	public Boolean getSkipClientCreation() {
		if (this.skipClientCreation == null) {
			this.skipClientCreation = false;
		}
		return this.skipClientCreation;
	}

	public CreateAccessNodeReq setSkipClientCreation(Boolean skipClientCreation) {
		this.skipClientCreation = skipClientCreation;
		return this;
	};

	public Integer getFrVersion(boolean init) {
		if (init) {
			return getFrVersion();
		}
		return this.frVersion;
	}

	/**
	 * An unset frVersion reads as 0 through this getter and is stored as 0.
	 */
	public Integer getFrVersion() {
		if (this.frVersion == null) {
			this.frVersion = 0;
		}
		return this.frVersion;
	}

	public CreateAccessNodeReq setFrVersion(Integer frVersion) {
		this.frVersion = frVersion;
		return this;
	};

	public AccessNodePackageDetail getPackageDetail(boolean init) {
		if (init) {
			return getPackageDetail();
		}
		return this.packageDetail;
	}

	public AccessNodePackageDetail getPackageDetail() {
		if (this.packageDetail == null) {
			this.packageDetail = new AccessNodePackageDetail();
		}
		return this.packageDetail;
	}

	public CreateAccessNodeReq setPackageDetail(AccessNodePackageDetail packageDetail) {
		this.packageDetail = packageDetail;
		return this;
	};

	public List<VMTags> getTags(boolean init) {
		if (init) {
			return getTags();
		}
		return this.tags;
	}

	/**
	 * Returns the live list, so adding to the result changes this object. setTags stores the
	 * caller's list itself without copying it.
	 */
	public List<VMTags> getTags() {
		if (this.tags == null) {
			this.tags = new ArrayList<>();
		}
		return this.tags;
	}

	public CreateAccessNodeReq setTags(List<VMTags> tags) {
		this.tags = tags;
		return this;
	};

	public PublicIPPrefixDetails getPublicIPPrefix(boolean init) {
		if (init) {
			return getPublicIPPrefix();
		}
		return this.publicIPPrefix;
	}

	public PublicIPPrefixDetails getPublicIPPrefix() {
		if (this.publicIPPrefix == null) {
			this.publicIPPrefix = new PublicIPPrefixDetails();
		}
		return this.publicIPPrefix;
	}

	public CreateAccessNodeReq setPublicIPPrefix(PublicIPPrefixDetails publicIPPrefix) {
		this.publicIPPrefix = publicIPPrefix;
		return this;
	};

	/**
	 * Creates the list on first use. Both addMetaInfo overloads depend on this, so they never see
	 * null.
	 */
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public CreateAccessNodeReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Goes through getMetaInfo so the first call creates the list. nv is appended as given, so
	 * null entries and duplicate names are kept.
	 */
	public CreateAccessNodeReq addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Wraps the pair in a new NameValue and appends it through the single-argument overload.
	 */
	public CreateAccessNodeReq addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Builds a new mutable list on every call, in field declaration order, and leaves out
	 * metaInfo. The names must match the Fields constants and the field names when a field is
	 * added or renamed.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add("entryPoint");
		list.add("region");
		list.add("virtualizationClient");
		list.add("clientGroup");
		list.add("resourcePool");
		list.add("storagePool");
		list.add("networkGateway");
		list.add("policyDetails");
		list.add("updatePolicy");
		list.add("numberOfVms");
		list.add("osType");
		list.add("vmName");
		list.add("destinationHypervisor");
		list.add("solutionType");
		list.add("vmSize");
		list.add("dockingInputs");
		list.add("skipClientCreation");
		list.add("frVersion");
		list.add("packageDetail");
		list.add("tags");
		list.add("publicIPPrefix");
		return list;
	}

	/**
	 * String constants equal to the names returned by getAllFields, so code can refer to fields
	 * without repeating literals.
	 */
	public interface Fields {
		public static final String ENTRY_POINT = "entryPoint";
		public static final String REGION = "region";
		public static final String VIRTUALIZATION_CLIENT = "virtualizationClient";
		public static final String CLIENT_GROUP = "clientGroup";
		public static final String RESOURCE_POOL = "resourcePool";
		public static final String STORAGE_POOL = "storagePool";
		public static final String NETWORK_GATEWAY = "networkGateway";
		public static final String POLICY_DETAILS = "policyDetails";
		public static final String UPDATE_POLICY = "updatePolicy";
		public static final String NUMBER_OF_VMS = "numberOfVms";
		public static final String OS_TYPE = "osType";
		public static final String VM_NAME = "vmName";
		public static final String DESTINATION_HYPERVISOR = "destinationHypervisor";
		public static final String SOLUTION_TYPE = "solutionType";
		public static final String VM_SIZE = "vmSize";
		public static final String DOCKING_INPUTS = "dockingInputs";
		public static final String SKIP_CLIENT_CREATION = "skipClientCreation";
		public static final String FR_VERSION = "frVersion";
		public static final String PACKAGE_DETAIL = "packageDetail";
		public static final String TAGS = "tags";
		public static final String PUBLIC_IPPREFIX = "publicIPPrefix";
	}

}
