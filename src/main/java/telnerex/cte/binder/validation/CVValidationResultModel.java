/*
 * Installs one ValidationResult as the model's result at construction, then appends each panel's
 * messages to that same object, so messages from several panels build up in it.
 */
package telnerex.cte.binder.validation;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.util.DefaultValidationResultModel;

import telnerex.cte.binder.forms.BindingPanel;

public class CVValidationResultModel extends DefaultValidationResultModel {
	ValidationResult validationResult = new ValidationResult();

	public CVValidationResultModel() {
		super();
		setResult(validationResult);
	}

	public void addValidationMessages(BindingPanel entityPanel) {
		// Nothing here clears the result, so calling this twice for one panel adds its messages
		// twice.
		validationResult.addAllFrom(entityPanel.getValidationResult());
	}

}
