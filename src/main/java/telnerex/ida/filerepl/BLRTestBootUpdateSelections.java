package telnerex.ida.filerepl;

/**
 *This will update the selections and the type of restore selected in blr test boot wizard
 */
public interface BLRTestBootUpdateSelections 
{
	/**
	 * The multiplier is passed through as given; this interface sets no range for it.
	 */
	public void updateChartSelections(double multiplier, BLRTestBootWizardPage.LocalRecoveryPoints selectedOption);
	
	public void updateTimeZone();

}
