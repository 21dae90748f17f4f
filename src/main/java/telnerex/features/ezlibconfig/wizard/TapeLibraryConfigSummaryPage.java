/*
 * Shows a read-only summary of the tape library configuration gathered by the wizard. Each
 * activation discards the page's old contents and builds a fresh summary panel from the
 * controller's current data, so edits made on earlier pages appear here.
 */
package telnerex.features.ezlibconfig.wizard;

import telnerex.components.StringBank;
import telnerex.dialog.WizardDialog;
import telnerex.features.ezlibconfig.TapeLibraryConfigSummaryPanel;

import java.awt.BorderLayout;

public class TapeLibraryConfigSummaryPage extends AbstractEZLibWizardPage
{
	public TapeLibraryConfigSummaryPage(WizardDialog wizardDialog) 
	{
		super(wizardDialog);
		setTitle(StringBank.SUMMARY.getI18n());
	}

	@Override
	protected void actualActivatedAction() 
	{
		removeAll();
		setLayout(new BorderLayout());
		TapeLibraryConfigSummaryPanel panel = new TapeLibraryConfigSummaryPanel();
		panel.loadPanelWithData(getWizardController().getData());
		add(panel);
	}

	@Override
	public boolean checkValid() 
	{
		return true;
	}

	/**
	 * Clearing the activated-already flag on leaving pairs with the removeAll in
	 * actualActivatedAction: the next visit rebuilds the panel instead of keeping a stale one.
	 */
	@Override
	public void deactivated() 
	{
		setActivatedAlreadyCalled(false);
	}
}
