package telnerex.net;

/** Two 64-bit ids with a name. */
public class LongLongNameItem
{
    private long firstId;
    private long secondId;
    private String name;

    public LongLongNameItem(long firstId, long secondId, String name)
    {
        this.firstId = firstId;
        this.secondId = secondId;
        this.name = name;
    }

    public long getFirstId()
    {
        return firstId;
    }

    public long getSecondId()
    {
        return secondId;
    }

    public String getName()
    {
        return name;
    }

    public String toString()
    {
        return name == null ? "" : name;
    }
}
