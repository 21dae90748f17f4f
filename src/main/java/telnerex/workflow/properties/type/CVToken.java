/*
 * Token property type that accepts any text and maps to the XML Schema token type, with String as
 * its Java type. Its invalid message is null because validation never fails.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;

import javax.xml.namespace.QName;

public class CVToken
    extends CVType
{
    public CVToken(IContext context)
    {
        super(context);
    }

    @Override
    public CVType copy()
    {
        return new CVToken(getContext());
    }

    @Override
    public boolean valid(String item)
    {
        // No whitespace collapsing and no check for leading or trailing spaces is made, so every
        // string passes.
        return true;
    }

    @Override
    public String getInvalidMessage()
    {
        return null;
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
        return new QName("http://www.w3.org/2001/XMLSchema", "token");
    }
}
