/*
 * Wizard page that collects the name for a new storage policy, storage pool or global
 * deduplication policy, plus optional incremental and log storage policies, a replication protocol
 * and a DFM server information choice. The constructor picks the header and label texts from the
 * mode flags. getComponentsPanel adds rows according to those flags and the license checks, then
 * registers this page as listener. itemStateChanged and actionPerformed keep the checkboxes, the
 * combo boxes they gate and the DFM checkbox consistent with each other. The wizard reads the
 * results back through the validate methods and the getters.
 */
package telnerex.wizard;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.EVGui.MMSMGetReplicationProtocolTypesReq;
import telnerex.msgs.EVGui.MMSMGetReplicationProtocolTypesResp;
import telnerex.msgs.EVGui.MMSMReplicationProtocolTypeInfo;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.sys.LicenseType;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Wizard panel to choose storage policy name while adding a AGC
 */

public class AGCNameChooserWP extends WizardPage implements ItemListener,
		ActionListener
{
	/**
	 * Header text chosen in the constructor and handed to the HelpUtility.
	 */
	String strHeaderText = null;
	/**
	 * isGSP, isGACP and isStoragePool decide which optional rows getComponentsPanel adds and which
	 * texts are shown.
	 */
	boolean isGSP = false;
	boolean isGACP = false;
	boolean isEnableLREP = false;
	boolean isStoragePool = false;
	
	
	 private IContext context;
	
	/**
	 * When true, the dedupe texts take precedence over the storage pool texts, both for the label
	 * here and for the error item name in checkForValidName.
	 */
	boolean isFromDdbEngines = false;

	/* Constructor */
	public AGCNameChooserWP(IContext context, Wizard wizard, boolean isGSP_, boolean isGACP_, boolean isStoragePool_, boolean isFromDdbEngines)
	{
		super(wizard);

		this.context = context ;
		isGSP = isGSP_;
		isGACP = isGACP_;
		isStoragePool = isStoragePool_;
		this.isFromDdbEngines = isFromDdbEngines;

		// Checked first, so a page created with both isFromDdbEngines and isStoragePool true shows
		// the global dedupe policy texts.
		if (isFromDdbEngines) {
			strHeaderText = WizardStringBank.Please_enter_the_global_dedupe_policy_name.getI18n();
			nameChooserLabel.setText(StringBank.GLOBAL_POLICY_NAME_COLON.getI18n());
		} else
			if (isStoragePool)
			{
				strHeaderText = WizardStringBank.Please_enter_the_storage_pool_name
						.getI18n();
				nameChooserLabel.setText(StringBank.STORAGE_POOL_NAME_COLON
						.getI18n());
			}
			else
			{
				strHeaderText = WizardStringBank.Please_enter_the_storage_policy_name
						.getI18n();
				nameChooserLabel.setText(StringBank.STORAGE_POLICY_NAME_COLON
						.getI18n());
			}
		nameChooserLabel.setDisplayedMnemonic('S');
		nameChooser.setFocusAccelerator('A');
		nameChooserLabel.setLabelFor(nameChooser);

		nameChooser.setPreferredSize(new Dimension(180, 24));
		nameChooser.setMinimumSize(new Dimension(180, 24));
		nameChooser.setMaximumChars(128);

		incrementalSPCb.setPreferredSize(new Dimension(180, 24));
		incrementalSPCb.setMinimumSize(new Dimension(180, 24));

		// The optional rows start disabled; itemStateChanged and actionPerformed enable them
		// later.
		incrementalSPLb.setEnabled(false);
		incrementalSPCb.setEnabled(false);
		logSPLb.setEnabled(false);
		logSPCb.setEnabled(false);

		replicationProtocolCheckBox.setPreferredSize(new Dimension(180, 24));
		replicationProtocolCB.setMinimumSize(new Dimension(180, 24));

		// The protocol combo stays disabled until its checkbox is selected.
		replicationProtocolCB.setEnabled(false);

		helpUtil = new HelpUtility();
		helpUtil.setHeaderText(strHeaderText);
		addComponents();
	}

	
	public boolean isGACP()
	{
		return isGACP;
	}


	public void setGACP(boolean isGACP)
	{
		this.isGACP = isGACP;
	}


	public boolean isGSP()
	{
		return isGSP;
	}


	public void setGSP(boolean isGSP)
	{
		this.isGSP = isGSP;
	}



	/**
	 * The name row is always added. The incremental row needs neither storage pool nor GSP mode,
	 * and the log row further excludes GACP. Listeners are attached at the end, after the initial
	 * DFM selection is set.
	 */
	public JPanel getComponentsPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());

		LayoutUtils.addRow(panel, nameChooserLabel, nameChooser, true);

		if (!isStoragePool && !isGSP)
		{
			LayoutUtils.addRow(panel, incrementalSPLb, incrementalSPCb, true);
			if (!isGACP)
				LayoutUtils.addRow(panel, logSPLb, logSPCb, true);
		}

		if (OEMType.isNetAppOemType())
		{
			replicationProtocolCheckBox.setText(WizardStringBank.Replication_Protocol.getI18n());
		}

		// The replication checkbox and DFM rows appear only for a plain policy when NetApp snap
		// management is licensed and either the license is NetApp-only or the LREP registry is
		// available.
		if ((LicenseType.isOnlyNetApp() || Utilities
				.isLREPRegistryAvailable())
				&& !isGACP && !isGSP && !isStoragePool		
				&& LicenseType.instance(getContext()).isNetAppSnapManagementLicensed()		)
		
		{
			LayoutUtils.addRow(panel, replicationProtocolCheckBox);
			
			LayoutUtils.addRow(panel, dfmServerInfoCB, true);
		}
		
		if (!isGACP && !isGSP && !isStoragePool && LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() && LicenseType.instance(getContext()).isSnapBackupLicensed())
		{	
			LayoutUtils.addRow(panel, dfmServerInfoCB, true);			
		}
		
		// The order matters. DFM is preselected when snap management is licensed, then cleared
		// when snap backup is licensed, so snap backup wins if both hold.
		if(LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() &&  !isGSP && !isGACP )
		{
			dfmServerInfoCB.setSelected(true);
		}
		if(LicenseType.instance(getContext()).isSnapBackupLicensed())
			dfmServerInfoCB.setSelected(false);

		incrementalSPLb.addItemListener(this);
		logSPLb.addItemListener(this);
		replicationProtocolCheckBox.addItemListener(this);
		replicationProtocolCB.addItemListener(this);

		replicationProtocolCheckBox.addActionListener(this);
		dfmServerInfoCB.addActionListener(this);

		return panel;
	}



	/**
	 * Two checks run in sequence: the text-field rules, then a duplicate name among DevicesNode's
	 * children. Either failure shows an error, returns focus to the name field and returns false.
	 */
	public boolean checkForValidName()
	{
		if (!nameChooser.isValidText())
		{
			String errorString = StringBank.PLEASE_ENTER_VALID_NAME.getI18n();
			String itemName = StringBank.STORAGE_POLICY.getI18n();
			if ( isFromDdbEngines )
				itemName = WizardStringBank.GlobalDeduplicationPolicy.getI18n();
			else if (isStoragePool)
				itemName = MediamanagementStringBank.Storage_Pool.getI18n();

			// A "NoSpaceRule" failure replaces the generic message. In either case itemName
			// becomes the single MessageFormat argument.
			if (nameChooser.getLastRuleIdentifier().equals("NoSpaceRule"))
				errorString = WizardStringBank.wizard_AGCNameChooserWP_key4
						.getI18n();
			String errorMessage = MessageFormat.format(errorString, itemName);
			Utilities.showErrorMessage(wizard, errorMessage);

			nameChooser.requestFocus();
			return false;
		}
		
		//
		// Check to see if a Storage Policy of same name exists or not.
		//

		if (DevicesNode.instance(
                context).getChildOfName(nameChooser.getText()) != null)
		{
			// Only pool mode gets the pool wording. Every other mode, dedupe included, reports a
			// storage policy duplicate.
			if (isStoragePool)
				Utilities.showErrorMessage(wizard,
						WizardStringBank.A_Storage_Pool_by_this_name_already_exists
								.getI18n());
			else
				Utilities
						.showErrorMessage(
								wizard,
								WizardStringBank.A_Storage_Policy_by_this_name_already_exists6
										.getI18n());
			nameChooser.requestFocus();
			return false;
			
		}
		return true;
	}



	/**
	 * Shows or hides the incremental row and clears its selection when hiding. The device list is
	 * fetched only while the model is empty, so later calls reuse the first list.
	 */
	public void populateIncrementalStoragePolicy(boolean isEnable)
	{
		incrementalSPLb.setVisible(isEnable);
		incrementalSPCb.setVisible(isEnable);
		
		if (!isEnable)
		{
			incrementalSPLb.setSelected(false);
			incrementalSPCb.setSelectedItem(null);
		}
		incrementalSPLb.setEnabled(isEnable);
		if (isEnable && incrementalSPCb.getModel().getSize() == 0)
		{
			wizard.setBusyCursor();

			// get the incremental standard devices and set the model
			Vector vTemp = DevicesNode.instance(
                    context).getIncrementalStandardDevices();
			SortedComboBoxModel model = new SortedComboBoxModel(vTemp);
			incrementalSPCb.setModel(model);
			incrementalSPCb.setSelectedItem(null);

			wizard.resetCursor();

		}
	}



	/**
	 * Only toggles visibility and clears the selection. The log list itself is loaded by
	 * populateLogStoragePolicy when the log checkbox is selected.
	 */
	public void initLogStoragePolicy(boolean isEnable)
	{
		logSPLb.setVisible(isEnable);
		logSPCb.setVisible(isEnable);
		
		if (!isEnable)
		{
			logSPLb.setSelected(false);
			logSPCb.setSelectedItem(null);
		}
		logSPLb.setEnabled(isEnable);		
	}


	/**
	 * Unlike the incremental list, this one is fetched again on every call, which also resets the
	 * selection to none.
	 */
	void populateLogStoragePolicy()
	{
		wizard.setBusyCursor();
		// get the log standard devices and set the model
		Vector vTemp = DevicesNode.instance(
                context).getLogStandardDevices();
		SortedComboBoxModel model = new SortedComboBoxModel(vTemp);
		logSPCb.setModel(model);
		logSPCb.setSelectedItem(null);

		wizard.resetCursor();
	}

	/**
	 * An unchecked box yields IdNameItem(0, "") as "none". A checked box with no choice yields
	 * null, so validateIncrementalSP should pass first.
	 */
	public IdNameItem getIncrementalSP()
	{
		if (!incrementalSPLb.isSelected())
		{
			return new IdNameItem(0, "");
		}

		return (IdNameItem) incrementalSPCb.getSelectedItem();
	}



	public IdNameItem getLogSP()
	{
		if (!logSPLb.isSelected())
		{
			return new IdNameItem(0, "");
		}
		return (IdNameItem) logSPCb.getSelectedItem();
	}



	/**
	 * Returns true when the box is unchecked. Returns false with an error only when the box is
	 * checked but no policy is chosen.
	 */
	public boolean validateIncrementalSP()
	{
		if (!incrementalSPLb.isSelected())
		{
			return true;
		}
		else
		{
			if (incrementalSPCb.getSelectedItem() == null)
			{
				Utilities
						.showErrorMessage(
								wizard,
								WizardStringBank.wizard_AGCNameChooserWP_key7
										.getI18n());
				wizard.requestFocus();
				return false;
			}
		}
		return true;
	}



	public boolean validateLogSP()
	{
		if (!logSPLb.isSelected())
		{
			return true;
		}
		else
		{
			if (logSPCb.getSelectedItem() == null)
			{
				Utilities.showErrorMessage(wizard,
						WizardStringBank.wizard_AGCNameChooserWP_key8.getI18n());
				wizard.requestFocus();
				return false;
			}
		}
		return true;
	}



	/**
	 * Uses the same (0, "") convention as getIncrementalSP when the box is unchecked.
	 */
	public IdNameItem getReplicationProtocolType()
	{
		if (!replicationProtocolCheckBox.isSelected())
		{
			return new IdNameItem(0, "");
		}
		return (IdNameItem) replicationProtocolCB.getSelectedItem();
	}



	/**
	 * On SELECTED, a checked DFM box first hides and unchecks both optional rows, and then the
	 * branch for the event source runs. On DESELECTED, only the gated combo is disabled.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		if (e.getStateChange() == ItemEvent.SELECTED)
		{
			if (dfmServerInfoCB.isSelected())
			{
				populateIncrementalStoragePolicy(false);
				initLogStoragePolicy(false);
				incrementalSPLb.setSelected(false);
				logSPLb.setSelected(false);
			}

			if (e.getSource() == incrementalSPLb)
			{
				incrementalSPCb.setEnabled(true);
			}
			if (e.getSource() == logSPLb)
			{
				logSPCb.setEnabled(true);
				populateLogStoragePolicy();
			}

			if (e.getSource() == replicationProtocolCheckBox)
			{
				replicationProtocolCB.setEnabled(true);

				// Protocol types are fetched from the server only while the shared model is empty.
				// After the fetch, the first sorted entry is selected, which fires this listener
				// again for replicationProtocolCB.
				if (replicationProtocolModel.getSize() <= 0)
					requestReplicationProtocolTypes();

				replicationProtocolCB.setSelectedIndex(0);
			}
			if (e.getSource() == replicationProtocolCB)
			{
				IdNameItem selectedItem = (IdNameItem) replicationProtocolCB.getSelectedItem();								
				// Protocol id 1 forces DFM on and locks it, then clears and disables both optional
				// rows. Any other id unlocks DFM but leaves both optional checkboxes disabled.
				if (  selectedItem != null && selectedItem.getId() == 1 )
				{					
					dfmServerInfoCB.setSelected(true);					
					dfmServerInfoCB.setEnabled(false);
				
					populateIncrementalStoragePolicy(false);
					initLogStoragePolicy(false);
					incrementalSPLb.setSelected(false);
					incrementalSPLb.setEnabled(false);
					logSPLb.setSelected(false);
					logSPLb.setEnabled(false);
				}
				else
				{
					dfmServerInfoCB.setEnabled(true);					
					incrementalSPLb.setEnabled(false);
					logSPLb.setEnabled(false);					
				}
			}
		}
		else if (e.getStateChange() == ItemEvent.DESELECTED)
		{
			if (e.getSource() == incrementalSPLb)
			{
				incrementalSPCb.setEnabled(false);
			}
			if (e.getSource() == logSPLb)
			{
				logSPCb.setEnabled(false);
			}
			// Unchecking replication clears the protocol choice and unlocks DFM, which id 1 may
			// have locked.
			if (e.getSource() == replicationProtocolCheckBox)
			{
				replicationProtocolCB.setEnabled(false);
				replicationProtocolCB.setSelectedItem(null);
				dfmServerInfoCB.setEnabled(true);				
			}
		}
	}



	/**
	 * The optional rows are shown only when DFM is unchecked and the license is not NetApp-only.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		if (evt.getSource() == dfmServerInfoCB)
		{
			
			if ( dfmServerInfoCB.isSelected() || LicenseType.isOnlyNetApp() )
			{
				populateIncrementalStoragePolicy(false);
				initLogStoragePolicy(false);
			}
			else
			{
				populateIncrementalStoragePolicy(true);
				initLogStoragePolicy(true);
			}
			
			
		}

		if (evt.getSource() == replicationProtocolCheckBox)
		{
			if (replicationProtocolCheckBox.isSelected())
			{
				Utilities
						.showInfoMessage(
								WizardStringBank.Assign_Provisioning_Policy
										.getI18n(),
								StringBank.INFORMATION.getI18n());
			}
		}

	}

	/**
	 * Makes a synchronous server request. On a RemoteException the error is shown and the model is
	 * left as it was. On a typed response, each protocol is appended as an IdNameItem, with its id
	 * narrowed to int, and nothing is selected.
	 */
	public void requestReplicationProtocolTypes()
	{
		MMSMGetReplicationProtocolTypesReq req = new MMSMGetReplicationProtocolTypesReq();
		Object gspReqResponse = null;
		try 
		{			 		
			gspReqResponse = XMLServerObject.getInstance(getContext())
					.requestSPFromServer(req);
		} catch (RemoteException e) {			
			Utilities.showErrorMessage(e.getMessage());			
		}
		
		if ((gspReqResponse != null)
				&& (gspReqResponse instanceof MMSMGetReplicationProtocolTypesResp))
		{

			MMSMReplicationProtocolTypeInfo repProtType = null;

			for (int iCtr = 0; iCtr < ((MMSMGetReplicationProtocolTypesResp) gspReqResponse)
					.getReplicationProtocols().size(); iCtr++)
			{
				repProtType = (MMSMReplicationProtocolTypeInfo) ((MMSMGetReplicationProtocolTypesResp) gspReqResponse)
						.getReplicationProtocols().get(iCtr);
				replicationProtocolModel.addElement(new IdNameItem(
						(int) repProtType.getSMReplicationProtocolTypeId(),
						repProtType.getSMReplicationProtocolTypeName()));
			}
			replicationProtocolCB.setModel(replicationProtocolModel);
			replicationProtocolCB.setSelectedItem(null);
		}
	}


	/**
	 * Re-applies DFM's effect on the optional rows each time the page takes focus.
	 */
	public void setFocus()
	{
		nameChooser.requestFocus();
		if (dfmServerInfoCB.isSelected())
		{
			populateIncrementalStoragePolicy(false);
			initLogStoragePolicy(false);
		}
	}
	
	
	/**
	 * Recomputed on every call. It is always false in storage pool mode, whatever the checkbox
	 * shows.
	 */
	public boolean getDfmServerInfoFlag()
	{		
		if (dfmServerInfoCB.isSelected() && !isStoragePool )
			dfmServerInfoFlag = true;
		else
			dfmServerInfoFlag = false;
		return dfmServerInfoFlag;
	}


	/* Variable declarations */

	JSLabel JLabel1 = new JSLabel();
	JSLabel JLabel2 = new JSLabel();
	JSLabel nameChooserLabel = new JSLabel();
	NameTextField nameChooser = new NameTextField(128.0);

	/**
	 * Each checkbox ("Lb") gates the combo box ("Cb") that follows it.
	 */
	JCheckBox incrementalSPLb = new JCheckBox(
			WizardStringBank.Incremental_Storage_Policy.getI18n());
	SComboBox incrementalSPCb = new SComboBox();
	private JCheckBox logSPLb = new JCheckBox(
			WizardStringBank.Log_Storage_Policy.getI18n());
	private SComboBox logSPCb = new SComboBox();

	/**
	 * Written only by getDfmServerInfoFlag.
	 */
	private boolean dfmServerInfoFlag = false;

	public JCheckBox dfmServerInfoCB = new JCheckBox(
			WizardStringBank.Provide_the_DFM_Server_Information.getI18n());

	JCheckBox replicationProtocolCheckBox = new JCheckBox(
			WizardStringBank.OSDP.getI18n());

	public SComboBox replicationProtocolCB = new SComboBox();

	/**
	 * Filled once by requestReplicationProtocolTypes and then reused.
	 */
	SortedComboBoxModel replicationProtocolModel = new SortedComboBoxModel();

	/**
	 * Get SP name entered by user.
	 *  
	 */

	public String getSPName()
	{
		return nameChooser.getText().trim();
	}

}
