/*
 * Browse-tree backup-set node that runs a full restore through the registry restore dialog after a
 * yes/no prompt. Its factory methods create the NW file, directory and drive nodes. A file item at
 * the root is built directly instead of going through the base class.
 */
package telnerex.ida.netwareFS;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.dialog.NWRegistryRestoreDialog;
import telnerex.net.BrowseItem;
import telnerex.treenode.BrowseDirNode;
import telnerex.treenode.BrowseDriveNode;
import telnerex.treenode.BrowseFileNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;

public class NWFsBrowseBackupSetNode extends FsBrowseBackupSetNode
{
    public NWFsBrowseBackupSetNode(CommNetTreeNode commnettreenode)
    {
        super(commnettreenode);
    }

    public void fullRestoreAction()
    {
        // The dialog opens only when the answer is 0.
        if(Utilities.showYesNoMessage(StringBank.YOU_HAVE_CHOSEN_WARNING.getI18n() + " ", StringBank.WARNING.getI18n(), 3) == 0)
            (new NWRegistryRestoreDialog(this)).setVisible(true);
    }

    protected BrowseFileNode newBrowseFileNode(String s, long l, String s1, int i, boolean flag,int lastSeen)
    {
        return new NWBrowseFileNode(getContext(), s, l, s1, i,lastSeen);
    }

    protected BrowseDirNode newBrowseDirNode(String s, long l, String s1, int i, boolean flag,int lastSeen)
    {
        return new NWBrowseDirNode(getContext(), s, l, s1, i,lastSeen);
    }

    protected BrowseDriveNode newBrowseDriveNode(String s, long l, String s1, int i,int lastSeen)
    {
        return new NWBrowseDriveNode(getContext(), s, l, s1, i,lastSeen);
    }

    protected void handleItem(BrowseItem browseitem)
    {
        // At the root, where the source path equals the separator, a file item becomes an
        // NWBrowseFileNode built with true for both flags and the backup time as lastSeen; other
        // items, root directories included, go to the base handler.
        if(getSourcePath().equals(getSeparator()) && browseitem.getFlags().getFile())
            addLogicalChild(new NWBrowseFileNode(getContext(), true, browseitem.getName(), browseitem.getSize(), StringBank.FILE.getI18n(), browseitem.getModificationTime(), true, browseitem.getBackupTime()));
        else
            super.handleItem(browseitem);
    }
}
