package telnerex.net;

/** An IdIdNameItem that sorts by its name (case-insensitively). */
public class SortedIdIdNameItem extends IdIdNameItem implements Comparable<IdIdNameItem>
{
    public SortedIdIdNameItem(int id1, int id2, String name)
    {
        super(id1, id2, name);
    }

    public int compareTo(IdIdNameItem other)
    {
        return toString().compareToIgnoreCase(other.toString());
    }
}
