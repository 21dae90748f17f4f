/*
 * Represents a SQL Server subclient as a console tree node, wrapping a SqlSubclientObject that
 * holds its type, flags, storage policy and ids. The constructor passes the object's id and name
 * to the superclass, fetches the IDA service for the same application id that getApplicationId
 * returns, and runs init, which builds the menu label arrays and fills the properties vector.
 * getPopupStrings picks one of four label arrays by subclient kind and then prunes entries, and
 * menuAction sends the chosen label to the backup, browse, delete, property, history or schedule
 * handlers. The property and delete actions lock through the ClientNode three levels up the tree,
 * and delete blocks on an observer until the server replies. The remaining fields are plain
 * get/set holders for snap, proxy, block-level and SQL credential settings, kept on the node
 * rather than in the subclient object.
 */
package telnerex.ida.sql;

import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.ValidSnaps;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.dialog.SchedulePolicyChooserDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IDataStoragePolicyName;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.Utils;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.ida.common.services.IDAService;
import telnerex.ida.common.services.IDAServiceFactory;
import telnerex.ida.common.subclient.DatabaseTabCondition;
import telnerex.ida.common.subclient.IMSSQLCContext;
import telnerex.ida.common.subclient.SqlServerSubClientPropertyDialogXml;
import telnerex.ida.common.subclient.SubClientType;
import telnerex.ida.common.subclient.SubclientContextFactory;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.App.RebootMachineOnQsnapInstallation;
import telnerex.msgs.App.SqlSubClientType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.TreenodeStringBank;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.Icon;

public class CVSqlSubclientNode extends telnerex.treenode.CommNetTreeNode 
implements telnerex.ida.common.subclient.ISnapEngineInfo, IDataStoragePolicyName {

	// Actual Subclient Object
	SqlSubclientObject m_subclientObject;
	IDAService m_idaService = null;
	
	public CVSqlSubclientNode(IContext context, SqlSubclientObject obj)
	{
		// The super call must come first, so the service lookup and init can run only after the
		// superclass has the id and name.
		super(context, obj.getAppIdItem().getId(), 
		obj.getAppIdItem().getName(), false);
		m_idaService = IDAServiceFactory.instance(getContext()).getIDAService(81);
		m_subclientObject = obj;
		// Initialize the Node
		init();
	}
	
	public SqlSubclientObject getSubclientObject()
	{
		return m_subclientObject;
	}
	
	private void init()
	{
		// LISTSNAPS is an instance field whose initializer runs before this constructor body, so
		// this assignment is the value that stands.
		LISTSNAPS = BackupSetNode.getBrowseSnapsMenu(getClientId(), getContext());
		// Both label lists share the same head. Only the second has the Delete entry, so nodes
		// shown with the first list offer no delete.
		List strList =  new ArrayList(Arrays.asList(new String[]{StringBank.BACKUP.getI18n(),
				StringBank.BROWSE_BACKUP_DATA.getI18n(),
				DeviceNode.SNAP_TO_TAPE,
				LISTSNAPS,Utilities.getFindMediaMenuStringForSubClient(),
				Utilities.VIEW_BACKUP_HISTORY, 
				Utilities.VIEW_SCHEDULES,
				Utilities.ASSOCIATE_WITH_SCHEDULE,
				Utilities.getOperationWindowsMenu(), "",
				Utilities.PROPERTIES
		}));
		List strList2 =  new ArrayList(Arrays.asList(new String[]{StringBank.BACKUP.getI18n(),
				StringBank.BROWSE_BACKUP_DATA.getI18n(),
				DeviceNode.SNAP_TO_TAPE,
				LISTSNAPS,Utilities.getFindMediaMenuStringForSubClient(),
				Utilities.VIEW_BACKUP_HISTORY, 
				Utilities.VIEW_SCHEDULES,
				Utilities.ASSOCIATE_WITH_SCHEDULE,
				Utilities.getOperationWindowsMenu(), "",
				Utilities.DELETE, "",
				Utilities.PROPERTIES
		}));

		// popupStrings and popupStrings2 are static, so every node shares them and each node's
		// init rewrites them with its own LISTSNAPS label.
		popupStrings = (String [])strList.toArray(new String[strList.size()]);
		popupStrings2 = (String [])strList2.toArray(new String[strList2.size()]);
		updateProperties();
	}
	
	/**
	 * Rebuilds the properties vector as exactly three entries in a fixed order (display name, type
	 * label, storage policy object), then notifies explorers with two codes.
	 */
	public void updateProperties()
	{
		properties.clear();
		properties.addElement(toString());
		properties.addElement(getType());
		properties.addElement(m_subclientObject.m_dataStoragePolicy);		
		notifyAllExplorers(-1);
		notifyAllExplorers(-7);
	}
	/**
	 * @return String. the defined Data Storage Policy, or an empty string if none is defined
	 */
	@Override
	public String getDataStoragePolicyName() {
		if (m_subclientObject != null)
			if (m_subclientObject.m_dataStoragePolicy != null)
				if (m_subclientObject.m_dataStoragePolicy.getName() != null)
					return m_subclientObject.m_dataStoragePolicy.getName().trim();
		return "";
	}
	
	/**
	 * Maps the subclient type code to a label: 1 gives the database label, 2 the file/filegroup
	 * label and 3 the DB archive label. Any other code leaves the result as "".
	 */
	private String getType()
	{
		String type = "";
		
		switch (m_subclientObject.m_subclientType)
		{
		case 1:
			type = StringBank.DATABASE.getI18n();
			break;
		case 2:
			type = SqlStringBank.File26FileGroup.getI18n();
			break;
		case 3:
			type = SqlStringBank.DBArchive.getI18n();
			break;
		}
		return type;
	}
	
	public IdNameItem getClient()
	{
		return m_subclientObject.getAppIdItem().getClientIdNameItem();
	}
	
	public int getClientId()
	{
		return m_subclientObject.getAppIdItem().getClientId();
	}
	
	public int getApplicationId() {
		return 81;
	}
	
	public boolean isOnDemandNode() {
		return m_subclientObject.isOnDemand;
	}
	
	public boolean isDefault()
	{
		// Only a flag of exactly 1 counts as default, so 0, 2 or any other value means
		// non-default.
		return (m_subclientObject.m_defaultFlag==1);
	}
	
	@Override
	public String getDepartmentString() {
	    // A null department gives "" rather than the text "null".
	    if(m_subclientObject.m_department!=null) {
	        return m_subclientObject.m_department.toString();
	    }
	    else
	        return "";
	}
	
	public telnerex.net.IdIdNameItem getDepartment()
	{
		return m_subclientObject.m_department;
	}
	
	/**
	 * Reads the option from the parent instance node. A parent of any other class makes the cast
	 * throw ClassCastException.
	 */
	public boolean isVssOptionSelected()
	{
		return ((CVSqlInstanceNode)getParent()).getVSSOption();
	}
	
	@Override
	public CvEntity getEntity()
	{
		return m_subclientObject.getAppIdItem();
	}
	
	/**
	 * In restricted right-click mode for SQL Server types the menu holds only Backup. Otherwise a
	 * base list is chosen and then pruned.
	 */
	public String[] getPopupStrings() {

		if (telnerex.sys.RuntimeContext.isRightClickMenuOptionsRestricted() && 
				GUIMessage.isSqlServerAppType(getApplicationId())) {
			List tmp = new ArrayList();
			tmp.add(StringBank.BACKUP.getI18n());
			return (String[])tmp.toArray(new String[tmp.size()]);
		} 

		// Arrays.asList gives a fixed-size list whose remove throws UnsupportedOperationException,
		// so each choice is copied into an ArrayList; the copy also leaves the shared static
		// arrays untouched.
		List l = new ArrayList (Arrays.asList(popupStrings2));
		// The order of the checks decides precedence: a DB archive subclient uses the archive menu
		// even if it is also default. A default subclient loses Delete. A VSS file/filegroup
		// subclient gets the short list, and every other subclient keeps the full list with
		// Delete.
		if(m_subclientObject.isDBArchiveSubclient()) {
			l = new ArrayList (Arrays.asList(dbArchivePopupStrings));
		} else if (isDefault()) {
			l = new ArrayList (Arrays.asList(popupStrings));
		} else if(isVssOptionSelected() && isFFGSubclient() ) {
            l = new ArrayList (Arrays.asList(popupStrings3));
        }
		// Browse Backup Data is removed from whichever list was chosen. List.remove drops only the
		// first equal entry and does nothing when the label is absent, as with the archive and
		// short lists.
		l.remove(StringBank.BROWSE_BACKUP_DATA.getI18n());

		// Snap browsing is not offered for these clients and instance kinds
		if (telnerex.bizdata.ClientsUtil.getInstance(getContext()).isLessThan100Client(getClientId()) || 
				((CVSqlInstanceNode)getParent()).isSQLUnix() || 
				((CVSqlInstanceNode)getParent()).getInstanceObject().isSqlAnalysiServer() ||
				((CVSqlInstanceNode)getParent()).getInstanceObject().isSqlAzureInstance() ||
				((CVSqlInstanceNode)getParent()).isMSSQLAG() || 
				((CVSqlInstanceNode)getParent()).getInstanceObject().isSqlAwsInstance()) {
			// The snaps label removed here is this node's own LISTSNAPS, compared with equals
			// against the shared list entries.
			l.remove(LISTSNAPS);
		}

		// The snap-to-tape entry stays only when the subclient has snap enabled and backup copy is
		// supported at the subclient level.
		if (!isSnapOptionEnabled() || !Utilities.isBackupCopyFromSCSupported()) { 
			l.remove(DeviceNode.SNAP_TO_TAPE);
		}

		return(String[])l.toArray(new String[l.size()]);
	}
	
	public boolean isFFGSubclient()
	{
		// Type code 2 is the same file/filegroup code that getType labels.
		return (m_subclientObject.m_subclientType == 2);
	}

	@Override
	public synchronized void refresh(Object icon) {
	}
	
	private String LISTSNAPS = UTF8String.emptyString;
	private static String[] popupStrings = null;
	private static String[] popupStrings2 = null;
	/**
	 * Short menu used for VSS file/filegroup subclients; it has no browse, snap or find-media
	 * entries, and it keeps Delete.
	 */
	private static String[] popupStrings3 = 
		{StringBank.BACKUP.getI18n(),
			Utilities.VIEW_BACKUP_HISTORY, 
			Utilities.VIEW_SCHEDULES,
			Utilities.ASSOCIATE_WITH_SCHEDULE,
			Utilities.getOperationWindowsMenu(), "",
			Utilities.DELETE, "",
			Utilities.PROPERTIES};
		
	/**
	 * Archive menu for DB archive subclients, which puts Archive, Restore and archive history
	 * where the other lists have backup and browse entries.
	 */
	private static String[] dbArchivePopupStrings = 
		{StringBank.ARCHIVE.getI18n(),
			StringBank.RESTORE.getI18n(),
			StringBank.VIEW_ARCHIVE_HISTORY_1.getI18n(), 
			Utilities.VIEW_SCHEDULES,
			Utilities.ASSOCIATE_WITH_SCHEDULE,
			Utilities.getOperationWindowsMenu(), "",
			Utilities.DELETE, "",
			Utilities.PROPERTIES};
	
	/**
	 * Properties label returned by getDefaultString.
	 */
	private static String defaultString = Utilities.PROPERTIES;
	
	/**
	 * Opens the backup type dialog used when the old scheduler is selected. The level is fixed at
	 * 1, and the backup type id is chosen from the subclient's kind.
	 */
	private void backupAction()
	{
		String dialogTitle = MessageFormat.format(StringBank.BACKUP_OPTIONS_FOR_SUBCLIENT_1.getI18n(),
				new Object[] {toString()});
		int backupLevel = 1;
		IdNameItem backupType = new IdNameItem();

		// A default flag of 0 gives type id 1, any other flag gives 0. A file/filegroup subclient
		// then overrides either with 3, so a non-default file/filegroup subclient goes 1 and then
		// 3.
		backupType.setId(m_subclientObject.m_defaultFlag == 0 ? 1 : 
			0);
		
		if(isFFGSubclient())
			backupType.setId(3);
		
		new BackupTypeOptionDialog(getContext(),
				dialogTitle,
				backupLevel, 
				m_subclientObject.getAppIdItem().getClientIdNameItem(),
				m_subclientObject.getAppIdItem().getAppTypeIdNameItem(),
				m_subclientObject.getAppIdItem().getInstanceIdNameItem(),
				m_subclientObject.getAppIdItem().getBackupSetIdNameItem(),
				getIdNameItem(),
				backupType,
                isUsingSnapShot()).setVisible(true);

	}
	
    /**
     * Always false, so backupAction always passes false for the snapshot argument.
     */
    public boolean isUsingSnapShot() {
    	return false;
	}

	@Override
	public void menuAction(String name) {
        if (name.equals(StringBank.PROPERTIES.getI18n())) {
        	
        	// Properties is ignored in the same restricted mode where getPopupStrings offers only
        	// Backup.
        	if (telnerex.sys.RuntimeContext.isRightClickMenuOptionsRestricted() && 
        			GUIMessage.isSqlServerAppType(getApplicationId())) {
        		return;
        	}
        	
            propertyAction();
        } else if (name.equals(StringBank.VIEW_SCHEDULES.getI18n())) {
            scheduledJobAction();
        } else if (name.equals(Utilities.ASSOCIATE_WITH_SCHEDULE)) {
        	SchedulePolicyChooserDialog.showDialog(getEntity());
        } else if((name.equals(StringBank.BACKUP.getI18n()) || name.equals(StringBank.ARCHIVE_1.getI18n())) && UserPreferences.instance().isOldScheduler()) {
        	backupAction();
        } else if (name.equals(StringBank.DELETE.getI18n())) {
        	deleteAction();
        } else if (name.equals(StringBank.VIEW_BACKUP_HISTORY.getI18n()) || 
                   name.equals(StringBank.VIEW_ARCHIVE_HISTORY_1.getI18n())) {
        	viewBackupHistoryAction();
        } else if((name.equals(StringBank.BACKUP.getI18n()) || name.equals(StringBank.ARCHIVE_1.getI18n())) && !UserPreferences.instance().isOldScheduler()) {
            // The new scheduler path stamps this node's id onto the entity as the subclient id
            // before the superclass handles the label.
            getEntity().setSubclientId(getActualId());
            super.menuAction(name);
		} else if (name.equals(StringBank.BROWSE_BACKUP_DATA.getI18n()) ||
				name.equals(StringBank.RESTORE.getI18n())) {
            // Resets the clone flag so that a plain browse or restore never opens in clone mode.
            isClone = false;
			executeBrowseActionInNewThread();
		} else if(name.equals(BackupSetNode.BROWSE_SNAPS_DURING_BACKUP)){
			new BackupSetNode.BrowseSnaps(getEntity(), 0, 0, 0, 0, CommCellRuntimeContext.DEFAULT_DOMAIN_ID).actionPerformed(null);
		} else if (name.equals(DeviceNode.SNAP_TO_TAPE)){	
			//run backup copy dialog..
			SubClientDataHelper.runBackupCopy(
					m_subclientObject.m_dataStoragePolicy,
					this.getContext(),
					this.getClientId(), 
					m_subclientObject.getAppIdItem().getAppTypeIdNameItem().getId(), 
					this.getInstanceId(), 
					this.getBackupSetId(), 
					this.getId());
		} else {
			// Else just pass on to the superclass
			super.menuAction(name);
		}
    }
    
    
	
	/**
	 * Opens the subclient property dialog, holding the client lock while it is shown when the lock
	 * can be taken. A failed lock does not stop the dialog unless the user declines the warning.
	 */
	public void propertyAction() {
		boolean lockSuccess = true;

		BaseFrame.instance().setFullBusyCursor();
		// The six-argument getLock is inherited. The ids passed are the client, application and
		// instance of this subclient, each paired with a fixed code.
		if(!getLock(2009, 
				m_subclientObject.getAppIdItem().getClientId(), 
				2230,
				m_subclientObject.getAppIdItem().getApplicationId(),
				2011,
				m_subclientObject.getAppIdItem().getInstanceId()))
		{
			lockSuccess = false;
			// A warning result of 2 ends the action. Any other result continues with lockSuccess
			// false, which is passed to both dialogs.
			if (Utilities.showOKCancelMessage(
					getLockErrorMessage(), 
					StringBank.WARNING.getI18n() , 
					1) == 2)
			{
				// The busy cursor is reset on both the early-return path and the normal path, so
				// it is never left set.
				BaseFrame.instance().resetFullBusyCursor();
				return;
			}
		}
		BaseFrame.instance().resetFullBusyCursor();
		
		boolean isSqlAzureInstance = false;
		boolean isSqlAnalysiServerInstance = false;
		// Both flags stay false unless the parent is an instance node with a loaded instance
		// object.
		if(this.getParent() instanceof CVSqlInstanceNode)
		{
			if(((CVSqlInstanceNode)this.getParent()).m_instanceObject!=null)
			{
				isSqlAzureInstance = ((CVSqlInstanceNode)this.getParent()).m_instanceObject.isSqlAzureInstance();
				isSqlAnalysiServerInstance = ((CVSqlInstanceNode)this.getParent()).m_instanceObject.isSqlAnalysiServer();
			}
		}

		// Azure and Analysis Server instances, and any type other than 1 and 2, use the older
		// property dialog. Database and file/filegroup subclients on other instances use the XML
		// dialog.
		if(isSqlAzureInstance || isSqlAnalysiServerInstance || 
				(m_subclientObject.m_subclientType!=1 && 
						m_subclientObject.m_subclientType!=2)) //sql azure, sql Analysis Server instance or other subclient types
		{
			SqlInstanceObject instanceObj = ((CVSqlInstanceNode)getParent()).getInstanceObject();
			// The client node is three levels up. Its snap setting is copied into both this node
			// and the subclient object before the dialog reads them.
			m_clientLevelSnapEnabled = (((ClientNode)getParent().getParent().getParent())).getEnableSnapBackups() != 0;
            m_subclientObject.m_clientLevelSnapEnabled = m_clientLevelSnapEnabled;
			java.util.Vector subClients = null;
			// In this branch type 1 occurs only for Azure or Analysis Server instances. Every
			// other type, including the archive type 3, is given the file/filegroup subclient
			// copies.
			if(m_subclientObject.m_subclientType == 1)
				subClients = instanceObj.getDatabaseSubclientsCopy();
			else 
				subClients = instanceObj.getFFGSubclientsCopy();
			CVSqlSubclientPropertyDialog propDialog = new CVSqlSubclientPropertyDialog(this,subClients, lockSuccess);
			propDialog.setVisible(true);
		}
		else
		{
			ICContext context = SubclientContextFactory.getControlContext(ICContext.ContextType.SqlServer, SubClientType.REGULAR, this, lockSuccess);
			((IMSSQLCContext) context).setSqlSubClientType(sqlSubclientType);
			context.setITabCondition(new DatabaseTabCondition());
			SqlServerSubClientPropertyDialogXml.showDialog(context);
		}
		// The lock is released only when this method actually acquired it.
		if (lockSuccess) {
			cancelLock(0);
		}
	}

	/**
	 * Locks the whole client through the great-grandparent ClientNode. On success the client's
	 * lock handle is copied into this node's lock, so this node can be used to release it later.
	 */
	public boolean getLock() {
		ClientNode cn = (ClientNode)getParent().getParent().getParent();
		boolean res = cn.lockClient();
		if (res) {
			lock.setLockHandle(cn.getLockHandle());
		}
		
		return res;
	}
	public void cancelLock() {
		// Hands this node to the GUI server to release the lock it holds.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
    }	
	private void viewBackupHistoryAction()
	{
		// Opens the history filter for exactly this subclient, identified by its client,
		// application type, instance, backup set and own id.
		new BackupJobHistoryFilterDialog(this,
				m_subclientObject.getAppIdItem().getClientIdNameItem().getId(),
				m_subclientObject.getAppIdItem().getAppTypeIdNameItem().getId(),
				m_subclientObject.getAppIdItem().getInstanceIdNameItem().getId(),
				m_subclientObject.getAppIdItem().getBackupSetIdNameItem().getId(),
				getIdNameItem().getId()).setVisible(true);
	}
	
	/**
	 * Deletes the subclient on the server after confirmation. It waits for the reply, then shows
	 * an error or refreshes the tree.
	 */
	private void deleteAction()
	{
		IdNameItem output = new IdNameItem();
		ResponseItemObserver observer = new ResponseItemObserver(getContext(), output);
		String sureMesg = StringBank.ARE_YOU_SURE_4.getI18n();
		String sureMesggs = TreenodeStringBank.treenode_SQLArchiveSubclientNode_key.getI18n();
		String deleteKey = toString();
		sureMesg = MessageFormat.format(sureMesg, new Object[]{deleteKey});
		sureMesggs = MessageFormat.format(sureMesggs, new Object[]{deleteKey});

		// A node not yet marked for delete must first obtain the client lock, and a failed lock
		// ends the delete. A node already marked clears its message, which skips every
		// confirmation below and goes straight to the server request.
		if (!isMarkedForDelete()) {
		if (!getLock())
		    return;
		}
		else {
			sureMesg = "";
		}

		if (sureMesg.length() > 0) {

			// A DB archive subclient needs two confirmations: a yes/no that must return 0, and
			// then the exact confirmation text typed into a modal input.
			if (m_subclientObject.isDBArchiveSubclient() == true) {
				if (Utilities.showYesNoMessage(sureMesggs,StringBank.WARNING.getI18n(), 
						3) != 0) {
					return;
				}
				
				// User needs to type in the exact string in a modal dialog.
				
				String title = TreenodeStringBank.treenode_SqlSubclientNode_key34.getI18n();
				String msgH = toString();
				String expectedString= new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
				String staticText = MessageFormat.format(title, new Object[]{msgH,expectedString});
				
				String strInput= UTF8String.emptyString;
				// Repeats until the input matches. Cancelling returns null and ends the delete.
				// Empty or wrong text shows an error and resets the input so the loop repeats,
				// while matching text is logged and its non-empty length ends the loop.
				while(strInput.length() == 0){
					strInput = Utilities.showInputDialog( getContext(), 
							BaseFrame.instance(),
							staticText, 
							StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 
							2, 
							0
					);
					if(strInput == null){
						return;
					}
					else if(strInput.length() == 0 || !strInput.trim().equalsIgnoreCase(expectedString)){
						Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
						strInput= UTF8String.emptyString;
					}
					else{
						Object[] objLog = new Object[1];
						objLog[0] = "Delete Confirmed by user : "+ strInput;
						
						Logger.instance().println(objLog); //Log this event
					}
				}
			}
			else
			{
		ValidSnaps snapAvailable = new ValidSnaps();
		int ret = 2;
		// When valid snaps exist for this id, the snap-aware confirmation replaces the plain
		// yes/no. In both cases any result other than 0 cancels.
		if (snapAvailable.isValidSnapsAvail(Id)) {
			String name = toString();
			ret = snapAvailable.showConfirmationDialog(name);
		} 
		else {ret = Utilities.showYesNoMessage(sureMesg, StringBank.CONFIRM_DELETE.getI18n());}
		if (ret != 0) {
		return;
	}
		}
		}

		// Operation code 2 is sent for this subclient's full id path. The reply fills output
		// through the observer.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().subClientControl(
				m_subclientObject.getAppIdItem().getClientIdNameItem(),
				m_subclientObject.getAppIdItem().getAppTypeIdNameItem(),
				m_subclientObject.getAppIdItem().getInstanceIdNameItem(),
				m_subclientObject.getAppIdItem().getBackupSetIdNameItem(),
				getIdNameItem(),
				2,
				observer	
				);
		// Blocks until the observer has the reply, so output is complete before it is read.
		Utils.waitFor(observer);
		// A reply id of 0 is shown as an error using the reply's name text. Any other id refreshes
		// the tree.
		if(output.getId() == 0)
		{
			Utilities.showErrorMessage(BaseFrame.instance(), output.getName());
		}
		else
		{
			gumRefresh();
		}
	}
	
	public String getDefaultString() {
		return defaultString;
	}
	
	public int getMySchedulePolicy()
	{
		// The schedule policy lives on the subclient object, so the getter and setter both act on
		// shared subclient state rather than the node.
		return m_subclientObject.mySchedulePolicy;
	}
	
	public void setMySchedulePolicy(int policy)
	{
		m_subclientObject.mySchedulePolicy = policy;
	}
	public String getParagraphText()
	{
		return m_subclientObject.getParagraphText();
	}
	protected int useSourceForSnap=0;
	protected String sqlServerName;
	/**
	 * The proxy and engine holders start as id 0 items rather than null, so their getters return
	 * an object until a setter stores null.
	 */
	protected IdNameItem snapProxyIdName = new IdNameItem(0,"");
	protected IdNameItem netappSnapToTapeProxyIdName = new IdNameItem(0,"");
	public IdNameItem getNetappSnapToTapeProxyIdName() {
		return netappSnapToTapeProxyIdName;
	}

	public void setNetappSnapToTapeProxyIdName(
			IdNameItem netappSnapToTapeProxyIdName) {
		this.netappSnapToTapeProxyIdName = netappSnapToTapeProxyIdName;
	}
	protected IdNameItem snapProxyEngineIdName = new IdNameItem(0,"");
	private boolean snapToTapeProxyEnabled;

	protected boolean proxyForSqlIntegrity;
	protected boolean sqlCredentials;
	protected String sqlUserName;
	protected String sqlPassword;
	protected IdNameItem	useProxyForSqlIntegrity;

	private int useBlockLevelBackups;
	private boolean enableMetaDataCollection;
	RebootMachineOnQsnapInstallation isRebootNowPermitted;
	private int useBlockLevelBackupsSPOS;

	/**
	 * @return Returns the useSourceForSnap.
	 */
	public int getUseSourceForSnap() {
		return useSourceForSnap;
	}
	/**
	 * @param useSourceForSnap The useSourceForSnap to set.
	 */
	public void setUseSourceForSnap(int useSourceForSnap) {
		this.useSourceForSnap = useSourceForSnap;
	}
	/**
	 * @return Returns the snapProxyIdName.
	 */
	public IdNameItem getSnapProxyIdName() {
		return snapProxyIdName;
	}
	/**
	 * @param snapProxyIdName The snapProxyIdName to set.
	 */
	public void setSnapProxyIdName(IdNameItem snapProxyIdName) {
		this.snapProxyIdName = snapProxyIdName;
	}
	protected List snapProxyHostsIdNames;
	/**
	 * @return Returns the snapProxyHostsIdNames.
	 */
	public List getSnapProxyHostsIdNames() {
		// Lazily creates the list with one placeholder item of id 0. The same list is returned
		// afterwards, so changes made by callers become node state.
		if(snapProxyHostsIdNames==null){
			snapProxyHostsIdNames = new ArrayList();
			snapProxyHostsIdNames.add(new IdNameItem(0, " "));
		}
		return snapProxyHostsIdNames;
	}
	/**
	 * @param snapProxyHostsIdNames The snapProxyHostsIdNames to set.
	 */
	public void setSnapProxyHostsIdNames(List snapProxyHostsIdNames) {
		this.snapProxyHostsIdNames = snapProxyHostsIdNames;
	}
	/**
	 * @return Returns the snapProxyEngineIdName.
	 */
	public IdNameItem getSnapProxyEngineIdName() {
		return snapProxyEngineIdName;
	}
	/**
	 * @param snapProxyEngineIdName The snapProxyEngineIdName to set.
	 */
	public void setSnapProxyEngineIdName(IdNameItem snapProxyEngineIdName) {
		this.snapProxyEngineIdName = snapProxyEngineIdName;
	}
	
	public void setSelectedSnapEngineId(int id)
	{
		// The snap engine and snap-enabled setters write through to the subclient object, which
		// getSnapEngine, isSnapOptionEnabled and getPopupStrings read.
		m_subclientObject.m_snapEngine=id;
	}
	/* (non-Javadoc)
	 * @see telnerex.ida.common.subclient.ISnapEngineInfo#getSnapEngine()
	 */
	@Override
	public int getSnapEngine() {
		return m_subclientObject.m_snapEngine;
	}
	
	public void setSnapEnabledOption(boolean flag)
	{
		m_subclientObject.m_snapEnabled=flag;	
	}
	/* (non-Javadoc)
	 * @see telnerex.ida.common.subclient.ISnapEngineInfo#isSnapOptionEnabled()
	 */
	@Override
	public boolean isSnapOptionEnabled() {
		
		return m_subclientObject.m_snapEnabled;
	}
	
	private int numberofStreamsforSnapBackup=0;
	private boolean allowMultiStreamsforSnapBackup=false;
	public boolean isClientLevelSnapOptioEnabled() {
		
		// Stays false until propertyAction takes its older-dialog branch and copies the client's
		// snap setting.
		return m_clientLevelSnapEnabled;
	}

	public int getNumberofStreamsforSnapBackup() {
		return numberofStreamsforSnapBackup;
	}
	
	public void setNumberofStreamsforSnapBackup(int numberofStreams) {
		this.numberofStreamsforSnapBackup=numberofStreams;
	}
	
	public boolean isAllowMultiStreamsforSnapBackup() {
		return allowMultiStreamsforSnapBackup;
	}
	
	public void setAllowMultiStreamsforSnapBackup(boolean allowMultiStreamsKey) {
		this.allowMultiStreamsforSnapBackup=allowMultiStreamsKey;
	}
	
	public boolean isAllowMultiStreamsforSnapBackupFlagSet()
	{
		// Tests bit 48 of the long properties flag (0x1000000000000 is 2 to the 48th), which is
		// independent of the allowMultiStreamsforSnapBackup field. The L suffix matters because an
		// int cannot hold that bit.
		return ((m_subclientObject.m_propertiesFlag & 0x1000000000000L) == 0x1000000000000L);
	}
	private boolean useHardwareSnapshot;
	private boolean preserveFolderSizes = false;

	//IPBlockLevelBackup dialog properties
	private int minSizeForHash;
	private int blockSizeForHash;
	private boolean verifyDataBeforeSync;

	public int getMinSizeForHash() {
		return minSizeForHash;
	}


	public void setMinSizeForHash(int minSizeForHash) {
		this.minSizeForHash = minSizeForHash;
	}


	public int getBlockSizeForHash() {
		return blockSizeForHash;
	}


	public void setBlockSizeForHash(int blockSizeForHash) {
		this.blockSizeForHash = blockSizeForHash;
	}


	public boolean isVerifyDataBeforeSync() {
		return verifyDataBeforeSync;
	}


	public void setVerifyDataBeforeSync(boolean verifyDataBeforeSync) {
		this.verifyDataBeforeSync = verifyDataBeforeSync;
	}

	
	private String commonBaseFolderForDDRSnap = "";


	public String getCommonBaseFolderForDDRSnap() {
		return commonBaseFolderForDDRSnap;
	}


	public void setCommonBaseFolderForDDRSnap(String commonBaseFolderForDDRSnap) {
		this.commonBaseFolderForDDRSnap = commonBaseFolderForDDRSnap;
	}

	private boolean m_clientLevelSnapEnabled = false;

	/**
	 * Set to false by menuAction before each browse or restore and passed to browseAction as the
	 * clone flag.
	 */
	private boolean isClone = false;
	
	@Override
	public String getDescription() {
		return m_subclientObject.description;
	}

	public int getActivityControll() {
		// Returns the id of the activity status, which getTreeIcon tests bit by bit.
		return m_subclientObject.m_activityStatus.getId();
	}
	
	/**
	 * @return the useHardwareSnapshot
	 */
	public boolean isUseHardwareSnapshot() {
		return useHardwareSnapshot;
	}


	/**
	 * @param useHardwareSnapshot the useHardwareSnapshot to set
	 */
	public void setUseHardwareSnapshot(boolean useHardwareSnapshot) {
		this.useHardwareSnapshot = useHardwareSnapshot;
	}
	public void setPreserveFolderSizes(boolean preserveFolderSizes) {
		this.preserveFolderSizes = preserveFolderSizes;
	}
	public boolean isPreserveFolderSizes() {
		return preserveFolderSizes;
	}


	/**
	 * @param snapToTapeProxyEnabled the snapToTapeProxyEnabled to set
	 */
	public void setSnapToTapeProxyEnabled(boolean snapToTapeProxyEnabled) {
		this.snapToTapeProxyEnabled = snapToTapeProxyEnabled;
	}


	/**
	 * @return the snapToTapeProxyEnabled
	 */
	public boolean isSnapToTapeProxyEnabled() {
		return snapToTapeProxyEnabled;
	}
	public String getSqlServerName() {
		return sqlServerName;
	}


	public void setSqlServerName(String sqlServerName) {
		this.sqlServerName = sqlServerName;
	}
	public boolean isProxyForSqlIntegrity() {
		return proxyForSqlIntegrity;
	}
	public void setProxyForSqlIntegrity(boolean proxyForSqlIntegrity) {
		this.proxyForSqlIntegrity = proxyForSqlIntegrity;
	}
	public boolean isSqlCredentials() {
		return sqlCredentials;
	}
	public void setSqlCredentials(boolean sqlCredentials) {
		this.sqlCredentials = sqlCredentials;
	}
	public String getSqlUserName() {
		return sqlUserName;
	}
	public void setSqlUserName(String sqlUserName) {
		this.sqlUserName = sqlUserName;
	}
	public String getSqlPassword() {
		return sqlPassword;
	}
	public void setSqlPassword(String sqlPassword) {
		this.sqlPassword = sqlPassword;
	}
	public IdNameItem getUseProxyForSqlIntegrity() {
		return useProxyForSqlIntegrity;
	}
	public void setUseProxyForSqlIntegrity(IdNameItem useProxyForSqlIntegrity) {
		this.useProxyForSqlIntegrity = useProxyForSqlIntegrity;
	}
	/**
	 * Pops up a new Browse/Recovery List Dialog
	 */
	public void executeBrowseActionInNewThread() {
		        // Calls browseAction directly on the calling thread, with incr false and the
		        // current clone flag.
		        browseAction(false, isClone);
	}
	
	/**
	 * Pops up a new Browse/Recovery List Dialog
	 * @param incr not used
	 * @param clone whether the browse is for a clone
	 */
	public void browseAction(boolean incr, boolean clone) {
		// The dialog is scoped to this subclient by application id and subclient id. The incr
		// argument is ignored.
		BrowseOptionDialogBeta beta = new BrowseOptionDialogBeta(clone, false, this, true);
		beta.setAppID(getApplicationId());
		beta.setSubClientIdForBrowse(this.getIdNameItem());
		beta.setVisible(true);
	}
    
	public String getDBArchiveContentXML() {
		return "";
	}
	
	
	public boolean getUseBlockLevelBackups()
	{
		// Only the value 1 counts as enabled, so 0, 2 or any other stored value reads as false.
		// getIntForUseBlockLevelBackups returns the raw value.
		return (useBlockLevelBackups == 1);
	}
	
	public int getIntForUseBlockLevelBackups()
	{
		return useBlockLevelBackups;
	}
	
	/**
	 * @param useBlockLevelBackups the useBlockLevelBackups to set
	 */
	public void setUseBlockLevelBackups(int useBlockLevelBackups) {
		this.useBlockLevelBackups = useBlockLevelBackups;
	}
	
	/**
	 * @return the enableMetaDataCollection
	 */
	public boolean getEnableMetaDataCollection() {
		return enableMetaDataCollection;
	}
	
	/**
	 * @param enableMetaDataCollection the enableMetaDataCollection to set
	 */
	public void setEnableMetaDataCollection(boolean enableMetaDataCollection) {
		this.enableMetaDataCollection = enableMetaDataCollection;
	}
	
	/**
	 * @return the isRebootNowPermitted
	 */
	public RebootMachineOnQsnapInstallation getRebootMachineOnQsnapInstallation() {
		return isRebootNowPermitted;
	}

	/**
	 * @param isRebootNowPermitted the isRebootNowPermitted to set
	 */
	public void setRebootMachineOnQsnapInstallation(
			RebootMachineOnQsnapInstallation isRebootNowPermitted) {
		this.isRebootNowPermitted = isRebootNowPermitted;
	}

	public void setUseBlockLevelBackupsSPOS(int useBlockLevelBackupsSPOS) {
		this.useBlockLevelBackupsSPOS = useBlockLevelBackupsSPOS;
	}
	
	public boolean getUseBlockLevelBackupsSPOS()
	{
		// Same rule as getUseBlockLevelBackups: only a stored value of 1 returns true.
		return (useBlockLevelBackupsSPOS == 1);
	}
	
	public int getIntForUseBlockLevelBackupsSPOS()
	{
		return useBlockLevelBackupsSPOS;
	}
	
	/**
	 * Get a tree node icon
	 * @return rtrn icon
	 */
	@Override
	public Icon getTreeIcon() {
		Icon rtrn = null;
		
		String icon = "subclient";
		String iconDeleted = "subclient_deleted";
		
		// The disabled-activity overlay is shown only when both bits of 0x81 (bits 0 and 7) are
		// clear. For example, 0x80 shows the plain icon and 0x02 shows the overlay.
		if (( getActivityControll() & 0x81) == 0) {
			rtrn =  ImageManager.getInstance().getOverlayedImage(icon, "backup_activity_disabled", true);
		} else {
			rtrn = ImageManager.getInstance().getIcon(icon);
		}
		
	    // A node marked for delete always shows the deleted icon, whatever its activity bits.
	    if(isMarkedForDelete()){
	        rtrn =  ImageManager.getInstance().getIcon(iconDeleted);
	    }
		
		return rtrn;
	}
	
	/**
	 * Passed to the XML property context in propertyAction, so it must be set before properties
	 * are opened there.
	 */
	protected SqlSubClientType sqlSubclientType;

	public SqlSubClientType getSqlSubclientType() {
		return sqlSubclientType;
	}

	public void setSqlSubclientType(SqlSubClientType sqlSubclientType) {
		this.sqlSubclientType = sqlSubclientType;
	}
	
	public boolean getUseVolumeLevelBackups(){
		
		// Depends only on the console key, not on this subclient's state, so every node gives the
		// same answer.
		return Utilities.isConsoleKeyEnabled("bEnableSqlVolumeLevelBackup");
	}

}
