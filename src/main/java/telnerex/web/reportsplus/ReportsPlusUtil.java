/*
 * Builds report objects for Reports Plus and supplies small helpers for locale lookup, connection
 * types and the export folder. buildCustomReportFromScript parses an install script's recognized
 * SET variables and leading XML description into a CustomReport. It then calls
 * addOptionsTocustomReport, which attaches a fresh ChartDefinition, overrides its axis columns
 * from script variables and finally applies grid settings through getTablesColumns. Both option
 * methods read the same JSON options string and set only the keys present. getReportRootDir keeps
 * the resolved export folder in a static field shared by all callers.
 */
package telnerex.web.reportsplus;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.msgs.web.App.CustomScriptDescription;
import telnerex.msgs.web.ReportPlus.ConnectionType;
import telnerex.web.reportsplus.common.v1.dto.ChartDefinition;
import telnerex.web.reportsplus.common.v1.dto.ConnectionInfo;
import telnerex.web.reportsplus.common.v1.dto.CustomReport;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.jsp.jstl.core.Config;

import java.io.File;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class implements general utility methods for Reports Plus
 */
public class ReportsPlusUtil {
	/**
	 * Shared by every caller. It is rebuilt only when unset or deleted from disk, so a different
	 * reportsBaseDir is ignored while the cached folder still exists.
	 */
	private static File reportRootDir;
	private static final Logger logger = LoggerFactory.getLogger(ReportsPlusUtil.class);

	/**
	 * Get localized value for given bundle and key 
	 * 
	 * @param key
	 *            , input key from resource bundle
	 * @return localized value
	 */

	public static String getLocalizedStringForBundle(String key, String b, HttpServletRequest request) {
		// The locale comes from the JSTL config attribute on the request, and getLocale maps
		// English to the root bundle.
		ResourceBundle rb = ResourceBundle.getBundle(b, getLocale((Locale) Config.get(request, "jakarta.servlet.jsp.jstl.fmt.locale")));
		if (rb != null && rb.containsKey(key)) {
			return rb.getString(key);
		}
		// A missing key returns the key text itself, so callers always get a non-null string.
		return key;
	}


	/**
	 * get english locale or MS done locale => convert all to a common fellow as
	 * we only support one locale
	 */
	public static Locale getLocale(Locale oldLocale) {
		// Any English locale, such as en_US, collapses to Locale.ROOT so the base bundle is used;
		// fr_FR passes through unchanged.
		if (oldLocale.toString().startsWith("en")) {
			return Locale.ROOT;
		}
		return oldLocale;
	}

	/**
	 * Get table columns for grid display
	 * 
	 * */
	public static void getTablesColumns(CustomReport report, String viewOptions) {
		// A null options string leaves the report untouched. Absent keys keep whatever values the
		// report already held, which lets this run after addOptionsTocustomReport.
		if (viewOptions != null) {

			JsonParser parser = new JsonParser();
			// The options must be a JSON object; getAsJsonObject throws for arrays or primitives.
			JsonElement json = parser.parse(viewOptions);
			if (json.getAsJsonObject().get("tableColumns") != null) {
				String tableColumns = json.getAsJsonObject().get("tableColumns").getAsString();
				report.setTableColumns(tableColumns);
			}

			if (json.getAsJsonObject().get("sortColumn") != null) {
				String sortColumn = json.getAsJsonObject().get("sortColumn").getAsString();
				report.setSortColumn(sortColumn);
			}
			if (json.getAsJsonObject().get("sortDir") != null) {
				String sortDir = json.getAsJsonObject().get("sortDir").getAsString();
				report.setSortDir(sortDir);
			}
			if (json.getAsJsonObject().get("rowGroupingColumn") != null) {
				String rowGroupingColumn = json.getAsJsonObject().get("rowGroupingColumn").getAsString();
				report.setRowGroupingColumn(rowGroupingColumn);
			}
			if (json.getAsJsonObject().get("pageSize") != null) {
				int pageSize = json.getAsJsonObject().get("pageSize").getAsInt();
				report.setPageSize(pageSize);
			}
			if (json.getAsJsonObject().get("dataOffline") != null) {
				report.setDataOffline(json.getAsJsonObject().get("dataOffline").getAsBoolean());
			}
		}
	}

	/**
	 * Jsonify the JSON string inside install script and decorate the default
	 * report with extra information like table /chart display settings and color
	 * on chart display
	 * 
	 */
	public static void addOptionsTocustomReport(CustomReport customreport, String viewOptions) {
		// A new ChartDefinition is always attached at the end, even when viewOptions is null,
		// replacing any chart definition the report had.
		ChartDefinition chartDef = new ChartDefinition();
		if (viewOptions != null) {
			JsonParser parser = new JsonParser();
			JsonElement json = parser.parse(viewOptions);
			if (json.getAsJsonObject().get("includeTable") != null) {
				customreport.setIncludeTable(json.getAsJsonObject().get("includeTable").getAsBoolean());
			}
			if (json.getAsJsonObject().get("includeChart") != null) {
				customreport.setIncludeChart(json.getAsJsonObject().get("includeChart").getAsBoolean());
			}
			if (json.getAsJsonObject().get("groupByCols") != null) {
				chartDef.setGroupByCols(json.getAsJsonObject().get("groupByCols").getAsString());
			}
			if (json.getAsJsonObject().get("aggrCols") != null) {
				chartDef.setAggrCols(json.getAsJsonObject().get("aggrCols").getAsString());
			}
			if (json.getAsJsonObject().get("aggrType") != null) {
				chartDef.setAggType(json.getAsJsonObject().get("aggrType").getAsString());
			}
			if (json.getAsJsonObject().get("groupByType") != null) {
				chartDef.setGroupByType(json.getAsJsonObject().get("groupByType").getAsString());
			}
			if (json.getAsJsonObject().get("format") != null) {
				// format and chartType write the same two fields. chartType is checked second, so
				// {"format":"bar","chartType":"pie"} ends as pie.
				customreport.setFormat(json.getAsJsonObject().get("format").getAsString());
				chartDef.setChartType(json.getAsJsonObject().get("format").getAsString());
			}
			if (json.getAsJsonObject().get("chartType") != null) {
				customreport.setFormat(json.getAsJsonObject().get("chartType").getAsString());
				chartDef.setChartType(json.getAsJsonObject().get("chartType").getAsString());
			}
			if (json.getAsJsonObject().get("colorOption") != null) {
				chartDef.setColorOption(json.getAsJsonObject().get("colorOption").getAsInt());
			}
			if (json.getAsJsonObject().get("chartName") != null) {
				chartDef.setChartName(json.getAsJsonObject().get("chartName").getAsString());
			}
			if (json.getAsJsonObject().get("queryType") != null) {
				chartDef.setQueryType(json.getAsJsonObject().get("queryType").getAsInt());
			}
			// chartQuery is kept only when queryType is 1. This relies on queryType being read
			// just above, so the two blocks must stay in this order.
			if (chartDef.getQueryType() == 1 && json.getAsJsonObject().get("chartQuery") != null) {
				chartDef.setChartQuery(json.getAsJsonObject().get("chartQuery").getAsString());
			}
			if (json.getAsJsonObject().get("chartSortOrder") != null) {
				chartDef.setChartSortOrder(json.getAsJsonObject().get("chartSortOrder").getAsString());
			}
			if (json.getAsJsonObject().get("chartOrderBy") != null) {
				chartDef.setChartOrderBy(json.getAsJsonObject().get("chartOrderBy").getAsString());
			}
			if (json.getAsJsonObject().get("deleteEnabled") != null) {
				customreport.setDeleteEnabled(json.getAsJsonObject().get("deleteEnabled").getAsBoolean());
			}
			if (json.getAsJsonObject().get("yAxisTitle") != null) {
				chartDef.setyAxisTitle(json.getAsJsonObject().get("yAxisTitle").getAsString());
			}
			if (json.getAsJsonObject().get("xAxisTitle") != null) {
				chartDef.setxAxisTitle(json.getAsJsonObject().get("xAxisTitle").getAsString());
			}

			if (json.getAsJsonObject().get("topBottomDisplay") != null) {
				chartDef.setTopBottomDisplay(json.getAsJsonObject().get("topBottomDisplay").getAsBoolean());
			}

			if (json.getAsJsonObject().get("colorSet") != null) {
				// colorSet must be an object whose values are strings. It is copied into a new map
				// of name to colour string.
				JsonObject obj = json.getAsJsonObject().get("colorSet").getAsJsonObject();
				Set<Map.Entry<String, JsonElement>> set = obj.entrySet();
				HashMap<String, String> map = new HashMap<String, String>();
				for (Map.Entry<String, JsonElement> en : set) {
					map.put(en.getKey(), en.getValue().getAsString());
				}
				chartDef.setColorSet(map);
			}

			if (json.getAsJsonObject().get("colorSet3D") != null) {
				JsonObject obj = json.getAsJsonObject().get("colorSet3D").getAsJsonObject();
				Set<Map.Entry<String, JsonElement>> set = obj.entrySet();
				HashMap<String, String> map = new HashMap<String, String>();
				for (Map.Entry<String, JsonElement> en : set) {
					map.put(en.getKey(), en.getValue().getAsString());
				}
				chartDef.setColorSet3D(map);
			}
			if (json.getAsJsonObject().get("includeSummaryTable") != null) {
				customreport.setIncludeSummaryTable(json.getAsJsonObject().get("includeSummaryTable").getAsBoolean());
			}

			if (json.getAsJsonObject().get("actualCollectionQuery") != null) {
				// The single-argument URLDecoder.decode uses the platform default charset and
				// turns both "%20" and "+" into spaces.
				customreport.setActualCollectionQuery(URLDecoder.decode(json.getAsJsonObject().get("actualCollectionQuery").getAsString()));
			}

			if (json.getAsJsonObject().get("actualDbSelected") != null) {
				customreport.setActualDbSelected(json.getAsJsonObject().get("actualDbSelected").getAsString());
			}

			if (json.getAsJsonObject().get("actualHostSelected") != null) {
				customreport.setActualHostSelected(json.getAsJsonObject().get("actualHostSelected").getAsString());
			}

			if (json.getAsJsonObject().get("rawMetricsQuery") != null) {
				customreport.setRawMetricsQuery(URLDecoder.decode(json.getAsJsonObject().get("rawMetricsQuery").getAsString()));
			}

			if (json.getAsJsonObject().get("queryId") != null) {
				customreport.setQueryId(json.getAsJsonObject().get("queryId").getAsInt());
			}

			if (json.getAsJsonObject().get("deployVersion") != null) {
				customreport.setDeployVersion(json.getAsJsonObject().get("deployVersion").getAsString());
			}

			if (json.getAsJsonObject().get("deployAction") != null) {
				customreport.setDeployAction(json.getAsJsonObject().get("deployAction").getAsString());
			}

		}
		// The report name is used only when chartName is non-null but empty, such as an explicit
		// "chartName":"" option.
		if (chartDef.getChartName() != null && StringUtils.isEmpty(chartDef.getChartName()))
			chartDef.setChartName(customreport.getReportName());
		customreport.setChartDef(chartDef);

	}

	/**
	 * @param connType
	 *            connection type as string
	 * @return connection type as ConnectionType
	 * @throws Exception
	 */
	public static ConnectionType getConnectionType(String connType) throws Exception {
		// Matching ignores case, so "MySQL" gives MYSQL; any other string returns null rather than
		// throwing.
		ConnectionType type = null;
		if (connType.equalsIgnoreCase("mysql")) {
			type = ConnectionType.MYSQL;
		} else if (connType.equalsIgnoreCase("sqlserver")) {
			type = ConnectionType.SQLSERVER;
		} else if (connType.equalsIgnoreCase("oracle")) {
			type = ConnectionType.ORACLE;
		}
		return type;
	}

	public static File getReportRootDir(String reportsBaseDir) {
		if (reportRootDir == null || (!reportRootDir.exists())) {
			File reportRootParent = new File(reportsBaseDir);
			reportRootDir = new File(reportRootParent, "exported");
			if (!reportRootDir.exists()) {
				if (!reportRootDir.mkdirs()) {
					logger.error("Unable to create Reports folder: " + reportRootDir.getAbsolutePath());
					// On failure the field still points at the missing folder, so the next call
					// retries creating it.
					return null;
				}
			}
		}
		return reportRootDir;
	}

	/**
	 * General new / old CCE Supported Installer/Export utility
	 *
	 * @param installScript
	 *            - script taken from reports+ export or live node insert
	 * @param installDBType
	 *            - define reports+ host or remote mysql when installing CCE
	 *            reports report
	 * @return OLD CCE report object
	 * @throws Exception
	 *             - failure
	 */
	public static CustomReport buildCustomReportFromScript(String installScript, String installDBType) throws Exception {

		CustomReport oldReport = new CustomReport();
		// Only these names start a new parameter. Any other SET line is treated as continuation
		// text of the current value.
		String[] listOfVars = { "@dbName", "@chartXCols",
				"@chartYCols", "@sql", "@dbType", "@options", "@DBConnectionName", "@DBconnectiontype" };
		List<String> arrayList = Arrays.asList(listOfVars);

		Map<String, Object> params = new HashMap<String, Object>();
		// Splits on LF or CRLF, so scripts from either line-ending style parse the same.
		String[] parameterList = installScript.split("\\r?\\n");
		String customScriptDescription = "";
		boolean descriptionInitialized = false;
		String key = "";
		String value = "";
		for (String parameter : parameterList) {
			// The text from '@' up to the first '=' must match exactly; for example "SET
			// @dbName=CommServ" yields "@dbName".
			if (parameter.startsWith("SET @") && arrayList.contains(parameter.substring(parameter.indexOf("@"), parameter.indexOf("=")))) {
				descriptionInitialized = true;
				// Values can span many lines, so the previous key is stored only when the next
				// recognized SET begins.
				if (key.length() > 0) {
					params.put(key, value);
				}
				// The @sql value gets a trailing newline so its first line stays separated from
				// the continuation lines appended below.
				if (parameter.startsWith("SET @sql=")) { // add new line at the
														// end
					parameter = parameter + "\n ";
				}
				parameter = parameter.substring(parameter.indexOf("@") + 1);
				// Limit 2 keeps any later '=' inside the value; "sql=SELECT a=b" gives key sql and
				// value "SELECT a=b\n ".
				String[] nameValue = parameter.split("=", 2);
				key = nameValue[0];
				value = nameValue[1];
			} else if (descriptionInitialized) {
				// Continuation lines are appended with a newline, and blank lines are dropped.
				value += ((!parameter.isEmpty()) ? parameter + "\n" : "");
			} else {
				// Lines before the first recognized SET form the XML description. They are joined
				// without separators.
				customScriptDescription += parameter;
			}

		}
		// Stores the last parameter, which no following SET line flushed.
		if (key.length() > 0) {
			params.put(key, value);
		}

		// Renaming the root element lets the decoder map it to CustomScriptDescription under the
		// telnerex.msgs.web. package prefix.
		Object convertedObject = XMLDecoder.decode(customScriptDescription.replaceFirst("<customScriptDescription", "<App_CustomScriptDescription"),
				"telnerex.msgs.web.");
		CustomScriptDescription csd = (CustomScriptDescription) convertedObject;

		// build connection info
		ConnectionInfo connInfo = new ConnectionInfo();

		String host = (String) params.get("DBConnectionName");
		String dbName = (String) params.get("dbName");
		// Requires @dbName, since it is dereferenced. With no host, CommServ maps to ALLcommcells
		// and CVCloud to LocalCVCloud; any other database keeps the empty or null host.
		if ((host != null && !host.isEmpty()) || (!dbName.equalsIgnoreCase("CommServ"))) {
			if (host == null || host.isEmpty()) {
				if (dbName.equalsIgnoreCase("CVCloud")) {
					host = "LocalCVCloud";
				}
			}
		} else {
			host = "ALLcommcells";
		}
		connInfo.setHost(host);
		connInfo.setDbName(dbName);

		// A non-empty installDBType overrides the script's @dbType.
		if (installDBType != null && !installDBType.isEmpty()) {
			connInfo.setDbType(installDBType);
		} else {
			connInfo.setDbType((String) params.get("dbType"));
		}
		oldReport.setRevision(csd.getRevision());
		oldReport.setGuid(csd.getGuid());
		oldReport.setReportName(csd.getReportName());
		oldReport.setDescription(csd.getDescription());
		oldReport.setConnInfo(connInfo);
		// This must run before getChartDef, because it creates the chart definition that is read
		// next.
		addOptionsTocustomReport(oldReport, (String) params.get("options"));

		ChartDefinition chartDef = oldReport.getChartDef();
		// The script's column variables overwrite those from the options, even with null when the
		// variables are absent.
		chartDef.setAggrCols((String) params.get("chartYCols"));
		chartDef.setGroupByCols((String) params.get("chartXCols"));
		oldReport.setQuery((String) params.get("sql"));

		// table display options are applied last
		getTablesColumns(oldReport, (String) params.get("options"));
		return oldReport;
	}
}
