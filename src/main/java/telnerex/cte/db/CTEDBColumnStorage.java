/*
 * Keeps an entity's columns in the order they were added, indexed by name, with key columns and
 * the identity column collected as they are added. The insert and update lists are built on each
 * call from every column's current null and modified state, so they change as values are set.
 */
package telnerex.cte.db;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class CTEDBColumnStorage
{
    private final Map<String, CTEDBColumn> namedMap = new HashMap<String, CTEDBColumn>();
    private final Vector<CTEDBColumn> columns = new Vector<CTEDBColumn>();
    private final Vector<CTEDBColumn> keyColumns = new Vector<CTEDBColumn>();
    private CTEDBColumn identity;

    public void clear()
    {
        this.namedMap.clear();
        this.columns.clear();
        this.keyColumns.clear();
        this.identity = null;
    }

    public void add(CTEDBColumn c)
    {
        // Throws Error rather than a checked exception, and the duplicate is not registered in any
        // of the collections.
        if (this.namedMap.containsKey(c.getColumnName()))
            throw new Error("duplicate column [" + c.getColumnName() + "]");
        this.namedMap.put(c.getColumnName(), c);
        this.columns.add(c);
        if (c.isPrimaryKey())
            this.keyColumns.add(c);
        // Only one identity is tracked; if several identity columns are added, the last one wins.
        if (c.isIdentity())
            this.identity = c;
    }

    public CTEDBColumn getColumn(String colName)
    {
        return namedMap.get(colName);
    }

    /**
     * Returns the internal vector itself, so changes a caller makes to it affect this storage.
     */
    public Vector<CTEDBColumn> getAllColumns()
    {
        return this.columns;
    }

    /**
     * Skips the identity column and every null column; a row with only a name set yields just that
     * one column.
     */
    protected Vector<CTEDBColumn> getInsertColumns()
    {
        Vector<CTEDBColumn> out = new Vector<CTEDBColumn>();
        for (CTEDBColumn c : this.columns)
            if (!c.isIdentity() && !c.isNull())
                out.add(c);

        return out;
    }

    /**
     * Non-identity columns written since the last load or reset.
     */
    protected Vector<CTEDBColumn> getUpdateColumns()
    {
        Vector<CTEDBColumn> out = new Vector<CTEDBColumn>();
        for (CTEDBColumn c : this.columns)
            if (!c.isIdentity() && c.isModified())
                out.add(c);

        return out;
    }

    protected Vector<CTEDBColumn> getKeyColumns()
    {
        return this.keyColumns;
    }

    public CTEDBColumn getIdentity()
    {
        return this.identity;
    }

    public boolean isIdentity()
    {
        return identity != null;
    }
}
