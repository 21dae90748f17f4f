/*
 * Backup set tree node for image-level file system backup. It builds ImageFS subclient nodes for
 * existing subclients. Its new action creates a blank subclient, locks it and opens the property
 * dialog for it on the Swing event thread.
 */
package telnerex.ida.imagelevel;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.SDM.ServerlessBackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import javax.swing.SwingUtilities;

/**
 * <p>Title: ImageFSBackupSetNode</p>
 * <p>Description: BackupSet Node for ServerlessBackup(ImageFS)</p>
 */

public class ImageFSBackupSetNode extends ServerlessBackupSetNode {

    public ImageFSBackupSetNode(IContext context, String name, int id) {
        super(context, name, id);
    }


    public ImageFSBackupSetNode(IContext context, String name, int id, 
                                CommNetTreeNode defaultApplicationNode) {
        super(context, name, id, defaultApplicationNode);
    }

    public void newAction() {

        // The dialog is a Swing component, so it is built later on the event dispatch thread
        // rather than on the calling thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                newActionInEventDispatchThread();
            } // run
        });
    }

    private void newActionInEventDispatchThread() {
        ImageFSSubClientNode subNode = new ImageFSSubClientNode(getContext(), "", -1, this, "");
        subNode.setTimeStamp(timeStamp);
        // If the lock cannot be taken, no dialog opens and the blank subclient is dropped.
        if (!subNode.getLock()) {
            return;
        }
        new ImageFSSubClientPropertyDialog(subNode).setVisible(true);
    }


    protected SubClientNode newSubClientNode(String name, int id) {
        return new ImageFSSubClientNode(getContext(), name, id);
    }

    /**
     * Calls getDefaultOption, not itself, and sets bit 0x20000 on the result, e.g. 0x1 becomes
     * 0x20001.
     */
    public int getDefaultOption2() {
        // default option with the 0x20000 flag added
        return super.getDefaultOption() | 0x20000;     
    }


} //ImageFSBackupSetNode
