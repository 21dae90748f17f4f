/*
 * Short property type: accepts text that parses as a Java short and maps to the XML Schema short
 * type.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;
import telnerex.workflow.WorkflowStringBank;

import javax.xml.namespace.QName;

public class CVShort
    extends CVType
{
    public CVShort(IContext context)
    {
        super(context);
    }

    public CVType copy()
    {
        return new CVShort(getContext());
    }

    public boolean valid(String item)
    {
        try
        {
            // The Short constructor accepts only values from -32768 to 32767, so "40000" throws
            // and gives false. Whitespace is not trimmed, so " 3" fails too.
            new Short(item);
            return true;
        }
        catch (NumberFormatException nfe)
        {
            return false;
        }
    }

    public String getInvalidMessage()
    {
        return WorkflowStringBank.Invalid_ShortInteger.getI18n();
    }

    public boolean isEditable()
    {
        return true;
    }

    public Class getJavaType()
    {
        return Short.class;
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
        return new QName("http://www.w3.org/2001/XMLSchema", "short");
    }
}
