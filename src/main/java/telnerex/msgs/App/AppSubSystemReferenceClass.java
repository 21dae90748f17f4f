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
            if (id == 503614660)
                return new Operator();
            if (id == 505354530)
                return new MongoDBRestoreOptions();
            if (id == 505439190)
                return new Capabilities();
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
            if (id == 514125780)
                return new CipherDirectMediaAccess();
            if (id == 514399880)
                return new ExecuteCommandReq();
            if (id == 514702910)
                return new FWConfigToCS();
            if (id == 514886080)
                return new CipherTypeDef();
            if (id == 517152760)
                return new CassandraRestoreOptions();
            if (id == 517780360)
                return new Office365DashboardLastBackupStatus();
            if (id == 518021240)
                return new XMLSchema();
            if (id == 520051580)
                return new Email();
        case 1:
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
            if (id == 517984721)
                return new DistributedClusterType();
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
            if (id == 510332053)
                return new ForceClientSideDownload();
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
            if (id == 515591463)
                return new CipherRestoreAccess();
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
            if (id == 517311274)
                return new ExchangeEnvironmentType();
            if (id == 517316634)
                return new CustomProviderAttribute();
            if (id == 518062224)
                return new RegistryKeyInfo();
            if (id == 518609424)
                return new MatchRulesList();
            if (id == 518653074)
                return new CloudBigQueryInstance();
        case 5:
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
            if (id == 513774655)
                return new AfterArchivingRule();
            if (id == 514121135)
                return new IndexPruningType();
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
            if (id == 516701259)
                return new MongoDBServerRole();
            if (id == 517915829)
                return new ExchangeOnePassIdaProp();
            if (id == 518279159)
                return new MonthOfTheYear();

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
            if (id == 515786103)
                return MetricsAgentTypes.getEnumByValue(value);
            if (id == 516020693)
                return OverrideGlobalEncryptionSettings.getEnumByValue(value);
            if (id == 518359343)
                return SalesforceSyncDatabaseType.getEnumByValue(value);
        case 4:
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
            if (id == 508951338)
                return GitLabSubclientType.getEnumByValue(value);
            if (id == 515503548)
                return MetallicStorageOfferingType.getEnumByValue(value);
            if (id == 516012068)
                return MatchCriteria.getEnumByValue(value);
            if (id == 519699028)
                return SCGPropType.getEnumByValue(value);
        case 9:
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
            if (id == 515786103)
                return MetricsAgentTypes.valueOf(value);
            if (id == 516020693)
                return OverrideGlobalEncryptionSettings.valueOf(value);
            if (id == 518359343)
                return SalesforceSyncDatabaseType.valueOf(value);
        case 4:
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
            if (id == 508951338)
                return GitLabSubclientType.valueOf(value);
            if (id == 515503548)
                return MetallicStorageOfferingType.valueOf(value);
            if (id == 516012068)
                return MatchCriteria.valueOf(value);
            if (id == 519699028)
                return SCGPropType.valueOf(value);
        case 9:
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
