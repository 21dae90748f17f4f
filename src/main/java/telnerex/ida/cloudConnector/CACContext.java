/*
 * Builds the property dialog for a cloud application subclient by choosing its tabs and panels
 * from the instance type held in the SubClientInfo stored as context data. Callers fill in the
 * entity, lock flag, source node, context and subclient type first, because setCompositeData
 * copies those values into the composite data at the moment it is called. The tab lists from
 * getMainTabs and getAdvTabs go through createPanel, which builds one panel per tab and passes
 * this object to most of them. Before submission the update conditions on the composite data are
 * set from the data handler's mode. After submission the subclient data is reloaded and the
 * controller service provider is told to refresh its content, auto discovery and snap backup
 * views.
 */
package telnerex.ida.cloudConnector;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.components.CVTabbedPane;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.GenericFactory;
import telnerex.ida.common.GenericFactory.Tab;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.ICompositeData;
import telnerex.ida.common.IControllerServiceProvider;
import telnerex.ida.common.IDataHandler;
import telnerex.ida.common.ITabCondition;
import telnerex.ida.common.IValid;
import telnerex.ida.common.subclient.IFSCContext;
import telnerex.ida.common.subclient.IFSDataHandler;
import telnerex.ida.common.subclient.SubClientType;
import telnerex.ida.common.subclient.control.ActivityControlPanel;
import telnerex.ida.common.subclient.control.AdvancedOptionsPanel;
import telnerex.ida.common.subclient.control.AnalyticsPanel;
import telnerex.ida.common.subclient.control.ContentPanel;
import telnerex.ida.common.subclient.control.EncryptionPanel;
import telnerex.ida.common.subclient.control.FSIntelliSnapOperationsPanel;
import telnerex.ida.common.subclient.control.FSPrePostProcessPanel;
import telnerex.ida.common.subclient.control.FiltersPanel;
import telnerex.ida.common.subclient.control.PerformancePanel;
import telnerex.ida.common.subclient.control.RetentionPanel;
import telnerex.ida.common.subclient.control.SecurityPanel;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.CvEntity;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.text.MessageFormat;
import java.util.ArrayList;

import javax.swing.JPanel;

public class CACContext implements IFSCContext
{
	
	public void setEntity(CvEntity entity) {
		this.entity  = entity;
		
	}

	public CvEntity getEntity() {
		
		return entity;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
		
	}

	public CommNetTreeNode getSourceNode() {
		return sourceNode;
	}

	public void setSourceNode(CommNetTreeNode sourceNode) {
		this.sourceNode = sourceNode;
	}
	
	public IContext getContext() {
		return context;
	}

	public void setContext(IContext context) {
		this.context = context;
		
	}
	
	public SubClientType getSubClientType() {
		return subClientType;
	}

	public void setSubClientType(SubClientType subClientType) {
		this.subClientType = subClientType;
		
	}

	public IDataHandler getDataHandler() {
		
		return dataHandler;
	}

	public Object getContextData() {
		return contextData;
	}

	public void setContextData(Object contextData){
		this.contextData = contextData;
	}

	public ICompositeData getCompositeData() {
		return compositeData;
	}

	/**
	 * Copies the source node, context, subclient type, lock flag and the entity's client group id
	 * into the composite data's generic data, so all of those must be set before this call. Later
	 * changes to them are not copied across. The lock flag is passed to setIsEditable as it
	 * stands. A non-null argument needs a non-null entity, and a source node that is a
	 * SubClientNode or null, or the casts and calls below throw.
	 */
	public void setCompositeData(ICompositeData compositeData) {
		this.compositeData = compositeData;
		if (null != compositeData) {
			((ISCompositeData) compositeData).getGenericData().setSubClientNode(
					(SubClientNode) sourceNode);
			((ISCompositeData)compositeData).setContext(getContext());
			((ISCompositeData) compositeData).getGenericData().setSubClientType(
					getSubClientType());
			((ISCompositeData) compositeData).getGenericData().setIsEditable(isLocked());
			((ISCompositeData) compositeData).getGenericData().setClientGroupIdForGUI(getEntity().getClientGroupIdForGUI());
		}
	}

	public void setDefautValues() {
		
	}
	public void setServiceProvider( IControllerServiceProvider controllerServiceProvider)
	{
		this.controllerServiceProvider = controllerServiceProvider;
	}
	public IControllerServiceProvider getServiceProvider()
	{
		return controllerServiceProvider;
	}	
	protected   IControllerServiceProvider controllerServiceProvider; 
	protected CvEntity entity;
	protected boolean locked;
	protected CommNetTreeNode sourceNode;
	protected IContext context;
	protected SubClientType subClientType;
	protected Object contextData;
	protected ICompositeData compositeData;
	/**
	 * Each context creates its own CADataHandler here, and no setter replaces it. getDataHandler
	 * and beforeSubmit both use this instance.
	 */
	protected IFSDataHandler dataHandler = new CADataHandler();

	public void setITabCondition(ITabCondition tabcondition) {
		this.tabcondition = tabcondition;
	}
	public ITabCondition getITabCondition()
	{
		return tabcondition;
	}
	protected ITabCondition tabcondition;
	@Override
	public ICContext.ContextType getContextType() {
		// No context type is reported for cloud application subclients.
		return null;
	}
	@Override
	public GenericFactory.Tab[] getAdvTabs() {
		// Context data must already be a SubClientInfo, or this cast fails.
		SubClientInfo subclientInfo = (SubClientInfo)this.getContextData();
		// Encryption is always first. For example, SALESFORCE yields Encryption, Performance,
		// PrePostProcess, AdvancedOptions, and AMAZON_RDS yields Encryption, Retention,
		// AdvancedOptions. A type matched by no branch gets just Encryption and AdvancedOptions.
		ArrayList<Tab> l = new ArrayList<Tab>();
		l.add(GenericFactory.Tab.Encryption);
		if (subclientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.SALESFORCE ) {
			l.add(GenericFactory.Tab.Performance);
			l.add(GenericFactory.Tab.PrePostProcess);
		}
		else if(subclientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.AMAZON_RDS )
		{
			l.add(GenericFactory.Tab.Retention);
		}
		else if ((subclientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.ONEDRIVE) || (subclientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.GOOGLE_DRIVE) ||
		(subclientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.GOOGLE_MAIL)) 
		{
			l.add(GenericFactory.Tab.Analytics);
		} 
		else if(CloudAppFactory.isCloudAppStorageInstance(subclientInfo.getCloudAppsSubClientProp().getInstanceType()) && Utilities.isEnableCloudStoragePrePostOptions())
		{
			l.add(GenericFactory.Tab.PrePostProcess);
        }else if(CloudAppClientUtils.isOracleCloudType(subclientInfo.getCloudAppsSubClientProp().getInstanceType()))
        {
        	// A null list means the Oracle cloud types get no advanced tabs at all, so the method
        	// returns null instead of an empty array.
        	l = null;
        }
		if (l!= null)
		{
			// AdvancedOptions is appended last for every type that keeps a list.
			l.add(GenericFactory.Tab.AdvancedOptions);
			GenericFactory.Tab aTabs[] = new GenericFactory.Tab[l.size()];
			l.toArray(aTabs);
			return aTabs;
		}
		return null;
		}
	
	@Override
	public GenericFactory.Tab[] getMainTabs() {

		SubClientInfo subclientInfo = (SubClientInfo)this.getContextData();
		// Each branch returns a fresh array in display order. GOOGLE_DRIVE and GOOGLE_MAIL include
		// AutoDicovery and CloudAppsBackupOptions.
		if (subclientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.GOOGLE_DRIVE)
			return new Tab[] {
				GenericFactory.Tab.General, 
				GenericFactory.Tab.Content, 
				
				GenericFactory.Tab.AutoDicovery, 
				GenericFactory.Tab.StorageDevice,
				GenericFactory.Tab.Security,
				GenericFactory.Tab.ActivityControl,
				GenericFactory.Tab.CloudAppsBackupOptions
			};
		else if (subclientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.ONEDRIVE)
		{
			// OneDrive gets the CloudAppsBackupOptions tab only when the console key
			// bEnableOneNote is enabled. Otherwise its list is the same minus that last tab.
			if(Utilities.isConsoleKeyEnabled("bEnableOneNote"))
			{
				return new Tab[] {
					GenericFactory.Tab.General, 
					GenericFactory.Tab.Content, 
					GenericFactory.Tab.AutoDicovery,
					GenericFactory.Tab.StorageDevice,
					GenericFactory.Tab.Security,
					GenericFactory.Tab.ActivityControl,
					GenericFactory.Tab.CloudAppsBackupOptions
				};  
			}
			else
				{
				return new Tab[] {
					GenericFactory.Tab.General, 
					GenericFactory.Tab.Content, 
					GenericFactory.Tab.AutoDicovery,
					GenericFactory.Tab.StorageDevice,
					GenericFactory.Tab.Security,
					GenericFactory.Tab.ActivityControl
				};
			}
		}
		else if (subclientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.GOOGLE_MAIL)
		{
			return new Tab[] {
					GenericFactory.Tab.General, 
					GenericFactory.Tab.Content, 
					GenericFactory.Tab.AutoDicovery, 
					GenericFactory.Tab.StorageDevice,
					GenericFactory.Tab.Security,
					GenericFactory.Tab.ActivityControl,
					GenericFactory.Tab.CloudAppsBackupOptions
				};
		}
		else if (subclientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.AMAZON_RDS)
		{
			// AMAZON_RDS has no auto discovery tab and adds IntelliSnapOperations at the end.
			return new Tab[] {
					GenericFactory.Tab.General, 
					GenericFactory.Tab.Content,
					GenericFactory.Tab.StorageDevice, 
					GenericFactory.Tab.Security,
					GenericFactory.Tab.ActivityControl,
					GenericFactory.Tab.IntelliSnapOperations
				};
		}
		else if ((subclientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.AZURE_BLOB) || subclientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.AMAZON_S3)
		{
			// Azure Blob and Amazon S3 get the same five tabs as the fallback branch below.
			return new Tab[] {
					GenericFactory.Tab.General, 
					GenericFactory.Tab.Content,
					GenericFactory.Tab.StorageDevice, 
					GenericFactory.Tab.Security,
					GenericFactory.Tab.ActivityControl
				};
		}
		else
		{
			return new Tab[] {
				GenericFactory.Tab.General, 
				GenericFactory.Tab.Content,
				GenericFactory.Tab.StorageDevice, 
				GenericFactory.Tab.Security,
				GenericFactory.Tab.ActivityControl
			};
		}
	}

	@Override
	public GenericFactory.Tab getDefaultMainTab() {
		// No default main tab is chosen here, and setDefaultMainTab ignores its argument.
		return null;
	}

	@Override
	public void setDefaultMainTab(Tab mainTab) {
		
	}
	@Override
	public void clear() {
		
	}

	@Override
	public void initlize(Object data) {
		
	}


	@Override
	public void updateAdvDataForSubmission(Object data) {
		
	}

	@Override
	public JPanel createPanel(Tab tab, Trigger trigger) {
		// The Content case returns its panel directly. Every other case assigns ret and breaks to
		// the shared return.
		JPanel ret = null;
		switch (tab) {
			case General:
				{
					ret = new CloudApplicationGeneralPanel(this,tab.getName());
					break;
				}
			case Content:
				{
					SubClientInfo subclientInfo = (SubClientInfo)this.getContextData();
					// The order of the checks decides the panel: Google, OneDrive, the three
					// Oracle service types, RDS, storage instances, then Oracle cloud
					// infrastructure.
					if ((subclientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.GOOGLE_DRIVE) || (subclientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.GOOGLE_MAIL)) {
						return new GoogleSubclientContentPanel(tab.getName(), this);
					} else if (subclientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.ONEDRIVE) {
						return new OneDriveSubclientContentPanel(tab.getName(), this);
					} else if(subclientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.ORACLE_DATABASE || subclientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.ORACLE_JAVA
							|| subclientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.ORACLE_MYSQL ) {
						return new OracleServiceContentPanel(tab, subclientInfo);
					}else if(subclientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.AMAZON_RDS )
					{
						return new RDSContentPanel(tab, subclientInfo);
					} else if(CloudAppFactory.isCloudAppStorageInstance(subclientInfo.getCloudAppsSubClientProp().getInstanceType())) {
						return new ContentPanel(this,tab.getName());
					}
					else if(CloudAppClientUtils.isOracleCloudInfraType(subclientInfo.getCloudAppsSubClientProp().getInstanceType())) {
						return getOracleCloudContentPanel(tab.getName(), subclientInfo);
					}

					// Any type not matched above, including SALESFORCE, gets the Salesforce
					// content panel.
					return new SalesforceSubclientContentPanel(tab.getName(), (SubClientInfo)this.contextData);
				}
			case StorageDevice:
				ret =  new CloudApplicationStorageDevicePanel(this,tab.getName());
				break;

			case AutoDicovery:
				// Only OneDrive gets its own discovery panel. Every other type, including both
				// Google types, uses the Google panel.
				if (((SubClientInfo)this.contextData).getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.ONEDRIVE) {
					ret = new OneDriveAutoDiscoverPanel(this,tab.getName());
				} else {
					ret = new GoogleAutoDiscoverPanel(this,tab.getName());
				}
				break;
				
			case IntelliSnapOperations:
				ret = new FSIntelliSnapOperationsPanel(this,tab.getName(),trigger);
				break;
				
			case AdvancedOptions:
				ret = new AdvancedOptionsPanel(this,tab.getName(), trigger);
				break;
				
			case Analytics:
				ret = new AnalyticsPanel(this,tab.getName(),trigger);
				break;

			case Performance:
				ret =  new PerformancePanel(this,tab.getName(), trigger);
				break;

			case Retention:
			{
				// Retention is offered in getAdvTabs only for AMAZON_RDS, which gets the RDS
				// panel. The generic RetentionPanel covers any other type.
				SubClientInfo clientInfo = (SubClientInfo)this.getContextData();
        		if(clientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.AMAZON_RDS )
        		{
        			ret = new RDSRetentionPanel(this, tab, trigger);
        		}
        		else
        		{
        			ret = new RetentionPanel(this,tab.getName(), trigger);
        		}
			}
				break;

			case PrePostProcess:
				ret =  new FSPrePostProcessPanel(this,tab.getName(), trigger);
				break;

			case Security:
				ret =  new SecurityPanel(this,tab.getName());
				break;

			case Encryption:
				ret =  new EncryptionPanel(this,tab.getName(), trigger);
				break;

			case Filters:
				// The filters panel is built without the trigger, unlike the other advanced
				// panels.
				ret =  new FiltersPanel(this,tab.getName(),null);
				break;

			case ActivityControl:
				ret =  new ActivityControlPanel(this,tab.getName());
				break;
			case CloudAppsBackupOptions:
				ret = new CloudApplicationBackupOptions(tab.getName(), this);
				break;
			default:
				// With assertions disabled, an unhandled tab falls through and the method returns
				// null.
				assert (false);

		}
		return ret;

	}

	private JPanel getOracleCloudContentPanel(Enum name, SubClientInfo subclientInfo) {
		// Passes the context field directly, not this subclient context as most other panels
		// receive.
		return new OracleCloudContentPanel(context,name,subclientInfo);
	}

	@Override
	public String getMainTitle() {
		// Composite data must be an ISCompositeData with a subclient entity set, or this chain
		// fails.
		SubClientEntity subClientEntity= ((ISCompositeData)this.getCompositeData()
				).getGenericData().getSubClientEntity();
		
		// A subclient id of zero or less means the subclient has not been created yet, so the
		// create title is shown. An id such as 12 shows the properties title formatted with the
		// subclient name.
		if(subClientEntity.getSubclientId() <=0) 
		return CloudConnectorStringBank.Create_New_Subclient.getI18n();
		
		return MessageFormat.format(StringBank.SUBCLIENT_PROPERTIES_1.getI18n(),
			subClientEntity.getSubclientName());
	}

	@Override
	public String getAdvTitle() {
		// The name is inserted into the localized pattern through MessageFormat, which needs
		// composite data set as in getMainTitle.
		return MessageFormat.format(StringBank.ADVANCED_SUBCLIENT_PROPERTIES.getI18n(),
				((ISCompositeData)this.getCompositeData()).getGenericData().getSubClientEntity().getSubclientName());

	}

	@Override
	public void beforeSubmit(Object object) {

		// Each update condition is TRUE only when the data handler's mode is ok, and null
		// otherwise. Panel data that is absent is skipped.
		if (dataHandler != null)
		{
			if(((ISCompositeData)this.getCompositeData()).getContentPanelData() != null)
				((ISCompositeData)this.getCompositeData()).getContentPanelData().putUpdateCondition("contentUpdate", dataHandler.getMode() == IDataHandler.Mode.ok?Boolean.TRUE:null);
			if(((ISCompositeData)this.getCompositeData()).getFiltersPanelData() != null)
				((ISCompositeData)this.getCompositeData()).getFiltersPanelData().putUpdateCondition("filterUpdate", dataHandler.getMode() == IDataHandler.Mode.ok?Boolean.TRUE:null); 
		}
	}

	@Override
	public void afterSubmit(Object object) {
		// Reloads first, so the provider refreshes below see the submitted state.
		SubClientDataHelper.reload(this); 
		
		// Without a service provider, no refresh notices are sent. The reload above still runs.
		if(controllerServiceProvider != null)
		{
			// Each notice carries the entity's subclient id, boxed, so the entity must be set when
			// submitting.
			controllerServiceProvider.afterSubmit(false, StringBank.CONTENT, null, new Integer(this.getEntity().getSubclientId()));
			controllerServiceProvider.afterSubmit(false, ComponentsStringBank.Auto15discovery, null, new Integer(this.getEntity().getSubclientId()));
			controllerServiceProvider.afterSubmit(false, CommonStringBank.Snap_Backups, null, new Integer(this.getEntity().getSubclientId()));
		}
	}

	@Override
	public String getHelpIdExtensionForMainTab(int index, CVTabbedPane tabbedPane) {
		// A negative index means no tab is selected, and an empty extension is returned.
		if(index < 0 )
			return "";
		SubClientInfo subclientInfo = (SubClientInfo)this.getContextData();
		String name = tabbedPane.getTitleAt(index);
		// Only the Content tab, matched by its localized title, is remapped. Every other tab title
		// is returned as it is.
		if(name.equals(StringBank.CONTENT.getI18n())) {
			if ((subclientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.GOOGLE_DRIVE) || (subclientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.GOOGLE_MAIL))
				name = "GoogleContent";
			else if (subclientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.SALESFORCE) {
				name = "SalesForceContent";
			}
			else if (subclientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.AMAZON_RDS) {
				name = "AmazonContent";
			}
			else if (subclientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.ONEDRIVE) {
				name = "OneDriveContent";
			}
			else {
				// Remaining types use the enum constant name, for example AZURE_BLOB yields
				// "AZURE_BLOB".
				CloudAppsInstanceType instType = subclientInfo.getCloudAppsSubClientProp().getInstanceType();
				name= instType.name();
				}
		}
				
		return name;
	}

	@Override
	public String getHelpIdExtensionForAdvTab(int index, CVTabbedPane tabbedPane) {
		if(index < 0 )
			return "";
		// The advanced tab title itself serves as the help id extension.
		return tabbedPane.getTitleAt(index);
	}
	
	@Override
	public IValid getValiDationPanel() {

		return null;
	}

	@Override
	public String getDialogClassName() {
		// The dialog is identified by this fixed class name string.
		return "CloudAppSubclientPropertyDialog";
	}

	@Override
	public void tabSelectionChanged(CVTabbedPane tabbedPane)
	{
		
    	// The selected index is range checked only when new security is enabled. An out of range
    	// index returns early. Exceptions are printed and not passed on to the caller.
    	if(Utilities.isNewSecurityEnabled())
    	{ 
    		try
    		{
    			if((tabbedPane.getSelectedIndex() <0) || (tabbedPane.getSelectedIndex() >=tabbedPane.getTabCount()))
    			{
    				return;
    			}
    		}
    		catch(Exception e)
    		{
    			e.printStackTrace();
    		}
    	}
    
    }
}
