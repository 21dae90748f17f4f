/*
 * Holds one row of column values together with a MetaData that maps column names to positions.
 * Values come from an array, a list, or the current row of a JDBC result set. get(String) resolves
 * the index through the metadata, so name lookups need metaData set, while positional access,
 * iteration and toString use only the value list.
 */
package workflow.types.data;

import telnerex.cte.common.workflow.annotations.XmlField;

import java.io.IOException;
import java.sql.Clob;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class DataRow implements Iterable {

    private MetaData metaData;
    @XmlField(name = "col")
    private List<Object> values = new ArrayList();

    public DataRow(MetaData data, Object[] values) {
        this.metaData = data;
        // Arrays.asList gives a fixed-size view backed by the array, so add on a row built this
        // way throws UnsupportedOperationException, and later writes to the array show through in
        // the row.
        this.values = Arrays.asList(values);
    }

    public DataRow(MetaData metaData, List<Object> values) {
        this.metaData = metaData;
        this.values = values;
    }

    public DataRow(MetaData metaData, java.sql.ResultSet resultSet) throws SQLException {
        this.metaData = metaData;
        for (int i = 0; i < resultSet.getMetaData().getColumnCount(); i++) {

            Object temp = resultSet.getObject(i + 1);

            // Clob contents are read through the ASCII stream as UTF-8 text so the row holds a
            // String rather than a database handle; an IOException during the read is rethrown
            // wrapped in SQLException.
            if (temp instanceof Clob) {
                try {
                    values.add(IOUtils.toString(((Clob) temp).getAsciiStream(), "UTF-8"));
                } catch (IOException ioe) {
                    throw new SQLException(ioe);
                }

            } else {
                values.add(resultSet.getObject(i + 1));
            }

        }
    }

    public int getColumnCount() {
        return values.size();
    }

    public String getColumnName(int index) {
        return metaData.getColumnName(index);
    }

    public void add(Object value) {
        values.add(value);
    }

    public Object get(int i) {
        return values.get(i);
    }

    /**
     * Returns null both for an unknown name and for a stored null value; the metadata matches
     * names ignoring case.
     */
    public Object get(String name) {
        Integer index = metaData.getColumnIndex(name);
        if (index != null) {
            return values.get(index);
        }
        return null;
    }

    public List<Object> getColumns() {
        return values;
    }


    public void setMetaData(MetaData metaData) {
        this.metaData = metaData;
    }


    @Override
    public Iterator iterator() {
        return values.iterator();
    }

    @Override
    public String toString() {
        StringBuffer toReturn = new StringBuffer();
        // Example: values 1, null and "a" print as "1,null,a".
        for (int i = 0; i < getColumnCount(); i++) {
            if (i > 0) {
                toReturn.append(",");
            }
            toReturn.append(String.valueOf(get(i)));
        }
        return toReturn.toString();
    }
}
