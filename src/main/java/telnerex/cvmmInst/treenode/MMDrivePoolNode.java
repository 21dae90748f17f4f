/*
 * Represents one drive pool in a media management tree, sitting under a master drive pool node
 * whose parent is a library node; most methods cast this node's parent and grandparent to those
 * classes. It sends requests through GUIMMServer with itself as observer, and update() decodes the
 * replies: pool properties into its fields, drive records into MMDriveNode children, results of
 * control operations, log lines and progress. menuAction() turns a popup command into confirmation
 * dialogs and a control operation code. The reply handler can then trigger a follow-up operation,
 * reload the library, or ask for credentials and resend. getPopupStrings() builds the menu from
 * the pool's enabled and configured state and that of its parents, and the node can also be
 * dragged as a Transferable.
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
import telnerex.cvmmInst.dialog.DrivePoolPropertiesDialog;
import telnerex.cvmmInst.dialog.MMLoginDialog;
import telnerex.cvmmInst.dialog.MMMasterDPSelectionDialog;
import telnerex.cvmmInst.dialog.UpdateHostDialog;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oem.OEMType;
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

import javax.swing.SwingUtilities;

/**
 * Acts as its own observer for server replies and as its own drag-and-drop payload.
 */
public class MMDrivePoolNode extends MMTreeNode implements ObserverEx, Transferable
{
	/**
	 * Shared by every instance; resolved once, when the class loads.
	 */
	private final static String defaultString = StringBank.EXPLORE.getI18n();

	/**
	 * A single array that every getPopupStrings call rewrites and returns, so callers always hold
	 * the same instance; the call fills only the first 11 slots.
	 */
	private String[] popupStrings = new String[12];

	/**
	 * Set from the properties reply and used in every confirmation and error message that names
	 * the pool.
	 */
	private String drivePoolName = UTF8String.emptyString; //DrivePoolName

	/**
	 * Only the setter changes this; the properties reply fills the media agent name and OS type,
	 * not this id.
	 */
	private int mediaAgentId = -1; // MediaAgentId
	private String mediaAgentName = UTF8String.emptyString; // MediaAgentName
	private String libraryName = UTF8String.emptyString; // LibraryName
	/**
	 * Stays -1 until a properties reply carries its item.
	 */
	private int mediaAgentOSType = -1;// MediaAgentOSType

	/**
	 * Stays -1 until the properties reply sets it; IsNDMP() compares it with 3.
	 */
	private int drivePoolType = -1;

	private String ndmpServerHost = UTF8String.emptyString;// NDMPServerHost
	private int driveCount = 0; // DriveCount
	private String accessPath = UTF8String.emptyString; // AccessPath

	/**
	 * Currently selected controller id from the properties reply; the list of choices is kept
	 * separately in copyManagerControllers.
	 */
	private int copyManagerControllerId = -1;
	
	/**
	 * Choices for the controller combo box; the properties reply empties it and then refills it
	 * through addCopyManagerController.
	 */
	private SortedComboBoxModel copyManagerControllers = new SortedComboBoxModel();

	/**
	 * Choices for the cost category combo box, cleared and refilled in the same way as
	 * copyManagerControllers.
	 */
	private SortedComboBoxModel costCategoryList = new SortedComboBoxModel();

	/**
	 * Read by the Configure action: when false, configuring all drives asks for an extra
	 * confirmation first.
	 */
	private boolean isExhaustiveDetected = false;

	/**
	 * Stays -1 until the properties reply sets the selected cost category.
	 */
	private int costCategoryId = -1;

	/**
	 * The id is stored in the inherited Id field, which the properties reply can later overwrite.
	 */
	public MMDrivePoolNode(IContext context, String name, int id)
	{
		super(context, name, true);
		Id = id;
		setTreeIcon(ImageManager.getInstance().getIcon("drivePoolIcon"));//$NON-NLS-1$
	}

	public void setUserObject(String name)
	{
		super.setUserObject(name);
	}

	public void setDrivePoolName(String drivePoolName)
	{
		this.drivePoolName = drivePoolName;
	}

	public String getDrivePoolName()
	{
		return this.drivePoolName;
	}

	public void setMediaAgentId(int mediaAgentId)
	{
		this.mediaAgentId = mediaAgentId;
	}

	public int getMediaAgentId()
	{
		return this.mediaAgentId;
	}

	public void setMediaAgentName(String mediaAgentName)
	{
		this.mediaAgentName = mediaAgentName;
	}

	public String getMediaAgentName()
	{
		return this.mediaAgentName;
	}

	public void setMediaAgentOSType(int type)
	{
		this.mediaAgentOSType = type;
	}

	public int getMediaAgentOSType()
	{
		return this.mediaAgentOSType;
	}

	public void setLibraryName(String libraryName)
	{
		this.libraryName = libraryName;
	}

	public String getLibraryName()
	{
		return this.libraryName;
	}

	public void setNDMPServerHost(String value)
	{
		this.ndmpServerHost = value;
	}

	public String getNDMPServerHost()
	{
		return this.ndmpServerHost;
	}

	public void setDriveCount(int value)
	{
		this.driveCount = value;
	}

	public int getDriveCount()
	{
		return this.driveCount;
	}

	public void setDrivePoolType(int value)
	{
		this.drivePoolType = value;
	}

	public int getDrivePoolType()
	{
		return this.drivePoolType;
	}

	/**
	 * True only for pool type 3; the default of -1 and any other value give false.
	 */
	public boolean IsNDMP()
	{
		if(this.drivePoolType == 3)
		{
			return true;
		}
		return false;
	}

	public void setAccessPath(String value)
	{
		this.accessPath = value;
	}

	public String getAccessPath()
	{
		return this.accessPath;
	}

	public SortedComboBoxModel getCopyManagerControllers()
	{
		return copyManagerControllers;
	}

	public void setCopyManagerControllers(SortedComboBoxModel copyManagerControllers)
	{
		this.copyManagerControllers = copyManagerControllers;
	}

	/**
	 * Creates the model if it was set to null. The first insert into an empty model adds a blank
	 * (0, "") entry before the real one, so the combo box offers an empty choice. Example: on an
	 * empty model, adding (5, "X") leaves two items, (0, "") and (5, "X"), in the order the sorted
	 * model gives them.
	 */
	public void addCopyManagerController(int controllerId, String controllerName)
	{
		if(copyManagerControllers == null)
			copyManagerControllers = new SortedComboBoxModel();
		
		// A size of zero or less is what triggers the blank entry, so clearing the model with
		// removeAllElements makes the next add insert it again.
		if(copyManagerControllers.getSize() <= 0)
			copyManagerControllers.addElement(new IdNameItem(0, UTF8String.emptyString));
		
		copyManagerControllers.addElement(new IdNameItem(controllerId, controllerName));
	}

	public SortedComboBoxModel getCostCategoryList()
	{
		return costCategoryList;
	}

	public void setCostCategoryList(SortedComboBoxModel costCategoryList)
	{
		this.costCategoryList = costCategoryList;
	}

	/**
	 * Follows the same pattern as addCopyManagerController: it creates the model if null and puts
	 * a blank (0, "") entry before the first real category.
	 */
	public void addCostCategoryToList(int categoryId, String categoryName)
	{
		if(costCategoryList == null)
			costCategoryList = new SortedComboBoxModel();
		
		// The properties reply empties this list before parsing, so each reply starts again with
		// one blank entry.
		if(costCategoryList.getSize() <= 0)
			costCategoryList.addElement(new IdNameItem(0, UTF8String.emptyString));
		
		costCategoryList.addElement(new IdNameItem(categoryId, categoryName));
	}

	public void setCopyManagerControllerId(int copyManagerControllerId)
	{
		this.copyManagerControllerId = copyManagerControllerId;
	}

	public int getCopyManagerControllerId()
	{
		return copyManagerControllerId;
	}

	public void setCostCategoryId(int costCategoryId)
	{
		this.costCategoryId = costCategoryId;
	}

	public int getCostCategoryId()
	{
		return this.costCategoryId;
	}

	/**
	 * Any nonzero value counts as detected. For example, 0 gives false while 1 or 2 give true.
	 */
	public void setExhaustiveDetected(int isExhaustive)
	{
		if(isExhaustive == 0)
			isExhaustiveDetected = false;
		else
			isExhaustiveDetected = true;
	}

	public boolean isExhaustiveDetected()
	{
		return isExhaustiveDetected;
	}

	/**
	 * Child drives are fetched from the server and are not built here; they arrive later in
	 * update() as a drives reply.
	 */
	public void loadChildren()
	{
		loadFromServer();
	}

	/**
	 * Starts an asynchronous request for this pool's drives and returns at once. It shows the busy
	 * cursor and a request status message, which update() resets when the children-loaded message
	 * arrives.
	 */
	public void loadFromServer()
	{

		// Assumes the tree shape library, then master drive pool, then this node; any other parent
		// types throw ClassCastException here.
		MMMasterDrivePoolNode mmMasterDrivePoolNode = (MMMasterDrivePoolNode) this.getParent();
		MMLibraryNode mmLibraryNode = (MMLibraryNode) mmMasterDrivePoolNode.getParent();

		// Set the busy icon...
		CVMMInstDialog.instance(getContext()).setFullBusyCursor();
		RuntimeContext.setProgress(0);
		CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
		// The request carries the library, master pool and pool ids plus this node's object
		// address, and passes this node as observer so the drive records are parsed in update().
		GUIMMServer.instance(getContext()).getMMDrives(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, mmLibraryNode.getId(),
				mmMasterDrivePoolNode.getId(), this.getId(), getObjectAddress(), this);
	}

	/*
	 * Method to detect the drive pool with the exhaustive detection process.
	 */
	public void OnExhaustiveDetection()
	{
		// The root node is the observer for detection, so its replies go to the root and not to
		// this node's update().
		MMRootNode mmRootNode = CVMMInstDialog.instance(getContext()).getRootNode();

		// Only a return value of 0 from the yes/no dialog starts detection; any other answer
		// leaves the method without changing anything.
		if((Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()),

				CvmmInstStringBank.cvmmInst_treenode_MMDrivePoolNode_key3.getI18n() + StringBank.THIS_MAY_INTERFERE_1.getI18n()
						+ StringBank.ARE_YOU_SURE_3.getI18n(),

				StringBank.CONFIRM_EXHAUSTIVE_DETECTION_1.getI18n(), 2) == 0))
		{
			// Set the busy icon...
			CVMMInstDialog.instance(getContext()).setFullBusyCursor();
			RuntimeContext.instance().getStatusBar().setProgress(0);
			CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
			// Clearing the Log Text Area first.
			CVMMInstDialog.instance(getContext()).clearLogText();

			Vector nodesToDetect = new Vector();

			// Wraps this pool as a single detection entry that reuses its name, id and object
			// address; the list therefore always holds exactly one entry.
			MMDetectListNode addNode = new MMDetectListNode(getContext(), this.getIdNameItem().getName(), getId(), 2049);

			addNode.setObjectAddress(getObjectAddress());

			// The flag value 1 is set on the entry before it goes into the request list.
			addNode.setFlag(1);
			nodesToDetect.addElement(addNode);

			// After sending the request, the progress dialog opens with operation 47, the same
			// code the progress handler in update() forwards to setPercentDone.
			GUIMMServer.instance(getContext()).exhaustiveDetect(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, nodesToDetect.toArray(),
					mmRootNode);

			// Show the progress dialog
			CVMMInstDialog.instance(getContext()).showProgressDialog(47);

		}
	}

	/*
	 * Method to control the drive pool.
	 */
	public void drivePoolControl(int operationCode)
	{

		// Requires the same parent and grandparent types as loadFromServer.
		MMMasterDrivePoolNode mmMasterDrivePoolNode = (MMMasterDrivePoolNode) this.getParent();
		MMLibraryNode mmLibraryNode = (MMLibraryNode) mmMasterDrivePoolNode.getParent();

		// Set the busy icon...
		CVMMInstDialog.instance(getContext()).setFullBusyCursor();
		RuntimeContext.setProgress(0);
		CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
		// Asynchronous: the result comes back to update() as a response message. There the
		// operation code and result id decide whether to reload the library, show an error or
		// start a follow-up operation.
		GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, mmLibraryNode.getId(),
				mmMasterDrivePoolNode.getId(), this.getId(), -1, -1, getObjectAddress(), operationCode, this);
	}

	/*
	 * Method to control the drive pool, passing the media agent name and
	 * the login credentials along with the operation.
	 */
	public void drivePoolControl(int operationCode, String agentName, String userName, String pwd)
	{

		// Same request as the one-argument form, but also carries media agent name and user
		// credentials; update() calls it after the credentials request and the login dialog.
		MMMasterDrivePoolNode mmMasterDrivePoolNode = (MMMasterDrivePoolNode) this.getParent();
		MMLibraryNode mmLibraryNode = (MMLibraryNode) mmMasterDrivePoolNode.getParent();

		// Set the busy icon...
		CVMMInstDialog.instance(getContext()).setFullBusyCursor();
		RuntimeContext.setProgress(0);
		CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
		// The password is passed straight to the server call; this method stores none of the
		// credential arguments.
		GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, mmLibraryNode.getId(),
				mmMasterDrivePoolNode.getId(), this.getId(), -1, -1, agentName, userName, pwd, getObjectAddress(), operationCode, this);
	}

	/*
	 * Get the DrivePool Properties
	 */
	public synchronized void updateProperties()
	{

		// Requires the same parent and grandparent types as loadFromServer.
		MMMasterDrivePoolNode mmMasterDrivePoolNode = (MMMasterDrivePoolNode) this.getParent();
		MMLibraryNode mmLibraryNode = (MMLibraryNode) mmMasterDrivePoolNode.getParent();

		CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
		// The reply, subtype 11017, is decoded in update() and refills the fields and combo models
		// the properties dialog displays.
		GUIMMServer.instance(getContext()).getMMDrivePoolProperties(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, mmLibraryNode.getId(),
				mmMasterDrivePoolNode.getId(), this.getId(), getObjectAddress(), this);
		// Wait until this node is notified
		try
		{
			// Blocks the calling thread on this node's monitor until something calls notify on
			// this node. This is why the Properties action runs this method on a new thread and
			// not on the Swing event thread. An interrupt or other exception is printed and the
			// method returns anyway.
			wait();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/*
	 * Nodes with a sort key are added sorted by number
	 */
	public void add(MMTreeNode mmTreeNode)
	{
		// A child with sort key 0 or less is appended after the existing children, in the order it
		// arrives.
		if(mmTreeNode.getSortKey() > 0)
		{
			super.addSortedByNumber(mmTreeNode);
		}
		else
		{
			super.add(mmTreeNode);
		}

	}

	/*
	 * Creating DDS from the selected master drive pool
	 */
	public void CreateDDS()
	{
		// Master Drive Pool Selection Dialog
		MMMasterDPSelectionDialog targetDialog = new MMMasterDPSelectionDialog(this);

		// The selection is read only after setVisible returns; if OK was not clicked, no request
		// is sent.
		targetDialog.setVisible(true);

		if(targetDialog.isOKClicked())
		{
			MMRootNode mmRootNode = CVMMInstDialog.instance(getContext()).getRootNode();
			CVMMInstDialog.instance(getContext()).setFullBusyCursor();
			RuntimeContext.setProgress(0);
			CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
			// Sends a drag-and-drop request whose source is this pool's object address and whose
			// target is the master drive pool chosen in the dialog, with the root node as
			// observer.
			GUIMMServer.instance(getContext()).DoMMDragNDrop(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, getObjectAddress(),
					targetDialog.getSelectedDevice().getObjectAddress(), 0, mmRootNode);
		}
	}

	/**
	 * Commands are matched case-insensitively against localized menu labels, so the strings here
	 * must match those getPopupStrings produces. An unmatched command does nothing.
	 */
	public void menuAction(String command)
	{
		String id = "";
		Object[] arg = new Object[1];
		String msg = "";

		// Properties compares against the Utilities constant, not a localized label, matching the
		// Utilities.PROPERTIES entry in the popup.
		if(command.equalsIgnoreCase(Utilities.PROPERTIES))
		{ // Properties

			// The work runs on a new thread because updateProperties blocks in wait().
			Runnable doWorkRunnable = new Runnable()
			{
				public void run()
				{

					// Set the busy icon...
					CVMMInstDialog.instance(getContext()).setFullBusyCursor();

					// Load the properties and wait for them
					updateProperties();
					// The dialog is constructed only after updateProperties has returned.
					DrivePoolPropertiesDialog mmDrivePoolPropertiesDialog = new DrivePoolPropertiesDialog(MMDrivePoolNode.this);

					// Resetting the busy icon...
					CVMMInstDialog.instance(getContext()).resetFullBusyCursor();

					mmDrivePoolPropertiesDialog.setVisible(true);
				}
			};
			(new Thread(doWorkRunnable)).start();
		}
		else if(command.equalsIgnoreCase(StringBank.CONFIGURE.getI18n()))
		{ // configure

			// The dialog receives the current drive count; after it closes, two answers decide the
			// path: whether OK was pressed and whether all drives were chosen.
			ConfirmAllDrives confirmAllDrives = new ConfirmAllDrives(this, this.getDriveCount());
			confirmAllDrives.setVisible(true);
			// This if has no braces; the else below belongs to the allDrives test. OK with all
			// drives chosen sends operation 51, OK with some drives sends 48, and Cancel sends
			// nothing.
			if(confirmAllDrives.isOkButtonPressed())
				if(confirmAllDrives.allDrives())
				{

					// The root node must accept this pool as a candidate; if verifyCandidate
					// returns false, nothing is sent.
					if(CVMMInstDialog.instance(getContext()).getRootNode().verifyCandidate(this))
					{
						// A pool that has not been exhaustively detected needs an extra yes before
						// configuration; any answer but yes returns.
						if(!isExhaustiveDetected())
						{

							String message = CvmmInstStringBank.cvmmInst_treenode_MMDrivePoolNode_key53.getI18n();

							if(Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), message, StringBank.CONFIRM.getI18n()) != 0)
								return;
						}
						// When its reply arrives, update() reloads the library for result 1. It
						// asks about auto-discovery for result 2 and shows an error and reloads
						// for result 0.
						drivePoolControl(51);
					}
				}
				else
				{
					// Partial configuration; update() reloads the library whether it succeeds or
					// fails, and shows an error on failure.
					drivePoolControl(48);
				}

		}
		else if(command.equalsIgnoreCase(StringBank.DECONFIGURE.getI18n()))
		{ // deconfigure

			// The first of two confirmations; the pool name fills placeholder {0} of the localized
			// pattern.
			msg = CvmmInstStringBank.cvmmInst_treenode_MMDrivePoolNode_key42.getI18n();
			arg[0] = this.getDrivePoolName();
			msg = MessageFormat.format(msg, arg);

			if(Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), msg, StringBank.CONFIRM_DECONFIGURE.getI18n()) != 0)
				return;

			// The second confirmation; declining either one returns before anything is sent.
			msg = CvmmInstStringBank.cvmmInst_treenode_MMDrivePoolNode_key43.getI18n();
			arg[0] = this.getDrivePoolName();
			msg = MessageFormat.format(msg, arg);

			if(Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), msg, StringBank.CONFIRM_DECONFIGURE.getI18n()) != 0)
				return;

			// Operation 57 runs first; when it succeeds, update() sends operation 49 to complete
			// the deconfigure.
			drivePoolControl(57);
		}
		else if(command.equalsIgnoreCase(StringBank.VALIDATE.getI18n()))
		{ // validate

			// Two localized fragments are joined before formatting, so the placeholder may sit in
			// either one.
			msg = CvmmInstStringBank.cvmmInst_treenode_MMDrivePoolNode_key44.getI18n()
					+ CvmmInstStringBank.cvmmInst_treenode_MMDrivePoolNode_key45.getI18n();
			arg[0] = this.getDrivePoolName();
			msg = MessageFormat.format(msg, arg);

			if(Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), msg, StringBank.CONFIRM_VALIDATE_1.getI18n()) != 0)
				return;
			// The log pane is cleared before the request, so the 11055 log messages shown for it
			// start on an empty pane.
			CVMMInstDialog.instance(getContext()).clearLogText();
			// Validation is operation 50; its percentage updates and its success or failure reply
			// are handled in update().
			drivePoolControl(50);
			CVMMInstDialog.instance(getContext()).showProgressDialog(50);
		}
		else

		if(command.equalsIgnoreCase(Utilities.DELETE))
		{ // delete

			// The pool name fills {0} in the delete confirmation.
			msg = CvmmInstStringBank.Are_you_sure_you_want_to_delete_drive_pool_1110012139.getI18n();
			arg[0] = this.getDrivePoolName();
			msg = MessageFormat.format(msg, arg);

			if(Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), msg, StringBank.CONFIRM_DELETE.getI18n()) != 0)
				return;

			// When its reply arrives, update() reloads the library for result 1; for result 0 it
			// shows the general error.
			drivePoolControl(2);
		}
		else if(command.equalsIgnoreCase(CvmmInstStringBank.Create_DDS_DrivePool666.getI18n()))
		{ // Create DDS
			// DrivePool
			CreateDDS();
		}
		else if(command.equalsIgnoreCase(StringBank.EXHAUSTIVE_DETECTION.getI18n()))
		{ // Exhaustive Detection
			OnExhaustiveDetection();
		}
		else if(command.equalsIgnoreCase(StringBank.CHANGE_HOST.getI18n()))
		{ // Change Host Name

			OnChangeHost();
		}
	}

	void OnChangeHost()
	{
		// The dialog receives both the root node and this pool.
		MMRootNode mmRootNode = CVMMInstDialog.instance(getContext()).getRootNode();
		new UpdateHostDialog(mmRootNode, this).setVisible(true);
	}

	public String getDefaultString()
	{
		return defaultString;
	}

	public synchronized void refresh(Object obj)
	{
		// Drops every child before the reload, so drive nodes from the old list do not remain
		// alongside the new ones.
		this.removeAll();
		this.setVirgin(true);
		/**
		 * Mark the node as virgin so that its children are loaded lazily
		 * again when it is populated.
		 */
		this.populate();
	}

	/**
	 * OEM specific Menu List depending on the library properties (NOTE: Keep
	 * the order of entries as it is for easy adjustments)
	 * 
	 * @return nodes menu items
	 */
	public String[] getPopupStrings()
	{
		// Stays empty except for the LittleQ OEM, where the prefix marks Create DDS disabled even
		// in enabled mode.
		String disableChar = "";
		if(OEMType.isLittleQOem()) // OEM Customization
			disableChar = String.valueOf('*');

		// Uses the same parent and grandparent casts as the server requests, and throws if the
		// tree shape differs.
		MMLibraryNode ln = (MMLibraryNode) this.getParent().getParent();
		MMMasterDrivePoolNode dp = (MMMasterDrivePoolNode) this.getParent();

		// The indices come from i++ in the order written, so they run from 0 to 10 and set the
		// menu order: configure, change host, separator, validate, separator, Create DDS,
		// separator, deconfigure, delete, separator, properties.
		int i = 0;
		int iconfigure = i++;
		int iChangeHostName = i++;
		int iseparator1 = i++;
		int ivalidate = i++;
		int iseparator2 = i++;
		int iCreateDDS = i++;
		int iseparator3 = i++;
		int ideconfigure = i++;
		int idelete = i++;
		int iseparator4 = i++;
		int iproperties = i++;

		// A leading '*' marks an entry disabled and an empty string is a separator; a disabled
		// node gets every entry starred.
		if(!this.isEnabled())
		{
			// All menu entries will be disabled

			popupStrings[iconfigure] = '*' + StringBank.CONFIGURE.getI18n(); // disable configure

			popupStrings[ideconfigure] = '*' + StringBank.DECONFIGURE.getI18n(); // disable deconfigure
			popupStrings[iseparator1] = ""; // separator

			popupStrings[ivalidate] = '*' + StringBank.VALIDATE.getI18n(); // disable validate
			popupStrings[iseparator2] = ""; // separator

			popupStrings[iCreateDDS] = '*' + CvmmInstStringBank.Create_DDS_DrivePool666.getI18n(); // disable create dds drivepool
			popupStrings[idelete] = '*' + Utilities.DELETE; // disable delete
			popupStrings[iseparator4] = ""; // separator
			popupStrings[iproperties] = '*' + Utilities.PROPERTIES;

			popupStrings[iChangeHostName] = '*' + StringBank.CHANGE_HOST.getI18n();
			popupStrings[iseparator3] = ""; // separator

		}
		else
		{
			// Enabled mode

			popupStrings[iconfigure] = StringBank.CONFIGURE.getI18n();

			// Every entry starts enabled here, and the checks below add a '*' wherever a condition
			// rules the entry out.
			popupStrings[ideconfigure] = StringBank.DECONFIGURE.getI18n();
			popupStrings[iseparator1] = ""; // separator

			popupStrings[ivalidate] = StringBank.VALIDATE.getI18n();
			popupStrings[iseparator2] = ""; // separator

			// disableChar is empty except for the LittleQ OEM; the later checks can still disable
			// the entry.
			popupStrings[iCreateDDS] = disableChar + CvmmInstStringBank.Create_DDS_DrivePool666.getI18n();
			popupStrings[idelete] = Utilities.DELETE;

			popupStrings[iseparator4] = ""; // separator

			popupStrings[iproperties] = Utilities.PROPERTIES;

			popupStrings[iChangeHostName] = StringBank.CHANGE_HOST.getI18n();
			popupStrings[iseparator3] = ""; // separator

			// Configure needs both the library and the master drive pool to be configured; if
			// either is not, it is disabled.
			if(!ln.isConfigured() || !dp.isConfigured())
			{
				popupStrings[iconfigure] = '*' + StringBank.CONFIGURE.getI18n();
			}
			// Configured pools cannot be deleted or used for Create DDS; unconfigured ones cannot
			// be deconfigured or change host. Example: a configured pool in a configured library
			// shows configure and deconfigure enabled but delete starred.
			if(this.isConfigured())
			{
				popupStrings[iCreateDDS] = '*' + CvmmInstStringBank.Create_DDS_DrivePool666.getI18n();
				popupStrings[idelete] = '*' + Utilities.DELETE;
			}
			else
			{
				popupStrings[ideconfigure] = '*' + StringBank.DECONFIGURE.getI18n();
				popupStrings[iChangeHostName] = '*' + StringBank.CHANGE_HOST.getI18n();
			}

			// Validate is disabled for an unconfigured pool and also for a standalone or
			// RSM-enabled library, whatever the pool's own state.
			if(!this.isConfigured() || ln.isStandAloneLibrary() || ln.isRSMEnabled())
			{
				popupStrings[ivalidate] = '*' + StringBank.VALIDATE.getI18n();
			}

			// Applied last, so a PnP disk library disables Create DDS whatever the other checks
			// decided.
			if(ln.IsPnPDiskLibrary())
			{
				popupStrings[iCreateDDS] = '*' + CvmmInstStringBank.Create_DDS_DrivePool666.getI18n();
			}

		}
		// Returns the shared field array itself, not a copy.
		return popupStrings;
	}

	/**
	 * DataFlavor(Class, String) gives a Java-object flavor whose representation class is this
	 * class, with the localized pool type as its human-readable name.
	 */
	public final static DataFlavor DRIVE_POOL_FLAVOR = new DataFlavor(MMDrivePoolNode.class, CvmmInstStringBank.Drive_Pool_Type.getI18n());
	/**
	 * Static and shared by every instance; it holds exactly one flavor.
	 */
	static DataFlavor[] Flavors = new DataFlavor[] { DRIVE_POOL_FLAVOR, };

	public DataFlavor[] getTransferDataFlavors()
	{
		return Flavors;
	}

	/**
	 * Uses DataFlavor.equals, so a flavor with the same MIME type and representation class matches
	 * even if it is a different object.
	 */
	public boolean isDataFlavorSupported(DataFlavor df)
	{
		for(int i = 0; i < Flavors.length; i++)
		{
			if(Flavors[i].equals(df))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the node itself, so a drop in the same JVM receives this live tree node.
	 */
	public Object getTransferData(DataFlavor df) throws UnsupportedFlavorException, IOException
	{
		if(df.equals(DRIVE_POOL_FLAVOR))
			return this;
		throw new UnsupportedFlavorException(df);
	}

	/**
	 * Every reply to a request that passed this node as observer arrives here; obj must be a
	 * GUIMessageIterator, or the cast throws. The message type and subtype decide which parser
	 * runs, and message types other than 8 and 9 are ignored.
	 */
	public void update(Observable o, Object obj)
	{
		// The cast fails with ClassCastException for any other argument type.
		GUIMessageIterator itr = (GUIMessageIterator) obj;
		int type = itr.getType();

		switch(type)
		{

		// Sent once the drive list is complete; the node tells its explorers, clears the busy
		// state set by loadFromServer, and restores the children state.
		case 8: // children loaded
			this.notifyAllExplorers(-1);
			// Resetting the busy icon...
			CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
			RuntimeContext.instance().getStatusBar().setProgress(0);
			CVMMInstDialog.instance(getContext()).resetStatusMessage();

			// release the lock on the current MMDrivePoolNode once loading is
			// complete
			releaseLock();

			LoadChildrenToOriginalState();
			break;

		// Type 9 carries data, and the subtype selects the parser below; any other subtype is
		// logged and dropped.
		case 9:
			Object[] args1 = { "noOfItems=" + itr.getNoOfItems() };
			Logger.instance().println(args1);
			// Each parser loops over items and reads fields in the layout its item type gives. An
			// unrecognised item is skipped by its declared size, so a new item type does not throw
			// the reading out of step.
			if(itr.getSubType() == 11017)
			{ // drive pool properties
				// To store new icon type
				int iconType = -1;

				int temp = -1;
				String temp2 = UTF8String.emptyString;

				// Both lists are emptied before parsing, so the add helpers insert the blank entry
				// again and items from an earlier reply do not stay in the lists.
				copyManagerControllers.removeAllElements();
				costCategoryList.removeAllElements();

				CVMMInstDialog.instance(getContext()).setResponseStatusMessage();

				try
				{
					int type1;
					int itemSize;
					Object[] dArgs;

					while(itr.next())
					{
						type1 = itr.getItemType();
						itemSize = itr.getItemSize();
						dArgs = new Object[] { "Type = " + type1 + " Size = " + itemSize }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						Logger.instance().println(dArgs);

						// Only the first item updates the status bar, with the inherited response
						// status text.
						if(itr.getCurrentItemNo() == 0)
						{
							CVMMInstDialog.instance(getContext()).setStatusMessage(responseStatusString);
						}
						if(itr.getItemType() == 8061)
						{
							// Overwrites the node's Id and pool name with the server's values.
							Id = itr.readInt();
							drivePoolName = itr.getUTFString();
							Object[] args2 = { "DrivePoolId=" + getId() + ", DrivePoolName=" + drivePoolName }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							Logger.instance().println(args2);
							continue;
						}
						else if(itr.getItemType() == 11031)
						{
							// The description goes into the inherited field; the tree label
							// changes only when the end item calls setUserObject with it.
							description = itr.getUTFString();
							Object[] args2 = { "Description=" + description }; //$NON-NLS-1$
							Logger.instance().println(args2);
						}
						else if(itr.getItemType() == 2049)
						{
							// The 4 bytes skipped precede the name and are not used; the log line
							// prints this pool's id, not a library id.
							itr.skip(4);
							libraryName = itr.getUTFString();
							Object[] args2 = { "LibaryId=" + getId() + ", LibraryName=" + libraryName }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							Logger.instance().println(args2);
							continue;
						}
						else if(itr.getItemType() == 2048)
						{
							itr.skip(4);
							mediaAgentName = itr.getUTFString();
							Object[] args2 = { "MediaAgentName=" + mediaAgentName }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}
						else if(itr.getItemType() == 11030)
						{
							// The same OS type field can also be set through setMediaAgentOSType.
							mediaAgentOSType = itr.readInt();
							Object[] args2 = { "MediaAgentOSType=" + mediaAgentOSType }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}
						else if(itr.getItemType() == 11019)
						{
							// The integer before the host name is read and discarded so the string
							// read starts at the right place.
							itr.readInt();
							ndmpServerHost = itr.getUTFString();
							Object[] args2 = { "NDMPServerHost=" + ndmpServerHost }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}
						else if(itr.getItemType() == 11018)
						{
							driveCount = itr.readInt();
							Object[] args2 = { "DriveCount=" + driveCount }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}
						else if(itr.getItemType() == 8227)
						{
							// Only the first 4 bytes are read as the type and the rest of the item
							// is skipped. Example: an item of size 12 reads 4 bytes and skips 8.
							drivePoolType = itr.readInt();
							itr.skip(itemSize - 4);
							Object[] args2 = { "drivePoolType=" + drivePoolType }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}
						else if(itr.getItemType() == 11095)
						{
							accessPath = itr.getUTFString();
							Object[] args2 = { "AccessPath=" + accessPath }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}

						else if(itr.getItemType() == 11132)
						{
							copyManagerControllerId = itr.readInt();
							Object[] args2 = { "copyManagerControllerId=" + copyManagerControllerId }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}
						else if(itr.getItemType() == 11217)
						{
							costCategoryId = itr.readInt();
							Object[] args2 = { "costCategoryId=" + costCategoryId }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}
						else if(itr.getItemType() == 11123)
						{
							// Each controller item adds one combo entry, and the first one also
							// adds the blank choice.
							int controller_id = itr.readInt();
							String controller = itr.getUTFString();
							addCopyManagerController(controller_id, controller);
							Object[] args2 = { "controllerId=" + controller_id + ", controllerStr=" + controller }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							Logger.instance().println(args2);
							continue;
						}
						else if(itr.getItemType() == 11218)
						{
							int category_id = itr.readInt();
							String cost_category = itr.getUTFString();
							addCostCategoryToList(category_id, cost_category);
							Object[] args2 = { "CostCategoryId=" + category_id + ", CcostCategoryStr=" + cost_category }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							Logger.instance().println(args2);
							continue;
						}
						else if(itr.getItemType() == 11150)
						{
							toolTipText = itr.getUTFString();
							Object[] args2 = { "ToolTipText=" + toolTipText }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}
						else if(itr.getItemType() == 11149)
						{
							// Converted so that any nonzero value counts as detected; this decides
							// whether Configure with all drives asks for the extra confirmation.
							temp = itr.readInt();
							setExhaustiveDetected(temp);
							Object[] args2 = { "isExhaustiveDetected=" + temp }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}
						else if(itr.getItemType() == 11162)
						{
							// The inherited isEnabled flag decides whether getPopupStrings stars
							// every menu entry.
							isEnabled = (itr.readInt() != 0);
							Object[] args2 = { "isEnabled=" + isEnabled }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}
						else if(itr.getItemType() == 11116)
						{
							// Held in a local and applied only at the end item, so an icon item
							// that arrives without an end item has no effect.
							iconType = itr.readInt();
							Object[] args2 = { "iconType=" + iconType }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}
						else if(itr.getItemType() == 2052)
						{ // end item
							// The end item's integer is read and not used; the tree label and icon
							// change only here, from the description and icon type gathered
							// earlier.
							itr.readInt();

							setUserObject(description);

							setIconType(iconType);
							Object[] args2 = { "EndItem" }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}
						else
						{
							// Skips the whole unrecognised item, using the size read at the top of
							// the loop.
							itr.skip(itemSize);
							Object[] args2 = { "UnknownItem=" + type1 }; //$NON-NLS-1$
							Logger.instance().println(args2);
						}
					}

				}
				catch(IOException ex)
				{
					ex.printStackTrace();
				}

			}
			else if(itr.getSubType() == 1024)
			{ // response message
				// The server sends the operation code (item 4001) before the result (item 2051);
				// the result branch uses the last operation code seen, which is 0 if none came
				// first.
				CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
				int resId = 0, operationType = 0;
				String responseText = "";
				Object[] response = new Object[1];
				String timeReturned = "";
				try
				{
					while(itr.next())
					{

						if(itr.getItemType() == 4001)
						{

							operationType = itr.readInt();
							Object[] input = { "operationId=" + operationType }; //$NON-NLS-1$
							Logger.instance().println(input);
							continue;
						}

						if(itr.getItemType() == 2051)
						{

							// The result id comes first in the item, then the server's text; the
							// text is appended to failure messages.
							resId = itr.readInt();
							Object[] resp = { "responseId=" + resId }; //$NON-NLS-1$
							Logger.instance().println(resp);
							responseText = itr.getUTFString();
							Object[] text = { "responseText=" + responseText }; //$NON-NLS-1$
							Logger.instance().println(text);

							// Resetting the busy icon...
							CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
							RuntimeContext.instance().getStatusBar().setProgress(0);

							// Success and failure handling reloads the library node, the
							// grandparent, so the tree reflects the new state of every pool in it.
							MMLibraryNode parentNode = (MMLibraryNode) this.getParent().getParent();
							// Branches are tried in order, so a result 0 for an operation listed
							// by name here shows its specific message; only a result 0 that
							// matches none of them reaches the general error at the end.
							if(operationType == 3 && resId == 1)
							{
								CVMMInstDialog.instance(getContext()).reloadChildren(parentNode.getObjectAddress());
							}
							else if(operationType == 48 && resId == 1)
							{
								CVMMInstDialog.instance(getContext()).reloadChildren(parentNode.getObjectAddress());
							}
							else if(operationType == 48 && resId == 0)
							{
								String s1 = CvmmInstStringBank.Configuring_DrivePool_111001213_failed6.getI18n();
								Object[] args = { getDrivePoolName() };
								s1 = MessageFormat.format(s1, args);
								s1 = Utilities.tokenize(s1 + " " + responseText); //$NON-NLS-1$
								Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), s1);
								CVMMInstDialog.instance(getContext()).reloadChildren(parentNode.getObjectAddress());
							}
							else if(operationType == 51 && resId == 1)
							{
								CVMMInstDialog.instance(getContext()).reloadChildren(parentNode.getObjectAddress());
							}

							else if(operationType == 51 && resId == 2)
							{

								// Deferred to the Swing event thread, where the library node asks
								// whether to turn on auto-discovery.
								SwingUtilities.invokeLater(new Runnable()
								{
									public void run()
									{
										MMLibraryNode lbyNode = (MMLibraryNode) (MMDrivePoolNode.this.getParent()).getParent();
										lbyNode.askEnableAutoDiscover();
									}
								});
							}
							else if(operationType == 51 && resId == 0)
							{
								String s1 = CvmmInstStringBank.Configuring_DrivePool_111001213_failed6.getI18n();
								Object[] args = { getDrivePoolName() };
								s1 = MessageFormat.format(s1, args);
								s1 = Utilities.tokenize(s1 + " " + responseText); //$NON-NLS-1$
								Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), s1);
								CVMMInstDialog.instance(getContext()).reloadChildren(parentNode.getObjectAddress());
							}
							else if(operationType == 49 && resId == 1)
							{
								CVMMInstDialog.instance(getContext()).reloadChildren(parentNode.getObjectAddress());
							}
							else if(operationType == 49 && resId == 0)
							{
								String s1 = CvmmInstStringBank.Deconfiguring_DrivePool_111001213_failed6.getI18n();
								Object[] args = { getDrivePoolName() };
								s1 = MessageFormat.format(s1, args);
								s1 = Utilities.tokenize(s1 + " " + responseText); //$NON-NLS-1$
								Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), s1);
								CVMMInstDialog.instance(getContext()).reloadChildren(parentNode.getObjectAddress());
							}
							else if(operationType == 2 && resId == 1)
							{
								CVMMInstDialog.instance(getContext()).reloadChildren(parentNode.getObjectAddress());
							}
							// After operation 57 the deconfigure itself (49) follows
							else if(operationType == 57 && resId == 1)
							{
								// The preparatory step succeeded, so the deconfigure itself (49)
								// is sent with no further prompt.
								drivePoolControl(49);
							}
							else

							if(operationType == 57 && resId == 0)
							{

								// On a failed preparatory step the server's text is shown with an
								// are-you-sure question, and the user can still go ahead with the
								// deconfigure.
								String s1 = Utilities.tokenize(responseText + "\n" + StringBank.ARE_YOU_SURE_1.getI18n()); //$NON-NLS-1$

								// Declining returns from update() altogether, so any items left in
								// this message go unread.
								if(Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), s1, StringBank.CONFIRM.getI18n()) != 0)
									return;
								drivePoolControl(49);

							}

							else if(operationType == 50 && resId == 1)
							{
								// On success the pool name fills the pattern and the bar reaches
								// 100, which completes the progress dialog opened by the Validate
								// action.
								String s3 = CvmmInstStringBank.Validate_DrivePool_111001213_Successful.getI18n();
								Object[] arg3 = { this.getDrivePoolName() };
								s3 = MessageFormat.format(s3, arg3);
								CVMMInstDialog.instance(getContext()).setStatusMessage(s3);
								CVMMInstDialog.instance(getContext()).setPercentDone(100);
							}
							// Validate failure case.
							else if(operationType == 50 && resId == 0)
							{
								// The server's text fills the failure pattern; the bar is still
								// set to 100 so the progress display ends.
								String s3 = StringBank.VALIDATION_FAILED_1.getI18n();
								Object[] arg3 = { responseText };
								String errConstructedStr = MessageFormat.format(s3, arg3);
								String errText = Utilities.tokenize(errConstructedStr);
								Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), errText);
								CVMMInstDialog.instance(getContext()).setPercentDone(100);
							}
							else if(resId == 0)
							{
								// Any other failure shows the server text on its own; other
								// results for unlisted operations change nothing.
								String errorText = Utilities.tokenize(responseText);
								Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), errorText);
							}

							// The busy cursor is reset for every result item, whatever its
							// outcome.
							continue;
						}

					}
				}
				catch(IOException ex)
				{
					ex.printStackTrace();
				}
			}
			else if(itr.getSubType() == 11022)
			{ // drives
				// Drive records arrive as item sequences: an object address, a drive item that
				// creates the node, attribute items, then an end item that adds the node as a
				// child.
				CVMMInstDialog.instance(getContext()).setResponseStatusMessage();

				MMDriveNode mmDriveNode = null;
				int mediaAgentId = 0, i;
				long objectAddress = 0;

				int lastDriveServiceStatus = 0;
				String text1 = null, httpSessionId = null, lastHouseKeepString = null;
				Object[] text;
				String guidString = null;
				String httpSessionExpired = null;
				String toolTipTextForMA = null;

				int k = -1;
				String toolTipText = UTF8String.emptyString;
				String wwnNo = UTF8String.emptyString;
				String driveIdStr = UTF8String.emptyString; ;

				int temperature = -1;
				int readLifetime = -1;
				int writeLifetime = -1;
				int readErrorsCorrected = -1;
				int writeErrorsCorrected = -1;
				int lifetimeUsed = -1;
				int spareBlocksLeft = -1;

				// To store new icon type
				int iconType = -1;

				int driveId = 0, morePathFlag = 0;
				int isNDMP = 0;
				String comment = null;
				String loc_DriveIdStr = UTF8String.emptyString;
				int isRSMDetected = 1;
				int isRSMEnabled = 0;

				String s1;
				try
				{
					while(itr.next())
					{
						type = itr.getItemType();
						int j = itr.getItemSize();
						Object[] dArgs = { "Type = " + type + " Size = " + j }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						Logger.instance().println(dArgs);

						if(itr.getCurrentItemNo() == 0)
						{
							CVMMInstDialog.instance(getContext()).setStatusMessage(responseStatusString); 
						}

						// The address is held until the next drive item, so it must come before
						// the drive item for the drive it belongs to.
						if(type == 11003)
						{
							objectAddress = itr.readLong();
							Object[] args2 = { "Object Address=" + objectAddress };
							Logger.instance().println(args2);
							continue;
						}

						// The items below write into this node; an attribute item that arrives
						// before any drive item would hit a null node.
						if(type == 2240)
						{
							driveId = itr.readInt();
							String driveName = itr.getUTFString();
							// The object address read most recently is copied into the new node.
							mmDriveNode = new MMDriveNode(getContext(), driveName, driveId);
							mmDriveNode.setDriveName(driveName);
							mmDriveNode.setObjectAddress(objectAddress);

							Object[] args2 = { "DriveId=" + driveId + ", DriveName=" + driveName }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							Logger.instance().println(args2);
							continue;
						}

						else if(type == 8252)
						{
							// Sets the alias name; the node's main drive name keeps the value from
							// the drive item.
							String driveName = itr.getUTFString();
							mmDriveNode.setDriveAliasName(driveName);
							Object[] args2 = { "DriveAliasName=" + driveName }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}

						else if(type == 11184)
						{
							k = itr.readInt();
							mmDriveNode.setDMSId(k);
							Object[] args2 = { "dmsId=" + k }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}

						else if(type == 8203)
						{
							// Drive type number and text are read only so the reading stays
							// aligned; neither is stored.
							int driveType = itr.readInt();
							String driveTypeStr = itr.getUTFString();
							Object[] args2 = { "DriveType=" + driveType + ", DriveTypeStr=" + driveTypeStr }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							Logger.instance().println(args2);
							continue;
						}

						else if(type == 11031)
						{
							comment = itr.getUTFString();
							mmDriveNode.setDescription(comment);
							Object[] args2 = { "Description=" + comment }; //$NON-NLS-1$
							Logger.instance().println(args2);
						}
						else if(type == 2048)
						{
							itr.skip(4);
							String maName = itr.getUTFString();
							mmDriveNode.setMediaAgentName(maName);
							Object[] args2 = { "MediaAgentName=" + maName }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}
						else if(type == 11030)
						{
							int os = itr.readInt();
							mmDriveNode.setMediaAgentOSType(os);
							Object[] args2 = { "MediaAgentOSType=" + os }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}

						else if(type == 2281)
						{
							String manufacturer = itr.getUTFString();
							mmDriveNode.setManufacturer(manufacturer);
							Object[] args2 = { "Manufacturer=" + manufacturer }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}

						else if(type == 11032)
						{
							String model = itr.getUTFString();
							mmDriveNode.setModel(model);
							Object[] args2 = { "Model=" + model }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}

						else if(type == 8202)
						{
							String firmware = itr.getUTFString();
							mmDriveNode.setFirmware(firmware);
							Object[] args2 = { "Firmware=" + firmware }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}
						else if(type == 2282)
						{
							String serialNo = itr.getUTFString();
							mmDriveNode.setSerialNo(serialNo);
							Object[] args2 = { "SerialNo=" + serialNo }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}
						else if(type == 11023)
						{
							wwnNo = itr.getUTFString();
							mmDriveNode.setWWN(wwnNo);
							Object[] args2 = { "WWN=" + wwnNo }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}

						else if(type == 11054)
						{
							// Each SCSI address item holds an integer followed by a string, and
							// both go to the drive node together.
							int SCSIAddress = itr.readInt();
							mmDriveNode.addSCSIAddress(SCSIAddress, itr.getUTFString());
							Object[] args2 = { "SCSI Address=" + SCSIAddress }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}

						else if(type == 11024)
						{
							String accessPath = itr.getUTFString();
							mmDriveNode.addAccessPaths(accessPath);
							Object[] args2 = { "AccessPath=" + accessPath }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}

						else if(type == 11011)
						{

							int serviceStatus = itr.readInt();
							text1 = itr.getUTFString();
							mmDriveNode.setServiceStatus(serviceStatus, text1);

							Object[] args2 = { "serviceStatus=" + serviceStatus + ", serviceStatusStr=" + text1 }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							Logger.instance().println(args2);
							continue;
						}

						else if(type == 11043)
						{
							int driveNumber = itr.readInt();
							mmDriveNode.setDriveNumber(driveNumber);
							Object[] args2 = { "driveNumber=" + driveNumber }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}

						else if(type == 11053)
						{
							int state = itr.readInt();
							mmDriveNode.setState(state);
							Object[] args2 = { "state=" + state }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}

						else if(type == 11056)
						{
							int ndmp = itr.readInt();
							if(ndmp == 0)
								mmDriveNode.setNDMP(false);
							else
								mmDriveNode.setNDMP(true);
							Object[] args2 = { "isNDMP=" + ndmp }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}
						else if(type == 11094)
						{
							int shared = itr.readInt();
							if(shared == 0)
								mmDriveNode.setSharedDrive(false);
							else
								mmDriveNode.setSharedDrive(true);
							Object[] args2 = { "isSharedDrive=" + shared }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}
						else if(type == 11135)
						{
							driveIdStr = itr.getUTFString();
							mmDriveNode.setACSLSDriveIdStr(driveIdStr);

							Object[] args2 = { "DriveIdStr=" + driveIdStr }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}

						else if(type == 11150)
						{
							toolTipText = itr.getUTFString();
							mmDriveNode.setToolTipText(toolTipText);
							Object[] args2 = { "ToolTipText=" + toolTipText }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}

						else if(type == 11078)
						{
							// Two integers in a fixed order: detected first, then enabled.
							isRSMDetected = itr.readInt();
							isRSMEnabled = itr.readInt();
							mmDriveNode.setRSMDetected(isRSMDetected);
							mmDriveNode.setRSMEnabled(isRSMEnabled);
							Object[] args2 = { "RSMDetected=" + isRSMDetected + ",RSMEnabled=" + isRSMEnabled }; //$NON-NLS-1$ //$NON-NLS-2$
							Logger.instance().println(args2);
							continue;
						}

						else if(type == 11115)
						{
							int connectionType = itr.readInt();
							mmDriveNode.setConnectionType(connectionType);
							Object[] args2 = { "connectionType=" + connectionType }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}
						else if(type == 11149)
						{
							int exhaustive = itr.readInt();
							mmDriveNode.setExhaustiveDetected(exhaustive);
							Object[] args2 = { "isExhaustiveDetected=" + exhaustive }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}
						else if(type == 11162)
						{
							boolean enabled = (itr.readInt() != 0);
							mmDriveNode.setEnabled(enabled);
							Object[] args2 = { "isEnabled=" + enabled }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}
						else if(type == 11116)
						{
							iconType = itr.readInt();
							Object[] args2 = { "iconType=" + iconType }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}
						else if(type == 11136)
						{
							driveIdStr = itr.getUTFString();
							mmDriveNode.addACSLSDriveIdStr(driveIdStr);

							Object[] args2 = { "acslsDriveIdStr=" + driveIdStr }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}
						else if(type == 2052)
						{ // end of drive item

							// The node gets its label from the last description read and its icon
							// from the last icon type, and only then is attached.
							itr.readInt();
							mmDriveNode.setUserObject(comment);

							mmDriveNode.setIconType(iconType);
							// Attached through add(), so drives with a positive sort key are
							// ordered by number and the others are appended.
							add(mmDriveNode);
							Object[] args2 = { "EndItem" }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}
						else
						{
							// Skips the whole unknown item using the size read at the top of the
							// loop.
							itr.skip(j);
							Object[] args2 = { "UnknownItem=" + type }; //$NON-NLS-1$
							Logger.instance().println(args2);
						}
					}

				}
				catch(IOException ex)
				{
					ex.printStackTrace();
				}
			}
			// Media agent credentials request
			else if(itr.getSubType() == 11104)
			{
				// The server asks for media agent credentials for an operation; this branch shows
				// a login dialog at the end item and resends that operation with the credentials.
				CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
				try
				{
					String mediaAgentName = UTF8String.emptyString;
					int operationType = -1;

					while(itr.next())
					{
						int itemType = itr.getItemType();
						int size = itr.getItemSize();
						Object[] dArgs = { "Type = " + itemType + " Size = " + size }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						Logger.instance().println(dArgs);

						// The 4 bytes before the name are read and discarded, just as the skip(4)
						// used elsewhere does.
						if(itr.getItemType() == 2048)
						{
							itr.readInt();
							mediaAgentName = itr.getUTFString();
							Object[] args2 = { "MediaAgentName =" + mediaAgentName }; //$NON-NLS-1$
							Logger.instance().println(args2);
						}

						else if(itr.getItemType() == 4001)
						{

							operationType = itr.readInt();
							Object[] args2 = { "Operation Type =" + operationType }; //$NON-NLS-1$
							Logger.instance().println(args2);
							continue;
						}
						else if(itr.getItemType() == 2052)
						{
							itr.readInt();
							Object[] args2 = { "EndItem" }; //$NON-NLS-1$
							Logger.instance().println(args2);

							// The dialog names the media agent from the message, or the empty
							// string if no name item came first.
							MMLoginDialog loginDlg = new MMLoginDialog(getContext(), mediaAgentName);

							loginDlg.setVisible(true);

							// Cancelling drops the operation; otherwise it is sent again with
							// credentials, and a later credentials request would repeat this.
							if(!loginDlg.isCancelled())
								drivePoolControl(operationType, mediaAgentName, loginDlg.getUserName(), loginDlg.getPassword());

							continue;
						}
						else
						{
							itr.skip(size);
							Object[] args2 = { "UnknownItem=" + itemType }; //$NON-NLS-1$
							Logger.instance().println(args2);
						}
					}
				}
				catch(IOException ex)
				{
					ex.printStackTrace();
				}
			}

			/*************** Log details *******************************/
			else if(itr.getSubType() == 11055)
			{
				try
				{
					while(itr.next())
					{

						// Each log item carries a status code followed by its text, and the code
						// chooses how the text is shown.
						if(itr.getItemType() == 11102)
						{
							int msgType = itr.readInt();
							String msgString = itr.getUTFString();
							Object[] msgStringIds = { "Status= " + msgType + ", StatusText= " + msgString }; //$NON-NLS-1$ //$NON-NLS-2$
							RuntimeContext.instance();
							Logger.instance().println(msgStringIds);
							// Status 1 appends the text to the log pane; 3 shows it as an error; 4
							// closes the progress dialog with it; any other value shows it only in
							// the status bar.
							if(msgType == 1)
							{ // in progress
								CVMMInstDialog.instance(getContext()).showLogText(msgString);
								CVMMInstDialog.instance(getContext()).setStatusMessage(msgString);
							}
							else if(msgType == 3)
							{ // failed
								CVMMInstDialog.instance(getContext()).setStatusMessage(msgString);
								String errorText = Utilities.tokenize(msgString);
								Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), errorText);
							}
							else if(msgType == 4)
							{ // completed
								CVMMInstDialog.instance(getContext()).forceClose(msgString);
							}
							else
							{
								CVMMInstDialog.instance(getContext()).setStatusMessage(msgString);
							}
							continue;
						}
					}
				}
				catch(IOException ex)
				{
					ex.printStackTrace();
				}
			}

			/*************** Progress *****************************/
			else if(itr.getSubType() == 1017)
			{
				int percentage = 0;
				int operationId = 0;
				try
				{
					while(itr.next())
					{
						// The operation item must arrive before the percentage item, because the
						// filter below uses the last operation id seen.
						if(itr.getItemType() == 4001)
						{
							operationId = itr.readInt();
							Object[] operationName = { "operationId=" + operationId };
							Logger.instance().println(operationName);
							continue;
						}
						if(itr.getItemType() == 2036)
						{

							// A percentage for any other operation is logged and dropped.
							percentage = itr.readInt();
							Object[] percent = { "PercentDone=" + percentage }; //$NON-NLS-1$
							Logger.instance().println(percent);
							// only exhaustive detection and validation show progress
							if(operationId == 47 ||
								operationId == 50)
							{
								CVMMInstDialog.instance(getContext()).setPercentDone(percentage);
								continue;
							}

						}
					}
				}
				catch(IOException ex)
				{
					ex.printStackTrace();
				}
			}
			// Every type-9 subtype ends here, including ones no branch handles.
			break;

		default:
			break;
		}
	}
}
