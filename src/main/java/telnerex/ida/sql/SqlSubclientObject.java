package telnerex.ida.sql;

import telnerex.commcell.EncryptionPanel;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.common.services.SubclientObject;
import telnerex.msgs.App.Compression;
import telnerex.msgs.App.DatabaseArchiveOptions;
import telnerex.msgs.App.RebootMachineOnQsnapInstallation;
import telnerex.net.EnableSubclientActivityAfterDelay;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Bean for SQL related information of the Subclient.
 */

public class SqlSubclientObject extends SubclientObject
{
    /**
     * Log backup storage policy
     */
    public IdNameItem m_logStoragePolicy;
    
    /**
     * Number of log backup streams
     */
    public int m_logStreams             = 2;
    
    /** 
     * Number of streams used for restore
     */
    public int m_restoreStreams         = 1;
    
    /**
     * Last Full Backup Time
     */
    public IdNameItem m_lastFullBackupTime  = null;
    
    /**
     * Last Incremental Backup Time
     */
    public IdNameItem m_lastIncrBackupTime = null;
    
    /**
     * Last Differential Backup Time
     */
    public IdNameItem m_lastDiffBackupTime  = null;
    
     public IdNameItem databaseId;
    
    /**
     * Content List
     */
    public SqlSubclientContent m_content;
   
    /** 
     * Backup Level forcing a backup to be full even if the backup 
     * requested is differential or incremental
     */
    public int m_convertBackupToFull    = 3;
    
    /**
     * Id-IdItem Object to store the log backup schedule rule item
     */
    public IdIdItem logBackupRuleIdIdItem = null;
    
    /**
     * BackupPassword for the backup archive.
     */
    public String bkpPassword  = null;

    /*
     * Block Size for the backup device.
     */
    public int blockSize;
    
    /**
     * Buffer Count for the backup device.
     */
    public int bufferCount = 20;
    
    /**
     * Max Transfer Size for the backup device.
     */
    public int maxTransferSize;
    
    /**
     * Is the script on demand ?
     */
    public boolean isOnDemand           = false;
    
    /**
     * SQL server name used with proxy for SQL integrity check.
     */
    public String sqlServerName         = "";
    
    /**
     * Is proxy enabled for SQL integrity check ?
     */
    public boolean proxyForSqlIntegrity;
    
    /**
     * Uses SQL Server credentials ?
     */
    public boolean sqlCredentials;
    
    /**
     * UserName used to connect to SQL server.
     */
    public String sqlUserName;
    
    /**
     * Password used to connect to SQL server.
     */
    public String sqlPassword;
    
    /**
     * Store the client used as proxy for SQL integrity check.
     */
    public IdNameItem useProxyForSqlIntegrity;

    /**
     * Archive Subclient Configuration XML.
     */
    private String dbArchiveSubclientConfigXML = null;

    /**
     * Archive options of the subclient.
     */
    private DatabaseArchiveOptions databaseArchiveOptions;
    
    /**
     * Number related to Block Level Backups Types.
     */
    public int useBlockLevelBackups;
    
    /**
     * Enable metadata collection for BLB grooming.
     */
    public boolean enableMetaDataCollection;

    /**
     * maintaining whether a qsnap installation/BLG OIC support is supported or not.
     */
    public RebootMachineOnQsnapInstallation isRebootNowPermitted;

    /**
     * isStoragePolicy of CDMPlan
     */
    public boolean isStoragePolicyOfCDMPlan = false;

    /**
     * Status of a BLB option is preserved.
     */
    public int useBlockLevelBackupsSPOS;

    /**
     * Source DB for archive subclients.
     */
    private SqlDatabaseObject dbArchiveSourceDB = null;
    // ---------------------------------------------------------------------
	/**
	 *  subclient will be enabled after the number of days, if in case the subclient is disabled
	 */	
	public EnableSubclientActivityAfterDelay enableSubclientActivityAfterDelay = null;

    // ---------------------------------------------------------------------
    
    /**
     * Calls the constructor of the base class and initializes the content.
     */
    public SqlSubclientObject()
    {
        super();
        // Content starts with type 0, which getSubclientContent treats like a legacy database
        // subclient.
        m_content     = new SqlSubclientContent(0);
        m_subclientType  = 1; // DB (Legacy) Subclient
    }
    
    /**
     * Return a deep copy of the bean.
     * @return SqlSubclientObject returns instance of SqlSubclientObject which has deep copy.
     */
    public SqlSubclientObject getCopy()
    {
        SqlSubclientObject subclientObject = new SqlSubclientObject();

        if ( m_logStoragePolicy != null )
        {
            subclientObject.m_logStoragePolicy = m_logStoragePolicy.copy();
        }
        
        
        subclientObject.m_subclientType = m_subclientType;
        // This sets the type on this object's own content, not on the copy, so the source is
        // changed as a side effect; the copied content picks it up in the next step.
        m_content.m_subclientType = m_subclientType;
        subclientObject.m_logStreams    = m_logStreams;
        subclientObject.m_restoreStreams= m_restoreStreams;
        
        if ( m_lastFullBackupTime != null )
        {
            subclientObject.m_lastFullBackupTime    = m_lastFullBackupTime.copy();
        }
        
        if ( m_lastIncrBackupTime != null )
        {
            subclientObject.m_lastIncrBackupTime    = m_lastIncrBackupTime.copy();
        }
        
        if ( m_lastDiffBackupTime != null )
        {
            subclientObject.m_lastDiffBackupTime    = m_lastDiffBackupTime.copy();
        }
        
        subclientObject.m_convertBackupToFull   = m_convertBackupToFull;
        // Content must be copied after the type above is synced, since getCopy builds its instance
        // from the current m_content type.
        subclientObject.m_content               = m_content.getCopy();
        // These fields are assigned by reference, so the copy and the source share the same
        // objects.
        subclientObject.logBackupRuleIdIdItem   = logBackupRuleIdIdItem;
        subclientObject.useSourceForSnap        = useSourceForSnap;
        // A null proxy becomes an empty item with id 0, so the copy never holds null here.
        subclientObject.snapProxyIdName         = (snapProxyIdName!=null)?snapProxyIdName:new IdNameItem(0,""); 
        subclientObject.netappSnapToTapeProxyIdName = netappSnapToTapeProxyIdName;
        subclientObject.snapProxyHostsIdNames   = snapProxyHostsIdNames;
        subclientObject.m_snapEngine            = m_snapEngine;
        subclientObject.m_snapEnabled           = m_snapEnabled;
        subclientObject.m_clientLevelSnapEnabled = m_clientLevelSnapEnabled;
        subclientObject.bkpStagingDirectoryPath = bkpStagingDirectoryPath;
        subclientObject.blockSize               = blockSize;
        subclientObject.bufferCount             = bufferCount;
        subclientObject.maxTransferSize         = maxTransferSize;
        subclientObject.isOnDemand              = isOnDemand;
        subclientObject.sqlServerName           = sqlServerName;
        subclientObject.proxyForSqlIntegrity    = proxyForSqlIntegrity;
        subclientObject.sqlCredentials          = sqlCredentials;
        subclientObject.isStoragePolicyOfCDMPlan = isStoragePolicyOfCDMPlan;        
        subclientObject.sqlUserName             = sqlUserName;
        subclientObject.sqlPassword             = sqlPassword;
        subclientObject.useProxyForSqlIntegrity = useProxyForSqlIntegrity;
        subclientObject.setBufferSize(getBufferSize());
        subclientObject.specialSubclientType    = specialSubclientType;
        subclientObject.rbsStoreClient          = rbsStoreClient;
        subclientObject.sendSpecialSubclientInfo = sendSpecialSubclientInfo;
        subclientObject.dbArchiveSubclientConfigXML = dbArchiveSubclientConfigXML;
        // The getter creates default options when none are set, so the copy always has non-null
        // archive options, shared with the source.
        subclientObject.databaseArchiveOptions = getDatabaseArchiveOptions();
        subclientObject.useBlockLevelBackups = useBlockLevelBackups;
        subclientObject.enableMetaDataCollection = enableMetaDataCollection;
        subclientObject.isRebootNowPermitted = isRebootNowPermitted;
        subclientObject.useBlockLevelBackupsSPOS = useBlockLevelBackupsSPOS;
        subclientObject.dbArchiveSourceDB       = dbArchiveSourceDB;
        subclientObject.enableSubclientActivityAfterDelay = enableSubclientActivityAfterDelay;
        // call this last
        super.updateFields( subclientObject );        
        return subclientObject;
    }//end of getCopy()
    
    /**
     * Gets the paragraph text for the Subclient Node.
     * <br>The paragraph text for SQL includes Storage Policy, Streams, Network Agent, Encryption, 
     * and Compression details.
     * @return String Paragraph text as specified above.
     */
    protected String getParagraphText()
    {
        // LinkedHashMap keeps insertion order, so rows appear in the order they are put.
        Map softwaredetailsList = new LinkedHashMap();

        if ( m_subclientType == 2 ) // FFG Subclient
        {
            // For type 2 the content database id must be set, otherwise this throws
            // NullPointerException.
            softwaredetailsList.put( SqlStringBank.FFG_Database7.getI18n(), m_content.getDatabaseId().getName());
        }
        
        // The log storage policy must not be null here.
        softwaredetailsList.put( SqlStringBank.Log_Storage_Policy7.getI18n(), m_logStoragePolicy.getName());
        softwaredetailsList.put( SqlStringBank.Data_Streams7.getI18n(), String.valueOf(m_dataStreams));
        softwaredetailsList.put( SqlStringBank.LogStreams7.getI18n(), String.valueOf(m_logStreams));
        softwaredetailsList.put( SqlStringBank.Network_Agents7.getI18n(), String.valueOf(m_networkAgents));
        softwaredetailsList.put( SqlStringBank.Encryption7.getI18n(), EncryptionPanel.getEncryptionString(m_encryptionType));
        softwaredetailsList.put( SqlStringBank.Compression7.getI18n(), EnumUtil.getI18n(Compression.getEnumByValue(m_compressionWhere)));
        
        if( m_subclientType == 1 ) // DB (Legacy) Subclient
        {
            // The database count is shown only for type 1; type 2 shows the file group content
            // only.
            softwaredetailsList.put( SqlStringBank.Total_Databases7.getI18n(), String.valueOf(m_content.getSubclientContent().size()));
        }
        
        softwaredetailsList.put( SqlStringBank.Content7.getI18n(), m_content.getDatabasesString() );
        
        StringBuffer buffer = new StringBuffer( "<table>" );
        Iterator keyIterator  =  softwaredetailsList.keySet().iterator();
        
        while ( keyIterator.hasNext() )
        {
            Object key       =  keyIterator.next();
            Object value     =  softwaredetailsList.get(key);
            // The bold tag is opened but never closed, and values are appended without HTML
            // escaping.
            buffer.append( "<tr VALIGN=\"top\"><td><b>" ).append( key.toString() ).append("</td><td width='200' >");
            buffer.append( value.toString() );
            buffer.append("</td></tr>" );
        }
        
        buffer.append( "</table>" );
        return buffer.toString();
    }//end of getParagraphText()
    
    /**
     * Hash code based on the subclient id
     * @return int 
     */
    public int hashCode()
    {
        // Hash and equality both use only the subclient id, so two objects with the same id count
        // as equal whatever their other fields hold.
        return getAppIdItem().getSubclientIdNameItem().getId();
    }
    
    /**
     * Overriding equals for checking id for the bean
     * @return boolean
     */
    public boolean equals( Object obj )
    {
        if ( this == obj )
        {
            return true;
        }
        
        if ( (obj instanceof SqlSubclientObject )== false ) 
        {
            return false;
        }
         if ( this.getAppIdItem().getSubclientIdNameItem().getId() == ((SqlSubclientObject)obj).getAppIdItem().getSubclientIdNameItem().getId())
         {
             return true;
         }
         else
         {
             return false;
         }
     }
     
     /**
      * APPLICABLE IN CASE OF SUBCLIENT NODE ONLY FOR ARCHIVE SUBCLIENTS 
      * @return DatabaseArchiveOptions
      */
     public DatabaseArchiveOptions getDatabaseArchiveOptions()
     {
         // Lazily created so callers never get null.
         if ( databaseArchiveOptions == null )
         {
             databaseArchiveOptions = new DatabaseArchiveOptions();
         }
         
         return databaseArchiveOptions;
     }
     
     /**
      * SETS THE ARCHIVE OPTONS OF SUBCLIENT
      */
     public void setDatabaseArchiveOptions( DatabaseArchiveOptions archive )
     {
         this.databaseArchiveOptions = archive;
     }
     
     /**
      * APPLICABLE IN CASE OF SUBCLIENT NODE ONLY
      * @return {@link String} XML
      */
     public String getDBArchiveContentXML()
     {
         return dbArchiveSubclientConfigXML;
     }
     
     /**
      * SETS CONTENT OF THE ARCHIVE CLIENT AS XML FORMAT
      */
     public void setDbArchiveSubclientConfigXML( String dbArchiveSubclientConfigXML ) 
     {
         this.dbArchiveSubclientConfigXML = dbArchiveSubclientConfigXML;
     }
     
     /**
      * Returns Source Db of the archive subclient
      * @return SqlDatabaseObject
      */
     public SqlDatabaseObject getDbArchiveSourceDB() 
     {
         return dbArchiveSourceDB;
     }
     
     /**
      * SETS SOURCE DB OF THE ARCHIVE SUBCLIENT
      */
     public void setDbArchiveSourceDB( SqlDatabaseObject dbArchiveSourceDB ) 
     {
         this.dbArchiveSourceDB = dbArchiveSourceDB;
     }
     
}//end of SqlSubclientObject class
