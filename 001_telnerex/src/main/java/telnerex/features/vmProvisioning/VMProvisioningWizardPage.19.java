/*
 * Drives one Swing page of a wizard that builds a VM allocation policy, and the page listens to
 * its own widgets. actionPerformed dispatches on action-command strings: key-pair upload, Hyper-V
 * template setup, the advanced-options dialog, storage-account reload and docker volumes. Document
 * events check the policy name against existing names. List, drag-and-drop and item events toggle
 * dependent widgets and call setNextReload. Many handlers read widgets from the page returned by
 * getDataCenterOrRegionPage or held by the controller, so instances of this class share state
 * through each other. Validation results switch wizard buttons by index through
 * wizard.setEnableButton.
 */
package telnerex.features.vmProvisioning;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.CvEntities.KeyPairEntity;
import telnerex.msgs.CvEntities.RegionEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.Ida.GetDataCenterListResp;
import telnerex.msgs.Ida.GetKeyPairListResp;
import telnerex.msgs.Ida.GetRegionListResp;
import telnerex.msgs.Ida.RegionInfo;
import telnerex.msgs.Ida.SaveKeyPairReq;
import telnerex.msgs.Ida.SetTemplateListReq;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.Ida.VirtualMachine;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.restore.vm.components.NetworkInventoryBox;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.nio.CharBuffer;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionListener;

public class VMProvisioningWizardPage extends
		AbstractVMProvisioningWizardPage implements ActionListener,
		DocumentListener, ListDataListener, CVFilterDnDList.DnDSelectionListener, ItemListener,
		ChangeListener, ListSelectionListener, BrowsePath {

	/**
	 * Connection context passed to XMLServerObject.getInstance for every request this page sends.
	 */
	private final IContext context = CommCellAware.ASSIGNED;
	JComboBox dataCenterComboBox;
	JComboBox regionComboBox;
	JComboBox keyPairComboBox;
	/**
	 * Shown while the selected key pair has no RSA key. It is hidden when an upload succeeds or
	 * when RSAKeyExists reports true on a combo change.
	 */
	JLabel lblKeyPairMissing = new JLabel(
			DialogStringBank.KEYPAIR_MISSING.getI18n());
	private JComboBox<String> clientsComboBox;
	/**
	 * Filled lazily on the first insertUpdate from the controller's tree node and reused
	 * afterwards without being refreshed.
	 */
	ArrayList<String> policyNames = null;
	JTextField policyName;
	JLabel lblNameError = null;
	JComboBox clientGroupsComboBox;
	JComboBox securityGroupComboBox;
	JSpinner retainForSpinner;
	JSpinner hoursRetainForSpinner;
	public JLabel hoursRetainForLabel;
	JCheckBox retainForCheckBox;
	JCheckBox clientGroupsCheckBox;
	JCheckBox linkedCloneCB;
	JCheckBox disableEmailOnSuccess;
	JCheckBox performAutoMigration;
	JCheckBox mediaAgentsCB;
	JCheckBox disableEmailOnExpiration;
	JPanel advancedPanel;
	CNFilterListSelectionPanelWizardPage doubleListPanel;
	CNFilterListSelectionPanel hyperVTemplateListPanel;
	CNFilterListSelectionPanel templateListPanel;
	CharBuffer keyPairFileContents;
	JTextField keyPairFileTextField;
	/**
	 * Its data-center list is indexed by dataCenterComboBox's selected index, so the combo items
	 * must stay in the same order as the list.
	 */
	public GetDataCenterListResp dataCenterResp;
	/**
	 * Indexed by keyPairComboBox's selected index when a key is saved, so both must list key pairs
	 * in the same order.
	 */
	public GetKeyPairListResp keyPairListResp;
	/**
	 * Indexed by regionComboBox's selected index, which relies on the same ordering rule as the
	 * other responses.
	 */
	GetRegionListResp regionListResp;
	/**
	 * When non-null, name validation also switches wizard button 4 together with button 2.
	 */
	protected final VMAllocationPolicy p;
	private JToggleButton enableVMBackupCb;
	private JComboBox<String> backupSetCombobox;
	private JComboBox<String> subclientCombobox;
	private JComboBox<String> mediaAgentsCombobox;
	VMProvisioningWizardDialog dialog;
	JTextField toNotifyEmailTF;
	JTextField recipientEmailTF;
	private JCheckBox isolateNetworkCB;
	private NetworkInventoryBox vpcSelectionInterface;
	/**
	 * Restored as the security-group selection when network isolation is unchecked again.
	 */
	private IdNameItem selectedSecurityGroupItem;
	private JCheckBox migrationWaitInHoursCB;
	private JSpinner migrationWaitInHoursSpinner;
	private JCheckBox enableDataStorePanelCB;
	private JButton migrationOptionsButton;
	private JSpinner maxLinkedCloneVMsSpinner;

	/**
	 * Wraps a VirtualMachine for display in selection lists. Equality uses only the VM GUID, so
	 * the same VM coming from two separate responses counts as one element.
	 */
	public static class VirtualMachineListElement extends VirtualMachine
			 implements  Comparable<VirtualMachineListElement>{
		private static final long serialVersionUID = 1L;

		/**
		 * Renders the VM name followed by the operating-system text in parentheses; for example,
		 * name vm1 and OS Windows give "vm1 (Windows)".
		 */
		public String toString() {
			return getVm().getVmName() + " (" + getOperatingSystem() + ")";
		}

		public VirtualMachineListElement(VirtualMachine vm) {
			super(vm);
		}

		public boolean equals(Object o) {
			if (o instanceof VirtualMachineListElement) {
				return ((VirtualMachineListElement) o).getVm().getVmGUID()
						.equals(getVm().getVmGUID());
			} else {
				return false;
			}
		}

		/**
		 * Orders case-insensitively by comparing this element's VM text with the other element's
		 * display string.
		 */
		@Override
		public int compareTo(VirtualMachineListElement o) {
			return getVm().toString().compareToIgnoreCase(o.toString());
		}
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		mtc();
		// The empty request is handed to createApplyKeyPairPanel before the modal dialog opens.
		// Execution only continues here after the dialog closes, so getValue then holds the user's
		// choice.
		if ("browse".equals(ae.getActionCommand())) {
			SaveKeyPairReq saveKeyPairreq = new SaveKeyPairReq();
			JPanel panel = createApplyKeyPairPanel(saveKeyPairreq);
			JOptionPane pane1 = new JOptionPane(panel,
					JOptionPane.PLAIN_MESSAGE,
					JOptionPane.OK_CANCEL_OPTION);
			keyPairFileContents = null;
			JDialog securityDialog1 = pane1.createDialog(BaseFrame.instance(),
					FeatureStringBank.KeyPairBrowse.getI18n());
			securityDialog1.setVisible(true);
			Object k = pane1.getValue();
			// The instanceof test rejects a non-Integer result such as a closed window; only OK
			// proceeds.
			if (k instanceof Integer && k.equals(JOptionPane.OK_OPTION)) {
				if (keyPairComboBox.getItemCount() > 0) {
					// The key pair is picked from keyPairListResp by the combo's selected index.
					saveKeyPairreq.setKeyPair((KeyPairEntity) keyPairListResp.getKeyPair().get(
							keyPairComboBox.getSelectedIndex()));
					// For AMAZON the region comes from the controller's regionsPage response and
					// combo, not from this page's fields.
					if (getPolicyType(getController()) == VMAllocationPolicyType.AMAZON) {
						RegionEntity regionEntity = ((RegionInfo) ((VMAmazonProvisioningWizardController) getController()).regionsPage.regionListResp
								.getRegionList()
								.get(((VMAmazonProvisioningWizardController) getController()).regionsPage.regionComboBox
										.getSelectedIndex())).getRegion();
						saveKeyPairreq.setRegion(regionEntity);
					} else if (getPolicyType(getController()) == VMAllocationPolicyType.ORACLE_CLOUD) {
						// For ORACLE_CLOUD the selected data center's id and name are copied into
						// a RegionEntity, because the request carries a region.
						DataCenterEntity dataCenterentity = (DataCenterEntity) getOracleControllerType().dataCenterPage.dataCenterResp
								.getDataCenterList()
								.get(getOracleControllerType().dataCenterPage.dataCenterComboBox
										.getSelectedIndex());
						RegionEntity region = new RegionEntity();
						region.setRegionId(dataCenterentity.getDataCenterId());
						region.setRegionName(dataCenterentity
								.getDataCenterName());
						saveKeyPairreq.setRegion(region);
					}
					saveKeyPairreq.setPath(keyPairFileTextField.getText());
					Object ob = XMLServerObject
							.getInstance(context)
							.sendRequestAndHandleError(saveKeyPairreq,
									BaseFrame.instance(), null);
					// Only a GenericResp result is examined; any other result leaves the page
					// unchanged.
					if (ob != null
							&& ob instanceof telnerex.msgs.EVGui.GenericResp) {
						telnerex.msgs.EVGui.GenericResp resp = (telnerex.msgs.EVGui.GenericResp) ob;
						// A nonzero code shows the server message inside the formatted error. Zero
						// marks the local key-pair entity as having its RSA key, hides the warning
						// and enables button 2.
						if (resp.getErrorCode() != 0) {
							Utilities.showErrorMessage(MessageFormat.format(
									FeatureStringBank.SSH_Key_Selection_Error
											.getI18n(), resp.getErrorMessage()));
						}

						else {
							getKeyPairEntity((String) keyPairComboBox
									.getSelectedItem()).setRSAKeyExists(true);
							lblKeyPairMissing.setVisible(false);
							wizard.setEnableButton(2, true);
						}
					}
				}
			}
		}

		// Re-evaluates the selected key pair after a combo change. The early return skips the
		// doubleListPanel forwarding and every later command.
		if ("keypair".equals(ae.getActionCommand())) {
			boolean val = RSAKeyExists();
			wizard.setEnableButton(2, val);
			lblKeyPairMissing.setVisible(!val);
			return;
		}

		else if (doubleListPanel != null) {
			doubleListPanel.actionPerformed(ae);
			setNextReload();
		}

		// On OK, saves the templates chosen in the Hyper-V panel for the client built from the
		// data-center page's selection.
		if ("setTemplates".equals(ae.getActionCommand())) {
			JOptionPane pane = new JOptionPane(
					getHyperVTemplatesPanel(),
					JOptionPane.PLAIN_MESSAGE,
					JOptionPane.OK_CANCEL_OPTION);
			JDialog securityDialog = pane
					.createDialog(BaseFrame.instance(),
							DialogStringBank.setTemplates.getI18n());
			securityDialog.setVisible(true);
			Object value = pane.getValue();
			if (value instanceof Integer && value.equals(JOptionPane.OK_OPTION)) {
				SetTemplateListReq templateList = new SetTemplateListReq();

				ClientEntity client = new ClientEntity();

				if (getDataCenterOrRegionPage() != null) {
					String vCenter = null;
					String dataCenterName = (String) getDataCenterOrRegionPage().dataCenterComboBox
							.getSelectedItem();
					// A vCenter is resolved only when that page has a clients combo; otherwise the
					// lookup gets null.
					if (((VMProvisioningWizardPage) getDataCenterOrRegionPage()).clientsComboBox != null) {
						vCenter = dialog
								.getvCenter((String) ((VMProvisioningWizardPage) getDataCenterOrRegionPage()).clientsComboBox
										.getSelectedItem());
					}

					DataCenterEntity dCentre = getDataCenterEntity(
							dataCenterName, vCenter);
					// The data center's id and name are reused as the client's id and name in the
					// request.
					client.setClientId(dCentre.getDataCenterId());
					client.setClientName(dCentre.getDataCenterName());
					templateList.setClientEntity(client);
				}

				ArrayList<VirtualMachineListElement> list = hyperVTemplateListPanel
						.getSelectedList();

				List<VirtualMachine> l = new ArrayList<VirtualMachine>();

				// Unwraps the list elements back to plain VirtualMachine objects for the request.
				for (VirtualMachineListElement vme : list) {
					l.add(vme.getVm());
				}
				templateList.setVmList(l);
				// A non-null reply replaces the template panel's content, making the just-saved
				// VMs its available list.
				if (XMLServerObject
						.getInstance(context)
						.sendRequestAndHandleError(templateList,
								BaseFrame.instance(), null) != null) {
					templateListPanel.clear();
					// let's populate a new list of templates
					templateListPanel
							.setAvailableList(new Vector<VirtualMachineListElement>(
									list));

				}
			}
		}

		// Snapshots the advanced settings from the data-center page before showing advancedPanel,
		// so a cancel can put them back. Widgets that do not exist keep the defaults false, null
		// and 1.
		if ("advanced".equals(ae.getActionCommand())) {
			String group = null;
			String toNotifyEmail = null;
			String recipientEmail = null;
			String object = null;
			String object1 = null;
			String backupSet = null;
			String subclient = null;
			Integer maxLinkedCloneVMs = 1;
			boolean linkedClone = false;
			int migrationWaitTime = 0;
			boolean clientGroupsCheckBox = false;
			boolean retainForCheckBox = false;
			boolean disableEmailOnSuccess = false;
			boolean disableEmailOnExpiration = false;
			boolean performAutoMigration = false;
			boolean enableVMBackupCb = false;

			group = (String) getDataCenterOrRegionPage().clientGroupsComboBox
					.getSelectedItem();
			toNotifyEmail = getDataCenterOrRegionPage().toNotifyEmailTF
					.getText();
			recipientEmail = getDataCenterOrRegionPage().recipientEmailTF
					.getText();

			if (getDataCenterOrRegionPage().clientGroupsCheckBox != null) {
				clientGroupsCheckBox = getDataCenterOrRegionPage().clientGroupsCheckBox
						.isSelected();
			}
			if (getDataCenterOrRegionPage().retainForCheckBox != null) {
				retainForCheckBox = getDataCenterOrRegionPage().retainForCheckBox
						.isSelected();
			}
			if (getDataCenterOrRegionPage().disableEmailOnSuccess != null) {
				disableEmailOnSuccess = getDataCenterOrRegionPage().disableEmailOnSuccess
						.isSelected();
			}
			if (getDataCenterOrRegionPage().disableEmailOnExpiration != null) {
				disableEmailOnExpiration = getDataCenterOrRegionPage().disableEmailOnExpiration
						.isSelected();
			}
			if (getDataCenterOrRegionPage().performAutoMigration != null) {
				performAutoMigration = getDataCenterOrRegionPage().performAutoMigration
						.isSelected();
			}
			
			// Linked-clone values are read only for the MICROSOFT vendor or the
			// MICROSOFT_LABTEMPLATE policy type.
			if (getVSVendor() == VSVendor.MICROSOFT
					|| 	getPolicyType(getController()) == VMAllocationPolicyType.MICROSOFT_LABTEMPLATE) {
				if (getDataCenterOrRegionPage().linkedCloneCB != null) {
					linkedClone = getDataCenterOrRegionPage().linkedCloneCB
							.isSelected();
				}
				if (getDataCenterOrRegionPage().maxLinkedCloneVMsSpinner != null) {
					// The spinner value is converted through its text, so a value of 3 becomes "3"
					// and then 3.
					maxLinkedCloneVMs =  Integer.valueOf(getDataCenterOrRegionPage().maxLinkedCloneVMsSpinner
							.getValue().toString());
				}
			}

			// Backup settings apply only to policies that are neither cloud, lab nor
			// VMW_LIVEMOUNT; the same test guards their restore below.
			if (!isCloudPolicy(getPolicyType(getController()))
					&& !isLabPolicy(getPolicyType(getController()))
					&& getPolicyType(getController()) != VMAllocationPolicyType.VMW_LIVEMOUNT) {
				if (getDataCenterOrRegionPage().enableVMBackupCb != null) {
					enableVMBackupCb = getDataCenterOrRegionPage().enableVMBackupCb
							.isSelected();
				}
				if (getDataCenterOrRegionPage().backupSetCombobox != null) {
					object = (String) getDataCenterOrRegionPage().backupSetCombobox
							.getSelectedItem();
				}
				if (getDataCenterOrRegionPage().subclientCombobox != null) {
					object1 = (String) getDataCenterOrRegionPage().subclientCombobox
							.getSelectedItem();
				}
			}
			JOptionPane pane = new JOptionPane(advancedPanel,
					JOptionPane.PLAIN_MESSAGE,
					JOptionPane.OK_CANCEL_OPTION);
			JDialog securityDialog = pane.createDialog(BaseFrame.instance(),
					FeatureStringBank.advancedFeatures.getI18n());
			securityDialog.setVisible(true);
			Object value = pane.getValue();
			// on cancel, restore the values held before the dialog was shown
			if (value instanceof Integer && value.equals(JOptionPane.CANCEL_OPTION)) {
				if (group != null) {
					getDataCenterOrRegionPage().clientGroupsComboBox
							.setSelectedItem(group);
				}
				
				if (group != null) {
					getDataCenterOrRegionPage().clientGroupsComboBox
							.setSelectedItem(group);
				}
				if (getVSVendor() == VSVendor.MICROSOFT) {
					getDataCenterOrRegionPage().linkedCloneCB
							.setSelected(linkedClone);
					getDataCenterOrRegionPage().maxLinkedCloneVMsSpinner.setValue(maxLinkedCloneVMs);
				}
				
				if (getDataCenterOrRegionPage().clientGroupsCheckBox != null) {
					getDataCenterOrRegionPage().clientGroupsCheckBox.setSelected(clientGroupsCheckBox);
				}
				if (getDataCenterOrRegionPage().retainForCheckBox != null) {
					getDataCenterOrRegionPage().retainForCheckBox
							.setSelected(retainForCheckBox);
				}
				if (getDataCenterOrRegionPage().disableEmailOnSuccess != null) {
					getDataCenterOrRegionPage().disableEmailOnSuccess
							.setSelected(disableEmailOnSuccess);
				}
				if (getDataCenterOrRegionPage().disableEmailOnExpiration != null) {
					getDataCenterOrRegionPage().disableEmailOnExpiration
							.setSelected(disableEmailOnExpiration);
				}
				// The hint text goes back in gray so it still reads as a placeholder; any real
				// address is shown in black.
				if (toNotifyEmail!=null && toNotifyEmail.equals(DialogStringBank.Email_Notification_Hint.getI18n())) {
					toNotifyEmailTF.setText(DialogStringBank.Email_Notification_Hint.getI18n());
					toNotifyEmailTF.setForeground(Color.GRAY);
				}
				else {
					toNotifyEmailTF.setText(toNotifyEmail);
					toNotifyEmailTF.setForeground(Color.BLACK);
				}
				
				// A null or empty snapshot both end up as an empty recipient field.
				if (recipientEmail!=null && !recipientEmail.equals("")) {
					recipientEmailTF.setText(recipientEmail);
				}
				else {
					recipientEmailTF.setText("");
				}
				if (getDataCenterOrRegionPage().performAutoMigration != null) {
					getDataCenterOrRegionPage().performAutoMigration
							.setSelected(performAutoMigration);
				}
				if (!isCloudPolicy(getPolicyType(getController()))
						&& !isLabPolicy(getPolicyType(getController()))
						&& getPolicyType(getController()) != VMAllocationPolicyType.VMW_LIVEMOUNT) {
					getDataCenterOrRegionPage().enableVMBackupCb
							.setSelected(enableVMBackupCb);
					if (object != null) {
						getDataCenterOrRegionPage().backupSetCombobox
								.setSelectedItem(object);
					}
					
					if (object1 != null) {
						getDataCenterOrRegionPage().subclientCombobox
								.setSelectedItem(object1);
					}
				}
			}
		}

		// Reloads the storage-account choices when the cloud-service selection fires.
		if ("AzureCloudService".equals(ae.getActionCommand())) {
			reloadStorageAccount();
		}

		if ("addDockerVolume".equals(ae.getActionCommand())) {
			addDockerVolumeAction();
		} else if ("deleteDockerVolume".equals(ae.getActionCommand())) {
			deleteDockerVolumeAction();
		}
	}

	/**
	 * Attribute changes do not alter the name text, so nothing is validated here.
	 */
	@Override
	public void changedUpdate(DocumentEvent e) {
	}

	/**
	 * Validates the policy name on every edit. An empty name and a name already in policyNames are
	 * both rejected. The lookup trims, so " Gold " counts as taken when "Gold" exists, while the
	 * empty check does not trim, so "   " passes it.
	 */
	@Override
	public void insertUpdate(DocumentEvent e) {
		mtc();
		if (policyName != null) {
			boolean showMessage = false;
			policyName.getText();

			if (policyNames == null) {
				policyNames = ((VMProvisioningWizardController) wizard
						.getWizardController()).correspondingTreeNode
						.getPolicyNames();
			}
			boolean emptyName = policyName.getText().isEmpty();
			boolean nameIsTaken = policyNames
					.contains(policyName.getText().trim());

			if (((VMProvisioningWizardController) wizard.getWizardController()).policyIsBeingModified) {
				// This is an existing policy, so the new policy name may well
				// be the same as the old one, but this is OK.
				nameIsTaken = false;
			}

			if (emptyName) {
				showMessage = true;
				lblNameError.setText(DialogStringBank.PolicyNameEmpty.getI18n());
				lblNameError.setForeground(Color.RED);
			} else if (nameIsTaken) {
				showMessage = true;
				lblNameError.setText(DialogStringBank.PolicyNameTaken.getI18n());
				lblNameError.setForeground(Color.RED);
			}
			// The error is hidden by painting its text in the background color, so the label keeps
			// its space in the layout.
			if (!showMessage) {
				lblNameError.setForeground(lblNameError.getBackground());
			}

			// Button 2, and button 4 when p is set, stay enabled only for a non-empty, untaken
			// name.
			wizard.setEnableButton(2, (!emptyName) && (!nameIsTaken));
			if(p!=null){
				wizard.setEnableButton(4, (!emptyName) && (!nameIsTaken));
			}
		}
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		mtc();
		// Deletions go through the same validation as insertions.
		insertUpdate(e);
	}

	// Invoked when the content of the list of a CNFilterListSelectionPanel
	// changes
	@Override
	public void contentsChanged(ListDataEvent e) {
		mtc();
		setNextReload();
		// Only content changes notify state listeners; added and removed intervals only flag a
		// reload.
		this.fireStateChanged();
	}

	@Override
	public void intervalAdded(ListDataEvent e) {
		mtc();
		setNextReload();
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		mtc();
		setNextReload();
	}

	@Override
	public void postDnDSelectionUpdate(Object source, Object[] objects) {
		mtc();
		setNextReload();
	}

	@Override
	protected void clearAction() {
		mtc();
		if (getTitle().equals(DialogStringBank.ESXSERVERS.getI18n())
				|| getTitle().equals(DialogStringBank.HYPERVNODES.getI18n())
				|| getTitle().equals(DialogStringBank.TEMPLATES.getI18n())
				|| getTitle().equals(FeatureStringBank.Size.getI18n())) {
			doubleListPanel.clear();
		}
	}

	@Override
	public void itemStateChanged(ItemEvent ie) {
		mtc();
		// When a double list exists, every item event disables it while the item is selected, and
		// the branches below are skipped.
		if (doubleListPanel != null) {
			doubleListPanel.setEnabled(ie.getStateChange() == ItemEvent.DESELECTED);
			setNextReload();
		} else if (ie.getSource() == retainForCheckBox) {
			retainForSpinner.setEnabled(ie.getStateChange() == ItemEvent.SELECTED);
		} else if(ie.getSource() == hoursRetainForLabel) {
			hoursRetainForSpinner.setEnabled(ie.getStateChange() == ItemEvent.SELECTED);
			if(ie.getStateChange() == ItemEvent.SELECTED && retainForCheckBox != null)
				retainForCheckBox.setSelected(false);
		} else if (ie.getSource() == clientGroupsCheckBox) {
			clientGroupsComboBox.setEnabled(ie.getStateChange() == ItemEvent.SELECTED);
		} else if (ie.getSource() == mediaAgentsCB) {
			mediaAgentsCombobox.setEnabled(ie.getStateChange() == ItemEvent.SELECTED);
		} else if(ie.getSource() == isolateNetworkCB){
			// Checking isolation appends a "--default--" entry, selects it and locks the combo.
			// Unchecking removes the last entry, which is assumed to be that appended one, and
			// restores the remembered group or otherwise the first item.
			if(isolateNetworkCB.isSelected()) {
				securityGroupComboBox.addItem("--default--");
				securityGroupComboBox.setSelectedIndex(securityGroupComboBox.getItemCount() - 1);
				securityGroupComboBox.setEnabled(false);
				if(vpcSelectionInterface !=null) {
					vpcSelectionInterface.setNetworkTxtEnabledStatus(false);
				}
				setEnableNextAndFinishButton();
			}else {
				securityGroupComboBox.setEnabled(true);
				securityGroupComboBox.removeItemAt(securityGroupComboBox.getItemCount() - 1);
				if(selectedSecurityGroupItem != null) {
					securityGroupComboBox.setSelectedItem(selectedSecurityGroupItem);
				}else {
					if(securityGroupComboBox.getItemCount()>0) {
						securityGroupComboBox.setSelectedIndex(0);
					}
				}				
				setEnableNextAndFinishButton();
			}
		} else if ( ie.getSource() == migrationWaitInHoursCB) {
			migrationWaitInHoursSpinner.setEnabled(ie.getStateChange() == ItemEvent.SELECTED);
		} 
		// Checked independently of the chain above, so it also runs when a double list is present.
		if(ie.getSource() == enableDataStorePanelCB) {
			enableDataStoreSelection();
			migrationOptionsButton.setEnabled(enableDataStorePanelCB.isSelected());
		}

	}
	
	/**
	 * Buttons 2 and 4 are both set from the same checkValid result.
	 */
	private void setEnableNextAndFinishButton() {
		wizard.setEnableButton(2, checkValid());
		wizard.setEnableButton(4, checkValid());
	}

}
