/*
 * Format contract: one method appends a header cell for a column, and the other renders one data
 * row from the listed columns.
 */
package telnerex.web.logmonitoring.export;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public interface ExportGenerator {

	public void getHeaderTemplate(StringBuffer header, String key,
			String solrFieldNameWithoutIdentifier);

	public String getRow(JsonObject currObj, JsonArray cols, int colCount);

}
