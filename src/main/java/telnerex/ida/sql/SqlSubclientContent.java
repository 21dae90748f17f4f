package telnerex.ida.sql;

import telnerex.net.IdIdNameItem;
import telnerex.ida.common.services.IDatabase;
import telnerex.net.IdNameItem;

import java.util.Vector;

/**
 * This is the bean for Content Tab in Subclient Property window of SQL IDA.
 */
public class SqlSubclientContent
{
    /**
     * Whether Full File Group Subclient / DB (Legacy) Subclient
     */
    int m_subclientType         = 0;
 
    /**
     * LIst of IDatabase Object
     * 1) Used to store list of Databases in DB (Legacy) Subclient.
     * 2) Used to store List of Databases to which this FFG Subclient Content list belongs.
     */
    Vector m_databaseList       = new Vector();

    /**
     * For FFG SubClient only
     * List of SqlFileGroupObject
     */
    Vector m_fileorGroupList    = new Vector();
    
    /**
     * For FFG SubClient only
     * List containg beans with only updated contents
     */
    Vector m_ffgContentSendList = new Vector();
    
    /**
     * For FFG SubClient CONTENT FFG EM
     * Subclient Id
     */
    int m_subclientId = 0;
    
    /**
     * For FFG SubClient CONTENT FFG EM
     * Database
     */
    IdNameItem m_ffgDatabaseId;

    
    
    public SqlSubclientContent( int subclientType )
    {
        m_subclientType = subclientType;
    }
    
    /**
     * Returns deep copy of the instance.
     * @return SubclientContent returns deep copy of the instance.
     */
    public SqlSubclientContent getCopy()
    {
        // Builds a new instance from the same type, then copies each list element one by one so
        // the copy shares no list or item with this one.
        int size; 
        SqlSubclientContent subclientContent = new SqlSubclientContent( m_subclientType );
        subclientContent.m_subclientType    =  m_subclientType;
        subclientContent.m_subclientId      =  m_subclientId;
        
        if ( m_ffgDatabaseId != null )
        {
            subclientContent.m_ffgDatabaseId = m_ffgDatabaseId.copy();
        }
        
        size = m_databaseList.size();
        
        for ( int i=0; i< size ; i++ )
        {
            // Every database entry must be a SqlDatabaseObject or the cast fails.
            IDatabase database = ((SqlDatabaseObject)(m_databaseList.get(i))).getCopy();
            // Goes through addDatabase, so name duplicates in the source list are dropped in the
            // copy.
            subclientContent.addDatabase( database );
        }
        
        
        size = m_fileorGroupList.size();
        
        for ( int i=0; i< size ; i++ )
        {
            SqlFileGroupObject filegroup = ((SqlFileGroupObject)(m_fileorGroupList.get(i)));
            subclientContent.m_fileorGroupList.addElement(filegroup.getCopy());
        }
        
        size = m_ffgContentSendList.size(); 
        
        for ( int i=0; i< size ; i++ )
        {
            IdIdNameItem fileGroupItem = ((IdIdNameItem)(m_ffgContentSendList.get(i)));
            subclientContent.m_ffgContentSendList.addElement(fileGroupItem.copy());
        }
        
        return subclientContent;
    }
    
    /**
     * Returns Content
     * 1) For DB Legacy Subclients, databaseList is returned.
     * 2) For FFG Subclients, filegroupList is returned
     * @return Vector
     */
    public Vector getSubclientContent()
    {
        // Type 2 selects the file group list; every other value, including the default 0, selects
        // the database list.
        if( m_subclientType == 2 ) // FFG Subclient
        {
            return m_fileorGroupList;
        }
        else
        {
            return m_databaseList;
        }
    }
    
    /**
     * Returns oly databaseList Used for DBLegacy
     * @return Vector 
     */
    public Vector getDatabaseList()
    {
        return m_databaseList;
    }
    
    /**
     * Adds Database to the list
     * @param newDatabase
     */
    public void addDatabase( IDatabase newDatabase )
    {
        // Names are compared without case, so "Sales" and "SALES" count as one database; the
        // second add is silently dropped and the first entry kept.
        if ( isDatabasePresent(newDatabase.getName()) != -1 ) //DataBase Already Present
        {
           return;
        }
       
        m_databaseList.addElement( newDatabase );
    }
    
    /**
     * Adds Databases to the list
     * @param newDatabaseList
     */
    public void addDatabases( IDatabase[] newDatabaseList )
    {
        for ( int i = 0 ; i < newDatabaseList.length; i++ )
        {
            addDatabase(newDatabaseList[i]);
        }
    }
    
    /**
     * Adds Databases to the list
     * @param newDatabaseList Vector
     */
    public void addDatabases( Vector newDatabaseList )
    {
        if ( newDatabaseList == null )
        {
            return;
        }
        
        // This overload replaces the list rather than appending, unlike the array overload; a null
        // argument leaves the current list untouched, while an empty vector clears it.
        m_databaseList.removeAllElements();
        
        for ( int i = 0 ; i < newDatabaseList.size(); i++ )
        {
            // Duplicates inside the new vector are collapsed by name, so the result can be shorter
            // than the input.
            addDatabase((IDatabase)(newDatabaseList.get(i)));
        }
    }

    /**
     * Removes Databases from the list
     * @param removeDatabaseList
     */
    public void removeDatabases( IDatabase[] removeDatabaseList )
    {
        for ( int i = 0 ; i < removeDatabaseList.length; i++ )
        {
            removeDatabase(removeDatabaseList[i]);
        }
    }
    
    /**
     * Removes Databases from the list
     * @param removeDatabase
     */
    public void removeDatabase( IDatabase removeDatabase )
    {
        // Removal matches by name alone, ignoring case, so a different object with the same name
        // removes the stored entry.
        int index = this.isDatabasePresent(removeDatabase.getName());
        
        if ( index == -1 ) //DataBase not Present
        {
           return;
        }
       
        m_databaseList.remove( index );
    }
    
    /**
     * Removes the file with the given logical name from the matching file group.
     * @param fileGroupName
     * @param logicalFileName
     */
    public void removeFFGContent( String fileGroupName, String logicalFileName )
    {
        int size; 
        size = m_fileorGroupList.size();
        
        // foundIndex is set once and never reset, so after a match in one group, later groups with
        // the same name and fewer files may have that same index removed even if their file does
        // not match.
        int foundIndex = -1;
 
        for ( int i=0; i< size ; i++ )
        {
            Object object = m_fileorGroupList.get(i);
            
            // Entries that are not SqlFileGroupObject are skipped, and the group name is compared
            // without case.
            if ( object instanceof SqlFileGroupObject &&
                 ((SqlFileGroupObject)object ).getFileGroupId().getName().equalsIgnoreCase( fileGroupName ) )
            {
                int fileCount = ((SqlFileGroupObject)object ).dbFiles.size();
                
                for ( int j=0;j<fileCount ; j++ )
                {
                    SqlFileGroupObject.SqlDbFileObject dbFile = (SqlFileGroupObject.SqlDbFileObject)(((SqlFileGroupObject)object ).dbFiles.get(j));
                    
                    if (dbFile.getLogicalFileName().equalsIgnoreCase( logicalFileName ))
                    {
                        foundIndex = j;
                        break;
                    }               
                }
                
                if ( foundIndex != -1 )
                {
                    ((SqlFileGroupObject)object ).dbFiles.remove( foundIndex );
                }
            }
        }
    }
    
    /**
     * Adds File Group to the list
     * @param newFileGroup
     */
    public void addFileGroup( SqlFileGroupObject newFileGroup )
    {
        // A file group whose name matches an existing one, ignoring case, is not added, even if
        // its files differ.
        if ( isFileGroupPresent(newFileGroup) ) // Present
        {
           return;
        }
       
        m_fileorGroupList.addElement(newFileGroup);
    }
    
    /**
     * Checks whether a file group with the same name is already in the list.
     * @param checkObject
     * @return boolean true if the file group is present
     */
    private boolean isFileGroupPresent( SqlFileGroupObject checkObject )
    {
        int size = m_fileorGroupList.size();
        boolean isPresent = false;
        
        for ( int i=0; i< size ; i++ )
        {
            // Every element is cast to SqlFileGroupObject, so any other type in the list throws
            // ClassCastException here.
            SqlFileGroupObject object = ((SqlFileGroupObject)m_fileorGroupList.get(i));
            
            if ( object.getFileGroupId().getName().equalsIgnoreCase( checkObject.getFileGroupId().getName() ) )
            {
                isPresent = true;
                break;
            }
            
        }
        
        return isPresent;
    }
    
    
    /**
     * Returns true if a database with the given id is in the list.
     */
    public boolean isDatabasePresent( int id )
    {
        int size = m_databaseList.size();
        boolean isDatabasePresent = false;
        
        for ( int i=0 ;i< size ; i++)
        {
            SqlDatabaseObject object = ((SqlDatabaseObject)(m_databaseList.get(i)));
            
            // Matches on the numeric id, while the String overload matches on name; the two can
            // disagree for the same list.
            if ( object.m_databaseId.getId() == id )
            {
                isDatabasePresent = true;
                break;
            }
        }
        
        return isDatabasePresent;
    }
    
    /**
     * Returns the index of the database with the given name, or -1 if it is not in the list.
     */
    public int isDatabasePresent( String databaseName )
    {
        int size = m_databaseList.size();
        int present = -1;
        
        for ( int i=0 ;i< size ; i++)
        {
            SqlDatabaseObject object = ((SqlDatabaseObject)(m_databaseList.get(i)));
            
            // Returns the first case-insensitive match, so with a list built through addDatabase
            // at most one index can match.
            if ( object.m_databaseId.getName().equalsIgnoreCase( databaseName ))
            {
                present = i;
                break;
            }
        }
        return present;
    }
    
    

    /**
     * RETURNS DATABASE NAME OF THIS CONTENT
     * For Full File Group Subclients Only
     * @return m_ffgDatabaseId
     */
    public IdNameItem getDatabaseId()
    {
        return m_ffgDatabaseId;
    }

    /**
     * SETS DATABASE NAME OF THIS CONTENT
     * For Full File Group Subclients Only
     */
    public void setDatabaseId( IdNameItem databaseId )
    {
        this.m_ffgDatabaseId = databaseId;
    }

    /**
     * RETURNS SUBCLIENT ID WITH WHICH THIS CONTENT OBJECT BELONGS
     * @return m_subclientId
     */
    public int getSubclientId()
    {
        return m_subclientId;
    }

    /**
     * SETS SUBCLIENT ID WITH WHICH THIS CONTENT OBJECT BELONGS
     * @param subclientId
     */
    public void setSubclientId( int subclientId )
    {
        this.m_subclientId = subclientId;
    }

    /**
     * RETURNS LIST CONTAINING BEANS WITH ONLY UPDATED CONTENTS
     * @return m_ffgContentSendList
     */
    public Vector getFFGContentSendList()
    {
        return m_ffgContentSendList;
    }

    /**
     * SETS LIST CONTAINING BEANS WITH ONLY UPDATED CONTENTS
     * @param contentSendList
     */
    public void setFFGContentSendList( Vector contentSendList )
    {
        this.m_ffgContentSendList = contentSendList;
    }
    
    /**
     * Adds an item to the list of updated contents.
     */
    public void addToFFGSendList( IdIdNameItem item )
    {
        this.m_ffgContentSendList.add(item);
    }
    
    /**
     * RETURNS DATABASE NAME OF THIS CONTENT
     * For Full File Group Subclients Only
     * @return m_ffgDatabaseId
     */
    public IdNameItem getFFGDatabaseId()
    {
        return m_ffgDatabaseId;
    }

    /**
     * SETS DATABASE NAME OF THIS CONTENT
     * For Full File Group Subclients Only
     */
    public void setFFGDatabaseId( IdNameItem databaseId )
    {
        this.m_ffgDatabaseId = databaseId;
    }
    
    /**
     * Returns true if there is no data added . For FFG subclients, FFGSendList checked 
     */
    public boolean isEmpty(){
    	Vector vec  = getSubclientContent();
    	// For type 2 only the send list counts, so a subclient with file groups but no pending
    	// updates reports empty.
    	if(m_subclientType == 2){
    		vec = getFFGContentSendList();
    	}
    	
    	return (vec.size()==0);
    }
    
    
    public String getDatabasesString()
    {
        // For type 2 this lists file groups, not databases, using each element's toString.
        Vector dbList = this.getSubclientContent();
        int count = dbList.size();
        StringBuffer databasesBuffer = new StringBuffer();
        
        for ( int i = 0;i<count; i++ )
        {
            // The i < count test is always true inside the loop; only i != 0 matters, giving "a,
            // b, c" with no trailing separator.
            if ( i != 0 && i < count )
            {
                databasesBuffer.append(", ");
            }
            
            databasesBuffer.append( (dbList.get(i)).toString() );
        }
        
        return databasesBuffer.toString();
    }
}
