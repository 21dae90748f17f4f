/*
 * Represents one SQL backup set in the browser tree, placed under an instance node, which sits
 * under an application node and then a client node; many methods reach those ancestors through
 * chained getParent calls and casts. Its subclient children are requested from SQLGUIServer with
 * this node as the observer, and update decodes the streamed reply into SqlSubClientNode children,
 * where each item of type 2052 closes one subclient record. getPopupStrings picks a context menu
 * from the user kind, the delete marking, the default flag, the system database bit, the
 * application id, the version and the VSS option, and menuAction maps the chosen label back to an
 * action. Property edits, deletes and new subclients first take a lock or ask the user to confirm
 * before reaching the server.
 */
package telnerex.ida.sql;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.dialog.SqlBackupSetPropertyDialog;
import telnerex.dialog.SqlHotServerDialog;
import telnerex.dialog.SqlRstDialog;
import telnerex.dialog.SqlSubClientPropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.jobmanager.RestoreJobHistoryFilterDialog;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SQLGUIServer;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.TreenodeStringBank;
import telnerex.wizard.SqlRstTask;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.tree.TreeNode;

/**
 * Implements ObserverEx so that server replies for subclient loads and backup set control requests
 * arrive in update.
 */
public class SqlBackupSetNode extends ClientApplicationTypeNode 
implements ObserverEx
{
	/**
	 * Context menu layout: an entry ending in "->" opens a submenu that the next "<-" closes,
	 * empty strings sit between groups, and the delete label here carries a leading '*'.
	 */
	private static String[] popupStrings = {
		StringBank.ALL_TASKS.getI18n() + "->",
		StringBank.BACKUP_DATABASE_1.getI18n(),
		"",
		StringBank.RESTORE_DATABASE_1.getI18n(),
		StringBank.RECOVER_ONLY.getI18n(),
		StringBank.HOT_SERVER_RESTORE_1.getI18n(),
		""+ '*'+ Utilities.DELETE,
		Utilities.RECONFIGURE,
		"<-",
		StringBank.VIEW_1.getI18n() + "->",
		Utilities.VIEW_BACKUP_HISTORY,
		Utilities.VIEW_RESTORE_HISTORY,
		Utilities.VIEW_SCHEDULES,
		"<-",
		Utilities.PROPERTIES,
	};

	/**
	 * Flat VSS menu with no submenus and no hot server restore entry; backup, restore and recover
	 * come first, then the view, delete and property groups.
	 */
	private static String[] vsspopupStrings = {
		StringBank.BACKUP_DATABASE_1.getI18n(),
		StringBank.RESTORE_DATABASE_1.getI18n(),
		StringBank.RECOVER_ONLY.getI18n(),
		"",
		Utilities.VIEW_BACKUP_HISTORY,
		Utilities.VIEW_RESTORE_HISTORY,
		Utilities.VIEW_SCHEDULES,
		"",
		""+ '*'+ Utilities.DELETE,
		Utilities.RECONFIGURE, 
		"",
		Utilities.PROPERTIES,
	};

	/**
	 * Returned by getPopupStrings for a default set without VSS when the user is not special and
	 * the set is not marked for delete; it offers a new subclient entry but no delete or
	 * reconfigure.
	 */
	private static String[] popupStrings2 = {
		StringBank.ALL_TASKS.getI18n() + "->",
		StringBank.BACKUP_DATABASE_1.getI18n(),
		"",
		StringBank.RESTORE_DATABASE_1.getI18n(),
		StringBank.RECOVER_ONLY.getI18n(),
		StringBank.HOT_SERVER_RESTORE_1.getI18n(),
		"",
		StringBank.NEW_SUBCLIENT.getI18n(),
		"",
		"<-",
		StringBank.VIEW_1.getI18n() + "->",
		Utilities.VIEW_BACKUP_HISTORY,
		Utilities.VIEW_RESTORE_HISTORY,
		Utilities.VIEW_SCHEDULES,
		"<-",
		Utilities.PROPERTIES,
	};

	/**
	 * VSS menu for a default set; compared with popupStrings2 it drops hot server restore and the
	 * new subclient entry.
	 */
	private static String[] vsspopupStrings2 = {
		StringBank.ALL_TASKS.getI18n() + "->",
		StringBank.BACKUP_DATABASE_1.getI18n(),
		"",
		StringBank.RESTORE_DATABASE_1.getI18n(),
		StringBank.RECOVER_ONLY.getI18n(),
		"<-",
		StringBank.VIEW_1.getI18n() + "->",
		Utilities.VIEW_BACKUP_HISTORY,
		Utilities.VIEW_RESTORE_HISTORY,
		Utilities.VIEW_SCHEDULES,
		"<-",
		Utilities.PROPERTIES,
	};

	/**
	 * Returned without VSS for a non-system set whose application id is not 4 and whose
	 * application node is not version 310; it is the only shared array here that offers restore
	 * files.
	 */
	private static String[] popupStrings3 = {
		StringBank.ALL_TASKS.getI18n() + "->",
		StringBank.BACKUP_DATABASE_1.getI18n(),
		"",
		StringBank.RESTORE_DATABASE_1.getI18n(),
		StringBank.RESTORE_FILES_1.getI18n(),
		StringBank.RECOVER_ONLY.getI18n(),
		StringBank.HOT_SERVER_RESTORE_1.getI18n(),
		Utilities.DELETE,
		Utilities.RECONFIGURE,
		"",
		StringBank.NEW_SUBCLIENT.getI18n(),
		"",
		"<-",
		StringBank.VIEW_1.getI18n() + "->",
		Utilities.VIEW_BACKUP_HISTORY,
		Utilities.VIEW_RESTORE_HISTORY,
		Utilities.VIEW_SCHEDULES,
		"<-",
		Utilities.PROPERTIES,
	};

	/**
	 * VSS counterpart of popupStrings3, without restore files, hot server restore or new
	 * subclient.
	 */
	private static String[] vsspopupStrings3 = {
		StringBank.ALL_TASKS.getI18n() + "->",
		StringBank.BACKUP_DATABASE_1.getI18n(),
		"",
		StringBank.RESTORE_DATABASE_1.getI18n(),
		StringBank.RECOVER_ONLY.getI18n(),
		Utilities.DELETE,
		Utilities.RECONFIGURE,
		"<-",
		StringBank.VIEW_1.getI18n() + "->",
		Utilities.VIEW_BACKUP_HISTORY,
		Utilities.VIEW_RESTORE_HISTORY,
		Utilities.VIEW_SCHEDULES,
		"<-",
		Utilities.PROPERTIES,
	};

	/**
	 * Values stored in backupBehaviour through setDefaultBackupB and read back by
	 * getDefaultBehaviour.
	 */
	public  static int BACKUP_DATABASE		= 0;
	public  static int BACKUP_FILEGROUP 	= 1;
	/**
	 * Set from an int by setDefaultFlag and read by isDefault and getDefaultFlag; getPopupStrings
	 * uses it to choose between menus. update declares a local int of the same name for each
	 * parsed subclient.
	 */
	boolean defaultFlag ;
	/**
	 * When not null, getParent returns this node instead of the tree parent, so every ancestor
	 * lookup in this class follows it.
	 */
	CommNetTreeNode parentNode = null;
	int backupBehaviour = BACKUP_DATABASE;
	/**
	 * Flags kept only for callers through getObjectAdded and setObjectAdded.
	 */
	int objectAdded = 0;

	/**
	 * Holds -1 until a caller sets it through setNextFileFullBackupAllowed.
	 */
	int nextFileFullBackupAllowed = -1;

	/**
	 * Either this or the inherited delete marking switches setIcon to the offline icon; the value
	 * is also pushed down to subclient children.
	 */
	private boolean offline = false;
	/**
	 * Names of subclients the server reported as marked for delete, appended by update and
	 * searched by hasMarkedForDeleteName.
	 */
	Vector markForDeleteName = new Vector();

	String backupType = "";
	/**
	 * Filled from item type 15978 in update and copied into each subclient built after it, and
	 * into the new subclient made by newAction.
	 */
	private int timeStamp = 0;

	/**
	 * Sets the list view column headers, stores the name as the first property value, and calls
	 * setIcon last so the tree icon matches the offline and delete state.
	 */
	public SqlBackupSetNode(IContext context,int id ,
		String name )
	{
		super(context,name,true);
		defaultFlag = false;
		Id = id;
		
		columnNames.addElement(StringBank.SUBCLIENT_NAME.getI18n());
		columnNames.addElement(StringBank.STORAGE_POLICY.getI18n());
		addAdvancedColumn(StringBank.DESCRIPTION_1.getI18n());
		properties.addElement(name);

		setIcon();
	}

	public void setDbType(int type)
	{
		dbType = type;
	}
	int dbType = 0;
	public int getDbType()
	{
		return dbType;
	}

	/**
	 * Tests only the lowest bit of dbType: a dbType of 3 gives true, 2 gives false.
	 */
	public boolean isSystemDatabase()
	{
		return ((dbType&1)==0)?false:true;
	}

	/**
	 * Empty override, so calling it leaves this node unchanged.
	 */
	public void updateProperties(){}

	public String getBackupType()
	{
		return backupType;
	}

	public void setBackupType(String s)
	{
		backupType = s;
	}

	/**
	 * All ancestor lookups in this class pass through here, so a set parentNode redirects client,
	 * application and instance resolution.
	 */
	public TreeNode getParent() {
		if ( parentNode != null )
			return parentNode;
		return super.getParent();
	}

	
	/**
	 * Compares db_name with each stored name using case-sensitive equals; on the first match it
	 * shows the error message itself before returning true, so callers need not report it. An
	 * empty list gives false.
	 */
	public boolean hasMarkedForDeleteName(String db_name)
	{
		for(int i=0;i<markForDeleteName.size();i++)
		{
			if ( markForDeleteName.elementAt(i).toString().equals(db_name) )
			{
				Utilities.showErrorMessage(
					StringBank.A_SUBCLIENT_1.getI18n());
				return true;
			}
		}
		return false;
	}

	public int getObjectAdded() {
		return objectAdded;
	}

	/**
	 * Casts the parent to SqlInstanceNode, so the parent must be of that type.
	 */
	public boolean isVssOptionSelected()
	{
		return ((SqlInstanceNode)getParent()).getVSSOption();
	}

	public void setObjectAdded(int flags) {
		objectAdded = flags;
	}

	public int getNextFileFullBackupAllowed() {
		return nextFileFullBackupAllowed;
	}

	public void setNextFileFullBackupAllowed(int nextFullBackupAllowed) {
		this.nextFileFullBackupAllowed = nextFullBackupAllowed;
	}

	public void setDefaultBackupB(int backupB) {
		this.backupBehaviour  = backupB;
	}

	public int getDefaultBehaviour() {
		return backupBehaviour;
	}

	/**
	 * Any non-zero value sets the flag; 2 counts as true the same as 1.
	 */
	public void setDefaultFlag(int flag) {
		if (flag==0) 
			defaultFlag = false;
		else
			defaultFlag = true;
	}

	public boolean getDefaultFlag() {
		return defaultFlag;
	}

	/**
	 * Two paths: a set marked for delete whose client lacks the package opens the dialog with
	 * false and takes no lock. Otherwise it asks for a lock scoped by the client, application and
	 * set ids; the lock is cancelled only if it was obtained, after setVisible returns.
	 */
	public void propertyAction()
	{
		boolean flag = false;
		
		ClientNode cl = ClientsNode.instance(getContext()).
			getClientForId(getEntity().getClientId());
		if((isMarkedForDelete()
			&& (cl.isCommCellPackageAbsent()==true)))
		{
			new SqlBackupSetPropertyDialog(this,false).setVisible(true);
		}
		else
		{
			// Each number is passed together with the id of the client, the application node and
			// this set in turn.
			if(!getLock(2009,
				((CommNetTreeNode)getParent().getParent().getParent()).getId(),
		2230,
				((CommNetTreeNode)getParent().getParent()).getId(),
				2012,this.getId()))
			{
				flag = false;
				// A result of 2 from the OK/Cancel prompt ends the method with no dialog; any
				// other result goes on with flag still false, so the dialog opens without a lock
				// and no cancel follows.
				if(Utilities.showOKCancelMessage(
					getLockErrorMessage(),
					StringBank.WARNING.getI18n(),1) == 2 )
				{
					return;
				}
			}
			else
				flag = true;
   			new SqlBackupSetPropertyDialog(this,flag).setVisible(true);
		}
		if(flag)
				cancelLock(0);
	}
	/**
	 * Runs propertyAction on a shared pool thread so that menuAction returns at once.
	 */
	public void executePropertyActionInNewThread()
	{ 
			 ThreadPoolManager.runJobInSharedInstance(new Runnable()
			 {public void run(){propertyAction();}});
	}

	/**
	 * Locks through the client node three levels up and copies its handle into the inherited lock,
	 * from which a later cancel works.
	 */
	public boolean getLock()
	{
		ClientNode node=(ClientNode)getParent().getParent().getParent();
		boolean flag= node.lockClient();
		if ( flag )
		{
			lock.setLockHandle(node.getLockHandle());
		}
		return flag;
	}

	public void cancelLock()
	{
		CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
	}

	public boolean isDefault() {
		return defaultFlag;
	}

	public CvEntity getEntity() {
		return getEntity(EntityType.BACKUPSET_ENTITY);
	}

	/**
	 * Great-grandparent in the tree; together with getAppType and getInstance it supplies the id
	 * path sent with each server request.
	 */
	public IdNameItem getClient() {
		return ((CommNetTreeNode)getParent().getParent().getParent()).getIdNameItem();
	}

	public IdNameItem getAppType() {
		return ((CommNetTreeNode)getParent().getParent()).getIdNameItem();
	}

	public IdNameItem getInstance() {
		return ((CommNetTreeNode)getParent()).getIdNameItem();
	}

	public int getInstanceId() {
		return getInstance().getId();
	}

	/**
	 * Loading goes through the server; the subclients arrive later in update because this node is
	 * passed as the observer.
	 */
	public void loadChildren()
	{
		loadFromServer();
	}

	public void loadFromServer()
	{
		// The client, application, instance and set ids scope the request to this set's
		// subclients.
		SQLGUIServer.instance(getContext()).getSubClients(
			0,
			536870912,
			getClient().getId(),getAppType().getId(),
			getInstance().getId(),Id,this);
	}

	/**
	 * A reply with sub type 1024 and type 9 is read as result items, where a 2051 item with id 0
	 * shows its name as an error and any other id calls gumRefresh. The second switch runs for
	 * every message whatever its sub type: type 8 finishes a load and type 9 is decoded as a
	 * stream of subclient fields.
	 */
	public void update(Observable obj,Object obj2){
		int type = -1;
		GUIMessageIterator iter = (GUIMessageIterator)obj2;
		int subType = iter.getSubType();
		if ( subType == 1024 )
		{
			switch ( iter.getType() )
			{	
				case 9 :
					try
					{
						int n = iter.getNoOfItems();
						Object[] objs = new Object[2];
						objs[0] = "Number of Items = ";
						objs[1] = new Integer(n);
						Logger.instance().println(objs);
			
						for ( int i=0; iter.next(); i++ )
						{
							type=iter.getItemType();
							int size = iter.getItemSize();
							Logger.instance().println(new Object[]{"Type = "+type+" Size = "+size});
							switch ( type )
							{
								case 2051 :
									IdNameItem idNameItem = iter.getIdNameItem();
									if ( idNameItem.getId() == 0 )
										Utilities.showErrorMessage(idNameItem.getName());
									else
										gumRefresh();
									break;
								default :
									break;
							}
						}
					}
					catch(IOException e)
					{
						e.printStackTrace(); 
					}
					break;
				default:
					break;
			}
		}
		// Sits outside the sub type check, so a message handled above also passes through here.
		switch ( iter.getType() )
		{	
			// End of a load: sort the children, redraw every explorer, release the lock and reset
			// the progress bar to 0.
			case 8 :
				sortChildren();
				notifyAllExplorers(-1);
				releaseLock();
				RuntimeContext.instance().getStatusBar().setProgress(0);
				break;
			case 9 :
	        	// Accumulators for the subclient being read: field items overwrite them as they
	        	// arrive and a 2052 item builds a node from their current values, so a field the
	        	// server never sends keeps the default set here.
	        	String preBackup = null;
	        	String postBackup = null;
	        	String preSnap = null;
	        	String postSnap = null;
	        	int fullBackupTime = -1;
	        	int incrBackupTime = -1;
	        	int diffBackupTime = -1;
	        	int backupStreams = -1;
	        	int bufferSize = 0;
	        	int logBackupStreams = -1;
	        	int restoreStreams = -1;
	        	String subClientName = null;
	        	int subClientId = -1;
	        	boolean markedForDelete = false;
	        	int defaultFlag = 0;
	        	IdNameItem arch = null;
	        	IdNameItem logArch = null;
	        	Vector contents = new Vector();
	        	Vector filters = new Vector();
	        	int addFlag = 0;
	        	SqlContentItem item = null;
	        	IdNameItem prePostUserNameItem = new IdNameItem(0,"");
			int compressionWhere = 4;
	        	int singleInstancingWhere = 0;
	        	int activityControlFlag = 1;
	        	int fourWayEncryptionFlag = 0;
	        	long subClientPropertiesFlags = 0L;
	        	AppToDataPathItems subClientRequestPolicy = new AppToDataPathItems();
			int networkAgent = 2;
			int networkThrottle = -1;
			IdIdNameItem billableDepartment = null;
			String description = "";
			try
			{
				int n = iter.getNoOfItems();
				Object[] objs = new Object[1];
				objs[0] = "noOfItems="+n;
				Logger.instance().println(objs);

				// iter.next() drives the loop; i counts items only to compute progress.
				for ( int i=0; iter.next(); i++ )
				{
					type=iter.getItemType();
					int len = iter.getItemSize();
					// Closes one record: skips 4 bytes, builds the subclient from the accumulators
					// and copies them in. Only the department, data path policy, encryption,
					// activity control, property flags and contents get reset afterwards; name,
					// id, times, scripts, streams, filters and the delete marking carry into the
					// next record unless a later item overwrites them.
					if ( type == 2052 )
					{
						iter.skip(4);

						SqlSubClientNode subClientNode = 
							new SqlSubClientNode(getContext(),subClientName,subClientId);

						subClientNode.setFullBackupTime(fullBackupTime);
						subClientNode.setIncrBackupTime(incrBackupTime);
						subClientNode.setDiffBackupTime(diffBackupTime);
						subClientNode.setPreBackup(preBackup);
						subClientNode.setPostBackup(postBackup);
						subClientNode.setPreSnap(preSnap);
						subClientNode.setPostSnap(postSnap);
						subClientNode.setArch(arch);
						subClientNode.setLogArch(logArch);
						subClientNode.setBackupStreams(backupStreams);
						subClientNode.setLogBackupStreams(logBackupStreams);
						subClientNode.setRestoreStreams(restoreStreams);
						subClientNode.setUserNameItem(prePostUserNameItem);
						subClientNode.setTimeStamp(timeStamp);
						subClientNode.setBufferSize(bufferSize);
						subClientNode.setCompressionWhere(compressionWhere);
						subClientNode.setSingleInstancingWhere(singleInstancingWhere);
						subClientNode.setNetworkAgents(networkAgent);
						subClientNode.setNetworkThrottle(networkThrottle);
						subClientNode.setDepartment(billableDepartment);
						billableDepartment = null;
						subClientNode.setActivityControll(activityControlFlag);
						subClientNode.setSubClientPropertiesFlag(subClientPropertiesFlags);
						// The properties flags are copied into the policy before it is handed
						// over, and a fresh policy is made so the next record cannot share this
						// one.
						subClientRequestPolicy.setAllUseFlags(subClientPropertiesFlags);
						subClientNode.setAppToDataPathItemsFromServer(subClientRequestPolicy);
						subClientRequestPolicy = new AppToDataPathItems();
						subClientNode.setEncryptionType(fourWayEncryptionFlag);
						fourWayEncryptionFlag = 0;
						// Resets to 0, not the initial 1, so only the first record without an
						// activity item gets 1.
						activityControlFlag = 0;
						subClientPropertiesFlags = 0L;
						subClientNode.setDescription(description);
						
						objs[0] = 
							"subClientName="+subClientName+
							" subClientId="+subClientId+
							" lastFullBackupTime="+fullBackupTime+
							" lastIncrBackupTime="+incrBackupTime+
							" lastDiffBackupTime="+diffBackupTime+
							" preBackup="+preBackup+
							" postBackup="+postBackup+
							" preSnap="+preSnap+
							" postSnap="+postSnap+
							" ArchGroup="+arch+
							" LogArchGroup="+logArch+
							" dbBackupStreams="+backupStreams+ 
							" logBackupStreams="+logBackupStreams+
							" restoreStreams="+restoreStreams+
							" contents="+contents+
							" filters="+filters+
							" controlState="+markedForDelete+
							" defaultFlag="+defaultFlag;
						Logger.instance().println(objs);
						// Only the value 1 makes a default subclient, whose contents and filters
						// are not set; 2 is treated like 0.
						if ( defaultFlag == 1 )
							subClientNode.setDefaultFlag(true);
						else
						{
							subClientNode.setDefaultFlag(false);
							subClientNode.setContents(contents);
							subClientNode.setFilters(filters);
						}
						// Recording the name lets hasMarkedForDeleteName refuse a reused subclient
						// name.
						if ( markedForDelete )
						{
							subClientNode.setMarkedForDelete(true);
							markForDeleteName.addElement(subClientName);
						}
						// Special users get no subclient children in the tree, even though each
						// record is still parsed.
						if (!GUIMessage.isSpecialUser() )
							addLogicalChild(subClientNode);
						// Only contents gets a fresh vector here; filters keeps collecting across
						// records.
						contents = new Vector();
					}
					else if ( type == 1982 )
					{
						billableDepartment =  iter.getIdIdNameItem();
						Logger.instance().println(new Object[]{"BILLABLE_DEPARTMENT_ITEM  = ", billableDepartment});
					}
					else if ( type == 5513 )
					{
						prePostUserNameItem = iter.getDecryptedIdNameItem();
						objs[0] = "PRE_POST_USER_NAME_ITEM = "+prePostUserNameItem.getId();
						Logger.instance().println(objs);
						objs[0] = "PRE_POST_USER_NAME_ITEM = "+prePostUserNameItem.getName();
						Logger.instance().println(objs);
					}
					else if ( type == 7460 )
					{
						activityControlFlag = iter.readInt();
						objs[0] = "ACTIVITY_ITEM  = "+activityControlFlag;
						Logger.instance().println(objs);
					}
					else if ( type == 9061 )
					{
						fourWayEncryptionFlag = iter.readInt();
						objs[0] = "FOUR_WAY_ENCRYPTION_FLAG  = "+fourWayEncryptionFlag;
						Logger.instance().println(objs);
					}
					else if ( type == 9055 )
					{ 
						subClientPropertiesFlags = iter.readLong();
						objs[0] = "SUBCLIENT_PROPERTIES_FLAGS_ITEM   = "+
							subClientPropertiesFlags;
						Logger.instance().println(objs);
					}
					else if ( type == 8379 )
					{
						subClientRequestPolicy.addItem(iter);
					}
					else if ( type == 7501 )
					{
						// Any non-zero value marks the subclient for delete.
						int del = iter.readInt();
						if ( del != 0 )
							markedForDelete = true;
						else
							markedForDelete = false;
					}
					else 
					{	
						// Remaining item types, most of them an int followed by a string; where
						// only one of the pair is kept, the other is still read so the iterator
						// moves past it.
						int j=0;
						String ba = null;
						if ( type == 2013 )
						{
							subClientId = iter.readInt();
							subClientName = iter.getUTFString();
							objs[0] = "SubClientId = "+subClientId+", SubClientName = "+subClientName;
							Logger.instance().println(objs);
						}
						else if ( type == 2014 )
						{
							j = iter.readInt();
							ba = iter.getUTFString();
							arch = new IdNameItem(j,ba);
						}
						else if ( type == 2015 )
						{
							j = iter.readInt();
							ba = iter.getUTFString();
							logArch = new IdNameItem(j,ba);
						}
						else if ( type == 4165 )
						{
							networkAgent = iter.readInt();
							objs[0] = "NETWORK_AGENT_SET_ITEM = "+
								networkAgent;
							Logger.instance().println(objs);
						}
						else if ( type == 15971 )
						{
							networkThrottle = iter.readInt();
						}
						else if ( type == 4102 )
						{
							compressionWhere = iter.readInt();
							objs[0] = "COMPRESSION_WHERE_SET_ITEM = "+
								compressionWhere;
							Logger.instance().println(objs);
						}
						else if ( type == 15947 )
						{
							singleInstancingWhere = iter.readInt();
						}
						else if ( type == 2392 )
						{
							j = iter.readInt();
							preBackup = iter.getUTFString();
						}
						else if ( type == 2393 )
						{
							j = iter.readInt();
							postBackup = iter.getUTFString();
						}
						else if ( type == 2386 )
						{
							j = iter.readInt();
							preSnap = iter.getUTFString();
						}
						else if ( type == 2387 )
						{
							j = iter.readInt();
							postSnap = iter.getUTFString();
						}
						else if ( type == 8524 )
						{
							j = iter.readInt();
							iter.getUTFString();
							fullBackupTime = j;
						}
						else if ( type == 8525 )
						{
							j = iter.readInt();
							iter.getUTFString();
							incrBackupTime = j;
						}
						else if ( type == 9445 )
						{
							bufferSize = iter.readInt();
						}
						else if ( type == 8526 )
						{
							j = iter.readInt();
							iter.getUTFString();
							diffBackupTime = j;
						}
						else if ( type == 6007 )
						{
							j = iter.readInt();
							iter.getUTFString();
							backupStreams = j;
						}
						else if ( type == 6026 )
						{
							j = iter.readInt();
							iter.getUTFString();
							logBackupStreams = j;
						}
						else if ( type == 6008 )
						{
							j = iter.readInt();
							iter.getUTFString();
							restoreStreams = j;
						}
						else if ( type == 8519 )
						{
							j = iter.readInt();
							iter.getUTFString();
							defaultFlag = j;
						}
						else if ( type == 2017 )
						{
							// Chooses where the following content items go: 1 sends them to
							// contents, any other value resets addFlag to 0 and sends them to
							// filters.
							j = iter.readInt();
							iter.getUTFString();
							addFlag = 0;
							if ( j == 1 )
								addFlag = 1; // add Content
						}
						else if ( type == 6033 )
						{
							// Starts a new content item. Items 6012, 6013 and 6016 write into
							// item, so they must follow a 6033 item; 6016 files the item into
							// contents or filters and clears it.
							j = iter.readInt();
							iter.getUTFString();
							item = new SqlContentItem();
							if ( j == 0 )
								item.fileGroupSelected = false;
							else
								item.fileGroupSelected = true;
						}
						else if ( type == 6012 )
						{
							j = iter.readInt();
							item.fileGroupName = iter.getUTFString();
							item.fileGroupId = j;
						}
						else if ( type == 6013 )
						{
							j = iter.readInt();
							item.physicalFilePath = iter.getUTFString();
							item.physicalFileId = j;
						}
						else if ( type == 6016 )
						{
							item.logicalFileName = iter.getUTFString();
							if ( addFlag != 0 )
								contents.addElement(item);
							else
								filters.addElement(item);
							item = null;
						}
						else if ( type == 2407 )
						{	
							String str = iter.getUTFString();
							description = str;
						}
						else if ( type == 15978 )
						{	
							timeStamp = iter.readInt();
						}
						else
						{
							// Unknown types are skipped by their declared size so decoding stays
							// aligned on the next item.
							iter.skip(len); 
							objs[0] = "Unreconized type = "+type;
							Logger.instance().println(objs);
						}
						// Progress is the share of items read; with n = 10 and i = 4 it shows 50.
						// Only item types in this chain advance it.
						RuntimeContext.instance().getStatusBar().setProgress((int)((i+1)*100/n));
					}
				}
			}
			catch(IOException e)
			{
				Object[] objs = new Object[1];
				objs[0] = e;
				Logger.instance().println(objs);
			}
				break;
			default:
				break;
		}
	}

	/**
	 * Compares the label with each known action in order and runs the first match. Delete goes to
	 * mDeleteAction for a set marked for delete and to deleteAction otherwise. Backup labels are
	 * handled here only with the old scheduler preference; otherwise they fall through to
	 * super.menuAction with every other unmatched label.
	 */
	public void menuAction(String actionString)
	{
		if ( actionString.equals(Utilities.VIEW_SCHEDULES) )
			scheduledJobAction();
		else if ( actionString.equals(Utilities.DELETE))
		{
			if  ( isMarkedForDelete() )
				mDeleteAction();
			else
				deleteAction();
		}
		else if ( actionString.equals(Utilities.PROPERTIES) )
			executePropertyActionInNewThread();
		else if(actionString.equals(StringBank.RECOVER_ONLY.getI18n()))
			recoverAction();
		else if ( ( UserPreferences.instance().isOldScheduler()
			&&  (actionString.equals(StringBank.BACKUP_DATABASE_1.getI18n())
				|| actionString.equals(StringBank.BACKUP.getI18n())) ) )
        	backupAction();
		else if (actionString.equals(StringBank.RESTORE_DATABASE_1.getI18n()))
				restoreAction();
		else if ( actionString.equals(StringBank.RESTORE_FILES_1.getI18n()) || actionString.equals(StringBank.RESTORE.getI18n()))
			restoreFilesAction();
		else if ( actionString.equals(StringBank.HOT_SERVER_RESTORE_1.getI18n()))
			hotServerAction();
		else if ( actionString.equals(StringBank.NEW_SUBCLIENT.getI18n()) )
			executeNewActionInNewThread();	
		else
			super.menuAction(actionString);
	}

	/**
	 * Builds an unsaved subclient with id -1 under this set, copies the current timeStamp, and
	 * opens the property dialog only if the subclient's lock succeeds.
	 */
	public void  newAction()
	{
		SqlSubClientNode node = new SqlSubClientNode(getContext(),"",-1,this,"");
		node.setDefaultFlag(false);
		node.setTimeStamp(timeStamp);
		if ( node.getLock() )
			new SqlSubClientPropertyDialog(node).setVisible(true);
	}

	/**
	 * A result of 2 from the confirmation cancels; otherwise a recover-only restore task is
	 * submitted for this set's id.
	 */
	public void recoverAction()
	{
		String title = TreenodeStringBank.Database_Recover.getI18n();
		if ( Utilities.showOKCancelMessage(MessageFormat.format(TreenodeStringBank.treenode_SqlBackupSetNode_key33.getI18n(),
			toString()),
			title, 2) == 2 )
			return;
		SqlRstTask task = new SqlRstTask(this);
		task.setRecoverOnly(true);
		task.setSqlBackupSetId(Id);
		task.submit();
	}
 
	/**
	 * Same two-step confirmation as sendDelete, but it takes no lock and sends the server reply to
	 * this node. A yes/no result of 0 goes on; the user must then type the erase-and-reuse text,
	 * compared after trimming and ignoring case, so "  erase..." in any case matches.
	 */
	private void mDeleteAction()
	{
		if  ( 0 == Utilities.showYesNoMessage(MessageFormat.format(
			BackupSetNode.DELETE_BACKUPSET_WARNING,
			toString()), 
			StringBank.WARNING.getI18n(),3) )
	   	{
			String pattern = TreenodeStringBank.treenode_SqlBackupSetNode_key34.getI18n();
			String original = toString();
			MessageFormat   messageFormat   =   new   MessageFormat(pattern); 
			String str = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
			String msg = messageFormat.format(new   Object[] {  original , str }); 

			// Ask again until the confirmation text matches or the user cancels
			String inputText = UTF8String.emptyString;
			while ( inputText.length() == 0 )
			{
	        	inputText = Utilities.showInputDialog(getContext(),BaseFrame.instance(),msg,
	        		StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),2,0);
	
	        	// A null result means the input dialog was cancelled, which ends the method
	        	// without sending anything.
	        	if  ( null == inputText )
					return;
	
	        	if ( inputText.length() != 0 && inputText.trim().equalsIgnoreCase(str) ) 
				{
					Object[] objs = new Object[1];
					objs[0] = "Delete Confirmed by user : "+inputText;
					Logger.instance().println(objs);
					// The control request carries the full id path and code 2; its reply is
					// delivered to this node's update.
					CommCellRuntimeContext.instance(getContext()).getGUIServer().backupSetControl(getClient(),getAppType(),getInstance(),
						getIdNameItem(),2,this);
					return;
				}
	        	else
	        		Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
	        	// Both empty and wrong input show the error, and resetting to the empty string
	        	// keeps the loop asking.
	        	inputText = UTF8String.emptyString;
			}
		}
	}

	public void deleteAction()
	{
		sendDelete(this);
	}
	
	/**
	 * Takes the client lock before any prompt and returns quietly if it fails. The observer passed
	 * in receives the server reply, so another object can follow the delete.
	 */
	public void sendDelete(Observer observer)
	{
		if ( !getLock() )
			return;
		if  ( 0 == Utilities.showYesNoMessage(MessageFormat.format(
			BackupSetNode.DELETE_BACKUPSET_WARNING,
			toString()), 
			StringBank.WARNING.getI18n(),3) )
	   	{
			String pattern = TreenodeStringBank.treenode_SqlBackupSetNode_key34.getI18n();
			String original = toString();
			MessageFormat   messageFormat   =   new   MessageFormat(pattern); 
			String str = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
			String msg = messageFormat.format(new   Object[] {  original , str }); 

			// Ask again until the confirmation text matches or the user cancels
			String inputText = UTF8String.emptyString;
			while ( inputText.length() == 0 )
			{
	        	inputText = Utilities.showInputDialog(getContext(),BaseFrame.instance(),msg,
	        		StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),2,0);
	
	        	if  ( null == inputText )
					return;
	
	        	if ( inputText.length() != 0 && inputText.trim().equalsIgnoreCase(str) ) 
				{
					Object[] objs = new Object[1];
					objs[0] = "Delete Confirmed by user : "+inputText;
					Logger.instance().println(objs);
					CommCellRuntimeContext.instance(getContext()).getGUIServer().backupSetControl(getClient(),getAppType(),getInstance(),
						getIdNameItem(),2,observer);
					return;
				}
	        	else
	        		Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
	        	inputText = UTF8String.emptyString;
			}
		}
	}

	/**
	 * Opens the restore history filter for this set's id path; backup history below takes the same
	 * arguments.
	 */
	public void viewRestoreHistoryAction()
	{
		new RestoreJobHistoryFilterDialog(this,getClient().getId(),
		getAppType().getId(),getInstance().getId(),Id,0).setVisible(true);
	
	}

	public void viewBackupHistoryAction()
	{
		new BackupJobHistoryFilterDialog(this,getClient().getId(),
		getAppType().getId(),getInstance().getId(),Id,0).setVisible(true);
	
	}

	/**
	 * The hot server dialog is built on a shared pool thread so menuAction returns at once.
	 */
	public void hotServerAction()
	{
		ThreadPoolManager.runJobInSharedInstance(new Runnable(){
	        public void run(){initHotServer();}});
	}

	protected void  initHotServer()
	{
		new SqlHotServerDialog(this);
	}

	protected void restoreFilesAction()
  	{    
	    new BrowseOptionDialogBeta(this,true).setVisible(true);
  	}

	/**
	 * Passes isFullOnly so the restore dialog knows whether the database allows full backups only.
	 */
	protected void  restoreAction()
	{
    	new SqlRstDialog(this,isFullOnly());
	}

  	/**
  	 * Full-only databases get setAvailableBackupOptions(1) before the dialog is shown; the others
  	 * keep the dialog's default options.
  	 */
  	protected void backupAction()
  	{
		Object[] objs = new Object[1];
		objs[0] = "backupNode="+toString();
		Logger.instance().println(objs);
		BackupTypeOptionDialog optionDialog = new BackupTypeOptionDialog(
			getContext(),
			TreenodeStringBank.SQL_Backup_Options_for_Backup_Set7.getI18n()+" "+
			toString(),0,
			getClient(),
			getAppType(),
			getInstance(),
			getIdNameItem(),
			new IdNameItem(0,StringBank.DEFAULT.getI18n()),
			false);
			if (isFullOnly())
				optionDialog.setAvailableBackupOptions(1);
			optionDialog.setVisible(true);
   	}

	/**
	 * True when dbType passes the master, msdb or model check in SqlRstTask.
	 */
	public  boolean isFullOnly()
	{
		return  SqlRstTask.isSqlMaster(dbType) 	|| 
				SqlRstTask.isSqlMSDB(dbType) 	|| 
				SqlRstTask.isSqlModel(dbType);
	}

	public boolean isMasterDb()
	{
		return  SqlRstTask.isSqlMaster(dbType);
	}

	/**
	 * Checks in order: special users get restore-only menus; sets marked for delete get menus
	 * without backup, with delete and reconfigure only when not default; default sets get the "2"
	 * arrays; a non-system set with application id 4, or any version 310 application, gets an
	 * inline menu; other non-system sets get the "3" arrays; the rest get system database menus.
	 */
	public String[] getPopupStrings()
	{
		boolean isVss = ((SqlInstanceNode)getParent()).getVSSOption();
		// A non-system set with application id other than 4 and no version 310 gets restore
		// database and restore files in a submenu; every other case gets restore database alone.
		if(GUIMessage.isSpecialUser())
		{
			if ( isSystemDatabase() == false )
			{
	   			if((getEntity().getApplicationId() != 4) && 
	   			(((SqlApplicationNode)getParent().getParent()).isVersion310()==false))
					return new String[]{
						StringBank.ALL_TASKS.getI18n() + "->",
						StringBank.RESTORE_DATABASE_1.getI18n(),
						StringBank.RESTORE_FILES_1.getI18n(),
						"<-",
					};
				else
					return new String[]{
						StringBank.RESTORE_DATABASE_1.getI18n(),
					};
			}
			else
				return new String[]{
					StringBank.RESTORE_DATABASE_1.getI18n(),
				};
		}
		if(isMarkedForDelete())
		{
			if ( isSystemDatabase() == false
				&& (getEntity().getApplicationId() != 4)
				&& (((SqlApplicationNode)getParent().getParent()).isVersion310()==false))
			{
				if(isDefault())
					return new String[]{
						StringBank.ALL_TASKS.getI18n() + "->",
						StringBank.RESTORE_DATABASE_1.getI18n(),
						StringBank.RESTORE_FILES_1.getI18n(),
						"<-",
						StringBank.VIEW_1.getI18n()+"->",
						Utilities.VIEW_BACKUP_HISTORY,
						Utilities.VIEW_RESTORE_HISTORY,
						Utilities.VIEW_SCHEDULES,
						"<-",
						Utilities.PROPERTIES,
					};
				else
					return new String[]{
						StringBank.ALL_TASKS.getI18n() + "->",
						StringBank.RESTORE_DATABASE_1.getI18n(),
						StringBank.RESTORE_FILES_1.getI18n(),
						Utilities.DELETE,
						Utilities.RECONFIGURE,
						"<-",
						StringBank.VIEW_1.getI18n()+"->",
						Utilities.VIEW_BACKUP_HISTORY,
						Utilities.VIEW_RESTORE_HISTORY,
						Utilities.VIEW_SCHEDULES,
						"<-",
						Utilities.PROPERTIES,
					};
			}
			else
			{
				if(isDefault())
					return new String[]{
						StringBank.ALL_TASKS.getI18n() + "->",
						StringBank.RESTORE_DATABASE_1.getI18n(),
						"<-",
						StringBank.VIEW_1.getI18n()+"->",
						Utilities.VIEW_BACKUP_HISTORY,
						Utilities.VIEW_RESTORE_HISTORY,
						Utilities.VIEW_SCHEDULES,
						"<-", 
						Utilities.PROPERTIES,
					};
				else
					return new String[]{
						StringBank.ALL_TASKS.getI18n() + "->",
						StringBank.RESTORE_DATABASE_1.getI18n(),
						Utilities.DELETE,
						Utilities.RECONFIGURE,
						"<-", 
						StringBank.VIEW_1.getI18n()+"->",
						Utilities.VIEW_BACKUP_HISTORY,
						Utilities.VIEW_RESTORE_HISTORY,
						Utilities.VIEW_SCHEDULES,
						"<-",
						Utilities.PROPERTIES,
					};
			}
		}
		if(isDefault())
		{
			if ( isVss )
				return vsspopupStrings2;
			else
				return popupStrings2;
		}
		else if((isSystemDatabase() == false && getEntity().getApplicationId() == 4)
 	 		|| ((SqlApplicationNode)(getParent().getParent())).isVersion310())
	   	{
			return new String[] {
				StringBank.ALL_TASKS.getI18n() + "->",
				StringBank.BACKUP_DATABASE_1.getI18n(),
				"",
				StringBank.RESTORE_DATABASE_1.getI18n(),
				StringBank.RECOVER_ONLY.getI18n(),
				StringBank.HOT_SERVER_RESTORE_1.getI18n(),
				Utilities.DELETE,
				Utilities.RECONFIGURE,
				"<-",
				StringBank.VIEW_1.getI18n() + "->",
				Utilities.VIEW_BACKUP_HISTORY,
				Utilities.VIEW_RESTORE_HISTORY,
				Utilities.VIEW_SCHEDULES,
				"<-",
				Utilities.PROPERTIES,
			};
		}
	   	else if ( isSystemDatabase() == false && getEntity().getApplicationId() != 4 &&
	   		!((SqlApplicationNode)(getParent().getParent())).isVersion310() )
	   	{
			if ( isVss )
				return vsspopupStrings3;
			else
				return popupStrings3;
		}
		else if ( isVss )
		{
			if(isSystemDatabase())
				return new String[]{
					StringBank.ALL_TASKS.getI18n() + "->",
					StringBank.BACKUP_DATABASE_1.getI18n(),
					"",
					StringBank.RESTORE_DATABASE_1.getI18n(),
					""+ '*'+ Utilities.DELETE,
					Utilities.RECONFIGURE,
					"<-", 
					StringBank.VIEW_1.getI18n()+"->", 
					Utilities.VIEW_BACKUP_HISTORY,
					Utilities.VIEW_RESTORE_HISTORY,
					Utilities.VIEW_SCHEDULES,
					"<-",
					Utilities.PROPERTIES,
				};
			else
				return vsspopupStrings;
		}
		else
		{
			if(isSystemDatabase())
				return new String[]{
					StringBank.ALL_TASKS.getI18n() + "->",
					StringBank.BACKUP_DATABASE_1.getI18n(),
					"",
					StringBank.RESTORE_DATABASE_1.getI18n(),
					StringBank.HOT_SERVER_RESTORE_1.getI18n(),
					""+ '*'+ Utilities.DELETE,
					Utilities.RECONFIGURE,
					"<-", 
					StringBank.VIEW_1.getI18n()+"->", 
					Utilities.VIEW_BACKUP_HISTORY,
					Utilities.VIEW_RESTORE_HISTORY,
					Utilities.VIEW_SCHEDULES,
					"<-",
					Utilities.PROPERTIES,
				};
			else
				return popupStrings;
		}
	}
	/**
	 * The offline icon shows when the set is offline or marked for delete; otherwise the normal
	 * icon.
	 */
	public void setIcon(){
		if (offline || super.isMarkedForDelete()){
			super.setTreeIcon(ImageManager.getInstance().getIcon("sqlBackupsetOfflineIcon"));
		}else{
			super.setTreeIcon(ImageManager.getInstance().getIcon("sqlBackupsetIcon"));			
		}
	}
	
	/**
	 * Refreshes the icon so the tree shows the new delete marking.
	 */
	public void setMarkedForDelete(boolean b)
	{
		super.setMarkedForDelete(b);
		setIcon();
	}
	
	/**
	 * Updates the icon and pushes the state to the current subclient children; add passes it to
	 * children added later.
	 */
	public void setOffline(boolean b){
		offline=b;
		setIcon();
		setChildrenOffline(b);
	}
	
	/**
	 * Only SubClientNode children are changed; other child types are left alone.
	 */
	public void setChildrenOffline(boolean b){
		for (int i=0; i<super.getChildCount(); i++){
			TreeNode tn = super.getChildAt(i);
			if (tn instanceof SubClientNode){
				((SubClientNode)tn).setOffline(b);
			}
		}
	}
	
	/**
	 * A subclient added after setOffline takes this set's current offline state.
	 */
	public void add(CommNetTreeNode node){
		super.add(node);
		if (node instanceof SubClientNode){
			((SubClientNode)node).setOffline(offline);
		}
	}

	/**
	 * Casts the great-grandparent, so the tree above must be instance, application, then client.
	 */
	public ClientNode getClientNode(){
		return (ClientNode)this.getParent().getParent().getParent();
	}

	public boolean isLogStoragePolicyAllowed(){
		return ((SqlApplicationNode)(this.getParent().getParent())).isLogStoragePolicyAllowed();
	}

	/**
	 * Runs newAction on a shared pool thread so that menuAction returns at once.
	 */
	public void executeNewActionInNewThread()
	{
			 ThreadPoolManager.runJobInSharedInstance(new Runnable()
			 {public void run(){newAction();} });
	}
}
