package telnerex.components.filter;

/**
 * One criterion of a saved table filter: the column it applies to and the column's filter,
 * serialized (as the table's filter model stores and reads it back).
 */
public class FilterItem
{
    int columnIndex;
    byte[] filter;

    public int getColumnIndex()
    {
        return columnIndex;
    }

    public void setColumnIndex(int columnIndex)
    {
        this.columnIndex = columnIndex;
    }

    /** The serialized filter of the column. */
    public byte[] getFilter()
    {
        return filter;
    }

    public void setFilter(byte[] filter)
    {
        this.filter = filter;
    }
}
