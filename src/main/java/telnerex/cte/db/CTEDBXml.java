package telnerex.cte.db;

import java.io.IOException;
import java.io.StringReader;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;

/**
 * Column holding an XML document. It is stored and read as its text; get() gives the document's
 * root element, getString() the text.
 */
public class CTEDBXml extends CTEDBColumn
{
	public CTEDBXml(String colName, boolean key, boolean isIdent)
	{
		super(colName, key, isIdent);
	}

	public CTEDBXml(String colName, int index, boolean key, boolean isIdent)
	{
		super(colName, index, key, isIdent);
	}

	/**
	 * The root element parsed from the stored text, or null when the column is null or empty.
	 */
	public Element get()
	{
		String text = getString();
		if (text == null || text.trim().length() == 0)
			return null;
		try
		{
			return new SAXBuilder().build(new StringReader(text)).detachRootElement();
		}
		catch (JDOMException | IOException e)
		{
			throw new IllegalStateException("column [" + getColumnName() + "] does not hold well-formed xml", e);
		}
	}

	public String getString()
	{
		return (String) getValue();
	}

	public void set(String value)
	{
		setValue(value);
	}

	public void set(Element value)
	{
		set(value == null ? null : new XMLOutputter().outputString(value));
	}

	@Override
	protected void fromResult(ResultSet result) throws CTEDBException
	{
		try
		{
			set(result.getString(getColumnName()));
		}
		catch (SQLException e)
		{
			throw new CTEDBException("error retrieving xml value from result set for column ["
					+ getColumnName() + "]", e);
		}
	}

	@Override
	protected void fromResult(ResultSet result, int resultIndex) throws CTEDBException
	{
		try
		{
			set(result.getString(resultIndex));
		}
		catch (SQLException e)
		{
			throw new CTEDBException("error retrieving xml value from result set for column index ["
					+ resultIndex + "], col [" + getColumnName() + "]", e);
		}
	}

	@Override
	protected void setParameter(PreparedStatement stmt, int parameterIndex) throws CTEDBException
	{
		try
		{
			stmt.setString(parameterIndex, getString());
		}
		catch (SQLException e)
		{
			throw new CTEDBException("error adding xml parameter for index ["
					+ parameterIndex + "], col [" + getColumnName() + "]", e);
		}
	}

	@Override
	protected void zero()
	{
		set("");
	}
}
