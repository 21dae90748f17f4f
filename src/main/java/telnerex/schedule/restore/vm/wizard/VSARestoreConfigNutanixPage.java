/*
 * Nutanix restore-config page that runs the base setup and then init(), with an empty
 * initHypervisorComponents, so the base page is used as is.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.dialog.WizardDialog;

public class VSARestoreConfigNutanixPage extends VSARestoreConfigPage {
    private static final long serialVersionUID = 1L;
    public VSARestoreConfigNutanixPage (final WizardDialog wizardDialog, final VSARestoreInfo restoreInfo) {
        super(wizardDialog, restoreInfo);
        init();
    }

    @Override
    void initHypervisorComponents() {
    }
}
