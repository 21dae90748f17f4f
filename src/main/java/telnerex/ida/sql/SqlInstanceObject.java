/*
 * Holds the SQL-instance settings that are edited and sent for one instance, as public fields plus
 * a few accessors. getDatabaseSubclientsCopy and getFFGSubclientsCopy both go through
 * getSubclientsListCopy, which returns a new Vector of copied subclients and leaves out on-demand
 * ones. The isSql...Instance/Engine/Server checks classify the instance by comparing serverType,
 * ignoring case.
 */
package telnerex.ida.sql;

import telnerex.ida.common.services.InstanceObject;
import telnerex.msgs.App.EntityActivityControl;
import telnerex.msgs.App.SQLAvailabilityGroup;
import telnerex.msgs.App.SQLAvailabilityReplica;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.IdNameItem;

import java.util.List;
import java.util.Vector;

public class SqlInstanceObject extends InstanceObject 
{
    public boolean      m_autoDiscoveryEnabled      = false;
    /**
     * Both policy ids start at -1 until they are set.
     */
    public int          m_defaultStoragePolicyId    = -1;
    public int          m_defaultLogStoragePolicyId = -1;
    /*
        use VSS option
    */
    public boolean      m_useVSSOption              = false; 
    /**
     * Starts at 300 and can be changed through setVdiTimeout.
     */
    public int          m_vdiTimeout                = 300;

    public String       m_undoPath                  = null;
    public String       m_sqlUserName               = null; 
    public String       m_ntUserName                = null;
    /**
     * Holds the instance state as an id-and-name pair.
     */
    public IdNameItem   m_state                     = null;    
    /*
	*instance account password and sql account password        
	*/
	public String  		m_accountPassword           = null; 
    public String       m_sqlUserPassword           = null;    
    /*
        database subclients list
    */
    public Vector       m_databaseSubclients        = null;
    /*
        filegroup subclients list
    */
    public Vector       m_ffgSubclients             = null;
    /* 
        description for instance
    */
    public String       description                 = null;
    /*
        server type
    */
    public String       serverType                  = null;
    
    public boolean      overideOption               = false;
    
    // whether Windows authentication is used
    public boolean		useWindowsAuthentication	= false ; 
    
     public EntityActivityControl activityControl = null;
    
    /**
     * These three fields are package-private and reached through their accessors.
     */
    InstanceEntity agsqlserverInstanceOnCreation;
    List<SQLAvailabilityReplica> SQLAvailabilityReplicas;
	/*
    used to store the availability group information
    */
    SQLAvailabilityGroup availabilityGp;

	public InstanceEntity getAgsqlserverInstanceOnCreation() {
		return agsqlserverInstanceOnCreation;
	}

	public void setAgsqlserverInstanceOnCreation(InstanceEntity agsqlserverInstanceOnCreation) {
		this.agsqlserverInstanceOnCreation = agsqlserverInstanceOnCreation;
	}

	public SQLAvailabilityGroup getAvailabilityGp() {
		return availabilityGp;
	}

	public void setAvailabilityGp(SQLAvailabilityGroup availabilityGp) {
		this.availabilityGp = availabilityGp;
	}

	/*
	 *returns the copy of database subclients
	 *
	 */
    public Vector getDatabaseSubclientsCopy( )
    {
    	return getSubclientsListCopy( 1 ) ;
    }
    
    /*
	 *returns the copy of file group subclients
	 *
	 */
    public Vector getFFGSubclientsCopy( )
    {
    	return getSubclientsListCopy( 2 ) ;
    }
    
    // subclientType 1 = database subclients, otherwise file/filegroup subclients
    private Vector getSubclientsListCopy( int subclientType )
    {
    	Vector retSubclientList = new Vector( ) ;
    	// Type 1 selects the database list, and any other value selects the file/filegroup list.
    	Vector givenSubclientList = ( subclientType == 1 )? m_databaseSubclients : m_ffgSubclients ;
    	int subclientCount = ( null == givenSubclientList )? 0 : givenSubclientList.size( ) ;
    	for( int index = 0 ; index < subclientCount ; index ++ )
    	{
    		// Every element is cast to SqlSubclientObject, so the lists must hold only that type.
    		SqlSubclientObject subclientObject = ( SqlSubclientObject ) givenSubclientList.get( index ) ;
    		// On-demand subclients are left out; for example, three subclients with one on demand
    		// give a copy of two.
    		if( !subclientObject.isOnDemand )
    			retSubclientList.addElement( subclientObject.getCopy()  ) ;
    	} 
    	// A new Vector is returned, so adding or removing entries in it does not change the stored
    	// list.
    	return retSubclientList ;
    }

    public int getVdiTimeout() {
        return m_vdiTimeout;
    }

    public void setVdiTimeout(int vdiTimeout) {
        m_vdiTimeout = vdiTimeout;
    }

    /*
        is sql analysi server
    */
    public boolean isSqlAnalysiServer() {
 
        // Returns false when serverType is null; otherwise the comparison ignores case.
        return (serverType != null && serverType.equalsIgnoreCase("Analysis Services")) ? true : false;
    }  
    
    /*
        is sql DatabaseEngine
    */
    public boolean isSqlDatabaseEngine() {
 
        return (serverType != null && serverType.equalsIgnoreCase("DataBase Engine")) ? true : false;
    }
    
    /*
        is sql azure
    */
    public boolean isSqlAzureInstance() {
 
        // True for either of the two Azure server-type strings.
        return (serverType != null && (serverType.equalsIgnoreCase("Azure Database Engine") || serverType.equalsIgnoreCase("Azure Managed Database Engine")
        		) ) ? true : false;
    }
    
    public boolean isSqlAwsInstance() {
    	 
        return (serverType != null && (serverType.equalsIgnoreCase("Aws Database Engine") ) ) ? true : false;
    }
    
    public List<SQLAvailabilityReplica> getSQLAvailabilityReplicas() {
		return SQLAvailabilityReplicas;
	}

	public void setSQLAvailabilityReplicas(List<SQLAvailabilityReplica> sQLAvailabilityReplicaList) {
		// Stores the caller's list itself, not a copy.
		this.SQLAvailabilityReplicas = sQLAvailabilityReplicaList;
	}
    
}
