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
            if (id == 508495280)
                return new WorkflowRequest();
            if (id == 513436790)
                return new CredentialRecordInfo();
            if (id == 514399880)
                return new ExecuteCommandReq();
            if (id == 517780360)
                return new Office365DashboardLastBackupStatus();
            if (id == 518021240)
                return new XMLSchema();
            if (id == 520051580)
                return new Email();
        case 1:
            if (id == 509175231)
                return new EmailAttachment();
            if (id == 512036341)
                return new IndexUpdateType();
            if (id == 512247651)
                return new ArgumentInfoGroupXML();
            if (id == 513706611)
                return new SPRstWebState();
            if (id == 515845841)
                return new ObjectStorageInstance();
            if (id == 518576731)
                return new Storage();
            if (id == 519224871)
                return new GenericResp();
        case 2:
            if (id == 503707732)
                return new Office365LastRetentionSummary();
            if (id == 506274502)
                return new MightMissSLADetail();
            if (id == 509139692)
                return new ArgumentInfoXML();
            if (id == 517591542)
                return new NameValueMap();
        case 3:
            if (id == 503983053)
                return new Office365LastIndexStatsSummary();
            if (id == 504862283)
                return new IndexCoreType();
            if (id == 506424703)
                return new Office365ClientSLASummary();
            if (id == 508911883)
                return new FileMetaData();
            if (id == 511998973)
                return new ExecuteToolResp();
            if (id == 513547063)
                return new Office365OverviewSummary();
            if (id == 518893583)
                return new O365SortInfo();
        case 4:
            if (id == 505014384)
                return new Office365OverviewStats();
            if (id == 508919594)
                return new SendEmailReq();
            if (id == 510772174)
                return new GetCredentialRecordResp();
            if (id == 511583314)
                return new GetCredentialRecordInfoReq();
            if (id == 512197054)
                return new WebServiceURLResp();
            if (id == 514582024)
                return new Office365LastPlayedJobSummary();
            if (id == 516953674)
                return new EmailInfo();
            if (id == 518609424)
                return new MatchRulesList();
            if (id == 518653074)
                return new CloudBigQueryInstance();
        case 5:
            if (id == 508014415)
                return new ObjectStorageSubclient();
            if (id == 509251935)
                return new Office365DashboardAgentSummary();
            if (id == 516707215)
                return new GoogleCloudDBInstance();
        case 6:
            if (id == 505697566)
                return new CloudBigQueryBackupObject();
            if (id == 514922266)
                return new SLAStatus();
            if (id == 517113306)
                return new Office365ClientOverview();
        case 7:
            if (id == 513084437)
                return new LicensingCollectionState();
        case 8:
            if (id == 506840718)
                return new IndexingOptions();
            if (id == 506908238)
                return new Office365DashboardResp();
            if (id == 507160298)
                return new Office365AgentTypes();
            if (id == 511116458)
                return new SharePointRestoreCtx();
            if (id == 512483538)
                return new SharePointCIFilterSettings();
            if (id == 514774538)
                return new MetallicStorageInfo();
            if (id == 516851958)
                return new ObjectStorageTagFilter();
            if (id == 519318078)
                return new OpenStack();
        case 9:
            if (id == 508263599)
                return new VersionFlags();
            if (id == 513765129)
                return new Office365Reports();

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
            if (id == 510588930)
                return ListPropertyLevels.getEnumByValue(value);
        case 1:
            if (id == 508070111)
                return O365FilterField.getEnumByValue(value);
        case 2:
            if (id == 514331642)
                return Office365JobResultsFileRequestOptions.getEnumByValue(value);
            if (id == 519322882)
                return MetallicLicense.getEnumByValue(value);
        case 3:
            if (id == 508081233)
                return CredentialType.getEnumByValue(value);
            if (id == 514085573)
                return ScriptType.getEnumByValue(value);
            if (id == 515786103)
                return MetricsAgentTypes.getEnumByValue(value);
        case 4:
            if (id == 517366684)
                return MetallicStorageClass.getEnumByValue(value);
        case 5:
            if (id == 510808105)
                return RuleItemType.getEnumByValue(value);
        case 6:
            if (id == 504256806)
                return ControlAlignment.getEnumByValue(value);
            if (id == 516512696)
                return IndexingV2EnabledBit.getEnumByValue(value);
            if (id == 519418166)
                return CloudAppsInstanceType.getEnumByValue(value);
        case 7:
            if (id == 503353887)
                return AppCategory.getEnumByValue(value);
            if (id == 506768417)
                return Office365DashboardMode.getEnumByValue(value);
            if (id == 515078157)
                return MetallicReplication.getEnumByValue(value);
        case 8:
            if (id == 515503548)
                return MetallicStorageOfferingType.getEnumByValue(value);
            if (id == 516012068)
                return MatchCriteria.getEnumByValue(value);
        case 9:
            if (id == 511058989)
                return InputControlType.getEnumByValue(value);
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
            if (id == 510588930)
                return ListPropertyLevels.valueOf(value);
        case 1:
            if (id == 508070111)
                return O365FilterField.valueOf(value);
        case 2:
            if (id == 514331642)
                return Office365JobResultsFileRequestOptions.valueOf(value);
            if (id == 519322882)
                return MetallicLicense.valueOf(value);
        case 3:
            if (id == 508081233)
                return CredentialType.valueOf(value);
            if (id == 514085573)
                return ScriptType.valueOf(value);
            if (id == 515786103)
                return MetricsAgentTypes.valueOf(value);
        case 4:
            if (id == 517366684)
                return MetallicStorageClass.valueOf(value);
        case 5:
            if (id == 510808105)
                return RuleItemType.valueOf(value);
        case 6:
            if (id == 504256806)
                return ControlAlignment.valueOf(value);
            if (id == 516512696)
                return IndexingV2EnabledBit.valueOf(value);
            if (id == 519418166)
                return CloudAppsInstanceType.valueOf(value);
        case 7:
            if (id == 503353887)
                return AppCategory.valueOf(value);
            if (id == 506768417)
                return Office365DashboardMode.valueOf(value);
            if (id == 515078157)
                return MetallicReplication.valueOf(value);
        case 8:
            if (id == 515503548)
                return MetallicStorageOfferingType.valueOf(value);
            if (id == 516012068)
                return MatchCriteria.valueOf(value);
        case 9:
            if (id == 511058989)
                return InputControlType.valueOf(value);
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
