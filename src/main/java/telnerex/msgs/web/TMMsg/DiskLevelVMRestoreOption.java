package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiskLevelVMRestoreOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String hostOrCluster = null;
    protected String esxServerName = null;
    protected Boolean createVmsDuringFailover = null;
    protected Boolean passUnconditionalOverride = null;
    protected VmWareTransportMode transportMode = null;
    protected DiskOption diskOption = null;
    protected Boolean powerOnVmAfterRestore = null;
    protected VMWAdvancedRestoreOptions defaultRestoreSettings = null;
    protected Boolean useVcloudCredentials = null;
    protected UserPassword userPassword = null;
    protected List<VMWAdvancedRestoreOptions> advancedRestoreOptions = null;
    protected Boolean endUserVMRestore = null;
    protected Integer delayMigrationMinutes = null;
    protected String redirectWritesToDatastore = null;
    protected Boolean generateNewGuid = null;
    protected Boolean reuseExistingVMClient = null;
    protected Boolean restoreToDefaultHost = null;
    protected String vmName = null;

    public DiskLevelVMRestoreOption()
    {
    }

    public String getHostOrCluster(boolean init)
    {
        if(init)
        {
            return this.getHostOrCluster();
        }
        return this.hostOrCluster;
    }
    public String getHostOrCluster()
    {
        if(this.hostOrCluster == null)
        {
            this.hostOrCluster = "";
        }
        return this.hostOrCluster;
    }

    public DiskLevelVMRestoreOption setHostOrCluster(String hostOrCluster)
    {
        this.hostOrCluster = hostOrCluster;
        return this;
    }

    public String getEsxServerName(boolean init)
    {
        if(init)
        {
            return this.getEsxServerName();
        }
        return this.esxServerName;
    }
    public String getEsxServerName()
    {
        if(this.esxServerName == null)
        {
            this.esxServerName = "";
        }
        return this.esxServerName;
    }

    public DiskLevelVMRestoreOption setEsxServerName(String esxServerName)
    {
        this.esxServerName = esxServerName;
        return this;
    }

    public Boolean getCreateVmsDuringFailover(boolean init)
    {
        if(init)
        {
            return this.getCreateVmsDuringFailover();
        }
        return this.createVmsDuringFailover;
    }
    public Boolean getCreateVmsDuringFailover()
    {
        if(this.createVmsDuringFailover == null)
        {
            this.createVmsDuringFailover = false;
        }
        return this.createVmsDuringFailover;
    }

    public DiskLevelVMRestoreOption setCreateVmsDuringFailover(Boolean createVmsDuringFailover)
    {
        this.createVmsDuringFailover = createVmsDuringFailover;
        return this;
    }

    public Boolean getPassUnconditionalOverride(boolean init)
    {
        if(init)
        {
            return this.getPassUnconditionalOverride();
        }
        return this.passUnconditionalOverride;
    }
    public Boolean getPassUnconditionalOverride()
    {
        if(this.passUnconditionalOverride == null)
        {
            this.passUnconditionalOverride = false;
        }
        return this.passUnconditionalOverride;
    }

    public DiskLevelVMRestoreOption setPassUnconditionalOverride(Boolean passUnconditionalOverride)
    {
        this.passUnconditionalOverride = passUnconditionalOverride;
        return this;
    }

    public VmWareTransportMode getTransportMode(boolean init)
    {
        if(init)
        {
            return this.getTransportMode();
        }
        return this.transportMode;
    }
    public VmWareTransportMode getTransportMode()
    {
        if(this.transportMode == null)
        {
            this.transportMode = new VmWareTransportMode();
        }
        return this.transportMode;
    }

    public DiskLevelVMRestoreOption setTransportMode(VmWareTransportMode transportMode)
    {
        this.transportMode = transportMode;
        return this;
    }

    public DiskOption getDiskOption(boolean init)
    {
        if(init)
        {
            return this.getDiskOption();
        }
        return this.diskOption;
    }
    public DiskOption getDiskOption()
    {
        if(this.diskOption == null)
        {
            this.diskOption = new DiskOption();
        }
        return this.diskOption;
    }

    public DiskLevelVMRestoreOption setDiskOption(DiskOption diskOption)
    {
        this.diskOption = diskOption;
        return this;
    }

    public Boolean getPowerOnVmAfterRestore(boolean init)
    {
        if(init)
        {
            return this.getPowerOnVmAfterRestore();
        }
        return this.powerOnVmAfterRestore;
    }
    public Boolean getPowerOnVmAfterRestore()
    {
        if(this.powerOnVmAfterRestore == null)
        {
            this.powerOnVmAfterRestore = false;
        }
        return this.powerOnVmAfterRestore;
    }

    public DiskLevelVMRestoreOption setPowerOnVmAfterRestore(Boolean powerOnVmAfterRestore)
    {
        this.powerOnVmAfterRestore = powerOnVmAfterRestore;
        return this;
    }

    public VMWAdvancedRestoreOptions getDefaultRestoreSettings(boolean init)
    {
        if(init)
        {
            return this.getDefaultRestoreSettings();
        }
        return this.defaultRestoreSettings;
    }
    public VMWAdvancedRestoreOptions getDefaultRestoreSettings()
    {
        if(this.defaultRestoreSettings == null)
        {
            this.defaultRestoreSettings = new VMWAdvancedRestoreOptions();
        }
        return this.defaultRestoreSettings;
    }

    public DiskLevelVMRestoreOption setDefaultRestoreSettings(VMWAdvancedRestoreOptions defaultRestoreSettings)
    {
        this.defaultRestoreSettings = defaultRestoreSettings;
        return this;
    }

    public Boolean getUseVcloudCredentials(boolean init)
    {
        if(init)
        {
            return this.getUseVcloudCredentials();
        }
        return this.useVcloudCredentials;
    }
    public Boolean getUseVcloudCredentials()
    {
        if(this.useVcloudCredentials == null)
        {
            this.useVcloudCredentials = false;
        }
        return this.useVcloudCredentials;
    }

    public DiskLevelVMRestoreOption setUseVcloudCredentials(Boolean useVcloudCredentials)
    {
        this.useVcloudCredentials = useVcloudCredentials;
        return this;
    }

    public UserPassword getUserPassword(boolean init)
    {
        if(init)
        {
            return this.getUserPassword();
        }
        return this.userPassword;
    }
    public UserPassword getUserPassword()
    {
        if(this.userPassword == null)
        {
            this.userPassword = new UserPassword();
        }
        return this.userPassword;
    }

    public DiskLevelVMRestoreOption setUserPassword(UserPassword userPassword)
    {
        this.userPassword = userPassword;
        return this;
    }

    public List<VMWAdvancedRestoreOptions> getAdvancedRestoreOptions(boolean init)
    {
        if(init)
        {
            return this.getAdvancedRestoreOptions();
        }
        return this.advancedRestoreOptions;
    }
    public List<VMWAdvancedRestoreOptions> getAdvancedRestoreOptions()
    {
        if(this.advancedRestoreOptions == null)
        {
            this.advancedRestoreOptions = new ArrayList<VMWAdvancedRestoreOptions>();
        }
        return this.advancedRestoreOptions;
    }

    public DiskLevelVMRestoreOption setAdvancedRestoreOptions(List<VMWAdvancedRestoreOptions> advancedRestoreOptions)
    {
        this.advancedRestoreOptions = advancedRestoreOptions;
        return this;
    }

    public Boolean getEndUserVMRestore(boolean init)
    {
        if(init)
        {
            return this.getEndUserVMRestore();
        }
        return this.endUserVMRestore;
    }
    public Boolean getEndUserVMRestore()
    {
        if(this.endUserVMRestore == null)
        {
            this.endUserVMRestore = false;
        }
        return this.endUserVMRestore;
    }

    public DiskLevelVMRestoreOption setEndUserVMRestore(Boolean endUserVMRestore)
    {
        this.endUserVMRestore = endUserVMRestore;
        return this;
    }

    public Integer getDelayMigrationMinutes(boolean init)
    {
        if(init)
        {
            return this.getDelayMigrationMinutes();
        }
        return this.delayMigrationMinutes;
    }
    public Integer getDelayMigrationMinutes()
    {
        if(this.delayMigrationMinutes == null)
        {
            this.delayMigrationMinutes = 0;
        }
        return this.delayMigrationMinutes;
    }

    public DiskLevelVMRestoreOption setDelayMigrationMinutes(Integer delayMigrationMinutes)
    {
        this.delayMigrationMinutes = delayMigrationMinutes;
        return this;
    }

    public String getRedirectWritesToDatastore(boolean init)
    {
        if(init)
        {
            return this.getRedirectWritesToDatastore();
        }
        return this.redirectWritesToDatastore;
    }
    public String getRedirectWritesToDatastore()
    {
        if(this.redirectWritesToDatastore == null)
        {
            this.redirectWritesToDatastore = "";
        }
        return this.redirectWritesToDatastore;
    }

    public DiskLevelVMRestoreOption setRedirectWritesToDatastore(String redirectWritesToDatastore)
    {
        this.redirectWritesToDatastore = redirectWritesToDatastore;
        return this;
    }

    public Boolean getGenerateNewGuid(boolean init)
    {
        if(init)
        {
            return this.getGenerateNewGuid();
        }
        return this.generateNewGuid;
    }
    public Boolean getGenerateNewGuid()
    {
        if(this.generateNewGuid == null)
        {
            this.generateNewGuid = false;
        }
        return this.generateNewGuid;
    }

    public DiskLevelVMRestoreOption setGenerateNewGuid(Boolean generateNewGuid)
    {
        this.generateNewGuid = generateNewGuid;
        return this;
    }

    public Boolean getReuseExistingVMClient(boolean init)
    {
        if(init)
        {
            return this.getReuseExistingVMClient();
        }
        return this.reuseExistingVMClient;
    }
    public Boolean getReuseExistingVMClient()
    {
        if(this.reuseExistingVMClient == null)
        {
            this.reuseExistingVMClient = false;
        }
        return this.reuseExistingVMClient;
    }

    public DiskLevelVMRestoreOption setReuseExistingVMClient(Boolean reuseExistingVMClient)
    {
        this.reuseExistingVMClient = reuseExistingVMClient;
        return this;
    }

    public Boolean getRestoreToDefaultHost(boolean init)
    {
        if(init)
        {
            return this.getRestoreToDefaultHost();
        }
        return this.restoreToDefaultHost;
    }
    public Boolean getRestoreToDefaultHost()
    {
        if(this.restoreToDefaultHost == null)
        {
            this.restoreToDefaultHost = false;
        }
        return this.restoreToDefaultHost;
    }

    public DiskLevelVMRestoreOption setRestoreToDefaultHost(Boolean restoreToDefaultHost)
    {
        this.restoreToDefaultHost = restoreToDefaultHost;
        return this;
    }

    public String getVmName(boolean init)
    {
        if(init)
        {
            return this.getVmName();
        }
        return this.vmName;
    }
    public String getVmName()
    {
        if(this.vmName == null)
        {
            this.vmName = "";
        }
        return this.vmName;
    }

    public DiskLevelVMRestoreOption setVmName(String vmName)
    {
        this.vmName = vmName;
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
    public DiskLevelVMRestoreOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DiskLevelVMRestoreOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DiskLevelVMRestoreOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("hostOrCluster");
        list.add("esxServerName");
        list.add("createVmsDuringFailover");
        list.add("passUnconditionalOverride");
        list.add("transportMode");
        list.add("diskOption");
        list.add("powerOnVmAfterRestore");
        list.add("defaultRestoreSettings");
        list.add("useVcloudCredentials");
        list.add("userPassword");
        list.add("advancedRestoreOptions");
        list.add("endUserVMRestore");
        list.add("delayMigrationMinutes");
        list.add("redirectWritesToDatastore");
        list.add("generateNewGuid");
        list.add("reuseExistingVMClient");
        list.add("restoreToDefaultHost");
        list.add("vmName");
        return list;
    }

    public interface Fields
    {
        String HOST_OR_CLUSTER = "hostOrCluster";
        String ESX_SERVER_NAME = "esxServerName";
        String CREATE_VMS_DURING_FAILOVER = "createVmsDuringFailover";
        String PASS_UNCONDITIONAL_OVERRIDE = "passUnconditionalOverride";
        String TRANSPORT_MODE = "transportMode";
        String DISK_OPTION = "diskOption";
        String POWER_ON_VM_AFTER_RESTORE = "powerOnVmAfterRestore";
        String DEFAULT_RESTORE_SETTINGS = "defaultRestoreSettings";
        String USE_VCLOUD_CREDENTIALS = "useVcloudCredentials";
        String USER_PASSWORD = "userPassword";
        String ADVANCED_RESTORE_OPTIONS = "advancedRestoreOptions";
        String END_USER_VM_RESTORE = "endUserVMRestore";
        String DELAY_MIGRATION_MINUTES = "delayMigrationMinutes";
        String REDIRECT_WRITES_TO_DATASTORE = "redirectWritesToDatastore";
        String GENERATE_NEW_GUID = "generateNewGuid";
        String REUSE_EXISTING_VM_CLIENT = "reuseExistingVMClient";
        String RESTORE_TO_DEFAULT_HOST = "restoreToDefaultHost";
        String VM_NAME = "vmName";
    }

}
