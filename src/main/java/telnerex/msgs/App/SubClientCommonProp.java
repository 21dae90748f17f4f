package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.CvEntities.SubclientPolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SubClientCommonProp Java Class definition</p>
*/

@Id(12086361)
@TagId(30)
public class SubClientCommonProp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SNAP_COPY_INFO = "snapCopyInfo";
        String IS_SNAPBACKUP_ENABLED = "isSnapbackupEnabled";
        String ENABLE_BACKUP = "enableBackup";
        String STORAGE_DEVICE = "storageDevice";
        String ENABLE_BACKUP_AFTER_DELAY = "enableBackupAfterDelay";
        String ENABLE_BACKUP_AT_DATE_TIME = "enableBackupAtDateTime";
        String NUMBER_OF_BACKUP_STREAMS = "numberOfBackupStreams";
        String VM_BACKUP_VALIDATION_SETTINGS = "vmBackupValidationSettings";
        String GUEST_CREDENTIALINFO = "guestCredentialinfo";
        String JOB_START_TIME = "jobStartTime";
        String IS_DEFAULT_SUBCLIENT = "isDefaultSubclient";
        String EXCLUDE_FROM_SLA = "excludeFromSLA";
        String DESCRIPTION = "description";
        String IS_DECOUPLE_SCP_CONTENT = "isDecoupleSCPContent";
        String INDEX_SETTINGS = "indexSettings";
        String ASSOCIATED_SNAP_SHOT_SC_ID = "associatedSnapShotSCId";
        String INDEXING_BACKUP_SUB_CLIENT = "indexingBackupSubClient";
        String IS_SYSTEM_STATE_SUBCLIENT = "isSystemStateSubclient";
        String IS_SUBCLIENT_UNINSTALLED = "isSubclientUninstalled";
        String ALLOW_MULTIPLE_DATA_READERS = "allowMultipleDataReaders";
        String READ_BUFFERSIZE = "readBuffersize";
        String IS_REFERENCE_COPY_SUBCLIENT = "isReferenceCopySubclient";
        String INDEX_CYCLE_TO_EVERY_BACKUP_JOBS = "indexCycleToEveryBackupJobs";
        String TURBO_NAS_CLIENT = "turboNASClient";
        String ON_DEMAND_SUB_CLIENT = "onDemandSubClient";
        String DISABLE_ARCHIVING_TURBO_RULE = "disableArchivingTurboRule";
        String ASSOCIATED_POLICY = "associatedPolicy";
        String SUBCLIENT_POLICY = "subclientPolicy";
        String IS_ACTIVITY_DISABLED_FROM_POLICY = "isActivityDisabledFromPolicy";
        String IGNORE_STRIKES_BEFORE = "ignoreStrikesBefore";
        String EXPAND_SYMBOLIC_LINKS = "expandSymbolicLinks";
        String ENABLE_APPLE_DOUBLE_SUPPORT = "enableAppleDoubleSupport";
        String IMPERSONATE_USER_CREDENTIALINFO = "impersonateUserCredentialinfo";
        String IS_AD_APP_AWARE_SUBCLIENT = "isAdAppAwareSubclient";
        String ENCRYPTION_FLAG = "encryptionFlag";
        String PREPOST_PROCESS = "prepostProcess";
        String PREPOST_CREDENTIALINFO = "prepostCredentialinfo";
        String RUN_AS = "runAs";
        String SECURITY_ASSOCIATIONS = "securityAssociations";
        String SECURITY = "security";
        String MAX_STREAMS_FOR_SNAP_BACKUP = "maxStreamsForSnapBackup";
        String SUB_CLIENT_PROPERTIES_FLAG = "subClientPropertiesFlag";
        String BILLABLE_DEPARTMENT = "billableDepartment";
        String ALLOW_VSS_FOR_SNAPBACKUP = "allowVssForSnapbackup";
        String IS_TRUE_UP_OPTION_ENABLED = "isTrueUpOptionEnabled";
        String RUN_TRUE_UP_JOB_AFTER_DAYS = "runTrueUpJobAfterDays";
        String DB_DUMP_CONFIG = "dbDumpConfig";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SnapCopyInfo = new BinaryFieldDef(Fields.SNAP_COPY_INFO, "", "", 508494797, "SnapCopyInfo", 0, 0, 0, false, false, false, true, 0, 8630189, false, false);
        BinaryFieldDef IsSnapbackupEnabled = new BinaryFieldDef(Fields.IS_SNAPBACKUP_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 295819, false, false);
        BinaryFieldDef EnableBackup = new BinaryFieldDef(Fields.ENABLE_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5970213, false, false);
        BinaryFieldDef StorageDevice = new BinaryFieldDef(Fields.STORAGE_DEVICE, "", "", 503608465, "StorageDevice", 0, 0, 0, false, false, false, true, 0, 6636721, false, false);
        BinaryFieldDef EnableBackupAfterDelay = new BinaryFieldDef(Fields.ENABLE_BACKUP_AFTER_DELAY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6002700, false, false);
        BinaryFieldDef EnableBackupAtDateTime = new BinaryFieldDef(Fields.ENABLE_BACKUP_AT_DATE_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 8079347, false, false);
        BinaryFieldDef NumberOfBackupStreams = new BinaryFieldDef(Fields.NUMBER_OF_BACKUP_STREAMS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3440049, false, false);
        BinaryFieldDef VmBackupValidationSettings = new BinaryFieldDef(Fields.VM_BACKUP_VALIDATION_SETTINGS, "", "", 507247550, "VmBackupValidationProps", 0, 0, 0, false, false, false, true, 0, 3089141, false, false);
        BinaryFieldDef GuestCredentialinfo = new BinaryFieldDef(Fields.GUEST_CREDENTIALINFO, "", "", 314253114, "CredentialEntity", 0, 0, 0, false, false, false, true, 0, 8595837, false, false);
        BinaryFieldDef JobStartTime = new BinaryFieldDef(Fields.JOB_START_TIME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6091538, false, false);
        BinaryFieldDef IsDefaultSubclient = new BinaryFieldDef(Fields.IS_DEFAULT_SUBCLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12222996, false, false);
        BinaryFieldDef ExcludeFromSLA = new BinaryFieldDef(Fields.EXCLUDE_FROM_SLA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 549348, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef IsDecoupleSCPContent = new BinaryFieldDef(Fields.IS_DECOUPLE_SCP_CONTENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1978724, false, false);
        BinaryFieldDef IndexSettings = new BinaryFieldDef(Fields.INDEX_SETTINGS, "", "", 514246629, "IndexServerBackupsetProps", 0, 0, 0, false, false, false, true, 0, 13850389, false, false);
        BinaryFieldDef AssociatedSnapShotSCId = new BinaryFieldDef(Fields.ASSOCIATED_SNAP_SHOT_SC_ID, "", "", 517206965, "AssociatedSnapShotSCId", 0, 0, 0, false, false, false, true, 0, 9127829, false, false);
        BinaryFieldDef IndexingBackupSubClient = new BinaryFieldDef(Fields.INDEXING_BACKUP_SUB_CLIENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11168409, false, false);
        BinaryFieldDef IsSystemStateSubclient = new BinaryFieldDef(Fields.IS_SYSTEM_STATE_SUBCLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9124051, false, false);
        BinaryFieldDef IsSubclientUninstalled = new BinaryFieldDef(Fields.IS_SUBCLIENT_UNINSTALLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8261184, false, false);
        BinaryFieldDef AllowMultipleDataReaders = new BinaryFieldDef(Fields.ALLOW_MULTIPLE_DATA_READERS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1266381, false, false);
        BinaryFieldDef ReadBuffersize = new BinaryFieldDef(Fields.READ_BUFFERSIZE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10094199, false, false);
        BinaryFieldDef IsReferenceCopySubclient = new BinaryFieldDef(Fields.IS_REFERENCE_COPY_SUBCLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3573333, false, false);
        BinaryFieldDef IndexCycleToEveryBackupJobs = new BinaryFieldDef(Fields.INDEX_CYCLE_TO_EVERY_BACKUP_JOBS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1007076, false, false);
        BinaryFieldDef TurboNASClient = new BinaryFieldDef(Fields.TURBO_NAS_CLIENT, "", "", 508267693, "TurboNASClient", 0, 0, 0, false, false, false, true, 0, 311437, false, false);
        BinaryFieldDef OnDemandSubClient = new BinaryFieldDef(Fields.ON_DEMAND_SUB_CLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14669889, false, false);
        BinaryFieldDef DisableArchivingTurboRule = new BinaryFieldDef(Fields.DISABLE_ARCHIVING_TURBO_RULE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2803971, false, false);
        BinaryFieldDef AssociatedPolicy = new BinaryFieldDef(Fields.ASSOCIATED_POLICY, "", "", 519720440, "AssociatedPolicy", 0, 0, 0, false, false, false, true, 0, 3541464, false, false);
        BinaryFieldDef SubclientPolicy = new BinaryFieldDef(Fields.SUBCLIENT_POLICY, "", "", 311440704, "SubclientPolicyEntity", 0, 0, 0, false, false, false, true, 0, 4890397, false, false);
        BinaryFieldDef IsActivityDisabledFromPolicy = new BinaryFieldDef(Fields.IS_ACTIVITY_DISABLED_FROM_POLICY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 507729, false, false);
        BinaryFieldDef IgnoreStrikesBefore = new BinaryFieldDef(Fields.IGNORE_STRIKES_BEFORE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3437870, false, false);
        BinaryFieldDef ExpandSymbolicLinks = new BinaryFieldDef(Fields.EXPAND_SYMBOLIC_LINKS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7626157, false, false);
        BinaryFieldDef EnableAppleDoubleSupport = new BinaryFieldDef(Fields.ENABLE_APPLE_DOUBLE_SUPPORT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12317799, false, false);
        BinaryFieldDef ImpersonateUserCredentialinfo = new BinaryFieldDef(Fields.IMPERSONATE_USER_CREDENTIALINFO, "", "", 314253114, "CredentialEntity", 0, 0, 0, false, false, false, true, 0, 16552073, false, false);
        BinaryFieldDef IsAdAppAwareSubclient = new BinaryFieldDef(Fields.IS_AD_APP_AWARE_SUBCLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4738657, false, false);
        BinaryFieldDef EncryptionFlag = new BinaryFieldDef(Fields.ENCRYPTION_FLAG, "", "", 519075229, "ENCSubClientFlag", 0, 0, 0, false, true, false, false, 0, 985487, false, false);
        BinaryFieldDef PrepostProcess = new BinaryFieldDef(Fields.PREPOST_PROCESS, "", "", 506482508, "PrepostProcess", 0, 0, 0, false, false, false, true, 0, 15303468, false, false);
        BinaryFieldDef PrepostCredentialinfo = new BinaryFieldDef(Fields.PREPOST_CREDENTIALINFO, "", "", 314253114, "CredentialEntity", 0, 0, 0, false, false, false, true, 0, 16025128, false, false);
        BinaryFieldDef RunAs = new BinaryFieldDef(Fields.RUN_AS, "", "", 518022899, "PrePostImpersonationType", 0, 0, 0, false, true, false, false, 0, 8211485, false, false);
        BinaryFieldDef SecurityAssociations = new BinaryFieldDef(Fields.SECURITY_ASSOCIATIONS, "", "", 512847177, "SecurityAssociationForEntityList", 0, 0, 0, false, false, false, true, 0, 7839602, false, false);
        BinaryFieldDef Security = new BinaryFieldDef(Fields.SECURITY, "", "", 510457955, "EntitySecurity", 0, 0, 0, false, false, false, true, 0, 9598784, false, false);
        BinaryFieldDef MaxStreamsForSnapBackup = new BinaryFieldDef(Fields.MAX_STREAMS_FOR_SNAP_BACKUP, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9618726, false, false);
        BinaryFieldDef SubClientPropertiesFlag = new BinaryFieldDef(Fields.SUB_CLIENT_PROPERTIES_FLAG, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10109514, false, false);
        BinaryFieldDef BillableDepartment = new BinaryFieldDef(Fields.BILLABLE_DEPARTMENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6117395, false, false);
        BinaryFieldDef AllowVssForSnapbackup = new BinaryFieldDef(Fields.ALLOW_VSS_FOR_SNAPBACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3972968, false, false);
        BinaryFieldDef IsTrueUpOptionEnabled = new BinaryFieldDef(Fields.IS_TRUE_UP_OPTION_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16616761, false, false);
        BinaryFieldDef RunTrueUpJobAfterDays = new BinaryFieldDef(Fields.RUN_TRUE_UP_JOB_AFTER_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13324906, false, false);
        BinaryFieldDef DbDumpConfig = new BinaryFieldDef(Fields.DB_DUMP_CONFIG, "", "", 516135316, "DbDumpConfig", 0, 0, 0, false, false, false, true, 0, 16270708, false, false);
    }

    protected SnapCopyInfo  snapCopyInfo = null;
    protected Boolean  isSnapbackupEnabled = null;
    protected Boolean  enableBackup = null;
    protected StorageDevice  storageDevice = null;
    protected Boolean  enableBackupAfterDelay = null;
    protected CVDate  enableBackupAtDateTime = null;
    protected Long  numberOfBackupStreams = null;
    protected VmBackupValidationProps  vmBackupValidationSettings = null;
    protected CredentialEntity  guestCredentialinfo = null;
    protected String  jobStartTime = null;
    protected Boolean  isDefaultSubclient = null;
    protected Boolean  excludeFromSLA = null;
    protected String  description = null;
    protected Boolean  isDecoupleSCPContent = null;
    protected IndexServerBackupsetProps  indexSettings = null;
    protected AssociatedSnapShotSCId  associatedSnapShotSCId = null;
    protected String  indexingBackupSubClient = null;
    protected Boolean  isSystemStateSubclient = null;
    protected Boolean  isSubclientUninstalled = null;
    protected Boolean  allowMultipleDataReaders = null;
    protected Integer  readBuffersize = null;
    protected Boolean  isReferenceCopySubclient = null;
    protected Integer  indexCycleToEveryBackupJobs = null;
    protected TurboNASClient  turboNASClient = null;
    protected Boolean  onDemandSubClient = null;
    protected Boolean  disableArchivingTurboRule = null;
    protected AssociatedPolicy  associatedPolicy = null;
    protected SubclientPolicyEntity  subclientPolicy = null;
    protected Boolean  isActivityDisabledFromPolicy = null;
    protected Long  ignoreStrikesBefore = null;
    protected Boolean  expandSymbolicLinks = null;
    protected Boolean  enableAppleDoubleSupport = null;
    protected CredentialEntity  impersonateUserCredentialinfo = null;
    protected Boolean  isAdAppAwareSubclient = null;
    protected ENCSubClientFlag  encryptionFlag = null;
    protected PrepostProcess  prepostProcess = null;
    protected CredentialEntity  prepostCredentialinfo = null;
    protected PrePostImpersonationType  runAs = null;
    protected SecurityAssociationForEntityList  securityAssociations = null;
    protected EntitySecurity  security = null;
    protected Integer  maxStreamsForSnapBackup = null;
    protected String  subClientPropertiesFlag = null;
    protected String  billableDepartment = null;
    protected Boolean  allowVssForSnapbackup = null;
    protected Boolean  isTrueUpOptionEnabled = null;
    protected Integer  runTrueUpJobAfterDays = null;
    protected DbDumpConfig  dbDumpConfig = null;

    public SubClientCommonProp()
    {
    }

   /**
    *Gets the value of the 'SnapCopyInfo' property.
    */ 
    public SnapCopyInfo getSnapCopyInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapCopyInfo();
        }
        else{
            return snapCopyInfo;
        }
    }

   /**
    *Gets the value of the 'SnapCopyInfo' property.
    */      
    public SnapCopyInfo getSnapCopyInfo()
    {
        if(snapCopyInfo == null)
        {
            snapCopyInfo = new SnapCopyInfo();
        }
        return snapCopyInfo;
    }

   /**
    *Sets the value of the 'SnapCopyInfo' property.
    */   
    public void setSnapCopyInfo(SnapCopyInfo snapCopyInfo)
    {
        SnapCopyInfo _oldSnapCopyInfo = this.snapCopyInfo;
        this.snapCopyInfo = snapCopyInfo;
        firePropertyChange(Fields.SNAP_COPY_INFO, _oldSnapCopyInfo, this.snapCopyInfo); 
    }

   /**
    *Gets the value of the 'IsSnapbackupEnabled' property.
    */ 
    public Boolean getIsSnapbackupEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSnapbackupEnabled();
        }
        else{
            return isSnapbackupEnabled;
        }
    }

   /**
    *Gets the value of the 'IsSnapbackupEnabled' property.
    */      
    public boolean getIsSnapbackupEnabled()
    {
        if(isSnapbackupEnabled == null)
        {
            isSnapbackupEnabled = false;
        }
        return isSnapbackupEnabled;
    }

   /**
    *Sets the value of the 'IsSnapbackupEnabled' property.
    */   
    public void setIsSnapbackupEnabled(boolean isSnapbackupEnabled)
    {
        Boolean _oldIsSnapbackupEnabled = this.isSnapbackupEnabled;
        this.isSnapbackupEnabled = isSnapbackupEnabled;
        firePropertyChange(Fields.IS_SNAPBACKUP_ENABLED, _oldIsSnapbackupEnabled, this.isSnapbackupEnabled); 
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
    *Gets the value of the 'StorageDevice' property.
    */ 
    public StorageDevice getStorageDevice(boolean checkNull)
    {
        if(checkNull)
        {
            return getStorageDevice();
        }
        else{
            return storageDevice;
        }
    }

   /**
    *Gets the value of the 'StorageDevice' property.
    */      
    public StorageDevice getStorageDevice()
    {
        if(storageDevice == null)
        {
            storageDevice = new StorageDevice();
        }
        return storageDevice;
    }

   /**
    *Sets the value of the 'StorageDevice' property.
    */   
    public void setStorageDevice(StorageDevice storageDevice)
    {
        StorageDevice _oldStorageDevice = this.storageDevice;
        this.storageDevice = storageDevice;
        firePropertyChange(Fields.STORAGE_DEVICE, _oldStorageDevice, this.storageDevice); 
    }

   /**
    *Gets the value of the 'EnableBackupAfterDelay' property.
    */ 
    public Boolean getEnableBackupAfterDelay(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableBackupAfterDelay();
        }
        else{
            return enableBackupAfterDelay;
        }
    }

   /**
    *Gets the value of the 'EnableBackupAfterDelay' property.
    */      
    public boolean getEnableBackupAfterDelay()
    {
        if(enableBackupAfterDelay == null)
        {
            enableBackupAfterDelay = false;
        }
        return enableBackupAfterDelay;
    }

   /**
    *Sets the value of the 'EnableBackupAfterDelay' property.
    */   
    public void setEnableBackupAfterDelay(boolean enableBackupAfterDelay)
    {
        Boolean _oldEnableBackupAfterDelay = this.enableBackupAfterDelay;
        this.enableBackupAfterDelay = enableBackupAfterDelay;
        firePropertyChange(Fields.ENABLE_BACKUP_AFTER_DELAY, _oldEnableBackupAfterDelay, this.enableBackupAfterDelay); 
    }

   /**
    *Gets the value of the 'EnableBackupAtDateTime' property.
    */ 
    public CVDate getEnableBackupAtDateTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableBackupAtDateTime();
        }
        else{
            return enableBackupAtDateTime;
        }
    }

   /**
    *Gets the value of the 'EnableBackupAtDateTime' property.
    */      
    public CVDate getEnableBackupAtDateTime()
    {
        if(enableBackupAtDateTime == null)
        {
            enableBackupAtDateTime = new CVDate();
        }
        return enableBackupAtDateTime;
    }

   /**
    *Sets the value of the 'EnableBackupAtDateTime' property.
    */   
    public void setEnableBackupAtDateTime(CVDate enableBackupAtDateTime)
    {
        CVDate _oldEnableBackupAtDateTime = this.enableBackupAtDateTime;
        this.enableBackupAtDateTime = enableBackupAtDateTime;
        firePropertyChange(Fields.ENABLE_BACKUP_AT_DATE_TIME, _oldEnableBackupAtDateTime, this.enableBackupAtDateTime); 
    }

   /**
    *Gets the value of the 'NumberOfBackupStreams' property.
    */ 
    public Long getNumberOfBackupStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfBackupStreams();
        }
        else{
            return numberOfBackupStreams;
        }
    }

   /**
    *Gets the value of the 'NumberOfBackupStreams' property.
    */      
    public long getNumberOfBackupStreams()
    {
        if(numberOfBackupStreams == null)
        {
            numberOfBackupStreams = 0L;
        }
        return numberOfBackupStreams;
    }

   /**
    *Sets the value of the 'NumberOfBackupStreams' property.
    */   
    public void setNumberOfBackupStreams(long numberOfBackupStreams)
    {
        Long _oldNumberOfBackupStreams = this.numberOfBackupStreams;
        this.numberOfBackupStreams = numberOfBackupStreams;
        firePropertyChange(Fields.NUMBER_OF_BACKUP_STREAMS, _oldNumberOfBackupStreams, this.numberOfBackupStreams); 
    }

   /**
    *Gets the value of the 'VmBackupValidationSettings' property.
    */ 
    public VmBackupValidationProps getVmBackupValidationSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmBackupValidationSettings();
        }
        else{
            return vmBackupValidationSettings;
        }
    }

   /**
    *Gets the value of the 'VmBackupValidationSettings' property.
    */      
    public VmBackupValidationProps getVmBackupValidationSettings()
    {
        if(vmBackupValidationSettings == null)
        {
            vmBackupValidationSettings = new VmBackupValidationProps();
        }
        return vmBackupValidationSettings;
    }

   /**
    *Sets the value of the 'VmBackupValidationSettings' property.
    */   
    public void setVmBackupValidationSettings(VmBackupValidationProps vmBackupValidationSettings)
    {
        VmBackupValidationProps _oldVmBackupValidationSettings = this.vmBackupValidationSettings;
        this.vmBackupValidationSettings = vmBackupValidationSettings;
        firePropertyChange(Fields.VM_BACKUP_VALIDATION_SETTINGS, _oldVmBackupValidationSettings, this.vmBackupValidationSettings); 
    }

   /**
    *Gets the value of the 'GuestCredentialinfo' property.
    */ 
    public CredentialEntity getGuestCredentialinfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getGuestCredentialinfo();
        }
        else{
            return guestCredentialinfo;
        }
    }

   /**
    *Gets the value of the 'GuestCredentialinfo' property.
    */      
    public CredentialEntity getGuestCredentialinfo()
    {
        if(guestCredentialinfo == null)
        {
            guestCredentialinfo = new CredentialEntity();
        }
        return guestCredentialinfo;
    }

   /**
    *Sets the value of the 'GuestCredentialinfo' property.
    */   
    public void setGuestCredentialinfo(CredentialEntity guestCredentialinfo)
    {
        CredentialEntity _oldGuestCredentialinfo = this.guestCredentialinfo;
        this.guestCredentialinfo = guestCredentialinfo;
        firePropertyChange(Fields.GUEST_CREDENTIALINFO, _oldGuestCredentialinfo, this.guestCredentialinfo); 
    }

   /**
    *Gets the value of the 'JobStartTime' property.
    */ 
    public String getJobStartTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobStartTime();
        }
        else{
            return jobStartTime;
        }
    }

   /**
    *Gets the value of the 'JobStartTime' property.
    */      
    public String getJobStartTime()
    {
        if(jobStartTime == null)
        {
            jobStartTime = "";
        }
        return jobStartTime;
    }

   /**
    *Sets the value of the 'JobStartTime' property.
    */   
    public void setJobStartTime(String jobStartTime)
    {
        String _oldJobStartTime = this.jobStartTime;
        this.jobStartTime = jobStartTime;
        firePropertyChange(Fields.JOB_START_TIME, _oldJobStartTime, this.jobStartTime); 
    }

   /**
    *Gets the value of the 'IsDefaultSubclient' property.
    */ 
    public Boolean getIsDefaultSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDefaultSubclient();
        }
        else{
            return isDefaultSubclient;
        }
    }

   /**
    *Gets the value of the 'IsDefaultSubclient' property.
    */      
    public boolean getIsDefaultSubclient()
    {
        if(isDefaultSubclient == null)
        {
            isDefaultSubclient = false;
        }
        return isDefaultSubclient;
    }

   /**
    *Sets the value of the 'IsDefaultSubclient' property.
    */   
    public void setIsDefaultSubclient(boolean isDefaultSubclient)
    {
        Boolean _oldIsDefaultSubclient = this.isDefaultSubclient;
        this.isDefaultSubclient = isDefaultSubclient;
        firePropertyChange(Fields.IS_DEFAULT_SUBCLIENT, _oldIsDefaultSubclient, this.isDefaultSubclient); 
    }

   /**
    *Gets the value of the 'ExcludeFromSLA' property.
    */ 
    public Boolean getExcludeFromSLA(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludeFromSLA();
        }
        else{
            return excludeFromSLA;
        }
    }

   /**
    *Gets the value of the 'ExcludeFromSLA' property.
    */      
    public boolean getExcludeFromSLA()
    {
        if(excludeFromSLA == null)
        {
            excludeFromSLA = false;
        }
        return excludeFromSLA;
    }

   /**
    *Sets the value of the 'ExcludeFromSLA' property.
    */   
    public void setExcludeFromSLA(boolean excludeFromSLA)
    {
        Boolean _oldExcludeFromSLA = this.excludeFromSLA;
        this.excludeFromSLA = excludeFromSLA;
        firePropertyChange(Fields.EXCLUDE_FROM_SLA, _oldExcludeFromSLA, this.excludeFromSLA); 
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
    *Gets the value of the 'IsDecoupleSCPContent' property.
    */ 
    public Boolean getIsDecoupleSCPContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDecoupleSCPContent();
        }
        else{
            return isDecoupleSCPContent;
        }
    }

   /**
    *Gets the value of the 'IsDecoupleSCPContent' property.
    */      
    public boolean getIsDecoupleSCPContent()
    {
        if(isDecoupleSCPContent == null)
        {
            isDecoupleSCPContent = false;
        }
        return isDecoupleSCPContent;
    }

   /**
    *Sets the value of the 'IsDecoupleSCPContent' property.
    */   
    public void setIsDecoupleSCPContent(boolean isDecoupleSCPContent)
    {
        Boolean _oldIsDecoupleSCPContent = this.isDecoupleSCPContent;
        this.isDecoupleSCPContent = isDecoupleSCPContent;
        firePropertyChange(Fields.IS_DECOUPLE_SCP_CONTENT, _oldIsDecoupleSCPContent, this.isDecoupleSCPContent); 
    }

   /**
    *Gets the value of the 'IndexSettings' property.
    */ 
    public IndexServerBackupsetProps getIndexSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexSettings();
        }
        else{
            return indexSettings;
        }
    }

   /**
    *Gets the value of the 'IndexSettings' property.
    */      
    public IndexServerBackupsetProps getIndexSettings()
    {
        if(indexSettings == null)
        {
            indexSettings = new IndexServerBackupsetProps();
        }
        return indexSettings;
    }

   /**
    *Sets the value of the 'IndexSettings' property.
    */   
    public void setIndexSettings(IndexServerBackupsetProps indexSettings)
    {
        IndexServerBackupsetProps _oldIndexSettings = this.indexSettings;
        this.indexSettings = indexSettings;
        firePropertyChange(Fields.INDEX_SETTINGS, _oldIndexSettings, this.indexSettings); 
    }

   /**
    *Gets the value of the 'AssociatedSnapShotSCId' property.
    */ 
    public AssociatedSnapShotSCId getAssociatedSnapShotSCId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedSnapShotSCId();
        }
        else{
            return associatedSnapShotSCId;
        }
    }

   /**
    *Gets the value of the 'AssociatedSnapShotSCId' property.
    */      
    public AssociatedSnapShotSCId getAssociatedSnapShotSCId()
    {
        if(associatedSnapShotSCId == null)
        {
            associatedSnapShotSCId = new AssociatedSnapShotSCId();
        }
        return associatedSnapShotSCId;
    }

   /**
    *Sets the value of the 'AssociatedSnapShotSCId' property.
    */   
    public void setAssociatedSnapShotSCId(AssociatedSnapShotSCId associatedSnapShotSCId)
    {
AssociatedSnapShotSCId _oldAssociatedSnapShotSCId = this.associatedSnapShotSCId;
        this.associatedSnapShotSCId = associatedSnapShotSCId;
        firePropertyChange(Fields.ASSOCIATED_SNAP_SHOT_SC_ID, _oldAssociatedSnapShotSCId, this.associatedSnapShotSCId); 
    }

   /**
    *Gets the value of the 'IndexingBackupSubClient' property.
    */ 
    public String getIndexingBackupSubClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexingBackupSubClient();
        }
        else{
            return indexingBackupSubClient;
        }
    }

   /**
    *Gets the value of the 'IndexingBackupSubClient' property.
    */      
    public String getIndexingBackupSubClient()
    {
        if(indexingBackupSubClient == null)
        {
            indexingBackupSubClient = "";
        }
        return indexingBackupSubClient;
    }

   /**
    *Sets the value of the 'IndexingBackupSubClient' property.
    */   
    public void setIndexingBackupSubClient(String indexingBackupSubClient)
    {
        String _oldIndexingBackupSubClient = this.indexingBackupSubClient;
        this.indexingBackupSubClient = indexingBackupSubClient;
        firePropertyChange(Fields.INDEXING_BACKUP_SUB_CLIENT, _oldIndexingBackupSubClient, this.indexingBackupSubClient); 
    }

   /**
    *Gets the value of the 'IsSystemStateSubclient' property.
    */ 
    public Boolean getIsSystemStateSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSystemStateSubclient();
        }
        else{
            return isSystemStateSubclient;
        }
    }

   /**
    *Gets the value of the 'IsSystemStateSubclient' property.
    */      
    public boolean getIsSystemStateSubclient()
    {
        if(isSystemStateSubclient == null)
        {
            isSystemStateSubclient = false;
        }
        return isSystemStateSubclient;
    }

   /**
    *Sets the value of the 'IsSystemStateSubclient' property.
    */   
    public void setIsSystemStateSubclient(boolean isSystemStateSubclient)
    {
        Boolean _oldIsSystemStateSubclient = this.isSystemStateSubclient;
        this.isSystemStateSubclient = isSystemStateSubclient;
        firePropertyChange(Fields.IS_SYSTEM_STATE_SUBCLIENT, _oldIsSystemStateSubclient, this.isSystemStateSubclient); 
    }

   /**
    *Gets the value of the 'IsSubclientUninstalled' property.
    */ 
    public Boolean getIsSubclientUninstalled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSubclientUninstalled();
        }
        else{
            return isSubclientUninstalled;
        }
    }

   /**
    *Gets the value of the 'IsSubclientUninstalled' property.
    */      
    public boolean getIsSubclientUninstalled()
    {
        if(isSubclientUninstalled == null)
        {
            isSubclientUninstalled = false;
        }
        return isSubclientUninstalled;
    }

   /**
    *Sets the value of the 'IsSubclientUninstalled' property.
    */   
    public void setIsSubclientUninstalled(boolean isSubclientUninstalled)
    {
        Boolean _oldIsSubclientUninstalled = this.isSubclientUninstalled;
        this.isSubclientUninstalled = isSubclientUninstalled;
        firePropertyChange(Fields.IS_SUBCLIENT_UNINSTALLED, _oldIsSubclientUninstalled, this.isSubclientUninstalled); 
    }

   /**
    *Gets the value of the 'AllowMultipleDataReaders' property.
    */ 
    public Boolean getAllowMultipleDataReaders(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllowMultipleDataReaders();
        }
        else{
            return allowMultipleDataReaders;
        }
    }

   /**
    *Gets the value of the 'AllowMultipleDataReaders' property.
    */      
    public boolean getAllowMultipleDataReaders()
    {
        if(allowMultipleDataReaders == null)
        {
            allowMultipleDataReaders = false;
        }
        return allowMultipleDataReaders;
    }

   /**
    *Sets the value of the 'AllowMultipleDataReaders' property.
    */   
    public void setAllowMultipleDataReaders(boolean allowMultipleDataReaders)
    {
        Boolean _oldAllowMultipleDataReaders = this.allowMultipleDataReaders;
        this.allowMultipleDataReaders = allowMultipleDataReaders;
        firePropertyChange(Fields.ALLOW_MULTIPLE_DATA_READERS, _oldAllowMultipleDataReaders, this.allowMultipleDataReaders); 
    }

   /**
    *Gets the value of the 'ReadBuffersize' property.
    */ 
    public Integer getReadBuffersize(boolean checkNull)
    {
        if(checkNull)
        {
            return getReadBuffersize();
        }
        else{
            return readBuffersize;
        }
    }

   /**
    *Gets the value of the 'ReadBuffersize' property.
    */      
    public int getReadBuffersize()
    {
        if(readBuffersize == null)
        {
            readBuffersize = 0;
        }
        return readBuffersize;
    }

   /**
    *Sets the value of the 'ReadBuffersize' property.
    */   
    public void setReadBuffersize(int readBuffersize)
    {
        Integer _oldReadBuffersize = this.readBuffersize;
        this.readBuffersize = readBuffersize;
        firePropertyChange(Fields.READ_BUFFERSIZE, _oldReadBuffersize, this.readBuffersize); 
    }

   /**
    *Gets the value of the 'IsReferenceCopySubclient' property.
    */ 
    public Boolean getIsReferenceCopySubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsReferenceCopySubclient();
        }
        else{
            return isReferenceCopySubclient;
        }
    }

   /**
    *Gets the value of the 'IsReferenceCopySubclient' property.
    */      
    public boolean getIsReferenceCopySubclient()
    {
        if(isReferenceCopySubclient == null)
        {
            isReferenceCopySubclient = false;
        }
        return isReferenceCopySubclient;
    }

   /**
    *Sets the value of the 'IsReferenceCopySubclient' property.
    */   
    public void setIsReferenceCopySubclient(boolean isReferenceCopySubclient)
    {
        Boolean _oldIsReferenceCopySubclient = this.isReferenceCopySubclient;
        this.isReferenceCopySubclient = isReferenceCopySubclient;
        firePropertyChange(Fields.IS_REFERENCE_COPY_SUBCLIENT, _oldIsReferenceCopySubclient, this.isReferenceCopySubclient); 
    }

   /**
    *Gets the value of the 'IndexCycleToEveryBackupJobs' property.
    */ 
    public Integer getIndexCycleToEveryBackupJobs(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexCycleToEveryBackupJobs();
        }
        else{
            return indexCycleToEveryBackupJobs;
        }
    }

   /**
    *Gets the value of the 'IndexCycleToEveryBackupJobs' property.
    */      
    public int getIndexCycleToEveryBackupJobs()
    {
        if(indexCycleToEveryBackupJobs == null)
        {
            indexCycleToEveryBackupJobs = 0;
        }
        return indexCycleToEveryBackupJobs;
    }

   /**
    *Sets the value of the 'IndexCycleToEveryBackupJobs' property.
    */   
    public void setIndexCycleToEveryBackupJobs(int indexCycleToEveryBackupJobs)
    {
        Integer _oldIndexCycleToEveryBackupJobs = this.indexCycleToEveryBackupJobs;
        this.indexCycleToEveryBackupJobs = indexCycleToEveryBackupJobs;
        firePropertyChange(Fields.INDEX_CYCLE_TO_EVERY_BACKUP_JOBS, _oldIndexCycleToEveryBackupJobs, this.indexCycleToEveryBackupJobs); 
    }

   /**
    *Gets the value of the 'TurboNASClient' property.
    */ 
    public TurboNASClient getTurboNASClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getTurboNASClient();
        }
        else{
            return turboNASClient;
        }
    }

   /**
    *Gets the value of the 'TurboNASClient' property.
    */      
    public TurboNASClient getTurboNASClient()
    {
        if(turboNASClient == null)
        {
            turboNASClient = new TurboNASClient();
        }
        return turboNASClient;
    }

   /**
    *Sets the value of the 'TurboNASClient' property.
    */   
    public void setTurboNASClient(TurboNASClient turboNASClient)
    {
TurboNASClient _oldTurboNASClient = this.turboNASClient;
        this.turboNASClient = turboNASClient;
        firePropertyChange(Fields.TURBO_NAS_CLIENT, _oldTurboNASClient, this.turboNASClient); 
    }

   /**
    *Gets the value of the 'OnDemandSubClient' property.
    */ 
    public Boolean getOnDemandSubClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getOnDemandSubClient();
        }
        else{
            return onDemandSubClient;
        }
    }

   /**
    *Gets the value of the 'OnDemandSubClient' property.
    */      
    public boolean getOnDemandSubClient()
    {
        if(onDemandSubClient == null)
        {
            onDemandSubClient = false;
        }
        return onDemandSubClient;
    }

   /**
    *Sets the value of the 'OnDemandSubClient' property.
    */   
    public void setOnDemandSubClient(boolean onDemandSubClient)
    {
        Boolean _oldOnDemandSubClient = this.onDemandSubClient;
        this.onDemandSubClient = onDemandSubClient;
        firePropertyChange(Fields.ON_DEMAND_SUB_CLIENT, _oldOnDemandSubClient, this.onDemandSubClient); 
    }

   /**
    *Gets the value of the 'DisableArchivingTurboRule' property.
    */ 
    public Boolean getDisableArchivingTurboRule(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisableArchivingTurboRule();
        }
        else{
            return disableArchivingTurboRule;
        }
    }

   /**
    *Gets the value of the 'DisableArchivingTurboRule' property.
    */      
    public boolean getDisableArchivingTurboRule()
    {
        if(disableArchivingTurboRule == null)
        {
            disableArchivingTurboRule = false;
        }
        return disableArchivingTurboRule;
    }

   /**
    *Sets the value of the 'DisableArchivingTurboRule' property.
    */   
    public void setDisableArchivingTurboRule(boolean disableArchivingTurboRule)
    {
        Boolean _oldDisableArchivingTurboRule = this.disableArchivingTurboRule;
        this.disableArchivingTurboRule = disableArchivingTurboRule;
        firePropertyChange(Fields.DISABLE_ARCHIVING_TURBO_RULE, _oldDisableArchivingTurboRule, this.disableArchivingTurboRule); 
    }

   /**
    *Gets the value of the 'AssociatedPolicy' property.
    */ 
    public AssociatedPolicy getAssociatedPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedPolicy();
        }
        else{
            return associatedPolicy;
        }
    }

   /**
    *Gets the value of the 'AssociatedPolicy' property.
    */      
    public AssociatedPolicy getAssociatedPolicy()
    {
        if(associatedPolicy == null)
        {
            associatedPolicy = new AssociatedPolicy();
        }
        return associatedPolicy;
    }

   /**
    *Sets the value of the 'AssociatedPolicy' property.
    */   
    public void setAssociatedPolicy(AssociatedPolicy associatedPolicy)
    {
AssociatedPolicy _oldAssociatedPolicy = this.associatedPolicy;
        this.associatedPolicy = associatedPolicy;
        firePropertyChange(Fields.ASSOCIATED_POLICY, _oldAssociatedPolicy, this.associatedPolicy); 
    }

   /**
    *Gets the value of the 'SubclientPolicy' property.
    */ 
    public SubclientPolicyEntity getSubclientPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientPolicy();
        }
        else{
            return subclientPolicy;
        }
    }

   /**
    *Gets the value of the 'SubclientPolicy' property.
    */      
    public SubclientPolicyEntity getSubclientPolicy()
    {
        if(subclientPolicy == null)
        {
            subclientPolicy = new SubclientPolicyEntity();
        }
        return subclientPolicy;
    }

   /**
    *Sets the value of the 'SubclientPolicy' property.
    */   
    public void setSubclientPolicy(SubclientPolicyEntity subclientPolicy)
    {
        SubclientPolicyEntity _oldSubclientPolicy = this.subclientPolicy;
        this.subclientPolicy = subclientPolicy;
        firePropertyChange(Fields.SUBCLIENT_POLICY, _oldSubclientPolicy, this.subclientPolicy); 
    }

   /**
    *Gets the value of the 'IsActivityDisabledFromPolicy' property.
    */ 
    public Boolean getIsActivityDisabledFromPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsActivityDisabledFromPolicy();
        }
        else{
            return isActivityDisabledFromPolicy;
        }
    }

   /**
    *Gets the value of the 'IsActivityDisabledFromPolicy' property.
    */      
    public boolean getIsActivityDisabledFromPolicy()
    {
        if(isActivityDisabledFromPolicy == null)
        {
            isActivityDisabledFromPolicy = false;
        }
        return isActivityDisabledFromPolicy;
    }

   /**
    *Sets the value of the 'IsActivityDisabledFromPolicy' property.
    */   
    public void setIsActivityDisabledFromPolicy(boolean isActivityDisabledFromPolicy)
    {
        Boolean _oldIsActivityDisabledFromPolicy = this.isActivityDisabledFromPolicy;
        this.isActivityDisabledFromPolicy = isActivityDisabledFromPolicy;
        firePropertyChange(Fields.IS_ACTIVITY_DISABLED_FROM_POLICY, _oldIsActivityDisabledFromPolicy, this.isActivityDisabledFromPolicy); 
    }

   /**
    *Gets the value of the 'IgnoreStrikesBefore' property.
    */ 
    public Long getIgnoreStrikesBefore(boolean checkNull)
    {
        if(checkNull)
        {
            return getIgnoreStrikesBefore();
        }
        else{
            return ignoreStrikesBefore;
        }
    }

   /**
    *Gets the value of the 'IgnoreStrikesBefore' property.
    */      
    public long getIgnoreStrikesBefore()
    {
        if(ignoreStrikesBefore == null)
        {
            ignoreStrikesBefore = 0L;
        }
        return ignoreStrikesBefore;
    }

   /**
    *Sets the value of the 'IgnoreStrikesBefore' property.
    */   
    public void setIgnoreStrikesBefore(long ignoreStrikesBefore)
    {
        Long _oldIgnoreStrikesBefore = this.ignoreStrikesBefore;
        this.ignoreStrikesBefore = ignoreStrikesBefore;
        firePropertyChange(Fields.IGNORE_STRIKES_BEFORE, _oldIgnoreStrikesBefore, this.ignoreStrikesBefore); 
    }

   /**
    *Gets the value of the 'ExpandSymbolicLinks' property.
    */ 
    public Boolean getExpandSymbolicLinks(boolean checkNull)
    {
        if(checkNull)
        {
            return getExpandSymbolicLinks();
        }
        else{
            return expandSymbolicLinks;
        }
    }

   /**
    *Gets the value of the 'ExpandSymbolicLinks' property.
    */      
    public boolean getExpandSymbolicLinks()
    {
        if(expandSymbolicLinks == null)
        {
            expandSymbolicLinks = false;
        }
        return expandSymbolicLinks;
    }

   /**
    *Sets the value of the 'ExpandSymbolicLinks' property.
    */   
    public void setExpandSymbolicLinks(boolean expandSymbolicLinks)
    {
        Boolean _oldExpandSymbolicLinks = this.expandSymbolicLinks;
        this.expandSymbolicLinks = expandSymbolicLinks;
        firePropertyChange(Fields.EXPAND_SYMBOLIC_LINKS, _oldExpandSymbolicLinks, this.expandSymbolicLinks); 
    }

   /**
    *Gets the value of the 'EnableAppleDoubleSupport' property.
    */ 
    public Boolean getEnableAppleDoubleSupport(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableAppleDoubleSupport();
        }
        else{
            return enableAppleDoubleSupport;
        }
    }

   /**
    *Gets the value of the 'EnableAppleDoubleSupport' property.
    */      
    public boolean getEnableAppleDoubleSupport()
    {
        if(enableAppleDoubleSupport == null)
        {
            enableAppleDoubleSupport = false;
        }
        return enableAppleDoubleSupport;
    }

   /**
    *Sets the value of the 'EnableAppleDoubleSupport' property.
    */   
    public void setEnableAppleDoubleSupport(boolean enableAppleDoubleSupport)
    {
        Boolean _oldEnableAppleDoubleSupport = this.enableAppleDoubleSupport;
        this.enableAppleDoubleSupport = enableAppleDoubleSupport;
        firePropertyChange(Fields.ENABLE_APPLE_DOUBLE_SUPPORT, _oldEnableAppleDoubleSupport, this.enableAppleDoubleSupport); 
    }

   /**
    *Gets the value of the 'ImpersonateUserCredentialinfo' property.
    */ 
    public CredentialEntity getImpersonateUserCredentialinfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getImpersonateUserCredentialinfo();
        }
        else{
            return impersonateUserCredentialinfo;
        }
    }

   /**
    *Gets the value of the 'ImpersonateUserCredentialinfo' property.
    */      
    public CredentialEntity getImpersonateUserCredentialinfo()
    {
        if(impersonateUserCredentialinfo == null)
        {
            impersonateUserCredentialinfo = new CredentialEntity();
        }
        return impersonateUserCredentialinfo;
    }

   /**
    *Sets the value of the 'ImpersonateUserCredentialinfo' property.
    */   
    public void setImpersonateUserCredentialinfo(CredentialEntity impersonateUserCredentialinfo)
    {
        CredentialEntity _oldImpersonateUserCredentialinfo = this.impersonateUserCredentialinfo;
        this.impersonateUserCredentialinfo = impersonateUserCredentialinfo;
        firePropertyChange(Fields.IMPERSONATE_USER_CREDENTIALINFO, _oldImpersonateUserCredentialinfo, this.impersonateUserCredentialinfo); 
    }

   /**
    *Gets the value of the 'IsAdAppAwareSubclient' property.
    */ 
    public Boolean getIsAdAppAwareSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsAdAppAwareSubclient();
        }
        else{
            return isAdAppAwareSubclient;
        }
    }

   /**
    *Gets the value of the 'IsAdAppAwareSubclient' property.
    */      
    public boolean getIsAdAppAwareSubclient()
    {
        if(isAdAppAwareSubclient == null)
        {
            isAdAppAwareSubclient = false;
        }
        return isAdAppAwareSubclient;
    }

   /**
    *Sets the value of the 'IsAdAppAwareSubclient' property.
    */   
    public void setIsAdAppAwareSubclient(boolean isAdAppAwareSubclient)
    {
        Boolean _oldIsAdAppAwareSubclient = this.isAdAppAwareSubclient;
        this.isAdAppAwareSubclient = isAdAppAwareSubclient;
        firePropertyChange(Fields.IS_AD_APP_AWARE_SUBCLIENT, _oldIsAdAppAwareSubclient, this.isAdAppAwareSubclient); 
    }

   /**
    *Gets the value of the 'EncryptionFlag' property.
    */ 
    public ENCSubClientFlag getEncryptionFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getEncryptionFlag();
        }
        else{
            return encryptionFlag;
        }
    }

   /**
    *Gets the value of the 'EncryptionFlag' property.
    */      
    public ENCSubClientFlag getEncryptionFlag()
    {
        return encryptionFlag;
    }

   /**
    *Sets the value of the 'EncryptionFlag' property.
    */   
    public void setEncryptionFlag(ENCSubClientFlag encryptionFlag)
    {
ENCSubClientFlag _oldEncryptionFlag = this.encryptionFlag;
        this.encryptionFlag = encryptionFlag;
        firePropertyChange(Fields.ENCRYPTION_FLAG, _oldEncryptionFlag, this.encryptionFlag); 
    }

   /**
    *Gets the value of the 'PrepostProcess' property.
    */ 
    public PrepostProcess getPrepostProcess(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrepostProcess();
        }
        else{
            return prepostProcess;
        }
    }

   /**
    *Gets the value of the 'PrepostProcess' property.
    */      
    public PrepostProcess getPrepostProcess()
    {
        if(prepostProcess == null)
        {
            prepostProcess = new PrepostProcess();
        }
        return prepostProcess;
    }

   /**
    *Sets the value of the 'PrepostProcess' property.
    */   
    public void setPrepostProcess(PrepostProcess prepostProcess)
    {
PrepostProcess _oldPrepostProcess = this.prepostProcess;
        this.prepostProcess = prepostProcess;
        firePropertyChange(Fields.PREPOST_PROCESS, _oldPrepostProcess, this.prepostProcess); 
    }

   /**
    *Gets the value of the 'PrepostCredentialinfo' property.
    */ 
    public CredentialEntity getPrepostCredentialinfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrepostCredentialinfo();
        }
        else{
            return prepostCredentialinfo;
        }
    }

   /**
    *Gets the value of the 'PrepostCredentialinfo' property.
    */      
    public CredentialEntity getPrepostCredentialinfo()
    {
        if(prepostCredentialinfo == null)
        {
            prepostCredentialinfo = new CredentialEntity();
        }
        return prepostCredentialinfo;
    }

   /**
    *Sets the value of the 'PrepostCredentialinfo' property.
    */   
    public void setPrepostCredentialinfo(CredentialEntity prepostCredentialinfo)
    {
        CredentialEntity _oldPrepostCredentialinfo = this.prepostCredentialinfo;
        this.prepostCredentialinfo = prepostCredentialinfo;
        firePropertyChange(Fields.PREPOST_CREDENTIALINFO, _oldPrepostCredentialinfo, this.prepostCredentialinfo); 
    }

   /**
    *Gets the value of the 'RunAs' property.
    */ 
    public PrePostImpersonationType getRunAs(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunAs();
        }
        else{
            return runAs;
        }
    }

   /**
    *Gets the value of the 'RunAs' property.
    */      
    public PrePostImpersonationType getRunAs()
    {
        return runAs;
    }

   /**
    *Sets the value of the 'RunAs' property.
    */   
    public void setRunAs(PrePostImpersonationType runAs)
    {
PrePostImpersonationType _oldRunAs = this.runAs;
        this.runAs = runAs;
        firePropertyChange(Fields.RUN_AS, _oldRunAs, this.runAs); 
    }

   /**
    *Gets the value of the 'SecurityAssociations' property.
    */ 
    public SecurityAssociationForEntityList getSecurityAssociations(boolean checkNull)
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
    public SecurityAssociationForEntityList getSecurityAssociations()
    {
        if(securityAssociations == null)
        {
            securityAssociations = new SecurityAssociationForEntityList();
        }
        return securityAssociations;
    }

   /**
    *Sets the value of the 'SecurityAssociations' property.
    */   
    public void setSecurityAssociations(SecurityAssociationForEntityList securityAssociations)
    {
        SecurityAssociationForEntityList _oldSecurityAssociations = this.securityAssociations;
        this.securityAssociations = securityAssociations;
        firePropertyChange(Fields.SECURITY_ASSOCIATIONS, _oldSecurityAssociations, this.securityAssociations); 
    }

   /**
    *Gets the value of the 'Security' property.
    */ 
    public EntitySecurity getSecurity(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecurity();
        }
        else{
            return security;
        }
    }

   /**
    *Gets the value of the 'Security' property.
    */      
    public EntitySecurity getSecurity()
    {
        if(security == null)
        {
            security = new EntitySecurity();
        }
        return security;
    }

   /**
    *Sets the value of the 'Security' property.
    */   
    public void setSecurity(EntitySecurity security)
    {
        EntitySecurity _oldSecurity = this.security;
        this.security = security;
        firePropertyChange(Fields.SECURITY, _oldSecurity, this.security); 
    }

   /**
    *Gets the value of the 'MaxStreamsForSnapBackup' property.
    */ 
    public Integer getMaxStreamsForSnapBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxStreamsForSnapBackup();
        }
        else{
            return maxStreamsForSnapBackup;
        }
    }

   /**
    *Gets the value of the 'MaxStreamsForSnapBackup' property.
    */      
    public int getMaxStreamsForSnapBackup()
    {
        if(maxStreamsForSnapBackup == null)
        {
            maxStreamsForSnapBackup = 0;
        }
        return maxStreamsForSnapBackup;
    }

   /**
    *Sets the value of the 'MaxStreamsForSnapBackup' property.
    */   
    public void setMaxStreamsForSnapBackup(int maxStreamsForSnapBackup)
    {
        Integer _oldMaxStreamsForSnapBackup = this.maxStreamsForSnapBackup;
        this.maxStreamsForSnapBackup = maxStreamsForSnapBackup;
        firePropertyChange(Fields.MAX_STREAMS_FOR_SNAP_BACKUP, _oldMaxStreamsForSnapBackup, this.maxStreamsForSnapBackup); 
    }

   /**
    *Gets the value of the 'SubClientPropertiesFlag' property.
    */ 
    public String getSubClientPropertiesFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubClientPropertiesFlag();
        }
        else{
            return subClientPropertiesFlag;
        }
    }

   /**
    *Gets the value of the 'SubClientPropertiesFlag' property.
    */      
    public String getSubClientPropertiesFlag()
    {
        if(subClientPropertiesFlag == null)
        {
            subClientPropertiesFlag = "";
        }
        return subClientPropertiesFlag;
    }

   /**
    *Sets the value of the 'SubClientPropertiesFlag' property.
    */   
    public void setSubClientPropertiesFlag(String subClientPropertiesFlag)
    {
        String _oldSubClientPropertiesFlag = this.subClientPropertiesFlag;
        this.subClientPropertiesFlag = subClientPropertiesFlag;
        firePropertyChange(Fields.SUB_CLIENT_PROPERTIES_FLAG, _oldSubClientPropertiesFlag, this.subClientPropertiesFlag); 
    }

   /**
    *Gets the value of the 'BillableDepartment' property.
    */ 
    public String getBillableDepartment(boolean checkNull)
    {
        if(checkNull)
        {
            return getBillableDepartment();
        }
        else{
            return billableDepartment;
        }
    }

   /**
    *Gets the value of the 'BillableDepartment' property.
    */      
    public String getBillableDepartment()
    {
        if(billableDepartment == null)
        {
            billableDepartment = "";
        }
        return billableDepartment;
    }

   /**
    *Sets the value of the 'BillableDepartment' property.
    */   
    public void setBillableDepartment(String billableDepartment)
    {
        String _oldBillableDepartment = this.billableDepartment;
        this.billableDepartment = billableDepartment;
        firePropertyChange(Fields.BILLABLE_DEPARTMENT, _oldBillableDepartment, this.billableDepartment); 
    }

   /**
    *Gets the value of the 'AllowVssForSnapbackup' property.
    */ 
    public Boolean getAllowVssForSnapbackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllowVssForSnapbackup();
        }
        else{
            return allowVssForSnapbackup;
        }
    }

   /**
    *Gets the value of the 'AllowVssForSnapbackup' property.
    */      
    public boolean getAllowVssForSnapbackup()
    {
        if(allowVssForSnapbackup == null)
        {
            allowVssForSnapbackup = false;
        }
        return allowVssForSnapbackup;
    }

   /**
    *Sets the value of the 'AllowVssForSnapbackup' property.
    */   
    public void setAllowVssForSnapbackup(boolean allowVssForSnapbackup)
    {
        Boolean _oldAllowVssForSnapbackup = this.allowVssForSnapbackup;
        this.allowVssForSnapbackup = allowVssForSnapbackup;
        firePropertyChange(Fields.ALLOW_VSS_FOR_SNAPBACKUP, _oldAllowVssForSnapbackup, this.allowVssForSnapbackup); 
    }

   /**
    *Gets the value of the 'IsTrueUpOptionEnabled' property.
    */ 
    public Boolean getIsTrueUpOptionEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsTrueUpOptionEnabled();
        }
        else{
            return isTrueUpOptionEnabled;
        }
    }

   /**
    *Gets the value of the 'IsTrueUpOptionEnabled' property.
    */      
    public boolean getIsTrueUpOptionEnabled()
    {
        if(isTrueUpOptionEnabled == null)
        {
            isTrueUpOptionEnabled = false;
        }
        return isTrueUpOptionEnabled;
    }

   /**
    *Sets the value of the 'IsTrueUpOptionEnabled' property.
    */   
    public void setIsTrueUpOptionEnabled(boolean isTrueUpOptionEnabled)
    {
        Boolean _oldIsTrueUpOptionEnabled = this.isTrueUpOptionEnabled;
        this.isTrueUpOptionEnabled = isTrueUpOptionEnabled;
        firePropertyChange(Fields.IS_TRUE_UP_OPTION_ENABLED, _oldIsTrueUpOptionEnabled, this.isTrueUpOptionEnabled); 
    }

   /**
    *Gets the value of the 'RunTrueUpJobAfterDays' property.
    */ 
    public Integer getRunTrueUpJobAfterDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunTrueUpJobAfterDays();
        }
        else{
            return runTrueUpJobAfterDays;
        }
    }

   /**
    *Gets the value of the 'RunTrueUpJobAfterDays' property.
    */      
    public int getRunTrueUpJobAfterDays()
    {
        if(runTrueUpJobAfterDays == null)
        {
            runTrueUpJobAfterDays = 0;
        }
        return runTrueUpJobAfterDays;
    }

   /**
    *Sets the value of the 'RunTrueUpJobAfterDays' property.
    */   
    public void setRunTrueUpJobAfterDays(int runTrueUpJobAfterDays)
    {
        Integer _oldRunTrueUpJobAfterDays = this.runTrueUpJobAfterDays;
        this.runTrueUpJobAfterDays = runTrueUpJobAfterDays;
        firePropertyChange(Fields.RUN_TRUE_UP_JOB_AFTER_DAYS, _oldRunTrueUpJobAfterDays, this.runTrueUpJobAfterDays); 
    }

   /**
    *Gets the value of the 'DbDumpConfig' property.
    */ 
    public DbDumpConfig getDbDumpConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbDumpConfig();
        }
        else{
            return dbDumpConfig;
        }
    }

   /**
    *Gets the value of the 'DbDumpConfig' property.
    */      
    public DbDumpConfig getDbDumpConfig()
    {
        if(dbDumpConfig == null)
        {
            dbDumpConfig = new DbDumpConfig();
        }
        return dbDumpConfig;
    }

   /**
    *Sets the value of the 'DbDumpConfig' property.
    */   
    public void setDbDumpConfig(DbDumpConfig dbDumpConfig)
    {
        DbDumpConfig _oldDbDumpConfig = this.dbDumpConfig;
        this.dbDumpConfig = dbDumpConfig;
        firePropertyChange(Fields.DB_DUMP_CONFIG, _oldDbDumpConfig, this.dbDumpConfig); 
    }

   /**
    *Gets the names of the fields declared in the SUBCLIENTCOMMONPROP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SNAP_COPY_INFO);
        allFields.add(Fields.IS_SNAPBACKUP_ENABLED);
        allFields.add(Fields.ENABLE_BACKUP);
        allFields.add(Fields.STORAGE_DEVICE);
        allFields.add(Fields.ENABLE_BACKUP_AFTER_DELAY);
        allFields.add(Fields.ENABLE_BACKUP_AT_DATE_TIME);
        allFields.add(Fields.NUMBER_OF_BACKUP_STREAMS);
        allFields.add(Fields.VM_BACKUP_VALIDATION_SETTINGS);
        allFields.add(Fields.GUEST_CREDENTIALINFO);
        allFields.add(Fields.JOB_START_TIME);
        allFields.add(Fields.IS_DEFAULT_SUBCLIENT);
        allFields.add(Fields.EXCLUDE_FROM_SLA);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.IS_DECOUPLE_SCP_CONTENT);
        allFields.add(Fields.INDEX_SETTINGS);
        allFields.add(Fields.ASSOCIATED_SNAP_SHOT_SC_ID);
        allFields.add(Fields.INDEXING_BACKUP_SUB_CLIENT);
        allFields.add(Fields.IS_SYSTEM_STATE_SUBCLIENT);
        allFields.add(Fields.IS_SUBCLIENT_UNINSTALLED);
        allFields.add(Fields.ALLOW_MULTIPLE_DATA_READERS);
        allFields.add(Fields.READ_BUFFERSIZE);
        allFields.add(Fields.IS_REFERENCE_COPY_SUBCLIENT);
        allFields.add(Fields.INDEX_CYCLE_TO_EVERY_BACKUP_JOBS);
        allFields.add(Fields.TURBO_NAS_CLIENT);
        allFields.add(Fields.ON_DEMAND_SUB_CLIENT);
        allFields.add(Fields.DISABLE_ARCHIVING_TURBO_RULE);
        allFields.add(Fields.ASSOCIATED_POLICY);
        allFields.add(Fields.SUBCLIENT_POLICY);
        allFields.add(Fields.IS_ACTIVITY_DISABLED_FROM_POLICY);
        allFields.add(Fields.IGNORE_STRIKES_BEFORE);
        allFields.add(Fields.EXPAND_SYMBOLIC_LINKS);
        allFields.add(Fields.ENABLE_APPLE_DOUBLE_SUPPORT);
        allFields.add(Fields.IMPERSONATE_USER_CREDENTIALINFO);
        allFields.add(Fields.IS_AD_APP_AWARE_SUBCLIENT);
        allFields.add(Fields.ENCRYPTION_FLAG);
        allFields.add(Fields.PREPOST_PROCESS);
        allFields.add(Fields.PREPOST_CREDENTIALINFO);
        allFields.add(Fields.RUN_AS);
        allFields.add(Fields.SECURITY_ASSOCIATIONS);
        allFields.add(Fields.SECURITY);
        allFields.add(Fields.MAX_STREAMS_FOR_SNAP_BACKUP);
        allFields.add(Fields.SUB_CLIENT_PROPERTIES_FLAG);
        allFields.add(Fields.BILLABLE_DEPARTMENT);
        allFields.add(Fields.ALLOW_VSS_FOR_SNAPBACKUP);
        allFields.add(Fields.IS_TRUE_UP_OPTION_ENABLED);
        allFields.add(Fields.RUN_TRUE_UP_JOB_AFTER_DAYS);
        allFields.add(Fields.DB_DUMP_CONFIG);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SUBCLIENTCOMMONPROP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SnapCopyInfo);
        fDefList.add(FieldDefs.IsSnapbackupEnabled);
        fDefList.add(FieldDefs.EnableBackup);
        fDefList.add(FieldDefs.StorageDevice);
        fDefList.add(FieldDefs.EnableBackupAfterDelay);
        fDefList.add(FieldDefs.EnableBackupAtDateTime);
        fDefList.add(FieldDefs.NumberOfBackupStreams);
        fDefList.add(FieldDefs.VmBackupValidationSettings);
        fDefList.add(FieldDefs.GuestCredentialinfo);
        fDefList.add(FieldDefs.JobStartTime);
        fDefList.add(FieldDefs.IsDefaultSubclient);
        fDefList.add(FieldDefs.ExcludeFromSLA);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.IsDecoupleSCPContent);
        fDefList.add(FieldDefs.IndexSettings);
        fDefList.add(FieldDefs.AssociatedSnapShotSCId);
        fDefList.add(FieldDefs.IndexingBackupSubClient);
        fDefList.add(FieldDefs.IsSystemStateSubclient);
        fDefList.add(FieldDefs.IsSubclientUninstalled);
        fDefList.add(FieldDefs.AllowMultipleDataReaders);
        fDefList.add(FieldDefs.ReadBuffersize);
        fDefList.add(FieldDefs.IsReferenceCopySubclient);
        fDefList.add(FieldDefs.IndexCycleToEveryBackupJobs);
        fDefList.add(FieldDefs.TurboNASClient);
        fDefList.add(FieldDefs.OnDemandSubClient);
        fDefList.add(FieldDefs.DisableArchivingTurboRule);
        fDefList.add(FieldDefs.AssociatedPolicy);
        fDefList.add(FieldDefs.SubclientPolicy);
        fDefList.add(FieldDefs.IsActivityDisabledFromPolicy);
        fDefList.add(FieldDefs.IgnoreStrikesBefore);
        fDefList.add(FieldDefs.ExpandSymbolicLinks);
        fDefList.add(FieldDefs.EnableAppleDoubleSupport);
        fDefList.add(FieldDefs.ImpersonateUserCredentialinfo);
        fDefList.add(FieldDefs.IsAdAppAwareSubclient);
        fDefList.add(FieldDefs.EncryptionFlag);
        fDefList.add(FieldDefs.PrepostProcess);
        fDefList.add(FieldDefs.PrepostCredentialinfo);
        fDefList.add(FieldDefs.RunAs);
        fDefList.add(FieldDefs.SecurityAssociations);
        fDefList.add(FieldDefs.Security);
        fDefList.add(FieldDefs.MaxStreamsForSnapBackup);
        fDefList.add(FieldDefs.SubClientPropertiesFlag);
        fDefList.add(FieldDefs.BillableDepartment);
        fDefList.add(FieldDefs.AllowVssForSnapbackup);
        fDefList.add(FieldDefs.IsTrueUpOptionEnabled);
        fDefList.add(FieldDefs.RunTrueUpJobAfterDays);
        fDefList.add(FieldDefs.DbDumpConfig);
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
                if (id == 3437870)
                    return FieldDefs.IgnoreStrikesBefore;
                if (id == 6002700)
                    return FieldDefs.EnableBackupAfterDelay;
            case 1:
                if (id == 1266381)
                    return FieldDefs.AllowMultipleDataReaders;
                if (id == 2803971)
                    return FieldDefs.DisableArchivingTurboRule;
                if (id == 3089141)
                    return FieldDefs.VmBackupValidationSettings;
                if (id == 6636721)
                    return FieldDefs.StorageDevice;
                if (id == 9124051)
                    return FieldDefs.IsSystemStateSubclient;
                if (id == 16616761)
                    return FieldDefs.IsTrueUpOptionEnabled;
            case 2:
                if (id == 7839602)
                    return FieldDefs.SecurityAssociations;
            case 3:
                if (id == 3573333)
                    return FieldDefs.IsReferenceCopySubclient;
                if (id == 5970213)
                    return FieldDefs.EnableBackup;
                if (id == 16552073)
                    return FieldDefs.ImpersonateUserCredentialinfo;
            case 4:
                if (id == 1978724)
                    return FieldDefs.IsDecoupleSCPContent;
                if (id == 3541464)
                    return FieldDefs.AssociatedPolicy;
                if (id == 8261184)
                    return FieldDefs.IsSubclientUninstalled;
                if (id == 9598784)
                    return FieldDefs.Security;
                if (id == 10109514)
                    return FieldDefs.SubClientPropertiesFlag;
            case 5:
                if (id == 6117395)
                    return FieldDefs.BillableDepartment;
                if (id == 8211485)
                    return FieldDefs.RunAs;
            case 6:
                if (id == 1007076)
                    return FieldDefs.IndexCycleToEveryBackupJobs;
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 9618726)
                    return FieldDefs.MaxStreamsForSnapBackup;
                if (id == 12222996)
                    return FieldDefs.IsDefaultSubclient;
                if (id == 13324906)
                    return FieldDefs.RunTrueUpJobAfterDays;
            case 7:
                if (id == 311437)
                    return FieldDefs.TurboNASClient;
                if (id == 985487)
                    return FieldDefs.EncryptionFlag;
                if (id == 4738657)
                    return FieldDefs.IsAdAppAwareSubclient;
                if (id == 4890397)
                    return FieldDefs.SubclientPolicy;
                if (id == 7626157)
                    return FieldDefs.ExpandSymbolicLinks;
                if (id == 8079347)
                    return FieldDefs.EnableBackupAtDateTime;
                if (id == 8595837)
                    return FieldDefs.GuestCredentialinfo;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 549348)
                    return FieldDefs.ExcludeFromSLA;
                if (id == 3972968)
                    return FieldDefs.AllowVssForSnapbackup;
                if (id == 6091538)
                    return FieldDefs.JobStartTime;
                if (id == 15303468)
                    return FieldDefs.PrepostProcess;
                if (id == 16025128)
                    return FieldDefs.PrepostCredentialinfo;
                if (id == 16270708)
                    return FieldDefs.DbDumpConfig;
            case 9:
                if (id == 295819)
                    return FieldDefs.IsSnapbackupEnabled;
                if (id == 507729)
                    return FieldDefs.IsActivityDisabledFromPolicy;
                if (id == 3440049)
                    return FieldDefs.NumberOfBackupStreams;
                if (id == 8630189)
                    return FieldDefs.SnapCopyInfo;
                if (id == 9127829)
                    return FieldDefs.AssociatedSnapShotSCId;
                if (id == 10094199)
                    return FieldDefs.ReadBuffersize;
                if (id == 11168409)
                    return FieldDefs.IndexingBackupSubClient;
                if (id == 12317799)
                    return FieldDefs.EnableAppleDoubleSupport;
                if (id == 13850389)
                    return FieldDefs.IndexSettings;
                if (id == 14669889)
                    return FieldDefs.OnDemandSubClient;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12086361;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3437870)
                        return this.ignoreStrikesBefore;
                if (id == 6002700)
                        return this.enableBackupAfterDelay;
            case 1:
                if (id == 1266381)
                        return this.allowMultipleDataReaders;
                if (id == 2803971)
                        return this.disableArchivingTurboRule;
                if (id == 3089141)
                        return this.vmBackupValidationSettings;
                if (id == 6636721)
                        return this.storageDevice;
                if (id == 9124051)
                        return this.isSystemStateSubclient;
                if (id == 16616761)
                        return this.isTrueUpOptionEnabled;
            case 2:
                if (id == 7839602)
                        return this.securityAssociations;
            case 3:
                if (id == 3573333)
                        return this.isReferenceCopySubclient;
                if (id == 5970213)
                        return this.enableBackup;
                if (id == 16552073)
                        return this.impersonateUserCredentialinfo;
            case 4:
                if (id == 1978724)
                        return this.isDecoupleSCPContent;
                if (id == 3541464)
                        return this.associatedPolicy;
                if (id == 8261184)
                        return this.isSubclientUninstalled;
                if (id == 9598784)
                        return this.security;
                if (id == 10109514)
                        return this.subClientPropertiesFlag;
            case 5:
                if (id == 6117395)
                        return this.billableDepartment;
                if (id == 8211485)
                        return this.runAs;
            case 6:
                if (id == 1007076)
                        return this.indexCycleToEveryBackupJobs;
                if (id == 3507196)
                        return this.description;
                if (id == 9618726)
                        return this.maxStreamsForSnapBackup;
                if (id == 12222996)
                        return this.isDefaultSubclient;
                if (id == 13324906)
                        return this.runTrueUpJobAfterDays;
            case 7:
                if (id == 311437)
                        return this.turboNASClient;
                if (id == 985487)
                        return this.encryptionFlag;
                if (id == 4738657)
                        return this.isAdAppAwareSubclient;
                if (id == 4890397)
                        return this.subclientPolicy;
                if (id == 7626157)
                        return this.expandSymbolicLinks;
                if (id == 8079347)
                        return this.enableBackupAtDateTime;
                if (id == 8595837)
                        return this.guestCredentialinfo;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 549348)
                        return this.excludeFromSLA;
                if (id == 3972968)
                        return this.allowVssForSnapbackup;
                if (id == 6091538)
                        return this.jobStartTime;
                if (id == 15303468)
                        return this.prepostProcess;
                if (id == 16025128)
                        return this.prepostCredentialinfo;
                if (id == 16270708)
                        return this.dbDumpConfig;
            case 9:
                if (id == 295819)
                        return this.isSnapbackupEnabled;
                if (id == 507729)
                        return this.isActivityDisabledFromPolicy;
                if (id == 3440049)
                        return this.numberOfBackupStreams;
                if (id == 8630189)
                        return this.snapCopyInfo;
                if (id == 9127829)
                        return this.associatedSnapShotSCId;
                if (id == 10094199)
                        return this.readBuffersize;
                if (id == 11168409)
                        return this.indexingBackupSubClient;
                if (id == 12317799)
                        return this.enableAppleDoubleSupport;
                if (id == 13850389)
                        return this.indexSettings;
                if (id == 14669889)
                        return this.onDemandSubClient;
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
                if (id == 3437870)
                {
                    this.ignoreStrikesBefore = (Long)value;
                    return;
                }
                if (id == 6002700)
                {
                    this.enableBackupAfterDelay = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 1266381)
                {
                    this.allowMultipleDataReaders = (Boolean)value;
                    return;
                }
                if (id == 2803971)
                {
                    this.disableArchivingTurboRule = (Boolean)value;
                    return;
                }
                if (id == 3089141)
                {
                    this.vmBackupValidationSettings = (VmBackupValidationProps)value;
                    return;
                }
                if (id == 6636721)
                {
                    this.storageDevice = (StorageDevice)value;
                    return;
                }
                if (id == 9124051)
                {
                    this.isSystemStateSubclient = (Boolean)value;
                    return;
                }
                if (id == 16616761)
                {
                    this.isTrueUpOptionEnabled = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 7839602)
                {
                    this.securityAssociations = (SecurityAssociationForEntityList)value;
                    return;
                }
            case 3:
                if (id == 3573333)
                {
                    this.isReferenceCopySubclient = (Boolean)value;
                    return;
                }
                if (id == 5970213)
                {
                    this.enableBackup = (Boolean)value;
                    return;
                }
                if (id == 16552073)
                {
                    this.impersonateUserCredentialinfo = (CredentialEntity)value;
                    return;
                }
            case 4:
                if (id == 1978724)
                {
                    this.isDecoupleSCPContent = (Boolean)value;
                    return;
                }
                if (id == 3541464)
                {
                    this.associatedPolicy = (AssociatedPolicy)value;
                    return;
                }
                if (id == 8261184)
                {
                    this.isSubclientUninstalled = (Boolean)value;
                    return;
                }
                if (id == 9598784)
                {
                    this.security = (EntitySecurity)value;
                    return;
                }
                if (id == 10109514)
                {
                    this.subClientPropertiesFlag = (String)value;
                    return;
                }
            case 5:
                if (id == 6117395)
                {
                    this.billableDepartment = (String)value;
                    return;
                }
                if (id == 8211485)
                {
                    this.runAs = (PrePostImpersonationType)value;
                    return;
                }
            case 6:
                if (id == 1007076)
                {
                    this.indexCycleToEveryBackupJobs = (Integer)value;
                    return;
                }
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 9618726)
                {
                    this.maxStreamsForSnapBackup = (Integer)value;
                    return;
                }
                if (id == 12222996)
                {
                    this.isDefaultSubclient = (Boolean)value;
                    return;
                }
                if (id == 13324906)
                {
                    this.runTrueUpJobAfterDays = (Integer)value;
                    return;
                }
            case 7:
                if (id == 311437)
                {
                    this.turboNASClient = (TurboNASClient)value;
                    return;
                }
                if (id == 985487)
                {
                    this.encryptionFlag = (ENCSubClientFlag)value;
                    return;
                }
                if (id == 4738657)
                {
                    this.isAdAppAwareSubclient = (Boolean)value;
                    return;
                }
                if (id == 4890397)
                {
                    this.subclientPolicy = (SubclientPolicyEntity)value;
                    return;
                }
                if (id == 7626157)
                {
                    this.expandSymbolicLinks = (Boolean)value;
                    return;
                }
                if (id == 8079347)
                {
                    this.enableBackupAtDateTime = (CVDate)value;
                    return;
                }
                if (id == 8595837)
                {
                    this.guestCredentialinfo = (CredentialEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 549348)
                {
                    this.excludeFromSLA = (Boolean)value;
                    return;
                }
                if (id == 3972968)
                {
                    this.allowVssForSnapbackup = (Boolean)value;
                    return;
                }
                if (id == 6091538)
                {
                    this.jobStartTime = (String)value;
                    return;
                }
                if (id == 15303468)
                {
                    this.prepostProcess = (PrepostProcess)value;
                    return;
                }
                if (id == 16025128)
                {
                    this.prepostCredentialinfo = (CredentialEntity)value;
                    return;
                }
                if (id == 16270708)
                {
                    this.dbDumpConfig = (DbDumpConfig)value;
                    return;
                }
            case 9:
                if (id == 295819)
                {
                    this.isSnapbackupEnabled = (Boolean)value;
                    return;
                }
                if (id == 507729)
                {
                    this.isActivityDisabledFromPolicy = (Boolean)value;
                    return;
                }
                if (id == 3440049)
                {
                    this.numberOfBackupStreams = (Long)value;
                    return;
                }
                if (id == 8630189)
                {
                    this.snapCopyInfo = (SnapCopyInfo)value;
                    return;
                }
                if (id == 9127829)
                {
                    this.associatedSnapShotSCId = (AssociatedSnapShotSCId)value;
                    return;
                }
                if (id == 10094199)
                {
                    this.readBuffersize = (Integer)value;
                    return;
                }
                if (id == 11168409)
                {
                    this.indexingBackupSubClient = (String)value;
                    return;
                }
                if (id == 12317799)
                {
                    this.enableAppleDoubleSupport = (Boolean)value;
                    return;
                }
                if (id == 13850389)
                {
                    this.indexSettings = (IndexServerBackupsetProps)value;
                    return;
                }
                if (id == 14669889)
                {
                    this.onDemandSubClient = (Boolean)value;
                    return;
                }
        }
    }
}
