/*
 * Contract for page presenters: check the user's input first, then save it.
 */
package telnerex.ida.filerepl.wizard;

public abstract class AbstractWizardPresenter {
	
	public abstract boolean isUserInputValid();
	
	public abstract void saveInput();

}
