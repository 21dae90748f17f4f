package telnerex.net;

/**
 * An IdNameItem that sorts on its name, ignoring case (subclient names shown in sortable
 * table columns); items with the same id are equal.
 */
public class SortedIdNameItemOnName extends IdNameItem
{
    public SortedIdNameItemOnName(IdNameItem infoObj)
    {
        super(infoObj);
    }

    public SortedIdNameItemOnName(int id, String name)
    {
        super(id, name);
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (!(o instanceof SortedIdNameItemOnName))
            return false;
        return getId() == ((SortedIdNameItemOnName) o).getId();
    }

    public int hashCode()
    {
        return getId();
    }

    public int compareTo(Object o)
    {
        String thisName = toString() == null ? "" : toString();
        String otherName = (o == null || o.toString() == null) ? "" : o.toString();
        return thisName.compareToIgnoreCase(otherName);
    }
}
