package telnerex.ida.common.subclient.path;

import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.UncFSTextField;

import java.awt.Component;
import java.util.EventObject;

/**
 * A dialog box to accept mutiple lines of input.
 *
 */
public class UnixStringPathsInputDialog extends StringPathsInputDialog
{

    public UnixStringPathsInputDialog(String header, String separator, int order)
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
    public UnixStringPathsInputDialog(String title, String header,
            String separator, int order)
    {
        super(title, header, separator, order);
    }

    protected FSTextField newFSTextField()
    {
        // This multi-line Unix dialog validates with UncFSTextField, unlike
        // UnixStringPathInputDialog, which uses UnixFSTextField.
        return new UncFSTextField(separator, order);
    }

    /**
     * @param title
     * @param header
     * @param separator
     * @param order
     * @param event
     */
    public UnixStringPathsInputDialog(String title, String header,
            String separator, int order, EventObject event)
    {
        this(title, header, separator, order);
        try
        {
            // A null or non-Component event source is ignored; positioning then falls back to the
            // main frame.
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
    public UnixStringPathsInputDialog(String header, String separator, int order,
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
