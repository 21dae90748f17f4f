/*
 * Represents one media library as a tree node and drives its remote management. Menu commands
 * become asynchronous requests to GUIMMServer or the GUI server, each passing this node as
 * observer, and update parses the replies back into this node's fields and children. Properties,
 * children, operation results, credential requests, discovered media, status text and progress
 * each arrive as a typed item stream, told apart by subtype. Several flows chain through replies,
 * so one user action can lead to follow-up requests, dialogs and tree refreshes. updateProperties
 * and askBarcodeReaderInstalled wait on this node's monitor until they are notified.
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
import telnerex.cvmmInst.dialog.ConfirmAllDrives;
import telnerex.cvmmInst.dialog.ConfirmConfigureDialog;
import telnerex.cvmmInst.dialog.ConfirmExhaustiveDetectionDialog;
import telnerex.cvmmInst.dialog.LibraryPropertiesDialog;
import telnerex.cvmmInst.dialog.MMAutoDiscoverMediaDialog;
import telnerex.cvmmInst.dialog.MMIdentifyNewMediaDialog;
import telnerex.cvmmInst.dialog.MMLoginDialog;
import telnerex.cvmmInst.dialog.MediaAgentSelectDialog;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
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
 * Besides observing server replies, the node serves as its own drag-and-drop payload through
 * Transferable. Most getters and setters only hold values that the properties reply (subtype
 * 11002) overwrites, so a value set locally lasts only until the next updateProperties if the
 * reply carries that item. Children are never built locally; they come only from the subtype 11047
 * reply to loadFromServer.
 */
public class MMLibraryNode extends MMTreeNode implements ObserverEx, Transferable {
  //Connection Type
  public static int connection_SCSI = 0;
  /**
   * Codes compared with connectionType, which the properties reply fills from item 11115. SCSI and
   * NDMP are the only connections for which configureLibrary offers exhaustive detection and
   * getPopupStrings leaves that entry unstarred, and IP is the connection that isLSLibrary
   * requires.
   */
  public static int connection_SCSI_OVER_IP = 1;
  public static int connection_IP = 2;
  public static int connection_NDMP = 3;
  public static int connection_Fastrax = 4;

  //Library Attributes
  public static int eAutoCreateStoragePolicy = 0x0001;
  /**
   * Single-bit masks tested against iLibraryAttribute. The auto-create bit declared above is
   * toggled by setAutoCreateStoragePolicy and ePnPDisk is read by IsPnPDiskLibrary. For example,
   * an attribute of 0x0006 has ePnPDisk and eSDREnabled set and auto-create cleared.
   */
  public static int ePnPDisk = 0x0002;
  public static int eSDREnabled = 0x0004;

  /**
   * Read once when the class loads, so all instances share the label from the language in effect
   * at that moment; getDefaultString returns it.
   */
  private static String defaultString = StringBank.EXPLORE.getI18n();
  /**
   * Reused by every getPopupStrings call and returned by reference, so callers share one array.
   * That method fills indices 0 to 16, which leaves entries 17 to 20 at their initial null.
   */
  private String[] popupStrings = new String[21];

  /**
   * Filled from item 11176 of the properties reply. This value is kept apart from
   * getObjectAddress, which the requests in this class use to address the library itself.
   */
  private long libraryControllerObjectAddress = 0;
  private String libraryName = UTF8String.emptyString;
  private int libraryType;
  private String libraryAliasName = UTF8String.emptyString;
  /**
   * Stays -1 until a MediaAgent is set, either by setMediaAgentId or by item 2048 of the
   * properties reply, which carries the id and then the name. For operation 60, libraryControl
   * sends mediaAgentName, not this id.
   */
  private int mediaAgentId = -1;
  private String mediaAgentName = UTF8String.emptyString;
  private int libraryModelType;
  private int mediaAgentOSType = -1;
  private String manufacturer = UTF8String.emptyString;
  private String model = UTF8String.emptyString;
  private String firmware = UTF8String.emptyString;
  private String serialNo = UTF8String.emptyString;
  private String wwn = UTF8String.emptyString;
  /**
   * slotRangeString is filled only through setVolumeRangeString and only for LS libraries.
   * fullSlotRangeString comes from item 11837 together with slotCount.
   */
  private String slotRangeString = UTF8String.emptyString;
  private String fullSlotRangeString = UTF8String.emptyString;
  /**
   * Created lazily by addSCSIAddress. Each properties reply empties the model but does not replace
   * it, so getSCSIAddresses returns null until the first address arrives or a model is set.
   */
  private SortedComboBoxModel scsiAddresses;
  private int baseAddress;
  private int doorCheckInterval;
  /**
   * serviceStatus and state start at -1 and keep that until they are set locally or by items 11011
   * and 11053 of the properties reply.
   */
  private int serviceStatus = -1;
  private String serviceStatusStr = UTF8String.emptyString;
  private int state = -1;
  private boolean isRSMDetected = false;
  private boolean isRSMEnabled = false;
  /**
   * The only flag here that defaults to true. askBarcodeReaderInstalled sends its current value
   * along with the library update.
   */
  private boolean isAutoDDS = true;
  private boolean isAutoFailover = false;
  private boolean isUseACSLSCleanFlag = false;
  private boolean isUseIPDriveIDFlag = false;
  private int connectionType = 0;
  private boolean isExhaustiveDetected = false;
  /**
   * Written by the properties reply (items 11009 and 11157 to 11160). driveCount is also
   * overwritten by item 8236 of the children reply. dmsCount sizes ConfirmAllDrives in
   * configureLibrary, and a driveCount above 0 makes verifyDeconfigureLibrary ask a second
   * question.
   */
  private int driveCount, slotCount, driveSlotCount, configuredDriveCount,
          dmsCount, edDmsCount;
  private boolean lockDoor = false;
  private boolean barcodeReaderInstalled = false;
  private boolean autoDiscoverEnabled = false;
  private String importAreaString = UTF8String.emptyString;
  private String exportAreaString = UTF8String.emptyString;
  /**
   * Bit field made of the e-prefixed masks, set as a whole by item 11416 or setLibraryAttribute,
   * or bit by bit by setAutoCreateStoragePolicy.
   */
  private int iLibraryAttribute = 0;
  private String volumeRangeString = UTF8String.emptyString;
  private int libVTLType = 0;
  /**
   * Rebuilt from item 11433 entries on every properties reply. The library's own VTL type is kept
   * separately in libVTLType, from item 11432.
   */
  private SortedComboBoxModel VTLTypeComboModel = new SortedComboBoxModel();

  /**
   * Localized once at class load. getPopupStrings builds labels from these strings and menuAction
   * matches commands against them, so both sides use the same values.
   */
  static final String strAddMasterDrivePool = CvmmInstStringBank.Add_MasterDrivePool.getI18n();
  static final String strAddPnpDrives = CvmmInstStringBank.Add_PnP_Disk_Drives666.getI18n();
  static final String strDeconfigureSelectedMediaAgents = CvmmInstStringBank.Deconfigure_for_All_Selected_MediaAgents.getI18n();

  /**
   * Set while parsing the children reply (item 11171). DeconfigureLibraryAllMediaAgents
   * dereferences it for libraries that are neither PnP disk nor standalone, so children must have
   * been loaded before that call.
   */
  private MMLibraryControllersNode libraryControllersNode = null;

  /**
   * Checked and reset by configureLibrary: when true, that call shows ConfirmConfigureDialog
   * instead of its usual prompts and clears the flag, so the dialog appears once for each time the
   * flag is set.
   */
  public boolean runConfigureAfterDetection = false;

  /**
   * Rows of [IdNameItem(1, barcode), IdNameItem(slotId, slotName), mediaName], one per record of a
   * subtype 11137 reply. They are handed to MMIdentifyNewMediaDialog together with
   * discoveredMediaCount when the type 8 message for that subtype arrives.
   */
  protected Vector slotMediaVector = new Vector();
  int discoveredMediaCount = 0;
  /**
   * Sent with the children request. When true, it also stars the add-master-drive-pool entry in
   * getPopupStrings.
   */
  boolean m_bDeviceView = false;

  /**
   * Assigns the inherited Id directly and fixes the view flag for the life of the node. The icon
   * is looked up in the shared ImageManager under a fixed key.
   */
  public MMLibraryNode(IContext context, String name, int id, boolean flag) {
    super(context, name, true);
    Id = id;
    m_bDeviceView = flag;
    setTreeIcon(ImageManager.getInstance().
            getIcon("libraryNodeIcon"));
  }

  public SortedComboBoxModel getVTLTypeComboModel() {
    return VTLTypeComboModel;
  }

  public boolean isTapeOrOpticalLibrary() {
    return false;
  }

  public void setLibraryControllerObjectAddress(long libraryControllerObjectAddress) {
    this.libraryControllerObjectAddress = libraryControllerObjectAddress;
  }

  public long getLibraryControllerObjectAddress() {
    return libraryControllerObjectAddress;
  }

  public void setLibraryName(String name) {
    libraryName = name;
  }

  public String getLibraryName() {
    return libraryName;
  }

  public void setLibraryAliasName(String name) {
    libraryAliasName = name;
  }

  public String getLibraryAliasName() {
    return libraryAliasName;
  }

  //Returns the name to be shown on the tree
  public String getNodeName() {
    // Example: an alias of "Lib-A" gives "Lib-A", while an empty alias falls back to libraryName.
    // Both fields start as empty strings.
    if (libraryAliasName.length() != 0) {
      return libraryAliasName;
    }
    return libraryName;
  }

  public void setMediaAgentId(int id) {
    this.mediaAgentId = id;
  }

  public int getMediaAgentId() {
    return mediaAgentId;
  }

  public void setMediaAgentName(String name) {
    this.mediaAgentName = name;
  }

  public String getMediaAgentName() {
    return mediaAgentName;
  }

  public void setMediaAgentOSType(int type) {
    mediaAgentOSType = type;
  }

  public int getMediaAgentOSType() {
    return mediaAgentOSType;
  }

  public void setLibraryType(int type) {
    libraryType = type;
  }

  public int getLibraryType() {
    return libraryType;
  }

  public boolean isLSLibrary() {
    // True only for IP-connected libraries whose model is neither ACSLS variant and which are not
    // the IBM 3494 or the ADIC DAS pair. Example: IP with IBM/TS3500 gives true; IP with IBM/3494
    // gives false; IBM/TS3500 over SCSI gives false. Manufacturer and model take part only in
    // combination, so IBM with any other model still passes.
    if (getConnectionType() == connection_IP &&
            0 != getModel().compareTo("ACSLS") &&
            0 != getModel().compareTo("ACSLS SN6000") &&
            (0 != getManufacturer().compareTo("IBM") || 0 != getModel().compareTo("3494")) &&
            (0 != getManufacturer().compareTo("ADIC") || 0 != getModel().compareTo("DAS"))) {
      return true;
    }
    return false;
  }

  public boolean isStandAloneLibrary() {
    // Library types 4 and 5 count as standalone. Standalone libraries skip controller
    // verification, the drive-selection dialog and exhaustive detection in configureLibrary, and
    // have several menu entries starred.
    if (libraryType == 4 ||
            libraryType == 5) {
      return true;
    }
    return false;
  }

  public int getLibraryModelType() {
    return libraryModelType;
  }

  public SortedComboBoxModel getSCSIAddresses() {
    return scsiAddresses;
  }

  public void setSCSIAddresses(SortedComboBoxModel model) {
    scsiAddresses = model;
  }

  public void addSCSIAddress(int id, String additionalInfo) {
    // Creates the model on first use. After that, each call appends an IdNameItem built from the
    // id and text of one item 11007.
    if (scsiAddresses == null) {
      scsiAddresses = new SortedComboBoxModel();
    }
    scsiAddresses.addElement(new IdNameItem(id, additionalInfo));
  }

  public void setManufacturer(String str) {
    manufacturer = str;
  }

  public String getManufacturer() {
    return manufacturer;
  }

  public void setModel(String str) {
    model = str;
  }

  public String getModel() {
    return model;
  }

  public void setFirmware(String str) {
    firmware = str;
  }

  public String getFirmware() {
    return firmware;
  }

  public void setSerialNo(String str) {
    serialNo = str;
  }

  public String getSerialNo() {
    return serialNo;
  }

  public void setWWN(String str) {
    wwn = str;
  }

  public String getWWN() {
    return wwn;
  }

  public void setBaseAddress(int baseAddress) {
    this.baseAddress = baseAddress;
  }

  public int getBaseAddress() {
    return baseAddress;
  }

  public int getDriveCount() {
    return driveCount;
  }

  public void setDriveCount(int count) {
    driveCount = count;
  }

  public int getSlotCount() {
    return slotCount;
  }

  public void setSlotCount(int count) {
    slotCount = count;
  }

  public int getDriveSlotCount() {
    return driveSlotCount;
  }

  public void setDriveSlotCount(int count) {
    driveSlotCount = count;
  }

  public int getConfiguredDriveCount() {
    return configuredDriveCount;
  }

  public void setConfiguredDriveCount(int count) {
    configuredDriveCount = count;
  }

  public void setDmsCount(int count) {
    dmsCount = count;
  }

  public int getDmsCount() {
    return dmsCount;
  }

  public void setEDDmsCount(int count) {
    edDmsCount = count;
  }

  public int getEDDmsCount() {
    return edDmsCount;
  }

  public void setDoorCheckInterval(int doorCheckInterval) {
    this.doorCheckInterval = doorCheckInterval;
  }

  public int getDoorCheckInterval() {
    return doorCheckInterval;
  }

  public void setServiceStatus(int serviceStatus, String serviceStatusStr) {
    this.serviceStatus = serviceStatus;
    this.serviceStatusStr = serviceStatusStr;
  }

  public int getServiceStatus() {
    return serviceStatus;
  }

  public String getServiceStatusStr() {
    return serviceStatusStr;
  }

  public void setState(int state) {
    this.state = state;
  }

  public int getState() {
    return state;
  }

  //RSM Library related methods
  public void setRSMDetected(int flag) {
    // Any nonzero flag counts as true, for example 1 or -1, and only 0 clears it. The other
    // setters below that take an int follow the same rule.
    if (flag != 0) {
      isRSMDetected = true;
    } else {
      isRSMDetected = false;
    }
  }

  public boolean isRSMDetected() {
    return isRSMDetected;
  }

  public void setRSMEnabled(int flag) {
    if (flag != 0) {
      isRSMEnabled = true;
    } else {
      isRSMEnabled = false;
    }
  }

  public boolean isRSMEnabled() {
    return isRSMEnabled;
  }

  public void setAutoDDS(int flag) {
    isAutoDDS = flag != 0;
  }

  public boolean isAutoDDS() {
    return isAutoDDS;
  }

  public void setAutoFailover(int flag) {
    isAutoFailover = flag != 0;
  }

  public boolean isAutoFailover() {
    return isAutoFailover;
  }

  public void setUseACSLSClean(int flag) {
    isUseACSLSCleanFlag = flag != 0;
  }

  public boolean isUseACSLSClean() {
    return isUseACSLSCleanFlag;
  }

  public void setUseIPDriveID(int flag) {
    isUseIPDriveIDFlag = flag != 0;
  }

  public boolean isUseIPDriveID() {
    return isUseIPDriveIDFlag;
  }

  public void setLibraryAttribute(int iAttribute) {
    this.iLibraryAttribute = iAttribute;
  }

  public int getLibraryAttribute() {
    return this.iLibraryAttribute;
  }

  public void setAutoCreateStoragePolicy(boolean bEnabled) {
    // Sets or clears only bit 0x0001 and leaves the other bits alone: 0x0006 becomes 0x0007 when
    // enabled, and 0x0007 becomes 0x0006 when disabled.
    if (bEnabled) {
      iLibraryAttribute |= eAutoCreateStoragePolicy;
    } else {
      iLibraryAttribute &= ~eAutoCreateStoragePolicy;
    }
  }

  public boolean getAutoCreateStoragePolicy() {
    // The > 0 test works because the mask is a single low bit, so the result is positive exactly
    // when that bit is set.
    return ((iLibraryAttribute & eAutoCreateStoragePolicy) > 0);
  }

  public void setVTLType(int iType) {
    this.libVTLType = iType;
  }

  public boolean IsPnPDiskLibrary() {
    // True when bit 0x0002 is set: 0x0003 gives true, 0x0001 false. This unstars the
    // add-PnP-drives menu entry and, in DeconfigureLibraryAllMediaAgents, skips the controller
    // check.
    return ((iLibraryAttribute & ePnPDisk) > 0);
  }

  public int getVTLType() {
    return this.libVTLType;
  }

  public void setConnectionType(int type) {
    connectionType = type;
  }

  public int getConnectionType() {
    return connectionType;
  }

  public void setExhaustiveDetected(int flag) {
    if (flag == 0) {
      isExhaustiveDetected = false;
    } else {
      isExhaustiveDetected = true;
    }
  }

  public boolean isExhaustiveDetected() {
    return isExhaustiveDetected;
  }

  public void setLockDoor(int flag) {
    if (flag == 0) {
      lockDoor = false;
    } else {
      lockDoor = true;
    }
  }

  public void setLockDoor(boolean flag) {
    lockDoor = flag;
  }

  public boolean isLockDoor() {
    return lockDoor;
  }

  public void setBarcodeReaderInstalled(int flag) {
    if (flag == 0) {
      barcodeReaderInstalled = false;
    } else {
      barcodeReaderInstalled = true;
    }
  }

  public void setBarcodeReaderInstalled(boolean flag) {
    barcodeReaderInstalled = flag;
  }

  public boolean isBarcodeReaderInstalled() {
    return barcodeReaderInstalled;
  }

  public void setAutoDiscoverEnabled(int flag) {
    if (flag == 0) {
      autoDiscoverEnabled = false;
    } else {
      autoDiscoverEnabled = true;
    }
  }

  public void setAutoDiscoverEnabled(boolean flag) {
    autoDiscoverEnabled = flag;
  }

  public boolean isAutoDiscoverEnabled() {
    return autoDiscoverEnabled;
  }

  public void setImportAreaString(String name) {
    importAreaString = name;
  }

  public String getImportAreaString() {
    return importAreaString;
  }

  public void setExportAreaString(String name) {
    exportAreaString = name;
  }

  public String getExportAreaString() {
    return exportAreaString;
  }

  public void setVolumeRangeString(String name) {
    // Splitting depends on isLSLibrary, so connectionType, model and manufacturer must already be
    // set. Example for an LS library: "1-10~~A00-A09" gives slot range "1-10" and volume range
    // "A00-A09". A non-LS library stores the whole string as the volume range and leaves the slot
    // range unchanged.
    if (isLSLibrary()) {
      // "slotRange~~volumeRange"
      String[] tokenArray = name.split("~~", -1);
      if (tokenArray.length > 1) {
        slotRangeString = tokenArray[0];
        volumeRangeString = tokenArray[1];
      } else {
        // Without the separator, the whole value becomes the slot range and volumeRangeString
        // keeps its previous value.
        slotRangeString = name;
      }
    } else {
      volumeRangeString = name;
    }

  }

  public String getVolumeRangeString() {
    return volumeRangeString;
  }

  public String getSlotRangeString() {
    return slotRangeString;
  }

  public void setWholeSlotRangeString(String name) {
    fullSlotRangeString = name;
  }

  public String getWholeSlotRangeString() {
    return fullSlotRangeString;
  }

  public void setLibraryControllersNode(MMLibraryControllersNode node) {
    libraryControllersNode = node;
  }

  public MMLibraryControllersNode getLibraryControllersNode() {
    return libraryControllersNode;
  }

  @Override
  public void loadChildren() {
    // Returns as soon as the request is sent. The children are added later, when update parses the
    // subtype 11047 reply.
    loadFromServer();
  }

  public void loadFromServer() {

    // Busy cursor, zero progress and request message are set before the request goes out; the type
    // 8 branch of update undoes all three when the request finishes.
    CVMMInstDialog.instance(getContext()).setFullBusyCursor();
    RuntimeContext.instance().setProgress(0);
    CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

    // The reply comes back through update as subtype 11047. Each record there adds at most one
    // child: a master drive pool, empty drive, controllers or drive device node.
    GUIMMServer.instance(getContext()).getMMLibraryChildren(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
            getId(), getObjectAddress(), m_bDeviceView, this);
  }


  public void verifyConfigureLibrary() {
    // Sends operation 60 first. configureLibrary runs only from update, when the reply for 60 has
    // response 1, or response 2 and the user agrees.
    libraryControl(60);
  }

  public void addIPLibrary() {
    // Sends operation 55. A response of 1 refreshes the device tree; 0 shows the
    // configuring-failed message with the server text and then refreshes.
    libraryControl(55);
  }

  /**
   * Called from libraryControl for operations 48, 51 and 69. It asks only for libraries that are
   * unconfigured, not RSM-detected, not standalone and have the reader flag off. On yes it sends a
   * library update with the barcode flag true and the other flags at their current values, then
   * waits on this node's monitor. The control request in libraryControl is therefore sent only
   * after this thread is notified.
   */
  public synchronized void askBarcodeReaderInstalled() {
    if (!isConfigured() && !isRSMDetected() && !isStandAloneLibrary() &&
            !isBarcodeReaderInstalled()) {
      String str = MessageFormat.format(CvmmInstStringBank.cvmmInst_treenode_MMLibraryNode_key60.getI18n(),
              new Object[]{getManufacturer(), getModel()});
      // 0 is taken as yes. Any other answer returns without the update, and the caller's control
      // request still goes ahead.
      if (0 != Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), str,
              StringBank.CONFIRM.getI18n())) {
        return;
      }
      //Update control
      GUIMMServer.instance(getContext()).setMMLibrary(0, getId(), null, -1, null,
              null, -1, null, -1, -1, -1, -1, isLockDoor(), true, isAutoDDS(),
              isAutoFailover(), isUseACSLSClean(), isUseIPDriveID(), null, null, null, -1,
              getObjectAddress(), this);

      try {
        // wait releases the monitor while parked. If an exception is thrown it is printed and the
        // method returns, so the control request still follows.
        this.wait();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Runs on the Swing thread, scheduled by update after operation 51 or 69 returns response 2.
   * updateProperties blocks until it is notified, so the dialog opens on freshly read values. The
   * device tree is refreshed after the modal dialog closes.
   */
  public synchronized void askEnableAutoDiscover() {
    //Update Properties
    updateProperties();
    //Ask for auto-discover settings
    new MMAutoDiscoverMediaDialog(this).setVisible(true);
    CVMMInstDialog.instance(getContext()).refreshDeviceTree();
  }

  public void configureLibrary() {
    // A pending flag replaces all the prompts below with ConfirmConfigureDialog. It is cleared
    // after the dialog closes, so the next call takes the normal path.
    if (runConfigureAfterDetection) {
      new ConfirmConfigureDialog(this).setVisible(true);
      runConfigureAfterDetection = false;
      return;
    }
    boolean detectAndConfigure = true;
    String str = "";
    Object[] messageArguments = new Object[1];
    // Unconfigured RSM-enabled libraries get a yes/no question and then an information message
    // before the usual flow; answering no stops the configure here.
    if (!isConfigured() && isRSMEnabled()) {
      str = CvmmInstStringBank.cvmmInst_treenode_MMLibraryNode_key61.getI18n();
      if (0 != Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), str,
              StringBank.CONFIRM_CONFIGURE.getI18n())) {
        return;
      }
      str = CvmmInstStringBank.cvmmInst_treenode_MMLibraryNode_key62.getI18n();
      Utilities.showInfoMessage(CVMMInstDialog.instance(getContext()), str,
              StringBank.INFORMATION.getI18n());
    }
    // Standalone libraries confirm with a yes/no question naming the alias. Other libraries show
    // ConfirmAllDrives, sized by dmsCount; closing it without OK stops the configure.
    if (isStandAloneLibrary()) {
      str = CvmmInstStringBank.Are_you_sure_you_want_to_configure_library_1110012139.getI18n();
      messageArguments[0] = getLibraryAliasName();
      str = MessageFormat.format(str, messageArguments);

      if (0 != Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), str,
              StringBank.CONFIRM_CONFIGURE.getI18n())) {
        return;
      }
    } else {
      ConfirmAllDrives dlgJob = new ConfirmAllDrives(this, getDmsCount());
      dlgJob.setVisible(true);
      if (!dlgJob.isOkButtonPressed()) {
        return;
      }

      // Choosing all drives sends the flow to the verify path below (operation 51 or exhaustive
      // detection) instead of operation 48.
      if (dlgJob.allDrives()) {
        detectAndConfigure = false;
      }
    }
    // Non-standalone, non-RSM libraries are verified controller by controller. The search stops at
    // the first MMLibraryControllersNode child, and each controller under it must pass
    // verifyDeviceCandidate or the whole configure stops. Other libraries verify the node itself.
    if (!isStandAloneLibrary() &&
            !isRSMDetected()) {
      //verify library controllers
      int libraryControllersNodeIndex = 0;
      for (libraryControllersNodeIndex = 0; libraryControllersNodeIndex < getChildCount(); libraryControllersNodeIndex++) {
        if (getChildAt(libraryControllersNodeIndex) instanceof MMLibraryControllersNode) {
          break;
        }
      }
      MMLibraryControllersNode libraryControllersNode =
              (MMLibraryControllersNode) getChildAt(libraryControllersNodeIndex);

      for (int i = 0; i < libraryControllersNode.getChildCount(); i++) {
        MMLibraryControllerNode libraryControllerNode =
                (MMLibraryControllerNode) libraryControllersNode.getChildAt(i);


        if (!CVMMInstDialog.instance(getContext()).getRootNode().verifyDeviceCandidate(libraryControllerNode)) {
          return;
        }
      }
    }
    else if (!CVMMInstDialog.instance(getContext()).getRootNode().verifyDeviceCandidate(this)) {
      return;
    }


    // Operation 48 is sent only for a non-standalone library where the user did not choose all
    // drives. Standalone libraries always take the verify path.
    if (detectAndConfigure && !isStandAloneLibrary()) {
      //Configure
      libraryControl(48);
    } else {
      //verify
      if (!CVMMInstDialog.instance(getContext()).getRootNode().verifyCandidate(this)) {
        return;
      }
      // Exhaustive detection is offered only when it has not already run, the library is not
      // standalone and the connection is SCSI or NDMP; otherwise operation 51 is sent directly.
      if ((!isExhaustiveDetected()) &&
              (!isStandAloneLibrary()) &&
              ((getConnectionType() == connection_SCSI) ||
              (getConnectionType() == connection_NDMP))) {
        //Exhaustive detection dialog
        ConfirmExhaustiveDetectionDialog confirmExhaustiveDetectionDialog =
                new ConfirmExhaustiveDetectionDialog(
                CVMMInstDialog.instance(getContext()).getRootNode());
        confirmExhaustiveDetectionDialog.setVisible(true);

        if (confirmExhaustiveDetectionDialog.isOkButtonPressed()) {
          if (confirmExhaustiveDetectionDialog.isExhaustiveDetectionSelected()) {
            CVMMInstDialog.instance(getContext()).setFullBusyCursor();
            RuntimeContext.instance().getStatusBar().setProgress(0);
            CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
            CVMMInstDialog.instance(getContext()).clearLogText();
            Vector mmDetectListVector = new Vector();
            // The detect list holds a single entry for this library, created with code 2049 and
            // flag 1. The root node, not this node, is passed as the observer of the detection.
            MMDetectListNode mmDetectListNode = new MMDetectListNode(getContext(),
                    getIdNameItem().getName(), getId(), 2049);
            mmDetectListNode.setObjectAddress(getObjectAddress());
            mmDetectListNode.setFlag(1);
            mmDetectListVector.addElement(mmDetectListNode);
            // Stored on the root node before the request is sent. OnExhaustiveDetection sends the
            // same request without setting it.
            CVMMInstDialog.instance(getContext()).getRootNode().exhaustiveDetectObjectAddress = getObjectAddress();
            GUIMMServer.instance(getContext()).exhaustiveDetect(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                    mmDetectListVector.toArray(), CVMMInstDialog.instance(getContext()).getRootNode());
            // Opens the progress dialog for operation 47. Percent updates for 47 that reach this
            // node are forwarded by the subtype 1017 branch of update.
            CVMMInstDialog.instance(getContext()).showProgressDialog(47);
          } else {
            // Declining exhaustive detection still configures, with operation 51. Cancelling the
            // dialog sends nothing at all.
            libraryControl(51);
          }
        }

      } else {
        //Configure
        libraryControl(51);
      }
    }
  }

  public void OnExhaustiveDetection() {
    // The menu path for detection without configuring: one confirmation, then the same
    // single-entry detect request as configureLibrary, observed by the root node, followed by the
    // progress dialog for 47.
    MMRootNode myrootnode = CVMMInstDialog.instance(getContext()).getRootNode();
    if (Utilities.showYesNoMessage(CvmmInstStringBank.cvmmInst_treenode_MMLibraryNode_key18.getI18n() +
            StringBank.THIS_MAY_INTERFERE_1.getI18n() +
            StringBank.ARE_YOU_SURE_3.getI18n(),
            StringBank.CONFIRM_EXHAUSTIVE_DETECTION_1.getI18n(),
            2) == 0) {
      CVMMInstDialog.instance(getContext()).setFullBusyCursor();
      RuntimeContext.instance().getStatusBar().setProgress(0);
      CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
      CVMMInstDialog.instance(getContext()).clearLogText();
      Vector mmDetectListVector = new Vector();
      MMDetectListNode mmDetectListNode = new MMDetectListNode(getContext(),
              getIdNameItem().getName(), getId(), 2049);
      mmDetectListNode.setObjectAddress(getObjectAddress());
      mmDetectListNode.setFlag(1);
      mmDetectListVector.addElement(mmDetectListNode);
      GUIMMServer.instance(getContext()).exhaustiveDetect(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
              mmDetectListVector.toArray(), myrootnode);
      CVMMInstDialog.instance(getContext()).showProgressDialog(47);
    }
  }

  public void verifyDeconfigureLibrary() {
    // Asks once, asks a second time for non-standalone libraries that have drives, and then sends
    // operation 57. The actual deconfigure (49) is sent from update when 57 returns response 1, or
    // returns response 0 and the user confirms the server's message.
    String str = "";
    Object[] messageArguments = new Object[1];
    str = CvmmInstStringBank.cvmmInst_treenode_MMLibraryNode_key64.getI18n();
    messageArguments[0] = getLibraryAliasName();
    str = MessageFormat.format(str, messageArguments);
    if (0 != Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), str,
            StringBank.CONFIRM_DECONFIGURE.getI18n())) {
      return;
    }
    if (!isStandAloneLibrary() && getDriveCount() > 0) {
      str = CvmmInstStringBank.cvmmInst_treenode_MMLibraryNode_key65.getI18n();
      messageArguments[0] = getLibraryAliasName();
      str = MessageFormat.format(str, messageArguments);
      if (0 != Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), str,
              StringBank.CONFIRM_DECONFIGURE.getI18n())) {
        return;
      }
    }

    //Deconfigure library
    libraryControl(57);
  }

  public void deconfigureLibrary() {
    libraryControl(49);
  }

  /**
   * Deconfigures the library, or its library controllers, for all selected MediaAgents.
   * For a library that is neither PnP nor standalone, the regular deconfigure is used
   * when all of its library controllers are enabled.
   */
  public void DeconfigureLibraryAllMediaAgents(boolean bDeconfigureControllers) {
    // Only set to false when a controller is found disabled. For PnP disk and standalone libraries
    // the controller check is skipped, and the flow goes straight to the per-MediaAgent
    // confirmation.
    boolean bAllEnabled = true;
    String str = "";
    Object[] messageArguments = new Object[1];

    if (!IsPnPDiskLibrary() && !isStandAloneLibrary()) {
      // populate is called before the children are read, so the enabled check sees loaded
      // controller nodes. Any one disabled controller sends the flow to the per-MediaAgent path
      // below.
      libraryControllersNode.populate();
      for (int iControllerChildren = 0; iControllerChildren < libraryControllersNode.getChildCount(); iControllerChildren++) {
        if (!((MMTreeNode) libraryControllersNode.getChildAt(iControllerChildren)).isEnabled()) {
          bAllEnabled = false;
        }
      }

      if (bAllEnabled) {
        verifyDeconfigureLibrary();
        return;
      }
    }

    // The confirmation text differs for controllers and for the library; both are formatted with
    // the alias name.
    if (bDeconfigureControllers) {
      str = CvmmInstStringBank.Deconfigure_LibraryControllers_for_All_Selected_MediaAgents_MESSAGE.getI18n();
    } else {
      str = CvmmInstStringBank.Deconfigure_Library_for_All_Selected_MediaAgents_MESSAGE.getI18n();
    }

    messageArguments[0] = getLibraryAliasName();
    str = MessageFormat.format(str, messageArguments);
    if (0 != Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), str,
            StringBank.CONFIRM_DECONFIGURE.getI18n())) {
      return;
    }
    //Deconfigure library/controllers for all MA
    if (bDeconfigureControllers) {
      // The controllers variant sends operation 126 for the controllers node's object address with
      // this node as observer. The library variant sends 126 for the library itself through
      // libraryControl. Either result is handled by the 49/126 branches of update.
      CVMMInstDialog.instance(getContext()).setFullBusyCursor();
      RuntimeContext.instance().setProgress(0);
      CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

      GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, getId(), -1, -1,
              -1, -1, libraryControllersNode.getObjectAddress(), 126, this);
    } else {
      libraryControl(126);
    }
  }

  public void validateLibrary() {
  }

  public void libraryControl(int type) {
    // Common entry for control requests identified by an operation code. Replies come back as
    // subtype 1024 and are dispatched in update by operation and response id, or as subtype 11104
    // when credentials are needed.
    CVMMInstDialog.instance(getContext()).setFullBusyCursor();
    RuntimeContext.instance().setProgress(0);
    CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
    // For 48, 51 and 69 the barcode-reader question runs first and may block until that update is
    // acknowledged.
    if (type == 48 ||
            type == 51 ||
            type == 69) {
      askBarcodeReaderInstalled();
    }

    // Operation 60 uses the longer overload, which also carries mediaAgentName. Every other code
    // uses the short form with the object address.
    if (type == 60) {
      GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, getId(), -1,
              -1, -1, -1, -1, -1, mediaAgentName, null, null, null, getObjectAddress(), -1L,
              type, this);
    } else {
      GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, getId(), -1,
              -1, -1, -1, getObjectAddress(), type, this);
    }
  }

  public void libraryControl(int type, String mediaAgentName, String userName, String password) {
    // Used after a subtype 11104 credentials request. It resends the operation with the MediaAgent
    // name and the user name and password typed into MMLoginDialog.
    CVMMInstDialog.instance(getContext()).setFullBusyCursor();
    RuntimeContext.instance().setProgress(0);
    CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
    GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
            getId(), -1, -1, -1, -1, mediaAgentName, userName, password, getObjectAddress(),
            type, this);
  }

  public synchronized void updateProperties() {
    // Sends the properties request and waits on this node's monitor. The method must be
    // synchronized for wait; update is not synchronized, so it can parse the subtype 11002 reply
    // meanwhile. menuAction calls this on its own thread and askEnableAutoDiscover on the Swing
    // thread.
    CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
    GUIMMServer.instance(getContext()).getMMLibraryProperties(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, getId(),
            getLibraryType(), getObjectAddress(), this);
    try {
      this.wait();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void resetLibrary() {
    // Confirms with the alias name first. On yes, the reset goes through the GUI server with the
    // parent's id, which requires the parent to be a CommNetTreeNode. Success returns as operation
    // 12 response 1 and only updates the status message.
    String str =
            MessageFormat.format(
            CvmmInstStringBank.cvmmInst_treenode_MMLibraryNode_key66.getI18n(),
            new Object[]{getLibraryAliasName()});
    if (Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), str,
            StringBank.CONFIRM_RESET_1.getI18n(),
            2) == 0) {

      //Reset library
      CVMMInstDialog.instance(getContext()).setFullBusyCursor();
      RuntimeContext.instance().setProgress(0);
      CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

      CommCellRuntimeContext.instance(getContext()).getGUIServer().resetLibrary(((CommNetTreeNode) getParent()).getId(),
              getId(), getLibraryType(), this);
    }
  }

  public void DiscoverMedia() {
    // Sends identifyNewMedia with auto -1, an empty barcode, import slot -1 and an empty list.
    // Results return as operation 35 responses (success info, a dialog with the media count, or
    // server text) or as subtype 11137 records.
    CVMMInstDialog.instance(getContext()).setFullBusyCursor();
    RuntimeContext.instance().setProgress(0);
    CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

    GUIMMServer.instance(getContext()).identifyNewMedia(getObjectAddress(), -1, "", -1, new Vector(), this);
  }

  public void OnAddMasterDrivePool() {
    // The result is handled as an operation result in update, with this node as observer; only the
    // generic branches apply to it.
    CVMMInstDialog.instance(getContext()).setFullBusyCursor();
    RuntimeContext.instance().setProgress(0);
    CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
    GUIMMServer.instance(getContext()).addMasterDrivePool(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, getObjectAddress(), this);
  }

  public void OnAddPnpDrives() {
    //Opens the MediaAgent selection dialog without a server request
    new MediaAgentSelectDialog(
            CVMMInstDialog.instance(getContext()).getRootNode(), 5, this).setVisible(true);
  }

  public void menuAction(String command) {
    // Commands are compared case-insensitively with the labels built in getPopupStrings. A label
    // passed with its leading '*' matches none of these branches, and an unknown command does
    // nothing.
    String str = "";
    Object[] messageArguments = new Object[1];
    if (command.equalsIgnoreCase(Utilities.PROPERTIES)) {


      // updateProperties blocks until notified, so it runs on a fresh thread. The busy cursor is
      // cleared only after the dialog has been built and before it is shown.
      new Thread(new Runnable() {
        @Override
        public void run() {
          CVMMInstDialog.instance(getContext()).setFullBusyCursor();
          //Update properties first
          updateProperties();
          //Show dialog
          LibraryPropertiesDialog libraryPropertiesDialog =
                  new LibraryPropertiesDialog(MMLibraryNode.this);
          CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
          libraryPropertiesDialog.setVisible(true);
        }
      }).start();
    } else if (command.equalsIgnoreCase(StringBank.CONFIGURE.getI18n())) {
      verifyConfigureLibrary();
    } else if (command.equalsIgnoreCase(StringBank.DECONFIGURE.getI18n())) {
      verifyDeconfigureLibrary();
    } else if (command.equalsIgnoreCase(strDeconfigureSelectedMediaAgents)) {
      DeconfigureLibraryAllMediaAgents(false);
    } else if (command.equalsIgnoreCase(StringBank.VALIDATE.getI18n())) {
      // After confirmation this clears the log, sends operation 50 and opens the progress dialog
      // for 50. Percent updates arrive through subtype 1017, and the result through operation 50
      // in update, which sets 100 percent on success and on failure.
      str = CvmmInstStringBank.cvmmInst_treenode_MMLibraryNode_key67.getI18n();
      messageArguments[0] = getLibraryAliasName();
      str = MessageFormat.format(str, messageArguments);
      if (0 != Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), str,
              StringBank.CONFIRM_VALIDATE_1.getI18n())) {
        return;
      }
      //Validate library
      CVMMInstDialog.instance(getContext()).clearLogText();
      libraryControl(50);
      CVMMInstDialog.instance(getContext()).showProgressDialog(50);
    } else if (command.equalsIgnoreCase(StringBank.DISCOVER_MEDIA.getI18n())) {
      DiscoverMedia();
    } else if (command.equalsIgnoreCase(StringBank.RESET_LIBRARY.getI18n())) {
      resetLibrary();
    } else if (command.equalsIgnoreCase(Utilities.DELETE)) {
      // Sends operation 2 after confirmation. Response 1 refreshes the tree; response 0 falls
      // through to the generic error branch of update.
      str = CvmmInstStringBank.Are_you_sure_you_want_to_delete_library_111001213.getI18n();
      messageArguments[0] = getLibraryAliasName();
      str = MessageFormat.format(str, messageArguments);
      if (0 != Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), str,
              StringBank.CONFIRM_DELETE.getI18n())) {
        return;
      }
      //Delete library
      libraryControl(2);
    } else if (command.equalsIgnoreCase(StringBank.EXHAUSTIVE_DETECTION.getI18n())) {
      OnExhaustiveDetection();
    } else if (command.equalsIgnoreCase(strAddMasterDrivePool)) {
      OnAddMasterDrivePool();
    }
    else if (command.equalsIgnoreCase(strAddPnpDrives)) {
      OnAddPnpDrives();
    }
  }


  public String getDefaultString() {
    return defaultString;
  }

  @Override
  public synchronized void refresh(Object argument) {
    // Drops the current children and marks the node virgin before populate, so the children are
    // rebuilt rather than added to the old ones. The method is synchronized on the same monitor
    // that updateProperties waits on.
    removeAll();
    setVirgin(true);
    populate();
  }


  public String[] getPopupStrings() {
    // The index variables are assigned in declaration order, 0 to 16, so reordering the
    // declarations reorders the menu. A '*' prefix marks an entry, blank strings separate groups,
    // and the label ending in "->" and the "<-" entry bracket the exhaustive-detection item.
    int i = 0;
    int configure = i++;
    int addMasterDrivePool = i++;
    int addPnpDrives = i++;
    int blank1 = i++;
    int discover = i++;
    int validate = i++;
    int reset = i++;
    int blank2 = i++;
    int deconfigureAll = i++;
    int deconfigure = i++;
    int delete = i++;
    int blank3 = i++;
    int advanced = i++;
    int exhaustive = i++;
    int close = i++;
    int blank5 = i++;
    int properties = i++;
    // For a disabled node every labelled entry is starred, and the method returns before any of
    // the enabled-node rules apply.
    if (!isEnabled()) {
      popupStrings[configure] = '*' + StringBank.CONFIGURE.getI18n();
      popupStrings[deconfigure] = '*' + StringBank.DECONFIGURE.getI18n();
      popupStrings[deconfigureAll] = '*' + strDeconfigureSelectedMediaAgents;
      popupStrings[addMasterDrivePool] = '*' + strAddMasterDrivePool;
      popupStrings[addPnpDrives] = '*' + strAddPnpDrives;
      popupStrings[blank1] = "";
      popupStrings[discover] = '*' + StringBank.DISCOVER_MEDIA.getI18n();
      popupStrings[validate] = '*' + StringBank.VALIDATE.getI18n();
      popupStrings[reset] = '*' + StringBank.RESET_LIBRARY.getI18n();
      popupStrings[blank2] = "";
      popupStrings[delete] = '*' + Utilities.DELETE;
      popupStrings[blank3] = "";
      popupStrings[advanced] = '*' + StringBank.ADVANCED_OPTIONS.getI18n() + "->";
      popupStrings[exhaustive] = '*' + StringBank.EXHAUSTIVE_DETECTION.getI18n();
      popupStrings[close] = "<-";
      popupStrings[blank5] = "";
      popupStrings[properties] = '*' + Utilities.PROPERTIES;
      return popupStrings;
    }
    //Enabled
    popupStrings[configure] = StringBank.CONFIGURE.getI18n();
    popupStrings[deconfigure] = StringBank.DECONFIGURE.getI18n();
    popupStrings[deconfigureAll] = strDeconfigureSelectedMediaAgents;
    popupStrings[addMasterDrivePool] = strAddMasterDrivePool;
    // Add PnP drives starts starred and is unstarred below only for PnP disk libraries.
    popupStrings[addPnpDrives] = '*' + strAddPnpDrives;
    popupStrings[blank1] = "";
    popupStrings[discover] = StringBank.DISCOVER_MEDIA.getI18n();
    popupStrings[validate] = StringBank.VALIDATE.getI18n();
    popupStrings[reset] = StringBank.RESET_LIBRARY.getI18n();
    popupStrings[blank2] = "";
    popupStrings[delete] = Utilities.DELETE;
    popupStrings[blank3] = "";
    popupStrings[advanced] = StringBank.ADVANCED_OPTIONS.getI18n() + "->";
    popupStrings[exhaustive] = StringBank.EXHAUSTIVE_DETECTION.getI18n();
    popupStrings[close] = "<-";
    popupStrings[blank5] = "";
    popupStrings[properties] = Utilities.PROPERTIES;
    // Example: an enabled, configured SCSI library in the non-device view, with a barcode reader,
    // not RSM, not standalone and not PnP, ends with only delete and add-PnP-drives starred.
    if (m_bDeviceView) {
      popupStrings[addMasterDrivePool] = '*' + strAddMasterDrivePool;
    }
    if (IsPnPDiskLibrary()) {
      popupStrings[addPnpDrives] = strAddPnpDrives;
    }
    // Exhaustive detection is starred for RSM-enabled libraries that are detected or configured,
    // for any connection other than SCSI or NDMP, and for standalone libraries.
    if ((isRSMEnabled() && (isRSMDetected() || isConfigured())) ||
            ((getConnectionType() != connection_SCSI) && (getConnectionType() != connection_NDMP)) ||
            isStandAloneLibrary()) {
      popupStrings[exhaustive] = '*' + StringBank.EXHAUSTIVE_DETECTION.getI18n();
    }
    // Configured libraries get delete starred; unconfigured ones get both deconfigure entries
    // starred instead.
    if (isConfigured()) {
      popupStrings[delete] = '*' + Utilities.DELETE;
    } else {
      popupStrings[deconfigureAll] = '*' + strDeconfigureSelectedMediaAgents;
      popupStrings[deconfigure] = '*' + StringBank.DECONFIGURE.getI18n();
    }
    // Discover, validate and reset are starred for unconfigured libraries and for all standalone
    // ones, whether configured or not.
    if (!isConfigured() || isStandAloneLibrary()) {
      popupStrings[discover] = '*' + StringBank.DISCOVER_MEDIA.getI18n();
      popupStrings[validate] = '*' + StringBank.VALIDATE.getI18n();
      popupStrings[reset] = '*' + StringBank.RESET_LIBRARY.getI18n();
    }
    if (isRSMEnabled() && (isRSMDetected() || isConfigured())) {
      popupStrings[exhaustive] = '*' + StringBank.EXHAUSTIVE_DETECTION.getI18n();
      popupStrings[validate] = '*' + StringBank.VALIDATE.getI18n();
    }
    // Without a barcode reader, discover media stays starred even for a configured library.
    if (!isBarcodeReaderInstalled()) {
      popupStrings[discover] = '*' + StringBank.DISCOVER_MEDIA.getI18n();
    }
    // Add master drive pool ends up starred in the device view, for RSM-enabled libraries that are
    // detected or configured, and for standalone libraries.
    if ((isRSMEnabled() && (isRSMDetected() || isConfigured())) ||
            isStandAloneLibrary()) {
      popupStrings[addMasterDrivePool] = '*' + strAddMasterDrivePool;
    }
    return popupStrings;
  }

  public void identifyNewMedia(int importSlot, String barcode, int auto) {
    // Goes through the GUI server with the library id and type, unlike the other overload, which
    // addresses the library by object address through GUIMMServer.
    CVMMInstDialog.instance(getContext()).setFullBusyCursor();
    CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
    CommCellRuntimeContext.instance(getContext()).getGUIServer().identifyNewMedia(0, getId(), getLibraryType(),
            importSlot, barcode, auto, this);
  }

  public void identifyNewMedia(int auto, String barcode, int importSlot, Vector result) {
    //Collect the slot items of the entries whose flag is set
    Vector mediaVector = new Vector();
    // Each row of result must be a Vector whose element 0 is an IdNameItem and whose element 1 is
    // the item to send, the same shape as the rows built for slotMediaVector. A row is kept when
    // that IdNameItem id is nonzero; for example, rows with ids 1, 0 and 1 send the first and
    // third slot items.
    for (int i = 0; i < result.size(); i++) {
      Vector temp = (Vector) result.elementAt(i);
      if (((IdNameItem) temp.elementAt(0)).getId() != 0) {
        mediaVector.addElement(temp.elementAt(1));
      }
    }

    CVMMInstDialog.instance(getContext()).setFullBusyCursor();
    CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
    GUIMMServer.instance(getContext()).identifyNewMedia(getObjectAddress(), auto, barcode, importSlot,
            mediaVector, this);
  }

  @Override
  public void update(Observable observerble, Object obj) {
    // The cast expects every notification to carry a GUIMessageIterator. Message type 8 is handled
    // as the end of a request and type 9 as data, whose item layout is chosen by subtype; other
    // types are ignored.
    GUIMessageIterator response = (GUIMessageIterator) obj;
    switch (response.getType()) {
      case 8:
        // Resets cursor, progress and status, calls releaseLock and restores the children. If the
        // finished request was subtype 11137, the rows collected in slotMediaVector are shown on
        // the Swing thread.
        notifyAllExplorers(-1);
        CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
        RuntimeContext.instance().getStatusBar().setProgress(0);
        CVMMInstDialog.instance(getContext()).resetStatusMessage();
        releaseLock();
        LoadChildrenToOriginalState();
        if (response.getSubType() == 11137) {
          SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
              new MMIdentifyNewMediaDialog(discoveredMediaCount, slotMediaVector, MMLibraryNode.this).setVisible(true);
            }
          });
        }
        break;
      case 9: {
        // Only the item count is logged here; the parsing itself depends on the subtype branches
        // below.
        Object[] messageArguments0 = {"noOfItems=" + response.getNoOfItems()};
        Logger.instance().println(messageArguments0);
        // Each field is overwritten only when its item appears, and a field whose item is absent
        // keeps its previous value. The SCSI address and VTL type models are emptied first because
        // their items append.
        if (response.getSubType() == 11002) {
          //Library properties
          CVMMInstDialog.instance(getContext()).setResponseStatusMessage();

          int i = -1;
          String str = UTF8String.emptyString;
          if (scsiAddresses != null) {
            scsiAddresses.removeAllElements();
          }
          VTLTypeComboModel.removeAllElements();

          // Stays -1, the default icon, unless an 11116 item arrives before the end item.
          int iconType = -1; // Default Icon
          try {
            while (response.next()) {
              int type = response.getItemType();
              int size = response.getItemSize();
              Object[] messageArguments1 = {"Type = " + type +
                " Size = " + size};
              Logger.instance().println(messageArguments1);
              if (response.getCurrentItemNo() == 0) {
                CVMMInstDialog.instance(getContext()).setStatusMessage(responseStatusString);
              }
              if (response.getItemType() == 2049) {
                // The reply can change this node's Id as well as its name.
                Id = response.readInt();
                libraryName = response.getUTFString();

                Object[] messageArguments2 = {"LibaryId=" + getId() +
                  ", LibraryName=" + libraryName};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 8081) {
                libraryType = response.readInt();
                Object[] messageArguments2 = {"LibraryType=" + libraryType};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 8251) {
                libraryAliasName = response.getUTFString();
                Object[] messageArguments2 =
                {"LibraryAliasName=" + libraryAliasName};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11031) {
                description = response.getUTFString();
                Object[] messageArguments2 =
                {"Description=" + description};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11004) {
                //Not used
              } else if (response.getItemType() == 2048) {
                mediaAgentId = response.readInt();
                mediaAgentName = response.getUTFString();
                Object[] messageArguments2 = {"MediaAgentId = " + mediaAgentId +
                  ", MediaAgentName=" + mediaAgentName};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11030) {
                mediaAgentOSType = response.readInt();
                Object[] messageArguments2 =
                {"MediaAgentOSType=" + mediaAgentOSType};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 2220) {
                // The four bytes before the manufacturer string are skipped so the read lands on
                // the string; the model item below has the same layout.
                response.skip(4); //Not required
                manufacturer = response.getUTFString();
                Object[] messageArguments2 =
                {"Manufacturer=" + manufacturer};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 2221) {
                response.skip(4); //Not required
                model = response.getUTFString();
                Object[] messageArguments2 = {"Model=" + model};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 8213) {
                firmware = response.getUTFString();
                Object[] messageArguments2 = {"Firmware=" + firmware};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11005) {
                serialNo = response.getUTFString();
                Object[] messageArguments2 = {"SerialNo=" + serialNo};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11006) {
                wwn = response.getUTFString();
                Object[] messageArguments2 = {"WWN=" + wwn};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11007) {
                int id = response.readInt();
                String additionalInfo = response.getUTFString();
                addSCSIAddress(id, additionalInfo);
                Object[] messageArguments2 = {"SCSI Address=" + id +
                  ", SCSI Address=" + additionalInfo};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11008) {
                baseAddress = response.readInt();
                Object[] messageArguments2 =
                {"BaseAddress=" + baseAddress};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11158) {
                edDmsCount = response.readInt();
                Object[] messageArguments2 = {"EDDmsCount=" + edDmsCount};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11157) {
                dmsCount = response.readInt();
                Object[] messageArguments2 = {"DmsCount=" + dmsCount};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11009) {
                driveCount = response.readInt();
                Object[] messageArguments2 = {"DriveCount=" + driveCount};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11159) {
                driveSlotCount = response.readInt();
                Object[] messageArguments2 =
                {"driveSlotCount=" + driveSlotCount};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11160) {
                configuredDriveCount = response.readInt();
                Object[] messageArguments2 =
                {"configuredDriveCount=" + configuredDriveCount};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11010) {
                doorCheckInterval = response.readInt();
                Object[] messageArguments2 =
                {"DoorCheckInterval=" + doorCheckInterval};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11164) {
                // Goes through the int setter, so any nonzero value locks the door.
                setLockDoor(response.readInt());
                Object[] messageArguments2 = {"DoorLockFlag=" + lockDoor};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11011) {
                serviceStatus = response.readInt();
                serviceStatusStr = response.getUTFString();
                Object[] messageArguments2 = {"serviceStatus=" +
                  serviceStatus + ", serviceStatusStr=" + serviceStatusStr};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11053) {
                setState(response.readInt());
                Object[] messageArguments2 = {"state=" + state};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11078) {
                // One item carries two ints, detected then enabled, read in that order.
                int detected = response.readInt();
                int enabled = response.readInt();
                if (detected != 0) {
                  isRSMDetected = true;
                } else {
                  isRSMDetected = false;
                }
                if (enabled != 0) {
                  isRSMEnabled = true;
                } else {
                  isRSMEnabled = false;
                }
                Object[] messageArguments2 = {"RSMDetected=" + detected +
                  ",RSMEnabled=" + enabled};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11115) {
                connectionType = response.readInt();
                Object[] messageArguments2 =
                {"connectionType=" + connectionType};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11150) {
                toolTipText = response.getUTFString();
                Object[] messageArguments2 = {"ToolTipText=" + toolTipText};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11149) {
                int exhaustiveFlag = response.readInt();
                setExhaustiveDetected(exhaustiveFlag);
                Object[] messageArguments2 =
                {"isExhaustiveDetected=" + exhaustiveFlag};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11162) {
                // Writes the inherited isEnabled field directly; any nonzero value enables.
                isEnabled = response.readInt() != 0;
                Object[] messageArguments2 = {"isEnabled=" + isEnabled};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11116) {
                iconType = response.readInt();
                Object[] messageArguments2 = {"iconType=" + iconType};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11177) {
                setBarcodeReaderInstalled(response.readInt());
                Object[] messageArguments2 = {"BarcodeReaderInstalled =" +
                  barcodeReaderInstalled};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11414) {
                setAutoDDS(response.readInt());
                Object[] messageArguments2 = {"AutoDDS =" + isAutoDDS()};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11415) {
                setAutoFailover(response.readInt());
                Object[] messageArguments2 = {"AutoFailover =" + isAutoFailover()};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11430) {
                setUseACSLSClean(response.readInt());
                Object[] messageArguments2 = {"UseACSLSClean =" + isUseACSLSClean()};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11431) {
                setUseIPDriveID(response.readInt());
                Object[] messageArguments2 = {"setUseIPDriveID =" + isUseIPDriveID()};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11416) {
                setLibraryAttribute(response.readInt());
                Object[] messageArguments2 = {"LibraryAttribute =" + iLibraryAttribute};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11179) {
                setAutoDiscoverEnabled(response.readInt());
                Object[] messageArguments2 = {"AutoDiscoverEnabled =" + autoDiscoverEnabled};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11176) {
                libraryControllerObjectAddress = response.readInt();
                Object[] messageArguments2 = {"Library Controller Object Address=" +
                  libraryControllerObjectAddress};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11169) {
                importAreaString = response.getUTFString();
                Object[] messageArguments2 = {"ImportAreaString=" +
                  importAreaString};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11170) {
                exportAreaString = response.getUTFString();
                Object[] messageArguments2 = {"ExportAreaString=" +
                  exportAreaString};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11417) {
                // Routed through setVolumeRangeString so that LS libraries split the value.
                // isLSLibrary reads connectionType, model and manufacturer, so items 11115, 2220
                // and 2221 must come earlier in the reply for the split to apply.
                setVolumeRangeString(response.getUTFString());
                Object[] messageArguments2 = {"volumeRangeString/slotRange=" +
                  volumeRangeString + "/" + slotRangeString};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11432) {
                libVTLType = response.readInt();
                Object[] messageArguments2 = {"Library VTL Type =" + libVTLType};
                Logger.instance().println(messageArguments2);
              }
              else if (response.getItemType() == 11433) {
                int j = response.readInt();
                String k = response.getUTFString();

                // Each item adds one choice, id then label, to the model that was emptied at the
                // start of this reply.
                this.VTLTypeComboModel.addElement(new IdNameItem(j, k));
              } else if (response.getItemType() == 11837) {
                slotCount = response.readInt();
                fullSlotRangeString = response.getUTFString();
                Object[] messageArguments2 = {"slotCount=" + slotCount +
                  " fullSlotRange=" + fullSlotRangeString};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 2052) {
                //Process Response Now
                response.readInt(); //Ignore response
                // On the end item the description becomes the tree label and the collected icon
                // type is applied; until then both are only held in fields and locals.
                setUserObject(description);
                setIconType(iconType);
                Object[] messageArguments2 = {"EndItem"};
                Logger.instance().println(messageArguments2);
              } else {
                // Unknown items are skipped by their declared size, so the next item is read from
                // the right position.
                response.skip(size);
                Object[] messageArguments2 =
                {"UnknownItem=" + type};
                Logger.instance().println(messageArguments2);
              }
            }
          } catch (IOException e) {
            e.printStackTrace();
          }
        } else if (response.getSubType() == 1024) {
          //Operation results
          CVMMInstDialog.instance(getContext()).setResponseStatusMessage();

          // Item 4001 must come before 2051 for the dispatch to see the right operation, since
          // operationId starts at 0. Each 2051 item triggers one dispatch, so a message can carry
          // several results.
          int operationId = 0, responseId, noOfMedia = 0;
          String str = UTF8String.emptyString;

          try {
            while (response.next()) {
              if (response.getItemType() == 4001) {
                operationId = response.readInt();
                Object[] messageArguments2 = {"operationId=" + operationId};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 4117) {
                noOfMedia = response.readInt();
              } else if (response.getItemType() == 2051) {
                responseId = response.readInt();
                Object[] messageArguments2 = {"responseId=" + responseId};
                Logger.instance().println(messageArguments2);
                str = response.getUTFString();
                CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                RuntimeContext.instance().getStatusBar().setProgress(0);
                CVMMInstDialog.instance(getContext()).resetStatusMessage();
                // Operation 3 with response 1 only calls releaseLock; the tree is not refreshed.
                if (operationId == 3 && responseId == 1) {
                  releaseLock();
                } else if (operationId == 48 && responseId == 1) {
                  CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                } else if (operationId == 48 && responseId == 0) {
                  String message = MessageFormat.format(
                          StringBank.CONFIGURING_LIBRARY_FAILED_1.getI18n(),
                          new Object[]{getLibraryName()});
                  // Both the library name and the server text go through Utilities.tokenize before
                  // display.
                  message = Utilities.tokenize(message + " " + str);
                  Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), message);
                  //Refresh Tree
                  CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                } else if (operationId == 51 && responseId == 1) {
                  CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                } else if (operationId == 55 && responseId == 1) {
                  CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                } else if (operationId == 51 && responseId == 2) {
                  //Auto-Discover Enabling Prompt
                  SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                      askEnableAutoDiscover();
                    }
                  });
                } else if ((operationId == 51 || operationId == 55) && responseId == 0) {
                  String message = MessageFormat.format(
                          StringBank.CONFIGURING_LIBRARY_FAILED_1.getI18n(),
                          new Object[]{getLibraryName()});
                  message = Utilities.tokenize(message + " " + str);
                  Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), message);
                  //Refresh Tree Node
                  CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                } else if (operationId == 69 && responseId == 1) {
                  CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                } else if (operationId == 69 && responseId == 2) {
                  //Auto-Discover Enabling Prompt
                  SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                      askEnableAutoDiscover();
                    }
                  });
                } else if (operationId == 69 && responseId == 0) {
                  String message = MessageFormat.format(
                          StringBank.CONFIGURING_LIBRARY_FAILED_1.getI18n(),
                          new Object[]{getLibraryName()});
                  message = Utilities.tokenize(message + " " + str);
                  Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), message);
                  //Refresh Tree Node
                  CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                } else if ((operationId == 49 || operationId == 126) && responseId == 1) {
                  //Refresh Tree Node
                  CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                } else if ((operationId == 49 || operationId == 126) && responseId == 0) {
                  String message = MessageFormat.format(
                          StringBank.DECONFIGURING_LIBRARY_1.getI18n(),
                          new Object[]{getLibraryName()});
                  message = Utilities.tokenize(message + " " + str);
                  Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), message);
                  //Refresh Tree Node
                  CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                } else if (operationId == 90 && responseId == 1) {
                  CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                } else if (operationId == 90 && responseId == 0) {
                  String message = MessageFormat.format(
                          StringBank.DECONFIGURING_LIBRARY_1.getI18n(),
                          new Object[]{getLibraryName()});
                  message = Utilities.tokenize(message + " " + str);
                  Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), message);
                  CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                } else if (operationId == 49 && responseId == 2) {
                  String message = MessageFormat.format(
                          StringBank.DECONFIGURING_LIBRARY_1.getI18n(),
                          new Object[]{getLibraryName()});
                  // Response 2 for 49 adds a force question to the server text. Yes resends the
                  // request as operation 90, which has its own result branches; no refreshes the
                  // tree and returns from update, leaving any later items unread.
                  message = Utilities.tokenize(message + " " + str +
                          CvmmInstStringBank.Do_you_want_to_Force15Deconfigure_this_library9.getI18n());
                  if (Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()),
                          message, StringBank.CONFIRM.getI18n()) != 0) {
                    //Refresh Tree Node
                    CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                    return;
                  }
                  //Deconfigure forcefully
                  libraryControl(90);
                } else if (operationId == 2 && responseId == 1) {
                  //Refresh Tree Node
                  CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                } else if (operationId == 35 && responseId == 1) {
                  String message = Utilities.tokenize(CvmmInstStringBank.Discover_New_Media_successful6.getI18n());
                  Utilities.showInfoMessage(CVMMInstDialog.instance(getContext()), message,
                          StringBank.INFORMATION.getI18n());

                } else if (operationId == 35 && responseId == 2) {
                  //Pass noOfMedia Data
                  final int temp0 = noOfMedia;
                  SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                      new MMIdentifyNewMediaDialog(temp0, null, MMLibraryNode.this).setVisible(true);
                    }
                  });
                } else if (operationId == 35 && responseId == 3) {
                  String message = Utilities.tokenize(str);
                  Utilities.showInfoMessage(CVMMInstDialog.instance(getContext()), message,
                          StringBank.INFORMATION.getI18n());

                } else if (operationId == 12 && responseId == 1) {
                  //Reset Library Successful
                  String message =
                          MessageFormat.format(
                          CvmmInstStringBank.Reset_Library_111001213_Successful.getI18n(),
                          new Object[]{getLibraryAliasName()});
                  CVMMInstDialog.instance(getContext()).setStatusMessage(message);
                } else if (operationId == 57 && responseId == 1) {
                  // Continues the chain from verifyDeconfigureLibrary: the checks passed, so the
                  // real deconfigure is sent at once.
                  libraryControl(49);
                } else if (operationId == 57 && responseId == 0) {
                  // On a failed check, the server text is shown with an are-you-sure question, and
                  // 49 is sent only on yes.
                  String message = Utilities.tokenize(str + "\n" +
                          StringBank.ARE_YOU_SURE_1.getI18n());
                  if (Utilities.showYesNoMessage(
                          CVMMInstDialog.instance(getContext()),
                          message,
                          StringBank.CONFIRM.getI18n()) != 0) {
                    return;
                  }
                  libraryControl(49);
                } else if (operationId == 60 && responseId == 1) {
                  //Verify Configure Library Successful
                  ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                    @Override
                    public void run() {
                      configureLibrary();
                    }
                  });
                } else if (operationId == 60 && responseId == 2) {
                  String message = Utilities.tokenize(str);
                  if (0 != Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), message,
                          StringBank.CONFIRM.getI18n())) {
                    return;
                  }
                  ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                    @Override
                    public void run() {
                      configureLibrary();
                    }
                  });
                } else if (operationId == 60 && responseId == 3) {
                  String message = Utilities.tokenize(str);
                  // Response 3 is shown as an error wrapped in HTML, and the configure does not go
                  // ahead.
                  Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), Utilities.wrapStringInHtml(message, true));
                } else if (operationId == 50 && responseId == 1) {
                  String message = MessageFormat.format(
                          CvmmInstStringBank.Validate_Library_111001213_Successful.getI18n(),
                          new Object[]{getLibraryAliasName()});
                  CVMMInstDialog.instance(getContext()).setStatusMessage(message);
                  // The success status names the alias. Only the failure branch below refreshes
                  // the tree.
                  CVMMInstDialog.instance(getContext()).setPercentDone(100);
                } else if (operationId == 50 && responseId == 0) {
                  String message = MessageFormat.format(
                          StringBank.VALIDATION_FAILED_1.getI18n(),
                          new Object[]{str});
                  message = Utilities.tokenize(message);
                  Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), message);
                  CVMMInstDialog.instance(getContext()).setPercentDone(100);
                  CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                }
                else if (operationId == 1) {
                  //Refresh Tree Node
                  CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                } else if (responseId == 0) {
                  String message = Utilities.tokenize(str);
                  Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), message);
                }
              }
            }
          } catch (IOException e) {
            e.printStackTrace();
          }
        } else if (response.getSubType() == 11047) {
          //Library children
          CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
          // Per-record state: the four node variables are reset after each end item, but
          // objectAddress, description, iconType, toolTipText, isEnabled, exhaustiveDetected and
          // driveAliasName are not, so a record that omits an item inherits the previous record's
          // value. These locals shadow the node's own fields of the same names; only
          // setLibraryControllersNode writes a field.
          MMMasterDrivePoolNode mmMasterDrivePoolNode = null;
          long objectAddress = 0;
          String description = UTF8String.emptyString;
          MMEmptyDriveNode emptyDriveNode = null;
          int iconType = -1;
          String toolTipText = UTF8String.emptyString;
          boolean isEnabled = true;
          MMLibraryControllersNode libraryControllersNode = null;
          int exhaustiveDetected = 0;
          MMDriveDeviceNode driveDeviceNode = null;
          String driveAliasName = UTF8String.emptyString;

          try {
            while (response.next()) {
              int type = response.getItemType();
              int size = response.getItemSize();
              Object[] messageArguments1 = {"Type = " + type +
                " Size = " + size};
              Logger.instance().println(messageArguments1);
              if (response.getCurrentItemNo() == 0) {
                CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
              }
              if (response.getItemType() == 11003) {
                objectAddress = response.readLong();
                Object[] messageArguments2 = {"Object Address=" +
                  objectAddress};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 8235) {
                int sId = response.readInt();
                String sName = response.getUTFString();
                mmMasterDrivePoolNode = new MMMasterDrivePoolNode(getContext(), sName, sId);
                mmMasterDrivePoolNode.setMasterDrivePoolName(sName);
                // objectAddress must arrive before this item, since the pool node copies it here
                // and not at the end item.
                mmMasterDrivePoolNode.setObjectAddress(objectAddress);
                Object[] messageArguments2 = {"MasterDrivePoolId=" + getId() +
                  ", MasterDrivePoolName=" + sName};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11031) {
                description = response.getUTFString();
                Object[] messageArguments2 =
                {"Description=" + description};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 8236) {
                // This item also overwrites the library's own driveCount, which is then passed to
                // the pool node at the end item.
                driveCount = response.readInt();
                Object[] messageArguments2 = {"DriveCount=" + driveCount};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11043) {
                int driveNumber = response.readInt();
                Object[] messageArguments2 =
                {"DriveNumber=" + driveNumber};
                Logger.instance().println(messageArguments2);
                String temp0 = MessageFormat.format(
                        CvmmInstStringBank.cvmmInst_treenode_MMLibraryNode_key80.getI18n(),
                        new Object[]{new Integer(driveNumber)});
                // The label is formatted from a localized pattern with the drive number as its
                // only argument.
                emptyDriveNode = new MMEmptyDriveNode(getContext(), temp0, driveNumber);
              } else if (response.getItemType() == 11150) {
                toolTipText = response.getUTFString();
                Object[] messageArguments2 = {"ToolTipText=" + toolTipText};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11162) {
                isEnabled = response.readInt() != 0;
                Object[] messageArguments2 = {"isEnabled=" + isEnabled};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11149) {
                exhaustiveDetected = response.readInt();
                Object[] messageArguments2 =
                {"isExhaustiveDetected=" + exhaustiveDetected};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11171) {
                int sId = response.readInt();
                String sName = response.getUTFString();
                libraryControllersNode = new MMLibraryControllersNode(getContext(), sName, sId, MMLibraryNode.this);
                // Stores the controllers node in the field right away, before the end item adds it
                // as a child.
                setLibraryControllersNode(libraryControllersNode);

                Object[] messageArguments2 = {"LibraryControllersId=" + getId() +
                  ", LibraryControllersName=" + sName};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11116) {
                iconType = response.readInt();
                Object[] messageArguments2 = {"iconType=" + iconType};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11225) {
                int sId = response.readInt();
                String sName = response.getUTFString();
                driveDeviceNode = new MMDriveDeviceNode(getContext(), sName, sId);
                driveDeviceNode.setDriveName(sName);
                driveDeviceNode.setObjectAddress(objectAddress);
                Object[] messageArguments2 = {"DriveId=" + sId + ", DriveName=" + sName};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 8252) {
                driveAliasName = response.getUTFString();
                Object[] messageArguments2 = {"DriveAliasName=" +
                  driveAliasName};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 2052) {
                //Process Response Now
                response.readInt(); //Ignore response
                Object[] messageArguments2 = {"EndItem"};
                Logger.instance().println(messageArguments2);
                // At most one child is added per record, chosen in the order master drive pool,
                // empty drive, controllers, drive device. The pool is added with add and the
                // others with addUnsorted.
                if (mmMasterDrivePoolNode != null) {
                  mmMasterDrivePoolNode.setDescription(description);
                  mmMasterDrivePoolNode.setUserObject(description);
                  mmMasterDrivePoolNode.setIconType(iconType);
                  mmMasterDrivePoolNode.setDriveCount(driveCount);
                  mmMasterDrivePoolNode.setExhaustiveDetected(exhaustiveDetected);
                  mmMasterDrivePoolNode.setEnabled(isEnabled);
                  mmMasterDrivePoolNode.setToolTipText(toolTipText);
                  add(mmMasterDrivePoolNode);
                } else if (emptyDriveNode != null) {
                  addUnsorted(emptyDriveNode);
                } else if (libraryControllersNode != null) {
                  libraryControllersNode.setObjectAddress(objectAddress);
                  libraryControllersNode.setDescription(description);
                  libraryControllersNode.setUserObject(description);
                  libraryControllersNode.setIconType(iconType);
                  libraryControllersNode.setEnabled(isEnabled);
                  libraryControllersNode.setToolTipText(toolTipText);
                  addUnsorted(libraryControllersNode);
                } else if (driveDeviceNode != null) {
                  driveDeviceNode.setObjectAddress(objectAddress);
                  driveDeviceNode.setDriveAliasName(driveAliasName);
                  driveDeviceNode.setDescription(description);
                  driveDeviceNode.setUserObject(description);
                  driveDeviceNode.setIconType(iconType);
                  driveDeviceNode.setEnabled(isEnabled);
                  driveDeviceNode.setToolTipText(toolTipText);
                  addUnsorted(driveDeviceNode);
                }
                driveDeviceNode = null;
                mmMasterDrivePoolNode = null;
                emptyDriveNode = null;
                libraryControllersNode = null;
              } else {
                response.skip(size);
                Object[] messageArguments2 =
                {"UnknownItem=" + type};
                Logger.instance().println(messageArguments2);
              }
            }
          } catch (IOException e) {
            e.printStackTrace();
          }
        } else if (response.getSubType() == 11104) {
          //Credentials request
          CVMMInstDialog.instance(getContext()).setResponseStatusMessage();

          // operationId starts at -1 and is replaced by item 4001. At the end item the modal login
          // dialog opens inside this handler; unless it is cancelled, the same operation is resent
          // with the MediaAgent name and the typed credentials.
          int operationId = -1;
          String str = UTF8String.emptyString;

          try {
            while (response.next()) {
              int type = response.getItemType();
              int size = response.getItemSize();
              Object[] messageArguments1 = {"Type = " + type +
                " Size = " + size};
              Logger.instance().println(messageArguments1);
              if (response.getItemType() == 2048) {
                response.readInt();
                str = response.getUTFString();
                Object[] messageArguments2 = {"MediaAgentName =" + str};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 4001) {
                operationId = response.readInt();
                Object[] messageArguments2 =
                {"Operation Type =" + operationId};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 2052) {
                response.readInt();
                Object[] messageArguments2 = {"EndItem"};
                Logger.instance().println(messageArguments2);

                MMLoginDialog loginDlg =
                        new MMLoginDialog(getContext(), str);
                loginDlg.setVisible(true);

                if (!loginDlg.isCancelled()) {
                  libraryControl(operationId, str, loginDlg.getUserName(), loginDlg.getPassword());
                }
              } else {
                response.skip(size);
                Object[] messageArguments2 =
                {"UnknownItem=" + type};
                Logger.instance().println(messageArguments2);
              }
            }
          } catch (IOException e) {
            e.printStackTrace();
          }
        } else if (response.getSubType() == 11137) {
          //Newly identified media
          CVMMInstDialog.instance(getContext()).setResponseStatusMessage();

          // Each record ends with 2052, when the latest barcode, slot and media name are stored as
          // one row. These values carry over to the next record if it omits an item, and the rows
          // are shown when the type 8 message for subtype 11137 arrives.
          int slotId = 0;
          String barcode = UTF8String.emptyString;
          String slotName = UTF8String.emptyString;
          String mediaName = UTF8String.emptyString;

          try {
            while (response.next()) {
              int type = response.getItemType();
              int size = response.getItemSize();
              Object[] messageArguments1 = {"Type = " + type +
                " Size = " + size};
              Logger.instance().println(messageArguments1);
              if (response.getCurrentItemNo() == 0) {
                CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
              }

              if (response.getItemType() == 11138) {
                barcode = response.getUTFString();
                Object[] messageArguments2 = {"Barcode = " + barcode};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11139) {
                slotId = response.readInt();
                slotName = response.getUTFString();
                Object[] messageArguments2 = {"SlotId=" + slotId +
                  ", SlotName=" + slotName};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11140) {
                mediaName = response.getUTFString();
                Object[] messageArguments2 = {"SlotType=" + mediaName};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 11141) {
                discoveredMediaCount = response.readInt();
                Object[] messageArguments2 = {"MediaCount=" +
                  discoveredMediaCount};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 2052) {
                response.readInt();
                Object[] messageArguments2 = {"EndItem"};
                Logger.instance().println(messageArguments2);

                Vector tempVector = new Vector();
                // The id 1 in element 0 is nonzero, which is the test identifyNewMedia(int,
                // String, int, Vector) uses to keep a row.
                tempVector.addElement(new IdNameItem(1, barcode));
                tempVector.addElement(new IdNameItem(slotId, slotName));
                tempVector.addElement(mediaName);
                slotMediaVector.addElement(tempVector);
              } else {
                response.skip(size);
                Object[] messageArguments2 =
                {"UnknownItem=" + type};
                Logger.instance().println(messageArguments2);
              }
            }
          } catch (IOException e) {
            e.printStackTrace();
          }
        } else if (response.getSubType() == 11055) {
          //Status text output
          try {
            while (response.next()) {
              // Status 1 goes to the log and the status bar; 3 goes to the status bar and an error
              // dialog; 4 force-closes the dialog with the text; any other value only goes to the
              // status bar.
              if (response.getItemType() == 11102) {
                int status = response.readInt();
                String str = response.getUTFString();
                Object[] messageArguments2 = {"Status= " + status +
                  ", StatusText= " + str};
                Logger.instance().println(messageArguments2);
                if (status == 1) {
                  CVMMInstDialog.instance(getContext()).showLogText(str);
                  CVMMInstDialog.instance(getContext()).setStatusMessage(str);
                } else if (status == 3) {
                  CVMMInstDialog.instance(getContext()).setStatusMessage(str);
                  str = Utilities.tokenize(str);
                  Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), str);
                } else if (status == 4) {
                  CVMMInstDialog.instance(getContext()).forceClose(str);
                } else {
                  CVMMInstDialog.instance(getContext()).setStatusMessage(str);
                }
              }
            }
          } catch (IOException e) {
            e.printStackTrace();
          }
        } else if (response.getSubType() == 1017) {
          //Operation percent done
          int operationId = 0;
          try {
            while (response.next()) {
              if (response.getItemType() == 4001) {
                operationId = response.readInt();
                Object[] messageArguments2 = {"operationId=" + operationId};
                Logger.instance().println(messageArguments2);
              } else if (response.getItemType() == 2036) {
                int percentDone = response.readInt();
                Object[] messageArguments2 = {"PercentDone=" + percentDone};
                Logger.instance().println(messageArguments2);

                // Only operations 47 and 50 move the progress bar; percent items for other
                // operations are read and logged only.
                if (operationId == 47 ||
                        operationId == 50) {
                  CVMMInstDialog.instance(getContext()).setPercentDone(percentDone);
                }
              }
            }
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
        break;
      }
      default:
        break;
    }
  }

  /**
   * Built from this class with a localized display name. DataFlavor(Class, String) gives it the
   * serialized-object MIME type with this class as representation, and flavor equality compares
   * MIME types.
   */
  public static final DataFlavor LIBRARY_FLAVOR =
          new DataFlavor(MMLibraryNode.class,
          CvmmInstStringBank.Library_Type.getI18n());
  static DataFlavor[] Flavors =
  {MMLibraryNode.LIBRARY_FLAVOR};

  // See if we support the requested flavor.
  @Override
  public DataFlavor[] getTransferDataFlavors() {
    // Returns the shared static array itself, not a copy.
    return Flavors;
  }

  // Can we deliver the data in the requested flavor?
  @Override
  public boolean isDataFlavorSupported(DataFlavor flavor) {
    // Linear scan over the single supported flavor, using DataFlavor.equals.
    for (int i = 0; i < Flavors.length; i++) {
      if (Flavors[i].equals(flavor)) {
        return true;
      }
    }
    return false;
  }

  // Return this node if the requested flavor is supported.
  @Override
  public Object getTransferData(DataFlavor flavor)
          throws UnsupportedFlavorException,
          IOException {
    // Hands out this node itself, so a drop target receives the live tree node, not a copy; any
    // other flavor raises UnsupportedFlavorException.
    if (flavor.equals(LIBRARY_FLAVOR)) {
      return this;
    }
    throw new UnsupportedFlavorException(flavor);
  }
}
