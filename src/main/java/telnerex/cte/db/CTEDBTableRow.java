package telnerex.cte.db;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Base for one row of a table. It builds SELECT, INSERT, UPDATE and DELETE statements from the
 * column storage, and m_bound records whether the row is known to exist in the table.
 */
public abstract class CTEDBTableRow extends CTEDBStorage 
{

	private final static int MAX_ATTEMPTS = 3;

	// Member Variables
	protected final CTEDBConnection m_conn;
	
	public CTEDBTableRow( CTEDBConnection conn  )
	{	
		m_conn = conn;
	}
	
	abstract public CTEDBStorage newInstance();

	public CTEDBConnection getConnection()
	{
		return m_conn;
	}
	
	/**
	 * Sets every column to its zero value. Columns may choose to do nothing here.
	 */
	public void zero()
	{
		for( CTEDBColumn col : m_columns.getAllColumns() )
			col.zero();
	}
	
	// Returns all the rows from a table as a list of objects 
	@SuppressWarnings({ "rawtypes", "null" })
	public List executeSelect() throws CTEDBException
	{
		return executeSelect( null, null );
	}
	
	@SuppressWarnings("rawtypes")
	public List executeSelect( String whereClause ) throws CTEDBException
	{
		return executeSelect( whereClause, null );
	}
	
	@SuppressWarnings("rawtypes")
	public List executeSelect( String whereClause, String orderBy  ) throws CTEDBException
	{
		return executeSelect( whereClause, orderBy, new Object[]{} );
	}
	
	@SuppressWarnings({ "rawtypes", "null" })
	public List executeSelect( String whereClause, String orderBy, Object... parameters  ) throws CTEDBException
	{
		// Check if type is supported
		if( getType() == CTEDBStorageType.CTEDB_PROCEDURE   )
			throw new CTEDBException( "cannot fill storage row of type [" + getType().toString() + "]" );

		// Initialize
		ResultSet results = null;
		// The first try is attempt 1, and a deadlock is retried while attempt is at most
		// MAX_ATTEMPTS, so the query can run up to four times in all before the error is thrown.
		int attempt = 1;

		// SQL statement needs to be generated outside the loop
		String sql = createSelectStatement( whereClause, orderBy );

		// start execution; retried when the query is chosen as a deadlock victim
		while( true ) {

			// The list is rebuilt on every pass so rows read before a deadlock are not kept and
			// returned twice.
			List resultsList = new ArrayList();
			initialize();
			
			// Create reservation for query
			CTEDBReservation reservation = m_conn.createReservation();

			try
			{
				// Only a SQLException whose message contains "deadlocked" is retried, after a one
				// second pause; any other error is thrown at once. An exception with no message
				// would fail on the contains check.
				try
				{
					// Prepare with parameters
					if( parameters != null && 0 < parameters.length )
					{
						// Create prepared statement
						PreparedStatement statement = reservation.createStatement( sql );

						// Populate parameters
						for( int i=0; i<parameters.length; i++ )
							statement.setObject( i+1, parameters[ i ] );
		
						// Execute query
						results = statement.executeQuery();
					}

					// No parameters
					else
						results = reservation.executeQuery( sql );
					
					// Iterate through result set
					while( results.next() ) {
						// Each row gets its own fresh object from newInstance, so this row object
						// is not changed by the select.
						CTEDBStorage item = newInstance();
						item.populate( results );
						resultsList.add(item);
					}

					// All done
					return resultsList;
				}
				catch( SQLException ex )
				{
					// Throw if not attempting again
					if( attempt > MAX_ATTEMPTS || !ex.getMessage().contains( "deadlocked" ) )
						throw new CTEDBException( "error reading result set from table [" + getName() + "]", ex );

					// Are we attempting again?
					attempt++;

					// sleep
					try { Thread.sleep( 1000 ); }
					catch( InterruptedException ex1 ) {
						// The interrupt is turned into the original SQL error, so the interrupted
						// status of the thread is not restored.
						throw new CTEDBException( "error reading result set from table [" + getName() + "]", ex );
					}
				}
			}
			finally
			{
				// Close result set
				if( results != null )
				{
					try { results.close(); } catch ( SQLException ex ) {}
					// The reference is cleared because the finally block runs on every pass, and a
					// later pass must not close a result set twice.
					results = null;
				}

				// Close reservation
				reservation.close();
			}
		}
	}

	// Populates this row from the first matching record
	@SuppressWarnings( { "rawtypes", "null" } )
	public boolean fill( String whereClause ) throws CTEDBException
	{
		return fill( whereClause, null );
	}
	@SuppressWarnings("rawtypes")
	public boolean fill( String whereClause, String orderBy  ) throws CTEDBException
	{
		return fill( whereClause, orderBy, new Object[]{} );
	}
	@SuppressWarnings("rawtypes")
	public boolean fill( String whereClause, String orderBy, Object... parameters  ) throws CTEDBException
	{
		// Check if type is supported
		if( getType() == CTEDBStorageType.CTEDB_PROCEDURE   )
			throw new CTEDBException( "cannot fill storage row of type [" + getType().toString() + "]" );

		// Initialize
		initialize();
		// Only the first record is read. When more than one matches, orderBy decides which one is
		// used.
		CTEDBReservation reservation = m_conn.createReservation();
		ResultSet results = null;
		boolean ret = false;

		try
		{
			String sql = createSelectStatement( whereClause, orderBy );

			try
			{
				// Prepare with parameters
				if( parameters != null && 0 < parameters.length )
				{
					// Create prepared statement
					PreparedStatement statement = reservation.createStatement( sql );

					// Populate parameters
					for( int i=0; i<parameters.length; i++ )
						statement.setObject( i+1, parameters[ i ] );

					// Execute query
					results = statement.executeQuery();
				}

				// No parameters
				else
					results = reservation.executeQuery( sql );
				
				// Iterate through result set
				if( results.next() ) {
					
					// Populate object
					populate( results );
					ret = true;
				}
			}
			catch( SQLException ex )
			{
				throw new CTEDBException( "error reading result set from table [" + getName() + "]", ex );
			}
		}
		finally
		{
			// Close result set
			if( results != null )
			{
				try { results.close(); } catch ( SQLException ex ) {}
				results = null;
			}
			
			// Close reservation
			reservation.close();
		}
		
		// Success
		if( ret )
		{
			// The row counts as bound, and so is saved as an update later, only when a record was
			// actually read. When nothing matched, false is returned and the row is left unbound.
			m_bound= true;
			resetModfiedFlag();
		}

		return ret;
	}
	
	protected String createSelectStatement( String whereClause, String orderBy ) 
	{
		StringBuilder statement = new StringBuilder();

		statement.append( "SELECT " );
		// The comma test uses the index over all columns, not over the selectable ones. When the
		// first column is not selectable, the list starts with a comma; for example, columns where
		// only index 1 is selectable give "SELECT ,[b]".
		for( int i=0; i<getColumnStorage().getAllColumns().size(); i++ )
			if( ((CTEDBColumn)  getColumnStorage().getAllColumns().get(i)).isSelectable()  )
			{
				if( i > 0 )
					statement.append( "," );
				
				statement.append( "[" );
				statement.append( ((CTEDBColumn)  getColumnStorage().getAllColumns().get(i)).getColumnName() );
				statement.append( "]" );
			}
		// The table name, whereClause and orderBy are pasted into the text as they are. Only
		// values in the parameters array are bound through placeholders.
		statement.append( " FROM " );
		statement.append( getName() );

		if( appendNoLock() )
			statement.append( " with(nolock)" );

		// WHERE clause
		if( whereClause != null && 0 < whereClause.length() )
		{
			statement.append( " WHERE " );
			statement.append( whereClause );
		}

		// ORDER BY clause
		if( orderBy != null && 0 < orderBy.length() )
		{
			statement.append( " ORDER BY " );
			statement.append( orderBy );
		}

		statement.append( ";" );
		
		return statement.toString();
	}

	/**
	 * Subclasses can override this to read the table without the nolock hint.
	 */
	public boolean appendNoLock()
	{
		return true;
	}

	// Insert or update
	public synchronized boolean save() throws CTEDBException
	{
		// Check if type is supported
		if( getType() != CTEDBStorageType.CTEDB_TABLE )
			throw new CTEDBException( "cannot save storage row of type [" + getType().toString() + "]" );

		// Save a new record or update the current one
		return m_bound ? update() : insert();
	}

	// Inserts the new value to the this table 
	private boolean insert() throws CTEDBException 
	{
		// Columns to insert
		Vector<CTEDBColumn> update = getColumnStorage().getInsertColumns();

		// Make sure there are columns to insert
		if( update.size() == 0 )
			throw new CTEDBException( "nothing to insert for table [" + getName() + "]" );
		
		// Build sql statement
		StringBuilder sql = new StringBuilder();
		sql.append( "INSERT INTO " );
		sql.append( getName() );
		
		// Column list
		sql.append( "(" );
		for( int i=0; i<update.size(); i++ )
		{
			if( i > 0 )
				sql.append( "," );
			sql.append( "[" );
			sql.append( update.get( i ).getColumnName() );
			sql.append( "]" );
		}

		// Values
		sql.append( ") VALUES (" );
		for( int i=0; i<update.size(); i++ )
		{
			if( i > 0 )
				sql.append( "," );
			sql.append( "?" );
		}
		sql.append( ")" );
		
		// Create reservation
		CTEDBReservation reservation = m_conn.createReservation();

		// Create prepared statement
		PreparedStatement statement = null;
		ResultSet generatedKeys = null;
		
		try
		{
			// The second argument asks for generated keys only when the table has an identity
			// column.
			statement = reservation.createStatement( sql.toString(), getColumnStorage().isIdentity() );
			
			for( int i=0; i<update.size(); i++ )
				update.get( i ).setParameter( statement, i+1 );
			
			// Execute update statement
			int ret = 0;
			try { ret = statement.executeUpdate(); }
			catch( SQLException ex ) { throw new CTEDBException( "error executing sql statement [" + sql.toString() + "]", ex ); }
			
			// Check if we have successfully updated
			if( ret <= 0 )
				return false;
			
			// Any identity fields to update?
			if( getColumnStorage().isIdentity() )
			{
				// Retrieve generated keys
				try { generatedKeys = statement.getGeneratedKeys(); }
				catch( SQLException ex ) { throw new CTEDBException( "error retrieving generated keys from table [" + getName() + "]", ex ); }
				
				// Parse result set
				if( generatedKeys != null )
				{
					try
					{
						// Only the first generated key is read, into the single identity column.
						if( generatedKeys.next() )
						 getColumnStorage().getIdentity().set( generatedKeys, 1 );
					}
					catch( SQLException ex ) { throw new CTEDBException( "error reading generated keys result set for table [" + getName() + "]", ex ); }

					// Close result set
					try { generatedKeys.close(); } catch( SQLException ex ) {}
					generatedKeys = null;
				}
			}
		}
		finally
		{
			// Close statement
			if( statement != null )
			{
				try { statement.close();  } catch( SQLException ex )  {}
				statement = null;
			}

			// Close connection
			reservation.close();
		}
		
		// Success
		m_bound = true;
		return true;
	}

	// Updates an existing record in the table 
	private boolean update() throws CTEDBException 
	{
		// Columns to update
		Vector<CTEDBColumn> update = getColumnStorage().getUpdateColumns();

		// Nothing to update?
		if( update.size() == 0 )
			return false;
		
		// Make sure we have keys
		if( getColumnStorage().getKeyColumns().size() == 0 )
			throw new CTEDBException( "cannot update row with no primary key columns" );

		// Build sql statement
		StringBuilder sql = new StringBuilder();
		sql.append( "UPDATE " );
		sql.append( getName() );
		sql.append( " SET " );
		
		// Set columns to update
		for( int i=0; i<update.size(); i++ )
		{
			if( i > 0 )
				sql.append( "," );
			sql.append( "[" );
			sql.append( update.get( i ).getColumnName() );
			sql.append( "]" );
			sql.append( "=?" );
		}
		
		// Where clause with primary keys
		sql.append( " WHERE " );
		for( int i=0; i<getColumnStorage().getKeyColumns().size(); i++ )
		{
			if( i > 0 )
				sql.append( " AND " );
			// Key names here are not wrapped in brackets, unlike the SET list and the key names in
			// delete.
			sql.append( getColumnStorage().getKeyColumns().get( i ).getColumnName() );
			sql.append( "=?" );
		}

		// Create reservation
		int ret = 0;
		CTEDBReservation reservation = m_conn.createReservation();

		// Create prepared statement
		PreparedStatement statement = null;
		try
		{
			statement = reservation.createStatement( sql.toString() );
			
			// Update fields
			int index = 1;
			for( int i=0; i<update.size(); i++, index++ )
				update.get( i ).setParameter( statement, index );

			// Key fields
			for( int i=0; i<getColumnStorage().getKeyColumns().size(); i++, index++ )
				getColumnStorage().getKeyColumns().get( i ).setParameter( statement, index );
	
			// Execute update statement
			try { ret = statement.executeUpdate(); }
			catch( SQLException ex ) { throw new CTEDBException( "error executing sql update [" + sql.toString() + "]", ex ); }
		}
		finally
		{
			// Close statement
			if( statement != null )
			{
				try { statement.close();  } catch( SQLException ex )  {}
				statement = null;
			}

			// Close reservation
			reservation.close();
		}
		
		// Success
		boolean success = ret > 0;
		if( success )
			resetModfiedFlag();
		return success;
	}

	// Deletes the current value from this table 
	public boolean delete() throws CTEDBException 
	{
		// Check if type is supported
		if( getType() != CTEDBStorageType.CTEDB_TABLE )
			throw new CTEDBException( "cannot delete storage row of type [" + getType().toString() + "]" );

		// Check if object is bound
		if( !m_bound )
			return true;

		// Make sure we have keys
		if( getColumnStorage().getKeyColumns().size() == 0 )
			throw new CTEDBException( "cannot delete row with no primary key columns" );

		// Build sql statement
		StringBuilder sql = new StringBuilder();
		sql.append( "DELETE FROM " );
		sql.append( getName() );
		sql.append( " WHERE " );

		// Where clause with primary keys
		for( int i=0; i<getColumnStorage().getKeyColumns().size(); i++ )
		{
			if( i > 0 )
				sql.append( " AND " );
			
			// Add key
			sql.append( "[" );
			sql.append( getColumnStorage().getKeyColumns().get( i ).getColumnName() );
			sql.append( "]" );
			sql.append( "=?" );
		}

		// Create reservation
		int ret = 0;
		CTEDBReservation reservation = m_conn.createReservation();

		// Create prepared statement
		PreparedStatement statement = null;
		try
		{
			statement = reservation.createStatement( sql.toString() );
			
			// Key fields
			for( int i=0; i<getColumnStorage().getKeyColumns().size(); i++ )
				getColumnStorage().getKeyColumns().get( i ).setParameter( statement, i+1 );
	
			// Execute delete statement
			try { ret = statement.executeUpdate(); }
			catch( SQLException ex ) { throw new CTEDBException( "error executing delete statement [" + sql.toString() + "]", ex ); }
		}
		finally
		{		
			// Close statement
			if( statement != null )
			{
				try { statement.close(); } catch( SQLException ex ) {}
				statement = null;
			}

			// Close reservation
			reservation.close();
		}
		
		// Success
		boolean success = ret > 0;
		// After a successful delete the row becomes unbound, so a later save inserts it again.
		if( success )
			m_bound = false;

		return success;
	}
	
	// Helper method to set column values
	protected void setValues( CTEDBTableRow row )
	{
		for( CTEDBColumn column1 : getColumnStorage().getAllColumns() )
		{
			// Ignore identity 
			if( column1.isIdentity() )
				continue;
			
			// Get the same column from the row we need to set values from 
			CTEDBColumn column2 = row.getColumnStorage().getColumn( column1.getColumnName()  );
			// Columns that the other row does not have are skipped, and this row keeps its own
			// value for them.
			if( column2 != null )
				column1.setValue( column2.getValue() );
		}
	}

}
