/*
 * Builds the lab wizard page where the user chooses between an existing host network and a new
 * isolated network, optionally with a gateway VM, and keeps the wizard's navigation buttons
 * enabled only while that choice is complete. The page lays itself out the first time it is
 * activated and only refreshes the network list and gateway label on later activations. Radio
 * button and checkbox actions feed triggerValidation, which calls checkValid and isValidNetwork.
 * The nested VMIPRangeSettingsPanel keeps a table of network and IP range rows, edited through a
 * modal dialog that validates input and rejects duplicate ranges before it changes the table's
 * data list.
 */
package telnerex.features.vmProvisioning;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.CvEntities.VirtualMachineEntity;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.Ida.VMIPRangeSettings;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Wizard page that is also the action listener for its own network radio buttons and gateway
 * checkbox, so every toggle re-runs validation.
 */
public class NetworkSettingsPage extends VMProvisioningWizardPage implements ActionListener {
	
	private boolean	editMode	= false;

	protected JComboBox<String>	networkNamesComboBox	= null;
	protected JRadioButton		existingNetworkRb		= null;
	protected JRadioButton		isolatedNetworkRb		= null;
	protected JCheckBox			configureGatewayCB		= null;

	private ButtonGroup	buttonGroup;

	/**
	 * Context handed to the IP range panel and, through it, to each IP settings dialog it opens.
	 */
	private final IContext	context	= CommCellAware.ASSIGNED;

	/**
	 * Created on the first activation of a restore-lab or lab-template wizard; it stays null until
	 * then, so getIPRangeSettings returns null before that.
	 */
	VMIPRangeSettingsPanel	ipAddressRangeTable;

	IPAddressSettingsHelper	ipSettingsHelper	= new IPAddressSettingsHelper();

	/**
	 * Host network names last loaded by updateNetworkList; the IP settings dialog reads this same
	 * list to fill its network combo.
	 */
	private List<String>	networkNamesList	= new ArrayList<String>();

	public NetworkSettingsPage(VMProvisioningWizardDialog wizard,
		String title, VMAllocationPolicy instanceAllocationPolicy) {
		super(wizard, title, instanceAllocationPolicy);
	}

	/**
	 * Does work only for restore-lab and lab-template policies; for every other policy the page
	 * stays empty.
	 */
	@Override
	protected void actualActivatedAction() {
		VMProvisioningWizardPage.mtc();
		VMProvisioningWizardController ctrl = getController();
		if (ctrl.isRestoreLabPolicy() || ctrl.isLabTemplatePolicy()) {
			//for coming back from later page.
			if (null != networkNamesComboBox) {
				updateNetworkList();
				updateGatewayTemplateLabel();
				return;
			}
			this.setLayout(new GridBagLayout());
			createPageTitle(IdasStringBank.Select_Network.getI18n());

			existingNetworkRb = new JRadioButton(IdasStringBank.Use_Existing_Network.getI18n());
			isolatedNetworkRb = new JRadioButton(IdasStringBank.Create_Isolated_Network.getI18n());

			buttonGroup = new ButtonGroup();
			buttonGroup.add(existingNetworkRb);
			buttonGroup.add(isolatedNetworkRb);

			TogglePanel existingNetworkPanel = new TogglePanel(existingNetworkRb);
			TogglePanel isolatedNetworkPanel = new TogglePanel(isolatedNetworkRb);

			configureGatewayCB = new JCheckBox(IdasStringBank.Configure_Gateway_VM.getI18n());

			
			existingNetworkRb.addActionListener(this);
			isolatedNetworkRb.addActionListener(this);
			
			configureGatewayCB.addActionListener(this);
			
			if (getController().isRegularLabPolicy()) {
				configureGatewayCB.setEnabled(false);
			}
			
			TogglePanel gatewayPanel = new TogglePanel(configureGatewayCB);

			JLabel listLabel = new JLabel(IdasStringBank.Network.getI18n());
			networkNamesComboBox = new JComboBox<String>();
			listLabel.setLabelFor(networkNamesComboBox);
			// The prototype value fixes the combo's preferred width, so it does not resize as
			// network names of different lengths are loaded.
			networkNamesComboBox.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
			addLabelTextField(existingNetworkPanel, listLabel, networkNamesComboBox);

			// Nesting puts the gateway template panel under the gateway checkbox and the checkbox
			// under the isolated network option, so each toggle controls its nested rows.
			LayoutUtils.addRow(gatewayPanel, prepareGatewayTemplateSelectionPanel());
			LayoutUtils.addRow(isolatedNetworkPanel, gatewayPanel);


			LayoutUtils.addRow(this, existingNetworkPanel);
			LayoutUtils.addRow(this, isolatedNetworkPanel);

			// Runs after the components exist because it selects radio buttons and fills the
			// combo.
			updateNetworkList();
			updateGatewayTemplateLabel();
			
			// Always built, even when it is not shown below, so getIPRangeSettings has a panel
			// whenever the UI exists; when the value checked here is null, it starts from an empty
			// list.
			ipAddressRangeTable = new VMIPRangeSettingsPanel(context, (null == p) ? new ArrayList<VMIPRangeSettings>() : p
				.getVmIPRangeSettings());
			
			if (Utilities.isIPMasqueradingEnabled() && ctrl.isRestoreLabPolicy()) {
				LayoutUtils.addRow(this, ipAddressRangeTable);
			}
			
			// Stretched empty filler takes up the spare vertical space, which keeps the rows above
			// packed at the top.
			GridbagHelper.addPanelStretched(this, new JPanel());
		}
	}

	/**
	 * Button index 2 follows the validity result every time; index 4 is updated only when editMode
	 * is set.
	 */
	public void triggerValidation() {
		boolean bValid = checkValid();
		wizard.setEnableButton(2, bValid);

		if (editMode) {
			wizard.setEnableButton(4, bValid);
		}
	}

	@Override
	public boolean checkValid(){
		return (null == null && isValidNetwork());
	}

	/*
	 * Checks that the selected network option is complete.
	 */
	private boolean isValidNetwork() {
		// Other policies have no network choice here, so they always pass.
		final VMProvisioningWizardController ctrl = getController();
		if (ctrl.isRestoreLabPolicy() || ctrl.isLabTemplatePolicy()) {
			NetworkSettingsPage page = null;

			// Reads the page instance held by the controller rather than this one, casting to the
			// controller class that matches the policy.
			if (getController().isRestoreLabPolicy()){
				page = ((VMRestoreAsLabWizardController) getController()).networkSettingsPage;
			}else{
				page = ((VMLabWizardController) getController()).networkSettingsPage;
			}
			// Before the page is built the radio buttons are null and the check passes.
			if (page.existingNetworkRb != null) {
				if (page.existingNetworkRb.isSelected()) {
					// A missing selection or a name of only spaces fails, so an empty host network
					// list keeps the page invalid.
					Object selectedItem = page.networkNamesComboBox.getSelectedItem();
					String selectedNwName = selectedItem == null ? null : String.valueOf(selectedItem);
					if (selectedNwName == null || selectedNwName.trim().isEmpty()) {
						return false;
					}

				} else if (page.configureGatewayCB.isSelected()) {
					// With the isolated option and gateway checked, a gateway template with a
					// non-empty GUID and a selected gateway network are both required; with the
					// gateway unchecked, the isolated option is valid as is.
					if (getGatewayTemplateEntity() == null || getGatewayTemplateEntity().getVmGUID().length() == 0
						|| primaryGatewayNetwork == null || primaryGatewayNetwork.getSelectedIndex() < 0) {
						return false;
					}
				}
			}
		}
		return true;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Choosing the isolated network turns the gateway option on by default; the user can still
		// clear it afterwards.
		if (e.getSource().equals(isolatedNetworkRb)) {
			configureGatewayCB.setSelected(true);
		}
		triggerValidation();
	}
	
	private void updateNetworkList() {
		// When no host network response is available, the combo and the radio selection are left
		// as they were.
		hostNetworkResp = getHostNetworkResp();
		if (hostNetworkResp != null) {
			// Clears the combo before refilling it so repeated activations do not duplicate
			// entries.
			networkNamesComboBox.removeAllItems();
			networkNamesList = hostNetworkResp.getNetworkNames();
			for (String nwNames : networkNamesList) {
				networkNamesComboBox.addItem(nwNames);
			}

			if (p != null) {
				VirtualMachineEntity gtVmEntity = p.getGatewayTemplate(false);
				// Only the first stored network name is used to preselect the combo; for stored
				// names ["netA"] when the host list is ["netB","netA"], index 1 is selected, and a
				// name missing from the host list leaves the combo's default selection.
				if (!p.getNetworkNames().isEmpty()) {
					existingNetworkRb.setSelected(true);
					if (networkNamesList.contains(p.getNetworkNames().get(0))) {
						networkNamesComboBox.setSelectedIndex(networkNamesList.indexOf(p.getNetworkNames().get(0)));
					}
				} else if (p.getCreateIsolatedNetwork()
							|| ((getController().isRegularLabPolicy()) && (null != gtVmEntity)
									&& (null != gtVmEntity.getVmGUID()) && (gtVmEntity.getVmGUID().length() > 0))) {
					// Reached when the stored settings ask for an isolated network, or, under a
					// regular lab policy, when they name a gateway template with a non-empty GUID;
					// the gateway checkbox is ticked only in that second condition.
					isolatedNetworkRb.setSelected(true);
					if((null != gtVmEntity) && (null != gtVmEntity.getVmGUID()) && (gtVmEntity.getVmGUID().length() > 0)){
						configureGatewayCB.setSelected(true);
					}
				}

			} else {
				// With nothing stored, the existing network option is the default.
				existingNetworkRb.setSelected(true);
			}
		}
	}
	
	public VMIPRangeSettingsPanel getIPRangeSettings() {
		return this.ipAddressRangeTable;
	}
	
	/**
	 * Shows the network and IP range rows as a two-column table with add, edit and delete buttons;
	 * the add and edit dialogs change the model's data list directly.
	 */
	public class VMIPRangeSettingsPanel extends JPanel implements ActionListener {
		private static final long serialVersionUID = 1L;

		private JPanel ipSettingsPanel;

		private NTable ipSettingsTable;
		/**
		 * Field initializer, so the model exists before the constructor body wraps it in the
		 * NTable.
		 */
		private CVTableModel<VMIPRangeSettings> ipSettingsTableModel = createIPSettingsTableModel();

		private JButton addIPButton, editIPButton, deleteIPButton;

		private IContext context;

		private List<VMIPRangeSettings> ipRule;

		/**
		 * The list given here becomes the table's data through initUI; a null list is replaced
		 * with an empty one there.
		 */
		public VMIPRangeSettingsPanel(IContext context, List<VMIPRangeSettings> alIPSettings) {

			ipSettingsTable = new NTable(ipSettingsTableModel);
			this.context = context;

			this.ipRule = alIPSettings;

			ipSettingsTable.setNumberOfRowsVisible(3);
			ipSettingsTable.setMinimumSize(new Dimension(100, 80));

			initUI();
		}

		private void initUI() {

			this.setLayout(new BorderLayout());

			ipSettingsPanel = new JPanel();
			ipSettingsPanel.setLayout(new BorderLayout());
			ipSettingsPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.IP_Settings.getI18n()));

			ipSettingsPanel.add(ipSettingsTable, BorderLayout.CENTER);

			JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));

			this.addIPButton = new JButton(IdasStringBank.Add.getI18n());
			this.editIPButton = new JButton(IdasStringBank.Edit.getI18n());
			this.deleteIPButton = new JButton(IdasStringBank.Delete.getI18n());

			addIPButton.addActionListener(this);
			editIPButton.addActionListener(this);
			deleteIPButton.addActionListener(this);

			buttonPanel.add(addIPButton);
			buttonPanel.add(editIPButton);
			buttonPanel.add(deleteIPButton);

			JPanel pnlTmp = new JPanel(new BorderLayout());
			pnlTmp.add(buttonPanel, BorderLayout.CENTER);

			ipSettingsPanel.add(pnlTmp, BorderLayout.SOUTH);

			// Requests a selection of the first row while the model has no rows yet; edit and
			// delete are then disabled explicitly further down.
			ipSettingsTable.getTable().changeSelection(0, 0, false, false);

			ipSettingsTable.setGroupingSupported(false);// Disable grouping

			ipSettingsTable.getTable().getTableHeader().setReorderingAllowed(false);

			if (ipRule == null) {
				ipRule = new ArrayList<VMIPRangeSettings>();
			}

			ipSettingsTableModel.setDatas(ipRule);

			this.add(ipSettingsPanel);

			this.editIPButton.setEnabled(false);
			this.deleteIPButton.setEnabled(false);

			// Keeps edit and delete enabled only while at least one row is selected; intermediate
			// events from a selection still being adjusted are ignored.
			ipSettingsTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				@Override
				public void valueChanged(ListSelectionEvent e) {
					if (e.getValueIsAdjusting()) {
						return;
					}

					List<VMIPRangeSettings> selectedRows = null;

					if (ipSettingsTableModel.getDatas() != null && ipSettingsTableModel.getDatas().size() > 0) {
						selectedRows = ipSettingsTableModel.getSelectedRows(ipSettingsTable);
					}

					editIPButton.setEnabled((selectedRows != null && selectedRows.size() > 0));
					deleteIPButton.setEnabled((selectedRows != null && selectedRows.size() > 0));
				}
			});
		}

		/**
		 * Each column reads one property of a row object: the network name and the IP address
		 * range.
		 */
		private CVTableModel<VMIPRangeSettings> createIPSettingsTableModel() {

			CVColumn<VMIPRangeSettings> networkNameColumn = new CVColumn<VMIPRangeSettings>(IdasStringBank.Network
				.getI18n()) {

				@Override
				public Object getDisplayValue(VMIPRangeSettings VMIPRangeSettings) {
					return VMIPRangeSettings.getNetworkName();
				}
			};

			CVColumn<VMIPRangeSettings> ipRangeColumn = new CVColumn<VMIPRangeSettings>(IdasStringBank.IP_Address_Range
				.getI18n()) {

				@Override
				public Object getDisplayValue(VMIPRangeSettings VMIPRangeSettings) {
					return VMIPRangeSettings.getIpAddressRange();
				}
			};

			List<CVColumn<VMIPRangeSettings>> columns = new ArrayList<CVColumn<VMIPRangeSettings>>();
			columns.add(networkNameColumn);
			columns.add(ipRangeColumn);

			return new CVTableModel<VMIPRangeSettings>(columns);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == addIPButton) {
				addIPSettingsAction();
			} else if (e.getSource() == editIPButton) {
				editIPSettingsAction();
			} else if (e.getSource() == deleteIPButton) {
				deleteIPSettingsAction();
			}
		}

		/**
		 * Returns the whole data list of the table model, not only the selected rows, and gives an
		 * empty list instead of null.
		 */
		protected List<VMIPRangeSettings> getSelectedIPRangeSettings() {

			List<VMIPRangeSettings> ipSettings = null;
			if (ipSettingsTableModel == null || ipSettingsTableModel.getDatas() == null) {
				ipSettings = null;
			} else {
				ipSettings = ipSettingsTableModel.getDatas();
			}

			if (ipSettings == null) {
				ipSettings = new ArrayList<VMIPRangeSettings>();
			}
			return ipSettings;
		}

		/**
		 * A null row with isEdit false opens the dialog in add mode.
		 */
		private void addIPSettingsAction() {
			(new IPAddressSettingsDialog(context, this, null, false)).setVisible(true);
		}

		private void editIPSettingsAction() {
			if (ipSettingsTableModel == null || ipSettingsTable == null) {
				return;
			}
			// Editing needs exactly one selected row; no selection or a multi-row selection does
			// nothing.
			if (ipSettingsTableModel.getSelectedRows(ipSettingsTable) == null
				|| ipSettingsTableModel.getSelectedRows(ipSettingsTable).size() != 1) {
				return;
			}

			(new IPAddressSettingsDialog(context, this, ipSettingsTableModel.getSelectedRows(ipSettingsTable).get(0), true))
				.setVisible(true);
		}

		private void deleteIPSettingsAction() {
			if (ipSettingsTableModel == null || ipSettingsTable == null || ipSettingsTableModel.getDatas() == null) {
				return;
			}
			if (ipSettingsTableModel.getSelectedRows(ipSettingsTable) == null
				|| ipSettingsTableModel.getSelectedRows(ipSettingsTable).size() != 1) {
				return;
			}

			// Removes the selected row object from the model's list, then moves the selection to
			// the last remaining row if any are left.
			ipSettingsTableModel.getDatas().remove(ipSettingsTableModel.getSelectedRows(ipSettingsTable).get(0));
			if (ipSettingsTableModel.getDatas().size() > 0) {
				ipSettingsTable.getTable().changeSelection(ipSettingsTableModel.getDatas().size() - 1, 0, false, false);
			}
			ipSettingsTableModel.fireTableDataChanged();
		}

		/**
		 * Modal form for one IP range row; in edit mode it keeps a reference to the row being
		 * edited and updates it in place when OK is pressed.
		 */
		class IPAddressSettingsDialog extends PDialog implements ActionListener {

			private static final long serialVersionUID = 1L;
			private JComboBox<String> sourceNetworkNames;
			private JTextField txtMasqueradeIPRange, txtMasqueradeSubnetMask, txtMasqueradeGateway;
			private VMIPRangeSettings ipSettings;

			private boolean isEdit;

			public IPAddressSettingsDialog(IContext context, Component parent, VMIPRangeSettings ipSettings, boolean isEdit) {
				super(context);
				this.isEdit = isEdit;
				this.ipSettings = ipSettings;
				initUI();

				setLocationRelativeTo(parent);
			}

			private void initUI() {
				this.setTitle(IdaStringBank.IP_Address_Settings.getI18n());

				sourceNetworkNames = new JComboBox<String>();
				txtMasqueradeIPRange = new JTextField();
				txtMasqueradeSubnetMask = new JTextField();
				txtMasqueradeGateway = new JTextField();

				JPanel pnlIPSettings = new JPanel(new GridBagLayout());

				LayoutUtils.addRow(pnlIPSettings, new JComponent[] { new JLabel(IdasStringBank.Network.getI18n()),
						sourceNetworkNames }, 20, true, 0);
				LayoutUtils.addRow(pnlIPSettings, new JComponent[] { new JLabel(IdasStringBank.IP_Address_Range.getI18n()),
						txtMasqueradeIPRange }, 20, true, 0);
				LayoutUtils.addRow(pnlIPSettings, new JComponent[] { new JLabel(IdasStringBank.Subnet_Mask.getI18n()),
						txtMasqueradeSubnetMask }, 20, true, 0);
				LayoutUtils.addRow(pnlIPSettings, new JComponent[] { new JLabel(IdasStringBank.Default_Gateway.getI18n()),
						txtMasqueradeGateway }, 20, true, 0);
				LayoutUtils.fillRemaining(pnlIPSettings);

				// Fills the network combo before the edit fields are set, so setSelectedItem can
				// match the row's network name; a name not in the list leaves the first entry
				// selected.
				processIPSettings();

				if (isEdit && ipSettings != null) {
					sourceNetworkNames.setSelectedItem(ipSettings.getNetworkName());
					txtMasqueradeIPRange.setText(ipSettings.getIpAddressRange());
					txtMasqueradeSubnetMask.setText(ipSettings.getSubnetMask());
					txtMasqueradeGateway.setText(ipSettings.getDefaultGatewayIP());
				}

				// When the range field loses focus with text that passes the range check, the text
				// is replaced by what getValidIPRange returns; invalid text is left for OK-time
				// validation to report.
				txtMasqueradeIPRange.addFocusListener(new FocusListener() {

					@Override
					public void focusGained(FocusEvent arg0) {
						//stubb method
					}

					@Override
					public void focusLost(FocusEvent arg0) {
						if (txtMasqueradeIPRange.getText().length() != 0) {
							boolean isRange = true;
							if (ipSettingsHelper.isValidIPAddress(txtMasqueradeIPRange.getText(), isRange)) {
								txtMasqueradeIPRange.setText(IPAddressSettingsHelper.getValidIPRange(txtMasqueradeIPRange
									.getText()));
							}
						}
					}
				});

				pnlIPSettings.setPreferredSize(new Dimension(350, 200));
				this.getContentPane().add(pnlIPSettings);

				this.removeHelpButton();

				this.pack();
			}

			/**
			 * Uses the outer page's current host network list, so the dialog offers the same
			 * networks as the page combo.
			 */
			private void processIPSettings() {

				if (networkNamesList != null && networkNamesList.size() > 0) {
					for (String networkName : networkNamesList) {
						sourceNetworkNames.addItem(networkName);
					}
				}
			}

			/**
			 * Checks run in a fixed order and stop at the first failure, showing one error:
			 * network, then range presence and format, then subnet mask, then default gateway; the
			 * range is checked as a range and the other two as single addresses.
			 */
			private boolean validateIPAddresses(VMIPRangeSettings ipSetting) {
				boolean isValid = true;
				if (ipSetting != null) {

					if (ipSetting.getNetworkName().isEmpty()) {
						telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Network_Is_Not_Available.getI18n());
						isValid = false;

					} else if (ipSetting.getIpAddressRange().isEmpty()) {
						telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Please_Enter_IP_Range.getI18n());
						isValid = false;

					} else if (!ipSettingsHelper.isValidIPAddress(ipSetting.getIpAddressRange(), true)) {
						telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.IP_Range_Invalid.getI18n());
						isValid = false;

					} else if (ipSetting.getSubnetMask().isEmpty()) {
						telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Please_Enter_Subnet_Mask.getI18n());
						isValid = false;

					} else if (!ipSettingsHelper.isValidIPAddress(ipSetting.getSubnetMask(), false)) {
						telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Subnet_Invalid.getI18n());
						isValid = false;

					} else if (ipSetting.getDefaultGatewayIP().isEmpty()) {
						telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Please_Enter_Default_Gateway.getI18n());
						isValid = false;

					} else if (!ipSettingsHelper.isValidIPAddress(ipSetting.getDefaultGatewayIP(), false)) {
						telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Default_gateway_Invalid.getI18n());
						isValid = false;

					}

				}
				return isValid;
			}

			/**
			 * Builds a new object from the form instead of changing the edited row; the range text
			 * is not trimmed but the mask and gateway are, and no combo selection gives an empty
			 * network name.
			 */
			public VMIPRangeSettings getIPSettings() {
				VMIPRangeSettings ipSetting = new VMIPRangeSettings();

				ipSetting.setNetworkName(sourceNetworkNames.getSelectedItem() == null ? "" : sourceNetworkNames
					.getSelectedItem().toString());
				ipSetting.setIpAddressRange(txtMasqueradeIPRange.getText());
				ipSetting.setSubnetMask(txtMasqueradeSubnetMask.getText().trim());
				ipSetting.setDefaultGatewayIP(txtMasqueradeGateway.getText().trim());

				return ipSetting;
			}

			/**
			 * Duplicates are matched on the exact range string; in edit mode the row being edited
			 * is skipped by identity, so saving a row without changing its range is not reported
			 * as a duplicate.
			 */
			private boolean isIPSettingExist(VMIPRangeSettings alIPSettingToCheck) {
				for (VMIPRangeSettings ipSetting : ipSettingsTableModel.getDatas()) {
					if (ipSetting.getIpAddressRange().equals(alIPSettingToCheck.getIpAddressRange()) && (!isEdit || ipSetting != this.ipSettings)) {
						return true;
					}
				}
				return false;
			}

			@Override
			public void actionPerformed(ActionEvent evt) {

				if (evt.getSource() == okButton) {
					VMIPRangeSettings selectedIPSetting = getIPSettings();

					// Returning early on a validation or duplicate failure skips
					// super.actionPerformed below, so the form's entries stay in place for
					// correction.
					if (!validateIPAddresses(selectedIPSetting)) {
						return;
					}

					if (isIPSettingExist(selectedIPSetting)) {
						telnerex.cte.component.Utilities
							.showErrorMessage(IdasStringBank.Provided_IP_Address_Range_Already_Exist.getI18n());
						return;
					}

					// Add mode appends the new object to the model's list; edit mode copies its
					// four values into the existing row so the table keeps the same object.
					if (!isEdit) {
						ipSettingsTableModel.getDatas().add(selectedIPSetting);
					} else {
						if (ipSettings != null) {
							this.ipSettings.setNetworkName(selectedIPSetting.getNetworkName());
							this.ipSettings.setIpAddressRange(selectedIPSetting.getIpAddressRange());
							this.ipSettings.setSubnetMask(selectedIPSetting.getSubnetMask());
							this.ipSettings.setDefaultGatewayIP(selectedIPSetting.getDefaultGatewayIP());
						}
					}

					// The table is redrawn only after a successful add or edit.
					ipSettingsTableModel.fireTableDataChanged();
				}

				if (evt.getSource() == helpButton) {

				}

				// Runs for every button other than a failed OK, so PDialog's default handling
				// follows a successful save.
				super.actionPerformed(evt);
			}
		}
	}


}
