/*
 * Shows one SQL instance as a browse tree node: it loads the backed-up databases under that
 * instance and turns the user's selection into a restore task. loadChildren starts a
 * user-capability request with this node as observer. Replies reach update and then
 * processDatabaseListReturnMessage, where a response item with id 1 calls loadChildren2 to ask the
 * SQL IDA service for the database list, again with this node as observer. While items are read,
 * the shared database field carries each database item forward to the item that turns it into a
 * child node. getRestoreTask walks the tri-state selection to fill source paths, and restoreAction
 * and getRestoreOptionsArgument wrap that task in a RestoreOptionsArgument.
 */
package telnerex.ida.sql;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.MediaPredictionReturnData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.features.remotebrowse.RemoteBrowse;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.services.IDAServiceFactory;
import telnerex.ida.common.services.IDatabase;
import telnerex.ida.common.services.SQLIDAService;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.SQLiDA.SQLDBBackupMetadata;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetTreeNode;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Observable;
import java.util.Set;
import java.util.TimeZone;
import java.util.Vector;

/**
 * Browse tree node for a SQL instance
 */
public class CVSqlBrowseInstanceNode extends AbstractBrowseNode 
	implements ObserverEx
{

    private static final long serialVersionUID = -4975299347059740884L;

    /**
     * Menu entries returned by getPopupStrings; menuAction matches RESTORE_ALL_SELECTED against
     * the same localized text to call restoreAll.
     */
    private static final String[] POPUP_STRINGS = 
    {
        StringBank.RESTORE_SELECTED_1.getI18n(),
		StringBank.RESTORE_ALL_SELECTED.getI18n(),
    };
    
    private static final String defaultString = StringBank.RESTORE_SELECTED_1.getI18n();

    /**
     * Supplies the node name and ids, and the app id item stamped onto every database object built
     * by this node.
     */
    SqlInstanceObject m_instanceData = null;

    /**
     * Chooses how databases are shown and restored: 1 adds whole databases as source paths, 2
     * expands databases into filegroup files and sets the FFG flag on the task, and 3 collects no
     * paths in an instance restore.
     */
    int m_browseType = 1; 

    boolean loadSecuritySq = false;
    
    /**
     * Filled from 2104 items and created only when the first one arrives; a non-null set at the
     * end message starts media prediction.
     */
    private Set<MediaPredictionReturnData> mediaPredictData = null;
    
    /**
     * Data size read from a 2105 item and passed to runMediaPrediction together with the
     * prediction set.
     */
    private long size = 0;
    
    /**
     * Last database read from a 15260, 2012 or 22002 item; the next 2052 item builds a child node
     * from whatever this holds.
     */
    private IDatabase database = null;
    
    /**
     * Latest creation time seen across 2052 items; it stays 0 until a database with a positive
     * creation time arrives, and getActualRefTime uses it only when it is positive.
     */
    private Integer maxDbTime = 0;
     
    /**
     * Null or any value other than 3 means a normal browse; only 3 makes isGranularBrowse true.
     */
    private Integer sqlGranularBrowseType; 
    
    /**
     * Label containers used only in granular browse: created by loadChildren2, filled by 2052
     * items, and attached to this node at the end message only if they got children.
     */
    private AbstractBrowseNode sqlDBs;
    private AbstractBrowseNode spDBs;
    
    /**
     * Set again by every 15260 item and read by the following 2052 item to decide whether a
     * SharePoint node is also made.
     */
    private boolean isSharePointDB = false;
    
    /**
     * Sent with the database list request, so it must be set before children are loaded.
     */
    private boolean includeSqlSystemDatabases = false;
    
    private boolean showDeletedItems = false;
    
    /**
     * When true, each database node made in a normal browse of type 1 is marked as instance
     * recovery and restricted.
     */
    private boolean isInstanceRecovery = false;

    /**
     * The instance name is used both as the node name and as the display name, and Id is set to
     * the instance id so tree lookups match the app id item.
     */
    public CVSqlBrowseInstanceNode(IContext context, SqlInstanceObject instanceData,
				   int browseType)
    {
    	super(context,instanceData.getAppIdItem().getInstanceIdNameItem().getName());

        m_browseType  = browseType;
        m_instanceData = instanceData;

        Id = m_instanceData.getAppIdItem().getInstanceId();

		setDisplayName(instanceData.getAppIdItem().getInstanceIdNameItem().getName());

        createColumnNames();
        updateProperties();
    }

    /**
     * Passes the root id, app type id and instance id, with this node as observer, so the answer
     * comes back through update; the numeric codes are passed through as they stand.
     */
    protected void checkUserCapabilities()
    {
        loadSecuritySq = true;

		CommCellRuntimeContext.instance(getContext()).getGUIServer().
			getUserCapabilities(13, 2009, 
						 ((CommNetTreeNode)getRoot()).getId(),
						 2230,
						 getAppTypeId(), 
						 2011,
						 getInstanceId(),	 
						  this);
    }
        
    public void updateProperties()
    {
        properties.addElement(m_instanceData.getAppIdItem().getInstanceIdNameItem().getName());
    }

    /**
     * Column headers for the database rows; DummyAbstractBrowseNode copies these so its children
     * line up under the same columns.
     */
    public void createColumnNames()
    {
        columnNames.addElement(StringBank.DATABASE_NAME_2.getI18n());
        columnNames.addElement(StringBank.VERSION.getI18n());
    }

    /** Sets the parent through the inherited setParent (a copied browse tree hangs the node below a new agent node). */
    public void superSetParent(CVSqlBrowseAppTypeNode parent)
    {
        super.setParent(parent);
    }

    public SqlInstanceObject getInstanceData()
    {
        return m_instanceData;
    }

  @Override
  public int getAppTypeId()
  {
    return m_instanceData.getAppIdItem().getApplicationId();
  }

  @Override
  public int getInstanceId()
  {
    return m_instanceData.getAppIdItem().getInstanceId();
  }

  @Override
  public int getBackupSetId()
  {
    return m_instanceData.getAppIdItem().getBackupsetId();
  }

	/**
	 * Plain container that groups database nodes under a label such as SQL or SharePoint
	 * databases; as an inner class it reads the enclosing node's columns, and its handleItem
	 * ignores browse items.
	 */
	public class DummyAbstractBrowseNode extends AbstractBrowseNode{
		private String nodeName;
		public DummyAbstractBrowseNode(IContext context, String name){ 
			super(context, name);
			this.nodeName = name;
			initColumns();
			initProperties();
			setVirgin(false);
		}
	
		private void initColumns(){
			if (columnNames ==  null){
				columnNames = new Vector();	
			}
			// inherit all columns from the enclosing instance node
			columnNames.addAll(CVSqlBrowseInstanceNode.this.getColumnNames());
		}
		// reset properties to the node name
		private void initProperties(){
			if (properties == null){
				properties = new Vector();	
			}
			else{
				properties.clear();
			}
			properties.add(nodeName);
		}
		
		
		protected void handleItem(BrowseItem item){}
		public String getNodeName(){
			return nodeName;
		}
	}

	/**
	 * Builds fresh containers on each load, dropping any filled by an earlier load.
	 */
	private void loadGranularBrowseDBNodes(){
		sqlDBs = new DummyAbstractBrowseNode(getContext(), IdaStringBank.SQL_Databases.getI18n());
		spDBs = new DummyAbstractBrowseNode(getContext(), IdaStringBank.Sharepoint_Databases.getI18n());
	}
	/**
	 * Requests databases backed up between getFromTime and getRefTime(-1), using the root's copy
	 * precedence, the browse type, job id and the two flags; results come back to update through
	 * this observer. Exceptions are only printed, so no reply is then processed.
	 */
	public void loadChildren2()
    	{
        	try
        	{ 
			if(isGranularBrowse()){
				loadGranularBrowseDBNodes();
			}	
            SQLIDAService service = (SQLIDAService)IDAServiceFactory.instance(getContext()).getIDAService(81);

            service.getBackedUpDatabaseList(m_instanceData.getAppIdItem(), getFromTime(), 
													            getRefTime(-1),
									                            ((ClientRootNode2)this.getRoot()).getCopyPrecedence(),
									                            m_browseType,
									                            getJobId(),
									                            getCommcellIdOfJob(),
									                            isIncludeSqlSystemDatabasesSet(),
									                            isShowDeletedItemsSet(),
									                            this);
        	}
        	catch (Exception e)
        	{
            e.printStackTrace();    
        	}
    }

	@Override
	public void loadChildren(){
		// children are loaded once the capability check has answered successfully
		checkUserCapabilities();
	}

    /**
     * Requires the root to be a ClientRootNode2; copies its client node's id and name into a new
     * ClientEntity.
     */
    private ClientEntity getClientEntity(){
        ClientEntity client = new ClientEntity();
        client.setClientId(((ClientRootNode2)this.getRoot()).getClientNode().getId());
        client.setClientName(((ClientRootNode2)this.getRoot()).getClientNode().getName());
        return client;
    }

    /**
     * The restore dialog opens only when restoreAllAutoAction produced an argument.
     */
    @Override
    public void restoreAll()
    {
        RestoreOptionsArgument arg=restoreAllAutoAction();
        if(arg!=null){
            RestoreOptionFactory.getRestoreOptionDialog(getContext(), arg).setVisible(true);
        }
    }

    @Override
    public RestoreOptionsArgument restoreAction()
    {
        // getRestoreTask collects paths only for tri-state 1 or 2, so an unselected instance is
        // toggled before the task is built.
        if (triState == 0)
            toggleRestoreCheck();
        CVSqlRstTask task = this.getRestoreTask();
        RestoreOptionsArgument arg = new RestoreOptionsArgument();
	    arg.setSqlRestoreTask(task);
        arg.setRestoreOptionsItem(task.getRestoreOptionsItem());
        arg.setSrcPaths(task.getSrcPaths());
        arg.setAppTypeId(getAppTypeId());
        arg.setTimeZone(getTimeZone());
        return arg;
    }

  /**
   * Example: after 2052 items with creation times 500 and 900, maxDbTime is 900 and is returned;
   * with no such item it stays 0 and the inherited reference time is used.
   */
  @Override
  public int getActualRefTime()
 {
      if(maxDbTime!=null && maxDbTime.intValue()>0)
      {
          return maxDbTime;
      }
     return super.getActualRefTime();
 }



	/**
	 * Same argument as restoreAction but without toggling the selection; in granular browse it
	 * also attaches a RemoteBrowse naming this instance and, if one is selected, a SharePoint
	 * database.
	 */
	public RestoreOptionsArgument getRestoreOptionsArgument()
	{
			CVSqlRstTask task = this.getRestoreTask();
			RestoreOptionsArgument arg = new RestoreOptionsArgument();
		
            arg.setRestoreOptionsItem(task.getRestoreOptionsItem());
            arg.setSqlRestoreTask(task);
            arg.setAppTypeId(getAppTypeId());
            arg.setSrcPaths(task.getSrcPaths());			
            arg.setTimeZone(getTimeZone());
			
			if(isGranularBrowse()){
				RemoteBrowse remoteBrowse = new RemoteBrowse(getContext(), getClientId(), getAppTypeId(), getInstanceId(), getBackupSetId(),
						false);
				remoteBrowse.setSpdocSQLInstance(this.toString());
			
				// Stays null when the SharePoint container was never created or none of its
				// children is fully or partially selected; the config database is then left unset.
				CommNetBrowseTreeNode spDB = null;
				if(spDBs != null && spDBs.getChildrens()!= null){
					for(Iterator it = spDBs.getChildrens().iterator(); it.hasNext();){
						CommNetTreeNode node =(CommNetTreeNode )it.next();
						if(node instanceof CommNetBrowseTreeNode){
							CommNetBrowseTreeNode curNode = (CommNetBrowseTreeNode)node;
							// first fully or partially selected database
							if(curNode.getTriState() == 2 || curNode.getTriState() == 1){
								spDB = (CommNetBrowseTreeNode)node;
								break;
							}
						}
					}
				}
				if(spDB != null){
					remoteBrowse.setSpdocConfigDb(spDB.toString());
				}
				arg.setRemoteBrowse(remoteBrowse);
			}
            return arg;
	}


    /**
     * Builds a restore task from this node's selection: a fully selected instance (tri-state 2)
     * restores every database, and a partly selected one (tri-state 1) restores only
     * getSelectedChildren; an unselected instance yields a task with no source paths.
     */
    public CVSqlRstTask getRestoreTask()
    {
        CVSqlRstTask task;
		CommNetBrowseTreeNode node;

        task = new CVSqlRstTask();
    	// The file/filegroup flag is true only for browse type 2.
    	task.setFFGRestore(m_browseType == 2);
        task.setRestoreOptionsItem(getRestoreOptionsItem());


        task.setSrcClient(m_instanceData.getAppIdItem().getClientIdNameItem());
        task.setApplication(m_instanceData.getAppIdItem().getAppTypeIdNameItem());
        task.setInstance(m_instanceData.getAppIdItem().getInstanceIdNameItem());



        // Restore all databases under this instance 
        if (getTriState() == 2)
        {
            task.setInstanceRestore(true);
            int count = getLogicalChildCount();

            for (int i=0;i<count; i++)
            {
                CVSqlBrowseDatabaseNode dbNode = (CVSqlBrowseDatabaseNode)getLogicalChildAt(i); 
                if (m_browseType == 2)
                { 
                    // A database node not yet expanded has no filegroups, so populate runs first;
                    // without it the file loop below would add nothing.
                    if (dbNode.getChildCount() == 0) 
                    {
                        dbNode.populate();
                    }
                    int filegroupCount = dbNode.getLogicalChildCount();
                    for (int k=0; k<filegroupCount; k++)
                    {
                          CVSqlBrowseFileGroupNode filegroupNode = (CVSqlBrowseFileGroupNode)dbNode.getLogicalChildAt(k);
                          int fileCount = filegroupNode.getLogicalChildCount();
                          for (int l=0; l<fileCount; l++)
                          {
                              CVSqlBrowseFileNode fileNode = (CVSqlBrowseFileNode)filegroupNode.getLogicalChildAt(l);
                              // Files are appended without a duplicate check, because each file
                              // node is reached only once in this walk.
                              task.srcPaths.addElement(fileNode.getFile());
                          }
                    }
                } 
				else if (m_browseType == 3)
				{
					// no source paths are collected for this browse type
				}
                else 
                {
                    task.srcPaths.addElement(dbNode.getSqlDatabase());
                }
            }
        }
        // Prepare selected databases
        else if (getTriState() == 1)
        {
            CVSqlBrowseDatabaseNode dbNode;
            CVSqlBrowseFileGroupNode filegroupNode;
			CVSqlBrowseFileNode fileNode;
            int filegroupCount, fileCount;

            task.setInstanceRestore(false);
            // Holds the deepest selected nodes, so in browse type 2 an entry may be a database, a
            // filegroup or a single file.
            Vector selectedDatabases = getSelectedChildren();
            for (int i=0; i<selectedDatabases.size(); i++)
            {
              if (m_browseType == 1)
              {
				if (selectedDatabases.get(i) instanceof CVSqlBrowseDatabaseNode)
				{
					dbNode = (CVSqlBrowseDatabaseNode)selectedDatabases.get(i);
					// The contains check stops one database value from being added twice when more
					// than one selected node yields it.
					if (!task.srcPaths.contains(dbNode.getSqlDatabase()))
						task.srcPaths.addElement(dbNode.getSqlDatabase());
				}else if (selectedDatabases.get(i) instanceof CVSQLSPGranularBrowseDatabaseNode)
				{
					CVSQLSPGranularBrowseDatabaseNode spDbNode = (CVSQLSPGranularBrowseDatabaseNode)selectedDatabases.get(i);
					if (!task.srcPaths.contains(spDbNode.getSqlDatabase()))
					task.srcPaths.addElement(spDbNode.getSqlDatabase());
				}
              }
              else if (m_browseType == 2)
              {
                // Each kind of selected node is expanded down to its file nodes; for example, a
                // selected filegroup with files f1 and f2 adds f1 then f2.
                node = (CommNetBrowseTreeNode)selectedDatabases.get(i);
                if (node instanceof CVSqlBrowseDatabaseNode)
                {
					dbNode = (CVSqlBrowseDatabaseNode)node;
					if (dbNode.getChildCount() == 0) 
					{
    					dbNode.populate();
					}
					filegroupCount = dbNode.getLogicalChildCount();
					for (int k=0; k<filegroupCount; k++)
					{
					  filegroupNode = (CVSqlBrowseFileGroupNode)dbNode.getLogicalChildAt(k);
                      fileCount = filegroupNode.getLogicalChildCount();
                      for (int j=0; j<fileCount; j++)
					  {
					  	  fileNode = (CVSqlBrowseFileNode)filegroupNode.getLogicalChildAt(j);
						  task.srcPaths.addElement(fileNode.getFile());
					  }
					}
				} else if (node instanceof CVSqlBrowseFileGroupNode){
					filegroupNode = (CVSqlBrowseFileGroupNode)node;
                    fileCount = filegroupNode.getLogicalChildCount();
                    for (int k=0; k<fileCount; k++)
					{
	                    fileNode = (CVSqlBrowseFileNode)filegroupNode.getLogicalChildAt(k);
						task.srcPaths.addElement(fileNode.getFile());
					}
				} else if (node instanceof CVSqlBrowseFileNode){
					fileNode = (CVSqlBrowseFileNode)node;
					task.srcPaths.addElement(fileNode.getFile());
				}
              }
			 }
        }
        return task;
    }


  public void changeTimeAction()
  {
    ((ClientRootNode2)this.getRoot()).changeTimeAction();
  }

    public TimeZone getTimeZone()
    {
        return ((ClientRootNode2)getRoot()).getTimeZone();
    }

	/**
	 * No popup menu is offered for EZ operations or for clients of version 11 or newer; other
	 * clients get the two restore entries.
	 */
	public String[] getPopupStrings()
	{
		if( getRoot() instanceof CommNetTreeNode &&
			((CommNetTreeNode)getRoot()).isEZOperation() )
			return null;
          boolean is11OrMoreRecentClient = ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(((ClientRootNode2)this.getRoot()).getClientNode().getId());
          if(is11OrMoreRecentClient)
              return null;
        return POPUP_STRINGS;
	}

	public String getDefaultString()
	{
		return defaultString;
	}


    /**
     * Commands arrive as localized menu text, so they are compared with the same StringBank
     * strings; unknown commands do nothing.
     */
    @Override
    public void menuAction(String cmd)
    {

	if (cmd.equals(StringBank.RESTORE_ALL_SELECTED.getI18n()))
        {
            restoreAll();
        }
        else if (cmd.equals(StringBank.RESTORE.getI18n()))
        {
            RestoreOptionsArgument arg=restoreAction();
            if(arg!=null){
                RestoreOptionFactory.getRestoreOptionDialog(getContext(), arg).setVisible(true);
            }

        }
        else if (cmd.equals(StringBank.NEW_BROWSE.getI18n()))
        {
            changeTimeAction();
        }
    }

    /**
     * Returns true to block the selection. The first selected node becomes the root's scope node,
     * and a later selection under a different app type or instance gets a cross-selection message.
     * For example, if the scope node is selected with instance 5 and this node has instance 7, the
     * instance message is shown.
     */
    @Override
    public boolean acrossAppTypeOrBackupSet()
    {
        // in file/filegroup browse an unselected instance node cannot be selected
        if (m_browseType == 2 && getTriState() == 0)
        {
            Utilities.showInfoMessage(SqlStringBank.ida_sql_CVSqlBrowseInstanceNode_key1.getI18n(),
                                      StringBank.INFORMATION.getI18n());
            return true; 
        }

        CommNetBrowseTreeNode node = ((ClientRootNode2)getRoot()).getCurrentScopeNode();

        if (node != null && node.getTriState() != 0)
        {
            if (node.getAppTypeId() != getAppTypeId())
                return showCrossSelectionMessage(StringBank.IDATAAGENT.getI18n());
            else if (node.getInstanceId() != getInstanceId())
                return showCrossSelectionMessage(SqlStringBank.instance.getI18n());
        }
        else
        {
            ((ClientRootNode2)getRoot()).setCurrentScopeNode(this);
        }

        return false;
    }

	/**
	 * Capability and database list replies both land here and are handled as GUIMessageIterator
	 * events.
	 */
	@Override
	public void update(Observable obs, Object eventObj)
	{
        processDatabaseListReturnMessage((GUIMessageIterator)eventObj);
    }
    
    
    public boolean isGranularBrowse(){
		return sqlGranularBrowseType == null? false : sqlGranularBrowseType ==3;
	}

    public void setGranularBrowse(Integer flag){
		this.sqlGranularBrowseType = flag;
	}
    /**
     * Message type 9 carries items that build or annotate database nodes, and type 8 closes the
     * load by attaching containers, releasing the lock and starting media prediction.
     */
    public void processDatabaseListReturnMessage(GUIMessageIterator utIt)
    {
        int currentH = 0;
        int totalH = 0;
        switch (utIt.getType())
        {
            case 9:
              try {
                totalH= utIt.getNoOfItems();
                Logger.instance().println(new Object[]{"Number of items=" + totalH});
                while (utIt.next())
                {
                    int type = utIt.getItemType();
                    utIt.getItemSize();

                    if (type == 2051)
                    {
                        IdNameItem retVal = utIt.getIdNameItem();
                        Logger.instance().println(new Object[]{"RESPONSE_ITEM=2051, id="+retVal.getId()+", name="+retVal.getName()});
                        // Any id other than 1 is a failure: progress is reset, the lock released,
                        // the name shown as an error text, and the remaining items are not read.
                        if (retVal.getId() != 1)
                        {
                            RuntimeContext.instance().setProgress(0);
                            releaseLock();
                            notifyAllExplorers(-1);
                            Utilities.showErrorMessage(retVal.getName());
                            return;
                        }
                        // A successful capability answer starts the actual database list request.
                        loadChildren2();
                    }
                    else if (type == 22002)
                    {
                        BrowseItem item = new BrowseItem();
                        String xmldata=utIt.getUTFString();
                        try {
                            // A decode failure is only printed, so addNodes still runs with
                            // whatever fields were filled.
                            XMLDecoder.decode(xmldata, item);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        addNodes(item);
                    }
                    else if (utIt.getItemType() == 2327)
                    {
                        int id = utIt.readInt();
                        String name = utIt.getUTFString();
                        Logger.instance().println(new Object[]{"BROWSE_MESSAGE_ITEM=2327, id="+id+", name="+name});
                        // Ids 1 and 2 open and close a message dialog, 3 and 4 show the text, and
                        // any other id is ignored.
                        if (id == 1)
                                   popupMessageDialog(name);
                        else if (id == 2)
                                takeDownMessageDialog();
                        else if (id == 3)
                            displayMsg(name);
                        else if (id == 4)
                        {
                            displayMsg(name);
                        }
                    }
                    else if (type == 15260)
                    {
                        // Kept for the next 2052 item; its options decide whether that database is
                        // treated as SharePoint.
                        SqlDatabaseObject db = utIt.getSqlDatabaseItem();
                        this.database =db;
                        this.database.setAssociatedAppId(m_instanceData.getAppIdItem());
                        Logger.instance().println(new Object[]{"SQL_DATABASE_ITEM = "+this.database.getName()});
                        Logger.instance().println(new Object[]{"SQL_DB_FLAG ="+db.m_options});
						// options other than 0 and 2007 mark a SharePoint database
                        if (db.m_options != 0  && db.m_options != 2007) {
                        	isSharePointDB = true;
                        } else {
                        	isSharePointDB = false;
                        	
                        }

                    }
                    else if (type == 2012)
                    {
                        // Built from the id and name only, with a fixed version string and no
                        // options, for the next 2052 item.
                        SqlDatabaseObject db = new SqlDatabaseObject();
                        db.m_associatedAppId = m_instanceData.getAppIdItem();
                        IdNameItem retVal = utIt.getIdNameItem();
                        db.m_databaseId = retVal;
                        db.m_version = "8.0.1094"; 
                        this.database = db;
                        Logger.instance().println(new Object[]{"BACKUP_SET_ITEM = "+this.database.getName()});
                    }
                    else if (type == 2052)
                    {
                        // Relies on a preceding item having set database; the creation time only
                        // raises maxDbTime, never lowers it.
                        if (maxDbTime!= null && (this.database.getCreationTimeInt() > maxDbTime.intValue()))
                            maxDbTime = this.database.getCreationTimeInt(); 
                         
                        if (m_browseType == 1)
                        {
							// In granular browse every database goes under the SQL container with
							// type 3, and a SharePoint database is also added under the SharePoint
							// container, so it shows in both.
							if(isGranularBrowse()){
								CVSqlBrowseDatabaseNode dbNode = null;
									
									dbNode = new CVSqlBrowseDatabaseNode(getContext(), database, 3);
									if(isSharePointDB){
										CVSQLSPGranularBrowseDatabaseNode spDBNode = new CVSQLSPGranularBrowseDatabaseNode(getContext(),database,3); 
										spDBNode.setGranularBrowseType(3);
										spDBs.addLogicalChild(spDBNode);
									}
									sqlDBs.addLogicalChild(dbNode);										
							} else {

								CVSqlBrowseDatabaseNode dbNode = new CVSqlBrowseDatabaseNode(getContext(), database, m_browseType);
								if (isInstanceRecovery == true)
								{
									dbNode.setIsInstanceRecovery(isInstanceRecovery);
									dbNode.setIsRestricted(true);
								}
								this.addLogicalChild(dbNode);
							}
							
                        }
                        else if (m_browseType == 2)
                        {
                            // File/filegroup browse adds the node directly with add instead of as
                            // a logical child.
                            CVSqlBrowseDatabaseNode node = new CVSqlBrowseDatabaseNode(getContext(),  database, m_browseType);
                            this.add(node);
                        }
                    }
                    else  if (utIt.getItemType() == 2104)
                    {
                        if(mediaPredictData==null)
                          mediaPredictData= new HashSet<MediaPredictionReturnData>();
                        mediaPredictData.add(utIt.getTPredictionItem());
                    }
                    else  if (utIt.getItemType() == 2105)
                        size=utIt.readLong();

                    else
                    {
                        Logger.instance().println(new Object[]{" Unreconized type = "+type});
                        // Unknown items are discarded so the iterator stays aligned with the next
                        // item.
                        utIt.discard();
                    } 
                    // Progress uses the count before incrementing; with 4 items it shows 0, 25, 50
                    // and 75.
                    RuntimeContext.instance().getStatusBar().setProgress(currentH*100/totalH);
                    currentH++;
                }
              }
		      catch(Exception exp)
		      {
			      exp.printStackTrace();
			      Logger.instance().println(new Object[]{exp});
		      }
                break;

            // Containers are attached only now and only if they got children, so empty groups
            // never appear.
            case 8:
                if (sqlDBs != null && sqlDBs.getLogicalChildCount() > 0)
                    this.add(sqlDBs);
                if (spDBs != null && spDBs.getLogicalChildCount() > 0)
                    this.add(spDBs);
                notifyAllExplorers(-1);
                releaseLock();
                if(getRowCount() == 0)
                    showNoDataMessage();
                if(mediaPredictData!=null){
                    // The set and size are copied into final locals so the pooled job sees the
                    // values as they were at the end message.
                    final Set  predictionSet= mediaPredictData;
                    final long dataSize = size;
                    if(RuntimeContext.isNonGUIVersion())
                    	mediaPredictFlag = 549755813888L;
					ThreadPoolManager.getSharedInstance().runJob(new Runnable(){
					        @Override
					        public void run(){    
									runMediaPrediction(predictionSet,dataSize);
					    }});
					    
                }
				
				// Progress is reset only after the prediction job has been queued.
				RuntimeContext.instance().getStatusBar().setProgress(0);
                break;
        }
    }

  /**
   * Falls back to the root's entity when the instance data has no app id item.
   */
  @Override
  public CvEntity getEntity()
  {
      if (m_instanceData != null && m_instanceData.getAppIdItem() != null) 
      {
	      return m_instanceData.getAppIdItem();
      }

      return ((ClientRootNode2)getRoot()).getEntity();
  }


/**
 * Decodes the SQL metadata XML carried in the browse item and adds a database node for browse
 * types 1 and 2; other types add nothing.
 */
private void addNodes(BrowseItem item){		
		    	
	SQLDBBackupMetadata sqlMetaData = new SQLDBBackupMetadata();
	String xmldata =  item.getBrowseMetaData().getSqlMetaData().getMetaData();
	try {
		XMLDecoder.decode(xmldata, sqlMetaData);
	} catch (Exception e) {
		e.printStackTrace();
	} 
	if (this.m_browseType == 1){
		CVSqlBrowseDatabaseNode dbNode = new CVSqlBrowseDatabaseNode(getContext(), getSqlDatabaseItem(item,sqlMetaData), m_browseType);
		add(dbNode);
	}
	else if (this.m_browseType == 2){
		
		CVSqlBrowseDatabaseNode dbNode = new CVSqlBrowseDatabaseNode(getContext(), getSqlDatabaseItem(item,sqlMetaData), m_browseType);
		add(dbNode);
	}
	

}
 /**
  * Also stores the result in the database field. An empty GUID becomes id 0, and a GUID that is
  * not a decimal integer makes parseInt throw, which the catch in processDatabaseListReturnMessage
  * handles, ending that item loop. The version is joined from its parts, for example major 15,
  * minor 0, build 2000 gives 15.0.2000.
  */
 public SqlDatabaseObject getSqlDatabaseItem(BrowseItem bItem, SQLDBBackupMetadata sqlMetaData){
		SqlDatabaseObject db = new SqlDatabaseObject();
		String dbidStr = sqlMetaData.getDbInfo().getDbGUID();
		if(dbidStr.length() ==0)
			dbidStr = "0";
		int dbid = Integer.parseInt(dbidStr);
		int creationTime = sqlMetaData.getDbInfo().getBackup_start_Date();
		String name =sqlMetaData.getDbInfo().getDatabaseName();
		String version = sqlMetaData.getDbInfo().getMajorVersion() + "." +
					  			sqlMetaData.getDbInfo().getMinorVersion() + "." +
					  			sqlMetaData.getDbInfo().getBuildVersion();
		IdNameItem dbidItem = new IdNameItem(dbid, name);
		db.setSqlMetaData(sqlMetaData);
		db.m_databaseId = dbidItem;
		db.m_creationTimeInt = creationTime;
		db.m_status = 0;
		db.m_options = 0;
		db.m_version = version;
		db.m_associatedAppId = m_instanceData.getAppIdItem();
		db.fileVersion = bItem.getVersion();
		db.setSourcePath(this.getSourcePath());
		db.setSqlMetaData(sqlMetaData);
	    this.database = db;
	    Logger.instance().println(new Object[]{"BACKUP_SET_ITEM = "+this.database.getName()});
	    return db;
 }

    /**
     * Browse items are handled in processDatabaseListReturnMessage, so this override does nothing.
     */
    protected void handleItem(BrowseItem item)
    {
    }

  // Return the selected children of each selected child node,
  // or the child node itself when it has no selected children
  @Override
  public Vector getSelectedChildren()
  {
    Vector selected = new Vector();

    int count = getLogicalChildCount();
    for (int i=0; i<count; i++) 
    {
      CommNetBrowseTreeNode node = (CommNetBrowseTreeNode)getLogicalChildAt(i);
      // Unselected children (tri-state 0) are skipped. For example, a fully selected database with
      // no selected children adds itself, and a partly selected database with two selected files
      // adds those two files.
      switch (node.getTriState())
      {
        case 1:
        case 2:
			Vector children = node.getSelectedChildren();
			if (children.size() == 0)
				selected.add(node);
			else
			{
				for (Enumeration e = children.elements(); e.hasMoreElements();)
				{
					selected.add(e.nextElement());
				}
			}
            break;
      }
    }

    return selected;
  }
  
  public int getBrowseType() {
  	return this.m_browseType;
  }
  
  /**
   * Read only when loadChildren2 sends its request, so a change takes effect on the next load.
   */
  public void setIncludeSqlSystemDatabases(boolean includeSqlSystemDatabases) {
  	this.includeSqlSystemDatabases = includeSqlSystemDatabases;
  }
  
  public boolean isIncludeSqlSystemDatabasesSet() {
  	return includeSqlSystemDatabases;
  }
  
  public void setIsInstanceRecovery(boolean isInstanceRecovery) {
  	this.isInstanceRecovery = isInstanceRecovery;
  }
  
  public boolean isInstanceRecoverySet() {
  	return isInstanceRecovery;
  }
  
  /**
   * Also sent with the database list request, so it must be set before loading.
   */
  public void setShowDeletedItems(boolean showDeletedItems){
  	this.showDeletedItems = showDeletedItems;  
  }
  
  public boolean isShowDeletedItemsSet(){
  	return showDeletedItems;
  }  
  
}
