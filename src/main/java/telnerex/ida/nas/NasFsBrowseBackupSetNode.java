/*
 * Builds and drives the browse tree under a NAS backup set node. handleItem turns each browse
 * result into a file or directory child node and queues entries flagged unknown for later. When
 * the end message arrives, receivedEndMessage either starts a follow-up browse for the oldest
 * queued unknown entry or reports that there is no data. During that follow-up browse, field U
 * holds the queued entry, and the next file or directory item received is named after it. The node
 * also supplies the source path, the popup menu entries and a confirmed full restore action.
 */
package telnerex.ida.nas;

import telnerex.components.StringBank;
import telnerex.components.UnknownBrowseInfoHolder;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.NWRegistryRestoreDialog;
import telnerex.net.BrowseItem;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;

import java.util.Vector;

import javax.swing.tree.TreeNode;

public class NasFsBrowseBackupSetNode extends FsBrowseBackupSetNode
{
    /**
     * Queue of holders for entries flagged unknown, created when the first such entry arrives;
     * handleUnknown removes from the front, so entries are retried in arrival order.
     */
    private Vector unknownChildren;

    /**
     * Holder for the browse now running. While it is set, the next file or directory item takes
     * its string as the node name instead of the item's own name, and is then cleared so only one
     * item is renamed.
     */
    private UnknownBrowseInfoHolder U;

    private boolean volumeBrowse;

    public NasFsBrowseBackupSetNode(IContext context)
    {
        super(context);
    }

    public NasFsBrowseBackupSetNode(CommNetTreeNode parent)
    {
        super(parent);
    }

    /**
     * Asks for confirmation first and opens the registry restore dialog only when the prompt
     * returns 0; any other answer leaves the node untouched.
     */
    public void fullRestoreAction()
    {
        if (Utilities.showYesNoMessage(StringBank.YOU_HAVE_CHOSEN_WARNING.getI18n() + " ",
            StringBank.WARNING.getI18n(), 3) == 0)
        {
            NWRegistryRestoreDialog dlg = new NWRegistryRestoreDialog(this);
            dlg.setVisible(true);
        }
    }

    /**
     * Returns the start path with a trailing slash added when missing, e.g. /vol/vol0 gives
     * /vol/vol0/ and /vol/vol0/ is returned as is; a null start path yields /.
     */
    public String getSourcePath()
    {
        String path = getStartBrowsePath();
        if (path != null)
        {
            if (!path.endsWith("/"))
            {
                path += "/";
            }
            return path;
        }
        return "/";
    }

    /**
     * Tests run in order, so a deleted file is caught before the plain file test and a deleted
     * directory before the directory or mount point test. Files become logical children while
     * directories are added as tree children, and each added node is followed by an explorer
     * refresh with the new row count. Unknown entries are only queued, and items matching no test
     * are dropped.
     */
    protected void handleItem(BrowseItem browseItem)
    {
        if (browseItem.getFlags().getDeleted() && browseItem.getFlags().getFile())
        {
            if (U != null)
            {
                NasBrowseFileNode fileNode = new NasBrowseFileNode(getContext(), U.string, browseItem.getSize(),
                    "Deleted_File", browseItem.getModificationTime(), browseItem
                        .getBackupTime());
                fileNode.setEnableBrowseChart(isEnableBrowseChart());
                fileNode.setBrowseItem(browseItem);
                addLogicalChild(fileNode);
                U = null;
            } else
            {
                NasBrowseFileNode fileNode = new NasBrowseFileNode(getContext(), browseItem.getName(),
                    browseItem.getSize(), "Deleted_File", browseItem.getModificationTime(),
                    browseItem.getBackupTime());
                fileNode.setEnableBrowseChart(isEnableBrowseChart());
                fileNode.setBrowseItem(browseItem);
                addLogicalChild(fileNode);
            }

            notifyAllExplorers(getRowCount());
        } else if (browseItem.getFlags().getFile())
        {
            if (U != null)
            {
                NasBrowseFileNode fileNode = new NasBrowseFileNode(getContext(), U.string, browseItem.getSize(),
                    StringBank.FILE.getI18n(), browseItem.getModificationTime(), browseItem.getBackupTime());
                fileNode.setEnableBrowseChart(isEnableBrowseChart());
                fileNode.setBrowseItem(browseItem);
                addLogicalChild(fileNode);
                U = null;
            } else
            {
                NasBrowseFileNode fileNode = new NasBrowseFileNode(getContext(), browseItem.getName(), browseItem
                    .getSize(), StringBank.FILE.getI18n(), browseItem.getModificationTime(), browseItem
                    .getBackupTime());
                fileNode.setEnableBrowseChart(isEnableBrowseChart());
                fileNode.setBrowseItem(browseItem);
                addLogicalChild(fileNode);
            }

            notifyAllExplorers(getRowCount());
        } else if (browseItem.getFlags().getDeleted() && browseItem.getFlags().getDirectory())
        {
            if (U != null)
            {
                NasBrowseDirNode dirNode = new NasBrowseDirNode(getContext(), U.string, browseItem.getSize(),
                    "Deleted_Folder", browseItem.getModificationTime(), browseItem
                        .getBackupTime());
                dirNode.setEnableBrowseChart(isEnableBrowseChart());
                dirNode.setBrowseItem(browseItem);
                add(dirNode);
                U = null;
            } else
            {
                NasBrowseDirNode dirNode = new NasBrowseDirNode(getContext(), browseItem.getName(), browseItem
                    .getSize(), "Deleted_Folder", browseItem.getModificationTime(), browseItem
                    .getBackupTime());
                dirNode.setEnableBrowseChart(isEnableBrowseChart());
                dirNode.setBrowseItem(browseItem);
                add(dirNode);
            }

            notifyAllExplorers(getRowCount());
        } else if (browseItem.getFlags().getDirectory() || browseItem.getFlags().getMountPoint())
        {

            if (U != null)
            {
                // The folder label here comes from getFolderNameBasedOnFileType for the item,
                // unlike the fixed label of the deleted-folder branch.
                NasBrowseDirNode dirNode = new NasBrowseDirNode(getContext(), U.string, browseItem.getSize(),
                    getFolderNameBasedOnFileType(browseItem), browseItem.getModificationTime(), browseItem
                        .getBackupTime());
                dirNode.setEnableBrowseChart(isEnableBrowseChart());
                dirNode.setBrowseItem(browseItem);
                add(dirNode);
                U = null;
            } else
            {
                NasBrowseDirNode dirNode = new NasBrowseDirNode(getContext(), browseItem.getName(), browseItem
                    .getSize(), getFolderNameBasedOnFileType(browseItem), browseItem.getModificationTime(), browseItem
                    .getBackupTime());
                dirNode.setEnableBrowseChart(isEnableBrowseChart());
                dirNode.setBrowseItem(browseItem);
                add(dirNode);
            }

            notifyAllExplorers(getRowCount());
        } else if (browseItem.getFlags().getUnknown())
        {
            if (unknownChildren == null)
            {
                unknownChildren = new Vector();
            }

            unknownChildren.addElement(new UnknownBrowseInfoHolder(browseItem.getName(), browseItem.getSize(),
                browseItem.getModificationTime()));
        }
    }

    /**
     * With unknown entries still queued, one of them is browsed instead of finishing. The no-data
     * message appears only when the queue is absent or empty and no rows were added.
     */
    protected void receivedEndMessage()
    {
        if (unknownChildren != null && unknownChildren.size() > 0)
        {
            handleUnknown();
        } else if (getRowCount() == 0)
        {
            showNoDataMessage();
        }
    }

    protected void handleUnknown()
    {
        // remove(0) takes the oldest entry and expects the queue to be non-empty, which
        // receivedEndMessage checks. The follow-up browse is for the entry's name under the root,
        // e.g. a name of data gives /data.
        U = (UnknownBrowseInfoHolder) unknownChildren.remove(0);
        Logger.instance().println(
            new Object[]
            { "U=", U.string });
        dotBrowse("/" + U.string);
    }

    /**
     * In chart mode the menu is a single empty string, and under an EZ-operation root null is
     * returned. Otherwise it lists Explore, an empty string, Restore All Selected and Find, in
     * that order.
     */
    public String[] getPopupStrings()
    {
        if (isEnableBrowseChart())
        {
            return new String[]
            { "" };
        }
        TreeNode parent = this.getRoot();
        if (parent instanceof CommNetTreeNode && ((CommNetTreeNode) parent).isEZOperation()){
        	return null;
        }	
        return new String[]
        { Utilities.EXPLORE, "", StringBank.RESTORE_ALL_SELECTED.getI18n(), StringBank.FIND.getI18n() };
    }

    /**
     * @return Returns the volumeBrowse.
     */
    public boolean isVolumeBrowse()
    {
        return volumeBrowse;
    }

    /**
     * @param volumeBrowse The volumeBrowse to set.
     */
    public void setVolumeBrowse(boolean volumeBrowse)
    {
        this.volumeBrowse = volumeBrowse;
    }

}
