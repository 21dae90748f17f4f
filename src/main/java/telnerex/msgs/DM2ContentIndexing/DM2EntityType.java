package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.CVEnum;

public enum DM2EntityType implements CVEnum
{
    LegalHold(9505),

    ERM(9506),

    EdgeDriveClient(9513),

    None(0),

    ReviewSet(9501),

    QuerySet(9502),

    DownloadSet(9503),

    Tags(9504),

    ComplianceDirectorPolicy(9507),

    ComplianceReport(9508),

    ViewSet(9509),

    JobStatus(9510),

    Download(9511),

    CaseManager(9512),

    AsyncExportSet(9514),

    ClassificationEntity(9516),

    CustomClassificationEntity(9517),

    EntitySensitivity(9518),

    RecentSearches(9519),

    EntityCategoryTypesForEE(9520),

    LogSet(9521),

    RestoreSet(9522),

    ReportSet(9523);

    int value;

    DM2EntityType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DM2EntityType getEnumByValue(int id)
    {
        switch(id)
        {
            case 9505:
                return LegalHold;
            case 9506:
                return ERM;
            case 9513:
                return EdgeDriveClient;
            case 0:
                return None;
            case 9501:
                return ReviewSet;
            case 9502:
                return QuerySet;
            case 9503:
                return DownloadSet;
            case 9504:
                return Tags;
            case 9507:
                return ComplianceDirectorPolicy;
            case 9508:
                return ComplianceReport;
            case 9509:
                return ViewSet;
            case 9510:
                return JobStatus;
            case 9511:
                return Download;
            case 9512:
                return CaseManager;
            case 9514:
                return AsyncExportSet;
            case 9516:
                return ClassificationEntity;
            case 9517:
                return CustomClassificationEntity;
            case 9518:
                return EntitySensitivity;
            case 9519:
                return RecentSearches;
            case 9520:
                return EntityCategoryTypesForEE;
            case 9521:
                return LogSet;
            case 9522:
                return RestoreSet;
            case 9523:
                return ReportSet;
            default:
                return null;
        }
    }
}
