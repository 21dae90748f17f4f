package telnerex.ida.idas.vmw;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.PriorityAdvancedEntityPanel;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.util.CVTimezone;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.VirtualServerRetention;
import telnerex.msgs.App.VirtualServerSubclientProp;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.EVGui.BackupsetProp;
import telnerex.msgs.EVGui.ESXSubclient;
import telnerex.msgs.EVGui.SetBackupsetPropertyReq;
import telnerex.msgs.EVGui.VMEntitySubclientAssociation;
import telnerex.msgs.EVGui.VMSubclientDiskFilterList;
import telnerex.msgs.EVGui.VmWareTransportMode;
import telnerex.msgs.EVGui.WildCardGuestHostSubclient;
import telnerex.msgs.VirtualServer.VMSubClientEntity;
import telnerex.net.GUIMessageConstants;
import telnerex.net.IdNameItem;
import java.awt.event.ActionEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Property dialog for a virtual server subclient. On OK it copies the user's choices into
 * subClientNode, lets the parent dialog save the subclient, then posts the content in the
 * background.
 */
public class VMWSubclientPropertyDialog extends SubClientPropertyDialog implements ItemListener {
	BackupsetProp bkProp = new BackupsetProp();

	private CVTableModel<VMEntitySubclientAssociation> contentModel;

	private JRadioButton fileLevel;

	private JRadioButton volumeLevel;

	private JRadioButton diskLevel;

    private JComboBox vmWareTrasportCombo;

	private JCheckBox quiesceGuestFSCheckBox;

	private JRadioButton quiesceGuestFSRb = new JRadioButton();

	private JRadioButton collectVSSMetadaRb = new JRadioButton();

    private JRadioButton applicationBasedBackupRb = null;

    private TimeZonePanel timeZonePanel;

	private JCheckBox timezoneSetByUserChkBox;

	private JCheckBox collectVSSMetadaCb = new JCheckBox();

    private JCheckBox truncateExdbLogsCb = new JCheckBox();

	private PriorityAdvancedEntityPanel virtualServerMembersPanel;

	private String postErrorString = "";

	private VMWSnapProxyPanel proxyPanelMount;

	private boolean isApplicationConsistentBackup = true;

	private boolean isUseVMCheckpointSettingSelected = false;

	private JCheckBox autoDetectVMOwnerCb = new JCheckBox(IdasStringBank.Auto_Detect_VM_Owner.getI18n());

	private SComboBox vmClientGroupCombo;

    private ApplicationAwareScreen appAwareScreen;

	ClientGroupEntity oldSelectedClientGroup = null;

	protected JCheckBox cbDelayedCatalog = null;

	protected JCheckBox cbRetainSnap = null;

	protected JCheckBox cbCollectFileDetails = null;

	private boolean isSshVSAEnabled = false;

	private JCheckBox quiesceImpersonateChk = null; 

	protected SSHPasswordPanel quiesceUpPanelSSH = null;

	protected UserPasswordPanel quiesceUpPanelAppCreds = null;

	private UserPasswordPanel quiesceUpPanel = null; 

	private JCheckBox performDSFreespaceChk = null; 
	
	private JCheckBox vmCBTEnabledCB = null; 

	private SpinnerNumberModel dsFreespaceSpinnerModel = null; 

	private JSpinner dsFreespaceSpinner = null; 

	private boolean useLegacyContent = false;

	private VMWSubclientFiltersPanel filterPanel = null;

    @Override
	public void okButtonActionPerformed(final ActionEvent evt) {

		if(!validateContents())
		{
			Utilities.showErrorMessage(this,IdasStringBank.ida_idas_vmw_VMWSubclientPropertyDialog_key15.getI18n());
			return;
		}
        if (!validateTabbedPanes())
            return;

		// Clears any earlier response so that isResponse() below reflects only this save.
		this.subClientNode.setResponse(null);

		if (this.fileLevel.isSelected()) {
			subClientNode
					.setVsBackupType(GUIMessageConstants.VirtualServerBackupViewLevelType.APP_VIRTSERV_FILE_VIEW_LEVEL);
		} else if (this.volumeLevel.isSelected()) {
			subClientNode
					.setVsBackupType(GUIMessageConstants.VirtualServerBackupViewLevelType.APP_VIRTSERV_VOLUME_VIEW_LEVEL);
		} else if (this.diskLevel.isSelected()) {
			subClientNode
					.setVsBackupType(GUIMessageConstants.VirtualServerBackupViewLevelType.APP_VIRTSERV_DISK_VIEW_LEVEL);
		}
		
		// create the id name item
		IdNameItem item = new IdNameItem();
		// checkbox can be null
		if (this.timezoneSetByUserChkBox != null && this.timezoneSetByUserChkBox.isSelected()) {
			// If the selected zone is not a CVTimezone, the empty item is still sent. The node
			// then gets an IdNameItem with no id or name set.
			if ((Object) this.timeZonePanel.getSelectedTimeZone() instanceof CVTimezone) {
				CVTimezone ctz = CVTimezone.class.cast(this.timeZonePanel.getSelectedTimeZone());
				// set the id
				item.setId(ctz.getTZId());
				// set the name
				item.setName(ctz.getTimeZoneStdName());
			}
			// set the time zone on subclient node
			this.subClientNode.setSubClientTimeZone(item);

		} else {
			// With no user-chosen zone, an empty item is stored in place of any earlier zone.
			this.subClientNode.setSubClientTimeZone(item);
		}

		// set the Quiesce guest setting on subclientnode
		if (this.bkProp.getVendor() == VSVendor.VMW || this.bkProp.getVendor() == VSVendor.VCLOUD) {
			if(proxyPanelMount != null)
				proxyPanelMount.updateData();
			if(vmWareTrasportCombo != null)
			this.subClientNode.setTransportMode((VmWareTransportMode) vmWareTrasportCombo.getSelectedItem());
			// Quiesce, VSS and credential settings are written only for 10.0 or later clients.
			// Older clients keep what the node already holds.
			if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) { 
				// A 10.0 client reads the quiesce checkbox when it is shown. Later clients, or a
				// 10.0 client without the checkbox, read the radio button.
				if(ClientsUtil.getInstance(getContext()).is10Client(subClientNode.getClientId()) && quiesceGuestFSCheckBox != null) {	
					// 10.0 client with the quiesce checkbox shown
					this.subClientNode.setQuiesceGuestFS(quiesceGuestFSCheckBox.isSelected());
				} else {
				this.subClientNode.setQuiesceGuestFS(quiesceGuestFSRb.isSelected());
				}
				if(isSnapCheckEnabled()){
					if(appAwareScreen != null && appAwareScreen.isRadiobutton){	
						this.subClientNode.setCollectVSSMetada(collectVSSMetadaRb.isSelected());
						// Log truncation is sent as true only when metadata collection is also
						// selected.
						this.subClientNode.setTruncateExDBLogs((collectVSSMetadaRb.isSelected() && truncateExdbLogsCb.isSelected()));
					}
					else{
						if(ClientsUtil.getInstance(getContext()).is10Client(subClientNode.getClientId())) { 
							this.subClientNode.setCollectVSSMetada(collectVSSMetadaCb.isSelected());
							this.subClientNode.setTruncateExDBLogs(collectVSSMetadaCb.isSelected() && truncateExdbLogsCb.isSelected());
						}
						else{
							this.subClientNode.setCollectVSSMetada(collectVSSMetadaRb.isSelected());
							this.subClientNode.setTruncateExDBLogs(collectVSSMetadaRb.isSelected() && truncateExdbLogsCb.isSelected());
						}
					}
				}
				else {
					// Without snap, log truncation is always sent as false. Metadata collection
					// depends on the app-aware switch.
					if(Utilities.isVSAAppAwareEnabled()){
						if(appAwareScreen != null && appAwareScreen.isRadiobutton){
							this.subClientNode.setCollectVSSMetada(collectVSSMetadaRb.isSelected());
						}
						else{
							if(ClientsUtil.getInstance(getContext()).is10Client(subClientNode.getClientId())){
								this.subClientNode.setCollectVSSMetada(collectVSSMetadaCb.isSelected());
							}
							else{
								this.subClientNode.setCollectVSSMetada(collectVSSMetadaRb.isSelected());
							}
						}
					}
					else{
						this.subClientNode.setCollectVSSMetada(false);
					}
					this.subClientNode.setTruncateExDBLogs(false);
				}
				if (quiesceImpersonateChk != null) {
					this.subClientNode.setQuiesceImpersonate(quiesceImpersonateChk.isSelected());
				}
				if (isSshVSAEnabled) {
					if (quiesceUpPanelSSH != null) {

						UserPassword userPass = quiesceUpPanelSSH.getBeanObject();
						if (userPass != null) {
							this.subClientNode.setVmQuiesceUserName(userPass.getUserName());
							if (userPass.getPassword() != null) {
								// The SSH path turns a null password into an empty string. The
								// plain credential path below does not check for null.
								this.subClientNode.setVmQuiesceUserPassword(new String(userPass.getPassword()));
							} else {
								this.subClientNode.setVmQuiesceUserPassword(new String(""));
							}
                            this.subClientNode.setSshKeyDetails(quiesceUpPanelSSH.savedSSHDetails());
						}
					}
					if (quiesceUpPanelAppCreds != null) {

						UserPassword userPass = quiesceUpPanelAppCreds.getBeanObject();
						if (userPass != null) {
							this.subClientNode.setApplCreds(userPass);
						}
					}
				} else {
					if (quiesceUpPanel != null) {

						UserPassword userPass = quiesceUpPanel.getBeanObject();
						if (userPass != null) {
							this.subClientNode.setVmQuiesceUserName(userPass.getUserName());
							this.subClientNode.setVmQuiesceUserPassword(new String(userPass.getPassword()));
						}
					}
				}
				if (performDSFreespaceChk != null) {
					this.subClientNode.setVmPerformDSFreespaceCheck(performDSFreespaceChk.isSelected());
				}
				// Reads the flag back from the node, so the spinner value is sent only when the
				// check was just enabled or was already set.
				if (this.subClientNode.isVmPerformDSFreespaceCheckSet()
						&& dsFreespaceSpinner != null) {
					this.subClientNode.setVmDSFreespaceRequired(dsFreespaceSpinnerModel
							.getNumber().intValue());
				}

			}
		} else if (this.bkProp.getVendor() == VSVendor.NUTANIX) {
			// Nutanix always sends log truncation as false and skips the client-version check.
			this.subClientNode.setQuiesceGuestFS(quiesceGuestFSRb.isSelected());
			this.subClientNode.setCollectVSSMetada(collectVSSMetadaRb.isSelected());
			this.subClientNode.setTruncateExDBLogs(false);
			if (quiesceImpersonateChk != null) {
				this.subClientNode.setQuiesceImpersonate(quiesceImpersonateChk.isSelected());
			}
			if (isSshVSAEnabled) {
				if (quiesceUpPanelSSH != null) {

					UserPassword userPass = quiesceUpPanelSSH.getBeanObject();
					if (userPass != null) {
						this.subClientNode.setVmQuiesceUserName(userPass.getUserName());
						if (userPass.getPassword() != null) {
							this.subClientNode.setVmQuiesceUserPassword(new String(userPass.getPassword()));
						} else {
							this.subClientNode.setVmQuiesceUserPassword(new String(""));
						}
						this.subClientNode.setSshKeyDetails(quiesceUpPanelSSH.savedSSHDetails());
					}
				}
				if (quiesceUpPanelAppCreds != null) {

					UserPassword userPass = quiesceUpPanelAppCreds.getBeanObject();
					if (userPass != null) {
						this.subClientNode.setApplCreds(userPass);
					}
				}
			} else {
				if (quiesceUpPanel != null) {

					UserPassword userPass = quiesceUpPanel.getBeanObject();
					if (userPass != null) {
						this.subClientNode.setVmQuiesceUserName(userPass.getUserName());
						this.subClientNode.setVmQuiesceUserPassword(new String(userPass.getPassword()));
					}
				}
			}

		} else if (bkProp.getVendor() == VSVendor.REDHAT
				|| vsInstanceInfo.getVendor() == VSVendor.ORACLE_VM
				|| bkProp.getVendor() == VSVendor.OPENSTACK
				|| bkProp.getVendor() == VSVendor.AMAZON
				|| bkProp.getVendor() == VSVendor.AZURE_STACK
				|| bkProp.getVendor() == VSVendor.AZURE_V2) {

			// This default is overwritten below for AMAZON. The AZURE_V2 and other branches keep
			// it, apart from the OPENSTACK snap case.
			if(appAwareScreen != null && appAwareScreen.isRadiobutton)
				this.subClientNode.setCollectVSSMetada(collectVSSMetadaRb.isSelected());
			else
				this.subClientNode.setCollectVSSMetada(collectVSSMetadaCb.isSelected());
			if(bkProp.getVendor() == VSVendor.AMAZON){
				if(isSnapCheckEnabled()){
					// Amazon snap with app-aware disabled sends both metadata collection and log
					// truncation as false.
					if(Utilities.isAmazonSnapAppAwareEnabled()){
						if(appAwareScreen != null && appAwareScreen.isRadiobutton){
							this.subClientNode.setCollectVSSMetada(collectVSSMetadaRb.isSelected());
							this.subClientNode.setTruncateExDBLogs((collectVSSMetadaRb.isSelected() && truncateExdbLogsCb.isSelected()));
						}
						else{
							this.subClientNode.setCollectVSSMetada(collectVSSMetadaCb.isSelected());
							this.subClientNode.setTruncateExDBLogs((collectVSSMetadaCb.isSelected() && truncateExdbLogsCb.isSelected()));
						}
					}
					else{
						this.subClientNode.setCollectVSSMetada(false);
						this.subClientNode.setTruncateExDBLogs(false);
					}
				}
				else{
					if(Utilities.isVSAAppAwareEnabled()){
						if(appAwareScreen != null && appAwareScreen.isRadiobutton){
							this.subClientNode.setCollectVSSMetada(collectVSSMetadaRb.isSelected());
							this.subClientNode.setTruncateExDBLogs((collectVSSMetadaRb.isSelected() && truncateExdbLogsCb.isSelected()));
						}
						else{
							this.subClientNode.setCollectVSSMetada(collectVSSMetadaCb.isSelected());
							this.subClientNode.setTruncateExDBLogs((collectVSSMetadaCb.isSelected() && truncateExdbLogsCb.isSelected()));
						}
					}
					else{
						this.subClientNode.setCollectVSSMetada(false);
						this.subClientNode.setTruncateExDBLogs(false);
					}
				}
			}
			else if( bkProp.getVendor() == VSVendor.AZURE_V2)
			{
				this.subClientNode.setQuiesceGuestFS(quiesceGuestFSRb.isSelected());
			}
			else{
				// OpenStack snap backups never collect VSS metadata, whatever the control shows.
				if(bkProp.getVendor() == VSVendor.OPENSTACK && isSnapCheckEnabled()){
					this.subClientNode.setCollectVSSMetada(false);
				}
				// These remaining vendors always send quiesce as false.
				this.subClientNode.setQuiesceGuestFS(false);
							}
			if (isSshVSAEnabled) {
				if (quiesceUpPanelSSH != null) {

					UserPassword userPass = quiesceUpPanelSSH.getBeanObject();
					if (userPass != null) {
						this.subClientNode.setVmQuiesceUserName(userPass.getUserName());
						if (userPass.getPassword() != null) {
							this.subClientNode.setVmQuiesceUserPassword(new String(userPass.getPassword()));
						} else {
							this.subClientNode.setVmQuiesceUserPassword(new String(""));
						}
						this.subClientNode.setSshKeyDetails(quiesceUpPanelSSH.savedSSHDetails());
                    }
                }
				if (quiesceUpPanelAppCreds != null) {

					UserPassword userPass = quiesceUpPanelAppCreds.getBeanObject();
					if (userPass != null) {
						this.subClientNode.setApplCreds(userPass);
					}
                }
            } else {
				if (quiesceUpPanel != null) {

					UserPassword userPass = quiesceUpPanel.getBeanObject();
					if (userPass != null) {
						this.subClientNode.setVmQuiesceUserName(userPass.getUserName());
						this.subClientNode.setVmQuiesceUserPassword(new String(userPass.getPassword()));
					}
				}
			}
			if (performDSFreespaceChk != null) {
				this.subClientNode.setVmPerformDSFreespaceCheck(performDSFreespaceChk.isSelected());
			}
			if (this.subClientNode.isVmPerformDSFreespaceCheckSet()
					&& dsFreespaceSpinner != null) {
				this.subClientNode.setVmDSFreespaceRequired(dsFreespaceSpinnerModel
						.getNumber().intValue());
			}
		}

		// CBT option
		if (vmCBTEnabledCB != null
				&& ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) {
			this.subClientNode.setVMCBTEnabled(vmCBTEnabledCB.isSelected());
		}
        // Freespace setting for Oracle VM and FUSIONCOMPUTE
		if (bkProp.getVendor() == VSVendor.ORACLE_VM
				|| bkProp.getVendor() == VSVendor.FUSIONCOMPUTE) {
			if (performDSFreespaceChk != null) {
				this.subClientNode.setVmPerformDSFreespaceCheck(performDSFreespaceChk.isSelected());
			}
			if (subClientNode.isVmPerformDSFreespaceCheckSet()
					&& dsFreespaceSpinner != null) {
				this.subClientNode.setVmDSFreespaceRequired(dsFreespaceSpinnerModel
						.getNumber().intValue());
			}
		}
		if(applicationBasedBackupRb != null){
			this.subClientNode.setIsApplicationBasedBackup(applicationBasedBackupRb.isSelected());
		}
		if ((bkProp.getVendor() == VSVendor.VMW || bkProp.getVendor() == VSVendor.XEN_SERVER
				|| bkProp.getVendor() == VSVendor.REDHAT || bkProp.getVendor() == VSVendor.ORACLE_VM
				|| bkProp.getVendor() == VSVendor.MICROSOFT || bkProp.getVendor() == VSVendor.NUTANIX
				|| bkProp.getVendor() == VSVendor.AMAZON || bkProp.getVendor() == VSVendor.AZURE
				|| bkProp.getVendor() == VSVendor.AZURE_V2 || bkProp.getVendor() == VSVendor.AZURE_STACK
				|| bkProp.getVendor() == VSVendor.OPENSTACK
				|| bkProp.getVendor() == VSVendor.FUSIONCOMPUTE


				|| bkProp.getVendor() == VSVendor.ORACLE_CLOUD
				|| bkProp.getVendor() == VSVendor.DOCKER
				|| bkProp.getVendor() == VSVendor.GOOGLE_CLOUD || bkProp.getVendor() == VSVendor.VCLOUD
                || bkProp.getVendor() == VSVendor.ALIBABA_CLOUD) && virtualServerMembersPanel != null) {

			VirtualServerSubclientProp prop = new VirtualServerSubclientProp();
			prop.setProxyServers(ClientsUtil.convertToGenericEntityList(virtualServerMembersPanel.getSelectedList()));
			// With no filter panel, the subclient inherits the backup set disk filters.
			if (filterPanel != null)
				prop.setUseBackupSetDiskFilters(filterPanel.isUseBackupSetDiskFilterSetEnabled());
			else
				prop.setUseBackupSetDiskFilters(true);

			this.subClientNode.setVirtualServerSubclientProp(prop);
		}

		// Starts from the prop stored at 425 when there is one, so the proxy list and filter flag
		// set there are kept.
		if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(subClientNode.getClientId())) {
			VirtualServerSubclientProp virtualServerSubclientProp = subClientNode.getVirtualServerSubclientProp();
			if (virtualServerSubclientProp == null) {
				virtualServerSubclientProp = new VirtualServerSubclientProp();
			}
			virtualServerSubclientProp.setAutoDetectVMOwner(autoDetectVMOwnerCb.isSelected());
			// Defaults to the group already held. The combo below replaces it only in the cases it
			// allows.
			if (oldSelectedClientGroup != null) {
				virtualServerSubclientProp.setVmClientGroup(oldSelectedClientGroup);
			}
			
			if(cbDelayedCatalog != null)
			{
				virtualServerSubclientProp.setDelayedCatalog(cbDelayedCatalog.isSelected());
			}
			if(cbRetainSnap != null)
			{
				// Amazon snap subclients never retain snaps, even when the box is ticked.
				if(bkProp.getVendor() == VSVendor.AMAZON && isSnapCheckEnabled()){
					virtualServerSubclientProp.setRetainSnap(false);
				}
				else{
					virtualServerSubclientProp.setRetainSnap(cbRetainSnap.isSelected());
				}

			}
			if(cbCollectFileDetails != null)
			{
				virtualServerSubclientProp.setCollectFileDetails(cbCollectFileDetails.isSelected());
			}
			if (snapProxyPanel != null) {
				virtualServerSubclientProp.setCollectFileDetailsForSnap(snapProxyPanel.isVSAVMCollectFileDetailsForSnapSelected());	
			} else {
				virtualServerSubclientProp.setCollectFileDetailsForSnap(false);
			}
			if (bkProp.getVendor() == VSVendor.MICROSOFT) {
				virtualServerSubclientProp.setUseVMCheckpointSetting(isUseVMCheckpointSettingSelected);
			}

			// A new group is stored only when the user picks None (id 0), or moves from one real
			// group to another and does not answer 1 to the overwrite prompt. Picking a group when
			// the old id is 0 keeps the old group.
			if (vmClientGroupCombo != null && vmClientGroupCombo.getSelectedItem() != null
					&& oldSelectedClientGroup != null) {
				Object selectedItem = vmClientGroupCombo.getSelectedItem();
				if (selectedItem instanceof ClientGroupEntity) {
					int selectedGroupId = ((ClientGroupEntity) selectedItem).getClientGroupId();

					int oldGroupId = 0;
					if (oldSelectedClientGroup != null)
						oldGroupId = oldSelectedClientGroup.getClientGroupId();
					// if its none then setClientGroup as none
					if (selectedGroupId == 0) {
						// saving client group only if its None.
						((VirtualServerSubclientProp) virtualServerSubclientProp)
								.setVmClientGroup((ClientGroupEntity) selectedItem);
					}

					else if (selectedGroupId > 0 && (oldGroupId != selectedGroupId && oldGroupId > 0)) {

						// overwrite the client group unless the user answers no
						if (Utilities.showConfirmMessage(
								IdasStringBank.VSA_Subclient_Client_Group_Overwrite_Warning.getI18n(),
								IdasStringBank.VSA_Subclient_Client_Group_Overwrite_Warning_Title.getI18n(),
								3, 0) != 1) {
							((VirtualServerSubclientProp) virtualServerSubclientProp)
									.setVmClientGroup((ClientGroupEntity) selectedItem);

						}

					}
				}
			}
			
			if(snapProxyPanel != null)
			{
				
				// The snap retention override and copy count are stored in the retention returned
				// for argument true.
				VirtualServerRetention whichRetention = virtualServerSubclientProp.getVirtualServerRetention(true);
				whichRetention.setRetentionOverride(this.snapProxyPanel.isVMWSnapRetentionOverride());
				whichRetention.setSnapCopiesToRetain(this.snapProxyPanel.getVMWSnapRetentionCopies());
			}

			subClientNode.setVirtualServerSubclientProp(virtualServerSubclientProp);
		}

		// Verifying if filters are valid or not for subclient
		if (this.useLegacyContent) {
			if (!validateFilters()) {
				return;
			}
		}

		// Hyper-V backup options for 10.0 or later clients
		if (Utilities.isBackupOptionsForHypervSCEnabled()) {
			// This runs after the vendor branches, so for MICROSOFT it decides the final quiesce,
			// metadata and credential values. Quiesce comes from isApplicationConsistentBackup,
			// not from a control.
			if (bkProp.getVendor() == VSVendor.MICROSOFT && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) {
				// set the Quiesce guest setting on subclientnode
				this.subClientNode.setQuiesceGuestFS(isApplicationConsistentBackup);

				this.subClientNode.setCollectVSSMetada(collectVSSMetadaRb.isSelected());
				if (quiesceImpersonateChk != null) {
					this.subClientNode.setQuiesceImpersonate(quiesceImpersonateChk.isSelected());
				}
				if (isSshVSAEnabled) {
					if (quiesceUpPanelSSH != null) {

						UserPassword userPass = quiesceUpPanelSSH.getBeanObject();
						if (userPass != null) {
							this.subClientNode.setVmQuiesceUserName(userPass.getUserName());
							if (userPass.getPassword() != null) {
								this.subClientNode.setVmQuiesceUserPassword(new String(userPass.getPassword()));
							} else {
								this.subClientNode.setVmQuiesceUserPassword(new String(""));
							}
                            this.subClientNode.setSshKeyDetails(quiesceUpPanelSSH.savedSSHDetails());
                        }
					}
					if (quiesceUpPanelAppCreds != null) {

						UserPassword userPass = quiesceUpPanelAppCreds.getBeanObject();
						if (userPass != null) {
							this.subClientNode.setApplCreds(userPass);
						}
					}
				}
				else
				{
					if (quiesceUpPanel != null) {

						UserPassword userPass = quiesceUpPanel.getBeanObject();
						if (userPass != null) {
							this.subClientNode.setVmQuiesceUserName(userPass.getUserName());
							this.subClientNode.setVmQuiesceUserPassword(new String(userPass.getPassword()));
						}
					}
				}
			}
		}

		// If the parent save fails, the dialog stays open and no content is posted.
		if(!super.okButtonActionPerformed(evt, null))
				return;

		// With no response from the save, the dialog closes without posting content or the region
		// map.
		if (!this.subClientNode.isResponse()) {
			super.disposeDialog(evt);
			return;
		}

		// Save contents of page.
		if (this.useLegacyContent == true) {
			// A new subclient has no id until the parent save. Its new subclient id is stamped
			// onto the content rows and onto wildcard entries that have no subclient yet, before
			// they are posted.
			if (this.subClientNode.getId() <= 0) {
				bkProp.getAppId().setSubclientId(subClientNode.getSubclientId());
				for (VMEntitySubclientAssociation t : (List<VMEntitySubclientAssociation>) (List) this.contentModel.getDatas()) {
					t.setSubclient(subClientNode.getSubclientId());
				}
				
				for (WildCardGuestHostSubclient t : (List<WildCardGuestHostSubclient>) (List) bkProp.getAutoDiscover().getWildcardAutoDiscover()) {
					if (t != null && t.getSubclient() <= 0) {
						t.setSubclient(subClientNode.getSubclientId());
						t.setSubclientName(subClientNode.getName());
					}
				}

			}

			// Rebuilds EsxAutoDiscoverConfig from EsxAutoDiscoverConfig2 so both lists carry the
			// same subclient and server pairs. When Config2 is null, the old list is left as is.
			List<ESXSubclient> lst = new ArrayList<ESXSubclient>();
			if(bkProp.getAutoDiscover().getEsxAutoDiscoverConfig2() != null) {
				for (VMEntitySubclientAssociation t : (List<VMEntitySubclientAssociation>) (List) bkProp.getAutoDiscover().getEsxAutoDiscoverConfig2()) {
					ESXSubclient eachSubclient = new ESXSubclient();
					eachSubclient.setSubclient(t.getSubclient(false));
					eachSubclient.setEsxServer(t.getEsxServer(false));
					eachSubclient.setSubclientName(t.getSubclientName(false));
					lst.add(eachSubclient);
				}
				bkProp.getAutoDiscover().setEsxAutoDiscoverConfig(lst);
			}

			final SetBackupsetPropertyReq message = new SetBackupsetPropertyReq();
			message.setBackupSetProp(new BackupsetProp(bkProp));
			// The post runs on a worker thread. The dialog is disposed at the end of this method
			// without waiting for it, so a failure is reported from the worker.
			SwingWorker postOperation = new SwingWorker() {

				@Override
				public Object construct() {
					try {
						VMWIDAContext.saveBackupSetProperty(VMWSubclientPropertyDialog.this.getContext(), message);
					} catch (RemoteException e) {
						VMWSubclientPropertyDialog.this.postErrorString = e.getMessage();
						Utilities.showErrorMessage(VMWSubclientPropertyDialog.this.postErrorString);
					}
					return null;
				}
			};
			postOperation.start();

		} else {
			// Save dynamic content and filters of page.

			final VMSubClientEntity vmDynContentEntity = getDynamicContent();
			// Content and filters are read from the controls on this thread, before the worker
			// starts.
			final VMSubClientEntity vmSubclientFiltersEntity = getVMFilters();
			final VMSubclientDiskFilterList vmSubclientDiskFilters = getVMDiskFilters();

			SwingWorker postOperation = new SwingWorker() {
				@Override
				public Object construct() {
					try {
						VMWIDAContext.setVMDynamicContent(VMWSubclientPropertyDialog.this.getContext(),
								VMWSubclientPropertyDialog.this.subClientNode.getSubclientId(), vmDynContentEntity, vmSubclientFiltersEntity,
								vmSubclientDiskFilters);
					} catch (RemoteException e) {
						VMWSubclientPropertyDialog.this.postErrorString = e.getMessage();
						Utilities.showErrorMessage(VMWSubclientPropertyDialog.this.postErrorString);
					}
					return null;
				}
			};
			postOperation.start();
		}
		// Submit region map
		if(snapProxyPanel != null)
		{
			// Runs right after the content post has started, so it is not ordered with that post.
			snapProxyPanel.submitRegionMap();
		}
		super.disposeDialog(evt);
		return;
	}
}
