/*
 * Represents one library slot as a tree leaf built from a SlotViewItem. Its property row of slot
 * name, media barcode and drive name fills the columns that SlotViewNode sets up. Occupied slots
 * under an IEPortViewNode offer an import action, which opens ImportMediaFromIEportDialog with the
 * slot id. update() only moves past generic response items and, at the end of a reply, releases
 * the lock and resets the status bar.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.dialog.ImportMediaFromIEportDialog;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.net.SlotViewItem;
import telnerex.net.SortedMediaIdIdNameItem;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JOptionPane;

public class SlotViewMediaNode extends CommNetTreeNode implements ObserverEx {
    SlotViewItem slotItem = null;

    /**
     * The slot element address serves as the node id; updateProperties() runs after slotItem is
     * set because it reads from it.
     */
    public SlotViewMediaNode(IContext context, SlotViewItem item) {
        super(context, item.SlotElementAddress, item.getName(), false);
        slotItem = item;
        updateProperties();
    }

    /**
     * Empty override, so adding a child runs none of the parent's handling.
     */
    public void nodeBeingAdded(CommNetTreeNode child) {
        // This function does nothing, just overrides the parent's function
    }

    public SlotViewItem getSlotViewItem() {
        return slotItem;
    }

    public String getDefaultString() {
        return StringBank.PROPERTIES.getI18n();
    }

    /**
     * Rebuilds the row from scratch; the first cell pairs the node id with the slot name from
     * toString(). Nothing happens while properties is null.
     */
    public void updateProperties() {
        if (properties != null) {
            properties.clear();
            properties.add(new SortedMediaIdIdNameItem(0, this.Id, this.toString()));
            properties.add(slotItem.MediaBarCode);
            properties.add(slotItem.DriveName);
        }
    }

    public String[] getPopupStrings() {
        // Import is offered only for an occupied slot whose parent is an IEPortViewNode; any other
        // slot has no popup menu.
        if (getParent() instanceof IEPortViewNode && getSlotViewItem().isOccupied())
            return new String[] { StringBank.IMPORT_1.getI18n() };

        return null;
    }

    public synchronized void menuAction(String actionType) {
        if (actionType.equals(StringBank.IMPORT_1.getI18n())) {
            List selectedMedias = new ArrayList();
            // An empty slot is only logged and the method returns, so the dialog never opens for
            // it.
            if (!getSlotViewItem().isOccupied()) {
                Object[] args2 = { "Selected IEport contains no media to import" };
                Logger.instance().println(args2);
                return;
            }
            // The dialog receives a list with a single entry, the slot id turned into a string.
            selectedMedias.add(getSlotViewItem().getId() + "");
            new ImportMediaFromIEportDialog(this, selectedMedias, getContext()).setVisible(true);
        } else {
            super.menuAction(actionType);
        }
    }

    public void loadChildren() {
        loadFromServer();
    }

    /**
     * Sends no request, so loadChildren() fetches nothing for this node.
     */
    public void loadFromServer() {}

    public void update(Observable obs, Object extra) {
        GUIMessageIterator itr = (GUIMessageIterator) extra;
        if (itr.getSubType() == 1024) {
            switch (itr.getType()) {
            // End of the reply
            case 8:
                releaseLock();
                notifyAllExplorers(-1);
                BaseFrame.instance().resetCursor();
                RuntimeContext.instance();
                RuntimeContext.setProgress(0);
                RuntimeContext.resetStatusMessage();
                break;

            // Data items of the reply
            case 9:
                try {
                    Object[] args = { "SlotViewMediaNode: noOfItems=", itr.getNoOfItems() };
                    Logger.instance().println(args);

                    int msgSubType = itr.getSubType();
                    if (msgSubType == 1024) {
                        RuntimeContext.setResponseStatusMessage();
                        while (itr.next()) {
                            int itemType = itr.getItemType();
                            Object[] args1 = { "SlotViewMediaNode: Received type=", itemType, ";size=", itr.getItemSize() };
                            Logger.instance().println(args1);

                            // Both item kinds are read only to move past them; their values are
                            // not kept.
                            if (itemType == 4001)
                                itr.readInt();
                            else if (itemType == 2051) {
                                itr.readInt();
                                itr.getUTFString();
                            }
                        }
                        RuntimeContext.resetStatusMessage();
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                break;
            }
        }
    }

    protected void displaySuccess() {
        Object[] args5 = { "\nGot success !!\n" };
        Logger.instance().println(args5);
    }

    protected void displayError(String errMsg) {
        JOptionPane.showMessageDialog(BaseFrame.instance(), errMsg, StringBank.ERROR.getI18n(),
                JOptionPane.ERROR_MESSAGE);
    }

    public String toString() {
        return slotItem.getName();
    }
}
