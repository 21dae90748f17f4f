/*
 * Oracle VM restore-config page that, beyond running the base setup and init(), only narrows the
 * disk provisioning choices offered.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.dialog.WizardDialog;
import telnerex.msgs.TMMsg.DiskOption;

public class VSARestoreConfigOracleVMPage extends VSARestoreConfigPage {
    private static final long serialVersionUID = 1L;

    public VSARestoreConfigOracleVMPage(final WizardDialog wizardDialog, final VSARestoreInfo restoreInfo) {
        super(wizardDialog, restoreInfo);
        init();
    }

    @Override
    void initHypervisorComponents() {

    }

    @Override
    protected DiskOption[] getDiskOptionList() {
        // Returns a new three-element array on each call, containing Auto, Thick and Thin in that
        // order, instead of every DiskOption constant.
        DiskOption[] diskOptionList = new DiskOption[3];
        diskOptionList[0] = DiskOption.Auto;
        diskOptionList[1] = DiskOption.Thick;
        diskOptionList[2] = DiskOption.Thin;
        return diskOptionList;
    }
}
