/*
 * Holds the state behind a file-system subclient properties dialog and turns that state into tabs,
 * panels, titles and a submission message. The caller sets the source node, context, subclient
 * type, lock flag and entity before calling setCompositeData. That method copies these values into
 * the composite data and applies defaults for new subclients. initlize records which snapshot
 * components are installed on the client. getMainTabs, getAdvTabs and createPanel build the dialog
 * from the composite data. beforeSubmit, updateAdvDataForSubmission and afterSubmit surround a
 * save, and clear drops all state and releases the handler and validation panel.
 */
package telnerex.ida.common.subclient;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.components.CVTabbedPane;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.common.GenericFactory;
import telnerex.ida.common.GenericFactory.Tab;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.ICompositeData;
import telnerex.ida.common.IControllerServiceProvider;
import telnerex.ida.common.IDataHandler;
import telnerex.ida.common.ITabCondition;
import telnerex.ida.common.IValid;
import telnerex.ida.common.subclient.control.ActivityControlPanel;
import telnerex.ida.common.subclient.control.AdvancedOptionsPanel;
import telnerex.ida.common.subclient.control.BackupConfigurationPanel;
import telnerex.ida.common.subclient.control.CassandraContentPanel;
import telnerex.ida.common.subclient.control.ContentPanel;
import telnerex.ida.common.subclient.control.DDBContentPanel;
import telnerex.ida.common.subclient.control.DataAcessPanel;
import telnerex.ida.common.subclient.control.EncryptionPanel;
import telnerex.ida.common.subclient.control.FSGeneralPanel;
import telnerex.ida.common.subclient.control.FSIntelliSnapOperationsPanel;
import telnerex.ida.common.subclient.control.FSPrePostProcessPanel;
import telnerex.ida.common.subclient.control.FSStorageDevicePanel;
import telnerex.ida.common.subclient.control.FSV2ArchiverRetentionPanel;
import telnerex.ida.common.subclient.control.FSV2RetentionPanel;
import telnerex.ida.common.subclient.control.FiltersPanel;
import telnerex.ida.common.subclient.control.ISeriesDRConfigPanel;
import telnerex.ida.common.subclient.control.IndexPanel;
import telnerex.ida.common.subclient.control.NSAutoMountOptionsPanel;
import telnerex.ida.common.subclient.control.OneTouchRecoveryPanel;
import telnerex.ida.common.subclient.control.PerformancePanel;
import telnerex.ida.common.subclient.control.PolicyAssociationPanel;
import telnerex.ida.common.subclient.control.RetentionPanel;
import telnerex.ida.common.subclient.control.RulesPanel;
import telnerex.ida.common.subclient.control.SecurityPanel;
import telnerex.ida.common.subclient.control.SnapFailureActionPanel;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.SCAN_OPTIONS;
import telnerex.msgs.App.SubClientInfo;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GetIsApptypeInstalledOnClient;
import telnerex.sys.LicenseType;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.text.MessageFormat;
import java.util.List;

import javax.swing.JPanel;

public class FSCContext implements IFSCContext {
	
	/**
	 * These flags are static, so they are shared by every instance. getDefaultMainTab resets
	 * whichever flag it uses, so a request applies only to the next dialog that asks for its
	 * default tab.
	 */
	public static boolean preSelectStorageDeviceTab = false;
	public static boolean preSelectRulesPanel = false;

	protected ITabCondition tabcondition;

	protected ICompositeData compositeData;

	protected CvEntity entity;

	protected Object contextData;

	/**
	 * Starts as General. getDefaultMainTab may overwrite it with StorageDevice or StubRules, and
	 * that choice then sticks for later calls on the same instance.
	 */
	protected Tab defaultMainTab = Tab.General;

	protected IContext context;

	/**
	 * Copied into the composite data's generic data as the editable flag when setCompositeData
	 * runs, so changing it later does not reach data that was already set.
	 */
	protected boolean locked;

	protected CommNetTreeNode sourceNode;

	protected SubClientType subClientType;

	protected IControllerServiceProvider controllerServiceProvider;
	
	/**
	 * Created eagerly, and only clear sets it to null. After clear, getDataHandler returns null
	 * and beforeSubmit skips its work.
	 */
	protected IFSDataHandler dataHandler = new FSDataHandler();

	protected Tab[] mainTabs;

	protected Tab[] advTabs;

	/**
	 * Built lazily by getValiDationPanel and then reused; clear releases its resources and resets
	 * it.
	 */
	protected IValid validationPanel = null;
	
	@Override
	public IDataHandler getDataHandler() {
		return dataHandler;
	}

	@Override
	public SubClientType getSubClientType() {
		return subClientType;
	}

	@Override
	public void setSubClientType(SubClientType subClientType) {
		this.subClientType = subClientType;
	}

	@Override
	public CommNetTreeNode getSourceNode() {
		return sourceNode;
	}

	@Override
	public void setSourceNode(CommNetTreeNode sourceNode) {
		this.sourceNode = sourceNode;

	}

	@Override
	public boolean isLocked() {
		return locked;
	}

	@Override
	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	@Override
	public IContext getContext() {
		return context;
	}

	@Override
	public void setContext(IContext context) {

		this.context = context;
	}

	/**
	 * @return the contextData
	 */
	@Override
	public Object getContextData() {
		return contextData;
	}

	/**
	 * @param contextData the contextData to set
	 */
	@Override
	public void setContextData(Object contextData) {
		this.contextData = contextData;
	}

	@Override
	public void setEntity(CvEntity data) {
		this.entity = data;
	}

	@Override
	public CvEntity getEntity() {
		return entity;
	}

	@Override
	public void setITabCondition(ITabCondition c) {
		tabcondition = c;
	}

	/**
	 * Return the <{@link ITabCondition}>.
	 * If the IContext does not have one,
	 * instantiate a new <{@link FileSystemTabCondition}> and return.
	 */
	@Override
	public ITabCondition getITabCondition() {
		// Also runs after clear has nulled the field, so the next call after a clear gets a fresh
		// FileSystemTabCondition.
		if (tabcondition == null) {
			tabcondition = new FileSystemTabCondition();
		}
		return tabcondition;
	}

	/**
	 * @return the compositeData
	 */
	@Override
	public ICompositeData getCompositeData() {
		return compositeData;
	}

	/**
	 * @param compositeData the compositeData to set
	 */
	@Override
	public void setCompositeData(ICompositeData compositeData) {
		this.compositeData = compositeData;
		// A null argument only stores null and skips all copying and defaults. Otherwise
		// sourceNode must be a SubClientNode or null, because of the cast. getEntity() must be
		// non-null here, so setEntity has to be called before this method.
		if (compositeData != null) {
			((ISCompositeData) compositeData).getGenericData().setSubClientNode((SubClientNode)this.sourceNode);
			((ISCompositeData) compositeData).setContext(getContext());
			((ISCompositeData) compositeData).getGenericData().setSubClientType(getSubClientType());
			((ISCompositeData) compositeData).getGenericData().setIsEditable(isLocked());
			((ISCompositeData) compositeData).getGenericData().setClientGroupIdForGUI(getEntity().getClientGroupIdForGUI());
			// Runs last because the defaults read the subclient node, context and type that the
			// lines above just copied in.
			setDefautValues();
		}
	}   
	
	/**
	 * Set default values to subclient property before it is displayed in dialog
	 */
	@Override
	public void setDefautValues () {
		// The composite data must be a non-null ISCompositeData; setCompositeData calls this only
		// after its null check.
		ISCompositeData compositeData = (ISCompositeData) getCompositeData();
		// All four conditions must hold. The version check asks ClientsUtil for the given client
		// id. Limiting this to new subclients keeps saved settings of existing subclients from
		// being overwritten when the dialog opens.
		if(compositeData.isNewSubClient()&&compositeData.getGenericData().isDDBSubclient()&&GUIMessage.isUnixAppType(compositeData.getApplicationId()) && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(compositeData.getClientId())) {
			// Turn on Snapshot by default for Dedup Unix sub client
			compositeData.getGeneralPanelData().setUseQsnap(true);
		}
		
		// For a new Unix subclient the scan option depends on the client version: version 10 or
		// later gets RECURSIVE_SCAN, older clients get null. updateAdvDataForSubmission applies
		// the same rule again when building the request.
		if (compositeData.isNewSubClient() && GUIMessage.isUnixAppType(getCompositeData().getApplicationId())) {
			if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(compositeData.getClientId())) {
				compositeData.getAdvancedOptionsPanelData().setScanOption(SCAN_OPTIONS.RECURSIVE_SCAN);
			} else {
				compositeData.getAdvancedOptionsPanelData().setScanOption(null);
			}
		}

		// New subclients that support V2 indexing start with no archiver retention mode and a
		// keep-versions count of 10.
		if(compositeData.isNewSubClient() && SubClientDataHelper.isV2IndexingSupportedSubclient(compositeData)){
			compositeData.getRetentionPanelData().setArchiverRetentionMode(null);
			compositeData.getRetentionPanelData().setKeepVersions(10);
		}
		
		// Mirrors the general panel's subclient-policy state onto the tree node, for existing
		// subclients as well as new ones. It is skipped when no node was supplied.
		if (compositeData.getGenericData().getSubClientNode() != null) {
			compositeData.getGenericData().getSubClientNode().setHasSubclientPolicy(compositeData.getGeneralPanelData().hasSubclientPolicy());
			compositeData.getGenericData().getSubClientNode().setAssociatedSubclientPolicy(compositeData.getGeneralPanelData().getAssociatedSubclientPolicy());
		}
	}

	@Override
	public ICContext.ContextType getContextType() {
		return ICContext.ContextType.FileSystem;
	}

	@Override
	public GenericFactory.Tab[] getAdvTabs() {
		// Edge subclients get null, not an empty array, so callers must handle null. All others
		// get the same fixed list of advanced tabs.
		return ((ISCompositeData) compositeData).getGenericData().isEdgeSubClient() ?  
				null : 
					new Tab[] {
				Tab.PrePostProcess,
				Tab.Encryption,
				Tab.IntelliSnapOperations,
				Tab.AdvancedOptions,
				Tab.OneTouch,
				Tab.OfhFailureActions,
				Tab.Synchronize,
				Tab.Performance,
				Tab.NSAutoMountCommandOptions,
				Tab.Index 
		};
	}

	@Override
	public GenericFactory.Tab[] getMainTabs() {
		
		// Edge subclients see only General and Activity Control. Others get the full list, where
		// the rules entry is chosen per client by SubClientFactory.getRulesTab; createPanel builds
		// the same panel for both Rules and StubRules.
		return ((ISCompositeData) compositeData).getGenericData().isEdgeSubClient() ?
		            new Tab[] {
					Tab.General,
					Tab.ActivityControl } :
		        new Tab[] {
				Tab.General,
				Tab.DDBPathsContent,
				Tab.IbmDrConfig,
				Tab.Content,
				Tab.CassandraContent,
				Tab.DataAccessNodes,
				Tab.Filters,
				SubClientFactory.getRulesTab(compositeData.getContext(),compositeData.getClientId()),
				Tab.Retention,
				Tab.StorageDevice,
				Tab.Security,
				Tab.ActivityControl,
				Tab.PolicyAssociation,
				Tab.BackupConfiguration	
		};
	}
	
	

	@Override
	public Tab getDefaultMainTab() {

		// A node flagged to open on the archiving rules tab takes priority over the static flags.
		// The node flag is reset here, so only the first call takes this path, but defaultMainTab
		// stays StubRules afterwards.
		if(((ISCompositeData) compositeData).getGenericData().getSubClientNode()!=null &&
				((ISCompositeData) compositeData).getGenericData().getSubClientNode().isArchivingRuleTabAsDefault()){
			((ISCompositeData) compositeData).getGenericData().getSubClientNode().setIsArchivingRuleTabAsDefault(false);
			defaultMainTab=Tab.StubRules;
			return defaultMainTab;
		}
		
		// StorageDevice is checked before the rules flag. If both are set, only the storage flag
		// is consumed and the rules flag waits for a later call.
		if(preSelectStorageDeviceTab) {
			defaultMainTab=Tab.StorageDevice;
			preSelectStorageDeviceTab = false;
		} else if (preSelectRulesPanel) {
		    defaultMainTab=Tab.StubRules;
		    preSelectRulesPanel = false;
		}
		return defaultMainTab;
	}

	@Override
	public void setDefaultMainTab(Tab t) {
		defaultMainTab = t;
	}

	
	 /**
	 * @param serviceProvider the controllerServiceProvider to set
	 */
	@Override
	public void setServiceProvider(
			IControllerServiceProvider serviceProvider) {
		this.controllerServiceProvider = serviceProvider;
	}

	/**
	 * @return the controllerServiceProvider
	 */
	@Override
	public IControllerServiceProvider getServiceProvider() {
		return controllerServiceProvider;
	}

	@Override
	public void initlize(Object o) {
		// All three flags start true, so a check that is skipped leaves its flag true. The setters
		// run only after every check succeeds.
		boolean qsnapUnixinstalled = true, qsnapInstalled = true, ofhInstalled = true;
		try{

			ClientNode client = SubClientDataHelper.getClientNode(getContext(),getCompositeData().getClientId());
			ISCompositeData cd = (ISCompositeData) getCompositeData();

			// agentId stays -1 when no client node is found. In that case qsnapUnixinstalled stays
			// true, so the lookups below never run with -1. A virtual client is queried by its
			// physical client id.
			int agentId = -1;
			if(client != null) {
				agentId = client.getId();
				if (client.isVirtual()) {
					agentId = client.getPhysicalClientIDForVirtualNode();
				}
				qsnapUnixinstalled = client.isUnixQSnapClient();
			}

			// The checks cascade. The general QSnap check runs only when the client is not a Unix
			// QSnap client, and the hotspot OFH check runs only when both QSnap checks are false.
			// For example, a Unix QSnap client makes no lookups and reports all three flags as
			// true.
			if(!qsnapUnixinstalled) {
				qsnapInstalled = GetIsApptypeInstalledOnClient.isQSnapInstalled(getContext(), agentId);
			}

			if(!qsnapUnixinstalled && !qsnapInstalled) {
				ofhInstalled = GetIsApptypeInstalledOnClient.isHotspotSnapshotOFHInstalled(getContext(), agentId);
			}

			cd.getGenericData().setIsQSnapUnixInstalled(qsnapUnixinstalled);
			cd.getGenericData().setIsOFHInstalled(ofhInstalled);
			cd.getGenericData().setIsQSnapInstalled(qsnapInstalled);

		}catch(Exception e) {
			Object[] objs = { e };
			Logger.instance().println(objs);
			e.printStackTrace();
		}

	}

	@Override
	public void updateAdvDataForSubmission(Object o) {
		// Only a SubClientInfo is filled in; any other argument, including null, is ignored. Each
		// step below copies one panel's data into the message, most of them only when that panel
		// reports a change.
		if (o instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) o;
			ISCompositeData cd = (ISCompositeData) getCompositeData();
			if(cd.getRetentionPanelData().isModified()) {
				((IFSDataHandler)getDataHandler()).setRetentionPanelData((ISCompositeData) getCompositeData(), subClientInfo);
			}
			// Applies only to new subclients. Edits to existing ones carry just the modified
			// panels handled further down.
			if(((ISCompositeData) getCompositeData()).isNewSubClient()){
				DistributedClusterType distributedClusterType = ((ISCompositeData) getCompositeData()).getGenericData().getSubClientNode().getType();
				int appTypeId = getCompositeData().getClientId();
				int clientId = getCompositeData().getApplicationId();
				ClientNode cNode = ((ISCompositeData) getCompositeData()).getSubClientNode().getClientNode();
				
				boolean isDistributedVSA = false;
				// isDistributedVSA stays false unless both ids are positive and the client node
				// and cluster type are present, so the utility is called only with complete input.
				if (appTypeId > 0 && clientId > 0 && cNode != null && distributedClusterType != null) {
					isDistributedVSA = Utilities.isNumberOfDataReadersAutoIsApplicable(getCompositeData().getContext(), appTypeId, clientId, distributedClusterType, cNode);
				}

				// Non-DDB subclients get a stream count. If the panel value is 0 or less,
				// distributed ones send 0 and others send 2; a value of 4 is sent as 4 either way.
				// Multiple data readers are turned on only for the distributed case.
				if(!((ISCompositeData) getCompositeData()).getGenericData().isDDBSubclient()){
					if (isDistributedVSA) {
						long numberOfStreams = cd.getPerformancePanelData().getNumberOfDataStreams() <= 0 ? 0 : cd.getPerformancePanelData().getNumberOfDataStreams();
						subClientInfo.getCommonProperties().setNumberOfBackupStreams(numberOfStreams);
					} else {
						long numberOfStreams = cd.getPerformancePanelData().getNumberOfDataStreams() <= 0 ? 2 : cd.getPerformancePanelData().getNumberOfDataStreams();
						subClientInfo.getCommonProperties().setNumberOfBackupStreams(numberOfStreams);
					}

					if (isDistributedVSA)  {
						subClientInfo.getCommonProperties().setAllowMultipleDataReaders(true);
					}
				}
					else {
						// DDB subclients do not get a stream count. Instead, their converted
						// contents are appended to the message content, but only when the list is
						// non-empty.
						List convertedSubClientContents = cd.getContentPanelData().getConvertedSubClientContents(getCompositeData().getApplicationId());
						if (convertedSubClientContents != null && convertedSubClientContents.size() > 0) {
							subClientInfo.getContent().addAll(convertedSubClientContents);
						}
					}

				// Repeats the version rule from setDefautValues so that the request itself carries
				// the scan option for a new Unix subclient.
				if(GUIMessage.isUnixAppType(getCompositeData().getApplicationId())) {
					if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(cd.getClientId())) {
						subClientInfo.getFsSubClientProp().setScanOption(telnerex.msgs.App.SCAN_OPTIONS.RECURSIVE_SCAN);
					} else {
						subClientInfo.getFsSubClientProp().setScanOption(null);
					}
				}
				subClientInfo.getCommonProperties().getStorageDevice().setNetworkAgents(cd.getPerformancePanelData().getNetworkAgents());
				if(GUIMessage.isWindowsFileSystemIDA(cd.getApplicationId())
						|| GUIMessage.isUnixFileSystem(cd.getApplicationId())
						||64 == cd.getApplicationId()){
					// If the buffer size is 0 or less, 512 is sent; any positive panel value is
					// sent unchanged.
					subClientInfo.getCommonProperties().setReadBuffersize(cd.getPerformancePanelData().getBufferSize() <= 0 ? 512 : cd.getPerformancePanelData().getBufferSize());
				}
			}
			// IntelliSnap panel data is copied for every subclient, new or existing, when the
			// license check passes and the node is Windows.
			if (LicenseType.isOnlyNetApp() && SubClientDataHelper.isWindows(((ISCompositeData) getCompositeData()).getGenericData().getSubClientNode())) {
				((IFSDataHandler) getDataHandler()).setIntelliSnapOperationsPanelData((ISCompositeData) getCompositeData(), subClientInfo);
			}
			
			if (LicenseType.isOnlyNetApp() && cd.isNewSubClient()) {
				boolean intelliSnapOperEnabled =cd.getIntelliSnapOperationsPanelData().getSnapOptionEnabled();
                // The snap backup flag always follows the panel for new subclients under this
                // license. When it is enabled, a fixed engine id and name are also written.
                subClientInfo.getCommonProperties().getSnapCopyInfo().setIsSnapBackupEnabled(intelliSnapOperEnabled);
                if (intelliSnapOperEnabled) {
                    subClientInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeSelectedEngine().setSnapShotEngineId(3);
                    subClientInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeSelectedEngine().setSnapShotEngineName("NetApp");
                }
			}
			// Advanced options are sent only for Windows or Unix file-system application types,
			// and only when that panel changed.
			if ( (GUIMessage.isWindowsFileSystemIDA(getCompositeData().getApplicationId()) || GUIMessage.isUnixFileSystem(getCompositeData().getApplicationId())) && cd.getAdvancedOptionsPanelData().isModified() ) {
				((IFSDataHandler)getDataHandler()).setAdvancedOptionsPanelData((ISCompositeData) getCompositeData(), subClientInfo);
			}
			
			if(cd.getEncryptionPanelData().isModified()){
				((IFSDataHandler)getDataHandler()).setEncryptionPanelData(((ISCompositeData) getCompositeData()).getEncryptionPanelData(), subClientInfo);
			}
			
			// A reset of the performance data also triggers the copy, even when the panel does not
			// report a modification.
			if(cd.getPerformancePanelData().isModified() || cd.getPerformancePanelData().isResetData()) {
				((IFSDataHandler)getDataHandler()).setPerformancePanelData((ISCompositeData) getCompositeData(), subClientInfo);
			}
			
			if (((ISCompositeData) getCompositeData()).getNSAutoMountData().isModified()) {
				subClientInfo.getFsSubClientProp().setAutoMountCommandOptions(((ISCompositeData) getCompositeData()).getNSAutoMountData().getCommandOptions());
			}
		}
	}

	@Override
	public String getMainTitle() {
		// A subclient id of 0 or less means a new subclient. If the entity is null, the method
		// falls through to the formatted title, which reads the name from the composite data.
		if (this.entity != null && this.entity.getSubclientId() <= 0) {
			return StringBank.NEW_SUBCLIENT.getI18n();
		}
		return MessageFormat.format(StringBank.SUBCLIENT_PROPERTIES_1.getI18n(), ((ISCompositeData) getCompositeData()).getGenericData().getSubClientEntity().getSubclientName());
	}

	@Override
	public String getAdvTitle() {
		if (this.entity != null && this.entity.getSubclientId() <= 0) {
			return StringBank.ADVANCED_SUBCLIENT_PROPERTIES_NEW_SUBCLIENT.getI18n();
		}
		return MessageFormat.format(StringBank.ADVANCED_SUBCLIENT_PROPERTIES.getI18n(), ((ISCompositeData) getCompositeData()).getGenericData().getSubClientEntity().getSubclientName());
	}

	@Override
	public void beforeSubmit(Object o) {
		// In ok mode both update conditions are set to true; in any other mode they are set to
		// null, not false.
		if(dataHandler != null) {
			((ISCompositeData) getCompositeData()).getContentPanelData().putUpdateCondition("contentUpdate", (IDataHandler.Mode.ok == dataHandler.getMode()) ? true : null);
			((ISCompositeData) getCompositeData()).getFiltersPanelData().putUpdateCondition("filterUpdate", (IDataHandler.Mode.ok == dataHandler.getMode()) ? true : null);
		}
	}

	@Override
	public void afterSubmit(Object o) {
		// The data is always reloaded. The dialog is shown again only when o is Boolean true, so o
		// must be null or a Boolean.
		SubClientDataHelper.reload(this);
		if (o != null && ((Boolean) o).booleanValue()) {
			SubClientDataHelper.showDialog(this);
		}

	}
	
	@Override
	public JPanel createPanel(Tab t, Trigger trigger) {
		// Maps each tab to a new panel built on this context. The Retention tab goes through
		// getRetentionPanel. Any tab not listed fails the assert when assertions are enabled and
		// otherwise returns null.
		switch (t) {
		case General:
			return new FSGeneralPanel(this, t.getName());
		case StubRules:
		case Rules:
	        return new RulesPanel(this,t.getName());
		case StorageDevice:
			return new FSStorageDevicePanel(this,t.getName());
		case ActivityControl:
			return new ActivityControlPanel(this,t.getName());
		case Retention:
			return getRetentionPanel(t, trigger);
		case IntelliSnapOperations:
		    return new FSIntelliSnapOperationsPanel(this, t.getName(), trigger);
		case AdvancedOptions:
			return new AdvancedOptionsPanel(this,t.getName(), trigger);
		case Content:
			return new ContentPanel(this, t.getName());
		case CassandraContent:
			return new CassandraContentPanel(t, this);	
		case Filters:
			return new FiltersPanel(this, t.getName(), trigger);
		case PrePostProcess:
			return new FSPrePostProcessPanel(this, t.getName(), trigger);
	    case Security:
	    	return new telnerex.ida.common.subclient.control.SecurityPanel(this,t.getName());
	    case Synchronize:
	    	return new telnerex.ida.common.subclient.control.ISeriesSynchronizePanel(this, t.getName());
		case Encryption: 
	    	return new EncryptionPanel(this,t.getName(), trigger);
		case Performance: 
	    	return new PerformancePanel(this,t.getName(), trigger);
		case OneTouch: 
	    	return new OneTouchRecoveryPanel(this,t.getName(), trigger);
		case OfhFailureActions:
            return new SnapFailureActionPanel(this,t.getName(), trigger);
		case DataAccessNodes:
			return new DataAcessPanel(this, t.getName());
		case IbmDrConfig:
			return new ISeriesDRConfigPanel(this, t.getName());
		case PolicyAssociation:
			return new PolicyAssociationPanel(this, t.getName());
		case BackupConfiguration:
			return new BackupConfigurationPanel(this,t.getName());
		case DDBPathsContent:
			return new DDBContentPanel(this, t.getName());
		case NSAutoMountCommandOptions:
			return new NSAutoMountOptionsPanel(this, t.getName());
		case Index:
			return new IndexPanel(this,t.getName());
		default:
			assert(false);
		}
		return null;
	}

	private JPanel getRetentionPanel(Tab t, Trigger trigger) {
		// V2-indexing subclients get an archiver or a plain V2 retention panel, depending on
		// whether file archiving is supported for the node. All other subclients get the classic
		// RetentionPanel.
		boolean isArchivingSubclient = SubClientDataHelper.isFileArchivingSupported(((ISCompositeData) getCompositeData()).getSubClientNode());
		
		if(SubClientDataHelper.isV2IndexingSupportedSubclient((ISCompositeData) getCompositeData())){
			return isArchivingSubclient ?
					new FSV2ArchiverRetentionPanel(this,t.getName(),new Trigger()) :
						new FSV2RetentionPanel(this,t.getName(),new Trigger());
		}
		else{
			return new RetentionPanel(t.getName(),this,new Trigger());
		}
	}
	
	@Override
    public IValid getValiDationPanel() {
	    // Edge subclients have no validation panel. For the others, the panel is created once and
	    // given the service provider current at that moment, so setServiceProvider must be called
	    // before the first call here.
	    if (((ISCompositeData) getCompositeData()).getGenericData().isEdgeSubClient()) {
	        return null;
	    } else {
	        if (validationPanel == null) {
            	validationPanel = new ValidationPanel(this);
            	validationPanel.setListener(controllerServiceProvider);
	        }
	        return validationPanel;
	    }
    }
	
	@Override
	public String getHelpIdExtensionForAdvTab(int selectedIndex, CVTabbedPane advTabbedPane) {

		// A reference-copy subclient whose selected tab title matches the Retention name, ignoring
		// case, gets the reference-copy help id. The Synchronize tab gets its own id, and every
		// other tab gets an empty string.
		String tabTitleAt = advTabbedPane.getTitleAt(selectedIndex);  
		if(tabTitleAt != null && ((ISCompositeData) getCompositeData()).getGenericData().isRefCopySubclient() && SubClientFactory.Retention.name().equalsIgnoreCase(tabTitleAt)){
				return "ReferenceCopyRetention";
		}
		else if(tabTitleAt != null && tabTitleAt.equals(StringBank.Synchronize.getI18n())){
            return "IBMi_Synchronize";
        }

		return "";
	}
	@Override
	public void tabSelectionChanged(CVTabbedPane cvTabbedPane) {
		if (Utilities.isNewSecurityEnabled()) {
			try {
				if (cvTabbedPane.getSelectedIndex() >= 0 && cvTabbedPane.getSelectedIndex() < cvTabbedPane.getTabCount()) {
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public String getHelpIdExtensionForMainTab(int selectedIndex,CVTabbedPane mainTabbedPane) {
		// A negative index means no tab is selected, so an empty string is returned before the
		// title is read.
		if (selectedIndex < 0) {
			return "";
		}
		String tabTitleAt = mainTabbedPane.getTitleAt(selectedIndex);
		if(tabTitleAt != null && ((ISCompositeData) getCompositeData()).getGenericData().isRefCopySubclient() && SubClientFactory.Retention.name().equalsIgnoreCase(tabTitleAt)){
			return "ReferenceCopyRetention";
		}
		return "";
	}

	@Override
	public String getDialogClassName() {
		return "TTSubClientPropertyDialog";
	}

	@Override
	public void clear() {
		// The composite data and data handler are cleared before their references are dropped, and
		// the validation panel releases its resources. The static preselect flags are left
		// untouched.
		if(this.compositeData != null) {
			this.compositeData.clear();
		}
		this.compositeData = null;
		this.entity = null;
		this.contextData = null;
		// After clear, getDefaultMainTab returns null unless a static flag or a new
		// setDefaultMainTab call supplies a tab.
		this.defaultMainTab = null;
		this.sourceNode = null;
		this.tabcondition = null;
		this.controllerServiceProvider = null;
		if(this.dataHandler != null) {
			this.dataHandler.clear();
		}
		this.dataHandler =  null;
		if (validationPanel != null) {
			validationPanel.releaseResources();
			validationPanel = null;
		}
	}
	
	/**
	 * Sets the shared flag for whichever instance next calls getDefaultMainTab; getDefaultMainTab
	 * resets it.
	 */
	public static void preSelectStorageDeviceTab(boolean select) {
		preSelectStorageDeviceTab = select;
	}
	
	public static void preSelectRulesPanel(boolean select) {
		preSelectRulesPanel = select;
	}
}
