/*
 * Tree node for an application of this kind under a client: it builds the right-click menu, turns
 * the create-instance menu entries into a new instance of the matching type, and takes in replies
 * from the server. Replies arrive through update(). Subtype 1008 messages carry the application's
 * own properties, which are stored in this node's fields before extractParams runs. Subtype 1009
 * messages list instances, which handleHSMInstanceReturn turns into HSMInstanceNode children.
 * loadFromServer only sends the request, so children appear after that reply. The same four
 * localized labels key the menu, the action map in menuAction and the reverse map in getString, so
 * they must stay in step.
 */
package telnerex.ida.fsdm;

import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.features.supersearch.Util;
import telnerex.frame.BaseFrame;
import telnerex.msgs.EVGui.HSMInstanceProperty;
import telnerex.msgs.EVGui.HSMInstanceType;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;

import javax.swing.JDialog;

public class HSMApplicationNode extends ClientApplicationTypeNode implements ObserverEx, ThreadPoolManager.RunnableJob
{

	/**
	 * The four instance-type labels. The same strings are added as menu items in getPopupStrings
	 * and used as keys in menuAction, so a menu click maps back to its HSMInstanceType by string
	 * equality.
	 */
	private static final String	FPOLICY			= FsdmStringBank.FPolicy.getI18n();
    private static final String	NETWORK_SHARE	= FsdmStringBank.Network_File_Share.getI18n();
    private static final String	CELERRA			= FsdmStringBank.Celerra.getI18n();
    private static final String	LOCAL_MIGRATION	= FsdmStringBank.Local_File_system.getI18n();
    private static final String MI_SELECTIVE_DELETE = StringBank.ERASE_BACKUP_DATA_1.getI18n();
    protected static final String MI_NEW_ONDEMAND_MIGRATION_SET = FsdmStringBank.New_On_Demand_Archive_Set.getI18n();

    private String				serverName		= "";
    private String				userName		= "";
	/**
	 * These are -1 until a setter runs or, for the two recall timings, a 1008 reply supplies them,
	 * so callers can see -1 before any load.
	 */
	private int					m_maxStubRecoveryItem = -1;
	private int					m_timeBtwRecalls = -1;
	private int					m_timeToWaitBtwRecalls = -1;
    private String adUserName;
    private String adDomainName;
    private boolean nfsForEmcEnabled;

    /**
     * These fields are filled by update() from one 1008 reply item each and keep the Java defaults
     * (0, false, null) until then or until a setter runs.
     */
    private int proxyFileExp;
	private int proxyPruneInterval;
	private String dmUsername;
	private String dmPassword;
    private String eraseDataFolderList;
	private boolean enableEraseData;
	/**
	 * Set from item 2231 of a 1008 reply. It stays null if no such item arrives, so callers of
	 * getIndexSubClientSP must allow null.
	 */
	IdNameItem					m_indexSubClientSP = null;

	@Override
	public IdNameItem getIndexSubClientSP()
	{
		return m_indexSubClientSP;
	}

	public void setIndexSubClientSP( IdNameItem idName )
	{
		m_indexSubClientSP = idName;
	}

	public String getDmUsername() {
		return dmUsername;
	}

	public void setDmUsername(String dmUsername) {
		this.dmUsername = dmUsername;
	}

	public String getDmPassword() {
		return dmPassword;
	}

	public void setDmPassword(String dmPassword) {
		this.dmPassword = dmPassword;
	}

	public int getProxyFileExp() {
		return proxyFileExp;
	}

	public void setProxyFileExp(int proxyFileExp) {
		this.proxyFileExp = proxyFileExp;
	}

	public int getProxyPruneInterval() {
		return proxyPruneInterval;
	}

	public void setProxyPruneInterval(int proxyPruneInterval) {
		this.proxyPruneInterval = proxyPruneInterval;
	}

	public boolean isNfsForEmcEnabled() {
        return nfsForEmcEnabled;
    }

	public void setNfsForEmcEnabled(boolean nfsForEmcEnabled) {
        this.nfsForEmcEnabled = nfsForEmcEnabled;
    }



	/**
	 * The id goes into the inherited Id field. The inherited columns are replaced by name, type
	 * and an advanced description column only when iClientId is nonzero and ClientsUtil reports it
	 * as is80OrMoreRecentClient; an id of 0 keeps the inherited columns.
	 */
	public HSMApplicationNode( IContext ic, String name, int id, int iClientId )
	{
		super( ic, name );
		this.Id = id;
		if(iClientId != 0){
			if(ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(iClientId)){
				columnNames.clear();
				columnNames.addElement(StringBank.NAME.getI18n());
				columnNames.addElement(StringBank.TYPE.getI18n());
				addAdvancedColumn(StringBank.DESCRIPTION_1.getI18n());
			}
		}
	}

	protected String getColumnName()
	{
		return FsdmStringBank.Archiving_Set_Name.getI18n();
	}

	public void setServerName( String serverName )
	{
		this.serverName = serverName;
	}

	public String getServerName()
	{
		return serverName;
	}

	public void setUserName( String userName )
	{
		this.userName = userName;
	}

	public String getUserName()
	{
		return userName;
	}

	public void setMaxStubRecoveryItem( int maxStubRecoveryItem )
	{
		m_maxStubRecoveryItem = maxStubRecoveryItem;
	}

	@Override
	public int getMaxStubRecoveryItem()
	{
		return m_maxStubRecoveryItem;
	}


	public void setTimeBtwRecalls( int iTimeBtwRecalls )
	{
		m_timeBtwRecalls = iTimeBtwRecalls;
	}

	@Override
	public int getTimeBtwRecalls()
	{
		return m_timeBtwRecalls;
	}

	public void setTimeToWaitBtwRecalls( int iTimeToWaitBtwRecalls )
	{
		m_timeToWaitBtwRecalls = iTimeToWaitBtwRecalls;
	}

	@Override
	public int getTimeToWaitBtwRecalls()
	{
		return m_timeToWaitBtwRecalls;
	}

	/**
	 * Both index flags are stored as ints taken from the reply, and any nonzero value reads as
	 * true, e.g. 2 gives true.
	 */
	@Override
	public boolean getCreatIndex()
	{
		return createIndexOnFull != 0;
	}

	@Override
	public boolean getCreatFailIndex()
	{
		return createIndexWhenFail != 0;
	}

	/**
	 * The display text serves as the application name, which createHSMInstnaceProperty copies into
	 * every new instance property.
	 */
	public String getName()
	{
		return toString();
	}

	/**
	 * Both factories return HSMBackupSetNode, so backup sets built under this node use that
	 * subclass.
	 */
	protected BackupSetNode newBackupSetNode( IContext ic, String name, int id )
	{
		return new HSMBackupSetNode( ic, name, id );
	}

	protected BackupSetNode newBackupSetNode( IContext ic, String name, int id, CommNetTreeNode attachPoint )
	{
		return new HSMBackupSetNode( ic, name, id, attachPoint );
	}

	@Override
	public String[] getPopupStrings()
	{
		// Copied into a final local so the anonymous initializer below can read it.
		final boolean intanceSupported = isInstanceSupported();

		// The list is filled by an instance initializer on an anonymous ArrayList subclass.
		// Entries ending in "->" are paired with a later "<-" entry that closes them, so additions
		// must keep the pairs balanced.
		final List<String> ret = new ArrayList<String>()
		{
			{
				add(StringBank.ALL_TASKS.getI18n() + "->");
				if (intanceSupported)
				{
					add(FsdmStringBank.Create_Instance.getI18n() + "->");
					add(LOCAL_MIGRATION);
					add(CELERRA);
					add(NETWORK_SHARE);
					add(FPOLICY);
					add("<-");
				}
				add(Util.isCIFindMenu(HSMApplicationNode.this));
				// When the node is not marked for delete these two calls add null, and those nulls
				// stay in the array returned at the end.
				add(isMarkedForDelete() ? Utilities.DELETE : null);
				add(isMarkedForDelete() ? Utilities.RECONFIGURE : null);
				if (!isMarkedForDelete()){
					// The on-demand set entry appears only when the client fails the
					// is80OrMoreRecentClient check and this node's id is not 66. The cast requires
					// the parent to be a ClientNode.
					if (!(ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(((ClientNode) getParent()).getActualId())) && getId() != 66)
						add(MI_NEW_ONDEMAND_MIGRATION_SET);
					add(Utilities.CLEANCLIENT);
					add(Utilities.getOperationWindowsMenu());
				}
				add("<-");
				add(StringBank.VIEW_1.getI18n() + "->");
				// For ids where GUIMessage.isDMA is true, the two history entries use the
				// migration and recovery labels instead of the backup and restore ones.
				add(GUIMessage.isDMA(getId()) ? StringBank.MIGRATION_HISTORY.getI18n() : Utilities.VIEW_BACKUP_HISTORY);
				add(GUIMessage.isDMA(getId()) ? StringBank.RECOVERY_HISTORY.getI18n() : Utilities.VIEW_RESTORE_HISTORY);
				if (!isMarkedForDelete())
				{
					add(Utilities.VIEW_SCHEDULES);
				}
				add("<-");
				add(Utilities.PROPERTIES);
			}
		};
		return ret.toArray(new String[0]);
	}

	public void run()
	{
	}

	/** Runs a menu command handed to the thread pool. */
	public void run( Object arg )
	{
		// The argument's toString() is taken as the menu label, so a null argument throws
		// NullPointerException before menuAction runs.
		menuAction( arg.toString() );
	}

	@Override
	public void menuAction( String str )
	{
		// The map is rebuilt on each call. Labels not in it fall through to the inherited handler
		// at the else branch.
		HashMap<String, HSMInstanceType> actions = new HashMap<String, HSMInstanceType>();
		actions.put( LOCAL_MIGRATION, HSMInstanceType.LOCAL_DM );
		actions.put( CELERRA, HSMInstanceType.CELERRA_DM );
		actions.put( NETWORK_SHARE, HSMInstanceType.NAS_DM );
		actions.put( FPOLICY, HSMInstanceType.FPOLICY );

		if ( actions.containsKey( str ) )
		{
			HSMInstanceType instanceType = actions.get( str );
			// Only a local instance is limited to one per application; the other three types go
			// straight to createInstance.
			if ( instanceType == HSMInstanceType.LOCAL_DM )
			{
				boolean localExists = false;
				// The children are populated before the scan. Only HSMInstanceNode children count,
				// and the first LOCAL_DM match ends the loop and blocks creation with an error
				// message.
				this.populate();
				for (int i = 0; i < getLogicalChildCount(); i++)
				{
					if ( getLogicalChildAt( i ) instanceof HSMInstanceNode )
					{
						if ( ( (HSMInstanceNode) getLogicalChildAt( i ) ).getProperty().getInstanceType() == HSMInstanceType.LOCAL_DM )
						{
							localExists = true;
							break;
						}
					}
				}
				if ( localExists )
				{
					Utilities.showErrorMessage( FsdmStringBank.A_Local_Archive_Instance_already_exists.getI18n() );
					return;
				}
			}
			createInstance( instanceType );
		}
		else
		{
			super.menuAction( str );
		}
	}

	/**
	 * create DMA instance
	 */
	public void createInstance( HSMInstanceType instanceType )
	{
		// The new property carries this client's and application's ids plus the chosen type. The
		// node gets this as its parent before locking. The dialog opens only if getLock()
		// succeeds, and the wait runs only after an OK close.
		HSMInstanceProperty hsmInstnaceProperty = createHSMInstnaceProperty();
		hsmInstnaceProperty.setInstanceType( instanceType );
		HSMInstanceNode instnaceNode = new HSMInstanceNode( getContext(), hsmInstnaceProperty );
		instnaceNode.setParent( this );

		if ( instnaceNode.getLock() )
		{
			HSMInstancePropertyDialog p = new HSMInstancePropertyDialog( instnaceNode, hsmInstnaceProperty, true );
			p.pack();
			p.setVisible( true );

			if ( p.getActionCommand() == PDialog.OK )
			{
				instnaceNode.waitOnHsmInstanceNode();
			}
		}
	}

	public String getEraseDataFolderList() {
		return eraseDataFolderList;
	}

	public void setEraseDataFolderList(String eraseDataFolderList) {
		this.eraseDataFolderList = eraseDataFolderList;
	}

	@Override
	public void update(Observable arg0, Object arg1)
    {

		// The cast requires every notification to carry a GUIMessageIterator; any other argument
		// type throws ClassCastException.
		GUIMessageIterator iter = ( GUIMessageIterator ) arg1;
		// Subtype 1008 carries this application's own properties and 1009 the instance list; any
		// other subtype goes to the inherited update.
		if(iter.getSubType() == 1008){
		int itemType;
        Object args[] = new Object[1];
        args[0] = "Got an APPLICATION_RETURN";
        Logger.instance().println( args);
			// In a 1008 reply, type 9 messages carry items read one by one and type 8 only resets
			// the cursor and progress bar. extractParams runs afterwards whatever the type.
			switch ( iter.getType() )
			{

				case 9:
					try
					{
						int numOfItems = iter.getNoOfItems();
						args = new Object[1];
				        args[0] = "Number of Items = "+numOfItems;
				        Logger.instance().println( args);

						while ( iter.next() )
						{
							itemType = iter.getItemType();
							int itemSize = iter.getItemSize();
							args = new Object[1];
							args[0] = "Type = "+itemType+" Size = "+itemSize;
							Logger.instance().println( args);

							// Each recognised item type reads one value into the matching field.
							// Unrecognised types are not read or discarded in this branch.
							if(itemType == 8513){
								int iCrtIndexOnFullBkp = iter.readInt();
								args = new Object[1];
								args[0] = "createIndexONFull = "+iCrtIndexOnFullBkp;
								Logger.instance().println( args);
								setCreateIndexOnFull(iCrtIndexOnFullBkp);
							}else
							if(itemType == 8514){
								int iCrtIndexOnFailBkp = iter.readInt();
								args = new Object[1];
								args[0] = "createIndexWhenFail = "+iCrtIndexOnFailBkp;
								Logger.instance().println( args);
								setCreateIndexWhenFail(iCrtIndexOnFailBkp);
							}else if(itemType == 15983 ){
								// The recall timings are written to the field and then passed
								// through the setter with the same value.
								m_timeBtwRecalls = iter.readInt();
								args = new Object[1];
								args[0] = "TIME_BETWEEN_RECALLS_ITEM = "+m_timeBtwRecalls;
								Logger.instance().println( args);
								setTimeBtwRecalls(m_timeBtwRecalls);
							}else if(itemType == 15984 ){
								m_timeToWaitBtwRecalls = iter.readInt();
								args = new Object[1];
								args[0] = "TIME_TO_WAIT_AFTER_MAX_ITEM = "+m_timeToWaitBtwRecalls;
								Logger.instance().println( args);
								setTimeToWaitBtwRecalls(m_timeToWaitBtwRecalls);
							}else if (itemType == 10212 ){
                                nfsForEmcEnabled = iter.readBool();
                                args = new Object[1];
                                args[0] = "NFS_ARCHIVER_FOR_EMC_ENABLED = "+nfsForEmcEnabled;
                                Logger.instance().println( args);
                            }else if (itemType == 10213){
                                dmUsername = iter.getDecryptedUTFString();
                                args = new Object[1];
                                args[0] = "DM_PROXY_USERNAME_ITEM = "+dmUsername;
                                Logger.instance().println( args);
                            }else if (itemType == 10214){
                                // The password is stored in full, but the log line masks it,
                                // unlike the user name above.
                                dmPassword = iter.getDecriptedPassword();
                                args = new Object[1];
                                args[0] = "DM_PROXY_PASSWORD_ITEM = ******";
                                Logger.instance().println( args);
                            }else if (itemType == 10210 ){
                                proxyFileExp = iter.readInt();
                                args = new Object[1];
                                args[0] = "PROXY_FILE_EXP = "+proxyFileExp;
                                Logger.instance().println( args);
                               }else if (itemType == 10211 ){
                                proxyPruneInterval = iter.readInt();
                                args = new Object[1];
                                args[0] = "PROXY_PRUNE_INTERVAL = "+proxyPruneInterval;
                                Logger.instance().println( args);
                            } else if (itemType == 9370) {
                                eraseDataFolderList = iter.getUTFString();
                                args = new Object[1];
                                args[0] = "FSDM_END_USER_ERASE_FOLDERS = "+eraseDataFolderList;
                                Logger.instance().println( args);
                            }
                            else if (itemType == 9387) {
                                // Sent as an int; any nonzero value enables erasing.
                                enableEraseData = iter.readInt() !=0;
                                args = new Object[1];
                                args[0] = "FSDM_ENABLE_ERASE_DATA = "+enableEraseData;
                                Logger.instance().println( args);
                            }else if ( itemType == 2231 )
							{
								m_indexSubClientSP = iter.getIdNameItem();
								args = new Object[1];
								args[0] = "ARCHIVE_GROUP_ITEM id = "+m_indexSubClientSP.getId()+" Name = "+m_indexSubClientSP.getName();
								Logger.instance().println( args);
							}
							// The percentage multiplies before dividing so integer division does
							// not round small ratios to zero, e.g. item 3 of 12 gives 300/12 = 25,
							// whereas 3/12*100 would give 0.
							RuntimeContext.instance().getStatusBar().setProgress( ( iter.getCurrentItemNo() * 100 ) / iter.getNoOfItems() );
						}
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
					break;

				case 8:
					BaseFrame.instance().resetCursor();
					RuntimeContext.instance().getStatusBar().setProgress( 0 );
					break;
			}

			// Runs for every 1008 reply, after this node's own fields have been set from it.
			extractParams(arg0,arg1);

		} else if (iter.getSubType() == 1009) {
			handleHSMInstanceReturn( iter );
		} else
			super.update( arg0, arg1 );
	}

	/**
	 * Each new property starts with this client's id and name, the display name from getName and
	 * this node's id as the app-type id. Instance id, name and type are filled in later by the
	 * caller.
	 */
	private HSMInstanceProperty createHSMInstnaceProperty()
	{
		HSMInstanceProperty hsmInstanceProperty = new HSMInstanceProperty();
		hsmInstanceProperty.getAppId().setClientId( getClientID() );
		hsmInstanceProperty.getAppId().setClientName( getClientName() );
		hsmInstanceProperty.getAppId().setApplicationName( getName() );
		hsmInstanceProperty.getAppId().setApptypeId( getId() );
		return hsmInstanceProperty;
	}

	/**
	 * Synchronized on this node, so 1009 replies handled on different threads add children one
	 * message at a time.
	 */
	private synchronized void handleHSMInstanceReturn( GUIMessageIterator iter )
	{
		HSMInstanceProperty hsmInstanceProperty = createHSMInstnaceProperty();

		switch ( iter.getType() )
		{
			// Type 8 releases this node's lock, sorts the children added by earlier type 9
			// messages, notifies the explorers, and resets the cursor and progress bar.
			case 8:
				this.releaseLock();
				this.sortChildren();
				this.notifyAllExplorers( -1 );
				BaseFrame.instance().resetCursor();
				RuntimeContext.instance().getStatusBar().setProgress( 0 );
				break;
			case 9:
				try
				{
					int n = 0;
					// Items build up in hsmInstanceProperty and markedForDelete until item 2052
					// closes one instance. Values read after the last 2052 item are never turned
					// into a node.
					int numberOfItems = iter.getNoOfItems();
					boolean markedForDelete = false;
					while ( iter.next() )
					{
						int itemType = iter.getItemType();
						if (itemType == 2011)
						{
							IdNameItem item = iter.getIdNameItem();
							hsmInstanceProperty.getAppId().setInstanceId( item.getId() );
							hsmInstanceProperty.getAppId().setInstanceName( item.getName() );
						}
						else if (itemType == 9279)
						{
							// EnumUtil maps the int read from the message to the HSMInstanceType
							// value it matches.
							hsmInstanceProperty.setInstanceType( (HSMInstanceType) EnumUtil.getEnum( HSMInstanceType.values(), iter.readInt() ) );
						}
						else if (itemType == 15987)
						{
							hsmInstanceProperty.setMaxRecoveryStub( iter.readInt() );
						}
						else if (itemType == 15983)
						{
							hsmInstanceProperty.setTimeBetweenRecalls( iter.readInt() );
						}
						else if (itemType == 15984)
						{
							hsmInstanceProperty.setTimeToWaitBetweenRecalls( iter.readInt() );
						}
						else if (itemType == 10211)
						{
							hsmInstanceProperty.setProxyPruneInterval( iter.readInt());
						}
						else if (itemType == 10210)
						{
							hsmInstanceProperty.setProxyFileExpiration(iter.readInt	());
						}
						else if (itemType == 10213)
						{
							hsmInstanceProperty.getDmProxyUserPass().setUserName(iter.getDecryptedUTFString());
						}
						else if (itemType == 15954)
						{
							hsmInstanceProperty.setFilerName( iter.getUTFString() );
						}
						else if (itemType == 15955)
						{
							hsmInstanceProperty.getFilerUserPass().setUserName( iter.getDecryptedUTFString() );
							// The filer user name is also copied to the proxy user. The order
							// matters: a 10213 item after this overrides it, and one before it is
							// overwritten.
							hsmInstanceProperty.getDmProxyUserPass().setUserName( hsmInstanceProperty.getFilerUserPass().getUserName() );
                        } else if (itemType == 16049) {
                            hsmInstanceProperty.setControlStationName( iter.getUTFString() );
                        } else if (itemType == 16050) {
                            hsmInstanceProperty.getControlStationUserPass().setUserName( iter.getDecryptedUTFString() );
                        }
						else if (itemType == 9270)
						{
							hsmInstanceProperty.setUseFpolicy( iter.readBool() );
							// A true flag forces the type to FPOLICY over any type read from item
							// 9279; a false flag leaves the type as it was.
							if (hsmInstanceProperty.getUseFpolicy()) {
								hsmInstanceProperty.setInstanceType( HSMInstanceType.FPOLICY );
							}
						}
						else if (itemType == 9480)
						{
							hsmInstanceProperty.setSecondaryFpolicyServer( iter.readBool() );
						}
						else if (itemType == 7501)
						{
							int i = iter.readInt();
							// Nonzero marks the instance. The flag is not cleared at item 2052, so
							// it carries over to later instances in the same message until another
							// 7501 item sets it again.
							if ( i != 0 )
							{
								markedForDelete = true;
							}
							else { markedForDelete = false; }
						}
						else if (itemType == 2052)
						{
							//This is extra item in message. We must get to next item.
							iter.discard();
							HSMInstanceNode instanceNode = new HSMInstanceNode( getContext(), hsmInstanceProperty );
                            instanceNode.setMarkedForDelete(markedForDelete);
							this.add( instanceNode );
							// A fresh property keeps the next instance from sharing or inheriting
							// the values of the one just added.
							hsmInstanceProperty = createHSMInstnaceProperty();
						}
						else {
							// Unrecognised items are discarded so that the next item is read from
							// its own start.
							iter.discard();
						}
						// n counts the items before this one, e.g. the 5th of 10 items reports
						// 4*100/10 = 40.
						RuntimeContext.instance().getStatusBar().setProgress( ( n * 100 ) / numberOfItems );
						n++;
					}
				}
				catch (Exception e)
				{
					// Any exception stops reading this message, and instances already added stay
					// as children.
					e.printStackTrace();
				}
				break;
		}
	}

	/**
	 * The agent's archiving instances are asked from the server (their reply, 1009, comes to update(), which adds
	 * a node for each); the node an instance node makes for its own load (its instance id set) reads the backup
	 * sets.
	 */
	public void loadFromServer()
	{
		if ( instanceId != 0 )
		{
			super.loadFromServer();
			return;
		}
		// The reply comes back to this node as the observer, so children are added later in
		// handleHSMInstanceReturn, not by the time this call returns.
		telnerex.sys.CommCellRuntimeContext.instance( getContext() ).getGUIServer().getInstance( 0, 536870912,
				getClientID(), this.Id, this );
	}

	/**
	 * create application property dialog.Override this method to create customized versions
	 */
	protected JDialog newApplicationPropertyDialog( ApplicationNode applicationNode, boolean attributesFetched )
	{
		// The cast requires the node passed in to be an HSMApplicationNode.
		return new HSMApplicationPropertyDialog( ( (HSMApplicationNode) applicationNode ), attributesFetched );
	}

    public String getAdUserName() {
        return adUserName;
    }

    public void setAdUserName(String adUserName) {
        this.adUserName = adUserName;
    }

    public String getAdDomainName() {
        return adDomainName;
    }

    public void setAdDomainName(String adDomainName) {
        this.adDomainName = adDomainName;
    }

	/**
	 * It is zero by default, which makes loadFromServer send the instance request instead of the
	 * inherited load.
	 */
	private int instanceId;

	public void setInstanceId( int instanceId ) {
		this.instanceId = instanceId;

	}

    /**
     * @return the enableEraseData
     */
    public boolean isEnableEraseData() {
        return enableEraseData;
    }

    /**
     * @param enableEraseData the enableEraseData to set
     */
    public void setEnableEraseData(boolean enableEraseData) {
        this.enableEraseData = enableEraseData;
    }

    public String getString(final HSMInstanceType type) {
        // Rebuilt on each call as the reverse of the map in menuAction, so the label returned for
        // a type is the same string that creates that type from the menu.
        HashMap<HSMInstanceType, String> types = new HashMap<HSMInstanceType, String>();
        types.put(HSMInstanceType.LOCAL_DM, LOCAL_MIGRATION);
        types.put(HSMInstanceType.CELERRA_DM, CELERRA);
        types.put(HSMInstanceType.NAS_DM, NETWORK_SHARE);
        types.put(HSMInstanceType.FPOLICY, FPOLICY);
        // other type does not have instance
        return types.get(type);
    }

}
