/*
 * Builds the tree node for one application type under a client and loads that node's subclients
 * from the GUI server. Loading takes three asynchronous requests in a chain. Each request passes
 * this node as the observer, and each reply arrives in update, which starts the next request. The
 * first asks for the instance, the second for the backup set, and the third for the subclient
 * list. Properties of each subclient are gathered in local variables until an end item arrives;
 * then a child node is built and added. The node also turns popup-menu choices into dialogs and
 * background jobs, and it answers version checks from a stored id.
 */
package telnerex.ida.xChange.db;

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
import telnerex.databrowse.DatabrowseStringBank;
import telnerex.dialog.CompleteAgentRegistration;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.ida.xChange.mailbox.XmbOptionObserver;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.msgs.App.RebootMachineOnQsnapInstallation;
import telnerex.msgs.Ida.DAGServerSelection;
import telnerex.net.AppToDataPathItems;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.LongIdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.BrowseRecoveryPoints;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JDialog;

/**
 * Serves as the observer of every server reply it requests (update) and as a thread-pool job for
 * the properties action (run(Object)). Its fields hold values read from replies or set from
 * dialogs.
 */
public class XdbApplicationNode extends ClientApplicationTypeNode implements ObserverEx,XmbOptionObserver, ThreadPoolManager.RunnableJob{

	/**
	 * The id of this item drives every isE…/isEx… check below; while it is null, all of those
	 * checks return false.
	 */
	private IdNameItem exchangeVersion;
	private long exchangeFlags ;
	String dcDBFileLoc="";
	String changeJournalUserName= "";
	boolean generateExActivityLog = false;
	String siteAccount = null;
	String serverName  = null;
	/**
	 * Stays -1 until setBackupLevel is called; backupAction passes it to the backup-type dialog.
	 */
	protected int backupLevel = -1;
	/**
	 * Set from the instance reply in update, then sent with the backup-set and subclient requests.
	 */
	int instanceId= 0;
	int backupSetId=0;
	/**
	 * Holds the names of subclients whose control state was nonzero or that hideDefault flagged
	 * while the subclient reply was parsed. hasMarkedForDeleteName searches it without regard to
	 * case.
	 */
	Vector markForDeleteName = new Vector();

	/**
	 * These four values are fields, not locals of update. A value read for one subclient therefore
	 * stays in place for later subclients and later reloads until an item overwrites it.
	 */
	int isSnapEnabled = 0;
	int snapEngineId = 0;
	boolean needMoreConfig = false;
	int numberofStreamsforSnapBackup = 0;
	
	/*FLR Snap Diables */
	boolean isCopyBackup = false;
	public boolean isCopyBackup() {
		return isCopyBackup;
	}
	public void setCopyBackup(boolean isCopyBackup) {
		this.isCopyBackup = isCopyBackup;
	}
	
	/**
	 * Like the snap fields above, these are filled while the subclient reply is parsed and copied
	 * to every child built after that. They keep their last value between subclients.
	 */
	String commBaseFolderForDDRSnap = "";
	boolean verifyDataBeforeSync ;
	int blockSizeForHash ;
	int minSizeForHash ;
	
	
	/*FLR Snap Diables */
	
	

    //Constructor of client software nodes
    public XdbApplicationNode(IContext context, String entName, int actualId) {
        // we do not like to populate the client software nodes at being created.
        super(context, entName, false);
		// The node id doubles as the application id in every request made by loadFromServer and
		// afterGetBackupSetId.
		Id = actualId;
        // Properties are refreshed before the column headers are added.
        updateProperties();
        createColumnNames();
    }

    //Constructor of client software nodes
    public XdbApplicationNode(IContext context, String entName) {
		// Uses the fixed application id 9 for every server request this node makes.
		this(context, entName, 9);
    }

	/**
	 * Column order is subclient name, then storage policy; the description is added as an advanced
	 * column.
	 */
	protected void createColumnNames(){
		columnNames.addElement(StringBank.SUBCLIENT_NAME.getI18n());
		columnNames.addElement(StringBank.STORAGE_POLICY.getI18n());
			String desc = StringBank.DESCRIPTION_1.getI18n();
			addAdvancedColumn( desc);
	}
	
	/**
	 * Calls populate so the children exist, then returns the first child whose isDefault is true,
	 * or null if none is. Every logical child is cast to XdbSubClientNode.
	 */
	public XdbSubClientNode getDefaultSubClient(){
		populate();
		XdbSubClientNode defaultNode = null;
		for(int i=0; i < getRowCount(); i++) 
		{
			XdbSubClientNode node = (XdbSubClientNode)(XdbSubClientNode)getLogicalChildAt(i);
			if(node.isDefault())
			{
				defaultNode = node;
				break;
			}
		}
		return defaultNode;
	}

	/**
	 * Compares names without regard to case; on the first match it shows an error dialog and
	 * returns true. For example, with "Default" recorded, the input "default" shows the dialog and
	 * returns true. An empty list returns false with no dialog.
	 */
	public boolean hasMarkedForDeleteName(String subClientName)
	{
		boolean hasMarkedForDeleteName = false;
		for(int i=0; i<this.markForDeleteName.size(); i++)
		{
			String newSubClientName = this.markForDeleteName.elementAt(i).toString();
			if(newSubClientName.equalsIgnoreCase(subClientName))
			{
				hasMarkedForDeleteName = true;
				String errorMsg = StringBank.A_SUBCLIENT_2.getI18n();
				Utilities.showErrorMessage(errorMsg);
				break;
			}
		}
		return hasMarkedForDeleteName;
	}
	
	/**
	 * Returns the same vector it receives, with no copy and no filtering.
	 */
	public Vector getRealContent(Vector content)
	{
		Vector realContent = content;
		return realContent;
	}
	
    /**
     * Builds one row per content entry of each subclient, and each row pairs the entry with the
     * subclient's IdNameItem. Two subclients with 2 and 1 content entries give 3 rows.
     */
    public Vector getChildData()
    {
        populate();
        Vector vec = new Vector();
        for(int i=0; i < getRowCount(); i++)
        {
            XdbSubClientNode node = (XdbSubClientNode)(XdbSubClientNode)getLogicalChildAt(i);
            Vector nodeContent = node.getContent();
            Vector subRowData =  new Vector();
            for(int j=0; j < nodeContent.size(); j++)
            {
                Vector v = new Vector();
                v.addElement(nodeContent.elementAt(j));
                v.addElement(node.getIdNameItem());
                subRowData.addElement(v);
            }
            vec.addAll(subRowData);
        }
        return vec;
    }

	/**
	 * Matches toString exactly, with case counting. Unlike getDefaultSubClient it does not call
	 * populate, so it searches only the children already loaded. Returns null when no child
	 * matches.
	 */
	public XdbSubClientNode getSubClientOfName(String name)
	{
		XdbSubClientNode nodeRet = null;
		for(int i=0; i < getRowCount(); i++)
		{
		    XdbSubClientNode node = (XdbSubClientNode)getLogicalChildAt(i);
			if(node.toString().equals(name))
			{
			    nodeRet = node;
				break;
			}
		}
		return nodeRet;
	}

	/**
	 * A hook for subclasses; a true result makes update record that subclient name in
	 * markForDeleteName.
	 */
	protected boolean hideDefault(String name)
	{
		return false;
	}

	public void setInstanceId(int id)
	{
		instanceId = id;
	}

	public int getInstanceId()
	{
		// populate runs first so the chained server replies have had a chance to set the id.
		populate();
		return instanceId;
	}

	public void setBackupSetId(int id)
	{
		backupSetId = id;
	}

	public int getBackupSetId()
	{
		populate();
		return backupSetId;
	}
	public void setServerName(String serName)
	{
		serverName = serName;
	}

	/**
	 * Filled from the server-name reply (subtype 1008); when that reply has several name items,
	 * the last one wins.
	 */
	public String getServerName()
	{
		return serverName;
	}




	public void setSiteAccount(String site)
	{
		this.siteAccount = site;
	}

	public String getSiteAccount()
	{
		return siteAccount;
	}


	public void setBackupLevel(int b){
		backupLevel = b;
	}

	public int getBackupLevel(){
		return backupLevel;
	}

	public String getName()
	{
		String name = toString();
		return name;
	}

	/**
	 * Always reports true for this node type.
	 */
	public boolean getCreatIndex()
	{
		return true;
	}

    /**
     * Starts the three-step load chain; the children are only added once the subclient reply is
     * parsed in update.
     */
    public void loadChildren()
    {
        loadFromServer();
    }

	/**
	 * Step one: requests the instance with this node as observer; the reply is handled in update
	 * under the instance-reply subtype.
	 */
	public void loadFromServer()
	{
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getInstance(0, 0, this.getClientId(), Id, this);
	}

	/**
	 * Step two, run when the instance reply ends: stores the id, then requests the backup set
	 * list, whose reply arrives under the backup-set subtype.
	 */
	private void afterGetInstanceId(int instanceId )
	{
		setInstanceId(instanceId);
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupSetList(0, 0, this.getClientId(), Id, this.instanceId,this);
	}

	/**
	 * Step three, run when the backup-set reply ends: stores the id and requests the subclients.
	 * That reply matches none of the special subtypes, so update handles it in its final switch.
	 */
	private void afterGetBackupSetId(int backupSetId)
	{
		setBackupSetId(backupSetId);
		int clientId = ((CommNetTreeNode)getParent()).getId();
		// 536870912: request the subclients together with their property values
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getSubClients(0, 536870912, clientId, Id, this.instanceId,this.backupSetId,this);
	}

	/**
	 * A factory that subclasses override to build their own subclient node type; update later
	 * checks for W2KXdbSubClientNode.
	 */
	protected XdbSubClientNode newXdbSubClientNode(IContext context, int actualId, String name) {
		return new XdbSubClientNode (context, actualId, name);
	}

	/**
	 * Lets subclasses rewrite a subclient's content vector before update hands it to the child.
	 */
	protected Vector handleContents(Vector content) {// extension point
		return content;
	}
	/**
	 * Only the setter and getter below touch this field; update keeps the per-subclient throttle
	 * in its own local.
	 */
	int throttlingParameter = 0;
	public void setThrotllingParamter(int value){
		throttlingParameter = value;
	}

	public int getThrotllingParamter() {
		return throttlingParameter;
	}

	/* (non-Javadoc)
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	 */
	 //Do the multi command call back for this node..
    public void update(Observable arg0, Object arg1)
    {
		// Every notification is assumed to carry a GUIMessageIterator; any other argument fails at
		// this cast.
		GUIMessageIterator msg = (GUIMessageIterator)arg1;
		// server name reply
		if( msg.getSubType() == 1008)
		{
			{
				Object[] args1 = { "Got an APPLICATION_RETURN" };
				Logger.instance().println(args1);
			}

			// Type 8 ends the reply and resets the cursor and the progress bar; type 9 carries the
			// items.
			switch (msg.getType())
			{
			case 8:
				// Force the cursor to resume its normal appearance
				BaseFrame.instance().resetCursor();
				// resets the progress bar to 0%.
				RuntimeContext.instance().getStatusBar().setProgress(0);
				break;

			case 9:
				{
					try
					{
						// Progress is taken before ctr is raised, so with 4 items the bar shows 0,
						// 25, 50 and 75 percent.
						int noOfItems = msg.getNoOfItems();
						{ Object[] args1 = { "Number of Items = " + noOfItems}; Logger.instance().println(args1); }
						int ctr = 0;
						while(msg.next())
						{
							{
								int type = msg.getItemType();
								int size = msg.getItemSize();
								{ Object[] args1 = { "Type = "+ type + " Size = " + size }; Logger.instance().println(args1); }
								
								if(type == 9012 ){
																						
									IdNameItem nameItem = msg.getIdNameItem();
									int id = nameItem.getId();
									String name = nameItem.getName();
									{ Object[] args1 = { "XDB_SERVER_NAME_ITEM id = " + id + " Name = " + name}; Logger.instance().println(args1); }
									// Each server-name item overwrites the last, so the final one
									// is kept.
									setServerName(name);
								}
								RuntimeContext ctx = RuntimeContext.instance();
								ctx.getStatusBar().setProgress (100 * ctr/noOfItems);
								ctr++;
							}
						}
					}
					catch(IOException ex)
					{
						ex.printStackTrace();
					}
				}
				break;

			default:
				break;
			}
		
			// notify super class normally
			extractParams(arg0, arg1);
			return;
		}

		// instance reply
		if( msg.getSubType() == 1009)
		{
			// Only type 9 is read here; any other type of the instance reply returns without
			// action.
			switch (msg.getType())
			{

			case 9:
				{
					try
					{
						int noOfItems = msg.getNoOfItems();
						{ Object[] args1 = { "Number of Items = " + noOfItems}; Logger.instance().println(args1); }
						while(msg.next())
						{
							{
								int type = msg.getItemType();
								int size = msg.getItemSize();
								{ Object[] args1 = { "Type = "+ type + " Size = " + size }; Logger.instance().println(args1); }

								// The end item starts step two with the instanceId field as set by
								// a 2011 item earlier in the same reply. If none came, the field's
								// previous value is used (0 on a new node).
								if(type == 2052)
								{
									// The end item's payload is skipped so the iterator lines up
									// with the next item.
									msg.discard();
									afterGetInstanceId(instanceId);
									{ Object[] args1 = { "ENDITEM"}; Logger.instance().println(args1); }
									continue;
								}

								// Every non-end item is read as an IdNameItem before its type is
								// checked; items of unknown type are then discarded.
								IdNameItem nameItem = msg.getIdNameItem();
								int id = nameItem.getId();
								String name = nameItem.getName();

								if( type == 2011)
								{
									// Written straight into the field, which afterGetInstanceId
									// then reads back from the field.
									instanceId = id;
									{ Object[] args1 = { "INSTANCE_ITEM id = " + id + " Name =  "+name }; Logger.instance().println(args1); }
									continue;
								}
								{ Object[] args1 = { " Unreconized type = "+type }; Logger.instance().println(args1); }
								msg.discard();
							}
						}
					}
					catch(IOException ex)
					{
						{ Object[] args1 = { ex }; Logger.instance().println(args1); }
						ex.printStackTrace();
					}
				}
				break;
			}
			return;
		}
		
		// backup set reply
		if( msg.getSubType() == 1010)
		{
			switch (msg.getType())
			{

			case 9:
				{
					try
					{
						// Starts at -1, so an end item with no 2012 item before it requests a
						// backup set id of -1.
						int backupSetIdCopy  = -1;
						int noOfItems = msg.getNoOfItems();
						{ Object[] args1 = { "Number of Items = " + noOfItems}; Logger.instance().println(args1); }
						while(msg.next())
						{
							{
								int type = msg.getItemType();
								int size = msg.getItemSize();
								{ Object[] args1 = { "Type = "+ type + " Size = " + size }; Logger.instance().println(args1); }

								if(type == 2052)
								{
									msg.discard();
									// Starts step three with the backup set id last seen in this
									// reply.
									afterGetBackupSetId(backupSetIdCopy);
									{ Object[] args1 = { "ENDITEM"}; Logger.instance().println(args1); }
									continue;
								}

								IdNameItem nameItem = msg.getIdNameItem();
								int id = nameItem.getId();
								String name = nameItem.getName();

								if( type == 2012)
								{
									backupSetIdCopy = id;
									{ Object[] args1 = { "INSTANCE_ITEM id = " + id + " Name =  "+name }; Logger.instance().println(args1); }
									continue;
								}
								{ Object[] args1 = { " Unreconized type = "+type }; Logger.instance().println(args1); }
								msg.discard();
							}
						}
					}
					catch(IOException ex)
					{
						{ Object[] args1 = { ex }; Logger.instance().println(args1); }
					}
				}
				break;
			}
			return;
		}
		
		// Any other subtype is treated as the subclient-list reply from step three.
		switch (msg.getType())
		{

		// Type 8 ends the reply. The lock is released, the children are sorted, SRM nodes are
		// added when enabled, and the explorers are told to redraw. The status message shows the
		// child count only when it is above zero; for example, 3 children give "3" followed by the
		// localized objects text.
		case 8:
			releaseLock();
			sortChildren();
			if (isSRMDCEnabled())
			{
				addSRMNodes();
			}
			notifyAllExplorers(-1);
			RuntimeContext.instance().getStatusBar().setProgress (0);
			this.checkUpgradeValid();
			int count = getLogicalChildCount();
			if( count  > 0 ) {
				RuntimeContext.instance().getStatusBar().setStatusMessage( count + " " + StringBank.OBJECTS_1.getI18n());
			}
			break;

		case 9:
			{
				try
				{
					// The locals below collect one subclient's properties as items arrive; a 2052
					// item turns them into a child node.
					int noOfItems = msg.getNoOfItems();
					{ Object[] args1 = { "Number of Items = " + noOfItems}; Logger.instance().println(args1); }
					int ctr = 0;
					int subClientId = 0;
					String subClientName = UTF8String.emptyString;
					IdNameItem dataArchiveGroupItem = null;
					IdNameItem indexArchiveGroupItem = null;
					String description = UTF8String.emptyString;
					String preBackupItem = UTF8String.emptyString;
					String postBackupItem = UTF8String.emptyString;
					String preIFindItem = UTF8String.emptyString;
					String postIFindItem = UTF8String.emptyString;
					String preSnapItem = UTF8String.emptyString;
					String postSnapItem = UTF8String.emptyString;
					IdNameItem preAndPostUserNameItem = new IdNameItem(0, "");
					int lastFullBackupTime = 0;
					int lastDiffBackupTime = 0;
					int lastIncreBackupTime = 0;
					int retentionTime = 0;
					int copyPrecedence = 0;
					int installedDate = 0;
					int defaultFlag = 0;
					int MDB_DSA = 0;
					IdIdItem evtChkItem = new IdIdItem(0, 0);
					Vector content = new Vector();
					int oneWayEncryptionPassphraseKey = 0;
					int controlState = 0;
					int numOfStream = -1;
					int numOfStreamExchange = -1;
					// Start-up defaults apply to the first subclient. Only some locals are reset
					// after each end item: department, encryption flag, both property flags,
					// activity control (set to 0), content, path items and snap hosts. The rest
					// carry over to the next subclient unless a new item sets them.
					int compressionWhere = 2;
					int singleInstancingWhere = 0;
					int activityControl = 1;
					long subClientPropertiesFlag = 0L;
					long subClientPropertiesFlagExtended = 0L;
					int dam4Agent = 2;
					int throttlingParamter = -1;
					IdIdNameItem department = null;
					int readBufferSize = 0;
					int scheduleId = 0;
					AppToDataPathItems appToDataPathItems = new AppToDataPathItems();
					DAGServerSelection dagSubClientProps = null;
					int useSourceForSnap = 0;
					IdNameItem snapProxyIdName = new IdNameItem(0, "");
					IdNameItem netappSnapToTapeProxyIdName = new IdNameItem(0, "");
					boolean isSnapToTapeProxyEnabled = false;
					List snapProxyHostsIdNames = new ArrayList();
					int srmDCFlag = 0;
					boolean excludeFromSLA = false;
					int useBlockLevelBackupsSPOS = 0;
					int useBlockLevelBackups = 0;
					RebootMachineOnQsnapInstallation rebootMachineOnQsnapInstallation = null; 

					while(msg.next())
					{
						{
							int type = msg.getItemType();
							int size = msg.getItemSize();
							{ Object[] args1 = { "Type = "+ type + " Size = " + size }; Logger.instance().println(args1); }

							// end of one subclient: build its node from the collected values
							if(type == 2052)
							{
								// A nonzero control state or a true hideDefault records the name,
								// yet the child is still built and added below.
								if(controlState != 0)
									this.markForDeleteName.addElement(subClientName);
								else if(hideDefault(subClientName))
									this.markForDeleteName.addElement(subClientName);

								XdbSubClientNode logicalChild = newXdbSubClientNode(getContext(), subClientId, subClientName);
								{ Object[] args1 = { "XdbSubClient property receive detail: SubClientName = " + subClientName+
									" SubClientId  = " + subClientId  +
									"ArchiveGroup Name = " + dataArchiveGroupItem +
									" ArchiveGroup Id = " + dataArchiveGroupItem +
									" PostBackup = " + postBackupItem  +
									" PreBackup = " + preBackupItem + 
									" PostSnap = " + postSnapItem  +
									" PreSnap = " + preSnapItem + 
									" LastFullBackupTime = " + lastFullBackupTime + 
									" LastDiffBackupTime = " + lastDiffBackupTime + 
									" LastIncreBackupTime = " + lastIncreBackupTime + 
									" RetentionTime = " + retentionTime    +
									" InstalledDate = " + installedDate + 
									" defaultFlag = " + defaultFlag + 
									" MDB_DSA = " + MDB_DSA}; Logger.instance().println(args1); }
								{ Object[] args1 = { " Contents:"}; Logger.instance().println(args1); }
								for(int i=0; i < content.size(); i++)
								{
									{ Object[] args2 = { content.elementAt(i)}; Logger.instance().println(args2); }
								}
								// Each child takes this node's marked-for-delete state, not a
								// value from the reply.
								logicalChild.setMarkedForDelete(isMarkedForDelete());
								logicalChild.setArchiveGroup(dataArchiveGroupItem);
								logicalChild.setIndexArchiveGroup(indexArchiveGroupItem);
								logicalChild.setPostBackup(postBackupItem);
								logicalChild.setPreBackup(preBackupItem);
								logicalChild.setPreScan(preIFindItem);
								logicalChild.setPostScan(postIFindItem);
								logicalChild.setPreSnap(preSnapItem);
								logicalChild.setPostSnap(postSnapItem);
								logicalChild.setBufferSize(readBufferSize);

								logicalChild.setLastFullBackup(lastFullBackupTime);
								logicalChild.setRetentionCycle(copyPrecedence);
								
								

								logicalChild.setRetentionTime(retentionTime);
								logicalChild.setInstalledDate(installedDate);
								logicalChild.setContent(handleContents(content));
								logicalChild.setDefaultFlag(defaultFlag);
								logicalChild.setUserNameItem(preAndPostUserNameItem);
								logicalChild.setMdbDsa(MDB_DSA);
								// The timestamp comes from this node, where the timestamp item
								// (15978) last set it.
								logicalChild.setTimeStamp(getTimeStamp());
								// The property flags are applied to the collected path items
								// before they are handed over. A fresh object then takes their
								// place so the next subclient starts empty.
								appToDataPathItems.setAllUseFlags(subClientPropertiesFlag);
								logicalChild.setAppToDataPathItemsFromServer(appToDataPathItems);
								appToDataPathItems = new AppToDataPathItems();
								logicalChild.setCompressionWhere(compressionWhere);
								logicalChild.setSingleInstancingWhere(singleInstancingWhere);
								logicalChild.setNetworkAgents(dam4Agent);
								logicalChild.setNetworkThrottle(throttlingParamter);
								logicalChild.setActivityControll(activityControl);
								logicalChild.setSubClientPropertiesFlag(subClientPropertiesFlag);
								logicalChild.setSubClientPropertiesFlagExtended(subClientPropertiesFlagExtended);
								logicalChild.setDepartment(department);
								logicalChild.setExcludeFromSLA(excludeFromSLA);
								logicalChild.setUseBlockLevelBackupsSPOS(useBlockLevelBackupsSPOS);
								logicalChild.setRebootMachineOnQsnapInstallation(rebootMachineOnQsnapInstallation);
								logicalChild.setUseBlockLevelBackups(useBlockLevelBackups);
								// Clears the values that must not leak into the next subclient.
								department = null;
								logicalChild.setEncryptionType(oneWayEncryptionPassphraseKey);
								
								oneWayEncryptionPassphraseKey = 0;
								subClientPropertiesFlag = 0L;
								subClientPropertiesFlagExtended = 0L;
								activityControl = 0;
								// A differential time above zero wins; otherwise the incremental
								// time is used. With diff 0 and incremental 500, the child gets
								// 500.
								if (lastDiffBackupTime > 0)
									logicalChild.setLastProvisionedBackup(lastDiffBackupTime);
								else
									logicalChild.setLastProvisionedBackup(lastIncreBackupTime);
								logicalChild.setBackupStream(numOfStream);
								logicalChild.setBackupStreamExchange(numOfStreamExchange);

								// For special users the child is still built and configured but is
								// not added to the tree.
								if (!GUIMessage.isSpecialUser())
					                addLogicalChild(logicalChild);

								logicalChild.refreshTableView( );
                                
								logicalChild.setEvtChkItem(evtChkItem);
								logicalChild.setMySchedulePolicy(scheduleId);
								
								// A copy is handed over because the shared list is cleared further
								// down and reused for the next subclient.
								List snapProxyHostsIdNamesCopy = new ArrayList();
								for(int i=0; i<snapProxyHostsIdNames.size(); i++)
								{
									snapProxyHostsIdNamesCopy.add(snapProxyHostsIdNames.get(i));
								}

								logicalChild.setUseSourceForSnap(useSourceForSnap);
								logicalChild.setSnapProxyIdName(snapProxyIdName);
								logicalChild.setNetappSnapToTapeProxyIdName(netappSnapToTapeProxyIdName);
								logicalChild.setSnapToTapeProxyEnabled(isSnapToTapeProxyEnabled);
								logicalChild.setSnapProxyHostsIdNames(snapProxyHostsIdNamesCopy);
								logicalChild.setSnapEnabledOption(isSnapEnabled > 0);
								logicalChild.setSelectedSnapEngineId(snapEngineId);								
								logicalChild.setNumberofStreamsforSnapBackup(numberofStreamsforSnapBackup);
								logicalChild.setDescription(description);
								
								logicalChild.setCommonBaseFolderForDDRSnap(commBaseFolderForDDRSnap);
								logicalChild.setVerifyDataBeforeSync(verifyDataBeforeSync);
								logicalChild.setMinSizeForHash(minSizeForHash);
								logicalChild.setBlockSizeForHash(blockSizeForHash);
								
								// DAG properties apply only when the factory produced a
								// W2KXdbSubClientNode.
								if(logicalChild instanceof W2KXdbSubClientNode)
								{
									((W2KXdbSubClientNode) logicalChild).setDagSubClientProps(dagSubClientProps);
								}
								
								
								snapProxyHostsIdNames.clear();
								logicalChild.setSRMDCFlag(srmDCFlag);

								// A new vector ensures that the content of later subclients is not
								// added to this child's list.
								content = new Vector();

								// Skips the end item's payload before the next item is read.
								msg.discard();
							} else if(type == 9002 ){
								// The XML is decoded only when it is non-empty. A decode failure
								// is logged and leaves dagSubClientProps unchanged, and only a
								// decoded DAGServerSelection is kept.
								String xmlData = msg.getUTFString();
								{ Object[] args1 = { "XML_ITEM " + " = " + xmlData }; Logger.instance().println(args1); }
								Object decodedXMLObject = null;
								if(xmlData != null && xmlData.length() >0) {
									try {
										decodedXMLObject = XMLDecoder.decode(xmlData);
									} catch (Exception e) {
										String excString = "Exception occured While UnMarshalling XML_ITEM at XdbApplication Node";
										{ Object[] args1 = { excString }; Logger.instance().println(args1); }
										e.printStackTrace();
									}
								}
								
								if(decodedXMLObject instanceof DAGServerSelection) {
								    dagSubClientProps = (DAGServerSelection)decodedXMLObject;
								}
							} else if( type == 4315) {
								// Each of these branches reads a raw int or long for its type, so
								// none of them goes through the IdNameItem path below.
								scheduleId = msg.readInt();
								{ Object[] args1 = { "MY_SCHEDULE_POLICY_ITEM " + " = ", scheduleId }; Logger.instance().println(args1); }
							} else if( type == 1982) {
								department = msg.getIdIdNameItem();
								{ Object[] args1 = { "BILLABLE_DEPARTMENT_ITEM " + " = ", department }; Logger.instance().println(args1); }
							} else if( type == 4015) {
								numOfStream = msg.readInt();
								{ Object[] args1 = { "SUB_CLIENT_BACKUP_STREAMS_SET_ITEM " + " = ", numOfStream }; Logger.instance().println(args1); }
							}else if( type == 9700) {
								numOfStreamExchange = msg.readInt();
								{ Object[] args1 = { "SUB_CLIENT_BACKUP_STREAMS_EXCHANGE_SET_ITEM" + "=", numOfStreamExchange }; Logger.instance().println(args1); }
							}else if( type == 15978) {
								// subclient timestamp
								setTimeStamp(msg.readInt());
							} else if( type == 7460) {
								activityControl = msg.readInt();
								{ Object[] args1 = { "ACTIVITY_ITEM " + " = " + activityControl}; Logger.instance().println(args1); }
							} else if( type == 9061) {
								oneWayEncryptionPassphraseKey = msg.readInt();
								{ Object[] args1 = { "FOUR_WAY_ENCRYPTION_FLAG " + " = " + oneWayEncryptionPassphraseKey}; Logger.instance().println(args1); }
							} else if( type == 4165) {
								dam4Agent = msg.readInt();
								{ Object[] args1 = { "NETWORK_AGENT_SET_ITEM" + " = " + dam4Agent}; Logger.instance().println(args1); }
							} else if( type == 15971) {
								// network throttle
								throttlingParamter = msg.readInt();
							} else if( type == 4102) {
								compressionWhere = msg.readInt();
								{ Object[] args1 = { "COMPRESSION_WHERE_SET_ITEM" + " = " + compressionWhere}; Logger.instance().println(args1); }
							} else if( type == 15947) {
								// single instancing
								singleInstancingWhere = msg.readInt();							
							} else if( type == 9055) {
								subClientPropertiesFlag = msg.readLong();
								{ Object[] args1 = { "SUBCLIENT_PROPERTIES_FLAGS_ITEM" + " = " + subClientPropertiesFlag}; Logger.instance().println(args1); }
							}else if( type == 9523) {
								subClientPropertiesFlagExtended = msg.readLong();
								{ Object[] args1 = { "SUBCLIENT_PROPERTIES_FLAGS_EXTENDED_ITEM" + " = " + subClientPropertiesFlagExtended}; Logger.instance().println(args1); }
							} else if( type == 8379) {
								// application to data path items
								appToDataPathItems.addItem(msg);
							} else if( type == 7501) {
								// Any nonzero state is normalised to 1, which marks the subclient
								// name at the end item.
								int stateFlag = msg.readInt();
								{ Object[] args1 = { "CONTROL_STATE_ITEM = ", stateFlag}; Logger.instance().println(args1); }
								if (stateFlag != 0)
									controlState = 1;
								else
									controlState = 0;
							} else if( type == 5513) {
								// The user name item is read with decryption, unlike the other
								// name items.
								preAndPostUserNameItem = msg.getDecryptedIdNameItem();
								{ Object[] args1 = { "PRE_POST_USER_NAME_ITEM = " + preAndPostUserNameItem.getId() }; Logger.instance().println(args1); }
								{ Object[] args1 = { "PRE_POST_USER_NAME_ITEM = " + preAndPostUserNameItem.getName() }; Logger.instance().println(args1); }
							} else if( type == 7231) {
								// event check item
								evtChkItem = msg.getIdIdItem();
							} else if( type == 2051) {
								// notice from the server; id 0 carries an error message
								IdNameItem logicalChild = msg.getIdNameItem();
								if(logicalChild.getId() == 0)
								{
									Utilities.showErrorMessage(logicalChild.getName()); 
								}
								// The refresh runs whether or not the item carried an error.
								gumRefresh();
							} else if( type == 15981)  {
								LongIdNameItem nameItem = msg.getLongIdNameItem();
								String contentStr = nameItem.getName();
								// Goes through the overridable hook, so subclasses can change how
								// content entries are stored.
								addElementToContent(content,contentStr);
								{ Object[] args2 = { "SUB_CLIENT_CONTENT_ITEM id = " + nameItem.getId() + " Name =  "+contentStr}; Logger.instance().println(args2); }
							} else if( type == 2407) {
								description = msg.getUTFString();
                                { Object[] args1 = { "USER_DESCRIPTION_ITEM = " + description }; Logger.instance().println(args1); }
							} else if( type == 15354) {
								commBaseFolderForDDRSnap = msg.getUTFString();
								{ Object[] args1 = { "FLR_COMMON_BASE_FOLDER_ITEM=", commBaseFolderForDDRSnap }; Logger.instance().println(args1); }
                            }else if( type == 10239) {
                                int flag = msg.readInt();
                                // Only a flag of exactly 1 enables the proxy; any other value
                                // disables it.
                                isSnapToTapeProxyEnabled = (flag==1)?true:false;
								{ Object[] args1 = { "NETAPP_SNAP_TO_TAPE_PROXY_FLAG=" + flag }; Logger.instance().println(args1); }
							} else if(size > 0) {
								IdNameItem nameItem = msg.getIdNameItem();
								int id = nameItem.getId();
								String name = nameItem.getName();

								if( type == 2013) {
									subClientId = id;
									subClientName = name;
									{ Object[] args1 = { "SUB_CLIENT_ITEM id = " + id + " Name =  "+name }; Logger.instance().println(args1); }
								}  else if( type == 2015) {
									indexArchiveGroupItem = new IdNameItem(id, name);
									{ Object[] args1 = { "SUB_CLIENT_INDEX_ARCHIVE_GROUP_ITEM id = " + id + " Name =  "+name }; Logger.instance().println(args1); }
								}  else if( type == 2014) {
									dataArchiveGroupItem = new IdNameItem(id, name);
									{ Object[] args1 = { "SUB_CLIENT_DATA_ARCHIVE_GROUP_ITEM id = " + id + " Name =  "+name }; Logger.instance().println(args1); }
								}  else if( type == 9445) {
									// The buffer size, the backup times, the flags and the dates
									// below are carried in the id of the item.
									readBufferSize = id;
									{ Object[] args1 = { "READ_BUFFER_SIZE_ITEM id = " + id + " Name =  "+name }; Logger.instance().println(args1); }
								} else if( type == 2392)
								{
									preBackupItem = name;
									{ Object[] args1 = { "SUB_CLIENT_PREBACKUP_ITEM id = " + id + " Name =  "+name }; Logger.instance().println(args1); }
								}  else if( type == 2393)
								{
									postBackupItem = name;
									{ Object[] args1 = { "SUB_CLIENT_POSTBACKUP_ITEM id = " + id + " Name =  "+name }; Logger.instance().println(args1); }
								}  else if( type == 8524)
								{
                                    lastFullBackupTime = id;
									{ Object[] args1 = { "LAST_FULL_BACKUP_TIME_ITEM id = " + id + " Name =  "+name }; Logger.instance().println(args1); }
								}  else if( type == 2390)
								{
									preIFindItem = name;
									{ Object[] args1 = { " SUB_CLIENT_PREIFIND_ITEM Id = " + nameItem.getId() + " Name = " + nameItem.getName()}; Logger.instance().println(args1); }
								}  else if( type == 2391)
								{
									postIFindItem = name;
									{ Object[] args1 = { " SUB_CLIENT_POSTIFIND_ITEM Id = " + nameItem.getId() + " Name = " + nameItem.getName()}; Logger.instance().println(args1); }
								}
						    else if( type == 2386) {
									preSnapItem = name;
									{ Object[] args1 = { " SUB_CLIENT_PRESNAP_ITEM Id = " + nameItem.getId() + " Name = " + nameItem.getName()}; Logger.instance().println(args1); }
								}  else if( type == 2387) {
									postSnapItem = name;
									{ Object[] args1 = { " SUB_CLIENT_POSTSNAP_ITEM Id = " + nameItem.getId() + " Name = " + nameItem.getName()}; Logger.instance().println(args1); }
								}else if( type == 8526)
								{
									lastDiffBackupTime = id;
									{ Object[] args1 = { "LAST_DIFF_BACKUP_TIME_ITEM id = " + id + " Name =  "+name }; Logger.instance().println(args1); }
								}  else if( type == 8525)
								{
									lastIncreBackupTime = id;
									{ Object[] args1 = { "LAST_INCRE_BACKUP_TIME_ITEM id = " + id + " Name =  "+name }; Logger.instance().println(args1); }
								} else if( type == 8519)
								{
                                    defaultFlag = id;
									{ Object[] args1 = { "DEFAULT_FLAG_ITEM id = " + id + " Name =  "+name }; Logger.instance().println(args1); }
								} else if( type == 8543)
								{
                                    MDB_DSA = id;
									{ Object[] args1 = { "MDB_DSA_ITEM id = " + id + " Name =  "+name }; Logger.instance().println(args1); }
								} else if( type == 8511)
								{
                                    installedDate = id;
									{ Object[] args1 = { "INSTALLED_DATE_ITEM id = " + id + " Name =  "+name }; Logger.instance().println(args1); }
									
								} else if( type == 9291) {
									{ Object[] args1 = { "SNAP_TO_TAPE_USE_SOURCE_ITEM=", id }; Logger.instance().println(args1); }
									useSourceForSnap = id;
                            } else if( type == 9293) {
									{ Object[] args1 = { "SNAP_TO_TAPE_PROXY_TO_USE_ITEM=", id }; Logger.instance().println(args1); }
									// A new object for each item keeps children that were built
									// earlier from sharing it.
									snapProxyIdName = new IdNameItem();
									snapProxyIdName.setId(id);
									snapProxyIdName.setName(name);
							} else if( type == 10238) {
									{ Object[] args1 = { "NETAPP_SNAP_TO_TAPE_PROXY_ITEM=", id }; Logger.instance().println(args1); }
									netappSnapToTapeProxyIdName = new IdNameItem();
									netappSnapToTapeProxyIdName.setId(id);
									netappSnapToTapeProxyIdName.setName(name);
							} else if( type == 9292) {
									{ Object[] args1 = { "SNAP_TO_TAPE_PROXY_HOST_ITEM=", id }; Logger.instance().println(args1); }
									// A subclient may list several proxy hosts; they pile up here
									// until the end item copies and clears them.
									snapProxyHostsIdNames.add(new IdNameItem(id, name));	
							} else if( type == 15907) {
								{ Object[] args1 = { "ENABLE_SNAP_BACKUPS_ITEM=",  id}; Logger.instance().println(args1); }
								isSnapEnabled = id;									
							} else if( type == 9299) {
								{ Object[] args1 = { "SNAP_TO_TAPE_SELECTED_ENGINE_ITEM=",  id}; Logger.instance().println(args1); }
								snapEngineId = id;									
							} else if( type == 22010) {
								{ Object[] args1 = { "SUB_CLIENT_BACKUP_STREAMS_SET_ITEM_FOR_SNAP_BACKUP=",  id}; Logger.instance().println(args1); }
								numberofStreamsforSnapBackup = id;									
							} else if( type == 9466) {
								// Only an id of exactly 1 counts as enabled; the same holds for
								// excludeFromSLA below.
								verifyDataBeforeSync = (id == 1);
								{ Object[] args1 = { "FLR_DATA_VERIFICATION_BEFORE_SYNC_ITEM=",  verifyDataBeforeSync}; Logger.instance().println(args1); }
							} else if( type == 15396) {
								blockSizeForHash = id;
								{ Object[] args1 = { "HASH_BLOCK_SIZE_ITEM=",  blockSizeForHash}; Logger.instance().println(args1); }
							} else if( type == 15395) {
								minSizeForHash = id;
								{ Object[] args1 = { "HASH_MIN_FILE_SIZE_ITEM=",  minSizeForHash}; Logger.instance().println(args1); }
							} else if( type == 9407) {
								srmDCFlag = id;
								{ Object[] args1 = { "SRM_DATA_COLLECTION_ITEM = ",  srmDCFlag}; Logger.instance().println(args1); }
							} else if( type == 8381) {
								// Both SRM time items are read to keep the iterator in step and
								// are only logged.
								int tmp = msg.readInt();

								{ Object[] args1 = { "SRM_LAST_ANALYSIS_TIME_ITEM = ", tmp}; Logger.instance().println(args1); }
							} else if( type == 8382) {
								int tmp = msg.readInt();

								{ Object[] args1 = { "SRM_SUBCLIENT_MOD_TIME_ITEM = ", tmp}; Logger.instance().println(args1); }
							} else if( type == 9707) {
								excludeFromSLA = (id == 1);
								{ Object[] args1 = { "EXCLUDE_FROM_SLA = ",  excludeFromSLA}; Logger.instance().println(args1); }									
							} else if( type == 9731) { 
								useBlockLevelBackupsSPOS = id;
								{ Object[] args1 = { "DB_BLOCK_LEVEL_SPOS_BACKUP = ",  useBlockLevelBackupsSPOS}; Logger.instance().println(args1); }									
							} else if( type == 9732) { 
								int rebootValue = id;
								// The raw value is mapped to the enum constant and passed to the
								// child at the end item.
								rebootMachineOnQsnapInstallation = RebootMachineOnQsnapInstallation.getEnumByValue(rebootValue);
								{ Object[] args1 = { "DB_REBOOT_ON_QSNAP_INSTALLATION = ",  rebootValue}; Logger.instance().println(args1); }									
							} else if( type == 9733) { 
								useBlockLevelBackups = id;
								{ Object[] args1 = { "DB_BLOCK_LEVEL_BACKUP = ",  useBlockLevelBackups}; Logger.instance().println(args1); }									
							} else {
								{ Object[] args1 = { " Unreconized type = "+type }; Logger.instance().println(args1); }
							}
							}
						}
						// Progress is set once, after the loop has read every item.
						RuntimeContext ctx = RuntimeContext.instance();
						ctx.getStatusBar().setProgress (100 * ctr/noOfItems);
						ctr++;
					}
				}
				catch(IOException ex)
				{
					{ Object[] args1 = { ex }; Logger.instance().println(args1); }
					ex.printStackTrace();
				}
				break;
			}
		}

	}
	
	/**
	 * A hook for subclasses, run each time the subclient reply ends.
	 */
	protected void checkUpgradeValid() {
		return;
	}

	/**
	 * The no-argument run does nothing; the thread pool calls run(Object) with the menu text
	 * instead.
	 */
	public void run(){
		return;
	}

	/**
	 * Called by the shared thread pool with the menu text; only the properties text starts an
	 * action here.
	 */
	public void run (Object arg) {
	    String arg1 = arg.toString();
	    if (arg1.equals(Utilities.PROPERTIES))
	        propertyAction();
	}

	/**
	 * Matches the chosen text against localized strings in order; text that matches nothing goes
	 * to the superclass.
	 */
	public void menuAction(String arg)
	{

		if     (arg.equals(Utilities.PROPERTIES)){
			// Passes this node and the text to the pool, which then calls run(Object) off the
			// calling thread.
			ThreadPoolManager.runJobInSharedInstance (this, arg);
		} else if(arg.equals(StringBank.NEW_SUBCLIENT.getI18n())){
			executeNewActionInNewThread();
		} else if(arg.equals(StringBank.RESTORE.getI18n())){
			browseAction ();
		} else if(arg.equals(DatabrowseStringBank.LIVE_BROWSE_FROM_DATABASE.getI18n())){
			liveBrowseAction();
		} else if(arg.equals(StringBank.CONFIGURE.getI18n())){
			configureAction();

		//check whether this is old scheduler or not.		
		} else if(UserPreferences.instance().isOldScheduler() && arg.equals(StringBank.BACKUP.getI18n())){
			backupAction();
		} else if(UserPreferences.instance().isOldScheduler() && arg.equals(StringBank.BACKUP_ALL_SUBCLIENTS.getI18n())){
			backupAction();
		} else if (arg.equals(DatabrowseStringBank.ListRecoveryPoints.getI18n())){
		    BrowseRecoveryPoints node =  new BrowseRecoveryPoints (getContext(), getEntity(), this);
		    node.actionPerformed (null);
		} else if (arg.equals(BackupSetNode.BROWSE_SNAPS_DURING_BACKUP)) { 
		       // Browses snaps for the whole entity, with every id filter set to 0 in the default
		       // domain.
		       BackupSetNode.BrowseSnaps node = new BackupSetNode.BrowseSnaps(getEntity(), 0, 0, 0, 0, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
		       node.actionPerformed (null);
		} else if(arg.equals(StringBank.restore_to_disk.getI18n())){
			executeRestoreToDisk(getClientId(),getActualId(),getInstanceId(),getBackupSetId());
		} else if(arg.equals(StringBank.RESTORE_BY_JOB.getI18n())){
			restoreByJobs();
		}
		else if (arg.equals(StringBank.REGISTER.getI18n()))
        {
			// Registration runs on the shared pool so its dialogs do not block the caller.
			ThreadPoolManager.runJobInSharedInstance (new Runnable() {
				public void run() {
					FinishRegistration();
				}
			});
        }	
		else
			super.menuAction(arg);
	}
	
	protected void restoreByJobs(){
		// Opens the job-history filter for restore, scoped to this client, application and
		// instance.
		BackupJobHistoryFilterDialog dlg = new BackupJobHistoryFilterDialog(true, this, this.getClientId(), Id, this.getInstanceId(), 0, 0);
		dlg.showDialogForRestore();
	}
	
	protected void configureAction(){
		// Opens configuration at the application level with no subclient and no property dialog,
		// handing over the lock state.
		XdbConfigurationDialog dialog = new XdbConfigurationDialog(this ,(XdbSubClientNode)null, (XdbSubClientPropertyDialog)null, getLock());
		dialog.setVisible(true);
	}

	public void setFromTime(int time){
		fromTime = time;
	}
	public void setToTime(int time){
		toTime = time;
	}
	public void setContent(Vector v){
		content = v;
	}
	Vector content = null;
	int fromTime = 0;
	int toTime = 0;

	/**
	 * Builds a placeholder subclient with id -1 and an empty name that carries this node's
	 * timestamp. If its lock cannot be taken the method returns without showing anything.
	 */
	protected void newAction() {
		XdbSubClientNode xdbSubClient = new XdbSubClientNode(-1, "", this);
		xdbSubClient.setTimeStamp(getTimeStamp());
		if(!xdbSubClient.getLock())
			return;
		XdbSubClientPropertyDialog dialog = new XdbSubClientPropertyDialog(xdbSubClient,true);
		dialog.setVisible(true);
	}

	protected void backupAction() {
		// Only answer 0 opens the backup-type dialog, titled with this node's name and set to the
		// stored backupLevel.
		int yesNo = Utilities.showYesNoMessage(BaseFrame.instance(), XChangeStringBank.Do_you_want_to_back_up_all_of_the_subclients9.getI18n() +" ", StringBank.BACKUP_ALL_SUBCLIENTS.getI18n(), 3);
		if (yesNo == 0)
			createBackupTypeOptionDialog(MessageFormat.format(StringBank.BACKUP_OPTIONS_2.getI18n(), this.toString()), backupLevel).setVisible(true);
	}

	/**
	 * Subclasses may return their own dialog; the subclient item uses id 0 with the all-subclients
	 * text to cover every subclient.
	 */
	protected BackupTypeOptionDialog createBackupTypeOptionDialog(String title, int level) {
		return new BackupTypeOptionDialog(
				getContext(),
				title,
				level,
				new IdNameItem(getClientId(), this.getClientName()),
				this.getIdNameItem(),
				new IdNameItem(getInstanceId(), ""),
				new IdNameItem(getBackupSetId(), ""),
				new IdNameItem(0, StringBank.ALL_SUBCLIENTS.getI18n()),
				getUseSnapShotWriter());
	}


	/**
	 * The default adds the string as is; subclasses can change how entries are stored.
	 */
	protected void addElementToContent(Vector contentVector, String str) {
		// extension point
		contentVector.addElement(str);
	}

	private void browseAction ()
	{
		// The dialog gets this node's id as its application id before it is shown.
		BrowseOptionDialogBeta dialog = new BrowseOptionDialogBeta(this, true ,true);
		dialog.setAppID(getId());
		dialog.setVisible(true);
	}

	private void liveBrowseAction() 
	{
		XdbLiveBrowseDialog liveBrowseDlg = new XdbLiveBrowseDialog(getContext(), this, DatabrowseStringBank.LIVE_BROWSE_FROM_DATABASE.getI18n(),true,null);
		liveBrowseDlg.setVisible(true);
	}

	/**
	 * Subclasses override this to supply their own property dialog; canEdit picks read-only or
	 * editable.
	 */
	protected JDialog createPropertyDailog(XdbApplicationNode entity, boolean canEdit ) {// Extension Point
    		return new XdbApplicationPropertyDialog (entity, canEdit);
	}

    /**
     * Shows a read-only dialog when the node is marked for delete and the client lacks its
     * package. Otherwise it tries to lock: on success the dialog is editable and the lock is
     * cancelled once setVisible returns. On failure a choice of 2 on the warning aborts, and any
     * other choice opens the dialog read-only.
     */
    protected void propertyAction()  {
		JDialog dialog = null;
		boolean willUnlock = false;
		BaseFrame.instance().setFullBusyCursor();
        // The parameters are fetched and handed to the controller before any dialog is built, so
        // the dialog sees current values.
        super.getAppTypeParams(this);
        getController().setItemsToSend(getItemsToSend());
		ClientNode client = ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId() );
		if(this.isMarkedForDelete() && 
			client.isCommCellPackageAbsent())
			dialog = createPropertyDailog (this, false);
		else
		if (getLock(2009, ((CommNetTreeNode)getParent()).getId(), 2230, getId(), 0, 0)) {
			willUnlock = true;
			dialog = createPropertyDailog (this, true);
		} else {
			willUnlock = false;
			if (Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1) == 2) {
				BaseFrame.instance().resetFullBusyCursor();
				return;
			} else
				dialog = createPropertyDailog (this, false);
		}

		// The busy cursor is cleared on every path that reaches the dialog, and on the early
		// return above.
		BaseFrame.instance().resetFullBusyCursor();
		dialog.setVisible(true);
		if (willUnlock)
			cancelLock(0);		
	}

    /**
     * Locks the parent client rather than this node; on success it copies the parent's handle so
     * cancelLock can release it.
     */
    public boolean getLock() {
        ClientNode parent = (ClientNode) getParent();
        boolean getLock = parent.lockClient();
        if (getLock)
            lock.setLockHandle(parent.getLockHandle());
        return getLock;
    }

	public  void cancelLock() {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock( this);
	}

    /**
     * Restricted mode gives a short list, and special users get an empty array. Otherwise the list
     * depends on whether the node is marked for delete. Entries whose conditions fail are null, so
     * the array length stays fixed.
     */
    public String[] getPopupStrings() {
		if (RuntimeContext.isRightClickMenuOptionsRestricted()) {
			if (this.isMarkedForDelete())
				return new String[] {StringBank.ALL_TASKS.getI18n() + "->",
						StringBank.RESTORE.getI18n()
						};                
			else
				return new String[] {StringBank.ALL_TASKS.getI18n() + "->",
						StringBank.BACKUP_ALL_SUBCLIENTS.getI18n(),
						StringBank.RESTORE.getI18n()
						};
		}

	if(GUIMessage.isSpecialUser()){
	    String []mrUsers = {};
	    return mrUsers;
	}
	ClientNode client = ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId() );
	if(this.isMarkedForDelete())
	    return new String[] {StringBank.ALL_TASKS.getI18n() + "->",
				 BackupSetNode.getBrowseSnapsMenu(getClientId(), getContext()),
				 Utilities.getFindMediaMenuString(),
				 GUIMessage.APPGRP_RESTORE_TO_DISK_SUPPORTED.isIdExists(getActualId()) ? StringBank.restore_to_disk.getI18n() : null,
				 StringBank.RESTORE.getI18n(),
				 (Utilities.isXchangeGrannularRecoveryEnabled() && client.is110OrMoreRecentClient() && client.isPackageInstalled(151))? DatabrowseStringBank.LIVE_BROWSE_FROM_DATABASE.getI18n() : null,
				 client.is110OrMoreRecentClient() && client.isPackageInstalled(151)? DatabrowseStringBank.ListRecoveryPoints.getI18n() : null,
				 StringBank.DELETE.getI18n(),
				 Utilities.RECONFIGURE,
	             "<-",
	             StringBank.VIEW_1.getI18n() + "->",
	             StringBank.VIEW_BACKUP_HISTORY.getI18n(),
				 StringBank.VIEW_RESTORE_HISTORY.getI18n(),			 
	             "<-",
				 StringBank.PROPERTIES.getI18n()};
	else
	    return new String[] {StringBank.ALL_TASKS.getI18n() + "->",
				 StringBank.BACKUP_ALL_SUBCLIENTS.getI18n(),
				 StringBank.RESTORE.getI18n(),
				 (Utilities.isXchangeGrannularRecoveryEnabled() && client.is110OrMoreRecentClient())? DatabrowseStringBank.LIVE_BROWSE_FROM_DATABASE.getI18n() : null,
				 (!this.isE14Version() && !this.isDAGVersion())? getBrowseForOnePassRestoreMenu() : null,
				 BackupSetNode.getBrowseSnapsMenu(getClientId(), getContext()),
				 client.is110OrMoreRecentClient()? DatabrowseStringBank.ListRecoveryPoints.getI18n() : null,
				 Utilities.getFindMediaMenuString(),
				 StringBank.CONFIGURE.getI18n(),
				 StringBank.NEW_SUBCLIENT.getI18n(),
				 Utilities.CLEANCLIENT,
				 Utilities.getOperationWindowsMenu(),
				 GUIMessage.APPGRP_RESTORE_TO_DISK_SUPPORTED.isIdExists(getActualId()) ? StringBank.restore_to_disk.getI18n() : null,
				 "<-",
				 StringBank.VIEW_1.getI18n() + "->",
				 StringBank.VIEW_BACKUP_HISTORY.getI18n(),
				 StringBank.VIEW_RESTORE_HISTORY.getI18n(),
				 StringBank.VIEW_SCHEDULES.getI18n(),
				 "<-",
				 StringBank.PROPERTIES.getI18n()};
    }
    
    /**
     * Returns null, which leaves a null entry in the popup unless a subclass supplies a menu text.
     */
    protected String getBrowseForOnePassRestoreMenu(){
    	return null;
    }
    
    public String getDcDBFileLoc()
    {
        return dcDBFileLoc;
    }
    public void setDcDBFileLoc(String dcDBFileLoc)
    {
        this.dcDBFileLoc = dcDBFileLoc;
    }
    public String getClientName(){
        return getParent().toString();
    }
    /**
     * Read from the parent node, so the node must sit under a CommNetTreeNode before this is
     * called.
     */
    public int getClientId(){
        return ((CommNetTreeNode)getParent()).getId();
    }

	/**
	 * Runs newAction on the shared pool, so the lock attempt and the dialog run off the calling
	 * thread.
	 */
	public void executeNewActionInNewThread(){
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				newAction();
			}
		});
	}
	public void setXchangeVersion(IdNameItem version){
		this.exchangeVersion = version;
	}

	public void setXchangeFlags (long exchangeFlags){
		this.exchangeFlags = exchangeFlags;
	}

	public long getExchangeFlags(){
		return exchangeFlags;
	}

	public IdNameItem getExchangeVersion(){
		return exchangeVersion;
	}

	/**
	 * Each check reads the id of exchangeVersion. For example, id 15 makes isE14Version and
	 * isE15Version true and isEx2007OrMoreRecentClient false. Id 1000 makes isE14Version and
	 * isDAGVersion true and isEx2003Or2007 false.
	 */
	public boolean isE12Version(){
		if (exchangeVersion == null)
		return false;
		else if (this.getExchangeVersion().getId() == 12)
		return true;
		else return false;
	}

	/**
	 * Only an explicit No stops the flow; any other answer opens the registration dialog.
	 */
	private void FinishRegistration(){
		int regFlag = Utilities.showYesNoMessage(XChangeStringBank.treenode_XdbApplicationNode_key7.getI18n(),
								StringBank.REGISTER.getI18n());
		if (regFlag == javax.swing.JOptionPane.NO_OPTION)
			return;
		CompleteAgentRegistration dialog = new CompleteAgentRegistration(this);
		dialog.setVisible(true);
	}
	
	public boolean isGenerateExActivityLog() {
		return generateExActivityLog;
	}
	
	public void setGenerateExActivityLog(boolean generateExActivityLog) {
		this.generateExActivityLog = generateExActivityLog;
	}
	
	public String getChangeJournalUserName() {
		return changeJournalUserName;
	}
	
	public void setChangeJournalUserName(String changeJournalUserName) {
		this.changeJournalUserName = changeJournalUserName;
	}
	
	/**
	 * Id 14, 15 or 1000 all pass this check, because it tests for at least 14.
	 */
	public boolean isE14Version(){
		if (exchangeVersion == null)
			return false;
		else if (this.getExchangeVersion().getId() >= 14)
			return true;
		else return false;
	}

	public boolean isE15Version(){
		if (exchangeVersion == null)
			return false;
		else if (this.getExchangeVersion().getId() == 15)
			return true;
		else return false;
	}

	public boolean isDAGVersion(){
		if (exchangeVersion == null)
			return false;
		else if (this.getExchangeVersion().getId() == 1000)
			return true;
		else return false;
	}

	/**
	 * True for ids 12, 14 and 1000, and false for 15 and for anything below 12.
	 */
	public boolean isEx2007OrMoreRecentClient(){
		if (exchangeVersion == null)
			return false;
		else if (this.getExchangeVersion().getId() >= 12 && !this.isE15Version())
			return true;
		else return false;
	}

	/**
	 * True for any id up to 12, so 11 and 12 both pass.
	 */
	public boolean isEx2003Or2007(){
		if (exchangeVersion == null)
			return false;
		else if (this.getExchangeVersion().getId() <= 12)
			return true;
		else return false;
	}

	/**
	 * Uses the same at-least-14 test, so ids 15 and 1000 also pass.
	 */
	public boolean isEx2010(){
		return this.isE14Version();
	}
	
	public boolean showSummaryTabByDefault() {
	    return super.showSummaryTabByDefault();
	}
	
	/**
	 * Kept apart from exchangeVersion; only its getter and setter use it, and it takes no part in
	 * the version checks.
	 */
	private IdNameItem exchangeVersionIdNameItem;

	public IdNameItem getExchangeVersionIdNameItem() {
		return exchangeVersionIdNameItem;
	}

	public void setExchangeVersionIdNameItem(IdNameItem exchangeVersionIdNameItem) {
		this.exchangeVersionIdNameItem = exchangeVersionIdNameItem;
	}



}
