package telnerex.components;

/**
 * A browse entry whose kind the server did not tell (its unknown flag is set). The browse nodes
 * queue these and resolve them one by one with a browse of the entry's own path.
 */
public class UnknownBrowseInfoHolder
{
    /** The name of the entry. */
    public String string;
    public long size;
    public int modificationTime;

    public UnknownBrowseInfoHolder(String name, long size, int modificationTime)
    {
        this.string = name;
        this.size = size;
        this.modificationTime = modificationTime;
    }
}
