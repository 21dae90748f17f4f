/*
 * Holds the settings for associating an access node: fifteen nullable properties plus the
 * processing-instruction info inherited from CTEProcessingModel. Typed getters, setters and a
 * deep-copy constructor serve ordinary callers. getAllFieldDefs, getBinaryFieldDefByID,
 * getFieldValue and setFieldValue expose the same state by numeric field id for code that handles
 * models generically. A null field means unset, and the no-argument getters replace that null with
 * a stored default, so reading a property can change what later raw reads return. Typed setters
 * fire property-change events, but the id-based setFieldValue writes fields directly and fires
 * none.
 */
package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * These numbers are also returned by getIdValue and getTagIdValue, so a change to either
 * annotation must be made in both places.
 */
@Id(3129083)
@TagId(22)
public class AccessNodeAssociation extends CTEProcessingModel implements CVClass {
  /**
   * Property names returned by getAllFields; the setters pass the same strings as literals to
   * firePropertyChange, so renaming one means changing both.
   */
  public interface Fields {
    String ENTRY_POINT = "entryPoint";
    String CLIENT_GROUP = "clientGroup";
    String RESOURCE_POOL = "resourcePool";
    String POLICY_DETAILS = "policyDetails";
    String STORAGE_POOL = "storagePool";
    String NETWORK_GATEWAY = "networkGateway";
    String HYPERVISOR_CLIENT = "hypervisorClient";
    String SOLUTION_TYPE = "solutionType";
    String VM_SIZE = "vmSize";
    String DOCKING_INPUTS = "dockingInputs";
    String SKIP_CLIENT_CREATION = "skipClientCreation";
    String FR_VERSION = "frVersion";
    String PACKAGE_DETAIL = "packageDetail";
    String TAGS = "tags";
    String PUBLIC_IPPREFIX = "publicIPPrefix";
  }

  /**
   * Field metadata. The first argument is the property name and the fourth and fifth give the
   * value type, either a BinaryPrimitiveType code or a type id with its type name. The fourteenth
   * argument is the field id that getBinaryFieldDefByID, getFieldValue and setFieldValue match on,
   * so changing an id here means changing it in all three switches.
   */
  public interface FieldDefs {
    BinaryFieldDef ClientGroup = new BinaryFieldDef("clientGroup", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5421428, false, false);
    BinaryFieldDef PackageDetail = new BinaryFieldDef("packageDetail", "", "", 371824689, "AccessNodePackageDetail", 0, 0, 0, false, false, false, true, 0, 15821879, false, false);
    BinaryFieldDef Tags = new BinaryFieldDef("tags", "", "", 438665072, "VMTags", 0, 0, 0, true, false, false, true, 0, 3552281, false, false);
    BinaryFieldDef HypervisorClient = new BinaryFieldDef("hypervisorClient", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11871682, false, false);
    BinaryFieldDef NetworkGateway = new BinaryFieldDef("networkGateway", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3036214, false, false);
    BinaryFieldDef SkipClientCreation = new BinaryFieldDef("skipClientCreation", "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11629353, false, false);
    BinaryFieldDef DockingInputs = new BinaryFieldDef("dockingInputs", "", "", 373361528, "DockingInputs", 0, 0, 0, false, false, false, true, 0, 10607512, false, false);
    BinaryFieldDef EntryPoint = new BinaryFieldDef("entryPoint", "", "", 378996299, "AccessNodeDeployEntryPoint", 0, 0, 0, false, true, false, false, 0, 382014, false, false);
    BinaryFieldDef PolicyDetails = new BinaryFieldDef("policyDetails", "", "", 371899145, "VMAllocationPolicy", 0, 0, 0, false, false, false, true, 0, 15403184, false, false);
    BinaryFieldDef VmSize = new BinaryFieldDef("vmSize", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8597336, false, false);
    BinaryFieldDef FrVersion = new BinaryFieldDef("frVersion", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12053100, false, false);
    BinaryFieldDef SolutionType = new BinaryFieldDef("solutionType", "", "", 375235633, "ResourcePoolAppType", 0, 0, 0, false, true, false, false, 0, 5237843, false, false);
    BinaryFieldDef StoragePool = new BinaryFieldDef("storagePool", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11180343, false, false);
    BinaryFieldDef PublicIPPrefix = new BinaryFieldDef("publicIPPrefix", "", "", 381225920, "PublicIPPrefixDetails", 0, 0, 0, false, false, false, true, 0, 2041858, false, false);
    BinaryFieldDef ResourcePool = new BinaryFieldDef("resourcePool", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1382730, false, false);
  }

  /**
   * Every property starts null, meaning unset. getFieldValue and the useDefault=false getters
   * expose that null, while the no-argument getters substitute and store defaults.
   */
  protected AccessNodeDeployEntryPoint entryPoint = null;
  protected String clientGroup = null;
  protected String resourcePool = null;
  protected VMAllocationPolicy policyDetails = null;
  protected String storagePool = null;
  protected String networkGateway = null;
  protected String hypervisorClient = null;
  protected ResourcePoolAppType solutionType = null;
  protected String vmSize = null;
  protected DockingInputs dockingInputs = null;
  /**
   * Boxed types let these two properties be null (unset), which the primitive-returning getters
   * cannot report.
   */
  protected Boolean skipClientCreation = null;
  protected Integer frVersion = null;
  protected AccessNodePackageDetail packageDetail = null;
  protected List<VMTags> tags = null;
  protected PublicIPPrefixDetails publicIPPrefix = null;

  /**
   * Leaves every property, including the inherited processing info, unset.
   */
  public AccessNodeAssociation() {
  }

  /**
   * Builds a deep copy. Nested message objects and each VMTags are copied through their own copy
   * constructors, strings and boxed values are recreated, and enum values are shared because enum
   * constants are singletons. A null source gives an object with every property unset instead of
   * throwing.
   */
  public AccessNodeAssociation(AccessNodeAssociation accessNodeAssociation) {
    if (accessNodeAssociation == null) {
      return;
    }
    // This is the inherited field; copying it keeps the new object's processing instructions
    // independent of the source's.
    if (accessNodeAssociation.processinginstructioninfo != null) {
      this.processinginstructioninfo = new ProcessingInstructionInfo(accessNodeAssociation.processinginstructioninfo);
    }
    // Enum constant, so assigning the same reference is a complete copy.
    this.entryPoint = accessNodeAssociation.entryPoint;
    if (accessNodeAssociation.clientGroup != null) {
      this.clientGroup = new String(accessNodeAssociation.clientGroup);
    }
    if (accessNodeAssociation.resourcePool != null) {
      this.resourcePool = new String(accessNodeAssociation.resourcePool);
    }
    if (accessNodeAssociation.policyDetails != null) {
      this.policyDetails = new VMAllocationPolicy(accessNodeAssociation.policyDetails);
    }
    if (accessNodeAssociation.storagePool != null) {
      this.storagePool = new String(accessNodeAssociation.storagePool);
    }
    if (accessNodeAssociation.networkGateway != null) {
      this.networkGateway = new String(accessNodeAssociation.networkGateway);
    }
    if (accessNodeAssociation.hypervisorClient != null) {
      this.hypervisorClient = new String(accessNodeAssociation.hypervisorClient);
    }
    this.solutionType = accessNodeAssociation.solutionType;
    if (accessNodeAssociation.vmSize != null) {
      this.vmSize = new String(accessNodeAssociation.vmSize);
    }
    if (accessNodeAssociation.dockingInputs != null) {
      this.dockingInputs = new DockingInputs(accessNodeAssociation.dockingInputs);
    }
    if (accessNodeAssociation.skipClientCreation != null) {
      this.skipClientCreation = new Boolean(accessNodeAssociation.skipClientCreation.booleanValue());
    }
    if (accessNodeAssociation.frVersion != null) {
      this.frVersion = new Integer(accessNodeAssociation.frVersion.intValue());
    }
    if (accessNodeAssociation.packageDetail != null) {
      this.packageDetail = new AccessNodePackageDetail(accessNodeAssociation.packageDetail);
    }
    if (accessNodeAssociation.tags != null) {
      // Calling getTags() on the source cannot create a list here, because its field was just
      // checked non-null, so the source is left unchanged; the new list is presized to the
      // source's length.
      tags = new ArrayList<VMTags>(accessNodeAssociation.getTags().size());
      for (VMTags vmTags : accessNodeAssociation.getTags()) {
        // Each element is copied, so later edits to this object's tags never reach the source's
        // tags.
        tags.add(new VMTags(vmTags));
      }
    }
    if (accessNodeAssociation.publicIPPrefix != null) {
      this.publicIPPrefix = new PublicIPPrefixDetails(accessNodeAssociation.publicIPPrefix);
    }
  }

//AccessNodeDeployEntryPoint
  public AccessNodeDeployEntryPoint getEntryPoint(boolean useDefault) {
    // entryPoint has no default, so both branches return the raw field, which may be null.
    if (useDefault) {
      return getEntryPoint();
    }
    return entryPoint;
  }

  public AccessNodeDeployEntryPoint getEntryPoint() {
    return entryPoint;
  }

  public void setEntryPoint(AccessNodeDeployEntryPoint entryPoint) {
        // The old value is captured before assignment so the change event can carry both the old
        // and the new value.
        AccessNodeDeployEntryPoint oldEntryPoint = this.entryPoint;
    this.entryPoint = entryPoint;
    this.firePropertyChange("entryPoint", oldEntryPoint, this.entryPoint);
  }

//String
  public String getClientGroup(boolean useDefault) {
    // With true, the call goes through getClientGroup(), which stores "" when the field is null.
    // With false, it returns the raw field, possibly null, and leaves it untouched. Every property
    // below repeats this pattern.
    if (useDefault) {
      return getClientGroup();
    }
    return clientGroup;
  }

  public String getClientGroup() {
    // The default is stored, not just returned, so afterwards getClientGroup(false) and
    // getFieldValue see "" instead of null, and no property-change event marks that change.
    if (clientGroup == null) {
      clientGroup = "";
    }
    return clientGroup;
  }

  public void setClientGroup(String clientGroup) {
        String oldClientGroup = this.clientGroup;
    this.clientGroup = clientGroup;
    this.firePropertyChange("clientGroup", oldClientGroup, this.clientGroup);
  }

//String
  public String getResourcePool(boolean useDefault) {
    if (useDefault) {
      return getResourcePool();
    }
    return resourcePool;
  }

  public String getResourcePool() {
    if (resourcePool == null) {
      resourcePool = "";
    }
    return resourcePool;
  }

  public void setResourcePool(String resourcePool) {
        String oldResourcePool = this.resourcePool;
    this.resourcePool = resourcePool;
    this.firePropertyChange("resourcePool", oldResourcePool, this.resourcePool);
  }

//VMAllocationPolicy
  public VMAllocationPolicy getPolicyDetails(boolean useDefault) {
    if (useDefault) {
      return getPolicyDetails();
    }
    return policyDetails;
  }

  public VMAllocationPolicy getPolicyDetails() {
    // A fresh empty policy is stored and returned, so callers can fill in nested settings in
    // place; later calls return that same instance.
    if (policyDetails == null) {
      policyDetails = new VMAllocationPolicy();
    }
    return policyDetails;
  }

  public void setPolicyDetails(VMAllocationPolicy policyDetails) {
        VMAllocationPolicy oldPolicyDetails = this.policyDetails;
    this.policyDetails = policyDetails;
    this.firePropertyChange("policyDetails", oldPolicyDetails, this.policyDetails);
  }

//String
  public String getStoragePool(boolean useDefault) {
    if (useDefault) {
      return getStoragePool();
    }
    return storagePool;
  }

  public String getStoragePool() {
    if (storagePool == null) {
      storagePool = "";
    }
    return storagePool;
  }

  public void setStoragePool(String storagePool) {
        String oldStoragePool = this.storagePool;
    this.storagePool = storagePool;
    this.firePropertyChange("storagePool", oldStoragePool, this.storagePool);
  }

//String
  public String getNetworkGateway(boolean useDefault) {
    if (useDefault) {
      return getNetworkGateway();
    }
    return networkGateway;
  }

  public String getNetworkGateway() {
    if (networkGateway == null) {
      networkGateway = "";
    }
    return networkGateway;
  }

  public void setNetworkGateway(String networkGateway) {
        String oldNetworkGateway = this.networkGateway;
    this.networkGateway = networkGateway;
    this.firePropertyChange("networkGateway", oldNetworkGateway, this.networkGateway);
  }

//String
  public String getHypervisorClient(boolean useDefault) {
    if (useDefault) {
      return getHypervisorClient();
    }
    return hypervisorClient;
  }

  public String getHypervisorClient() {
    if (hypervisorClient == null) {
      hypervisorClient = "";
    }
    return hypervisorClient;
  }

  public void setHypervisorClient(String hypervisorClient) {
        String oldHypervisorClient = this.hypervisorClient;
    this.hypervisorClient = hypervisorClient;
    this.firePropertyChange("hypervisorClient", oldHypervisorClient, this.hypervisorClient);
  }

//ResourcePoolAppType
  public ResourcePoolAppType getSolutionType(boolean useDefault) {
    // solutionType has no default either, so this returns null whenever the property is unset,
    // whichever flag is passed.
    if (useDefault) {
      return getSolutionType();
    }
    return solutionType;
  }

  public ResourcePoolAppType getSolutionType() {
    return solutionType;
  }

  public void setSolutionType(ResourcePoolAppType solutionType) {
        ResourcePoolAppType oldSolutionType = this.solutionType;
    this.solutionType = solutionType;
    this.firePropertyChange("solutionType", oldSolutionType, this.solutionType);
  }

//String
  public String getVmSize(boolean useDefault) {
    if (useDefault) {
      return getVmSize();
    }
    return vmSize;
  }

  public String getVmSize() {
    if (vmSize == null) {
      vmSize = "";
    }
    return vmSize;
  }

  public void setVmSize(String vmSize) {
        String oldVmSize = this.vmSize;
    this.vmSize = vmSize;
    this.firePropertyChange("vmSize", oldVmSize, this.vmSize);
  }

//DockingInputs
  public DockingInputs getDockingInputs(boolean useDefault) {
    if (useDefault) {
      return getDockingInputs();
    }
    return dockingInputs;
  }

  public DockingInputs getDockingInputs() {
    if (dockingInputs == null) {
      dockingInputs = new DockingInputs();
    }
    return dockingInputs;
  }

  public void setDockingInputs(DockingInputs dockingInputs) {
        DockingInputs oldDockingInputs = this.dockingInputs;
    this.dockingInputs = dockingInputs;
    this.firePropertyChange("dockingInputs", oldDockingInputs, this.dockingInputs);
  }

//boolean
  public Boolean getSkipClientCreation(boolean useDefault) {
    // With true, the primitive result of getSkipClientCreation() is autoboxed, so the result is
    // never null. With false, the result is null while the property is unset.
    if (useDefault) {
      return getSkipClientCreation();
    }
    return skipClientCreation;
  }

  public boolean getSkipClientCreation() {
    if (skipClientCreation == null) {
      // Stores an explicit false, so the property stops being unset and getFieldValue will return
      // false rather than null.
      skipClientCreation = false;
    }
    return skipClientCreation;
  }

  /**
   * The parameter is a primitive, so this setter cannot return the property to unset; only
   * setFieldValue with null can.
   */
  public void setSkipClientCreation(boolean skipClientCreation) {
        Boolean oldSkipClientCreation = this.skipClientCreation;
    this.skipClientCreation = skipClientCreation;
    this.firePropertyChange("skipClientCreation", oldSkipClientCreation, this.skipClientCreation);
  }

//int
  public Integer getFrVersion(boolean useDefault) {
    if (useDefault) {
      return getFrVersion();
    }
    return frVersion;
  }

  public int getFrVersion() {
    if (frVersion == null) {
      // An unset version reads as 0, and that 0 is stored, so raw reads stop returning null.
      frVersion = 0;
    }
    return frVersion;
  }

  /**
   * Like setSkipClientCreation, this takes a primitive and so can never clear the property back to
   * null.
   */
  public void setFrVersion(int frVersion) {
        Integer oldFrVersion = this.frVersion;
    this.frVersion = frVersion;
    this.firePropertyChange("frVersion", oldFrVersion, this.frVersion);
  }

//AccessNodePackageDetail
  public AccessNodePackageDetail getPackageDetail(boolean useDefault) {
    if (useDefault) {
      return getPackageDetail();
    }
    return packageDetail;
  }

  public AccessNodePackageDetail getPackageDetail() {
    if (packageDetail == null) {
      packageDetail = new AccessNodePackageDetail();
    }
    return packageDetail;
  }

  public void setPackageDetail(AccessNodePackageDetail packageDetail) {
        AccessNodePackageDetail oldPackageDetail = this.packageDetail;
    this.packageDetail = packageDetail;
    this.firePropertyChange("packageDetail", oldPackageDetail, this.packageDetail);
  }

//List<VMTags>
  public List<VMTags> getTags(boolean useDefault) {
    if (useDefault) {
      return getTags();
    }
    return tags;
  }

  public List<VMTags> getTags() {
    // An empty list is stored and returned, so adding to the returned list adds tags to this
    // object directly, without any property-change event.
    if (tags == null) {
      tags = new ArrayList<VMTags>();
    }
    return tags;
  }

  public void setTags(List<VMTags> tags) {
        List<VMTags> oldTags = this.tags;
    // Stores the caller's list itself, not a copy, so later changes to that list show up in this
    // object.
    this.tags = tags;
    this.firePropertyChange("tags", oldTags, this.tags);
  }

//PublicIPPrefixDetails
  public PublicIPPrefixDetails getPublicIPPrefix(boolean useDefault) {
    if (useDefault) {
      return getPublicIPPrefix();
    }
    return publicIPPrefix;
  }

  public PublicIPPrefixDetails getPublicIPPrefix() {
    if (publicIPPrefix == null) {
      publicIPPrefix = new PublicIPPrefixDetails();
    }
    return publicIPPrefix;
  }

  public void setPublicIPPrefix(PublicIPPrefixDetails publicIPPrefix) {
        PublicIPPrefixDetails oldPublicIPPrefix = this.publicIPPrefix;
    this.publicIPPrefix = publicIPPrefix;
    this.firePropertyChange("publicIPPrefix", oldPublicIPPrefix, this.publicIPPrefix);
  }

  public static List<String> getAllFields() {
    // Builds a new list on each call, in declaration order. Unlike getAllFieldDefs, it leaves out
    // the inherited processinginstructioninfo.
    ArrayList<String> fields = new ArrayList<String>();
    fields.add(Fields.ENTRY_POINT);
    fields.add(Fields.CLIENT_GROUP);
    fields.add(Fields.RESOURCE_POOL);
    fields.add(Fields.POLICY_DETAILS);
    fields.add(Fields.STORAGE_POOL);
    fields.add(Fields.NETWORK_GATEWAY);
    fields.add(Fields.HYPERVISOR_CLIENT);
    fields.add(Fields.SOLUTION_TYPE);
    fields.add(Fields.VM_SIZE);
    fields.add(Fields.DOCKING_INPUTS);
    fields.add(Fields.SKIP_CLIENT_CREATION);
    fields.add(Fields.FR_VERSION);
    fields.add(Fields.PACKAGE_DETAIL);
    fields.add(Fields.TAGS);
    fields.add(Fields.PUBLIC_IPPREFIX);
    return fields;
  }

  @Override
  public int getIdValue() {
    // Must equal the @Id annotation value above.
    return 3129083;
  }

  @Override
  public int getTagIdValue() {
    // Must equal the @TagId annotation value above.
    return 22;
  }

  @Override
  public List<BinaryFieldDef> getAllFieldDefs() {
    // Builds a new list on each call, in an order different from getAllFields. It ends with the
    // inherited processinginstructioninfo definition, giving sixteen entries.
    ArrayList<BinaryFieldDef> FieldDef = new ArrayList<BinaryFieldDef>();
    FieldDef.add(FieldDefs.ClientGroup);
    FieldDef.add(FieldDefs.PackageDetail);
    FieldDef.add(FieldDefs.Tags);
    FieldDef.add(FieldDefs.HypervisorClient);
    FieldDef.add(FieldDefs.NetworkGateway);
    FieldDef.add(FieldDefs.SkipClientCreation);
    FieldDef.add(FieldDefs.DockingInputs);
    FieldDef.add(FieldDefs.EntryPoint);
    FieldDef.add(FieldDefs.PolicyDetails);
    FieldDef.add(FieldDefs.VmSize);
    FieldDef.add(FieldDefs.FrVersion);
    FieldDef.add(FieldDefs.SolutionType);
    FieldDef.add(FieldDefs.StoragePool);
    FieldDef.add(FieldDefs.PublicIPPrefix);
    FieldDef.add(FieldDefs.ResourcePool);
    FieldDef.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
    return FieldDef;
  }

  @Override
  public BinaryFieldDef getBinaryFieldDefByID(int id) {
    // Buckets ids by their last decimal digit. For example, 3552281 % 10 is 1, so case 1 checks it
    // and returns Tags. No case ends in break, so an id not matched in its own case falls through
    // the checks of every later case before reaching the null return. Ids ending in 5, and
    // negative ids (whose remainder is negative), match no case and go straight to that return.
    switch (id % 10) {
      
      case 0:
        if (id == 12053100) {
          return FieldDefs.FrVersion;
        }
        if (id == 1382730) {
          return FieldDefs.ResourcePool;
        }
      case 1:
        if (id == 3552281) {
          return FieldDefs.Tags;
        }
     
      case 2:
        if (id == 11871682) {
          return FieldDefs.HypervisorClient;
        }
        if (id == 10607512) {
          return FieldDefs.DockingInputs;
        }
      case 3:
        if (id == 11629353) {
          return FieldDefs.SkipClientCreation;
        }
        if (id == 5237843) {
          return FieldDefs.SolutionType;
        }
        if (id == 11180343) {
          return FieldDefs.StoragePool;
        }        
      case 4:
        if (id == 3036214){
          return FieldDefs.NetworkGateway;
        }
        if (id == 382014){
          return FieldDefs.EntryPoint;
        }
        if (id == 15403184){
          return FieldDefs.PolicyDetails;
        }
      
      case 6:
      if (id == 8597336){
          return FieldDefs.VmSize;
      }
      case 7:
      if (id == 13288137){
          // 13288137 is the id of the inherited processinginstructioninfo definition, resolved
          // here next to this class's own ids.
          return CTEProcessingModel.FieldDefs.processinginstructioninfo;
      }
      case 8:
      if (id ==5421428){
          return FieldDefs.ClientGroup;
      }
      if(id == 2041858){
          return FieldDefs.PublicIPPrefix;
      }
      case 9:
      if (id == 15821879){
          return FieldDefs.PackageDetail;
      }
      
      
    }
    // Reached only when the id belongs to none of the sixteen fields.
    return null;
  }

  @Override
  public Object getFieldValue(int id) {
    // Uses the same last-digit dispatch and fall-through as getBinaryFieldDefByID. It returns raw
    // fields, not the getter defaults, so an unset property gives null; for example, id 5421428
    // gives null until clientGroup is set or read through getClientGroup().
    switch (id % 10) {
      
      case 0:
       if (id == 12053100) {
        return this.frVersion;
       }
       if (id == 1382730) {
         return this.resourcePool;
       }
      case 1:
        if (id == 3552281) {
          return this.tags;
        }
      case 2:
        if (id == 11871682) {
          return this.hypervisorClient;
        }
        if (id == 10607512) {
          return this.dockingInputs;
        }
      
      case 3:
       if (id == 11629353) {
         return this.skipClientCreation;
       }
       if (id == 5237843) {
         return this.solutionType;
       }
       if (id == 11180343) {
         return this.storagePool;
       }
      case 4:
        if (id == 3036214){
          return this.networkGateway;
        }
        if (id == 382014) {
          return this.entryPoint;
        }
        if (id == 15403184) {
          return this.policyDetails;
        }
      case 6:
        if (id == 8597336) {
          return this.vmSize;
        }
      case 7:
        if (id == 13288137){
          // Reads the inherited info with false passed, just as this class's own raw getters are
          // called with false.
          return ((CTEProcessingModel) this).getProcessingInstructionInfo(false);
        }
      case 8:
        if (id == 5421428) {
          return this.clientGroup;
        }
        if (id == 2041858){
          return this.publicIPPrefix;
        }
      case 9:
        if ((id == 15821879)){
          return this.packageDetail;
        }
        
    }
    // An unknown id gives null, which cannot be told apart from a known but unset property.
    return null;
  }

  @Override
  public void setFieldValue(int id, Object value) {
    // Casts value to the field's type and writes the field directly, with no property-change
    // event. A value of the wrong type throws ClassCastException, null is accepted and marks the
    // property unset, and an unknown id is ignored without error.
    switch (id % 10) {
      case 0:
        if (id == 12053100){
          this.frVersion = (Integer)value;
          return;
        }
        if (id == 1382730){
          this.resourcePool = (String)value;
          return;
        }
      case 1:
        if (id == 3552281){
          // This cast is unchecked, so the list is stored as given and a non-VMTags element fails
          // only when it is later read as a VMTags.
          this.tags = (List<VMTags>)value;
          return;
        }
      case 2:
        if (id == 11871682){
          this.hypervisorClient = (String)value;
          return;
        }
        if (id == 10607512){
          this.dockingInputs = (DockingInputs)value;
          return;
        }
      case 3:
       if (id == 11629353){
         this.skipClientCreation = (Boolean)value;
         return;
       }
       if (id == 5237843){
        this.solutionType = (ResourcePoolAppType)value;
        return;
       } 
       if (id == 11180343){
        this.storagePool = (String)value;
        return;
       }
      case 4:
      if (id == 3036214){
        this.networkGateway = (String)value;
        return;
      }
      if (id == 382014){
        this.entryPoint = (AccessNodeDeployEntryPoint)value;
        return;
      }
      if (id == 15403184){
        this.policyDetails = (VMAllocationPolicy)value;
        return;
      }
      case 6:
      if (id == 8597336){
        this.vmSize = (String)value;
        return;
      }    
      case 7:
      if (id == 13288137){
         // Goes through the inherited setter instead of writing a field. With no return here,
         // control falls into the case 8 and 9 checks, which cannot match 13288137, and then the
         // method ends.
         this.setProcessingInstructionInfo((CVClass) value);

      }
      case 8:
      if (id == 5421428){
         this.clientGroup = (String)value;
         return;
      }
      if (id == 2041858) {
      this.publicIPPrefix = (PublicIPPrefixDetails)value;
      return;
      }
      case 9:
      if (id == 15821879){
         this.packageDetail = (AccessNodePackageDetail)value;
         return;
      }
    }
  }
}
