package telnerex.ida.common.subclient.path;

import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.UncFSTextField;
import telnerex.cte.component.dock.IContext;

import java.awt.Component;
import java.util.EventObject;

/**
 * A dialog box to accept a single line of input.
 *
 */
public class UncStringPathInputDialog extends StringPathInputDialog
{

    
    /**
     * Constructor for the <code>UncStringPathInputDialog</code> object.
     * 
     * @param separator
     *            The <code>String</code> to be used to validate paths. Normally
     *            either the forward slash or the back slash. It must be
     *            enclosed in quotes. e.g. "\\" or "/".
     * @param order
     *            The order of the path as entered by the user.
     */
    public UncStringPathInputDialog(IContext owner, String header, String separator, int order)
    {
        this(owner, StringBank.ENTER_PATH.getI18n(),
                header, separator, order);
    }

    /**
     * @param title
     * @param header
     * @param separator
     * @param order
     */
    public UncStringPathInputDialog(IContext owner, String title, String header,
            String separator, int order)
    {
        super(owner, title, header, separator, order);
    }

    protected FSTextField newFSTextField()
    {
        // Gives this dialog a UncFSTextField, so paths are validated by its rules instead of the
        // base FSTextField's.
        return new UncFSTextField(separator, order);
    }

    /**
     * @param title
     * @param header
     * @param separator
     * @param order
     * @param event
     */
    public UncStringPathInputDialog(IContext owner, String title,
            String header, String separator, int order, EventObject event)
    {
        this(owner, title, header, separator, order);
        try
        {
            // A null event or a non-Component source is ignored, leaving caller unset so
            // positioning uses the default.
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
    public UncStringPathInputDialog(IContext owner, String header,
            String separator, int order, EventObject event)
    {
        // Delegates to the four-argument constructor, which supplies the localized default title.
        this(owner, header, separator, order);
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
