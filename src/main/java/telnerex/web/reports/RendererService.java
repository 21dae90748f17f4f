/*
 * Turns tabular report data into display strings and filters rows by per-column conditions.
 * renderColumnHeaders must run first: it sizes the shared per-column arrays (visibility, renderer,
 * label, type, filter) from the field list and returns the visible labels. Renderers are then
 * attached per column, and renderRow formats each visible cell through its renderer before
 * checking it against that column's filter. Filter text is parsed into FilterExecutor trees by
 * parseFilter, using a renderer's forFilter to turn display text such as capacities back into
 * numbers.
 */
package telnerex.web.reports;

import telnerex.msgs.web.ReportPlus.DataType;
import telnerex.msgs.web.ReportPlus.Field;
import telnerex.web.cloud.survey.FilterExecutor;
import telnerex.web.cloud.survey.TableParams;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RendererService {
    /**
     * Per-column state, all replaced by renderColumnHeaders; index i refers to the i-th Field
     * given there and to the i-th value of every row passed to renderRow.
     */
    Integer columnCount;
    boolean[] columnVisibility;
    Renderer[] columnRenderers;
    String[] columnLabels;
    DataType[] columnTypes;
    /**
     * One filter per column; renderColumnHeaders leaves every slot null, and displayRow lets any
     * value through for a null slot.
     */
    FilterExecutor[] filters;
    private TableParams tableParams;
    private static final Logger logger = LoggerFactory.getLogger(RendererService.class);
    public RendererService(){

    }
    
    public void setTableParams(TableParams tableParams){
    	this.tableParams = tableParams;
    }
    
    public TableParams getTableParams(){
    	return this.tableParams;
    }
    
    /**
     * Case-insensitive linear scan returning the first matching position, or -1 for a null label
     * or no match; columnLabels must already be set by renderColumnHeaders.
     */
    public int getColIndexFromName(String label){
        int i = 0;
        if(label == null)
            return -1;
         for (String col:columnLabels){
                if(col.equalsIgnoreCase(label))
                    return i;  
                i++;
         }
        return -1;
    }
    
    /**
     * Reallocates all column arrays, so renderers and filters from an earlier call are dropped and
     * must be set again afterwards.
     */
    public List<String> renderColumnHeaders(List<Field> colList){
        List<String> row = new ArrayList<>();
    	columnCount = colList.size();
        columnVisibility = new boolean[columnCount];
        columnRenderers = new Renderer[columnCount];
        columnLabels = new String[columnCount];
        columnTypes = new DataType[columnCount];
        filters = new FilterExecutor[columnCount];

        for (int i = 0; i < columnCount; ++i) {
            String label = processColumnLabel(colList.get(i).getName(), i, colList.get(i).getType().name());
            columnLabels[i] = label;
            columnTypes[i] = colList.get(i).getType();
            // Visibility comes from processColumnLabel; hidden columns still get a label and type
            // so indexes stay aligned with row values.
            if(columnVisibility[i]) {
                row.add(label);
            }
        }
        return row;
    }
    
    
    /**
     * Index must be below columnCount, and the call must follow renderColumnHeaders because that
     * replaces the array; columns without a renderer print via toString.
     */
    protected void setRenderer(Renderer renderer, Integer index) {
        columnRenderers[index] = renderer;
    }
    
    
    
    /**
     * render turns a cell value into display text; forFilter goes the other way, turning text into
     * a value a filter can compare.
     */
    interface Renderer {
        public String render(Object o);
        public Object forFilter(String value);
    }

    /**
     * Default forFilter hands the text back unchanged, so only renderers that override it give
     * filters numbers.
     */
    abstract static class AbstractRenderer implements Renderer {
        public Object forFilter(String renderedValue) {
            return renderedValue;
        }
    }

    abstract static class AbstractNumberRenderer extends AbstractRenderer {
        /**
         * Numbers convert directly; anything else is parsed from its toString, so non-numeric text
         * throws NumberFormatException.
         */
        public double getDouble(Object value) {
            Double d;
            if (value instanceof Number)
                d = ((Number) value).doubleValue();
            else
                d = Double.parseDouble(value.toString());
            return d;
        }
    }
    
    abstract static class AbstractDateRenderer extends AbstractRenderer {
        /**
         * Handles the date, epoch-seconds and coded-string forms a date column may hold; every
         * other type falls through to toString.
         */
        public String render(Object value) {
            SimpleDateFormat fmt = getFormatter();
            if (value instanceof java.sql.Date) {
                java.sql.Date dt = (java.sql.Date) value;
                return fmt.format(dt);
            } else if (value instanceof Integer) {
                int ts = (Integer) value;
                // Zero or negative timestamps render as a single space rather than an epoch date.
                if (ts <= 0)
                    return " ";
                // The long literal makes the multiplication 64-bit; 1700000000 * 1000 in int
                // arithmetic would overflow.
                return fmt.format(new java.util.Date(ts * 1000l));
            } else if (value instanceof String) {
                if (value == null || "NULL".equalsIgnoreCase("" + value))
                    return "";
                try {
                    // Numeric strings are checked against fixed negative codes, each mapped to
                    // fixed text.
                    int val = Integer.parseInt("" + value);
                    if (val == -50)
                        return "N/A";
                    if (val == -100)
                        return "";
                    if (val == -3)
                        return "Never";
                    if (val == -2)
                        return "Nothing to Copy";
                    if (val == -4)
                        return "History unavailable to estimate time";
                    if (val == -5)
                        return "Jan 01, 2038";
                    if (val == -6)
                        return "Not Protected";
		    if (val == -7)
			    return "No Jobs";
                } catch (NumberFormatException e) {
                    // Non-numeric strings are returned as they are.
                    return "" + value;
                }
            }
            // Numeric strings outside the codes also land here, so "12345" renders as "12345", not
            // as a date.
            return value.toString();
        }

        protected abstract SimpleDateFormat getFormatter();
    }

    /**
     * Renders via autoConvertMBCapacity; forFilter parses filter text with autoConvertCapacity and
     * keeps the original text when the result is negative.
     */
    static Renderer capacityMBRenderer = new AbstractNumberRenderer() {
        public String render(Object value) {
            return ReportsUtil.autoConvertMBCapacity(getDouble(value));
        }
        public Object forFilter(String value) {
            // A negative result is taken to mean the text is not a capacity, so string comparison
            // is used instead.
            long c = ReportsUtil.autoConvertCapacity(value);
            if (c < 0)
                return value;
            return c;
        }
    };

    /**
     * Same as capacityMBRenderer except rendering uses autoConvertCapacity.
     */
    static Renderer capacityRenderer = new AbstractNumberRenderer() {
        public String render(Object value) {
            return ReportsUtil.autoConvertCapacity(getDouble(value));
        }
        public Object forFilter(String value) {
            long c = ReportsUtil.autoConvertCapacity(value);
            if (c < 0)
                return value;
            return c;
        }
    };

    /**
     * Month name, day, year and 12-hour time with AM/PM; one formatter instance serves every
     * column using this renderer.
     */
    static Renderer dateTimeRenderer = new AbstractDateRenderer() {
        String format = "MMM d, yyyy hh:mm a";
        SimpleDateFormat fmt = new SimpleDateFormat(format);

        protected SimpleDateFormat getFormatter() {
            return fmt;
        }
    };

    /**
     * Date only, no time part; one shared formatter instance as well.
     */
    static Renderer mmmddyyyyRenderer = new AbstractDateRenderer() {
        String format = "MMM d, yyyy";
        SimpleDateFormat fmt = new SimpleDateFormat(format);

        protected SimpleDateFormat getFormatter() {
            return fmt;
        }
    };

    /**
     * Parses the value as decimal and prints it in hex, e.g. 255 becomes "ff"; filtering keeps the
     * inherited identity forFilter.
     */
    static Renderer commcellIdRenderer = new AbstractRenderer() {
        public String render(Object value) {
            return "" + Integer.toHexString(Integer.parseInt("" + value, 10));
        }
    };
    
    // Marks the column as visible and returns its label unchanged
    protected String processColumnLabel(String columnLabel, Integer index, String columnType) {
        // Subclasses may override this to hide a column by not setting the flag or to change the
        // displayed label.
        columnVisibility[index] = true;
        return columnLabel;
    }
    
    
    /**
     * Expects three hyphen-separated parts and parses only the third; fewer parts or a null clause
     * yield no filter.
     */
    public FilterExecutor parseFilter(String filterClause, Renderer renderer) {
    	if(filterClause == null)
            return null;
    	
        // The limit of 3 keeps later hyphens in the value, so "a-b->=10-20" gives ">=10-20" as the
        // condition.
        String[] filtervalues = filterClause.split("-", 3);

        if(filtervalues.length != 3)
            return null;

        String value = filtervalues[2];
        FilterExecutor ret = parseFilterRecursive(value, renderer);
        return ret;
    }
    
    /**
     * Splits at the first " and " or " or " (spaces required, any case) and recurses on the rest,
     * so "a and b or c" becomes a AND (b OR c), chaining to the right with no precedence.
     */
    private FilterExecutor parseFilterRecursive(String filterClause, Renderer renderer) {
        Pattern p = Pattern.compile("( and )|( or )",Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(filterClause);

        if(m.find()){
        	String filter = filterClause.substring(0, m.start()).trim();
        	
        	FilterExecutor.FilterExecutorBoolean o = new FilterExecutor.FilterExecutorBoolean();
            o.executor1 = createFilter(filter, renderer);
            o.executor2 = parseFilterRecursive(filterClause.substring(m.end()), renderer);
            // The operator keeps the case it was typed in, e.g. "AND".
            o.operator = m.group().trim();
            return o;
        }else {
        	return createFilter(filterClause, renderer);
        }
    }
    /**
     * Reads a leading operator keyword, stores it lowercased, and takes the rest as operand; text
     * with no known operator becomes the whole operand and the operator is left unset.
     */
    private FilterExecutor createFilter(String filter, Renderer renderer) {
        FilterExecutor.FilterExecutorImpl e = new FilterExecutor.FilterExecutorImpl();
        
        String operand1 = "";
        // Two-character operators are tested before single ones so ">=5" is not read as ">" with
        // operand "=5".
        if(filter.startsWith(">=") || filter.startsWith("<=") || filter.startsWith("<>")) {
            e.operator = filter.substring(0, 2);
            operand1 = filter.substring(2);
        } else if(filter.startsWith("=") || filter.startsWith("<") || filter.startsWith(">")) {
            e.operator = filter.substring(0, 1);
            operand1 = filter.substring(1);
        } else if(filter.toLowerCase().startsWith("isempty") ||
        				filter.toLowerCase().startsWith("notlike")) {
            // isempty and notlike are both seven letters, so one substring length covers both.
            e.operator = filter.toLowerCase().substring(0, 7);
            operand1 = filter.substring(7).trim();
        } else if(filter.toLowerCase().startsWith("notempty") ) {
        	e.operator = filter.toLowerCase().substring(0, 8);
        	operand1 = "";
        }
        else if(filter.toLowerCase().startsWith("inlast") ||
                filter.toLowerCase().startsWith("innext")) {
            e.operator = filter.toLowerCase().substring(0, 6);
            // Relative-date operands are normalised by unformatRelativeDate before any renderer
            // sees them.
            operand1 = ReportsUtil.unformatRelativeDate(filter.substring(6));
        } else if(filter.toLowerCase().startsWith("beyondlast") ||
                filter.toLowerCase().startsWith("beyondnext")) {
            e.operator = filter.toLowerCase().substring(0, 10);
            operand1 = ReportsUtil.unformatRelativeDate(filter.substring(10));
        } else {
        	operand1 = filter;
        }
        
        // When the renderer turns the operand into a Number, the filter compares numerically;
        // otherwise it compares the returned text.
        if(renderer != null) {
        	Object obj = renderer.forFilter(operand1);
        	
        	if(obj instanceof Number) {
        		e.setOperand1(((Number) obj).doubleValue());
        		return e;
        	} else{
        		operand1 = "" + obj;
        	}
        }
        
        e.setOperand1(operand1);
        
        return e;
    }
    
    /**
     * Returns only visible cells, in column order, or null as soon as any visible cell fails its
     * filter; hidden columns are neither rendered nor filtered.
     */
    public List<String> renderRow(List<Object> row) {
        List<String> values = new ArrayList<String>();
        for (int i = 0; i < columnCount; ++i) {
            if(!columnVisibility[i])
                continue;
            
            // Null cells become the empty string before rendering and filtering.
            Object columnValue = row.get(i) != null ? row.get(i) : "";
            
            //Process Renderer for filters
            String renderedValue = renderCell(i, columnValue);
            
            // The raw value is passed as text so relative-date filters can compare it instead of
            // the formatted form.
            if(!displayRow(i, columnLabels[i], columnTypes[i], renderedValue, columnValue.toString())) {
                return null;
            }
            
            values.add(renderedValue);
        }

        return values;
    }
    
    /**
     * Returns true when the column has no filter, otherwise the result of executing it against a
     * value chosen by operator.
     */
    private boolean displayRow(Integer index, String columnName, DataType columnType, String renderedValue, String columnValue) {
        FilterExecutor e = filters[index];

        if (e == null)
            return true;
        
        //Execute Filter
        Object valueTofilter = renderedValue;
        //Since 'like' filter is 'contains', so value is sent as passed from the client
        if(!e.getOperator().equalsIgnoreCase("like")){
        	// For every operator except like, the rendered text goes back through the column
        	// renderer's forFilter, so a capacity shown as text can compare against a numeric
        	// operand.
        	valueTofilter = (columnRenderers[index] == null) ? renderedValue : columnRenderers[index].forFilter(renderedValue);
        }
        
        // Relative date filters compare against the raw column value
        if(e.getOperator().equalsIgnoreCase("inlast") ||
        		e.getOperator().equalsIgnoreCase("innext") ||
        		e.getOperator().equalsIgnoreCase("beyondlast") ||
        		e.getOperator().equalsIgnoreCase("beyondnext")){
        	// Relative-date operators replace that choice with the raw cell text, since rendered
        	// dates cannot be measured against relative ranges.
        	valueTofilter = columnValue;
        }
        
        return e.executeFilter(valueTofilter, columnType);
    }
    
   
    /*
     * Apply the formatter for column
     *
     * columnIndex - the index of the column to be rendered
     * cellValue - the value of the column to be rendered
     *
     * Returns the formatted value
     */
    protected String renderCell(Integer columnIndex, Object cellValue) {
        // Without a renderer, null becomes "" and other values use toString.
        Renderer r = columnRenderers[columnIndex];
        if (r == null) {
            if (cellValue == null)
                return "";
            else
                return cellValue.toString();
        }
        return r.render(cellValue);
    }
}
