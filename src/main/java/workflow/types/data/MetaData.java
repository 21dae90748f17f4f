/*
 * Ordered list of column name and zero-based index pairs, built from a name array, given pairs, or
 * JDBC metadata, whose 1-based columns are shifted to 0-based here. Name lookup scans linearly,
 * ignores case and returns the first match's index, or null when none matches.
 */
package workflow.types.data;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class MetaData {

    private List<ColumnData> columnData = new ArrayList<>();

    public MetaData(String[] colNames) {
        for (int i = 0; i < colNames.length; i++) {
            columnData.add(new ColumnData(colNames[i], i));
        }
    }

    public MetaData(List<ColumnData> columnData) {
        this.columnData = columnData;
    }

    public MetaData(ResultSetMetaData metaData) throws SQLException {
        for (int i = 0; i < metaData.getColumnCount(); i++) {
            columnData.add(new ColumnData(metaData.getColumnName(i + 1), i));
        }
    }

    public Integer getColumnIndex(String name) {
        for (ColumnData column : columnData) {
            if (column.name.equalsIgnoreCase(name)) {
                return column.index;
            }
        }
        return null;
    }

    /**
     * index is a list position, not the stored ColumnData index; the two agree for the array and
     * JDBC constructors.
     */
    public String getColumnName(int index) {
        return columnData.get(index).name;
    }

    public int getColumnCount() {
        return columnData.size();
    }

    public static class ColumnData {
        private String name;
        private int index;

        public ColumnData(String name, int index) {
            this.name = name;
            this.index = index;
        }
    }
}
