/*
 * Validates a subclient's settings before they are saved, recording each failed rule through
 * addError and returning the overall result from isUserInputValid. The first check compares
 * content, system state and snap options. It runs isValidForNetApp for Windows subclients when
 * LicenseType.isOnlyNetApp() holds, and isValidForOnlyCV otherwise. Later checks cover proxy
 * selections and the archive-candidate rule. Some failures also queue a switch to the Content tab
 * through the listener, so on Windows subclients setListener must be called before validating.
 * After releaseResources the panel can no longer validate, because compositeData is null.
 */
package telnerex.ida.common.subclient;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientStringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.IControllerServiceProvider;
import telnerex.ida.common.IValid;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.msgs.App.SnapProcessOn;
import telnerex.net.GUIMessage;
import telnerex.oem.OEMType;
import telnerex.sys.LicenseType;

import javax.swing.SwingUtilities;

public class ValidationPanel extends BindingPanel implements IValid {

	private ISCompositeData compositeData;
	private IControllerServiceProvider listener;
	protected IContext context;

	/**
	 * The composite data is cast to ISCompositeData, so the ICContext must supply that type or
	 * construction fails with a ClassCastException.
	 */
	public ValidationPanel(ICContext c) {
		super(c.getCompositeData());
		this.context = c.getContext();
		this.compositeData = (ISCompositeData) c.getCompositeData();
		this.context = c.getContext();
	}

	
	public void setListener(IControllerServiceProvider listener) {
		this.listener = listener;
	}

	public IControllerServiceProvider getListener() {
		return this.listener;
	}

	/**
	 * A failed first check returns at once, so none of the later errors are added. The three
	 * checks after it all run, and each can add its own error.
	 */
	public boolean isUserInputValid() {
		createValidationResult();
		
		
		boolean isValid = isValidForNetApp();
		if (!isValid) {
			return false;
		}
		
		isValid = true;
		// A pre or post process set to run on PROXY is rejected when the selected snap proxy has
		// id 0. A null proxy entry passes this check.
		if( (this.compositeData.getPrePostProcessPanelData().getPreSnapProcessOn() == SnapProcessOn.PROXY ||
				 this.compositeData.getPrePostProcessPanelData().getPostSnapProcessOn() == SnapProcessOn.PROXY) &&
				 this.compositeData.getIntelliSnapOperationsPanelData().getSnapProxyIdName() != null &&
				 this.compositeData.getIntelliSnapOperationsPanelData().getSnapProxyIdName().getId() == 0) {
		        addError (CommonStringBank.dialog_SubClientPropertyDialog_key243.getI18n ());
		        isValid = false;
		}
		// When snap-to-tape proxy is enabled, a selected entry whose name is empty is rejected. A
		// null entry is not checked.
		if (this.compositeData.getIntelliSnapOperationsPanelData().getSnapToTapeProxyEnabled()) {
			
			if(this.compositeData.getIntelliSnapOperationsPanelData().getSnapToTapeProxyIdName() != null) {
				String proxyName = this.compositeData.getIntelliSnapOperationsPanelData().getSnapToTapeProxyIdName().getName();
				if(proxyName.equals("")) {
			        addError (CommonStringBank.please_select_proxy.getI18n ());
					isValid = false;
				}
			}
		}
		
		
		// Backing up only archive candidates cannot be combined with a pattern match or an entity
		// match that is still non-empty after trimming.
		if (this.compositeData.getContentPanelData().getBackupFilesForQualifyArchive() == true
				&& (!this.compositeData.getRulesPanelData().geRulesInformation().getPatternMatch().trim().isEmpty() || !this.compositeData.getRulesPanelData()
						.geRulesInformation().getEntityMatch().trim().isEmpty())) {
			addError (CommonStringBank.Backup_only_Archive_Candidates_and_Pattern_Entity_match.getI18n ());
			isValid = false;
			
		}
		
		return isValid;

	}

	/**
	 * Returns true only for an accepted combination. Every branch that adds an error ends in the
	 * final false.
	 */
	private boolean isValidForNetApp() {

		if (LicenseType.isOnlyNetApp() && SubClientDataHelper.isWindows(this.compositeData.getGenericData().getSubClientNode())) {

			boolean isSnapOptionSelected = this.compositeData.getIntelliSnapOperationsPanelData().getSnapOptionEnabled();
			boolean isContentSelected = false;
			// Once the Content tab has been created, its string paths reflect the user's edits.
			// Otherwise the stored content list is used.
			if(listener.isTabCreated(SubClientFactory.Content, true)) {
				isContentSelected = (this.compositeData.getContentPanelData().getAllStringPath() != null && this.compositeData.getContentPanelData()
						.getAllStringPath().size() > 0);
			} else {
				isContentSelected = (this.compositeData.getContentPanelData().getContent() != null && this.compositeData.getContentPanelData()
						.getContent().size() > 0);

			}
			boolean backupSystemState = this.compositeData.getContentPanelData().getBackupSystemState();

			// if snap protection is enabled --> have some content and system state is not selected for this SC
			// or
			// snap protection is not selcted for, then, if no content is selected system state must be selcted.
			if (!(isSnapOptionSelected && !backupSystemState && isContentSelected || !(isSnapOptionSelected) && !(isContentSelected)
					&& backupSystemState)) {

				if (isSnapOptionSelected && backupSystemState) {

					addError (ClientStringBank.SystemState_SnapProtect_Error.getI18n ());

				} else

				if (isSnapOptionSelected && !(isContentSelected)
						&& !SubClientDataHelper.isOnDemand(this.compositeData.getGenericData().getSubClientNode())) {

					addError (ClientStringBank.ContentMustBeSelectedWithSnapProtect.getI18n ());
				} else if (backupSystemState && isContentSelected) {

					// System state together with content is allowed only for the Windows file
					// system application with the enterprise capacity license.
					if (GUIMessage.isWindowsFileSystemIDA(this.compositeData.getApplicationId()) && LicenseType.isOnlyNetApp()) {
						LicenseType licenseType = LicenseType.instance(this.compositeData.getContext());
						if (licenseType.isDataProtectionEnterpriseCapacityLicensed()) {
							return true;
						} else {
							// DP Capacity license not there
							addError (ClientStringBank.ContentCannontBeSelectedForSystemStateSubclient.getI18n ());
						}
					} else {
						addError (ClientStringBank.ContentCannontBeSelectedForSystemStateSubclient.getI18n ());
					}
				}

				else if (!backupSystemState && !isSnapOptionSelected) {

					// Neither snap nor system state is on here. For applications without snap
					// support, content is enough, and without content isValidContent decides.
					if (!GUIMessage.isSnapSupported(this.compositeData.getApplicationId())) {
						if (!isContentSelected) {
							
							return isValidContent();
							
						}
						return true;		

					} else if (GUIMessage.isWindowsFileSystemIDA(this.compositeData.getApplicationId()) && LicenseType.isOnlyNetApp()) {
						LicenseType licenseType = LicenseType.instance(this.compositeData.getContext());
						// Even without the capacity license, DDB or indexing subclients pass when
						// isIndexOrDDBSubclientAndOem105Or115 holds.
						if (licenseType.isDataProtectionEnterpriseCapacityLicensed() || isIndexOrDDBSubclientAndOem105Or115()) {
							if (!isContentSelected) {
								return isValidContent();
							}
							return true;
						} else {
							// DP Capacity license not there
							addError (ClientStringBank.SystemState_SnapProtect_Error1.getI18n ());
						}
					} else {
						addError (ClientStringBank.SystemState_SnapProtect_Error1.getI18n ());
					}

				}
				else if (GUIMessage.isSnapSupported(this.compositeData.getApplicationId())) {
					addError (ClientStringBank.SystemState_SnapProtect_Error.getI18n ());
					selectContentTab();						
				}
			} else {
				return true;
			}
			return false;		
		}
		else{
			
			return isValidForOnlyCV();
		}
	}

	/**
	 * Requires both a DDB or indexing-backup subclient and an effective OEM type of 105 or 115.
	 */
	private boolean isIndexOrDDBSubclientAndOem105Or115() {
		if (compositeData.getGenericData().isDDBSubclient() || compositeData.getGenericData().getSubClientNode().isIndexingBackupSubClient()) {
			if (OEMType.getEffectiveOEMType() == 105 || OEMType.getEffectiveOEMType() == 115)
				return true;
		}
		return false;
	}

	/**
	 * An empty content list is accepted for object or content store applications, for clients
	 * accepted by is90OrMoreRecentClient where mining applies, and for on-demand subclients.
	 * Otherwise it adds an error and switches to the Content tab.
	 */
	private boolean isValidContent() {
		if(GUIMessage.isObjStoreOrContentStore(this.compositeData.getApplicationId())) {
			return true;
		}
		if(ClientsUtil.getInstance(this.compositeData.getContext()).is90OrMoreRecentClient(this.compositeData.getClientId()) && 
				SubClientDataHelper.isMiningApplicableForAppType(this.compositeData.getApplicationId())){
			return true;
		}
		else if(SubClientDataHelper.isOnDemand(this.compositeData.getGenericData().getSubClientNode())) {
			return true;
		}
		addError (RecdirStringBank.Please_add_content_to_the_subclient6.getI18n ());
		selectContentTab ();
		return false;		
	}

	private boolean isValidForOnlyCV() {

		// Non-Windows subclients are always accepted on this path.
		if (!SubClientDataHelper.isWindows(this.compositeData.getGenericData().getSubClientNode())) {
			return true;
		} else {
			
			boolean useBlockLevelBackup = this.compositeData.getAdvancedOptionsPanelData().getUseBlockLevelBackups();
			boolean isSnapOptionSelected = this.compositeData.getIntelliSnapOperationsPanelData().getSnapOptionEnabled();
			boolean backupSystemState = this.compositeData.getContentPanelData().getBackupSystemState();
			// useCV is true only when the snap engine id is 1. Combined with block-level backups,
			// it sets isUseBLBforIntelliSnap.
			boolean useCV = (this.compositeData.getIntelliSnapOperationsPanelData().getSnapEngine().getId() == 1) ? true : false;

			boolean isUseBLBforIntelliSnap;
			if (useCV && useBlockLevelBackup) {
				isUseBLBforIntelliSnap = true;
			} else {
				isUseBLBforIntelliSnap = false;
			}

			boolean isContentSelected = false;
			if(listener.isTabCreated(SubClientFactory.Content, true)) {
				isContentSelected = (this.compositeData.getContentPanelData().getAllStringPath() != null && this.compositeData.getContentPanelData()
						.getAllStringPath().size() > 0);
			} else {
				isContentSelected = (this.compositeData.getContentPanelData().getContent() != null && this.compositeData.getContentPanelData()
						.getContent().size() > 0);

			}

			// if snap protection is enabled --> have some content and system state is not selected for this SC
			// or
			// snap protection is not selcted for, then, if no content is selected system state must be selcted.
			if (isSnapOptionSelected && !backupSystemState || !isSnapOptionSelected && (backupSystemState) || (!isSnapOptionSelected && !backupSystemState && isContentSelected)
					|| (useBlockLevelBackup && backupSystemState && isSnapOptionSelected && isUseBLBforIntelliSnap)) {
				return true;
			}

			else if (isSnapOptionSelected && backupSystemState && !isUseBLBforIntelliSnap) {

				addError (ClientStringBank.SystemState_SnapProtect_Error.getI18n ());
				selectContentTab();			
			}

			else if (!isContentSelected) {
				
				if(GUIMessage.isObjStoreOrContentStore(this.compositeData.getApplicationId())) {
					return true;
				}
				if(ClientsUtil.getInstance(context).is90Client(this.compositeData.getClientId()) && 
						SubClientDataHelper.isMiningApplicableForAppType(this.compositeData.getApplicationId())){
					return true;
				}
				else if(SubClientDataHelper.isOnDemand(this.compositeData.getGenericData().getSubClientNode())) {
					return true;
				}
				
				else if(this.compositeData.getGenericData().isDDBSubclient())
				{
					return true;
				}
				
				
				addError (RecdirStringBank.Please_add_content_to_the_subclient6.getI18n ());
				selectContentTab();			
			}
			
			return false;
		}
	}

	/*
	 * Selects the content tab on the event dispatch thread.
	 */
	private void selectContentTab() {
		// The tab switch is deferred to the event dispatch thread. The null check covers a
		// listener cleared by releaseResources before the runnable runs.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (listener != null)
					listener.selectTab(false, SubClientFactory.Content);
			}
		});
	}

	public void releaseResources() {		
		this.compositeData = null;
		this.context = null;
		this.listener = null;
	}

}
