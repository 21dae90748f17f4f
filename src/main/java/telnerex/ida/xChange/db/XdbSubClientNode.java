/*
 * Tree node for one database-level subclient that sits under an application node, whose own parent
 * is the client node; most of its class is plain settings fields that dialogs and server replies
 * fill in and read back. setContent turns content path strings into one database child per
 * distinct leading segment. menuAction routes context-menu labels to dialogs, to pooled background
 * jobs or to GUI-server requests, and lock-guarded edits wrap their server calls between
 * setSubClientBegin and setSubClientEnd. Server replies come back through update(), which collects
 * instance, backup-set and subclient items until an end item triggers sendPipelineInfo. That call
 * pushes the stored pipeline vector once and then clears it.
 */
package telnerex.ida.xChange.db;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.ValidSnaps;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.ida.common.subclient.ISnapEngineInfo;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.App.RebootMachineOnQsnapInstallation;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;
import telnerex.wizard.BackupTaskItem;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.tree.TreeNode;

/**
 * Registers itself as the Observer on delete and control requests, so their replies arrive in
 * update() below.
 */
public class XdbSubClientNode
        extends
        CommNetTreeNode
        implements
        ObserverEx,
        PipelineObserver, ISnapEngineInfo {
	/**
	 * Bit field of subclient properties; isAllowMultiStreamsforSnapBackupFlagSet tests a single
	 * bit of it.
	 */
	long subClientPropertiesFlag = 0;
	long subClientPropertiesFlagExtended = 0;
    
  
	private AppToDataPathItems appToDataPathItemsFromServer = new AppToDataPathItems();
	/**
	 * Starts null, unlike the from-server object, until a caller supplies one.
	 */
	private AppToDataPathItems appToDataPathItemsToServer ;
	/**
	 * Stamps the current client name into the held object on every call, so the node must already
	 * sit under its application and client nodes, because getClient walks two parents up.
	 */
	public  AppToDataPathItems	getAppToDataPathItemsFromServer(){
		appToDataPathItemsFromServer.SetClientName(getClient().getName());
		return appToDataPathItemsFromServer;
	}
	public  void setAppToDataPathItemsFromServer(AppToDataPathItems item){
		appToDataPathItemsFromServer=item;
		  	  
	}
	
	public  AppToDataPathItems	getAppToDataPathItemsToServer(){
		return appToDataPathItemsToServer;	
	}
	public  void setAppToDataPathItemsToServer(AppToDataPathItems item){
		appToDataPathItemsToServer=item;
	}
	
	public void setSubClientPropertiesFlag(long propertiesFlag) {
	    this.subClientPropertiesFlag = propertiesFlag;
	}
	
	public long getSubClientPropertiesFlag() {
	    return this.subClientPropertiesFlag;
	}
	
	public long getSubClientPropertiesFlagExtended() {
        return this.subClientPropertiesFlagExtended;
    }
    
    public void setSubClientPropertiesFlagExtended(long propertiesFlag) {
        this.subClientPropertiesFlagExtended = propertiesFlag;
    }
	
    private String postScan;
    private String preScan;
    
	public void setBackupStream(int backupStream) {
		this.backupStream = backupStream;
	}

	public int getBackupStream() {
		return backupStream;
	}
	/**
	 * Stays -1 until setBackupStream is called.
	 */
	int backupStream = -1;

	public void setBackupStreamExchange(int maxBackupStream) {
		this.maxBackupStream = maxBackupStream;
	}

	public int getBackupStreamExchange() {
		return maxBackupStream;
	}
	/**
	 * Read and written through the get/setBackupStreamExchange pair, and stays -1 until set.
	 */
	int maxBackupStream = -1;
	
	
	
    
	/**
	 * getTreeIcon masks this value to choose the icon; the default 1 & 0x81 gives 1, so a new node
	 * shows the normal icon.
	 */
	protected int m_activityControll = 1;

    public void setActivityControll(int m_activityControll) {
        this.m_activityControll = m_activityControll;
    }
    
	public int getActivityControll() {
		return m_activityControll;
	}
	protected int  m_encryptionType = 2;
	public void setEncryptionType(int  m_encryptionType) {
			this.m_encryptionType = m_encryptionType;
		}
	
	public int   getEncryptionType() {
			return m_encryptionType;
		}
	
	
    
    
    private static String[] popupStrings = {
        		  StringBank.BACKUP.getI18n(),
        		  StringBank.RESTORE.getI18n(),
        		  Utilities.getFindMediaMenuStringForSubClient(),
        		  "",
        		  StringBank.DELETE.getI18n(),
        		  StringBank.VIEW_BACKUP_HISTORY.getI18n(),
        		  StringBank.VIEW_SCHEDULES.getI18n(),        		
        		  Utilities.getOperationWindowsMenu(),
        		  "",
        		  StringBank.PROPERTIES.getI18n(),
        
    };
    private static String[] popupStrings2 = {
    	StringBank.BACKUP.getI18n(),
		  StringBank.RESTORE.getI18n(),
		  Utilities.getFindMediaMenuStringForSubClient(),
		  "",
		  
		  StringBank.VIEW_BACKUP_HISTORY.getI18n(),
		  StringBank.VIEW_SCHEDULES.getI18n(),
		  
		  Utilities.getOperationWindowsMenu(),
		  "",
		  StringBank.PROPERTIES.getI18n(),
    };
    
    /**
     * The Properties label, which getDefaultString returns; menuAction maps this same label to the
     * threaded property action.
     */
    private static String defaultString = StringBank.PROPERTIES.getI18n();
    
	/**
	 * Date fields hold raw ints that the string getters pass to TimeChooser.formatUnixTime; each
	 * stays -1 until set.
	 */
	int createdDate = -1;
    int lastFullBackup = -1;
	int  lastProvisionedBackup= -1;
	IdNameItem archiveGroup = null;
	String preBackup = null;
	String postBackup = null;
	String preSnap = null;
	String postSnap = null;
	int retentionTime = 0;
	int retentionCycle = 0;
	int installedDate = -1;
	
	boolean defaultFlag = false;

	public void setCopyRetention(Vector copyRetention) {
		this.copyRetention = copyRetention;
	}
	
	public void setMdbDsa(int mdbDsa) {
		this.mdbDsa = mdbDsa;
	}

	public int getMdbDsa() {
		return mdbDsa;
	}
	
	/**
	 * Requires the parent to be a ClientApplicationTypeNode, since the cast fails otherwise.
	 */
	public boolean isUsingSnapShot() {
	    return ((ClientApplicationTypeNode)this.getParent()).getUseSnapShotWriter();
	}

	public Vector getCopyRetention() {
		return copyRetention;
	}

	Vector copyRetention = null;
	int mdbDsa = 0;
	Vector pipelineVector = null;
	
	protected Vector contents = new Vector();
	protected IdNameItem m_userNameItem = new IdNameItem(0, "");
	protected String	m_prepostPassword  = 	UTF8String.emptyString;
	protected IdIdItem eventChkItem  = new IdIdItem(0, 0);
	CommNetTreeNode parentNode = null;

	/**
	 * Fills the properties vector before any archive group is known, so its second column starts
	 * as the empty name of the (-1, "") placeholder.
	 */
	public XdbSubClientNode( IContext newContext, int subClientId, String subClientName ){
		super(newContext, subClientName,true);
        
		Id = subClientId;
		updatePropertiesVector();
		columnNames.addElement(StringBank.NAME.getI18n());
	}

	/**
	 * The context comes from the given parent, and the parent is stored so getParent returns it
	 * even before the node is inserted in a tree; the delegated constructor reads only the name
	 * and archive group, so it runs fine before parentNode is assigned.
	 */
	public XdbSubClientNode(int subClientId, String subClientName, CommNetTreeNode parentNode){
		this(parentNode.getContext(), subClientId, subClientName);
       
		
		this.parentNode = parentNode;
	}
	
	/**
	 * Rebuilds the table row from scratch as the name, the archive group name and the name again;
	 * getArchiveGroup keeps this from failing while no group is set.
	 */
	protected void updatePropertiesVector(){
	
		properties.clear();
		properties.addElement(toString());
		properties.addElement(getArchiveGroup().getName());
		properties.addElement(toString());
        
        
	}

	/**
	 * The properties are rebuilt first, so explorers notified afterwards read current values.
	 */
	public void refreshTableView(){
		updatePropertiesVector();
		notifyAllExplorers(-1);
		notifyAllExplorers(-7);
	}
	int m_compressionWhere = 2;

	public void setCompressionWhere(int m_compressionWhere) {
		this.m_compressionWhere = m_compressionWhere;
	}

	public int getCompressionWhere() {
		return m_compressionWhere;
	}
	int m_networkAgents = 2;

	public void setNetworkAgents(int m_networkAgents) {
		this.m_networkAgents = m_networkAgents;
	}

	public int getNetworkAgents() {
		return m_networkAgents;
	}

	/**
	 *
	 * @return the explicitly set parent node, or the tree parent if none was set
	 */
	public TreeNode getParent() {

		// An explicitly given parent wins over the tree parent, and every parent-derived lookup
		// (client, app type, instance, backup set) follows this choice.
		if (parentNode != null) {
			return parentNode;
		} else {
			return super.getParent();
		}

	}
	public boolean isDefault(){
		return defaultFlag;
	}

	public void setUserNameItem(IdNameItem userNameItem) {
		this.m_userNameItem = userNameItem;
	}

	public IdNameItem getUserNameItem() {
		return m_userNameItem;
	}

	public void setPrePostPassword(String prepostPassword) {
		this.m_prepostPassword = prepostPassword;
	}

	public String getPrePostPassword() {
		return m_prepostPassword;
	}

	/**
	 * Replacing the contents always rebuilds the child nodes, so the children never drift from the
	 * vector.
	 */
	public void setContent( Vector newContents){
		contents = newContents;
		setDataBase();
	}

	public Vector getContent(){
		return contents;
	}

	/**
	 * Any non-zero value counts as default; for example 2 sets the flag to true.
	 */
	public void setDefaultFlag(int newFlag){
		if(newFlag == 0){
			defaultFlag = false;
		}
		else{
			defaultFlag = true;
		}
	}

	public boolean getDefaultFlag(){
		return defaultFlag;
	}

	public void setRetentionTime( int newRetentionTime ){
		retentionTime = newRetentionTime;
	}

	public void setRetentionCycle( int newRetentionCycle ){
		retentionCycle = newRetentionCycle;
	}
	public int getRetentionCycle(){
		return retentionCycle;
	}

	public int getRetentionTime(){
		return retentionTime;
	}

	public void setArchiveGroup( IdNameItem newArchiveGroup ){
		archiveGroup = newArchiveGroup;
	}
	
	/**
	 * Returns the raw field, which may be null; use getArchiveGroup when a non-null item is
	 * needed.
	 */
	public IdNameItem getDataArchiveGroup(){
				return archiveGroup;
			}
	
	/**
	 * Returns a fresh (-1, "") placeholder on each call while no group is set, so callers never
	 * get null but also cannot change the stored group through the result.
	 */
	public IdNameItem getArchiveGroup(){
		if(archiveGroup != null)
			return archiveGroup;
		return new IdNameItem(-1, "");
	}
	
	public IdNameItem getIndexArchiveGroup(){
		if(indexArchiveGroup != null)
			return indexArchiveGroup;
		return new IdNameItem(-1, "");
	}
	
	public void setIndexArchiveGroup( IdNameItem indexArchiveGroup ){
		this.indexArchiveGroup = indexArchiveGroup;
	}
	IdNameItem indexArchiveGroup = null;

	public void setPostBackup( String newScript ){
		postBackup = newScript;
	}

	public String getPostBackup(){
		return postBackup;
	}

	public void setPreBackup( String newScript ){
		preBackup = newScript;
	}

	public String getPreBackup(){
		return preBackup;
	}

	public void setPostSnap(String postSnap) {
		this.postSnap = postSnap;
	}

	public String getPostSnap() {
		return postSnap;
	}

	public void setPreSnap(String preSnap) {
		this.preSnap = preSnap;
	}

	public String getPreSnap() {
		return preSnap;
	}

	public void setCreatedDate(int newDate){
		createdDate = newDate;
	}

	public String getCreatedDate(){
		return TimeChooser.formatUnixTime(createdDate);
	}

	public void setInstalledDate(int installD){
		installedDate = installD;
	}

	public int getInstalledDate(){
		return installedDate;
	}

	public void setLastFullBackup(int newDate){
		lastFullBackup = newDate;
		TimeChooser.formatUnixTime(lastFullBackup);
	}

	public String getLastFullBackup(){
		return TimeChooser.formatUnixTime(lastFullBackup);
	}

	public void setLastProvisionedBackup(int newDate){
		lastProvisionedBackup = newDate;
		TimeChooser.formatUnixTime(lastProvisionedBackup);
	}

	public String getLastProvisionedBackup(){
		return TimeChooser.formatUnixTime(lastProvisionedBackup);
	}
	/**
	 * Drops every child and re-adds one per content element, using each element's toString as its
	 * path.
	 */
	protected void setDataBase(){
		removeAll();
		
		for( int n=0; n < contents.size(); n++){
			addNewChild( contents.elementAt(n).toString() );
		}
		
	}
	/**
	 * An empty path adds nothing.
	 */
	protected void addNewChild( String contextName ){
		if( contextName.length() == 0 ){
			return;
		}
		
	                        char delimitor = '\\';
                        Logger.instance().println(new Object[]{"delimitor = " + delimitor});
		// keep only the part before the first backslash
		StringBuffer temp = new StringBuffer();
		for(int i = 0; i < contextName.length(); i++){
			if( contextName.charAt(i) == delimitor){
				break;
			}
			temp.append( contextName.charAt(i) );
		}
		
		
		XDatabaseNode databaseNode = null;
		contextName = new String( temp );
		// Deduplicates by comparing names with the existing children, so contents "DB1\\a",
		// "DB1\\b" and "DB2" yield two children, DB1 and DB2; every logical child must be an
		// XDatabaseNode for the cast to hold.
		for(int i = 0; i < getRowCount(); i++ ){
			XDatabaseNode node = (XDatabaseNode)getLogicalChildAt(i);
			if( node.toString().equals( contextName ) ){
				databaseNode = node;
				break;
			}
		}
		if(databaseNode == null){
		// New database nodes always get id 0; only their name tells them apart.
		addLogicalChild( new XDatabaseNode(getContext(), 0, contextName ) );
		}


	}
	public boolean getCreatIndex(){
		return true;
	}


    public String getName() { return toString(); }

	public int getId() {
		return Id;
	}

	/**
	 * Commands arrive as localized labels and the first matching branch wins; Backup is handled
	 * here only under the old-scheduler preference and otherwise falls through to the superclass.
	 */
	public void menuAction( String command ){
		if (command.equals(StringBank.PROPERTIES.getI18n()) ) {
			executePropertyActionInNewThread();
		} else if (command.equals(StringBank.VIEW_SCHEDULES.getI18n())) {
			scheduledJobAction();
		} else if (UserPreferences.instance().isOldScheduler() && command.equals(StringBank.BACKUP.getI18n()) ) {
			executeBackupActionInNewThread();
		} else if( command.equals(StringBank.DELETE.getI18n()) ){
			deleteAction();
		} else if( command.equals(StringBank.VIEW_BACKUP_HISTORY.getI18n()) ){
			viewBackupHistoryAction();
        } else if( command.equals(StringBank.RESTORE.getI18n()) ){
            browseAction();
        } else if(command.equals(DeviceNode.SNAP_TO_TAPE)){
        	// Passes the full id chain (archive group, client, app type, instance, backup set,
        	// subclient) taken from the parent nodes, so the node must be attached.
        	SubClientDataHelper.runBackupCopy(this.getArchiveGroup(), this.getContext(), this.getClient().getId(), this.getAppType().getId(), this.getInstanceId(), this.getBackupSetId(), this.Id);
        }else {
			super.menuAction(command);
		}
	}
   
    
    public void browseAction(){
        // The browse subclient id is recorded on the node itself before the dialog opens, and the
        // dialog is also given this node's id and name.
        setSubClientIdForBrowse(getId());
        BrowseOptionDialogBeta dialog =  new BrowseOptionDialogBeta(false, false,this,true);
        dialog.setAppID(getAppTypeId());
        dialog.setSubClientIdForBrowse(getIdNameItem());
        dialog.setVisible(true);
    }
    
	protected void viewBackupHistoryAction()
	{
		new BackupJobHistoryFilterDialog(this,getClient().getId(),getAppType().getId(),getInstanceId(),getBackupSetId(),Id).setVisible(true);
	}

	/**
	 * A subclient already marked for delete is sent the control request straight away, with no
	 * lock or confirmation; the same request code is used by outDelete.
	 */
	protected void deleteAction(){

		if( isMarkedForDelete() ){
			CommCellRuntimeContext.instance(getContext()).getGUIServer().subClientControl(
				getClient(),
				getAppType(),
				new IdNameItem(getInstanceId(), ""),
				new IdNameItem(getBackupSetId(), ""),
				getIdNameItem(),
				2,
				this);
			return;
		}
		// Otherwise the client lock must be obtained first, and if it fails the method returns
		// silently.
		if( !getLock() ) return;
		String temp = MessageFormat.format(StringBank.ARE_YOU_SURE_4.getI18n(), new String[]{toString()});
		int selection = -1;
		ValidSnaps snap = new ValidSnaps();
		// When valid snaps exist for this subclient the snap-specific confirmation replaces the
		// plain yes/no prompt; only YES goes on to delete.
		if (snap.isValidSnapsAvail(Id))
			selection = snap.showConfirmationDialog(toString());
		else
			selection = Utilities.showYesNoMessage(temp, StringBank.CONFIRM_DELETE.getI18n());
		if( selection == JOptionPane.YES_OPTION ){
			outDelete(this);
		}
	}

	/**
	 * Same request as the marked-for-delete path, but the caller chooses which observer receives
	 * the reply.
	 */
	public void outDelete(Observer observer){
		CommCellRuntimeContext.instance(getContext()).getGUIServer().subClientControl(
			getClient(),
			getAppType(),
			new IdNameItem(getInstanceId(), ""),
			new IdNameItem(getBackupSetId(), ""),
			getIdNameItem(),
			2,
			observer);
	}

	/**
	 * Needs the client lock and a yes/no confirmation naming both the current default and this
	 * subclient; the server call is bracketed by setSubClientBegin and setSubClientEnd.
	 */
	protected void makeDefaultAction(){
		if( !getLock() ) return;
		String currentName = ((XdbApplicationNode) getParent()).getDefaultSubClient().toString();
		String temp = MessageFormat.format(TreenodeStringBank.treenode_XdbSubClientNode_key17.getI18n(), new String[]{
					currentName,
					toString()
				});
		if( Utilities.showYesNoMessage(temp, StringBank.MAKE_DEFAULT_1.getI18n()) == JOptionPane.YES_OPTION ){
			CommCellRuntimeContext.instance(getContext()).getGUIServer().setSubClientBegin(this, this);
			CommCellRuntimeContext.instance(getContext()).getGUIServer().makeDefaultXdbSubClient(this);
			CommCellRuntimeContext.instance(getContext()).getGUIServer().setSubClientEnd(this);
		}

	}
	/**
	 * @return backup level as an integer value
	 */
	public int getBackupLevel() {
		return 16777216;
	}
	/**
	 *
	 * @return BackupTypeOptionDialog the entity dialog
	 */
	protected BackupTypeOptionDialog createBackTypeOptionDialog(){
		// The dialog takes its level from getBackupLevel and its snapshot mode from the parent's
		// snapshot-writer setting.
		String titleName = MessageFormat.format(StringBank.BACKUP_OPTIONS_FOR_SUBCLIENT_1.getI18n(), new String[]{toString()});
		return new BackupTypeOptionDialog(
				getContext(),
				titleName,
				getBackupLevel(),
				getClient(),
				getAppType(),
				new IdNameItem(getInstanceId(), ""),
				new IdNameItem(getBackupSetId(), ""),
				getIdNameItem(),isUsingSnapShot() 
				);
	}

	/**
	 * Reached only through executeBackupActionInNewThread, so the dialog opens from a pooled
	 * thread.
	 */
	private void backupAction(){

		BackupTypeOptionDialog backupDialog = createBackTypeOptionDialog();

		backupDialog.setVisible(true);
	}

	protected void renameAction(){
		if( !getLock() ) return;
		// A cancelled prompt returns null and ends the rename; any other input is trimmed before
		// the checks.
		String newName = JOptionPane.showInputDialog(
				BaseFrame.instance(),
				TreenodeStringBank.Please_enter_the_new_Name7.getI18n() ,
				TreenodeStringBank.Rename_Subclient.getI18n(),
				JOptionPane.QUESTION_MESSAGE );
		if( newName == null ) return;
		newName = newName.trim();
		 IdNameItem newNameIdName = new IdNameItem(Id, newName);
		 
		// Avoid renaming a sub client to a marked-for-deletion name.
		if(!passMarkedForDelete(newName))
			return ;
		 // The rename is sent only when checkNewNameConflict returns false, and it goes between
		 // setSubClientBegin and setSubClientEnd.
		 if ( ! XmbSubClientNode.checkNewNameConflict(this, newName) ) {
			CommCellRuntimeContext.instance(getContext()).getGUIServer().setSubClientBegin(this, this);
			CommCellRuntimeContext.instance(getContext()).getGUIServer().renameXdbSubClient(this, newNameIdName);
			CommCellRuntimeContext.instance(getContext()).getGUIServer().setSubClientEnd(this);
		 }
	}
	
	/**
	 * Method passMarkedForDelete.
	 * This method checks if a marked for delete subclient
	 * with the name specified exists or not.
	 * If it exists, or the name is null, this method returns 'false'.  
	 */
	public boolean passMarkedForDelete( String newName )
	{
		if ( newName == null )
			return false;
	
		// Requires the parent to be an XdbApplicationNode.
		if ( ( (XdbApplicationNode) getParent()).hasMarkedForDeleteName(newName) )
		{
			return false;
		}
		return true;
	}

	protected PDialog createSubClientPropertyDialog(boolean locked){
		return new XdbSubClientPropertyDialog(this, locked);
	}

	protected void propertyAction(){
		boolean lockSucc = false;
		// A marked-for-delete subclient opens its dialog unlocked, without asking the server for a
		// lock.
		if(isMarkedForDelete()){
			createSubClientPropertyDialog(false).setVisible(true);
		} else {
			// The lock request names three (type, id) pairs, walking from the client (grandparent)
			// through the application (parent) to this subclient.
			if( getLock(2009, ((CommNetTreeNode)(CommNetTreeNode) getParent().getParent()).getId(),
					2230, ((CommNetTreeNode) getParent()).getId(),
					2013, getId()) ){
				lockSucc = true;
			} else{
				lockSucc = false;
				// On lock failure, OK opens the dialog with locked=false and Cancel abandons it.
				if (Utilities.showOKCancelMessage(getLockErrorMessage(),
						StringBank.WARNING.getI18n(),1 )==JOptionPane.CANCEL_OPTION) {
					return;
				}
			}
			createSubClientPropertyDialog(lockSucc).setVisible(true);
		}
		// Only a lock that was actually obtained is cancelled, and only after setVisible returns.
		if(lockSucc){
			cancelLock(0);
		}
	}

	public CommNetTreeNode getApplicationNode(){
		return (CommNetTreeNode)(CommNetTreeNode) getParent();
	}

	/**
	 * Locks the whole client node and, on success, copies the client's lock handle into this node;
	 * on failure the handle is left unchanged.
	 */
	public boolean getLock(){
		ClientNode client = (ClientNode)(ClientNode) getParent().getParent();
		boolean ret = client.lockClient();
		if( ret ) lock.setLockHandle( client.getLockHandle() );
		return ret;
	}

	public void cancelLock(){
		CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
	}

	public String[] getPopupStrings(){
		// In restricted mode only Backup, plus Restore for a subclient not marked for delete, is
		// offered, whatever the default flag.
		if(RuntimeContext.isRightClickMenuOptionsRestricted()) {
			if(isMarkedForDelete()){
				if (isDefault()){
					return new String[]{
						StringBank.BACKUP.getI18n(),
						};
				}
				else {
					return new String[]{ StringBank.BACKUP.getI18n()};
				}
			}
			if(isDefault())
				return new String[]{StringBank.BACKUP.getI18n(),
									StringBank.RESTORE.getI18n()};
			else
				return new String[]{StringBank.BACKUP.getI18n(),
									StringBank.RESTORE.getI18n()};
		}
		// A marked-for-delete subclient gets a short menu without Restore or schedules, and Delete
		// appears only when it is not the default.
		if(isMarkedForDelete()){
			if (isDefault()){
			return new String[]{
				StringBank.BACKUP.getI18n(),
				StringBank.VIEW_BACKUP_HISTORY.getI18n(),
				StringBank.PROPERTIES.getI18n(),
				};
			}
			else{
				return new String[]{
					StringBank.BACKUP.getI18n(),
					StringBank.DELETE.getI18n(),				
					StringBank.VIEW_BACKUP_HISTORY.getI18n(),
					StringBank.PROPERTIES.getI18n(),
				};
			}
		}
		// Entries are null when their condition fails: snap-to-tape needs both the snap option and
		// backup-copy support, and Delete is left out for the default subclient.
		return new String[]{
				StringBank.BACKUP.getI18n(),
				StringBank.RESTORE.getI18n(),
                (isSnapOptionEnabled() && Utilities.isBackupCopyFromSCSupported()) ? DeviceNode.SNAP_TO_TAPE : null,
                Utilities.getFindMediaMenuStringForSubClient(),
                "",
				!isDefault()? StringBank.DELETE.getI18n(): null,
				StringBank.VIEW_BACKUP_HISTORY.getI18n(),
				
				StringBank.VIEW_SCHEDULES.getI18n(),
				
				
				Utilities.getOperationWindowsMenu(),
				"",
				StringBank.PROPERTIES.getI18n()
		};
	}

	public String getDefaultString(){
		return defaultString;
	}
	/**
	 * @return Returns the client.
	 */
	public IdNameItem getClient() {
		// The client is the grandparent node's id/name pair.
		return ((CommNetTreeNode)(CommNetTreeNode) getParent().getParent()).getIdNameItem();
	}
	
	public String getClientDisplayName() {
		return Utilities.getClientDisplayName(getContext(), getClient());
	}
	/**
	 * @return Returns the appType.
	 */
	public IdNameItem getAppType() {
		 // The app type is the parent node's id/name pair.
		 return ((CommNetTreeNode) (CommNetTreeNode)getParent()).getIdNameItem();
	}
	/**
	 * @return Returns the backupSetId.
	 */
	public int getBackupSetId() {
		 // Both this and getInstanceId require the parent to be an XdbApplicationNode.
		 return ((XdbApplicationNode) (XdbApplicationNode)getParent()).getBackupSetId();
	}
	/**
	 * @return Returns the instanceId.
	 */
	public int getInstanceId() {
		 return ((XdbApplicationNode) (XdbApplicationNode)getParent()).getInstanceId();
	}

	public void setPipelineVector(Vector pipelineVector) {
		this.pipelineVector = pipelineVector;
	}

	/**
	 * Sends the stored pipeline vector only if one was set, then always clears it, so each
	 * setPipelineVector is sent at most once.
	 */
	public void sendPipelineInfo(int i, int j, int i2) {
		if (pipelineVector != null) {
      {
                    Object[] args = new Object[]{
    "SetPipelineConfig info: " +
    "instanceId = " + i
    + " BackupsetId = " + j
    + " subclientId = " + i2
    + " noofelement = " + pipelineVector.size()
                    };
                    Logger.instance().println(args);
                }
			CommCellRuntimeContext.instance(getContext()).getGUIServer().setPipelineConfig(i, j, i2, pipelineVector, null);				
		}
		pipelineVector = null;
		
		// If the parent has no child with this subclient id yet, a new-subclient warning is raised
		// with the full entity ids.
		if( ((CommNetTreeNode)getParent()).getChildOfId( i2 ) == null ){
			ClientsNode.instance(getContext()).setNewSubclientWarning(
				new CvEntity(
					getContext(),
					getClient().getId(), 
					getAppType().getId(), 
					i, 
					j, 
					i2));
		}
	}
	
	
	 /**
	  * The backup-set item carries the "not applicable" label as its name, and the instance id is
	  * passed in the slot named appid.
	  */
	 public void scheduleBackupAction(int backupLevel) {

		IdNameItem client = ((CommNetTreeNode)(CommNetTreeNode) getParent().getParent()).getIdNameItem();
		IdNameItem appType = ((CommNetTreeNode)(CommNetTreeNode) getParent()).getIdNameItem();
		 int appid = ((XdbApplicationNode)(XdbApplicationNode) getParent()).getInstanceId();
		 int backupset = ((XdbApplicationNode) (XdbApplicationNode)getParent()).getBackupSetId();
		 IdNameItem iNameItem = new IdNameItem(backupset, StringBank.NOT_APPLICABLE.getI18n() );
		 IdNameItem subclient = getIdNameItem();
		 BackupTaskItem backupItem = new BackupTaskItem( client, appType, appid, iNameItem, subclient, backupLevel);
		 
		 ScheduleDetailDialog schedule = new ScheduleDetailDialog(backupItem);
		 schedule.setVisible(true);
	 }

/*-- <<< Observer >>> --*/
	
	public void update(Observable obs, Object obj){
		// Only message type 9 is read; all other types are ignored.
		GUIMessageIterator gumIterator = (GUIMessageIterator) obj;
		switch(gumIterator.getType()){
			case 9:
				
				try{
				
				int numofitems = gumIterator.getNoOfItems();
                {
                    Object[] args = new Object[]{
                        "Number of Items = " + numofitems
                    };
                    Logger.instance().println(args);
                }
				IdNameItem instance = null;
				IdNameItem backupSet = null;		
				IdNameItem subclientid = null;
				// Item ids build up across iterations, and each end item uses the latest instance,
				// backup set and subclient seen, so an end item must come after all three.
				while( gumIterator.next() ){
					int type = gumIterator.getItemType();
					int size = gumIterator.getItemSize();
                    {
                        Object[] args = new Object[]{
                            "Type = " + type + " Size = " + size
                        };
                        Logger.instance().println(args);
                    }
					
					switch(type){
						
						case 2011: // instance item
							instance = gumIterator.getIdNameItem();
							{
                                    Object[] args = new Object[]{
							"INSTANCE_ITEM id = " + instance.getId()+", name = " +instance.getName()
                                    };
                                    Logger.instance().println(args);
                        }
							break;
						case 2012: // backup set item
							backupSet = gumIterator.getIdNameItem();
							{
                                    Object[] args = new Object[]{
							"BACKUP_SET_ITEM id = " + backupSet.getId()+", name = " + backupSet.getName()
                                    };
                                    Logger.instance().println(args);
                        }
							break;
						case 2013: // subclient item
							subclientid = gumIterator.getIdNameItem();
							{
                                    Object[] args = new Object[]{
							"SUB_CLIENT_ITEM id = " + subclientid.getId() +", name = "+subclientid.getName()
                                    };
                                    Logger.instance().println(args);
                        }
							break;
						case 2052: // end of a pipeline entry
							
							 {
                                    Object[] args = new Object[]{
							"EndItem********************************"
                                    };
                                    Logger.instance().println(args);
                        }
							 // An entry whose subclient is named "Do Not Backup" (in any letter
							 // case) is skipped, and no pipeline info is sent for it.
							 if (subclientid.getName().equalsIgnoreCase("Do Not Backup"))
							 	break;
							 sendPipelineInfo(instance.getId(), backupSet.getId(), subclientid.getId());
							 
							break;
						case 2051: // popup message
							IdNameItem errorMsg = gumIterator.getIdNameItem();
							// Id 0 shows the text as an error; a non-zero id clears recoverDelete
							// instead.
							if (errorMsg.getId() == 0) {					
								Utilities.showErrorMessage(errorMsg.getName());
							} else {							
								if (recoverDelete) {
									recoverDelete = false;
								}
							}
							// Every popup item refreshes the node and removes its request sequence
							// number from the network thread's outstanding list.
							gumRefresh();
							int sqn = gumIterator.getSqn();
							CommCellRuntimeContext.instance(getContext()).getNetworkThread().removeOutStanding(sqn);
							break;	
					default:
						// Discarding unknown items lets the iterator move past their payload to
						// the next item.
						gumIterator.discard();
						{
							Object[] args = new Object[]{
								"Unreconized type = "+type
							};
							Logger.instance().println(args);
                        }
					}
				
			}
			}catch(IOException e){
				e.printStackTrace();
			}			
				
			break;
			default:
		}
	}

	/**
	 * Set by setRecoverDelete and cleared when a popup reply carries a non-zero id.
	 */
	boolean recoverDelete = false;	
    
    private int timeStamp;
    private int networkThrottle;
    private int singleInstancingWhere = 1;
	
    protected int useSourceForSnap = 0;
    protected IdNameItem snapProxyIdName = new IdNameItem(0, "");
    protected List snapProxyHostsIdNames;
    protected IdNameItem snapProxyEngineIdName = new IdNameItem(0, "");
    // added for snap-to tape proxy support for netapp filers
    protected IdNameItem netappSnapToTapeProxyIdName = new IdNameItem(0, "");
    private int m_snapEngine = 0;
    private boolean m_snapEnabled = false;
    private int srmBillableEntity; 
    private boolean snapToTapeProxyEnabled = false;

    
    public void setRecoverDelete() {
    	recoverDelete = true;
    }

    /**
     * The restricted-menu check runs inside the pooled job, so in restricted mode the job ends
     * without opening anything.
     */
    public void executePropertyActionInNewThread(){
		ThreadPoolManager.runJobInSharedInstance(
			new Runnable() {
				public void run(){
					if(RuntimeContext.isRightClickMenuOptionsRestricted()) 
						return;
					propertyAction();
				}
			}
		);
	}
	public void executeBackupActionInNewThread(){
		ThreadPoolManager.runJobInSharedInstance(
			new Runnable() {
				public void run(){
					backupAction();
				}
		});

	}

	public void setPostScan(String postScan) {
		this.postScan = postScan;
	}

	public void setPreScan(String preScan) {
		this.preScan = preScan;
	}

	public String getPostScan() {
		return postScan;
	}

	public String getPreScan() {
		return preScan;
	}
	
    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getTimeStamp() {
        return timeStamp;
    }
    /**
     * @return Returns the networkThrottle
     */
    public int getNetworkThrottle() {
        return networkThrottle;
    }
    /**
     * @param networkThrottle The networkThrottle to set.
     */
    public void setNetworkThrottle(int networkThrottle) {
        this.networkThrottle = networkThrottle;
    }
    
    /**
     *  @param eventChkItem event checker
     */
    public void setEvtChkItem(IdIdItem eventChkItem) {
        this.eventChkItem = eventChkItem;
    }

    public IdIdItem getEvtChkItem() {
        return eventChkItem;
    }
    
    private int mySchedulePolicy;
    /**
     * @return Returns the mySchedulePolicy
     */
    public int getMySchedulePolicy() {
        return mySchedulePolicy;
    }
    /**
     * @param mySchedulePolicy The mySchedulePolicy to set.
     */
    public void setMySchedulePolicy(int mySchedulePolicy) {
        this.mySchedulePolicy = mySchedulePolicy;
    }
    /**
     * @param singleInstancingWhere The singleInstancingWhere to set.
     */
    public void setSingleInstancingWhere(
    		int singleInstancingWhere) {
        this.singleInstancingWhere = singleInstancingWhere;
    }
    /**
     * @return Returns the singleInstancingWhere.
     */
    public int getSingleInstancingWhere() {
        return singleInstancingWhere;
    }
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
	
	/**
	 * @return Returns the snapProxyHostsIdNames, creating it with a blank entry if unset
	 */
	public List getSnapProxyHostsIdNames() {
		
		if(snapProxyHostsIdNames == null){
			snapProxyHostsIdNames = new ArrayList();
			snapProxyHostsIdNames.add(new IdNameItem(0, "  "));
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
    public void setSelectedSnapEngineId(int snapEngine) {
        this.m_snapEngine = snapEngine;
    }
    
	public int getSnapEngine() {
		return m_snapEngine;
	}

	public void setSnapEnabledOption(boolean snapEnabled) {
        this.m_snapEnabled = snapEnabled;
    }
    
	public boolean isSnapOptionEnabled() {
		return m_snapEnabled;
	}
	
	/**
	 * @return Returns the application type id.
	 */	
	public int getAppTypeId() {

		// Prefers the entity's application id, then the parent's id, and returns 0 when neither
		// exists.
		CvEntity entity = getEntity();
		if(entity != null)
		{
			return entity.getApplicationId();
		}
		else
		{
			if(getParent() != null)
			{
				return ((CommNetTreeNode) (CommNetTreeNode) getParent()).getId();
			}
			else
			{
				return 0;
			}
		}
	}
	/**
	 * @return Returns entity.
	 */
	public CvEntity getEntity()
	{
		// Fills instance and backup-set ids from the parent and attaches the client item before
		// returning the entity; a null base entity is passed through unchanged.
		CvEntity entity = getEntity(EntityType.SUBCLIENT_ENTITY);
        
        if (entity == null) 
			return null;
		
		entity.setInstanceId(getInstanceId());
		entity.setBackupsetId(getBackupSetId());

		if (getClient() != null) {
			entity.setClientIdNameItem(getClient());
		}
		
		return entity;
	}
    
    protected int numberofStreamsforSnapBackup = 0;
    protected boolean allowMultiStreamsforSnapBackup = false;
    
	public int getNumberofStreamsforSnapBackup(){
		return numberofStreamsforSnapBackup;
	}
	
	public void setNumberofStreamsforSnapBackup(int streams){
		this.numberofStreamsforSnapBackup = streams;
	}
	
	/**
	 * Method getAllowMultiStreamsforSnapBackup.
	 * @return  boolean flag which indicates if Allow multi streams flag is set or not
	 */
	public boolean getAllowMultiStreamsforSnapBackup(){
		return allowMultiStreamsforSnapBackup;
	}
	
	public void	setAllowMultiStreamsforSnapBackup(boolean flag){
		allowMultiStreamsforSnapBackup = flag;
	}
	/**
	 * Checks the allow-snap-multi-streams bit of the subclient properties flag.
	 */
	public boolean isAllowMultiStreamsforSnapBackupFlagSet()
	{		
		// Bit 48 (0x1000000000000) must be set; the other bits do not matter.
		return ((subClientPropertiesFlag &
				0x1000000000000L) ==
				0x1000000000000L);
	}
	
    private int bufferSize;
    /**
	 * @return Returns the bufferSize.
	 */
	public int getBufferSize() {
		return bufferSize;
	}
	/**
	 * @param bufferSize The bufferSize to set.
	 */
	public void setBufferSize(int bufferSize) {
		this.bufferSize = bufferSize;
	}
	
	private int minSizeForHash;
	
	public int getMinSizeForHash() {
		return minSizeForHash;
	}
	
	public void setMinSizeForHash(int minSize) {
		this.minSizeForHash = minSize;
	}
	
	private int blockSizeForHash;

	public int getBlockSizeForHash() {
		return blockSizeForHash;
	}
	
	public void setBlockSizeForHash(int blockSize) {
		this.blockSizeForHash = blockSize;
	}
	
	private boolean verifyDataBeforeSync;

	public boolean isVerifyDataBeforeSync() {
		return verifyDataBeforeSync;
	}
	
	public void setVerifyDataBeforeSync(boolean verifyData) {
		this.verifyDataBeforeSync = verifyData;
	}

    private String commonBaseFolderForDDRSnap = "";
    
    /**
     * @return Returns the commonBaseFolderForDDRSnap.
     */
    public String getCommonBaseFolderForDDRSnap() {
        return commonBaseFolderForDDRSnap;
    }
    /**
     * @param commonBaseFolderForDDRSnap The commonBaseFolderForDDRSnap to set.
     */
    public void setCommonBaseFolderForDDRSnap(String commonBaseFolderForDDRSnap) {
        this.commonBaseFolderForDDRSnap = commonBaseFolderForDDRSnap;
    }
	
	private int srmDCFlag = -1;

	public void setSRMDCFlag(int flag) {
		srmDCFlag = flag;
	}

	public int getSRMDCFlag() {
		return srmDCFlag;
	}
	
	public boolean isUseHardwareSnapshot() {
		return useHardwareSnapshot;
	}

	public void setUseHardwareSnapshot(boolean useHardwareSnapshot) {
		this.useHardwareSnapshot = useHardwareSnapshot;
	}
	
	private boolean useHardwareSnapshot;

	/**
	 * Three gates apply in order: SRM license, Exchange 2007 or newer (checked only for an
	 * XdbApplicationNode parent), then support for the client version.
	 */
	public boolean isSRMDCSupported() {
		//If no SRM license, return false
		if (!LicenseType.instance(getContext()).isSrmLicensed()) {
			return false;
		}
		
		ClientApplicationTypeNode node = (ClientApplicationTypeNode) getApplicationNode();
		//Check for Ex2007 or higher versions, if node is instance of Xdb Application Node
		if (node instanceof XdbApplicationNode && 
			!((XdbApplicationNode)node).isEx2007OrMoreRecentClient()){
			return false;
		}
		// The client version comes from the application node's client id and is checked against
		// this subclient's entity.
		int versionCompatibility = ClientsUtil.getInstance(getContext()).getClientVersion(node.getClientID());
	
		return Utilities.isSRMDataCollectionSupported(getEntity(), versionCompatibility);
	}
	
	public void setSrmBillableEntity(int i) {
		srmBillableEntity = i;
	}
	
	public int getSrmBillableEntity() {
		return srmBillableEntity;
	}
	
	public IdNameItem getNetappSnapToTapeProxyIdName() {
		return netappSnapToTapeProxyIdName;
	}
	
	public void setNetappSnapToTapeProxyIdName(IdNameItem netappSnapToTapeProxyIdName) {
		this.netappSnapToTapeProxyIdName = netappSnapToTapeProxyIdName;
	}
	
	public void setSnapToTapeProxyEnabled(boolean proxyEnabled) {
		this.snapToTapeProxyEnabled = proxyEnabled;
	}
	
	public boolean isSnapToTapeProxyEnabled() {
		return this.snapToTapeProxyEnabled;
	}
	
	private boolean preserveFolderSizes = false;
	
	public void setPreserveFolderSizes(boolean preserve) {
		this.preserveFolderSizes = preserve;
	}
	
	public boolean isPreserveFolderSizes() {
		return this.preserveFolderSizes;
	}	

	public Icon getTreeIcon() {

		// activity-control bits checked for the disabled overlay
		int activity = getActivityControll() & 0x81;

		if (GUIMessage.APPGRP_ONLINE_CI.isIdExists(getAppTypeId())) {
			// The online-CI app group uses a different mask, so the default 1 & 0x280 = 0 shows
			// the disabled overlay there.
			activity = getActivityControll() & 0x280;
		}

		ImageIcon icon;
		if (activity == 0)
		{
			icon = ImageManager.getInstance().getOverlayedImage("subclient", "backup_activity_disabled" , true);
		}
		else
		{
			icon = ImageManager.getInstance().getIcon("subclient");
		}

		// A marked-for-delete subclient always shows the deleted icon, whatever the activity bits.
		if (isMarkedForDelete())
			return ImageManager.getInstance().getIcon("subclient_deleted");

		return icon;

	}
	
	private boolean excludeFromSLA = false;
	
	public boolean isExcludeFromSLA () {
		return excludeFromSLA;
	}
	public void setExcludeFromSLA (boolean exclude) {
		excludeFromSLA = exclude;
	}
	private int useBlockLevelBackups;
		        
	/**
	 * True only for exactly 1; for example 2 gives false, while the int getter returns the raw
	 * value.
	 */
	public boolean getUseBlockLevelBackups ()
	{
		return (useBlockLevelBackups == 1);
	}
	
	public int getIntForUseBlockLevelBackups ()
	{
		return useBlockLevelBackups;
	}    
	public void setUseBlockLevelBackups (int block)
	{
		this.useBlockLevelBackups = block;
	}    

	private boolean enableMetaDataCollection;
	
	public boolean getEnableMetaDataCollection ()
	{
		return enableMetaDataCollection;
	}
	
	public void setEnableMetaDataCollection (boolean metaDataCollection)
	{
		this.enableMetaDataCollection = metaDataCollection;
	}    	
    
	/**
	 * Holds the reboot permission message, set and returned as-is by its accessor pair.
	 */
	RebootMachineOnQsnapInstallation isRebootNowPermitted;
	
	public RebootMachineOnQsnapInstallation getRebootMachineOnQsnapInstallation() {
		return isRebootNowPermitted;
	}
    
	public void setRebootMachineOnQsnapInstallation(RebootMachineOnQsnapInstallation permission) {
		this.isRebootNowPermitted = permission;
	}      
	private int useBlockLevelBackupsSPOS;

	public void setUseBlockLevelBackupsSPOS(int block)
	{
		this.useBlockLevelBackupsSPOS = block;
	}    

	 /**
	  * Like getUseBlockLevelBackups, true only when the stored value is exactly 1.
	  */
	 public boolean getUseBlockLevelBackupsSPOS ()
	 {
	 	return (useBlockLevelBackupsSPOS == 1);
	 }
	 
	 public int getIntForUseBlockLevelBackupsSPOS ()
	 {
	 	return useBlockLevelBackupsSPOS;
	 }    
	 
	 
}
