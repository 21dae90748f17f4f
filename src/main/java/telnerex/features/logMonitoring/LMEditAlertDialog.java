/*
 * Shows a property dialog, titled with the policy's name, for editing the alert actions of one
 * monitoring policy. Before the actions panel is built, each criterion's name is refreshed from
 * LMUtils's lookup. On OK the panel writes its edits into the policy, a MODIFY request carrying
 * the policy is sent, and the base class handler runs last.
 */
package telnerex.features.logMonitoring;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.msgs.LogMonitoring.Criteria;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.Operation;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.JPanel;

public class LMEditAlertDialog extends PropertyDialog2 {

	ActionsPanel actionsPanel;
	private MonitoringPolicy policy;
	public LMEditAlertDialog(IContext context,MonitoringPolicy policy) {
		super(context);
		this.policy = policy;
		initComponents();
	}
	
	private void initComponents() {
		setTitle(MessageFormat.format(LMStringBank.edit_alert_for_monitoring_policy.getI18n(), policy.getMonitoringPolicyName()));
		JPanel centerPanel = getCenterPanel();
		centerPanel.setLayout(new GridBagLayout());
		
		initCriteria();
		actionsPanel = new ActionsPanel(getContext(),policy,2);
		
		LayoutUtils.addRow(centerPanel, actionsPanel);
		
		LayoutUtils.fillRemaining(centerPanel);
		pack();
	}
	
	private void initCriteria() {
		// The double cast reads the criteria list as List<Criteria>; each entry's name is
		// overwritten in place on the policy object.
		for(Criteria criteria: (List<Criteria>) (List) policy.getCriteria()) {
			criteria.setCriteriaName(LMUtils.getLMCriteria(criteria).getCriteriaName());
		}
	}

	public void okButtonActionPerformed(ActionEvent e) {
		// The policy must be updated from the panel before the MODIFY request is sent, or the
		// request would carry the old actions.
		actionsPanel.updatePolicy();
		LMUtils.sendMonitoringPolicyOperationReq(getContext(), Operation.MODIFY, policy);
		super.okButtonActionPerformed(e);
	}

}
