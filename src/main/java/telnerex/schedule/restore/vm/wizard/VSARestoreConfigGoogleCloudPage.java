/*
 * Google Cloud restore-config page: the base constructor runs, then init(), and the empty
 * initHypervisorComponents adds nothing to the base page's components.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.dialog.WizardDialog;

public class VSARestoreConfigGoogleCloudPage extends VSARestoreConfigPage {
    private static final long serialVersionUID = 1L;
    public VSARestoreConfigGoogleCloudPage(final WizardDialog wizardDialog, final VSARestoreInfo restoreInfo) {
        super(wizardDialog, restoreInfo);
        init();
    }

    @Override
    void initHypervisorComponents() {
    }

}
