/*
 * Swing panel that edits a filter's name and job-operation bitmask and hosts an
 * AdvancedFilterOptions panel for the entity selection. The constructor works on a copy of the
 * given FilterOptions, builds the widgets, lays them out, then loads the copy's values into them.
 * Callers run makeMin() to validate, then getFilterObject() to build a fresh FilterOptions from
 * the widgets; isModified() compares that result with the original filter. Each job group is a
 * JobTypeTogglePanel: its group check box ticks or clears its option boxes, and the option boxes
 * tick the group box only when all of them are ticked.
 */
package telnerex.jobmanager;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.Utils;
import telnerex.net.IdNameItem;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

public class FilterDetailPanel extends JPanel implements ActionListener, CommCellAware {
	/**
	 * Working copy given to the widgets and to AdvancedFilterOptions; this panel never writes to
	 * the caller's filter held in m_origFilter.
	 */
	FilterOptions m_filter = null;

	JSLabel m_filterNameLabel = null;
	NameTextField m_filterNameValue = null;

	JSLabel m_descriptionLabel = null;
	JTextArea m_descriptionField = null;

	JCheckBox m_dataProtectionCb = null;
	JCheckBox m_dataRecoveryCb = null;
	JCheckBox m_adminJobsCb = null;

	/**
	 * Option boxes under the three group toggles; each maps to one FilterOptions bit in
	 * setComponentValues and getJobType.
	 */
	JCheckBox m_backup = new JCheckBox(StringBank.BACKUP.getI18n());
	JCheckBox m_migration = new JCheckBox(JobmanagerStringBank.Archive29Compliance_Archive.getI18n());
	JCheckBox m_QRVol = new JCheckBox(StringBank.QR_VOLUME_1.getI18n());
	JCheckBox m_restore = new JCheckBox(StringBank.RESTORE.getI18n());
	JCheckBox m_otherAdmin = new JCheckBox(JobmanagerStringBank.Report_and_Others.getI18n());
	JCheckBox m_recovery = new JCheckBox(StringBank.RECOVERY_1.getI18n());
	JCheckBox m_QRRecovery = new JCheckBox(StringBank.QR_RECOVERY_1.getI18n());
	JCheckBox m_drbackup = new JCheckBox(StringBank.ER_BACKUP_1.getI18n());
	JCheckBox m_auxCopy = new JCheckBox(StringBank.AUXILIARY_COPY.getI18n());
	JCheckBox m_dataAging = new JCheckBox(StringBank.ARCHIVE_PRUNING_1.getI18n());
	JCheckBox m_dataVerification = new JCheckBox(StringBank.ARCHIVE_CHECK_1.getI18n());

	JRadioButton m_allJobsRb = null;
	JRadioButton m_selectJobsRb = null;

	JCheckBox m_allStatusCb = null;
	JCheckBox m_completedCb = null;
	JCheckBox m_failedCb = null;

	JRadioButton m_allAgentType = null;
	JSLabel m_selectAgentType = null;
	SComboBox m_agentTypeList = null;

	JCheckBox m_setCurrentFilter = null;

	JDialog m_dialog = null;
	/**
	 * Caller's filter, kept so isModified can compare the edited result against it.
	 */
	FilterOptions m_origFilter = null;

	AdvancedFilterOptions filterEntityPanel = null;
	private IContext context = null;

	public FilterDetailPanel(IContext context, JDialog dialog, FilterOptions filter, int filterType) {
		this.context = context;
		m_dialog = dialog;
		m_origFilter = filter;

		m_filter = m_origFilter.getCopy();

		// Order matters: arrangeComponents needs the widgets from initComponents, and
		// setComponentValues must run last because each JobTypeTogglePanel constructor ticks all
		// its options, which would otherwise overwrite the filter's values.
		initComponents();
		arrangeComponents();
		setComponentValues();
		// The "report and others" box shows only when filterType is 2, the value of
		// FilterOptions.SCHEDULE_FILTER. While hidden it can still be ticked by its group toggle
		// or by setComponentValues, and then still adds OTHER_ADMIN_JOBS in getJobType.
		m_otherAdmin.setVisible(filterType == 2);
	}

	public void setComponentValues() {
		m_filterNameValue.setText(m_filter.getFilterId().getName());

		m_descriptionField.setCaretPosition(0);

		// Job operation type
		m_dataProtectionCb.setSelected((m_filter.m_jobType & FilterOptions.DATA_PROTECTION) == FilterOptions.DATA_PROTECTION);
		m_dataRecoveryCb.setSelected((m_filter.m_jobType & FilterOptions.DATA_RECOVERY) == FilterOptions.DATA_RECOVERY);
		// A group box is ticked only when every bit of its mask is set, so for ADMIN the
		// CONTENT_INDEXING and SNAP_TO_TAPE bits, which have no box here, must be set too; e.g. a
		// job type of 0x7C0 ticks every admin option box but leaves m_adminJobsCb clear.
		m_adminJobsCb.setSelected((m_filter.m_jobType & FilterOptions.ADMIN) == FilterOptions.ADMIN);

		// Option boxes test a single bit, so each is ticked when its bit is set, whatever the rest
		// of the mask holds.
		m_backup.setSelected((m_filter.m_jobType & FilterOptions.BACKUP) > 0);
		m_migration.setSelected((m_filter.m_jobType & FilterOptions.MIGRATION) > 0);
		m_QRVol.setSelected((m_filter.m_jobType & FilterOptions.QR_VOL) > 0);
		m_restore.setSelected((m_filter.m_jobType & FilterOptions.RESTORE) > 0);
		m_recovery.setSelected((m_filter.m_jobType & FilterOptions.RECOVERY) > 0);
		m_QRRecovery.setSelected((m_filter.m_jobType & FilterOptions.QR_RECOVERY) > 0);
		m_drbackup.setSelected((m_filter.m_jobType & FilterOptions.DR_BACKUP) > 0);
		m_auxCopy.setSelected((m_filter.m_jobType & FilterOptions.AUX_COPY) > 0);
		m_dataAging.setSelected((m_filter.m_jobType & FilterOptions.DATA_AGING) > 0);
		m_dataVerification.setSelected((m_filter.m_jobType & FilterOptions.DATA_VERIFICATION) > 0);
		m_otherAdmin.setSelected((m_filter.m_jobType & FilterOptions.OTHER_ADMIN_JOBS) > 0);
	}

	// ----------------------------------------------------------------

	public void initComponents() {
		m_filterNameLabel = new JSLabel(StringBank.NAME_1.getI18n());
		m_filterNameValue = new NameTextField(27);

		m_descriptionLabel = new JSLabel(StringBank.DESCRIPTION_2.getI18n());
		m_descriptionField = new JTextArea();

		m_dataProtectionCb = new JCheckBox(StringBank.DATA_PROTECTION.getI18n());
		m_dataRecoveryCb = new JCheckBox(StringBank.DATA_RECOVERY.getI18n());
		m_adminJobsCb = new JCheckBox(JobmanagerStringBank.Admin_Jobs.getI18n());

		m_allJobsRb = new JRadioButton(StringBank.ALL_JOBS_1.getI18n());
		m_selectJobsRb = new JRadioButton(JobmanagerStringBank.Filter_by_job_type.getI18n());

		m_completedCb = new JCheckBox(StringBank.COMPLETED.getI18n());
		m_failedCb = new JCheckBox(StringBank.FAILED.getI18n());

		m_selectAgentType = new JSLabel(StringBank.AGENT_TYPE_1.getI18n());
		m_setCurrentFilter = new JCheckBox(JobmanagerStringBank.Set_As_Current_Filter.getI18n());
		m_agentTypeList = new SComboBox();
		m_agentTypeList.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
		m_agentTypeList.setMaximumRowCount(4);
	}

	// ------------------------------------------------------------------------
	public void arrangeComponents() {
		setLayout(new GridBagLayout());
		GridBagConstraints constraints = null;

		JPanel generalPanel = getGeneralPanel();
		JPanel jobTypesPanel = getJobTypesPanel();
		// Receives the working copy, not the caller's filter.
		filterEntityPanel = new AdvancedFilterOptions(getContext(), m_dialog, m_filter);

		add(generalPanel, Utilities.getConstraints(constraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 10, 5, 10)));
		add(jobTypesPanel, Utilities.getConstraints(constraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 10, 5, 10)));
		Utils.fillRemaining(this, filterEntityPanel);

	}

	// -----------------------------------------------------------------------

	private JPanel getGeneralPanel() {
		JPanel panel = new JPanel(new GridBagLayout());

		Utils.addRow(panel, m_filterNameLabel, m_filterNameValue, true);
		new JScrollPane(m_descriptionField);
		m_descriptionField.setColumns(32);
		m_descriptionField.setRows(3);

		return panel;

	}

	private JPanel getJobTypesPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setLayout(new VerticalFlowLayout());

		// The membership of each toggle panel must match the masks tested in setComponentValues,
		// e.g. m_backup, m_migration and m_QRVol make up DATA_PROTECTION (0x7).
		panel.add(new JobTypeTogglePanel(m_dataProtectionCb, new JCheckBox[] { m_backup, m_migration, m_QRVol, }));
		panel.add(new JobTypeTogglePanel(m_dataRecoveryCb, new JCheckBox[] { m_restore, m_recovery, m_QRRecovery, }));

		panel.add(new JobTypeTogglePanel(m_adminJobsCb, new JCheckBox[] { m_drbackup, m_auxCopy, m_dataAging, m_dataVerification, m_otherAdmin }));

		panel.setBorder(new TitledBorder(JobmanagerStringBank.Filter_by_operation.getI18n()));
		return panel;
	}

	// -----------------------------------------------------------

	// Validate the panel's input before accept is chosen.
	public boolean makeMin() {
		// The name is trimmed first, so a name of only spaces counts as empty.
		if (getFilterName().length() == 0) {
			Utilities.showErrorMessage(m_dialog, JobmanagerStringBank.You_need_to_enter_the_filter_name6.getI18n());
			return false;
		}

		// Zero only when no box at all is ticked, since every box contributes at least one bit.
		if (getJobType() == 0) {
			Utilities.showErrorMessage(m_dialog, JobmanagerStringBank.You_need_to_select_at_least_one_operation_type6.getI18n());
			return false;
		}

		return true;
	}

	private String getFilterName() {
		return m_filterNameValue.getText().trim();
	}

	private String getFilterDescription() {
		return m_descriptionField.getText();
	}

	/**
	 * ORs the bits of every ticked box. A ticked group box adds its whole mask, so ticking
	 * m_adminJobsCb also sets CONTENT_INDEXING and SNAP_TO_TAPE, though no option box stands for
	 * them. Example: backup and restore ticked with the groups clear gives 0x1 | 0x8 = 0x9.
	 */
	private int getJobType() {
		int jobType = 0;

		if (m_dataProtectionCb.isSelected()) {
			jobType |= FilterOptions.DATA_PROTECTION;
		}
		if (m_dataRecoveryCb.isSelected()) {
			jobType |= FilterOptions.DATA_RECOVERY;
		}
		if (m_adminJobsCb.isSelected()) {
			jobType |= FilterOptions.ADMIN;
		}

		if (m_backup.isSelected()) {
			jobType |= FilterOptions.BACKUP;
		}
		if (m_migration.isSelected()) {
			jobType |= FilterOptions.MIGRATION;
		}
		if (m_QRVol.isSelected()) {
			jobType |= FilterOptions.QR_VOL;
		}
		if (m_restore.isSelected()) {
			jobType |= FilterOptions.RESTORE;
		}
		if (m_recovery.isSelected()) {
			jobType |= FilterOptions.RECOVERY;
		}
		if (m_QRRecovery.isSelected()) {
			jobType |= FilterOptions.QR_RECOVERY;
		}
		if (m_drbackup.isSelected()) {
			jobType |= FilterOptions.DR_BACKUP;
		}
		if (m_auxCopy.isSelected()) {
			jobType |= FilterOptions.AUX_COPY;
		}
		if (m_dataAging.isSelected()) {
			jobType |= FilterOptions.DATA_AGING;
		}
		if (m_dataVerification.isSelected()) {
			jobType |= FilterOptions.DATA_VERIFICATION;
		}
		if (m_otherAdmin.isSelected()) {
			jobType |= FilterOptions.OTHER_ADMIN_JOBS;
		}

		return jobType;
	}

	public int getAgentType() {
		// Reads the id of the IdNameItem selected in the agent type combo box.
		return ((IdNameItem) m_agentTypeList.getSelectedItem()).getId();

	}

	// Builds a filter object from the panel's fields. No validation of the input
	// is performed here. Call makeMin() before calling this routine.
	public FilterOptions getFilterObject() {
		// Always a fresh object of the working copy's filter type. The entity panel writes its
		// selections into it, the id is kept from the edited filter, and the name, description and
		// job type come from the widgets; the agent type combo is not read here.
		FilterOptions options = new FilterOptions(getContext(), m_filter.getFilterType());

		filterEntityPanel.updateSelectedEntities(options);
		options.m_filterId = new IdNameItem(m_filter.getFilterId().getId(), getFilterName());

		options.m_description = getFilterDescription();
		options.m_jobType = getJobType();

		return options;
	}

	// Returns true if this panel's member filter has been modified.
	public boolean isModified() {
		// An id of 0 is treated as modified without comparing any fields.
		if (m_filter.getFilterId().getId() == 0)
			return true;
		// Compares through FilterOptions.equals(FilterOptions), which checks type, id, job type
		// and the client, group and agent lists; each call builds a new object via
		// getFilterObject.
		return !m_origFilter.equals(getFilterObject());
	}

	public boolean isChangeFilterSelected() {
		return m_setCurrentFilter.isSelected();
	}

	public void actionPerformed(ActionEvent ae) {
		ae.getSource();
	}// actionPerformed

	class JobTypeTogglePanel extends TogglePanel {
		/**
		 * Keeps a group toggle and a grid of option boxes in step: clicking the toggle copies its
		 * state to every option, and clicking any option sets the toggle only when all options are
		 * ticked.
		 */
		public JobTypeTogglePanel(final JCheckBox toggleCh, final JCheckBox[] options) {
			super(toggleCh, false);

			// The click fires the toggle's listeners once; then the first change listener on the
			// box is removed, so that listener no longer reacts to later changes.
			toggleCh.doClick();
			toggleCh.removeChangeListener(toggleCh.getChangeListeners()[0]);

			ActionListener listener = new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					for (int i = 0; i < options.length; i++) {
						options[i].setSelected(toggleCh.isSelected());

					}
				}// actionPerformed
			};

			toggleCh.addActionListener(listener);

			ActionListener optionListener = new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					boolean allChecked = true;
					for (int i = 0; i < options.length; i++) {
						allChecked &= options[i].isSelected();
					}
					// Programmatic setSelected fires no action event, so this does not loop back
					// into the toggle's listener.
					toggleCh.setSelected(allChecked);
				}// actionPerformed
			};

			// A GridLayout with 0 rows adds rows as needed over 3 columns. Worked values: 3
			// options give 3 % 3 = 0 rows, so one row of three; 5 options give 5 % 3 = 2 rows of
			// three; 2 options give 2 % 2 = 0, so a single row.
			if (options.length > 2) {
				setLayout(new GridLayout((options.length % 3), 3));
			} else {
				setLayout(new GridLayout((options.length % 2), 3));
			}

			for (int i = 0; i < options.length; i++) {
				add(options[i]);
				options[i].addActionListener(optionListener);
			}

			// Starts every group fully ticked. The listener is called directly with a null event,
			// which it never reads, so all options follow the toggle; setComponentValues later
			// replaces these states.
			toggleCh.setSelected(true);
			listener.actionPerformed(null);
		}
	}// end of JobTypeTogglePanel

	public IContext getContext() {
		return context;
	}
}
