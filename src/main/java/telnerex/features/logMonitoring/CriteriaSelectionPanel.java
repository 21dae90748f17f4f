/*
 * Swing panel for viewing and editing the criteria of a MonitoringPolicy: a one-column table of
 * criteria names with Add, Edit and Delete buttons, which change policy.getCriteria() directly and
 * then refresh the table model. Add and Edit open a CriteriaDialog against the primary template,
 * which comes from the first of the policy's LM templates. They reject a result whose conditions
 * XML matches another entry. When the CI log-monitoring flag is on, two radio buttons are shown,
 * and selecting indexAllLines disables the table area and the buttons. A change to the policy's
 * monitoringTypes or LMTemplates property clears all criteria and reloads the primary template.
 */
package telnerex.features.logMonitoring;

import com.jgoodies.binding.value.Trigger;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.msgs.CvEntities.TemplateEntity;
import telnerex.msgs.LogMonitoring.Condition;
import telnerex.msgs.LogMonitoring.ConditionsOperationType;
import telnerex.msgs.LogMonitoring.Criteria;
import telnerex.msgs.LogMonitoring.LMTemplate;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.msgs.LogMonitoring.TemplateXML;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class CriteriaSelectionPanel extends BindingPanel implements ActionListener,
		MonitoringPolicy.Fields {
	JButton criteriaAdd = new JButton(StringBank.ADD.getI18n());
	JButton criteriaEdit = new JButton(StringBank.EDIT.getI18n());
	JButton criteriaDelete = new JButton(StringBank.DELETE.getI18n());
	NTable criteriaTable;
	CriteriaTableModel tableModel;
	IContext context;
	JDialog parent;
	MonitoringPolicy policy;
	JRadioButton indexAllLines;
	JRadioButton specifyCriteria;
	LMTemplate primaryTemplate;
	TemplateXML primaryTemplateXML;

	public CriteriaSelectionPanel(IContext context, MonitoringPolicy policy,
			JDialog parent, Trigger trigger) {
		super(policy, trigger);
		this.context = context;
		this.parent = parent;
		this.policy = policy;
		init();
	}

	private void init() {
		JPanel buttonPanel = new JPanel(new VerticalFlowLayout(
				0, 10, 10, true, false));
		JPanel northPanel = new JPanel(new VerticalFlowLayout(
				0, 15, 5, true, false));
		northPanel.add(new JSLabel());

		for (JButton button : new JButton[] { criteriaAdd, criteriaEdit,
				criteriaDelete }) {
			buttonPanel.add(button);
			button.addActionListener(this);
		}

		List list = new ArrayList();
		list.add(StringBank.DESCRIPTION_1.getI18n());
		// Names must be filled in before the table model is built on the criteria list, because
		// the table's only column shows getCriteriaName.
		initCriteria();
		tableModel = new CriteriaTableModel(list, policy.getCriteria());
		criteriaTable = new NTable(tableModel);
		criteriaTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// indexAllLines is still null at this point; enableDisableButtons reads it only when the
		// table has a selection.
		enableDisableButtons();
		specifyCriteria = createRadioButton("indexAllLines", false);
		indexAllLines = createRadioButton("indexAllLines", true);

		// With the flag on, the radio rows sit above a sub-panel that holds the table and buttons,
		// so the whole sub-panel can be disabled at once. With the flag off, the same pieces go
		// straight into this panel's BorderLayout.
		if (Utilities.isCIForLogMonitoringEnabled()) {
			LayoutUtils.addRow(this, indexAllLines, false);
			LayoutUtils.addRow(this, specifyCriteria, false);

			JPanel temp = new JPanel(new BorderLayout());

			indexAllLines.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent event) {
					// Disables the table area while indexAllLines is selected and enables it
					// otherwise, then rechecks the buttons, which also depend on that radio
					// button.
					Utilities.disableComponent(temp, indexAllLines.isSelected());
					enableDisableButtons();
				}
			});

			Utilities.disableComponent(temp, indexAllLines.isSelected());
			temp.add(northPanel, BorderLayout.NORTH);
			temp.add(criteriaTable);
			temp.add(buttonPanel, BorderLayout.EAST);
			JPanel southPanel = new JPanel();
			// An empty label with a 20x4 preferred size makes a small spacer below the table.
			JLabel label = new JLabel("");
			label.setPreferredSize(new Dimension(20, 4));
			southPanel.add(label);
			temp.add(southPanel, BorderLayout.SOUTH);
			LayoutUtils.fillRemaining(this, temp);

			if (indexAllLines.isSelected()) {
				Utilities.disableComponent(temp, true);
			}
		} else {
			setLayout(new BorderLayout());
			add(northPanel, BorderLayout.NORTH);
			add(criteriaTable);
			add(buttonPanel, BorderLayout.EAST);
			JPanel southPanel = new JPanel();
			JLabel label = new JLabel("");
			label.setPreferredSize(new Dimension(20, 4));
			southPanel.add(label);
			add(southPanel, BorderLayout.SOUTH);
		}

		initListeners();
		updatePrimaryTemplate();
	}

	private void initListeners() {
		criteriaTable.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent e) {
						enableDisableButtons();
					}

				});

		criteriaTable.getTable().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				// A double-click edits the criteria at the selected row, using the unsorted row
				// index as the position in policy.getCriteria().
				if (evt.getClickCount() == 2) {
					editCriteriaAction((Criteria) policy.getCriteria().get(
							criteriaTable.getUnsortedSelectedRow()));
				}
			}
		});

		criteriaTable.getTable().setDefaultRenderer(Object.class,
				new EnumTableCellRenderer());

		policy.addPropertyChangeListener("monitoringTypes",
				new PropertyChangeListener() {
					public void propertyChange(PropertyChangeEvent evt) {
						// Existing criteria are dropped whenever the monitoring types change; then
						// the primary template is reloaded and the table is redrawn from the
						// emptied list.
						policy.getCriteria().clear();
						updatePrimaryTemplate();
						tableModel.refresh();
					}
				});

		policy.addPropertyChangeListener("LMTemplates",
				new PropertyChangeListener() {
					public void propertyChange(PropertyChangeEvent evt) {
						// Same reset as for monitoring types, run when the policy's LM templates
						// change.
						policy.getCriteria().clear();
						updatePrimaryTemplate();
						tableModel.refresh();
					}
				});

	}

	private void initCriteria() {
		// Parses each stored criteria through LMUtils.getLMCriteria and copies the parsed name
		// back onto it; an entry that yields null keeps its current name.
		List<Criteria> actualCriterias = policy.getCriteria();
		for (Criteria actualCriteria : actualCriterias) {
			LMCriteria lmCriteria = LMUtils.getLMCriteria(actualCriteria);
			if (lmCriteria != null) {
				actualCriteria.setCriteriaName(lmCriteria.getCriteriaName());
			}
		}
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == criteriaAdd) {
			addCriteriaAction();
		} else if (ae.getSource() == criteriaEdit) {
			// Edit is enabled only when a single row is selected, so the unsorted selected row is
			// the entry that gets replaced.
			editCriteriaAction((Criteria) policy.getCriteria().get(
					criteriaTable.getUnsortedSelectedRow()));
		} else if (ae.getSource() == criteriaDelete) {
			deleteCriteriaAction();
		}
	}

	private void enableDisableButtons() {
		if (!criteriaTable.getSelectionModel().isSelectionEmpty()
				&& !indexAllLines.isSelected()) {

			// With a non-empty selection this is true only for exactly one row; for example, two
			// selected rows enable Delete but not Edit.
			boolean z = criteriaTable.getSelectedRowCount() <= 1;
			criteriaDelete.setEnabled(true);
			criteriaEdit.setEnabled(z);

		} else {
			criteriaDelete.setEnabled(false);
			criteriaEdit.setEnabled(false);
		}
	}

	public IContext getContext() {
		return this.context;
	}

	private void updatePrimaryTemplate() {
		// Needs at least one LM template on the policy, and the first one's id picks the primary
		// template. If no template is found, primaryTemplate becomes null while primaryTemplateXML
		// keeps its previous value.
		primaryTemplate = LMUtils.getPrimaryTemplate(getContext(), ((TemplateEntity) policy.getLMTemplates()
				.get(0)).getTemplateId());
		if (primaryTemplate != null)
			primaryTemplateXML = LMUtils.getTemplateXML(primaryTemplate);

	}

	private void editCriteriaAction(Criteria actualCriteria) {
		LMCriteria lmCriteria = LMUtils.getLMCriteria(actualCriteria);
		CriteriaDialog criteriaDialog = new CriteriaDialog(getContext(),
				parent, LMStringBank.Edit_Criteria, lmCriteria,
				primaryTemplateXML, (MonitoringType) policy.getMonitoringTypes().get(0));
		criteriaDialog.setVisible(true);
		// The dialog's outcome is read once setVisible returns; Cancel leaves the list unchanged.
		if (criteriaDialog.isOkButtonClicked()) {
			if (!isCriteriaAlreadyExists(lmCriteria)) {
				// The edited criteria replaces the entry at the selected row instead of being
				// appended, so it keeps its position in the table.
				policy.getCriteria().set(criteriaTable.getUnsortedSelectedRow(),
						lmCriteria.getActualCriteria());
				tableModel.refresh();
			} else
				Utilities.showErrorMessage(this,
						LMStringBank.duplicate_criteria_error_message.getI18n());
		}

	}

	private void addCriteriaAction() {
		Condition conditionForMatchAny = new Condition();
		// A new criteria starts with no column conditions, an empty match-any condition and AND
		// between conditions. It is tied to the primary template's id, so primaryTemplate must be
		// non-null here.
		LMCriteria lmCriteria = new LMCriteria(new ArrayList<Condition>(),
				conditionForMatchAny, new Criteria(),
				ConditionsOperationType.AND);
		lmCriteria.setTemplateId(primaryTemplate.getLMTemplateEntity().getTemplateId());

		CriteriaDialog criteriaDialog = new CriteriaDialog(getContext(),
				parent, LMStringBank.Create_Criteria, lmCriteria,
				primaryTemplateXML, (MonitoringType) policy.getMonitoringTypes().get(0));
		criteriaDialog.setVisible(true);
		if (criteriaDialog.isOkButtonClicked()) {

			if (!isCriteriaAlreadyExists(lmCriteria)) {
				policy.getCriteria().add(lmCriteria.getActualCriteria());
				tableModel.refresh();
			} else
				Utilities.showErrorMessage(this,
						LMStringBank.duplicate_criteria_error_message.getI18n());
		}
	}

	private void deleteCriteriaAction() {
		// The selected entries are collected as objects before anything is removed, because
		// removing by index would shift later rows. For example, with rows 1 and 3 selected,
		// removing row 1 first would move the old row 3 to index 2.
		int[] rows = criteriaTable.getUnsortedSelectedRows();
		Criteria[] actualCriterias = new Criteria[rows.length];
		int index = 0;
		for (int row : rows) {
			actualCriterias[index++] = (Criteria) policy.getCriteria().get(row);
		}
		for (Criteria crit : actualCriterias) {
			policy.getCriteria().remove(crit);
		}
		tableModel.refresh();
	}

	private boolean isCriteriaAlreadyExists(LMCriteria lmCriteria) {
		boolean isSame = false;
		if (policy.getCriteria().size() > 0) {
			int i = 0;
			while ((i < policy.getCriteria().size()) && !isSame) {
				// Entries that carry the candidate's own criteria id are skipped. The rest are
				// compared with LMCriteria.equals, that is by encoded conditions XML, and the loop
				// stops at the first match; an empty list returns false.
				if (lmCriteria.getCriteriaId() != ((Criteria) policy.getCriteria().get(i)).getCriteriaId())
					if (lmCriteria.equals(LMUtils.getLMCriteria((Criteria) policy
							.getCriteria().get(i))))
						isSame = true;
				i++;
			}
		}
		return isSame;
	}

	public boolean isUserInputValid() {
		// An empty table is rejected only when specifyCriteria is selected; otherwise no criteria
		// are required.
		if (specifyCriteria.isSelected() && tableModel.getRowCount() == 0) {
			Utilities.showErrorMessage(this,
					LMStringBank.select_criteria.getI18n());
			return false;
		} else
			return true;
	}

	/**
	 * Single-column model backed by the criteria list; column 0 shows the criteria name and any
	 * other column index yields null.
	 */
	class CriteriaTableModel extends AbstractLMTableModel {
		private List<Criteria> criteriasList;

		public CriteriaTableModel(List<String> columnHeaders,
				List<Criteria> criteriasList) {
			super(columnHeaders, (List) criteriasList);
			this.criteriasList = criteriasList;
		}

		public Object getValueAt(int row, int col) {
			Criteria actualCriteria = criteriasList.get(row);
			switch (col) {
			case 0:
				return actualCriteria.getCriteriaName();
			}
			return null;
		}
	}

	@Override
	public void dispose() {
		// Releases the table's resources before dropping the references and passing on to the base
		// panel's dispose.
		criteriaTable.clearup();
		tableModel = null;
		criteriaTable = null;
		super.dispose();
	}
}
