/*
 * Represents one SQL instance in the client tree and loads its backup sets on demand. loadChildren
 * calls loadFromServer, which asks SQLGUIServer for the backup-set list and passes this node as
 * the observer. update then receives message batches: item batches (type 9) are gathered field by
 * field into a SqlBackupSetNode, and the end-of-stream message (type 8) sorts the children,
 * notifies explorers and releases the lock. getPopupStrings builds the localized menu labels, and
 * menuAction maps a chosen label back to a dialog or task. The casts assume the parent is a
 * SqlApplicationNode and the grandparent a ClientNode.
 */
package telnerex.ida.sql;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.dialog.SqlInstancePropertyDialog;
import telnerex.dialog.SqlNewDataBaseDialog;
import telnerex.dialog.SqlRstDialog;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.jobmanager.RestoreJobHistoryFilterDialog;
import telnerex.msgs.CvEntities.EntityType;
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
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;
import telnerex.wizard.SqlRstTask;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JOptionPane;

public class SqlInstanceNode extends CommNetTreeNode implements ObserverEx 
{ 
    /**
     * Localized Explore label, read once when the class loads and returned by getDefaultString.
     */
    private static String defaultString=StringBank.EXPLORE.getI18n();
    protected static final String RECOVER_SQL_SERVER = TreenodeStringBank.Recover_SQL_Server.getI18n();
    protected static final String NEW_DATAABSES = TreenodeStringBank.New_Databases.getI18n();
    String undoPath= null; 
    String sqlUserName= null; 
    String ntUserName= null;  
    String version = null;      
    /**
     * Static, so every instance node in the process shares the one list set through
     * setSystemDbNames.
     */
    static Vector systemDbNames = null;
    boolean autoDiscoveryEnabled = false ;
    /**
     * Both policy ids stay -1 until the matching setter runs.
     */
    int defaultStoragePolicyId = -1 ;
    int defaultLogStoragePolicyId = -1 ;
    /*
        use VSS option
    */
    boolean m_useVSSOption = false;
    
    /**
     * Stores the id in the inherited Id field, adds a single column header and puts the name in
     * the first property cell.
     */
    public SqlInstanceNode(IContext context, int id, String name) {
        
        super(context, name, true);
        Id = id;         
        columnNames.addElement( StringBank.BACKUP_SET_NAME.getI18n() );
        this.properties.addElement( name );
        setTreeIcon(ImageManager.getInstance().getIcon("sqlInstanceIcon"));
    }
    
    public void setVSSOption(boolean vss)
    {
        m_useVSSOption = vss;
    }
    /**
     * Returns the stored flag only when the parent application node reports VSS support, so a flag
     * set on an unsupported parent reads back as false.
     */
    public boolean getVSSOption()
    {
        if(((SqlApplicationNode)getParent()).isVssOptionSupported())
            return m_useVSSOption;
        else
            return false;
    } 

    public static void setSystemDbNames(Vector systemDbNames){
        SqlInstanceNode.systemDbNames = systemDbNames;
    }
    public static Vector getSystemDbNames(){
        return systemDbNames;
    }

    
    public void setVersion(String version){
        this.version = version;
    }
    public String getVersion(){
        return version;
    }   

    public void setUndoPath(String path){
        undoPath = path;
    }    
    
    public String getUndoPath(){
        return undoPath;
    }
    
    public void setSqlUserName(String user){
        sqlUserName= user;
    }   
    
    public void setNtUserName(String user){
        ntUserName= user;
    }   
    public String getNtUserName(){
        return ntUserName;
    }
    
    public String getSqlUserName(){
        return sqlUserName;
    }   
    
    /*
     * do the lazy loading when the children tree node is needed
     */ 
    public void loadChildren(){
        loadFromServer(); 
    }     
    public boolean isAutoDiscoveryEnabled()
    {
    	return autoDiscoveryEnabled ;
    }
    public void setAutoDiscoveryEnabled( boolean status )
    {
    	 autoDiscoveryEnabled = status ;
    }
    
    public int getDefaultStoragePolicyId()
	{
		return defaultStoragePolicyId ;
	}
	public void setDefaultStoragePolicyId( int defaultStoragePolicyId )
	{
		this.defaultStoragePolicyId = defaultStoragePolicyId ;
	}
	
	public int getDefaultLogStoragePolicyId()
	{
		return defaultLogStoragePolicyId ;
	}
	public void setDefaultLogStoragePolicyId( int defaultLogStoragePolicyId )
	{
		this.defaultLogStoragePolicyId = defaultLogStoragePolicyId ;
	}

  /**
   * The reply arrives asynchronously through update, because this node is passed as the observer;
   * the children appear only after that message stream finishes.
   */
  public void loadFromServer() {

    SQLGUIServer.instance(getContext()).getBackupSetList(0,
                                                         536870912,
                                                         getClient().getId(),
                                                         getAppType().getId(),
                                                         Id, this);
  }

  public CvEntity getEntity() {
      return getEntity(EntityType.INSTANCE_ENTITY);
  }
  public IdNameItem getAppType()
  {
      return ((CommNetTreeNode)getParent()).getIdNameItem() ;
  }
  /**
   * Counts this node and its siblings that are not marked for delete; for example, three siblings
   * with one marked gives 2. Each sibling is cast to SqlInstanceNode, so any other child type
   * would throw ClassCastException.
   */
  public int getNumberOfInstances()
  {
      int count = 0, noOfChildren = ((CommNetTreeNode)getParent()).getChildCount() ;
      for( int index = 0 ; index < noOfChildren ; index ++ )
      {
          if( !((SqlInstanceNode)((CommNetTreeNode)getParent()).getChildAt(index)).isMarkedForDelete() )
              count ++ ;
      }
      return count ;
  }
  public IdNameItem getClient() { 
      // The client is taken from the grandparent, one level above the application node.
      return ((CommNetTreeNode)getParent().getParent()).getIdNameItem() ;
  }
  
  public ClientNode getClientNode() {
    return (ClientNode)getParent().getParent();
  }

  /**
   * Besides setting the flag, switches between the offline and normal instance icons so the tree
   * shows the state.
   */
  public void setMarkedForDelete(boolean delete) {
      super.setMarkedForDelete( delete ) ;
   
      if( delete ){
          setTreeIcon(ImageManager.getInstance().getIcon("sqlInstanceOfflineIcon")); 
      }else{
          setTreeIcon(ImageManager.getInstance().getIcon("sqlInstanceIcon")); 
      }      
  } 
  

  /**
   * Each call handles one message from the backup-set request started in loadFromServer; any
   * message type other than 9 or 8 is ignored.
   */
  public void update(Observable o, Object arg) {
     GUIMessageIterator iterator = (GUIMessageIterator)arg; 
     switch ((iterator).getType()) { 
              
         // row data: backup set items
         case 9:  
                         
             try { 
                  
                 // Used only as the denominator of the status-bar progress below.
                 int totalItems = iterator.getNoOfItems();  
                 Object[] args = {"Number of Items = "+totalItems}; 
                 Logger.instance().println(args);
                 // These locals hold the fields of the backup set being read and carry over from
                 // item to item until an END item turns them into a node.
                 int count=0; IdIdNameItem dBillableDepartmentItem = null; 
                 int backupBehavior = 0, backupBehaviorForFileFull = -1, addedNewFile = 0 ;
                 int dbType = 0 ;
                 boolean isMarkedForDelete = false;
                 String desc = "";
                 String backupType = "" ;
                 int id=-1; String name = null;
                 
                 // Items come in a flat stream: field items fill the locals, and the END item
                 // closes the current backup set.
                 while(iterator.next()) {                   
                     
                     int itemType = iterator.getItemType(); 
                     int itemSize = iterator.getItemSize();
                     Object[] msg = {"Type = "+itemType+" Size = "+itemSize};
                     Logger.instance().println(msg);
                     
                     // end of single backupset reading, create the node and add it.
                     if (itemType == 2052){
                         // The END item's payload is discarded before the node is built from the
                         // gathered values.
                         iterator.discard(); 
                         Object[] msg1 = {"END_ITEM"};
                         Logger.instance().println(msg1);
 			SqlBackupSetNode sqlBackupSetNode = new SqlBackupSetNode(getContext(), 
                                                                     id, name);
                         Object[] msg2 = {"SqlBackupSet property receive detail: backupSetName="+name+" backupSetId="+
                                 id+" backupBeha="+backupBehavior+" isMarkedForDelete="+isMarkedForDelete};
                         Logger.instance().println(msg2);
                         
                         Object[] msg22 = {"SqlBackupSet property receive detail: backupSetName="+name+
                                           " NextFileFullBackupAllowed="+backupBehaviorForFileFull};
                         Logger.instance().println(msg22);
                         
                         sqlBackupSetNode.setDefaultBackupB(backupBehavior);
                         sqlBackupSetNode.setObjectAdded(addedNewFile);
                         sqlBackupSetNode.setBackupType( backupType  ) ;
                         sqlBackupSetNode.setDbType( dbType ) ;
                         sqlBackupSetNode.setDepartment(dBillableDepartmentItem);
                         // Only the department is cleared after each set; any other field that a
                         // later set does not resend keeps the previous set's value.
                         dBillableDepartmentItem = null;
                         if(isMarkedForDelete){
                             sqlBackupSetNode.setMarkedForDelete(true);
                        }
                         // The next-file-full value is applied only to non-system databases and
                         // only for the two application ids tested here; otherwise the node keeps
                         // its own default.
                         if(!sqlBackupSetNode.isSystemDatabase()) { 
                             if (getEntity().getApplicationId() == 16
                                 || getEntity().getApplicationId() == 70) {
                                 sqlBackupSetNode.setNextFileFullBackupAllowed( backupBehaviorForFileFull );
                             }
                         }
                         
                         sqlBackupSetNode.setDescription(desc);
                         add(sqlBackupSetNode);
                         
                     }else if (itemType == 1982 ){
                         dBillableDepartmentItem = iterator.getIdIdNameItem();
                         Object[] msg2 = {"BILLABLE_DEPARTMENT_ITEM  = ", dBillableDepartmentItem};
                         Logger.instance().println(msg2);
                     }                      
                     else if (itemType == 7501 ){                         
                         // Any nonzero control-state value marks the next built node for delete;
                         // zero clears that mark.
                         int disabled = iterator.readInt(); 
                         Object[] msg2 = {"CONTROL_STATE_ITEM = ", disabled};
                         Logger.instance().println(msg2);
                         if( disabled !=0){
                            isMarkedForDelete = true ;
                        }else{
                            isMarkedForDelete = false ;
                        }
                     }else if (itemType == 2051) {
                         IdNameItem item = iterator.getIdNameItem();
                         Object[] msg1 = {"RESPONSE_ITEM id = "+item.getId()+" Name = "+item.getName()};
                         Logger.instance().println(msg1);
                         // An id of 0 is treated as an error, and the name carries the message
                         // shown to the user; gumRefresh runs in either case.
                         if(item.getId() == 0) {
                            Utilities.showErrorMessage(item.getName());
                         }
                         gumRefresh();
                     } else if (itemType == 6005){                         
                         int newFileAdded = iterator.readInt(); 
                         Object[] msg2 = {"SQL_NEW_FILE_ADDED_ITEM = ", newFileAdded};
                         Logger.instance().println(msg2);
                         addedNewFile = newFileAdded;
                     } else if (itemType == 6004) {
                         int backupBehav = iterator.readInt() ;
                         Object[] msg2 = {"SQL_NEXT_FULL_BACKUP_ALLOWED_ITEM = ", backupBehav};
                         Logger.instance().println(msg2);
                         backupBehavior = backupBehav;
                     } 
                     else if (itemType == 6041) {
                         int backupBehavFileFull = iterator.readInt() ;
                         Object[] msg2 = {"SQL_NEXT_FILE_FULL_BACKUP_ALLOWED_ITEM = ", backupBehavFileFull};
                         Logger.instance().println(msg2);
                         backupBehaviorForFileFull = backupBehavFileFull;
                     } 
                     else if (itemType == 6027 ) {
                            // Stored as the database type of the next node built.
                            dbType = iterator.readInt() ;
                            Object[] msg3 = {"SQL_SYSTEM_DB_FLAG_ITEM = ", dbType};
                            Logger.instance().println(msg3);
                            
                     } else  if (itemType == 6019  ) {
                         String bkpType = iterator.getUTFString() ;
                         Object[] msg3 = {"SQL_BACKUP_TYPE_ITEM = ", bkpType};
                         Logger.instance().println(msg3);
                         backupType = bkpType;
                         
                     } else if (itemType == 2012) {
                         
                         // The id and the name are read from the same item, in that order.
                         id = iterator.readInt();
                         name = iterator.getUTFString(); 
                         
                         Object[] msg3 = {"BACKUP_SET_ITEM id = "+id+" Name =  "+name};
                         Logger.instance().println(msg3);
			 } else if (itemType == 2407) {
                  desc = iterator.getUTFString();
			      Object[] msg3 = {"USER_DESCRIPTION_ITEM = " + desc};
			      Logger.instance().println(msg3);
                     } else {
                         iterator.discard();
                         Object[] msg4 = {" Unreconized type = "+itemType};
                         Logger.instance().println(msg4);
                     }
                     
                     // Integer percent of items handled so far, taken before the increment; with
                     // 50 items, the tenth item (count 9) shows 100*9/50 = 18.
                     RuntimeContext.instance().getStatusBar().setProgress( (100 *count)/ totalItems);
                     count++;                          
                 }

             } catch(IOException e) {
                 Object[] msg5 = {e}; 
                 Logger.instance().println(msg5);  
             } 
             break;
         // end of stream
         case 8:
             // Children are sorted once, after all batches have arrived, and before explorers are
             // told to refresh.
             sortChildren() ;
             notifyAllExplorers( -1 );
             releaseLock() ;             
             // Clears the progress bar that the item batches advanced.
             RuntimeContext.instance().getStatusBar().setProgress( 0 ); 
             break;
         default:                    
             break; 
     }
  }
  
  /**
   * Passes the parent application's computer name, display name, client id and id, plus this
   * instance's id; the Clean Client menu passes forceRemove 1 and Reconfigure passes 0.
   */
  public void cleanClient(int forceRemove)
  {
      
      int subclientId = getId();
      Utilities.cleanClient( getContext( ), ((SqlApplicationNode)getParent()).getClientComputerName(), ((SqlApplicationNode)getParent()).toString( ) , ((SqlApplicationNode)getParent()).getClientID( ), 6 , 
              ((SqlApplicationNode)getParent()).getId(), subclientId, forceRemove );
  }

  /**
   * Explore is tested in a separate if, so after exploring the else-if chain still runs and can
   * fall through to super.menuAction with the same label.
   */
  public void menuAction(String action) {
      
    if (action.equals(StringBank.EXPLORE.getI18n())) {
          exploreAction();
      }
      
      if ( action.equals( Utilities.CLEANCLIENT ) ) {
          cleanClient(1);
    }else if ( action.equals( StringBank.RECONFIGURE.getI18n() ) ) {
        cleanClient(0);
        } else if (action.equals(StringBank.PROPERTIES.getI18n())) {
        propertyAction();
    } else if (action.equals(NEW_DATAABSES)) {          
        newAction();
    } else if (UserPreferences.instance().isOldScheduler()
   &&  ( action.equals(StringBank.BACKUP_SQL_SERVER_1.getI18n()) || action.equals(StringBank.BACKUP.getI18n()) ) ) {          
        backupAction();
    } else if (action.equals(StringBank.RESTORE_SQL_SERVER_1.getI18n())) {          
        restoreAction();
    } else if (action.equals(StringBank.BROWSE_SQL_INSTANCE_1.getI18n()) || action.equals(StringBank.RESTORE.getI18n()) ||  action.equals(StringBank.BROWSE_BACKUP_DATA.getI18n())){
        executeBrowseActionInNewThread();
    }else if (action.equals(RECOVER_SQL_SERVER)) {          
        recoverAction();
    }
    else if (action.equals(StringBank.VIEW_BACKUP_HISTORY.getI18n())) {
        viewBackupHistoryAction();
    }    
    else if (action.equals(StringBank.VIEW_RESTORE_HISTORY.getI18n())) {
        viewRestoreHistoryAction();  
    }  
    else if (action.equals(StringBank.VIEW_SCHEDULES.getI18n())){
        scheduledJobAction();
    }
    else if (action.equals(StringBank.DELETE.getI18n())){
    deleteAction();
    } else {
        super.menuAction( action );
    }
  }

  /**
   * Asks for confirmation first; if the dialog returns CANCEL_OPTION, no task is submitted.
   */
  public void recoverAction(){

      if(Utilities.showOKCancelMessage(MessageFormat.format(TreenodeStringBank.treenode_SqlInstanceNode_key23.getI18n(), toString()),
	   					  TreenodeStringBank.Database_Recover.getI18n(),                                        
                                          JOptionPane.OK_CANCEL_OPTION) == JOptionPane.CANCEL_OPTION) {
             return;
      }
      SqlRstTask rstTask = new SqlRstTask(this);
      // Marks the restore task as recover-only before submitting it.
      rstTask.setRecoverOnly( true );
      rstTask.submit( );
                                        
    }

  protected void deleteAction(){
    // do nothing. because delete action is specific to each child node.
  }

  /**
   * Opens the history dialog filtered by client id, application type id and this instance's id.
   */
  private void viewRestoreHistoryAction() {
	
    new RestoreJobHistoryFilterDialog(this, getClient().getId(),
                                      getAppType().getId(), Id, 0, 0).
        setVisible(true);
  }

  private void viewBackupHistoryAction() {	
    new BackupJobHistoryFilterDialog(this, getClient().getId(),
                                     getAppType().getId(), Id, 0, 0).
        setVisible(true);
  }
  
  /**
   * Opens the new-database dialog only when the client lock is obtained.
   */
  private void newAction() {
    if (getLock()) {	
      SqlNewDataBaseDialog sqlNewDataBaseDialog = new SqlNewDataBaseDialog(this);
      sqlNewDataBaseDialog.setVisible(true);
    }
  }

  private void backupAction() {	
      BackupTypeOptionDialog backup = new BackupTypeOptionDialog(getContext(),TreenodeStringBank.SQL_Backup_Options_for_Instance7.getI18n()+"  "+toString(),
              0, getClient(),
                                                                 getAppType(), getIdNameItem(),
                                                                 new IdNameItem(0, StringBank.ALL_DATABASES_1.getI18n()), new IdNameItem(0, StringBank.DEFAULT.getI18n()), false);
      backup.setVisible(true);
  }
  private void restoreAction() {
      new SqlRstDialog(this);
  }
  
  private void browseAction() {	
      BrowseOptionDialogBeta browseOptionDialog = new BrowseOptionDialogBeta( this, true ) ;
      browseOptionDialog.setVisible( true );
  }
  
  /**
   * A node marked for delete opens its properties without trying for a lock. Otherwise it requests
   * a lock keyed by the client, application type and instance ids; if that fails, the user can
   * cancel or open the dialog without the lock.
   */
  private void propertyAction() {	
      
      boolean gotLock = false ;
      if (isMarkedForDelete()) {
        (new SqlInstancePropertyDialog(this, gotLock)).setVisible(true);
      }
      else {
      if (getLock(2009, getClient().getId(), 2230,
                 getAppType().getId(), 2011, getId())) {
        gotLock = true;
	  }
	  if (gotLock) {
              (new SqlInstancePropertyDialog(this, gotLock)).setVisible(true );
          }
	  else {
	      if (Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.
	      WARNING.getI18n(), 1) == JOptionPane.CANCEL_OPTION) {
	         return;
	      }
	      (new SqlInstancePropertyDialog(this, gotLock)).setVisible(true);
	  }
      }
      
      // Releases the lock only if this method obtained it, right after the dialog's setVisible
      // call returns.
      if( gotLock )
          cancelLock( 0 ) ;
  }


  /**
   * getLock : to obtain the lock on client
   * @return boolean : true if lock otherwise false
   */
  public boolean getLock() {
      // Locks the grandparent ClientNode and, on success, copies its lock handle into this node's
      // lock.
      ClientNode clientNode = ( ClientNode ) ( ClientNode ) getParent( ).getParent( );
      boolean gotLock = clientNode.lockClient( ) ;
      
      if( gotLock )
          lock.setLockHandle( clientNode.getLockHandle( ) );
      
      return gotLock;      
  }

  /**
   * to cancel a lock on client
   */
  public void cancelLock( ) {
    // Goes through the GUI server of the runtime context that owns this node.
    CommCellRuntimeContext.instance(getContext())
     .getGUIServer().cancelLock( this );
  }

  /**
   * Returns false here, so the Delete entry in getAllTasksMenus becomes null and is dropped.
   */
  protected boolean isDeleteMenuExists(){
    return false;
  }

  /**
   * Null entries stand for hidden items and are removed later by addMenuItems. The fixed-size
   * Arrays.asList result is wrapped in an ArrayList because getPopupStrings inserts separator
   * entries into it.
   */
  protected List getAllTasksMenus() {
      // Special users get only the browse, restore and recover entries.
      if( GUIMessage.isSpecialUser( ) )
          return new ArrayList( Arrays.asList( new String[] { 
        	  	StringBank.BROWSE_SQL_INSTANCE_1.getI18n(), 
        	  	StringBank.RESTORE_SQL_SERVER_1.getI18n(), 
        	  	RECOVER_SQL_SERVER }));
      else
          return new ArrayList( Arrays.asList( new String[]{
        	  	isMarkedForDelete() ? null : StringBank.BACKUP_SQL_SERVER_1.getI18n(), 
                StringBank.BROWSE_SQL_INSTANCE_1.getI18n(), 
                StringBank.RESTORE_SQL_SERVER_1.getI18n(), 
                isMarkedForDelete() ? null : RECOVER_SQL_SERVER,
                !isDeleteMenuExists() ? null : StringBank.DELETE.getI18n(),
                Utilities.getOperationWindowsMenu(),
                // hide 'Find media' when both the parent and this instance are disabled/deleted
                ((CommNetTreeNode) getParent()).isMarkedForDelete() && isMarkedForDelete() ? null : Utilities.getFindMediaMenuString(),
                isMarkedForDelete() ? null : NEW_DATAABSES,
                                                                 }));
  }

  protected List getViewsMenu() {
      // Returns null for special users, and addMenuItems then adds no View folder.
      if( GUIMessage.isSpecialUser( ) )
          return null ;
      else
          return new ArrayList( Arrays.asList( new String[] { Utilities.VIEW_BACKUP_HISTORY,
                                                              Utilities.VIEW_RESTORE_HISTORY,
                                                              isMarkedForDelete() ? null : StringBank.VIEW_SCHEDULES.getI18n(),
                                                              } ) );	
  }

  protected String getPropertyMenu() {
      if( GUIMessage.isSpecialUser( ) )
          return null ;
      else
          return Utilities.PROPERTIES ;
  }

  /**
   * Builds a flat list in which a label ending with "->" opens a submenu, "<-" closes it and ""
   * marks a separator; the Properties entry goes last.
   */
  public String[] getPopupStrings() {
    List popupMenus = new ArrayList();
    List menus = getAllTasksMenus();
    // separator entries in the menu
    if(null != menus) {
	
	// Separator positions are found while the null placeholders are still in the list; when Backup
	// is the first entry of a longer list, a separator goes right after it.
	if (menus.indexOf(StringBank.BACKUP_SQL_SERVER_1.getI18n()) == 0 && menus.size() > 1){
	        menus.add(1, "");
	    }
	// A separator goes on each side of New Databases only when it sits in the middle of the list.
	int index = menus.indexOf(NEW_DATAABSES) ; 
	if( (index > 0) && index != (menus.size() - 1))
        {
            // The separator after the entry is inserted first, so the index of the entry is still
            // valid for the separator before it.
            menus.add( index + 1, "" ) ;	
	menus.add( index, "" ) ;
        }
     }
    addMenuItems(popupMenus, menus , StringBank.ALL_TASKS.getI18n() + "->" );  
    addMenuItems(popupMenus, getViewsMenu() , StringBank.VIEW_1.getI18n() + "->" );
    popupMenus.add(getPropertyMenu());
    return (String[])popupMenus.toArray(new String[popupMenus.size()]);
  }

  /**
   * Removes the null placeholders from the given list in place, then adds the folder only if more
   * than one item is left; a folder with a single item is dropped entirely.
   */
  private void addMenuItems(List popupMenus, List menus, String folderName) {
      if( null == menus )
          return ;
      
      Iterator menuItemsList = menus.iterator( ) ;
      while( menuItemsList.hasNext( ) )
      {
          if( null == menuItemsList.next( ) )
              menuItemsList.remove( ) ;
      }
          
      // For example, tasks reduced to [Browse, Restore] become the folder label, Browse, Restore
      // and "<-".
      if( menus.size() > 1 ) {
          popupMenus.add(folderName );
          popupMenus.addAll(menus);
          popupMenus.add( "<-" );
      }
  }
  public String getDefaultString()
  {
    
    return defaultString;
  }
  
  /**
   * Delegates to the parent, which must be a SqlApplicationNode.
   */
  public boolean isLogStoragePolicyAllowed()
  {
      return ((SqlApplicationNode)getParent()).isLogStoragePolicyAllowed() ;
  }
  /**
 * Runs the browse action on a shared pool thread.
 */
	public void executeBrowseActionInNewThread()
	{
		// The browse dialog is therefore created on a pool thread, not on the thread that called
		// menuAction.
		ThreadPoolManager.runJobInSharedInstance(new Runnable()
		{
			public void run()
			{
				browseAction();
			} 
		});
	} 


}
