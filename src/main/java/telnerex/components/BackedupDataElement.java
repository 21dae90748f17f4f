package telnerex.components;

/**
 * An item picked in a browse of backed up data (a file, a folder, a mailbox, ...), by its path.
 * The display path, when set, is what the user sees in place of the path (e.g. a cloud folder's
 * name for its id). Its text is the path.
 */
public class BackedupDataElement
{
    private String path;
    private String displayPath;

    public BackedupDataElement(String path)
    {
        this.path = path;
    }

    public String getPath()
    {
        return path;
    }

    public String getDisplayPath()
    {
        return displayPath;
    }

    public void setDisplayPath(String displayPath)
    {
        this.displayPath = displayPath;
    }

    @Override
    public String toString()
    {
        return path;
    }
}
