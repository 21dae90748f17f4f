/*
 * Oracle Cloud restore-config page whose only customisation is in initHypervisorComponents: it
 * preselects power-on and labels that checkbox with the Amazon power-on string.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.dialog.WizardDialog;
import telnerex.ida.idas.IdasStringBank;

public class VSARestoreConfigOracleCloudPage extends VSARestoreConfigPage {
    private static final long serialVersionUID = 1L;

    public VSARestoreConfigOracleCloudPage(final WizardDialog wizardDialog, final VSARestoreInfo restoreInfo) {
        super(wizardDialog, restoreInfo);
        init();
    }

    @Override
    void initHypervisorComponents() {
        chkbxPowerOn.setSelected(true);
        chkbxPowerOn.setText(IdasStringBank.Power_on_VM_Amazon.getI18n());
    }

}
