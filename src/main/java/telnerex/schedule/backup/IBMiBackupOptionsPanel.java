/*
 * Binds IBM i backup options to two radio buttons on rebootOption, RESUME and REBOOT. The
 * restricted-state checkbox is nested in a TogglePanel headed by the REBOOT radio button.
 */
package telnerex.schedule.backup;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.msgs.TMMsg.IBMiBackupOptions;
import telnerex.msgs.TMMsg.RebootOption;

import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class IBMiBackupOptionsPanel extends BindingPanel implements IBMiBackupOptions.Fields {
	JPanel rebootPanel;
    private JRadioButton rebootRb;
    private JCheckBox restrictedStateCb;

    public IBMiBackupOptionsPanel(IBMiBackupOptions bean) {
        super(bean);
        // Both radio buttons bind the same rebootOption property, so selecting either one writes
        // its enum value to the bean.
        LayoutUtils.addRow(this, new JComponent[] {createRadioButton("rebootOption", RebootOption.RESUME) }, 25);
        rebootRb = createRadioButton("rebootOption", RebootOption.REBOOT);
        rebootPanel = new TogglePanel(rebootRb);
        // The TogglePanel gets a GridBagLayout before its checkbox row is added.
        rebootPanel.setLayout(new GridBagLayout());
        restrictedStateCb =createCheckBox("restrictedState");
        LayoutUtils.addRow(rebootPanel, restrictedStateCb);
        LayoutUtils.addRow(this, rebootPanel);
        LayoutUtils.fillRemaining(this);
    }
}
