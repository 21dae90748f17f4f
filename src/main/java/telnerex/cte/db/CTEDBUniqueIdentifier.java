/*
 * Maps one unique-identifier column as a plain String: fromResult reads it with getString by name
 * or position, setParameter binds it with setString, and zero resets it to an empty string.
 */
package telnerex.cte.db;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class CTEDBUniqueIdentifier extends CTEDBColumn
{

	// Constructors
	public CTEDBUniqueIdentifier( String columnName, boolean selectable, boolean identity )
	{
		super( columnName, selectable, identity );
	}
	public CTEDBUniqueIdentifier( String columnName, int length, boolean selectable, boolean identity )
	{
		super( columnName, length, selectable, identity );
	}
	
	// Getters
	public String get()
	{	return (String) getValue(); }

	// Setters
	public void set( String arg )
	{	setValue( arg ); }

	// Data retrieval methods
	protected void fromResult(ResultSet result) throws CTEDBException
	{
		try  
		{	set( result.getString( getColumnName() ) ); }
		catch ( SQLException ex ) 
		{	throw new CTEDBException( "error retrieving uuid value from result set for column [" + getColumnName() + "]", ex ); }
	}
	/**
	 * The index form serves callers that read by column position; getString returns null for a SQL
	 * NULL, and that null is stored as it is.
	 */
	protected void fromResult(ResultSet result, int index) throws CTEDBException
	{
		try  
			{	set( result.getString( index ) ); }
		catch ( SQLException ex ) 
			{	throw new CTEDBException( "error retrieving uuid value from result set for column index [" + index + "], col [" + getColumnName() + "]", ex ); }
	}

	protected void setParameter(PreparedStatement statement, int index) throws CTEDBException
	{
		try  
		{		
			// The value is bound as a string rather than a typed identifier; whatever get() holds,
			// including a null read from a NULL column, goes straight to setString.
			statement.setString( index, get() );
		}
		catch ( SQLException ex ) 
		{ throw new CTEDBException( "error adding uuid parameter [" + get() + "] for index [" + index + "], col [" + getColumnName() + "]", ex ); }
	}
	
	protected void zero()
	{
		set( "" );
	}

	

}
