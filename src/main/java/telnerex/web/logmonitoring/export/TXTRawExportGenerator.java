/*
 * Exports raw log lines. The header is always empty, and each row is only its LogLine value,
 * CSV-escaped in CSV mode and written unchanged otherwise.
 */
package telnerex.web.logmonitoring.export;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.apache.commons.lang.StringEscapeUtils;

public class TXTRawExportGenerator implements ExportGenerator {
	
	private ExportMode exportMode;

	public TXTRawExportGenerator(ExportMode exportMode) {
		this.exportMode = exportMode;
	}

	@Override
	public void getHeaderTemplate(StringBuffer header, String key,
			String solrFieldNameWithoutIdentifier) {
		// Appends nothing, so exportHeader skips the header line.
		header.append("");

	}

	@Override
	public String getRow(JsonObject currObj, JsonArray cols, int colCount) {

		String curVal = currObj.get("LogLine").getAsString();
		return exportMode == ExportMode.CSV ? StringEscapeUtils
				.escapeCsv(curVal) : curVal;
	}

}
