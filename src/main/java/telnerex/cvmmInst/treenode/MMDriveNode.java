/*
 * Shows one drive as a node in the media-management tree: it holds the drive's properties, builds
 * its context menu and turns menu choices into requests to the media-management server. The
 * drive-level requests (setMMDrive, setMMControl, getMMDriveProperties) pass this node as
 * observer, so their replies arrive in update() as GUIMessageIterator messages. update() fills the
 * fields in bulk from property replies and reacts to operation results, usually by reloading the
 * library's children or showing an error. menuAction matches the chosen entry against the same
 * localized labels that getPopupStrings builds, then confirms with the user and mostly calls
 * driveControl with an operation code. The node also hands itself out as drag-and-drop data.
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
import telnerex.cvmmInst.dialog.DrivePropertiesDialog;
import telnerex.cvmmInst.dialog.DriveSlotSelectionDialog;
import telnerex.cvmmInst.dialog.MMLoginDialog;
import telnerex.cvmmInst.dialog.MMMasterDPSelectionDialog;
import telnerex.cvmmInst.dialog.MMSwitchLoginDialog;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;

/**
 * Extends MMTreeNode for the tree behaviour, implements ObserverEx so server replies reach
 * update(), and implements Transferable so the node itself can be dragged. update() writes
 * inherited fields directly, such as Id, description, toolTipText and isEnabled.
 */
public class MMDriveNode extends MMTreeNode implements ObserverEx, Transferable {
    /**
     * Localized label returned by getDefaultString; being static, it is looked up once when the
     * class loads and shared by all drive nodes.
     */
    private static String defaultString = StringBank.EXPLORE.getI18n();

    // modeless view related data members
    private String[] popupStrings = new String[27];

    /**
     * Device name, taken from the same reply item that carries the drive id; getNodeName falls
     * back to it when the alias is empty.
     */
    private String driveName = UTF8String.emptyString;
    /**
     * Alias shown in the tree and put into confirmation and status messages; it starts as the
     * empty string, not null, so getNodeName can test its length before any properties reply has
     * arrived.
     */
    private String driveAliasName = UTF8String.emptyString;
    /**
     * Filled from a host item whose first four bytes are skipped before the name is read.
     */
    private String mediaAgentName = UTF8String.emptyString; //Host Name
    /**
     * -1 means no value has been received yet; a properties reply overwrites it.
     */
    private int mediaAgentOSType = -1;
    private int driveType = -1;
    private String manufacturer = UTF8String.emptyString;
    private String model = UTF8String.emptyString;
    private String firmware = UTF8String.emptyString;
    private String serialNo = UTF8String.emptyString;
    private String wwn = UTF8String.emptyString;
    /**
     * Created on first use by addSCSIAddress and holds IdNameItem entries pairing an id with an
     * address string; it stays null until the first address arrives, so getSCSIAddresses can
     * return null.
     */
    private SortedComboBoxModel scsiAddresses;
    /**
     * Plain access-path strings, created on first use by addAccessPaths; at the start of each
     * properties reply all three lists are emptied in place rather than replaced, so a refresh
     * does not add to the previous entries.
     */
    private SortedComboBoxModel accessPaths;
    /**
     * Numeric service status paired with its display text; setServiceStatus and the properties
     * reply always write the two together.
     */
    private int serviceStatus = -1;
    private String serviceStatusStr = UTF8String.emptyString;
    /**
     * Also serves as the sort key returned by getSortKey, so nodes are ordered by drive number; it
     * is -1 until the server supplies one.
     */
    private int driveNumber = -1;
    /**
     * Written through setState, which also switches the tree icon to match.
     */
    private int state = -1; //0=Marked Offline, 1=Marked Disabled, otherwise Good
    private boolean isNDMP = false; //true if drive is an NDMP drive. False otherwise
    private boolean isSharedDrive = false; //true if drive is an shared drive else false

    /**
     * Single drive id string for ACSLS drives, set from its own reply item.
     */
    private String acslsDriveIdStr = UTF8String.emptyString;
    /**
     * Shared drive id strings, collected one per reply item through addACSLSDriveIdStr; null until
     * the first one arrives.
     */
    private SortedComboBoxModel acslsDriveIdStrList;
	/**
	 * True once the server reports the drive as exhaustively detected; configureDrive skips its
	 * exhaustive-detection prompt when this is true.
	 */
	private boolean isExhaustiveDetected=false;
    /**
     * Raw connection-type code copied from the properties reply and exposed through
     * getConnectionType.
     */
    private int connectionType=0;
	/**
	 * The RSM flags are stored as booleans, and any nonzero integer from the server means true.
	 */
	private boolean isRSMDetected=false;
	private boolean isRSMEnabled=false;
	/**
	 * Zero until the server sends an id; isConfigured treats zero or less as not configured, and
	 * that decides which popup entries are starred.
	 */
	private int dmsId=0;
  /**
   * Localized label for the deconfigure-for-all entry, held in one static so getPopupStrings and
   * menuAction compare against the identical string.
   */
  static final String strDeconfigureAll = CvmmInstStringBank.Deconfigure_for_All_MediaAgents.getI18n();

  /**
   * Menu label for Create DDS, used both when building the popup and when matching the chosen
   * action.
   */
  private String sMenuCreateDDS = CvmmInstStringBank.Create_DDS_DrivePool666.getI18n();

    /**
     * Creates the node with the given display text, server id and the default drive icon; every
     * other property keeps its default until a properties reply arrives in update().
     */
    public MMDriveNode(IContext ctx, String nodeText, int id) {
        super(ctx, nodeText, false);
        // Id is an inherited field; a properties reply may later overwrite it with the id the
        // server sends.
        this.Id = id;
        setTreeIcon(ImageManager.getInstance().getIcon("driveNodeIcon"));
    }

    /**
     * Only delegates to the superclass; update() calls it with the description when a drive record
     * ends.
     */
    public void setUserObject(String userobject) {
        super.setUserObject(userobject);
    }

		/**
		 * A drive counts as configured exactly when its DMS id is positive: 0 or -1 gives false
		 * and 7 gives true. getPopupStrings uses this to decide which entries to star.
		 */
		public boolean isConfigured() {
			if (getDMSId() <= 0) {
				return false;
			}
			else {
				return true;
			}
		}

    /**
     * Sets the drive name
     *
     * @param driveName
     */
    public void setDriveName(String driveName) {
        this.driveName = driveName;
    }

    /**
     * Returns the drive name
     */
    public String getDriveName() {
        return driveName;
    }

    /**
     * Sets the drive alias
     *
     * @param driveAliasName
     */
    public void setDriveAliasName(String driveAliasName) {
        this.driveAliasName = driveAliasName;
    }

    /**
     * Returns the drive alias
     */
    public String getDriveAliasName() {
        return this.driveAliasName;
    }

    /**
	 * Function: getNodeName
	 * Description: Method to get the name of the node.This name will be displayed in the
	 * 				tree.
	 * 				The drive alias is used as the node name. In case alias is
	 * 				not there then the drive name is used as the node name.
	 * @return	String:Name of the drive node e.g. "Drive0" or "/dev/JBDRV01"
	 */
    public String getNodeName() {
        // Example: an alias of "LibDrive1" with name "/dev/x" gives "LibDrive1", while an empty
        // alias gives "/dev/x".
        return this.driveAliasName.length() != 0 ? this.driveAliasName : this.driveName;
    }

    /**
     * Sets the MediaAgent name
     *
     * @param mediaAgentName
     */
    public void setMediaAgentName(String mediaAgentName) {
        this.mediaAgentName = mediaAgentName;
    }

    /**
     * Returns the MediaAgent name
     */
    public String getMediaAgentName() {
        return mediaAgentName;
    }

    /**
     * Sets the OS type for the host of this drive
     *
     * @param mediaAgentOSType
     */
    public void setMediaAgentOSType(int mediaAgentOSType) {
        this.mediaAgentOSType = mediaAgentOSType;
    }

    /**
     * Returns the OS type the for the host of this drive
     */
    public int getMediaAgentOSType() {
        return mediaAgentOSType;
    }

    /**
     * Returns the type of the drive
     */
    public int getDriveType() {
        return driveType;
    }

    /**
     * Returns the drive id string
     * used for ACSLS drive
     */
    public String getACSLSDriveIdStr() {
        return acslsDriveIdStr;
    }

    /**
     * Sets the drive id string of this drive
     * Used for ACSLS drive
     *
     * @param acslsDriveIdStr ACSLS drive id string
     */
    public void setACSLSDriveIdStr(String acslsDriveIdStr) {
        this.acslsDriveIdStr = acslsDriveIdStr;
    }

    /**
     * Returns list of shared drive id strings
     * used for ACSLS drive
     */
    public SortedComboBoxModel getACSLSDriveIdS() {
        return acslsDriveIdStrList;
    }

    /**
     * Sets the list of shared drive id strings for drive
     * Used for ACSLS drive
     *
     * @param acslsDriveIdStrList
     */
    public void setACSLSDriveIdList(SortedComboBoxModel acslsDriveIdStrList) {
        this.acslsDriveIdStrList = acslsDriveIdStrList;
    }

    /**
     * Adds to the list of shared drive id strings for drive
     * Used for ACSLS drive
     *
     * @param driveIdStr
     */
    public void addACSLSDriveIdStr(String driveIdStr) {
        // The list is created on first use, so a drive with no ACSLS ids keeps a null list.
        if (acslsDriveIdStrList == null) {
            acslsDriveIdStrList = new SortedComboBoxModel();
        }

        acslsDriveIdStrList.addElement(driveIdStr);
    }

    /**
     * Returns the SCSI addresses of this drive
     *
     * @return SCSI Addresses
     */
    public SortedComboBoxModel getSCSIAddresses() {
        return scsiAddresses;
    }

    /**
     * Sets the SCSI addresses of this drive
     *
     * @param scsiAddresses SCSI Addresses
     */
    public void setSCSIAddresses(SortedComboBoxModel scsiAddresses) {
        this.scsiAddresses = scsiAddresses;
    }

    /**
     * Appends a SCSI address of this drive
     *
     * @param id
     * @param scsiAddress SCSI Address
     */
    public void addSCSIAddress(int id, String scsiAddress) {
        if (scsiAddresses == null) {
            scsiAddresses = new SortedComboBoxModel();
        }

        // Each entry wraps the id together with the address, so the id stays attached to its
        // address in the sorted model.
        scsiAddresses.addElement(new IdNameItem(id, scsiAddress));
    }

    /**
     * Returns the access paths of this drive
     *
     * @return paths
     */
    public SortedComboBoxModel getAccessPaths() {
        return accessPaths;
    }

    /**
     * Sets the access paths of this drive
     *
     * @param accessPaths paths
     */
    public void setAccessPaths(SortedComboBoxModel accessPaths) {
        this.accessPaths = accessPaths;
    }

    /**
     * Appends an access path of this drive
     *
     * @param path Access path
     */
    public void addAccessPaths(String path) {
        // Created on first use, as the other two lists are.
        if (accessPaths == null) {
            accessPaths = new SortedComboBoxModel();
        }

        accessPaths.addElement(path);
    }

    /**
     * Sets the manufacturer of this drive
     *
     * @param manufacturer Drive Manufacturer
     */
    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    /**
     * Returns the manufacturer of this drive
     *
     * @return manufacturer Drive Manufacturer
     */
    public String getManufacturer() {
        return manufacturer;
    }

    /**
     * Setd the model of this drive
     *
     * @param model
     */
    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Returns the model of this drive
     *
     * @return model
     */
    public String getModel() {
        return model;
    }

    /**
     * Sets the firmware of this drive
     *
     * @param firmware
     */
    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    /**
     * Returns the firmware of this drive
     *
     * @return firmware
     */
    public String getFirmware() {
        return firmware;
    }

    /**
     * Sets the serial number of this drive
     *
     * @param serialNo
     */
    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * Returns the serial number of this drive
     *
     * @return serial no
     */
    public String getSerialNo() {
        return serialNo;
    }

    /**
     * Sets the wwn number of this drive
     *
     * @param wwn
     */
    public void setWWN(String wwn) {
        this.wwn = wwn;
    }

    /**
     * Returns the wwn number of this drive
     *
     * @return wwn
     */
    public String getWWN() {
        return wwn;
    }

    /**
     * Sets the service status of this drive
     *
     * @param serviceStatus	Service status code
     * @param serviceStatusStr  Service Status of this drive
     */
    public void setServiceStatus(int serviceStatus, String serviceStatusStr) {
        this.serviceStatus = serviceStatus;
        this.serviceStatusStr = serviceStatusStr;
    }

    /**
     * Returns the service status of this drive
     *
     * @return serviceStatus
     */
    public int getServiceStatus() {
        return serviceStatus;
    }

    /**
     * Returns the service status of this drive
     *
     * @return serviceStatusStr
     */
    public String getServiceStatusStr() {
        return serviceStatusStr;
    }

    /**
     * Sets the drive number of this drive
     *
     * @param driveNumber	Drive number
     */
    public void setDriveNumber(int driveNumber) {
        this.driveNumber = driveNumber;
    }

    /**
     * Returns the drive number of this drive
     *
     * @return driveNumber
     */
    public int getDriveNumber() {
        return driveNumber;
    }

    /**
     * Returns the sort Key for this object
     *
     * @return driveNumber
     */
    public int getSortKey() {
        // Sorting uses the drive number, so all nodes that have no number yet share the key -1.
        return driveNumber;
    }

    /**
     * Returns the drive number of this drive as a string
     *
     * @return DriveNumber
     */
    public String getDriveNumberStr() {
        // Example: drive number 3 gives "3", and before any reply it gives "-1".
        return Integer.toString(driveNumber);
    }

    /**
     * Sets the state of this drive
     *
     * @param state Drive state
     */
    public void setState(int state) {
        // Keeps the icon in step with the state: 0 picks the offline icon, 1 the disabled icon,
        // and any other value, including the initial -1, the normal drive icon. The shared flag
        // plays no part here; setIcon handles it.
        this.state = state;
        if (this.state == 0) {
            setTreeIcon(ImageManager.getInstance().getIcon("DriveMarkedOffline"));
        } else if (this.state == 1) {
            setTreeIcon(ImageManager.getInstance().getIcon("DriveMarkedDisabled"));
        } else {
            setTreeIcon(ImageManager.getInstance().getIcon("driveNodeIcon"));
        }
    }

    /**
     * Returns the state: 0=Marked Offline, 1=Marked Disabled, otherwise Good
     *
     * @return	state of the drive
     */
    public int getState() {
        return state;
    }

    /**
     * Sets the whether the current drive is an NDMP drive
     *
     * @param isNDMP	true if drive is an NDMP drive.
     */
    public void setNDMP(boolean isNDMP) {
        this.isNDMP = isNDMP;
    }

    /**
     * Returns true if the drive is an NDMP drive.False otherwise.
     *
     * @return	True if the drive is NDMP drive.whether
     */
    public boolean IsNDMP() {
        return isNDMP;
    }

    /**
     * Sets the whether the current drive is an SHARED drive
     *
     * @param isSharedDrive	true if drive is a shared drive.
     */
    public void setSharedDrive(boolean isSharedDrive) {
        this.isSharedDrive = isSharedDrive;
    }

    /**
     * Returns true if the drive is an shared drive.False otherwise.
     *
     * @return	True if the drive is SHARED drive.whether
     */
    public boolean isSharedDrive() {
        return isSharedDrive;
    }

    /**
     * Converts the server's integer flag: any nonzero value, for example 2, sets true, and 0 sets
     * false.
     */
    public void setRSMDetected(int value) {
		if (value != 0) {
			isRSMDetected = true;
		}
		else {
			isRSMDetected = false;
		}
    }

    public boolean isRSMDetected() {
		return isRSMDetected;
    }

    /**
     * Same zero-versus-nonzero conversion as setRSMDetected.
     */
    public void setRSMEnabled(int value) {
		if (value != 0) {
			isRSMEnabled = true;
		}
		else {
			isRSMEnabled = false;
		}
    }

    public boolean isRSMEnabled() {
		return isRSMEnabled;
    }

    public void setConnectionType(int value) {
		connectionType = value;
    }

    public int getConnectionType() {
		return connectionType;
    }

    public void setDMSId(int Id) {
		dmsId = Id;
    }

    public int getDMSId() {
		return dmsId;
    }

	/**
	 * Same conversion again; the properties reply calls this with the server's integer.
	 */
	public void setExhaustiveDetected(int value) {
		if (value == 0) {
			isExhaustiveDetected = false;
		}
		else {
			isExhaustiveDetected = true;
		}
	}

	public boolean isExhaustiveDetected() {
		return isExhaustiveDetected;
	}

    /**
     * Picks one of six icons. The shared flag chooses the shared or the plain icon set, and within
     * that set state 0, state 1 and any other state choose among three icons, in the same order
     * setState uses. Example: a shared drive in state 1 gets the second shared icon.
     */
    public void setIcon() {
        if (this.isSharedDrive()) {
            if (this.getState() == 0) {
                setTreeIcon(ImageManager.getInstance().getIcon("mmShareDriveQIcon"));
            } else if (this.getState() == 1) {
                setTreeIcon(ImageManager.getInstance().getIcon("mmShareDriveEIcon"));
            } else {
                setTreeIcon(ImageManager.getInstance().getIcon("mmShareDriveIcon"));
            }
        } else {
            if (0 == this.getState()) {
                setTreeIcon(ImageManager.getInstance().getIcon("DriveMarkedOffline"));
            } else if (1 == this.getState()) {
                setTreeIcon(ImageManager.getInstance().getIcon("DriveMarkedDisabled"));
            } else {
                setTreeIcon(ImageManager.getInstance().getIcon("driveNodeIcon"));
            }
        }
    }

   	/**
	 * Function: loadChildren
	 * Description: Method to load this node's children from the server.
	 * @return	none
	 */
    public void loadChildren()
    {	loadFromServer();	}

    public void loadFromServer() {}

	/**
	 * Function: resetDrive
	 * Description: Method to reset a drive.This method calls the MMServer
	 * 				function to reset the drive.
	 * @return	none
	 */
    public void resetDrive() {
        // The pattern expects the alias at argument 0.
        String qYesNodefPattern = CvmmInstStringBank.cvmmInst_treenode_MMDriveNode_key61.getI18n();
        String confirmationMsg = MessageFormat.format(qYesNodefPattern, new Object[]{getDriveAliasName()});

        // The request is sent only on a yes answer; no, or closing the dialog, leaves the drive
        // untouched.
        int answer = Utilities.showYesNoMessage(CVMMInstDialog.instance((IContext) getContext()), confirmationMsg, StringBank.CONFIRM_RESET_1.getI18n(), 2);
        if (answer == JOptionPane.YES_OPTION) {
            // The busy cursor, zeroed progress and request status message are set before the
            // request so the user sees activity; the type-8 message in update() clears them again.
            CVMMInstDialog.instance((IContext) getContext()).setFullBusyCursor();
            RuntimeContext.setProgress(0);
            CVMMInstDialog.instance((IContext) getContext()).setRequestStatusMessage();
            // Sends operation 12 for this drive and leaves the other fields at -1 or null; this
            // node is the observer, and update() reports success for operation 12 by putting the
            // alias into the status message.
            GUIMMServer.instance((IContext) getContext()).setMMDrive(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,-1, -1, -1, getId(), null, -1, null, null, -1, null, null, null, getObjectAddress(), 12, this);
        }
    }

    /**
	 * Function: MoveTo
	 * Description: Method to move a drive from one library to another.
	 */
    public void MoveTo() {
        // Passes false where CreateSharedLibrary passes true; apart from that the two methods run
        // the same steps.
        DriveSlotSelectionDialog dssd = new DriveSlotSelectionDialog(this, false);
        // Checked before the dialog is shown: with no empty slot there is nothing to pick, so the
        // user gets an info message and the method stops.
        if (0 == dssd.getEmptyDriveCount()) {
            Utilities.showInfoMessage(CVMMInstDialog.instance((IContext) getContext()), CvmmInstStringBank.No_empty_slots_available_to_move_this_drive18.getI18n(), StringBank.MOVE_1.getI18n());
            return;
        }
        dssd.setVisible(true);
        // Only OK sends the request. The target is the selected device's address and id, and the
        // root node, not this node, is handed to the server call.
        if (dssd.isOKClicked()) {
            MMRootNode rootNode = CVMMInstDialog.instance((IContext) getContext()).getRootNode();
            CVMMInstDialog.instance((IContext) getContext()).setFullBusyCursor();
            RuntimeContext.setProgress(0);
            CVMMInstDialog.instance((IContext) getContext()).setRequestStatusMessage();
            //Ask the server to move the drive to the selected slot
            GUIMMServer.instance((IContext) getContext()).DoMMDragNDrop(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,getObjectAddress(), dssd.getSelectedDevice().getObjectAddress(), dssd.getSelectedDevice().getId(), rootNode);

        }

    }

    /**
     * Same flow as MoveTo except that the slot dialog is opened with true; when no slot is empty
     * it shows the same move texts.
     */
    public void CreateSharedLibrary() {
        DriveSlotSelectionDialog dssd = new DriveSlotSelectionDialog(this, true);
        if (0 == dssd.getEmptyDriveCount()) {
            Utilities.showInfoMessage(CVMMInstDialog.instance((IContext) getContext()), CvmmInstStringBank.No_empty_slots_available_to_move_this_drive18.getI18n(), StringBank.MOVE_1.getI18n());
            return;
        }
        dssd.setVisible(true);
        if (dssd.isOKClicked()) {

            MMRootNode rootNode = CVMMInstDialog.instance((IContext) getContext()).getRootNode();
            CVMMInstDialog.instance((IContext) getContext()).setFullBusyCursor();
            RuntimeContext.setProgress(0);
            CVMMInstDialog.instance((IContext) getContext()).setRequestStatusMessage();
            //Ask the server to move the drive to the selected slot
            GUIMMServer.instance((IContext) getContext()).DoMMDragNDrop(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,getObjectAddress(), dssd.getSelectedDevice().getObjectAddress(), dssd.getSelectedDevice().getId(), rootNode);
        }

    }

    /**
     * Asks twice: first to confirm the creation, then whether to enable auto-discovery, and the
     * second answer only chooses the flag sent to the server. The busy cursor is set between the
     * two dialogs, so it is already on while the second question is open.
     */
    public void CreateStandAloneLibrary() {
        MMRootNode rootNode = CVMMInstDialog.instance((IContext) getContext()).getRootNode();
        String confirmationMsg = CvmmInstStringBank.cvmmInst_treenode_MMDriveNode_key11.getI18n();

        int answer = Utilities.showYesNoMessage(CVMMInstDialog.instance((IContext) getContext()), confirmationMsg, CvmmInstStringBank.Confirm_Create.getI18n(), 2);
        if (answer == JOptionPane.YES_OPTION) {
            CVMMInstDialog.instance((IContext) getContext()).setFullBusyCursor();
            RuntimeContext.setProgress(0);
            CVMMInstDialog.instance((IContext) getContext()).setRequestStatusMessage();
            int nuspEnableAutoDiscover = Utilities.showYesNoMessage(CVMMInstDialog.instance((IContext) getContext()), CvmmInstStringBank.cvmmInst_treenode_MMDriveNode_key13.getI18n(), StringBank.CONFIRM_CONFIGURE.getI18n());
            if (nuspEnableAutoDiscover == JOptionPane.YES_OPTION) {
                // Target address 0 with flag 1 when auto-discovery was accepted and flag 0
                // otherwise; the root node is handed to the call.
                GUIMMServer.instance(getContext()).DoMMDragNDrop(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,getObjectAddress(), 0l, 1, rootNode);
            } else {
                GUIMMServer.instance(getContext()).DoMMDragNDrop(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,getObjectAddress(), 0l, 0, rootNode);
            }
        }

    }

		/**
	 	 * Function: OnExhaustiveDetection
	 	 * Description: Method to run exhaustive detection for this drive
	 	 */

	 	public void OnExhaustiveDetection() {
	 		MMRootNode rootNode = CVMMInstDialog.instance(getContext()).getRootNode();
	 		// The confirmation text is joined from three localized parts; the trailing 2 is passed
	 		// to the dialog helper unchanged, as in resetDrive.
	 		int res = Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()),
	 			CvmmInstStringBank.cvmmInst_treenode_MMDriveNode_key14.getI18n()
                             + StringBank.THIS_MAY_INTERFERE_1.getI18n()
	 				     + StringBank.ARE_YOU_SURE_3.getI18n(),
	 			     StringBank.CONFIRM_EXHAUSTIVE_DETECTION_1.getI18n(),
	 			     2);

	 		if (res == JOptionPane.YES_OPTION) {
	 			CVMMInstDialog.instance(getContext()).setFullBusyCursor();
	 			RuntimeContext.instance().getStatusBar().setProgress(0);
	 			CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
	 			// The log is cleared first, so it starts empty for this detection run.
	 			CVMMInstDialog.instance(getContext()).clearLogText();
	 			//New vector to be sent to Server
	 			Vector lstNewMediaChangerLocations = new Vector();
	 			// The request carries a single MMDetectListNode describing this drive, built from
	 			// its name, its id and item type 2240, the same item type from which update()
	 			// reads a drive's id and name.
	 			MMDetectListNode detNode = new MMDetectListNode(getContext(),
	 				     getIdNameItem().getName(),
	 				     getId(),
						 2240);

			detNode.setObjectAddress(getObjectAddress());
			// Flag 1 and this drive's object address complete the entry; configureDrive builds an
			// identical entry.
			detNode.setFlag(1);
			lstNewMediaChangerLocations.addElement(detNode);

			//Get instance of GUIMMServer to detect
	 		GUIMMServer.instance(getContext()).exhaustiveDetect(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,lstNewMediaChangerLocations.toArray(), rootNode);
	 		// Opens the progress dialog for operation 47; update() forwards percentages for 47 to
	 		// it from subtype-1017 messages.
	 		CVMMInstDialog.instance(getContext()).showProgressDialog(47);
	 		}
	 	}

   	/**
	 * Function: driveControl
	 * Description: Method to perform the given operation (e.g. configure,decongigure etc.) on a
	 * 		        drive
	 *
	 * @param	controlCode:int		Control Code for the operation to be done
	 */

	public void driveControl(int controlCode) {
		// Shared path for every drive operation that needs no credentials: show activity, then
		// send the control code with this drive's id and address. The outcome returns through
		// update() as a subtype-1024 reply keyed by the same code.
		CVMMInstDialog.instance((IContext)getContext()).setFullBusyCursor();
		RuntimeContext.setProgress(0);
		CVMMInstDialog.instance((IContext)getContext()).setRequestStatusMessage();
    	GUIMMServer.instance((IContext)getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,-1, -1, -1, getId(), -1, getObjectAddress(), controlCode,this);
	}

/**
	 * Function: driveControl
	 * Description: Method to perform the given operation (e.g. configure,decongigure etc.) on a
	 * 		        drive
	 *
	 * @param	controlCode:int		Control Code for the operation to be done
	 * @param	hostName:String		Host where the drive exists
	 * @param	userName:String		Login user name
	 * @param	password:String		Login password
	 */

	public void driveControl(int controlCode, String hostName, String userName, String password) {
		// Variant that also sends a host, user and password; OnSANPathReport and the credentials
		// request handled in update() use it.
		CVMMInstDialog.instance((IContext)getContext()).setFullBusyCursor();
		RuntimeContext.setProgress(0);
		CVMMInstDialog.instance((IContext)getContext()).setRequestStatusMessage();
    	GUIMMServer.instance((IContext)getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,-1, -1, -1, getId(), -1, hostName, userName, password, getObjectAddress(), controlCode, this);
	}

	/**
	 * Function: updateProperties
	 * Description: Method to update the drive's properties
	 */
	public synchronized void updateProperties() {
		// Requests the properties and then blocks in wait(). synchronized holds this node's
		// monitor, which wait() needs, since without it wait() throws
		// IllegalMonitorStateException. Because the method blocks, menuAction calls it from a
		// separate thread.
		CVMMInstDialog.instance((IContext)getContext()).setRequestStatusMessage();
		GUIMMServer.instance((IContext)getContext()).getMMDriveProperties(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,-1, -1, -1, getId(), getObjectAddress(), this);
		try {
			// Blocks until another thread notifies this node; an interrupt or other exception is
			// printed and the method returns, and the caller then opens the dialog with whatever
			// values are stored.
			wait();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Function: getLibraryNode
	 * Description: Return the containing Library Node object. It is different depending
	 * 		on device verus media view
	 */
	public MMLibraryNode getLibraryNode() {
		// How far up the library sits depends on the view: in device view it is two levels up, and
		// in the other view, where the parent is a drive pool, it is three levels up.
		TreeNode tn = getRoot();
		if (tn instanceof MMTreeRootNode) {
			if (((MMTreeRootNode) tn).isDeviceView()) {
				return (MMLibraryNode) getParent().getParent();
			} else {
				return (MMLibraryNode) getParent().getParent().getParent();
			}
		} else {
			// Returns null when the root is some other type.
			return null;
		}
	}

	/**
	 * configAll picks both the confirmation text and the control code: true gives 51 and false
	 * gives 48, matching the configure-for-all and configure menu entries.
	 */
	public void configureDrive(boolean configAll) {

		String dfConfigDrive = CvmmInstStringBank.Are_you_sure_you_want_to_configure_drive_1110012139.getI18n();
		if (configAll) {
			dfConfigDrive = CvmmInstStringBank.cvmmInst_treenode_MMDriveNode_key75.getI18n();
		}

		String confirmationMsg = MessageFormat.format(dfConfigDrive, new Object[] { getDriveAliasName() });

		int nuspConfigureDrive = Utilities.showYesNoMessage(CVMMInstDialog.instance((IContext) getContext()), confirmationMsg, StringBank.CONFIRM_CONFIGURE.getI18n());

		// showYesNoMessage returns JOptionPane.YES_OPTION, which is 0, for yes, so any other value
		// aborts.
		if (nuspConfigureDrive != 0) {
			return;
		}

		// The root node may reject this drive as a candidate, and then nothing is sent.
		if (!CVMMInstDialog.instance(getContext()).getRootNode().verifyDeviceCandidate(this)) {
			return;
		}

		MMLibraryNode library = getLibraryNode();
		// The exhaustive-detection offer appears only for a drive not yet exhaustively detected in
		// a SCSI or NDMP library. A drive already detected, or one in a library with another
		// connection type, goes straight to driveControl.
		if (!isExhaustiveDetected() && (library.getConnectionType() == MMLibraryNode.connection_SCSI || library.getConnectionType() == MMLibraryNode.connection_NDMP)) {
			ConfirmExhaustiveDetectionDialog exDetDlg = new ConfirmExhaustiveDetectionDialog(CVMMInstDialog.instance(getContext()).getRootNode());
			exDetDlg.setVisible(true);
			// Cancelling the dialog sends nothing. After OK, the user's choice either runs
			// exhaustive detection in place of the configure request or configures at once.
			if (exDetDlg.isOkButtonPressed()) {
				if (exDetDlg.isExhaustiveDetectionSelected()) {
					CVMMInstDialog.instance(getContext()).setFullBusyCursor();
					RuntimeContext.instance().getStatusBar().setProgress(0);
					CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
					CVMMInstDialog.instance(getContext()).clearLogText();
					//New vector to be sent to Server
					Vector lstNewMediaChangerLocations = new Vector();
					MMDetectListNode detNode = new MMDetectListNode(getContext(),
						getIdNameItem().getName(),
						getId(),
						2240);

					detNode.setObjectAddress(getObjectAddress());
					detNode.setFlag(1);
					lstNewMediaChangerLocations.addElement(detNode);

					//Get instance of GUIMMServer to detect
					GUIMMServer.instance(getContext()).exhaustiveDetect(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,lstNewMediaChangerLocations.toArray(),
																	   CVMMInstDialog.instance(getContext()).getRootNode());
					CVMMInstDialog.instance(getContext()).showProgressDialog(47);
				} else { //Do NOT do an exhaustive
					driveControl(configAll ? 51 : 48);
				}
			}
		} else {
			driveControl(configAll ? 51 : 48);
		}
	}

	/**
	 * Function: OnSANPathReport
	 * Description: Method to get the path report in SAN.
	 */

	public void OnSANPathReport() {
		// The switch login dialog collects host, user and password, and cancelling it sends
		// nothing.
		MMSwitchLoginDialog sdlg = new MMSwitchLoginDialog(getContext());
		sdlg.setVisible(true);
		if (!sdlg.isCancelled()) {
			CVMMInstDialog.instance(getContext()).clearLogText();
			// Operation 105 carries the credentials. The log is cleared before sending, and
			// update() shows the log again when 105 succeeds and forwards its progress.
			driveControl(105, sdlg.getHostName(), sdlg.getUserName(), sdlg.getPassword());
			CVMMInstDialog.instance(getContext()).showLogDialog();
		}
	}

	public void CreateDDS() {
		// Returns at once in device view or when the root is another type, so the cast to
		// MMDrivePoolNode below is reached only in the view where the parent is a drive pool.
		TreeNode tn = getRoot();
		// only available in the media view
		if (!(tn instanceof MMTreeRootNode) || ((MMTreeRootNode) tn).isDeviceView()) {
			return;
		}

		MMDrivePoolNode mdpn = (MMDrivePoolNode) getParent();
		MMMasterDPSelectionDialog dpdg = new MMMasterDPSelectionDialog(mdpn);
		dpdg.setVisible(true);
		// On OK the drive is dropped onto the selected pool with id 0, and the root node is handed
		// to the call.
		if (dpdg.isOKClicked()) {
			//Get a reference to RootNode
			MMRootNode rootNode = CVMMInstDialog.instance(getContext()).getRootNode();
			CVMMInstDialog.instance(getContext()).setFullBusyCursor();
			RuntimeContext.setProgress(0);
			CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
			//Get the GUIMMServer instance to move the drive to the selected dds group
			GUIMMServer.instance(getContext()).DoMMDragNDrop(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,getObjectAddress(),
															 dpdg.getSelectedDevice().getObjectAddress(),
															 0,
															 rootNode);
		}
	}

    /**
     * Handles a chosen popup entry by comparing it, ignoring case, with the same localized labels
     * getPopupStrings produces; a string that matches none of them does nothing. Destructive
     * actions confirm first and then call driveControl: deconfigure sends 49, deconfigure for all
     * 126, validate 50 and delete 2.
     */
    public void menuAction(String action) {
        String confirmationMsg="";
        String pattern="";
        String[]args = new String[1];
        String qYesNodefPattern = "";

        if (action.equalsIgnoreCase(Utilities.PROPERTIES)) {
            // Properties run on a new thread because updateProperties blocks in wait(). The dialog
            // is built from the refreshed fields only after the wait ends, and the busy cursor is
            // reset before the dialog is shown.
            Thread thrProperties = new Thread(new Runnable() {
                public void run() {
                    CVMMInstDialog.instance((IContext) getContext()).setFullBusyCursor();
                    updateProperties();
                    DrivePropertiesDialog propDlg = new DrivePropertiesDialog(MMDriveNode.this);
                    CVMMInstDialog.instance((IContext) getContext()).resetFullBusyCursor();
                    propDlg.setVisible(true);
                }
            });
            thrProperties.start();
        } else if (action.equalsIgnoreCase(StringBank.CONFIGURE.getI18n())) {	//The drive has to be configured
            configureDrive(false);
        } else if (action.equalsIgnoreCase(CvmmInstStringBank.Configure_for_All_Selected_MediaAgents.getI18n())) { //Configure the shared drive for all selected media agents
            configureDrive(true);
        } else if (action.equalsIgnoreCase(StringBank.DECONFIGURE.getI18n())) {	//The drive has to be unconfigured
            pattern = CvmmInstStringBank.Are_you_sure_you_want_to_deconfigure_drive_1110012139.getI18n();
            args[0] = getDriveAliasName();
            confirmationMsg = MessageFormat.format(pattern, args);

            int nuspDeconfigureDrive = Utilities.showYesNoMessage(CVMMInstDialog.instance((IContext) getContext()), confirmationMsg, StringBank.CONFIRM_DECONFIGURE.getI18n());

            // Any answer other than yes (0) returns before the request is sent.
            if (nuspDeconfigureDrive != 0) {
                return;
            }

            driveControl(49);
        } else if (action.equalsIgnoreCase(strDeconfigureAll)) { //The drive has to be unconfigured for all MediaAgents
            pattern = CvmmInstStringBank.cvmmInst_treenode_MMDriveNode_key73.getI18n();
            args[0] = getDriveAliasName();
            confirmationMsg = MessageFormat.format(pattern, args);

            int nuspDeconfigureDrive = Utilities.showYesNoMessage(CVMMInstDialog.instance((IContext) getContext()), confirmationMsg, StringBank.CONFIRM_DECONFIGURE.getI18n());

            if (nuspDeconfigureDrive != 0) {
                return;
            }

            driveControl(126);
        } else if (action.equalsIgnoreCase(StringBank.VALIDATE.getI18n())) {	//The drive has to be validated
            // Validation joins two localized parts into one pattern and then fills in the alias.
            qYesNodefPattern = CvmmInstStringBank.cvmmInst_treenode_MMDriveNode_key64.getI18n();
            qYesNodefPattern += CvmmInstStringBank.Are_you_sure_you_want_to_validate_drive_1110012139.getI18n();
            args[0] = getDriveAliasName();
            confirmationMsg = MessageFormat.format(qYesNodefPattern, args);

            int answer = Utilities.showYesNoMessage(CVMMInstDialog.instance((IContext) getContext()), confirmationMsg, StringBank.CONFIRM_VALIDATE_1.getI18n());
            if (answer != JOptionPane.YES_OPTION) {
                return;
            }
            // The log is cleared before the request and the progress dialog for 50 is opened after
            // it; update() forwards percentages for 50 to that dialog and sets it to 100 on
            // success or failure.
            CVMMInstDialog.instance(getContext()).clearLogText();
            driveControl(50);
            CVMMInstDialog.instance(getContext()).showProgressDialog(50);
        } else if (action.equalsIgnoreCase(CvmmInstStringBank.Reset_Drive.getI18n())) {	//The drive has to be reset
            resetDrive();
        } else if (action.equalsIgnoreCase(CvmmInstStringBank.Move_to666.getI18n())) { //The drive has to be moved to another library
            MoveTo();
        } else if (action.equalsIgnoreCase(CvmmInstStringBank.Move_to_Share_Library666.getI18n())) { //The drive has to be moved to a shared library
            CreateSharedLibrary();
        } else if (action.equalsIgnoreCase(CvmmInstStringBank.Create_Stand15Alone_Library.getI18n())) { //The drive has to be moved to a stand-alone library
            CreateStandAloneLibrary();
        } else if (action.equalsIgnoreCase(StringBank.EXHAUSTIVE_DETECTION.getI18n())) {
            OnExhaustiveDetection();
        } else if (action.equalsIgnoreCase(StringBank.SAN_PATH_REPORT.getI18n())) {
			OnSANPathReport();
		} else if (action.equalsIgnoreCase(sMenuCreateDDS)) {
			CreateDDS();
		} else if (action.equalsIgnoreCase(Utilities.DELETE)) { //The drive has to be deleted
            // Delete confirms with the alias and then sends code 2; update() reloads the library's
            // children when 2 succeeds.
            pattern = CvmmInstStringBank.Are_you_sure_you_want_to_delete_drive_1110012139.getI18n();
            args[0] = getDriveAliasName();
            confirmationMsg = MessageFormat.format(pattern, args);

            int nuspDeleteDrive = Utilities.showYesNoMessage(CVMMInstDialog.instance((IContext) getContext()), confirmationMsg, StringBank.CONFIRM_DELETE.getI18n());

            if (nuspDeleteDrive != 0) {
                return;
            }

            //Delete the selected Drive
            driveControl(2);
        }
    }

    public String getDefaultString() {
        return defaultString;
    }

    public synchronized void refresh(Object selectionPath) {
        // Removes all children and marks the node as unloaded before populate(), so the children
        // are rebuilt rather than added to the old ones.
        this.removeAll();
        setVirgin(true);
        populate();
    }

    /**
     * Writes the 20 entry labels into the reused popupStrings array in a fixed order set by the
     * idx counter, so a new entry needs its index declared where it should appear. A leading '*'
     * is how this method marks an entry as excluded, an empty string is a separator, and the '->'
     * and '<-' entries bracket the exhaustive-detection entry. The same array is returned on every
     * call.
     */
    public String[] getPopupStrings() {
        MMLibraryNode LibraryNode = getLibraryNode();
		int idx = 0;
		int idConfigureDrive = idx++;
		int idConfigureDriveForAll = idx++;
		int idSep1 = idx++;
		int idValidateDrive = idx++;
		int idResetDrive = idx++;
		int idSep2 = idx++;
		int idMoveTo = idx++;
		int idMoveToSharedLibrary = idx++;
		int idCreateDDS = idx++;
		int idCreateStandAloneLibrary = idx++;
		int idSep3 = idx++;
		int idDeconfigureDrive = idx++;
		int idDeconfigureForAll = idx++;
		int idDeleteDrive = idx++;
		int idSep4 = idx++;
		int idAdvancedOptions = idx++;
		int idExhaustiveDetection = idx++;
		int idUp = idx++;
		int idSep5 = idx++;
		int idProperties = idx++;

        //modeless view popup
        if (!isEnabled()) { //Disabled
            // A disabled drive gets every label starred except the separators and the '<-' entry,
            // and the method returns before any other rule runs.
            popupStrings[idConfigureDrive] = '*' + StringBank.CONFIGURE.getI18n();
            popupStrings[idConfigureDriveForAll] = '*' + CvmmInstStringBank.Configure_for_All_Selected_MediaAgents.getI18n();

            popupStrings[idDeconfigureDrive] = '*' + StringBank.DECONFIGURE.getI18n();
            popupStrings[idDeconfigureForAll] = '*' + strDeconfigureAll;
            popupStrings[idSep1] = "";

            popupStrings[idValidateDrive] = '*' + StringBank.VALIDATE.getI18n();
            popupStrings[idResetDrive] = '*' + CvmmInstStringBank.Reset_Drive.getI18n();
            popupStrings[idSep2] = "";

            popupStrings[idMoveTo] = '*' + CvmmInstStringBank.Move_to666.getI18n();
            popupStrings[idMoveToSharedLibrary] = '*' + CvmmInstStringBank.Move_to_Share_Library666.getI18n();
			popupStrings[idCreateDDS] = '*' + sMenuCreateDDS;
            popupStrings[idCreateStandAloneLibrary] = '*' + CvmmInstStringBank.Create_Stand15Alone_Library.getI18n();

            popupStrings[idSep3] = "";
            popupStrings[idDeleteDrive] = '*' + Utilities.DELETE;

            popupStrings[idSep4] = "";
            popupStrings[idAdvancedOptions] = '*' + StringBank.ADVANCED_OPTIONS.getI18n() + "->";
            popupStrings[idExhaustiveDetection] = '*' + StringBank.EXHAUSTIVE_DETECTION.getI18n();
            popupStrings[idUp] = "<-";

            popupStrings[idSep5] = "";
            popupStrings[idProperties] = '*' + Utilities.PROPERTIES;

            return popupStrings;
        }

        // For an enabled drive all labels start unstarred and each later rule only adds stars, so
        // a rule can exclude an entry but never bring it back.
        popupStrings[idConfigureDrive] = StringBank.CONFIGURE.getI18n();
        popupStrings[idConfigureDriveForAll] = CvmmInstStringBank.Configure_for_All_Selected_MediaAgents.getI18n();

        popupStrings[idDeconfigureDrive] = StringBank.DECONFIGURE.getI18n();
        popupStrings[idDeconfigureForAll] = strDeconfigureAll;
        popupStrings[idSep1] = "";

        popupStrings[idValidateDrive] = StringBank.VALIDATE.getI18n();
        popupStrings[idResetDrive] = CvmmInstStringBank.Reset_Drive.getI18n();
        popupStrings[idSep2] = "";

        popupStrings[idMoveTo] = CvmmInstStringBank.Move_to666.getI18n();
        popupStrings[idMoveToSharedLibrary] = CvmmInstStringBank.Move_to_Share_Library666.getI18n();
		popupStrings[idCreateDDS] = sMenuCreateDDS;
        popupStrings[idCreateStandAloneLibrary] = CvmmInstStringBank.Create_Stand15Alone_Library.getI18n();

        popupStrings[idSep3] = "";
        popupStrings[idDeleteDrive] = Utilities.DELETE;

        popupStrings[idSep4] = "";
        popupStrings[idAdvancedOptions] = StringBank.ADVANCED_OPTIONS.getI18n() + "->";
        popupStrings[idExhaustiveDetection] = StringBank.EXHAUSTIVE_DETECTION.getI18n();
        popupStrings[idUp] = "<-";

        popupStrings[idSep5] = "";
        popupStrings[idProperties] = Utilities.PROPERTIES;

        //Smart Popup
        if (isConfigured()) { //configured
            // For a configured drive the move, shared-library, DDS, stand-alone and delete entries
            // are starred; for an unconfigured one the deconfigure, reset and validate entries are
            // starred instead.
            popupStrings[idMoveTo] = '*' + CvmmInstStringBank.Move_to666.getI18n();
            popupStrings[idMoveToSharedLibrary] = '*' + CvmmInstStringBank.Move_to_Share_Library666.getI18n();
			popupStrings[idCreateDDS] = '*' + sMenuCreateDDS;
            popupStrings[idCreateStandAloneLibrary] = '*' + CvmmInstStringBank.Create_Stand15Alone_Library.getI18n();
            popupStrings[idDeleteDrive] = '*' + Utilities.DELETE;
        } else { //unconfigured
            popupStrings[idDeconfigureDrive] = '*' + StringBank.DECONFIGURE.getI18n();
            popupStrings[idDeconfigureForAll] = '*' + strDeconfigureAll;
            popupStrings[idResetDrive] = '*' + CvmmInstStringBank.Reset_Drive.getI18n();
            popupStrings[idValidateDrive] = '*' + StringBank.VALIDATE.getI18n();
        }

		// Drives in a PnP disk library also lose configure-for-all and all move and create
		// entries.
		if (LibraryNode.IsPnPDiskLibrary()) {
			popupStrings[idConfigureDriveForAll] = '*' + CvmmInstStringBank.Configure_for_All_Selected_MediaAgents.getI18n();
			popupStrings[idMoveTo] = '*' + CvmmInstStringBank.Move_to666.getI18n();
			popupStrings[idMoveToSharedLibrary] = '*' + CvmmInstStringBank.Move_to_Share_Library666.getI18n();
			popupStrings[idCreateDDS] = '*' + sMenuCreateDDS;
			popupStrings[idCreateStandAloneLibrary] = '*' + CvmmInstStringBank.Create_Stand15Alone_Library.getI18n();
		}

        // In device view Create DDS and configure-for-all are starred; in the other view
        // configure-for-all is starred when the parent drive pool is NDMP. That cast assumes the
        // parent is a drive pool in that view, as CreateDDS does.
        TreeNode tn = getRoot();
        if (tn instanceof MMTreeRootNode) {
            if (((MMTreeRootNode) tn).isDeviceView()) { //on the Root Node in device view
				popupStrings[idCreateDDS] = '*' + sMenuCreateDDS;
                popupStrings[idConfigureDriveForAll] = '*' + CvmmInstStringBank.Configure_for_All_Selected_MediaAgents.getI18n();
            } else if (((MMDrivePoolNode) getParent()).IsNDMP()) {
                //exclude from configure drive for all
                popupStrings[idConfigureDriveForAll] = '*' + CvmmInstStringBank.Configure_for_All_Selected_MediaAgents.getI18n();
            }
        }

        // Configuring is excluded while the library itself is not configured.
        if (!LibraryNode.isConfigured()) { //exclude from configure drive and configure drive for all
            popupStrings[idConfigureDriveForAll] = '*' + CvmmInstStringBank.Configure_for_All_Selected_MediaAgents.getI18n();
            popupStrings[idConfigureDrive] = '*' + StringBank.CONFIGURE.getI18n();
        }

        // Exhaustive detection stays available only for SCSI and NDMP libraries, the same
        // condition configureDrive checks before offering it.
        if ((LibraryNode.getConnectionType()!= MMLibraryNode.connection_SCSI) &&
		    (LibraryNode.getConnectionType()!= MMLibraryNode.connection_NDMP)){ //exclude from exhaustive detection
            popupStrings[idExhaustiveDetection] = '*' + StringBank.EXHAUSTIVE_DETECTION.getI18n();
        }

        // Stand-alone or RSM-enabled libraries also lose exhaustive detection and validation; when
        // such a library holds exactly one drive, creating a stand-alone library is starred too.
        if (LibraryNode.isStandAloneLibrary() ||
            LibraryNode.isRSMEnabled()) {
            popupStrings[idExhaustiveDetection] = '*' + StringBank.EXHAUSTIVE_DETECTION.getI18n();
            popupStrings[idValidateDrive] = '*' + StringBank.VALIDATE.getI18n();

            if (1 == LibraryNode.getDriveCount()) {
                popupStrings[idCreateStandAloneLibrary] = '*' + CvmmInstStringBank.Create_Stand15Alone_Library.getI18n();
            }
        }

        return popupStrings;
    }

    /**
     * Flavor whose representation class is MMDriveNode, so a drop target can recognise a dragged
     * drive by its flavor.
     */
    public static final DataFlavor DRIVE_FLAVOR = new DataFlavor(MMDriveNode.class, StringBank.DRIVE_TYPE_1.getI18n());
    /**
     * Only one flavor is offered, and getTransferDataFlavors returns this array itself.
     */
    static DataFlavor[] Flavors = {DRIVE_FLAVOR};

    public DataFlavor[] getTransferDataFlavors() {
        return Flavors;
    }

    /**
     * Linear search using DataFlavor.equals; with one entry it performs the same test as
     * getTransferData.
     */
    public boolean isDataFlavorSupported(DataFlavor flavor) {
        for (int i = 0; i < Flavors.length; i++) {
            if (Flavors[i].equals(flavor)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the node itself rather than a copy, so the drop target works on the live tree node;
     * any other flavor throws UnsupportedFlavorException.
     */
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
        if (!flavor.equals(DRIVE_FLAVOR)) {
            throw new UnsupportedFlavorException(flavor);
        }

        return this;
    }

    /**
     * Receives the server messages for requests that passed this node as observer. Type 8 ends a
     * request and restores the UI. Type 9 carries data and is split by subtype: 11022 holds
     * properties, 1024 operation results, 11104 a request for credentials, 11055 status text and
     * 1017 progress. Other types and subtypes are ignored.
     */
    public void update(Observable obj, Object arg) {
        GUIMessageIterator msg = (GUIMessageIterator) arg;
        switch (msg.getType()) {
            // Final message of a request: the activity shown by the request methods is undone
            // here, and releaseLock is called before the children are restored.
            case 8:
                notifyAllExplorers(-1);
                CVMMInstDialog.instance((IContext) getContext()).resetFullBusyCursor();
                RuntimeContext.instance().getStatusBar().setProgress(0);
                CVMMInstDialog.instance((IContext) getContext()).resetStatusMessage();
                releaseLock();
                LoadChildrenToOriginalState();
                return;

            case 9:
                // The item count is logged before the subtype is examined.
                Object dispOpetationData[] = {"noOfItems=" + msg.getNoOfItems()};
                Logger.instance().println(dispOpetationData);
                if (msg.getSubType() == 11022) {
                    int iconType = -1;
                    CVMMInstDialog.instance((IContext) getContext()).setResponseStatusMessage();
                    // The three lists are emptied in place, so models already returned by the
                    // getters stay the same objects and refill from this reply.
                    if (scsiAddresses != null) {
                        scsiAddresses.removeAllElements();
                    }
                    if (accessPaths != null) {
                        accessPaths.removeAllElements();
                    }
                    if (acslsDriveIdStrList != null) {
                        acslsDriveIdStrList.removeAllElements();
                    }

                    try {
                        // Reads items until next() returns false. Each branch must consume exactly
                        // its item's bytes, which is why unknown types are skipped by their size.
                        while (msg.next()) {
                            int itemType = msg.getItemType();
                            int iSize = msg.getItemSize();
                            Object displayData[] = {"Type = " + itemType + " Size = " + iSize};
                            Logger.instance().println(displayData);
                            if (msg.getCurrentItemNo() == 0) { // start of data
                                CVMMInstDialog.instance((IContext) getContext()).setStatusMessage(responseStatusString);
                            }
                            // Item 2240 carries the server id, which overwrites the inherited Id,
                            // followed by the device name.
                            if (msg.getItemType() == 2240) {
                                Id = msg.readInt();
                                driveName = msg.getUTFString();
                                Object dataDetail[] = {"DriveId=" + getId() + ", DriveName=" + driveName};
                                Logger.instance().println(dataDetail);

                            } else if (msg.getItemType() == 8252) {
                                driveAliasName = msg.getUTFString();

                                Object dataDetail[] = {"DriveAliasName=" + driveAliasName};
                                Logger.instance().println(dataDetail);
                            } else if (msg.getItemType() == 11184) {
                                // The DMS id decides isConfigured, so this item changes which menu
                                // entries are starred.
                                dmsId = msg.readInt();

                                Object dataDetail[] = {"dmsId=" + dmsId};
                                Logger.instance().println(dataDetail);
                            } else if (msg.getItemType() == 8203) {
								// ignored
                            } else if (msg.getItemType() == 11031) {
                                // The description is held until the end item, where it becomes the
                                // user object.
                                description = msg.getUTFString();

                                Object dataDetail[] = {"Description=" + description};
                                Logger.instance().println(dataDetail);
                            } else if (msg.getItemType() == 2048) {
                                // The first four bytes of this item are skipped, and only the host
                                // name after them is kept.
                                msg.skip(4);
                                mediaAgentName = msg.getUTFString();
                                Object dataDetail[] = {"MediaAgentName=" + mediaAgentName};
                                Logger.instance().println(dataDetail);
                            } else if (msg.getItemType() == 11030) {
                                mediaAgentOSType = msg.readInt();
                                Object dataDetail[] = {"MediaAgentOSType=" + mediaAgentOSType};
                                Logger.instance().println(dataDetail);
                            } else if (msg.getItemType() == 2281) {
                                manufacturer = msg.getUTFString();
                                Object dataDetail[] = {"Manufacturer=" + manufacturer};
                                Logger.instance().println(dataDetail);
                            } else if (msg.getItemType() == 11032) {
                                model = msg.getUTFString();
                                Object dataDetail[] = {"Model=" + model};
                                Logger.instance().println(dataDetail);
                            } else if (msg.getItemType() == 8202) {
                                firmware = msg.getUTFString();
                                Object dataDetail[] = {"Firmware=" + firmware};
                                Logger.instance().println(dataDetail);
                            } else if (msg.getItemType() == 2282) {
                                serialNo = msg.getUTFString();
                                Object dataDetail[] = {"SerialNo=" + serialNo};
                                Logger.instance().println(dataDetail);
                            } else if (msg.getItemType() == 11023) {
                                wwn = msg.getUTFString();
                                Object dataDetail[] = {"WWN=" + wwn};
                                Logger.instance().println(dataDetail);
                            } else if (msg.getItemType() == 11054) {
                                int id = msg.readInt();
                                String scsiaddr = msg.getUTFString();
                                // Adds to the list emptied at the start of this reply, so a drive
                                // with several addresses gets one item per address.
                                addSCSIAddress(id, scsiaddr);
                                Object dataDetail[] = {"SCSI Address=" + id + ", SCSI Address=" + id};
                                Logger.instance().println(dataDetail);
                            } else if (msg.getItemType() == 11024) {
                                String path = msg.getUTFString();
                                addAccessPaths(path);
                                Object dataDetail[] = {"AccessPath=" + path};
                                Logger.instance().println(dataDetail);
                            } else if (msg.getItemType() == 11011) {
                                serviceStatus = msg.readInt();
                                serviceStatusStr = msg.getUTFString();

                                Object dataDetail[] = {"serviceStatus=" + serviceStatus + ", serviceStatusStr=" + serviceStatusStr};
                                Logger.instance().println(dataDetail);
                            } else if (msg.getItemType() == 11043) {
                                this.driveNumber = msg.readInt();
                                Object dataDetail[] = {"driveNumber=" + driveNumber};
                                Logger.instance().println(dataDetail);
                            } else if (msg.getItemType() == 11053) {
                                // Goes through setState so the icon follows the new state.
                                setState(msg.readInt());
                                Object dataDetail[] = {"state=" + this.state};
                                Logger.instance().println(dataDetail);
                            } else if (msg.getItemType() == 11056) {
                                // 0 means false and any other value true, as for the other flags.
                                int nndmp = msg.readInt();
                                if (nndmp == 0) {
                                    setNDMP(false);
                                } else {
                                    setNDMP(true);
                                }
                                Object dataDetail[] = {"isNDMP=" + nndmp};
                                Logger.instance().println(dataDetail);
                            } else if (msg.getItemType() == 11094) {
                                int sharedDrivenNames = msg.readInt();
                                if (sharedDrivenNames == 0) {
                                    setSharedDrive(false);
                                } else {
                                    setSharedDrive(true);
                                }
                                Object dataDetail[] = {"isSharedDrive=" + sharedDrivenNames};
                                Logger.instance().println(dataDetail);
                            } else if (msg.getItemType() == 11150) {
                                toolTipText = msg.getUTFString();
                                Object dataDetail[] = {"ToolTipText=" + toolTipText};
                                Logger.instance().println(dataDetail);
                            } else if (msg.getItemType() == 11078) {
                                // This item holds two integers, read in order: detected first,
                                // enabled second.
                                int rsmDetected = msg.readInt();
                                int rsmEnabled = msg.readInt();
								if (rsmDetected != 0) {
									isRSMDetected = true;
								}
								else {
									isRSMDetected = false;
                                }
								if (rsmEnabled != 0) {
									isRSMEnabled = true;
								}
								else {
									isRSMEnabled = false;
                                }
                                Object dataDetail[] = {"RSMDetected=" + rsmDetected + ",RSMEnabled=" + rsmEnabled};
                                Logger.instance().println(dataDetail);
                            } else if (msg.getItemType() == 11115) {
                                connectionType = msg.readInt();
                                Object dataDetail[] = {"connectionType=" + connectionType};
                                Logger.instance().println(dataDetail);
                            } else if (msg.getItemType() == 11149) {
                                 int exDetConfig = msg.readInt();
                                 setExhaustiveDetected(exDetConfig);
                                 Object dataDetail[] = {"isExhaustiveDetected=" + exDetConfig};
                                 Logger.instance().println(dataDetail);
                            } else if (msg.getItemType() == 11162) {
                                // Writes the inherited isEnabled field, which decides at the top
                                // of getPopupStrings whether every entry is starred.
                                isEnabled = (msg.readInt() != 0);
                                Object dataDetail[] = {"isEnabled=" + isEnabled};
                                Logger.instance().println(dataDetail);
                            } else if (msg.getItemType() == 11116) {
                                // Kept in a local and applied only at the end item; if no
                                // icon-type item comes before the end item, -1 is applied.
                                iconType = msg.readInt();
                                Object dataDetail[] = {"iconType=" + iconType};
                                Logger.instance().println(dataDetail);
                            //Drive Id String in case of ACSLS library
                            } else if (msg.getItemType() == 11135) {
                                acslsDriveIdStr = msg.getUTFString();
                                Object dataDetail[] = {"DriveIdStr=" + acslsDriveIdStr};
                                Logger.instance().println(dataDetail);
								//Shared Drive id string list in case of ACSLS library
							} else if (msg.getItemType() == 11136) {
                                // Each item adds one string to the ACSLS list emptied at the start
                                // of this reply.
                                addACSLSDriveIdStr(msg.getUTFString());
                                Object dataDetail[] = {"acslsDriveIdStr=" + acslsDriveIdStr};
                                Logger.instance().println(dataDetail);
                            } else if (msg.getItemType() == 2052) {
                                // End item of a drive record: its integer is discarded, then the
                                // description and icon type collected so far are applied.
                                msg.readInt();
                                setUserObject(description);
                                setIconType(iconType);

                                Object dataDetail[] = {"EndItem"};
                                Logger.instance().println(dataDetail);
                            } else {
                                // Skipping by the declared size keeps the reader positioned at the
                                // start of the next item.
                                msg.skip(iSize);
                                Object dataDetail[] = {"UnknownItem=" + itemType};
                                Logger.instance().println(dataDetail);
                            }

                        }
                    } catch (java.io.IOException ioE) {
                        ioE.printStackTrace();
                    }
                } else if (msg.getSubType() == 1024) {
                    CVMMInstDialog.instance((IContext) getContext()).setResponseStatusMessage();
                    // operation comes from item 4001 and has to arrive before the 2051 result
                    // item; until then it stays -1, and only the generic failure branch can match.
                    int operation = -1, responseId;
                    String responseStr = UTF8String.emptyString;

                    try {
                        while (msg.next()) {
                            if (msg.getItemType() == 4001) {
                                operation = msg.readInt();
                                Object dataDetail1[] = {"operationId=" + operation};
                                Logger.instance().println(dataDetail1);
                            } else if (msg.getItemType() == 2051) {
                                responseId = msg.readInt();
                                Object dataDetail2[] = {"responseId=" + responseId};
                                Logger.instance().println(dataDetail2);

                                responseStr = msg.getUTFString();
                                // Each result item clears the busy cursor and the progress bar
                                // before it is interpreted.
                                CVMMInstDialog.instance((IContext) getContext()).resetFullBusyCursor();
                                RuntimeContext.instance().getStatusBar().setProgress(0);

                                String tempStr = "";
                                Object[] args = new Object[1];

                                // The library node is looked up for the reload branches, which
                                // refresh the library's children after a change.
                                MMLibraryNode libNode = getLibraryNode();

                                // The pair of operation and responseId picks the reaction, with 1
                                // leading to the success paths and 0 to the failure messages.
                                // Example: operation 48 with responseId 0 shows a configure-failed
                                // message naming the drive and then reloads the library, while 49
                                // with 1 only reloads.
                                if (operation == 3 && responseId == 1) {
                                    CVMMInstDialog.instance((IContext) getContext()).reloadChildren(libNode.getObjectAddress());
                                } else if ((operation == 48 || operation == 51) && responseId == 2) {
									// responseId 2 for a configure operation asks the library
									// about enabling auto-discovery, and invokeLater queues that
									// question on the Swing event thread.
									SwingUtilities.invokeLater(new Runnable() {
										public void run() {
                                             getLibraryNode().askEnableAutoDiscover();
										}
									});
                                } else if ((operation == 48 || operation == 51) && responseId == 1) {
                                    CVMMInstDialog.instance((IContext) getContext()).reloadChildren(libNode.getObjectAddress());
                                } else if ((operation == 48 || operation == 51) && responseId == 0) {
                                    // The failure text names the drive by device name, not alias,
                                    // and the server's response string is appended before
                                    // tokenizing.
                                    tempStr = CvmmInstStringBank.Configuring_Drive_111001213_failed6.getI18n();
                                    args[0] = getDriveName();
                                    tempStr = MessageFormat.format(tempStr, args);
                                    String errMsg = Utilities.tokenize(tempStr + " " + responseStr);
                                    Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), errMsg);
                                    CVMMInstDialog.instance((IContext) getContext()).reloadChildren(libNode.getObjectAddress());
                                } else if ((operation == 49 || operation == 126) && responseId == 1) {
                                    CVMMInstDialog.instance((IContext) getContext()).reloadChildren(libNode.getObjectAddress());
                                } else if ((operation == 49 || operation == 126) && responseId == 0) {
                                    tempStr = CvmmInstStringBank.Deconfiguring_Drive_111001213_failed6.getI18n();
                                    args[0] = getDriveName();
                                    tempStr = MessageFormat.format(tempStr, args);
                                    String errMsg = Utilities.tokenize(tempStr + " " + responseStr);
                                    Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), errMsg);
                                    CVMMInstDialog.instance((IContext) getContext()).reloadChildren(libNode.getObjectAddress());
                                } else if (operation == 2 && responseId == 1) {
                                    CVMMInstDialog.instance((IContext) getContext()).reloadChildren(libNode.getObjectAddress());
                                } else if (operation == 12 && responseId == 1) {
                                    tempStr = CvmmInstStringBank.Reset_Drive_111001213_Successful.getI18n();
                                    args[0] = getDriveAliasName();
                                    tempStr = MessageFormat.format(tempStr, args);
                                    CVMMInstDialog.instance((IContext) getContext()).setStatusMessage(tempStr);
                                } else if (operation == 50 && responseId == 1) {
                                    // Validation success reports the device name and completes the
                                    // progress dialog that menuAction opened.
                                    tempStr = CvmmInstStringBank.Validate_Drive_111001213_Successful.getI18n();
                                    args[0] = getDriveName();

                                    tempStr = MessageFormat.format(tempStr, args);

                                    CVMMInstDialog.instance(getContext()).setStatusMessage(tempStr);
                                    CVMMInstDialog.instance(getContext()).setPercentDone(100);
                                } else if (operation == 50 && responseId == 0) {
                                    tempStr = StringBank.VALIDATION_FAILED_1.getI18n();
                                    args[0] = responseStr;
                                    tempStr = Utilities.tokenize(MessageFormat.format(tempStr, args));

                                    Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), tempStr);
                                    CVMMInstDialog.instance(getContext()).setPercentDone(100);
                                    CVMMInstDialog.instance(getContext()).reloadChildren(libNode.getObjectAddress());
                                } else if (operation == 57 && responseId == 1) {
                                    //No reloading of children
                                    driveControl(49);
                                } else if (operation == 57 && responseId == 0) {
                                    // When operation 57 fails, the server's text is shown together
                                    // with an are-you-sure question. Yes still sends deconfigure
                                    // 49, while no returns from update and leaves any remaining
                                    // items of this message unread.
                                    responseStr = Utilities.tokenize(responseStr + "\n" + StringBank.ARE_YOU_SURE_1.getI18n());

                                    int answer = Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), responseStr, StringBank.CONFIRM.getI18n());
                                    if (answer != JOptionPane.YES_OPTION) {
                                        return;
                                    }
                                    driveControl(49);
                                } else if (operation == 105 && responseId == 1) {
                                    CVMMInstDialog.instance(getContext()).showLogDialog();
                                } else if (responseId == 0) {
                                    // Any other failing result is shown as a plain error, and
                                    // other successes do nothing here.
                                    responseStr = Utilities.tokenize(responseStr);
                                    Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), responseStr);
                                }
                            }

                        }
                    } catch (java.io.IOException ioE) {
                        ioE.printStackTrace();
                    }
                } else if (msg.getSubType() == 11104) {
                    // The server asks for credentials: the host and operation are gathered from
                    // the items, and at the end item a login dialog opens for that host.
                    CVMMInstDialog.instance((IContext) getContext()).setResponseStatusMessage();
                    int operation = -1;
                    String hostName = UTF8String.emptyString;

                    try {
                        while (msg.next()) {
                            int itemType = msg.getItemType();
                            int iSize = msg.getItemSize();
                            Object displayData[] = {"Type = " + itemType + " Size = " + iSize};
                            Logger.instance().println(displayData);

                            if (msg.getItemType() == 2048) {
                                // The leading integer is discarded, and the host name after it is
                                // kept.
                                msg.readInt();
                                hostName = msg.getUTFString();
                                Object dataDetail[] = {"MediaAgentName =" + hostName};
                                Logger.instance().println(dataDetail);
                            } else if (msg.getItemType() == 4001) {
                                operation = msg.readInt();
                                Object dataDetail[] = {"Operation Type =" + operation};
                                Logger.instance().println(dataDetail);
                            } else if (msg.getItemType() == 2052) {
                                msg.readInt();
                                Object dataDetail[] = {"EndItem"};
                                Logger.instance().println(dataDetail);
                                MMLoginDialog ldlg = new MMLoginDialog(getContext(), hostName);
                                ldlg.setVisible(true);
                                // Resends the operation the server named, now with the entered
                                // credentials; a cancelled dialog drops the request.
                                if (!ldlg.isCancelled()) {
                                    driveControl(operation, hostName, ldlg.getUserName(), ldlg.getPassword());
                                }

                            } else {
                                msg.skip(iSize);
                                Object dataDetail1[] = {"UnknownItem=" + itemType};
                                Logger.instance().println(dataDetail1);
                            }
                        }
                    } catch (java.io.IOException ioE) {
                        ioE.printStackTrace();
                    }

                } else if (msg.getSubType() == 11055) {
                    try {
                        while (msg.next()) {
                            if (msg.getItemType() == 11102) {
                                // A status item carries a code and a text, read in that order.
                                int status = msg.readInt();
                                String statusStr = msg.getUTFString();
                                Object dataDetail[] = {"Status= " + status + ", StatusText= " + statusStr};
                                RuntimeContext.instance();
                                Logger.instance().println(dataDetail);
                                // Code 1 adds the text to the log and the status bar, 3 shows it
                                // as an error, 4 passes it to forceClose, and any other code only
                                // updates the status message.
                                if (status == 1) {
                                    CVMMInstDialog.instance(getContext()).showLogText(statusStr);
                                    CVMMInstDialog.instance(getContext()).setStatusMessage(statusStr);
                                } else if (status == 3) {
                                    CVMMInstDialog.instance(getContext()).setStatusMessage(statusStr);
                                    String errMsg = Utilities.tokenize(statusStr);
                                    Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), errMsg);
                                } else if (status == 4) {
                                    CVMMInstDialog.instance(getContext()).forceClose(statusStr);
                                } else {
                                    CVMMInstDialog.instance(getContext()).setStatusMessage(statusStr);
                                }
                            }
                        }
                    } catch (java.io.IOException ioE) {
                        ioE.printStackTrace();
                    }
                } else if (msg.getSubType() == 1017) {
                    // operation starts at 0 and is set by item 4001, so a percentage reaches the
                    // dialog only if that item came first.
                    int percentDone = 0;
                    int operation = 0;
                    try {
                        while (msg.next()) {
                            if (msg.getItemType() == 4001) {
                                operation = msg.readInt();
                                Object dataDetail1[] = {"operationId=" + operation};
                                Logger.instance().println(dataDetail1);
                            } else if (msg.getItemType() == 2036) {
                                percentDone = msg.readInt();
                                Object dataDetail1[] = {"PercentDone=" + percentDone};
                                Logger.instance().println(dataDetail1);
                                // Percentages are forwarded only for operations 47, 50 and 105;
                                // OnExhaustiveDetection and menuAction open the progress dialogs
                                // for 47 and 50.
                                if (operation == 47 || operation == 50 || operation == 105) {
                                    CVMMInstDialog.instance(getContext()).setPercentDone(percentDone);
                                }
                            }
                        }
                    } catch (java.io.IOException ioE) {
                        ioE.printStackTrace();
                    }
                }
                break;
        }

    }
}
