/*
 * Dialog for editing the criteria of one monitoring policy, titled with the policy name and
 * hosting a CriteriaSelectionPanel that shares this dialog's Trigger. OK validates the panel,
 * commits buffered edits, sends a MODIFY request with the policy and closes the dialog. Cancel
 * flushes buffered edits and closes it.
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

public class LMCriteriaEditDialog extends PropertyDialog2 {
	CriteriaSelectionPanel criteriaSelectionPanel;
	private MonitoringPolicy policy;
	private Trigger trigger = new Trigger();

	public LMCriteriaEditDialog(IContext context,
			MonitoringPolicy monitoringPolicy) {
		super(context);
		this.policy = monitoringPolicy;
		initComponents();
	}

	private void initComponents() {
		Object obj[] = new Object[] { policy.getMonitoringPolicyName() };
		setTitle(MessageFormat.format(
				LMStringBank.edit_criteria_for_monitoring_policy.getI18n(),
				obj));
		JPanel centerPanel = getCenterPanel();
		centerPanel.setLayout(new GridBagLayout());
		criteriaSelectionPanel = new CriteriaSelectionPanel(getContext(),
				policy, this, trigger);
		LayoutUtils.addRow(centerPanel, criteriaSelectionPanel);
		LayoutUtils.fillRemaining(centerPanel);
		pack();
	}

	@Override
	public void okButtonActionPerformed(ActionEvent ae) {
		// When the input is invalid, the dialog stays open after the panel has shown its error.
		if (!criteriaSelectionPanel.isUserInputValid()) {
			return;
		}
		// The commit runs before the request, so the policy that is sent already holds the
		// buffered values.
		trigger.triggerCommit();
		
		LMUtils.sendMonitoringPolicyOperationReq(getContext(),
				Operation.MODIFY, policy);
		super.okButtonActionPerformed(ae);
	}

	@Override
	public void cancelButtonActionPerformed(ActionEvent ae) {
		trigger.triggerFlush();
		super.cancelButtonActionPerformed(ae);
	}
}
