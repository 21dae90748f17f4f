/*
 * Swing panel that edits one network interface bean from a response file, bound to it through the
 * BindingPanel model and a shared commit trigger. The constructor guarantees the bean has at least
 * one protocol and builds the nested ProtocolPanel. Callers then need constructUI first, because
 * it creates the widgets that fillNetworkLabels, fillNetworkAdapterType, isUserInputValid and
 * updateCVTask use. isUserInputValid checks this panel's fields and then the protocol panel's.
 * updateCVTask commits the bound fields and then writes the unbound widget state (network label,
 * VLAN, MAC type, adapter, DHCP protocols) back into the bean.
 */
package telnerex.ida.onetouch.config;

import com.jgoodies.binding.value.Trigger;

import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.features.FeatureStringBank;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.ResponseFile.Host;
import telnerex.msgs.ResponseFile.Interface;
import telnerex.msgs.ResponseFile.MacAddressType;
import telnerex.msgs.ResponseFile.NetworkAdapterType;
import telnerex.msgs.ResponseFile.Platform;
import telnerex.msgs.ResponseFile.Protocol;
import telnerex.oldschedule.restore.onetouch.CloneMachineOptionsPage;

import java.awt.GridBagLayout;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

/**
 * This panel supports to display network interface related UI
 */
@SuppressWarnings("serial")
class InterfacePanel extends BindingPanel implements Interface.Fields {

	private javax.swing.JTextField nameTf;
	private javax.swing.JTextField macTf;
	private javax.swing.JComboBox networkLabelCb = null;
	/**
	 * Holds either a text field filled from the bean's network label or, when the list is shown,
	 * the network label combo box; updateCVTask reads whichever one it is.
	 */
	private JComponent newtworkLableComp;
	private ProtocolPanel protocolPanel;
	/**
	 * Shared with ProtocolPanel; triggerCommit flushes the buffered bound values into the bean.
	 */
	Trigger trigger;
	OneTouchConfigurerParams params;
	private IContext context;
	private JLabel nameLB;
	private JLabel macLB;
	private JLabel vLanId;
	/**
	 * Stays null on AIX-group platforms, where no enable toggle is built; isUserInputValid treats
	 * null as enabled.
	 */
	JCheckBox enable;
	JCheckBox enableVLanId;
	JCheckBox enableStaticMacAddress;
	private TogglePanel vLanIdTogglePanel;
	private TogglePanel macAddressTogglePanel;
	private JSpinner vLanSpinner;
	private JComboBox<Object> networkAdapterType;
	private Interface interfaceObj;

	public InterfacePanel(IContext context, Interface interfaceObj, OneTouchConfigurerParams params,
			Host host, Trigger trigger) {
		super(interfaceObj, trigger);
		this.context = context;
		this.trigger = trigger;
		this.params = params;
		this.interfaceObj = interfaceObj;

		// Creates the list when it is missing so the size check and add below cannot fail.
		if (getBean().getProtocols() == null) {
			getBean().setProtocols(new java.util.ArrayList<Protocol>());
		}
		// An interface with no protocols gets one default protocol, with DHCP on for every
		// platform except AIXOS.
		if (getBean().getProtocols().size() <= 0) {
			Protocol protocol = new Protocol();
			if (params.getPlatform() != Platform.AIXOS) {
				protocol.setUseDhcp(true);
			}
			getBean().getProtocols().add(protocol);
		}
		// Built here rather than in constructUI so getCurrentDHCPSelectionValue can use it before
		// the UI exists.
		protocolPanel = new ProtocolPanel(interfaceObj, params, host, trigger);
	}

	public InterfacePanel constructUI(boolean showNetworkLabelList) {

		JPanel mainPanel = null;

		// AIX-group platforms get a plain panel with no isEnabled checkbox, so the interface
		// cannot be switched off there.
		if (OneTouchReponseFileUtils.isAixOsGroup(params.getPlatform()))
			mainPanel = new JPanel(new GridBagLayout());
		else {
			enable = createCheckBox("isEnabled");
			mainPanel = new TogglePanel(enable);
		}

		telnerex.cte.component.LayoutUtils.addRow(mainPanel,
				nameLB = new JSLabel(getLabel("name")),
				nameTf = createTextField("name"), true);

		nameTf.setColumns(32);

		// Default component, never added to the layout, so without a list updateCVTask writes the
		// stored label back unchanged.
		newtworkLableComp = new JTextField(getBean().getNetworkLabel());

		if (showNetworkLabelList) {
			newtworkLableComp = networkLabelCb = new JComboBox<>();
			telnerex.cte.component.LayoutUtils.addRow(mainPanel,
					new JSLabel(getLabel("networkLabel")), newtworkLableComp,
					true);
		}

		if (params.getVendor() == VSVendor.VMW) {
			networkAdapterType = new JComboBox<>();
			telnerex.cte.component.LayoutUtils.addRow(mainPanel, new JSLabel(
					getLabel("adapter")), networkAdapterType, true);
		}

		enableStaticMacAddress = new JCheckBox(
				IdaStringBank.Enable_Static_Mac_Address.getI18n());
		macAddressTogglePanel = new TogglePanel(enableStaticMacAddress);

		macAddressTogglePanel.setLayout(new GridBagLayout());
		macLB = new JSLabel(getLabel("mac"));
		macTf = createTextField("mac");

		// Only a STATIC type pre-ticks the checkbox; a null or DYNAMIC type leaves it unticked.
		if (getBean().getMacAddressType() != null
				&& getBean().getMacAddressType() == MacAddressType.STATIC)
			enableStaticMacAddress.setSelected(true);

		// The bound text is converted with "getMacAddress" for display; updateCVTask converts it
		// back with "setMacAddress" before storing it.
		macTf.setText(OneTouchUtils.convertMacAddress(macTf.getText(),
				"getMacAddress", params.getVendor()));

		GridbagHelper.addLabelTextField(macAddressTogglePanel, macLB, macTf);

		macTf.setColumns(32);

		telnerex.cte.component.LayoutUtils.addRow(mainPanel,
				macAddressTogglePanel, true);

		enableVLanId = new JCheckBox(IdaStringBank.VLAN_INFO.getI18n());

		vLanIdTogglePanel = new TogglePanel(enableVLanId);
		vLanIdTogglePanel.setLayout(new GridBagLayout());
		vLanId = new JLabel(IdaStringBank.VLAN_ID.getI18n());
		// VLAN ids range from 1 to 4094 in steps of 1; a stored value of 0 means no VLAN.
		vLanSpinner = new JSpinner(new SpinnerNumberModel(new Integer(1),
				new Integer(1), new Integer(4094), new Integer(1)));

		// Only a positive stored VLAN is loaded, and it also ticks the VLAN checkbox.
		if (getBean().getVlan() > 0) {
			vLanSpinner.setValue(getBean().getVlan());
			enableVLanId.setSelected(true);
		}

		GridbagHelper.addLabelTextField(vLanIdTogglePanel, vLanId, vLanSpinner);
		telnerex.cte.component.LayoutUtils.addRow(mainPanel, vLanIdTogglePanel, false);

		protocolPanel
				.setBorder(BorderFactory.createTitledBorder(IdaStringBank.IP_Address_Settings.getI18n()));
		telnerex.cte.component.LayoutUtils.addRow(mainPanel,
				protocolPanel.constructUI(), true);

		// Exact AIXOS check: the name is hidden, and the MAC is hidden unless a Linux boot server
		// is used; isUserInputValid skips hidden fields through isVisible.
		if (params.getPlatform() == Platform.AIXOS) {
			nameLB.setVisible(false);
			nameTf.setVisible(false);

			if (!CloneMachineOptionsPage.isLinuxBootServer()) {
				macLB.setVisible(false);
				macTf.setVisible(false);
			}
		}

		if (OneTouchReponseFileUtils.isAixOsGroup(params.getPlatform()))
			protocolPanel.hideWindsDns(false);

		telnerex.cte.component.LayoutUtils.addRow(this,
				mainPanel, true);
		telnerex.cte.component.LayoutUtils.fillRemaining(this);
		return this;
	}

	/**
	 * A disabled interface passes without any checks. Checks run in a fixed order (name, MAC,
	 * network label) and only the first failure is reported.
	 */
	public boolean isUserInputValid() {
		if (enable != null && !enable.isSelected())
			return true;
		String field = null;
		if (nameTf.isVisible() && nameTf.getText().trim().length() <= 0) {
			field = getLabel("name");
		} else if (macTf.isVisible()
				&& enableStaticMacAddress.isSelected()
				&& (macTf.getText().trim().length() <= 0 || !OneTouchUtils
						.isValidMacAddress(macTf.getText().trim()))) {
			// The MAC error has its own message and returns at once, so the protocol panel is not
			// checked.
			Utilities.showErrorMessage(IdaStringBank.Enter_Valid_MAC_Address
					.getI18n());
			return false;
		} else if (networkLabelCb != null
				&& networkLabelCb.getSelectedItem().equals("")) {
			field = getLabel("networkLabel");
		}

		if (field != null) {
			// Strips colons from the label, so "Name:" becomes "Name" in the message.
			field = field.replace(":", "");
			final String errMsg = MessageFormat.format(
					FeatureStringBank.PathValidationErrorStr.getI18n(), field);
			Utilities.showErrorMessage(errMsg);
			return false;
		}
		// Reached only when this panel's own fields pass.
		return protocolPanel.isUserInputValid();
	}

	public void setMACFieldEditable(boolean val) {
		macTf.setEditable(val);
	}

	/**
	 * Needs constructUI(true) first, since the combo box exists only then. Each call appends the
	 * items again.
	 */
	public void fillNetworkLabels(List<String> networkLabels) {
		networkLabelCb.addItem("");

		for (String networkLabel : networkLabels) {
			networkLabelCb.addItem(networkLabel);
		}

		// Pre-selects the bound label when it is non-empty; otherwise the blank item is chosen and
		// validation rejects it.
		if (model.getModel("networkLabel").getValue() != null
				&& model.getModel("networkLabel").getValue().toString().length() != 0) {
			networkLabelCb.setSelectedItem(model.getModel("networkLabel")
					.getValue());
		} else {
			networkLabelCb.setSelectedItem("");
		}
	}

	private Interface getBean() {
		return (Interface) model.getBean();
	}

	public void updateCVTask() {
		// Committed first so the bound fields reach the bean before the explicit setters below add
		// to it.
		trigger.triggerCommit();
		protocolPanel.updateCVTask();

		if (getCurrentDHCPSelectionValue()) {
			List<Protocol> protocolList = new ArrayList<Protocol>();
			for (Protocol pptocol : (List<Protocol>) (List) interfaceObj.getProtocols()) {
				Protocol newProtocol = new Protocol();
				newProtocol.getIp().setAddress("0.0.0.0");
				newProtocol.setNetmask("0.0.0.0");
				newProtocol.setUseDhcp(true);
				protocolList.add(newProtocol);
			}
			getBean().setProtocols(protocolList);
		}

		String networkLabel = "";
		int vlan = 0;

		if (newtworkLableComp instanceof JTextField) {
			networkLabel = ((JTextField) newtworkLableComp).getText();
		} else if (networkLabelCb != null
				&& networkLabelCb.getSelectedItem() != null) {
			networkLabel = networkLabelCb.getSelectedItem().toString();
		}

		getBean().setNetworkLabel(networkLabel);

		// An unticked VLAN box stores 0.
		if (enableVLanId != null && enableVLanId.isSelected()) {
			vlan = (Integer) vLanSpinner.getValue();
			getBean().setVlan(vlan);
		} else {
			getBean().setVlan(vlan);
		}

		// The MAC is written only for STATIC; for DYNAMIC only the type changes here.
		if (enableStaticMacAddress != null
				&& enableStaticMacAddress.isSelected()) {
			getBean().setMacAddressType(MacAddressType.STATIC);
			getBean().setMac(
					OneTouchUtils.convertMacAddress(macTf.getText(),
							"setMacAddress", params.getVendor()));
		} else {
			getBean().setMacAddressType(MacAddressType.DYNAMIC);
		}

		if (networkAdapterType != null
				&& networkAdapterType.getSelectedItem() != null) {
			// The auto-select entry maps to a null adapter.
			if (networkAdapterType.getSelectedItem().equals(
					IdasStringBank.AUTO_SELECT.getI18n())) {
				getBean().setAdapter(null);
			} else {
				getBean().setAdapter(
						(NetworkAdapterType) networkAdapterType
								.getSelectedItem());
			}
		}

		// Runs last, after the bean has been fully updated.
		super.updateCVTask();
	}

	/**
	 * Does nothing unless the vendor is VMW and constructUI has run. After the auto-select entry
	 * it adds getEnumByValue(i) for every index from 0 to the enum count minus one, then selects
	 * the bound adapter, or auto-select when none is bound.
	 */
	public void fillNetworkAdapterType() {

		if (networkAdapterType != null) {
			networkAdapterType.addItem(IdasStringBank.AUTO_SELECT.getI18n());
			
			for (int i = 0; i < NetworkAdapterType.values().length; i++) {
				networkAdapterType.addItem(NetworkAdapterType.getEnumByValue(i));
			}
			
			networkAdapterType
					.setSelectedItem(model.getModel("adapter").getValue() == null ? IdasStringBank.AUTO_SELECT.getI18n()
							: model.getModel("adapter").getValue());
		}
	}

	/**
	 * The protocol panel's selection wins; the fallback reads the first protocol's useDhcp flag,
	 * and gives false when there are no protocols.
	 */
	public boolean getCurrentDHCPSelectionValue() {
		if (protocolPanel != null)
			return protocolPanel.getDHCPSelection();
		return interfaceObj.getProtocols().size() > 0 ? ((Protocol) interfaceObj
				.getProtocols().get(0)).getUseDhcp() : false;
	}

}
