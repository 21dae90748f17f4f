/*
 * Shows a library's drives as a resource view. loadFromServer asks the GUI server for the resource
 * view of the grandparent library's id and passes this node as the observer. update then turns the
 * streamed reply into LDriveResourceNode children. Only replies of sub type 1113 are handled: a
 * type 9 message carries items, each of which either starts a new drive child or sets a field on
 * the drive started most recently, and a type 8 message ends the request by releasing the lock and
 * resetting progress. Job ids arrive one at a time and are merged into one comma-separated text
 * per drive.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.util.Observable;
import java.util.Vector;

public class LibraryResourceNode extends CommNetTreeNode implements ObserverEx {
    public LibraryResourceNode(IContext context) {
        super(context, TreenodeStringBank.Resource_View.getI18n(), false);
        setColumns();
        setTreeIcon(ImageManager.getInstance().getIcon("drivePoolIcon"));
    }

    /**
     * Adds six column headings in table order: drive, bar code, job id, mount status, operation
     * phase and media agent. The position of each heading here fixes its column.
     */
    private void setColumns() {
        columnNames.addElement(StringBank.DRIVE.getI18n());
        columnNames.addElement(MediaNode.BAR_CODE);
        columnNames.addElement(StringBank.JOB_ID.getI18n());
        columnNames.addElement(TreenodeStringBank.Mount_Status.getI18n());
        columnNames.addElement(TreenodeStringBank.Operation_Phase.getI18n());
        columnNames.addElement(StringBank.MEDIA_AGENT.getI18n());
    }

    /**
     * The library is two levels up, so this node must sit under an intermediate node whose parent
     * is a CommNetTreeNode library. This id is the one sent with the resource view request.
     */
    public int getLibraryID() {
        return ((CommNetTreeNode) getParent().getParent()).getId();
    }

    /**
     * Uses the same grandparent as getLibraryID but casts it to LibraryNode, so a grandparent of
     * another CommNetTreeNode type throws ClassCastException.
     */
    public int getLibraryType() {
        return ((LibraryNode) getParent().getParent()).getLibraryType();
    }

    /**
     * Returns null, so this node supplies no popup menu entries of its own.
     */
    public String[] getPopupStrings() {
        return null;
    }

    /**
     * Renaming only replaces the user object; nothing is sent to the server.
     */
    public void setName(String name) {
        setUserObject(name);
    }

    /**
     * Children are always fetched fresh from the server, never taken from a cache here.
     */
    public void loadChildren() {
        loadFromServer();
    }

    public void refresh() {
        refresh(null);
    }

    /**
     * The argument is ignored, so every refresh reloads the children the same way.
     */
    public void refresh(Object arg) {
        reloadChildren();
    }

    /**
     * The status message is set before the request, and the type 8 end message resets it. The
     * first argument is always 0 here. Passing this node makes the reply arrive in update.
     */
    public void loadFromServer() {
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getLibraryResourceView(0, getLibraryID(), this);
    }

    /**
     * Only the explore action is handled; any other action string is ignored.
     */
    public void menuAction(String action) {
        if (action.equals(Utilities.EXPLORE)) {
            exploreAction();
        }
    }

    /**
     * Replies of any sub type other than 1113 are ignored entirely, and so are message types other
     * than 8 and 9.
     */
    public void update(Observable observable, Object arg) {
        GUIMessageIterator iterator = (GUIMessageIterator) arg;
        Vector vector = new Vector();

        if (iterator.getSubType() == 1113) {
            Object[] debugObject = { "GET_RESOURCE_VIEW_FOR_LIBRARY_RETURN : :::::::::::" };
            Logger.instance().println(debugObject);
            switch (iterator.getType()) {
                // Ends the request. The lock is released before explorers are notified, then
                // progress goes back to 0 and the status message is cleared.
                case 8:
                    releaseLock();

                    notifyAllExplorers(-1);

                    RuntimeContext.instance();
                    RuntimeContext.setProgress(0);
                    RuntimeContext.resetStatusMessage();
                    break;
                // Carries the data items. The variables below live for this one message only, so a
                // job id run is never carried into the next message.
                case 9:
                    try {
                        RuntimeContext.instance().getStatusBar().setStatusMessage(Utilities.RESPONSE_STATUS_STRING);

                        // The drive created most recently. Every attribute item that follows is
                        // applied to it until the next drive item arrives.
                        LDriveResourceNode driveNode = null;
                        Vector rDrivePoolNodeVector = new Vector();

                        // jobId is the job id currently being counted, where 0 means none is
                        // pending. duplicateCount is how many times in a row it has appeared.
                        // rDrivePoolNodeVector holds the finished "id" or "id (n)" strings waiting
                        // to be joined.
                        long jobId = 0;
                        long tempJobId = 0;
                        int duplicateCount = 1;
                        String sameIdRepeated = UTF8String.emptyString;

                        while (iterator.next()) {
                            switch (iterator.getItemType()) {
                                // Starts a new drive child. It is added unsorted, so drives keep
                                // the order the server sends them in.
                                case 2240:
                                    IdNameItem driveItem = iterator.getIdNameItem();
                                    Object[] debugObject4 = { "DRIVE_ITEM=", driveItem };
                                    Logger.instance().println(debugObject4);

                                    LDriveResourceNode drivePoolNode = new LDriveResourceNode(
                                            getContext(),
                                            driveItem);
                                    driveNode = drivePoolNode;
                                    addLogicalChildUnsorted(drivePoolNode);
                                    break;
                                case 8199:
                                    driveNode.setReserveBitMask(iterator
                                            .readInt());
                                    Object[] debugObject8 = { "Reserve Bit Mask: ", driveNode.getReserveBitMask() };
                                    Logger.instance().println(debugObject8);
                                    break;
                                case 8570:
                                    driveNode.setOpPhase(iterator
                                            .getIdNameItem());
                                    Object[] debugObject3 = { "DRIVE_OPERATION_PHASE_ITEM: ", driveNode.getOpPhase() };
                                    Logger.instance().println(debugObject3);
                                    break;
                                case 8490:
                                    driveNode.setMountStatus(iterator
                                            .readInt());
                                    Object[] debugObject7 = { "Mount Status ID = ", driveNode.getMountStatus() };
                                    Logger.instance().println(debugObject7);
                                    break;
                                case 8569:
                                    // A value of 1 means released; any other value counts as
                                    // false.
                                    driveNode.setLogicallyReleased(iterator
                                            .readInt() == 1);
                                    Object[] debugObject2 = { "RESOURCE_VIEW_LOGICAL_RELEASE_ITEM: ", driveNode.isLogicallyReleased() };
                                    Logger.instance().println(debugObject2);
                                    break;
                                case 8568:
                                    // A value of 1 means stuck; any other value counts as false.
                                    driveNode.setResourceStuck(iterator
                                            .readInt() == 1);
                                    Object[] debugObject1 = { "IS_RESOURCE_STUCK: ", driveNode.isResourceStuck() };
                                    Logger.instance().println(debugObject1);
                                    break;
                                case 2251:
                                    driveNode.setBarcode(iterator.getUTFString());
                                    Object[] debugObject6 = { "Barcode = ", driveNode.getBarcode() };
                                    Logger.instance().println(debugObject6);
                                    break;
                                case 2048:
                                    driveNode.setMediaAgent(iterator.getIdNameItem());

                                    Object[] debugObject5 = { "mediaAgent Name = ", driveNode.getMediaAgent().getName() };
                                    Logger.instance().println(debugObject5);
                                    break;
                                case 2180:
                                    // consecutive repeats of the same job id are collected as "id (count)"
                                    boolean visit = false;

                                    // Trace for ids 5, 5, 7: the first 5 sets jobId to 5, and the
                                    // second raises duplicateCount to 2. Then 7 differs, so visit
                                    // flushes "5 (2)" and starts counting 7 at 1; the end item
                                    // later flushes "7". Only consecutive repeats merge, so 5, 7,
                                    // 5 stays three entries.
                                    tempJobId = iterator.readLong();

                                    // Reading 0 while nothing is pending just leaves jobId at 0,
                                    // and the flushes skip a jobId of 0, so a zero id is never
                                    // listed.
                                    if (jobId == 0) {
                                        jobId = tempJobId;
                                    } else {
                                        if (jobId == tempJobId) {
                                            duplicateCount++;
                                        } else {
                                            visit = true;
                                        }
                                    }

                                    if (visit) {
                                        sameIdRepeated = UTF8String.emptyString;

                                        // The count suffix is added only for runs longer than one,
                                        // so an id seen once appears bare.
                                        if (duplicateCount != 1) {
                                            sameIdRepeated = " (" + duplicateCount + ")";
                                        }
                                        rDrivePoolNodeVector.addElement(new Long(jobId).toString() + sameIdRepeated);

                                        jobId = tempJobId;
                                        duplicateCount = 1;
                                    }

                                    Object[] debugObject9 = { "JOB_ID_ITEM = ", new Long(tempJobId).toString() };
                                    Logger.instance().println(debugObject9);
                                    break;

                                case 8132:
                                    // Unlike the other attribute items, the drive number is
                                    // skipped when no drive item has come first.
                                    if (driveNode != null) {
                                        driveNode.setDriveNumber(iterator.readInt());
                                        Object[] debugObject10 = { "EVMM_DRIVE_NUMBER_ITEM: " + driveNode.getDriveNumber() };
                                        Logger.instance().println(debugObject10);
                                    }
                                    break;
                                // Flushes the pending job id run, joins all collected strings and
                                // stores them on the current drive. The list is then cleared, so
                                // ids read before the next end item belong to whichever drive is
                                // current at that end item.
                                case 2052:
                                    Object[] debugObject20 = { "END_ITEM  received : " };
                                    Logger.instance().println(debugObject20);
                                    if (jobId != 0) {
                                        sameIdRepeated = UTF8String.emptyString;
                                        if (duplicateCount != 1) {
                                            sameIdRepeated = " (" + duplicateCount + ")";
                                        }
                                        rDrivePoolNodeVector.addElement(new Long(jobId).toString() + sameIdRepeated);
                                        sameIdRepeated = UTF8String.emptyString;
                                        jobId = 0;
                                        duplicateCount = 1;
                                    }
                                    String jobJoinedIds = new String();

                                    // The separator goes after every entry except the last. For
                                    // example, ["5 (2)", "7"] gives "5 (2), 7", and an empty list
                                    // gives an empty string.
                                    for (int i = 0; i < rDrivePoolNodeVector.size(); i++) {
                                        String jobIdString = (String) rDrivePoolNodeVector.elementAt(i);
                                        jobJoinedIds = jobJoinedIds + jobIdString;

                                        if (i != rDrivePoolNodeVector.size() - 1) {
                                            jobJoinedIds = jobJoinedIds + new String(", ");
                                        }
                                    }

                                    driveNode.setJobId(jobJoinedIds);
                                    rDrivePoolNodeVector.clear();
                                    break;
                                default:
                                    Object[] debugObject11 = { "Unknown item received " };
                                    Logger.instance().println(debugObject11);
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        // An exception stops reading the rest of the message but is only logged
                        // and printed. The drives parsed before it stay as children.
                        Object[] debugObject100 = { "Exception Thrown " };
                        Logger.instance().println(debugObject100);
                        e.printStackTrace();
                    }
                    // Runs after every data message, whether parsing finished or threw.
                    notifyAllExplorers(-1);
                    break;
                default:
                    break;
            }
        }
    }
}
