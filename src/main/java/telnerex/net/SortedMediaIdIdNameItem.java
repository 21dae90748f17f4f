package telnerex.net;

/** A medium (its id, a second id such as its location's, and its name), sorted by name. */
public class SortedMediaIdIdNameItem extends SortedIdIdNameItem
{
    public SortedMediaIdIdNameItem(int id1, int id2, String name)
    {
        super(id1, id2, name);
    }
}
