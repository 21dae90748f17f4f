/*
 * Drive-pool node in a tree, kept under a library node, that holds the pool's settings and builds
 * its child drive nodes from a server reply. loadFromServer asks the GUI server for the pool's
 * drives and names this node as the observer. update then reads the reply item by item: a
 * start-of-drive item creates an LDriveNode, later items fill it in, a drive-number item adds it
 * to the children in sorted order, and an end-of-drive item joins its job ids. Replies of any
 * other subtype are handled as results of a change request. Those results either refresh the node
 * or swap its row in a DrivePoolsTablePanel given through setAssociatedTableData.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.AssociatedDrivePool;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.dialog.DrivePoolDetailDialog;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.table.DrivePoolsTablePanel;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.text.MessageFormat;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

/**
 * Tree node for one drive pool; it also acts as the observer for its own server requests, so
 * replies come back to update.
 */
public class MADrivePoolNode extends CommNetTreeNode implements ObserverEx {
    /**
     * Id and name of the master drive pool; null until setMasterDrivePoolItem is called, and
     * getMasterDrivePoolId, getMasterDrivePoolName and updateProperties all call into it, so it
     * must be set before any of them runs.
     */
    private IdNameItem masterdrivepoolitem;
    /**
     * Pool type ids matched against the id of drPoolType; isNasDrivePool uses the NAS value and
     * isFasTraxDrivePool the FASTRAX value.
     */
    public static final int CV_DRIVEPOOL_INVALID = 0;
    public static final int CV_DRIVEPOOL_REGULAR = 1;
    public static final int CV_DRIVEPOOL_SAN = 2;
    public static final int CV_DRIVEPOOL_NAS = 3;
    public static final int CV_DRIVEPOOL_FASTRAX = 4;

    /**
     * Starts at -1 as a marker that the media agent is unknown; only setMediaAgent changes it, and
     * isPropertiesLoaded turns true once it is zero or more.
     */
    private int mediaAgentID = -1;
    private String mediaAgentName = UTF8String.emptyString;
    private int noOfDrives;
    private String mediaType = UTF8String.emptyString;
    private String recordingFormat = UTF8String.emptyString;
    private IdNameItem drPoolType;
    /**
     * softState and enabled both start as the shared read-only item; updateProperties reports the
     * pool online only when both ids are exactly 1.
     */
    private IdNameItem softState = Utilities.READ_ONLY_ID_NAME_ITEM;
    private IdNameItem enabled = Utilities.READ_ONLY_ID_NAME_ITEM;
    private int maxSwitch;
    private int OSId;

    /**
     * A single static array shared by every instance and returned as is by getPopupStrings, so its
     * only menu entry is the properties command.
     */
    private static final String[] popupStrings = {Utilities.PROPERTIES};
    /**
     * Starts empty so that appendToDescription can concatenate onto it at once.
     */
    private String description = "";
    /**
     * When set through setLibrary, the library id, type and RSM checks read from this node instead
     * of from the tree parent.
     */
    private LibraryNode mdpLibrary = null;  // Library sub-object
    private String nasHostName;
    /**
     * Pool entry as it was shown in mdpTable; update compares it with newName and newEnabled to
     * decide whether the table row must be replaced.
     */
    private AssociatedDrivePool oldDrivePool = null;
    /**
     * Table that shows this pool when the node is used outside the tree; when it is null the table
     * branch of update does nothing.
     */
    private DrivePoolsTablePanel mdpTable = null;
    /**
     * Edited name and enabled flag for the pool; setAssociatedTableData seeds both from
     * oldDrivePool, so by default they match and the table is left alone.
     */
    public String newName = UTF8String.emptyString;
    public boolean newEnabled = false;

    /**
     * Copies the id and name out of the item and builds the node from those two values.
     */
    public MADrivePoolNode(IContext context, IdNameItem item) {
        this(context, item.getId(), item.getName());
    }

    /**
     * The name goes to the base node and the id is stored in the inherited Id field. The ten
     * column headers added below are for the drive rows listed under this pool, in the order
     * shown.
     */
    public MADrivePoolNode(IContext context, int id, String name) {
        super(context, name, true);
        Id = id;
        columnNames.addElement(TreenodeStringBank.Drive_No6.getI18n());
        columnNames.addElement(StringBank.DRIVE.getI18n());
        columnNames.addElement(StringBank.DRIVE_TYPE_1.getI18n());
        columnNames.addElement(StringBank.STATUS.getI18n());
        columnNames.addElement(MediaNode.BAR_CODE);
        columnNames.addElement(StringBank.JOB_ID.getI18n());
        columnNames.addElement(TreenodeStringBank.Mount_Status.getI18n());
        columnNames.addElement(TreenodeStringBank.Operation_Phase.getI18n());
        columnNames.addElement(StringBank.MEDIA_AGENT.getI18n());
        columnNames.addElement(StringBank.STORAGE_POLICY.getI18n());

        // The tree icon is looked up by key in the shared image manager.
        setTreeIcon(ImageManager.getInstance().getIcon("drivePoolIcon"));
    }

    /**
     * Rebuilds the property row from scratch: setSize(0) first, so repeated calls do not stack up
     * old values. The row holds the name, then ONLINE only when both softState and enabled have id
     * 1, then the master pool name. For example, softState id 1 with enabled id 0 gives OFFLINE.
     */
    public void updateProperties() {
        properties.setSize(0);
        properties.addElement(toString());
        if ((softState.getId() == 1) && (enabled.getId() == 1)) {
            properties.addElement(Utilities.ONLINE);
        } else {
            properties.addElement(Utilities.OFFLINE);
        }
        properties.addElement(getMasterDrivePoolName());
    }

    public String[] getPopupStrings() {
        return popupStrings;
    }

    /**
     * Exploring is the default action, which menuAction sends to exploreAction.
     */
    public String getDefaultString() {
        return Utilities.EXPLORE;
    }

    /**
     * One width entry of 120 for the node's column layout.
     */
    public int[] getColumnSizeMap() {
        return new int[]{120};
    }

    public void setMasterDrivePoolItem(IdNameItem masterdrivepoolitem) {
        this.masterdrivepoolitem = masterdrivepoolitem;
    }

    public IdNameItem getMasterDrivePoolItem() {
        return masterdrivepoolitem;
    }

    /**
     * Calls getId on the master item with no null check, so setMasterDrivePoolItem must have run
     * first.
     */
    public int getMasterDrivePoolId() {
        return masterdrivepoolitem.getId();
    }

    /**
     * Uses toString of the master item as the display name.
     */
    public String getMasterDrivePoolName() {
        return masterdrivepoolitem.toString();
    }

    public void setOSId(int i) {
        this.OSId = i;
    }

    public int getOSId() {
        return this.OSId;
    }

    public String getMediaAgentName() {
        return this.mediaAgentName;
    }

    public void setMediaAgentName(String clientName) {
        this.mediaAgentName = clientName;
    }

    /**
     * Builds a new item on each call from the stored id and name; before setMediaAgent runs it
     * yields id -1 and an empty name.
     */
    public IdNameItem getMediaAgent() {
        return new IdNameItem(mediaAgentID, mediaAgentName);
    }

    /**
     * Keeps the item's id and its toString text rather than the item itself.
     */
    public void setMediaAgent(IdNameItem item) {
        this.mediaAgentID = item.getId();
        this.mediaAgentName = item.toString();
    }

    public int getNoOfDrives() {
        return this.noOfDrives;
    }

    public void setNoOfDrives(int i) {
        this.noOfDrives = i;
    }

    public String getMediaType() {
        return this.mediaType;
    }

    public void setMediaType(String type) {
        this.mediaType = type;
    }

    public String getRecordingFormat() {
        return this.recordingFormat;
    }

    public void setRecordingFormat(String format) {
        this.recordingFormat = format;
    }

    /**
     * Concatenates with no separator: a description of "A" followed by appending "B" gives "AB".
     */
    public void appendToDescription(String text) {
        this.description = this.description + text;
    }

    public void setDescription(String desc) {
        this.description = desc;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Wraps the stored media agent id and name in an item and lets Utilities turn it into the
     * client display name for this node's context.
     */
    public String getMediaAgentDisplayName() {
        return Utilities.getClientDisplayName(getContext(), new IdNameItem(mediaAgentID, mediaAgentName));
    }

    /**
     * Casts the tree parent, so the node is expected to sit under an MALibraryNode; a null parent
     * yields null, and any other parent type makes the cast throw ClassCastException.
     */
    public MALibraryNode getLibraryNode() {
        return (MALibraryNode) this.getParent();
    }

    /**
     * Prefers the library given through setLibrary and falls back to the parent library node;
     * getLibraryType and isRSMControlledLibrary below follow the same rule.
     */
    public int getLibraryID() {
        if (mdpLibrary != null)
            return mdpLibrary.getId();
        else
            return getLibraryNode().getId();
    }

    public int getLibraryType() {
        if (mdpLibrary != null)
            return mdpLibrary.getLibraryType();
        else
            return getLibraryNode().getLibraryType();
    }

    public boolean isRSMControlledLibrary() {
        if (mdpLibrary != null)
            return mdpLibrary.isRSMControlledLibrary();
        else
            return getLibraryNode().isRSMControlledLibrary();
    }

    public void setNASHostName(String name) {
        this.nasHostName = name;
    }

    // gets NAS Host Name
    public String getNASHostName() {
        return this.nasHostName;
    }

    // checks if the drive pool is of NAS type
    public final boolean isNasDrivePool() {
        // Reads drPoolType, which starts as null, so setDrivePoolType must have run before this
        // check.
        return (drPoolType.getId() == CV_DRIVEPOOL_NAS);
    }

    public final boolean isFasTraxDrivePool() {
        return (drPoolType.getId() == CV_DRIVEPOOL_FASTRAX);
    }

    /**
     * True once a media agent id of zero or more is stored: -1 gives false, 0 gives true.
     */
    public boolean isPropertiesLoaded() {
        return !(mediaAgentID < 0);
    }

    public IdNameItem getDrivePoolType() {
        return drPoolType;
    }

    public void setDrivePoolType(IdNameItem drPoolType) {
        this.drPoolType = drPoolType;
    }

    public IdNameItem getSoftState() {
        return softState;
    }

    public void setSoftState(IdNameItem softState) {
        // The property row is rebuilt only when the node hangs in a tree; a detached node just
        // stores the new state.
        this.softState = softState;
        if (parent != null)
            updateProperties();
    }

    public IdNameItem getEnabled() {
        return enabled;
    }

    public void setEnabled(IdNameItem enabled) {
        // Same rule as setSoftState: the property row is refreshed only when a parent is set.
        this.enabled = enabled;
        if (parent != null)
            updateProperties();
    }

    public int getMaxSwitch() {
        return maxSwitch;
    }

    public void setMaxSwitch(int maxSwitch) {
        this.maxSwitch = maxSwitch;
    }

    public boolean isEnabled() {
        // Any id other than 0 counts as enabled, so ids 1 and 2 both return true, while
        // updateProperties needs exactly 1 to show the pool online.
        if (enabled.getId() == 0) {
            return false;
        } else {
            return true;
        }
    }

    public void setID(int newId) {
        // Writes the Id field inherited from the base node, which getId and the drive requests
        // read.
        super.Id = newId;
    }

    public void loadChildren() {
        // Only starts the request; the children arrive later through update, one drive node at a
        // time.
        loadFromServer();
    }

    // Loads Node from Server
    public void loadFromServer() {
        // Sets the status bar to the request message, then asks for this pool's drives under
        // getLibraryID with this node as observer, so the reply is parsed by update.
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getDrives(0, 0, getLibraryID(), this.getId(), 0, this);
    }

    /**
     * Same request with the library id given by the caller, and the reply goes to the given
     * observer, which need not be this node.
     */
    public void loadFromServer(int libID, Observer observer) {
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getDrives(0, 0, libID, this.getId(), observer);
    }

    public void menuAction(String command) {
        // Properties opens the detail dialog and explore goes to exploreAction; any other command
        // is ignored.
        if (command.equals(Utilities.PROPERTIES))
            viewProperties();
        else if (command.equals(Utilities.EXPLORE)) {
            exploreAction();
        }
    }

    public void viewProperties() {
        // All of the work runs on the shared thread pool rather than the calling thread.
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                // Fills in the node's data first, so the dialog opened below sees loaded values.
                MADrivePoolNode.this.populate();
                // try to lock the library before opening the properties
                boolean lockAcquired;
                // Tries to lock the pool's library with request code 2049 before the dialog opens.
                if (MADrivePoolNode.this.getLock(2049, MADrivePoolNode.this.getLibraryID(), 0, 0, 0, 0)) {
                    lockAcquired = true;
                } else {
                    lockAcquired = false;
                    // When the lock fails the user is warned with an OK/Cancel box; a result of 2
                    // clears the full busy cursor and returns without opening the dialog.
                    if (Utilities.showOKCancelMessage(MADrivePoolNode.this.getLockErrorMessage(),
                            StringBank.WARNING.getI18n(), 1) == 2) {
                        BaseFrame.instance().resetFullBusyCursor();
                        return;
                    }
                }
                // The dialog is told whether the lock is held; after setVisible returns, the lock
                // is released only when this job took it.
                new DrivePoolDetailDialog(MADrivePoolNode.this, lockAcquired).setVisible(true);
                if (lockAcquired) {
                    MADrivePoolNode.this.cancelLock(0);
                }
            }
        });
    }

    /**
     * Lets the detail dialog load the pool's properties without ever being shown, then disposes of
     * it.
     */
    public void loadProperties() {
        DrivePoolDetailDialog dialog = new DrivePoolDetailDialog(this);
        dialog.loadProperties();
        dialog.dispose();
    }

    /**
     * Server replies come in as GUIMessageIterator objects. Subtype 1046 carries the drive
     * listing, read as data messages followed by a finish message; every other subtype is read as
     * the result of a change request.
     */
    public void update(Observable o, Object obj) {
        GUIMessageIterator msg = (GUIMessageIterator) obj;
        if (msg.getSubType() == 1046) {
            switch (msg.getType()) {
                case 9: // data
                    int itemType;
                    String offlineReason;
                    try {

                        RuntimeContext.instance().getStatusBar().setStatusMessage(responseStatusString);
                        // The drive now being built; each start-of-drive item replaces it, and
                        // most items check it for null so that items arriving before any drive are
                        // only logged.
                        LDriveNode curStreamNode = null;
                        // Job ids seen for the current drive are grouped in runs: old_jobId holds
                        // the id of the current run, noOfSameJobs its length, and jobVector the
                        // finished runs as text.
                        Vector jobVector = new Vector();
                        long old_jobId = 0;
                        int noOfSameJobs = 1;
                        String postText = UTF8String.emptyString;
                        // Reads one item per pass in the order the server sent them; the order
                        // matters, because every item applies to the drive begun by the last start
                        // item.
                        while (msg.next()) {

                            itemType = msg.getItemType();

                            switch (itemType) {

                                case 2048: // media agent
                                    // When a drive is current, the media agent name is swapped for
                                    // its client display name before it is stored; the log shows
                                    // the name as stored.
                                    IdNameItem _mediaAgentITEM = msg.getIdNameItem();
                                    if (curStreamNode != null) {
                                        _mediaAgentITEM.setName(Utilities.getClientDisplayName(getContext(), _mediaAgentITEM));
                                        curStreamNode.setMediaAgent(_mediaAgentITEM);
                                    }

                                    Object[] dbgStrings8 = {"mediaAgent Name = ",
                                            _mediaAgentITEM.getName()};
                                    Logger.instance().println(dbgStrings8);
                                    break;
                                case 8276: // media agent name
                                    String maName = msg.getUTFString();
                                    if (curStreamNode != null) curStreamNode.setMediaAgentName(maName);
                                    Object[] dbgStrings2 = {"media agent name=", maName};
                                    Logger.instance().println(dbgStrings2);
                                    break;
                                case 8150: // slot element address
                                    int slotElementAddrItem = msg.readInt();
                                    curStreamNode.setMediaSlotElementAddress(slotElementAddrItem);
                                    Object[] dbgStrings9 = { "SLOT_ELEMENT_ADDRESS_ITEM: ", slotElementAddrItem };
                                    Logger.instance().println(dbgStrings9);
                                    break;

                                case 2231: // storage policy
                                    IdNameItem storagePolicyITEM = msg.getIdNameItem();
                                    if (curStreamNode != null) {
                                        curStreamNode.setStoragePolicyItem(storagePolicyITEM);
                                    }
                                    break;
                                case 8151: // drive element address
                                    if (curStreamNode != null) {
                                        int _elementAddressITEM = msg.readInt();
                                        curStreamNode.setElementAddress(_elementAddressITEM);
                                        Object[] dbgStrings10 = { "DRIVE_ELEMENT_ADDRESS_ITEM: ", _elementAddressITEM };
                                        Logger.instance().println(dbgStrings10);
                                    }
                                    break;
                                case 9597: // drive is occupied
                                    int isOccupied = msg.readInt();
                                    curStreamNode.setDriveOccupied(isOccupied);
                                    Object[] dbgStrings11 = {"DRIVE_STATUS_ISOCCUPIED_PROPERTY_ITEM: ",
                                            isOccupied};
                                    Logger.instance().println(dbgStrings11);
                                    break;
                                case 2180: // job id
                                    // Run grouping, for ids 5, 5, 7: the first 5 starts a run, the
                                    // second raises the count to 2, and 7 closes the run as "5
                                    // (2)" and starts a new one at 7. Only adjacent repeats merge,
                                    // so 5, 7, 5 stays as three entries.
                                    long jobId = msg.readLong();
                                    boolean jobChanged = false;
                                    if (old_jobId == 0) {
                                        old_jobId = jobId;
                                    } else if (old_jobId == jobId) {
                                        noOfSameJobs++;
                                    } else {
                                        jobChanged = true;
                                    }
                                    if (jobChanged) {
                                        postText = UTF8String.emptyString;
                                        if (noOfSameJobs != 1) {
                                            postText = " (" + noOfSameJobs + ")";
                                        }
                                        jobVector.addElement(new Long(old_jobId).toString() + postText);
                                        old_jobId = jobId;
                                        noOfSameJobs = 1;
                                    }
                                    Object[] dbgStrings3 = {"JOB_ID_ITEM = ",
                                            new Long(jobId).toString()};
                                    Logger.instance().println(dbgStrings3);
                                    break;
                                case 2052: // end of drive
                                    Object[] dbgStrings6 = {"END_ITEM  received : "};
                                    Logger.instance().println(dbgStrings6);
                                    // Closes the last open run, joins all runs with ", " into one
                                    // job string for the drive, then clears jobVector so the next
                                    // drive starts with no jobs.
                                    postText = UTF8String.emptyString;

                                    if (old_jobId != 0) {
                                        if (noOfSameJobs != 1) {
                                            postText = " (" + noOfSameJobs + ")";
                                        }

                                        jobVector.addElement(new Long(old_jobId).toString() + postText);
                                        old_jobId = 0;
                                        noOfSameJobs = 1;
                                    }

                                    // With runs "5 (2)" and "7", the loop builds "5 (2), 7"; a
                                    // separator is added after every entry except the last.
                                    String jobString = new String();

                                    for (int i = 0; i < jobVector.size(); i++) {
                                        String jobstr = (String) jobVector.elementAt(i);
                                        jobString = jobString + jobstr;
                                        if (i != jobVector.size() - 1) {
                                            jobString = jobString + new String(", ");
                                        }
                                    }

                                    if (curStreamNode != null) {
                                        curStreamNode.setJobId(jobString);
                                    }

                                    jobVector.clear();

                                    // The media name is marked as mounted elsewhere only when the
                                    // drive has no slot address above 0, its offline reason id is
                                    // 16 or 17, and its occupied flag is 1.
                                    if (curStreamNode.getMediaSlotElementAddress() <= 0) {
                                        if ((curStreamNode.getOfflineReason().getId() == 16) ||
                                                (curStreamNode.getOfflineReason().getId() == 17)) {
                                            if (curStreamNode.getDriveOccupied() == 1) {
                                                IdNameItem mediaITEM = curStreamNode.getMedia();
                                                String label = curStreamNode.getMedia().getName();
                                                String occupiedLabel = "";

                                                // A non-empty mount CommServe name is put into the
                                                // formatted message; an empty one falls back to the
                                                // generic text.
                                                if (!curStreamNode.getMountCSName().getName().equals(""))
                                                    occupiedLabel = MessageFormat.format(MediamanagementStringBank.MOUNTED_BY_OTHER_CELL.getI18n(), curStreamNode.getMountCSName());
                                                else
                                                    occupiedLabel = MediamanagementStringBank.Mounted_By_Another_CS.getI18n();

                                                // The label is appended to the media's existing
                                                // name, and the drive's property row is rebuilt to
                                                // show it.
                                                label += occupiedLabel;
                                                mediaITEM.setName(label);
                                                curStreamNode.setMedia(mediaITEM);
                                                curStreamNode.updateProperties();

                                            }
                                        }
                                    }
                                    break;
                                case 8061: // drive pool id
                                    IdNameItem drivePoolItem = msg.getIdNameItem();
                                    if (curStreamNode != null) {
                                        // The drive is marked as the active controller only when
                                        // the pool id sent for it equals this node's id.
                                        curStreamNode.setDrivePoolId(drivePoolItem.getId());
                                        if (this.getId() == drivePoolItem.getId())
                                            curStreamNode.setDrivePoolActiveController(true);
                                    }
                                    Object[] dbgStrings4 = {"Drive POOL ID=", drivePoolItem.getId()};
                                    Logger.instance().println(dbgStrings4);
                                    break;
                                case 2240: // start of a new drive
                                    IdNameItem driveItem = msg.getIdNameItem();
                                    // The new drive is built with this pool's library type and RSM
                                    // flag, but it is not in the tree yet; it is only added when
                                    // its drive number item arrives.
                                    curStreamNode = new LDriveNode(getContext(), driveItem, getLibraryType(), isRSMControlledLibrary());
                                    Object[] dbgStrings = {"driveId=",
                                            driveItem.getId(), ";driveName=",
                                            driveItem};
                                    Logger.instance().println(dbgStrings);
                                    curStreamNode.setFromMA(true);
                                    break;
                                case 2250: // media in drive
                                    IdNameItem mediaItem = msg.getIdNameItem();
                                    if (curStreamNode != null) curStreamNode.setMedia(mediaItem);
                                    Object[] dbgStrings13 = {"Media ID: " + mediaItem.getId() + " Barcode: "
                                            + mediaItem.toString()};
                                    Logger.instance().println(dbgStrings13);
                                    break;
                                case 8132: // drive number
                                    if (curStreamNode != null) {
                                        int _driveNumberITEM = msg.readInt();
                                        // The drive number is also the sort key, so children stay
                                        // ordered by number; the icon uses whatever enabled state
                                        // was received for this drive before this item.
                                        curStreamNode.setDriveNumber(_driveNumberITEM);
                                        curStreamNode.setSortKey(curStreamNode.getDriveNumber());

                                        this.addSortedByNumber(curStreamNode);
                                        curStreamNode.setDriveIcon(curStreamNode.getDriveEnabled() ? 1 : 0);
                                    }
                                    break;

                                case 9603: // drive used by CommServe name
                                    final IdNameItem icn = msg.getIdNameItem();
                                    curStreamNode.setMountCSName(icn);
                                    Object[] dbgStrings30 = {"DRIVE_USED_BY_CSNAME: ", icn};
                                    Logger.instance().println(dbgStrings30);
                                    break;

                                case 8490: // mount status
                                    int mountId = msg.readInt();
                                    if (curStreamNode != null) {
                                        curStreamNode.setMountStatus(mountId);
                                    }
                                    Object[] dbgStrings17 = {"Mount Status ID = ", mountId};
                                    Logger.instance().println(dbgStrings17);
                                    break;
                                case 9181: // drive status
                                    IdNameItem driveIcon = msg.getIdNameItem();
                                    if (curStreamNode != null) {
                                        curStreamNode.setDriveStatusPropertyItem(driveIcon.getName());
                                        curStreamNode.setDriveIconStatus(driveIcon.getId());
                                    }
                                    Object[] dbgStrings5 = {"driveStatusPropertyItem=", driveIcon.getName()};
                                    Logger.instance().println(dbgStrings5);
                                    break;
                                case 8364: // drive status text
                                    String driveStatusString = msg.getUTFString();
                                    curStreamNode.setDriveStatusPropertyItem(driveStatusString);
                                    Object[] dbgStrings20 = {"driveStatusPropertyItem=", driveStatusString};
                                    Logger.instance().println(dbgStrings20);
                                    break;
                                case 8291: // drive soft state
                                    // Reads an int and then a string; the int sets the drive's
                                    // soft state and the string is only logged.
                                    int softStatus = msg.readInt();
                                    if (curStreamNode != null) curStreamNode.setSoftState(softStatus);
                                    offlineReason = msg.getUTFString();
                                    Object[] dbgStrings27 = {"DRIVE_SOFT_STATE_PROPERTY_ITEM softStatus=",
                                            softStatus, " ", offlineReason};
                                    Logger.instance().println(dbgStrings27);

                                    break;
                                case 2280: // drive enabled state
                                    final IdNameItem isDrvEnbl = msg.getIdNameItem();
                                    int enabledStatus = isDrvEnbl.getId();
                                    if (curStreamNode != null) curStreamNode.setDriveEnabled(enabledStatus);
                                    Object[] dbgStrings16 = {"DRIVE_STATE_PROPERTY_ITEM enabledStatus=",
                                            enabledStatus, " ", isDrvEnbl.getName()};
                                    Logger.instance().println(dbgStrings16);
                                    break;
                                case 8128: // drive is reserved
                                    int isDriveReservedItem = msg.readInt();
                                    if (curStreamNode != null)
                                        curStreamNode.setDriveReserved(isDriveReservedItem == 1);
                                    Object[] dbgStrings14 = {"isDriveReservedItem=", isDriveReservedItem};
                                    Logger.instance().println(dbgStrings14);
                                    break;
                                case 8294: // drive attributes
                                    int attributeFlag = msg.readInt();
                                    if (curStreamNode != null) {
                                        curStreamNode.setAttributeFlag(attributeFlag);
                                    }
                                    Object[] dbgStrings10 = {"attributeFlag=", attributeFlag};
                                    Logger.instance().println(dbgStrings10);
                                    break;

                                case 9208: // drive status flag
                                    // drive status and read-only information
                                    int flagValue = msg.readInt();
                                    if (curStreamNode != null) {
                                        // The same flag value goes to both setMaintenanceFlag and
                                        // setReadOnlyFlag, and the icon is set again from the
                                        // drive's enabled state.
                                        curStreamNode.setMaintenanceFlag(flagValue);
                                        curStreamNode.setDriveIcon((curStreamNode.getDriveEnabled()) ? 1 : 0);
                                        curStreamNode.setReadOnlyFlag(flagValue);
                                    }
                                    Object[] dbgStrings33 = {"attributeFlag=", flagValue};
                                    Logger.instance().println(dbgStrings33);
                                    // no break: the hard state is read next as well
                                case 8047: // drive hard state
                                    // Reads an int and a string; the int sets the broken state and
                                    // the string is only logged. Because of the fall-through
                                    // above, a status-flag item reads these two values as well.
                                    int brokenState = msg.readInt();
                                    if (curStreamNode != null) curStreamNode.setDriveBroken(brokenState);
                                    offlineReason = msg.getUTFString();
                                    Object[] dbgStrings7 = {"DRIVE_HARD_STATE_PROPERTY_ITEM : brokenState=",
                                            brokenState, " ", offlineReason};
                                    Logger.instance().println(dbgStrings7);
                                    break;
                                case 8022: // drive DCP status
                                    // The int sets the DCP status; the string that follows is only
                                    // logged.
                                    int dcpStatus = msg.readInt();
                                    if (curStreamNode != null) curStreamNode.setDcpStatus(dcpStatus);
                                    String dcpStatusStr = msg.getUTFString();
                                    Object[] dbgStrings12 = {"dcpStatus=", dcpStatus, " ", dcpStatusStr};
                                    Logger.instance().println(dbgStrings12);
                                    break;
                                case 9584: // drive offline reason
                                    IdNameItem offlineReasonItem = msg.getIdNameItem();
                                    curStreamNode.setOfflineReason(offlineReasonItem);
                                    Object[] dbgStrings15 = {"DRIVE_OFFLINE_REASON_ITEM =", offlineReasonItem};
                                    Logger.instance().println(dbgStrings15);
                                    break;

                                case 8568: // resource stuck
                                    final int isResourceStuck = msg.readInt();
                                    // Only a value of exactly 1 counts as stuck.
                                    boolean _isResourceStuck = isResourceStuck == 1;

                                    if (curStreamNode != null) {
                                        curStreamNode.setResourceStuck(_isResourceStuck);
                                    }
                                    Object[] dbgStrings18 = {"IS_RESOURCE_STUCK: ", _isResourceStuck};
                                    Logger.instance().println(dbgStrings18);
                                    break;

                                case 8174: // number of mounts, lifetime
                                    final int numMountsLifetimeItem = msg.readInt();
                                    if (curStreamNode != null)
                                        curStreamNode.setNumMountsLifeTime(numMountsLifetimeItem);
                                    Object[] dbgStrings21 = {"DRIVE_NUM_MOUNTS_LIFE_TIME_ITEM= ", numMountsLifetimeItem};
                                    Logger.instance().println(dbgStrings21);
                                    break;

                                case 8569: // logical release
                                    int _isLogicallyReleased = msg.readInt();
                                    // Only a value of exactly 1 marks the drive as logically
                                    // released.
                                    if (curStreamNode != null)
                                        curStreamNode.setLogicallyReleased(_isLogicallyReleased == 1);
                                    Object[] dbgStrings19 = {"RESOURCE_VIEW_LOGICAL_RELEASE_ITEM: ",
                                            _isLogicallyReleased == 1};
                                    Logger.instance().println(dbgStrings19);
                                    break;

                                case 8199: // reserve bit mask
                                    int rbMask = msg.readInt();
                                    if (curStreamNode != null) curStreamNode.setReserveBitMask(rbMask);
                                    Object[] dbgStrings0 = {"Reserve Bit Mask: ", rbMask};
                                    Logger.instance().println(dbgStrings0);
                                    break;

                                case 8570: // operation phase
                                    IdNameItem opPhase = msg.getIdNameItem();
                                    if (curStreamNode != null) curStreamNode.setOpPhase(opPhase);
                                    Object[] dbgStrings26 = {"DRIVE_OPERATION_PHASE_ITEM: ", opPhase};
                                    Logger.instance().println(dbgStrings26);
                                    break;

                                case 8175: // minutes used, lifetime
                                    int numMinsOfLifeTime = msg.readInt();
                                    if (curStreamNode != null)
                                        curStreamNode.setMinutesUsedLifeTime(numMinsOfLifeTime);
                                    Object[] dbgStrings22 = {"DRIVE_NUM_MINUTES_USED_LIFE_TIME_ITEM= ", numMinsOfLifeTime};
                                    Logger.instance().println(dbgStrings22);
                                    break;

                                case 8176: // minutes used since last clean
                                    final int numMinsOfLastClean = msg.readInt();
                                    if (curStreamNode != null)
                                        curStreamNode.setMinutesUsedSinceLastClean(numMinsOfLastClean);
                                    Object[] dbgStrings23 = {"DRIVE_NUM_MINUTES_USED_SINCE_LAST_CLEAN_TIME=", numMinsOfLastClean};
                                    Logger.instance().println(dbgStrings23);
                                    break;

                                case 9164: // soft errors, lifetime
                                    final int numSoftErrorsLifeTimeItem = msg.readInt();
                                    if (curStreamNode != null)
                                        curStreamNode.setNumSoftErrorsLifeTime(numSoftErrorsLifeTimeItem);
                                    Object[] dbgStrings24 = {"DRIVE_NUM_SOFT_ERRORS_LIFE_TIME_ITEM=", numSoftErrorsLifeTimeItem};
                                    Logger.instance().println(dbgStrings24);
                                    break;

                                case 9165: // soft errors since last clean
                                    final int numSoftErrorsSinceLastClean = msg.readInt();
                                    if (curStreamNode != null)
                                        curStreamNode.setNumSoftErrorsSinceClean(numSoftErrorsSinceLastClean);
                                    Object[] dbgStrings25 = {"DRIVE_NUM_SOFT_ERRORS_SINCE_LAST_CLEAN_ITEM=", numSoftErrorsSinceLastClean};
                                    Logger.instance().println(dbgStrings25);
                                    break;

                                case 9166: // hard errors, lifetime
                                    final int numHardErrorsLifeTimeItem = msg.readInt();
                                    if (curStreamNode != null)
                                        curStreamNode.setNumHardErrorsLifeTime(numHardErrorsLifeTimeItem);
                                    Object[] dbgStrings28 = {"DRIVE_NUM_HARD_ERRORS_LIFE_TIME_ITEM=", numHardErrorsLifeTimeItem};
                                    Logger.instance().println(dbgStrings28);
                                    break;

                                case 9167: // hard errors since last clean
                                    final int numHardErrorsSinceLastClean = msg.readInt();
                                    if (curStreamNode != null)
                                        curStreamNode.setNumHardErrorsSinceClean(numHardErrorsSinceLastClean);
                                    Object[] dbgStrings29 = {"DRIVE_NUM_HARD_ERRORS_SINCE_LAST_CLEAN_ITEM=", numHardErrorsSinceLastClean};
                                    Logger.instance().println(dbgStrings29);
                                    break;

                                case 8203: // drive type
                                    IdNameItem curStreamNodeDriveTypeItem = msg.getIdNameItem();
                                    if (curStreamNode != null) curStreamNode.setDriveType(curStreamNodeDriveTypeItem);
                                    Object[] dbgStrings1 = {"DRIVE_TYPE_ITEM: ", curStreamNodeDriveTypeItem};
                                    Logger.instance().println(dbgStrings1);
                                    break;
                                case 8492: // rated throughput
                                    final int drvRatedThroughPutItem = msg.readInt();
                                    curStreamNode.setRatedDriveThroughPut(drvRatedThroughPutItem);
                                    Object[] dbgStrings46 = {"DRIVE_RATED_THROUGHPUT_ITEM =",
                                            drvRatedThroughPutItem};
                                    Logger.instance().println(dbgStrings46);
                                    break;
                                default:
                                    // An unknown item type is logged and changes nothing on the
                                    // current drive.
                                    Object[] dbgStrings34 = {"Unknown item received: " + msg.getItemType()};
                                    Logger.instance().println(dbgStrings34);

                            }

                        }
                    } catch (Exception ex) {
                        // An exception ends parsing of this message; drives already added through
                        // their drive number item stay in the tree.
                        ex.printStackTrace();
                    }
                    break;
                case 8: // finish
                    // At the end of the listing this releases the lock, tells every explorer view
                    // to refresh, clears both cursors, and resets progress and the status text.
                    releaseLock();
                    notifyAllExplorers(-1);
                    BaseFrame.instance().resetCursor();
                    BaseFrame.instance().resetFullBusyCursor();
                    RuntimeContext.instance();
                    RuntimeContext.setProgress(0);
                    RuntimeContext.resetStatusMessage();
                    // When children exist, the status bar shows their count, for example "4"
                    // followed by the localized objects word.
                    int nodeCount = getLogicalChildCount();

                    if (nodeCount > 0) {
                        // add n objects to status bar
                        RuntimeContext.instance().getStatusBar().setStatusMessage(nodeCount + " " + StringBank.OBJECTS_1.getI18n());
                    }
                    break;
            }
        } else if (msg.getType() == 9) { // data
            // Any other subtype is a reply carrying a response code and error items; explorer
            // views are notified whether or not parsing throws.
            try {
                RuntimeContext.instance().getStatusBar().setStatusMessage(Utilities.RESPONSE_STATUS_STRING);

                // Stays -1 until a response code item arrives; each error item is judged against
                // the latest code, so the code must come before the errors.
                int result = -1;
                while (msg.next()) {
                    msg.getItemType();
                    if (msg.getItemType() == 4001) { // response code
                        result = msg.readInt();
                    } else if (msg.getItemType() == 2051) { // error code
                        int errorCode = msg.readInt();
                        String errorString = msg.getUTFString();
                        // With a result of 15 and a non-zero error code, the change is shown: the
                        // node is refreshed when it sits in a tree, otherwise the table is
                        // updated. An error code of 0 shows errorString, and any other combination
                        // is ignored.
                        if (result == 15 && errorCode != 0) {
                            // If the node has a parent, refresh the node; otherwise update the table
                            if (getParent() != null) {
                                gumRefresh();
                            } else {
                                // Replaces the table row only when the enabled flag changed or the
                                // name changed, ignoring case. For example, old "Pool1" and
                                // newName "pool1" with the same flag leaves the row as it is. The
                                // new entry keeps the old media agent.
                                if (mdpTable != null && ((newEnabled != oldDrivePool.getEnabled()) || !newName.equalsIgnoreCase(oldDrivePool.toString()))) {
                                    AssociatedDrivePool updatedDrivePool = new AssociatedDrivePool(new IdNameItem(getId(), newName), oldDrivePool.getMediaAgent(), newEnabled);
                                    mdpTable.replaceDrivePool(oldDrivePool, updatedDrivePool);
                                }
                            }
                        } else if (errorCode == 0) {
                            Utilities.showErrorMessage(errorString);
                        }
                    }
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            notifyAllExplorers(-1);
        } else if (msg.getType() == 8) { // finish
            // The finish for other subtypes releases the lock and resets the cursor and status,
            // but it shows no child count and leaves the full busy cursor alone.
            releaseLock();
            BaseFrame.instance().resetCursor();
            notifyAllExplorers(-1);
            RuntimeContext.instance();
            RuntimeContext.setProgress(0);
            RuntimeContext.resetStatusMessage();
        }
    }

    /**
     * Once set, this library is used for id, type and RSM checks in place of the tree parent.
     */
    public void setLibrary(LibraryNode lib) {
        mdpLibrary = lib;
    }

    public LibraryNode getMDPLibrary() {
        return mdpLibrary;
    }

    /**
     * Must run before the table branch of update, which reads oldDrivePool; it seeds newName and
     * newEnabled from the old entry, so a caller changes them afterwards to describe the edit.
     */
    public void setAssociatedTableData(DrivePoolsTablePanel tablePanel, AssociatedDrivePool oldDrivePool) {
        this.mdpTable = tablePanel;
        this.oldDrivePool = oldDrivePool;
        this.newName = this.oldDrivePool.toString();
        this.newEnabled = this.oldDrivePool.getEnabled();
    }
}
