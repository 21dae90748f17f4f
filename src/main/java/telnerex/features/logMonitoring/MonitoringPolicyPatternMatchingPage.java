/*
 * Wizard page that hosts a PatternMatchingPanel for the policy's data-capturing options.
 * createWizardContentPage creates the panel, and input update, validation and dispose delegate to
 * it, so those calls need the page content to exist first.
 */
package telnerex.features.logMonitoring;

import telnerex.cte.component.dock.IContext;
import telnerex.dialog.WizardDialog;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;

public class MonitoringPolicyPatternMatchingPage extends AbstractLMWizardPage{

	PatternMatchingPanel patternMatchingPanel;
	LMWizardDialog wizard;
	MonitoringPolicy policy;
	IContext context;
	
	public MonitoringPolicyPatternMatchingPage(WizardDialog wizard, MonitoringPolicy policy) {
		super(wizard, policy);
		// The wizard must be an LMWizardDialog, since its context is taken through that cast.
		this.context = ((LMWizardDialog)wizard).getContext();
		this.policy = policy;
	}

	@Override
	protected String getTitleLabel() {
		return LMStringBank.Pattern_Matching.getI18n();
	}

	@Override
	public void createWizardContentPage() {
		patternMatchingPanel = new PatternMatchingPanel(context, policy, policy.getDataCapturingOptions());
		this.getWizardContentPanel().add(patternMatchingPanel);
	}

	@Override
	protected void updateWithUserInput() {
		patternMatchingPanel.updateUserInput();
	}

	@Override
	public boolean isUserInputValid() {
		return patternMatchingPanel.isUserInputValid();
	}

	@Override
	public void dispose() {
		patternMatchingPanel.dispose();
	}
}
