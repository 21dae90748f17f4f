/*
 * Supplies the wizard page where the criteria of a monitoring policy are chosen. The page captures
 * the wizard's context when it is constructed and builds a CriteriaSelectionPanel from it when the
 * content is created. Validation and cleanup are delegated to that panel.
 */
package telnerex.features.logMonitoring;

import telnerex.cte.component.dock.IContext;
import telnerex.dialog.WizardDialog;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;

public class MonitoringPolicyCriteriaSelectionPage extends AbstractLMWizardPage {

	IContext context = null;
	CriteriaSelectionPanel criteriaSelectionPanel = null;
	public MonitoringPolicyCriteriaSelectionPage(WizardDialog wizard, MonitoringPolicy policy)
	{
		super(wizard,policy);
		// The wizard is cast to LMWizardDialog, so the page only works inside that wizard type.
		context = ((LMWizardDialog)wizard).getContext();
	}

	@Override
	public void createWizardContentPage() {
		// The last argument is passed as null here.
		criteriaSelectionPanel = new CriteriaSelectionPanel(getContext(), getPolicy(),(LMWizardDialog)wizard,null);
		getWizardContentPanel().add(criteriaSelectionPanel);
	}

	@Override
	protected String getTitleLabel() {
		return LMStringBank.select_criteria.getI18n();
	}

	public IContext getContext(){ 
		return this.context;
	}

	@Override
	public boolean isUserInputValid() 
	{
		// Reads the panel, so it needs createWizardContentPage to have run first.
		return criteriaSelectionPanel.isUserInputValid();
	}
	
	@Override
	public void dispose() {
		criteriaSelectionPanel.dispose();		
	}

}
