package telnerex.net;

/** An id that needs 64 bits (alert ids, ...) with its name. */
public class LongIdNameItem
{
    private long id;
    private String name;

    public LongIdNameItem()
    {
        this(0, "");
    }

    public LongIdNameItem(long id, String name)
    {
        this.id = id;
        this.name = name;
    }

    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    /** The id as the XML messages carry it, in decimal text. */
    public void setId(String id)
    {
        this.id = Long.parseLong(id);
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public boolean equals(Object obj)
    {
        if (!(obj instanceof LongIdNameItem))
            return false;
        LongIdNameItem rhs = (LongIdNameItem) obj;
        return rhs.id == id && (name == null ? rhs.name == null : name.equals(rhs.name));
    }

    public int hashCode()
    {
        return Long.hashCode(id);
    }

    public String toString()
    {
        return name == null ? "" : name;
    }
}
