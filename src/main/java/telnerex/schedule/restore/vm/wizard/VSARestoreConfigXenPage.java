/*
 * Configuration page for Xen Server restores; it runs the shared config page setup when
 * constructed and adds no hypervisor-specific components of its own.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.dialog.WizardDialog;

public class VSARestoreConfigXenPage extends VSARestoreConfigPage {
  private static final long serialVersionUID = 1L;

  public VSARestoreConfigXenPage(WizardDialog wizardDialog,
      VSARestoreInfo restoreOption) {
    super(wizardDialog, restoreOption);
    init();
  }

  @Override
  void initHypervisorComponents() {
	  
  }
}
