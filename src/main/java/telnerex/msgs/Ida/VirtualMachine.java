package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.CvEntities.AmazonVMInstanceTypeEntity;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.VirtualMachineEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VirtualMachine Java Class definition</p>
*/

@Id(14915292)
@TagId(22)
public class VirtualMachine extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VM = "vm";
        String ADVANCED_PROPERTIES = "advancedProperties";
        String EXPIRATION_TIME = "expirationTime";
        String VM_LOCATION = "vmLocation";
        String VM_ALLOC_POLICY_ID = "vmAllocPolicyId";
        String ENTITY = "entity";
        String PURPOSE = "purpose";
        String MEMORY = "memory";
        String NUMBER_OF_CP_US = "numberOfCPUs";
        String NUMBER_OF_NI_CS = "numberOfNICs";
        String INSTANCE_TYPE_ENTITY = "instanceTypeEntity";
        String HARD_DISKS = "hardDisks";
        String FLAGS = "flags";
        String CREATOR = "creator";
        String DOCKER_PROPERTIES = "dockerProperties";
        String IP_ADDRESS = "ipAddress";
        String USER_CAPABILITIES = "userCapabilities";
        String IS_TEMPLATE = "isTemplate";
        String NUMBER_OF_DISKS = "numberOfDisks";
        String VM_HOST = "vmHost";
        String IS_ARCHIVED = "isArchived";
        String VM_STATE = "vmState";
        String OPERATING_SYSTEM = "operatingSystem";
        String KEY_PAIR_NAME = "keyPairName";
        String RSA_PRIVATE_KEY = "rsaPrivateKey";
        String SECURITY_GROUPS = "securityGroups";
        String PROXY_CLIENT = "proxyClient";
        String REGISTER_WITH_FAILOVER_CLUSTER = "registerWithFailoverCluster";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Vm = new BinaryFieldDef(Fields.VM, "", "", 305713631, "VirtualMachineEntity", 0, 0, 0, false, false, false, true, 0, 3767, false, false);
        BinaryFieldDef AdvancedProperties = new BinaryFieldDef(Fields.ADVANCED_PROPERTIES, "", "", 378418316, "AdvancedVMProperties", 0, 0, 0, false, false, false, true, 0, 298741, false, false);
        BinaryFieldDef ExpirationTime = new BinaryFieldDef(Fields.EXPIRATION_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 2761244, false, false);
        BinaryFieldDef VmLocation = new BinaryFieldDef(Fields.VM_LOCATION, "", "", 371852245, "Location", 0, 0, 0, false, false, false, true, 0, 2583436, false, false);
        BinaryFieldDef VmAllocPolicyId = new BinaryFieldDef(Fields.VM_ALLOC_POLICY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 405195, false, false);
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10347491, false, false);
        BinaryFieldDef Purpose = new BinaryFieldDef(Fields.PURPOSE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14417182, false, false);
        BinaryFieldDef Memory = new BinaryFieldDef(Fields.MEMORY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12762369, false, false);
        BinaryFieldDef NumberOfCPUs = new BinaryFieldDef(Fields.NUMBER_OF_CP_US, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3891947, false, false);
        BinaryFieldDef NumberOfNICs = new BinaryFieldDef(Fields.NUMBER_OF_NI_CS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4212363, false, false);
        BinaryFieldDef InstanceTypeEntity = new BinaryFieldDef(Fields.INSTANCE_TYPE_ENTITY, "", "", 317105517, "AmazonVMInstanceTypeEntity", 0, 0, 0, false, false, false, true, 0, 14091826, false, false);
        BinaryFieldDef HardDisks = new BinaryFieldDef(Fields.HARD_DISKS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3788875, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef Creator = new BinaryFieldDef(Fields.CREATOR, "", "", 377952268, "Creator", 0, 0, 0, false, false, false, true, 0, 5144620, false, false);
        BinaryFieldDef DockerProperties = new BinaryFieldDef(Fields.DOCKER_PROPERTIES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3387251, false, false);
        BinaryFieldDef IpAddress = new BinaryFieldDef(Fields.IP_ADDRESS, "", "", 383220909, "IpAddress", 0, 0, 0, false, false, false, true, 0, 6642893, false, false);
        BinaryFieldDef UserCapabilities = new BinaryFieldDef(Fields.USER_CAPABILITIES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3471137, false, false);
        BinaryFieldDef IsTemplate = new BinaryFieldDef(Fields.IS_TEMPLATE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15889348, false, false);
        BinaryFieldDef NumberOfDisks = new BinaryFieldDef(Fields.NUMBER_OF_DISKS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4906838, false, false);
        BinaryFieldDef VmHost = new BinaryFieldDef(Fields.VM_HOST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8275199, false, false);
        BinaryFieldDef IsArchived = new BinaryFieldDef(Fields.IS_ARCHIVED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7003948, false, false);
        BinaryFieldDef VmState = new BinaryFieldDef(Fields.VM_STATE, "", "", 377807898, "VMState", 0, 0, 0, false, true, false, false, 0, 15163418, false, false);
        BinaryFieldDef OperatingSystem = new BinaryFieldDef(Fields.OPERATING_SYSTEM, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14515920, false, false);
        BinaryFieldDef KeyPairName = new BinaryFieldDef(Fields.KEY_PAIR_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1804292, false, false);
        BinaryFieldDef RsaPrivateKey = new BinaryFieldDef(Fields.RSA_PRIVATE_KEY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13448252, false, false);
        BinaryFieldDef SecurityGroups = new BinaryFieldDef(Fields.SECURITY_GROUPS, "", "", 370514260, "SecurityGroups", 0, 0, 0, true, false, false, true, 0, 13552948, false, false);
        BinaryFieldDef ProxyClient = new BinaryFieldDef(Fields.PROXY_CLIENT, "", "", 380585913, "ProxyClient", 0, 0, 0, false, false, false, true, 0, 4562905, false, false);
        BinaryFieldDef RegisterWithFailoverCluster = new BinaryFieldDef(Fields.REGISTER_WITH_FAILOVER_CLUSTER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6372191, false, false);
    }

    protected VirtualMachineEntity  vm = null;
    protected AdvancedVMProperties  advancedProperties = null;
    protected CVDate  expirationTime = null;
    protected Location  vmLocation = null;
    protected Integer  vmAllocPolicyId = null;
    protected String  entity = null;
    protected String  purpose = null;
    protected String  memory = null;
    protected String  numberOfCPUs = null;
    protected Integer  numberOfNICs = null;
    protected AmazonVMInstanceTypeEntity  instanceTypeEntity = null;
    protected String  hardDisks = null;
    protected Integer  flags = null;
    protected Creator  creator = null;
    protected String  dockerProperties = null;
    protected IpAddress  ipAddress = null;
    protected Long  userCapabilities = null;
    protected Boolean  isTemplate = null;
    protected Integer  numberOfDisks = null;
    protected String  vmHost = null;
    protected Boolean  isArchived = null;
    protected VMState  vmState = null;
    protected String  operatingSystem = null;
    protected String  keyPairName = null;
    protected String  rsaPrivateKey = null;
    protected List<SecurityGroups>  securityGroups = null;
    protected ProxyClient  proxyClient = null;
    protected Boolean  registerWithFailoverCluster = null;

    public VirtualMachine()
    {
    }

   /**
    *Initializes a new instance of the VIRTUALMACHINE class using the data from an existing VIRTUALMACHINE object.
    */   
    public VirtualMachine(VirtualMachine existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.vm = existingObject.vm;

        this.advancedProperties = existingObject.advancedProperties;

        this.expirationTime = existingObject.expirationTime;

        this.vmLocation = existingObject.vmLocation;

        this.vmAllocPolicyId = existingObject.vmAllocPolicyId;

        this.entity = existingObject.entity;

        this.purpose = existingObject.purpose;

        this.memory = existingObject.memory;

        this.numberOfCPUs = existingObject.numberOfCPUs;

        this.numberOfNICs = existingObject.numberOfNICs;

        this.instanceTypeEntity = existingObject.instanceTypeEntity;

        this.hardDisks = existingObject.hardDisks;

        this.flags = existingObject.flags;

        this.creator = existingObject.creator;

        this.dockerProperties = existingObject.dockerProperties;

        this.ipAddress = existingObject.ipAddress;

        this.userCapabilities = existingObject.userCapabilities;

        this.isTemplate = existingObject.isTemplate;

        this.numberOfDisks = existingObject.numberOfDisks;

        this.vmHost = existingObject.vmHost;

        this.isArchived = existingObject.isArchived;

        this.vmState = existingObject.vmState;

        this.operatingSystem = existingObject.operatingSystem;

        this.keyPairName = existingObject.keyPairName;

        this.rsaPrivateKey = existingObject.rsaPrivateKey;

        this.securityGroups = existingObject.securityGroups;

        this.proxyClient = existingObject.proxyClient;

        this.registerWithFailoverCluster = existingObject.registerWithFailoverCluster;

    }

   /**
    *Gets the value of the 'Vm' property.
    */ 
    public VirtualMachineEntity getVm(boolean checkNull)
    {
        if(checkNull)
        {
            return getVm();
        }
        else{
            return vm;
        }
    }

   /**
    *Gets the value of the 'Vm' property.
    */      
    public VirtualMachineEntity getVm()
    {
        if(vm == null)
        {
            vm = new VirtualMachineEntity();
        }
        return vm;
    }

   /**
    *Sets the value of the 'Vm' property.
    */   
    public void setVm(VirtualMachineEntity vm)
    {
        VirtualMachineEntity _oldVm = this.vm;
        this.vm = vm;
        firePropertyChange(Fields.VM, _oldVm, this.vm); 
    }

   /**
    *Gets the value of the 'AdvancedProperties' property.
    */ 
    public AdvancedVMProperties getAdvancedProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdvancedProperties();
        }
        else{
            return advancedProperties;
        }
    }

   /**
    *Gets the value of the 'AdvancedProperties' property.
    */      
    public AdvancedVMProperties getAdvancedProperties()
    {
        if(advancedProperties == null)
        {
            advancedProperties = new AdvancedVMProperties();
        }
        return advancedProperties;
    }

   /**
    *Sets the value of the 'AdvancedProperties' property.
    */   
    public void setAdvancedProperties(AdvancedVMProperties advancedProperties)
    {
        AdvancedVMProperties _oldAdvancedProperties = this.advancedProperties;
        this.advancedProperties = advancedProperties;
        firePropertyChange(Fields.ADVANCED_PROPERTIES, _oldAdvancedProperties, this.advancedProperties); 
    }

   /**
    *Gets the value of the 'ExpirationTime' property.
    */ 
    public CVDate getExpirationTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getExpirationTime();
        }
        else{
            return expirationTime;
        }
    }

   /**
    *Gets the value of the 'ExpirationTime' property.
    */      
    public CVDate getExpirationTime()
    {
        if(expirationTime == null)
        {
            expirationTime = new CVDate();
        }
        return expirationTime;
    }

   /**
    *Sets the value of the 'ExpirationTime' property.
    */   
    public void setExpirationTime(CVDate expirationTime)
    {
        CVDate _oldExpirationTime = this.expirationTime;
        this.expirationTime = expirationTime;
        firePropertyChange(Fields.EXPIRATION_TIME, _oldExpirationTime, this.expirationTime); 
    }

   /**
    *Gets the value of the 'VmLocation' property.
    */ 
    public Location getVmLocation(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmLocation();
        }
        else{
            return vmLocation;
        }
    }

   /**
    *Gets the value of the 'VmLocation' property.
    */      
    public Location getVmLocation()
    {
        if(vmLocation == null)
        {
            vmLocation = new Location();
        }
        return vmLocation;
    }

   /**
    *Sets the value of the 'VmLocation' property.
    */   
    public void setVmLocation(Location vmLocation)
    {
        Location _oldVmLocation = this.vmLocation;
        this.vmLocation = vmLocation;
        firePropertyChange(Fields.VM_LOCATION, _oldVmLocation, this.vmLocation); 
    }

   /**
    *Gets the value of the 'VmAllocPolicyId' property.
    */ 
    public Integer getVmAllocPolicyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmAllocPolicyId();
        }
        else{
            return vmAllocPolicyId;
        }
    }

   /**
    *Gets the value of the 'VmAllocPolicyId' property.
    */      
    public int getVmAllocPolicyId()
    {
        if(vmAllocPolicyId == null)
        {
            vmAllocPolicyId = 0;
        }
        return vmAllocPolicyId;
    }

   /**
    *Sets the value of the 'VmAllocPolicyId' property.
    */   
    public void setVmAllocPolicyId(int vmAllocPolicyId)
    {
        Integer _oldVmAllocPolicyId = this.vmAllocPolicyId;
        this.vmAllocPolicyId = vmAllocPolicyId;
        firePropertyChange(Fields.VM_ALLOC_POLICY_ID, _oldVmAllocPolicyId, this.vmAllocPolicyId); 
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public String getEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntity();
        }
        else{
            return entity;
        }
    }

   /**
    *Gets the value of the 'Entity' property.
    */      
    public String getEntity()
    {
        if(entity == null)
        {
            entity = "";
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(String entity)
    {
        String _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the value of the 'Purpose' property.
    */ 
    public String getPurpose(boolean checkNull)
    {
        if(checkNull)
        {
            return getPurpose();
        }
        else{
            return purpose;
        }
    }

   /**
    *Gets the value of the 'Purpose' property.
    */      
    public String getPurpose()
    {
        if(purpose == null)
        {
            purpose = "";
        }
        return purpose;
    }

   /**
    *Sets the value of the 'Purpose' property.
    */   
    public void setPurpose(String purpose)
    {
        String _oldPurpose = this.purpose;
        this.purpose = purpose;
        firePropertyChange(Fields.PURPOSE, _oldPurpose, this.purpose); 
    }

   /**
    *Gets the value of the 'Memory' property.
    */ 
    public String getMemory(boolean checkNull)
    {
        if(checkNull)
        {
            return getMemory();
        }
        else{
            return memory;
        }
    }

   /**
    *Gets the value of the 'Memory' property.
    */      
    public String getMemory()
    {
        if(memory == null)
        {
            memory = "";
        }
        return memory;
    }

   /**
    *Sets the value of the 'Memory' property.
    */   
    public void setMemory(String memory)
    {
        String _oldMemory = this.memory;
        this.memory = memory;
        firePropertyChange(Fields.MEMORY, _oldMemory, this.memory); 
    }

   /**
    *Gets the value of the 'NumberOfCPUs' property.
    */ 
    public String getNumberOfCPUs(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfCPUs();
        }
        else{
            return numberOfCPUs;
        }
    }

   /**
    *Gets the value of the 'NumberOfCPUs' property.
    */      
    public String getNumberOfCPUs()
    {
        if(numberOfCPUs == null)
        {
            numberOfCPUs = "";
        }
        return numberOfCPUs;
    }

   /**
    *Sets the value of the 'NumberOfCPUs' property.
    */   
    public void setNumberOfCPUs(String numberOfCPUs)
    {
        String _oldNumberOfCPUs = this.numberOfCPUs;
        this.numberOfCPUs = numberOfCPUs;
        firePropertyChange(Fields.NUMBER_OF_CP_US, _oldNumberOfCPUs, this.numberOfCPUs); 
    }

   /**
    *Gets the value of the 'NumberOfNICs' property.
    */ 
    public Integer getNumberOfNICs(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfNICs();
        }
        else{
            return numberOfNICs;
        }
    }

   /**
    *Gets the value of the 'NumberOfNICs' property.
    */      
    public int getNumberOfNICs()
    {
        if(numberOfNICs == null)
        {
            numberOfNICs = 0;
        }
        return numberOfNICs;
    }

   /**
    *Sets the value of the 'NumberOfNICs' property.
    */   
    public void setNumberOfNICs(int numberOfNICs)
    {
        Integer _oldNumberOfNICs = this.numberOfNICs;
        this.numberOfNICs = numberOfNICs;
        firePropertyChange(Fields.NUMBER_OF_NI_CS, _oldNumberOfNICs, this.numberOfNICs); 
    }

   /**
    *Gets the value of the 'InstanceTypeEntity' property.
    */ 
    public AmazonVMInstanceTypeEntity getInstanceTypeEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceTypeEntity();
        }
        else{
            return instanceTypeEntity;
        }
    }

   /**
    *Gets the value of the 'InstanceTypeEntity' property.
    */      
    public AmazonVMInstanceTypeEntity getInstanceTypeEntity()
    {
        if(instanceTypeEntity == null)
        {
            instanceTypeEntity = new AmazonVMInstanceTypeEntity();
        }
        return instanceTypeEntity;
    }

   /**
    *Sets the value of the 'InstanceTypeEntity' property.
    */   
    public void setInstanceTypeEntity(AmazonVMInstanceTypeEntity instanceTypeEntity)
    {
        AmazonVMInstanceTypeEntity _oldInstanceTypeEntity = this.instanceTypeEntity;
        this.instanceTypeEntity = instanceTypeEntity;
        firePropertyChange(Fields.INSTANCE_TYPE_ENTITY, _oldInstanceTypeEntity, this.instanceTypeEntity); 
    }

   /**
    *Gets the value of the 'HardDisks' property.
    */ 
    public String getHardDisks(boolean checkNull)
    {
        if(checkNull)
        {
            return getHardDisks();
        }
        else{
            return hardDisks;
        }
    }

   /**
    *Gets the value of the 'HardDisks' property.
    */      
    public String getHardDisks()
    {
        if(hardDisks == null)
        {
            hardDisks = "";
        }
        return hardDisks;
    }

   /**
    *Sets the value of the 'HardDisks' property.
    */   
    public void setHardDisks(String hardDisks)
    {
        String _oldHardDisks = this.hardDisks;
        this.hardDisks = hardDisks;
        firePropertyChange(Fields.HARD_DISKS, _oldHardDisks, this.hardDisks); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Integer getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public int getFlags()
    {
        if(flags == null)
        {
            flags = 0;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(int flags)
    {
        Integer _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'Creator' property.
    */ 
    public Creator getCreator(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreator();
        }
        else{
            return creator;
        }
    }

   /**
    *Gets the value of the 'Creator' property.
    */      
    public Creator getCreator()
    {
        if(creator == null)
        {
            creator = new Creator();
        }
        return creator;
    }

   /**
    *Sets the value of the 'Creator' property.
    */   
    public void setCreator(Creator creator)
    {
        Creator _oldCreator = this.creator;
        this.creator = creator;
        firePropertyChange(Fields.CREATOR, _oldCreator, this.creator); 
    }

   /**
    *Gets the value of the 'DockerProperties' property.
    */ 
    public String getDockerProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getDockerProperties();
        }
        else{
            return dockerProperties;
        }
    }

   /**
    *Gets the value of the 'DockerProperties' property.
    */      
    public String getDockerProperties()
    {
        if(dockerProperties == null)
        {
            dockerProperties = "";
        }
        return dockerProperties;
    }

   /**
    *Sets the value of the 'DockerProperties' property.
    */   
    public void setDockerProperties(String dockerProperties)
    {
        String _oldDockerProperties = this.dockerProperties;
        this.dockerProperties = dockerProperties;
        firePropertyChange(Fields.DOCKER_PROPERTIES, _oldDockerProperties, this.dockerProperties); 
    }

   /**
    *Gets the value of the 'IpAddress' property.
    */ 
    public IpAddress getIpAddress(boolean checkNull)
    {
        if(checkNull)
        {
            return getIpAddress();
        }
        else{
            return ipAddress;
        }
    }

   /**
    *Gets the value of the 'IpAddress' property.
    */      
    public IpAddress getIpAddress()
    {
        if(ipAddress == null)
        {
            ipAddress = new IpAddress();
        }
        return ipAddress;
    }

   /**
    *Sets the value of the 'IpAddress' property.
    */   
    public void setIpAddress(IpAddress ipAddress)
    {
        IpAddress _oldIpAddress = this.ipAddress;
        this.ipAddress = ipAddress;
        firePropertyChange(Fields.IP_ADDRESS, _oldIpAddress, this.ipAddress); 
    }

   /**
    *Gets the value of the 'UserCapabilities' property.
    */ 
    public Long getUserCapabilities(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserCapabilities();
        }
        else{
            return userCapabilities;
        }
    }

   /**
    *Gets the value of the 'UserCapabilities' property.
    */      
    public long getUserCapabilities()
    {
        if(userCapabilities == null)
        {
            userCapabilities = 0L;
        }
        return userCapabilities;
    }

   /**
    *Sets the value of the 'UserCapabilities' property.
    */   
    public void setUserCapabilities(long userCapabilities)
    {
        Long _oldUserCapabilities = this.userCapabilities;
        this.userCapabilities = userCapabilities;
        firePropertyChange(Fields.USER_CAPABILITIES, _oldUserCapabilities, this.userCapabilities); 
    }

   /**
    *Gets the value of the 'IsTemplate' property.
    */ 
    public Boolean getIsTemplate(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsTemplate();
        }
        else{
            return isTemplate;
        }
    }

   /**
    *Gets the value of the 'IsTemplate' property.
    */      
    public boolean getIsTemplate()
    {
        if(isTemplate == null)
        {
            isTemplate = false;
        }
        return isTemplate;
    }

   /**
    *Sets the value of the 'IsTemplate' property.
    */   
    public void setIsTemplate(boolean isTemplate)
    {
        Boolean _oldIsTemplate = this.isTemplate;
        this.isTemplate = isTemplate;
        firePropertyChange(Fields.IS_TEMPLATE, _oldIsTemplate, this.isTemplate); 
    }

   /**
    *Gets the value of the 'NumberOfDisks' property.
    */ 
    public Integer getNumberOfDisks(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfDisks();
        }
        else{
            return numberOfDisks;
        }
    }

   /**
    *Gets the value of the 'NumberOfDisks' property.
    */      
    public int getNumberOfDisks()
    {
        if(numberOfDisks == null)
        {
            numberOfDisks = 0;
        }
        return numberOfDisks;
    }

   /**
    *Sets the value of the 'NumberOfDisks' property.
    */   
    public void setNumberOfDisks(int numberOfDisks)
    {
        Integer _oldNumberOfDisks = this.numberOfDisks;
        this.numberOfDisks = numberOfDisks;
        firePropertyChange(Fields.NUMBER_OF_DISKS, _oldNumberOfDisks, this.numberOfDisks); 
    }

   /**
    *Gets the value of the 'VmHost' property.
    */ 
    public String getVmHost(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmHost();
        }
        else{
            return vmHost;
        }
    }

   /**
    *Gets the value of the 'VmHost' property.
    */      
    public String getVmHost()
    {
        if(vmHost == null)
        {
            vmHost = "";
        }
        return vmHost;
    }

   /**
    *Sets the value of the 'VmHost' property.
    */   
    public void setVmHost(String vmHost)
    {
        String _oldVmHost = this.vmHost;
        this.vmHost = vmHost;
        firePropertyChange(Fields.VM_HOST, _oldVmHost, this.vmHost); 
    }

   /**
    *Gets the value of the 'IsArchived' property.
    */ 
    public Boolean getIsArchived(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsArchived();
        }
        else{
            return isArchived;
        }
    }

   /**
    *Gets the value of the 'IsArchived' property.
    */      
    public boolean getIsArchived()
    {
        if(isArchived == null)
        {
            isArchived = false;
        }
        return isArchived;
    }

   /**
    *Sets the value of the 'IsArchived' property.
    */   
    public void setIsArchived(boolean isArchived)
    {
        Boolean _oldIsArchived = this.isArchived;
        this.isArchived = isArchived;
        firePropertyChange(Fields.IS_ARCHIVED, _oldIsArchived, this.isArchived); 
    }

   /**
    *Gets the value of the 'VmState' property.
    */ 
    public VMState getVmState(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmState();
        }
        else{
            return vmState;
        }
    }

   /**
    *Gets the value of the 'VmState' property.
    */      
    public VMState getVmState()
    {
        return vmState;
    }

   /**
    *Sets the value of the 'VmState' property.
    */   
    public void setVmState(VMState vmState)
    {
        VMState _oldVmState = this.vmState;
        this.vmState = vmState;
        firePropertyChange(Fields.VM_STATE, _oldVmState, this.vmState); 
    }

   /**
    *Gets the value of the 'OperatingSystem' property.
    */ 
    public String getOperatingSystem(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperatingSystem();
        }
        else{
            return operatingSystem;
        }
    }

   /**
    *Gets the value of the 'OperatingSystem' property.
    */      
    public String getOperatingSystem()
    {
        if(operatingSystem == null)
        {
            operatingSystem = "";
        }
        return operatingSystem;
    }

   /**
    *Sets the value of the 'OperatingSystem' property.
    */   
    public void setOperatingSystem(String operatingSystem)
    {
        String _oldOperatingSystem = this.operatingSystem;
        this.operatingSystem = operatingSystem;
        firePropertyChange(Fields.OPERATING_SYSTEM, _oldOperatingSystem, this.operatingSystem); 
    }

   /**
    *Gets the value of the 'KeyPairName' property.
    */ 
    public String getKeyPairName(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeyPairName();
        }
        else{
            return keyPairName;
        }
    }

   /**
    *Gets the value of the 'KeyPairName' property.
    */      
    public String getKeyPairName()
    {
        if(keyPairName == null)
        {
            keyPairName = "";
        }
        return keyPairName;
    }

   /**
    *Sets the value of the 'KeyPairName' property.
    */   
    public void setKeyPairName(String keyPairName)
    {
        String _oldKeyPairName = this.keyPairName;
        this.keyPairName = keyPairName;
        firePropertyChange(Fields.KEY_PAIR_NAME, _oldKeyPairName, this.keyPairName); 
    }

   /**
    *Gets the value of the 'RsaPrivateKey' property.
    */ 
    public String getRsaPrivateKey(boolean checkNull)
    {
        if(checkNull)
        {
            return getRsaPrivateKey();
        }
        else{
            return rsaPrivateKey;
        }
    }

   /**
    *Gets the value of the 'RsaPrivateKey' property.
    */      
    public String getRsaPrivateKey()
    {
        if(rsaPrivateKey == null)
        {
            rsaPrivateKey = "";
        }
        return rsaPrivateKey;
    }

   /**
    *Sets the value of the 'RsaPrivateKey' property.
    */   
    public void setRsaPrivateKey(String rsaPrivateKey)
    {
        String _oldRsaPrivateKey = this.rsaPrivateKey;
        this.rsaPrivateKey = rsaPrivateKey;
        firePropertyChange(Fields.RSA_PRIVATE_KEY, _oldRsaPrivateKey, this.rsaPrivateKey); 
    }

   /**
    *Gets the value of the 'SecurityGroups' property.
    */ 
    public List<SecurityGroups> getSecurityGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecurityGroups();
        }
        else{
            return securityGroups;
        }
    }

   /**
    *Gets the value of the 'SecurityGroups' property.
    */      
    public List<SecurityGroups> getSecurityGroups()
    {
        if(securityGroups == null)
        {
            securityGroups = new ArrayList<SecurityGroups>();
        }
        return securityGroups;
    }

   /**
    *Sets the value of the 'SecurityGroups' property.
    */   
    public void setSecurityGroups(List<SecurityGroups> securityGroups)
    {
        List<SecurityGroups> _oldSecurityGroups = this.securityGroups;
        this.securityGroups = securityGroups;
        firePropertyChange(Fields.SECURITY_GROUPS, _oldSecurityGroups, this.securityGroups); 
    }

   /**
    *Gets the value of the 'ProxyClient' property.
    */ 
    public ProxyClient getProxyClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyClient();
        }
        else{
            return proxyClient;
        }
    }

   /**
    *Gets the value of the 'ProxyClient' property.
    */      
    public ProxyClient getProxyClient()
    {
        if(proxyClient == null)
        {
            proxyClient = new ProxyClient();
        }
        return proxyClient;
    }

   /**
    *Sets the value of the 'ProxyClient' property.
    */   
    public void setProxyClient(ProxyClient proxyClient)
    {
        ProxyClient _oldProxyClient = this.proxyClient;
        this.proxyClient = proxyClient;
        firePropertyChange(Fields.PROXY_CLIENT, _oldProxyClient, this.proxyClient); 
    }

   /**
    *Gets the value of the 'RegisterWithFailoverCluster' property.
    */ 
    public Boolean getRegisterWithFailoverCluster(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegisterWithFailoverCluster();
        }
        else{
            return registerWithFailoverCluster;
        }
    }

   /**
    *Gets the value of the 'RegisterWithFailoverCluster' property.
    */      
    public boolean getRegisterWithFailoverCluster()
    {
        if(registerWithFailoverCluster == null)
        {
            registerWithFailoverCluster = false;
        }
        return registerWithFailoverCluster;
    }

   /**
    *Sets the value of the 'RegisterWithFailoverCluster' property.
    */   
    public void setRegisterWithFailoverCluster(boolean registerWithFailoverCluster)
    {
        Boolean _oldRegisterWithFailoverCluster = this.registerWithFailoverCluster;
        this.registerWithFailoverCluster = registerWithFailoverCluster;
        firePropertyChange(Fields.REGISTER_WITH_FAILOVER_CLUSTER, _oldRegisterWithFailoverCluster, this.registerWithFailoverCluster); 
    }

   /**
    *Gets the names of the fields declared in the VIRTUALMACHINE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VM);
        allFields.add(Fields.ADVANCED_PROPERTIES);
        allFields.add(Fields.EXPIRATION_TIME);
        allFields.add(Fields.VM_LOCATION);
        allFields.add(Fields.VM_ALLOC_POLICY_ID);
        allFields.add(Fields.ENTITY);
        allFields.add(Fields.PURPOSE);
        allFields.add(Fields.MEMORY);
        allFields.add(Fields.NUMBER_OF_CP_US);
        allFields.add(Fields.NUMBER_OF_NI_CS);
        allFields.add(Fields.INSTANCE_TYPE_ENTITY);
        allFields.add(Fields.HARD_DISKS);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.CREATOR);
        allFields.add(Fields.DOCKER_PROPERTIES);
        allFields.add(Fields.IP_ADDRESS);
        allFields.add(Fields.USER_CAPABILITIES);
        allFields.add(Fields.IS_TEMPLATE);
        allFields.add(Fields.NUMBER_OF_DISKS);
        allFields.add(Fields.VM_HOST);
        allFields.add(Fields.IS_ARCHIVED);
        allFields.add(Fields.VM_STATE);
        allFields.add(Fields.OPERATING_SYSTEM);
        allFields.add(Fields.KEY_PAIR_NAME);
        allFields.add(Fields.RSA_PRIVATE_KEY);
        allFields.add(Fields.SECURITY_GROUPS);
        allFields.add(Fields.PROXY_CLIENT);
        allFields.add(Fields.REGISTER_WITH_FAILOVER_CLUSTER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VIRTUALMACHINE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Vm);
        fDefList.add(FieldDefs.AdvancedProperties);
        fDefList.add(FieldDefs.ExpirationTime);
        fDefList.add(FieldDefs.VmLocation);
        fDefList.add(FieldDefs.VmAllocPolicyId);
        fDefList.add(FieldDefs.Entity);
        fDefList.add(FieldDefs.Purpose);
        fDefList.add(FieldDefs.Memory);
        fDefList.add(FieldDefs.NumberOfCPUs);
        fDefList.add(FieldDefs.NumberOfNICs);
        fDefList.add(FieldDefs.InstanceTypeEntity);
        fDefList.add(FieldDefs.HardDisks);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.Creator);
        fDefList.add(FieldDefs.DockerProperties);
        fDefList.add(FieldDefs.IpAddress);
        fDefList.add(FieldDefs.UserCapabilities);
        fDefList.add(FieldDefs.IsTemplate);
        fDefList.add(FieldDefs.NumberOfDisks);
        fDefList.add(FieldDefs.VmHost);
        fDefList.add(FieldDefs.IsArchived);
        fDefList.add(FieldDefs.VmState);
        fDefList.add(FieldDefs.OperatingSystem);
        fDefList.add(FieldDefs.KeyPairName);
        fDefList.add(FieldDefs.RsaPrivateKey);
        fDefList.add(FieldDefs.SecurityGroups);
        fDefList.add(FieldDefs.ProxyClient);
        fDefList.add(FieldDefs.RegisterWithFailoverCluster);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 5144620)
                    return FieldDefs.Creator;
                if (id == 14515920)
                    return FieldDefs.OperatingSystem;
            case 1:
                if (id == 298741)
                    return FieldDefs.AdvancedProperties;
                if (id == 3387251)
                    return FieldDefs.DockerProperties;
                if (id == 6372191)
                    return FieldDefs.RegisterWithFailoverCluster;
                if (id == 10347491)
                    return FieldDefs.Entity;
            case 2:
                if (id == 1804292)
                    return FieldDefs.KeyPairName;
                if (id == 13448252)
                    return FieldDefs.RsaPrivateKey;
                if (id == 14417182)
                    return FieldDefs.Purpose;
            case 3:
                if (id == 4212363)
                    return FieldDefs.NumberOfNICs;
                if (id == 6642893)
                    return FieldDefs.IpAddress;
            case 4:
                if (id == 2761244)
                    return FieldDefs.ExpirationTime;
            case 5:
                if (id == 405195)
                    return FieldDefs.VmAllocPolicyId;
                if (id == 3788875)
                    return FieldDefs.HardDisks;
                if (id == 4562905)
                    return FieldDefs.ProxyClient;
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 2583436)
                    return FieldDefs.VmLocation;
                if (id == 14091826)
                    return FieldDefs.InstanceTypeEntity;
            case 7:
                if (id == 3767)
                    return FieldDefs.Vm;
                if (id == 3471137)
                    return FieldDefs.UserCapabilities;
                if (id == 3891947)
                    return FieldDefs.NumberOfCPUs;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4906838)
                    return FieldDefs.NumberOfDisks;
                if (id == 7003948)
                    return FieldDefs.IsArchived;
                if (id == 13552948)
                    return FieldDefs.SecurityGroups;
                if (id == 15163418)
                    return FieldDefs.VmState;
                if (id == 15889348)
                    return FieldDefs.IsTemplate;
            case 9:
                if (id == 8275199)
                    return FieldDefs.VmHost;
                if (id == 12762369)
                    return FieldDefs.Memory;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14915292;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 5144620)
                        return this.creator;
                if (id == 14515920)
                        return this.operatingSystem;
            case 1:
                if (id == 298741)
                        return this.advancedProperties;
                if (id == 3387251)
                        return this.dockerProperties;
                if (id == 6372191)
                        return this.registerWithFailoverCluster;
                if (id == 10347491)
                        return this.entity;
            case 2:
                if (id == 1804292)
                        return this.keyPairName;
                if (id == 13448252)
                        return this.rsaPrivateKey;
                if (id == 14417182)
                        return this.purpose;
            case 3:
                if (id == 4212363)
                        return this.numberOfNICs;
                if (id == 6642893)
                        return this.ipAddress;
            case 4:
                if (id == 2761244)
                        return this.expirationTime;
            case 5:
                if (id == 405195)
                        return this.vmAllocPolicyId;
                if (id == 3788875)
                        return this.hardDisks;
                if (id == 4562905)
                        return this.proxyClient;
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 2583436)
                        return this.vmLocation;
                if (id == 14091826)
                        return this.instanceTypeEntity;
            case 7:
                if (id == 3767)
                        return this.vm;
                if (id == 3471137)
                        return this.userCapabilities;
                if (id == 3891947)
                        return this.numberOfCPUs;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4906838)
                        return this.numberOfDisks;
                if (id == 7003948)
                        return this.isArchived;
                if (id == 13552948)
                        return this.securityGroups;
                if (id == 15163418)
                        return this.vmState;
                if (id == 15889348)
                        return this.isTemplate;
            case 9:
                if (id == 8275199)
                        return this.vmHost;
                if (id == 12762369)
                        return this.memory;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 5144620)
                {
                    this.creator = (Creator)value;
                    return;
                }
                if (id == 14515920)
                {
                    this.operatingSystem = (String)value;
                    return;
                }
            case 1:
                if (id == 298741)
                {
                    this.advancedProperties = (AdvancedVMProperties)value;
                    return;
                }
                if (id == 3387251)
                {
                    this.dockerProperties = (String)value;
                    return;
                }
                if (id == 6372191)
                {
                    this.registerWithFailoverCluster = (Boolean)value;
                    return;
                }
                if (id == 10347491)
                {
                    this.entity = (String)value;
                    return;
                }
            case 2:
                if (id == 1804292)
                {
                    this.keyPairName = (String)value;
                    return;
                }
                if (id == 13448252)
                {
                    this.rsaPrivateKey = (String)value;
                    return;
                }
                if (id == 14417182)
                {
                    this.purpose = (String)value;
                    return;
                }
            case 3:
                if (id == 4212363)
                {
                    this.numberOfNICs = (Integer)value;
                    return;
                }
                if (id == 6642893)
                {
                    this.ipAddress = (IpAddress)value;
                    return;
                }
            case 4:
                if (id == 2761244)
                {
                    this.expirationTime = (CVDate)value;
                    return;
                }
            case 5:
                if (id == 405195)
                {
                    this.vmAllocPolicyId = (Integer)value;
                    return;
                }
                if (id == 3788875)
                {
                    this.hardDisks = (String)value;
                    return;
                }
                if (id == 4562905)
                {
                    this.proxyClient = (ProxyClient)value;
                    return;
                }
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
                    return;
                }
            case 6:
                if (id == 2583436)
                {
                    this.vmLocation = (Location)value;
                    return;
                }
                if (id == 14091826)
                {
                    this.instanceTypeEntity = (AmazonVMInstanceTypeEntity)value;
                    return;
                }
            case 7:
                if (id == 3767)
                {
                    this.vm = (VirtualMachineEntity)value;
                    return;
                }
                if (id == 3471137)
                {
                    this.userCapabilities = (Long)value;
                    return;
                }
                if (id == 3891947)
                {
                    this.numberOfCPUs = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4906838)
                {
                    this.numberOfDisks = (Integer)value;
                    return;
                }
                if (id == 7003948)
                {
                    this.isArchived = (Boolean)value;
                    return;
                }
                if (id == 13552948)
                {
                    this.securityGroups = (List)value;
                    return;
                }
                if (id == 15163418)
                {
                    this.vmState = (VMState)value;
                    return;
                }
                if (id == 15889348)
                {
                    this.isTemplate = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 8275199)
                {
                    this.vmHost = (String)value;
                    return;
                }
                if (id == 12762369)
                {
                    this.memory = (String)value;
                    return;
                }
        }
    }
}
