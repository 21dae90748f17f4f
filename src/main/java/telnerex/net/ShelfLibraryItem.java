package telnerex.net;

import java.util.Vector;

/**
 * A shelf library (a library of media kept on shelves): its id, type, state and attributes, its
 * name, and its description split into the chunks one item can carry.
 */
public class ShelfLibraryItem
{
    public int libraryId;
    public int libraryType;
    /** 1 enabled, 0 disabled, -1 unchanged (in a save). */
    public int libraryEnabled;
    public int librarySoftState;
    public int libraryBroken;
    public int libraryAttributes;
    public int installTime;
    public int numTotalMedia;
    public String aliasName = "";
    private Vector descriptionItems = new Vector();

    public int getId()
    {
        return libraryId;
    }

    public String getName()
    {
        return aliasName;
    }

    public Vector getDescriptionItems()
    {
        return descriptionItems;
    }

    public void setDescriptionItems(Vector descriptionItems)
    {
        this.descriptionItems = descriptionItems;
    }

    public String toString()
    {
        return aliasName == null ? "" : aliasName;
    }
}
