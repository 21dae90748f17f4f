/*
 * Base class for the migration wizard pages. getModel casts the wizard controller's shared data to
 * an AppMigrationConfig, so every page reads and edits the same config. Validation passes and
 * deactivation does nothing unless a subclass overrides them, and help links get a
 * migrate-to-cloud suffix.
 */
package telnerex.ida.migration;

import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.dialog.WizardDialog;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.Ida.AppMigrationConfig;

abstract class AbstractMigrationWizardPage extends AbstractWizardPage
{
    /**
     * Subclasses set this after building their content on first activation, so it is built only
     * once.
     */
    boolean isCenterPanInitialized = false;

    public AbstractMigrationWizardPage(WizardDialog dialog)
    {
        super(dialog);
    }

    public boolean isUserInputValid()
    {
        return true;
    }
    
	public AppMigrationConfig getModel() {		
		return (AppMigrationConfig) getWizardController().getData();
	}


    @Override
    public void deactivated()
    {
    }

    @Override
    public String getHelpLink()
    {
        return super.getHelpLink() + "_" + IdaStringBank.MIGRATE_TO_CLOUD.name();
    }
}
