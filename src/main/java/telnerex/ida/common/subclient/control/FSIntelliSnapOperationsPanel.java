/*
 * Refines the parent snap operations panel for file-system subclients. loadViewFromModel decides
 * whether snapCheck is selected and enabled, using the licenses, whether the subclient is new,
 * block-level backup settings and a server registry query. postInit attaches three item listeners
 * that send view-changed events to the advanced options and content tabs, and releaseUIResources
 * detaches them again. validateData and isUserInputValid add errors for snap combined with
 * archiving, OnePass or a system-recovery subclient. For v2-indexing subclients, actionPerformed
 * writes the check box state into the data without firing model updates and tells the retention
 * tab about it.
 */
package telnerex.ida.common.subclient.control;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.components.Utilities;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.RegistryKeyInfo;
import telnerex.msgs.EVGui.RegistryTaskReq;
import telnerex.msgs.EVGui.RegistryTaskResp;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JCheckBox;

public class FSIntelliSnapOperationsPanel extends IntelliSnapOperationsPanel{
	private static final long serialVersionUID = 3445787401254702649L;

	public FSIntelliSnapOperationsPanel(ICContext context, Enum id, Trigger dispatchTrigger) {
		super(context, id, dispatchTrigger);
	}

	/**
	 * Runs after the parent has loaded the view, so data, snapCheck and the flags it reads are
	 * already set. The selection is decided first, then enablement; later setEnabled calls
	 * override earlier ones, so moving a block changes which rule wins.
	 */
	@Override
    protected void loadViewFromModel() {
		super.loadViewFromModel();
		boolean snapCheckSelected  =false; 
		boolean force_snap = false;
		// A new subclient starts selected when the snap license condition holds, under the OEM
		// check, for cloud connector apps, or when the data already has snap on; a saved subclient
		// takes only the stored value.
		if(compositeData.isNewSubClient())
			snapCheckSelected = (LicenseType.isNetAppSnapPresent() && !LicenseType.isSnapBackupPresent())
							|| OEMType.isFujitsuOem() 
							|| GUIMessage.isCloudConnectorAppType(applicationId) 
							|| data.getSnapOptionEnabled();
	    else
	    	snapCheckSelected = data.getSnapOptionEnabled();
		
		// For isMongoDb a new subclient is forced to snap with engine id 1 named Native. The panel
		// is also removed as an action listener of snapCheck, so its clicks no longer reach
		// actionPerformed.
		if (isMongoDb) {
			if (compositeData.isNewSubClient()) {
				data.setSnapEnabledOption(true);
				data.setSnapEngine(new IdNameItem(1, "Native")); // "Native" is not language specific
				snapCheckSelected = true;
			}
			snapCheck.removeActionListener(this);
		}
		
		// The registry query runs only with a snap backup license, a client node whose snap
		// backups are enabled, a file-system agent and block-level backups on; the request's
		// client id is the comm cell's id.
		if (LicenseType.isSnapBackupPresent() && clNode != null && clNode.getEnableSnapBackups() == 1
				&& GUIMessage.isFileSystemIDA(applicationId)
				&& this.getCompositeData().getAdvancedOptionsPanelData().getUseBlockLevelBackups())	{
			RegistryTaskReq req = new RegistryTaskReq();
			ClientEntity cl = new ClientEntity();
			cl.set_type_(EntityType.CLIENT_ENTITY);
			cl.setClientId(CommCellRuntimeContext.instance(this.getContext()).getCommCell().getId());
			req.setClient(cl);
			try
			{
				Object resp = XMLServerObject.getInstance(this.getContext()).requestServer(req);
				if (resp != null && resp instanceof RegistryTaskResp)
				{
					for (RegistryKeyInfo regKeyInfo : (List<RegistryKeyInfo>) ((RegistryTaskResp) resp).getRegKeys())
					{
						// isNativeRegKeySet turns true on the first key whose path and name match
						// case-insensitively, whose value parses to 1 and which is enabled. It is
						// never cleared here, so a value set by an earlier load stays.
						if (regKeyInfo.getRelativepath().equalsIgnoreCase("CommServDB.GxGlobalParam")
								&& regKeyInfo.getKeyName().equalsIgnoreCase("EnableNativeSnapEngine")
								&& Integer.parseInt(regKeyInfo.getValue()) == 1 && regKeyInfo.getEnabled() == 1) {
							isNativeRegKeySet = true;
							break;
						}
					}
				}
			}
			catch (RemoteException e)
			{
				// A failed request only shows the message, and loading goes on with
				// isNativeRegKeySet unchanged.
				Utilities.showErrorMessage(e.getMessage());
			}
		}
		
		// With no advanced options data, isBlockLevelBackupTicked keeps whatever value it held
		// before.
		if(this.getCompositeData().getAdvancedOptionsPanelData() != null)
			isBlockLevelBackupTicked  = this.getCompositeData().getAdvancedOptionsPanelData().getUseBlockLevelBackups();
		
		if(isBlockLevelBackupTicked)
		{
			/** With Block Level Backups, a native or unset snap engine clears the snap selection
			 * unless the native snap engine registry key is set
			 */
			isBlockLevelBackupforcingSnap = isBlockLevelBackupTicked &&
		            (data.getSnapEngine().getId() == 0 || data.getSnapEngine().getId()== 1) && !isNativeRegKeySet;

			 // Example: snapCheckSelected true, engine id 1 and no registry key make the forcing
			 // flag true, so the box is cleared; with the key set the box stays selected.
			 snapCheck.setSelected(snapCheckSelected && !isBlockLevelBackupforcingSnap);
		}
		else
		{
			 snapCheck.setSelected(snapCheckSelected);
		}
		// snapLicScenario is 0 only with a snap backup license; below, the box is enabled only in
		// that scenario unless the NAS condition holds.
		int snapLicScenario = 1;
		if (LicenseType.isSnapBackupPresent())
		{
			snapLicScenario = 0;
		}
		else if (LicenseType.isNetAppSnapPresent())
		{
			snapLicScenario = 1;
		}

		// True only with that license, a NAS client and a subclient node whose app id is 13.
		boolean netappAndNas = false;
		if (LicenseType.isNetAppSnapPresent() && isNASClient())
		{
			netappAndNas = compositeData.getGenericData().getSubClientNode().getAppId() == 13;
		}
		if (force_snap || netappAndNas)
	{
			snapCheck.setEnabled(true);
		}
		else
		{
			snapCheck.setEnabled(snapLicScenario == 0);
		}

		// Snap is not available for turbo subclients of this application
		if(applicationId == 106 && this.compositeData.getGenericData().isTurboSubClient()){
			snapCheck.setEnabled(false);
		}
		// This block runs last for enablement, so its Windows and capacity rules override the
		// results above.
		if(LicenseType.isOnlyNetApp())
		{
			ClientNode clnode = compositeData.getGenericData().getSubClientNode().getClientNode();
			if(clnode != null)
			{
				if(clnode.isWindowsOS())
				{
					boolean enabledSnap = false;
					SubClientNode scNodeHasSystemState = getSubClientWithSystemState((CommNetTreeNode) this.compositeData.getGenericData().getSubClientNode().getParent());
					// An id of 0 or less marks a subclient not yet saved; a saved subclient on
					// Windows ends up disabled because enabledSnap stays false. An unsaved one is
					// enabled when no sibling under the parent backs up system state, or when it
					// backs up system state itself with snap already selected.
					if (this.compositeData.getGenericData().getSubClientNode().getId() <= 0)
					{
						if (scNodeHasSystemState == null)
						{
							enabledSnap = true;
						}
						if (getCompositeData().getContentPanelData().getBackupSystemState() && this.snapCheck.isSelected())
						{
							enabledSnap = true;
						}
					}

					this.snapCheck.setEnabled(enabledSnap);
				}

				// The capacity license re-enables the box on any OS, after the Windows rule.
				if (LicenseType.instance(this.getContext()).isDataProtectionEnterpriseCapacityLicensed())
				{
					this.snapCheck.setEnabled(true);
				}

			}
		}
		// An unsaved subclient with v2 indexing support sends the final selection to the retention
		// tab as a string, so that tab starts from the state decided above.
		if( this.compositeData.getGenericData().getSubClientNode() != null && 
				this.compositeData.getGenericData().getSubClientNode().getId() <= 0 &&
				SubClientDataHelper.isV2IndexingSupportedSubclient((ISCompositeData)this.compositeData)) 
			this.compositeData.fireViewChanged(SubClientFactory.Retention.name(), "retentionArchiveOption", Boolean.toString(this.snapCheck.isSelected()));
	}
	
	/**
	 * Stores the catalog-additional value when the proxy box is selected and sends it with the
	 * deselect event, so the advanced options tab gets the value from before selection. Without a
	 * prior select, false is sent.
	 */
	ItemListener discoverMachineInformationItemlistener = new ItemListener() {
		private boolean discoverMachineInformationOld;
		public void itemStateChanged(ItemEvent ev) {
			if (ev.getStateChange() == ItemEvent.SELECTED) {
				discoverMachineInformationOld = FSIntelliSnapOperationsPanel.this.getCompositeData().getAdvancedOptionsPanelData().getCatalogAdditional();
				FSIntelliSnapOperationsPanel.this.getCompositeData().fireViewChanged(SubClientFactory.AdvancedOptions.name(), "discoverMachineInformation_Selected", null);
			} else {
				FSIntelliSnapOperationsPanel.this.getCompositeData().fireViewChanged(SubClientFactory.AdvancedOptions.name(), "discoverMachineInformation_Not_Selected", discoverMachineInformationOld);
			}
		}
	};
	
	/**
	 * Works like the proxy listener but saves the delete-protected setting and reports to the
	 * advanced options tab as a snap selection change.
	 */
	ItemListener snapItemListener = new ItemListener() {
		private boolean deletePstOlderValue;
		private int depthLevel = 0;
		public void itemStateChanged(ItemEvent ev) {
			if (ev.getStateChange() == ItemEvent.SELECTED) {
				deletePstOlderValue = FSIntelliSnapOperationsPanel.this.getCompositeData().getAdvancedOptionsPanelData().getDeleteProtectedPst();
				FSIntelliSnapOperationsPanel.this.getCompositeData().fireViewChanged(SubClientFactory.AdvancedOptions.name(), "snap_Protect_Selected", null);
			} else {
				FSIntelliSnapOperationsPanel.this.getCompositeData().fireViewChanged(SubClientFactory.AdvancedOptions.name(), "snap_Protect_Not_Selected", deletePstOlderValue);
			}
		}
	};
	
	/**
	 * Example: two SELECTED events raise depthLevel to 2 and fire one event. The first deselect
	 * drops it to 1 and returns; the second reaches 0 and fires.
	 */
	ItemListener snapArchRulesItemlistener = new ItemListener() {
		private int depthLevel = 0;
		public void itemStateChanged(ItemEvent ev) 
		{
			if (ev.getStateChange() == ItemEvent.SELECTED) 
			{
				// Counts nested selection events so the change is fired only once
				++depthLevel;
				if(depthLevel > 1)
					return;
				compositeData.fireViewChanged(SubClientFactory.Content.name(), "snap_Protect_Selected", null);
			}
			else 
			{ 
				// A deselect with no earlier select takes depthLevel below 0 and still fires.
				--depthLevel;
				if(depthLevel > 0)
					return;
				compositeData.fireViewChanged(SubClientFactory.Content.name(), "snap_Protect_Not_Selected", null);
			}
		}
	};

	/**
	 * Listeners are attached only after the parent's postInit. When snap is already on, the rules
	 * listener is called directly with a synthetic SELECTED event before it is registered, so the
	 * content tab learns the initial state that no real item event would report.
	 */
	@Override
	public void postInit() {
		super.postInit();
		addSnapCheckItemListener(snapItemListener);
		addUseProxyItemListener(discoverMachineInformationItemlistener);

		if (snapArchRulesItemlistener != null) {
			if (isSnapCheckEnabled()) { // Snap already enabled, so fire the selected state once
				snapArchRulesItemlistener.itemStateChanged(new ItemEvent(new JCheckBox(), ItemEvent.ITEM_STATE_CHANGED,
						FSIntelliSnapOperationsPanel.this, ItemEvent.SELECTED));
			}
			addSnapCheckItemListener(snapArchRulesItemlistener);
		}

	}
	
	/**
	 * Both the parent's checks and this one run, so their errors accumulate. The archiving
	 * conflict is checked only for clients at version 10 or later without v2 indexing. Any failure
	 * selects the snap tab so the errors can be seen.
	 */
	@Override
	public boolean validateData() {
		boolean result = super.validateData();
		boolean valid = true;
		// Snap/Archiver error only for subclients without v2 indexing
		if (!SubClientDataHelper.isV2IndexingSupportedSubclient((ISCompositeData) compositeData) && ClientsUtil
				.getInstance(this.getContext()).is10OrMoreRecentClient(this.clientId) 
				&& isSnapCheckEnabled() && this.getCompositeData().getRulesPanelData().isEnableArchiving()) {
			addError(ClientStringBank.SNAP_PROTECT__ARCHIVER_ERROR_MSG.getI18n());
			valid = false;
		}
		
		if (!valid || !result ) {
			selectTab(SubClientFactory.SnapBackup, true);
		}
		
		return valid && result;
	}
	
	/**
	 * Every check runs and adds its own error, so several messages can appear together; unlike
	 * validateData, no tab is selected here.
	 */
	public boolean isUserInputValid() {
		boolean result = super.isUserInputValid();
		boolean valid = true;
		// Snap/OnePass error only for subclients without v2 indexing
		if (!SubClientDataHelper.isV2IndexingSupportedSubclient((ISCompositeData) compositeData)
				&& ClientsUtil.getInstance(this.getContext()).is10OrMoreRecentClient(this.clientId) 
				&& isSnapCheckEnabled() && this.compositeData.getGeneralPanelData().isEnableOnePass()) {
			addError(ClientStringBank.SNAP_PROTECT__ARCHIVER_ERROR_MSG.getI18n());
			valid = false;
		}
		
		/*
		 * Block Level Backups cannot be combined with OnePass. 
		 */
		if (ClientsUtil
				.getInstance(this.getContext()).is10OrMoreRecentClient(this.clientId) 
				&& this.getCompositeData().getAdvancedOptionsPanelData().getUseBlockLevelBackups() && 
				this.compositeData.getGeneralPanelData().isEnableOnePass()) 
		{
			// The same conflict gets a different message depending on v2 indexing support.
			if (SubClientDataHelper.isV2IndexingSupportedSubclient(this.getCompositeData())) 
				addError(ClientStringBank.BLOCK_LEVEL_EXTEND_RETENTION_ERROR_MSG.getI18n());
			else
				addError(ClientStringBank.BLOCK_LEVEL__ARCHIVER_ERROR_MSG.getI18n());
			
			valid = false;
		}
		
		/**
		 * Snap cannot be enabled on a OneTouch (system recovery) subclient
		 */
		if(this.isSnapCheckEnabled() && getCompositeData().getOneTouchRecoveryPanelData() != null 
				&& getCompositeData().getOneTouchRecoveryPanelData().getIsSRSubclient()){
			addError(ClientStringBank.Snap_OneTouch_ERROR_MSG.getI18n());
			valid = false;
		}
		
		
		return result && valid;
	}
	
	/**
	 * Only snapCheck events on v2-indexing subclients go past the early return. After the silent
	 * data update, the rules tab is refreshed if it was created, and the retention tab receives
	 * the selection as a Boolean.
	 */
	@Override
	public void actionPerformed(ActionEvent ev) {
		super.actionPerformed(ev);
			if ((ev.getSource() == snapCheck)) { // fire change to archive properties
				boolean isRulesTabPresent = controllerServiceProvider.isTabCreated(
						SubClientFactory.getRulesTabName(this.getContext(), clientId), true);

				// Subclients without v2 indexing leave the data unchanged here.
				if (!SubClientDataHelper.isV2IndexingSupportedSubclient((ISCompositeData) this.compositeData))
					return;

				//Update the snap option without firing model updates
				boolean old = this.data.fireUpdate;
				this.data.fireUpdate = false;
				data.setSnapEnabledOption(this.snapCheck.isSelected());
				//Restoring this flag value
				this.data.fireUpdate = old;
				//Refresh the rules tab so the change shows immediately
				if (isRulesTabPresent)
					controllerServiceProvider.refreshTabState(SubClientFactory.getRulesTabName(this.getContext(), clientId), true);
				
				if (SubClientDataHelper.isV2IndexingSupportedSubclient((ISCompositeData) this.compositeData))
					this.compositeData.fireViewChanged(SubClientFactory.Retention.name(), "retentionArchiveOption", snapCheck.isSelected());
			}
	}
	
	/**
	 * Detaches all three listeners from their check boxes. Only the two snap listeners are then
	 * set to null; the proxy listener field stays assigned.
	 */
	@Override
	public void releaseUIResources()
	{
		super.releaseUIResources();
		if (snapCheck != null && snapArchRulesItemlistener != null)
				snapCheck.removeItemListener(snapArchRulesItemlistener);
		if (snapCheck != null && snapItemListener != null)
				snapCheck.removeItemListener(snapItemListener);
		if(chkUseProxyForMoveToTape != null && discoverMachineInformationItemlistener != null)
				chkUseProxyForMoveToTape.removeItemListener(discoverMachineInformationItemlistener);
		snapArchRulesItemlistener = null;
		snapItemListener = null;
	}
	
	/**
	 * compositeData must be an ISCompositeData, or the cast throws ClassCastException.
	 */
	private ISCompositeData getCompositeData() {
		return (ISCompositeData) compositeData;
	}
}
