package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.App.DistributedAppsRestoreOptions;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RestoreOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected VirtualServerRestoreOption virtualServerRstOption = null;
    protected String storagePolicy = null;
    protected DRReplicationType replicationType = null;
    protected RestoreDestination destination = null;
    protected VolumeRestoreOption volumeRstOption = null;
    protected Boolean useAllocationPolicyForRestore = null;
    protected RestoreCommonOptions commonOptions = null;
    protected BrowseOption browseOption = null;
    protected FileRstOption fileOption = null;
    protected Impersonate impersonation = null;
    protected CloudAppsRestoreOptions cloudAppsRestoreOptions = null;
    protected DistributedAppsRestoreOptions distributedAppsRestoreOptions = null;
    protected RestoreACLsType restoreACLsType = null;
    protected QRRstOption qrOption = null;
    protected SqlServerRstOption sqlServerRstOption = null;
    protected HanaRstOption hanaOpt = null;
    protected PostgresRstOption postgresRstOption = null;
    protected MySqlRstOption mySqlRstOption = null;
    protected DB2RstOption db2Option = null;
    protected OracleRstOption oracleOpt = null;
    protected DBDataMaskingOptions dbDataMaskingOptions = null;
    protected DbDumpRestoreOptions dbDumpOptions = null;
    protected NasOption nasOption = null;
    protected DbArchiveRestoreOptions dbArchiveRestoreOptions = null;
    protected CloudDBMigrationOptions cloudDBMigrationOptions = null;
    protected ExchangeRstOption exchangeOption = null;
    protected SybaseRstOption sybaseRstOption = null;
    protected List<String> jobIds = null;
    protected InformixRstOption informixOption = null;
    protected ActiveDirectoryRstOption activeDirectoryRstOption = null;
    protected AzureADRstOption azureADOption = null;
    protected SharePointDocRstOption sharePointDocRstOption = null;
    protected SharePointRstOption sharePointRstOption = null;
    protected SharePointDBRestoreOption sharePointDBRestoreOption = null;

    public RestoreOption()
    {
    }

    public VirtualServerRestoreOption getVirtualServerRstOption(boolean init)
    {
        if(init)
        {
            return this.getVirtualServerRstOption();
        }
        return this.virtualServerRstOption;
    }
    public VirtualServerRestoreOption getVirtualServerRstOption()
    {
        if(this.virtualServerRstOption == null)
        {
            this.virtualServerRstOption = new VirtualServerRestoreOption();
        }
        return this.virtualServerRstOption;
    }

    public RestoreOption setVirtualServerRstOption(VirtualServerRestoreOption virtualServerRstOption)
    {
        this.virtualServerRstOption = virtualServerRstOption;
        return this;
    }

    public String getStoragePolicy(boolean init)
    {
        if(init)
        {
            return this.getStoragePolicy();
        }
        return this.storagePolicy;
    }
    public String getStoragePolicy()
    {
        if(this.storagePolicy == null)
        {
            this.storagePolicy = "";
        }
        return this.storagePolicy;
    }

    public RestoreOption setStoragePolicy(String storagePolicy)
    {
        this.storagePolicy = storagePolicy;
        return this;
    }

    public DRReplicationType getReplicationType(boolean init)
    {
        if(init)
        {
            return this.getReplicationType();
        }
        return this.replicationType;
    }
    public DRReplicationType getReplicationType()
    {
        return this.replicationType;
    }

    public RestoreOption setReplicationType(DRReplicationType replicationType)
    {
        this.replicationType = replicationType;
        return this;
    }

    public RestoreDestination getDestination(boolean init)
    {
        if(init)
        {
            return this.getDestination();
        }
        return this.destination;
    }
    public RestoreDestination getDestination()
    {
        if(this.destination == null)
        {
            this.destination = new RestoreDestination();
        }
        return this.destination;
    }

    public RestoreOption setDestination(RestoreDestination destination)
    {
        this.destination = destination;
        return this;
    }

    public VolumeRestoreOption getVolumeRstOption(boolean init)
    {
        if(init)
        {
            return this.getVolumeRstOption();
        }
        return this.volumeRstOption;
    }
    public VolumeRestoreOption getVolumeRstOption()
    {
        if(this.volumeRstOption == null)
        {
            this.volumeRstOption = new VolumeRestoreOption();
        }
        return this.volumeRstOption;
    }

    public RestoreOption setVolumeRstOption(VolumeRestoreOption volumeRstOption)
    {
        this.volumeRstOption = volumeRstOption;
        return this;
    }

    public Boolean getUseAllocationPolicyForRestore(boolean init)
    {
        if(init)
        {
            return this.getUseAllocationPolicyForRestore();
        }
        return this.useAllocationPolicyForRestore;
    }
    public Boolean getUseAllocationPolicyForRestore()
    {
        if(this.useAllocationPolicyForRestore == null)
        {
            this.useAllocationPolicyForRestore = false;
        }
        return this.useAllocationPolicyForRestore;
    }

    public RestoreOption setUseAllocationPolicyForRestore(Boolean useAllocationPolicyForRestore)
    {
        this.useAllocationPolicyForRestore = useAllocationPolicyForRestore;
        return this;
    }

    public RestoreCommonOptions getCommonOptions(boolean init)
    {
        if(init)
        {
            return this.getCommonOptions();
        }
        return this.commonOptions;
    }
    public RestoreCommonOptions getCommonOptions()
    {
        if(this.commonOptions == null)
        {
            this.commonOptions = new RestoreCommonOptions();
        }
        return this.commonOptions;
    }

    public RestoreOption setCommonOptions(RestoreCommonOptions commonOptions)
    {
        this.commonOptions = commonOptions;
        return this;
    }

    public BrowseOption getBrowseOption(boolean init)
    {
        if(init)
        {
            return this.getBrowseOption();
        }
        return this.browseOption;
    }
    public BrowseOption getBrowseOption()
    {
        if(this.browseOption == null)
        {
            this.browseOption = new BrowseOption();
        }
        return this.browseOption;
    }

    public RestoreOption setBrowseOption(BrowseOption browseOption)
    {
        this.browseOption = browseOption;
        return this;
    }

    public FileRstOption getFileOption(boolean init)
    {
        if(init)
        {
            return this.getFileOption();
        }
        return this.fileOption;
    }
    public FileRstOption getFileOption()
    {
        if(this.fileOption == null)
        {
            this.fileOption = new FileRstOption();
        }
        return this.fileOption;
    }

    public RestoreOption setFileOption(FileRstOption fileOption)
    {
        this.fileOption = fileOption;
        return this;
    }

    public Impersonate getImpersonation(boolean init)
    {
        if(init)
        {
            return this.getImpersonation();
        }
        return this.impersonation;
    }
    public Impersonate getImpersonation()
    {
        if(this.impersonation == null)
        {
            this.impersonation = new Impersonate();
        }
        return this.impersonation;
    }

    public RestoreOption setImpersonation(Impersonate impersonation)
    {
        this.impersonation = impersonation;
        return this;
    }

    public CloudAppsRestoreOptions getCloudAppsRestoreOptions(boolean init)
    {
        if(init)
        {
            return this.getCloudAppsRestoreOptions();
        }
        return this.cloudAppsRestoreOptions;
    }
    public CloudAppsRestoreOptions getCloudAppsRestoreOptions()
    {
        if(this.cloudAppsRestoreOptions == null)
        {
            this.cloudAppsRestoreOptions = new CloudAppsRestoreOptions();
        }
        return this.cloudAppsRestoreOptions;
    }

    public RestoreOption setCloudAppsRestoreOptions(CloudAppsRestoreOptions cloudAppsRestoreOptions)
    {
        this.cloudAppsRestoreOptions = cloudAppsRestoreOptions;
        return this;
    }

    public DistributedAppsRestoreOptions getDistributedAppsRestoreOptions(boolean init)
    {
        if(init)
        {
            return this.getDistributedAppsRestoreOptions();
        }
        return this.distributedAppsRestoreOptions;
    }
    public DistributedAppsRestoreOptions getDistributedAppsRestoreOptions()
    {
        if(this.distributedAppsRestoreOptions == null)
        {
            this.distributedAppsRestoreOptions = new DistributedAppsRestoreOptions();
        }
        return this.distributedAppsRestoreOptions;
    }

    public RestoreOption setDistributedAppsRestoreOptions(DistributedAppsRestoreOptions distributedAppsRestoreOptions)
    {
        this.distributedAppsRestoreOptions = distributedAppsRestoreOptions;
        return this;
    }

    public RestoreACLsType getRestoreACLsType(boolean init)
    {
        if(init)
        {
            return this.getRestoreACLsType();
        }
        return this.restoreACLsType;
    }
    public RestoreACLsType getRestoreACLsType()
    {
        return this.restoreACLsType;
    }

    public RestoreOption setRestoreACLsType(RestoreACLsType restoreACLsType)
    {
        this.restoreACLsType = restoreACLsType;
        return this;
    }

    public QRRstOption getQrOption(boolean init)
    {
        if(init)
        {
            return this.getQrOption();
        }
        return this.qrOption;
    }
    public QRRstOption getQrOption()
    {
        if(this.qrOption == null)
        {
            this.qrOption = new QRRstOption();
        }
        return this.qrOption;
    }

    public RestoreOption setQrOption(QRRstOption qrOption)
    {
        this.qrOption = qrOption;
        return this;
    }

    public SqlServerRstOption getSqlServerRstOption(boolean init)
    {
        if(init)
        {
            return this.getSqlServerRstOption();
        }
        return this.sqlServerRstOption;
    }
    public SqlServerRstOption getSqlServerRstOption()
    {
        if(this.sqlServerRstOption == null)
        {
            this.sqlServerRstOption = new SqlServerRstOption();
        }
        return this.sqlServerRstOption;
    }

    public RestoreOption setSqlServerRstOption(SqlServerRstOption sqlServerRstOption)
    {
        this.sqlServerRstOption = sqlServerRstOption;
        return this;
    }

    public HanaRstOption getHanaOpt(boolean init)
    {
        if(init)
        {
            return this.getHanaOpt();
        }
        return this.hanaOpt;
    }
    public HanaRstOption getHanaOpt()
    {
        if(this.hanaOpt == null)
        {
            this.hanaOpt = new HanaRstOption();
        }
        return this.hanaOpt;
    }

    public RestoreOption setHanaOpt(HanaRstOption hanaOpt)
    {
        this.hanaOpt = hanaOpt;
        return this;
    }

    public PostgresRstOption getPostgresRstOption(boolean init)
    {
        if(init)
        {
            return this.getPostgresRstOption();
        }
        return this.postgresRstOption;
    }
    public PostgresRstOption getPostgresRstOption()
    {
        if(this.postgresRstOption == null)
        {
            this.postgresRstOption = new PostgresRstOption();
        }
        return this.postgresRstOption;
    }

    public RestoreOption setPostgresRstOption(PostgresRstOption postgresRstOption)
    {
        this.postgresRstOption = postgresRstOption;
        return this;
    }

    public MySqlRstOption getMySqlRstOption(boolean init)
    {
        if(init)
        {
            return this.getMySqlRstOption();
        }
        return this.mySqlRstOption;
    }
    public MySqlRstOption getMySqlRstOption()
    {
        if(this.mySqlRstOption == null)
        {
            this.mySqlRstOption = new MySqlRstOption();
        }
        return this.mySqlRstOption;
    }

    public RestoreOption setMySqlRstOption(MySqlRstOption mySqlRstOption)
    {
        this.mySqlRstOption = mySqlRstOption;
        return this;
    }

    public DB2RstOption getDb2Option(boolean init)
    {
        if(init)
        {
            return this.getDb2Option();
        }
        return this.db2Option;
    }
    public DB2RstOption getDb2Option()
    {
        if(this.db2Option == null)
        {
            this.db2Option = new DB2RstOption();
        }
        return this.db2Option;
    }

    public RestoreOption setDb2Option(DB2RstOption db2Option)
    {
        this.db2Option = db2Option;
        return this;
    }

    public OracleRstOption getOracleOpt(boolean init)
    {
        if(init)
        {
            return this.getOracleOpt();
        }
        return this.oracleOpt;
    }
    public OracleRstOption getOracleOpt()
    {
        if(this.oracleOpt == null)
        {
            this.oracleOpt = new OracleRstOption();
        }
        return this.oracleOpt;
    }

    public RestoreOption setOracleOpt(OracleRstOption oracleOpt)
    {
        this.oracleOpt = oracleOpt;
        return this;
    }

    public DBDataMaskingOptions getDbDataMaskingOptions(boolean init)
    {
        if(init)
        {
            return this.getDbDataMaskingOptions();
        }
        return this.dbDataMaskingOptions;
    }
    public DBDataMaskingOptions getDbDataMaskingOptions()
    {
        if(this.dbDataMaskingOptions == null)
        {
            this.dbDataMaskingOptions = new DBDataMaskingOptions();
        }
        return this.dbDataMaskingOptions;
    }

    public RestoreOption setDbDataMaskingOptions(DBDataMaskingOptions dbDataMaskingOptions)
    {
        this.dbDataMaskingOptions = dbDataMaskingOptions;
        return this;
    }

    public DbDumpRestoreOptions getDbDumpOptions(boolean init)
    {
        if(init)
        {
            return this.getDbDumpOptions();
        }
        return this.dbDumpOptions;
    }
    public DbDumpRestoreOptions getDbDumpOptions()
    {
        if(this.dbDumpOptions == null)
        {
            this.dbDumpOptions = new DbDumpRestoreOptions();
        }
        return this.dbDumpOptions;
    }

    public RestoreOption setDbDumpOptions(DbDumpRestoreOptions dbDumpOptions)
    {
        this.dbDumpOptions = dbDumpOptions;
        return this;
    }

    public NasOption getNasOption(boolean init)
    {
        if(init)
        {
            return this.getNasOption();
        }
        return this.nasOption;
    }
    public NasOption getNasOption()
    {
        if(this.nasOption == null)
        {
            this.nasOption = new NasOption();
        }
        return this.nasOption;
    }

    public RestoreOption setNasOption(NasOption nasOption)
    {
        this.nasOption = nasOption;
        return this;
    }

    public DbArchiveRestoreOptions getDbArchiveRestoreOptions(boolean init)
    {
        if(init)
        {
            return this.getDbArchiveRestoreOptions();
        }
        return this.dbArchiveRestoreOptions;
    }
    public DbArchiveRestoreOptions getDbArchiveRestoreOptions()
    {
        if(this.dbArchiveRestoreOptions == null)
        {
            this.dbArchiveRestoreOptions = new DbArchiveRestoreOptions();
        }
        return this.dbArchiveRestoreOptions;
    }

    public RestoreOption setDbArchiveRestoreOptions(DbArchiveRestoreOptions dbArchiveRestoreOptions)
    {
        this.dbArchiveRestoreOptions = dbArchiveRestoreOptions;
        return this;
    }

    public CloudDBMigrationOptions getCloudDBMigrationOptions(boolean init)
    {
        if(init)
        {
            return this.getCloudDBMigrationOptions();
        }
        return this.cloudDBMigrationOptions;
    }
    public CloudDBMigrationOptions getCloudDBMigrationOptions()
    {
        if(this.cloudDBMigrationOptions == null)
        {
            this.cloudDBMigrationOptions = new CloudDBMigrationOptions();
        }
        return this.cloudDBMigrationOptions;
    }

    public RestoreOption setCloudDBMigrationOptions(CloudDBMigrationOptions cloudDBMigrationOptions)
    {
        this.cloudDBMigrationOptions = cloudDBMigrationOptions;
        return this;
    }

    public ExchangeRstOption getExchangeOption(boolean init)
    {
        if(init)
        {
            return this.getExchangeOption();
        }
        return this.exchangeOption;
    }
    public ExchangeRstOption getExchangeOption()
    {
        if(this.exchangeOption == null)
        {
            this.exchangeOption = new ExchangeRstOption();
        }
        return this.exchangeOption;
    }

    public RestoreOption setExchangeOption(ExchangeRstOption exchangeOption)
    {
        this.exchangeOption = exchangeOption;
        return this;
    }

    public SybaseRstOption getSybaseRstOption(boolean init)
    {
        if(init)
        {
            return this.getSybaseRstOption();
        }
        return this.sybaseRstOption;
    }
    public SybaseRstOption getSybaseRstOption()
    {
        if(this.sybaseRstOption == null)
        {
            this.sybaseRstOption = new SybaseRstOption();
        }
        return this.sybaseRstOption;
    }

    public RestoreOption setSybaseRstOption(SybaseRstOption sybaseRstOption)
    {
        this.sybaseRstOption = sybaseRstOption;
        return this;
    }

    public List<String> getJobIds(boolean init)
    {
        if(init)
        {
            return this.getJobIds();
        }
        return this.jobIds;
    }
    public List<String> getJobIds()
    {
        if(this.jobIds == null)
        {
            this.jobIds = new ArrayList<String>();
        }
        return this.jobIds;
    }

    public RestoreOption setJobIds(List<String> jobIds)
    {
        this.jobIds = jobIds;
        return this;
    }

    public InformixRstOption getInformixOption(boolean init)
    {
        if(init)
        {
            return this.getInformixOption();
        }
        return this.informixOption;
    }
    public InformixRstOption getInformixOption()
    {
        if(this.informixOption == null)
        {
            this.informixOption = new InformixRstOption();
        }
        return this.informixOption;
    }

    public RestoreOption setInformixOption(InformixRstOption informixOption)
    {
        this.informixOption = informixOption;
        return this;
    }

    public ActiveDirectoryRstOption getActiveDirectoryRstOption(boolean init)
    {
        if(init)
        {
            return this.getActiveDirectoryRstOption();
        }
        return this.activeDirectoryRstOption;
    }
    public ActiveDirectoryRstOption getActiveDirectoryRstOption()
    {
        if(this.activeDirectoryRstOption == null)
        {
            this.activeDirectoryRstOption = new ActiveDirectoryRstOption();
        }
        return this.activeDirectoryRstOption;
    }

    public RestoreOption setActiveDirectoryRstOption(ActiveDirectoryRstOption activeDirectoryRstOption)
    {
        this.activeDirectoryRstOption = activeDirectoryRstOption;
        return this;
    }

    public AzureADRstOption getAzureADOption(boolean init)
    {
        if(init)
        {
            return this.getAzureADOption();
        }
        return this.azureADOption;
    }
    public AzureADRstOption getAzureADOption()
    {
        if(this.azureADOption == null)
        {
            this.azureADOption = new AzureADRstOption();
        }
        return this.azureADOption;
    }

    public RestoreOption setAzureADOption(AzureADRstOption azureADOption)
    {
        this.azureADOption = azureADOption;
        return this;
    }

    public SharePointDocRstOption getSharePointDocRstOption(boolean init)
    {
        if(init)
        {
            return this.getSharePointDocRstOption();
        }
        return this.sharePointDocRstOption;
    }
    public SharePointDocRstOption getSharePointDocRstOption()
    {
        if(this.sharePointDocRstOption == null)
        {
            this.sharePointDocRstOption = new SharePointDocRstOption();
        }
        return this.sharePointDocRstOption;
    }

    public RestoreOption setSharePointDocRstOption(SharePointDocRstOption sharePointDocRstOption)
    {
        this.sharePointDocRstOption = sharePointDocRstOption;
        return this;
    }

    public SharePointRstOption getSharePointRstOption(boolean init)
    {
        if(init)
        {
            return this.getSharePointRstOption();
        }
        return this.sharePointRstOption;
    }
    public SharePointRstOption getSharePointRstOption()
    {
        if(this.sharePointRstOption == null)
        {
            this.sharePointRstOption = new SharePointRstOption();
        }
        return this.sharePointRstOption;
    }

    public RestoreOption setSharePointRstOption(SharePointRstOption sharePointRstOption)
    {
        this.sharePointRstOption = sharePointRstOption;
        return this;
    }

    public SharePointDBRestoreOption getSharePointDBRestoreOption(boolean init)
    {
        if(init)
        {
            return this.getSharePointDBRestoreOption();
        }
        return this.sharePointDBRestoreOption;
    }
    public SharePointDBRestoreOption getSharePointDBRestoreOption()
    {
        if(this.sharePointDBRestoreOption == null)
        {
            this.sharePointDBRestoreOption = new SharePointDBRestoreOption();
        }
        return this.sharePointDBRestoreOption;
    }

    public RestoreOption setSharePointDBRestoreOption(SharePointDBRestoreOption sharePointDBRestoreOption)
    {
        this.sharePointDBRestoreOption = sharePointDBRestoreOption;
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
    public RestoreOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RestoreOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RestoreOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("virtualServerRstOption");
        list.add("storagePolicy");
        list.add("replicationType");
        list.add("destination");
        list.add("volumeRstOption");
        list.add("useAllocationPolicyForRestore");
        list.add("commonOptions");
        list.add("browseOption");
        list.add("fileOption");
        list.add("impersonation");
        list.add("cloudAppsRestoreOptions");
        list.add("distributedAppsRestoreOptions");
        list.add("restoreACLsType");
        list.add("qrOption");
        list.add("sqlServerRstOption");
        list.add("hanaOpt");
        list.add("postgresRstOption");
        list.add("mySqlRstOption");
        list.add("db2Option");
        list.add("oracleOpt");
        list.add("dbDataMaskingOptions");
        list.add("dbDumpOptions");
        list.add("nasOption");
        list.add("dbArchiveRestoreOptions");
        list.add("cloudDBMigrationOptions");
        list.add("exchangeOption");
        list.add("sybaseRstOption");
        list.add("jobIds");
        list.add("informixOption");
        list.add("activeDirectoryRstOption");
        list.add("azureADOption");
        list.add("sharePointDocRstOption");
        list.add("sharePointRstOption");
        list.add("sharePointDBRestoreOption");
        return list;
    }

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
    }

}
