/*
 * Holds the parameters of a monthly chargeback survey request as package-visible fields on top of
 * SurveyRequest; most strings start empty or at a set default such as "ClientGroup", "TB" or "-1",
 * the drill fields start null, and every int option starts at 0.
 */
package telnerex.web.cloud.survey;

class ChargeBackMonthlyRequest extends SurveyRequest {
    String groupBy = "ClientGroup";
    boolean globalparam = false;
    String fet = "";
    String datawritten = "";
    String adminclient = "";
    String adminsubclient = "";
    String dataprotected = "";
    String totaldataprotected = "";
    String totaldatawritten = "";
    String startDate = "1";
    String sizeUnit = "TB";
    String drillEntity = null;
    String drillFrom = null;
    String repType = "1";
    String fetarchive = "";
    String primaryapp = "";
    String discountlevel = "-1";
    String discountsize = "0";
    String discountpercent = "0";
    int excludeDeconfigSubclients = 0;
    int includeDRSubclients = 0;
    int primaryCopyOnly = 0;
    int showFET = 0;
    int showTotals = 0;
    int excludeSyntheticFullJobs = 0;
    int excludeDataInTapeAndCloudArchiveTier = 0;
    int computeFrontendSizeFromIndex = 0;
}
