/*
 * FusionCompute restore-config page that relies entirely on the base page: the constructor calls
 * the base setup and then init(), and initHypervisorComponents does nothing.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.dialog.WizardDialog;

public class VSARestoreConfigFusionComputePage extends VSARestoreConfigPage {
    private static final long serialVersionUID = 1L;
    public VSARestoreConfigFusionComputePage (final WizardDialog wizardDialog, final VSARestoreInfo restoreInfo) {
        super(wizardDialog, restoreInfo);
        init();
    }

    @Override
    void initHypervisorComponents() {

    }
}
