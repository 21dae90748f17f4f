/*
 * Fills an NDS backup-set browse node from streamed browse items: each item becomes a file-like or
 * container-like child node, while items flagged unknown are queued instead of shown. When the end
 * of a listing is signalled, one queued unknown entry is taken and re-browsed with a leading dot,
 * and its name is parked in pendingUnknown so that the next file or container item to arrive is
 * labelled with that name instead of its own. handleItem, receivedEndMessage and handleUnknown
 * therefore share both fields and rely on that arrival order. The popup menu and the full-restore
 * action hand off to shared menu strings and a restore dialog.
 */
package telnerex.ida.NDS;

import telnerex.components.StringBank;
import telnerex.components.UnknownBrowseInfoHolder;
import telnerex.components.Utilities;
import telnerex.dialog.NDSRegistryRestoreDialog;
import telnerex.features.supersearch.Util;
import telnerex.net.BrowseItem;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;

import java.util.Vector;

import javax.swing.tree.TreeNode;

public class NDSFsBrowseBackupSetNode extends FsBrowseBackupSetNode
{
    /**
     * Queue of items flagged unknown, created on the first such item; handleUnknown removes from
     * the front, so entries are re-browsed in arrival order.
     */
    private Vector unknownChildren;
    /**
     * Name holder for the unknown entry being re-browsed; it is set by handleUnknown and consumed
     * and cleared by the next file or container item handleItem receives.
     */
    private UnknownBrowseInfoHolder pendingUnknown;

    public NDSFsBrowseBackupSetNode(CommNetTreeNode otherNode)
    {
        super(otherNode);
    }

    public void fullRestoreAction()
    {
        // The restore dialog opens only when the confirmation returns 0; any other result cancels
        // the restore.
        if (Utilities.showYesNoMessage(StringBank.YOU_HAVE_CHOSEN_WARNING.getI18n() + " ", StringBank.WARNING.getI18n(), 3) != 0) 
            return;
        new NDSRegistryRestoreDialog(this).setVisible(true);
    }

    public String getSeparator()
    {
        // Dot separator, matching the "." prefix that handleUnknown builds for its re-browse
        // paths.
        return ".";
    }

    public String getSourcePath()
    {
        return ".";
    }

    protected void handleItem(BrowseItem browseItem)
    {
        // Deleted files must be tested before plain files, because the plain-file branch below
        // would also match them and label them as ordinary objects.
        if(browseItem.getFlags().getDeleted() && browseItem.getFlags().getFile())
        {
            if(pendingUnknown != null)
            {
                // A pending unknown name replaces the item's own name; size, modification time and
                // backup time still come from this item.
                addLogicalChild(new NDSBrowseFileNode(getContext(), true, pendingUnknown.string, browseItem.getSize(), "Deleted_Object", browseItem.getModificationTime(), true, browseItem.getBackupTime()));
                pendingUnknown = null;
            } else
            {
                addLogicalChild(new NDSBrowseFileNode(getContext(), true, browseItem.getName(), browseItem.getSize(), "Deleted_Object", browseItem.getModificationTime(), true, browseItem.getBackupTime()));
            }
            // Explorers are told the new row count after each added child.
            notifyAllExplorers(getRowCount());
            return;
        }
        if(browseItem.getFlags().getFile())
        {
            if(pendingUnknown != null)
            {
                addLogicalChild(new NDSBrowseFileNode(getContext(), true, pendingUnknown.string, browseItem.getSize(), StringBank.OBJECT.getI18n(), browseItem.getModificationTime(), true, browseItem.getBackupTime()));
                pendingUnknown = null;
            } else
            {
                addLogicalChild(new NDSBrowseFileNode(getContext(), true, browseItem.getName(), browseItem.getSize(), StringBank.OBJECT.getI18n(), browseItem.getModificationTime(), true, browseItem.getBackupTime()));
            }
            notifyAllExplorers(getRowCount());
            return;
        }
        // Containers go through add rather than addLogicalChild; a deleted directory is tested
        // before the plain directory branch for the same reason as deleted files.
        if(browseItem.getFlags().getDeleted() && browseItem.getFlags().getDirectory())
        {
            if(pendingUnknown != null)
            {
                add(new NDSBrowseDirNode(getContext(), true, pendingUnknown.string, browseItem.getSize(), "Deleted_Container", browseItem.getModificationTime()));
                pendingUnknown = null;
            } else
            {
                add(new NDSBrowseDirNode(getContext(), true, browseItem.getName(), browseItem.getSize(), "Deleted_Container", browseItem.getModificationTime()));
            }
            notifyAllExplorers(getRowCount());
        } else
        if(browseItem.getFlags().getDirectory() || browseItem.getFlags().getMountPoint())
        {
            // Mount points are shown as ordinary containers with the same container label.
            if(pendingUnknown != null)
            {
                add(new NDSBrowseDirNode(getContext(), true, pendingUnknown.string, browseItem.getSize(), StringBank.CONTAINER_1.getI18n(), browseItem.getModificationTime()));
                pendingUnknown = null;
            } else
            {
                add(new NDSBrowseDirNode(getContext(), true, browseItem.getName(), browseItem.getSize(), StringBank.CONTAINER_1.getI18n(), browseItem.getModificationTime()));
            }
            notifyAllExplorers(getRowCount());
        } else
        if(browseItem.getFlags().getUnknown())
        {
            // Unknown items add no row and notify no explorer; only name, size and modification
            // time are kept for a later re-browse.
            if(unknownChildren == null)
            {
                unknownChildren = new Vector();
            }
            unknownChildren.addElement(new UnknownBrowseInfoHolder(browseItem.getName(), browseItem.getSize(), browseItem.getModificationTime()));
        }
    }

    protected void receivedEndMessage()
    {
        // Each end message re-browses at most one queued entry; the no-data message appears only
        // when nothing is queued and no rows exist, so an allocated but drained queue still
        // reaches the row-count test.
        if(unknownChildren != null && unknownChildren.size() > 0)
            handleUnknown();
        else
        if(getRowCount() == 0)
            showNoDataMessage();
    }

    protected void handleUnknown()
    {
        // Relies on the caller having checked that the queue is non-empty; for a queued name X the
        // browse path becomes ".X".
        pendingUnknown = (UnknownBrowseInfoHolder)unknownChildren.remove(0);
        dotBrowse("." + pendingUnknown.string);
    }

    public String[] getPopupStrings()
    {
        TreeNode root = getRoot();
        // Under an EZ-operation root no menu is offered, signalled by returning null.
        if(root instanceof CommNetTreeNode)
        {
            CommNetTreeNode node = (CommNetTreeNode)root;
            if(node.isEZOperation())
                return null;
        }
        return (new String[] {
            Utilities.EXPLORE, "", StringBank.FULL_TREE_RESTORE_1.getI18n(), StringBank.RESTORE_ALL_SELECTED.getI18n(), StringBank.FIND.getI18n(), Util.isCIFindMenu(this)
        });
    }
}
