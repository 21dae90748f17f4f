/*
 * Wizard page that shows the VMware block replication options for a VSA restore and saves them as
 * the default recovery option. initProperties builds the replication panel from the restore
 * context, and initUI wraps it in a scrolling area. isTaskDetailsValid lets the panel write any
 * message into the shared error buffer, and getValidationError returns that text. deactivated
 * writes the panel's options into restoreOption so they are kept whenever the user leaves the
 * page.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.cte.component.LayoutUtils;
import telnerex.dialog.WizardDialog;
import telnerex.ida.idas.vmw.VMWSubclientBlockReplicationPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class VSARestoreVMWBLRRecoveryPage extends VSARestoreBasePage {

    private static final long serialVersionUID = 1L;

    private VMWSubclientBlockReplicationPanel blrReplicationPanel = null;

    /**
     * Shared buffer: the panel fills it during isTaskDetailsValid, and getValidationError reads it
     * back afterwards.
     */
    StringBuffer error = new StringBuffer();

    public VSARestoreVMWBLRRecoveryPage(WizardDialog parent, VSARestoreInfo data) {
        super(parent, data);
        init();
    }

    public void activated() {
        restoreOption.getTask();
    }

    @Override
    public void deactivated() {
        // Runs before super.deactivated so the options are stored on every exit from the page.
        updateTaskDetails();
        super.deactivated();
    }

    @Override
    public boolean checkValid() {
        // Always passes; the real input check happens in isTaskDetailsValid.
        return true;
    }

    @Override
    public void initProperties() {
        blrReplicationPanel = new VMWSubclientBlockReplicationPanel(restoreOption.getContext());
    }

    @Override
    public void initUI() {
        // Only a vertical scroll bar can appear, so the panel's contents must fit the width and
        // any extra height scrolls.
        JScrollPane scrollPane = new JScrollPane(blrReplicationPanel.getPanel(), JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        JPanel scrollJPanel = new JPanel(new BorderLayout());
        scrollJPanel.add(scrollPane, BorderLayout.CENTER);
        scrollJPanel.setBorder(BorderFactory.createEmptyBorder());
        // Fixes the viewport at 750 by 500 pixels, so a taller replication panel scrolls instead
        // of growing the wizard.
        scrollJPanel.setPreferredSize(new Dimension(750, 500));
        JPanel outerPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(outerPanel, null, scrollJPanel, 20, true, 0);
        outerPanel.setBorder(BorderFactory.createEmptyBorder());
        LayoutUtils.fillRemaining(outerPanel);
        LayoutUtils.addRow(componentPanel, outerPanel);
        componentPanel.setBorder(BorderFactory.createEmptyBorder());
        LayoutUtils.fillRemaining(componentPanel);
    }

    @Override
    public String getTitle() {
        return restoreOption.getDefaultRecoverOptionsLabel();
    }

    @Override
    public boolean isTaskDetailsValid() {
        // When the panel has not been built, the page counts as valid.
        if (blrReplicationPanel != null && !blrReplicationPanel.isValidateInput(error))
            return false;
        return true;
    }

    @Override
    public void updateTaskDetails() {
        if (blrReplicationPanel != null)
            restoreOption.setDefaultRecoveryOption(blrReplicationPanel.getBLROptions());
    }

    @Override
    public String getValidationError() {
        // The buffer is set when the page is built and is never set to null in this class, so this
        // returns its text, which is empty when the panel wrote nothing.
        if (error != null)
            return error.toString();
        return "";
    }
}
