/*
 * Non-negative integer property type: text must parse as a Java int that is zero or greater, so
 * "0" and "12" pass while "-1" and "abc" fail.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;
import telnerex.workflow.WorkflowStringBank;

import javax.xml.namespace.QName;

public class CVNonNegativeInteger
    extends CVType
{
    public CVNonNegativeInteger(IContext context)
    {
        super(context);
    }

    public CVType copy()
    {
        return new CVNonNegativeInteger(getContext());
    }

    public boolean valid(String item)
    {
        try
        {
            // The comparison includes zero. Text beyond the int range throws, so it is reported as
            // invalid rather than accepted as a large value.
            return new Integer(item).intValue() >= 0;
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
        return new QName("http://www.w3.org/2001/XMLSchema", "nonNegativeInteger");
    }
}
