/*
 * A Swing panel that edits when a monitoring policy runs, offering a continuous-mode checkbox and
 * a schedule checkbox that exclude each other. Construction gives the policy task info holding one
 * sub-task that points back at the policy, wraps that task info in a CVTask and shows it through
 * an embedded schedule pattern panel. The pattern panel and its repeat checkboxes are enabled only
 * while the schedule checkbox is checked. isUserInputValid fills in and checks the pattern when a
 * schedule is chosen, and updateCVTask writes the task info and its disabled flag back onto the
 * policy.
 */
package telnerex.features.logMonitoring;

import com.jgoodies.binding.value.Trigger;

import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.CheckBoxPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.MonitoringPolicyEntity;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.TMMsg.FreqType;
import telnerex.msgs.TMMsg.Pattern;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.schedule.CVTask;
import telnerex.schedule.SchedulePattern;
import telnerex.schedule.SchedulePatternPanel1;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

class SchedulePanel extends BindingPanel implements MonitoringPolicy.Fields,ActionListener {
	SchedulePatternPanel1 schedulePatternPanel;
	JCheckBox schedule,continousMode,repeatDaily, repeatWeekly;
	boolean isTaskInfoNullInitially = true;
	CVTask task;
	JSLabel timeIntervalLbl;
	JNumericTextField timeIntervalTf;
	private MonitoringPolicy policy;
    private IContext context;
    private CheckBoxPanel repeatDailyPanel, repeatWeeklyPanel;

    public SchedulePanel(IContext context, MonitoringPolicy policy,
            Trigger trigger) {
        super(policy, trigger);
        this.context = context;
        this.policy = policy;
        init();

    }
    
    /**
     * With no sub-tasks, builds one log-monitoring admin sub-task named after the policy whose
     * entity carries the policy id and name. Otherwise only the first sub-task's entity is
     * touched, and it gets its type only when none is set.
     */
    private void initTaskInfo() {
		if (policy.getTaskInfo().getSubTasks().size() == 0) {
			SubTaskInfo subTaskInfo = new SubTaskInfo();

			subTaskInfo.getSubTask().setSubTaskName(
					policy.getMonitoringPolicyName());
			subTaskInfo.getSubTask().setOperationType(
					TaskOperationType.LOG_MONITORING);
			subTaskInfo.getSubTask().setSubTaskType(SubTaskType.ADMIN);
			MonitoringPolicyEntity mpe = new MonitoringPolicyEntity();
			mpe.set_type_(EntityType.LM_MONITORING_POLICY_ENTITY);
			mpe.setPolicyId(policy.getMonitoringPolicyid());
			mpe.setPolicyName(policy.getMonitoringPolicyName());
			subTaskInfo.getOptions().getAdminOpts().getLogMonitoringOption()
					.setMonitoringPolicyEntity(mpe);
			policy.getTaskInfo().getSubTasks().add(subTaskInfo);
		} else if (policy.getTaskInfo().getSubTasks().size() > 0) {
			MonitoringPolicyEntity mpe = policy.getTaskInfo().getSubTasks()
					.get(0).getOptions().getAdminOpts()
					.getLogMonitoringOption().getMonitoringPolicyEntity();
			if (mpe.get_type_(false) == null) {
				mpe.set_type_(EntityType.LM_MONITORING_POLICY_ENTITY);
			}

		}
	}

    private void init() {
		continousMode = createCheckBox("continuousMode");
		// Read through getTaskInfo(false) before initTaskInfo, which goes through getTaskInfo()
		// and leaves task info in place, so the flag records whether the policy had task info of
		// its own.
		isTaskInfoNullInitially = policy.getTaskInfo(false) == null;
		initTaskInfo();
		// Task info created here starts disabled, so the schedule checkbox below starts unchecked.
		if (isTaskInfoNullInitially)
			policy.getTaskInfo().getTask().getTaskFlags().setDisabled(true);
		schedule = new JCheckBox(StringBank.SCHEDULE.getI18n());

		// The schedule checkbox is checked only when continuous mode is off and the task is not
		// disabled.
		if (!continousMode.isSelected()) // Schedule stays unselected if
											// continousMode is selected
			schedule.setSelected(!policy.getTaskInfo().getTask().getTaskFlags().getDisabled());

		task = new CVTask(context, policy.getTaskInfo());
		task.getTask().setTaskType(TaskType.SCHEDULE);
		task.getTask().setPolicyType(PolicyType.MONITORING_POLICY);

		schedulePatternPanel = new SchedulePatternPanel1(task);
		
		// Empty sub-panels and blank labels are stripped before layout, so the pattern panel must
		// be revalidated and repainted afterwards.
		removeEmptyComponents(schedulePatternPanel);
		
		schedulePatternPanel.revalidate();
		schedulePatternPanel.repaint();
		
		LayoutUtils.addRow(this, new JComponent[] {continousMode}, 20, 0);
		LayoutUtils.addRow(this, new JComponent[] {schedule}, 20, 0);
		
		// The pattern panel takes the rest of the row, stays left-aligned at its preferred size
		// and is indented 10 pixels under the checkboxes.
		GridBagConstraints gbc = new GridBagConstraints();
  		gbc.gridx = GridBagConstraints.RELATIVE;
  		gbc.gridy = GridBagConstraints.RELATIVE;
  		gbc.gridwidth = GridBagConstraints.REMAINDER;
  		gbc.gridheight = 1;
  		gbc.weightx = 1;
  		gbc.weighty = 0;
  		gbc.anchor = GridBagConstraints.WEST;
  		gbc.fill = GridBagConstraints.NONE;
  		gbc.insets = new Insets(0,10,0,0);
		this.add(schedulePatternPanel,gbc);

		continousMode.addActionListener(this);
		schedule.addActionListener(this);
		// While no schedule is chosen, renaming the policy is carried into the schedule name.
		getBindingModel().addPropertyChangeListener(
				"monitoringPolicyName", new PropertyChangeListener() {
					public void propertyChange(PropertyChangeEvent evt) {
						if (!schedule.isSelected())
							schedulePatternPanel.updateScheduleName(policy.getMonitoringPolicyName());
					}
				});
		Utilities.disableComponent(schedulePatternPanel, !schedule.isSelected());
		// Each repeat panel's first child is taken as its repeat checkbox, and the cast expects
		// that child to be a JCheckBox.
		repeatDailyPanel = schedulePatternPanel.getDummySchedulePanel().getRepeatPanel().getCheckBoxPanel();
		repeatWeeklyPanel = schedulePatternPanel.getWeeklySchedulePanel().getRepeatPanel().getCheckBoxPanel();
		if(repeatDailyPanel != null && repeatDailyPanel.getComponentCount() > 0)
			repeatDaily = (JCheckBox)repeatDailyPanel.getComponent(0);
		if(repeatWeeklyPanel != null && repeatWeeklyPanel.getComponentCount() > 0)
			repeatWeekly = (JCheckBox)repeatWeeklyPanel.getComponent(0);
		if(repeatDaily!=null)
			validateRepeatDaily();
		if(repeatWeekly != null)
			validateRepeatWeekly();
	}
    
    /**
     * Recurses into non-empty child panels and removes empty panels and labels whose text is
     * empty. It walks a copy of the child array taken before any removal, so removing a child does
     * not shift the loop.
     */
    private void removeEmptyComponents(JPanel parentPanel){
    	if(parentPanel == null){
    		return;
    	}
    	Component[] comps = parentPanel.getComponents();
    	for(int i=0; i<comps.length ;i++){
    		Component comp = comps[i];
    		if(comp instanceof JPanel){
    			if(((JPanel)comp).getComponents().length == 0){
    				parentPanel.remove(comp);
    			}else{
    				removeEmptyComponents((JPanel)comp);
    			}
    		}else if(comp instanceof JLabel){
    			String labelText = ((JLabel)comp).getText();
    			if(labelText.isEmpty()){
    				parentPanel.remove(comp);
    			}
    		}
    	}

    	
    }
    
    /**
     * Drops the pattern panel reference before the inherited cleanup runs.
     */
    public void dispose() {
		schedulePatternPanel = null;
    	
        super.dispose();
    }

	public void updateCVTask() {
		// If the policy had no task info at first and no schedule was chosen, the task info is
		// dropped again. Otherwise the task is disabled when the policy is disabled or the
		// schedule is unchecked. For example, an enabled policy with the schedule checked gives
		// disabled false.
		policy.setTaskInfo(task.getTaskInfo());

		if (isTaskInfoNullInitially && (!schedule.isSelected()))
			policy.setTaskInfo(null);
		else
			policy.getTaskInfo().getTask().getTaskFlags().setDisabled(policy.getDisabled() || !schedule.isSelected());

		if (policy.getContinuousMode()) {
			policy.setTimeIntervalInMinutes(5); // fixed interval for continuous mode
		}
	}

	/**
	 * If the policy is disabled but a schedule or continuous mode is chosen, the user is offered
	 * to enable it. Answering no leaves it disabled, and validation still goes on.
	 */
	public boolean isUserInputValid() {
		if (policy.getDisabled() && (schedule.isSelected() || continousMode.isSelected())) {
			if (Utilities.showYesNoMessage(SchedulePanel.this, LMStringBank.enable_policy_info_message.getI18n(), DialogStringBank.Confirmation.getI18n()) == JOptionPane.YES_OPTION)
				policy.setDisabled(false);
		}
		// Only a chosen schedule is validated, after its pattern is filled in from the panel;
		// otherwise input counts as valid.
		if (schedule.isSelected()) {
			updatePattern();
			return schedulePatternPanel.validateSchedule(task);
		}

		return true;
	}
	
	/**
	 * The pattern reference is fetched before populateData fills it. The description is computed
	 * from a Weekly copy, so the stored pattern keeps its Every frequency.
	 */
	private void updatePattern(){
		Pattern pattern = task.getJob().getPattern();
		schedulePatternPanel.populateData();
		// describe an "Every" pattern as its weekly equivalent
		if(pattern.getFreq_type() == FreqType.Every){
			Pattern tempPattern = new Pattern(pattern);
			tempPattern.setFreq_type(FreqType.Weekly);
			pattern.setDescription(SchedulePattern.getDisplayString(tempPattern, task));
		}
	}

	/**
	 * Checking either mode clears and disables the other, and unchecking it re-enables the other.
	 * The pattern panel and repeat checkboxes are then refreshed to match the schedule checkbox.
	 */
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == schedule) {
			if (schedule.isSelected()) {
				continousMode.setSelected(false);
				continousMode.setEnabled(false);
			} else {
				continousMode.setEnabled(true);

			}
		} else if (ae.getSource() == continousMode) {
			if (continousMode.isSelected()) {
				schedule.setSelected(false);
				schedule.setEnabled(false);
			} else {
				schedule.setEnabled(true);
			}
		}
		Utilities.disableComponent(schedulePatternPanel, !schedule.isSelected());
		if(repeatDaily != null)
			validateRepeatDaily();
		if(repeatWeekly!= null)
			validateRepeatWeekly();
	}
	
	/**
	 * With a schedule chosen but repeat unchecked, the whole repeat panel is disabled except the
	 * checkbox itself, so the user can still turn repeat on. Without a schedule, only the checkbox
	 * is disabled here, since actionPerformed and init have already disabled the pattern panel.
	 */
	public void validateRepeatDaily() {
		if (schedule.isSelected()) {
			if (!repeatDaily.isSelected()) {
				Utilities.disableComponent(repeatDailyPanel, true);
				repeatDaily.setEnabled(true);
			}		
		}else {
			repeatDaily.setEnabled(false);
		}
	}
	
	/**
	 * The weekly counterpart of validateRepeatDaily, with the same enabling rules for the weekly
	 * repeat checkbox and its panel.
	 */
	public void validateRepeatWeekly() {
		if (schedule.isSelected()) {
			if (!repeatWeekly.isSelected()) {
				Utilities.disableComponent(repeatWeeklyPanel, true);
				repeatWeekly.setEnabled(true);
			}		
		}else {
			repeatWeekly.setEnabled(false);
		}
	}
}
