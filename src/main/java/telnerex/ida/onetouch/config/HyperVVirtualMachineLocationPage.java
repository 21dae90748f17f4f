/*
 * Collects where a new virtual machine should be created (instance, server, storage folder, ISO
 * file, VM name, expiry) and writes those choices into the first sub-task of the wizard's task.
 * The constructor builds the form and calls loadInstances, which fetches the instance list and
 * selects the first entry; selecting an instance fires actionPerformed, which fills the server
 * list through hyperVHelper. activated takes the task from the wizard controller, copies CPU and
 * memory values, restores saved values once in edit mode, and points the task's destination and
 * the cache handler at the chosen instance. checkValid decides whether the page may be left, and
 * deactivated copies the fields back into the task's VM request. The browse dialog hands a chosen
 * path to setSrcPath, which stores it in hyperVHelper, and actionPerformed reads it back with
 * getIsoPath.
 */
package telnerex.ida.onetouch.config;

import telnerex.CX;
import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.util.Application;
import telnerex.dialog.WizardDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.msgs.App.MemberServer;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.CommCellType;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.Ida.GetDataCenterListReq;
import telnerex.msgs.Ida.GetDataCenterListResp;
import telnerex.msgs.Ida.VMOpReq;
import telnerex.msgs.Ida.VirtualMachine;
import telnerex.msgs.ResponseFile.ResponseFileBean;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.VMProvisioningOption;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.vm.VMInfoCacheHandler;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;

import java.awt.Color;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Wizard page for the location of the virtual machine to be created on Hyper-V:
 * the Hyper-V instance, the Hyper-V server, the storage path, the ISO path,
 * the virtual machine name and its expiration date. The chosen values are
 * written to the virtualize machine option of the task.
 */
public class HyperVVirtualMachineLocationPage extends VirtualMachineLocationPage
		implements ActionListener, BrowsePath {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/*
	 * virtual machine location components start.
	 */

	/** The HyperV server combo box. */
	private JComboBox<String> hyperVServerComboBox;

	/** The storage browse button. */
	private JButton storageBrowseButton;

	/*
	 * virtual machine location components end.
	 */

	/** The invalid iso label. */
	private JLabel invalidIsoLabel;

	/** The hyper V helper. */
	private HyperVHelper hyperVHelper;

	/**
	 * Instantiates a new hyper V virtual machine location page.
	 *
	 * @param dialog            the dialog
	 * @param params            the params
	 * @param vmInfoCacheHandler the vm info cache handler
	 */
	public HyperVVirtualMachineLocationPage(final WizardDialog dialog,
			final OneTouchConfigurerParams params, VMInfoCacheHandler vmInfoCacheHandler) {
		super(dialog);
		this.params = params;
		this.vmInfoCacheHandler = vmInfoCacheHandler;
		// The instanceof test also turns a null source node into null. Only a non-null node
		// changes the ISO label text and adds the extra info row below.
		ClientNode sourceClientNode = (this.params
				.getSourceClientNode() instanceof ClientNode)
						? this.params.getSourceClientNode()
						: null;
		setLayout(new GridBagLayout());
		setTitle(IdaStringBank.virtualMachineLocation.getI18n());
		addTitle(); 
		JSLabel instanceLabel = new JSLabel(IdasStringBank.HyperV_Instance.getI18n());
		JLabel hyperVServerLabel = new JLabel(IdasStringBank.HyperV_Server.getI18n());
		JLabel storageLabel = new JLabel(
				IdasStringBank.Inventory_type_HyperV_Storage.getI18n());
		String isoLabelString = IdasStringBank.ISOPath.getI18n();
		if (sourceClientNode != null
				&& (GUIMessage.isWindowsServerOS(sourceClientNode.getOSType())
						|| GUIMessage.isUnixOS(sourceClientNode.getOSType()))) {
			isoLabelString = IdasStringBank.One_Touch_ISOPath.getI18n();
		}
		JLabel isoLabel = new JLabel(isoLabelString);
		JLabel vmLabel = new JLabel(IdasStringBank.VM_Name.getI18n());
		ISOTextField = new JTextField(30);
		// Shared by the three text fields so that every key release raises a state change, letting
		// the wizard re-check the page while the user types.
		KeyAdapter fieldsAdapter = new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				fireStateChanged();
			}
		};
		hyperVServerComboBox = new JComboBox<>();
		// The prototype fixes the combo width from this string rather than from the host names, so
		// the layout does not jump when the list is refilled.
		hyperVServerComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VXYZ ABC DE");
		hyperVServerComboBox.addActionListener(this);
		isoBrowseButton = new JButton("...");
		// Both browse buttons send their events to actionPerformed, which tells them apart by
		// these localized command strings. A command must therefore match exactly the label
		// compared there.
		isoBrowseButton.setActionCommand(IdasStringBank.ISOPath.getI18n());
		storageBrowseButton = new JButton("...");
		storageBrowseButton
				.setActionCommand(IdasStringBank.Inventory_type_HyperV_Storage.getI18n());
		new JButton(StringBank.CHANGE.getI18n());
		dataStoreField = new JTextField(30);
		dataStoreField.addKeyListener(fieldsAdapter);
		ISOTextField.addKeyListener(fieldsAdapter);
		vmNameTF = new JTextField(30);
		// The VM name defaults to the name of the client being configured; activated replaces it
		// in edit mode.
		vmNameTF.setText(params.getClientEntity().getClientName());
		vmNameTF.addKeyListener(fieldsAdapter);
		
		overWritevmNameCB = new JCheckBox(IdasStringBank.OverwriteVM.getI18n());
		overWritevmNameCB.addActionListener(this);
		// The helper and the server combo must exist before loadInstances, because selecting the
		// first instance fires actionPerformed, which calls hyperVHelper.getHosts and fills
		// hyperVServerComboBox.
		hyperVHelper = new HyperVHelper(params);
		vCenterComboBox = new JComboBox<>();
		vCenterComboBox.addActionListener(this);
		loadInstances();
		VCenterItem item = (VCenterItem) vCenterComboBox.getSelectedItem();
		vCenterComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VXYZ ABC DE");
		isoBrowseButton.addActionListener(this);
		storageBrowseButton.addActionListener(this);
		// layout for form
		LayoutUtils.addRow(this, new JComponent[] { instanceLabel, vCenterComboBox }, 10);
		LayoutUtils.addRow(this, new JComponent[] { hyperVServerLabel, hyperVServerComboBox }, 10);
		LayoutUtils.addRow(this, new JComponent[] { storageLabel, dataStoreField, storageBrowseButton }, 10);
		LayoutUtils.addRow(this, new JComponent[] { isoLabel, ISOTextField, isoBrowseButton }, 10);
		if (sourceClientNode != null && GUIMessage.isWindowsServerOS(sourceClientNode.getOSType())) {
			LayoutUtils.addRow(this, new JComponent[] { new JSLabel(""), new JLabel(IdasStringBank.One_Touch_ISOPath_Info1.getI18n()) }, 10);
		}
		invalidIsoLabel = new JLabel(IdasStringBank.Invalid_ISO_file.getI18n());
		invalidIsoLabel.setForeground(Color.RED);
		LayoutUtils.addRow(this, new JComponent[] { invalidIsoLabel }, 110);
		// Stays hidden until checkValid rejects a non-empty ISO path, and is hidden again when the
		// page passes.
		invalidIsoLabel.setVisible(false);
		LayoutUtils.addRow(this, new JComponent[] { vmLabel, vmNameTF, overWritevmNameCB }, 10);
		adddExpirationDateOption();
		GridbagHelper.addGapBetweenRows(this);
		LayoutUtils.addRow(this, addSourceClientDetails(), false);
		LayoutUtils.fillRemaining(this);
	}

	/**
	 * Adds the expiration date chooser
	 */
	private void adddExpirationDateOption() {
		// The default expiry is 30 days after the current time in the CommServe time zone; for
		// example, a page opened on the 1st of a 31-day month proposes the 31st. The chooser
		// starts hidden and is shown only while the never-expire box is cleared.
		GregorianCalendar cal = new GregorianCalendar(Application.commServerTimeZone);
		cal.add(Calendar.DATE, 30);
		expirationTimeChooser = new CalendarComboBox(cal);
		expirationTimeChooser.setTime(cal);
		expirationTimeChooser.setVisible(false);
		neverExpireBox.setBorder(BorderFactory.createEmptyBorder());
		LayoutUtils.addRow(this,
			new JComponent[] { new JSLabel(IdaStringBank.Expiration_Date.getI18n() + ":"), neverExpireBox, expirationTimeChooser }, 10);
		neverExpireBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent arg0) {
				expirationTimeChooser.setVisible(!neverExpireBox.isSelected());
			}
		});
	}
	
	@Override
	public void activated() {
		// The task comes from the wizard controller on every activation, so browseTask is null
		// until the page is first shown. actionPerformed relies on this and skips
		// refreshComponents before then.
		browseTask = (CVTask) getWizardController().getData();
		/*
		 * populate CPU count and memory size from the one-touch response of the task.
		 */
		if (browseTask != null && !browseTask.getTaskInfo().getSubTasks().isEmpty()) {
			SubTaskInfo subTaskInfo = browseTask.getTaskInfo().getSubTasks().get(0);
			VMProvisioningOption provOption = subTaskInfo.getOptions().getAdminOpts().getVmProvisioningOption();
			if (!provOption.getVirtualMachineOption().isEmpty()) {
				VMOpReq vmReq = provOption.getVirtualMachineOption().get(0);
				ResponseFileBean responseFileBean = vmReq.getOneTouchResponse();
				cpuValue.setText(responseFileBean.getHwconfig().getCpu_count() + "");
				memoryValue.setText(responseFileBean.getHwconfig().getMem_size() + "");
			}
		}
		// populate values for edit mode.
		if ((!initialized) && (getWizardController().getMode() == 2)) {
			SubTaskInfo subTaskInfo = browseTask.getTaskInfo().getSubTasks().get(0);
			VMOpReq vmOpReq = subTaskInfo.getOptions().getAdminOpts().getVmProvisioningOption().getVirtualMachineOption()
					.get(0);
			String vCenter = vmOpReq.getVmInfo().getVmLocation().getVCenter();
			int selectedIndex = -1;
			// Matches the stored instance name against each item's name ignoring case and selects
			// the first match. Selecting it fires actionPerformed, which reloads the server list.
			for (int i = 0; i < vCenterComboBox.getItemCount(); i++) {
				VCenterItem vCenterItem = (VCenterItem) vCenterComboBox.getItemAt(i);
				if (vCenter.equalsIgnoreCase(vCenterItem.getVCenterName())) {
					vCenterComboBox.setSelectedIndex(i);
					selectedIndex = i;
					break;
				}
			}
			/*
			 * the stored instance may not be in the list, so add a custom item for it
			 */
			if(selectedIndex == -1) {
				DataCenterEntity dataCenterEntity = new DataCenterEntity();
				dataCenterEntity.setVCenterName(vCenter);
				VCenterItem vCenterItem = new VCenterItem(dataCenterEntity); 
				vCenterItem.setPassword(vmOpReq.getVmInfo().getVmLocation().getDcUserInfo());
				vCenterItem.setIsConfigured(false);
				vCenterComboBox.insertItemAt(vCenterItem, 0);
				vCenterComboBox.setSelectedItem(vCenterItem);
			}
			
			// The server is set after the instance so that the server list of that instance is
			// already loaded. On this non-editable combo, a name that is not in the list leaves
			// the current selection unchanged.
			hyperVServerComboBox.setSelectedItem(vmOpReq.getVmInfo().getVmLocation().getHostName());
			dataStoreField.setText(vmOpReq.getVmInfo().getVmLocation().getDatastore().getName());
			ISOTextField.setText(vmOpReq.getIsoPath());
			vmNameTF.setText(vmOpReq.getOneTouchResponse().getHwconfig().getVmName());
			overWritevmNameCB.setSelected(vmOpReq.getOneTouchResponse().getHwconfig().getOverwriteVm());
			initialized = true;
		}

		// create vm cvEntity , required for cache file Name
		CvEntity cvEntity = createCVEntity();
		if (cvEntity == null) {
			return;
		}
		// The disk-level option carries only the instance name and an empty credential object; the
		// destination client id comes from the selected instance's client.
		DiskLevelVMRestoreOption diskLevelVMRestoreOption = new DiskLevelVMRestoreOption();
		diskLevelVMRestoreOption.setEsxServerName(vCenterComboBox.getSelectedItem().toString());
		diskLevelVMRestoreOption.setUserPassword(new UserPassword());
		browseTask.getRestoreOptions().getVirtualServerRstOption().setDiskLevelVMRestoreOption(diskLevelVMRestoreOption);
		browseTask.getRestoreOptions().getDestination().getDestClient().setClientId(cvEntity.getClientId());
		vmInfoCacheHandler.setCvEntity(cvEntity);
	}

	@Override
	public boolean checkValid() {

		// Checks run in order: both combos need a selection, the four text fields must be
		// non-empty, and then the helper must accept the ISO path. Only that last failure shows
		// the red label; an empty-field failure returns before the label is touched.
		if (vCenterComboBox.getSelectedIndex() < 0 || hyperVServerComboBox.getSelectedIndex() < 0) {
			return false;
		}
		if (hyperVServerComboBox.getSelectedItem().toString().length() == 0
				|| ISOTextField.getText().length() == 0
				|| dataStoreField.getText().length() == 0
				|| vmNameTF.getText().length() == 0) {
			return false;
		}
		if (ISOTextField.getText().length() > 0 && !hyperVHelper.isIsoFile(ISOTextField.getText())) {
			invalidIsoLabel.setVisible(true);
			return false;
		}
		invalidIsoLabel.setVisible(false);
		return true;
	}

	@Override
	public void deactivated() {
		// Repeats the disk-level wiring from activated for the current selection and hands the
		// selected item to the cache handler; when nothing is selected, the option gets only an
		// empty credential.
		DiskLevelVMRestoreOption diskLevelVMRestoreOption = new DiskLevelVMRestoreOption();
		VCenterItem vCenterItem =  ((VCenterItem) vCenterComboBox.getSelectedItem());
		if(vCenterItem != null) {
			diskLevelVMRestoreOption.setEsxServerName(vCenterItem.toString());
			vmInfoCacheHandler.setVCenterItem(vCenterItem);
		}
		diskLevelVMRestoreOption.setUserPassword(new UserPassword());
		browseTask.getRestoreOptions().getVirtualServerRstOption().setDiskLevelVMRestoreOption(diskLevelVMRestoreOption);
		CreateTaskReq createTaskReq = new CreateTaskReq();
		TaskInfo taskInfo = browseTask.getTaskInfo();
		createTaskReq.setTaskInfo(taskInfo);
		SubTaskInfo subTaskInfo = null;
		// Reuses the first sub-task, or creates and adds one if there is none; the VM request
		// below is handled the same way. Repeated visits therefore overwrite the same entries
		// instead of appending new ones.
		if (taskInfo.getSubTasks().size() > 0) {
			subTaskInfo = taskInfo.getSubTasks().get(0);
		} else {
			subTaskInfo = new SubTaskInfo();
			taskInfo.getSubTasks().add(subTaskInfo);
		}
		// Marks the sub-task as an admin operation of type VIRTUALIZE_MACHINE.
		subTaskInfo.getSubTask().setOperationType(TaskOperationType.VIRTUALIZE_MACHINE);
		subTaskInfo.getSubTask().setSubTaskType(SubTaskType.ADMIN);
		VMProvisioningOption provOption = subTaskInfo.getOptions().getAdminOpts()
				.getVmProvisioningOption();
		VMOpReq vmReq = null;
		if (provOption.getVirtualMachineOption().size() > 0) {
			vmReq = provOption.getVirtualMachineOption().get(0);
		} else {
			vmReq = new VMOpReq();
			provOption.getVirtualMachineOption().add(vmReq);
		}
		if(vCenterItem != null) {
			// The instance name is taken from the loaded list entry that matches both the data
			// center name and the instance name. When there is no match, as for items added from
			// the credential dialog or the edit-mode placeholder, the item's own name is used.
			DataCenterEntity selectedDCEntity = getDataCenterEntity(vCenterItem.getDataCenterName(),
					vCenterItem.getVCenterName());
			if (selectedDCEntity != null && !selectedDCEntity.getVCenterName().isEmpty()) {
				vmReq.getVmInfo().getVmLocation().setVCenter(selectedDCEntity.getVCenterName());
			} else {
				vmReq.getVmInfo().getVmLocation().setVCenter(vCenterItem.getVCenterName());
			}
			vmReq.getVmInfo().getVmLocation().setDataCenterName(vCenterItem.getDataCenterName());
			// password for instance stored for later retrieval in client browsing window
			vmReq.getVmInfo().getVmLocation().setDcUserInfo(vCenterItem.getPassword());
		}
		// The storage name is trimmed before it is stored; the ISO path is stored exactly as
		// typed, both as path name and as ISO path.
		vmReq.getVmInfo().getVmLocation().setHostName((String) hyperVServerComboBox.getSelectedItem());
		vmReq.getVmInfo().getVmLocation().getDatastore().setName(dataStoreField.getText().trim());
		vmReq.getVmInfo().getVmLocation().setPathName(ISOTextField.getText()); // always overwrite any existing value
		vmReq.setIsoPath(ISOTextField.getText());
		vmReq.getOneTouchResponse().getHwconfig().setVmName(vmNameTF.getText());
		vmReq.getOneTouchResponse().getHwconfig().setOverwriteVm(overWritevmNameCB.isSelected());
		
		VirtualMachine vmInfo = vmReq.getVmInfo();
		// A selected never-expire box clears the expiry. Otherwise the chooser's Unix time is
		// wrapped in a CVDate.
		CVDate time = new CVDate();
		if (neverExpireBox.isSelected()) {
			vmInfo.setExpirationTime(null);
		} else {
			time.setTime(expirationTimeChooser.getUnixTime());
			vmInfo.setExpirationTime(time);
		}
	}
	
	/**
	 * Gets the data center entity.
	 *
	 * @param selectedDCName the selected DC name
	 * @param vCenterName    the v center name
	 * @return the data center entity
	 */
	@Override
	public DataCenterEntity getDataCenterEntity(String selectedDCName, String vCenterName) {
		// A linear scan with exact, case-sensitive comparison of both names; the first entry that
		// matches is returned, and null is returned when none matches.
		for (DataCenterEntity dcEntity : dataCenterResp.getDataCenterList()) {
			if (dcEntity.getDataCenterName().equals(selectedDCName)
					&& dcEntity.getVCenterName().equals(vCenterName)) {
				return dcEntity;
			}
		}
		return null;
	}

	/*-------------------------------------------FOR ACTION----------------------------------------------------*/

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(final ActionEvent e) {

		// Events from the overwrite checkbox and the instance combo are told apart by their
		// source, and button events by their action command.
		String actionCommand = e.getActionCommand();
		Object source = e.getSource();

		if (source == overWritevmNameCB) {
			// Asks for confirmation only when the box is ticked, with the VM name inserted into
			// the warning (for example "web01"). Any answer other than 0 unticks the box again;
			// unticking never asks.
			if (overWritevmNameCB.isSelected()) {
				int val = Utilities.showYesNoMessage(MessageFormat.format(
						IdasStringBank.OverwriteVM_warnningMessage
								.getI18n(),
						vmNameTF.getText()),
						IdasStringBank.OverwriteVM.getI18n());
				if (val != 0) {
					overWritevmNameCB.setSelected(false);
				}
			}
		} else if(source == vCenterComboBox) {
			// Changing the instance clears the server list, refills it with the host names the
			// helper returns and selects the first one. Before the first activation, browseTask is
			// null and refreshComponents is skipped, because it writes into the task.
			VCenterItem item = (VCenterItem) vCenterComboBox.getSelectedItem();
			if(item != null) {
				hyperVServerComboBox.removeAllItems();	
				List<MemberServer> hosts = hyperVHelper.getHosts(item);
				if (hosts != null && !hosts.isEmpty()) {
					for(MemberServer ms : hosts) {
						hyperVServerComboBox.addItem(ms.getClient().getHostName());
					}	
					hyperVServerComboBox.setSelectedIndex(0);
				}	
				if(browseTask != null) {
					refreshComponents(item.isConfigured());
				}
			}
		} else if (actionCommand.equals(StringBank.CHANGE.getI18n())) {
			showUserPanelDialog();
		} else if (actionCommand.equals(IdasStringBank.ISOPath.getI18n())
				|| actionCommand.equals(IdasStringBank.Inventory_type_HyperV_Storage.getI18n())) {
			// Looks up the member server whose host name equals the selected server. It reuses the
			// client tree node found by client id and display name, and otherwise builds a new
			// ClientNode. If several hosts share the name, the last one wins.
			VCenterItem vmItem = (VCenterItem) vCenterComboBox.getSelectedItem();
			DataCenterEntity dcEntity = vmItem.getDCEntity();
			List<MemberServer> hosts = hyperVHelper.getHosts((VCenterItem) vCenterComboBox.getSelectedItem());	
			String host =  (String)hyperVServerComboBox.getSelectedItem();
			ClientNode clientnode = null;
			for(MemberServer ms : hosts) {
				if(ms.getClient().getHostName().equals(host)) {
					IClient client = ClientsUtil.getInstance(params.getContext())
							.getClient(ms.getClient().getClientId());
					clientnode = (ClientNode) ClientsNode.instance(params.getContext()).getChild(
							new IdNameItem(ms.getClient().getClientId(),
									client == null ? ms.getClient().getClientName() : client.getDisplayName()));
					if(clientnode == null) {
						clientnode = new ClientNode(params.getContext(), ms.getClient().getClientName(), ms.getClient().getClientId());
					}
				}
			}
			// The chosen node, possibly null, is stored in params. The browse dialog opens only
			// for a non-null node and gets write mode only when browsing for storage.
			params.setHostClientNode(clientnode);
			if (clientnode != null) {
				ClientBrowseDialog dialog = new ClientBrowseDialog(
						false, this, clientnode, 0, 1027,
						clientnode.getInstanceId(), 0,
						IdasStringBank.Inventory_type_HyperV_Storage.getI18n(), actionCommand.equals(IdasStringBank.Inventory_type_HyperV_Storage.getI18n()),
						106, false,
						(JDialog) SwingUtilities.getWindowAncestor(this));
				if (actionCommand.equals(IdasStringBank.Inventory_type_HyperV_Storage.getI18n())) {
					dialog.enableWriteMode();
				}
				dialog.setVisible(true);
			}
			// The field is filled from the helper right after setVisible returns, so it shows
			// whatever path setSrcPath last stored. If no dialog was shown, the helper's current
			// value is used.
			if (actionCommand.equals(IdasStringBank.Inventory_type_HyperV_Storage.getI18n())) {
				dataStoreField.setText(hyperVHelper.getIsoPath());
			} else {
				ISOTextField.setText(hyperVHelper.getIsoPath());
			}
			fireStateChanged();
		}
	}

	/**
	 * Show user panel dialog.
	 */
	private void showUserPanelDialog() {
		// The loop reopens the same panel after each failed check (missing user name, missing
		// instance name or mismatched passwords), so the values already entered are kept.
		// Cancelling leaves the combo unchanged.
		UserPassword userPassword = new UserPassword();
		DiskLevelVMRestoreOption diskLevelVMRestoreOption = new DiskLevelVMRestoreOption();
		UserPasswordPanel panel = new UserPasswordPanel(userPassword , false, diskLevelVMRestoreOption);
		
		while (PropertyDialog.showInDialog(CVFrame
				.getInstance(), panel, IdasStringBank.Enter_User_Name_and_Password
				.getI18n()) == BasicJDialog.OK) {
			if (userPassword.getUserName().length() <= 0) {
				JOptionPane.showMessageDialog(panel, IdasStringBank.Please_enter_user_name
								.getI18n());
				continue;
			}
			String esxServerName = panel.getESXServername();
			if(esxServerName.length() == 0 ) {
				JOptionPane.showMessageDialog(panel, IdasStringBank.Please_enter_virtual_center_name_or_IP
					.getI18n());
				continue;
			}
			// Null passwords become empty arrays so that the String conversion and comparison
			// below can run. The confirmation must match only when the password is shown in clear.
			if(userPassword.getPassword() == null) {
				userPassword.setPassword(new byte[0]);
			}
			if(userPassword.getConfirmPassword() == null) {
				userPassword.setConfirmPassword(new byte[0]);
			}
			String password = new String(userPassword.getPassword());
			String confirmPassword = new String(userPassword.getConfirmPassword());
			if (!panel.isHidePassword() && !confirmPassword.equals(password)) {
				JOptionPane.showMessageDialog(panel,
						IdasStringBank.Password_and_Confirm_password_do_not_match
								.getI18n());
				continue;
			}
			// Valid input becomes an unconfigured item that carries the entered credentials.
			// Selecting it fires actionPerformed, which loads the servers for that name.
			DataCenterEntity selectedDCEntity = new  DataCenterEntity();
			selectedDCEntity.setVCenterName(panel.getESXServername());
			VCenterItem item = new VCenterItem(selectedDCEntity);
			item.setIsConfigured(false);
			item.setPassword(userPassword);
			vCenterComboBox.addItem(item);
			vCenterComboBox.setSelectedItem(item);
			return;
		}
	}
	
	/**
	 * Should be invoked when instance combo box is selected
	 */
	private void refreshComponents(boolean isConfigured) {
		// Storage is always cleared. The ISO field is emptied for a configured instance and gets
		// the localized default path otherwise.
		dataStoreField.setText("");
		if (isConfigured) {
			ISOTextField.setText("");
		} else {
			// set the default path
			ISOTextField.setText(IdasStringBank.DefaultISOPath.getI18n());
		}

		// create vm cvEntity , required for cache file Name
		CvEntity cvEntity = createCVEntity();
		DiskLevelVMRestoreOption diskLevelVMRestoreOption = new DiskLevelVMRestoreOption();
		diskLevelVMRestoreOption.setEsxServerName(vCenterComboBox.getSelectedItem().toString());
		diskLevelVMRestoreOption.setUserPassword(new UserPassword());
		browseTask.getRestoreOptions().getVirtualServerRstOption().setDiskLevelVMRestoreOption(diskLevelVMRestoreOption);
		browseTask.getRestoreOptions().getDestination().getDestClient().setClientId(cvEntity.getClientId());
		if (vmInfoCacheHandler == null) {
			vmInfoCacheHandler = new VMInfoCacheHandler(browseTask, cvEntity, params.getContext());
		} else {
			vmInfoCacheHandler.setCvEntity(cvEntity);
		}
	}

	/**
	 * Creates the CVEntity for the selected instance.
	 *
	 * @return the cv entity
	 */
	private CvEntity createCVEntity() {
		// Returns null unless the selected entry is a VCenterItem. The client and instance ids
		// come from the item's instance entity, with the application id fixed at 106 and the type
		// GALAXY.
		if (vCenterComboBox.getSelectedItem() instanceof VCenterItem) {
			DataCenterEntity selectdDCEntity = ((VCenterItem) vCenterComboBox.getSelectedItem()).getDCEntity();
			CvEntity cvEntity = new CvEntity(params.getContext());
			cvEntity.setApplicationId(106);
			// get from Instance
			cvEntity.setClientId(selectdDCEntity.getInstanceEntity().getClientId());
			cvEntity.setType(CommCellType.GALAXY);
			cvEntity.setInstanceId(selectdDCEntity.getInstanceEntity().getInstanceId());
			return cvEntity;
		}
		return null;
	}

	// path chosen in the browse dialog is handed to the helper
	/* (non-Javadoc)
	 * @see telnerex.cte.common.ui.BrowsePath#setSrcPath(java.lang.Object)
	 */
	@Override
	public void setSrcPath(final Object srcPath) {
		// Called back by the browse dialog opened in actionPerformed; the helper keeps the path
		// until actionPerformed reads it with getIsoPath.
		hyperVHelper.setSrcPath(srcPath);
	}

	/**
	 * Loads the Hyper-V instances, if any, into the instance combo box and
	 * selects the first one.
	 */
	private void loadInstances() {
		// The request names the current user by GUID and console user name and restricts the list
		// to one allocation policy type. On a null or non-matching response, nothing is stored and
		// the combo stays empty.
		GetDataCenterListReq getDataCenterList = new GetDataCenterListReq();
		UserEntity userEntity = new UserEntity();
		userEntity.setUserGUID(RuntimeContext.getUserGuid());
		userEntity.setUserName(CX.ConsoleParams.userName);
		getDataCenterList.setUser(userEntity);
		VMAllocationPolicyEntity vmPoliciyEntity = new VMAllocationPolicyEntity();
		vmPoliciyEntity.setPolicyType(VMAllocationPolicyType.MICROSOFT);
		getDataCenterList.setPolicyType(vmPoliciyEntity);
		Object respObj = XMLServerObject.getInstance(params.getContext()).sendRequestAndHandleError(getDataCenterList,
				BaseFrame.instance(), null);
		if (respObj != null && respObj instanceof GetDataCenterListResp) {
			// The response is kept so that getDataCenterEntity can later resolve the selected item
			// back to its list entry.
			this.dataCenterResp = (GetDataCenterListResp) respObj;
			// sorted set of instance items
			Set<VCenterItem> vCenterItems = new TreeSet<VCenterItem>();
			for (DataCenterEntity dataCenterEntity : dataCenterResp.getDataCenterList()) {
				VCenterItem vCenterItem = new VCenterItem(dataCenterEntity);
				vCenterItems.add(vCenterItem);
			}
			if (vCenterItems.size() > 0) {	
				for (VCenterItem vCenterItem : vCenterItems) {
					vCenterComboBox.addItem(vCenterItem);
				}
				vCenterComboBox.setSelectedIndex(0);
			}
		}
	}
}
