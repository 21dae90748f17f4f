package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryPackageContainer;
import telnerex.cte.common.xml.BinaryPackageDef;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.CVPackage;

public class AppSubSystemReferenceClass implements CVPackage
{
    private static BinaryPackageDef pdef = null;
    private static String root = "telnerex.msgs.";

    private AppSubSystemReferenceClass()
    {
        
    }

    public static void registerSubSystem()
    {
        pdef = new BinaryPackageDef(30, "App", new AppSubSystemReferenceClass()); 
        BinaryPackageContainer.addPackageDefById(30, pdef);
    }

    public CVClass getInstance(int id)
    {
        switch (id % 10)
        {
        case 0:
            if (id == 515702460)
                return new MonthsAfterMediaWritten();
            if (id == 519720440)
                return new AssociatedPolicy();
            if (id == 507214220)
                return new VirtualServerClientProperties();
            if (id == 505358090)
                return new MediaRefreshProperties();
            if (id == 509188720)
                return new ExternalCredentialInfo();
            if (id == 509679080)
                return new SnapSpareMediaGroup();
            if (id == 512513020)
                return new SnapDrivePool();
            if (id == 505860080)
                return new Resp();
            if (id == 511262080)
                return new OperationFlags();
            if (id == 505750050)
                return new Node();
            if (id == 510203570)
                return new CustomCalendarEntity();
            if (id == 518171310)
                return new CommCell();
            if (id == 506457070)
                return new Destination();
            if (id == 514631860)
                return new ClientGroupSecurity();
            if (id == 507247550)
                return new VmBackupValidationProps();
            if (id == 507796640)
                return new VirtualServerSubclientProp();
            if (id == 503527600)
                return new VirtualServerRetention();
            if (id == 504017270)
                return new UpdateSubClientPropertiesResponse();
            if (id == 507036290)
                return new UpdateNFSCacheInformationReq();
            if (id == 510425310)
                return new UpdateInstancePropertiesRequest();
            if (id == 519455720)
                return new TableConfiguration();
            if (id == 511375090)
                return new TableCol();
            if (id == 519207630)
                return new SqlClientInstance();
            if (id == 515301810)
                return new SetComcellNotificationReq();
            if (id == 508102660)
                return new SQLAvailabilityReplicas();
            if (id == 516362220)
                return new SQL61Prop();
            if (id == 509216380)
                return new SCGGetEnumValuesReq();
            if (id == 507605190)
                return new RetainOlderFileVersions();
            if (id == 515190300)
                return new ReassociateStoragePolicyReq();
            if (id == 518707440)
                return new RDSDynamicContentProperty();
            if (id == 509681740)
                return new PSTArch_FileListReq();
            if (id == 507690170)
                return new OracleCloudInfrastructure();
            if (id == 515685940)
                return new MongoDBConfig();
            if (id == 510418750)
                return new MdbItem();
            if (id == 503771800)
                return new MarkMediaFullReq();
            if (id == 510636710)
                return new MSSQLSubclientProp();
            if (id == 519329070)
                return new LoadCommCellConfigurationFileResp();
            if (id == 509569390)
                return new KMSKey();
            if (id == 505019600)
                return new HACClusterListReq();
            if (id == 518533980)
                return new GoogleCloud();
            if (id == 517205700)
                return new GitAppInstance();
            if (id == 512645420)
                return new GetVSMemberServersRequest();
            if (id == 517801390)
                return new GetVSAReplicationResp();
            if (id == 511027730)
                return new GetUserGroupPropertiesResponse();
            if (id == 515692400)
                return new GetTargetTableHierarchyReq();
            if (id == 518852390)
                return new GetSQLClientInstanceReq();
            if (id == 516911440)
                return new GetSILServersListReq();
            if (id == 512780800)
                return new GetSCGScopeEntitiesUserResponse();
            if (id == 505702640)
                return new GetSCGScopeEntitiesUserRequest();
            if (id == 519684930)
                return new GetPoolNodeListResp();
            if (id == 506664250)
                return new GetOnePassMemberServersRequest();
            if (id == 509940780)
                return new GetMyApplicationFeaturesResponse();
            if (id == 520071070)
                return new GetGRCCommCellPropsReq();
            if (id == 505222300)
                return new GetEntityAuditReq();
            if (id == 512894050)
                return new GetDLOGettingStartedInfoReq();
            if (id == 507890260)
                return new GetCustomCalendarInfoResponse();
            if (id == 504949550)
                return new GetCloudConnectorConfigReq();
            if (id == 507661270)
                return new GenericResponseList();
            if (id == 518767100)
                return new GInstance();
            if (id == 510517680)
                return new FileTypesAndExtensionsReq();
            if (id == 504587900)
                return new EncKeyProviderAccessNode();
            if (id == 510432780)
                return new EdgeDriveContent();
            if (id == 511502610)
                return new DistributedAppsBrowseProperties();
            if (id == 506331560)
                return new DetectVServerReq();
            if (id == 508666640)
                return new DdlUtilsForeignKey();
            if (id == 513358500)
                return new DB2BackupSetProps();
            if (id == 507386320)
                return new CreateSubClientResponse();
            if (id == 515143110)
                return new CreatePseudoClientResponse();
            if (id == 504480050)
                return new CreateInstanceResponse();
            if (id == 510506600)
                return new ContentAssociation();
            if (id == 509516450)
                return new CommcellLevelSLAResp();
            if (id == 518319640)
                return new CommCellVersionInfo();
            if (id == 514445270)
                return new CloudDBInstanceInfo();
            if (id == 514499860)
                return new CloudConnectorPseudoClientProperties();
            if (id == 506696120)
                return new CloudBigtableInstance();
            if (id == 506334560)
                return new CCContentDisoveryResp();
            if (id == 506078450)
                return new AzureResourceDiscoveryRuleEntity();
            if (id == 505498410)
                return new AuthConfig();
            if (id == 519389200)
                return new ArgNameValue();
            if (id == 513383250)
                return new AppPostgresIsParallelDumpEnabledAtTimeResp();
            if (id == 503819740)
                return new AlibabaCloudInstanceInfo();
            if (id == 513361650)
                return new AbstractSharingCapability();
            if (id == 503614660)
                return new Operator();
            if (id == 505354530)
                return new MongoDBRestoreOptions();
            if (id == 505753210)
                return new QueryBuilderBlock();
            if (id == 505929580)
                return new StoragePolicyCopyExtendedFlags();
            if (id == 506142490)
                return new StoragePolicyFlags();
            if (id == 507386270)
                return new SalesforceObject();
            if (id == 507515570)
                return new MyApplicationInfo();
            if (id == 507830190)
                return new SalesforceAccount();
            if (id == 508495280)
                return new WorkflowRequest();
            if (id == 510538390)
                return new ExchangeAzureDetails();
            if (id == 512271100)
                return new CustomProviderType();
            if (id == 513436790)
                return new CredentialRecordInfo();
            if (id == 513457170)
                return new SalesforceProperties();
            if (id == 514399880)
                return new ExecuteCommandReq();
            if (id == 514702910)
                return new FWConfigToCS();
            if (id == 517152760)
                return new CassandraRestoreOptions();
            if (id == 517780360)
                return new Office365DashboardLastBackupStatus();
            if (id == 518021240)
                return new XMLSchema();
            if (id == 520051580)
                return new Email();
        case 1:
            if (id == 517232391)
                return new DAGMemberServer();
            if (id == 517985761)
                return new setPointInTimeViewsRequest();
            if (id == 513116121)
                return new UpdateLiveFeedStatusReq();
            if (id == 504969821)
                return new DayStartsHoursMinutes();
            if (id == 507804631)
                return new UserDetails();
            if (id == 510925361)
                return new DefaultDatabaseStoragePolicy();
            if (id == 513907091)
                return new UnixUser();
            if (id == 517529541)
                return new SubTask();
            if (id == 504477011)
                return new SubStoreAssociations();
            if (id == 507968881)
                return new SnapLibrary();
            if (id == 506890761)
                return new SapForOracleSubclientProp();
            if (id == 519206531)
                return new ReplicaClient();
            if (id == 513667251)
                return new MssqlDbContent();
            if (id == 516230561)
                return new MediaAgent();
            if (id == 515115721)
                return new LogStoragePolicy();
            if (id == 503774061)
                return new StoragePolicy();
            if (id == 503831211)
                return new QueryEntity();
            if (id == 514664931)
                return new CopyInfo();
            if (id == 510424461)
                return new CategoryPermission();
            if (id == 516764271)
                return new Azure();
            if (id == 504996991)
                return new UpdateUserGroupPropertiesResponse();
            if (id == 508428491)
                return new SyncDestinationOptions();
            if (id == 515402841)
                return new SubClientCommonProp();
            if (id == 519650771)
                return new SnapProtectInfo();
            if (id == 517986721)
                return new SharepointBackupSetProps();
            if (id == 504136621)
                return new SharePointPseudoClientProperties();
            if (id == 507884281)
                return new SetRemoteClientsForRestoreReq();
            if (id == 504813601)
                return new SetClientPropertiesResponse();
            if (id == 517638201)
                return new SetAgentPropertiesRequest();
            if (id == 506790561)
                return new Set3DFSSharePropsResp();
            if (id == 516146921)
                return new SecurityAssociationForUserOrGroup();
            if (id == 514835791)
                return new SalesforceBackupsetProps();
            if (id == 512448861)
                return new SQLAvailabilityGroups();
            if (id == 503678511)
                return new SQLAvailabilityDatabases();
            if (id == 517246731)
                return new RoleBasedInfo();
            if (id == 517835591)
                return new RestrictionTo();
            if (id == 517120231)
                return new PushNotificationConfig();
            if (id == 511925731)
                return new PerformClientGroupResp();
            if (id == 518907541)
                return new PassphraseClient();
            if (id == 505806441)
                return new OwnershipCheckResp();
            if (id == 510109001)
                return new OracleRACDBInstance();
            if (id == 519875041)
                return new Office365Certificate();
            if (id == 515014061)
                return new NASClusterProperties();
            if (id == 512576241)
                return new MongoDBDataAccessNodes();
            if (id == 514211581)
                return new MSSQLInstance();
            if (id == 509275051)
                return new MM_SMIsToBeCopiedSnapsAvail();
            if (id == 516576501)
                return new LiveSyncReplicationResp();
            if (id == 507175111)
                return new IsForceClientSideDownloadSetResp();
            if (id == 508311751)
                return new IsForceClientSideDownloadSetReq();
            if (id == 515035851)
                return new IndexServerListReq();
            if (id == 517742201)
                return new HadoopAppsConfig();
            if (id == 514716371)
                return new HCSubclientProp();
            if (id == 516978651)
                return new HBaseConfig();
            if (id == 514261071)
                return new GlobalFilerUpdateItem();
            if (id == 517293651)
                return new GetVSAVirtualClientsReq();
            if (id == 519708631)
                return new GetVMParentInstanceIdResp();
            if (id == 505884561)
                return new GetTdfsObjectStoreStatusResp();
            if (id == 518436961)
                return new GetSyncWebFolderResp();
            if (id == 504322441)
                return new GetStoragePoliciesReq();
            if (id == 516260441)
                return new GetSqlClientAndInstanceResp();
            if (id == 509124961)
                return new GetRemoteClientsForRestoreResp();
            if (id == 508025901)
                return new GetPseudoClientListResp();
            if (id == 513751201)
                return new GetPseudoClientListReq();
            if (id == 516448691)
                return new GetNutanixFileServerResponse();
            if (id == 509496591)
                return new GetNFSCacheInformationReq();
            if (id == 505852711)
                return new GetDataMaskingPoliciesResponse();
            if (id == 510060891)
                return new GetCreateAsUserGroupsReq();
            if (id == 518774591)
                return new GetCommcellNotificationResp();
            if (id == 519781811)
                return new GetAssociatedEntitiesProc();
            if (id == 513207341)
                return new GetAgentPropertiesRequest();
            if (id == 508350331)
                return new Get3DFSShareResp();
            if (id == 512381181)
                return new FirewallTopologyInfo();
            if (id == 510090961)
                return new ExecuteToolReq();
            if (id == 507930191)
                return new ExchangeDBInfo();
            if (id == 519401001)
                return new EncKeyProviderProperties();
            if (id == 518402061)
                return new EdgeDriveIndexServerDiscoverReq();
            if (id == 513965081)
                return new DistributedClusterConfig();
            if (id == 514415381)
                return new DiscoveryContentReq();
            if (id == 511578391)
                return new DiscoveryContentInfo();
            if (id == 518612961)
                return new DeleteInstanceResponse();
            if (id == 514975601)
                return new DeleteBackupsetsRequest();
            if (id == 509376021)
                return new DeconfigureInstanceRequest();
            if (id == 508123351)
                return new Db2Prop();
            if (id == 510483561)
                return new DataguardInfo();
            if (id == 511748241)
                return new DatabaseInformation();
            if (id == 506584831)
                return new DataMaskingPolicyOpReq();
            if (id == 513279621)
                return new CreateFolderRequest();
            if (id == 508243771)
                return new CreateFirewallTopologyResp();
            if (id == 513466021)
                return new ConvertHtmlToPDFReq();
            if (id == 512147471)
                return new CloudConnectorPseudoDiscoverResp();
            if (id == 519387851)
                return new ClientConfiguration();
            if (id == 504399111)
                return new CaptureEntities();
            if (id == 504206371)
                return new CCContentDiscoveryPaging();
            if (id == 505393941)
                return new BrowseRDSInventoryResp();
            if (id == 517279311)
                return new AzureCosmosCassandra();
            if (id == 510606271)
                return new ArchViewCloudSnapsResp();
            if (id == 505716431)
                return new ArchViewCloudSnapsReq();
            if (id == 516150211)
                return new AppUrlConvertion();
            if (id == 512100991)
                return new AppTypePatchStatus();
            if (id == 511497941)
                return new AppGetExchDbRestoreClientsResp();
            if (id == 513693721)
                return new AmazonS3Instance();
            if (id == 514321641)
                return new AmazonCredentialInfo();
            if (id == 510262521)
                return new AddProxyClientResponse();
            if (id == 504140751)
                return new UMDSProviderShortName();
            if (id == 506151521)
                return new ExtendedRetentionRule();
            if (id == 507085021)
                return new BackupConfigurationNodes();
            if (id == 507477421)
                return new ManageInactiveDevices();
            if (id == 507578911)
                return new Office365AzureAppTokenInfo();
            if (id == 507856921)
                return new Office365Settings();
            if (id == 508225801)
                return new HTTPProxySettings();
            if (id == 508294181)
                return new Office365AzureAdApp();
            if (id == 509033201)
                return new EncryptionInfo();
            if (id == 509175231)
                return new EmailAttachment();
            if (id == 509201611)
                return new EntityActivityControl();
            if (id == 509460541)
                return new RedirectsForUser();
            if (id == 509635901)
                return new NameValueMaps();
            if (id == 510504391)
                return new StageFreeRestoreEntity();
            if (id == 510906411)
                return new StoragePolicyInfoResp();
            if (id == 511666741)
                return new MongoDBServer();
            if (id == 512036341)
                return new IndexUpdateType();
            if (id == 512247651)
                return new ArgumentInfoGroupXML();
            if (id == 512343761)
                return new PasskeySettings();
            if (id == 513097351)
                return new DBDMTable();
            if (id == 513487121)
                return new UserOrGroupDetails();
            if (id == 513706611)
                return new SPRstWebState();
            if (id == 513791781)
                return new DistributedAppsRestoreOptions();
            if (id == 513947031)
                return new SQLDatabaseInfo();
            if (id == 514045991)
                return new ExchangeOnePassProperties();
            if (id == 514132121)
                return new RetentionRules();
            if (id == 515410031)
                return new ObjectStorageProperties();
            if (id == 515845841)
                return new ObjectStorageInstance();
            if (id == 517613501)
                return new DBDMColumn();
            if (id == 518332061)
                return new MemberServer();
            if (id == 518576731)
                return new Storage();
            if (id == 518946081)
                return new WebConsoleForClientResp();
            if (id == 519224871)
                return new GenericResp();
            if (id == 519606721)
                return new ExchangeAdminAccount();
            if (id == 519687311)
                return new DataInterface();
        case 2:
            if (id == 512904402)
                return new CyberArkServerInfo();
            if (id == 515630072)
                return new ParallelDumpOpt();
            if (id == 516928492)
                return new OsDisplayInfo();
            if (id == 512785422)
                return new CommandLineStoragePolicy();
            if (id == 509726132)
                return new OraCloudSubclient();
            if (id == 506004352)
                return new FileSystemSubClient();
            if (id == 504724952)
                return new ErrorResp();
            if (id == 517052342)
                return new FirewallConfiguration();
            if (id == 509988212)
                return new Dm2CacheDir();
            if (id == 508736432)
                return new WebAppUrlInfo();
            if (id == 509808632)
                return new VSAReplicationResp();
            if (id == 516806632)
                return new UpdateUserPropertiesRequest();
            if (id == 512299172)
                return new TableColumn();
            if (id == 504430412)
                return new StubbingAllowedByStoragePolicyResp();
            if (id == 505903852)
                return new Step();
            if (id == 506773702)
                return new SetEdgeDriveAssociationResp();
            if (id == 505763132)
                return new SetComcellNotificationResp();
            if (id == 508088482)
                return new SetCloudConnectorConfigReq();
            if (id == 507909182)
                return new SetBackupsetPropertiesRequest();
            if (id == 517968092)
                return new ServerGroup();
            if (id == 508965902)
                return new SealSIDBStoreReq();
            if (id == 514244522)
                return new SPAdditionalOffice365Credentials();
            if (id == 518034932)
                return new SCGFiltersResp();
            if (id == 510134462)
                return new SAPHANABackupsetProps();
            if (id == 503959572)
                return new ReplicationVendor();
            if (id == 503711522)
                return new RegisterAccessTokenResp();
            if (id == 517283352)
                return new PseudoClientsInfo();
            if (id == 518110762)
                return new MongoDBDestShard();
            if (id == 508299982)
                return new ModifyEncKeyProviderReq();
            if (id == 507394582)
                return new MicrosoftAzureInstance();
            if (id == 516559992)
                return new LiveFeedListResp();
            if (id == 512346112)
                return new ListOptions();
            if (id == 508179992)
                return new JobOperationInfo();
            if (id == 517596642)
                return new Indexingstatus();
            if (id == 511080872)
                return new IndexServerProperties();
            if (id == 509170922)
                return new IndexServerGroup();
            if (id == 514928342)
                return new IBMiClientInstallerOptions();
            if (id == 513534512)
                return new GitLabInstance();
            if (id == 509903172)
                return new GetVSMemberServersResponse();
            if (id == 509435942)
                return new GetStoragePolicyCopyPrecedenceResp();
            if (id == 515155872)
                return new GetQueryListForAlertsResp();
            if (id == 507091692)
                return new GetPoolNodeListReq();
            if (id == 506208772)
                return new GetNFSShareReq();
            if (id == 515138192)
                return new GetMonitoredNodesFailoverResp();
            if (id == 505862622)
                return new GetMonitoredNodesFailoverReq();
            if (id == 504307762)
                return new GetIndexServerProperties();
            if (id == 507960492)
                return new GetFirewallProxyClientsForTppmReq();
            if (id == 519939982)
                return new GetDrivingTableSchemaResp();
            if (id == 515008652)
                return new GetDLOGettingStartedInfoResp();
            if (id == 517451292)
                return new GetCustomCalendarInfoRequest();
            if (id == 504654772)
                return new GetClientThirdPartyAppPropResp();
            if (id == 512498942)
                return new GetBackupsetPropertiesResponse();
            if (id == 518464622)
                return new GetAllToolsReq();
            if (id == 514952072)
                return new GeneralCaseManagerProperties();
            if (id == 504887382)
                return new EncKeyProvider();
            if (id == 514569332)
                return new EdgeDriveProxyDiscoverReq();
            if (id == 514575772)
                return new DistributedClusterInstanceResp();
            if (id == 508550482)
                return new DistributedClusterInstanceReq();
            if (id == 509126022)
                return new DiscoverResult();
            if (id == 517887712)
                return new DetectNDMPServerResponse();
            if (id == 519397392)
                return new DetectNDMPServerRequest();
            if (id == 503563082)
                return new DeleteUserGroupResponse();
            if (id == 513523302)
                return new DeleteUserGroupRequest();
            if (id == 518721702)
                return new DataPathsForSubclient();
            if (id == 519482302)
                return new DBClusterNode();
            if (id == 518234072)
                return new CreateStoragePolicyCopyReq();
            if (id == 504155242)
                return new CreatePseudoClientRequest();
            if (id == 503890472)
                return new ConsoleSettingsListResp();
            if (id == 517999382)
                return new CloudDBEntity();
            if (id == 514259932)
                return new CloudAppsInstance();
            if (id == 510182702)
                return new CloneStoragePolicyReq();
            if (id == 511324322)
                return new ChangeStoragePolicyCopyPrecedenceReq();
            if (id == 518124052)
                return new CCSetEntityInfoResponse();
            if (id == 515272712)
                return new CCGetEntityInfoResponse();
            if (id == 513901032)
                return new CCGetEntityInfoRequest();
            if (id == 505724552)
                return new AzureAuthenticationMethod();
            if (id == 506888412)
                return new AppPostgresIsParallelDumpEnabledAtTimeReq();
            if (id == 503707732)
                return new Office365LastRetentionSummary();
            if (id == 506274502)
                return new MightMissSLADetail();
            if (id == 506280312)
                return new InfrastructurePoolExtendedProps();
            if (id == 506596682)
                return new PlanUserRole();
            if (id == 507000702)
                return new OperatingSystemInfo();
            if (id == 507337222)
                return new GeoLocation();
            if (id == 507466412)
                return new SCGRuleGroup();
            if (id == 508803162)
                return new OwnershipTransfer();
            if (id == 509139692)
                return new ArgumentInfoXML();
            if (id == 509296802)
                return new ListOfPhysicalAndDagServer();
            if (id == 509757372)
                return new HANARestoreOptions();
            if (id == 510786762)
                return new CloudVMPowerManagementInfo();
            if (id == 511294312)
                return new Privacy();
            if (id == 512708672)
                return new Owners();
            if (id == 512966512)
                return new AppSubStoreInfo();
            if (id == 513690232)
                return new AppParallelDedupConfig();
            if (id == 514849082)
                return new StageFreeRestoreOptions();
            if (id == 517591542)
                return new NameValueMap();
            if (id == 519752592)
                return new ActivityControlOptions();
        case 3:
            if (id == 507681583)
                return new setPointInTimeViewsResponse();
            if (id == 513260123)
                return new UpdateLiveFeedListStatusReq();
            if (id == 508267693)
                return new TurboNASClient();
            if (id == 508973863)
                return new LogBackupStoragePolicy();
            if (id == 510107723)
                return new ClientSecurity();
            if (id == 511045603)
                return new ClientActivityControl();
            if (id == 509602073)
                return new DatabaseAdvancedCredInfo();
            if (id == 515664043)
                return new DestDatabaseInfo();
            if (id == 504643863)
                return new StoragePool();
            if (id == 507172993)
                return new SalesforceBackupSet();
            if (id == 509514553)
                return new SAUser();
            if (id == 509201553)
                return new ProxySettings();
            if (id == 508282863)
                return new OsUser();
            if (id == 505559533)
                return new NewStoragePolicy();
            if (id == 508756973)
                return new MebSettings();
            if (id == 508692653)
                return new MdbConfig();
            if (id == 509262323)
                return new IncrementalStoragePolicy();
            if (id == 512666593)
                return new Entities();
            if (id == 508941743)
                return new EncryptionFlag();
            if (id == 519909433)
                return new BackupArchiveLogOption();
            if (id == 519394363)
                return new Source();
            if (id == 507141003)
                return new Errors();
            if (id == 503500803)
                return new Entity();
            if (id == 517833563)
                return new VSAReplicationProperties();
            if (id == 519001923)
                return new UserAuthentication();
            if (id == 509239953)
                return new UpdateUserGroupPropertiesRequest();
            if (id == 518066253)
                return new UpdateCredentialRecordReq();
            if (id == 509123033)
                return new ToolInfoEx();
            if (id == 508857283)
                return new TFACheckConfigReq();
            if (id == 514672053)
                return new SyncWebFolderInfo();
            if (id == 512896903)
                return new SyncExternalGroupFromADResponse();
            if (id == 513824393)
                return new SyncExternalGroupFromADRequest();
            if (id == 508851713)
                return new SyncConfigOptions();
            if (id == 514370333)
                return new SubClientPolicy();
            if (id == 515565913)
                return new SubClientInfo();
            if (id == 504708533)
                return new SqlGetAppIdAndBkpMethodResp();
            if (id == 509398273)
                return new SecurityAssociation();
            if (id == 515883483)
                return new SCGScopeTree();
            if (id == 512291573)
                return new SAPMAXDBInstance();
            if (id == 508708673)
                return new SAPHANAPseudoInstance();
            if (id == 516990933)
                return new RulesInformation();
            if (id == 514776403)
                return new RefCopyGenericEntityResponse();
            if (id == 507445703)
                return new ReconfigureInstanceRequest();
            if (id == 506717783)
                return new QueryOuputColumn();
            if (id == 508716863)
                return new PostgresParallelDumpOpt();
            if (id == 514959403)
                return new PerformClientGroupReq();
            if (id == 509600183)
                return new PerfCRCDetails();
            if (id == 507728633)
                return new OwnershipCheck();
            if (id == 510036043)
                return new OracleRACInstance();
            if (id == 514745913)
                return new OAuthApplication();
            if (id == 516888933)
                return new NodeOperation();
            if (id == 510694733)
                return new MachineBrowseReq();
            if (id == 518987583)
                return new JobOperationCopyReq();
            if (id == 514734893)
                return new InformixInstance();
            if (id == 514492053)
                return new IndexServer();
            if (id == 508012193)
                return new IdaLevelJobErrorDecisionRule();
            if (id == 513186083)
                return new GlobalFilerUncVolPathMapReq();
            if (id == 503854453)
                return new GetWebconsoleUrlListResponse();
            if (id == 503820283)
                return new GetUserEntitiesForVmProvisioningResp();
            if (id == 514666963)
                return new GetSetWindowsMSSQLPatchingReq();
            if (id == 518852823)
                return new GetSQLClientInstanceRsp();
            if (id == 506646563)
                return new GetSNMPV3ConfigResp();
            if (id == 512163053)
                return new GetRemoteClientsForRestoreReq();
            if (id == 510239423)
                return new GetGlobalParamsReq();
            if (id == 515722323)
                return new GetCvPwdV5ConfigurationResp();
            if (id == 511066803)
                return new GetCreateAsUserGroupsResp();
            if (id == 503717453)
                return new Get3DFSShareStatusResp();
            if (id == 519628813)
                return new ExtendedSummary();
            if (id == 504318793)
                return new EdgeDrivePseudoClientProperties();
            if (id == 517984833)
                return new EdgeDriveIndexServerDiscoverResp();
            if (id == 517795993)
                return new DistributedClusterNode();
            if (id == 508347593)
                return new DiscoveryContent();
            if (id == 508575443)
                return new DiscoverSmtpAddressesResp();
            if (id == 508356923)
                return new DiscoverSmtpAddressesReq();
            if (id == 518819193)
                return new DeleteUserRequest();
            if (id == 515091183)
                return new DeleteInstanceRequest();
            if (id == 519778263)
                return new DeleteClientResponse();
            if (id == 510159253)
                return new DeduplicationDetails();
            if (id == 509692923)
                return new DdlUtilsColumn();
            if (id == 512927613)
                return new DFSSubclientProp();
            if (id == 518427673)
                return new CreateUserGroupResponse();
            if (id == 506338113)
                return new CreateStoragePolicyResp();
            if (id == 512367723)
                return new CreateBackupSetRequest();
            if (id == 517717293)
                return new CreateAsAccountInfo();
            if (id == 504507673)
                return new ConsoleSetting();
            if (id == 519102923)
                return new ColReference();
            if (id == 516797873)
                return new CassandraContent();
            if (id == 519877833)
                return new CassandraClientMap();
            if (id == 519657283)
                return new CCContentData();
            if (id == 513696713)
                return new CCAccountFolderInfo();
            if (id == 505625533)
                return new AzureInfo();
            if (id == 513104853)
                return new AzureCosmosTable();
            if (id == 517727653)
                return new AzureADProperties();
            if (id == 504121593)
                return new AppGetExchDbRestoreClientsReq();
            if (id == 511340573)
                return new AmazonDocumentDB();
            if (id == 504985153)
                return new AdditionalQueryDetails();
            if (id == 510440453)
                return new AddAllVServerReq();
            if (id == 503983053)
                return new Office365LastIndexStatsSummary();
            if (id == 504139223)
                return new VMStatusInfo();
            if (id == 504606883)
                return new RoleCategoryPermission();
            if (id == 504862283)
                return new IndexCoreType();
            if (id == 506424703)
                return new Office365ClientSLASummary();
            if (id == 507407193)
                return new HDFSRestoreOptions();
            if (id == 508911883)
                return new FileMetaData();
            if (id == 509581323)
                return new DomainServiceType();
            if (id == 509951873)
                return new SalesforceObjectGroup();
            if (id == 509995023)
                return new MyApplicationWrapper();
            if (id == 511998973)
                return new ExecuteToolResp();
            if (id == 512539503)
                return new QueryBuilderRule();
            if (id == 513547063)
                return new Office365OverviewSummary();
            if (id == 513939483)
                return new DLPProperties();
            if (id == 514175863)
                return new AppSIDBMAInfo();
            if (id == 515202853)
                return new StoragePolicyCopyFlags();
            if (id == 515745443)
                return new SQLFileGroupInfo();
            if (id == 517325013)
                return new CloudServiceProperty();
            if (id == 518893583)
                return new O365SortInfo();
            if (id == 518941403)
                return new GenericEntityResponse();
            if (id == 518983043)
                return new DataAccessNodes();
            if (id == 519325393)
                return new PageConfig();
        case 4:
            if (id == 504346264)
                return new GoogleCloudCredInfo();
            if (id == 506811104)
                return new CyberArkRecordInfo();
            if (id == 507720704)
                return new DayStartsAt();
            if (id == 503841864)
                return new CloudconnectorBackupSet();
            if (id == 506585904)
                return new XtraBackupSettings();
            if (id == 506568834)
                return new StoragePolicyCopy();
            if (id == 512210114)
                return new SparseCopyHeader();
            if (id == 507906834)
                return new SpareMediaGroup();
            if (id == 511334934)
                return new ScratchPool();
            if (id == 505760114)
                return new ScaleoutConfiguration();
            if (id == 509963454)
                return new NfsServer();
            if (id == 513653684)
                return new JobResulsDir();
            if (id == 518648404)
                return new DcInstance();
            if (id == 508523084)
                return new Db2BackupSet();
            if (id == 506453684)
                return new CurrentStoragePolicy();
            if (id == 513985244)
                return new Credentials();
            if (id == 503646734)
                return new ConvertedFile();
            if (id == 510569514)
                return new VsaSubClientEntity();
            if (id == 519309234)
                return new SapHanaBackupset();
            if (id == 512507404)
                return new QueryParamsList();
            if (id == 507920594)
                return new OsInfo();
            if (id == 516428464)
                return new NFSSubclient();
            if (id == 509957464)
                return new ClusterClientProperties();
            if (id == 506379494)
                return new CloudLibrary();
            if (id == 510505334)
                return new VirtualMachineBrowseResp();
            if (id == 509248304)
                return new V2CloudAppsServiceAccounts();
            if (id == 507984914)
                return new UserGroupList();
            if (id == 517818764)
                return new UserGroupCapability();
            if (id == 511665934)
                return new UpdateSyncWebFolderResp();
            if (id == 516574624)
                return new UpdateSyncWebFolderReq();
            if (id == 515777754)
                return new UpdateStoragePolicyReq();
            if (id == 515542674)
                return new SyncFilterCriteria();
            if (id == 509845404)
                return new SybaseBackupServer();
            if (id == 511543074)
                return new SubclientSymbolicLinkContent();
            if (id == 507799314)
                return new SetGRCCommCellPropsReq();
            if (id == 514066064)
                return new SetCustomCalendarInfoRequest();
            if (id == 518091764)
                return new SetCommcellLevelSLA();
            if (id == 513804124)
                return new SaveCommCellConfigurationToFileReq();
            if (id == 506433614)
                return new SSLConfig();
            if (id == 513069764)
                return new SQLAvailabilityDatabase();
            if (id == 507654014)
                return new SCGScopeEntities();
            if (id == 514003804)
                return new SCGRuleValueList();
            if (id == 518318534)
                return new SCGPropListReq();
            if (id == 518441394)
                return new SCGGetEnumValuesResp();
            if (id == 515156474)
                return new SCGFiltersReq();
            if (id == 509975124)
                return new RDSDBInstance();
            if (id == 506330624)
                return new PostgresSSLOpt();
            if (id == 508457744)
                return new OracleSubclientProp();
            if (id == 519934254)
                return new Office365ServiceAccount();
            if (id == 508978564)
                return new NonNDMPClientProperties();
            if (id == 513585804)
                return new NFSServerInfo();
            if (id == 519960674)
                return new MeditechSystem();
            if (id == 518986624)
                return new LoadCommCellConfigurationFileReq();
            if (id == 516282944)
                return new KeyValueInfo();
            if (id == 517379144)
                return new IBMCosInstance();
            if (id == 519952114)
                return new HiveConfig();
            if (id == 513161234)
                return new HbaseAuthDetail();
            if (id == 514225114)
                return new HadoopAppsConfigWrapper();
            if (id == 516289944)
                return new GitHubInstance();
            if (id == 519098284)
                return new GetVSAVirtualClientsResponse();
            if (id == 518937344)
                return new GetVSAReplicationReq();
            if (id == 510516894)
                return new GetUserGroupPropertiesRequest();
            if (id == 505410794)
                return new GetSilTypeForClientResp();
            if (id == 506841964)
                return new GetSecurityAssociationResponse();
            if (id == 507413924)
                return new GetSPMemberServersResponse();
            if (id == 505330014)
                return new GetSILServersListResp();
            if (id == 504693284)
                return new GetReportEntitiesRequest();
            if (id == 504413444)
                return new GetMetallicStorageInfoResp();
            if (id == 519392464)
                return new GetGRCCommCellPropsResp();
            if (id == 506409294)
                return new GetFirewallProxyClientsReq();
            if (id == 510054514)
                return new GetFBRMAList();
            if (id == 513270264)
                return new GetDataMaskingPoliciesReq();
            if (id == 512187954)
                return new GetBackupsetPropertiesRequest();
            if (id == 519924224)
                return new GetAllToolsResp();
            if (id == 503527264)
                return new GeneralCloudProperties();
            if (id == 518518924)
                return new FirewallExtendedProperties();
            if (id == 513136534)
                return new FireWallConfiguration();
            if (id == 518815424)
                return new FileReplicationBackupSetProps();
            if (id == 508055324)
                return new ExtendedClientFilter();
            if (id == 507731824)
                return new ExportFile();
            if (id == 517804804)
                return new ExchangeOnePassBackupSetProps();
            if (id == 506260484)
                return new EnumValueLabel();
            if (id == 513717164)
                return new DistributedClusterInstance();
            if (id == 512898054)
                return new DetectVServerResp();
            if (id == 503475644)
                return new DeleteStoragePolicyReq();
            if (id == 508610694)
                return new DdlUtilsReference();
            if (id == 510689384)
                return new CreateUserResponse();
            if (id == 504987424)
                return new CreateSubClientRequest();
            if (id == 512777174)
                return new CreateStoragePolicyCopyResp();
            if (id == 516521924)
                return new ConsoleSettingsReq();
            if (id == 509182884)
                return new CloudAppsSubclient();
            if (id == 511655814)
                return new CheckPodCellConnectivityResp();
            if (id == 504220574)
                return new CassandraGatewayNode();
            if (id == 506957404)
                return new CCSetEntityInfoRequest();
            if (id == 514561314)
                return new CCSetApplicationInfoReq();
            if (id == 511709974)
                return new CCGetApplicationInfoReq();
            if (id == 514916794)
                return new AzureEnvironmentEndpoints();
            if (id == 503957064)
                return new AnalyticsSubclientProp();
            if (id == 503394374)
                return new ExchangeProp();
            if (id == 505014384)
                return new Office365OverviewStats();
            if (id == 508919594)
                return new SendEmailReq();
            if (id == 509756054)
                return new DLPRMProperties();
            if (id == 510718394)
                return new ClientThirdPartyAppProp();
            if (id == 510772174)
                return new GetCredentialRecordResp();
            if (id == 511583314)
                return new GetCredentialRecordInfoReq();
            if (id == 511597664)
                return new DedupeFlags();
            if (id == 512197054)
                return new WebServiceURLResp();
            if (id == 512814684)
                return new PasskeyInfo();
            if (id == 514582024)
                return new Office365LastPlayedJobSummary();
            if (id == 515814774)
                return new MemberServers();
            if (id == 516401104)
                return new FinancialCalendarXML();
            if (id == 516953674)
                return new EmailInfo();
            if (id == 517316634)
                return new CustomProviderAttribute();
            if (id == 518062224)
                return new RegistryKeyInfo();
            if (id == 518609424)
                return new MatchRulesList();
            if (id == 518653074)
                return new CloudBigQueryInstance();
        case 5:
            if (id == 510395205)
                return new ColumnAdditionalDetails();
            if (id == 512125785)
                return new vServer();
            if (id == 505824995)
                return new OracleCredentialInfo();
            if (id == 505962475)
                return new User();
            if (id == 505654775)
                return new MonthsBeforeMediaAged();
            if (id == 517206965)
                return new AssociatedSnapShotSCId();
            if (id == 518951375)
                return new DbClusterProperties();
            if (id == 509769215)
                return new DistributedClusterInstanceProperties();
            if (id == 503758235)
                return new CloudClonnectorProperties();
            if (id == 508391475)
                return new JmxConnection();
            if (id == 511068325)
                return new SqlCredential();
            if (id == 509089035)
                return new SnapMediaAgent();
            if (id == 518133425)
                return new NTUser();
            if (id == 505461915)
                return new Library();
            if (id == 515449725)
                return new DfsSubclientProp();
            if (id == 513206665)
                return new DbUser();
            if (id == 509095685)
                return new DataVerification();
            if (id == 509516525)
                return new DataEncryption();
            if (id == 516300155)
                return new ConnectString();
            if (id == 508105365)
                return new CloudDbConfig();
            if (id == 504045625)
                return new TimeZone();
            if (id == 507544105)
                return new PostGresBackupSetProps();
            if (id == 516010195)
                return new FsBackupSet();
            if (id == 517191185)
                return new FolderEntity();
            if (id == 504187155)
                return new CommcellAssociation();
            if (id == 503450895)
                return new ValidateDataSecurityRequest();
            if (id == 519739975)
                return new VMStatusInfoResp();
            if (id == 516140535)
                return new UpdateSecurityAssociationRequest();
            if (id == 507574785)
                return new UpdateCredentialRecordResp();
            if (id == 506462695)
                return new UnlockGUIReq();
            if (id == 519397435)
                return new TopologyExtendedProperties();
            if (id == 503608465)
                return new StorageDevice();
            if (id == 516724135)
                return new StagingDetails();
            if (id == 509314585)
                return new SqlGetAppIdAndBkpMethodReq();
            if (id == 503921245)
                return new SolrCloudPoolInfo();
            if (id == 515115895)
                return new SmartFolder();
            if (id == 510446205)
                return new SharePointSubclientProp();
            if (id == 507526195)
                return new SetGlobalParamsReq();
            if (id == 503936915)
                return new SCGRule();
            if (id == 516484105)
                return new ReconfigureInstanceResponse();
            if (id == 516388905)
                return new PostGreSQLInstance();
            if (id == 513138405)
                return new OwnershipCheckReq();
            if (id == 510950355)
                return new OracleBackupStreams();
            if (id == 520070365)
                return new Oracle8Prop();
            if (id == 508718245)
                return new OpenVMSProperties();
            if (id == 511456135)
                return new OneDriveSubclient();
            if (id == 503630615)
                return new MySQLInstance();
            if (id == 505278775)
                return new ModifyNDMPServerResponse();
            if (id == 509058445)
                return new MSSQLFFGInfo();
            if (id == 511569435)
                return new MM_SMIsToBeCopiedSnapsAvailResp();
            if (id == 513665725)
                return new KuduConfig();
            if (id == 507253855)
                return new InviteUsers();
            if (id == 513675575)
                return new InstanceInformation();
            if (id == 506403695)
                return new InheritedSecurityAssociationForUserOrGroup();
            if (id == 505499915)
                return new IBMIDRSubclientProp();
            if (id == 504101595)
                return new IBMIDRBackupLibraryPath();
            if (id == 505468855)
                return new GetVMParentInstanceIdReq();
            if (id == 515262395)
                return new GetUserPropertiesRequest();
            if (id == 513140925)
                return new GetTdfsObjectStoreStatusReq();
            if (id == 508371115)
                return new GetSilServerForSilClientResp();
            if (id == 515288775)
                return new GetServerListResp();
            if (id == 511472405)
                return new GetSQLProxyServersRequest();
            if (id == 514602215)
                return new GetRegionsInfoReq();
            if (id == 511833025)
                return new GetPushNotificationConfigReq();
            if (id == 512490365)
                return new GetMinRetentionDaysOnCopyResp();
            if (id == 517852765)
                return new GetMediaAgentsResponse();
            if (id == 509711885)
                return new GetJobErrorDecisionResp();
            if (id == 511099585)
                return new GetJobErrorDecisionReq();
            if (id == 503445775)
                return new GetIndexingV2EnabledResp();
            if (id == 513603455)
                return new GetIndexingV2EnabledReq();
            if (id == 507064075)
                return new GetHTTPProxySettingsReq();
            if (id == 516601295)
                return new GetGlobalParamsResp();
            if (id == 516262735)
                return new GetCommcellNotificationReq();
            if (id == 504505465)
                return new GetClientsForIPAddressRequest();
            if (id == 508170005)
                return new GetClientPropertiesResponse();
            if (id == 516377915)
                return new GetClientPropertiesRequest();
            if (id == 518520185)
                return new GetAvailabilityGroupsReq();
            if (id == 504783175)
                return new GetActiveGuiSessionReq();
            if (id == 506321215)
                return new FirewallGroup();
            if (id == 503387105)
                return new FilePath();
            if (id == 517191745)
                return new FSSubclientProp();
            if (id == 505262495)
                return new ExternalGroups();
            if (id == 505941015)
                return new ExportSettings();
            if (id == 504729395)
                return new ExchangeBackupSetProps();
            if (id == 516676875)
                return new DeleteVSAReplicationReq();
            if (id == 509298945)
                return new DeleteSubClientResponse();
            if (id == 519120335)
                return new DeleteSubClientRequest();
            if (id == 505042695)
                return new DeleteStoragePolicyCopyReq();
            if (id == 507256655)
                return new DBStandbyOptions();
            if (id == 508142715)
                return new DBProxyClient();
            if (id == 519916585)
                return new DB2Instance();
            if (id == 506339215)
                return new CredentialAssociatios();
            if (id == 516657895)
                return new CommcellNotificationInfo();
            if (id == 511189765)
                return new CloudNodeInfo();
            if (id == 503755875)
                return new CloudInfo();
            if (id == 504693375)
                return new CloudConnectorProxyDiscoverReq();
            if (id == 509515245)
                return new CassandraSubclientProps();
            if (id == 513125095)
                return new CassandraNodeState();
            if (id == 512870335)
                return new BrandPreparationRequest();
            if (id == 516607485)
                return new ArTable();
            if (id == 511265575)
                return new AmazonInstanceInfo();
            if (id == 517611945)
                return new AlertLiveFeedRequest();
            if (id == 511554795)
                return new AdvanceKeyInfo();
            if (id == 515904215)
                return new AddProxyClientRequest();
            if (id == 503372585)
                return new AdvancedPrivacySettings();
            if (id == 503904665)
                return new DBDMPolicy();
            if (id == 505864865)
                return new DINameValue();
            if (id == 507196485)
                return new ClientProps();
            if (id == 508014415)
                return new ObjectStorageSubclient();
            if (id == 508742295)
                return new FirewallTPPMProxyInformation();
            if (id == 509251935)
                return new Office365DashboardAgentSummary();
            if (id == 510457955)
                return new EntitySecurity();
            if (id == 510522235)
                return new SCGGroupRuleWraper();
            if (id == 511888185)
                return new ClientInfo();
            if (id == 514169875)
                return new SplunkRestoreOptions();
            if (id == 514570325)
                return new SalesforceSyncDatabase();
            if (id == 514839635)
                return new MightMissSLAList();
            if (id == 515012275)
                return new AutoRetireDevices();
            if (id == 515555755)
                return new SalesforceSeedingCriteriaType();
            if (id == 515818915)
                return new EWSConnectionDetails();
            if (id == 516120005)
                return new AppIdxAccessPath();
            if (id == 516503375)
                return new ClientOwnerAssignmentType();
            if (id == 516707215)
                return new GoogleCloudDBInstance();
            if (id == 518342155)
                return new SecurityAssociationForEntity();
            if (id == 519138375)
                return new AzureTenantInfo();
            if (id == 519260985)
                return new UserInfo();
        case 6:
            if (id == 519457436)
                return new UserPass();
            if (id == 507450306)
                return new UserAccount();
            if (id == 512593746)
                return new TopologyEntity();
            if (id == 508189606)
                return new SelectiveCopyRules();
            if (id == 508989636)
                return new SealStore();
            if (id == 508818946)
                return new AssociatedClients();
            if (id == 511144326)
                return new VersionInfo();
            if (id == 509100506)
                return new RuleList();
            if (id == 509924946)
                return new CsFailoverConfigInfo();
            if (id == 509329006)
                return new CreateAs();
            if (id == 511858296)
                return new VpnClientRules();
            if (id == 515530007)
                return new VpnSettings();
            if (id == 518529173)
                return new RemoteClientAccess();
            if (id == 506795576)
                return new VirtualMachineBrowseReq();
            if (id == 516614856)
                return new ValidationApp();
            if (id == 518993856)
                return new VSAVirtualClientInfo();
            if (id == 509638986)
                return new VSASubclientProp();
            if (id == 519684156)
                return new VMWareVendor();
            if (id == 509738176)
                return new V2CloudAppsInstance();
            if (id == 514372396)
                return new UserGroupListReq();
            if (id == 504683016)
                return new UpdateUserPropertiesResponse();
            if (id == 505961146)
                return new UpdateSubClientPropertiesRequest();
            if (id == 508188626)
                return new UpdateInstancePropertiesResponse();
            if (id == 514464526)
                return new UncVolPathMap();
            if (id == 507307586)
                return new TurboNAS();
            if (id == 518430076)
                return new TableInfo();
            if (id == 514317936)
                return new TDFSShareInfo();
            if (id == 505443136)
                return new SubclientApptoDataPath();
            if (id == 512477386)
                return new SqlArchiveOptions();
            if (id == 503722826)
                return new SpOffice365BackupSetProp();
            if (id == 511993716)
                return new SetVSAReplicationReq();
            if (id == 510701626)
                return new SetEntityOwnerCapabilitiesReq();
            if (id == 504593576)
                return new SetEntityAuditReq();
            if (id == 512610886)
                return new SetClientThirdPartyAppPropReq();
            if (id == 509166236)
                return new SalesforceValidateConnectionRequest();
            if (id == 513160006)
                return new SalesforceDiscoveredObject();
            if (id == 503421676)
                return new SCGProperty();
            if (id == 515395496)
                return new SCGPropListResp();
            if (id == 518847566)
                return new RefCopyGenericResponseList();
            if (id == 511909776)
                return new RefCopyGenericResponse();
            if (id == 512462106)
                return new PostgreSQLSubclientProp();
            if (id == 503654636)
                return new OracleCloudInstance();
            if (id == 513315506)
                return new Office365Certificates();
            if (id == 510194726)
                return new NDMPServerDetails();
            if (id == 504132366)
                return new MongoDBAtlasInstance();
            if (id == 513624656)
                return new MediaRefreshFlags();
            if (id == 513299686)
                return new LotusNotesPartitionReq();
            if (id == 507638496)
                return new IdxSIDBSubStoreInfo();
            if (id == 510083156)
                return new IDAInfo();
            if (id == 505061676)
                return new HadoopSite();
            if (id == 505781726)
                return new HACClusterListResp();
            if (id == 505980956)
                return new GreenPlumSegment();
            if (id == 504868286)
                return new GoogleCloudConfig();
            if (id == 514367076)
                return new GlobalFilerListItem();
            if (id == 507216906)
                return new GetUnAssignedDDBPathsResponse();
            if (id == 515242706)
                return new GetStoragePolicyCopyPrecedenceDetailsReq();
            if (id == 517417476)
                return new GetSecurityAssociationRequest();
            if (id == 506611916)
                return new GetSPMemberServersRequest();
            if (id == 515045196)
                return new GetReportEntitiesResponse();
            if (id == 509091626)
                return new GetNFSShareResp();
            if (id == 509305066)
                return new GetMetallicStorageInfoReq();
            if (id == 512576576)
                return new GetEntityOwnerCapabilitiesResp();
            if (id == 512065426)
                return new GetEntityAuditResp();
            if (id == 507216586)
                return new GetDistributedAppsClientsResponse();
            if (id == 503610176)
                return new GetCloudConnectorConfigResp();
            if (id == 505788766)
                return new FirewallOptions();
            if (id == 508450046)
                return new FileTypesAndExtensionsResp();
            if (id == 510976396)
                return new ExternalGroupCapability();
            if (id == 516610746)
                return new EdgeDriveProxyDiscoverResp();
            if (id == 519912596)
                return new EdgeDriveAssociation();
            if (id == 517328076)
                return new DiscoveryContentAssoc();
            if (id == 510919656)
                return new DeleteNDMPServerResponse();
            if (id == 519172616)
                return new DeleteNDMPServerRequest();
            if (id == 516135316)
                return new DbDumpConfig();
            if (id == 515652256)
                return new CustomScriptDescription();
            if (id == 510749916)
                return new CopyAppRegionMap();
            if (id == 506222476)
                return new CommcellLevelSLAReq();
            if (id == 507015756)
                return new CloudVendorZoneEntity();
            if (id == 511470676)
                return new CloudVendorRegionEntity();
            if (id == 509635206)
                return new CloudConnectorInfo();
            if (id == 514950696)
                return new CheckPodCellConnectivityReq();
            if (id == 507075266)
                return new CheckOneTouchUserCapabilities();
            if (id == 506985226)
                return new CassandraConfig();
            if (id == 510462476)
                return new CassandraClientMapEntity();
            if (id == 519071536)
                return new CCUserAccountInfo();
            if (id == 519163736)
                return new CCAccountFolders();
            if (id == 512313326)
                return new BackupSetInfo();
            if (id == 518018786)
                return new AzureResourceDiscoveryRuleDefinition();
            if (id == 513853416)
                return new AzureDataLake();
            if (id == 511424006)
                return new AlertLiveFeed();
            if (id == 504141536)
                return new SCGScopeEntity();
            if (id == 504904586)
                return new OrgContactInfo();
            if (id == 504997586)
                return new ExchangeAdminAccounts();
            if (id == 505697566)
                return new CloudBigQueryBackupObject();
            if (id == 506675746)
                return new RelationshipData();
            if (id == 506717576)
                return new CreateUserRequest();
            if (id == 507796096)
                return new SalesforceObjectConfig();
            if (id == 508848546)
                return new DataPathProperties();
            if (id == 508886656)
                return new ArchGroupCopySubset();
            if (id == 509220956)
                return new CommcellInfo();
            if (id == 509635056)
                return new IdxSIDBStore();
            if (id == 510133686)
                return new EntityItem();
            if (id == 511057976)
                return new UMDSProvider();
            if (id == 511427436)
                return new OracleInfo();
            if (id == 513044266)
                return new JobThrottleSettings();
            if (id == 514615376)
                return new StoragePolicyCopyInfo();
            if (id == 514810866)
                return new Office365DiscoverState();
            if (id == 514922266)
                return new SLAStatus();
            if (id == 514959296)
                return new AdvancedClientProperties();
            if (id == 514967576)
                return new SQLFileInfo();
            if (id == 516468546)
                return new CloudServiceDetails();
            if (id == 517113306)
                return new Office365ClientOverview();
            if (id == 517515356)
                return new RestrictedConsole();
            if (id == 519421266)
                return new SalesforceSeeding();
        case 7:
            if (id == 519038717)
                return new VmwareCloudCredInfo();
            if (id == 505796677)
                return new Path();
            if (id == 517704277)
                return new ResourcesBusyWaitTimeInHoursMinutes();
            if (id == 509883317)
                return new UNCUser();
            if (id == 516841497)
                return new SAPHANAUser();
            if (id == 515993417)
                return new PseudoClient();
            if (id == 519989777)
                return new Provider();
            if (id == 515466427)
                return new Protocols();
            if (id == 513763667)
                return new Properties();
            if (id == 517080087)
                return new MediaProperties();
            if (id == 512219977)
                return new MSSQLStorageDevice();
            if (id == 504441327)
                return new ErrorObj();
            if (id == 509484127)
                return new WebSearchServer();
            if (id == 505685647)
                return new Topology();
            if (id == 512850017)
                return new Response();
            if (id == 513375127)
                return new PseudoClientInfo();
            if (id == 510222897)
                return new ExtendedFilter();
            if (id == 508553277)
                return new ExchangeBackupSet();
            if (id == 519635267)
                return new ConfigFilePath();
            if (id == 519538037)
                return new CommonBackupSet();
            if (id == 512366277)
                return new ClientGroupDetail();
            if (id == 503686757)
                return new AdditionalInformation();
            if (id == 515489987)
                return new VirtualServerInstance();
            if (id == 508457817)
                return new VersionPropertiesInfo();
            if (id == 509373697)
                return new VMStatusInfoOfClientReqest();
            if (id == 516509477)
                return new UpdateStoragePolicyCopyReq();
            if (id == 512337487)
                return new TeamsAdvanceSettings();
            if (id == 507309387)
                return new TFACheckConfigResp();
            if (id == 519329367)
                return new SyncClientDetail();
            if (id == 508717387)
                return new SubclientPolicyInfo();
            if (id == 515936837)
                return new SubClientContents();
            if (id == 515394977)
                return new SolrCloudInfo();
            if (id == 508494797)
                return new SnapCopyInfo();
            if (id == 511392537)
                return new SetPushNotificationConfigResp();
            if (id == 508447797)
                return new SetPushNotificationConfigReq();
            if (id == 505475497)
                return new SetJobErrorDecision();
            if (id == 519516847)
                return new SetClientPropertiesRequest();
            if (id == 519664557)
                return new Set3DFSSharePropsReq();
            if (id == 511037287)
                return new SalesforceSyncDbTestConnectionRequest();
            if (id == 517295847)
                return new SalesforceDiscoverRequest();
            if (id == 506163357)
                return new SCGScope();
            if (id == 510059087)
                return new SCGFilter();
            if (id == 505735317)
                return new SAPOracleInstance();
            if (id == 511287817)
                return new RegionMapResponse();
            if (id == 513772487)
                return new RegionMapRequest();
            if (id == 517213977)
                return new QueryDetail();
            if (id == 520026437)
                return new PushNotification();
            if (id == 511140947)
                return new OracleInstance();
            if (id == 508380057)
                return new OneDriveInstance();
            if (id == 513467887)
                return new NFSShares();
            if (id == 511061487)
                return new MediaAgentInfo();
            if (id == 515955777)
                return new MSSQLAGProperties();
            if (id == 503744217)
                return new LiveSyncReplicationReq();
            if (id == 516316627)
                return new LiveSyncReplicationInfo();
            if (id == 503564637)
                return new LiveFeedDescriptionRequest();
            if (id == 509067777)
                return new IndexTableColumns();
            if (id == 519790567)
                return new HadoopConfig();
            if (id == 504510777)
                return new GreenPlumConfig();
            if (id == 514621217)
                return new GlobalFilerListResp();
            if (id == 513965397)
                return new GetVSInstancesListReq();
            if (id == 507143317)
                return new GetUserPropertiesResponse();
            if (id == 510981107)
                return new GetTdfsBackupInfoResp();
            if (id == 509216237)
                return new GetSyncWebFolderReq();
            if (id == 504719227)
                return new GetSubclientPoliciesListReq();
            if (id == 507238087)
                return new GetSubClientPropertiesRequest();
            if (id == 519970037)
                return new GetSqlClientAndInstanceReq();
            if (id == 504966487)
                return new GetSamlTokenResponse();
            if (id == 514893317)
                return new GetReplicationVendorsResp();
            if (id == 514278507)
                return new GetReferenceCopyAssoc();
            if (id == 508803587)
                return new GetPointInTimeViewsResponse();
            if (id == 503656157)
                return new GetNutanixFileServerRequest();
            if (id == 514977617)
                return new GetMinRetentionDaysOnCopyReq();
            if (id == 509465567)
                return new GetInstancePropertiesResponse();
            if (id == 505595697)
                return new GetInstancePropertiesRequest();
            if (id == 508046267)
                return new GetCvPwdV5ConfigurationReq();
            if (id == 509222807)
                return new GetClientsForIPAddressResponse();
            if (id == 517194887)
                return new GetAvailableZookeeperListReq();
            if (id == 510545507)
                return new GetAgentPropertiesResponse();
            if (id == 515229767)
                return new GetActiveGuiSessionResp();
            if (id == 514302867)
                return new Get3DFSShareReq();
            if (id == 508582417)
                return new FetchDbSoftwareConfigResp();
            if (id == 511270797)
                return new ExchangeDBSubclientProp();
            if (id == 504867667)
                return new ExchangeDAGDBInfo();
            if (id == 506826297)
                return new EDiscoveryInfo();
            if (id == 515405287)
                return new DiscoverExternalUsersAndGroupsResp();
            if (id == 507413547)
                return new DeleteCredentialRecordReq();
            if (id == 518917177)
                return new DeleteClientRequest();
            if (id == 506533367)
                return new DatabaseArchiveOptions();
            if (id == 507697127)
                return new DBSoftwareConfig();
            if (id == 517503967)
                return new DBClusterSettings();
            if (id == 514263867)
                return new CreateSyncWebFolderResp();
            if (id == 511593427)
                return new CreateFirewallTopologyReq();
            if (id == 515962537)
                return new ConvertHtmlToPDFResp();
            if (id == 506950907)
                return new CommonBackupSetProps();
            if (id == 518621937)
                return new CloudSpannerInstance();
            if (id == 512445967)
                return new CloudConnectorProxyDiscoverResp();
            if (id == 519285807)
                return new CloudConnectorConfigOption();
            if (id == 511172587)
                return new Client();
            if (id == 511501497)
                return new BrowseRDSInventoryReq();
            if (id == 516875537)
                return new BrandPreparationResponse();
            if (id == 518036917)
                return new AddCredentialRecordReq();
            if (id == 503681507)
                return new ArchViewCloudSnapsRespUnit();
            if (id == 503879597)
                return new GroupInfo();
            if (id == 506246597)
                return new InheritedSecurityAssociationForEntity();
            if (id == 506282057)
                return new ResourcePools();
            if (id == 508277007)
                return new MyApplications();
            if (id == 509346567)
                return new GreenplumRestoreOptions();
            if (id == 509720217)
                return new FirewallTPPM();
            if (id == 509759937)
                return new IdentityServer();
            if (id == 510152487)
                return new SecurityAssociationForUserOrGroupList();
            if (id == 512847177)
                return new SecurityAssociationForEntityList();
            if (id == 513084437)
                return new LicensingCollectionState();
            if (id == 516167607)
                return new CreateUserGroupRequest();
            if (id == 517144487)
                return new LoginProps();
            if (id == 517658537)
                return new DBDMConfig();
            if (id == 519439677)
                return new UpdateStatusWebSession();
            if (id == 519548457)
                return new RetentionFlags();
        case 8:
            if (id == 516148668)
                return new ClusterConfig();
            if (id == 506482508)
                return new PrepostProcess();
            if (id == 505856768)
                return new ObjectServerClientProperties();
            if (id == 518919358)
                return new ReferenceCopyClientProperties();
            if (id == 515916698)
                return new AdminUser();
            if (id == 514268798)
                return new Db2SqlConnectInfo();
            if (id == 512713638)
                return new UserPassword();
            if (id == 516312748)
                return new OverrideHigherLevelSettings();
            if (id == 512905668)
                return new ImpersonateUser();
            if (id == 511192038)
                return new FilterOptions();
            if (id == 519237798)
                return new DrivePool();
            if (id == 503644178)
                return new ArchiveGroupCopy();
            if (id == 512893428)
                return new PackageInfo();
            if (id == 509400178)
                return new XenServerInfo();
            if (id == 508785918)
                return new ValidateObjectStorageCredentialResponse();
            if (id == 509548758)
                return new VSAReplicationInfo();
            if (id == 517967468)
                return new UpdateNFSCacheInformationResp();
            if (id == 514784998)
                return new UpdateFirewallTopologyReq();
            if (id == 506796678)
                return new ToolInfo();
            if (id == 510529548)
                return new SybaseInstance();
            if (id == 514176418)
                return new StubbingAllowedByStoragePolicyReq();
            if (id == 505611308)
                return new StoragePolicyCopyPrecedence();
            if (id == 505478218)
                return new SharepointServiceAccounts();
            if (id == 514252008)
                return new SetEdgeDriveAssociationReq();
            if (id == 503611488)
                return new SetCustomCalendarInfoResponse();
            if (id == 517030988)
                return new SetCloudConnectorConfigResp();
            if (id == 506230568)
                return new SetClientThirdPartyAppPropResp();
            if (id == 514074738)
                return new SetBackupsetPropertiesResponse();
            if (id == 519242798)
                return new SecurityInfo();
            if (id == 511005318)
                return new SearchList();
            if (id == 515106668)
                return new SalesforceSubClient();
            if (id == 516943668)
                return new SalesforceInstance();
            if (id == 510402168)
                return new SalesforceDiscoverResp();
            if (id == 512811478)
                return new SQLAvailabilityGroup();
            if (id == 514153228)
                return new RegisterAccessTokenReq();
            if (id == 518017448)
                return new RegionMap();
            if (id == 516244138)
                return new RDSSubclient();
            if (id == 518276118)
                return new RDSInstance();
            if (id == 506394908)
                return new PortRange();
            if (id == 516090338)
                return new PSTArch_FileListResp();
            if (id == 510624348)
                return new NasPseudoClientProperties();
            if (id == 518785398)
                return new MongoDbSslCredInfo();
            if (id == 513684548)
                return new MachineBrowseItem();
            if (id == 508527768)
                return new LotusNotesPartition();
            if (id == 510717218)
                return new LotusNotesBackupSetProps();
            if (id == 507643918)
                return new KMIPCredentialInfo();
            if (id == 513253338)
                return new IndexServerGroupResp();
            if (id == 513919828)
                return new IndexServerGroupReq();
            if (id == 506978918)
                return new IdName();
            if (id == 504523698)
                return new GoogleSubclient();
            if (id == 509975178)
                return new GlobalParam();
            if (id == 503899558)
                return new GetUnAssignedDDBPathsRequest();
            if (id == 517489548)
                return new GetTdfsBackupInfoRequest();
            if (id == 511816398)
                return new GetQueryListForAlertsReq();
            if (id == 509036278)
                return new GetOnePassMemberServersResponse();
            if (id == 507234628)
                return new GetMyApplicationFeaturesRequest();
            if (id == 515307808)
                return new GetFirewallProxyClientsResp();
            if (id == 513063298)
                return new GetFirewallProxyClientsForTppmResp();
            if (id == 514980398)
                return new GetEntityOwnerCapabilitiesReq();
            if (id == 505757778)
                return new GetEdgeDriveSystemUsersResp();
            if (id == 505560028)
                return new GetEdgeDriveSystemUsersReq();
            if (id == 514723558)
                return new GetDistributedAppsClientsRequest();
            if (id == 516889658)
                return new GetClientThirdPartyAppPropReq();
            if (id == 506525778)
                return new GetAssociatedEntitiesProcIndividualReq();
            if (id == 515732248)
                return new GenericResponse();
            if (id == 511971178)
                return new GenericEntityResp();
            if (id == 513878468)
                return new GenericEntityReq();
            if (id == 511861148)
                return new GenericEntityNode();
            if (id == 512294948)
                return new GenericArchiveGroupResp();
            if (id == 507268418)
                return new FirewallOutGoingConnectionProtocol();
            if (id == 503623878)
                return new FKTableConstraint();
            if (id == 506385698)
                return new ExtensionListForFileType();
            if (id == 505963928)
                return new EntityAudit();
            if (id == 514600438)
                return new DiskCleanupFileTypes();
            if (id == 504362208)
                return new DdlUtilsDatabase();
            if (id == 511030098)
                return new DB2PartitionClients();
            if (id == 509764478)
                return new CreateInstanceRequest();
            if (id == 506145078)
                return new CloudConnectorSubclientProp();
            if (id == 511318948)
                return new CloudAppsBrowseProperties();
            if (id == 517746638)
                return new CheckLogPolicyChangeResp();
            if (id == 508652768)
                return new CheckLogPolicyChangeReq();
            if (id == 515837578)
                return new ChangeCopyDataPathReq();
            if (id == 519534538)
                return new CassandraNode();
            if (id == 516362188)
                return new CCSetApplicationInfoResp();
            if (id == 511856728)
                return new CCGetApplicationInfoResp();
            if (id == 509908238)
                return new CCContentDisoveryReq();
            if (id == 504345308)
                return new AzureTableStorage();
            if (id == 509366608)
                return new AzureResourceManager();
            if (id == 507682888)
                return new AzureResourceDiscoveryInstance();
            if (id == 506744308)
                return new AzureCredentialInfo();
            if (id == 512208108)
                return new AmazonDynamoDB();
            if (id == 512959488)
                return new AdvancedIndexingInfo();
            if (id == 517390318)
                return new AddDataPathReq();
            if (id == 503621908)
                return new SecurityAssociationProperties();
            if (id == 505284658)
                return new Associations();
            if (id == 506215538)
                return new RESTAPIQuota();
            if (id == 506840718)
                return new IndexingOptions();
            if (id == 506908238)
                return new Office365DashboardResp();
            if (id == 507139998)
                return new CloudResourceDiscoveryTarget();
            if (id == 507160298)
                return new Office365AgentTypes();
            if (id == 507184458)
                return new AttributeInfo();
            if (id == 508394648)
                return new RDSAttributes();
            if (id == 509811498)
                return new NoSQLGenericTableMapping();
            if (id == 510029858)
                return new ClientGroupInfo();
            if (id == 510700988)
                return new CloudResourceDiscoveryInstanceType();
            if (id == 511116458)
                return new SharePointRestoreCtx();
            if (id == 511541178)
                return new NoSQLGenericRestoreOptions();
            if (id == 511741148)
                return new NavigationPrefs();
            if (id == 511959728)
                return new SalesforceRecord();
            if (id == 512483538)
                return new SharePointCIFilterSettings();
            if (id == 513882428)
                return new Office365AzureConnections();
            if (id == 513995078)
                return new GPFSRestoreOptions();
            if (id == 514188138)
                return new DeactivateOptions();
            if (id == 514611078)
                return new GlobalFiltersInfo();
            if (id == 514774538)
                return new MetallicStorageInfo();
            if (id == 515054838)
                return new CloudFilePath();
            if (id == 516719258)
                return new SIDBStoreFlags();
            if (id == 516851958)
                return new ObjectStorageTagFilter();
            if (id == 517029888)
                return new IdentityServerAssociation();
            if (id == 518068418)
                return new DeDuplicationProperty();
            if (id == 519085418)
                return new UserValidationParams();
            if (id == 519318078)
                return new OpenStack();
            if (id == 519537868)
                return new ConnectionInfo();
        case 9:
            if (id == 503367409)
                return new UserImpersonation();
            if (id == 513435999)
                return new ServerDetails();
            if (id == 510381619)
                return new NfsSubclientProp();
            if (id == 510621909)
                return new ResourcesOfflineWaitTimeInHoursMinutes();
            if (id == 518345619)
                return new DAGpseudoClient();
            if (id == 505481039)
                return new MysqlStorageDevice();
            if (id == 505515559)
                return new DataPathConfiguration();
            if (id == 511395599)
                return new DataPath();
            if (id == 507894009)
                return new CloudAppsBackupset();
            if (id == 504931069)
                return new ArchiveGroup();
            if (id == 511657799)
                return new SnapSelectedEngine();
            if (id == 507409659)
                return new OracleContent();
            if (id == 505552709)
                return new JobErrorRuleList();
            if (id == 514890089)
                return new EntityAssociated();
            if (id == 506627169)
                return new Association();
            if (id == 517506389)
                return new ValidateVSCredentialsReq();
            if (id == 512341859)
                return new UserCapability();
            if (id == 516963239)
                return new UnlockGUIResp();
            if (id == 504424489)
                return new SummaryRequest();
            if (id == 506746299)
                return new StoragePolicyInfo();
            if (id == 518213479)
                return new SqlClientInfo();
            if (id == 512183919)
                return new SolrIndexServerDetails();
            if (id == 504594329)
                return new SilServer();
            if (id == 506563299)
                return new SetPasskeyRequest();
            if (id == 511185199)
                return new SetCvPwdV5ConfigurationReq();
            if (id == 513684439)
                return new SetAgentPropertiesResponse();
            if (id == 513753679)
                return new SQLAvailabilityReplica();
            if (id == 503368049)
                return new RoleOperation();
            if (id == 511129389)
                return new RetentionOverrideSettings();
            if (id == 511524559)
                return new RegisterClientResponse();
            if (id == 519192129)
                return new RegisterClientRequest();
            if (id == 515074069)
                return new PriorityEntityInfo();
            if (id == 513578199)
                return new PostgreSQLProp();
            if (id == 504815059)
                return new PerformanceMode();
            if (id == 513554449)
                return new PSTArchFileInfo();
            if (id == 514971899)
                return new OutlookAddinStoreProperties();
            if (id == 513360919)
                return new NasTurboFScreateReq();
            if (id == 503768069)
                return new NFSCacheInformation();
            if (id == 506882789)
                return new MySQLProp();
            if (id == 515743449)
                return new ModifyNDMPServerRequest();
            if (id == 513938689)
                return new MachineBrowseResp();
            if (id == 519358799)
                return new JobOperationCopyResp();
            if (id == 511863859)
                return new JMXConnection();
            if (id == 514295619)
                return new IndexServerListResp();
            if (id == 503681759)
                return new IdaLevelJobErrorDecisionRuleList();
            if (id == 516001529)
                return new HBaseTableMapping();
            if (id == 507284459)
                return new GlobalFilerUncVolPathMapResp();
            if (id == 509634349)
                return new GlobalFilerListReq();
            if (id == 511367899)
                return new GetWebconsoleUrlListRequest();
            if (id == 516862739)
                return new GetUserEntitiesForVmProvisioningReq();
            if (id == 513247379)
                return new GetSubclientPoliciesListResp();
            if (id == 510048009)
                return new GetSubClientPropertiesResponse();
            if (id == 517724229)
                return new GetStoragePoliciesResp();
            if (id == 515927139)
                return new GetSilServerForSilClientReq();
            if (id == 505326279)
                return new GetServerListReq();
            if (id == 509238969)
                return new GetSamlTokenRequest();
            if (id == 507094139)
                return new GetSQLProxyServersResponse();
            if (id == 506129899)
                return new GetSNMPV3ConfigReq();
            if (id == 512349129)
                return new GetReplicationVendorsReq();
            if (id == 517630119)
                return new GetRegionsInfoResp();
            if (id == 515671309)
                return new GetPushNotificationConfigResp();
            if (id == 512068749)
                return new GetPointInTimeViewsRequest();
            if (id == 506471189)
                return new GetPerfParamsResp();
            if (id == 513701049)
                return new GetPerfParamsReq();
            if (id == 510350719)
                return new GetNFSCacheInformationResp();
            if (id == 513443059)
                return new GetMediaAgentsRequest();
            if (id == 505670999)
                return new GetEncKeyProvidersResp();
            if (id == 516381239)
                return new GetEncKeyProvidersReq();
            if (id == 510482869)
                return new GetAvailabilityGroupReplicasReq();
            if (id == 513086839)
                return new GetAvailabilityDatabasesReq();
            if (id == 503329409)
                return new Get3DFSShareStatusReq();
            if (id == 510098409)
                return new GRCCommCellProp();
            if (id == 509844729)
                return new FirewallTrivialDetails();
            if (id == 509439549)
                return new FetchDbSoftwareConfigReq();
            if (id == 503999549)
                return new FSBackupSetProps();
            if (id == 512049489)
                return new ExtendedSummaryReq();
            if (id == 510531169)
                return new ExchRestoreClient();
            if (id == 515548699)
                return new DocumentumInstanceProperties();
            if (id == 506953639)
                return new DiscoverExternalUsersAndGroupsReq();
            if (id == 516740759)
                return new DeleteUserResponse();
            if (id == 512885219)
                return new DeleteCredentialRecordResp();
            if (id == 509215099)
                return new DeconfigureInstanceResponse();
            if (id == 513383049)
                return new DdlUtilsTable();
            if (id == 509737959)
                return new DdlUtilsConfig();
            if (id == 510227869)
                return new CyberArkCredInfo();
            if (id == 517986769)
                return new CustomCalendarMonth();
            if (id == 512800239)
                return new CustomCalendar();
            if (id == 506916819)
                return new CreateSyncWebFolderReq();
            if (id == 506119949)
                return new CreateStoragePolicyReq();
            if (id == 514408699)
                return new CopySetting();
            if (id == 505857389)
                return new ContentAnalyzerInfo();
            if (id == 518213759)
                return new CloudConnectorPseudoDiscoverReq();
            if (id == 514588809)
                return new CassandraDockerClientMap();
            if (id == 515964849)
                return new CCEntityInfo();
            if (id == 516518959)
                return new AzureResourceDiscoveryRule();
            if (id == 512748179)
                return new AzureResourceDiscovery();
            if (id == 510128769)
                return new AzureDevopsInstance();
            if (id == 509297079)
                return new AzureCosmosDB();
            if (id == 514424969)
                return new AzureADServiceAccounts();
            if (id == 506073599)
                return new AwsSqlInfo();
            if (id == 509032179)
                return new ArConfig();
            if (id == 511303499)
                return new ApptoDataPath();
            if (id == 516315349)
                return new AmazonRedshift();
            if (id == 511806859)
                return new AgentProps();
            if (id == 504320519)
                return new AddEncKeyProviderReq();
            if (id == 506665369)
                return new AddCredentialRecordResp();
            if (id == 506056009)
                return new AddAllVServerResp();
            if (id == 503642999)
                return new SharedInfraDetails();
            if (id == 504249289)
                return new HBaseRestoreOptions();
            if (id == 506945429)
                return new CrossAccountDetails();
            if (id == 508263599)
                return new VersionFlags();
            if (id == 508402039)
                return new VSAProperties();
            if (id == 510484059)
                return new CommcellUrlpair();
            if (id == 511386089)
                return new OwnerCapabilities();
            if (id == 513765129)
                return new Office365Reports();
            if (id == 514246629)
                return new IndexServerBackupsetProps();
            if (id == 514644389)
                return new MongoDBServerSubType();
            if (id == 516058349)
                return new UserConsoleTypes();
            if (id == 517915829)
                return new ExchangeOnePassIdaProp();

        default:
            break;
        }

        return null;
    }

    public Object getEnumByValue(int id, int value)
    {
        switch (id % 10)
        {
        case 0:
            if (id == 505439190)
                return Capabilities.getEnumByValue(value);
            if (id == 516371460)
                return SmReplicationProtocolType.getEnumByValue(value);
            if (id == 514140500)
                return RebootMachineOnQsnapInstallation.getEnumByValue(value);
            if (id == 506063220)
                return DBFileType.getEnumByValue(value);
            if (id == 514285000)
                return VSAFailoverStatus.getEnumByValue(value);
            if (id == 518074080)
                return SCPIdaType.getEnumByValue(value);
            if (id == 504932870)
                return GetFirewallProxyClientsForTppmReqType.getEnumByValue(value);
            if (id == 514886080)
                return CipherTypeDef.getEnumByValue(value);
            if (id == 514125780)
                return CipherDirectMediaAccess.getEnumByValue(value);
            if (id == 511613230)
                return UseVssForAllFilesOptions.getEnumByValue(value);
            if (id == 509475410)
                return UpdateDataInterfacePairStatus.getEnumByValue(value);
            if (id == 507135250)
                return ToolType.getEnumByValue(value);
            if (id == 503717720)
                return SelectiveRule.getEnumByValue(value);
            if (id == 516375500)
                return ScaleoutConfigurationType.getEnumByValue(value);
            if (id == 517253820)
                return SCAN_OPTIONS.getEnumByValue(value);
            if (id == 504827790)
                return OlderFileVersionsMode.getEnumByValue(value);
            if (id == 511070350)
                return HealthCareAppType.getEnumByValue(value);
            if (id == 510475510)
                return HadoopAppType.getEnumByValue(value);
            if (id == 516266680)
                return GlobalFilters.getEnumByValue(value);
            if (id == 516827850)
                return ExportFileType.getEnumByValue(value);
            if (id == 516617450)
                return DistributedClientReqType.getEnumByValue(value);
            if (id == 509185680)
                return ClientAppType.getEnumByValue(value);
            if (id == 513981890)
                return CalendarMonth.getEnumByValue(value);
            if (id == 517104100)
                return AutoDiscoveryMode.getEnumByValue(value);
            if (id == 518069410)
                return AnalyticsEngineType.getEnumByValue(value);
            if (id == 505825820)
                return ThirdPartyAppType.getEnumByValue(value);
            if (id == 510512100)
                return MyApplication.getEnumByValue(value);
            if (id == 510588930)
                return ListPropertyLevels.getEnumByValue(value);
            if (id == 514272070)
                return ExchangeOnePassBackupsetType.getEnumByValue(value);
            if (id == 515182220)
                return EntityActivityType.getEnumByValue(value);
        case 1:
            if (id == 513041211)
                return ResponseType.getEnumByValue(value);
            if (id == 514938861)
                return FirewallTopologyDisplayType.getEnumByValue(value);
            if (id == 517984721)
                return DistributedClusterType.getEnumByValue(value);
            if (id == 506451751)
                return BLReturnCode.getEnumByValue(value);
            if (id == 516635671)
                return TeamsPersonalChatOperationModes.getEnumByValue(value);
            if (id == 507518621)
                return TDFSFSMType.getEnumByValue(value);
            if (id == 518740941)
                return SyncFiltertype.getEnumByValue(value);
            if (id == 514611021)
                return RunPostBackup.getEnumByValue(value);
            if (id == 503995141)
                return ReferenceCopyClientType.getEnumByValue(value);
            if (id == 512905341)
                return FirewallClientNetworkType.getEnumByValue(value);
            if (id == 504575581)
                return FSSCRetentionRule.getEnumByValue(value);
            if (id == 515129621)
                return ExchangeVersion.getEnumByValue(value);
            if (id == 511283501)
                return ExchDbRestoreOption.getEnumByValue(value);
            if (id == 504313881)
                return EDCSupportedInstanceType.getEnumByValue(value);
            if (id == 509773731)
                return DiscoverADObjectFilter.getEnumByValue(value);
            if (id == 504772661)
                return StorageType.getEnumByValue(value);
            if (id == 508070111)
                return O365FilterField.getEnumByValue(value);
            if (id == 510459171)
                return ListOperationType.getEnumByValue(value);
            if (id == 511215731)
                return DBDMPolicyType.getEnumByValue(value);
            if (id == 516802411)
                return StorageDeviceType.getEnumByValue(value);
            if (id == 518141301)
                return SalesforceFileType.getEnumByValue(value);
            if (id == 518753051)
                return CvFwDirection.getEnumByValue(value);
            if (id == 519811811)
                return DiscoverType.getEnumByValue(value);
        case 2:
            if (id == 511246482)
                return GenericEntityFilter.getEnumByValue(value);
            if (id == 504008112)
                return UrlConvertionFlag.getEnumByValue(value);
            if (id == 508568712)
                return VssOptions.getEnumByValue(value);
            if (id == 509549082)
                return VSAReplicationStatus.getEnumByValue(value);
            if (id == 514829492)
                return TDFSSPType.getEnumByValue(value);
            if (id == 506629832)
                return RunPostScan.getEnumByValue(value);
            if (id == 505698042)
                return OpenFileFailureAction.getEnumByValue(value);
            if (id == 508723222)
                return NASClusterSetting.getEnumByValue(value);
            if (id == 515872092)
                return LiveFeedStatus.getEnumByValue(value);
            if (id == 519695252)
                return GetOnePassMemberServersRequestType.getEnumByValue(value);
            if (id == 518143942)
                return DeleteArchiveJob.getEnumByValue(value);
            if (id == 516161862)
                return Compression.getEnumByValue(value);
            if (id == 507239002)
                return CloudAppsOperationType.getEnumByValue(value);
            if (id == 505169572)
                return BackupArchiveLog.getEnumByValue(value);
            if (id == 506685192)
                return VirtualEntityType.getEnumByValue(value);
            if (id == 513289512)
                return WorkloadGroup.getEnumByValue(value);
            if (id == 514331642)
                return Office365JobResultsFileRequestOptions.getEnumByValue(value);
            if (id == 517596742)
                return PasswordOperationType.getEnumByValue(value);
            if (id == 518624642)
                return ConsoleTypes.getEnumByValue(value);
            if (id == 519117802)
                return ServiceAccountStatus.getEnumByValue(value);
            if (id == 519322882)
                return MetallicLicense.getEnumByValue(value);
        case 3:
            if (id == 511292123)
                return CntrlFileBackupType.getEnumByValue(value);
            if (id == 504268583)
                return WebAppType.getEnumByValue(value);
            if (id == 503539283)
                return RoleServerType.getEnumByValue(value);
            if (id == 510332053)
                return ForceClientSideDownload.getEnumByValue(value);
            if (id == 515591463)
                return CipherRestoreAccess.getEnumByValue(value);
            if (id == 506754753)
                return WhereToRunTool.getEnumByValue(value);
            if (id == 505787223)
                return TDFSFSMSubType.getEnumByValue(value);
            if (id == 507910413)
                return IndexServerLanguage.getEnumByValue(value);
            if (id == 504023883)
                return DBClusterManagerType.getEnumByValue(value);
            if (id == 511584713)
                return CustomCalendarType.getEnumByValue(value);
            if (id == 518831493)
                return CredentialReadinessStatus.getEnumByValue(value);
            if (id == 508960213)
                return CloudApplicationType.getEnumByValue(value);
            if (id == 517165703)
                return CCAccountType.getEnumByValue(value);
            if (id == 508081233)
                return CredentialType.getEnumByValue(value);
            if (id == 509086343)
                return SharePointVersion.getEnumByValue(value);
            if (id == 509611753)
                return PasskeyOpType.getEnumByValue(value);
            if (id == 514085573)
                return ScriptType.getEnumByValue(value);
            if (id == 515003503)
                return CopyType.getEnumByValue(value);
            if (id == 515542203)
                return PeriodType.getEnumByValue(value);
            if (id == 515786103)
                return MetricsAgentTypes.getEnumByValue(value);
            if (id == 516020693)
                return OverrideGlobalEncryptionSettings.getEnumByValue(value);
            if (id == 518359343)
                return SalesforceSyncDatabaseType.getEnumByValue(value);
        case 4:
            if (id == 517593564)
                return ObjectServerType.getEnumByValue(value);
            if (id == 509659464)
                return cloudProperties.getEnumByValue(value);
            if (id == 517311274)
                return ExchangeEnvironmentType.getEnumByValue(value);
            if (id == 507534574)
                return TeamsChannelChatOperationModes.getEnumByValue(value);
            if (id == 512487184)
                return RuleItemMatchType.getEnumByValue(value);
            if (id == 518397764)
                return RetentionOverrideType.getEnumByValue(value);
            if (id == 506872334)
                return FollowMountPointsMode.getEnumByValue(value);
            if (id == 517740664)
                return FirewallConnectionType.getEnumByValue(value);
            if (id == 510535394)
                return BrandId.getEnumByValue(value);
            if (id == 518248214)
                return AmazonAuthenticationType.getEnumByValue(value);
            if (id == 504406444)
                return AmOrPm.getEnumByValue(value);
            if (id == 505417234)
                return DayOfTheWeek.getEnumByValue(value);
            if (id == 507829814)
                return TwoFactorAuthenticationMode.getEnumByValue(value);
            if (id == 508762064)
                return ColumnType.getEnumByValue(value);
            if (id == 509524784)
                return SCGOperation.getEnumByValue(value);
            if (id == 511555814)
                return EncryptionSettings.getEnumByValue(value);
            if (id == 512245554)
                return Visibility.getEnumByValue(value);
            if (id == 517366684)
                return MetallicStorageClass.getEnumByValue(value);
        case 5:
            if (id == 518687525)
                return StubPruningOptions.getEnumByValue(value);
            if (id == 513774655)
                return AfterArchivingRule.getEnumByValue(value);
            if (id == 514121135)
                return IndexPruningType.getEnumByValue(value);
            if (id == 518729205)
                return StagingType.getEnumByValue(value);
            if (id == 508245225)
                return SharepointBackupSetType.getEnumByValue(value);
            if (id == 505235485)
                return ObjectStoreOpType.getEnumByValue(value);
            if (id == 518023845)
                return LMDataType.getEnumByValue(value);
            if (id == 515125045)
                return HybridFileStorageProtocolType.getEnumByValue(value);
            if (id == 509742755)
                return GRCCommcellPropType.getEnumByValue(value);
            if (id == 508358835)
                return ExchDBServerType.getEnumByValue(value);
            if (id == 520030255)
                return EDiscoverySubType.getEnumByValue(value);
            if (id == 509855615)
                return CommcellEnvironmentType.getEnumByValue(value);
            if (id == 515152545)
                return CloudInventoryType.getEnumByValue(value);
            if (id == 508574495)
                return BackupRetentionMode.getEnumByValue(value);
            if (id == 504160215)
                return ArchiveGroupType.getEnumByValue(value);
            if (id == 504293195)
                return ClientSideDeduplication.getEnumByValue(value);
            if (id == 510296605)
                return CacheSource.getEnumByValue(value);
            if (id == 510808105)
                return RuleItemType.getEnumByValue(value);
            if (id == 516705195)
                return HardwareEncryption.getEnumByValue(value);
            if (id == 517921725)
                return CloudVendor.getEnumByValue(value);
            if (id == 519841145)
                return QueryOperationType.getEnumByValue(value);
        case 6:
            if (id == 507605416)
                return RulesToSatify.getEnumByValue(value);
            if (id == 512260926)
                return OSType.getEnumByValue(value);
            if (id == 508639266)
                return WindowStatus.getEnumByValue(value);
            if (id == 519759736)
                return UserGroupFilterFlag.getEnumByValue(value);
            if (id == 504232706)
                return UserDeletedStubRetention.getEnumByValue(value);
            if (id == 514773846)
                return PastExpiryDaysType.getEnumByValue(value);
            if (id == 517081756)
                return MSSQLSPOperationType.getEnumByValue(value);
            if (id == 512496776)
                return FWGroupType.getEnumByValue(value);
            if (id == 519678846)
                return DistributedOperationType.getEnumByValue(value);
            if (id == 509305596)
                return BrowseLevelInGUI.getEnumByValue(value);
            if (id == 512467226)
                return BrandOperationType.getEnumByValue(value);
            if (id == 514449026)
                return BackupCopyInterface.getEnumByValue(value);
            if (id == 504256806)
                return ControlAlignment.getEnumByValue(value);
            if (id == 506765506)
                return VendorType.getEnumByValue(value);
            if (id == 506797856)
                return HTTPProxyType.getEnumByValue(value);
            if (id == 516512696)
                return IndexingV2EnabledBit.getEnumByValue(value);
            if (id == 519418166)
                return CloudAppsInstanceType.getEnumByValue(value);
        case 7:
            if (id == 509896667)
                return SecurityAssociationType.getEnumByValue(value);
            if (id == 503997517)
                return ClientGroupOperationType.getEnumByValue(value);
            if (id == 510710837)
                return BackupRules.getEnumByValue(value);
            if (id == 514345577)
                return TopologyType.getEnumByValue(value);
            if (id == 516316947)
                return TimeZoneType.getEnumByValue(value);
            if (id == 506698997)
                return TDFSProtocol.getEnumByValue(value);
            if (id == 505658517)
                return SyncType.getEnumByValue(value);
            if (id == 513854577)
                return SubclientAssociationOperation.getEnumByValue(value);
            if (id == 511047927)
                return SqlSubClientType.getEnumByValue(value);
            if (id == 505117557)
                return RepClusterNodeRole.getEnumByValue(value);
            if (id == 515656387)
                return OracleBackupMode.getEnumByValue(value);
            if (id == 512541877)
                return EntityAuditSeverity.getEnumByValue(value);
            if (id == 503488667)
                return EdgeSystemDriveTypes.getEnumByValue(value);
            if (id == 508017077)
                return DataExportFormat.getEnumByValue(value);
            if (id == 516996467)
                return CommcellNotificationType.getEnumByValue(value);
            if (id == 513102827)
                return CommcellNotificationStatus.getEnumByValue(value);
            if (id == 514999697)
                return CCContentDiscoveryType.getEnumByValue(value);
            if (id == 517988587)
                return AttrType.getEnumByValue(value);
            if (id == 510688177)
                return ArchiverRetentionMode.getEnumByValue(value);
            if (id == 503353887)
                return AppCategory.getEnumByValue(value);
            if (id == 503699117)
                return FlagEnum.getEnumByValue(value);
            if (id == 503967747)
                return MSCloudRegion.getEnumByValue(value);
            if (id == 506768417)
                return Office365DashboardMode.getEnumByValue(value);
            if (id == 511250287)
                return ServiceType.getEnumByValue(value);
            if (id == 512169647)
                return CompanyStatus.getEnumByValue(value);
            if (id == 512226757)
                return ClientType.getEnumByValue(value);
            if (id == 515078157)
                return MetallicReplication.getEnumByValue(value);
            if (id == 515769427)
                return TPPMType.getEnumByValue(value);
            if (id == 519589537)
                return AzureAdAppStatus.getEnumByValue(value);
            if (id == 519599557)
                return UserType.getEnumByValue(value);
        case 8:
            if (id == 517145138)
                return CVQuerySeverity.getEnumByValue(value);
            if (id == 505060858)
                return SubclientRecoveryType.getEnumByValue(value);
            if (id == 516606948)
                return SnapProcessOn.getEnumByValue(value);
            if (id == 514328838)
                return RestrictionType.getEnumByValue(value);
            if (id == 506635248)
                return OSTypeForTools.getEnumByValue(value);
            if (id == 507502768)
                return EncKeyProviderType.getEnumByValue(value);
            if (id == 509040178)
                return DataguardStoragePolicy.getEnumByValue(value);
            if (id == 504465038)
                return DataOperator.getEnumByValue(value);
            if (id == 508611858)
                return CloudServerType.getEnumByValue(value);
            if (id == 517268848)
                return ClientThirdPartyAppOperation.getEnumByValue(value);
            if (id == 518585048)
                return BackupDevice.getEnumByValue(value);
            if (id == 508951338)
                return GitLabSubclientType.getEnumByValue(value);
            if (id == 515503548)
                return MetallicStorageOfferingType.getEnumByValue(value);
            if (id == 516012068)
                return MatchCriteria.getEnumByValue(value);
            if (id == 519699028)
                return SCGPropType.getEnumByValue(value);
        case 9:
            if (id == 515427899)
                return UpdateStatus.getEnumByValue(value);
            if (id == 518279159)
                return MonthOfTheYear.getEnumByValue(value);
            if (id == 507745159)
                return MachineBrowseFileType.getEnumByValue(value);
            if (id == 516701259)
                return MongoDBServerRole.getEnumByValue(value);
            if (id == 519075229)
                return ENCSubClientFlag.getEnumByValue(value);
            if (id == 518586949)
                return VMLevelFileIndexingStatusType.getEnumByValue(value);
            if (id == 513379569)
                return TransportModeForVMWare.getEnumByValue(value);
            if (id == 510501309)
                return ScaleoutOperationType.getEnumByValue(value);
            if (id == 505247219)
                return SQLClientType.getEnumByValue(value);
            if (id == 516015589)
                return SCGFilterLabel.getEnumByValue(value);
            if (id == 515480059)
                return PrePostSelectionLevel.getEnumByValue(value);
            if (id == 518022899)
                return PrePostImpersonationType.getEnumByValue(value);
            if (id == 508452889)
                return OperationStatus.getEnumByValue(value);
            if (id == 514680659)
                return MediaAgentFilterType.getEnumByValue(value);
            if (id == 514042049)
                return JobDataType.getEnumByValue(value);
            if (id == 512146289)
                return DedupOptionLevel.getEnumByValue(value);
            if (id == 505257959)
                return DbSubclientType.getEnumByValue(value);
            if (id == 516732649)
                return CapabilityOperationType.getEnumByValue(value);
            if (id == 519223969)
                return AzureAuthenticationType.getEnumByValue(value);
            if (id == 504268789)
                return ExtendedRule.getEnumByValue(value);
            if (id == 504315699)
                return AuthorizationType.getEnumByValue(value);
            if (id == 506598079)
                return StorageSubType.getEnumByValue(value);
            if (id == 510954029)
                return DLPUnlockMethod.getEnumByValue(value);
            if (id == 511058989)
                return InputControlType.getEnumByValue(value);
            if (id == 511337039)
                return CloudDBEngineType.getEnumByValue(value);
            if (id == 513397089)
                return DBDMType.getEnumByValue(value);
            if (id == 519430039)
                return EventSeverity.getEnumByValue(value);

        default:
            break;
        }

        return null;
    }

    public Object getEnumByValue(int id, String value)
    {
        switch (id % 10)
        {
        case 0:
            if (id == 516371460)
                return SmReplicationProtocolType.valueOf(value);
            if (id == 514140500)
                return RebootMachineOnQsnapInstallation.valueOf(value);
            if (id == 506063220)
                return DBFileType.valueOf(value);
            if (id == 514285000)
                return VSAFailoverStatus.valueOf(value);
            if (id == 518074080)
                return SCPIdaType.valueOf(value);
            if (id == 504932870)
                return GetFirewallProxyClientsForTppmReqType.valueOf(value);
            if (id == 514886080)
                return CipherTypeDef.valueOf(value);
            if (id == 514125780)
                return CipherDirectMediaAccess.valueOf(value);
            if (id == 511613230)
                return UseVssForAllFilesOptions.valueOf(value);
            if (id == 509475410)
                return UpdateDataInterfacePairStatus.valueOf(value);
            if (id == 507135250)
                return ToolType.valueOf(value);
            if (id == 503717720)
                return SelectiveRule.valueOf(value);
            if (id == 516375500)
                return ScaleoutConfigurationType.valueOf(value);
            if (id == 517253820)
                return SCAN_OPTIONS.valueOf(value);
            if (id == 504827790)
                return OlderFileVersionsMode.valueOf(value);
            if (id == 511070350)
                return HealthCareAppType.valueOf(value);
            if (id == 510475510)
                return HadoopAppType.valueOf(value);
            if (id == 516266680)
                return GlobalFilters.valueOf(value);
            if (id == 516827850)
                return ExportFileType.valueOf(value);
            if (id == 516617450)
                return DistributedClientReqType.valueOf(value);
            if (id == 509185680)
                return ClientAppType.valueOf(value);
            if (id == 513981890)
                return CalendarMonth.valueOf(value);
            if (id == 517104100)
                return AutoDiscoveryMode.valueOf(value);
            if (id == 518069410)
                return AnalyticsEngineType.valueOf(value);
            if (id == 505825820)
                return ThirdPartyAppType.valueOf(value);
            if (id == 510512100)
                return MyApplication.valueOf(value);
            if (id == 510588930)
                return ListPropertyLevels.valueOf(value);
            if (id == 514272070)
                return ExchangeOnePassBackupsetType.valueOf(value);
            if (id == 515182220)
                return EntityActivityType.valueOf(value);
        case 1:
            if (id == 513041211)
                return ResponseType.valueOf(value);
            if (id == 514938861)
                return FirewallTopologyDisplayType.valueOf(value);
            if (id == 517984721)
                return DistributedClusterType.valueOf(value);
            if (id == 506451751)
                return BLReturnCode.valueOf(value);
            if (id == 516635671)
                return TeamsPersonalChatOperationModes.valueOf(value);
            if (id == 507518621)
                return TDFSFSMType.valueOf(value);
            if (id == 518740941)
                return SyncFiltertype.valueOf(value);
            if (id == 514611021)
                return RunPostBackup.valueOf(value);
            if (id == 503995141)
                return ReferenceCopyClientType.valueOf(value);
            if (id == 512905341)
                return FirewallClientNetworkType.valueOf(value);
            if (id == 504575581)
                return FSSCRetentionRule.valueOf(value);
            if (id == 515129621)
                return ExchangeVersion.valueOf(value);
            if (id == 511283501)
                return ExchDbRestoreOption.valueOf(value);
            if (id == 504313881)
                return EDCSupportedInstanceType.valueOf(value);
            if (id == 509773731)
                return DiscoverADObjectFilter.valueOf(value);
            if (id == 504772661)
                return StorageType.valueOf(value);
            if (id == 508070111)
                return O365FilterField.valueOf(value);
            if (id == 510459171)
                return ListOperationType.valueOf(value);
            if (id == 511215731)
                return DBDMPolicyType.valueOf(value);
            if (id == 516802411)
                return StorageDeviceType.valueOf(value);
            if (id == 518141301)
                return SalesforceFileType.valueOf(value);
            if (id == 518753051)
                return CvFwDirection.valueOf(value);
            if (id == 519811811)
                return DiscoverType.valueOf(value);
        case 2:
            if (id == 511246482)
                return GenericEntityFilter.valueOf(value);
            if (id == 504008112)
                return UrlConvertionFlag.valueOf(value);
            if (id == 508568712)
                return VssOptions.valueOf(value);
            if (id == 509549082)
                return VSAReplicationStatus.valueOf(value);
            if (id == 514829492)
                return TDFSSPType.valueOf(value);
            if (id == 506629832)
                return RunPostScan.valueOf(value);
            if (id == 505698042)
                return OpenFileFailureAction.valueOf(value);
            if (id == 508723222)
                return NASClusterSetting.valueOf(value);
            if (id == 515872092)
                return LiveFeedStatus.valueOf(value);
            if (id == 519695252)
                return GetOnePassMemberServersRequestType.valueOf(value);
            if (id == 518143942)
                return DeleteArchiveJob.valueOf(value);
            if (id == 516161862)
                return Compression.valueOf(value);
            if (id == 507239002)
                return CloudAppsOperationType.valueOf(value);
            if (id == 505169572)
                return BackupArchiveLog.valueOf(value);
            if (id == 506685192)
                return VirtualEntityType.valueOf(value);
            if (id == 513289512)
                return WorkloadGroup.valueOf(value);
            if (id == 514331642)
                return Office365JobResultsFileRequestOptions.valueOf(value);
            if (id == 517596742)
                return PasswordOperationType.valueOf(value);
            if (id == 518624642)
                return ConsoleTypes.valueOf(value);
            if (id == 519117802)
                return ServiceAccountStatus.valueOf(value);
            if (id == 519322882)
                return MetallicLicense.valueOf(value);
        case 3:
            if (id == 511292123)
                return CntrlFileBackupType.valueOf(value);
            if (id == 504268583)
                return WebAppType.valueOf(value);
            if (id == 503539283)
                return RoleServerType.valueOf(value);
            if (id == 510332053)
                return ForceClientSideDownload.valueOf(value);
            if (id == 515591463)
                return CipherRestoreAccess.valueOf(value);
            if (id == 506754753)
                return WhereToRunTool.valueOf(value);
            if (id == 505787223)
                return TDFSFSMSubType.valueOf(value);
            if (id == 507910413)
                return IndexServerLanguage.valueOf(value);
            if (id == 504023883)
                return DBClusterManagerType.valueOf(value);
            if (id == 511584713)
                return CustomCalendarType.valueOf(value);
            if (id == 518831493)
                return CredentialReadinessStatus.valueOf(value);
            if (id == 508960213)
                return CloudApplicationType.valueOf(value);
            if (id == 517165703)
                return CCAccountType.valueOf(value);
            if (id == 508081233)
                return CredentialType.valueOf(value);
            if (id == 509086343)
                return SharePointVersion.valueOf(value);
            if (id == 509611753)
                return PasskeyOpType.valueOf(value);
            if (id == 514085573)
                return ScriptType.valueOf(value);
            if (id == 515003503)
                return CopyType.valueOf(value);
            if (id == 515542203)
                return PeriodType.valueOf(value);
            if (id == 515786103)
                return MetricsAgentTypes.valueOf(value);
            if (id == 516020693)
                return OverrideGlobalEncryptionSettings.valueOf(value);
            if (id == 518359343)
                return SalesforceSyncDatabaseType.valueOf(value);
        case 4:
            if (id == 517593564)
                return ObjectServerType.valueOf(value);
            if (id == 509659464)
                return cloudProperties.valueOf(value);
            if (id == 517311274)
                return ExchangeEnvironmentType.valueOf(value);
            if (id == 507534574)
                return TeamsChannelChatOperationModes.valueOf(value);
            if (id == 512487184)
                return RuleItemMatchType.valueOf(value);
            if (id == 518397764)
                return RetentionOverrideType.valueOf(value);
            if (id == 506872334)
                return FollowMountPointsMode.valueOf(value);
            if (id == 517740664)
                return FirewallConnectionType.valueOf(value);
            if (id == 510535394)
                return BrandId.valueOf(value);
            if (id == 518248214)
                return AmazonAuthenticationType.valueOf(value);
            if (id == 504406444)
                return AmOrPm.valueOf(value);
            if (id == 505417234)
                return DayOfTheWeek.valueOf(value);
            if (id == 507829814)
                return TwoFactorAuthenticationMode.valueOf(value);
            if (id == 508762064)
                return ColumnType.valueOf(value);
            if (id == 509524784)
                return SCGOperation.valueOf(value);
            if (id == 511555814)
                return EncryptionSettings.valueOf(value);
            if (id == 512245554)
                return Visibility.valueOf(value);
            if (id == 517366684)
                return MetallicStorageClass.valueOf(value);
        case 5:
            if (id == 518687525)
                return StubPruningOptions.valueOf(value);
            if (id == 513774655)
                return AfterArchivingRule.valueOf(value);
            if (id == 514121135)
                return IndexPruningType.valueOf(value);
            if (id == 518729205)
                return StagingType.valueOf(value);
            if (id == 508245225)
                return SharepointBackupSetType.valueOf(value);
            if (id == 505235485)
                return ObjectStoreOpType.valueOf(value);
            if (id == 518023845)
                return LMDataType.valueOf(value);
            if (id == 515125045)
                return HybridFileStorageProtocolType.valueOf(value);
            if (id == 509742755)
                return GRCCommcellPropType.valueOf(value);
            if (id == 508358835)
                return ExchDBServerType.valueOf(value);
            if (id == 520030255)
                return EDiscoverySubType.valueOf(value);
            if (id == 509855615)
                return CommcellEnvironmentType.valueOf(value);
            if (id == 515152545)
                return CloudInventoryType.valueOf(value);
            if (id == 508574495)
                return BackupRetentionMode.valueOf(value);
            if (id == 504160215)
                return ArchiveGroupType.valueOf(value);
            if (id == 504293195)
                return ClientSideDeduplication.valueOf(value);
            if (id == 510296605)
                return CacheSource.valueOf(value);
            if (id == 510808105)
                return RuleItemType.valueOf(value);
            if (id == 516705195)
                return HardwareEncryption.valueOf(value);
            if (id == 517921725)
                return CloudVendor.valueOf(value);
            if (id == 519841145)
                return QueryOperationType.valueOf(value);
        case 6:
            if (id == 507605416)
                return RulesToSatify.valueOf(value);
            if (id == 512260926)
                return OSType.valueOf(value);
            if (id == 508639266)
                return WindowStatus.valueOf(value);
            if (id == 519759736)
                return UserGroupFilterFlag.valueOf(value);
            if (id == 504232706)
                return UserDeletedStubRetention.valueOf(value);
            if (id == 514773846)
                return PastExpiryDaysType.valueOf(value);
            if (id == 517081756)
                return MSSQLSPOperationType.valueOf(value);
            if (id == 512496776)
                return FWGroupType.valueOf(value);
            if (id == 519678846)
                return DistributedOperationType.valueOf(value);
            if (id == 509305596)
                return BrowseLevelInGUI.valueOf(value);
            if (id == 512467226)
                return BrandOperationType.valueOf(value);
            if (id == 514449026)
                return BackupCopyInterface.valueOf(value);
            if (id == 504256806)
                return ControlAlignment.valueOf(value);
            if (id == 506765506)
                return VendorType.valueOf(value);
            if (id == 506797856)
                return HTTPProxyType.valueOf(value);
            if (id == 516512696)
                return IndexingV2EnabledBit.valueOf(value);
            if (id == 519418166)
                return CloudAppsInstanceType.valueOf(value);
        case 7:
            if (id == 509896667)
                return SecurityAssociationType.valueOf(value);
            if (id == 503997517)
                return ClientGroupOperationType.valueOf(value);
            if (id == 510710837)
                return BackupRules.valueOf(value);
            if (id == 514345577)
                return TopologyType.valueOf(value);
            if (id == 516316947)
                return TimeZoneType.valueOf(value);
            if (id == 506698997)
                return TDFSProtocol.valueOf(value);
            if (id == 505658517)
                return SyncType.valueOf(value);
            if (id == 513854577)
                return SubclientAssociationOperation.valueOf(value);
            if (id == 511047927)
                return SqlSubClientType.valueOf(value);
            if (id == 505117557)
                return RepClusterNodeRole.valueOf(value);
            if (id == 515656387)
                return OracleBackupMode.valueOf(value);
            if (id == 512541877)
                return EntityAuditSeverity.valueOf(value);
            if (id == 503488667)
                return EdgeSystemDriveTypes.valueOf(value);
            if (id == 508017077)
                return DataExportFormat.valueOf(value);
            if (id == 516996467)
                return CommcellNotificationType.valueOf(value);
            if (id == 513102827)
                return CommcellNotificationStatus.valueOf(value);
            if (id == 514999697)
                return CCContentDiscoveryType.valueOf(value);
            if (id == 517988587)
                return AttrType.valueOf(value);
            if (id == 510688177)
                return ArchiverRetentionMode.valueOf(value);
            if (id == 503353887)
                return AppCategory.valueOf(value);
            if (id == 503699117)
                return FlagEnum.valueOf(value);
            if (id == 503967747)
                return MSCloudRegion.valueOf(value);
            if (id == 506768417)
                return Office365DashboardMode.valueOf(value);
            if (id == 511250287)
                return ServiceType.valueOf(value);
            if (id == 512169647)
                return CompanyStatus.valueOf(value);
            if (id == 512226757)
                return ClientType.valueOf(value);
            if (id == 515078157)
                return MetallicReplication.valueOf(value);
            if (id == 515769427)
                return TPPMType.valueOf(value);
            if (id == 519589537)
                return AzureAdAppStatus.valueOf(value);
            if (id == 519599557)
                return UserType.valueOf(value);
        case 8:
            if (id == 517145138)
                return CVQuerySeverity.valueOf(value);
            if (id == 505060858)
                return SubclientRecoveryType.valueOf(value);
            if (id == 516606948)
                return SnapProcessOn.valueOf(value);
            if (id == 514328838)
                return RestrictionType.valueOf(value);
            if (id == 506635248)
                return OSTypeForTools.valueOf(value);
            if (id == 507502768)
                return EncKeyProviderType.valueOf(value);
            if (id == 509040178)
                return DataguardStoragePolicy.valueOf(value);
            if (id == 504465038)
                return DataOperator.valueOf(value);
            if (id == 508611858)
                return CloudServerType.valueOf(value);
            if (id == 517268848)
                return ClientThirdPartyAppOperation.valueOf(value);
            if (id == 518585048)
                return BackupDevice.valueOf(value);
            if (id == 508951338)
                return GitLabSubclientType.valueOf(value);
            if (id == 515503548)
                return MetallicStorageOfferingType.valueOf(value);
            if (id == 516012068)
                return MatchCriteria.valueOf(value);
            if (id == 519699028)
                return SCGPropType.valueOf(value);
        case 9:
            if (id == 515427899)
                return UpdateStatus.valueOf(value);
            if (id == 518279159)
                return MonthOfTheYear.valueOf(value);
            if (id == 507745159)
                return MachineBrowseFileType.valueOf(value);
            if (id == 516701259)
                return MongoDBServerRole.valueOf(value);
            if (id == 519075229)
                return ENCSubClientFlag.valueOf(value);
            if (id == 518586949)
                return VMLevelFileIndexingStatusType.valueOf(value);
            if (id == 513379569)
                return TransportModeForVMWare.valueOf(value);
            if (id == 510501309)
                return ScaleoutOperationType.valueOf(value);
            if (id == 505247219)
                return SQLClientType.valueOf(value);
            if (id == 516015589)
                return SCGFilterLabel.valueOf(value);
            if (id == 515480059)
                return PrePostSelectionLevel.valueOf(value);
            if (id == 518022899)
                return PrePostImpersonationType.valueOf(value);
            if (id == 508452889)
                return OperationStatus.valueOf(value);
            if (id == 514680659)
                return MediaAgentFilterType.valueOf(value);
            if (id == 514042049)
                return JobDataType.valueOf(value);
            if (id == 512146289)
                return DedupOptionLevel.valueOf(value);
            if (id == 505257959)
                return DbSubclientType.valueOf(value);
            if (id == 516732649)
                return CapabilityOperationType.valueOf(value);
            if (id == 519223969)
                return AzureAuthenticationType.valueOf(value);
            if (id == 504268789)
                return ExtendedRule.valueOf(value);
            if (id == 504315699)
                return AuthorizationType.valueOf(value);
            if (id == 506598079)
                return StorageSubType.valueOf(value);
            if (id == 510954029)
                return DLPUnlockMethod.valueOf(value);
            if (id == 511058989)
                return InputControlType.valueOf(value);
            if (id == 511337039)
                return CloudDBEngineType.valueOf(value);
            if (id == 513397089)
                return DBDMType.valueOf(value);
            if (id == 519430039)
                return EventSeverity.valueOf(value);

        default:
            break;
        }

        return null;
    }

    public int getIdValue()
    {
        return 30;
    }
}
