/*
 * Shows a summary of the wizard's MagLibConfigData. The panel is rebuilt on every visit so it
 * reflects what earlier pages stored.
 */
package telnerex.features.ezlibconfig.wizard;

import telnerex.components.StringBank;
import telnerex.dialog.WizardDialog;
import telnerex.features.ezlibconfig.MagneticLibConfigSummaryPanel;

import java.awt.BorderLayout;

public class MagneticLibConfigSummaryPage extends AbstractEZLibWizardPage {
	
	private MagneticLibConfigSummaryPanel panel;
	
	public MagneticLibConfigSummaryPage(final WizardDialog wizard)
	{
		super(wizard);
		setTitle(StringBank.SUMMARY.getI18n());
	}

	
	@Override
	protected void actualActivatedAction()
	{
	    // Clears the previous visit's panel first; deactivated resets the flag, so this runs on
	    // each visit.
	    removeAll();
		
		setLayout(new BorderLayout());

		panel = new MagneticLibConfigSummaryPanel();
		
		panel.loadPanelWithData(getWizardController().getData().getMagLibConfigData());
        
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
		setActivatedAlreadyCalled(false);		
	}
}
