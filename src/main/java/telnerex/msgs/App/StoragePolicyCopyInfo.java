package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.StoragePolicyCopyEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: StoragePolicyCopyInfo Java Class definition</p>
*/

@Id(11298896)
@TagId(30)
public class StoragePolicyCopyInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_DEFAULT = "isDefault";
        String IS_SNAP_COPY = "isSnapCopy";
        String STORAGE_POLICY_COPY = "storagePolicyCopy";
        String STORAGE_POLICY_FLAGS = "storagePolicyFlags";
        String DEDUPE_FLAGS = "dedupeFlags";
        String MEDIA_AGENT = "mediaAgent";
        String DDB_PARTITION_INFO = "DDBPartitionInfo";
        String RETENTION_RULES = "retentionRules";
        String LIBRARY = "library";
        String EXTENDED_FLAGS = "extendedFlags";
        String IS_FROM_GUI = "isFromGui";
        String HARD_WARE_COMPRESSION = "hardWareCompression";
        String HARDWARE_ENCRYPTION = "hardwareEncryption";
        String AUTO_DETECT_MOUNT_PATH = "autoDetectMountPath";
        String COPY_TYPE = "copyType";
        String IS_MIRROR_COPY = "isMirrorCopy";
        String ACTIVE = "active";
        String START_TIME = "startTime";
        String DATA_VERIFICATION = "dataVerification";
        String NUMBER_OF_STREAMS_TO_COMBINE = "numberOfStreamsToCombine";
        String DATA_ENCRYPTION = "dataEncryption";
        String THROTTLE_NETWORK_BAND_WIDTH_MBHR = "throttleNetworkBandWidthMBHR";
        String BLOCK_CACHE_VALID_DAYS = "blockCacheValidDays";
        String COPY_FLAGS = "copyFlags";
        String DATA_PATH_PROPERTIES = "dataPathProperties";
        String DRIVE_POOL = "drivePool";
        String SPARE_MEDIA_GROUP = "spareMediaGroup";
        String SNAP_MEDIA_AGENT = "snapMediaAgent";
        String SNAP_LIBRARY = "snapLibrary";
        String SNAP_DRIVE_POOL = "snapDrivePool";
        String SNAP_SPARE_MEDIA_GROUP = "snapSpareMediaGroup";
        String SPARSE_COPY_HEADER = "sparseCopyHeader";
        String ASSOCIATIONS = "associations";
        String MEDIA_PROPERTIES = "mediaProperties";
        String DATA_PATH_CONFIGURATION = "dataPathConfiguration";
        String GLOBAL_AUX_COPY = "globalAuxCopy";
        String DEFER_AUXILIARY_COPY_DAYS = "deferAuxiliaryCopyDays";
        String SOURCE_COPY = "sourceCopy";
        String SEAL_STORE = "sealStore";
        String PROVISIONING_POLICY_NAME = "provisioningPolicyName";
        String RESOURCE_POOLS_LIST = "resourcePoolsList";
        String USE_GLOBAL_POLICY = "useGlobalPolicy";
        String STORAGE_POOL = "storagePool";
        String DESCRIPTION = "description";
        String SELECTIVE_COPY_RULES = "selectiveCopyRules";
        String DFM_PROVISION_POLICY_SID = "dfmProvisionPolicySID";
        String V_FILER_NAME = "VFilerName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsDefault = new BinaryFieldDef(Fields.IS_DEFAULT, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 8723895, false, false);
        BinaryFieldDef IsSnapCopy = new BinaryFieldDef(Fields.IS_SNAP_COPY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 10274217, false, false);
        BinaryFieldDef StoragePolicyCopy = new BinaryFieldDef(Fields.STORAGE_POLICY_COPY, "", "", 506568834, "StoragePolicyCopy", 0, 0, 0, false, false, false, true, 0, 7168162, false, false);
        BinaryFieldDef StoragePolicyFlags = new BinaryFieldDef(Fields.STORAGE_POLICY_FLAGS, "", "", 506142490, "StoragePolicyFlags", 0, 0, 0, false, false, false, true, 0, 6775546, false, false);
        BinaryFieldDef DedupeFlags = new BinaryFieldDef(Fields.DEDUPE_FLAGS, "", "", 511597664, "DedupeFlags", 0, 0, 0, false, false, false, true, 0, 1356928, false, false);
        BinaryFieldDef MediaAgent = new BinaryFieldDef(Fields.MEDIA_AGENT, "", "", 315973860, "MediaAgentEntity", 0, 0, 0, false, false, false, true, 0, 15937921, false, false);
        BinaryFieldDef DDBPartitionInfo = new BinaryFieldDef(Fields.DDB_PARTITION_INFO, "", "", 513690232, "AppParallelDedupConfig", 0, 0, 0, false, false, false, true, 0, 12106262, false, false);
        BinaryFieldDef RetentionRules = new BinaryFieldDef(Fields.RETENTION_RULES, "", "", 514132121, "RetentionRules", 0, 0, 0, false, false, false, true, 0, 6175865, false, false);
        BinaryFieldDef Library = new BinaryFieldDef(Fields.LIBRARY, "", "", 302804062, "LibraryEntity", 0, 0, 0, false, false, false, true, 0, 15213755, false, false);
        BinaryFieldDef ExtendedFlags = new BinaryFieldDef(Fields.EXTENDED_FLAGS, "", "", 505929580, "StoragePolicyCopyExtendedFlags", 0, 0, 0, false, false, false, true, 0, 7728334, false, false);
        BinaryFieldDef IsFromGui = new BinaryFieldDef(Fields.IS_FROM_GUI, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 274599, false, false);
        BinaryFieldDef HardWareCompression = new BinaryFieldDef(Fields.HARD_WARE_COMPRESSION, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 15438398, false, false);
        BinaryFieldDef HardwareEncryption = new BinaryFieldDef(Fields.HARDWARE_ENCRYPTION, "", "", 516705195, "HardwareEncryption", 0, 0, 0, false, true, false, false, 0, 561035, false, false);
        BinaryFieldDef AutoDetectMountPath = new BinaryFieldDef(Fields.AUTO_DETECT_MOUNT_PATH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1574604, false, false);
        BinaryFieldDef CopyType = new BinaryFieldDef(Fields.COPY_TYPE, "", "", 515003503, "CopyType", 0, 0, 0, false, true, false, false, 0, 14151759, false, false);
        BinaryFieldDef IsMirrorCopy = new BinaryFieldDef(Fields.IS_MIRROR_COPY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 6198430, false, false);
        BinaryFieldDef Active = new BinaryFieldDef(Fields.ACTIVE, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 3112710, false, false);
        BinaryFieldDef StartTime = new BinaryFieldDef(Fields.START_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 1411663, false, false);
        BinaryFieldDef DataVerification = new BinaryFieldDef(Fields.DATA_VERIFICATION, "", "", 509095685, "DataVerification", 0, 0, 0, false, false, false, true, 0, 9693925, false, false);
        BinaryFieldDef NumberOfStreamsToCombine = new BinaryFieldDef(Fields.NUMBER_OF_STREAMS_TO_COMBINE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 766385, false, false);
        BinaryFieldDef DataEncryption = new BinaryFieldDef(Fields.DATA_ENCRYPTION, "", "", 509516525, "DataEncryption", 0, 0, 0, false, false, false, true, 0, 1560269, false, false);
        BinaryFieldDef ThrottleNetworkBandWidthMBHR = new BinaryFieldDef(Fields.THROTTLE_NETWORK_BAND_WIDTH_MBHR, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16316460, false, false);
        BinaryFieldDef BlockCacheValidDays = new BinaryFieldDef(Fields.BLOCK_CACHE_VALID_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1011454, false, false);
        BinaryFieldDef CopyFlags = new BinaryFieldDef(Fields.COPY_FLAGS, "", "", 515202853, "StoragePolicyCopyFlags", 0, 0, 0, false, false, false, true, 0, 5943314, false, false);
        BinaryFieldDef DataPathProperties = new BinaryFieldDef(Fields.DATA_PATH_PROPERTIES, "", "", 508848546, "DataPathProperties", 0, 0, 0, true, false, false, true, 0, 9481602, false, false);
        BinaryFieldDef DrivePool = new BinaryFieldDef(Fields.DRIVE_POOL, "", "", 519237798, "DrivePool", 0, 0, 0, false, false, false, true, 0, 8442054, false, false);
        BinaryFieldDef SpareMediaGroup = new BinaryFieldDef(Fields.SPARE_MEDIA_GROUP, "", "", 507906834, "SpareMediaGroup", 0, 0, 0, false, false, false, true, 0, 11752242, false, false);
        BinaryFieldDef SnapMediaAgent = new BinaryFieldDef(Fields.SNAP_MEDIA_AGENT, "", "", 509089035, "SnapMediaAgent", 0, 0, 0, false, false, false, true, 0, 1132779, false, false);
        BinaryFieldDef SnapLibrary = new BinaryFieldDef(Fields.SNAP_LIBRARY, "", "", 507968881, "SnapLibrary", 0, 0, 0, false, false, false, true, 0, 14505361, false, false);
        BinaryFieldDef SnapDrivePool = new BinaryFieldDef(Fields.SNAP_DRIVE_POOL, "", "", 512513020, "SnapDrivePool", 0, 0, 0, false, false, false, true, 0, 15541276, false, false);
        BinaryFieldDef SnapSpareMediaGroup = new BinaryFieldDef(Fields.SNAP_SPARE_MEDIA_GROUP, "", "", 509679080, "SnapSpareMediaGroup", 0, 0, 0, false, false, false, true, 0, 11357704, false, false);
        BinaryFieldDef SparseCopyHeader = new BinaryFieldDef(Fields.SPARSE_COPY_HEADER, "", "", 512210114, "SparseCopyHeader", 0, 0, 0, false, false, false, true, 0, 12808354, false, false);
        BinaryFieldDef Associations = new BinaryFieldDef(Fields.ASSOCIATIONS, "", "", 505284658, "Associations", 0, 0, 0, false, false, false, true, 0, 5420050, false, false);
        BinaryFieldDef MediaProperties = new BinaryFieldDef(Fields.MEDIA_PROPERTIES, "", "", 517080087, "MediaProperties", 0, 0, 0, false, false, false, true, 0, 4148279, false, false);
        BinaryFieldDef DataPathConfiguration = new BinaryFieldDef(Fields.DATA_PATH_CONFIGURATION, "", "", 505515559, "DataPathConfiguration", 0, 0, 0, false, false, false, true, 0, 4210247, false, false);
        BinaryFieldDef GlobalAuxCopy = new BinaryFieldDef(Fields.GLOBAL_AUX_COPY, "", "", 313050544, "StoragePolicyEntity", 0, 0, 0, false, false, false, true, 0, 11821878, false, false);
        BinaryFieldDef DeferAuxiliaryCopyDays = new BinaryFieldDef(Fields.DEFER_AUXILIARY_COPY_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6328064, false, false);
        BinaryFieldDef SourceCopy = new BinaryFieldDef(Fields.SOURCE_COPY, "", "", 308709125, "StoragePolicyCopyEntity", 0, 0, 0, false, false, false, true, 0, 12125744, false, false);
        BinaryFieldDef SealStore = new BinaryFieldDef(Fields.SEAL_STORE, "", "", 508989636, "SealStore", 0, 0, 0, false, false, false, true, 0, 14971108, false, false);
        BinaryFieldDef ProvisioningPolicyName = new BinaryFieldDef(Fields.PROVISIONING_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10311082, false, false);
        BinaryFieldDef ResourcePoolsList = new BinaryFieldDef(Fields.RESOURCE_POOLS_LIST, "", "", 506282057, "ResourcePools", 0, 0, 0, true, false, false, true, 0, 15849639, false, false);
        BinaryFieldDef UseGlobalPolicy = new BinaryFieldDef(Fields.USE_GLOBAL_POLICY, "", "", 313050544, "StoragePolicyEntity", 0, 0, 0, false, false, false, true, 0, 11212252, false, false);
        BinaryFieldDef StoragePool = new BinaryFieldDef(Fields.STORAGE_POOL, "", "", 504643863, "StoragePool", 0, 0, 0, false, false, false, true, 0, 11180343, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef SelectiveCopyRules = new BinaryFieldDef(Fields.SELECTIVE_COPY_RULES, "", "", 508189606, "SelectiveCopyRules", 0, 0, 0, false, false, false, true, 0, 8822662, false, false);
        BinaryFieldDef DfmProvisionPolicySID = new BinaryFieldDef(Fields.DFM_PROVISION_POLICY_SID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13338738, false, false);
        BinaryFieldDef VFilerName = new BinaryFieldDef(Fields.V_FILER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10722923, false, false);
    }

    protected FlagEnum  isDefault = null;
    protected FlagEnum  isSnapCopy = null;
    protected StoragePolicyCopy  storagePolicyCopy = null;
    protected StoragePolicyFlags  storagePolicyFlags = null;
    protected DedupeFlags  dedupeFlags = null;
    protected MediaAgentEntity  mediaAgent = null;
    protected AppParallelDedupConfig  DDBPartitionInfo = null;
    protected RetentionRules  retentionRules = null;
    protected LibraryEntity  library = null;
    protected StoragePolicyCopyExtendedFlags  extendedFlags = null;
    protected Boolean  isFromGui = null;
    protected Long  hardWareCompression = null;
    protected HardwareEncryption  hardwareEncryption = null;
    protected Boolean  autoDetectMountPath = null;
    protected CopyType  copyType = null;
    protected FlagEnum  isMirrorCopy = null;
    protected FlagEnum  active = null;
    protected CVDate  startTime = null;
    protected DataVerification  dataVerification = null;
    protected Integer  numberOfStreamsToCombine = null;
    protected DataEncryption  dataEncryption = null;
    protected Integer  throttleNetworkBandWidthMBHR = null;
    protected Integer  blockCacheValidDays = null;
    protected StoragePolicyCopyFlags  copyFlags = null;
    protected List<DataPathProperties>  dataPathProperties = null;
    protected DrivePool  drivePool = null;
    protected SpareMediaGroup  spareMediaGroup = null;
    protected SnapMediaAgent  snapMediaAgent = null;
    protected SnapLibrary  snapLibrary = null;
    protected SnapDrivePool  snapDrivePool = null;
    protected SnapSpareMediaGroup  snapSpareMediaGroup = null;
    protected SparseCopyHeader  sparseCopyHeader = null;
    protected Associations  associations = null;
    protected MediaProperties  mediaProperties = null;
    protected DataPathConfiguration  dataPathConfiguration = null;
    protected StoragePolicyEntity  globalAuxCopy = null;
    protected Integer  deferAuxiliaryCopyDays = null;
    protected StoragePolicyCopyEntity  sourceCopy = null;
    protected SealStore  sealStore = null;
    protected String  provisioningPolicyName = null;
    protected List<ResourcePools>  resourcePoolsList = null;
    protected StoragePolicyEntity  useGlobalPolicy = null;
    protected StoragePool  storagePool = null;
    protected String  description = null;
    protected SelectiveCopyRules  selectiveCopyRules = null;
    protected String  dfmProvisionPolicySID = null;
    protected String  VFilerName = null;

    public StoragePolicyCopyInfo()
    {
    }

   /**
    *Gets the value of the 'IsDefault' property.
    */ 
    public FlagEnum getIsDefault(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDefault();
        }
        else{
            return isDefault;
        }
    }

   /**
    *Gets the value of the 'IsDefault' property.
    */      
    public FlagEnum getIsDefault()
    {
        return isDefault;
    }

   /**
    *Sets the value of the 'IsDefault' property.
    */   
    public void setIsDefault(FlagEnum isDefault)
    {
FlagEnum _oldIsDefault = this.isDefault;
        this.isDefault = isDefault;
        firePropertyChange(Fields.IS_DEFAULT, _oldIsDefault, this.isDefault); 
    }

   /**
    *Gets the value of the 'IsSnapCopy' property.
    */ 
    public FlagEnum getIsSnapCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSnapCopy();
        }
        else{
            return isSnapCopy;
        }
    }

   /**
    *Gets the value of the 'IsSnapCopy' property.
    */      
    public FlagEnum getIsSnapCopy()
    {
        return isSnapCopy;
    }

   /**
    *Sets the value of the 'IsSnapCopy' property.
    */   
    public void setIsSnapCopy(FlagEnum isSnapCopy)
    {
FlagEnum _oldIsSnapCopy = this.isSnapCopy;
        this.isSnapCopy = isSnapCopy;
        firePropertyChange(Fields.IS_SNAP_COPY, _oldIsSnapCopy, this.isSnapCopy); 
    }

   /**
    *Gets the value of the 'StoragePolicyCopy' property.
    */ 
    public StoragePolicyCopy getStoragePolicyCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicyCopy();
        }
        else{
            return storagePolicyCopy;
        }
    }

   /**
    *Gets the value of the 'StoragePolicyCopy' property.
    */      
    public StoragePolicyCopy getStoragePolicyCopy()
    {
        if(storagePolicyCopy == null)
        {
            storagePolicyCopy = new StoragePolicyCopy();
        }
        return storagePolicyCopy;
    }

   /**
    *Sets the value of the 'StoragePolicyCopy' property.
    */   
    public void setStoragePolicyCopy(StoragePolicyCopy storagePolicyCopy)
    {
        StoragePolicyCopy _oldStoragePolicyCopy = this.storagePolicyCopy;
        this.storagePolicyCopy = storagePolicyCopy;
        firePropertyChange(Fields.STORAGE_POLICY_COPY, _oldStoragePolicyCopy, this.storagePolicyCopy); 
    }

   /**
    *Gets the value of the 'StoragePolicyFlags' property.
    */ 
    public StoragePolicyFlags getStoragePolicyFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicyFlags();
        }
        else{
            return storagePolicyFlags;
        }
    }

   /**
    *Gets the value of the 'StoragePolicyFlags' property.
    */      
    public StoragePolicyFlags getStoragePolicyFlags()
    {
        if(storagePolicyFlags == null)
        {
            storagePolicyFlags = new StoragePolicyFlags();
        }
        return storagePolicyFlags;
    }

   /**
    *Sets the value of the 'StoragePolicyFlags' property.
    */   
    public void setStoragePolicyFlags(StoragePolicyFlags storagePolicyFlags)
    {
        StoragePolicyFlags _oldStoragePolicyFlags = this.storagePolicyFlags;
        this.storagePolicyFlags = storagePolicyFlags;
        firePropertyChange(Fields.STORAGE_POLICY_FLAGS, _oldStoragePolicyFlags, this.storagePolicyFlags); 
    }

   /**
    *Gets the value of the 'DedupeFlags' property.
    */ 
    public DedupeFlags getDedupeFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getDedupeFlags();
        }
        else{
            return dedupeFlags;
        }
    }

   /**
    *Gets the value of the 'DedupeFlags' property.
    */      
    public DedupeFlags getDedupeFlags()
    {
        if(dedupeFlags == null)
        {
            dedupeFlags = new DedupeFlags();
        }
        return dedupeFlags;
    }

   /**
    *Sets the value of the 'DedupeFlags' property.
    */   
    public void setDedupeFlags(DedupeFlags dedupeFlags)
    {
        DedupeFlags _oldDedupeFlags = this.dedupeFlags;
        this.dedupeFlags = dedupeFlags;
        firePropertyChange(Fields.DEDUPE_FLAGS, _oldDedupeFlags, this.dedupeFlags); 
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */ 
    public MediaAgentEntity getMediaAgent(boolean checkNull)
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
    public MediaAgentEntity getMediaAgent()
    {
        if(mediaAgent == null)
        {
            mediaAgent = new MediaAgentEntity();
        }
        return mediaAgent;
    }

   /**
    *Sets the value of the 'MediaAgent' property.
    */   
    public void setMediaAgent(MediaAgentEntity mediaAgent)
    {
        MediaAgentEntity _oldMediaAgent = this.mediaAgent;
        this.mediaAgent = mediaAgent;
        firePropertyChange(Fields.MEDIA_AGENT, _oldMediaAgent, this.mediaAgent); 
    }

   /**
    *Gets the value of the 'DDBPartitionInfo' property.
    */ 
    public AppParallelDedupConfig getDDBPartitionInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getDDBPartitionInfo();
        }
        else{
            return DDBPartitionInfo;
        }
    }

   /**
    *Gets the value of the 'DDBPartitionInfo' property.
    */      
    public AppParallelDedupConfig getDDBPartitionInfo()
    {
        if(DDBPartitionInfo == null)
        {
            DDBPartitionInfo = new AppParallelDedupConfig();
        }
        return DDBPartitionInfo;
    }

   /**
    *Sets the value of the 'DDBPartitionInfo' property.
    */   
    public void setDDBPartitionInfo(AppParallelDedupConfig DDBPartitionInfo)
    {
        AppParallelDedupConfig _oldDDBPartitionInfo = this.DDBPartitionInfo;
        this.DDBPartitionInfo = DDBPartitionInfo;
        firePropertyChange(Fields.DDB_PARTITION_INFO, _oldDDBPartitionInfo, this.DDBPartitionInfo); 
    }

   /**
    *Gets the value of the 'RetentionRules' property.
    */ 
    public RetentionRules getRetentionRules(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetentionRules();
        }
        else{
            return retentionRules;
        }
    }

   /**
    *Gets the value of the 'RetentionRules' property.
    */      
    public RetentionRules getRetentionRules()
    {
        if(retentionRules == null)
        {
            retentionRules = new RetentionRules();
        }
        return retentionRules;
    }

   /**
    *Sets the value of the 'RetentionRules' property.
    */   
    public void setRetentionRules(RetentionRules retentionRules)
    {
        RetentionRules _oldRetentionRules = this.retentionRules;
        this.retentionRules = retentionRules;
        firePropertyChange(Fields.RETENTION_RULES, _oldRetentionRules, this.retentionRules); 
    }

   /**
    *Gets the value of the 'Library' property.
    */ 
    public LibraryEntity getLibrary(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibrary();
        }
        else{
            return library;
        }
    }

   /**
    *Gets the value of the 'Library' property.
    */      
    public LibraryEntity getLibrary()
    {
        if(library == null)
        {
            library = new LibraryEntity();
        }
        return library;
    }

   /**
    *Sets the value of the 'Library' property.
    */   
    public void setLibrary(LibraryEntity library)
    {
        LibraryEntity _oldLibrary = this.library;
        this.library = library;
        firePropertyChange(Fields.LIBRARY, _oldLibrary, this.library); 
    }

   /**
    *Gets the value of the 'ExtendedFlags' property.
    */ 
    public StoragePolicyCopyExtendedFlags getExtendedFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getExtendedFlags();
        }
        else{
            return extendedFlags;
        }
    }

   /**
    *Gets the value of the 'ExtendedFlags' property.
    */      
    public StoragePolicyCopyExtendedFlags getExtendedFlags()
    {
        if(extendedFlags == null)
        {
            extendedFlags = new StoragePolicyCopyExtendedFlags();
        }
        return extendedFlags;
    }

   /**
    *Sets the value of the 'ExtendedFlags' property.
    */   
    public void setExtendedFlags(StoragePolicyCopyExtendedFlags extendedFlags)
    {
        StoragePolicyCopyExtendedFlags _oldExtendedFlags = this.extendedFlags;
        this.extendedFlags = extendedFlags;
        firePropertyChange(Fields.EXTENDED_FLAGS, _oldExtendedFlags, this.extendedFlags); 
    }

   /**
    *Gets the value of the 'IsFromGui' property.
    */ 
    public Boolean getIsFromGui(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsFromGui();
        }
        else{
            return isFromGui;
        }
    }

   /**
    *Gets the value of the 'IsFromGui' property.
    */      
    public boolean getIsFromGui()
    {
        if(isFromGui == null)
        {
            isFromGui = false;
        }
        return isFromGui;
    }

   /**
    *Sets the value of the 'IsFromGui' property.
    */   
    public void setIsFromGui(boolean isFromGui)
    {
        Boolean _oldIsFromGui = this.isFromGui;
        this.isFromGui = isFromGui;
        firePropertyChange(Fields.IS_FROM_GUI, _oldIsFromGui, this.isFromGui); 
    }

   /**
    *Gets the value of the 'HardWareCompression' property.
    */ 
    public Long getHardWareCompression(boolean checkNull)
    {
        if(checkNull)
        {
            return getHardWareCompression();
        }
        else{
            return hardWareCompression;
        }
    }

   /**
    *Gets the value of the 'HardWareCompression' property.
    */      
    public long getHardWareCompression()
    {
        if(hardWareCompression == null)
        {
            hardWareCompression = 0L;
        }
        return hardWareCompression;
    }

   /**
    *Sets the value of the 'HardWareCompression' property.
    */   
    public void setHardWareCompression(long hardWareCompression)
    {
        Long _oldHardWareCompression = this.hardWareCompression;
        this.hardWareCompression = hardWareCompression;
        firePropertyChange(Fields.HARD_WARE_COMPRESSION, _oldHardWareCompression, this.hardWareCompression); 
    }

   /**
    *Gets the value of the 'HardwareEncryption' property.
    */ 
    public HardwareEncryption getHardwareEncryption(boolean checkNull)
    {
        if(checkNull)
        {
            return getHardwareEncryption();
        }
        else{
            return hardwareEncryption;
        }
    }

   /**
    *Gets the value of the 'HardwareEncryption' property.
    */      
    public HardwareEncryption getHardwareEncryption()
    {
        return hardwareEncryption;
    }

   /**
    *Sets the value of the 'HardwareEncryption' property.
    */   
    public void setHardwareEncryption(HardwareEncryption hardwareEncryption)
    {
        HardwareEncryption _oldHardwareEncryption = this.hardwareEncryption;
        this.hardwareEncryption = hardwareEncryption;
        firePropertyChange(Fields.HARDWARE_ENCRYPTION, _oldHardwareEncryption, this.hardwareEncryption); 
    }

   /**
    *Gets the value of the 'AutoDetectMountPath' property.
    */ 
    public Boolean getAutoDetectMountPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoDetectMountPath();
        }
        else{
            return autoDetectMountPath;
        }
    }

   /**
    *Gets the value of the 'AutoDetectMountPath' property.
    */      
    public boolean getAutoDetectMountPath()
    {
        if(autoDetectMountPath == null)
        {
            autoDetectMountPath = false;
        }
        return autoDetectMountPath;
    }

   /**
    *Sets the value of the 'AutoDetectMountPath' property.
    */   
    public void setAutoDetectMountPath(boolean autoDetectMountPath)
    {
        Boolean _oldAutoDetectMountPath = this.autoDetectMountPath;
        this.autoDetectMountPath = autoDetectMountPath;
        firePropertyChange(Fields.AUTO_DETECT_MOUNT_PATH, _oldAutoDetectMountPath, this.autoDetectMountPath); 
    }

   /**
    *Gets the value of the 'CopyType' property.
    */ 
    public CopyType getCopyType(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyType();
        }
        else{
            return copyType;
        }
    }

   /**
    *Gets the value of the 'CopyType' property.
    */      
    public CopyType getCopyType()
    {
        return copyType;
    }

   /**
    *Sets the value of the 'CopyType' property.
    */   
    public void setCopyType(CopyType copyType)
    {
        CopyType _oldCopyType = this.copyType;
        this.copyType = copyType;
        firePropertyChange(Fields.COPY_TYPE, _oldCopyType, this.copyType); 
    }

   /**
    *Gets the value of the 'IsMirrorCopy' property.
    */ 
    public FlagEnum getIsMirrorCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsMirrorCopy();
        }
        else{
            return isMirrorCopy;
        }
    }

   /**
    *Gets the value of the 'IsMirrorCopy' property.
    */      
    public FlagEnum getIsMirrorCopy()
    {
        return isMirrorCopy;
    }

   /**
    *Sets the value of the 'IsMirrorCopy' property.
    */   
    public void setIsMirrorCopy(FlagEnum isMirrorCopy)
    {
        FlagEnum _oldIsMirrorCopy = this.isMirrorCopy;
        this.isMirrorCopy = isMirrorCopy;
        firePropertyChange(Fields.IS_MIRROR_COPY, _oldIsMirrorCopy, this.isMirrorCopy); 
    }

   /**
    *Gets the value of the 'Active' property.
    */ 
    public FlagEnum getActive(boolean checkNull)
    {
        if(checkNull)
        {
            return getActive();
        }
        else{
            return active;
        }
    }

   /**
    *Gets the value of the 'Active' property.
    */      
    public FlagEnum getActive()
    {
        return active;
    }

   /**
    *Sets the value of the 'Active' property.
    */   
    public void setActive(FlagEnum active)
    {
FlagEnum _oldActive = this.active;
        this.active = active;
        firePropertyChange(Fields.ACTIVE, _oldActive, this.active); 
    }

   /**
    *Gets the value of the 'StartTime' property.
    */ 
    public CVDate getStartTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartTime();
        }
        else{
            return startTime;
        }
    }

   /**
    *Gets the value of the 'StartTime' property.
    */      
    public CVDate getStartTime()
    {
        if(startTime == null)
        {
            startTime = new CVDate();
        }
        return startTime;
    }

   /**
    *Sets the value of the 'StartTime' property.
    */   
    public void setStartTime(CVDate startTime)
    {
        CVDate _oldStartTime = this.startTime;
        this.startTime = startTime;
        firePropertyChange(Fields.START_TIME, _oldStartTime, this.startTime); 
    }

   /**
    *Gets the value of the 'DataVerification' property.
    */ 
    public DataVerification getDataVerification(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataVerification();
        }
        else{
            return dataVerification;
        }
    }

   /**
    *Gets the value of the 'DataVerification' property.
    */      
    public DataVerification getDataVerification()
    {
        if(dataVerification == null)
        {
            dataVerification = new DataVerification();
        }
        return dataVerification;
    }

   /**
    *Sets the value of the 'DataVerification' property.
    */   
    public void setDataVerification(DataVerification dataVerification)
    {
        DataVerification _oldDataVerification = this.dataVerification;
        this.dataVerification = dataVerification;
        firePropertyChange(Fields.DATA_VERIFICATION, _oldDataVerification, this.dataVerification); 
    }

   /**
    *Gets the value of the 'NumberOfStreamsToCombine' property.
    */ 
    public Integer getNumberOfStreamsToCombine(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfStreamsToCombine();
        }
        else{
            return numberOfStreamsToCombine;
        }
    }

   /**
    *Gets the value of the 'NumberOfStreamsToCombine' property.
    */      
    public int getNumberOfStreamsToCombine()
    {
        if(numberOfStreamsToCombine == null)
        {
            numberOfStreamsToCombine = 0;
        }
        return numberOfStreamsToCombine;
    }

   /**
    *Sets the value of the 'NumberOfStreamsToCombine' property.
    */   
    public void setNumberOfStreamsToCombine(int numberOfStreamsToCombine)
    {
        Integer _oldNumberOfStreamsToCombine = this.numberOfStreamsToCombine;
        this.numberOfStreamsToCombine = numberOfStreamsToCombine;
        firePropertyChange(Fields.NUMBER_OF_STREAMS_TO_COMBINE, _oldNumberOfStreamsToCombine, this.numberOfStreamsToCombine); 
    }

   /**
    *Gets the value of the 'DataEncryption' property.
    */ 
    public DataEncryption getDataEncryption(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataEncryption();
        }
        else{
            return dataEncryption;
        }
    }

   /**
    *Gets the value of the 'DataEncryption' property.
    */      
    public DataEncryption getDataEncryption()
    {
        if(dataEncryption == null)
        {
            dataEncryption = new DataEncryption();
        }
        return dataEncryption;
    }

   /**
    *Sets the value of the 'DataEncryption' property.
    */   
    public void setDataEncryption(DataEncryption dataEncryption)
    {
        DataEncryption _oldDataEncryption = this.dataEncryption;
        this.dataEncryption = dataEncryption;
        firePropertyChange(Fields.DATA_ENCRYPTION, _oldDataEncryption, this.dataEncryption); 
    }

   /**
    *Gets the value of the 'ThrottleNetworkBandWidthMBHR' property.
    */ 
    public Integer getThrottleNetworkBandWidthMBHR(boolean checkNull)
    {
        if(checkNull)
        {
            return getThrottleNetworkBandWidthMBHR();
        }
        else{
            return throttleNetworkBandWidthMBHR;
        }
    }

   /**
    *Gets the value of the 'ThrottleNetworkBandWidthMBHR' property.
    */      
    public int getThrottleNetworkBandWidthMBHR()
    {
        if(throttleNetworkBandWidthMBHR == null)
        {
            throttleNetworkBandWidthMBHR = 0;
        }
        return throttleNetworkBandWidthMBHR;
    }

   /**
    *Sets the value of the 'ThrottleNetworkBandWidthMBHR' property.
    */   
    public void setThrottleNetworkBandWidthMBHR(int throttleNetworkBandWidthMBHR)
    {
        Integer _oldThrottleNetworkBandWidthMBHR = this.throttleNetworkBandWidthMBHR;
        this.throttleNetworkBandWidthMBHR = throttleNetworkBandWidthMBHR;
        firePropertyChange(Fields.THROTTLE_NETWORK_BAND_WIDTH_MBHR, _oldThrottleNetworkBandWidthMBHR, this.throttleNetworkBandWidthMBHR); 
    }

   /**
    *Gets the value of the 'BlockCacheValidDays' property.
    */ 
    public Integer getBlockCacheValidDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getBlockCacheValidDays();
        }
        else{
            return blockCacheValidDays;
        }
    }

   /**
    *Gets the value of the 'BlockCacheValidDays' property.
    */      
    public int getBlockCacheValidDays()
    {
        if(blockCacheValidDays == null)
        {
            blockCacheValidDays = 0;
        }
        return blockCacheValidDays;
    }

   /**
    *Sets the value of the 'BlockCacheValidDays' property.
    */   
    public void setBlockCacheValidDays(int blockCacheValidDays)
    {
        Integer _oldBlockCacheValidDays = this.blockCacheValidDays;
        this.blockCacheValidDays = blockCacheValidDays;
        firePropertyChange(Fields.BLOCK_CACHE_VALID_DAYS, _oldBlockCacheValidDays, this.blockCacheValidDays); 
    }

   /**
    *Gets the value of the 'CopyFlags' property.
    */ 
    public StoragePolicyCopyFlags getCopyFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyFlags();
        }
        else{
            return copyFlags;
        }
    }

   /**
    *Gets the value of the 'CopyFlags' property.
    */      
    public StoragePolicyCopyFlags getCopyFlags()
    {
        if(copyFlags == null)
        {
            copyFlags = new StoragePolicyCopyFlags();
        }
        return copyFlags;
    }

   /**
    *Sets the value of the 'CopyFlags' property.
    */   
    public void setCopyFlags(StoragePolicyCopyFlags copyFlags)
    {
        StoragePolicyCopyFlags _oldCopyFlags = this.copyFlags;
        this.copyFlags = copyFlags;
        firePropertyChange(Fields.COPY_FLAGS, _oldCopyFlags, this.copyFlags); 
    }

   /**
    *Gets the value of the 'DataPathProperties' property.
    */ 
    public List<DataPathProperties> getDataPathProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataPathProperties();
        }
        else{
            return dataPathProperties;
        }
    }

   /**
    *Gets the value of the 'DataPathProperties' property.
    */      
    public List<DataPathProperties> getDataPathProperties()
    {
        if(dataPathProperties == null)
        {
            dataPathProperties = new ArrayList<DataPathProperties>();
        }
        return dataPathProperties;
    }

   /**
    *Sets the value of the 'DataPathProperties' property.
    */   
    public void setDataPathProperties(List<DataPathProperties> dataPathProperties)
    {
        List<DataPathProperties> _oldDataPathProperties = this.dataPathProperties;
        this.dataPathProperties = dataPathProperties;
        firePropertyChange(Fields.DATA_PATH_PROPERTIES, _oldDataPathProperties, this.dataPathProperties); 
    }

   /**
    *Gets the value of the 'DrivePool' property.
    */ 
    public DrivePool getDrivePool(boolean checkNull)
    {
        if(checkNull)
        {
            return getDrivePool();
        }
        else{
            return drivePool;
        }
    }

   /**
    *Gets the value of the 'DrivePool' property.
    */      
    public DrivePool getDrivePool()
    {
        if(drivePool == null)
        {
            drivePool = new DrivePool();
        }
        return drivePool;
    }

   /**
    *Sets the value of the 'DrivePool' property.
    */   
    public void setDrivePool(DrivePool drivePool)
    {
        DrivePool _oldDrivePool = this.drivePool;
        this.drivePool = drivePool;
        firePropertyChange(Fields.DRIVE_POOL, _oldDrivePool, this.drivePool); 
    }

   /**
    *Gets the value of the 'SpareMediaGroup' property.
    */ 
    public SpareMediaGroup getSpareMediaGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpareMediaGroup();
        }
        else{
            return spareMediaGroup;
        }
    }

   /**
    *Gets the value of the 'SpareMediaGroup' property.
    */      
    public SpareMediaGroup getSpareMediaGroup()
    {
        if(spareMediaGroup == null)
        {
            spareMediaGroup = new SpareMediaGroup();
        }
        return spareMediaGroup;
    }

   /**
    *Sets the value of the 'SpareMediaGroup' property.
    */   
    public void setSpareMediaGroup(SpareMediaGroup spareMediaGroup)
    {
        SpareMediaGroup _oldSpareMediaGroup = this.spareMediaGroup;
        this.spareMediaGroup = spareMediaGroup;
        firePropertyChange(Fields.SPARE_MEDIA_GROUP, _oldSpareMediaGroup, this.spareMediaGroup); 
    }

   /**
    *Gets the value of the 'SnapMediaAgent' property.
    */ 
    public SnapMediaAgent getSnapMediaAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapMediaAgent();
        }
        else{
            return snapMediaAgent;
        }
    }

   /**
    *Gets the value of the 'SnapMediaAgent' property.
    */      
    public SnapMediaAgent getSnapMediaAgent()
    {
        if(snapMediaAgent == null)
        {
            snapMediaAgent = new SnapMediaAgent();
        }
        return snapMediaAgent;
    }

   /**
    *Sets the value of the 'SnapMediaAgent' property.
    */   
    public void setSnapMediaAgent(SnapMediaAgent snapMediaAgent)
    {
        SnapMediaAgent _oldSnapMediaAgent = this.snapMediaAgent;
        this.snapMediaAgent = snapMediaAgent;
        firePropertyChange(Fields.SNAP_MEDIA_AGENT, _oldSnapMediaAgent, this.snapMediaAgent); 
    }

   /**
    *Gets the value of the 'SnapLibrary' property.
    */ 
    public SnapLibrary getSnapLibrary(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapLibrary();
        }
        else{
            return snapLibrary;
        }
    }

   /**
    *Gets the value of the 'SnapLibrary' property.
    */      
    public SnapLibrary getSnapLibrary()
    {
        if(snapLibrary == null)
        {
            snapLibrary = new SnapLibrary();
        }
        return snapLibrary;
    }

   /**
    *Sets the value of the 'SnapLibrary' property.
    */   
    public void setSnapLibrary(SnapLibrary snapLibrary)
    {
        SnapLibrary _oldSnapLibrary = this.snapLibrary;
        this.snapLibrary = snapLibrary;
        firePropertyChange(Fields.SNAP_LIBRARY, _oldSnapLibrary, this.snapLibrary); 
    }

   /**
    *Gets the value of the 'SnapDrivePool' property.
    */ 
    public SnapDrivePool getSnapDrivePool(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapDrivePool();
        }
        else{
            return snapDrivePool;
        }
    }

   /**
    *Gets the value of the 'SnapDrivePool' property.
    */      
    public SnapDrivePool getSnapDrivePool()
    {
        if(snapDrivePool == null)
        {
            snapDrivePool = new SnapDrivePool();
        }
        return snapDrivePool;
    }

   /**
    *Sets the value of the 'SnapDrivePool' property.
    */   
    public void setSnapDrivePool(SnapDrivePool snapDrivePool)
    {
        SnapDrivePool _oldSnapDrivePool = this.snapDrivePool;
        this.snapDrivePool = snapDrivePool;
        firePropertyChange(Fields.SNAP_DRIVE_POOL, _oldSnapDrivePool, this.snapDrivePool); 
    }

   /**
    *Gets the value of the 'SnapSpareMediaGroup' property.
    */ 
    public SnapSpareMediaGroup getSnapSpareMediaGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapSpareMediaGroup();
        }
        else{
            return snapSpareMediaGroup;
        }
    }

   /**
    *Gets the value of the 'SnapSpareMediaGroup' property.
    */      
    public SnapSpareMediaGroup getSnapSpareMediaGroup()
    {
        if(snapSpareMediaGroup == null)
        {
            snapSpareMediaGroup = new SnapSpareMediaGroup();
        }
        return snapSpareMediaGroup;
    }

   /**
    *Sets the value of the 'SnapSpareMediaGroup' property.
    */   
    public void setSnapSpareMediaGroup(SnapSpareMediaGroup snapSpareMediaGroup)
    {
        SnapSpareMediaGroup _oldSnapSpareMediaGroup = this.snapSpareMediaGroup;
        this.snapSpareMediaGroup = snapSpareMediaGroup;
        firePropertyChange(Fields.SNAP_SPARE_MEDIA_GROUP, _oldSnapSpareMediaGroup, this.snapSpareMediaGroup); 
    }

   /**
    *Gets the value of the 'SparseCopyHeader' property.
    */ 
    public SparseCopyHeader getSparseCopyHeader(boolean checkNull)
    {
        if(checkNull)
        {
            return getSparseCopyHeader();
        }
        else{
            return sparseCopyHeader;
        }
    }

   /**
    *Gets the value of the 'SparseCopyHeader' property.
    */      
    public SparseCopyHeader getSparseCopyHeader()
    {
        if(sparseCopyHeader == null)
        {
            sparseCopyHeader = new SparseCopyHeader();
        }
        return sparseCopyHeader;
    }

   /**
    *Sets the value of the 'SparseCopyHeader' property.
    */   
    public void setSparseCopyHeader(SparseCopyHeader sparseCopyHeader)
    {
        SparseCopyHeader _oldSparseCopyHeader = this.sparseCopyHeader;
        this.sparseCopyHeader = sparseCopyHeader;
        firePropertyChange(Fields.SPARSE_COPY_HEADER, _oldSparseCopyHeader, this.sparseCopyHeader); 
    }

   /**
    *Gets the value of the 'Associations' property.
    */ 
    public Associations getAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociations();
        }
        else{
            return associations;
        }
    }

   /**
    *Gets the value of the 'Associations' property.
    */      
    public Associations getAssociations()
    {
        if(associations == null)
        {
            associations = new Associations();
        }
        return associations;
    }

   /**
    *Sets the value of the 'Associations' property.
    */   
    public void setAssociations(Associations associations)
    {
        Associations _oldAssociations = this.associations;
        this.associations = associations;
        firePropertyChange(Fields.ASSOCIATIONS, _oldAssociations, this.associations); 
    }

   /**
    *Gets the value of the 'MediaProperties' property.
    */ 
    public MediaProperties getMediaProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaProperties();
        }
        else{
            return mediaProperties;
        }
    }

   /**
    *Gets the value of the 'MediaProperties' property.
    */      
    public MediaProperties getMediaProperties()
    {
        if(mediaProperties == null)
        {
            mediaProperties = new MediaProperties();
        }
        return mediaProperties;
    }

   /**
    *Sets the value of the 'MediaProperties' property.
    */   
    public void setMediaProperties(MediaProperties mediaProperties)
    {
        MediaProperties _oldMediaProperties = this.mediaProperties;
        this.mediaProperties = mediaProperties;
        firePropertyChange(Fields.MEDIA_PROPERTIES, _oldMediaProperties, this.mediaProperties); 
    }

   /**
    *Gets the value of the 'DataPathConfiguration' property.
    */ 
    public DataPathConfiguration getDataPathConfiguration(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataPathConfiguration();
        }
        else{
            return dataPathConfiguration;
        }
    }

   /**
    *Gets the value of the 'DataPathConfiguration' property.
    */      
    public DataPathConfiguration getDataPathConfiguration()
    {
        if(dataPathConfiguration == null)
        {
            dataPathConfiguration = new DataPathConfiguration();
        }
        return dataPathConfiguration;
    }

   /**
    *Sets the value of the 'DataPathConfiguration' property.
    */   
    public void setDataPathConfiguration(DataPathConfiguration dataPathConfiguration)
    {
        DataPathConfiguration _oldDataPathConfiguration = this.dataPathConfiguration;
        this.dataPathConfiguration = dataPathConfiguration;
        firePropertyChange(Fields.DATA_PATH_CONFIGURATION, _oldDataPathConfiguration, this.dataPathConfiguration); 
    }

   /**
    *Gets the value of the 'GlobalAuxCopy' property.
    */ 
    public StoragePolicyEntity getGlobalAuxCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getGlobalAuxCopy();
        }
        else{
            return globalAuxCopy;
        }
    }

   /**
    *Gets the value of the 'GlobalAuxCopy' property.
    */      
    public StoragePolicyEntity getGlobalAuxCopy()
    {
        if(globalAuxCopy == null)
        {
            globalAuxCopy = new StoragePolicyEntity();
        }
        return globalAuxCopy;
    }

   /**
    *Sets the value of the 'GlobalAuxCopy' property.
    */   
    public void setGlobalAuxCopy(StoragePolicyEntity globalAuxCopy)
    {
        StoragePolicyEntity _oldGlobalAuxCopy = this.globalAuxCopy;
        this.globalAuxCopy = globalAuxCopy;
        firePropertyChange(Fields.GLOBAL_AUX_COPY, _oldGlobalAuxCopy, this.globalAuxCopy); 
    }

   /**
    *Gets the value of the 'DeferAuxiliaryCopyDays' property.
    */ 
    public Integer getDeferAuxiliaryCopyDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeferAuxiliaryCopyDays();
        }
        else{
            return deferAuxiliaryCopyDays;
        }
    }

   /**
    *Gets the value of the 'DeferAuxiliaryCopyDays' property.
    */      
    public int getDeferAuxiliaryCopyDays()
    {
        if(deferAuxiliaryCopyDays == null)
        {
            deferAuxiliaryCopyDays = 0;
        }
        return deferAuxiliaryCopyDays;
    }

   /**
    *Sets the value of the 'DeferAuxiliaryCopyDays' property.
    */   
    public void setDeferAuxiliaryCopyDays(int deferAuxiliaryCopyDays)
    {
        Integer _oldDeferAuxiliaryCopyDays = this.deferAuxiliaryCopyDays;
        this.deferAuxiliaryCopyDays = deferAuxiliaryCopyDays;
        firePropertyChange(Fields.DEFER_AUXILIARY_COPY_DAYS, _oldDeferAuxiliaryCopyDays, this.deferAuxiliaryCopyDays); 
    }

   /**
    *Gets the value of the 'SourceCopy' property.
    */ 
    public StoragePolicyCopyEntity getSourceCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceCopy();
        }
        else{
            return sourceCopy;
        }
    }

   /**
    *Gets the value of the 'SourceCopy' property.
    */      
    public StoragePolicyCopyEntity getSourceCopy()
    {
        if(sourceCopy == null)
        {
            sourceCopy = new StoragePolicyCopyEntity();
        }
        return sourceCopy;
    }

   /**
    *Sets the value of the 'SourceCopy' property.
    */   
    public void setSourceCopy(StoragePolicyCopyEntity sourceCopy)
    {
        StoragePolicyCopyEntity _oldSourceCopy = this.sourceCopy;
        this.sourceCopy = sourceCopy;
        firePropertyChange(Fields.SOURCE_COPY, _oldSourceCopy, this.sourceCopy); 
    }

   /**
    *Gets the value of the 'SealStore' property.
    */ 
    public SealStore getSealStore(boolean checkNull)
    {
        if(checkNull)
        {
            return getSealStore();
        }
        else{
            return sealStore;
        }
    }

   /**
    *Gets the value of the 'SealStore' property.
    */      
    public SealStore getSealStore()
    {
        if(sealStore == null)
        {
            sealStore = new SealStore();
        }
        return sealStore;
    }

   /**
    *Sets the value of the 'SealStore' property.
    */   
    public void setSealStore(SealStore sealStore)
    {
        SealStore _oldSealStore = this.sealStore;
        this.sealStore = sealStore;
        firePropertyChange(Fields.SEAL_STORE, _oldSealStore, this.sealStore); 
    }

   /**
    *Gets the value of the 'ProvisioningPolicyName' property.
    */ 
    public String getProvisioningPolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getProvisioningPolicyName();
        }
        else{
            return provisioningPolicyName;
        }
    }

   /**
    *Gets the value of the 'ProvisioningPolicyName' property.
    */      
    public String getProvisioningPolicyName()
    {
        if(provisioningPolicyName == null)
        {
            provisioningPolicyName = "";
        }
        return provisioningPolicyName;
    }

   /**
    *Sets the value of the 'ProvisioningPolicyName' property.
    */   
    public void setProvisioningPolicyName(String provisioningPolicyName)
    {
        String _oldProvisioningPolicyName = this.provisioningPolicyName;
        this.provisioningPolicyName = provisioningPolicyName;
        firePropertyChange(Fields.PROVISIONING_POLICY_NAME, _oldProvisioningPolicyName, this.provisioningPolicyName); 
    }

   /**
    *Gets the value of the 'ResourcePoolsList' property.
    */ 
    public List<ResourcePools> getResourcePoolsList(boolean checkNull)
    {
        if(checkNull)
        {
            return getResourcePoolsList();
        }
        else{
            return resourcePoolsList;
        }
    }

   /**
    *Gets the value of the 'ResourcePoolsList' property.
    */      
    public List<ResourcePools> getResourcePoolsList()
    {
        if(resourcePoolsList == null)
        {
            resourcePoolsList = new ArrayList<ResourcePools>();
        }
        return resourcePoolsList;
    }

   /**
    *Sets the value of the 'ResourcePoolsList' property.
    */   
    public void setResourcePoolsList(List<ResourcePools> resourcePoolsList)
    {
        List<ResourcePools> _oldResourcePoolsList = this.resourcePoolsList;
        this.resourcePoolsList = resourcePoolsList;
        firePropertyChange(Fields.RESOURCE_POOLS_LIST, _oldResourcePoolsList, this.resourcePoolsList); 
    }

   /**
    *Gets the value of the 'UseGlobalPolicy' property.
    */ 
    public StoragePolicyEntity getUseGlobalPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseGlobalPolicy();
        }
        else{
            return useGlobalPolicy;
        }
    }

   /**
    *Gets the value of the 'UseGlobalPolicy' property.
    */      
    public StoragePolicyEntity getUseGlobalPolicy()
    {
        if(useGlobalPolicy == null)
        {
            useGlobalPolicy = new StoragePolicyEntity();
        }
        return useGlobalPolicy;
    }

   /**
    *Sets the value of the 'UseGlobalPolicy' property.
    */   
    public void setUseGlobalPolicy(StoragePolicyEntity useGlobalPolicy)
    {
        StoragePolicyEntity _oldUseGlobalPolicy = this.useGlobalPolicy;
        this.useGlobalPolicy = useGlobalPolicy;
        firePropertyChange(Fields.USE_GLOBAL_POLICY, _oldUseGlobalPolicy, this.useGlobalPolicy); 
    }

   /**
    *Gets the value of the 'StoragePool' property.
    */ 
    public StoragePool getStoragePool(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePool();
        }
        else{
            return storagePool;
        }
    }

   /**
    *Gets the value of the 'StoragePool' property.
    */      
    public StoragePool getStoragePool()
    {
        if(storagePool == null)
        {
            storagePool = new StoragePool();
        }
        return storagePool;
    }

   /**
    *Sets the value of the 'StoragePool' property.
    */   
    public void setStoragePool(StoragePool storagePool)
    {
        StoragePool _oldStoragePool = this.storagePool;
        this.storagePool = storagePool;
        firePropertyChange(Fields.STORAGE_POOL, _oldStoragePool, this.storagePool); 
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
    *Gets the value of the 'SelectiveCopyRules' property.
    */ 
    public SelectiveCopyRules getSelectiveCopyRules(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectiveCopyRules();
        }
        else{
            return selectiveCopyRules;
        }
    }

   /**
    *Gets the value of the 'SelectiveCopyRules' property.
    */      
    public SelectiveCopyRules getSelectiveCopyRules()
    {
        if(selectiveCopyRules == null)
        {
            selectiveCopyRules = new SelectiveCopyRules();
        }
        return selectiveCopyRules;
    }

   /**
    *Sets the value of the 'SelectiveCopyRules' property.
    */   
    public void setSelectiveCopyRules(SelectiveCopyRules selectiveCopyRules)
    {
        SelectiveCopyRules _oldSelectiveCopyRules = this.selectiveCopyRules;
        this.selectiveCopyRules = selectiveCopyRules;
        firePropertyChange(Fields.SELECTIVE_COPY_RULES, _oldSelectiveCopyRules, this.selectiveCopyRules); 
    }

   /**
    *Gets the value of the 'DfmProvisionPolicySID' property.
    */ 
    public String getDfmProvisionPolicySID(boolean checkNull)
    {
        if(checkNull)
        {
            return getDfmProvisionPolicySID();
        }
        else{
            return dfmProvisionPolicySID;
        }
    }

   /**
    *Gets the value of the 'DfmProvisionPolicySID' property.
    */      
    public String getDfmProvisionPolicySID()
    {
        if(dfmProvisionPolicySID == null)
        {
            dfmProvisionPolicySID = "";
        }
        return dfmProvisionPolicySID;
    }

   /**
    *Sets the value of the 'DfmProvisionPolicySID' property.
    */   
    public void setDfmProvisionPolicySID(String dfmProvisionPolicySID)
    {
        String _oldDfmProvisionPolicySID = this.dfmProvisionPolicySID;
        this.dfmProvisionPolicySID = dfmProvisionPolicySID;
        firePropertyChange(Fields.DFM_PROVISION_POLICY_SID, _oldDfmProvisionPolicySID, this.dfmProvisionPolicySID); 
    }

   /**
    *Gets the value of the 'VFilerName' property.
    */ 
    public String getVFilerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getVFilerName();
        }
        else{
            return VFilerName;
        }
    }

   /**
    *Gets the value of the 'VFilerName' property.
    */      
    public String getVFilerName()
    {
        if(VFilerName == null)
        {
            VFilerName = "";
        }
        return VFilerName;
    }

   /**
    *Sets the value of the 'VFilerName' property.
    */   
    public void setVFilerName(String VFilerName)
    {
        String _oldVFilerName = this.VFilerName;
        this.VFilerName = VFilerName;
        firePropertyChange(Fields.V_FILER_NAME, _oldVFilerName, this.VFilerName); 
    }

   /**
    *Gets the names of the fields declared in the STORAGEPOLICYCOPYINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_DEFAULT);
        allFields.add(Fields.IS_SNAP_COPY);
        allFields.add(Fields.STORAGE_POLICY_COPY);
        allFields.add(Fields.STORAGE_POLICY_FLAGS);
        allFields.add(Fields.DEDUPE_FLAGS);
        allFields.add(Fields.MEDIA_AGENT);
        allFields.add(Fields.DDB_PARTITION_INFO);
        allFields.add(Fields.RETENTION_RULES);
        allFields.add(Fields.LIBRARY);
        allFields.add(Fields.EXTENDED_FLAGS);
        allFields.add(Fields.IS_FROM_GUI);
        allFields.add(Fields.HARD_WARE_COMPRESSION);
        allFields.add(Fields.HARDWARE_ENCRYPTION);
        allFields.add(Fields.AUTO_DETECT_MOUNT_PATH);
        allFields.add(Fields.COPY_TYPE);
        allFields.add(Fields.IS_MIRROR_COPY);
        allFields.add(Fields.ACTIVE);
        allFields.add(Fields.START_TIME);
        allFields.add(Fields.DATA_VERIFICATION);
        allFields.add(Fields.NUMBER_OF_STREAMS_TO_COMBINE);
        allFields.add(Fields.DATA_ENCRYPTION);
        allFields.add(Fields.THROTTLE_NETWORK_BAND_WIDTH_MBHR);
        allFields.add(Fields.BLOCK_CACHE_VALID_DAYS);
        allFields.add(Fields.COPY_FLAGS);
        allFields.add(Fields.DATA_PATH_PROPERTIES);
        allFields.add(Fields.DRIVE_POOL);
        allFields.add(Fields.SPARE_MEDIA_GROUP);
        allFields.add(Fields.SNAP_MEDIA_AGENT);
        allFields.add(Fields.SNAP_LIBRARY);
        allFields.add(Fields.SNAP_DRIVE_POOL);
        allFields.add(Fields.SNAP_SPARE_MEDIA_GROUP);
        allFields.add(Fields.SPARSE_COPY_HEADER);
        allFields.add(Fields.ASSOCIATIONS);
        allFields.add(Fields.MEDIA_PROPERTIES);
        allFields.add(Fields.DATA_PATH_CONFIGURATION);
        allFields.add(Fields.GLOBAL_AUX_COPY);
        allFields.add(Fields.DEFER_AUXILIARY_COPY_DAYS);
        allFields.add(Fields.SOURCE_COPY);
        allFields.add(Fields.SEAL_STORE);
        allFields.add(Fields.PROVISIONING_POLICY_NAME);
        allFields.add(Fields.RESOURCE_POOLS_LIST);
        allFields.add(Fields.USE_GLOBAL_POLICY);
        allFields.add(Fields.STORAGE_POOL);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.SELECTIVE_COPY_RULES);
        allFields.add(Fields.DFM_PROVISION_POLICY_SID);
        allFields.add(Fields.V_FILER_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STORAGEPOLICYCOPYINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsDefault);
        fDefList.add(FieldDefs.IsSnapCopy);
        fDefList.add(FieldDefs.StoragePolicyCopy);
        fDefList.add(FieldDefs.StoragePolicyFlags);
        fDefList.add(FieldDefs.DedupeFlags);
        fDefList.add(FieldDefs.MediaAgent);
        fDefList.add(FieldDefs.DDBPartitionInfo);
        fDefList.add(FieldDefs.RetentionRules);
        fDefList.add(FieldDefs.Library);
        fDefList.add(FieldDefs.ExtendedFlags);
        fDefList.add(FieldDefs.IsFromGui);
        fDefList.add(FieldDefs.HardWareCompression);
        fDefList.add(FieldDefs.HardwareEncryption);
        fDefList.add(FieldDefs.AutoDetectMountPath);
        fDefList.add(FieldDefs.CopyType);
        fDefList.add(FieldDefs.IsMirrorCopy);
        fDefList.add(FieldDefs.Active);
        fDefList.add(FieldDefs.StartTime);
        fDefList.add(FieldDefs.DataVerification);
        fDefList.add(FieldDefs.NumberOfStreamsToCombine);
        fDefList.add(FieldDefs.DataEncryption);
        fDefList.add(FieldDefs.ThrottleNetworkBandWidthMBHR);
        fDefList.add(FieldDefs.BlockCacheValidDays);
        fDefList.add(FieldDefs.CopyFlags);
        fDefList.add(FieldDefs.DataPathProperties);
        fDefList.add(FieldDefs.DrivePool);
        fDefList.add(FieldDefs.SpareMediaGroup);
        fDefList.add(FieldDefs.SnapMediaAgent);
        fDefList.add(FieldDefs.SnapLibrary);
        fDefList.add(FieldDefs.SnapDrivePool);
        fDefList.add(FieldDefs.SnapSpareMediaGroup);
        fDefList.add(FieldDefs.SparseCopyHeader);
        fDefList.add(FieldDefs.Associations);
        fDefList.add(FieldDefs.MediaProperties);
        fDefList.add(FieldDefs.DataPathConfiguration);
        fDefList.add(FieldDefs.GlobalAuxCopy);
        fDefList.add(FieldDefs.DeferAuxiliaryCopyDays);
        fDefList.add(FieldDefs.SourceCopy);
        fDefList.add(FieldDefs.SealStore);
        fDefList.add(FieldDefs.ProvisioningPolicyName);
        fDefList.add(FieldDefs.ResourcePoolsList);
        fDefList.add(FieldDefs.UseGlobalPolicy);
        fDefList.add(FieldDefs.StoragePool);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.SelectiveCopyRules);
        fDefList.add(FieldDefs.DfmProvisionPolicySID);
        fDefList.add(FieldDefs.VFilerName);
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
                if (id == 3112710)
                    return FieldDefs.Active;
                if (id == 5420050)
                    return FieldDefs.Associations;
                if (id == 6198430)
                    return FieldDefs.IsMirrorCopy;
                if (id == 16316460)
                    return FieldDefs.ThrottleNetworkBandWidthMBHR;
            case 1:
                if (id == 14505361)
                    return FieldDefs.SnapLibrary;
                if (id == 15937921)
                    return FieldDefs.MediaAgent;
            case 2:
                if (id == 7168162)
                    return FieldDefs.StoragePolicyCopy;
                if (id == 8822662)
                    return FieldDefs.SelectiveCopyRules;
                if (id == 9481602)
                    return FieldDefs.DataPathProperties;
                if (id == 10311082)
                    return FieldDefs.ProvisioningPolicyName;
                if (id == 11212252)
                    return FieldDefs.UseGlobalPolicy;
                if (id == 11752242)
                    return FieldDefs.SpareMediaGroup;
                if (id == 12106262)
                    return FieldDefs.DDBPartitionInfo;
            case 3:
                if (id == 1411663)
                    return FieldDefs.StartTime;
                if (id == 10722923)
                    return FieldDefs.VFilerName;
                if (id == 11180343)
                    return FieldDefs.StoragePool;
            case 4:
                if (id == 1011454)
                    return FieldDefs.BlockCacheValidDays;
                if (id == 1574604)
                    return FieldDefs.AutoDetectMountPath;
                if (id == 5943314)
                    return FieldDefs.CopyFlags;
                if (id == 6328064)
                    return FieldDefs.DeferAuxiliaryCopyDays;
                if (id == 7728334)
                    return FieldDefs.ExtendedFlags;
                if (id == 8442054)
                    return FieldDefs.DrivePool;
                if (id == 11357704)
                    return FieldDefs.SnapSpareMediaGroup;
                if (id == 12125744)
                    return FieldDefs.SourceCopy;
                if (id == 12808354)
                    return FieldDefs.SparseCopyHeader;
            case 5:
                if (id == 561035)
                    return FieldDefs.HardwareEncryption;
                if (id == 766385)
                    return FieldDefs.NumberOfStreamsToCombine;
                if (id == 6175865)
                    return FieldDefs.RetentionRules;
                if (id == 8723895)
                    return FieldDefs.IsDefault;
                if (id == 9693925)
                    return FieldDefs.DataVerification;
                if (id == 15213755)
                    return FieldDefs.Library;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 6775546)
                    return FieldDefs.StoragePolicyFlags;
                if (id == 15541276)
                    return FieldDefs.SnapDrivePool;
            case 7:
                if (id == 4210247)
                    return FieldDefs.DataPathConfiguration;
                if (id == 10274217)
                    return FieldDefs.IsSnapCopy;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1356928)
                    return FieldDefs.DedupeFlags;
                if (id == 11821878)
                    return FieldDefs.GlobalAuxCopy;
                if (id == 13338738)
                    return FieldDefs.DfmProvisionPolicySID;
                if (id == 14971108)
                    return FieldDefs.SealStore;
                if (id == 15438398)
                    return FieldDefs.HardWareCompression;
            case 9:
                if (id == 274599)
                    return FieldDefs.IsFromGui;
                if (id == 1132779)
                    return FieldDefs.SnapMediaAgent;
                if (id == 1560269)
                    return FieldDefs.DataEncryption;
                if (id == 4148279)
                    return FieldDefs.MediaProperties;
                if (id == 14151759)
                    return FieldDefs.CopyType;
                if (id == 15849639)
                    return FieldDefs.ResourcePoolsList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11298896;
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
                if (id == 3112710)
                        return this.active;
                if (id == 5420050)
                        return this.associations;
                if (id == 6198430)
                        return this.isMirrorCopy;
                if (id == 16316460)
                        return this.throttleNetworkBandWidthMBHR;
            case 1:
                if (id == 14505361)
                        return this.snapLibrary;
                if (id == 15937921)
                        return this.mediaAgent;
            case 2:
                if (id == 7168162)
                        return this.storagePolicyCopy;
                if (id == 8822662)
                        return this.selectiveCopyRules;
                if (id == 9481602)
                        return this.dataPathProperties;
                if (id == 10311082)
                        return this.provisioningPolicyName;
                if (id == 11212252)
                        return this.useGlobalPolicy;
                if (id == 11752242)
                        return this.spareMediaGroup;
                if (id == 12106262)
                        return this.DDBPartitionInfo;
            case 3:
                if (id == 1411663)
                        return this.startTime;
                if (id == 10722923)
                        return this.VFilerName;
                if (id == 11180343)
                        return this.storagePool;
            case 4:
                if (id == 1011454)
                        return this.blockCacheValidDays;
                if (id == 1574604)
                        return this.autoDetectMountPath;
                if (id == 5943314)
                        return this.copyFlags;
                if (id == 6328064)
                        return this.deferAuxiliaryCopyDays;
                if (id == 7728334)
                        return this.extendedFlags;
                if (id == 8442054)
                        return this.drivePool;
                if (id == 11357704)
                        return this.snapSpareMediaGroup;
                if (id == 12125744)
                        return this.sourceCopy;
                if (id == 12808354)
                        return this.sparseCopyHeader;
            case 5:
                if (id == 561035)
                        return this.hardwareEncryption;
                if (id == 766385)
                        return this.numberOfStreamsToCombine;
                if (id == 6175865)
                        return this.retentionRules;
                if (id == 8723895)
                        return this.isDefault;
                if (id == 9693925)
                        return this.dataVerification;
                if (id == 15213755)
                        return this.library;
            case 6:
                if (id == 3507196)
                        return this.description;
                if (id == 6775546)
                        return this.storagePolicyFlags;
                if (id == 15541276)
                        return this.snapDrivePool;
            case 7:
                if (id == 4210247)
                        return this.dataPathConfiguration;
                if (id == 10274217)
                        return this.isSnapCopy;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1356928)
                        return this.dedupeFlags;
                if (id == 11821878)
                        return this.globalAuxCopy;
                if (id == 13338738)
                        return this.dfmProvisionPolicySID;
                if (id == 14971108)
                        return this.sealStore;
                if (id == 15438398)
                        return this.hardWareCompression;
            case 9:
                if (id == 274599)
                        return this.isFromGui;
                if (id == 1132779)
                        return this.snapMediaAgent;
                if (id == 1560269)
                        return this.dataEncryption;
                if (id == 4148279)
                        return this.mediaProperties;
                if (id == 14151759)
                        return this.copyType;
                if (id == 15849639)
                        return this.resourcePoolsList;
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
                if (id == 3112710)
                {
                    this.active = (FlagEnum)value;
                    return;
                }
                if (id == 5420050)
                {
                    this.associations = (Associations)value;
                    return;
                }
                if (id == 6198430)
                {
                    this.isMirrorCopy = (FlagEnum)value;
                    return;
                }
                if (id == 16316460)
                {
                    this.throttleNetworkBandWidthMBHR = (Integer)value;
                    return;
                }
            case 1:
                if (id == 14505361)
                {
                    this.snapLibrary = (SnapLibrary)value;
                    return;
                }
                if (id == 15937921)
                {
                    this.mediaAgent = (MediaAgentEntity)value;
                    return;
                }
            case 2:
                if (id == 7168162)
                {
                    this.storagePolicyCopy = (StoragePolicyCopy)value;
                    return;
                }
                if (id == 8822662)
                {
                    this.selectiveCopyRules = (SelectiveCopyRules)value;
                    return;
                }
                if (id == 9481602)
                {
                    this.dataPathProperties = (List)value;
                    return;
                }
                if (id == 10311082)
                {
                    this.provisioningPolicyName = (String)value;
                    return;
                }
                if (id == 11212252)
                {
                    this.useGlobalPolicy = (StoragePolicyEntity)value;
                    return;
                }
                if (id == 11752242)
                {
                    this.spareMediaGroup = (SpareMediaGroup)value;
                    return;
                }
                if (id == 12106262)
                {
                    this.DDBPartitionInfo = (AppParallelDedupConfig)value;
                    return;
                }
            case 3:
                if (id == 1411663)
                {
                    this.startTime = (CVDate)value;
                    return;
                }
                if (id == 10722923)
                {
                    this.VFilerName = (String)value;
                    return;
                }
                if (id == 11180343)
                {
                    this.storagePool = (StoragePool)value;
                    return;
                }
            case 4:
                if (id == 1011454)
                {
                    this.blockCacheValidDays = (Integer)value;
                    return;
                }
                if (id == 1574604)
                {
                    this.autoDetectMountPath = (Boolean)value;
                    return;
                }
                if (id == 5943314)
                {
                    this.copyFlags = (StoragePolicyCopyFlags)value;
                    return;
                }
                if (id == 6328064)
                {
                    this.deferAuxiliaryCopyDays = (Integer)value;
                    return;
                }
                if (id == 7728334)
                {
                    this.extendedFlags = (StoragePolicyCopyExtendedFlags)value;
                    return;
                }
                if (id == 8442054)
                {
                    this.drivePool = (DrivePool)value;
                    return;
                }
                if (id == 11357704)
                {
                    this.snapSpareMediaGroup = (SnapSpareMediaGroup)value;
                    return;
                }
                if (id == 12125744)
                {
                    this.sourceCopy = (StoragePolicyCopyEntity)value;
                    return;
                }
                if (id == 12808354)
                {
                    this.sparseCopyHeader = (SparseCopyHeader)value;
                    return;
                }
            case 5:
                if (id == 561035)
                {
                    this.hardwareEncryption = (HardwareEncryption)value;
                    return;
                }
                if (id == 766385)
                {
                    this.numberOfStreamsToCombine = (Integer)value;
                    return;
                }
                if (id == 6175865)
                {
                    this.retentionRules = (RetentionRules)value;
                    return;
                }
                if (id == 8723895)
                {
                    this.isDefault = (FlagEnum)value;
                    return;
                }
                if (id == 9693925)
                {
                    this.dataVerification = (DataVerification)value;
                    return;
                }
                if (id == 15213755)
                {
                    this.library = (LibraryEntity)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 6775546)
                {
                    this.storagePolicyFlags = (StoragePolicyFlags)value;
                    return;
                }
                if (id == 15541276)
                {
                    this.snapDrivePool = (SnapDrivePool)value;
                    return;
                }
            case 7:
                if (id == 4210247)
                {
                    this.dataPathConfiguration = (DataPathConfiguration)value;
                    return;
                }
                if (id == 10274217)
                {
                    this.isSnapCopy = (FlagEnum)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1356928)
                {
                    this.dedupeFlags = (DedupeFlags)value;
                    return;
                }
                if (id == 11821878)
                {
                    this.globalAuxCopy = (StoragePolicyEntity)value;
                    return;
                }
                if (id == 13338738)
                {
                    this.dfmProvisionPolicySID = (String)value;
                    return;
                }
                if (id == 14971108)
                {
                    this.sealStore = (SealStore)value;
                    return;
                }
                if (id == 15438398)
                {
                    this.hardWareCompression = (Long)value;
                    return;
                }
            case 9:
                if (id == 274599)
                {
                    this.isFromGui = (Boolean)value;
                    return;
                }
                if (id == 1132779)
                {
                    this.snapMediaAgent = (SnapMediaAgent)value;
                    return;
                }
                if (id == 1560269)
                {
                    this.dataEncryption = (DataEncryption)value;
                    return;
                }
                if (id == 4148279)
                {
                    this.mediaProperties = (MediaProperties)value;
                    return;
                }
                if (id == 14151759)
                {
                    this.copyType = (CopyType)value;
                    return;
                }
                if (id == 15849639)
                {
                    this.resourcePoolsList = (List)value;
                    return;
                }
        }
    }
}
