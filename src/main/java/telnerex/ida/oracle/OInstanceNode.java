/*
 * Represents one database instance in the console tree and acts as the parent of its subclient
 * nodes. Children load by one of two paths. loadFromServerWithXML fetches every subclient through
 * SubClientDataServiceXml in one call. The message path asks for the backup set list, update()
 * takes the reply and sends the subclient request through afterGetBackupSetId, and then builds one
 * child at each end item of the next reply. Both paths share backupSetId, timeStamp and the stream
 * buffer, and waitForSubclientReturn lets another thread block until a subtype 1011 listing ends.
 * Menu labels go through menuAction to dialogs for properties, new subclients, restore, data
 * masking, replication and a typed-confirmation delete, while most other members hold instance
 * settings for dialogs and restore tasks.
 */
package telnerex.ida.oracle;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.scp.SubClientDataServiceXml;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.dialog.OInstancePropertyDialog;
import telnerex.dialog.ONTInstancePropertyDialog;
import telnerex.dialog.OSapInstancePropertyDialog;
import telnerex.dialog.OSubClientPropertyDialog;
import telnerex.features.FeatureFactory;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.IdaUtils;
import telnerex.ida.cloudConnector.RDSUtils;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.SubClientPropertyDialogXml;
import telnerex.ida.common.subclient.SubClientType;
import telnerex.ida.common.subclient.SubclientContextFactory;
import telnerex.ida.db.DataMaskingDialog;
import telnerex.ida.db.DataMaskingMonitor;
import telnerex.ida.db2.Db2StringBank;
import telnerex.ida.migration.MigrationWizard;
import telnerex.ida.oraclerac.RACInstancePropertyXMLDialog;
import telnerex.ida.sap.SAPHANAInstancePropertyDialog;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.jobmanager.RestoreJobHistoryFilterDialog;
import telnerex.mediamanagement.ArchiveJobExistanceCheck;
import telnerex.msgs.App.ActivityControlOptions;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.BackupCopyInterface;
import telnerex.msgs.App.DBDMPolicy;
import telnerex.msgs.App.DatabaseArchiveOptions;
import telnerex.msgs.App.DbSubclientType;
import telnerex.msgs.App.DeleteInstanceRequest;
import telnerex.msgs.App.DeleteInstanceResponse;
import telnerex.msgs.App.EntityActivityControl;
import telnerex.msgs.App.EntityActivityType;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.OracleSubclientProp;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.EnableSubclientActivityAfterDelay;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.oldschedule.ida.oracle.restore.OracleRestoreOptionDialog;
import telnerex.oldschedule.ida.oracle.restore.OracleRestoreOptionsPanel;
import telnerex.schedule.restore.RestoreAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;
import telnerex.wizard.OracleRstTask;

import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Tree node for an Oracle instance.
 */
public class OInstanceNode extends BackupSetNode {
    /**
     * Localized label read once when the class loads. getAllTasksMenus inserts it at index 0 of
     * the task menu, but only for multi-tenant isPseudoSAPHANA clients with app type 135 when
     * Utilities.isShowDBAgentsInUI() is true.
     */
    public static String DISCOVER_DATABASES = Db2StringBank.DATABASE_DISCOVERY.getI18n();
    /**
     * Latest value from item 15978 in a subclient reply, or 0 before any reply carries it. Every
     * subclient node made here gets this value: the new, DB archive and logical dump actions, and
     * each node built at an end item.
     */
    private int timeStamp = 0;
    /**
     * Instance-level value that changes only through its setter. The local of the same name inside
     * update() shadows it, so item 16011 goes to each subclient and never reaches this field.
     */
    private boolean useRmanForTapeMovement = false;
    /**
     * Bit word read by isCatalogConnectEnabled (bit value 1) and isDisableRmanCrossCheck (bit
     * value 8). The default of 1 makes the first check true and the second false until
     * setInstancePropertiesFlags replaces the word.
     */
    protected int propertiesFlags = 1;
    /**
     * Starts at 2 and changes only through setEncryptionType. It is a different value from the
     * encryptType that update() hands to each subclient node.
     */
    int m_encryptionType = 2;
    int oraclePlugDb = 0;
    boolean sapOracleCDB=false;
    boolean sapOracleASM=false;
    /**
     * Written by item 9707 in update() and then copied to every subclient built at a later end
     * item. Because it is a field and not a local, a subclient whose items hold no 9707 gets the
     * last value seen, even from an earlier reply.
     */
    boolean excludeFromSLA = false;
    /**
     * Starts as an empty string, not null, so getDbName gives callers text even before setDbName
     * runs.
     */
    private String dbName = new String();

    @Override
    public boolean isDefault() {
        return super.isDefault();
    }

    public void setEncryptionType(int type) {
        m_encryptionType=type;
    }

    public int getEncryptionType() {
        return m_encryptionType;
    }

    public int getInstancePropertiesFlags() {
        return propertiesFlags;
    }

    /**
     * Replaces the whole flag word at once. To turn on bit 8 while keeping bit 1, a caller must
     * pass 9, not 8.
     */
    public void setInstancePropertiesFlags(int i) {
        propertiesFlags = i;
    }

    /**
     * Becomes the second entry of the properties vector in updateProperties, between the name and
     * the description.
     */
    private String installedDate = new String();

    /**
     * Starts as an empty IdNameItem, so getLogStoragePolicy returns a non-null object unless a
     * caller passes null to setLogStoragePolicy.
     */
    private IdNameItem logSP = new IdNameItem();

    /**
     * Set from the XML listing, where each subclient entry overwrites it, or from item 2012 of a
     * backup set reply. afterGetBackupSetId sends whatever value it holds, and menuAction passes
     * it to the restore to disk action. It is 0 before any load.
     */
    int backupSetId = 0;
    /**
     * A null value means no status has been fetched yet. getOStatus fills it and refreshStatus
     * clears it.
     */
    IdNameItem oStatus = null;
    /**
     * Cleared by afterGetBackupSetId before each subclient request and set to true in update()
     * under this node's monitor when a type 8, subtype 1011 reply comes in. waitForSubclientReturn
     * loops on it.
     */
    private boolean isSubclientsReturnReceived = false;

    /**
     * The status is fetched once and then cached; refreshStatus() clears the cache and fetches
     * again.
     */
    public IdNameItem getOStatus() {
        if( oStatus == null){
            // The status key is three id and name pairs: the client, the app type and this
            // instance. The cached result is returned until refreshStatus runs.
            oStatus = OStatus.instance(getContext()).getOStatus(
                    new IdNameItem(getClientId(), getClientName()), new IdNameItem(
                            getAppTypeId(), getAppTypeName()), getIdNameItem());
        }
        return oStatus;
    }

    public IdNameItem refreshStatus() {
        oStatus = null;
        return getOStatus();
    }

    /**
     * With no parent, the base class gets null. setIcon runs before activityControl has a value,
     * so the node starts with either the offline icon or the plain icon.
     */
    public OInstanceNode(IContext context, String name, int id) {
        super(context, name, id, null);
        setIcon();
    }
    /**
     * Shared buffer for the text of the current subclient. Item 9002 appends chunks to it,
     * getMessage() drains it into the config XML at each end item, and the backup set end item
     * empties it so nothing carries over.
     */
    protected ByteArrayOutputStream stream = new ByteArrayOutputStream( );
    /**
     * Same as the constructor above, except the node is attached to the given parent. setIcon
     * again sees no activity control data yet.
     */
    public OInstanceNode(IContext context, String name, int id, CommNetTreeNode parent) {
        super(context, name, id, parent);
        setIcon();
    }

    public void setInstalledDate(String date) {
        installedDate = date;
    }

    public String getInstalledDate() {
        return installedDate;
    }

    /**
     * The order of the properties matters: name, installed date, description.
     */
    public void updateProperties() {
        // The vector is cleared first, so repeated calls rebuild the same three entries rather
        // than adding more. The caller relies on the order name, installed date, description.
        properties.clear();
        properties.addElement(toString());
        properties.addElement(getInstalledDate());
        properties.addElement(getDescription());
        notifyAllExplorers( -1 );
    }

    /**
     * True only for an Oracle app type on a pseudo Amazon client. It changes the menus, the live
     * sync check and the logical dump check.
     */
    public boolean isAwsOracle()
    {
    	// Both tests must pass. A pseudo client with a different app type, or an app type that
    	// passes isOracleAppType on a regular client, gives false.
    	return GUIMessage.isOracleAppType(getAppTypeId()) && RDSUtils.isPseudoAmazonClient(getContext(), getClientId());
    }
    
    /**
     * The new subclient has id -1 and an empty name until it is saved. The dialog opens only if
     * the node gets its lock.
     */
    public void newAction() {
        // The placeholder has id -1 and an empty name and is parented to this instance. It carries
        // the current timeStamp, so a dialog built from it sees the value from the most recent
        // server reply.
        OSubClientNode node = new OSubClientNode(getContext(), "", -1, this);
        node.setTimeStamp( timeStamp );
        // When the lock is refused, nothing is shown and no message appears.
        if (node.getLock())
        {
        	// Uses the same test as loadFromServer to choose between the XML dialog and the older
        	// OSubClientPropertyDialog. Here it is keyed on this node's own app type id, not the
        	// parent's id.
        	if (Utilities.isXMLProtocolEnabledForOracleSubclient(getAppTypeId()))
            {
            	SubClientPropertyDialogXml.showDialog(SubclientContextFactory.getControlContext(ICContext.ContextType.Oracle, SubClientType.REGULAR, node, node.getLock()));
            }
            else
        	{
		        OSubClientPropertyDialog dialog = new OSubClientPropertyDialog(node, true);
		        dialog.setVisible(true);
        	}
        }
    }
    
    /**
     * Follows newAction step for step, except the node is flagged as a DB archive subclient and
     * the XML dialog gets the DBARCHIVE type. The older dialog gets the same flagged node.
     */
    public void createDBArchiveSubclientAction() {
        OSubClientNode node = new OSubClientNode(getContext(), "", -1, this);
        node.setTimeStamp( timeStamp );
        // The flag is set before getLock, so both dialog branches see a DB archive node from the
        // start.
        node.setDBArchiveSubClient(true);
        if (node.getLock())
        {
        	if (Utilities.isXMLProtocolEnabledForOracleSubclient(getAppTypeId()))
            {
            	SubClientPropertyDialogXml.showDialog(SubclientContextFactory.getControlContext(ICContext.ContextType.Oracle, SubClientType.DBARCHIVE, node, node.getLock()));
            }
            else
        	{
		        OSubClientPropertyDialog dialog = new OSubClientPropertyDialog(node, true);
		        dialog.setVisible(true);
        	}
        }
    }

    protected void openMigrateToCloudWizard() {
		// The wizard gets a null owner and this node. No reference is kept here, so whatever the
		// wizard does follows from its constructor.
		new MigrationWizard(null, this);
	}

    /**
     * The app type decides the dialog class. In the browse branch, a Windows client that is on
     * demand gets the generic dialog, and every other client gets the NT dialog.
     */
    public void propertyAction() {
    	// The app type tests run in the order 80, 61, 135. Only when none of them match is the
    	// parent's client browse app type consulted.
    	if (getAppTypeId() == 80) {
    		
    		showPropertyDialog(RACInstancePropertyXMLDialog.class);
    		
    	} else if(getAppTypeId() == 61){
    		
			 showPropertyDialog(OSapInstancePropertyDialog.class);
		 
		} else if(getAppTypeId() == 135){
			showPropertyDialog(SAPHANAInstancePropertyDialog.class);

		} else if (((OApplicationNode)getParent()).getOracleClientBrowseAppTypeId() == 1) {
    		// For example, a Windows client that is on demand gets OInstancePropertyDialog and
    		// returns at once. A Windows client that is not on demand, or any other OS, falls
    		// through to ONTInstancePropertyDialog.
    		if (GUIMessage.isWindowsOS(((ClientNode)getParent().getParent()).getOSType()))
    		{
    			if (isOnDemand())
    			{
    				showPropertyDialog(OInstancePropertyDialog.class);
    				return;
    			}
    		}
    		showPropertyDialog(ONTInstancePropertyDialog.class);
    	} else {
		    showPropertyDialog(OInstancePropertyDialog.class);
    	}
    }

	/**
	 * Builds the dialog by reflection. The constructor argument types must match exactly for each
	 * app type, or newInstance fails and the exception is only printed.
	 */
	private void createDialog(Class dialogClass, boolean showDialog) {
        try
        {
        	// Three constructor shapes are chosen by app type. 80 gets six arguments (context,
        	// entity, showDialog, true, null, false). 135 gets just the context and this node, so
        	// showDialog is not passed. All others get three arguments with showDialog wrapped as
        	// a Boolean.
        	if (getAppTypeId() == 80)
        	{
        		((JDialog)dialogClass.getConstructor(new Class[] { IContext.class, InstanceEntity.class, boolean.class, boolean.class, ClientNode.class, boolean.class }).newInstance(new Object[] {getContext(), GetinstanceEntity(), showDialog, true, null, false})).setVisible( true );
        	}
        	else if(getAppTypeId() == 135){
        		((JDialog)dialogClass.getConstructor(new Class[] { IContext.class, OInstanceNode.class}).newInstance(new Object[] {getContext(), this})).setVisible(true);
        	} else {
        	
	        	((JDialog)dialogClass.getConstructor(new Class[] { IContext.class, InstanceEntity.class, boolean.class }).newInstance(new Object[] {getContext(), GetinstanceEntity(), new Boolean( showDialog )})).setVisible( true );
        	}
        	
        }
        catch( Exception e )
        {
            // Reflection errors such as NoSuchMethodException, and exceptions from inside the
            // dialog constructor, end here. showPropertyDialog still goes on to release any lock
            // it holds.
            e.printStackTrace();
        }
	}

	/**
	 * Builds a new InstanceEntity on each call from this node's getters. The instance name is
	 * toString(), not a stored name field.
	 */
	public InstanceEntity GetinstanceEntity()
	{
		InstanceEntity entity = new InstanceEntity();		
		entity.setClientId(getClientId());
		entity.setClientName(getClientName());
		entity.setApplicationId(getAppTypeId());
		entity.setAppName(getAppTypeName());
		entity.setInstanceId(getId());
		entity.setInstanceName(toString());
		return entity;
	}
	
    /**
     * Opens the properties dialog in one of three ways. It is read-only with no lock when the
     * instance is marked for delete and the client has no CommCell package. It is editable when
     * the lock is granted. When the lock is refused, the user may cancel or go on read-only.
     */
    private void showPropertyDialog(Class dialogClass ) 
    {
        boolean haveLock = false;
        	
        // The client is found through the id in getEntity(), while the lock request below uses
        // getClientId().
        ClientNode client = ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());
        // The client looked up here is used without a null check.
        if(isMarkedForDelete() && client.isCommCellPackageAbsent())
        {
        	// In this branch no lock is requested, and createDialog gets false for its showDialog
        	// argument.
        	createDialog(dialogClass, false);       	
        }
        else if(getLock(2009, getClientId(), 2230, getAppTypeId(), 2011, getId()))
        {
        	// The lock covers three id pairs for the client, app type and instance. The tags 2009,
        	// 2230 and 2011 are passed unchanged.
        	haveLock = true;        	
        	createDialog(dialogClass, true);
        }
        else
        {        	
        	
        	// The warning shows the text from getLockErrorMessage(). The final argument 1 selects
        	// the button set.
        	int ret = Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1);            
            // A return of 2 means the user cancelled the lock warning, so no dialog is shown.
            if(ret == 2)
            {
                return;
            }
            // Any answer other than 2 reaches this call, and the dialog opens with false and no
            // lock.
            createDialog(dialogClass, false);     	
               
        }
        
        // The lock is released only when this method acquired it, once createDialog has returned.
        if( haveLock )
        {
        	// Releases the lock taken above. The argument 0 is passed unchanged.
        	cancelLock(0);
        }
        
    }

    public void cleanClient(int clientNumber)
    {
        int instId = getId();
        // Most arguments come from the parent OApplicationNode (computer name, display name,
        // client id, its own id). The constant 6 and this node's id come next, and the caller's
        // clientNumber goes last.
        Utilities.cleanClient(getContext(), ((OApplicationNode)getParent()).getClientComputerName(),
                                ((OApplicationNode)getParent()).toString(), ((OApplicationNode)getParent()).getClientID(),
                                6,
                                ((OApplicationNode)getParent()).getId(),
                                instId,
                                clientNumber);
    }

    /**
     * Returns the last id stored by either load path, or 0 if neither has run.
     */
    public int getBackupSetId(){
    	return backupSetId;
    }

    /**
     * Chooses the XML path or the binary message path. The binary path fills this node later
     * through update().
     */
    public void loadFromServer() {
        // The ids come from the node's place in the tree, not from its entity. The grandparent
        // supplies the client id and the parent supplies the app type id.
        int clientId = ((CommNetTreeNode)(CommNetTreeNode)getParent().getParent()).getId();
        int appTypeId = ((CommNetTreeNode)getParent()).getId();

        if(Utilities.isXMLProtocolEnabledForOracleSubclient(appTypeId))
		{
	        loadFromServerWithXML();
		}
		else
		{
        	// The request carries this instance's Id and registers this node as the receiver. The
        	// reply comes back to update() as subtype 1010, which then leads to the subclient
        	// request.
        	CommCellRuntimeContext.instance( getContext() ).getGUIServer().
        		getBackupSetList( 0, 0, clientId, appTypeId, Id, this );
		    }
    }

	/**
	 * XML path: one child node per subclient from a single call. The lock release, sort and redraw
	 * happen only after every child is added.
	 */
	private void loadFromServerWithXML() {
		CvEntity entity = getEntity();
		// A single request asks for all property levels, so every field set below comes from the
		// same reply.
		List<SubClientInfo> v = SubClientDataServiceXml.getInstance(getContext()).getSubClients(entity, ListPropertyLevels.AllProperties);
		
		for(SubClientInfo info: v){
			
			// backupSetId is set before the command line check, so the value from the last entry
			// is kept even if that entry is skipped.
			backupSetId = info.getSubClientEntity().getBackupsetId();
			// The two command line subclients never get a tree node.
			if( (info.getSubClientEntity().getSubclientName().equals( "(command line)" ) ||
	                info.getSubClientEntity().getSubclientName().equals( "(Logcommand line)" ))){ continue; }

            OracleSubclientProp oProp = info.getOracleSubclientProp();
			// The node is built without a parent. addLogicalChild attaches it to this instance
			// after all its fields are set.
			OSubClientNode node = new OSubClientNode( getContext(), info.getSubClientEntity().getSubclientName(),  info.getSubClientEntity().getSubclientId() );

			// Backup mode and log option are only set when the server sends them, so the node
			// keeps its own defaults otherwise.
			if(oProp.getBackupMode() != null)
				node.setBackupMode(oProp.getBackupMode().getEnumValue());                    
            node.setBackupArchiveLog( oProp.getBackupArchiveLog()  );
            node.setOracleTag( oProp.getOracleTag() );
            node.setMergeIncrementals(oProp.getMergeIncImageCopies());
            node.setEnableTableBrowse(oProp.getEnableTableBrowse());
            node.setLightsOutScript(oProp.getLightsOutScript());

            // The boolean is turned into 1 for the default subclient and 0 for any other.
            node.setDefaultFlag(info.getCommonProperties().getIsDefaultSubclient()? 1 : 0 );

            node.setBackupControllFile(oProp.getBackupControlFile());
            node.setBackupSPFile(oProp.getBackupSPFile());

            // The data storage policy id and name both come from the storage device's data backup
            // policy, read through the same chain twice.
            node.setDataArchiveGroup(new IdNameItem(info.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy().getStoragePolicyId(), info.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy().getStoragePolicyName()) );
	        
            node.setSubClientPropertiesFlags(info.getCommonProperties().getSubClientPropertiesFlag());

	        // Backup enabled becomes activity control 1, and disabled becomes 0.
	        node.setActivityControll( (info.getCommonProperties().getEnableBackup()? 1 : 0) );        
	        
	        // Both department ids are 0, and only the billable department name comes from the
	        // reply.
	        node.setDepartment(new IdIdNameItem(0, 0, info.getCommonProperties().getBillableDepartment()));
	                
	        if(oProp.getBackupArchiveLogOption() != null)
	        	node.setBackupLogOption(oProp.getBackupArchiveLogOption().getEnumValue());
	        
	        node.setDescription(info.getCommonProperties().getDescription());
	        
	        // Every snap field comes from the same SnapCopyInfo object. The use-source boolean
	        // becomes 1 or 0 to match the int setter.
	        node.setUseSourceForSnap(info.getCommonProperties().getSnapCopyInfo().getSnapToTapeProxyToUseSource() ? 1 : 0 );
            node.setSnapEnabledOption(info.getCommonProperties().getSnapCopyInfo().getIsSnapBackupEnabled() );
            node.setSelectedSnapEngineId(info.getCommonProperties().getSnapCopyInfo().getSnapToTapeSelectedEngine().getSnapShotEngineId());
            node.setUseRmanForTapeMovement(info.getCommonProperties().getSnapCopyInfo().getIsRMANEnableForTapeMovement());
            node.setOracleSposDriverEnabled(info.getCommonProperties().getSnapCopyInfo().getIsOracleSposDriverEnabled());           
            node.setBackupcopyInterface(info.getCommonProperties().getSnapCopyInfo().getBackupCopyInterface() );
            node.setSnapProxyIdName(new IdNameItem (info.getCommonProperties().getSnapCopyInfo().getSnapToTapeProxyToUse().getClientId(), 
            		info.getCommonProperties().getSnapCopyInfo().getSnapToTapeProxyToUse().getClientName()));

            node.setSnapIntegrityCheck(info.getCommonProperties().getSnapCopyInfo().getCheckProxyForSQLIntegrity());
            node.setSimplifiedArchivingSubclient(oProp.getDataExport());
            node.setSnapImageCopy(oProp.getSnapImageCopy());
            node.setImageCopyDir(oProp.getImageCopyDir());
            node.setDbArchiveSubclientConfigXML(oProp.getArchiveContent());
            node.setDatabaseArchiveOptions(oProp.getArchiveOptions());
            // ARCHIVE sets the DB archive flag, and LOGICAL_DUMP sets the logical dump flag. Any
            // other type sets neither, so the node keeps its defaults.
            if (oProp.getDbSubclientType()== DbSubclientType.ARCHIVE)
            {
	            	node.setDBArchiveSubClient(true);
	        }
            else if (oProp.getDbSubclientType()== DbSubclientType.LOGICAL_DUMP)
            {
                node.setLogicalDumpSubClient(true);
            }
            // archive log backup status bit
            if ((info.getStatus() & 0x40000) != 0)
            {
                node.setArchiveLogSubclient(true);
             }
            // Subclients take this instance's on-demand state rather than a value from the reply.
            node.setOndemandSubclient(isOnDemand());
            // A subclient the reply lists as uninstalled is shown as marked for delete.
            node.setMarkedForDelete(info.getCommonProperties().getIsSubclientUninstalled());
            addLogicalChild(node);
            // Each node refreshes its own table view right after it is attached, before this
            // instance sorts and redraws.
            node.refreshTableView();
		}
		
		releaseLock();
        sortChildren();
        fireTableRowsInserted(0, getRowCount());
        notifyAllExplorers( -1 );
        // The status bar progress goes back to 0, as in the type 8 branch of update(), so both
        // load paths end the same way.
        RuntimeContext.instance().getStatusBar().setProgress(0);
	}

	public IdNameItem getLogStoragePolicy(){
		return logSP;
	}

	public void setLogStoragePolicy(IdNameItem item){
		logSP = item;
	}

    protected void afterGetBackupSetId(){
        // Same tree-based ids as loadFromServer, so the subclient request matches the backup set
        // request that led to it.
        int clientId = ((CommNetTreeNode)(CommNetTreeNode)getParent().getParent()).getId();
        int appTypeId = ((CommNetTreeNode)getParent()).getId();
        // This property level is passed unchanged to the server request.
        int propertyLevel = 536870912;
        // The flag is cleared before the request goes out, so a waiter sees only the reply to this
        // request.
        isSubclientsReturnReceived = false;
		// The request carries the backupSetId just read from item 2012 and registers this node
		// again, so the listing comes back through update() as type 9 items and then a type 8 end.
		CommCellRuntimeContext.instance( getContext() ).
			getGUIServer().getSubClients(0, propertyLevel, clientId, appTypeId,
										   Id, backupSetId, this );
    }

    /**
     * Blocks until a type 8 reply with subtype 1011 arrives. The loop re-checks the flag after
     * every wake-up, and interrupts are swallowed, so only that reply ends the wait.
     */
    public synchronized void waitForSubclientReturn()
    {
        while (!isSubclientsReturnReceived)
        {
            try
            {
                this.wait();
            }
            catch (InterruptedException e)
            {
            }
        }
    }

    /**
     * Drains the content buffer. Returns null when nothing was written; otherwise it returns the
     * text and puts a new empty buffer in place.
     */
    protected String getMessage()
    {
        if (stream == null || stream.size() == 0)
            return null;
        byte[] buf = stream.toByteArray();
        // A new buffer replaces the old one, so later writes from item 9002 go to an empty buffer.
        // The bytes already taken are decoded from their own array.
        stream = new ByteArrayOutputStream( );
        return getMessage( buf);
    }

    /**
     * Decodes UTF-8. Responses longer than 100000 characters are logged cut to that many
     * characters plus "..."; shorter ones are not logged here. If decoding fails the result is an
     * empty string.
     */
    public static String getMessage( byte[] buf)
    {
        // The empty default is what comes back if decoding throws.
        String response = "";
        try
        {
            // Every Java platform is required to support UTF-8, so this exception is not expected
            // in practice.
            response = new String( buf, "UTF-8");
        }
        catch (UnsupportedEncodingException ex)
        {
            ex.printStackTrace();
        }
        try
        {
            // For example, a 150000-character response is logged as its first 100000 characters
            // followed by "...", which is 100003 characters in total.
            if (response.length() > 100000)
                Logger.instance().log( Logger.INFO, XMLServerObject.class, "", new Object[] { response.substring( 0, 100000)+ "..." } );
        }
        catch (Exception ex)
        {
            // If logging the cut text fails, the raw bytes are logged instead, decoded with the
            // platform's default charset.
            Logger.instance().log( Logger.INFO, XMLServerObject.class, "", new Object[] { new String( buf) } );
        }
        return response;

    }

    /**
     * Dispatches one server reply. Subtype 1024 goes to the base class untouched; subtype 1010
     * with type 9 carries the backup set id; type 8 closes a subclient listing; any other type 9
     * carries subclient items, which are gathered until an end item and then turned into one child
     * node.
     */
    public void update(Observable observable, Object obj){
        // The notifier must pass a GUIMessageIterator, or this cast throws.
        GUIMessageIterator msgIter = (GUIMessageIterator)obj;
        // Subtype is tested before type. A type 8 or type 9 message with subtype 1024 goes to the
        // base class and never reaches the branches below.
        if( msgIter.getSubType() == 1024 )
        {
            super.update( observable, obj );
            return;
        }

        // Backup set reply: item 2012 supplies the id and item 2052 ends the set. Only then is the
        // subclient list requested, so the request always carries the id just read.
        if ( msgIter.getSubType() == 1010 ){
            // A subtype 1010 message of any type other than 9 does nothing. Because of the else-if
            // chain, it does not fall into the type 8 branch either.
            if ( msgIter.getType() == 9 ) {
            try	{
                msgIter.getNoOfItems();
                // Items are read one at a time until next() returns false. Each case must consume
                // exactly its item's bytes, or the items that follow are misread.
                while ((msgIter.next()))
                {
                    int type = msgIter.getItemType();
                    int size = msgIter.getItemSize();
                    Logger.instance().println(new Object[] { "GUIMessage.BACKUP_SET_RETURN type="+ type + "; size=" + size});
                    switch (type)
                    {
                    // The end item holds a 4-byte int that is read and dropped. getMessage()
                    // empties the content buffer so no bytes from this reply carry over to the
                    // subclient listing.
                    case 2052 :
                        msgIter.readInt();
                        getMessage();
                        // The subclient request goes out here, inside the backup set loop, so it
                        // is sent right after the end item with the id read so far.
                        afterGetBackupSetId();
                        Logger.instance().println( new Object[] { "ENDITEM" });
                        break;
                    case 2012 :
                        // Item 2012 starts with a 4-byte id. The rest of its payload is skipped so
                        // the iterator stays aligned on the next item; an item of size 12 skips 8
                        // bytes.
                        backupSetId = msgIter.readInt();
                        Logger.instance().println( new Object[] { "BackupSetId = " + backupSetId });
                        msgIter.skip( size - 4  );
                        break;
                    default:
                    	Logger.instance().println( new Object[] { " Unprocess type = " + type});

                        // Unknown item types are skipped whole by their declared size, so newer
                        // server items do not break parsing.
                        msgIter.skip(size);
                    }

                }

            }
            catch (IOException e) {
            	// After a read failure the loop stops. An id read from item 2012 stays in
            	// backupSetId even if the end item never came, in which case no subclient request
            	// is sent.
            	Logger.instance().println( new Object[] { e });
            }
            }
        }
        else if (msgIter.getType() == 8 ){
                // This branch handles type 8 replies of every subtype except 1024 and 1010, which
                // the branches above take. It redraws the tree whether or not the waiters are
                // woken.
                releaseLock();
                sortChildren();
                notifyAllExplorers( -1 );
                fireTableRowsInserted(0, getRowCount());
                RuntimeContext.instance().getStatusBar().setProgress(0);
                // Only subtype 1011 wakes threads in waitForSubclientReturn. Other type 8 replies
                // refresh the tree but leave the flag unchanged.
                if (msgIter.getSubType() == 1011 )
                {
                    // The flag is set and notifyAll is called under the same monitor as the wait
                    // loop, so a waiter cannot miss the signal between its check and its wait.
                    synchronized (this)
                    {
                        isSubclientsReturnReceived = true;
                        this.notifyAll();
                    }
                }            
        }
        else if ( msgIter.getType() == 9 ){
                // These locals gather one subclient's items across the loop. Items may come in any
                // order; 2052 marks the end of a subclient. Each default here is what the node
                // gets when the server sends no item for that field.
                String subClientName = null;
                // These defaults are set once for each reply, not for each subclient. If an end
                // item comes before any 2013 item, the node is built with a null name and id -1.
                int subClientId = -1;
                Vector dataContent = new Vector();

                int backupMode = 0;
                int backupDevice = 0;
                boolean backupArchiveLog = false;
                // Both archivePerBFS and dataFPS (below) default to 32 when the matching item is
                // absent.
                int archivePerBFS = 32;
                boolean deleteLog = false;
                boolean deleteLogAll = false;
                boolean disableSwitchCurrentLog = false;
                boolean useRmanLogBackup = false;

                String oracleTag = "";
                int dataFPS = 32;
                boolean resynCatalog = false;
                boolean mergeIncrementals = false;
                boolean enableTableBrowse = false;
                boolean startFile = false;
                String startFilePath = "";
                boolean lightsOutScript = false;

                // The flags object starts at 0. Item 10047 replaces it, and each end item resets
                // it.
                OracleSubclientFlagsOption oracleSubclientFlagsOption = new OracleSubclientFlagsOption(0);

                boolean backupControllFile = false;
                boolean backupSPFile = false;

                int maxOpenFiles = 0;
                int maxBackupSetSize = 0;
                int sectionSize = 0;
                int backupSizeType = 0;
                int delayMin = 0;
                int sleepMin = 0;
                int sleepSec = 0;
                int triesMin = 0;
                int triesSec = 0;
                boolean isWarning = false, isValidate = false;

                boolean skipReadOnly = false;
                boolean skipOffLine = false;
                boolean skipInaccess = false;

                int bufferSize = 0;
                // At the subclient level, dataStream defaults to 1 and indexStream to -1. Compare
                // the instance field indexStream, which defaults to 1.
                int dataStream = 1;
                int indexStream = -1;
                int flag = 0;
                String preBackup = null;
                String postBackup = null;
                String preSnap = null;
                String postSnap = null;
                IdNameItem indexArchSize = null;
                IdNameItem dataArchiveGroup = null;
                // When items 4165 and 15971 are absent, two network agents and a throttle of -1
                // are sent to the node.
                int networkAgentsCount = 2;
                int networkThrottle = -1;

                int defaultFlag = 0;
                int mySchedulePolicy = 0;
                // LinkedHashMap keeps the arrival order of the 10051 and 10052 pairs. If a first
                // id repeats, its second id is replaced but its place stays.
                LinkedHashMap dataAllocated = new LinkedHashMap();
                LinkedHashMap logAllocated = new LinkedHashMap();

                BackupCopyInterface interfaceType = null;
                IdIdNameItem departmentNode = null;
                // Compression location defaults to 4 and single instancing to 0, unless items 4102
                // and 15947 come in.
                int compressionWhere = 4;
                int singleInstancingWhere = 0;
                long subClientPropertiesFlags = 0L;
                // Filled by each 8379 item. The end item stamps it with the properties flags,
                // hands it to the node, and starts a new one.
                AppToDataPathItems appToDataPaths = new AppToDataPathItems();

                int dbArchive = 0;
                boolean isProtectedBackupRecoveryArea =false;
                int useSourceForSnap = 0;
                int snapFailureAction=0;
                int enableSnapBackupsOption=0;
                int selectedSnapEngineImportId=0;
                List proxyHosts=new ArrayList();

                boolean useRmanForTapeMovement=false;
                boolean disableOracleSposDriver=false;
                // With no 9293 item, the node gets proxy id 0 with an empty name.
                IdNameItem snapProxyToUse=new IdNameItem(0, "");
                int snapNumbersOfstreams=0;
                String commonBaseFolderForDDRSnap="";
                int flrReplicationOptions = 0;
                int hashBlockSize = 0;
                int hashMinSize = 0;
                boolean verifyDataBeforeSync = false;
                boolean archiveLogSecondCopy = false;
                // Journaling and snapshot creation default to on, and hardware snapshot to off.
                // Item 15356 can only push each one away from its default.
                boolean useJournaling = true;
                boolean createSnapshot = true;
                boolean useHardwareSnapshot = false;
                boolean sqlProxyUse = false;
                String userDescription = "";
                List dataBackupDests = new ArrayList();
                List deleteBackUpDests = new ArrayList();
                boolean oracleSimplifiedArchiveSubclient=false,oracleSnapImageCopy=false;
                String oracleImageCopyDir=new String();

                IdNameItem preSCMPostSCMUserName = new IdNameItem(0, UTF8String.emptyString);
                // Stays typed as Object because the XML decode result is checked with instanceof
                // at the end item before it is used.
                Object databaseArchiveOptions=null;
                IdNameItem subClientType = new IdNameItem(0, UTF8String.emptyString);
                EnableSubclientActivityAfterDelay enableSubclientActivityAfterDelay = null;
                
                try
                {
                    // The item count is only logged. The loop below stops when next() returns
                    // false, not after this many items.
                    int noOfItems = msgIter.getNoOfItems();
                    Logger.instance().println( new Object[] { "noOfItems=" + noOfItems });
                    while ((msgIter.next()))
                    {
                        int type = msgIter.getItemType();
                        int size = msgIter.getItemSize();
                        Logger.instance().println( new Object[] { "Received type="+ type + "; size=" + size});
                        switch (type)
                        {
                        // End of one subclient: build the node from everything gathered so far.
                        // Fields cleared in this block start fresh for the next subclient; fields
                        // not cleared keep their last value into the next one.
                        case 2052 :
                        {
                            Logger.instance().println( new Object[] { "END_ITEM" });
                            // The end item carries a 4-byte payload that is skipped unread.
                            msgIter.skip(4);
                            // The node takes the latest 2013 name and id. In one reply, each
                            // subclient must send its 2013 item before its end item.
                            OSubClientNode node = new OSubClientNode(getContext(), subClientName, subClientId);
                            node.setDataContent(dataContent);

                            node.setBackupMode(backupMode);
                            node.setBackupDevice(backupDevice);
                            node.setBackupArchiveLog(backupArchiveLog);
                            node.setArchPerBFS(archivePerBFS);
                            node.setDeleteLog(deleteLog);
                            node.setDeleteLogAll(deleteLogAll);
                            node.setDisableSwitchCurrentLog( disableSwitchCurrentLog );
                            node.setUseRmanLogBackup( useRmanLogBackup );

                            node.setOracleTag( oracleTag );
                            node.setDataFPS(dataFPS);
                            node.setResynCatalog(resynCatalog);
                            node.setMergeIncrementals(mergeIncrementals);
                            node.setEnableTableBrowse(enableTableBrowse);
                            node.setStartFile(startFile);
                            node.setStartFilePath(startFilePath);
                            node.setLightsOutScript(lightsOutScript);

                            node.setOracleSubclientFlagsOption(oracleSubclientFlagsOption);

                            node.setMaxOpenFiles(maxOpenFiles);
                            node.setMaxBackupSetSize(maxBackupSetSize);
                            node.setSectionSize(sectionSize);
                            node.setBackupSizeType(backupSizeType);
                            node.setDelayMin(delayMin);
                            node.setSleepMin(sleepMin);
                            node.setSleepSec(sleepSec);
                            node.setTriesMin(triesMin);
                            node.setTriesSec(triesSec);
                            node.setWarning(isWarning);
                            node.setValidate(isValidate);

                            node.setDefaultFlag(defaultFlag);

                            node.setBufferSize(bufferSize);
                            node.setBackupControllFile(backupControllFile);
                            node.setBackupSPFile(backupSPFile);

                            node.setSkipReadOnly(skipReadOnly);
                            node.setSkipOffLine(skipOffLine);
                            node.setSkipInaccess(skipInaccess);

                            node.setPreBackup(preBackup);
                            node.setPostBackup(postBackup);
                            node.setPreSnap(preSnap);
                            // Clearing the snap scripts here stops one subclient's pre and post
                            // snap commands from carrying over to the next subclient when that one
                            // sends none.
                            preSnap = "";
                            node.setPostSnap(postSnap);
                            postSnap = "";

                            node.setDataArchiveGroup( dataArchiveGroup );
                            node.setDataStream(dataStream);

                            node.setSubClientPropertiesFlags(subClientPropertiesFlags);
                            // The use flags on the data paths come from the subclient properties
                            // flags, so item 9055 must arrive before this end item to take effect.
                            appToDataPaths.setAllUseFlags(subClientPropertiesFlags);
                            node.setAppToDataPathItemsFromServer(appToDataPaths);
                            // A new object is made rather than cleared because the node was just
                            // handed the old one.
                            appToDataPaths = new AppToDataPathItems();
                            node.setUserNameItem(preSCMPostSCMUserName);
                            node.setCompressionWhere(compressionWhere);
                            node.setSingleInstancingWhere(singleInstancingWhere);
                            node.setNetworkAgents(networkAgentsCount);
                            node.setNetworkThrottle(networkThrottle);
                            // activityControll and encryptType are fields, not locals. They are
                            // set by items 7460 and 9061 and reset to 0 after each node, so a
                            // later subclient without those items gets 0.
                            node.setActivityControll(activityControll);
                            node.setEncryptionType(encryptType);
                            // The encryption type goes back to 0 so a subclient that sends no 9061
                            // item does not inherit the previous value.
                            encryptType = 0;
                            node.setDataStreamsAllocated(dataAllocated);
                            node.setLogStreamsAllocated(logAllocated);
                            node.setDepartment(departmentNode);
                            // Every node built from this reply gets the instance timeStamp,
                            // including a value that item 15978 set earlier in the same reply.
                            node.setTimeStamp( timeStamp );
                            // The value from item 10053 is stored as the node's backup log option.
                            node.setBackupLogOption( dbArchive );
                            node.setProtectedBackupRecoveryArea( isProtectedBackupRecoveryArea );
                            node.setIndexStream( indexStream );
                            node.setIndexArchiveGroup( indexArchSize );
                            node.setDefaultFlag( defaultFlag );
                            node.setMySchedulePolicy( mySchedulePolicy );
                            node.setDescription( userDescription );

                            // New maps for the next subclient; the node keeps the maps it was
                            // given above.
                            dataAllocated = new LinkedHashMap();
                            logAllocated = new LinkedHashMap();
                            // The proxy hosts are copied into a new list because proxyHosts is
                            // cleared below and reused for the next subclient.
                            List proxyHostsToSet = new ArrayList();
                            for ( int i = 0; i < proxyHosts.size(); i++ )
                            {
                                proxyHostsToSet.add( proxyHosts.get(i));
                            }
                            node.setUseSourceForSnap(useSourceForSnap);
                            node.setSnapFailureAction(snapFailureAction);
                            // Any positive value turns snap backups on. For example, 2 gives true,
                            // while 0 or -1 gives false.
                            node.setSnapEnabledOption(enableSnapBackupsOption > 0);
                            node.setSelectedSnapEngineId(selectedSnapEngineImportId);
                            node.setUseRmanForTapeMovement(useRmanForTapeMovement);
                            node.setOracleSposDriverEnabled(disableOracleSposDriver);
                            // When no 16212 item has come in this reply, the node keeps its own
                            // interface default. The local is not reset at the end item, so a
                            // later subclient in the same reply gets the earlier value.
                            if(interfaceType !=null)
                            {
                             node.setBackupcopyInterface(interfaceType);
                            }
                            
                            // snapProxyToUse is not reset after this call, so within one reply a
                            // subclient without a 9293 item gets the proxy of the subclient before
                            // it.
                            node.setSnapProxyIdName(snapProxyToUse);
                            node.setSnapProxyHostsIdNames(proxyHostsToSet);
                            node.setNumberofStreamsforSnapBackup(snapNumbersOfstreams );
                            node.setCommonBaseFolderForDDRSnap(commonBaseFolderForDDRSnap);
                            node.setMinSizeForHash(hashMinSize);
                            node.setBlockSizeForHash(hashBlockSize);
                            node.setVerifyDataBeforeSync(verifyDataBeforeSync);
                            node.setArchiveLogSecondCopy(archiveLogSecondCopy);
                            node.setFlrReplicationOption(flrReplicationOptions);
                            node.setUseJournaling(useJournaling);
                            node.setUseHardwareSnapshot(useHardwareSnapshot);
                            node.setCreateSnapshot(createSnapshot);
                            node.setSnapIntegrityCheck(sqlProxyUse);
                            // Uses the instance field set by item 9707, so the value may come from
                            // an earlier subclient or an earlier reply.
                            node.setExcludeFromSLA(excludeFromSLA);
                            
                            node.setSimplifiedArchivingSubclient(oracleSimplifiedArchiveSubclient);
                            node.setSnapImageCopy(oracleSnapImageCopy);
                            node.setImageCopyDir(oracleImageCopyDir);
                            node.setEnableSubclientActivityAfterDelay(enableSubclientActivityAfterDelay);
                            // The delay setting is cleared, so it applies only to the subclient
                            // whose 7990 item came before this end item.
                            enableSubclientActivityAfterDelay = null;
                            proxyHosts.clear();

                            // Same copy-then-clear as the proxy hosts, so the node's destination
                            // list stays intact.
                            List dataBackupDestsForProp = new ArrayList();
                            for ( int i = 0; i < dataBackupDests.size(); i++ )
                            {
                            	dataBackupDestsForProp.add( dataBackupDests.get(i));
                            }
                            node.setBackupArchiveLogDestinations(dataBackupDestsForProp);
                            dataBackupDests.clear();

                            List deleteBackUpDestsProp = new ArrayList();
                            for ( int i = 0; i < deleteBackUpDests.size(); i++ )
                            {
                            	deleteBackUpDestsProp.add( deleteBackUpDests.get(i));
                            }
                            node.setDeleteArchiveLogDestinations(deleteBackUpDestsProp);

                            // Takes all bytes gathered from 9002 items as the archive config XML.
                            // The result is null when none came, and the buffer starts empty for
                            // the next subclient.
                            node.setDbArchiveSubclientConfigXML(getMessage());
                            stream.reset();
                            // The instanceof test also rejects null, so a subclient with no usable
                            // 16086 item keeps the node's own archive options.
                            if(databaseArchiveOptions instanceof DatabaseArchiveOptions)
                            {
                            	node.setDatabaseArchiveOptions((DatabaseArchiveOptions) databaseArchiveOptions);
                            }
                            
                            // Any non-zero subclient type id from item 16085 marks a DB archive
                            // subclient; with no such item the id stays 0.
                            node.setDBArchiveSubClient(subClientType.getId() != 0);
                            
                            // Cleared only after the copy above, so the node's list keeps its
                            // entries while the reused local starts empty.
                            deleteBackUpDests.clear();

                            departmentNode = null;
                            activityControll = 0;
                            databaseArchiveOptions = null;
                            // A new IdNameItem replaces the old one. Item 16085 changes the id in
                            // place, so reusing the object would carry the type over.
                            subClientType = new IdNameItem(0, UTF8String.emptyString);

                            // Cleared after it was used for both the node and the data paths, so
                            // the next subclient starts with no property flags.
                            subClientPropertiesFlags = 0L;
                            // The node is built and flagged either way, but it is only added to
                            // the tree for users who are not special users and when it has a name.
                            if(!GUIMessage.isSpecialUser()) {
                            	if(node.toString() != null) {
                                    addLogicalChild( node );
                            	}
                            }
                            // A non-zero value from item 7501 marks the subclient for delete and
                            // records its name.
                            if(flag != 0) {
                                node.setMarkedForDelete(true);
                                markForDeleteName.addElement(subClientName);
                            }

                            node.refreshTableView();

                            // New content vector and flags object for the next subclient, because
                            // the node keeps references to the current ones.
                            dataContent = new Vector();
                            oracleSubclientFlagsOption = new OracleSubclientFlagsOption(0);
                            break;
                        }
                        case 4315:
                            // Read as a plain int and passed to the node unchanged.
                            mySchedulePolicy = msgIter.readInt();
                            Logger.instance().println( new Object[] { "MY_SCHEDULE_POLICY_ITEM = " + mySchedulePolicy });
                            break;
                        case 8519:
                            // Read as an int and used as given. The XML path instead maps a
                            // boolean to 1 or 0.
                            defaultFlag=msgIter.readInt();
                            Logger.instance().println( new Object[] { "DEFAULT_FLAG_ITEM = " + defaultFlagItem });
                            break;
                        case 10053:
                            dbArchive = msgIter.readInt();
                            break;
                        case 10189:
                            // This item is read as a boolean, while most flag items here are ints
                            // compared with 0.
                            isProtectedBackupRecoveryArea = msgIter.readBool();
                            break;
                        case 2015:
                            // Item 2015 is parsed whole by getIdNameItem and passed to the node as
                            // its index archive group.
                            indexArchSize = msgIter.getIdNameItem();
                            break;
                        case 10051:
                        {
                            // Each 10051 item adds one pair, first id to second id, to the data
                            // stream map. The map keeps them in order.
                            IdIdItem dataIt =  msgIter.getIdIdItem();
                            dataAllocated.put(new Integer( dataIt.getFirstId()), new Integer(dataIt.getSecondId()) );
                            break;
                        }
                        case 10052:
                        {
                            IdIdItem logIt =  msgIter.getIdIdItem();
                            logAllocated.put(new Integer( logIt.getFirstId()), new Integer(logIt.getSecondId()) );
                            break;
                        }
                        case 15978:
                            // Updates the instance field directly, so both this reply's nodes and
                            // later new-subclient actions use the new value.
                            timeStamp = msgIter.readInt();
                            break;

                        case 1982:
                            // A 1982 item fills departmentNode for the current subclient. It goes
                            // back to null at each end item.
                            departmentNode = msgIter.getIdIdNameItem();
                            Logger.instance().println( new Object[] { "BILLABLE_DEPARTMENT_ITEM  = " , departmentNode  });
                            break;
                        // Both item types write the same local, so if both come, the one that
                        // comes later wins.
                        case 10044:
                        case 10054:
                            dataStream = msgIter.readInt();
                            break;
                        case 10055:
                            indexStream = msgIter.readInt();
                            break;
                        case 5513:
                            // Read with the decrypting accessor, and both the id and the name are
                            // logged on the next two lines.
                            preSCMPostSCMUserName = msgIter.getDecryptedIdNameItem();
                            Logger.instance().println( new Object[] { "PRE_POST_USER_NAME_ITEM = " + preSCMPostSCMUserName.getId() });
                            Logger.instance().println( new Object[] { "PRE_POST_USER_NAME_ITEM = " + preSCMPostSCMUserName.getName() });
                            break;

                        case 4102:
                            compressionWhere = msgIter.readInt();
                            Logger.instance().println( new Object[] { "COMPRESSION_WHERE_SET_ITEM = " + compressionWhere });
                            break;
                        case 15947:
                            singleInstancingWhere = msgIter.readInt();
                            Logger.instance().println( new Object[] { "SINGLE_INSTANCING_ITEM = " + singleInstancingWhere });
                            break;
                        case 4165:
                            networkAgentsCount = msgIter.readInt();
                            Logger.instance().println( new Object[] { "NETWORK_AGENT_SET_ITEM = " + networkAgentsCount });
                            break;
                        case 15971:
                            networkThrottle = msgIter.readInt();
                            break;
                        case 7460:
                            // Fills the activityControll field, which the end item passes on and
                            // then sets back to 0.
                            activityControll = msgIter.readInt();
                            Logger.instance().println( new Object[] { "ACTIVITY_ITEM  = " + activityControll });
                            break;
                        case 9061:
                            // Fills the encryptType field, which the end item passes on and then
                            // sets back to 0.
                            encryptType = msgIter.readInt();
                            Logger.instance().println( new Object[] { "FOUR_WAY_ENCRYPTION_FLAG  = " + encryptType });
                            break;
                        case 9055:
                            // Read as a long. The end item uses it for both the node's flags and
                            // the data paths' use flags.
                            subClientPropertiesFlags = msgIter.readLong();
                            System.out.println("propertiesFlags = " + subClientPropertiesFlags);
                            break;
                        case 8379:
                            // The data path list reads the item's bytes itself from the iterator,
                            // so no skip follows here.
                            appToDataPaths.addItem(msgIter);
                            break;
                        case 7501:
                            // Any non-zero value counts as marked for delete.
                            if ( msgIter.readInt() != 0 )
                                flag = 1;
                            else
                                flag = 0;
                            break;
                        case 10023:
                            backupMode = msgIter.readInt();
                            break;
                        case 10024:
                            backupDevice = msgIter.readInt();
                            break;
                        case 7990:
                            enableSubclientActivityAfterDelay = msgIter.getEnableSubclientActivityAfterDelay();
                            Logger.instance().println( new Object[] { "ENABLE_SUBCLIENT_ACTIVITY_AFTER_DELAY_ITEM  = " + enableSubclientActivityAfterDelay });
                            break;
                        case 10025:
                            // Any non-zero int means true. The same rule holds for items 10027,
                            // 10617, 10609, 10611, 10030, 10031, 10033, 10034, 10050 and 10035
                            // through 10037.
                            if (msgIter.readInt() == 0 )
                                backupArchiveLog = false;
                            else
                                backupArchiveLog = true;
                            break;
                        case 10026:
                            archivePerBFS = msgIter.readInt();
                            break;
                        case 10027:
                            if (msgIter.readInt() == 0 )
                                deleteLog = false;
                            else
                                deleteLog = true;
                            break;
                        case 10617:
                            if (msgIter.readInt() == 0 )
                                deleteLogAll = false;
                            else
                                deleteLogAll = true;
                            break;
						case 10609:
							if (msgIter.readInt() == 0)
								disableSwitchCurrentLog = false;
							else
								disableSwitchCurrentLog = true;
							break;
						case 10611:
                        if (msgIter.readInt() == 0)
                            useRmanLogBackup = false;
                        else
                            useRmanLogBackup = true;
                    break;
                        case 10028:
                        {
                            // Unlike the name items, this payload has no id prefix, so all of its
                            // size bytes are the tag text.
                            byte buf[] = new byte[size];
                            msgIter.readFully(buf);
                            oracleTag = UTF8String.newString(buf);
                        }
                        break;
                        case 10029:
                            dataFPS = msgIter.readInt();
                            break;
                        case 10030:
                            if (msgIter.readInt() == 0)
                                resynCatalog = false;
                            else
                                resynCatalog = true;
                            break;
                        case 10193:
                            // Only 1 counts as true here, while item 10191 below treats any value
                            // above 0 as true.
                            mergeIncrementals = msgIter.readInt() == 1;
                            Logger.instance().println( new Object[] { "ORACLE_ARCHLOG_MERGE_INCREMENTALS = ", mergeIncrementals });
                            break;
                        case 10191:
                            enableTableBrowse = msgIter.readInt() > 0;
                            break;
                        case 10031:
                            if (msgIter.readInt() == 0)
                                startFile = false;
                            else
                                startFile = true;
                            break;
                        case 10032:
                        {
                            // The whole payload, with no prefix, becomes the start file path.
                            byte buf[] = new byte[size];
                            msgIter.readFully(buf);
                            startFilePath = UTF8String.newString(buf);
                        }
                        break;
                        case 10179:
                            // Items 10179 through 10197 each carry one int that is passed straight
                            // to the matching node setter.
                            maxOpenFiles = msgIter.readInt();
                            break;
                        case 10180:
                            maxBackupSetSize = msgIter.readInt();
                            break;
                        case 10196:
                            sectionSize = msgIter.readInt();
                            break;
                        case 10197:
                            backupSizeType = msgIter.readInt();
                            break;
                        case 10181:
                            delayMin = msgIter.readInt();
                            break;
                        case 10182:
                            sleepMin = msgIter.readInt();
                            break;
                        case 10183:
                            sleepSec = msgIter.readInt();
                            break;
                        case 10184:
                            triesSec = msgIter.readInt();
                            break;
                        case 10186:
                            // Any non-zero value turns the warning on. Item 10165 uses the same
                            // rule for validate.
                            isWarning = msgIter.readInt() != 0 ? true : false;
                            break;
                        case 10165:
                            isValidate = msgIter.readInt() != 0 ? true : false;
                            break;
                        case 10033:
                            if (msgIter.readInt() == 0)
                                lightsOutScript = false;
                            else
                                lightsOutScript = true;
                            break;
                        case 10047:
                            // The raw int is wrapped in a new flags object and replaces the one
                            // made for this subclient.
                            oracleSubclientFlagsOption = new OracleSubclientFlagsOption(msgIter.readInt());
                            break;
                        case 10034:
                            if (msgIter.readInt() == 0)
                                backupControllFile = false;
                            else
                                backupControllFile = true;
                            break;
                        case 10050:
                            if (msgIter.readInt() == 0)
                                backupSPFile = false;
                            else
                                backupSPFile = true;
                            break;
                        case 10035:
                            if (msgIter.readInt() == 0)
                                skipReadOnly = false;
                            else
                                skipReadOnly = true;
                            break;
                        case 10036:
                            if (msgIter.readInt() == 0)
                                skipOffLine = false;
                            else
                                skipOffLine = true;
                            break;
                        case 10037:
                            if (msgIter.readInt() == 0)
                                skipInaccess = false;
                            else
                                skipInaccess = true;
                            break;
                        case 9445:
                            // The buffer size is read as one int and passed on unchanged.
                            bufferSize = msgIter.readInt();
                            break;
                        case 2014:
                        {
                            int id = msgIter.readInt();
                            // Name items have a 4-byte id, then the name. The name length is the
                            // item size less 4; a 20-byte item gives a 16-byte name.
                            byte buf[] = new byte[size-4];
                            msgIter.readFully(buf);
                            dataArchiveGroup = new IdNameItem(id, UTF8String.newString(buf));
                            break;
                        }
                        case 2392:
                        {
                            // Script items start with a 4-byte field that is skipped, then size-4
                            // bytes of UTF-8 text.
                            msgIter.skip(4);
                            byte buf1[] = new byte[size-4];
                            msgIter.readFully(buf1);
                            // Pre and post backup scripts are not reset at the end item, so within
                            // one reply they carry over to later subclients that send none.
                            preBackup = UTF8String.newString(buf1);
                        }
                            break;
                        case 2393:
                        {
                            msgIter.skip(4);
                            byte buf1[] = new byte[size-4];
                            msgIter.readFully(buf1);
                            postBackup = UTF8String.newString(buf1);
                        }
                            break;
                        case 2386:
                        {
                            msgIter.skip(4);
                            byte buf1[] = new byte[size-4];
                            msgIter.readFully(buf1);
                            preSnap = UTF8String.newString(buf1);
                        }
                            break;
                        case 2387:
                        {
                            msgIter.skip(4);
                            byte buf1[] = new byte[size-4];
                            msgIter.readFully(buf1);
                            postSnap = UTF8String.newString(buf1);
                        }
                            break;
                        case 2017:
                        {
                            // Each 2017 item adds one content entry, so the entries keep the order
                            // in which they arrived.
                            msgIter.skip(4);
                            byte buf3[] = new byte[size-4];
                            msgIter.readFully(buf3);
                            // Each content string keeps its place in the order the items came,
                            // because addElement appends at the end.
                            dataContent.addElement(UTF8String.newString(buf3));
                            break;
                        }

                        case 2013:
                        {
                            // The subclient id comes first; the rest of the item is the name.
                            subClientId =  msgIter.readInt();

                            byte buf[] = new byte[size-4];
                            msgIter.readFully(buf);
                            // A repeated 2013 item before the end item replaces both the id and
                            // the name.
                            subClientName = UTF8String.newString(buf);

                            Logger.instance().println( new Object[] { "SubClientName = " + subClientName + " Id = " + subClientId });
                            break;
                        }
                        case 2407:
                            // Read as a length-prefixed UTF string through the iterator, unlike
                            // the raw byte items above.
                            userDescription = msgIter.getUTFString();
                            Logger.instance().println( new Object[] { "USER_DESCRIPTION_ITEM = " +  userDescription });
                            break;

                        case 9291 :
                            // The int is kept as given. The XML path instead maps a boolean to 1
                            // or 0.
                            useSourceForSnap = msgIter.readInt();
                            Logger.instance().println( new Object[] { "SNAP_TO_TAPE_USE_SOURCE_ITEM=", useSourceForSnap });
                            break;

                        case 15904 :
                            snapFailureAction = msgIter.readInt();
                            Logger.instance().println( new Object[] { "SNAP_FAILURE_ACTION_ITEM=", snapFailureAction });
                            break;

                        case 9293 :
                        {
                            IdNameItem aIdNmItm = msgIter.getIdNameItem();
                            Logger.instance().println( new Object[] { "SNAP_TO_TAPE_PROXY_TO_USE_ITEM=", aIdNmItm });
                            snapProxyToUse = new IdNameItem();
                            // The new IdNameItem on the line above is replaced at once by the
                            // parsed item.
                            snapProxyToUse = aIdNmItm;
                            break;
                        }
                            case 9292 :
                        {
                            IdNameItem idNameItem = msgIter.getIdNameItem();
                            Logger.instance().println( new Object[] { "SNAP_TO_TAPE_PROXY_HOST_ITEM=", idNameItem });
                            // Each 9292 item appends one host. The end item copies the list and
                            // then clears it.
                            proxyHosts.add(idNameItem);
                            break;
                        }

                        case 15907 :
                                        // Stored as an int. The end item turns any positive value
                                        // into true.
                                        enableSnapBackupsOption = msgIter.readInt();
                                        Logger.instance().println( new Object[] { "ENABLE_SNAP_BACKUPS_ITEM=", enableSnapBackupsOption });
                                        break;
                        case 9299 :
                            selectedSnapEngineImportId = msgIter.readInt();
                            Logger.instance().println( new Object[] { "SNAP_TO_TAPE_SELECTED_ENGINE_ITEM=", selectedSnapEngineImportId });
                            break;

                            case 16011 :
                            {
                                        int readValue = msgIter.readInt();
                                        Logger.instance().println( new Object[] { "ENABLE_RMAN_FOR_TAPE_MOVEMENT=", readValue });
                                        // Only the exact value 1 turns this on; any other value,
                                        // including 2, means off.
                                        useRmanForTapeMovement = readValue==1 ?true : false;
                                        break;
                            }
                                        
                            case 16220:
                            {
                                        int idisbaleOracleSposDriver = msgIter.readInt();
                                        Logger.instance().println( new Object[] { "ORA_SPOS_DRIVER_ENABLED_ITEM=", idisbaleOracleSposDriver });
                                        // The value is true only when it is exactly 1. It is
                                        // passed to setOracleSposDriverEnabled unchanged, so 1
                                        // here enables that setting on the node.
                                        disableOracleSposDriver = idisbaleOracleSposDriver==1 ?true : false;
                                        break;
                            }

                            case 10618:
                            {
                                        int simplifiedArchiving = msgIter.readInt();
                                        Logger.instance().println( new Object[] { "ORA_DATA_EXPORT_SUBCLIENT_ITEM=", simplifiedArchiving });
                                        // Items 10618 and 10619 both count only the exact value 1
                                        // as true.
                                        oracleSimplifiedArchiveSubclient = simplifiedArchiving==1 ?true : false;
                                        break;
                            }

                            case 10619:
                            {
                                        int snapImageCopy = msgIter.readInt();
                                        Logger.instance().println( new Object[] { "ORACLE_SNAP_IMAGE_COPY_ITEM=", snapImageCopy });
                                        oracleSnapImageCopy = snapImageCopy==1 ?true : false;
                                        break;
                            }

                            case 10620:
                            {
                                        String imageCopyDir = msgIter.getUTFString();
                                        Logger.instance().println( new Object[] { "ORACLE_IMAGE_COPY_DIR_ITEM=", imageCopyDir });
                                        // Not reset at the end item, so within one reply a later
                                        // subclient without item 10620 gets this directory.
                                        oracleImageCopyDir = imageCopyDir;
                                        break;
                            }

                            case 16212 :
                            {
                                    int groupIf = msgIter.readInt();
                                    Logger.instance().println( new Object[] { "ORA_BACKUP_COPY_INTERFACE_ITEM=", groupIf });
                                    // The int is mapped through
                                    // BackupCopyInterface.getEnumByValue. The end item only uses
                                    // the result when it is not null.
                                    interfaceType = BackupCopyInterface.getEnumByValue(groupIf);
                                                        break;
                            }

                            case 10607:
                            {
                                String dests = msgIter.getUTFString();
                                Logger.instance().println( new Object[] { "ORACLE_BACKUP_ARCHIVE_LOG_DESTINATIONS=", dests });
                                // Empty destination strings are not added to the list.
                                if( dests.length() > 0) dataBackupDests.add(dests);

                                break;
                            }

                            case 10608:
                            {
                                String delDests = msgIter.getUTFString();
                                Logger.instance().println( new Object[] { "ORACLE_DELETE_ARCHIVE_LOG_DESTINATIONS =", delDests });
                                if( delDests.length() > 0) deleteBackUpDests.add(delDests);

                                break;
                            }

                            case 22010:
                                    // Read as one int and passed to the node as its snap stream
                                    // count.
                                    snapNumbersOfstreams = msgIter.readInt();
                                    Logger.instance().println( new Object[] { "SUB_CLIENT_BACKUP_STREAMS_SET_ITEM_FOR_SNAP_BACKUP=", snapNumbersOfstreams });
                                    break;

                            case 15354:
                            {
                                     String commonBaseForDDRSnap = msgIter.getUTFString();
                                     Logger.instance().println( new Object[] { "FLR_COMMON_BASE_FOLDER_ITEM=", commonBaseForDDRSnap });
                                     commonBaseFolderForDDRSnap = commonBaseForDDRSnap ;
                                    break;
                            }

                            case 15396:
                                    // Items 15396 and 15395 give the hash block size and minimum
                                    // size, each as one int.
                                    hashBlockSize = msgIter.readInt();
                                    Logger.instance().println( new Object[] { "HASH_BLOCK_SIZE_ITEM=", hashBlockSize });
                                   break;
                            case 15395:
                                    hashMinSize = msgIter.readInt();
                                    Logger.instance().println( new Object[] { "HASH_MIN_FILE_SIZE_ITEM=", hashMinSize });
                                   break;

                        case 9466:
                            // The value is true only when it is exactly 1. Item 10192 follows the
                            // same rule.
                            verifyDataBeforeSync = msgIter.readInt() == 1;
                            Logger.instance().println( new Object[] { "FLR_DATA_VERIFICATION_BEFORE_SYNC_ITEM=", verifyDataBeforeSync });
                            break;
                            
                    	case 10192:
                    		archiveLogSecondCopy = msgIter.readInt() == 1;
                    		Logger.instance().println( new Object[] { "ORACLE_ARCHLOG_SECOND_COPY_ITEM=", archiveLogSecondCopy });
                    		break;
                                                                        
                        case 15356:
                            // replication option bits: no journaling, no snapshot, hardware snapshot
                            flrReplicationOptions = msgIter.readInt();
                            // Each bit is tested alone. A set bit only moves its flag away from
                            // the default; a clear bit leaves the flag as it was.
                            if((flrReplicationOptions & 0x4000) == 0x4000)
                            	useJournaling = false;
                            if((flrReplicationOptions & 0x80000) == 0x80000)
                            	createSnapshot = false;
                            if((flrReplicationOptions & 0x800000) == 0x800000)
                            	useHardwareSnapshot = true;
                            Logger.instance().println(new Object[] { "CV_FILE_REPL_OPT_NO_JOURNAL_FOR_DDR=", useJournaling});
                            Logger.instance().println(new Object[] { "CV_FILE_REPL_NO_SNAPSHOT=", createSnapshot});
                            Logger.instance().println(new Object[] { "FLR_USE_HARDWARE_SNAPSHOT_SYSTEM_STATE=", useHardwareSnapshot});
                            break;
                            
                            case 6614:
                                   // Read as a boolean and passed to the node as its snap
                                   // integrity check.
                                   sqlProxyUse =  msgIter.readBool();
                                   Logger.instance().println( new Object[] { "SQL_PROXY_USE (SNAP_INTEGRITY_CHECK)=", sqlProxyUse });
                                   break;
                             case 16086:
                             {
                            	String xmlrequest = msgIter.getUTFString();
                            	
								// An empty or missing XML string leaves databaseArchiveOptions
								// null. A decode failure is printed and also leaves it null, so
								// the instanceof check at the end item skips it.
								if ((xmlrequest != null) && (xmlrequest.length() > 0)) {
		                            try {
										databaseArchiveOptions = XMLDecoder.decode(xmlrequest);	
		                            } catch(Exception e){
		                            	e.printStackTrace();
		                            }
		                        }
				               	Logger.instance().println(new Object[] { "DB_ARCHIVE_CONFIG_XML_ITEM = " +
				               	xmlrequest });
				               	break;
                             }
                            
                             case 9002:
                             {
                            	 // Item 9002 can come more than once for one subclient; each chunk
                            	 // is appended to the stream. Only getStringLength bytes are
                            	 // written, so padding after the string's real length is dropped.
                            	 byte contentData[] = new byte[size];
 	                            // The whole item goes into contentData before its real string
 	                            // length is measured. The true argument is passed unchanged to
 	                            // readFully.
 	                            msgIter.readFully(contentData, true);
 	                      		int realLen = UTF8String.getStringLength(contentData);
 	                           stream.write( contentData, 0, realLen);
                             
                             break;
                             }
                                 
                             case 16085:
                            	 	// Changes the id of the current subClientType object in place.
                            	 	// The end item then replaces that object.
                            	 	subClientType.setId(msgIter.readInt()) ;
                                 	Logger.instance().println( new Object[] { "SUBCLIENT_TYPE_ITEM = " + subClientType.getId()});
                                 	break;
                                 
                             case 9707:
                                 {
                                     // Writes the instance field, not a local, so the value lasts
                                     // beyond this subclient and this reply.
                                     excludeFromSLA = msgIter.readInt() == 1;
                                     Logger.instance().println( new Object[] { "EXCLUDE_FROM_SLA = " + excludeFromSLA});
                                     break;
                                 }
                            	 
                            default:
                            msgIter.skip(size);

                        }
                    }
                }
                catch (IOException e) {
                	// Nodes already built before the failure stay in the tree. Items of the
                	// half-read subclient are dropped, since no end item was reached.
                	Logger.instance().println( new Object[] { e });
                }

        }
    }

    public void menuAction( String label){
        // Labels are compared with localized strings in a fixed order, so the first match wins.
        // Anything that matches no label goes to the base class.
        if (label.equals(StringBank.VIEW_SCHEDULES.getI18n())){
            scheduledJobAction();
        }else if (label.equals(StringBank.DELETE.getI18n())){
            // An instance marked for delete uses mDeleteAction, which asks for no lock. Any other
            // instance uses deleteAction, which asks for the lock first.
            if ( isMarkedForDelete())
                mDeleteAction();
            else
                deleteAction();
        }else if (label.equals(StringBank.PROPERTIES.getI18n())){
            propertyAction();
        }else if (label.equals(StringBank.NEW_SUBCLIENT.getI18n())){
            executeNewActionInNewThread();
        }else if (label.equals(StringBank.NEW_ARCHIVE_SUBCLIENT.getI18n())){
            executeNewDBArchiveSubclientActionInNewThread();
        }else if (label.equals(StringBank.NEW_LOGICAL_DUMP_SUBCLIENT.getI18n())) {
            executeNewLogicalDumpSubclientActionInNewThread();
        }else if (label.equals(StringBank.RESTORE.getI18n()) ||
                      label.equals(StringBank.BROWSE.getI18n()) || label.equals(StringBank.BROWSE_BACKUP_DATA.getI18n())){
                // Restore, Browse and Browse Backup Data all open the same browse. Create Clone
                // differs only in passing true as the first argument.
                browseAction(false, false, true);
        } else if (label.equals(StringBank.CREATE_CLONE.getI18n()))
        {
            browseAction(true, false, true);
        }
        else if (label.equals(StringBank.EXPLORE.getI18n())
        ) {
            exploreAction();
        }
        else if (label.equals(StringBank.VIEW_BACKUP_HISTORY.getI18n()))
            viewBackupHistoryAction();
        else if (label.equals(StringBank.VIEW_RESTORE_HISTORY.getI18n()))
            viewRestoreHistoryAction();
        else if (label.equals(StringBank.restore_to_disk.getI18n()))
        {
            // Sends the backup set id from the last load, which is 0 if the children were never
            // loaded.
            executeRestoreToDisk( getClientId(), getAppTypeId(), getInstanceId(), getBackupSetId());
        }
        else if (label.equals(StringBank.CONFIGURE_POLICY.getI18n()))
        {
            dataMaskingAction();
        }
        else if( label.equals(IdaStringBank.Manage_Policies.getI18n()))
        {

            dataMaskingMonitorAction();
        }
        else if (label.equals(IdaStringBank.Run.getI18n()))
        {
            dataMaskingRunAction();
        }
        else
        super.menuAction(label);
    }

    public void executeNewLogicalDumpSubclientActionInNewThread() {
        // The action runs on a shared pool thread, not on the thread that handled the menu click.
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            @Override
            public void run() {
                createLogicalDumpSubclientAction();
            }
        });

    }
    /**
     * populate() runs before the lock is taken, so the child list is loaded while the dialog is
     * open. The lock is cancelled after the dialog returns.
     */
    private void createLogicalDumpSubclientAction() {
        OSubClientNode node = new OSubClientNode(getContext(), "", -1, this);
        node.setTimeStamp( timeStamp );
        node.setLogicalDumpSubClient(true);
        populate();
        if (node.getLock())
        {
            // This action has no older-dialog branch. The XML dialog is used whether or not the
            // XML protocol check passes.
            SubClientPropertyDialogXml.showDialog(SubclientContextFactory.getControlContext(ICContext.ContextType.Oracle, SubClientType.LOGICAL_DUMP, node, node.getLock()));
            // Called with no arguments after the dialog returns, while newAction and
            // createDBArchiveSubclientAction release no lock here.
            node.cancelLock();
        }
    }
    private void dataMaskingMonitorAction() {

        // The monitor gets an INSTANCE_ENTITY made by getGenericEntity, and the feature opens with
        // false as its second argument.
        DataMaskingMonitor monitor = new DataMaskingMonitor(getContext(), getGenericEntity());
        FeatureFactory.getFactory().showFeature(monitor.createFeature(), false);

    }
    /**
     * Finds the browse child whose instance id matches this node and runs its restore as a
     * stand-alone data masking job. Nothing happens if the root is not an Oracle browse node or no
     * child matches.
     */
    private void dataMaskingRunAction() {

        // The arguments are false, false, this node and false for useHistory. replicationAction
        // builds the same dialog but passes its own useHistory value.
        BrowseOptionDialogBeta browseOptionDialogBeta = new BrowseOptionDialogBeta(false, false, this, false);
        browseOptionDialogBeta.setAppID(getAppTypeId());
        browseOptionDialogBeta.setShowDialog(true);

        CommNetTreeNode rootNode = browseOptionDialogBeta.getRoot();
        if (rootNode instanceof OBrowseAppTypeNode) {

            // Only the first child whose instance id matches is used. The break stops the search
            // even if later children match too.
            for (int i = 0; i < rootNode.getLogicalChildCount(); i++) {
                CommNetBrowseTreeNode childNode = (CommNetBrowseTreeNode) rootNode
                        .getLogicalChildAt(i);
                if (childNode.getInstanceId() == getInstanceId()) {
                    // The standalone data masking flag is set only when the child's root is a
                    // ClientRootNode2. Otherwise the restore runs without it.
                    if (childNode.getRoot() instanceof ClientRootNode2) {
                        ((ClientRootNode2) childNode.getRoot()).setDataMaskingStandAloneJob(true);
                    }
                    RestoreAction action = new RestoreAction(childNode);
                    // A null event is passed, while replicationAction passes a "Replication"
                    // command.
                    action.actionPerformed(null);
                    break;
                }
            }
        }

    }
    
    /**
     * Copies every field from getEntity(), which is typed as INSTANCE_ENTITY. GetinstanceEntity
     * builds its entity from this node's getters instead.
     */
    public GenericEntity getGenericEntity(){
    	GenericEntity entity = new GenericEntity();
		entity.setClientId(getEntity().getClientId());
		entity.setClientName(getEntity().getClientName());
		entity.setApplicationId(getEntity().getApplicationId());
		entity.setAppName(getEntity().getAppName());
		entity.setInstanceId(getEntity().getInstanceId());
		entity.setInstanceName(getEntity().getInstanceName());
		entity.set_type_(EntityType.INSTANCE_ENTITY);
		return entity;
    }

    public void dataMaskingAction() {
	GenericEntity entity = getGenericEntity();
	// The dialog starts with a new empty policy, so configuring does not load an existing one
	// here.
	DBDMPolicy dbPolicy = new DBDMPolicy(); 
	DataMaskingDialog dialog = new DataMaskingDialog(getContext(), entity, dbPolicy);
	dialog.setVisible(true);

    }

    /**
     * populate() runs first so the names include children loaded from the server. getRowCount() is
     * used as the number of logical children.
     */
    public Vector getAllSubClientList()
    {
        // Loads the children before they are counted, so the list covers what the server returned
        // and not only what was shown before.
        populate();
        Vector vec = new Vector();
        for (int  i = 0 ; i <  getRowCount(); i++)
        {
            vec.addElement( this.getLogicalChildAt(i).toString());
        }
        return vec;

    }

    /**
     * Two confirmations: a yes/no prompt, then the confirmation text must be typed. Empty or wrong
     * text asks again, a null input cancels, and the text is matched ignoring case and surrounding
     * spaces.
     */
    protected void mDeleteAction() {
        // Any answer other than 0, the first button, ends the delete with nothing sent.
        if (Utilities.showYesNoMessage(MessageFormat.format(StringBank.ARE_YOU_SURE_2.getI18n(), toString()), StringBank.CONFIRM_DELETE.getI18n()) != 0)
            return;

        String extraMsg = StringBank.THIS_OPERATION_1.getI18n();
        String typedText = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
        // The instance name and the text the user must type are put into the message template.
        extraMsg = MessageFormat.format(extraMsg, toString(), typedText);
        String id = UTF8String.emptyString;
        // The loop only ends on a null input, which returns, or on a correct entry. An empty entry
        // or wrong text shows an error and resets id to empty so the prompt comes back.
        while (id .length() == 0)
        {
            id = Utilities.showInputDialog(getContext(), BaseFrame.instance(), extraMsg,
                                           StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
                                           2, 0);
            if ( id == null)
                return;
            // For example, the expected text with spaces before and after, in any letter case, is
            // accepted. Text with extra words inside it is not.
            if( id .length() == 0 || id.trim().equalsIgnoreCase(typedText) == false)
            {
                Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
                id = UTF8String.emptyString;
            }
            else{
                Object messageArgs[] = new Object[] {"Delete Confirmed by user : " + id};
                Logger.instance().println( messageArgs);

                // After the request is sent, id stays non-empty, so the loop ends.
                SendDeleteReq(new IdNameItem(getClientId(), getClientName()), 
                		new IdNameItem(getAppTypeId(), getAppTypeName()), 
                		getIdNameItem());
        }
    }
    }

    /**
     * Restore defaults: backup set, option, times and copy precedence are all 0. For app type 61,
     * restore data and archive logs are on and recovery is off.
     */
    protected void partRestoreAction() {
        OracleRstTask obj = new OracleRstTask();
        // The restore task takes the client, app type and instance pairs, the browse app type from
        // the parent, and this node's version and block size.
        obj.setClient( new IdNameItem(getClientId(), getClientName() ));
        obj.setAppType( new IdNameItem(getAppTypeId(),  getAppTypeName() ));
        obj.setClientBrowseAppTypeId(((OApplicationNode)getParent()).getOracleClientBrowseAppTypeId());
        obj.setInst( getIdNameItem());
        obj.setVersion(getVersion());
        obj.setBlockSize(getBlockSize());
        RestoreOptionsItem item = new RestoreOptionsItem(getContext());
        item.srcClientId = obj.getClient().getId();
        item.appTypeId = obj.getAppType().getId();
        item.instanceId = obj.getInst().getId();
        // Backup set, option, reference time, from time and copy precedence are all 0 in the
        // options item.
        item.backupSetId = 0;
        item.option = 0;
        item.refTime =  0;
        item.fromTime =  0;
        item.copyPrecedence =  0;
        RestoreOptionsArgument rstOptArg = new RestoreOptionsArgument(item);
        rstOptArg.setAppTypeId(obj.getAppTypeID());
        // Only app type 61 gets these explicit restore flags. Other app types keep the task's
        // defaults.
        if( obj.getAppTypeID() == 61){
            obj.setRestoreData(true);
            obj.setArchiveLog(true);
            obj.setRecover(false);
        }
        // The task is attached after the app type settings, so both scheduler paths get the same
        // task.
        rstOptArg.setOracleRstTask( obj );
        // The new scheduler runs a RestoreAction; the old one opens the Oracle option dialog, tied
        // to this instance so the catalog connect comes from it.
        if(!UserPreferences.instance().isOldRestoreScheduler()){      	

	        RestoreAction action = new RestoreAction((IContext) getContext(),rstOptArg); 
	        action.actionPerformed(null);
        }else{
	        // The factory result is cast to the dialog class for this app family, and its panel to
	        // OracleRestoreOptionsPanel. Another type would throw ClassCastException.
	        OracleRestoreOptionDialog dialog = (OracleRestoreOptionDialog)RestoreOptionFactory.getRestoreOptionDialog(getContext(), rstOptArg );
	        OracleRestoreOptionsPanel panel = (OracleRestoreOptionsPanel) dialog.getRestoreOptionsPanel();
	        // The panel is given this node before initCatalogConnectFromInstance is called, and
	        // that order must be kept.
	        panel.setOracleInstanceNode(this);
	        panel.initCatalogConnectFromInstance();
	        dialog.setVisible( true );
        }
    }
    
    /**
     * Same confirmation as mDeleteAction, but the instance lock must be held first. Returning
     * early leaves any lock taken here in place.
     */
    protected void deleteAction() {  	
    	 // If the lock is refused, nothing is shown.
    	 if(!getLock())
             return;
         if (Utilities.showYesNoMessage(MessageFormat.format(StringBank.ARE_YOU_SURE_2.getI18n(), toString()), StringBank.CONFIRM_DELETE.getI18n()) != 0)
             return;

         String extraMsg = StringBank.THIS_OPERATION_1.getI18n();
         String typedText = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
         extraMsg = MessageFormat.format(extraMsg, toString(), typedText);
         String id = UTF8String.emptyString;
         while (id .length() == 0)
         {
             id = Utilities.showInputDialog(getContext(), BaseFrame.instance(), extraMsg,
                                            StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
                                            2, 0);
             if ( id == null)
                 return;
             if( id .length() == 0 || id.trim().equalsIgnoreCase(typedText) == false)
             {
                 Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
                 id = UTF8String.emptyString;
             }
             else{
                 Object messageArgs[] = new Object[] {"Delete Confirmed by user : " + id};
                 Logger.instance().println(messageArgs);
                 
                 SendDeleteReq(new IdNameItem(getClientId(), getClientName()), 
                		 new IdNameItem(getAppTypeId(), getAppTypeName()), 
                		 getIdNameItem());
                 
                 
         }
       }
    	
     }
    
    /**
     * Sends a delete for this instance. The client, app type and instance arguments are not read;
     * the entity is built from this node. If the archive job check returns false, no request is
     * sent.
     */
    private void SendDeleteReq(IdNameItem client, IdNameItem appType, IdNameItem instance)
    {
    	GenericEntityResponse deleteResp;
    	XMLServerObject serverObject = XMLServerObject.getInstance(getContext());
        DeleteInstanceRequest req = new DeleteInstanceRequest();
        GenericEntity entity = new GenericEntity();
        entity.setClientId(getClientId());
        entity.setClientName(getClientName());
        entity.setApplicationId(getAppTypeId());
        entity.setAppName(getAppTypeName());
        entity.setInstanceId(getId());
        entity.setInstanceName(toString());
        
        
        // The request's association list holds just this instance's entity.
        ArrayList<GenericEntity> entityList = new ArrayList<GenericEntity>();
        entityList.add(entity);
        Associations assoc = new Associations();
        assoc.setEntity(entityList);
        req.setAssociation(assoc);
        
        GenericEntity ent= null;
        // The archive job check gets its own list holding the same entity, and null as its third
        // argument.
        ArrayList<GenericEntity> list = new ArrayList<GenericEntity>();
        list.add(entity);
        if(!(ArchiveJobExistanceCheck.instance().archiveJobExistanceCheck(getContext(), list, null)))
        {
        	return;
        }
        
        try {
        	// The reply may be a DeleteInstanceResponse, a GenericEntityResponse or something
        	// else. Anything else is ignored.
        	Object res = serverObject.requestServer(req);
        	if(res instanceof DeleteInstanceResponse)
        	{
        		Iterator<GenericEntityResponse> iter = ((DeleteInstanceResponse)res).getResponse().iterator();
        		// only the first response is checked
        		if(iter.hasNext()){
        			deleteResp = iter.next();
        			// Only a positive error code counts as a failure. Zero or a negative code
        			// calls gumRefresh right away on the current thread.
        			if(deleteResp.getErrorCode()  > 0){
        				Utilities.showErrorMessage(deleteResp.getErrorString());
        				// For app type 135 an error is shown but no refresh follows.
        				if(getAppTypeId() != 135){
        				// refresh later on the event thread
	        			SwingUtilities.invokeLater(new Runnable() {
							
							@Override
							public void run() {
								// The refresh after an error is queued on the Swing event thread,
								// so it runs after the error dialog code has returned.
								gumRefresh();
							}
						});
        				}
        			}
        			else{gumRefresh();}
        	}
        	}
        	else if(res instanceof GenericEntityResponse && ((GenericEntityResponse)res).getErrorCode() > 0){
        		// A plain GenericEntityResponse shows its error only when the code is positive.
        		// With a code of 0 or less, nothing happens.
        		Utilities.showErrorMessage(((GenericEntityResponse)res).getErrorString());
        	}
        } catch (Exception e) {
				// Any exception during the request is shown as its message text, and no refresh
				// follows.
				Utilities.showErrorMessage(e.getMessage());
        }
    	
    }

    protected void viewRestoreHistoryAction(){
        // The history filter dialog gets this instance's Id and two zero arguments. The backup
        // history dialog below takes the same arguments.
        new RestoreJobHistoryFilterDialog(this, getClientId(),
                                          getAppTypeId(), Id, 0, 0 ).setVisible(true);
    }

    protected void viewBackupHistoryAction(){
        new BackupJobHistoryFilterDialog(this, getClientId(),
                                         getAppTypeId(), Id, 0, 0).setVisible(true);
    }

    protected List getViewsMenu()
    {
        return super.getViewsMenu();
    }

    /*
     * Get Instance Menu Tasks
     */
    protected List getAllTasksMenus(){
        // For on-demand instances only a short fixed list is built; the base menu is never used.
        ClientNode client1 = ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId()) ;
    	// The on-demand list holds deconfigure or reconfigure, Delete, possibly a restore to disk
    	// entry or null, and the operation window entry. Nothing from the base class is added.
    	if(isOnDemand())
    	{
			List allTasksList = new ArrayList();
    		allTasksList.add(IdaUtils.getDeconfigureOrReconfigureMenu(getAppTypeId(),isMarkedForDelete()));
    		allTasksList.add(StringBank.DELETE.getI18n());
    		if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(client1.getId())) 
    		{
    			// A null entry is added when the app type does not support restore to disk, so the
    			// list may hold null.
    			allTasksList.add(GUIMessage.APPGRP_RESTORE_TO_DISK_SUPPORTED.isIdExists(getAppTypeId()) ? StringBank.restore_to_disk.getI18n() : null);
    		} 
    		allTasksList.add(Utilities.getOperationWindowsMenu());
    		return allTasksList;
    	}
    			
        // Each step below edits the base list in turn, so a later removal can undo an earlier
        // addition, as the isAwsOracle() block at the end does.
        List allTasksList = super.getAllTasksMenus();
        // The entries between "->" and "<-" form the data masking group. It appears only for app
        // type 22 on clients at least as recent as 11, and not for AWS Oracle.
        if(ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(getClientId()) && !isAwsOracle() && (getAppTypeId() == 22))
        {
            allTasksList.add(IdaStringBank.Data_Masking.getI18n() + "->");
            allTasksList.add(StringBank.CONFIGURE_POLICY.getI18n());
            allTasksList.add(IdaStringBank.Manage_Policies.getI18n());
            allTasksList.add(IdaStringBank.Run.getI18n());
            allTasksList.add("<-");
        }
        // Version 10 or later clients get a restore to disk entry, or a null entry. Older clients
        // lose Create Clone instead.
        if( ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(client1.getId())) {
            allTasksList.add( GUIMessage.APPGRP_RESTORE_TO_DISK_SUPPORTED.isIdExists(getAppTypeId()) ? StringBank.restore_to_disk.getI18n() : null);
        } else if (allTasksList.contains(StringBank.CREATE_CLONE.getI18n())) {
            allTasksList.remove(StringBank.CREATE_CLONE.getI18n());
        }
        // App type 61 on a client older than version 11 loses the restore to disk entry added just
        // above.
        if(!ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(getClientId()) && (getAppTypeId() == 61)){
            allTasksList.remove( StringBank.restore_to_disk.getI18n());            
        }
        // These two entries are removed for every instance, whatever the base menu holds.
        allTasksList.remove(StringBank.BACKUP_ALL_SUBCLIENTS.getI18n());
        allTasksList.remove(StringBank.FULL_IDA_RESTORE.getI18n());

        // Pseudo SAP HANA clients lose restore to disk. Older clients also lose restore, snap
        // browse and new subclient; multi-tenant ones lose the same and may get discovery added at
        // the top.
        if( client1 != null && client1.getClient().isPseudoSAPHANA()){
            allTasksList.remove(StringBank.restore_to_disk.getI18n());
            if(!ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(getClientId())){
                allTasksList.remove(BROWSE_SNAPS_DURING_BACKUP);
                allTasksList.remove( StringBank.RESTORE.getI18n());
                allTasksList.remove(StringBank.NEW_SUBCLIENT.getI18n());
            }
            else if(isMultiTenant()) {
                if( getAppTypeId() == 135 && Utilities.isShowDBAgentsInUI() ) {
                    allTasksList.add(0,  DISCOVER_DATABASES );
                }
                allTasksList.remove(StringBank.NEW_SUBCLIENT.getI18n());
                allTasksList.remove(BROWSE_SNAPS_DURING_BACKUP);
                allTasksList.remove( StringBank.RESTORE.getI18n());
            }
        }
        // The replication monitor entry is taken out for every instance. isReplicationSupported
        // decides replication separately.
        allTasksList.remove(this.getReplicationMonitorString());
        // AWS Oracle instances lose every restore, browse and clone entry, whatever was added
        // above.
        if( isAwsOracle() ) {
        	allTasksList.remove( StringBank.RESTORE.getI18n());
        	allTasksList.remove(BROWSE_SNAPS_DURING_BACKUP);
        	allTasksList.remove( StringBank.restore_to_disk.getI18n());
        	allTasksList.remove( StringBank.CREATE_CLONE.getI18n());
        }
        return allTasksList;
    }
    
    protected boolean isReplicationSupported(){
    	// Live sync needs a client at least as recent as 11, plus either the Oracle conditions or,
    	// for app type 61, the console key.
    	boolean isOracleLiveSyncSupportedForInstance = !isAwsOracle() && Utilities.isOralceLiveSyncEnabled() && (( getAppTypeId() == 22) || ( getAppTypeId() == 80));
		// For example, app type 61 with the console key on, on a version 11 client, is supported.
		// App type 22 with isAwsOracle() true is not, unless the key path applies, and that path
		// needs app type 61.
		boolean isSAPOracleLiveSyncSupporteForInstance = Utilities.isConsoleKeyEnabled("bEnableLiveSyncForSAPOracle") && ( getAppTypeId() == 61 ? true : false);
		// The client version test is applied to both paths, so any client older than version 11
		// returns false.
		return ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(getClientId()) && ( isOracleLiveSyncSupportedForInstance || isSAPOracleLiveSyncSupporteForInstance );
    }
    
    /**
     * Same child lookup as dataMaskingRunAction. The action event command "Replication" selects
     * the replication path of RestoreAction.
     */
    public void replicationAction( boolean bRunAfterCreation, boolean useHistory, TaskOperationType taskOperationType ) 
    {
    	// The same browse setup as dataMaskingRunAction, except the caller's useHistory is passed
    	// through.
    	BrowseOptionDialogBeta browseOptionDialogBeta = new BrowseOptionDialogBeta(false, false, this, useHistory);
        browseOptionDialogBeta.setAppID(getAppTypeId());
        browseOptionDialogBeta.setShowDialog(true);

        CommNetTreeNode rootNode = browseOptionDialogBeta.getRoot();
        if (rootNode instanceof OBrowseAppTypeNode) {

            for (int i = 0; i < rootNode.getLogicalChildCount(); i++) {
                CommNetBrowseTreeNode childNode = (CommNetBrowseTreeNode) rootNode
                        .getLogicalChildAt(i);
                
                if (childNode.getInstanceId() == getInstanceId()) {
                	// The task operation type is set only when the matching child's root is a
                	// ClientRootNode2.
                	if (childNode.getRoot() instanceof ClientRootNode2) {
                        ((ClientRootNode2) childNode.getRoot()).setTaskOperationType( taskOperationType );
                    }
                    RestoreAction action = new RestoreAction(childNode);
                    // A new Object is the event source, the id is 0, and the command is
                    // "Replication".
                    action.actionPerformed(new ActionEvent(new Object(), 0, "Replication"));
                    break;
                }
            }
        }
    }


    /**
     * Both branches return the base popup strings.
     */
    public String[] getPopupStrings(){
        // Special users and other users get the same base popup strings.
        if( GUIMessage.isSpecialUser() ){
            return super.getPopupStrings();
        }
        return super.getPopupStrings();
    }

    /**
     * Starts as an OraVersion built from an empty string, and partRestoreAction passes it to the
     * restore task.
     */
    private OraVersion version = new OraVersion("");

    /**
     * Starts empty, not null, and is changed only through setDbId.
     */
    private String dbId = "";

    public void setVersion(OraVersion version){
        this.version = version;
    }

    public OraVersion getVersion(){
        return version;
    }

    public String getDbId()
    {
        return dbId;
    }

    public void setDbId(String dbId)
    {
        this.dbId = dbId;
    }

    String user = UTF8String.emptyString;

    public void setUser(String user){
        this.user = user;
    }

    public String getUser(){
        return user;
    }

    String home = UTF8String.emptyString;

    public void setHome(String home){
        this.home = home;
    }

    public String getHome(){
        return home;
    }

    String TNSAdminDir = UTF8String.emptyString;

    public void setTNSAdminDir(String dr){
        TNSAdminDir = dr;
    }

    public String getTNSAdminDir(){
        return TNSAdminDir;
    }


    /**
     * The three catalog connect slots, the three connect strings and the five destinations below
     * are plain holders. This class only stores and returns them.
     */
    String catalogConnect1 = UTF8String.emptyString;

    public void setCatalogConnect1(String c){
        catalogConnect1 = c;
    }

    public String getCatalogConnect1(){
        return catalogConnect1;
    }

    String catalogConnect2 = UTF8String.emptyString;

    public void setCatalogConnect2(String c){
        catalogConnect2 = c;
    }

    public String getCatalogConnect2(){
        return catalogConnect2;
    }

    String catalogConnect3 = UTF8String.emptyString;

    public void setCatalogConnect3(String c){
        catalogConnect3 = c;
    }

    public String getCatalogConnect3(){
        return catalogConnect3;
    }

    String connectString1 = UTF8String.emptyString;

    public void setConnectString1(String c){
        connectString1 = c;
    }

    public String getConnectString1(){
        return connectString1;
    }

    String connectString2 = UTF8String.emptyString;

    public void setConnectString2(String c){
        connectString2 = c;
    }

    public String getConnectString2(){
        return connectString2;
    }

    String connectString3 = UTF8String.emptyString;

    public void setConnectString3(String c){
        connectString3 = c;
    }

    public String getConnectString3(){
        return connectString3;
    }

    String startupFile = UTF8String.emptyString;

    public void setStartupFile(String c){
        startupFile = c;
    }

    public String getStartupFile(){
        return startupFile;
    }

    /**
     * Defaults to true until setProxyCopy changes it.
     */
    boolean proxyCopy = true;

    public void setProxyCopy(boolean b){
        proxyCopy = b;
    }

    public boolean getProxyCopy(){
        return proxyCopy;
    }

    String dest1 = UTF8String.emptyString;

    public void setDest1(String d1){
        dest1 = d1;
    }

    public String getDest1(){
        return dest1;
    }

    String dest2 = UTF8String.emptyString;

    public void setDest2(String d1){
        dest2 = d1;
    }

    public String getDest2(){
        return dest2;
    }

    String dest3 = UTF8String.emptyString;

    public void setDest3(String d1){
        dest3 = d1;
    }

    public String getDest3(){
        return dest3;
    }

    String dest4 = UTF8String.emptyString;

    public void setDest4(String d1){
        dest4 = d1;
    }

    public String getDest4(){
        return dest4;
    }

    String dest5 = UTF8String.emptyString;

    public void setDest5(String d1){
        dest5 = d1;
    }

    public String getDest5(){
        return dest5;
    }

    boolean deleteExpiredBackup = false;

    public void setDeleteExpiredBackup(boolean b){
        deleteExpiredBackup = b;
    }

    public boolean getDeleteExpiredBackup(){
        return deleteExpiredBackup;
    }

    /**
     * Stored as an int and returned unchanged. This class does not read it.
     */
    int ctrlFileAutobackupCfg = 0;

    public void setCtrlFileAutobackupCfg(int i){
        ctrlFileAutobackupCfg = i;
    }

    public int getCtrlFileAutobackupCfg(){
        return ctrlFileAutobackupCfg;
    }

    public void setBlockSize (long newBlockSize) {
    	blockSize = newBlockSize;
    }

    public long getBlockSize() {
    	return blockSize;
    }


    /**
     * Default block size is 1048576 bytes (1 MiB), passed to restore tasks by partRestoreAction.
     */
    long blockSize = 1048576;

    /**
     * Null until setIndexArchiveGroup is called. Subclient nodes get their own index archive group
     * from item 2015 instead.
     */
    IdNameItem indexArch = null;

    public void setIndexArchiveGroup(IdNameItem name) {
    	indexArch = name;
    }

    public IdNameItem getIndexArchiveGroup() {
    	return indexArch;
    }

    /**
     * Null until set. No path in this class fills it.
     */
    IdNameItem cStoragePolicy = null;

    public void setCStoragePolicy(IdNameItem name) {
    	cStoragePolicy = name;
    }

    public IdNameItem getCStoragePolicy() {
    	return cStoragePolicy;
    }

    /**
     * The instance-level index stream defaults to 1, while subclients built in update() default to
     * -1.
     */
    int indexStream = 1;

    public void setIndexStream(int id) {
    	indexStream = id;
    }

    public int getIndexStream(){
    	return indexStream;
    }

    /**
     * Marked for delete wins over activity control. Otherwise the overlay shows which of backup
     * and restore are disabled; an activity type missing from the list counts as disabled.
     */
    public void setIcon(){
    	// Whether the app type is in the APPGRP_ORACLE group picks which pair of icon names is
    	// used, for the normal and the offline icon.
    	boolean flag = GUIMessage.APPGRP_ORACLE.isIdExists(getAppTypeId());
        String icn = flag?"oracleInstance":"sqlInstanceIcon";
        String offlineIcn = flag?"oracleOfflineInstance":"sqlInstanceOfflineIcon";
        if (isMarkedForDelete()) {
             setTreeIcon(ImageManager.getInstance().getIcon(offlineIcn));
        } else if(activityControl != null){
        	boolean isBackupEnable = false;
        	boolean isRestoreEnable = false;
        	
            List<ActivityControlOptions> actList = activityControl.getActivityControlOptions();
            // A later entry of the same activity type overwrites an earlier one. For example, a
            // list with only BACKUP enabled leaves restore false and gets the
            // "restore_activity_disabled" overlay.
            for(ActivityControlOptions con : actList){
            	if( con.getActivityType() == EntityActivityType.BACKUP){
            		isBackupEnable = con.getEnableActivityType(); 
            	} else if (con.getActivityType() == EntityActivityType.RESTORE){
            		isRestoreEnable = con.getEnableActivityType();
            	}
            	
            }
            
            if( isBackupEnable && isRestoreEnable){
            	setTreeIcon(ImageManager.getInstance().getOverlayedImage(icn, "", true) );
            } else if( !isBackupEnable && isRestoreEnable){
            	setTreeIcon(ImageManager.getInstance().getOverlayedImage(icn, "backup_activity_disabled", true) );
            } else if( isBackupEnable && !isRestoreEnable){
            	setTreeIcon(ImageManager.getInstance().getOverlayedImage(icn, "restore_activity_disabled", true) );
            } else {
            	// Reached when neither backup nor restore is enabled, including when the activity
            	// list is empty.
            	setTreeIcon(ImageManager.getInstance().getOverlayedImage(icn, "disabled_overlay", true));
            }
        }
        else {
            setTreeIcon(ImageManager.getInstance().getIcon(icn));
        }
    }

    /**
     * The instance default is 1, while subclients built in update() default to 0 when item 15947
     * is absent.
     */
    private int singleInstancingWhere = 1;
    /**
     * Holds Java's default of 0 until set. Subclients built in update() default to -1.
     */
    private int networkThrottle;

    public void setSingleInstancingWhere( int i)
    {
    	singleInstancingWhere = i;
    }

    public int getSingleInstancingWhere()
    {
    	return singleInstancingWhere;
    }


    public int getNetworkThrottle()
	{
		return networkThrottle;
	}

	public void setNetworkThrottle(int networkThrottle)
	{
		this.networkThrottle = networkThrottle;
	}


	/**
	 * Null until setCompressionWhere is called. It is an IdNameItem here, while subclients get an
	 * int compression location.
	 */
	IdNameItem m_idCmdLineCompressionWhere;

    public void setCompressionWhere( IdNameItem idName )
    {
        m_idCmdLineCompressionWhere = idName;
    }

    public IdNameItem getCompressionWhere()
    {
        return m_idCmdLineCompressionWhere;
    }


    /**
     * The setter stores the list it is given and the getter returns that same list, so a caller's
     * changes affect this node.
     */
    private List<String> logDestinations = new ArrayList<String>();

    public List<String> getLogDestinations()
    {
        return logDestinations;
    }

    public void setLogDestinations( List<String> dests )
    {
        logDestinations = dests;
    }

    private String sbtLibrary = "";

    public String getSbtLibrary()
    {
        return sbtLibrary;
    }

    public void setSbtLibrary(String sbtLibrary)
    {
        this.sbtLibrary = sbtLibrary;
    }

    /* catalog connect flag bit */
	public boolean isCatalogConnectEnabled()
	{
	    // For example, a flag word of 9 has bit value 1 set, so this returns true. A word of 8
	    // returns false.
	    return (getInstancePropertiesFlags() & 1 ) != 0;
	}


    /**
     * Kept apart from the catalog connect bit, so setting one does not change the other.
     */
    private boolean useCatalog;

    public boolean isUseCatalog()
    {
        return useCatalog;
    }

    public void setUseCatalog(boolean useCatalog)
    {
        this.useCatalog = useCatalog;
    }

    /* disable RMAN-SBTS backup crosscheck flag bit */
	public boolean isDisableRmanCrossCheck()
	{
	    // For example, 9 or 8 returns true and 1 returns false, because only bit value 8 is
	    // tested.
	    return (getInstancePropertiesFlags() & 8 ) != 0;
	}

    /**
     * Null until a caller sets it. The same holds for the command line data path items below.
     */
    private AppToDataPathItems appToDataPathItemsFromServerForLogSP;


	public AppToDataPathItems getAppToDataPathItemsFromServerForLogSP()
	{
	    return appToDataPathItemsFromServerForLogSP;
	}

	public void setAppToDataPathItemsFromServerForLogSP(
	        AppToDataPathItems appToDataPathItemsFromServerForLogSP )
	{
	    this.appToDataPathItemsFromServerForLogSP = appToDataPathItemsFromServerForLogSP;
	}

    private AppToDataPathItems appToDataPathItemsFromServerForCmdLineSP;

    public AppToDataPathItems getAppToDataPathItemsFromServerForCmdLineSP()
	{
	    return appToDataPathItemsFromServerForCmdLineSP;
	}

	public void setAppToDataPathItemsFromServerForCmdLineSP(
	        AppToDataPathItems appToDataPathItemsFromServerForCmdLineSP )
	{
	    this.appToDataPathItemsFromServerForCmdLineSP = appToDataPathItemsFromServerForCmdLineSP;
	}

    @Override
    public CvEntity getEntity() {
        // Always asks the base class for the entity as INSTANCE_ENTITY, which getGenericEntity
        // then copies.
        return getEntity(EntityType.INSTANCE_ENTITY);
    }

    /**
     * Unlike sapExeFolder below, which starts empty, this path starts as null.
     */
    protected String sapDataHome = null;

    public void setSapDataPath(String theValue){
    	sapDataHome = theValue;
    }

    public String getSapDataPath(){
    	return sapDataHome;
    }

    String sapExeFolder = UTF8String.emptyString;

    /**
     * Two network agents by default, the same default that update() gives subclients when item
     * 4165 is absent.
     */
    int m_networkAgents = 2;
    public void setNetworkAgents(int networkAgents)
    {
    	m_networkAgents = networkAgents;
    }

    public int getNetworkAgents()
    {
    	return m_networkAgents;
    }

    public String getSapExeFolder(){
    	return sapExeFolder;
    }

    public void setSapExeFolder(String theValue){
    	sapExeFolder = theValue;
    }


    String oraLibLocation = UTF8String.emptyString;

    public void setOraLibLocation(String loc){
    	oraLibLocation = loc;
    }

    public String getOraLibLocation(){
    	return oraLibLocation;
    }


    /**
     * Returns the first child with table browse enabled, or null when none has it. It casts every
     * child to OSubClientNode.
     */
    public OSubClientNode getSubclientNodeWithTableBrowseEnabled()
    {
        // Loads the children first. The loop then uses getLogicalChildCount, while
        // getAllSubClientList counts with getRowCount.
        populate();
        int count = getLogicalChildCount();
        for (int i = 0; i < count; i++)
        {
            OSubClientNode subClientNode = (OSubClientNode) this.getLogicalChildAt(i);
            if (subClientNode.isEnableTableBrowse())
                return subClientNode;
        }
        return null;
    }

    /**
     * Instance-level snap defaults: use-source 0, proxy (0, "") and the values below. Subclient
     * snap settings come from their own items.
     */
    protected int instLevelUseSourceForSnap = 0;
    protected IdNameItem instLevelSnapProxyIdName =  new IdNameItem(0, "");

    /**
     * Returns the same field as isInstLevelAllowMultiStreamsforSnapBackup.
     */
    public boolean isInstLevelAllowMultiStreamsforSnapBackupFlagSet() {
        return instLevelAllowMultiStreamsforSnapBackup;
    }


    /**
     * The setter replaces this list with the caller's list instead of copying it.
     */
    protected List instLevelSnapProxyHostsIdNames = new ArrayList();
    protected IdNameItem instLevelSnapProxyEngineIdName =  new IdNameItem(0, "");
    private int instLevelSnapEngine = 0;
    private boolean instLevelSnapEnabled = false;
    private boolean instLevelAllowMultiStreamsforSnapBackup = false;

	public boolean isInstLevelAllowMultiStreamsforSnapBackup()
	{
		return instLevelAllowMultiStreamsforSnapBackup;
	}

	public void setInstLevelAllowMultiStreamsforSnapBackup(
			boolean instLevelAllowMultiStreamsforSnapBackup)
	{
		this.instLevelAllowMultiStreamsforSnapBackup = instLevelAllowMultiStreamsforSnapBackup;
	}

	/**
	 * Defaults to 0 streams until setInstLevelNumberofStreamsforSnapBackup is called.
	 */
	private int instLevelNumberofStreamsforSnapBackup = 0;

    public int getInstLevelNumberofStreamsforSnapBackup()
	{
		return instLevelNumberofStreamsforSnapBackup;
	}

	public void setInstLevelNumberofStreamsforSnapBackup(
			int instLevelNumberofStreamsforSnapBackup)
	{
		this.instLevelNumberofStreamsforSnapBackup = instLevelNumberofStreamsforSnapBackup;
	}

	public int getInstLevelUseSourceForSnap()
    {
        return instLevelUseSourceForSnap;
    }

    public void setInstLevelUseSourceForSnap(int instLevelUseSourceForSnap)
    {
        this.instLevelUseSourceForSnap = instLevelUseSourceForSnap;
    }

    public IdNameItem getInstLevelSnapProxyIdName()
    {
        return instLevelSnapProxyIdName;
    }

    public void setInstLevelSnapProxyIdName(IdNameItem instLevelSnapProxyIdName)
    {
        this.instLevelSnapProxyIdName = instLevelSnapProxyIdName;
    }

    public List getInstLevelSnapProxyHostsIdNames()
    {
        return instLevelSnapProxyHostsIdNames;
    }

    public void setInstLevelSnapProxyHostsIdNames(List instLevelSnapProxyHostsIdNames)
    {
        this.instLevelSnapProxyHostsIdNames = instLevelSnapProxyHostsIdNames;
    }

    public IdNameItem getInstLevelSnapProxyEngineIdName()
    {
        return instLevelSnapProxyEngineIdName;
    }

    public void setInstLevelSnapProxyEngineIdName(
            IdNameItem instLevelSnapProxyEngineIdName)
    {
        this.instLevelSnapProxyEngineIdName = instLevelSnapProxyEngineIdName;
    }

    public int getInstLevelSnapEngine()
    {
        return instLevelSnapEngine;
    }

    public void setInstLevelSnapEngine(int instLevelSnapEngine)
    {
        this.instLevelSnapEngine = instLevelSnapEngine;
    }

    public boolean isInstLevelSnapEnabled()
    {
        return instLevelSnapEnabled;
    }

    public void setInstLevelSnapEnabled(boolean instLevelSnapEnabled)
    {
        this.instLevelSnapEnabled = instLevelSnapEnabled ;
    }

    /**
	 * @return the useRmanForTapeMovement
	 */
	public boolean isUseRmanForTapeMovement() {
		return useRmanForTapeMovement;
	}

	/**
	 * @param useRmanForTapeMovement the useRmanForTapeMovement to set
	 */
	public void setUseRmanForTapeMovement(boolean useRmanForTapeMovement) {
		this.useRmanForTapeMovement = useRmanForTapeMovement;
	}

	/**
	 * @return the oraclePlugDb
	 */
	public int getOraclePlugDb() {
		return oraclePlugDb;
	}

	/**
	 * @param oraclePlugDb the oraclePlugDb to set
	 */
	public void setOraclePlugDb(int oraclePlugDb) {
		this.oraclePlugDb = oraclePlugDb;
	}
	
	/**
	 * Both flags default to false and change only through their setters.
	 */
	public boolean getSapOracleCDB(){
		return sapOracleCDB;
	}
	
	public void setSapOracleCDB(boolean flag){
		sapOracleCDB=flag;
	}
	
	public boolean getSapOracleASM(){
		return sapOracleASM;
	}
	
	public void setSapOracleASM(boolean flag){
		sapOracleASM=flag;
	}
	
	public void setDbName(String name){
		dbName=name;
	}
	
	public String getDbName(){
		return dbName;
	}

    /**
     * Read in getAllTasksMenus when the client is a pseudo SAP HANA client on version 11 or later.
     * It changes which entries are removed and whether discovery is added.
     */
    private boolean isMultiTenant;
    
    public boolean isMultiTenant() {
    	return isMultiTenant;
    }

    public void setMultiTenant(boolean flag) {
    	isMultiTenant = flag;
    }
    
    /*
     * Activity control information. 
     */
    private EntityActivityControl activityControl;
    
    public EntityActivityControl getActivityControl(){
    	return activityControl;
    }
    
    public void setActivityControl(EntityActivityControl activityControl) {
    	this.activityControl = activityControl;
    }
    
    /**
     * App type 80 never allows logical dump subclients and AWS Oracle always allows them; every
     * other case follows the base class.
     */
    @Override
    protected boolean isLogicalDumpSubclientApplicable(){
        // App type 80 is tested before isAwsOracle(), so a pseudo client with app type 80 still
        // returns false.
        if (getAppTypeId() == 80) {
            return false;
        }
        if (isAwsOracle()) return true;
        return super.isLogicalDumpSubclientApplicable();
    }
}
