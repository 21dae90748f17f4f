package telnerex.msgs.web.Ida;

import telnerex.msgs.web.Common.OSType;
import telnerex.msgs.web.CvEntities.UserEntity;

import telnerex.msgs.web.CvEntities.AmazonVMInstanceTypeEntity;
import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.VirtualMachineEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VirtualMachine
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected OSType osType = null;
    protected CVDate lastBackupTime = null;
    protected VirtualMachineEntity vm = null;
    protected AdvancedVMProperties advancedProperties = null;
    protected CVDate expirationTime = null;
    protected Location vmLocation = null;
    protected Integer vmAllocPolicyId = null;
    protected Entity entity = null;
    protected String purpose = null;
    protected Long memory = null;
    protected Integer numberOfCPUs = null;
    protected Integer numberOfNICs = null;
    protected AmazonVMInstanceTypeEntity instanceTypeEntity = null;
    protected VHardDisks hardDisks = null;
    protected Integer flags = null;
    protected UserEntity creator = null;
    protected DockerProperties dockerProperties = null;
    protected IPAddress ipAddress = null;
    protected Long userCapabilities = null;
    protected Boolean isTemplate = null;
    protected Integer numberOfDisks = null;
    protected String vmHost = null;
    protected Boolean isArchived = null;
    protected VMState vmState = null;
    protected String operatingSystem = null;

    public VirtualMachine()
    {
    }

    public VirtualMachine(VirtualMachine obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.vm != null)
            this.vm = new VirtualMachineEntity(obj.vm);

        this.advancedProperties = obj.advancedProperties;

        if (obj.expirationTime != null)
            this.expirationTime = new CVDate(obj.expirationTime);

        this.vmLocation = obj.vmLocation;

        this.vmAllocPolicyId = obj.vmAllocPolicyId;

        this.entity = obj.entity;

        this.purpose = obj.purpose;

        this.memory = obj.memory;

        this.numberOfCPUs = obj.numberOfCPUs;

        this.numberOfNICs = obj.numberOfNICs;

        this.instanceTypeEntity = obj.instanceTypeEntity;

        this.hardDisks = obj.hardDisks;

        this.flags = obj.flags;

        this.creator = obj.creator;

        this.dockerProperties = obj.dockerProperties;

        this.ipAddress = obj.ipAddress;

        this.userCapabilities = obj.userCapabilities;

        this.isTemplate = obj.isTemplate;

        this.numberOfDisks = obj.numberOfDisks;

        this.vmHost = obj.vmHost;

        this.isArchived = obj.isArchived;

        this.vmState = obj.vmState;

        this.operatingSystem = obj.operatingSystem;

    }

    public VirtualMachineEntity getVm(boolean init)
    {
        if(init)
        {
            return this.getVm();
        }
        return this.vm;
    }
    public VirtualMachineEntity getVm()
    {
        if(this.vm == null)
        {
            this.vm = new VirtualMachineEntity();
        }
        return this.vm;
    }

    public VirtualMachine setVm(VirtualMachineEntity vm)
    {
        this.vm = vm;
        return this;
    }

    public AdvancedVMProperties getAdvancedProperties(boolean init)
    {
        if(init)
        {
            return this.getAdvancedProperties();
        }
        return this.advancedProperties;
    }
    public AdvancedVMProperties getAdvancedProperties()
    {
        if(this.advancedProperties == null)
        {
            this.advancedProperties = new AdvancedVMProperties();
        }
        return this.advancedProperties;
    }

    public VirtualMachine setAdvancedProperties(AdvancedVMProperties advancedProperties)
    {
        this.advancedProperties = advancedProperties;
        return this;
    }

    public CVDate getExpirationTime(boolean init)
    {
        if(init)
        {
            return this.getExpirationTime();
        }
        return this.expirationTime;
    }
    public CVDate getExpirationTime()
    {
        if(this.expirationTime == null)
        {
            this.expirationTime = new CVDate();
        }
        return this.expirationTime;
    }

    public VirtualMachine setExpirationTime(CVDate expirationTime)
    {
        this.expirationTime = expirationTime;
        return this;
    }

    public Location getVmLocation(boolean init)
    {
        if(init)
        {
            return this.getVmLocation();
        }
        return this.vmLocation;
    }
    public Location getVmLocation()
    {
        if(this.vmLocation == null)
        {
            this.vmLocation = new Location();
        }
        return this.vmLocation;
    }

    public VirtualMachine setVmLocation(Location vmLocation)
    {
        this.vmLocation = vmLocation;
        return this;
    }

    public Integer getVmAllocPolicyId(boolean init)
    {
        if(init)
        {
            return this.getVmAllocPolicyId();
        }
        return this.vmAllocPolicyId;
    }
    public Integer getVmAllocPolicyId()
    {
        if(this.vmAllocPolicyId == null)
        {
            this.vmAllocPolicyId = 0;
        }
        return this.vmAllocPolicyId;
    }

    public VirtualMachine setVmAllocPolicyId(Integer vmAllocPolicyId)
    {
        this.vmAllocPolicyId = vmAllocPolicyId;
        return this;
    }

    public Entity getEntity(boolean init)
    {
        if(init)
        {
            return this.getEntity();
        }
        return this.entity;
    }
    public Entity getEntity()
    {
        if(this.entity == null)
        {
            this.entity = new Entity();
        }
        return this.entity;
    }

    public VirtualMachine setEntity(Entity entity)
    {
        this.entity = entity;
        return this;
    }

    public String getPurpose(boolean init)
    {
        if(init)
        {
            return this.getPurpose();
        }
        return this.purpose;
    }
    public String getPurpose()
    {
        if(this.purpose == null)
        {
            this.purpose = "";
        }
        return this.purpose;
    }

    public VirtualMachine setPurpose(String purpose)
    {
        this.purpose = purpose;
        return this;
    }

    public Long getMemory(boolean init)
    {
        if(init)
        {
            return this.getMemory();
        }
        return this.memory;
    }
    public Long getMemory()
    {
        if(this.memory == null)
        {
            this.memory = 0L;
        }
        return this.memory;
    }

    public VirtualMachine setMemory(Long memory)
    {
        this.memory = memory;
        return this;
    }

    public Integer getNumberOfCPUs(boolean init)
    {
        if(init)
        {
            return this.getNumberOfCPUs();
        }
        return this.numberOfCPUs;
    }
    public Integer getNumberOfCPUs()
    {
        if(this.numberOfCPUs == null)
        {
            this.numberOfCPUs = 0;
        }
        return this.numberOfCPUs;
    }

    public VirtualMachine setNumberOfCPUs(Integer numberOfCPUs)
    {
        this.numberOfCPUs = numberOfCPUs;
        return this;
    }

    public Integer getNumberOfNICs(boolean init)
    {
        if(init)
        {
            return this.getNumberOfNICs();
        }
        return this.numberOfNICs;
    }
    public Integer getNumberOfNICs()
    {
        if(this.numberOfNICs == null)
        {
            this.numberOfNICs = 0;
        }
        return this.numberOfNICs;
    }

    public VirtualMachine setNumberOfNICs(Integer numberOfNICs)
    {
        this.numberOfNICs = numberOfNICs;
        return this;
    }

    public AmazonVMInstanceTypeEntity getInstanceTypeEntity(boolean init)
    {
        if(init)
        {
            return this.getInstanceTypeEntity();
        }
        return this.instanceTypeEntity;
    }
    public AmazonVMInstanceTypeEntity getInstanceTypeEntity()
    {
        if(this.instanceTypeEntity == null)
        {
            this.instanceTypeEntity = new AmazonVMInstanceTypeEntity();
        }
        return this.instanceTypeEntity;
    }

    public VirtualMachine setInstanceTypeEntity(AmazonVMInstanceTypeEntity instanceTypeEntity)
    {
        this.instanceTypeEntity = instanceTypeEntity;
        return this;
    }

    public VHardDisks getHardDisks(boolean init)
    {
        if(init)
        {
            return this.getHardDisks();
        }
        return this.hardDisks;
    }
    public VHardDisks getHardDisks()
    {
        if(this.hardDisks == null)
        {
            this.hardDisks = new VHardDisks();
        }
        return this.hardDisks;
    }

    public VirtualMachine setHardDisks(VHardDisks hardDisks)
    {
        this.hardDisks = hardDisks;
        return this;
    }

    public Integer getFlags(boolean init)
    {
        if(init)
        {
            return this.getFlags();
        }
        return this.flags;
    }
    public Integer getFlags()
    {
        if(this.flags == null)
        {
            this.flags = 0;
        }
        return this.flags;
    }

    public VirtualMachine setFlags(Integer flags)
    {
        this.flags = flags;
        return this;
    }

    public UserEntity getCreator(boolean init)
    {
        if(init)
        {
            return this.getCreator();
        }
        return this.creator;
    }
    public UserEntity getCreator()
    {
        if(this.creator == null)
        {
            this.creator = new UserEntity();
        }
        return this.creator;
    }

    public VirtualMachine setCreator(UserEntity creator)
    {
        this.creator = creator;
        return this;
    }

    public DockerProperties getDockerProperties(boolean init)
    {
        if(init)
        {
            return this.getDockerProperties();
        }
        return this.dockerProperties;
    }
    public DockerProperties getDockerProperties()
    {
        if(this.dockerProperties == null)
        {
            this.dockerProperties = new DockerProperties();
        }
        return this.dockerProperties;
    }

    public VirtualMachine setDockerProperties(DockerProperties dockerProperties)
    {
        this.dockerProperties = dockerProperties;
        return this;
    }

    public IPAddress getIpAddress(boolean init)
    {
        if(init)
        {
            return this.getIpAddress();
        }
        return this.ipAddress;
    }
    public IPAddress getIpAddress()
    {
        if(this.ipAddress == null)
        {
            this.ipAddress = new IPAddress();
        }
        return this.ipAddress;
    }

    public VirtualMachine setIpAddress(IPAddress ipAddress)
    {
        this.ipAddress = ipAddress;
        return this;
    }

    public Long getUserCapabilities(boolean init)
    {
        if(init)
        {
            return this.getUserCapabilities();
        }
        return this.userCapabilities;
    }
    public Long getUserCapabilities()
    {
        if(this.userCapabilities == null)
        {
            this.userCapabilities = 0L;
        }
        return this.userCapabilities;
    }

    public VirtualMachine setUserCapabilities(Long userCapabilities)
    {
        this.userCapabilities = userCapabilities;
        return this;
    }

    public Boolean getIsTemplate(boolean init)
    {
        if(init)
        {
            return this.getIsTemplate();
        }
        return this.isTemplate;
    }
    public Boolean getIsTemplate()
    {
        if(this.isTemplate == null)
        {
            this.isTemplate = false;
        }
        return this.isTemplate;
    }

    public VirtualMachine setIsTemplate(Boolean isTemplate)
    {
        this.isTemplate = isTemplate;
        return this;
    }

    public Integer getNumberOfDisks(boolean init)
    {
        if(init)
        {
            return this.getNumberOfDisks();
        }
        return this.numberOfDisks;
    }
    public Integer getNumberOfDisks()
    {
        if(this.numberOfDisks == null)
        {
            this.numberOfDisks = 0;
        }
        return this.numberOfDisks;
    }

    public VirtualMachine setNumberOfDisks(Integer numberOfDisks)
    {
        this.numberOfDisks = numberOfDisks;
        return this;
    }

    public String getVmHost(boolean init)
    {
        if(init)
        {
            return this.getVmHost();
        }
        return this.vmHost;
    }
    public String getVmHost()
    {
        if(this.vmHost == null)
        {
            this.vmHost = "";
        }
        return this.vmHost;
    }

    public VirtualMachine setVmHost(String vmHost)
    {
        this.vmHost = vmHost;
        return this;
    }

    public Boolean getIsArchived(boolean init)
    {
        if(init)
        {
            return this.getIsArchived();
        }
        return this.isArchived;
    }
    public Boolean getIsArchived()
    {
        if(this.isArchived == null)
        {
            this.isArchived = false;
        }
        return this.isArchived;
    }

    public VirtualMachine setIsArchived(Boolean isArchived)
    {
        this.isArchived = isArchived;
        return this;
    }

    public VMState getVmState(boolean init)
    {
        if(init)
        {
            return this.getVmState();
        }
        return this.vmState;
    }
    public VMState getVmState()
    {
        return this.vmState;
    }

    public VirtualMachine setVmState(VMState vmState)
    {
        this.vmState = vmState;
        return this;
    }

    public String getOperatingSystem(boolean init)
    {
        if(init)
        {
            return this.getOperatingSystem();
        }
        return this.operatingSystem;
    }
    public String getOperatingSystem()
    {
        if(this.operatingSystem == null)
        {
            this.operatingSystem = "";
        }
        return this.operatingSystem;
    }

    public VirtualMachine setOperatingSystem(String operatingSystem)
    {
        this.operatingSystem = operatingSystem;
        return this;
    }

    public CVDate getLastBackupTime(boolean init)
    {
        if(init)
        {
            return this.getLastBackupTime();
        }
        return this.lastBackupTime;
    }
    public CVDate getLastBackupTime()
    {
        if(this.lastBackupTime == null)
        {
            this.lastBackupTime = new CVDate();
        }
        return this.lastBackupTime;
    }

    public VirtualMachine setLastBackupTime(CVDate lastBackupTime)
    {
        this.lastBackupTime = lastBackupTime;
        return this;
    }

    public OSType getOsType(boolean init)
    {
        if(init)
        {
            return this.getOsType();
        }
        return this.osType;
    }
    public OSType getOsType()
    {
        return this.osType;
    }

    public VirtualMachine setOsType(OSType osType)
    {
        this.osType = osType;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public VirtualMachine setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VirtualMachine addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VirtualMachine addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("osType");
        list.add("lastBackupTime");
        list.add("vm");
        list.add("advancedProperties");
        list.add("expirationTime");
        list.add("vmLocation");
        list.add("vmAllocPolicyId");
        list.add("entity");
        list.add("purpose");
        list.add("memory");
        list.add("numberOfCPUs");
        list.add("numberOfNICs");
        list.add("instanceTypeEntity");
        list.add("hardDisks");
        list.add("flags");
        list.add("creator");
        list.add("dockerProperties");
        list.add("ipAddress");
        list.add("userCapabilities");
        list.add("isTemplate");
        list.add("numberOfDisks");
        list.add("vmHost");
        list.add("isArchived");
        list.add("vmState");
        list.add("operatingSystem");
        return list;
    }

    public interface Fields
    {
        String OS_TYPE = "osType";
        String LAST_BACKUP_TIME = "lastBackupTime";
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
    }

}
