/*
 * Collects backup retention settings for the single tape library chosen earlier in the wizard. It
 * reads and writes only that library's object, not the whole wizard data. The panel is built on
 * activation and copied back when the page is left.
 */
package telnerex.features.ezlibconfig.wizard;

import telnerex.dialog.WizardDialog;
import telnerex.features.ezlibconfig.EzlibconfigStringBank;
import telnerex.features.ezlibconfig.TapeLibraryRetentionParametersPanel;

import java.awt.BorderLayout;

public class TapeLibraryRetentionParametersPage extends AbstractEZLibWizardPage
{
	private static final String ENTER_BACKUP_RETENTION_PERIOD = EzlibconfigStringBank.Enter_Backup_Retention_Period.getI18n();
	private TapeLibraryRetentionParametersPanel panel;
	public TapeLibraryRetentionParametersPage(WizardDialog wizardDialog)
	{
		super(wizardDialog);
		setTitle(ENTER_BACKUP_RETENTION_PERIOD);
	}

	@Override
	protected void actualActivatedAction() 
	{
		setLayout(new BorderLayout());
		panel = new TapeLibraryRetentionParametersPanel();
		panel.loadPanelWithData(getWizardController().getData().getTapeLibraryToConfigure());
		add(panel);
	}

	/**
	 * Any retention input is accepted; this page never blocks moving on.
	 */
	@Override
	public boolean checkValid()
	{
		return true;
	}

	/**
	 * Requires actualActivatedAction to have run, since panel is only assigned there.
	 */
	@Override
	public void deactivated()
	{
		panel.updateDataFromPanel(getWizardController().getData().getTapeLibraryToConfigure());
	}
}
