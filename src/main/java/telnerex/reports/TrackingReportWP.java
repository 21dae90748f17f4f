/*
 * Builds a tracking report options panel and converts between its widgets and a report task's bit
 * flags. The user picks one of four report kinds (reconciliation, due back, tracking policies,
 * history), the history job statuses, a group-by column and a copy-retention option.
 * itemStateChanged reacts to every radio and checkbox change: it tells the controller which tabs
 * and time options to enable and adjusts the group-by choices. setReportTaskItem loads a saved
 * task into the widgets, and the get...Flags and is...Selected methods read them back. Policy
 * selection lives in a separate ReportModifyListContentWP, to which several calls are delegated.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.sys.LicenseType;
import telnerex.mediamanagement.vaulttracker.treenode.MovementPoliciesNode;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class TrackingReportWP extends WizardPage implements ItemListener {
	
	public ReportModifyListContentWP listOfPolicies;
	/**
	 * Receives the tab and time-option enable calls from itemStateChanged; only the constructor
	 * that takes a controller assigns it.
	 */
	TrackingReportController     controller;
	
	JRadioButton     reconciliationRB           = new JRadioButton(ReportsStringBank.Reconciliation_3Pending_Actions4.getI18n());
	/**
	 * Accepts integers from 1 to Integer.MAX_VALUE and starts at 1; getDueBackDays reads it.
	 */
	JNumericTextField daysField                  = new JNumericTextField("1", new NumericDocument(1, Integer.MAX_VALUE));
	JRadioButton     policyRB                   = new JRadioButton(StringBank.TRACKING_POLICIES.getI18n());
	JRadioButton     historyRB                  = new JRadioButton(StringBank.HISTORY_1.getI18n());
	JCheckBox        allCB                      = new JCheckBox(StringBank.ALL.getI18n());
	JCheckBox        failedCB                   = new JCheckBox(ReportsStringBank.Aborted.getI18n());
	JCheckBox        successfulCB               = new JCheckBox(StringBank.COMPLETED.getI18n());
	JCheckBox        rolledBackCB               = new JCheckBox(ReportsStringBank.Rolled_Back.getI18n());
	/**
	 * Built around historyRB; once the layout is built it holds the four history status
	 * checkboxes.
	 */
	TogglePanel      historyPanel               = new TogglePanel(historyRB);
	JRadioButton	 dueBackRB					= new JRadioButton(StringBank.DUE_BACK_FOR_REUSE.getI18n());
	JSLabel			 daysLabel			    	= new JSLabel(ReportsStringBank.Day3s4.getI18n());
	JCheckBox		 copyRetentionCB			= new JCheckBox(ReportsStringBank.Include_Copy_Retention_Information.getI18n());
	SComboBox        groupByCombo               = new SComboBox();
	
	// Used for Flags
	public static final int  JOB_STATUS_SUCCESS      = 0x100;                // 256
	public static final int  JOB_STATUS_FAILURE      = 0x200;                // 512
	/**
	 * Declared long because bit 34 does not fit in an int, so any value that combines the status
	 * flags must be a long.
	 */
	public static final long JOB_STATUS_ROLLBACK     = 0x400000000l;         // 17179869184l
	/**
	 * The group-by bits (26 to 28) are disjoint from the status bits (8, 9, 34) and the
	 * copy-retention bit (31), so one long can carry all of them.
	 */
	public static final int  GROUP_BY_SOURCE         = 0x04000000;           // 67108864
	public static final int  GROUP_BY_DESTINATION    = 0x08000000;           // 134217728
	public static final int  GROUP_BY_ACTION    	 = 0x10000000;           // 268435456
	/**
	 * The L suffix keeps this positive (2147483648); as an int literal 0x80000000 would be
	 * negative and would sign-extend when widened.
	 */
	public static final long INCLUDE_COPY_RETENTION  = 0x80000000l;          // 2147483648l
	
	private int reportType;
	
	JPanel           mainPanel;           // A panel to have layout without the Title Panel as in case of Wizard
	/*
	 * Constructor for TrackingReportWP used outside of a wizard.
	 * @param int type The report type.
	 * @param int mode 0 builds the layout of this page.
	 */
	public TrackingReportWP(int type, int mode, TrackingReportController controller)  {
		
		super(CommCellAware.OLD_SCHEDULE, true);
		// Assigned before init so the controller is in place once init attaches the item
		// listeners.
		this.controller = controller;
		init(type, mode);
	}
	
	public TrackingReportWP(int type, TrackingReportController controller) {
		// Mode 0 makes init build the panel layout.
		this(type, 0, controller);
	}
	
	public TrackingReportWP(Wizard wizard, int type) {
		// Call the Base class to do all the constructor stuff.
		super(wizard);
		// Call init to do initialization stuff.
		
		// mode=1 means used under function page. mode=0 means used solely
		init(type, this.wizard == null ? 0 : 1);
	}
	
	private void init(int type, int mode) {
		reportType = type;
		//Get the master list
		MovementPoliciesNode.instance(getContext()).refresh();
		listOfPolicies = new ReportModifyListContentWP(wizard, StringBank.TRACKING_POLICIES.getI18n(),
				MovementPoliciesNode.instance(getContext()), true, 7);
		
		ButtonGroup group = new ButtonGroup();
		group.add(reconciliationRB);
		group.add(policyRB);
		group.add(historyRB);
		group.add(dueBackRB);
		historyRB.addItemListener(this);
		dueBackRB.addItemListener(this);
		//Select Reconciliation RB by default
		reconciliationRB.setSelected(true);
		// This listener is attached only after the default selection, so selecting the default
		// does not call the controller during construction; the history and due-back listeners see
		// no state change here.
		reconciliationRB.addItemListener(this);
		policyRB.addItemListener(this);
	reconciliationRB.setMnemonic('R');
	policyRB.setMnemonic('P');
	historyRB.setMnemonic('H');
	allCB.setMnemonic('L');
	successfulCB.setMnemonic('S');
	rolledBackCB.setMnemonic('A');
	failedCB.setMnemonic('F');
	dueBackRB.setMnemonic('D');
		allCB.addItemListener(this);
		successfulCB.addItemListener(this);
		rolledBackCB.addItemListener(this);
		failedCB.addItemListener(this);
		
		
		
		// Outside a wizard, the components go straight onto this page; inside one, they go onto a
		// separate panel.
		mainPanel = this;
		if (wizard != null) {
			mainPanel = new JPanel();
		}
		GridBagConstraints gbc = new GridBagConstraints();
		// Only mode 0 fills in the layout; in mode 1 mainPanel stays empty here.
		if (mode == 0){
			mainPanel.setLayout(new GridBagLayout());
			historyPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
			historyPanel.add(allCB);
			historyPanel.add(failedCB);
			historyPanel.add(successfulCB);
			historyPanel.add(rolledBackCB);
			groupByCombo.setPrototypeDisplayValue("XXX  XXX XX");
			// The cast requires SComboBox to use a SortedComboBoxModel.
			SortedComboBoxModel model = ((SortedComboBoxModel) groupByCombo.getModel());
			model.addElement(new String(StringBank.DESTINATION_1.getI18n())); 
			model.addElement(new String(StringBank.SOURCE_1.getI18n()));
			model.addElement(new String(StringBank.ACTION_1.getI18n()));
			JPanel groupByPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
			groupByPanel.add(new JSLabel(ReportsStringBank.Group_by7.getI18n()+"   "));
			groupByPanel.add(groupByCombo);
			groupByCombo.setEditable(false);
			groupByCombo.setPreferredSize(new Dimension(100, 20));

			mainPanel.add(reconciliationRB, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(20, 10, 2, 0)));
			mainPanel.add(dueBackRB, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 2, 0)));
			// Due back is disabled when only the lite Vault Tracker license is present without the
			// full one.
			if (!LicenseType.instance(getContext()).isVaultTrackerLicensed() && LicenseType.instance(getContext()).isVaultTrackerLiteLicense()) { //vault tracker lite
				dueBackRB.setEnabled(false);
			}
			mainPanel.add(policyRB,           Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 2, 0)));
			mainPanel.add(historyPanel,       Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 2, 0)));
			mainPanel.add(groupByPanel,       Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 2, 0)));
			mainPanel.add(copyRetentionCB,       Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 2, 0)));
		}
		
		// When hosted in a wizard, the page gets the header text, an empty footer and the page
		// components.
		if ( wizard != null ) {
			String headerText = ReportsStringBank.reports_ReportMediaStatusWP_key14.getI18n();
			String footerText = "";
			helpUtil = new HelpUtility();
			
			helpUtil.setHeaderText(headerText);
			helpUtil.setFooterText(footerText);
			addComponents();
		}
	}
	
	public JPanel getComponentsPanel() {
		JPanel gbPanel = new JPanel();
		GridBagLayout gbl = new GridBagLayout();
		gbPanel.setLayout(gbl);
		GridBagConstraints gbc = new GridBagConstraints();
		// The border adds 24 pixels on the left and right around mainPanel.
		gbPanel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));
		gbc = Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0));
		gbl.setConstraints(mainPanel, gbc);
		gbPanel.add(mainPanel);
		
		return gbPanel;
	}
	/**
	 * This will set the report task to the screen
	 */
	public void setReportTaskItem(TrackingRptTaskItem rptTsk) {
		// The report kind is chosen in this order: reconciliation flag, then due-back days other
		// than -1, then the policies option, otherwise history. The due-back branch does not pass
		// the task to the policy list.
		long flags = rptTsk.getReportFlags();
		if (rptTsk.getReconciliationFlag()) {
			reconciliationRB.setSelected(true);
			listOfPolicies.setReportTaskItem(rptTsk);
		} else if (rptTsk.getDueBackDays() != -1) {
			dueBackRB.setSelected(true);
		} else if (rptTsk.isPoliciesOptionSelected()) {
			policyRB.setSelected(true);
			listOfPolicies.setReportTaskItem(rptTsk);
		} else {
			historyRB.setSelected(true);
			// setSelected fires itemStateChanged, so the order here matters. For flags 0x300 |
			// 0x400000000, All is set first. Then Aborted and Completed each clear All again.
			// Checking Rolled Back completes the trio, and the handler replaces the three boxes
			// with All alone.
			if ((flags & JOB_STATUS_FAILURE) != 0 &&
					(flags & JOB_STATUS_SUCCESS) != 0 && (flags & JOB_STATUS_ROLLBACK) != 0)
				allCB.setSelected(true);
			if ((flags & JOB_STATUS_FAILURE) != 0)
				failedCB.setSelected(true);
			if ((flags & JOB_STATUS_SUCCESS) != 0)
				successfulCB.setSelected(true);
			if ((flags & JOB_STATUS_ROLLBACK) != 0)
				rolledBackCB.setSelected(true);
			listOfPolicies.setReportTaskItem(rptTsk);
		}
		// Copy retention is restored whatever report kind was chosen.
		if ( (flags & INCLUDE_COPY_RETENTION ) != 0)
			copyRetentionCB.setSelected(true);
		
		// A task with no group-by bit leaves the combo selection as it is.
		setGroupByFlags(flags);
	}
	
	/**
	 * Checkbox validation applies only when History is the selected report kind; the other kinds
	 * always pass.
	 */
	public boolean verifyHistoryInput() {
		if (historyRB.isSelected()) {
			if (validateInput() == false) {
				return false;
			}
		}
		return true;
	}
	public boolean validateInput() {
		// Passes if any box is checked, All included; otherwise it shows an error dialog and
		// returns false.
		if (allCB.isSelected() || failedCB.isSelected() || successfulCB.isSelected() || rolledBackCB.isSelected()) {
			return true;
		} else {
			Utilities.showErrorMessage(ReportsStringBank.Please_select_at_least_one_History_Type6.getI18n());
			return false;
		}
	}
	/**
	 * Runs for every radio and checkbox event, so the unconditional checks below are re-evaluated
	 * even on history checkbox clicks.
	 */
	public void itemStateChanged(ItemEvent e) {
		
		if (e.getSource() == reconciliationRB && reconciliationRB.isSelected()) {

			controller.enableOrdisableDestinationLocTab(true);
			controller.enableOrdisableSourceLocTab(true);
			controller.enableOrdisableTrackingPolicyTab(true);
			controller.enableOrdisableTimeChooserOptions(true);
			
			// Rebuilding the combo restores Action, which the policy and due-back branches remove.
			populateGroupByCombo();
			
		}
		if (e.getSource() == historyRB && historyRB.isSelected()) {
			
			controller.enableOrdisableTimeChooserOptions(true);
			
			controller.enableOrdisableDestinationLocTab(true);
			
			populateGroupByCombo();
			
			
		}
		
		// Time options stay enabled only for reconciliation and history.
		if (!historyRB.isSelected() && !reconciliationRB.isSelected())
			controller.enableOrdisableTimeChooserOptions(false);
		
		if (e.getSource() == policyRB) {
			if (policyRB.isSelected()) {
				controller.enableOrdisableTrackingPolicyTab(true);
				
				// Action is not offered as a group-by choice for policy reports.
				groupByCombo.removeItem(StringBank.ACTION_1.getI18n());
			}
			else {
				controller.enableOrdisableSourceLocTab(true);
				controller.enableOrdisableTrackingPolicyTab(false);
			}
		}
		if (e.getSource() == dueBackRB) {
			if (dueBackRB.isSelected()) {
				// For due back, the controller gets null for the source and destination location
				// tabs; on deselect it gets their tree panels back.
				controller.enableOrdisableDestinationLocTab(false);
				controller.addOrRemoveTabAtIndex(StringBank.CURRENT_LOCATIONS.getI18n(), controller.getCurrentLocPanel());
				controller.addOrRemoveTabAtIndex(StringBank.LIBRARIES_1.getI18n(), controller.getLibrariesPanel());
				controller.addOrRemoveTabAtIndex(StringBank.SOURCE_LOCATION.getI18n(), null);
				controller.addOrRemoveTabAtIndex(StringBank.DESTINATION_LOCATION.getI18n(), null);
				
				
				groupByCombo.removeItem(StringBank.ACTION_1.getI18n());
			}
			else {
				controller.addOrRemoveTabAtIndex(StringBank.CURRENT_LOCATIONS.getI18n(), controller.getCurrentLocPanel());
				controller.addOrRemoveTabAtIndex(StringBank.LIBRARIES_1.getI18n(), controller.getLibrariesPanel());
				controller.addOrRemoveTabAtIndex(StringBank.SOURCE_LOCATION.getI18n(), controller.getSourceTreePanel());
				controller.addOrRemoveTabAtIndex(StringBank.DESTINATION_LOCATION.getI18n(), controller.getDestinationTreePanel());
			}
		}
		
		/**
		 * Handling History checkboxes
		 */
		if (e.getSource() == allCB) {
			// Checking All unchecks the three individual statuses, so All and the individual boxes
			// never show checked together.
			if (allCB.isSelected()) {
				failedCB.setSelected(false);
				successfulCB.setSelected(false);
				rolledBackCB.setSelected(false);
			}
		}
		// Checking all three statuses collapses them into All; any other change to an individual
		// box unchecks All.
		if (e.getSource() == failedCB || e.getSource() == successfulCB||e.getSource() == rolledBackCB) {
			if (failedCB.isSelected() && successfulCB.isSelected()&& rolledBackCB.isSelected()) {
				failedCB.setSelected(false);
				successfulCB.setSelected(false);
				rolledBackCB.setSelected(false);
				allCB.setSelected(true);
			}
			else
				allCB.setSelected(false);
		}
		
		// Runs last, so it overrides the policy-tab calls above: the tab is enabled for
		// reconciliation, policy and history, and disabled for due back or when nothing is
		// selected.
		if (!reconciliationRB.isSelected() && !policyRB.isSelected() && !historyRB.isSelected())
			controller.enableOrdisableTrackingPolicyTab(false);
		else
			controller.enableOrdisableTrackingPolicyTab(true);
	}
	
	
	public boolean isIncludeAllSelected () {
		return listOfPolicies.isIncludeAllSelected();
	}
	/**
	 * Delegates to the policy list and returns its raw ArrayList unchanged.
	 */
	public ArrayList getListAsIdNameItems () {
		return listOfPolicies.getListAsIdNameItems();
	}
	public boolean validatePoliciesInput() {
		return listOfPolicies.validateInput();
	}
	public boolean isReconCiliationOptionSelected() {
		return reconciliationRB.isSelected();
	}
	
	public boolean isDueBackDaysSelected() {
		return dueBackRB.isSelected();
	}
	
	public int getDueBackDays() {
		// Returns the number typed into daysField, which has the range 1 to Integer.MAX_VALUE.
		return daysField.getIntValue();
	}
	
	public boolean isPoliciesOptionSelected() {
		return policyRB.isSelected();
	}
	public boolean isHistoryOptionEnabled() {
		return historyRB.isSelected();
	}
	/**
	 * All ORs in every status bit. For example, All alone gives 0x100 | 0x200 | 0x400000000 =
	 * 17179869952, the same value as checking all three boxes.
	 */
	public long getReportFlags() {
		long res = 0l;
		if (failedCB.isSelected())
			res |= JOB_STATUS_FAILURE;
		if (successfulCB.isSelected())
			res |= JOB_STATUS_SUCCESS;
		if (rolledBackCB.isSelected())
			res |= JOB_STATUS_ROLLBACK;
		if (allCB.isSelected())
			res |= JOB_STATUS_FAILURE | JOB_STATUS_SUCCESS | JOB_STATUS_ROLLBACK;
		return res;
	}
	
	public long	getIncludeFlags() {
		// Returns 2147483648 when copy retention is checked, otherwise 0.
		long res = 0l;
		if (copyRetentionCB.isSelected())
			res |= INCLUDE_COPY_RETENTION;
		return res;
	}
	
	public long getGroupByFlags() {
		long res = 0l;
		// Matches the selected item by its localized text against the three labels; it returns 0
		// if none match.
		String selectedGroupby = (String)groupByCombo.getSelectedItem();
		if (selectedGroupby.compareTo(new String(StringBank.SOURCE_1.getI18n())) == 0)
			res |= GROUP_BY_SOURCE;
		else if (selectedGroupby.compareTo(new String(StringBank.DESTINATION_1.getI18n())) == 0)
			res |= GROUP_BY_DESTINATION;
		else if (selectedGroupby.compareTo(new String(StringBank.ACTION_1.getI18n())) == 0)
			res |= GROUP_BY_ACTION;
		
		return res;
	}
	
	public void setGroupByFlags(long flags) {
		// If several group-by bits are set, Source wins, then Destination, then Action.
		if ( (flags & GROUP_BY_SOURCE) != 0)
			groupByCombo.setSelectedItem(StringBank.SOURCE_1.getI18n());
		else if ( (flags & GROUP_BY_DESTINATION) != 0)
			groupByCombo.setSelectedItem(StringBank.DESTINATION_1.getI18n());
		else if ( (flags & GROUP_BY_ACTION) != 0)
			groupByCombo.setSelectedItem(StringBank.ACTION_1.getI18n());
	}
	public ReportModifyListContentWP getTrackingPolicyScren(){
		return listOfPolicies;
	}
	
	/**
	 * Clears the combo, then re-adds all three labels, Action included.
	 */
	private void populateGroupByCombo()
	{
		groupByCombo.removeAllItems();
		((SortedComboBoxModel) groupByCombo.getModel()).addElement(new String(StringBank.DESTINATION_1.getI18n())); 
		((SortedComboBoxModel) groupByCombo.getModel()).addElement(new String(StringBank.SOURCE_1.getI18n()));
		((SortedComboBoxModel) groupByCombo.getModel()).addElement(new String(StringBank.ACTION_1.getI18n()));
	}
	
}
