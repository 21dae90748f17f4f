package telnerex.oldschedule.admin;

import telnerex.components.StringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.dialog.PropertyDialog2;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Advanced options of a content indexing task: whether the job starts suspended. OK writes the
 * choice into the data holder the options dialog builds the task from.
 */
public class ContentIndexingAdvancedDialog extends PropertyDialog2
{
    private final AuxCopyDataHolder data;
    private final JCheckBox startSuspendedCb = new JCheckBox(StringBank.START_JOB_IN_SUSPENDED_STATE_1.getI18n());

    public ContentIndexingAdvancedDialog(AuxCopyDataHolder data, ContIndexTaskItem task, JDialog owner)
    {
        super(task.getContext(), owner, StringBank.ADVANCED_OPTIONS2.getI18n(), true);
        this.data = data;
        startSuspendedCb.setSelected(data.isStartSuspended());
        JPanel center = getCenterPanel();
        center.setLayout(new GridBagLayout());
        LayoutUtils.addRow(center, startSuspendedCb);
        LayoutUtils.fillRemaining(center);
        pack();
        setLocationRelativeTo(owner);
    }

    public void okButtonActionPerformed(ActionEvent event)
    {
        data.setStartSuspended(startSuspendedCb.isSelected());
        super.okButtonActionPerformed(event);
    }
}
