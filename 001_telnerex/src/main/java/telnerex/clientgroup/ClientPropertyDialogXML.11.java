package telnerex.clientgroup;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.components.FSTextField;
import telnerex.components.IDataManager;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.dialog.DataInterfacePairsPanel;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.msgs.App.CipherDirectMediaAccess;
import telnerex.msgs.App.CipherRestoreAccess;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.JobThrottleSettings;
import telnerex.net.GUIMessage;
import telnerex.net.ObserverEx;
import telnerex.oem.OEMType;
import telnerex.schedule.common.SaveasScriptListener;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class ClientPropertyDialogXML extends PDialog
	 implements TabEnableDisableListener, ObserverEx, SaveasScriptListener, IDataManager
{
	ClientNode clientNode;
	private final boolean editable;
	ClientInfo clientInfo;
	private boolean disableJobResultBrowseBtn = false;
	
	/**
	 * Each properties tab checks its input, writes its values back into the shared ClientInfo, and
	 * releases its resources through this interface.
	 */
	interface PropertiesImpl
	{
		boolean isValidInput();

		void updateModelFromView(ClientInfo clientInfo);

		void garbageCollect();
	}
	
	
	
	
	
	/**
	 * Encryption tab. It starts with "do not encrypt" selected and an empty user pass-phrase.
	 */
	private class EncryptionPanel
	extends JPanel
	implements PropertiesImpl, ItemListener
	{
		
		
		private final JRadioButton clientEncryptionRB =	new JRadioButton(ClientgroupStringBank.ClientEncryptionSettings.getI18n());
		private final JRadioButton useSpSettingsRB =	new JRadioButton(ClientgroupStringBank.UseStoragePolicySettings.getI18n());
		private final JRadioButton viaMediaPasswordRB = new JRadioButton(ClientgroupStringBank.Via_Media_Password.getI18n());
		private final JRadioButton noEncryptionRB = new JRadioButton(ClientgroupStringBank.doNotEncypt.getI18n(), true);
		private String userSpecifiedPassPhrase = new String("");
		private ClientInfo clientInfo;
		
		 // This flag is displaying if user
		 // has canceled Enter Pass Word Dialog
		private boolean isEnterPassWardDialogCanceled = false;
		
		 
		// This function is used to set 
		// The userSpecified pass word for Enabling Encryption
		 
		public void setUserSpecifiedPassPhrase(String userSpecifiedPassPhrase)
		{
			this.userSpecifiedPassPhrase = userSpecifiedPassPhrase;
		}
		
		// This function is used for setting 
		// The canceled flag (isEnterPassWardDialogCanceled)
		 
		public void setEnterPassPhrassDialogCanceled(boolean passPhrassEntered)
		{
			// The parameter is stored as the cancel flag, so passing true records that the
			// pass-phrase dialog was canceled.
			this.isEnterPassWardDialogCanceled = passPhrassEntered;
		}
		
		 
		// Turning encryption off while a pass-phrase is in use asks the user which option to fall back to
		public void itemStateChanged(ItemEvent event)
		{
			// Reacts only when "do not encrypt" or "use storage policy settings" becomes selected,
			// and only while restore access or direct media access is pass-phrase based.
			// Deselection events and the other radio buttons are ignored.
			if
			    (
			        (     
			                (event.getSource() == noEncryptionRB) 
			                || 
			                (event.getSource() == useSpSettingsRB)
			        )
			        && 
			        (event.getStateChange() == ItemEvent.SELECTED)
			        && 
			        (
			            (clientInfo.getClientProps().getRestoreAccessFlag() == CipherRestoreAccess.WithPassPhase)
			            ||
			            (clientInfo.getClientProps().getDirectMediaAccessFlag() == CipherDirectMediaAccess.ViaPassPhrase)
			        )
			    )
			{
				// Yes selects the via-media-password option and no selects client encryption
				// settings. In both cases a different radio button ends up selected instead of the
				// one just chosen.
				if(Utilities.showYesNoMessage(ClientgroupStringBank.PassPhraseInfoMsg.getI18n(), StringBank.CONFIRM.getI18n(), JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION)
                {
                    viaMediaPasswordRB.setSelected(true);
                }
                else 
                {
                    clientEncryptionRB.setSelected(true);
                }
			}
		}
		
		 
		 // Class for displaying Cipher Type.
		 // First item should be the cipher name(Display at GUI) and 
		 // Second item should be Corresponding cipher code
		 
		public class CipherTypeCode
		{
			protected String cipherType;
			protected int    cipherCode;
			public CipherTypeCode()
			{
				this.cipherType = new String("");
				// The default entry has an empty name and code 0.
				this.cipherCode = 0 ;
			} 
			
			public CipherTypeCode(String cipherType,
			                      int cipherCode)
			{
				this.cipherType = new String(cipherType);
				this.cipherCode = cipherCode;
			}  
			// Overriding the ToString
			public String toString()
			{
				
				return  cipherType ;
			} 
			
		} 
		
		
	} 
	
	/**
	 * Panel for the job configuration settings of a client
	 */
	public class JobConfigurationPanel extends JPanel 
			implements 
			ActionListener,
			PropertiesImpl,
			BrowseString
	{
		/**
		 * Retention in days, limited by the document to 0 through 10000.
		 */
		private final JNumericTextField pruneJobResTF =
			new JNumericTextField ("", new NumericDocument(0, 10000));
		private FSTextField dirPathTextField = null ;
		private final JCheckBox jobThrottle =
			new JCheckBox(ClientgroupStringBank.EnableJobThrottle.getI18n());
		JCheckBox queueJobsConflictingJobsbCb = new JCheckBox(JobmanagerStringBank.Queue_jobs_if_other_conflicting_jobs_are_active.getI18n());
		private final JCheckBox excludeImmediateJobs =
			new JCheckBox(ClientgroupStringBank.ExcludeImmediateJobs.getI18n());
		/**
		 * Data and log throttle thresholds accept 1 through 1000 and default to 1.
		 */
		private final JNumericTextField dataThreshold =
			new JNumericTextField("1", new NumericDocument(1, 1000)) ;
		private final JNumericTextField logThreshold = 
			new JNumericTextField("1", new NumericDocument(1, 1000)) ;
		/**
		 * Job priority accepts 0 through 9 and defaults to 5.
		 */
		private final JNumericTextField jobPriorityNtf =
			new JNumericTextField("5", new NumericDocument(0, 9));
		/**
		 * Disk capacity pruning threshold is a percentage from 0 through 100.
		 */
		private final JNumericTextField diskCapacityNtf =
			new JNumericTextField("", new NumericDocument(0, 100));
		/**
		 * Accepts 1 up to Integer.MAX_VALUE. The stored value set in the constructor replaces the
		 * initial text.
		 */
		private final JNumericTextField jobResultThresholdTF = 
			new JNumericTextField("dsdsgds", new NumericDocument(1, Integer.MAX_VALUE));
		private final UserPasswordActionListener myUserPassObj =
			new UserPasswordActionListener();
		private final JButton changeUserButton = 
			new JButton(ClientgroupStringBank.User_Name26Password.getI18n());
		private final JButton jobResDirectoryBrowseBT = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
		private ClientNode clientNode = null;
		/**
		 * Evaluated while the panel is being built, before the constructor body runs, so the outer
		 * clientInfo must already be set when a JobConfigurationPanel is created. It is true only
		 * for an edge drive client when edge drive is also enabled.
		 */
		boolean isEdgeDrive = clientInfo.getPseudoClientInfo().getClientType() == ClientType.EDGE_DRIVE_CLIENT
				&& Utilities.isEdgeDriveEnabled();
		private EnableAllDataInterfacePairsPanel panel;

                private JCheckBox maxParDataTransChkBox = new JCheckBox(
			DialogStringBank.dialog_MAgentDetailDialog_key66.getI18n());
		private JNumericTextField numParallelOpsField = new JNumericTextField("0", 3, new NumericDocument(0,400));
                // 3 because it has 3 digit number only (valid up to 400)

		public JobConfigurationPanel(ClientNode clientNode) {
			this.clientNode = clientNode;
			setLayout(new GridBagLayout());
			JPanel panel = new JPanel(new GridBagLayout());

			

			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.weightx = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 20);

			JPanel jobResultsDirectorypanel = new JPanel(new GridBagLayout());

			JSLabel pruneJobResByDays = new JSLabel(ClientgroupStringBank.Prune_job_results_after_7.getI18n());
			JSLabel daysLabel = new JSLabel(StringBank.DAYS2.getI18n());
			JSLabel pruneJobResByDiskCapacity =
				new JSLabel(ClientgroupStringBank.Prune_job_results_when_disk_capacity_reaches7.getI18n());
			final JSLabel jobPriorityLbl = new JSLabel(ClientgroupStringBank.Job_priority_3015947.getI18n());
			JSLabel pcntLabel = new JSLabel("%");
			JSLabel jobResultsDirectoryLabel = new JSLabel(ClientgroupStringBank.Job_Results_Directory7.getI18n());
                        
			// The kind of path field depends on the client OS: one choice for NetWare, another for
			// Unix, and a third for all others.
			dirPathTextField = FSTextField.getTextField(GUIMessage.isNetwareOS(clientNode.getOSType()) ?
										   12 : (clientNode.isUnixOS() ? 29 :1));
			
		
		
			jobPriorityNtf.setColumns(4);
			jobPriorityLbl.setDisplayedMnemonic('J');
			jobPriorityLbl.setLabelFor(jobPriorityNtf);
			pruneJobResByDiskCapacity.setDisplayedMnemonic('R');
			pruneJobResByDiskCapacity.setLabelFor(diskCapacityNtf);
			jobResultsDirectoryLabel.setDisplayedMnemonic('O');
			jobResultsDirectoryLabel.setLabelFor(dirPathTextField);
			dirPathTextField.setColumns(34);
			jobResDirectoryBrowseBT.setMnemonic('B');
			jobResDirectoryBrowseBT.addActionListener(this);

			// Input fields and the browse button follow the dialog's editable flag.
			pruneJobResTF.setEnabled(editable);
			jobPriorityNtf.setEnabled(editable);
			diskCapacityNtf.setEnabled(editable);
			jobResDirectoryBrowseBT.setEnabled(editable);
			pruneJobResTF.setEnabled(editable);
			dirPathTextField.setEnabled(editable);
			jobResultThresholdTF.setEditable(editable);
			jobPriorityNtf.setText(String.valueOf(clientInfo.getClientProps().getJobPriority()));
			dirPathTextField.setText(clientInfo.getClient().getJobResulsDir().getPath());
			jobResultThresholdTF.setInt(clientInfo.getClientProps().getJobResultsThresholdMB());
			diskCapacityNtf.setText(String.valueOf(clientInfo.getClientProps().getJobResultsDiskCapThreshold()));
			pruneJobResTF.setText(String.valueOf(clientInfo.getClientProps().getJobResultsRetentionDays()));
			
                        numParallelOpsField.setEnabled(false);

			// The box is checked here, before its listener is attached below, so this initial
			// selection does not reset the field to 100. Line 280 then loads the stored value. For
			// example, a stored max streams of 50 gives a checked box and a field showing 50.
			if (clientInfo.getClientProps().getMaxStreams() > 0)	
			{
				maxParDataTransChkBox.setSelected(true);
				numParallelOpsField.setEnabled(true);
			}
			maxParDataTransChkBox.addItemListener(new ItemListener()
			{
				// A user toggle replaces whatever count was typed: checking puts in 100 and
				// unchecking puts in 0. The field stays enabled only while the box is checked.
				public void itemStateChanged(ItemEvent e)
				{
					if(maxParDataTransChkBox.isSelected())
						numParallelOpsField.setInt(100);
					else
						numParallelOpsField.setInt(0);

					numParallelOpsField.setEnabled(maxParDataTransChkBox.isSelected());
				}
			});

			// Must come after the listener setup so the stored stream count wins. A count of 0
			// leaves the box unchecked and the field disabled.
			numParallelOpsField.setInt(clientInfo.getClientProps().getMaxStreams());
			JobThrottleSettings js = clientInfo.getClientProps().getJobThrottleSettings();
			
			
			// The throttle settings store flags as integers, and only 1 counts as on.
			jobThrottle.setSelected(
				js.getIsJobThrottleEnabled() == 1 ? true : false);
			excludeImmediateJobs.setSelected(
				js.getExcludeImmidiateJobs() == 1 ? true : false);
			dataThreshold.setText(String.valueOf(js.getDataThreshold()));
			logThreshold.setText(String.valueOf(js.getLogThreshold()));
			queueJobsConflictingJobsbCb.setSelected(
				clientInfo.getClientProps().getQueueJobsIfOtherConflictingJobsAreActive());
			// The full priority, queueing and throttle layout is used unless this is an edge drive
			// client, or a dummy client while the virtual machine details tab applies. Those cases
			// get only the plain priority row in the else branch.
			if(!isEdgeDrive &&(!isVirtualMachineDetailsTabApplicable() || clientNode == null || !clientNode.isDummyClient()))
			{
				// All non vm until non dummy client
				JPanel priorityPanel = new JPanel(new GridBagLayout());			
				GridBagConstraints c = new GridBagConstraints();
				c.weightx = 0.0;
				c.anchor = GridBagConstraints.WEST;
				c.insets = new Insets(0, 0, 0, 0);
				priorityPanel.add(jobPriorityLbl, c);
				c.weightx = 1;
				c.gridx = 1;
				c.gridwidth = GridBagConstraints.REMAINDER;
				// The field's left inset differs by OS so that it lines up with the rows below for
				// that platform.
				if(clientNode.isWindowsOS() || clientNode.getOSType() == 62)
					c.insets = new Insets(0, 175, 0, 0);
				else
					c.insets = new Insets(0, 152, 0, 0);
				priorityPanel.add(jobPriorityNtf, c);
		
				LayoutUtils.addRow(panel, priorityPanel);

                                // The queue-on-conflicting-jobs option is not offered for an MSSQL
                                // availability group pseudo client.
                                if(!clientNode.isPseudoMSSQLAG())
                                	LayoutUtils.addRow(panel, new JComponent[] { queueJobsConflictingJobsbCb }, 12, 0);

				TogglePanel jobThrottleTogglePanel = new TogglePanel(jobThrottle);

				JPanel exclude = new JPanel(new FlowLayout(FlowLayout.LEFT));
				exclude.add(excludeImmediateJobs);
				exclude.add(new JLabel("    "));
				exclude.add(new JLabel(ClientgroupStringBank.DataThreshold.getI18n()));
				exclude.add(dataThreshold);
				exclude.add(new JLabel("    "));
				exclude.add(new JLabel(ClientgroupStringBank.LogThreshold.getI18n()));
				exclude.add(logThreshold);
				LayoutUtils.addRow(jobThrottleTogglePanel, exclude);

				if(clientNode.isNasClient())
				{
					panel.setBorder(null);
				}
				
				// The throttle section is added only when throttling is supported. IBM i and
				// OpenVMS pseudo clients get it placed on the panel itself.
				if(isJobThrottleSupport())
					LayoutUtils.addRow(panel, jobThrottleTogglePanel, true);
				if(clientNode.isIBMiOrOpenVMSPseudoClient())
					LayoutUtils.addRow(this, jobThrottleTogglePanel);
		
				// When throttling is not enabled at the CommServe (flag other than 1), the whole
				// section stays visible but cannot be changed.
				if (js.getIsJobThrottleEnabledAtCS() != 1) {
					jobThrottle.setEnabled(false);
					Utilities.disableComponent(jobThrottleTogglePanel, true);
				}
			}
			else // edge drive or dummy client
			{
				LayoutUtils.addRow(panel, jobPriorityLbl, jobPriorityNtf);
			}
							
			// Priority is hidden for this OEM and for MSSQL availability group pseudo clients,
			// even though its row was already laid out.
			if(OEMType.isLittleQOem() || clientNode.isPseudoMSSQLAG())
			{
				jobPriorityLbl.setVisible(false);
				jobPriorityNtf.setVisible(false);
			}

			// Database pseudo clients and cloud connector clients skip the job results section and
			// use the layout in the else branch further down.
			if(!isPseudoDbclient() && !clientNode.isPseudoCloudConnectorClient())
			{
			if(!isEdgeDrive &&(!isVirtualMachineDetailsTabApplicable() || clientNode != null &&
			                                                                   !clientNode.isDummyClient()&& !clientNode.isPseudoMSSQLAG()))
			{
			// not isDummyClient
			if (!clientNode.isNasClient() && !clientNode.isRefrenceCopyClient() && !clientNode.isIBMiOrOpenVMSPseudoClient()) {
				JPanel jobResPruningPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
				jobResPruningPanel.add(pruneJobResByDays);
				jobResPruningPanel.add(Box.createHorizontalStrut(122)); // NOI18N
				jobResPruningPanel.add(pruneJobResTF);
				pruneJobResTF.setColumns(8);
				pruneJobResByDays.setDisplayedMnemonic('P');
				pruneJobResByDays.setLabelFor(pruneJobResTF);

				jobResPruningPanel.add(Box.createHorizontalStrut(4)); // NOI18N
				jobResPruningPanel.add(daysLabel);

                        	JPanel jobResPruningDiskCapacityPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
                        	jobResPruningDiskCapacityPanel.add(pruneJobResByDiskCapacity);
                        	jobResPruningDiskCapacityPanel.add(Box.createHorizontalStrut(18)); // NOI18N
                        	jobResPruningDiskCapacityPanel.add(diskCapacityNtf);
                        	diskCapacityNtf.setColumns(6);
                       		jobResPruningDiskCapacityPanel.add(pcntLabel);
				
				// Windows, and OS type 62, get the impersonation user row and button. Other
				// platforms only get a differently titled border.
				if (clientNode.isWindowsOS() || (clientNode.getOSType() == 62))
				{
					jobResultsDirectorypanel.setBorder(new TitledBorder(new String(
						ClientgroupStringBank.Job_Results_Directory_for_Windows_Clients.getI18n()
						)));
					JSLabel impersonatedUserLabel = new JSLabel (
						StringBank.IMPERSONATE_USER_COLON.getI18n());
					String userName = 
						new String(clientInfo.getClient().getJobResulsDir().getUserAccount().getUserName());
					myUserPassObj.setUser(userName);
					myUserPassObj.setHelpIdForAcctDialog("english-en-us-main-nt-NO_TOCHEADINGS.txt-ChangeUserAccount");
					
					changeUserButton.addActionListener(myUserPassObj);
					LayoutUtils.addRow
		    				(	
		    					jobResultsDirectorypanel,
		    					impersonatedUserLabel, 
		    					myUserPassObj.getUserAccountLabel(),
		    					true
		    				);
					LayoutUtils.addRow
		    				(
		    					jobResultsDirectorypanel, 
		    					null,
		    					changeUserButton,
		    					GridBagConstraints.EAST
		    				);                             
					// Without advanced file system options on a physical client, the path can be
					// neither browsed nor typed.
					if(clientNode.getClient() != null && isPhysicalClient() && !clientNode.getClient().isAdvancedFSOptionsInstalled())
					{
						jobResDirectoryBrowseBT.setEnabled(false);
						dirPathTextField.setEditable(false); 
					}
					// Exchange OnePass pseudo clients do not show the impersonation controls.
					if(isPseudoExchangeOnePass())
					{
					    impersonatedUserLabel.setVisible(false);
					    myUserPassObj.getUserAccountLabel().setVisible(false); 
					    changeUserButton.setVisible(false); 
					}
				}
				else 
				{
					jobResultsDirectorypanel.setBorder(new TitledBorder(new String(
						ClientgroupStringBank.Job_Results_Directory_for_Linux_Clients.getI18n()
						)));
				}
				boolean isClusterClient = clientNode.isClusterClient();
				LayoutUtils.addRow(
					jobResultsDirectorypanel,
					jobResultsDirectoryLabel,
					dirPathTextField,
					true
					);
				// When browsing is turned off for this dialog, an explanatory message is shown.
				// Cluster clients get the cluster creation message instead of the browse button.
				if (disableJobResultBrowseBtn) {
					jobResDirectoryBrowseBT.setEnabled(false);
					if(isClusterClient) {
						LayoutUtils.addRow(
							jobResultsDirectorypanel, 
							null,
							new JLabel(ClientgroupStringBank.Job_Results_Message_Cluster_Client_Creation.getI18n()), 
							GridBagConstraints.WEST
							);
					} else {
						JPanel decSecBtnPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
						decSecBtnPanel.add(new JLabel(ClientgroupStringBank.Job_Results_Message.getI18n()));
						decSecBtnPanel.add(Box.createHorizontalStrut(20));
						decSecBtnPanel.add(jobResDirectoryBrowseBT);
						LayoutUtils.addRow(
							jobResultsDirectorypanel, 
							null, 
							decSecBtnPanel, 
							GridBagConstraints.EAST
							);
					}
				} else {                         
					// Cluster clients get a cluster-specific note beside the browse button.
					if(isClusterClient) {
						JPanel decSecBtnPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
						decSecBtnPanel.add(new JLabel(ClientgroupStringBank.Job_Results_Message_Cluster_Client.getI18n()));
						decSecBtnPanel.add(Box.createHorizontalStrut(20));
						decSecBtnPanel.add(jobResDirectoryBrowseBT);
						LayoutUtils.addRow(
							jobResultsDirectorypanel, 
							null, 
							decSecBtnPanel, 
							GridBagConstraints.EAST
							);
					} else {
						LayoutUtils.addRow(
							jobResultsDirectorypanel, 
							null, 
							jobResDirectoryBrowseBT, 
							GridBagConstraints.EAST
							);
					}
				}
				// Exchange OnePass hides the browse button and shows an error note instead.
				if(isPseudoExchangeOnePass())
				{
					jobResDirectoryBrowseBT.setVisible(false);
					LayoutUtils.addRow
					    (	jobResultsDirectorypanel, 
						new JComponent[]
						{
                                                   new JSLabel(),
						   new JSLabel(XChangeStringBank.Job_Results_Error_OnePass.getI18n())
						},
						5, 
						true,
						3
					   );
				}

				LayoutUtils.addRow(jobResultsDirectorypanel, jobResPruningPanel);
				// The disk capacity pruning row appears only when the client qualifies for it. The
				// day-based pruning row is always added.
				if(isPruneAfterDiskCapacityOptionEligible())
					LayoutUtils.addRow(jobResultsDirectorypanel, jobResPruningDiskCapacityPanel);
                                // low space threshold row is not shown for exchange one pass
				if(!isPseudoExchangeOnePass())
				{
					JPanel lowSpaceThrPanel = new JPanel(new GridBagLayout());
					GridBagConstraints c = new GridBagConstraints();
					c.weightx = 0.0;
					c.anchor = GridBagConstraints.WEST;
					c.insets = new Insets(0, 0, 0, 0);
					lowSpaceThrPanel.add(new JSLabel(ClientgroupStringBank.Low_space_threshold_on_job_results_folder_3MB4.getI18n()), c);
					c.weightx = 1;
					c.gridx = 1;
					c.gridwidth = GridBagConstraints.REMAINDER;
					c.insets = new Insets(0, 15, 0, 0);
					
					lowSpaceThrPanel.add(jobResultThresholdTF, c);
						
					LayoutUtils.addRow(jobResultsDirectorypanel,lowSpaceThrPanel);
				}
				LayoutUtils.addRow
					(
						panel,
						jobResultsDirectorypanel,
						true
					);
			} // end of if (!clientNode.isNasClient() && !clientNode.isRefrenceCopyClient()
			add(panel,
				Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1, 0,
					GridBagConstraints.WEST, 1,
					new Insets(5, 10, 0, 15))
				);

			numParallelOpsField.setColumns(7);
			LayoutUtils
						.addRow(
							this,
							new JComponent[]
							{
								maxParDataTransChkBox,
								numParallelOpsField
							},
							15,
					1);
	
			this.panel = new EnableAllDataInterfacePairsPanel(clientInfo.getClientProps());
    	    telnerex.cte.component.Utilities.addRowWithoutInsets(this, null,
            	this.panel, true);

			int proxyId = 0;
			// If clientInfo is null the proxy id stays 0 when it is passed to the data interface
			// pairs panel.
			if (clientInfo != null) {
				proxyId = clientInfo.getPseudoClientInfo().getOpenVMSProperties().getProxyClient().getClientId();
			}

		DataInterfacePairsPanel dipAdvTransportRottage = new DataInterfacePairsPanel(getContext(), clientNode.getId(), proxyId);
		add(dipAdvTransportRottage, Utilities.getConstraints(gridBagConstraints, -1, -1, 0,
					1, 1, 0, GridBagConstraints.WEST, 1,
					new Insets(5, 10, 0, 15)));
		LayoutUtils.fillRemaining(this,dipAdvTransportRottage);
		
		
		JPanel decSecBtnPanel = new JPanel(new GridBagLayout());
		add(
			decSecBtnPanel,
			Utilities.getConstraints(
			gridBagConstraints, 0, 2, 0, 1, 1, 0,
			GridBagConstraints.WEST,
			1,
			new Insets(25, 3, 10, 5)
			)
		);
		GridBagConstraints  gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		
		// DAG pseudo clients hide the job results, data interface and transport panels, except for
		// Exchange OnePass, which keeps them.
		if (clientNode.isPseudoDAGClient() == true) {
			if(isPseudoExchangeOnePass()) 
			{
			   // Do Nothing
			}				
			else
			{
				jobResultsDirectorypanel.setVisible(false);	
			    	this.panel.setVisible(false);
				dipAdvTransportRottage.setVisible(false);
			}
		}
		// Adds the button panel a second time only for clients that are neither Unix nor NetWare
		// and that have bit 1 set in the client flag.
		if(!GUIMessage.isUnixOS(clientNode.getOSType()) && !GUIMessage.isNetwareOS(clientNode.getOSType()) &&
		   (clientNode.getClientFlag()&1) > 0) 
		    		add(
					decSecBtnPanel,
					Utilities.getConstraints(
					gridBagConstraints, -1, -1, 0, 1, 1, 0,
					GridBagConstraints.WEST,
					1,
					new Insets(25, 3, 10, 5)
					)
					);
			add(new JSLabel(), Utilities.getConstraints(gridBagConstraints,
					-1, -1, 0, 1, 1, 1, GridBagConstraints.WEST,
					1, new Insets(0, 0, 0, 0)));

			}
			else {
				// Virtual machine dummy and edge drive clients that pass the outer check get only
				// the basic panel, stretched to fill the space.
				add(panel,
					Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1, 0,
						GridBagConstraints.WEST, 1,
						new Insets(5, 10, 0, 15))
					);
				LayoutUtils.fillRemaining(panel);
				LayoutUtils.fillRemaining(this);
			}
			}
		else {
			// Database and cloud connector pseudo clients put the parallel stream row inside the
			// main panel, which then fills the tab.
			LayoutUtils.fillRemaining(panel);
			LayoutUtils
						.addRow(
							panel,
							new JComponent[]
							{
								maxParDataTransChkBox,
								numParallelOpsField
							},
							15,
							1);
			LayoutUtils.addRow(this, panel);
			LayoutUtils.fillRemaining(this);
		}
	}
	}



}
