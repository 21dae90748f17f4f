/*
 * Wizard controller that narrows getData to AssociateDGWizardData. The pages depend on that type
 * to read and store the chosen domain and its groups.
 */
package telnerex.features.security.activedir.wizard2;

import telnerex.cte.component.wizard.DefaultWizardController;

public class AssociateDGWizardController extends DefaultWizardController {

	public AssociateDGWizardController() {
		super();
	}
	
	public AssociateDGWizardController(int style, Object data) {
		super(style, data);
	}

	@Override
	public AssociateDGWizardData getData() {
		return (AssociateDGWizardData) super.getData();
	}
	
}
