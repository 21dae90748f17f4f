/*
 * Shows a two-column table of IP address mappings for a destination virtual machine and lets the
 * user add, edit and delete rows. Each row pairs a source address with either a fixed destination
 * address or DHCP. The panel's three buttons all route through one actionPerformed: Add and Edit
 * open the inner IPAddressSettingsDialog, while Delete removes the selected entry straight from
 * the table model's list. The dialog builds a VMIPAddressOptions from its fields and validates it.
 * On OK it either appends that object to the outer panel's table model or copies its values into
 * the selected entry, then refreshes the table. A selection listener keeps Edit and Delete enabled
 * only while a row is selected.
 */
package telnerex.schedule.restore.vm.components;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.TMMsg.VMIPAddressOptions;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class is used to add, edit, delete and apply IP Address settings to the destination Virtual Machine
 *
 */
public class VMIPAddressOptionsPanel extends JPanel implements ActionListener{
	
	private JPanel ipSettingsPanel;
	private NTable ipSettingsTable;
	/**
	 * Initialised in the field declaration so it already exists when the constructor builds the
	 * NTable around it.
	 */
	private CVTableModel<VMIPAddressOptions> ipSettingsTableModel = createIPSettingsTableModel();
	private JButton addIPButton, editIPButton, deleteIPButton;
	private IContext context;
	/**
	 * Entries shown in the table. A null list passed to the constructor is replaced with an empty
	 * one during initUI, so the model is never given null.
	 */
	private List<VMIPAddressOptions> ipRule;
	
	public VMIPAddressOptionsPanel(IContext context, List<VMIPAddressOptions> ipRule){
		super();
		// The table has to exist before initUI, which adds it to the layout and attaches the
		// selection listener to it.
		this.ipSettingsTable = new NTable(ipSettingsTableModel);
		this.context = context;
		this.ipRule = ipRule;
		this.ipSettingsTable.setNumberOfRowsVisible(5);
		initUI();
	}
	
	private void initUI(){
		setLayout(new BorderLayout());
		ipSettingsPanel = new JPanel();
		ipSettingsPanel.setLayout(new BorderLayout());
		ipSettingsPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.IP_Settings.getI18n()));
		ipSettingsPanel.add(ipSettingsTable, BorderLayout.CENTER);
		
		JPanel buttonsPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		
		addIPButton = new JButton(IdasStringBank.Add.getI18n());
		editIPButton = new JButton(IdasStringBank.Edit.getI18n());
		deleteIPButton = new JButton(IdasStringBank.Delete.getI18n());
		
		addIPButton.addActionListener(this);
		editIPButton.addActionListener(this);
		deleteIPButton.addActionListener(this);
		
		buttonsPanel.add(addIPButton);
		buttonsPanel.add(editIPButton);
		buttonsPanel.add(deleteIPButton);
		
		JPanel tmpPanel = new JPanel(new BorderLayout());
		tmpPanel.add(buttonsPanel, BorderLayout.CENTER);
		ipSettingsPanel.add(tmpPanel, BorderLayout.SOUTH);
		
		ipSettingsTable.getTable().changeSelection(0, 0, false, false);
		ipSettingsTable.setGroupingSupported(false);
		ipSettingsTable.getTable().getTableHeader().setReorderingAllowed(false);
		
		// Add later appends to the model's data list, so a null rule list is swapped for an empty
		// ArrayList before it reaches the model.
		if(this.ipRule == null){
			this.ipRule = new ArrayList<VMIPAddressOptions>();
		}
		ipSettingsTableModel.setDatas(this.ipRule);
		
		add(ipSettingsPanel);
		// this is to disable the edit and delete buttons ( Edit and Delete buttons should be enabled only when we select atleast one IP Address )
		editIPButton.setEnabled(false);
		deleteIPButton.setEnabled(false);
		// Events fired while a selection is still adjusting are ignored. Once it settles, both
		// buttons are enabled if at least one row is selected, and disabled for an empty table or
		// an empty selection. The Edit and Delete actions themselves still do nothing unless
		// exactly one row is selected.
		ipSettingsTable.getSelectionModel().addListSelectionListener(new ListSelectionListener(){

			@Override
			public void valueChanged(ListSelectionEvent e) {
				if(e.getValueIsAdjusting()){
					return;
				}
				List<VMIPAddressOptions> selectedIP = null;
				if(ipSettingsTableModel.getDatas() != null && ipSettingsTableModel.getDatas().size() > 0){
					selectedIP = ipSettingsTableModel.getSelectedRows(ipSettingsTable);
				}
				editIPButton.setEnabled(selectedIP != null && selectedIP.size() > 0);
				deleteIPButton.setEnabled(selectedIP != null && selectedIP.size() > 0);				
			}			
		});
	}
	
	/**
	 * Builds a model with two columns, Source IP and Destination IP, each reading its cell value
	 * from the row's VMIPAddressOptions.
	 */
	private CVTableModel<VMIPAddressOptions> createIPSettingsTableModel() {
		CVColumn<VMIPAddressOptions> sourceIP = new CVColumn<VMIPAddressOptions>(IdasStringBank.Source_IP
				.getI18n()) {

			@Override
			public Object getDisplayValue(VMIPAddressOptions ipSettings) {
				return ipSettings.getSourceIP();
			}
		};
		CVColumn<VMIPAddressOptions> destinationIP = new CVColumn<VMIPAddressOptions>(IdasStringBank.Destination_IP
				.getI18n()) {

			@Override
			public Object getDisplayValue(VMIPAddressOptions ipSettings) {
				// A DHCP entry has its destination fields stored as empty strings, so the
				// localized Dynamic label is shown instead of a blank cell.
				if(ipSettings.getUseDhcp()){
					return IdasStringBank.Dynamic.getI18n();
				}
				else{
					return ipSettings.getDestinationIP();
				}
			}
		};
		List<CVColumn<VMIPAddressOptions>> columns = new ArrayList<CVColumn<VMIPAddressOptions>>();
		columns.add(sourceIP);
		columns.add(destinationIP);
		return new CVTableModel<VMIPAddressOptions>(columns);
	}
	
	@Override
	public void actionPerformed(ActionEvent ae) {
		// Buttons are told apart by comparing the event source by reference; events from any other
		// source fall through and are ignored.
		if (ae.getSource() == addIPButton) {
			addIPSettingsAction();
		}		
		else if (ae.getSource() == editIPButton) {
			editIPSettingsAction();
		}
		else if(ae.getSource() == deleteIPButton){
			deleteIPSettingsAction();
		}
	}
	
	/**
	 * Returns the model's data list, or a new empty list when the model or its data are null, so a
	 * caller never receives null.
	 */
	private List<VMIPAddressOptions> getSelectedReplicationWorkflowInputXML() {
		List<VMIPAddressOptions> ipsettings = null;
		if (ipSettingsTableModel != null && ipSettingsTableModel.getDatas() != null) {
			ipsettings = ipSettingsTableModel.getDatas();
		}
		if (ipsettings == null) {
			ipsettings = new ArrayList<VMIPAddressOptions>();
		}
		return ipsettings;
	}
	
		
	
	
	private void addIPSettingsAction() {
		// Passes null and false so the dialog opens with empty fields and, on OK, appends a new
		// entry instead of changing an existing one.
		new IPAddressSettingsDialog(context,this,null,false).setVisible(true);
		
	}
	
	
	private void editIPSettingsAction() {
		if (ipSettingsTableModel != null && ipSettingsTable != null) {
			// Only a single selected row can be edited; with no selection or several selected rows
			// the method returns without opening the dialog. The dialog receives the selected
			// object itself and changes it in place on OK.
			if ((ipSettingsTableModel.getSelectedRows(ipSettingsTable) != null)&& ipSettingsTableModel.getSelectedRows(ipSettingsTable).size() == 1) {
				VMIPAddressOptions selectedOptions = ipSettingsTableModel .getSelectedRows(ipSettingsTable).get(0);				
				new IPAddressSettingsDialog(context,this,selectedOptions,true).setVisible(true);
			} else {
				return;
			}
		} else {
			return;
		}
	}

	private void deleteIPSettingsAction() {
		if (ipSettingsTableModel != null && ipSettingsTable != null && ipSettingsTableModel.getDatas() != null) {
			if ((ipSettingsTableModel.getSelectedRows(ipSettingsTable) != null) && ipSettingsTableModel.getSelectedRows(ipSettingsTable).size() == 1) {
				VMIPAddressOptions options = ipSettingsTableModel.getSelectedRows(ipSettingsTable).get(0);
				// Removal goes through the model's data list directly, so the table does not
				// reflect it until fireTableDataChanged runs below.
				ipSettingsTableModel.getDatas().remove(options);
				// When rows remain, the last row is selected. For example, deleting any row from
				// three leaves two and selects row index 1, which keeps Edit and Delete enabled.
				// When the list becomes empty no selection is made.
				if(ipSettingsTableModel.getDatas().size() > 0)
				{
					ipSettingsTable.getTable().changeSelection(ipSettingsTableModel.getDatas().size() - 1, 0, false, false);

				}
				ipSettingsTableModel.fireTableDataChanged();
			} else {
				return;
			}
		} else {
			return;
		}
	}

	/**
	 * Being an inner class lets OK write to the outer panel's ipSettingsTableModel directly. In
	 * add mode ipSettings is null and isEdit is false; in edit mode ipSettings is the table row
	 * being changed.
	 */
	class IPAddressSettingsDialog extends PDialog implements ActionListener{
		private JTextField txtSourceIPAddress;
		private JTextField txtSourceSubnetMask;
		private JTextField txtSourceGateway;
		private JTextField txtDestinationIPAddress;
		private JTextField txtDestinationSubnetMask;
		private JTextField txtDestinationGateway;
		private JTextField txtPrimaryDNS;
		private JTextField txtAlternateDNS;
		private JTextField txtPrimaryWins;
		private JTextField txtAlternateWins;
		private JCheckBox chkUseDhcp;
		
		private VMIPAddressOptions ipSettings;
		
		private boolean isEdit;
		
		/**
		 * parent is used only for positioning. initUI runs first because it packs the dialog, and
		 * setLocationRelativeTo needs the final size to place it.
		 */
		public IPAddressSettingsDialog(IContext context, Component parent, VMIPAddressOptions ipSettings,boolean isEdit){
			super(context);
			this.isEdit = isEdit;
			this.ipSettings = ipSettings;
			initUI();
			this.setLocationRelativeTo(parent);
		}
		
		private void initUI(){
			setTitle(IdaStringBank.IP_Address_Settings.getI18n());
			
			txtSourceIPAddress = new JTextField();
			txtSourceSubnetMask = new JTextField();
			txtSourceGateway = new JTextField();

			
			txtDestinationIPAddress = new JTextField();
			txtDestinationSubnetMask = new JTextField();
			txtDestinationGateway = new JTextField();
			txtPrimaryDNS = new JTextField();
			txtAlternateDNS = new JTextField();
			txtPrimaryWins = new JTextField();
			txtAlternateWins = new JTextField();

			
			chkUseDhcp = new JCheckBox(IdasStringBank.Use_DHCP.getI18n());
			
			JPanel sourceVMPanel = new JPanel(new GridBagLayout());
			sourceVMPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Source_VM_Settings.getI18n()));
			LayoutUtils.addRow(sourceVMPanel, new JComponent[] { new JLabel(IdasStringBank.IP_Address.getI18n()),txtSourceIPAddress }, 20, true, 0);
			LayoutUtils.addRow(sourceVMPanel, new JComponent[] { new JLabel(IdasStringBank.Subnet_Mask.getI18n()), txtSourceSubnetMask}, 20, true, 0);
			LayoutUtils.addRow(sourceVMPanel, new JComponent[] { new JLabel(IdasStringBank.Default_Gateway.getI18n()), txtSourceGateway}, 20, true, 0);

			LayoutUtils.fillRemaining(sourceVMPanel);
			
			
			// Declared final so the DHCP listener below can reach it.
			final JPanel destVMPanel = new JPanel(new GridBagLayout());
			destVMPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Destination_VM_Settings.getI18n()));
			LayoutUtils.addRow(destVMPanel, new JComponent[] { chkUseDhcp }, 15, true, 0);
			LayoutUtils.addRow(destVMPanel, new JComponent[] { new JLabel(IdasStringBank.IP_Address.getI18n()),txtDestinationIPAddress }, 20, true, 0);
			LayoutUtils.addRow(destVMPanel, new JComponent[] { new JLabel(IdasStringBank.Subnet_Mask.getI18n()), txtDestinationSubnetMask}, 20, true, 0);
			LayoutUtils.addRow(destVMPanel, new JComponent[] { new JLabel(IdasStringBank.Default_Gateway.getI18n()), txtDestinationGateway}, 20, true, 0);
			LayoutUtils.addRow(destVMPanel, new JComponent[] { new JLabel(IdasStringBank.Preferred_DNS_Server.getI18n()), txtPrimaryDNS}, 20, true, 0);
			LayoutUtils.addRow(destVMPanel, new JComponent[] { new JLabel(IdasStringBank.Alternate_DNS_Server.getI18n()), txtAlternateDNS}, 20, true, 0);
			LayoutUtils.addRow(destVMPanel, new JComponent[] { new JLabel(IdasStringBank.Preferred_WINS_Server.getI18n()), txtPrimaryWins}, 20, true, 0);
			LayoutUtils.addRow(destVMPanel, new JComponent[] { new JLabel(IdasStringBank.Alternate_WINS_Server.getI18n()), txtAlternateWins}, 20, true, 0);

			LayoutUtils.fillRemaining(destVMPanel);
			
			JPanel editIPAddressControlHolder = new JPanel(new GridBagLayout());
			LayoutUtils.addRow(editIPAddressControlHolder, sourceVMPanel);
			LayoutUtils.addRow(editIPAddressControlHolder, destVMPanel);
			LayoutUtils.fillRemaining(editIPAddressControlHolder);
			
			helpButton.setVisible(false);
			
			// Selecting DHCP clears the destination IP, gateway and subnet and passes the whole
			// destination panel to Utilities.disableComponent with true. The checkbox sits in that
			// same panel, so it is re-enabled straight after to let the user turn DHCP off again.
			// Clearing the box passes false for the panel.
			chkUseDhcp.addItemListener(new ItemListener(){
				@Override
				public void itemStateChanged(ItemEvent e) {
					if(e.getStateChange() == ItemEvent.SELECTED){
						txtDestinationIPAddress.setText("");
						txtDestinationGateway.setText("");
						txtDestinationSubnetMask.setText("");
						
						Utilities.disableComponent(destVMPanel, true);
						chkUseDhcp.setEnabled(true);
						
					}else{
						Utilities.disableComponent(destVMPanel, false);
					}					
				}				
			});
			
		// The listener is registered before setSelected runs, so loading a DHCP entry fires it and
		// the dialog opens with the destination panel in its DHCP state. The destination text
		// fields are filled before the checkbox, so the listener clears them for DHCP entries,
		// which hold empty strings anyway.
		if(this.isEdit && ipSettings != null)
		{
				txtSourceIPAddress.setText(ipSettings.getSourceIP());
				txtSourceSubnetMask.setText(ipSettings.getSourceSubnet());
				txtSourceGateway.setText(ipSettings.getSourceGateway());
				
				txtDestinationIPAddress.setText(ipSettings.getDestinationIP());
				txtDestinationSubnetMask.setText(ipSettings.getDestinationSubnet());
				txtDestinationGateway.setText(ipSettings.getDestinationGateway());
						
				chkUseDhcp.setSelected(ipSettings.getUseDhcp());
				txtPrimaryDNS.setText(ipSettings.getPrimaryDNS());
				txtAlternateDNS.setText(ipSettings.getAlternateDNS());
				txtPrimaryWins.setText(ipSettings.getPrimaryWins());
				txtAlternateWins.setText(ipSettings.getAlternateWins());
		}	
			
			
			// The fixed preferred size of 350 by 500 is set before pack so that pack uses it.
			editIPAddressControlHolder.setPreferredSize(new Dimension(350, 500));
			getContentPane().add(editIPAddressControlHolder);
			pack();
		}
		
		/**
		 * Checks fields in a fixed order and stops at the first failure, showing its message and
		 * returning false. The three source values are always required and must be valid
		 * addresses. The destination IP, subnet and gateway are required only when DHCP is off,
		 * and DNS and WINS values are checked only in that case and only when non-empty. Source
		 * and destination values may contain an asterisk octet; DNS and WINS values may not.
		 */
		private boolean validateIPAddresses(VMIPAddressOptions ipSettings)
		{
			if(ipSettings != null)
			{
				// The value comes from getIPSettings, which sets every field to a trimmed string
				// rather than null.
				if(ipSettings.getSourceIP().isEmpty())
				{
					Utilities.showErrorMessage(IdasStringBank.Please_select_Source_IP.getI18n());
					return false;
				}
				if(!isValidIPAddress(ipSettings.getSourceIP(), true))
				{
					Utilities.showErrorMessage(IdasStringBank.Source_IP_Is_Invalid.getI18n());
					return false;
				}
				if(ipSettings.getSourceSubnet().isEmpty())
				{
					Utilities.showErrorMessage(IdasStringBank.Please_select_Source_Subnet.getI18n());
					return false;
				}
				if(!isValidIPAddress(ipSettings.getSourceSubnet(), true))
				{
					Utilities.showErrorMessage(IdasStringBank.Source_Subnet_Invalid.getI18n());
					return false;
				}
				if(ipSettings.getSourceGateway().isEmpty())
				{
					Utilities.showErrorMessage(IdasStringBank.Please_select_Source_Gateway.getI18n());
					return false;
				}
				if(!isValidIPAddress(ipSettings.getSourceGateway(), true))
				{
					Utilities.showErrorMessage(IdasStringBank.Source_default_gateway_Invalid.getI18n());
					return false;
				}
				if(!ipSettings.getUseDhcp())
				{
					if(ipSettings.getDestinationIP().isEmpty())
					{
						Utilities.showErrorMessage(IdasStringBank.Please_select_DCHP_OR_Destination_IP.getI18n());
						return false;
					}
					if(!isValidIPAddress(ipSettings.getDestinationIP(), true))
					{
						Utilities.showErrorMessage(IdasStringBank.Destination_IP_Is_Invalid.getI18n());
						return false;
					}
					if(ipSettings.getDestinationSubnet().isEmpty())
					{
						Utilities.showErrorMessage(IdasStringBank.Please_select_Destination_Subnet.getI18n());
						return false;
					}
					if(!isValidIPAddress(ipSettings.getDestinationSubnet(), true))
					{
						Utilities.showErrorMessage(IdasStringBank.Destination_Subnet_Invalid.getI18n());
						return false;
					}
					if(ipSettings.getDestinationGateway().isEmpty())
					{
						Utilities.showErrorMessage(IdasStringBank.Please_select_Destination_Gateway.getI18n());
						return false;
					}
					if(!isValidIPAddress(ipSettings.getDestinationGateway(), true))
					{
						Utilities.showErrorMessage(IdasStringBank.Destination_default_gateway_Invalid.getI18n());
						return false;
					}
					if(!ipSettings.getPrimaryDNS().isEmpty() && !isValidIPAddress(ipSettings.getPrimaryDNS(), false))
					{
						Utilities.showErrorMessage(IdasStringBank.Preferred_Dns_Invalid.getI18n());
						return false;
					}
					if(!ipSettings.getAlternateDNS().isEmpty() && !isValidIPAddress(ipSettings.getAlternateDNS(), false))
					{
						Utilities.showErrorMessage(IdasStringBank.Alternate_Dns_Invalid.getI18n());
						return false;
					}
					if(!ipSettings.getPrimaryWins().isEmpty() && !isValidIPAddress(ipSettings.getPrimaryWins(), false))
					{
						Utilities.showErrorMessage(IdasStringBank.Preferred_Wins_Invalid.getI18n());
						return false;
					}
					if(!ipSettings.getAlternateWins().isEmpty() && !isValidIPAddress(ipSettings.getAlternateWins(), false))
					{
						Utilities.showErrorMessage(IdasStringBank.Alternate_Wins_Invalid.getI18n());
						return false;
					}
				}
			}
			return true;
			
			
		}
		private boolean isValidIPAddress(String ipaddress, boolean isWildCardAsterixSetAllowed)
		{
			if(ipaddress == null || ipaddress.length() < 7 || ipaddress.length() > 15)
			{
				return false;
			}
			try{
				// split takes a regular expression, so the dot has to be escaped; an unescaped dot
				// would match every character.
				String[] addrTokens = ipaddress.split("\\.");
				if(addrTokens == null || addrTokens.length != 4)
				{
					return false;
				}
				for(String addrTok:addrTokens)
				{
					if(addrTok == null)
					{
						return false;
					}
					if(isWildCardAsterixSetAllowed && addrTok.equals("*"))
					{
						continue;
					}
					// Non-numeric parts, such as letters or the empty string between two adjacent
					// dots in 10..2.3, make parseInt throw, and the catch below turns that into
					// false.
					int digits = Integer.parseInt(addrTok);
					if(digits < 0 || digits > 255)
					{
						return false;
					}
				}
				return true;
			}
			catch(Exception e)
			{
				return false;
			}
		}
		
		public VMIPAddressOptions getIPSettings()
		{
			// Reads the current field text into a fresh object, trimming each value. With DHCP on,
			// the destination IP, subnet and gateway are stored as empty strings whatever the
			// fields hold; DNS and WINS are always taken from their fields.
			VMIPAddressOptions ipSettingOptions = new VMIPAddressOptions();
			
			ipSettingOptions.setSourceIP(txtSourceIPAddress.getText().trim());
			ipSettingOptions.setSourceSubnet(txtSourceSubnetMask.getText().trim());
			ipSettingOptions.setSourceGateway(txtSourceGateway.getText().trim());
			
			if(!chkUseDhcp.isSelected())
			{
				// no need to validate here
				ipSettingOptions.setDestinationIP(txtDestinationIPAddress.getText().trim());
				ipSettingOptions.setDestinationSubnet(txtDestinationSubnetMask.getText().trim());
				ipSettingOptions.setDestinationGateway(txtDestinationGateway.getText().trim());
				ipSettingOptions.setUseDhcp(false);
				
			}
			else
			{
				ipSettingOptions.setDestinationIP("");
				ipSettingOptions.setDestinationSubnet("");
				ipSettingOptions.setDestinationGateway("");
				ipSettingOptions.setUseDhcp(true);
			}
			ipSettingOptions.setPrimaryDNS(txtPrimaryDNS.getText().trim());
			ipSettingOptions.setAlternateDNS(txtAlternateDNS.getText().trim());
			ipSettingOptions.setPrimaryWins(txtPrimaryWins.getText().trim());
			ipSettingOptions.setAlternateWins(txtAlternateWins.getText().trim());
			return ipSettingOptions;
		}

		@Override
		public void actionPerformed(ActionEvent ae) {
			if(ae.getSource() == okButton) {
				VMIPAddressOptions ipSettingsOptions = this.getIPSettings();
				// A validation failure returns before the event reaches PDialog, so the base
				// dialog's own OK handling is skipped and the user can correct the entry.
				if(!validateIPAddresses(ipSettingsOptions)){
					return;
				}
				
				// A new entry is appended to the model's list. An edit instead copies every value
				// into the selected object, so the row keeps its identity and position in the
				// list.
				if(isEdit == false){
					ipSettingsTableModel.getDatas().add(ipSettingsOptions);
				}
				else
				{
					if(this.ipSettings != null)
					{
						this.ipSettings.setSourceIP(ipSettingsOptions.getSourceIP());
						this.ipSettings.setSourceSubnet(ipSettingsOptions.getSourceSubnet());
						this.ipSettings.setSourceGateway(ipSettingsOptions.getSourceGateway());
						this.ipSettings.setUseDhcp(ipSettingsOptions.getUseDhcp());
						this.ipSettings.setDestinationIP(ipSettingsOptions.getDestinationIP());
						this.ipSettings.setDestinationSubnet(ipSettingsOptions.getDestinationSubnet());
						this.ipSettings.setDestinationGateway(ipSettingsOptions.getDestinationGateway());
						this.ipSettings.setPrimaryDNS(ipSettingsOptions.getPrimaryDNS());
						this.ipSettings.setAlternateDNS(ipSettingsOptions.getAlternateDNS());
						this.ipSettings.setPrimaryWins(ipSettingsOptions.getPrimaryWins());
						this.ipSettings.setAlternateWins(ipSettingsOptions.getAlternateWins());
						
					}
				}
				// Neither path fires a table event itself, so this refresh is needed for the new
				// or changed row to show.
				ipSettingsTableModel.fireTableDataChanged();
			}
			// Every event, including OK after a successful save and any other button, is then
			// passed on to PDialog.
			super.actionPerformed(ae);
			
			
		}
		
	}
	
}
