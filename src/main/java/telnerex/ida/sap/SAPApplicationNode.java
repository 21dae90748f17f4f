/*
 * Tree node for one application type on a client that loads its instances as SAPInstanceNode
 * children and serves its popup menus and property dialogs. Instances come either from
 * loadFromServer, which maps GetInstancePropertiesResponse records, or from update, which decodes
 * a typed item stream and builds a node each time a record-ending item arrives. loadFromServer
 * always ends in finishLoading, and update calls finishLoading when a type 8 message arrives. The
 * application-type id picks the popup menu, the New Instance label and the first column heading.
 * newAction and propertyAction take a lock before opening an editable dialog, and
 * clientBrowseAppType sets the platform flag passed to the new-instance dialog.
 */
package telnerex.ida.sap;

import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.SAPMAXDBInstance;
import telnerex.msgs.App.StorageDevice;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.net.AppToDataPathItems;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.io.IOException;
import java.util.Iterator;
import java.util.Observable;

public class SAPApplicationNode extends ClientApplicationTypeNode {

	/**
	 * Both labels are matched in menuAction; getNewInstanceMenuStr puts NEW_SAP_MAX_DB_I into the
	 * menus for id 79 and NEWI for every other id.
	 */
	static String NEWI = TreenodeStringBank.New_Instance_3ORACLE_SID4.getI18n();
	static String NEW_SAP_MAX_DB_I = TreenodeStringBank.New_Instance.getI18n();
	/**
	 * Default popup, returned when no more specific case in getPopupStrings applies; the entries
	 * ending in "->" and the "<-" entries bracket the All Tasks and View groups.
	 */
	String[] popupStringss = { StringBank.ALL_TASKS.getI18n() + "->", getNewInstanceMenuStr(), Utilities.CLEANCLIENT, Utilities.getOperationWindowsMenu(), "<-",
			StringBank.VIEW_1.getI18n() + "->",	StringBank.VIEW_BACKUP_HISTORY.getI18n(), StringBank.VIEW_RESTORE_HISTORY.getI18n(), StringBank.VIEW_SCHEDULES.getI18n(), "<-", StringBank.PROPERTIES.getI18n() };
	
	/**
	 * Same entries as the default menu except View Schedules; returned for id 61.
	 */
	String[] popupStringsSapOracle = { StringBank.ALL_TASKS.getI18n() + "->",	getNewInstanceMenuStr(), Utilities.CLEANCLIENT, Utilities.getOperationWindowsMenu(), "<-",
			StringBank.VIEW_1.getI18n() + "->",	StringBank.VIEW_BACKUP_HISTORY.getI18n(), StringBank.VIEW_RESTORE_HISTORY.getI18n(), "<-", StringBank.PROPERTIES.getI18n() };

	/**
	 * Returned for isSapHANAGroup ids: it has no New Instance or operation-window entries, only
	 * client cleanup, the two history views and Properties.
	 */
	String[] popupStringsSapHANA = { StringBank.ALL_TASKS.getI18n() + "->",	Utilities.CLEANCLIENT, "<-", StringBank.VIEW_1.getI18n() + "->",
			StringBank.VIEW_BACKUP_HISTORY.getI18n(), StringBank.VIEW_RESTORE_HISTORY.getI18n(), "<-", StringBank.PROPERTIES.getI18n() };

	/**
	 * Same entries as popupStringsSapOracle; returned for id 79.
	 */
	String[] popupStringsSapMaxDB = { StringBank.ALL_TASKS.getI18n() + "->", getNewInstanceMenuStr(), Utilities.CLEANCLIENT, Utilities.getOperationWindowsMenu(), "<-",
			StringBank.VIEW_1.getI18n() + "->",	StringBank.VIEW_BACKUP_HISTORY.getI18n(), StringBank.VIEW_RESTORE_HISTORY.getI18n(), "<-", StringBank.PROPERTIES.getI18n() };

	/**
	 * Values held in clientBrowseAppType; newAction compares against the Windows value to choose
	 * the dialog's last argument.
	 */
	public static final int CV_DEFAULT_APPTYPE_OS_WINDOWS	= 1;
	public static final int CV_DEFAULT_APPTYPE_OS_UNIX		= 2;
	
	public SAPApplicationNode(IContext ctx, int i, String name) {
		super(ctx, name, i);
		Id = i;
	}
	
	/**
	 * Returns false whatever name is passed.
	 */
	public boolean hasMarkedForDeleteName(String name)
	{
		return false;
	}
	
	public void updateProperties() {
		// Id 61 gets the Instance_3ORACLE_SID4 heading in the first column and every other id gets
		// the plain Instance heading; the column is set before super.updateProperties runs.
		if (getId() == 61) {
			columnNames.set(0, TreenodeStringBank.Instance_3ORACLE_SID4.getI18n());
		} else {
			columnNames.set(0, StringBank.INSTANCE.getI18n());
		}
		super.updateProperties();
	}

	
	/**
	 * Starts as the Windows value until setOracleClientBrowseAppTypeId changes it; in this class
	 * newAction reads it through the getter.
	 */
	int clientBrowseAppType = CV_DEFAULT_APPTYPE_OS_WINDOWS;

	// setter & getter for sending the id of the appType from which a browse request is going to be made (i.e, if request is
	// going to be sent with client's UNIX or WINDOWS type is set here.
	public  int getOracleClientBrowseAppTypeId () {
		return clientBrowseAppType;
	}
	
	public void setOracleClientBrowseAppTypeId (int clientBrowseAppType) {
		this.clientBrowseAppType = clientBrowseAppType;
	}
	
	
	/**
	 * Common end of a load: sorts the children, notifies explorers with -1, calls releaseLock and
	 * resets the status-bar progress to 0.
	 */
	private void finishLoading() {
		sortChildren();
		notifyAllExplorers(-1);
		releaseLock();
		RuntimeContext.instance().getStatusBar().setProgress(0);
	}

	public void loadFromServer() {
		
		SAPInstanceNode SAPInstance = null;
		
		int clientID = super.getClientID();
		// Requests basic instance properties for this node's client id and application-type id.
		GetInstancePropertiesResponse response = InstanceNodeList( ListPropertyLevels.BasicProperties, clientID , Id);	
		if( response != null )
		{
			if( response.getInstanceProperties(false) != null )
			{
				// Each InstanceInformation becomes one SAPInstanceNode, filled from its
				// getSapMAXDBInstance section and that section's storage device. It is added as a
				// logical child without the blank-name check that update applies.
				Iterator<InstanceInformation> it = response.getInstanceProperties().iterator();
				while(it.hasNext() )
				{
					InstanceInformation IInfo = (InstanceInformation) it.next();
					StorageDevice SD = IInfo.getSapMAXDBInstance().getSapMAXDBStorageDevice();
					SAPMAXDBInstance SAPMAXDBInst = IInfo.getSapMAXDBInstance();
					
					SAPInstance = new SAPInstanceNode( getContext(), IInfo.getInstance().getInstanceName(), IInfo.getInstance().getInstanceId());
					
					// SPE is reused: first for the command-line policy, then for the log-backup
					// policy, each copied into a new IdNameItem.
					StoragePolicyEntity SPE = SD.getCommandLineStoragePolicy();
					SAPInstance.setCStoragePolicy( new IdNameItem( SPE.getStoragePolicyId(), SPE.getStoragePolicyName()  ) );
					
					SPE = SD.getLogBackupStoragePolicy();
					SAPInstance.setLogStoragePolicy( new IdNameItem( SPE.getStoragePolicyId(), SPE.getStoragePolicyName()  ) );

					SAPInstance.setCompressionWhere( new IdNameItem( SD.getSoftwareCompression().getEnumValue(), new String()  ) );
					
					SAPInstance.setEncryptionType( SAPMAXDBInst.getEncryptionFlag().getEnumValue() );
					
					SAPInstance.setDescription( IInfo.getDescription() );
					
					SAPInstance.setOsUserName( SAPMAXDBInst.getOsUser().getUserName() );
					
					SAPInstance.setDbUserName( SAPMAXDBInst.getDbUser().getUserName() );
					
					SAPInstance.setBinDir( SAPMAXDBInst.getBinDir() );
					
					SAPInstance.setDbmcliPath( SAPMAXDBInst.getDbmcliPath() );

					// The department's two ids are narrowed to int to build the IdIdNameItem.
					SAPInstance.setDepartment( new IdIdNameItem( (int)IInfo.getBillableDepartment().getId1(), (int)IInfo.getBillableDepartment().getId2(), IInfo.getBillableDepartment().getName() ) );
					
					SAPInstance.setSingleInstancingWhere(SD.getDeDuplicationOptions().getGenerateSignature().getEnumValue());
					
					SAPInstance.setNetworkThrottle((int)SD.getThrottleNetworkBandwidth());
					
					SAPInstance.setNetworkAgents( SD.getNetworkAgents() );
					
					SAPInstance.setMarkedForDelete( IInfo.getIsDeleted() );

					SAPInstance.setIcon();
					
					addLogicalChild(SAPInstance);
				}
			}
			// Only the first error entry is examined, and its text is shown only when its code is
			// non-zero.
			if( !response.getErrors().isEmpty() )
			{
				if( ((GenericEntityResponse) response.getErrors().get(0)).getErrorCode() != 0 )
					Utilities.showErrorMessage( ((GenericEntityResponse) response.getErrors().get(0)).getErrorString() );
			}
		}
		
		// Runs even when response is null, so sorting, notification, releaseLock and the progress
		// reset happen on each normal return.
		finishLoading();
	}

	// Controller has data, Wrap Struct... 
	@SuppressWarnings("unused")
	public void update(Observable obs, Object wrappedData) {

		GUIMessageIterator	messageIterator;
		messageIterator = (GUIMessageIterator)wrappedData;
		// Subtype 1008 messages go entirely to the superclass before the message type is examined.
		boolean justSubClientList = ((GUIMessageIterator)wrappedData).getSubType() == 1008;

		if (justSubClientList)
		{
			super.update(obs, wrappedData);
			return;
		}

		// Type 8 ends a load, type 9 carries instance records, and any other type is ignored.
		switch (messageIterator.getType()) {
		case 8:
			finishLoading();
			break;
		case 9:
			{	
				// Per-record accumulators: each item sets its field as it arrives, and an item of
				// type 0x804 turns the current values into one SAPInstanceNode. The defaults here
				// (1 index stream, 2 network agents, compression id 2 with "NO WHERE") apply to
				// fields the stream does not send.
				SAPInstanceNode SAPInstance = null;
				int instanceId = -1;
				String instanceName = null;
				IdNameItem commandLineStoragePolicy = null;
				int responseCode = 0;
				int markedForDelete = 0;
				String responseMessage = null;
				String version = "";
				String home = "";
				String user = "";
				String catalogConnect1 = "";
				String catalogConnect2 = "";
				String catalogConnect3 = "";
				String connectString1 = "";
				String connectString2 = "";
				String connectString3 = "";
				String tnsAdminDir = "";
				String startupFile = "";
				String dest1 = "";
				String dest2 = "";
				String dest3 = "";
				String dest4 = "";
				String dest5 = "";
				String sapDataPath = "";
				boolean proxyCopy = false;
				IdNameItem cmdStoragePolicy = null;
				IdNameItem logStoragePolicy = null;
				IdIdNameItem Dept = null;
				int indexStreams = 1;
				int InstancePropertiesFlags = 0;
				int networkThrottle = 0;
				int networkAgents = 2;
				IdNameItem indexArchiveGroup = null;
				int compressionWhere = 2;
				String compressionWhereStr = "NO WHERE";
				int singleInstancingWhere = 0;
				int encryptionType = 0;
                AppToDataPathItems logAppToDataPathItems = new AppToDataPathItems();
                AppToDataPathItems cmdAppToDataPathItems = new AppToDataPathItems();
				String commnet = "";
				
				try {
					int count = messageIterator.getNoOfItems();
					int i = 0;
					Logger.instance().println("noOfItems=" + count );
					// Items are read in order until next() returns false. Each branch must consume
					// exactly its item's payload, and unknown types are skipped by their reported
					// size so the next item header is read from the right position.
					for (; messageIterator.next();)
					{
						int type = messageIterator.getItemType();
						int size = messageIterator.getItemSize();
						Logger.instance().println("Received type=" + type + "; size=" + size );
						if(type == 0x804)
						{
							// This item's own 4-byte payload is skipped rather than read; the
							// record's values come from the items seen before it.
							messageIterator.skip(4);
							SAPInstance = new SAPInstanceNode(getContext(), instanceName , instanceId );
							SAPInstance.setVersion(version);
							SAPInstance.setUser(user);
							SAPInstance.setHome(home);
							SAPInstance.setTNSAdminDir(tnsAdminDir);
							SAPInstance.setCatalogConnect1(catalogConnect1);
							SAPInstance.setCatalogConnect2(catalogConnect2);
							SAPInstance.setCatalogConnect3(catalogConnect3);
							SAPInstance.setConnectString1(connectString1);
							SAPInstance.setConnectString2(connectString2);
							SAPInstance.setConnectString3(connectString3);
							SAPInstance.setStartupFile(startupFile);
							SAPInstance.setProxyCopy(proxyCopy);
							SAPInstance.setDest1(dest1);
							SAPInstance.setDest2(dest2);
							SAPInstance.setDest3(dest3);
							SAPInstance.setDest4(dest4);
							SAPInstance.setDest5(dest5);
							SAPInstance.setSapDataPath(sapDataPath);
							SAPInstance.setCStoragePolicy( cmdStoragePolicy );
							SAPInstance.setLogStoragePolicy( logStoragePolicy);
							SAPInstance.setIndexStream(indexStreams);
							SAPInstance.setIndexArchiveGroup(indexArchiveGroup);
							SAPInstance.setAppToDataPathItemsFromServerForCmdLineSP(cmdAppToDataPathItems);
							SAPInstance.setAppToDataPathItemsFromServerForLogSP(logAppToDataPathItems);
							SAPInstance.setCompressionWhere( new IdNameItem(compressionWhere, compressionWhereStr ) );
							SAPInstance.setEncryptionType(encryptionType);
							SAPInstance.setDescription(commnet);
							SAPInstance.setDepartment( Dept );
							SAPInstance.setSingleInstancingWhere(singleInstancingWhere);
							SAPInstance.setNetworkThrottle(networkThrottle);
							SAPInstance.setNetworkAgents(networkAgents);
							// Only Dept and InstancePropertiesFlags are cleared after a record is
							// built; the other accumulated values stay for the next record unless
							// its items overwrite them.
							Dept = null;
							SAPInstance.setInstancePropertiesFlags( InstancePropertiesFlags );
							InstancePropertiesFlags = 0;
							if (markedForDelete != 0)
							{
								SAPInstance.setMarkedForDelete(true);
							}
							// A null or blank instance name keeps the node out of the tree, but
							// refreshTableView is still called on it.
							if ((instanceName != null) && (instanceName.trim().length() != 0))
									addLogicalChild(SAPInstance);
							SAPInstance.refreshTableView();
						}
						else if(type == 0x7BE)
						{
							Dept = messageIterator.getIdIdNameItem();
							Logger.instance().println("BILLABLE_DEPARTMENT_ITEM  = ", Dept );
						}
						else if(type == 0x7DF)
						{
							indexArchiveGroup =  messageIterator.getIdNameItem();
						}
						else if(type == 0x273E)
						{
							InstancePropertiesFlags = messageIterator.readInt();
						}
						else if(type == 0x271A)
						{
							version = messageIterator.getUTFString();
						}
						else if(type == 0x2904)
						{
							sapDataPath = messageIterator.getUTFString();
						}						
						else if(type == 0x273D)
						{
							indexStreams = messageIterator.readInt();
						}
						else if(type == 0x8B7)
						{
							cmdStoragePolicy = messageIterator.getIdNameItem();
						}
						else if(type == 0xFAC)
						{
							logStoragePolicy = messageIterator.getIdNameItem();
						}
						else if(type == 0x271B)
						{
							home = messageIterator.getUTFString();
						}
						else if(type == 0x271C)
						{
							// User, first catalog connect and first connect string are read with
							// getDecryptedUTFString; the third variants and the path fields are
							// read as plain UTF strings.
							user = messageIterator.getDecryptedUTFString();
						}
						else if(type == 0x271D)
						{
							tnsAdminDir = messageIterator.getUTFString();
						}
						else if(type == 0x2788)
						{
							catalogConnect1 = messageIterator.getDecryptedUTFString();
						}
						else if(type == 0x278A)
						{
							catalogConnect3 = messageIterator.getUTFString();
						}
						else if(type == 0x2738)
						{
							connectString1 = messageIterator.getDecryptedUTFString();
						}
						else if(type == 0x273A)
						{
							connectString3 = messageIterator.getUTFString();
						}
						else if(type == 0x2720)
						{
							startupFile = messageIterator.getUTFString();
						}
						else if(type == 0x2721)
						{
							dest1 = messageIterator.getUTFString();
						}
						else if(type == 0x2722)
						{
							dest2 = messageIterator.getUTFString();
						}
						else if(type == 0x2723)
						{
							dest3 = messageIterator.getUTFString();
						}
						else if(type == 0x2724)
						{
							dest4 = messageIterator.getUTFString();
						}
						else if(type == 0x2725)
						{
							dest5 = messageIterator.getUTFString();
						}
						else if(type == 0x2726)
						{
							// Any non-zero value turns proxy copy on.
							int pc = messageIterator.readInt();
							if(pc == 0)
								proxyCopy = false;
							else
								proxyCopy = true;
						}
						else if(type == 0x1D4D)
						{
							// Normalised to 0 or 1, so 5 becomes 1, and the next record built is
							// marked for delete.
							markedForDelete = messageIterator.readInt();
							if (markedForDelete != 0)
							{
								markedForDelete = 1;
							}
							else
								markedForDelete = 0;
						}
						else if(type == 0x3E4B)
						{
							singleInstancingWhere = messageIterator.readInt();
						}
						else if(type == 0x803)
						{
							Logger.instance().println( "ResponseItem" );
							// The message is shown only when the id is 0, while gumRefresh runs
							// after every response item whatever its id.
							IdNameItem responseItem = (IdNameItem) messageIterator.getIdNameItem();
							responseCode = ( (IdNameItem) responseItem).getId();
							responseMessage = ( (IdNameItem) responseItem).getName();

	                        if (responseCode == 0)
							{
	                                Utilities.showErrorMessage(responseMessage);
	                        }

							// Refresh the entire tree to see the effects of the change.
                            gumRefresh();
						}
			            else if (type == 0x20BB)
						{
			            	// Each item of this type is parsed into a temporary list, and its
			            	// first entry goes to the command-line or log list by its data-path
			            	// type; an entry of neither type is dropped.
			            	AppToDataPathItems adp = new AppToDataPathItems();
			            	adp.addItem(messageIterator);
			            	AppToDataPathItems.AppToDataPathItem adpItem = adp.getFirstItem();
			            	if (adpItem.isCmdDataPathType()) {
			            		cmdAppToDataPathItems.addItem(adpItem);
			            	}
			            	else if (adpItem.isLogDataPathType()) {
			            		logAppToDataPathItems.addItem(adpItem);
			            	}
					    }
						else if (type == 0x1006)
						{
							// Ids 0, 1 and 2 choose the client, media-agent or "NO WHERE" text.
							// Any other id keeps the earlier text, so with the defaults an id of 5
							// is paired with "NO WHERE".
							compressionWhere =  messageIterator.getIdNameItem().getId();
							if ( compressionWhere == 0 )
								compressionWhereStr = StringBank.COMPRESSION_ON_CLIENT_1.getI18n();
							if ( compressionWhere == 1 )
								compressionWhereStr = StringBank.COMPRESSION_ON_MEDIA_AGENT_1.getI18n();							
							if ( compressionWhere == 2 )
								compressionWhereStr = "NO WHERE";
							
							Logger.instance().println("CompressionWhere = " + compressionWhere);
						}
						else if (type == 0x2365)
						{
							encryptionType = messageIterator.readInt();
							Logger.instance().println("FOUR_WAY_ENCRYPTION_FLAG  = " + encryptionType);
						}
						else if(type == 0x7DB)
						{
							// Supplies the id and name used when the next record is built.
							IdNameItem instIdNameItem = (IdNameItem)messageIterator.getIdNameItem();
							instanceId = instIdNameItem.getId();
							instanceName = instIdNameItem.getName();
							Logger.instance().println("Instance Id = " + instanceId + " Name = " + instanceName );
						}
						else if( type == 0x967 )    // USER_DESCRIPTION_ITEM
						{
							commnet = messageIterator.getUTFString();
							
							Logger.instance().println("USER_DESCRIPTION_ITEM = " + commnet );
						}
						else if( type == 0x3E63 )    // NETWORK_BANDWIDTH_THROTTLING_ITEM
						{
							networkThrottle = messageIterator.readInt();
							Logger.instance().println("NETWORK_BANDWIDTH_THROTTLING_ITEM = " + networkThrottle );
						}
						else if( type == 0x1045 )    // NETWORK_AGENT_SET_ITEM
						{
							networkAgents = messageIterator.readInt();
							Logger.instance().println("NETWORK_AGENT_SET_ITEM = " + networkAgents );
						}

						else {
							messageIterator.skip(size);
						}
						// i is incremented after use, so with count 4 the bar shows 0, 25, 50 and
						// 75; finishLoading later resets it to 0.
						RuntimeContext.instance().getStatusBar().setProgress((100 * i++) / count);
					}
				} catch (IOException e) {
					
					// A read failure is only logged: nodes already added stay, and the remaining
					// items are not read.
					Logger.instance().println( e);
				}
			}
			break;
		default:
				break;
		}
	}

	public String[] getPopupStrings() {
		
		// No Popup for "Special Guest User".
		if (GUIMessage.isSpecialUser()) 
		{
			return null;
		}

		if (isMarkedForDelete()) {
			return new String[]{ StringBank.ALL_TASKS.getI18n() + "->", getNewInstanceMenuStr(), StringBank.DELETE.getI18n(), 
					Utilities.RECONFIGURE, "<-", StringBank.VIEW_1.getI18n() + "->", StringBank.VIEW_BACKUP_HISTORY.getI18n(), StringBank.VIEW_RESTORE_HISTORY.getI18n(), "<-", 
					StringBank.PROPERTIES.getI18n() };
		}
		
		// HANA ?
		if( GUIMessage.isSapHANAGroup(getId()) )
			return popupStringsSapHANA;			
		
		// SAP MAXDB ?
		if (getId() == 79)
			return popupStringsSapMaxDB;			
		
		// SAP Oracle ?
		if (getId() == 61)
			return popupStringsSapOracle;			
		
		return popupStringss;
	}

	public void newAction() {
		
		SAPInstanceNode Instance;
		
		// Builds an unnamed instance with id -1 under this node and opens the dialog only if that
		// instance's lock is obtained; the third dialog argument is true for the Windows browse
		// type and false otherwise.
		Instance = new SAPInstanceNode(getContext(), "", -1, this);
		if (Instance.getLock()) {
            if (getOracleClientBrowseAppTypeId () == CV_DEFAULT_APPTYPE_OS_WINDOWS) {
                new SAPInstancePropertyDialog(Instance, true,true).setVisible(true);
            }
            else {
                    new SAPInstancePropertyDialog(Instance, true,false).setVisible(true);
            }
		}
	}

	public void menuAction(String ins) {
		// Either New Instance label triggers newAction whatever this node's id; any other label
		// goes to the superclass.
		if (ins.equals(NEWI) || ins.equals(NEW_SAP_MAX_DB_I)) {
			newAction();
		} else {
			super.menuAction(ins);
		}
	}

	public void propertyAction() {

		boolean isLockOk = false;
		
		// Items to send and app-type parameters are prepared before any dialog opens.
		getController().setItemsToSend(getItemsToSend());
		super.getAppTypeParams(this);
		
		ClientNode cNode = ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());
		
		// There are three outcomes. A deleted node whose client lacks the package opens read-only
		// without a lock. A granted lock opens the editable dialog, and the lock is cancelled
		// after setVisible returns. A refused lock shows the lock error: a result of 2 aborts, and
		// any other result opens the dialog read-only.
		if( isMarkedForDelete() && cNode.isCommCellPackageAbsent())
		{
			new SAPApplicationPropertyDialog(this, false).setVisible(true);
			//show dialog in read mode
		}
		else if( getLock( 2009, ((CommNetTreeNode)getParent()).getId(), 2230, getId(), 0, 0 )) 
		{	
			isLockOk = true;
			new SAPApplicationPropertyDialog(this, true).setVisible(true);
		}
		else
		{
			isLockOk = false;
			if( Utilities.showOKCancelMessage( getLockErrorMessage(), StringBank.WARNING.getI18n(), 1 ) == 2 )
				return;
			new SAPApplicationPropertyDialog(this, false).setVisible(true);
		}

		if( isLockOk )
			cancelLock(0);
			
	}
	
	private String  getNewInstanceMenuStr( ) {
		if ( getId() == 79) {
			return NEW_SAP_MAX_DB_I;
		}
		else {
			return NEWI;
		}
	}
	
}
