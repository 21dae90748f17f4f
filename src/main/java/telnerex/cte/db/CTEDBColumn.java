/*
 * Base for typed column holders: each keeps a name, key and identity flags, an optional result set
 * position, and one value with a modified flag. Subclasses supply the typed read, bind and zero
 * steps. The set methods here detect SQL NULL before delegating and then clear the modified flag,
 * so a freshly loaded row reports no changes, while every setValue call marks the column modified.
 */
package telnerex.cte.db;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public abstract class CTEDBColumn
{
    private final String colName;
    private final boolean identity;
    private final boolean primaryKey;
    private boolean modified = false;
    /**
     * Volatile so isNull can read it without taking the lock that getValue and setValue hold.
     */
    private volatile Object value;
    /**
     * Stays -1 when the name-only constructor is used; only the indexed constructor supplies a
     * position for populateIndex.
     */
    private int colIndex = -1;

    protected CTEDBColumn (String colName, int index, boolean key, boolean isIdent)
    {
        this.colName = colName;
        this.primaryKey = key;
        this.identity = isIdent;
        this.colIndex = index;
    }

    protected CTEDBColumn (String colName, boolean key, boolean isIdent)
    {
        this.colName = colName;
        this.primaryKey = key;
        this.identity = isIdent;
    }

    /**
     * The base returns true for every column; CTEDBStorage.populate skips any column that answers
     * false.
     */
    protected boolean isSelectable ()
    {
        return true;
    }

    /**
     * Probes with getObject first because typed getters such as getInt report 0 or false for SQL
     * NULL. A null probe stores null; otherwise the subclass reads the typed value. Both paths
     * call setValue, which sets modified, so the flag is cleared at the end.
     */
    protected void set (ResultSet result) throws CTEDBException
    {
        Object test = null;
        try
        {
            test = result.getObject(getColumnName());
        }
        catch (SQLException e)
        {
            throw new CTEDBException("error retrieving column [" + getColumnName() + "] from result set", e);
        }

        if (test == null)
            setValue(null);
        else
            fromResult(result);

        modified = false;
    }

    /**
     * Same as the by-name load, but reads the given position, so the index must match where this
     * column sits in the result.
     */
    protected void set (ResultSet result, int resultIndex) throws CTEDBException
    {
        Object test = null;
        try
        {
            test = result.getObject(resultIndex);
        }
        catch (SQLException e)
        {
            throw new CTEDBException("error retrieving column [" + getColumnName() + "] from result set", e);
        }

        if (test == null)
            setValue(null);
        else
            fromResult(result, resultIndex);

        modified = false;
    }

    public boolean isNull ()
    {
        return value == null;
    }

    public void setNull ()
    {
        setValue(null);
    }

    public synchronized Object getValue ()
    {
        return value;
    }

    /**
     * Any write, including null, marks the column modified, which is what getUpdateColumns selects
     * on.
     */
    protected synchronized void setValue (Object value)
    {
        this.value = value;
        modified = true;
    }

    protected abstract void fromResult (ResultSet result) throws CTEDBException;

    protected abstract void fromResult (ResultSet result, int resultIndex) throws CTEDBException;

    protected abstract void setParameter (PreparedStatement stmt, int parameterIndex) throws CTEDBException;

    protected abstract void zero ();

    @Override
    public String toString ()
    {
        return colName;
    }

    public String getColumnName ()
    {
        return this.colName;
    }

    public boolean isIdentity ()
    {
        return identity;
    }

    public boolean isPrimaryKey ()
    {
        return primaryKey;
    }

    public int getIndex ()
    {
        return colIndex;
    }

    public boolean isModified ()
    {
        return modified;
    }

    protected void resetModifiedFlag ()
    {
        this.modified = false;
    }
}
