package telnerex.ida.common.subclient;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.GetBrowseClientInterface;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.SnapProxyPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.SortedListModel;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.sys.LicenseType;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import java.awt.event.ActionEvent;
import java.awt.event.ItemListener;
import javax.swing.JCheckBox;

/**
 * Subclient property dialog. Among other things it validates the backup
 * content, system state and snapshot options before the dialog is accepted.
 */
public class SubClientPropertyDialog extends PDialog implements PipelineObserver,
		ExBrowseString,
		ChangeSiteAccountInterface,
		TFStringPathInputDialog.BrowseContentInterface,
		GetBrowseClientInterface,
		IMiningSelectionListener, ItemListener {

	protected JCheckBox m_backupSystemStateCb = new JCheckBox(CommonStringBank.Backup_System_State.getI18n());

	protected PrePostUserPanel impersonationPanel = null;

	protected SnapProxyPanel snapProxyPanel;
	
    protected JCheckBox useBlockLevelBackupCB = new JCheckBox(DialogStringBank.Use_Block_level_backup.getI18n());

	protected SubClientNode subClientNode = null;


	protected SortedListModel contentListModel = new ContentListModel();

    ////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * Returns another subclient under the given node that has OCS enabled
	 * @param parent parent node whose logical children are subclients
	 * @return SubClientNode the first other subclient with OCS enabled, or null
	 */
	private SubClientNode getSubClientWithOCSEnabled(CommNetTreeNode parent) {
		SubClientNode result = null;
		int count = parent.getLogicalChildCount();

		for(int i=0;i<count;i++) {
			// Every logical child is assumed to be a SubClientNode. Any other child type makes the
			// cast throw.
			SubClientNode node = (SubClientNode)parent.getLogicalChildAt(i);
			// The dialog's own subclient is skipped, so only a sibling with OCS enabled counts.
			if((node != subClientNode) && node.isOcsEnabled()) {
				result = node;
				break;
			}
		}
		return result;
	}

	// Impersonation user chosen in the pre/post user panel
    public IdNameItem getPrePostUser() {		
        return impersonationPanel.getUserIdNameItem();
    }

	// Password of the impersonation user chosen in the pre/post user panel
	public String getPrePostPassword() {
		return impersonationPanel.getUserPassword();
	}

    /**
     * Validates the content, system state and snapshot options before
     * the dialog is accepted.
     */
    @Override
	public void okButtonActionPerformed(final ActionEvent a_event) {

    	// The dialog is accepted only when one of these checks passes. The NetApp check falls back
    	// to isValidForOnlyCV when the license is not NetApp-only or the client is not Windows, so
    	// non-Windows clients always pass that part.
    	if (isNonRefCopyClientRCSC() || isValidForNetApp()) {
    		okButtonActionPerformed(a_event, null);
    	}
    }

	private boolean isValidForOnlyCV() {
		boolean valid = true;

		if (isWindows()){
			boolean blockLevelOptionBlocked =  (useBlockLevelBackupCB != null && useBlockLevelBackupCB.isSelected());
			boolean snapProtectBlocked = (snapProxyPanel != null && snapProxyPanel.isSnapCheckEnabled());
			boolean isStateChecked = m_backupSystemStateCb.isSelected();
			boolean contentSelected = contentListModel.size() > 0;

			// Exactly one of snapshot or system state may be on. With neither, there must be
			// content. For example, snapshot off, system state off and an empty content list gives
			// false here, and the empty-content branch below may still turn it back to true.
			valid = (snapProtectBlocked && !isStateChecked) || (!snapProtectBlocked && isStateChecked)
					|| (!snapProtectBlocked && !isStateChecked && contentSelected);

			// Block-level backup with system state is rejected even when the rule above allowed
			// it.
			if (blockLevelOptionBlocked && isStateChecked) {
				valid = false;
			}

			if (!valid) {
				// Only one message is shown. Snapshot plus system state is reported before
				// block-level plus system state.
				if (snapProtectBlocked && isStateChecked) {
					Utilities.showErrorMessage(ClientStringBank.SystemState_SnapProtect_Error.getI18n());
				} else if (blockLevelOptionBlocked && isStateChecked) {
					Utilities.showErrorMessage(ClientStringBank.SystemState_BlockLevel_Error.getI18n());
				} else if (!contentSelected) {
					// An empty content list is still accepted for object or content stores, for
					// mining-capable app types on clients that pass is90Client, or for on-demand
					// subclients. Otherwise the user is sent to the Content tab.
					if (GUIMessage.isObjStoreOrContentStore(subClientNode.getAppTypeId())) {
						valid = true;
					} else if (ClientsUtil.getInstance(getContext())
									.is90Client(subClientNode.getClientId())
								&& isMiningApplicableForAppType(
										subClientNode.getAppId())) {
						valid = true;
					} else if (isOnDemand()) {
						valid = true;
					} else {
						Utilities.showErrorMessage(RecdirStringBank.Please_add_content_to_the_subclient6.getI18n());
						super.goToTab(tabbedPane.indexOfTab(StringBank.CONTENT.getI18n()));
					}
				}
			}
		}

		return valid;
	}

	private boolean isValidForNetApp() {
		boolean valid = false;
		if (LicenseType.isOnlyNetApp() && isWindows()){

			boolean snapProtectBlocked = (snapProxyPanel != null && snapProxyPanel.isSnapCheckEnabled());
			boolean contentSelected = contentListModel.size() > 0;
			boolean isStateChecked = m_backupSystemStateCb.isSelected();

			// Valid: snapshot with content and no system state, or system state alone
            if( (snapProtectBlocked && !isStateChecked && contentSelected) ||
            		(!snapProtectBlocked && !contentSelected && isStateChecked) ) {
            	valid = true;
            }else{
				if (snapProtectBlocked && isStateChecked) {
					Utilities.showErrorMessage(ClientStringBank.SystemState_SnapProtect_Error.getI18n());
				} else if (snapProtectBlocked && !contentSelected && !isOnDemand()) {
					Utilities.showErrorMessage(ClientStringBank.ContentMustBeSelectedWithSnapProtect.getI18n());
				} else if (isStateChecked && contentSelected) {
					if (GUIMessage.isWindowsFileSystemIDA(subClientNode.getAppId())
							&& LicenseType.isOnlyNetApp()) {
						if (LicenseType.instance(getContext()).
								isDataProtectionEnterpriseCapacityLicensed()){
							valid = true;
						} else {
							Utilities.showErrorMessage(ClientStringBank.ContentCannontBeSelectedForSystemStateSubclient.getI18n());
						}
					} else {
						Utilities.showErrorMessage(ClientStringBank.ContentCannontBeSelectedForSystemStateSubclient.getI18n());
					}
					
				}  else if (!isStateChecked && !snapProtectBlocked) {
					// With neither snapshot nor system state, app types that do not support
					// snapshots follow the same empty-content rules as the CV-only path.
					if (!GUIMessage.isSnapSupported(getAppTypeId())) {
						if (!contentSelected) {
							valid = isValidContent();
						} else {
							valid = true;
						}
					} else if (GUIMessage.isWindowsFileSystemIDA(subClientNode.getAppId()) 
							&& LicenseType.isOnlyNetApp()) {
						if (LicenseType.instance(getContext())
									.isDataProtectionEnterpriseCapacityLicensed()){
							if (!contentSelected) {
								valid = isValidContent();
							} else {
								valid = true;
							}
						} else {
							Utilities.showErrorMessage(ClientStringBank.SystemState_SnapProtect_Error1.getI18n());
						}
					} else {
						Utilities.showErrorMessage(ClientStringBank.SystemState_SnapProtect_Error1.getI18n());
					}
				} else {
					// This remaining case is system state on, snapshot off and content present. It
					// fails, and a message is shown only for app types that support snapshots.
					if (GUIMessage.isSnapSupported(getAppTypeId())) {
						Utilities.showErrorMessage(ClientStringBank.SystemState_SnapProtect_Error.getI18n());
					}
				}
			}
		} else {
			valid = isValidForOnlyCV();
		}

		return valid;
	}

	private boolean isValidContent() {
		boolean valid = false;

		// This matches the empty-content branch of isValidForOnlyCV, except it uses
		// is90OrMoreRecentClient where that branch uses is90Client.
		if (GUIMessage.isObjStoreOrContentStore(subClientNode.getAppTypeId())) {
			valid = true;
		} else if (ClientsUtil.getInstance(getContext())
						.is90OrMoreRecentClient(subClientNode.getClientId())
					&& isMiningApplicableForAppType(subClientNode.getAppId())) {
			valid = true;
		} else if (isOnDemand()) {
			valid = true;
		} else {
			Utilities.showErrorMessage(RecdirStringBank.Please_add_content_to_the_subclient6.getI18n());
			super.goToTab(tabbedPane.indexOfTab(StringBank.CONTENT.getI18n()));
		}

		return valid;
	}

    private boolean isWindows() {
		boolean windowsFileSystem = false;
		ClientNode client = subClientNode.getClientNode();
		// A subclient without a client node is treated as non-Windows, which skips the
		// Windows-only checks.
		if (client != null) {
			windowsFileSystem = GUIMessage.isWindowsOS(client.getOSType());
		}
		return windowsFileSystem;
	}

	public boolean isSRMDCSupported() {
    	// Other app types with an application node also need SRM-DC enabled on that node
    	if( !GUIMessage.isUnixFileSystem(subClientNode.getAppId()) && !GUIMessage.isW2KFileSystemAppType(subClientNode.getAppId())
    			&& subClientNode.getAppId() != 600
    			&& subClientNode.getApplicationNode() instanceof ClientApplicationTypeNode) {
    		return (subClientNode.isSRMDCSupported() && ((ClientApplicationTypeNode)subClientNode.getApplicationNode()).isSRMDCEnabled());
    	} 

    	return (subClientNode.isSRMDCSupported() || (subClientNode.getAppId() == 600));
    }
}
