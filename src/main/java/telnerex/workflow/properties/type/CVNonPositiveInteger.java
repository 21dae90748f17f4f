/*
 * Non-positive integer property type: text must parse as a Java int that is zero or less, so "0"
 * and "-3" pass while "1" and "abc" fail.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;
import telnerex.workflow.WorkflowStringBank;

import javax.xml.namespace.QName;

public class CVNonPositiveInteger
    extends CVType
{
    public CVNonPositiveInteger(IContext context)
    {
        super(context);
    }

    public CVType copy()
    {
        return new CVNonPositiveInteger(getContext());
    }

    public boolean valid(String item)
    {
        try
        {
            // The comparison includes zero. Parse failures, including text beyond the int range
            // such as "-3000000000", land in the catch and give false.
            return new Integer(item).intValue() <= 0;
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
    public boolean isExternal()
    {
        return false;
    }

    @Override
    public boolean isGeneric()
    {
        return false;
    }

    @Override
    public QName getType()
    {
        return new QName("http://www.w3.org/2001/XMLSchema", "nonPositiveInteger");
    }
}
