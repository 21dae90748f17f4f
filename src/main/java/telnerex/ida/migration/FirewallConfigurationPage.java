/*
 * Builds a wizard page where the user says whether a firewall is in the way and how connections
 * are opened, then writes those choices into a FirewallInstall stored on the shared
 * MigrationConfigurerParams. The widgets are built once, on the first activated() call, by
 * addCenterPan, which binds the three radio buttons to the bean's integer connection type.
 * enableDisableComponents runs again each time the checkbox is toggled or the bound type changes,
 * resetting the default port, the label texts and which inputs are enabled. deactivated() copies
 * the checkbox, port and chosen proxy client into the bean and hands it to params.
 */
package telnerex.ida.migration;

import com.jgoodies.binding.value.ValueModel;

import telnerex.components.Utilities;
import telnerex.cte.binder.CVPresentationModel;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.WizardDialog;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.CVInstallManager.FirewallConnectionType;
import telnerex.msgs.CVInstallManager.FirewallInstall;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.Ida.AppMigrationConfig;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class FirewallConfigurationPage extends AbstractMigrationWizardPage {
	private static final long serialVersionUID = 1L;

	MigrationConfigurerParams params;
	
		JCheckBox useFirewall = new JCheckBox(FeatureStringBank.Firewall_Between.getI18n());
		
		/**
		 * Created in addCenterPan, so this and portNumberTf exist only after the first activation.
		 */
		JComboBox proxyClientNameTf = null;
		
		LabelLikeTextArea inputLbl = new LabelLikeTextArea();
		
		JSLabel proxyClientNameLbl = new JSLabel(FeatureStringBank.proxy_client_name.getI18n());

		JSLabel portNumberLbl = new JSLabel(FeatureStringBank.proxy_port_number.getI18n());
		
		JNumericTextField portNumberTf = null;

		/**
		 * Bean bound to the radio buttons and filled on deactivation; the field is never
		 * reassigned, so params receives the same instance on every deactivation.
		 */
		FirewallInstall firewallInstall = new FirewallInstall();
		
		public FirewallConfigurationPage(WizardDialog dialog, MigrationConfigurerParams params) {
			super(dialog);
			this.params = params;
			setTitle(FeatureStringBank.GALAXY_INSTALLERFIREWALLSELECTIONPAGE_TITLE.getI18n());
			setLayout(new GridBagLayout());
			addTitle();
		}

		protected void addCenterPan(AppMigrationConfig model) {
		//	add Center Panel
			final JPanel centerPanel = new JPanel(new GridBagLayout());
			final CVPresentationModel<FirewallInstall> pm = new CVPresentationModel<FirewallInstall>(firewallInstall );
			
			ValueModel vm = pm.getModel("firewallConnectionType");
			
			// Converts between the bean's int property and FirewallConnectionType constants, so
			// each radio button is matched against an enum value while the bean keeps an int.
			ValueModel vm1 = UIFactory.createIntToEnumConverter(vm,  FirewallConnectionType.class);
			
			JRadioButton machineOpenRB = UIFactory.createRadioButton(vm1,  
					FirewallConnectionType.MACHINE_CAN_OPEN_CONNECTION_TO_CS, 
					EnumUtil.getI18n(FirewallConnectionType.MACHINE_CAN_OPEN_CONNECTION_TO_CS));
			
			JRadioButton csCanOpenRB = UIFactory.createRadioButton(vm1,  
					FirewallConnectionType.CS_WILL_OPEN_CONNECTION_TOWARDS_MACHINE, 
					EnumUtil.getI18n(FirewallConnectionType.CS_WILL_OPEN_CONNECTION_TOWARDS_MACHINE));

			JRadioButton csReachableRB = UIFactory.createRadioButton(vm1,  
					FirewallConnectionType.CS_IS_REACHABLE_ONLY_THROUGH_PROXY, 
					EnumUtil.getI18n(FirewallConnectionType.CS_IS_REACHABLE_ONLY_THROUGH_PROXY));

			final JPanel firewallPanel = new JPanel(new GridBagLayout());
			
			LayoutUtils.addRow(centerPanel, useFirewall);
			
			LayoutUtils.addRow(firewallPanel, machineOpenRB);
			
			LayoutUtils.addRow(firewallPanel, csCanOpenRB);
			
			LayoutUtils.addRow(firewallPanel, csReachableRB);
			
			final JPanel subPan = new JPanel(new GridBagLayout());
			LayoutUtils.addRow(subPan, inputLbl);
			
			portNumberTf = new JNumericTextField();
			proxyClientNameTf = new JComboBox();
			// Must come after the combo box is created, because loadProxyCliets installs its model
			// on that box.
			loadProxyCliets();

			LayoutUtils.addRow(subPan, new JComponent[] { portNumberLbl, portNumberTf },true);
			LayoutUtils.addRow(subPan, new JComponent[] { proxyClientNameLbl, proxyClientNameTf },true);
			
			
			LayoutUtils.fillRemaining(subPan);
			
			LayoutUtils.addRow(firewallPanel, subPan);
			
			
			LayoutUtils.fillRemaining(firewallPanel);
			
			LayoutUtils.fillRemaining(centerPanel, firewallPanel);

			String msg = FeatureStringBank.These_fileds_are_required_for_first_time_installation.getI18n();
			
			LayoutUtils.addRow(centerPanel, new JSLabel(msg));

			LayoutUtils.fillRemaining(centerPanel);
			
			// Toggling the checkbox greys out or restores the whole options panel, then
			// enableDisableComponents reapplies the finer per-field state on top of it.
			useFirewall.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					Utilities.disableComponent(firewallPanel, ! useFirewall.isSelected());
					enableDisableComponents(pm);
				}
				});
			
			// Any change to the bound connection type, such as a radio click, recomputes the
			// labels, the default port and the enabled fields.
			pm.getModel("firewallConnectionType").addPropertyChangeListener(new PropertyChangeListener() {
				
				@Override
				public void propertyChange(PropertyChangeEvent event) {
					enableDisableComponents(pm);
				}
			});
			
			// setSelected does not fire an ActionEvent, so the panel state and field state are
			// applied explicitly afterwards to match the bean's stored flag.
			useFirewall.setSelected(firewallInstall.getEnableFirewallConfig());
			Utilities.disableComponent(firewallPanel, ! useFirewall.isSelected());

			enableDisableComponents(pm);
			LayoutUtils.fillRemaining(this, centerPanel);

		}
		
		private void loadProxyCliets(){
			// Fill the combo box with the available proxy clients.
			List proxyClients = MigrationUtils.getProxyClients(params);
			// The sorted model is built from the list's array; an empty list gives an empty box,
			// and deactivated then stores no proxy name.
			SortedComboBoxModel boxModel = new SortedComboBoxModel(proxyClients.toArray());
			proxyClientNameTf.setModel(boxModel);
		}
		
		/**
		 * Picks label text, note text and default port by connection type: machine-opens gives
		 * port 8603, server-opens gives 8403, and any other value, including the proxy type, keeps
		 * the proxy texts and port 0. Each call overwrites the port field, so a typed port is lost
		 * when the checkbox or type changes. The proxy combo is enabled only for the proxy type
		 * with the checkbox on; otherwise the port fields follow the checkbox.
		 */
		private void enableDisableComponents(CVPresentationModel<FirewallInstall> pm){
			int firewallConnectionType = pm.getBean().getFirewallConnectionType();
			String portNum = FeatureStringBank.portNum_Proxy.getI18n();
			String inputTxt = FeatureStringBank.note_firewall_connection_type_2.getI18n();
			
			portNumberTf.setText("0");
			if (firewallConnectionType == FirewallConnectionType.MACHINE_CAN_OPEN_CONNECTION_TO_CS.getEnumValue()){
				portNum = FeatureStringBank.portNum_CS.getI18n();
				inputTxt = FeatureStringBank.note_firewall_connection_type_0.getI18n();
				portNumberTf.setText("8603");
			}
			else if (firewallConnectionType == FirewallConnectionType.CS_WILL_OPEN_CONNECTION_TOWARDS_MACHINE.getEnumValue()){
				portNum = FeatureStringBank.portNum_Local.getI18n();
				inputTxt = FeatureStringBank.note_firewall_connection_type_1.getI18n();
				portNumberTf.setText("8403");
			}
			

			portNumberLbl.setText(portNum);
			inputLbl.setText(inputTxt);
			
			if (firewallConnectionType == FirewallConnectionType.CS_IS_REACHABLE_ONLY_THROUGH_PROXY.getEnumValue() && useFirewall.isSelected() == true){
				proxyClientNameLbl.setEnabled(true);
				proxyClientNameTf.setEnabled(true);
				portNumberTf.setEnabled(false);
				portNumberLbl.setEnabled(false);
			}
			else{
				proxyClientNameLbl.setEnabled(false);
				proxyClientNameTf.setEnabled(false);
				portNumberTf.setEnabled(useFirewall.isSelected());
				portNumberLbl.setEnabled(useFirewall.isSelected());

			}

		}
		
		/**
		 * The widgets are built only once; later activations reuse them with their current values.
		 */
		public void activated() {
			if(isCenterPanInitialized == false) {
				addCenterPan(getModel());
				this.isCenterPanInitialized = true;
			}
		}
		
		@Override
		public void deactivated() {
			
		// update Model
			firewallInstall.setEnableFirewallConfig(useFirewall.isSelected());
			if (useFirewall.isSelected()){
				String num = portNumberTf.getText();
				// For connection type 2 the port is stored as 0 whatever the text field holds.
				if (firewallInstall.getFirewallConnectionType() == 2)
					num = "0";
				
				// Empty text skips the port update; non-numeric text makes parseInt throw, which
				// is printed, and the bean keeps its previous port.
				if (num != null && !num.isEmpty())
				try{
					firewallInstall.setPortNumber(Integer.parseInt(num));
				}
				catch(Exception e){
					e.printStackTrace();
				}
				Object obj= proxyClientNameTf.getSelectedItem();
				// Only a GenericEntity selection copies client and host names; with no selection
				// the bean keeps its earlier proxy values.
				if (obj!= null  && obj instanceof GenericEntity){
					GenericEntity entity = (GenericEntity) obj;
					firewallInstall.setProxyClientName(entity.getClientName());
					firewallInstall.setProxyHostName(entity.getHostName());
				}
			}
			
			params.setFirewallInstall(firewallInstall);
		}

		@Override
		public boolean isUserInputValid() {
			// This page accepts any input; the port value is not checked here.
			return true;
		}

	@Override
	public boolean checkValid() {
		return true;
	}
}
