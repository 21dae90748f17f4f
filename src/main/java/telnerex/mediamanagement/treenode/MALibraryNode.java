/*
 * Represents a library as seen from one media agent, with its drive pools, drives, media and
 * master drive pools as children. loadFromServer shows a busy cursor and asks the GUI server for
 * master drive pools, passing this node as the observer. update then dispatches each reply by sub
 * type. Sub types 1044, 1022 and 1024 go to LibraryNode with m_isFromMA set; 8232 and 8056 build
 * MADrivePoolNode children, keeping only pools whose media agent id matches the parent node's id;
 * any other sub type is parsed for drives, media and master pools. In every branch a type 9
 * message carries items and a type 8 message ends the request, sorting the children.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

public class MALibraryNode extends LibraryNode implements LibraryInterface, ObserverEx, ThreadPoolManager.RunnableJob {
    /**
     * Master drive pool items recorded from 8232 replies, in arrival order. This class only
     * appends to it, and getMasterPoolsItems hands out this same Vector, not a copy.
     */
    private Vector mdpitems;
    /**
     * Starts false and changes only through setControlledByMA.
     */
    private boolean iscontrolledbyparent;
    /**
     * Set together with masterpoolid by setMasterPoolIdandName; the id starts at 0 and the name
     * starts empty.
     */
    private String masterpoolname;
    private int masterpoolid;

    /**
     * The headings are added after the LibraryNode constructor has run, so they come after any the
     * superclass puts in columnNames.
     */
    public MALibraryNode(IContext context, int firstValue, IdNameItem item, int secondValue) {
        super(context, firstValue, item, secondValue);
        this.mdpitems = new Vector();

        this.iscontrolledbyparent = false;

        this.masterpoolname = UTF8String.emptyString;
        this.masterpoolid = 0;

        setColumnNames();
    }

    /**
     * Three headings in table order: drive pool, status and master drive pool.
     */
    void setColumnNames() {
        this.columnNames.add(StringBank.DRIVEPOOL_1.getI18n());
        this.columnNames.add(StringBank.STATUS.getI18n());
        this.columnNames.add(TreenodeStringBank.Master_Drive_Pool.getI18n());
    }

    /**
     * Delegates to the main constructor with 0 as firstValue.
     */
    public MALibraryNode(IContext context, IdNameItem item, int value) {
        this(context, 0, item, value);
    }

    public void menuAction(String action) {

        // The flag is set before delegating, so LibraryNode's handling of the action runs with it
        // set. It is not cleared again here.
        m_isFromMA = true;

        super.menuAction(action);
    }

    /**
     * Scans every library and returns the last one whose id equals this node's id, or null if none
     * matches. The result can be a different object from this node.
     */
    public LibraryNode getLibraryNode() {
        Vector libraries = LibrariesNode.instance(getContext()).getAllLibraries();
        LibraryNode libraryNode = null;
        for (int i = 0; i < libraries.size(); i++) {
            if (((CommNetTreeNode) libraries.elementAt(i)).getId() != getId()) {
                continue;
            }
            libraryNode = (LibraryNode) libraries.elementAt(i);
        }
        return libraryNode;
    }

    public Vector getMasterPoolsItems() {
        return this.mdpitems;
    }

    /**
     * A linear search that returns the first item with the given id, or null.
     */
    public IdNameItem getMasterPoolItemWithId(int id) {
        for (int i = 0; i < this.mdpitems.size(); i++) {
            IdNameItem poolItem = (IdNameItem) this.mdpitems.elementAt(i);
            if (poolItem.getId() != id) {
                continue;
            }
            return (IdNameItem) this.mdpitems.elementAt(i);
        }

        return null;
    }

    /**
     * Matches on toString and returns the first match. A null name matches nothing, so the result
     * is then null.
     */
    public IdNameItem getMasterPoolItemWithName(String name) {
        for (int i = 0; i < this.mdpitems.size(); i++) {
            IdNameItem poolItem = (IdNameItem) this.mdpitems.elementAt(i);
            if (!poolItem.toString().equals(name)) {
                continue;
            }
            return (IdNameItem) this.mdpitems.elementAt(i);
        }

        return null;
    }

    /**
     * Duplicates are not checked, so a pool item sent twice is stored twice.
     */
    public void addMasterDrivePoolItem(IdNameItem item) {
        this.mdpitems.addElement(item);
    }

    public void setMasterPoolIdandName(int poolId, String poolName) {
        this.masterpoolid = poolId;
        this.masterpoolname = poolName;
    }

    public int getMasterDrivePoolId() {
        return this.masterpoolid;
    }

    public void setControlledByMA(boolean controlled) {
        this.iscontrolledbyparent = controlled;
    }

    public boolean isControlledByMA() {
        return this.iscontrolledbyparent;
    }

    public void loadChildren() {
        loadFromServer();
    }

    /**
     * The busy cursor set here is cleared by the type 8 message in the 8232 branch or in the final
     * branch. The arguments are the browser root id, the parent node's id, this library's id and a
     * fixed number, with this node as the observer.
     */
    public void loadFromServer() {
        RuntimeContext.setRequestStatusMessage();
        BaseFrame.instance().setFullBusyCursor();

        CommCellRuntimeContext.instance(getContext()).getGUIServer().getMasterDrivePools(CommNetBrowserRootNode.instance(getContext()).getId(), ((CommNetTreeNode) getParent()).getId(), getId(), 536870912, this);
    }

    /**
     * populate runs first, so children are in place before getRowCount is read. The returned
     * Vector is new but holds the same child nodes.
     */
    public Vector getAllDrivePools() {
        populate();
        Vector pools = new Vector();
        for (int i = 0; i < getRowCount(); i++) {
            pools.add(getLogicalChildAt(i));
        }
        return pools;
    }

    /**
     * Because update is synchronized, replies for one instance are handled one at a time.
     */
    public synchronized void update(Observable observable, Object arg) {
        GUIMessageIterator iterator = (GUIMessageIterator) arg;
        // These three sub types are left to LibraryNode.update, which runs with m_isFromMA set.
        if ((iterator.getSubType() == 1044) || (iterator.getSubType() == 1022) || (iterator.getSubType() == 1024)) {
            m_isFromMA = true;
            super.update(observable, arg);
            return;
        }
        if (iterator.getSubType() == 8232) {
            switch (iterator.getType()) {
                // Ends a master drive pool reply. The lock is released before sorting and
                // notifying, then the busy cursor, progress and status are reset. With 4 children
                // the status reads "4 " followed by the localized objects text; with none, no
                // count is shown.
                case 8:
                    releaseLock();

                    sortChildren();
                    notifyAllExplorers(-1);
                    BaseFrame.instance().resetFullBusyCursor();
                    RuntimeContext.instance();
                    RuntimeContext.setProgress(0);
                    RuntimeContext.resetStatusMessage();
                    int childCount = getChildCount();
                    if (childCount > 0) {
                        RuntimeContext.instance().getStatusBar().setStatusMessage(new StringBuffer().append(childCount).append(" ").append(StringBank.OBJECTS_1.getI18n()).toString());
                    }
                    break;
                case 9:
                    try {
                        Object[] debugObject3 = { "IN MASTER_DRIVE_POOL_RETURN - DATA:" };
                        Logger.instance().println((Object[]) debugObject3);
                        // The current pool node and master item carry across items. Each new pool
                        // is tagged with the master item read most recently, and attribute items
                        // apply to the newest pool.
                        MADrivePoolNode drivePoolNode = null;
                        IdNameItem masterPoolItem = null;
                        while (iterator.next()) {
                            // A master pool item is both stored in mdpitems and remembered for the
                            // pools that follow it.
                            if (iterator.getItemType() == 8235) {
                                IdNameItem masterItem = iterator.getIdNameItem();
                                addMasterDrivePoolItem(masterItem);
                                masterPoolItem = masterItem;
                                Object[] debugObject4 = { "MASTER DRIVE POOL ID: ", new Integer(masterItem.getId()), "MASTERDRIVEPOOL NAME: ", masterItem.toString() };

                                Logger.instance().println(debugObject4);
                            } else if (iterator.getItemType() == 8061) {
                                IdNameItem poolItem = iterator.getIdNameItem();
                                Object[] debugObject5 = { "DRIVE_POOL_ITEM=", poolItem };
                                Logger.instance().println(debugObject5);
                                drivePoolNode = new MADrivePoolNode(getContext(), poolItem);
                                drivePoolNode.setMasterDrivePoolItem(masterPoolItem);
                            } else if (iterator.getItemType() == 8229) {
                                drivePoolNode.setEnabled(iterator.getIdNameItem());
                                Object[] debugObject6 = { "enabled=", drivePoolNode.getEnabled() + ";id=" + drivePoolNode.getEnabled().getId() };

                                Logger.instance().println(debugObject6);
                            } else if (iterator.getItemType() == 8228) {
                                drivePoolNode.setSoftState(iterator.getIdNameItem());
                                Object[] debugObject7 = { "softState=" + drivePoolNode.getSoftState() };

                                Logger.instance().println(debugObject7);
                            } else if (iterator.getItemType() == 8227) {
                                drivePoolNode.setDrivePoolType(iterator.getIdNameItem());
                                Object[] debugObject8 = { "DrivePoolType=" + drivePoolNode.getDrivePoolType() };

                                Logger.instance().println(debugObject8);
                            } else {
                                // Every other item type except the media agent item is skipped.
                                if (iterator.getItemType() != 2048) {
                                    continue;
                                }
                                IdNameItem mediaAgentItem = iterator.getIdNameItem();
                                drivePoolNode.setMediaAgent(mediaAgentItem);
                                Object[] debugObject9 = { "mediaAgentName=", drivePoolNode.getMediaAgentName() };

                                Logger.instance().println(debugObject9);
                                // A pool is added, and gets updateProperties, only when its media
                                // agent matches the parent node's id. A pool that does not match
                                // is dropped once the next pool item replaces it.
                                if (((CommNetTreeNode) getParent()).getId() != mediaAgentItem.getId()) {
                                    continue;
                                }
                                add(drivePoolNode);
                                drivePoolNode.updateProperties();
                            }
                        }
                    } catch (Exception e) {
                        // An exception ends parsing of this message and is printed. Control then
                        // falls into the empty default.
                        e.printStackTrace();
                    }
                default:
            }
        } else if (iterator.getSubType() == 8056) {
            // A drive pool reply without master pool tagging, which also reads the OS id and the
            // NAS host name for each pool.
            switch (iterator.getType()) {
                case 8:
                    releaseLock();

                    sortChildren();
                    notifyAllExplorers(-1);

                    RuntimeContext.instance();
                    RuntimeContext.setProgress(0);
                    RuntimeContext.resetStatusMessage();
                    int childCount = getChildCount();
                    if (childCount > 0) {
                        RuntimeContext.instance().getStatusBar().setStatusMessage(new StringBuffer().append(childCount).append(" ").append(StringBank.OBJECTS_1.getI18n()).toString());
                    }
                    break;
                case 9:
                    try {
                        // The response status is shown before any items are read.
                        RuntimeContext.instance().getStatusBar().setStatusMessage(Utilities.RESPONSE_STATUS_STRING);
                        MADrivePoolNode drivePoolNode = null;
                        while (iterator.next()) {
                            switch (iterator.getItemType()) {
                                case 8061:
                                    IdNameItem poolItem = iterator.getIdNameItem();
                                    Object[] debugObject10 = { "DRIVE_POOL_ITEM=", poolItem };
                                    Logger.instance().println(debugObject10);
                                    drivePoolNode = new MADrivePoolNode(getContext(), poolItem);
                                    break;
                                case 8228:
                                    drivePoolNode.setSoftState(iterator.getIdNameItem());
                                    Object[] debugObject11 = { "soft state=", drivePoolNode.getSoftState() + ";id=" + drivePoolNode.getSoftState().getId() };

                                    Logger.instance().println(debugObject11);
                                    break;
                                case 8229:
                                    drivePoolNode.setEnabled(iterator.getIdNameItem());
                                    Object[] debugObject12 = { "enabled=", drivePoolNode.getEnabled() + ";id=" + drivePoolNode.getEnabled().getId() };

                                    Logger.instance().println(debugObject12);
                                    break;
                                case 8105:
                                    drivePoolNode.setOSId(iterator.readInt());
                                    Object[] debugObject13 = { "drPoolOSId=", Integer.valueOf(drivePoolNode.getOSId()) };

                                    Logger.instance().println(debugObject13);
                                    break;
                                case 8066:
                                    drivePoolNode.setNASHostName(iterator.getUTFString());
                                    Object[] debugObject14 = { "drPoolHostName=", drivePoolNode.getNASHostName() };

                                    Logger.instance().println(debugObject14);
                                    break;
                                case 8227:
                                    drivePoolNode.setDrivePoolType(iterator.getIdNameItem());
                                    Object[] debugObject15 = { "drPoolType=" + drivePoolNode.getDrivePoolType() };

                                    Logger.instance().println(debugObject15);
                                    break;
                                case 2048:
                                    IdNameItem mediaAgentItem = iterator.getIdNameItem();
                                    drivePoolNode.setMediaAgent(mediaAgentItem);
                                    Object[] debugObject16 = { "mediaAgentName=", drivePoolNode.getMediaAgentName() };

                                    Logger.instance().println(debugObject16);
                                    // Uses the same media agent filter as the 8232 branch.
                                    // Matching pools are added here without a call to
                                    // updateProperties.
                                    if (((CommNetTreeNode) getParent()).getId() != mediaAgentItem.getId()) {
                                        break;
                                    }
                                    add(drivePoolNode);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                default:
            }
        } else {
            // Handles every remaining sub type, which lists drives, media and master pools.
            switch (iterator.getType()) {
                case 8:
                    // This branch ends by calling releaseWaitingThreads rather than releaseLock.
                    releaseWaitingThreads();
                    sortChildren();

                    notifyAllExplorers(-1);

                    BaseFrame.instance().resetFullBusyCursor();

                    RuntimeContext.instance();
                    RuntimeContext.setProgress(0);
                    RuntimeContext.resetStatusMessage();

                    int childCount = getChildCount();
                    if (childCount > 0) {
                        RuntimeContext.instance().getStatusBar().setStatusMessage(new StringBuffer().append(childCount).append(" ").append(StringBank.OBJECTS_1.getI18n()).toString());
                    }

                    break;
                case 9:
                    try {
                        Object[] debugObject2 = { "noOfItems=", new Integer(iterator.getNoOfItems()) };
                        Logger.instance().println((Object[]) debugObject2);
                        if (iterator.getSubType() == 1024) {
                            return;
                        }
                        // The current master pool node and media node. Attribute items change
                        // whichever was created most recently.
                        MasterDrivePoolNode masterPoolNode = null;
                        MediaNode mediaNode = null;
                        IdNameItem item = null;
                        int hostCount = 0;
                        RuntimeContext.setResponseStatusMessage();
                        while (iterator.next()) {
                            switch (iterator.getItemType()) {
                                case 2240:
                                    item = iterator.getIdNameItem();
                                    // Drive items become LDriveNode children that carry this
                                    // library's type and RSM flag, added through addThisNode.
                                    addThisNode(new LDriveNode(getContext(), item, getLibraryType(), isRSMControlledLibrary()));
                                    Object[] debugObject24 = { "driveId=", new Integer(item.getId()), ";driveName=", item };

                                    Logger.instance().println(debugObject24);
                                    break;
                                // Read only to be logged, which moves the iterator past the item.
                                case 2243:
                                    item = iterator.getIdNameItem();
                                    Object[] debugObject25 = { "ugId= ", new Integer(item.getId()), ";ugName=", item };

                                    Logger.instance().println(debugObject25);
                                    break;
                                case 2250:
                                    // Java evaluates arguments left to right, so the int id is
                                    // read before the UTF name. The bar code is then copied from
                                    // the node's display text.
                                    mediaNode = new MediaNode(getContext(), iterator.readInt(), iterator.getUTFString(), true);
                                    mediaNode.setBarCode(mediaNode.toString());
                                    Object[] debugObject26 = { "mediaId=", new Integer(mediaNode.getId()), ";mediaName=", mediaNode };

                                    Logger.instance().println(debugObject26);
                                    break;
                                case 2254:
                                    mediaNode.location = iterator.getSortedMediaIdIdNameItem();
                                    Object[] debugObject27 = { "media location=", mediaNode.location };

                                    Logger.instance().println(debugObject27);
                                    break;
                                case 8061:
                                    item = iterator.getIdNameItem();
                                    Object[] debugObject28 = { "\n\n\n\nDRIVE_POOL_ITEM=", item };

                                    Logger.instance().println(debugObject28);
                                    addThisNode(new MADrivePoolNode(getContext(), item));
                                    break;
                                case 8121:
                                    hostCount = iterator.readInt();
                                    Object[] debugObject18 = { "MASTER_POOL_NUM_HOSTS_ITEM=", new Integer(hostCount) };

                                    Logger.instance().println(debugObject18);
                                    // A host count above 1 appends the shared label to the current
                                    // master pool's name, so "Pool1" becomes "Pool1 " followed by
                                    // the label.
                                    if (hostCount > 1) {
                                        masterPoolNode.setUserObject(new String(masterPoolNode.toString() + " " + TreenodeStringBank._3Shared4.getI18n()));
                                    }
                                    break;
                                case 8295:
                                    if (masterPoolNode != null) {
                                        masterPoolNode.setSoftState(iterator.readInt());
                                        Object[] debugObject19 = { "master dr pool softState=" + masterPoolNode.getSoftState() };

                                        Logger.instance().println(debugObject19);
                                    }
                                    break;
                                case 8296:
                                    if (masterPoolNode != null) {
                                        masterPoolNode.setEnabled(iterator.readInt());
                                        Object[] debugObject20 = { "master dr pool enabled=" + masterPoolNode.isEnabled() };

                                        Logger.instance().println(debugObject20);

                                        // The icon is reset after the enabled value changes, so it
                                        // follows the new state.
                                        masterPoolNode.setTreeIcon();
                                    }
                                    break;
                                case 8235:
                                    item = iterator.getIdNameItem();
                                    masterPoolNode = new MasterDrivePoolNode(getContext(), item);
                                    // Each master pool node starts its own load at once, passing
                                    // this library's id and this node.
                                    masterPoolNode.loadFromServer(getId(), this);
                                    Object[] debugObject21 = { "MasterdrivePoolID=", new Integer(item.getId()), ";MasterdrivePoolName=", item };

                                    Logger.instance().println(debugObject21);
                                    break;
                                case 8262:
                                    IdNameItem libraryItem = iterator.getIdNameItem();
                                    mediaNode.setLibrary(libraryItem);
                                    Object[] debugObject29 = { "media library name=", libraryItem.getName() };

                                    Logger.instance().println(debugObject29);
                                    break;
                                case 8274:
                                    // The attribute flag is stored before updateProperties, so the
                                    // refreshed properties include it.
                                    mediaNode.attributeFlag = iterator.readInt();
                                    mediaNode.updateProperties();
                                    Object[] debugObject22 = { "media attribute flag=", new Integer(mediaNode.attributeFlag) };

                                    Logger.instance().println(debugObject22);
                                    break;
                                case 8305:
                                    item = iterator.getIdNameItem();
                                    // Read only to be logged, which moves the iterator past the
                                    // item.
                                    Object[] debugObject23 = { "deprecated Id= ", new Integer(item.getId()), ";deprecated Name=", item };

                                    Logger.instance().println(debugObject23);
                                    break;
                                case 9792:
                                    IdNameItem statusReasonItem = iterator.getIdNameItem();
                                    // The status reason is stored before updateProperties, so the
                                    // refreshed properties include it.
                                    mediaNode.setMediaStatusReasonItem(statusReasonItem);
                                    mediaNode.updateProperties();
                                    Object[] debugObject30 = { "MEDIA_STATUS_REASON_ITEM Id = " + statusReasonItem.getId() + " Name = " + statusReasonItem.getName() };

                                    Logger.instance().println(debugObject30);
                                    break;
                                default:
                                    break;
                            }
                            // Progress is advanced after every item, including items that are only
                            // logged or ignored.
                            RuntimeContext.setProgress(iterator);
                        }

                        item = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                default:
            }
        }
    }
}
