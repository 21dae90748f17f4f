/*
 * Normalized string property type that accepts every input and maps to the XML Schema
 * normalizedString type, with String as its Java type. Its invalid message is null because
 * validation never fails.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;

import javax.xml.namespace.QName;

public class CVNormalizedString
    extends CVType
{
    public CVNormalizedString(IContext context)
    {
        super(context);
    }

    public CVType copy()
    {
        return new CVNormalizedString(getContext());
    }

    public boolean valid(String item)
    {
        // No whitespace check is made here, so text that contains tabs or line breaks is accepted
        // too.
        return true;
    }

    public String getInvalidMessage()
    {
        return null;
    }

    public boolean isEditable()
    {
        return true;
    }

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
        return new QName("http://www.w3.org/2001/XMLSchema", "normalizedString");
    }

}
