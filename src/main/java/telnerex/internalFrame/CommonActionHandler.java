package telnerex.internalFrame;

import telnerex.cte.util.Application;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;

/**
 * Runs a popup menu command that a table or report shows for an object of the CommCell tree (a
 * storage policy copy, a client, ...): the object's node handles it as its own popup menu does.
 * The console sets one at its start (BaseFrame), for Application.getPopupActionHandler.
 */
public class CommonActionHandler implements Application.PopupActionHandler
{
    public void performAction(String command, Object data, Component invoker)
    {
        if (data instanceof CommNetTreeNode)
        {
            ((CommNetTreeNode) data).menuAction(command);
        }
    }
}
