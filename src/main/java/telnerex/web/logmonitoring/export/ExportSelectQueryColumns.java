/*
 * Builds the export header and the cols list for a SQL-style select. Each selected column takes
 * its display name from its alias, or uses its own name when there is none. The key for the row
 * lookup and the width map is the raw column for non-aggregate queries. For aggregate queries it
 * is the statsMap entry when one exists, and otherwise the display name.
 */
package telnerex.web.logmonitoring.export;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ExportSelectQueryColumns extends ExportBase {

	ArrayList<String> selectCols;
	HashMap<String, String> aliasMap;
	boolean isNonAggregateQuery;
	Map<String, String> statsMap;

	public ExportSelectQueryColumns(boolean isNonAggregateQuery,
			ExportGenerator generator, JsonArray srcArrJSON, String fileName,
			ArrayList<String> selectCols, HttpServletResponse response,
			HashMap<String, String> aliasMap, Map<String, String> statsMap) {
		super(generator, srcArrJSON, fileName, response, null, null);
		this.selectCols = selectCols;
		this.aliasMap = aliasMap;
		this.isNonAggregateQuery = isNonAggregateQuery;
		if (aliasMap == null)
			this.aliasMap = new HashMap<String, String>();
		// Null alias and stats maps are replaced by empty maps, so getHeader can look them up
		// without null checks.
		if (statsMap == null)
			statsMap = new HashMap<String, String>();
		this.statsMap = statsMap;
	}

	public JsonObject getHeader() {
		JsonObject headerInfo = new JsonObject();
		String colHeader;
		int colCount = selectCols.size();
		StringBuffer header = new StringBuffer("");
		JsonArray columns = new JsonArray();
		for (int index = 0; index < colCount; index++) {

			String curCol = selectCols.get(index);
			String dispName = aliasMap.get(curCol);
			// Use the column name if no alias is set.
			dispName = dispName == null || dispName.trim().isEmpty() ? curCol
					: dispName;
			// For example, take an aggregate query with column c, statsMap {c→s} and aliases
			// {c→Total}. The key is s and the header text is Total. Without the stats entry, the
			// key would be Total.
			getGenerator().getHeaderTemplate(
					header,
					isNonAggregateQuery ? curCol : statsMap.containsKey(curCol) ? statsMap
							.get(curCol) : dispName, dispName);
			columns.add(new JsonPrimitive(isNonAggregateQuery ? curCol
					: statsMap.containsKey(curCol) ? statsMap.get(curCol)
							: dispName));
		}
		//Trim extra new lines and remove last comma if any from CSV.
		String headerStr = header.toString().trim();
		if(headerStr.endsWith(","))
		headerStr = headerStr.substring(0, headerStr.lastIndexOf(","));
		headerInfo.add("header", new JsonPrimitive(headerStr));
		headerInfo.add("cols", columns);
		return headerInfo;
	}

}
