/*
 * Negative integer property type: text must parse as a Java int and be strictly below zero, so
 * "-1" passes while "0", "5" and "x" fail.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;
import telnerex.workflow.WorkflowStringBank;

import javax.xml.namespace.QName;

public class CVNegativeInteger
    extends CVType
{
    public CVNegativeInteger(IContext context)
    {
        super(context);
    }

    public CVType copy()
    {
        return new CVNegativeInteger(getContext());
    }

    public boolean valid(String item)
    {
        try
        {
            // The constructor throws for non-numeric or out-of-range text, and the catch turns
            // that into false. Parsed values then face only the sign check, so the smallest
            // accepted value is Integer.MIN_VALUE.
            return new Integer(item).intValue() < 0;
        }
        catch (NumberFormatException nfe)
        {
            return false;
        }
    }

    public String getInvalidMessage()
    {
        return WorkflowStringBank.Invalid_NegativeInteger.getI18n();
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
        return new QName("http://www.w3.org/2001/XMLSchema", "negativeInteger");
    }
}
