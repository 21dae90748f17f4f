package telnerex.schedule.restore;
import com.jgoodies.validation.ValidationMessage;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.ClientBrowseDialogXML;
import telnerex.client.clientbrowse.LaptopFoldersTreeRenderer;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.XMLBrowseString;
import telnerex.ida.xChange.mailbox.XmbArchiverApplicationNode;
import telnerex.msgs.App.BrowseLevelInGUI;
import telnerex.msgs.App.VMStatusInfo;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.RestoreDestination;
import telnerex.msgs.TMMsg.RestoreType;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.msgs.databrowse.AppUserPassword;
import telnerex.msgs.databrowse.BrowseAdvancedData;
import telnerex.net.GUIMessage;
import telnerex.net.GetMountPointList;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.vm.wizard.VSARestoreUtilities;
import telnerex.snrconfig.MountPointWithSize;
import telnerex.snrconfig.SelectMountPointDialog;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TTFsBrowseBackupSetNode;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeCellRenderer;

public class RestoreDestinationPanel extends BindingPanel implements ItemListener, RestoreDestination.Fields,
		BrowsePath, CommCellAware, XMLBrowseString, BrowseInformation.CustomizeBrowseRequestPlugin {
	private IContext context;
	protected CVTask task = null;
	private int appId = 0;
	public JCheckBox restoreToSamePathChk = null;
	public JButton browseBtn = null;
	public FSTextField destPathField = null;
	public JSLabel destPathLbl = null;
	private SComboBox targetMailBoxList = null;
	private StringPath sPath;
	private RestoreOptionPanel.NotificationListener notificationListener;
	protected VirtaulServerInstanceInfo instanceProperty;
	protected RestoreToVMPanel restoreToVMPanel;
	private JNumericTextField multiStreamRestoreTf = null;
	private boolean isOnPremiseMigration = false;
	private boolean isCopyToOperation = false;
	protected JCheckBox isOOPTenantRestore = null;
	protected JTextField tenantURLTF = null;
	protected JTextField tenantUserName = null;
	protected JPasswordField tenantPwd = null;
	
	private int browseId = -1;
	private void browseDistributedAction() {
		ClientNode clientNode = getSelectedDestinatinClient();
		if (clientNode == null) {
			Utilities.showErrorMessage(this, RestoreStringBank.Please_select_destination_client.getI18n());
			return;
		}
		// The first call keeps the destination object in existence before its instance is read.
		task.getRestoreOptions().getDestination();
		InstanceEntity instance = task.getRestoreOptions().getDestination().getDestinationInstance();
		String msg = MessageFormat.format(RestoreStringBank.Browsing_for_destination_folder_on_10012.getI18n(),
				clientNode.toString());
		ClientBrowseDialogXML browseDlg = null;
		// The dialog is created before write mode and the renderer are set; the default renderer
		// is then replaced by the laptop folders renderer.
		browseDlg = new ClientBrowseDialogXML(true, this, clientNode, 0,
				1025, instance.getInstanceId(), 0, msg, false,
				64, 0, false, false, true);

		browseDlg.enableWriteMode();
		browseDlg.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());

		LaptopFoldersTreeRenderer renderer = new LaptopFoldersTreeRenderer();

		browseDlg.getExplorer().getTree().getTree().setCellRenderer(renderer);

		browseDlg.setVisible(true);
	}




	/**
	 * Checks only the tenant fields that exist; returns false after showing the first error met,
	 * in the order user name, password, URL.
	 */
	public boolean validateOOPTenantInfo() {

		if (tenantUserName != null) {
			String userName = tenantUserName.getText();
			// A user name made only of spaces is rejected, while the password is checked for
			// length only, so spaces are accepted.
			if (userName == null || userName.trim().isEmpty()) {
				Utilities.showErrorMessage(ClientgroupStringBank.Username_cannot_be_empty.getI18n());
				return false;
			}
		}

		if (tenantPwd != null) {
			String password = null;
			if (tenantPwd.getPassword() != null) {
				password = new String(tenantPwd.getPassword());
			}
			if ((password == null) || (password.length() == 0)) {

				Utilities.showErrorMessage(ClientgroupStringBank.Password_cannot_be_empty.getI18n());
				return false;
			}

		}

		if (tenantURLTF != null && tenantURLTF.getText().isEmpty()) {
			Utilities.showErrorMessage(RestoreStringBank.Enter_Tenant_URL.getI18n());
			return false;
		}

		return true;
	}


	public void browseAction(BrowsePath browsePath) {
		boolean isDestindationClientVMDiscoveredClientWithoutPackage = isDestinationClientVMDiscoveredClientWithoutPackageForEndUser();
		int selIndex = getDestinationCombo().getSelectedIndex();

		if (selIndex == -1) {
			Utilities.showErrorMessage(this, RestoreStringBank.Please_select_a_destination_computer6.getI18n());
			return;
		}
		ClientNode selecctedognode = getSelectedDestinatinClient();
		int restoreAppTypeId = selecctedognode.getRestoreAppTypeId();
		// Workstation agents, or any panel given a positive browse id, are browsed as a plain file
		// system: 19 for Unix clients, 1 otherwise.
		if (GUIMessage.isWorkstationAgent(restoreAppTypeId) || getBrowseId() > 0) {// browse
																					// workstation
																					// data
			if (selecctedognode.isUnixOS()) {
				restoreAppTypeId = 19;
			} else {
				restoreAppTypeId = 1;
			}
		}

		// NAS turbo backup sets also browse as a type 1 file system, overriding the choice made
		// above.
		if (RestoreTaskUtil.isNASTurboBackupSet(task)) {
			restoreAppTypeId = 1;
		}
		Object[] args = new Object[] { "Browse Id=" + restoreAppTypeId };
		Logger.instance().println(args);
		String msg = RestoreStringBank.Browsing_for_destination_folder_on_10012.getI18n();
		msg = MessageFormat.format(msg, selecctedognode.toString());
		int instanceId = task.getSourceAppId().getInstanceId();
		ClientBrowseDialog browseDlg;
		boolean preserveCache = false;
		// SharePoint destinations browse through BrowseInformation, which can carry tenant
		// credentials and a browse level.
		if (GUIMessage.isSharePointDoc(restoreAppTypeId)
				|| GUIMessage.isSharePointV2DocOrDataMigratorIda(restoreAppTypeId)
				|| GUIMessage.isSharePointDB(restoreAppTypeId)) {
			BrowseInformation browseInfo = new BrowseInformation();
			browseInfo.setBrowseLevelInGUI(BrowseLevelInGUI.RESTORE_DESTINATION);

			// Tenant fields are read only after validateOOPTenantInfo passes, so none of them is
			// empty when copied.
			if (isOOPTenantRestore != null) {
				if (isOOPTenantRestore.isSelected()) {
					if (!validateOOPTenantInfo()) {
						return;
					}

					browseInfo.setTenantAdminUrl(tenantURLTF.getText().trim());
					AppUserPassword appUserPassword = new AppUserPassword();
					appUserPassword.setUserName(tenantUserName.getText().trim());
					appUserPassword.setPassword(new String(tenantPwd.getPassword()).getBytes());
					browseInfo.setOffice365User(appUserPassword);
				}
			}
			// Offline mining counts only when the option is set and the source client is version
			// 10 or newer.
			boolean isOfflineMining = task.getRestoreOptions().getCommonOptions().getOfflineMiningRestore()
					&& ClientsUtil.getInstance(getContext())
							.is10OrMoreRecentClient(task.getSourceAppId().getClientId());
			if (isOfflineMining) {
				if (task.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions()
						.getRestoreType() == RestoreType.SHAREPOINT_DOC) {
					browseInfo.setBrowseLevelInGUI(BrowseLevelInGUI.RESTORE_DESTINATION);
				} else {
					browseInfo.setBrowseLevelInGUI(BrowseLevelInGUI.SITE_COLLECTION);
				}
				// Only the Office 365 offline-mining case and the default case pass the source
				// backup set id; the other paths pass 0.
				if (RestoreTaskUtil.isSharePointOffice365(getTaskEntity(), selecctedognode)) {
					browseDlg = new ClientBrowseDialog(false,
							browsePath, selecctedognode, 0, 1025, instanceId,
							task.getSourceAppId().getBackupsetId(), msg, true, restoreAppTypeId, preserveCache, true,
							browseInfo != null ? browseInfo : new BrowseInformation());
				} else {
					browseDlg = new ClientBrowseDialog(false,
							browsePath, selecctedognode, 0, 1025, instanceId, 0, msg, true,
							restoreAppTypeId, preserveCache, true, browseInfo != null ? browseInfo : new BrowseInformation());
				}
			} else if(isOnPremiseMigration){
				browseDlg = new ClientBrowseDialog(false,
						browsePath, selecctedognode, 0, 1025, instanceId, 0, msg, true,
						restoreAppTypeId, preserveCache, true, browseInfo != null ? browseInfo : new BrowseInformation());
			} else {
				browseDlg = new ClientBrowseDialog(false,
						browsePath, selecctedognode, 0, 1025, instanceId,
						task.getSourceAppId().getBackupsetId(), msg, true, restoreAppTypeId, preserveCache, true,
						browseInfo != null ? browseInfo : new BrowseInformation());
			}
		} else {
			// When restoring into a VM, the browse targets a temporary ClientNode (id -1) named
			// after the VM, with app type 106.
			if (isRestoreToVMPanelApplicable() && restoreToVMPanel != null && (restoreToVMPanel.isRestoreToVMSelected() || isDestindationClientVMDiscoveredClientWithoutPackage)) {
				String vmName;

				// Validation must run first so that a missing VM name or credentials stops the
				// browse with the first error message.
				restoreToVMPanel.validateInput();

				if (restoreToVMPanel.getValidationResult().hasErrors()) {
					Utilities.showErrorMessage(((ValidationMessage) restoreToVMPanel.getValidationResult().getErrors()
							.get(0)).formattedText());
					return;
				}

				// A discovered VM client without a package is browsed under its own combo entry
				// name instead of the name typed in the VM panel.
				if (isDestindationClientVMDiscoveredClientWithoutPackage) {
					ClientNode selectedClientNode = (ClientNode) getDestinationCombo().getSelectedItem();
					vmName = selectedClientNode.getName();
				} else {
					vmName = restoreToVMPanel.getVMName();
				}

				ClientNode clientNode = new ClientNode(getContext(), vmName, vmName, -1);
				msg = RestoreStringBank.Browsing_for_destination_folder_on_10012.getI18n();
				msg = MessageFormat.format(msg, clientNode.toString());
				restoreAppTypeId = 106;
				BrowseInformation browseInfo = new BrowseInformation();
				browseInfo.setCustomizeBrowseRequestPlugin(restoreToVMPanel);
				browseDlg = new ClientBrowseDialog(false, browsePath, clientNode, 0, 1025,
						instanceId, 0, msg, true, restoreAppTypeId, preserveCache, (JDialog) SwingUtilities.getWindowAncestor(this),
						browseInfo);

				// New folders cannot be made while browsing inside a VM.
				browseDlg.setNewFolderButtonVisible(false);
			} else {
				browseDlg = new ClientBrowseDialog(false,
						browsePath, selecctedognode, 0, 1025, instanceId, 0, msg, true,
						restoreAppTypeId, preserveCache, (JDialog) SwingUtilities.getWindowAncestor(this));
			}
		}

		// Setting write mode only where the destination agent supports folder creation
		if (RestoreTaskUtil.isFolderCreationSupported(selecctedognode.getRestoreAppTypeId())) {
			browseDlg.enableWriteMode();
		}

		if (GUIMessage.isSharePointV2DocOrDataMigratorIda(restoreAppTypeId)) {
			browseDlg.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
		}
		// For Virtual Server sources a proxy power management message is shown before the dialog
		// opens; instanceProperty must be set in this case.
		if (GUIMessage.isVirtualServerIDA(appId)) {
			VSARestoreUtilities.showProxyPowerManagementMessage(task, instanceProperty.getVendor(),
					selecctedognode);

		}
		browseDlg.setVisible(true);
	}

	private void browseVolumeAction() {
		int selIndex = getDestinationCombo().getSelectedIndex();
		if (selIndex == -1) {
			Utilities.showErrorMessage(this, RestoreStringBank.Please_select_a_destination_computer6.getI18n());
			return;
		}
		ClientNode clientNode = getSelectedDestinatinClient();
		GetMountPointList getMountPoints = new GetMountPointList(clientNode.getContext());
		getMountPoints.setShowErrorMessage(true);

		Vector<String> mountPoints = getMountPoints.getMountPointList(clientNode.getId(), clientNode.getName());
		// A null list means no volumes were found; an empty list still opens the selection dialog
		// with nothing in it.
		if (mountPoints == null) {
			Utilities.showInfoMessage(this, RestoreStringBank.No_volumes_found.getI18n(),
					RestoreStringBank.Browse_Information.getI18n());
			return;
		}
		List<MountPointWithSize> lstMountPoints = new ArrayList<MountPointWithSize>();
		for (String mountPoint : mountPoints) {
			MountPointWithSize mountPtWithSize = new MountPointWithSize(mountPoint);
			lstMountPoints.add(mountPtWithSize);
		}
		String msg = RestoreStringBank.Browsing_for_destination_folder_on_10012.getI18n();
		msg = MessageFormat.format(msg, clientNode.toString());
		SelectMountPointDialog selMountPoint = new SelectMountPointDialog(getContext(), null, msg, lstMountPoints);
		selMountPoint.setVisible(true);
		MountPointWithSize mountPointWithSize = null;
		// The path changes only when OK is clicked and a mount point is selected; cancel leaves
		// the current destination as it was.
		if (selMountPoint.isOkClicked()) {
			mountPointWithSize = selMountPoint.getSelectedPath();
			if (mountPointWithSize != null) {
				setSrcPath(StringPath.getStringPath(appId, mountPointWithSize.toString(), true));
			}
		}
	}

	@Override
	public void setSrcPath(Object node) {
		// For VM restores the VM panel formats the selected path first, and then the text field
		// and task are updated as for any other path.
		if (restoreToVMPanel != null && isRestoreToVMPanelApplicable() && 
				(restoreToVMPanel.isRestoreToVMSelected() || isDestinationClientVMDiscoveredClientWithoutPackageForEndUser())) {
			restoreToVMPanel.formatSelectedDestinationPath(node);
		}

		// Non-StringPath nodes leave the field, sPath and the task destination unchanged.
		if (node instanceof StringPath) {
			destPathField.setText(node.toString());
			sPath = (StringPath) node;
			List<String> list = new ArrayList<String>();
			list.add(node.toString());
			// The task keeps exactly one destination path, the one just selected.
			task.getRestoreOptions().getDestination().setDestPath(list);
		}
	}

	public XmbArchiverApplicationNode.MailboxRecord getSelectedTargetMailbox() {
		if (targetMailBoxList == null)
			return null; // no mailbox in destination path
		return (XmbArchiverApplicationNode.MailboxRecord) targetMailBoxList.getSelectedItem();
	}

	public boolean isMailListBoxEnabled() {
		return targetMailBoxList != null && targetMailBoxList.isEnabled();
	}

	public void hideDestinationInfo() {
		restoreToSamePathChk.setVisible(false);
		destPathField.setVisible(false);
		browseBtn.setVisible(false);
		destPathLbl.setVisible(false);
		revalidate();
		repaint();
	}

	public void hideStagingPath(boolean hide) {
		destPathField.setVisible(!hide);
		browseBtn.setVisible(!hide);
		destPathLbl.setVisible(!hide);
		revalidate();
		repaint();
	}

	public void enableDestinationInfo(boolean enable) {
		destPathField.setEnabled(enable);
		browseBtn.setEnabled(enable);
	}

	public boolean isRestoretoSamePath() {
		if (restoreToSamePathChk != null) {
			// Reference copy clients cannot restore to the same path, so the box is hidden,
			// cleared and disabled, and the method then returns false.
			if (ClientsUtil.getInstance(context).getClient(task.getSourceAppId().getClientId()).isReferenceCopyClient()) {
				restoreToSamePathChk.setVisible(false);
				restoreToSamePathChk.setSelected(false);
				restoreToSamePathChk.setEnabled(false);
			}
			return restoreToSamePathChk.isSelected();
		}
		return false;
	}

	public void setDestpathForMailBox() {
		boolean isBrowseTypeSelected = isRestoretoSamePath();
		// Nothing is written when no path was browsed, same path is chosen, or the path is blank.
		if (sPath == null || isBrowseTypeSelected) {
			return;
		}
		List<String> list = new ArrayList<String>();
		String destPath = sPath.getPath();
		if (destPath == null || destPath.trim().length() <= 0) {
			return;
		}
		// The target mailbox gets the full StringPath text, while the destination list gets only
		// its path part.
		task.getRestoreOptions().getExchangeOption().setTargetMailBox(sPath.toString());
		list.add(destPath);
		task.getRestoreOptions().getDestination().setDestPath(list);
	}

	public void setDestPathforMailBoxWhileEditing() {
		if (!isRestoretoSamePath()) {
			destPathField.setText(task.getRestoreOptions().getExchangeOption().getTargetMailBox());
		}
	}

	public void setNotificationListener(RestoreOptionPanel.NotificationListener notificationListener) {
		this.notificationListener = notificationListener;
	}

	public int getBrowseId() {
		return browseId;
	}

	public void setBrowseId(int browseId) {
		this.browseId = browseId;
	}

	public void updateTaskForVMWare() {
		// Without a restore-to-VM selection the file-level VM option is cleared, so stale VM
		// settings are not sent with the task.
		if (restoreToVMPanel == null || restoreToVMPanel.isRestoreToVMSelected() == false) {
			task.getRestoreOptions().getVirtualServerRstOption().setFileLevelVMRestoreOption(null);
		}

		// Only Microsoft instances carry the selected virtual client's credentials and vCenter
		// instance into the task; the guest password is always cleared on this path.
		if (instanceProperty != null && instanceProperty.getVendor() == VSVendor.MICROSOFT) {

			if (getDestinationCombo() != null && restoreToVMPanel != null && restoreToVMPanel.isRestoreToVMSelected()) {
				if (restoreToVMPanel.getSelectedVirtualClient() != null) {
					task.getRestoreOptions().getVirtualServerRstOption().getFileLevelVMRestoreOption()
							.setUserPassword(restoreToVMPanel.getSelectedVirtualClient().getUserPassowrd());

					if (restoreToVMPanel.getSelectedVirtualClient().getDestinationInstance() != null
							&& restoreToVMPanel.getSelectedVirtualClient().getDestinationInstance().getInstanceId() > 0) {
						task.getRestoreOptions().getVirtualServerRstOption().setVCenterInstance(
								restoreToVMPanel.getSelectedVirtualClient().getDestinationInstance());
					} else {
						task.getRestoreOptions().getVirtualServerRstOption().setVCenterInstance(null);
					}
				}
				task.getRestoreOptions().getVirtualServerRstOption().getFileLevelVMRestoreOption()
						.setGuestUserPassword(null);
			}
		}

		// For a VM discovered client that is not indexing V2, point the association at the VSA subclient's client
		ClientsNode clientsNode = ClientsNode.instance(context);
		ClientNode clientNode = clientsNode.getClientForId(task.getSourceAppId().getClientId());
		// Rewrites the first task association so the job runs against the VSA client rather than
		// the discovered VM client.
		if (clientNode != null && clientNode.getClient() != null && Utilities.isVirtualServerDiscoveredClient(
				clientNode.getClient().getContext(), clientNode.getClient().getId())) {
			if (ClientsUtil.getInstance(getContext())
					.isIndexingV2VSA(clientNode.getClient().getId()) == false) {
				VMStatusInfo vmStatusInfo = clientNode.getVMStatusInfo();
				// The association is moved to the VSA subclient's client only when the task's
				// source subclient is that same VSA subclient; other subclients keep their own
				// client.
				if (vmStatusInfo.getVsaSubClientEntity(false) != null && task.getSourceAppId()
						.getSubclientId() == vmStatusInfo.getVsaSubClientEntity(false).getSubclientId()) {
					((GenericEntity) task.getTaskInfo().getAssociations().get(0))
							.setClientId(vmStatusInfo.getVsaSubClientEntity(false).getClientId());
					((GenericEntity) task.getTaskInfo().getAssociations().get(0))
							.setClientName(vmStatusInfo.getVsaSubClientEntity(false).getClientName());
				}
			}
		}
		

		// For indexing V2 VSA, take the association and browse job from the browsed VM's advanced data
		ClientsUtil instance = ClientsUtil.getInstance(getContext());
		CommNetTreeNode userObject = (CommNetTreeNode) task.getUserObject();
		CommNetBrowseTreeNode browseNode = null;
		if ((Object) userObject instanceof TTFsBrowseBackupSetNode) {
			try {
				browseNode = (CommNetBrowseTreeNode) userObject;
			} catch (Exception e) {
			}
		}
		// Runs only for a Virtual Server source browsed from a backup set node, with no
		// volume-level restore selected, and only when the source client uses indexing V2.
		if (browseNode != null &&
				GUIMessage.isVirtualServerIDA(task.getSourceAppId().getAppTypeIdNameItem().getId()) && task.getRestoreOptions().getVolumeRstOption()
				.getVolumeLevelRestoreType() == VolumeLevelRestoreType.NONE && instance!=null && instance.isIndexingV2VSA(task.getEntity().getClientId())) {
			String guid = "";
			try {
				guid = ((String) task.getRestoreOptions().getFileOption().getSourceItem().get(0)).toString().split("\\\\")[1];
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The GUID is the second backslash-separated segment of the first source item; if that
			// item is missing or has no backslash, the exception is logged and the GUID stays
			// empty, so the association is left unchanged.
			if (!guid.isEmpty() && browseNode.getVmGuidToAdvancedDataMap().get(guid) != null) {
				SubClientEntity subclient = ((BrowseAdvancedData) browseNode.getVmGuidToAdvancedDataMap().get(guid))
						.getSubclient();
				// All four ids must be positive before any of them is copied, so the association
				// is never left half-rewritten with a mix of old and new entity ids.
				if (subclient != null && subclient.getClientId() > 0 && subclient.getSubclientId() > 0
						&& subclient.getBackupsetId() > 0 && subclient.getInstanceId() > 0) {
					((GenericEntity) task.getTaskInfo().getAssociations().get(0)).setClientId(subclient.getClientId());
					((GenericEntity) task.getTaskInfo().getAssociations().get(0))
							.setSubclientId(subclient.getSubclientId());
					((GenericEntity) task.getTaskInfo().getAssociations().get(0))
							.setBackupsetId(subclient.getBackupsetId());
					((GenericEntity) task.getTaskInfo().getAssociations().get(0))
							.setInstanceId(subclient.getInstanceId());

					long backupJobId = ((BrowseAdvancedData) browseNode.getVmGuidToAdvancedDataMap().get(guid))
							.getBackupJobId();
					// The browse job id is replaced only when a browse job was already set; a
					// restore that had no browse job (id 0 or less) keeps none.
					if (backupJobId > 0 && task.getJob().getOptions().getRestoreOptions().getBrowseOption()
							.getBrowseJobId() > 0) {

						task.getJob().getOptions().getRestoreOptions().getBrowseOption().setBrowseJobId(backupJobId);
					}
				}
			}
		}
	}

	@Override
	public void updateCVTask() {
		// An in-place restore must not carry a destination client; each step is null-checked so an
		// unset destination is not created here.
		if (task != null && task.getRestoreOptions() != null && task.getRestoreOptions().getDestination(false) != null &&
				task.getRestoreOptions().getDestination().getInPlace(false)!=null	&& 
				task.getRestoreOptions().getDestination().getInPlace()) {
			task.getRestoreOptions().getDestination().setDestClient(null);
		}

		// Copy-to operations always run out of place with no destination path, whatever was set
		// before.
		if (isCopyToOperation) {
			task.getRestoreOptions().getDestination().setDestPath(null);
			task.getRestoreOptions().getDestination().setInPlace(false);
		}
	}

	public void updateDistributedApp() {
		// When the stream field is disabled the restore is forced to a single stream.
		if (multiStreamRestoreTf.getTextField().isEnabled() == false) {
			task.getRestoreOptions().getDestination().setNoOfStreams(1);
		}
	}

}
