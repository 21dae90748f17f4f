/*
 * Holds one subclient's editable properties: streams, compression, encryption, pre/post commands
 * and their user, storage policy, snapshot settings and SQL variant flags. The constructor gives
 * every command an empty StringPath and sets the activity status to id 3. updateFields copies most
 * settings into another object, cloning the commands, policy and user but sharing the snapshot
 * proxy items, and then hands off to the superclass.
 */
package telnerex.ida.common.services;

import telnerex.components.StringPath;
import telnerex.cte.util.UTF8String;
import telnerex.ida.IdaStringBank;
import telnerex.net.AppToDataPathItems;
import telnerex.net.IdNameItem;

import java.util.List;

public class SubclientObject extends GalaxyEntityObject
{
   /**
    * Type 3 is the value for which isDBArchiveSubclient reports true.
    */
   public int     m_subclientType = 0;
   public long    m_propertiesFlag = 0;
   public int     m_defaultFlag = 0;//default backup( one click or menu bar backup)
   public IdNameItem m_dataStoragePolicy;

   // needed by subclient props for filesystem
   public StringPath m_preBackupCommand;
   public StringPath m_postBackupCommand;
   public StringPath m_preScanCommand;
   public StringPath m_postScanCommand;
   public StringPath m_preSnapCommand;
   public StringPath m_postSnapCommand;

   // need by subclient props

   public IdNameItem m_prePostUser = new IdNameItem(0, "");
   public String m_prepostPassword = UTF8String.emptyString;
   public ContentFilters m_filters;
   /**
    * A new object starts with one log stream and two data streams until a caller sets them.
    */
   public int m_logStreams = 1;
   public int m_dataStreams = 2;   // data streams
   public int m_compressionWhere = 0;//where to compress "server or client"
   public int singleInstancingWhere = 1;//where to do Single Instancing "client or server"
   public int m_encryptionType = 2; // encryption type
   public boolean m_markedForDelete = false;	//the entity is marked for deletion
   public IdNameItem m_activityStatus = null; // Enabled /disabled Activitycontrol
   public int m_networkAgents = 2 ;
   public int networkThrottle = -1 ;
   public boolean m_isUnix = false; // for windows or UNIX classes
   public boolean m_newName = false;
   public int m_timeStamp = 0;
   public boolean spChanged = false;
   // used by the custom package UI to save this information.
   public AppToDataPathItems m_appToDataPathItemsFromServer = new AppToDataPathItems();

   public int mySchedulePolicy ;

   public String description = "";

    public int   useSourceForSnap = 0;

    // defaults for snap properties
    public IdNameItem snapProxyIdName = new IdNameItem(0, "");
    public IdNameItem netappSnapToTapeProxyIdName = new IdNameItem(0, "");
    public boolean netappSnapToTapeProxyFlag = false;
    public List snapProxyHostsIdNames;
    public int m_snapEngine = 0;
    public boolean m_snapEnabled = false;
    public boolean m_clientLevelSnapEnabled = false;
    public int numberofStreamsforSnapBackup =0;

   /**
    * Starts at 64, is read and written only through getBufferSize and setBufferSize, and is not
    * copied by updateFields.
    */
   private int bufferSize = 64;

   /**
    * These SQL variant flags are private with their own accessors; updateFields leaves them as
    * they are on the target.
    */
   private boolean isSqlAnalysisServer = false;
   private boolean isSqlAzureInstance = false;
   private boolean isSqlAwsInstance = false;
   public String bkpStagingDirectoryPath = null;

  public boolean excludeFromSLA;
  public String commBaseFolderForDDRSnap = "";
  public int minSizeForHash;
  public int blockSizeForHash;
  public boolean verifyDataBeforeSync;
    public IdNameItem getSpecialSubclientType() {
        return specialSubclientType;
    }

    public void setSpecialSubclientType(IdNameItem specialSubclientType) {
        this.specialSubclientType = specialSubclientType;
    }

    public IdNameItem getRbsStoreClient() {
        return rbsStoreClient;
    }

    public void setRbsStoreClient(IdNameItem rbsStoreClient) {
        this.rbsStoreClient = rbsStoreClient;
    }

    /**
     * Starts as id 1 with the None string-bank text, while rbsStoreClient starts null;
     * updateFields copies neither.
     */
    public IdNameItem specialSubclientType = new IdNameItem(1, IdaStringBank.None.getI18n());
    protected IdNameItem rbsStoreClient = null;
    public boolean sendSpecialSubclientInfo = false;

    public int getBufferSize() {
        return bufferSize;
    }

    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }


	/**
	 * Each of the six command fields gets its own empty StringPath, so a new object never has a
	 * null command.
	 */
	public SubclientObject()
	{
		//initialise the command component so that they can be used as pre and postars.
		m_preBackupCommand = StringPath.getStringPath(0, "", true);
		m_postBackupCommand = StringPath.getStringPath(0, "", true);
		m_preScanCommand = StringPath.getStringPath(0, "", true);
		m_postScanCommand = StringPath.getStringPath(0, "", true);
		m_preSnapCommand = StringPath.getStringPath(0, "", true);
		m_postSnapCommand = StringPath.getStringPath(0, "", true);

		m_activityStatus = new IdNameItem(3, "");
	}

	/**
	 * Copies this object's settings into toFill, which is changed in place. Where a source object
	 * field is null, toFill keeps its own value rather than being set to null; for example, a null
	 * m_dataStoragePolicy leaves the target's policy untouched. Not copied: m_filters,
	 * snapProxyHostsIdNames, m_clientLevelSnapEnabled, mySchedulePolicy, bufferSize, the SQL
	 * flags, bkpStagingDirectoryPath, specialSubclientType, rbsStoreClient and
	 * sendSpecialSubclientInfo.
	 */
	protected void updateFields(SubclientObject toFill)
	{
		// subclient props
		toFill.m_subclientType      = m_subclientType;
		toFill.m_propertiesFlag     = m_propertiesFlag;
		toFill.m_defaultFlag        = m_defaultFlag;
		if (m_dataStoragePolicy != null) {
			toFill.m_dataStoragePolicy  = m_dataStoragePolicy.copy();
		}


		//commands
		if (m_preBackupCommand != null) {
			toFill.m_preBackupCommand   = m_preBackupCommand.theClone();
		}

		if (m_postBackupCommand != null) {
			toFill.m_postBackupCommand  = (StringPath)m_postBackupCommand.theClone();
		}

		if (m_preScanCommand != null) {
			toFill.m_preScanCommand  = m_preScanCommand.theClone();
		}

		if (m_postScanCommand != null) {
			toFill.m_postScanCommand  = m_postScanCommand.theClone();
		}

		if (m_preSnapCommand != null) {
			toFill.m_preSnapCommand  = m_preSnapCommand.theClone();
		}

		if (m_postSnapCommand != null) {
			toFill.m_postSnapCommand  = m_postSnapCommand.theClone();
		}

		//password stuff
		if (m_prePostUser != null) {
			toFill.m_prePostUser = m_prePostUser.copy();
		}
		// The password string is assigned, not duplicated; strings are immutable, so neither
		// object can change the other's password through it.
		toFill.m_prepostPassword = m_prepostPassword;

		//content is not copied here

		toFill.m_logStreams = m_logStreams;
		toFill.m_dataStreams  = m_dataStreams ;
		toFill.m_compressionWhere = m_compressionWhere ;
		toFill.singleInstancingWhere = singleInstancingWhere ;
		toFill.m_encryptionType = m_encryptionType ;
		toFill.m_markedForDelete = m_markedForDelete;
		if (m_activityStatus != null) {
			toFill.m_activityStatus = m_activityStatus.copy();
		}
		toFill.m_networkAgents = m_networkAgents;
		toFill.networkThrottle = networkThrottle;
		toFill.m_isUnix = m_isUnix;
		toFill.m_newName = m_newName;
		toFill.m_timeStamp = m_timeStamp;

		toFill.spChanged = spChanged;
        // This is cloned without a null check, so the field must stay non-null; it is initialised
        // at its declaration.
        toFill.m_appToDataPathItemsFromServer = (AppToDataPathItems)m_appToDataPathItemsFromServer.clone();

        toFill.description = description;
        toFill.useSourceForSnap = useSourceForSnap;
        // The two proxy items are shared by reference, so editing one in place on toFill also
        // changes this object.
        toFill.snapProxyIdName = snapProxyIdName;
        toFill.netappSnapToTapeProxyIdName = netappSnapToTapeProxyIdName;
        toFill.netappSnapToTapeProxyFlag = netappSnapToTapeProxyFlag;
        toFill.m_snapEngine = m_snapEngine;
        toFill.m_snapEnabled = m_snapEnabled;
        toFill.numberofStreamsforSnapBackup = numberofStreamsforSnapBackup ;
        toFill.commBaseFolderForDDRSnap = commBaseFolderForDDRSnap;
        toFill.verifyDataBeforeSync = verifyDataBeforeSync;
 				toFill.minSizeForHash = minSizeForHash;
 				toFill.blockSizeForHash = blockSizeForHash;
 				toFill.excludeFromSLA = excludeFromSLA;
				// The superclass copy runs last, after every subclient field has been set.
				super.updateFields(toFill);
	}

	/**
	 * True only for flag value 1; any other value, such as 2, counts as not default.
	 */
	public boolean isDefault()
	{
		return m_defaultFlag ==1 ;
	}

	public void setSqlAnalysisServer(boolean sqlAnalysisServer) {
        isSqlAnalysisServer = sqlAnalysisServer;
    }

    public void setSqlAzureInstance(boolean sqlAzureInstance) {
        isSqlAzureInstance = sqlAzureInstance;
    }

    public boolean isSqlAzureInstance() {
        return isSqlAzureInstance;
    }

    public boolean isSqlAnalysisServer() {
        return isSqlAnalysisServer;
    }

    public void setSqlAwsInstance(boolean sqlAwsInstance) {
        isSqlAwsInstance = sqlAwsInstance;
    }

    public boolean isSqlAwsInstance() {
        return isSqlAwsInstance;
    }

    /**
     * For example, m_subclientType 3 gives true and 0 gives false.
     */
    public boolean isDBArchiveSubclient() {
        return m_subclientType == 3 ? true : false;
    }
}
