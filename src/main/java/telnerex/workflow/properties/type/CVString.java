/*
 * Plain string property type that accepts any text and maps to the XML Schema string type. It
 * stands apart from the other simple types in the input controls it offers, which depend on
 * whether the property has a list of options.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.InputControlType;
import telnerex.workflow.WorkflowStringBank;

import javax.xml.namespace.QName;

public class CVString
    extends CVType
{
    public CVString(IContext context)
    {
        super(context);
    }

    @Override
    public CVType copy()
    {
        return new CVString(getContext());
    }

    @Override
    public boolean valid(String item)
    {
        return true;
    }

    @Override
    public String getInvalidMessage()
    {
        return WorkflowStringBank.Invalid_Value.getI18n();
    }

    @Override
    public boolean isEditable()
    {
        return true;
    }

    @Override
    public Class getJavaType()
    {
        return String.class;
    }

    @Override
    public boolean isGeneric()
    {
        return true;
    }

    @Override
    public boolean isExternal()
    {
        return false;
    }

    @Override
    public QName getType()
    {
        return new QName("http://www.w3.org/2001/XMLSchema", "string");
    }

    @Override
    public InputControlType[] getControlTypes(boolean isOptions)
    {
        // With options, only controls that pick from a list are offered: dropdown, radio button,
        // checkbox and list box.
        if (isOptions)
        {
            return new InputControlType[]{
                InputControlType.DROPDOWN,
                InputControlType.RADIOBUTTON,
                InputControlType.CHECKBOX,
                InputControlType.LISTBOX};
        }
        else
        {
            // Without options, free text entry comes first, through a single-line or multi-line
            // box, followed by the same four list controls. Callers that take the first entry as a
            // default therefore get a text box.
            return new InputControlType[]{
                InputControlType.TEXTBOX,
                InputControlType.MULTILINE,
                InputControlType.DROPDOWN,
                InputControlType.RADIOBUTTON,
                InputControlType.CHECKBOX,
                InputControlType.LISTBOX
            };
        }
    }
}
