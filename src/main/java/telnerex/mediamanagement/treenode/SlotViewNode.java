/*
 * Lists the slots of the library that is this node's parent. loadSlots() asks the GUI server for
 * the slot view with the parent's id and this node as observer, then waits while the node is
 * loading. update() turns each slot item of the reply into a SlotViewMediaNode. At the end of the
 * reply it releases the lock, notifies the explorers and shows the child count in the status bar.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.net.SlotViewItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.io.IOException;
import java.util.Observable;

public class SlotViewNode extends CommNetTreeNode implements ObserverEx {    
	protected boolean serverResponded = false;
	/**
	 * The slot flags are distinct bits (0, 1, 2, 4), so they can be combined; a slot marked both
	 * import and export gives 2 | 4 = 6.
	 */
	public static final int MMS2_SLOT_NOT_ACCESSIBLE = 0x00000000;/* Slot not accessible */
	public static final int  MMS2_SLOT_ACCESSIBLE          = 0x00000001;/* Slot accessible */
    public static final int MMS2_SLOT_DEFAULT_IMPORT      = 0x00000002;/* Slot is iport */
    public static final int MMS2_SLOT_DEFAULT_EXPORT      = 0x00000004;/* Slot is eport */
		
    public SlotViewNode(IContext context) {
        super(context, TreenodeStringBank.Slots.getI18n(), false);
        setColumnNames();
        setTreeIcon(ImageManager.getInstance().getIcon("slotsNodeIcon"));
    }

    /**
     * These three columns line up with the property row that each SlotViewMediaNode builds: slot,
     * barcode, drive.
     */
    void setColumnNames() {
    	columnNames.add(TreenodeStringBank.Slot.getI18n());
    	columnNames.add(StringBank.BARCODE_1.getI18n());
    	columnNames.add(StringBank.DRIVE.getI18n());
    }

    /**
     * The parent is taken to be the library node; a parent that is not a CommNetTreeNode makes the
     * cast fail.
     */
    public CommNetTreeNode getLibraryNode() {
        return (CommNetTreeNode) getParent();
    }

    public String[] getPopupStrings() {
            return null;
    }

    public String getDefaultString() {
        return Utilities.EXPLORE;
    }

    /**
     * Explore is the default action; every other action goes to the superclass.
     */
    public void menuAction(String actionType) {
        if (actionType.equals(Utilities.EXPLORE))
            exploreAction();
        else
            super.menuAction(actionType);
    }

    public void loadChildren() {
        loadFromServer();
    }

    public void refresh() {
        refresh(null);
    }

    public synchronized void refresh(Object properties) {
            reloadChildren();
    }

    public void loadFromServer() {
        loadSlots();
    }

    public synchronized void loadSlots() {
        RuntimeContext.setRequestStatusMessage();
        // Sends the request with the library's id, the value 1 and this node as observer; the
        // reply is delivered to update().
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getSlotViewList(getLibraryNode().getId(), 1,this);
        // Waits in steps of 500 ms while isLoading is true; wait() releases this node's monitor in
        // the meantime, and the timeout makes the loop check the flag again even without a notify.
        // Exceptions such as an interrupt are only printed, and the method goes on.
        try {
            while (isLoading)
                this.wait(500);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RuntimeContext.resetStatusMessage();
    }

    public void update(Observable obs, Object extra) {
        GUIMessageIterator itr = (GUIMessageIterator) extra;
        // Reply to the slot view request for the library
        if (itr.getSubType() == 1144) {
            Object[] args5 = { "\n In GET_SLOT_VIEW_FOR_LIBRARY_RETURN" };
            Logger.instance().println(args5);
            int index;
            switch (itr.getType()) {
            // End of the reply
            case 8:
                releaseLock();
                notifyAllExplorers(-1);
                BaseFrame.instance().resetCursor();
                // The count is shown only when there is at least one child; 12 children give "12 "
                // followed by the localized objects label.
                if ((index = getLogicalChildCount()) > 0)
                    RuntimeContext.instance().getStatusBar().setStatusMessage(index + " " + StringBank.OBJECTS_1.getI18n());
                break;

            // Data items of the reply
            case 9:
            	
                Object [] args = null;
                try {
                     args = new Object[] { "noOfItems=", itr.getNoOfItems() };
                    Logger.instance().println(args);

                    RuntimeContext.setResponseStatusMessage();
                    SlotViewItem slotViewItem = null;
                    
                    // Only items of type 8197 are read here; the switch has no case for any other
                    // type.
                    while (itr.next()) {
                        switch (itr.getItemType()) {
                        case 8197:
                            slotViewItem = itr.getSlotViewItem();
                            // Added unsorted, so the slots keep the order in which the reply lists
                            // them.
                            addLogicalChildUnsorted(new SlotViewMediaNode(getContext(), slotViewItem));
                      
                            Object[] args1 = { "\nMM_SLOT_VIEW_ITEM= SlotId: " + slotViewItem.SlotId + " -- MediaId: "
                                    + slotViewItem.MediaId + " -- SlotElementAddress: " + slotViewItem.SlotElementAddress
                                    + " -- IsOccupied: " + slotViewItem.IsOccupied + " -- SlotType: " + slotViewItem.SlotType + " -- DriveId: " + slotViewItem.DriveId + " -- SlotName"
                                    + slotViewItem.SlotName+" -- MediaBarCode"+slotViewItem.MediaBarCode + " -- DriveName"+slotViewItem.DriveName };
                            Logger.instance().println(args1);
                            break;
                        }
                    }
                } catch (IOException ex) {
                    // A read failure stops the parsing; slots added before it stay as children.
                    Object args1[] = new Object[] { "Exception Thrown " };
                    Logger.instance().println(args1);
                    ex.printStackTrace();
                }
                break;
            }
        } else if (itr.getSubType() == 1024) {            
            switch (itr.getType()) {
            case 9: {
                try {
                   Object [] args = new Object[] { "SlotViewNode RESPONSE_RETURN: noOfItems=", itr.getNoOfItems() };
                    Logger.instance().println(args);

                    int msgSubType = itr.getSubType();
                    if (msgSubType == 1024) {
                        RuntimeContext.setResponseStatusMessage();
                        while (itr.next()) {
                            int itemType = itr.getItemType();
                            Object [] args1 = new Object[] { "SlotViewNode: Received type=", itemType, ";size=", itr.getItemSize() };
                            Logger.instance().println(args1);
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
            }
                break;
            }
        }
    }
}
