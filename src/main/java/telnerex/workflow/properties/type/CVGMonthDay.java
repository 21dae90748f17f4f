/*
 * XML Schema gMonthDay property type that inherits all parsing, formatting and editing from
 * CVDateTime. It overrides only the copy, the non-generic flag and the qualified name.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;

import javax.xml.namespace.QName;

public class CVGMonthDay
    extends CVDateTime
{
    public CVGMonthDay(IContext con)
    {
        super(con);
    }

    public CVType copy()
    {
        // The copy carries over the context and no other state.
        return new CVGMonthDay(getContext());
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
        return new QName("http://www.w3.org/2001/XMLSchema", "gMonthDay");
    }
}
