/*
 * A dialog that lets the user pick a destination media group for a list of media in a source
 * library, then sends a request to move them there. m_operation selects the variant: 127 offers
 * aged groups with overwrite-protect texts, and 130 offers spare groups with scratch-pool texts.
 * saveChanges stores the choice and pumps topic 59 to the GUI server with this object as both data
 * collector and observer. The server then calls writeData to serialize the request and update to
 * deliver the reply. On success, receivedSuccess reloads the already loaded group nodes under the
 * source library.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.mediamanagement.treenode.AgedMediaGroupNode;
import telnerex.mediamanagement.treenode.AssignedMediaNode;
import telnerex.mediamanagement.treenode.CatalogMediaGroupNode;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.NonGalaxyMediaNode;
import telnerex.mediamanagement.treenode.ShelfLibraryNode;
import telnerex.mediamanagement.treenode.SpareMediaGroupNode;
import telnerex.net.DataCollector;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class SelectSpareMediaGroupDialog extends DeleteMediaContentDialog
                                         implements ObserverEx,
                                                    DataCollector{

    public SelectSpareMediaGroupDialog(IContext context, JFrame parent,
                                      IdNameItem srcLibNameItem,
                                      ArrayList listOfMedia,
                                      boolean isMarkRetired,
                                      int operation) {
        // m_operation is assigned before init, because init and populateFields choose their texts
        // and lists from it.
        super(context, parent, srcLibNameItem, listOfMedia, isMarkRetired, false);
        m_operation = operation;
        init();
    }

    public SelectSpareMediaGroupDialog(IContext context, JDialog parent,
                                      IdNameItem srcLibNameItem,
                                      ArrayList listOfMedia,
                                      boolean isMarkRetired,
                                      int operation) {
        super(context, parent, srcLibNameItem, listOfMedia, isMarkRetired, false);
        m_operation = operation;
        init();
    }

    public void init() {
        // The overwrite-protect texts are the defaults. Only 130 replaces them, so any other value
        // keeps the aged-group wording.
        String dialogText = new String(DialogStringBank.dialog_SelectSavedMediaGroupDialog_key1.getI18n());
        String dialogTitle = DialogStringBank.Overwrite_Protect_Media_Group_Selection.getI18n();
        String scratchPoolLabel = DialogStringBank.Destination_Overwrite_Protect_Media_Pool7.getI18n()+" ";

        if (130 == m_operation) {
            dialogText = new String(DialogStringBank.dialog_SelectSpareMediaGroupDialog_key1.getI18n());
            dialogTitle = DialogStringBank.Scratch_Media_Group_Selection.getI18n();
            scratchPoolLabel = StringBank.DESTINATION_SCRATCH_POOL_1.getI18n()+" ";
        }

        textArea.setText(dialogText);
        createHelpBroker(Utilities.MAINHELPMODULE);

        if (130 == m_operation)
            setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-ScratchMediaGroupSelection");
        else
            setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-SavedMediaGroupSelection");

        enableHelpKey(0);

        setTitle(dialogTitle);
        destScratchPoolLabel.setText(scratchPoolLabel);
        mainPanel.add(new JSLabel(), Utilities.getConstraints(new GridBagConstraints(),
                                                              GridBagConstraints.RELATIVE,
                                                              GridBagConstraints.RELATIVE,
                                                              0,1,1d,0,
                                                              GridBagConstraints.WEST,
                                                              GridBagConstraints.HORIZONTAL,
                                                              new Insets(15, 10, 8, 5)));
        // Runs last, after m_operation and the labels are set.
        populateFields();
     }

    public void actionPerformed(ActionEvent ae) {
        super.actionPerformed(ae);
    }

    public void okButtonActionPerformed(ActionEvent ae) {
        // A false result keeps the dialog open so the user can correct the choice.
        if (saveChanges() == false) {
            return;
        }
        // Hides the dialog but does not dispose it. Disposal happens in update when a result item
        // arrives.
        setVisible(false);
    }

    public boolean saveChanges() {
        // Stored in a field because writeData reads it later, when the server serializes the
        // request.
        dstSpareMedia = (IdNameItem)dspField.getSelectedItem();

        // For an operation other than 127 or 130, no message is shown, but the method still
        // returns false.
        if (dstSpareMedia == null) {
            if (m_operation == 127)
                Utilities.showErrorMessage(DialogStringBank.dialog_SelectSavedMediaGroupDialog_key4.getI18n());
            else if (m_operation == 130)
                Utilities.showErrorMessage(DialogStringBank.Please_select_a_destination_Scratch_Media_Pool6.getI18n());

            return false;
        }

        // Set the request message
        RuntimeContext.setRequestStatusMessage();

        // Send the request; the reply arrives through update()
        CommCellRuntimeContext.instance(getContext()).getGUIServer().pumpData(this, 59, this);
        return true;
    }//saveChanges

    /**
    * Fills the destination media group list for the current operation.
    */
    protected void populateFields() {
        // First remove all the elements
        dspModel.removeAllElements();

        // Get the library node by ID
        LibraryNode libraryNode = (LibraryNode)LibrariesNode.instance(getContext()).getChildOfId(srcLibNameItem.getId());
        // Starts empty, so an unknown operation adds nothing to the list.
        Vector treeNodes = new Vector();

        if (libraryNode != null) {
            if (m_operation == 127)
                treeNodes = libraryNode.getAgedMediaGroups();
            else if (m_operation == 130)
                treeNodes = libraryNode.getSpareMediaGroups();
        }
        else {
            // A library id not found under LibrariesNode is looked up as a shelf library under
            // NonGalaxyMediaNode.
            treeNodes = getShelfMediaGroups();
        }

        // Only nodes whose class matches the operation are added, and each is added as its
        // IdNameItem rather than as the node.
        for (int i=0; i<treeNodes.size(); i++) {
            CommNetTreeNode node = (CommNetTreeNode)treeNodes.elementAt(i);
            if (m_operation == 127
                     && node instanceof AgedMediaGroupNode) {
                dspModel.addElement(node.getIdNameItem());
            }
            else if  (m_operation == 130
                      && node instanceof SpareMediaGroupNode) {
                dspModel.addElement(node.getIdNameItem());
            }
        }
    }//populateFields

    private Vector getShelfMediaGroups() {
        ShelfLibraryNode shelfLibraryNode = (ShelfLibraryNode)NonGalaxyMediaNode.instance(getContext()).getChildOfId(srcLibNameItem.getId());
        Vector treeNodes = new Vector();

        if (m_operation == 127)
            treeNodes = shelfLibraryNode.getAgedMediaGroups();
        else if (m_operation == 130)
            treeNodes = shelfLibraryNode.getSpareMediaGroups();

        return treeNodes;
    }

    public void writeData(int topic, UTFOuputStream os, int eventCode) {
        try {
            // The item count is the four fixed items (CommCell, library, destination group,
            // operation) plus one per media. For example, three media give 7.
            os.writeInt(4 + listOfMedia.size());
            os.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            Logger.instance().println("CommCell ID="+CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            os.writeIDItem(4108, srcLibNameItem.getId());
            Logger.instance().println("Library ID="+srcLibNameItem.getId());
            Integer itemId = null;
            for (int i=0; i<listOfMedia.size(); i++) {
                // Each element of listOfMedia must be an Integer. Any other type throws, and the
                // catch below prints the exception.
                itemId = (Integer)listOfMedia.get(i);
                os.writeIDItem(4114, itemId);
                Logger.instance().println("Media ID="+itemId.intValue());
            }
            os.writeIDItem(4109, dstSpareMedia.getId());
            Logger.instance().println("Destination Media Group="+dstSpareMedia.getId());
            os.writeIDItem(4001, m_operation);
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }//writeData

    /**
    * Handles the server reply to the media operation request.
    */
    public void update(Observable observable, Object object) {
        // Only message type 9 with subtype 1024 is handled; every other reply is ignored.
        GUIMessageIterator messageIterator = (GUIMessageIterator)object;
        switch (messageIterator.getType()) {
            case 9 : {
                try {
                    Logger.instance().println("noOfItems="+messageIterator.getNoOfItems());

                    // Set by a 4001 item. If the 2051 result arrives before it, operation is still
                    // 0, so the success path is not taken.
                    int operation = 0;
                    switch (messageIterator.getSubType()) {
                        case 1024 : {
                            RuntimeContext.setResponseStatusMessage();

                            // Read the message
                            while (messageIterator.next()) {
                                int itemType = messageIterator.getItemType();
                                Logger.instance().println("Received type="+itemType);
                                switch (itemType) {
                                    case 4001: {
                                        operation = messageIterator.readInt();
                                        break;
                                    }
                                    case 2051: {
                                        int lEventCode = messageIterator.readInt();
                                        String message = messageIterator.getUTFString();

                                        // Event code 1 with operation 127 or 130 counts as
                                        // success, and code 0 shows the server's message. Any
                                        // other code shows nothing, and the dialog is disposed in
                                        // every case.
                                        if (        (operation == 127
                                                    || operation == 130)
                                                    && lEventCode == 1)
                                            receivedSuccess();
                                        else if (lEventCode == 0)
                                            Utilities.showErrorMessage(message, StringBank.ERROR.getI18n());

                                        dispose();
                                        break;
                                    }
                                }//switch itemType
                            }//while
                            // Not reached if reading the reply throws, because the exception skips
                            // to the catch.
                            RuntimeContext.resetStatusMessage();
                        }
                    }//switch
                }catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
        }//switch (messageIterator.getType())
    }//update

    private void receivedSuccess() {
        // If the libraries tree is not loaded yet, or is still loading, there is nothing to
        // refresh.
        if (LibrariesNode.instance(getContext()).isVirgin()) {
            return;
        }

        if (LibrariesNode.instance(getContext()).isLoading())
            return;

        CommNetTreeNode logicalNode = null;
        LibraryNode libraryNode = (LibraryNode)LibrariesNode.instance(getContext()).getChildOfId(srcLibNameItem.getId());
        if (libraryNode == null) {
            // No LibraryNode for the id means the media belong to a shelf library, whose node is
            // refreshed directly.
            logicalNode = (ShelfLibraryNode)NonGalaxyMediaNode.instance(getContext()).getChildOfId(srcLibNameItem.getId());

        }
        else {
            logicalNode = libraryNode.getMediaByGroupsNode();
        }

        // Only loaded, idle nodes are refreshed. Among their children, only loaded, idle
        // assigned-media, aged and catalog group nodes reload.
        if (logicalNode != null && (!logicalNode.isVirgin()) && (!logicalNode.isLoading())) {
            for (int i=0; i<logicalNode.getChildCount(); i++) {
                CommNetTreeNode node = (CommNetTreeNode)logicalNode.getChildAt(i);

                if ((node instanceof AssignedMediaNode
                    || node instanceof AgedMediaGroupNode
                    || node instanceof CatalogMediaGroupNode) &&
                    !node.isVirgin() && !node.isLoading())
                    node.reloadChildren();
            }
        }
    }

    // 127 moves media to an overwrite-protect (aged) pool, 130 to a scratch pool
    private int m_operation = 127;
}
