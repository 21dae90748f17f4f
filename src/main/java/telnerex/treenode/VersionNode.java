package telnerex.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.notes.db.NotesDBBrowseDatabaseNode;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;

import java.util.Vector;

import javax.swing.tree.TreeNode;

/**
 * One backed-up version of a browsed file or Notes database (a leaf under its browse node):
 * its version number, size, time of the last change and the reference time it is restored at.
 */
public class VersionNode extends CommNetBrowseTreeNode
{
    protected int errCode;
    protected int version;
    protected long size;
    protected int modificationTime;
    protected int refTime;

    /**
     * errCode is the browse item's error code: the message gives it as text, or 0 when the item
     * has no error reason.
     */
    public VersionNode(IContext context, Object errCode, int version, long size, int modificationTime, int refTime)
    {
        super(context, String.valueOf(version), false);
        if (errCode instanceof Number)
            this.errCode = ((Number) errCode).intValue();
        else if (errCode != null && errCode.toString().trim().length() > 0)
            this.errCode = Integer.parseInt(errCode.toString().trim());
        this.version = version;
        this.size = size;
        this.modificationTime = modificationTime;
        this.refTime = refTime;
    }

    public int getVersion()
    {
        return version;
    }

    public int getRefTime()
    {
        return refTime;
    }

    /**
     * Restores the parent's data as of this version: a Notes database restores it itself; any
     * other browse node gives its source path and restore options at this version's time.
     */
    public RestoreOptionsArgument restoreAction()
    {
        TreeNode parent = getParent();
        if (parent instanceof NotesDBBrowseDatabaseNode)
            return ((NotesDBBrowseDatabaseNode) parent).restoreAction(refTime);
        if (!(parent instanceof CommNetBrowseTreeNode))
            return null;
        CommNetBrowseTreeNode node = (CommNetBrowseTreeNode) parent;
        RestoreOptionsItem item = node.getRestoreOptionsItem() != null
                ? new RestoreOptionsItem(node.getRestoreOptionsItem()) : new RestoreOptionsItem(getContext());
        item.refTime = refTime;
        Vector srcPaths = new Vector();
        srcPaths.addElement(node.getSourcePath());
        RestoreOptionsArgument argument = new RestoreOptionsArgument(item);
        argument.setSrcPaths(srcPaths);
        argument.setFilterPaths(new Vector());
        argument.setPathEditable(false);
        return argument;
    }
}
