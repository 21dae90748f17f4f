/*
 * Wizard page that embeds the tabs of FSAdvancedRestoreOptionDialog for an EZ restore: init
 * rebuilds the page under a header from the given restore arguments, showing the general,
 * decryption and several option panels. validateInput passes the user's entries back through the
 * dialog's own check-and-update step, so init must run before validation.
 */
package telnerex.wizard;

import telnerex.components.StringBank;
import telnerex.dialog.PDialog;
import telnerex.oldschedule.ida.common.restore.FSAdvancedRestoreOptionDialog;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;

import java.awt.BorderLayout;

public class EZRestoreAdvancedOptionsWP extends WizardPage2
{
	private FSAdvancedRestoreOptionDialog advancedDialog;

	public EZRestoreAdvancedOptionsWP(Wizard wizard)
	{
		super(wizard);
	}

	public void init(RestoreOptionsArgument args)
	{
		this.setLayout(new BorderLayout());
		// Clears any earlier content so init can be called again without stacking tabs.
		removeAll();
		add(EZAvailableOptionsWP.getHeaderPanel(StringBank.ADVANCED_RESTORE_OPTIONS_1.getI18n()), BorderLayout.NORTH);

		advancedDialog = new FSAdvancedRestoreOptionDialog(new PDialog(wizard.getContext()), "", args);
		advancedDialog.showGeneralTab();
		advancedDialog.showAutoDetect(true );
		advancedDialog.showRestoreDeviceFilesasRegularFilesPanel( true );
		advancedDialog.showExactIndexPanel( true );
		advancedDialog.showImpersonateUserIDPanel( true );
		advancedDialog.showDecryptionTab(true);
		advancedDialog.initDialog();
		// Only the dialog's tabbed pane is shown on this page; the dialog itself is never
		// displayed.
		add(advancedDialog.getTabbedPane());
		validate();
	}

	public boolean validateInput() 
	{
		return advancedDialog.checkAndUpdateUserInput();
	}
	
	public String getMainTitle()
	{
		return StringBank.ADVANCED_RESTORE_OPTIONS_1.getI18n();
	}
}
