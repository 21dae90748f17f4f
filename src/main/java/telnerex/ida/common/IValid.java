/*
 * Validation panel contract: input validity, a JGoodies ValidationResult, a controller listener,
 * and resource release.
 */
package telnerex.ida.common;

import com.jgoodies.validation.ValidationResult;

public interface IValid {

	void setListener(IControllerServiceProvider listener);
	
	IControllerServiceProvider getListener();
	
	boolean isUserInputValid();
	
	void releaseResources();

    ValidationResult getValidationResult();
}
