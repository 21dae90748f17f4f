/*
 * Holds the settings of one recovery-director subclient in memory as plain fields, each with a
 * getter and setter. The constructor fixes the identity chain of client, agent type, instance and
 * backup set, and the subclient itself is supplied later through setSubclient. getAppIdItem
 * combines these five values into one entity. Script strings, storage policy names and user
 * passwords start empty rather than null, while the retention vectors, content tree and volume
 * holder start null until a setter supplies them. getDataArchiveGroup reads its answer out of the
 * tree given to setContent, so it depends on that tree's shape.
 */
package telnerex.ida.recdir;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

/**
The RDSubClientData class is an abstraction
class for RD subclient data.

These values are represented in an easy to grab encapsulation
to make RD subclient data more understandable.
*/
public class RDSubClientData implements CommCellAware
{

	//---------------------------------------------------
	// Instance Variables
	//---------------------------------------------------

    private IContext context;

	// App id info- client, IDA (appType), instanceId, backupset and subclient
	private IdNameItem client = null; // for view browse functionality, need client
	private IdNameItem appType;  // RD Agent
	/**
	 * Instance and backup-set ids are kept as bare ints; getAppIdItem wraps each in an IdNameItem
	 * with an empty name when it builds the entity.
	 */
	private int instanceId;
	private int backupSetId;
	/**
	 * The constructor does not set this, so it stays zero until setNumberOfDataStreams is called.
	 */
	private int numberOfDataStreams;
	/**
	 * Null until setSubclient is called; until then getAppIdItem uses an item with id 0 and an
	 * empty name in its place.
	 */
	private IdNameItem subclient;


    /**
     * Returns the context given to the constructor; getAppIdItem passes it on to the entity it
     * builds.
     */
    public IContext getContext()
    {
        return context;
    }

    //
	// Pre/post process scripts
	private String preScanProcess = "";
	private String postScanProcess = "";
	private String preBackupProcess = "";
	private String postBackupProcess = "";
	/**
	 * Starts as an item with id 0 and an empty name instead of null, so callers can read its id
	 * and name before any user is set.
	 */
	private IdNameItem prePostUser = new IdNameItem(0,"");
	private String prePostPassword = UTF8String.emptyString;
	/**
	 * Protected and held as a long; this class stores and returns it without reading any of its
	 * bits.
	 */
	protected long subClientPropertiesFlagsItem;

	/**** Subcient Properties, Backup Options tab *****/
	private int compressionWhere   = 4;
	/**
	 * Like compressionWhere above, these backup-option codes start at fixed ints that this class
	 * never checks or interprets; each setter stores any int as given.
	 */
	private int networkAgents      = 2;
	private int encryptionType     = 2;
	private int activityControll   = 1;
	//
	private List			volumeList		  = new ArrayList();

	// Browse Content Tree
	private DefaultMutableTreeNode		   content;

	// Statistics
	private int lastFullBackupTime		= -1;
	/**
	 * Each last-backup time starts at -1, as lastFullBackupTime does, and keeps that value until
	 * its own setter is called.
	 */
	private int lastIncrBackupTime		= -1;
	private int lastDiffBackupTime		= -1;
	private int lastSynFullTime			= -1;

	// Retention
	private int retentionTime;
	/**
	 * Retention time and cycle have no initializer, so they read 0 until set; copyRetention and
	 * pipelineVector stay null until their setters run.
	 */
	private int retentionCycle;
	private Vector copyRetention;

	// selective copies
	private Vector	   pipelineVector;

	// Storage policy(s)
	private String dataStoragePolicy    = UTF8String.emptyString;
	/**
	 * The storage policies and the user name and password below start as UTF8String.emptyString,
	 * not null.
	 */
	private String indexStoragePolicy   = UTF8String.emptyString;

	// Security
	private String ntUser    = UTF8String.emptyString;
	private String ntPassword= UTF8String.emptyString;

	// offline
	private boolean offline = false;
	private boolean caseSensitive = false;

	// Path
	private String pathSeparator = "\\";

	// Whether this subclient is the default subclient
	private boolean defaultSubClient = false;

	// default Import Host
	private IdNameItem defaultImportHost = null;

	// timeStamp
	private int timeStamp = 0;

	/**
	 * Protected and null until setClientVolumes is called; getClientVolumes returns whatever was
	 * stored, including null.
	 */
	protected RDClientVolumes clientVolumes = null;

	/**
	 * No initializer, so this reads zero until setNetworkThrottle is called.
	 */
	private int networkThrottle;

	//---------------------------------------------------
	// Object lifecycle
	//---------------------------------------------------

	//---------------------------------------------------
	// RDSubClientData()
	//---------------------------------------------------
	public RDSubClientData( IContext context, IdNameItem clientIn, IdNameItem appTypeIn,
							int instanceIdIn, int backupSetIdIn )
	{
	    // The subclient is not a constructor argument, so getSubclient returns null until
	    // setSubclient runs.
	    this.context = context;
		client = clientIn;
		appType = appTypeIn;
		instanceId = instanceIdIn;
		backupSetId = backupSetIdIn;
	}

	//---------------------------------------------------
	// Indicative Accessors and Mutators
	//---------------------------------------------------
	public GenericEntity getAppIdItem()
	{
		// Works on a local reference so that the placeholder below never replaces the stored null
		// subclient.
		IdNameItem subclientItem = subclient;

		// Example: before setSubclient, the entity is built with subclient id 0 and an empty name.
		if (subclientItem == null)
			subclientItem = new IdNameItem(0,"");

		// Client and appType are passed exactly as stored, so a null client given to the
		// constructor reaches the entity unchanged.
		CvEntity appIdItem = new CvEntity(getContext(), client, appType,
										new IdNameItem(instanceId,""),
										new IdNameItem(backupSetId,""),
										subclientItem);

		return appIdItem.getCopy();
	}

	public IdNameItem getAppType()
	{
		return appType;
	}

	public void setAppType( IdNameItem appTypeIn )
	{
		appType = appTypeIn;
	}

	public IdNameItem getClient()
	{
		return client;
	}

	public void setClient( IdNameItem clientIn )
	{
		client = clientIn;
	}

	public int getInstanceId()
	{
		return instanceId;
	}

	public void setInstanceId( int instanceIdIn )
	{
		instanceId = instanceIdIn;
	}

	public int getBackupSetId()
	{
		return backupSetId;
	}

	public void setBackupSetId( int backupSetIdIn )
	{
		backupSetId = backupSetIdIn;
	}

	public IdNameItem getSubclient()
	{
		return subclient;
	}

	public void setSubclient( IdNameItem subclientIn )
	{
		subclient = subclientIn;
	}

	public void setNumberOfDataStreams( int number )
	{
		numberOfDataStreams = number;
	}

	public int getNumberOfDataStreams()
	{
		return numberOfDataStreams;
	}

	public String getPreScanProcess()
	{
		return preScanProcess;
	}

	public void setPreScanProcess( String preScanProcessIn )
	{
		preScanProcess = preScanProcessIn;
	}

	public String getPostScanProcess()
	{
		return postScanProcess;
	}

	public void setPostScanProcess( String postScanProcess )
	{
		this.postScanProcess = postScanProcess;
	}

	public String getPreBackupProcess()
	{
		return preBackupProcess;
	}

	public void setPreBackupProcess( String preBackupProcessIn )
	{
		preBackupProcess = preBackupProcessIn;
	}

	public String getPostBackupProcess()
	{
		return postBackupProcess;
	}

	public void setPostBackupProcess( String postBackupProcess )
	{
		this.postBackupProcess = postBackupProcess;
	}

	public IdNameItem getPrePostUser()
	{
		return prePostUser;
	}

	public void setPrePostUser( IdNameItem IdNameItemIn )
	{
		prePostUser = IdNameItemIn;
	}

	public String getPrePostPassword()
	{
		return prePostPassword;
	}

	public void setPrePostPassword( String prePostPasswordIn )
	{
		prePostPassword = prePostPasswordIn;
	}


	public long getSubClientPropertiesFlagsItem()
	{
		return subClientPropertiesFlagsItem;
	}

	public void setSubClientPropertiesFlagsItem( long subclientPropertiesFlagsItemIn )
	{
		subClientPropertiesFlagsItem = subclientPropertiesFlagsItemIn;
	}

	public int getCompressionWhere()
	{
		return compressionWhere;
	}

	public void setCompressionWhere( int compressionWhereIn )
	{
		compressionWhere = compressionWhereIn;
	}

	public int getNetworkAgents()
	{
		return networkAgents;
	}

	public void setNetworkAgents( int networkAgentsIn )
	{
		networkAgents = networkAgentsIn;
	}

	public int getEncryptionType()
	{
		return encryptionType;
	}

	public void setEncryptionType( int encryptionTypeIn )
	{
		encryptionType = encryptionTypeIn;
	}

	public int getActivityControll()
	{
		return activityControll;
	}

	public void setActivityControll( int activityControllIn )
	{
		activityControll = activityControllIn;
	}

	public DefaultMutableTreeNode getContent()
	{
		// Null until setContent is called; getDataArchiveGroup reads its result from this tree.
		return content;
	}

	public void setContent( DefaultMutableTreeNode contentIn )
	{
		content = contentIn;
	}

	public int getLastFullBackupTime()
	{
		return lastFullBackupTime;
	}

	public void setLastFullBackupTime( int lastFullBackupTimeIn )
	{
		lastFullBackupTime = lastFullBackupTimeIn;
	}

	public int getLastIncrBackupTime()
	{
		return lastIncrBackupTime;
	}

	public void setLastIncrBackupTime( int lastIncrBackupTimeIn )
	{
		lastIncrBackupTime = lastIncrBackupTimeIn;
	}

	public int getLastDiffBackupTime()
	{
		return lastDiffBackupTime;
	}

	public void setLastDiffBackupTime( int lastDiffBackupTimeIn )
	{
		lastDiffBackupTime = lastDiffBackupTimeIn;
	}

	public int getLastSynFullTime()
	{
		return lastSynFullTime;
	}

	public void setLastSynFullTime( int lastSynFullTimeIn )
	{
		lastSynFullTime = lastSynFullTimeIn;
	}

	public int getRetentionTime()
	{
		return retentionTime;
	}

	public void setRetentionTime( int retentionTimeIn )
	{
		retentionTime = retentionTimeIn;
	}

	public int getRetentionCycle()
	{
		return retentionCycle;
	}

	public void setRetentionCycle( int retentionCycleIn )
	{
		retentionCycle = retentionCycleIn;
	}

	public Vector getCopyRetention()
	{
		// Returns the stored Vector itself, which is null until setCopyRetention runs.
		return copyRetention;
	}

	public void setCopyRetention( Vector copyRetentionIn )
	{
		copyRetention = copyRetentionIn;
	}

	public Vector getPipelineVector()
	{
		return pipelineVector;
	}

	public void setPipelineVector( Vector pipelineVectorIn )
	{
		pipelineVector = pipelineVectorIn;
	}

	public String getDataStoragePolicy()
	{
		return dataStoragePolicy;
	}

	public void setDataStoragePolicy( String dataStoragePolicy )
	{
		this.dataStoragePolicy = dataStoragePolicy;
	}

	public String getIndexStoragePolicy()
	{
		return indexStoragePolicy;
	}

	public void setIndexStoragePolicy( String indexStoragePolicySet )
	{
		indexStoragePolicy = indexStoragePolicySet;
	}

	public String getNtUser()
	{
		return ntUser;
	}

	public void setNtUser( String ntUserIn )
	{
		ntUser = ntUserIn;
	}

	public String getNtPassword()
	{
		return ntPassword;
	}

	public void setNtPassword( String ntPasswordIn )
	{
		ntPassword = ntPasswordIn;
	}

	public boolean isOffline()
	{
		return offline;
	}

	public void setOffline( boolean offlineIn )
	{
		offline = offlineIn;
	}

	/**
	 * Takes the archive group from a fixed spot in the content tree: the first child of the root's
	 * first child.
	 */
	public IdNameItem getDataArchiveGroup()
	{
		IdNameItem archGroup = null;
		CommNetTreeNode archGroupNode = null;
		try
		{
			// This line throws if content is null, if either level has no child, or if the
			// grandchild is not a CommNetTreeNode; the catch below turns each of these cases into
			// id -1.
			archGroupNode = (CommNetTreeNode)((content.getChildAt(0)).getChildAt(0));
			archGroup = archGroupNode.getIdNameItem();
		}
		catch (Exception e)
		{
			// the archive group could not be read from the content tree
			archGroup = new IdNameItem( -1, "" );
		}

		// On the catch path the result is never null, so callers can test the id for -1.
		return archGroup;
	}

	public RDClientVolumes getClientVolumes()
	{
		return clientVolumes;
	}

	public void setClientVolumes( RDClientVolumes clientVolumesIn )
	{
		clientVolumes = clientVolumesIn;
	}

	public List getVolumeList()
	{
		// Returns the stored list itself, so a caller that adds to it changes this object's
		// volumes.
		return volumeList;
	}

	public void setVolumeList( List volumeListIn )
	{
		// Replaces the list reference; passing null here makes getVolumeList return null.
		volumeList = volumeListIn;
	}


	public String getPathSeparator()
	{
		// Defaults to a single backslash until setPathSeparator is called.
		return pathSeparator;
	}

	public void setPathSeparator( String pathSeparatorIn )
	{
		pathSeparator = pathSeparatorIn;
	}

	public boolean isCaseSensitive()
	{
		return caseSensitive;
	}

	public void setCaseSensitive( boolean caseSensitiveIn )
	{
		caseSensitive = caseSensitiveIn;
	}

	public boolean isDefaultSubClient()
	{
		return defaultSubClient;
	}

	public void setDefaultSubClient( boolean defaultSubClientIn )
	{
		defaultSubClient = defaultSubClientIn;
	}

	public IdNameItem getDefaultImportHost()
	{
		// Null until setDefaultImportHost is called.
		return defaultImportHost;
	}

	public void setDefaultImportHost( IdNameItem idNameItem )
	{
		defaultImportHost = idNameItem;
	}

	public int getTimeStamp()
	{
		return timeStamp;
	}

	public void setTimeStamp( int timeStampIn )
	{
		timeStamp = timeStampIn;
	}

	public int getNetworkThrottle()
	{
		return networkThrottle;
	}

	public void setNetworkThrottle( int networkThrottle )
	{
		this.networkThrottle = networkThrottle;
	}

}
