/*
 * Red Hat version of the VM configuration page. It adds no hypervisor controls and offers only
 * Auto, Thick and Thin disk provisioning, and its constructor calls init after the base setup.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.dialog.WizardDialog;
import telnerex.msgs.TMMsg.DiskOption;

public class VSARestoreConfigRedhatPage extends VSARestoreConfigPage {

	private static final long	serialVersionUID	= 1L;

	public VSARestoreConfigRedhatPage(WizardDialog dialog, VSARestoreInfo restoreOption) {
		super(dialog, restoreOption);
		init();
	}

	@Override
	void initHypervisorComponents() {
	}

	@Override
	protected DiskOption[] getDiskOptionList() {
		return new DiskOption[] { DiskOption.Auto, DiskOption.Thick, DiskOption.Thin };
	}
	
}
