/*
 * Hyper-V restore-config page. It narrows disk provisioning to three choices and labels overwrite
 * as matching both name and UUID. It preselects power-on only for replication tasks that are not
 * being edited.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.dialog.WizardDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.TMMsg.DiskOption;

public class VSARestoreConfigHypervPage extends VSARestoreConfigPage {
    private static final long serialVersionUID = 1L;
    public VSARestoreConfigHypervPage(final WizardDialog wizardDialog, final VSARestoreInfo restoreInfo) {
        super(wizardDialog, restoreInfo);
        init();
    }

    @Override
    void initHypervisorComponents() {
    }

    public String getOverwriteLabel() {
        return IdasStringBank.Unconditionally_overwrite_VM_with_the_same_name_and_UUID.getI18n();
    }

    protected DiskOption[] getDiskOptionList() {
        // Builds a new array on each call, holding Auto, Thick and Thin in that order.
        DiskOption[] diskOptionList = new DiskOption[3];
        diskOptionList[0] = DiskOption.Auto;
        diskOptionList[1] = DiskOption.Thick;
        diskOptionList[2] = DiskOption.Thin;
        return diskOptionList;
    }

    public void initUI () {
        super.initUI();

        // When an existing replication task is being edited, this step is skipped, so the power-on
        // checkbox keeps whatever state super.initUI left on it.
        if (this.restoreOption.isReplicationTask() && (!this.restoreOption.getTask().isEditing())) {
            this.chkbxPowerOn.setSelected(true);
        }
    }
}
