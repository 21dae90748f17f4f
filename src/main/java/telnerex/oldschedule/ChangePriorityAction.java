package telnerex.oldschedule;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JDialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.PrioritySelectionPanel2;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.net.GetDefaultTaskPriorityMsg;

/**
 * Opens a small modal dialog where the user chooses between the default priority of the job
 * (asked of the server for the client, agent type and component type given) and a priority of
 * its own. The choice is read from and written back to a ChangePriorityInterface, on OK only.
 */
public class ChangePriorityAction extends AbstractAction
{
    private final JDialog owner;
    private final String title;
    private final int clientId;
    private final int appTypeId;
    private final int componentType;
    private final ChangePriorityInterface listener;

    public ChangePriorityAction(JDialog owner, String title, int clientId, int appTypeId, int componentType,
            ChangePriorityInterface listener)
    {
        super(title);
        this.owner = owner;
        this.title = title;
        this.clientId = clientId;
        this.appTypeId = appTypeId;
        this.componentType = componentType;
        this.listener = listener;
    }

    public void actionPerformed(ActionEvent e)
    {
        IContext context = owner instanceof CommCellAware ? ((CommCellAware) owner).getContext() : CommCellAware.DEFAULT;
        int defaultPriority = GetDefaultTaskPriorityMsg.getDefaultTaskPriority(context, clientId, appTypeId, componentType);
        new PriorityDialog(context, defaultPriority).setVisible(true);
    }

    private class PriorityDialog extends PropertyDialog2
    {
        private final PrioritySelectionPanel2 priorityPanel;

        PriorityDialog(IContext context, int defaultPriority)
        {
            super(context, owner, title, true);
            priorityPanel = new PrioritySelectionPanel2(listener.useDefaultPriority(), defaultPriority,
                    listener.getNewPriority());
            getCenterPanel().setLayout(new BorderLayout());
            getCenterPanel().add(priorityPanel, BorderLayout.CENTER);
            pack();
            setLocationRelativeTo(owner);
        }

        public void okButtonActionPerformed(ActionEvent e)
        {
            listener.setUseDefaultPriority(priorityPanel.useDefaultPriority());
            listener.setNewPriority(priorityPanel.getNewPriority());
            super.okButtonActionPerformed(e);
        }
    }
}
