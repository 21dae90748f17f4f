package telnerex.ida.idas.vmw;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.BackupsetProp;
import telnerex.msgs.VirtualServer.SSHKeyDetails;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.SpinnerNumberModel;

/**
 * Subclient property dialog for virtualization backups. It lays out backup type, CBT, quiesce
 * impersonation and datastore free space options according to the client version and the vendor in
 * bkProp.
 */
public class VMWSubclientPropertyDialog extends SubClientPropertyDialog implements ItemListener {
	
	BackupsetProp bkProp = new BackupsetProp();
	
	private JCheckBox quiesceGuestFSCheckBox;
	private JRadioButton quiesceGuestFSRb= new JRadioButton();
	private JRadioButton collectVSSMetadaRb= new JRadioButton();
	private JRadioButton crashConsistentVMWRb= new JRadioButton();
	private JRadioButton applicationBasedBackupRb = null;
	
	private JCheckBox collectVSSMetadaCb = new JCheckBox();
	private JCheckBox truncateExdbLogsCb = new JCheckBox();

	private ApplicationAwareScreen appAwareScreen;
	/**
	 * Only ever false in this class, so the SSH credential branches run only if it is changed
	 * elsewhere.
	 */
	private boolean isSshVSAEnabled = false;

	/* Quiesce Impersonate */
	private JCheckBox quiesceImpersonateChk = null;
	protected SSHPasswordPanel quiesceUpPanelSSH = null;
	protected UserPasswordPanel quiesceUpPanelAppCreds = null;
	private UserPasswordPanel quiesceUpPanel = null;
    
	/* Perform Data Store Freespace check */
	private JCheckBox performDSFreespaceChk = null;
	private JCheckBox vmCBTEnabledCB = null;
	private SpinnerNumberModel dsFreespaceSpinnerModel = null;
	private JSpinner dsFreespaceSpinner = null;
	private ButtonGroup backupOptionsBtnGroup = new ButtonGroup();
	
	/* Quiesce Impersonate */
    class UserPasswordPanelNoConfPass extends UserPasswordPanel{
    	   public UserPasswordPanelNoConfPass(UserPassword up, boolean indicateIfNoCreds){
    		   super(up, true);
    	   }
    	   
    	   @Override
    	   public boolean getShowConfirmPassword() {
    	      return false;
    	   }
	}
	
	
	/**
	 * Builds the quiesce options panel. It registers this dialog as item listener on the backup
	 * type buttons and leaves the created controls in fields for later use.
	 */
	private JPanel createQuiesceOptionsPanel(){
		
		JPanel quiesceOptionsPanelTemp = new JPanel(new GridBagLayout());

		JPanel backUpTypePanel = new JPanel( new GridBagLayout());
		backUpTypePanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Backup_Type.getI18n()));
		
			
		JTextArea quiesceGuestFSNote_1 = new JTextArea();
		quiesceGuestFSNote_1.setText(IdasStringBank.Quiesce_Guest_File_System_and_Applications_Generic_Note.getI18n());
		quiesceGuestFSNote_1.setOpaque(false);
		quiesceGuestFSNote_1.setLineWrap(true);
		quiesceGuestFSNote_1.setWrapStyleWord(true);
		quiesceGuestFSNote_1.setEditable(false);

		JTextArea crashConsistentBackupNote_2 = new JTextArea();
		crashConsistentBackupNote_2.setText(IdasStringBank.Perform_Crash_Consistent_Backup_Generic_Note.getI18n());
		crashConsistentBackupNote_2.setOpaque(false);
		crashConsistentBackupNote_2.setLineWrap(true);
		crashConsistentBackupNote_2.setWrapStyleWord(true);
		crashConsistentBackupNote_2.setEditable(false);
		
		
		// Every option row depends on the client being at least version 10. Older clients get only
		// an empty panel with the remaining space filled.
		if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())){
			// Oracle VM skips the backup type and CBT options and only gets the datastore free
			// space check, with its own labels.
			if (bkProp.getVendor() != VSVendor.ORACLE_VM) {
				if (bkProp.getVendor() == VSVendor.VMW || bkProp.getVendor() == VSVendor.VCLOUD){
			
					// CBT is switched on by default only for a new subclient; existing subclients
					// keep their stored setting.
					if (super.isNewSubClient()) {
						subClientNode.setVMCBTEnabled(true);
					}

					vmCBTEnabledCB = new JCheckBox(IdasStringBank.Use_CBT.getI18n(),
							subClientNode.isVMCBTEnabled().booleanValue());
					LayoutUtils.addRow(quiesceOptionsPanelTemp, new JLabel(), vmCBTEnabledCB,
							GridBagConstraints.WEST, true, 0, 15, 10);

					if (ClientsUtil.getInstance(getContext()).is10Client(subClientNode.getClientId())){
						quiesceGuestFSCheckBox =  new JCheckBox(IdasStringBank.Quiesce_Guest_File_System_and_Applications_1.getI18n(), subClientNode.isQuiesceGuestFS());
						LayoutUtils.addRow(quiesceOptionsPanelTemp,new JLabel(), quiesceGuestFSCheckBox,
								GridBagConstraints.WEST, true, 0, 15, 10);
						
						TogglePanel collectVSSMetadataTP = new TogglePanel(collectVSSMetadaCb = new JCheckBox(IdasStringBank.Application_aware_backup_granular_recovery_old.getI18n(), subClientNode.isCollectVSSMetada()));
					    
						LayoutUtils.addRow(collectVSSMetadataTP, truncateExdbLogsCb  = new JCheckBox(IdasStringBank.Truncate_Database_logs.getI18n()));
						// Without the snap option, the metadata and log truncation boxes are
						// disabled and truncation is forced off. With it, truncation is only
						// editable while metadata collection is on.
						if (subClientNode.isSnapOptionEnabled() ){
							collectVSSMetadaCb.setEnabled(true);
							truncateExdbLogsCb.setEnabled(subClientNode.isCollectVSSMetada());
							truncateExdbLogsCb.setSelected(subClientNode.isTruncateExDBLogs());
						}else {
							truncateExdbLogsCb.setSelected(false);
							truncateExdbLogsCb.setEnabled(false);
							collectVSSMetadaCb.setEnabled(false);
						}
					

						/** Quiesce Impersonate Credentials ***/
						UserPassword quiesceUPD = new UserPassword();
						quiesceUPD.setUserName(subClientNode
								.getVmQuiesceUserName());
						quiesceUPD.setPassword(subClientNode
								.getVmQuiesceUserPassword()
								.getBytes());

						/** Add Appl Credentials ***/
						SSHKeyDetails skd = new SSHKeyDetails(subClientNode.getSshKeyDetails()); 
						UserPassword applCreds = new UserPassword(); 

						// In this branch getApplCreds is read without a null check, unlike the
						// non-10 branch below.
						if (isSshVSAEnabled){
							applCreds.setUserName(subClientNode.getApplCreds().getUserName());
							applCreds.setPassword(subClientNode.getApplCreds().getPassword());
						}


						if(isSshVSAEnabled){
							LayoutUtils.addRow(collectVSSMetadataTP, quiesceImpersonateChk = new JCheckBox(IdasStringBank.Quiesce_Impersonate.getI18n(),subClientNode.isQuiesceImpersonate()) , quiesceUpPanelSSH  = new SSHPasswordPanel (skd, quiesceUPD, true) );
							LayoutUtils.addRow(collectVSSMetadataTP, quiesceUpPanelAppCreds = new UserPasswordPanelNoConfPass(applCreds, true) );
							// The credential panels start enabled only when impersonation is
							// already on; the listener below keeps them in step with the check box
							// afterward.
							Utilities.disableComponent(quiesceUpPanelSSH, ! subClientNode.isQuiesceImpersonate());
							Utilities.disableComponent(quiesceUpPanelAppCreds, ! subClientNode.isQuiesceImpersonate());
						} else{
							LayoutUtils.addRow(collectVSSMetadataTP, quiesceImpersonateChk = new JCheckBox(IdasStringBank.Quiesce_Impersonate.getI18n(),subClientNode.isQuiesceImpersonate()) , quiesceUpPanel  = new  UserPasswordPanelNoConfPass(quiesceUPD, true) );
							Utilities.disableComponent(quiesceUpPanel, ! subClientNode.isQuiesceImpersonate());
						}

						quiesceImpersonateChk.addActionListener(new java.awt.event.ActionListener(){
							@Override
							public void actionPerformed(ActionEvent e) {					
								boolean isEnabled = quiesceImpersonateChk.isSelected();
								if (isSshVSAEnabled){
									Utilities.disableComponent(quiesceUpPanelSSH, !isEnabled );
									Utilities.disableComponent(quiesceUpPanelAppCreds, !isEnabled );
								}else{
									Utilities.disableComponent(quiesceUpPanel, !isEnabled );
								}
							}

						});
					
						LayoutUtils.addRow(quiesceOptionsPanelTemp, collectVSSMetadataTP);
						
						
					}
					
					// The application aware screen is used when enabled globally or for a 10
					// client; otherwise the older quiesce toggle with impersonation credentials is
					// built in its place.
					if (Utilities.isVSAAppAwareEnabled() || ClientsUtil.getInstance(getContext()).is10Client(subClientNode.getClientId())) {
						appAwareScreen = new ApplicationAwareScreen(vsInstanceInfo, true);
						LayoutUtils.addRow(backUpTypePanel, appAwareScreen);
					} else{
						TogglePanel collectVSSMetadataTP = new TogglePanel(collectVSSMetadaRb = new JRadioButton(IdasStringBank.Quiesce_Guest_File_System_and_Applications_1.getI18n(), subClientNode.isCollectVSSMetada()));
					    
						LayoutUtils.addRow(collectVSSMetadataTP, truncateExdbLogsCb  = new JCheckBox(IdasStringBank.Truncate_Database_logs.getI18n()));
						if (subClientNode.isSnapOptionEnabled() ){
							collectVSSMetadaRb.setEnabled(true);
							truncateExdbLogsCb.setEnabled(subClientNode.isCollectVSSMetada());
							truncateExdbLogsCb.setSelected(subClientNode.isTruncateExDBLogs());
						}else {
							truncateExdbLogsCb.setSelected(false);
							truncateExdbLogsCb.setEnabled(false);
							collectVSSMetadaRb.setEnabled(false);
						}
					

						/** Quiesce Impersonate Credentials ***/
						UserPassword quiesceUPD = new UserPassword();
						quiesceUPD.setUserName(subClientNode
								.getVmQuiesceUserName());
						quiesceUPD.setPassword(subClientNode
								.getVmQuiesceUserPassword()
								.getBytes());

						if (isSshVSAEnabled){
							UserPassword quiesceUPDInit = new UserPassword();

							// With SSH enabled, the quiesce password passed to the SSH panel is
							// replaced by empty bytes, and the key details start blank with key
							// use off, rather than coming from the node.
							quiesceUPD.setPassword("".getBytes());
							/** Add Appl Credentials ***/
				
							SSHKeyDetails skdInit = new SSHKeyDetails();
							skdInit.setSshKeyFilePath("");
							skdInit.setUseSSHKey(false);
							skdInit.setPassPhrase( quiesceUPDInit );


							UserPassword applCreds = new UserPassword(); 
							// Application credentials are copied only when the node has them;
							// otherwise the panel opens with an empty UserPassword.
							if (subClientNode.getApplCreds() != null){
								applCreds.setUserName(subClientNode.getApplCreds().getUserName());
								applCreds.setPassword(subClientNode.getApplCreds().getPassword());
							}
							LayoutUtils.addRow(collectVSSMetadataTP, quiesceImpersonateChk = new JCheckBox(IdasStringBank.Quiesce_Impersonate.getI18n(),subClientNode.isQuiesceImpersonate()) , quiesceUpPanelSSH  = new SSHPasswordPanel (skdInit, quiesceUPD, true) );
							Utilities.disableComponent(quiesceUpPanelSSH, ! subClientNode.isQuiesceImpersonate());	
							LayoutUtils.addRow(collectVSSMetadataTP, quiesceUpPanelAppCreds = new UserPasswordPanelNoConfPass(applCreds, true) );
							Utilities.disableComponent(quiesceUpPanelAppCreds, ! subClientNode.isQuiesceImpersonate());

							quiesceImpersonateChk.addActionListener(new java.awt.event.ActionListener(){				
								@Override
								public void actionPerformed(ActionEvent e) {
									boolean isEnabled = quiesceImpersonateChk.isSelected();
									Utilities.disableComponent(quiesceUpPanelSSH, !isEnabled );
									Utilities.disableComponent(quiesceUpPanelAppCreds, !isEnabled );
								}

							});

						}else {
							LayoutUtils.addRow(collectVSSMetadataTP, quiesceImpersonateChk = new JCheckBox(IdasStringBank.Quiesce_Impersonate.getI18n(),subClientNode.isQuiesceImpersonate()) , quiesceUpPanel  = new  UserPasswordPanelNoConfPass(quiesceUPD, true) );
							Utilities.disableComponent(quiesceUpPanel, ! subClientNode.isQuiesceImpersonate());


							quiesceImpersonateChk.addActionListener(new java.awt.event.ActionListener(){				
								@Override
								public void actionPerformed(ActionEvent e) {
									boolean isEnabled = quiesceImpersonateChk.isSelected();
									Utilities.disableComponent(quiesceUpPanel, !isEnabled );
								}
							});

						}
					
						LayoutUtils.addRow(backUpTypePanel, collectVSSMetadataTP);
					}

				
					if (ClientsUtil.getInstance(getContext()).is90Client(subClientNode.getClientId())){
						// quiesceGuestFSRb is replaced by a new JRadioButton further down, so
						// hiding it here acts on the earlier instance, not the one added to the
						// panel.
						quiesceGuestFSRb.setVisible(false);
					}
			
					
					// Both the radio button and the check box join one ButtonGroup, so a selection
					// among the backup options clears the others. On paths where
					// collectVSSMetadaRb or collectVSSMetadaCb was not rebuilt, the object created
					// at field initialization is the one added here.
					backupOptionsBtnGroup.add(collectVSSMetadaRb);
					collectVSSMetadaRb.addItemListener(this);
					backupOptionsBtnGroup.add(collectVSSMetadaCb);
					collectVSSMetadaCb.addItemListener(this);
					
				}
					
				String i18n = IdasStringBank.Quiesce_Guest_File_System_and_Applications_VMWARE.getI18n();

				// The quiesce and crash-consistent buttons start from opposite values of
				// isQuiesceGuestFS, so exactly one of them is selected for an existing subclient.
				quiesceGuestFSRb = new JRadioButton(i18n, subClientNode.isQuiesceGuestFS());
				crashConsistentVMWRb = new JRadioButton(IdasStringBank.Perform_Crash_Consistent_Backup_Generic.getI18n(), ! subClientNode.isQuiesceGuestFS());
					
				// A new subclient defaults to quiescing whatever the node holds; an existing one
				// keeps its stored choice.
				if (super.isNewSubClient()){
					quiesceGuestFSRb.setSelected(true);
				}else{
					quiesceGuestFSRb.setSelected(subClientNode.isQuiesceGuestFS());
				}
					
				LayoutUtils.addRow(backUpTypePanel,null,quiesceGuestFSRb, GridBagConstraints.WEST, true, 0, 15, 10);
				LayoutUtils.addRow(backUpTypePanel, null,quiesceGuestFSNote_1, GridBagConstraints.NORTHWEST, true, 0, 0);
				LayoutUtils.addRow(backUpTypePanel, null,crashConsistentVMWRb, GridBagConstraints.WEST, true, 0, 15, 10);
				LayoutUtils.addRow(backUpTypePanel, null,crashConsistentBackupNote_2, GridBagConstraints.NORTHWEST, true, 0, 0);
				addApplicationBasedBackupControl(backUpTypePanel, backupOptionsBtnGroup, 0);
				
				
				crashConsistentVMWRb.addItemListener(this);
				quiesceGuestFSRb.addItemListener(this);
				backupOptionsBtnGroup.add(quiesceGuestFSRb);
				backupOptionsBtnGroup.add(crashConsistentVMWRb);
				
		        // On a 10 client the backup type panel is never added to the dialog, so its
		        // buttons are built and grouped but not shown.
		        if (!ClientsUtil.getInstance(getContext()).is10Client(subClientNode.getClientId())){
					LayoutUtils.addRow(quiesceOptionsPanelTemp, backUpTypePanel);
		        }
			}
		
			String performDSFreepsaceStr = null;
			String dsFreeSpaceStr = null;
			String dsFreespaceNote = null;
			
			if (bkProp.getVendor() == VSVendor.ORACLE_VM) {
				performDSFreepsaceStr = IdasStringBank.Perform_OracleVM_Datastore_freespace_check.getI18n();
				dsFreeSpaceStr = IdasStringBank.Datastore_OracleVM_freespace_required.getI18n();
				dsFreespaceNote = IdasStringBank.OracleVM_Datastore_freespace_check_note.getI18n();
				
			}else{
				performDSFreepsaceStr = IdasStringBank.Perform_Datastore_freespace_check.getI18n();
				dsFreeSpaceStr = IdasStringBank.Datastore_freespace_required.getI18n();
				dsFreespaceNote = IdasStringBank.Datastore_freespace_check_note.getI18n();
				
			}
			
			
			TogglePanel dsFreeSpacePanel = new TogglePanel(performDSFreespaceChk = new JCheckBox(performDSFreepsaceStr, subClientNode.isVmPerformDSFreespaceCheckSet()));
			// Range 1 to 100 in steps of 1, starting at 1. The note row below fills its "{0}"
			// placeholder with "1" to match this minimum.
			dsFreespaceSpinnerModel = new SpinnerNumberModel(1, 1, 100, 1);
			dsFreespaceSpinner = new JSpinner(dsFreespaceSpinnerModel);
			// A stored value below 1 (for example 0 on a subclient that never set it) is raised to
			// 1, the spinner's minimum; the model only allows whole steps from 1 to 100 percent.
			dsFreespaceSpinner.setValue(1 > subClientNode.getVmDSFreespaceRequired() ?  1 : subClientNode.getVmDSFreespaceRequired() );
			
			LayoutUtils.addRow(dsFreeSpacePanel, 
					new JComponent[] {new JLabel(dsFreeSpaceStr), dsFreespaceSpinner,
					new JLabel(IdasStringBank.Percent.getI18n()),
					new JLabel(IdasStringBank.Datastore_freespace_Miminum_value_note_1.getI18n().trim().replace("{0}", "1"))}, false);
			LayoutUtils.addRow(dsFreeSpacePanel, new JLabel(dsFreespaceNote));
			LayoutUtils.addRow(quiesceOptionsPanelTemp, dsFreeSpacePanel);
			 
			if (isCollectFileDetailsIfSupported()) {
				addCollectFileDetails(quiesceOptionsPanelTemp);
			}
		}
		
		LayoutUtils.fillRemaining(quiesceOptionsPanelTemp);

		return quiesceOptionsPanelTemp;
	}
	
	
	
	/**
	 * Adds the application based backup choice to the given group and panel. The radio button is
	 * created once and reused on later calls, but a new toggle panel and credentials button are
	 * added each time.
	 */
	private void addApplicationBasedBackupControl(JPanel quiescePanel, ButtonGroup groupBy, int indentLevel) {
		if (applicationBasedBackupRb == null) {
			applicationBasedBackupRb = new JRadioButton(IdasStringBank.ApplicationBasedBackup.getI18n());
		}
		
		TogglePanel appBasedBackupTP = new TogglePanel(applicationBasedBackupRb);
		appBasedBackupTP.setLayout(new GridBagLayout());
		
		JTextArea appBasedBackupNode = new JTextArea();
		appBasedBackupNode.setText(IdasStringBank.ApplicationBasedBackup_Generic_Note.getI18n()); 
		appBasedBackupNode.setOpaque(false);
		appBasedBackupNode.setLineWrap(true);
		appBasedBackupNode.setWrapStyleWord(true);
		appBasedBackupNode.setEditable(false);

		LayoutUtils.addRow(appBasedBackupTP, null, appBasedBackupNode, GridBagConstraints.NORTHWEST, true, 0, indentLevel);
		//Backup Option Group
		applicationBasedBackupRb.addItemListener(this);
		groupBy.add(applicationBasedBackupRb);

		// The selection is set after the button joins the group, so it deselects whichever other
		// option in the group was selected.
		applicationBasedBackupRb.setSelected(subClientNode.isApplicationBasedBackup());
		JButton credentialsButton = null;
		if (isSshVSAEnabled) {
			credentialsButton = new JButton(IdasStringBank.App_Aware_Default_Credential.getI18n());
		} else {
			credentialsButton = new JButton(IdasStringBank.App_Aware_Credential.getI18n());
		}	
		LayoutUtils.addRow(appBasedBackupTP, null, credentialsButton, GridBagConstraints.NORTHWEST, false, 0, 15);
		LayoutUtils.addRow(quiescePanel, null, appBasedBackupTP, GridBagConstraints.NORTHWEST, true, 0, 15);
		LayoutUtils.fillRemaining(quiescePanel);
		// Action events
		credentialsButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent asev) {
				// The credentials button does nothing when the application aware screen was not
				// built for this client.
				if (appAwareScreen != null) {
					appAwareScreen.setCredentialsAction();
				}
			}
		});
		
	}

}
