/*
 * Adapts the restore-config page to containers. After the base setup and init(), it swaps in
 * container wording for the overwrite and power-on checkbox labels and adds no hypervisor
 * components.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.dialog.WizardDialog;
import telnerex.ida.idas.IdasStringBank;

public class VSARestoreConfigDockerPage extends VSARestoreConfigPage {

	private static final long serialVersionUID = 1L;

	public VSARestoreConfigDockerPage(final WizardDialog wizardDialog,final VSARestoreInfo restoreInfo) {
		super(wizardDialog, restoreInfo);
        
        init();
    }

	@Override
	void initHypervisorComponents() {

	}
	
	@Override
	public String getOverwriteLabel() {
		return IdasStringBank.Unconditionally_overwrite_Conatiner_with_the_same_name.getI18n();
	}
	
	@Override
	protected String getPowerOnLabel() {
		 return IdasStringBank.Power_on_VM_Conatiner.getI18n();
	}
}
