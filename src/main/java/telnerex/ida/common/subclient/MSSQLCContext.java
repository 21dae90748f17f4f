/*
 * Context for the SQL Server subclient property dialog. It holds the entity, source tree node,
 * context, lock flag and subclient type, and passes them into the composite data when that data is
 * set. So setSourceNode, setContext, setEntity, setLocked and setSqlSubClientType must come before
 * setCompositeData. It lists the main tabs and builds the panel for each one, choosing the content
 * panel by subclient type. For a new subclient it seeds default storage, backup rule, buffer and
 * encryption values. clear releases the composite data, data handler and validation panel and
 * nulls the shared references.
 */
package telnerex.ida.common.subclient;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.subclient.MSSQLGenericData;
import telnerex.bizdata.subclient.MSSQLStorageDevicePanelData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.components.CVTabbedPane;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.GenericFactory.Tab;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.ICompositeData;
import telnerex.ida.common.IControllerServiceProvider;
import telnerex.ida.common.IDataHandler;
import telnerex.ida.common.ITabCondition;
import telnerex.ida.common.IValid;
import telnerex.ida.common.subclient.control.SecurityPanel;
import telnerex.ida.sql.CVSqlInstanceNode;
import telnerex.ida.sql.CVSqlSubclientNode;
import telnerex.ida.sql.MSSQLActivityControlPanel;
import telnerex.ida.sql.MSSQLAdvancedOptionsPanel;
import telnerex.ida.sql.MSSQLBackupRulesPanel;
import telnerex.ida.sql.MSSQLDatabaseContentPanel;
import telnerex.ida.sql.MSSQLEncryptionPanel;
import telnerex.ida.sql.MSSQLFileGroupContentPanel;
import telnerex.ida.sql.MSSQLFiltersPanel;
import telnerex.ida.sql.MSSQLGeneralPanel;
import telnerex.ida.sql.MSSQLIntelliSnapOperationsPanel;
import telnerex.ida.sql.MSSQLPrepostProcessPanel;
import telnerex.ida.sql.MSSQLSettingsPanel;
import telnerex.ida.sql.MSSQLStorageDevicePanel;
import telnerex.ida.sql.SqlSubclientObject;
import telnerex.msgs.App.BackupRules;
import telnerex.msgs.App.ENCSubClientFlag;
import telnerex.msgs.App.SqlSubClientType;
import telnerex.net.CvEntity;
import telnerex.treenode.CommNetTreeNode;

import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JPanel;

public class MSSQLCContext implements IMSSQLCContext
{
	protected ITabCondition tabcondition;
    protected ICompositeData compositeData;
    protected Tab defaultMainTab = Tab.General;
    protected IContext context;
    protected Object contextData;
    protected CvEntity entity;
    /**
     * Created eagerly, but clear sets it to null, so getDataHandler returns null afterwards.
     */
    protected IMSSQLDataHandler dataHandler = new MSSQLDataHandler();
    protected IControllerServiceProvider controllerServiceProvider;
    protected Tab[] mainTabs;
    protected Tab[] advTabs;
    protected CommNetTreeNode sourceNode;
    protected IValid validationPanel = null;
    /**
     * Passed to setIsEditable on the generic data in setCompositeData.
     */
    private boolean locked;
    private SqlSubClientType sqlSublientType;
	
    public IValid getValiDationPanel()
    {
    	return null;
    }
    
    public Object getContextData() 
    {
        return contextData;
    }
    
    public void setContextData(Object contextData)
    {
        this.contextData = contextData;
    }

    public void setEntity(CvEntity entity) 
    {
        this.entity = entity;
    }
    
    public CvEntity getEntity()
    {
        return entity;
    }
    
    public void setITabCondition(ITabCondition tabcondition)
    {
        this.tabcondition = tabcondition;
    }
    
    public ITabCondition getITabCondition()
    {
    	// Lazy default: with no condition set, or after clear, a new DatabaseTabCondition is
    	// created.
    	if(tabcondition == null)
    		tabcondition = new DatabaseTabCondition();
    	
        return tabcondition;
    }
    
    public ICompositeData getCompositeData()
    {
        return compositeData;
    }
    
    public void setCompositeData(ICompositeData cd) 
    {
        this.compositeData = cd;
        
        if (cd == null)
        	return;
 
        // Assumes the data is common composite data holding MSSQLGenericData and that the source
        // node is a CVSqlSubclientNode; other types throw ClassCastException.
        MSSQLGenericData data = (MSSQLGenericData)((ICommonCompositeData)compositeData).getGenericData();
        data.setCVSqlSubClientNode((CVSqlSubclientNode)this.sourceNode);
        
        ((ICommonCompositeData)compositeData).setContext(getContext());
        ((ICommonCompositeData)compositeData).getGenericData().setIsEditable(isLocked());
        ((ICommonCompositeData)compositeData).getGenericData().setClientGroupIdForGUI(getEntity().getClientGroupIdForGUI());
        ((IMSSQLCompositeData)compositeData).setSqlSubClientType(getSqlSubClientType());
        
        // Runs last, after the context, editability and subclient type have been pushed into the
        // composite data.
        setDefautValues();
    }

    public ICContext.ContextType getContextType() 
        {   return ICContext.ContextType.SqlServer; }

	public Tab[] getMainTabs() 
	{
		// Built on first call and cached: twelve tabs, in the order they are listed.
		if (mainTabs == null)
        {
            mainTabs = new Tab[] {
                    Tab.General, Tab.Content, Tab.Filters ,Tab.BackupRules, Tab.PrePostProcess, Tab.StorageDevice, 
                    Tab.ActivityControl, Tab.Encryption , Tab.IntelliSnapOperations , Tab.Advanced ,Tab.Security, Tab.SQLSettings 
            };
        }
            
        return mainTabs;
	}
	
	public Tab[] getAdvTabs()
	{
		return advTabs;
	}

	public Tab getDefaultMainTab()
	{
		// clear sets the default tab to null, so this falls back to General.
		if (defaultMainTab == null)
            defaultMainTab = Tab.General;
            
        return defaultMainTab;
	}

	public void setDefaultMainTab(Tab tab) 
	{
        defaultMainTab = tab;
	}

	public void clear() 
	{
		// The composite data is cleared before the reference is dropped, so its own resources are
		// released too.
		if (compositeData != null)
            compositeData.clear();
            
        compositeData = null;
        entity = null; 
        contextData = null;
        defaultMainTab = null;
        sourceNode = null;
        tabcondition=null;
        controllerServiceProvider = null;
        
        if (dataHandler != null)
            dataHandler.clear();
        dataHandler = null;
        
        if (validationPanel != null)
        {
        	validationPanel.releaseResources();
        	validationPanel = null;
        }
		
	}
	

    public CommNetTreeNode getSourceNode() {
        return sourceNode;
    }

    public void setSourceNode(CommNetTreeNode sourceNode) {
        this.sourceNode = sourceNode;
    }

	public boolean isLocked() 
        { return locked; }
    
    public void setLocked(boolean locked)
    {
    	this.locked = locked;
    }

    public IContext getContext()
        { return context; }
    
    public void setContext(IContext c) 
        { context = c; }

	public void initlize(Object obj) 
	{
		
	}

	public void setServiceProvider(IControllerServiceProvider controllerServiceProvider) 
	{
		this.controllerServiceProvider = controllerServiceProvider;
	}

	public IControllerServiceProvider getServiceProvider() 
	{
		return controllerServiceProvider;
	}

	public void updateAdvDataForSubmission(Object obj) 
	{
		
	}

	public JPanel createPanel(Tab tab, Trigger trigger)
	{
		switch (tab)
        {
            case General: return new MSSQLGeneralPanel(this,tab.getName());
            case BackupRules: return new MSSQLBackupRulesPanel(this,tab.getName());
            case ActivityControl: return new MSSQLActivityControlPanel(this,tab.getName());
            case Content:
            {
            	// Needs the subclient type set first, or this throws NullPointerException.
            	// DATABASE gets the database content panel and any other type the file-group
            	// panel.
            	if(sqlSublientType.equals(SqlSubClientType.DATABASE))
            		return new MSSQLDatabaseContentPanel(this,tab.getName());
            	else
            		return new MSSQLFileGroupContentPanel(this,tab.getName());
            }
            case PrePostProcess: return new MSSQLPrepostProcessPanel(this,tab.getName(),trigger);
            case StorageDevice:return new MSSQLStorageDevicePanel(this,tab.getName());
            case Advanced:return new MSSQLAdvancedOptionsPanel(this,tab.getName());
            case Filters: return new MSSQLFiltersPanel(this,tab.getName());
            case IntelliSnapOperations : return new MSSQLIntelliSnapOperationsPanel(this,tab.getName(),trigger);
            case Security:
                return new SecurityPanel(this,tab.getName()) 
                {
                 public void updateDataForSubmission(Object obj)
                 {
                     // Only a modified security panel is submitted, through the service provider's
                     // data handler, so setServiceProvider must have been called by then.
                     if (this.getData().isModified()) 
                     {
                         ((IMSSQLDataHandler)controllerServiceProvider.getDataHandler()).setSecurityPanelData(compositeData,obj); 
                     }
                 }
                };
            case Encryption: return new MSSQLEncryptionPanel(this,tab.getName(),trigger);
            case SQLSettings: return new MSSQLSettingsPanel(this,tab.getName());
                
                
            default: return null;
        }
	}
	
	private Vector getSubclients()
	{
		Vector subclients = new Vector();
		javax.swing.tree.TreeNode treeNode = sourceNode.getParent();
		if (treeNode instanceof CVSqlInstanceNode)
		{
			subclients = ((CVSqlInstanceNode)treeNode).getInstanceObject().getDatabaseSubclientsCopy(); 
		}
		return subclients;
	}

	private SqlSubclientObject getSqlSubclientObject()
	{
		SqlSubclientObject obj = new SqlSubclientObject();
		obj.m_subclientType = 1;
		return obj;
	}
	
	public String getMainTitle()
	{
		String title;
		// An id of zero or below means the subclient has not been saved, so the "new" title is
		// used; otherwise the name goes into the properties title.
		if(entity.getSubclientId() <= 0)
			title = StringBank.NEW_SUBCLIENT.getI18n();
		else
			title = MessageFormat.format(StringBank.SUBCLIENT_PROPERTIES_1.getI18n(),((ICommonCompositeData)getCompositeData()).getGenericData().getSubClientEntity().getSubclientName());
		return title;
	}

	public String getAdvTitle() 
	{
		// Uses the composite data's subclient name, so it needs setCompositeData to have run.
		return MessageFormat.format(StringBank.ADVANCED_SUBCLIENT_PROPERTIES.getI18n(),((ICommonCompositeData)getCompositeData()).getGenericData().getSubClientEntity().getSubclientName());	
	}

	public IDataHandler getDataHandler() 
	{ 
		return dataHandler; 
	}

	public void beforeSubmit(Object renameList) 
	{
	}

	public void afterSubmit(Object obj)
	{
        // Reloads first; the dialog is shown only when obj is Boolean true. A non-Boolean argument
        // throws ClassCastException.
        SubClientDataHelper.reload(this);
        
        if (obj != null && (Boolean)obj)
            SubClientDataHelper.showDialog(this);        
	}

	public String getHelpIdExtensionForMainTab(int selectedIndex,CVTabbedPane tabbedPane) 
	{
		return null;
	}

	public String getHelpIdExtensionForAdvTab(int selectedIndex, CVTabbedPane jtabbedpane) 
	{
		return null;
	}

    public String getDialogClassName() 
    {
        return "MSSQLSubClientPropertyDialog";
    } 
    
    public void setDefautValues()
    {
    	IMSSQLCompositeData cd = (IMSSQLCompositeData)getCompositeData();
    	boolean isNewSubClient = cd.isNewSubClient();
    	// Existing subclients keep their loaded values. Only a new one gets a read size of 2048,
    	// 20 buffers, 2 network agents, file/filegroup backup rules and network-and-media
    	// encryption.
    	if(isNewSubClient)
    	{
    		((MSSQLStorageDevicePanelData)cd.getStorageDevicePanelData()).setApplicableReadSize(2048L);
    		cd.getBackupRulesPanelData().setBackupRules(BackupRules.CONVERT_WITH_FILE_FILEGROUPS_ADDED);
    		cd.getSqlsettingsPanelData().setBufferCount(20L);
    		cd.getStorageDevicePanelData().setNetworkAgents(2);
    		cd.getEncryptionPanelData().setEncryptionFlag(ENCSubClientFlag.ENC_NETWORK_AND_MEDIA);
    	}
    }

	public void tabSelectionChanged(CVTabbedPane pane) 
	{
		
	}

	public SqlSubClientType getSqlSubClientType() 
	{
		return sqlSublientType;
	}

	public void setSqlSubClientType(SqlSubClientType subClientType) 
	{
		this.sqlSublientType = subClientType;
	}

    
}
