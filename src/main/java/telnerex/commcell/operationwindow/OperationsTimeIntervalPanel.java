/*
 * Edits one operation window rule: the constructor builds a name row, an operation-type selector,
 * a multi-interval time editor and a "do not submit job" checkbox from one
 * OperationWindowRuleData, then stacks them in a single column. The rule data is held by reference
 * and only changes when saveUserSelection copies the widget values back into it. isModified
 * compares the same fields without writing anything, and makeMin checks the minimum selections and
 * shows an error. When the operation selector is present it is given this panel as its notifier
 * and reports back through notifyChanges, which enables or clears the checkbox.
 */
package telnerex.commcell.operationwindow;

import telnerex.commcell.CommcellStringBank;
import telnerex.components.INotifier;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JSLabel;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.CvEntity;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/*
 * 
 * This class gives a UI, where user can select following fields for a specific operation window rule
 * 
 * 1. Operation Types
 * 2. Multiple Time interval - Start and End and the days on which time interval has to be applied
 */

public class OperationsTimeIntervalPanel extends JPanel implements INotifier {

	JPanel m_namePanel = null;
	JPanel m_operationPanel = null;
	JPanel m_multipleTimeIntervalPanel = null;

	/**
	 * The rule being edited; the interval panel receives this same object, and saveUserSelection
	 * overwrites its fields in place.
	 */
	OperationWindowRuleData m_ruleData = null;

	JSLabel m_ruleName = new JSLabel(StringBank.NAME.getI18n());
	ControlledTextField m_ruleNameValue = new ControlledTextField(40);

	/**
	 * One constraints object is reused for every row; initContentPanel passes it to
	 * Utilities.getConstraints for each component.
	 */
	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	
	boolean datapruningforClientGroup = false;
	
	private JCheckBox doNotSubmitJobCb = new JCheckBox(CommcellStringBank.DoNotSubmitJob.getI18n());

	/**
	 * The three init calls must run before initContentPanel, which adds the panels they create.
	 * The pruning flag is stored first because initOperationPanel passes it on.
	 */
	public OperationsTimeIntervalPanel(OperationWindowRuleData _ruleData, CvEntity entity, boolean datapruningforClientGroup) {
		m_ruleData = _ruleData;		
		this.datapruningforClientGroup = datapruningforClientGroup;

		initNamePanel(entity);
		initOperationPanel(entity);
		initMultipleTimeIntervalPanel(entity);
		initContentPanel();	
		
		doNotSubmitJobCb.setSelected(m_ruleData.doNotSubmitJob);
		doNotSubmitJobCb.setToolTipText(CommcellStringBank.DoNotSubmitJobTooltip.getI18n());
				
		// Only the operation-type panel can send notifications; the plain panel used for
		// application id 127 has no selector to hook.
		if (m_operationPanel instanceof OperationTypesPanel) {
			((OperationTypesPanel) m_operationPanel).setiNotifier(this);
		}
	}

	/**
	 * Copies every widget value into the shared rule data. Without an operation selector the type
	 * is fixed at 1. The interval vector is cleared and refilled rather than replaced, so any
	 * other holder of that vector sees the new list.
	 */
	public void saveUserSelection() {
		m_ruleData.m_description = m_ruleNameValue.getText();
		if (m_operationPanel instanceof OperationTypesPanel) {
			m_ruleData.m_opType = ((OperationTypesPanel) m_operationPanel).getSelectedOperations();
		} else {
			m_ruleData.m_opType = 1;
		}
		
		m_ruleData.m_startAndEndTime.removeAllElements();
		m_ruleData.m_startAndEndTime.addAll(((MultipleTimeIntervalPanel) m_multipleTimeIntervalPanel).getMultipleIntervals());
		
		m_ruleData.m_startDate = ((MultipleTimeIntervalPanel)m_multipleTimeIntervalPanel).getStartDate();
		m_ruleData.m_endDate = ((MultipleTimeIntervalPanel)m_multipleTimeIntervalPanel).getEndDate();
		m_ruleData.doNotSubmitJob = doNotSubmitJobCb.isSelected();

	}

	public void initNamePanel(GenericEntity entity) {
		m_namePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
		m_namePanel.add(m_ruleName);
		m_namePanel.add(m_ruleNameValue);
		m_ruleNameValue.setMaximumChars(64);
		m_ruleNameValue.setText(m_ruleData.m_description);
	}

	/**
	 * Returns true at the first differing field, checked in this order: name, operation types,
	 * intervals, start date, end date, checkbox. The name test ignores case, so changing "Backup"
	 * to "BACKUP" is not reported as a change.
	 */
	public boolean isModified() {
		if (!m_ruleData.m_description.equalsIgnoreCase(m_ruleNameValue.getText())) {
			return true;
		}
		
		if (m_operationPanel instanceof OperationTypesPanel) {
			if (m_ruleData.m_opType != ((OperationTypesPanel) m_operationPanel).getSelectedOperations())
				return true;
		}
		
		if (isStartAndEndTimeModified()) {
			return true;
		}
		
		if (m_ruleData.m_startDate != ((MultipleTimeIntervalPanel)m_multipleTimeIntervalPanel).getStartDate()) {
			return true;
		}
		if (m_ruleData.m_endDate != ((MultipleTimeIntervalPanel)m_multipleTimeIntervalPanel).getEndDate()) {
			return true;
		}
		
		if(m_ruleData.doNotSubmitJob != doNotSubmitJobCb.isSelected()) {
			return true;
		}
		
		return false;
	}

	/**
	 * 
	 * @return true - when the size of vectors are different or if its not possible to map the elements
	 * in both the vectors to each other
	 */
	private boolean isStartAndEndTimeModified() {
		if (m_ruleData.m_startAndEndTime.size() != ((MultipleTimeIntervalPanel) m_multipleTimeIntervalPanel)
				.getMultipleIntervals().size()) {
			return true;
		} 
				
		// For each stored interval, found stays true until an equal element turns up in the
		// panel's list, so true means the stored interval has no match. With equal sizes the check
		// only runs one way: stored [A, A] against panel [A, B] finds A both times and reports no
		// change.
		for (Object object : m_ruleData.m_startAndEndTime) {
			boolean found = true;
			for (Object object2 : ((MultipleTimeIntervalPanel) m_multipleTimeIntervalPanel)
					.getMultipleIntervals()) {
				if (object.equals(object2)) {
					found = false;
					break;
				}				
			}
			if(found) {
				return true;
			}			
		}

		return false;
	}

	/**
	 * Validates the minimum required selections, showing an error for the first one missing.
	 */
	public boolean makeMin() {
		if (m_operationPanel instanceof OperationTypesPanel) {
			if (((OperationTypesPanel) m_operationPanel).getSelectedOperations() == 0) {
				Utilities.showErrorMessage(CommcellStringBank.You_need_to_select_at_least_one_operation.getI18n());
				return false;
			}
		}
		if (((MultipleTimeIntervalPanel) m_multipleTimeIntervalPanel).getMultipleIntervals().size() == 0) {
			Utilities.showErrorMessage(CommcellStringBank.You_need_to_select_at_least_one_time_interval.getI18n());
			return false;
		}
		// An end date of 0 skips the ordering check. Start 100 with end 0 passes; start 100 with
		// end 50 fails.
		if(((MultipleTimeIntervalPanel)m_multipleTimeIntervalPanel).getEndDate() != 0 && ((MultipleTimeIntervalPanel)m_multipleTimeIntervalPanel).getStartDate() > ((MultipleTimeIntervalPanel)m_multipleTimeIntervalPanel).getEndDate()) {
			Utilities.showErrorMessage(CommcellStringBank.The_End_Date_must_be_later_than_the_Start_Date6.getI18n());
			return false;
		}
		return true;					
	}

	/**
	 * Returns a copy with only the operation types refreshed from the selector; other pending
	 * edits are not included until saveUserSelection runs.
	 */
	public OperationWindowRuleData getOperationRuleData() {
		OperationWindowRuleData tempData = m_ruleData.getCopy();
		tempData.m_opType = ((OperationTypesPanel) m_operationPanel).getSelectedOperations();
		return tempData;
	}

	public void initOperationPanel(CvEntity entity) {
		// application id 127 gets no operation type selection
		if (entity.getApplicationId() != 127) {
			m_operationPanel = new OperationTypesPanel(m_ruleData.m_opType, entity, datapruningforClientGroup, m_ruleData.m_clientId, m_ruleData.operationLevel);
		} else {
			m_operationPanel = new JPanel();
		}
	}

	public void initMultipleTimeIntervalPanel(CvEntity entity) {
		// The interval panel reads its initial intervals and dates from the same rule data; the
		// rule's time zone is passed in string form.
		m_multipleTimeIntervalPanel = new MultipleTimeIntervalPanel(m_ruleData, entity, m_ruleData.m_clientTimeZone.toString());
	}

	private void initContentPanel() {
		setBorder(new EmptyBorder(10, 10, 10, 10));

		setLayout(new GridBagLayout());

		// GridBagConstraints.REMAINDER ends the row after each component, so the four are stacked
		// one per row. The operation and interval panels take weight 1.0 and share extra space;
		// the checkbox takes 0.5.
		add(m_namePanel, Utilities.getConstraints(gridBagConstraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 10)));
		add(m_operationPanel, Utilities.getConstraints(gridBagConstraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(10, 10, 0, 10)));
		add(m_multipleTimeIntervalPanel, Utilities.getConstraints(gridBagConstraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0,
				1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(10, 10, 10, 10)));
		add(doNotSubmitJobCb, Utilities.getConstraints(gridBagConstraints, -1, -1, GridBagConstraints.REMAINDER, 1, 0.5, 0.5, GridBagConstraints.NORTHWEST, 
				 GridBagConstraints.BOTH, new Insets(5, 10, 5, 10)));
	}

	@Override
	public void notifyChanges(Object obj) {
		if(obj instanceof Boolean) {
			doNotSubmitJobCb.setEnabled((Boolean)obj);
			if(!(Boolean)obj) {
				doNotSubmitJobCb.setSelected(false);
			}
		}		
	}

}
