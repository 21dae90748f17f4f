/*
 * Serves health-report threshold requests: the anonymous deserializer turns the JSON body into a
 * HealthParamsRequest, and handleRequest either writes new warning and critical thresholds through
 * two stored-procedure updates or, by default, returns every health parameter as grouped data
 * tables. getHealthParams runs a group lookup and a full parameter query on the shared executor.
 * It splits the result per group, titles and configures each table's columns, and serializes the
 * list. getStatusRow and getParamID give single-parameter lookups on the same executor. Whether a
 * threshold pair is editable is decided only in isEditable, which gates both the Editable column
 * and the update branch.
 */
package telnerex.web.cloud.survey;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import telnerex.msgs.web.ReportPlus.DataType;
import telnerex.web.cloud.metrics.ColumnTransformer;
import telnerex.web.cloud.metrics.DataFormatDefinition;
import telnerex.web.cloud.metrics.DataStatementOperation;
import telnerex.web.cloud.metrics.DataTableConverter;
import telnerex.web.cloud.metrics.MetricsDataOpReq;
import telnerex.web.cloud.metrics.MetricsSPOpReq;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.metrics.RowMap;
import telnerex.web.cloud.metrics.StoredProcedure;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.reports.model.DataTableModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HealthParamsBuilder extends BaseSurveyBuilder {

	/**
	 * Built once in the constructor and handed out by getRequestDeserializer; handleRequest acts
	 * on request only when it is the HealthParamsRequest this deserializer produces.
	 */
	private SurveyRequestDeserializer deserializer;
	private static final Logger logger = LoggerFactory.getLogger(HealthParamsBuilder.class);
	/**
	 * The initializer runs before the constructor body, so this true is always replaced by the
	 * isEditableOnHosts result before any request is handled.
	 */
	private boolean editableOnHosts = true;
	/**
	 * Shared by every query in this class; each method reads results from the executor right after
	 * its executeOperation, so a read must follow the operation it belongs to.
	 */
	private QueryExecutor executor = CVCoreUtil.lookup(QueryExecutorImpl.class);
	
	protected HealthParamsBuilder(CloudHandler handler) {		
		deserializer = new SurveyRequestDeserializer() {
			@Override
			public SurveyRequest deserializeRequest(String requestStr) {
				
				JsonParser parser = new JsonParser();
				JsonElement json = parser.parse(requestStr);
				HealthParamsRequest req = new HealthParamsRequest();
				
				// getAsJsonObject requires the body to be a JSON object. Every key is optional: an
				// absent key leaves update false and the strings null, e.g.
				// {"update":true,"param":"5"} yields warn and crit null.
				JsonObject jsonObj = json.getAsJsonObject();
				if(jsonObj.get("update") != null){
					boolean update = jsonObj.get("update").getAsBoolean();
					req.setUpdate(update);
				}
				if(jsonObj.get("param") != null){
					String param = jsonObj.get("param").getAsString();
					req.setParam(param);
				}
				if(jsonObj.get("warn") != null){
					String warn = jsonObj.get("warn").getAsString();
					req.setWarn(warn);
				}
				if(jsonObj.get("crit") != null){
					String crit = jsonObj.get("crit").getAsString();
					req.setCrit(crit);
				}
				if(jsonObj.get("paramName") != null){
					String paramName = jsonObj.get("paramName").getAsString();
					req.setParamName(paramName);
				}

				return req;
				
			}
		};
		editableOnHosts = isEditableOnHosts();
	}

	
	/**
	 * Inner class to provide request object
	 */
	private static class HealthParamsRequest extends SurveyRequest {
		/**
		 * Thresholds and param arrive as strings and are parsed to integers only in handleRequest.
		 */
		private boolean update;
		private String warn;
		private String crit;
		private String param;
		private String paramName;
		public boolean isUpdate() {
			return update;
		}
		public void setUpdate(boolean update) {
			this.update = update;
		}
		public String getWarn() {
			return warn;
		}
		public void setWarn(String warn) {
			this.warn = warn;
		}
		public String getCrit() {
			return crit;
		}
		public void setCrit(String crit) {
			this.crit = crit;
		}
		public String getParam() {
			return param;
		}
		public void setParam(String param) {
			this.param = param;
		}
		public String getParamName() {
			return paramName;
		}
		public void setParamName(String paramName) {
			this.paramName = paramName;
		}
	}
	
	@Override
	public String handleRequest() throws Exception {
		
		HealthParamsRequest req = null;
		JsonObject resp = new JsonObject();
		
		// Any other request type leaves req null, which skips the update branch and falls through
		// to fetching all parameters.
		if (request instanceof HealthParamsRequest) req = (HealthParamsRequest) request;
		 
		// if call is to update specific health parameter
		if(req != null && req.isUpdate() && (isEditable( Integer.parseInt(req.getWarn()), Integer.parseInt(req.getCrit())) )){
			try{
				boolean result = true;
				// Two UpdateReportParameter calls, one per threshold kind, each passing report
				// name, parameter id, parameter name, threshold kind and value in that order.
				OpReq opReq = new MetricsSPOpReq(StoredProcedure.UpdateReportParameter);
				opReq.addParam("Health Report").addParam(DataType.Integer, req.getParam())
						.addParam(req.getParamName()).addParam("WarningThreshold")
						.addParam(DataType.Integer, req.getWarn());
				result = executor.executeUpdate(opReq);
				 
				opReq = new MetricsSPOpReq(StoredProcedure.UpdateReportParameter);
				opReq.addParam("Health Report").addParam(Integer.parseInt(req.getParam()))
						.addParam(req.getParamName()).addParam("CriticalThreshold")
						.addParam(Integer.parseInt(req.getCrit()));	
				result = executor.executeUpdate(opReq);
				logger.info("Updated UpdateReportParameter");
				// status carries the outcome of the critical-threshold call.
				resp.add("status", new JsonPrimitive(result));
				return resp.toString(); 
			}catch(Exception e){
				// A failure in either update returns status false with a generic message; the
				// exception is not logged here.
				resp.add("status", new JsonPrimitive(false));
				resp.add("error", new JsonPrimitive("Something went wrong, Please try again."));
				return resp.toString();
			}
		}
		
		//call to fetch all health parameters
		try {
			return getHealthParams();	
		} catch (Exception e) {
			// Fetch failures are logged and returned as an object holding only the exception
			// message, with no status field.
			logger.error("Error", e);
			JsonObject jobj = new JsonObject();
			jobj.add("error", new JsonPrimitive(e.getMessage()));
			return jobj.toString();
		}
	
	}

	@Override
	public SurveyRequestDeserializer getRequestDeserializer() {
		return deserializer;
	}
	
	/**
	 * This method is used to fetch definitions and values of various health parameters
	 * @return String containing data table object model compatible JSON serialization
	 */
	private String getHealthParams() throws Exception {
		
		//step 1: get groups
		executor.executeOperation(new MetricsDataOpReq(DataStatementOperation.METRICS_CF_REPORTPARAMETERVIEW_ORDERBY_GID));
		// groups supplies the QID and QueryGroupName pairs used only to title the split tables.
		List<RowMap> groups = executor.getRowMapList();
		
		List<DataTableModel> tableList = new ArrayList<>();

		OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_HEALTH_PARAMS_ALL_GROUPS);

		List<ColumnTransformer> transformers = new ArrayList<>();
		// dtd wraps the transformers list, so both transformers must be added before
		// executeOperation receives dtd.
		DataFormatDefinition dtd = new DataFormatDefinition(transformers);

		transformers.add(new ColumnTransformer("Id") {
			@Override
			public Object transform(Map<String, Object> row, String mDataProp, Object val) {
				// Prefixes the raw id, e.g. 12 becomes param12, the same form getStatusRow builds
				// for paramId.
				return String.valueOf("param" + val);
			}
		});
		
		transformers.add(new ColumnTransformer("Editable") {
			@Override
			public Object transform(Map<String, Object> row, String mDataProp, Object val) {
				// Derived from the row's Warning and Critical, e.g. 40 and 80 give the
				// editableOnHosts flag while -1 and 80 give false; a null value fails when unboxed
				// to int.
				return String.valueOf( isEditable((Integer) row.get("Warning"), (Integer) row.get("Critical")) );
			}
		});
		
	
		executor.executeOperation(req, dtd);
		DataTableModel fullTable = (DataTableModel) executor.getDataTable();
		
		// Split by the hidden QueryGroupId column; each resulting key is matched against the
		// groups' QID values below.
		Map<Object, DataTableModel> tables = DataTableConverter.split(fullTable, "QueryGroupId<DONOTSHOW>", "ParamSortOrder<DONOTSHOW>");
		Iterator<Map.Entry<Object, DataTableModel>> tIterator = tables.entrySet().iterator();
		Map.Entry<Object, DataTableModel> entry;
		
		while (tIterator.hasNext()) {
			entry = tIterator.next();
			Object key = entry.getKey();
			DataTableModel table = entry.getValue();
			
			//Get group name
			for (RowMap rowMap : groups) {
				Integer groupID = rowMap.getInt("QID");
				// Only an Integer key equal to a QID sets a title; a key of another type, or one
				// with no matching group, leaves the table untitled.
				if (key instanceof Integer && groupID.equals(key)) {
					table.setTableTitle(rowMap.getString("QueryGroupName"));
					break;
				}
			}
			
			/*********************
			 * configure columns
			 * *******************/
			DataTableModel.DataTableColumn col = DataTableConverter.getColumn(table, "Threshold");
			// Threshold and Parameter are the only columns left visible; every column configured
			// after Id is set hidden.
			col.setbUseRendered(false);
			col.setsTitle("Threshold");
			col.setRendererType("healthThresholdRenderer");
			col.setsWidth("850px");
			col.setbSortable(false);

			col = DataTableConverter.getColumn(table, "Parameter");
			col.setbSortable(false);
			col.setbUseRendered(false);
			col.setsTitle("Parameter");
			
			col = DataTableConverter.getColumn(table, "Id");
			col.setbVisible(false);
			col.setbSortable(false);
			col.setbUseRendered(false);
			col.setsTitle("Id");
			
			col = DataTableConverter.getColumn(table, "Warning");
			col.setbVisible(false);
			col.setsTitle("Warning");
			
			col = DataTableConverter.getColumn(table, "Critical");
			col.setbVisible(false);
			col.setsTitle("Critical");
			
			col = DataTableConverter.getColumn(table, "Editable");
			col.setbVisible(false);
			col.setbSortable(false);
			col.setsTitle("Editable");
			
			col = DataTableConverter.getColumn(table, "GoodText");
			col.setbVisible(false);
			col.setbSortable(false);
			col.setsTitle("GoodText");
			
			col = DataTableConverter.getColumn(table, "WarnText");
			col.setbVisible(false);
			col.setbSortable(false);
			col.setsTitle("WarnText");
			
			col = DataTableConverter.getColumn(table, "CriticalText");
			col.setbVisible(false);
			col.setbSortable(false);
			col.setsTitle("CriticalText");
			
			col = DataTableConverter.getColumn(table, "tmin");
			col.setbVisible(false);
			col.setbSortable(false);
			col.setsTitle("tmin");
			
			col = DataTableConverter.getColumn(table, "tmax");
			col.setbVisible(false);
			col.setbSortable(false);
			col.setsTitle("tmax");
			
			// Both counts equal this group's own row count, e.g. a group of 7 parameters reports 7
			// total and 7 displayed.
			table.setiTotalRecords(table.getAaData().size());
			table.setiTotalDisplayRecords(table.getAaData().size());
			
			
			tableList.add(table);
		}
		
		// The list follows the iteration order of the map returned by split.
		return CVCoreUtil.getJsonForObject(tableList);
	}
	
	
	//Can be used to fetch details only for a specific parameter
	public Map<String, String> getStatusRow(int queryId, int commUniId) throws Exception{
		
		// Looks up one parameter by queryId and commUniId; when no row matches, the returned map
		// is empty.
		OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_HEALTH_PARAMS_STATUS_ROW);
		req.addParam("queryId", queryId);
		req.addParam("commUniId", commUniId);
		executor.executeOperation(req);
		Map<String,String> row = new HashMap<>();
		
		if(executor.hasRecords()){
			RowMap rs = executor.getFirstRow();
			// getParamID runs its own query on the shared executor after rs has been taken; when
			// it finds nothing, paramId is just "param".
			row.put("paramId", "param"+getParamID(queryId));
			row.put("Parameter", rs.getString("Parameter"));
			row.put("Threshold", rs.getString("Threshold"));
			row.put("GoodText", rs.getString("GoodText"));
			row.put("WarnText", rs.getString("WarnText")); 
			row.put("CriticalText", rs.getString("CriticalText"));
			// Numeric columns become strings, e.g. Warning 40 gives "40" and tmin 0 gives "0.0".
			row.put("Warning",  String.valueOf( rs.getInt("Warning")) );
			row.put("Critical", String.valueOf( rs.getInt("Critical")) );
			row.put("tmin", String.valueOf( rs.getDouble("tmin")) );
			row.put("tmax", String.valueOf( rs.getDouble("tmax")) );  
		}

		return row;
	}
	
	/**
	 * Read once by the constructor; its result becomes editableOnHosts.
	 */
	private boolean isEditableOnHosts(){
		return false;
	}
	
	
	/**
	 * True only when neither value is -1 and editableOnHosts is true, e.g. (40, 80) follows the
	 * flag and (-1, 80) is false.
	 */
	private boolean isEditable(int warn, int crit){
		return (warn != -1 && crit != -1) && editableOnHosts;
	}
	
	/**
	 * Method to get ID associated with a health parameter
	 */
	private String getParamID(int queryId) throws Exception{
		// Stays the empty string when the query returns no row.
		String paramId = "";
		
		OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_SURVEYHEALTHPARAM_PID);
		req.addParam("queryId", queryId);
		executor.executeOperation(req);
		
		if(executor.hasRecords()){
			RowMap rs = executor.getFirstRow();
			paramId = rs.getString("paramID");
		}
		
		return paramId;
	}


}
