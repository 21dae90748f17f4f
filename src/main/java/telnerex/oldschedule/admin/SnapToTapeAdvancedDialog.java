package telnerex.oldschedule.admin;

import telnerex.components.StringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.dialog.PropertyDialog2;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Advanced options of a snap to tape task: whether the job starts suspended. OK writes the choice
 * into the data holder the task is built from; it may also be called without showing the dialog,
 * which keeps the holder's values.
 */
public class SnapToTapeAdvancedDialog extends PropertyDialog2
{
    private final AuxCopyDataHolder data;
    private final JCheckBox startSuspendedCb = new JCheckBox(StringBank.START_JOB_IN_SUSPENDED_STATE_1.getI18n());

    public SnapToTapeAdvancedDialog(AuxCopyDataHolder data, SnapToTapeTaskItem task, SnapToTapeOptionsDialog owner)
    {
        super(task.getContext(), owner, StringBank.ADVANCED_OPTIONS2.getI18n(), true);
        this.data = data;
        startSuspendedCb.setSelected(data.isStartSuspended());
        JPanel center = getCenterPanel();
        center.setLayout(new GridBagLayout());
        LayoutUtils.addRow(center, startSuspendedCb);
        LayoutUtils.fillRemaining(center);
        pack();
    }

    public void okButtonActionPerformed(ActionEvent event)
    {
        data.setStartSuspended(startSuspendedCb.isSelected());
        super.okButtonActionPerformed(event);
    }
}
