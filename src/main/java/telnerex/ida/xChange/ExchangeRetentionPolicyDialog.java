/*
 * Shows a Swing dialog that creates or edits an Exchange email retention policy and sends it to
 * the server. The constructor takes the email retention policy out of the given
 * ConfigurationPolicy. It then builds a General tab (policy name, retention mode combo and a
 * RetentionPanel offering "retain for" a period or "indefinitely") and, when the Utilities feature
 * checks allow, an Advanced tab with tag, folder and AIP retention options. On OK or
 * save-as-script, updateModelFromView writes the controls back into that same policy object graph,
 * which is then wrapped in a SetConfigurationPolicyReq. Changing the retention mode swaps in a
 * fresh RetentionPanel later on the event thread, so code must always read the
 * retentionParentPanel field rather than keep its own reference.
 */
package telnerex.ida.xChange;

import telnerex.components.Period;
import telnerex.components.PeriodPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.Ida.ConfigurationPolicy;
import telnerex.msgs.Ida.ConfigurationPolicyResp;
import telnerex.msgs.Ida.EmailPolicyDetail;
import telnerex.msgs.Ida.EmailRetentionPolicy;
import telnerex.msgs.Ida.ExchangeRetentionType;
import telnerex.msgs.Ida.FolderRetention;
import telnerex.msgs.Ida.GenericResp;
import telnerex.msgs.Ida.SetConfigurationPolicyReq;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.table.NTableModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * Implements SaveasScriptListener so that the save-as-script button registered in the constructor
 * calls back into saveAsScriptAction.
 */
public class ExchangeRetentionPolicyDialog extends PDialog implements SaveasScriptListener {

	JRadioButton replaceMessageWithStubRbForTurbo = new JRadioButton(XChangeStringBank.Create_Stubs.getI18n());
	JRadioButton deleteTheMessageRbForTurbo = new JRadioButton(XChangeStringBank.Delete_Emails.getI18n());
	/**
	 * These four radio buttons are put into one ButtonGroup in initRetainDataPanel, so at most one
	 * of them is selected at a time.
	 */
	private JRadioButton foreverRetainDataRb = new JRadioButton(StringBank.INFINITE.getI18n(), true);
	private JRadioButton retainDataAfterRb = new JRadioButton(XChangeStringBank.Retain_for.getI18n());
	private JRadioButton deleteImmeRb =new JRadioButton(XChangeStringBank.If_deleted_on_source.getI18n());
	
	/**
	 * Starts at 1825 and is read and enabled only by initRetainDataPanel's layout and listeners.
	 */
	JNumericTextField retainDataTfForTurbo = new JNumericTextField("1825", new NumericDocument(1L, Integer.MAX_VALUE));
	JSLabel days1ForTurbo = new JSLabel(XChangeStringBank.Based_on_received_time_Source.getI18n());

	/**
	 * mode decides whether defaults are applied (CREATE: a 1825-day period and infinite folder
	 * retention) or whether controls are prefilled from the model (MODIFY).
	 */
	ExchangeManagementPoliciesNode.PolicyOperation mode;
	ConfigurationPolicy policy;
	EmailPolicyDetail policyDetail;
	/**
	 * Reached through policy.getDetail().getEmailPolicy(); updateModelFromView writes into this
	 * object before policy is sent.
	 */
	EmailRetentionPolicy retentionPolicy;
	JTextField nameTxtField = new JTextField();
	/**
	 * Reused buffer: each call to updateModelFromView clears it and refills it from the folder
	 * table, and the same list instance is passed to setFoldersRetention.
	 */
	List<FolderRetention> folderRetList = new ArrayList<>();
	private PeriodPanel retentionPeriodPanel = new PeriodPanel();
	private JRadioButton retainDataBasedOnSourceDeletionTimeRb= new JRadioButton(XChangeStringBank.Retain_for.getI18n());
	private JSLabel daysBasedOnSourceDeletionTime=new JSLabel(XChangeStringBank.Days_Based_on_Souce_Deletion_Time.getI18n() );
	private JNumericTextField retainDataTfForSourceDeletionTime = new JNumericTextField("1825", new NumericDocument(1L, Integer.MAX_VALUE));
	
	JCheckBox tagBasedRetentionChk = new JCheckBox(XChangeStringBank.Enable_Tag_Based_Retention.getI18n());
	JCheckBox folderBasedRetentionChk = new JCheckBox(XChangeStringBank.Enable_Folder_Based_Retention.getI18n());
	JCheckBox aipBasedRetentionChk = new JCheckBox(XChangeStringBank.Enable_Aip_Based_Retention.getI18n());
	/**
	 * Replaced by a new RetentionPanel whenever the retention mode changes, so the period and
	 * radio state always come from whichever instance is current.
	 */
	private RetentionPanel retentionParentPanel;
	private JSLabel retentionModeLb;
	private SComboBox retentionModeCombobx;
	private JPanel modeSelectionPanel;

	/**
	 * The model objects must be captured before either panel is built, because both builders read
	 * retentionPolicy; the frame argument is not used and BaseFrame.instance() is the owner
	 * instead.
	 */
	public ExchangeRetentionPolicyDialog(IContext ctx, BaseFrame frame, ConfigurationPolicy modelPolicy, ExchangeManagementPoliciesNode.PolicyOperation mode) {

		super(ctx, BaseFrame.instance());
		setTitle(XChangeStringBank.Create_New_Retention_Policy);
		this.mode = mode;
		this.policy = modelPolicy;
		policyDetail = modelPolicy.getDetail().getEmailPolicy();
		retentionPolicy = policyDetail.getRetentionPolicy();
		initDefaultRetentionPanel();
		initAdvancePanel();
		// Runs only after both tabs exist, because setValues touches the combo box, the
		// RetentionPanel radios and the advanced checkboxes.
		if (mode == ExchangeManagementPoliciesNode.PolicyOperation.MODIFY) {
			setTitle(MessageFormat.format(XChangeStringBank.Retention_Policy_Edit.getI18n(), modelPolicy.getPolicyEntity().getPolicyName()));
			setValues();
		}
		// req is declared further down but, as an instance field initializer, it is already set
		// when this runs; it is the same object saveAsScriptAction later fills and sends.
		setSaveAsScriptButton(req, this);
		pack();
		setLocationRelativeTo(BaseFrame.instance());
	}

	/**
	 * Copies the stored policy into the controls for MODIFY mode; the period value itself was
	 * already loaded by loadPeriodPanelData.
	 */
	private void setValues() {
		nameTxtField.setText(policy.getPolicyEntity().getPolicyName());
		// A pruning day count of -1 means indefinite retention; any other value selects the
		// "retain for" radio.
		if (retentionPolicy.getNumOfDaysForMediaPruning() != -1) {	
			if (retentionParentPanel != null && retentionParentPanel.extendRetentionForRb != null) {
				retentionParentPanel.extendRetentionForRb.setSelected(true);
			}
		}else {
			if (retentionParentPanel != null && retentionParentPanel.extendRetentionIndefinitelyRb != null) {
				retentionParentPanel.extendRetentionIndefinitelyRb.setSelected(true);
			}
		}
		// A fresh RetentionModeData matches the combo entry because equality compares display
		// names. If this changes the selection, the combo's item listener rebuilds RetentionPanel
		// later, and the rebuild re-decides the radio selection from the model.
		retentionModeCombobx.setSelectedItem(new RetentionModeData(retentionPolicy.getType(),EnumUtil.getI18n(retentionPolicy.getType())));
		if(retentionPolicy.getAdvanceRetentionOption().getBExchangeRetentionTags()){
			tagBasedRetentionChk.setSelected(true);
		}
		
		// The folder checkbox is ticked only when the flag is set and at least one folder rule
		// exists, so a flag with an empty list leaves it unticked.
		if(retentionPolicy.getAdvanceRetentionOption().getBExchangeFoldersRetention()){
			if(!retentionPolicy.getAdvanceRetentionOption().getFoldersRetention().isEmpty()) {
				folderBasedRetentionChk.setSelected(true);
			}
		}
		aipBasedRetentionChk.setSelected(retentionPolicy.getAdvanceRetentionOption().getBAIPRetentionTags());

	}
	
	
	/**
	 * Builds a General tab of four mutually exclusive retention choices around
	 * retentionPeriodPanel, adds it to tabbedPane, and seeds the period from the model.
	 */
	public void initRetainDataPanel() {
		Period p = null;
		// Zero or negative stored values (including -1 for indefinite) fall back to 1825 days; a
		// stored 30 gives Period.getPeriod(30).
		if (retentionPolicy.getNumOfDaysForMediaPruning() <= 0) {
			p = Period.getPeriod(1825);
		}else {
			p = Period.getPeriod(retentionPolicy.getNumOfDaysForMediaPruning());
		}
		retainDataTfForSourceDeletionTime.setPreferredSize(new Dimension(50, 22));
		
		if (isRefCopySubclient() && !isPSTArchivingSubclient()) {
			return;
		}
		//PSt Data SC
		if (isPSTArchivingSubclient()) {
			deleteImmeRb.setEnabled(false);
		}

		// Runs on both selection and deselection of deleteImmeRb, so the period panel and
		// source-deletion field are disabled either way.
		deleteImmeRb.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				retentionPeriodPanel.setEnabled(false);
				retainDataTfForSourceDeletionTime.setEnabled(false);
			}
		});
		
		// Only the SELECTED event is handled here; deselecting this radio leaves the two text
		// fields as they are.
		retainDataBasedOnSourceDeletionTimeRb.addItemListener(new ItemListener() {
			
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					retainDataTfForTurbo.setEnabled(false);
					retainDataTfForSourceDeletionTime.setEnabled(true);
				}
				
			}
		});

		ButtonGroup action_buttonGroup = new ButtonGroup();
		action_buttonGroup.add(foreverRetainDataRb);
		action_buttonGroup.add(retainDataAfterRb);
		action_buttonGroup.add(deleteImmeRb);
		action_buttonGroup.add(retainDataBasedOnSourceDeletionTimeRb);

		if (mode == ExchangeManagementPoliciesNode.PolicyOperation.CREATE) {
			foreverRetainDataRb.setSelected(true);
			//If the subclient is a compliance subclient, the default is 1825 days.
			if (isComplianceSubclient()) {
				retainDataTfForTurbo.setInt(1825);
			}
		}

		// Enablement is set once from the initial selection; afterwards the listeners added above
		// and below keep it in step.
		retainDataTfForTurbo.setEnabled(retainDataAfterRb.isSelected());
		retentionPeriodPanel.setComponentState(retainDataAfterRb.isSelected());

		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();

		JPanel deletePanel = new JPanel(gbl);

		retainDataTfForTurbo.setColumns(5);

		gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
		gbl.setConstraints(retainDataAfterRb, gbc);
		deletePanel.add(retainDataAfterRb);

		retentionPeriodPanel.setData(p);
		deletePanel.add(retentionPeriodPanel);
		gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0));
		
		
		gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
		gbl.setConstraints(days1ForTurbo, gbc);
		deletePanel.add(days1ForTurbo);
		
		gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
		retainDataTfForSourceDeletionTime.setEnabled(retainDataAfterRb.isSelected());
		gbl.setConstraints(retainDataBasedOnSourceDeletionTimeRb, gbc);
		deletePanel.add(retainDataBasedOnSourceDeletionTimeRb);
		
		gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0));
		gbl.setConstraints(retainDataTfForSourceDeletionTime, gbc);
		deletePanel.add(retainDataTfForSourceDeletionTime);
		
		gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
		gbl.setConstraints(daysBasedOnSourceDeletionTime, gbc);
		deletePanel.add(daysBasedOnSourceDeletionTime);


		gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
		gbl.setConstraints(foreverRetainDataRb, gbc);
		deletePanel.add(foreverRetainDataRb);

		// Registered on two radios, so changing selection between them fires it twice; each call
		// recomputes state from retainDataAfterRb, so the final state is the same.
		ItemListener il = event -> retentionPeriodPanel.setComponentState(!retainDataAfterRb.isSelected());
		foreverRetainDataRb.addItemListener(il);
		retainDataAfterRb.addItemListener(il);
		if (retainDataAfterRb.isSelected()) {
			retentionPeriodPanel.setComponentState(false);
		} else {
			retentionPeriodPanel.setComponentState(true);
		}

		JPanel retentionPanel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(retentionPanel, new JComponent[] { deletePanel }, 5, true);
		LayoutUtils.addRow(retentionPanel, new JSLabel(XChangeStringBank.Retention_Note.getI18n()), true);
		deletePanel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.Retention_Border_Exchange_OnePass.getI18n()));
		

		LayoutUtils.fillRemaining(retentionPanel);
		new JTabbedPane();
		JPanel retentionViewPanel = new JPanel(new GridBagLayout());
		this.setFocusable(false);
		JLabel nameLbl = new JLabel(StringBank.policy_Name.getI18n());
		nameLbl.setFocusable(false);
		LayoutUtils.addRow(retentionViewPanel, new JComponent[] { nameLbl, nameTxtField }, true);
		LayoutUtils.addRow(retentionViewPanel, new JComponent[] { retentionPanel }, 5, true);

		
		retentionViewPanel.setPreferredSize(new Dimension(500, 300));
		LayoutUtils.fillRemaining(retentionViewPanel);
		tabbedPane.add(StringBank.GENERAL.getI18n(), retentionViewPanel);
		if (!isPSTArchivingSubclient()) {
		}

	}

	
	/**
	 * These fields are initialized before the constructor body runs, so
	 * RetentionPanel.initComponents can overwrite purpose and the label text for the chosen mode.
	 */
	String purpose = XChangeStringBank.SrcDelTime_Recommend_Note.getI18n();
	private JSLabel recommendedLabel=new JSLabel(XChangeStringBank.Recommended_Note.getI18n()+purpose);
	/**
	 * Null until the combo first reports a selection; the combo listener uses it to ignore repeat
	 * events for the same mode.
	 */
	private ExchangeRetentionType previousSelectedRetentionType;
	FolderRetentionTableModel folderTableModel;
	
	/**
	 * Builds the General tab: name field, retention mode combo, a slot (modeSelectionPanel)
	 * holding the current RetentionPanel, and the note labels.
	 */
	public void initDefaultRetentionPanel() {
		retentionModeLb = new JSLabel(StringBank.Retention_Mode.getI18n());
		retentionModeCombobx = new SComboBox(getRetentionModesComboModel());
		// retentionModeCombobxItemListener is a field initialized before the constructor body, so
		// it is not null when attached here.
		retentionModeCombobx.addItemListener(retentionModeCombobxItemListener);
		modeSelectionPanel = new JPanel(new GridBagLayout());
		// previousSelectedRetentionType is still null here, so the panel falls back to
		// MESSAGE_RECEIVED_TIME.
		retentionParentPanel = new RetentionPanel(previousSelectedRetentionType);
		loadPeriodPanelData();

		JPanel retentionViewPanel = new JPanel(new GridBagLayout());
		this.setFocusable(false);
		JLabel nameLbl = new JLabel(StringBank.policy_Name.getI18n());
		nameLbl.setFocusable(false);
		LayoutUtils.addRow(retentionViewPanel, new JComponent[] { nameLbl, nameTxtField }, true);

		retentionModeCombobx.setPreferredSize(new Dimension(200, 21));
		LayoutUtils.addRow(retentionViewPanel, retentionModeLb, retentionModeCombobx, false);
		LayoutUtils.addRow(modeSelectionPanel, retentionParentPanel);
		LayoutUtils.addRow(retentionViewPanel, new JComponent[] { modeSelectionPanel }, 5, true);
		LayoutUtils.addRow(retentionViewPanel, new JSLabel(XChangeStringBank.Retention_Note.getI18n()), true);
		LayoutUtils.addRow(retentionViewPanel, new JComponent[] {recommendedLabel},45 ,true);

		retentionViewPanel.setPreferredSize(new Dimension(500, 300));
		LayoutUtils.fillRemaining(retentionViewPanel);
		tabbedPane.add(StringBank.GENERAL.getI18n(), retentionViewPanel);

	}
	
	/**
	 * Offers every ExchangeRetentionType, labelled with its localized name, except
	 * LAST_ARCHIVAL_TIME, which is offered only when OnePass integration is on.
	 */
	private SortedComboBoxModel getRetentionModesComboModel() {

		SortedComboBoxModel comboModel = new SortedComboBoxModel();
		for (ExchangeRetentionType type : ExchangeRetentionType.values()) {
			RetentionModeData modeData = new RetentionModeData(type,EnumUtil.getI18n(type));
			if (Utilities.isOnePassIntegration()) {

				comboModel.addElement(modeData);
			} else {
				if (type == ExchangeRetentionType.LAST_ARCHIVAL_TIME) {
					continue;
				}
				comboModel.addElement(modeData);
			}
		}
		return comboModel;

	}
	
	/**
	 * Combo entry pairing a retention type with its display text; toString supplies the text shown
	 * in the combo.
	 */
	private static class RetentionModeData {
		public ExchangeRetentionType id;
		public String name;

		public RetentionModeData(ExchangeRetentionType id, String name) {
			this.id = id;
			this.name = name;
		}

		public String toString() {
			if (name == null) {
				return "";
			}
			return name;
		}

		/**
		 * Hashes the display text when it is non-empty; otherwise falls back to identity hashing.
		 */
		public int hashCode() {

			if (toString() != null && !toString().isEmpty())
				return toString().hashCode();
			return super.hashCode();

		}

		/**
		 * Two entries are equal when their display texts match, regardless of which object holds
		 * them; this is what lets setValues select an item it built itself.
		 */
		public boolean equals(Object obj) {
			if (!(obj instanceof RetentionModeData)) {
				return false;
			}

			RetentionModeData objData = (RetentionModeData) obj;

			return toString().equals(objData.toString());
		}

	}

	/**
	 * Builds the Advanced tab: tag retention checkbox, a folder-pattern table with Add/Delete/Edit
	 * buttons, and the AIP checkbox, each shown only under the Utilities feature checks below.
	 */
	private void initAdvancePanel() {

		JPanel advancedPanel = new JPanel(new GridBagLayout());
		if(Utilities.isTagRetentionEnabled()){
			JPanel tagBasedRetentionPanel = new JPanel(new GridBagLayout());
			LayoutUtils.addRow(tagBasedRetentionPanel, tagBasedRetentionChk);
			LayoutUtils.addRow(advancedPanel, tagBasedRetentionPanel);
		}
		
		JButton addBtn = new JButton(StringBank.ADD.getI18n());
		JButton browseBtn = new JButton(StringBank.BROWSE.getI18n());
		JButton deleteBtn = new JButton(StringBank.DELETE.getI18n());
		JButton editBtn = new JButton(StringBank.EDIT.getI18n());

		addBtn.setMnemonic('A');
		deleteBtn.setMnemonic('D');

		JPanel btnPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		btnPanel.add(addBtn);
		btnPanel.add(deleteBtn);
		btnPanel.add(editBtn);
		Vector columnNames = new Vector<>();
		
		columnNames.addElement(XChangeStringBank.Folder_Pattern.getI18n());
		columnNames.addElement(XChangeStringBank.Retention_Days.getI18n());

		

		folderTableModel = new FolderRetentionTableModel(columnNames, new Vector<>());
		// Seeds the table from the stored folder rules with addRow, which fires no events; that is
		// enough because no table view exists yet.
		for (FolderRetention item : retentionPolicy.getAdvanceRetentionOption().getFoldersRetention()) {
			folderTableModel.addRow(item);
		}
		NTable folderTable = new NTable(folderTableModel);
		
		folderTable.setPreferredSize(new Dimension(450, 200));
		final JPanel folderPanel = new JPanel(new GridBagLayout());
		
		// With OnePass and tag retention both on, only the checkbox is shown and its listener adds
		// or removes the table. With OnePass alone, the table is always visible. With neither, no
		// table is shown but the model still holds the stored rules.
		if(Utilities.isOnePassIntegration()&&Utilities.isTagRetentionEnabled()){
			LayoutUtils.addRow(folderPanel, folderBasedRetentionChk);
		}else if(Utilities.isOnePassIntegration()){
			LayoutUtils.addRow(folderPanel, folderTable );
			LayoutUtils.addRow(folderPanel, btnPanel );
			folderPanel.setBorder(new TitledBorder(XChangeStringBank.Folder_based_Retention.getI18n()));
		}
		// The AIP checkbox goes into folderPanel, so it is seen only if the Advanced tab itself is
		// added at the end of this method.
		if(Utilities.isAIPRetentionEnabled()) {
			LayoutUtils.addRow(folderPanel,aipBasedRetentionChk);
		}
		
		tagBasedRetentionChk.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent paramActionEvent) {
				if(tagBasedRetentionChk.isSelected()){
					Utilities.showWarningMessage(XChangeStringBank.Warning_Msg_Tag_Based_Retention.getI18n());
				}
				
			}
			
		});
		
		// Adds the table and buttons when ticked and removes them when unticked; the rows in
		// folderTableModel are kept either way.
		folderBasedRetentionChk.addItemListener(new ItemListener() {
			
			@Override
			public void itemStateChanged(ItemEvent e) {
				if(e.getStateChange()== ItemEvent.SELECTED){
					LayoutUtils.addRow(folderPanel, folderTable );
					LayoutUtils.addRow(folderPanel, btnPanel );
					folderPanel.setBorder(new TitledBorder(XChangeStringBank.Folder_based_Retention.getI18n()));
				}else{
					
					folderPanel.remove(folderTable);
					folderPanel.remove(btnPanel);
					folderPanel.setBorder(null);
				}
			}
		});

		addBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				addAction();
			}
		});
		editBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The view row index is passed straight to the model; -1 means nothing is selected
				// and the click is ignored.
				int selectedRow = folderTable.getSelectedRowIndexFromView();
				if (selectedRow != -1) {
					FolderRetention k = folderTableModel.getSelectedRowAt(selectedRow);
					editAction(k);
				}
			}
		});
		deleteBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Removes the selected row from the model; the policy's folder list changes only
				// when updateModelFromView next rebuilds folderRetList.
				int selectedRow = folderTable.getSelectedRowIndexFromView();
				if (selectedRow != -1) {
					folderTableModel.removeRow(selectedRow);
				}
			}
		});

		LayoutUtils.addRow(advancedPanel, folderPanel, true);
		// The note and the tab are added only under OnePass or tag retention; otherwise the
		// advanced controls are built but not shown.
		if(Utilities.isOnePassIntegration() || Utilities.isTagRetentionEnabled()){
			LayoutUtils.addRow(advancedPanel, new JSLabel(XChangeStringBank.Advanced_Retention_Note.getI18n()), true);
		}
		
		LayoutUtils.fillRemaining(advancedPanel);
		if(Utilities.isOnePassIntegration() || Utilities.isTagRetentionEnabled()){
			tabbedPane.add(StringBank.ADVANCED.getI18n(), advancedPanel);
		}
	}

	/**
	 * Opens the folder rule editor with no existing object and add=true; the editor appends the
	 * new rule to folderTableModel on OK.
	 */
	private void addAction() {

		PDialog d = new FolderRetentionDialog(getContext(), null, true);
		d.setVisible(true);
	}

	/**
	 * Opens the editor in edit mode; on OK the editor mutates k in place, so the table row and any
	 * list that holds k see the change.
	 */
	private void editAction(FolderRetention k) {

		PDialog d = new FolderRetentionDialog(getContext(), k, false);
		d.setVisible(true);
	}

	private void deleteAction(FolderRetention object) {
	}

	private boolean isRefCopySubclient() {
		return false;
	}

	private boolean isComplianceSubclient() {
		return false;
	}

	private boolean isPSTArchivingSubclient() {
		return false;
	}

	/**
	 * Table model whose rows are FolderRetention objects kept in the inherited data vector; column
	 * 0 shows the pattern and column 1 the day count.
	 */
	public class FolderRetentionTableModel extends NTableModel {

		public FolderRetentionTableModel(Vector columnNames, Vector data) {
			super(columnNames, data);
		}

		public Vector getData() {
			return data;
		}

		@Override
		public int getColumnCount() {

			if (columnNames != null) {

				return columnNames.size();
			}

			return 0;
		}

		@Override
		public int getRowCount() {

			return data.size();
		}

		@Override
		public Object getValueAt(int rowIndex, int columnIndex) {
			FolderRetention rd = (FolderRetention) data.elementAt(rowIndex);

			switch (columnIndex) {
			case 0: {

					return rd.getFolderPattern();
				}

			case 1: {

				int dateRet = rd.getNumOfDays();

				if (dateRet == -1) {
					return StringBank.INFINITE.getI18n();
				} else {

					return dateRet;
				}
			}
			}

			return super.getValueAt(rowIndex, columnIndex);
		}

		/**
		 * Object for every column, because column 1 can hold either a String or an Integer.
		 */
		@Override
		public Class getColumnClass(int c) {
			return Object.class;
		}

		/**
		 * Appends without firing a table event; callers must fire one themselves, as
		 * FolderRetentionDialog does with fireTableDataChanged.
		 */
		public void addRow(FolderRetention object) {
			data.addElement(object);
		}

		/**
		 * Appends and fires an insert for the new last row; with two existing rows it fires
		 * rowsInserted(2, 2).
		 */
		public void addRowNFresh(FolderRetention object) {
			data.addElement(object);
			fireTableRowsInserted(data.size() - 1, data.size() - 1);

		}

		public FolderRetention getSelectedRowAt(int selRow) {
			return (FolderRetention) data.elementAt(selRow);
		}

	}
	
	/**
	 * Modal editor for one folder rule: a pattern text field plus a choice between infinite
	 * retention (-1) and a number of days.
	 */
	private class FolderRetentionDialog extends PDialog {
		boolean add;
		JTextField patternField=new JTextField();
		private JRadioButton foreverRetainDataRbForFolder = new JRadioButton(StringBank.INFINITE.getI18n(), true);
		private JRadioButton retainDataAfterRbForFolder = new JRadioButton(XChangeStringBank.Retain_for.getI18n());
		
		JNumericTextField retainDataTfForTurboForFolder = new JNumericTextField("1825", new NumericDocument(1, Integer.MAX_VALUE));
		JSLabel days1ForTurboForFolder = new JSLabel(XChangeStringBank.Days_based_on_received_time_Source.getI18n());
		
		FolderRetention object;
		/**
		 * add=true means a new FolderRetention is created on OK; add=false means object is edited
		 * in place.
		 */
		FolderRetentionDialog(IContext ctx, FolderRetention object, boolean add){
			 super(ctx);
			 this.add=add;
			 this.object=object;
			 initUI();
		}

		private void initUI() {
			JPanel main = new JPanel(new GridBagLayout());
			LayoutUtils.addRow(main, new JSLabel(XChangeStringBank.Folder_Pattern.getI18n()),patternField,true);
			if(object!=null)
				patternField.setText(object.getFolderPattern());
			
			LayoutUtils.addRow(main,initRetainDataPanelForFolder());
			LayoutUtils.fillRemaining(main);
			getContentPane().add(main);
			setTitle(XChangeStringBank.Create_Folder_based_Retention);
			setPreferredSize(new Dimension(500, 300));
			pack();
			
		}
		
		/**
		 * Radio listeners toggle the day field on any state change. When the outer dialog is in
		 * CREATE mode, the rule starts as infinite even when editing; otherwise it is prefilled
		 * from object.
		 */
		public JPanel initRetainDataPanelForFolder() {

			foreverRetainDataRbForFolder.addItemListener(new ItemListener() {
				
				@Override
				public void itemStateChanged(ItemEvent arg0) {
					retainDataTfForTurboForFolder.setEnabled(false);
				}
			});
			retainDataAfterRbForFolder.addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(ItemEvent e) {
					retainDataTfForTurboForFolder.setEnabled(true);
				}
			});
			ButtonGroup action_buttonGroup = new ButtonGroup();
			action_buttonGroup.add(foreverRetainDataRbForFolder);
			action_buttonGroup.add(retainDataAfterRbForFolder);
			
			
			if (mode == ExchangeManagementPoliciesNode.PolicyOperation.CREATE) {
				foreverRetainDataRbForFolder.setSelected(true);
			} else {
				if(object!=null) {
					if(object.getNumOfDays()==-1) {
						foreverRetainDataRbForFolder.setSelected(true);
					}else {
						retainDataAfterRbForFolder.setSelected(true);
						retainDataTfForTurboForFolder.setInt(object.getNumOfDays());
					}
				}
			}

			// Sets the starting enablement, since the listeners only react to later changes.
			retainDataTfForTurboForFolder.setEnabled(retainDataAfterRbForFolder.isSelected());

			GridBagLayout gbl = new GridBagLayout();
			GridBagConstraints gbc = new GridBagConstraints();
			JPanel main = new JPanel(gbl);

			retainDataTfForTurboForFolder.setColumns(5);

			gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0,
					0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
			gbl.setConstraints(retainDataAfterRbForFolder, gbc);
			main.add(retainDataAfterRbForFolder);

			gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0,
					0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(5, 0, 0, 0));
			gbl.setConstraints(retainDataTfForTurboForFolder, gbc);
			main.add(retainDataTfForTurboForFolder);

			gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0,
					0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
			gbl.setConstraints(days1ForTurboForFolder, gbc);
			main.add(days1ForTurboForFolder);
			
			
			gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0,
					0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
			gbl.setConstraints(foreverRetainDataRbForFolder, gbc);
			main.add(foreverRetainDataRbForFolder);
			
			
			JPanel retentionPanel = new JPanel(new GridBagLayout());
			LayoutUtils.addRow(retentionPanel, new JComponent[] {main }, 5, true);
			main.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.Retention_Border_Exchange_OnePass.getI18n()));
			

			LayoutUtils.fillRemaining(retentionPanel);
			return retentionPanel;
			
		}
		
		/**
		 * The base handler runs first; the table model is then updated whether or not that handler
		 * has closed the dialog.
		 */
		@Override
		public void okButtonActionPerformed(ActionEvent e) {

			super.okButtonActionPerformed(e);

			FolderRetentionTableModel tabModel = (FolderRetentionTableModel) folderTableModel;

			// The typed day count is used unless Infinite is selected, in which case -1 is stored;
			// e.g. Infinite with 30 typed still saves -1.
			int numOfDays = retainDataTfForTurboForFolder.getInt();
			
			if(foreverRetainDataRbForFolder.isSelected())
				numOfDays=-1;
			if (add) {
			
				FolderRetention retention =new FolderRetention();
				retention.setNumOfDays(numOfDays);
				retention.setFolderPattern(patternField.getText());
				tabModel.addRow(retention);
			} else {
				if(object!=null) {
					object.setNumOfDays(numOfDays);
					object.setFolderPattern(patternField.getText());
				}
				
			}
			// A full data-changed event covers both the add case (addRow fires nothing itself) and
			// in-place edits.
			tabModel.fireTableDataChanged();
		}
		
	}

	/**
	 * Shared request: created with the dialog, registered with the save-as-script button in the
	 * constructor, and filled with the policy in saveAsScriptAction.
	 */
	SetConfigurationPolicyReq req = new SetConfigurationPolicyReq();

	/**
	 * Copies the controls into policy, sends req through requestServer, and converts a non-zero
	 * error code into a CVRemoteExecption carrying the server's code and error string.
	 */
	public void saveAsScriptAction() throws RemoteException {
		updateModelFromView();
		req.setPolicy(policy);
		GenericEntityResponse response = (GenericEntityResponse) XMLServerObject.getInstance(getContext())
				.requestServer(req);
		if (response.getErrorCode() != 0) {
			throw new CVRemoteExecption((int) response.getErrorCode(), response.getErrorString());
		}

	}

	@Override
	public boolean validateUserInput() {
		return true;
	}
	
	@Override
	public void okButtonActionPerformed(ActionEvent e) {
		updateModelFromView();
		if(!isUserInputValid()){
			return;
		}
		SetConfigurationPolicyReq cfgReq = new SetConfigurationPolicyReq();
		cfgReq.setPolicy(policy);
		Object resp = null;
		try {
			// A RemoteException is shown to the user and leaves the dialog open.
			resp = XMLServerObject.getInstance(getContext()).requestSPFromServer(cfgReq);
		} catch (RemoteException re) {
			Utilities.showErrorMessage(BaseFrame.instance(), re.getMessage());
			return;
		}
		// A GenericResp counts as a failure only when the code is non-zero and the message is
		// non-empty; a non-zero code with an empty message falls through to success.
		if (resp instanceof GenericResp && (((GenericResp) resp).getErrorCode() != 0
				&& ((GenericResp) resp).getErrorMessage().length() > 0)) {
			Utilities.showErrorMessage(BaseFrame.instance(), ((GenericResp) resp).getErrorMessage());
			return;
		}
		// The same rule for a ConfigurationPolicyResp, checked on its nested response; only when
		// neither check fails does the base handler run.
		if (resp instanceof ConfigurationPolicyResp
				&& (((ConfigurationPolicyResp) resp).getResp().getErrorCode() != 0
						&& ((ConfigurationPolicyResp) resp).getResp().getErrorMessage().length() > 0)) {
			Utilities.showErrorMessage(BaseFrame.instance(), ((ConfigurationPolicyResp) resp).getResp().getErrorMessage());
			return;
		}
		super.okButtonActionPerformed(e);
	}

	/**
	 * Writes the controls into the policy: name (trimmed), retention type from the current
	 * RetentionPanel, pruning days, and the tag, folder and AIP options.
	 */
	private void updateModelFromView() {
		policy.getPolicyEntity().setPolicyName(nameTxtField.getText().trim());
		if (retentionParentPanel != null) {
			retentionPolicy.setType(retentionParentPanel.retentionMode);
		}
		// "Retain for" stores the panel's period value; "indefinitely" stores -1; if neither radio
		// is selected, the stored day count is left unchanged.
		if (retentionParentPanel != null && retentionParentPanel.extendRetentionForRb != null) {
			if (retentionParentPanel.extendRetentionForRb.isSelected()) {
				retentionPolicy.setNumOfDaysForMediaPruning(retentionParentPanel.getPeriodValue());
			} else if (retentionParentPanel.extendRetentionIndefinitelyRb != null) {
				if (retentionParentPanel.extendRetentionIndefinitelyRb.isSelected()) {
					retentionPolicy.setNumOfDaysForMediaPruning(-1);
				}
			}
		}
		retentionPolicy.getAdvanceRetentionOption().setBExchangeRetentionTags(tagBasedRetentionChk.isSelected());
		// Without tag retention there is no folder checkbox on screen, so folder retention is
		// always switched on.
		if(Utilities.isTagRetentionEnabled()){
			retentionPolicy.getAdvanceRetentionOption().setBExchangeFoldersRetention(folderBasedRetentionChk.isSelected());
		}else{
			retentionPolicy.getAdvanceRetentionOption().setBExchangeFoldersRetention(true);
		}
		
		// Only FolderRetention rows are copied; the list is assigned to the policy only when
		// folder retention is on, so an unticked checkbox keeps the previously stored rules.
		if (folderTableModel != null) {
			folderRetList.clear();
			Vector data = folderTableModel.getData();
			if (data != null) {
				for (Object object : data) {
					if (object instanceof FolderRetention) {
						FolderRetention retentionObj = (FolderRetention) object;
						folderRetList.add(retentionObj);
					}
				}
			}
			if(retentionPolicy.getAdvanceRetentionOption().getBExchangeFoldersRetention()){
				retentionPolicy.getAdvanceRetentionOption().setFoldersRetention(folderRetList);
			}
		}
		retentionPolicy.getAdvanceRetentionOption().setBAIPRetentionTags(aipBasedRetentionChk.isSelected());
	}
	
	/**
	 * Rejects an empty folder list while the folder checkbox is ticked (only when tag retention is
	 * enabled), and rejects a "retain for" period of 0.
	 */
	boolean isUserInputValid() {
		if (folderBasedRetentionChk.isSelected()&& folderRetList.isEmpty()&&Utilities.isTagRetentionEnabled()) {
			Utilities.showErrorMessage(XChangeStringBank.Error_Msg_Folder_Based_Retention.getI18n());
			return false;
		}
		if (retentionParentPanel.extendRetentionForRb.isSelected() && retentionParentPanel.getPeriodValue() == 0) {
			Utilities.showErrorMessage(XChangeStringBank.Retention_Period_Error_Msg.getI18n());
			return false;
		}
		return true;
	}
	
	/**
	 * JComboBox sends DESELECTED and SELECTED for one change while getSelectedItem already returns
	 * the new item. The first event records the new type in previousSelectedRetentionType, and the
	 * second then matches it and returns, so the panel is rebuilt once.
	 */
	private ItemListener retentionModeCombobxItemListener = event -> {

		if (previousSelectedRetentionType != null) {
			if (retentionModeCombobx.getSelectedIndex() == -1
					|| previousSelectedRetentionType == ((RetentionModeData) retentionModeCombobx.getSelectedItem()).id) {
				return;
			}
		}
		// -1 means the combo has no selection, giving a null mode here.
		final ExchangeRetentionType selectedRetentionMode = retentionModeCombobx.getSelectedIndex() != -1
				? ((RetentionModeData) retentionModeCombobx.getSelectedItem()).id : null;
		previousSelectedRetentionType = selectedRetentionMode;

		// The panel swap is deferred to a later event so it is not done inside the combo's own
		// event dispatch.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				if (modeSelectionPanel != null) {
					modeSelectionPanel.removeAll();
					retentionParentPanel = null;
					// The new panel starts on "indefinitely" and gets its period from
					// loadPeriodPanelData, so period edits made under the previous mode are
					// discarded.
					retentionParentPanel = new RetentionPanel(selectedRetentionMode);
					loadPeriodPanelData();
					// "Retain for" is preselected only when the stored policy has a finite day
					// count and the chosen mode is the stored mode; e.g. switching from the saved
					// mode to another one shows "indefinitely".
					if (retentionPolicy.getNumOfDaysForMediaPruning() != -1
							&& selectedRetentionMode.equals(retentionPolicy.getType())) {
						retentionParentPanel.setExtendRetentionForRb(true);
					} else {
						retentionParentPanel.setExtendRetentionForRb(false);
					}
					if (selectedRetentionMode != null) {
						LayoutUtils.addRow(modeSelectionPanel, retentionParentPanel);
					}
				}
				modeSelectionPanel.revalidate();
				modeSelectionPanel.repaint();
			}
		});

	};
	
	/**
	 * Sets the current RetentionPanel's period: 1825 days in CREATE mode, otherwise the stored
	 * pruning day count narrowed to int.
	 */
	private void loadPeriodPanelData() {
		Period p = null;
		if (mode == ExchangeManagementPoliciesNode.PolicyOperation.CREATE) {
			p = Period.getPeriod(1825); // Default time
		} else {
			p = Period.getPeriod((int) retentionPolicy.getNumOfDaysForMediaPruning());
		}
		retentionParentPanel.setPeriodValue(p);
	}
	
	/**
	 * One retention block for a single mode, titled with that mode's localized name, holding a
	 * "retain for" radio with a PeriodPanel and a "retain indefinitely" radio.
	 */
	private class RetentionPanel extends JPanel {

		private static final long serialVersionUID = 5750908669550438317L;

		private PeriodPanel retentionTimePeriodPanel;
		private JRadioButton extendRetentionForRb;
		private JRadioButton extendRetentionIndefinitelyRb;
		private JPanel dateYearMonthPanel;
		private JPanel retentionPanel;
		private ExchangeRetentionType retentionMode;
		
		/**
		 * A null mode becomes MESSAGE_RECEIVED_TIME. The calls must run in this order, because
		 * layout and listeners need the components, and loadData reads the initial radio state.
		 */
		public RetentionPanel (ExchangeRetentionType retentionMode) {
			this.retentionMode = retentionMode != null ? retentionMode : ExchangeRetentionType.MESSAGE_RECEIVED_TIME;
			initComponents();
			constructUI();
			addListeners();
			loadData();
		}
		
		private void initComponents() {

			retentionPanel = new JPanel(new GridBagLayout());
			retentionPanel.setBorder(new TitledBorder(EnumUtil.getI18n(retentionMode) ));
			dateYearMonthPanel = new JPanel(new GridBagLayout());
			retentionTimePeriodPanel = new PeriodPanel();
			extendRetentionForRb = new JRadioButton(StringBank.Retain_Msgs_For.getI18n());
			extendRetentionIndefinitelyRb = new JRadioButton(StringBank.Retain_Msgs_Indefinitely.getI18n());
			extendRetentionIndefinitelyRb.setSelected(true);
			ButtonGroup bg = new ButtonGroup();
			bg.add(extendRetentionForRb);
			bg.add(extendRetentionIndefinitelyRb);
			
			// Also rewrites the outer dialog's recommendedLabel: it is cleared for
			// LAST_ARCHIVAL_TIME, and gets the matching recommendation text for the received-time
			// and source-deletion-time modes.
			switch (retentionMode) {
			case LAST_ARCHIVAL_TIME:
				recommendedLabel.setText("");
				break;
			case MESSAGE_RECEIVED_TIME:
				purpose = XChangeStringBank.MsgRcdTime_Recommend_Note.getI18n();
				recommendedLabel.setText( XChangeStringBank.Recommended_Note.getI18n()+ purpose);
				break;
			case SOURCE_DELETION_TIME:
				purpose = XChangeStringBank.SrcDelTime_Recommend_Note.getI18n();
				recommendedLabel.setText(XChangeStringBank.Recommended_Note.getI18n()+ purpose);
				break;
			default :
				break;
			}

		}

		private void constructUI() {

			setLayout(new BorderLayout(0, 0));

			dateYearMonthPanel.setLayout(new BoxLayout(dateYearMonthPanel, BoxLayout.X_AXIS));
			dateYearMonthPanel.add(extendRetentionForRb);
			dateYearMonthPanel.add(retentionTimePeriodPanel);

			// Each row starts with an empty JLabel as its first cell in front of the radio
			// content.
			LayoutUtils.addRow(retentionPanel, new JComponent[] { new JLabel(), dateYearMonthPanel }, 0, true);
			LayoutUtils.addRow(retentionPanel, new JComponent[] { new JLabel(), extendRetentionIndefinitelyRb },
					0, true);

			add(retentionPanel);
		}

		/**
		 * Applies the same rule as itemListener once at start: the period panel's state flag is
		 * the negation of the "retain for" selection.
		 */
		private void loadData() {

			if (extendRetentionForRb.isSelected()) {
				retentionTimePeriodPanel.setComponentState(false);
			} else {
				retentionTimePeriodPanel.setComponentState(true);
			}

		}
		
		/**
		 * itemListener is a field initialized before the constructor body, so setListener(true)
		 * can register it here.
		 */
		private void addListeners() {
			setListener(true);
			extendRetentionForRb.addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(final ItemEvent e) {

					if (e.getStateChange() == ItemEvent.SELECTED) {
						// The confirmation is asked when creating, or when editing a policy stored
						// as indefinite; editing a policy that already has a finite period selects
						// silently.
						if (mode != ExchangeManagementPoliciesNode.PolicyOperation.MODIFY
								|| retentionPolicy.getNumOfDaysForMediaPruning() == -1) {
							int ans = Utilities.showConfirmMessage(RetentionPanel.this,
									XChangeStringBank.Retention_Warning.getI18n(), StringBank.CONFIRMATION_1.getI18n(), Integer.valueOf(0));
							// Any answer other than 0 moves the selection back to "indefinitely",
							// which also fires that radio's listener.
							if (ans != 0) {
								extendRetentionIndefinitelyRb.setSelected(true);
							} else {
								dateYearMonthPanel.setEnabled(true);
							}
						}
					}

				}
			});

			extendRetentionIndefinitelyRb.addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						dateYearMonthPanel.setEnabled(false);
					}
				}
			});

		}
		
		
		public void setPeriodValue(Period newPeriod) {
			retentionTimePeriodPanel.setData(newPeriod);
		}
		
		/**
		 * Adds or removes the shared period-state listener on both radios; passing true twice
		 * would register it twice.
		 */
		public void setListener(boolean arg) {
			if (arg) {
				extendRetentionIndefinitelyRb.addItemListener(itemListener);
				extendRetentionForRb.addItemListener(itemListener);
			} else {

				extendRetentionIndefinitelyRb.removeItemListener(itemListener);
				extendRetentionForRb.removeItemListener(itemListener);
			}
		}
		
		/**
		 * Returns whatever PeriodPanel.getData reports for the current period, which
		 * updateModelFromView stores as pruning days.
		 */
		public int getPeriodValue() {
			return retentionTimePeriodPanel.getData();
		}
		/**
		 * Fires on both select and deselect of either radio and recomputes from
		 * extendRetentionForRb, so repeated events give the same result.
		 */
		ItemListener itemListener = event -> retentionTimePeriodPanel.setComponentState(!extendRetentionForRb.isSelected());

		public void setExtendRetentionForRb(boolean arg) {
			this.extendRetentionForRb.setSelected(arg);
		}

	}
}
