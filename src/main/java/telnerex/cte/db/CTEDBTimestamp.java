/*
 * Maps one timestamp column between JDBC and a stored java.sql.Timestamp value. fromResult reads
 * the column by name or by position into the inherited value. setParameter binds that value into a
 * prepared statement with a calendar in the time zone kept on this column, which starts as the JVM
 * default.
 */
package telnerex.cte.db;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class CTEDBTimestamp extends CTEDBColumn
{

	// Local member variables
	private TimeZone timezone = TimeZone.getDefault();
	
	
	// Static methods
	static public Timestamp getNow()
	{
		return new Timestamp(new Date().getTime());
	}
	
	static public Timestamp fromTimeStamp(Calendar cal)
	{
		return new Timestamp(cal.getTimeInMillis());
	}
	
	// Constructors
	public CTEDBTimestamp( String columnName, boolean selectable,  boolean identity )
	{
		super( columnName, selectable, identity );
	}
	public CTEDBTimestamp( String columnName, int length, boolean selectable,  boolean identity )
	{
		super( columnName, length, selectable, identity );
	}
	
	// Getters
	public Timestamp get()
	{	return (Timestamp) getValue(); }

	// Setters
	public void set( Timestamp arg )
	{	setValue( arg ); }
	/**
	 * Stores the zone along with the value, and later binds in setParameter use it. The
	 * one-argument set and fromResult leave the previously kept zone in place.
	 */
	public void set( Timestamp arg, TimeZone timezone )
	{	setValue( arg ); this.timezone = timezone; }

	// Data retrieval methods
	protected void fromResult(ResultSet result) throws CTEDBException
	{
		try  
		{	set( result.getTimestamp( getColumnName() ) ); }
		catch ( SQLException ex ) 
		{	throw new CTEDBException( "error retrieving timestamp value from result set for column [" + getColumnName() + "]", ex ); }
	}
	protected void fromResult(ResultSet result, int index) throws CTEDBException
	{
		try  
			{	set( result.getTimestamp( index ) ); }
		catch ( SQLException ex ) 
			{	throw new CTEDBException( "error retrieving timestamp value from result set for column index [" + index + "], col [" + getColumnName() + "]", ex ); }
	}

	protected void setParameter(PreparedStatement statement, int index) throws CTEDBException
	{
		try  
		{		
			// The calendar tells the driver which zone to use when writing the instant, so the
			// same Timestamp can be stored as different local times depending on the kept zone.
			statement.setTimestamp( index, get(),  Calendar.getInstance( timezone ) );
		}
		catch ( SQLException ex ) 
		{ throw new CTEDBException( "error adding timestamp parameter [" + get() + "] for index [" + index + "], col [" + getColumnName() + "]", ex ); }
	}
	
	protected void zero()
	{
		
		
	}

	

}
