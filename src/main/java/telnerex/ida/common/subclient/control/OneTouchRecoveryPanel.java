/*
 * Drives the one-touch (system recovery) tab of a subclient: it wraps a SystemRecoveryPanel and
 * keeps a OneTouchRecoveryPanelData from the composite data. initData binds the data and registers
 * this panel as a view listener under its panel name, and constructUI builds the child panel.
 * updateCVTask copies the child's SR flag, boot server name and boot server directory into the
 * data. isUserInputValid runs checks across tabs only for SR subclients, asking other tabs to
 * refresh through fireViewChanged before it reads their data. When the data is modified,
 * updateDataForSubmission hands the composite data to the data handler, and releaseUIResources
 * undoes the registrations in reverse.
 */
package telnerex.ida.common.subclient.control;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.OneTouchRecoveryPanelData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.components.StringPath;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.ContentValidator;
import telnerex.ida.common.subclient.IFSDataHandler;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.unixfs.UnixfsStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;

import java.util.List;

public class OneTouchRecoveryPanel extends SubclientGenericPanel
{

	protected OneTouchRecoveryPanelData data;
	protected SystemRecoveryPanel systemRecoveryPanel;
		
	
	public OneTouchRecoveryPanel(Object context)
	{
		super(context);
	}

	public OneTouchRecoveryPanel(ICContext context, Enum panelName,Trigger trigger)
	{
		super(context.getContext(),panelName,((ISCompositeData)context.getCompositeData()).getOneTouchRecoveryPanelData(),
		      (ISCompositeData)context.getCompositeData(),trigger);
	}

	@Override
	public void initData()
	{
		data = getCompositeData().getOneTouchRecoveryPanelData();
		data.addDataChangeListener(this);
		// The listener key is the panel enum's name, and releaseUIResources removes it with the
		// same key.
		compositeData.addViewListener(getPanelName().name(), this);
	}
	
	@Override
	public void preInit()
	{
	}

	@Override
	public void postInit()
	{
		// fireUpdate is switched on only once initialization is finished. updateCVTask switches it
		// off and back on around its setters.
		data.fireUpdate = true;
	}
	
	@Override
	public void constructUI()
	{
		systemRecoveryPanel = new SystemRecoveryPanel(this,compositeData,model);
		Utils.addRow(this, systemRecoveryPanel, true, true);
		Utils.fillRemaining(this);
	}

	@Override
	public boolean isModified()
	{
		return data.isModified();
	}

	@Override
	public boolean isUserInputValid()
	{
		// The validation result is created before any addError call in the checks below.
		createValidationResult();
		
		// Every check applies only when the child panel reports an SR subclient; otherwise the
		// input is accepted as it is.
		if(systemRecoveryPanel != null && systemRecoveryPanel.isSRSubClient()){
			ClientNode nsClientNode = SubClientDataHelper.getClientNode(getContext(), clientId);
			if(nsClientNode != null){
				// The Content tab is asked to refresh its list first, so the paths read next
				// reflect the user's current edits.
				compositeData.fireViewChanged(SubClientFactory.Content.name(), "updateContentList", null);
				String installDir=nsClientNode.installDir;
				List contentList =getCompositeData().getContentPanelData().getAllStringPath();
				if (contentList != null && contentList.size() > 0)
				{
					// A backslash is the default separator. It is replaced by the subclient node's
					// separator, trimmed, only when that separator is non-null and not blank.
					String pathSeparator = "\\";
					if ((compositeData.getGenericData().getSubClientNode().getSeparator() != null) && (compositeData.getGenericData().getSubClientNode().getSeparator().trim().length() > 0))
						pathSeparator = compositeData.getGenericData().getSubClientNode().getSeparator().trim();
					boolean caseSensitive = compositeData.getGenericData().getSubClientNode().isCaseSensitive();
					for (StringPath sp : (List<StringPath>) contentList)
					{
						String path = sp.getPath();
						// The content is rejected if any content path lies under the client's
						// install directory. The first such path adds the error and stops
						// validation.
						if(ContentValidator.isSubFolder(installDir, path, pathSeparator, caseSensitive))
						{
							addError(UnixfsStringBank.dialog_UnixSubClientPropertyDialog_key2.getI18n());
							return false;
						}
					}
				}
			}
			// Checks run in a fixed order: content paths, boot server, block-level backups, snap,
			// then storage policy. Validation returns at the first failure, after selecting the
			// tab the user must fix.
			if(!systemRecoveryPanel.isValidBootServer(compositeData.getGenericData().getSubClientEntity().getSubclientName())){
				selectTab(SubClientFactory.OneTouch, true);
				return false;
			}
			// Block-level backups conflict with one-touch recovery, except on the Windows file
			// system application.
			if(!GUIMessage.isWindowsFileSystemIDA(applicationId)
					&& getCompositeData().getAdvancedOptionsPanelData() != null
					&& getCompositeData().getAdvancedOptionsPanelData().getUseBlockLevelBackups())
			{
				addError(ClientStringBank.BLOCK_LEVEL__OneTouch_ERROR_MSG.getI18n());
				selectTab(SubClientFactory.OneTouch, true);
				return false;
			}
				
			if(getCompositeData().getIntelliSnapOperationsPanelData() != null
					&& getCompositeData().getIntelliSnapOperationsPanelData().getSnapOptionEnabled())
			{
				addError(ClientStringBank.Snap_OneTouch_ERROR_MSG.getI18n());
				selectTab(SubClientFactory.OneTouch, true);
				return false;
			}
			
			// The Storage Device tab is refreshed first so the selected data storage policy is
			// current before it is checked.
			compositeData.fireViewChanged(SubClientFactory.StorageDevice.name(), "UpdateDataStoragePolicy", null);
			if(!systemRecoveryPanel.isValidStoragePolicy(getSelectedSP(compositeData.getStorageDevicePanelData().getSelectedDataStoragePolicy()),
					 									 clientId)){
				selectTab(SubClientFactory.StorageDevice, true);
				return false;
			}
		}		
		return true;
	}
	
	/**
	 * Turns the selected storage policy into a DeviceNode. For an IdNameItem, the devices tree is
	 * populated and the child with that id is looked up. Any other value is cast directly, so null
	 * stays null and any other non-DeviceNode type throws a ClassCastException.
	 */
	private DeviceNode getSelectedSP(Object selectedStoragePolicy) 
	{
		Object sdPolicyObj;
		if(selectedStoragePolicy instanceof IdNameItem)
		{
			DevicesNode.instance(getContext()).populate();
			sdPolicyObj = DevicesNode.instance(getContext()).getChildOfId(((IdNameItem)
									  selectedStoragePolicy).getId());
		}
		else
			sdPolicyObj = selectedStoragePolicy;
		
		return (DeviceNode)sdPolicyObj;
	}
	
	@Override
	public void updateCVTask()
	{
		// The three setters run while fireUpdate is off, and the flag is turned back on
		// afterwards.
		data.fireUpdate = false;		
		data.setBMRSubClient(systemRecoveryPanel.isSRSubClient());
		data.setBootServerInfo(systemRecoveryPanel.getBootServerName());
		data.setBootServerDir(systemRecoveryPanel.getBootServerDir());
		data.fireUpdate = true;
	}

	@Override
	public void releaseUIResources()
	{
		// The listener is removed before data is nulled. After this method the panel must not be
		// used again, since most methods dereference data or compositeData.
		if(data != null)
			data.removeDataChangeListener(this);
		data = null;
		if(compositeData != null)
			compositeData.removeViewListener(getPanelName().name());
		
		if (systemRecoveryPanel != null) {
            systemRecoveryPanel.releaseResources();
        }
		compositeData = null;
		super.dispose();
	}

	@Override
	public void releaseData()
	{
		if(data != null)
			data.clear();
	}

	@Override
	public void fireDataChange(boolean isModified)
	{
		// Only a true change is recorded; false is ignored, so only setIsModified can clear the
		// flag.
		if(isModified)
		{
			this.isModified = isModified;
			data.setIsModified(isModified);
		}
	}

	@Override
	public void setIsModified(boolean isModified)
	{
		this.isModified = isModified;
		data.setIsModified(isModified);
	}

	@Override
	public GenericPanelData getData()
	{
		return data;
	}

	@Override
	public void stateChanged(String propertyName, Object newValue)
	{

	}

	@Override
	public void updateDataForSubmission(Object submission)
	{
		if(data.isModified())
		{
			((IFSDataHandler)controllerServiceProvider.getDataHandler()).setOneTouchRecoveryPanelData( getCompositeData(),submission);
		}
	}

	@Override
	public GenericTabState.TabState getPanelState()
	{
		// A DDB subclient always sees this tab visible but disabled, whatever state is stored.
		if(compositeData.getGeneralPanelData().isDDBSubclient(compositeData.getGenericData()))
			return GenericTabState.TabState.VisibleAndDisabled;
		return state;
	}

	@Override
	public Object getUiState(String propertyName, Object oldValue)
	{
		return null;
	}

	@Override
	public void postInitPanel()
	{
	}
	
	private ISCompositeData getCompositeData() 
	{
		return (ISCompositeData)compositeData;
	}
}
