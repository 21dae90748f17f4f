package telnerex.treenode;

import javax.swing.tree.TreeNode;

import telnerex.cte.component.dock.IContext;

/**
 * A mail folder in a browse of backed-up mailbox data: it sits below its mailbox node, or below
 * another folder. The search and the message nodes read its mailbox and its folder path from it.
 */
public class BrowseFolderNode extends BrowseDirNode
{
    /** type is the label of the node's type column, modificationTime the last change. */
    public BrowseFolderNode(IContext context, String name, long size, String type, int modificationTime)
    {
        super(context, name, size, type, modificationTime, 0);
    }

    /** The mailbox this folder belongs to: the first mailbox node above it (null when none). */
    public BrowseMailBoxNode getMailBoxNode()
    {
        TreeNode node = getParent();
        if (node instanceof BrowseFolderNode)
            return ((BrowseFolderNode) node).getMailBoxNode();
        return node instanceof BrowseMailBoxNode ? (BrowseMailBoxNode) node : null;
    }

    /**
     * The folder path of this folder inside its mailbox, followed by onlyFolders: the names of the
     * folders above it up to the mailbox, joined by backslashes ("Top\Inbox").
     */
    public String getOnlyFolders(String onlyFolders)
    {
        String s = toString() + onlyFolders.trim();
        TreeNode node = getParent();
        if (node instanceof BrowseFolderNode)
            return ((BrowseFolderNode) node).getOnlyFolders("\\" + s);
        return s;
    }
}
