/*
 * Cursor-style row access by column name or position, implemented by DataSet.
 */
package workflow.types.data;

public interface ResultSet {

    public boolean hasNext();

    public Object get(String column);

    public Object get(int column);

}
