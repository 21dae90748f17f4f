/*
 * Wizard page for the magnetic library's retention parameters. The panel is created and filled
 * only on the first visit, because deactivated leaves the activated flag set. Each deactivation
 * writes into the retention parameters of whatever MagLibConfigData the wizard holds at that
 * moment.
 */
package telnerex.features.ezlibconfig.wizard;

import telnerex.CX;
import telnerex.dialog.WizardDialog;
import telnerex.features.ezlibconfig.EzlibconfigStringBank;
import telnerex.features.ezlibconfig.RetentionParametersPanel;

import java.awt.BorderLayout;

public class RetentionParametersPage extends AbstractEZLibWizardPage
{
	
	private static final String ENTER_RETENTION_PARAMETERS = EzlibconfigStringBank.Enter_Retention_Parameters.getI18n();
	
	private RetentionParametersPanel panel;

	public RetentionParametersPage(final WizardDialog wizard) 
	{
		super(wizard);
		setTitle(ENTER_RETENTION_PARAMETERS);
	}
	
	@Override
	protected void actualActivatedAction()
	{
		setLayout(new BorderLayout());
		panel = new RetentionParametersPanel();
		// Loads from the same object that deactivated later writes to, provided MagLibConfigData
		// has not been replaced in between.
		panel.loadPanelWithData(
		    getWizardController().getData().getMagLibConfigData().getRetentionParameters());
        
		add(panel);
	}

	@Override
	public boolean checkValid()
	{
		return true;
	}
	
	@Override
	public void deactivated()
	{			
        panel.updateDataFromPanel(getWizardController().getData().getMagLibConfigData().getRetentionParameters());
	}

	@Override
    public boolean isFinishAllowed()
    {
      // In isVMWareEZScreens mode this page comes just before the summary, and Finish is allowed
      // here only in that mode.
      return CX.ConsoleParams.isVMWareEZScreens;
    }
}
