package telnerex.ida.common.subclient.path;

import telnerex.components.FSTextField;
import telnerex.components.UnixFSTextField;
import telnerex.cte.component.dock.IContext;

import java.util.EventObject;

/**
 * A dialog box to accept a single line of input.
 */
public class UnixStringPathInputDialog extends StringPathInputDialog
{

    /**
     * @param title
     * @param header
     * @param separator
     * @param order
     */
    public UnixStringPathInputDialog(IContext owner, String title, String header,
            String separator, int order)
    {
        super(owner, title, header, separator, order);
    }

    /**
     * @param header
     * @param separator
     * @param order
     */
    public UnixStringPathInputDialog(IContext owner, String header,
            String separator, int order)
    {
        super(owner, header, separator, order);
    }

    protected FSTextField newFSTextField()
    {
        // Entered paths are validated by a UnixFSTextField.
        return new UnixFSTextField(separator, order);
    }

    /**
     * @param title
     * @param header
     * @param separator
     * @param order
     * @param event
     */
    public UnixStringPathInputDialog(IContext owner, String title, String header,
            String separator, int order, EventObject event)
    {
        // Caller extraction from the event is left to the superclass constructor.
        super(owner, title, header, separator, order, event);
    }

    /**
     * @param header
     * @param separator
     * @param order
     * @param event
     */
    public UnixStringPathInputDialog(IContext owner, String header, String separator, int order,
            EventObject event)
    {
        super(owner, header, separator, order, event);
    }

}
