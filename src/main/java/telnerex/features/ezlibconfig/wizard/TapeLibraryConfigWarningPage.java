/*
 * Asks the user to confirm the tape library selection with a yes/no choice, and keeps the wizard
 * from advancing until yes is chosen. The panel is created on activation and filled from the
 * shared wizard data. Both checkValid and deactivated write the panel's state back into that data,
 * so they depend on activation having run first.
 */
package telnerex.features.ezlibconfig.wizard;

import telnerex.cte.component.wizard.WizardListeners;
import telnerex.dialog.WizardDialog;
import telnerex.features.ezlibconfig.EzlibconfigStringBank;
import telnerex.features.ezlibconfig.TapeLibraryConfigWarningPanel;

import java.awt.BorderLayout;

public class TapeLibraryConfigWarningPage extends AbstractEZLibWizardPage
{
	/**
	 * Resolved once, when the class loads, so the title text does not change later in the session.
	 */
	private static final String CONFIRM_SELECTION = EzlibconfigStringBank.Confirm_Selection.getI18n();
	private TapeLibraryConfigWarningPanel panel;
	public TapeLibraryConfigWarningPage(WizardDialog wizardDialog)
	{
		super(wizardDialog);
		setTitle(CONFIRM_SELECTION);
	}

	@Override
	protected void actualActivatedAction() 
	{
		removeAll();
		setLayout(new BorderLayout());
		panel = new TapeLibraryConfigWarningPanel();
		panel.loadPanelWithData(getWizardController().getData());
		add(panel);
		// The listener is attached after the panel is filled, so loading the saved choice is not
		// reported to the wizard as a user change.
		panel.addYesNoStateListener(WizardListeners.getItemListener(this));
	}

	@Override
	public boolean checkValid()
	{
		// The panel state is copied into the data before the flag is read; without this the check
		// would see the answer from the previous visit.
		panel.updateDataFromPanel(getWizardController().getData());
		return getWizardController().getData().isYesSelectedForTapeConfig();
	}

	@Override
	public void deactivated()
	{
		panel.updateDataFromPanel(getWizardController().getData());
		setActivatedAlreadyCalled(false);
	}
}
