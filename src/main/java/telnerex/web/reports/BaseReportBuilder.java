/*
 * Turns a report request into the JSON string sent back to the browser. processRequest calls the
 * subclass's processReport, stamps export responses with a generated-on date, and serializes the
 * result. generateTableDetail builds table output from fields annotated with Column: each column's
 * title, renderer, data type, visibility and mandatory flag, adjusted by the user's stored table
 * preferences. Export requests also get their raw numbers and timestamps rewritten as display
 * strings. Server calls go through the shared ReportsService, and user and table preferences are
 * cached per builder so later tables reuse them.
 */
package telnerex.web.reports;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.cte.common.xml.Column;
import telnerex.cte.reports.util.Capacity;
import telnerex.msgs.web.Common.CVDateFormat;
import telnerex.msgs.web.Common.CVUserPreferences;
import telnerex.msgs.web.Common.ColumnPref;
import telnerex.msgs.web.Common.Filter;
import telnerex.msgs.web.Common.TableDetails;
import telnerex.msgs.web.Common.UserPreferencesReq;
import telnerex.msgs.web.Common.UserPreferencesResp;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.reports.model.ChartData;
import telnerex.web.reports.model.ChartPoint;
import telnerex.web.reports.model.ReportModel;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Subclasses supply the request deserializer and table list and override processReport; the export
 * and initial-request checks all read from getRequestDeserializer().
 */
public abstract class BaseReportBuilder {
	private static Logger logger = LoggerFactory.getLogger(BaseReportBuilder.class);
	ReportsService service;
	boolean initialRequest = false;
	/**
	 * Lazily filled by getTablePreferences; once non-null it is never fetched again for this
	 * builder.
	 */
	List<TableDetails> tablePreferences;
	/**
	 * Set only after a successful preferences response, so a failed fetch is retried on the next
	 * call.
	 */
	private CVUserPreferences userPref = null;
	protected boolean searchResultExport = false;

	/**
	 * service is responsible for request execution like send/receive
	 * response from strServer and generating the required report data 
	 * for report requests. 
	 * 
	 * Report builder is responsible for processing the generated report data
	 * so that it can be used by the templates for dynamic html generation
	 */
	public BaseReportBuilder(ReportsService service) {
		// Every sendRequest overload and getString delegate to this service.
		this.service = service;
	}

	/**
	 * Entry point for processing of all the report requests
	 * 
	 * Executed reports are responsible for processing the report data and send the
	 * required response to the template
	 * 
	 * @param request
	 * @return response string either in json or HTML format depending on the request
	 */
	public String processRequest(Object request) {
		// Null unless a subclass overrides processReport; a null response still reaches
		// getJsonForObject below.
		Object response = processReport(request);

		// The generated-on stamp is only attached to Map or JsonObject responses; any other
		// response type is exported without it.
		if(isExportRequest()) {
			// Create Task Summary with data we are going to export as per request
			createTaskSummary(request, response);
			// Medium date with short time in the request's locale, formatted in the server's
			// default time zone.
			DateFormat formatter = DateFormat.getDateTimeInstance(
					DateFormat.MEDIUM, DateFormat.SHORT,
					RequestContext.getRequest().getLocale());
			// report "generated on" date is date for which user has requested
			// report so server zone time should be used
			String date = formatter.format(new Date());
			String generatedOnSpan = "generatedOnSpan";
			ReportModel dateModel = createReportModel(date, "exactReplace");
			if (response instanceof Map) {
				((Map) response).put(generatedOnSpan, dateModel);
			} else if (response instanceof JsonObject) {
				((JsonObject) response).add(generatedOnSpan, CVCoreUtil.toJsonTree(dateModel));
			}
		}

		String json = "";
		// A JsonObject is already a JSON tree, so toString gives its JSON text without a second
		// serialization pass.
		if(response instanceof JsonObject) {
			json = response.toString();
		}
		else {
			json = CVCoreUtil.getJsonForObject(response);
		}

		logger.debug("Response sent to browser: " + json);

		return json;
	}

	/**
	 * Hook for export requests, called before the date stamp is added; empty by default.
	 */
	protected void createTaskSummary(Object request, Object response) {

	}

	/**
	 * The report processing logic will be executed here
	 * 
	 * @param request the report request
	 * @return Either a POJO or JsonObject. If it is an instance of JsonObject it will be sent directly to the template else
	 * 		it will be converted into String Json representation and then it is sent back to the template
	 */
	protected Object processReport(Object request) {
		return null;
	}
	/**
	 * Returns the deserializer that extracts the request object,
	 * the initial/export flags and chart elements of this request.
	 */
	public abstract ReportRequestDeserializer getRequestDeserializer();

	protected Object getRequest() {
		return getRequestDeserializer().getRequest();
	}

	public String getString(String str) {
		return service.getString(str);
	}

	/**
	 * Defaults to no caching and no custom cache.
	 */
	protected String sendRequest(Object requestObject, String methodName) {
		return sendRequest(requestObject, methodName, false, false);
	}

	protected String sendRequest(Object requestObject, String methodName, boolean cacheResponse, boolean isCustomCache, long cacheTime) {
		// Export needs the live server response, so any requested caching is switched off before
		// delegating.
		if (isExportRequest()) {
			// for export request we should fetch server response & then
			// convert the response file into json format.
			// so server should send response for actual request not for cache request
			// So set cachable request false for export requests
			cacheResponse = false;
		}
		return this.service.sendRequest(requestObject, methodName,
				cacheResponse, isCustomCache, cacheTime);
	}

	protected String sendRequest(Object requestObject, String methodName, boolean cacheResponse, boolean isCustomCache) {
		// A cache time of 0 is passed on to the service when none is given.
		return sendRequest(requestObject, methodName, cacheResponse, isCustomCache, 0L);
	}

	public JsonObject generateTableDetail(JsonArray srcArray, String tableName,
			List<String> fields, Class clazz, Integer totalRecords) {
		return generateTableDetail(srcArray, tableName, fields, clazz,
				totalRecords, null);
	}

	public JsonObject generateTableDetail(JsonArray srcArray, String tableName,
			List<String> fields, Class clazz, Integer totalRecords,
			ReportsUtil.Command runnable) {
		return generateTableDetail(srcArray, tableName, fields, clazz,
				totalRecords, runnable, false);
	}

	/**
	 * Looks up a localized title under the key "SimpleClassName.fieldName"; if the lookup throws,
	 * the raw field name is used as the title.
	 */
	private String getColumnName(String className,String fieldName){
		String name;
		try {
			name = service.getString(className+"."+fieldName);
		} catch (Exception e) {
			name = fieldName;
		}
		return name;
	}

	public JsonObject generateTableDetail(JsonArray srcArray, String tableName,
			List<String> fields, Class clazz, Integer totalRecords,
			ReportsUtil.Command runnable, boolean isCustomDate) {
		JsonObject target = new JsonObject();
		// Paging and refresh calls only need rows; column model, counts and title are built only
		// on the first request of a page.
		if (!this.isInitialRequest()) {
			// We are not returning anything other than data if this
			// pageInitialization is false.
			// Only the "data" is left here so that we wont waste server
			// resources from returning other css specific keys
			target.add("aaData", srcArray);
			return target;
		}
		JsonArray columnModel = new JsonArray();


		// This object is built but never put into the output.
		JsonObject hiddenColObj = new JsonObject();
		hiddenColObj.add("bVisible", new JsonPrimitive(false));
		// The order of fields sets the order of columns in aoColumns; skipped fields leave no
		// placeholder.
		for (String fieldName : fields) {
			if (runnable != null) {
				boolean applicable = runnable
						.isApplicableColumn(fieldName);
				if (!applicable) {
					continue;
				}
			}
			try {
				// getDeclaredField only sees fields declared on clazz itself, so a name not
				// declared there throws and is rethrown as a RuntimeException below.
				Column displayName = (Column) clazz.getDeclaredField(fieldName)
						.getAnnotation(Column.class);

				if (displayName != null) {
					// An annotation with no tables listed applies to every table; otherwise the
					// column appears only in the named tables.
					if (displayName.tables().isEmpty()
							|| displayName.tables().contains(tableName)) {
						JsonObject column = new JsonObject();
						String display = displayName.name();
						// The resource-bundle lookup is tried only when no command is given.
						if((display == null || display.isEmpty()) && runnable == null ){
							display = getColumnName(clazz.getSimpleName(), fieldName);
						}
						if (display == null || (display.length() == 0 && runnable != null)
								|| tableName.equals("jobSummary") || tableName.equals("backupJobs")) {
							// "jobSummary" and "backupJobs" tables always take their titles from the command
							display = runnable.getDisplayName(fieldName);
						}

						column.add("sTitle", new JsonPrimitive(display));

						column.add("sDefaultContent", new JsonPrimitive(""));

						// JsonObject.add replaces an existing key, so the rendererType written
						// later wins over this one.
						column.add("rendererType", new JsonPrimitive(displayName.rendererType()));
						
						String rendererType = displayName.rendererType();
						// Columns that use dateTimeRenderer when isCustomDate is set, and the
						// three backupJobs time fields, get a renderer name matching the user's
						// date order. formatTableData and getDateValue later recognize these
						// names.
						if((isCustomDate && rendererType.equals("dateTimeRenderer"))
								|| (tableName.equals("backupJobs") && (fieldName.equals("startTime") || fieldName.equals("endTime") || fieldName.equals("retainedUntil")))) {
							// Pick the date renderer matching the user's preferred date format
							CVUserPreferences pref = ReportsUtil.getCVUserPreferences();
							CVDateFormat dateFormat = pref.getGeneral().getDateFormat();
							if(dateFormat == CVDateFormat.DDMM) {
								rendererType = "DDMMYYYYHrMinSecAM";
							}
							else if(dateFormat == CVDateFormat.MMDD) {
								rendererType = "MMDDYYYYHrMinSecAM";
							}
							else {
								rendererType = "MMMDDYYYYHrMinSecAM";
							}
						}

						column.add("rendererType", new JsonPrimitive(rendererType));

						column.add("mDataProp", new JsonPrimitive(fieldName));

						// Reads the field's declared type by reflection; see getDataType for how
						// userdata can override it.
						column.add("dataType", new JsonPrimitive(getDataType(clazz.getDeclaredField(fieldName).getType(),displayName)));
						column.add("sClass", new JsonPrimitive("col_" + fieldName));
						
						addAdditionalDetails(displayName,column);
						
						// Any non-empty renderer, capacity included, sets bUseRendered to false.
						if (displayName.rendererType().equals("capacity")
								|| !displayName.rendererType().isEmpty()) {
							column.add("bUseRendered", new JsonPrimitive(false));
						}
						// The column object is added now but still edited below; the array holds
						// the same object, so those later keys also appear in the output.
						columnModel.add(column);
						
						// A forced-optional column is never mandatory, whatever the annotation
						// says.
						if (runnable != null && runnable.isForceOptional(fieldName)) {
							column.add("bMandatoryCol", new JsonPrimitive(false));
						} else {
							column.add("bMandatoryCol", new JsonPrimitive(displayName.mandatory()));
						}

						// Default visibility: hidden if optional and not mandatory, hidden if the
						// command forces it optional, otherwise shown.
						if (displayName.optional()
								&& !displayName.mandatory()) {
							column.add("bVisible", new JsonPrimitive(false));
						} else if (runnable != null
								&& runnable.isForceOptional(fieldName)) {
							column.add("bVisible", new JsonPrimitive(false));
						} else {
							column.add("bVisible", new JsonPrimitive(true));
						}
						// Notice the if order, this overrides all the
						// optional and mandatory rules and force everything on
						if (runnable != null
								&& runnable.isForceVisible(fieldName)) {
							column.add("bVisible", new JsonPrimitive(true));
						}
					}
				}
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		// Stored user preferences for this table id, if any, then change the visibility of
		// matching columns.
		TableDetails preference = getTablePref(tableName);
		if (preference != null) {
			List<ColumnPref> prefs = preference.getColumns();

			// Sorts the stored column preferences in place by ascending order value before
			// applying them; equal orders compare as 0.
			Collections.sort(prefs, new Comparator<ColumnPref>() {
				public int compare(ColumnPref o1, ColumnPref o2) {
					if (o1.getOrder() > o2.getOrder())
						return 1;
					if (o1.getOrder() < o2.getOrder())
						return -1;
					return 0;
				}
			});
			for (ColumnPref pref : preference.getColumns()) {
				// Matches on mDataProp, so a preference for a field that was skipped above has no
				// effect.
				setColumn(pref, columnModel);
			}
		}
		target.add("aaData", srcArray);
		target.add("aoColumns", columnModel);
		// The page length equals the number of rows actually returned.
		target.add("iDisplayLength", new JsonPrimitive(srcArray.size()));

		// Null or -1 means the caller has no server-side total, so the row count is used. For
		// example, 25 rows with totalRecords -1 gives 25 for both counts.
		if (totalRecords == null || totalRecords == -1) {
			totalRecords = srcArray.size();
		}

		// totalRecords needs to set as it considered for paging, does count
		// available records
		target.add("iTotalRecords", new JsonPrimitive(totalRecords));

		// iTotalDisplayRecords needs to set as similar to totalRecords as count
		// shown to end user/displayed
		target.add("iTotalDisplayRecords", new JsonPrimitive(totalRecords));

		// The table name doubles as the resource key for its title; if no string comes back, the
		// name itself is the title.
		String tableTitle = getString(tableName);
		if (tableTitle == null) {
			tableTitle = tableName;
		}

		target.add("tableTitle", new JsonPrimitive(tableTitle));

		// Runs after the column model exists, since formatTableData reads aoColumns to pick the
		// columns to rewrite.
		if (isExportRequest()) {
			formatTableData(target);
		}
		return target;
	}

	/**
	 * Userdata is a semicolon-separated list of key:value pairs; "dataType:Float;align:right"
	 * yields "Float" without looking at the field type.
	 */
	private String getDataType(Class<?> type,Column displayName) {
		// Use userData to check the correct datatype
		String userData = displayName.userdata();
		if(userData != null && !userData.equals("")) {
			String[] pairs = userData.split(";");
			for(String pair : pairs) {
				if(pair.startsWith("dataType:"))
					return pair.substring("dataType:".length());
			}
		}
		
		// Without a userdata override, Integer or Long fields give "Integer", Float or Double
		// fields give "Float", and all other types give "String".
		if(Integer.class.isAssignableFrom(type) || Long.class.isAssignableFrom(type))
			return "Integer";
		if(Float.class.isAssignableFrom(type) || Double.class.isAssignableFrom(type))
			return "Float";
		else
			return "String";
	}
	
	/**
	 * Copies every userdata pair except dataType onto the column, so "dataType:Float;align:right"
	 * adds align = "right". Each pair must contain a colon.
	 */
	private void addAdditionalDetails(Column displayName,JsonObject colObj) {
		String userData = displayName.userdata();
		if(userData != null && !userData.equals("")) {
			String[] pairs = userData.split(";");
			for(String pair : pairs) {
				if(!pair.startsWith("dataType:")) {
					String[] keyValue = pair.split(":");
					colObj.add(keyValue[0], new JsonPrimitive(keyValue[1]));
				}
			}
		}
	}

	/**
	 * Export only: replaces raw cell values with display text, chosen by each column's
	 * rendererType.
	 */
	protected void formatTableData(JsonObject targetJson) {
		List<String> capacityCols = new ArrayList<String>();
		List<String> percentCols = new ArrayList<String>();
		List<String> thresholdCols = new ArrayList<String>();
		List<String> capacityMBCols = new ArrayList<String>();
		List<String> capacityMBPercentCols = new ArrayList<String>();
		HashMap<String, String> dateColMap = new HashMap<String, String>();
		JsonArray columnModel = targetJson.get("aoColumns").getAsJsonArray();
		for (int i = 0; i < columnModel.size(); i++) {
			JsonObject column = columnModel.get(i).getAsJsonObject();
			JsonElement ele = column.get("rendererType");

			if (ele == null) {
				continue;
			}

			String renderer = ele.getAsString();
			// Renderers that are empty or one character long are skipped.
			if(renderer == null || renderer.length() <= 1) {
				continue;
			}

			if(renderer.equalsIgnoreCase("capacity")) {
				capacityCols.add(column.get("mDataProp").getAsString());
			} else if (renderer.equalsIgnoreCase("capacityMB")) {
				capacityMBCols.add(column.get("mDataProp").getAsString());
			} else if (renderer.equalsIgnoreCase("percentNA")) {
				percentCols.add(column.get("mDataProp").getAsString());
			} else if (renderer.equalsIgnoreCase("threshold")) {
				thresholdCols.add(column.get("mDataProp").getAsString());
			} else if (renderer.equalsIgnoreCase("capacityMBPercent")) {
				capacityMBPercentCols.add(column.get("mDataProp").getAsString());
			} else if (renderer.equalsIgnoreCase("DDMMYYYYHrMinSecAM") ||
					renderer.equalsIgnoreCase("MMDDYYYYHrMinSecAM") ||
					renderer.equalsIgnoreCase("MMMDDYYYYHrMinSecAM")) {
				dateColMap.put(column.get("mDataProp").getAsString(),renderer);
			}
		}

		// Rows are changed in place inside targetJson, so the caller's object holds the formatted
		// values afterwards.
		JsonArray tableData = targetJson.get("aaData").getAsJsonArray();
		for (int i = 0; i < tableData.size(); i++) {
			JsonElement row = tableData.get(i);

			for (String column : capacityCols) {
				try {
					// Byte count formatted through Capacity. If the value cannot be read as a
					// long, the catch writes it back as its string form instead.
					long size = row.getAsJsonObject().get(column).getAsLong();
					row.getAsJsonObject().remove(column);
					row.getAsJsonObject().addProperty(column,
							new Capacity(size).toString());
				} catch (Exception ex) {
					row.getAsJsonObject().addProperty(column,
							row.getAsJsonObject().get(column).getAsString());
				}
			}

			for (String column : capacityMBCols) {
				try {
					long size = row.getAsJsonObject().get(column).getAsLong();
					row.getAsJsonObject().remove(column);
					// Values are in megabytes, so 5 becomes 5 * 1024 * 1024 = 5242880 bytes before
					// formatting.
					row.getAsJsonObject().addProperty(column,
							new Capacity(size * 1024 * 1024).toString());
				} catch (Exception ex) {
					row.getAsJsonObject().addProperty(column,
							row.getAsJsonObject().get(column).getAsString());
				}
			}

			for (String column : percentCols) {
				// Negative values become "N/A" through getPercentValue.
				float size = row.getAsJsonObject().get(column).getAsFloat();
				row.getAsJsonObject().remove(column);
				row.getAsJsonObject().addProperty(column, getPercentValue(size));
			}

			for (String column : capacityMBPercentCols) {
				// Needs a companion field named column + "Percent" in the same row; the result is
				// the capacity text followed by that percentage in parentheses.
				long size = row.getAsJsonObject().get(column).getAsLong();
				row.getAsJsonObject().remove(column);
				String valueStr = new Capacity(size * 1024 * 1024).toString();
				row.getAsJsonObject()
				.addProperty(
						column,
						valueStr
						+ "("
						+ row.getAsJsonObject()
						.get(column + "Percent").getAsString()
						+ "%)");
			}
			for(Map.Entry<String, String> col : dateColMap.entrySet()) {
				String column = col.getKey();
				long time = row.getAsJsonObject().get(column).getAsLong();
				// Cells are Unix times in seconds. A null result, from an unknown renderer, leaves
				// the cell unchanged.
				Object date = getDateValue(time, col.getValue());
				if(date != null) {
					row.getAsJsonObject().remove(column);
					if(date instanceof Number) {
						row.getAsJsonObject().addProperty(column,(Number) date);
					} else {
						row.getAsJsonObject().addProperty(column, date.toString());
					}
				}
			}

		}
	}
	
	/**
	 * Zero or negative times give an empty string. Example: 86400 with "MMDDYYYYHrMinSecAM" is one
	 * day after the epoch in UTC, giving "01/02/1970 12:00:00 AM".
	 */
	protected Object getDateValue(long unixTime, String renderer) {
		SimpleDateFormat formatter=null;
		if(unixTime <= 0) {
			return "";
		}
		if(renderer.equals("DDMMYYYYHrMinSecAM")) {
			formatter = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
		} else if(renderer.equals("MMDDYYYYHrMinSecAM")) {
			formatter = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
		} else if(renderer.equals("MMMDDYYYYHrMinSecAM")) {
			formatter = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a");
		}
		if(formatter != null) {
			// UTC is always used here, unlike the generated-on date in processRequest.
			formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Seconds are converted to milliseconds for Date.
            return formatter.format(new Date((unixTime * 1000L)));
		}
		return null;
	}

	/**
	 * -1 gives "N/A" and 42.5 gives "42.5%", using float's default text form.
	 */
	public String getPercentValue(float val) {
		if (val < 0)
			return "N/A";
		return val + "%";
	}

	/**
	 * Every column whose mDataProp equals the preference's field name is updated, and only when
	 * its current bVisible differs from pref.getHidden().
	 */
	private void setColumn(ColumnPref pref, JsonArray columnModel) {
		for (int i = 0; i < columnModel.size(); i++) {
			JsonObject column = columnModel.get(i).getAsJsonObject();
			if (column.get("mDataProp").getAsString()
					.equals(pref.getFieldname())) {
				if (column.get("bVisible").getAsBoolean() != pref.getHidden()) {
					column.remove("bVisible");
					column.add("bVisible", new JsonPrimitive(pref.getHidden()));
				}
			}
		}
	}

	/**
	 * Linear search by table id; returns null when this table has no stored preference.
	 */
	private TableDetails getTablePref(String tableName) {
		List<TableDetails> tableDetails = getTablePreferences();
		for (TableDetails tableDetail : tableDetails) {
			if (tableDetail.getTableid().equals(tableName)) {
				return tableDetail;
			}
		}
		return null;
	}

	public List<TableDetails> getTablePreferences() {
		if (tablePreferences == null) {
			// An empty list is set before the fetch, so a failed or unsuccessful request leaves an
			// empty, cached list.
			tablePreferences = new ArrayList<TableDetails>();
			ReportTable[] tables = getTableInfo();
			if (tables == null || tables.length == 0) {
				tablePreferences = new ArrayList<TableDetails>();
				return tablePreferences;
			}
			UserPreferencesReq req = new UserPreferencesReq();
			// Asks only for the tables this builder declares in getTableInfo, using each
			// ReportTable's string form as its id.
			req.setRequestType(0);
			Filter filter = new Filter();
			List<String> tableids = new ArrayList<String>();
			for (ReportTable table : tables) {
				tableids.add(table.toString());
			}
			filter.setTableids(tableids);
			req.setFilter(filter);
			try {
				String strResponse = sendRequest(req, "UserPreferences");
				ServerResponse respObject = CVCoreUtil
						.getRespObjectFromXml(UserPreferencesResp.class,
								strResponse);
				// On an unsuccessful response the empty list set above is kept.
				if (respObject.isSuccessful()) {
					UserPreferencesResp resp = (UserPreferencesResp) respObject
							.getResponse();
					CVUserPreferences userpref = resp.getUserPreferences();
					tablePreferences = userpref.getTableDetails();
				}
			} catch (Exception e) {
				logger.error("Error while getting table preferences", e);
			}
		}
		return tablePreferences;
	}
	
	public CVUserPreferences getCVUserPreferences() {
		if(userPref != null) {
			return userPref;
		}
		UserPreferencesReq req = new UserPreferencesReq();
		// Unlike getTablePreferences, no table filter is set here.
		req.setRequestType(0);
		try {
			String strResponse = sendRequest(req, "UserPreferences");
			ServerResponse respObject = CVCoreUtil
					.getRespObjectFromXml(UserPreferencesResp.class,
							strResponse);
			if (respObject.isSuccessful()) {
				UserPreferencesResp resp = (UserPreferencesResp) respObject
						.getResponse();
				userPref = resp.getUserPreferences();
			}
		} catch (Exception e) {
			logger.error("Error while getting User Preferences", e);
		}
		// Null if the request failed or returned no success.
		return userPref;			
	}

	protected abstract ReportTable[] getTableInfo();

	public boolean isInitialRequest() {
		return getRequestDeserializer().isInitialRequest();
	}
	
	/**
	 * A new Gson with default settings is made on each call.
	 */
	protected JsonElement generateChart(ChartData chart) {
		Gson gson = new Gson();
		return gson.toJsonTree(chart);
	}

	public boolean isExportRequest() {
		// Any non-null export type marks the request as an export, which changes caching,
		// formatting and the date stamp.
		return getRequestDeserializer().getExportType() != null;
	}
	
	protected ReportModel createReportModel(Object value, String type) {
		return createReportModel(value, type, null, null);
	}
	
	protected ReportModel createReportModel(Object value, String type,String cssClassToAdd, String cssClassToRemove) {
		ReportModel model = new ReportModel();
		model.setViewType(type);
		model.setCssClassToAdd(cssClassToAdd);
		model.setCssClassToRemove(cssClassToRemove);
		// A null value marks the model as having no data, and so does a ChartData whose own noData
		// flag is set.
		if (value == null) {
			model.setNoData(true);
		}
		model.setValue(value);
		
		if (value instanceof ChartData) {
			ChartData chart = (ChartData) value;
			if (chart.isNoData()) {
				model.setNoData(true);
			}
		}
		return model;
	}
	
	protected JsonElement addChart(ChartData chart, String chartId) {
		/* Information about chart(width, height, html div) will be 
		 * set from here. */
		JsonObject charts = getRequestDeserializer().getChartElements();
		// Size and HTML are copied only when the request sent layout for this chart id; otherwise
		// the chart keeps its current values and id.
		if((charts != null) && (charts.get(chartId) != null)) {
			JsonObject pieChart = charts.get(chartId).getAsJsonObject();
			chart.setWidth(pieChart.get("width").getAsInt());
			chart.setHeight(pieChart.get("height").getAsInt());
			chart.setHtml(pieChart.get("html").getAsString());
			chart.setId(chartId);
		}
		// Layout-only path: point values are left unscaled.
		return addChart(chart, false);
	}
	
	protected JsonElement addChart(ChartData chart, boolean isDataSize) {
		if(isDataSize) {
			// Max starts at 0, so with all-negative or no points getMinFactor is given 0.
			double max = 0;
			List<ChartPoint> points = chart.getPoints();
			for(int i=0;i<points.size();i++) {
				ChartPoint point = points.get(i);
				if(max < point.getY()) {
					max =  point.getY();
				}
			}
			// common scaling factor derived from the largest value
			double minFactor = ReportsUtil.getMinFactor(max);
			NumberFormat formatter = NumberFormat.getInstance();
			formatter.setMaximumFractionDigits(2);
			// Scale each point by the common factor and label it with its own unit
			for(int i=0;i<points.size();i++) {
				ChartPoint point = points.get(i);
				double value = point.getY();
				// Every point is divided by the factor from the largest value so they share one
				// axis scale, while the label below uses each point's own factor and unit.
				double val = value / minFactor;
				point.setY(val);
				double factor = ReportsUtil.getMinFactor(value);
				double convertedVal = value / factor;
				// At most two fraction digits, in the default locale's number format, followed by
				// the unit for the unscaled value.
				point.setFormattedY(formatter.format(convertedVal) + " " + ReportsUtil.getUnitString(value));
			}
		}
		return generateChart(chart);
	}
	
	/**
	 * Plain flag for subclasses; nothing in this class reads it.
	 */
	public boolean isSearchResultExport() {
		return searchResultExport;
	}
	
	public void setSearchResultExport(boolean searchResultExport) {
		this.searchResultExport = searchResultExport;
	}
}
