package telnerex.ida.onetouch.config;

import com.jgoodies.binding.beans.PropertyAdapter;
import com.jgoodies.binding.value.Trigger;

import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.IPTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.features.FeatureStringBank;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.ResponseFile.Host;
import telnerex.msgs.ResponseFile.Interface;
import telnerex.msgs.ResponseFile.Platform;
import telnerex.msgs.ResponseFile.Protocol;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

class ProtocolPanel extends BindingPanel implements
		telnerex.msgs.ResponseFile.Protocol.Fields{

	private JPanel nonDhcpPanel;
	private IPTextField netMask;
	private IPTextField gateWay;
	private IPTextField ipAddress;
	Interface interfaceModel = null;
	Trigger trigger;
	WinsDnsPanel dnsPane;
	WinsDnsPanel winsPane;
	OneTouchConfigurerParams params = null;
	JCheckBox useDHCPCB;
	
	private String ipAddressOldValue;
	private String gateWayOldValue;
	private String netMaskOldValue;
	
	public ProtocolPanel(Interface interfaceModel, OneTouchConfigurerParams params,
			Host selectedHost,Trigger trigger) {
		// The constructor binds only the first protocol of the interface, so an interface with an
		// empty protocol list fails here. The UI is not built until constructUI is called.
		super(interfaceModel.getProtocols().get(0),trigger);
		this.params = params;
		this.trigger = trigger;
		this.interfaceModel = interfaceModel;
		nonDhcpPanel = new JPanel(new GridBagLayout());
	}
	
	/**
	 * Despite its name, the argument is passed straight to setVisible: true shows both panes,
	 * false hides them. Calling this before constructUI fails because the panes are still null.
	 */
	public void hideWindsDns(boolean visible){
		dnsPane.setVisible(visible);
		winsPane.setVisible(visible);
	}

	public ProtocolPanel constructUI() {
		//Getting the default interface protocol details
		new PropertyAdapter(getBean().getIp(), "address");
		
		// Keeps the initial values so that unticking DHCP before any edit restores what the bean
		// held.
		ipAddressOldValue = getBean().getIp().getAddress();
		ipAddress = new IPTextField(getBean().getIp().getAddress());
		ipAddress.setMinimumSize(new Dimension(100, 20));
		LayoutUtils.addRow(nonDhcpPanel, new JSLabel(IdaStringBank.Address
				.getI18n()), ipAddress);

		netMaskOldValue = getBean().getNetmask();
		netMask = new IPTextField(getBean().getNetmask());
		netMask.setMinimumSize(new Dimension(100, 20));

		LayoutUtils.addRow(nonDhcpPanel,
				new JSLabel(getLabel("netmask")), netMask);

		gateWayOldValue = getBean().getGw();
		gateWay = new IPTextField(getBean().getGw());
		gateWay.setMinimumSize(new Dimension(100, 20));
		LayoutUtils.addRow(nonDhcpPanel, new JSLabel(getLabel("gw")),
				gateWay);
		//Getting the dns and wins details
		dnsPane = new WinsDnsPanel(interfaceModel.getDns().getNameservers(),IdaStringBank.DNS_Server_address.getI18n());
		LayoutUtils.addRow(nonDhcpPanel, dnsPane);
		winsPane = new WinsDnsPanel(interfaceModel.getWins().getNameservers(),IdaStringBank.WINSServer.getI18n());
		LayoutUtils.addRow(nonDhcpPanel, winsPane);
		
		// The DHCP checkbox is left out for AIXOS, so useDHCPCB stays null there. isUserInputValid
		// and getDHCPSelection both check for that null.
		if (params.getPlatform() != Platform.AIXOS) {
			//Drawing dhcp check box in IP configuration page
			useDHCPCB = createCheckBox("useDhcp");
			LayoutUtils.addRow(this, useDHCPCB);
			// Listeners are registered before the initial toggle so that later checkbox changes
			// keep the fields in step. The direct call then applies the current model value once.
			registerListeners();
			doSomeToggelingForDHCP(((Boolean)model.getModel("useDhcp").getValue()).booleanValue());
		}
		// The static-address panel is always added last, below the checkbox when the checkbox is
		// present.
		LayoutUtils.addRow(this, nonDhcpPanel);
		return this;
	}

	/**
	 * Register the listeners for use dhcp checkbox for property change
	 */
	private void registerListeners() {
		
		model.getModel("useDhcp").addValueChangeListener(
				new PropertyChangeListener() {

					@Override
					public void propertyChange(PropertyChangeEvent evt) {
						doSomeToggelingForDHCP(((Boolean)evt.getNewValue()).booleanValue());
					}

				});
	}

	/**
	 * Get the protocol bean object from the model
	 * @return Protocol bean object
	 */
	private Protocol getBean() {
		return (Protocol) model.getBean();
	}
	
	/** Check the validity of the ip address and netmask fields
	 */
	@Override
	public boolean isUserInputValid(){
		String invalidField = null;
		
		//If use dhcp option is selected no validation is needed
		if (useDHCPCB != null && useDHCPCB.isSelected()) {
			return true;
		}
		
		// Only the address and netmask are checked. The gateway is never validated, and the first
		// invalid field found is the only one reported.
		if (!ipAddress.isValueValid()) {
			invalidField = IdaStringBank.Address
					.getI18n();
		} else if (!netMask.isValueValid()) {
			invalidField = getLabel("netmask");
		}

		if (invalidField != null) {
			//Remove colon from labels and display error message on the screen
			invalidField = invalidField.replace(":", "");
			Utilities.showErrorMessage(MessageFormat.format(FeatureStringBank.PathValidationErrorStr.getI18n(), invalidField));
			return false;
		}
		return true;
	}

	
	/**
	 * Update the bean with the values
	 * from the content panel
	 */
	@Override
	public void updateCVTask() {
		
		// The text fields are not bound to the model, so their values are copied back explicitly.
		// When DHCP is on, the fields are blank and the model receives empty strings.
		model.getModel("netmask").setValue(netMask.getText());
		model.getModel("gw").setValue(gateWay.getText());
		getBean().getIp().setAddress(ipAddress.getText());
		//Trigger the changes
		trigger.triggerCommit();
		super.updateCVTask();
		
	}
	
	/**
	 * Toggle the ip, netmask and gateway fields
	 * @param useDhcp whether DHCP is used
	 */
	private void doSomeToggelingForDHCP(boolean useDhcp) {
		
		if(useDhcp){
			/*
			 * Storing the old values of IP settings if DHCP is to be used
			 */
			ipAddressOldValue = ipAddress.getText();
			netMaskOldValue = netMask.getText();
			gateWayOldValue = gateWay.getText();
			
			//Clear the text fields while DHCP is used
			ipAddress.setText("");
			netMask.setText("");
			gateWay.setText("");
		} else{
			//Set back the old values if DHCP option is not chosen
			ipAddress.setText(ipAddressOldValue);
			netMask.setText(netMaskOldValue);
			gateWay.setText(gateWayOldValue);
		}
		
		// The AIX group disables the fields entirely, while other platforms leave them enabled but
		// read-only.
		if(OneTouchReponseFileUtils.isAixOsGroup(params.getPlatform())){
			ipAddress.setEnabled(!useDhcp);
			netMask.setEnabled(!useDhcp);
			gateWay.setEnabled(!useDhcp);
		} else {
			ipAddress.setEditable(!useDhcp);
			netMask.setEditable(!useDhcp);
			gateWay.setEditable(!useDhcp);
		}
	}
	
	public boolean getDHCPSelection(){
		if(useDHCPCB!= null){
			return useDHCPCB.isSelected();
		}
		else{
			// Without a checkbox, the answer comes from the first protocol's stored flag, or false
			// when the interface has no protocols.
			return interfaceModel.getProtocols().size() > 0?interfaceModel.getProtocols().get(0).getUseDhcp():false;
		}
	}
}
