package telnerex.features.logMonitoring;

/**
 * Provider for log monitoring wizard pages.
 */
public interface IWizardPageProvider {
	/**
	 * Given a step name return the corresponding log monitoring wizard page.
	 */
	public AbstractLMWizardPage getWizardPageForStep(String step);

	/**
	 * Remove a wizard page from the page registry.
	 */
	public void removePage(String stepName);

	/**
	 * Clean up of various resources.
	 */
	public void dispose();

}
