/*
 * Holds string keys, one SQL query and the view type enum used across the survey code; the class
 * is final and has only static members.
 */
package telnerex.web.cloud.survey;

public final class SurveyConstants {

    /**
     * SURVEY_NAMES and MANAGE_SURVEY_LIST have the same value, so any lookup using either one
     * reaches the same entry.
     */
    public static final String SURVEY_NAMES = "surveyList";

    public static final String PARTICIPIENTS_COUNT = "participient_count";

    public static final String LATEST_COLLECTION_TIME = "collection_time";

    public static final String MANAGE_SURVEY_LIST = "surveyList";
    public static final String MANAGE_EDIT_SURVEY = "edit";

    public static final int OP_BACKUP_STRIKES_REPORT = 25;

    public static final String DIFF_COMMCELLS = "DiffCommcells";
    public static final String DIFF_ENTITY_TYPES = "DiffEntityTypes";
    public static final String DIFF_ENTITIES = "DiffEntities";

    public static final String USER_ID = "userId";

    public static final String COMMCELLS_FOR_SEARCH = "survey_commcells_for_search";
    /**
     * The two ? placeholders are positional parameters that the caller binds in order. CommCell
     * Name is the CommServ name alone when the isPrivate values in cf_surveyconfig sum to 1, and
     * the customer name, " - " and the CommServ name otherwise.
     */
    public static final String QUERY_COMMCELL_LIST_FOR_SEARCH =
            "SELECT resultFn.commservuniqueid AS 'CommServ UniqueId',        CASE          WHEN (SELECT COALESCE(Sum(Cast(value AS INT)), 0)                FROM   cf_surveyconfig                WHERE  name = 'isPrivate') = 1 THEN resultFn.commservname          ELSE resultFn.customername + ' - '               + resultFn.commservname        END                       AS 'CommCell Name',        resultFn.commcellid       AS 'CommCell ID',        resultFn.commservguid FROM   cf_SurveyResultFuncV1(146, 0, 3, NULL, NULL, ?, ?) AS resultFn ";

    public static final String SURVEY_SINGLE_COMMCELL_USER = "SurveySingleCommcellUser";
    public static final String SURVEY_SINGLE_COMMCELL_GUID_USER = "SurveySingleCommcellUserGuid";
    public static final String SURVEY_SINGLE_COMMCELL_COMPANY = "SurveySingleCommcellCompany_";
    public static final String SURVEY_SINGLE_COMMCELL_GUID_COMPANY = "SurveySingleCommcellGuidCompany_";
    public static final String SURVEY_SINGLE_COMPANY_USER = "SurveySingleCompanyUser";

    public static final String SURVEY_CV_DEFAULT_DASHBORAD_GROUP = "CvUserDefaultDashboardGroupId";

    /**
     * ScaleExportService gives custom views special handling: their map value is written as
     * key,value lines and no query is run.
     */
    public enum ViewType {
        clientTable, clientTableWithPaging, serverTable, pieChart, vBarChart, hBarChart, stackedBarChart, lineChart, literal, custom, complex

    }
}
