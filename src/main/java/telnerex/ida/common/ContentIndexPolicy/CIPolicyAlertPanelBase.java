/*
 * Shows a panel where the user can turn on an alert for content indexing that has fallen behind,
 * with two optional thresholds: pending data in GB and job age in days. The constructor builds the
 * components, lays them out, fills them from the policy according to the operation mode, and only
 * then registers itself as item listener. itemStateChanged keeps the enabled and selected states
 * of the sub-options tied to the master checkbox. isValidInput and updateModelFromView read those
 * states back, and a stored threshold of 0 means that option is off.
 */
package telnerex.ida.common.ContentIndexPolicy;

import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.Ida.ConfigurationPolicy;
import telnerex.msgs.Ida.ContentIndexingFilePolicy;

import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class CIPolicyAlertPanelBase extends JPanel implements ITabHandler,
		ItemListener {
	private static final long serialVersionUID = 8342549090731066289L;

	private CIPolicyDetails ciPolicyDetails;
	
	// components
	private TogglePanel enableCIFallBehindAlertTpl;
	private JCheckBox enableCIFallBehindAlertCb;
	private JCheckBox toBeContentIndexedDataOverCb;
	private JSLabel toBeContentIndexedDataOverUnitLb;
	private JNumericTextField toBeContentIndexedDataOverNTf;
	private JCheckBox jobsOverNumberOfDaysNotIndexedCb;
	private JSLabel jobsOverNumberOfDaysNotIndexedLb;
	private JNumericTextField jobsOverNumberOfDaysNotIndexedNTf;

	/**
	 * Listeners are added last so that the setSelected calls made while filling the view do not
	 * reach itemStateChanged. If the mode is neither MODIFY nor CREATE, neither fill method runs
	 * and the disabled defaults from initUI stay, with the fields showing 15 and 2.
	 */
	public CIPolicyAlertPanelBase(CIPolicyDetails ciPolicyDetails) {
		super();
		this.ciPolicyDetails = ciPolicyDetails;

		initComponents();
		initUI();		

		// set initial view data based on what is already set to model
		if (ciPolicyDetails.getOperationMode() == PolicyOperation.MODIFY)
			setValuesForModify();
		else if (ciPolicyDetails.getOperationMode() == PolicyOperation.CREATE)
			setValuesForCreate();

		addListeners();
	}

	private void initComponents() {
		enableCIFallBehindAlertCb = new JCheckBox(
				MediamanagementStringBank.Enable_Context_Index_Fallen_Behind_Alert
						.getI18n());
		toBeContentIndexedDataOverCb = new JCheckBox(
				MediamanagementStringBank.To_be_ci_data_is_over.getI18n());
		// The field starts with the text 15, and its NumericDocument is given the bounds 1 and
		// 9999; the jobs field below works the same way with a default of 2.
		toBeContentIndexedDataOverNTf = new JNumericTextField("15",
				new NumericDocument(1L, 9999L));
		toBeContentIndexedDataOverUnitLb = new JSLabel(
				MediamanagementStringBank.GB.getI18n());
		
		jobsOverNumberOfDaysNotIndexedCb = new JCheckBox(
				MediamanagementStringBank.Jobs_are_not_over.getI18n());
		jobsOverNumberOfDaysNotIndexedNTf = new JNumericTextField("2",
				new NumericDocument(1L, 9999L));
		jobsOverNumberOfDaysNotIndexedLb = new JSLabel(
				MediamanagementStringBank.days_old_and_have_not_yet_been_indexed
						.getI18n());
	}
	
	private void initUI() {
		setLayout(new GridBagLayout());

		// general
		enableCIFallBehindAlertTpl = new TogglePanel(enableCIFallBehindAlertCb);
		enableCIFallBehindAlertTpl.setLayout(new GridBagLayout());

		final int NTF_COLUMNS = 3;
		toBeContentIndexedDataOverNTf.setColumns(NTF_COLUMNS);
		jobsOverNumberOfDaysNotIndexedNTf.setColumns(NTF_COLUMNS);

		// default to disable view
		toBeContentIndexedDataOverCb.setEnabled(false);
		toBeContentIndexedDataOverNTf.setEnabled(false);
		toBeContentIndexedDataOverUnitLb.setEnabled(false);
		jobsOverNumberOfDaysNotIndexedCb.setEnabled(false);
		jobsOverNumberOfDaysNotIndexedNTf.setEnabled(false);
		jobsOverNumberOfDaysNotIndexedLb.setEnabled(false);

		JPanel tobeCiDataOverPanel = new JPanel(new FlowLayout(
				FlowLayout.LEFT, 5, 0));
		tobeCiDataOverPanel.add(toBeContentIndexedDataOverCb);
		tobeCiDataOverPanel.add(toBeContentIndexedDataOverNTf);
		tobeCiDataOverPanel.add(toBeContentIndexedDataOverUnitLb);

		JPanel jobsOverPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		jobsOverPanel.add(jobsOverNumberOfDaysNotIndexedCb);
		jobsOverPanel.add(jobsOverNumberOfDaysNotIndexedNTf);
		jobsOverPanel.add(jobsOverNumberOfDaysNotIndexedLb);

		// Both option rows go inside the toggle panel that is headed by the master checkbox, and
		// that toggle panel is the only row added to this panel.
		LayoutUtils.addRow(enableCIFallBehindAlertTpl, tobeCiDataOverPanel);
		LayoutUtils.addRow(enableCIFallBehindAlertTpl, jobsOverPanel);

		LayoutUtils.addRow(this, this.enableCIFallBehindAlertTpl);

		LayoutUtils.fillRemaining(this);
	}

	private void addListeners() {
		enableCIFallBehindAlertCb.addItemListener(this);
		toBeContentIndexedDataOverCb.addItemListener(this);
		jobsOverNumberOfDaysNotIndexedCb.addItemListener(this);
	}
	
	/**
	 * Repeats the disabled defaults from initUI with nothing selected, so the fields keep their
	 * default texts of 15 and 2.
	 */
	private void setValuesForCreate() {
		// set extended option for alert
		enableCIFallBehindAlertCb.setSelected(false);
		toBeContentIndexedDataOverCb.setSelected(false);
		toBeContentIndexedDataOverCb.setEnabled(false);
		toBeContentIndexedDataOverNTf.setEnabled(false);
		toBeContentIndexedDataOverUnitLb.setEnabled(false);
		jobsOverNumberOfDaysNotIndexedCb.setSelected(false);
		jobsOverNumberOfDaysNotIndexedCb.setEnabled(false);
		jobsOverNumberOfDaysNotIndexedNTf.setEnabled(false);
		jobsOverNumberOfDaysNotIndexedLb.setEnabled(false);
		}
	
	/**
	 * The master checkbox is checked when either stored threshold is positive, and then both
	 * fields get their stored values. Example: data-over 20 and jobs-older-than 0 give a checked,
	 * enabled data row showing 20, while the jobs field shows 0 and stays disabled. If both
	 * thresholds are 0, nothing changes and the create-style defaults remain.
	 */
	private void setValuesForModify() {
		// set extended option for alert
		if (ciPolicyDetails.getContentIndexingPolicy().getContentIndexDataOver() > 0 ||
				ciPolicyDetails.getContentIndexingPolicy().getJobsOlderThan() > 0) {
			enableCIFallBehindAlertCb.setSelected(true);
			
			toBeContentIndexedDataOverNTf.setInt(ciPolicyDetails.getContentIndexingPolicy().getContentIndexDataOver());
			if (ciPolicyDetails.getContentIndexingPolicy().getContentIndexDataOver() > 0) {
				toBeContentIndexedDataOverCb.setSelected(true);
				toBeContentIndexedDataOverCb.setEnabled(true);
				toBeContentIndexedDataOverNTf.setEnabled(true);
				toBeContentIndexedDataOverUnitLb.setEnabled(true);
				}
			else
				toBeContentIndexedDataOverNTf.setEnabled(false);
			
			jobsOverNumberOfDaysNotIndexedNTf.setInt(ciPolicyDetails.getContentIndexingPolicy().getJobsOlderThan());
			if (ciPolicyDetails.getContentIndexingPolicy().getJobsOlderThan() > 0) {
				jobsOverNumberOfDaysNotIndexedCb.setSelected(true);
				jobsOverNumberOfDaysNotIndexedCb.setEnabled(true);
				jobsOverNumberOfDaysNotIndexedNTf.setEnabled(true);
				jobsOverNumberOfDaysNotIndexedLb.setEnabled(true);
				}
			else
				jobsOverNumberOfDaysNotIndexedNTf.setEnabled(false);
		}
		}

	/**
	 * An unchecked master is always valid. A checked master with neither sub-option checked shows
	 * an error dialog and returns false.
	 */
	@Override
	public boolean isValidInput() {
		// if enableCIFallBehindAlertCb is selected and neither
		// toBeContentIndexedDataOverCb nor jobsOverNumberOfDaysNotIndexedCb
		// is selected, then show error
		if (enableCIFallBehindAlertCb.isSelected()) {
			if (!toBeContentIndexedDataOverCb.isSelected() && !jobsOverNumberOfDaysNotIndexedCb.isSelected()) {
				Utilities.showErrorMessage(this,
						MediamanagementStringBank.Atleast_one_option_should_be_selected_for_CI_fallen_behind_alert.getI18n());
				return false;
				}
			}
			return true;
			}

	/**
	 * A field value is written only when both the master and its own checkbox are checked;
	 * otherwise 0 is stored. setValuesForModify reads that 0 back as "option off", so the setting
	 * survives a save and reload.
	 */
	@Override
	public void updateModelFromView(ConfigurationPolicy policy) {
		ContentIndexingFilePolicy filePolicy = ciPolicyDetails.getContentIndexingPolicy(policy);
		
		// alert settings - if enabled, use textbox value, else use 0
		if (enableCIFallBehindAlertCb.isSelected() && toBeContentIndexedDataOverCb.isSelected())
			filePolicy.setContentIndexDataOver(toBeContentIndexedDataOverNTf.getInt());
		else
			filePolicy.setContentIndexDataOver(0);
		if (enableCIFallBehindAlertCb.isSelected() && jobsOverNumberOfDaysNotIndexedCb.isSelected())
			filePolicy.setJobsOlderThan(jobsOverNumberOfDaysNotIndexedNTf.getInt());
		else
			filePolicy.setJobsOlderThan(0);
			}
			
		/**
		 * When the master is unchecked, both sub-checkboxes are cleared. Each setSelected(false)
		 * that changes a state fires this method again with the sub-checkbox as source, which
		 * disables its field. When the master is checked again, the sub-checkboxes come back
		 * enabled but unchecked, so their fields stay disabled until the user checks them. The
		 * unit label and the days label follow the master only.
		 */
		@Override
		public void itemStateChanged(ItemEvent e) {
		// enable/disable tobeContent... and jobsOlderThan... based on enableCiFallBehindAlertCb item state
		if (e.getSource() == enableCIFallBehindAlertCb) {
		toBeContentIndexedDataOverCb.setEnabled(enableCIFallBehindAlertCb.isSelected());
		toBeContentIndexedDataOverUnitLb.setEnabled(enableCIFallBehindAlertCb.isSelected());
		toBeContentIndexedDataOverCb.setSelected(toBeContentIndexedDataOverCb.isSelected() && enableCIFallBehindAlertCb.isSelected());
		toBeContentIndexedDataOverNTf.setEnabled(toBeContentIndexedDataOverCb.isSelected() && enableCIFallBehindAlertCb.isSelected());
			
		jobsOverNumberOfDaysNotIndexedCb.setEnabled(enableCIFallBehindAlertCb.isSelected());
		jobsOverNumberOfDaysNotIndexedLb.setEnabled(enableCIFallBehindAlertCb.isSelected());
		jobsOverNumberOfDaysNotIndexedCb.setSelected(jobsOverNumberOfDaysNotIndexedCb.isSelected() && enableCIFallBehindAlertCb.isSelected());
		jobsOverNumberOfDaysNotIndexedNTf.setEnabled(jobsOverNumberOfDaysNotIndexedCb.isSelected() && enableCIFallBehindAlertCb.isSelected());
			}
		else if (e.getSource() == toBeContentIndexedDataOverCb)
			toBeContentIndexedDataOverNTf.setEnabled(toBeContentIndexedDataOverCb.isSelected());
		else if (e.getSource() == jobsOverNumberOfDaysNotIndexedCb)
			jobsOverNumberOfDaysNotIndexedNTf.setEnabled(jobsOverNumberOfDaysNotIndexedCb.isSelected());
		}
}
