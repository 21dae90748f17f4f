/*
 * A wizard page that collects where a machine is virtualized in the cloud: the destination client,
 * resource group, storage account, size, VM name and options. It writes these into the CVTask the
 * wizard holds. The constructor builds the controls and fills the client list with a server
 * request. The first activated() call takes the task from the wizard, restores saved values in
 * edit mode, builds cvEntity and seeds the task's disk-level restore option; every activation then
 * reloads VM sizes. The resource group button opens a browse popup; setSrcPath fills the resource
 * group and storage accounts from vmInfoCacheHandler and hides that popup. checkValid and
 * isUserInputValid gate progress, and deactivated() copies every selection into the first
 * subtask's VM provisioning option.
 */
package telnerex.ida.onetouch.config;

import com.jidesoft.popup.JidePopup;

import telnerex.CX;
import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.WizardDialog;
import telnerex.features.FeatureStringBank;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.GetVSInstancesListReq;
import telnerex.msgs.App.OSType;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.AmazonVMInstanceTypeEntity;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.CommCellType;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.PackageEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMSizeInfo;
import telnerex.msgs.EVGui.VirtualMachineDestination;
import telnerex.msgs.Ida.Datastore;
import telnerex.msgs.Ida.GetDataCenterListResp;
import telnerex.msgs.Ida.Location;
import telnerex.msgs.Ida.VMOpReq;
import telnerex.msgs.Ida.VirtualMachine;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.GetClientsForPackage;
import telnerex.msgs.TMMsg.RestoreOption;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.VMProvisioningOption;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.vm.DataStoreItem;
import telnerex.schedule.restore.vm.VMInfoCacheHandler;
import telnerex.schedule.restore.vm.VMWBrowseDestinationDialogEx;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class AzureVirtualMachineLocationPage extends VirtualMachineLocationPage  {
	private static final long	serialVersionUID	= 3802849594109325399L;
	//Width for the combo boxes
	private static String fieldWidth = "ABCDEFGHIJKLMNOPQRSTUVXYZ ABCDEFGHIJKLMNOPQRSTUVXYZ";
	/**
	 * Connection entity for the selected client, built by createCVEntity. The client combo handler
	 * updates its client and instance ids. It is handed to the browse dialog and to the cache
	 * handler when sizes are fetched.
	 */
	protected CvEntity			cvEntity;
	/**
	 * Host name of the chosen resource group. It is disabled, so only setSrcPath or the edit-mode
	 * defaults fill it. Its text is the key for cached data stores and VM sizes, and deactivated
	 * writes it as the location host name.
	 */
	protected JTextField		resourceGroupText;
	protected JButton			resourceGroupSelectButton;
	/**
	 * Holds DataStoreItem entries taken from the cache for the current resource group. Changing
	 * the client clears it.
	 */
	protected JComboBox<DataStoreItem> storageAccountComboBox;
	/**
	 * After loadVMSizes its first entry is always the auto-select item, whose id is empty.
	 */
	protected JComboBox<VMSizeInfo> sizeComboBox;
	/**
	 * Chooses the size source in loadVMSizes: server sizes through the cache when true, the static
	 * table otherwise. Set only during the first activation, and only when a client was selected.
	 */
	private boolean is11orHigherClient = false;
	/**
	 * Guards the one-time setup in activated. It is cleared before that method calls loadVMSizes.
	 */
	private boolean firstCall = true;
	protected JCheckBox         createPublicIPCB;
	/**
	 * Starts checked (see buildRestoreAsManagedVMComponent); edit mode may override it from the
	 * saved job.
	 */
	protected JCheckBox         restoreAsManagedVMCB;
	
	/**
	 * Each row is a display name and a size id used for older clients.
	 * getStandardSeriesVMSizesList maps column 0 to the name and column 1 to the id. For example,
	 * choosing "A1 (1 Core, 1.75 GB)" makes deactivated write "Small" as the VM size.
	 */
	protected String azureVMSizeDefaultValues[][] = {{"A1 (1 Core, 1.75 GB)","Small"},
			{"A2 (2 Cores, 3.5 GB)","Medium"},
			{"A3 (3 Cores, 7 GB)","Large"},
			{"A4 (4 Cores, 14 GB)","ExtraLarge"},
			{"A5 (2 Cores, 14 GB)","A5"},
			{"A6 (4 Cores, 28 GB)","A6"},
			{"A7 (8 Cores, 56 GB)","A7"},
			{"A8 (8 Cores, 56 GB)","A8"},
			{"A9 (16 Cores, 112 GB)","A9"}
			};
	
	/**
	 * params and the cache handler are stored before initComponents because building the rows
	 * already reads params (vendor and context for the data center request, the client entity for
	 * the default VM name).
	 */
	public AzureVirtualMachineLocationPage(WizardDialog wizardController, OneTouchConfigurerParams params, VMInfoCacheHandler cachehandler) {
		super(wizardController);
		this.params = params;
		this.vmInfoCacheHandler = cachehandler;
		initComponents();
		destinationVendor = params.getVendor();
	}

	/**
	 * Handles action events of the page's controls.
	 * @param inputEvent
	 */
	@Override
	public void actionPerformed(ActionEvent inputEvent) {

		// A different client invalidates the resource group and storage accounts chosen for the
		// old one, so both are cleared. With no selection, ids 0 and an empty server name are
		// written.
		if (inputEvent.getSource() == vCenterComboBox) {
			VCenterItem vCenter = null;
			resourceGroupText.setText("");
			storageAccountComboBox.removeAllItems();
			int clientId = 0;
			int instanceId = 0;
			String esxServerName = "";
			if (vCenterComboBox != null && vCenterComboBox.getSelectedItem() != null) {
				vCenter = (VCenterItem) vCenterComboBox.getSelectedItem();
				clientId = vCenter.getDCEntity().getInstanceEntity().getClientId();
				instanceId = vCenter.getDCEntity().getInstanceEntity().getInstanceId();
				esxServerName = vCenter.toString();
			}

			// The new server name and client id go into the task's restore options; the browse
			// dialog later reads its client id from there.
			RestoreOption restoreOption = (RestoreOption) browseTask.getRestoreOptions();
			restoreOption.getVirtualServerRstOption().getDiskLevelVMRestoreOption().setEsxServerName(esxServerName);
			restoreOption.getDestination().getDestClient().setClientId(clientId);
			
			// cvEntity is null when no client was selected at first activation, so it is created
			// now from the new selection.
			if(cvEntity == null) {
				cvEntity = createCVEntity();
			}
			cvEntity.setClientId(clientId);
			cvEntity.setInstanceId(instanceId);
		}

		else if (inputEvent.getSource() == resourceGroupSelectButton) {
			// A new popup is made on each click and kept in the shared field so setSrcPath can
			// close it.
			popup = new JidePopup();
			// Disabling the button while the popup shows prevents a second popup from opening over
			// the first.
			popup.addPopupMenuListener(new PopupMenuListener() {
				@Override
				public void popupMenuCanceled(PopupMenuEvent arg0) {
				}

				@Override
				public void popupMenuWillBecomeInvisible(PopupMenuEvent arg0) {
					resourceGroupSelectButton.setEnabled(true);
				}

				@Override
				public void popupMenuWillBecomeVisible(PopupMenuEvent arg0) {
					resourceGroupSelectButton.setEnabled(false);
				}
			});
			popup.getContentPane().setLayout(new BorderLayout());

			// The dialog browses data stores on hosts of the client stored in the task. Its
			// content pane is lifted into the popup below; setSrcPath is this page's handler for
			// the chosen host.
			VMWBrowseDestinationDialogEx dialog = new VMWBrowseDestinationDialogEx(
					cvEntity,
					params.getContext(),
					StringBank.BROWSE.getI18n(), // title
					this,
					browseTask.getRestoreOptions()
							.getDestination()
							.getDestClient()
							.getClientId(),
					false,
					browseTask.getRestoreOptions()
							.getVirtualServerRstOption()
							.getDiskLevelVMRestoreOption(),
					VMBrowseReqType.DATASTORES_ON_HOST,
					false, 0, 0, null, true, this, vmInfoCacheHandler, params.getVendor());

			popup.setOwner(resourceGroupSelectButton);
			// Only the dialog's content pane is shown, at a fixed preferred size of 300 by 300.
			dialog.getContentPane().setPreferredSize( new Dimension(300, 300));
			popup.getContentPane().add(dialog.getContentPane());
			popup.setResizable(true);
			popup.setMovable(false);
			popup.setTransient(true);
			popup.showPopup();
		}else if (inputEvent.getSource() == neverExpireBox) {
			// show or hide the expiration time chooser based on the state
			// of the "never expire" checkbox.
			expirationTimeChooser.setVisible(!neverExpireBox.isSelected());
		}
	}

	@Override
	public void activated() {
		// One-time setup; later activations go straight to loadVMSizes.
		if (firstCall) {
			firstCall = false;
			// The wizard's data object is the task this page edits; later calls read and write it
			// through browseTask.
			browseTask = (CVTask) getWizardController().getData();
			// Mode 2 restores a saved job's values once, because that method sets initialized. It
			// runs before createCVEntity so the entity uses the restored client selection.
			if (!initialized && getWizardController().getMode() == 2) {
				setDefaultValuesForEditOperation();
			}
			cvEntity = createCVEntity();
			// With no client selected the method returns here. cvEntity stays null,
			// is11orHigherClient stays false and sizes are not loaded on this activation.
			if (cvEntity == null) {
				return;
			} else {

				// A fresh disk-level option replaces any previous one. The selected item is
				// non-null here, because createCVEntity only succeeds for a VCenterItem selection.
				DiskLevelVMRestoreOption diskLevelVMRestoreOption = new DiskLevelVMRestoreOption();
				diskLevelVMRestoreOption.setEsxServerName((vCenterComboBox.getSelectedItem()).toString());
				diskLevelVMRestoreOption.setUserPassword(new UserPassword());
				browseTask.getRestoreOptions().getVirtualServerRstOption().setDiskLevelVMRestoreOption(diskLevelVMRestoreOption);
				browseTask.getRestoreOptions().getDestination().getDestClient().setClientId(cvEntity.getClientId());
				vmInfoCacheHandler.setCvEntity(cvEntity);
				// Enable or disable feature based on client version 
				is11orHigherClient = (null != cvEntity) ? ClientsUtil.getInstance(params.getContext()).is11OrMoreRecentClient(cvEntity.getClientId()) : false;
			}
		}
		// Runs on every activation, so the size list follows whatever resource group is current.
		loadVMSizes();
	}

	/**
	 * Return if entered information by user is valid or not
	 * @return
	 */
	@Override
	public boolean checkValid() {
		// All four selections are required; the VM name is checked separately by isUserInputValid.
		// Any exception counts as invalid.
		try {
			if (vCenterComboBox.getSelectedIndex() < 0 ||
					resourceGroupText.getText().length() <= 0 ||
					storageAccountComboBox.getSelectedIndex() < 0 ||
					sizeComboBox.getSelectedIndex() < 0 ) {
				return false;
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public boolean isUserInputValid() {
		// Example: "web-01" passes, while "ab" (too short) and "web_01" (underscore) fail. The
		// empty string matches the pattern but fails the length check.
		String vmName = vmNameTF.getText();
		// Azure support for Regex or name is only alphanumric plus
		// Hyphen or - and name should be atleast 3 letters min and maximum 15 letters
		if(vmName.length() >= 3 && vmName.length() <= 15 && vmName.matches("^[a-zA-Z0-9-]*$")) {
			return true;
		}
		Utilities.showErrorMessage(IdaStringBank.Azure_VM_Name_Restriction.getI18n());
		return false;
	}
	
	@Override
	public void deactivated() {
		// Writes every page value into the task. The disk-level option is rebuilt; the server name
		// is set only when a client is selected.
		DiskLevelVMRestoreOption diskLevelVMRestoreOption = new DiskLevelVMRestoreOption();
		VCenterItem selectedVCenterItem = (VCenterItem) vCenterComboBox.getSelectedItem();
		if (selectedVCenterItem != null) {
			diskLevelVMRestoreOption.setEsxServerName((selectedVCenterItem).toString());
			vmInfoCacheHandler.setVCenterItem(selectedVCenterItem);
		}
		diskLevelVMRestoreOption.setUserPassword(new UserPassword());
		browseTask.getRestoreOptions().getVirtualServerRstOption().setDiskLevelVMRestoreOption(diskLevelVMRestoreOption);

		CreateTaskReq createTaskReq = new CreateTaskReq();
		TaskInfo taskInfo = (TaskInfo) browseTask.getTaskInfo();
		createTaskReq.setTaskInfo(taskInfo);
		SubTaskInfo subTaskInfo;
		// The first subtask is reused when it exists, so repeated visits update one entry instead
		// of appending more.
		if (taskInfo.getSubTasks().size() > 0) {
			subTaskInfo = taskInfo.getSubTasks().get(0);
		}
		else {
			subTaskInfo = new SubTaskInfo();
			taskInfo.getSubTasks().add(subTaskInfo);
		}
		subTaskInfo.getSubTask().setOperationType(TaskOperationType.VIRTUALIZE_MACHINE);
		subTaskInfo.getSubTask().setSubTaskType(SubTaskType.ADMIN);
		VMProvisioningOption vmProvisioningOption = subTaskInfo.getOptions().getAdminOpts().getVmProvisioningOption();
		VMOpReq vmOpReq = null;
		// In the same way, the first VM option entry is reused or created.
		if (vmProvisioningOption.getVirtualMachineOption().size() > 0) {
			vmOpReq = vmProvisioningOption.getVirtualMachineOption().get(0);
		}
		else {
			vmOpReq = new VMOpReq();
			vmProvisioningOption.getVirtualMachineOption().add(vmOpReq);
		}

		VirtualMachine vmInfo = vmOpReq.getVmInfo();
		Location vmLocation = vmInfo.getVmLocation();

		// Without a selected client, the location keeps its previous vCenter, data center and
		// client fields.
		if (selectedVCenterItem != null) {
			DataCenterEntity dcEntity = selectedVCenterItem.getDCEntity();
			InstanceEntity instanceEntity = dcEntity.getInstanceEntity();
			// Prefers the vCenter name on the data center entity and falls back to the item's own
			// name when it is empty.
			if (dcEntity != null && !dcEntity.getVCenterName().isEmpty()) {
				vmLocation.setVCenter(dcEntity.getVCenterName());
			}
			else {
				vmLocation.setVCenter(selectedVCenterItem.getVCenterName());
			}
			vmLocation.setDataCenterName(selectedVCenterItem.getDataCenterName());
			vmLocation.setDcUserInfo(selectedVCenterItem.getPassword());
			vmLocation.getVirtualizationClient().setClientId(instanceEntity.getClientId());
			vmLocation.setInstanceEntity(instanceEntity);
		}
		vmLocation.setHostName(resourceGroupText.getText());
		// Relies on checkValid having required a selected storage account.
		vmLocation.getDatastore().setName(    ((DataStoreItem) storageAccountComboBox.getSelectedItem()).getDataStoreObj().getDataStoreName());

		// The advanced options live under the job's restore options; the first entry is reused or
		// created, as with the subtask.
		List<VMWAdvancedRestoreOptions> vmwAdvancedRestoreOptionsList = browseTask.getJob().getOptions().getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getAdvancedRestoreOptions();
		VMWAdvancedRestoreOptions vmwAdvancedRestoreOptions = null;
		if (vmwAdvancedRestoreOptionsList.size() > 0) {
			vmwAdvancedRestoreOptions = vmwAdvancedRestoreOptionsList.get(0);
		} else {
			vmwAdvancedRestoreOptions = new VMWAdvancedRestoreOptions();
			vmwAdvancedRestoreOptionsList.add(vmwAdvancedRestoreOptions);
		}
		
		// A fresh instance type entity is always attached. Its name is set only when a size is
		// selected.
		AmazonVMInstanceTypeEntity instanceTypeEntity = new AmazonVMInstanceTypeEntity();
		if (sizeComboBox.getSelectedItem() != null) {
			VMSizeInfo selectedVMSizeInfo = (VMSizeInfo) sizeComboBox.getSelectedItem();
			// Auto-select is recognised by its display name. An empty size and type name leave the
			// choice to the default.
			if(selectedVMSizeInfo.getName().equals(IdasStringBank.AUTO_SELECT.getI18n())) {
				//setting blank to let it be default
				vmwAdvancedRestoreOptions.setVmSize("");	
				instanceTypeEntity.setVmInstanceTypeName("");
			} else {
				vmwAdvancedRestoreOptions.setVmSize(selectedVMSizeInfo.getId());
				instanceTypeEntity.setVmInstanceTypeName(selectedVMSizeInfo.getId());				
			}
		}
		vmInfo.setInstanceTypeEntity(instanceTypeEntity);
		vmOpReq.getOneTouchResponse().getHwconfig().setVmName(vmNameTF.getText());
		vmOpReq.getOneTouchResponse().getHwconfig().setOverwriteVm(overWritevmNameCB.isSelected());
		vmOpReq.setCreatePublicIp(createPublicIPCB.isSelected());
		vmOpReq.setRestoreAsManagedVM(restoreAsManagedVMCB.isSelected());
		VirtualMachine vmInfoForExpiration = vmOpReq.getVmInfo();
        CVDate cvDate = new CVDate();
        // Never-expire clears the expiration. Otherwise the chooser's Unix time is wrapped in a
        // CVDate.
        if (neverExpireBox.isSelected()) {
        	vmInfoForExpiration.setExpirationTime(null);
        } else {
            cvDate.setTime(expirationTimeChooser.getUnixTime());
            vmInfoForExpiration.setExpirationTime(cvDate);
        }

	}

	/**
	 * Sets the host and data store information.
	 * @param obj - the object to set.
	 */
	@Override
	public void setSrcPath(Object obj) {
		// The host's server name becomes the resource group. Storage accounts are reloaded from
		// the cache under that name, and the one matching the host's first data store is
		// preselected. Example: cache items sa1, sa2, sa3 and a first data store sa2 give index 1.
		if (obj != null && obj instanceof VMHostInfo) {
			VMHostInfo esxInfo = (VMHostInfo) obj;
			String esxHostName = esxInfo.getEsxServerName();
			resourceGroupText.setText(esxHostName);
			storageAccountComboBox.removeAllItems();
			Vector<?> dataStores = vmInfoCacheHandler.getDataStores(esxHostName);

			if (dataStores.size() > 0) {
				dataStores.forEach(dataStoreItem -> storageAccountComboBox.addItem((DataStoreItem) dataStoreItem));
				List<VMDataStoreInfo> dataStoresList = esxInfo.getDataStore();
				if (dataStoresList.size() > 0) {
					int dataStoreIndex = 0;
					// Find the index.
					DataStoreItem dataStoreItemUsed = new DataStoreItem(dataStoresList.get(0));
					for (Iterator<?> iterator = dataStores.iterator(); iterator.hasNext();) {
						DataStoreItem dataStoreItem = (DataStoreItem) iterator.next();
						if (dataStoreItem.toString().equals(dataStoreItemUsed.toString())) {
							break;
						}
						dataStoreIndex++;
					}
					storageAccountComboBox.setSelectedIndex(dataStoreIndex);
				}
			}
		}
		// The popup is hidden even when obj is not a host. fireStateChanged lets the wizard re-run
		// checkValid.
		popup.setVisible(false);
		popup.hidePopup();

		fireStateChanged();
	}

	private void createComponents() {
		// The combo boxes must exist before the rows are built, because the build methods
		// configure them. The prototype values fix their width at fieldWidth no matter the
		// content. Row order is the on-screen order.
		try {
			vCenterComboBox = new JComboBox<VCenterItem>();
			storageAccountComboBox = new JComboBox<DataStoreItem>();
			sizeComboBox = new JComboBox<VMSizeInfo>();
			vCenterComboBox.setPrototypeDisplayValue(fieldWidth);
			VMDataStoreInfo dsInfo = new VMDataStoreInfo();
			dsInfo.setDataStoreName(fieldWidth);
			DataStoreItem dsItem = new DataStoreItem(dsInfo);
			storageAccountComboBox.setPrototypeDisplayValue(dsItem);
			VMSizeInfo dummySizeValue = new VMSizeInfo();
			dummySizeValue.setName(fieldWidth);
			sizeComboBox.setPrototypeDisplayValue(dummySizeValue);
			// Building this row sends the data center request to the server.
			addRow(DialogStringBank.Client.getI18n(), buildVClientComponent());
			addRow(FeatureStringBank.ResourceGroup.getI18n(), buildResourceGroupComponent());
			addRow(FeatureStringBank.StorageAccount.getI18n(), buildDataStoreComponent());
			addRow(FeatureStringBank.Size.getI18n(), buildSizeComponent());
			addRow(IdasStringBank.VM_Name.getI18n(), buildVMNameAndOverWriteNameComponent());
			addRow(IdasStringBank.Azure_Create_Public_IP.getI18n(), buildcreatePublicIPComponent());
			addRow(IdasStringBank.Azure_Restore_As_Managed_VM.getI18n(), buildRestoreAsManagedVMComponent());
			addRow(IdaStringBank.Operating_System.getI18n() + ":", buildOSTypeComponent());
			// Listeners are added only after the client combo is filled. Filling it therefore does
			// not call actionPerformed before activated has set browseTask.
			vCenterComboBox.addActionListener(this);
			resourceGroupSelectButton.addActionListener(this);
			overWritevmNameCB.addActionListener(this);
			neverExpireBox.addActionListener(this);
		}
		catch (Exception e) {
			// A failure is only logged, so the page can be left with rows missing.
			Logger.instance().println(Logger.STDERR, e.getMessage());
			e.printStackTrace();
		}
	}

	private void initComponents() {
		// The title must be added before the rows, and fillRemaining runs last to take up the
		// space left under them.
		setLayout( new GridBagLayout());
		setTitle(IdaStringBank.virtualMachineLocation.getI18n());
		addTitle();
		createComponents();
		LayoutUtils.fillRemaining(this);
	}

	private void setDefaultValuesForEditOperation() {
		// Assumes the saved task has at least one subtask and one VM option.
		SubTaskInfo subTaskInfo = ((TaskInfo) browseTask.getTaskInfo()).getSubTasks().get(0);
		VMProvisioningOption vmProvisioningOpt = subTaskInfo.getOptions().getAdminOpts().getVmProvisioningOption();
		VMOpReq vmInfoReq = vmProvisioningOpt.getVirtualMachineOption().get(0);
		String vCenter = null;
		// For Azure Stack match by the instance's client name, otherwise by the vCenter name
		if(params.getVendor() == VSVendor.AZURE_STACK) {
			vCenter = vmInfoReq.getVmInfo().getVmLocation().getInstanceEntity().getClientName();
		} else {
			vCenter = vmInfoReq.getVmInfo().getVmLocation().getVCenter();	
		}
		int index = -1;
		for (int i = 0; i < vCenterComboBox.getItemCount(); i++) {
			if (vCenter.equalsIgnoreCase(((VCenterItem) vCenterComboBox.getItemAt(i)).getVCenterName())) {
				try{
					// Selecting an item fires actionPerformed, which clears the resource group and
					// storage accounts. They are therefore restored only after this selection.
					vCenterComboBox.setSelectedIndex(i);
					index = i;
					break;
				}
				catch(Exception ex){
					Logger.instance().println(Logger.STDERR, ex.getMessage());
					ex.printStackTrace();
				}
			}
		}
		// No match: a placeholder item built from the saved name and credentials is inserted
		// first, marked not configured, and selected, so the saved destination stays visible.
		if (index == -1) {
			DataCenterEntity dcEntity = new DataCenterEntity();
			dcEntity.setVCenterName(vCenter);
			VCenterItem vCenterItem = new VCenterItem(dcEntity);
			vCenterItem.setPassword(vmInfoReq.getVmInfo().getVmLocation().getDcUserInfo());
			vCenterItem.setIsConfigured(false);
			vCenterComboBox.insertItemAt(vCenterItem, 0);
			vCenterComboBox.setSelectedItem(vCenterItem);
		}

		index = -1;
		VirtualMachine vmInfo = vmInfoReq.getVmInfo();
		Location vmLocation = vmInfo.getVmLocation();
	
		// The resource group needs no lookup; its saved host name is shown as is.
		resourceGroupText.setText(vmLocation.getHostName());
		Datastore datastore = vmLocation.getDatastore();

		index = -1;
		for (int i = 0; i < storageAccountComboBox.getItemCount(); i++) {
			if (datastore.getName().equalsIgnoreCase(storageAccountComboBox.getItemAt(i).toString())) {
				storageAccountComboBox.setSelectedIndex(i);
				index = i;
				break;
			}
		}
		// As with the client, an unmatched storage account name becomes a selected placeholder at
		// index 0.
		if (index == -1) {
			VMDataStoreInfo dsInfo = new VMDataStoreInfo();
			dsInfo.setDataStoreName(datastore.getName());

			DataStoreItem dsItem = new DataStoreItem(dsInfo);
			storageAccountComboBox.insertItemAt(dsItem, 0);
			storageAccountComboBox.setSelectedItem(dsItem);
		}
		
		AmazonVMInstanceTypeEntity instanceTypeEntity = vmInfo.getInstanceTypeEntity();
		// A saved size is restored only when its type name is not empty. An unmatched name becomes
		// a placeholder item at index 0.
		if(instanceTypeEntity != null && !instanceTypeEntity.getVmInstanceTypeName().isEmpty()) {
			index = -1;
			for (int i = 0; i < sizeComboBox.getItemCount(); i++) {
				if (instanceTypeEntity.getVmInstanceTypeName().equalsIgnoreCase(sizeComboBox.getItemAt(i).getName())) {
					try{
						sizeComboBox.setSelectedIndex(i);
						index = i;
						break;
					}
					catch(Exception ex){
						Logger.instance().println(Logger.STDERR, ex.getMessage());
						ex.printStackTrace();
					}
				}
			}
			if (index == -1) {
				VMSizeInfo vmSize = new VMSizeInfo();
				vmSize.setName(instanceTypeEntity.getVmInstanceTypeName());
				sizeComboBox.insertItemAt(vmSize, 0);
				sizeComboBox.setSelectedItem(vmSize);
			}
		}
		
		vmNameTF.setText(vmInfoReq.getOneTouchResponse().getHwconfig().getVmName());
		overWritevmNameCB.setSelected(vmInfoReq.getOneTouchResponse().getHwconfig().getOverwriteVm());
		createPublicIPCB.setSelected(vmInfoReq.getCreatePublicIp());
		// A null value means the job never stored this option, so it gets the same checked default
		// as a new job.
		if(vmInfoReq.getRestoreAsManagedVM(false) == null) {
			//For an existing job that had been created before
			restoreAsManagedVMCB.setSelected(true);
		} else { 
			restoreAsManagedVMCB.setSelected(vmInfoReq.getRestoreAsManagedVM(false));
		}
		initialized = true;
	}

	protected void addRow(String str, JComponent comp) {
		LayoutUtils.addRow(this, new JComponent[] { new JLabel(str), comp },10);
	}
	
	protected void addRow(String str, JComponent[] jComponents) {		
		// Rows of one or two components are supported; with more, only the label is added and the
		// components are dropped.
		JComponent[] comps;
		if(jComponents.length == 1) {
			comps = new JComponent[] { new JLabel(str), jComponents[0]};
		} else if(jComponents.length == 2) {
			comps = new JComponent[] { new JLabel(str), jComponents[0], jComponents[1]};
		} else {
			// Not expecting a case where more than 2 components are there in a row.
			comps = new JComponent[] { new JLabel(str)};
		}
		LayoutUtils.addRow(this, comps,10);
	}
	
	protected JComponent buildDataStoreComponent() {
		// Replace the default cell renderer.
		storageAccountComboBox.setRenderer(new DefaultListCellRenderer() {
			private static final long	serialVersionUID	= 1L;

			@Override
			public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
				JLabel label = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				if (value instanceof VMDataStoreInfo) {
					label.setText(((VMDataStoreInfo) value).getDataStoreName());
					label.setToolTipText(((VMDataStoreInfo) value).getDataStoreName());
				}
				return label;
			}
		});

		return storageAccountComboBox;
	}
	
	protected JComponent[] buildExpirationDateAndNeverExpireComponent() {
		// Defaults to 30 days after now in the time zone from Application.commServerTimeZone. It
		// stays hidden until the never-expire box is cleared (see actionPerformed).
		GregorianCalendar cal = new GregorianCalendar(Application.commServerTimeZone);
		cal.add(Calendar.DATE, 30);
		expirationTimeChooser = new CalendarComboBox(cal);
		expirationTimeChooser.setTime(cal);
		expirationTimeChooser.setVisible(false);
		neverExpireBox.setBorder(BorderFactory.createEmptyBorder());
		return new JComponent[] { neverExpireBox, expirationTimeChooser};
	}
	
	protected JComponent[] buildResourceGroupComponent(){
		// fieldWidth is 51 characters, so the field gets 43 columns. It is disabled so that only
		// the browse popup sets the value.
		resourceGroupText = new JTextField(fieldWidth.length() - 8);
		resourceGroupText.setEnabled(false);
		
		//Button
		resourceGroupSelectButton = new JButton("...");
		return new JComponent[] {resourceGroupText,resourceGroupSelectButton};
	}
	
	protected JComponent buildSizeComponent(){
		// Shows each size by name with a tooltip, since VMSizeInfo is not plain text.
		sizeComboBox.setRenderer(new DefaultListCellRenderer() {
			private static final long	serialVersionUID	= 1L;
			@Override
			public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
				JLabel label = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				if (value instanceof VMSizeInfo) {
					label.setText(((VMSizeInfo) value).getName());
					label.setToolTipText(((VMSizeInfo) value).getName());
				}
				return label;
			}
		});
		return sizeComboBox;
	}
	
	/**
	 * Fills the client combo box with the available data centers.
	 * @return the client combo box.
	 */
	protected JComboBox<?> buildVClientComponent() {
		// Adds one item per data center returned by the server. An item that fails to build is
		// logged and skipped.
		vCenterComboBox.removeAllItems();
		List<DataCenterEntity> dataCenterEntities = getDataCentersList();
		for (DataCenterEntity dataCenterEntity : dataCenterEntities) {
			try {
				vCenterComboBox.addItem(new VCenterItem(dataCenterEntity));
			} catch (Exception ex) {
				Logger.instance().println(Logger.STDERR, ex.getMessage());
				ex.printStackTrace();
			}
		}
		return vCenterComboBox;
	}
	
	protected JComponent[] buildVMNameAndOverWriteNameComponent() {
 			new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				fireStateChanged();
			}
		};
		vmNameTF = new JTextField(fieldWidth.length() - 8);
		// The VM name defaults to the source client's name when params carries a client entity.
		ClientEntity clientEntity = params.getClientEntity();
		if(clientEntity != null) {
			vmNameTF.setText(clientEntity.getClientName());
		}
		overWritevmNameCB = new JCheckBox(IdasStringBank.OverwriteVM.getI18n());
		return new JComponent[] {vmNameTF,overWritevmNameCB};
	}
	
	protected JComponent[] buildcreatePublicIPComponent() {
		createPublicIPCB = new JCheckBox();
		createPublicIPCB.setBorder(BorderFactory.createEmptyBorder());
		return new JComponent[] { createPublicIPCB };
	}
	
	protected JComponent[] buildRestoreAsManagedVMComponent() {
		restoreAsManagedVMCB = new JCheckBox();
		// Checked by default to match the edit-mode default for jobs that never stored this
		// option.
		restoreAsManagedVMCB.setSelected(true);
		restoreAsManagedVMCB.setBorder(BorderFactory.createEmptyBorder());
		return new JComponent[] { restoreAsManagedVMCB };
	}
	
	protected JComponent buildOSTypeComponent() {
		JLabel OSTypeLabel = new JLabel();
		// Shows the source node's OS version text, or the name of its OS type enum when the
		// version is blank. The label stays empty without a source node.
		if (params.getSourceClientNode() != null) {
			if (params.getSourceClientNode().getOSVersion().trim().length() > 0) {
				OSTypeLabel.setText(params.getSourceClientNode().getOSVersion());
			} else {
				OSTypeLabel.setText(OSType.getEnumByValue(params.getSourceClientNode().getOSType()).name());
			}
		}
		return OSTypeLabel;
	}

	protected CvEntity createCVEntity() {
		// Returns null for no selection or for anything that is not a VCenterItem. The client and
		// instance ids come from the item's instance entity, and getProxyClients uses the same
		// application id.
		if (vCenterComboBox.getSelectedItem() instanceof VCenterItem) {
			DataCenterEntity dataCenterEntity = ((VCenterItem) vCenterComboBox.getSelectedItem()).getDCEntity();
			CvEntity entity = new CvEntity(params.getContext());
			entity.setApplicationId(106);
			entity.setClientId(dataCenterEntity.getInstanceEntity().getClientId());
			entity.setType(CommCellType.GALAXY);
			entity.setInstanceId(dataCenterEntity.getInstanceEntity().getInstanceId());	
			return entity;
		}
		return null;
	}
	
	/**
	 * Requests the list of VS instances for the vendor from the server
	 * and returns their data centers.
	 * @return
	 */
	protected List<DataCenterEntity> getDataCentersList() {
		// Sends the vendor and the current user. A RemoteException is logged and an empty list
		// returned; a response of any other type also yields an empty list. A good response is
		// also kept in dataCenterResp.
		Utilities.setBusyCursor();
		List<DataCenterEntity> entities = new ArrayList<DataCenterEntity>();
		GetVSInstancesListReq req = new GetVSInstancesListReq();
		req.setVendor(params.getVendor());
		UserEntity userEntity = new UserEntity();
		userEntity.setUserGUID(RuntimeContext.getUserGuid());
		userEntity.setUserName(CX.ConsoleParams.userName);
		req.setUserEntity(userEntity);
		Object[] reqObjects = { null };
		try {
			reqObjects[0] = (Object) XMLServerObject.getInstance(params.getContext()).requestSPFromServer(req);
		} catch (RemoteException e) {
			Logger.instance().println(Logger.ERROR, "Unable to get the VS Instances List : ", " Message : " + e.getMessage());
			e.printStackTrace();
		}
		if (reqObjects[0] instanceof GetDataCenterListResp) {
			dataCenterResp = (GetDataCenterListResp) reqObjects[0]; 
			entities = dataCenterResp.getDataCenterList();
		}
		Utilities.resetBusyCursor();
		return entities;
	}
	
	protected VMSizeInfo getDummyVMSizeForAuto(String nameSelected, String value) {
		// Builds a size entry from a display name and an id; the auto-select entry uses an empty
		// id.
		VMSizeInfo vmsize = new VMSizeInfo();
		vmsize.setName(nameSelected);
		vmsize.setId(value);
		return vmsize;
	}

	protected List<ClientEntity> getProxyClients() {
		// Asks the server for the clients of a package matching the application id and vendor. It
		// returns an empty list when the call fails or returns nothing.
		List<ClientEntity> proxies = new ArrayList<ClientEntity>();
		GetClientsForPackage getClientsForPackage = new GetClientsForPackage();
		IDAEntity app = new IDAEntity();
		app.setApplicationId(106);
		getClientsForPackage.setAppType(app);
		getClientsForPackage.setPackageInfo(new PackageEntity());
		getClientsForPackage.setVendor(params.getVendor());
		GetClientsForPackage responseObj = null;
		try {
			responseObj = (GetClientsForPackage) XMLServerObject.getInstance(params.getContext()).requestSPFromServer(getClientsForPackage);
		} catch (RemoteException re) {
			re.printStackTrace();
		}
		if (responseObj != null && responseObj instanceof GetClientsForPackage) {
			proxies = ((GetClientsForPackage) responseObj).getClients();
		}
		return proxies;
	}
	
	protected List<VMSizeInfo> getStandardSeriesVMSizesList() {
		// Entries keep the table's order.
		List<VMSizeInfo> vmSizeInfoList = new ArrayList<>();
		for(String vmSizeValues[] : azureVMSizeDefaultValues) {
			vmSizeInfoList.add(getDummyVMSizeForAuto(vmSizeValues[0], vmSizeValues[1]));
		}
		return vmSizeInfoList;
	}
	
	/**
	 * Load VM Sizes for the selected resource group from the cache handler.
	 * For 11 or higher clients the sizes are requested if not cached yet,
	 * otherwise the standard series sizes are used.
	 */
	protected void loadVMSizes() {
		// The resource group text is the cache key, so sizes are looked up per resource group. For
		// newer clients an uncached key first triggers a server fetch through populateCache; a
		// RemoteException is only printed.
		if(vmInfoCacheHandler == null) {
			return;
		}
		VirtualMachineDestination vmDestination = null;
		String hostName = resourceGroupText.getText();
		if (is11orHigherClient && vmInfoCacheHandler.getVMSizesFromCache(hostName) == null) {
			try {
				vmInfoCacheHandler.populateCache(
						browseTask.getRestoreOptions().getDestination().getDestClient().getClientId(),
								cvEntity,
										hostName, VMBrowseReqType.AVAILABLE_VM_SIZE, false, hostName, null);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		VMSizeInfo preSelection = null;
		// Keeps the current choice so it can be reselected after the model is replaced.
		if(sizeComboBox != null && sizeComboBox.getItemCount() >1 && !firstCall) {
			//Only if there's anySelection done
			preSelection = (VMSizeInfo) sizeComboBox.getSelectedItem();
		}
		
		// The list always starts with auto-select. Newer clients add the sizes of the first cached
		// host; older clients add the static table.
		Vector<VMSizeInfo> vmSizeList = new Vector<VMSizeInfo>();
		vmSizeList.add(getDummyVMSizeForAuto(IdasStringBank.AUTO_SELECT.getI18n(),""));
		if (is11orHigherClient) {
			vmDestination = (VirtualMachineDestination) vmInfoCacheHandler.getVMSizesFromCache(hostName);
			if (vmDestination != null && vmDestination.getHostInfo() != null) {
				List<VMHostInfo> hostInfo = vmDestination.getHostInfo();
				if (hostInfo.size() > 0) {
					VMHostInfo obj = hostInfo.get(0);
					if (obj != null && obj.getVmSizes() != null) {
						vmSizeList.addAll(obj.getVmSizes());
					}
				}
			}
		} else {
			List<VMSizeInfo> vmSizes = getStandardSeriesVMSizesList();
			if(vmSizes != null) {
				vmSizeList.addAll(vmSizes);
			}
		}
		// A DefaultComboBoxModel built from a non-empty Vector selects its first element,
		// auto-select, unless the earlier choice is found again below.
		sizeComboBox.setModel(new DefaultComboBoxModel<>(vmSizeList));
		// The earlier choice is matched by name without case; the first match is selected.
		if(preSelection != null && !preSelection.getName().isEmpty() && sizeComboBox.getItemCount() > 1) {
			for (int i = 0; i < sizeComboBox.getItemCount(); i++) {
				if (preSelection.getName().equalsIgnoreCase(sizeComboBox.getItemAt(i).getName())) {
					try{
						sizeComboBox.setSelectedIndex(i);
						break;
					}
					catch(Exception ex){
						Logger.instance().println(Logger.STDERR, ex.getMessage());
						ex.printStackTrace();
					}
				}
			}
		}
	}
}
