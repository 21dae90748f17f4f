package telnerex.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.xChange.XmbMailboxName;

/**
 * A mailbox in a browse of backed-up Exchange (or cloud mail) data: a folder of the browse whose
 * user object is the mailbox's name (display, alias and address), as the search and restore
 * code reads it back with getUserObject.
 */
public class BrowseMailBoxNode extends BrowseDirNode
{
    /** type is the label of the node's type column (the Mailbox label), modificationTime the last change. */
    public BrowseMailBoxNode(IContext context, XmbMailboxName name, long size, String type, int modificationTime)
    {
        super(context, name.toString(), size, type, modificationTime, 0);
        setUserObject(name);
    }
}
