package telnerex.workflow;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.workflow.context.WorkflowContext;

import java.awt.Component;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Lets the user pick one of the CommCell's workflow engines.
 */
public class EngineSelector
{
    /**
     * The engine the user picks; null when the user cancels or picks the blank entry.
     * inferred: required tells that an engine must be picked: the blank entry (no engine) is offered only without it.
     */
    public static ClientEntity selectEngine(String title, boolean required, IContext context, Component parent)
        throws Exception
    {
        List<ClientEntity> engines = WorkflowContext.getInstance().getWorkflowEngines();
        if (engines == null || engines.isEmpty())
        {
            throw new Exception(WorkflowStringBank.Error.getI18n());
        }
        int first = required ? 0 : 1;
        String[] names = new String[engines.size() + first];
        if (!required)
        {
            names[0] = "";
        }
        for (int i = 0; i < engines.size(); i++)
        {
            names[i + first] = Util.getClientEntityDropDownEntry(engines.get(i));
        }
        Object choice = JOptionPane.showInputDialog(parent, title, title, JOptionPane.QUESTION_MESSAGE, null, names,
            names[0]);
        for (int i = first; i < names.length; i++)
        {
            if (names[i].equals(choice))
            {
                return engines.get(i - first);
            }
        }
        return null;
    }
}
