/*
 * A tree node for an SQL Server application on a client. Expanding it asks the server for the
 * application's instances and adds one CVSqlInstanceNode child per returned instance. It also
 * fills the explorer row's property columns and builds the right-click menu from the user's rights
 * and the delete mark. Menu actions open restore, property or new-instance dialogs. Actions that
 * edit the application or add instances first take a lock on the parent client. Most accessors
 * read straight through to the shared m_idaObject, so that object must be set before they are
 * called.
 */
package telnerex.ida.sql;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.features.summary.XmlSummaryItemHandler;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.services.IDAService;
import telnerex.ida.common.services.IDAServiceFactory;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.GetSQLClientInstanceReq;
import telnerex.msgs.App.GetSQLClientInstanceRsp;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.SQLClientType;
import telnerex.msgs.App.SqlClientInfo;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class CVSqlApplicationNode extends ClientApplicationTypeNode {
     IDAService m_idaService = null;
     /**
      * Localized label for the new-instance menu entry; menuAction matches the chosen action
      * against this same value, so it must stay identical to the entry placed in popupStrings.
      */
     static final String NEWI =SqlStringBank.New_SQL_Server.getI18n();

     /**
      * Holds the application-level settings behind most getters here; only the SqlIDAObject
      * constructor assigns it.
      */
     SqlIDAObject m_idaObject;
	/**
	 * Identity of this application; loadFromServer derives each child instance's identity from it,
	 * and getEntity returns it.
	 */
	private SelfAppIdItem selfAppIdItem=null;
    /**
     * <code>isClone</code> a boolean member variable to check if the current node is a clone.
     */
    private boolean isClone = false;	

	/**
	 * Shared default menu. An entry ending in "->" opens a group and a lone "<-" closes it, so the
	 * New, clean-client and operation-window entries sit under All Tasks and the history and
	 * schedule entries under View.
	 */
	private static String[] popupStrings =
	{
		StringBank.ALL_TASKS.getI18n() + "->",
		NEWI,
		Utilities.CLEANCLIENT,
		Utilities.getOperationWindowsMenu(),
		"<-",
		StringBank.VIEW_1.getI18n() + "->",
		Utilities.VIEW_BACKUP_HISTORY,
                Utilities.VIEW_RESTORE_HISTORY,
		Utilities.VIEW_SCHEDULES,

		"<-",
		Utilities.PROPERTIES
	};	
	
    /**
     * Builds the node from an id item alone, leaving m_idaObject unset; unlike the other
     * constructor it also creates the controller and sets the icon from the status.
     */
    public CVSqlApplicationNode(IContext contextInput, String nameInput, int idInput, SelfAppIdItem selfAppIdItem)
    {
        super(contextInput, idInput, nameInput, true);
        Id = idInput;
        this.selfAppIdItem=selfAppIdItem;
        
        m_idaService = IDAServiceFactory.instance(getContext()).getIDAService(81);
        
        // Three columns (Name, Version, and Description as an advanced column); updateProperties
        // supplies one value for each, in the same order.
        columnNames.addElement(StringBank.NAME.getI18n());
        
        columnNames.addElement(StringBank.VERSION.getI18n());
        
        addAdvancedColumn(StringBank.DESCRIPTION_1.getI18n());
        
        updateProperties();
		
        isMessageUpdateRequired=true;
		
		createController();
		setIconAccordingToStatus();
    }

    /**
     * Takes id, name and selfAppIdItem all from idaObject's app id item, so that item must be
     * non-null before super is called.
     */
    public CVSqlApplicationNode(IContext contextInput, SqlIDAObject idaObject)
    {
        super(contextInput, idaObject.getAppIdItem().getId(), idaObject.getAppIdItem().getName(), true);

        m_idaObject=idaObject;
        Id=idaObject.getAppIdItem().getId();
        selfAppIdItem=idaObject.getAppIdItem();
        
        m_idaService = IDAServiceFactory.instance(getContext()).getIDAService(81);
        
        columnNames.addElement(StringBank.NAME.getI18n());
        
        columnNames.addElement(StringBank.VERSION.getI18n());
        
        addAdvancedColumn(StringBank.DESCRIPTION_1.getI18n());
        
		updateProperties();
        
		isMessageUpdateRequired=true;
    }
   
    public void updateProperties() 
	{
		// Clearing first keeps repeated calls from appending a second set of values to the row.
		properties.clear();		
		properties.addElement(toString());		
		properties.addElement(getInstalledDate());	
		properties.addElement(getDescription());
		
		notifyAllExplorers(-1);
	}	
    /**
     * Method populate.
     * <P><B>Description: </B>
     *    1.This overridden from super class
     *    2.This method redirects call to loadChildren() method iff the node is virgin,
     *      otherwise it only notifies the explorers.
     */  
    public void populate()
    {
        //This check is added to avoid the populate() call when one of its parent is virgin!
        if (!allPopulate)
            return;

        RuntimeContext.setRequestStatusMessage();
        // the node has been populated before, so only notify the explorers.
        if (!isVirgin && !isLoading)
        {
            notifyAllExplorers(-90);
        }
        // call the load children since the node is virgin and has not been populated before
        else if (!isLoading)
        {
            // Set before loading, so a populate call made while loading is in progress skips both
            // branches instead of starting a second load.
            isLoading=true;
            //this call performs the data loading from the server
            loadChildren();
        }
        // Runs after either branch; when allPopulate is false the method returns before setting
        // the status, so there is nothing to reset.
        RuntimeContext.resetStatusMessage();
    }

	public SqlIDAObject getIDAObject(){
		
		// Null when the node was built with the id-item constructor.
		return m_idaObject;
		
	}
	
	public String getVersion()
	{		
		return version;
		
	}
    public IdNameItem getClientIdItem()
    { 
        // Reads the field directly, while getClient goes through getAppIdItem(); both give the
        // client's id-name item.
        return m_idaObject.m_appIdItem.getClientIdNameItem(); 
    }
    
    public String getInstalledDate() 
    {
        return installedDate;
    }
    
    public ClientNode getClientNode()
    { 
        // Assumes the parent is a ClientNode; any other parent makes the cast throw
        // ClassCastException.
        return (ClientNode)getParent(); 
    }
    
    /**
     * This accessor and the ones below read straight from m_idaObject each time, with no caching
     * or null check.
     */
    public int getVdiTimeOut()
    { 
        return m_idaObject.m_vdiTimeOut; 
    }
    
    public int getDebugLevel()
    { 
        return m_idaObject.m_debugLevel; 
    }
    
    public boolean getDataStatics()
    { 
        return m_idaObject.m_dataStatics; 
    }
    
    public boolean getNetworkTracing()
    { 
        return m_idaObject.m_networkTracing; 
    }
    
    public IdNameItem getDefaultStore()
    { 
        return m_idaObject.m_defaultStoragePolicy; 
    }
    
    public IdIdItem getDiscoverSub()
    { 
        return m_idaObject.m_checkForSubClients; 
    }
    
    public IdIdItem getSchOption()
    { 
        return m_idaObject.m_scheduleNewDatabase; 
    }
    
    public int getCurrentActivityStatus() 
    {
        // Uses the status from the application object only when both it and its status are
        // present; otherwise it falls back to the inherited value.
        if (m_idaObject != null && m_idaObject.m_activityStatus != null)
        {
            return m_idaObject.m_activityStatus.getId();
        }
        return super.getCurrentActivityStatus();
    }

	public boolean isBackupOptionSelected()
	{
		// Any nonzero value counts as selected, so 2 gives true and only 0 gives false.
		return (m_idaObject.m_doFullBackup == 0)?false:true;
	}
	
	public boolean isAutoDiscover()
	{
		return (m_idaObject.m_enableAutoDiscovery == 0)?false:true;
	}		

	public String getDepartmentString()
	{
		// Gives an empty string instead of null, so callers can display the result directly.
		return (m_idaObject.m_department != null) ? m_idaObject.m_department.toString():"";
	}

    public IdIdNameItem getDepartment()
    {
        return m_idaObject.m_department;
    }
	
    public void loadChildren()
    {
        loadFromServer();
    }
    
    /**
     * Requests basic properties for this client and application and turns each returned instance
     * into a child node. If the response is null, nothing else happens: no child, no lock release,
     * no notification.
     */
    public void loadFromServer()
	{
		// A fresh summary handler is installed on every load.
		setXmlSummaryItemHandler(new XmlSummaryItemHandler());

           String err = "";
         // Arguments are the basic property level, the client id from selfAppIdItem, and this
         // node's own Id.
         GetInstancePropertiesResponse instanceInformationPropertyList =InstanceNodeList(ListPropertyLevels.BasicProperties,selfAppIdItem.getClientId(),Id);
 
		 if(instanceInformationPropertyList!=null){

            if(instanceInformationPropertyList.getInstanceProperties(false)!=null){
                for(InstanceInformation instInfo:instanceInformationPropertyList.getInstanceProperties()){

                    // Copies description, server type, VSS flag and version name from the response
                    // into a new instance object.
                    SqlInstanceObject instObj=new SqlInstanceObject();
                    instObj.description=instInfo.getDescription();

                    instObj.serverType=instInfo.getMssqlInstance().getServerType();
                    instObj.m_useVSSOption=instInfo.getMssqlInstance().getUseVss();
                    instObj.m_version=new IdNameItem();
                    instObj.m_version.setName(instInfo.getVersion());
                    IdNameItem instanceNameItem= new IdNameItem(instInfo.getInstance().getInstanceId(),instInfo.getInstance().getInstanceName());

                    // Each child starts from getCopy() of the application's item. Its instance
                    // slot, id-name and entity type are then replaced, so the child node
                    // identifies the instance and not the application.
                    SelfAppIdItem idaAppIdItem = (SelfAppIdItem)getSelfAppIdItem().getCopy();
                    idaAppIdItem.setIdNameItem(5, instanceNameItem);
                    idaAppIdItem.setIdName(instanceNameItem);
                    idaAppIdItem.setEntityType(4); //changing entity type to instance.
                    instObj.m_appIdItem=idaAppIdItem;
                    // Availability-group server instance and group name come from the same
                    // instance record.
                    instObj.setAgsqlserverInstanceOnCreation(instInfo.getMssqlInstance().getAgProperties().getSQLServerInstance());
                    instObj.setAvailabilityGp(instInfo.getMssqlInstance().getAgProperties().getAvailabilityGroup());
                    instObj.m_markedForDelete=instInfo.getIsDeleted();
                    instObj.activityControl=instInfo.getInstanceActivityControl();
					CVSqlInstanceNode instNode=new  CVSqlInstanceNode(getContext(),instObj);
					// Children are appended in the order the server returned them.
					addUnsorted(instNode);
                }
            }
            if (instanceInformationPropertyList.getErrors(false)!=null){
                for(GenericEntityResponse errInfo:instanceInformationPropertyList.getErrors())
                {
                    // Error strings are joined with no separator; errors "A" and "B" produce "AB".
                    err=err+errInfo.getErrorString();
                }
                // A non-empty text is shown and the lock released, and the method returns early.
                // Child nodes already added stay, but the status reset and explorer notifications
                // are skipped.
                if(!err.isEmpty())
                {
                    Utilities.showErrorMessage(err);
                    releaseLock();
                    return;
                }
            }
			// Normal completion: release the lock, clear status and progress, then notify
			// explorers with both codes, -90 being the one populate sends for an already loaded
			// node.
			releaseLock();
	        RuntimeContext.resetStatusMessage();
	        RuntimeContext.instance().setProgress(0);
			releaseLock();
	     
			notifyAllExplorers(-1);
			notifyAllExplorers(-90);
		}
	}
	
	public CvEntity getEntity() {
        return selfAppIdItem;

    }
	
	public SelfAppIdItem getSelfAppIdItem(){
		return selfAppIdItem;
	}
	
	public IdNameItem getClient()
	{
		return m_idaObject.getAppIdItem().getClientIdNameItem();
	}

	public int getClientId()
	{
		return m_idaObject.getAppIdItem().getClientId();
	}
	
	public int getAppTypeId()
	{
		return m_idaObject.getAppIdItem().getApplicationId();
	}		

    public String[] getPopupStrings()
	{
		// Checks run in order: a restricted right-click menu on an SQL Server application type,
		// then a special user, each give an empty menu. A node marked for delete gets a reduced
		// menu with Delete and Reconfigure and no New. All other nodes get the shared static array
		// itself.
		if (RuntimeContext.isRightClickMenuOptionsRestricted() && GUIMessage.isSqlServerAppType(getId()))
		{
			return new String [] {};
		}
		
		if (GUIMessage.isSpecialUser()) {
			return new String [] {};
		}
		
		if (isMarkedForDelete())
		{
			return new String[]
			{
				StringBank.ALL_TASKS.getI18n() + "->",
				StringBank.DELETE.getI18n(),
				Utilities.RECONFIGURE,
				"<-",

				StringBank.VIEW_1.getI18n() + "->",
				Utilities.VIEW_BACKUP_HISTORY,
                Utilities.VIEW_RESTORE_HISTORY,
				"<-",

				Utilities.PROPERTIES
			};
		}
		return popupStrings;
	}
	
    public boolean getLock()
    {
		// Locks the whole parent client. On success the client's handle is copied into this node's
		// lock.
		ClientNode cNode = (ClientNode)getParent();
		boolean isSuccessful=cNode.lockClient();
		if (isSuccessful)
			lock.setLockHandle(cNode.getLockHandle());
			
		return isSuccessful;
    }
	
    public void cancelLock()
    {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
    }
	
	public void menuAction(String actionInput)
	{
		// The four labels handled here are still passed to super.menuAction afterwards, so the
		// parent class sees every action too.
		if ( actionInput.equals(Utilities.PROPERTIES))
		{
			propertyAction1();
		}
		else if ( actionInput.equals(NEWI))
		{
			newInstance(false);
		} else if(actionInput.equals(TreenodeStringBank.New_On_Demand_Instance.getI18n())){
			newInstance(true);
		}
		else if ( actionInput.equals(StringBank.RESTORE.getI18n()))
		{
			browseAction();
		}

		super.menuAction(actionInput);
	}
	 /**
	  * Gives false at the first SQL client entry that is neither an availability group nor a
	  * non-Windows host, including any entry whose client type or OS type is null. Example: [AG on
	  * Windows, standalone on Linux] skips both entries and gives true; [standalone on Windows]
	  * gives false. A RemoteException (printed), a null response or an empty list all give true.
	  */
	 public boolean isClientUnix(){
         GetSQLClientInstanceReq req= new GetSQLClientInstanceReq();
         List<Integer> clientIds=new ArrayList<Integer>();
         req.setClientId(getClientId());        
         GetSQLClientInstanceRsp rsp=null;
        try {
         rsp=(GetSQLClientInstanceRsp) XMLServerObject.getInstance(getContext()).requestSPFromServer(req);
        } 
        catch (RemoteException ex) 
        {
            ex.printStackTrace();
        }
        if(rsp!=null)
        {
          for(SqlClientInfo info: rsp.getSqlClient())
          {
              // availability group or non-Windows entries do not decide the result
              if(info.getCType()!=null && info.getOsType()!=null
                      && (info.getCType()==SQLClientType.MSSQL_AG || (!info.getOsType().equalsIgnoreCase("Windows"))))
              {
                  continue;
              }
              return false;
          }
        }
         return true;
     }
	public void browseAction()
	{
		// Opens the browse dialog for restore, tagged with this application's id.
		BrowseOptionDialogBeta bd=new BrowseOptionDialogBeta (this,false);

        bd.setAppID(m_idaObject.getAppIdItem().getApplicationId()); 
		bd.setVisible(true);
	}

	public void propertyAction()
	{
		boolean isLocked = false;
        BaseFrame.instance().setFullBusyCursor();
        getController().setItemsToSend(getItemsToSend());
        
		ClientNode cNode = (ClientNode) ClientsNode.instance(getContext()).getClientForId((getEntity()).getClientId());
		CVSqlApplicationPropertyDialog dIalog;
		// A deleted application whose client lacks the package opens without locking; every other
		// case tries the lock first.
		if (isMarkedForDelete() && cNode.isCommCellPackageAbsent()) {
			dIalog=new CVSqlApplicationPropertyDialog(this,false);
		} else {
			if (getLock(2009, m_idaObject.getAppIdItem().getClientId(), 2230, getId(), 0, 0))
			{
				isLocked = true;
			}
			else
			{
				isLocked = false;

				// When the lock fails the user may go on without it; a reply of 2 aborts,
				// restoring the cursor first.
				if(Utilities.showOKCancelMessage(getLockErrorMessage(),StringBank.WARNING.getI18n(), 1) == 2)
				{
					BaseFrame.instance().resetFullBusyCursor();
					return;
				}
			}
			
			dIalog=new CVSqlApplicationPropertyDialog(this,isLocked);			
		}
		BaseFrame.instance().resetFullBusyCursor();
		dIalog.setVisible(true); 	
		// Releases the lock only when this call took it, after setVisible returns.
		if (isLocked)
		{
			cancelLock(0);			
		}
	}

 /**
  * Same placeholder as newInstance(true), but it always opens the standard property dialog, with
  * no availability-group or cloud checks.
  */
 public void newOnDemandInstance()
	{
		if (getLock())
		{
            InstanceEntity instEntity = new InstanceEntity();
            // Id -1 and a null name mark an instance that does not exist yet; the name is then
            // overwritten with the on-demand label.
            instEntity.setInstanceId(-1);
            instEntity.setInstanceName(null);
            instEntity.setApplicationId(getId());
            instEntity.setAppName(toString());
            instEntity.setClientId(getClientId());
            instEntity.setClientName(getClient().toString());


            instEntity.setInstanceName(TreenodeStringBank.On_Demand_Instance.getI18n());
			instEntity.set_type_(EntityType.INSTANCE_ENTITY);

           InstanceInformation instInfo= new InstanceInformation();
          instInfo.setInstance(instEntity);
          instInfo.getMssqlInstance().setIsOnDemand(true);

            MsSqlInstancePropertyDialog pdlg=new MsSqlInstancePropertyDialog(getContext(),instInfo,true);
            pdlg.setVisible(true);
            gumRefresh();
		}
    }

	/**
	 * Matches newInstance(false), except that it has no cloud check and always refreshes after
	 * either dialog.
	 */
	public void newAction()
	{
		if (getLock())
		{
            InstanceEntity instEntity = new InstanceEntity();
            instEntity.setInstanceId(-1);
            instEntity.setInstanceName(null);
            instEntity.setApplicationId(getId());
            instEntity.setAppName(toString());
            instEntity.setClientId(getClientId());
            instEntity.setClientName(getClient().toString());
            instEntity.set_type_(EntityType.INSTANCE_ENTITY);

           InstanceInformation instInfo= new InstanceInformation();
          instInfo.setInstance(instEntity);

            ClientNode cNode = (ClientNode) ClientsNode.instance(getContext()).getClientForId((getClientId()));

            if (cNode != null && cNode.isClientMarkedPseudoMSSQLAG()) {
				//means client is marked for Pseudo SQL Cluster
				//Create A SQL Instance UI and populate it accordingly
				SqlAlwaysOnClientCreationDialog pdlg=new SqlAlwaysOnClientCreationDialog(getContext(),instInfo,false);
				pdlg.setTitle(TreenodeStringBank.Create_New_Instance.getI18n());
				pdlg.setVisible(true);
			} else {
				 MsSqlInstancePropertyDialog pdlg=new MsSqlInstancePropertyDialog(getContext(),instInfo,true);
				pdlg.setVisible(true);
			}

            gumRefresh();
		}
	}
	public void backupAction()
	{
        
	}
	
	/**
	 * Builds a placeholder instance entity (id -1) for this application and client. When
	 * isOnDemand is true it adds the on-demand name and flag. A client marked as a pseudo SQL
	 * availability group gets the AlwaysOn creation dialog; others get the property dialog.
	 */
	public void newInstance(boolean isOnDemand)
	{
		if (getLock())
		{
            InstanceEntity instEntity = new InstanceEntity();
            instEntity.setInstanceId(-1);
            instEntity.setInstanceName(null);
            instEntity.setApplicationId(getId());
            instEntity.setAppName(toString());
            instEntity.setClientId(getClientId());
            instEntity.setClientName(getClient().toString());
			if(isOnDemand){
				instEntity.setInstanceName(TreenodeStringBank.On_Demand_Instance.getI18n());
			}
            instEntity.set_type_(EntityType.INSTANCE_ENTITY);

           InstanceInformation instInfo= new InstanceInformation();
          instInfo.setInstance(instEntity);
		  if(isOnDemand){
			  instInfo.getMssqlInstance().setIsOnDemand(true);
		  }
            ClientNode cNode = (ClientNode) ClientsNode.instance(getContext()).getClientForId((getClientId()));
            if (cNode != null && cNode.isClientMarkedPseudoMSSQLAG()) {
				//means client is marked for Pseudo SQL Cluster
				//Create A SQL Instance UI and populate it accordingly
				SqlAlwaysOnClientCreationDialog pdlg=new SqlAlwaysOnClientCreationDialog(getContext(),instInfo,false);
				pdlg.setTitle(TreenodeStringBank.Create_New_Instance.getI18n());
				pdlg.setVisible(true);
				gumRefresh();
			} else {
				MsSqlInstancePropertyDialog pdlg=new MsSqlInstancePropertyDialog(getContext(),instInfo,true);
                // Starts from the application-level AWS and Azure flags, then scans the child
                // instances.
                boolean sqlAwsDbExists = idaInfo.getSql61Prop().getIsAwsConfigured(false);
                boolean sqlAzureDbExists = idaInfo.getSql61Prop().getIsAzureConfigured(false);
				List allInstances = getChildrens();
				if (allInstances != null) {
					for (CommNetTreeNode commNetTreeNode : (List<CommNetTreeNode>) allInstances) {
						// The scan stops as soon as both flags are true, since no child can change
						// the outcome after that.
						if (sqlAzureDbExists && sqlAwsDbExists) {
							//no need to execute this loop anymore ...
							break;
						} else if (commNetTreeNode instanceof CVSqlInstanceNode) {
							CVSqlInstanceNode instance = (CVSqlInstanceNode) commNetTreeNode;
							if (instance.isSQLAWSInstance()) {
								sqlAwsDbExists = true;
							}
							if (instance.isSQLAzureInstance()) {
								sqlAzureDbExists = true;
							}
						}
					}
				}
				// One cloud instance is enough. For example, an AWS child with no Azure gives true
				// here and locks the server list combo box against free typing.
				if ((sqlAwsDbExists || sqlAzureDbExists)&&pdlg.getM_serverListComboBox()!=null) {
					pdlg.getM_serverListComboBox().setEditable(false);
					pdlg.repaint();
					pdlg.revalidate();
				}
				// The dialog is shown, and the tree refreshed, only when it reports it can
				// proceed.
				if(pdlg.canProceed()){
					pdlg.setVisible(true);
					gumRefresh();
				}
			}
          
		}
	}

	public String getDescription()
	{
		return m_idaObject.description;
	}
	public boolean getSqlInstanceAutoDiscoveryOption() {
		return m_idaObject.autoDiscoverSQLInstanceFlag;
	}
	/**
	 * Writes straight into m_idaObject; the row values are not rebuilt by this call.
	 */
	public void setSqlInstanceAutoDiscoveryOption(boolean bValue) {
		m_idaObject.autoDiscoverSQLInstanceFlag = bValue;
	}

/**
	 * @return the enableContentAutoDiscoveryAndShuffling
	 */
	public boolean isContentAutoDiscoveryEnabled() {
		return m_idaObject.enableContentAutoDiscoveryAndShuffling;
	}

	/**
	 * @param enableContentAutoDiscoveryAndShuffling the enableContentAutoDiscoveryAndShuffling to set
	 */
	public void setContentAutoDiscovery(boolean enableContentAutoDiscoveryAndShuffling) {
		// Writes straight into m_idaObject, the same object the matching getter reads.
		m_idaObject.enableContentAutoDiscoveryAndShuffling = enableContentAutoDiscoveryAndShuffling;
	}
}
