package telnerex.databrowse;

import telnerex.net.BrowseItem;

/**
 * What a browse reply says about one file: the text of its type column, its name, size, times of
 * the last change and of the backup (seconds since 1970), its restore check state and whether it
 * still exists. A directory node hands it to newBrowseFileNode to make the file's node.
 */
public class BrowseFileInfoHolder
{
    public String type;

    public String string;

    public long size;

    public int modified;

    public byte triState;

    /** false when the file was deleted on the client after the backup. */
    public boolean notDelete;

    public int backup;

    /** Whether the file was picked for restore. */
    public boolean isClick;

    /** Active directory browse: the object's main string and its attributes (see ADBrowseDirNode). */
    public String activeDirectoryBrowseString;

    public String activeDirectoryAttributes;

    /** The browse reply's item for the file, when the reply carries one. */
    private BrowseItem browseItem;

    public BrowseFileInfoHolder(String type, String string, long size, int modified, byte triState,
                                boolean notDelete, int backup)
    {
        this.type = type;
        this.string = string;
        this.size = size;
        this.modified = modified;
        this.triState = triState;
        this.notDelete = notDelete;
        this.backup = backup;
    }

    public BrowseItem getBrowseItem()
    {
        return browseItem;
    }

    public void setBrowseItem(BrowseItem browseItem)
    {
        this.browseItem = browseItem;
    }

    public String toString()
    {
        return string;
    }
}
