/*
 * Edits the schedule of an existing monitoring policy in a dialog titled with the policy name.
 * SchedulePanel shows the policy and shares a JGoodies Trigger with the dialog. OK validates,
 * commits through the trigger, updates the task and sends a MODIFY request, while Cancel flushes
 * the trigger.
 */
package telnerex.features.logMonitoring;

import com.jgoodies.binding.value.Trigger;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.Operation;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.JPanel;

public class LMScheduleEditDialog extends PropertyDialog2{
	
	SchedulePanel schedulePanel;
	private MonitoringPolicy policy;
	private Trigger trigger = new Trigger();
	
	public LMScheduleEditDialog(IContext context, MonitoringPolicy policy){
		super(context);
		this.policy = policy;
		initComponents();
	}
	
	private void initComponents(){
		Object[] msgArgs = {policy.getMonitoringPolicyName()};
		setTitle(MessageFormat.format(LMStringBank.edit_schedule_for_monitoring_policy.getI18n(), msgArgs));
		
		JPanel cp = getCenterPanel();
		cp.setLayout(new GridBagLayout());
		
		schedulePanel = new SchedulePanel(getContext(), policy, trigger);
		LayoutUtils.addRow(cp, schedulePanel);
		
		LayoutUtils.fillRemaining(cp);
		pack();
	}

	/**
	 * Saves the updated user input
	 */
	@Override
	public void okButtonActionPerformed(ActionEvent ae) {
		if(! schedulePanel.isUserInputValid()){
			// some user input values are wrong, wait for them to be modified.
			return;
		}
        // Committing first pushes the panel's buffered edits before updateCVTask and the MODIFY
        // request read the policy; invalid input returns earlier with nothing committed.
        trigger.triggerCommit(); 
        schedulePanel.updateCVTask();
        LMUtils.sendMonitoringPolicyOperationReq(getContext(), Operation.MODIFY, policy);
		super.okButtonActionPerformed(ae);
	}

	/**
	 * Reverts back to the state the dialog was opened with.
	 */
	@Override
	public void cancelButtonActionPerformed(ActionEvent ae) {
		
		trigger.triggerFlush();
        super.cancelButtonActionPerformed(ae);
	}
	
}
