/*
 * Serves two POST endpoints that compare a CommCell's metrics before and after a CommServe upgrade
 * and write the results as JSON. The upgrade date comes from getUpgradeDate, which needs a release
 * 16 row plus at least one row of another release in the upgrade history. handleUpgradechck stops
 * with a small error payload when that date is missing or when isValidMetricsCommCellUser rejects
 * the ccId. With a non-empty jobstatus parameter it fills one shared JsonObject first through
 * getJobSummary and then through getIndexCacheStats; otherwise getSLAData fills it with SLA pie
 * charts and a job status grid. All queries run through one static executor, and the code reads
 * each result right after the executeOperation it belongs to; the helpers re-read days, ccId and
 * showlatest from the current request rather than taking them as arguments.
 */
package telnerex.web.cloud.survey;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import telnerex.web.cloud.metrics.DataStatementOperation;
import telnerex.web.cloud.metrics.MetricsDataOpReq;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.metrics.RowMap;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.reports.model.ChartData;
import telnerex.web.reports.model.ChartPoint;

import java.sql.Date;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is used to read data during upgrade from database,
 * before and after for SLA Details,JobSummary details and sends the Record as
 * JSON.
 */
@MultiRequestHandler
public class UpgradeCheck extends DefaultHandler {
    private static final Logger logger = LoggerFactory.getLogger(UpgradeCheck.class);
    /**
     * Set by handleUpgradechck before it calls getJobSummary, which copies it into the response,
     * so getJobSummary called on its own would send whatever an earlier call left here. It holds
     * the upgrade date as "dd MMM yy".
     */
    private String formattedupgradedate;
    /**
     * Looked up once when the class loads and shared by every request. hasRecords, getFirstRow and
     * getRowMapList are read only after the executeOperation that produced the result.
     */
    private static QueryExecutor executor = (QueryExecutor) CVCoreUtil.lookup(QueryExecutorImpl.class);
    
    /**
     * Needs a metrics user, a ccId the user may see and a known upgrade date; each failed check
     * ends the request with its own response.
     */
    @RequestHandlerMethod(url = "upgradechck.do", requestMethod = RequestMethod.POST)
    public void handleUpgradechck() {
        // A non-metrics user gets an exception carrying the holder's message rather than a JSON
        // reply.
        SurveyUtils.MetricsUserHolder userHolder = SurveyUtils.getMetricsUserHolder();
        if (!userHolder.isMetricsUser()) {
            throw new RuntimeException(userHolder.getErrorMessage());
        }
        // Defaults to "" so the emptiness test below never sees null; only whether jobstatus is
        // empty matters, not its value.
        String jobstatus = LegacyRequestUtil.getParameter("jobstatus", "");
        String Days      = LegacyRequestUtil.getParameter("days");
        String commCellId = LegacyRequestUtil.getParameter("ccId");
        String showlatest = LegacyRequestUtil.getParameter("showlatest");
        logger.info("Days: " +Days);
        logger.info("commCellId : " +commCellId);
        logger.info("jostatus: " +jobstatus);
        logger.info("showlatest: " +showlatest);
        JsonObject jsonResponse = new JsonObject();
        Gson gson = new Gson();
        // A rejected ccId yields exactly {"isValidCCID":false}; the caller must look for that key
        // because no other error field is set.
        boolean isccidvalid = isValidMetricsCommCellUser(commCellId);
        if (!isccidvalid) {
            jsonResponse.add("isValidCCID", gson.toJsonTree(false));
            StringBuffer buffer = new StringBuffer();
            buffer.append(jsonResponse.toString());
            write(buffer.toString());
            return;
        }
        
        logger.debug("Valid CommCellId");
        // Null means no usable release 16 upgrade was found, so no before/after comparison can be
        // made.
        Date upgradedate = getUpgradeDate();
        logger.info("CS Upgrade Date : " +upgradedate);
        
        if (upgradedate == null ) {
            // The message text comes from the localization.SurveyMessages bundle and is sent under
            // the key "error".
            jsonResponse.add("error", gson.toJsonTree(Util.getLocalizedStringForBundle("No_Data_UpgradeCheck_V11","localization.SurveyMessages")));
           StringBuffer buffer = new StringBuffer();
           buffer.append(jsonResponse.toString());
           write(buffer.toString());
           return;
            }
        
        // This pattern turns the date into text such as "05 Mar 21" for the job summary branch;
        // the SLA branch sends the raw date with " GMT" instead.
        SimpleDateFormat df = new SimpleDateFormat("dd MMM yy");
        formattedupgradedate = df.format(upgradedate);
        // A non-empty jobstatus selects the job and index cache comparison; an empty one selects
        // the SLA comparison.
        if (!(jobstatus.equals(""))) {
           String resp = getJobSummary(jsonResponse, upgradedate);
           logger.info(" json Job Summary Resp : " +resp);
        
           // Both helpers add to the same jsonResponse, so the string returned here also holds
           // every key getJobSummary added, and writing only this string sends both results.
           String indexresp = getIndexCacheStats(jsonResponse, upgradedate);
           logger.info(" json IndexCache Resp : " +indexresp);
           StringBuffer buffer = new StringBuffer();
           buffer.append(indexresp);
           write(buffer.toString());
        } else {
            // getSLAData fills jsonResponse and returns it as a string, which is then written as
            // the whole reply.
            String resp = getSLAData(jsonResponse, upgradedate);
            logger.info(" json Resp : " +resp);
            StringBuffer buffer = new StringBuffer();
            buffer.append(resp);
            write(buffer.toString());
        }
    }
    
    /**
     * Adds the pre and post upgrade job summary grids to the response and returns it as JSON.
     */
    public String getJobSummary(JsonObject jsonResponse, Date upgradedate) {
        Gson gson = new Gson();
        // Sent before any query, so the date reaches the client even when a later step returns
        // early or fails.
        jsonResponse.add("UpgradeDate", gson.toJsonTree(formattedupgradedate));
        

        // days and showlatest are read again from the request; showlatest is tested for "0" and
        // "1", and days is passed to the queries as it was sent.
        String Days = LegacyRequestUtil.getParameter("days");
        String commCellId = LegacyRequestUtil.getParameter("ccId");
        String showlatest = LegacyRequestUtil.getParameter("showlatest");
        // This model carries the column names, column layout and pre-upgrade rows; the
        // post-upgrade grid only sends row data and takes its columns from here.
        JQGridModel responce = new JQGridModel();
        List<String> colheaders = new ArrayList<String>();
        colheaders.add("Agent Type");
        colheaders.add("Completed Jobs");
        colheaders.add("Completed with Errors");
        colheaders.add("Avg Throughput (GB/Hr)");
        colheaders.add("Avg Time (Min)");
        colheaders.add("Avg no. of Attempts");
        
        List<JQGridColModel> colsModel = new ArrayList<JQGridColModel>();
        for (int i = 0; i < colheaders.size(); i++) {
            JQGridColModel colModel = new JQGridColModel();
            
            // With showlatest "0" the fifth column, Avg Time (Min), is hidden; the value is still
            // filled in for every row.
            if (showlatest.equals("0") && (i == 4) ) {
            colModel.setHidden(true);
            }
            
            colModel.setName("index" + i);
            colModel.setIndex("index" + i);
            colModel.setWidth(200);
            colModel.setSearch(false);
            colModel.setEditable("false");
            // The first column (agent type) sorts as text and the numeric columns use the
            // client-side sort type "customsort".
            if ( i != 0 ) {
               colModel.setSorttype("customsort");
            } else {
               colModel.setSorttype("text");
            }
            colsModel.add(colModel);
           }

       // Set the col headers and Cols Model
       responce.setColNames(colheaders);
       responce.setColModel(colsModel);
       
       // Stays 0 when the lookup below finds no survey result, and 0 is then passed to the
       // post-upgrade query.
       int TopSurveyResultId = 0;
       
        try{
        // UpgradeType is sent to the post-upgrade query: "2" for showlatest "1" and for any other
        // value, "3" for showlatest "0".
        String UpgradeType = "2";
        if (showlatest.equals("1")) {
            UpgradeType = "2";
            // With showlatest "1" the survey result id is looked up relative to the upgrade date;
            // with "0" only the CommCell id is passed.
            OpReq SurveyResultId  = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_SURVEYPREPOSTUPGRADEJOBS_TOP_RESULTID_1);
            SurveyResultId.addParam("commUniId", Integer.valueOf(Integer.parseInt(commCellId)));
            SurveyResultId.addParam("upgradedate", upgradedate);
            executor.executeOperation(SurveyResultId);

        } else if (showlatest.equals("0")) {
            UpgradeType = "3";
            OpReq SurveyResultId  = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_SURVEYPREPOSTUPGRADEJOBS_TOP_RESULTID_2);
            SurveyResultId.addParam("commUniId", Integer.valueOf(Integer.parseInt(commCellId)));
            executor.executeOperation(SurveyResultId);
        }
        
        // The first row's SurveyResultId is kept; any further rows are ignored.
        if(!executor.hasRecords()) {
            logger.info(" No SurveyResultId for getJobSummary ");
        } else {
            RowMap rowMap = executor.getFirstRow();
            TopSurveyResultId = rowMap.getInt("SurveyResultId");
            }    
        
        // Pre-upgrade statistics are selected by CommCell, day count and upgrade date.
        OpReq prejobsummary  = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_SURVEYPREPOSTUPGRADEPREJOBS);
        prejobsummary.addParam("commUniId", Integer.valueOf(Integer.parseInt(commCellId)));
        prejobsummary.addParam("days", Days);
        prejobsummary.addParam("upgradedate", upgradedate);
        executor.executeOperation(prejobsummary);
       
        
        // Without pre-upgrade rows there is nothing to compare, so the method returns the response
        // with only UpgradeDate and JobSummaryError added.
        if (!executor.hasRecords()) {
            logger.info("Pre-Upgrade Jobs = 0" );
            jsonResponse.add("JobSummaryError", gson.toJsonTree("No Pre Upgrade Jobs"));
            return jsonResponse.toString();
        }

        // Only colData_c is filled and sent; the other three ColData objects are created with page
        // 1 and nothing else.
        JQGridModel.ColData colData_c = new JQGridModel.ColData();
        colData_c.setPage(1);
        JQGridModel.ColData colData_f = new JQGridModel.ColData();
        colData_f.setPage(1);
        JQGridModel.ColData colData_k = new JQGridModel.ColData();
        colData_k.setPage(1);
        JQGridModel.ColData colData_cwe = new JQGridModel.ColData();
        colData_cwe.setPage(1);

        List<JQGridModel.Row> rowsArray = new ArrayList<JQGridModel.Row>();
        int j = 0;
        // Rows are read before the next executeOperation, because the post-upgrade query replaces
        // the executor's result.
        List<RowMap> prerows = executor.getRowMapList();
        for (RowMap row : prerows) {
            JQGridModel.Row rowArray = new JQGridModel.Row();

            List<String> colsArray = new ArrayList<String>();
            // Row ids run "0", "1", "2" and so on, in query order.
            rowArray.setId(""+j++);

            colsArray.add(row.getString("AppTypeName"));
            colsArray.add(row.getString("Completed"));
            colsArray.add(row.getString("CWE"));
            colsArray.add(row.getString("AvgJobThroughput"));
            // The run time is divided by 60 to fill the minutes column; for example 150 becomes
            // "2.5". getDouble is used so the division keeps the fraction.
            colsArray.add("" + (row.getDouble("AvgJobRunTime") / 60));
            colsArray.add(row.getString("AvgJobAttempts"));

            rowArray.setCell(colsArray);
            rowsArray.add(rowArray);
        }
        colData_c.setTotal(rowsArray.size());
        colData_c.setRecords(rowsArray.size());
        colData_c.setRows(rowsArray);

        // Set the cells data object.
        responce.setColdata(colData_c);

        // The whole grid model is sent, so the client receives the column layout together with the
        // pre-upgrade rows.
        jsonResponse.add("JobSummary_pre", gson.toJsonTree(responce));
        
        // Post upgrade jobs
        
        OpReq postjobsummary  = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_SURVEYPREPOSTUPGRADEPOSTJOBS);
        // The post query is keyed by the survey result id and UpgradeType chosen above rather than
        // by the upgrade date.
        postjobsummary.addParam("commUniId", Integer.valueOf(Integer.parseInt(commCellId)));
        postjobsummary.addParam("upgradeType", UpgradeType);
        postjobsummary.addParam("days" , Days);
        postjobsummary.addParam("surveyResultId", Integer.valueOf(TopSurveyResultId));
        executor.executeOperation(postjobsummary);
        
        // For UpgradeType "3" a missing result reads "No Latest Data", otherwise "No Post Upgrade
        // Jobs"; both go under "error" while JobSummary_pre stays in the response.
        if( !executor.hasRecords() ) {
            logger.info("Post-Upgrade Jobs = 0" );
            if (UpgradeType.equals("3")) {
            jsonResponse.add("error", gson.toJsonTree(" No Latest Data."));
            } else {
             jsonResponse.add("error", gson.toJsonTree(" No Post Upgrade Jobs." ));
           }   
            return jsonResponse.toString();
        } 
        
        JQGridModel.ColData colData_post = new JQGridModel.ColData();
        colData_post.setPage(1);
        List<JQGridModel.Row> rowsArray_post = new ArrayList<JQGridModel.Row>();
        j = 0;
        // Stays "" if no row is read; otherwise it ends up holding the LogDateUTC of the last
        // post-upgrade row.
        String LogDateUTC = "";
        List<RowMap> rows = executor.getRowMapList();
        for (RowMap row : rows) {
             JQGridModel.Row rowArray_post = new JQGridModel.Row();
             
            List<String> colsArray = new ArrayList<String>();
            rowArray_post.setId(""+j++);
            
            colsArray.add(row.getString("AppTypeName"));
            colsArray.add(row.getString("Completed"));
            colsArray.add( row.getString("CWE"));
            colsArray.add( row.getString("AvgJobThroughput") );
            // Same seconds-to-minutes step as for the pre-upgrade rows, so both grids use the same
            // units.
            colsArray.add("" + (row.getDouble("AvgJobRunTime")/60) );
            colsArray.add( row.getString("AvgJobAttempts") );
            
            rowArray_post.setCell(colsArray);
            
            rowsArray_post.add(rowArray_post);
            LogDateUTC = row.getString("LogDateUTC");
       }

        colData_post.setTotal(rowsArray_post.size());
        colData_post.setRecords(rowsArray_post.size());
        colData_post.setRows(rowsArray_post);

           // Only ColData is sent here, so the client lays these rows out with the columns from
           // JobSummary_pre.
           jsonResponse.add("JobSummary_post", gson.toJsonTree(colData_post));
           jsonResponse.add("AsOfDate", gson.toJsonTree(LogDateUTC));

      } catch (Exception e) { 
          // A failure anywhere in the block is only logged, and the keys added before it still go
          // out in the returned string.
          logger.error(" Error : "  +e.getMessage() );
          
        }

        // Returned even after a caught error, so callers always get a JSON string.
        return jsonResponse.toString();
    }
    
    /**
     * Builds the media agent index cache comparison the same way getJobSummary builds the job one:
     * look up a survey result id, read pre-upgrade rows, then post-upgrade rows keyed by that id.
     * It adds IndexCache_Pre as a full grid model and IndexCache_Post as row data only, and it
     * reports every missing case under IndexCacheError.
     */
    public String getIndexCacheStats(JsonObject jsonResponse, Date upgradedate) {
        Gson gson = new Gson();
        String Days = LegacyRequestUtil.getParameter("days");
        String commCellId = LegacyRequestUtil.getParameter("ccId");
        String showlatest = LegacyRequestUtil.getParameter("showlatest");
        JQGridModel responce = new JQGridModel();
        List<String> colheaders = new ArrayList<String>();
        colheaders.add("Media Agent Name");
        colheaders.add("IndexRestore Job Count");
        colheaders.add("TotalCapacity (GB)");
        colheaders.add("DiskUsage (GB)");
        colheaders.add("FreeDiskSpace (GB)");
            
        List<JQGridColModel> colsModel = new ArrayList<JQGridColModel>();
        for (int i = 0; i < colheaders.size(); i++) {
           JQGridColModel colModel = new JQGridColModel();
           colModel.setName("index" + i);
           colModel.setIndex("index" + i);
           colModel.setWidth(200);
           colModel.setSearch(false);
           colModel.setEditable("false");
           // Every column, numbers included, sorts as text here, unlike the job summary grid.
           colModel.setSorttype("text");
           colsModel.add(colModel);
          }

      // Set the col headers and Cols Model
      responce.setColNames(colheaders);
      responce.setColModel(colsModel);
      
      int TopSurveyResultId = 0;
      
        try{
         
            // Same mapping as in getJobSummary: "2" for showlatest "1" or any other value, "3" for
            // "0".
            String UpgradeType = "2";
            if (showlatest.equals("1")) { 
                   UpgradeType = "2";
                OpReq SurveyResultId  = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_SURVEYUPGRADEINDEXRESTORESTATS_RESULT_ID);
                SurveyResultId.addParam("commUniId", Integer.valueOf(Integer.parseInt(commCellId)));
                SurveyResultId.addParam("upgradedate", upgradedate);
                executor.executeOperation(SurveyResultId);
                    
            } else if (showlatest.equals("0")){
                    UpgradeType = "3";
                OpReq SurveyResultId  = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_SURVEYUPGRADEINDEXRESTORESTATS_TOP_1);
                SurveyResultId.addParam("commUniId", Integer.valueOf(Integer.parseInt(commCellId)));
                executor.executeOperation(SurveyResultId);
            }
            
            // When no id is found TopSurveyResultId stays 0, and that value is sent to the
            // post-upgrade query.
            if(!executor.hasRecords()) {
                logger.info(" No SurveyResultId for getIndexCacheStats ");
            } else {
                RowMap rowMap = executor.getFirstRow();
                TopSurveyResultId = rowMap.getInt("SurveyResultId");
                }  
            
        OpReq prejobsummary  = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_SURVEYUPGRADEINDEXRESTORESTATS_DETAILS_1);
        prejobsummary.addParam("commUniId", Integer.valueOf(Integer.parseInt(commCellId)));
        prejobsummary.addParam("days", Days);
        prejobsummary.addParam("upgradedate", upgradedate);
        executor.executeOperation(prejobsummary);
        

        // Both the pre and the post checks report through IndexCacheError, so only one such
        // message is ever set in a call; any "error" key from the job summary is kept.
        if (!executor.hasRecords()) {
            logger.info("No Pre Upgrade IndexCache Data" );
            jsonResponse.add("IndexCacheError", gson.toJsonTree("No Pre Upgrade IndexCache Data"));
            return jsonResponse.toString();
        }

        // As in getJobSummary, only colData_c ends up in the response.
        JQGridModel.ColData colData_c = new JQGridModel.ColData();
        colData_c.setPage(1);
        JQGridModel.ColData colData_f = new JQGridModel.ColData();
        colData_f.setPage(1);
        JQGridModel.ColData colData_k = new JQGridModel.ColData();
        colData_k.setPage(1);
        JQGridModel.ColData colData_cwe = new JQGridModel.ColData();
        colData_cwe.setPage(1);

        List<JQGridModel.Row> rowsArray = new ArrayList<JQGridModel.Row>();
        int j = 0;
        // Read before the post-upgrade query replaces the executor's result.
        List<RowMap> rows = executor.getRowMapList();
        for (RowMap row : rows) {
            JQGridModel.Row rowArray = new JQGridModel.Row();

            List<String> colsArray = new ArrayList<String>();
            rowArray.setId(""+j++);

            colsArray.add(row.getString("MAName"));
            colsArray.add(row.getString("IndexRestoreJobCount"));
            colsArray.add(row.getString("TotalCapacityGB"));
            colsArray.add(row.getString("DiskUsageGB"));
            colsArray.add(row.getString("FreeDiskSpaceGB"));

            rowArray.setCell(colsArray);
            rowsArray.add(rowArray);
        }
        colData_c.setTotal(rowsArray.size());
        colData_c.setRecords(rowsArray.size());
        colData_c.setRows(rowsArray);

        // Set the cells data object.
        responce.setColdata(colData_c);

        // Sent as a full model so the client gets column names and layout along with the
        // pre-upgrade rows.
        jsonResponse.add("IndexCache_Pre", gson.toJsonTree(responce));
        
        OpReq postjobsummary  = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_SURVEYUPGRADEINDEXRESTORESTATS_DETAILS_2);
        postjobsummary.addParam("commUniId", Integer.valueOf(Integer.parseInt(commCellId)));
        postjobsummary.addParam("upgradeType", UpgradeType);
        postjobsummary.addParam("days" , Days);
        postjobsummary.addParam("surveyResultId", Integer.valueOf(TopSurveyResultId) );
        executor.executeOperation(postjobsummary);
        
        // UpgradeType "3" gives "No Latest IndexCache Data", any other value gives "No Post
        // Upgrade IndexCache Data".
        if( !executor.hasRecords() ) {
            logger.info("No Post Upgrade IndexCache Data" );
            if (UpgradeType.equals("3") ) {
               jsonResponse.add("IndexCacheError", gson.toJsonTree( "No Latest IndexCache Data"));
            } else {
               jsonResponse.add("IndexCacheError", gson.toJsonTree( "No Post Upgrade IndexCache Data"));
           }   
            return jsonResponse.toString();
        } 
        
        JQGridModel.ColData colData_post = new JQGridModel.ColData();
        colData_post.setPage(1);
        List<JQGridModel.Row> rowsArray_post = new ArrayList<JQGridModel.Row>();
        j = 0;
        List<RowMap> marows = executor.getRowMapList();
        for (RowMap row : marows){
         JQGridModel.Row rowArray_post = new JQGridModel.Row();
         
        List<String> colsArray = new ArrayList<String>();
        rowArray_post.setId(""+j++);
        
        colsArray.add(row.getString("MAName"));
        colsArray.add(row.getString("IndexRestoreJobCount"));
        colsArray.add( row.getString("TotalCapacityGB"));
        colsArray.add(row.getString("DiskUsageGB"));
        colsArray.add(row.getString("FreeDiskSpaceGB"));
        
        rowArray_post.setCell(colsArray);
        
        rowsArray_post.add(rowArray_post);
       }

        colData_post.setTotal(rowsArray_post.size());
        colData_post.setRecords(rowsArray_post.size());
        colData_post.setRows(rowsArray_post);
        
       // Row data only; the client reuses the columns sent in IndexCache_Pre.
       jsonResponse.add("IndexCache_Post", gson.toJsonTree(colData_post));
         
       } catch (Exception e) {
          logger.error(" Error : "  +e.getMessage() );
           
        }
        
        // Returns everything the shared jsonResponse holds, including keys set by earlier callers.
        return jsonResponse.toString();
      }
    
    /**
     * Returns SLA % charts and job status counts before and after the upgrade as JSON.
     */
    public String getSLAData(JsonObject jsonResponse, Date upgradedate) {
        
       Gson gson = new Gson();
       
       // java.sql.Date prints as yyyy-mm-dd, so this sends text such as "2021-03-05 GMT", a
       // different format from the job summary branch.
       jsonResponse.add("UpgradeDate", gson.toJsonTree(upgradedate + " GMT"));
       
       logger.debug("Getting getSLAData from DB.");
       String commCellId = LegacyRequestUtil.getParameter("ccId");
       String Days = LegacyRequestUtil.getParameter("days");
       // Stays "" when no SLA survey result exists and is passed to both chart queries as that
       // empty string.
       String SurveyResultIdSLA="";
       
       
      
       // Each chart and the grid have their own try, so a failure while building one still lets
       // the later ones run.
       try{
       OpReq maxsurveyidSLA = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_SURVEYPREPOSTUPGRADESLA_TOP_SID);
       maxsurveyidSLA.addParam("commUniId", Integer.valueOf(Integer.parseInt(commCellId)));
       executor.executeOperation(maxsurveyidSLA);
       
       if (!executor.hasRecords()) {
            logger.info(" No data in SLA table  ");
       } else {
           RowMap rowMap = executor.getFirstRow();
           SurveyResultIdSLA = rowMap.getString("SurveyResultId");
           }
       
       
       // The result of this query goes out under "postchart".
       OpReq postupgradequery = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_SURVEYPREPOSTUPGRADESLA_POSITIVE_DAYS);
       postupgradequery.addParam("commUniId", Integer.valueOf(Integer.parseInt(commCellId)));
       postupgradequery.addParam("surveyResultIdSLA", SurveyResultIdSLA);
       // days is parsed to an integer here; a non-numeric value throws, and the catch below skips
       // this chart.
       postupgradequery.addParam("days", Integer.valueOf(Integer.parseInt(Days)));
       executor.executeOperation(postupgradequery);
       
        if(!executor.hasRecords()) {
                logger.info(" No SLA data in preupgrade");
                }
        else {
        
           RowMap rs = executor.getFirstRow();
           String chartTitle = "";
           int ProtectedSubclients = rs.getInt("nProtectedClients");
           int NotProtectedSubclients = rs.getInt("nUnprotectedClients");
            
           DecimalFormat twoDForm = new DecimalFormat("#.##");
           // SLA is the share of protected clients in percent; for example 2 protected and 1
           // unprotected gives 66.666….
           double sla_pre = ( ProtectedSubclients * 100.0 ) / (ProtectedSubclients + NotProtectedSubclients) ;
           // The value is rounded to at most two decimals and parsed back to a double, so 66.666…
           // shows as "66.67%" and exactly 90 shows as "90.0%".
           chartTitle = Double.valueOf(twoDForm.format(sla_pre)) + "%";
           List<ChartPoint> points = new ArrayList<ChartPoint>();
           ChartData chart = new ChartData(ChartData.ChartType.PIE, points, chartTitle);
           // Each point carries the count both as its double value and as its integer count;
           // NotProtected is always added before Protected.
           ChartPoint point = new ChartPoint("NotProtected", new Double(NotProtectedSubclients),
                                            NotProtectedSubclients, "");
           points.add(point);
           point = new ChartPoint("Protected", new Double(ProtectedSubclients), ProtectedSubclients, "");
           points.add(point);
           
           // The chart keeps the points list passed to its constructor, and both points are added
           // before it is serialized here.
           jsonResponse.add("postchart",gson.toJsonTree(chart));
         }
      } catch (Exception e) { 
           logger.error(" Error : "  +e.getMessage() );
          
      } 
           
           
          try{    
           // The result of this query goes out under "prechart", built with the same calculation
           // as postchart.
           OpReq preupgradequery = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_SURVEYPREPOSTUPGRADESLA_NEGATIVE_DAYS);
           preupgradequery.addParam("commUniId", Integer.valueOf(Integer.parseInt(commCellId)));
           preupgradequery.addParam("surveyResultIdSLA", SurveyResultIdSLA);
           preupgradequery.addParam("days", Integer.valueOf(Integer.parseInt(Days)));
           executor.executeOperation(preupgradequery);
           
            if(!executor.hasRecords()) {
                logger.info(" No SLA data in postupgrade");
                } else {
                RowMap rs1 = executor.getFirstRow();
                String chartTitle = "";
                int ProtectedSubclients = rs1.getInt("nProtectedClients");
                int NotProtectedSubclients = rs1.getInt("nUnprotectedClients");
            
                DecimalFormat twoDForm = new DecimalFormat("#.##");
                double sla_post = ( ProtectedSubclients * 100.0 ) / (ProtectedSubclients + NotProtectedSubclients) ;
                chartTitle = Double.valueOf(twoDForm.format(sla_post)) + "%";
                List<ChartPoint> points = new ArrayList<ChartPoint>();
                ChartData chart = new ChartData(ChartData.ChartType.PIE, points, chartTitle);
                ChartPoint point = new ChartPoint("NotProtected", new Double(NotProtectedSubclients),
                                                 NotProtectedSubclients, "");
                points.add(point);
                point = new ChartPoint("Protected", new Double(ProtectedSubclients), ProtectedSubclients, "");
                points.add(point);

            
                 // Added only when the query returned a row; otherwise the response simply has no
                 // prechart key.
                 jsonResponse.add("prechart", gson.toJsonTree(chart));
            }
         } catch (Exception e) { 
                logger.error(" Error : "  +e.getMessage() );
         }
            
         JQGridModel responce = new JQGridModel();
         List<String> colheaders = new ArrayList<String>();
         colheaders.add("Job Status");
         colheaders.add("Pre Upgrade");
         colheaders.add("Post Upgrade");
        
         List<JQGridColModel> colsModel = new ArrayList<JQGridColModel>();
         for (int i = 0; i < colheaders.size(); i++) {
           JQGridColModel colModel = new JQGridColModel();
           colModel.setName("index" + i);
           colModel.setIndex("index" + i);
           colModel.setWidth(200);
           colModel.setSearch(false);
           colModel.setEditable("false");
           // The status label column sorts as text and the two count columns as integers.
           if (i == 0){
              colModel.setSorttype("text");
           } else { 
              colModel.setSorttype("int");
            }
           colsModel.add(colModel);
          }

         // Set the col headers and Cols Model
         responce.setColNames(colheaders);
         responce.setColModel(colsModel);
         commCellId = LegacyRequestUtil.getParameter("ccId");
         // Stays "" when no survey result is found; parsing it below then throws, and the catch
         // logs it and leaves JobSummary out.
         String SurveyResultId="";
        
          try{
            
             // This id is looked up separately from the SLA id above and keys both job status
             // count queries.
             OpReq maxsurveyid = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_SURVEYUPGRADECHECK_TOP_RESULT_ID);
             maxsurveyid.addParam("commUniId", Integer.valueOf(Integer.parseInt(commCellId)));
             executor.executeOperation(maxsurveyid);
              
             if(!executor.hasRecords())
                logger.info(" No subclients in post upgrade CLS ");
             else {
                RowMap rs = executor.getFirstRow();
                SurveyResultId = rs.getString("SurveyResultId");
             }
              OpReq tabledataquery1 = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_SURVEYUPGRADECHECK_DETAILS_1);
              tabledataquery1.addParam("commUniId", Integer.valueOf(Integer.parseInt(commCellId)));
              tabledataquery1.addParam("SurveyResultId", Integer.valueOf(Integer.parseInt(SurveyResultId)));
              tabledataquery1.addParam("days", Days);
              executor.executeOperation(tabledataquery1);

             // An early return here still sends the charts and UpgradeDate added earlier, with the
             // message under "error".
             if (!executor.hasRecords()) {
               logger.info("Pre-Upgrade Jobs = 0" );
               jsonResponse.add("error", gson.toJsonTree(" No Pre Upgrade Jobs"));
               return jsonResponse.toString();
                }
             // Only the first row is used; it is held while the next query runs so its counts can
             // be placed beside the post-upgrade ones.
             RowMap rs2 = executor.getFirstRow();   
             
             OpReq tabledataquery2 = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_SURVEYUPGRADECHECK_DETAILS_2);
             tabledataquery2.addParam("commUniId", Integer.valueOf(Integer.parseInt(commCellId)));
             tabledataquery2.addParam("SurveyResultId", Integer.valueOf(Integer.parseInt(SurveyResultId)));
             tabledataquery2.addParam("days", Days);
             executor.executeOperation(tabledataquery2);
             
             if (!executor.hasRecords()) {
                 logger.info("Post-Upgrade Jobs = 0" );
                 jsonResponse.add("error", gson.toJsonTree(" No Post Upgrade Jobs" ));
                 return jsonResponse.toString();
              }    
              RowMap rs3 = executor.getFirstRow();
             
           JQGridModel.ColData colData = new JQGridModel.ColData();
           colData.setPage(1);
          
           List<JQGridModel.Row> rowsArray = new ArrayList<JQGridModel.Row>();
           
           // Each label is also the column name read from both rows, so renaming a label also
           // changes which result column it reads.
           List<String> JobStatus = new ArrayList<String>();
           JobStatus.add("Completed");
           JobStatus.add("Completed With Errors");
           JobStatus.add("Failed");
           JobStatus.add("Killed");
           int j=0;
           
           // Gives four rows, ids "0" to "3", each showing the status, its pre-upgrade count and
           // its post-upgrade count.
           for (String i : JobStatus) {
            JQGridModel.Row rowArray = new JQGridModel.Row();
            
            List<String> colsArray = new ArrayList<String>();
            rowArray.setId(""+j);
          
            colsArray.add(i);
            colsArray.add(rs2.getString(i));
            colsArray.add(rs3.getString(i));
            j++;
            
            rowArray.setCell(colsArray);
            
            rowsArray.add(rowArray);
          }
         colData.setTotal(rowsArray.size());
         colData.setRecords(rowsArray.size());
         colData.setRows(rowsArray);

         // Set the cells data object.
         responce.setColdata(colData);

         // The full grid model is sent, with column names, layout and the four status rows.
         jsonResponse.add("JobSummary", gson.toJsonTree(responce));
          
          
        } catch (Exception e) { 
           logger.error(" Error : " +e ); 
       }
      
       // Returned whether or not any section failed; each section that failed is simply absent
       // from the JSON.
       return jsonResponse.toString();
    }
    
    
    /**
     * This checks whether the MetricsCommCellUser has access to the CommCellId
     */
    public static boolean isValidMetricsCommCellUser(String ccuid) {
        logger.debug("Validating The CommCellId with Logedin User");
        // A ccId passes when this query returns at least one row; the surveyId parameter is always
        // 0.
        OpReq ccdetailsreq = new MetricsDataOpReq(DataStatementOperation.METRICS_COMMCELL_DETAILS_1);
        // This parse is outside the try, so a non-numeric ccId throws to the caller instead of
        // returning false.
        ccdetailsreq.addParam("commUniId", Integer.valueOf(Integer.parseInt(ccuid)));
        ccdetailsreq.addParam("surveyId", Integer.valueOf(0));
        

        try {
            executor.executeOperation(ccdetailsreq);
            // No rows means the CommCell is not visible to this user.
            if( !executor.hasRecords()) {
                return false;
               }
            
        } catch (Exception e) { 
        logger.error(" Error : " +e.getMessage());
        // A failed query counts as no access.
        return false;
      }

        return true;
    }
    
    /**
     * This handler checks whether the CommserveUpgradeHistory of current commcellId has 16 as a Release ID
     */
    @RequestHandlerMethod(url = "getupgradedate.do", requestMethod = RequestMethod.POST)
    public void isCSUpgrade() {
    	// The reply is "0" when an upgrade date is found and "1" when it is not; no JSON is
    	// written.
    	final Date udate = getUpgradeDate();
    	if (udate != null) {
    		write("0");
    	} else {
    		write("1");
    	}
    }
    
    /**
     * This returns CS Upgrade Date.
     */
    public static Date getUpgradeDate() {
        // Uses the ccId of the current request, so this overload only works while a request is
        // being handled.
        String commCellId = LegacyRequestUtil.getParameter("ccId"); 
        return getUpgradeDate(commCellId);
    }
    
    /**
     * Looks up the install time of release 16 for the given CommCell. It returns a date only when
     * the history also has a row of another release, and returns null for no rows, for a failed
     * query and for a ccId that cannot be parsed.
     */
    public static Date getUpgradeDate(String commCellId) {
    	logger.debug("Getting Upgraded Date from DB.");
        // The epoch value is only a starting point; it is returned only after a release 16 row has
        // replaced it.
        Date uDate = new Date(0);
        OpReq upgradesummary = new MetricsDataOpReq(
                                DataStatementOperation.METRICS_CF_SURVEYUPGRADEHISTORY_DETAILS_1);
      // Parsed outside the try, so a non-numeric id throws to the caller instead of returning
      // null.
      upgradesummary.addParam("commUniId", Integer.valueOf(Integer.parseInt(commCellId)));
      
      try {
        executor.executeOperation(upgradesummary);
      
        if( !executor.hasRecords() )
          {
             return null;
          }
        // The two flags record whether a release 16 row and a row of any other release have been
        // seen.
        Boolean isCurrentVer = false;
        Boolean isnotCurrentVer = false;   
        List<RowMap> rows = executor.getRowMapList();
            for (RowMap row : rows) {
                // The release id is compared as the string "16", so a value such as "16.0" does
                // not match.
                if (row.getString("Releaseid").equals("16")) {
                    isCurrentVer = true;
                    // With several release 16 rows, the last one read before the loop stops wins,
                    // for example rows 16, 16, 15 return the second 16.
                    uDate = new Date((row.getDate("InstallTime")).getTime());
                }
                else {
                    isnotCurrentVer = true;
                }
                // The loop stops once both kinds of row have been seen, so later release 16 rows
                // cannot replace the date; for rows 15, 16, 16 the first 16 is used.
                if(isCurrentVer && isnotCurrentVer)
                    break;
            }
            // A history with only release 16 rows, or none of them, returns null, for example rows
            // 16 alone or 14 and 15.
            if (isCurrentVer && isnotCurrentVer) {
            	logger.debug("Complete getUpgradeDate ..");
                return uDate;
           } else {
             return null;
            }
        } catch (Exception e) {
           logger.error(" Error : " +e.getMessage());
           // Any error while reading the rows also returns null, which callers treat the same as
           // "no upgrade".
           return null;
        }

       }
    }
