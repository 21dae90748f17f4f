package telnerex.wizard;

/**
 * Interface to define operations with a Wizard controller. See Wizard for an explanation of how the 
 * framework ties together.
 */


public interface WizardController
{
	/**
	 * The parameters are the neighbouring controllers. WizardPage's start(previous, next) ignores
	 * both.
	 */
	public void start(WizardController next, WizardController back);

	/**
	 * this gets called after we return back to this panel via a Back button. The default action for
	 * this is to call start(null, null) since this is really another start().
	 */
	public void resume();

	/**
	 * called when the Back button is clicked
	 */
	public void back();

	/**
	 * called when the Next button is clicked
	 */
	public void next();

	/**
	 * called when the Refresh button is clicked
	 */
	public void refresh();

	/**
	 * called when the Cancel button is clicked
	 */
	public void cancel();

	/**
	 * called when the Finish button is clicked
	 */
	public void finish();

	/**
	 * This method must be implemented to return the URL of the help page. <br>
	 * returns: String.class
	 */
	public String getHelpLink();
}
