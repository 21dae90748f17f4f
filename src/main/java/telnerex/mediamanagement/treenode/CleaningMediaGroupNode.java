/*
 * Backs the tree node for a library's cleaning media pool: it builds its right-click menu, sends
 * server requests with itself as the observer, and turns the replies that arrive in update into
 * node state and UI refreshes. Replies are routed by subtype: 1024 carries operation results that
 * reload nodes or show errors, 1023 carries pool properties (low water mark, barcode patterns,
 * default and allowed media types, attributes), and 1141 carries the barcode pattern list alone.
 * loadProperties and loadBarcodePatterns block on this node's monitor after sending their request,
 * and update wakes them from its reply handlers. A new low water mark is staged with
 * holdTempLowWaterMark and applied only when a 1024 reply confirms it.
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
import telnerex.mediamanagement.dialog.CleaningMediaPropertyDialog;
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
 * Tree node for a cleaning media pool of a library.
 *
 */
public class CleaningMediaGroupNode extends MediaGroupNode {

    /**
     * Popup strings for the popup menu
     */
    String[] popupStrings =
            {
                    Utilities.DELETE,
                    "",
                    Utilities.PROPERTIES
            };
    /**
     * Popup strings when this is the only cleaning media group (delete disabled)
     */
    String[] noDeletePopupStrings =
            {
                    '*' + Utilities.DELETE,
                    "",
                    Utilities.PROPERTIES
            };
    /**
     * the right click menu strings for shelf libraries
     */
    private static final String[] shelfPopupStrings =
            {
                    ShelfLibraryNode.ADD_MEDIA + "->",
                    ShelfLibraryNode.ENTER_BARCODES,
                    ShelfLibraryNode.SPECIFY_RANGE,
                    "<-",
                    Utilities.DELETE,
                    "",
                    Utilities.PROPERTIES
            };

    /**
     * Same layout as shelfPopupStrings, but Delete carries the leading '*' that getPopupStrings
     * uses when no other cleaning pool shares this node's parent.
     */
    private static final String[] shelfNoDelPopupStrings =
            {
                    ShelfLibraryNode.ADD_MEDIA + "->",
                    ShelfLibraryNode.ENTER_BARCODES,
                    ShelfLibraryNode.SPECIFY_RANGE,
                    "<-",
                    '*' + Utilities.DELETE,
                    "",
                    Utilities.PROPERTIES
            };

    /**
     * Set true only after a 1023 data reply is read without an IOException; while false, each
     * loadProperties call sends a new request and waits, and once true later calls return at once
     * with the cached values.
     */
    private boolean propertiesLoaded = false;

    /**
     * Replaced by setLowWaterMark when a 1023 reply carries item 2301, or by
     * commitTempLowWaterMark after a confirming 1024 reply.
     */
    int m_lowWaterMark = 2; //default is 2 for spare

    /**
     * Pending value that is copied into m_lowWaterMark only when a 1024 reply reports level 15
     * with action 1.
     */
    int tempLowWaterMark;    //hold the tempLowWaterMark temparorily

    /**
     * Rebuilt by both the 1023 and the 1141 data replies: cleared first, then one new IdIdNameItem
     * is appended for each 8487 item.
     */
    Vector barCodePatternList;

    /**
     * Null until a 1023 reply carries item 8179; menuAction checks it before opening either
     * add-media dialog.
     */
    private EqualIdNameItem defaultMediaType;

    /**
     * Filled from 2225 items through addMediaType and never cleared here, so repeated loads only
     * add entries that are not already present.
     */
    private Vector mediaTypes = new Vector();
    private Vector cleaningMediaTypes = new Vector();

    /**
     * When this is 1, getBarCodePatternList fetches the patterns from the server again before
     * returning them.
     */
    int mode = 0;

    /**
     * Sets the attributes
     */
    int attributes = 0;

    /**
     * true, if Server responded
     */
    boolean serverResponded = false;

    /**
     * Constructor.
     *
     * @param m_commCellContext CommCellContext in which this MediaGroupNode is added.
     * @param item The item to the node.
     * @param parentReference Parent reference that owns this child.
     * @param isEnterpriseRoot True if this is a root of enterprise child.
     * @param handleStatusMessages True, if the node can handle status messages.
     * @param m_libraryNode Parent library to which it belongs to.
     */
    public CleaningMediaGroupNode(IContext m_commCellContext,
                                  IdNameItem item,
                                  int parentReference,
                                  boolean isEnterpriseRoot,
                                  boolean handleStatusMessages,
                                  LibraryNode m_libraryNode)
    {

        // The node's display name and Id both come from the given item, so the name shown and the
        // Id used in every request describe the same pool.
        super(m_commCellContext, item.getName(), parentReference, isEnterpriseRoot, true, handleStatusMessages);
        this.Id = item.getId();

        // Starts from the standard media columns and retitles the third one (index 2) as the
        // number of uses; getKeyColumnName later reads index 1.
        this.columnNames.clear();
        this.columnNames.addAll(MediaNode.STANDARD_MEDIA_COLUMN_NAMES);
        this.columnNames.setElementAt(TreenodeStringBank.Number_Of_Uses.getI18n(), 2);

        // The properties vector receives the node name first and then the cleaning media label, in
        // that order.
        properties.addElement(this.toString());
        properties.addElement(TreenodeStringBank.Cleaning_Media.getI18n());

        barCodePatternList = new Vector();

        this.m_libraryNode = m_libraryNode;

        setTreeIcon(ImageManager.getInstance().getIcon("cleaningPoolIcon"));
    }

    /**
     * Displays the Media and MediaDrives in Cleaning Media Pool.
     */
    @Override
    public void loadFromServer() {
        // Asynchronous: the reply is handled later in update, and this method does not wait for
        // it.
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).getGUIServer()
                .getCleaningMedia(getLibraryID(), getId(), this);
    }

    /**
     * Returns the popup strings
     *
     * @return String[] the popup strings
     */
    @Override
    public final String[] getPopupStrings() {
        // Delete is offered only when another CleaningMediaGroupNode with a different Id exists
        // under the same parent. Each logical child is cast to MediaGroupNode, so the parent must
        // hold only such nodes. Example: a parent with this cleaning pool (Id 5) and a spare pool
        // finds no other cleaning pool, so the '*' variant is returned.
        int numSiblings = ((CommNetTreeNode) getParent()).getLogicalChildCount();
        for (int i = 0; i < numSiblings; ++i) {
            MediaGroupNode groupNode =
                    (MediaGroupNode) (((CommNetTreeNode) getParent()).getLogicalChildAt(i));
            if ((groupNode instanceof CleaningMediaGroupNode) && (groupNode.getId()) != (this.getId()))
                return isShelfGroup() ? shelfPopupStrings : popupStrings;

        }
        // Reached when the scan finds no other cleaning pool, including when this node is the
        // parent's only logical child.
        return isShelfGroup() ? shelfNoDelPopupStrings : noDeletePopupStrings;
    }

    /**
     * In mode 1 this call blocks until fresh patterns arrive; otherwise it returns whatever the
     * last 1023 or 1141 reply left. Callers get the live vector, which later replies clear and
     * refill.
     */
    public synchronized Vector getBarCodePatternList() {
        if (getMode() == 1) {
            loadBarcodePatterns();
        }
        return barCodePatternList;
    }

    public synchronized void loadBarcodePatterns() {
        // Cleared before the request so that a flag left true by an earlier load cannot let the
        // wait loop below exit at once.
        this.serverResponded = false;
        //freeze the application cursor
        BaseFrame.instance().setFullBusyCursor();
        // The reply handler for subtype 1141 sets serverResponded and calls notifyAll. wait
        // releases this monitor so that handler can enter its synchronized block. The loop checks
        // the flag again after each wakeup, and an interruption is only logged, so the method
        // returns only after that reply.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getBarcodePatterns(this);
        while (!serverResponded) {
            try {
                this.wait();
            } catch (Exception e) {
                Logger.instance().println(new Object[]{e});
                e.printStackTrace();
            }
        }
        // The busy cursor set above stays on for the whole wait and is reset only here.
        BaseFrame.instance().resetFullBusyCursor();
    }

    /**
     * Duplicate detection relies on IdNameItem.equals through Vector.contains.
     */
    public void addMediaType(IdNameItem mediatype) {
        // don't add mediaType if already exists
        if (!(mediaTypes.contains(mediatype)))
            mediaTypes.addElement(mediatype);
    }

    /**
     * gets the media types list
     *
     * @return Vector
     */
    public Vector getMediaTypes() {
        /**
         * We use case insensitive ordering to avoid confusing duplicates; i.e.
         * where a case sensitive sort might lead to ugly results like "delta",
         * "Alpha" and "alpha" being sorted to "Alpha", "alpha" and "delta",
         * our sort will put them in the order "Alpha", "alpha" (or,
         * maybe, "alpha", "Alpha" - the order for two elements considered
         * equal is NOT defined) and, finally, "delta".
         */
        Collections.sort(mediaTypes, IdNameItemComparator.CASE_INSENSITIVE_ORDER);//sorting mediatype list
        // The stored vector is sorted in place on every call, so callers get the same list object
        // in its new order.
        return mediaTypes;
    }

    public void addCleaningMediaType(IdNameItem cleanmediatype) {
        // don't add cleaning media type if already exists
        if (!(cleaningMediaTypes.contains(cleanmediatype)))
            cleaningMediaTypes.addElement(cleanmediatype);
    }

    /**
     * gets the cleaning media types list
     *
     * @return Vector
     */
    public Vector getCleaningMediaTypes() {
        // Returned in arrival order and unsorted, unlike getMediaTypes.
        return cleaningMediaTypes;
    }

    /**
     * Null until the properties reply has been read.
     */
    public final EqualIdNameItem getDefaultMediaType() {
        return defaultMediaType;
    }

    /**
     * When a popup item is selected.
     *
     * @param action the Action strings.
     */
    @Override
    public void menuAction(String action) {
        // Properties dialog.
        if (action.equalsIgnoreCase(Utilities.PROPERTIES)) {
            // Labels are matched ignoring case; any label not handled here goes to
            // MediaGroupNode.menuAction.
            viewPropertyAction();
        }

        // Delete
        else if (action.equalsIgnoreCase(Utilities.DELETE)) {
            delete();
        }
        // Enter Barcode
        else if (action.equalsIgnoreCase(ShelfLibraryNode.ENTER_BARCODES)) {
            // loadProperties makes sure the default media type has been fetched. The condition
            // holds only when a default exists and its id is not 0; otherwise the user gets the
            // info message and no dialog opens.
            loadProperties();
            if ((null != getDefaultMediaType()) && (getDefaultMediaType() == null ||
                    getDefaultMediaType().getId() != 0))
                enterBarcodes();
            else {
                Utilities.showInfoMessage(StringBank.PLEASE_ASSOCIATE_MEDIA_1.getI18n(),
                        StringBank.CANNOT_ADD_MEDIA_1.getI18n());
            }
        }
        // Specify Range
        else if (action.equalsIgnoreCase(ShelfLibraryNode.SPECIFY_RANGE)) {
            // Same default media type check as for entering barcodes, before the range dialog.
            loadProperties();
            if ((null != getDefaultMediaType()) && (getDefaultMediaType() == null ||
                    getDefaultMediaType().getId() != 0))
                specifyRange();
            else {
                Utilities.showInfoMessage(StringBank.PLEASE_ASSOCIATE_MEDIA_1.getI18n(),
                        StringBank.CANNOT_ADD_MEDIA_1.getI18n());
            }
        }
        // Pass this to the parent treenode.
        else
            super.menuAction(action);
    }

    /**
     * Sequence Barcode Dialog.
     */

    public void enterBarcodes() {
        // The two add-media actions differ only in the third constructor argument: false here and
        // true in specifyRange.
        AddMediaDialog mediaDlg = new AddMediaDialog(getContext(), this, false);
        mediaDlg.setVisible(true);
    }

    /**
     * Specify range Dialog.
     */

    public void specifyRange() {
        AddMediaDialog mediaDlg = new AddMediaDialog(getContext(), this, true);
        mediaDlg.setVisible(true);
    }


    /**
     * Deletes this cleaning media pool.
     */
    public void delete() {
        // A pool with any children is not deleted: the user sees an info message and is not asked
        // to confirm.
        if (this.getTotalChildCount() != 0) {
            Utilities.showInfoMessage(TreenodeStringBank.treenode_CleaningMediaGroupNode_key6.getI18n(),
                    StringBank.INFORMATION.getI18n());
            return;
        }
        // Only an explicit NO_OPTION result stops the delete; any other result goes on to send the
        // request.
        if (Utilities.showYesNoMessage(MessageFormat.format(TreenodeStringBank.treenode_CleaningMediaGroupNode_key7.getI18n(), this.toString()),
                        StringBank.CONFIRM_DELETE.getI18n(), JOptionPane.QUESTION_MESSAGE) == JOptionPane.NO_OPTION)
            return;
        RuntimeContext.setRequestStatusMessage();
        // The outcome arrives asynchronously in update under subtype 1024, which reloads nodes or
        // shows the server's error text.
        CommCellRuntimeContext.instance(getContext()).getGUIServer()
                .deleteSpareMediaGroup(getLibraryID(), 0, getId(), this);
    }

    /**
     * Create a cleaning media property dialog.
     */
    public void viewPropertyAction() {
        // Tries lock 2049 on the parent's id. If that fails, Cancel aborts and OK opens the dialog
        // anyway with lockStatus false.
        boolean lockStatus = false;
        if (getLock(2049, ((CommNetTreeNode) getParent()).getId(),
                0, 0, 0, 0)) {
            lockStatus = true;
        } else {
            if ((Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(),
                            JOptionPane.INFORMATION_MESSAGE)) ==
                    JOptionPane.CANCEL_OPTION)
                return;
        }
        BaseFrame.instance().setFullBusyCursor();
        // loadProperties may block until the server replies; the busy cursor covers that wait.
        loadProperties();
        BaseFrame.instance().resetFullBusyCursor();

        CleaningMediaPropertyDialog propertyDialog =
                new CleaningMediaPropertyDialog(this, lockStatus);
        propertyDialog.setVisible(true);
        // The lock is released after setVisible returns, and only when this call acquired it.
        if (lockStatus) { //only if node is locked the following steps are performed
            cancelLock(0);
        }
    }

    /**
     * Fetches only while propertiesLoaded is false. The wait has no condition check, so any
     * notifyAll on this node ends it, including the one in the 1141 end handler. If the 1023 data
     * reply fails to parse, the flag stays false and the next call sends the request again.
     */
    public synchronized void loadProperties() {
        if (propertiesLoaded == false) {
            RuntimeContext.setRequestStatusMessage();
            CommCellRuntimeContext.instance(getContext()).getGUIServer()
                    .getSpareMediaGroupProperties(0, getLibraryID(), getId(), this);
            try {
                this.wait();
            } catch (Exception e) {
                System.err.println("Handled Exception: " + e);
                e.printStackTrace();
            }
        }
    }

    public void
    setLowWaterMark(int m_lowWaterMark) {
        this.m_lowWaterMark = m_lowWaterMark;
    }


    public int
    getLowWaterMark() {
        return this.m_lowWaterMark;
    }

    /**
     * Stores a pending value without touching m_lowWaterMark; only commitTempLowWaterMark applies
     * it.
     */
    public void holdTempLowWaterMark(int lowMark) {
        this.tempLowWaterMark = lowMark;
    }

    /**
     * Called from update on a level 15, action 1 reply. If holdTempLowWaterMark was never called,
     * this copies the field's default of 0.
     */
    public void commitTempLowWaterMark() {
        this.m_lowWaterMark = tempLowWaterMark;
    }


    /**
     * Handles the server responses for this node.
     */
    @Override
    public void update(Observable o, Object arg) {
        // arg must be a GUIMessageIterator or the cast throws. The outer switch picks the request
        // family by subtype. In each family, type 8 resets cursor, status and progress, and type 9
        // reads the reply's items.
        GUIMessageIterator it = (GUIMessageIterator) arg;

        switch (it.getSubType()) {
            case 1024:
                switch (it.getType()) {
                    case 8:
                        // Refresh the GUI, so that the status bars are visible.
                        this.notifyAllExplorers(-1);
                        // reset the Cursor to DEFAULT_CURSOR
                        BaseFrame.instance().resetCursor();
                        RuntimeContext.resetStatusMessage();
                        RuntimeContext.instance();
                        RuntimeContext.setProgress(0);
                        break;

                    case 9:
                        try {
                            // In this 1024 handling, a 4001 item sets the level that governs every
                            // 2051 item after it, until the next 4001. level starts at 0, so a
                            // 2051 item before any 4001 matches no reload branch but can still
                            // show an error.
                            Logger.instance().println("noOfItems=", it.getNoOfItems());
                            int level = 0;
                            RuntimeContext.setResponseStatusMessage();
                            while (it.next()) {
                                int type = it.getItemType();
                                Logger.instance().println("Received type=", type);
                                if (type == 4001) {
                                    level = it.readInt();
                                } else if (type == 2051) {
                                    // The level and action pair chooses what reloads. Example:
                                    // 4001 with 5, then 2051 with 1, reloads this node's own
                                    // children; level 15 with action 1 also commits the staged low
                                    // water mark before reloading the library or parent.
                                    int action = it.readInt();
                                    if (level == 18
                                            && action == 1) {
                                        if (!isShelfGroup())
                                            ((LibraryNode) (getParent())).reloadChildren();
                                        else
                                            ((CommNetTreeNode) getParent()).reloadChildren();
                                    }
                                    else if (level == 2
                                            && action != 0) {
                                        if (!isShelfGroup())
                                            getLibraryNode().reloadChildren();
                                        else {
                                            ((CommNetTreeNode) getParent()).reloadChildren();
                                        }
                                    } else if (level == 119
                                            && action != 0) {
                                        ((CommNetTreeNode) getParent()).reloadChildren();
                                    } else if (level == 5
                                            && action == 1) {
                                        reloadChildren();
                                    } else if (level == 15
                                            && action == 1) {
                                        commitTempLowWaterMark();
                                        if (!isShelfGroup())
                                            getLibraryNode().reloadChildren();
                                        else
                                            ((CommNetTreeNode) getParent()).reloadChildren();
                                    }


                                    // Checked for every 2051 item whatever its level: actions 0
                                    // and 6 read a UTF string from the reply and show it as an
                                    // error.
                                    if (action == 0 || action == 6) {
                                        Utilities.showErrorMessage(it.getUTFString(),
                                                StringBank.ERROR.getI18n());
                                    }
                                }
                            } // end while loop
                        } catch (IOException e) {
                            // An IOException stops parsing and resets progress, and the break
                            // skips resetStatusMessage below.
                            e.printStackTrace();
                            RuntimeContext.instance();
                            RuntimeContext.setProgress(0);
                            break;
                        }
                        RuntimeContext.resetStatusMessage();
                        break;
                } // end type

                break;

            case 1023:
                switch (it.getType()) {
                    // Unlike the 1024 end handling, this also calls releaseWaitingThreads before
                    // resetting the cursor.
                    case 8:
                        // Refresh the GUI, so that the status bars are visible.
                        this.notifyAllExplorers(-1);
                        // reset the Cursor to DEFAULT_CURSOR
                        releaseWaitingThreads();
                        BaseFrame.instance().resetCursor();
                        RuntimeContext.resetStatusMessage();
                        RuntimeContext.instance();
                        RuntimeContext.setProgress(0);
                        break;

                    case 9:
                        try {
                            // A properties reply replaces the barcode pattern list as well, so it
                            // always matches the most recent reply of either kind.
                            barCodePatternList.clear();
                            // A fresh item is created after each append, so the list holds
                            // separate objects; reusing one would leave every entry pointing at
                            // the last pattern read.
                            IdIdNameItem barcodeIdIdNameItem = new IdIdNameItem();
                            Logger.instance().println("noOfItems=", it.getNoOfItems());
                            RuntimeContext.setResponseStatusMessage();
                            while (it.next()) {
                                int type = it.getItemType();
                                Logger.instance().println("Received type=", type);

                                if (type == 2301) {
                                    int lowWaterMark = it.readInt();
                                    this.setLowWaterMark(lowWaterMark);
                                    Logger.instance().println("spareMedia low water mark=", lowWaterMark);
                                } else if (type == 8487) {
                                    IdIdNameItem receivedItem = it.getIdIdNameItem();
                                    barcodeIdIdNameItem.setFirstId(receivedItem.getFirstId());
                                    barcodeIdIdNameItem.setSecondId(receivedItem.getSecondId());
                                    barcodeIdIdNameItem.setName(receivedItem.getName());
                                    Logger.instance().println(
                                            "BARCODE_PATTERN_SET_ITEM  : First Id is " + receivedItem.getFirstId()
                                                    + "Second ID: " + receivedItem.getSecondId()
                                                    + " Name is : " + receivedItem.getName());
                                    barCodePatternList.addElement(barcodeIdIdNameItem);
                                    barcodeIdIdNameItem = new IdIdNameItem();
                                } else if (type == 8179) {
                                    defaultMediaType = it.getEqualIdNameItem();
                                    Logger.instance().println("defaultMediaType id=", defaultMediaType.getId(),
                                            ";name=", defaultMediaType);

                                } else if (type == 2225) {
                                    IdNameItem mediatypeIdNameItem = it.getIdNameItem();
                                    addMediaType(mediatypeIdNameItem);
                                    Logger.instance().println("mediaTypeId=", mediatypeIdNameItem.getId(),
                                            ";mediaTypeStr=", mediatypeIdNameItem);

                                } else if (type == 8282) {
                                    IdNameItem cleaningmediatypeIdNameItem = it.getIdNameItem();
                                    addCleaningMediaType(cleaningmediatypeIdNameItem);
                                    Logger.instance().println("clnmediaTypeId=", cleaningmediatypeIdNameItem.getId(),
                                            ";clnmediaTypeStr=", cleaningmediatypeIdNameItem);
                                } else if (type == 8160) {
                                    // This local shadows the field of the same name; setAttributes
                                    // stores it in the field.
                                    int attributes = it.readInt();
                                    setAttributes(attributes);
                                    Logger.instance().println("SPARE_MEDIA_GROUP_ATTRIBUTES_ITEM =",
                                            attributes);
                                }
                            }
                            // Reached only after every item has been read, so partial data never
                            // marks the properties as loaded.
                            propertiesLoaded = true;
                        } catch (IOException e) {
                            e.printStackTrace();
                            RuntimeContext.instance();
                            RuntimeContext.setProgress(0);
                            // On an IOException propertiesLoaded stays false, and values read
                            // before the failure remain in the fields.
                            break;
                        }
                        RuntimeContext.resetStatusMessage();
                        break;
                }
                break;

            // barcode pattern list response
            case 1141:
                switch (it.getType()) {
                    case 8:
                        // Refresh the GUI, so that the status bars are visible.
                        this.notifyAllExplorers(-1);
                        // reset the Cursor to DEFAULT_CURSOR
                        releaseWaitingThreads();
                        BaseFrame.instance().resetCursor();
                        RuntimeContext.resetStatusMessage();
                        RuntimeContext.instance();
                        RuntimeContext.setProgress(0);
                        // The flag is set before notifyAll so that the loop in loadBarcodePatterns
                        // sees it when it wakes; notifyAll runs inside synchronized because the
                        // monitor must be held to notify.
                        this.serverResponded = true;
                        synchronized (this) {
                            System.out.println("Notifying the wait");
                            // notifyAll also wakes a thread waiting in loadProperties, whose wait
                            // has no condition to check.
                            this.notifyAll();
                        }
                        break;

                    case 9:
                        try {
                            // Same pattern parsing as the 1023 reply, but only 8487 items are used
                            // and all other item types are skipped.
                            barCodePatternList.clear();
                            IdIdNameItem barcodeIdIdNameItem = new IdIdNameItem();
                            while (it.next()) {
                                int type = it.getItemType();
                                if (type == 8487) {
                                    IdIdNameItem receivedItem = it.getIdIdNameItem();
                                    barcodeIdIdNameItem.setFirstId(receivedItem.getFirstId());
                                    barcodeIdIdNameItem.setSecondId(receivedItem.getSecondId());
                                    barcodeIdIdNameItem.setName(receivedItem.getName());
                                    Logger.instance().println(
                                            "BARCODE_PATTERN_SET_ITEM  : First Id is " + receivedItem.getFirstId()
                                                    + "Second ID: " + receivedItem.getSecondId()
                                                    + " Name is : " + receivedItem.getName());
                                    barCodePatternList.addElement(barcodeIdIdNameItem);
                                    barcodeIdIdNameItem = new IdIdNameItem();
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            RuntimeContext.instance();
                            RuntimeContext.setProgress(0);
                            break;
                        }
                        break;
                }
                break;
            default:
                // Subtypes not handled here go to MediaGroupNode.update.
                super.update(o, arg);
                break;
        }    // end subtype

    }

    /**
     * Sets the mode value
     *
     * @param mode
     */
    public void setMode(int mode) {
        // A value of 1 makes every getBarCodePatternList call fetch the patterns from the server
        // again.
        this.mode = mode;
    }

    /**
     * Gets the mode value
     *
     * @return int
     */
    public int getMode() {
        return this.mode;
    }

    /**
     * Sets the attributes value
     *
     * @param attributes
     */
    public void setAttributes(int attributes) {
        this.attributes = attributes;
    }

    /**
     * Gets the attributes value
     *
     * @return int
     */
    public int getAttributes() {
        return attributes;
    }

    /**
     * Sets the Id value
     *
     * @param Id value 
     */
    public void setId(int Id) {
        // Replaces the Id taken from the item in the constructor, and every later server request
        // uses the new value.
        this.Id = Id;
    }

    /**
     * Return Key Column name String
     *
     * @return the key column name
     */
    @Override
    public String getKeyColumnName() {
        // Returns the second column title when columns exist. The constructor's setElementAt at
        // index 2 needs at least three columns, so index 1 exists unless the list is emptied
        // later.
        if (columnNames != null && columnNames.size() > 0)
            return (String) (columnNames.get(1));
        else
            return super.getKeyColumnName();
    }

}
