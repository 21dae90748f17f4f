/*
 * Loads saved export files from a root folder and extracts what a table export needs: JSON
 * metadata as a map, the HTML page as a Jsoup document, a cleaned row template, and character
 * offsets of the data rows. getDataFromFile hands its text to getMapFromJson, the request form of
 * getHTMLDOMFromFile builds a base URI for the string form, and getRowTemplate works on that
 * parsed document, while getFileOffset scans the raw file text and returns a TableDetails. The
 * compiled pattern is the only field and is only read.
 */
package telnerex.web.export.reports;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import telnerex.web.export.HttpReq;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReportsPlusExportUtility {
	private static final Logger logger = LoggerFactory.getLogger(ReportsPlusExportUtility.class);
	/**
	 * Matches data-ng-*, ng-bind-*, ng-attr-*, cv-* and sortable attributes up to the next quoted
	 * value, plus HTML comments with no '>' inside; for example <tr data-ng-repeat="r in rows"
	 * class="x"> becomes <tr  class="x"> after replaceAll.
	 */
	private Pattern cleanRowTemplate = Pattern.compile("((data-ng-|ng-(bind|attr)-|cv-|sortable).+?=?\".+?\")|<!--[^>]*-->");

	/**
	 * @param json
	 *            -- A string in JSON format that needs to be converted into a
	 *            Map
	 * @return -Map object that is created from given JSON string, or null if
	 *         conversion fails.
	 * @desc -A method that takes a string in JSON format and converts it to a
	 *       Map.
	 */
	public Map<String, ?> getMapFromJson(String json) {
		// Gson with the raw Map type gives string keys and untyped values, so JSON numbers come
		// back as Double; any failure is logged and becomes a null return.
		try {
			return new Gson().fromJson(json, Map.class);
		} catch (Exception e) {
			logger.error("Failed to convert JSON string in file into Map object " + "file:", e);
		}
		return null;
	}

	/**
	 * @param fieldsList
	 *            - fieldsList is an array list and it can be null
	 * @return - Returns the elements as a comma separated string without the
	 *         enclosing brackets, or an empty string for null
	 */
	public String convertArrayListToString(List<String> fieldsList) {
		if (fieldsList != null) {
			// List.toString gives "[a, b]"; dropping the first and last characters leaves "a, b",
			// and an empty list gives "[]" and so an empty string.
			return fieldsList.toString().substring(1, fieldsList.toString().length() - 1);
		} else {
			return "";
		}
	}

	/**
	 * @param jsonString
	 *            -JSON string that needs to be converted into list
	 * @return -list object that is created from given JSON string
	 * @desc -A method that takes a string in JSON format and converts it to a
	 *       list.
	 */
	public List<String> convertJsonToList(String jsonString) {
		// The anonymous TypeToken subclass keeps the List<String> type that erasure would lose;
		// unlike getMapFromJson, malformed JSON is not caught here, so Gson's exception reaches
		// the caller.
		List<String> inputFields = new Gson().fromJson(jsonString, (Type) new TypeToken<List<String>>() {
		}.getType());
		return inputFields;
	}

	/**
	 * @param fileName
	 *            -File from which data needs to be extracted
	 * @param root
	 *            -This is a folder in the system where export request metadata
	 *            and html file are stored
	 * @return -Map object that is created from data in given file
	 * @throws IOException
	 * @desc -Get data from given file and convert it to a Map object.
	 */
	public Map<String, ?> getDataFromFile(String fileName, File root) throws IOException {
		// A missing file throws FileNotFoundException to the caller, while a file whose text is
		// not valid JSON instead ends in a null map through getMapFromJson.
		File metaDataTempFile = new File(root,fileName);
		InputStream resourceAsStream = new FileInputStream(metaDataTempFile);
		BufferedReader myReader = new BufferedReader(new InputStreamReader(resourceAsStream, StandardCharsets.UTF_8));
		String line = myReader.readLine();

		StringBuilder sb = new StringBuilder();

		while (line != null) {
			sb.append(line).append("\n");
			line = myReader.readLine();
		}
		myReader.close();
		return getMapFromJson(sb.toString());
	}

	/**
	 * Loads the HTML file from the local web context.
	 * 
	 * @param fileName
	 * @param root
	 * @param req
	 *            http request context
	 * @return Parsed Document from file
	 * @throws IOException
	 */
	public Document getHTMLDOMFromFile(String fileName, File root, HttpReq req) throws IOException {
		String baseURI = req.getScheme() + "://localhost:" + req.getLocalPort() + req.getContextPath();
		return getHTMLDOMFromFile(fileName, root, baseURI);
	}

	/**
	 * Allows the ability for an explicit base URI, for example
	 * {@code "http://host.example:81/webconsole/reports.do"}
	 */
	public Document getHTMLDOMFromFile(String fileName, File root, String baseURI) throws IOException {
		// Jsoup decodes the file as UTF-8 and uses baseURI only to resolve relative URLs, such as
		// through absUrl.
		File partialHTMLFile = new File(root,fileName);

		/* Declare Document object and assign it to parsed response */
		Document doc = Jsoup.parse(partialHTMLFile, "UTF-8", baseURI);
		return doc;
	}

	/**
	 * @param doc
	 *            -HTML document
	 * @param tableWrapperDivID
	 *            -ID of the div tag wrapper for the table through which a table
	 *            is identified
	 * @param rowSelector
	 *            -Row of the table
	 * @return -Element which is actually a template of the row of the table
	 * @desc -For give table wrapper div id, row template string is extracted.
	 */
	public Element getRowTemplate(Document doc, String tableWrapperDivID, String rowSelector) {
		// Each lookup step yields null when nothing is found, so a missing wrapper, table or
		// matching row all end in the error log below and a null return.
		Element tableWrapperDiv = doc.getElementById(tableWrapperDivID);

		/* Get table in the divWrapper */
		Elements tables = (tableWrapperDiv != null) ? tableWrapperDiv.select("table") : null;

		/* Get the first table in the wrapper */
		Element table = (tables != null && tables.size() > 0) ? tables.first() : null;

		/*
		 * Get all the table rows matching the selector. We use the last
		 * because the preceding rows are treated as table headers, which
		 * have no iteration templates.
		 */
		Elements rows = (table != null) ? table.select(rowSelector) : null;

		/*
		 * rowTemplateString is the last matching
		 * <TR ... ></TR> html row. We're going to use this one set of data as
		 * the data that we'll copy to instantiate all the rows.
		 */
		String rowTemplateString = (rows != null && rows.size() > 0) ? rows.last().toString() : null;
		Element rowTemplate = null;

		/*
		 * Remove all data-ng-*, ng-bind-*, ng-attr-*, cv-* and sortable
		 * attributes as well as HTML comments.
		 */
		if (rowTemplateString != null) {
			// Cleaning runs on the serialized HTML text. The row is then wrapped in a table
			// because the HTML parser drops tr and td tags that appear outside a table, which
			// would leave only loose cell text.
			rowTemplateString = cleanRowTemplate.matcher(rowTemplateString).replaceAll("");

			/* Change this to a table and we'll extract the row from there */
			Document htmlDOMTemplate = Jsoup.parseBodyFragment("<Table>" + rowTemplateString + "</Table>");

			/*
			 * Strip tags from this rowTemplate - There should just be one row -
			 * e.g. <TR> data </TR>
			 */
			rowTemplate = htmlDOMTemplate.select("tr").first();
		} else {
			logger.error("rowTemplateString value is null. This is not expected.");
		}

		return rowTemplate;
	}

	/**
	 * @param tableWrapperDivID
	 *            -ID of the div tag wrapper for the table through which a table
	 *            is identified
	 * @param htmlDataFile
	 *            - A file from which offsetstart and offsetend of the table are
	 *            calculated and this file is used to populate data
	 * @param root
	 *            - root folder of the file where the values of fields are
	 *            maintained
	 * @return -returns table details
	 * @desc -For give table wrapper div id, the start and end offsets of the
	 *       data rows in the file are calculated.
	 */
	public TableDetails getFileOffset(String htmlDataFile, File root, String tableWrapperDivID) {
		// Offsets are character indexes into the file text; since ISO-8859-1 maps every byte to
		// one character, they equal byte offsets. Both offsets stay 0 when the wrapper ID is
		// absent or any step throws, because the exception is only logged.
		int offsetStart = 0, offsetEnd = 0, indexHold = 0, tableTempIndex = 0, rowIndex = 0, tempIndex = 0, dataIndex = 0, tbodyBeginIndex, tbodyEndIndex;
		String htmlContent, tempContent;
		try {
			htmlContent = new String(Files.readAllBytes(Paths.get(root+File.separator+htmlDataFile)), StandardCharsets.ISO_8859_1.toString());
			// This is a plain text search, so the first occurrence of the ID anywhere in the file
			// sets the starting point.
			indexHold = htmlContent.indexOf(tableWrapperDivID);
			if (indexHold > -1) {
				// Hidden input markers named after the wrapper ID bracket the export body; both
				// searches begin at the ID, and a missing marker gives -1.
				tbodyBeginIndex = htmlContent.indexOf("<input type=\"hidden\" name=\"" + tableWrapperDivID + "_for_export-TBODY_BEGIN\">", indexHold);
				tbodyEndIndex = htmlContent.indexOf("<input type=\"hidden\" name=\"" + tableWrapperDivID + "_for_export-TBODY_END\">", indexHold);

				// Start searching from the tbody begin marker when present
				if (tbodyBeginIndex > -1) {
					indexHold = tbodyBeginIndex;
				}

				/** Below logic is used to find the offset of data rows **/
				tableTempIndex = htmlContent.indexOf("<tbody", indexHold);

				// Rows are scanned in order until one has a td before its closing tag and contains
				// neither role="row" nor tableheadertd. For <tr><th>Name</th></tr> followed by
				// <tr><td>a</td></tr>, the first row's td lies past its </tr, so the loop stops at
				// the second. If no further <tr exists, the -1 index makes substring throw and
				// both offsets remain 0.
				do {
					/** Get Index of Opening Tr **/
					rowIndex = htmlContent.indexOf("<tr", tableTempIndex);
					/** Get the Index of Closing Tr **/
					/** It is used to identifying data tr **/
					/** Helps to ignore header tr **/
					tempIndex = htmlContent.indexOf("</tr", rowIndex);
					/**
					 * TD tag is used to identify the data. If there is no td,
					 * no data is available used to ignore empty tr
					 **/
					dataIndex = htmlContent.indexOf("<td", rowIndex);
					/**
					 * Get complete tr and use this tempContent for validation
					 **/
					tempContent = htmlContent.substring(rowIndex, tempIndex);
					tableTempIndex = rowIndex + 1;

					/** Covering the case where there is empty tr **/
					/** Covering the case where the tr is a header row **/
				} while ((dataIndex > tempIndex) || (tempContent.indexOf("role=\"row\"") != -1) || tempContent.indexOf("tableheadertd") != -1);

				offsetStart = rowIndex;
				// The closing tbody search starts 8 characters, the length of "<tbody>\n", before
				// the end marker, and offsetEnd lands on the '<' of that closing tag, so the range
				// excludes it.
				offsetEnd = htmlContent.indexOf("</tbody", (tbodyEndIndex - "<tbody>\n".length()));
			}
		} catch (Exception e) {
			logger.error("", e);
		}
		return new TableDetails(tableWrapperDivID, offsetStart, offsetEnd);
	}

}
