/*
 * Collects DataRows with their column MetaData and a list of commCell entities, filled either from
 * given rows or by draining a JDBC result set. Besides list access and for-each iteration, it
 * offers a one-way cursor: hasNext advances rowIndex, get(String) and get(int) read the current
 * row, and moveFirst rewinds. Column count and names come from the metadata when present,
 * otherwise from the first row.
 */
package workflow.types.data;

import telnerex.cte.common.workflow.annotations.XmlField;
import telnerex.msgs.CvEntities.CommCellEntity;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataSet implements ResultSet, Iterable<DataRow> {

    private MetaData metaData;

    /**
     * Neither count field is assigned in this class; getRowCount and getColumnCount compute their
     * values from rows and metadata instead.
     */
    @XmlField(name = "rowCount")
    public Integer rowCount;

    @XmlField(name = "columnCount")
    public Integer columnCount;

    @XmlField(name = "commCell")
    public List<CommCellEntity> commCell = new ArrayList<CommCellEntity>();

    @XmlField(name = "row")
    private List<DataRow> rows = new ArrayList<DataRow>();

    /**
     * -1 means before the first row; hasNext must return true once before get is called, or
     * rows.get(-1) throws.
     */
    private int rowIndex = -1;

    public DataSet() {
    }

    /**
     * Leaves metaData null, so column count and names fall back to the first row's own metadata.
     */
    public DataSet(List<DataRow> rows, List<CommCellEntity> commCell) {
        this.rows = rows;
        this.commCell = commCell;
    }

    public DataSet(java.sql.ResultSet resultSet, CommCellEntity commCell) throws SQLException {
        this.commCell.add(commCell);
        initResult(resultSet);
    }

    public DataSet(java.sql.ResultSet resultSet, List<CommCellEntity> commCell) throws SQLException {
        this.commCell = commCell;
        initResult(resultSet);
    }

    private void initResult(java.sql.ResultSet resultSet) throws SQLException {
        // One MetaData is built first and shared by every row; the loop reads the result set to
        // its end.
        this.metaData = new MetaData(resultSet.getMetaData());
        while (resultSet.next()) {
            rows.add(new DataRow(metaData, resultSet));
        }

    }

    public void add(DataRow row) {
        rows.add(row);
    }

    public int getRowCount() {
        return rows.size();
    }

    /**
     * Example: with no metadata and rows holding 3 and 5 values, this returns 3, from the first
     * row alone.
     */
    public int getColumnCount() {
        if (metaData != null) {
            return metaData.getColumnCount();
        } else if (rows.size() > 0) {
            return rows.get(0).getColumnCount();
        } else {
            return 0;
        }
    }


    public List<Object> getColumn(int columnId) {
        List<Object> toReturn = new ArrayList<>();
        for (DataRow row : rows) {
            toReturn.add(row.get(columnId));
        }
        return toReturn;
    }

    /**
     * Adds null for each row lacking the column, so the list length always equals the row count.
     */
    public List<Object> getColumn(String name) {
        List<Object> toReturn = new ArrayList<>();
        for (DataRow row : rows) {
            toReturn.add(row.get(name));
        }
        return toReturn;
    }

    public String getColumnName(int index) {
        if (metaData != null) {
            return metaData.getColumnName(index);
        } else if (rows.size() > 0) {
            return rows.get(0).getColumnName(index);
        } else {
            return "";
        }
    }

    public MetaData getMetaData() {
        return metaData;
    }

    public int size() {
        return rows.size();
    }

    public CommCellEntity getCommCell() {
        // Example: an empty or null commCell list gives null; otherwise only the first entry is
        // returned.
        if (commCell != null && commCell.size() > 0) {
            return commCell.get(0);
        } else {
            return null;
        }
    }

    public List<CommCellEntity> getCommCells() {
        return commCell;
    }

    public void moveFirst() {
        rowIndex = -1;
    }

    public DataRow getFirst()
    {
        if(rows.size() > 0)
        {
            return rows.get(0);
        }
        else
        {
            return null;
        }
    }

    public List<DataRow> getRows() {
        return rows;
    }

    // Advances the cursor used by get(String) and get(int)
    @Override
    public boolean hasNext() {
        // Example: with 2 rows, successive calls move rowIndex from -1 to 0, then to 1, and the
        // third call returns false with rowIndex left at 1.
        if (rowIndex + 1 < rows.size()) {
            rowIndex++;
            return true;
        }
        return false;
    }

    @Override
    public Object get(String column) {
        return rows.get(rowIndex).get(column);
    }

    @Override
    public Object get(int column) {
        return rows.get(rowIndex).get(column);
    }

    @Override
    public Iterator<DataRow> iterator() {
        return rows.iterator();
    }

    @Override
    public String toString() {
        StringBuffer toReturn = new StringBuffer();
        // Rows are joined by the platform line separator, each printed as its comma-separated
        // values.
        for (int i = 0; i < rows.size(); i++) {
            if (i > 0) {
                toReturn.append(System.getProperty("line.separator"));
            }
            toReturn.append(String.valueOf(rows.get(i)));
        }
        return toReturn.toString();
    }
}
