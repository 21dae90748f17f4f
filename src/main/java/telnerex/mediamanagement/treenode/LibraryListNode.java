/*
 * Lists the libraries behind one storage pool as child nodes. loadFromServer asks the server for
 * the details of the pool entity held by storagePoolNode. createLibraryNode stores the device and
 * library info back on storagePoolNode, then adds one LibraryNode or MagneticLibraryNode per
 * returned library. getPopupStrings offers an Add submenu only for some disk pools, and menuAction
 * opens the matching dialog, chosen from the first child and the parent StoragePoolNode. refresh
 * swaps in a new storagePoolNode and reloads, so storagePoolNode must be set before loading or
 * building the menu.
 */
package telnerex.mediamanagement.treenode;

import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.dialog.AddDiskLibraryDialog;
import telnerex.cvmmInst.dialog.AddRemoteHostDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.dialog.DiskShareDialog;
import telnerex.msgs.EVGui.GetGSPStoragePoolDetailsReq;
import telnerex.msgs.EVGui.GetGSPStoragePoolDetailsResp;
import telnerex.msgs.EVGui.LibraryDetails;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.rmi.RemoteException;

public class LibraryListNode extends CommNetTreeNode {

    /**
     * Library type codes; of these only CV_LIB_MAGNETIC is compared in this class, against the
     * pool's library type id.
     */
    public static final int CV_LIB_INVALID = 0;
    public static final int CV_LIB_TAPE = 1;
    public static final int CV_LIB_OPTICAL = 2;
    public static final int CV_LIB_MAGNETIC = 3;
    public static final int CV_LIB_STANDALONE_TAPE = 4;
    public static final int CV_LIB_STANDALONE_OPTICAL = 5;
    public static final int CV_LIB_DECONFIGURED = 9;
    public static final int CV_LIBSUBTYPE_INVALID = 0;
    public static final int CV_LIBSUBTYPE_LIBRARY_SERVER = 3;
    /**
     * Given at construction and returned by getContext, so every server request, factory call and
     * dialog here uses this context.
     */
    private IContext context;
    private StoragePoolNode storagePoolNode = null;

    /**
     * Empty menu, returned wherever no Add submenu applies, instead of null.
     */
    private String[] popupStrings1 = new String[]{
};

    /**
     * Scratch slot for the child being built; it is set to null before and after each add so that
     * a library of unknown type adds nothing rather than the previous node again.
     */
    CommNetTreeNode libraryNode = null;

    public LibraryListNode(IContext libraryListContext, StoragePoolNode storagePoolNode) {

	super(libraryListContext, StringBank.HYPER_V_STORAGE.getI18n(), true);
	this.context = libraryListContext;
	this.storagePoolNode = storagePoolNode;

	// Eight column headers for the library table, from name through description.
	columnNames.add(StringBank.NAME.getI18n());
	columnNames.add(StringBank.STATUS.getI18n());
	columnNames.add(StringBank.CAPACITY_1.getI18n());
	columnNames.add(StringBank.Free_Space.getI18n());
	columnNames.add(StringBank.AssociatedMediaagents.getI18n());
	columnNames.add(TreenodeStringBank.Manufacturer.getI18n());
	columnNames.add(TreenodeStringBank.Model.getI18n());
	columnNames.add(CteStringBank.Description.getI18n());

	setTreeIcon(ImageManager.getInstance().getIcon("librariesIcon"));
    }

    private String getAddStorageMenuString() {
	String retString = null;

	// A library type flag of 11 on the pool's magnetic library prefixes the label with '*'; the
	// char plus String concatenation yields a String, so label L becomes *L.
	if (storagePoolNode.getMagneticLib().getLibraryTypeFlag() == 11) {
	    retString = '*' + MediamanagementStringBank.ADD_STORAGE.getI18n();
	} else {
	    retString = MediamanagementStringBank.ADD_STORAGE.getI18n();
	}
	return retString;
    }

    public String[] getPopupStrings() {
	String popupStrings[] = null;
	// Only pools whose library type id is CV_LIB_MAGNETIC can get a menu. Pool type bit 0x100 or
	// 0x800000 set, with 0x2000000 clear, gives the Add submenu: type 0x100 gets it, while
	// 0x2000100 and 0x4000 get the empty menu.
	if (storagePoolNode.getStoragePoolInfo().getLibraryTypeId() == CV_LIB_MAGNETIC) {
	    if ((((int) storagePoolNode.getStoragePoolInfo().getStoragePoolType() & 0x100) == 0x100)
		    || (((int) storagePoolNode.getStoragePoolInfo().getStoragePoolType() & 0x800000) == 0x800000)) {
		if (((int) storagePoolNode.getStoragePoolInfo().getStoragePoolType() & 0x2000000) == 0x2000000) {
		    popupStrings = popupStrings1;
		} else {
		    // The entry ending in "->" and the closing "<-" enclose the two Add items that
		    // menuAction handles.
		    String popupStrings2[] = {
			StringBank.ADD.getI18n() + "->",
			getAddStorageMenuString(),
			MediamanagementStringBank.ADD_MEDIA_AGENTS.getI18n(),
			"<-"
		    };
		    popupStrings = popupStrings2;
		}
	    } else if (((int) storagePoolNode.getStoragePoolInfo().getStoragePoolType() & 0x4000) == 0x4000) {
		popupStrings = popupStrings1;
	    } else {
		popupStrings = popupStrings1;
	    }
	} else {
	    popupStrings = popupStrings1;
	}

	return popupStrings;
    }

    private void createLibraryNode(GetGSPStoragePoolDetailsResp storagePool) {

	// A null response, as after a failed request, adds no children and leaves storagePoolNode
	// unchanged.
	if (storagePool != null) {
	    libraryNode = null;

	    //saving device path info
	    storagePoolNode.setDevicePathInfo(storagePool.getLibAndDeviceInfo().getDeviceInfoList());
	    storagePoolNode.setLibrary(storagePool.getLibAndDeviceInfo());

	    //creating library node
	    for (int libraryItem = 0; libraryItem < storagePool.getLibraryList().size(); ++libraryItem) {
		// Each entry is cast to LibraryDetails; the id, name and GUID come from its embedded
		// library object.
		LibraryDetails libInfo = (LibraryDetails) storagePool.getLibraryList().get(libraryItem);

		// The type picks the node class: optical/tape and deconfigured libraries become
		// LibraryNode, magnetic ones become MagneticLibraryNode, and any other type is skipped.
		int libraryType = (int) libInfo.getLibraryType();
		IdNameItem libraryIdNameItem = new IdNameItem(libInfo.getLibrary().getLibraryId(), libInfo.getLibrary().getLibraryName());

		if (LibrariesNode.isOpticalOrTapeLibrary(libraryType)) {
		    libraryNode = new LibraryNode(getContext(), libraryType, libraryIdNameItem, 0);
		} else if (LibrariesNode.isMagneticLibrary(libraryType)) {
		    libraryNode = new MagneticLibraryNode(getContext(), libraryIdNameItem);
		} else if (LibrariesNode.isDeconfiguredLibrary(libraryType)) {
		    libraryNode = new LibraryNode(getContext(), libraryType, libraryIdNameItem, 0);
		}

		if (libraryNode != null) {

		    //setting library properties
		    if (libraryNode instanceof LibraryNode) {
			((LibraryNode) libraryNode).addController(new IdNameItem(libInfo.getLibraryControllerHost()));

			String propDesc = libInfo.getLibraryDescription();
			((LibraryNode) libraryNode).setDescription(propDesc);

			((LibraryNode) libraryNode).setNDrives((int) libInfo.getDriveCount());

			((LibraryNode) libraryNode).setMake(libInfo.getLibraryVendor());
			((LibraryNode) libraryNode).setNSlots(0);
			((LibraryNode) libraryNode).setModel(libInfo.getLibraryModel());
			((LibraryNode) libraryNode).addMediaType(new IdNameItem((int) libInfo.getLibraryMediaType(), ""));

			((LibraryNode) libraryNode).setRemoveableMediaType((int) libInfo.getLibraryMediaType());
			((LibraryNode) libraryNode).setSoftState(libInfo.getLibrarySoftState().getId());

			// The barcode reader defaults to present: flag 0 clears it, 1 sets it, and any other
			// value, say 2, leaves it present.
			boolean bcReaderPresent = true;
			int barcodeReaderFlag = (int) libInfo.getLibraryBarcodeReaderPresent();
			if (barcodeReaderFlag == 0) {
			    bcReaderPresent = false;
			} else if (barcodeReaderFlag == 1) {
			    bcReaderPresent = true;
			}

			((LibraryNode) libraryNode).setBarCodeReaderPresent(bcReaderPresent);
			((LibraryNode) libraryNode).setLibraryStatusItem(new IdNameItem(libInfo.getLibraryStatus()));
			((LibraryNode) libraryNode).setEnabledState(libInfo.getLibraryStatus().getId());
			// Only an offline status of exactly 1 counts as offline; the disk branch below uses
			// the same rule.
			boolean libOfflineState = ((int) libInfo.getLibraryOfflineStatus() == 1);
			((LibraryNode) libraryNode).setLibraryOfflineState(libOfflineState);

			((LibraryNode) libraryNode).setNEmptySlots((int) libInfo.getLibraryFreeSlots());

			String libGUID = libInfo.getLibrary().getGUID();
			((LibraryNode) libraryNode).setLibraryGuid(libGUID);

			((LibraryNode) libraryNode).setAttributeFlag((int) libInfo.getLibraryAttribute());
			((LibraryNode) libraryNode).setExtendedAttributeFlag((int) libInfo.getLibraryExtendedAttribute());


			((LibraryNode) libraryNode).setVTLFlag((int) libInfo.getLibraryVTLType());

			((LibraryNode) libraryNode).setShowLibraryInDaGranularScreen(1);//for libList screen

			((LibraryNode) libraryNode).setAssociatedMAs(libInfo.getLibraryAssociatedMediaAgents());
			((LibraryNode) libraryNode).setLibraryAttributes();
			((LibraryNode) libraryNode).resetIcons();

			// Kept false, so tape and optical entries, like disk entries, have usable free space
			// marked not applicable.
			boolean isStandAloneDACReplicationAvail = false;

			//set Storagepool to true; for library list GUI
			((LibraryNode) libraryNode).setStoragePool(true);

			((LibraryNode) libraryNode).setUsableFreeSpaceApplicable(isStandAloneDACReplicationAvail);



		    } else if (libraryNode instanceof MagneticLibraryNode) // disk library //Setting disk library properties 
		    {
			((MagneticLibraryNode) libraryNode).addController(new IdNameItem(libInfo.getLibraryControllerHost()));
			((MagneticLibraryNode) libraryNode).setDescription(libInfo.getLibraryDescription());

			((MagneticLibraryNode) libraryNode).setMake(libInfo.getLibraryVendor());
			((MagneticLibraryNode) libraryNode).setModel(libInfo.getLibraryModel());
			((MagneticLibraryNode) libraryNode).setSoftState(libInfo.getLibrarySoftState().getId());

			((MagneticLibraryNode) libraryNode).setLibraryStatusItem(new IdNameItem(libInfo.getLibraryStatus()));
			((MagneticLibraryNode) libraryNode).setOnline(libInfo.getLibraryStatus().getId() == 1);
			boolean libOfflineState = ((int) libInfo.getLibraryOfflineStatus() == 1);
			((MagneticLibraryNode) libraryNode).setLibraryOfflineState(libOfflineState);

			((MagneticLibraryNode) libraryNode).setAttributeFlag((int) libInfo.getLibraryAttribute());
			((MagneticLibraryNode) libraryNode).setExtendedAttributeFlag((int) libInfo.getLibraryExtendedAttribute());
			((MagneticLibraryNode) libraryNode).setLibraryTypeFlag((int) libInfo.getLibraryMountPathType());
			((MagneticLibraryNode) libraryNode).setDeviceType((int) libInfo.getLibraryDeviceType());
			((MagneticLibraryNode) libraryNode).setDiskHasSILOAssociation((int) libInfo.getLibraryHasSiloData() == 1);
			((MagneticLibraryNode) libraryNode).setShowLibraryInDaGranularScreen(1);


			((MagneticLibraryNode) libraryNode).setFreeSpaceOnLibrary(libInfo.getLibraryFreeSpace());
			((MagneticLibraryNode) libraryNode).setUsableFreeSpaceApplicable(false);

			((MagneticLibraryNode) libraryNode).setLibraryCapacity(libInfo.getLibraryCapacity());

			((MagneticLibraryNode) libraryNode).setAssociatedMAs(libInfo.getLibraryAssociatedMediaAgents());
			((MagneticLibraryNode) libraryNode).setAttributes();
			((MagneticLibraryNode) libraryNode).resetIcons();
			((MagneticLibraryNode) libraryNode).setLibraryUsedForLogCaching(libInfo.getLibraryUsedForLogCaching());
			((MagneticLibraryNode) libraryNode).setStoragePool(true);
			((MagneticLibraryNode) libraryNode).setStoragePoolEntity(storagePoolNode.getStoragePoolInfo().getStoragePool());

		    }
		    // The child is added only after all of its properties and its storage pool marking are
		    // set.
		    add(libraryNode);
		    libraryNode = null;
		}
	    }
	}
    }

    /**
     * Both factory methods create the node through CommCellFactory, passing their one argument in
     * an Object array.
     */
    public static LibraryListNode instance(IContext context, GetGSPStoragePoolDetailsResp storagePool) {
	return ((LibraryListNode) CommCellFactory.instance(context).createInstance(LibraryListNode.class, new Object[]{storagePool}));
    }

    public static LibraryListNode instance(IContext context, StoragePoolNode storagePoolNode) {
	return ((LibraryListNode) CommCellFactory.instance(context).createInstance(LibraryListNode.class, new Object[]{storagePoolNode}));
    }

    /**
     * load children from the server
     */
    @Override
    public void loadFromServer() {
	// Sets the busy cursor and request status before a synchronous server call; cursor, status and
	// progress are reset below whatever the outcome.
	RuntimeContext.setRequestStatusMessage();
	BaseFrame.instance().setFullBusyCursor();
	GetGSPStoragePoolDetailsReq getStoragePoolDetailReq = new GetGSPStoragePoolDetailsReq();
	getStoragePoolDetailReq.setStoragePool(storagePoolNode.getStoragePoolInfo().getStoragePool());
	GetGSPStoragePoolDetailsResp storagePool = null;
	try {
	    // A RemoteException is only printed and leaves storagePool null, so no libraries are
	    // added, but the lock release and UI reset still run.
	    storagePool = (GetGSPStoragePoolDetailsResp) XMLServerObject.getInstance(getContext()).requestServer(getStoragePoolDetailReq);
	} catch (RemoteException exp) {
	    exp.printStackTrace();
	}

	createLibraryNode(storagePool);

	releaseLock();
	// Children are sorted before explorers are notified, so views see the final order.
	sortChildren();
	notifyAllExplorers(-1);
	BaseFrame.instance().resetCursor();
	RuntimeContext.resetStatusMessage();
	RuntimeContext.instance();
	RuntimeContext.setProgress(0);

	// The child count goes to the status bar, e.g. 3 children give "3 " followed by the objects
	// label; with none, the reset status stays.
	int nc = getChildCount();
	if (nc > 0) {
	    RuntimeContext.instance().getStatusBar().setStatusMessage(nc + " " + StringBank.OBJECTS_1.getI18n());
	}

    }

    public void refresh(StoragePoolNode v_modifiedNode) {
	// Swapped in before reloadChildren so the new request uses the modified pool.
	storagePoolNode = v_modifiedNode;
	reloadChildren();
	refresh();
    }

    @Override
    public IContext getContext() {
	return context;
    }

    /**
     * handle menu selection
     */
    @Override
    public void menuAction(String menuText) {
	if (menuText.equalsIgnoreCase(MediamanagementStringBank.ADD_STORAGE.getI18n())) {
	    // The first child's storage kind picks the dialog: cloud-only gets the remote host dialog
	    // with its isMetallic flag, and isDDBoostAccessStorage and isHPEStorage each get their own
	    // AddRemoteHostDialog factory. Anything else gets the disk library dialog. Each uses the
	    // parent StoragePoolNode's magnetic library id and name plus this pool's entity.
	    CommNetTreeNode childNode = ((CommNetTreeNode) this.getChildAt(0));
	    if (childNode != null && ((MagneticLibraryNode) childNode).isCloudOnlyStorage()) {
		AddRemoteHostDialog createNewRemoteHostDialog = AddRemoteHostDialog.createNewRemoteHostDialog(getContext(), new IdNameItem(((StoragePoolNode) getParent()).getMagneticLib().getId(),
			((StoragePoolNode) getParent()).getMagneticLib().getName()), storagePoolNode.getStoragePoolInfo().getStoragePool(), ((MagneticLibraryNode) childNode).isMetallic());
		// The factory result may be null, and then no dialog opens.
		if (createNewRemoteHostDialog != null) {
		    createNewRemoteHostDialog.setVisible(true);
		}
	    } else if (childNode != null && ((MagneticLibraryNode) childNode).isDDBoostAccessStorage()) {
		AddRemoteHostDialog createNewDDBDialog = AddRemoteHostDialog.createNewDDBoostDialog(getContext(), new IdNameItem(((StoragePoolNode) getParent()).getMagneticLib().getId(),
			((StoragePoolNode) getParent()).getMagneticLib().getName()), storagePoolNode.getStoragePoolInfo().getStoragePool());
		if (createNewDDBDialog != null) {
		    createNewDDBDialog.setVisible(true);
		}
	    } else if (childNode != null && ((MagneticLibraryNode) childNode).isHPEStorage()) {
		AddRemoteHostDialog createNewHPDialog = AddRemoteHostDialog.createNewHPStoreOnceDialog(getContext(), new IdNameItem(((StoragePoolNode) getParent()).getMagneticLib().getId(),
			((StoragePoolNode) getParent()).getMagneticLib().getName()), storagePoolNode.getStoragePoolInfo().getStoragePool());
		if (createNewHPDialog != null) {
		    createNewHPDialog.setVisible(true);
		}
	    } else {
		AddDiskLibraryDialog addDiskLibraryDlg = new AddDiskLibraryDialog(getContext(), ((StoragePoolNode) getParent()).getMagneticLib(), storagePoolNode.getStoragePoolInfo().getStoragePool());
		addDiskLibraryDlg.setVisible(true);
	    }
	} else if (menuText.equalsIgnoreCase(MediamanagementStringBank.ADD_MEDIA_AGENTS.getI18n())) {
	    // A list node for the parent pool is obtained through the factory and reloaded with that
	    // pool before the share dialog is built.
	    LibraryListNode libList = LibraryListNode.instance(context, ((StoragePoolNode) getParent()));
	    libList.refresh((StoragePoolNode) getParent());
	    DiskShareDialog shareStorageDlg = new DiskShareDialog((StoragePoolNode) getParent());
	    // show the dialog only if the table has entries
	    if (!shareStorageDlg.isEmptyTable()) {
		shareStorageDlg.setVisible(true);
	    }
	}
    }
}
