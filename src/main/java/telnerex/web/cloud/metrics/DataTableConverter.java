/*
 * Turns a ReportDataResponse, whose records are positional lists matched to its column Fields,
 * into a DataTableModel whose rows are maps keyed by a dot-free data property name. convert first
 * builds one ColumnTransformer per response column and merges in the definition's extra
 * transformers. It sorts them, runs each over every row, and derives each column descriptor from
 * the transformer's name, reading angle-bracketed tags such as <HIDDEN> as visibility or renderer
 * settings. The static helpers work on finished models: finding columns by title, pulling one
 * column's values, transposing a table around one column, and splitting rows into ordered groups.
 * An instance holds only the response and definition it was built with.
 */
package telnerex.web.cloud.metrics;

import telnerex.msgs.web.ReportPlus.Field;
import telnerex.web.reports.model.DataTableModel;
import telnerex.web.reports.model.DataTableModel.DataTableColumn;
import telnerex.web.reportsplus.common.dto.ReportDataResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataTableConverter implements MDataProp {
    /**
     * Renderer type given to a column whose name carries the SIZEMB tag, so the tag name itself is
     * never used as the renderer.
     */
    private static final String RENDERER_CAPACITY_MB = "capacityMB";
    private static final String RENDERER_SIZEMB = "SIZEMB";
    private static final String RENDERER_DONOTSHOW = "DONOTSHOW";

    /**
     * Hides a column but, unlike DONOTSHOW, leaves doNotShow unset.
     */
    private static final String RENDERER_HIDDEN = "HIDDEN";
    private static final Logger logger = LoggerFactory.getLogger(DataTableConverter.class);

    private ReportDataResponse result;
    private DataFormatDefinition definition;
    /**
     * The lazy group takes each tag on its own, so "Size<SIZEMB><HIDDEN>" yields SIZEMB and HIDDEN
     * rather than one greedy match spanning both.
     */
    private Pattern pattern = Pattern.compile("<(.+?)>");

    public DataTableConverter(ReportDataResponse result, DataFormatDefinition definition) {
        this.result = result;
        this.definition = definition;
    }

    public DataTableModel convert() {
        logger.debug("Beginning to convert data");
        DataTableModel table = new DataTableModel();

        // The transformer list is fixed before any row is touched, so every column, including ones
        // only the definition adds, gets both a cell value and a descriptor.
        List<ColumnTransformer> allTransformers = getAllTransformers(result.getColumns(), definition.getTransformers());

        table.setCacheID(result.getCacheId());
        table.setOffset(result.getOffset());

        List<Map<String, Object>> aaData = getMapList();

        // All transformers write into the same row maps, so a transformer later in the sorted
        // order sees the values that earlier ones already wrote.
        for (ColumnTransformer t : allTransformers) {
            for (Map<String, Object> row : aaData) {
                String mDataProp = getMDataProp(t.getColName());
                Object transformedVal = t.transform(row, mDataProp, row.get(mDataProp));
                // Null results become empty strings, so every transformer's key is present in
                // every row; a definition-only transformer with no source column therefore adds
                // its key to each row.
                row.put(mDataProp, transformedVal != null ? transformedVal : "");
            }
        }

        table.setAoColumns(getColumns(allTransformers));
        table.setAaData(aaData);
        // All three counts equal the row count, so the response is presented as one full page;
        // only the offset is carried over from the response.
        table.setiTotalRecords(aaData.size());
        table.setiTotalDisplayRecords(aaData.size());
        table.setiDisplayLength(aaData.size());

        logger.debug("Leaving convert");

        return table;
    }

    private List<DataTableColumn> getColumns(List<ColumnTransformer> transformers) {
        List<DataTableColumn> list = new ArrayList<DataTableColumn>();
        for (ColumnTransformer transformer : transformers) {
            list.add(getDataTableColumn(transformer));
        }
        return list;
    }

    /**
     * Yields one transformer per response column in column order. For each column it reuses the
     * first definition transformer whose old name equals the column name, otherwise it creates a
     * plain one, and either way it sets the column's type on it, changing the definition's own
     * object when reused. Definition transformers matching no column are appended. Example:
     * columns A, B with definition transformers for B and X give [new A, definition B, X] before
     * sorting.
     */
    public List<ColumnTransformer> getAllTransformers(List<Field> cols, List<ColumnTransformer> transformers) {

        List<ColumnTransformer> allTransformers = new ArrayList<ColumnTransformer>();
        List<ColumnTransformer> defaultTransformers = new ArrayList<ColumnTransformer>();

        for (Field col : cols) {
            ColumnTransformer t = null;
            for (ColumnTransformer transformer : transformers) {
                if (transformer.getOldColName().equals(col.getName())) {
                    t = transformer;
                    break;
                }
            }

            if (t != null) {
                t.setType(col.getType());
                defaultTransformers.add(t);
            } else {
                ColumnTransformer ct = new ColumnTransformer(col.getName());
                ct.setType(col.getType());
                defaultTransformers.add(ct);
            }
        }
        allTransformers.addAll(defaultTransformers);
        // A definition transformer counts as matched when any column transformer shares its old
        // name, so none appears twice in the result.
        for (ColumnTransformer transformer : transformers) {
            boolean found = false;
            for (ColumnTransformer t : defaultTransformers) {
                if (t.getOldColName().equals(transformer.getOldColName())) {
                    found = true;
                }
            }
            if (!found) {
                allTransformers.add(transformer);
            }
        }
        // The final order, and with it the column order of the table, comes from
        // ColumnTransformer's natural ordering, not from the response's column order.
        Collections.sort(allTransformers);
        return allTransformers;
    }

    //~ Various conversions
    public List<Map<String, Object>> getMapList() {
        // Used by convert and by callers directly; each record becomes one case-insensitive map.
        List<Object> rows = result.getRecords();
        List<Field> columns = result.getColumns();

        List<Map<String, Object>> mapRows = new ArrayList<Map<String, Object>>();
        for (Object row : rows) {
            Map<String, Object> rowMap = makeRowMap(row, columns);
            mapRows.add(rowMap);
        }
        return mapRows;
    }

    /**
     * Same conversion as getMapList, with each map wrapped in a RowMap.
     */
    public List<RowMap> getRowMapList() {
        List<Object> rows = result.getRecords();
        List<Field> columns = result.getColumns();

        List<RowMap> mapRows = new ArrayList<RowMap>();
        for (Object row : rows) {
            Map<String, Object> map = makeRowMap(row, columns);
            RowMap rowMap = new RowMap(map);
            mapRows.add(rowMap);
        }
        return mapRows;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> makeRowMap(Object row, List<Field> columns) {
        // Lookups ignore case, so get("size") finds a key "Size"; two columns whose keys differ
        // only in case share one entry, and the later column's value wins.
        Map<String, Object> rowMap = new TreeMap<String, Object>(String.CASE_INSENSITIVE_ORDER);

        // Records that are not lists give an empty map. Values are taken by position, so entry i
        // belongs to column i and a list record needs at least as many entries as there are
        // columns.
        if ((row != null) && (row instanceof List)) {
            for (int i = 0; i < columns.size(); i++) {
                String colName = (columns.get(i)).getName();
                rowMap.put(getMDataProp(colName), ((List<Object>) row).get(i));
            }
        }
        return rowMap;
    }

    /**
     * Delegates to the definition's mapper and then strips every dot, so a mapped "a.b" becomes
     * "ab" and row keys never contain dots.
     */
    @Override
    public String getMDataProp(String col) {
        //Remove  "."
        return definition.getMdataProp().getMDataProp(col).replace(".", "");
    }

    /**
     * Builds the descriptor for one transformer. Example: a name "Used<SIZEMB>" gives renderer
     * capacityMB, title and sName "Used", and a data key mapped from the full tagged name.
     */
    private DataTableColumn getDataTableColumn(ColumnTransformer transformer) {
        DataTableColumn col = new DataTableColumn();

        List<String> doNotShowCols = definition.getDoNotShowColumnNames();

        String colName = transformer.getColName();
        Matcher m = pattern.matcher(colName);

        List<String> renderers = new ArrayList<String>();
        while (m.find()) {
            renderers.add(m.group(1));
        }
        // Tags apply in the order they appear in the name, so when several set a renderer the last
        // one wins. ALTSORT is passed over, and any unrecognised tag becomes the renderer type as
        // written.
        for (String renderer : renderers) {
            if (renderer.equals(RENDERER_HIDDEN)) {
                col.setbVisible(false);
            } else if (renderer.equals(RENDERER_DONOTSHOW)) {
                col.setbVisible(false);
                col.setDoNotShow(true);
            } else if (renderer.equals(RENDERER_SIZEMB)) {
                col.setRendererType(RENDERER_CAPACITY_MB);
            } else if (renderer.equals("ALTSORT")) {
                //IGNORE IT AT THIS POINT
            } else {
                col.setRendererType(renderer);
            }
        }

        if (transformer.getType() != null) {
            col.setSqlType(transformer.getType().name());
        }
        // The do-not-show list is matched against the full name with its tags, not against the
        // stripped title.
        if (doNotShowCols.contains(colName)) {
            col.setbVisible(false);
            col.setDoNotShow(true);
        }
        if (transformer != null) {
            colName = transformer.getColName();
        }
        col.setOriginalColName(transformer.getOldColName());
        // The title drops every tag using the same regex, while the data key below keeps the
        // tagged name, so it matches the key convert wrote the cells under.
        String title = colName.replaceAll(pattern.pattern(), "");
        col.setsTitle(title);

        col.setmDataProp(getMDataProp(colName));

        col.setsName(title);
        return col;
    }

    /**
     * Looks up a column by title without ever changing the table.
     */
    public static DataTableColumn getColumn(DataTableModel table, String col) {
        return getColumn(table, col, false);
    }

    /**
     * Matches by exact, case-sensitive title. When no column matches, it returns a new column
     * whose title and mDataProp are both col; that column joins the table only when
     * addIfNotPresent is true, and is otherwise detached.
     */
    public static DataTableColumn getColumn(DataTableModel table, String col, boolean addIfNotPresent) {
        List<DataTableColumn> aoColumns = table.getAoColumns();
        for (DataTableColumn column : aoColumns) {
            if (column.getsTitle().equals(col)) {
                return column;
            }
        }
        DataTableColumn column = new DataTableColumn();
        column.setsTitle(col);
        column.setmDataProp(col);

        if (addIfNotPresent) {
            aoColumns.add(column);
        }

        return column;
    }

    //Given a list where every entry is a column name e.g. month1, month2 etc
    //it convert rows into columns e.g. month -> month1, month2

    public static DataTableModel transpose(DataTableModel model) {
        return transpose(model, null);
    }

    /**
     * With no pivot given, the first column is used.
     */
    public static DataTableModel transpose(DataTableModel model, DataTableColumn onCol) {
        return transpose(model, onCol, new DataFormatDefinition());
    }

    /**
     * Each distinct-position value of the pivot column becomes a column, and each other column
     * becomes a row labelled by its title. Example: columns month, cpu, mem with rows {month:Jan,
     * cpu:1, mem:2} and {month:Feb, cpu:3, mem:4} give columns month, Jan, Feb and rows
     * {month:cpu, Jan:1, Feb:3} and {month:mem, Jan:2, Feb:4}. This assumes titles equal data keys
     * and the mapper leaves Jan and Feb unchanged, because a cell is filled only when both
     * comparisons below match exactly. Repeated pivot values produce repeated columns.
     */
    @SuppressWarnings("unchecked")
    public static DataTableModel transpose(DataTableModel model, DataTableColumn onCol, DataFormatDefinition dtd) {
        DataTableModel table = new DataTableModel();

        List<Map<String, Object>> aaData = new ArrayList<Map<String, Object>>();
        List<DataTableColumn> aoColumns = new ArrayList<DataTableColumn>();

        List<Map<String, Object>> rows = model.getAaData();
        List<DataTableColumn> columns = model.getAoColumns();

        if (onCol == null) {
            onCol = columns.get(0);
        }

        DataTableColumn column = onCol;
        aoColumns.add(column);

        List<Object> toBeColumns = getColumnValues(model, onCol, dtd);

        for (Object col : toBeColumns) {
            //Make mDataProp from "col"
            String colName = dtd.getMdataProp().getMDataProp(String.valueOf(col));

            column = new DataTableColumn(colName, colName, colName, false, true);
            // The title keeps the raw pivot value, while mDataProp holds the mapped form used as
            // the cell key.
            column.setsTitle(String.valueOf(col));
            column.setsName(String.valueOf(col));
            aoColumns.add(column);
        }

        // One output row per non-pivot column, labelled by that column's title under the pivot's
        // data key.
        for (DataTableColumn col : columns) {
            if (!col.getmDataProp().equals(onCol.getmDataProp())) {
                Map<String, Object> row = new HashMap<String, Object>();
                row.put(onCol.getmDataProp(), col.getsTitle());
                aaData.add(row);
            }
        }
        // Iterate the rows of DataTableModel
        // For eg. month is the column and month1, month2 are rows so key = month and value = month1 then in second iteration key = month and value = month2.
        for (Map<String, Object> row : rows) {

            Iterator<Entry<String, Object>> it = row.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Object> entry = it.next();
                String key = entry.getKey();
                Object value = entry.getValue();

                // To avoid i==0 i.e "month" as a column it is set initially as 1
                for (int i = 1; i < aoColumns.size(); i++) {
                    DataTableColumn dataTableColumn = aoColumns.get(i);
                    for (int j = 0; j < aaData.size(); j++) {
                        // fill the cell whose row label matches the key and whose column matches this row's pivot value
                        Map<String, Object> rowMap = aaData.get(j);
                        if (key.equals(aaData.get(j).get(onCol.getmDataProp()))) {
                            if (dataTableColumn.getmDataProp().equals(row.get(onCol.getmDataProp()))) {
                                rowMap.put(dataTableColumn.getmDataProp(), value);
                            }
                        }
                    }
                }
            }
        }
        table.setAoColumns(aoColumns);
        table.setAaData(aaData);
        // Only the total record count is set on the transposed table.
        table.setiTotalRecords(aaData.size());

        return table;
    }

    public static List<Object> getColumnValues(DataTableModel table, DataTableColumn column) {
        return getColumnValues(table, column, new DataFormatDefinition());
    }

    public static List<Object> getColumnValues(DataTableModel table, int index) {
        return getColumnValues(table, table.getAoColumns().get(index), new DataFormatDefinition());
    }

    /**
     * Returns values in row order. Each value passes through the first definition transformer
     * whose mapped name equals the column's mDataProp; with no such transformer the raw value is
     * kept, and missing cells come back as null.
     */
    public static List<Object> getColumnValues(DataTableModel table, DataTableColumn column, DataFormatDefinition definition) {
        List<Map<String, Object>> aaData = table.getAaData();
        List<Object> colValues = new ArrayList<Object>();

        for (Map<String, Object> row : aaData) {
            Object val = row.get(column.getmDataProp());
            ColumnTransformer transformer = getTransformer(definition, column.getmDataProp());
            if (transformer != null) {
                colValues.add(transformer.transform(row, column.getmDataProp(), val));
            } else {
                colValues.add(val);
            }
        }
        return colValues;
    }

    /**
     * The first match wins, and null means no transformer applies.
     */
    public static ColumnTransformer getTransformer(DataFormatDefinition definition, String mDataProp) {
        for (ColumnTransformer transformer : definition.getTransformers()) {
            if (mDataProp.equals(definition.getMdataProp().getMDataProp(transformer.getColName()))) {
                return transformer;
            }
        }
        return null;
    }

    public static Map<Object, DataTableModel> split(DataTableModel fullTable, final String groupBy, final String orderBy) {
        return split(fullTable, groupBy, orderBy, new DataFormatDefinition());
    }

    /**
     * Rows are grouped by their value under the mapped groupBy key, and entries that are not maps
     * are skipped. The group keys go into TreeMaps with natural ordering, so they must be non-null
     * and comparable with each other. Each group is then sorted by its mapped orderBy value, and
     * the result is ordered by group key. Example: rows region East/West with dates give the key
     * East mapped to East's rows by date, and the same for West.
     */
    @SuppressWarnings("unchecked")
    public static Map<Object, DataTableModel> split(DataTableModel fullTable, final String groupBy, final String orderBy, final DataFormatDefinition definition) {
        List<?> aaData = fullTable.getAaData();
        Map<Object, List<Map<String, Object>>> groupsData = new TreeMap<Object, List<Map<String, Object>>>();

        for (Object obj : aaData) {
            if (obj instanceof Map) {
                Map<String, Object> row = (Map<String, Object>) obj;
                Object grpKey = row.get(definition.getMdataProp().getMDataProp(groupBy));
                List<Map<String, Object>> list;

                if (groupsData.containsKey(grpKey)) {
                    list = groupsData.get(grpKey);
                } else {
                    list = new ArrayList<Map<String, Object>>();
                    groupsData.put(grpKey, list);
                }
                list.add(row);
            }
        }

        Comparator<Map<String, Object>> comparator = new Comparator<Map<String, Object>>() {
            @SuppressWarnings("unchecked")
            @Override
            public int compare(Map<String, Object> m1, Map<String, Object> m2) {
                Object obj1 = m1.get(definition.getMdataProp().getMDataProp(orderBy));
                Object obj2 = m2.get(definition.getMdataProp().getMDataProp(orderBy));
                // Comparable values use their own compareTo; other values are compared through
                // toString.
                if (obj1 instanceof Comparable) {
                    return ((Comparable<? super Object>) obj1).compareTo(obj2);
                } else {
                    return (obj1.toString()).compareTo(obj2.toString());
                }
            }
        };

        Iterator<Entry<Object, List<Map<String, Object>>>> it = groupsData.entrySet().iterator();
        Map<Object, DataTableModel> splitTables = new TreeMap<Object, DataTableModel>();

        while (it.hasNext()) {
            Map.Entry<Object, List<Map<String, Object>>> entry = it.next();
            Object key = entry.getKey();
            List<Map<String, Object>> list = entry.getValue();
            Collections.sort(list, comparator);
            DataTableModel table = new DataTableModel();
            // Each split table gets the full table's columns and only its own rows.
            table.setAoColumns(fullTable.getAoColumns());
            table.setAaData(list);
            table.setiTotalRecords(list.size());
            splitTables.put(key, table);
        }
        return splitTables;
    }
}
