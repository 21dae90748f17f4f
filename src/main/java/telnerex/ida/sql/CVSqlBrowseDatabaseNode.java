/*
 * Represents one SQL database in a backup browse tree and drives what can be done with it: listing
 * backup details, file groups and files, starting restores, and a granular browse that mounts the
 * database and lists its schemas and tables. The browse type given to the constructor decides the
 * columns, how children load, and how getBrowseNodes and acrossAppTypeOrBackupSet behave. File
 * group data arrives asynchronously through update and processFFGListReturnMessage; restoreAction
 * and the inner SQLDbBackupSetRequestResponse block on a monitor until a reply arrives. For
 * granular browsing, restoreGrannular builds a separate tree and a mount dialog,
 * sendMountInitRequest starts the mount, and SQLMiningBrowseReceiver handles the replies, then
 * either calls sendDBBrowseRequest for a recovery point or loadSchemaAndTables for a plain mount.
 */
package telnerex.ida.sql;

import telnerex.TelnerexStringBank;
import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.databrowse.DatabrowseStringBank;
import telnerex.features.FeatureFactory;
import telnerex.features.supersearch.OldSearchInput;
import telnerex.features.supersearch.SearchContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.services.IDAServiceFactory;
import telnerex.ida.common.services.IDatabase;
import telnerex.ida.common.services.SQLIDAService;
import telnerex.internalFrame.DataBrowser;
import telnerex.internalFrame.InternalFrameStringBank;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.SqlGetAppIdAndBkpMethodReq;
import telnerex.msgs.App.SqlGetAppIdAndBkpMethodResp;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.Ida.GetSchemaTableMappingReq;
import telnerex.msgs.Ida.GetSchemaTableMappingResp;
import telnerex.msgs.Ida.SchemaTableMapping;
import telnerex.msgs.SQLiDA.CvBackupRestoreMethodType;
import telnerex.msgs.SQLiDA.SQLDBBackupMetadata;
import telnerex.msgs.databrowse.AppMiningType;
import telnerex.msgs.databrowse.ApplicationMining;
import telnerex.msgs.databrowse.ApplicationMiningBrowseInitReq;
import telnerex.msgs.databrowse.ApplicationMiningBrowseReq;
import telnerex.msgs.databrowse.BrowseError;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.msgs.databrowse.BrowseResponse;
import telnerex.msgs.databrowse.BrowseResponseType;
import telnerex.msgs.databrowse.BrowseSession;
import telnerex.msgs.databrowse.BrowseTimeRange;
import telnerex.msgs.databrowse.DBObjectLevelReq;
import telnerex.msgs.databrowse.DBObjectLevelRsp;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdIdItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLResponseReceiver;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.restore.RestoreAction;
import telnerex.schedule.restore.sql.CVSqlRestoreOptionsPanelDataProvider;
import telnerex.schedule.restore.sql.SqlDatabaseDevice;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BrowseRecoveryPoints;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;

public class CVSqlBrowseDatabaseNode extends AbstractBrowseNode  implements ObserverEx
{
	private static final long serialVersionUID = 8979188370321013999L;
	/**
	 * The two restore menu labels that getPopupStrings offers. They are localized once, when the
	 * class loads, and menuAction compares against the same localized strings.
	 */
	private static final String [] POPUP_STRINGS = { StringBank.RESTORE_SELECTED_1.getI18n() , StringBank.RESTORE_ALL_SELECTED.getI18n()};
	private static final String defaultString = StringBank.RESTORE_SELECTED_1.getI18n() ;
	/**
	 * The database this node stands for. It is cast from the IDatabase passed to the constructor
	 * and supplies the name, version, metadata and associated app id used throughout the node.
	 */
	private SqlDatabaseObject m_database = null;

	/**
	 * Returns the field itself, whereas getSqlDatabase and getSQLDBBackupInfo go through getCopy.
	 */
	public SqlDatabaseObject getM_database()
	{
		return m_database;
	}

	/**
	 * Taken from the database's associated app id. It supplies the client, app type, instance and
	 * backup set ids; the id getters fall back to 0 and getEntity to null when it is absent.
	 */
	private CvEntity m_appIdItem;
    /**
     * 1 shows backup detail rows, 2 lists file groups and their files for file and file group
     * restore, and 3 shows the single schema column used by block-level and granular browsing.
     */
    private int m_browseType = 1; // details
	//new string to have the name of the new database.
	private Integer granularBrowseType;
	/**
	 * Used as the destination database in the mount init request, as the database to browse in
	 * sendDBBrowseRequest, and as the database whose schemas loadSchemaAndTables asks for.
	 */
	String newDatabaseName;
	/**
	 * Must be set through setSelectedSqlProxyClient before a fresh mount (rpID below 0) and before
	 * loadSchemaAndTables, because both read its id without a null check.
	 */
	private ClientNode sqlProxyClient = null;
	/**
	 * Sent as the SQL credential of the schema and table mapping request.
	 */
	protected UserPassword sqlUserPwd=null;
	/**
	 * Destination instance for the mount. When null, the mount init request uses an instance built
	 * from the source entity, but loadSchemaAndTables reads it without a null check.
	 */
	private InstanceEntity instanceEntity = null;
	private ClientEntity clientEntity = null;
    /**
     * Snap job id taken from a data response; 0 until one carries it. Exposed through
     * getSnapJobId.
     */
    private long jobID = 0;
    /**
     * Stays -1 until SQLDbBackupSetRequestResponse reads an item of type 6023.
     * getAssociatedSubClientIdAndBackupMethod sends it as the log id to look up the subclient and
     * backup method.
     */
    private int m_logId=-1;
    /**
     * This field, m_dbBackupMethod and snapJobIDForRp stay at their initial values until a server
     * response fills them. restoreGrannular copies all three into the new node it builds.
     */
    private int m_associatedSubclientId = -1;
    protected int m_dbBackupMethod = -1;
    /**
     * True after sendMountInitRequest and false after sendDBBrowseRequest. The receiver acts on an
     * End response only while it is true.
     */
    private boolean isMountRequest = false;
    /**
     * Sent as the only entry in the mining job list of a fresh mount request.
     */
    private long snapJobIDForRp = 0;
    /**
     * Stays -1 until a browse init response reports the job id of the recovery point it created. A
     * positive value shows the job submitted dialog; a negative one on a plain mount makes the End
     * response load schemas and tables.
     */
    private long rpJobId = -1;

    /*when mount create a rp and if need get created rp node, the two will be used.*/
    protected boolean isCreateRP = false;
    /**
     * Sent as the expiry in days only when isCreateRP is true; otherwise it is never read.
     */
    protected int rpExpireDays = -1;

    /**
     * Client and instance of the source of a recovery point mount. The recovery point branch of
     * sendMountInitRequest and all of sendDBBrowseRequest dereference it, so it must be set before
     * either runs.
     */
    protected GenericEntity sqlRPMountSourceEntity = null;
    /**
     * A negative value means a fresh mount. Zero or above makes sendMountInitRequest mount an
     * existing recovery point through initReqRecoveryPoint.
     */
    private long rpID = -1;

    /**
     * Must be set with setInitReqRecoveryPoint before sendMountInitRequest runs with rpID at 0 or
     * above; that branch changes it in place and sends it.
     */
    private ApplicationMiningBrowseInitReq initReqRecoveryPoint = null;

    /**
     * Set once a schema mapping response arrives. Until then handleCDREnd does nothing, and each
     * mount End response sends another DB browse request.
     */
    private boolean recoveryPointBrowseFinished = false;
    private boolean isRecoveryPointBrowse = false;

    /**
     * Created in handleErrorResp when isCreateRP is true. Once it is set, later error responses
     * release the lock before showing the message.
     */
    private DataBrowser dataBrowser;

	/**
	 * The browse type is stored before createColumnNames runs, because it picks the column set.
	 * The properties list is cleared and then refilled with the name and version.
	 */
	public CVSqlBrowseDatabaseNode( IContext context, IDatabase database, int type )
	{
		super( context, database.getName(), true, true ) ;

        m_browseType = type;
		// The constructor accepts only a SqlDatabaseObject behind the IDatabase interface; any
		// other implementation fails this cast.
		m_database = (SqlDatabaseObject)database;
		m_appIdItem = database.getAssociatedAppId();

        createColumnNames();

        setDisplayName( database.getName() );

        properties.clear();
        addPC();

	}

	/**
	 * Hands callers the result of getCopy rather than the field itself.
	 */
	public IDatabase getSqlDatabase()
	{
        return m_database.getCopy();
	}

	/**
	 * Only stored and read back through setIsInstanceRecovery and isInstanceRecovery.
	 */
	private boolean isInstanceRecovery = false;
    /**
     * Type 2 appends Group_Name without clearing, so it adds to whatever columns already exist.
     * Type 3 resets to the single schema name column. Every other type resets to 13 detail
     * columns, from the selected flag to the backup vendor.
     */
    public void createColumnNames()
    {
        if( m_browseType == 2 )
            columnNames.addElement( SqlStringBank.Group_Name.getI18n());
        else if( m_browseType == 3 ) {
            columnNames.clear();
            columnNames.addElement(IdaStringBank.DatabaseSchemaName.getI18n());
        }
        else
        {
            columnNames.clear();
            columnNames.addElement( StringBank.SELECTED.getI18n() );
            columnNames.addElement( StringBank.JOB_ID.getI18n() );
            columnNames.addElement( StringBank.TYPE.getI18n() );
            columnNames.addElement( StringBank.FirstLsn.getI18n() );
            columnNames.addElement( StringBank.LastLsn.getI18n() );
            columnNames.addElement( StringBank.CheckpointLsn.getI18n() );
            columnNames.addElement( StringBank.FullLsn.getI18n() );
            columnNames.addElement( StringBank.StartDate.getI18n() );
            columnNames.addElement( StringBank.FinishDate.getI18n() );
            columnNames.addElement( StringBank.SIZE.getI18n() );
            columnNames.addElement( StringBank.COPY_1.getI18n() );
            columnNames.addElement( StringBank.BackupMethod.getI18n() );
            columnNames.addElement( StringBank.BackupVendor.getI18n() );
        }
    }

    /**
     * Appends the database name first and then its version; the constructor clears the list just
     * before calling this.
     */
    public void addPC()
    {
        properties.addElement( m_database.getName() );
        properties.addElement( m_database.getVersion() );
    }

	/**
	 * This method, getInstanceId and getBackupSetId each return 0 when the node has no associated
	 * app id entity.
	 */
	public int getAppTypeId()
	{
		int appId = 0;
		if (m_appIdItem != null)
			appId =  m_appIdItem.getApplicationId();
		return appId;
	}

	public int getInstanceId()
	{
		int instanceId = 0;
		if (m_appIdItem != null)
			instanceId = m_appIdItem.getInstanceId();
		return  instanceId;
	}

	public int getBackupSetId()
	{
		int backupSetId = 0;
		if ( m_appIdItem != null)
			backupSetId = m_appIdItem.getBackupsetId();
		return backupSetId;
	}

	/**
	 * Null when there is no associated entity; otherwise the result of the entity's getCopy.
	 */
	public CvEntity getEntity()
	{
		CvEntity selectedEntity=null;
		if (m_appIdItem != null)
			selectedEntity= m_appIdItem.getCopy();
		return selectedEntity;

	}

	/**
	 * Returns null for clients reported as 11-or-more-recent and for trees whose root is an
	 * EZ-operation CommNetTreeNode. Otherwise it returns the two restore labels. The client check
	 * reads the database's associated app id without a null check.
	 */
	public String[] getPopupStrings()
	{
		ClientsUtil clientUtil = ClientsUtil.getInstance(getContext());
		TreeNode root = getRoot();

		if( clientUtil.is11OrMoreRecentClient( m_database.getAssociatedAppId().getClientId() ))
			return null;
		
		if( root instanceof CommNetTreeNode && ((CommNetTreeNode)root).isEZOperation() )
			return null;
		
		return POPUP_STRINGS;
	}

	/**
	 * Requires the node to sit under a ClientRootNode2 root; restoreAction relies on this for the
	 * restore time zone.
	 */
	protected TimeZone getTimeZone()
    {
        return ((ClientRootNode2)getRoot()).getTimeZone();
    }

	/**
	 * Granular nodes return at once. Type 1 adds one details child only when metadata exists and
	 * there are no children yet, so repeated calls do not duplicate it. Type 2 requests the
	 * database chain only when metadata is null. That request is asynchronous: file groups arrive
	 * later through update with this node as observer. Any exception is printed and the node is
	 * left as it was.
	 */
	public void loadChildren()
	{
		if (isGranularBrowse())
			return;
		try
		{
	        if( m_browseType == 1 && m_database.getSqlMetaData() != null && getChildCount() == 0 )
	        {
	        	addLogicalChild( new CVSqlBrowseDatabaseDetailsNode( getContext(), m_database, m_browseType ));
	        }
	        else if( m_browseType == 2 && m_database.getSqlMetaData() == null )
	        {
	        	ClientRootNode2 root = (ClientRootNode2)getRoot();
	        	// Fetches the service registered under id 81, the same id that the mining requests
	        	// below set as their app type.
	        	SQLIDAService service =
	        		(SQLIDAService)IDAServiceFactory.instance( getContext() ).getIDAService( 81 );

	        	Vector<SqlDatabaseObject> vDbs = new Vector<SqlDatabaseObject>();
	        	vDbs.addElement( m_database );

	        	// The chain is requested at the root's reference time and copy precedence for this
	        	// node's job id. Replies reach update, which acts only on subtype 6854.
	        	service.getDatabaseChain( m_database.getAssociatedAppId(), vDbs, getRefTime(-1), getCopyPrecedence(), 6, getJobId(), this );
	        }
		}
		catch( Exception e )
        {
            e.printStackTrace();
        }
	}

	/**
	 * Each label is tested with its own if, not else-if, against the localized menu text. Both
	 * restore-selected labels build their argument through restoreAction, and restore-all goes
	 * through the parent instance node. The argument is then run as a RestoreAction or shown in
	 * the old restore dialog, depending on the user preference. A null argument does nothing.
	 */
	public void menuAction( String menuString )
	{
		if( menuString.equals(StringBank.EXPLORE.getI18n()) )
		{
            exploreAction();
        }

		if( menuString.equals( StringBank.RESTORE_SELECTED_1.getI18n() ))
		{
			RestoreOptionsArgument restoreOptionsArg = restoreAction();
			if( !UserPreferences.instance().isOldRestoreScheduler() )
			{
				if( restoreOptionsArg != null )
				{
					RestoreAction restoreAction = new RestoreAction( (IContext)getContext(), restoreOptionsArg );
					restoreAction.actionPerformed( null );
				}

			}
			else
			{
				if( restoreOptionsArg != null )
					RestoreOptionFactory.getRestoreOptionDialog( getContext(), restoreOptionsArg ).setVisible( true );
			}
		}

		// Handled exactly like RESTORE_SELECTED_1 above.
		if( menuString.equals(StringBank.RESTORE_CURRENT_SELECTED.getI18n()))
		{
			RestoreOptionsArgument restoreOptionsArg = restoreAction();
			if( !UserPreferences.instance().isOldRestoreScheduler() )
			{
				if( restoreOptionsArg != null )
				{
					RestoreAction restoreAction = new RestoreAction( (IContext)getContext(), restoreOptionsArg );
					restoreAction.actionPerformed( null );
				}

			}
			else
			{
				if( restoreOptionsArg != null )
					RestoreOptionFactory.getRestoreOptionDialog( getContext(), restoreOptionsArg ).setVisible( true );
			}
		}


		// restoreAllAutoAction returns null for a node with no parent, and then nothing happens.
		if( menuString.equals( StringBank.RESTORE_ALL_SELECTED.getI18n() ))
		{
			RestoreOptionsArgument restoreOptionsArg = restoreAllAutoAction();
			if( !UserPreferences.instance().isOldRestoreScheduler() )
			{
				if( restoreOptionsArg != null )
				{
					RestoreAction restoreAction = new RestoreAction( (IContext)getContext(), restoreOptionsArg );
					restoreAction.actionPerformed( null );
				}

			}
			else
			{
				if( restoreOptionsArg != null )
					RestoreOptionFactory.getRestoreOptionDialog( getContext(), restoreOptionsArg ).setVisible( true );
			}

		}
    }

	/**
	 * Returns true when this node must not be added to the current selection and false when it
	 * may, making it the current scope where needed. Types other than 2 defer to the superclass.
	 * Type 2 allows one file-level restore per database: it asks before switching across app types
	 * or instances and refuses different databases.
	 */
	public boolean acrossAppTypeOrBackupSet()
	{
        // For type 3 this first fetches the database chain and blocks until it ends, which fills
        // m_logId for the later backup method lookup.
        if( m_browseType == 3 )
            new SQLDbBackupSetRequestResponse().populateDatabaseChain();

        //we only populate the DbChain once we need the file-group chain
        if( m_browseType != 2 )
			return super.acrossAppTypeOrBackupSet();
        else
        {
        	// With no current scope, or a scope node whose triState is 0, this node becomes the
        	// scope without any prompt.
        	CommNetBrowseTreeNode current = (CommNetBrowseTreeNode)((ClientRootNode2)getRoot()).getCurrentScopeNode();
        	if( current==null || current.getTriState() == 0 )
        	{
        		((ClientRootNode2)getRoot()).setCurrentScopeNode( this );
        		return false;
        	}

	        	// Unable to restore user data database objects across applicationType
			if (current.getAppTypeId() != getAppTypeId()) {
				int choice = Utilities.showYesNoMessage(SqlStringBank.treenode_SqlBrowseBackupSetNode_key6.getI18n() + " ", StringBank.WARNING.getI18n(), 3);
				if (choice == JOptionPane.YES_OPTION) {
					((ClientRootNode2)getRoot()).setCurrentScopeNode( this );
					return false;
				}
				return true;
			}

			// Same prompt and outcome when the instance differs but the app type matches.
			if ( current.getInstanceId() != getInstanceId() )
			{
	       		String header = SqlStringBank.ida_sql_CVSqlBrowseDatabaseNode_key2.getI18n();

        		int choice = Utilities.showYesNoMessage( header + " ", StringBank.WARNING.getI18n() ,
                		3);
        		if( choice == JOptionPane.YES_OPTION )
        		{
					((ClientRootNode2)getRoot()).setCurrentScopeNode( this );
        			return false;
        		}
        		return true;
			}

            // The database name is taken from whichever kind of node holds the scope: database,
            // file group or file. Any other node type leaves it empty.
            String previousDatabaseName = "";
            if( current instanceof CVSqlBrowseDatabaseNode )
                previousDatabaseName = ((CVSqlBrowseDatabaseNode)current).getSqlDatabase().getName();
            else if( current instanceof CVSqlBrowseFileGroupNode )
                previousDatabaseName=((CVSqlBrowseFileGroupNode)current).getFileGroup().getDatabase().getName();
            else if( current instanceof CVSqlBrowseFileNode )
                previousDatabaseName = ((CVSqlBrowseFileNode)current).getFile().getFileGroup().getDatabase().getName();


		  	// Names are compared ignoring case, so "Sales" and "SALES" count as the same database
		  	// and the selection is allowed.
		  	if( !previousDatabaseName.equalsIgnoreCase( getSqlDatabase().getName() ))
		  	{
		  		Utilities.showInfoMessage( SqlStringBank.File_restore_cannot_span_multiple_databases.getI18n() , StringBank.INFORMATION.getI18n() );
	        	return true;
		  	}
		  	return false;
        }
	}


	/**
	 * Delegates to the parent, which must be a CVSqlBrowseInstanceNode; a detached node returns
	 * null.
	 */
	public RestoreOptionsArgument restoreAllAutoAction()
	{
		if( getParent() != null )
        	return ((CVSqlBrowseInstanceNode)getParent()).restoreAllAutoAction();
		else
			return null;
	}

	/**
	 * Synchronized because the type 2 path waits on this node's monitor. An unchecked node
	 * (triState 0) is checked first so that restoring from the menu selects it. Only triState 2
	 * fills source paths: type 1 uses a copy of the database, and type 2 uses every file of each
	 * selected file group. Any other triState leaves the task's source paths as getRestoreTask
	 * created them.
	 */
	public synchronized RestoreOptionsArgument restoreAction()
	{
        if( triState == 0 )
			toggleRestoreCheck();

		CVSqlRstTask restoreTask = getRestoreTask();

		if( triState == 2 )
		{
            if( m_browseType == 1 )
            {
            	Vector vDatabases = new Vector();
                vDatabases.addElement( getSqlDatabase() );
                restoreTask.setSrcPaths( vDatabases );
            }
            else if( m_browseType == 2 )
            {
            	if( getChildCount() == 0 )
            	{
            		// load the file groups if not loaded yet
            		try
            		{
            			loadChildren();
            			// wait needs the monitor held by this synchronized method, and it releases
            			// the monitor while the file group request is outstanding. Without it,
            			// getSelectedChildren would run before any file groups had been added.
            			this.wait();
            		}
            		catch( Exception e )
            		{
            			e.printStackTrace();
            		}
            	}

            	// File groups are expanded into their files: each file node's file is appended to
            	// the vector returned by getSrcPaths, so the restore names files, not groups.
            	Vector vFileGroups = getSelectedChildren();
				int numberOfSelectedFileGroups = vFileGroups.size();
				Vector vSrcPaths = restoreTask.getSrcPaths();
            	
            	for( int wFileGroup = 0; wFileGroup < numberOfSelectedFileGroups; wFileGroup++ )
                {
                    CVSqlBrowseFileGroupNode fileGroupNode = (CVSqlBrowseFileGroupNode)vFileGroups.get( wFileGroup );
                    Vector<CvEntity> vSelectedFiles = new Vector<CvEntity>();

                    // collect files instead of file groups
                    int numberOfFiles = fileGroupNode.getLogicalChildCount();
                    for( int wFile = 0; wFile < numberOfFiles; wFile++ )
                    {
                        CVSqlBrowseFileNode fileNode = (CVSqlBrowseFileNode)fileGroupNode.getLogicalChildAt( wFile );
                        vSrcPaths.addElement( fileNode.getFile() );
                    }
                }
            }
		}

		// Bundles the task, its options item, app type, source paths and the root's time zone for
		// RestoreAction or the old restore dialog.
		RestoreOptionsArgument restoreOptionsArg = new RestoreOptionsArgument();
		restoreOptionsArg.setSqlRestoreTask( restoreTask );
		restoreOptionsArg.setRestoreOptionsItem( restoreTask.getRestoreOptionsItem() );
		restoreOptionsArg.setAppTypeId( getAppTypeId() );
        restoreOptionsArg.setSrcPaths( restoreTask.getSrcPaths() );

        restoreOptionsArg.setTimeZone( getTimeZone() );

		return restoreOptionsArg;
	}

	//convenience method
    public CVSqlRstTask getRestoreTask()
    {
        CVSqlRstTask restoreTask = new CVSqlRstTask();
        restoreTask.setFFGRestore( m_browseType==2 );
        restoreTask.setRestoreOptionsItem( getRestoreOptionsItem() );
        restoreTask.setSrcClient( m_appIdItem.getClientIdNameItem() );
		restoreTask.setApplication( m_appIdItem.getAppTypeIdNameItem() );
        restoreTask.setInstance( m_appIdItem.getInstanceIdNameItem() );
	    return restoreTask;
    }

//	 ------------------------------------------------------------------------
    /**
     * Implementing Observer interface
     * @param src what generated this event.
     * @param obj arg associated with the event.
     */
    // ------------------------------------------------------------------------
    public void update( Observable src, Object obj )
    {
    	GUIMessageIterator guiMessageIt = (GUIMessageIterator)obj;

        if( guiMessageIt.getSubType() == 6854 )
			processFFGListReturnMessage( guiMessageIt );
    }



	/**
	 * A helper that makes the database chain request synchronous. populateDatabaseChain sends the
	 * request with the helper as observer and waits on its own monitor. update, synchronized on
	 * the same helper, notifies it on the end message (type 8). Data messages (type 9) write the
	 * log id into the enclosing node's m_logId.
	 */
	public class SQLDbBackupSetRequestResponse implements ObserverEx
	{
        /**
         * The busy cursor is set before the request and reset after it, even on failure, because
         * the catch block only prints the exception.
         */
        public synchronized void populateDatabaseChain()
		{
			BaseFrame.instance().setBusyCursor();
			SQLIDAService service =
	        	(SQLIDAService)IDAServiceFactory.instance( getContext() ).getIDAService( 81 );

			try
            {
            	Vector<SqlDatabaseObject> vDbs = new Vector<SqlDatabaseObject>();
	        	vDbs.addElement( m_database );
				// Unlike loadChildren, this call passes 3 and no job id.
				service.getDatabaseChain(
				            m_database.getAssociatedAppId(),
				            vDbs,
				            getRefTime(-1),
				            getCopyPrecedence(),
				            3,
				            null,
				            this );
				// Releases the helper's monitor so the synchronized update can enter and call
				// notify when the end message arrives.
				this.wait();
            }
            catch( Exception e )
            {
               e.printStackTrace();
            }
			BaseFrame.instance().resetCursor();
		}

		public IContext getContext()
		{
			return null;
		}

		/**
		 * Synchronized so that notify runs while holding the monitor, which Java requires;
		 * otherwise notify throws IllegalMonitorStateException.
		 */
		public synchronized void update( Observable obs, Object o )
        {
            GUIMessageIterator iterator = (GUIMessageIterator)o;
            if( iterator.getSubType() == 6854 )
            {
                switch( iterator.getType() )
                {
                    case 8:
                        RuntimeContext.instance().setProgress( 0 );
                        RuntimeContext.resetStatusMessage();
						this.notify();
                        break;
                    case 9:
                    {
                    	try
                    	{
                        	// Logs the item count before walking the items.
                        	int numItems = iterator.getNoOfItems();
                        	Object[] args = new Object[1];
                        	args[0] = "Number of items="+numItems;
                    		Logger.instance().println(args);

                        	// Only items of type 6023 matter; if several arrive, the last one's
                        	// first id wins as m_logId.
                        	while( iterator.next() )
                        	{
                        		int iType = iterator.getItemType();
                        		switch(iType)
                        		{
                        			case 6023:
                        				IdIdIdItem item = iterator.getIdIdIdItem();
                        				m_logId = item.getFirstId();
                        				break;
                        		}
                        	}
                    	}
	                	catch( Exception e )
		            	{
                    		e.printStackTrace();
		            	}
                        break;
                    }
                }
            }
        }
	}

    /**
     * The file group node created most recently. File items (type 15264) attach to it, so each
     * file must follow its group in the message stream.
     */
    CVSqlBrowseFileGroupNode groupNode = null;
	/**
	 * On the end message (type 8) this tells explorers with -1, releases the lock, shows a no-data
	 * message when no rows were added, and resets the progress bar. On a data message (type 9),
	 * file group items become child nodes and file items become logical children of the last
	 * group. Only IOException is caught and logged here.
	 */
	public void processFFGListReturnMessage( GUIMessageIterator guiMsgIt )
    {
		if( guiMsgIt.getSubType() == 6854 )
		{
			switch( guiMsgIt.getType() )
        	{
        		case 8:
            	{
					//Notify the browse sub-nodes containing logs that browse has completed...
					notifyAllExplorers( -1 );
                	releaseLock();

					if(getRowCount() == 0)
						showNoDataMessage();

					RuntimeContext.instance().getStatusBar().setProgress( 0 );

                	break;
            	}

            	case 9:
            	{
                	try
                	{
                      int fileGroups = 0;
                      int numItems = guiMsgIt.getNoOfItems();

                      Object[] args = new Object[1];
                      args[0] = "Number of items="+numItems;
                      Logger.instance().println(args);

                      while( guiMsgIt.next() )
                      {
                    	int iType = guiMsgIt.getItemType();
                    	long lDataSize = guiMsgIt.getItemSize();

                    	switch(iType)
                    	{
                    		// The file group is linked to this database and its app id before its
                    		// node is built, so later restores can walk from a file back to the
                    		// database.
                    		case 15265:
                    		{
	                    		SqlFileGroupObject fileGroup = guiMsgIt.getFileGroupObject();

	                    		//set the associated appid and the database
	                    		fileGroup.setAssociatedAppId( this.m_database.getAssociatedAppId() );
	                    		fileGroup.setDatabase( this.m_database );

	                    		//create the file group node
	                    		groupNode = new CVSqlBrowseFileGroupNode( getContext(), fileGroup );
	                    		add( groupNode );

	                    		break;
                    		}

                    		// The file takes its group id and group from groupNode, so it hangs
                    		// under whichever group item came before it.
                    		case 15264:
                    		{
                    			SqlFileGroupObject.SqlDbFileObject file = guiMsgIt.getSqlDbFileObject() ;
								file.setAssociatedAppId( this.m_database.getAssociatedAppId() );
								file.setFileGroupId( groupNode.getFileGroup().getFileGroupId() );
								file.setFileGroup( groupNode.getFileGroup() );

	                            CVSqlBrowseFileNode fileNode = new CVSqlBrowseFileNode( getContext(), file );
	                            groupNode.addLogicalChild( fileNode );
	                    	}
                    	}

                      }

                    }
                    catch( IOException e )
                    {
						Object[] args = new Object[1];
						args[0] = e;
                    	Logger.instance().println(args);
                    }
                }
            }
        }
    }

	/**
	 * Returns the metadata of the result of getCopy.
	 */
	public SQLDBBackupMetadata getSQLDBBackupInfo()
	{
		return ((SqlDatabaseObject)m_database.getCopy()).getSqlMetaData();
	}

	/**
	 * Types other than 3 use the superclass. For type 3, an unchecked node returns the input
	 * vector unchanged. Otherwise each logical row that is a BlockLevelSqlDatabaseSchemaNode
	 * reporting isSchemaNode adds its own nodes; the vector is passed through each call and the
	 * result returned.
	 */
	public Vector getBrowseNodes( Vector vNodes )
	{
		if( m_browseType != 3 )
		{
			return super.getBrowseNodes( vNodes );
		}
		else
		{
			Vector vSelectedNodes = vNodes;
			if( triState == 0 )
				return vSelectedNodes;

			CommNetBrowseTreeNode commNetNode = null;

			//Get the selected nodes from this node
			for( int wChild = 0; wChild < getRowCount2(); wChild++ )
			{
				commNetNode = (CommNetBrowseTreeNode)getLogicalChildAt2( wChild );
				if(commNetNode instanceof BlockLevelSqlDatabaseSchemaNode ) {
				if( ((BlockLevelSqlDatabaseSchemaNode)commNetNode).isSchemaNode() )
					vSelectedNodes = commNetNode.getBrowseNodes( vSelectedNodes );
			}
			}

			return vSelectedNodes;
		}
	}

	/**
	 * A non-granular node needs exactly one selected database among its parent's children. It
	 * copies that database into a new detached tree (root, app type, instance, type 3 database)
	 * for BlockLevelSqlDatabaseNode. A granular node with no rows that is not loading checks that
	 * its backup method is block-level or snap. It then builds a similar tree carrying its backup
	 * details and time window and asks through a mount dialog before opening the block-level view.
	 */
	public void restoreGrannular()
	{
		if (!isGranularBrowse())
		{
			if (this.parent != null)
			{
				Vector<AbstractBrowseNode> children = ((CommNetBrowseTreeNode) this.parent).getSelectedChildren();
				// An empty selection and a multiple selection both end here with the same error.
				if (children.isEmpty() || children.size() > 1)
				{
					Utilities.showErrorMessage( InternalFrameStringBank.Sql_Blocl_Level_Browse_Node_Error.getI18n() );
					return;
				}
				CVSqlBrowseDatabaseNode child = (CVSqlBrowseDatabaseNode)children.get(0);
				// Assumes the parent's parent is a CVSqlBrowseAppTypeNode whose own parent is a
				// ClientRootNode2; any other shape fails these casts.
				CVSqlBrowseAppTypeNode parent = (CVSqlBrowseAppTypeNode)this.parent.getParent();
				ClientRootNode2 clientRootNode = (ClientRootNode2)parent.getParent();
				ClientRootNode2 rootNew = new ClientRootNode2( clientRootNode.getClientNode(),
		                    0, 0,
		                    true, false,
		                    false, false,
		                    3 );

				CVSqlBrowseAppTypeNode parentNew = new CVSqlBrowseAppTypeNode( parent.getApplicationNode(),
						3, null, false );
				parentNew.setParent(rootNew);

				CVSqlBrowseInstanceNode instanceNew = new CVSqlBrowseInstanceNode(
						getContext(), ((CVSqlBrowseInstanceNode)getParent()).getInstanceData(), 3 );
				instanceNew.setParent(parentNew);

				CVSqlBrowseDatabaseNode databaseNew = new CVSqlBrowseDatabaseNode( getContext(),
		                							 child.getSqlDatabase(),
		                							 3 );
				// add the selected db node to the new instance
				instanceNew.add(databaseNew);
				// databaseNew's root is the new ClientRootNode2 reached through the new instance
				// and app type nodes, so clearing the scope affects only the new tree.
				ClientRootNode2 root = (ClientRootNode2)databaseNew.getRoot();
				root.setCurrentScopeNode( null );

				new BlockLevelSqlDatabaseNode( getContext(), databaseNew );
			}
		}
		else
		{
			// Runs only while nothing is loaded or loading, and only when this node's grandparent
			// is an instance node; otherwise it returns silently.
			if (getRowCount() == 0 && !isLoading())
			{
				TreeNode parent = getParent();
				if( parent == null )
					return;
				if( !(parent.getParent() instanceof CVSqlBrowseInstanceNode) )
					return;

				// Fills m_associatedSubclientId, m_dbBackupMethod and snapJobIDForRp from the
				// server, using m_logId.
				getAssociatedSubClientIdAndBackupMethod();
		    	if( m_dbBackupMethod != CvBackupRestoreMethodType.CV_BLKLEVEL.getEnumValue() &&
		    			m_dbBackupMethod != CvBackupRestoreMethodType.CV_SNAP.getEnumValue() ) {
		    		Utilities.showErrorMessage( String.format(SqlStringBank.Sql_Blocl_Level_Browse_Db_Error.getI18n(), m_database.getName()));
		    		return;
		    	}

				// Build view from this db node
				CVSqlBrowseDatabaseNode databaseNew = new CVSqlBrowseDatabaseNode( getContext(),
		                    									    getSqlDatabase(),
		                    									    3 );

				// Marks the new node granular, so its own loadChildren and selected return early.
				databaseNew.setGranularBrowseType(3);

				// Three levels up from this node is the app type node, and its parent is the
				// client root whose time settings are copied below.
				CVSqlBrowseAppTypeNode clientChild = (CVSqlBrowseAppTypeNode) this.parent.getParent().getParent();
				ClientRootNode2 clientNew = (ClientRootNode2) clientChild.getParent();
				ClientRootNode2 dbNewChild = new ClientRootNode2(clientNew.getClientNode(),
						0, 0,
						true, false,
						false, false,
						3 );

				CVSqlBrowseAppTypeNode applicationNodeNew = new CVSqlBrowseAppTypeNode(
						clientChild.getApplicationNode(), 3, null, false );
				applicationNodeNew.setParent(dbNewChild);

				CVSqlBrowseInstanceNode dbRoot1stChild = new CVSqlBrowseInstanceNode(
						getContext(), ((CVSqlBrowseInstanceNode)this.parent.getParent()).getInstanceData(), 3 );

				dbRoot1stChild.setParent(applicationNodeNew);
				dbRoot1stChild.superSetParent(applicationNodeNew);
				dbRoot1stChild.add( databaseNew );
				databaseNew.setParent(dbRoot1stChild);
				// Carries over the backup method, subclient and snap job id so that
				// sendMountInitRequest on the new node sends the same values.
				databaseNew.setM_dbBackupMethod(getM_dbBackupMethod());
				databaseNew.setM_associatedSubclientId( getM_associatedSubclientId() );
				databaseNew.setSnapJobIDForRp( getSnapJobIDForRp() );

				ClientRootNode2 dbRootNode = (ClientRootNode2)databaseNew.getRoot();
				// The new root is marked granular, has no scope, and takes the original root's
				// from time, reference time and copy precedence, so the mount covers the same
				// point in time. The reference time is also used as the actual reference time.
				dbRootNode.setSQLGranularBrowseType( 3 );
				dbRootNode.setCurrentScopeNode( null );
				dbRootNode.setFromTime( clientNew.getFromTime() );
				dbRootNode.setRefTime( clientNew.getRefTime() );
				dbRootNode.setActualRefTime( clientNew.getRefTime() );
				dbRootNode.setCopyPrecedence(clientNew.getCopyPrecedence());
 				// The block-level view opens only when the dialog's action command equals the
 				// localized MOUNT label; null or any other command ends here.
 				VSAOfflineBrowseMountDialog mountDialog = new VSAOfflineBrowseMountDialog(databaseNew);
				String valDialog = mountDialog.getActionCommand();

		 	    if(valDialog != null && valDialog.equals(StringBank.MOUNT.getI18n()) )
					new BlockLevelSqlDatabaseNode( getContext(), databaseNew);
			}
		}
	}

	/**
	 * Sends the application mining init request. Both branches share a time range from the root's
	 * from and reference times, the subclient id, and a mining flag. With rpID below 0 it builds a
	 * fresh mount from the proxy client, instance, device file renames, mining type and snap job.
	 * Otherwise it reuses initReqRecoveryPoint for an existing recovery point. It then marks the
	 * node as having a mount in flight before sending.
	 */
	public void sendMountInitRequest()
    {
        BaseFrame.instance().setBusyCursor();
		TreeNode root = getRoot();
        if( !(root instanceof ClientRootNode2) )
            return;

		BrowseRequest msg = getBrowseRequestXML( (ClientRootNode2)root, getOption( (ClientRootNode2)root ) );
        BrowseTimeRange browseTimeRange = new BrowseTimeRange();
        browseTimeRange.setFromTime(((ClientRootNode2) root).getFromTime());
        browseTimeRange.setToTime(((ClientRootNode2) root).getRefTime());
        msg.setTimeRange(browseTimeRange);

        msg.getEntity().setSubclientId( m_associatedSubclientId );

        ApplicationMining mining = msg.getAdvOptions().getAdvConfig().getApplicationMining();
        mining.setIsApplicationMiningReq( true );
        mining.setAppType( 81 );
        // The agent version is taken from the database's m_options value.
        mining.setAgentVersion( m_database.m_options );

        if(rpID < 0) {
            ApplicationMiningBrowseInitReq browseInitReq = mining.getBrowseInitReq();

            ClientEntity clientEntity = new ClientEntity();
            clientEntity.setClientId( sqlProxyClient.getId() );
            browseInitReq.setClient( clientEntity );

            CvEntity selectedEntity = getEntity();
            InstanceEntity instanceEntity = new InstanceEntity();
            instanceEntity.setClientId( selectedEntity.getClientId() );
            instanceEntity.setApplicationId( 81 );
            instanceEntity.setInstanceId( selectedEntity.getInstanceId() );
            instanceEntity.setInstanceName( selectedEntity.getInstanceName() );

            // A destination instance set through setDestinationInstance takes the place of the one
            // built from the source entity.
            browseInitReq.setInstance( getDestinationInstance() == null ? instanceEntity : getDestinationInstance());
            browseInitReq.setBCreateRecoveryPoint(isCreateRP);
            if(isCreateRP) {
                browseInitReq.setExpireDays(rpExpireDays);
            }

            // The data provider is built around deviceFiles and asked for this database's devices
            // at the root's copy precedence and reference time. The physical and logical names of
            // each device are then added to the two rename lists in matching order.
            Vector<SqlDatabaseDevice> deviceFiles = new Vector<SqlDatabaseDevice>();
            CVSqlRestoreOptionsPanelDataProvider dataProvider = new
                    CVSqlRestoreOptionsPanelDataProvider(getContext(), deviceFiles);
            Vector<SqlDatabaseObject> db = new Vector<SqlDatabaseObject>();
            db.add( m_database );
            dataProvider.getDBDevices( getEntity(), ((ClientRootNode2) root).getCopyPrecedence(),
                    db, ((ClientRootNode2) root).getRefTime());

            //clear the previous rename files, refresh with the new records
            browseInitReq.getPhyfileRename().clear();
            browseInitReq.getLogfileRename().clear();

            if(deviceFiles!=null) {
                for( SqlDatabaseDevice device : deviceFiles )
                {
                    browseInitReq.getPhyfileRename().add( device.getPhysicalName() );
                    browseInitReq.getLogfileRename().add( device.getLogicalName() );
                }
            }
            // Block-level backups request block mining and snap backups request snap mining; any
            // other method leaves the mining type unset.
            if(m_dbBackupMethod == CvBackupRestoreMethodType.CV_BLKLEVEL.getEnumValue()) {
                browseInitReq.setAppMinType(AppMiningType.APP_BLOCK_MINING);
            } else if(m_dbBackupMethod == CvBackupRestoreMethodType.CV_SNAP.getEnumValue()) {
                browseInitReq.setAppMinType(AppMiningType.APP_SNAP_MINING);
            }

            // The mining job list holds exactly one entry, snapJobIDForRp, boxed as a Long.
            List list = new ArrayList();
            list.add(snapJobIDForRp);
            browseInitReq.setMiningJobs(list);

            browseInitReq.setDatabase(m_database.getName());
            browseInitReq.setDestDatabase(newDatabaseName);
            msg.getMa().setClientId(sqlProxyClient.getId());
        } else {
            // Marking this as a recovery point browse makes the End response send
            // sendDBBrowseRequest. The stored request is sent with recovery point creation off and
            // the chosen rpID, to the mount source's client.
            isRecoveryPointBrowse = true;

            initReqRecoveryPoint.setBCreateRecoveryPoint(false);
            initReqRecoveryPoint.setRecoveryPointID(rpID);
            mining.setBrowseInitReq(initReqRecoveryPoint);

            msg.getMa().setClientId(sqlRPMountSourceEntity.getClient().getClientId());
        }
    	// Set just before sending so that the End reply is treated as the end of a mount.
    	isMountRequest = true;
        super.sendRequest(msg);
    }

    /**
     * The second stage after a recovery point mount. It reuses the parent's browse session, drops
     * the init request and asks the mount source client for the objects in newDatabaseName. The
     * DBObjectLevelReq names the source client, instance and database. The request's instance
     * comes from m_appIdItem, while MA and entity target the source entity's client.
     */
    public void sendDBBrowseRequest()
    {
        TreeNode root = getRoot();
        if( !(root instanceof ClientRootNode2) )
            return;

		BrowseRequest msg = getBrowseRequestXML( (ClientRootNode2)root, getOption( (ClientRootNode2)root ) );
        if (msg == null)
            return;

        BrowseSession session = new BrowseSession();
        session.setSessionId(getBrowseGUIDFromParent());
        msg.setSession(session);

        ApplicationMining mining = msg.getAdvOptions().getAdvConfig().getApplicationMining();
        mining.setIsApplicationMiningReq( true );
        mining.setBrowseInitReq(null);
        // This app type is replaced a few lines below by 81 before the request is sent.
        mining.setAppType( m_appIdItem.getApplicationId() );

        ApplicationMiningBrowseReq applicationMiningBrowseReq = mining.getBrowseReq();
        InstanceEntity instanceEntity = new InstanceEntity();
        instanceEntity.setClientId( m_appIdItem.getClientId() );
        instanceEntity.setApplicationId( m_appIdItem.getApplicationId() );
        instanceEntity.setInstanceId( m_appIdItem.getInstanceId() );
        instanceEntity.setInstanceName( m_appIdItem.getInstanceName());

        msg.getMa().setClientId(sqlRPMountSourceEntity.getClient().getClientId());
        msg.getMa().setClientName(sqlRPMountSourceEntity.getClient().getClientName());

        msg.getEntity().setClientId(sqlRPMountSourceEntity.getClient().getClientId());

        mining.setAppType(81);

        applicationMiningBrowseReq.setInstance(instanceEntity);
        applicationMiningBrowseReq.setDatabase(newDatabaseName);

        DBObjectLevelReq dbObjectLevelReq = new DBObjectLevelReq();
        dbObjectLevelReq.setSourceClient(sqlRPMountSourceEntity.getClient());

        dbObjectLevelReq.getSourceInstance().setInstanceId(sqlRPMountSourceEntity.getInstanceId());
        dbObjectLevelReq.getSourceInstance().setInstanceName(sqlRPMountSourceEntity.getInstanceName());
        dbObjectLevelReq.setSourceDB(newDatabaseName);

        applicationMiningBrowseReq.setSqlMiningReq(dbObjectLevelReq);

        mining.setBrowseReq(applicationMiningBrowseReq);
        // Cleared before sending so that the End of this browse no longer counts as a mount End
        // and is not answered again.
        isMountRequest = false;
        super.sendRequest(msg);
    }

    /**
     * A blocking request by log id. On RemoteException the trace is printed and the subclient,
     * backup method and snap job fields keep their earlier values, initially -1, -1 and 0.
     */
    protected void getAssociatedSubClientIdAndBackupMethod()
    {
        SqlGetAppIdAndBkpMethodReq req = new SqlGetAppIdAndBkpMethodReq();
        req.setLogId(m_logId);

        SqlGetAppIdAndBkpMethodResp resp = null;
        try {
            resp = (SqlGetAppIdAndBkpMethodResp)XMLServerObject.getInstance( this.getContext() ).requestSPFromServer(req);
        }
        catch (RemoteException e) {
            e.printStackTrace();
        }

        if(resp!=null)
        {
            m_associatedSubclientId = resp.getSubclientId();
            m_dbBackupMethod = resp.getBackupMethod();
            snapJobIDForRp = resp.getJobId();
        }
    }

    /**
     * The response handler that getXMLRespReceiver supplies, bound to the enclosing node through
     * the superclass constructor.
     */
    public class SQLMiningBrowseReceiver extends AbstractBrowseNode.DataBrowseReceiver
    {
        public SQLMiningBrowseReceiver()
        {
            super(CVSqlBrowseDatabaseNode.this);
        }

        /**
         * Ignores anything that is not a BrowseResponse and records the session id whenever one is
         * present. Data responses yield the snap job id, the recovery point job id and
         * schema/table nodes. Errors go to handleErrorResp. An End response for a mount chooses
         * the next stage. Everything else goes to the superclass.
         */
        public final void processResponse(Object xmlResp)
        {
            if( !(xmlResp instanceof BrowseResponse) )
                return;

            BrowseResponseType browseRespType = ((BrowseResponse)xmlResp).getRespType();

		    // getSession(false) serves as the presence check before getSession() is read.
		    if (((BrowseResponse)xmlResp).getSession(false) != null)
		        setBrowseGUID(((BrowseResponse)xmlResp).getSession().getSessionId());

            if( browseRespType == BrowseResponseType.Data )
            {

                // Only a response that carries application mining data updates the job ids, adds
                // schema nodes, or flags that a data response was received.
                if ( ((BrowseResponse)xmlResp).getBrowseResult().getAdvConfig().getApplicationMining( false) != null ) {
                    ApplicationMining applicationMining = ((BrowseResponse)xmlResp).getBrowseResult().getAdvConfig().getApplicationMining();
                    if (applicationMining.getBrowseReq(false) != null && applicationMining.getBrowseReq().getSpBrowseReq(false) != null) {
                        jobID = applicationMining.getBrowseReq().getSpBrowseReq().getSnapJobId();
                    }

                    if (applicationMining.getBrowseInitResp(false) != null) {
                        rpJobId = applicationMining.getBrowseInitResp().getRecoveryPointJobID();
                    }
                    if (applicationMining.getBrowseResp(false) != null && applicationMining.getBrowseResp().getSqlMiningRsp( false ) != null) {
                        DBObjectLevelRsp rsp = applicationMining.getBrowseResp().getSqlMiningRsp(false);
                        if(rsp instanceof  DBObjectLevelRsp) {
                            // Each mapping yields a schema node holding its table list, plus one
                            // table node per table. Each table node is named by the schema node's
                            // toString, a dot, and the table name.
                            for( telnerex.msgs.databrowse.SchemaTableMapping schemaTableMapping : ((DBObjectLevelRsp) rsp).getSchemaTablesMap() )
                            {
                                BlockLevelSqlDatabaseSchemaNode schema = new BlockLevelSqlDatabaseSchemaNode(getContext(),
                                        schemaTableMapping.getSchema(), schemaTableMapping.getTable(), true);
                                add(schema);
                                for (String table : schemaTableMapping.getTable()) {
                                    String containerString = schema.toString()+"."+table;
                                    BlockLevelSqlDatabaseSchemaNode tableNode = new BlockLevelSqlDatabaseSchemaNode(getContext(),
                                            containerString, null, false);
                                    schema.addLogicalChild(tableNode);
                                }
                            }
                        }

                        // Set even when the mapping list is empty, so handleCDREnd can finish and
                        // no further DB browse is sent.
                        recoveryPointBrowseFinished = true;
                    }
                    setDataResponseReceived( true );
                }

                // Every Data response counts as the end command, whether or not it carried mining
                // data.
                setIsEndCommandReceived( true );
                // When no error response has been recorded and a recovery point job was submitted,
                // an information dialog shows its id with List Recovery Points and OK buttons.
                if( !isErrorResponseReceived() &&  rpJobId>0) {
                    String msg = String.format( TelnerexStringBank.Job_Is_Submitted_For_Create_RP_Operation.getI18n(), rpJobId);
                    final JButton listRpBtn = new JButton( DatabrowseStringBank.ListRecoveryPoints.getI18n() );
                    final JButton okBtn = new JButton( StringBank.OK.getI18n() );
                    JPanel cpBtnPanelTemp= new JPanel( new GridBagLayout() );
                    Utils.addRow(cpBtnPanelTemp, listRpBtn,okBtn, true );

                    okBtn.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            // Closes the dialog window that contains the button.
                            SwingUtilities.getWindowAncestor(okBtn).dispose();
                        }
                    });

                    listRpBtn.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            SwingUtilities.getWindowAncestor(listRpBtn).dispose();
                            // Listing is attempted only when this node's parent is an instance
                            // node. The application node is attached under the client node, with a
                            // new CVSqlInstanceNode under it, and BrowseRecoveryPoints runs for
                            // that instance's entity.
                            if(getParent() != null && getParent() instanceof CVSqlBrowseInstanceNode) {
                                ClientNode client = getClientNode();
                                CVSqlBrowseInstanceNode instanceNode = (CVSqlBrowseInstanceNode) getParent();
                                CVSqlBrowseAppTypeNode appTypeNode = ((CVSqlBrowseAppTypeNode)instanceNode.getParent());
                                CVSqlApplicationNode sqlApplicationNode = appTypeNode.getApplicationNode();
                                client.add(sqlApplicationNode);
                                sqlApplicationNode.setParent(client);
                                CVSqlInstanceNode cvSqlInstanceNode = new CVSqlInstanceNode(getContext(),instanceNode.getInstanceData(),true);
                                sqlApplicationNode.add(cvSqlInstanceNode);
                                cvSqlInstanceNode.setParent(sqlApplicationNode);
                                BrowseRecoveryPoints action = new BrowseRecoveryPoints(getContext(),cvSqlInstanceNode.getEntity(),cvSqlInstanceNode);
                                action.actionPerformed(null);

                            }
                        }
                    });
                    Utilities.showCustomMessage( BaseFrame.instance(),msg,
                            StringBank.INFORMATION.getI18n(), JOptionPane.INFORMATION_MESSAGE,
                            new Object[]{cpBtnPanelTemp});
                }
            }
            else if (browseRespType == BrowseResponseType.Error) {
                // The response's messages are joined and shown by handleErrorResp.
                handleErrorResp(((BrowseResponse)xmlResp).getMessages());
            } else if(isMountRequest && browseRespType == BrowseResponseType.End) {
                // A recovery point mount that has no schema data yet sends the DB browse. A plain
                // mount that created no recovery point loads schemas and tables directly. When
                // rpJobId is positive on a plain mount, neither runs, for example after a
                // create-RP mount that reported job 42.
                if(isRecoveryPointBrowse && !recoveryPointBrowseFinished){
                    sendDBBrowseRequest();
                }
                if(!isRecoveryPointBrowse && rpJobId<0)
                    loadSchemaAndTables();

            }
            else
            {
                // Any other response type, including End when no mount is in flight, uses the
                // default handling.
                super.processResponse(xmlResp);
            }
        }

        /**
         * Joins all error messages with no separator. When a recovery point was being created, it
         * first opens a DataBrowser feature titled with this node's user object. Once a data
         * browser exists, the lock is released before the message is shown.
         */
        public void handleErrorResp(List<BrowseError> errItem)
        {
            StringBuilder buf = new StringBuilder();

            for (BrowseError item : errItem) {
                buf.append(item.getErrorMessage());
            }

            if(isCreateRP)
            {
                SimpleTimeZone clientTimezone = (SimpleTimeZone)Application.commServerTimeZone;
                OldSearchInput oldSearchInput = (OldSearchInput)SearchContext.createContext( CVSqlBrowseDatabaseNode.this, true ).
                        getInitSearchInput();
                dataBrowser = new DataBrowser( CVSqlBrowseDatabaseNode.this, null, null, clientTimezone, false, false, oldSearchInput );
                dataBrowser.setTitle( CVSqlBrowseDatabaseNode.this.getUserObject().toString() );
                dataBrowser.setEnableNewBrowse(false);
                FeatureFactory.getFactory().showFeature(dataBrowser.createFeature(), true);
            }

            if(dataBrowser != null)
            {
                releaseLock();
                displayMsg( buf.toString() );
            }
            else

                displayMsg( buf.toString() );
        }
    }

    /**
     * Before the recovery point browse has finished, the CDR end is ignored. Afterwards the
     * superclass handles it and the lock is released.
     */
    @Override
    protected void handleCDREnd() {
        if (recoveryPointBrowseFinished) {
            super.handleCDREnd();
            releaseLock();
        }

    }

    /**
     * Loops until an end command or an error has been recorded, waking on each notify. It then
     * clears the end flag so the next request can wait again. Callers must hold the node's
     * monitor, which this synchronized method supplies.
     */
    private synchronized void waitForEndCommand()
    {
        while( !isEndCommandReceived() && !isErrorResponseReceived() )
        {
            try
            {
                this.wait();
            }
            catch( InterruptedException e )
            {
                e.printStackTrace();
            }
        }
        setIsEndCommandReceived( false );
    }

    /**
     * Only granular nodes return early, and no other path does anything here either.
     */
    public void selected()
	{
		if (isGranularBrowse() )
			return;
	}

    /**
     * Each call creates a new receiver bound to this node.
     */
    protected XMLResponseReceiver getXMLRespReceiver() {
        return new SQLMiningBrowseReceiver();
    }

    /**
     * Runs the schema and table lookup on a new thread, with the busy cursor shown while it runs.
     * The request names newDatabaseName and an entity copied from the associated app id, pointed
     * at the proxy client and destination instance, with the SQL credential. A mapping response
     * adds schema and table nodes; a GenericResp shows its error text, or a default message when
     * that text is empty.
     */
    private void loadSchemaAndTables()
    {
        BaseFrame.instance().setBusyCursor();
        Thread getDbScmProc = new Thread() {
            public void run()
            {
                GetSchemaTableMappingReq schemaTableMappingReq = new GetSchemaTableMappingReq();
                schemaTableMappingReq.setDb(newDatabaseName);
                GenericEntity genericEntity = (GenericEntity)m_database.m_associatedAppId.getCopy();
                genericEntity.setClientId(sqlProxyClient.getClient().getId());
                genericEntity.setClientName(sqlProxyClient.getClient().getName());
                genericEntity.setInstanceId(getDestinationInstance().getInstanceId());
                genericEntity.setInstanceName(getDestinationInstance().getInstanceName());
                schemaTableMappingReq.setEntity(genericEntity);
                schemaTableMappingReq.setSqlCredential(sqlUserPwd);

                try {
                    Object obj = XMLServerObject.getInstance( getContext() ).requestServer(schemaTableMappingReq);
                    if(obj instanceof GetSchemaTableMappingResp) {
                        for( SchemaTableMapping schemaTableMapping : ((GetSchemaTableMappingResp) obj).getSchemaTableMapping() )
                        {
                            BlockLevelSqlDatabaseSchemaNode schema = new BlockLevelSqlDatabaseSchemaNode(getContext(),
                                    schemaTableMapping.getSchema(),
                                    schemaTableMapping.getTable(), true);
                            add(schema);
                           // Table nodes are named the same way as in the receiver: the schema
                           // node's toString, a dot, and the table name.
                           for( String table : schemaTableMapping.getTable() )
                           {
                               String containerString = schema.toString()+"."+table;
                               BlockLevelSqlDatabaseSchemaNode tableNode = new BlockLevelSqlDatabaseSchemaNode(getContext(),
                                       containerString, null, false);
                               schema.addLogicalChild(tableNode);
                           }
                        }
                    } else if( obj instanceof GenericResp) {
                        if(((GenericResp) obj).getErrorMessage().length() > 0)
                            Utilities.showErrorMessage(((GenericResp) obj).getErrorMessage());
                        else
                            Utilities.showErrorMessage(IdaStringBank.NoSChemaTableMappingsfound.getI18n());
                    }

                } catch (Exception e) {
                }
                // Runs after success, failure or a swallowed exception alike: explorers are
                // notified with -1 and then -30, and the cursor is reset.
                notifyAllExplorers( -1 );
                notifyAllExplorers( -30 );
                BaseFrame.instance().resetCursor();
            }
        };
        getDbScmProc.start();
    }


    public void setGranularBrowseType(Integer granularBrowseType)
    {
        this.granularBrowseType = granularBrowseType;
    }

    /**
     * Null-safe; only an explicit 3 counts as granular.
     */
    public boolean isGranularBrowse()
    {
        return granularBrowseType != null && granularBrowseType.intValue() == 3;
    }

    public boolean isMountRequest()
    {
        return isMountRequest;
    }

    /**
     * Individual browse items are ignored; this node builds its children from the mining responses
     * instead.
     */
    protected void handleItem( BrowseItem item ) {
    }

    public String getMountDatabaseName()
    {
        return newDatabaseName;
    }

    public InstanceEntity getDestinationInstance() {
        return instanceEntity;
    }

    public void setDestinationInstance(InstanceEntity instanceEntity) {
        this.instanceEntity = instanceEntity;
    }

    public ClientEntity getDestinationClient() {
        return clientEntity;
    }

    public void setDestinationClient(ClientEntity clientEntity) {
        this.clientEntity = clientEntity;
    }

    /**
     * Returns jobID boxed; it is 0 until a data response reports a snap job id.
     */
    public Long getSnapJobId() {
        return jobID;
    }

    public void setSqlUserPwd(UserPassword sqlUserPwd){
        this.sqlUserPwd = sqlUserPwd;
    }

    public UserPassword getSqlUserPwd(){
        return sqlUserPwd;
    }

    public void setSelectedSqlProxyClient(ClientNode selectedSqlProxyClient) {
        this.sqlProxyClient = selectedSqlProxyClient;
    }

    public void setNewDatabaseName(String newDatabaseName) {
        this.newDatabaseName = newDatabaseName;
    }

    public void setSqlRPMountSourceEntity(GenericEntity genericEntity)
    {
        this.sqlRPMountSourceEntity = genericEntity;
    }

    /**
     * Choosing zero or above switches sendMountInitRequest to the recovery point branch, which
     * also needs setInitReqRecoveryPoint and setSqlRPMountSourceEntity.
     */
    public void setRpID(long rpID)
    {
        this.rpID = rpID;
    }
    public void setInitReqRecoveryPoint(ApplicationMiningBrowseInitReq initReq) {
        this.initReqRecoveryPoint = initReq;
    }

    public int getM_dbBackupMethod() {
        return m_dbBackupMethod;
    }

    public void setM_dbBackupMethod(int m_dbBackupMethod) {
        this.m_dbBackupMethod = m_dbBackupMethod;
    }

    public int getM_associatedSubclientId() {
        return m_associatedSubclientId;
    }

    public void setM_associatedSubclientId(int m_associatedSubclientId) {
        this.m_associatedSubclientId = m_associatedSubclientId;
    }

    public long getSnapJobIDForRp() {
        return snapJobIDForRp;
    }

    public void setSnapJobIDForRp(long snapJobIDForRp) {
        this.snapJobIDForRp = snapJobIDForRp;
    }

    public void setIsInstanceRecovery(boolean isInstanceRecovery)  { this.isInstanceRecovery = isInstanceRecovery; }
    public boolean isInstanceRecovery(){ return this.isInstanceRecovery; }
}
