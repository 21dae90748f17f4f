/*
 * Root node of the media-management library tree. It builds its popup menu, routes menu commands
 * to library, drive and detection dialogs, and sends requests to GUIMMServer with itself as the
 * observer. Replies come back through update, which parses typed item streams into MMLibraryNode,
 * MMMagneticLibraryNode and MMDriveNode children, and also handles operation results, progress and
 * log messages. Several flows cross calls through shared fields: autoDetect sets the detection
 * flags read when an operation-47 result arrives, and verifyDeviceCandidate stores the node pair
 * and detectedDevice that replaceDevice sends. verifyCandidate blocks on this object's monitor
 * until update has filled the drive list and releaseLockA wakes it.
 */
package telnerex.cvmmInst.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.dialog.AddIPLibraryDialog;
import telnerex.cvmmInst.dialog.AddLSLibraryDialog;
import telnerex.cvmmInst.dialog.AddMagneticLibraryDialog;
import telnerex.cvmmInst.dialog.AddNDMPDriveDialog;
import telnerex.cvmmInst.dialog.AddNDMPLibraryDialog;
import telnerex.cvmmInst.dialog.CVMMInstDialog;
import telnerex.cvmmInst.dialog.DRUHostListDialog;
import telnerex.cvmmInst.dialog.DetectSelectionDialog;
import telnerex.cvmmInst.dialog.DeviceSelectionDialog;
import telnerex.cvmmInst.dialog.ExhaustiveDetectSelectionDialog;
import telnerex.cvmmInst.dialog.MMLoginDialog;
import telnerex.cvmmInst.dialog.MediaAgentSelectDialog;
import telnerex.cvmmInst.dialog.NDMPHostsDialog;
import telnerex.cvmmInst.dialog.SelectedMediaAgentsDialog;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Observable;
import java.util.Vector;

// Media Management Root

public class MMRootNode extends MMTreeRootNode implements ObserverEx,
        RuntimeContext.ExitApplicationListener {
    /**
     * Text of the most recent 2051 item in a type 9, subtype 1024 reply. Some branches replace it
     * with its tokenized form before showing it. The pool jobs queued in those branches read this
     * field when they run, not when they are queued, so a later reply can change what they
     * display.
     */
    protected String responseText;
    /**
     * Menu labels are localized once, when the class loads. menuAction matches an incoming command
     * against them with equalsIgnoreCase, so the popup and the dispatcher must use these same
     * fields.
     */
    final static String strSelectMediaAgents = CvmmInstStringBank.Select_MediaAgents666.getI18n();
    final static String strDetectDevices = CvmmInstStringBank.Detect26Config_Devices666.getI18n();
    final static String strMagneticLibrary = CvmmInstStringBank.Magnetic_Library666.getI18n();
    final static String strMagneticWithMountFolderLibrary = CvmmInstStringBank.Magnetic_Library667.getI18n();
    /**
     * Holds the same string as strMagneticLibrary. getPopupStrings and menuAction use it for the
     * shared magnetic library entry.
     */
    final static String strSharedMagneticLibrary = strMagneticLibrary;

    final static String strIPLibrary = CvmmInstStringBank.IP_Library666.getI18n();
    final static String strLSLibrary = CvmmInstStringBank.LS_Library666.getI18n();
    final static String strServers = CvmmInstStringBank.Servers666.getI18n();
    final static String strAddLibrary = CvmmInstStringBank.Add_Library666.getI18n();
    final static String strAddDrive = CvmmInstStringBank.Add_Drive666.getI18n();
    final static String strAddRemoteHostLibrary = CvmmInstStringBank.Remote_Host_Magnetic_Library.getI18n();
    final static String strAddBoostLibrary = CvmmInstStringBank.Boost_Magnetic_Library.getI18n();
    final static String strAddStoreOnceLibrary = CvmmInstStringBank.StoreOnce_Magnetic_Library.getI18n();
    final static String strAdd = StringBank.ADD_DOT_1.getI18n();
    final static String strLibraries = StringBank.LIBRARIES_1.getI18n();
    final static String msgSelectMediaAgentsFirst = CvmmInstStringBank.Please_select_MediaAgents_first18.getI18n();
    final static String msgDetectDevicesFirst = CvmmInstStringBank.Please_Detect_devices_first18.getI18n();
    final static String strDummy = CvmmInstStringBank.Dummy.getI18n();
    final static String strCopyManagers = CvmmInstStringBank.Copy_Managers.getI18n();

    final static String strDiskDevices = CvmmInstStringBank.Disk_Devices.getI18n();
    final static String strNetworkDiskDevice = CvmmInstStringBank.Disk_Device.getI18n();
    final static String strDRU = CvmmInstStringBank.DRU.getI18n();
    final static String strDRUHost = CvmmInstStringBank.DRU_Host666.getI18n();
    final static String strAddDRULibrary = CvmmInstStringBank.Add_DRU_Library666.getI18n();
    final static String strAddPnPDiskLibrary = CvmmInstStringBank.PnP_Disk_Library666.getI18n();

    final static String strAddNetworkSharing = CvmmInstStringBank.AddNetworkSharing.getI18n();
    final static String strAddRemoteHost = CvmmInstStringBank.AddRemoteHost.getI18n();
    final static String strAddBoostDevice = CvmmInstStringBank.AddBoostDevice.getI18n();

    /**
     * Set by autoDetect and read when an operation-47 success arrives in update. When true, that
     * reply opens ExhaustiveDetectSelectionDialog instead of a plain information message.
     */
    protected boolean exhaustiveDetect = false;
    /**
     * The two detection options are kept as booleans and are sent to autoDetect as 1 or 0.
     */
    protected boolean bAutoDDS = false;
    protected boolean bDetectInParallel = false;
    /**
     * A non-zero value names the object address of a library to configure once the next library
     * load finishes (type 8, subtype 11002). It is cleared only when a matching child library is
     * found, so a miss leaves it set for the next load. While it is non-zero, an operation-47
     * reply with response 2 shows no information message.
     */
    public long exhaustiveDetectObjectAddress = 0;

    /**
     * Live list of the chosen media agents. The lookup methods cast every entry to
     * MMMediaAgentNode, so only such nodes may be stored here. Successful operations 12 and 68
     * clear it.
     */
    protected ArrayList selectedMediaAgentList = new ArrayList();
    /**
     * These feature flags come either from the setters below or from items 11190, 11191, 11212 and
     * 11419 while libraries are being loaded.
     */
    protected boolean bEnableCenteraCluster = false;
    protected boolean bEnableCenteraLib = false;
    protected boolean bEnableSharedLib = false;
    protected boolean bEnableRemoteHostLib = false;
    protected boolean bEnableDRULib = false;
    /**
     * Set by menuAction before it opens AddMagneticLibraryDialog. It is read again in update when
     * a subtype 11101 record arrives and is passed to addMountPath. This is the only difference
     * between the plain and the mount-folder magnetic library commands, which both use type 3.
     */
    protected boolean bAddMountFolder = false;

    /**
     * Returns "??" until a library load delivers item 11215.
     */
    public String getCommServeDrive() {
        return sCommServeDrive;
    }

    /**
     * Returns "??" until a library load delivers item 11221.
     */
    public String getCommServeDBDrive() {
        return sCommServeDBDrive;
    }

    /**
     * The placeholder "??" remains until update replaces it with a string read from the server
     * reply.
     */
    protected String sCommServeDrive = new String("??");
    protected String sCommServeDBDrive = new String("??");

    public void setEnableCenteraCluster(boolean bEnable) {
        bEnableCenteraCluster = bEnable;
    }

    public void setEnableCenteraLib(boolean bEnable) {
        bEnableCenteraLib = bEnable;
    }

    /**
     * Decodes a bit mask: bit 0 turns on shared libraries and bit 1 turns on remote-host
     * libraries. For example, 3 sets both, 2 sets only remote-host and 0 clears both. update calls
     * this for item 11212.
     */
    public void setEnableFlagLib(int nFlag) {
        bEnableSharedLib = (nFlag & 0x01) > 0 ? true : false;
        bEnableRemoteHostLib = (nFlag & 0x02) > 0 ? true : false;
    }

    public void setEnableDRULib(boolean bEnable) {
        bEnableDRULib = bEnable;
    }

    public boolean getEnableCenteraCluster() {
        return bEnableCenteraCluster;
    }

    public boolean getEnableCenteraLib() {
        return bEnableCenteraLib;
    }

    public boolean getEnableSharedLib() {
        return bEnableSharedLib;
    }

    public boolean getEnableRemoteHostLib() {
        return bEnableRemoteHostLib;
    }

    public boolean getEnableDRULib() {
        return bEnableDRULib;
    }

    /**
     * Only disposeOff reads this. It is closed there if one has been assigned.
     */
    SelectedMediaAgentsDialog selectedMediaAgentsDialog = null;

    /**
     * The label depends on the view: "Libraries" for the device view, otherwise the data-path
     * label from SHOWDATAPATH. The node registers itself for application-exit notification and
     * starts with an empty child-state table.
     */
    public MMRootNode(IContext it, boolean isDeviceView) {
        super(it, isDeviceView ? strLibraries : StringBank.SHOWDATAPATH.getI18n(), true);
        bDeviceView = isDeviceView;

        RuntimeContext.instance().addExitApplicationListener(this);

        this.childStateTable = new Hashtable();

        // The icon is chosen by view: the drive icon for the data-path tree and the libraries icon
        // for the device view.
        if (bDeviceView == false)
            setTreeIcon(ImageManager.getInstance().getIcon("driveNodeIcon"));
        else
            setTreeIcon(ImageManager.getInstance().getIcon("librariesIcon"));
    }

    /**
     * Builds the popup items. An empty string is a separator, a label ending in "->" opens a
     * submenu and "<-" closes it. A leading '*' changes the text, so a starred label never equals
     * any label that menuAction compares against. With no media agent selected, every action
     * except Select MediaAgents, Help and Exit is starred, and the DRU submenu appears. With
     * agents selected, the DRU submenu is replaced by Expand All.
     */
    public String[] getPopupStrings() {
        if (getSelectedMediaAgents().size() > 0) {
            // The remote-host magnetic library entry stays unstarred only under a generic-cloud or
            // NetApp-cloud license. The StoreOnce entry becomes null when
            // Utilities.showHPStoreOnceLibrary is false, so the array can contain a null.
            boolean bEnableCloudLibs = LicenseType.instance(getContext()).isGenericCloudLicensed() || LicenseType.instance(getContext()).isNetAppCloudLicensed();
            return new String[]{
                    strSelectMediaAgents, "",
                    strDetectDevices,
                    StringBank.ADD.getI18n() + "->", strSharedMagneticLibrary, bEnableCloudLibs ? strAddRemoteHostLibrary : '*' + strAddRemoteHostLibrary,
                    Utilities.showHPStoreOnceLibrary(getContext()) ? strAddStoreOnceLibrary : null, "", strMagneticWithMountFolderLibrary,
                    "",
                    strAddPnPDiskLibrary, "",
                    strIPLibrary, "", strLSLibrary,
                    "<-",
                    '*' + strNetworkDiskDevice + "->", '*' + strAdd,
                    "<-",
                    "", StringBank.EXPAND_ALL.getI18n(), "",
                    StringBank.HELP.getI18n(), "",
                    StringBank.EXIT.getI18n()};
        } else {
            return new String[]{
                    strSelectMediaAgents, "",
                    '*' + strDetectDevices,
                    '*' + StringBank.ADD.getI18n() + "->", '*' + strSharedMagneticLibrary, '*' + strAddRemoteHostLibrary,
                    "", '*' + strMagneticWithMountFolderLibrary,
                    "", '*' + strAddPnPDiskLibrary, "",
                    '*' + strIPLibrary, "", '*' + strLSLibrary,
                    "<-",
                    '*' + strDRU + "->", '*' + strDRUHost, "", '*' + strAddDRULibrary, "<-",
                    '*' + strNetworkDiskDevice + "->", '*' + strAdd,
                    "<-",
                    "", StringBank.HELP.getI18n(), "",
                    StringBank.EXIT.getI18n()};
        }
    }

    /**
     * Opens the agent picker in mode 2, but only once the installer dialog is visible. The loop
     * calls wait(1000), which gives up this object's monitor for each second it waits, so other
     * synchronized methods such as releaseLockA can still run. If there is no dialog instance, the
     * picker is created but never shown.
     */
    public synchronized void selectMediaAgents() {
        MediaAgentSelectDialog mediaAgentSelectDialog = new MediaAgentSelectDialog(this, 2);
        if (CVMMInstDialog.instance(getContext()) != null) {
            while (!CVMMInstDialog.instance(getContext()).isVisible()) {
                try {
                    wait(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            mediaAgentSelectDialog.setVisible(true);
        }
    }

    /**
     * Returns the live list itself, so callers see later changes and can alter the selection
     * directly.
     */
    public ArrayList getSelectedMediaAgents() {
        return selectedMediaAgentList;
    }


    /**
     * Copies the entries into the existing list rather than swapping in the caller's list, so
     * earlier references from getSelectedMediaAgents remain valid. A null argument leaves the
     * selection unchanged. An empty list clears it.
     */
    public void setSelectedMediaAgents(ArrayList al) {
        if (al != null) {
            selectedMediaAgentList.clear();
            selectedMediaAgentList.addAll(al);
        }
    }

    /**
     * Guard for every action that needs agents. On an empty selection it shows the "select
     * MediaAgents first" error over the installer dialog and returns false.
     */
    public boolean checkMediaAgentSelected() {
        if (selectedMediaAgentList.size() <= 0) {
            Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), msgSelectMediaAgentsFirst);
            return false;
        }
        return true;
    }

    /**
     * Compares name against each agent's IdNameItem name, case-sensitively. A null name throws a
     * NullPointerException as soon as the list has an entry.
     */
    public boolean isMediaAgentSelected(String name) {
        for (Iterator iterator = selectedMediaAgentList.iterator(); iterator.hasNext(); ) {
            MMMediaAgentNode node = (MMMediaAgentNode) iterator.next();
            if (name.equals(node.getIdNameItem().getName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Uses node.equals on each entry and returns at the first match, so it depends on how
     * MMMediaAgentNode defines equals.
     */
    public boolean isMediaAgentSelected(MMMediaAgentNode node) {
        for (Iterator iterator = selectedMediaAgentList.iterator(); iterator.hasNext(); ) {
            if (node.equals(iterator.next())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the first selected agent whose IdNameItem name equals name, or null if there is
     * none.
     */
    public MMMediaAgentNode getSelectedMediaAgent(String name) {
        for (Iterator iterator = selectedMediaAgentList.iterator(); iterator.hasNext(); ) {
            MMMediaAgentNode node = (MMMediaAgentNode) iterator.next();
            if (name.equals(node.getIdNameItem().getName())) {
                return node;
            }
        }

        return null;
    }


    /**
     * Dispatches a popup label, case-insensitively, and the first matching branch wins. The
     * integer passed to addMagneticLibrary selects the dialog variant: 3 for both shared and
     * mount-folder (told apart by bAddMountFolder), 6 for remote host, 7 for Boost, 8 for
     * StoreOnce and 5 for DRU. The method is synchronized, so it cannot run while verifyCandidate
     * or selectMediaAgents holds the monitor.
     */
    public synchronized void menuAction(String strCmd) {
        if (strCmd.equalsIgnoreCase(strSelectMediaAgents)) {
            selectMediaAgents();
        } else if (strCmd.equalsIgnoreCase(strDetectDevices)) {
            autoDetect();
        } else if (strCmd.equalsIgnoreCase(strSharedMagneticLibrary)) {
            bAddMountFolder = false;
            addMagneticLibrary(3);
            return;
        } else if (strCmd.equalsIgnoreCase(strMagneticWithMountFolderLibrary)) {
            bAddMountFolder = true;
            addMagneticLibrary(3);
            return;
        } else if (strCmd.equalsIgnoreCase(strAddRemoteHostLibrary)) {
            addMagneticLibrary(6);
            return;
        } else if (strCmd.equalsIgnoreCase(strAddBoostLibrary)) {
            addMagneticLibrary(7);
            return;
        } else if (strCmd.equalsIgnoreCase(strAddStoreOnceLibrary)) {
            addMagneticLibrary(8);
            return;
        } else if (strCmd.equalsIgnoreCase(strAddPnPDiskLibrary)) {
            addPnpDiskLibrary();
            return;
        } else if (strCmd.equalsIgnoreCase(strAddDRULibrary)) {
            addMagneticLibrary(5);
            return;
        } else if (strCmd.equalsIgnoreCase(strAddLibrary)) {
            addNDMPLibrary();
            return;
        } else if (strCmd.equalsIgnoreCase(strAddDrive)) {
            addNDMPDrive();
            return;
        } else if (strCmd.equalsIgnoreCase(strIPLibrary)) {
            addIPLibrary();
        } else if (strCmd.equalsIgnoreCase(strLSLibrary)) {
            addLSLibrary();
        } else if (strCmd.equalsIgnoreCase(strServers)) {
            updateNDMPHostList();
        } else if (strCmd.equalsIgnoreCase(strDRUHost)) {
            updateDRUHostList();
        } else if (strCmd.equalsIgnoreCase(StringBank.HELP.getI18n())) {
            // The help handler needs an ActionEvent, so a dummy one with the dialog as its source
            // and id 0 is built here.
            ActionEvent evt = new ActionEvent(CVMMInstDialog.instance(getContext()), 0,
                    strDummy);
            CVMMInstDialog.instance(getContext()).helpButtonActionPerformed(evt);
        } else if (strCmd.equalsIgnoreCase(StringBank.EXIT.getI18n())) {
            CVMMInstDialog.instance(getContext()).close();
        } else if (strCmd.equalsIgnoreCase(StringBank.EXPAND_ALL.getI18n())) {
            // Passes true, unlike the no-argument reload that update uses after a load.
            LoadChildrenToOriginalState(true);
        }
    }

    /**
     * Starts an asynchronous library load. The busy cursor and request status go on the main
     * BaseFrame when no installer dialog exists, and on the dialog otherwise. The reply arrives
     * later in update, which builds the child nodes and resets the cursor. The matching branch in
     * update makes the same choice between frame and dialog.
     */
    public void loadFromServer() {
        if (CVMMInstDialog.instance(getContext()) == null) {
            BaseFrame.instance().setFullBusyCursor();
            RuntimeContext.instance();
            RuntimeContext.instance().setProgress(0);
            RuntimeContext.instance().setRequestStatusMessage();
        } else {
            CVMMInstDialog.instance(getContext()).setFullBusyCursor();
            RuntimeContext.instance();
            RuntimeContext.instance().setProgress(0);
            CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
        }
        // Passing this as the observer is what routes the server's messages into update.
        GUIMMServer.instance(getContext()).getMMLibraries(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, this);
    }

    /**
     * Starts device detection. It requires selected agents, then asks for options in
     * DetectSelectionDialog, and does nothing if the user cancels. An NDMP detection is delegated
     * to a single-agent MediaAgentSelectDialog (mode 1). Otherwise the request goes to all
     * selected agents, and the result comes back as operation 47 in update.
     */
    public void autoDetect() {
        if (checkMediaAgentSelected() == false) {
            return;
        }

        DetectSelectionDialog detectSelectionDialog = new DetectSelectionDialog(this);
        detectSelectionDialog.setVisible(true);
        if (detectSelectionDialog.isOkButtonPressed()) {
            // Reset first so that an NDMP detection leaves the flag false. The later operation-47
            // success then shows a plain message rather than the exhaustive-detection dialog.
            exhaustiveDetect = false;
            if (detectSelectionDialog.isNDMPLibrarySelected()) {
                MediaAgentSelectDialog dialog = new MediaAgentSelectDialog(this, 1);
                dialog.setMediaAgent(detectSelectionDialog.getSelectedMediaAgent());
                dialog.setExhaustiveDetection(detectSelectionDialog.isExhaustiveDetectSelected());
                dialog.setVisible(true);
            } else {
                exhaustiveDetect = detectSelectionDialog.isExhaustiveDetectSelected();
                bAutoDDS = detectSelectionDialog.isAutoDDSSelected();
                bDetectInParallel = detectSelectionDialog.isDetectInParallel();

                // The server call receives an array copied from the selection at this moment, so
                // later changes to the selection do not affect the request.
                Object[] obj = selectedMediaAgentList.toArray();

                CVMMInstDialog.instance(getContext()).setFullBusyCursor();
                RuntimeContext.instance();
                RuntimeContext.instance().setProgress(0);
                CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

                RuntimeContext.instance().getStatusBar().setProgress(0);
                // Clearing the log before the request means the log only shows messages from this
                // detection. update appends them through showLogText for item 11102.
                CVMMInstDialog.instance(getContext()).clearLogText();

                // Progress for this request arrives as subtype 1017 messages with operation 47,
                // which update forwards to setPercentDone.
                GUIMMServer.instance(getContext()).autoDetect(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, obj, null, -1, null, exhaustiveDetect, bAutoDDS ? 1 : 0, bDetectInParallel ? 1 : 0, this);
                CVMMInstDialog.instance(getContext()).showProgressDialog(58);
            }
        }
    }

    /**
     * Delegates to the installer dialog, which must exist.
     */
    public void advancedOptions() {
        CVMMInstDialog.instance(getContext()).advancedOptions();
    }

    /**
     * destinationNode and sourceNode are set by verifyDeviceCandidate and read by replaceDevice
     * and by the replace-failure message in update. They must both be non-null before
     * replaceDevice runs.
     */
    MMTreeNode destinationNode = null;
    MMTreeNode sourceNode = null;
    /**
     * Selects the control code that replaceDevice sends: 61 when true, 39 when false. Each
     * verifyDeviceCandidate overload sets it.
     */
    boolean detectedDevice = false;

    /**
     * Sends the device-replace request for the stored destination and source addresses. The first
     * call from verifyDeviceCandidate passes null credentials. If the server replies with subtype
     * 11104, update asks for a login and calls this again with the agent name, user and password,
     * reusing the same nodes and flag. The outcome comes back as operation 61 or 39.
     */
    public void replaceDevice(String host, String userName, String password) {
        CVMMInstDialog.instance(getContext()).setFullBusyCursor();
        RuntimeContext.instance();
        RuntimeContext.instance().setProgress(0);
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

        if (detectedDevice) {
            GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, -1, -1, -1, -1, -1, -1, -1, host, userName, password, null,
                    destinationNode.getObjectAddress(), sourceNode.getObjectAddress(),
                    61, this);
        } else {
            GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, -1, -1, -1, -1, -1, -1, -1, host, userName, password, null,
                    destinationNode.getObjectAddress(), sourceNode.getObjectAddress(),
                    39, this);
        }
    }

    /**
     * Shows the candidate list for node and planningNode and returns the device the user picked.
     * It returns null if there are no candidates (after showing the "detect devices first"
     * message) or if the user cancels. Setting detectedDevice here means that a later
     * replaceDevice sends code 61 when exhaustive is true.
     */
    public MMDeviceCandidateNode verifyDeviceCandidate(MMTreeNode node, MMTreeNode planningNode, boolean exhaustive) {

        detectedDevice = exhaustive;
        DeviceSelectionDialog deviceSelectionDialog = new DeviceSelectionDialog(node, planningNode, exhaustive);
        if (deviceSelectionDialog.getDeviceCount() == 0) {
            Utilities.showInfoMessage(CVMMInstDialog.instance(getContext()), msgDetectDevicesFirst, StringBank.INFORMATION.getI18n());
            return null;
        } else {
            deviceSelectionDialog.setVisible(true);
            if (deviceSelectionDialog.isOKClicked()) {
                return deviceSelectionDialog.getSelectedDevice();
            }
        }
        return null;
    }

    /**
     * Decides whether destinationNode can be kept as it is. It returns true when there are no
     * candidates or the user chooses a new device. It returns false when the user cancels, or
     * after it has issued a replace request for a chosen existing candidate. That replace always
     * uses code 39, because detectedDevice is cleared first.
     */
    public boolean verifyDeviceCandidate(MMTreeNode destinationNode) {

        detectedDevice = false;
        DeviceSelectionDialog deviceSelectionDialog = new DeviceSelectionDialog(destinationNode);
        if (deviceSelectionDialog.getDeviceCount() == 0)
            return true;
        else {
            deviceSelectionDialog.setVisible(true);
            if (deviceSelectionDialog.isOKClicked()) {
                if (deviceSelectionDialog.isNewDevice()) {
                    return true;
                } else {
                    MMDeviceCandidateNode candidateNode = deviceSelectionDialog.getSelectedDevice();
                    // The configured node of the pair is always the destination. For example, if
                    // destinationNode is not configured and the user picks candidate C, C becomes
                    // the destination and destinationNode becomes the source.
                    if (destinationNode.isConfigured() == true) {
                        this.destinationNode = destinationNode;
                        this.sourceNode = candidateNode;
                    } else {
                        this.destinationNode = candidateNode;
                        this.sourceNode = destinationNode;
                    }

                    replaceDevice(null, null, null);
                }
            }
        }
        return false;
    }

    /**
     * Filled by subtype 11022 replies in update while verifyCandidate waits. Every entry added
     * there is an MMDriveNode.
     */
    Vector drives = new Vector();
    /**
     * Set when a library load finishes and read later by the pool job that runs
     * verifyConfigureLibrary. The job reads this field when it runs, not a captured copy.
     */
    MMTreeNode treeNode;

    /**
     * Loads node's drives synchronously. It clears the list, requests the drives, then wait()s on
     * this object's monitor. Type 9, subtype 11022 messages add to drives, and the closing type 8,
     * subtype 11022 message calls releaseLockA, whose notify wakes this thread. update must
     * therefore run on another thread. The method returns false at the first drive that
     * verifyDeviceCandidate rejects, and true otherwise, including when there are no drives.
     */
    public synchronized boolean verifyCandidate(MMTreeNode node) {
        drives.clear();

        CVMMInstDialog.instance(getContext()).setFullBusyCursor();
        RuntimeContext.instance();
        RuntimeContext.instance().setProgress(0);
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

        GUIMMServer.instance(getContext()).getMMDrives(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, node.getObjectAddress() , this);
        try {
            // There is no timeout and no condition check, so only a notify on this object (or an
            // interrupt, which is caught and logged) lets the check below begin.
            wait();
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        for (int i = 0; i < drives.size(); ++i)
        {
            if (!(drives.elementAt(i) instanceof MMDriveNode) || !((MMDriveNode)drives.elementAt(i)).isExhaustiveDetected())
            {                            // Drives not found by exhaustive detection are checked against the candidates
                if (verifyDeviceCandidate((MMTreeNode)drives.elementAt(i)) == false)
                    return false;
            }
        }
        return true;
    }


    /**
     * Requires selected agents, then opens AddMagneticLibraryDialog with the chosen variant. Any
     * resulting library arrives as a subtype 11101 reply, which update turns into a node and gives
     * a mount path.
     */
    public void addMagneticLibrary(int nType) {
        if (checkMediaAgentSelected() == false) {
            return;
        }
        AddMagneticLibraryDialog dialog = new AddMagneticLibraryDialog(this, nType);
        dialog.setVisible(true);
    }

    /**
     * Unlike the other add actions, this does not require selected agents. It opens
     * MediaAgentSelectDialog in mode 5 so agents can be picked there.
     */
    public void addPnpDiskLibrary() {
        MediaAgentSelectDialog dialog = new MediaAgentSelectDialog(this, 5, null);
        dialog.setVisible(true);
    }

    /**
     * Requires selected agents. The device tree is refreshed only if the dialog reports that a
     * library was added, so a cancelled dialog costs no reload.
     */
    public void addIPLibrary() {
        if (checkMediaAgentSelected() == false) {
            return;
        }

        AddIPLibraryDialog dialog = new AddIPLibraryDialog(this);
        dialog.setVisible(true);
        if (dialog.isLibraryAdded()) {
            CVMMInstDialog.instance(getContext()).refreshDeviceTree();
        }
    }

    /**
     * Same flow as addIPLibrary, using the LS library dialog.
     */
    public void addLSLibrary() {
        if (checkMediaAgentSelected() == false) {
            return;
        }

        AddLSLibraryDialog dialog = new AddLSLibraryDialog(this);
        dialog.setVisible(true);
        if (dialog.isLibraryAdded()) {
            CVMMInstDialog.instance(getContext()).refreshDeviceTree();
        }
    }

    /**
     * Opens the NDMP host list dialog on top of the installer dialog. Nothing is refreshed
     * afterwards.
     */
    public void updateNDMPHostList() {
        NDMPHostsDialog dialog = new NDMPHostsDialog(getContext(), CVMMInstDialog.instance(getContext()));
        dialog.setVisible(true);
    }

    public void updateDRUHostList() {
        DRUHostListDialog dialog = new DRUHostListDialog(getContext(), CVMMInstDialog.instance(getContext()));
        dialog.setVisible(true);
    }

    /**
     * Works out which library and drive pool the new drive belongs to from the node selected in
     * the tree for this view. A library is used directly. A master drive pool or an empty drive
     * gives its parent. A drive pool gives its grandparent plus the pool itself. Any other
     * selection passes null for both. The casts assume this tree shape.
     */
    public void addNDMPDrive() {
        CommNetTreeNode curNode = CVMMInstDialog.instance(getContext()).getTreePanel(bDeviceView).getSelectedNode();
        if (curNode instanceof MMLibraryNode) {
            addNDMPDrive((MMLibraryNode) curNode, null);
        } else if (curNode instanceof MMMasterDrivePoolNode) {
            addNDMPDrive((MMLibraryNode) curNode.getParent(), null);
        } else if (curNode instanceof MMDrivePoolNode) {
            addNDMPDrive((MMLibraryNode) curNode.getParent().getParent(), (MMDrivePoolNode) curNode);
        } else if (curNode instanceof MMEmptyDriveNode) {
            addNDMPDrive((MMLibraryNode) curNode.getParent(), null);
        } else {
            addNDMPDrive(null, null);
        }
    }

    /**
     * Opens the NDMP drive dialog, possibly with a preset library and pool, and refreshes the
     * device tree only when a drive was actually added.
     */
    public void addNDMPDrive(MMLibraryNode node, MMDrivePoolNode driveNode) {
        AddNDMPDriveDialog dialog = new AddNDMPDriveDialog(this, node, driveNode);
        dialog.setVisible(true);
        if (dialog.isDriveAdded()) {
            CVMMInstDialog.instance(getContext()).refreshDeviceTree();
        }
    }

    /**
     * Same pattern for NDMP libraries: the tree is refreshed only on success.
     */
    public void addNDMPLibrary() {
        AddNDMPLibraryDialog dialog = new AddNDMPLibraryDialog(this);
        dialog.setVisible(true);
        if (dialog.isLibraryAdded()) {
            CVMMInstDialog.instance(getContext()).refreshDeviceTree();
        }
    }

    /**
     * Observer callback for every server reply sent with this as the observer. arg is expected to
     * be a GUIMessageIterator. Type 8 messages carry no items here: they reset the busy cursor and
     * status, release a lock, and reload children for subtypes 11002 and 11022. Type 9 messages
     * carry items read with next() and are parsed by subtype. Message types not handled below are
     * ignored.
     */
    public void update(Observable o, Object arg) {
        Object[] objMessage = new Object[1];
        objMessage[0] = "MMRootNode::Update()";
        Logger.instance().println(objMessage);

        GUIMessageIterator msg = (GUIMessageIterator) arg;
        switch (msg.getType()) {
            case 8: {
                // Drive-list replies (subtype 11022) skip the explorer notification and use
                // releaseLockA below, because their only consumer is verifyCandidate, which waits
                // on this object's monitor.
                if ((msg.getSubType() != 11022)) {
                    notifyAllExplorers(-1);
                }
                // Resets the same indicators that loadFromServer set, on the frame when there is
                // no installer dialog and on the dialog otherwise.
                if (CVMMInstDialog.instance(getContext()) == null) {
                    BaseFrame.instance().resetFullBusyCursor();
                    RuntimeContext.instance().getStatusBar().setProgress(0);
                    RuntimeContext.instance().getStatusBar().resetStatusMessage();
                } else {
                    CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                    RuntimeContext.instance().getStatusBar().setProgress(0);
                    CVMMInstDialog.instance(getContext()).resetStatusMessage();
                }

                // Every type 8 message releases exactly one lock: releaseLockA for subtype 11022,
                // which wakes verifyCandidate, and the inherited releaseLock for all others.
                if ((msg.getSubType() != 11022)) {
                    releaseLock();
                }
                else {
                    releaseLockA();
                }

                switch (msg.getSubType()) {
                    case 11002: {
                        LoadChildrenToOriginalState();
                        // After a library load finishes, this looks for the child whose object
                        // address was stored in exhaustiveDetectObjectAddress. Only a matching
                        // MMLibraryNode clears the address and is flagged to configure itself
                        // after detection. verifyConfigureLibrary then runs on the shared thread
                        // pool, not on this callback thread.
                        if (exhaustiveDetectObjectAddress != 0) {
                            treeNode = FindNodeWithObjectAddress(exhaustiveDetectObjectAddress);
                            if (treeNode != null && treeNode instanceof MMLibraryNode) {
                                exhaustiveDetectObjectAddress = 0;
                                ((MMLibraryNode) treeNode).runConfigureAfterDetection = true;
                                Runnable r = new Runnable() {
                                    public void run() {
                                        ((MMLibraryNode) treeNode).verifyConfigureLibrary();
                                    }
                                };
                                ThreadPoolManager.runJobInSharedInstance(r);
                            }
                        }
                        break;
                    }
                    case 11022: {
                        LoadChildrenToOriginalState();
                        break;
                    }
                }
                break;
            }
            case 9: {
                Object[] obj = new Object[1];
                obj[0] = "noOfItems=" + msg.getNoOfItems();
                Logger.instance().println(obj);
                switch (msg.getSubType()) {
                    case 11002: {
                        // The locals collect one library record at a time, and an item 2052 ends
                        // the record and builds a node. They are not reset after each record (only
                        // scsiAddresses is), so a later record that lacks an item keeps the
                        // previous record's value for it.
                        int libraryId = 0;
                        long objectAddress = 0;
                        long libraryControllerObjectAddress = 0;
                        String libraryName = UTF8String.emptyString;
                        int libraryType = 0;
                        String libraryAliasName = UTF8String.emptyString;
                        String description = UTF8String.emptyString;
                        int mediaAgentId = -1;
                        String mediaAgentName = UTF8String.emptyString;
                        int mediaAgentOSType = -1;
                        String manufacturer = UTF8String.emptyString;
                        String model = UTF8String.emptyString;
                        String firmware = UTF8String.emptyString;
                        String serialNo = UTF8String.emptyString;
                        String wwn = UTF8String.emptyString;
                        // Stays null until an 11007 item arrives. After a non-magnetic library is
                        // built, it is reset to null so the next record starts a fresh address
                        // list.
                        SortedComboBoxModel scsiAddresses = null;
                        int baseAddress = 0;
                        int driveCount = 0;
                        int dmsCount = 0;
                        int doorCheckInterval = 0;
                        int serviceStatus = -1;
                        String serviceStatusString = UTF8String.emptyString;
                        int lowWaterMarkForAging = 0;
                        String importAreaString = UTF8String.emptyString;
                        int magLibraryType = 0;
                        String exportAreaString = UTF8String.emptyString;
                        int volumeRangeString = -1;
                        String toolTipText = UTF8String.emptyString;
                        int state = -1;
                        int rsmDetected = -1;
                        int rsmEnabled = -1;
                        int connectionType = -1;
                        int iconType = -1;
                        int exhaustiveDetected = 0;
                        int edDMSCount = -1;
                        int driveSlotCount = -1;
                        int configuredDriveCount = -1;
                        // A library counts as enabled unless an 11162 item carries 0.
                        boolean isEnabled = true; // default to enable
                        int lockDoorFlag = -1;

                        int barcodeReaderInstalledFlag = 0;
                        int autoDiscoverEnabledFlag = 0;
                        int useACSLSCleanFlag = 0;
                        int useIPDriveControlFlag = 0;
                        String importStr = UTF8String.emptyString;
                        String exportStr = UTF8String.emptyString;
                        String driveStr = UTF8String.emptyString;
                        String volumeStr = UTF8String.emptyString;

                        int currAutoDDS = 1;
                        int autoFailover = 0;
                        int libraryAttribute = 1;
                        int isCenteraSupported = 0;
                        int isSharedSupported = 0;
                        int isDRUSupported = 0;

                        try {

                            while (msg.next()) {
                                int type = msg.getItemType();
                                int size = msg.getItemSize();

                                Object[] obj1 = new Object[1];
                                obj1[0] = "Type = " + type + " Size = " + size;
                                Logger.instance().println(obj1);

                                // The status bar switches from "request" to "response" on the
                                // first item of the reply, which is item number 0.
                                if (msg.getCurrentItemNo() == 0) {
                                    if (CVMMInstDialog.instance(getContext()) != null)
                                        CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
                                    else
                                        RuntimeContext.instance().getStatusBar().setStatusMessage(responseStatusString);
                                }
                                if (msg.getItemType() == 11003) {
                                    objectAddress = msg.readLong();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "ObjectAddress=" + objectAddress;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11190) {
                                    int bEnable = msg.readInt();
                                    Object[] obj_EnableCenteraCluster = new Object[1];
                                    obj_EnableCenteraCluster[0] = "EnableCenteraCluster=" + bEnable;
                                    Logger.instance().println(obj_EnableCenteraCluster);
                                    // Any positive value enables the feature. Zero or a negative
                                    // value disables it.
                                    bEnableCenteraCluster = bEnable > 0;
                                } else if (msg.getItemType() == 11419) {
                                    int bEnable = msg.readInt();
                                    Object[] obj_EnableDRULibrary = new Object[1];
                                    obj_EnableDRULibrary[0] = "EnableDURLib=" + bEnable;
                                    Logger.instance().println(obj_EnableDRULibrary);
                                    bEnableDRULib = bEnable > 0;
                                } else if (msg.getItemType() == 11212) {
                                    int bEnable = msg.readInt();
                                    Object[] obj_EnableSharedLibrary = new Object[1];
                                    obj_EnableSharedLibrary[0] = "EnableSharedLib=" + bEnable;
                                    Logger.instance().println(obj_EnableSharedLibrary);
                                    // The same value is used as a bit mask, so one item can set
                                    // both the shared and the remote-host flags.
                                    setEnableFlagLib(bEnable);
                                } else if (msg.getItemType() == 11191) {
                                    int bEnable = msg.readInt();
                                    Object[] obj_EnableCenteraLibrary = new Object[1];
                                    obj_EnableCenteraLibrary[0] = "EnableCenteraLib=" + bEnable;
                                    Logger.instance().println(obj_EnableCenteraLibrary);
                                    bEnableCenteraLib = bEnable > 0;
                                } else if (msg.getItemType() == 11215) {
                                    sCommServeDrive = msg.getUTFString();
                                    Object[] obj_CommServeDrive = new Object[1];
                                    obj_CommServeDrive[0] = "sCommServeDrive=" + sCommServeDrive;
                                    Logger.instance().println(obj_CommServeDrive);
                                } else if (msg.getItemType() == 11221) {
                                    sCommServeDBDrive = msg.getUTFString();
                                    Object[] obj_CommServeDrive = new Object[1];
                                    obj_CommServeDrive[0] = "sCommServeDBDrive=" + sCommServeDBDrive;
                                    Logger.instance().println(obj_CommServeDrive);
                                } else if (msg.getItemType() == 11176) {
                                    libraryControllerObjectAddress = msg.readLong();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "libraryControllerObjectAddress =" + libraryControllerObjectAddress;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 2049) {
                                    libraryId = msg.readInt();
                                    libraryName = msg.getUTFString();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "LibaryId=" + libraryId + ", LibraryName=" + libraryName;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 8081) {
                                    libraryType = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "LibraryType=" + libraryType;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 8251) {
                                    libraryAliasName = msg.getUTFString();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "LibraryAliasName=" + libraryAliasName;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11031) {
                                    description = msg.getUTFString();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "Description=" + description;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11004) {
                                    // The model type and its string are read so that the stream
                                    // position stays correct. They are only logged.
                                    int libModelType = msg.readInt();
                                    String strModelType = msg.getUTFString();
                                    Object[] obj_libModelType = new Object[1];
                                    obj_libModelType[0] = "libraryModelType=" + libModelType + ", libraryModelTypeStr=" + strModelType;
                                    Logger.instance().println(obj_libModelType);
                                } else if (msg.getItemType() == 2048) {
                                    mediaAgentId = msg.readInt();
                                    mediaAgentName = msg.getUTFString();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "MediaAgentId = " + mediaAgentId + ", MediaAgentName=" + mediaAgentName;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11030) {
                                    mediaAgentOSType = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "MediaAgentOSType=" + mediaAgentOSType;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 2220) {
                                    // The first 4 bytes of items 2220 and 2221 are skipped before
                                    // the string is read, so the reader lands on the string.
                                    msg.skip(4);
                                    manufacturer = msg.getUTFString();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "Manufacturer=" + manufacturer;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 2221) {
                                    msg.skip(4);
                                    model = msg.getUTFString();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "Model=" + model;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 8213) {
                                    firmware = msg.getUTFString();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "Firmware=" + firmware;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11005) {
                                    serialNo = msg.getUTFString();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "SerialNo=" + serialNo;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11006) {
                                    wwn = msg.getUTFString();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "WWN=" + wwn;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11007) {
                                    int SCSIAddress = msg.readInt();
                                    String SCSIString = msg.getUTFString();
                                    // A record can carry several 11007 items. They accumulate into
                                    // one sorted combo model as (address, text) pairs.
                                    if (scsiAddresses == null) {
                                        scsiAddresses = new SortedComboBoxModel();
                                    }
                                    scsiAddresses.addElement(new IdNameItem(SCSIAddress, SCSIString));
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "SCSI Address=" + SCSIAddress + ", SCSI Address=" + SCSIString;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11008) {
                                    baseAddress = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "BaseAddress=" + baseAddress;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11158) {
                                    edDMSCount = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "EDDmsCount=" + edDMSCount;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11157) {
                                    dmsCount = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "DmsCount=" + dmsCount;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11009) {
                                    driveCount = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "DriveCount=" + driveCount;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11159) {
                                    driveSlotCount = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "driveSlotCount=" + driveSlotCount;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11160) {
                                    configuredDriveCount = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "configuredDriveCount=" + configuredDriveCount;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11010) {
                                    doorCheckInterval = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "DoorCheckInterval=" + doorCheckInterval;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11164) {
                                    lockDoorFlag = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "DoorLockFlag=" + lockDoorFlag;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11011) {
                                    serviceStatus = msg.readInt();
                                    serviceStatusString = msg.getUTFString();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "serviceStatus=" + serviceStatus + ", serviceStatusStr=" + serviceStatusString;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 8273) {
                                    lowWaterMarkForAging = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "LowWaterMark=" + lowWaterMarkForAging;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11053) {
                                    state = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "state=" + state;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11078) {
                                    // Both values come from the same item, so they must be read in
                                    // this order.
                                    rsmDetected = msg.readInt();
                                    rsmEnabled = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "RSMDetected=" + rsmDetected + ",RSMEnabled=" + rsmEnabled;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11115) {
                                    connectionType = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "connectionType=" + connectionType;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11150) {
                                    toolTipText = msg.getUTFString();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "ToolTipText=" + toolTipText;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11149) {
                                    exhaustiveDetected = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "isExhaustiveDetected=" + exhaustiveDetected;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11162) {
                                    // Any non-zero value means the library is enabled.
                                    isEnabled = msg.readInt() != 0;
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "isEnabled=" + isEnabled;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11116) {
                                    iconType = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "iconType=" + iconType;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11177) {
                                    barcodeReaderInstalledFlag = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "BarcodeReaderInstalledFlag=" + barcodeReaderInstalledFlag;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11414) {
                                    currAutoDDS = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "AutoDDS =" + currAutoDDS;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11415) {
                                    autoFailover = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "AutoFailover =" + autoFailover;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11430) {
                                    useACSLSCleanFlag = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "UseACSLSClean =" + useACSLSCleanFlag;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11431) {
                                    useIPDriveControlFlag = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "UseIPDriveID =" + useIPDriveControlFlag;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11416) {
                                    libraryAttribute = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "LibraryAttribute =" + libraryAttribute;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11179) {
                                    autoDiscoverEnabledFlag = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "AutoDiscoverEnabledFlag=" + autoDiscoverEnabledFlag;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11169) {
                                    importStr = msg.getUTFString();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "ImportAreaString=" + importStr;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11170) {
                                    exportStr = msg.getUTFString();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "ExportAreaString=" + exportStr;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11417) {
                                    volumeStr = msg.getUTFString();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "volumeRangeString=" + volumeStr;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11187) {
                                    magLibraryType = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "MagLibraryType=" + magLibraryType;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11188) {
                                    isCenteraSupported = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "IsCenteraSupported=" + isCenteraSupported;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11222) {
                                    driveStr = msg.getUTFString();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "MADrive=" + driveStr;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11189) {
                                    isSharedSupported = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "IsSharedSupported=" + isSharedSupported;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11429) {
                                    isDRUSupported = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "isDRUSupported=" + isDRUSupported;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 2052) {
                                    msg.readInt();
                                    if (libraryType == 3) {
                                        MMMagneticLibraryNode magneticLibraryNode = new MMMagneticLibraryNode(getContext(), libraryAliasName + " " + description, libraryId);
                                        magneticLibraryNode.setObjectAddress(objectAddress);
                                        magneticLibraryNode.setLibraryName(libraryName);
                                        magneticLibraryNode.setLibraryType(libraryType);
                                        magneticLibraryNode.setLibraryAliasName(libraryAliasName);
                                        magneticLibraryNode.setDescription(description);
                                        magneticLibraryNode.setMediaAgentId(mediaAgentId);
                                        magneticLibraryNode.setMediaAgentName(mediaAgentName);
                                        magneticLibraryNode.setMediaAgentOSType(mediaAgentOSType);

                                        magneticLibraryNode.setLowWaterMark(lowWaterMarkForAging);
                                        magneticLibraryNode.setMagLibraryType(magLibraryType);
                                        magneticLibraryNode.setMADrive(driveStr);
                                        magneticLibraryNode.setIsCenteraSupported(isCenteraSupported);
                                        magneticLibraryNode.setIsSharedSupported(isSharedSupported);
                                        magneticLibraryNode.setIsDRUSupported(isDRUSupported);

                                        magneticLibraryNode.setLibraryAttribute(libraryAttribute);
                                        magneticLibraryNode.setToolTipText(toolTipText);
                                        magneticLibraryNode.setUserObject(description);
                                        magneticLibraryNode.setState(state);
                                        magneticLibraryNode.setIconType(iconType);
                                        magneticLibraryNode.setEnabled(isEnabled);
                                        addUnsorted(magneticLibraryNode);

                                    } else {
                                        MMLibraryNode mmLibraryNode;
                                        if (libraryAliasName.length() != 0)
                                            mmLibraryNode = new MMLibraryNode(getContext(), libraryAliasName + " " + description, libraryId, bDeviceView);
                                        else
                                            mmLibraryNode = new MMLibraryNode(getContext(), libraryName + " " + description, libraryId, bDeviceView);
                                        mmLibraryNode.setObjectAddress(objectAddress);
                                        mmLibraryNode.setLibraryControllerObjectAddress(libraryControllerObjectAddress);
                                        mmLibraryNode.setLibraryName(libraryName);
                                        mmLibraryNode.setLibraryType(libraryType);
                                        mmLibraryNode.setLibraryAliasName(libraryAliasName);
                                        mmLibraryNode.setDescription(description);
                                        mmLibraryNode.setMediaAgentId(mediaAgentId);
                                        mmLibraryNode.setMediaAgentName(mediaAgentName);
                                        mmLibraryNode.setMediaAgentOSType(mediaAgentOSType);

                                        mmLibraryNode.setManufacturer(manufacturer);
                                        mmLibraryNode.setModel(model);
                                        mmLibraryNode.setFirmware(firmware);
                                        mmLibraryNode.setSerialNo(serialNo);
                                        mmLibraryNode.setWWN(wwn);
                                        mmLibraryNode.setSCSIAddresses(scsiAddresses);
                                        mmLibraryNode.setBaseAddress(baseAddress);
                                        mmLibraryNode.setDriveCount(driveCount);
                                        mmLibraryNode.setDmsCount(dmsCount);
                                        mmLibraryNode.setEDDmsCount(edDMSCount);
                                        mmLibraryNode.setDriveSlotCount(driveSlotCount);
                                        mmLibraryNode.setConfiguredDriveCount(configuredDriveCount);
                                        mmLibraryNode.setDoorCheckInterval(doorCheckInterval);

                                        mmLibraryNode.setServiceStatus(serviceStatus, serviceStatusString);
                                        mmLibraryNode.setState(state);
                                        mmLibraryNode.setRSMDetected(rsmDetected);
                                        mmLibraryNode.setRSMEnabled(rsmEnabled);
                                        mmLibraryNode.setToolTipText(toolTipText);
                                        mmLibraryNode.setExhaustiveDetected(exhaustiveDetected);
                                        mmLibraryNode.setIconType(iconType);
                                        mmLibraryNode.setUserObject(description);
                                        mmLibraryNode.setConnectionType(connectionType);
                                        mmLibraryNode.setEnabled(isEnabled);
                                        mmLibraryNode.setLockDoor(lockDoorFlag);

                                        mmLibraryNode.setBarcodeReaderInstalled(barcodeReaderInstalledFlag);
                                        mmLibraryNode.setAutoDDS(currAutoDDS);
                                        mmLibraryNode.setAutoFailover(autoFailover);

                                        mmLibraryNode.setUseACSLSClean(useACSLSCleanFlag);
                                        mmLibraryNode.setUseIPDriveID(useIPDriveControlFlag);
                                        mmLibraryNode.setLibraryAttribute(libraryAttribute);
                                        mmLibraryNode.setAutoDiscoverEnabled(autoDiscoverEnabledFlag);
                                        mmLibraryNode.setImportAreaString(importStr);
                                        mmLibraryNode.setExportAreaString(exportStr);
                                        mmLibraryNode.setVolumeRangeString(volumeStr);

                                        // The node is added unsorted, and sortChildren runs after
                                        // every record, so the children are in order after each
                                        // record is added.
                                        addUnsorted(mmLibraryNode);
                                        scsiAddresses = null;
                                    }

                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "EndItem";
                                    Logger.instance().println(obj3);
                                    sortChildren();
                                } else {
                                    msg.skip(size);
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "UnknownItem=" + type;
                                    Logger.instance().println(obj3);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    // Reply to an add-magnetic-library request. Each record becomes an
                    // MMMagneticLibraryNode labelled with its alias name only. The node is added
                    // and sorted, and then addMountPath is called with the record's magnetic type
                    // and the bAddMountFolder choice made in menuAction.
                    case 11101: {
                        int libraryId = 0;
                        long objectAddress = 0;
                        String libraryName = UTF8String.emptyString;
                        String libraryAliasName = UTF8String.emptyString;
                        int mediaAgentId = -1;
                        String mediaAgentName = UTF8String.emptyString;
                        int mediaAgentOSType = -1;
                        String toolTipText = UTF8String.emptyString;
                        int magLibraryType = 0;
                        int isCenteraSupported = 0;
                        int isSharedSupported = 0;
                        int isDRUSupported = 0;
                        int iconType = -1;
                        try {
                            while (msg.next()) {
                                int type = msg.getItemType();
                                int size = msg.getItemSize();

                                Object[] obj1 = new Object[1];
                                obj1[0] = "Type = " + type + " Size = " + size;
                                Logger.instance().println(obj1);

                                if (msg.getCurrentItemNo() == 0) {
                                    if (CVMMInstDialog.instance(getContext()) != null)
                                        CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
                                    else
                                        RuntimeContext.instance().getStatusBar().setStatusMessage(responseStatusString);
                                }

                                if (msg.getItemType() == 11003) {
                                    objectAddress = msg.readLong();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "ObjectAddress=" + objectAddress;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 2049) {
                                    libraryId = msg.readInt();
                                    libraryName = msg.getUTFString();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "LibaryId=" + libraryId + ", LibraryName=" + libraryName;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 8251) {
                                    libraryAliasName = msg.getUTFString();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "LibraryAliasName=" + libraryAliasName;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 2048) {
                                    mediaAgentId = msg.readInt();
                                    mediaAgentName = msg.getUTFString();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "MediaAgentId = " + mediaAgentId + ", MediaAgentName=" + mediaAgentName;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11030) {
                                    mediaAgentOSType = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "MediaAgentOSType=" + mediaAgentOSType;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11187) {
                                    magLibraryType = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "MagLibraryType=" + magLibraryType;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11188) {
                                    isCenteraSupported = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "IsCenteraSupported=" + isCenteraSupported;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11189) {
                                    isSharedSupported = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "IsSharedSupported=" + isSharedSupported;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11429) {
                                    isDRUSupported = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "isDRUSupported=" + isDRUSupported;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11150) {
                                    toolTipText = msg.getUTFString();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "ToolTipText=" + toolTipText;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11116) {
                                    iconType = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "iconType=" + iconType;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 2052) {
                                    msg.readInt();
                                    MMMagneticLibraryNode mMMagneticLibraryNode = new MMMagneticLibraryNode(getContext(), libraryAliasName, libraryId);
                                    mMMagneticLibraryNode.setObjectAddress(objectAddress);
                                    mMMagneticLibraryNode.setLibraryName(libraryName);
                                    mMMagneticLibraryNode.setLibraryAliasName(libraryAliasName);
                                    mMMagneticLibraryNode.setMediaAgentId(mediaAgentId);
                                    mMMagneticLibraryNode.setMediaAgentName(mediaAgentName);
                                    mMMagneticLibraryNode.setMediaAgentOSType(mediaAgentOSType);
                                    mMMagneticLibraryNode.setMagLibraryType(magLibraryType);
                                    mMMagneticLibraryNode.setIsCenteraSupported(isCenteraSupported);
                                    mMMagneticLibraryNode.setIsSharedSupported(isSharedSupported);
                                    mMMagneticLibraryNode.setIsDRUSupported(isDRUSupported);
                                    mMMagneticLibraryNode.setToolTipText(toolTipText);
                                    mMMagneticLibraryNode.setIconType(iconType);
                                    addUnsorted(mMMagneticLibraryNode);
                                    sortChildren();
                                    mMMagneticLibraryNode.addMountPath(magLibraryType, bAddMountFolder);
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "EndItem";
                                    Logger.instance().println(obj3);
                                } else {
                                    msg.skip(size);
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "UnknownItem=" + type;
                                    Logger.instance().println(obj3);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    // Operation result. Item 4001 supplies the operation id, and each 2051 item is
                    // handled using the latest id. If a 2051 arrives before any 4001, operationId
                    // is still -1 and only the generic responseId == 0 error branch can apply.
                    // Response 1 is success in most branches. Some branches clear the agent
                    // selection or reload the copy-manager tree.
                    case 1024: {
                        int responseId = 0;
                        int operationId = -1;
                        try {
                            while (msg.next()) {
                                if (msg.getItemType() == 4001) {
                                    operationId = msg.readInt();
                                    Object[] obj1 = new Object[1];
                                    obj1[0] = "operationId=" + operationId;
                                    Logger.instance().println(obj1);
                                } else if (msg.getItemType() == 2051) {
                                    responseId = msg.readInt();
                                    responseText = msg.getUTFString();
                                    Object[] obj1 = new Object[1];
                                    obj1[0] = "responseId=" + responseId + ", Response=" + responseText;
                                    Logger.instance().println(obj1);
                                    if (operationId == 1 && responseId == 1) {
                                        CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                                        RuntimeContext.instance().getStatusBar().setProgress(0);
                                        CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                                    } else if (operationId == 12 && responseId == 1) {
                                        CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                                        RuntimeContext.instance().getStatusBar().setProgress(0);
                                        selectedMediaAgentList.clear();
                                        CVMMInstDialog.instance(getContext()).refreshDeviceTree(false);
                                        CVMMInstDialog.instance(getContext()).getCMRootNode().reloadChildren(false);
                                    } else if (operationId == 68 && responseId == 1) {
                                        CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                                        RuntimeContext.instance().getStatusBar().setProgress(0);
                                        selectedMediaAgentList.clear();
                                        CVMMInstDialog.instance(getContext()).refreshDeviceTree(false);
                                        CVMMInstDialog.instance(getContext()).getCMRootNode().reloadChildren(false);
                                    } else if (operationId == 12 && responseId == 2) {
                                        CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                                        RuntimeContext.instance().getStatusBar().setProgress(0);
                                        responseText = Utilities.tokenize(responseText);
                                        int nResult = Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), responseText, StringBank.CONFIRM.getI18n());
                                        if (nResult != 0) {
                                            return;
                                        }
                                        resetServerData(68);
                                    } else if (operationId == 47 && responseId == 1) {
                                        CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                                        RuntimeContext.instance().getStatusBar().setProgress(0);
                                        // exhaustiveDetect was stored by autoDetect. The dialog or
                                        // message opens on the shared thread pool, so this
                                        // callback continues straight on to the progress and tree
                                        // refresh below.
                                        if (exhaustiveDetect) {
                                            Runnable r = new Runnable() {
                                                public void run() {
                                                    ExhaustiveDetectSelectionDialog exhaustiveDetectSelectionDialog = new ExhaustiveDetectSelectionDialog(MMRootNode.this);
                                                    exhaustiveDetectSelectionDialog.setVisible(true);
                                                    CVMMInstDialog.instance(getContext()).repaint();
                                                }
                                            };
                                            ThreadPoolManager.runJobInSharedInstance(r);
                                        } else {
                                            Runnable r = new Runnable() {
                                                public void run() {
                                                    Utilities.showInfoMessage(CVMMInstDialog.instance(getContext()), responseText, StringBank.INFORMATION.getI18n());
                                                }
                                            };
                                            ThreadPoolManager.runJobInSharedInstance(r);
                                        }
                                        CVMMInstDialog.instance(getContext()).setPercentDone(100);
                                        CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                                        CVMMInstDialog.instance(getContext()).getCMRootNode().reloadChildren();
                                    } else if (operationId == 52) {
                                        CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                                        RuntimeContext.instance().getStatusBar().setProgress(0);
                                        responseText = Utilities.tokenize(responseText);
                                        if (responseId == 0) {
                                            Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), responseText);
                                            CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                                        } else if (responseId == 1) {
                                            CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                                        }
                                    } else if (operationId == 47 && responseId == 2) {
                                        CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                                        RuntimeContext.instance().getStatusBar().setProgress(0);
                                        CVMMInstDialog.instance(getContext()).setPercentDone(100);
                                        // No message is shown when a library is waiting to be
                                        // configured (exhaustiveDetectObjectAddress non-zero).
                                        // Otherwise a pool job checks every second and shows the
                                        // message only after the log dialog has closed, so the two
                                        // do not overlap.
                                        if (exhaustiveDetectObjectAddress == 0) {
                                            responseText = Utilities.tokenize(responseText);
                                            Runnable r = new Runnable() {
                                                public void run() {
                                                    try {
                                                        do {
                                                            Thread.sleep(1000);
                                                        } while (CVMMInstDialog.instance(getContext()).isLogDialogShown() == true);
                                                    } catch (InterruptedException e) {
                                                    }
                                                    Utilities.showInfoMessage(CVMMInstDialog.instance(getContext()), responseText, StringBank.INFORMATION.getI18n());
                                                }
                                            };
                                            ThreadPoolManager.runJobInSharedInstance(r);
                                        }
                                        CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                                        CVMMInstDialog.instance(getContext()).getCMRootNode().reloadChildren();
                                    } else if (operationId == 47 && responseId == 0) {
                                        CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                                        RuntimeContext.instance().getStatusBar().setProgress(0);
                                        responseText = Utilities.tokenize(responseText);
                                        CVMMInstDialog.instance(getContext()).setPercentDone(100);
                                        Runnable r = new Runnable() {
                                            public void run() {
                                                try {
                                                    do {
                                                        Thread.sleep(1000);
                                                    } while (CVMMInstDialog.instance(getContext()).isLogDialogShown() == true);
                                                } catch (InterruptedException e) {
                                                }
                                                Utilities.showInfoMessage(CVMMInstDialog.instance(getContext()), responseText, StringBank.INFORMATION.getI18n());
                                            }
                                        };
                                        ThreadPoolManager.runJobInSharedInstance(r);
                                        CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                                        CVMMInstDialog.instance(getContext()).getCMRootNode().reloadChildren();
                                    } else if ((operationId == 61 || operationId == 39) && responseId == 1) {
                                        CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                                        RuntimeContext.instance().getStatusBar().setProgress(0);
                                        CVMMInstDialog.instance(getContext()).refreshDeviceTree(false);
                                    } else {
                                        // The failure message ignores the server text. It formats
                                        // the localized "replace failed" pattern with the
                                        // destination node's name. A destination that is not an
                                        // MMLibraryNode is cast to MMDriveNode.
                                        if ((operationId == 61 || operationId == 39) && responseId == 0) {
                                            CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                                            RuntimeContext.instance().getStatusBar().setProgress(0);
                                            String strMessage_Replace = CvmmInstStringBank.Replace_Device_111001213_failed6_10112.getI18n();
                                            Object msgArgs_Replace[] = new Object[1];
                                            String tempString = "";
                                            if (destinationNode instanceof MMLibraryNode) {
                                                tempString = ((MMLibraryNode) destinationNode).getNodeName();
                                                msgArgs_Replace[0] = tempString;
                                                tempString = MessageFormat.format(strMessage_Replace, msgArgs_Replace);
                                            } else {
                                                tempString = ((MMDriveNode) destinationNode).getNodeName();
                                                msgArgs_Replace[0] = tempString;
                                                tempString = MessageFormat.format(strMessage_Replace, msgArgs_Replace);
                                            }
                                            responseText = Utilities.tokenize(tempString);
                                            Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), responseText);
                                        } else if (responseId == 0) {
                                            CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                                            RuntimeContext.instance().getStatusBar().setProgress(0);
                                            responseText = Utilities.tokenize(responseText);
                                            try {
                                                while (CVMMInstDialog.instance(getContext()).isLogDialogShown() == true) {
                                                    Thread.sleep(1000);
                                                }
                                            } catch (InterruptedException e) {
                                            }
                                            Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), responseText);
                                        }
                                    }
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    // Progress report. operationId starts at 0 and is taken from item 4001. A 2036
                    // value is forwarded to the installer dialog only for operations 47 and 50,
                    // and other progress values are only logged.
                    case 1017: {
                        int operationId = 0;
                        try {
                            while (msg.next()) {
                                if (msg.getItemType() == 4001) {
                                    operationId = msg.readInt();
                                    Object[] obj1 = new Object[1];
                                    obj1[0] = "operationId=" + operationId;
                                    Logger.instance().println(obj1);
                                } else if (msg.getItemType() == 2036) {
                                    int percentDone = msg.readInt();
                                    Object[] obj2 = new Object[1];
                                    obj2[0] = "PercentDone=" + percentDone;
                                    Logger.instance().println(obj2);
                                    if (operationId == 47 || operationId == 50) {
                                        CVMMInstDialog.instance(getContext()).setPercentDone(percentDone);
                                    }
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    // Drive list for verifyCandidate. Each record ending in item 2052 becomes an
                    // MMDriveNode appended to drives. The waiting thread is woken later by the
                    // type 8, subtype 11022 message.
                    case 11022: {
                        int driveId = 0;
                        long objectAddress = 0;
                        String driveName = UTF8String.emptyString;
                        String toolTipText = UTF8String.emptyString;
                        try {
                            while (msg.next()) {
                                int type = msg.getItemType();
                                int size = msg.getItemSize();

                                Object[] obj1 = new Object[1];
                                obj1[0] = "Type = " + type + " Size = " + size;
                                Logger.instance().println(obj1);
                                if (msg.getCurrentItemNo() == 0) {
                                    if (CVMMInstDialog.instance(getContext()) != null)
                                        CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
                                    else
                                        RuntimeContext.instance().getStatusBar().setStatusMessage(responseStatusString);
                                }
                                if (msg.getItemType() == 11003) {
                                    objectAddress = msg.readLong();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "ObjectAddress=" + objectAddress;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 2240) {
                                    driveId = msg.readInt();
                                    driveName = msg.getUTFString();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "DriveId=" + driveId + ", DriveName=" + driveName;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 11150) {
                                    toolTipText = msg.getUTFString();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "ToolTipText=" + toolTipText;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 2052) {
                                    msg.readInt();
                                    MMDriveNode mMDriveNode = new MMDriveNode(getContext(), driveName, driveId);
                                    mMDriveNode.setObjectAddress(objectAddress);
                                    mMDriveNode.setDriveName(driveName);
                                    mMDriveNode.setToolTipText(driveName);
                                    drives.addElement(mMDriveNode);
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "EndItem";
                                    Logger.instance().println(obj3);
                                } else {
                                    msg.skip(size);
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "UnknownItem=" + type;
                                    Logger.instance().println(obj3);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    // The server needs credentials to replace a device. For each record, a login
                    // dialog for the named media agent is shown on this callback thread, and
                    // unless it is cancelled, replaceDevice is resent with the agent name and the
                    // entered user and password.
                    case 11104: {
                        CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
                        String mediaAgentNsme = UTF8String.emptyString;
                        try {
                            while (msg.next()) {
                                int type = msg.getItemType();
                                int size = msg.getItemSize();

                                Object[] obj1 = new Object[1];
                                obj1[0] = "Type = " + type + " Size = " + size;
                                Logger.instance().println(obj1);

                                if (msg.getItemType() == 2048) {
                                    int mediaAgentId = msg.readInt();
                                    mediaAgentNsme = msg.getUTFString();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "MediaAgentName =" + mediaAgentNsme;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 4001) {
                                    int operatorID = msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "Operation Type =" + operatorID;
                                    Logger.instance().println(obj3);
                                } else if (msg.getItemType() == 2052) {
                                    msg.readInt();
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "EndItem";
                                    Logger.instance().println(obj3);
                                    MMLoginDialog mMLoginDialog = new MMLoginDialog(getContext(), mediaAgentNsme);
                                    mMLoginDialog.setVisible(true);
                                    if (mMLoginDialog.isCancelled() == false) {
                                        replaceDevice(mediaAgentNsme, mMLoginDialog.getUserName(), mMLoginDialog.getPassword());
                                    }
                                } else {
                                    msg.skip(size);
                                    Object[] obj3 = new Object[1];
                                    obj3[0] = "UnknownItem=" + type;
                                    Logger.instance().println(obj3);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        break;
                    }
                    // Log and status messages, ignored entirely when no installer dialog exists.
                    // logType 1 goes to the log and the status bar. Type 3 also raises an error
                    // dialog at most once every 3000 ms. Type 4 force-closes the dialog with the
                    // message. Any other type only updates the status bar.
                    case 11055: {
                        try {
                            while (msg.next()) {
                                if (msg.getItemType() == 11102) {
                                    int logType = msg.readInt();
                                    String errorMsg = msg.getUTFString();
                                    Object[] obj1 = new Object[1];
                                    obj1[0] = "Status= " + logType + ", StatusText= " + errorMsg;
                                    RuntimeContext.instance();
                                    Logger.instance().println(obj1);
                                    if (null != CVMMInstDialog.instance(getContext())) {
                                        if (logType == 1) {
                                            CVMMInstDialog.instance(getContext()).showLogText(errorMsg);
                                            CVMMInstDialog.instance(getContext()).setStatusMessage(errorMsg);
                                        } else if (logType == 3) {
                                            // Throttle example: errors at t, t+1000 and t+3500
                                            // give dialogs at t and t+3500 only, because t+1000 is
                                            // not past t+3000. Suppressed errors still reach the
                                            // log, but untokenized, since errorMsg is tokenized
                                            // only when a dialog is shown.
                                            long lCurrTime = System.currentTimeMillis();
                                            if (lCurrTime > (lLastErrorTime + 3000)) {
                                                lLastErrorTime = lCurrTime;
                                                CVMMInstDialog.instance(getContext()).setStatusMessage(errorMsg);
                                                errorMsg = Utilities.tokenize(errorMsg);
                                                Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), errorMsg);
                                            }
                                            CVMMInstDialog.instance(getContext()).showLogText(errorMsg);
                                        } else if (logType == 4) {
                                            CVMMInstDialog.instance(getContext()).forceClose(errorMsg);
                                        } else {
                                            CVMMInstDialog.instance(getContext()).setStatusMessage(errorMsg);
                                        }
                                    }
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Linear scan of direct children only, without descending into the tree. It returns the first
     * child whose object address matches, or null.
     */
    public MMTreeNode FindNodeWithObjectAddress(long objectAddress) {
        for (int i = 0; i < getChildCount(); ++i) {
            MMTreeNode child = (MMTreeNode) getChildAt(i);
            if (child.getObjectAddress() == objectAddress)
                return child;
        }
        return null;
    }

    /**
     * Counterpart to the wait() in verifyCandidate. It marks loading as finished and wakes one
     * thread waiting on this object's monitor. It is synchronized because notify requires holding
     * the monitor.
     */
    public synchronized void releaseLockA() {
        isLoading = false;
        isVirgin = false;
        try {
            notify();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends a control request carrying only the operation id, for example 68 after the
     * operation-12 confirmation. The result returns to update as a subtype 1024 reply.
     */
    public void resetServerData(int nOperatorID) {
        CVMMInstDialog.instance(getContext()).setFullBusyCursor();
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
        GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, -1, -1, -1, -1, -1, 0, nOperatorID, this);
    }

    /**
     * Static, so all MMRootNode instances share one 3000 ms throttle for error dialogs.
     */
    static long lLastErrorTime = 0;

    /**
     * Runs the inherited cleanup first, then hides and disposes the selected-agents dialog if one
     * has been assigned.
     */
    public void disposeOff() {
        super.disposeOff();
        if (selectedMediaAgentsDialog != null) {
            selectedMediaAgentsDialog.setVisible(false);
            selectedMediaAgentsDialog.dispose();
        }
    }

}
