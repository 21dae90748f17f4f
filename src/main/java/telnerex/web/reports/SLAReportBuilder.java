/*
 * Builds the data for an SLA web report: it sends the request to the server as a "SLAReport" call,
 * parses the XML reply into an SLAReportResp, and turns that reply into a map of named report
 * models (tables, pie charts, a trend line, labels and an as-of date badge). processReport picks
 * which models to build from the request. A set category is checked first, then a status, then the
 * report type. createTaskSummary, getTableInfo and getRequestDeserializer serve the base builder,
 * and getTableInfo reads the request that the shared deserializer field holds. Percentages come
 * from protected and unprotected client counts through getSLAPercent and formatNumber.
 */
package telnerex.web.reports;

import telnerex.msgs.web.WebReport.SLAReportReq;
import telnerex.msgs.web.WebReport.SLAReportResp;
import telnerex.msgs.web.WebReport.SLA_BackupsetCategory;
import telnerex.msgs.web.WebReport.SLA_ByAgentEntity;
import telnerex.msgs.web.WebReport.SLA_Category;
import telnerex.msgs.web.WebReport.SLA_CategoryEntity;
import telnerex.msgs.web.WebReport.SLA_ClientCategory;
import telnerex.msgs.web.WebReport.SLA_Entity;
import telnerex.msgs.web.WebReport.SLA_ExcludeClients;
import telnerex.msgs.web.WebReport.SLA_FailedSubclient;
import telnerex.msgs.web.WebReport.SLA_NoJobSubclient;
import telnerex.msgs.web.WebReport.SLA_ProtectedSubclient;
import telnerex.msgs.web.WebReport.SLA_Status;
import telnerex.msgs.web.WebReport.SLA_Type;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.reports.model.ChartData;
import telnerex.web.reports.model.ChartPoint;
import telnerex.web.reports.model.LineChartData;
import telnerex.web.reports.model.PieChartData;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SLAReportBuilder extends BaseReportBuilder {
  /**
   * One deserializer per builder; getTableInfo reads the current request back from it, so it must
   * already hold an SLAReportReq when tables are queried.
   */
  SLAReqDeserializer deserializer = new SLAReqDeserializer();

  public SLAReportBuilder(ReportsService handler) {
    super(handler);
  }

  private static Logger logger = LoggerFactory.getLogger(SLAReportBuilder.class);

  @Override
  public Object processReport(Object t) {

    SLAReportReq req = (SLAReportReq) t;

    ServerResponse res = null;
    SLAReportResp resp = null;
    String serverResponse = "";
    try {
      // The last argument is 300 × 1000 × 1000 × 1000, computed in long arithmetic so it does not
      // overflow int.
      serverResponse =
          sendRequest(req, "SLAReport", true, false,
              (new Long(300)).longValue() * 1000 * 1000 * 1000);
      res = CVCoreUtil.getRespObjectFromXml(SLAReportResp.class, serverResponse);
      // A parsed reply that is not successful is turned into an exception, so it takes the same
      // logging path as a transport or parse failure.
      if (!res.isSuccessful()) {
        throw new RuntimeException("Invalid response");
      }

      resp = (SLAReportResp) res.getResponse();
    } catch (Exception e) {
      // Encoding the request for the log can itself fail; that failure is swallowed so the
      // original exception is the one rethrown.
      try {
        logger.error("Invalid response. Request is: " + CVCoreUtil.encodeXml(req));
      } catch (Exception e1) {
        ;
      }

      logger.error("Response is: " + serverResponse);
      throw new RuntimeException(e);
    }

    // Drops the reference to the raw XML text, which is only needed for error logging above, so it
    // can be collected while the report is built.
    serverResponse =
        null;/*
              * save on memory
              */

    String reportTitle = getString("SLA.DefaultTitle");

    Map<String, Object> response = new HashMap<String, Object>();

    // A category takes precedence over status and type. Each category fills one server-paged
    // table, and a category not tested below adds no table and keeps the default title.
    if (req.getCategory() != null) {
      if (req.getCategory() == SLA_Category.Failed) {
        reportTitle = getString("SLA.FailedTitle");
        response.put(
            "failedClients",
            createReportModel(generateTableDetail(CVCoreUtil.toJsonTree(resp.getFailedSubclientList()).getAsJsonArray(),
                ReportTable.failedClients.toString(), SLA_FailedSubclient.getAllFields(), SLA_FailedSubclient.class,
                resp.getTotalRows(), null, true), "serverTable"));
      }

      if (req.getCategory() == SLA_Category.NoJobFound) {
        reportTitle = getString("SLA.MissedSLAWithNoJobs");
        response.put("noJobFound", createReportModel(
            generateTableDetail(CVCoreUtil.toJsonTree(resp.getFailedSubclientList()).getAsJsonArray(), "NoJobs",
                SLA_NoJobSubclient.getAllFields(), SLA_NoJobSubclient.class, resp.getTotalRows(), null, true),
            "serverTable"));
      }

      if (req.getCategory() == SLA_Category.NoSchedule) {
        reportTitle = getString("SLA.MissedSLAWithNoSchedule");
        response.put("noSchedule", createReportModel(generateTableDetail(
            CVCoreUtil.toJsonTree(resp.getNoJobSubclientList()).getAsJsonArray(), "NoSchedule",
            SLA_NoJobSubclient.getAllFields(), SLA_NoJobSubclient.class, resp.getTotalRows(), null, true), "serverTable"));
      }

      if (req.getCategory() == SLA_Category.SnapNoBackupCopy) {
        reportTitle = getString("SLA.SnapNoBackupCopy");
        response.put("snapNoBackupCopy", createReportModel(generateTableDetail(
            CVCoreUtil.toJsonTree(resp.getNoJobSubclientList()).getAsJsonArray(), "SnapNoBackupCopy",
            SLA_NoJobSubclient.getAllFields(), SLA_NoJobSubclient.class, resp.getTotalRows(), null, true), "serverTable"));
      }

      if (req.getCategory() == SLA_Category.DoNotBackupVM) {
        reportTitle = getString("SLA.FilteredVM");
        response.put(
            "filteredVM",
            createReportModel(generateTableDetail(CVCoreUtil.toJsonTree(resp.getNoJobSubclientList()).getAsJsonArray(),
                ReportTable.filteredVM.toString(), SLA_NoJobSubclient.getAllFields(), SLA_NoJobSubclient.class,
                resp.getTotalRows(), null, true), "serverTable"));
      }
    } else if (req.getStatus() != null) {
      if (req.getStatus().equals(SLA_Status.Unprotected)) {
        // For backupset SLA the table rows come from the unprotected backupsets list and use
        // SLA_BackupsetCategory columns; otherwise they come from unprotected clients and use
        // SLA_ClientCategory columns.
        if (req.getType() == SLA_Type.BackupsetSLA) {
          reportTitle = getString("SLA.MissedTitle");
          response.put("unprotectedPie", createReportModel(getMissedSLAPieChart(resp), "chart"));
          response.put("unprotectedClients", createReportModel(generateTableDetail(
              CVCoreUtil.toJsonTree(resp.getUnprotectedBackupsets()).getAsJsonArray(), ReportTable.protectedBackupsets
                  .toString(), SLA_BackupsetCategory.getAllFields(), SLA_BackupsetCategory.class, resp.getTotalRows(),
              null, true), "serverTable"));
        } else {
          reportTitle = getString("SLA.MissedTitle");
          response.put("unprotectedPie", createReportModel(getMissedSLAPieChart(resp), "chart"));
          response.put("unprotectedClients", createReportModel(
              generateTableDetail(CVCoreUtil.toJsonTree(resp.getUnprotectedClients()).getAsJsonArray(),
                  ReportTable.unprotectedClients.toString(), SLA_ClientCategory.getAllFields(), SLA_ClientCategory.class,
                  resp.getTotalRows(), null, true), "serverTable"));
        }
      } else if (req.getStatus().equals(SLA_Status.Protected)) {
        reportTitle = getString("SLA.MetTitle");

        String tableName = ReportTable.protectedClients.toString();
        // Protected rows always use SLA_ProtectedSubclient columns; only the table name changes
        // for backupset SLA.
        if (req.getType() == SLA_Type.BackupsetSLA) {
          tableName = ReportTable.protectedBackupsets.toString();
        }

        response.put(
            "protectedClients",
            createReportModel(generateTableDetail(CVCoreUtil.toJsonTree(resp.getProtectedSubclientList())
                .getAsJsonArray(), tableName, SLA_ProtectedSubclient.getAllFields(), SLA_ProtectedSubclient.class,
                resp.getTotalRows(), null, true), "serverTable"));
      } else if (req.getStatus().equals(SLA_Status.Excluded)) {
        // These columns come first in this fixed order. The loop below appends every other
        // SLA_ExcludeClients field after them, skipping any already present, so no column appears
        // twice.
        ArrayList<String> fields = new ArrayList<String>();
        fields.add("client");
        fields.add("clientGroup");
        fields.add("agentType");
        fields.add("instance");
        fields.add("backupset");
        fields.add("subclient");
        fields.add("category");
        fields.add("lastProtectedTime");
        fields.add("lastSeenTime");
        fields.add("lastOfflineTime");
        fields.add("isOnline");
        fields.add("installedTime");
        fields.add("slaDays");
        fields.add("clientType");

        List<String> allFields = SLA_ExcludeClients.getAllFields();
        for (int i = 0; i < allFields.size(); ++i) {
          String field = allFields.get(i);
          if (fields.indexOf(field) == -1) {
            fields.add(field);
          }
        }

        reportTitle = getString("SLA.ExcludedTitle");
        response.put("excludedClientsPie", createReportModel(getExcludedClientsPieChart(resp), "chart"));
        response.put(
            "excludedClients",
            createReportModel(generateTableDetail(CVCoreUtil.toJsonTree(resp.getExcludedClientList()).getAsJsonArray(),
                getString("SLA.ExcludedEntities"), fields, SLA_ExcludeClients.class, resp.getTotalRows(),
                new ColumnVisibilityCalculator(), true), "serverTable"));
      }
    } else {
      reportTitle = getString("SLA.DefaultTitle");

      if (req.getType() == SLA_Type.ByClient) {
        // When there are no clients at all the pie is still sent, with a null chart, so the page
        // receives the key either way.
        if (resp.getLastSLA().getProtectedClients() + resp.getLastSLA().getUnprotectedClients() > 0) {
          response.put("slapie", createReportModel(getSLAPieChart(resp), "chart"));

          String cssClassToAdd = "good";
          String cssClassToRemove = "bad";
          // The label turns "bad" when the percentage falls strictly below the threshold. Example:
          // 45 protected and 5 unprotected gives 4500 / 50 = 90, shown as "90%"; with a threshold
          // of 95 the "bad" class is added and "good" removed.
          double sla = getSLAPercent(resp.getLastSLA());
          if (sla < resp.getThreshold()) {
            cssClassToAdd = "bad";
            cssClassToRemove = "good";
          }

          response.put("currentSLALabel",
              createReportModel(formatNumber(sla) + "%", "exactReplace", cssClassToAdd, cssClassToRemove));
        } else {
          response.put("slapie", createReportModel(null, "chart"));
        }

        // The trend line chart is only added for users that pass the cell-level report management
        // check.
        if (ReportsUtil.isReportManagementAtCellLevelUser()) {
          response.put("slatrend", createReportModel(getLineChart(resp), "chart"));
        }

        // The excluded count label is only sent when the count is non-zero.
        if (resp.getLastSLA().getExcludedClients() != 0) {
          response.put("excludedClientsLabel",
              createReportModel(resp.getLastSLA().getExcludedClients(), "exactReplace"));
        }
      } else if (req.getType() == SLA_Type.ByAgentType || req.getType() == SLA_Type.BackupsetSLA) {
        // Agent-type and backupset views share the bar layout; the same threshold value is sent
        // under three keys for the different places that show it.
        response.put("agentSLABars", createReportModel(processAgentSLABars(resp.getAgentSLA()), "custom"));
        response.put("threshold", createReportModel(resp.getThreshold(), "custom"));
        response.put("thresholdText1", createReportModel(resp.getThreshold(), "exactReplace"));
        response.put("thresholdText2", createReportModel(resp.getThreshold(), "exactReplace"));

        if (resp.getLastSLA().getExcludedClients() != 0) {
          response.put("agent_excludedClientsLabel",
              createReportModel(resp.getLastSLA().getExcludedClients(), "exactReplace"));
        }
      }
    }

    // Models from here on are added for every branch, so the reply must carry slaDays, CC info and
    // an as-of date in every case.
    response.put("slaDays", createReportModel(resp.getSlaDays(), "custom"));
    if (req.getAgentType() != null) {
      // An agent type in the request prefixes whichever title was chosen above, e.g. "<agentType>
      // " followed by the missed-SLA title.
      reportTitle = req.getAgentType() + " " + reportTitle;
    }

    response.put("sectionTitle", createReportModel(reportTitle, "exactReplace"));
    response.put("commcellspan", createReportModel(resp.getCcInfo().getCommCellName(), "exactReplace"));

    Calendar slaDate = Calendar.getInstance();

    // The as-of string from the server must match this English pattern, otherwise parsing fails
    // and the whole report is rejected below.
    SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy HH:mm aa", Locale.ENGLISH);

    logger.debug("Start - processing As Of date");

    /*
     * Calculate the date difference
     */
    try {
      String cssClassToAdd = null;
      String title = "";
      logger.debug("Start - AsOf date parse, str=" + resp.getDateAsOf());

      slaDate.setTime(sdf.parse(resp.getDateAsOf()));
      logger.debug("End - AsOf date parse, date=" + slaDate.getTime().toString());

      // The difference is converted to whole days with truncation. Example: 2 days and 20 hours
      // old gives 2, which falls in the orange band. A date in the future gives a negative value
      // and is shown as up to date.
      long dateDiff =
          TimeUnit.DAYS.convert(Calendar.getInstance().getTime().getTime() - slaDate.getTime().getTime(),
              TimeUnit.MILLISECONDS);

      logger.debug("End - calculating date difference: " + dateDiff);

      /*
       * 1. If greater than 3 days show dates in red.
       *
       * 2. If greater than 1 day, but not more than 3 days show dates in orange.
       *
       * 3. Otherwise, the date is up-to-date and shown in green.
       */
      if (dateDiff > 3) {
        cssClassToAdd = "slaDateDelayed_red";
        title = getString("SLA.DataOlderThanThreeDays");
      } else if (dateDiff > 1) {
        cssClassToAdd = "slaDateDelayed_orange";
        title = getString("SLA.DataOlderThanOneDays");
      } else {
        // Up-to-date dates keep an empty tooltip title.
        cssClassToAdd = "slaDateUptoDate_green";
      }

      Map<String, String> asofspan = new HashMap<String, String>();
      asofspan.put("value", resp.getDateAsOf());
      asofspan.put("title", title);

      response.put("asofspan", createReportModel(asofspan, "custom", cssClassToAdd, null));
    } catch (ParseException pe) {
      logger.error("Unable to parse AsOf date: ", pe);
      throw new RuntimeException("Error occurred while fetching SLA collection time");
    } catch (Exception e) {
      logger.error("Unable to process AsOf date: ", e);
      throw new RuntimeException("Error occurred while fetching SLA collection time");
    }

    logger.debug("Successfully created SLA response for web client");

    return response;
  }

  @Override
  protected void createTaskSummary(Object request, Object resp) {
    SLAReportReq req = (SLAReportReq) request;
    // The summary rows are added to the same response map that processReport returned, under
    // "reportTaskSummary".
    Map<String, Object> response = (Map<String, Object>) resp;

    List<String[]> taskSummary = new ArrayList<String[]>();
    // An empty or null client group filter is shown as "All"; otherwise the groups are listed
    // comma-separated.
    taskSummary.add(new String[] { getString("Client_Group"), toString(req.getClientGroupFilter(), "All") });

    taskSummary.add(new String[] {
        getString("Job_Type"),
        req.getCountFullJobsOnly() != 0 ? getString("Full") : getString("All") });

    // A days value of -1 means an explicit range. The stored start and end values are treated as
    // seconds and multiplied by 1000 to get milliseconds for Date.
    if (req.getDays() == -1) {
      /*
       * the time range is stored in startDate and endDate (in the
       * request)
       */
      SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");

      long start = req.getStartDate().getTime();
      String startTimeStr = formatter.format(new Date(start * 1000l));

      long end = req.getEndDate().getTime();
      String endTimeStr = formatter.format(new Date(end * 1000l));

      taskSummary.add(new String[] { getString("TimeFrame"),
          MessageFormat.format(getString("SLA.timerange"), startTimeStr, endTimeStr) });
    } else if (req.getDays() == 0) {
      taskSummary.add(new String[] { getString("TimeFrame"),
          ((ReportsServiceImpl) service).getString("SLA.Default", req.getDays()) });
    } else {
      taskSummary.add(new String[] { getString("TimeFrame"),
          ((ReportsServiceImpl) service).getString("SLA.Lastndays", req.getDays()) });
    }

    // Only exactly 1 counts as "Yes"; any other value, including other non-zero values, shows
    // "No".
    taskSummary.add(new String[] { getString("SLA.ConsiderScheduledJobs"),
        req.getCountScheduledJobs() == 1 ? "Yes" : "No" });

    response.put("reportTaskSummary", createReportModel(taskSummary, "taskSummary"));
  }

  /**
   * Joins the elements with commas by prefixing each with a comma and then dropping the first
   * character. Example: [A, B] builds ",A,B" and returns "A,B". A null or empty collection returns
   * defaultValue.
   */
  public static String toString(Collection<?> c, String defaultValue) {
    if (CVCoreUtil.isNullOrEmpty(c)) {
      return defaultValue;
    }

    StringBuilder b = new StringBuilder();
    for (Object o : c) {
      b.append("," + o.toString());
    }

    return b.toString().substring(1);
  }

  /**
   * Calculate the SLA Percentage for this cell
   *
   * @return the whole-number percentage of protected clients, or 0 if there are no clients
   */
  private double getSLAPercent(SLA_Entity sla) {
    if ((sla.getProtectedClients() + sla.getUnprotectedClients()) == 0) {
      return 0;
    }

    // The count arithmetic divides before widening to double, so the result is truncated to a
    // whole percentage. Example: 2 protected of 3 gives 200 / 3 = 66, not 66.7.
    return (sla.getProtectedClients() * 100 / (sla.getProtectedClients() + sla.getUnprotectedClients()));
  }

  /**
   * Negative values show the no-clients text instead of a number. Otherwise the "###.#" pattern
   * gives at most one decimal, e.g. 66.0 becomes "66" and 66.66 becomes "66.7".
   */
  private String formatNumber(double d) {
    if (d < 0) {
      return getString("SLA.NoClients");
    }

    NumberFormat f = new DecimalFormat("###.#");
    return f.format(d);
  }

  /**
   * Builds one map per agent for the bar chart and keeps the list sorted by descending SLA with an
   * insertion sort. "index" records the agent's position in the input list, not its position after
   * sorting.
   */
  private Object processAgentSLABars(List<SLA_ByAgentEntity> list) {
    /*
     * go thru the list and insert each agent so that the bars are sorted by descending SLA.
     */
    List<Map<String, Object>> barData = new ArrayList<Map<String, Object>>();

    int index = 0;
    for (SLA_ByAgentEntity e : list) {
      Map<String, Object> item = new HashMap<String, Object>();
      item.put("agentType", e.getAgentType());
      item.put("index", index++);
      item.put("protectedClients", e.getProtectedClients());
      item.put("unprotectedClients", e.getUnprotectedClients());

      // Agents with no clients get an SLA of 0 so they sort last, and show the no-clients text
      // instead of a percentage.
      if ((e.getProtectedClients() + e.getUnprotectedClients()) == 0) {
        item.put("sla", 0);
        item.put("formattedSla", getString("SLA.NoClients"));
      } else {
        item.put("sla",
            (e.getProtectedClients() * 100 / (e.getProtectedClients() + e.getUnprotectedClients())));
        item.put("formattedSla",
            formatNumber(e.getProtectedClients() * 100
                / (e.getProtectedClients() + e.getUnprotectedClients()))
                + "%");
      }

      // Finds the first bar with a strictly lower SLA and inserts before it, so equal values keep
      // their input order. Example: SLAs 80, 95, 80 in input order end up as 95 (index 1), 80
      // (index 0), 80 (index 2).
      int i = 0;
      for (i = 0; i < barData.size(); ++i) {
        // Both values are cast to Integer, so every "sla" entry put above must be an integer
        // value.
        Integer itemSla = (Integer) item.get("sla");
        Integer barSla = (Integer) barData.get(i).get("sla");

        if (itemSla > barSla) {
          break;
        }
      }

      barData.add(i, item);
    }

    return barData;
  }

  /**
   * Two-slice pie of met versus missed clients from the latest SLA entry. The color maps are keyed
   * by the same localized labels used as point names, so each slice finds its color.
   */
  private PieChartData getSLAPieChart(SLAReportResp resp) {
    PieChartData chartModel = new PieChartData(getString("SLA.ClientSlaTitle"));

    Map<String, String> colorSet = new LinkedHashMap<String, String>();
    colorSet.put(getString("MetSLA"), "#48a451");
    colorSet.put(getString("MissedSLA"), "#d43a52");
    chartModel.setColorSet(colorSet);

    Map<String, String> colorSet3D = new LinkedHashMap<String, String>();
    colorSet3D.put(getString("MetSLA"), "#50834b");
    colorSet3D.put(getString("MissedSLA"), "#a93a4a");
    chartModel.setColorSet3D(colorSet3D);

    SLA_Entity sla = resp.getLastSLA();

    ChartPoint point = new ChartPoint(getString("MetSLA"), (double) sla.getProtectedClients());
    point.setColor("Protected");
    // The label shows the count and its percentage, e.g. "45 (90%)"; the missed slice below uses
    // 100 minus that value, e.g. "5 (10%)".
    point.setFormattedY(sla.getProtectedClients().toString() + " (" + formatNumber(getSLAPercent(sla)) + "%)");
    // The point data names the status to filter by when a slice is selected.
    Map<String, String> pointData = new HashMap<String, String>();
    pointData.put("entityName", SLA_Status.Protected.toString());
    pointData.put("entityType", "status");
    pointData.put("display", "MetSLA");
    point.setPointData(pointData);
    chartModel.getPoints().add(point);

    point = new ChartPoint(getString("MissedSLA"), (double) sla.getUnprotectedClients());
    point.setColor("Unprotected");
    point.setFormattedY(sla.getUnprotectedClients().toString() + " (" + formatNumber(100 - getSLAPercent(sla))
        + "%)");
    pointData = new HashMap<String, String>();
    pointData.put("entityName", SLA_Status.Unprotected.toString());
    pointData.put("entityType", "status");
    pointData.put("display", "MissedSLA");
    point.setPointData(pointData);
    chartModel.getPoints().add(point);

    return chartModel;
  }

  /**
   * Always emits the same five excluded categories in a fixed order. Each slice starts at 0 and
   * takes the value of the first matching entry in the reply, so a category absent from the reply
   * still shows as a zero slice.
   */
  private PieChartData getExcludedClientsPieChart(SLAReportResp resp) {
    PieChartData chartModel = new PieChartData(getString("SLA.ExcludedEntities"));

    List<SLA_CategoryEntity> categories = resp.getExcludedCategories();

    for (SLA_Category c : new SLA_Category[] {
        SLA_Category.BackupActivityDisabled,
        SLA_Category.LongtimeOffline,
        SLA_Category.ExcludedFromSLAProperty,
        SLA_Category.RecentlyInstalledNoJob,
        SLA_Category.ExcludedServerType }/* don't sort/reorder */) {

      ChartPoint point = new ChartPoint(getString(c.toString()), 0.0);
      point.setFormattedY("0");
      point.setColor(c.toString());

      for (SLA_CategoryEntity category : categories) {
        if (category.getCategory() == c) {
          point.setY(category.getValue().doubleValue());
          point.setFormattedY(category.getValue().toString());
          break;
        }
      }
      chartModel.getPoints().add(point);
    }

    return chartModel;
  }

  /**
   * Missed-SLA pie across five unprotected categories. The colors are keyed by localized label, so
   * the order of the color maps does not have to match the order of the points below.
   */
  private PieChartData getMissedSLAPieChart(SLAReportResp resp) {
    PieChartData chartModel = new PieChartData(getString("SLA.MissedTitle"));

    Map<String, String> colorSet = new LinkedHashMap<String, String>();
    colorSet.put(getString(SLA_Category.Failed.toString()), "#fc5e5b");
    colorSet.put(getString(SLA_Category.NoSchedule.toString()), "#d51719");
    colorSet.put(getString(SLA_Category.NoJobFound.toString()), "#992b2c");
    colorSet.put(getString(SLA_Category.SnapNoBackupCopy.toString()), "#F5A9A9");
    colorSet.put(getString(SLA_Category.DoNotBackupVM.toString()), "#c7383a");
    chartModel.setColorSet(colorSet);

    Map<String, String> colorSet3D = new LinkedHashMap<String, String>();
    colorSet3D.put(getString(SLA_Category.Failed.toString()), "#b04442");
    colorSet3D.put(getString(SLA_Category.NoSchedule.toString()), "#a91315");
    colorSet3D.put(getString(SLA_Category.NoJobFound.toString()), "#611c1f");
    colorSet3D.put(getString(SLA_Category.SnapNoBackupCopy.toString()), "#F78181");
    colorSet3D.put(getString(SLA_Category.DoNotBackupVM.toString()), "#b33235");
    chartModel.setColorSet3D(colorSet3D);

    List<SLA_CategoryEntity> unprotectedCategories = resp.getUnprotectedCategories();

    // Points are emitted in this fixed order, each starting at 0 with the category name as its
    // color tag.
    for (SLA_Category category : new SLA_Category[] { SLA_Category.Failed, SLA_Category.NoJobFound,
        SLA_Category.NoSchedule, SLA_Category.DoNotBackupVM, SLA_Category.SnapNoBackupCopy }) {
      ChartPoint point = new ChartPoint(getString(category.toString()), 0.0);
      point.setFormattedY("0");
      point.setColor(category.toString());

      for (SLA_CategoryEntity c : unprotectedCategories) {
        if (category != c.getCategory()) {
          continue;
        }

        point.setY(c.getValue().doubleValue());
        point.setFormattedY("" + c.getValue());

        // Drill-down data is only attached when the reply has an entry for the category, so
        // zero-value slices carry no point data.
        Map<String, String> pointData = new HashMap<String, String>();
        pointData.put("entityName", c.getCategory().toString());
        pointData.put("entityType", "category");
        point.setPointData(pointData);
        break;
      }

      chartModel.getPoints().add(point);
    }

    return chartModel;
  }

  /**
   * Trend line of the SLA percentage per entry in the reply's trend list. The y axis starts at 75
   * to 100 with the reply's threshold marked on it.
   */
  private ChartData getLineChart(SLAReportResp resp) {
    LineChartData chartModel = new LineChartData(ChartData.ChartType.LINE, getString("SLA.Trend"));

    chartModel.getyAxis().setMaxValue(100d);
    chartModel.getyAxis().setMinValue(75d);
    chartModel.getyAxis().setThresholdValue(resp.getThreshold().doubleValue());

    LineChartData.Series slaTrend = chartModel.new Series("");
    chartModel.addSeries(slaTrend);

    SimpleDateFormat format = new SimpleDateFormat("MMM d");

    // The x value is the entry's position (0, 1, 2, ...) and the matching x-axis label is the
    // entry's date. The two lists grow together, so label n belongs to point n.
    double i = 0;
    for (int j = 0; j <= (resp.getTrend().size() - 1); ++j) {
      SLA_Entity sla = resp.getTrend().get(j);

      double value = getSLAPercent(sla);
      ChartPoint pointi = new ChartPoint(i, value);
      pointi.setPopupLabel(value + "% on "
          + format.format(sla.getDate() * 1000l));
      pointi.setFormattedY(value + "%");
      slaTrend.addPoint(pointi);

      chartModel.getxAxis().getLabels().add(format.format(sla.getDate() * 1000l));

      i++;
    }

    // If computing the axis steps leaves the maximum above 100, it is set back to 100 so the
    // percentage axis never reads past 100.
    chartModel.createAxisSteps(chartModel.getyAxis());

    if (chartModel.getyAxis().getMaxValue() > 100) {
      chartModel.getyAxis().setMaxValue(100d, true);
    }

    return chartModel;
  }

  @Override
  public ReportRequestDeserializer getRequestDeserializer() {
    return deserializer;
  }

  @Override
  protected ReportTable[] getTableInfo() {
    SLAReportReq req = (SLAReportReq) getRequestDeserializer().getRequest();
    if (req.getCategory() == SLA_Category.Failed) {
      return new ReportTable[] { ReportTable.failedClients };
    }

    if (req.getStatus() == SLA_Status.Excluded) {
      return new ReportTable[] { ReportTable.excludedClients };
    }

    if (req.getStatus() == SLA_Status.Protected) {
      return new ReportTable[] { ReportTable.protectedClients };
    }

    if (req.getStatus() == SLA_Status.Unprotected) {
      return new ReportTable[] { ReportTable.unprotectedClients };
    }

    return new ReportTable[] {};
  }

  /**
   * Lists every table this report can produce, independent of any request.
   */
  public static ReportTable[] getAllTables() {
    return new ReportTable[] { ReportTable.protectedClients, ReportTable.unprotectedClients,
        ReportTable.excludedClients, ReportTable.failedClients, ReportTable.noJobFound, ReportTable.noSchedule,
        ReportTable.filteredVM, ReportTable.snapNoBackupCopy };
  }

  @Override
  protected Object getDateValue(long unixTime, String renderer) {
    return new Long(unixTime);
  }

  /**
   * Column rules for the excluded-entities table: every column applies and keeps its own name,
   * some are forced visible and some are marked optional.
   */
  class ColumnVisibilityCalculator implements ReportsUtil.Command {
    /**
     * Fields that are always shown.
     */
    ArrayList<String> forceVisiblefields = new ArrayList<String>();
    /**
     * Fields that are marked optional rather than shown by default.
     */
    ArrayList<String> forceOptionalfields = new ArrayList<String>();

    public ColumnVisibilityCalculator() {
      forceVisiblefields.add("clientGroup");
      forceVisiblefields.add("instance");
      forceVisiblefields.add("subclient");

      forceOptionalfields.add("installedTime");
      forceOptionalfields.add("slaDays");
      forceOptionalfields.add("clientType");
    }

    @Override
    public String getDisplayName(String colName) {
      return colName;
    }

    @Override
    public boolean isApplicableColumn(String fieldName) {
      return true;
    }

    @Override
    public boolean isForceOptional(String fieldName) {
      if (forceOptionalfields.indexOf(fieldName) != -1) {
        return true;
      }
      return false;
    }

    @Override
    public boolean isForceVisible(String fieldName) {
      if (forceVisiblefields.indexOf(fieldName) != -1) {
        return true;
      }
      return false;
    }
  }
}
