package telnerex.ida.idas.vmw;
import telnerex.components.LinkPanel;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.dialog.BasicJDialog;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.VirtualServer.SSHKeyDetails;
import telnerex.msgs.VirtualServer.VMSubClientEntity;
import telnerex.treenode.SoftwareInstallation;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextArea;

public class VMWSubclientPropertyDialog extends SubClientPropertyDialog implements ItemListener{
	
	private JRadioButton collectVSSMetadaRb = new JRadioButton();
	private JCheckBox collectVSSMetadaCb = new JCheckBox();
	private boolean isSshVSAEnabled=false; 
	protected SSHPasswordPanel quiesceUpPanelSSH=null;
	protected UserPasswordPanel quiesceUpPanelAppCreds=null;
	private UserPasswordPanel quiesceUpPanel=null;
	private VMWSubclientContentBasicPanel basicContentPanel=null;
	private VMWSubclientContentBasicPanel appAwareCredsPanel=null;

	private class ApplicationAwareScreen extends TogglePanel{
		private JPanel innerPanel = new JPanel(new GridBagLayout());
		private JButton setCredentialsButton;
		private VirtaulServerInstanceInfo vsInstanceInfo;
		private boolean isRadiobutton;
		public ApplicationAwareScreen(VirtaulServerInstanceInfo vsInstanceInfo, boolean isRadiobutton){
			// The toggle control is created inside the super() argument so the outer field (radio
			// button or checkbox) is assigned before TogglePanel receives it; only the chosen
			// field is replaced, the other keeps its earlier instance.
			super(isRadiobutton ? (collectVSSMetadaRb = new JRadioButton(IdasStringBank.Application_aware_backup_granular_recovery_1.getI18n(), subClientNode.isCollectVSSMetada()))
			:(collectVSSMetadaCb = new JCheckBox(IdasStringBank.Application_aware_backup_granular_recovery_1.getI18n(), subClientNode.isCollectVSSMetada())));
			this.isRadiobutton = isRadiobutton;
			// The SSH mode label marks these as default credentials, since application credentials
			// are entered separately in that mode.
			if(isSshVSAEnabled){
			setCredentialsButton = new JButton(IdasStringBank.App_Aware_Default_Credential.getI18n());;
			}
			else{
			setCredentialsButton = new JButton(IdasStringBank.App_Aware_Credential.getI18n());
			}
			this.vsInstanceInfo = vsInstanceInfo;
			layoutPanel();
		}

		private void layoutPanel(){
			setLayout(new BorderLayout());

				// The stored quiesce password is copied into the bean as bytes and shared by the
				// SSH panel and the plain user panel, whichever mode is built.
				UserPassword password = new UserPassword();
				password.setUserName(subClientNode.getVmQuiesceUserName());
				password.setPassword(subClientNode.getVmQuiesceUserPassword().getBytes());
			
				if(isSshVSAEnabled){
				SSHKeyDetails details = new SSHKeyDetails(subClientNode.getSshKeyDetails());
				quiesceUpPanelSSH= new SSHPasswordPanel(details,password,true);
				UserPassword password1 = new UserPassword(subClientNode.getApplCreds());
				quiesceUpPanelAppCreds = new UserPasswordPanel(password1, 
						IdasStringBank.App_Aware_Application_Credential.getI18n(), true, false, false, false, false);

				}
				else{
				quiesceUpPanel = new UserPasswordPanel(password, IdasStringBank.App_Aware_Credential.getI18n(),true, false, false, false, false);
				}
			setCredentialsButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					setCredentialsAction();
				}
			});

			StringBuilder builder = new StringBuilder();
			builder.append(IdasStringBank.Application_aware_backup_granular_recovery_Note.getI18n());
			builder.append("\n\n");
			builder.append(IdasStringBank.Application_aware_backup_granular_recovery_Restore_Note.getI18n());

			JTextArea area = new JTextArea(1, 50);
			area.setText(builder.toString());
			area.setOpaque(false);
			area.setLineWrap(true);
			area.setWrapStyleWord(true);
			area.setEditable(false);
			if(vsInstanceInfo != null && (vsInstanceInfo.getVendor() == VSVendor.REDHAT || vsInstanceInfo.getVendor() == VSVendor.ORACLE_VM) ){
				setCredentialsButton.setEnabled(isRadiobutton ? collectVSSMetadaRb.isSelected() : collectVSSMetadaCb.isSelected());
			}else if(vsInstanceInfo != null && vsInstanceInfo.getVendor() == VSVendor.AMAZON){
				setCredentialsButton.setEnabled(isRadiobutton ? collectVSSMetadaRb.isSelected() : collectVSSMetadaCb.isSelected());
			}else if(vsInstanceInfo != null && vsInstanceInfo.getVendor() == VSVendor.OPENSTACK){
				setCredentialsButton.setEnabled(isRadiobutton ? collectVSSMetadaRb.isSelected() : collectVSSMetadaCb.isSelected());
			}else{
				// For vendors other than Red Hat, Oracle VM, Amazon and OpenStack the button
				// follows the radio button even when a checkbox was built, because those vendors
				// are the only ones read from the checkbox.
				setCredentialsButton.setEnabled(collectVSSMetadaRb.isSelected());
			}

			JPanel earlyReleaseLinkPanel = LinkPanel.getEarlyReleaseLinkPanel();
			if(vsInstanceInfo != null && (vsInstanceInfo.getVendor() == VSVendor.REDHAT || vsInstanceInfo.getVendor() == VSVendor.ORACLE_VM)){
				Utilities.disableComponent(earlyReleaseLinkPanel, isRadiobutton ? !collectVSSMetadaRb.isSelected() : !collectVSSMetadaCb.isSelected());
			}else if(vsInstanceInfo != null && vsInstanceInfo.getVendor() == VSVendor.AMAZON){
				Utilities.disableComponent(earlyReleaseLinkPanel, isRadiobutton ? !collectVSSMetadaRb.isSelected() : !collectVSSMetadaCb.isSelected());
			}else if(vsInstanceInfo != null && vsInstanceInfo.getVendor() == VSVendor.OPENSTACK){
				Utilities.disableComponent(earlyReleaseLinkPanel, isRadiobutton ? !collectVSSMetadaRb.isSelected() : !collectVSSMetadaCb.isSelected());
			}else{
				Utilities.disableComponent(earlyReleaseLinkPanel, !collectVSSMetadaRb.isSelected());
			}
			LayoutUtils.addRow(innerPanel, null, area, GridBagConstraints.WEST, true, 0, 0);
			// A null instance or null vendor is treated as NONE, which puts the button on a row
			// without the early release link.
			VSVendor vendor = VSVendor.NONE;
			if(vsInstanceInfo != null && vsInstanceInfo.getVendor() != null){
				vendor = vsInstanceInfo.getVendor();
			}
			// These vendors get the credentials button alone; all others also show the early
			// release link, whose enabled state was set above from the same selection.
			if(vendor == VSVendor.NONE || vendor == VSVendor.VMW  || vendor == VSVendor.MICROSOFT || vendor == VSVendor.AMAZON ||
					vendor == VSVendor.OPENSTACK || vendor ==VSVendor.REDHAT || vendor == VSVendor.AZURE_V2 || vendor ==VSVendor.AZURE_STACK || vendor == VSVendor.NUTANIX){
				LayoutUtils.addRow(innerPanel, null, setCredentialsButton, false);
			}else{
				LayoutUtils.addRow(innerPanel, setCredentialsButton, earlyReleaseLinkPanel, false);
			}
			add(innerPanel, BorderLayout.WEST);
		}
		
		
		public boolean isAppAwareOptionSelected(){
			if(isRadiobutton){
				return collectVSSMetadaRb != null && collectVSSMetadaRb.isSelected();
			}else{
				// The checkbox state counts only for Red Hat, Oracle VM, OpenStack and Amazon;
				// every other vendor falls back to the radio button, as in layoutPanel.
				if(vsInstanceInfo != null && collectVSSMetadaCb != null &&
						(vsInstanceInfo.getVendor() == VSVendor.REDHAT || 
						vsInstanceInfo.getVendor() == VSVendor.ORACLE_VM ||
						vsInstanceInfo.getVendor() == VSVendor.OPENSTACK ||
						vsInstanceInfo.getVendor() == VSVendor.AMAZON)){
					return collectVSSMetadaCb.isSelected();
				}
				return collectVSSMetadaRb != null && collectVSSMetadaRb.isSelected();
			}
		}

		/**
		 * Returns true as soon as any credential source has a user name: no content panel or no
		 * content, the quiesce panel, the stored quiesce user, the application credentials (SSH
		 * mode only), any entity in the content tree, and finally the instance guest credentials.
		 */
		public boolean isValidateInput(){
			if(basicContentPanel==null)
			{
				return true;
			}
			VMSubClientEntity content = basicContentPanel.getContent();
			if(content == null)
			{
				return true;
			}
			if(isSshVSAEnabled){
			if(quiesceUpPanelSSH !=null && quiesceUpPanelSSH.getBeanObject()!=null && !quiesceUpPanelSSH.getBeanObject().getUserName().isEmpty()){
				return true;
				}
			}
			else{
			if(quiesceUpPanel !=null && quiesceUpPanel.getBeanObject()!=null && !quiesceUpPanel.getBeanObject().getUserName().isEmpty()){
			return true;
			}
			}
			if(subClientNode!=null && subClientNode.getVmQuiesceUserName()!=null && !subClientNode.getVmQuiesceUserName().isEmpty())
			{
				return true;
			}
			if(isSshVSAEnabled){
			if(quiesceUpPanelAppCreds !=null && !quiesceUpPanelAppCreds.getBeanObject().getUserName().isEmpty()){
			return true;
			}
			if(subClientNode!=null && subClientNode.getApplCreds()!=null && subClientNode.getApplCreds().getUserName()!=null && !subClientNode.getApplCreds().getUserName().isEmpty()){
			return true;
			}
			}
			if(isAnyCredentialsSet(content)){
				return true;
			}

			// When no instance info was passed in, it is fetched from the context; on a
			// RemoteException it stays null and the instance credential check is skipped, so the
			// result is false.
			VirtaulServerInstanceInfo vsInstanceInfo = this.vsInstanceInfo;
			try {
				vsInstanceInfo = vsInstanceInfo == null ? VMWIDAContext.getInstanceProperty(subClientNode.getEntity()) : vsInstanceInfo;
			} catch (RemoteException e) {
				e.printStackTrace();
			}

			if(vsInstanceInfo != null && vsInstanceInfo.getGuestCredentials(false)!=null && !vsInstanceInfo.getGuestCredentials().getUserName().isEmpty()){
				return true;
			}

			return false;
		}

		/* Checks whether this entity or any of its children has guest credentials with a user name set */
		private boolean isAnyCredentialsSet(VMSubClientEntity entity){
			if(entity==null)
				return false;
			// Checked before getGuestCredentials() is called without false, so a leaf without
			// credentials returns here; the no-argument form is only reached after the null check
			// or on an entity that has children.
			if(entity.getChildren().isEmpty() && entity.getGuestCredentials(false)==null){
				return false;
			}

			if(entity.getChildren().isEmpty() && entity.getGuestCredentials().getUserName().isEmpty()){
				return false;
			}

			if(entity.getGuestCredentials(false)!=null && !entity.getGuestCredentials().getUserName().isEmpty()){
				return true;
			}

			for(int i=0; i<entity.getChildren().size(); i++){
				if(isAnyCredentialsSet((VMSubClientEntity) entity.getChildren().get(i))){
					return true;
				}
			}

			return false;
		}

		private void pushInstallAction(){
			new SoftwareInstallation(subClientNode).performAction(SoftwareInstallation.InstallAction.INSTALL_SOFTWARE);
		}

		private void setCredentialsAction() {

			// Builds a fresh content panel from the current content each time the button is
			// pressed, so earlier unsaved edits in a cancelled dialog are not carried over.
			VMSubClientEntity content = basicContentPanel.getContent();
			appAwareCredsPanel = new VMWSubclientContentBasicPanel(getContext(), subClientNode, content, vsInstanceInfo, VMWSubclientPropertyDialog.this, true);

			final BasicJDialog bDialog = new BasicJDialog(VMWSubclientPropertyDialog.this, IdasStringBank.Set_Credentials.getI18n());
			final JPanel panel1 = new JPanel(new BorderLayout());
			final JPanel panel2 = new JPanel(new BorderLayout());
			final JPanel panel3 = new JPanel(new GridBagLayout());
			final JPanel panel4 = new JPanel(new GridBagLayout());
			final JPanel panel5= new JPanel(new BorderLayout());
			final JPanel panel6 = new JPanel(new GridBagLayout());
			// SSH mode stacks the SSH key panel above the application credential panel; otherwise
			// only the single quiesce user panel is shown above the content panel.
			if(isSshVSAEnabled){
				
			panel2.add(panel3, BorderLayout.NORTH);
			panel2.add(panel4, BorderLayout.SOUTH);	
			
			LayoutUtils.addRow(panel3, quiesceUpPanelSSH, true);
			LayoutUtils.addRow(panel4, quiesceUpPanelAppCreds, true);
			
			panel1.add(panel2, BorderLayout.NORTH);
			panel1.add(appAwareCredsPanel);
			}
			else{
			    LayoutUtils.addRow(panel6, quiesceUpPanel, false);
				panel5.add(panel6, BorderLayout.NORTH);
				panel5.add(appAwareCredsPanel);
			}
			JButton button = new JButton(telnerex.cte.component.BasicJDialog.OK);
			JButton button1 = new JButton(telnerex.cte.component.BasicJDialog.CANCEL);
			JPanel panel7 = new JPanel(new FlowLayout());
			panel7.add(button);
			panel7.add(button1);
			

			button.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// Credentials are saved only on OK; Cancel just closes the dialog without
					// saving.
					appAwareCredsPanel.saveAppAwareCredentials();
					bDialog.dispose();
				}
			});
			
			button1.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					bDialog.dispose();
				}
			});
			
			JPanel panel8 = new JPanel(new BorderLayout());
			panel8.add(panel7, BorderLayout.SOUTH);
			panel8.add(new JSeparator(), BorderLayout.NORTH);
			// The button bar goes into whichever root panel was filled above, and that panel
			// becomes the content pane.
			if(isSshVSAEnabled){
			panel1.add(panel8, BorderLayout.SOUTH);
			
			bDialog.setContentPane(panel1);
			}
			else{
			panel5.add(panel8, BorderLayout.SOUTH);
			bDialog.setContentPane(panel5);	
			}
			
			bDialog.pack();
			bDialog.setLocationRelativeTo(VMWSubclientPropertyDialog.this);
			bDialog.setVisible(true);
		}
	}

	private JPanel createBackupOptionsPanelXen() {
		JPanel innerPanel = new JPanel(new GridBagLayout());

		// Only the collect file details option is added, and only when supported; fillRemaining
		// keeps it pinned to the top.
		if (isCollectFileDetailsIfSupported()) {
			addCollectFileDetails(innerPanel);
			
		}
		LayoutUtils.fillRemaining(innerPanel);
		return innerPanel;
	}
}
