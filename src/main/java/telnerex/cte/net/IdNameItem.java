package telnerex.cte.net;

/**
 * The id and name that telnerex.net.IdNameItem holds; callers use telnerex.net.IdNameItem.
 */
public class IdNameItem
{
    protected int id;
    protected String name;
}
