/*
 * Describes one access-node deployment: where it starts (entryPoint), the client group, resource
 * pool, storage pool, gateway, hypervisor, VM size, tags, package and public IP prefix it uses,
 * plus name/value metaInfo. Every field starts null. Each field has two getters: getX(false)
 * reports the raw value, while getX() or getX(true) replaces a null with an empty default and
 * stores it, so reading through the default getter changes what later raw reads see. Setters
 * return this for chaining, and the copy constructor builds a separate instance field by field.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AccessNodeAssociation implements Serializable
{
    /**
     * These keys are the property names returned by getAllFields, in the same order.
     */
    public interface Fields {
        public static final String ENTRY_POINT = "entryPoint";
        public static final String CLIENT_GROUP = "clientGroup";
        public static final String RESOURCE_POOL = "resourcePool";
        public static final String POLICY_DETAILS = "policyDetails";
        public static final String STORAGE_POOL = "storagePool";
        public static final String NETWORK_GATEWAY = "networkGateway";
        public static final String HYPERVISOR_CLIENT = "hypervisorClient";
        public static final String SOLUTION_TYPE = "solutionType";
        public static final String VM_SIZE = "vmSize";
        public static final String DOCKING_INPUTS = "dockingInputs";
        public static final String SKIP_CLIENT_CREATION = "skipClientCreation";
        public static final String FR_VERSION = "frVersion";
        public static final String PACKAGE_DETAIL = "packageDetail";
        public static final String TAGS = "tags";
        public static final String PUBLIC_IPPREFIX = "publicIPPrefix";
    }

    /**
     * Has no default; both getters return null until setEntryPoint is called.
     */
    protected AccessNodeDeployEntryPoint entryPoint = null;

    protected String clientGroup = null;

    protected String resourcePool = null;

    protected VMAllocationPolicy policyDetails = null;

    protected String storagePool = null;

    protected String networkGateway = null;

    protected String hypervisorClient = null;

    /**
     * Has no default either; getSolutionType() returns null until a value is set.
     */
    protected ResourcePoolAppType solutionType = null;

    protected String vmSize = null;

    protected DockingInputs dockingInputs = null;

    /**
     * Boxed so that an unset flag (null) can be told apart from false. The default getter turns
     * null into false.
     */
    protected Boolean skipClientCreation = null;

    /**
     * Boxed like skipClientCreation; the default getter turns null into 0.
     */
    protected Integer frVersion = null;

    protected AccessNodePackageDetail packageDetail = null;

    protected List<VMTags> tags = null;

    protected PublicIPPrefixDetails publicIPPrefix = null;

    /**
     * Extra name/value pairs. The list is created as an empty ArrayList on first use through
     * getMetaInfo() or addMetaInfo.
     */
    protected java.util.List<NameValue> metaInfo;

//=============================================================================
// generated methods

    /** constructor
    */
    public AccessNodeAssociation()
    {
    }

    /**
     * object copy constructor
     */
    public AccessNodeAssociation(AccessNodeAssociation obj) {

        // A null source leaves every field null, the same as the no-argument constructor.
        if(obj == null) { return; }
        // Assigned by reference. AccessNodeDeployEntryPoint is an enum, so sharing the constant is
        // all a copy needs.
        this.entryPoint = obj.entryPoint;

        if(obj.clientGroup!=null) {
            // Each String field gets a new String instance holding the same characters, not the
            // source's reference.
            this.clientGroup = new String(obj.clientGroup);
        }

        if(obj.resourcePool!=null) {
            this.resourcePool = new String(obj.resourcePool);
        }

        if(obj.policyDetails!=null) {
            // Nested objects are copied through their own copy constructors, so changing the
            // copy's policyDetails in place does not reach the source.
            this.policyDetails = new VMAllocationPolicy(obj.policyDetails);
        }

        if(obj.storagePool!=null) {
            this.storagePool = new String(obj.storagePool);
        }

        if(obj.networkGateway!=null) {
            this.networkGateway = new String(obj.networkGateway);
        }

        if(obj.hypervisorClient!=null) {
            this.hypervisorClient = new String(obj.hypervisorClient);
        }
        // Assigned by reference, not through a constructor, so both objects refer to the same
        // solutionType value.
        this.solutionType = obj.solutionType;

        if(obj.vmSize!=null) {
            this.vmSize = new String(obj.vmSize);
        }

        if(obj.dockingInputs!=null) {
            this.dockingInputs = new DockingInputs(obj.dockingInputs);
        }

        if(obj.skipClientCreation!=null) {
            // new Boolean and new Integer give fresh boxed objects holding the same value as the
            // source.
            this.skipClientCreation = new Boolean(obj.skipClientCreation);
        }

        if(obj.frVersion!=null) {
            this.frVersion = new Integer(obj.frVersion);
        }

        if(obj.packageDetail!=null) {
            this.packageDetail = new AccessNodePackageDetail(obj.packageDetail);
        }

        // Copies the list deeply: a new ArrayList sized to the source, with each VMTags passed
        // through its own constructor. Adding, removing or editing tags on either object then
        // leaves the other untouched.
        if(obj.tags!=null) {
            // obj.getTags() is only reached after obj.tags was checked non-null, so it returns
            // that list and never creates an empty one on the source.
            this.tags = new ArrayList<>(obj.getTags().size());
            for(telnerex.msgs.web.Ida.VMTags listObj : obj.getTags()) {
                this.tags.add(new telnerex.msgs.web.Ida.VMTags(listObj));
            }
        }

        if(obj.publicIPPrefix!=null) {
            this.publicIPPrefix = new PublicIPPrefixDetails(obj.publicIPPrefix);
        }


    }

    /** getter for entryPoint */
    public AccessNodeDeployEntryPoint getEntryPoint(boolean init) {
        // getEntryPoint() has no default, so both forms return the same value, possibly null.
        if(init) { return getEntryPoint(); }
        return this.entryPoint;
    }

    /** getter(with init) for entryPoint */
    public AccessNodeDeployEntryPoint getEntryPoint() {
        return this.entryPoint;
    }

    /** setter for entryPoint */
    public AccessNodeAssociation setEntryPoint(AccessNodeDeployEntryPoint entryPoint) {
        this.entryPoint = entryPoint;
        return this;
    }


    /** getter for clientGroup */
    public String getClientGroup(boolean init) {
        // With init false the raw field is returned, null if it was never set; with true the call
        // goes to the defaulting getter.
        if(init) { return getClientGroup(); }
        return this.clientGroup;
    }

    /** getter(with init) for clientGroup */
    public String getClientGroup() {
        // Replaces null with "" and stores it. For example, on a fresh object
        // getClientGroup(false) is null, getClientGroup() returns "", and from then on
        // getClientGroup(false) also returns "".
        if(clientGroup==null) {
            clientGroup = "";
        }
        return this.clientGroup;
    }

    /** setter for clientGroup */
    public AccessNodeAssociation setClientGroup(String clientGroup) {
        // Stores the reference as given. Passing null clears the value, so the next default getter
        // call puts "" back.
        this.clientGroup = clientGroup;
        return this;
    }


    /** getter for resourcePool */
    public String getResourcePool(boolean init) {
        if(init) { return getResourcePool(); }
        return this.resourcePool;
    }

    /** getter(with init) for resourcePool */
    public String getResourcePool() {
        if(resourcePool==null) {
            resourcePool = "";
        }
        return this.resourcePool;
    }

    /** setter for resourcePool */
    public AccessNodeAssociation setResourcePool(String resourcePool) {
        this.resourcePool = resourcePool;
        return this;
    }


    /** getter for policyDetails */
    public VMAllocationPolicy getPolicyDetails(boolean init) {
        if(init) { return getPolicyDetails(); }
        return this.policyDetails;
    }

    /** getter(with init) for policyDetails */
    public VMAllocationPolicy getPolicyDetails() {
        // Creates an empty VMAllocationPolicy and keeps it, so callers can fill it in place
        // through the returned reference.
        if(policyDetails==null) {
            policyDetails = new VMAllocationPolicy();
        }
        return this.policyDetails;
    }

    /** setter for policyDetails */
    public AccessNodeAssociation setPolicyDetails(VMAllocationPolicy policyDetails) {
        this.policyDetails = policyDetails;
        return this;
    }


    /** getter for storagePool */
    public String getStoragePool(boolean init) {
        if(init) { return getStoragePool(); }
        return this.storagePool;
    }

    /** getter(with init) for storagePool */
    public String getStoragePool() {
        if(storagePool==null) {
            storagePool = "";
        }
        return this.storagePool;
    }

    /** setter for storagePool */
    public AccessNodeAssociation setStoragePool(String storagePool) {
        this.storagePool = storagePool;
        return this;
    }


    /** getter for networkGateway */
    public String getNetworkGateway(boolean init) {
        if(init) { return getNetworkGateway(); }
        return this.networkGateway;
    }

    /** getter(with init) for networkGateway */
    public String getNetworkGateway() {
        if(networkGateway==null) {
            networkGateway = "";
        }
        return this.networkGateway;
    }

    /** setter for networkGateway */
    public AccessNodeAssociation setNetworkGateway(String networkGateway) {
        this.networkGateway = networkGateway;
        return this;
    }


    /** getter for hypervisorClient */
    public String getHypervisorClient(boolean init) {
        if(init) { return getHypervisorClient(); }
        return this.hypervisorClient;
    }

    /** getter(with init) for hypervisorClient */
    public String getHypervisorClient() {
        if(hypervisorClient==null) {
            hypervisorClient = "";
        }
        return this.hypervisorClient;
    }

    /** setter for hypervisorClient */
    public AccessNodeAssociation setHypervisorClient(String hypervisorClient) {
        this.hypervisorClient = hypervisorClient;
        return this;
    }


    /** getter for solutionType */
    public ResourcePoolAppType getSolutionType(boolean init) {
        if(init) { return getSolutionType(); }
        return this.solutionType;
    }

    /** getter(with init) for solutionType */
    public ResourcePoolAppType getSolutionType() {
        // Unlike most getters here this one has no default, so it may return null.
        return this.solutionType;
    }

    /** setter for solutionType */
    public AccessNodeAssociation setSolutionType(ResourcePoolAppType solutionType) {
        this.solutionType = solutionType;
        return this;
    }


    /** getter for vmSize */
    public String getVmSize(boolean init) {
        if(init) { return getVmSize(); }
        return this.vmSize;
    }

    /** getter(with init) for vmSize */
    public String getVmSize() {
        if(vmSize==null) {
            vmSize = "";
        }
        return this.vmSize;
    }

    /** setter for vmSize */
    public AccessNodeAssociation setVmSize(String vmSize) {
        this.vmSize = vmSize;
        return this;
    }


    /** getter for dockingInputs */
    public DockingInputs getDockingInputs(boolean init) {
        if(init) { return getDockingInputs(); }
        return this.dockingInputs;
    }

    /** getter(with init) for dockingInputs */
    public DockingInputs getDockingInputs() {
        if(dockingInputs==null) {
            // Same pattern as policyDetails: the new empty DockingInputs is stored, so edits
            // through the returned reference stay on this object.
            dockingInputs = new DockingInputs();
        }
        return this.dockingInputs;
    }

    /** setter for dockingInputs */
    public AccessNodeAssociation setDockingInputs(DockingInputs dockingInputs) {
        this.dockingInputs = dockingInputs;
        return this;
    }


    /** getter for skipClientCreation */
    public Boolean getSkipClientCreation(boolean init) {
        if(init) { return getSkipClientCreation(); }
        return this.skipClientCreation;
    }

    /** getter(with init) for skipClientCreation */
    public Boolean getSkipClientCreation() {
        // Defaults an unset flag to false and stores it; afterwards getSkipClientCreation(false)
        // also reports false rather than null.
        if(skipClientCreation==null) {
            skipClientCreation = false;
        }
        return this.skipClientCreation;
    }

    /** setter for skipClientCreation */
    public AccessNodeAssociation setSkipClientCreation(Boolean skipClientCreation) {
        this.skipClientCreation = skipClientCreation;
        return this;
    }


    /** getter for frVersion */
    public Integer getFrVersion(boolean init) {
        if(init) { return getFrVersion(); }
        return this.frVersion;
    }

    /** getter(with init) for frVersion */
    public Integer getFrVersion() {
        // Defaults to 0 and stores it, so an unset version and an explicit 0 look the same once
        // this getter has run.
        if(frVersion==null) {
            frVersion = 0;
        }
        return this.frVersion;
    }

    /** setter for frVersion */
    public AccessNodeAssociation setFrVersion(Integer frVersion) {
        this.frVersion = frVersion;
        return this;
    }


    /** getter for packageDetail */
    public AccessNodePackageDetail getPackageDetail(boolean init) {
        if(init) { return getPackageDetail(); }
        return this.packageDetail;
    }

    /** getter(with init) for packageDetail */
    public AccessNodePackageDetail getPackageDetail() {
        if(packageDetail==null) {
            packageDetail = new AccessNodePackageDetail();
        }
        return this.packageDetail;
    }

    /** setter for packageDetail */
    public AccessNodeAssociation setPackageDetail(AccessNodePackageDetail packageDetail) {
        this.packageDetail = packageDetail;
        return this;
    }


    /** getter for tags */
    public List<VMTags> getTags(boolean init) {
        if(init) { return getTags(); }
        return this.tags;
    }

    /** getter(with init) for tags */
    public List<VMTags> getTags() {
        // Returns the live list: adding to it changes this object's tags. A null field becomes a
        // new empty ArrayList held by the object.
        if(tags==null) {
            tags = new ArrayList<>();
        }
        return this.tags;
    }

    /** setter for tags */
    public AccessNodeAssociation setTags(List<VMTags> tags) {
        // Keeps the caller's list itself, not a copy, so later changes the caller makes to that
        // list show up here.
        this.tags = tags;
        return this;
    }


    /** getter for publicIPPrefix */
    public PublicIPPrefixDetails getPublicIPPrefix(boolean init) {
        if(init) { return getPublicIPPrefix(); }
        return this.publicIPPrefix;
    }

    /** getter(with init) for publicIPPrefix */
    public PublicIPPrefixDetails getPublicIPPrefix() {
        if(publicIPPrefix==null) {
            publicIPPrefix = new PublicIPPrefixDetails();
        }
        return this.publicIPPrefix;
    }

    /** setter for publicIPPrefix */
    public AccessNodeAssociation setPublicIPPrefix(PublicIPPrefixDetails publicIPPrefix) {
        this.publicIPPrefix = publicIPPrefix;
        return this;
    }


    /** getter(with init) for: metaInfo */
    public List<NameValue> getMetaInfo() {
        if(metaInfo==null) {
            metaInfo = new ArrayList<>();
        }
        return this.metaInfo;
    }

    /** getter for: metaInfo */
    public List<NameValue> getMetaInfo(boolean init) {
        if(init) { return getMetaInfo(); }
        return this.metaInfo;
    }

    /** setter for metaInfo */
    public AccessNodeAssociation setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /** append one NameValue to metaInfo */
    public AccessNodeAssociation addMetaInfo(NameValue nv) {
        // Goes through getMetaInfo() so the list exists before the append. For example, on a fresh
        // object one call leaves a one-element list.
        getMetaInfo().add(nv);
        return this;
    }

    /** append one NameValue built from name and value to metaInfo */
    public AccessNodeAssociation addMetaInfo(String name, String val) {
        // Builds a NameValue from the pair and hands it to the one-argument form, which creates
        // the list if needed.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /** Returns an ArrayList<String> of all members of this class*/
    static public List<String> getAllFields()
    {
        // A new list is built on every call, so callers may change it without affecting later
        // results. It holds the fifteen keys from Fields in declaration order.
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.ENTRY_POINT);
        list.add(Fields.CLIENT_GROUP);
        list.add(Fields.RESOURCE_POOL);
        list.add(Fields.POLICY_DETAILS);
        list.add(Fields.STORAGE_POOL);
        list.add(Fields.NETWORK_GATEWAY);
        list.add(Fields.HYPERVISOR_CLIENT);
        list.add(Fields.SOLUTION_TYPE);
        list.add(Fields.VM_SIZE);
        list.add(Fields.DOCKING_INPUTS);
        list.add(Fields.SKIP_CLIENT_CREATION);
        list.add(Fields.FR_VERSION);
        list.add(Fields.PACKAGE_DETAIL);
        list.add(Fields.TAGS);
        list.add(Fields.PUBLIC_IPPREFIX);
        return list;
    }
}
