/*
 * Supplies the wizard page where a monitoring policy's alert actions are edited; the page builds
 * an ActionsPanel for the policy in the wizard's current mode and hands input and cleanup to that
 * panel.
 */
package telnerex.features.logMonitoring;

import telnerex.dialog.WizardDialog;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;

public class MonitoringPolicyActionsPage extends AbstractLMWizardPage {
	/**
	 * Null until createWizardContentPage runs, which must come before updateWithUserInput or
	 * dispose.
	 */
	ActionsPanel actionsPanel = null;

	public MonitoringPolicyActionsPage(WizardDialog wizard, MonitoringPolicy policy)
	{
		super(wizard,policy);
	}

	@Override
	public void createWizardContentPage() {
		actionsPanel=new ActionsPanel(((LMWizardDialog)wizard).getContext(), getPolicy(), wizard.getWizardController().getMode());
		getWizardContentPanel().add(actionsPanel);
	}

	@Override
	protected void updateWithUserInput() 
	{
		// Copies the panel's edits into the policy held by the page.
		actionsPanel.updatePolicy();
	}
	
	@Override
	protected String getTitleLabel() {
		return LMStringBank.Alert_Details.getI18n();
	}
	
	@Override
	public void dispose() {
		actionsPanel.dispose();
	}
	

}
