/*
 * Wizard page that hosts a block-level VM selection panel for a VSA restore. The panel is built
 * from the restore option's task, context, cache handler, source vendor and proxy client, and it
 * then fills the page. Both validity checks and the error text come from that panel.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.cte.component.LayoutUtils;
import telnerex.dialog.WizardDialog;
import telnerex.schedule.restore.vm.VSABlockLevelVMSelectionPanel;

public class VSARestoreVMSelectionsPage extends VSARestoreBasePage {

    private VSABlockLevelVMSelectionPanel vmSelectionPanel = null;

    public VSARestoreVMSelectionsPage(WizardDialog parent, VSARestoreInfo data, IVSARestoreStatusChange objStatusChange) {
        super(parent, data, objStatusChange);
        init();
    }

    public void activated() {
    }

    @Override
    public void deactivated() {
        super.deactivated();
    }

    @Override
    public void initProperties() {

        if (getParent() != null)
            getParent().getComponent(0);
        // The isVMRestore result picks the panel's mode, and statusChange is handed on to the
        // panel unchanged.
        vmSelectionPanel = new VSABlockLevelVMSelectionPanel(restoreOption.getTask(), restoreOption.getTask().getAppGroupContext(), VSARestoreUtilities.isVMRestore(restoreOption), restoreOption.getVMInfoCacheHandler(), restoreOption.getSourceVendor(), restoreOption.getProxyClientId(), statusChange);
    }

    @Override
    public void initUI() {
        // initUI dereferences vmSelectionPanel, so initProperties must have built it before this
        // runs, or a NullPointerException follows.
        LayoutUtils.addRow(componentPanel, vmSelectionPanel.getPanel());
        LayoutUtils.fillRemaining(componentPanel);
    }

    @Override
    public String getTitle() {
        return restoreOption.getVMSelectionLabel();
    }

    @Override
    public boolean isTaskDetailsValid() {
        // Both this method and checkValid pass false to the same panel check, so the two checks
        // always agree.
        return vmSelectionPanel.isValidVMHypervisorRestoreInput(false);
    }

    /**
     * Left empty, so leaving this page copies nothing into the restore info.
     */
    @Override
    public void updateTaskDetails() {

    }

    @Override
    public String getValidationError() {
        return vmSelectionPanel.getErrorMessage();
    }

    @Override
    public boolean checkValid() {
        return vmSelectionPanel.isValidVMHypervisorRestoreInput(false);
    }
}
