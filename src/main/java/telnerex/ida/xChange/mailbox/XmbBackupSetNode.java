/*
 * Represents one mail backup set in the console tree, lists its subclients as table rows, loads
 * them from the GUI server and offers the backup set's menu actions. Loading is asynchronous.
 * populate() sends the request through loadFromServer() and waits on this node's monitor. The
 * server answers through update(), which builds or refreshes XmbSubClientNode children from
 * streamed items and calls releaseLock() on the end message. repopulate() drives two such loads,
 * one creating the nodes and one filling their settings, with firstLoad and isEmptyNode tracking
 * the stage. Client, application and instance lookups walk the parent chain, and many menu actions
 * run on a shared thread pool so the caller is not blocked.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.CX;
import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.ArchivePrunAction;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.dialog.ProgressDialog;
import telnerex.features.filerManagement.PSTArchFileInfoList;
import telnerex.features.filerManagement.PSTArchFileInfotableModel;
import telnerex.features.filerManagement.ViewPSTDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.ida.common.subclient.SubClientType;
import telnerex.ida.notes.db.NotesDBSubClientNode;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.jobmanager.AdminJobHistoryFilterDialog;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.jobmanager.RestoreJobHistoryFilterDialog;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.DeleteBackupsetsRequest;
import telnerex.msgs.App.ExchangeOnePassBackupsetType;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GenericResponse;
import telnerex.msgs.App.PSTArchFileInfo;
import telnerex.msgs.App.PSTArch_FileListReq;
import telnerex.msgs.App.PSTArch_FileListResp;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.Ida.ExchangeManagePSTStubs;
import telnerex.msgs.Ida.ExchangeMigRules;
import telnerex.msgs.JobManager.EJobType;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.MiningApplicationInfoItem;
import telnerex.net.MsgSelectiveDeletion;
import telnerex.net.ObserverEx;
import telnerex.net.SelectiveDeletionTaskItem;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.schedule.admin.ContentIndexingAction;
import telnerex.schedule.admin.DiscoverPSTAction;
import telnerex.schedule.admin.EraseDataAction;
import telnerex.schedule.admin.EraseDataByBrowseAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class XmbBackupSetNode extends CommNetTreeNode 
                                implements ObserverEx {

	/**
	 * Resolved once when the class is initialized, so the field keeps the text in effect at that
	 * moment.
	 */
	public static final String ERASE_ALL_MIGRATED_DATA = StringBank.ERASE_ALL_MIGRATED_DATA.getI18n();

	/**
	 * menuAction() matches the clicked label against this exact text, getAllTasksMenus() adds it
	 * to the task list, and prunData() uses it as its dialog title, so all three always agree.
	 */
	public static final String ERASE_SELECTIVE_DATA = new String(TreenodeStringBank.Erase_Stubs.getI18n());

	/**
	 * Explicit parent that getParent() returns ahead of the tree parent. update() reads this field
	 * directly, not getParent(), when it notifies an archiver application node after a load.
	 */
	protected CommNetTreeNode parentNode=null;

	/**
	 * Subclient names gathered in update() on the first load whenever the control-state item
	 * marked the subclient. hasMarkedForDeleteName() searches these names.
	 */
	protected Vector markForDeleteName = new Vector();
		
	/**
	 * Used only while the node has no positive Id; see getDiscoverId().
	 */
	int discoverId =0;
	
	/**
	 * True until the first end message of a load arrives. It selects the request flag in
	 * loadFromServer() and which branch update() takes for each subclient. removeAll() sets it
	 * back to true.
	 */
	boolean firstLoad =true;
	
	/**
	 * Stays true until the second end message of a two-pass load. repopulate(), configureAction()
	 * and the new-subclient actions test it before loading.
	 */
	protected boolean isEmptyNode = true;

	/**
	 * Overwritten by item 15978 while subclients stream in. Because it is a field, the last value
	 * read also stamps subclients created later by the new-subclient actions.
	 */
	protected int timeStamp =0;
	
	/**
	 * Bit 0x4000 turns on the compliance flag in the setter, and bit 0x10 is what isUseDCChecked()
	 * reports.
	 */
	protected int backupSetPropertiesFlag=0;

	/**
	 * Only read and written through getDcDBFileLoc() and setDcDBFileLoc().
	 */
	private String dcDBFileLoc = new String();
	
	//content Index engine id
	int CIEngineId;
	
	//content engine name
	protected String CIEngineName = UTF8String.emptyString;

	/**
	 * menuAction() passes this value to the new-subclient, smart copy and PST archiving thread
	 * helpers.
	 */
	public boolean isMiningSupported=false;
	
	/**
	 * Turned on by setBackupSetPropertiesFlag() when bit 0x4000 is present, or set directly
	 * through setComplianceBackupset().
	 */
	public boolean isComplianceBackupset =false;

	/**
	 * Index interval given to new archiver subclients by the three new-subclient actions.
	 * Subclients loaded in update() default to 100 instead when item 9059 is absent.
	 */
	public static final int CREATE_INDEX_AFTER_ARCHIVER = 300;
	
	/**
	 * No parent is passed, so getParent() falls back to the tree parent.
	 */
	public XmbBackupSetNode(IContext icontext, int i, String s) {
		this(icontext, i, s, null);
		// Runs after the delegated constructor, so children stay disallowed here whatever the id
		// is.
		super.setAllowsChildren(false);
	}

	/**
	 * A positive id marks an existing backup set; such nodes show subclients as table rows rather
	 * than tree children.
	 */
	public XmbBackupSetNode(IContext icontext, int i, String s,CommNetTreeNode  parent ) {
		super(icontext, s, true);
		this.parentNode = parent;
		if (i >0)
			super.setAllowsChildren(false);
		
		
		// Set after super() returns because the id is only needed by later lookups such as
		// getDiscoverId() and loadFromServer().
		Id = i;
		// These column headers define the table that shows each subclient as a row. Description is
		// added as an advanced column.
		columnNames.addElement(StringBank.SUBCLIENT_NAME.getI18n());
		columnNames.addElement(StringBank.STORAGE_POLICY.getI18n());
		addAdvancedColumn(StringBank.DESCRIPTION_1.getI18n());
		// The first property is the display name passed in.
		properties.addElement(s);
		super.setTreeIcon(ImageManager.getInstance().getIcon("backupSetNodeIcon"));
	}

	/**
	 * Empties each subclient row but leaves this node's own load flags untouched, so it does not
	 * force a reload here.
	 */
	public void cleanAllSubClientContents() {
		for (int i = 0; i < getRowCount(); i++) {
			getLogicalChildAt(i).removeAll();
		}
	}

	/**
	 * May block while children load, because getDefaultSubClient() calls repopulate() first.
	 */
	public IdNameItem getDefaultArchiveGroup() {
		return getDefaultSubClient().getDataArchiveGroup();
	}
	
	public boolean isEmptyNode() {
		return isEmptyNode;
	}

	
	/**
	 * A saved backup set (Id > 0) uses its own id; otherwise the id set by setDiscoverId is used.
	 */
	public int getDiscoverId() {
		// Example: Id 12 returns 12 even after setDiscoverId(5); Id 0 with discoverId 5 returns 5.
		if (Id > 0)
			return Id;
		else
			return discoverId;
	}
	
	/**
	 * The value is ignored while Id is positive.
	 */
	public void setDiscoverId(int id) {
		discoverId = id;
	}

	
	/**
	 * Matching ignores case, and a hit also shows the error dialog before returning true.
	 */
	public boolean hasMarkedForDeleteName(String name) {
		// Scans the names in insertion order and stops at the first case-insensitive match. Each
		// element is compared through toString().
		for (int i = 0; i < markForDeleteName.size(); i++) {
			if ((markForDeleteName.elementAt(i).toString()).equalsIgnoreCase(name)) {
				Utilities.showErrorMessage(StringBank.A_SUBCLIENT_1.getI18n());
				return true;
			}
		}
		return false;
	}
	
	/**
	 * The parent given to the constructor takes precedence over the tree parent. The lookups below
	 * rely on the chain backup set -> application -> client.
	 */
	public TreeNode getParent() {
		if (parentNode != null)
			return parentNode;
		else
			return super.getParent();
	}

	/**
	 * Delegates to the application node; silentBackupAction() adds 16 to its option flag when this
	 * is true.
	 */
	public boolean getCreatIndex() {
		return ((XmbApplicationNode) getParent()).getCreatIndex();
	}

	/**
	 * Matches the display name exactly, with case, and returns null when no row matches. Unlike
	 * getSubClient(String), it never creates a placeholder and does not load children first.
	 */
	public XmbSubClientNode getSubClientOfName(String name) {
		XmbSubClientNode nd = null;
		for (int i = 0; i < getRowCount(); i++) {
			XmbSubClientNode node = (XmbSubClientNode)getLogicalChildAt(i);
			if (node.toString().equals(name)) {
				nd = node;
				break;
			}
		}
		return nd;
	}
	
	/**
	 * Returns the first row whose id equals the argument, or null. Every row is cast to
	 * XmbSubClientNode.
	 */
	public XmbSubClientNode getSubClient(int id) {
		XmbSubClientNode nd = null;
		for (int i = 0; i < getRowCount(); i++) {
			XmbSubClientNode node = (XmbSubClientNode)getLogicalChildAt(i);
			if (node.getId() == id) {
				nd = node;
				break;
			}
		}
		return nd;
	}

	public void setAutoBackup(int ab) {
		// Stores the raw value; -1 is the unset value from the field declaration.
		autoBackup = ab;
	}

	/**
	 * Any nonzero value counts as true, so the unset value -1 also reports true.
	 */
	public boolean getAutoBackup() {
		boolean isBackup = true;
		if (autoBackup == 0) {
			isBackup = false;
		}
		return isBackup;
	}

	public void setDefaultFlag(int dflag) {
		defaultFlag = dflag;
	}

	/**
	 * Like getAutoBackup(), only 0 is false, so a flag never set (-1) reports true.
	 * getAllTasksMenus() hides Delete for sets that report true.
	 */
	public boolean isDefault() {
		boolean isDef = true;
		if (defaultFlag == 0) {
			isDef = false;
		}
		return isDef;
	}

	/**
	 * sendDelete() sends this display text as the backup set name.
	 */
	public String getName() {
		return toString();
	}

	/**
	 * Gathers every subclient's content rows for restore paths. A "Do Not ..." subclient with one
	 * row is skipped when column 3 of that row holds NOCONTENT.
	 */
	public Vector getChildNetData() {
		// Loads children first. On a node that never loaded, this shows the waiting dialog and
		// blocks until both loads finish.
		repopulate();
		
		Vector vec = new Vector();
		for (int i = 0; i < getRowCount(); i++) {
			CommNetTreeNode subclient =  getLogicalChildAt(i);
			Vector childList = subclient.getData();
			// Compared with fixed English names, the same ones getSubClient(String) gives its
			// placeholders, so placeholders with no real content drop out of the result.
			if ((subclient.toString().equals("Do Not Backup") ||
				 subclient.toString().equals("Do Not Migrate") ||
				 subclient.toString().equals("Do Not Archive") ) && childList.size() == 1) {
				// Each row must have at least four elements here, or elementAt(3) throws.
				String tsLog = ((Vector)childList.elementAt(0)).elementAt(3).toString();

				if (!tsLog.equals(XmbConfigurationDialog.NOCONTENT)) {
					vec.addAll(childList);
				}
			} else {
				// Ordinary subclients contribute every row unchanged.
				vec.addAll(childList);
			}
		}
		return  vec;
	}

	/**
	 * Like getChildNetData(), but it also inserts the subclient's IdNameItem at column 4 of each
	 * row. The rows are the child's own vectors, so every call grows them by one column. The
	 * NOCONTENT test reads column 4 before that insert.
	 */
	public Vector getChildData() {
        // Like getChildNetData(), this blocks on a first load before reading rows.
        repopulate();
		
		Vector vec = new Vector();
		for (int i = 0; i < getRowCount(); i++) {
			CommNetTreeNode subclient =  getLogicalChildAt(i);
			Vector childList = subclient.getData();
			if ((subclient.toString().equals("Do Not Backup") ||
				 subclient.toString().equals("Do Not Migrate") ||
				 subclient.toString().equals(StringBank.DEFAULT.getI18n()) ||
				 subclient.toString().equals("Do Not Archive") ) && childList.size() == 1) {
				String tsLog = ((Vector)childList.elementAt(0)).elementAt(4).toString();
				if (!tsLog.equals(XmbConfigurationDialog.NOCONTENT)) {
				
					// One IdNameItem per subclient is shared by all of its rows.
					IdNameItem ni = subclient.getIdNameItem();
					for (int ti = 0; ti < childList.size(); ti++) {
						((Vector)childList.elementAt(ti)).insertElementAt(ni,4);
					}
					// Only rows that passed the NOCONTENT test are added for the special names.
					vec.addAll(childList);
				}
			} else {
				// Every row of an ordinary subclient gets the same item at column 4.
				for (int ti = 0; ti < childList.size(); ti++) {
					IdNameItem ni = subclient.getIdNameItem();
					((Vector)childList.elementAt(ti)).insertElementAt(ni,4);
				}
				vec.addAll(childList);
			}                   
		}
		return (vec);
	}

	/**
	 * Returns the subclient with this display name. For non-archiver types a missing name yields a
	 * new placeholder with id -1: "Do Not Archive" (archiver under DMA), "Do Not Migrate" (DMA),
	 * otherwise "Do Not Backup". The placeholder is added as a child.
	 */
	public XmbSubClientNode getSubClient(String scname) {

		// Stays null only when no row matches and the app type is an archiver.
		XmbSubClientNode nd = null;

		for (int i = 0; i < getRowCount(); i++) {
			// Matches the display name exactly, with case.
			if (getLogicalChildAt(i).toString().equals(scname)) {
				nd = (XmbSubClientNode)getLogicalChildAt(i);
				break;
			}
		}
		// Archiver app types never get a placeholder, so for them an unknown name returns null.
		if (nd == null && !GUIMessage.isArchiver(getAppTypeId())) {
			// The parent's own id is tested here, while the outer check uses getAppTypeId().
			if (GUIMessage.isDMA(((CommNetTreeNode)getParent()).getId())) {
				if (GUIMessage.isArchiver( (((CommNetTreeNode)getParent()).getId()) ))
					nd = getNewSubclient(-1,"Do Not Archive");
				else
					nd = getNewSubclient(-1, "Do Not Migrate");
			}
			else
				nd = getNewSubclient(-1, "Do Not Backup");
			// Added as a logical child, so later calls find this placeholder instead of creating
			// another, and getRowCount() grows by one.
			addLogicalChild(nd);
		}
	
	
		return nd;
	}

	public void removeAll() {
		// Clearing children alone would leave the node looking loaded. Resetting both flags makes
		// the next repopulate() run the full two-pass load again.
		super.removeAll();
		firstLoad = true;
		isEmptyNode = true;
	}

	
	public void loadChildren() {
		// Only sends the request; the reply is handled later in update().
		loadFromServer();
	}
	
	/**
	 * True only while repopulate() runs, so populate() reloads even after isVirgin has turned
	 * false.
	 */
	private boolean isRepopulate=false;
	
	/**
	 * Runs populate() twice on a node that has never loaded. The first pass (firstLoad) only
	 * creates the subclient nodes. The second pass fills their properties, because update() copies
	 * properties only when firstLoad is false. Does nothing once isEmptyNode is false.
	 */
	public void repopulate() {
		if(isEmptyNode) {
			// Set before the dialog and populate() calls so both populate() passes see it.
			isRepopulate=true;		
			// The waiting dialog is static, so every backup set node shares one instance. It is
			// shown non-modal so this thread can go on to block in populate().
			if(waitingDialog==null)
				waitingDialog=new XmbWaitingDialog(getContext(), TreenodeStringBank.Loading_subclient_contents6.getI18n());
			waitingDialog.setModal(false);
			waitingDialog.setVisible(true);
			// Only the second load's end message clears isEmptyNode, so dropping the extra
			// populate() here would leave the node empty of properties and make every later
			// repopulate() reload.
			if(firstLoad)
				populate();
			populate();
			// Hidden only after both passes have returned.
			waitingDialog.setVisible(false);
			// Cleared so later direct populate() calls no longer force a reload.
			isRepopulate=false;
		}
	}	
	
	/**
	 * Created lazily with the context of the first node that needs it, then reused by every node.
	 */
	static XmbWaitingDialog waitingDialog = null;
	
	/**
	 * Called from update() on the end message. It wakes the thread waiting in populate() and marks
	 * the node as loaded (isVirgin false).
	 */
	public synchronized void releaseLock() {
		// Both flags change before notify() so the woken thread sees the finished state.
		isLoading = false;
		isVirgin = false;
		try 
		{
			// The waiting thread releases this monitor inside wait(), which is what lets this
			// synchronized method enter.
			this.notify();
		}
		catch (Exception e)
		{
		    e.printStackTrace();
		}	    	  	
	  }
	  
	/**
	 * Blocks the caller until the server's end message (type 8 in update) calls releaseLock().
	 * isRepopulate forces a reload even when the node is no longer virgin, and a load already in
	 * flight is waited on rather than sent again.
	 */
	public synchronized void populate()
	{
	    	// Returns at once when the inherited allPopulate flag is false, so no request is sent
	    	// and the status message is left as it is.
	    	if(!allPopulate) {
	    		return;
	    	}
	    	if ((isRepopulate) || (isVirgin) || (isLoading))
	      	  {
			  // A load already in flight is joined, not sent again.
			  if (!isLoading)
			  {
				
				// isLoading is set before the request goes out. Because this method holds the
				// monitor until wait(), releaseLock() cannot run before the wait begins, even when
				// the reply arrives at once.
				isLoading = true;
				loadChildren();
			   }
			  // The busy cursor covers the whole wait and is reset whether or not the wait was
			  // interrupted.
			  BaseFrame.instance().setFullBusyCursor();
			  try
			  {
			    // Waits in 1000 ms steps so a missed notify() still ends the wait once isLoading
			    // is false.
			    while (isLoading)
			 	this.wait(1000);
			  }
			  catch (Exception e)
			  {
			    e.printStackTrace();
			  }
			  BaseFrame.instance().resetFullBusyCursor();
	      	  }
	      	// Runs on every call, even when nothing was loaded.
	      	BaseFrame.instance().getStatusBar().setStatusMessage("");
 	}

	public IdNameItem getInstanceIdNameItem() {
		// The name is always empty, so sendDelete() sends an empty instance name.
		return new IdNameItem(getInstanceId(), UTF8String.emptyString);
	}
	
	public int getInstanceId() {
		// Requires the parent to be an XmbApplicationNode, or the cast fails.
		return ((XmbApplicationNode)getParent()).getInstanceId();
	}
	
	public void loadFromServer() {

		// All three ids come from the parent chain, so the node must already sit under its
		// application and client nodes.
		int clientId   = this.getClientId();
		int appId      = getAppTypeId();
		int instanceId = getInstanceId();
		// A first load asks the server with 67108864 and later loads with 536870912. The reply
		// arrives in update(), which is where firstLoad and isEmptyNode change, so this call only
		// starts the request.
		int flag = firstLoad ? 67108864 : 536870912;
		// Counts content items (8539) as update() receives them for this load.
		debugCount = 0;
		// Passing this node as the observer is what routes the server's replies into update().
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getSubClients(0
							,flag
							,clientId
							,appId
							,instanceId
							,Id,this);
	}


	/**
	 * Content rows of the subclient being read in update(). After each subclient ends it is
	 * replaced, not cleared.
	 */
	protected Vector contents = new Vector();


	/**
	 * These fields hold the subclient under construction in update(). Unlike the locals there,
	 * they live on the node, so their values persist between calls of update() and carry into
	 * later subclients unless update() resets them after item 2052.
	 */
	int subClientId = -1;

	/**
	 * Stays null until the first item 2013 arrives.
	 */
	String subClientName = null;
	
	/**
	 * Set from item 2014 and replaced with a fresh item after each subclient.
	 */
	IdNameItem dataArchiveGroup = new IdNameItem(0,"");
	
	/**
	 * The four script names come from items 2392, 2393, 2390 and 2391 and keep their value for
	 * later subclients until the server sends them again.
	 */
	String preBackup = null;

	String postBackup = null;
	
	String preIfind = null;
	
	String postIfind = null;

	/**
	 * -1 means the item was not received. update() passes the differential time when it is
	 * positive, else the incremental one.
	 */
	int lastFullBackup = -1;

	int lastDiffBackup = -1;

	int lastIncreBackup = -1;

	/**
	 * Retention values are passed to each subclient as they stand and are never reset between
	 * subclients.
	 */
	int retentionTime = -1;

	int retentionCycle = -1;

	int installedDate = -1;

	/**
	 * Set from item 8519 and cleared to 0 after each subclient.
	 */
	int ddefaultFlag = 0;
	
	/**
	 * Points at the last row added to contents, so the content detail items can fill it. It stays
	 * null until the first item 8539.
	 */
	Vector oneContentVector = null;

	boolean isContentAutoDiscovered;

	/**
	 * Excluded directories (filter id 3) and files (filter id 5) for the subclient being read.
	 */
	Vector noDirs = new Vector();
	
	Vector noFiles = new Vector();
	
	/**
	 * Set by item 7501 and kept until the next such item, so it applies to every following
	 * subclient.
	 */
	boolean iisMarkedForDelete=false;

	/**
	 * Set from item 8550; -1 when never sent.
	 */
	int provisionedType = -1;
	

	/**
	 * Returns the first row with that id, or null when none matches. update() relies on the null
	 * to decide that a subclient is new.
	 */
	public CommNetTreeNode getChildOfIdd(int idd) {
		CommNetTreeNode cn=null;
		for (int i = 0;i < getRowCount(); i++) {
			if ((getLogicalChildAt(i).getId()) == idd) {
				cn = getLogicalChildAt(i);
				break;
			}
		}
		return cn;
	}


	/**
	 * Reset by loadFromServer() and each item 2052, and raised by each content item 8539.
	 */
	int debugCount = 0;


	/**
	 * Factory hook. update() casts nodes to NotesDBSubClientNode for Notes app types, which works
	 * only if the subclass builds that type.
	 */
	protected XmbSubClientNode getNewSubclient(int subId,String name,CommNetTreeNode pnode,Vector contents) {
		return new XmbSubClientNode (getContext(),subId,name,pnode,contents);
	}
	
	/**
	 * The two-argument form builds nodes without contents and is what update() and the placeholder
	 * path use.
	 */
	protected XmbSubClientNode getNewSubclient(int subId,String name) {
		 return new XmbSubClientNode (getContext(),subId,name);
	}

	
	/**
	 * Server callback. Subtype 1024 carries replies to requests this node sent. Any other subtype
	 * is the subclient listing that loadFromServer() asked for: type 9 streams the items and type
	 * 8 ends the load.
	 */
	public void update(Observable ob, Object arg) {
		// The argument must be a GUIMessageIterator, or this cast throws.
		GUIMessageIterator iterator = (GUIMessageIterator)arg;

		// replies to requests sent from this node carry response items
		if (iterator.getSubType() == 1024) {
			switch (iterator.getType()) {
			// Only streamed items are handled for responses; any other message type is ignored.
			case 9:
				try {
					int noi = iterator.getNoOfItems();
					Object[] log = {"Number of Items = " + noi};
					Logger.instance().println(log);
					while (iterator.next()) {
						int type = iterator.getItemType();
						int size = iterator.getItemSize();

						log = new Object[]{"Type = " + type + " Size = " + size};
						Logger.instance().println(log);

						// 2051 is the response item. Id 0 means the request failed and the name
						// holds the message to show; any other id refreshes the tree.
						if (type == 2051) {
							IdNameItem ni = iterator.getIdNameItem();
							log = new Object[]{"RESPONSE_ITEM id = " + ni.getId() + " Name = " + ni.getName()};
							Logger.instance().println(log);
							if (ni.getId() == 0) {
								Utilities.showErrorMessage(ni.getName());
								// The item was already consumed by getIdNameItem(), so no discard
								// is needed before moving on.
								continue;
							}
							// Each successful response item triggers its own refresh.
							gumRefresh();
							continue;
						}
						log = new Object[]{"Unrecognized type = " + type};
						Logger.instance().println(log);
						// Discarding keeps the iterator aligned on the next item.
						iterator.discard();
					}
				}
				catch (IOException ioe) {
					ioe.printStackTrace();
				}
				break;
			default:
				break;
			}
		}
		else {
			switch (iterator.getType()) {
			case 8:
				// The first end message only flips firstLoad, so the second load from repopulate()
				// runs with properties enabled. The second end message marks the node as
				// populated.
				if (firstLoad) {
					firstLoad = false;
				} 
				else {
					isEmptyNode = false;
				}
				// Wakes the first populate() pass. Since firstLoad is already false, repopulate()
				// then runs the second pass, which loads again because isRepopulate is set.
				releaseLock();
				// For archiver app types the parent must be an XmbArchiverApplicationNode, or this
				// cast fails.
				if(GUIMessage.isArchiver(getAppTypeId())) {
				    ((XmbArchiverApplicationNode)parentNode).childNotifyAllChildren(-1);
				}
				// Sorting and notifying happen after each end message, so explorers are refreshed
				// after both passes.
				sortChildren();
				notifyAllExplorers(-1);
				// Clears the progress bar set item by item in case 9.
				RuntimeContext.instance().getStatusBar().setProgress(0);
				break;
			
			case 9:
				try {

					int noi = iterator.getNoOfItems();
					Object[] log = {"Number of Items = " + noi};
					Logger.instance().println(log);

					// These locals hold one subclient's settings while its items stream in. Type
					// 2052 turns them into a node. Values that are not reset at 2052 carry over to
					// the next subclient in the same message. The defaults here apply to any item
					// the server leaves out.
					boolean diskSpaceWMBit = true;
					boolean MailBoxSizeWMBit = true;
					boolean useModifiedTimeBit = true;
					boolean useTimeAndSizeBit = true;
					boolean donotCreateStubbing = true;
					boolean keepData = true;
					boolean enablePstLocationBit = true;
					boolean embedRecallLinkBit = false;
					boolean mailBoxSizeBasedOnBackupMediaBit = false;
					String archivingFolders = "";
					String excludeArchivingFolders = "";
					int miningClient = 0;
					int mineSubClient = 0;
					int proxyMiningAgent = 0;
					MiningApplicationInfoItem appliedMiningSubClientId = null;
					String pstFileLocation = UTF8String.emptyString;
					String pstUser = UTF8String.emptyString;
					int lowWMDiskSpace = 50;
					int highWMDiskSpace = 70;
					int lowWMMailboxSize = 80;
					int highWMMailboxSize = 100;
					int stubRetentionTime = 365;
					int dataRetentionTime = 0;
					int stopArchivingSizeBasedOnBackupMedia = 10240;
					// The default near-quota and over-quota bodies are built by filling these
					// tokens into the localized templates.
					String[] quotaTokens = XmbSubClientNode.quotaTokens;
					String warningBody = MessageFormat.format(XChangeStringBank.Near_Body_Initial.getI18n(), quotaTokens);
					String overBody = MessageFormat.format(XChangeStringBank.Over_Body_Initial.getI18n(), quotaTokens);
					String warningSubject = XChangeStringBank.Near_Subject_Initial.getI18n();
					String overSubject = XChangeStringBank.Over_Subject_Initial.getI18n();
					Integer optionType = null;
					IdIdItem pdfbfItem = new IdIdItem();
					int retainDeletedItems = 0;
					int createIndexAfterInterval = 100;
					boolean LeaveStubBit = false;
					boolean archiveMessagesWithAttachmentsOnlyBit = false;
					int messageRetentionTime = 30;
					int messageMinimumSize = 1024;
					String excludeFilterString = UTF8String.emptyString;
					String includeFilterString = UTF8String.emptyString;
					IdNameItem uSerNameIdNameItem = new IdNameItem(0, "");
					// Defaults used when the server omits the compression, single-instance and
					// activity items.
					int compWhere = 2;
					int siWhere = 1;
					int isActivityControlOn = 1;
					int encryption = 0;
					long allUseFlags = 0L;
					AppToDataPathItems allDataPath = new AppToDataPathItems();
					int networkAgents = 2;
					// -1 is passed as the throttle when item 15971 is absent.
					int throtle = -1;
					IdIdNameItem billddItem = null;
					int defaultSchedulePolicy = 0;
					String description = "";
					int bufferSize = 0;
					IdIdItem lnBackupOptions = null;
					int globalFilterState = 0;
					ExchangeManagePSTStubs mPStub = new ExchangeManagePSTStubs();
					// Counts items read so far in this message, for the progress bar.
					int itemIndex = 0;
					int srm_data_collection_bits = 0;
					String owaServerName = UTF8String.emptyString;
					IdNameItem proxyHost = null;
					ExchangeMigRules migRules = new ExchangeMigRules();
					boolean backupArcvMbxBit = false;
					boolean onlineMbxBit = false;
					boolean archivneMbxBit = false;
					boolean disableBackupMbxBit = false;
					boolean removeOldMessagesBit = false;
					boolean removeOldStubsBit = false;
					boolean pruneMessageUserMarkedBit = false;
					boolean pstBit = false;
					boolean archiveEverythingBit = false;
					boolean pattrenEnabled = false;
					String pattrenString = null;
					boolean isArchiveTime = false;
					boolean isBackupMailQualifingArchiving = false;
					int useSourceSnap = 0;
					int enableSnapForBkp = 0;
					int selectedSnapEngineId = 0;
					boolean addRecallLinkBit = false;
					IdNameItem snapToTapeSrcIdName = new IdNameItem(0, "");
					new ArrayList();
					List snapToTapeHostsIdNames = new ArrayList();
					IdNameItem NetAppSnapProxyIdName = null;
					boolean useNetAppSnapToTapeProxy = false;
					boolean isRefrenceCopy = false;
					boolean refrenceCopyFirstBackupDone = false;
					boolean isRefrenceCopyPstArchiving = false;
					boolean enableStubbing = false;
					boolean enableTurboMode = false;
					int useIncreMentalJobsForIndxontentCreation = 0;
					boolean excludeFromSLA = false;
					int archJobMAPIEERR = 0;
					int archJobMAPIEHrs = 0;
					boolean archJobMAPIErr = false;
					int backupStreamExchange = -1;
					int backupStreamCleanup = -1;

					// An IOException from any read ends this loop and is swallowed below. A
					// subclient whose item 2052 has not arrived is then not built.
					while (iterator.next()) {
						int type = iterator.getItemType();
						int size = iterator.getItemSize();

						log = new Object[]{"Type = " + type + " Size = " + size};
						Logger.instance().println(log);

						// end of one subclient's items
						if (type == 2052) {
							iterator.discard();
								
							log = new Object[]{"END_ITEM"};
							Logger.instance().println(log);
							
							// On later loads this fresh node is replaced by the existing child
							// with the same id, if there is one.
							XmbSubClientNode scNode = (XmbSubClientNode)getNewSubclient(subClientId,subClientName);
									
							debugCount = 0;
							// Marks a node created during a later load so it is added to the tree
							// further down.
							boolean isNodeAdded=false;
							// On the first load a new node is always built and only structural
							// settings are applied. Later loads update the existing child with the
							// same id, and create and add it only if it is missing.
							if(!firstLoad){
								// Later loads update the live child in place, so the open views
								// keep the same node objects.
								scNode = (XmbSubClientNode)getChildOfIdd(subClientId);
								if(scNode == null) {
									scNode = (XmbSubClientNode)getNewSubclient(subClientId, subClientName);
									isNodeAdded = true;
								}
								
								// The three job error values are reset after each subclient, so
								// they do not leak into the next one.
								scNode.setJobMessagesProtected(archJobMAPIEERR);
								scNode.setJobHoursRun(archJobMAPIEHrs);
								scNode.setCompleteJobMAPIError(archJobMAPIErr);
								
								// Script names and user come from node fields or locals that are
								// not reset, so a subclient without these items keeps the previous
								// subclient's values.
								scNode.setPostBackup(postBackup);
								scNode.setPreBackup(preBackup);	
								scNode.setTimeStamp(timeStamp);	
								scNode.setBufferSize(bufferSize);									
								scNode.setPostScan(postIfind);
								scNode.setPreScan(preIfind);								
								scNode.setUserNameItem(uSerNameIdNameItem);
								scNode.setLastFullBackup(lastFullBackup);
								scNode.setRetentionTime(retentionTime);									
								scNode.setRetentionTime(retentionTime);
								scNode.setRetentionCycle(retentionCycle);
								scNode.setInstalledDate(installedDate);
								// The vector is handed to the node and replaced after item 2052
								// rather than cleared.
								scNode.setContent(contents); 
								scNode.setNoDirs(noDirs);
								scNode.setNoFiles(noFiles);
								scNode.setDefaultFlag(ddefaultFlag);
								scNode.setProvisionedType(provisionedType);
								scNode.setTimeStamp(timeStamp);
								scNode.setOptionType(optionType);
								scNode.setOptimizeIndexCreationForIncrementalBackup(useIncreMentalJobsForIndxontentCreation);
								// allDataPath, billddItem, encryption and allUseFlags are reset
								// right after use so the next subclient starts clean. Most other
								// values in this block are not reset.
								allDataPath.setAllUseFlags(allUseFlags);
								scNode.setAppToDataPathItemsFromServer(allDataPath);
								allDataPath = new AppToDataPathItems();
								scNode.setCompressionWhere(compWhere);
								scNode.setSingleInstancingWhere(siWhere);
								scNode.setNetworkAgents(networkAgents);
								scNode.setNetworkThrottle(throtle);
								scNode.setEncryptionType(encryption);
								scNode.setDepartment(billddItem);
								billddItem= null;
								encryption = 0;
								//the incremental time is shown when there is no provisioned backup time
								if(lastDiffBackup > 0)
									scNode.setLastProvisionedBackup(lastDiffBackup);
								else 
									scNode.setLastProvisionedBackup(lastIncreBackup);
								scNode.setDiskSpaceWM(diskSpaceWMBit);
								scNode.setHighWMDiskSpace(highWMDiskSpace);
								scNode.setMailboxSizeWM(MailBoxSizeWMBit);
								scNode.setLowWMMailboxSize(lowWMMailboxSize);
								scNode.setHighWMMailboxSize(highWMMailboxSize);
								scNode.setMessageRetentionTime(messageRetentionTime);
								scNode.setMessageMinimumSize(messageMinimumSize);
								scNode.setLeaveStub(LeaveStubBit);
								scNode.setArchiveMessagesWithAttachmentsOnly(archiveMessagesWithAttachmentsOnlyBit);
								scNode.setStubRetentionTime(stubRetentionTime);
								scNode.setRetainDataTime(dataRetentionTime);
								scNode.setDoNotArchiveBeforeOrAfter(pdfbfItem);
								scNode.setRetainDeletedItems(retainDeletedItems);
								scNode.setCreateIndexAfter(createIndexAfterInterval);
								scNode.setIncludeFilterString(includeFilterString);
								scNode.setExcludeFilterString(excludeFilterString);
								scNode.setUseModifiedTime(useModifiedTimeBit);
								scNode.setUseTimeAndSize(useTimeAndSizeBit);
								scNode.setPSTLocation(pstFileLocation);
								scNode.setArchivingFolders(archivingFolders);
								scNode.setExchangeMigRules(migRules);
								// A combined mining item (9467) wins over the separate client and
								// subclient items. Because that local is never reset, it also
								// applies to later subclients in the same message.
								if(appliedMiningSubClientId != null) {
									scNode.setMiningSubClientId(appliedMiningSubClientId.subClientId);
									scNode.setMiningBackupSetId(appliedMiningSubClientId.backupSetId);
									scNode.setMiningClientId(appliedMiningSubClientId.clientId);
									scNode.setMiningInstanceId(appliedMiningSubClientId.instanceId);
									scNode.setMiningAgentId(appliedMiningSubClientId.appTypeId);
								}
								else {
									scNode.setMiningClientId(miningClient);
									scNode.setMiningSubClientId(mineSubClient);
								}
								scNode.setMailBoxSizeBasedOnBackupMedia(mailBoxSizeBasedOnBackupMediaBit);
								scNode.setStopArchivingSizeBasedOnBackupMedia(stopArchivingSizeBasedOnBackupMedia);
								scNode.setQuotaNearSubject(warningSubject);
								scNode.setQuotaNearBody(warningBody);
								scNode.setQuotaOverSubject(overSubject);
								scNode.setQuotaOverBody(overBody);
								scNode.setProxyMiningClientId(proxyMiningAgent);
								scNode.setExcludeArchivingFolders(excludeArchivingFolders);
								scNode.setPSTUserName(pstUser);		
								scNode.setDonotCreateStub(donotCreateStubbing);
								scNode.setOfflineArchive(keepData);
								scNode.setEnablePstLocation(enablePstLocationBit);
								scNode.setSubClientPropertiesFlag(allUseFlags);
								scNode.setExchangeManagePstStubs(mPStub);	
								scNode.setMySchedulePolicy(defaultSchedulePolicy);
								scNode.setLnBackupOptions(lnBackupOptions);
								scNode.setGlobalFilterStateItem(globalFilterState);
								scNode.setSRMDCFlag(srm_data_collection_bits);
								scNode.setEmbedRecallLink(embedRecallLinkBit);
								scNode.setOWAServerName(owaServerName);
								// The engine id and name are node fields set by item 15923, so
								// they persist across subclients and loads.
								if (GUIMessage.isExMbContentIndexAppType(getAppTypeId()))
								{
									scNode.setCIEngineId(CIEngineId);
									scNode.setCIEngineName(CIEngineName);
								}						
								
								// Notes document migrator nodes must be built as
								// NotesDBSubClientNode by the factory, or this cast fails.
								if (GUIMessage.isNotesDocDataMigrator(getAppTypeId()))
								{
									((NotesDBSubClientNode)scNode).setProxyHost(proxyHost);
								}
								
								// Only this later-load branch clears the bitmap; on the first load
								// it carries over.
								allUseFlags = 0;
								
							}
							
							//add snap to tape options
		    				if(GUIMessage.isNotesDb(getAppTypeId()))
				    		{
		    					// The hosts are copied into a new list because
		    					// snapToTapeHostsIdNames is cleared below for the next subclient.
		    					// Handing over the shared list would empty this node's hosts.
		    					List snapToTapeHosts = new ArrayList();
				    			for(int i=0;i<snapToTapeHostsIdNames.size();i++)
				    				snapToTapeHosts.add(snapToTapeHostsIdNames.get(i));
				    				
		    					((NotesDBSubClientNode)scNode).setUseSourceForSnap(useSourceSnap);
				    			((NotesDBSubClientNode)scNode).setSnapEnabledOption(enableSnapForBkp>0);
				    			((NotesDBSubClientNode)scNode).setSelectedSnapEngineId(selectedSnapEngineId);
				    			((NotesDBSubClientNode)scNode).setSnapProxyIdName(snapToTapeSrcIdName);
				    			((NotesDBSubClientNode)scNode).setSnapProxyHostsIdNames(snapToTapeHosts);
				    			
				    			((NotesDBSubClientNode)scNode).setSnapToTapeProxyIdName(NetAppSnapProxyIdName);
				    			((NotesDBSubClientNode)scNode).setSnapToTapeProxyEnabled(useNetAppSnapToTapeProxy);
				    			
				    			snapToTapeHostsIdNames.clear();
				    		}
							
							// Applied on both loads, unlike the properties block above.
							scNode.setActivityControll(isActivityControlOn);
							// After the first subclient, activity control defaults to 0 rather
							// than 1 unless the server sends item 7460 again.
							isActivityControlOn = 0;
							// These mailbox and reference-copy flags come from item 9523 and are
							// applied on both loads. None is reset, so they carry over until the
							// next 9523.
							scNode.setBackupArchiveMailbox(backupArcvMbxBit);
							scNode.setOnlineMailbox(onlineMbxBit);
							scNode.setArchiveMailbox(archivneMbxBit);
							scNode.setBackupDisabledMailbox(disableBackupMbxBit);
							scNode.setRemoveOldMessages(removeOldMessagesBit);
							scNode.setRemoveOldStubs(removeOldStubsBit);
							scNode.setPruneMessageUserMarked(pruneMessageUserMarkedBit);
							scNode.setPst(pstBit);
							scNode.setArchiveEverything(archiveEverythingBit);
							scNode.setPattrenEnabled(pattrenEnabled);
							scNode.setPattrenString(pattrenString);
							scNode.setRefCopyBackup(isRefrenceCopy);	
							scNode.setRefCopyPSTArchiving(isRefrenceCopyPstArchiving);
							scNode.setRefCopyBackupCompleted(refrenceCopyFirstBackupDone);
							scNode.setEnableStubbing(enableStubbing);
							scNode.setTurboSubClient(enableTurboMode);
							scNode.setArchiveTime(isArchiveTime);
							scNode.setBackupMailsQualifingForArchiving(isBackupMailQualifingArchiving);
							scNode.setExcludeFromSLA(excludeFromSLA);
							scNode.setBackupStreamExchange(backupStreamExchange);
							scNode.setBackupStreamCleanup(backupStreamCleanup);
							scNode.setAddRecallLink(addRecallLinkBit);
							// addPolicyRootNode() is empty here; subclasses can attach a policy
							// node for default OnePass subclients.
							if (GUIMessage.isExchangeOnePassAppType(getAppTypeId()))
							{
								if (ddefaultFlag!=0)
									addPolicyRootNode(scNode);
							}
							// Nodes are added to the tree only here on the first load, or below
							// when a later load finds a new id. For archivers the Default
							// subclient is hidden unless it is a reference copy. Special users
							// never get nodes added on the first load.
							if (firstLoad) {
								// A node is flagged only on the first load; later loads leave the
								// mark as it was set then.
								if(iisMarkedForDelete) {
									scNode.setMarkedForDelete(true);
									// Names kept here feed hasMarkedForDeleteName(). They are
									// collected only on the first load.
									markForDeleteName.addElement(subClientName);
								}
								// Example: for an archiver, a non-reference-copy subclient named
								// Default is not added, while any other name is.
								if(!GUIMessage.isSpecialUser()){
									if((isRefrenceCopy == true) && GUIMessage.isArchiver(getAppTypeId())){
										addLogicalChild(scNode);

									}

									else if(!(GUIMessage.isArchiver(getAppTypeId()) && subClientName.equalsIgnoreCase(StringBank.DEFAULT.getI18n())))
										addLogicalChild(scNode);
								}							
								// Backup options and the engine are set here too because the first
								// load skips the properties block that normally applies them.
								scNode.setLnBackupOptions(lnBackupOptions);
								if (GUIMessage.isExMbContentIndexAppType(getAppTypeId()))
								{
									scNode.setCIEngineId(CIEngineId);
									scNode.setCIEngineName(CIEngineName);
								}
							} else {
								// Existing children found by id are already in the tree, so only
								// nodes created in this load are added.
								if(isNodeAdded){
									if(isRefrenceCopy == true && GUIMessage.isArchiver(getAppTypeId())){
										addLogicalChild(scNode);
									}
									else if(!(GUIMessage.isArchiver(getAppTypeId()) && subClientName.equalsIgnoreCase(StringBank.DEFAULT.getI18n())))
										addLogicalChild(scNode);
								}
							}
							// Default flag and description are applied on every load. The
							// description is not reset, so the next subclient keeps it unless item
							// 2407 comes again.
							scNode.setDefaultFlag(ddefaultFlag);
							scNode.setDescription(description);
							// ddefaultFlag is read by the node setup above and by the OnePass
							// policy check, so it is cleared only after both.
							ddefaultFlag = 0;
							if(dataArchiveGroup !=null)
								scNode.setArchiveGroup(dataArchiveGroup);
							// Content-index app types refresh their own table view; others the
							// standard one.
							if (GUIMessage.isExMbContentIndexAppType(getAppTypeId()))
								scNode.refreshCITableView();
							else
								scNode.refreshTableView();
							
							// Runs after all setters so the rules see the final settings.
							scNode.initMigrationRules();
							// Fresh containers are needed because the old ones now belong to
							// scNode through the setters; clearing them in place would empty that
							// node's data.
							noDirs = new Vector();
							noFiles = new Vector();
							contents= new Vector();
							dataArchiveGroup = new IdNameItem(0,"");
							// Reset so one subclient's index option and job error values do not
							// carry into the next.
							useIncreMentalJobsForIndxontentCreation = 0;
							archJobMAPIEERR = 0;
							archJobMAPIEHrs = 0 ;
							archJobMAPIErr = false;
						}
						 else if (type == 4315)
						{

							// The schedule policy is applied only in the later-load properties
							// block.
							defaultSchedulePolicy = iterator.readInt();
							log = new Object[]{"MY_SCHEDULE_POLICY_ITEM  = ",defaultSchedulePolicy };
							Logger.instance().println(log);
						}
						else if (type == 16095)
						{

							useIncreMentalJobsForIndxontentCreation = iterator.readInt();						
							log = new Object[]{"USE_INCREMENTAL_ITEM = "+useIncreMentalJobsForIndxontentCreation};
							Logger.instance().println(log);
						}
								
						else if (type == 1982)
						{
							billddItem = iterator.getIdIdNameItem();							
							log = new Object[]{"BILLABLE_DEPARTMENT_ITEM  = ", billddItem};
							Logger.instance().println(log);
						}
						else if (type == 7501)
						{
							// Any nonzero control state marks the following subclients for delete
							// until another 7501 arrives.
							int cState = iterator.readInt();
							log = new Object[]{"CONTROL_STATE_ITEM = " +cState};
							Logger.instance().println(log);
						
							if(cState != 0) {
						    		iisMarkedForDelete= true;
							} else
								iisMarkedForDelete = false;
						}
						 else if (type == 15978)
						{

								// Stored in the node field, so it also stamps subclients created
								// later from the menu.
								timeStamp = iterator.readInt();

								
						}
                                                
						else if (type == 7460)
						{

							// Replaces the value for the next subclient; it is set back to 0 after
							// each node is built.
							isActivityControlOn = iterator.readInt();
							log = new Object[]{"ACTIVITY_ITEM  = " +isActivityControlOn};
							Logger.instance().println(log);

						}
						else if (type == 9061)
						{

							// Cleared after use in the later-load block, so each subclient needs
							// its own item to be encrypted.
							encryption = iterator.readInt();
							log = new Object[]{"FOUR_WAY_ENCRYPTION_FLAG  = " +encryption};
							Logger.instance().println(log);


						}
						else if (type == 4165)
						{

							networkAgents = iterator.readInt();
							log = new Object[]{"NETWORK_AGENT_SET_ITEM = " +networkAgents};
							Logger.instance().println(log);

						}
						else if (type == 15971)
						{

								// No log line is written for this item.
								throtle = iterator.readInt();

								
						}
						else if (type == 4102)
						{

							compWhere = iterator.readInt();
							log = new Object[]{"COMPRESSION_WHERE_SET_ITEM = " +compWhere};
							Logger.instance().println(log);

						}
						else if (type == 15947)
						{

								siWhere = iterator.readInt();

								
						}
						else if(type == 9002){
							try{
								// A decode failure or an object of another type leaves the
								// previous rules in place. Those rules also carry into later
								// subclients, since migRules is never replaced after 2052.
								Object obj = XMLDecoder.decode(iterator.getString());
								if(obj instanceof ExchangeMigRules){
									migRules = (ExchangeMigRules)obj;
								}
							}catch(Exception e){
								e.printStackTrace();
							}
							
						}
						else if (type == 2013) {
						
							// Opens a new subclient. Its id and name wait in node fields until
							// item 2052 builds the node, so 2013 must come before that 2052.
							IdNameItem ni = iterator.getIdNameItem();
							int   sclientId      = ni.getId();
							String sclientName = ni.getName();
							
							subClientId = sclientId;
							subClientName = sclientName;
							
							log = new Object[]{"SUB_CLIENT_ITEM id = " + sclientId + " Name = " + sclientName};
							Logger.instance().println(log);
				  		} 

						else if (type == 2014) {
							// Kept until the subclient ends, then replaced with an empty item.
							dataArchiveGroup = iterator.getIdNameItem();
							log = new Object[]{" SUB_CLIENT_ITEM Id = " + dataArchiveGroup.getId() + " Name = " + dataArchiveGroup.getName()};
							Logger.instance().println(log);
				  		}
						else if (type == 9445) {
													  
							// Applied only in the later-load properties block.
							bufferSize = iterator.readInt();

							
				  		}

						 else if (type == 2392) {
						
							// Only the name of the script item is kept; its id is only logged.
							IdNameItem ni = iterator.getIdNameItem();
							int   preBackupId      = ni.getId();
							preBackup = ni.getName();
							
							log = new Object[]{" SUB_CLIENT_PREBACKUP_ITEM Id = " + preBackupId + " Name = " + ni.getName()};
							Logger.instance().println(log);
				  		}

						else if (type == 2393) {
						
							IdNameItem ni = iterator.getIdNameItem();
							int   postBackupId      = ni.getId();
							postBackup = ni.getName();
							
							log = new Object[]{" SUB_CLIENT_POSTBACKUP_ITEM Id = " + postBackupId + " Name = " + ni.getName()};
							Logger.instance().println(log);
				  		}

						else if (type == 2390) {
						
							IdNameItem ni = iterator.getIdNameItem();
							int   preIfindId      = ni.getId();
							preIfind = ni.getName();
							
							log = new Object[]{" SUB_CLIENT_PREIFIND_ITEM Id = " + preIfindId + " Name = " + ni.getName()};
							Logger.instance().println(log);
				  		}

						else if (type == 2391) {
						
							IdNameItem ni = iterator.getIdNameItem();
							int   postIfindId      = ni.getId();
							postIfind = ni.getName();
							
							log = new Object[]{" SUB_CLIENT_POSTIFIND_ITEM Id = " + postIfindId + " Name = " + ni.getName()};
							Logger.instance().println(log);
				  		}
						else if (type == 5513) {
						
							// Decrypted by the iterator before it is stored for the subclient.
							uSerNameIdNameItem = iterator.getDecryptedIdNameItem();
							
							log = new Object[]{"PRE_POST_USER_NAME_ITEM = " + uSerNameIdNameItem.getId()};
							Logger.instance().println(log);
							log = new Object[]{"PRE_POST_USER_NAME_ITEM = " + uSerNameIdNameItem.getName()};
							Logger.instance().println(log);
				  		}else if (type == 8524) {
						
							IdNameItem ni = iterator.getIdNameItem();
							// The time travels in the id field of the item; the name is only
							// logged.
							lastFullBackup      = ni.getId();
							
							log = new Object[]{" LAST_FULL_BACKUP_TIME_ITEM Id = " + lastFullBackup + " Name = " + ni.getName()};
							Logger.instance().println(log);
				  		}else if (type == 8526) {
						
							IdNameItem ni = iterator.getIdNameItem();
							lastDiffBackup      = ni.getId();
							
							log = new Object[]{" LAST_DIFF_BACKUP_TIME_ITEM Id = " + lastDiffBackup + " Name = " + ni.getName()};
							Logger.instance().println(log);
				  		}else if (type == 8525) {
						
							IdNameItem ni = iterator.getIdNameItem();
							lastIncreBackup      = ni.getId();
							
							log = new Object[]{" LAST_INCRE_BACKUP_TIME_ITEM Id = " + lastIncreBackup + " Name = " + ni.getName()};
							Logger.instance().println(log);
				  		}
						else if (type == 8519) {
						
							IdNameItem ni = iterator.getIdNameItem();
							// The flag travels in the id field. It is cleared after each
							// subclient.
							ddefaultFlag      = ni.getId();
							
							log = new Object[]{" DEFAULT_FLAG_ITEM Id = " + ddefaultFlag + " Name = " + ni.getName()};
							Logger.instance().println(log);
				  		}												  		
						else if (type == 2017) {
						
							IdNameItem ni = iterator.getIdNameItem();
							// Filter id 3 adds an excluded directory and id 5 an excluded file.
							// Ids 11 and 12 replace the single include and exclude filter strings.
							// Other ids are only logged.
							if(ni.getId() ==  3) {
								noDirs.addElement(ni.getName());
							} else if(ni.getId() ==  5) {
								noFiles.addElement(ni.getName());
							} else if(ni.getId() == 11){
								includeFilterString = ni.getName();
							} else if(ni.getId() == 12){
								excludeFilterString = ni.getName();
							}
							
							log = new Object[]{" SUB_CLIENT_FILTER_ITEM Id = " + ni.getId() + " Name = " + ni.getName()};
							Logger.instance().println(log);
				  		}												  		
				
				  		else if (type == 8511) {
						
							IdNameItem ni = iterator.getIdNameItem();
							// Like the backup times, the date is carried in the id field.
							installedDate      = ni.getId();
							
							log = new Object[]{" INSTALLED_DATE_ITEM Id = " + installedDate + " Name = " + ni.getName()};
							Logger.instance().println(log);
				  		}
				  		
				  		else if (type == 8550) {
						
							// Stored in a node field and never reset, so it carries into later
							// subclients.
							provisionedType= iterator.readInt();
							log = new Object[]{" PROVISIONED_BACKUP_ITEM Id = " , provisionedType};
							Logger.instance().println(log);
				  		} 
				  		else if (type == 9051) {
						
									// The low disk-space watermark is read only to consume and log
									// it; lowWMDiskSpace keeps its default.
									int value= iterator.readInt();
									// Logged only; the value is not stored.
									log = new Object[]{" LOW_DISK_SPACE_WATERMARK Id = " , value};
									Logger.instance().println(log);
				  		} 
				  		else if (type == 9052) {
						
									// The mailbox watermarks and the high disk-space watermark
									// replace the defaults and are not reset between subclients in
									// the same message.
									highWMDiskSpace = iterator.readInt();
									log = new Object[]{" HIGH_DISK_SPACE_WATERMARK Id = " , highWMDiskSpace};
									Logger.instance().println(log);
				  		} 
				  		else if (type == 9053) {
						
									lowWMMailboxSize = iterator.readInt();
									log = new Object[]{" LOW_MBX_SIZE_WATERMARK Id = " , lowWMMailboxSize};
									Logger.instance().println(log);
				  		} 
				  		else if (type == 9054) {
						
									highWMMailboxSize = iterator.readInt();
									log = new Object[]{" HIGH_MBX_SIZE_WATERMARK Id = " , highWMMailboxSize};
									Logger.instance().println(log);
				  		} 				  		
				  		else if (type == 9060) {
									// Path strings from these items replace the empty defaults and
									// carry into later subclients in the same message.
									pstFileLocation = iterator.getUTFString();
									log = new Object[]{" PST_FILE_LOCATION_ITEM  = " , pstFileLocation};
									Logger.instance().println(log);
				  		}
				  		else if (type == 9263) {
									
									archivingFolders = iterator.getUTFString();									
									
				  		}

						else if(type == 9457){

							// The separate mining ids are used only when no combined item 9467
							// arrives.
							miningClient = iterator.readInt();
						}

						else if(type == 9461){

							mineSubClient = iterator.readInt();
						}

						else if(type == 9460){

							proxyMiningAgent = iterator.readInt();	
						}

						else if(type == 9467){

							appliedMiningSubClientId = iterator.getMiningApplicationInfoItem();
						}

				  		else if (type == 9264) {
									
									excludeArchivingFolders = iterator.getUTFString();									
									
				  		}

						else if(type == 15965){

							// Decrypted by the iterator before it is stored.
							pstUser = iterator.getDecryptedUTFString();
						}

						else if(type == 16023)
						{
							// These items fill the PST stub settings object, which is created once
							// per message and not replaced after item 2052.
							mPStub.setPstDestFolder(iterator.getUTFString());
						}
						else if(type == 9465)
						{
							// Only the value 1 counts as true.
							mPStub.setCreatePstDestFolder(iterator.readInt() == 1);
						}
						else if(type == 16063)
						{
							mPStub.setOrphanFolder(iterator.getUTFString());							
						}
						else if(type == 16083)
						{
							mPStub.setStartingFolderPath(iterator.getUTFString());
						}
						else if(type == 16084)
						{
							mPStub.setAdProperty(iterator.getUTFString());
						}
						else if(type == 9476)
						{
							owaServerName = iterator.getUTFString();
						}
						else if(type == 9594)
						{
							// Passed to the node in the later-load properties block.
							retainDeletedItems = iterator.readInt();
						}
						else if (type == 16089){
							// Replaces the default of 10240.
							stopArchivingSizeBasedOnBackupMedia = iterator.readInt();
							log = new Object[]{" LOW_MBX_SIZE_WATERMARK_BASED_ON_MEDIA Id = " , stopArchivingSizeBasedOnBackupMedia};
							Logger.instance().println(log);
						}
						
				  		else if (type == 16098) {
									
									// The quota texts from these items replace the formatted
									// defaults and are not reset between subclients.
									warningSubject = iterator.getUTFString();
									log = new Object[]{" QUOTA_MGMT_MB_NEAR_WARNING_SUBJECT String = " , warningSubject};
									Logger.instance().println(log);
				  		}
						
						else if (type == 16099) {
									
									warningBody = iterator.getUTFString();
									log = new Object[]{" QUOTA_MGMT_MB_NEAR_WARNING_BODY String = " , warningBody};
									Logger.instance().println(log);
				  		}
						
						else if (type == 16102) {
									
									overSubject = iterator.getUTFString();
									log = new Object[]{" QUOTA_MGMT_MB_OVER_WARNING_SUBJECT String = " , overSubject};
									Logger.instance().println(log);
				  		}
						
						else if (type == 16103) {
									
									overBody = iterator.getUTFString();
									log = new Object[]{" QUOTA_MGMT_MB_OVER_WARNING_BODY String = " , overBody};
									Logger.instance().println(log);
				  		}
						
						else if(type == 9710){
							
							// Reset to 0 after each subclient.
							archJobMAPIEERR =  iterator.readInt();
							log = new Object[]{" ARCH_JOB_MESSAGES_PROTECTED  = " , archJobMAPIEERR};
							Logger.instance().println(log);
						}
						else if(type == 9711){
							
							archJobMAPIEHrs = iterator.readInt();
							log = new Object[]{" ARCH_JOB_HOURS_RUN  = " , archJobMAPIEHrs};
							Logger.instance().println(log);
						}
						
						else if (type == 9055) {						
								long bitmap = iterator.readLong();
								// Each setting is one bit of the 64-bit value; the long masks
								// above 0x80000000 need the L suffix. The whole bitmap is also
								// kept in allUseFlags for the subclient.
								diskSpaceWMBit = (bitmap & 0x1L) == 0x1L;	
								// Example: a bitmap of 0x5 gives disk-space watermark and
								// leave-stub true, and every other flag false. That includes
								// do-not-create-stub and keep-data, which default to true when
								// this item is absent.
								MailBoxSizeWMBit = (bitmap & 0x2L) == 0x2L;
								LeaveStubBit = (bitmap & 0x4L) == 0x4L;
								archiveMessagesWithAttachmentsOnlyBit = (bitmap & 0x4000000000L) == 0x4000000000L; 
								useModifiedTimeBit = (bitmap & 0x400L) == 0x400L;
								useTimeAndSizeBit = (bitmap & 0x200L) == 0x200L;								
								donotCreateStubbing = (bitmap & 0x800L) == 0x800L;
								keepData = (bitmap & 0x1000000000L) == 0x1000000000L;
								enablePstLocationBit = (bitmap & 0x1000L) == 0x1000L;
								embedRecallLinkBit = (bitmap & 0x400000000000000L) == 0x400000000000000L;
								log = new Object[]{" DiskSpaceWMBit = " + diskSpaceWMBit};
								Logger.instance().println(log);

								log = new Object[]{" MailBoxSizeWMBit = " + MailBoxSizeWMBit};
								Logger.instance().println(log);
								
								log = new Object[]{" LeaveStubBit = " +LeaveStubBit};
								Logger.instance().println(log);

								log = new Object[]{" archiveMessagesWithAttachmentsOnly = " + archiveMessagesWithAttachmentsOnlyBit};
								Logger.instance().println(log);

								log = new Object[]{" useModifiedTimeBit = " +useModifiedTimeBit};
								Logger.instance().println(log);

								log = new Object[]{" useTimeAndSizeBit = " +useTimeAndSizeBit};
								Logger.instance().println(log);
								
								log = new Object[]{" donotCreateStubBit = " +donotCreateStubbing};
								Logger.instance().println(log);
								
								log = new Object[]{" enablePstLocationBit = " +enablePstLocationBit};
								Logger.instance().println(log);
									
								// Stored whole and later set both on allDataPath and as the
								// subclient properties flag.
								allUseFlags = bitmap;
						}
						
						else if (type == 9523) {						
							// Second subclient bitmap. Besides the locals, it sets several PST
							// stub options directly on mPStub.
							long bitmap = iterator.readLong();
							
							// Example: a bitmap of 0x21 sets backup-archive-mailbox and reference
							// copy, and clears the other flags read here.
							backupArcvMbxBit = (bitmap & 0x1L) != 0;
							archiveEverythingBit = (bitmap & 0x2L) != 0;
							onlineMbxBit = (bitmap & 0x4L) != 0;
							archivneMbxBit = (bitmap & 0x8L) != 0;
							isArchiveTime = (bitmap & 0x100L) != 0;
							isBackupMailQualifingArchiving = (bitmap & 0x200L) != 0;
							pstBit = (bitmap & 0x10L) != 0;
							isRefrenceCopy = (bitmap & 0x20L) != 0;
							log = new Object[]{"GUIMessage.REFERENCECOPY_SUBCLIENT =", isRefrenceCopy};
							Logger.instance().println(log);
							isRefrenceCopyPstArchiving = (bitmap & 0x40L) != 0;
							log = new Object[]{"REFERENCECOPY_PST_SUBCLIENT =", isRefrenceCopyPstArchiving};
							Logger.instance().println(log);
							// Unlike the locals, these writes go straight into the shared PST stub
							// object.
							mPStub.setMergeintoMailBox((bitmap & 0x80L) != 0);
							log = new Object[]{"EXCHMB_MERGE_INTO_MAILBOX =", mPStub.getMergeintoMailBox()};
							Logger.instance().println(log);
							refrenceCopyFirstBackupDone = (bitmap & 0x4000L) != 0;
							log = new Object[]{"GUIMessage.REFERENCECOPY_SUBCLIENT_FIRSTBACKUP_DONE =", refrenceCopyFirstBackupDone};
							Logger.instance().println(log);
							disableBackupMbxBit = (bitmap & 0x800L) != 0;
							removeOldMessagesBit = (bitmap & 0x2000L) != 0;
							removeOldStubsBit = (bitmap & 0x1000L) != 0;
							pruneMessageUserMarkedBit = (bitmap & 0x800000L) != 0;
							mPStub.setUsePSTNameToCreateChild((bitmap & 0x8000L) != 0);
							log = new Object[]{"EXCHMB_USE_PST_NAME =", mPStub.getUsePSTNameToCreateChild()};
							Logger.instance().println(log);
							mPStub.setUsePSTNameToCreateChildForNoOwner((bitmap & 0x10000L) != 0);
							log = new Object[]{"EXCHMB_USE_PST_NAME_FOR_NO_OWNER =", mPStub.getUsePSTNameToCreateChildForNoOwner()};
							Logger.instance().println(log);
							mPStub.setPstOwnerBasedOnACL((bitmap & 0x20000L) != 0);
							log = new Object[]{"EXCHMB_PSTOWNER_BASED_ON_ACL =", mPStub.getPstOwnerBasedOnACL()};
							Logger.instance().println(log);
							mPStub.setPstOwnerBasedOnLaptop((bitmap & 0x40000L) != 0);
							log = new Object[]{"EXCHMB_PSTOWNER_BASED_ON_LAPTOP =", mPStub.getPstOwnerBasedOnLaptop()};
							Logger.instance().println(log);
							
							mailBoxSizeBasedOnBackupMediaBit = ((bitmap & 0x400000L) !=  0);
							log = new Object[]{"USE_MBX_SIZE_WATERMARKS_BASED_ON_BACKUP_MEDIA_USAGE =",mailBoxSizeBasedOnBackupMediaBit};
							Logger.instance().println(log);
							
							archJobMAPIErr = (bitmap & 0x4000000L) != 0;							
							log = new Object[]{"COMPLETE_JOB_MAPI_NEWORK_ERRORS =",archJobMAPIErr};
							Logger.instance().println(log);
							addRecallLinkBit = (bitmap & 0x10000000L) != 0;
						}
						
						else if (type == 9284) {
                            // Stored as is; the first id is the option and the second the backup
                            // limit, as the log text shows.
                            IdIdItem ni = iterator.getIdIdItem();                               
                            lnBackupOptions = ni;
                            log = new Object[]{" LN_BACKUP_OPTIONS = " + ni.getFirstId() + "BACKUP UPTO = " + ni.getSecondId()};
                            Logger.instance().println(log);
                        }
						 else if (type == 8379) {
							// Each 8379 item adds another data path, and the set is handed to the
							// subclient and replaced after item 2052.
							allDataPath.addItem(iterator);
						}
						else if (type == 9056) {
							messageRetentionTime = iterator.readInt();
							log = new Object[]{" Message Retention time = " + messageRetentionTime};
							Logger.instance().println(log);
						} else if (type == 9057) {
							messageMinimumSize = iterator.readInt();
							log = new Object[]{" Message Minimum size = " + messageMinimumSize};
							Logger.instance().println(log);
						} else if (type == 9058) {
							stubRetentionTime = iterator.readInt();
							log = new Object[]{" Stub Retention time = " + stubRetentionTime};
							Logger.instance().println(log);
						}	
						else if (type == 16071) {
							// Stays null when the item is absent, and null is then passed to
							// setOptionType().
							optionType=iterator.readInt();
							log = new Object[]{" optionType = " + optionType};
							Logger.instance().println(log);
						}
						else if (type == 16046) {
							
							// Replaces the default of 0.
							dataRetentionTime = iterator.readInt();
							log = new Object[]{" Data Retention time = " + dataRetentionTime};
							Logger.instance().println(log);
						}
						else if (type ==  9613) {
						
							IdIdItem ni = iterator.getIdIdItem();
							
							pdfbfItem = ni;
							
							log = new Object[]{" DO_NOT_ARCHIVE_TIME_ITEM BEFORE= " + ni.getFirstId() + "AFTER = " + ni.getSecondId()};
							Logger.instance().println(log);
				  		}
		
						else if (type == 9059) {
							createIndexAfterInterval = iterator.readInt();
							log = new Object[]{" Create Index Interval = " + createIndexAfterInterval};
							Logger.instance().println(log);
						} 	
						else if (type == 9444) {

								// Applies to the content row opened by the most recent 8539 item.
								// The flag is stored in slot 5 of that row.
								isContentAutoDiscovered = (1 ==  iterator.readInt());
								if (oneContentVector != null)
									oneContentVector.set(5, isContentAutoDiscovered);
						}
						else if (type == 8539) {

								// Each content item opens a new row in contents; the detail items
								// that follow fill it.
								IdNameItem ni = iterator.getIdNameItem();
								int   contentId      = ni.getId();
								String contentName = ni.getName();
								debugCount ++;										
								// getEmptyVector(id, 6) returns [id, six UNAVAILABLE], and
								// removing index 0 leaves six slots. The slots are: 0 display name
								// (8542), 1 container (8540), 2 directory (8541), 3 item 9007, 4
								// content name, 5 auto-discovered flag.
								oneContentVector = getEmptyVector(contentId,6);
								oneContentVector.remove(0);
								contents.addElement(oneContentVector);
								// Slot 4 gets the content name at once; the other slots stay
								// UNAVAILABLE until their items arrive.
								oneContentVector.set(4, contentName);
								log = new Object[]{" SUB_CLIENT_CONTENT_ITEM id  = " + contentId + " Name = " + contentName};
								Logger.instance().println(log);
				  		}	
						else if (type == 9007) {
							IdNameItem ni = iterator.getIdNameItem();
							// Items 9007, 8540, 8541 and 8542 write into the row opened by the
							// last 8539. They must follow such an item, or oneContentVector is
							// null.
							oneContentVector.set(3, ni.toString());
						}
					
						else if (type == 8540) {
														
							// Only the container name is stored in the row; the id is logged.
							IdNameItem ni = iterator.getIdNameItem();
							int   sscContainerId      = ni.getId();
							String sscContainerName = ni.getName();
							oneContentVector.set(1, sscContainerName);
							
							log = new Object[]{" SUB_CLIENT_CONTAINER_ITEM id  = " + sscContainerId + " Name = " + sscContainerName};
							Logger.instance().println(log);
				  		}	
					 
						else if (type == 8541) {
								
							// Only the directory name is stored.
							IdNameItem ni = iterator.getIdNameItem();
							int   DirectoryId      = ni.getId();
							String DirectoryName = ni.getName();
							oneContentVector.set(2, DirectoryName);
							
							log = new Object[]{" SUB_CLIENT_DIRECTORY_ITEM id  = " + DirectoryId + " Name = " + DirectoryName};
							Logger.instance().println(log);
				  		}	

						else if (type == 8542) {
								
							// The display name in slot 0 is what getAllSrcPathVector() later sends
							// as a restore path.
							IdNameItem ni = iterator.getIdNameItem();
							int   DisplayId      = ni.getId();
							String DisplayName = ni.getName();
							oneContentVector.set(0, DisplayName);
							
							log = new Object[]{" SUB_CLIENT_DISPLAY_ITEM id  = " + DisplayId + " Name = " + DisplayName};
							Logger.instance().println(log);
				  		}	
						else if (type == 2407) {
													
							// Not reset between subclients; see where the description is applied.
							description = iterator.getUTFString();
						}
						else if(type == 9297){
							globalFilterState = iterator.readInt();
						}
						//giving the CI engineId
						else if(type == 15923)
	                    {
							// Written into node fields, so the engine persists across subclients
							// and later loads until the server sends another.
							IdNameItem enginenode=iterator.getIdNameItem();
							int engineId = enginenode.getId();
							String engineName = enginenode.getName();
							log = new Object[]{"FAST_CONTENT_INDEX_ENGINE_ITEM=", engineId};
							Logger.instance().println(log);
							CIEngineId=engineId;
							CIEngineName=engineName;
	                    }
						 else if (type == 9291)
	                     {
	                        IdNameItem Item = iterator.getIdNameItem();
	                        log = new Object[]{"SNAP_TO_TAPE_USE_SOURCE_ITEM=", Item.getId()};
	                        Logger.instance().println(log);
	                        // The snapshot items below are used only for Notes database app types
	                        // when the node is built.
	                        useSourceSnap = Item.getId();
	                     }
						else if (type == 9293)
	                    {
	                        IdNameItem Item = iterator.getIdNameItem();
	                        log = new Object[]{"SNAP_TO_TAPE_PROXY_TO_USE_ITEM=", Item.getId()};
	                        Logger.instance().println(log);
	                        snapToTapeSrcIdName = 
	                            new IdNameItem(Item.getId(),Item.getName());                                
	                    }
	                    else if (type == 9292)
	                    {
	                         IdNameItem Item = iterator.getIdNameItem();
	                         log = new Object[]{"SNAP_TO_TAPE_PROXY_HOST_ITEM=", Item.getId()};
	                         Logger.instance().println(log);    
	                         // Hosts accumulate until a subclient ends, when the list is copied
	                         // and cleared.
	                         snapToTapeHostsIdNames.add(
	                            new IdNameItem(Item.getId(),Item.getName()));
	                     }
	                    else if (type == 15907)
	                    {
	                        IdNameItem Item = iterator.getIdNameItem();
	                        log = new Object[]{"ENABLE_SNAP_BACKUPS_ITEM=", Item.getId()};
	                        Logger.instance().println(log);  
	                        enableSnapForBkp = Item.getId();
	                     }
	                    else if(type == 9299)
	                    {
	                    	IdNameItem enginenode=iterator.getIdNameItem();
	                        log = new Object[]{"SNAP_TO_TAPE_SELECTED_ENGINE_ITEM=", enginenode.getId()};
                            Logger.instance().println(log);
							selectedSnapEngineId=enginenode.getId();
	                    }
	                    else if(type == 10238){
	                    	// May be null when never sent; it is passed to the node as it stands.
	                    	NetAppSnapProxyIdName = iterator.getIdNameItem();
	                    	 log = new Object[]{"NETAPP_SNAP_TO_TAPE_PROXY_ITEM =", NetAppSnapProxyIdName};
                             Logger.instance().println(log);
	                    }
	                    else if(type == 10239){
	                    	// Only the value 1 enables the proxy.
	                    	useNetAppSnapToTapeProxy = (iterator.readInt() == 1);	                    	
	                    	 log = new Object[]{"NETAPP_SNAP_TO_TAPE_PROXY_FLAG =", useNetAppSnapToTapeProxy};
                             Logger.instance().println(log);
	                    }
						else if(type == 9407){
							srm_data_collection_bits = iterator.readInt();
							log = new Object[]{"SRM_DATA_COLLECTION_ITEM = ",srm_data_collection_bits};
	                         Logger.instance().println(log);
						}
						else if (type == 9610) {
							proxyHost = iterator.getIdNameItem();
							log= new Object[]{"PROXY_HOST_NAME_ITEM = ", proxyHost};
	                        Logger.instance().println(log);
						} else if (type == 2156) {
							pattrenEnabled = iterator.readInt() == 1;
							log= new Object[]{"NOTES_SUB_CLIENT_PROPERTIES_AUTODISCOVER_ENABLED = ", pattrenEnabled};
	                        Logger.instance().println(log);
						} else if (type == 2157) {
							pattrenString = iterator.getString();
							log= new Object[]{"NOTES_SUB_CLIENT_PROPERTIES_AUTODISCOVER_PATTERN = ", pattrenString};
	                        Logger.instance().println(log);
						}
						else if (type ==  9497) {		
								enableStubbing = (iterator.readInt() == 1);
								log= new Object[]{"GUIMessage.ENABLE_STUBBING_ITEM =", enableStubbing};
	                       		Logger.instance().println(log);
						}  else if (type ==  9707) {		
							excludeFromSLA = (iterator.readInt() == 1);
							log= new Object[]{"EXCLUDE_FROM_SLA = ", excludeFromSLA};
                       		Logger.instance().println(log);
						}else if (type ==  9519) {		
		            		enableTurboMode = (iterator.readInt() == 1);
		            		log= new Object[]{"GUIMessage.IS_SUBCLIENT_TURBO_ITEM =", enableTurboMode};
		               		Logger.instance().println(log);
		            	}
						else if (type ==  9700) {	
							// -1 is passed when the server omits either stream item.
							backupStreamExchange = iterator.readInt();
		            		log= new Object[]{"SUB_CLIENT_BACKUP_STREAMS_EXCHANGE_SET_ITEM=", backupStreamExchange};
		               		Logger.instance().println(log);
		            	}
						else if(type == 9784)
						{
							backupStreamCleanup = iterator.readInt();
		            		log= new Object[]{"SUB_CLIENT_BACKUP_STREAMS_CLEANUP_SET_ITEM=", backupStreamCleanup};
		               		Logger.instance().println(log);
						}
						else {
							// Subclasses may override handleUnknownItem. The default discards the
							// item so the iterator stays aligned on the next one.
							handleUnknownItem(type, size, iterator);
						}
						
						// Percent done, for example item 5 of 20 gives 100*5/20 = 25. Integer
						// division truncates.
						RuntimeContext.instance().getStatusBar().setProgress((100*itemIndex)/noi);
						// Incremented after reporting, so the first item shows 0 percent.
						itemIndex++;
					}
				}
				catch (IOException ioe) {
				}
				break;
				default:
				break;
			}
		}
    }

	
	/**
	 * Returns loopCount + 1 elements: the id followed by loopCount UNAVAILABLE placeholders.
	 */
	protected Vector getEmptyVector(int conId,int loopCount) {

		// The id is boxed into an Integer so the vector can mix it with the strings.
		Vector eVec = new Vector();
		eVec.addElement(new Integer(conId));										
		for (int i = loopCount; i >0; i--)
				eVec.addElement(StringBank.UNAVAILABLE.getI18n());
		return eVec;
    }

	/**
	 * Empty hook for subclasses; update() calls it for OnePass default subclients.
	 */
	public void	addPolicyRootNode(XmbSubClientNode scNode) {
	}

	/**
	 * Dispatches by comparing the clicked label with localized texts in order, so the first
	 * matching branch wins. Labels not listed go to the superclass.
	 */
	public void menuAction(String menu) {
		if (menu.equals(StringBank.EXPLORE.getI18n()))
			exploreAction();
		else if(menu.equals(StringBank.PROPERTIES.getI18n()))
			executePropertyActionInNewThread();
		else if (menu.equals(StringBank.NEW_SUBCLIENT.getI18n()))
			executeNewActionInNewThread(isMiningSupported);
		else if (menu.equals(StringBank.SMART_COPY.getI18n()))
			executeSmartCopyNewActionInNewThread(isMiningSupported);
		else if (menu.equals(StringBank.MIGRATION_RULES_PST.getI18n()) || menu.equals(StringBank.NEW_MIGRATION_RULES_PST.getI18n()))
			executePSTArchivingNewActionInNewThread(isMiningSupported);
		else if (UserPreferences.instance().isOldScheduler() && (menu.equals(StringBank.BACKUP.getI18n()) || menu.equals(StringBank.MIGRATE_1.getI18n()))) {
			// Backup entries are handled here only with the old scheduler; otherwise they fall
			// through to the superclass.
			backupAction();
		}
		else if (UserPreferences.instance().isOldScheduler() && (menu.equals(StringBank.BACKUP_ALL_SUBCLIENTS.getI18n()) || menu.equals(StringBank.MIGRATE_ALL_SUBCLIENTS_1.getI18n()) || menu.equals(StringBank.ARCHIVE_ALL_SUBCLIENTS_1.getI18n()))) {
			backupAction();
		}
		else if (menu.equals(StringBank.RESTORE.getI18n())) {
			executeBrowseActionInNewThread(true);
		}
		else if (menu.equals(StringBank.FIND.getI18n())) {
			executeBrowseActionInNewThread(false);
		}
		else if (menu.equals(StringBank.CONFIGURE.getI18n())) {
			// Runs on the pool because configureAction() can block in repopulate().
			ThreadPoolManager.runJobInSharedInstance(new Runnable(){
				public void run(){
					configureAction();
				}
			});
		}
		else if (menu.equals(TreenodeStringBank.Restore_All_Subclients.getI18n())) {
			restoreAction();
		}
		else if (menu.equals(StringBank.RESTORE.getI18n())) {
			restoreAction();
		}
		else if (menu.equals(StringBank.DELETE.getI18n()))
			deleteAction();
		else if (menu.equals(StringBank.VIEW_BACKUP_HISTORY.getI18n()) ||
					menu.equals(StringBank.MIGRATION_HISTORY.getI18n()))
			viewBackupHistoryAction();
		else if (menu.equals(StringBank.VIEW_RESTORE_HISTORY.getI18n()) ||
					menu.equals(StringBank.RECOVERY_HISTORY.getI18n()))
			viewRestoreHistoryAction();
		else if(menu.equals(StringBank.VIEW_SCHEDULES.getI18n()))
			scheduledJobAction();
		else if (menu.equals(ERASE_SELECTIVE_DATA)) {
			ThreadPoolManager.runJobInSharedInstance(new Runnable(){
				public void run(){
					prunData();
				}
			});
		}
		else if(menu.equalsIgnoreCase(XChangeStringBank.View_Discovered_PSTs.getI18n()))
			viewDiscoveredPSTAction();
		else if (menu.equals(StringBank.RESTORE_BY_JOB.getI18n())) 
		{
			restoreByJobs();
		}
		else if(menu.equalsIgnoreCase(XChangeStringBank.Discover_PSTs.getI18n()))
		{
			// Runs on the calling thread, unlike the pooled actions.
			DiscoverPSTAction discoverPSTAction = new DiscoverPSTAction(this);
			discoverPSTAction.actionPerformed(null);
		}		
		else if (menu.equals(StringBank.restore_to_disk.getI18n()))
		{
			// Passes the full id chain down to the restore-to-disk helper.
			executeRestoreToDisk(getClientId(), getAppTypeId(), getInstanceId(), getBackupSetId());
		}
		else if(menu.equals(StringBank.ERASE_BACKUP_DATA_1.getI18n())) {
			// The confirmation and the erase dialogs run off the calling thread.
			ThreadPoolManager.runJobInSharedInstance(new Runnable(){
				public void run(){
					(new EraseAction()).actionPerformed(null);
				}
			});
		}
		else if (menu.equals(StringBank.RUN_FLA.getI18n())) {
			createContextIndexingJobAsFla();
		}
		else if(menu.equalsIgnoreCase(XChangeStringBank.View_CI_Jobs.getI18n())){
			// Opens the job history dialog on the calling thread.
			new AdminJobHistoryFilterDialog(this, false, false, false, true, EJobType.None).setVisible(true);
		}
		else 
			super.menuAction(menu);
	}
	
	public void createContextIndexingJobAsFla() {
		// The true flag is handed to ContentIndexingAction for this menu entry.
		ContentIndexingAction ciAction = new ContentIndexingAction(this, true);
		ciAction.actionPerformed(null);
	}

	/**
	 * Inner class so it can reach the node's ids, client and dialogs.
	 */
	class EraseAction implements ActionListener{
		/**
		 * Asks first and then erases with either the old dialog flow or the browse-based action,
		 * chosen by the scheduler preference.
		 */
		public void actionPerformed(ActionEvent event){
			String msg = TreenodeStringBank.treenode_ApplicationNode_key19.getI18n();
			String title = StringBank.ERASE_SELECTIONS.getI18n();
			
			// 1 is the "No" answer
			if(Utilities.showYesNoMessage(msg, getEraseDataDialogTitle(getId()))
				== 1){
				return;
			}
			
			// The old scheduler uses the node's own erase dialog; otherwise the browse-based
			// action takes over.
			if(UserPreferences.instance().isOldScheduler()) {
				XmbEraseBackupDataDialog eraseDataDialog = new XmbEraseBackupDataDialog(XmbBackupSetNode.this);
				eraseDataDialog.setVisible(true);
				
				// Reads the dialog's result after setVisible() returns.
				processRequest(eraseDataDialog);
			}
			else
				(new EraseDataByBrowseAction(XmbBackupSetNode.this)).actionPerformed(null);
		}
	
		/**
		 * A null path selection means the dialog was cancelled. If the user backs out of the
		 * schedule dialog, the erase dialog reopens and this method recurses until it is scheduled
		 * or cancelled.
		 */
		private void processRequest(XmbEraseBackupDataDialog eraseDataDialog){
			String[] selectedDirectories = eraseDataDialog.getSelectedPaths();
			if(selectedDirectories == null)
				return;
			
			// The request uses the client id and this node's id plus the chosen paths.
			SelectiveDeletionTaskItem request = new SelectiveDeletionTaskItem(
				getClientId(), getId(), selectedDirectories);
			// The alert chosen in the dialog travels with the request.
			request.setAlertId(eraseDataDialog.getAlertId());
			request.setClientName(getClient().getName());
			request.setAppTypeName(getIdNameItem().getName());
			// Immediate runs submit at once and show any failure. Otherwise a schedule dialog is
			// opened.
			if(eraseDataDialog.isRunImmediately()){
				try{
					request.selectiveDeletesubmit(); 
				}
				catch(MsgSelectiveDeletion.SelectiveDeletionFailedException e){
					Utilities.showErrorMessage(e.getMessage());
				}
			}
			else{
				ScheduleDetailDialog sheduleDialog
					= new ScheduleDetailDialog(request);
				sheduleDialog.setSourceDialog(eraseDataDialog);
				sheduleDialog.setVisible(true);

				// If the schedule dialog is not confirmed, the erase dialog reopens and the
				// request is rebuilt from its new selection.
				if (!sheduleDialog.isOkButtonClicked()){
					eraseDataDialog.setVisible(true);
					processRequest(eraseDataDialog);
				}
				else{
					// Disposed only once a schedule is accepted.
					eraseDataDialog.setVisible(false);
					eraseDataDialog.dispose();
				}
			}
		}
	}

	/**
	 * The checks run in order and a later match overrides an earlier one, so an Exchange mailbox
	 * type always gets ERASE_BACKUP_DATA_1.
	 */
	public String getEraseDataDialogTitle(int clientId) {
		// The parameter is used as an app type id by the checks below, and callers pass getId().
		// Example: a DMA id that is not an Exchange mailbox type returns ERASE_SELECTIONS.
		String title = new String(StringBank.ERASE_BACKUP_DATA_1.getI18n());
		if (GUIMessage.isXPublicFolderAppType(clientId)) {
			title = StringBank.ERASE_BACKUP_DATA_1.getI18n();
		}
		if(GUIMessage.isDMA(clientId)) {
			title = StringBank.ERASE_SELECTIONS.getI18n();
		}
		if (GUIMessage.isExchangeMailboxAppType(clientId)) {
			title = StringBank.ERASE_BACKUP_DATA_1.getI18n();
		}
		
		return title;
	}


	/**
	 * Reused between views and cleared at the start of each.
	 */
	List<PSTArchFileInfo> pstsList = new ArrayList<>();
	/**
	 * Receives the list that the table model reads.
	 */
	public PSTArchFileInfoList pstInfoList = new PSTArchFileInfoList();
	private PSTArchFileInfotableModel pstTableMod;
	private NTable uiPStTable ; 
 
	/**
	 * Asks the server, in mode 4, for PST files of this backup set, then shows them.
	 */
	public void viewDiscoveredPSTAction()
	{
		// Cleared first so a repeated view does not show the old rows twice.
		pstsList.clear();
		PSTArch_FileListReq req = new PSTArch_FileListReq();
		req.setMode(4L);
		PSTArchFileInfo fileInfo = new PSTArchFileInfo();
		fileInfo.setBackupSetId(getBackupSetId());
		req.setFileInfo(fileInfo);	
		
		Object responseObj = null;
		// A remote error shows a message and leaves the response null, so no dialog opens.
		try {
			responseObj = (Object)((XMLServerObject.getInstance(getContext())).requestSPFromServer(req));
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
		}
		
		// Any other response type is ignored without a message.
		if (responseObj instanceof PSTArch_FileListResp)
		{
			// Copies each entry into pstsList before building the table.
			for( int i = 0; i < ((PSTArch_FileListResp) responseObj).getFileListInfo().size(); i++)
			{			
				PSTArchFileInfo PSTInfo = (PSTArchFileInfo) ((PSTArch_FileListResp) responseObj).getFileListInfo().get(i);
				pstsList.add(PSTInfo);
			}

			displayViewDiscoveredPSTtable(pstsList);
		}
	}

	/**
	 * Builds a fresh model and table on each call, then opens the dialog on the pool.
	 */
	public void displayViewDiscoveredPSTtable(List<PSTArchFileInfo> pstsList)
	{
		pstInfoList.setElements(pstsList);
		pstTableMod = new PSTArchFileInfotableModel(); 
		pstTableMod.setTableData(pstInfoList);
		uiPStTable = new NTable (pstTableMod);
		new GridBagLayout();		
		viewPSTActionInNewThread();
	}

	/**
	 * The dialog is opened on a pool thread so the caller does not wait on it.
	 */
	private void viewPSTActionInNewThread() {
		ThreadPoolManager.runJobInSharedInstance(new Runnable(){
			public void run(){
				new ViewPSTDialog(getContext(), uiPStTable).setVisible(true);
			}
		});
	}

	protected void restoreByJobs()
	{
		// The true flag and showDialogForRestore() make this history dialog serve job-based
		// restores.
		new BackupJobHistoryFilterDialog(true, this, getClientId(), getAppTypeId(), getInstanceId(), Id, 0).showDialogForRestore();
	}
	
	protected void prunData()
	{
		// 0 is the yes answer. The old scheduler prunes with ArchivePrunAction, the new one uses
		// EraseDataAction.
		if(Utilities.showYesNoMessage(
				TreenodeStringBank.treenode_XmbBackupSetNode_key65.getI18n(), ERASE_SELECTIVE_DATA,
				3) == 0)
			if(UserPreferences.instance().isOldScheduler())
				(new ArchivePrunAction(getContext())).performAction(this);
			else
				(new EraseDataAction(this)).actionPerformed(null);
	}

	private void viewRestoreHistoryAction()
	{
		viewRestoreHistoryActionInNewThread();
	}
	
	/**
	 * Both history dialogs are built on a pool thread with this backup set's ids.
	 */
	private void viewRestoreHistoryActionInNewThread()
	{
		Runnable runnable = new Runnable()
		{
			public void run()
			{
				new RestoreJobHistoryFilterDialog(XmbBackupSetNode.this, getClientId(),
						getAppTypeId(), getInstanceId(),Id, 0).setVisible(true);
			}
		};
		ThreadPoolManager.runJobInSharedInstance(runnable);
	}

	protected void viewBackupHistoryAction()
	{
		viewBackupHistoryActionInNewThread();
	}

	private void viewBackupHistoryActionInNewThread()
	{
		Runnable runnable = new Runnable()
		{
			public void run()
			{
				new BackupJobHistoryFilterDialog(XmbBackupSetNode.this, getClientId(),
						getAppTypeId(), getInstanceId(),Id, 0).setVisible(true);
			}
		};
		ThreadPoolManager.runJobInSharedInstance(runnable);
	}
	
	/**
	 * Relies on the parent being the application node and its parent the client node.
	 */
	public int getAppTypeId() {
		return ((CommNetTreeNode) (CommNetTreeNode)getParent()).getIdNameItem().getId();
	}
	
	/**
	 * Same parent as getAppTypeId(), returned as the whole item.
	 */
	public IdNameItem getAppType() {
		return ((CommNetTreeNode) (CommNetTreeNode)getParent()).getIdNameItem();
	}
	
	/**
	 * The grandparent must be the client node.
	 */
	public int getClientId() {
		return ((CommNetTreeNode) ((CommNetTreeNode)getParent()).getParent()).getIdNameItem().getId();
	}
	
	public IdNameItem getClient() {
		return ((CommNetTreeNode) ((CommNetTreeNode)getParent()).getParent()).getIdNameItem();
	}

	/**
	 * Restores all subclients' content paths (column 0 of each row from getChildNetData) to the
	 * same client after a yes answer.
	 */
	protected void restoreAction()
	{
		// The backup set name fills the confirmation text; 0 is the yes answer.
		String   msg = MessageFormat.format(TreenodeStringBank.treenode_XmbBackupSetNode_key47.getI18n(),new Object[]{toString()});
		if(Utilities.showYesNoMessage(msg, TreenodeStringBank.Restore_All_Subclients.getI18n(),
				3)== 0){
			String progressMessage = MessageFormat.format(TreenodeStringBank.Restore_all_mailbox_of_10012.getI18n(),
									new Object[]{toString()});
			
			// Loads children if needed, so this can block before the request is sent.
			Vector allContent=getAllSrcPathVector();
			// The progress dialog is handed to the server call and reports on the request.
			ProgressDialog waitingDialog = new ProgressDialog(getContext(),  progressMessage,  TreenodeStringBank.Sending_Request_to_Server666.getI18n(), false);
			// The client id is passed both as the source and as the third argument, and the option
			// value 512L and direction 1 go as they stand.
			CommCellRuntimeContext.instance(getContext()).getGUIServer().restoreOrBrowse(getClientId()
							,allContent
							,getClientId()
							,""
							,512L
							,0
							,getAppTypeId()
							,getInstanceId()
							,Id
							,0 //destination source id
							,1 //direction
							,new Vector() //sc vector
							,UTF8String.emptyString
							,UTF8String.emptyString
							,0
							,-1
							,true
							,0
							,false
							,false
							,0
							,0
							,waitingDialog);
		}
	}

	/**
	 * Collects column 0 of every content row. Example: rows [A, ...] and [B, ...] give [A, B].
	 */
	private Vector getAllSrcPathVector() {
		Vector allItems = new Vector();
		Vector contents = getChildNetData();
		
		for(int i=0;i < contents.size(); i++) {
			// toString() turns the slot into text even when it still holds the UNAVAILABLE
			// placeholder.
			allItems.addElement(((Vector)(Vector) contents.elementAt(i)).elementAt(0).toString());
		}
		return allItems;
	}

	/**
	 * A set already marked for delete is deleted without confirmation. Otherwise the user must
	 * confirm and then type the confirmation text, matched after trimming and ignoring case.
	 * Cancelling the input dialog (null) aborts.
	 */
	private void deleteAction()
	{
		if(isMarkedForDelete()){
			sendDelete(this);
			return;
		}
		// Fills the backup set name into the shared warning pattern.
		String   msg = MessageFormat.format(BackupSetNode.DELETE_BACKUPSET_WARNING,new Object[]{toString()});
		if(Utilities.showYesNoMessage(msg, StringBank.CONFIRM_DELETE.getI18n(),
				3)== 0){
			String langString =TreenodeStringBank.treenode_XmbBackupSetNode_key61.getI18n();
			
			// Users must type this localized text exactly, ignoring case and surrounding spaces.
			String confirmationText =new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());

			String warningMsg = MessageFormat.format(langString, new Object[]{toString(), confirmationText});
			String usersText=UTF8String.emptyString;
			// Repeats until valid text is entered or the dialog is cancelled.
			while(usersText.length() == 0) 
			{
				usersText = (String) Utilities.showInputDialog(getContext(),BaseFrame.instance(), warningMsg, StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0);
				if(usersText==null)
				{
					return;
				}
				else if ((usersText.length() == 0) ||
						! (usersText.trim().equalsIgnoreCase(confirmationText)) )
				{
					usersText = UTF8String.emptyString;
					Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
				}
				
			}
				
			// Checked again before sending, so only matching text reaches sendDelete().
			if (usersText.length() !=  0 && confirmationText.equalsIgnoreCase(usersText.trim()) ) {
				Object[] log = new Object[]{"Delete Confirmed by user : " +usersText };
				Logger.instance().println(log);			
				sendDelete(this);
			}
		}
	}
    
	/**
	 * The old protocol sends control code 2 and reports to obs. The new protocol posts one backup
	 * set entity and reads only the first response entry, where error code 0 means success.
	 */
	public void sendDelete(Observer obs) {
		// Chooses the message protocol from a global console setting.
		if (!CX.ConsoleParams.isnewprotocol) {
			CommCellRuntimeContext.instance(getContext()).getGUIServer().backupSetControl(getClient(), getAppType(),new IdNameItem(getInstanceId(), ""),getIdNameItem(),2 , obs);               
		}
		else {
			// The request holds a single backup set entity built from this node's ids and names.
			DeleteBackupsetsRequest req=new DeleteBackupsetsRequest();
			Associations asso=new Associations();

			List entity=new ArrayList();
			GenericEntity backupsetEntity=new GenericEntity();
			backupsetEntity.set_type_(EntityType.BACKUPSET_ENTITY);
			backupsetEntity.setClientId(getClientId());
			backupsetEntity.setClientName(getClient().getName());
			backupsetEntity.setApplicationId(getAppTypeId());
			backupsetEntity.setAppName(getAppType().getName());
			backupsetEntity.setBackupsetId(getBackupSetId());
			backupsetEntity.setBackupsetName(getName());
			backupsetEntity.setInstanceId(getInstanceId());
			backupsetEntity.setInstanceName(getInstanceIdNameItem().getName());
			entity.add(backupsetEntity);

			asso.setEntity(entity);
			req.setAssociation(asso);

			GenericResponse entityResp1;
			try {
				// Any failure shows its message and returns without refreshing.
				entityResp1=(GenericResponse) XMLServerObject.getInstance(getContext()).requestServer(req);
			} catch (Exception e1) {
				Utilities.showErrorMessage(e1.getMessage());
				return;
			}
			// Only the first response is read, as one entity was sent.
			GenericEntityResponse r1=(GenericEntityResponse) entityResp1.getResponse().get(0);
			// Success refreshes the tree; a nonzero code shows the server's error text.
			if(r1.getErrorCode()==0L){
				gumRefresh();
			}
			else{
				Utilities.showErrorMessage(r1.getErrorString());
			}
		}
	}
	
	/**
	 * Loads subclient data first so the dialog has every subclient.
	 */
	protected void configureAction()
	{
		// The inherited getLock() result is passed to the dialog with it.
		if(isEmptyNode)
			repopulate();
		XmbConfigurationDialog xmbCofigDlg = new XmbConfigurationDialog(this,getLock());
		xmbCofigDlg.setVisible(true);
	}
	
	public void configureAction(boolean defaultSubclient)
	{
		configureAction();
	}
	
	/**
	 * Loads children if needed. Returns null when no subclient has the default flag.
	 */
	public XmbSubClientNode getDefaultSubClient() {
		// repopulate() returns at once once loaded, so only the first call can block.
		repopulate();
		XmbSubClientNode nd=null;
		// Returns the first default subclient in row order.
		for(int i=0;i<getRowCount();i++){
			XmbSubClientNode subclient=(XmbSubClientNode )getLogicalChildAt(i);
			if(subclient.isDefault())
			{
				nd =subclient;
				break;
			}
		}
		return nd;
	}

	protected void newAction(boolean isMiningSupported)
	{
		if(isEmptyNode)
			repopulate();
		// The new node gets this backup set as parent and no contents.
		XmbSubClientNode sc = getNewSubclient(-1,"",this,null);
		// Example: a non-DMA set gives 0x200000 | 536870912 = 0x20200000, and a DMA set gives
		// 0x200000 alone. Archivers also start with an index interval of
		// CREATE_INDEX_AFTER_ARCHIVER (300).
		sc.setSubClientPropertiesFlag(0x200000 
					| ( isDMA() ?
						0 :
						536870912));
		// Stamped with the set's last time stamp so the dialog starts from it.
		sc.setTimeStamp(timeStamp);
		if (GUIMessage.isArchiver(getAppTypeId()))
			sc.setCreateIndexAfter(CREATE_INDEX_AFTER_ARCHIVER);

		// The property dialog opens only if the client lock succeeds.
		if (sc.getLock()) {
			final XmbSubClientPropertyDialog dlg = new XmbSubClientPropertyDialog(sc, true);
			dlg.setNewSubClient(true);
			dlg.setVisible(true);
		}
	}
	
	public void newSmartCopyAction(boolean isMiningSupported)
	{
		if(isEmptyNode)
			repopulate();
		// Same setup as newAction(); only the dialog type differs.
		XmbSubClientNode sc = getNewSubclient(-1,"",this,null);
		sc.setSubClientPropertiesFlag(0x200000 
							| ( isDMA() ? 
								0 : 
								536870912));
		sc.setTimeStamp(timeStamp);
		if (GUIMessage.isArchiver(getAppTypeId()))
			sc.setCreateIndexAfter(CREATE_INDEX_AFTER_ARCHIVER);
	
		if (sc.getLock()) {
			// SMARTCOPY makes the dialog create a smart copy subclient.
			XmbSubClientPropertyDialog dlg = new XmbSubClientPropertyDialog (sc, true, SubClientType.SMARTCOPY);
			dlg.setNewSubClient(true);
			dlg.setVisible(true);
		}
	}
	
	/**
	 * Same setup as newAction(), with a PST archiving dialog.
	 */
	public void newPSTArchivingAction(boolean isMiningSupported) 
	{
		if(isEmptyNode)
			repopulate();
		XmbSubClientNode sc = getNewSubclient(-1,"",this,null);
		sc.setSubClientPropertiesFlag(0x200000
							| ( isDMA() ? 
								0 : 
								536870912));									
		sc.setTimeStamp(timeStamp);
		if (GUIMessage.isArchiver(getAppTypeId()))
			sc.setCreateIndexAfter(CREATE_INDEX_AFTER_ARCHIVER);

		if (sc.getLock()) 
		{
			// PSTARCHIVING selects the PST archiving form of the dialog.
			final XmbSubClientPropertyDialog dlg = 
				new XmbSubClientPropertyDialog(sc, true, SubClientType.PSTARCHIVING);
			dlg.setNewSubClient(true);
			dlg.setVisible(true);
		}
	}
	
	/**
	 * Unlike isDMA(), this is false whenever the parent is not an XmbApplicationNode.
	 */
	protected boolean isDataMigrator() {
		boolean ret = false;
		if(getParent() instanceof XmbApplicationNode) {
			if(GUIMessage.isDMA(((XmbApplicationNode)getParent()).getId())) {
				ret = true;
			}
		}
		return ret;
	}

	protected String getBackupWarningString(int appId)
        {
            String archvierSting = StringBank.DO_YOU_WANT_TO_ARCHIVE_ALL_SUBCLIENTS.getI18n();
            String migSting = TreenodeStringBank.Do_you_want_to_Archive_all_subclients9.getI18n() +" ";
            String ciSting = new String (
                        TreenodeStringBank.treenode_ContentIndexBackupSetNode_key5.getI18n());

            String backupString =StringBank.MIGRATE_ALL_SUBCLIENTS_1.getI18n();
            String archiverString =StringBank.ARCHIVE_ALL_SUBCLIENTS_1.getI18n();

            // Tested in order archiver, DMA, content index, other, so an id matching more than one
            // check gets the first text.
            if (GUIMessage.isArchiver(appId))
                return archvierSting; 
            else if(GUIMessage.isDMA(appId))  
                return migSting;
            else if (GUIMessage.isExMbContentIndexAppType(appId))
                    return ciSting; 
            else{
                    return TreenodeStringBank.treenode_XmbApplicationNode_key9.getI18n();
            }

        }
	
	protected String getBackupTitleString(int appId)
        {
            String backupString = StringBank.MIGRATE_ALL_SUBCLIENTS_1.getI18n();
            String archiverString = StringBank.ARCHIVE_ALL_SUBCLIENTS_1.getI18n();
            String ciSting = new String ( StringBank.CONTENT_INDEX_OPTIONS_FOR_ALL_SUBCLIENTS_OF.getI18n());
            	    
            // Uses the same order of checks as getBackupWarningString().
            if (GUIMessage.isArchiver(appId))
                return archiverString; 
            else  if(GUIMessage.isDMA(appId))
                return backupString;
            else if (GUIMessage.isExMbContentIndexAppType(appId))
                return ciSting; 
            else
                return StringBank.BACKUP_ALL_SUBCLIENTS.getI18n();

        }
	
	protected void backupAction() {
		
		// Both the prompt and the title come from the app type; 0 is the yes answer.
		if(Utilities.showYesNoMessage(getBackupWarningString(getAppTypeId()),
						getBackupTitleString(getAppTypeId()), 
						3)== 0){

			silentBackupAction();
		}
	}

	/**
	 * The backup set name fills placeholder {0} of the chosen text.
	 */
	protected String getBackupWindowTitle(int appId) {
		Object[] arg = {toString()} ;
		String warningMessage = UTF8String.emptyString;

                if (GUIMessage.isArchiver(appId))
                        warningMessage = TreenodeStringBank.Archiving_Options_for_All_Subclients.getI18n();
                else if(GUIMessage.isDMA(appId))
                        warningMessage = TreenodeStringBank.Archive_Options_for_10012.getI18n();
                else if (GUIMessage.isExMbContentIndexAppType(appId))
                        warningMessage = StringBank.CONTENT_INDEX_OPTIONS_FOR_ALL_SUBCLIENTS_OF.getI18n();
                else
                        warningMessage = StringBank.BACKUP_OPTIONS_2.getI18n();
		return MessageFormat.format(warningMessage,arg);
	}

	protected void silentBackupAction() {
		String bkpterm = StringBank.BACKUP_OPTIONS_2.getI18n();
		Object[] arg = {toString()} ;
		MessageFormat.format(bkpterm,arg);
		bkpterm = TreenodeStringBank.Archive_Options_for_10012.getI18n();
		MessageFormat.format(bkpterm,arg);
		// Example: an archiver with index creation on gives 16 | 0x20000 = 0x20010, and content
		// indexing on the client adds 0x4000000.
		int optionFlag =0;
		if(getCreatIndex()) {
			optionFlag += 16;
		}
        // The archiver and data-migrator bits exclude each other; the archiver test wins.
        if(GUIMessage.isArchiver(getAppTypeId())) 
            optionFlag |= 0x20000;
        else if(isDataMigrator())
            optionFlag |= 0x100;
		
		// The content-index bit is added only for archivers on clients with indexing on.
		if(isContentIndexEnabled() && GUIMessage.isArchiver(getAppType().getId()))
			optionFlag |= 0x4000000;

		// The all-subclients item with id 0 asks the dialog to back up every subclient.
		new BackupTypeOptionDialog(getContext(),getBackupWindowTitle(getAppTypeId()),
		optionFlag,getClient(), getAppType(), getInstanceIdNameItem(),getIdNameItem(),new IdNameItem(0, StringBank.ALL_SUBCLIENTS.getI18n())).setVisible(true);		
	}

	/**
	 * True only when the client node is found, bit 1 of its client flag is set and the app type
	 * supports content indexing.
	 */
	private boolean isContentIndexEnabled()
	{
		boolean flag = false;
		// Returns false when the client cannot be found under the clients node.
		ClientNode clientNode=(ClientNode)ClientsNode.instance(getContext()).getChildOfId(getClient().getId());
		if(clientNode != null)
		{
			// Example: a client flag of 3 has bit 1 set, so the result depends only on app type
			// support.
			if(((clientNode.getClientFlag() & 1)>0)
				&& Utilities.isContentIndexOptionSupported(getAppType().getId())) {
            	flag = true;
            }
            else{
                flag = false;
            }
		}
		return flag;
		
	}

	public void setBackupOption(int val) {

	}
	
	public void browseAction(boolean bRstr)
	{
		// bRstr is true for Restore and false for Find, as menuAction() passes it.
		BrowseOptionDialogBeta browseOptionDialog = new BrowseOptionDialogBeta(this, true, bRstr);
		browseOptionDialog.setAppID(getAppTypeId());
		browseOptionDialog.setVisible(true);
	}
	
	/**
	 * A set marked for delete opens without a lock. Otherwise the lock is taken on client,
	 * application and backup set ids. If it fails the user may still open the dialog, unless they
	 * answer Cancel. The lock is released only if it was taken.
	 */
	protected void propertyAction()
	{
            boolean lock = false;
            if(isMarkedForDelete()){
                 if(CX.ConsoleParams.isnewprotocol) {
                      (new XmbBackupSetPropertiesDialog(this, lock)).setVisible(true);
                 }
                 else
                     (new XmbBackupSetPropertyDialog(this, lock)).setVisible(true);
               
            }
            else {
                // Lock types 2009, 2230 and 2012 pair with client, application and backup set ids.
                lock = getLock(2009, ((CommNetTreeNode) (CommNetTreeNode)getParent().getParent()).getId(),
                        2230, ((CommNetTreeNode) getParent()).getId(),
                        2012, getId());
                if(!lock)
                {
                    int ans = Utilities.showOKCancelMessage(getLockErrorMessage(), 
                                StringBank.WARNING.getI18n(),
                                1);
                    
                    // 2 is the "Cancel" answer
                    if(ans==2)
                        return;
                }
                // The new protocol opens a different properties dialog class.
                if(CX.ConsoleParams.isnewprotocol) {
                    (new XmbBackupSetPropertiesDialog(this, lock)).setVisible(true);
                }
                else
                    (new XmbBackupSetPropertyDialog(this, lock)).setVisible(true);
            }
		// A lock taken above is released after the dialog returns.
		if(lock)
			cancelLock(0);           
	}
	
	/**
	 * Runs on the pool because the lock and dialog steps can block.
	 */
	public void executePropertyActionInNewThread()
	{
		Runnable runnable = new Runnable()
		{
			public void run()
			{
				propertyAction();
			}
		};
		ThreadPoolManager.runJobInSharedInstance(runnable);
	}
	
	 public ClientNode getClientNode()
	    {
	        // The grandparent must be a ClientNode, or the cast fails.
	        return (ClientNode)getParent().getParent();
	    }

	    /**
	     * Locks the whole client and stores its handle in this node's lock.
	     */
	    public boolean getLock()
	    {
	        ClientNode clientNode = getClientNode();
	        // The lock handle is stored only when locking succeeded.
	        boolean lockDone = clientNode.lockClient();
	        if(lockDone)
	            lock.setLockHandle(clientNode.getLockHandle());
	        return lockDone;
	    }

	    public void cancelLock()
	    {
			// Cancels through the GUI server with this node as the owner.
			CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
	    }
	
	/**
	 * Null entries are placeholders for hidden items and "" is a separator; addMenuItems removes
	 * the nulls.
	 */
	protected List getAllTasksMenus(){
            
		// Special users see only Restore.
		if(GUIMessage.isSpecialUser()){
			return new ArrayList (Arrays.asList(
				new String[]{StringBank.RESTORE.getI18n()}));
		}
		boolean isRefrenceCopyClient=false;
		// The client is looked up by id; a missing client counts as not a reference copy.
		ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(getClientId());
		if(clientNode != null && clientNode.isRefrenceCopyClient()) {
			isRefrenceCopyClient = true;
		}
		boolean exchOnePassAppType=GUIMessage.isExchangeOnePassAppType(getAppTypeId());
		List allTasks = new ArrayList();
		// DMA sets get a migrate entry. Selective erase is added only when licensed, not marked
		// for delete, not app type 82 and not a Notes document migrator.
		if(isDMA()){
			allTasks.add(StringBank.MIGRATE_ALL_SUBCLIENTS_1.getI18n());
			if (getAppTypeId() != 82 &&
					!GUIMessage.isNotesDocDataMigrator(getAppTypeId()) &&
				LicenseType.instance(getContext()).isSelectiveDeletionLicensed() && !isMarkedForDelete())
				allTasks.add(ERASE_SELECTIVE_DATA);
		}
		else if(!exchOnePassAppType){
			allTasks.add(StringBank.BACKUP_ALL_SUBCLIENTS.getI18n());
		}
		// Restore is always offered to ordinary users.
		allTasks.add(StringBank.RESTORE.getI18n());
		// Notes document types do not get Find.
		if (!GUIMessage.isNotesDoc(getAppTypeId()) && !GUIMessage.isNotesDocDataMigrator(getAppTypeId()))
		    allTasks.add(StringBank.FIND.getI18n());
		// A default set gets a null placeholder here, so Delete is hidden.
		allTasks.add(isDefault() ? null : StringBank.DELETE.getI18n());
		// Reference copy clients and OnePass types do not get Configure.
		if(!isRefrenceCopyClient && !exchOnePassAppType)
			allTasks.add(isMarkedForDelete() ? null :StringBank.CONFIGURE.getI18n());
		allTasks.add(Utilities.getOperationWindowsMenu());
		// Erase backup data needs the license, a non-OnePass type and a client of version 6.1 or
		// later.
		if(LicenseType.instance(getContext()).isSelectiveDeletionLicensed() &&
				!exchOnePassAppType && ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(getClientId()))
			allTasks.add(StringBank.ERASE_BACKUP_DATA_1.getI18n());
		allTasks.add(Utilities.getFindMediaMenuString());
		if (GUIMessage.isNotesDoc(getAppTypeId()) || GUIMessage.isNotesDocDataMigrator(getAppTypeId()))
			 allTasks.add("");
		boolean is10VersionClient = ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(getClientId());
		// New Subclient is hidden for marked sets, reference copy clients and OnePass types.
		allTasks.add((isMarkedForDelete()||isRefrenceCopyClient ||exchOnePassAppType )? null : StringBank.NEW_SUBCLIENT.getI18n());
		// The new PST migration rule entry also needs a client of version 10 or later.
		if(GUIMessage.isExchangeMailboxAppType(getAppTypeId()))
			allTasks.add((isRefrenceCopyClient ||isMarkedForDelete() || !is10VersionClient) ? null :StringBank.NEW_MIGRATION_RULES_PST.getI18n());
		if (GUIMessage.APPGRP_RESTORE_TO_DISK_SUPPORTED.isIdExists(getAppTypeId()))
			allTasks.add(StringBank.restore_to_disk.getI18n());
		
		// The advanced entries come after all regular tasks.
		List advanceSubclientMenu = getAdvanceSubclientMenu();
		List menusList = new ArrayList();
		menusList.addAll(allTasks);
		menusList.addAll(advanceSubclientMenu);
		return menusList;
	}
	
	private List getAdvanceSubclientMenu()
	{
		List advanceSubclientMenu = new ArrayList();
		
		ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(getClientId());
		boolean isRefrenceCopyClient = false;
		if(clientNode != null && clientNode.isRefrenceCopyClient()) {
			isRefrenceCopyClient = true;
		}
		
		// Only Exchange types that are not DMA, on clients of version 10 or later, get the smart
		// copy entry, and only on reference copy clients.
		if (GUIMessage.isExchangeAppType(getAppTypeId()) && !GUIMessage.isDMA(getAppTypeId()) 
				&& ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(getClientId()))
		{
			if(isRefrenceCopyClient)
			{
				// A separator goes before the smart copy entry.
				advanceSubclientMenu.add("");
				advanceSubclientMenu.add(StringBank.SMART_COPY.getI18n());
			}
		}
		
		return advanceSubclientMenu;
	}

	protected List getViewsMenu() {
		if(GUIMessage.isSpecialUser()){
			return null;
		}	
		// Wrapped in a new ArrayList so addMenuItems() can remove null entries. Example: a DMA set
		// shows migration history, recovery history and schedules.
		return new ArrayList (Arrays.asList(
                        new String[]
                        {

                                (isDMA() || GUIMessage.isExchangeOnePassAppType(getAppTypeId())) ?
                                        StringBank.MIGRATION_HISTORY.getI18n() :
                                        StringBank.VIEW_BACKUP_HISTORY.getI18n(),
                                isDMA() ?
                                        StringBank.RECOVERY_HISTORY.getI18n() :
                                        StringBank.VIEW_RESTORE_HISTORY.getI18n(),
                                GUIMessage.isExchangeOnePassAppType(getAppTypeId())  ?
                                XChangeStringBank.View_CI_Jobs.getI18n(): null,
                        isMarkedForDelete() ?  
							null : StringBank.VIEW_SCHEDULES.getI18n()
                        }));
    }
	
	protected boolean isDMA(){
		// A node without a parent is never treated as DMA.
		if(getParent() == null)
			return false;
		return GUIMessage.isDMA(((CommNetTreeNode)getParent()).getId());
	}

	protected String getPropertyMenu(){
		// Returns null for special users; getPopupStrings() still adds this value to its list.
		if(GUIMessage.isSpecialUser()){
			return null;
		}
		return Utilities.PROPERTIES;
	}

	public String[] getPopupStrings(){
		
		// Restricted mode for Exchange mailbox types shows a fixed task list.
		if(RuntimeContext.isRightClickMenuOptionsRestricted() && GUIMessage.isExchangeMailboxAppType(getAppTypeId())){
			return new String[]{StringBank.ALL_TASKS.getI18n() + "->", 
				StringBank.BACKUP_ALL_SUBCLIENTS.getI18n(),
				StringBank.RESTORE.getI18n(), 
				StringBank.FIND.getI18n()};

		}
		
		ArrayList allStrings = new ArrayList();
		List allTasksMenus = getAllTasksMenus() ;
		// Separators are added to the task list before it is turned into menu strings.
		if(allTasksMenus != null) {
			//add a separator after backup
			int backupIndex = allTasksMenus.indexOf(StringBank.BACKUP_ALL_SUBCLIENTS.getI18n());
                        
			// Office 365 and case manager clients lose the new-subclient, restore, find and backup
			// entries. backupIndex was taken before the removal, so it can be stale.
			ClientNode client_ent = ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());
			// The client is found from the entity's client id.
			if (client_ent.isOffice365Client() || 
				client_ent.isCaseManagerClient()){
                        
				if (allTasksMenus.contains(StringBank.NEW_SUBCLIENT.getI18n())) {
					allTasksMenus.remove(StringBank.NEW_SUBCLIENT.getI18n());
				}
				if (allTasksMenus.contains(StringBank.RESTORE.getI18n())) {
					allTasksMenus.remove(StringBank.RESTORE.getI18n());
				}
				if (allTasksMenus.contains(StringBank.FIND.getI18n())) {
					allTasksMenus.remove(StringBank.FIND.getI18n());
				}
				if (allTasksMenus.contains(StringBank.BACKUP_ALL_SUBCLIENTS.getI18n())) {
					allTasksMenus.remove(StringBank.BACKUP_ALL_SUBCLIENTS.getI18n());
				}
			}
			// Falls back to the migrate entry when no backup entry was found.
			if( backupIndex < 0 ) {
				backupIndex = allTasksMenus.indexOf(StringBank.MIGRATE_ALL_SUBCLIENTS_1.getI18n());
			}
			// A separator goes after the first item only when backup or migrate heads the list.
			if ( backupIndex  == 0 && allTasksMenus.size() > 1 ) {
				allTasksMenus.add(1, "");
			}
			// With a PST rule entry present, a separator goes right before New Subclient unless it
			// is last. Example: New Subclient at index 5 in a list of 8 moves to 6 after the
			// separator is inserted.
			if(allTasksMenus.indexOf(StringBank.NEW_MIGRATION_RULES_PST.getI18n()) != -1)
			{
				int index =  allTasksMenus.indexOf( StringBank.NEW_SUBCLIENT.getI18n() );
				if( index > 0 ) {
					int prevSeperator = index ;
					int nextSeparator  =  allTasksMenus.size() - 1;
					if( prevSeperator != nextSeparator) {
						allTasksMenus.add(index, "");
					}				
				}
			}
			else
			{
				//add a separator before new subclient
				int deleteIndex = allTasksMenus.indexOf(StringBank.NEW_SUBCLIENT.getI18n())-1;
				// Also inserts right before New Subclient, but only when it stands at index 2 or
				// later.
				if( deleteIndex > 0 ) {
					int prevSeperator = deleteIndex ;
					int nextSeparator  =  allTasksMenus.size() - 1;
					if( prevSeperator != nextSeparator) {
						allTasksMenus.add(deleteIndex + 1 , "");
					}				
				}
			}							
		}

		// Each group becomes a submenu only if more than one item remains after removing nulls.
		addMenuItems(allStrings,allTasksMenus,StringBank.ALL_TASKS.getI18n());
		addMenuItems(allStrings,getViewsMenu(),StringBank.VIEW_1.getI18n());
		
		
		// Properties stands alone after the submenus.
		allStrings.add(getPropertyMenu());
		// The array is sized to the list so toArray() fills it in place.
		String retVal[] = new String[allStrings.size()] ;
		return ( String[] ) allStrings.toArray(retVal) ;
	}

	
	/**
	 * Removes null entries from the given list in place. A submenu is written only when more than
	 * one item remains, so a single-item group is dropped.
	 */
	private void addMenuItems(ArrayList allStrings, List allMenuItems, String strForMenu) {
		
		if(allMenuItems == null)
			return;
		// Removing through the iterator is what lets nulls go during the loop; the list must allow
		// removal.
		for(Iterator itr = allMenuItems.iterator(); itr.hasNext(); )
			if(itr.next() == null)
				itr.remove();
		
		// Example: a views list reduced to one item adds nothing here.
		if(allMenuItems.size() > 1) {
			allStrings.add(strForMenu + "->");
			allStrings.addAll(allMenuItems);
			allStrings.add("<-");
		}
	}
			

	public String getDefaultString() {
		// Shared text, set once from the EXPLORE label.
		return defaultString;
	}

	public void setMarkedForDelete(boolean markForDelete) {
		super.setMarkedForDelete(markForDelete);
		
		// The icon follows the mark: the offline icon while marked, the normal one otherwise.
		if(markForDelete){
			super.setTreeIcon(ImageManager.getInstance().getIcon("backupSetNodeOfflineIcon")); 
		}
		else {
			super.setTreeIcon(ImageManager.getInstance().getIcon("backupSetNodeIcon"));
		}
		
	}

	/**
	 * Reads nothing itself, so discarding the whole item keeps the next read aligned.
	 */
	protected void handleUnknownItem(int itemType, int size, 
			GUIMessageIterator iterator) throws IOException  {
		iterator.discard();
	}

	/**
	 * These helpers capture their parameters in the anonymous Runnable, which is why they must
	 * stay effectively final.
	 */
	public void executeNewActionInNewThread(boolean isMiningSupported) {
		ThreadPoolManager.runJobInSharedInstance(new Runnable(){
			public void run(){
				newAction(isMiningSupported);
			}
		});
	}

	public void executeSmartCopyNewActionInNewThread(boolean isMiningSupported) {
		ThreadPoolManager.runJobInSharedInstance(new Runnable(){
			public void run(){
				newSmartCopyAction(isMiningSupported);
			}
		});
	}

	public void executePSTArchivingNewActionInNewThread(boolean isMiningSupported) {
		ThreadPoolManager.runJobInSharedInstance(new Runnable(){
			public void run(){
				newPSTArchivingAction(isMiningSupported);
			}
		});
	}

	/**
	 * Restore passes true and Find false.
	 */
	public void executeBrowseActionInNewThread(boolean isBrowse) {
		ThreadPoolManager.runJobInSharedInstance(new Runnable(){
			public void run(){
				browseAction(isBrowse);
			}
		});
	}

	public int getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(int timeStamp) {
		this.timeStamp = timeStamp;
	}

	/**
	 * When unset (-1), DMA sets report 0 and others 67108864.
	 */
	public int isAutoDiscoverEnabled() {
		if (autoDiscover < 0) {
			return isDMA() ? 0 : 67108864;
		}
		return autoDiscover;
	}

	/**
	 * Negative values make isAutoDiscoverEnabled() fall back to its default.
	 */
	public void setAutoDiscover(int autoDiscover) {
		this.autoDiscover = autoDiscover;
	}

	/**
	 * The 0x4000 bit only ever turns the compliance flag on; clearing the bit does not turn it
	 * off.
	 */
	public void setBackupSetPropertiesFlag(int backupSetPropertiesFlag) {
		// The whole value is stored first, so getBackupSetPropertiesFlag() returns it unchanged.
		this.backupSetPropertiesFlag = backupSetPropertiesFlag;
		if ((backupSetPropertiesFlag & 0x4000) != 0) {
			setComplianceBackupset(true);
		}
	}

	public int getBackupSetPropertiesFlag() {
		return backupSetPropertiesFlag;
	}

	public CvEntity getEntity() {
		CvEntity entity = getEntity(EntityType.BACKUPSET_ENTITY);
		// Adds the instance id, which the base entity leaves out.
		entity.setInstanceId(getInstanceId());
		return entity;
	}

	public String getDcDBFileLoc() {
		return dcDBFileLoc;
	}

	public void setDcDBFileLoc(String dcDBFileLoc) {
		this.dcDBFileLoc = dcDBFileLoc;
	}

	/**
	 * Example: a flag of 0x4010 gives true here and also marks the set as compliance in the
	 * setter.
	 */
	public boolean isUseDCChecked() {
		return (getBackupSetPropertiesFlag() & 0x10) != 0;
	}

	/**
	 * menuAction() reads the field directly when it calls the new-subclient helpers.
	 */
	public void setMiningSupported(boolean isMiningSupported) {
		this.isMiningSupported = isMiningSupported;
	}

	public boolean isMiningSupported() {
		return isMiningSupported;
	}

	public void setComplianceBackupset(boolean isComplianceBackupset) {
		this.isComplianceBackupset = isComplianceBackupset;
	}

	public boolean isComplianceBackupset() {
		return isComplianceBackupset;
	}

	public void setBackupSetType(ExchangeOnePassBackupsetType type) {
	}
	
	protected static String defaultString = 
		StringBank.EXPLORE.getI18n();
	/**
	 * -1 means unset: isAutoDiscoverEnabled() then uses its default, and getAutoBackup() and
	 * isDefault() report true for -1.
	 */
	private int autoDiscover = -1;
	private int autoBackup = -1;
	private int defaultFlag = -1;

}
