package telnerex.ida.common.GUIComponents;

import telnerex.ida.common.services.IDatabase;
import telnerex.ida.common.services.SubclientObject;
import telnerex.ida.sql.SqlDatabaseObject;
import telnerex.net.IdNameItem;
import telnerex.table.NTableModel;

import java.util.Vector;

/**
 * Table rows hold IDatabase objects: column 0 is the database, 1 its subclient and 2 its recovery
 * model.
 */
public class DatabaseConfigTableModel extends NTableModel
{

	int appType = 0;
	
    /**
     * Constructs
     */
    public DatabaseConfigTableModel( )
    {
        super( );

    }
    /**
     * Constructs
     */
    public DatabaseConfigTableModel( Vector colWidth , Vector mod , int appID )
    {
        super( colWidth , mod );
        appType = appID;
    }
    
    /**
     * Get the class of object related to each row 
     * @return Class
     */
    public Class getDataClass( )
    {
        switch( appType )
        {
        // App type 81 rows are SQL databases; any other type reports Object.
        case 81:
            return SqlDatabaseObject.class;
        default:
            return Object.class;    
        }   
    }

    /**
     * Returns value at the specified row, col
     * @param row
     * @param col
     * @return Object
     */
    public Object getValueAt( int row , int col )
    {
       IDatabase database = ( IDatabase )this.data.elementAt( row );
       switch( col )
       {
           
           case 0:
               return database;
           
           case 1:
                // Only this column is editable, and a value set here comes in through setValueAt.
                return database.getAssociatedSubclient();
                
            case 2:
                return database.getRecoveryModelName();
          
                               
            default:
                return super.getValueAt( row , col );

       }
    }
    
    public boolean isCellEditable( int row , int col )
    {
        if( col == 1 )
        {
            return true;
        }
        else
            return false;
    }
        
    /**
     * Sets the value at the specified col , row
     * @param value
     * @param row
     * @param col
     */
    public void setValueAt( Object value , int row , int col )
    {
        IDatabase database = ( IDatabase )this.data.get( row );
        try{
            // A value that is not a SubclientObject throws, and the exception is swallowed,
            // leaving the row unchanged.
            database.setAssociatedSubclient( ((SubclientObject)value).getAppIdItem().getSubclientIdNameItem());     
            // Reached only when the association was set, marking the content as picked manually.
            database.setContentAutoDiscovered(false)	;
        }
        
        catch(Exception e)
        {
        	
        }
        
    }
    
    /**
     * Returns the class of the objects shown in the given column
     * @param col
     * @return Class
     */
    public Class getColumnClass( int col )
    {
        try
        {
            Class rc = Object.class;
            switch ( col )
            {   
            case 0:
               // Column 0 reports the row class so the table can render databases by type.
               rc = getDataClass( );
               break;
               
            case 1:
                rc = IdNameItem.class;
               break;
                
             default:
                 break;
            }     
          return rc;
        }
        catch( Exception ex ){}
        return Object.class;
    }
	
	
	/**
	 * check if database is already present or not in the table,
	 * updating the recovery model of the present one if it differs
	 * @param database
	 * @return
	 */
	public boolean isAlreadyPresent( IDatabase database )
    {
        // Besides testing for presence, this copies the incoming recovery model onto the matching
        // row.
        boolean bIsPresent = false;
        IDatabase database1 = null;
        for( int i = 0 ; i < this.data.size( ) ; ++i )
        {
        	database1 = ( IDatabase ) this.data.get( i );
            if( database1.equals( database ) )
            {
                bIsPresent = true;
                if( database1.getRecoveryModel() != database.getRecoveryModel() )
                {
                	database1.setRecoveryModel(database.getRecoveryModel());
                }
                break;
            }
        }
        return bIsPresent;
    }
	
	
	 /**
     * Returns a copy of the row with the same name but a different creation time,
     * or null if there is none.
     * @param database
     * @return
     */
    public IDatabase checkForDeletedSubClient( IDatabase database )
    {
        IDatabase oldDatabase = null;
        IDatabase newDatabase = null;
        for( int i = 0 ; i < this.data.size( ) ; ++i )
        {
            oldDatabase = ( IDatabase ) this.data.get( i );
            // Names match without regard to case; a differing creation time marks a database that
            // was dropped and created again.
            if( oldDatabase.getName().equalsIgnoreCase( database.getName()) )
            {
                if( !oldDatabase.getCreationTime().equals( database.getCreationTime() ) )
                {
                    newDatabase = ( IDatabase )oldDatabase.getCopy();
                    break;
                }
            }
        }
        return newDatabase;
    }
        
    /**
     * Add a row to the data Vector
     * @param database
     */
    public void addRow( IDatabase database )
    {
    	// Duplicates, as judged by equals, are not added, though their recovery model is still
    	// refreshed.
    	if( isAlreadyPresent( database ) )
        {
            return;
        }
    	// Unlike addRowNFresh, this fires no table event, so the caller must refresh the table.
    	this.data.addElement( database );
    }

    /**
     * Adds a row to data vector and refreshes the table
     * @param database
     */
    public void addRowNFresh( IDatabase database )
    {
        if( isAlreadyPresent( database) )
        {
            return;
        }
        this.data.addElement( database);
        this.fireTableRowsInserted( this.data.size( ) - 1 , this.data.size( ) - 1 );
    }

    /**
     * Insert the row at first place
     */
    public void insertRow( IDatabase database)
    {
        if( isAlreadyPresent( database ) )
        {
            return;
        }
        // Inserting at index 0 fires no table event either.
        this.data.insertElementAt( database , 0 );
    }
 

    /**
     * get the database at the given row
     * @param row 
     * @return database object
     */
    public IDatabase getSelectedRowAt( final int row )
    {
    	return ( ( IDatabase ) this.data.elementAt( row ) );
    }
}
