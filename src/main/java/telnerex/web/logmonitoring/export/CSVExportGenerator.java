/*
 * Produces CSV text for the export classes. Each header cell is appended with a trailing comma,
 * and each row is its escaped values joined by commas.
 */
package telnerex.web.logmonitoring.export;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.apache.commons.lang.StringEscapeUtils;

public class CSVExportGenerator implements ExportGenerator {

	public CSVExportGenerator() {
	}

	@Override
	public void getHeaderTemplate(StringBuffer header, String key,
			String solrFieldNameWithoutIdentifier) {
		header.append(solrFieldNameWithoutIdentifier + ",");

	}

	@Override
	public String getRow(JsonObject currObj, JsonArray cols, int colCount) {

		String curRow = "";
		for (int index = 0; index < colCount; index++) {
			String currentColumn = cols.get(index).getAsString();
			// Every value is CSV-escaped, so commas or quotes inside a value do not split the
			// cell.
			curRow += StringEscapeUtils
					.escapeCsv(currObj.get(currentColumn).getAsString());
			// No separator follows the last column, so three columns give a,b,c.
			if (index != colCount - 1)
				curRow += ",";
		}

		return curRow;
	}

}
