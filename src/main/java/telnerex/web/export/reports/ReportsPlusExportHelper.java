/*
 * Fills exported report HTML with table rows and builds the files for an inline email export.
 * populateTableData reads the report metadata JSON and fetches each table's data from a survey
 * export service, a job summary service or a data URL. It renders that data through a GraalVM
 * JavaScript context and splices the generated rows into the HTML file in place, using byte
 * offsets. buildAndGetEmailResourcesAsZipFile builds an intermediate HTML page from a template and
 * the report's grouped components, turns sprites and SVGs into PNG files referenced by cid: URLs,
 * and zips the request directory. init must run before either public method, because the session
 * id, locale, base path and definition it stores are read throughout; sprite classes and converted
 * SVG ids build up on the instance until the PNGs are generated.
 */
package telnerex.web.export.reports;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.export.ExportDefinition;
import telnerex.web.export.ExportException;
import telnerex.web.export.ExportUtils;
import telnerex.web.export.notification.NotificationHelper;
import telnerex.web.export.retro.cache.CacheManager;
import telnerex.web.export.retro.reports.JobSummaryExportService;
import telnerex.web.export.retro.reports.SurveyExportService;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.imageio.ImageIO;

import org.apache.batik.transcoder.TranscoderException;
import org.apache.batik.transcoder.TranscoderInput;
import org.apache.batik.transcoder.TranscoderOutput;
import org.apache.batik.transcoder.image.PNGTranscoder;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.PolyglotException;
import org.graalvm.polyglot.Value;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Attributes;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Parser;
import org.jsoup.safety.Safelist;
import org.jsoup.select.Elements;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Export helper for Reports Plus reports. Populates table data into exported HTML and builds the resources for the
 * inline email export.
 */
public class ReportsPlusExportHelper {

    private static final String TBODY_BEGIN = "<tbody>\n";
    private static final String TBODY_END = "\n</tbody>";
    private static final String TR_BEGIN = "<tr>\n";
    private static final String TR_END = "\n</tr>";
    private static final String TD_BEGIN = "<td>\n";
    private static final String TD_END = "\n</td>";
    /**
     * Opening tag of each layout cell; top alignment is given both as the valign attribute and as
     * inline CSS.
     */
    private static final String LAYOUT_TD_OPEN_PART = "<td valign=\"top\" style=\"vertical-align:top;\">\n";
    private static final String TABLE_CLOSE_PART = "\n</table>";
    /**
     * The first %d is the number of rows shown, the second the total, and %s an optional message;
     * for example, 50 shown of 230 gives "1 to 50 of 230 entries." followed by the message.
     */
    private static final String TABLE_ROW_COUNT_PART =
        "<div class=\"table-row-count\">1 to %d of %d entries. %s</div>\n";
    /**
     * Component type values, compared against the "type" entry of each item in orderOfComponents.
     */
    private static final String TABLE = "TABLE";
    private static final String PIVOT_TABLE = "PIVOT_TABLE";
    private static final String METRICS_TABLE = "METRICS_TABLE";
    private static final String EB_PRE_TABLE_HTML = "EB_PRE_TABLE_HTML";
    private static final String HITS = "HITS";
    private static final String CUSTOM = "CUSTOM";
    private static final String EB_IMAGE = "EB_IMAGE";
    private static final String EB_ICON = "EB_ICON";
    /**
     * Appended to the row-count footer when the total number of records is larger than the number
     * of rows written.
     */
    private static final String MORE_TABLE_ENTRIES_MESSAGE =
        "To view the complete table, at the top of the email, click on the report title.";
    /**
     * Row backgrounds alternate by 0-based index: even rows are white, and odd rows use the
     * lighter metrics shade only for METRICS_TABLE components.
     */
    private static final String EVEN_ROW_BG_COLOR = "#FFFFFF";
    private static final String ODD_ROW_BG_COLOR = "#F1F1F1";
    private static final String METRICS_ODD_ROW_BG_COLOR = "#F8F8F8";

    /**
     * This and the next three collaborators are looked up once in the constructor.
     */
    private ReportsPlusExportUtility reportsPlusExportUtility;

    private DataProcessor dataProcessor;

    private CVConfig cvConfig;

    private static final Logger logger = LoggerFactory.getLogger(ReportsPlusExportHelper.class);

    /**
     * Ids ("cv-svg-" plus the SHA-1 of the SVG markup) already transcoded to PNG by this instance,
     * so an identical SVG is written only once; created lazily.
     */
    private Set<String> convertedSvgIDSet;

    /**
     * CSS selectors, each with a leading dot, gathered while sprites are replaced;
     * generatePNGFromSprite later crops one PNG per entry; created lazily.
     */
    private ArrayList<String> spriteClassList;

    /**
     * Both sprite paths are resolved against basePath.
     */
    private static final String SPRITE_FILE_PATH = "common/css/sprites.png";

    private static final String SPRITE_CSS_FILE_PATH = "common/css/sprites.css";

    /**
     * This and the three fields below are set by init from the export definition.
     */
    private Locale locale;

    private String sessionId;

    private String basePath;

    private ExportDefinition definition;

    /**
     * Holds total record counts between the data fetch and the footer, keyed by session id plus
     * data source.
     */
    private CacheManager cacheManager;

    public ReportsPlusExportHelper() {
        this.reportsPlusExportUtility = (ReportsPlusExportUtility) CVCoreUtil.lookup(ReportsPlusExportUtility.class);
        this.dataProcessor = (DataProcessor) CVCoreUtil.lookup(DataProcessor.class);
        this.cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);
        this.cacheManager = (CacheManager) CVCoreUtil.lookup(CacheManager.class);
    }

    /**
     * Must be called before populateTableData or buildAndGetEmailResourcesAsZipFile, since both
     * read these fields.
     */
    public void init(ExportDefinition definition) {
        this.definition = definition;
        this.sessionId = definition.getTokens().getSessionId();
        this.locale = definition.getHttpReq().getLocale();
        this.basePath = definition.getEssentials().getContextBasePath();
    }

    /**
     * Reads the metadata JSON, and for each table with rendered rows locates its body in the HTML
     * file and rewrites it with the full data set; progress moves to 60 and then 80.
     */
    public void populateTableData(String reportMetaDataFile, String htmlDataFile, File root,
                                  NotificationHelper notificationHelper) throws Exception {
        Map<String, ?> reportMetaData;

        // A missing metadata file means there is no enhanced export, so the HTML file is left
        // unchanged.
        try {
            reportMetaData = reportsPlusExportUtility.getDataFromFile(reportMetaDataFile, root);
        } catch (FileNotFoundException e) {
            logger.debug("JSON for enhanced export not found.");
            return;
        }

        if (reportMetaData == null) {
            return;
        }

        // The DOM is parsed once, only to obtain row templates; the file itself is edited through
        // byte offsets.
        Document doc = reportsPlusExportUtility.getHTMLDOMFromFile(htmlDataFile, root, definition.getHttpReq());

        Map<String, String> columnIDtoDisplayNameMap = null;

        Map<String, ?> tablesMetaData = (Map<String, ?>) reportMetaData.get("tableMetaData");
        notificationHelper.updateProcessingPercent(60);

        if (tablesMetaData != null) {
            for (String tableId : tablesMetaData.keySet()) {
                Map<String, ?> tableMetaData = (Map<String, ?>) tablesMetaData.get(tableId);

                // false means the data URL keeps its own limit, so all rows are fetched rather
                // than the email-body maximum.
                JsonArray respData = getRenderedTableData(tableId, tableMetaData, false);

                // Tables with no rendered rows keep whatever body the HTML already has.
                if (respData.size() < 1) {
                    logger.debug("No data for tableId:" + tableId);
                    continue;
                }

                columnIDtoDisplayNameMap = getColumnIDtoDisplayNameMap(tableMetaData);

                TableDetails tableDetails = reportsPlusExportUtility
                        .getFileOffset(htmlDataFile, root, (String) tableMetaData.get("tableWrapperDivID"));
                // The template row comes from the parsed DOM; buildTableBodyString fills it once
                // per data row and serializes it.
                tableDetails.setRowTemplate(
                        reportsPlusExportUtility.getRowTemplate(doc, (String) tableMetaData.get("tableWrapperDivID"),
                                (String) tableMetaData.get("rowSelector")));

                buildTableBodyString(tableDetails, respData, columnIDtoDisplayNameMap,
                        (Map<String, ?>) tableMetaData.get("class"), htmlDataFile, root);
            }
        }
        notificationHelper.updateProcessingPercent(80);
    }

    /**
     * This method will return set of jsonElement from JsonArray for provided range
     */
    private List<JsonElement> getList(JsonArray respData, int startIndex, int endIndex) {
        if (respData == null || startIndex > endIndex) {
            return null;
        }
        List<JsonElement> list = new ArrayList<JsonElement>();
        for (int i = startIndex; i < endIndex; i++) {
            JsonElement jsonElement = respData.get(i);
            list.add(jsonElement);
        }
        return list;
    }

    /**
     * This method will process set of JSON elements ie. rows and return String containing html structure for rows from
     * provided json elements
     */
    private String processBatch(String id, String type, List<JsonElement> list, TableDetails tableDetails,
                                Map<String, String> columnIDtoDisplayNameMap, Map<String, ?> rowClass, File root) {
        StringBuilder content = new StringBuilder();
        String oddRowClass = (String) rowClass.get("odd");
        String evenRowClass = (String) rowClass.get("even");
        Element cell = null;
        Element rowTemplate = tableDetails.getRowTemplate();

        //this is not expected
        if (rowTemplate == null) {
            logger.error("Null value for row template is not expected");
            return "";
        }

        for (int i = 0; i < list.size(); i++) {
            JsonElement data = list.get(i);
            // Parity uses the index inside the batch; batches hold 100 rows, an even number, so
            // this matches the row's overall parity.
            boolean isEven = i % 2 == 0;
            // The opposite class is removed first because the template still carries the previous
            // row's class.
            rowTemplate.removeClass(isEven ? oddRowClass : evenRowClass);
            rowTemplate.addClass(isEven ? evenRowClass : oddRowClass);
            if (isEven) {
                rowTemplate.attr("bgcolor", EVEN_ROW_BG_COLOR);
            } else if (METRICS_TABLE.equals(type)) {
                rowTemplate.attr("bgcolor", METRICS_ODD_ROW_BG_COLOR);
            } else {
                rowTemplate.attr("bgcolor", ODD_ROW_BG_COLOR);
            }
                      
            Map<String, String> rowMap = (Map<String, String>) reportsPlusExportUtility.getMapFromJson(data.toString());
            // Clearing the style when a row has no rowStyle keeps the previous row's style from
            // carrying over.
            if(rowMap.containsKey("rowStyle")){
                rowTemplate.attr("style", rowMap.get("rowStyle")); 
            }
            else{
                rowTemplate.attr("style", "");
            }
            String value;
            for (Map.Entry<String, String> entry : rowMap.entrySet()) {
                value = "";
                // Keys containing "_formatted" are never written directly; they are read below
                // through their base column key.
                if (entry.getKey().indexOf("_formatted") != -1)
                    continue;
                Elements cells = getCells(columnIDtoDisplayNameMap, rowTemplate, entry.getKey());

                if (cells != null && cells.size() > 0) {
                    // Prefers the first ng-binding descendant of the first matching cell, after
                    // emptying all of them. If there is none, all matched cells are emptied and
                    // the first is used.
                    cell = cells.first().getElementsByClass("ng-binding").empty().first();  
                    if (cell == null) {
                        cell = cells.empty().first();
                    }
                    // A non-empty formatted value wins over the raw value.
                    String s = rowMap.get(entry.getKey() +"_formatted");
                    if(CVCoreUtil.isNullOrEmpty(s)) {
                        s = String.valueOf(entry.getValue());   
                    }
                    // Parsed in XML mode so SVG markup keeps its structure; sprite elements are
                    // turned into cid: img tags before the checks below.
                    Document formattedDocument = Jsoup.parse(s, "", Parser.xmlParser());              
                    convertAllSpritesUnderElement(root, formattedDocument);                                  
                    
                    // SVGs are transcoded to PNG files in root and replaced by img tags pointing
                    // to them.
                    if(s.toLowerCase().contains("<svg")){
                        convertAllSVGsUnderElement(root, formattedDocument);
                        value = formattedDocument.outerHtml();
                    }
                    else if(s.contains(EB_ICON)) {                       
                        formattedDocument.getAllElements().stream().forEach( e -> {                         
                            if(e.hasAttr("data-component-type") && e.attr("data-component-type").equals(EB_ICON)){
                                String compId = id + "-"+ e.attr("comp") + "-" + (isEven ? "even" : "odd");
                                if(!CVCoreUtil.isNullOrEmpty(compId)) {
                                    e.empty().append("<img class=\"exportsvgimage\" src=\"cid:"+compId+".png\" "+"alt=\""+compId+"\" "+"/>");
                                }
                            }
                         });                
                        value = formattedDocument.outerHtml();
                    }
                    else {
                        // When the value holds any img whose src does not start with "cid", the
                        // raw unformatted value is used instead of the parsed document.
                        Elements childElements = formattedDocument.getAllElements();
                        long count = childElements.stream().filter(e -> e.tagName().equals("img")).filter(((Predicate<Element>)(Element e) -> e.is("[src^=\"cid\"]")).negate()).count();
                        if(count > 0) {
                            value = String.valueOf(entry.getValue());                           
                        }
                        else {
                            value = formattedDocument.outerHtml();                          
                        }
                    }
                    // The sanitized value fills the cell, and its plain text becomes the cell's
                    // title.
                    value = getSanitizedValue(value);                    
                    cell.attr("title", Jsoup.parse(value).text())
                        .append(value);
                    // Anchors become spans, so cells carry no links.
                    removeAllLinks(cell);
                }
            }
            content.append(cleanUpDocument(rowTemplate).outerHtml() + "\n");
        }
        return content.toString();
    }
   
    /**
     * Fetches raw data for one table and returns the rows produced by the page's JavaScript.
     * Sources are tried in this order: dbQueryForMetrics, jobSummaryQueryGuid, dataURL. Only the
     * dataURL path stores a total record count in the cache. A missing metadata map, missing URL
     * or empty response gives an empty array.
     */
    private JsonArray getRenderedTableData(String tableId, Map<String, ?> tableMetaData, boolean limitRowsInTable) throws Exception {

        String dataSetResponse = "";
        if (tableMetaData != null) {
            if (tableMetaData.containsKey("dbQueryForMetrics")) {
                ReportDataService expService = new SurveyExportService();
                dataSetResponse = expService.getData((String) tableMetaData.get("dbQueryForMetrics"), null);
            } else if (tableMetaData.containsKey("jobSummaryQueryGuid")) {
                ReportDataService expService = new JobSummaryExportService(definition);
                dataSetResponse = expService.getData((String) tableMetaData.get("jobSummaryQueryGuid"), tableMetaData);
            } else {
                String dataURL = (String) tableMetaData.get("dataURL");
                String timeZoneHeader = (String) tableMetaData.get("timeZoneHeader");
                if (!CVCoreUtil.isNullOrEmpty(dataURL)) {
                    String finalUrl = dataURL;
                    // The first "limit=" parameter is rewritten up to the next "&" or the end of
                    // the URL, and $1 restores the "&". For example, with a configured maximum of
                    // 50, "?limit=500&page=1" becomes "?limit=50&page=1"; a URL without a limit
                    // stays as it is.
                    if (limitRowsInTable) {
                        finalUrl = dataURL.replaceFirst("\\blimit=.*?(&|$)",
                                "limit=" + cvConfig.getMaxTableRowsLimitInEmailBody() + "$1");
                    }
                    // The timezone header is added only if it is absent; the headers belong to the
                    // shared request, so the first table's value stays in place for later tables.
                    if (!definition.getHttpReq().getCustomHeaders().containsKey("timezone")) {
                        definition.getHttpReq().getCustomHeaders().put("timezone", timeZoneHeader);
                    }
                    dataSetResponse = dataProcessor.getStringResponse(finalUrl, "text/plain", definition);
                    // The key matches the one getTotalRecordCount builds for the dataURL case,
                    // which lets the email footer show the full total even when the fetch was
                    // limited.
                    int totalRowCount = getTotalRowCountFromCREResp(dataSetResponse);
                    String key = sessionId + dataURL + "_TotalRecordsCount";
                    addTotalCountToCache(key, totalRowCount);
                }
            }

            if (!CVCoreUtil.isNullOrEmpty(dataSetResponse)) {

                List<String> jsFileList = (List<String>) tableMetaData.get("jsFilesList");
                // The context is loaded with the table's script files. An error in customJsCode is
                // logged and rendering continues without it.
                Context context = ExportUtils.getGraalVMContext(jsFileList, basePath);

                if (tableMetaData.containsKey("customJsCode")) {
                    String customJsCode = (String) tableMetaData.get("customJsCode");
                    try {
                        context.eval("js", customJsCode);
                    } catch (PolyglotException pe) {
                        logger.error("Error evaluating customJsCode: [" + customJsCode + "]", pe);
                    }
                }

                Value bindings = context.getBindings("js");
                // Each initializer is called only when its metadata entry is present and non-null;
                // the loaded scripts must define the matching function.
                if (tableMetaData.containsKey("currentURL") && tableMetaData.get("currentURL") != null) {
                    bindings.getMember("initializeWindowParams")
                            .executeVoid(new Object[]{tableMetaData.get("currentURL")});
                }

                if (tableMetaData.containsKey("customReports") && tableMetaData.get("customReports") != null) {
                    bindings.getMember("initializeCustomReportsObject")
                            .executeVoid(new Object[]{(new Gson()).toJson(tableMetaData.get("customReports"))});
                }

                if (tableMetaData.containsKey("currentLocaleStrings")
                        && tableMetaData.get("currentLocaleStrings") != null) {
                    bindings.getMember("initLocaleStrings")
                            .executeVoid(new Object[]{(new Gson()).toJson(tableMetaData.get("currentLocaleStrings"))});
                }

                if (tableMetaData.containsKey("cv") && tableMetaData.get("cv") != null) {
                    bindings.getMember("initializeCVObject")
                            .executeVoid(new Object[]{(new Gson()).toJson(tableMetaData.get("cv"))});

                }

                // The arguments are the table id, the raw response, the whole metadata as JSON,
                // and false; the function must return a JSON array string, one element per row.
                Value value = bindings.getMember("getRenderedData")
                        .execute(new Object[]{tableId, dataSetResponse, (new Gson()).toJson(tableMetaData), false});

                String renderedData = value.asString();
                JsonParser parser = new JsonParser();
                return parser.parse(renderedData).getAsJsonArray();
            }
        }
        return new JsonArray();
    }

    /**
     * Maps each column id to its displayName, which getCells then uses as the cell selector value;
     * the metadata must contain "columns", and for a duplicate id the last column wins.
     */
    private Map<String, String> getColumnIDtoDisplayNameMap(Map<String, ?> tableMetaData) {
        List<Map<String, String>> columns = (List<Map<String, String>>) tableMetaData.get("columns");

        Map<String, String> columnIDtoDisplayNameMap = new HashMap<>();

        Iterator<Map<String, String>> itr = columns.iterator();
        Map<String, String> temp = null;

        while (itr.hasNext()) {
            temp = itr.next();
            columnIDtoDisplayNameMap.put(temp.get("id"), temp.get("displayName"));
        }

        return columnIDtoDisplayNameMap;
    }

    /**
     * Replaces the table body in the file in place. The tail after offsetEnd is copied to a "~"
     * temp file, the file is cut at offsetStart, the rows are written from there, and the tail is
     * appended back. For example, with a 10,000-byte file and a body from 4,000 to 6,000, bytes
     * 6,000–9,999 go to the temp file, the file is cut to 4,000 bytes, rows are written from
     * 4,000, and the 4,000 tail bytes are added after them.
     */
    private void buildTableBodyString(TableDetails tableDetails, JsonArray respData,
                                      Map<String, String> columnIDtoDisplayNameMap, Map<String, ?> rowClass,
                                      String htmlDataFile, File root) throws IOException {

        RandomAccessFile sourceFile = new RandomAccessFile(new File(root, htmlDataFile), "rw");
        RandomAccessFile tempFile = new RandomAccessFile(new File(root, htmlDataFile + "~"), "rw");

        // The temp file may remain from an earlier run, so it is emptied before the tail is copied
        // into it.
        tempFile.setLength(0);
        FileChannel sourceChannel = sourceFile.getChannel();
        FileChannel targetChannel = tempFile.getChannel();

        sourceChannel.transferTo(tableDetails.getOffsetEnd(), sourceFile.length() - tableDetails.getOffsetEnd(),
                targetChannel);
        sourceChannel.truncate(tableDetails.getOffsetStart());

        String oddRowClass = (String) rowClass.get("odd");
        String evenRowClass = (String) rowClass.get("even");
        String value;
        Element cell = null;
        Element rowTemplate = tableDetails.getRowTemplate();

        if (rowTemplate == null) {
            sourceChannel.close();
            targetChannel.close();
            sourceFile.close();
            tempFile.close();
            return;
        }

        StringBuilder content = new StringBuilder("");

        // Unlike processBatch, this path sets no bgcolor and does not pass rows through
        // cleanUpDocument, so template attributes stay in the output.
        for (int i = 0; i < respData.size(); i++) {
            JsonElement data = respData.get(i);
            rowTemplate.removeClass((i % 2 == 0) ? oddRowClass : evenRowClass);
            rowTemplate.addClass((i % 2 == 0) ? evenRowClass : oddRowClass);

            Map<String, Object> rowMap = (Map<String, Object>) reportsPlusExportUtility.getMapFromJson(data.toString());
            Object object=rowMap.get("rowStyle");
            if(rowMap.containsKey("rowStyle")){
                rowTemplate.attr("style", String.valueOf(object));
            }
            else{
                rowTemplate.attr("style", "");
            }

            for (Map.Entry<String, Object> entry : rowMap.entrySet()) {
                value = "";
                if (entry.getKey().indexOf("_formatted") != -1)
                    continue;
                Elements cells = getCells(columnIDtoDisplayNameMap, rowTemplate, entry.getKey());

                if (cells != null && cells.size() > 0) {
                    cell = cells.first().getElementsByClass("ng-binding").empty().first();  
                    if (cell == null) {
                        cell = cells.empty().first();
                    }
                    // Here a formatted key that is present wins even when its value is empty,
                    // whereas processBatch falls back to the raw value in that case.
                    if(rowMap.containsKey(entry.getKey() +"_formatted"))
                    {
                        value = String.valueOf(rowMap.get(entry.getKey() +"_formatted"));
                    }
                    else
                    {
                        value = String.valueOf(entry.getValue());   
                    }
                    value = getSanitizedValue(value);

                    // An optional "<column>tagAttributes" map is copied onto the cell; for
                    // example, "priceTagAttributes" of {"align":"right"} gives the cell
                    // align="right".
                    if(rowMap.containsKey(entry.getKey() + "tagAttributes"))
                    {
                        Map<String, String> attrMap=(Map<String, String>)rowMap.get(entry.getKey() + "tagAttributes");
                        for (Map.Entry<String, String> attrEntry : attrMap.entrySet()) 
                        {
                            String attrKey = attrEntry.getKey();
                            String attrVal = attrEntry.getValue();
                            cell.attr(attrKey, attrVal);
                        }
                    }                              
                    cell.attr("title", Jsoup.parse(value).text()).append(value);                    
                    removeAllLinks(cell);                  
                }
            }
            // Rows are flushed at indexes 0, 100, 200 and so on; each flush writes at offsetStart
            // and then moves offsetStart forward past the written bytes.
            content.append(rowTemplate.outerHtml() + "\n");
            if (i % 100 == 0) {
                sourceFile.seek(tableDetails.getOffsetStart());
                byte[] writeData = content.toString().getBytes(StandardCharsets.UTF_8);
                sourceFile.write(writeData);
                tableDetails.setOffsetStart(tableDetails.getOffsetStart() + writeData.length + 1);
                content.setLength(0);
            }
        }
        // The rows still buffered after the last flush are written, then the saved tail is read
        // from the start of the temp file and appended at the current end.
        sourceFile.seek(tableDetails.getOffsetStart());
        byte[] writeData = content.toString().getBytes(StandardCharsets.UTF_8);
        sourceFile.write(writeData);
        targetChannel.position(0L);
        sourceChannel.transferFrom(targetChannel, sourceFile.length(), tempFile.length());

        sourceChannel.close();
        targetChannel.close();
        sourceFile.close();
        tempFile.close();
    }

    /**
     * Uses the relaxed safelist plus the svg tag, keeps relative links, and allows img src to use
     * http, https, data and cid; cid is what lets the inline PNG references survive.
     */
    private String getSanitizedValue(String value) {
        return Jsoup.clean(value, Safelist.relaxed().addTags("svg").preserveRelativeLinks(true).addProtocols("img", "src", "http", "https", "data", "cid"));
    }

    /**
     * Renames every anchor under the cell, the cell itself included, to a span and drops href and
     * target, so the link text stays but is not clickable.
     */
    private void removeAllLinks(Element cell)
    {
        if(cell!=null)
        {
            Elements elements = cell.getAllElements();
            if(elements!=null)
            {
                for(Element element : elements)
                {
                    if(element.tagName()!=null && "a".equals(element.tagName().toLowerCase()))
                    {
                        element.tagName("span").removeAttr("href").removeAttr("target");
                    }
                }
            }
        }
    }

    /**
     * Looks for cells whose data-colid equals the column's display name, and tries data-label when
     * none match.
     */
    private Elements getCells(Map<String, String> columnIDtoDisplayNameMap, Element rowTemplate, String columnId) {
        Elements cells = rowTemplate.select("td[data-colid=" + columnIDtoDisplayNameMap.get(columnId) + "]");
        if (cells == null || cells.isEmpty()) {
            cells = rowTemplate.select("td[data-label=" + columnIDtoDisplayNameMap.get(columnId) + "]");
        }
        return cells;
    }

    /**
     * Builds the email page for one request in root/requestId and zips that directory into
     * reportsRootDir as sessionId_requestId.zip. Sprite PNGs are made after the page, because
     * sprite classes are gathered while it is written; SVG PNGs are written during that step.
     * Outside dev mode the source HTML, its JSON, the intermediate page and the request directory
     * are deleted after zipping. Returns null when the metadata is missing or any step throws.
     */
    public File buildAndGetEmailResourcesAsZipFile(File root, String htmlFileName, String requestId) {
        File reqDir;
        try {
            Map<String, ?> reportMetaData = reportsPlusExportUtility.getDataFromFile(htmlFileName + ".json", root);

            boolean debug = cvConfig.isDevMode();

            if (reportMetaData != null) {
                Document doc = reportsPlusExportUtility.getHTMLDOMFromFile(htmlFileName, root, definition.getHttpReq());
                reqDir = new File(root, requestId);
                reqDir.mkdirs();

                File intermediateFile = getIntermediateHtmlFile(reqDir, htmlFileName, reportMetaData, doc);
                generatePNGFromSprite(reqDir);

                File[] files = null;

                // When the directory cannot be listed, files stays null and is passed to writeZip
                // as it is.
                if ((reqDir != null && reqDir.exists() && reqDir.isDirectory())) {
                    files = reqDir.listFiles();
                }

                File reportRootDir = new File(definition.getEssentials().getReportsRootDir());
                File exportedFile = new File(reportRootDir, sessionId + "_" + requestId + ".zip");
                ExportUtils.writeZip(exportedFile, files);

                // Dev mode keeps every working file for inspection.
                if (!debug) {
                    try {
                        FileUtils.deleteQuietly((new File(root, htmlFileName)));
                        FileUtils.deleteQuietly(new File(root, htmlFileName + ".json"));
                        FileUtils.deleteQuietly(intermediateFile);
                        if (reqDir != null && reqDir.exists()) {
                            FileUtils.deleteDirectory(reqDir);
                        }
                    } catch (Exception ex) {
                        logger.error("", ex);
                    }

                }
                return exportedFile;
            } else {
                logger.error("Report Metadata not found, cannot generate output. Request ID: " + requestId);
            }
        } catch (Exception e) {
            logger.error("Failed to generate resources for inline email, requestID: " + requestId, e);
        }
        return null;
    }

    /**
     * Returns a cleaned clone, so the caller's element, including a shared row template, keeps its
     * attributes. Descendants that isBlackListed matches are removed; the clone's root has no
     * parent, so it is kept even when it matches. An attribute is dropped when its lowercased name
     * starts with any token, for example "ng-click" or "data-colid", or when its value is empty.
     * th elements also lose scope, id and class.
     */
    private Element cleanUpDocument(Element doc) {

        Element clonedDoc = null;

        if (doc != null) {
            clonedDoc = doc.clone(); // work on a copy so the original stays untouched
            Elements elements = clonedDoc.getAllElements();

            String[] blackListAttributes = { "data-", "ng-", "title", "aria-", "role", "tabindex", "placeholder",
                    "name", "autocomplete", "tooltip-", "uib", "model", "drag", "drop", "cv-" };

            List<Element> list = elements.stream().filter(this::isBlackListed).collect(Collectors.toList());

            for (Element element : list) {
                if (element.hasParent()) {
                    element.remove();
                }
            }

            List<String> blackListGeneral = Arrays.asList(blackListAttributes);
            List<String> blackListForTH = new ArrayList<String>(Arrays.asList(blackListAttributes));
            blackListForTH.add("scope");
            blackListForTH.add("id");
            blackListForTH.add("class");

            for (Element ele : elements) {
                List<String> toBeRemovedList = new ArrayList<>();
                // Framework and sorting class names are removed from every element, whatever its
                // tag.
                ele.removeClass("ng-binding").removeClass("ng-scope").removeClass("ng-isolate-scope")
                        .removeClass("nowrap").removeClass("sortable");
                Attributes attr = ele.attributes();

                List<String> blackList = null;
                if (ele.is("th")) {
                    blackList = blackListForTH;
                } else {
                    blackList = blackListGeneral;
                }

                for (Attribute a : attr) {
                    String key = a.getKey().toLowerCase();
                    String value = a.getValue();

                    for (String token : blackList) {
                        if (key.startsWith(token)) {
                            toBeRemovedList.add(a.getKey());
                            break;
                        } else if (CVCoreUtil.isNullOrEmpty(value)) {
                            toBeRemovedList.add(a.getKey());
                            break;
                        }
                    }
                }

                for (String attrName : toBeRemovedList) {
                    ele.removeAttr(attrName);
                }
            }
        }
        return clonedDoc;
    }

    /**
     * True for elements that match any of the CSS selectors, or whose inline style contains the
     * exact text "display:none"; a spaced "display: none" is not matched by the style check.
     */
    private boolean isBlackListed(Element element) {
        String[] blackListed = { ".ng-hide", "[id^='highcharts-information-region']", "desc", "svg title",
                "[config='chartConfig'] h4", ".hideOnExportFriendly", ".resize-handle", ".reportColums_container",
                ".tableActionBtns", ".compButtons", ".table-actions-dropdown-menu", ".k-filter-row",
                ".k-header-column-menu", ".component-actions", ".highcharts-axis-labels", "[data-ng-show='isVisibleInput']" };

        for (String bl : blackListed) {
            if (element.is(bl)) {
                return true;
            }

            String attr = element.attr("style");
            if (attr.contains("display:none")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the email page into root, the request directory, under the base name of the HTML file
     * without the session id plus ".html". The template's head up to the write-start position is
     * copied, then come the custom style, the input panel and one layout table per component
     * group, and finally the template from the write-end position to its end. Any failure is
     * rethrown as ExportException.
     */
    private File getIntermediateHtmlFile(File root, String htmlFileName, Map<String, ?> reportMetaData, Document doc) {

        String fileName = ExportUtils.getFileNameWithoutSessionId(htmlFileName);
        File tempWorkFile = new File(root + File.separator + FilenameUtils.getBaseName(fileName) + ".html");

        try (RandomAccessFile writer = new RandomAccessFile(tempWorkFile, "rw");
             RandomAccessFile reader = new RandomAccessFile(ExportUtils
                     .getCodePath("exportEmbeddedTemplate.html", basePath), "r");) {

            // Each item provides id, type and groupId.
            List<Map<String, String>> items = (List<Map<String, String>>) reportMetaData.get("orderOfComponents");

            FileChannel readChannel = reader.getChannel();
            FileChannel writeChannel = writer.getChannel();

            readChannel.transferTo(0, ExportUtils.findTemplateWriteStartPosition(basePath), writeChannel);

            writeChannel.position(writeChannel.size());

            Element customStyleElement = doc.select("style[data-custom-style=true]").first();

            if (customStyleElement != null) {
                writeToChannel(writeChannel, customStyleElement.outerHtml());
            }

            Element reportInputs = doc.select("#inputElements.export-enabled").first();

            if (reportInputs != null) {
                Element cleaned = cleanUpDocument(reportInputs);
                cleaned.select("li").attr("style", "list-style-type:none;");
                writeToChannel(writeChannel, cleaned.attr("style", "padding:0;list-style-type:none;").outerHtml());
            }

            // components grouped by their numeric group id, in ascending order
            Map<Integer, List<Map<String, String>>> groups = new TreeMap<>();

            for (Map<String, String> item : items) {
                // groupId "y3" becomes 3, so the TreeMap orders groups numerically ("y10" after
                // "y2"); a value that is not numeric once the "y" is removed throws and ends in
                // ExportException.
                Integer groupId = Integer.parseInt(item.get("groupId").replace("y", ""));

                List<Map<String, String>> list = null;

                if (!groups.containsKey(groupId)) {
                    list = new ArrayList<>();
                    groups.put(groupId, list);
                } else {
                    list = groups.get(groupId);
                }

                list.add(item);
            }

            // Each group becomes a table with one row, and each component a cell; the group
            // table's id is rebuilt from the number, so "y03" comes out as "y3".
            for (Map.Entry<Integer, List<Map<String, String>>> entry : groups.entrySet()) {
                Integer gid = entry.getKey();
                List<Map<String, String>> group = entry.getValue();
                writeToChannel(writeChannel, beginGroup("y" + gid) + beginGroupRow());

                for (Map<String, String> item : group) {
                    writeToChannel(writeChannel, beginGroupCell());

                    String id = item.get("id");
                    String type = item.get("type");

                    if (TABLE.equals(type) || METRICS_TABLE.equals(type) || PIVOT_TABLE.equals(type)) {
                        Map<String, ?> tablesMetaData = (Map<String, ?>) reportMetaData.get("tableMetaData");
                        if (tablesMetaData != null) {
                            Element tableWrapperElem = null;
                            Element compElem = null;
                            Element tableElem = null;
                            Element tHeadElem = null;
                            Element titleElement = null;
                           
                            Map<String, ?> tableMetaData = (Map<String, ?>) tablesMetaData.get(id);
                            String tableWrapperDivId = "";
                            if (tableMetaData != null) {
                                tableWrapperDivId = (String) tableMetaData.get("tableWrapperDivID");
                            }
                            // true caps the data URL at the configured email maximum, so at most
                            // that many rows are fetched for the email.
                            JsonArray respData = getRenderedTableData(id, tableMetaData, true);
                            int totalRecords = 0;
                            // Metrics tables are found by the div id, with title "<id>_title" and
                            // table "<id>_table"; the other table types are found by the comp
                            // attribute, the wrapper div and the table under ".ng-table".
                            if (type.equals(METRICS_TABLE)) {
                                compElem = doc.selectFirst("div#" + id);
                                titleElement = compElem.selectFirst("#"+id+"_title");
                                tableElem = compElem.selectFirst("table#" + id + "_table");
                                tHeadElem = tableElem.selectFirst("thead");
                            } else {
                                compElem = doc.selectFirst("[comp=" + id + "]");
                                tableWrapperElem = compElem.selectFirst("#" + tableWrapperDivId);                               
                                titleElement = compElem.select("#" + id + "-component-title").first();
                                tableElem = tableWrapperElem.selectFirst(".ng-table>table");
                                tHeadElem = tableElem.select("thead").first();
                            }
                            
                            Element preTableHTMLElem = compElem.select("[data-component-type=" + EB_PRE_TABLE_HTML + "]")
                                    .first();

                            if (respData != null) {
                                writeTableCommon(writeChannel, titleElement, preTableHTMLElem, tHeadElem, "", id);

                                // A configured value of -1 means no limit, so every fetched row
                                // counts as shown.
                                int showingRowsCount = cvConfig.getMaxTableRowsLimitInEmailBody();
                                String partial = "";

                                if (respData.size() > 0 && tableMetaData != null) { 
                                    totalRecords = respData.size();

                                    if (showingRowsCount == -1) {
                                        showingRowsCount = totalRecords;
                                    }

                                    // A non-zero cached total replaces the fetched count; for
                                    // example, 50 rows fetched with a cached total of 230 gives "1
                                    // to 50 of 230 entries." plus the message.
                                    int val = getTotalRecordCount(tableMetaData);

                                    if (val != 0) {
                                        totalRecords = val;
                                    }

                                    Map<String, String> columnIDtoDisplayNameMap = getColumnIDtoDisplayNameMap(tableMetaData);

                                    // The offsets are read from the original HTML file, which sits
                                    // in the parent of the request directory.
                                    TableDetails tableDetails = reportsPlusExportUtility
                                        .getFileOffset(htmlFileName, root.getParentFile(), tableWrapperDivId);
                                    tableDetails.setRowTemplate(reportsPlusExportUtility
                                        .getRowTemplate(doc, tableWrapperDivId,
                                            (String) tableMetaData.get("rowSelector")));

                                    writeToChannel(writeChannel, TBODY_BEGIN);

                                    // The number of batches is a ceiling division: 250 rows give
                                    // (250 + 99) / 100 = 3 batches, [0,100), [100,200) and
                                    // [200,250).
                                    int batch = 100;
                                    Map<String, ?> rowClass = (Map<String, ?>) tableMetaData.get("class");

                                    IntStream.range(0, (respData.size() + batch - 1) / batch)
                                        .mapToObj(batchIndex -> getList(respData, batchIndex * batch,
                                            Math.min(respData.size(), (batchIndex + 1) * batch))).map(
                                        batchRows -> processBatch(id, type, batchRows, tableDetails, columnIDtoDisplayNameMap, rowClass,
                                            root)).forEach(batchHtml -> writeToChannel(writeChannel, batchHtml));

                                    writeToChannel(writeChannel, TBODY_END + TABLE_CLOSE_PART);

                                    if (totalRecords > showingRowsCount) {
                                        partial = MORE_TABLE_ENTRIES_MESSAGE;
                                    }
                                    writeToChannel(writeChannel, String.format(TABLE_ROW_COUNT_PART,
                                        totalRecords < showingRowsCount ? totalRecords : showingRowsCount,
                                        totalRecords, partial));
                                    writeToChannel(writeChannel, endTableWrapper());
                                } else if (type.equals(METRICS_TABLE)) {
                                    Element tbodyElem = tableElem.selectFirst("tbody");
                                    if (tbodyElem != null) {
                                        Elements rows = tbodyElem.select("tr");
                                        if (rows != null) {
                                            totalRecords = rows.size();
                                            boolean rowsRemoved = false;
                                            if (totalRecords > showingRowsCount) {
                                                partial = MORE_TABLE_ENTRIES_MESSAGE;
                                                tbodyElem.empty();
                                                rowsRemoved = true;
                                            } else {
                                                showingRowsCount = totalRecords;
                                            }
                                            for (int i = 0; i < showingRowsCount; i++) {
                                                Element row = rows.get(i);
                                                row.children().forEach(child -> {
                                                    convertAllSpritesUnderElement(root, child);
                                                    convertAllSVGsUnderElement(root, child);
                                                });
                                                if (i % 2 == 0) {
                                                    row.attr("bgcolor", EVEN_ROW_BG_COLOR);
                                                } else {
                                                    row.attr("bgcolor", METRICS_ODD_ROW_BG_COLOR);
                                                }
                                                if (rowsRemoved) {
                                                    tbodyElem.insertChildren(i, row.clone());
                                                }
                                            }
                                        }
                                        writeToChannel(writeChannel, (cleanUpDocument(tbodyElem).outerHtml() + TABLE_CLOSE_PART));

                                        writeToChannel(writeChannel,
                                                String.format(TABLE_ROW_COUNT_PART, totalRecords, showingRowsCount, partial));
                                    }
                                    writeToChannel(writeChannel, endTableWrapper());
                                } else {
                                    logger.info("No data for tableId:" + id);
                                    String noDataMessage = CVCoreUtil
                                            .getLocalizedStringForBundle("CustomReport.NoDataMsg",
                                                    "localization.ReportsPlusMessages", locale);
                                    writeToChannel(writeChannel, TBODY_BEGIN + "<tr bgcolor=\"" + ODD_ROW_BG_COLOR
                                            + "\"><td>\n" + noDataMessage + "\n</td>" + TR_END + TBODY_END
                                            + TABLE_CLOSE_PART);
                                }
                            }
                        }
                    } else if (!EB_ICON.equals(type) && !EB_PRE_TABLE_HTML.equals(type)) {
                        Element elem = doc.select("[comp=\"" + id + "\"]").first();
                        String spacing = "";

                        if (elem != null) {
                            elem.tagName("span");

                            if (HITS.equals(type) || CUSTOM.equals(type)) {
                                spacing = "&nbsp;&nbsp;&nbsp;&nbsp;";
                            }
                            elem.attr("comp", id);
                            writeToChannel(writeChannel, beginGroupCell() + cleanUpDocument(elem).outerHtml() + spacing);
                        }
                    }
                    writeToChannel(writeChannel, endGroupCell());
                }
                writeToChannel(writeChannel, endGroupRow() + endGroup());
            }

            // The rest of the template, from the write-end position to its end, closes the page.
            long endPosition = ExportUtils.findTemplateWriteEndPosition(basePath);
            readChannel.position(endPosition);
            readChannel.transferTo(endPosition, readChannel.size() - endPosition, writeChannel);
            writeChannel.close();
            readChannel.close();
        } catch (Exception e) {
            logger.error("Failed to write HTML content for inline email: ", e);
            throw new ExportException("Failed to write HTML content for inline email", e);
        }

        return tempWorkFile;
    }

    private String beginGroup(String groupId) {
        return "<!-- begin group -->\n" + "<table id=\"" + groupId
                + "\" width=\"auto\" cellspacing=\"0\" cellpadding=\"0\" border=\"0\">\n<tbody>\n";
    }

    private String endGroup() {
        return "\n</tbody></table><br/><!-- end group -->\n";
    }

    private String beginGroupRow() {
        return "<!-- begin row -->\n" + TR_BEGIN;
    }

    private String endGroupRow() {
        return TR_END + "<!-- end row -->\n";
    }

    private String beginGroupCell() {
        return "<!-- begin cell -->\n" + LAYOUT_TD_OPEN_PART;
    }

    private String endGroupCell() {
        return TD_END + "<!-- end cell -->\n";
    }

    private String beginTableWrapper(String id) {
        return "<!-- begin tableWrapper -->\n" + "<div class=\"tableWrapper reportTable\" comp=\"" + id + "\">";
    }

    private String endTableWrapper() {
        return "</div><!-- end tableWrapper -->\n";
    }

    /**
     * Builds the cache key with the same source priority as getRenderedTableData and returns the
     * cached total, or 0 on a miss, which callers read as "no better count".
     */
    private int getTotalRecordCount(Map<String, ?> tableMetaData) {
        String key = "";

        if (tableMetaData.containsKey("dbQueryForMetrics")) {
            key = (String)tableMetaData.get("dbQueryForMetrics");
        }
        else if (tableMetaData.containsKey("jobSummaryQueryGuid")) {
            key = (String)tableMetaData.get("jobSummaryQueryGuid");
        }
        else if (tableMetaData.containsKey("dataURL")) {
            key = (String)tableMetaData.get("dataURL");
        }

        key = sessionId + key + "_TotalRecordsCount";
        Integer val = getTotalCountFromCache(key);

        logger.debug("Total record count from session: " + val);

        if (val != null) {
            return val;
        }
        return 0;
    }

    /**
     * Writes the wrapper div, the cleaned title and pre-table HTML, the opening table tag, and the
     * header with its first row set to grey; the bgcolor is set on the DOM element before the
     * cleaned clone is made.
     */
    private void writeTableCommon(FileChannel writeChannel, Element titleElement, Element preTableHTMLElement,
                                  Element tHeadElem, String groupMarker, String id) {

        writeToChannel(writeChannel, beginTableWrapper(id));

        if (titleElement != null) {
            writeToChannel(writeChannel, cleanUpDocument(titleElement).outerHtml());
        }

        if (preTableHTMLElement != null) {
            writeToChannel(writeChannel, cleanUpDocument(preTableHTMLElement).outerHtml());
        }

        writeToChannel(writeChannel, "<table class=\"v2ReportsTable\" cellpadding=\"4\" width=\"1200\">\n");

        if (tHeadElem != null) {
            tHeadElem.select("tr").first().attr("bgcolor", "#ECECEC");
            Element elem = cleanUpDocument(tHeadElem);
            String outerHtml = processTHead(elem).outerHtml();
            writeToChannel(writeChannel, outerHtml);
        }
    }

    /**
     * Works on a clone, left-aligns every th and, in processTHElement, turns each header anchor
     * into a span without href or style.
     */
    private Element processTHead(Element elem) {
        Element clonedElem = null;
        if (elem != null) {
            clonedElem = elem.clone();
            Elements elements = clonedElem.getAllElements();
            for (Element element : elements) {
                if (element.is("th")) {
                    processTHElement(element);
                }
            }
        }
        return clonedElem;
    }

    private void processTHElement(Element element) {
        if (element != null) {
            element.attr("align", "left").select("a").removeAttr("href").removeAttr("style").tagName("span");
        }
    }

    /**
     * Writes the UTF-8 bytes at the current position and then moves to the end, so calls append in
     * order; null or empty content is skipped, and an IOException is logged but not rethrown.
     */
    private void writeToChannel(FileChannel channel, String content) {
        if (channel != null && !CVCoreUtil.isNullOrEmpty(content)) {
            ByteBuffer buffer = ByteBuffer.wrap(content.getBytes(StandardCharsets.UTF_8));

            try {
                channel.write(buffer, channel.position());
                channel.position(channel.size());
            } catch (IOException e) {
                logger.error("Failed to write string to channel: " + content);
            }
        }
    }

    /**
     * Streams the top-level JSON object and returns totalRecordCount as soon as it is found,
     * skipping other values; for example, {"data":[...],"totalRecordCount":230} gives 230. It
     * returns 0 when the field is absent or the input is not such an object.
     */
    private int getTotalRowCountFromCREResp(String dataSetResponse) {
        JsonReader reader = null;
        try {
            reader = new JsonReader(new StringReader(dataSetResponse));
            reader.beginObject();

            while (reader.hasNext()) {
                String name = reader.nextName();
                if ("totalRecordCount".equals(name)) {
                    return reader.nextInt();
                } else {
                    reader.skipValue();
                }
            }

            reader.endObject();
        } catch (Exception e) {
            logger.error("Failed to read response JSON to get the totalRecordCount value: ", e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    logger.error("Failed to close JSON reader: ", e);
                }
            }
        }
        return 0;
    }

    private void convertAllSpritesUnderElement(File root, Element element) {
        if (element != null && root != null) {
            element.getAllElements().stream().filter(e -> e.hasClass("sprite"))
                    .forEach(e -> convertSpriteElementToPNG(root, e));
        }
    }

    /**
     * Every class other than "sprite" is recorded for PNG generation, and the element becomes an
     * img pointing at cid:cv-sprite-<class>.png; for example, "sprite icon-ok" gives src
     * cid:cv-sprite-icon-ok.png and records ".icon-ok". The src and alt are rewritten for each
     * class, so the last one iterated decides them.
     */
    private void convertSpriteElementToPNG(File root, Element element) {
        if (element != null && root != null) {
            Set<String> classNames = element.classNames().stream().filter(className -> !"sprite".equals(className))
                    .collect(Collectors.toSet());

            for (String cls : classNames) {
                if (!CVCoreUtil.isNullOrEmpty(cls)) {
                    collectClassName(cls);
                    element.empty().clearAttributes();
                    element.tagName("img").attr("src", "cid:cv-sprite-" + cls + ".png").attr("alt",
                            "cv-sprite-" + cls);
                }
            }
        }
    }

    /**
     * Adds a leading dot so the entry matches the selector text in the stylesheet, and skips
     * duplicates.
     */
    private void collectClassName(String cls) {
        if (cls != null) {
            if (spriteClassList == null) {
                spriteClassList = new ArrayList<>();
            }
            if (!cls.startsWith(".")) {
                cls = "." + cls;
            }
            if (!spriteClassList.contains(cls)) {
                spriteClassList.add(cls);
            }
        }
    }

    /**
     * Runs only when sprite classes were gathered, reading the stylesheet and sprite image from
     * under basePath.
     */
    protected void generatePNGFromSprite(File root) {
        if (!CVCoreUtil.isNullOrEmpty(spriteClassList)) {
            File stylesFile = new File(basePath, SPRITE_CSS_FILE_PATH);
            File spritesFile = new File(basePath, SPRITE_FILE_PATH);

            generatePNGFromSprite(root, stylesFile, spritesFile);
        }
    }

    /**
     * For each class in sorted order, finds the rule text "<class> {" after the end of the
     * previous match and crops that rule's rectangle from the sprite image into
     * cv-sprite-<name>.png, where the name has no dot. The search only moves forward, so a rule
     * placed earlier in the stylesheet than its sorted position is not found. Files that already
     * exist are not rewritten.
     */
    private void generatePNGFromSprite(File root, File stylesFile, File spritesFile) {
        try {
            if (stylesFile.exists() && spritesFile.exists()) {
                String ssContent = FileUtils.readFileToString(stylesFile, StandardCharsets.UTF_8);
                BufferedImage image = ImageIO.read(spritesFile);
                List<String> list = spriteClassList.stream().sorted().collect(Collectors.toList());
                int curr = 0, last = 0, begin, end;
                for (String cls : list) {
                    if ((curr = ssContent.indexOf(cls + " {", last)) >= 0) {
                        begin = ssContent.indexOf("{", curr + cls.length());
                        end = ssContent.indexOf("}", begin);
                        String res = ssContent.substring(begin + 1, end);
                        last = end;
                        SpriteRule rule = buildRule(cls, res);
                        File file = new File(root, "cv-sprite-" + cls.substring(1) + ".png");

                        if (!file.exists()) {
                            // For example, "width:16px; height:16px; background-position:-32px
                            // -48px" crops the 16×16 area starting at (32, 48).
                            BufferedImage png = new BufferedImage(rule.width, rule.height, BufferedImage.TYPE_INT_ARGB);
                            png.getGraphics().drawImage(image, 0, 0, rule.width, rule.height, rule.x, rule.y,
                                    rule.x + rule.width, rule.y + rule.height, null);
                            ImageIO.write(png, "png", file);
                        }
                    }
                }
            }
        } catch (Exception e) {
            logger.error("", e);
        }
    }

    /**
     * Splits the declarations on ";" and each one on ":", strips "px", and reads width, height and
     * background-position. The position's two offsets are negated, because a negative background
     * offset marks where the icon starts in the sprite.
     */
    private SpriteRule buildRule(String cls, String res) {
        SpriteRule rule = new SpriteRule();
        rule.name = cls;
        String[] tokens = res.split(";");
        for (int i = 0; i < tokens.length; i++) {
            String property = tokens[i];
            String[] values = property.split(":");
            for (int j = 0; j < values.length - 1; j++) {
                String name = values[j].trim();
                String value = values[j + 1].trim().replace("px", "");
                System.out.println(name + "=" + value);
                switch (name) {
                case "width":
                    rule.width = Integer.parseInt(value);
                    break;
                case "height":
                    rule.height = Integer.parseInt(value);
                    break;
                case "background-position":
                    String[] xy = value.split(" ");
                    rule.x = -Integer.parseInt(xy[0]);
                    rule.y = -Integer.parseInt(xy[1]);
                    break;
                }
            }
        }
        return rule;
    }

    /**
     * Every svg element under the given element, the element itself included, is replaced by a PNG
     * reference.
     */
    private void convertAllSVGsUnderElement(File root, Element element) {
        if (element != null && root != null) {
            element.getAllElements().stream().filter(e -> e.is("svg")).forEach(e -> convertSVGElementToPNG(root, e));
        }
    }

    /**
     * On success the SVG becomes an img with class exportsvgimage and a cid: source; when no file
     * name comes back, the SVG is left in place and an error is logged.
     */
    private void convertSVGElementToPNG(File root, Element element) {
        if (root != null && element != null) {
            String imageName = getPNGFileName(root, element.outerHtml());

            if (!CVCoreUtil.isNullOrEmpty(imageName)) {
                element.clearAttributes();
                element.empty().tagName("img").addClass("exportsvgimage").attr("src", "cid:" + imageName).attr("alt",
                    imageName);
            } else {
                logger.error("Failed to convert svg to png. Image filename is not valid.");
            }
        }
    }

    /**
     * Names the PNG after the SHA-1 of the SVG markup, so identical SVGs share one file. The id is
     * recorded only after a successful transcode, so a failed SVG returns null and is tried again
     * the next time it appears.
     */
    private String getPNGFileName(File root, String svgString) {
    	
    	String compId = "cv-svg-" + DigestUtils.sha1Hex(svgString);
        String imageName = compId + ".png";
        File img = new File(root, imageName);
        if (convertedSvgIDSet == null) {
        	convertedSvgIDSet = new HashSet<>();
        }
        if (!convertedSvgIDSet.contains(compId)) {
        	logger.debug("Generating image: [" + img.getAbsolutePath() + "]");
        	if (logger.isTraceEnabled()) {
        		logger.trace(imageName + "for SVG: " + svgString);
        	}
        	PNGTranscoder transcoder = new PNGTranscoder();
            TranscoderInput input = new TranscoderInput(new StringReader(svgString));
            try {
                OutputStream ostream = new FileOutputStream(img.getAbsolutePath());
                TranscoderOutput output = new TranscoderOutput(ostream);
                transcoder.transcode(input, output);
                ostream.close();
                convertedSvgIDSet.add(compId);
                return imageName;
            } catch (TranscoderException | IOException convertException) {
                logger.error("Failed to convert SVG to PNG:", convertException);
                return null;
            }
        }
        else {
        	return imageName;
        }
    }

    private void addTotalCountToCache(String key, Integer value) {
        // The lifetime passed is 600 × 10^9; CacheManager decides its unit.
        this.cacheManager.put(key, value, 600L * 1000 * 1000 * 1000);
    }

    private Integer getTotalCountFromCache(String key) {
        return (Integer)this.cacheManager.get((key), false, false);
    }

    /**
     * One sprite's crop rectangle taken from a CSS rule; x and y are the negated
     * background-position offsets, and toString prints the values in CSS-like form.
     */
    private static class SpriteRule {

        private String name;

        private int x;

        private int y;

        private int width;

        private int height;

        @Override
        public String toString() {
            return name + " {\n" + "\t" + "x: " + x + ";\n" + "\t" + "y: " + y + ";\n" + "\t" + "width: " + width
                    + ";\n" + "\t" + "height: " + height + ";\n" + "}";
        }
    }

}
