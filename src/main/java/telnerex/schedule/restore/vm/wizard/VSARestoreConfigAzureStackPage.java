/*
 * Azure Stack restore-config page that runs the base setup and then init(), and leaves
 * initHypervisorComponents empty, so nothing is added beyond the base page.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.dialog.WizardDialog;

public class VSARestoreConfigAzureStackPage extends VSARestoreConfigPage {
    private static final long serialVersionUID = 1L;
    public VSARestoreConfigAzureStackPage(final WizardDialog wizardDialog, final VSARestoreInfo restoreInfo) {
        super(wizardDialog, restoreInfo);
        init();
    }

    @Override
    void initHypervisorComponents() {
    }

}
