/*
 * Wizard page that lets the user pick a live mount allocation policy, a name for the mounted VM
 * and its network, then writes these choices into the wizard's task. The constructor asks the
 * server for the list of policies and offers only live mount ones whose detailed record has a
 * retain-until time. Choosing a policy loads that policy's network names and sends a validation
 * request, whose reply suggests a VM name or closes the wizard on error. checkValid gates the
 * page, and deactivated copies the page's fields into the first sub-task's first VM option.
 */
package telnerex.ida.onetouch.config;

import telnerex.CX;
import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.WizardDialog;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.Ida.GetVMPolicyReq;
import telnerex.msgs.Ida.GetVMPolicyResp;
import telnerex.msgs.Ida.NetworkCard;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.Ida.VMOpReq;
import telnerex.msgs.Ida.ValidateLiveMountReq;
import telnerex.msgs.Ida.ValidateLiveMountResp;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.VMProvisioningOption;
import telnerex.newreports.util.ReportErrorInfo;
import telnerex.reports.util.ReportMessageHelper;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.vm.VMInfoCacheHandler;
import telnerex.sys.RuntimeContext;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class LiveMountVirtualMachineLocationPage extends VirtualMachineLocationPage implements ActionListener, BrowsePath {

	private static final long	serialVersionUID	= 1L;

	/**
	 * Names of 255 characters pass, while 256 or more are rejected in checkValid with their own
	 * message.
	 */
	private static final int	VM_NAME_LIMIT		= 255;
	
	// Drop down combobox of LiveMount policies
	JComboBox	policiesComboBox;

	// Network related components
	JComboBox	networkNamesDropdown	= new JComboBox();

	/**
	 * Shallow list of all policies, loaded once in the constructor and reused to map a selected
	 * name back to its policy.
	 */
	GetVMPolicyResp	getVMPolicyResp;
	/**
	 * Latest detailed response, replaced each time updateNetworkNames fetches the selected policy,
	 * and read by sendValidateLiveMountReq for the data center.
	 */
	GetVMPolicyResp	getDeepVMPolicyResp;

	JRadioButton		selectNetwork		= new JRadioButton(IdasStringBank.Select_Network.getI18n());
	JRadioButton		originalNetwork;
	JRadioButton		noNetwork;
	
	// policy id 0 requests the shallow list of all policies, any other id the deep details of that policy
	GetVMPolicyResp getPolicy(int policyId)
	{
		GetVMPolicyReq getvreq = new GetVMPolicyReq();
		getvreq.setDeep(policyId != 0);

		UserEntity ue = new UserEntity();
		ue.setUserGUID(RuntimeContext.getUserGuid());
		ue.setUserName(CX.ConsoleParams.userName);

		getvreq.setUser(ue);
		getvreq.setPolicyid(policyId);
		getvreq.setShowDisabled(false);
		getvreq.setCheckUserAssociation(true);

		Object[] respObjArray = new Object[1];

		ReportErrorInfo errInfo = ReportMessageHelper.sendXMLMessageRequest(context, getvreq, respObjArray);

		// Failure is only reported, and processing continues with whatever the response slot
		// holds.
		if (!errInfo.isSuccess())
		{
			Utilities.showErrorMessage(errInfo.getMessage());
		}
		if (policyId != 0)
		{
			// A fresh empty response is kept when no reply of the expected type arrived, so
			// callers always get a non-null object.
			getDeepVMPolicyResp = new GetVMPolicyResp();
			if (respObjArray[0] instanceof GetVMPolicyResp)
			{
				getDeepVMPolicyResp = (GetVMPolicyResp) respObjArray[0];
			}

			return getDeepVMPolicyResp;
		}
		else
		{
			getVMPolicyResp = new GetVMPolicyResp();
			if (respObjArray[0] instanceof GetVMPolicyResp)
			{
				getVMPolicyResp = (GetVMPolicyResp) respObjArray[0];
			}

			return getVMPolicyResp;
		}
	}

	private IContext			context;
	private JLabel noPolsLabel;

	private ClientEntity		clientEntity;
	
	private boolean		validationFailed;
	
	private String suggestedVmName;
	
	JLabel	invalidVMNameLabel		= new JLabel(IdasStringBank.VMAlreadyExists.getI18n());

	public LiveMountVirtualMachineLocationPage(WizardDialog wizardDialog, IContext context, ClientEntity clientEntity,
			VMInfoCacheHandler vmInfoCacheHandler)
	{
		super(wizardDialog);
		this.context = context;
		this.clientEntity = clientEntity;
		this.vmInfoCacheHandler = vmInfoCacheHandler;
		setLayout(new GridBagLayout());
		setTitle(IdaStringBank.virtualMachineLocation.getI18n());
		addTitle();

		JLabel policyLabel = new JLabel(IdaStringBank.VM_Provisioning_Policies.getI18n());
		policiesComboBox = new JComboBox();
		policiesComboBox.addActionListener(this);

		// Filter LiveMount policy
		getVMPolicyResp = getPolicy(0);
		
		for (VMAllocationPolicy vmap : getVMPolicyResp.getPolicy())
		{
			// Policies of any other type are skipped, so only live mount policies can reach the
			// combo box.
			if(vmap.getEntity().getPolicyType() != VMAllocationPolicyType.VMW_LIVEMOUNT)
			{
				continue;
			}

			GetVMPolicyResp deepPolicy = getPolicy(vmap.getEntity().getVmAllocPolicyId());
			List<VMAllocationPolicy> deepPoliciesList = deepPolicy.getPolicy();
			// A policy is offered only when its detailed record exists and has a retain-until
			// value.
			if(deepPoliciesList.size() > 0 && deepPoliciesList.get(0).getMinutesRetainUntil(false) != null)
			{
				// Adding the first item to the empty combo box makes it the selection, which fires
				// actionPerformed and so loads networks and sends validation while still inside
				// the constructor.
				policiesComboBox.addItem(vmap.getEntity().getVmAllocPolicyName());
			}
		}

		JLabel vmNameLabel = new JLabel(IdasStringBank.VM_Name.getI18n());

		// Notifies the page's state listeners after every key release in the name field.
		KeyAdapter keyAdapter = new KeyAdapter()
		{

			@Override
			public void keyReleased(KeyEvent e)
			{
				fireStateChanged();
			}
		};

		vmNameTF = new JTextField(30);
		// Set only when the validation reply came in during the constructor's policy loop above.
		if(suggestedVmName != null) {
			// value already returned from validateLiveMount response
			vmNameTF.setText(suggestedVmName);
		} else {
			// Fallback name is the client name plus "VM", for example "db01" becomes "db01VM".
			vmNameTF.setText(clientEntity.getClientName() + "VM");
		}
		vmNameTF.addKeyListener(keyAdapter);
		
		noPolsLabel = new JLabel(IdasStringBank.policiesNotAvailable.getI18n());
		
		this.addLabelComponent(this, policyLabel, policiesComboBox);
		// Row stays hidden until checkValid finds no policies to choose from.
		LayoutUtils.addRow(this, new JComponent[] { noPolsLabel }, 15, true);
		noPolsLabel.setVisible(false);
		this.addLabelComponent(this, vmNameLabel, vmNameTF);
		LayoutUtils.addRow(this, new JComponent[] { invalidVMNameLabel }, 15, true);
		

		noNetwork = new JRadioButton(IdasStringBank.No_Network.getI18n());
		noNetwork.setSelected(true);
		networkNamesDropdown.setEnabled(false);
		// Hidden until checkValid finds the name too long or already taken.
		invalidVMNameLabel.setVisible(false);
		
		this.addLabelComponent(this, noNetwork, null);
		noNetwork.addActionListener(this);

		originalNetwork = new JRadioButton(IdasStringBank.Original_Network.getI18n());
		this.addLabelComponent(this, originalNetwork, null);
		originalNetwork.addActionListener(this);

		selectNetwork.addActionListener(this);

		// Fills the network dropdown for the current policy and disables the select-network option
		// when it comes back empty.
		updateNetworkNames();

		this.addLabelComponent(this, selectNetwork, networkNamesDropdown);

		// Grouping makes the three network choices mutually exclusive, with no network
		// preselected.
		ButtonGroup group = new ButtonGroup();
		group.add(noNetwork);
		group.add(originalNetwork);
		group.add(selectNetwork);

		LayoutUtils.fillRemaining(this);
	}

	/**
	 * Lays out one grid row: the label cell anchored west, then the control spanning the rest of
	 * the row and stretching horizontally.
	 */
	private static final void addLabelComponent(JPanel parent, JComponent labelComp, JComponent control)
	{
		GridBagConstraints setting = new GridBagConstraints();
		setting.anchor = GridBagConstraints.WEST;
		setting.insets = new Insets(6, 15, 6, 10);
		parent.add(labelComp, setting);

		setting = new GridBagConstraints();
		setting.gridwidth = GridBagConstraints.REMAINDER;
		setting.weightx = 1.0;
		setting.fill = GridBagConstraints.HORIZONTAL;
		setting.insets = new Insets(6, 15, 6, 20);
		// A blank label stands in when there is no control so the row still ends with a REMAINDER
		// cell.
		if (control != null)
		{
			parent.add(control, setting);
		}
		else
		{
			// empty place holder
			parent.add(new JLabel(), setting);
		}
	}

	@Override
	public void activated()
	{
		// The wizard controller's data is the task being built, and deactivated later writes into
		// the same object.
		browseTask = (CVTask) this.getWizardController().getData();
		
		if (!initialized)
		{
			// mode 2: modifying an existing task
			if (getWizardController().getMode() == 2)
			{
				// Restores the name and overwrite flag from the first sub-task's first VM option,
				// the same slots deactivated fills.
				SubTaskInfo subTaskInfo = (SubTaskInfo) browseTask.getTaskInfo().getSubTasks().get(0);
				VMOpReq oldOpts = subTaskInfo.getOptions().getAdminOpts().getVmProvisioningOption()
						.getVirtualMachineOption().get(0);

				vmNameTF.setText(oldOpts.getOneTouchResponse().getHwconfig().getVmName());
				this.overWritevmNameCB.setSelected(oldOpts.getOneTouchResponse().getHwconfig().getOverwriteVm());

				initialized = true;
			}

		}

	}

	@Override
	public boolean checkValid()
	{

		// The missing-policy check comes first, so the red notice shows even when the name is also
		// empty.
		if(policiesComboBox.getItemCount() == 0) {
			noPolsLabel.setForeground(Color.RED);
			noPolsLabel.setVisible(true);
			return false;
		}
		
		if (this.vmNameTF.getText().length() == 0)
		{
			// An empty name fails without any message.
			return false;
		}

		if (this.vmNameTF.getText().length() > VM_NAME_LIMIT)
		{
			invalidVMNameLabel.setText(IdaStringBank.LM_VM_Name_Exceeds_limit.getI18n());
			invalidVMNameLabel.setVisible(true);
			return false;
		}

		for (IClient client : DataService.getInstance(context).getDataService().getAllClients())
		{
			if (vmNameTF.getText().trim().isEmpty())
			{
				return false;
			}
			// Names clash case-insensitively, so "Db01VM" is rejected when a client "db01vm"
			// exists.
			if (client.getName().equalsIgnoreCase(this.vmNameTF.getText()))
			{
				invalidVMNameLabel.setText(IdasStringBank.VMAlreadyExists.getI18n());
				invalidVMNameLabel.setVisible(true);
				return false;
			}
		}

		invalidVMNameLabel.setVisible(false);
		return true;
	}

	@Override
	public void deactivated()
	{

		// Reuses the task's first sub-task and its first VM option when present, creating them
		// otherwise, so repeated passes edit the same entries.
		CreateTaskReq createTaskReq = new CreateTaskReq();
		TaskInfo taskInfo = browseTask.getTaskInfo();
		createTaskReq.setTaskInfo(taskInfo);

		SubTaskInfo subTaskInfo = null;
		if (taskInfo.getSubTasks().size() > 0)
		{
			subTaskInfo = (SubTaskInfo) taskInfo.getSubTasks().get(0);
		}
		else
		{
			subTaskInfo = new SubTaskInfo();
			taskInfo.getSubTasks().add(subTaskInfo);
		}

		
		subTaskInfo.getSubTask().setOperationType(TaskOperationType.VIRTUAL_MACHINE_MANAGEMENT);
		subTaskInfo.getSubTask().setSubTaskType(SubTaskType.ADMIN);

		VMProvisioningOption vmProvisioningOption = subTaskInfo.getOptions().getAdminOpts().getVmProvisioningOption();
		VMOpReq vmOpReq = null;
		if (vmProvisioningOption.getVirtualMachineOption().size() > 0)
		{
			vmOpReq = vmProvisioningOption.getVirtualMachineOption().get(0);
		}
		else
		{
			vmOpReq = new VMOpReq();
			vmProvisioningOption.getVirtualMachineOption().add(vmOpReq);
		}


		String policyName = (String) policiesComboBox.getSelectedItem();
		vmOpReq.getVmAllocPolicy().setVmAllocPolicyName(policyName);
		// The policy id is found by matching the selected name among live mount policies of the
		// shallow list.
		for (VMAllocationPolicy vmap : getVMPolicyResp.getPolicy())
		{
			if(vmap.getEntity().getPolicyType() != VMAllocationPolicyType.VMW_LIVEMOUNT)
			{
				continue;
			}
			if(vmap.getEntity().getVmAllocPolicyName().equals(policyName)) {
				vmOpReq.getVmAllocPolicy().setVmAllocPolicyId(vmap.getEntity().getVmAllocPolicyId());
			}
		}
		
		vmOpReq.getVmEntity().setClientId(clientEntity.getClientId());
		vmOpReq.getVmEntity().setClientName(clientEntity.getClientName());
		vmOpReq.getVmEntity().setVmName(this.vmNameTF.getText());
		
		NetworkCard networkCard = new NetworkCard();

		// Original network gives a card with an empty label, a selected network gives the chosen
		// name, and no network leaves the label unset.
		if (originalNetwork.isSelected())
		{
			networkCard.setLabel("");
		}
		else if (this.selectNetwork.isSelected())
		{
			networkCard.setLabel((String) networkNamesDropdown.getSelectedItem());
		}
		vmOpReq.getVmInfo().getAdvancedProperties().getNetworkCards().add(networkCard);

		// The name is written into both the hardware config and the VM info of the request.
		vmOpReq.getOneTouchResponse().getHwconfig().setVmName(this.vmNameTF.getText());
		vmOpReq.getVmInfo().getVm().setVmName(this.vmNameTF.getText());
		
	}

	@Override
	public void setSrcPath(Object obj)
	{
		// Takes the first file path of the first datastore of the browsed host into the ISO field,
		// ignoring hosts without datastores or paths.
		if (obj != null)
		{
			VMHostInfo hstInfo = (VMHostInfo) obj;
			if (hstInfo.getDataStore().size() > 0)
			{
				VMDataStoreInfo dataStoreInfo = (VMDataStoreInfo) hstInfo.getDataStore().get(0);
				if (dataStoreInfo.getFilepath().size() > 0)
				{
					ISOTextField.setText(dataStoreInfo.getFilepath().get(0).toString());
				}
			}
		}
		// The browse popup is cleared and hidden even when nothing was chosen.
		popup.getContentPane().removeAll();
		popup.hidePopup();

		fireStateChanged();
	}

	/**
	 * Rebuilds the network dropdown from the detailed record of the policy whose name matches the
	 * combo box selection.
	 */
	void updateNetworkNames() {

		String policyName = (String)policiesComboBox.getSelectedItem();
		networkNamesDropdown.removeAllItems();

		for (VMAllocationPolicy vmap : getVMPolicyResp.getPolicy())
		{
			
			if(vmap.getEntity().getVmAllocPolicyName().equals(policyName)) {
				// This call also replaces getDeepVMPolicyResp, which sendValidateLiveMountReq then
				// reads.
				getDeepVMPolicyResp = getPolicy(vmap.getEntity().getVmAllocPolicyId());
				List<VMAllocationPolicy> deepPoliciesList = getDeepVMPolicyResp.getPolicy();
				if(deepPoliciesList.size() > 0)
				{
					for (String networkName : deepPoliciesList.get(0).getNetworkNames())
					{
						networkNamesDropdown.addItem(networkName);
					}
				}
			}
		}
		selectNetwork.setEnabled(networkNamesDropdown.getItemCount() > 0);
	
	}
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == policiesComboBox) {
			// Networks are updated first so the validation request takes its data center from the
			// newly selected policy.
			updateNetworkNames();
			sendValidateLiveMountReq();
		}
		if (e.getSource() == originalNetwork)
		{
			int ret = Utilities.showOKCancelMessage(IdasStringBank.originalNetworkWarning.getI18n(),
					IdasStringBank.originalNetworkWarningTitle.getI18n(), JOptionPane.OK_CANCEL_OPTION);
			// Cancelling the warning switches back to no network, and the dropdown is disabled in
			// both cases.
			if (ret == JOptionPane.CANCEL_OPTION)
			{
				this.noNetwork.setSelected(true);
			}
			this.networkNamesDropdown.setEnabled(false);
		}

		if (e.getSource() == noNetwork)
		{
			this.networkNamesDropdown.setEnabled(false);
		}

		if (e.getSource() == this.selectNetwork)
		{
			this.networkNamesDropdown.setEnabled(true);
		}

	}
	
	private void sendValidateLiveMountReq() {
		
		ValidateLiveMountReq req = new ValidateLiveMountReq();
		
		// The data center id comes from the first detailed policy, and is left unset when that
		// list is empty.
		if(this.getDeepVMPolicyResp.getPolicy().size() > 0) {
			req.getDataCenter().setDataCenterId(this.getDeepVMPolicyResp.getPolicy().get(0).getDataCenter().getDataCenterId());
		}
		req.getVmClient().setClientId(clientEntity.getClientId());
		req.getVmClient().setClientName(clientEntity.getClientName());
		
		Object[] respObjArray = new Object[1];

		ReportErrorInfo errInfo = ReportMessageHelper.sendXMLMessageRequest(context, req, respObjArray);

		if (!errInfo.isSuccess())
		{
			Utilities.showErrorMessage(errInfo.getMessage());
		}
		
		if (respObjArray[0] instanceof ValidateLiveMountResp)
		{
			ValidateLiveMountResp resp = (ValidateLiveMountResp)respObjArray[0];
			// A nonzero error code marks the page invalid through isUserInputValid, shows the
			// server message and closes the wizard.
			if(resp.getError().getErrorCode() != 0) {
				validationFailed = true;
				Utilities.showErrorMessage(resp.getError().getErrorMessage());
				wizard.close();
			} else {
				if(vmNameTF != null) {
					// On success the server's suggested VM name replaces whatever the user typed.
					vmNameTF.setText(resp.getVmClient().getVmName());
				} else {
					// the text field is not created yet while the constructor fills the policy list
					suggestedVmName = resp.getVmClient().getVmName();
				}
			}
		}
	}
	
	/**
	 * False only after a live mount validation reply carried a nonzero error code.
	 */
	@Override
	public boolean isUserInputValid() {
		return !validationFailed;
	}

	@Override
	public String getHelpLink() {
        // Inside the live mount wizard the help key ends with the page title, spaces turned to
        // underscores, so a title "VM Location" ends in "VM_Location".
        if (wizard.getWizardController() != null && wizard instanceof LiveMountWizard)
        {
                return "english-en-us-main-nt-NO_TOCHEADINGS.txt-vmprovisioning-livemount-wizard-"
                        + getTitle().replace(" ", "_");
        } else {
                return super.getHelpLink();
        }
	}
	
}
