package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.DistributedAppsRestoreOptions;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.DM2ContentIndexing.SearchAndRetrieve;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RestoreOption Java Class definition</p>
*/

@Id(578691)
@TagId(12)
public class RestoreOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VIRTUAL_SERVER_RST_OPTION = "virtualServerRstOption";
        String STORAGE_POLICY = "storagePolicy";
        String REPLICATION_TYPE = "replicationType";
        String DESTINATION = "destination";
        String VOLUME_RST_OPTION = "volumeRstOption";
        String USE_ALLOCATION_POLICY_FOR_RESTORE = "useAllocationPolicyForRestore";
        String COMMON_OPTIONS = "commonOptions";
        String BROWSE_OPTION = "browseOption";
        String FILE_OPTION = "fileOption";
        String IMPERSONATION = "impersonation";
        String CLOUD_APPS_RESTORE_OPTIONS = "cloudAppsRestoreOptions";
        String DISTRIBUTED_APPS_RESTORE_OPTIONS = "distributedAppsRestoreOptions";
        String RESTORE_AC_LS_TYPE = "restoreACLsType";
        String QR_OPTION = "qrOption";
        String SQL_SERVER_RST_OPTION = "sqlServerRstOption";
        String HANA_OPT = "hanaOpt";
        String POSTGRES_RST_OPTION = "postgresRstOption";
        String MY_SQL_RST_OPTION = "mySqlRstOption";
        String DB2_OPTION = "db2Option";
        String ORACLE_OPT = "oracleOpt";
        String DB_DATA_MASKING_OPTIONS = "dbDataMaskingOptions";
        String DB_DUMP_OPTIONS = "dbDumpOptions";
        String NAS_OPTION = "nasOption";
        String DB_ARCHIVE_RESTORE_OPTIONS = "dbArchiveRestoreOptions";
        String CLOUD_DB_MIGRATION_OPTIONS = "cloudDBMigrationOptions";
        String EXCHANGE_OPTION = "exchangeOption";
        String SYBASE_RST_OPTION = "sybaseRstOption";
        String JOB_IDS = "jobIds";
        String INFORMIX_OPTION = "informixOption";
        String ACTIVE_DIRECTORY_RST_OPTION = "activeDirectoryRstOption";
        String AZURE_AD_OPTION = "azureADOption";
        String SHARE_POINT_DOC_RST_OPTION = "sharePointDocRstOption";
        String SHARE_POINT_RST_OPTION = "sharePointRstOption";
        String SHARE_POINT_DB_RESTORE_OPTION = "sharePointDBRestoreOption";
        String DOCUMENTUM_OPTION = "documentumOption";
        String SEARCH_OPTION = "searchOption";
        String SEARCH_AND_RETRIEVE = "searchAndRetrieve";
        String MEDIA_PEDICT_FILE = "mediaPedictFile";
        String SYBASE_IQ_RST_OPTION = "sybaseIqRstOption";
        String LOTUS_NOTES_DB_RESTORE_OPTION = "lotusNotesDBRestoreOption";
        String ONE_TOUCH_RESTORE_OPTION = "oneTouchRestoreOption";
        String CDR_RESTORE_OPTION = "cdrRestoreOption";
        String ONE_TOUCH_OPTION = "oneTouchOption";
        String RESTORE_NETWARE_TRUSTEES = "restoreNetwareTrustees";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VirtualServerRstOption = new BinaryFieldDef(Fields.VIRTUAL_SERVER_RST_OPTION, "", "", 207676725, "VirtualServerRestoreOption", 0, 0, 0, false, false, false, true, 0, 10261018, false, false);
        BinaryFieldDef StoragePolicy = new BinaryFieldDef(Fields.STORAGE_POLICY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6802317, false, false);
        BinaryFieldDef ReplicationType = new BinaryFieldDef(Fields.REPLICATION_TYPE, "", "", 203294392, "DRReplicationType", 0, 0, 0, false, true, false, false, 0, 11748646, false, false);
        BinaryFieldDef Destination = new BinaryFieldDef(Fields.DESTINATION, "", "", 209408192, "RestoreDestination", 0, 0, 0, false, false, false, true, 0, 12993550, false, false);
        BinaryFieldDef VolumeRstOption = new BinaryFieldDef(Fields.VOLUME_RST_OPTION, "", "", 214405001, "VolumeRestoreOption", 0, 0, 0, false, false, false, true, 0, 11762350, false, false);
        BinaryFieldDef UseAllocationPolicyForRestore = new BinaryFieldDef(Fields.USE_ALLOCATION_POLICY_FOR_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12357694, false, false);
        BinaryFieldDef CommonOptions = new BinaryFieldDef(Fields.COMMON_OPTIONS, "", "", 203992677, "RestoreCommonOptions", 0, 0, 0, false, false, false, true, 0, 8652339, false, false);
        BinaryFieldDef BrowseOption = new BinaryFieldDef(Fields.BROWSE_OPTION, "", "", 209182655, "BrowseOption", 0, 0, 0, false, false, false, true, 0, 11307935, false, false);
        BinaryFieldDef FileOption = new BinaryFieldDef(Fields.FILE_OPTION, "", "", 213559916, "FileRstOption", 0, 0, 0, false, false, false, true, 0, 5790993, false, false);
        BinaryFieldDef Impersonation = new BinaryFieldDef(Fields.IMPERSONATION, "", "", 207013465, "Impersonate", 0, 0, 0, false, false, false, true, 0, 2064668, false, false);
        BinaryFieldDef CloudAppsRestoreOptions = new BinaryFieldDef(Fields.CLOUD_APPS_RESTORE_OPTIONS, "", "", 202147383, "CloudAppsRestoreOptions", 0, 0, 0, false, false, false, true, 0, 4173399, false, false);
        BinaryFieldDef DistributedAppsRestoreOptions = new BinaryFieldDef(Fields.DISTRIBUTED_APPS_RESTORE_OPTIONS, "", "", 513791781, "DistributedAppsRestoreOptions", 0, 0, 0, false, false, false, true, 0, 10250053, false, false);
        BinaryFieldDef RestoreACLsType = new BinaryFieldDef(Fields.RESTORE_AC_LS_TYPE, "", "", 211543185, "RestoreACLsType", 0, 0, 0, false, true, false, false, 0, 601265, false, false);
        BinaryFieldDef QrOption = new BinaryFieldDef(Fields.QR_OPTION, "", "", 209178503, "QRRstOption", 0, 0, 0, false, false, false, true, 0, 1746422, false, false);
        BinaryFieldDef SqlServerRstOption = new BinaryFieldDef(Fields.SQL_SERVER_RST_OPTION, "", "", 204730647, "SqlServerRstOption", 0, 0, 0, false, false, false, true, 0, 7353591, false, false);
        BinaryFieldDef HanaOpt = new BinaryFieldDef(Fields.HANA_OPT, "", "", 215428476, "HanaRstOption", 0, 0, 0, false, false, false, true, 0, 4820647, false, false);
        BinaryFieldDef PostgresRstOption = new BinaryFieldDef(Fields.POSTGRES_RST_OPTION, "", "", 201672975, "PostgresRstOption", 0, 0, 0, false, false, false, true, 0, 4262191, false, false);
        BinaryFieldDef MySqlRstOption = new BinaryFieldDef(Fields.MY_SQL_RST_OPTION, "", "", 213908070, "MySqlRstOption", 0, 0, 0, false, false, false, true, 0, 7941702, false, false);
        BinaryFieldDef Db2Option = new BinaryFieldDef(Fields.DB2_OPTION, "", "", 202579860, "DB2RstOption", 0, 0, 0, false, false, false, true, 0, 1413385, false, false);
        BinaryFieldDef OracleOpt = new BinaryFieldDef(Fields.ORACLE_OPT, "", "", 215747754, "OracleRstOption", 0, 0, 0, false, false, false, true, 0, 4153429, false, false);
        BinaryFieldDef DbDataMaskingOptions = new BinaryFieldDef(Fields.DB_DATA_MASKING_OPTIONS, "", "", 216104880, "DBDataMaskingOptions", 0, 0, 0, false, false, false, true, 0, 6849456, false, false);
        BinaryFieldDef DbDumpOptions = new BinaryFieldDef(Fields.DB_DUMP_OPTIONS, "", "", 214209666, "DbDumpRestoreOptions", 0, 0, 0, false, false, false, true, 0, 15076012, false, false);
        BinaryFieldDef NasOption = new BinaryFieldDef(Fields.NAS_OPTION, "", "", 214427029, "NasOption", 0, 0, 0, false, false, false, true, 0, 5621173, false, false);
        BinaryFieldDef DbArchiveRestoreOptions = new BinaryFieldDef(Fields.DB_ARCHIVE_RESTORE_OPTIONS, "", "", 217618324, "DbArchiveRestoreOptions", 0, 0, 0, false, false, false, true, 0, 2867124, false, false);
        BinaryFieldDef CloudDBMigrationOptions = new BinaryFieldDef(Fields.CLOUD_DB_MIGRATION_OPTIONS, "", "", 209234531, "CloudDBMigrationOptions", 0, 0, 0, false, false, false, true, 0, 11260547, false, false);
        BinaryFieldDef ExchangeOption = new BinaryFieldDef(Fields.EXCHANGE_OPTION, "", "", 212463013, "ExchangeRstOption", 0, 0, 0, false, false, false, true, 0, 6331512, false, false);
        BinaryFieldDef SybaseRstOption = new BinaryFieldDef(Fields.SYBASE_RST_OPTION, "", "", 213571601, "SybaseRstOption", 0, 0, 0, false, false, false, true, 0, 2629681, false, false);
        BinaryFieldDef JobIds = new BinaryFieldDef(Fields.JOB_IDS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, true, false, false, false, 0, 2854331, false, false);
        BinaryFieldDef InformixOption = new BinaryFieldDef(Fields.INFORMIX_OPTION, "", "", 209719568, "InformixRstOption", 0, 0, 0, false, false, false, true, 0, 8661229, false, false);
        BinaryFieldDef ActiveDirectoryRstOption = new BinaryFieldDef(Fields.ACTIVE_DIRECTORY_RST_OPTION, "", "", 217692801, "ActiveDirectoryRstOption", 0, 0, 0, false, false, false, true, 0, 2856545, false, false);
        BinaryFieldDef AzureADOption = new BinaryFieldDef(Fields.AZURE_AD_OPTION, "", "", 210679286, "AzureADRstOption", 0, 0, 0, false, false, false, true, 0, 768519, false, false);
        BinaryFieldDef SharePointDocRstOption = new BinaryFieldDef(Fields.SHARE_POINT_DOC_RST_OPTION, "", "", 210970113, "SharePointDocRstOption", 0, 0, 0, false, false, false, true, 0, 4880865, false, false);
        BinaryFieldDef SharePointRstOption = new BinaryFieldDef(Fields.SHARE_POINT_RST_OPTION, "", "", 209789591, "SharePointRstOption", 0, 0, 0, false, false, false, true, 0, 13458103, false, false);
        BinaryFieldDef SharePointDBRestoreOption = new BinaryFieldDef(Fields.SHARE_POINT_DB_RESTORE_OPTION, "", "", 215621524, "SharePointDBRestoreOption", 0, 0, 0, false, false, false, true, 0, 14925748, false, false);
        BinaryFieldDef DocumentumOption = new BinaryFieldDef(Fields.DOCUMENTUM_OPTION, "", "", 202898280, "DocumentumOption", 0, 0, 0, false, false, false, true, 0, 5486408, false, false);
        BinaryFieldDef SearchOption = new BinaryFieldDef(Fields.SEARCH_OPTION, "", "", 216813661, "SearchOption", 0, 0, 0, false, false, false, true, 0, 2161725, false, false);
        BinaryFieldDef SearchAndRetrieve = new BinaryFieldDef(Fields.SEARCH_AND_RETRIEVE, "", "", 1628979275, "SearchAndRetrieve", 0, 0, 0, false, false, false, true, 0, 5505131, false, false);
        BinaryFieldDef MediaPedictFile = new BinaryFieldDef(Fields.MEDIA_PEDICT_FILE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6992459, false, false);
        BinaryFieldDef SybaseIqRstOption = new BinaryFieldDef(Fields.SYBASE_IQ_RST_OPTION, "", "", 204865929, "SybaseIqRstOption", 0, 0, 0, false, false, false, true, 0, 7455145, false, false);
        BinaryFieldDef LotusNotesDBRestoreOption = new BinaryFieldDef(Fields.LOTUS_NOTES_DB_RESTORE_OPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11528243, false, false);
        BinaryFieldDef OneTouchRestoreOption = new BinaryFieldDef(Fields.ONE_TOUCH_RESTORE_OPTION, "", "", 205582633, "OneTouchRestoreOptions", 0, 0, 0, false, false, false, true, 0, 4313258, false, false);
        BinaryFieldDef CdrRestoreOption = new BinaryFieldDef(Fields.CDR_RESTORE_OPTION, "", "", 212807698, "CdrRestoreOption", 0, 0, 0, false, false, false, true, 0, 15395826, false, false);
        BinaryFieldDef OneTouchOption = new BinaryFieldDef(Fields.ONE_TOUCH_OPTION, "", "", 308844349, "CVTimeRange", 0, 0, 0, false, false, false, true, 0, 8570446, false, false);
        BinaryFieldDef RestoreNetwareTrustees = new BinaryFieldDef(Fields.RESTORE_NETWARE_TRUSTEES, "", "", 214777319, "RestoreNetwareTrustees", 0, 0, 0, false, true, false, false, 0, 8688071, false, false);
    }

    protected VirtualServerRestoreOption  virtualServerRstOption = null;
    protected String  storagePolicy = null;
    protected DRReplicationType  replicationType = null;
    protected RestoreDestination  destination = null;
    protected VolumeRestoreOption  volumeRstOption = null;
    protected Boolean  useAllocationPolicyForRestore = null;
    protected RestoreCommonOptions  commonOptions = null;
    protected BrowseOption  browseOption = null;
    protected FileRstOption  fileOption = null;
    protected Impersonate  impersonation = null;
    protected CloudAppsRestoreOptions  cloudAppsRestoreOptions = null;
    protected DistributedAppsRestoreOptions  distributedAppsRestoreOptions = null;
    protected RestoreACLsType  restoreACLsType = null;
    protected QRRstOption  qrOption = null;
    protected SqlServerRstOption  sqlServerRstOption = null;
    protected HanaRstOption  hanaOpt = null;
    protected PostgresRstOption  postgresRstOption = null;
    protected MySqlRstOption  mySqlRstOption = null;
    protected DB2RstOption  db2Option = null;
    protected OracleRstOption  oracleOpt = null;
    protected DBDataMaskingOptions  dbDataMaskingOptions = null;
    protected DbDumpRestoreOptions  dbDumpOptions = null;
    protected NasOption  nasOption = null;
    protected DbArchiveRestoreOptions  dbArchiveRestoreOptions = null;
    protected CloudDBMigrationOptions  cloudDBMigrationOptions = null;
    protected ExchangeRstOption  exchangeOption = null;
    protected SybaseRstOption  sybaseRstOption = null;
    protected List<Long>  jobIds = null;
    protected InformixRstOption  informixOption = null;
    protected ActiveDirectoryRstOption  activeDirectoryRstOption = null;
    protected AzureADRstOption  azureADOption = null;
    protected SharePointDocRstOption  sharePointDocRstOption = null;
    protected SharePointRstOption  sharePointRstOption = null;
    protected SharePointDBRestoreOption  sharePointDBRestoreOption = null;
    protected DocumentumOption  documentumOption = null;
    protected SearchOption  searchOption = null;
    protected SearchAndRetrieve  searchAndRetrieve = null;
    protected String  mediaPedictFile = null;
    protected SybaseIqRstOption  sybaseIqRstOption = null;
    protected String  lotusNotesDBRestoreOption = null;
    protected OneTouchRestoreOptions  oneTouchRestoreOption = null;
    protected CdrRestoreOption  cdrRestoreOption = null;
    protected CVTimeRange  oneTouchOption = null;

    public RestoreOption()
    {
    }

   /**
    *Initializes a new instance of the RESTOREOPTION class using the data from an existing RESTOREOPTION object.
    */   
    public RestoreOption(RestoreOption existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.virtualServerRstOption = existingObject.virtualServerRstOption;

        this.storagePolicy = existingObject.storagePolicy;

        this.replicationType = existingObject.replicationType;

        this.destination = existingObject.destination;

        this.volumeRstOption = existingObject.volumeRstOption;

        this.useAllocationPolicyForRestore = existingObject.useAllocationPolicyForRestore;

        this.commonOptions = existingObject.commonOptions;

        this.browseOption = existingObject.browseOption;

        this.fileOption = existingObject.fileOption;

        this.impersonation = existingObject.impersonation;

        this.cloudAppsRestoreOptions = existingObject.cloudAppsRestoreOptions;

        this.distributedAppsRestoreOptions = existingObject.distributedAppsRestoreOptions;

        this.restoreACLsType = existingObject.restoreACLsType;

        this.qrOption = existingObject.qrOption;

        this.sqlServerRstOption = existingObject.sqlServerRstOption;

        this.hanaOpt = existingObject.hanaOpt;

        this.postgresRstOption = existingObject.postgresRstOption;

        this.mySqlRstOption = existingObject.mySqlRstOption;

        this.db2Option = existingObject.db2Option;

        this.oracleOpt = existingObject.oracleOpt;

        this.dbDataMaskingOptions = existingObject.dbDataMaskingOptions;

        this.dbDumpOptions = existingObject.dbDumpOptions;

        this.nasOption = existingObject.nasOption;

        this.dbArchiveRestoreOptions = existingObject.dbArchiveRestoreOptions;

        this.cloudDBMigrationOptions = existingObject.cloudDBMigrationOptions;

        this.exchangeOption = existingObject.exchangeOption;

        this.sybaseRstOption = existingObject.sybaseRstOption;

        if (existingObject.jobIds != null)
        {
            this.jobIds = new ArrayList<Long>(existingObject.jobIds.size());
            for (Long elem : existingObject.jobIds)
                this.jobIds.add(elem);
        }

        this.informixOption = existingObject.informixOption;

        this.activeDirectoryRstOption = existingObject.activeDirectoryRstOption;

        if (existingObject.azureADOption != null)
            this.azureADOption = new AzureADRstOption(existingObject.azureADOption);

        this.sharePointDocRstOption = existingObject.sharePointDocRstOption;

        this.sharePointRstOption = existingObject.sharePointRstOption;

        this.sharePointDBRestoreOption = existingObject.sharePointDBRestoreOption;

        this.documentumOption = existingObject.documentumOption;

        this.searchOption = existingObject.searchOption;

        this.searchAndRetrieve = existingObject.searchAndRetrieve;

    }

   /**
    *Gets the value of the 'VirtualServerRstOption' property.
    */ 
    public VirtualServerRestoreOption getVirtualServerRstOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getVirtualServerRstOption();
        }
        else{
            return virtualServerRstOption;
        }
    }

   /**
    *Gets the value of the 'VirtualServerRstOption' property.
    */      
    public VirtualServerRestoreOption getVirtualServerRstOption()
    {
        if(virtualServerRstOption == null)
        {
            virtualServerRstOption = new VirtualServerRestoreOption();
        }
        return virtualServerRstOption;
    }

   /**
    *Sets the value of the 'VirtualServerRstOption' property.
    */   
    public void setVirtualServerRstOption(VirtualServerRestoreOption virtualServerRstOption)
    {
        VirtualServerRestoreOption _oldVirtualServerRstOption = this.virtualServerRstOption;
        this.virtualServerRstOption = virtualServerRstOption;
        firePropertyChange(Fields.VIRTUAL_SERVER_RST_OPTION, _oldVirtualServerRstOption, this.virtualServerRstOption); 
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */ 
    public String getStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicy();
        }
        else{
            return storagePolicy;
        }
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */      
    public String getStoragePolicy()
    {
        if(storagePolicy == null)
        {
            storagePolicy = "";
        }
        return storagePolicy;
    }

   /**
    *Sets the value of the 'StoragePolicy' property.
    */   
    public void setStoragePolicy(String storagePolicy)
    {
        String _oldStoragePolicy = this.storagePolicy;
        this.storagePolicy = storagePolicy;
        firePropertyChange(Fields.STORAGE_POLICY, _oldStoragePolicy, this.storagePolicy); 
    }

   /**
    *Gets the value of the 'ReplicationType' property.
    */ 
    public DRReplicationType getReplicationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getReplicationType();
        }
        else{
            return replicationType;
        }
    }

   /**
    *Gets the value of the 'ReplicationType' property.
    */      
    public DRReplicationType getReplicationType()
    {
        return replicationType;
    }

   /**
    *Sets the value of the 'ReplicationType' property.
    */   
    public void setReplicationType(DRReplicationType replicationType)
    {
        DRReplicationType _oldReplicationType = this.replicationType;
        this.replicationType = replicationType;
        firePropertyChange(Fields.REPLICATION_TYPE, _oldReplicationType, this.replicationType); 
    }

   /**
    *Gets the value of the 'Destination' property.
    */ 
    public RestoreDestination getDestination(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestination();
        }
        else{
            return destination;
        }
    }

   /**
    *Gets the value of the 'Destination' property.
    */      
    public RestoreDestination getDestination()
    {
        if(destination == null)
        {
            destination = new RestoreDestination();
        }
        return destination;
    }

   /**
    *Sets the value of the 'Destination' property.
    */   
    public void setDestination(RestoreDestination destination)
    {
        RestoreDestination _oldDestination = this.destination;
        this.destination = destination;
        firePropertyChange(Fields.DESTINATION, _oldDestination, this.destination); 
    }

   /**
    *Gets the value of the 'VolumeRstOption' property.
    */ 
    public VolumeRestoreOption getVolumeRstOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolumeRstOption();
        }
        else{
            return volumeRstOption;
        }
    }

   /**
    *Gets the value of the 'VolumeRstOption' property.
    */      
    public VolumeRestoreOption getVolumeRstOption()
    {
        if(volumeRstOption == null)
        {
            volumeRstOption = new VolumeRestoreOption();
        }
        return volumeRstOption;
    }

   /**
    *Sets the value of the 'VolumeRstOption' property.
    */   
    public void setVolumeRstOption(VolumeRestoreOption volumeRstOption)
    {
        VolumeRestoreOption _oldVolumeRstOption = this.volumeRstOption;
        this.volumeRstOption = volumeRstOption;
        firePropertyChange(Fields.VOLUME_RST_OPTION, _oldVolumeRstOption, this.volumeRstOption); 
    }

   /**
    *Gets the value of the 'UseAllocationPolicyForRestore' property.
    */ 
    public Boolean getUseAllocationPolicyForRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseAllocationPolicyForRestore();
        }
        else{
            return useAllocationPolicyForRestore;
        }
    }

   /**
    *Gets the value of the 'UseAllocationPolicyForRestore' property.
    */      
    public boolean getUseAllocationPolicyForRestore()
    {
        if(useAllocationPolicyForRestore == null)
        {
            useAllocationPolicyForRestore = false;
        }
        return useAllocationPolicyForRestore;
    }

   /**
    *Sets the value of the 'UseAllocationPolicyForRestore' property.
    */   
    public void setUseAllocationPolicyForRestore(boolean useAllocationPolicyForRestore)
    {
        Boolean _oldUseAllocationPolicyForRestore = this.useAllocationPolicyForRestore;
        this.useAllocationPolicyForRestore = useAllocationPolicyForRestore;
        firePropertyChange(Fields.USE_ALLOCATION_POLICY_FOR_RESTORE, _oldUseAllocationPolicyForRestore, this.useAllocationPolicyForRestore); 
    }

   /**
    *Gets the value of the 'CommonOptions' property.
    */ 
    public RestoreCommonOptions getCommonOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommonOptions();
        }
        else{
            return commonOptions;
        }
    }

   /**
    *Gets the value of the 'CommonOptions' property.
    */      
    public RestoreCommonOptions getCommonOptions()
    {
        if(commonOptions == null)
        {
            commonOptions = new RestoreCommonOptions();
        }
        return commonOptions;
    }

   /**
    *Sets the value of the 'CommonOptions' property.
    */   
    public void setCommonOptions(RestoreCommonOptions commonOptions)
    {
        RestoreCommonOptions _oldCommonOptions = this.commonOptions;
        this.commonOptions = commonOptions;
        firePropertyChange(Fields.COMMON_OPTIONS, _oldCommonOptions, this.commonOptions); 
    }

   /**
    *Gets the value of the 'BrowseOption' property.
    */ 
    public BrowseOption getBrowseOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseOption();
        }
        else{
            return browseOption;
        }
    }

   /**
    *Gets the value of the 'BrowseOption' property.
    */      
    public BrowseOption getBrowseOption()
    {
        if(browseOption == null)
        {
            browseOption = new BrowseOption();
        }
        return browseOption;
    }

   /**
    *Sets the value of the 'BrowseOption' property.
    */   
    public void setBrowseOption(BrowseOption browseOption)
    {
        BrowseOption _oldBrowseOption = this.browseOption;
        this.browseOption = browseOption;
        firePropertyChange(Fields.BROWSE_OPTION, _oldBrowseOption, this.browseOption); 
    }

   /**
    *Gets the value of the 'FileOption' property.
    */ 
    public FileRstOption getFileOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileOption();
        }
        else{
            return fileOption;
        }
    }

   /**
    *Gets the value of the 'FileOption' property.
    */      
    public FileRstOption getFileOption()
    {
        if(fileOption == null)
        {
            fileOption = new FileRstOption();
        }
        return fileOption;
    }

   /**
    *Sets the value of the 'FileOption' property.
    */   
    public void setFileOption(FileRstOption fileOption)
    {
        FileRstOption _oldFileOption = this.fileOption;
        this.fileOption = fileOption;
        firePropertyChange(Fields.FILE_OPTION, _oldFileOption, this.fileOption); 
    }

   /**
    *Gets the value of the 'Impersonation' property.
    */ 
    public Impersonate getImpersonation(boolean checkNull)
    {
        if(checkNull)
        {
            return getImpersonation();
        }
        else{
            return impersonation;
        }
    }

   /**
    *Gets the value of the 'Impersonation' property.
    */      
    public Impersonate getImpersonation()
    {
        if(impersonation == null)
        {
            impersonation = new Impersonate();
        }
        return impersonation;
    }

   /**
    *Sets the value of the 'Impersonation' property.
    */   
    public void setImpersonation(Impersonate impersonation)
    {
        Impersonate _oldImpersonation = this.impersonation;
        this.impersonation = impersonation;
        firePropertyChange(Fields.IMPERSONATION, _oldImpersonation, this.impersonation); 
    }

   /**
    *Gets the value of the 'CloudAppsRestoreOptions' property.
    */ 
    public CloudAppsRestoreOptions getCloudAppsRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudAppsRestoreOptions();
        }
        else{
            return cloudAppsRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'CloudAppsRestoreOptions' property.
    */      
    public CloudAppsRestoreOptions getCloudAppsRestoreOptions()
    {
        if(cloudAppsRestoreOptions == null)
        {
            cloudAppsRestoreOptions = new CloudAppsRestoreOptions();
        }
        return cloudAppsRestoreOptions;
    }

   /**
    *Sets the value of the 'CloudAppsRestoreOptions' property.
    */   
    public void setCloudAppsRestoreOptions(CloudAppsRestoreOptions cloudAppsRestoreOptions)
    {
        CloudAppsRestoreOptions _oldCloudAppsRestoreOptions = this.cloudAppsRestoreOptions;
        this.cloudAppsRestoreOptions = cloudAppsRestoreOptions;
        firePropertyChange(Fields.CLOUD_APPS_RESTORE_OPTIONS, _oldCloudAppsRestoreOptions, this.cloudAppsRestoreOptions); 
    }

   /**
    *Gets the value of the 'DistributedAppsRestoreOptions' property.
    */ 
    public DistributedAppsRestoreOptions getDistributedAppsRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getDistributedAppsRestoreOptions();
        }
        else{
            return distributedAppsRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'DistributedAppsRestoreOptions' property.
    */      
    public DistributedAppsRestoreOptions getDistributedAppsRestoreOptions()
    {
        if(distributedAppsRestoreOptions == null)
        {
            distributedAppsRestoreOptions = new DistributedAppsRestoreOptions();
        }
        return distributedAppsRestoreOptions;
    }

   /**
    *Sets the value of the 'DistributedAppsRestoreOptions' property.
    */   
    public void setDistributedAppsRestoreOptions(DistributedAppsRestoreOptions distributedAppsRestoreOptions)
    {
        DistributedAppsRestoreOptions _oldDistributedAppsRestoreOptions = this.distributedAppsRestoreOptions;
        this.distributedAppsRestoreOptions = distributedAppsRestoreOptions;
        firePropertyChange(Fields.DISTRIBUTED_APPS_RESTORE_OPTIONS, _oldDistributedAppsRestoreOptions, this.distributedAppsRestoreOptions); 
    }

   /**
    *Gets the value of the 'RestoreACLsType' property.
    */ 
    public RestoreACLsType getRestoreACLsType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreACLsType();
        }
        else{
            return restoreACLsType;
        }
    }

   /**
    *Gets the value of the 'RestoreACLsType' property.
    */      
    public RestoreACLsType getRestoreACLsType()
    {
        return restoreACLsType;
    }

   /**
    *Sets the value of the 'RestoreACLsType' property.
    */   
    public void setRestoreACLsType(RestoreACLsType restoreACLsType)
    {
        RestoreACLsType _oldRestoreACLsType = this.restoreACLsType;
        this.restoreACLsType = restoreACLsType;
        firePropertyChange(Fields.RESTORE_AC_LS_TYPE, _oldRestoreACLsType, this.restoreACLsType); 
    }

   /**
    *Gets the value of the 'QrOption' property.
    */ 
    public QRRstOption getQrOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getQrOption();
        }
        else{
            return qrOption;
        }
    }

   /**
    *Gets the value of the 'QrOption' property.
    */      
    public QRRstOption getQrOption()
    {
        if(qrOption == null)
        {
            qrOption = new QRRstOption();
        }
        return qrOption;
    }

   /**
    *Sets the value of the 'QrOption' property.
    */   
    public void setQrOption(QRRstOption qrOption)
    {
        QRRstOption _oldQrOption = this.qrOption;
        this.qrOption = qrOption;
        firePropertyChange(Fields.QR_OPTION, _oldQrOption, this.qrOption); 
    }

   /**
    *Gets the value of the 'SqlServerRstOption' property.
    */ 
    public SqlServerRstOption getSqlServerRstOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlServerRstOption();
        }
        else{
            return sqlServerRstOption;
        }
    }

   /**
    *Gets the value of the 'SqlServerRstOption' property.
    */      
    public SqlServerRstOption getSqlServerRstOption()
    {
        if(sqlServerRstOption == null)
        {
            sqlServerRstOption = new SqlServerRstOption();
        }
        return sqlServerRstOption;
    }

   /**
    *Sets the value of the 'SqlServerRstOption' property.
    */   
    public void setSqlServerRstOption(SqlServerRstOption sqlServerRstOption)
    {
        SqlServerRstOption _oldSqlServerRstOption = this.sqlServerRstOption;
        this.sqlServerRstOption = sqlServerRstOption;
        firePropertyChange(Fields.SQL_SERVER_RST_OPTION, _oldSqlServerRstOption, this.sqlServerRstOption); 
    }

   /**
    *Gets the value of the 'HanaOpt' property.
    */ 
    public HanaRstOption getHanaOpt(boolean checkNull)
    {
        if(checkNull)
        {
            return getHanaOpt();
        }
        else{
            return hanaOpt;
        }
    }

   /**
    *Gets the value of the 'HanaOpt' property.
    */      
    public HanaRstOption getHanaOpt()
    {
        if(hanaOpt == null)
        {
            hanaOpt = new HanaRstOption();
        }
        return hanaOpt;
    }

   /**
    *Sets the value of the 'HanaOpt' property.
    */   
    public void setHanaOpt(HanaRstOption hanaOpt)
    {
        HanaRstOption _oldHanaOpt = this.hanaOpt;
        this.hanaOpt = hanaOpt;
        firePropertyChange(Fields.HANA_OPT, _oldHanaOpt, this.hanaOpt); 
    }

   /**
    *Gets the value of the 'PostgresRstOption' property.
    */ 
    public PostgresRstOption getPostgresRstOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getPostgresRstOption();
        }
        else{
            return postgresRstOption;
        }
    }

   /**
    *Gets the value of the 'PostgresRstOption' property.
    */      
    public PostgresRstOption getPostgresRstOption()
    {
        if(postgresRstOption == null)
        {
            postgresRstOption = new PostgresRstOption();
        }
        return postgresRstOption;
    }

   /**
    *Sets the value of the 'PostgresRstOption' property.
    */   
    public void setPostgresRstOption(PostgresRstOption postgresRstOption)
    {
        PostgresRstOption _oldPostgresRstOption = this.postgresRstOption;
        this.postgresRstOption = postgresRstOption;
        firePropertyChange(Fields.POSTGRES_RST_OPTION, _oldPostgresRstOption, this.postgresRstOption); 
    }

   /**
    *Gets the value of the 'MySqlRstOption' property.
    */ 
    public MySqlRstOption getMySqlRstOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getMySqlRstOption();
        }
        else{
            return mySqlRstOption;
        }
    }

   /**
    *Gets the value of the 'MySqlRstOption' property.
    */      
    public MySqlRstOption getMySqlRstOption()
    {
        if(mySqlRstOption == null)
        {
            mySqlRstOption = new MySqlRstOption();
        }
        return mySqlRstOption;
    }

   /**
    *Sets the value of the 'MySqlRstOption' property.
    */   
    public void setMySqlRstOption(MySqlRstOption mySqlRstOption)
    {
        MySqlRstOption _oldMySqlRstOption = this.mySqlRstOption;
        this.mySqlRstOption = mySqlRstOption;
        firePropertyChange(Fields.MY_SQL_RST_OPTION, _oldMySqlRstOption, this.mySqlRstOption); 
    }

   /**
    *Gets the value of the 'Db2Option' property.
    */ 
    public DB2RstOption getDb2Option(boolean checkNull)
    {
        if(checkNull)
        {
            return getDb2Option();
        }
        else{
            return db2Option;
        }
    }

   /**
    *Gets the value of the 'Db2Option' property.
    */      
    public DB2RstOption getDb2Option()
    {
        if(db2Option == null)
        {
            db2Option = new DB2RstOption();
        }
        return db2Option;
    }

   /**
    *Sets the value of the 'Db2Option' property.
    */   
    public void setDb2Option(DB2RstOption db2Option)
    {
        DB2RstOption _oldDb2Option = this.db2Option;
        this.db2Option = db2Option;
        firePropertyChange(Fields.DB2_OPTION, _oldDb2Option, this.db2Option); 
    }

   /**
    *Gets the value of the 'OracleOpt' property.
    */ 
    public OracleRstOption getOracleOpt(boolean checkNull)
    {
        if(checkNull)
        {
            return getOracleOpt();
        }
        else{
            return oracleOpt;
        }
    }

   /**
    *Gets the value of the 'OracleOpt' property.
    */      
    public OracleRstOption getOracleOpt()
    {
        if(oracleOpt == null)
        {
            oracleOpt = new OracleRstOption();
        }
        return oracleOpt;
    }

   /**
    *Sets the value of the 'OracleOpt' property.
    */   
    public void setOracleOpt(OracleRstOption oracleOpt)
    {
        OracleRstOption _oldOracleOpt = this.oracleOpt;
        this.oracleOpt = oracleOpt;
        firePropertyChange(Fields.ORACLE_OPT, _oldOracleOpt, this.oracleOpt); 
    }

   /**
    *Gets the value of the 'DbDataMaskingOptions' property.
    */ 
    public DBDataMaskingOptions getDbDataMaskingOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbDataMaskingOptions();
        }
        else{
            return dbDataMaskingOptions;
        }
    }

   /**
    *Gets the value of the 'DbDataMaskingOptions' property.
    */      
    public DBDataMaskingOptions getDbDataMaskingOptions()
    {
        if(dbDataMaskingOptions == null)
        {
            dbDataMaskingOptions = new DBDataMaskingOptions();
        }
        return dbDataMaskingOptions;
    }

   /**
    *Sets the value of the 'DbDataMaskingOptions' property.
    */   
    public void setDbDataMaskingOptions(DBDataMaskingOptions dbDataMaskingOptions)
    {
        DBDataMaskingOptions _oldDbDataMaskingOptions = this.dbDataMaskingOptions;
        this.dbDataMaskingOptions = dbDataMaskingOptions;
        firePropertyChange(Fields.DB_DATA_MASKING_OPTIONS, _oldDbDataMaskingOptions, this.dbDataMaskingOptions); 
    }

   /**
    *Gets the value of the 'DbDumpOptions' property.
    */ 
    public DbDumpRestoreOptions getDbDumpOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbDumpOptions();
        }
        else{
            return dbDumpOptions;
        }
    }

   /**
    *Gets the value of the 'DbDumpOptions' property.
    */      
    public DbDumpRestoreOptions getDbDumpOptions()
    {
        if(dbDumpOptions == null)
        {
            dbDumpOptions = new DbDumpRestoreOptions();
        }
        return dbDumpOptions;
    }

   /**
    *Sets the value of the 'DbDumpOptions' property.
    */   
    public void setDbDumpOptions(DbDumpRestoreOptions dbDumpOptions)
    {
        DbDumpRestoreOptions _oldDbDumpOptions = this.dbDumpOptions;
        this.dbDumpOptions = dbDumpOptions;
        firePropertyChange(Fields.DB_DUMP_OPTIONS, _oldDbDumpOptions, this.dbDumpOptions); 
    }

   /**
    *Gets the value of the 'NasOption' property.
    */ 
    public NasOption getNasOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getNasOption();
        }
        else{
            return nasOption;
        }
    }

   /**
    *Gets the value of the 'NasOption' property.
    */      
    public NasOption getNasOption()
    {
        if(nasOption == null)
        {
            nasOption = new NasOption();
        }
        return nasOption;
    }

   /**
    *Sets the value of the 'NasOption' property.
    */   
    public void setNasOption(NasOption nasOption)
    {
NasOption _oldNasOption = this.nasOption;
        this.nasOption = nasOption;
        firePropertyChange(Fields.NAS_OPTION, _oldNasOption, this.nasOption); 
    }

   /**
    *Gets the value of the 'DbArchiveRestoreOptions' property.
    */ 
    public DbArchiveRestoreOptions getDbArchiveRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbArchiveRestoreOptions();
        }
        else{
            return dbArchiveRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'DbArchiveRestoreOptions' property.
    */      
    public DbArchiveRestoreOptions getDbArchiveRestoreOptions()
    {
        if(dbArchiveRestoreOptions == null)
        {
            dbArchiveRestoreOptions = new DbArchiveRestoreOptions();
        }
        return dbArchiveRestoreOptions;
    }

   /**
    *Sets the value of the 'DbArchiveRestoreOptions' property.
    */   
    public void setDbArchiveRestoreOptions(DbArchiveRestoreOptions dbArchiveRestoreOptions)
    {
        DbArchiveRestoreOptions _oldDbArchiveRestoreOptions = this.dbArchiveRestoreOptions;
        this.dbArchiveRestoreOptions = dbArchiveRestoreOptions;
        firePropertyChange(Fields.DB_ARCHIVE_RESTORE_OPTIONS, _oldDbArchiveRestoreOptions, this.dbArchiveRestoreOptions); 
    }

   /**
    *Gets the value of the 'CloudDBMigrationOptions' property.
    */ 
    public CloudDBMigrationOptions getCloudDBMigrationOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudDBMigrationOptions();
        }
        else{
            return cloudDBMigrationOptions;
        }
    }

   /**
    *Gets the value of the 'CloudDBMigrationOptions' property.
    */      
    public CloudDBMigrationOptions getCloudDBMigrationOptions()
    {
        if(cloudDBMigrationOptions == null)
        {
            cloudDBMigrationOptions = new CloudDBMigrationOptions();
        }
        return cloudDBMigrationOptions;
    }

   /**
    *Sets the value of the 'CloudDBMigrationOptions' property.
    */   
    public void setCloudDBMigrationOptions(CloudDBMigrationOptions cloudDBMigrationOptions)
    {
        CloudDBMigrationOptions _oldCloudDBMigrationOptions = this.cloudDBMigrationOptions;
        this.cloudDBMigrationOptions = cloudDBMigrationOptions;
        firePropertyChange(Fields.CLOUD_DB_MIGRATION_OPTIONS, _oldCloudDBMigrationOptions, this.cloudDBMigrationOptions); 
    }

   /**
    *Gets the value of the 'ExchangeOption' property.
    */ 
    public ExchangeRstOption getExchangeOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchangeOption();
        }
        else{
            return exchangeOption;
        }
    }

   /**
    *Gets the value of the 'ExchangeOption' property.
    */      
    public ExchangeRstOption getExchangeOption()
    {
        if(exchangeOption == null)
        {
            exchangeOption = new ExchangeRstOption();
        }
        return exchangeOption;
    }

   /**
    *Sets the value of the 'ExchangeOption' property.
    */   
    public void setExchangeOption(ExchangeRstOption exchangeOption)
    {
        ExchangeRstOption _oldExchangeOption = this.exchangeOption;
        this.exchangeOption = exchangeOption;
        firePropertyChange(Fields.EXCHANGE_OPTION, _oldExchangeOption, this.exchangeOption); 
    }

   /**
    *Gets the value of the 'SybaseRstOption' property.
    */ 
    public SybaseRstOption getSybaseRstOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getSybaseRstOption();
        }
        else{
            return sybaseRstOption;
        }
    }

   /**
    *Gets the value of the 'SybaseRstOption' property.
    */      
    public SybaseRstOption getSybaseRstOption()
    {
        if(sybaseRstOption == null)
        {
            sybaseRstOption = new SybaseRstOption();
        }
        return sybaseRstOption;
    }

   /**
    *Sets the value of the 'SybaseRstOption' property.
    */   
    public void setSybaseRstOption(SybaseRstOption sybaseRstOption)
    {
        SybaseRstOption _oldSybaseRstOption = this.sybaseRstOption;
        this.sybaseRstOption = sybaseRstOption;
        firePropertyChange(Fields.SYBASE_RST_OPTION, _oldSybaseRstOption, this.sybaseRstOption); 
    }

   /**
    *Gets the value of the 'JobIds' property.
    */ 
    public List<Long> getJobIds(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobIds();
        }
        else{
            return jobIds;
        }
    }

   /**
    *Gets the value of the 'JobIds' property.
    */      
    public List<Long> getJobIds()
    {
        if(jobIds == null)
        {
            jobIds = new ArrayList<Long>();
        }
        return jobIds;
    }

   /**
    *Sets the value of the 'JobIds' property.
    */   
    public void setJobIds(List<Long> jobIds)
    {
        List<Long> _oldJobIds = this.jobIds;
        this.jobIds = jobIds;
        firePropertyChange(Fields.JOB_IDS, _oldJobIds, this.jobIds); 
    }

   /**
    *Gets the value of the 'InformixOption' property.
    */ 
    public InformixRstOption getInformixOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getInformixOption();
        }
        else{
            return informixOption;
        }
    }

   /**
    *Gets the value of the 'InformixOption' property.
    */      
    public InformixRstOption getInformixOption()
    {
        if(informixOption == null)
        {
            informixOption = new InformixRstOption();
        }
        return informixOption;
    }

   /**
    *Sets the value of the 'InformixOption' property.
    */   
    public void setInformixOption(InformixRstOption informixOption)
    {
        InformixRstOption _oldInformixOption = this.informixOption;
        this.informixOption = informixOption;
        firePropertyChange(Fields.INFORMIX_OPTION, _oldInformixOption, this.informixOption); 
    }

   /**
    *Gets the value of the 'ActiveDirectoryRstOption' property.
    */ 
    public ActiveDirectoryRstOption getActiveDirectoryRstOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getActiveDirectoryRstOption();
        }
        else{
            return activeDirectoryRstOption;
        }
    }

   /**
    *Gets the value of the 'ActiveDirectoryRstOption' property.
    */      
    public ActiveDirectoryRstOption getActiveDirectoryRstOption()
    {
        if(activeDirectoryRstOption == null)
        {
            activeDirectoryRstOption = new ActiveDirectoryRstOption();
        }
        return activeDirectoryRstOption;
    }

   /**
    *Sets the value of the 'ActiveDirectoryRstOption' property.
    */   
    public void setActiveDirectoryRstOption(ActiveDirectoryRstOption activeDirectoryRstOption)
    {
        ActiveDirectoryRstOption _oldActiveDirectoryRstOption = this.activeDirectoryRstOption;
        this.activeDirectoryRstOption = activeDirectoryRstOption;
        firePropertyChange(Fields.ACTIVE_DIRECTORY_RST_OPTION, _oldActiveDirectoryRstOption, this.activeDirectoryRstOption); 
    }

   /**
    *Gets the value of the 'AzureADOption' property.
    */ 
    public AzureADRstOption getAzureADOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureADOption();
        }
        else{
            return azureADOption;
        }
    }

   /**
    *Gets the value of the 'AzureADOption' property.
    */      
    public AzureADRstOption getAzureADOption()
    {
        if(azureADOption == null)
        {
            azureADOption = new AzureADRstOption();
        }
        return azureADOption;
    }

   /**
    *Sets the value of the 'AzureADOption' property.
    */   
    public void setAzureADOption(AzureADRstOption azureADOption)
    {
        AzureADRstOption _oldAzureADOption = this.azureADOption;
        this.azureADOption = azureADOption;
        firePropertyChange(Fields.AZURE_AD_OPTION, _oldAzureADOption, this.azureADOption); 
    }

   /**
    *Gets the value of the 'SharePointDocRstOption' property.
    */ 
    public SharePointDocRstOption getSharePointDocRstOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getSharePointDocRstOption();
        }
        else{
            return sharePointDocRstOption;
        }
    }

   /**
    *Gets the value of the 'SharePointDocRstOption' property.
    */      
    public SharePointDocRstOption getSharePointDocRstOption()
    {
        if(sharePointDocRstOption == null)
        {
            sharePointDocRstOption = new SharePointDocRstOption();
        }
        return sharePointDocRstOption;
    }

   /**
    *Sets the value of the 'SharePointDocRstOption' property.
    */   
    public void setSharePointDocRstOption(SharePointDocRstOption sharePointDocRstOption)
    {
        SharePointDocRstOption _oldSharePointDocRstOption = this.sharePointDocRstOption;
        this.sharePointDocRstOption = sharePointDocRstOption;
        firePropertyChange(Fields.SHARE_POINT_DOC_RST_OPTION, _oldSharePointDocRstOption, this.sharePointDocRstOption); 
    }

   /**
    *Gets the value of the 'SharePointRstOption' property.
    */ 
    public SharePointRstOption getSharePointRstOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getSharePointRstOption();
        }
        else{
            return sharePointRstOption;
        }
    }

   /**
    *Gets the value of the 'SharePointRstOption' property.
    */      
    public SharePointRstOption getSharePointRstOption()
    {
        if(sharePointRstOption == null)
        {
            sharePointRstOption = new SharePointRstOption();
        }
        return sharePointRstOption;
    }

   /**
    *Sets the value of the 'SharePointRstOption' property.
    */   
    public void setSharePointRstOption(SharePointRstOption sharePointRstOption)
    {
        SharePointRstOption _oldSharePointRstOption = this.sharePointRstOption;
        this.sharePointRstOption = sharePointRstOption;
        firePropertyChange(Fields.SHARE_POINT_RST_OPTION, _oldSharePointRstOption, this.sharePointRstOption); 
    }

   /**
    *Gets the value of the 'SharePointDBRestoreOption' property.
    */ 
    public SharePointDBRestoreOption getSharePointDBRestoreOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getSharePointDBRestoreOption();
        }
        else{
            return sharePointDBRestoreOption;
        }
    }

   /**
    *Gets the value of the 'SharePointDBRestoreOption' property.
    */      
    public SharePointDBRestoreOption getSharePointDBRestoreOption()
    {
        if(sharePointDBRestoreOption == null)
        {
            sharePointDBRestoreOption = new SharePointDBRestoreOption();
        }
        return sharePointDBRestoreOption;
    }

   /**
    *Sets the value of the 'SharePointDBRestoreOption' property.
    */   
    public void setSharePointDBRestoreOption(SharePointDBRestoreOption sharePointDBRestoreOption)
    {
        SharePointDBRestoreOption _oldSharePointDBRestoreOption = this.sharePointDBRestoreOption;
        this.sharePointDBRestoreOption = sharePointDBRestoreOption;
        firePropertyChange(Fields.SHARE_POINT_DB_RESTORE_OPTION, _oldSharePointDBRestoreOption, this.sharePointDBRestoreOption); 
    }

   /**
    *Gets the value of the 'DocumentumOption' property.
    */ 
    public DocumentumOption getDocumentumOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getDocumentumOption();
        }
        else{
            return documentumOption;
        }
    }

   /**
    *Gets the value of the 'DocumentumOption' property.
    */      
    public DocumentumOption getDocumentumOption()
    {
        if(documentumOption == null)
        {
            documentumOption = new DocumentumOption();
        }
        return documentumOption;
    }

   /**
    *Sets the value of the 'DocumentumOption' property.
    */   
    public void setDocumentumOption(DocumentumOption documentumOption)
    {
        DocumentumOption _oldDocumentumOption = this.documentumOption;
        this.documentumOption = documentumOption;
        firePropertyChange(Fields.DOCUMENTUM_OPTION, _oldDocumentumOption, this.documentumOption); 
    }

   /**
    *Gets the value of the 'SearchOption' property.
    */ 
    public SearchOption getSearchOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchOption();
        }
        else{
            return searchOption;
        }
    }

   /**
    *Gets the value of the 'SearchOption' property.
    */      
    public SearchOption getSearchOption()
    {
        if(searchOption == null)
        {
            searchOption = new SearchOption();
        }
        return searchOption;
    }

   /**
    *Sets the value of the 'SearchOption' property.
    */   
    public void setSearchOption(SearchOption searchOption)
    {
SearchOption _oldSearchOption = this.searchOption;
        this.searchOption = searchOption;
        firePropertyChange(Fields.SEARCH_OPTION, _oldSearchOption, this.searchOption); 
    }

   /**
    *Gets the value of the 'SearchAndRetrieve' property.
    */ 
    public SearchAndRetrieve getSearchAndRetrieve(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchAndRetrieve();
        }
        else{
            return searchAndRetrieve;
        }
    }

   /**
    *Gets the value of the 'SearchAndRetrieve' property.
    */      
    public SearchAndRetrieve getSearchAndRetrieve()
    {
        if(searchAndRetrieve == null)
        {
            searchAndRetrieve = new SearchAndRetrieve();
        }
        return searchAndRetrieve;
    }

   /**
    *Sets the value of the 'SearchAndRetrieve' property.
    */   
    public void setSearchAndRetrieve(SearchAndRetrieve searchAndRetrieve)
    {
SearchAndRetrieve _oldSearchAndRetrieve = this.searchAndRetrieve;
        this.searchAndRetrieve = searchAndRetrieve;
        firePropertyChange(Fields.SEARCH_AND_RETRIEVE, _oldSearchAndRetrieve, this.searchAndRetrieve); 
    }

   /**
    *Gets the value of the 'MediaPedictFile' property.
    */ 
    public String getMediaPedictFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaPedictFile();
        }
        else{
            return mediaPedictFile;
        }
    }

   /**
    *Gets the value of the 'MediaPedictFile' property.
    */      
    public String getMediaPedictFile()
    {
        if(mediaPedictFile == null)
        {
            mediaPedictFile = "";
        }
        return mediaPedictFile;
    }

   /**
    *Sets the value of the 'MediaPedictFile' property.
    */   
    public void setMediaPedictFile(String mediaPedictFile)
    {
        String _oldMediaPedictFile = this.mediaPedictFile;
        this.mediaPedictFile = mediaPedictFile;
        firePropertyChange(Fields.MEDIA_PEDICT_FILE, _oldMediaPedictFile, this.mediaPedictFile); 
    }

   /**
    *Gets the value of the 'SybaseIqRstOption' property.
    */ 
    public SybaseIqRstOption getSybaseIqRstOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getSybaseIqRstOption();
        }
        else{
            return sybaseIqRstOption;
        }
    }

   /**
    *Gets the value of the 'SybaseIqRstOption' property.
    */      
    public SybaseIqRstOption getSybaseIqRstOption()
    {
        if(sybaseIqRstOption == null)
        {
            sybaseIqRstOption = new SybaseIqRstOption();
        }
        return sybaseIqRstOption;
    }

   /**
    *Sets the value of the 'SybaseIqRstOption' property.
    */   
    public void setSybaseIqRstOption(SybaseIqRstOption sybaseIqRstOption)
    {
        SybaseIqRstOption _oldSybaseIqRstOption = this.sybaseIqRstOption;
        this.sybaseIqRstOption = sybaseIqRstOption;
        firePropertyChange(Fields.SYBASE_IQ_RST_OPTION, _oldSybaseIqRstOption, this.sybaseIqRstOption); 
    }

   /**
    *Gets the value of the 'LotusNotesDBRestoreOption' property.
    */ 
    public String getLotusNotesDBRestoreOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getLotusNotesDBRestoreOption();
        }
        else{
            return lotusNotesDBRestoreOption;
        }
    }

   /**
    *Gets the value of the 'LotusNotesDBRestoreOption' property.
    */      
    public String getLotusNotesDBRestoreOption()
    {
        if(lotusNotesDBRestoreOption == null)
        {
            lotusNotesDBRestoreOption = "";
        }
        return lotusNotesDBRestoreOption;
    }

   /**
    *Sets the value of the 'LotusNotesDBRestoreOption' property.
    */   
    public void setLotusNotesDBRestoreOption(String lotusNotesDBRestoreOption)
    {
        String _oldLotusNotesDBRestoreOption = this.lotusNotesDBRestoreOption;
        this.lotusNotesDBRestoreOption = lotusNotesDBRestoreOption;
        firePropertyChange(Fields.LOTUS_NOTES_DB_RESTORE_OPTION, _oldLotusNotesDBRestoreOption, this.lotusNotesDBRestoreOption); 
    }

   /**
    *Gets the value of the 'OneTouchRestoreOption' property.
    */ 
    public OneTouchRestoreOptions getOneTouchRestoreOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getOneTouchRestoreOption();
        }
        else{
            return oneTouchRestoreOption;
        }
    }

   /**
    *Gets the value of the 'OneTouchRestoreOption' property.
    */      
    public OneTouchRestoreOptions getOneTouchRestoreOption()
    {
        if(oneTouchRestoreOption == null)
        {
            oneTouchRestoreOption = new OneTouchRestoreOptions();
        }
        return oneTouchRestoreOption;
    }

   /**
    *Sets the value of the 'OneTouchRestoreOption' property.
    */   
    public void setOneTouchRestoreOption(OneTouchRestoreOptions oneTouchRestoreOption)
    {
        OneTouchRestoreOptions _oldOneTouchRestoreOption = this.oneTouchRestoreOption;
        this.oneTouchRestoreOption = oneTouchRestoreOption;
        firePropertyChange(Fields.ONE_TOUCH_RESTORE_OPTION, _oldOneTouchRestoreOption, this.oneTouchRestoreOption); 
    }

   /**
    *Gets the value of the 'CdrRestoreOption' property.
    */ 
    public CdrRestoreOption getCdrRestoreOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getCdrRestoreOption();
        }
        else{
            return cdrRestoreOption;
        }
    }

   /**
    *Gets the value of the 'CdrRestoreOption' property.
    */      
    public CdrRestoreOption getCdrRestoreOption()
    {
        if(cdrRestoreOption == null)
        {
            cdrRestoreOption = new CdrRestoreOption();
        }
        return cdrRestoreOption;
    }

   /**
    *Sets the value of the 'CdrRestoreOption' property.
    */   
    public void setCdrRestoreOption(CdrRestoreOption cdrRestoreOption)
    {
        CdrRestoreOption _oldCdrRestoreOption = this.cdrRestoreOption;
        this.cdrRestoreOption = cdrRestoreOption;
        firePropertyChange(Fields.CDR_RESTORE_OPTION, _oldCdrRestoreOption, this.cdrRestoreOption); 
    }

   /**
    *Gets the value of the 'OneTouchOption' property.
    */ 
    public CVTimeRange getOneTouchOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getOneTouchOption();
        }
        else{
            return oneTouchOption;
        }
    }

   /**
    *Gets the value of the 'OneTouchOption' property.
    */      
    public CVTimeRange getOneTouchOption()
    {
        if(oneTouchOption == null)
        {
            oneTouchOption = new CVTimeRange();
        }
        return oneTouchOption;
    }

   /**
    *Sets the value of the 'OneTouchOption' property.
    */   
    public void setOneTouchOption(CVTimeRange oneTouchOption)
    {
        CVTimeRange _oldOneTouchOption = this.oneTouchOption;
        this.oneTouchOption = oneTouchOption;
        firePropertyChange(Fields.ONE_TOUCH_OPTION, _oldOneTouchOption, this.oneTouchOption); 
    }

    protected RestoreNetwareTrustees  restoreNetwareTrustees = null;

   /**
    *Gets the value of the 'RestoreNetwareTrustees' property.
    */ 
    public RestoreNetwareTrustees getRestoreNetwareTrustees(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreNetwareTrustees();
        }
        else{
            return restoreNetwareTrustees;
        }
    }

   /**
    *Gets the value of the 'RestoreNetwareTrustees' property.
    */      
    public RestoreNetwareTrustees getRestoreNetwareTrustees()
    {
        return restoreNetwareTrustees;
    }

   /**
    *Sets the value of the 'RestoreNetwareTrustees' property.
    */ 
    public void setRestoreNetwareTrustees(RestoreNetwareTrustees restoreNetwareTrustees)
    {
        RestoreNetwareTrustees _oldRestoreNetwareTrustees = this.restoreNetwareTrustees;
        this.restoreNetwareTrustees = restoreNetwareTrustees;
        firePropertyChange(Fields.RESTORE_NETWARE_TRUSTEES, _oldRestoreNetwareTrustees, this.restoreNetwareTrustees); 
    }

   /**
    *Gets the names of the fields declared in the RESTOREOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESTORE_NETWARE_TRUSTEES);
        allFields.add(Fields.VIRTUAL_SERVER_RST_OPTION);
        allFields.add(Fields.STORAGE_POLICY);
        allFields.add(Fields.REPLICATION_TYPE);
        allFields.add(Fields.DESTINATION);
        allFields.add(Fields.VOLUME_RST_OPTION);
        allFields.add(Fields.USE_ALLOCATION_POLICY_FOR_RESTORE);
        allFields.add(Fields.COMMON_OPTIONS);
        allFields.add(Fields.BROWSE_OPTION);
        allFields.add(Fields.FILE_OPTION);
        allFields.add(Fields.IMPERSONATION);
        allFields.add(Fields.CLOUD_APPS_RESTORE_OPTIONS);
        allFields.add(Fields.DISTRIBUTED_APPS_RESTORE_OPTIONS);
        allFields.add(Fields.RESTORE_AC_LS_TYPE);
        allFields.add(Fields.QR_OPTION);
        allFields.add(Fields.SQL_SERVER_RST_OPTION);
        allFields.add(Fields.HANA_OPT);
        allFields.add(Fields.POSTGRES_RST_OPTION);
        allFields.add(Fields.MY_SQL_RST_OPTION);
        allFields.add(Fields.DB2_OPTION);
        allFields.add(Fields.ORACLE_OPT);
        allFields.add(Fields.DB_DATA_MASKING_OPTIONS);
        allFields.add(Fields.DB_DUMP_OPTIONS);
        allFields.add(Fields.NAS_OPTION);
        allFields.add(Fields.DB_ARCHIVE_RESTORE_OPTIONS);
        allFields.add(Fields.CLOUD_DB_MIGRATION_OPTIONS);
        allFields.add(Fields.EXCHANGE_OPTION);
        allFields.add(Fields.SYBASE_RST_OPTION);
        allFields.add(Fields.JOB_IDS);
        allFields.add(Fields.INFORMIX_OPTION);
        allFields.add(Fields.ACTIVE_DIRECTORY_RST_OPTION);
        allFields.add(Fields.AZURE_AD_OPTION);
        allFields.add(Fields.SHARE_POINT_DOC_RST_OPTION);
        allFields.add(Fields.SHARE_POINT_RST_OPTION);
        allFields.add(Fields.SHARE_POINT_DB_RESTORE_OPTION);
        allFields.add(Fields.DOCUMENTUM_OPTION);
        allFields.add(Fields.SEARCH_OPTION);
        allFields.add(Fields.SEARCH_AND_RETRIEVE);
        allFields.add(Fields.MEDIA_PEDICT_FILE);
        allFields.add(Fields.SYBASE_IQ_RST_OPTION);
        allFields.add(Fields.LOTUS_NOTES_DB_RESTORE_OPTION);
        allFields.add(Fields.ONE_TOUCH_RESTORE_OPTION);
        allFields.add(Fields.CDR_RESTORE_OPTION);
        allFields.add(Fields.ONE_TOUCH_OPTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RESTOREOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RestoreNetwareTrustees);
        fDefList.add(FieldDefs.VirtualServerRstOption);
        fDefList.add(FieldDefs.StoragePolicy);
        fDefList.add(FieldDefs.ReplicationType);
        fDefList.add(FieldDefs.Destination);
        fDefList.add(FieldDefs.VolumeRstOption);
        fDefList.add(FieldDefs.UseAllocationPolicyForRestore);
        fDefList.add(FieldDefs.CommonOptions);
        fDefList.add(FieldDefs.BrowseOption);
        fDefList.add(FieldDefs.FileOption);
        fDefList.add(FieldDefs.Impersonation);
        fDefList.add(FieldDefs.CloudAppsRestoreOptions);
        fDefList.add(FieldDefs.DistributedAppsRestoreOptions);
        fDefList.add(FieldDefs.RestoreACLsType);
        fDefList.add(FieldDefs.QrOption);
        fDefList.add(FieldDefs.SqlServerRstOption);
        fDefList.add(FieldDefs.HanaOpt);
        fDefList.add(FieldDefs.PostgresRstOption);
        fDefList.add(FieldDefs.MySqlRstOption);
        fDefList.add(FieldDefs.Db2Option);
        fDefList.add(FieldDefs.OracleOpt);
        fDefList.add(FieldDefs.DbDataMaskingOptions);
        fDefList.add(FieldDefs.DbDumpOptions);
        fDefList.add(FieldDefs.NasOption);
        fDefList.add(FieldDefs.DbArchiveRestoreOptions);
        fDefList.add(FieldDefs.CloudDBMigrationOptions);
        fDefList.add(FieldDefs.ExchangeOption);
        fDefList.add(FieldDefs.SybaseRstOption);
        fDefList.add(FieldDefs.JobIds);
        fDefList.add(FieldDefs.InformixOption);
        fDefList.add(FieldDefs.ActiveDirectoryRstOption);
        fDefList.add(FieldDefs.AzureADOption);
        fDefList.add(FieldDefs.SharePointDocRstOption);
        fDefList.add(FieldDefs.SharePointRstOption);
        fDefList.add(FieldDefs.SharePointDBRestoreOption);
        fDefList.add(FieldDefs.DocumentumOption);
        fDefList.add(FieldDefs.SearchOption);
        fDefList.add(FieldDefs.SearchAndRetrieve);
        fDefList.add(FieldDefs.MediaPedictFile);
        fDefList.add(FieldDefs.SybaseIqRstOption);
        fDefList.add(FieldDefs.LotusNotesDBRestoreOption);
        fDefList.add(FieldDefs.OneTouchRestoreOption);
        fDefList.add(FieldDefs.CdrRestoreOption);
        fDefList.add(FieldDefs.OneTouchOption);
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
                if (id == 11762350)
                    return FieldDefs.VolumeRstOption;
                if (id == 12993550)
                    return FieldDefs.Destination;
            case 1:
                if (id == 8688071)
                    return FieldDefs.RestoreNetwareTrustees;
                if (id == 2629681)
                    return FieldDefs.SybaseRstOption;
                if (id == 2854331)
                    return FieldDefs.JobIds;
                if (id == 4262191)
                    return FieldDefs.PostgresRstOption;
                if (id == 5505131)
                    return FieldDefs.SearchAndRetrieve;
                if (id == 7353591)
                    return FieldDefs.SqlServerRstOption;
            case 2:
                if (id == 1746422)
                    return FieldDefs.QrOption;
                if (id == 6331512)
                    return FieldDefs.ExchangeOption;
                if (id == 7941702)
                    return FieldDefs.MySqlRstOption;
                if (id == 15076012)
                    return FieldDefs.DbDumpOptions;
            case 3:
                if (id == 11528243)
                    return FieldDefs.LotusNotesDBRestoreOption;
                if (id == 5621173)
                    return FieldDefs.NasOption;
                if (id == 5790993)
                    return FieldDefs.FileOption;
                if (id == 10250053)
                    return FieldDefs.DistributedAppsRestoreOptions;
                if (id == 13458103)
                    return FieldDefs.SharePointRstOption;
            case 4:
                if (id == 2867124)
                    return FieldDefs.DbArchiveRestoreOptions;
                if (id == 12357694)
                    return FieldDefs.UseAllocationPolicyForRestore;
            case 5:
                if (id == 7455145)
                    return FieldDefs.SybaseIqRstOption;
                if (id == 601265)
                    return FieldDefs.RestoreACLsType;
                if (id == 1413385)
                    return FieldDefs.Db2Option;
                if (id == 2161725)
                    return FieldDefs.SearchOption;
                if (id == 2856545)
                    return FieldDefs.ActiveDirectoryRstOption;
                if (id == 4880865)
                    return FieldDefs.SharePointDocRstOption;
                if (id == 11307935)
                    return FieldDefs.BrowseOption;
            case 6:
                if (id == 8570446)
                    return FieldDefs.OneTouchOption;
                if (id == 15395826)
                    return FieldDefs.CdrRestoreOption;
                if (id == 6849456)
                    return FieldDefs.DbDataMaskingOptions;
                if (id == 11748646)
                    return FieldDefs.ReplicationType;
            case 7:
                if (id == 4820647)
                    return FieldDefs.HanaOpt;
                if (id == 6802317)
                    return FieldDefs.StoragePolicy;
                if (id == 11260547)
                    return FieldDefs.CloudDBMigrationOptions;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4313258)
                    return FieldDefs.OneTouchRestoreOption;
                if (id == 2064668)
                    return FieldDefs.Impersonation;
                if (id == 5486408)
                    return FieldDefs.DocumentumOption;
                if (id == 10261018)
                    return FieldDefs.VirtualServerRstOption;
                if (id == 14925748)
                    return FieldDefs.SharePointDBRestoreOption;
            case 9:
                if (id == 6992459)
                    return FieldDefs.MediaPedictFile;
                if (id == 768519)
                    return FieldDefs.AzureADOption;
                if (id == 4153429)
                    return FieldDefs.OracleOpt;
                if (id == 4173399)
                    return FieldDefs.CloudAppsRestoreOptions;
                if (id == 8652339)
                    return FieldDefs.CommonOptions;
                if (id == 8661229)
                    return FieldDefs.InformixOption;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 578691;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 11762350)
                        return this.volumeRstOption;
                if (id == 12993550)
                        return this.destination;
            case 1:
                if (id == 8688071)
                        return this.restoreNetwareTrustees;
                if (id == 2629681)
                        return this.sybaseRstOption;
                if (id == 2854331)
                        return this.jobIds;
                if (id == 4262191)
                        return this.postgresRstOption;
                if (id == 5505131)
                        return this.searchAndRetrieve;
                if (id == 7353591)
                        return this.sqlServerRstOption;
            case 2:
                if (id == 1746422)
                        return this.qrOption;
                if (id == 6331512)
                        return this.exchangeOption;
                if (id == 7941702)
                        return this.mySqlRstOption;
                if (id == 15076012)
                        return this.dbDumpOptions;
            case 3:
                if (id == 11528243)
                        return this.lotusNotesDBRestoreOption;
                if (id == 5621173)
                        return this.nasOption;
                if (id == 5790993)
                        return this.fileOption;
                if (id == 10250053)
                        return this.distributedAppsRestoreOptions;
                if (id == 13458103)
                        return this.sharePointRstOption;
            case 4:
                if (id == 2867124)
                        return this.dbArchiveRestoreOptions;
                if (id == 12357694)
                        return this.useAllocationPolicyForRestore;
            case 5:
                if (id == 7455145)
                        return this.sybaseIqRstOption;
                if (id == 601265)
                        return this.restoreACLsType;
                if (id == 1413385)
                        return this.db2Option;
                if (id == 2161725)
                        return this.searchOption;
                if (id == 2856545)
                        return this.activeDirectoryRstOption;
                if (id == 4880865)
                        return this.sharePointDocRstOption;
                if (id == 11307935)
                        return this.browseOption;
            case 6:
                if (id == 8570446)
                        return this.oneTouchOption;
                if (id == 15395826)
                        return this.cdrRestoreOption;
                if (id == 6849456)
                        return this.dbDataMaskingOptions;
                if (id == 11748646)
                        return this.replicationType;
            case 7:
                if (id == 4820647)
                        return this.hanaOpt;
                if (id == 6802317)
                        return this.storagePolicy;
                if (id == 11260547)
                        return this.cloudDBMigrationOptions;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4313258)
                        return this.oneTouchRestoreOption;
                if (id == 2064668)
                        return this.impersonation;
                if (id == 5486408)
                        return this.documentumOption;
                if (id == 10261018)
                        return this.virtualServerRstOption;
                if (id == 14925748)
                        return this.sharePointDBRestoreOption;
            case 9:
                if (id == 6992459)
                        return this.mediaPedictFile;
                if (id == 768519)
                        return this.azureADOption;
                if (id == 4153429)
                        return this.oracleOpt;
                if (id == 4173399)
                        return this.cloudAppsRestoreOptions;
                if (id == 8652339)
                        return this.commonOptions;
                if (id == 8661229)
                        return this.informixOption;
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
                if (id == 11762350)
                {
                    this.volumeRstOption = (VolumeRestoreOption)value;
                    return;
                }
                if (id == 12993550)
                {
                    this.destination = (RestoreDestination)value;
                    return;
                }
            case 1:
                if (id == 8688071)
                {
                    this.restoreNetwareTrustees = (RestoreNetwareTrustees)value;
                    return;
                }
                if (id == 2629681)
                {
                    this.sybaseRstOption = (SybaseRstOption)value;
                    return;
                }
                if (id == 2854331)
                {
                    this.jobIds = (List)value;
                    return;
                }
                if (id == 4262191)
                {
                    this.postgresRstOption = (PostgresRstOption)value;
                    return;
                }
                if (id == 5505131)
                {
                    this.searchAndRetrieve = (SearchAndRetrieve)value;
                    return;
                }
                if (id == 7353591)
                {
                    this.sqlServerRstOption = (SqlServerRstOption)value;
                    return;
                }
            case 2:
                if (id == 1746422)
                {
                    this.qrOption = (QRRstOption)value;
                    return;
                }
                if (id == 6331512)
                {
                    this.exchangeOption = (ExchangeRstOption)value;
                    return;
                }
                if (id == 7941702)
                {
                    this.mySqlRstOption = (MySqlRstOption)value;
                    return;
                }
                if (id == 15076012)
                {
                    this.dbDumpOptions = (DbDumpRestoreOptions)value;
                    return;
                }
            case 3:
                if (id == 11528243)
                {
                    this.lotusNotesDBRestoreOption = (String)value;
                    return;
                }
                if (id == 5621173)
                {
                    this.nasOption = (NasOption)value;
                    return;
                }
                if (id == 5790993)
                {
                    this.fileOption = (FileRstOption)value;
                    return;
                }
                if (id == 10250053)
                {
                    this.distributedAppsRestoreOptions = (DistributedAppsRestoreOptions)value;
                    return;
                }
                if (id == 13458103)
                {
                    this.sharePointRstOption = (SharePointRstOption)value;
                    return;
                }
            case 4:
                if (id == 2867124)
                {
                    this.dbArchiveRestoreOptions = (DbArchiveRestoreOptions)value;
                    return;
                }
                if (id == 12357694)
                {
                    this.useAllocationPolicyForRestore = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 7455145)
                {
                    this.sybaseIqRstOption = (SybaseIqRstOption)value;
                    return;
                }
                if (id == 601265)
                {
                    this.restoreACLsType = (RestoreACLsType)value;
                    return;
                }
                if (id == 1413385)
                {
                    this.db2Option = (DB2RstOption)value;
                    return;
                }
                if (id == 2161725)
                {
                    this.searchOption = (SearchOption)value;
                    return;
                }
                if (id == 2856545)
                {
                    this.activeDirectoryRstOption = (ActiveDirectoryRstOption)value;
                    return;
                }
                if (id == 4880865)
                {
                    this.sharePointDocRstOption = (SharePointDocRstOption)value;
                    return;
                }
                if (id == 11307935)
                {
                    this.browseOption = (BrowseOption)value;
                    return;
                }
            case 6:
                if (id == 8570446)
                {
                    this.oneTouchOption = (CVTimeRange)value;
                    return;
                }
                if (id == 15395826)
                {
                    this.cdrRestoreOption = (CdrRestoreOption)value;
                    return;
                }
                if (id == 6849456)
                {
                    this.dbDataMaskingOptions = (DBDataMaskingOptions)value;
                    return;
                }
                if (id == 11748646)
                {
                    this.replicationType = (DRReplicationType)value;
                    return;
                }
            case 7:
                if (id == 4820647)
                {
                    this.hanaOpt = (HanaRstOption)value;
                    return;
                }
                if (id == 6802317)
                {
                    this.storagePolicy = (String)value;
                    return;
                }
                if (id == 11260547)
                {
                    this.cloudDBMigrationOptions = (CloudDBMigrationOptions)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4313258)
                {
                    this.oneTouchRestoreOption = (OneTouchRestoreOptions)value;
                    return;
                }
                if (id == 2064668)
                {
                    this.impersonation = (Impersonate)value;
                    return;
                }
                if (id == 5486408)
                {
                    this.documentumOption = (DocumentumOption)value;
                    return;
                }
                if (id == 10261018)
                {
                    this.virtualServerRstOption = (VirtualServerRestoreOption)value;
                    return;
                }
                if (id == 14925748)
                {
                    this.sharePointDBRestoreOption = (SharePointDBRestoreOption)value;
                    return;
                }
            case 9:
                if (id == 6992459)
                {
                    this.mediaPedictFile = (String)value;
                    return;
                }
                if (id == 768519)
                {
                    this.azureADOption = (AzureADRstOption)value;
                    return;
                }
                if (id == 4153429)
                {
                    this.oracleOpt = (OracleRstOption)value;
                    return;
                }
                if (id == 4173399)
                {
                    this.cloudAppsRestoreOptions = (CloudAppsRestoreOptions)value;
                    return;
                }
                if (id == 8652339)
                {
                    this.commonOptions = (RestoreCommonOptions)value;
                    return;
                }
                if (id == 8661229)
                {
                    this.informixOption = (InformixRstOption)value;
                    return;
                }
        }
    }
}
