/*
 * Builds the export header text and the column list for a search result. When visible columns are
 * given, each one is looked up in the session's field display map and emitted at most once per
 * display name. Otherwise every field in the display-name response is considered, and a field is
 * kept only when it passes a type-bit test and a few exclusions. The generator produces the header
 * text, and the Solr field names go into cols, which ExportBase uses to pull values from each row.
 */
package telnerex.web.logmonitoring.export;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.msgs.web.LogMonitoring.GetDisplayNameForFieldNamesResp;
import telnerex.msgs.web.LogMonitoring.displayNameForField;
import telnerex.web.core.RequestContext;
import telnerex.web.logmonitoring.LogMonitoringHandler;

import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExportAllColumns extends ExportBase
{
	
	/**
	 * Supplies the full field list that is used when no visible columns are given.
	 */
	GetDisplayNameForFieldNamesResp fieldResp;
	String[] visibleCols;
	
	public ExportAllColumns(GetDisplayNameForFieldNamesResp fieldResp, ExportGenerator generator, String filename, JsonArray srcArrJSON, HttpServletResponse response, String[] visibleCols, HashMap<String, String> fileMap, ExportMode exportMode) {
		super(generator, srcArrJSON, filename, response, fileMap, exportMode);
		this.fieldResp = fieldResp;
		this.visibleCols = visibleCols;
	}

	

	/* (non-Javadoc)
	 * @see telnerex.web.logmonitoring.export.ExportBase#getHeader()
	 * Add header to row and generate columns metadata.
	 */
	public JsonObject getHeader() {
		JsonObject headerInfo = new JsonObject();
		List<displayNameForField> fields = fieldResp.getDisplayNames();		
		JsonArray columns = new JsonArray();
		String solrFieldNameWithoutIdentifier = null;
		String solrFieldName = null;
		StringBuffer header = new StringBuffer("");
		HashMap<String, displayNameForField> fieldDisplayMap = new HashMap<String, displayNameForField>();
		// When the session holds no FIELD_DISPLAY_MAP, the map stays empty, so every visible
		// column is then skipped.
		if (RequestContext.getSession().getAttribute("FIELD_DISPLAY_MAP") != null)
			fieldDisplayMap = (HashMap<String, displayNameForField>) RequestContext
					.getSession().getAttribute("FIELD_DISPLAY_MAP");
		//Add visible columns info if present
		if(visibleCols != null && visibleCols.length > 0)
		{
			ArrayList<String> colsProcessed = new ArrayList<String>();
			for(String currCol: visibleCols)
			{
				if(fieldDisplayMap.containsKey(currCol))
				{
					displayNameForField fieldName = fieldDisplayMap.get(currCol);
					solrFieldName = fieldName.getSolrFieldName();
					// Duplicates are found by display name, not by Solr field. If two keys map to
					// the same display name, only the first one's column is kept.
					if(colsProcessed.contains(fieldName.getDisplayName()))
						continue;
					getGenerator().getHeaderTemplate(header, solrFieldName, fieldName.getDisplayName());	
					columns.add(new JsonPrimitive(solrFieldName));
					colsProcessed.add(fieldName.getDisplayName());
				}
			}
		}
		else
		{
			int colCount = fields.size();
			for (int index = 0; index < colCount; index++) {
				displayNameForField fieldName = fields.get(index);
				solrFieldName = fieldName.getSolrFieldName();
				solrFieldNameWithoutIdentifier = fieldName
						.getSolrFieldNameWithoutFieldTypeIdentifier();
				long templateId = fieldName.getTemplateId();
				// A field is kept only when its type has the 8 bit set, its name is not keys or
				// LogLine (ignoring case and surrounding spaces), and LogMonitoringHandler returns
				// false for its case-insensitive check. For example, type 9 passes the mask test
				// and type 4 fails it.
				if ((fieldName.getType() & 8) == 8
						&& (!solrFieldName.trim().equalsIgnoreCase("keys") && !solrFieldName
								.trim().equalsIgnoreCase("LogLine"))
						&& !LogMonitoringHandler
								.isCaseInsensitiveStrFieldAvaialble(
										solrFieldName,
										solrFieldNameWithoutIdentifier,
										templateId, fieldDisplayMap)) {
					getGenerator().getHeaderTemplate(header, solrFieldName,
							solrFieldNameWithoutIdentifier);	
					columns.add(new JsonPrimitive(solrFieldName));
				}

			}
		}
		//Trim extra new lines and remove last comma if any from CSV.
		String headerStr = header.toString().trim();
		// Trimming and then dropping the final comma turns a CSV header such as a,b, into a,b. A
		// padded TXT header only loses its trailing spaces.
		if(headerStr.endsWith(","))
		headerStr = headerStr.substring(0, headerStr.lastIndexOf(","));
		headerInfo.add("header", new JsonPrimitive(headerStr));
		headerInfo.add("cols", columns);
		return headerInfo;
	}
}
