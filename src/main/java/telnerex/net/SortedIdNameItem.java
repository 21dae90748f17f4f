package telnerex.net;

/**
 * An id and a name that sort by id first and by name for equal ids (time zones, drive numbers,
 * media locations shown in sortable columns).
 */
public class SortedIdNameItem extends IdNameItem
{
    public SortedIdNameItem(int id, String name)
    {
        super(id, name);
    }

    /** Negative, zero or positive as this item sorts before, with or after other. */
    public int compare(SortedIdNameItem other)
    {
        if (getId() != other.getId())
        {
            return getId() < other.getId() ? -1 : 1;
        }
        return toString().compareToIgnoreCase(other.toString());
    }

    @Override
    public int compareTo(Object obj)
    {
        return obj instanceof SortedIdNameItem ? compare((SortedIdNameItem) obj) : super.compareTo(obj);
    }
}
