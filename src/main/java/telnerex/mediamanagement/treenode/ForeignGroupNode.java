/*
 * Tree node for a library's spare media group whose popup menu, property dialog, delete and
 * add-media actions all send requests to the GUI server and get the answers back through update.
 * Results arrive asynchronously and are split by message subtype: operation results, group
 * properties (low water mark, barcode patterns, default and allowed media types) and barcode
 * patterns. The properties and barcode-pattern loads block the calling thread in wait() on this
 * node's monitor until the matching response wakes it. A new low water mark is held in a temporary
 * field and only becomes the real value once the server confirms the change.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.IdNameItemComparator;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.dialog.AddMediaDialog;
import telnerex.mediamanagement.dialog.ForeignGroupPropertyDialog;
import telnerex.net.EqualIdNameItem;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import javax.swing.JOptionPane;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Observable;
import java.util.Vector;

/**
 *	Tree node for a spare media group of a library
 */

public class ForeignGroupNode extends MediaGroupNode {
    /**
     * Popup used when Delete is allowed; the empty string sits between Delete and Properties.
     */
    String[] popupStrings = {Utilities.DELETE, "", Utilities.PROPERTIES};
    /**
     * Same menu, but the Delete entry carries a leading '*', returned when this is the only spare
     * media group under its parent.
     */
    String[] noDeletePopupStrings = {'*' + Utilities.DELETE, "", Utilities.PROPERTIES};

    /**
     * Shelf-group menu: the Add Media entry ends in "->", and its barcode and range entries follow
     * up to the "<-" marker, before Delete and Properties.
     */
    private final static String[] shelfPopupStrings = {
            ShelfLibraryNode.ADD_MEDIA + "->",
            ShelfLibraryNode.ENTER_BARCODES,
            ShelfLibraryNode.SPECIFY_RANGE,
            "<-",
            Utilities.DELETE,
            "",
            Utilities.PROPERTIES
    };

    /**
     * Shelf-group menu variant with the '*'-prefixed Delete entry, used under the same rule as the
     * non-shelf variant.
     */
    private final static String[] shelfNoDelPopupStrings = {
            ShelfLibraryNode.ADD_MEDIA + "->",
            ShelfLibraryNode.ENTER_BARCODES,
            ShelfLibraryNode.SPECIFY_RANGE,
            "<-",
            '*' + Utilities.DELETE,
            "",
            Utilities.PROPERTIES
    };

    /**
     * Set only after a properties response is fully parsed, so loadProperties asks the server once
     * per node; a read failure leaves it false and the next call asks again.
     */
    private boolean propertiesLoaded = false;
    /**
     * Current low water mark; starts at 2 and is replaced by the server's value when properties
     * load or when a change is confirmed.
     */
    int m_lowWaterMark = 2;
    /**
     * Value waiting for server confirmation; copied into m_lowWaterMark only by a successful
     * response to operation 15.
     */
    int tempLowWaterMark;
    /**
     * Filled by both the properties response and the barcode-pattern response; each of them clears
     * it before adding items.
     */
    Vector barCodePatternList;
    private EqualIdNameItem defaultMediaType;
    private Vector mediaTypes = new Vector();
    //0 for normal one and 1 for barcode alone enable
    int mode = 0;
    /**
     * Set true by the barcode-pattern completion message; loadBarcodePatterns loops on it.
     */
    boolean serverResponded = false;

    public ForeignGroupNode(IContext context, IdNameItem idNameItem, int noOfMedia, boolean identified, boolean singleSelectable, LibraryNode libraryNode) {
        super(context, idNameItem.getName(), noOfMedia, identified, true, singleSelectable);

        // The id is taken from the item after the superclass is built, because the superclass
        // constructor receives only the name.
        Id = idNameItem.getId();

        // Removes the volume column from the columns set up by the superclass.
        columnNames.remove(MediaNode.VOLUME);
        properties.addElement(toString());
        setTreeIcon(ImageManager.getInstance().getIcon("unIdentifiedGPIcon"));

        barCodePatternList = new Vector();

        m_libraryNode = libraryNode;
    }

    /**
     * Loads the children of this media group from the server
     */
    public void loadFromServer() {

        // Only starts the request; the children arrive later through the update callbacks.
        RuntimeContext.setRequestStatusMessage();

        CommCellRuntimeContext.instance(getContext()).getGUIServer().getSpareMediaGroupChildren(0, getLibraryID(),
                getId(), 0, this);
    }

    /**
     * Gets the popup items of this node
     *
     * @return	String []	-	the array of strings
     */
    public final String[] getPopupStrings() {

        // Delete is offered only when the parent holds another ForeignGroupNode with a different
        // id, so the last spare group cannot be deleted from the menu. Every logical child of the
        // parent must be a MediaGroupNode, or the cast below throws.
        CommNetTreeNode parent = (CommNetTreeNode) getParent();
        int count = parent.getLogicalChildCount();
        for (int i = 0; i < count; i++) {
            MediaGroupNode node = (MediaGroupNode) ((CommNetTreeNode) getParent()).getLogicalChildAt(i);
            // Returns on the first other foreign group found: with sibling groups of ids 3 and 7,
            // node 3 finds 7 and gets the menu with the plain Delete entry.
            if ((node instanceof ForeignGroupNode) && (node.getId() != getId()))
                if (this.isShelfGroup())
                    return shelfPopupStrings;
                else
                    return popupStrings;
        }

        // No other foreign group was found, so the '*'-prefixed Delete variant is returned.
        if (this.isShelfGroup())
            return shelfNoDelPopupStrings;
        else
            return noDeletePopupStrings;
    }

    /**
     * Returns barCodePatternList
     *
     * @return Vector
     */
    public synchronized Vector getBarCodePatternList() {
        // In mode 1 the patterns are fetched again on every call, and the call blocks until they
        // arrive; in other modes the list from the last properties load is returned as it is.
        if (getMode() == 1)
            loadBarcodePatterns();
        // Returns the live field, so callers see later clears and refills.
        return barCodePatternList;
    }

    /**
     * Loads the barcode patterns
     */

    public synchronized void loadBarcodePatterns() {
        // Cleared before the request so that a completion flag left from an earlier load cannot
        // end the wait loop at once.
        serverResponded = false;
        BaseFrame.instance().setFullBusyCursor();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getBarcodePatterns(this);
        // wait() releases this node's monitor, which lets update enter its synchronized block on
        // this node, set serverResponded and call notifyAll; the loop also survives spurious
        // wakeups.
        while (!serverResponded) {
            try {
                this.wait();
            } catch (Exception e) {
                Object args[] = {e};
                Logger.instance().println(args);
                e.printStackTrace();
            }
        }
        BaseFrame.instance().resetFullBusyCursor();

    }


    /**
     * Adds a media type if it is not already in the list
     *
     * @param idNameItem The media type id and name
     */
    public void addMediaType(IdNameItem idNameItem) {
        // Duplicates are skipped according to the item's equals, so a media type sent twice is
        // stored once.
        if (!mediaTypes.contains(idNameItem))
            mediaTypes.addElement(idNameItem);
    }

    /**
     * Get the media types, sorted by name
     *
     * @return Media type
     */
    public Vector getMediaTypes() {
        // Sorts the stored vector in place, case-insensitively by name, and returns that same
        // vector, so the field's order changes too.
        Collections.sort(mediaTypes, IdNameItemComparator.CASE_INSENSITIVE_ORDER);
        return mediaTypes;
    }

    /**
     * Returns default media type for the given media group.
     */
    public final EqualIdNameItem getDefaultMediaType() {
        // Null until a properties response with an item of type 8179 has been read.
        return defaultMediaType;
    }

    /**
     * Performs the action based on the String sent as argument.
     * This menu action will trigger on selection from the popup menu available
     * for this node on the UI
     *
     * @param command	String	-	the string which represents the action
     */
    public void menuAction(String command) {
        if (command.equalsIgnoreCase(Utilities.PROPERTIES))
            viewPropertyAction();
        else if (command.equalsIgnoreCase(Utilities.DELETE))
            delete();
        else if (command.equalsIgnoreCase(ShelfLibraryNode.ENTER_BARCODES)) {
            // Properties are loaded first so the default media type is known; adding media is
            // refused when it is missing or has id 0.
            loadProperties();
            if (null == getDefaultMediaType() || (getDefaultMediaType() != null && getDefaultMediaType().getId() == 0))
                Utilities.showInfoMessage(StringBank.PLEASE_ASSOCIATE_MEDIA_1.getI18n(),
                        StringBank.CANNOT_ADD_MEDIA_1.getI18n());
            else
                enterBarcodes();
        } else if (command.equalsIgnoreCase(ShelfLibraryNode.SPECIFY_RANGE)) {
            // Same check as for barcode entry, before the range dialog is opened.
            loadProperties();
            if (null == getDefaultMediaType() || (getDefaultMediaType() != null && getDefaultMediaType().getId() == 0))
                Utilities.showInfoMessage(StringBank.PLEASE_ASSOCIATE_MEDIA_1.getI18n(),
                        StringBank.CANNOT_ADD_MEDIA_1.getI18n());
            else
                specifyRange();
        } else
            super.menuAction(command);
    }

    public void enterBarcodes() {
        // Same dialog as specifyRange; false here and true there selects which way of entering
        // media it offers.
        AddMediaDialog dlg = new AddMediaDialog(getContext(), this, false);
        dlg.setVisible(true);
    }

    public void specifyRange() {
        AddMediaDialog dlg = new AddMediaDialog(getContext(), this, true);
        dlg.setVisible(true);
    }

    /**
     * Deletes this node from the server
     */
    public void delete() {
        // A group that still has children is not deleted; the user only gets an information
        // message.
        if (getTotalChildCount() != 0) {    //check any children
            String message = TreenodeStringBank.treenode_ForeignGroupNode_key5.getI18n();
            Utilities.showInfoMessage(message, StringBank.INFORMATION.getI18n());
            return;
        }
        // The group's name is put into the confirmation text; answering No stops before any
        // request is sent.
        if (Utilities.showYesNoMessage(MessageFormat.format(TreenodeStringBank.treenode_ForeignGroupNode_key6.getI18n(), toString()),
                StringBank.CONFIRM_DELETE.getI18n(), 3) == JOptionPane.NO_OPTION)
            return;

        RuntimeContext.setRequestStatusMessage();

        // The outcome comes back as an operation-result message and is handled in update, which
        // reloads the affected part of the tree.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().deleteSpareMediaGroup(getLibraryID(), 0, getId(), this);
    }

    /**
     * Shows the Foreign Group Property Dialog
     */
    public void viewPropertyAction() {
        // The lock is taken on the parent's id; if it cannot be taken, the user may cancel or go
        // on with locked false, and that flag is passed to the dialog.
        boolean locked = true;
        if (!getLock(8184,
                ((CommNetTreeNode) getParent()).getId(), 0, 0, 0, 0)) {
            int resp = Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1);
            if (resp == JOptionPane.CANCEL_OPTION)
                return;
            locked = false;
        }
        BaseFrame.instance().setFullBusyCursor();
        // May block until the properties response arrives, hence the busy cursor around it.
        loadProperties();
        BaseFrame.instance().resetFullBusyCursor();
        ForeignGroupPropertyDialog dlg = new ForeignGroupPropertyDialog(this, locked);
        dlg.setVisible(true);
        // Only a lock actually taken here is released once the dialog has closed.
        if (locked)
            cancelLock(0);
    }

    /**
     * Loads the properties
     */
    public synchronized void loadProperties() {
        // The request runs only once per node; later calls return straight away with the cached
        // values.
        if (!propertiesLoaded) {
            RuntimeContext.setRequestStatusMessage();

            CommCellRuntimeContext.instance(getContext()).getGUIServer().getSpareMediaGroupProperties(0, getLibraryID(), getId(), this);
            try {
                // A single wait() on this node's monitor with no condition loop; the thread goes
                // on when the monitor is notified.
                this.wait();
            } catch (Exception e) {
                System.err.println("Handled Exception: " + e);
                e.printStackTrace();
            }
        }
    }

    public void setLowWaterMark(int lowWaterMark) {
        m_lowWaterMark = lowWaterMark;
    }

    /**
     * Returns the low water mark value
     */
    public int getLowWaterMark() {
        return m_lowWaterMark;
    }

    /**
     * Called before the change is sent to the server; commitTempLowWaterMark makes the value
     * current once the server confirms it. For example, holding 5 leaves the mark at 2 until a
     * success response arrives.
     */
    public void holdTempLowWaterMark(int lowWaterMark) {
        tempLowWaterMark = lowWaterMark;
    }

    public void commitTempLowWaterMark() {
        m_lowWaterMark = tempLowWaterMark;
    }

    /**
     * Updates the GUI based on the message from server
     *
     * @param obj -  the iterator contains all items that were sent by server
     */
    public void update(Observable observable, Object obj) {
        // Subtype picks the kind of response; within each, type 9 carries data items and type 8
        // marks completion. Subtypes not handled here go to the superclass.
        GUIMessageIterator resp = (GUIMessageIterator) obj;
        int subType = resp.getSubType();
        int type;
        if (subType == 1024) {    // operation results
            switch (resp.getType()) {
                case 9:
                    try {
                        // Starts at 0 and keeps the last operation id read, so each response item
                        // is matched with the operation item that came before it.
                        int operationId = 0;
                        Object args[] = {"noOfItems=", resp.getNoOfItems()};
                        Logger.instance().println(args);
                        RuntimeContext.setResponseStatusMessage();
                        while (resp.next()) {
                            type = resp.getItemType();
                            Object args2[] = {"Received type=", type};
                            Logger.instance().println(args2);
                            if (type == 4001) {
                                operationId = resp.readInt();
                                Object args1[] = {"OPERATION ID: " + operationId};
                                Logger.instance().println(args1);
                            } else if (type == 2051) {
                                int responseId = resp.readInt();
                                Object args1[] = {"RESPONSE ID: " + responseId};
                                Logger.instance().println(args1);
                                // Each pair of operation id and response id reloads a different
                                // part of the tree: the parent, the library node, or this node
                                // itself.
                                if (operationId == 18 && responseId == 1) {
                                    if (!this.isShelfGroup())
                                        ((LibraryNode) getParent()).reloadChildren();
                                    else
                                        ((CommNetTreeNode) getParent()).reloadChildren();
                                } else if (operationId == 2 && responseId != 0)
                                    if (!this.isShelfGroup())
                                        getLibraryNode().reloadChildren();
                                    else
                                        ((CommNetTreeNode) getParent()).reloadChildren();
                                else if (operationId == 119 && responseId != 0)
                                    ((CommNetTreeNode) getParent()).reloadChildren();
                                else if (operationId == 5 && responseId == 1)
                                    reloadChildren();
                                else if (operationId == 15 && responseId == 1) {
                                    // Only a confirmed response to operation 15 makes the held low
                                    // water mark current.
                                    commitTempLowWaterMark();
                                    if (!this.isShelfGroup())
                                        getLibraryNode().reloadChildren();
                                    else
                                        ((CommNetTreeNode) getParent()).reloadChildren();
                                }

                                // For response ids 0 and 6 the next string in the stream is read
                                // and shown as the error text.
                                if (responseId == 0 || responseId == 6)
                                    Utilities.showErrorMessage(resp.getUTFString(), StringBank.ERROR.getI18n());
                            }
                        }
                        RuntimeContext.resetStatusMessage();
                    } catch (IOException e) {
                        e.printStackTrace();
                        RuntimeContext.instance();
                        RuntimeContext.setProgress(0);
                    }
                    break;
                case 8:
                    // Completion of an operation result: the explorers are refreshed and the
                    // cursor, status and progress are reset.
                    notifyAllExplorers(-1);
                    BaseFrame.instance().resetCursor();
                    RuntimeContext.resetStatusMessage();
                    RuntimeContext.instance();
                    RuntimeContext.setProgress(0);
                    break;
                default:
            }
        } else if (subType == 1023) {    // media group properties
            switch (resp.getType()) {
                case 9:
                    try {
                        IdNameItem idNameItem;
                        // A properties response replaces the stored barcode patterns completely.
                        barCodePatternList.clear();
                        IdIdNameItem barcodePatternItem = new IdIdNameItem();
                        Object args[] = {"noOfItems=", resp.getNoOfItems()};
                        Logger.instance().println(args);
                        RuntimeContext.setResponseStatusMessage();
                        while (resp.next()) {
                            type = resp.getItemType();
                            Object args2[] = {"Received type=", type};
                            Logger.instance().println(args2);
                            if (type == 2301) {
                                int lowWaterMark = resp.readInt();
                                setLowWaterMark(lowWaterMark);
                                Object args1[] = {"spareMedia low water mark=", lowWaterMark};
                                Logger.instance().println(args1);
                            } else if (type == 8487) {
                                IdIdNameItem idIdNameItem = resp.getIdIdNameItem();
                                barcodePatternItem.setFirstId(idIdNameItem.getFirstId());
                                barcodePatternItem.setSecondId(idIdNameItem.getSecondId());
                                barcodePatternItem.setName(idIdNameItem.getName());
                                Object args1[] = {"BARCODE_PATTERN_SET_ITEM  : " + "First Id is " + idIdNameItem.getFirstId() +
                                        "Second ID: " + idIdNameItem.getSecondId() +
                                        " Name is : " + idIdNameItem.getName()
                                };
                                Logger.instance().println(args1);
                                // The filled item is stored and a new object is made for the next
                                // one, so entries in the list never share an instance.
                                barCodePatternList.addElement(barcodePatternItem);
                                barcodePatternItem = new IdIdNameItem();   // it will be reset for the new item
                            } else if (type == 8179) {
                                defaultMediaType = resp.getEqualIdNameItem();
                                Object args1[] = {"defaultMediaType id=", defaultMediaType.getId(), ";name=", defaultMediaType};
                                Logger.instance().println(args1);
                            } else if (type == 2225) {
                                idNameItem = resp.getIdNameItem();
                                // Media types are added without clearing the earlier ones, so
                                // types from earlier responses stay in the list.
                                addMediaType(idNameItem);
                                Object args1[] = {"mediaTypeId=", idNameItem.getId(), ";mediaTypeStr=", idNameItem};
                                Logger.instance().println(args1);
                            }
                        }
                        // Reached only when the whole stream was read; an IOException skips it, so
                        // the properties are requested again later.
                        propertiesLoaded = true;
                        RuntimeContext.resetStatusMessage();
                    } catch (IOException e) {
                        e.printStackTrace();
                        RuntimeContext.instance();
                        RuntimeContext.setProgress(0);
                    }
                    break;
                case 8:
                    notifyAllExplorers(-1);
                    // Called when the properties load completes, before the status is reset.
                    releaseWaitingThreads();
                    BaseFrame.instance().resetCursor();
                    RuntimeContext.resetStatusMessage();
                    RuntimeContext.instance();
                    RuntimeContext.setProgress(0);
                    break;
                default:
            }
        } else if (subType == 1141) {    // barcode patterns
            switch (resp.getType()) {
                case 9:
                    try {
                        IdIdNameItem idIdNameItem;
                        barCodePatternList.clear();
                        IdIdNameItem barcodePatternItem = new IdIdNameItem();
                        while (resp.next()) {
                            type = resp.getItemType();
                            if (type == 8487) {
                                idIdNameItem = resp.getIdIdNameItem();
                                barcodePatternItem.setFirstId(idIdNameItem.getFirstId());
                                barcodePatternItem.setSecondId(idIdNameItem.getSecondId());
                                barcodePatternItem.setName(idIdNameItem.getName());
                                Object args1[] = {"BARCODE_PATTERN_SET_ITEM  : " + "First Id is " + idIdNameItem.getFirstId() +
                                        "Second ID: " + idIdNameItem.getSecondId() +
                                        " Name is : " + idIdNameItem.getName()
                                };
                                Logger.instance().println(args1);
                                barCodePatternList.addElement(barcodePatternItem);
                                barcodePatternItem = new IdIdNameItem();   // it will be reset for the new item
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        RuntimeContext.instance();
                        RuntimeContext.setProgress(0);
                    }
                    break;
                case 8:
                    notifyAllExplorers(-1);
                    releaseWaitingThreads();
                    BaseFrame.instance().resetCursor();
                    RuntimeContext.resetStatusMessage();
                    RuntimeContext.instance();
                    RuntimeContext.setProgress(0);
                    // The flag is set before notifyAll, so the loop in loadBarcodePatterns sees it
                    // and leaves once it gets the monitor back.
                    serverResponded = true;
                    synchronized (this) {
                        System.out.println("Notifying the wait");
                        this.notifyAll();
                    }
                    break;
                default:
            }
        } else
            super.update(observable, resp);
    }

    /**
     * Setting 1 makes getBarCodePatternList fetch the patterns from the server again on each call.
     */
    public void setMode(int value) {
        this.mode = value;
    }

    public int getMode() {
        return this.mode;
    }
}
