/*
 * Turns raw report data into an alert table and writes it out as CSV or JSON. The constructor
 * stores the data, the column metadata and a script file list. It also builds a column-visibility
 * map from comma-separated lists of hidden and shown column ids. format loads the scripts into a
 * GraalVM context and calls the script function getRenderedData to render the rows. convert then
 * keeps only the visible columns from the metadata and builds a header row plus one row per record
 * before serializing. All methods read the same instance fields, so one instance serves one data
 * set.
 */
package telnerex.web.reports.shared.alerts;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.CVGson;
import telnerex.web.export.ExportEssentials;
import telnerex.web.export.ExportUtils;

import jakarta.servlet.ServletContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.Value;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AlertFormatter {

	private static final Logger logger = LoggerFactory.getLogger(AlertFormatter.class);

	/**
	 * Output format chosen in format; convert writes CSV only for CSV and JSON for anything else.
	 */
	public enum Type {
		CSV, JSON;
	}

	/**
	 * Column definition that Gson fills from each entry of the metadata "columns" array; this
	 * class reads only id, displayName, visible and hidden.
	 */
	public static class TableColumn {
		private String displayName;
		private String id;
		private String type;
		private boolean visible;
		private boolean hidden;
		private String dataField;
		private String origType;
		private String aggrType;

		public String getDisplayName() {
			return displayName;
		}

		public void setDisplayName(String displayName) {
			this.displayName = displayName;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public boolean isVisible() {
			return visible;
		}

		public void setVisible(boolean visible) {
			this.visible = visible;
		}

		public boolean isHidden() {
			return hidden;
		}

		public void setHidden(boolean hidden) {
			this.hidden = hidden;
		}

		public String getDataField() {
			return dataField;
		}

		public void setDataField(String dataField) {
			this.dataField = dataField;
		}

		public String getOrigType() {
			return origType;
		}

		public void setOrigType(String origType) {
			this.origType = origType;
		}

		public String getAggrType() {
			return aggrType;
		}

		public void setAggrType(String aggrType) {
			this.aggrType = aggrType;
		}
	}

	private String componentId = null;
	private String jsonData = null;
	/**
	 * Maps a column id to a visibility forced by the request parameters; an id absent from the map
	 * falls back to the column's own flags.
	 */
	private Map<String, Boolean> urlColumnVisibility;

	/**
	 * JSON text holding a "columns" array; format returns null when it is missing, and convert
	 * parses it as an object.
	 */
	private String tableMetaData = null;
	private List<String> jsFileList = null;

	public AlertFormatter(String jsonData, String columnArray, String componentId, List<String> jsFileList,
			String hiddenColumns, String shownColumns) {
		this.jsonData = jsonData;
		this.componentId = componentId;
		this.jsFileList = jsFileList;
		urlColumnVisibility = getColumnVisibilityFromUrl(getListForColumnParameter(hiddenColumns),
				getListForColumnParameter(shownColumns));
		// columnArray must be a JSON object with a "columns" key, not a bare array.
		this.tableMetaData = columnArray;
	}

	/**
	 * Returns null when there is no metadata, or when loading the scripts, rendering or converting
	 * throws; the exception is logged, not propagated.
	 */
	public String format(Type outputType, ServletContext servletContext) {
		try {
			Context context = ExportUtils.getGraalVMContext(jsFileList,
					ExportEssentials.buildEssentials(servletContext));
			Value bindings = context.getBindings("js");
			if (tableMetaData == null) {
				return null;
			}

			// The script gets the component id, the raw data, the metadata and a true flag, and
			// must return a JSON array of row objects as a string.
			String renderedData = bindings.getMember("getRenderedData")
					.execute(componentId, jsonData, tableMetaData, true).asString();
			return convert(renderedData, outputType);
		} catch (Exception e) {
			logger.error("Error rendering alert data", e);
		}
		return null;
	}
	
	private String convert(String json, Type type) {
		List<List<String>> builder = new ArrayList<>();
		if(!CVCoreUtil.isNullOrEmpty(json)) {
			JsonParser parser = new JsonParser();
			JsonElement elem = parser.parse(json);

			JsonElement metaDataJson = parser.parse(tableMetaData);
			if(elem != null) {
				JsonArray array = elem.getAsJsonArray();
				JsonObject metaDataObject = metaDataJson.getAsJsonObject();

				JsonArray colArray = metaDataObject.get("columns").getAsJsonArray();
				Gson gson = CVGson.buildGson();

				List<TableColumn> colList = new ArrayList<>();

				for (JsonElement colElem : colArray) {
					TableColumn column = gson.fromJson(colElem, TableColumn.class);
					if (isColumnVisible(column)) {
						colList.add(column);
					}
				}

				// The header holds the display names of visible columns in metadata order, and
				// every data row below uses that same column order.
				builder.add(buildRow(colList.stream().map(c -> c.getDisplayName()).toArray(String[]::new)));

				for (JsonElement item : array) {
					JsonObject itemObj = item.getAsJsonObject();
					Set<Map.Entry<String, JsonElement>> entries = itemObj.entrySet();

					// Non-null values are turned into text with getAsString, and JSON null becomes
					// an empty string.
					Map<String, String> map = entries.stream().collect(
							Collectors.toMap(Map.Entry::getKey, e -> e.getValue().isJsonNull() ? "" : e.getValue().getAsString()));

					List<String> row = new ArrayList<>();
					for (TableColumn col : colList) {
						String name = col.getId();
						// A "<id>_formatted" field wins over the raw field. For column "size" with
						// {"size":"1024","size_formatted":"1 KB"}, the cell is "1 KB".
						String val = map.get(name + "_formatted");
						if (val == null) {
							val = map.get(name);
						}
						if (val != null) {
							row.add(val);
						} else {
							logger.error("Value not found for name: " + name);
							// A missing value still adds an empty cell, so each row stays as wide
							// as the header.
							row.add("");
						}
					}
					builder.add(buildRow(row.toArray(new String[] {})));
				}
			}
		}
		String result = "";
		if(type == Type.CSV) {
			result = convertToCSV(builder);
		}else {
			result = convertToJSON(builder);
		}
		return result;
	}

	/**
	 * Splits on commas without trimming, so "a, b" gives "a" and " b"; null or empty input returns
	 * null.
	 */
	private List<String> getListForColumnParameter(String parameter) {
		List<String> result = null;
		if (!CVCoreUtil.isNullOrEmpty(parameter)) {
			result = Arrays.asList(parameter.split(","));
		}
		return result;
	}

	/**
	 * Hidden ids are written after shown ids, so an id in both lists ends up false: shown "a,b"
	 * plus hidden "b" gives {a:true, b:false}.
	 */
	private Map<String, Boolean> getColumnVisibilityFromUrl(List<String> hiddenColumns, List<String> shownColumns) {
		Map<String, Boolean> result = new HashMap<>();
		if (!CVCoreUtil.isNullOrEmpty(shownColumns)) {
			for (String colId : shownColumns) {
				result.put(colId, true);
			}
		}

		if (!CVCoreUtil.isNullOrEmpty(hiddenColumns)) {
			for (String colId : hiddenColumns) {
				result.put(colId, false);
			}
		}
		return result;
	}

	/**
	 * The metadata hidden flag always wins, then the URL map, then the visible flag; a column with
	 * an empty id never consults the map.
	 */
	private boolean isColumnVisible(TableColumn col) {
		if (col.isHidden()) {
			return false;
		}

		String colId = col.getId();
		Boolean urlVisibility = null;
		if (!CVCoreUtil.isNullOrEmpty(colId)) {
			urlVisibility = urlColumnVisibility.get(colId);
		}
		if (urlVisibility != null) {
			return urlVisibility;
		}
		// if there is no visibility specified in the url, check in the report, if such
		// a column is visible in the report
		return col.isVisible();
	}

	/**
	 * Finds the entry in the page's "reportComponents" whose "id" equals componentId and wraps its
	 * columns as {"columns":[...]}, the shape tableMetaData uses; returns null when none matches.
	 */
	private String getTableMetaData(String pageBody, String componentId) {
		JsonParser parser = new JsonParser();
		JsonElement elem = parser.parse(pageBody);
		if (elem != null) {
			JsonObject pageJsonObj = elem.getAsJsonObject();
			elem = pageJsonObj.get("reportComponents");
			JsonArray columnArray = null;

			if (elem != null) {
				JsonArray reportComponents = elem.getAsJsonArray();
				for (JsonElement component : reportComponents) {
					JsonObject obj = component.getAsJsonObject();
					if (obj != null && componentId.equals(obj.get("id").getAsString())) {
						columnArray = obj.get("columns").getAsJsonArray();
						break;
					}
				}
				if (columnArray != null) {
					JsonObject json = new JsonObject();
					json.add("columns", columnArray);
					return json.toString();
				}
			}
		}
		return null;
	}

	private List<String> buildRow(String... strings) {
		List<String> list = new ArrayList<>();
		for (String string : strings) {
			list.add(string);
		}
		return list;
	}

	/**
	 * The first builder row becomes "columns" and the rest become "data" as arrays of strings,
	 * e.g. {"columns":["Name"],"data":[["x"]],"meta":{"limit":100}}.
	 */
	private String convertToJSON(List<List<String>> builder) {
		JsonObject resultObj = new JsonObject();
		Gson gson = new Gson();
		JsonParser jsonParser = new JsonParser();
		String columns = gson.toJson(builder.get(0));
		resultObj.add("columns", jsonParser.parse(columns).getAsJsonArray());
		JsonArray data = new JsonArray();
		for (int i = 1; i < builder.size(); i++) {
			String row = gson.toJson(builder.get(i));
			data.add(jsonParser.parse(row).getAsJsonArray());
		}
		resultObj.add("data", data);
		resultObj.add("meta", getMetaData());

		return resultObj.toString();
	}
	
	/**
	 * Copies only the "limit" member of the raw input data; a parse failure is logged and leaves
	 * meta empty, so the export still completes.
	 */
	private JsonObject getMetaData() {
		JsonObject result = new JsonObject();
		try {
			if(!CVCoreUtil.isNullOrEmpty(jsonData)) {
				JsonParser parser = new JsonParser();
				JsonElement resultEl = parser.parse(jsonData);
				if(resultEl != null) {
					 JsonObject resultObj = resultEl.getAsJsonObject();
					 JsonElement elem = resultObj.get("limit");
					 if(elem != null) {
						 result.add("limit", elem);
					 }
				}
			}
		}catch(Exception e) {
			logger.error("Failed adding meta data", e);
		}
		return result;
	}

	private String convertToCSV(List<List<String>> builder) {
		List<String> result = new ArrayList<>();
		for (List<String> row : builder) {
			List<String> newRow = new ArrayList<>();
			for (String text : row) {
				// Each cell is trimmed, its quotes are doubled and it is wrapped in quotes, so `
				// say "hi" ` becomes "say ""hi""".
				String val = text.trim().replaceAll("\"", "\"\"");
				newRow.add("\"" + val + "\"");
			}
			// Cells are joined with commas and rows with "\n", with no trailing newline.
			result.add(newRow.stream().collect(Collectors.joining(",")));
		}
		return result.stream().collect(Collectors.joining("\n"));
	}
}
