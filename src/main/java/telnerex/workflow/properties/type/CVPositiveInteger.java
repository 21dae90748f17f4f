/*
 * Positive integer property type: text must parse as a Java int strictly greater than zero, so "1"
 * passes while "0", "-4" and "1.0" fail.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;
import telnerex.workflow.WorkflowStringBank;

import javax.xml.namespace.QName;

public class CVPositiveInteger
    extends CVType
{
    public CVPositiveInteger(IContext context)
    {
        super(context);
    }

    public CVType copy()
    {
        return new CVPositiveInteger(getContext());
    }

    public boolean valid(String item)
    {
        try
        {
            // A parse failure, such as a decimal point or a value beyond Integer.MAX_VALUE, is
            // caught and reported as invalid, so the largest accepted value is 2147483647.
            return new Integer(item).intValue() > 0;
        }
        catch (NumberFormatException nfe)
        {
            return false;
        }
    }

    public String getInvalidMessage()
    {
        return WorkflowStringBank.Invalid_PositiveInteger.getI18n();
    }

    public boolean isEditable()
    {
        return true;
    }

    public Class getJavaType()
    {
        return Integer.class;
    }

    @Override
    public boolean isGeneric()
    {
        return false;
    }

    @Override
    public boolean isExternal()
    {
        return false;
    }

    @Override
    public QName getType()
    {
        return new QName("http://www.w3.org/2001/XMLSchema", "positiveInteger");
    }

}
