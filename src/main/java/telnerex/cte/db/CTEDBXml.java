package telnerex.cte.db;

import org.jdom2.Element;
import org.jdom2.output.XMLOutputter;

/**
 * Column holding an XML document, stored and read as its text.
 */
public class CTEDBXml extends CTEDBString
{
	public CTEDBXml(String colName, boolean key, boolean isIdent)
	{
		super(colName, key, isIdent);
	}

	public CTEDBXml(String colName, int index, boolean key, boolean isIdent)
	{
		super(colName, index, key, isIdent);
	}

	public void set(Element value)
	{
		set(value == null ? null : new XMLOutputter().outputString(value));
	}

	public String getString()
	{
		return get();
	}
}
