/*
 * Long property type: accepts any text the Long constructor parses, which covers the full 64-bit
 * signed range, and maps to the XML Schema long type.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;
import telnerex.workflow.WorkflowStringBank;

import javax.xml.namespace.QName;

public class CVLong extends CVType
{
    public CVLong(IContext context)
    {
        super(context);
    }

    @Override
    public CVType copy()
    {
        return new CVLong(getContext());
    }

    @Override
    public boolean valid(String item)
    {
        try
        {
            // Parsing does not trim, so " 7" fails. A value past the range, such as
            // "9223372036854775808", throws and gives false.
            new Long(item);
            return true;
        }
        catch (NumberFormatException nfe)
        {
            return false;
        }
    }

    @Override
    public String getInvalidMessage()
    {
        return WorkflowStringBank.Invalid_Integer.getI18n();
    }

    @Override
    public boolean isEditable()
    {
        return true;
    }

    @Override
    public Class getJavaType()
    {
        return Long.class;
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
        return new QName("http://www.w3.org/2001/XMLSchema", "long");
    }
}
