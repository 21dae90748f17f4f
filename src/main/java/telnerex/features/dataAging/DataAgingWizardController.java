/*
 * Wizard controller whose getData casts the shared data object to DataAgingWizardData, so a
 * wrongly typed data object fails there with a ClassCastException.
 */
package telnerex.features.dataAging;

import telnerex.cte.component.wizard.DefaultWizardController;

public class DataAgingWizardController extends DefaultWizardController {

	/**
	 * Constructor
	 */
	public DataAgingWizardController() {
		super();
	}

	/**
	 * Constructor
	 * @param initialPageId
	 * @param data
	 */
	public DataAgingWizardController(int initialPageId, Object data) {
		super(initialPageId, data);
	}

	public Object getData() {
		return (DataAgingWizardData) super.getData();
	}
}
