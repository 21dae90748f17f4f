/*
 * Azure V2 restore-config page: after the base constructor it calls init(), and its empty
 * initHypervisorComponents contributes no extra components to the page.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.dialog.WizardDialog;

public class VSARestoreConfigAzureV2Page extends VSARestoreConfigPage {
    private static final long serialVersionUID = 1L;
    
    public VSARestoreConfigAzureV2Page(final WizardDialog wizardDialog, final VSARestoreInfo restoreInfo) {
        super(wizardDialog, restoreInfo);
        init();
    }

    @Override
    void initHypervisorComponents() {
    }

}
