package telnerex.oldschedule;

import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;

import java.awt.BorderLayout;

import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Shows one action of a schedule policy: the details of the action's task. Option panels that
 * are opened from this dialog treat the task as a new task of a policy.
 */
public class TemplateActionDialog extends PropertyDialog2
{
    private final TemplateAction action;

    public TemplateActionDialog(IContext context, JDialog parent, String title, TemplateAction action)
    {
        super(context, parent, title, true);
        this.action = action;
        JPanel center = getCenterPanel();
        center.setLayout(new BorderLayout());
        if (action.taskItem != null)
            center.add(action.taskItem.getDisplayComponent(), BorderLayout.CENTER);
        pack();
    }

    public TemplateAction getAction()
    {
        return action;
    }
}
