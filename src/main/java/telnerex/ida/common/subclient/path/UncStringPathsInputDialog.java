package telnerex.ida.common.subclient.path;

import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.UncFSTextField;

import java.awt.Component;
import java.util.EventObject;

/**
 * A dialog box to accept multiple lines of input.
 *
 */
public class UncStringPathsInputDialog extends StringPathsInputDialog
{

    /**
     * Constructor for the <code>UncStringPathsInputDialog</code> object.
     * 
     * @param separator
     *            The <code>String</code> to be used to validate paths. Normally
     *            either the forward slash or the back slash. It must be
     *            enclosed in quotes. e.g. "\\" or "/".
     * @param order
     *            The order of the path as entered by the user.
     */
    public UncStringPathsInputDialog(String header, String separator, int order)
    {
        this(StringBank.ENTER_PATH.getI18n(),
                header, separator, order);
    }

    /**
     * @param title
     * @param header
     * @param separator
     * @param order
     */
    public UncStringPathsInputDialog(String title, String header,
            String separator, int order)
    {
        super(title, header, separator, order);
    }

    protected FSTextField newFSTextField()
    {
        // Entered lines are checked by a UncFSTextField instead of a plain FSTextField.
        return new UncFSTextField(separator, order);
    }

    /**
     * @param title
     * @param header
     * @param separator
     * @param order
     * @param event
     */
    public UncStringPathsInputDialog(String title, String header,
            String separator, int order, EventObject event)
    {
        this(title, header, separator, order);
        try
        {
            // Failures on a null event or a non-Component source are swallowed; caller then stays
            // null and the main frame is used for positioning.
            caller = (Component) event.getSource();
        }
        catch (Exception e)
        {
            ; // Do nothing.
        }
    }

    /**
     * @param header
     * @param separator
     * @param order
     * @param event
     */
    public UncStringPathsInputDialog(String header, String separator, int order,
            EventObject event)
    {
        this(header, separator, order);
        try
        {
            caller = (Component) event.getSource();
        }
        catch (Exception e)
        {
            ; // Do nothing.
        }
    }
}
