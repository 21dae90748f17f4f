/*
 * XML Schema gYear property type that takes all parsing, formatting and editing from CVDateTime.
 * It overrides only the copy, the non-generic flag and the qualified name.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;

import javax.xml.namespace.QName;

public class CVGYear
    extends CVDateTime
{
    public CVGYear(IContext context)
    {
        super(context);
    }

    public CVType copy()
    {
        // The copy carries over the context and no other state.
        return new CVGYear(getContext());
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
        return new QName("http://www.w3.org/2001/XMLSchema", "gYear");
    }
}
