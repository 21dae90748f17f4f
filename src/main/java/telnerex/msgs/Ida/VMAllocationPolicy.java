package telnerex.msgs.Ida;

import telnerex.msgs.CvEntities.DataStoreEntity;
import telnerex.msgs.CvEntities.ESXServerEntity;
import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyEntity;
import telnerex.msgs.CvEntities.VirtualMachineEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMAllocationPolicy Java Class definition</p>
*/

@Id(2800393)
@TagId(22)
public class VMAllocationPolicy extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_RESOURCE_GROUP_POLICY = "isResourceGroupPolicy";
        String ENABLED = "enabled";
        String ENTITY = "entity";
        String MAX_MEMORY = "maxMemory";
        String DATA_STORES = "dataStores";
        String ESX_SERVERS = "esxServers";
        String DATA_CENTER = "dataCenter";
        String NETWORK_NAMES = "networkNames";
        String VHARDDISKTYPE = "vharddisktype";
        String CREATE_ISOLATED_NETWORK = "createIsolatedNetwork";
        String GATEWAY_TEMPLATE = "gatewayTemplate";
        String VM_IP_RANGE_SETTINGS = "vmIPRangeSettings";
        String SNAPSHOT_MANAGEMENT = "snapshotManagement";
        String DESTINATION_HYPER_V = "destinationHyperV";
        String DESCRIPTION = "description";
        String ISO_INFO = "isoInfo";
        String VM_TEMPLATE_CONFIG = "vmTemplateConfig";
        String RESTORE_NETWORK_NAME = "restoreNetworkName";
        String PRICE_LIST = "priceList";
        String DAYS_RETAIN_UNTIL = "daysRetainUntil";
        String AUTO_SHUTDOWN_HOURS = "autoShutdownHours";
        String DELETION_GRACE_PERIOD_DAYS = "deletionGracePeriodDays";
        String MINUTES_RETAIN_UNTIL = "minutesRetainUntil";
        String MEDIA_AGENT = "mediaAgent";
        String NOTIFY_TO_EMAIL_IDS = "notifyToEmailIds";
        String SENDER_EMAIL_ID = "senderEmailId";
        String DISABLE_SUCCESS_EMAIL = "disableSuccessEmail";
        String DISABLE_EXPIRATION_EMAIL = "disableExpirationEmail";
        String PERFORM_AUTO_MIGRATION = "performAutoMigration";
        String ALLOW_RENEWALS = "allowRenewals";
        String WAIT_BEFORE_MIGRATION_IN_HOURS = "waitBeforeMigrationInHours";
        String NAMING_PATTERN = "namingPattern";
        String ALL_ESX_SERVERS_SELECTED = "allESXServersSelected";
        String ALL_DATA_STORES_SELECTED = "allDataStoresSelected";
        String AMAZON_POLICY = "amazonPolicy";
        String ALL_TEMPLATES_SELECTED = "allTemplatesSelected";
        String TEMPLATES = "templates";
        String MAX_VM_QUOTA = "maxVMQuota";
        String QUOTA_TYPE = "quotaType";
        String MAX_MEMORY_QUOTA_GB = "maxMemoryQuotaGB";
        String MAX_CPU_QUOTA = "maxCPUQuota";
        String ASSOCIATED_CLIENT_GROUP = "associatedClientGroup";
        String SERVER_FREE_PERCENTAGE = "serverFreePercentage";
        String MIN_CORES = "minCores";
        String MAX_CORES = "maxCores";
        String MIN_MEMORY = "minMemory";
        String MIN_NI_CS = "minNICs";
        String MAX_NI_CS = "maxNICs";
        String PRIMARY_GATEWAY_NETWORK = "primaryGatewayNetwork";
        String NETWORK_INFO = "networkInfo";
        String MIN_DISCS = "minDiscs";
        String MAX_DISCS = "maxDiscs";
        String MIN_DISK_SPACE = "minDiskSpace";
        String MAX_DISK_SPACE = "maxDiskSpace";
        String ISO_PATH = "isoPath";
        String HOST_RESOURCE_LIST = "hostResourceList";
        String ENABLE_BACKUP = "enableBackup";
        String SUB_CLIENT_ENTITY = "subClientEntity";
        String IS_PUBLIC_IP_SETTINGS_ALLOWED = "isPublicIPSettingsAllowed";
        String SECURITY_ASSOCIATIONS = "securityAssociations";
        String MIGRATE_V_MS = "migrateVMs";
        String DOCKER_VOLUMES = "dockerVolumes";
        String MAX_SNAPSHOTS = "maxSnapshots";
        String USE_LINKED_CLONE = "useLinkedClone";
        String MAX_LINKED_CLONE_V_MS = "maxLinkedCloneVMs";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsResourceGroupPolicy = new BinaryFieldDef(Fields.IS_RESOURCE_GROUP_POLICY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3187225, false, false);
        BinaryFieldDef Enabled = new BinaryFieldDef(Fields.ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1018689, false, false);
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 302866508, "VMAllocationPolicyEntity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
        BinaryFieldDef MaxMemory = new BinaryFieldDef(Fields.MAX_MEMORY, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8958853, false, false);
        BinaryFieldDef DataStores = new BinaryFieldDef(Fields.DATA_STORES, "", "", 305643002, "DataStoreEntity", 0, 0, 0, true, false, false, true, 0, 1841148, false, false);
        BinaryFieldDef EsxServers = new BinaryFieldDef(Fields.ESX_SERVERS, "", "", 310956944, "ESXServerEntity", 0, 0, 0, true, false, false, true, 0, 12638374, false, false);
        BinaryFieldDef DataCenter = new BinaryFieldDef(Fields.DATA_CENTER, "", "", 313565570, "DataCenterEntity", 0, 0, 0, false, false, false, true, 0, 16433311, false, false);
        BinaryFieldDef NetworkNames = new BinaryFieldDef(Fields.NETWORK_NAMES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 14596538, false, false);
        BinaryFieldDef Vharddisktype = new BinaryFieldDef(Fields.VHARDDISKTYPE, "", "", 379160568, "VHardDiskType", 0, 0, 0, false, true, false, false, 0, 6499256, false, false);
        BinaryFieldDef CreateIsolatedNetwork = new BinaryFieldDef(Fields.CREATE_ISOLATED_NETWORK, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3112505, false, false);
        BinaryFieldDef GatewayTemplate = new BinaryFieldDef(Fields.GATEWAY_TEMPLATE, "", "", 305713631, "VirtualMachineEntity", 0, 0, 0, false, false, false, true, 0, 5698270, false, false);
        BinaryFieldDef VmIPRangeSettings = new BinaryFieldDef(Fields.VM_IP_RANGE_SETTINGS, "", "", 373725954, "VMIPRangeSettings", 0, 0, 0, true, false, false, true, 0, 12457730, false, false);
        BinaryFieldDef SnapshotManagement = new BinaryFieldDef(Fields.SNAPSHOT_MANAGEMENT, "", "", 383185948, "CloudSnapshotManagement", 0, 0, 0, false, false, false, true, 0, 14009639, false, false);
        BinaryFieldDef DestinationHyperV = new BinaryFieldDef(Fields.DESTINATION_HYPER_V, "", "", 370752760, "DestinationHyperV", 0, 0, 0, false, false, false, true, 0, 5569816, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef IsoInfo = new BinaryFieldDef(Fields.ISO_INFO, "", "", 371408563, "IsoInfo", 0, 0, 0, true, false, false, true, 0, 15378131, false, false);
        BinaryFieldDef VmTemplateConfig = new BinaryFieldDef(Fields.VM_TEMPLATE_CONFIG, "", "", 378881148, "TemplateConfig", 0, 0, 0, true, false, false, true, 0, 4048627, false, false);
        BinaryFieldDef RestoreNetworkName = new BinaryFieldDef(Fields.RESTORE_NETWORK_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4379243, false, false);
        BinaryFieldDef PriceList = new BinaryFieldDef(Fields.PRICE_LIST, "", "", 379182180, "VMResourcePrice", 0, 0, 0, true, false, false, true, 0, 4721031, false, false);
        BinaryFieldDef DaysRetainUntil = new BinaryFieldDef(Fields.DAYS_RETAIN_UNTIL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 943234, false, false);
        BinaryFieldDef AutoShutdownHours = new BinaryFieldDef(Fields.AUTO_SHUTDOWN_HOURS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5545194, false, false);
        BinaryFieldDef DeletionGracePeriodDays = new BinaryFieldDef(Fields.DELETION_GRACE_PERIOD_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13002210, false, false);
        BinaryFieldDef MinutesRetainUntil = new BinaryFieldDef(Fields.MINUTES_RETAIN_UNTIL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5280506, false, false);
        BinaryFieldDef MediaAgent = new BinaryFieldDef(Fields.MEDIA_AGENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 15937921, false, false);
        BinaryFieldDef NotifyToEmailIds = new BinaryFieldDef(Fields.NOTIFY_TO_EMAIL_IDS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15421760, false, false);
        BinaryFieldDef SenderEmailId = new BinaryFieldDef(Fields.SENDER_EMAIL_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12805602, false, false);
        BinaryFieldDef DisableSuccessEmail = new BinaryFieldDef(Fields.DISABLE_SUCCESS_EMAIL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11862113, false, false);
        BinaryFieldDef DisableExpirationEmail = new BinaryFieldDef(Fields.DISABLE_EXPIRATION_EMAIL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2477605, false, false);
        BinaryFieldDef PerformAutoMigration = new BinaryFieldDef(Fields.PERFORM_AUTO_MIGRATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10844414, false, false);
        BinaryFieldDef AllowRenewals = new BinaryFieldDef(Fields.ALLOW_RENEWALS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2881124, false, false);
        BinaryFieldDef WaitBeforeMigrationInHours = new BinaryFieldDef(Fields.WAIT_BEFORE_MIGRATION_IN_HOURS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1148592, false, false);
        BinaryFieldDef NamingPattern = new BinaryFieldDef(Fields.NAMING_PATTERN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3029480, false, false);
        BinaryFieldDef AllESXServersSelected = new BinaryFieldDef(Fields.ALL_ESX_SERVERS_SELECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1187042, false, false);
        BinaryFieldDef AllDataStoresSelected = new BinaryFieldDef(Fields.ALL_DATA_STORES_SELECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3351096, false, false);
        BinaryFieldDef AmazonPolicy = new BinaryFieldDef(Fields.AMAZON_POLICY, "", "", 384378998, "AmazonAllocationPolicy", 0, 0, 0, false, false, false, true, 0, 8586326, false, false);
        BinaryFieldDef AllTemplatesSelected = new BinaryFieldDef(Fields.ALL_TEMPLATES_SELECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4975955, false, false);
        BinaryFieldDef Templates = new BinaryFieldDef(Fields.TEMPLATES, "", "", 305713631, "VirtualMachineEntity", 0, 0, 0, true, false, false, true, 0, 2016057, false, false);
        BinaryFieldDef MaxVMQuota = new BinaryFieldDef(Fields.MAX_VM_QUOTA, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2727965, false, false);
        BinaryFieldDef QuotaType = new BinaryFieldDef(Fields.QUOTA_TYPE, "", "", 381712603, "VMQuotaType", 0, 0, 0, false, true, false, false, 0, 6505938, false, false);
        BinaryFieldDef MaxMemoryQuotaGB = new BinaryFieldDef(Fields.MAX_MEMORY_QUOTA_GB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10903054, false, false);
        BinaryFieldDef MaxCPUQuota = new BinaryFieldDef(Fields.MAX_CPU_QUOTA, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14778164, false, false);
        BinaryFieldDef AssociatedClientGroup = new BinaryFieldDef(Fields.ASSOCIATED_CLIENT_GROUP, "", "", 314434135, "ClientGroupEntity", 0, 0, 0, false, false, false, true, 0, 7163022, false, false);
        BinaryFieldDef ServerFreePercentage = new BinaryFieldDef(Fields.SERVER_FREE_PERCENTAGE, "", "", 375688297, "ServerFreePercentage", 0, 0, 0, false, false, false, true, 0, 10442825, false, false);
        BinaryFieldDef MinCores = new BinaryFieldDef(Fields.MIN_CORES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15192450, false, false);
        BinaryFieldDef MaxCores = new BinaryFieldDef(Fields.MAX_CORES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13004208, false, false);
        BinaryFieldDef MinMemory = new BinaryFieldDef(Fields.MIN_MEMORY, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9685491, false, false);
        BinaryFieldDef MinNICs = new BinaryFieldDef(Fields.MIN_NI_CS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6733021, false, false);
        BinaryFieldDef MaxNICs = new BinaryFieldDef(Fields.MAX_NI_CS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5038831, false, false);
        BinaryFieldDef PrimaryGatewayNetwork = new BinaryFieldDef(Fields.PRIMARY_GATEWAY_NETWORK, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8324588, false, false);
        BinaryFieldDef NetworkInfo = new BinaryFieldDef(Fields.NETWORK_INFO, "", "", 381037118, "NetworkCard", 0, 0, 0, true, false, false, true, 0, 5204988, false, false);
        BinaryFieldDef MinDiscs = new BinaryFieldDef(Fields.MIN_DISCS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15938124, false, false);
        BinaryFieldDef MaxDiscs = new BinaryFieldDef(Fields.MAX_DISCS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13749882, false, false);
        BinaryFieldDef MinDiskSpace = new BinaryFieldDef(Fields.MIN_DISK_SPACE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5333815, false, false);
        BinaryFieldDef MaxDiskSpace = new BinaryFieldDef(Fields.MAX_DISK_SPACE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 669797, false, false);
        BinaryFieldDef IsoPath = new BinaryFieldDef(Fields.ISO_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 15574602, false, false);
        BinaryFieldDef HostResourceList = new BinaryFieldDef(Fields.HOST_RESOURCE_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 4472724, false, false);
        BinaryFieldDef EnableBackup = new BinaryFieldDef(Fields.ENABLE_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5970213, false, false);
        BinaryFieldDef SubClientEntity = new BinaryFieldDef(Fields.SUB_CLIENT_ENTITY, "", "", 316205518, "SubClientEntity", 0, 0, 0, false, false, false, true, 0, 4600302, false, false);
        BinaryFieldDef IsPublicIPSettingsAllowed = new BinaryFieldDef(Fields.IS_PUBLIC_IP_SETTINGS_ALLOWED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12305419, false, false);
        BinaryFieldDef SecurityAssociations = new BinaryFieldDef(Fields.SECURITY_ASSOCIATIONS, "", "", 373085074, "SecurityAssociations", 0, 0, 0, false, false, false, true, 0, 7839602, false, false);
        BinaryFieldDef MigrateVMs = new BinaryFieldDef(Fields.MIGRATE_V_MS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9310993, false, false);
        BinaryFieldDef DockerVolumes = new BinaryFieldDef(Fields.DOCKER_VOLUMES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 8979033, false, false);
        BinaryFieldDef MaxSnapshots = new BinaryFieldDef(Fields.MAX_SNAPSHOTS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9055787, false, false);
        BinaryFieldDef UseLinkedClone = new BinaryFieldDef(Fields.USE_LINKED_CLONE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3548861, false, false);
        BinaryFieldDef MaxLinkedCloneVMs = new BinaryFieldDef(Fields.MAX_LINKED_CLONE_V_MS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6269404, false, false);
    }

    protected Boolean  isResourceGroupPolicy = null;
    protected Boolean  enabled = null;
    protected VMAllocationPolicyEntity  entity = null;
    protected Long  maxMemory = null;
    protected List<DataStoreEntity>  dataStores = null;
    protected List<ESXServerEntity>  esxServers = null;
    protected DataCenterEntity  dataCenter = null;
    protected List<String>  networkNames = null;
    protected VHardDiskType  vharddisktype = null;
    protected Boolean  createIsolatedNetwork = null;
    protected VirtualMachineEntity  gatewayTemplate = null;
    protected List<VMIPRangeSettings>  vmIPRangeSettings = null;
    protected CloudSnapshotManagement  snapshotManagement = null;
    protected DestinationHyperV  destinationHyperV = null;
    protected String  description = null;
    protected List<IsoInfo>  isoInfo = null;
    protected List<TemplateConfig>  vmTemplateConfig = null;
    protected String  restoreNetworkName = null;
    protected List<VMResourcePrice>  priceList = null;
    protected Integer  daysRetainUntil = null;
    protected Integer  autoShutdownHours = null;
    protected Integer  deletionGracePeriodDays = null;
    protected Integer  minutesRetainUntil = null;
    protected ClientEntity  mediaAgent = null;
    protected String  notifyToEmailIds = null;
    protected String  senderEmailId = null;
    protected Boolean  disableSuccessEmail = null;
    protected Boolean  disableExpirationEmail = null;
    protected Boolean  performAutoMigration = null;
    protected Boolean  allowRenewals = null;
    protected Integer  waitBeforeMigrationInHours = null;
    protected String  namingPattern = null;
    protected Boolean  allESXServersSelected = null;
    protected Boolean  allDataStoresSelected = null;
    protected AmazonAllocationPolicy  amazonPolicy = null;
    protected Boolean  allTemplatesSelected = null;
    protected List<VirtualMachineEntity>  templates = null;
    protected Integer  maxVMQuota = null;
    protected VMQuotaType  quotaType = null;
    protected Integer  maxMemoryQuotaGB = null;
    protected Integer  maxCPUQuota = null;
    protected ClientGroupEntity  associatedClientGroup = null;
    protected ServerFreePercentage  serverFreePercentage = null;
    protected Integer  minCores = null;
    protected Integer  maxCores = null;
    protected Long  minMemory = null;
    protected Integer  minNICs = null;
    protected Integer  maxNICs = null;
    protected String  primaryGatewayNetwork = null;
    protected List<NetworkCard>  networkInfo = null;
    protected Integer  minDiscs = null;
    protected Integer  maxDiscs = null;
    protected Integer  minDiskSpace = null;
    protected Integer  maxDiskSpace = null;
    protected List<String>  isoPath = null;
    protected List  hostResourceList = null;
    protected Boolean  enableBackup = null;
    protected SubClientEntity  subClientEntity = null;
    protected Boolean  isPublicIPSettingsAllowed = null;
    protected SecurityAssociations  securityAssociations = null;
    protected Boolean  migrateVMs = null;
    protected List<String>  dockerVolumes = null;
    protected Integer  maxSnapshots = null;
    protected Boolean  useLinkedClone = null;
    protected Integer  maxLinkedCloneVMs = null;

    public VMAllocationPolicy()
    {
    }

   /**
    *Initializes a new instance of the VMALLOCATIONPOLICY class using the data from an existing VMALLOCATIONPOLICY object.
    */   
    public VMAllocationPolicy(VMAllocationPolicy existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.isResourceGroupPolicy = existingObject.isResourceGroupPolicy;

        this.enabled = existingObject.enabled;

        this.entity = existingObject.entity;

        this.maxMemory = existingObject.maxMemory;

        if (existingObject.dataStores != null)
        {
            this.dataStores = new ArrayList<DataStoreEntity>(existingObject.dataStores.size());
            for (DataStoreEntity elem : existingObject.dataStores)
                this.dataStores.add(elem);
        }

        if (existingObject.esxServers != null)
        {
            this.esxServers = new ArrayList<ESXServerEntity>(existingObject.esxServers.size());
            for (ESXServerEntity elem : existingObject.esxServers)
                this.esxServers.add(elem);
        }

        this.dataCenter = existingObject.dataCenter;

        if (existingObject.networkNames != null)
        {
            this.networkNames = new ArrayList<String>(existingObject.networkNames.size());
            for (String elem : existingObject.networkNames)
                this.networkNames.add(elem);
        }

        this.vharddisktype = existingObject.vharddisktype;

        this.createIsolatedNetwork = existingObject.createIsolatedNetwork;

        this.gatewayTemplate = existingObject.gatewayTemplate;

        if (existingObject.vmIPRangeSettings != null)
        {
            this.vmIPRangeSettings = new ArrayList<VMIPRangeSettings>(existingObject.vmIPRangeSettings.size());
            for (VMIPRangeSettings elem : existingObject.vmIPRangeSettings)
                this.vmIPRangeSettings.add(elem);
        }

        this.snapshotManagement = existingObject.snapshotManagement;

        this.destinationHyperV = existingObject.destinationHyperV;

        this.description = existingObject.description;

        if (existingObject.isoInfo != null)
        {
            this.isoInfo = new ArrayList<IsoInfo>(existingObject.isoInfo.size());
            for (IsoInfo elem : existingObject.isoInfo)
                this.isoInfo.add(elem);
        }

        if (existingObject.vmTemplateConfig != null)
        {
            this.vmTemplateConfig = new ArrayList<TemplateConfig>(existingObject.vmTemplateConfig.size());
            for (TemplateConfig elem : existingObject.vmTemplateConfig)
                this.vmTemplateConfig.add(elem);
        }

        this.restoreNetworkName = existingObject.restoreNetworkName;

        if (existingObject.priceList != null)
        {
            this.priceList = new ArrayList<VMResourcePrice>(existingObject.priceList.size());
            for (VMResourcePrice elem : existingObject.priceList)
                this.priceList.add(elem);
        }

        this.daysRetainUntil = existingObject.daysRetainUntil;

        this.autoShutdownHours = existingObject.autoShutdownHours;

        this.deletionGracePeriodDays = existingObject.deletionGracePeriodDays;

        this.minutesRetainUntil = existingObject.minutesRetainUntil;

        if (existingObject.mediaAgent != null)
            this.mediaAgent = new ClientEntity(existingObject.mediaAgent);

        this.notifyToEmailIds = existingObject.notifyToEmailIds;

        this.senderEmailId = existingObject.senderEmailId;

        this.disableSuccessEmail = existingObject.disableSuccessEmail;

        this.disableExpirationEmail = existingObject.disableExpirationEmail;

        this.performAutoMigration = existingObject.performAutoMigration;

        this.allowRenewals = existingObject.allowRenewals;

        this.waitBeforeMigrationInHours = existingObject.waitBeforeMigrationInHours;

        this.namingPattern = existingObject.namingPattern;

        this.allESXServersSelected = existingObject.allESXServersSelected;

        this.allDataStoresSelected = existingObject.allDataStoresSelected;

        this.amazonPolicy = existingObject.amazonPolicy;

        this.allTemplatesSelected = existingObject.allTemplatesSelected;

        if (existingObject.templates != null)
        {
            this.templates = new ArrayList<VirtualMachineEntity>(existingObject.templates.size());
            for (VirtualMachineEntity elem : existingObject.templates)
                this.templates.add(elem);
        }

        this.maxVMQuota = existingObject.maxVMQuota;

        this.quotaType = existingObject.quotaType;

        this.maxMemoryQuotaGB = existingObject.maxMemoryQuotaGB;

        this.maxCPUQuota = existingObject.maxCPUQuota;

        this.associatedClientGroup = existingObject.associatedClientGroup;

        this.serverFreePercentage = existingObject.serverFreePercentage;

        this.minCores = existingObject.minCores;

        this.maxCores = existingObject.maxCores;

        this.minMemory = existingObject.minMemory;

        this.minNICs = existingObject.minNICs;

        this.maxNICs = existingObject.maxNICs;

        this.primaryGatewayNetwork = existingObject.primaryGatewayNetwork;

        if (existingObject.networkInfo != null)
        {
            this.networkInfo = new ArrayList<NetworkCard>(existingObject.networkInfo.size());
            for (NetworkCard elem : existingObject.networkInfo)
                this.networkInfo.add(elem);
        }

        this.minDiscs = existingObject.minDiscs;

        this.maxDiscs = existingObject.maxDiscs;

        this.minDiskSpace = existingObject.minDiskSpace;

        this.maxDiskSpace = existingObject.maxDiskSpace;

        if (existingObject.isoPath != null)
        {
            this.isoPath = new ArrayList<String>(existingObject.isoPath.size());
            for (String elem : existingObject.isoPath)
                this.isoPath.add(elem);
        }

        if (existingObject.hostResourceList != null)
        {
            this.hostResourceList = new ArrayList<Object>(existingObject.hostResourceList.size());
            for (Object elem : existingObject.hostResourceList)
                this.hostResourceList.add(elem);
        }

        this.enableBackup = existingObject.enableBackup;

        this.subClientEntity = existingObject.subClientEntity;

        this.isPublicIPSettingsAllowed = existingObject.isPublicIPSettingsAllowed;

        this.securityAssociations = existingObject.securityAssociations;

        this.migrateVMs = existingObject.migrateVMs;

        if (existingObject.dockerVolumes != null)
        {
            this.dockerVolumes = new ArrayList<String>(existingObject.dockerVolumes.size());
            for (String elem : existingObject.dockerVolumes)
                this.dockerVolumes.add(elem);
        }

        this.maxSnapshots = existingObject.maxSnapshots;

        this.useLinkedClone = existingObject.useLinkedClone;

        this.maxLinkedCloneVMs = existingObject.maxLinkedCloneVMs;

    }

   /**
    *Gets the value of the 'IsResourceGroupPolicy' property.
    */ 
    public Boolean getIsResourceGroupPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsResourceGroupPolicy();
        }
        else{
            return isResourceGroupPolicy;
        }
    }

   /**
    *Gets the value of the 'IsResourceGroupPolicy' property.
    */      
    public boolean getIsResourceGroupPolicy()
    {
        if(isResourceGroupPolicy == null)
        {
            isResourceGroupPolicy = false;
        }
        return isResourceGroupPolicy;
    }

   /**
    *Sets the value of the 'IsResourceGroupPolicy' property.
    */   
    public void setIsResourceGroupPolicy(boolean isResourceGroupPolicy)
    {
        Boolean _oldIsResourceGroupPolicy = this.isResourceGroupPolicy;
        this.isResourceGroupPolicy = isResourceGroupPolicy;
        firePropertyChange(Fields.IS_RESOURCE_GROUP_POLICY, _oldIsResourceGroupPolicy, this.isResourceGroupPolicy); 
    }

   /**
    *Gets the value of the 'Enabled' property.
    */ 
    public Boolean getEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnabled();
        }
        else{
            return enabled;
        }
    }

   /**
    *Gets the value of the 'Enabled' property.
    */      
    public boolean getEnabled()
    {
        if(enabled == null)
        {
            enabled = false;
        }
        return enabled;
    }

   /**
    *Sets the value of the 'Enabled' property.
    */   
    public void setEnabled(boolean enabled)
    {
        Boolean _oldEnabled = this.enabled;
        this.enabled = enabled;
        firePropertyChange(Fields.ENABLED, _oldEnabled, this.enabled); 
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public VMAllocationPolicyEntity getEntity(boolean checkNull)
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
    public VMAllocationPolicyEntity getEntity()
    {
        if(entity == null)
        {
            entity = new VMAllocationPolicyEntity();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(VMAllocationPolicyEntity entity)
    {
        VMAllocationPolicyEntity _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the value of the 'MaxMemory' property.
    */ 
    public Long getMaxMemory(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxMemory();
        }
        else{
            return maxMemory;
        }
    }

   /**
    *Gets the value of the 'MaxMemory' property.
    */      
    public long getMaxMemory()
    {
        if(maxMemory == null)
        {
            maxMemory = 0L;
        }
        return maxMemory;
    }

   /**
    *Sets the value of the 'MaxMemory' property.
    */   
    public void setMaxMemory(long maxMemory)
    {
        Long _oldMaxMemory = this.maxMemory;
        this.maxMemory = maxMemory;
        firePropertyChange(Fields.MAX_MEMORY, _oldMaxMemory, this.maxMemory); 
    }

   /**
    *Gets the value of the 'DataStores' property.
    */ 
    public List<DataStoreEntity> getDataStores(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataStores();
        }
        else{
            return dataStores;
        }
    }

   /**
    *Gets the value of the 'DataStores' property.
    */      
    public List<DataStoreEntity> getDataStores()
    {
        if(dataStores == null)
        {
            dataStores = new ArrayList<DataStoreEntity>();
        }
        return dataStores;
    }

   /**
    *Sets the value of the 'DataStores' property.
    */   
    public void setDataStores(List<DataStoreEntity> dataStores)
    {
        List<DataStoreEntity> _oldDataStores = this.dataStores;
        this.dataStores = dataStores;
        firePropertyChange(Fields.DATA_STORES, _oldDataStores, this.dataStores); 
    }

   /**
    *Gets the value of the 'EsxServers' property.
    */ 
    public List<ESXServerEntity> getEsxServers(boolean checkNull)
    {
        if(checkNull)
        {
            return getEsxServers();
        }
        else{
            return esxServers;
        }
    }

   /**
    *Gets the value of the 'EsxServers' property.
    */      
    public List<ESXServerEntity> getEsxServers()
    {
        if(esxServers == null)
        {
            esxServers = new ArrayList<ESXServerEntity>();
        }
        return esxServers;
    }

   /**
    *Sets the value of the 'EsxServers' property.
    */   
    public void setEsxServers(List<ESXServerEntity> esxServers)
    {
        List<ESXServerEntity> _oldEsxServers = this.esxServers;
        this.esxServers = esxServers;
        firePropertyChange(Fields.ESX_SERVERS, _oldEsxServers, this.esxServers); 
    }

   /**
    *Gets the value of the 'DataCenter' property.
    */ 
    public DataCenterEntity getDataCenter(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataCenter();
        }
        else{
            return dataCenter;
        }
    }

   /**
    *Gets the value of the 'DataCenter' property.
    */      
    public DataCenterEntity getDataCenter()
    {
        if(dataCenter == null)
        {
            dataCenter = new DataCenterEntity();
        }
        return dataCenter;
    }

   /**
    *Sets the value of the 'DataCenter' property.
    */   
    public void setDataCenter(DataCenterEntity dataCenter)
    {
        DataCenterEntity _oldDataCenter = this.dataCenter;
        this.dataCenter = dataCenter;
        firePropertyChange(Fields.DATA_CENTER, _oldDataCenter, this.dataCenter); 
    }

   /**
    *Gets the value of the 'NetworkNames' property.
    */ 
    public List<String> getNetworkNames(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetworkNames();
        }
        else{
            return networkNames;
        }
    }

   /**
    *Gets the value of the 'NetworkNames' property.
    */      
    public List<String> getNetworkNames()
    {
        if(networkNames == null)
        {
            networkNames = new ArrayList<String>();
        }
        return networkNames;
    }

   /**
    *Sets the value of the 'NetworkNames' property.
    */   
    public void setNetworkNames(List<String> networkNames)
    {
        List<String> _oldNetworkNames = this.networkNames;
        this.networkNames = networkNames;
        firePropertyChange(Fields.NETWORK_NAMES, _oldNetworkNames, this.networkNames); 
    }

   /**
    *Gets the value of the 'Vharddisktype' property.
    */ 
    public VHardDiskType getVharddisktype(boolean checkNull)
    {
        if(checkNull)
        {
            return getVharddisktype();
        }
        else{
            return vharddisktype;
        }
    }

   /**
    *Gets the value of the 'Vharddisktype' property.
    */      
    public VHardDiskType getVharddisktype()
    {
        return vharddisktype;
    }

   /**
    *Sets the value of the 'Vharddisktype' property.
    */   
    public void setVharddisktype(VHardDiskType vharddisktype)
    {
VHardDiskType _oldVharddisktype = this.vharddisktype;
        this.vharddisktype = vharddisktype;
        firePropertyChange(Fields.VHARDDISKTYPE, _oldVharddisktype, this.vharddisktype); 
    }

   /**
    *Gets the value of the 'CreateIsolatedNetwork' property.
    */ 
    public Boolean getCreateIsolatedNetwork(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreateIsolatedNetwork();
        }
        else{
            return createIsolatedNetwork;
        }
    }

   /**
    *Gets the value of the 'CreateIsolatedNetwork' property.
    */      
    public boolean getCreateIsolatedNetwork()
    {
        if(createIsolatedNetwork == null)
        {
            createIsolatedNetwork = false;
        }
        return createIsolatedNetwork;
    }

   /**
    *Sets the value of the 'CreateIsolatedNetwork' property.
    */   
    public void setCreateIsolatedNetwork(boolean createIsolatedNetwork)
    {
        Boolean _oldCreateIsolatedNetwork = this.createIsolatedNetwork;
        this.createIsolatedNetwork = createIsolatedNetwork;
        firePropertyChange(Fields.CREATE_ISOLATED_NETWORK, _oldCreateIsolatedNetwork, this.createIsolatedNetwork); 
    }

   /**
    *Gets the value of the 'GatewayTemplate' property.
    */ 
    public VirtualMachineEntity getGatewayTemplate(boolean checkNull)
    {
        if(checkNull)
        {
            return getGatewayTemplate();
        }
        else{
            return gatewayTemplate;
        }
    }

   /**
    *Gets the value of the 'GatewayTemplate' property.
    */      
    public VirtualMachineEntity getGatewayTemplate()
    {
        if(gatewayTemplate == null)
        {
            gatewayTemplate = new VirtualMachineEntity();
        }
        return gatewayTemplate;
    }

   /**
    *Sets the value of the 'GatewayTemplate' property.
    */   
    public void setGatewayTemplate(VirtualMachineEntity gatewayTemplate)
    {
        VirtualMachineEntity _oldGatewayTemplate = this.gatewayTemplate;
        this.gatewayTemplate = gatewayTemplate;
        firePropertyChange(Fields.GATEWAY_TEMPLATE, _oldGatewayTemplate, this.gatewayTemplate); 
    }

   /**
    *Gets the value of the 'VmIPRangeSettings' property.
    */ 
    public List<VMIPRangeSettings> getVmIPRangeSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmIPRangeSettings();
        }
        else{
            return vmIPRangeSettings;
        }
    }

   /**
    *Gets the value of the 'VmIPRangeSettings' property.
    */      
    public List<VMIPRangeSettings> getVmIPRangeSettings()
    {
        if(vmIPRangeSettings == null)
        {
            vmIPRangeSettings = new ArrayList<VMIPRangeSettings>();
        }
        return vmIPRangeSettings;
    }

   /**
    *Sets the value of the 'VmIPRangeSettings' property.
    */   
    public void setVmIPRangeSettings(List<VMIPRangeSettings> vmIPRangeSettings)
    {
        List<VMIPRangeSettings> _oldVmIPRangeSettings = this.vmIPRangeSettings;
        this.vmIPRangeSettings = vmIPRangeSettings;
        firePropertyChange(Fields.VM_IP_RANGE_SETTINGS, _oldVmIPRangeSettings, this.vmIPRangeSettings); 
    }

   /**
    *Gets the value of the 'SnapshotManagement' property.
    */ 
    public CloudSnapshotManagement getSnapshotManagement(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapshotManagement();
        }
        else{
            return snapshotManagement;
        }
    }

   /**
    *Gets the value of the 'SnapshotManagement' property.
    */      
    public CloudSnapshotManagement getSnapshotManagement()
    {
        if(snapshotManagement == null)
        {
            snapshotManagement = new CloudSnapshotManagement();
        }
        return snapshotManagement;
    }

   /**
    *Sets the value of the 'SnapshotManagement' property.
    */   
    public void setSnapshotManagement(CloudSnapshotManagement snapshotManagement)
    {
        CloudSnapshotManagement _oldSnapshotManagement = this.snapshotManagement;
        this.snapshotManagement = snapshotManagement;
        firePropertyChange(Fields.SNAPSHOT_MANAGEMENT, _oldSnapshotManagement, this.snapshotManagement); 
    }

   /**
    *Gets the value of the 'DestinationHyperV' property.
    */ 
    public DestinationHyperV getDestinationHyperV(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationHyperV();
        }
        else{
            return destinationHyperV;
        }
    }

   /**
    *Gets the value of the 'DestinationHyperV' property.
    */      
    public DestinationHyperV getDestinationHyperV()
    {
        if(destinationHyperV == null)
        {
            destinationHyperV = new DestinationHyperV();
        }
        return destinationHyperV;
    }

   /**
    *Sets the value of the 'DestinationHyperV' property.
    */   
    public void setDestinationHyperV(DestinationHyperV destinationHyperV)
    {
        DestinationHyperV _oldDestinationHyperV = this.destinationHyperV;
        this.destinationHyperV = destinationHyperV;
        firePropertyChange(Fields.DESTINATION_HYPER_V, _oldDestinationHyperV, this.destinationHyperV); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'IsoInfo' property.
    */ 
    public List<IsoInfo> getIsoInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsoInfo();
        }
        else{
            return isoInfo;
        }
    }

   /**
    *Gets the value of the 'IsoInfo' property.
    */      
    public List<IsoInfo> getIsoInfo()
    {
        if(isoInfo == null)
        {
            isoInfo = new ArrayList<IsoInfo>();
        }
        return isoInfo;
    }

   /**
    *Sets the value of the 'IsoInfo' property.
    */   
    public void setIsoInfo(List<IsoInfo> isoInfo)
    {
        List<IsoInfo> _oldIsoInfo = this.isoInfo;
        this.isoInfo = isoInfo;
        firePropertyChange(Fields.ISO_INFO, _oldIsoInfo, this.isoInfo); 
    }

   /**
    *Gets the value of the 'VmTemplateConfig' property.
    */ 
    public List<TemplateConfig> getVmTemplateConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmTemplateConfig();
        }
        else{
            return vmTemplateConfig;
        }
    }

   /**
    *Gets the value of the 'VmTemplateConfig' property.
    */      
    public List<TemplateConfig> getVmTemplateConfig()
    {
        if(vmTemplateConfig == null)
        {
            vmTemplateConfig = new ArrayList<TemplateConfig>();
        }
        return vmTemplateConfig;
    }

   /**
    *Sets the value of the 'VmTemplateConfig' property.
    */   
    public void setVmTemplateConfig(List<TemplateConfig> vmTemplateConfig)
    {
        List<TemplateConfig> _oldVmTemplateConfig = this.vmTemplateConfig;
        this.vmTemplateConfig = vmTemplateConfig;
        firePropertyChange(Fields.VM_TEMPLATE_CONFIG, _oldVmTemplateConfig, this.vmTemplateConfig); 
    }

   /**
    *Gets the value of the 'RestoreNetworkName' property.
    */ 
    public String getRestoreNetworkName(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreNetworkName();
        }
        else{
            return restoreNetworkName;
        }
    }

   /**
    *Gets the value of the 'RestoreNetworkName' property.
    */      
    public String getRestoreNetworkName()
    {
        if(restoreNetworkName == null)
        {
            restoreNetworkName = "";
        }
        return restoreNetworkName;
    }

   /**
    *Sets the value of the 'RestoreNetworkName' property.
    */   
    public void setRestoreNetworkName(String restoreNetworkName)
    {
        String _oldRestoreNetworkName = this.restoreNetworkName;
        this.restoreNetworkName = restoreNetworkName;
        firePropertyChange(Fields.RESTORE_NETWORK_NAME, _oldRestoreNetworkName, this.restoreNetworkName); 
    }

   /**
    *Gets the value of the 'PriceList' property.
    */ 
    public List<VMResourcePrice> getPriceList(boolean checkNull)
    {
        if(checkNull)
        {
            return getPriceList();
        }
        else{
            return priceList;
        }
    }

   /**
    *Gets the value of the 'PriceList' property.
    */      
    public List<VMResourcePrice> getPriceList()
    {
        if(priceList == null)
        {
            priceList = new ArrayList<VMResourcePrice>();
        }
        return priceList;
    }

   /**
    *Sets the value of the 'PriceList' property.
    */   
    public void setPriceList(List<VMResourcePrice> priceList)
    {
        List<VMResourcePrice> _oldPriceList = this.priceList;
        this.priceList = priceList;
        firePropertyChange(Fields.PRICE_LIST, _oldPriceList, this.priceList); 
    }

   /**
    *Gets the value of the 'DaysRetainUntil' property.
    */ 
    public Integer getDaysRetainUntil(boolean checkNull)
    {
        if(checkNull)
        {
            return getDaysRetainUntil();
        }
        else{
            return daysRetainUntil;
        }
    }

   /**
    *Gets the value of the 'DaysRetainUntil' property.
    */      
    public int getDaysRetainUntil()
    {
        if(daysRetainUntil == null)
        {
            daysRetainUntil = 0;
        }
        return daysRetainUntil;
    }

   /**
    *Sets the value of the 'DaysRetainUntil' property.
    */   
    public void setDaysRetainUntil(int daysRetainUntil)
    {
        Integer _oldDaysRetainUntil = this.daysRetainUntil;
        this.daysRetainUntil = daysRetainUntil;
        firePropertyChange(Fields.DAYS_RETAIN_UNTIL, _oldDaysRetainUntil, this.daysRetainUntil); 
    }

   /**
    *Gets the value of the 'AutoShutdownHours' property.
    */ 
    public Integer getAutoShutdownHours(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoShutdownHours();
        }
        else{
            return autoShutdownHours;
        }
    }

   /**
    *Gets the value of the 'AutoShutdownHours' property.
    */      
    public int getAutoShutdownHours()
    {
        if(autoShutdownHours == null)
        {
            autoShutdownHours = 0;
        }
        return autoShutdownHours;
    }

   /**
    *Sets the value of the 'AutoShutdownHours' property.
    */   
    public void setAutoShutdownHours(int autoShutdownHours)
    {
        Integer _oldAutoShutdownHours = this.autoShutdownHours;
        this.autoShutdownHours = autoShutdownHours;
        firePropertyChange(Fields.AUTO_SHUTDOWN_HOURS, _oldAutoShutdownHours, this.autoShutdownHours); 
    }

   /**
    *Gets the value of the 'DeletionGracePeriodDays' property.
    */ 
    public Integer getDeletionGracePeriodDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeletionGracePeriodDays();
        }
        else{
            return deletionGracePeriodDays;
        }
    }

   /**
    *Gets the value of the 'DeletionGracePeriodDays' property.
    */      
    public int getDeletionGracePeriodDays()
    {
        if(deletionGracePeriodDays == null)
        {
            deletionGracePeriodDays = 0;
        }
        return deletionGracePeriodDays;
    }

   /**
    *Sets the value of the 'DeletionGracePeriodDays' property.
    */   
    public void setDeletionGracePeriodDays(int deletionGracePeriodDays)
    {
        Integer _oldDeletionGracePeriodDays = this.deletionGracePeriodDays;
        this.deletionGracePeriodDays = deletionGracePeriodDays;
        firePropertyChange(Fields.DELETION_GRACE_PERIOD_DAYS, _oldDeletionGracePeriodDays, this.deletionGracePeriodDays); 
    }

   /**
    *Gets the value of the 'MinutesRetainUntil' property.
    */ 
    public Integer getMinutesRetainUntil(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinutesRetainUntil();
        }
        else{
            return minutesRetainUntil;
        }
    }

   /**
    *Gets the value of the 'MinutesRetainUntil' property.
    */      
    public int getMinutesRetainUntil()
    {
        if(minutesRetainUntil == null)
        {
            minutesRetainUntil = 0;
        }
        return minutesRetainUntil;
    }

   /**
    *Sets the value of the 'MinutesRetainUntil' property.
    */   
    public void setMinutesRetainUntil(int minutesRetainUntil)
    {
        Integer _oldMinutesRetainUntil = this.minutesRetainUntil;
        this.minutesRetainUntil = minutesRetainUntil;
        firePropertyChange(Fields.MINUTES_RETAIN_UNTIL, _oldMinutesRetainUntil, this.minutesRetainUntil); 
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */ 
    public ClientEntity getMediaAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgent();
        }
        else{
            return mediaAgent;
        }
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */      
    public ClientEntity getMediaAgent()
    {
        if(mediaAgent == null)
        {
            mediaAgent = new ClientEntity();
        }
        return mediaAgent;
    }

   /**
    *Sets the value of the 'MediaAgent' property.
    */   
    public void setMediaAgent(ClientEntity mediaAgent)
    {
        ClientEntity _oldMediaAgent = this.mediaAgent;
        this.mediaAgent = mediaAgent;
        firePropertyChange(Fields.MEDIA_AGENT, _oldMediaAgent, this.mediaAgent); 
    }

   /**
    *Gets the value of the 'NotifyToEmailIds' property.
    */ 
    public String getNotifyToEmailIds(boolean checkNull)
    {
        if(checkNull)
        {
            return getNotifyToEmailIds();
        }
        else{
            return notifyToEmailIds;
        }
    }

   /**
    *Gets the value of the 'NotifyToEmailIds' property.
    */      
    public String getNotifyToEmailIds()
    {
        if(notifyToEmailIds == null)
        {
            notifyToEmailIds = "";
        }
        return notifyToEmailIds;
    }

   /**
    *Sets the value of the 'NotifyToEmailIds' property.
    */   
    public void setNotifyToEmailIds(String notifyToEmailIds)
    {
        String _oldNotifyToEmailIds = this.notifyToEmailIds;
        this.notifyToEmailIds = notifyToEmailIds;
        firePropertyChange(Fields.NOTIFY_TO_EMAIL_IDS, _oldNotifyToEmailIds, this.notifyToEmailIds); 
    }

   /**
    *Gets the value of the 'SenderEmailId' property.
    */ 
    public String getSenderEmailId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSenderEmailId();
        }
        else{
            return senderEmailId;
        }
    }

   /**
    *Gets the value of the 'SenderEmailId' property.
    */      
    public String getSenderEmailId()
    {
        if(senderEmailId == null)
        {
            senderEmailId = "";
        }
        return senderEmailId;
    }

   /**
    *Sets the value of the 'SenderEmailId' property.
    */   
    public void setSenderEmailId(String senderEmailId)
    {
        String _oldSenderEmailId = this.senderEmailId;
        this.senderEmailId = senderEmailId;
        firePropertyChange(Fields.SENDER_EMAIL_ID, _oldSenderEmailId, this.senderEmailId); 
    }

   /**
    *Gets the value of the 'DisableSuccessEmail' property.
    */ 
    public Boolean getDisableSuccessEmail(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisableSuccessEmail();
        }
        else{
            return disableSuccessEmail;
        }
    }

   /**
    *Gets the value of the 'DisableSuccessEmail' property.
    */      
    public boolean getDisableSuccessEmail()
    {
        if(disableSuccessEmail == null)
        {
            disableSuccessEmail = false;
        }
        return disableSuccessEmail;
    }

   /**
    *Sets the value of the 'DisableSuccessEmail' property.
    */   
    public void setDisableSuccessEmail(boolean disableSuccessEmail)
    {
        Boolean _oldDisableSuccessEmail = this.disableSuccessEmail;
        this.disableSuccessEmail = disableSuccessEmail;
        firePropertyChange(Fields.DISABLE_SUCCESS_EMAIL, _oldDisableSuccessEmail, this.disableSuccessEmail); 
    }

   /**
    *Gets the value of the 'DisableExpirationEmail' property.
    */ 
    public Boolean getDisableExpirationEmail(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisableExpirationEmail();
        }
        else{
            return disableExpirationEmail;
        }
    }

   /**
    *Gets the value of the 'DisableExpirationEmail' property.
    */      
    public boolean getDisableExpirationEmail()
    {
        if(disableExpirationEmail == null)
        {
            disableExpirationEmail = false;
        }
        return disableExpirationEmail;
    }

   /**
    *Sets the value of the 'DisableExpirationEmail' property.
    */   
    public void setDisableExpirationEmail(boolean disableExpirationEmail)
    {
        Boolean _oldDisableExpirationEmail = this.disableExpirationEmail;
        this.disableExpirationEmail = disableExpirationEmail;
        firePropertyChange(Fields.DISABLE_EXPIRATION_EMAIL, _oldDisableExpirationEmail, this.disableExpirationEmail); 
    }

   /**
    *Gets the value of the 'PerformAutoMigration' property.
    */ 
    public Boolean getPerformAutoMigration(boolean checkNull)
    {
        if(checkNull)
        {
            return getPerformAutoMigration();
        }
        else{
            return performAutoMigration;
        }
    }

   /**
    *Gets the value of the 'PerformAutoMigration' property.
    */      
    public boolean getPerformAutoMigration()
    {
        if(performAutoMigration == null)
        {
            performAutoMigration = false;
        }
        return performAutoMigration;
    }

   /**
    *Sets the value of the 'PerformAutoMigration' property.
    */   
    public void setPerformAutoMigration(boolean performAutoMigration)
    {
        Boolean _oldPerformAutoMigration = this.performAutoMigration;
        this.performAutoMigration = performAutoMigration;
        firePropertyChange(Fields.PERFORM_AUTO_MIGRATION, _oldPerformAutoMigration, this.performAutoMigration); 
    }

   /**
    *Gets the value of the 'AllowRenewals' property.
    */ 
    public Boolean getAllowRenewals(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllowRenewals();
        }
        else{
            return allowRenewals;
        }
    }

   /**
    *Gets the value of the 'AllowRenewals' property.
    */      
    public boolean getAllowRenewals()
    {
        if(allowRenewals == null)
        {
            allowRenewals = false;
        }
        return allowRenewals;
    }

   /**
    *Sets the value of the 'AllowRenewals' property.
    */   
    public void setAllowRenewals(boolean allowRenewals)
    {
        Boolean _oldAllowRenewals = this.allowRenewals;
        this.allowRenewals = allowRenewals;
        firePropertyChange(Fields.ALLOW_RENEWALS, _oldAllowRenewals, this.allowRenewals); 
    }

   /**
    *Gets the value of the 'WaitBeforeMigrationInHours' property.
    */ 
    public Integer getWaitBeforeMigrationInHours(boolean checkNull)
    {
        if(checkNull)
        {
            return getWaitBeforeMigrationInHours();
        }
        else{
            return waitBeforeMigrationInHours;
        }
    }

   /**
    *Gets the value of the 'WaitBeforeMigrationInHours' property.
    */      
    public int getWaitBeforeMigrationInHours()
    {
        if(waitBeforeMigrationInHours == null)
        {
            waitBeforeMigrationInHours = 0;
        }
        return waitBeforeMigrationInHours;
    }

   /**
    *Sets the value of the 'WaitBeforeMigrationInHours' property.
    */   
    public void setWaitBeforeMigrationInHours(int waitBeforeMigrationInHours)
    {
        Integer _oldWaitBeforeMigrationInHours = this.waitBeforeMigrationInHours;
        this.waitBeforeMigrationInHours = waitBeforeMigrationInHours;
        firePropertyChange(Fields.WAIT_BEFORE_MIGRATION_IN_HOURS, _oldWaitBeforeMigrationInHours, this.waitBeforeMigrationInHours); 
    }

   /**
    *Gets the value of the 'NamingPattern' property.
    */ 
    public String getNamingPattern(boolean checkNull)
    {
        if(checkNull)
        {
            return getNamingPattern();
        }
        else{
            return namingPattern;
        }
    }

   /**
    *Gets the value of the 'NamingPattern' property.
    */      
    public String getNamingPattern()
    {
        if(namingPattern == null)
        {
            namingPattern = "";
        }
        return namingPattern;
    }

   /**
    *Sets the value of the 'NamingPattern' property.
    */   
    public void setNamingPattern(String namingPattern)
    {
        String _oldNamingPattern = this.namingPattern;
        this.namingPattern = namingPattern;
        firePropertyChange(Fields.NAMING_PATTERN, _oldNamingPattern, this.namingPattern); 
    }

   /**
    *Gets the value of the 'AllESXServersSelected' property.
    */ 
    public Boolean getAllESXServersSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllESXServersSelected();
        }
        else{
            return allESXServersSelected;
        }
    }

   /**
    *Gets the value of the 'AllESXServersSelected' property.
    */      
    public boolean getAllESXServersSelected()
    {
        if(allESXServersSelected == null)
        {
            allESXServersSelected = false;
        }
        return allESXServersSelected;
    }

   /**
    *Sets the value of the 'AllESXServersSelected' property.
    */   
    public void setAllESXServersSelected(boolean allESXServersSelected)
    {
        Boolean _oldAllESXServersSelected = this.allESXServersSelected;
        this.allESXServersSelected = allESXServersSelected;
        firePropertyChange(Fields.ALL_ESX_SERVERS_SELECTED, _oldAllESXServersSelected, this.allESXServersSelected); 
    }

   /**
    *Gets the value of the 'AllDataStoresSelected' property.
    */ 
    public Boolean getAllDataStoresSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllDataStoresSelected();
        }
        else{
            return allDataStoresSelected;
        }
    }

   /**
    *Gets the value of the 'AllDataStoresSelected' property.
    */      
    public boolean getAllDataStoresSelected()
    {
        if(allDataStoresSelected == null)
        {
            allDataStoresSelected = false;
        }
        return allDataStoresSelected;
    }

   /**
    *Sets the value of the 'AllDataStoresSelected' property.
    */   
    public void setAllDataStoresSelected(boolean allDataStoresSelected)
    {
        Boolean _oldAllDataStoresSelected = this.allDataStoresSelected;
        this.allDataStoresSelected = allDataStoresSelected;
        firePropertyChange(Fields.ALL_DATA_STORES_SELECTED, _oldAllDataStoresSelected, this.allDataStoresSelected); 
    }

   /**
    *Gets the value of the 'AmazonPolicy' property.
    */ 
    public AmazonAllocationPolicy getAmazonPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getAmazonPolicy();
        }
        else{
            return amazonPolicy;
        }
    }

   /**
    *Gets the value of the 'AmazonPolicy' property.
    */      
    public AmazonAllocationPolicy getAmazonPolicy()
    {
        if(amazonPolicy == null)
        {
            amazonPolicy = new AmazonAllocationPolicy();
        }
        return amazonPolicy;
    }

   /**
    *Sets the value of the 'AmazonPolicy' property.
    */   
    public void setAmazonPolicy(AmazonAllocationPolicy amazonPolicy)
    {
        AmazonAllocationPolicy _oldAmazonPolicy = this.amazonPolicy;
        this.amazonPolicy = amazonPolicy;
        firePropertyChange(Fields.AMAZON_POLICY, _oldAmazonPolicy, this.amazonPolicy); 
    }

   /**
    *Gets the value of the 'AllTemplatesSelected' property.
    */ 
    public Boolean getAllTemplatesSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllTemplatesSelected();
        }
        else{
            return allTemplatesSelected;
        }
    }

   /**
    *Gets the value of the 'AllTemplatesSelected' property.
    */      
    public boolean getAllTemplatesSelected()
    {
        if(allTemplatesSelected == null)
        {
            allTemplatesSelected = false;
        }
        return allTemplatesSelected;
    }

   /**
    *Sets the value of the 'AllTemplatesSelected' property.
    */   
    public void setAllTemplatesSelected(boolean allTemplatesSelected)
    {
        Boolean _oldAllTemplatesSelected = this.allTemplatesSelected;
        this.allTemplatesSelected = allTemplatesSelected;
        firePropertyChange(Fields.ALL_TEMPLATES_SELECTED, _oldAllTemplatesSelected, this.allTemplatesSelected); 
    }

   /**
    *Gets the value of the 'Templates' property.
    */ 
    public List<VirtualMachineEntity> getTemplates(boolean checkNull)
    {
        if(checkNull)
        {
            return getTemplates();
        }
        else{
            return templates;
        }
    }

   /**
    *Gets the value of the 'Templates' property.
    */      
    public List<VirtualMachineEntity> getTemplates()
    {
        if(templates == null)
        {
            templates = new ArrayList<VirtualMachineEntity>();
        }
        return templates;
    }

   /**
    *Sets the value of the 'Templates' property.
    */   
    public void setTemplates(List<VirtualMachineEntity> templates)
    {
        List<VirtualMachineEntity> _oldTemplates = this.templates;
        this.templates = templates;
        firePropertyChange(Fields.TEMPLATES, _oldTemplates, this.templates); 
    }

   /**
    *Gets the value of the 'MaxVMQuota' property.
    */ 
    public Integer getMaxVMQuota(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxVMQuota();
        }
        else{
            return maxVMQuota;
        }
    }

   /**
    *Gets the value of the 'MaxVMQuota' property.
    */      
    public int getMaxVMQuota()
    {
        if(maxVMQuota == null)
        {
            maxVMQuota = 0;
        }
        return maxVMQuota;
    }

   /**
    *Sets the value of the 'MaxVMQuota' property.
    */   
    public void setMaxVMQuota(int maxVMQuota)
    {
        Integer _oldMaxVMQuota = this.maxVMQuota;
        this.maxVMQuota = maxVMQuota;
        firePropertyChange(Fields.MAX_VM_QUOTA, _oldMaxVMQuota, this.maxVMQuota); 
    }

   /**
    *Gets the value of the 'QuotaType' property.
    */ 
    public VMQuotaType getQuotaType(boolean checkNull)
    {
        if(checkNull)
        {
            return getQuotaType();
        }
        else{
            return quotaType;
        }
    }

   /**
    *Gets the value of the 'QuotaType' property.
    */      
    public VMQuotaType getQuotaType()
    {
        return quotaType;
    }

   /**
    *Sets the value of the 'QuotaType' property.
    */   
    public void setQuotaType(VMQuotaType quotaType)
    {
        VMQuotaType _oldQuotaType = this.quotaType;
        this.quotaType = quotaType;
        firePropertyChange(Fields.QUOTA_TYPE, _oldQuotaType, this.quotaType); 
    }

   /**
    *Gets the value of the 'MaxMemoryQuotaGB' property.
    */ 
    public Integer getMaxMemoryQuotaGB(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxMemoryQuotaGB();
        }
        else{
            return maxMemoryQuotaGB;
        }
    }

   /**
    *Gets the value of the 'MaxMemoryQuotaGB' property.
    */      
    public int getMaxMemoryQuotaGB()
    {
        if(maxMemoryQuotaGB == null)
        {
            maxMemoryQuotaGB = 0;
        }
        return maxMemoryQuotaGB;
    }

   /**
    *Sets the value of the 'MaxMemoryQuotaGB' property.
    */   
    public void setMaxMemoryQuotaGB(int maxMemoryQuotaGB)
    {
        Integer _oldMaxMemoryQuotaGB = this.maxMemoryQuotaGB;
        this.maxMemoryQuotaGB = maxMemoryQuotaGB;
        firePropertyChange(Fields.MAX_MEMORY_QUOTA_GB, _oldMaxMemoryQuotaGB, this.maxMemoryQuotaGB); 
    }

   /**
    *Gets the value of the 'MaxCPUQuota' property.
    */ 
    public Integer getMaxCPUQuota(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxCPUQuota();
        }
        else{
            return maxCPUQuota;
        }
    }

   /**
    *Gets the value of the 'MaxCPUQuota' property.
    */      
    public int getMaxCPUQuota()
    {
        if(maxCPUQuota == null)
        {
            maxCPUQuota = 0;
        }
        return maxCPUQuota;
    }

   /**
    *Sets the value of the 'MaxCPUQuota' property.
    */   
    public void setMaxCPUQuota(int maxCPUQuota)
    {
        Integer _oldMaxCPUQuota = this.maxCPUQuota;
        this.maxCPUQuota = maxCPUQuota;
        firePropertyChange(Fields.MAX_CPU_QUOTA, _oldMaxCPUQuota, this.maxCPUQuota); 
    }

   /**
    *Gets the value of the 'AssociatedClientGroup' property.
    */ 
    public ClientGroupEntity getAssociatedClientGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedClientGroup();
        }
        else{
            return associatedClientGroup;
        }
    }

   /**
    *Gets the value of the 'AssociatedClientGroup' property.
    */      
    public ClientGroupEntity getAssociatedClientGroup()
    {
        if(associatedClientGroup == null)
        {
            associatedClientGroup = new ClientGroupEntity();
        }
        return associatedClientGroup;
    }

   /**
    *Sets the value of the 'AssociatedClientGroup' property.
    */   
    public void setAssociatedClientGroup(ClientGroupEntity associatedClientGroup)
    {
        ClientGroupEntity _oldAssociatedClientGroup = this.associatedClientGroup;
        this.associatedClientGroup = associatedClientGroup;
        firePropertyChange(Fields.ASSOCIATED_CLIENT_GROUP, _oldAssociatedClientGroup, this.associatedClientGroup); 
    }

   /**
    *Gets the value of the 'ServerFreePercentage' property.
    */ 
    public ServerFreePercentage getServerFreePercentage(boolean checkNull)
    {
        if(checkNull)
        {
            return getServerFreePercentage();
        }
        else{
            return serverFreePercentage;
        }
    }

   /**
    *Gets the value of the 'ServerFreePercentage' property.
    */      
    public ServerFreePercentage getServerFreePercentage()
    {
        if(serverFreePercentage == null)
        {
            serverFreePercentage = new ServerFreePercentage();
        }
        return serverFreePercentage;
    }

   /**
    *Sets the value of the 'ServerFreePercentage' property.
    */   
    public void setServerFreePercentage(ServerFreePercentage serverFreePercentage)
    {
        ServerFreePercentage _oldServerFreePercentage = this.serverFreePercentage;
        this.serverFreePercentage = serverFreePercentage;
        firePropertyChange(Fields.SERVER_FREE_PERCENTAGE, _oldServerFreePercentage, this.serverFreePercentage); 
    }

   /**
    *Gets the value of the 'MinCores' property.
    */ 
    public Integer getMinCores(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinCores();
        }
        else{
            return minCores;
        }
    }

   /**
    *Gets the value of the 'MinCores' property.
    */      
    public int getMinCores()
    {
        if(minCores == null)
        {
            minCores = 0;
        }
        return minCores;
    }

   /**
    *Sets the value of the 'MinCores' property.
    */   
    public void setMinCores(int minCores)
    {
        Integer _oldMinCores = this.minCores;
        this.minCores = minCores;
        firePropertyChange(Fields.MIN_CORES, _oldMinCores, this.minCores); 
    }

   /**
    *Gets the value of the 'MaxCores' property.
    */ 
    public Integer getMaxCores(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxCores();
        }
        else{
            return maxCores;
        }
    }

   /**
    *Gets the value of the 'MaxCores' property.
    */      
    public int getMaxCores()
    {
        if(maxCores == null)
        {
            maxCores = 0;
        }
        return maxCores;
    }

   /**
    *Sets the value of the 'MaxCores' property.
    */   
    public void setMaxCores(int maxCores)
    {
        Integer _oldMaxCores = this.maxCores;
        this.maxCores = maxCores;
        firePropertyChange(Fields.MAX_CORES, _oldMaxCores, this.maxCores); 
    }

   /**
    *Gets the value of the 'MinMemory' property.
    */ 
    public Long getMinMemory(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinMemory();
        }
        else{
            return minMemory;
        }
    }

   /**
    *Gets the value of the 'MinMemory' property.
    */      
    public long getMinMemory()
    {
        if(minMemory == null)
        {
            minMemory = 0L;
        }
        return minMemory;
    }

   /**
    *Sets the value of the 'MinMemory' property.
    */   
    public void setMinMemory(long minMemory)
    {
        Long _oldMinMemory = this.minMemory;
        this.minMemory = minMemory;
        firePropertyChange(Fields.MIN_MEMORY, _oldMinMemory, this.minMemory); 
    }

   /**
    *Gets the value of the 'MinNICs' property.
    */ 
    public Integer getMinNICs(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinNICs();
        }
        else{
            return minNICs;
        }
    }

   /**
    *Gets the value of the 'MinNICs' property.
    */      
    public int getMinNICs()
    {
        if(minNICs == null)
        {
            minNICs = 0;
        }
        return minNICs;
    }

   /**
    *Sets the value of the 'MinNICs' property.
    */   
    public void setMinNICs(int minNICs)
    {
        Integer _oldMinNICs = this.minNICs;
        this.minNICs = minNICs;
        firePropertyChange(Fields.MIN_NI_CS, _oldMinNICs, this.minNICs); 
    }

   /**
    *Gets the value of the 'MaxNICs' property.
    */ 
    public Integer getMaxNICs(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxNICs();
        }
        else{
            return maxNICs;
        }
    }

   /**
    *Gets the value of the 'MaxNICs' property.
    */      
    public int getMaxNICs()
    {
        if(maxNICs == null)
        {
            maxNICs = 0;
        }
        return maxNICs;
    }

   /**
    *Sets the value of the 'MaxNICs' property.
    */   
    public void setMaxNICs(int maxNICs)
    {
        Integer _oldMaxNICs = this.maxNICs;
        this.maxNICs = maxNICs;
        firePropertyChange(Fields.MAX_NI_CS, _oldMaxNICs, this.maxNICs); 
    }

   /**
    *Gets the value of the 'PrimaryGatewayNetwork' property.
    */ 
    public String getPrimaryGatewayNetwork(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrimaryGatewayNetwork();
        }
        else{
            return primaryGatewayNetwork;
        }
    }

   /**
    *Gets the value of the 'PrimaryGatewayNetwork' property.
    */      
    public String getPrimaryGatewayNetwork()
    {
        if(primaryGatewayNetwork == null)
        {
            primaryGatewayNetwork = "";
        }
        return primaryGatewayNetwork;
    }

   /**
    *Sets the value of the 'PrimaryGatewayNetwork' property.
    */   
    public void setPrimaryGatewayNetwork(String primaryGatewayNetwork)
    {
        String _oldPrimaryGatewayNetwork = this.primaryGatewayNetwork;
        this.primaryGatewayNetwork = primaryGatewayNetwork;
        firePropertyChange(Fields.PRIMARY_GATEWAY_NETWORK, _oldPrimaryGatewayNetwork, this.primaryGatewayNetwork); 
    }

   /**
    *Gets the value of the 'NetworkInfo' property.
    */ 
    public List<NetworkCard> getNetworkInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetworkInfo();
        }
        else{
            return networkInfo;
        }
    }

   /**
    *Gets the value of the 'NetworkInfo' property.
    */      
    public List<NetworkCard> getNetworkInfo()
    {
        if(networkInfo == null)
        {
            networkInfo = new ArrayList<NetworkCard>();
        }
        return networkInfo;
    }

   /**
    *Sets the value of the 'NetworkInfo' property.
    */   
    public void setNetworkInfo(List<NetworkCard> networkInfo)
    {
        List<NetworkCard> _oldNetworkInfo = this.networkInfo;
        this.networkInfo = networkInfo;
        firePropertyChange(Fields.NETWORK_INFO, _oldNetworkInfo, this.networkInfo); 
    }

   /**
    *Gets the value of the 'MinDiscs' property.
    */ 
    public Integer getMinDiscs(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinDiscs();
        }
        else{
            return minDiscs;
        }
    }

   /**
    *Gets the value of the 'MinDiscs' property.
    */      
    public int getMinDiscs()
    {
        if(minDiscs == null)
        {
            minDiscs = 0;
        }
        return minDiscs;
    }

   /**
    *Sets the value of the 'MinDiscs' property.
    */   
    public void setMinDiscs(int minDiscs)
    {
        Integer _oldMinDiscs = this.minDiscs;
        this.minDiscs = minDiscs;
        firePropertyChange(Fields.MIN_DISCS, _oldMinDiscs, this.minDiscs); 
    }

   /**
    *Gets the value of the 'MaxDiscs' property.
    */ 
    public Integer getMaxDiscs(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxDiscs();
        }
        else{
            return maxDiscs;
        }
    }

   /**
    *Gets the value of the 'MaxDiscs' property.
    */      
    public int getMaxDiscs()
    {
        if(maxDiscs == null)
        {
            maxDiscs = 0;
        }
        return maxDiscs;
    }

   /**
    *Sets the value of the 'MaxDiscs' property.
    */   
    public void setMaxDiscs(int maxDiscs)
    {
        Integer _oldMaxDiscs = this.maxDiscs;
        this.maxDiscs = maxDiscs;
        firePropertyChange(Fields.MAX_DISCS, _oldMaxDiscs, this.maxDiscs); 
    }

   /**
    *Gets the value of the 'MinDiskSpace' property.
    */ 
    public Integer getMinDiskSpace(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinDiskSpace();
        }
        else{
            return minDiskSpace;
        }
    }

   /**
    *Gets the value of the 'MinDiskSpace' property.
    */      
    public int getMinDiskSpace()
    {
        if(minDiskSpace == null)
        {
            minDiskSpace = 0;
        }
        return minDiskSpace;
    }

   /**
    *Sets the value of the 'MinDiskSpace' property.
    */   
    public void setMinDiskSpace(int minDiskSpace)
    {
        Integer _oldMinDiskSpace = this.minDiskSpace;
        this.minDiskSpace = minDiskSpace;
        firePropertyChange(Fields.MIN_DISK_SPACE, _oldMinDiskSpace, this.minDiskSpace); 
    }

   /**
    *Gets the value of the 'MaxDiskSpace' property.
    */ 
    public Integer getMaxDiskSpace(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxDiskSpace();
        }
        else{
            return maxDiskSpace;
        }
    }

   /**
    *Gets the value of the 'MaxDiskSpace' property.
    */      
    public int getMaxDiskSpace()
    {
        if(maxDiskSpace == null)
        {
            maxDiskSpace = 0;
        }
        return maxDiskSpace;
    }

   /**
    *Sets the value of the 'MaxDiskSpace' property.
    */   
    public void setMaxDiskSpace(int maxDiskSpace)
    {
        Integer _oldMaxDiskSpace = this.maxDiskSpace;
        this.maxDiskSpace = maxDiskSpace;
        firePropertyChange(Fields.MAX_DISK_SPACE, _oldMaxDiskSpace, this.maxDiskSpace); 
    }

   /**
    *Gets the value of the 'IsoPath' property.
    */ 
    public List<String> getIsoPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsoPath();
        }
        else{
            return isoPath;
        }
    }

   /**
    *Gets the value of the 'IsoPath' property.
    */      
    public List<String> getIsoPath()
    {
        if(isoPath == null)
        {
            isoPath = new ArrayList<String>();
        }
        return isoPath;
    }

   /**
    *Sets the value of the 'IsoPath' property.
    */   
    public void setIsoPath(List<String> isoPath)
    {
        List<String> _oldIsoPath = this.isoPath;
        this.isoPath = isoPath;
        firePropertyChange(Fields.ISO_PATH, _oldIsoPath, this.isoPath); 
    }

   /**
    *Gets the value of the 'HostResourceList' property.
    */ 
    public List getHostResourceList(boolean checkNull)
    {
        if(checkNull)
        {
            return getHostResourceList();
        }
        else{
            return hostResourceList;
        }
    }

   /**
    *Gets the value of the 'HostResourceList' property.
    */      
    public List getHostResourceList()
    {
        if(hostResourceList == null)
        {
            hostResourceList = new ArrayList<Object>();
        }
        return hostResourceList;
    }

   /**
    *Sets the value of the 'HostResourceList' property.
    */   
    public void setHostResourceList(List hostResourceList)
    {
        List _oldHostResourceList = this.hostResourceList;
        this.hostResourceList = hostResourceList;
        firePropertyChange(Fields.HOST_RESOURCE_LIST, _oldHostResourceList, this.hostResourceList); 
    }

   /**
    *Gets the value of the 'EnableBackup' property.
    */ 
    public Boolean getEnableBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableBackup();
        }
        else{
            return enableBackup;
        }
    }

   /**
    *Gets the value of the 'EnableBackup' property.
    */      
    public boolean getEnableBackup()
    {
        if(enableBackup == null)
        {
            enableBackup = false;
        }
        return enableBackup;
    }

   /**
    *Sets the value of the 'EnableBackup' property.
    */   
    public void setEnableBackup(boolean enableBackup)
    {
        Boolean _oldEnableBackup = this.enableBackup;
        this.enableBackup = enableBackup;
        firePropertyChange(Fields.ENABLE_BACKUP, _oldEnableBackup, this.enableBackup); 
    }

   /**
    *Gets the value of the 'SubClientEntity' property.
    */ 
    public SubClientEntity getSubClientEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubClientEntity();
        }
        else{
            return subClientEntity;
        }
    }

   /**
    *Gets the value of the 'SubClientEntity' property.
    */      
    public SubClientEntity getSubClientEntity()
    {
        if(subClientEntity == null)
        {
            subClientEntity = new SubClientEntity();
        }
        return subClientEntity;
    }

   /**
    *Sets the value of the 'SubClientEntity' property.
    */   
    public void setSubClientEntity(SubClientEntity subClientEntity)
    {
        SubClientEntity _oldSubClientEntity = this.subClientEntity;
        this.subClientEntity = subClientEntity;
        firePropertyChange(Fields.SUB_CLIENT_ENTITY, _oldSubClientEntity, this.subClientEntity); 
    }

   /**
    *Gets the value of the 'IsPublicIPSettingsAllowed' property.
    */ 
    public Boolean getIsPublicIPSettingsAllowed(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPublicIPSettingsAllowed();
        }
        else{
            return isPublicIPSettingsAllowed;
        }
    }

   /**
    *Gets the value of the 'IsPublicIPSettingsAllowed' property.
    */      
    public boolean getIsPublicIPSettingsAllowed()
    {
        if(isPublicIPSettingsAllowed == null)
        {
            isPublicIPSettingsAllowed = false;
        }
        return isPublicIPSettingsAllowed;
    }

   /**
    *Sets the value of the 'IsPublicIPSettingsAllowed' property.
    */   
    public void setIsPublicIPSettingsAllowed(boolean isPublicIPSettingsAllowed)
    {
        Boolean _oldIsPublicIPSettingsAllowed = this.isPublicIPSettingsAllowed;
        this.isPublicIPSettingsAllowed = isPublicIPSettingsAllowed;
        firePropertyChange(Fields.IS_PUBLIC_IP_SETTINGS_ALLOWED, _oldIsPublicIPSettingsAllowed, this.isPublicIPSettingsAllowed); 
    }

   /**
    *Gets the value of the 'SecurityAssociations' property.
    */ 
    public SecurityAssociations getSecurityAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecurityAssociations();
        }
        else{
            return securityAssociations;
        }
    }

   /**
    *Gets the value of the 'SecurityAssociations' property.
    */      
    public SecurityAssociations getSecurityAssociations()
    {
        if(securityAssociations == null)
        {
            securityAssociations = new SecurityAssociations();
        }
        return securityAssociations;
    }

   /**
    *Sets the value of the 'SecurityAssociations' property.
    */   
    public void setSecurityAssociations(SecurityAssociations securityAssociations)
    {
        SecurityAssociations _oldSecurityAssociations = this.securityAssociations;
        this.securityAssociations = securityAssociations;
        firePropertyChange(Fields.SECURITY_ASSOCIATIONS, _oldSecurityAssociations, this.securityAssociations); 
    }

   /**
    *Gets the value of the 'MigrateVMs' property.
    */ 
    public Boolean getMigrateVMs(boolean checkNull)
    {
        if(checkNull)
        {
            return getMigrateVMs();
        }
        else{
            return migrateVMs;
        }
    }

   /**
    *Gets the value of the 'MigrateVMs' property.
    */      
    public boolean getMigrateVMs()
    {
        if(migrateVMs == null)
        {
            migrateVMs = false;
        }
        return migrateVMs;
    }

   /**
    *Sets the value of the 'MigrateVMs' property.
    */   
    public void setMigrateVMs(boolean migrateVMs)
    {
        Boolean _oldMigrateVMs = this.migrateVMs;
        this.migrateVMs = migrateVMs;
        firePropertyChange(Fields.MIGRATE_V_MS, _oldMigrateVMs, this.migrateVMs); 
    }

   /**
    *Gets the value of the 'DockerVolumes' property.
    */ 
    public List<String> getDockerVolumes(boolean checkNull)
    {
        if(checkNull)
        {
            return getDockerVolumes();
        }
        else{
            return dockerVolumes;
        }
    }

   /**
    *Gets the value of the 'DockerVolumes' property.
    */      
    public List<String> getDockerVolumes()
    {
        if(dockerVolumes == null)
        {
            dockerVolumes = new ArrayList<String>();
        }
        return dockerVolumes;
    }

   /**
    *Sets the value of the 'DockerVolumes' property.
    */   
    public void setDockerVolumes(List<String> dockerVolumes)
    {
        List<String> _oldDockerVolumes = this.dockerVolumes;
        this.dockerVolumes = dockerVolumes;
        firePropertyChange(Fields.DOCKER_VOLUMES, _oldDockerVolumes, this.dockerVolumes); 
    }

   /**
    *Gets the value of the 'MaxSnapshots' property.
    */ 
    public Integer getMaxSnapshots(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxSnapshots();
        }
        else{
            return maxSnapshots;
        }
    }

   /**
    *Gets the value of the 'MaxSnapshots' property.
    */      
    public int getMaxSnapshots()
    {
        if(maxSnapshots == null)
        {
            maxSnapshots = 0;
        }
        return maxSnapshots;
    }

   /**
    *Sets the value of the 'MaxSnapshots' property.
    */   
    public void setMaxSnapshots(int maxSnapshots)
    {
        Integer _oldMaxSnapshots = this.maxSnapshots;
        this.maxSnapshots = maxSnapshots;
        firePropertyChange(Fields.MAX_SNAPSHOTS, _oldMaxSnapshots, this.maxSnapshots); 
    }

   /**
    *Gets the value of the 'UseLinkedClone' property.
    */ 
    public Boolean getUseLinkedClone(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseLinkedClone();
        }
        else{
            return useLinkedClone;
        }
    }

   /**
    *Gets the value of the 'UseLinkedClone' property.
    */      
    public boolean getUseLinkedClone()
    {
        if(useLinkedClone == null)
        {
            useLinkedClone = false;
        }
        return useLinkedClone;
    }

   /**
    *Sets the value of the 'UseLinkedClone' property.
    */   
    public void setUseLinkedClone(boolean useLinkedClone)
    {
        Boolean _oldUseLinkedClone = this.useLinkedClone;
        this.useLinkedClone = useLinkedClone;
        firePropertyChange(Fields.USE_LINKED_CLONE, _oldUseLinkedClone, this.useLinkedClone); 
    }

   /**
    *Gets the value of the 'MaxLinkedCloneVMs' property.
    */ 
    public Integer getMaxLinkedCloneVMs(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxLinkedCloneVMs();
        }
        else{
            return maxLinkedCloneVMs;
        }
    }

   /**
    *Gets the value of the 'MaxLinkedCloneVMs' property.
    */      
    public int getMaxLinkedCloneVMs()
    {
        if(maxLinkedCloneVMs == null)
        {
            maxLinkedCloneVMs = 0;
        }
        return maxLinkedCloneVMs;
    }

   /**
    *Sets the value of the 'MaxLinkedCloneVMs' property.
    */   
    public void setMaxLinkedCloneVMs(int maxLinkedCloneVMs)
    {
        Integer _oldMaxLinkedCloneVMs = this.maxLinkedCloneVMs;
        this.maxLinkedCloneVMs = maxLinkedCloneVMs;
        firePropertyChange(Fields.MAX_LINKED_CLONE_V_MS, _oldMaxLinkedCloneVMs, this.maxLinkedCloneVMs); 
    }

   /**
    *Gets the names of the fields declared in the VMALLOCATIONPOLICY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_RESOURCE_GROUP_POLICY);
        allFields.add(Fields.ENABLED);
        allFields.add(Fields.ENTITY);
        allFields.add(Fields.MAX_MEMORY);
        allFields.add(Fields.DATA_STORES);
        allFields.add(Fields.ESX_SERVERS);
        allFields.add(Fields.DATA_CENTER);
        allFields.add(Fields.NETWORK_NAMES);
        allFields.add(Fields.VHARDDISKTYPE);
        allFields.add(Fields.CREATE_ISOLATED_NETWORK);
        allFields.add(Fields.GATEWAY_TEMPLATE);
        allFields.add(Fields.VM_IP_RANGE_SETTINGS);
        allFields.add(Fields.SNAPSHOT_MANAGEMENT);
        allFields.add(Fields.DESTINATION_HYPER_V);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.ISO_INFO);
        allFields.add(Fields.VM_TEMPLATE_CONFIG);
        allFields.add(Fields.RESTORE_NETWORK_NAME);
        allFields.add(Fields.PRICE_LIST);
        allFields.add(Fields.DAYS_RETAIN_UNTIL);
        allFields.add(Fields.AUTO_SHUTDOWN_HOURS);
        allFields.add(Fields.DELETION_GRACE_PERIOD_DAYS);
        allFields.add(Fields.MINUTES_RETAIN_UNTIL);
        allFields.add(Fields.MEDIA_AGENT);
        allFields.add(Fields.NOTIFY_TO_EMAIL_IDS);
        allFields.add(Fields.SENDER_EMAIL_ID);
        allFields.add(Fields.DISABLE_SUCCESS_EMAIL);
        allFields.add(Fields.DISABLE_EXPIRATION_EMAIL);
        allFields.add(Fields.PERFORM_AUTO_MIGRATION);
        allFields.add(Fields.ALLOW_RENEWALS);
        allFields.add(Fields.WAIT_BEFORE_MIGRATION_IN_HOURS);
        allFields.add(Fields.NAMING_PATTERN);
        allFields.add(Fields.ALL_ESX_SERVERS_SELECTED);
        allFields.add(Fields.ALL_DATA_STORES_SELECTED);
        allFields.add(Fields.AMAZON_POLICY);
        allFields.add(Fields.ALL_TEMPLATES_SELECTED);
        allFields.add(Fields.TEMPLATES);
        allFields.add(Fields.MAX_VM_QUOTA);
        allFields.add(Fields.QUOTA_TYPE);
        allFields.add(Fields.MAX_MEMORY_QUOTA_GB);
        allFields.add(Fields.MAX_CPU_QUOTA);
        allFields.add(Fields.ASSOCIATED_CLIENT_GROUP);
        allFields.add(Fields.SERVER_FREE_PERCENTAGE);
        allFields.add(Fields.MIN_CORES);
        allFields.add(Fields.MAX_CORES);
        allFields.add(Fields.MIN_MEMORY);
        allFields.add(Fields.MIN_NI_CS);
        allFields.add(Fields.MAX_NI_CS);
        allFields.add(Fields.PRIMARY_GATEWAY_NETWORK);
        allFields.add(Fields.NETWORK_INFO);
        allFields.add(Fields.MIN_DISCS);
        allFields.add(Fields.MAX_DISCS);
        allFields.add(Fields.MIN_DISK_SPACE);
        allFields.add(Fields.MAX_DISK_SPACE);
        allFields.add(Fields.ISO_PATH);
        allFields.add(Fields.HOST_RESOURCE_LIST);
        allFields.add(Fields.ENABLE_BACKUP);
        allFields.add(Fields.SUB_CLIENT_ENTITY);
        allFields.add(Fields.IS_PUBLIC_IP_SETTINGS_ALLOWED);
        allFields.add(Fields.SECURITY_ASSOCIATIONS);
        allFields.add(Fields.MIGRATE_V_MS);
        allFields.add(Fields.DOCKER_VOLUMES);
        allFields.add(Fields.MAX_SNAPSHOTS);
        allFields.add(Fields.USE_LINKED_CLONE);
        allFields.add(Fields.MAX_LINKED_CLONE_V_MS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMALLOCATIONPOLICY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsResourceGroupPolicy);
        fDefList.add(FieldDefs.Enabled);
        fDefList.add(FieldDefs.Entity);
        fDefList.add(FieldDefs.MaxMemory);
        fDefList.add(FieldDefs.DataStores);
        fDefList.add(FieldDefs.EsxServers);
        fDefList.add(FieldDefs.DataCenter);
        fDefList.add(FieldDefs.NetworkNames);
        fDefList.add(FieldDefs.Vharddisktype);
        fDefList.add(FieldDefs.CreateIsolatedNetwork);
        fDefList.add(FieldDefs.GatewayTemplate);
        fDefList.add(FieldDefs.VmIPRangeSettings);
        fDefList.add(FieldDefs.SnapshotManagement);
        fDefList.add(FieldDefs.DestinationHyperV);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.IsoInfo);
        fDefList.add(FieldDefs.VmTemplateConfig);
        fDefList.add(FieldDefs.RestoreNetworkName);
        fDefList.add(FieldDefs.PriceList);
        fDefList.add(FieldDefs.DaysRetainUntil);
        fDefList.add(FieldDefs.AutoShutdownHours);
        fDefList.add(FieldDefs.DeletionGracePeriodDays);
        fDefList.add(FieldDefs.MinutesRetainUntil);
        fDefList.add(FieldDefs.MediaAgent);
        fDefList.add(FieldDefs.NotifyToEmailIds);
        fDefList.add(FieldDefs.SenderEmailId);
        fDefList.add(FieldDefs.DisableSuccessEmail);
        fDefList.add(FieldDefs.DisableExpirationEmail);
        fDefList.add(FieldDefs.PerformAutoMigration);
        fDefList.add(FieldDefs.AllowRenewals);
        fDefList.add(FieldDefs.WaitBeforeMigrationInHours);
        fDefList.add(FieldDefs.NamingPattern);
        fDefList.add(FieldDefs.AllESXServersSelected);
        fDefList.add(FieldDefs.AllDataStoresSelected);
        fDefList.add(FieldDefs.AmazonPolicy);
        fDefList.add(FieldDefs.AllTemplatesSelected);
        fDefList.add(FieldDefs.Templates);
        fDefList.add(FieldDefs.MaxVMQuota);
        fDefList.add(FieldDefs.QuotaType);
        fDefList.add(FieldDefs.MaxMemoryQuotaGB);
        fDefList.add(FieldDefs.MaxCPUQuota);
        fDefList.add(FieldDefs.AssociatedClientGroup);
        fDefList.add(FieldDefs.ServerFreePercentage);
        fDefList.add(FieldDefs.MinCores);
        fDefList.add(FieldDefs.MaxCores);
        fDefList.add(FieldDefs.MinMemory);
        fDefList.add(FieldDefs.MinNICs);
        fDefList.add(FieldDefs.MaxNICs);
        fDefList.add(FieldDefs.PrimaryGatewayNetwork);
        fDefList.add(FieldDefs.NetworkInfo);
        fDefList.add(FieldDefs.MinDiscs);
        fDefList.add(FieldDefs.MaxDiscs);
        fDefList.add(FieldDefs.MinDiskSpace);
        fDefList.add(FieldDefs.MaxDiskSpace);
        fDefList.add(FieldDefs.IsoPath);
        fDefList.add(FieldDefs.HostResourceList);
        fDefList.add(FieldDefs.EnableBackup);
        fDefList.add(FieldDefs.SubClientEntity);
        fDefList.add(FieldDefs.IsPublicIPSettingsAllowed);
        fDefList.add(FieldDefs.SecurityAssociations);
        fDefList.add(FieldDefs.MigrateVMs);
        fDefList.add(FieldDefs.DockerVolumes);
        fDefList.add(FieldDefs.MaxSnapshots);
        fDefList.add(FieldDefs.UseLinkedClone);
        fDefList.add(FieldDefs.MaxLinkedCloneVMs);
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
                if (id == 3029480)
                    return FieldDefs.NamingPattern;
                if (id == 5698270)
                    return FieldDefs.GatewayTemplate;
                if (id == 12457730)
                    return FieldDefs.VmIPRangeSettings;
                if (id == 13002210)
                    return FieldDefs.DeletionGracePeriodDays;
                if (id == 15192450)
                    return FieldDefs.MinCores;
                if (id == 15421760)
                    return FieldDefs.NotifyToEmailIds;
            case 1:
                if (id == 3548861)
                    return FieldDefs.UseLinkedClone;
                if (id == 4721031)
                    return FieldDefs.PriceList;
                if (id == 5038831)
                    return FieldDefs.MaxNICs;
                if (id == 6733021)
                    return FieldDefs.MinNICs;
                if (id == 9685491)
                    return FieldDefs.MinMemory;
                if (id == 10347491)
                    return FieldDefs.Entity;
                if (id == 15378131)
                    return FieldDefs.IsoInfo;
                if (id == 15937921)
                    return FieldDefs.MediaAgent;
                if (id == 16433311)
                    return FieldDefs.DataCenter;
            case 2:
                if (id == 1148592)
                    return FieldDefs.WaitBeforeMigrationInHours;
                if (id == 1187042)
                    return FieldDefs.AllESXServersSelected;
                if (id == 4600302)
                    return FieldDefs.SubClientEntity;
                if (id == 7163022)
                    return FieldDefs.AssociatedClientGroup;
                if (id == 7839602)
                    return FieldDefs.SecurityAssociations;
                if (id == 12805602)
                    return FieldDefs.SenderEmailId;
                if (id == 13749882)
                    return FieldDefs.MaxDiscs;
                if (id == 15574602)
                    return FieldDefs.IsoPath;
            case 3:
                if (id == 4379243)
                    return FieldDefs.RestoreNetworkName;
                if (id == 5970213)
                    return FieldDefs.EnableBackup;
                if (id == 8958853)
                    return FieldDefs.MaxMemory;
                if (id == 8979033)
                    return FieldDefs.DockerVolumes;
                if (id == 9310993)
                    return FieldDefs.MigrateVMs;
                if (id == 11862113)
                    return FieldDefs.DisableSuccessEmail;
            case 4:
                if (id == 943234)
                    return FieldDefs.DaysRetainUntil;
                if (id == 2881124)
                    return FieldDefs.AllowRenewals;
                if (id == 4472724)
                    return FieldDefs.HostResourceList;
                if (id == 5545194)
                    return FieldDefs.AutoShutdownHours;
                if (id == 6269404)
                    return FieldDefs.MaxLinkedCloneVMs;
                if (id == 10844414)
                    return FieldDefs.PerformAutoMigration;
                if (id == 10903054)
                    return FieldDefs.MaxMemoryQuotaGB;
                if (id == 12638374)
                    return FieldDefs.EsxServers;
                if (id == 14778164)
                    return FieldDefs.MaxCPUQuota;
                if (id == 15938124)
                    return FieldDefs.MinDiscs;
            case 5:
                if (id == 2477605)
                    return FieldDefs.DisableExpirationEmail;
                if (id == 2727965)
                    return FieldDefs.MaxVMQuota;
                if (id == 3112505)
                    return FieldDefs.CreateIsolatedNetwork;
                if (id == 3187225)
                    return FieldDefs.IsResourceGroupPolicy;
                if (id == 4975955)
                    return FieldDefs.AllTemplatesSelected;
                if (id == 5333815)
                    return FieldDefs.MinDiskSpace;
                if (id == 10442825)
                    return FieldDefs.ServerFreePercentage;
            case 6:
                if (id == 3351096)
                    return FieldDefs.AllDataStoresSelected;
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 5280506)
                    return FieldDefs.MinutesRetainUntil;
                if (id == 5569816)
                    return FieldDefs.DestinationHyperV;
                if (id == 6499256)
                    return FieldDefs.Vharddisktype;
                if (id == 8586326)
                    return FieldDefs.AmazonPolicy;
            case 7:
                if (id == 669797)
                    return FieldDefs.MaxDiskSpace;
                if (id == 2016057)
                    return FieldDefs.Templates;
                if (id == 4048627)
                    return FieldDefs.VmTemplateConfig;
                if (id == 9055787)
                    return FieldDefs.MaxSnapshots;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1841148)
                    return FieldDefs.DataStores;
                if (id == 5204988)
                    return FieldDefs.NetworkInfo;
                if (id == 6505938)
                    return FieldDefs.QuotaType;
                if (id == 8324588)
                    return FieldDefs.PrimaryGatewayNetwork;
                if (id == 13004208)
                    return FieldDefs.MaxCores;
                if (id == 14596538)
                    return FieldDefs.NetworkNames;
            case 9:
                if (id == 1018689)
                    return FieldDefs.Enabled;
                if (id == 12305419)
                    return FieldDefs.IsPublicIPSettingsAllowed;
                if (id == 14009639)
                    return FieldDefs.SnapshotManagement;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2800393;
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
                if (id == 3029480)
                        return this.namingPattern;
                if (id == 5698270)
                        return this.gatewayTemplate;
                if (id == 12457730)
                        return this.vmIPRangeSettings;
                if (id == 13002210)
                        return this.deletionGracePeriodDays;
                if (id == 15192450)
                        return this.minCores;
                if (id == 15421760)
                        return this.notifyToEmailIds;
            case 1:
                if (id == 3548861)
                        return this.useLinkedClone;
                if (id == 4721031)
                        return this.priceList;
                if (id == 5038831)
                        return this.maxNICs;
                if (id == 6733021)
                        return this.minNICs;
                if (id == 9685491)
                        return this.minMemory;
                if (id == 10347491)
                        return this.entity;
                if (id == 15378131)
                        return this.isoInfo;
                if (id == 15937921)
                        return this.mediaAgent;
                if (id == 16433311)
                        return this.dataCenter;
            case 2:
                if (id == 1148592)
                        return this.waitBeforeMigrationInHours;
                if (id == 1187042)
                        return this.allESXServersSelected;
                if (id == 4600302)
                        return this.subClientEntity;
                if (id == 7163022)
                        return this.associatedClientGroup;
                if (id == 7839602)
                        return this.securityAssociations;
                if (id == 12805602)
                        return this.senderEmailId;
                if (id == 13749882)
                        return this.maxDiscs;
                if (id == 15574602)
                        return this.isoPath;
            case 3:
                if (id == 4379243)
                        return this.restoreNetworkName;
                if (id == 5970213)
                        return this.enableBackup;
                if (id == 8958853)
                        return this.maxMemory;
                if (id == 8979033)
                        return this.dockerVolumes;
                if (id == 9310993)
                        return this.migrateVMs;
                if (id == 11862113)
                        return this.disableSuccessEmail;
            case 4:
                if (id == 943234)
                        return this.daysRetainUntil;
                if (id == 2881124)
                        return this.allowRenewals;
                if (id == 4472724)
                        return this.hostResourceList;
                if (id == 5545194)
                        return this.autoShutdownHours;
                if (id == 6269404)
                        return this.maxLinkedCloneVMs;
                if (id == 10844414)
                        return this.performAutoMigration;
                if (id == 10903054)
                        return this.maxMemoryQuotaGB;
                if (id == 12638374)
                        return this.esxServers;
                if (id == 14778164)
                        return this.maxCPUQuota;
                if (id == 15938124)
                        return this.minDiscs;
            case 5:
                if (id == 2477605)
                        return this.disableExpirationEmail;
                if (id == 2727965)
                        return this.maxVMQuota;
                if (id == 3112505)
                        return this.createIsolatedNetwork;
                if (id == 3187225)
                        return this.isResourceGroupPolicy;
                if (id == 4975955)
                        return this.allTemplatesSelected;
                if (id == 5333815)
                        return this.minDiskSpace;
                if (id == 10442825)
                        return this.serverFreePercentage;
            case 6:
                if (id == 3351096)
                        return this.allDataStoresSelected;
                if (id == 3507196)
                        return this.description;
                if (id == 5280506)
                        return this.minutesRetainUntil;
                if (id == 5569816)
                        return this.destinationHyperV;
                if (id == 6499256)
                        return this.vharddisktype;
                if (id == 8586326)
                        return this.amazonPolicy;
            case 7:
                if (id == 669797)
                        return this.maxDiskSpace;
                if (id == 2016057)
                        return this.templates;
                if (id == 4048627)
                        return this.vmTemplateConfig;
                if (id == 9055787)
                        return this.maxSnapshots;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1841148)
                        return this.dataStores;
                if (id == 5204988)
                        return this.networkInfo;
                if (id == 6505938)
                        return this.quotaType;
                if (id == 8324588)
                        return this.primaryGatewayNetwork;
                if (id == 13004208)
                        return this.maxCores;
                if (id == 14596538)
                        return this.networkNames;
            case 9:
                if (id == 1018689)
                        return this.enabled;
                if (id == 12305419)
                        return this.isPublicIPSettingsAllowed;
                if (id == 14009639)
                        return this.snapshotManagement;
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
                if (id == 3029480)
                {
                    this.namingPattern = (String)value;
                    return;
                }
                if (id == 5698270)
                {
                    this.gatewayTemplate = (VirtualMachineEntity)value;
                    return;
                }
                if (id == 12457730)
                {
                    this.vmIPRangeSettings = (List)value;
                    return;
                }
                if (id == 13002210)
                {
                    this.deletionGracePeriodDays = (Integer)value;
                    return;
                }
                if (id == 15192450)
                {
                    this.minCores = (Integer)value;
                    return;
                }
                if (id == 15421760)
                {
                    this.notifyToEmailIds = (String)value;
                    return;
                }
            case 1:
                if (id == 3548861)
                {
                    this.useLinkedClone = (Boolean)value;
                    return;
                }
                if (id == 4721031)
                {
                    this.priceList = (List)value;
                    return;
                }
                if (id == 5038831)
                {
                    this.maxNICs = (Integer)value;
                    return;
                }
                if (id == 6733021)
                {
                    this.minNICs = (Integer)value;
                    return;
                }
                if (id == 9685491)
                {
                    this.minMemory = (Long)value;
                    return;
                }
                if (id == 10347491)
                {
                    this.entity = (VMAllocationPolicyEntity)value;
                    return;
                }
                if (id == 15378131)
                {
                    this.isoInfo = (List)value;
                    return;
                }
                if (id == 15937921)
                {
                    this.mediaAgent = (ClientEntity)value;
                    return;
                }
                if (id == 16433311)
                {
                    this.dataCenter = (DataCenterEntity)value;
                    return;
                }
            case 2:
                if (id == 1148592)
                {
                    this.waitBeforeMigrationInHours = (Integer)value;
                    return;
                }
                if (id == 1187042)
                {
                    this.allESXServersSelected = (Boolean)value;
                    return;
                }
                if (id == 4600302)
                {
                    this.subClientEntity = (SubClientEntity)value;
                    return;
                }
                if (id == 7163022)
                {
                    this.associatedClientGroup = (ClientGroupEntity)value;
                    return;
                }
                if (id == 7839602)
                {
                    this.securityAssociations = (SecurityAssociations)value;
                    return;
                }
                if (id == 12805602)
                {
                    this.senderEmailId = (String)value;
                    return;
                }
                if (id == 13749882)
                {
                    this.maxDiscs = (Integer)value;
                    return;
                }
                if (id == 15574602)
                {
                    this.isoPath = (List)value;
                    return;
                }
            case 3:
                if (id == 4379243)
                {
                    this.restoreNetworkName = (String)value;
                    return;
                }
                if (id == 5970213)
                {
                    this.enableBackup = (Boolean)value;
                    return;
                }
                if (id == 8958853)
                {
                    this.maxMemory = (Long)value;
                    return;
                }
                if (id == 8979033)
                {
                    this.dockerVolumes = (List)value;
                    return;
                }
                if (id == 9310993)
                {
                    this.migrateVMs = (Boolean)value;
                    return;
                }
                if (id == 11862113)
                {
                    this.disableSuccessEmail = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 943234)
                {
                    this.daysRetainUntil = (Integer)value;
                    return;
                }
                if (id == 2881124)
                {
                    this.allowRenewals = (Boolean)value;
                    return;
                }
                if (id == 4472724)
                {
                    this.hostResourceList = (List)value;
                    return;
                }
                if (id == 5545194)
                {
                    this.autoShutdownHours = (Integer)value;
                    return;
                }
                if (id == 6269404)
                {
                    this.maxLinkedCloneVMs = (Integer)value;
                    return;
                }
                if (id == 10844414)
                {
                    this.performAutoMigration = (Boolean)value;
                    return;
                }
                if (id == 10903054)
                {
                    this.maxMemoryQuotaGB = (Integer)value;
                    return;
                }
                if (id == 12638374)
                {
                    this.esxServers = (List)value;
                    return;
                }
                if (id == 14778164)
                {
                    this.maxCPUQuota = (Integer)value;
                    return;
                }
                if (id == 15938124)
                {
                    this.minDiscs = (Integer)value;
                    return;
                }
            case 5:
                if (id == 2477605)
                {
                    this.disableExpirationEmail = (Boolean)value;
                    return;
                }
                if (id == 2727965)
                {
                    this.maxVMQuota = (Integer)value;
                    return;
                }
                if (id == 3112505)
                {
                    this.createIsolatedNetwork = (Boolean)value;
                    return;
                }
                if (id == 3187225)
                {
                    this.isResourceGroupPolicy = (Boolean)value;
                    return;
                }
                if (id == 4975955)
                {
                    this.allTemplatesSelected = (Boolean)value;
                    return;
                }
                if (id == 5333815)
                {
                    this.minDiskSpace = (Integer)value;
                    return;
                }
                if (id == 10442825)
                {
                    this.serverFreePercentage = (ServerFreePercentage)value;
                    return;
                }
            case 6:
                if (id == 3351096)
                {
                    this.allDataStoresSelected = (Boolean)value;
                    return;
                }
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 5280506)
                {
                    this.minutesRetainUntil = (Integer)value;
                    return;
                }
                if (id == 5569816)
                {
                    this.destinationHyperV = (DestinationHyperV)value;
                    return;
                }
                if (id == 6499256)
                {
                    this.vharddisktype = (VHardDiskType)value;
                    return;
                }
                if (id == 8586326)
                {
                    this.amazonPolicy = (AmazonAllocationPolicy)value;
                    return;
                }
            case 7:
                if (id == 669797)
                {
                    this.maxDiskSpace = (Integer)value;
                    return;
                }
                if (id == 2016057)
                {
                    this.templates = (List)value;
                    return;
                }
                if (id == 4048627)
                {
                    this.vmTemplateConfig = (List)value;
                    return;
                }
                if (id == 9055787)
                {
                    this.maxSnapshots = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1841148)
                {
                    this.dataStores = (List)value;
                    return;
                }
                if (id == 5204988)
                {
                    this.networkInfo = (List)value;
                    return;
                }
                if (id == 6505938)
                {
                    this.quotaType = (VMQuotaType)value;
                    return;
                }
                if (id == 8324588)
                {
                    this.primaryGatewayNetwork = (String)value;
                    return;
                }
                if (id == 13004208)
                {
                    this.maxCores = (Integer)value;
                    return;
                }
                if (id == 14596538)
                {
                    this.networkNames = (List)value;
                    return;
                }
            case 9:
                if (id == 1018689)
                {
                    this.enabled = (Boolean)value;
                    return;
                }
                if (id == 12305419)
                {
                    this.isPublicIPSettingsAllowed = (Boolean)value;
                    return;
                }
                if (id == 14009639)
                {
                    this.snapshotManagement = (CloudSnapshotManagement)value;
                    return;
                }
        }
    }
}
