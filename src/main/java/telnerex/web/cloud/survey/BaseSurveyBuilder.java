/*
 * Abstract base for survey report builders, which turn metrics query results into JSON for
 * DataTables-style grids and charts. A subclass implements handleRequest and
 * getRequestDeserializer, receives a SurveyRequest through setRequest, and then calls the helpers
 * here. Those helpers build positional stored-procedure or named data-statement requests from the
 * request's group, CommCell and tenant values and run them on one shared QueryExecutor. They then
 * read the rows back as lists of JQGridModel.Cell. buildColumnModel and buildDataList reshape
 * those rows into column descriptors (aoColumns) and keyed row objects (aaData), and
 * buildDataTable combines the two. Column names can carry tags such as <HIDDEN>, <ALTSORT>,
 * <DONOTSHOW>, <SIZEMB> and <DATETIME>, which become column options. The request field must be set
 * before almost any helper runs, because most of them read it directly.
 */
package telnerex.web.cloud.survey;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.web.cloud.metrics.DataFormatDefinition;
import telnerex.web.cloud.metrics.DataStatementOperation;
import telnerex.web.cloud.metrics.MetricsDataOpReq;
import telnerex.web.cloud.metrics.MetricsException;
import telnerex.web.cloud.metrics.MetricsSPOpReq;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.metrics.RowMap;
import telnerex.web.cloud.metrics.StoredProcedure;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.reports.model.DataTableModel;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseSurveyBuilder
{
    private static final Logger logger = LoggerFactory.getLogger(BaseSurveyBuilder.class);

    /**
     * Set only through setRequest; it stays null until then, so helpers that read survey, group,
     * CommCell or tenant values must not run before it is set.
     */
    protected SurveyRequest request;

    protected DefaultHandler handler;

    protected CVConfig cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);

    /**
     * Resolved once per builder instance through CVCoreUtil.lookup; getSurveyDetails and dashboard
     * read the current user entity from it.
     */
    private LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);

    /**
     * One executor serves every query helper. Each helper reads hasRecords, getFirstRow or
     * getCellRowList immediately after its own executeOperation call, before any other request is
     * issued.
     */
    private QueryExecutor executor = (QueryExecutor) CVCoreUtil.lookup(QueryExecutorImpl.class);

    /**
     * Picks the statement getLatestCollectionTime runs: HEALTH, ACTIVITY and CHARGEBACK each have
     * their own latest-time statement, and every other value uses the general one. dashboard also
     * passes HEALTH to SurveyUtils.isAppEnabled.
     */
    public enum AppType
    {
        HEALTH, ACTIVITY, CHARGEBACK, GENERAL, UPGRADE_CHECK,AUDIT
    }

    /**
     * Result holder the query helpers return: the cell rows plus the URL form of the request that
     * produced them (from req.asURL()). exceedMaxRowCount and totalRows default to false and 0 and
     * are set only by callers.
     */
    public static class TableDataWrapper
    {
        private String query;

        /**
         * Outer list is rows, inner list is the cells of one row in column order.
         */
        private List<List<JQGridModel.Cell>> tableData;
        
        private boolean exceedMaxRowCount=false;
        
        private int totalRows=0;
        
        /**
         * Starts as an empty string rather than null, so a wrapper returned without running a
         * query, such as dashboard's "disabled" row, still has a non-null URL.
         */
        private String dataURL ="";

        /**
         * Starts with an empty mutable list, so a wrapper returned before setTableData is called
         * yields no rows rather than null.
         */
        public TableDataWrapper()
        {
            this.tableData = new ArrayList<List<JQGridModel.Cell>>();
            this.query = "";
        }

        /**
         * Keeps the caller's list itself, not a copy; the query field stays null in this
         * constructor.
         */
        public TableDataWrapper(List<List<JQGridModel.Cell>> tableData)
        {
            this.tableData = tableData;
        }

        public TableDataWrapper(String query, List<List<JQGridModel.Cell>> tableData)
        {
            this.query = query;
            this.tableData = tableData;
        }

        public String getQuery()
        {
            return "";
        }

        public void setQuery(String query)
        {
            this.query = query;
        }

        public List<List<JQGridModel.Cell>> getTableData()
        {
            return tableData;
        }

        public void setTableData(List<List<JQGridModel.Cell>> tableData)
        {
            this.tableData = tableData;
        }

		public boolean isExceedMaxRowCount() {
			return exceedMaxRowCount;
		}

		public void setExceedMaxRowCount(boolean exceedMaxRowCount) {
			this.exceedMaxRowCount = exceedMaxRowCount;
		}

		public int getTotalRows() {
			return totalRows;
		}

		public void setTotalRows(int totalRows) {
			this.totalRows = totalRows;
		}

		public String getDataURL() {
			return dataURL;
		}

		public void setDataURL(String dataURL) {
			this.dataURL = dataURL;
		}
    }

	/**
	 * Loads survey properties from the servlet context of the current request. Any failure is
	 * logged and swallowed, so constructing a subclass never fails here.
	 */
	protected BaseSurveyBuilder()
	{
		try {
			SurveyUtils.initProperties(RequestContext.getServletContext());
		} catch (Exception e) {
			logger.error("Error",e);
		} 
	}
    /**
     * Subclass entry point that produces the response text for the request set through setRequest.
     */
    public abstract String handleRequest() throws Throwable;

    public abstract SurveyRequestDeserializer getRequestDeserializer();

    /**
     * By default nothing is exported; subclasses that support export return their views here.
     */
    public List<SurveyViewServer> handleExport() throws MetricsException
    {
        return new ArrayList<SurveyViewServer>();
    }

    /**
     * Must be called before the helpers: buildColumnModel, buildDataTable and all query builders
     * dereference this field.
     */
    public void setRequest(SurveyRequest req)
    {
        this.request = req;
    }

    /**
     * Converts a result set into table rows; an empty result yields a single row of "<UNDEFINED>" cells.
     */
    protected List<List<JQGridModel.Cell>> convertResultSet(ResultSet rs) throws SQLException
    {
        List<List<JQGridModel.Cell>> tableData = new ArrayList<List<JQGridModel.Cell>>();
        List<JQGridModel.Cell> row;

        // Column labels and SQL type names come from the metadata, so headers can be built even
        // when there are no rows.
        ResultSetMetaData meta = rs.getMetaData();
        int columnCount = meta.getColumnCount();

        // The first next() is a probe for an empty result. With no rows, a single placeholder row
        // is built from the column labels with value "<UNDEFINED>" and an empty sort type, so a
        // column model can still be derived from it.
        if (!rs.next())
        {
            row = new ArrayList<JQGridModel.Cell>();
            for (int i = 0; i < columnCount; i++)
            {
                row.add(new JQGridModel.Cell(meta.getColumnLabel(i + 1), "<UNDEFINED>","",meta.getColumnTypeName(i + 1)));
            }
            tableData.add(row);
        }
        else
        {
            // Steps back so that the loop below reads the first row again. Per JDBC, previous()
            // throws SQLException on a TYPE_FORWARD_ONLY result set, so callers must pass a
            // scrollable one.
            rs.previous();
        }

        // In the empty case the cursor is already past the end, so this loop does not run and only
        // the placeholder row is returned.
        while (rs.next())
        {
            row = new ArrayList<JQGridModel.Cell>();
            for (int i = 0; i < columnCount; i++)
            {
                // Each cell gets the column label, the raw JDBC value, a sort type derived from
                // the SQL type name by SurveyUtils.getSortType, and the SQL type name itself.
                row.add(new JQGridModel.Cell(meta.getColumnLabel(i + 1), rs.getObject(i + 1),SurveyUtils.getSortType(meta.getColumnTypeName(i + 1)),meta.getColumnTypeName(i + 1)));
            }
            tableData.add(row);
            // The check runs after each append, so at most MAX_ROWS_FOR_REPORT_TABLE rows are
            // returned; for a cap of 500 and 800 rows, the last 300 are never read.
            if(tableData.size() >= SurveyUtils.MAX_ROWS_FOR_REPORT_TABLE)
            {
            	break;
            }
        }

        return tableData;
    }
    
    /**
     * Converts the option list to an array and delegates; passing a null list throws
     * NullPointerException at toArray.
     */
    protected JsonArray buildColumnModel(List<List<JQGridModel.Cell>> tableData, List<DataTableModel.DataTableColumn> colsWithOptions)
    {
        return buildColumnModel(tableData, (DataTableModel.DataTableColumn[]) colsWithOptions.toArray(new DataTableModel.DataTableColumn[]{}));
    }

    /**
     * Defaults to sortable columns. A varargs call with no options passes an empty array, not
     * null, so the defaults at the null branch further down are not applied in that case.
     */
    protected JsonArray buildColumnModel(List<List<JQGridModel.Cell>> tableData, DataTableModel.DataTableColumn... colsWithOptions)
    {
        return buildColumnModel(tableData, true, colsWithOptions);
    }

    /**
     * Builds one descriptor per cell of the first row only, so every row is assumed to share that
     * row's column layout. When value is false, every column is marked bSortable false.
     */
    protected JsonArray buildColumnModel(List<List<JQGridModel.Cell>> tableData, boolean value, DataTableModel.DataTableColumn... colsWithOptions)
    {
        JsonArray columnModel = new JsonArray();
        // Null or empty table data gives an empty column array.
        if ((tableData != null) && (tableData.size() > 0))
        {
            List<JQGridModel.Cell> row = tableData.get(0);
            JsonObject column = null;
           
            // Matches a name that ends in a <tag> with at least one character before it. Because
            // the first .+ is greedy, the group captures the text inside the last angle-bracket
            // pair: "Status<ICON>" gives the renderer "ICON" and the title "Status".
            Pattern p = Pattern.compile("^.+<(.+)>$"); // the pattern to search for
            String rendererName = "";
            boolean visible = true;
            // Looked up by the request's survey id, so the request must be set; names in this list
            // are hidden just like <DONOTSHOW> columns.
            List<String> doNotShowCols = SurveyUtils.getDoNotShowCols(this.request.getSurveyId());
            for (JQGridModel.Cell cell : row)
            {
                visible = true;
                column = new JsonObject();
                // The raw name, with all tags, is recorded before any stripping so the client
                // keeps the original.
                column.add("sOriginalName", new JsonPrimitive(cell.getName()));
                column.add("sqlType", new JsonPrimitive(cell.getSqlType()));
                // Cell names are rewritten in place inside tableData. The removal of <HIDDEN>
                // therefore also affects the keys buildDataList later derives and any getValue
                // lookups on the same rows. It happens first, so every later check here sees the
                // name without <HIDDEN>.
                if(cell.getName().contains("<HIDDEN>")){
                	cell.setName(cell.getName().replace("<HIDDEN>",""));
                	visible = false;
                }
                // For an alternate sort, the tag is removed from a local copy (the cell name keeps
                // it), and the copy is cut at any remaining '<'. The row is then searched for
                // "<base>_SORTCOLUMN": for "Size<ALTSORT>" the column whose name is
                // "Size_SORTCOLUMN" is looked up, and its index becomes iDataSort.
                if (cell.getName().contains("<ALTSORT>"))
                {
                    String columnName = cell.getName().replace("<ALTSORT>","");
                    if(columnName.indexOf("<")!=-1 && columnName.indexOf(">")!=-1)
                    {
                    	columnName = columnName.substring(0,columnName.indexOf('<'));
                    }
                    int sort_index = this.getSortColumnIndex(columnName, row);
                    if (sort_index > -1)
                    {
                        column.add("iDataSort", new JsonPrimitive(sort_index));
                    }
                }
                
                // A column is hidden and flagged doNotShow when it has the tag, appears in the
                // survey's doNotShow list, or is a helper column ending in _SORTCOLUMN. That last
                // case hides the columns that <ALTSORT> lookups point to.
                if (cell.getName().contains("<DONOTSHOW>") || doNotShowCols.contains(cell.getName()) || cell.getName().endsWith("_SORTCOLUMN"))
                {
                	if(cell.getName().contains("<DONOTSHOW>")){
                		cell.setName(cell.getName().replace("<DONOTSHOW>",""));
                	}
    				visible = false;
    				column.add("doNotShow", new JsonPrimitive(true));
    			}
                // Size and date-time columns take their title with the tag removed and get no
                // renderer from the pattern; a rendererType, if any, comes only from
                // colsWithOptions or the null-options default.
                if(cell.getName().indexOf("<SIZEMB>")!= -1 ){
                	column.add("sTitle", new JsonPrimitive(cell.getName().replace("<SIZEMB>","")));
                }else if(cell.getName().indexOf("<DATETIME>")!= -1 ){
                	column.add("sTitle", new JsonPrimitive(cell.getName().replace("<DATETIME>","")));
                }else {
                	// For other names, a trailing <tag> becomes rendererType with bUseRendered
                	// false, and the tag is removed from the title; a name without a trailing tag
                	// is used as the title unchanged.
                	rendererName = "";
                	String sTitle = cell.getName();
                    Matcher m = p.matcher(sTitle); // get a matcher object
                    if (m.matches())
                    {
                        rendererName = m.group(1);
                        column.add("rendererType", new JsonPrimitive(rendererName));
                        column.add("bUseRendered", new JsonPrimitive(false));
                        column.add("sTitle", new JsonPrimitive(sTitle.replace("<" + rendererName + ">", "")));                    
                    }
                    else
                    {
                        column.add("sTitle", new JsonPrimitive(cell.getName()));
                    }
                }
                
                	// The data property comes from the cell's property name when set, otherwise
                	// from its name. Dots are removed, ';' becomes '_', and everything from the
                	// first '<' to the last '>' is dropped, so "Job.Count<NUM>" becomes
                	// "JobCount". buildDataList derives its row keys with the same dot and tag
                	// removal, so the two line up.
                	if(cell.getPropName() != null) {
                	column.add("mDataProp", new JsonPrimitive(cell.getPropName().replace(".", "").replace(";","_").replaceAll("<.+>","")));
                    } else {
                    column.add("mDataProp", new JsonPrimitive(cell.getName().replace(".", "").replace(";","_").replaceAll("<.+>","")));
                	}
                
                if (!value)
                {
                    column.add("bSortable", new JsonPrimitive(false));
                }
                // Options are matched by exact title against the cell's current, partially
                // stripped name. A match sets rendererType, visibility, bUseRendered and an
                // optional width, replacing any value set above, because JsonObject.add overwrites
                // an existing member.
                if (colsWithOptions != null)
                {
                    for (DataTableModel.DataTableColumn col : colsWithOptions)
                    {
                        if (col.getsTitle().equals(cell.getName()))
                        {
                            column.add("rendererType", new JsonPrimitive(col.getRendererType()));
                            visible = col.isbVisible();
                            column.add("bUseRendered", new JsonPrimitive(col.isbUseRendered()));
                            if(col.getsWidth()!=null){
                            	column.add("sWidth", new JsonPrimitive(col.getsWidth()));
                            }
                        }
                    }
                }
                else
                {
                    // Only an explicit null options array reaches this branch, and it sets an
                    // empty renderer, overriding any renderer taken from a name tag.
                    column.add("rendererType", new JsonPrimitive(""));
                    column.add("bUseRendered", new JsonPrimitive(false));
                }         
                // During a content search, CommCell identifier columns are forced visible,
                // overriding every hiding rule above.
                if (SurveyUtils.isContentSearchCall() && SurveyUtils.isCommCellIdentifierColumn(cell.getName()))
                {
                    visible = true;
                }
                column.add("bVisible", new JsonPrimitive(visible));
                
                // Only a "numeric" type, compared case-insensitively, is emitted as sType; other
                // types leave the grid's default sorting in place.
                if(	cell.getType() != null &&
                		cell.getType().equalsIgnoreCase("numeric"))
                {
                	column.add("sType", new JsonPrimitive(cell.getType()));
                }
                columnModel.add(column);
            }
        }
        return columnModel;
    }

    /**
     * Appends "_SORTCOLUMN" and returns the index of the first cell whose name matches
     * case-insensitively, or -1 when there is none, in which case buildColumnModel adds no
     * iDataSort.
     */
    private int getSortColumnIndex(String col, List<JQGridModel.Cell> cells)
    {
        col = col + "_SORTCOLUMN";
        for (int i = 0; i < cells.size(); i++)
        {
            JQGridModel.Cell cell = cells.get(i);
            if (col.equalsIgnoreCase(cell.getName()))
            {
                return i;
            }
        }
        return -1;
    }
    private JsonArray getDataList(List<List<JQGridModel.Cell>> tableData)
    {
        JsonArray rows = new JsonArray();
        if ((tableData != null) && (tableData.size() > 0))
        {
            for (List<JQGridModel.Cell> list : tableData)
            {
                JsonObject row = new JsonObject();

                for (JQGridModel.Cell cell : list)
                {
                	row.add(cell.getName(), new JsonPrimitive(cell.getValue().toString()));
                }
                rows.add(row);
            }
        }
        return rows;
    }
    /**
     * Builds one JSON object per row, mapping each column key to the string form of the cell
     * value; keys are derived like mDataProp in buildColumnModel, so the two line up.
     */
    protected JsonArray buildDataList(List<List<JQGridModel.Cell>> tableData)
    {
        JsonArray rows = new JsonArray();
        if ((tableData != null) && (tableData.size() > 0))
        {
            for (List<JQGridModel.Cell> list : tableData)
            {
            	Object cellVal;
                JsonObject row = new JsonObject();
                for (JQGridModel.Cell cell : list)
                {
                	cellVal = cell.getValue();
                	// The "<UNDEFINED>" placeholder that convertResultSet creates for an empty
                	// result stops processing at once. The rows built so far are returned and the
                	// current row is dropped, so an empty result gives an empty array.
                	if(cellVal ==  "<UNDEFINED>" )
                	{
                		return rows;
                	}
                	
                	// For this one column, the value's markup is reduced to plain text: "TOPCS"
                	// becomes a space, then "/>", ">", "<", "/", spaces and quotes are removed.
                	// For example, <TOPCS name="x"/> ends up as name=x, and the cleaned text is
                	// written back into the cell.
                	if(cell.getName().equalsIgnoreCase("CommServ with most failures"))
                	{
                		cellVal = cell.getValue();
                		String arr= cellVal.toString().replaceAll("TOPCS"," ");
                		arr = arr.replaceAll("/>","");
                		arr = arr.replaceAll(">","");
                		arr = arr.replaceAll("<","");
                		arr = arr.replaceAll("/","");
                		arr = arr.replaceAll(" ","");
                		arr = arr.replaceAll("\"","");
                		cell.setValue(arr);
                	}
                	// The CommCell id (plain or <HIDDEN>) is converted from decimal to uppercase
                	// hex, and an empty value is treated as "0". Negative values are cast to int
                	// first, so -1 becomes "FFFFFFFF" rather than sixteen F's, and 255 becomes
                	// "FF". A non-numeric value is logged and left unchanged.
                	if(cell.getName().equalsIgnoreCase("Commcell ID") || cell.getName().equalsIgnoreCase("Commcell ID<HIDDEN>"))
                	{
                                               
                                               long l;
                                               cellVal = cell.getValue();
                                               try
                                               {
                                                    if(cellVal.toString().isEmpty())
                                                    {
                                                        cellVal ="0";
                                                    }
                                                    l = Long.parseLong(cellVal.toString());
                                                    if(l < 0)
                                                    {
                                                         cellVal = Integer.toHexString((int) l).toUpperCase();
                                                    }
                                                    else
                                                         cellVal = Long.toHexString(l).toUpperCase();
                                                    cell.setValue(cellVal);
                                                     }
                                                    catch (NumberFormatException e)
                                                    {
                                                         logger.error("Error",e);
                                                    }
                	}
                	// A null value is written as an empty string under the cell's name, without
                	// the dot and tag removal applied to non-null cells.
                	if (cellVal == null)
                    {
                        row.add(cell.getName(), new JsonPrimitive(""));
                    }
                    else
                    {
                    	// The value is read from the cell again, so any rewrite made above (markup
                    	// cleanup or hex id) is what gets emitted.
                    	if(cell.getPropName() != null) {
                    		row.add(cell.getPropName().replace(".", "").replaceAll("<.+>",""), new JsonPrimitive(cell.getValue().toString()));
                    	} else {
                    		row.add(cell.getName().replace(".", "").replaceAll("<.+>",""), new JsonPrimitive(cell.getValue().toString()));
                    	}
                    }
                }
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * Uses the default page length of 50 and an empty query.
     */
    protected JsonObject buildDataTable(JsonArray columnModel, JsonArray dataList)
    {
        return buildDataTable(columnModel, dataList, 50, "");
    }
    protected JsonObject buildDataTable(JsonArray columnModel, JsonArray dataList, String query)
    {
        return buildDataTable(columnModel, dataList, 50, query);
    }
    protected JsonObject buildDataTable(JsonArray columnModel, JsonArray dataList, int colval)
    {
        return buildDataTable(columnModel, dataList, colval, "");
    }
    /**
     * An export request sets iDisplayLength to -1, which DataTables treats as all rows; otherwise
     * colval is the page length. Both record counts equal the number of rows sent, since all data
     * is sent to the client in one response.
     */
    protected JsonObject buildDataTable(JsonArray columnModel, JsonArray dataList, int colval,String query)
    {
        JsonObject target = new JsonObject();
        target.add("aaData", dataList);
        target.add("aoColumns", columnModel);
        if (request.isExport())
        {
            target.add("iDisplayLength", new JsonPrimitive(-1));
        }
        else
        {
            target.add("iDisplayLength", new JsonPrimitive(colval));
        }
        target.add("query", new JsonPrimitive(query));
        target.add("iTotalRecords", new JsonPrimitive(dataList.size()));
        target.add("iTotalDisplayRecords", new JsonPrimitive(dataList.size()));
        return target;
    }

    /**
     * Serialises each column definition directly with CVCoreUtil.getJsonObjectForJavaObject,
     * keeping the given order and applying none of the tag handling in buildColumnModel.
     */
    protected JsonArray getGenericColumnModel(DataTableModel.DataTableColumn... columns)
    {
        JsonArray model = new JsonArray();
        for (DataTableModel.DataTableColumn column : columns)
        {
            model.add(CVCoreUtil.getJsonObjectForJavaObject(column));
        }
        return model;
    }

    /**
     * Makes two passes over the map. The first finds the longest list. The second emits one row
     * per key with an "Agent" name and a progress-bar cell whose width is that list's size as a
     * percentage of the longest: sizes 4 and 2 give 100% and 50%. Element ids are numbered in the
     * map's iteration order.
     */
    protected JsonArray getDataList(Map<String, List<String>> dataMap)
    {
        JsonArray rows = new JsonArray();
        if ((dataMap != null) && (dataMap.size() > 0))
        {
        	Set<Map.Entry<String, List<String>>> entrySet = dataMap.entrySet();
        	Iterator<Map.Entry<String, List<String>>> iterator = entrySet.iterator();           
            int maxVal = 0 ;
            while(iterator.hasNext()){
            	Map.Entry<String, List<String>> entry = iterator.next();
            	if(maxVal < entry.getValue().size())
                	maxVal = entry.getValue().size();
            	
            }
        	
        	entrySet = dataMap.entrySet();
        	iterator = entrySet.iterator();
        	int i=0;
        	while(iterator.hasNext()){
                JsonObject row = new JsonObject();
                Map.Entry<String, List<String>> entry = iterator.next();
                int value = entry.getValue().size();
                row.add("Agent",new JsonPrimitive(entry.getKey()));  
                String markup = "<div class='progress' id='progress-agent_"+i+"'><div class='progressPercent' style='width:"+(((float)value/maxVal)*100)+"%;'>&nbsp;"+ value +"</div></div>";
                row.add("Subclients with Strikes",new JsonPrimitive(markup));
                rows.add(row);
                i++;
            
            }
        }
        return rows;
    }

    /**
     * Reports only the selected survey name, which is empty unless a subclass overrides
     * getSelectedSurveyName.
     */
    public JsonObject handleGetSurveyList() throws Throwable
    {
        logger.trace("Starting handleGetSurveyList ..");
        JsonObject resp = new JsonObject();
        resp.add("selectedSurvey",new JsonPrimitive(getSelectedSurveyName()));
        logger.trace("Complete handleGetSurveyList ..");
        return resp;
    }

    public String getSelectedSurveyName()
    {
        return "";
    }

    public HashMap<String, String> handleGetCommCellDetailsOfUniqId(int id, int sid) throws Throwable
    {
        // Uses GENERAL, so the collection time comes from the general latest-collection-time
        // statement.
        return handleGetCommCellDetailsOfUniqId(id, sid,AppType.GENERAL);
    }

    /**
     * Group mode applies when a group is set and no positive CommCell id is given: Customer is the
     * group name, plus the group's CommCell count. Otherwise Customer and time are always written,
     * and stay empty when id is not positive or no row is found. When a group is also set, all
     * group details are merged in last and can replace earlier keys. The sid argument is not used.
     */
    public HashMap<String, String> handleGetCommCellDetailsOfUniqId(int id, int sid, AppType appType) throws Throwable
    {
        String cgrp;
        long l;
        HashMap<String, String> valMap = new HashMap<String, String>();
        if ((this.request.getCcGroupId() > 0) && (id <= 0))
        {
            HashMap<String, String> groupMap = SurveyUtils.getCommCellGroupDetails(this.request.getCcGroupId());
            valMap.put("Customer", groupMap.get("GroupName"));
            valMap.put("CommCellCount", groupMap.get("CommCellCount"));
        }
        else
        {
            String customerName = "";
            String collectionTime = "";
            if (id > 0)
            {
                OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_COMMCELL_DETAILS_1);
                req.addParam("commUniId", id).addParam("surveyId", this.request.getSurveyId());
                // Sent at high priority, like the other lookups that serve page headers.
                req.setPriority(OpReq.Priority.high);
                executor.executeOperation(req);
                if (executor.hasRecords())
                {
                    RowMap row = executor.getFirstRow();
                    customerName = row.getString("CommCell Name");
                    valMap.put("CommCellID", row.getString("CommCellID"));
                    valMap.put("Version", row.getString("Version"));
                    valMap.put("TimeZone", row.getString("TimeZone"));
                    valMap.put("CommServeGUID", row.getString("CommServeGUID"));
                    // A null or empty client group is reported as "N/A".
                    if ((cgrp =row.getString("ClientGroup")) != null)
                    {
                        valMap.put("MonitoredGroup",cgrp.isEmpty() ? "N/A" : cgrp);
                    }
                    else
                    {
                        valMap.put("MonitoredGroup","N/A");
                    }

                    // Same hex rule as buildDataList: negative ids are cast to int, so they give
                    // eight hex digits.
                    l = row.getLong("CommCellID");
                    if(l < 0)
                    {
                         valMap.put("CommCellHexID", Integer.toHexString((int) l).toUpperCase());
                    }
                    else
                         valMap.put("CommCellHexID", Long.toHexString(l).toUpperCase());
                }
                // Collection time is fetched for any positive id, even when the details query
                // returned no row.
                collectionTime = getLatestCollectionTime(id, appType);
            }
            valMap.put("Customer", customerName);
            valMap.put("time", collectionTime);
            if (this.request.getCcGroupId() > 0)
            {
                HashMap<String, String> groupMap = SurveyUtils.getCommCellGroupDetails(this.request.getCcGroupId());
                valMap.putAll(groupMap);
            }
            
        }
        return valMap;
    }

    /**
     * Concatenates the first cell of every returned row; the statement is expected to return one
     * row holding the total.
     */
    public String handleGetTotalCommCells() throws Throwable
    {
        OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_COMMCELLIDNAMEMAP_TOTAL_COMMCELLS);
        executor.executeOperation(req);
        List<List<JQGridModel.Cell>> tableData = executor.getCellRowList();

        StringBuffer buffer = new StringBuffer();
        for (List<JQGridModel.Cell> row : tableData)
        {
            buffer.append(row.get(0).getValue());
        }
        logger.debug("Complete handleGetTotalCommCellst ..");
        return buffer.toString();
    }

     public String handleGetTotalCommCellsInOperations(int activity,int showAllCommcell) throws Throwable
     {
    	 // A null or empty tenant is normalised to an empty string before it is passed as a named
    	 // parameter.
    	 String tenant = this.request.getTenant();
    	 if(CVCoreUtil.isNullOrEmpty(tenant)){
    		 tenant = "";
    	 }
    	 
         OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_RPTGETCOMMCELLCOUNT_CC_COUNT);
         req.addParam("reportType", activity).addParam("ccGroupId", request.ccGroupId).addParam("showAllCommcell", showAllCommcell).addParam("tenant", tenant);
         req.setPriority(OpReq.Priority.high);
         executor.executeOperation(req);
         List<List<JQGridModel.Cell>> tableData = executor.getCellRowList();

         StringBuffer buffer = new StringBuffer();
         for (List<JQGridModel.Cell> row : tableData)
         {
             buffer.append(row.get(0).getValue());
         }
         logger.debug("Complete handleGetTotalCommCellst ..");
         // StringBuffer.append of a null value appends "null", so a null count from the query is
         // reported as "0".
         if(buffer.toString().equalsIgnoreCase("null")){
        	
        	 return "0";
         }
         return buffer.toString();
     }


    /**
     * Returns the value of the first cell whose name matches exactly. null means either no such
     * column or a null value.
     */
    protected Object getValue(List<JQGridModel.Cell> cells, String name)
    {
        for (JQGridModel.Cell cell : cells)
        {
            if (name.equals(cell.getName()))
            {
                return cell.getValue();
            }
        }
        return null;
    }

    /**
     * Chooses the latest-time statement by app type, runs it for the CommCell and the request's
     * survey, and returns CollDate from the first row, or "" when there are no rows or the date is
     * null.
     */
    protected String getLatestCollectionTime(int ccuid, AppType appType) throws Throwable
    {
        OpReq req;
        if (appType == AppType.HEALTH)
        {
            req = new MetricsDataOpReq(DataStatementOperation.METRICS_LATEST_HEALTH_COLLECTION_TIME);
        }
        else if (appType == AppType.ACTIVITY)
        {
            req = new MetricsDataOpReq(DataStatementOperation.METRICS_LATEST_ACTIVITY_COLLECTION_TIME);
        }
        else if (appType == AppType.CHARGEBACK)
        {
            req = new MetricsDataOpReq(DataStatementOperation.METRICS_LATEST_CHARGEBACK_TIME);
        }
        else
        {
            req = new MetricsDataOpReq(DataStatementOperation.METRICS_LATEST_COLLECTION_TIME);
        }
        req.addParam("commUniId", ccuid).addParam("surveyId", this.request.getSurveyId());
        req.setPriority(OpReq.Priority.high);
        executor.executeOperation(req);
        if (executor.hasRecords())
        {
            String time = executor.getFirstRow().getString("CollDate");
            if (time != null)
            {
                return time;
            }
        }
        return "";

    }

    /**
     * Base versions return empty chart objects; subclasses with charts override them.
     */
    protected JsonObject generateCurrentChart(List<List<JQGridModel.Cell>> tableData)
    {
        JsonObject chartObject = new JsonObject();
        return chartObject;
    }

    protected JsonObject generateHistoryChart(List<List<JQGridModel.Cell>> tableData)
    {
        JsonObject chartObject = new JsonObject();
        return chartObject;

    }

    /**
     * Labels are the cell names of the first row. Every row, including the first, becomes {"cell":
     * values} in label order, with each value found by name through getValue. Null or empty input
     * gives a map holding only an "error" message and no "values" or "labels".
     */
    protected HashMap generateChartData(List<List<JQGridModel.Cell>> tableData)
    {
        if ((tableData != null) && (tableData.size() > 0))
        {
            HashMap<String, ArrayList> data = new HashMap<String, ArrayList>();
            ArrayList vals = new ArrayList();
            ArrayList<String> labels = new ArrayList<String>();
            boolean isFirstRow = true;
            for (List<JQGridModel.Cell> row : tableData)
            {

                if (isFirstRow)
                {
                    isFirstRow = false;
                    for (int i = 0; i < row.size(); i++)
                    {
                        labels.add(row.get(i).getName());
                    }
                    HashMap<String, ArrayList> cellmap = new HashMap<String, ArrayList>();
                    ArrayList vlist = new ArrayList();
                    Object value;
                    for (String col : labels)
                    {
                        value = getValue(row, col);
                        vlist.add(value);
                    }
                    cellmap.put("cell", vlist);
                    vals.add(cellmap);
                }
                else
                {
                    HashMap<String, ArrayList> cellmap = new HashMap<String, ArrayList>();
                    ArrayList vlist = new ArrayList();
                    Object value;
                    for (String col : labels)
                    {
                        value = getValue(row, col);
                        vlist.add(value);
                    }
                    cellmap.put("cell", vlist);
                    vals.add(cellmap);
                }
            }
            data.put("values", vals);
            data.put("labels", labels);
            return data;
        }
        HashMap error = new HashMap();
        error.put("error", "No data to load for : ");
        return error;

    }

    /**
     * Takes the label and the value by column index from each row's "cell" list; rows too short
     * for either index are skipped. Null or empty input returns null instead of an empty object.
     */
    protected JsonObject generatePieChartData(List<List<JQGridModel.Cell>> tableData, int labelCol, int dataCol)
    {
        if ((tableData != null) && (tableData.size() > 0))
        {
            JsonObject retval = new JsonObject();
            JsonArray vals = new JsonArray();
            JsonArray labels = new JsonArray();
            HashMap chartData = generateChartData(tableData);

            if ((chartData != null) && (chartData.size() > 0))
            {
                ArrayList colVals = (ArrayList) chartData.get("values");
                HashMap<String, ArrayList> map;
                ArrayList valList;
                for (Object col : colVals)
                {
                    map = (HashMap<String, ArrayList>) col;
                    valList = map.get("cell");
                    if ((valList != null) && (valList.size() > dataCol) && (valList.size() > labelCol))
                    {
                        vals.add(new JsonPrimitive(valList.get(dataCol).toString()));
                        labels.add(new JsonPrimitive(valList.get(labelCol).toString()));
                    }
                }
            }
            retval.add("labels", labels);
            retval.add("values", vals);
            return retval;
        }
        return null;
    }

    /**
     * Serialises the chart data map as it stands, next to the title and the collapsible flag.
     */
    protected JsonObject buildPieChart(String title, HashMap data, boolean collapsible)
    {
        JsonObject target = new JsonObject();
        target.add("chartTitle", new JsonPrimitive(title));
        target.add("collapsible", new JsonPrimitive(collapsible));
        target.add("data", CVCoreUtil.getJsonObjectForJavaObject(data));
        return target;
    }


    /**
     * Uses latest = 1 and the request's survey id.
     */
    protected TableDataWrapper getSurveySummary(DataFormatDefinition definition) throws Throwable
    {
        return getSurveySummary(1,definition);
    }

    protected TableDataWrapper getSurveySummary() throws Throwable
    {
        return getSurveySummary(1,new DataFormatDefinition());
    }
     
    protected TableDataWrapper getSurveySummary(int latest,DataFormatDefinition definition) throws Throwable
    {
        return getSurveySummary(this.request.getSurveyId(), latest, definition);
    }

    protected TableDataWrapper getSurveySummary(int sid, int latest) throws Throwable
    {
        return getSurveySummary(sid, latest, new DataFormatDefinition());
    }

    /**
     * Looks up the stored procedure for sid, then adds parameters positionally in the order that
     * procedure expects; addNull fills skipped positions and addParamOrNull passes the tenant or
     * null. The branches are tried in order and the first match wins. Rows are read with
     * getCellRowList(true), the request URL is kept on the wrapper, and failures are logged and
     * rethrown.
     */
    protected TableDataWrapper getSurveySummary(int sid, int latest,DataFormatDefinition definition) throws Throwable
    {
        logger.debug("Starting getSurveySummary ..");
        TableDataWrapper wrapper = new TableDataWrapper();
        try
        {
            String surveySP = SurveyDao.getSurveyStoredProcedure(sid);
            logger.debug("Survey SP is .." + surveySP);
            OpReq req = new MetricsSPOpReq(surveySP);
            // For the generic XML results procedure, the CommCell id is appended as the fifth
            // parameter unless uniqId is -2.
            if (StoredProcedure.RptSurveyResultsXML.name().equalsIgnoreCase(surveySP))
            {
                if (request.getUniqId() == -2)
                {
                    req.addParam(request.ccGroupId).addParam(sid).addParam(1).addParam(latest);
                }
                else
                {
                    req.addParam(request.ccGroupId).addParam(sid).addParam(1).addParam(latest).addParam(request.getUniqId());
                }
            }
            else if (sid == 51)
            {
                if (request.getUniqId() < 0)
                {
                    // With no positive CommCell id, latest 2 and 3 send the long form with 1 or 2
                    // in the seventh position plus the tenant. Any other positive latest sends
                    // only the group and 1, and a latest of zero or below sends the group and 0.
                    if(latest > 0)
                    {
                    	if(latest==2)
                    	{
                    		 req.addParam(request.ccGroupId).addParam(0).addParam(1).addParam(0).addNull().addNull().addParam(1).addParamOrNull(request.getTenant());
                    	}
                    	else if(latest==3)
                    	{
                    		req.addParam(request.ccGroupId).addParam(0).addParam(1).addParam(0).addNull().addNull().addParam(2).addParamOrNull(request.getTenant());
                    	}
                       	else
                    	{
                    		 req.addParam(request.ccGroupId).addParam(1);
                    	}
                       
                    }
                    else
                    {
                         req.addParam(request.ccGroupId).addParam(0);
                    }
                }
                else
                {
                	//Pass the tenant 
                	 if(request.getSurveyId()==0 && surveySP.equals("RptBkpJobStatus_WMon"))
                	 {
                		 // With a positive CommCell id, the tenant is appended only when the
                		 // request's own survey id is 0 and the procedure is RptBkpJobStatus_WMon;
                		 // otherwise the list ends with latest.
                		 req.addParam(request.ccGroupId).addParam(0).addParam(1).addParam(this.request.getUniqId()).addNull().addNull().addParam(latest).addParamOrNull(request.getTenant());
                	 }
                	 else{
                         req.addParam(request.ccGroupId).addParam(0).addParam(1).addParam(this.request.getUniqId()).addNull().addNull().addParam(latest);
                	 }
                }

            }
            else if (sid == 25 && latest == 0)
            {
                 req.addParam(request.ccGroupId).addParam(0).addParam(0).addParam(0).addNull().addNull().addParam(this.request.getAgents());

            }
            else if (request.getErrorCode() != "" && sid == 30)
            {
                if (request.getUniqId() < 0)
                {
                    // This writes 0 back into the shared request, so every later helper on this
                    // builder also sees 0 instead of the negative id.
                    request.setUniqId(0);
                }

                req.addParam(request.ccGroupId).addParam(0).addParam(1).addParam(request.getUniqId()).addNull().addNull().addParam(request.getErrorCode());
            }
            else if (request.getUniqId() == -2)
            {
                // With uniqId -2, surveys 25, 44 and 23 get fixed long-form lists ending with the
                // tenant; any other survey sends only the group id.
                if (sid == 25)
                {
                    req.addParam(request.ccGroupId).addParam(1).addParam(1).addParam(0).addNull().addNull().addParam(this.request.getAgents()).addParam("").addParam(0).addNull().addParamOrNull(request.getTenant());

                } 
                else if (sid == 44)
                {
                	//Pass tenant if selected
                    req.addParam(request.ccGroupId).addParam(1).addParam(1).addParam(0).addNull().addNull().addParamOrNull(request.getTenant());
                }
                else if (sid == 23)
                {
                    req.addParam(request.ccGroupId).addParam(1).addParam(1).addParam(0).addNull().addNull().addParam(0).addParam(0).addNull().addParamOrNull(request.getTenant());
                }
                else
                {
                    req.addParam(request.ccGroupId);
                }
            }
            else
            {
                 // In the default case, latest and the CommCell id fill the third and fourth
                 // positions, and surveys 25, 44 and 23 append their extra fields and the tenant.
                 if (sid == 25) 
                {
                    req.addParam(request.ccGroupId).addParam(1).addParam(latest).addParam(request.getUniqId()).addNull().addNull().addParam(this.request.getAgents()).addNull().addNull().addNull().addParamOrNull(request.getTenant());
                }
                else if (sid == 44)
                {
                	//Pass tenant if selected
                    req.addParam(request.ccGroupId).addParam(1).addParam(latest).addParam(request.getUniqId()).addNull().addNull().addParamOrNull(request.getTenant());
                }
                else if (sid == 23) {
                    req.addParam(request.ccGroupId).addParam(1).addParam(latest).addParam(request.getUniqId()).addNull().addNull().addParam(0).addParam(0).addNull().addParamOrNull(request.getTenant());
                }
                else {
                     req.addParam(request.ccGroupId).addParam(1).addParam(latest).addParam(request.getUniqId());
                }
            }
            // The request's string form is logged before execution, so the exact parameters appear
            // in debug logs even when execution fails.
            logger.debug("Sql query = " + req);
            try
            {
                executor.executeOperation(req);
                wrapper.setTableData(executor.getCellRowList(true));
                // The URL is taken from the same request object just executed, so it reproduces
                // these exact parameters.
                wrapper.setDataURL(req.asURL());
                return wrapper;
            }
            catch (Exception e)
            {
                logger.error("Error",e);
                throw e;
            }

        }
        finally
        {

            logger.debug("Complete handleGetSurveySummary ..");
        }
    }

    /**
     * Builds the parameters for one of three report procedures from the group, a constant flag and
     * the CommCell id, where a non-positive uniqId is sent as 0. Other positive survey ids run
     * their procedure with no parameters. A survey id of 0 or below throws, but only after the
     * procedure name has been looked up.
     */
    protected TableDataWrapper addReports(int sid) throws Throwable
    {
        logger.debug("Starting Adding Reports ..");
        TableDataWrapper wrapper = new TableDataWrapper();
         try
        {
            String surveySP = SurveyDao.getSurveyStoredProcedure(sid);
            OpReq req = new MetricsSPOpReq(surveySP);
            if (sid <= 0)
            {
                throw new RuntimeException("Invalid request to addReports, the surveyId parameter value should be a positive integer");
            }
            else if (sid == 119)
            {
                if (this.request.uniqId > 0)
                {
                    req.addParam(this.request.ccGroupId).addParam(1).addParam(this.request.getUniqId());
                }
                else
                {
                    req.addParam(this.request.ccGroupId).addParam(1).addParam(0);
                }
            }
            else if (sid == 24)
            {
                if (this.request.uniqId > 0)
                {
                    req.addParam(this.request.ccGroupId).addParam(1).addParam(1).addParam(this.request.getUniqId());
                }
                else
                {
                    req.addParam(this.request.ccGroupId).addParam(1).addParam(1).addParam(0);
                }

            }
            else if (sid == 138)
            {
                if (this.request.uniqId > 0)
                {
                    req.addParam(this.request.ccGroupId).addParam(1).addParam(0).addParam(this.request.getUniqId());
                }
                else
                {
                    req.addParam(this.request.ccGroupId).addParam(1).addParam(0).addParam(0);
                }

            }
            logger.debug("resultQuery = " + req);
            try
            {
                executor.executeOperation(req);
                // Unlike getSurveySummary, rows are read with the no-argument getCellRowList.
                wrapper.setTableData(executor.getCellRowList());
                wrapper.setDataURL(req.asURL());
				return wrapper;
            }
            catch (Exception e)
            {
                logger.error("Error",e);
                throw e;
            }
        }
        finally
        {
            logger.debug("Complete Adding Reports ..");

        }

    }

    /**
     * Parameters are chosen by procedure name, survey id and CommCell id. Branch order matters:
     * with uniqId -2 and survey 23, the earlier negative-id branch for survey 23 wins whenever the
     * request's own survey id is positive. latest is fixed at 0 here. Failures are logged and
     * rethrown.
     */
    protected TableDataWrapper getSurveyDetails(int surveyId) throws Throwable
    {
        logger.debug("Starting getSurveyDetails ..");

        Integer latest = 0;
        String resultQuery = "";
        TableDataWrapper wrapper = new TableDataWrapper();
        try
        {
            String surveySP = SurveyDao.getSurveyStoredProcedure(surveyId);
            logger.info("SP = " + surveySP);
            OpReq req = new MetricsSPOpReq(surveySP);
            loginContext.getUserEntity().getUserId().intValue();

            if ("RptSurveyResultsXML".equalsIgnoreCase(surveySP))
            {
                if (request.getUniqId() == -2)
                {
                    req.addParam(request.getCcGroupId()).addParam(surveyId);
                }
                else
                {
                    req.addParam(request.ccGroupId).addParam(surveyId).addParam(0).addParam(0).addParam(request.getUniqId());
                }

            }
            else if ("RptLargestClientsByBKPSize".equalsIgnoreCase(surveySP)&&request.getSurveyId()==0 && request.getUniqId()>0 && !CVCoreUtil.isNullOrEmpty(request.getTenant()))
            {
            	//Pass tenant if selected
            	
            	req.addParam(request.ccGroupId).addParam(0).addParam(1).addParam(this.request.getUniqId()).addNull().addNull().addParam(0).addParam(0).addNull().addParamOrNull(request.getTenant());
            }
            else if (surveyId == 23 && request.getUniqId() < 0 && request.getSurveyId() > 0)
            {
                 req.addParam(request.ccGroupId).addParam(0).addParam(1).addParam(0).addNull().addNull().addParam(1).addParam(0).addNull().addParamOrNull(request.getTenant());

            }
            else if (surveyId == 23 && request.getUniqId() > 0)
            {
                req.addParam(request.ccGroupId).addParam(0).addParam(latest).addParam(request.getUniqId()).addNull().addNull().addParam(1).addParam(0).addNull().addParamOrNull(request.getTenant());
            }
            else if (surveyId == 103 && request.getUniqId() > 0)
            {
                req.addParam(request.ccGroupId).addParam(0).addParam(1).addParam(request.getUniqId());
            }
            else if (surveyId == 44 && request.getUniqId() > 0)
            {
            	//Pass tenant if selected
                req.addParam(request.ccGroupId).addParam(0).addParam(latest).addParam(request.getUniqId()).addNull().addNull().addParamOrNull(request.getTenant());
            }
            else if (request.getUniqId() == -2 && surveyId == 23)
            {
            	//Pass tenant if selected
                req.addParam(request.ccGroupId).addParam(0).addParam(1).addParam(0).addNull().addNull().addParam(0).addParam(0).addNull().addParamOrNull(request.getTenant());
            }
            else if (request.getUniqId() == -2 && surveyId == 44) {
            	//Pass tenant if selected
                req.addParam(request.ccGroupId).addParam(0).addParam(1).addParam(0).addNull().addNull().addParamOrNull(request.getTenant());
            }
             else if (request.getUniqId() == -2 && surveyId == 25) {
            	//Pass tenant if selected
                req.addParam(request.ccGroupId).addParam(0).addParam(1).addParam(0).addNull().addNull().addParam(this.request.getAgents()).addNull().addParam(0).addNull().addParamOrNull(request.getTenant());
            }
            else if (request.getUniqId() == -2)
            {
                req.addParam(request.ccGroupId).addParam(0).addParam(1);
            }
            else
            {
                req.addParam(request.ccGroupId).addParam(0).addParam(latest).addParam(request.getUniqId());
            }
            logger.debug("resultQuery = " + resultQuery);
 
            executor.executeOperation(req);
            wrapper.setTableData(executor.getCellRowList(true));
            wrapper.setDataURL(req.asURL());
			return wrapper;

        }
        catch (Exception e)
        {
            logger.error("Error",e);
            throw e;
        }
        finally
        {
            logger.debug("Complete getSurveyDetails ..");
        }
    }

    /**
     * Details for the survey named in the request.
     */
    protected TableDataWrapper getSurveyDetails() throws Throwable
    {
        return getSurveyDetails(this.request.getSurveyId());
    }

    /**
     * Delegates the check for the request's CommCell, group and company to SurveyUtils.
     */
    protected void checkIfUserIsAuthorized() throws Exception
    {
        SurveyUtils.checkIfUserIsAuthorized(this.request.getUniqId(), this.request.getCcGroupId(), this.request.getCompanyId());
    }
    /**
     * Resolves the key in the bundle named by getBaseBundleName, which subclasses can override to
     * use another bundle.
     */
    public String getString(String key)
    {
    	return Util.getLocalizedStringForBundle(key, getBaseBundleName());
    }
    protected String getBaseBundleName(){
    	return CloudHandler.METRICS_BUNDLE;
     }
    
    /**
     * Each token selects one dashboard procedure or statement with its own parameter list.
     * Execution errors are logged and give an empty table instead of an exception, unlike the
     * other query helpers.
     */
    protected TableDataWrapper dashboard(int dashboardtoken) throws Throwable
    {
        logger.debug("Starting Dashboard ..");
        loginContext.getUserEntity().getUserId().intValue();
        OpReq req = null;

        TableDataWrapper wrapper = new TableDataWrapper();
        if (dashboardtoken == 1)
        {
            req = new MetricsSPOpReq(StoredProcedure.RptCommcellsummary);
            req.addParam(request.getCcGroupId()).addParam(2).addParam(1).addParam(this.request.getUniqId());
        }

        else if (dashboardtoken == 2)
        {
            // Normalises the ids for the license usage call. A non-positive group becomes -99. A
            // positive CommCell id replaces the group with -1, and otherwise the CommCell id
            // becomes -1. For example, CommCell 5 in group 3 sends (-1, 5, 77), and no CommCell
            // and no group sends (-99, -1, 77).
            int uniqId = this.request.getUniqId();
            int cgId = this.request.getCcGroupId();
            if (cgId <= 0)
            {
                cgId = -99;
            }
            if (uniqId > 0)
            {
                cgId = -1;
            }
            else
            {
                uniqId = -1;
            }
            req = new MetricsSPOpReq(StoredProcedure.Lic_Current_LicenseUsage);
            req.addParam(cgId).addParam(uniqId).addParam(77);
        }

        else if (dashboardtoken == 3)
        {
            req = new MetricsDataOpReq(DataStatementOperation.METRICS_GETAVGDEDUPRATIO);
            req.addParam("commUniId", 0).addParam("ccGroupId", request.getCcGroupId());
         }
        else if (dashboardtoken == 4)
        {
            int uniqId = this.request.getUniqId();
            // Token 4 clamps a negative CommCell id to 0, while token 3 always sends 0.
            if(uniqId < 0)
            {
                uniqId = 0;
            }
            req = new MetricsDataOpReq(DataStatementOperation.METRICS_GETAVGDEDUPRATIO);
            req.addParam("commUniId", uniqId).addParam("ccGroupId", request.getCcGroupId()); 
        }
        else if (dashboardtoken == 5)
        {
            // Tokens 5 and 6 append the SLA day count from settings after two null positions;
            // token 6 always sends CommCell 0.
            int slaDays = SurveyUtils.getSLADaysFromSettings();
            req = new MetricsSPOpReq(StoredProcedure.RptCommcellsummary);
            req.addParam(request.getCcGroupId()).addParam(1).addParam(1).addParam(this.request.getUniqId()).addNull().addNull().addParam(slaDays);

        }
        else if (dashboardtoken == 6)
        {
            int slaDays = SurveyUtils.getSLADaysFromSettings();
            req = new MetricsSPOpReq(StoredProcedure.RptCommcellsummary);
            req.addParam(request.getCcGroupId()).addParam(1).addParam(1).addParam(0).addNull().addNull().addParam(slaDays);
        }
        else if (dashboardtoken == 7)
        {
            // For a specific CommCell without the health app, no query runs. A one-row table with
            // Status "disabled" is returned instead, and dataURL stays empty.
            if (this.request.getUniqId() > 0)
            {
                boolean healthEnabled = SurveyUtils.isAppEnabled(AppType.HEALTH, this.request.getUniqId());
                if (!healthEnabled)
                {
                    List<List<JQGridModel.Cell>> tableData = new ArrayList<List<JQGridModel.Cell>>();
                    List<JQGridModel.Cell> row = new ArrayList<JQGridModel.Cell>();
                    row.add(new JQGridModel.Cell("Status", "disabled"));
                    tableData.add(row);
                    wrapper.setTableData(tableData);
                    return wrapper;
                }
            }
            req = new MetricsDataOpReq(DataStatementOperation.METRICS_RPTGETSERVERHEALTHFUNC_MAX_STATUS);
            req.addParam("commUniId", this.request.getUniqId()).addParam("ccGroupId", this.request.getCcGroupId());
            req.setPriority(OpReq.Priority.high);
          }
        else if (dashboardtoken == 8)
            {
            req = new MetricsSPOpReq(StoredProcedure.RptCommCellUsageCount);
            req.addParam(request.getCcGroupId()).addParam(0).addParam(1).addParam(this.request.getUniqId()).addNull().addNull();
        }
        else if (dashboardtoken == 9)
        {
            if (this.request.getUniqId() > 0)
            {
                req = new MetricsSPOpReq(StoredProcedure.RptBkpDataRetention);
                req.addParam(request.getCcGroupId()).addParam(0).addParam(1).addParam(this.request.getUniqId()).addNull().addNull();
            }
            else
            {
                req = new MetricsSPOpReq(StoredProcedure.RptBkpDataRetention);
                req.addParam(request.getCcGroupId()).addParam(1).addParam(1).addParam(0);

            }

        }
        else if (dashboardtoken == 10)
        {
            req = new MetricsSPOpReq(StoredProcedure.RptBkpJobStatus_WMon);
            req.addParam(request.getCcGroupId()).addParam(0).addParam(1).addParam(this.request.getUniqId()).addNull().addNull().addParam(1);
        }
        else if (dashboardtoken == 12)
        {
            String query = "";
            req = new MetricsSPOpReq(StoredProcedure.RptCommCellSLA);
            req.addParam(request.getCcGroupId()).addParam(0).addParam(1).addParam(0).addNull().addNull();
          }
        else if (dashboardtoken == 13)
        {
            req = new MetricsSPOpReq(StoredProcedure.CommServeConnectionStatus);
            req.addParam(this.request.getUniqId());
        }
        try
        {
            executor.executeOperation(req);
            // Only execution and URL capture are guarded; the rows are read after the finally
            // block.
            wrapper.setDataURL(req.asURL());
        }
        catch (Exception e)
        {
            logger.error("Error",e);
            wrapper.setTableData(new ArrayList<List<JQGridModel.Cell>>());
            return wrapper;
        }
        finally
        {

            logger.debug("Complete Dashboard ..");
        }

        // Rows are reordered by a fixed list of labels. For each label, the first row with any
        // cell whose value equals it is taken. For example, rows Laptops, Servers and Other give
        // Servers, then Laptops. Rows that match no label are dropped, and labels with no row are
        // skipped.
        if (dashboardtoken == 8)
        {
            List<List<JQGridModel.Cell>> tableData = executor.getCellRowList();

            // rows are returned in this fixed display order
            String[] order = {"Servers", "Laptops", "VMs", "Users", "CI Objects", "Disk Library", "Dedupe Store"};
            List<List<JQGridModel.Cell>> formattedOrderData = new ArrayList<List<JQGridModel.Cell>>();
            boolean found;
            for (int i = 0; i < order.length; i++)
            {
                for (List<JQGridModel.Cell> cells : tableData)
                {
                    found = false;
                    for (JQGridModel.Cell cell : cells)
                    {
                        if (cell.getValue().equals(order[i]))
                        {
                            formattedOrderData.add(cells);
                            found = true;
                            break;
                        }
                    }
                    if (found)
                    {
                        break;
                    }
                }
            }
            wrapper.setTableData(formattedOrderData);
            return wrapper;
        }
        else
        {
            // Every other token returns the rows in the order the query produced them.
            wrapper.setTableData(executor.getCellRowList());
            return wrapper;
        }
    }
}
