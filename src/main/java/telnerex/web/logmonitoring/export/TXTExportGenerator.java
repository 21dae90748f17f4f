/*
 * Formats fixed-width text, with each column left-aligned and padded to its widest known length
 * plus TAB_SIZE spaces. Header calls widen the shared maxStrLengthMap, which is keyed by column
 * key, and row calls read it. The header must therefore be built before any row.
 */
package telnerex.web.logmonitoring.export;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class TXTExportGenerator implements ExportGenerator{

	public static final int TAB_SIZE = 10;
	HashMap<String, Integer> maxStrLengthMap;
	public TXTExportGenerator(HashMap<String, Integer> maxStrLengthMap) {
		this.maxStrLengthMap = maxStrLengthMap;
	}
	/* (non-Javadoc)
	 * @see telnerex.web.logmonitoring.export.ExportGenerator#getHeaderTemplate(java.lang.StringBuffer, java.lang.String, java.lang.String)
	 */
	@Override
	public void getHeaderTemplate(StringBuffer header, String key,
			String dispName) {
		String curCol;
		//Check the length of the displayname and keep the length which should be max value for displaying the header or column
		if(maxStrLengthMap.get(key) != null)
			maxStrLengthMap.put(key, Math.max(dispName.length(), maxStrLengthMap.get(key)));
		else
			maxStrLengthMap.put(key, dispName.length());
		curCol = String.format("%-"+(maxStrLengthMap.get(key) + TAB_SIZE) +"s", dispName);
		header.append(curCol);
	}

	/* (non-Javadoc)
	 * @see telnerex.web.logmonitoring.export.ExportGenerator#getRow(com.google.gson.JsonObject, com.google.gson.JsonArray, int)
	 */
	@Override
	public String getRow(JsonObject currObj, JsonArray cols, int colCount) {
		String curRow;
		String currentColumn;
		String curCol;
		curRow="";
		for (int index = 0; index < colCount; index++) {
			currentColumn = cols.get(index).getAsString();
			curCol = currObj.get(currentColumn).getAsString();
			// Values longer than the width are not cut, so a long value pushes the later columns
			// in that row to the right.
			curCol = String.format("%-"+(maxStrLengthMap.get(currentColumn) + TAB_SIZE) +"s", curCol);
			curRow+=curCol;
		}
		return curRow;
	}

}
