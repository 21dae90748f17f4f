/*
 * Float property type: accepts text that parses as a Java float, reports the float invalid message
 * otherwise, and maps to the XML Schema float type.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;
import telnerex.workflow.WorkflowStringBank;

import javax.xml.namespace.QName;

public class CVFloat
    extends CVType
{
    public CVFloat(IContext context)
    {
        super(context);
    }

    public CVType copy()
    {
        return new CVFloat(getContext());
    }

    public boolean valid(String item)
    {
        try
        {
            // The Float constructor parses the same way as Float.parseFloat. It trims surrounding
            // whitespace and accepts forms such as "1.5", "1e3", "NaN" and "Infinity", while "abc"
            // throws and gives false.
            new Float(item);
            return true;
        }
        catch (NumberFormatException nfe)
        {
            return false;
        }
    }

    public String getInvalidMessage()
    {
        return WorkflowStringBank.Invalid_Float.getI18n();
    }

    public boolean isEditable()
    {
        return true;
    }

    public Class getJavaType()
    {
        return Float.class;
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
        return new QName("http://www.w3.org/2001/XMLSchema", "float");
    }
}
