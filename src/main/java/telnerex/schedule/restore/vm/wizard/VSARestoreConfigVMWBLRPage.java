/*
 * VMware version of the VM configuration page. It adds no hypervisor controls and leaves
 * activation and hypervisor task updates empty, so it uses only the base controls and the four
 * base disk options.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.dialog.WizardDialog;

public class VSARestoreConfigVMWBLRPage extends VSARestoreConfigPage {

    private static final long serialVersionUID = 1L;

    public VSARestoreConfigVMWBLRPage(WizardDialog dialog, VSARestoreInfo restoreOption) {
        super(dialog, restoreOption);
        init();
    }

    @Override
    public void initHypervisorComponents() {
        // Nothing to do for VMWare
    }

    @Override
    public void activated() {
    }

    @Override
    void updateHypervisorTaskDetails() {

    }	
}
