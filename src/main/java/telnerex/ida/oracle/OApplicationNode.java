/*
 * Represents one Oracle-family application under a client in the tree: it loads that application's
 * instances from the server as OInstanceNode or HanaInstanceNode children and offers the menus and
 * actions for creating, discovering and editing instances. loadFromServer first asks for a
 * structured GetInstancePropertiesResponse. If none comes back, it sends a streamed getInstance
 * request with this node as observer and waits on its own monitor until isLoading clears.
 * Meanwhile update parses the streamed items, building and adding one child per instance record.
 * finishLoading then sorts the children, notifies explorers and fires a table insert on the Swing
 * thread. menuAction matches the strings built by getPopupStrings and dispatches to newAction,
 * createOnDemandInstance or discoverInstance, which refresh or reload the children when they
 * succeed.
 */
package telnerex.ida.oracle;

import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.SecureCryptor;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.OApplicationPropertyDialog;
import telnerex.dialog.OInstancePropertyDialog;
import telnerex.dialog.ONTInstancePropertyDialog;
import telnerex.dialog.OSapInstancePropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.cloudConnector.RDSUtils;
import telnerex.ida.oraclerac.OracleDataGaurdPropertyXMLDialog;
import telnerex.ida.oraclerac.RACInstancePropertyXMLDialog;
import telnerex.ida.sap.HanaInstanceNode;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CreateInstanceRequest;
import telnerex.msgs.App.CreateInstanceResponse;
import telnerex.msgs.App.DedupOptionLevel;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.OracleRACInstance;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.ErrorInfo;
import telnerex.msgs.EVGui.OracleInstanceDiscoveryReq;
import telnerex.msgs.EVGui.OracleInstanceDiscoveryResp;
import telnerex.net.AppToDataPathItems;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Oracle Iida Application Node
 */
public class OApplicationNode extends ClientApplicationTypeNode
{

	/**
	 * Localized name given to the instance that createOnDemandInstance asks the server to create.
	 */
	public static final String ON_DEMAND_INSTANCE		 = TreenodeStringBank.On_Demand_Instance.getI18n()   ;
	/**
	 * Menu label for creating an on-demand instance; getPopupStrings removes it from copied menus
	 * by equality, and menuAction matches it with equals.
	 */
	static String 
	NEW_ONDEMAND_INSTANCE= TreenodeStringBank.New_On_Demand_Instance.getI18n();
	/**
	 * Menu label for instance discovery; like the on-demand label, it is removed from menus by
	 * value and matched by equals in menuAction.
	 */
	static String 
	DISCOVER_INSTANCE= TreenodeStringBank.Discover_Instance.getI18n();
	/**
	 * Menu label for adding an instance; menuAction sends it, and the RAC add label, to newAction.
	 */
	static String	 NEWI				 = TreenodeStringBank.New_Instance_3ORACLE_SID4.getI18n()			 ;

	/**
	 * Shared default menu: an entry ending in "->" and the next "<-" bracket a submenu group.
	 * getPopupStrings removes entries only from list copies of this array, so the static array
	 * itself stays the same for every node.
	 */
	static String popupStringss[] = { StringBank.ALL_TASKS.getI18n()+"->",
	NEWI
	,NEW_ONDEMAND_INSTANCE
	,Utilities.CLEANCLIENT, Utilities.getOperationWindowsMenu()
	,OApplicationNode.DISCOVER_INSTANCE
	
	,"<-", StringBank.VIEW_1.getI18n()+"->"
		,StringBank.VIEW_BACKUP_HISTORY.getI18n()				,StringBank.VIEW_RESTORE_HISTORY.getI18n()
		,StringBank.VIEW_SCHEDULES.getI18n()
	,"<-", StringBank.PROPERTIES.getI18n()};

	/**
	 * False while loadFromServer runs; only the id 136 shortcut and finishLoading set it true.
	 * isLoadedFromServer reports it.
	 */
	private boolean loadedFromServer;
	/**
	 * Returned by getOracleClientBrowseAppTypeId for clients whose OS is not Unix; newAction opens
	 * ONTInstancePropertyDialog for this value.
	 */
	public static final int CV_DEFAULT_APPTYPE_OS_WINDOWS = 0x01;
	/**
	 * Returned by getOracleClientBrowseAppTypeId when GUIMessage.isUnixOS accepts the client's OS
	 * type.
	 */
	public static final int CV_DEFAULT_APPTYPE_OS_UNIX = 0x02;

	/**
	 * Initialize class attributes
	 * @param iContext
	 * @param appId
	 * @param appName
	 */
	public OApplicationNode(IContext iContext, int appId, String appName)
	{
		// The superclass takes the name before the id, the reverse of this constructor's parameter
		// order.
		super(iContext, appName, appId);
		// Id is also kept in this field, because most branches below choose their behavior by
		// comparing it with fixed application ids.
		Id = appId	;
	}   	

	/**
	 * Ignores the name and always reports that no child with that name is marked for delete.
	 */
	public boolean hasMarkedForDeleteName(String iName) 
	{
		return false;
	}   	

	@Override
	public void updateProperties()
	{
		// The first column header is set before super.updateProperties runs, so the superclass
		// builds the table with the right label: a generic instance label for SAP HANA groups, the
		// Oracle SID label otherwise.
		if(GUIMessage.isSapHANAGroup(Id))
		{
			columnNames.set(0, StringBank.INSTANCE.getI18n());
		}
		else
			columnNames.set(0, TreenodeStringBank.Instance_3ORACLE_SID4.getI18n());

		super.updateProperties();
	}

	/**
	 * Cached browse type, Windows by default; both the getter and the setter overwrite it.
	 */
	int clientBrowseAppType =  CV_DEFAULT_APPTYPE_OS_WINDOWS;

	/**
	 * Recomputes the value on every call by looking up this node's Client in the data service and
	 * testing its OS type: Unix gives CV_DEFAULT_APPTYPE_OS_UNIX (2), anything else gives
	 * CV_DEFAULT_APPTYPE_OS_WINDOWS (1).
	 */
	public int getOracleClientBrowseAppTypeId()
	{

		IDataService dataService = DataService.getInstance(getContext()).getDataService();
		Client client = null;

		if(dataService != null)
		{
			client =(Client) dataService.getClient(getClientID());
		}

		clientBrowseAppType = (GUIMessage.isUnixOS(client.getOsType()) ? CV_DEFAULT_APPTYPE_OS_UNIX : CV_DEFAULT_APPTYPE_OS_WINDOWS);

		return clientBrowseAppType;
	}
	/**
	 * Derives the value from the client's OS the same way as the getter; the argument is stored
	 * only when that lookup throws an exception.
	 */
	public void setOracleClientBrowseAppTypeId(int clientBrowseAppType2)
	{
		try
		{
			IDataService dataService = DataService.getInstance(getContext()).getDataService();
			Client client = null;

			if(dataService != null)
			{
				client =(Client) dataService.getClient(getClientID());
			}

			clientBrowseAppType = (GUIMessage.isUnixOS(client.getOsType()) ? CV_DEFAULT_APPTYPE_OS_UNIX : CV_DEFAULT_APPTYPE_OS_WINDOWS);
		}
		catch (Exception e)
		{
			clientBrowseAppType = clientBrowseAppType2;

		}
	}
	/**
	 * Fills an instance node from a response that carries an OracleRACInstance record. Most fields
	 * come from that record, while RMAN tape movement and the database name come from the plain
	 * Oracle instance record of the same response.
	 */
	private void setRacData( OInstanceNode oinst, InstanceInformation instanceProperty)
	{
		OracleRACInstance oracleRACInstance = instanceProperty.getOracleRACInstance();

		/**
		 * for rac/dataguard cludge
		 */
		{

			oinst.setOnDemand(oracleRACInstance.getIsOnDemand());
			oinst.setUseCatalog(oracleRACInstance.getUseCatalogConnect());
			oinst.setVersion(new OraVersion(instanceProperty.getVersion()));
			oinst.setCatalogConnect3(oracleRACInstance.getConnectString().getDomainName());
			oinst.setCatalogConnect1(oracleRACInstance.getConnectString().getUserName());

			// A missing block size is filled with 262144 on the RAC record in the response; the
			// node itself gets no block size here.
			if(null != instanceProperty.getOracleRACInstance(false) && null==oracleRACInstance.getBlockSize(false))
				oracleRACInstance.setBlockSize(262144);

			oinst.setDescription(instanceProperty.getDescription());
			oinst.setUseRmanForTapeMovement(instanceProperty.getOracleInstance().getIsRMANEnableForTapeMovement());	

			oinst.setOraclePlugDb(oracleRACInstance.getIsCDBInstance()?  1:0);		
			oinst.setDbName(instanceProperty.getOracleInstance().getDbname());
			oinst.setLogStoragePolicy(new IdNameItem(oracleRACInstance.getStorageDevice().getLogBackupStoragePolicy().getStoragePolicyId(),
					oracleRACInstance.getStorageDevice().getLogBackupStoragePolicy().getStoragePolicyName()));

			// The index archive group is given the same policy as the log storage policy.
			oinst.setIndexArchiveGroup(oinst.getLogStoragePolicy());
			oinst.setInstalledDate(getInstalledDate());
			// Called last so the node's property table shows all the values copied above.
			oinst.updateProperties();

		}
	}
	/**
	 * Synchronized because the streamed path calls this.wait, which needs this node's monitor; the
	 * wait releases the monitor so other synchronized calls can run while the request is
	 * outstanding.
	 */
	public synchronized void loadFromServer() 
	{
		Object buf1[] = {"Load from SErver Oracle Application Node"};
		Logger.instance().println(buf1);

		int iClientId = super.getClientID();

		// Passed unchanged as the flags argument of the streamed getInstance request.
		int flags = 0x20000000;
		// Sent as the RAC argument of getInstance; only application id 80 sets it to 1.
		int isRACRequired = 0;

		if(Id== 80)
		{
			isRACRequired = 1;
		}
		loadedFromServer = false;


		// For application id 136 nothing is fetched: progress is reset, the node is marked loaded,
		// explorers are notified and the lock is released before returning.
		if(Id == 136)
		{
			RuntimeContext.instance().getStatusBar().setProgress(0);

			loadedFromServer = true;
			notifyAllExplorers(-1);
			releaseLock();
			return;
		}
		int isplHANA = 0;
		// 1 when the application id is 135, which makes the loop below build HanaInstanceNode
		// children.
		isplHANA = (Id == 135) ?1:0;


		String error = "";

		// Requests basic properties for every instance of this client and application; a null
		// result makes the code fall back to the streamed request in the else branch.
		GetInstancePropertiesResponse instanceGroupRes = InstanceNodeList( ListPropertyLevels.BasicProperties, iClientId, Id);



		if(null != instanceGroupRes)
		{

			// The accessor with false serves as a presence test before the list is iterated.
			if(null != instanceGroupRes.getInstanceProperties(false))          
			{
				Iterator<InstanceInformation> iter = instanceGroupRes.getInstanceProperties().iterator();
				while(iter.hasNext())
				{
					OInstanceNode oinst;
					InstanceInformation instanceProperty = iter.next() ;
					{
						if(isplHANA != 0)
						{
							// The container-mode flag becomes true only when it equals 0x01; the
							// HANA version is passed through as given.
							oinst = new HanaInstanceNode(getContext(), instanceProperty.getInstance().getInstanceName(),
									instanceProperty.getInstance().getInstanceId(),
									(instanceProperty.getSaphanaInstance().getContainerMode() == 0x01 ? true :false ) ,
											instanceProperty.getSaphanaInstance().getHanaVersion());

							HanaInstanceNode oinstHANA= ((HanaInstanceNode)oinst);
							int isolation = instanceProperty.getSaphanaInstance().getIsolationLevel();
							oinstHANA.setIsolationLevel(isolation);


							// Physical clients are set only when the HANA record lists at least
							// one database instance.
							if(instanceProperty.getSaphanaInstance().getDBInstances().size() > 0 )
							{
								((HanaInstanceNode)oinst).setPhysicalClients(instanceProperty.getSaphanaInstance().getDBInstances());
							}


						}
						else
							oinst = new OInstanceNode(getContext(), instanceProperty.getInstance().getInstanceName(),
									instanceProperty.getInstance().getInstanceId());

						// Application id 80 reads its fields from the RAC record; every other id
						// reads the plain Oracle instance record.
						if(Id == 80)
							setRacData(oinst, instanceProperty)	;
						else
						{
							oinst.setOnDemand(instanceProperty.getOracleInstance().getIsOnDemand());
							oinst.setUseCatalog(instanceProperty.getOracleInstance().getUseCatalogConnect());
							oinst.setVersion(new OraVersion(instanceProperty.getVersion()));
							oinst.setCatalogConnect3(instanceProperty.getOracleInstance().getCatalogConnect().getDomainName());
							oinst.setCatalogConnect1(instanceProperty.getOracleInstance().getCatalogConnect().getUserName());

							// Same 262144 block-size default as the RAC path, written here to the
							// Oracle record in the response.
							if(null != instanceProperty.getOracleInstance(false) && null==instanceProperty.getOracleInstance().getBlockSize(false))
								instanceProperty.getOracleInstance().setBlockSize(262144L);

							oinst.setDescription(instanceProperty.getDescription());
							// In GUI Client
							if(null != instanceProperty.getOracleInstance().getArchiveLogDest())
							{
								ArrayList<String> dests = new ArrayList<String>();
								oinst.setLogDestinations(instanceProperty.getOracleInstance().getArchiveLogDest());
							}

							oinst.setUseRmanForTapeMovement(instanceProperty.getOracleInstance().getIsRMANEnableForTapeMovement());	

							oinst.setOraclePlugDb(instanceProperty.getOracleInstance().getIsCDBInstance()?  1:0);		
							oinst.setDbName(instanceProperty.getOracleInstance().getDbname());
							// Deleted instances stay in the list but are flagged, which changes
							// their menus and display.
							oinst.setMarkedForDelete(instanceProperty.getIsDeleted());
							oinst.setLogStoragePolicy(new IdNameItem(instanceProperty.getOracleInstance().getOracleStorageDevice()
									.getLogBackupStoragePolicy().getStoragePolicyId(), instanceProperty.getOracleInstance().getOracleStorageDevice()
									.getLogBackupStoragePolicy().getStoragePolicyName()));

						}
						// Activity control is copied for every instance, whatever its application
						// type.
						oinst.setActivityControl(instanceProperty.getInstanceActivityControl());
						// Instances of application 61 also carry SAP-on-Oracle settings; ASM is
						// taken from bit 0x02 of the instance flags, so flags 0x03 gives true and
						// 0x01 gives false.
						if(instanceProperty.getInstance().getApplicationId() == 61)
						{
							oinst.setSapOracleCDB(instanceProperty.getSapOracleInstance().getIsCDBInstance());
							oinst.setSapOracleASM((instanceProperty.getSapOracleInstance().getInstanceFlags() & 0x02) == 0x02);
						}
						add(oinst);
					}				
				}
			}
			// Error strings are joined with no separator, so "A" and "B" are shown as "AB". When
			// the joined text is not empty, it is shown and the method returns after releasing the
			// lock. Children already added stay in place.
			if(null != instanceGroupRes.getErrors(false))
			{                   
				Iterator<GenericEntityResponse> iter = instanceGroupRes.getErrors().iterator();
				while(iter.hasNext())
				{
					GenericEntityResponse tmp = iter.next();
					error +=        tmp.getErrorString();
				}
				if(!error.isEmpty())
				{
					Utilities.showErrorMessage(error);
					releaseLock();
					return;
				}
			}

			// The structured path ends here. The sorting, the explorer notification and the
			// row-insert event done by finishLoading happen only on the streamed path.
			releaseLock();
		}
		else
		{
			Object buf[] = {"Start loading for item based Oracle RAC"};
			Logger.instance().println(buf);

			// Sends the streamed request with this node as the observer, so the reply items arrive
			// through update.
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getInstance(0, flags, iClientId, Id,0,0,isRACRequired, this);
			try { 
				// Waits in 60-second slices and rechecks isLoading after each one. Any exception
				// leaves the loop and goes straight to finishLoading.
				while(isLoading)
				{
					this.wait(60*1000); 
				}
			} catch (Exception e) {}

			finishLoading();
		}
	}

	public void update(Observable iObsObject, Object iObsinstance) 
	{
		// The payload is expected to be a GUIMessageIterator; subtype 1008 goes to the superclass,
		// and otherwise only message types 8 and 9 are handled.
		GUIMessageIterator gumItr = (GUIMessageIterator) iObsinstance;
		if(gumItr.getSubType() == 1008)
		{// pass to basic agent model
			super.update(iObsObject, iObsinstance);	
		}
		else
		switch (gumItr.getType())
		{
			case 8:
			{
				// Type 8 releases the lock without the other completion work of finishLoading.
				releaseLockOnly();
				break;
			}
			
		case 9:
		{
			// These locals collect one instance's fields across successive items until a 2052 item
			// closes the record. The initial values are the defaults for items the server does not
			// send.
			String instanceName = null;
			int instanceId = -1;
			int hasDataBeenPurged = 0;
			String version = "";
			String oracleHome = "";
			String user = "";
			String catConv1 = "";
			String catConv3 = "";
			String oraConv1 = "";
			String oraConv3 = "";
			String tnsAdminDir = "";
			String initStartupParam = "";
			String dest1 = "";
			String dest2 = "";
			String dest3 = "";
			String dest4 = "";
			String dest5 = "";
			boolean b = false;
			boolean bdeleteExpiredBackup = false;
			int ctrlFile = 0;
			// Same 262144 default as the structured path when no 10049 item arrives.
			long blockSize = 262144L;
			IdNameItem cStoragePolicy = null;
			int indexStream = 1;
			int instProperties = 0;
			IdNameItem destSP = null;
			IdIdNameItem department = null;
			// Compression location 2 with "NO WHERE" matches what a 4102 item with value 2
			// produces.
			int compLoc = 2;
			String compWhere = "NO WHERE";
			int singInstanceCount = 0;
			int netWorkAgents = 2;
			int throttle = -1;
			int fourWayEncrption = 0;
			boolean isOnDemandChanged = false; 
			// Data path items are sorted by item 8379 into these two collections, one for the
			// command-line policy and one for the log policy.
			AppToDataPathItems iappToDataPathItemsForCmdLineSP_to_return = new  AppToDataPathItems();
			AppToDataPathItems iappToDataPathItemsForLogSP = new AppToDataPathItems();
			List<String> logDestinations = new ArrayList<String>();
			String sbtLibrary = "";
			String dbId = "";
			
			//add Sap related properties
			String description = ""; 
			String sapDataPath = "";
			String sapExeFolder = "";
			String oraLibLocation = "";
			
			int sapUseSourceForSnap = 0;
			int sapSnapEnabled = 0;
			int sapSnapSnapEngine = 0;
			boolean rmanForTapeMovement = false;
			int oraclePlugDb=0;
			
			int streams = 0;
			// Snap proxy with id 0 and an empty name until a 9293 item replaces it.
			IdNameItem snapProxy = new IdNameItem(0,"");
			List<IdNameItem> snapProxyHost = new ArrayList<IdNameItem>();
			
			try {
				int noOfItems = gumItr.getNoOfItems();
				Object bufCount[] = {"noOfItems="+noOfItems};
				Logger.instance().println(bufCount);
				int itemCount = 0;
				while (gumItr.next()) 
				{
					int itemType  = gumItr.getItemType();
					int itemSize  = gumItr.getItemSize();
					Object bufItem[] = {"Received type="+itemType+"; size="+itemSize};
					Logger.instance().println(bufItem);
					if (itemType == 2052) // end of one instance record
					{
						// Skips the 4-byte body of the record-end item.
						gumItr.skip(4);// Unknown
						// Records for application 136 are read but no child is created from them.
						if(136 != getEntity().getApplicationId())
						{
							OInstanceNode oinst = new OInstanceNode(getContext(), instanceName ,instanceId);
							oinst.setVersion(new OraVersion(version));
							oinst.setUser(user);
							oinst.setHome(oracleHome);
							oinst.setTNSAdminDir(tnsAdminDir);
							oinst.setCatalogConnect1(catConv1);
							oinst.setCatalogConnect3(catConv3);
							oinst.setConnectString1(oraConv1);
							oinst.setConnectString3(oraConv3);
							oinst.setStartupFile(initStartupParam);
							oinst.setProxyCopy(b);
							oinst.setDeleteExpiredBackup(bdeleteExpiredBackup);
							oinst.setCtrlFileAutobackupCfg(ctrlFile);
							oinst.setBlockSize(blockSize);	
							
							oinst.setDest1(dest1);
							oinst.setDest2(dest2);
							oinst.setDest3(dest3);
							oinst.setDest4(dest4);
							oinst.setDest5(dest5);
							oinst.setCStoragePolicy(cStoragePolicy);
							oinst.setIndexStream(indexStream);
							// One value, from item 2015, serves both as the index archive group
							// and as the log storage policy.
							oinst.setIndexArchiveGroup(destSP);
							oinst.setLogStoragePolicy(destSP);
							oinst.setAppToDataPathItemsFromServerForCmdLineSP(iappToDataPathItemsForCmdLineSP_to_return); 
							oinst.setAppToDataPathItemsFromServerForLogSP(iappToDataPathItemsForLogSP);
							oinst.setCompressionWhere(new IdNameItem(compLoc, compWhere));
							oinst.setSingleInstancingWhere(singInstanceCount);
							oinst.setNetworkAgents(netWorkAgents);
							oinst.setNetworkThrottle(throttle);
							oinst.setInstancePropertiesFlags(instProperties);
							oinst.setEncryptionType(fourWayEncrption);
							oinst.setDepartment(department);
							oinst.setLogDestinations(logDestinations);
							oinst.setSbtLibrary(sbtLibrary);
							oinst.setDbId(dbId);
							oinst.setDescription(description);
							
							oinst.setSapDataPath(sapDataPath);
							oinst.setSapExeFolder(sapExeFolder);
							oinst.setOraLibLocation(oraLibLocation);
							
							oinst.setUseRmanForTapeMovement(rmanForTapeMovement);
							
							// The host list is copied into a new list because snapProxyHost is
							// cleared below and reused for the next record, which would otherwise
							// empty the list held by this node.
							List<IdNameItem> snaphostIns = new ArrayList<IdNameItem>();
							for (int i16 = 0; i16 < snapProxyHost.size(); i16++) 
							{
								snaphostIns.add(snapProxyHost.get(i16));							
							}
							oinst.setInstLevelUseSourceForSnap(sapUseSourceForSnap);
							oinst.setInstLevelSnapEnabled(sapSnapEnabled > 0);
							
							
							oinst.setInstLevelSnapEngine(sapSnapSnapEngine);
							oinst.setInstLevelSnapProxyIdName(snapProxy);
							oinst.setInstLevelSnapProxyHostsIdNames(snaphostIns);
							snapProxyHost.clear();
							oinst.setInstLevelNumberofStreamsforSnapBackup(streams);
							// Multi-stream snap backup is bit 0x10 of the instance properties
							// value; for example 0x11 enables it and 0x01 does not.
							oinst.setInstLevelAllowMultiStreamsforSnapBackup((instProperties & 0x10) == 0x10);
							oinst.setOraclePlugDb(oraclePlugDb);
							
							//------------------------------------------------------------------------------
							//Reset all values to default
							department = null;
							// Only these fields and the snap host list are reset. The name, id,
							// version, paths, destinations and the other accumulators keep the
							// previous record's values until a later item overwrites them.
							instProperties = 0;
							logDestinations = new ArrayList<String>();
							sbtLibrary = "";
							dbId = "";
							iappToDataPathItemsForCmdLineSP_to_return = new AppToDataPathItems();
							iappToDataPathItemsForLogSP = new AppToDataPathItems();                        
							fourWayEncrption = 0;
							oinst.setOnDemand(isOnDemandChanged);
							// Reads the flags already stored on the node, so bit 0x01 of the
							// record's properties value still applies even though the local was
							// just reset to 0.
							oinst.setUseCatalog((oinst.getInstancePropertiesFlags() & 0x01) != 0);
							//------------------------------------------------------------------------------
							
							
							if(hasDataBeenPurged != 0)
							{
								oinst.setMarkedForDelete(true);
							}
							
							// A record with no name, or only whitespace, is dropped; item 2011
							// supplies the name.
							if(null != instanceName && instanceName.trim().length() != 0  )
							{
								add(oinst);	
							}
						}
					}
					else if (itemType == 10056) 
					{
						// Only the value 1 marks the instance as on-demand; any other value clears
						// it.
						isOnDemandChanged = gumItr.readInt() == 1;
					} 
					else if (itemType == 1982) 
					{
						// Purpose of mapping these to fill data coming from server to oinst node
						department = gumItr.getIdIdNameItem();
						Object buf[] = {"BILLABLE_DEPARTMENT_ITEM  = ", department};
						Logger.instance().println(buf);
					}
					else if (itemType == 2015) 
					{
						int policyId= gumItr.readInt();
						// The body is a 4-byte policy id followed by a UTF-8 name filling the
						// remaining itemSize-4 bytes.
						byte data[] = new byte[itemSize - 4];
						gumItr.readFully(data);
						String name = UTF8String.newString(data);
						destSP = new IdNameItem(policyId, name);
					}
					else    
						if (itemType == 10046) 
						{
							instProperties = gumItr.readInt();
						}
						else
						if (itemType == 10010) 
						{
							byte data[] = new byte[itemSize];
							gumItr.readFully(data);
							version = UTF8String.newString(data);
						}
						else
						if (itemType == 10045 || 
								itemType == 10055) 
						{
							indexStream = gumItr.readInt();
						} 
						else if (itemType == 2231) 
						{
							int policyId= gumItr.readInt();
							byte data[] = new byte[itemSize - 4];
							gumItr.readFully(data);
							String name = UTF8String.newString(data);
							cStoragePolicy = new IdNameItem(policyId, name);
						}
						else if (itemType == 10011)     
						{
							byte data[] = new byte[itemSize];
							gumItr.readFully(data);
							oracleHome = UTF8String.newString(data);
						} 
						else if (itemType == 10012) 
						{
							byte data[] = new byte[itemSize];
							gumItr.readFully(data);
							// The body is decrypted with SecureCryptor before UTF-8 decoding;
							// items 10120 and 10040 are handled the same way.
							user = UTF8String.newString(SecureCryptor.instance().decrypt(data));
						} 
						else if (itemType == 10013)     
						{
							byte data[] = new byte[itemSize];
							gumItr.readFully(data);
							tnsAdminDir = UTF8String.newString(data);
						} 
						else if (itemType == 10120)     
						{
							byte data[] = new byte[itemSize];
							gumItr.readFully(data);
							catConv1 = UTF8String.newString(SecureCryptor.instance().decrypt(data));
						} 
						else if (itemType == 10122)     
						{
							byte data[] = new byte[itemSize];
							gumItr.readFully(data);
							catConv3 = UTF8String.newString(data);
						} 
						else if (itemType == 10040) 
						{
							byte data[] = new byte[itemSize];
							gumItr.readFully(data);
							oraConv1 = UTF8String.newString(SecureCryptor.instance().decrypt(data));
						} 
						else if (itemType == 10042)     
						{
							byte data[] = new byte[itemSize];
							gumItr.readFully(data);
							oraConv3 = UTF8String.newString(data);
						} 
						else if (itemType == 10016) 
						{
							byte data[] = new byte[itemSize];
							gumItr.readFully(data);
							initStartupParam = UTF8String.newString(data);
						} 
						else if (itemType == 10017) 
						{
							byte data[] = new byte[itemSize];
							gumItr.readFully(data);
							dest1 = UTF8String.newString(data);
						}         
						else if (itemType == 10018) 
						{
							byte data[] = new byte[itemSize];
							gumItr.readFully(data);
							dest2 = UTF8String.newString(data);         
						} 
						else if (itemType == 10019) 
						{
							byte data[] = new byte[itemSize];
							gumItr.readFully(data);
							dest3 = UTF8String.newString(data);         
						} 
						else if (itemType == 10020) 
						{
							byte data[] = new byte[itemSize];
							gumItr.readFully(data);
							dest4 = UTF8String.newString(data);         
						} 
						else if (itemType == 10021) 
						{
							byte data[] = new byte[itemSize];
							gumItr.readFully(data);
							dest5 = UTF8String.newString(data);         
						} 
						else if (itemType == 10022 ) 
						{
							// Any nonzero value turns proxy copy on.
							int listCt = gumItr.readInt();
							if (listCt == 0) 
							{
								b = false;
							} 
							else 
							{
								b = true;
							}
						}
						else if (itemType == 10049 ) 
						{
							// A 4-byte int read here is widened to the long block size.
							blockSize = gumItr.readInt();
						}
						else if (itemType == 10048 ) 
						{
							bdeleteExpiredBackup = gumItr.readInt() != 0;
						} 
						else if (itemType == 10187) 
						{
							int cf = gumItr.readInt();
							// Values outside 0..2 fall back to 0; for example 5 becomes 0, -1
							// becomes 0 and 2 stays 2.
							ctrlFile = (cf > -1 && cf < 3) ? cf : 0;
						} 
						else if (itemType  == 7501 ) 
						{
							// Any nonzero value flags the record so that its node is marked for
							// delete when the record ends.
							if(gumItr.readInt() != 0) 
							{
								hasDataBeenPurged = 1;
							}
							else
							{
								hasDataBeenPurged = 0;
							}
						}
						else if (itemType == 2051) 
						{
							// The body is a 4-byte error code followed by text. The text is shown
							// only when the code is 0, and gumRefresh runs whatever the code.
							Object buf1[] = {"ResponseItem"};
							Logger.instance().println(buf1);

							long errorCode;
							String errorStr = null;
							errorCode = gumItr.readInt();
							byte data[] = new byte[itemSize - 4];
							gumItr.readFully(data);

							errorStr = UTF8String.newString(data, 0, itemSize-4);
							if (errorCode == 0) 
							{
								Utilities.showErrorMessage(errorStr);
							}
							gumRefresh();
						} 
						else 
							if (itemType == 8379)
							{
								// The single data path item is parsed through a temporary
								// container and then routed by its type. An item that is neither a
								// command-line type nor a log type is dropped.
								AppToDataPathItems  iappToDataPathItems = new AppToDataPathItems();
								iappToDataPathItems.addItem(gumItr);
								AppToDataPathItems.AppToDataPathItem itemADP = iappToDataPathItems.getFirstItem(); 
								if (itemADP.isCmdDataPathType()) 
								{
									iappToDataPathItemsForCmdLineSP_to_return.addItem(itemADP);
								}
								else if(itemADP.isLogDataPathType())
								{
									iappToDataPathItemsForLogSP.addItem(itemADP);
								}
							} 
						else if(itemType == 4102)
						{
							// Values 0, 1 and 2 pick the label; any other value keeps the previous
							// label with the new number. The rest of the item after the 4-byte int
							// is skipped.
							compLoc   = gumItr.readInt();
							if(compLoc==0)
								compWhere = StringBank.COMPRESSION_ON_CLIENT_1.getI18n();
							if(compLoc==1)
								compWhere = StringBank.COMPRESSION_ON_MEDIA_AGENT_1.getI18n();
							if(compLoc==2)
								compWhere = "NO WHERE";
							Object buf1[] = {"CompressionWhere = "+compLoc};
							Logger.instance().println(buf1);
							gumItr.skip(itemSize-4);
						}
						else if(itemType == 4165)
						{
							netWorkAgents = gumItr.readInt();
							Object buf1[] = {"NETWORK_AGENT_SET_ITEM = "+netWorkAgents};
							Logger.instance().println(buf1);
						}
						else if(itemType == 15971)
						{
							throttle = gumItr.readInt();
						}
						else  if(itemType == 15947)
						{
							singInstanceCount = gumItr.readInt();
						}
						else if(itemType == 9061)
						{
							fourWayEncrption = gumItr.readInt();
							Object buf1[] = {"FOUR_WAY_ENCRYPTION_FLAG  = "+fourWayEncrption};
							Logger.instance().println(buf1);
						}
						else if(itemType == 2011)
						{
							// Supplies the id and name that make the record end item create a
							// named child.
							int iId =  gumItr.readInt();
							byte data[] = new byte[itemSize - 4];
							gumItr.readFully(data);
							
							String iName = UTF8String.newString(data);
							instanceId = iId;
							instanceName = iName;
							Object buf1[] = {"Instance Id = "+instanceId+" Name = "+instanceName};
							Logger.instance().println(buf1);
						}
						//for oracle library
						else if(itemType==10603)
						{
							// Each 10603 item adds one more destination, so several items build a
							// list for the same record.
							logDestinations.add(gumItr.getString());
						}
						else if(itemType==10604)
						{
							sbtLibrary = gumItr.getString();
						}
						else if(itemType==10605)
						{
							dbId = gumItr.getString();
						}//sap related properties
						else if(itemType==2407)
						{
							description = gumItr.getUTFString();
						}
						else if(itemType==10500)
						{
							sapDataPath = gumItr.getUTFString();
						}
						else if(itemType==10057)
						{
							sapExeFolder = gumItr.getUTFString();
						}
						else if(itemType==10058)
						{
							oraLibLocation = gumItr.getUTFString();
						}
						else if(itemType==9291)
						{

							int isDefault = gumItr.readInt();
							Object buf1[] = {"SNAP_TO_TAPE_USE_SOURCE_ITEM=",isDefault};
							Logger.instance().println(buf1);

							sapUseSourceForSnap = isDefault;
						}
						else if(itemType==9293)
						{
							IdNameItem proxyInfo= gumItr.getIdNameItem();

							Object buf1[] = {"SNAP_TO_TAPE_PROXY_TO_USE_ITEM=",proxyInfo.getName()};
							Logger.instance().println(buf1);

							// The placeholder created first is replaced at once by the proxy read
							// from the item.
							snapProxy  = new IdNameItem();
							snapProxy = proxyInfo;
						}
						else if(itemType==9292)
						{
							IdNameItem proxyInfo= gumItr.getIdNameItem();

							Object buf1[] = {"SNAP_TO_TAPE_PROXY_HOST_ITEM=",proxyInfo.getName()};
							Logger.instance().println(buf1);

							// Hosts accumulate until the record end copies the list and clears it.
							snapProxyHost.add(proxyInfo);					
						}
						else if(itemType==15907)
						{

							int isDefault = gumItr.readInt();
							Object buf1[] = {"ENABLE_SNAP_BACKUPS_ITEM=",isDefault};
							Logger.instance().println(buf1);

							sapSnapEnabled = isDefault;
						}
						else if(itemType==9299)
						{

							int isDefault = gumItr.readInt();
							Object buf1[] = {"SNAP_TO_TAPE_SELECTED_ENGINE_ITEM=",isDefault};
							Logger.instance().println(buf1);

							sapSnapSnapEngine = isDefault;
						}
						else if(itemType ==16011)
						{
							
								int isDefault = gumItr.readInt();
								Object buf1[] = {"SNAP_TO_TAPE_SELECTED_ENGINE_ITEM=",isDefault};
								Logger.instance().println(buf1);
								
								// RMAN tape movement is on only for the value 1.
								rmanForTapeMovement = (isDefault == 0x00000001) ; 
							
							
						}

						else if(itemType==22010)
						{

							int iStreams = gumItr.readInt();
							Object buf1[] = {"SUB_CLIENT_BACKUP_STREAMS_SET_ITEM_FOR_SNAP_BACKUP=",iStreams};
							Logger.instance().println(buf1);

							streams = iStreams;
						}
						else if(itemType==10612)
						{

							int iOraclePlugDB = gumItr.readInt();
							Object buf1[] = {"ORACLE_CDB_INSTANCE_ITEM=",iOraclePlugDB};
							Logger.instance().println(buf1);

							oraclePlugDb = iOraclePlugDB;
						}
						else // for all unknown items
						{
							Object buf1[] = {"Unknown item: "+itemType};
							Logger.instance().println(buf1);
							// The whole body of an unrecognised item is skipped, which keeps the
							// iterator aligned with the next item header.
							gumItr.skip(itemSize);
						} 

					// Progress is computed before the count is incremented; with 4 items it moves
					// through 0, 25, 50 and 75 percent.
					RuntimeContext.instance().getStatusBar().setProgress(100*itemCount/noOfItems);
					itemCount++;
				}// End of loop
			} 
			catch (IOException e) 
			{
				// A read failure ends parsing; children already added stay in place.
				Object buf1[] = {e};
				Logger.instance().println(buf1);
			}
			break;
		} 

		default:
			break;
			
	}		
	}

/**
 * Order matters: the children are sorted before explorers are notified, and the lock is released
 * before the row-insert event is posted to the Swing thread, covering every current row.
 */
private void finishLoading()
{
	Object buf1[] = {"Loading Over for oracle Application Node"};
	Logger.instance().println(buf1);

	// finishing result fetching	
	RuntimeContext.instance().getStatusBar().setProgress(0);
	loadedFromServer = true;
	sortChildren();
	notifyAllExplorers(-1);
	releaseLock();
	SwingUtilities.invokeLater(new Runnable()
	{
		public void run() 
		{
			fireTableRowsInserted(0, getRowCount());
		}
	});
}

/**
 * Pop up strings.
 */
public String[] getPopupStrings()
{
	// Application 135 has its own menus: special users get none, deleted nodes get a find-media
	// and view menu, and the others get operation windows, views and properties.
	if(135 == getEntity().getApplicationId())
	{
		if(GUIMessage.isSpecialUser())
		{
			return null;
		}    
		else
		{
			if(isMarkedForDelete())
			{
				String returnString[] = {					
					Utilities.getFindMediaMenuString() ,
					StringBank.VIEW_1.getI18n()+"->" 
						,StringBank.VIEW_BACKUP_HISTORY.getI18n()				
						,StringBank.VIEW_RESTORE_HISTORY.getI18n()
						,"<-"
						,StringBank.PROPERTIES.getI18n()
				};            		return returnString;
			}
			else
			{				
				String returnString[] = {StringBank.ALL_TASKS.getI18n()+"->" ,  
				Utilities.getOperationWindowsMenu()
					,"<-",
					StringBank.VIEW_1.getI18n() + "->"
						, StringBank.VIEW_BACKUP_HISTORY.getI18n()
						, StringBank.VIEW_RESTORE_HISTORY.getI18n()
						, "<-"
						, StringBank.PROPERTIES.getI18n()
				};
				return returnString;
			}
		}		
	}
	else if(136 == getEntity().getApplicationId())
	{
		// For application 136 the entries depend on the delete mark: Delete and Reconfigure when
		// marked, Clean Client and a null fourth entry otherwise.
		String returnString[] = {StringBank.ALL_TASKS.getI18n()+"->" , 
				Utilities.getOperationWindowsMenu()
				,isMarkedForDelete() ? StringBank.DELETE.getI18n() : Utilities.CLEANCLIENT
				,isMarkedForDelete() ? Utilities.RECONFIGURE : null
					,"<-"
					,StringBank.PROPERTIES.getI18n()
		};
		return returnString;
	}

	// Special users of every other application get only Restore.
	if(GUIMessage.isSpecialUser())
	{
		String returnString[] = {StringBank.RESTORE.getI18n()};
		return returnString;
	}
	else
	{
		if(isMarkedForDelete())
		{
			// The add entry reads "Add RAC Instance" for application 80 and the plain new-instance
			// label otherwise.
			String returnString[] = {StringBank.ALL_TASKS.getI18n()+"->" ,
					StringBank.RESTORE.getI18n()
					,Id == 80 ? ClientStringBank.Add_RAC_Instance.getI18n() : NEWI,
					StringBank.DELETE.getI18n()
					,Utilities.RECONFIGURE
					,"<-",
					StringBank.VIEW_1.getI18n() + "->"
						, StringBank.VIEW_BACKUP_HISTORY.getI18n()
						, StringBank.VIEW_RESTORE_HISTORY.getI18n()
						, "<-"
						, StringBank.PROPERTIES.getI18n()
			};
			return returnString;
		}
		else
		{
			// Computed once here; a false value removes Discover from the default menu in the
			// branches below.
			boolean isEzClient = ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(getClientID());
			// If any child is on-demand, the option to create another on-demand instance is
			// removed. The cast expects every logical child to be an OInstanceNode.
			for(int i = 0; i < getLogicalChildCount(); i++) 
			{
				OInstanceNode oInst = (OInstanceNode)getLogicalChildAt(i);
				if(oInst.isOnDemand() == true)
				{
					List<String> l0 = new ArrayList<String>( Arrays.asList(popupStringss));
					// List.remove(Object) removes the first entry equal to the label, which
					// matches the single occurrence in the default array.
					l0.remove(NEW_ONDEMAND_INSTANCE);
					if(!isEzClient) 	l0.remove(DISCOVER_INSTANCE);
					return (String [])l0.toArray(new String[l0.size()]);
				}
			}

			// SAP application types never offer Discover or New On-Demand.
			if(GUIMessage.isSAPApptype(this.getEntity().getApplicationId())) // for SAP point remove discover instance option
			{
				List<String> l0 = new ArrayList<String>( Arrays.asList(popupStringss));
				l0.remove(NEW_ONDEMAND_INSTANCE);
				l0.remove(DISCOVER_INSTANCE);
				return (String [])l0.toArray(new String[l0.size()]);
			}
			else
			{
				List<String> l0 = new ArrayList<String>( Arrays.asList(popupStringss));
				// For a pseudo Amazon client both Discover and New On-Demand are removed; for a
				// client older than the version checked above, only Discover is removed.
				boolean isRemoved = RDSUtils.isPseudoAmazonClient(getContext(), getClientID()) ;
				if(!isEzClient || isRemoved)
					l0.remove(DISCOVER_INSTANCE);
				if(isRemoved)
					l0.remove(NEW_ONDEMAND_INSTANCE);

				return (String [])l0.toArray(new String[l0.size()]);
			}

		}
	}
}

/**
 * New action
 */
public void newAction() {
	// The plain menu path is not an easy setup; the dialogs receive true as their fourth argument.
	newAction(false); 
}

public void newAction(final boolean isEzSetup) 
{

	// The work runs on a new thread, which blocks on the dialog's monitor until the dialog reports
	// a response; the caller returns at once.
	new Thread() 
	{
		public void run() 	
		{
			// Placeholder child with id -1 and this node as parent; its getLock decides whether
			// the SAP and plain dialogs may open.
			OInstanceNode instance = new OInstanceNode(getContext(), "" , -1, OApplicationNode.this) ;

			OInstancePropertyDialog dia = null;
			if(Id == 61)
			{
				OSapInstancePropertyDialog diaSAP = null;
				// Without the lock no dialog is created, diaSAP stays null and nothing else
				// happens.
				if(instance.getLock()) 
				{
					diaSAP = new OSapInstancePropertyDialog( getContext() ,GetinstanceEntity(), true, !isEzSetup);
					diaSAP.setVisible(true);
				}
				if(null != diaSAP)
				{
					synchronized (diaSAP) 
					{
						// The loop rechecks isResponseRcvd after each wake-up, so it relies on the
						// dialog calling notify on itself once a response arrives.
						while (!diaSAP.isResponseRcvd()) 
						{
							try { 
								diaSAP.wait(); 
							} catch (Exception e) {}
						}

					}

					// Children are refreshed only when the dialog reports that an instance was
					// added.
					if(diaSAP.isInstanceAdded())
					{
						gumRefresh();
					}   	                
				}
			}
			else if(Id == 80) // RAC
			{
				// The RAC branch takes no lock and neither waits for nor refreshes after the
				// dialog; the dialog type is chosen by whether the client type is DATAGUARD.
				ClientNode client     = ClientsNode.instance(getContext()).getClientForId(getClientID());    
				if(client.getClientType() == ClientType.DATAGUARD)
				{
					OracleDataGaurdPropertyXMLDialog dataGuardDia = new OracleDataGaurdPropertyXMLDialog  (getContext(),GetinstanceEntity(), client,true);
					dataGuardDia.setTitle(ClientStringBank.New_Dataguard_Instance.getI18n());
					dataGuardDia.setVisible(true);
				}
				else
				{
					RACInstancePropertyXMLDialog diaRac = new RACInstancePropertyXMLDialog  (getContext(),GetinstanceEntity(), client, true);
					diaRac.setTitle(ClientStringBank.New_RAC_Instance.getI18n());
					diaRac.setVisible(true);
				}
			}
			else
			{
				if(instance.getLock()) 
				{
					// Windows clients get ONTInstancePropertyDialog and Unix clients get
					// OInstancePropertyDialog, as decided by the client's OS type.
					if(getOracleClientBrowseAppTypeId() == CV_DEFAULT_APPTYPE_OS_WINDOWS)
					{
						dia = new ONTInstancePropertyDialog( getContext() ,GetinstanceEntity(), true, !isEzSetup);
					}					
					else
					{
						dia = new OInstancePropertyDialog( getContext() ,GetinstanceEntity(), true, !isEzSetup);
					}					
					dia.setVisible(true);
				}
				if(null != dia)
				{
					synchronized (dia) 
					{
						while (!dia.isResponseRcvd()) 
						{
							try { 
								dia.wait(); 
							} catch (Exception e) {}
						}

					}
					if(dia.isInstanceAdded())
					{
						gumRefresh();
					}
				}
			}
		}


	}.start();   
}

/**
 * Builds the template entity passed to the new-instance dialogs: this client and application, with
 * instance id -1 and an empty name to mark an instance not yet created.
 */
private InstanceEntity GetinstanceEntity()
{
	InstanceEntity instanceEntity = new InstanceEntity();
	instanceEntity.setClientId(getClientID());
	instanceEntity.setClientName(getClientName());
	instanceEntity.setApplicationId(getId());
	instanceEntity.setAppName(this.toString());
	instanceEntity.setInstanceId(-1);
	instanceEntity.setInstanceName("");
	return instanceEntity;

}


/**
 * Menu action.
 * @param iMenuStr Choice which recieved through pop up menu.
 */
public void menuAction(String iMenuStr) 
{
	// The plain add label and the RAC add label both start newAction.
	if(iMenuStr.equals(NEWI)||iMenuStr.equals(ClientStringBank.Add_RAC_Instance.getI18n())) 
	{
		newAction();
	} 
	else 
		if(iMenuStr.equals(NEW_ONDEMAND_INSTANCE))
		{
			createOnDemandInstance();
		}
		else
		if(iMenuStr.equals(DISCOVER_INSTANCE))
		{
			// Discovery goes ahead for any answer other than NO_OPTION.
			if(Utilities.showYesNoMessage(BaseFrame.instance(), TreenodeStringBank.Discover_Instance_message.getI18n(),
					DISCOVER_INSTANCE )!= JOptionPane.NO_OPTION)
			{
				// Discover instance should check SPs and warn if they are not there.
				if( 	getIdaInfo().getOracle8Prop().getDataStoragePolicy().getStoragePolicyId() <=0 &&
						getIdaInfo().getOracle8Prop().getLogStoragePolicy().getStoragePolicyId() <= 0 
						)
				{
					Utilities.showInfoMessage(BaseFrame.instance(), OracleStringBank.Discover_Instance_NO_SP_message.getI18n(),
							DISCOVER_INSTANCE );
				}
				else
				if( 	getIdaInfo().getOracle8Prop().getDataStoragePolicy().getStoragePolicyId() <=0 ||
						getIdaInfo().getOracle8Prop().getLogStoragePolicy().getStoragePolicyId() <= 0 )
				{
					Utilities.showInfoMessage(BaseFrame.instance(), OracleStringBank.Discover_Instance_SP_message.getI18n(),
							DISCOVER_INSTANCE );
				}
				discoverInstance();
			}

		}
		else  
		{
			// Every other label, including the view, properties and operation-window entries, is
			// handled by the superclass.
			super.menuAction(iMenuStr);
		}
}

public boolean isLoadedFromServer() 
{
	return loadedFromServer;
}

/**
 * initiating discover instance operation .
 * here we are processing on return object and while objects getting notified in Swing worker thread 
 * we are loading the Children with newly updated instance if success else we will show the error message.	
 */
private void discoverInstance() {
	(new SwingWorker() {
		// Sends the discovery request for this client and returns its ErrorInfo, or null when
		// there is no response or a RemoteException occurs; the exception text is shown in a
		// read-only 20x80 text area.
		public Object construct() {
			Object error = null;
			OracleInstanceDiscoveryReq discoverReq = new OracleInstanceDiscoveryReq();
			discoverReq.setClientId(getClientID());
			try {
				XMLServerObject xmlServerObject = XMLServerObject.getInstance(getContext());
				OracleInstanceDiscoveryResp discoveryReq = (OracleInstanceDiscoveryResp) xmlServerObject.requestServer(discoverReq);

				if (discoveryReq == null)
					return null;

				return discoveryReq.getError();
			} catch (RemoteException ex) {
				JTextArea myTextArea = new JTextArea(ex.getMessage(), 20, 80);
				myTextArea.setEditable(false);
				JOptionPane.showMessageDialog(null, new JScrollPane(myTextArea), null, JOptionPane.PLAIN_MESSAGE, null);
			}
			return null;
		}

		public void finished() {
			// A null result does nothing; error code 0 reloads the children, and any other code
			// shows the error text in a scrollable read-only area.
			ErrorInfo error = (ErrorInfo)get();
			if(error != null)
			{
				if(error.getErrorCode() == 0)
				{
					reloadChildren();
				}
				else
				{
					JTextArea myTextArea = new JTextArea(error.getErrorString(), 20, 80);
					myTextArea.setEditable(false);
					JOptionPane.showMessageDialog(null, new JScrollPane(myTextArea), null, JOptionPane.PLAIN_MESSAGE, null);
				}
			}
		}

	}).start();
}

private void createOnDemandInstance() 
{

	// Nothing is sent unless the user answers Yes.
	if(JOptionPane.showConfirmDialog(BaseFrame.instance(), TreenodeStringBank.treenode_OApplicationNode_key4.getI18n()
	,TreenodeStringBank.Create_On_Demand_Instance.getI18n(),
	JOptionPane.YES_NO_OPTION)!= JOptionPane.YES_OPTION)
	{
		return;
	}


		InstanceInformation instInfo = new InstanceInformation();
		CreateInstanceRequest instanceResp = new CreateInstanceRequest();
		XMLServerObject xmlServerObject = XMLServerObject.getInstance(getContext());
		try 
		{			
			instInfo.getInstance().setClientId(getClientID());
			instInfo.getInstance().setInstanceName(ON_DEMAND_INSTANCE);
			instInfo.getInstance().setApplicationId(getId());
			
			instInfo.getOracleInstance().setIsOnDemand(true);
			// The new on-demand instance is given data storage policy id 1, a block size of 0,
			// empty passwords and paths, deduplication signatures off and 0 archive log streams.
			instInfo.getOracleInstance().getDataArchiveGroup().setStoragePolicyId(1);
			
			instInfo.getOracleInstance().setUseCatalogConnect(false);
			instInfo.getOracleInstance().getCatalogConnect().setPassword(new String("").getBytes());
			instInfo.getOracleInstance().setBlockSize(0);
			instInfo.getOracleInstance().setTNSAdminPath("");
			instInfo.getOracleInstance().getOracleUser().setDomainName("");
			instInfo.getOracleInstance().getOracleUser().setUserName("");
			instInfo.getOracleInstance().getSqlConnect().setPassword(new String("").getBytes());
			instInfo.getOracleInstance()
			.getOracleStorageDevice().getDeDuplicationOptions().setGenerateSignature(DedupOptionLevel.OFF);
			instInfo.getOracleInstance().setNumberOfArchiveLogBackupStreams(0);
			
			InstanceEntity instanceEntity = new InstanceEntity();
			instanceEntity.setClientId(getClientID());
			instanceEntity.setApplicationId(getId());
			instanceEntity.setInstanceName(ON_DEMAND_INSTANCE);
			instanceEntity.set_type_(EntityType.INSTANCE_ENTITY);	
			
			// Replaces the instance entity whose fields were set at the start of this block; the
			// new entity carries the client, the application, the on-demand name and the instance
			// entity type.
			instInfo.setInstance(instanceEntity);
			instanceResp.setInstanceProperties(instInfo);
			
			Object obj = xmlServerObject.requestServer(instanceResp);
			if(obj instanceof CreateInstanceResponse )
			{
				
				CreateInstanceResponse rsp = (CreateInstanceResponse)obj;
				GenericEntityResponse resp = rsp.getResponse();
				// Only positive error codes are reported; in either case the children are reloaded
				// later on the Swing thread.
				if(resp.getErrorCode() > 0)
				{
					Utilities.showErrorMessage(resp.getErrorString());
				}
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run() 
					{
						reloadChildren();
					}
				});

			}
			else
				if(obj instanceof GenericEntityResponse)
				{
					// A bare GenericEntityResponse reports a positive error code but does not
					// reload the children.
					GenericEntityResponse resp = (GenericEntityResponse)obj;
					if(resp.getErrorCode() > 0)
					{
						Utilities.showErrorMessage(resp.getErrorString());
					}
				}
			
		}
		catch (Exception exception) 
		{
			// Any failure while building or sending the request is shown as an error message.
			Utilities.showErrorMessage(exception.getMessage());
		}

}

public void propertyAction() 
{
	boolean releaseLock = false;
	// The controller's items and the application-type parameters are prepared before any property
	// dialog opens.
	this.getController().setItemsToSend(getItemsToSend());
	getAppTypeParams(this);
	
	ClientNode client     = ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());    

	// A deleted node on a client without the CommCell package opens a read-only dialog without
	// asking for a lock.
	if(isMarkedForDelete() && client.isCommCellPackageAbsent()) {

		new OApplicationPropertyDialog( this, false).setVisible(true);

	}     	
	else if(getLock(2009, ((CommNetTreeNode) getParent()).getId(), 2230, getId(), 0, 0)) {

		releaseLock = true;
		new OApplicationPropertyDialog( this, true).setVisible(true);
	} 
	else 
	{
		releaseLock = false;
		if(Utilities.showOKCancelMessage(getLockErrorMessage(),    StringBank.WARNING.getI18n(),JOptionPane.INFORMATION_MESSAGE) == JOptionPane.CANCEL_OPTION)
		{
			return;
		}
		new OApplicationPropertyDialog( this, false).setVisible(true);
	}
	// Only a lock taken above is cancelled here; the read-only paths leave the lock alone.
	if(releaseLock)
		cancelLock(0);
}
}
