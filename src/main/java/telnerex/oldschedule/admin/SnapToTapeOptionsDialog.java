package telnerex.oldschedule.admin;

import telnerex.components.StringBank;
import telnerex.dialog.PropertyDialog2;

import java.awt.BorderLayout;

import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * The options of a snap to tape (backup copy) task: the panel with the task's copy settings.
 */
public class SnapToTapeOptionsDialog extends PropertyDialog2
{
    private final SnapToTapeTaskItem task;
    private final SnapToTapePanel snapToTapePanel;

    public SnapToTapeOptionsDialog(SnapToTapeTaskItem task, JDialog owner)
    {
        super(task.getContext(), owner, StringBank.OPTIONS_1.getI18n(), true);
        this.task = task;
        snapToTapePanel = new SnapToTapePanel(task);
        JPanel center = getCenterPanel();
        center.setLayout(new BorderLayout());
        center.add(snapToTapePanel, BorderLayout.CENTER);
        pack();
    }

    public SnapToTapeTaskItem getTask()
    {
        return task;
    }

    public SnapToTapePanel getSnapToTapePanel()
    {
        return snapToTapePanel;
    }
}
