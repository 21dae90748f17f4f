/*
 * Hex binary property type: text is valid when its UTF-8 bytes decode as hexadecimal through
 * HexBin, and the Java type it reports is a boxed Byte array.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.HexBin;
import telnerex.workflow.WorkflowStringBank;

import java.io.UnsupportedEncodingException;

import javax.xml.namespace.QName;

public class CVHexBinary
    extends CVType
{
    public CVHexBinary(IContext context)
    {
        super(context);
    }

    public CVType copy()
    {
        return new CVHexBinary(getContext());
    }

    public boolean valid(String item)
    {
        byte[] pairs = null;
        try
        {
            // The text is turned into UTF-8 bytes first because HexBin.decode works on a byte
            // array.
            pairs = item.getBytes("UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            // no need to worry here, as UTF-8 is a valid encoding everywhere.
        }
        // A non-null decode result is the only test of validity; the decoded bytes are dropped.
        return HexBin.decode(pairs) != null;
    }

    public String getInvalidMessage()
    {
        return WorkflowStringBank.Invalid_Integer.getI18n();
    }

    public boolean isEditable()
    {
        return true;
    }

    public Class getJavaType()
    {
        return Byte[].class;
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
        return new QName("http://www.w3.org/2001/XMLSchema", "ghexBinary");
    }
}
