/*
 * Models one drive device beneath a library node in the media-management tree: it keeps that
 * drive's attributes and runs the device operations offered from its context menu. Requests go to
 * GUIMMServer with an observer attached: this node for most requests, and a root node for
 * exhaustive detection, moves and stand-alone creation. Replies that reach this node come back
 * through update, which walks each response's item stream by subtype. Subtype 11227 refills this
 * node's own fields, 11022 builds MMDriveNode children and adds them here, 1024 reacts to
 * operation results keyed by operation id, 11055 reports status text and 1017 forwards progress.
 * getPopupStrings builds the menu labels, marking unavailable actions with a leading '*', and
 * menuAction matches a chosen label against the same localized strings, routing many actions
 * through driveControl. The node also implements Transferable, handing itself out under a single
 * flavor for drag and drop.
 */
package telnerex.cvmmInst.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.dialog.CVMMInstDialog;
import telnerex.cvmmInst.dialog.ConfirmExhaustiveDetectionDialog;
import telnerex.cvmmInst.dialog.DriveDevicePropertiesDialog;
import telnerex.cvmmInst.dialog.DriveSlotSelectionDialog;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Acts as the observer passed to GUIMMServer, so server replies for requests made with "this" land
 * in update. Most private fields below start empty or at -1 and are filled either through the
 * setters or directly by update while it reads a subtype 11227 response.
 */
public class MMDriveDeviceNode extends MMTreeNode implements ObserverEx, Transferable {
    /**
     * Shared by every instance and returned by getDefaultString; it is read once when the class is
     * loaded.
     */
    private static String defaultString = StringBank.EXPLORE.getI18n();
    /**
     * getPopupStrings writes into and returns this same array on each call, so a caller that keeps
     * the reference sees later rewrites; the menu uses positions 0 to 17 of its 27 slots.
     */
    private String[] popupStrings = new String[27];


    /**
     * Set by setDriveName or from the 11225 item in update; the failure messages for configure and
     * deconfigure show this name.
     */
    private String driveName = UTF8String.emptyString;
    /**
     * getNodeName prefers this alias whenever it is non-empty, and the confirmation prompts format
     * it into their {0} placeholder.
     */
    private String driveAliasName = UTF8String.emptyString;
    private int driveType = -1;
    private String manufacturer = UTF8String.emptyString;
    private String model = UTF8String.emptyString;
    private String firmware = UTF8String.emptyString;
    private String serialNo = UTF8String.emptyString;
    private String wwn = UTF8String.emptyString;
    /**
     * Also serves as the sort key through getSortKey; -1 means no drive number has been received
     * yet.
     */
    private int driveNumber = -1;
    /**
     * -1 until a state arrives; setState and setIcon give the values 0 and 1 their own icons and
     * use the default icon for any other value.
     */
    private int state = -1;

    /**
     * Chooses between the shared and the unshared icon set in setIcon; update sets it from item
     * 11094, where any non-zero value means shared.
     */
    private boolean isSharedDrive = false;
    private String acslsDriveIdStr = UTF8String.emptyString;
    /**
     * Created lazily by addACSLSDriveIdStr, so it stays null until the first entry is added;
     * update empties it at the start of each 11227 response before the 11136 items refill it.
     */
    private SortedComboBoxModel acslsDriveIdStrList;

    /**
     * configureDrive reads this flag: when it is false on a SCSI or NDMP library, a plain
     * configure first offers exhaustive detection.
     */
    private boolean isExhaustiveDetected = false;

    /**
     * Used both as a menu label in getPopupStrings and as the value menuAction compares against,
     * so the two always hold the same localized text.
     */
    static final String strDeconfigureSelectedMediaAgents =
            CvmmInstStringBank.Deconfigure_for_All_Selected_MediaAgents.getI18n();

    /**
     * The given id becomes Id, which isConfigured tests; the drive starts with the plain drive
     * icon until setState or setIcon replaces it.
     */
    public MMDriveDeviceNode(IContext context, String Name, int DvId) {
        super(context, Name, true);
        Id = DvId;
        setTreeIcon(ImageManager.getInstance().getIcon("driveNodeIcon"));
    }

    /**
     * Passes straight to the superclass; update calls it with the description once the end item of
     * a drive record arrives.
     */
    public void setUserObject(String userObject) {
        super.setUserObject(userObject);
    }

    /**
     * A drive counts as configured only when its id is positive, so ids 0 and -1 both read as
     * unconfigured; getPopupStrings uses this to choose which actions to disable.
     */
    public boolean isConfigured() {
        if (Id <= 0)
            return false;
        else
            return true;
    }

    public void setDriveName(String Name) {
        driveName = Name;
    }

    public String getDriveName() {
        return driveName;
    }

    public void setDriveAliasName(String sAliasName) {
        driveAliasName = sAliasName;
    }

    public String getDriveAliasName() {
        return driveAliasName;
    }

    /**
     * For example, alias "" with name "Tape0" gives "Tape0", while alias "Front" gives "Front".
     */
    public String getNodeName() {
        if (driveAliasName.length() != 0)
            return driveAliasName;
        else
            return driveName;
    }

    public int getDriveType() {
        return driveType;
    }

    public String getACSLSDriveIdStr() {
        return acslsDriveIdStr;
    }

    public void setACSLSDriveIdStr(String ACSLSDriveIdStr) {
        acslsDriveIdStr = ACSLSDriveIdStr;
    }

    public SortedComboBoxModel getACSLSDriveIdS() {
        return acslsDriveIdStrList;
    }

    public void setACSLSDriveIdList(SortedComboBoxModel sList) {
        acslsDriveIdStrList = sList;
    }

    /**
     * Creates the combo model on first use, so callers need not set a list before adding entries;
     * each string is handed to SortedComboBoxModel.addElement.
     */
    public void addACSLSDriveIdStr(String ACSLSDriveIdStr) {
        if (acslsDriveIdStrList == null)
            acslsDriveIdStrList = new SortedComboBoxModel();

        acslsDriveIdStrList.addElement(ACSLSDriveIdStr);
    }

    public void setManufacturer(String Manufacturer) {
        manufacturer = Manufacturer;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setModel(String Model) {
        model = Model;
    }

    public String getModel() {
        return model;
    }

    public void setFirmware(String Firmware) {
        firmware = Firmware;
    }

    public String getFirmware() {
        return firmware;
    }

    public void setSerialNo(String SerialNo) {
        serialNo = SerialNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setWWN(String WWN) {
        wwn = WWN;
    }

    public String getWWN() {
        return wwn;
    }

    public void setDriveNumber(int DriveNumber) {
        driveNumber = DriveNumber;
    }

    public int getDriveNumber() {
        return driveNumber;
    }

    /**
     * Sorting follows the drive number, so a drive still at -1 takes that value as its key.
     */
    public int getSortKey() {
        return driveNumber;
    }

    /**
     * Formats the raw number, so an unset drive yields the text "-1".
     */
    public String getDriveNumberStr() {
        return Integer.toString(driveNumber);
    }

    /**
     * Picks only among the unshared icons; setIcon is the variant that also takes the shared flag
     * into account.
     */
    public void setState(int nState) {
        state = nState;
        if (state == 0)
            setTreeIcon(ImageManager.getInstance().getIcon("mmDriveQIcon"));
        else if (state == 1)
            setTreeIcon(ImageManager.getInstance().getIcon("DriveMarkedDisabled"));
        else
            setTreeIcon(ImageManager.getInstance().getIcon("driveNodeIcon"));
    }

    public int getState() {
        return state;
    }

    public void setSharedDrive(boolean bIsShared) {
        isSharedDrive = bIsShared;
    }

    public boolean isSharedDrive() {
        return isSharedDrive;
    }

    /**
     * Any non-zero value, negative ones included, counts as detected; only 0 clears the flag.
     */
    public void setExhaustiveDetected(int nType) {
        if (nType == 0)
            isExhaustiveDetected = false;
        else
            isExhaustiveDetected = true;
    }

    public boolean isExhaustiveDetected() {
        return isExhaustiveDetected;
    }

    /**
     * Chooses one of six icons from two inputs. For example, a shared drive in state 1 gets
     * mmShareDriveEIcon, and an unshared drive in state 5 gets driveNodeIcon.
     */
    public void setIcon() {
        if (isSharedDrive()) {
            if (getState() == 0)
                setTreeIcon(ImageManager.getInstance().getIcon("mmShareDriveQIcon"));
            else if (getState() == 1)
                setTreeIcon(ImageManager.getInstance().getIcon("mmShareDriveEIcon"));
            else
                setTreeIcon(ImageManager.getInstance().getIcon("mmShareDriveIcon"));
        } else {
            if (getState() == 0)
                setTreeIcon(ImageManager.getInstance().getIcon("mmDriveQIcon"));
            else if (getState() == 1)
                setTreeIcon(ImageManager.getInstance().getIcon("DriveMarkedDisabled"));
            else
                setTreeIcon(ImageManager.getInstance().getIcon("driveNodeIcon"));
        }
    }

    /**
     * Expanding the node does not add children here directly; they arrive later through update,
     * subtype 11022.
     */
    public void loadChildren() {
        loadFromServer();
    }

    /**
     * The parent is cast directly, so this node must sit under an MMLibraryNode; any other parent
     * type raises ClassCastException.
     */
    public MMLibraryNode getLibraryNode() {
        return (MMLibraryNode) getParent();
    }

    /**
     * Puts the dialog into its busy, progress-zero, request-sent state first, and then asks for
     * the drives at this node's object address. The three -1 arguments are passed along unchanged,
     * and this node is the observer for the reply.
     */
    public void loadFromServer() {
        CVMMInstDialog.instance(getContext()).setFullBusyCursor();
        RuntimeContext.instance();
		RuntimeContext.instance();
		RuntimeContext.setProgress(0);
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
        GUIMMServer.instance(getContext())
                .getMMDrives(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                -1,
                -1,
                -1,
                getObjectAddress(),
                this);
    }

    /**
     * Asks the user first; only after confirmation does it enter the busy state and send
     * setMMDrive with operation 12, the library id and this drive's id. A successful reply shows a
     * status message in update rather than reloading the tree.
     */
    public void resetDrive() {
        MMLibraryNode libraryNode = this.getLibraryNode();
        // The localized text carries a {0} placeholder that is filled with the alias name.
        String msg = CvmmInstStringBank.cvmmInst_treenode_MMDriveNode_key61.getI18n();
        msg = MessageFormat.format(msg, new Object[]{getDriveAliasName()});

        int res = Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()),
                msg,
                StringBank.CONFIRM_RESET_1.getI18n(),
                2);
        // Only a result of 0 continues; any other answer returns before the busy cursor is set, so
        // cancelling leaves the dialog untouched.
        if (res != 0) {
            return;
        }
        CVMMInstDialog.instance(getContext()).setFullBusyCursor();
        RuntimeContext.instance();
		RuntimeContext.instance();
		RuntimeContext.setProgress(0);
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

        // operation 12 resets the drive
        GUIMMServer.instance(getContext())
                .setMMDrive(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                ((CommNetTreeNode) getLibraryNode()).getId(),
                -1,
                -1,
                getId(),
                null,
                -1,
                null,
                null,
                -1,
                null,
                null,
                null,
                getObjectAddress(),
                12,
                this);
    }

    /**
     * Shows a slot picker and, once the user confirms, asks the server to move this drive to the
     * chosen slot. The reply goes to the tree's root node rather than to this node.
     */
    public void MoveTo() {

        DriveSlotSelectionDialog dlg = new DriveSlotSelectionDialog(this, false);
        // When the picker reports zero empty drive slots, the user gets an information box and the
        // picker is never shown.
        if (dlg.getEmptyDriveCount() == 0) {          //No empty slots available
            Utilities.showInfoMessage(CVMMInstDialog.instance(getContext()),
                    CvmmInstStringBank.No_empty_slots_available_to_move_this_drive18.getI18n(),
                    StringBank.MOVE_1.getI18n());
        } else {

            dlg.setVisible(true);
            // isOKClicked is read right after setVisible returns, which assumes the picker blocks
            // until it is closed.
            if (dlg.isOKClicked()) {

                MMRootNode rootNode = CVMMInstDialog.instance(getContext()).getDVRootNode();
                CVMMInstDialog.instance(getContext()).setFullBusyCursor();
                RuntimeContext.instance();
				RuntimeContext.instance();
				RuntimeContext.setProgress(0);
                CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

                // Sends the source address (this drive), the destination device's address and id,
                // and the root node as observer.
                GUIMMServer.instance(getContext())
                        .DoMMDragNDrop(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                        getObjectAddress(),
                        dlg.getSelectedDevice().getObjectAddress(),
                        dlg.getSelectedDevice().getId(),
                        rootNode);
            }
        }

    }

    /**
     * Uses two prompts: the first can cancel the whole action, and the second only decides whether
     * the new library also gets configured. Either answer to the second prompt sends DoMMDragNDrop
     * with destination address 0L.
     */
    public void CreateStandAloneLibrary() {
        MMRootNode rootNode = CVMMInstDialog.instance(getContext()).getDVRootNode();

        int res = Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()),
                CvmmInstStringBank.cvmmInst_treenode_MMDriveNode_key11.getI18n(),
                CvmmInstStringBank.Confirm_Create.getI18n(),
                2);
        if (res != 0) {
            return;
        }
        // The busy state is set before the second prompt, so it is already active while the user
        // answers.
        CVMMInstDialog.instance(getContext()).setFullBusyCursor();
        RuntimeContext.instance();
		RuntimeContext.instance();
		RuntimeContext.setProgress(0);
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

        // This prompt has no cancel path. An answer of 0 passes 1 to the server and any other
        // answer passes 0, as the comment below states.
        res = Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()),
                CvmmInstStringBank.cvmmInst_treenode_MMDriveNode_key13.getI18n(),
                StringBank.CONFIRM_CONFIGURE.getI18n());

        // last argument: 1 also configures the drive, 0 does not
        if (res == 0) {
            GUIMMServer.instance(getContext()).DoMMDragNDrop(
                    CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                    getObjectAddress(),
                    0L,
                    1,
                    rootNode);
        } else {
            GUIMMServer.instance(getContext()).DoMMDragNDrop(
                    CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                    getObjectAddress(),
                    0L,
                    0,
                    rootNode);
        }
    }

    /**
     * Confirms, clears the log and sends a one-element detection list for this drive to the
     * server, with the root node as observer. It then opens progress dialog 47, the operation id
     * that update forwards progress for in subtype 1017.
     */
    public void OnExhaustiveDetection() {

        String sMsg = "";
        MMRootNode rootNode = CVMMInstDialog.instance(getContext()).getDVRootNode();

        // The prompt is the plain concatenation of three localized strings, so any spacing between
        // them must come from the strings themselves.
        sMsg = CvmmInstStringBank.cvmmInst_treenode_MMDriveNode_key14.getI18n() +
                StringBank.THIS_MAY_INTERFERE_1.getI18n() +
                StringBank.ARE_YOU_SURE_3.getI18n();

        int res = Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()),
                sMsg,
                StringBank.CONFIRM_EXHAUSTIVE_DETECTION_1.getI18n(),
                2);
        if (res != 0) {
            return;
        }
        CVMMInstDialog.instance(getContext()).setFullBusyCursor();
        RuntimeContext.instance().getStatusBar().setProgress(0);
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
        // Clearing the log first means the log holds only this detection run's output.
        CVMMInstDialog.instance(getContext()).clearLogText();

        Vector dvcInfoList = new Vector();

        // The detection entry carries this node's name, its id and 2240, the same value update
        // treats as the drive-id item in subtype 11022 listings.
        MMDetectListNode dvcInfo = new MMDetectListNode(getContext(),
                getIdNameItem().getName(),
                getId(),
                2240);
        dvcInfo.setObjectAddress(getObjectAddress());
        dvcInfo.setFlag(1);

        dvcInfoList.addElement(dvcInfo);

        // Vector.toArray produces an Object[] that holds the single entry.
        GUIMMServer.instance(getContext()).exhaustiveDetect(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                dvcInfoList.toArray(),
                rootNode);

        // The progress dialog opens after the request has been sent.
        CVMMInstDialog.instance(getContext()).
                showProgressDialog(47);
    }

    /**
     * Common path for the drive operations chosen from the menu and for the follow-up after an
     * operation 57 reply. It sends op to setMMControl with the parent library's id, this drive's
     * id and this node as observer, so update (subtype 1024) handles the result by matching op.
     */
    public void driveControl(int op) {

        // Needs the parent library for its id; getLibraryNode's cast applies here as well.
        MMLibraryNode libraryNode = getLibraryNode();
        CVMMInstDialog.instance(getContext()).setFullBusyCursor();
        RuntimeContext.instance();
		RuntimeContext.instance();
		RuntimeContext.setProgress(0);
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

        GUIMMServer.instance(getContext())
                .setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                libraryNode.getId(),
                -1,
                -1,
                getId(),
                -1,
                getObjectAddress(),
                op,
                this);
    }

    /**
     * synchronized because wait() requires this node's monitor; without it wait() would throw
     * IllegalMonitorStateException. The calling thread sends the request and then blocks until
     * another thread calls notify or notifyAll on this node, or a spurious wakeup occurs. Any
     * exception, InterruptedException included, is printed and the method returns. It is meant for
     * a background thread, as menuAction arranges.
     */
    public synchronized void updateProperties() {
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

        GUIMMServer.instance(getContext())
                .getMMDriveDeviceProperties(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                getObjectAddress(),
                this);

        try {
            wait();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handles both configure entries; isSelectedMA selects the per-MediaAgent variant (operation
     * 51) over the plain one (operation 48). After a Yes, a plain configure on a SCSI or NDMP
     * library whose drive is not yet exhaustively detected first goes through
     * ConfirmExhaustiveDetectionDialog.
     */
    public void configureDrive(boolean isSelectedMA) {
        String MSG_CONFIGURE_DRIVE =
                CvmmInstStringBank.Are_you_sure_you_want_to_configure_drive_1110012139.getI18n();
        if (isSelectedMA) {
            MSG_CONFIGURE_DRIVE =
                    CvmmInstStringBank.cvmmInst_treenode_MMDriveNode_key75.getI18n();
        }
        String strConfigDriveMsg =
                MessageFormat.format(MSG_CONFIGURE_DRIVE, new Object[]{getDriveAliasName()});
        // An answer other than 0 ends the action before any dialog or request.
        int res1 = Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()),
                strConfigDriveMsg,
                StringBank.CONFIRM_CONFIGURE.getI18n());
        if (res1 != 0) {
            return;
        }
        MMLibraryNode libraryNode = getLibraryNode();
        // The detection dialog is offered only when all three hold: plain configure, not yet
        // detected, and a SCSI or NDMP connection. For example, a fibre-attached library outside
        // those two types, or an already detected drive, goes straight to driveControl.
        if (!isSelectedMA && !isExhaustiveDetected() &&
                ((libraryNode.getConnectionType() == MMLibraryNode.connection_SCSI) ||
                (libraryNode.getConnectionType() == MMLibraryNode.connection_NDMP))) {
            ConfirmExhaustiveDetectionDialog dialog =
                    new ConfirmExhaustiveDetectionDialog(CVMMInstDialog.instance(getContext()).getRootNode());
            dialog.setVisible(true);

            // Closing the dialog without OK cancels the configure entirely, and nothing is sent.
            if (!dialog.isOkButtonPressed()) {
                return;
            }

            // When detection is chosen, it runs in place of the configure request: the same
            // one-element detection list as OnExhaustiveDetection, but reported to getRootNode()
            // and without a second confirmation.
            if (dialog.isExhaustiveDetectionSelected()) {
                CVMMInstDialog.instance(getContext()).setFullBusyCursor();
                RuntimeContext.instance().getStatusBar().setProgress(0);
                CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
                CVMMInstDialog.instance(getContext()).clearLogText();

                Vector dvcInfoList = new Vector();

                MMDetectListNode dvcInfo = new MMDetectListNode(getContext(),
                        getIdNameItem().getName(),
                        getId(),
                        2240);
                dvcInfo.setObjectAddress(getObjectAddress());
                dvcInfo.setFlag(1);

                dvcInfoList.addElement(dvcInfo);

                GUIMMServer.instance(getContext()).exhaustiveDetect(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                        dvcInfoList.toArray(),
                        CVMMInstDialog.instance(getContext()).getRootNode());

                CVMMInstDialog.instance(getContext()).
                        showProgressDialog(47);

            } else {

                // The enclosing condition requires isSelectedMA to be false, so this call always
                // passes 48.
                driveControl(isSelectedMA ?
                        51 :
                        48);
            }

        } else {
            // 51 configures for all selected MediaAgents, 48 configures the drive
            driveControl(isSelectedMA ?
                    51 :
                    48);
        }
    }

    /**
     * Matches item case-insensitively against the same localized labels that getPopupStrings
     * produces. A label still carrying the '*' prefix matches none of the branches, and an
     * unmatched item does nothing. The locals below are shared by the branches that format a
     * confirmation with the drive alias as {0}.
     */
    public void menuAction(final String item) {
        String sMsg = "";
        String msg = "";
        Object args[] = new Object[1];
        String sParam = "";
        if (item.equalsIgnoreCase(Utilities.PROPERTIES)) {

            // updateProperties blocks in wait(), so it runs on a new thread; the dialog is built
            // only after it returns, so it sees the refreshed fields.
            Runnable propsRunnable = new Runnable() {
                public void run() {
                    CVMMInstDialog.instance(getContext()).setFullBusyCursor();

                    updateProperties();

                    DriveDevicePropertiesDialog driveDevicePropertiesDialog =
                            new DriveDevicePropertiesDialog(MMDriveDeviceNode.this);

                    // The busy cursor is cleared before the dialog is shown.
                    CVMMInstDialog.instance(getContext()).resetFullBusyCursor();

                    driveDevicePropertiesDialog.setVisible(true);
                }
            };
            new Thread(propsRunnable).start();
        } else if (item.equalsIgnoreCase(StringBank.CONFIGURE.getI18n())) {
            this.configureDrive(false);
        } else if (item.equalsIgnoreCase(CvmmInstStringBank.Configure_for_All_Selected_MediaAgents.getI18n())) {
            this.configureDrive(true);
        } else if (item.equalsIgnoreCase(StringBank.DECONFIGURE.getI18n())) {
            // Deconfigure sends operation 49 after a Yes; update reloads the library on success,
            // and on failure shows an error and reloads.
            msg = CvmmInstStringBank.Are_you_sure_you_want_to_deconfigure_drive_1110012139.getI18n();
            args[0] = getDriveAliasName();
            sMsg = MessageFormat.format(msg, args);

            int res = Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()),
                    sMsg,
                    StringBank.CONFIRM_DECONFIGURE.getI18n());
            if (res != 0) {
                return;
            }
            driveControl(49);
        } else if (item.equalsIgnoreCase(strDeconfigureSelectedMediaAgents)) {
            msg = CvmmInstStringBank.Deconfigure_Drive_for_All_Selected_MediaAgents_MESSAGE.getI18n();
            args[0] = getDriveAliasName();
            sMsg = MessageFormat.format(msg, args);

            int res = Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()),
                    sMsg,
                    StringBank.CONFIRM_DECONFIGURE.getI18n());
            if (res != 0) {
                return;
            }
            driveControl(126);
        } else if (item.equalsIgnoreCase(StringBank.VALIDATE.getI18n())) {
            // The two localized texts are joined before formatting, so the {0} placeholder may
            // appear in either part.
            sMsg = CvmmInstStringBank.cvmmInst_treenode_MMDriveNode_key64.getI18n() +
                    CvmmInstStringBank.Are_you_sure_you_want_to_validate_drive_1110012139.getI18n();

            msg = sMsg;
            args[0] = getDriveAliasName();
            sMsg = MessageFormat.format(msg, args);

            int res = Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()),
                    sMsg,
                    StringBank.CONFIRM_VALIDATE_1.getI18n());
            if (res != 0) {
                return;
            }

            // Validate clears the log, sends operation 50 and opens progress dialog 50. Progress
            // for operation 50 arrives through subtype 1017, and a success or failure reply sets
            // the percentage to 100.
            CVMMInstDialog.instance(getContext()).clearLogText();
            driveControl(50);
            CVMMInstDialog.instance(getContext()).showProgressDialog(50);
        } else if (item.equalsIgnoreCase(CvmmInstStringBank.Reset_Drive.getI18n())) {
            resetDrive();
        } else if (item.equalsIgnoreCase(CvmmInstStringBank.Move_to666.getI18n())) {
            MoveTo();
        } else if (item.equalsIgnoreCase(CvmmInstStringBank.Create_Stand15Alone_Library.getI18n())) {
            CreateStandAloneLibrary();
        } else if (item.equalsIgnoreCase(StringBank.EXHAUSTIVE_DETECTION.getI18n())) {
            OnExhaustiveDetection();
        } else if (item.equalsIgnoreCase(Utilities.DELETE)) {
            // Delete sends operation 2 after a Yes; only a success reply (response 1) reloads the
            // library's children.
            msg = CvmmInstStringBank.Are_you_sure_you_want_to_delete_drive_1110012139.getI18n();
            args[0] = getDriveAliasName();
            sMsg = MessageFormat.format(msg, args);

            int res = Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()),
                    sMsg,
                    StringBank.CONFIRM_DELETE.getI18n());
            if (res != 0) {
                return;
            }
            driveControl(2);
        }
    }

    public String getDefaultString() {
        return this.defaultString;
    }

    /**
     * Empties the children and marks the node as not yet loaded, so populate goes back through
     * loading.
     */
    public synchronized void refresh(Object objAddr) {
        this.removeAll();
        setVirgin(true);
        populate();
    }

    /**
     * The eighteen indices are assigned by post-increment in declaration order, from configure at
     * 0 to properties at 17. Empty strings serve as separators, a leading '*' marks an entry as
     * unavailable, and the label ending in "->" and the "<-" marker bracket the
     * exhaustive-detection entry between them. For a drive whose node is disabled, the action
     * labels are starred wholesale; otherwise each entry starts available and the checks further
     * down star it.
     */
    public String[] getPopupStrings() {

        MMLibraryNode libraryNode = getLibraryNode();

        int index = 0;
        int configureIndex = index++;
        int configureForAllSelectedMAIdx = index++;
        int resetSeparatorIndex = index++;
        int validateIndex = index++;
        int resetDrivesIndex = index++;
        int moveToSeparatorIndex = index++;
        int moveToIndex = index++;
        int createStandaloneIndex = index++;
        int configSeparatorIndex = index++;
        int deconfigureForAllSelectedMAIdx = index++;
        int deconfigIndex = index++;
        int deleteIndex = index++;
        int pnpIndex = index++;
        int advanceIndex = index++;
        int runExDetectIndex = index++;
        int advanceArrowIndex = index++;
        int propearatorIndex = index++;
        int getPropIndex = index++;

        // This branch returns before any configuration or library checks run.
        if (!isEnabled()) {
            //only properties will be active without the '*'
            popupStrings[configureIndex] = '*' + StringBank.CONFIGURE.getI18n();
            popupStrings[configureForAllSelectedMAIdx] = '*'
                    + CvmmInstStringBank.Configure_for_All_Selected_MediaAgents.getI18n();
            popupStrings[deconfigureForAllSelectedMAIdx] = '*'
                    + strDeconfigureSelectedMediaAgents;
            popupStrings[deconfigIndex] = '*' + StringBank.DECONFIGURE.getI18n();

            popupStrings[resetSeparatorIndex] = "";

            popupStrings[validateIndex] = '*' + StringBank.VALIDATE.getI18n();
            popupStrings[resetDrivesIndex] = '*' + CvmmInstStringBank.Reset_Drive.getI18n();

            popupStrings[moveToSeparatorIndex] = "";
            popupStrings[moveToIndex] = '*' + CvmmInstStringBank.Move_to666.getI18n();
            popupStrings[createStandaloneIndex] = '*'
                    + CvmmInstStringBank.Create_Stand15Alone_Library.getI18n();

            popupStrings[configSeparatorIndex] = "";

            popupStrings[deleteIndex] = '*' + Utilities.DELETE;


            popupStrings[propearatorIndex] = "";
            popupStrings[advanceIndex] = '*'
                    + StringBank.ADVANCED_OPTIONS.getI18n() + "->";
            popupStrings[runExDetectIndex] = '*'
                    + StringBank.EXHAUSTIVE_DETECTION.getI18n();
            popupStrings[advanceArrowIndex] = "<-";

            popupStrings[propearatorIndex] = "";
            popupStrings[getPropIndex] = '*' + Utilities.PROPERTIES;

            return popupStrings;
        } else {
            //make the popupStrings as requested by default.
            popupStrings[configureIndex] = StringBank.CONFIGURE.getI18n();
            // From here the enabled branch writes each label without a star; the checks below only
            // ever add '*', so once an entry is disabled, a later check cannot re-enable it.
            popupStrings[configureForAllSelectedMAIdx] =
                    CvmmInstStringBank.Configure_for_All_Selected_MediaAgents.getI18n();
            popupStrings[deconfigIndex] = StringBank.DECONFIGURE.getI18n();
            popupStrings[deconfigureForAllSelectedMAIdx] = strDeconfigureSelectedMediaAgents;

            popupStrings[resetSeparatorIndex] = "";

            popupStrings[validateIndex] = StringBank.VALIDATE.getI18n();
            popupStrings[resetDrivesIndex] = CvmmInstStringBank.Reset_Drive.getI18n();

            popupStrings[moveToSeparatorIndex] = "";
            popupStrings[moveToIndex] = CvmmInstStringBank.Move_to666.getI18n();
            popupStrings[createStandaloneIndex] = CvmmInstStringBank.Create_Stand15Alone_Library.getI18n();

            popupStrings[configSeparatorIndex] = "";

            popupStrings[deleteIndex] = Utilities.DELETE;

            popupStrings[pnpIndex] = "";
            popupStrings[advanceIndex] = StringBank.ADVANCED_OPTIONS.getI18n() + "->";
            popupStrings[runExDetectIndex] = StringBank.EXHAUSTIVE_DETECTION.getI18n();

            popupStrings[advanceArrowIndex] = "<-";

            popupStrings[propearatorIndex] = "";
            popupStrings[getPropIndex] = Utilities.PROPERTIES;

            //set disabled menu appropriately depending on configuration
            if (isConfigured()) {
                // A configured drive (positive id) cannot be moved, turned into a stand-alone
                // library or deleted; an unconfigured one cannot be deconfigured, reset or
                // validated.
                popupStrings[moveToIndex] = '*' + CvmmInstStringBank.Move_to666.getI18n();
                popupStrings[createStandaloneIndex] = '*'
                        + CvmmInstStringBank.Create_Stand15Alone_Library.getI18n();
                popupStrings[deleteIndex] = '*' + Utilities.DELETE;
            } else {
                popupStrings[deconfigIndex] = '*' + StringBank.DECONFIGURE.getI18n();
                popupStrings[deconfigureForAllSelectedMAIdx] = '*' + strDeconfigureSelectedMediaAgents;
                popupStrings[resetDrivesIndex] = '*' + CvmmInstStringBank.Reset_Drive.getI18n();
                popupStrings[validateIndex] = '*' + StringBank.VALIDATE.getI18n();
            }

            // Both configure entries need the parent library to be configured.
            if (!libraryNode.isConfigured()) {
                popupStrings[configureIndex] = '*' + StringBank.CONFIGURE.getI18n();
                popupStrings[configureForAllSelectedMAIdx] = '*'
                        + CvmmInstStringBank.Configure_for_All_Selected_MediaAgents.getI18n();
            }
            // Exhaustive detection stays available only for SCSI and NDMP connections, matching
            // the condition configureDrive uses.
            if ((libraryNode.getConnectionType() != MMLibraryNode.connection_SCSI) &&
                    (libraryNode.getConnectionType() != MMLibraryNode.connection_NDMP)) {
                popupStrings[runExDetectIndex] = '*'
                        + StringBank.EXHAUSTIVE_DETECTION.getI18n();
            }

            // In a stand-alone library, detection and validate are disabled. If the library holds
            // exactly one drive, creating a stand-alone library is disabled too. For example, a
            // stand-alone library with two drives keeps that entry unless another check has
            // starred it.
            if (libraryNode.isStandAloneLibrary()) {
                popupStrings[runExDetectIndex] = '*'
                        + StringBank.EXHAUSTIVE_DETECTION.getI18n();
                popupStrings[validateIndex] = '*' + StringBank.VALIDATE.getI18n();

                if (1 == libraryNode.getDriveCount()) {
                    popupStrings[createStandaloneIndex] = '*'
                            + CvmmInstStringBank.Create_Stand15Alone_Library.getI18n();
                }
            }

            // A PnP disk library disables move, configure for selected MediaAgents and stand-alone
            // creation, regardless of whether the drive is configured.
            if (libraryNode.IsPnPDiskLibrary()) {
                popupStrings[moveToIndex] = '*' + CvmmInstStringBank.Move_to666.getI18n();
                popupStrings[configureForAllSelectedMAIdx] = '*'
                        + CvmmInstStringBank.Configure_for_All_Selected_MediaAgents.getI18n();
                popupStrings[createStandaloneIndex] = '*'
                        + CvmmInstStringBank.Create_Stand15Alone_Library.getI18n();
            }
            return popupStrings;
        }

    }

    /**
     * obj must be a GUIMessageIterator, since the cast fails otherwise. Message type 8 returns the
     * node and the dialog to their idle state, type 9 carries a response parsed by subtype, and
     * any other type is ignored. Inside each subtype loop, every recognised item type reads its
     * own payload and unknown types are skipped by their declared size, so the items after them
     * are still read in step.
     */
    public void update(Observable det, Object obj)
    {
        GUIMessageIterator iterator = (GUIMessageIterator) obj;
        switch (iterator.getType()) {
            case 8: {
                // The resets run in a fixed order: explorers are notified, the cursor, progress
                // and status are cleared, and then the lock is released and the children are
                // restored.
                notifyAllExplorers(-1);
                CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                RuntimeContext.instance().getStatusBar().setProgress(0);
                CVMMInstDialog.instance(getContext()).resetStatusMessage();

                releaseLock();
                LoadChildrenToOriginalState();
                break;
            }
            case 9: {
                Object args[] = new Object[1];
                String msg = "";
                String sMsg = "";
                String[] items1 = new String[]
                        {"noOfItems=" + iterator.getNoOfItems()};
                Logger.instance().println(items1);
                int subType = iterator.getSubType();

                // Refills this node from a properties reply. The ACSLS list is emptied first, then
                // each item overwrites the matching field, and the end item 2052 applies the
                // description and icon type gathered so far. Fields not present in the reply keep
                // their earlier values.
                if (subType == 11227) {
                    int ItemType;
                    int ItemSize;
                    int DriveIconType = -1;
                    CVMMInstDialog.instance(getContext()).setResponseStatusMessage();

                    if (acslsDriveIdStrList != null)     //multiple addition is avoided this way
                        acslsDriveIdStrList.removeAllElements();

                    try {
                        while (iterator.next()) {             //while iterator
                            ItemType = iterator.getItemType();    //get current ItemType
                            ItemSize = iterator.getItemSize();    //get current ItemSize

                            String[] items = new String[]{"Type = " + ItemType + " Size = " + ItemSize};
                            Logger.instance().println(items);

                            // The response status text is shown once, when the first item of the
                            // reply is read.
                            if (iterator.getCurrentItemNo() == 0)  //if current itemno=0
                            {
                                CVMMInstDialog.instance(getContext()).setStatusMessage(responseStatusString);
                            }

                            if (iterator.getItemType() == 11225) // if ItemType is Driveid
                            {
                                // Id is replaced with the server's value, so isConfigured and the
                                // popup menu follow whatever the latest reply reported.
                                Id = iterator.readInt(); //get Current Id
                                driveName = iterator.getUTFString(); //get Drive name
                                String[] items2 = new String[]
                                        {"DriveId=" + getId() + ", DriveName=" + driveName};
                                Logger.instance().println(items2);
                            } else if (iterator.getItemType() == 8252) {          //ItemType=AliasName
                                driveAliasName = iterator.getUTFString();    //get AliasName
                                String[] items2 = new String[]
                                        {"DriveAliasName=" + driveAliasName};
                                Logger.instance().println(items2);
                            } else if (iterator.getItemType() == 11031) {
                                // description is an inherited field that is stored here and
                                // applied as the user object only when the end item arrives.
                                description = iterator.getUTFString();
                                String[] items2 = new String[]
                                        {"Description=" + description};
                                Logger.instance().println(items2);
                            } else if (iterator.getItemType() == 2281) {
                                manufacturer = iterator.getUTFString();
                                String[] items2 = new String[]
                                        {"Manufacturer=" + manufacturer};
                                Logger.instance().println(items2);
                            } else if (iterator.getItemType() == 11032) {
                                model = iterator.getUTFString();
                                String[] items2 = new String[]
                                        {"Model=" + model};
                                Logger.instance().println(items2);
                            } else if (iterator.getItemType() == 8202) {
                                firmware = iterator.getUTFString();
                                String[] items2 = new String[]
                                        {"Firmware=" + firmware};
                                Logger.instance().println(items2);
                            } else if (iterator.getItemType() == 2282) {
                                serialNo = iterator.getUTFString();
                                String[] items2 = new String[]
                                        {"SerialNo=" + serialNo};
                                Logger.instance().println(items2);
                            } else if (iterator.getItemType() == 11023) {
                                wwn = iterator.getUTFString();
                                String[] items2 = new String[]
                                        {"WWN=" + wwn};
                                Logger.instance().println(items2);
                            } else if (iterator.getItemType() == 11043) {            //is MMDevice having DRIVENUMBER
                                driveNumber = iterator.readInt();  //get current MMDeviceDRIVENUMBER
                                String[] items2 = new String[]
                                        {"driveNumber=" + driveNumber};
                                Logger.instance().println(items2);
                            } else if (iterator.getItemType() == 11053) {
                                // Goes through setState, so the icon changes together with the
                                // stored state.
                                setState(iterator.readInt());
                                String[] items2 = new String[]
                                        {"state=" + state};
                                Logger.instance().println(items2);
                            } else if (iterator.getItemType() == 11094)     // Shared drive.
                            {
                                int nIsShared = iterator.readInt();
                                if (nIsShared == 0) {
                                    setSharedDrive(false);
                                } else {
                                    setSharedDrive(true);
                                }
                                String[] items2 = new String[]
                                        {"isSharedDrive=" + nIsShared};
                                Logger.instance().println(items2);
                            } else if (iterator.getItemType() == 11150) {
                                toolTipText = iterator.getUTFString();
                                String[] items2 = new String[]
                                        {"ToolTipText=" + toolTipText};
                                Logger.instance().println(items2);
                            } else if (iterator.getItemType() == 11149) {
                                int nIsExDetected = iterator.readInt();
                                setExhaustiveDetected(nIsExDetected);
                                String[] items2 = new String[]
                                        {"isExhaustiveDetected=" + nIsExDetected};
                                Logger.instance().println(items2);
                            } else if (iterator.getItemType() == 11162) {
                                // Writes the inherited flag directly; getPopupStrings reads it
                                // through isEnabled() to decide whether to star every action.
                                isEnabled = (iterator.readInt() == 0 ? false : true);
                                String[] items2 = new String[]
                                        {"isEnabled=" + this.isEnabled};
                                Logger.instance().println(items2);
                            } else if (iterator.getItemType() == 11116) {
                                // Kept in a local until the end item, where setIconType applies
                                // it; if no 11116 item arrives, -1 is applied.
                                DriveIconType = iterator.readInt();
                                String[] items2 = new String[]
                                        {"iconType=" + DriveIconType};        // ICONTYPE encountered
                                Logger.instance().println(items2);
                            }
                            else if (iterator.getItemType() == 11135) {
                                acslsDriveIdStr = iterator.getUTFString();
                                String[] items2 = new String[]
                                        {"DriveIdStr=" + acslsDriveIdStr};
                                Logger.instance().println(items2);
                            } else if (iterator.getItemType() == 11136) {
                                // Each 11136 item appends one entry, which is why the list is
                                // emptied before the loop.
                                String strACSLSDriveIdStr = iterator.getUTFString();
                                addACSLSDriveIdStr(strACSLSDriveIdStr);
                                String[] items2 = new String[]
                                        {"acslsDriveIdStr=" + acslsDriveIdStr};
                                Logger.instance().println(items2);
                            } else
                            {
                                // 2052 closes the record: its integer payload is read and
                                // discarded, and the accumulated description and icon type are
                                // applied, in whatever order those items came before it.
                                if (iterator.getItemType() == 2052) {
                                    iterator.readInt();
                                    setUserObject(description);
                                    setIconType(DriveIconType);
                                    String[] items2 = new String[]
                                            {"EndItem"};
                                    Logger.instance().println(items2);
                                } else   //unknown
                                {
                                    iterator.skip(ItemSize);
                                    String[] items2 = new String[]
                                            {"UnknownItem=" + ItemType};
                                    Logger.instance().println(items2);
                                }
                            }//end other else
                        }//end while iterator
                    } catch (IOException e) {
                        // An I/O error stops parsing; the fields already read stay in place.
                        e.printStackTrace();
                    }

                }
                else if (subType == 1024) {         //RequestPerformOperationResponse
                    // Each reply pairs an operation id item (4001) with a response item (2051).
                    // The response is judged against the most recent operation id, which stays -1
                    // if item 4001 has not come first.
                    int nBackupResponse, operId;
                    CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
                    operId = -1;

                    try {
                        while (iterator.next()) {
                            if (iterator.getItemType() == 4001) {
                                operId = iterator.readInt();                        //operId=readInt()
                                String[] destinationPath0 = new String[]
                                        {"operationId=" + operId};
                                Logger.instance().println(destinationPath0);
                            } else if (iterator.getItemType() == 2051) {
                                nBackupResponse = iterator.readInt();
                                String[] destinationPath0 = new String[]
                                        {"responseId=" + nBackupResponse};
                                Logger.instance().println(destinationPath0);

                                // The response text follows the response code within the same 2051
                                // item; it is appended to failure messages below.
                                String responseText = iterator.getUTFString();
                                CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                                RuntimeContext.instance().getStatusBar().setProgress(0);
                                // The locals are reset for each response so that one reply's text
                                // cannot leak into the next.
                                msg = sMsg = "";
                                args = new Object[1];

                                // response 1 = success, 0 = failure
                                if (operId == 3 && nBackupResponse == 1) {
                                    // Success replies for operations 3, 48, 51, 49, 126 and 2 all
                                    // reload the parent library's children by its object address,
                                    // so this drive node itself is replaced.
                                    CVMMInstDialog.instance(getContext()).
                                            reloadChildren(getLibraryNode().getObjectAddress());
                                } else if ((operId == 48 ||
                                        operId == 51) &&
                                        nBackupResponse == 2) {
                                    // For configure operations, response 2 calls
                                    // askEnableAutoDiscover through invokeLater, which makes it
                                    // run on the Swing event thread, and the library is not
                                    // reloaded.
                                    SwingUtilities.invokeLater(new Runnable() {
                                        public void run() {
                                            getLibraryNode().askEnableAutoDiscover();
                                        }
                                    });

                                } else if ((operId == 48 ||
                                        operId == 51) &&
                                        nBackupResponse == 1) {

                                    CVMMInstDialog.instance(getContext()).
                                            reloadChildren(getLibraryNode().getObjectAddress());

                                } else if ((operId == 48 ||
                                        operId == 51) &&
                                        nBackupResponse == 0) {
                                    // Configure failure formats the drive name, not the alias,
                                    // into {0}, appends the server text, tokenizes it and shows
                                    // it, and then reloads the library anyway, as the deconfigure
                                    // failure below also does.
                                    String message =
                                            CvmmInstStringBank.Configuring_Drive_111001213_failed6.getI18n();
                                    args[0] = getDriveName();
                                    msg = MessageFormat.format(message, args);
                                    msg = Utilities.tokenize(msg + " " + responseText);
                                    Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), msg);

                                    CVMMInstDialog.instance(getContext()).
                                            reloadChildren(getLibraryNode().getObjectAddress());

                                } else if ((operId == 49 ||
                                        operId == 126) &&
                                        nBackupResponse == 1) {
                                    CVMMInstDialog.instance(getContext()).
                                            reloadChildren(getLibraryNode().getObjectAddress());
                                } else if ((operId == 49 ||
                                        operId == 126) &&
                                        nBackupResponse == 0) {
                                    String message =
                                            CvmmInstStringBank.Deconfiguring_Drive_111001213_failed6.getI18n();
                                    args[0] = getDriveName();
                                    msg = MessageFormat.format(message, args);
                                    msg = Utilities.tokenize(msg + " " + responseText);
                                    Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), msg);

                                    CVMMInstDialog.instance(getContext()).
                                            reloadChildren(getLibraryNode().getObjectAddress());
                                } else if (operId == 2 &&
                                        nBackupResponse == 1) {
                                    CVMMInstDialog.instance(getContext()).
                                            reloadChildren(getLibraryNode().getObjectAddress());

                                } else if (operId == 12 &&
                                        nBackupResponse == 1) {
                                    // Reset success only updates the status line, with the alias
                                    // as {0}, and the tree is left as it is.
                                    msg = CvmmInstStringBank.Reset_Drive_111001213_Successful.getI18n();
                                    args[0] = getDriveAliasName();
                                    sMsg = MessageFormat.format(msg, args);
                                    CVMMInstDialog.instance(getContext()).setStatusMessage(sMsg);
                                } else if (operId == 50 &&
                                        nBackupResponse == 1) {
                                    // Validate success also drives the progress dialog opened by
                                    // menuAction to 100 percent.
                                    msg = CvmmInstStringBank.Validate_Drive_111001213_Successful.getI18n();
                                    args[0] = getDriveName();
                                    sMsg = MessageFormat.format(msg, args);
                                    CVMMInstDialog.instance(getContext()).setStatusMessage(sMsg);
                                    CVMMInstDialog.instance(getContext()).setPercentDone(100);
                                } else if (operId == 50 &&
                                        nBackupResponse == 0) {
                                    // On validate failure, the server's text is the {0} argument
                                    // of the localized failure message.
                                    msg = StringBank.VALIDATION_FAILED_1.getI18n();
                                    args[0] = responseText;
                                    sMsg = Utilities.tokenize(MessageFormat.format(msg, args));
                                    Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), sMsg);
                                    CVMMInstDialog.instance(getContext()).setPercentDone(100);

                                    CVMMInstDialog.instance(getContext()).
                                            reloadChildren(getLibraryNode().getObjectAddress());
                                } else if (operId == 57 &&
                                        nBackupResponse == 1) {
                                    // A successful operation 57 is followed at once by a
                                    // deconfigure (49) request.
                                    driveControl(49);
                                } else if (operId == 57 &&
                                        nBackupResponse == 0) {
                                    // On failure the server text is shown with an "are you sure"
                                    // question. Yes still sends 49; any other answer returns out
                                    // of update entirely, so the remaining items of this reply are
                                    // not read.
                                    String ErrorMsg = responseText;
                                    ErrorMsg = ErrorMsg + "\n";
                                    ErrorMsg = ErrorMsg + StringBank.ARE_YOU_SURE_1.getI18n();

                                    msg = Utilities.tokenize(ErrorMsg);
                                    int res = Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()),
                                            msg,
                                            StringBank.CONFIRM.getI18n());
                                    if (res != 0) {
                                        return;
                                    }
                                    driveControl(49);
                                } else if (operId == 105 &&
                                                (nBackupResponse == 1)
                                        ) {
                                    // A successful operation 105 opens the log dialog.
                                    CVMMInstDialog.instance(getContext()).showLogDialog();
                                } else {
                                    // For any other combination, only response 0 gets the
                                    // tokenized server text in an error box; the rest are ignored.
                                    if (nBackupResponse == 0) {
                                        responseText = Utilities.tokenize(responseText);
                                        Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), responseText);
                                    }
                                }
                            }//end else operation response
                        } //while iterator
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }//end operation response
                else if (subType == 11055) {
                    // Each 11102 item carries a result code and a text. Code 1 logs the text and
                    // shows it as status, 3 shows it as status and in an error box, 4 force-closes
                    // the dialog with it, and any other code only sets the status line.
                    try {
                        while (iterator.next()) {
                            if (iterator.getItemType() == 11102) {
                                int result = iterator.readInt();
                                String ErrMsg = iterator.getUTFString();
                                String[] destinationPath0 = new String[]
                                        {"Status= " + result + ", StatusText= " + ErrMsg};
                                RuntimeContext.instance();
								Logger.instance().println(destinationPath0);
                                if (result == 1) {
                                    CVMMInstDialog.instance(getContext()).showLogText(ErrMsg);
                                    CVMMInstDialog.instance(getContext()).setStatusMessage(ErrMsg);
                                } else if (result == 3) {
                                    CVMMInstDialog.instance(getContext()).setStatusMessage(ErrMsg);
                                    ErrMsg = Utilities.tokenize(ErrMsg);
                                    Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), ErrMsg);
                                } else if (result == 4)
                                {
                                    CVMMInstDialog.instance(getContext()).forceClose(ErrMsg);
                                } else {
                                    CVMMInstDialog.instance(getContext()).setStatusMessage(ErrMsg);
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }//end getObjectStatus command
                else if (subType == 11022) {
                    // Builds the child drive list. Each 2240 item starts a new MMDriveNode, the
                    // following items set its attributes, and the end item 2052 adds it to this
                    // node. Attribute items call methods on that child, so every drive's record
                    // must begin with 2240, because the reference is null until then.
                    int nONTYPE;
                    MMDriveNode mdvcdrivenode = null;
                    // These locals carry over from one drive to the next. The object address from
                    // 11003 must precede the 2240 that uses it; likewise, a drive sent without
                    // 11116 or 11031 inherits the previous drive's icon type or description.
                    long ObjAddr = 0L;
                    String sItemAddDriveName = null;
                    String sItemAddDescription = null;
                    int nItemAddDriveType = -1;
                    String sItemAddDriveTypeStr = UTF8String.emptyString;
                    String sMediaAgentName = UTF8String.emptyString;
                    String sACSLSDriveIdStr = UTF8String.emptyString;
                    String sToolTipText = UTF8String.emptyString;
                    int nDriveNumber = -1;
                    int nConnectionType = -1;
                    int nState = -1;
                    int serviceStatus = -1;
                    String serviceStatusStr = UTF8String.emptyString;
                    int nIconType = -1;
                    // This local shadows the inherited field, so the 11162 items here change only
                    // the children, never this node.
                    boolean isEnabled = true;

                    // nONTYPE holds the drive id for 2240 items and is reused as the SCSI address
                    // key in 11054 items.
                    nONTYPE = 0;
                    CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
                    //Get All listed drives from server
                    try {
                        while (iterator.next()) {             //while iterator
                            int nItTy = iterator.getItemType(); //Get item type
                            int nItSi = iterator.getItemSize();  //get item size

                            String[] destinationPath0 = new String[]{"Type = " + nItTy + " Size = " + nItSi};
                            Logger.instance().println(destinationPath0);
                            if (iterator.getCurrentItemNo() == 0) {
                                CVMMInstDialog.instance(getContext()).setStatusMessage(responseStatusString);
                            }


                            if (iterator.getItemType() == 11003) {
                                ObjAddr = iterator.readLong(); //get Objectaddress
                                String[] destinationPath1 = new String[]{"Object Address=" + ObjAddr};
                                Logger.instance().println(destinationPath1);
                            } else if (iterator.getItemType() == 2240)  //ItemType=DriveId
                            {
                                nONTYPE = iterator.readInt();   //Drive id
                                sItemAddDriveName = iterator.getUTFString();
                                // The child is built from the drive name and id and takes the
                                // object address read most recently.
                                mdvcdrivenode = new MMDriveNode(getContext(), sItemAddDriveName, nONTYPE);
                                mdvcdrivenode.setDriveName(sItemAddDriveName);
                                mdvcdrivenode.setObjectAddress(ObjAddr);
                                String[] destinationPath1 = new String[]
                                        {"DriveId=" + nONTYPE + ", DriveName=" + sItemAddDriveName};
                                Logger.instance().println(destinationPath1);
                            } else if (iterator.getItemType() == 8252) {
                                // The shared name variable is reused for the alias; the child's
                                // drive name was already set when it was created.
                                sItemAddDriveName = iterator.getUTFString();
                                mdvcdrivenode.setDriveAliasName(sItemAddDriveName);
                                String[] destinationPath1 = new String[]
                                        {"DriveAliasName=" + sItemAddDriveName};
                                Logger.instance().println(destinationPath1);
                            } else if (iterator.getItemType() == 11184) {        //get DMS id
                                int dmsid = iterator.readInt();
                                mdvcdrivenode.setDMSId(dmsid);
                                String[] destinationPath1 = new String[]
                                        {"dmsId=" + dmsid};
                                Logger.instance().println(destinationPath1);
                            } else if (iterator.getItemType() == 11053) {        //get Drivestate
                                nState = iterator.readInt();
                                mdvcdrivenode.setState(nState);
                                String[] destinationPath1 = new String[]
                                        {"state=" + nState};
                                Logger.instance().println(destinationPath1);
                            } else if (iterator.getItemType() == 11094)     // Shared drive.
                            {
                                int nIsShared = iterator.readInt();
                                if (nIsShared == 0) {
                                    mdvcdrivenode.setSharedDrive(false);
                                } else {
                                    mdvcdrivenode.setSharedDrive(true);
                                }
                                String[] destinationPath1 = new String[]
                                        {"isSharedDrive=" + nIsShared};
                                Logger.instance().println(destinationPath1);
                            } else if (iterator.getItemType() == 8203) {
                                nItemAddDriveType = iterator.readInt();
                                sItemAddDriveTypeStr = iterator.getUTFString();
                                String[] destinationPath1 = new String[]
                                        {"DriveType=" + nItemAddDriveType + ", DriveTypeStr=" + sItemAddDriveTypeStr};
                                Logger.instance().println(destinationPath1);
                            } else if (iterator.getItemType() == 11031) {
                                sItemAddDescription = iterator.getUTFString();
                                mdvcdrivenode.setDescription(sItemAddDescription);
                                String[] destinationPath1 = new String[]
                                        {"Description=" + sItemAddDescription};
                                Logger.instance().println(destinationPath1);
                            } else if (iterator.getItemType() == 2048) {
                                // The first four bytes of this item are skipped, and the
                                // MediaAgent name that follows is read.
                                iterator.skip(4);
                                sMediaAgentName = iterator.getUTFString();
                                mdvcdrivenode.setMediaAgentName(sMediaAgentName);
                                String[] destinationPath1 = new String[]
                                        {"MediaAgentName=" + sMediaAgentName};
                                Logger.instance().println(destinationPath1);
                            } else if (iterator.getItemType() == 11030) {
                                //get MediaAgent OS type
                                int sMediaAgentOSType = iterator.readInt();
                                mdvcdrivenode.setMediaAgentOSType(sMediaAgentOSType);
                                String[] destinationPath1 = new String[]
                                        {"MediaAgentOSType=" + sMediaAgentOSType};
                                Logger.instance().println(destinationPath1);
                            } else if (iterator.getItemType() == 2281) {
                                String sManufacturer = iterator.getUTFString();
                                mdvcdrivenode.setManufacturer(sManufacturer);
                                String[] destinationPath1 = new String[]
                                        {"Manufacturer=" + sManufacturer};
                                Logger.instance().println(destinationPath1);
                            } else if (iterator.getItemType() == 11032) {
                                String sModel = iterator.getUTFString();
                                mdvcdrivenode.setModel(sModel);
                                String[] destinationPath1 = new String[]
                                        {"Model=" + sModel};
                                Logger.instance().println(destinationPath1);
                            } else if (iterator.getItemType() == 8202) {
                                String sFirmware = iterator.getUTFString();
                                mdvcdrivenode.setFirmware(sFirmware);
                                String[] destinationPath1 = new String[]
                                        {"Firmware=" + sFirmware};
                                Logger.instance().println(destinationPath1);
                            } else if (iterator.getItemType() == 2282) {
                                String sSerialNo = iterator.getUTFString();
                                mdvcdrivenode.setSerialNo(sSerialNo);
                                String[] destinationPath1 = new String[]
                                        {"SerialNo=" + sSerialNo};
                                Logger.instance().println(destinationPath1);
                            } else if (iterator.getItemType() == 11023) {
                                String sWWN = iterator.getUTFString();
                                mdvcdrivenode.setWWN(sWWN);
                                String[] destinationPath1 = new String[]
                                        {"WWN=" + sWWN};
                                Logger.instance().println(destinationPath1);
                            } else if (iterator.getItemType() == 11054) {
                                nONTYPE = iterator.readInt();
                                String sScsiAddress = iterator.getUTFString();
                                // Each 11054 item adds one SCSI address, made of an integer key
                                // and a text.
                                mdvcdrivenode.addSCSIAddress(nONTYPE, sScsiAddress);
                                String[] destinationPath1 = new String[]
                                        {"SCSI Address=" + nONTYPE};
                                Logger.instance().println(destinationPath1);
                            } else if (iterator.getItemType() == 11024) {
                                String sAccessPath = iterator.getUTFString();
                                mdvcdrivenode.addAccessPaths(sAccessPath);
                                String[] destinationPath1 = new String[]
                                        {"AccessPath=" + sAccessPath};
                                Logger.instance().println(destinationPath1);
                            } else if (iterator.getItemType() == 11011) {        //get service status
                                serviceStatus = iterator.readInt();
                                serviceStatusStr = iterator.getUTFString();
                                mdvcdrivenode.setServiceStatus(serviceStatus, serviceStatusStr);
                                String[] destinationPath1 = new String[]
                                        {"serviceStatus=" + serviceStatus + ", serviceStatusStr=" + serviceStatusStr};
                                Logger.instance().println(destinationPath1);
                            } else if (iterator.getItemType() == 11043) {        //get DRIVENUMBER
                                nDriveNumber = iterator.readInt();  //MMDeviceDRIVENUMBER
                                mdvcdrivenode.setDriveNumber(nDriveNumber);
                                String[] destinationPath1 = new String[]
                                        {"driveNumber=" + nDriveNumber};
                                Logger.instance().println(destinationPath1);
                            } else if (iterator.getItemType() == 11056) {
                                int nIsNDMPEnabled = iterator.readInt();
                                if (nIsNDMPEnabled == 0) {
                                    mdvcdrivenode.setNDMP(false);
                                } else {
                                    mdvcdrivenode.setNDMP(true);
                                }
                                String[] destinationPath1 = new String[]
                                        {"isNDMP=" + nIsNDMPEnabled};
                                Logger.instance().println(destinationPath1);
                            } else if (iterator.getItemType() == 11135) {
                                sACSLSDriveIdStr = iterator.getUTFString();
                                mdvcdrivenode.setACSLSDriveIdStr(sACSLSDriveIdStr);
                                String[] destinationPath1 = new String[]
                                        {"DriveIdStr=" + sACSLSDriveIdStr};
                                Logger.instance().println(destinationPath1);
                            } else if (iterator.getItemType() == 11150) {
                                sToolTipText = iterator.getUTFString();
                                mdvcdrivenode.setToolTipText(sToolTipText);
                                String[] destinationPath1 = new String[]
                                        {"ToolTipText=" + sToolTipText};
                                Logger.instance().println(destinationPath1);
                            } else if (iterator.getItemType() == 11078) {
                                // Two integers arrive in this order, detected first and enabled
                                // second.
                                int nRSMDetected = iterator.readInt();
                                int nRSMEnabled = iterator.readInt();
                                mdvcdrivenode.setRSMDetected(nRSMDetected);
                                mdvcdrivenode.setRSMEnabled(nRSMEnabled);
                                String[] destinationPath1 = new String[]
                                        {"RSMDetected=" + nRSMDetected + ",RSMEnabled=" + nRSMEnabled};
                                Logger.instance().println(destinationPath1);
                            } else if (iterator.getItemType() == 11115) {
                                nConnectionType = iterator.readInt();
                                mdvcdrivenode.setConnectionType(nConnectionType);
                                String[] destinationPath1 = new String[]
                                        {"connectionType=" + nConnectionType};
                                Logger.instance().println(destinationPath1);
                            } else if (iterator.getItemType() == 11149) {
                                int nIsExDetected = iterator.readInt();
                                mdvcdrivenode.setExhaustiveDetected(nIsExDetected);
                                String[] destinationPath1 = new String[]
                                        {"isExhaustiveDetected=" + nIsExDetected};
                                Logger.instance().println(destinationPath1);
                            } else if (iterator.getItemType() == 11162) {
                                isEnabled = (iterator.readInt() == 0 ? false : true);
                                // Goes through setEnabled on the child rather than writing a field
                                // directly.
                                mdvcdrivenode.setEnabled(isEnabled);
                                String[] destinationPath1 = new String[]
                                        {"isEnabled=" + isEnabled};
                                Logger.instance().println(destinationPath1);
                            } else if (iterator.getItemType() == 11116) {
                                nIconType = iterator.readInt();
                                String[] destinationPath1 = new String[]
                                        {"iconType=" + nIconType};
                                Logger.instance().println(destinationPath1);
                            } else if (iterator.getItemType() == 11136) {
                                String strACSLSDriveIdStr = iterator.getUTFString();
                                mdvcdrivenode.addACSLSDriveIdStr(strACSLSDriveIdStr);
                                String[] destinationPath1 = new String[]
                                        {"acslsDriveIdStr=" + strACSLSDriveIdStr};
                                Logger.instance().println(destinationPath1);
                            } else {
                                // The end item reads and discards its integer, applies the
                                // description and icon type, and adds the child. Because add
                                // happens only here, a record that lacks 2052 never reaches the
                                // tree.
                                if (iterator.getItemType() == 2052) {
                                    iterator.readInt();
                                    mdvcdrivenode.setUserObject(sItemAddDescription);
                                    mdvcdrivenode.setIconType(nIconType);
                                    add(mdvcdrivenode);

                                    String[] destinationPath1 = new String[]{"EndItem"};
                                    Logger.instance().println(destinationPath1);
                                } else   // unknown item
                                {
                                    iterator.skip(nItSi);

                                    String[] destinationPath1 = new String[]{"UnknownItem=" + nItTy};
                                    Logger.instance().println(destinationPath1);
                                }
                            }     //end other else
                        }    //end while iterator
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else if (subType == 1017) {
                    // operId starts at 0 and is replaced by each 4001 item, so a percentage is
                    // matched against the operation id read most recently.
                    int progressLength = 0;
                    int operId = 0;
                    try {
                        while (iterator.next()) {
                            if (iterator.getItemType() == 4001) {
                                operId = iterator.readInt();
                                String[] destinationPath0 = new String[]{"operationId=" + operId};
                                Logger.instance().println(destinationPath0);
                            } else if (iterator.getItemType() == 2036) {
                                // Percentages for other operations are only logged and do not
                                // reach the progress dialog.
                                progressLength = iterator.readInt();
                                String[] destinationPath0 = new String[]{"PercentDone=" + progressLength};
                                Logger.instance().println(destinationPath0);
                                // progress is shown for exhaustive detection, validate and browse operations
                                if (operId == 47 ||
                                        operId == 50 ||
                                        operId == 105) {
                                    CVMMInstDialog.instance(getContext()).setPercentDone(progressLength);
                                }
                            }  //end else if operationpercentdone
                        }   //while iterator
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }          //end operation percentdone



                break;
            }         //end case request response
            // Message types other than 8 and 9 are ignored.
            default:
                break;
        } //end switch typeof iterator
    }

    /**
     * DataFlavor(Class, String) builds a serialized-object flavor whose representation class is
     * MMDriveNode; the localized second argument is only the human-presentable name and plays no
     * part in DataFlavor.equals.
     */
    public static final DataFlavor DRIVE_FLAVOR =
            new DataFlavor(MMDriveNode.class, StringBank.DRIVE_TYPE_1.getI18n());

    /**
     * Shared by all instances, and getTransferDataFlavors returns the array itself rather than a
     * copy.
     */
    static DataFlavor[] Flavors = {DRIVE_FLAVOR};

    public DataFlavor[] getTransferDataFlavors() {
        return Flavors;
    }

    /**
     * Linear scan using DataFlavor.equals, so a flavor with the same MIME type and class matches
     * even if its display name differs.
     */
    public boolean isDataFlavorSupported(DataFlavor flavor) {
        for (int i = 0; i < Flavors.length; i++)
            if (Flavors[i].equals(flavor)) return true;
        return false;
    }

    /**
     * Returns this node itself, not a copy; any flavor other than DRIVE_FLAVOR raises
     * UnsupportedFlavorException.
     */
    public Object getTransferData(DataFlavor flavor)
            throws UnsupportedFlavorException, IOException {
        if (!flavor.equals(DRIVE_FLAVOR))
            throw new UnsupportedFlavorException(flavor);
        return this;
    }

}
