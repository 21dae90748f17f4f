/*
 * Deletes the consistency point held by the base action, off the event thread. It shows a busy
 * cursor, sends the delete message and shows any errors collected. Completion listeners are
 * notified only when the send added no error strings.
 */
package telnerex.ida.filerepl.browse;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.filerepl.net.MsgDeleteConsistencyPoint;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * @brief Delete ConsistencyPoint menu action class
 */
public class DeleteConsistencyPointAction
    extends AbstractConsistencyPointAction
{
    public DeleteConsistencyPointAction(IContext context, int toolBar)
    {
        super(context, toolBar);
    }

    public void actionPerformedInNewThread(ActionEvent e)
    {
        // The cursor is reset after the send whether or not it succeeded.
        Utilities.setBusyCursor(owner);
        boolean bSucceed = actualAction();
        Utilities.resetBusyCursor(owner);
        if(bSucceed)
        {
            fireActionCompletionListener();
        }
    }

    private boolean actualAction()
    {
        List errorStrings = new ArrayList();
        MsgDeleteConsistencyPoint.send(getContext(), consistencyPoint, errorStrings);
        Utilities.showErrorMessage(owner, errorStrings);
        return errorStrings.size() == 0;
    }
}
