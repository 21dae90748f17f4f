/*
 * Reads columns out of a DataTableModel, whose rows arrive as an untyped list in which only Map
 * entries keyed by column name are used. The methods check for a column, list one column's values,
 * pair two columns into a map, or project each row onto chosen columns. Values are made into
 * strings with toString, except in getMapForColumns, which casts them instead.
 */
package telnerex.web.documentgenerator.utils;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.documentgenerator.exceptions.InvalidInputException;
import telnerex.web.reports.model.DataTableModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataTableHelper {

    private static final Logger logger = LoggerFactory.getLogger(DataTableHelper.class);

    /**
     * Matches columnName exactly against each column's original name; a table without a column
     * list yields false rather than an error.
     */
    public static boolean doesDataTablehaveColumn(DataTableModel dataTable, String columnName) throws InvalidInputException {
        if (dataTable == null || columnName == null)
        {
            throw new InvalidInputException("The dataTable or columnName ["+columnName+"] is null");
        }
        List<DataTableModel.DataTableColumn> columns = dataTable.getAoColumns();
        if (columns == null)
        {
            return false;
        }
        for (DataTableModel.DataTableColumn column : columns)
        {
            if (column == null)
            {
                continue;
            }
            if (columnName.equals(column.getOriginalColName()))
            {
                return true;
            }
        }
        return false;
    }

    public static List<String> getValuesForColumn(DataTableModel dataTable, String columnName) throws InvalidInputException {
        // Unlike doesDataTablehaveColumn, this method also rejects an empty column name.
        if (dataTable == null || CVCoreUtil.isNullOrEmpty(columnName))
        {
            throw new InvalidInputException("The datatable or columnName ["+columnName+"] is null");
        }
        List<?> rows = dataTable.getAaData();
        if(CVCoreUtil.isNullOrEmpty(rows))
        {
            logger.debug("The datatable rows are empty");
            return new ArrayList<>();
        }
        boolean someRowsMissingColumn = false;
        List<String> values = new ArrayList<>();
        // Rows that are not Maps are skipped silently; Map rows with no value for the column are
        // skipped and reported once in the debug log. Example: rows {a:1}, {b:2}, {a:3} with
        // column a give ["1", "3"].
        for (Object row : rows)
        {
            if (row instanceof Map)
            {
                Map<String, Object> rowMap = (Map)row;
                Object valueObj = rowMap.get(columnName);
                if (valueObj == null)
                {
                    someRowsMissingColumn = true;
                    continue;
                }
                values.add(valueObj.toString());
            }
        }
        if (someRowsMissingColumn) {
            logger.debug("Some rows in the input datatable are missing the column ["+columnName+"]");
        }
        return values;
    }

    /**
     * The key and value entries must already be Strings, since they are cast rather than
     * converted; when several rows share a key, the last row wins. dataTable and its row list must
     * not be null.
     */
    public static Map<String, String> getMapForColumns(DataTableModel dataTable, String keyColumnName, String valueColumnName) {
        Map<String, String> map = new HashMap<>();
        List<?> rows = dataTable.getAaData();
        for (Object row : rows)
        {
            if (row instanceof Map)
            {
                Map<String, Object> rowMap = (Map)row;
                map.put((String)rowMap.get(keyColumnName), (String)rowMap.get(valueColumnName));
            }
        }
        return map;
    }

    /**
     * Each Map row yields one map, in row order, even if none of the columns is present; columns
     * whose value is null are left out of that row's map rather than stored as null.
     */
    public static List<HashMap<String, String>> getDataForColumns(DataTableModel dataTable, List<String> columnNames) {
        List<HashMap<String, String>> data = new ArrayList<>();
        List<?> rows = dataTable.getAaData();
        for (Object row : rows)
        {
            if (row instanceof Map)
            {
                HashMap<String, String> selectedRowMap = new HashMap<>();
                Map<String, Object> rowMap = (Map)row;
                for (String column : columnNames)
                {
                    if (rowMap.get(column) != null)
                    {
                        selectedRowMap.put(column, rowMap.get(column).toString());
                    }
                }
                data.add(selectedRowMap);
            }
        }
        return data;
    }

}
