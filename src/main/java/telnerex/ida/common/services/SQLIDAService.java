/*
 * Builds binary item-stream requests for SQL Server instances, subclients, database lists and
 * restores, sends them to the server and parses the replies. Each request writes tagged items or
 * raw ints into a CXByteArrayOutputStream through UTFOuputStream. It then goes out one of two
 * ways: as a single GUIMessage on a MessageQueue registered with the network thread, or as a list
 * of buffers handed to sendMessages with a message id. The synchronous calls then block in
 * Utils.waitFor until their observer finishes, while the restore-browse calls return right after
 * sending and leave the reply to the caller's Observer. Long lists are split over several buffers
 * (25, 20, 10 or 50 entries, or about 50000 bytes, depending on the call), and the last buffer of
 * a request carries its closing item. Exceptions during encoding are caught and logged, so a
 * failed request usually yields an empty or partly filled result rather than an error.
 */
package telnerex.ida.common.services;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.DataResponseObserver;
import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ProgressDialog;
import telnerex.ida.common.Utils;
import telnerex.ida.common.cache.SubclientListObserver;
import telnerex.ida.sql.CVSqlRstTask;
import telnerex.ida.sql.SqlDatabaseObject;
import telnerex.ida.sql.SqlFileGroupObject;
import telnerex.ida.sql.SqlIDAObject;
import telnerex.ida.sql.SqlInstanceObject;
import telnerex.ida.sql.SqlSubclientObject;
import telnerex.ida.sybase.DatabaseChainObject;
import telnerex.msgs.App.GetAvailabilityDatabasesReq;
import telnerex.msgs.App.SQLAvailabilityDatabase;
import telnerex.msgs.App.SQLAvailabilityDatabases;
import telnerex.msgs.App.SQLAvailabilityGroup;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.MessageStruct;
import telnerex.net.SelfAppIdItem;
import telnerex.net.UTFOuputStream;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Observer;
import java.util.Vector;

/**
 * Extends IDAService with SQL-specific requests. Each request method builds its own buffers, so
 * calls share no encoding state. Several methods, though, drain lists or maps owned by the objects
 * passed in.
 */
public class SQLIDAService extends IDAService {

	/**
	 * Passes the context and id/name item straight to IDAService; no SQL-specific state is kept
	 * here.
	 */
	public SQLIDAService(IContext ctx, IdNameItem idnItem) {
		super(ctx, idnItem);
	}

	/**
	 * Forwards to the cache held by the base class, so the entry lands in the same m_idaCache the
	 * rest of the service reads.
	 */
	public void addEntryToClientTable(int id, IDAObject idaObject)
	{
		m_idaCache.addEntryToClientTable(id, idaObject);
	}

	/**
	 * Sends a raw five-int request under message type 8546 and blocks until the observer has
	 * collected the reply. The result is the first entry of the observer's subclient list, cast to
	 * SqlSubclientObject.
	 */
	public SqlSubclientObject getDoNotBackupsubclient(SelfAppIdItem appId)
	{
		MessageQueue msgQ = new MessageQueue(getContext());

		SubclientListObserver observer =  getSubclientListObserver(appId);

		msgQ.addObserver(observer);

		// The queue id doubles as the request id, so the queue must be created, observed and
		// registered with the network thread before the message is built and sent.
		CommCellRuntimeContext.instance(this.getContext()).
		getNetworkThread().addMessageQueue(msgQ);

		int reqId = msgQ.getId();
		int messageType = 8546;

		CXByteArrayOutputStream buffer = new CXByteArrayOutputStream();
		UTFOuputStream uos = new UTFOuputStream(buffer);		

		try
		{
			// The payload is plain ints in fixed order with no item tags, so the receiver relies
			// on position alone; adding or reordering fields changes the format.
			uos.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID); //domainId
			uos.writeInt(appId.getClientId()); //clientID
			uos.writeInt(appId.getApplicationId()); //appType 
			uos.writeInt(appId.getInstanceId()); //instanceId
			uos.writeInt(appId.getBackupsetId()); //backupSetId 

			new GUIMessage(getContext(),messageType, reqId, buffer).
			send(CommCellRuntimeContext.instance(this.getContext()).
					getGUIServer().getSocketOutputStream());

			// If building or sending throws, the catch skips this wait and the observer's list is
			// read as it stands.
			Utils.waitFor(observer);

		}
		catch(Exception ex)
		{
			Object[] objArray = {ex};
			Logger.instance().println(objArray);
		}
		// Reads index 0 of whatever the observer collected, so callers get one subclient even if
		// the reply lists several.
		return (SqlSubclientObject) observer.getSubclientList().get(0);
	}	

	/**
	 * Convenience overload that sends 0 for the new-node flag.
	 */
	public Vector getSqlServers(int clientId)
	{
		return getSqlServers(clientId, false);
	}
	/**
	 * Asks the client for its SQL Server instances under sub-service 15257 and waits for
	 * SqlServerListObserver to fill the vector. The vector can hold SqlInstanceObject entries and,
	 * when an end item arrives with no instance seen, an error IdNameItem, so callers must check
	 * element types.
	 */
	public Vector getSqlServers(int clientId, boolean newnode)
	{
		Vector servers = new Vector();
		MessageQueue msgQ = new MessageQueue(getContext());

		// The observer writes into the same vector this method returns, so results appear only
		// through that shared reference.
		SqlServerListObserver listObserver =  new SqlServerListObserver(servers);

		msgQ.addObserver(listObserver);

		CommCellRuntimeContext.instance(this.getContext()).
		getNetworkThread().addMessageQueue(msgQ);

		int reqId = msgQ.getId();

		int reqSubesrviceType = 15257;

		CXByteArrayOutputStream buffer = new CXByteArrayOutputStream();
		UTFOuputStream uos = new UTFOuputStream(buffer);		

		try
		{
			uos.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID); //domainId
			uos.writeInt(clientId); //clientID
			// The boolean travels as an int, 1 for true and 0 for false, as the third field after
			// the domain and client ids.
			uos.writeInt(newnode ? 1 : 0);

			new GUIMessage(getContext(), reqSubesrviceType, reqId, buffer).
			send(CommCellRuntimeContext.instance(this.getContext()).
					getGUIServer().getSocketOutputStream());

			Utils.waitFor(listObserver);

		}
		catch(Exception ex)
		{
			Object[] objArray = {ex};
			Logger.instance().println(objArray);
		}
		// On an exception the wait is skipped, and the vector is returned with whatever it holds
		// at that moment.
		return servers;
	}


	/**
	 * Sends the instance-wide agent settings of a SqlIDAObject as one buffer under message 45.
	 * These are the description, debug level, data statistics, network tracing and VDI timeout. It
	 * then waits for the ResponseItemObserver to fill the returned IdNameItem.
	 */
	@Override
	public IdNameItem setIDAProperty(IDAObject idaObject)
	{
		// Starts as id 0 with an empty name and stays that way if no response item is parsed into
		// it.
		IdNameItem response = new IdNameItem(0, UTF8String.emptyString);

		// The cast requires a SqlIDAObject; any other IDAObject subtype throws ClassCastException
		// here, before anything is written or sent.
		SqlIDAObject ida = (SqlIDAObject)idaObject;
		ResponseItemObserver observer =  new ResponseItemObserver(this.getContext(),response);
		CXByteArrayOutputStream buffer = new CXByteArrayOutputStream();
		UTFOuputStream uos = new UTFOuputStream(buffer);		
		try
		{

			uos.writeInt(7);
			uos.writeIDItem(8529, 8002);
			uos.writeIDItem(4001, 3);
			uos.writeNameItem(2407, idaObject.description);

			// Two raw blocks follow, each made of a tag, a total size, three ints and padding. The
			// size is payLoadSize + 12, where 12 accounts for the three ints, and the same
			// payLoadSize is passed to writePadding. If the number of ints changes, both the 12s
			// and the padding length must change together.
			uos.writeInt(8515);
			int payLoadSize = UTFOuputStream.getPaddedLength(12);
			int totalSize = payLoadSize +12;
			uos.writeInt(totalSize);
			uos.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			uos.writeInt(ida.getAppIdItem().getClientId());
			uos.writeInt(ida.getAppIdItem().getApplicationId());
			uos.writePadding(payLoadSize);


			// The second block reuses the same layout; its two booleans are written as 1 or 0
			// ints.
			uos.writeInt(6018);
			payLoadSize = UTFOuputStream.getPaddedLength(12);
			totalSize = payLoadSize +12;
			uos.writeInt(totalSize);
			uos.writeInt(ida.m_debugLevel); // Debug Level
			uos.writeInt(ida.m_dataStatics ?1:0); // Data Statistics
			uos.writeInt(ida.m_networkTracing?1:0);// Network Tracing
			uos.writePadding(payLoadSize);

			// The VDI timeout goes as an ordinary id item after the raw blocks, and the end item
			// closes the request.
			uos.writeIDItem(6122, ida.m_vdiTimeOut); // configure vdi timeout
			uos.writeEndItem();

		}

		catch(Exception ex)
		{
			// A failed write is only logged; the buffer, possibly half written, is still sent
			// below and the method still waits for a reply.
			Object[] objArray = {ex};
			Logger.instance().println(objArray);
		}

		Vector messageList = new Vector();	
		messageList.add(buffer);
		// sendMessages takes a list even for a single buffer. Message id 45 is also used by
		// createInstance, setInstanceProperty and setSubclientProperty.
		sendMessages(45, messageList, observer);

		Utils.waitFor(observer);

		return response;

	}	
	/**
	 * Creates an instance from a SqlInstanceObject under message 45 with value 1 in item 4001,
	 * where setInstanceProperty sends 3. It writes the name and authentication options, an
	 * optional account, the default data and log storage policies, optional version and server
	 * type, and the VDI timeout.
	 */
	@Override
	public IdNameItem createInstance(InstanceObject object)	{

		IdNameItem response = new IdNameItem(0,UTF8String.emptyString);
		SqlInstanceObject ic = (SqlInstanceObject)object;
		ResponseItemObserver observer =  new ResponseItemObserver(this.getContext(),response);
		CXByteArrayOutputStream buffer = new CXByteArrayOutputStream();
		UTFOuputStream uos = new UTFOuputStream(buffer);		
		try
		{
			uos.writeIDNameItem(8529, 9014, UTF8String.emptyString);
			uos.writeIDItem(4001,1);
			// The instance id is written as 0 here, whereas setInstanceProperty passes the
			// existing instance id.
			uos.writeInstancePropertyHeaderItem(ic.m_appIdItem.getClientId(),
					ic.m_appIdItem.getApplicationId(), 0, 0);
			uos.writeNameItem(4006, ic.m_appIdItem.getName());
			// The override and Windows-authentication flags are always written. The account name
			// and password follow only when override is on and Windows authentication is off; for
			// example, override=true with windows=true sends neither.
			uos.writeIDItem(16006, ic.overideOption?1:0);
			uos.writeIDItem(16003, ic.useWindowsAuthentication ? 1 : 0);
			if (ic.overideOption && !ic.useWindowsAuthentication)
			{
				// The user name goes through writeSecureNameItem and the password through
				// writePasswordItem rather than plain name items.
				uos.writeSecureNameItem(6020,ic.m_ntUserName);
				uos.writePasswordItem(6021,ic.m_accountPassword);
			}
			uos.writeIDItem(4011, ic.m_defaultStoragePolicyId);
			uos.writeIDItem(4012, ic.m_defaultLogStoragePolicyId);

			// Version and server type are optional; null fields are left out of the request rather
			// than sent empty.
			if (ic.m_version != null)
				uos.writeIDNameItem(8510,ic.m_version);
			if (ic.serverType != null)
				uos.writeNameItem(6602, ic.serverType);
			uos.writeIDItem(6122, ic.m_vdiTimeout);
			uos.writeEndItem();
			uos.writeItemCount(); 
		}

		catch(Exception ex)
		{
			Object[] objArray = {ex};
			Logger.instance().println(objArray);
		}

		Vector messageList = new Vector();	
		messageList.add(buffer);
		sendMessages(45, messageList, observer);
		Utils.waitFor(observer);
		return response;
	}	
	/**
	 * Updates an existing instance with the same authentication rules as createInstance, plus the
	 * VSS flag and the description. The password item is omitted when m_accountPassword is null,
	 * and the instance name is taken from the instance id/name item.
	 */
	@Override
	public IdNameItem setInstanceProperty(InstanceObject object)	{
		IdNameItem response = new IdNameItem(0,UTF8String.emptyString);
		SqlInstanceObject instance = (SqlInstanceObject)object;
		ResponseItemObserver observer =  new ResponseItemObserver(this.getContext(),response);
		CXByteArrayOutputStream buffer = new CXByteArrayOutputStream();
		UTFOuputStream uos = new UTFOuputStream(buffer);		
		try
		{
			uos.writeIDItem(8529, 9014);
			uos.writeIDItem(4001,3);
			uos.writeInstancePropertyHeaderItem(instance.m_appIdItem.getClientId(),
					instance.m_appIdItem.getApplicationId(), 
					instance.m_appIdItem.getInstanceId());
			uos.writeNameItem(4006, instance.m_appIdItem.getInstanceIdNameItem().getName());
			uos.writeIDItem(6500, instance.m_useVSSOption?1:0);

			uos.writeIDItem(16006, instance.overideOption?1:0);
			uos.writeIDItem(16003, instance.useWindowsAuthentication ? 1 : 0);
			if (instance.overideOption && !instance.useWindowsAuthentication)
			{
				uos.writeSecureNameItem(6020,instance.m_ntUserName);
				if(instance.m_accountPassword!=null)
				uos.writePasswordItem(6021,instance.m_accountPassword);
			}
			uos.writeIDItem(6122, instance.m_vdiTimeout);
			uos.writeNameItem(2407,instance.description);

			uos.writeEndItem();
			uos.writeItemCount(); 
		}
		catch(Exception ex)
		{
			Object[] objArray = {ex};
			Logger.instance().println(objArray);
		}
		Vector messageList = new Vector();	
		messageList.add(buffer);
		sendMessages(45, messageList, observer);
		Utils.waitFor(observer);
		return response;
	}	

	/**
	 * Delegates with no sibling subclients and a null entity, so only this subclient is sent and
	 * SubClientReturnObserver updates no entity fields.
	 */
	@Override
	public IdIdNameItem setSubclientProperty(SubclientObject subClient)
	{
		return setSubclientProperty(subClient, (HashMap)null, null);
	}


	/**
	 * Saves one subclient and, optionally, the edited content of sibling subclients in a single
	 * request under message 45. The order is the main subclient's header, optional DB-archive
	 * buffers and content buffers, then a header and content buffers for every other map key with
	 * a different subclient id. Map keys are SqlSubclientObject instances and values are Vectors
	 * of content, and the map is emptied afterwards. The result holds the response id and name in
	 * its first id and name, and a returned item 15978 in its second id.
	 */
	public IdIdNameItem setSubclientProperty(SubclientObject subClient, HashMap m_map4Subclientlist, CvEntity entityID)
	{		
		// The first id starts at 1, so a reply without a response item leaves it at 1 rather than
		// 0.
		IdIdNameItem	response = new IdIdNameItem(1,0,UTF8String.emptyString);
		SubClientReturnObserver observer =  new SubClientReturnObserver(entityID,response);
		Vector messageList = new Vector();
		// Only the main subclient may carry the pre/post-command password; sibling headers are
		// written with isPW false.
		Boolean isPassword = true;
		// The cast requires a SqlSubclientObject even though the parameter type is the broader
		// SubclientObject.
		setSubclientHeaderData((SqlSubclientObject)subClient, messageList, isPassword);

		if(subClient.isDBArchiveSubclient())
		{
			setDBArchiveSubclienData((SqlSubclientObject)subClient, messageList);
		}
		setSubclientContent((SqlSubclientObject)subClient, messageList);
		Boolean isPW = false;
		if(m_map4Subclientlist != null)
		{					  
			// Keys are copied to an array first; the siblings are therefore sent in HashMap
			// iteration order, which is not defined.
			Object[] keySet = m_map4Subclientlist.keySet().toArray();
			for(int noscl=0; noscl<keySet.length; noscl++)
			{
				SqlSubclientObject tempsubclient = (SqlSubclientObject)keySet[noscl];
				// Skips the entry for the subclient being saved, since its header and content were
				// already added above.
				if(subClient.getAppIdItem().getSubclientId() != tempsubclient.getAppIdItem().getSubclientId())
				{
					isPW = false;
					// Type 1 subclients take whole databases: the map value is added to their
					// content and sent from the database list. Every other type rebuilds the file
					// and file-group send list.
					if( tempsubclient.m_subclientType == 1 )
					{
						Vector content = (Vector)m_map4Subclientlist.get(tempsubclient);
						tempsubclient.m_content.addDatabases(content);
						setSubclientHeaderData(tempsubclient, messageList, isPW);
						setSubclientContent(tempsubclient, messageList);
					}
					else
					{
						Vector content = (Vector)m_map4Subclientlist.get(tempsubclient);
						int entries = content.size();
						Object temp;
						//Remove previous entries from the list.
						tempsubclient.m_content.getFFGContentSendList().removeAllElements();
						for(int k=0;k<entries;k++)
						{
							temp = content.get(k);

							IdIdNameItem iinItem = new IdIdNameItem();

							// A file group becomes (groupId, 0, groupName) and a file becomes
							// (groupId, fileId, "groupName:logicalName"). For example, group 3
							// "PRIMARY" with file 7 "data1" gives (3, 7, "PRIMARY:data1").
							if( temp instanceof SqlFileGroupObject)
							{
								SqlFileGroupObject obj = (SqlFileGroupObject)temp;
								iinItem.setFirstId(obj.getFileGroupId().getId());
								iinItem.setSecondId(0);
								iinItem.setName(obj.getFileGroupId().getName());				
							}
							else
							{
								// Anything that is not a SqlFileGroupObject is cast to
								// SqlDbFileObject; another element type throws ClassCastException,
								// which nothing in this method catches.
								SqlFileGroupObject.SqlDbFileObject dbFileobj = (SqlFileGroupObject.SqlDbFileObject)temp;
								iinItem.setFirstId(dbFileobj.getFileGroupId().getId());
								iinItem.setSecondId(dbFileobj.getFileId().getId());
								iinItem.setName(dbFileobj.getFileGroupId().getName() + ":" + dbFileobj.getLogicalFileName());
							}							
							tempsubclient.m_content.addToFFGSendList(iinItem);						
						}
						setSubclientHeaderData(tempsubclient, messageList, isPW);
						setSubclientContent(tempsubclient, messageList);
					}
				}
			}
			// Clearing empties the caller's map; setting the parameter to null only affects the
			// local reference.
			m_map4Subclientlist.clear();
			m_map4Subclientlist = null;
		}

		// One sendMessages call carries every buffer collected above, so the sibling subclients
		// travel in the same request as the main one.
		sendMessages(45, messageList, observer);
		Utils.waitFor(observer);				
		return response;
	}

	/**
	 * Appends the subclient's content to messageList in buffers of at most 25 entries, taking
	 * entries from the front of the list and removing them. It recurses until the list is empty,
	 * and the buffer that empties it also gets item 4014 with value 0. For example, 60 databases
	 * give buffers of 25, 25 and 10 plus the 4014 item, exactly 25 give one buffer with the item,
	 * and an empty or null list gives one buffer with only that item. The list belongs to the
	 * subclient's content, so it is empty after the call.
	 */
	public void setSubclientContent(SqlSubclientObject obj, Vector messageList)
	{
		try
		{
			// Type 1 sends the database list; any other type sends the file and file-group list
			// that setSubclientProperty fills.
			List sendList = (obj.m_subclientType == 1)?
					obj.m_content.getSubclientContent():obj.m_content.getFFGContentSendList();
			CXByteArrayOutputStream buffer = new CXByteArrayOutputStream();
			UTFOuputStream uos = new UTFOuputStream(buffer);		
			final int MAX_BUFFER_SIZE = 25;
			int totalObjects = sendList == null? 0 : sendList.size();

			int sendObjects = totalObjects > MAX_BUFFER_SIZE ? MAX_BUFFER_SIZE : totalObjects;
			if( sendList != null && sendList.size() > 0 )
			{
				for(int k=0;k<sendObjects;k++)
				{
					// Always reads index 0 because each written entry is removed right after,
					// which shifts the next entry to the front.
					Object dbObj = (Object)sendList.get(0);
					if(dbObj instanceof SqlDatabaseObject)
					{
						SqlDatabaseObject dbObject = (SqlDatabaseObject)dbObj;
						uos.writeSqlDatabaseItem(dbObject);
						sendList.remove(0);
					}
					else if(dbObj instanceof IdIdNameItem)
					{
						IdIdNameItem iiObj = (IdIdNameItem)dbObj;
						uos.writeFFGItem(iiObj);
						sendList.remove(0);
					}
				}
				// The commit item goes only into the buffer that empties the list, so it appears
				// once and last.
				if( sendList.size() == 0 )
				{
					uos.writeIDItem(4014, 0);
					Object[] objArray = {"SUB_CLIENT_COMMIT_ITEM"};
					Logger.instance().println(objArray);
					uos.writeItemCount();
					messageList.addElement(buffer);
				}
				else
				{
					uos.writeItemCount();
					messageList.addElement(buffer);
					// Each level of recursion handles 25 entries, so 1000 entries produce 40
					// buffers over 40 nested calls.
					setSubclientContent(obj, messageList);
				}
			}
			else
			{
				uos.writeIDItem(4014, 0);
				Object[] objArray = {"SUB_CLIENT_COMMIT_ITEM"};
				Logger.instance().println(objArray);
				uos.writeItemCount();
				messageList.addElement(buffer);				
			}
		}
		catch(IOException ex)
		{
			Object[] objArray = {ex};
			Logger.instance().println(objArray);
		}
	}

	/**
	 * Writes one buffer of subclient properties, most of them followed by a log line. These are
	 * the identity ids, name or rename, timestamp, storage policies, stream counts and flags,
	 * pre/post commands and user, and the snap, DDR, integrity-check and block-level settings.
	 * isPW decides whether the pre/post password may be included. The buffer is added to
	 * messageList even when a write throws, so the list always grows by exactly one.
	 */
	public void setSubclientHeaderData(SqlSubclientObject subClient, Vector messageList, boolean isPW)
	{
		SqlSubclientObject subClientObj = subClient;
		CXByteArrayOutputStream buffer = new CXByteArrayOutputStream();
		UTFOuputStream uos = new UTFOuputStream(buffer);				
		try
		{

			uos.writeIDNameItem(8529,
					8004,"");
			// Sends 3 when the subclient already has a positive id and 1 otherwise, the same two
			// values createInstance and setInstanceProperty put in item 4001.
			uos.writeIDItem(4001,
					(subClientObj.getAppIdItem().getSubclientId() > 0) ?
							3 : 1 );
			uos.writeIDItem(4002, 
					CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			Object[] objArray = {"DOMAIN_SET_ITEM = ", CommCellRuntimeContext.DEFAULT_DOMAIN_ID};
			Logger.instance().println(objArray);			
			uos.writeIDItem(4003, 
					subClientObj.getAppIdItem().getClientId());
			objArray = new Object[]{"CLIENT_SET_ITEM = ", subClientObj.getAppIdItem().getClientId()};
			Logger.instance().println(objArray);

			uos.writeIDItem(4004, 
					subClientObj.getAppIdItem().getApplicationId());
			objArray = new Object[]{"APP_TYPE_SET_ITEM = ", subClientObj.getAppIdItem().getApplicationId()};
			Logger.instance().println(objArray);

			uos.writeIDItem(4005,
					subClientObj.getAppIdItem().getInstanceId());
			objArray = new Object[]{"INSTANCE_SET_ITEM = ", subClientObj.getAppIdItem().getInstanceId()};
			Logger.instance().println(objArray);

			uos.writeIDItem(4007,
					subClientObj.getAppIdItem().getBackupsetId());
			objArray = new Object[]{"BACKUP_SET_SET_ITEM = ", subClientObj.getAppIdItem().getBackupsetId()};
			Logger.instance().println(objArray);

			// An id of -1 sends the name in item 4010 instead of an id. Any other value, including
			// 0, sends the id in item 4009, plus item 8527 with the id and name when m_newName is
			// set.
			if(subClientObj.getAppIdItem().getSubclientId() == -1)
			{

				uos.writeNameItem(4010,
						subClientObj.getAppIdItem().getSubclientIdNameItem().getName());
				objArray = new Object[]{"SUB_CLIENT_NAME_SET_ITEM = ",
						subClientObj.getAppIdItem().getSubclientIdNameItem().getName()};
				Logger.instance().println(objArray);
			}
			else
			{

				uos.writeIDItem(4009,
						subClientObj.getAppIdItem().getSubclientId());
				objArray = new Object[]{"SUB_CLIENT_SET_ITEM = ", subClientObj.getAppIdItem().getSubclientId()};
				Logger.instance().println(objArray);																

				if(subClientObj.m_newName)
				{

					uos.writeIDNameItem(8527,
							subClientObj.getAppIdItem().getSubclientIdNameItem());
					objArray = new Object[]{"SUB_CLIENT_CHANGE_NAME_SET_ITEM id = ",
							subClientObj.getAppIdItem().getSubclientId(),
							" Name = ",
							subClientObj.getAppIdItem().getSubclientIdNameItem().getName()};
					Logger.instance().println(objArray);
				}				
			}

			// Item 15978 is also the item SubClientReturnObserver reads from the reply into the
			// response's second id.
			uos.writeIDItem(15978,
					subClientObj.m_timeStamp);
			objArray = new Object[]{"BACKUPSET_TIMESTAMP_ITEM = ", subClientObj.m_timeStamp};
			Logger.instance().println(objArray);


			// A null storage policy is sent as id 1, and the log line computes the same value
			// again.
			uos.writeIDItem(4011,
					subClientObj.m_dataStoragePolicy == null ? 1 :
						subClientObj.m_dataStoragePolicy.getId());
			objArray = new Object[]{"SUB_CLIENT_DATA_ARCHIVE_GROUP_SET_ITEM = ",
					(subClientObj.m_dataStoragePolicy == null ? 1 :
						subClientObj.m_dataStoragePolicy.getId())};

			Logger.instance().println(objArray);

			// The storage-policy-changed flag is written only when Utilities reports the pop-up
			// setting as on; otherwise the item is absent.
			if (Utilities.isPopUpMessageDuringStoragePolicyChange()) {
				uos.writeIDItem(15967,
						subClientObj.spChanged ? 1 : 0);
				
			}
			uos.writeIDItem(4012,
					subClientObj.m_logStoragePolicy == null ? 1 :
						subClientObj.m_logStoragePolicy.getId());
			objArray = new Object[]{"SUB_CLIENT_INDEX_ARCHIVE_GROUP_SET_ITEM = ",
					(subClientObj.m_logStoragePolicy == null ? 1 :
						subClientObj.m_logStoragePolicy.getId())};
			Logger.instance().println(objArray);

			uos.writeIDItem(9445,subClientObj.getBufferSize());
			objArray = new Object[]{"READ_BUFFER_SIZE_ITEM", subClientObj.getBufferSize()};
			Logger.instance().println(objArray);


			uos.writeIDItem(4165, subClientObj.m_networkAgents);
			objArray = new Object[]{"NETWORK_AGENT_SET_ITEM = " + subClientObj.m_networkAgents};
			Logger.instance().println(objArray);

			uos.writeIDItem(15971, 
					subClientObj.networkThrottle);
			
			uos.writeIDItem(6026, subClientObj.m_logStreams);
			objArray = new Object[]{"SQL_LOG_BACKUP_STREAMS_COUNT_ITEM  = " + subClientObj.m_logStreams};
			Logger.instance().println(objArray);

			uos.writeIDItem(6007, subClientObj.m_dataStreams);
			objArray = new Object[]{"SQL_BACKUP_STREAMS_COUNT_ITEM = ", subClientObj.m_dataStreams};
			Logger.instance().println(objArray);

			uos.writeIDItem(15262, subClientObj.m_convertBackupToFull);
			objArray = new Object[]{"SQL_CONVERT_BACKUP_TO_FULL_ITEM = ", subClientObj.m_convertBackupToFull};
			Logger.instance().println(objArray);

			// The log-backup rule pair is optional and omitted when null.
			if(subClientObj.logBackupRuleIdIdItem != null)
			{
				uos.writeIDIDItem(9285,
						subClientObj.logBackupRuleIdIdItem.getFirstId(),
						subClientObj.logBackupRuleIdIdItem.getSecondId());
				objArray = new Object[]{"LOG_BACK_CONVERSION_NUMBER = FirstItem " + subClientObj.logBackupRuleIdIdItem.getFirstId()
				+ " SecondItem = " + subClientObj.logBackupRuleIdIdItem.getSecondId()};
				Logger.instance().println(objArray);
			}
			uos.writeIDItem(15266, 
					subClientObj.m_subclientType);

			// For type 2 the request also names the database whose file groups are listed. It does
			// so once as an id/name item and once as a database item built with an empty version
			// string.
			if(subClientObj.m_subclientType == 2)
			{
				uos.writeIDNameItem(15267,subClientObj.m_content.getFFGDatabaseId());
				SqlDatabaseObject dbObj = new SqlDatabaseObject();
				dbObj.m_databaseId = subClientObj.m_content.getFFGDatabaseId();
				dbObj.m_version = "";
				uos.writeSqlDatabaseItem(dbObj);
			}

			// Written as a long item; the log prints it in hex, so a flag value of 255 logs as
			// 0xff.
			uos.writeLongIDItem(9055, subClientObj.m_propertiesFlag);
			objArray = new Object[]{"SUBCLIENT_PROPERTIES_FLAGS_ITEM = 0x", Long.toHexString(subClientObj.m_propertiesFlag)};
			Logger.instance().println(objArray);

			uos.writeIDItem(4102,
					subClientObj.m_compressionWhere);
			objArray = new Object[]{"COMPRESSION_WHERE_SET_ITEM = ", subClientObj.m_compressionWhere};
			Logger.instance().println(objArray);

			uos.writeIDItem(15947,
					subClientObj.singleInstancingWhere);
			objArray = new Object[]{"SINGLE_INSTANCING_ITEM = ", subClientObj.singleInstancingWhere};
			Logger.instance().println(objArray);

			uos.writeIDItem(7460 ,
					subClientObj.m_activityStatus.getId());				
			objArray = new Object[]{"ACTIVITY_ITEM  = ", subClientObj.m_activityStatus.getId()};
			Logger.instance().println(objArray);

			uos.writeIDItem(9061 ,
					subClientObj.m_encryptionType );
			objArray = new Object[]{"FOUR_WAY_ENCRYPTION_FLAG  = ", subClientObj.m_encryptionType};
			Logger.instance().println(objArray);

			// Each command is sent as an id/name item with id 0 and the command's toString(). A
			// null command throws inside the try, so the remaining header items are skipped and
			// the partial buffer is still added.
			uos.writeIDNameItem(4136 ,
					0, subClientObj.m_preBackupCommand.toString());
			objArray = new Object[]{"SUB_CLIENT_PREBACKUP_SET_ITEM  = ", subClientObj.m_preBackupCommand};
			Logger.instance().println(objArray);

			uos.writeIDNameItem(4137 ,
					0, subClientObj.m_postBackupCommand.toString());
			objArray = new Object[]{"SUB_CLIENT_POSTBACKUP_SET_ITEM  = ", subClientObj.m_postBackupCommand};
			Logger.instance().println(objArray);

			uos.writeIDNameItem(2386 ,
					0, subClientObj.m_preSnapCommand.toString());
			objArray = new Object[]{"SUB_CLIENT_PRESNAP_ITEM  = ", subClientObj.m_preSnapCommand};
			Logger.instance().println(objArray);

			uos.writeIDNameItem(2387 ,
					0, subClientObj.m_postSnapCommand.toString());
			objArray = new Object[]{"SUB_CLIENT_POSTSNAP_ITEM  = ", subClientObj.m_postSnapCommand};
			Logger.instance().println(objArray);


			// With a user id of -1, neither the pre/post user item nor the password item is
			// written.
			if( subClientObj.m_prePostUser.getId() != -1 )
			{
				uos.writeSecureIDNameItem(5513 , 
						subClientObj.m_prePostUser.getId(),
						subClientObj.m_prePostUser.getName() );

				objArray = new Object[]{"PRE_POST_USER_NAME_ITEM id = " + subClientObj.m_prePostUser.getId() +
						" User Name = " + subClientObj.m_prePostUser.getName()};

				Logger.instance().println(objArray);

				// The password needs both a non-null value and isPW, so sibling subclients saved
				// by setSubclientProperty never carry it.
				if(subClientObj.m_prepostPassword!= null && isPW)
				{
					uos.writePasswordItem(5514,
							subClientObj.m_prepostPassword);
					objArray = new Object[]{"PRE_POST_PASSWORD_ITEM = ********"};
					Logger.instance().println(objArray);
				}			

			}

			uos.writeNameItem(2407 , 
					subClientObj.description);
			objArray = new Object[]{"USER_DESCRIPTION_ITEM  = ", subClientObj.description};
			Logger.instance().println(objArray);

			uos.writeIDItem(6604,
					subClientObj.blockSize);
			objArray = new Object[]{"SQL_BLOCK_SIZE_ITEM  = ", subClientObj.blockSize};
			Logger.instance().println(objArray);

			uos.writeIDItem(6605,
					subClientObj.bufferCount);
			objArray = new Object[]{"SQL_BUFFER_COUNT_ITEM  = ", subClientObj.bufferCount};

			uos.writeIDItem(6606,
					subClientObj.maxTransferSize);
			Logger.instance().println(objArray);

			// Data path items received from the server, when present, write themselves back into
			// this same stream through sendItems.
			if(subClientObj.m_appToDataPathItemsFromServer != null)
			{
				subClientObj.m_appToDataPathItemsFromServer.sendItems(uos);				
			}

			uos.writeIDItem(15907, subClientObj.m_snapEnabled?1:0);
			
			uos.writeIDItem(9299, subClientObj.m_snapEngine);
			
			uos.writeIDItem(9291, subClientObj.useSourceForSnap);
			
			uos.writeIDNameItem(9293, subClientObj.snapProxyIdName);
			
			uos.writeIDItem(10239, subClientObj.netappSnapToTapeProxyFlag ? 1:0);
			
			uos.writeIDNameItem(10238, subClientObj.netappSnapToTapeProxyIdName);
			
			uos.writeNameItem(6044, subClientObj.bkpStagingDirectoryPath);
			// The backup password is optional, while the staging directory path before it is
			// always written.
			if(subClientObj.bkpPassword != null)
			{
				uos.writePasswordItem(6045, subClientObj.bkpPassword);
			}
			
			//******************** DDR Related Fields*********************************************************************************
			
			
			uos.writeNameItem(15354, 
					subClientObj.commBaseFolderForDDRSnap); 
							
			uos.writeIDItem(15396, 
					subClientObj.blockSizeForHash);
							
			uos.writeIDItem(15395, 
					subClientObj.minSizeForHash);
							
			uos.writeIDItem(9466,
							subClientObj.verifyDataBeforeSync ? 1 : 0);
							
			uos.writeIDItem(6607,
					subClientObj.isOnDemand?1:0);
							
			uos.writeNameItem(6608,
							subClientObj.sqlServerName);
							
			uos.writeIDItem(6614,
							subClientObj.proxyForSqlIntegrity ? 1 : 0);
							
			uos.writeIDItem(6615,
							subClientObj.sqlCredentials ? 1 : 0);
							
			uos.writeNameItem(6616,
							subClientObj.sqlUserName);
							
			uos.writeIDNameItem(6618,
							subClientObj.useProxyForSqlIntegrity);
							
			// The SQL password is skipped when null or when it still equals the eight-asterisk
			// mask, so the masked value is never sent as a password.
			if((subClientObj.sqlPassword != null) && !subClientObj.sqlPassword.equals("********"))
			{
				uos.writePasswordItem(6617, subClientObj.sqlPassword);
			}
							
			// for rbs-store
			if(subClientObj.sendSpecialSubclientInfo)
			{
				// The special subclient type and the optional client id/name are sent only when
				// sendSpecialSubclientInfo is set.
				uos.writeIDNameItem(15272, 
						subClientObj.specialSubclientType);
			
				IdNameItem clientRbs = subClientObj.getRbsStoreClient();
				if(clientRbs != null)
				{
					uos.writeIDNameItem(16094, clientRbs.getId(), clientRbs.getName());
				}							
			}
			uos.writeIDItem(9707,
					subClientObj.excludeFromSLA?1:0);
			objArray = new Object[]{"EXCLUDE_FROM_SLA  = ", subClientObj.excludeFromSLA};
			Logger.instance().println(objArray);
			// The delay item is written only for a non-null setting.
			if (null != subClientObj.enableSubclientActivityAfterDelay)
			{
				uos.writeEnableSubclientActivityAfterDelayItem(subClientObj.enableSubclientActivityAfterDelay);
				objArray = new Object[]{"ENABLE_SUBCLIENT_ACTIVITY_AFTER_DELAY_ITEM  = ",
						subClientObj.enableSubclientActivityAfterDelay};
				Logger.instance().println(objArray);
			}
							
			// The reboot, SPOS and block-level items go only to clients that ClientsUtil reports
			// as version 11 or newer; older clients get the header without them.
			if(ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(subClientObj.getAppIdItem().getClientId()))
			{
							
				// Used only in the log lines below, with the empty string when the subclient has
				// no id/name item.
				String subClientName = UTF8String.emptyString;
							
				if(subClientObj.getAppIdItem() != null && subClientObj.getAppIdItem().getSubclientIdNameItem() != null)
				{
					subClientName = subClientObj.getAppIdItem().getSubclientIdNameItem().getName();
				}
							
				//reboot on q-snap installation
				if (null != subClientObj.isRebootNowPermitted)
				{
					uos.writeIDItem(9732,
							subClientObj.isRebootNowPermitted.getEnumValue());
					objArray = new Object[]{"DB_REBOOT_ON_QSNAP_INSTALLATION = ",
							subClientObj.isRebootNowPermitted.getEnumValue(), " For subclient = ", subClientName};
					Logger.instance().println(objArray);
				}
							
				//use block level backups spos
				uos.writeIDItem(9731, subClientObj.useBlockLevelBackupsSPOS);
				objArray = new Object[]{"DB_BLOCK_LEVEL_SPOS_BACKUP = ", subClientObj.useBlockLevelBackupsSPOS,
						" For subclient = ", subClientName};
				Logger.instance().println(objArray);
							
				//use block level backups
				uos.writeIDItem(9733, subClientObj.useBlockLevelBackups);
				objArray = new Object[]{"DB_BLOCK_LEVEL_BACKUP = ", subClientObj.useBlockLevelBackups,
						" For subclient = ", subClientName};
				Logger.instance().println(objArray);
			}
							
			uos.writeItemCount();
		}
		catch(Exception ex)
		{
			Object[] objArray = {ex};
			Logger.instance().println(objArray);
		}
		// Added outside the try, so a partially written buffer still goes into the list.
		messageList.add(buffer);
	}



	/**
	 * Writes the DB-archive settings into one or more buffers appended to messageList. These are
	 * the source database, three fixed-value items, the XML-encoded archive options and the
	 * content XML in pieces. A new buffer starts whenever the current one exceeds 50000 bytes
	 * before the next piece, so a large content XML spreads over several buffers. If the subclient
	 * is not a DB-archive subclient, the list still gets one buffer holding only the item count.
	 */
	public void setDBArchiveSubclienData(SqlSubclientObject subClient, Vector messageList)
	{

		int maxBufferSize = 50000;
		CXByteArrayOutputStream buffer = new CXByteArrayOutputStream();
		UTFOuputStream uos = new UTFOuputStream(buffer);				
		try
		{
			if(subClient.isDBArchiveSubclient())
			{				
				uos.writeSqlDatabaseItem(subClient.getDbArchiveSourceDB());
				uos.writeIDItem(9583, Integer.MAX_VALUE);
				uos.writeIDItem(9497, 1);
				Object[] objArray = {"ENABLE_STUBBING_ITEM  ", 1};
				Logger.instance().println(objArray);
				uos.writeIDItem(9519, 
						1);
				objArray = new Object[]{"IS_SUBCLIENT_TURBO_ITEM  ", 1};
				Logger.instance().println(objArray);

				String temp = XMLEncoder.encode(subClient.getDatabaseArchiveOptions());
				uos.writeNameItem(16086 , temp);
				objArray = new Object[]{"DB_ARCHIVE_CONFIG_XML_ITEM= "+temp};
				Logger.instance().println(objArray);

				// the content XML is sent in chunks of 2000 characters
				int pletter = 0, i = 1000, q = 0;
				// i only serves as a loop flag and is set to 0 on the last piece. The first piece
				// is [0,1999), each later full piece is [q-1, q+1999), and the tail runs from q-1
				// to the end, so the pieces join with no gap or overlap. For example, 4500
				// characters give [0,1999), [1999,3999) and [3999,4500), that is 1999, 2000 and
				// 501 characters. Text shorter than 2000 characters, including empty text, goes as
				// one piece.
				while( i > 0 )
				{
					pletter = q;
					if( pletter > 0 )
						pletter--;

					String subString = "";
					if(subClient.getDBArchiveContentXML().substring(q).length() >= 2000 )
					{
						subString = subClient.getDBArchiveContentXML().substring(pletter, (q+2000-1));
						q += 2000;
					}
					else
					{
						subString = subClient.getDBArchiveContentXML().substring(pletter);
						i = 0;
					}

					// The size check runs before each piece is written, so a buffer can exceed
					// 50000 bytes by up to one piece; the leading settings always stay in the
					// first buffer.
					if(uos.getBuffer().length > maxBufferSize )
					{
						uos.writeItemCount();
						messageList.addElement(buffer);
						buffer = new CXByteArrayOutputStream();
						uos = new UTFOuputStream(buffer);
					}
					uos.writeNameItem(9002, subString);
					objArray = new Object[]{"XML_ITEM = "+subString};
					Logger.instance().println(objArray);
				}
			}
			uos.writeItemCount();
		}
		catch( Exception ex )
		{
			// Errors here go to the stack trace rather than the Logger, and the buffer is still
			// added below.
			ex.printStackTrace();
		}
		messageList.add(buffer);
	}


	/**
	 * Asks the server through the XML request interface for availability-group databases. The
	 * request carries only appIdItem's instance id and name as its pseudo instance. Each returned
	 * database becomes a SqlDatabaseObject whose id and creation date are narrowed to int, with
	 * status and options 0 and an empty version. Any other result type, or a caught exception,
	 * yields an empty vector.
	 */
	public Vector getAvailabilityDatabases(SelfAppIdItem appIdItem, InstanceEntity instance,
			SQLAvailabilityGroup availGroupName ) throws RemoteException 
			{
		Vector result = new Vector();
		GetAvailabilityDatabasesReq req = new GetAvailabilityDatabasesReq();
		telnerex.msgs.CvEntities.InstanceEntity instanceEntity = new telnerex.msgs.CvEntities.InstanceEntity();
		instanceEntity.setInstanceId(appIdItem.getInstanceId());
		instanceEntity.setInstanceName(appIdItem.getInstanceIdNameItem().getName());
		req.setPseudoSQLInstance(instanceEntity);
		
		try
		{
		
			Object resultObject = XMLServerObject.getInstance(this.getContext()).requestServer(req);
		if( resultObject instanceof SQLAvailabilityDatabases ){
		
			for ( SQLAvailabilityDatabase db : (List<SQLAvailabilityDatabase>) (List) ((SQLAvailabilityDatabases)resultObject).getAvailabilityDatabasesList())
			{
				SqlDatabaseObject availDB = new SqlDatabaseObject();
				availDB.m_databaseId = new IdNameItem((int)db.getDBId(), db.getDBName());
				availDB.m_creationTimeInt = (int)db.getCreationDate();
				int status = 0;
				int options = 0;
				String version = UTF8String.emptyString;
				availDB.m_status = status;
				availDB.m_options = options;
				availDB.m_version = version;
				result.addElement(availDB);
			}
		}
			} 
			catch (Exception e)
			{
			Object[] objArray = { e};
			Logger.instance().println(objArray);
			}			
		
			return result;
			}
	
	/**
	 * Get a list of the databases of an instance
	 * @param sitem
	 * @return
	 * @throws RemoteException 
	 */
	public Vector getDatabases(SelfAppIdItem sitem) throws RemoteException
	{
		// Passes null credentials, so writeInstanceName sends the instance name alone.
		return getDatabases(sitem,null,null);
	}

	/**
	 * Get a list of the databases of an instance
	 * @param sitem
	 * @param username
	 * @param password
	 * @return
	 * @throws RemoteException 
	 */
	public Vector getDatabases(SelfAppIdItem sitem,String username,String password) throws RemoteException
	{
		// Sends commcell, client, app and instance ids and then the padded instance name with
		// optional credentials under sub-service 15250. It then waits for DatabaseListObserver to
		// fill the result with databases, file groups or both.
		Vector result = new Vector();

		MessageQueue msgQ = new MessageQueue(this.getContext());
		DatabaseListObserver databaseObserver =  new DatabaseListObserver(result);
		databaseObserver.checkError();
		msgQ.addObserver(databaseObserver);
		CommCellRuntimeContext.instance(this.getContext()).
		getNetworkThread().addMessageQueue(msgQ);

		int reqId = msgQ.getId();
		int serviceType = 15250;

		CXByteArrayOutputStream buffer = new CXByteArrayOutputStream();
		UTFOuputStream uos = new UTFOuputStream(buffer);		
		try
		{
			// Unlike the other raw requests here, the first int is the item's commcell id rather
			// than DEFAULT_DOMAIN_ID.
			uos.writeInt(sitem.getCommCellId());
			uos.writeInt(sitem.getClientId());
			uos.writeInt(sitem.getApplicationId());
			uos.writeInt(sitem.getInstanceId());
			writeInstanceName(sitem.getInstanceIdNameItem().getName(), username, password, uos);
			new GUIMessage(this.getContext(), serviceType, reqId, buffer).
			send(CommCellRuntimeContext.instance(this.getContext()).
					getGUIServer().getSocketOutputStream());
			Utils.waitFor(databaseObserver);

		}
		catch(Exception ex)
		{
			Object[] objArray = {ex};
			Logger.instance().println(objArray);
		}

		return result;

	}

	/**
	 * Writes the instance name, optionally followed by the user name and password separated by
	 * character code 18, as UTF-8 bytes padded through getPadStringTo8. For example, name "INST",
	 * user "u" and password "p" give "INST", separator, "u", separator, "p". A missing or empty
	 * user also drops the password, and a null name becomes the empty string.
	 */
	private void writeInstanceName(String instanceName, String username, String password, UTFOuputStream uos) throws UnsupportedEncodingException, IOException{
		
		if( instanceName == null )
			instanceName = "";
		String instanceCredentials = instanceName;
		
		if ((username != null) && (username.length() > 0))
		{
			String itemSeparator = new Character('\022').toString();
			instanceCredentials += itemSeparator + username;
		
			if ((password != null) && (password.length() > 0))
			{
				instanceCredentials += itemSeparator + password;
			}
		}

		byte[] padName= UTFOuputStream.getPadStringTo8(instanceCredentials.getBytes("UTF-8"));
		uos.write( padName,0,padName.length);
		
	}
	

	/**
	 * Retrieve a list of files from a database / transaction log
	 * @param appIdItem The client/subclient to sent the message to
	 * @param db The database that the file groups/files are needed for
	 */
	public Vector getDatabaseContents(SelfAppIdItem appIdItem,IDatabase db)
	{
		// Reuses DatabaseListObserver, so the result holds file groups with their files attached,
		// plus any databases the reply lists.
		Vector result = new Vector();

		MessageQueue msgQ = new MessageQueue(this.getContext());
		DatabaseListObserver databaseObserver =  new DatabaseListObserver(result);
		msgQ.addObserver(databaseObserver);
		CommCellRuntimeContext.instance(this.getContext()).
		getNetworkThread().addMessageQueue(msgQ);

		int reqId = msgQ.getId();
		int serviceType = 15255;

		CXByteArrayOutputStream buffer = new CXByteArrayOutputStream();
		UTFOuputStream uos = new UTFOuputStream(buffer);		
		try
		{

			// The padded name plus the zero bytes written after it always fill exactly 1024 bytes.
			// A padded name longer than 1024 bytes makes the array size negative, which the catch
			// logs, and the empty result is returned without sending.
			byte []padName= UTFOuputStream.getPadStringTo8(db.getName().getBytes("UTF-8"));

			uos.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			uos.writeInt(appIdItem.getClientId());
			uos.writeInt(appIdItem.getApplicationId());
			uos.writeInt(appIdItem.getInstanceId());
			uos.writeInt(db.getId());
			uos.write( padName,0,padName.length);
			byte []pad = new byte[1024-padName.length];
			uos.write(pad,0,pad.length);

			new GUIMessage(this.getContext(), serviceType, reqId, buffer).
			send(CommCellRuntimeContext.instance(this.getContext()).
					getGUIServer().getSocketOutputStream());
			Utils.waitFor(databaseObserver);

		}
		catch(Exception ex)
		{
			Object[] objArray = {ex};
			Logger.instance().println(objArray);
		}

		return result;
	}

	/**
	 * Get the list of backed up databases for this client
	 * @param subClient The client to get the database list from
	 * @param recoveryPointId The recovery id to backup the database to
	 * @param o The observer to get back all the responses from
	 * @throws IOException
	 */
	public void getBackedUpDatabaseList(CvEntity subClient, int recoveryPointId, int backuplocationId, int backupcopyPrecedence,int sourceClientId, Long timeStamp, IdNameItem commCell, Observer o) throws IOException
	{
		// Convenience overload that asks for no DR files and includes log backups.
		getBackedUpDatabaseList(subClient,recoveryPointId,backuplocationId,backupcopyPrecedence, sourceClientId, timeStamp, commCell,false, true,o);
	}

	/**
	 * Get the list of backed up databases for this client
	 * @param subClient The client to get the database list from
	 * @param recoveryPointId The recovery id to backup the database to
	 * @param o The observer to get back all the responses from
	 * @throws IOException
	 */
	public void getBackedUpDatabaseList(CvEntity subClient, int recoveryPointId,int backuplocationId, int backupcopyPrecedence,int sourceClientId, Long timeStamp, IdNameItem commCell,boolean getDR, boolean logBackup,Observer o) throws IOException
	{

		// Asynchronous: the caller's observer receives the reply on this queue, and the method
		// returns right after sending without waiting.
		MessageQueue msgQ = new MessageQueue(this.getContext());
		msgQ.addObserver(o);
		CommCellRuntimeContext.instance(this.getContext()).
		getNetworkThread().addMessageQueue(msgQ);

		int reqId = msgQ.getId();
		int serviceType = 15252;
		int grabDRFiles = getDR?1:0;
		int grabLogFiles = logBackup?1:0;
		CXByteArrayOutputStream buffer = new CXByteArrayOutputStream();
		UTFOuputStream uos = new UTFOuputStream(buffer);		
		try
		{
			uos.writeAppIdItem(subClient);
			// Recovery point, backup location and copy precedence go in items 6603, 6995 and 4155,
			// followed by value 1 in item 4001 and the source client id.
			uos.writeIDItem(6603,recoveryPointId);
			uos.writeIDItem(6995,backuplocationId);
			uos.writeIDItem(4155,backupcopyPrecedence);
			uos.writeIDItem(4001,1);
			uos.writeIDItem(15271,sourceClientId);
			// A positive timestamp adds a point in time: the commcell item and the timestamp as a
			// long item. The runtime commcell is used when none is given or its id is 0 or less,
			// and a null or 0 timestamp sends neither item.
			if( timeStamp != null && timeStamp > 0)
			{
				if(commCell == null || commCell.getId() <= 0)
					commCell = CommCellRuntimeContext.instance(getContext()).getCommCell();
				uos.writeIDIDNameItem(9168, commCell.getId(), 0, commCell.getName());
				uos.writeLongIDItem(2180,timeStamp);
			}
			uos.writeIDItem(16274,grabDRFiles);
			uos.writeIDItem(16275,grabLogFiles);
			uos.writeEndItem();
			uos.writeItemCount();
		}
		catch(IOException ex)
		{
			// On IOException the error is logged and the buffer is still sent below, possibly
			// incomplete.
			Object[] objArray = {ex};
			Logger.instance().println(objArray);
		}

		// The send lies outside the try, so its IOException reaches the caller as the throws
		// clause declares.
		new GUIMessage(this.getContext(), 47,
				serviceType, reqId, buffer).sendSub(CommCellRuntimeContext.instance(this.getContext()).
						getGUIServer().getSocketOutputStream());

	}

	/**
	 * Get the list of destination servers for a restore
	 * @param subClient The client to send the request to
	 * @param recoveryPointId The recovery point to query
	 * @param o The observer to get back all the responses from
	 * @throws IOException
	 */
	public void getDestinationServers(CvEntity subClient, int recoveryPointId, Observer o) throws IOException
	{

		Vector result = new Vector();

		// Same pattern as getBackedUpDatabaseList: sub-service 15252, value 2 in item 4001 and the
		// recovery point in item 6027, with the reply going straight to the caller's observer.
		MessageQueue msgQ = new MessageQueue(this.getContext());
		msgQ.addObserver(o);
		CommCellRuntimeContext.instance(this.getContext()).
		getNetworkThread().addMessageQueue(msgQ);

		int reqId = msgQ.getId();
		int serviceType = 15252;

		CXByteArrayOutputStream buffer = new CXByteArrayOutputStream();
		UTFOuputStream uos = new UTFOuputStream(buffer);		
		try
		{
			uos.writeAppIdItem(subClient);
			uos.writeIDItem(4001,2);
			uos.writeIDItem(6027,recoveryPointId);
			uos.writeEndItem();
			uos.writeItemCount();
		}
		catch(IOException ex)
		{
			Object[] objArray = {ex};
			Logger.instance().println(objArray);
		}

		new GUIMessage(this.getContext(), 47,
				serviceType, reqId, buffer).sendSub(CommCellRuntimeContext.instance(this.getContext()).
						getGUIServer().getSocketOutputStream());

	}

	/**
	 * Get the status of a particular database
	 * @param subClient The client/subclient of the appID item contained in the message to be sent
	 * @param dbObjContext The database object to recover
	 * @param databaseToRecover The database to recover
	 * @param o The observer to write any feedback to 
	 * @throws IOException
	 */
	public void getSqlDbStatus(CvEntity subClient,SqlDatabaseObject dbObjContext, IdIdNameItem databaseToRecover, Observer o) throws IOException
	{

		MessageQueue msgQ = new MessageQueue(this.getContext());
		msgQ.addObserver(o);
		CommCellRuntimeContext.instance(this.getContext()).
		getNetworkThread().addMessageQueue(msgQ);

		int reqId = msgQ.getId();

		int serviceType = 15252;

		CXByteArrayOutputStream buffer = new CXByteArrayOutputStream();
		UTFOuputStream uos = new UTFOuputStream(buffer);		
		try
		{
			uos.writeAppIdItem(subClient);
			// The database's second id and name form item 2011 and its first id goes in item 4105,
			// the same split getDatabaseChain uses for instanceContext.
			uos.writeIDNameItem(2011,new IdNameItem(databaseToRecover.getSecondId(),databaseToRecover.getName()));
			uos.writeIDItem(4105,databaseToRecover.getFirstId());
			// The database item is optional and written only for a non-null context; value 5 in
			// item 4001 follows either way.
			if (dbObjContext != null)
				uos.writeSqlDatabaseItem(dbObjContext);
			uos.writeIDItem(4001,5);

			uos.writeEndItem();
			uos.writeItemCount();
		}
		catch(IOException ex)
		{
			Object[] objArray = {ex};
			Logger.instance().println(objArray);
		}

		new GUIMessage(this.getContext(), 47,
				serviceType, reqId, buffer).sendSub(CommCellRuntimeContext.instance(this.getContext()).
						getGUIServer().getSocketOutputStream());

	}
	/**
	 * Get any dependent databases on a specified database chain - if this is 
	 * recoveryPointId == 0 then dependencies for all the databases will be found and
	 * communicated back
	 * @param user The clientId to send the request to
	 * @param database The database to query dependencies for
	 * @param recoveryPointId The verison/backup point to request
	 * @param o The observer to dump all the results to
	 * @throws IOException
	 */
	public void getDatabaseChain(CvEntity user,Vector database, 
			int recoveryPointId,int backupLocationID,int backupCopyPrecedence, Observer o) throws IOException
	{
		// Short form with no instance context, restore type 0 and no restore time.
		getDatabaseChain(user,database,null, recoveryPointId,backupLocationID,backupCopyPrecedence, 0, o);

	}
	/**
	 * Get any dependent databases on a specified database chain - if this is 
	 * recoveryPointId == 0 then dependencies for all the databases will be found and
	 * communicated back
	 * @param subClient The clientId to send the request to
	 * @param databases The databases to query dependencies for
	 * @param recoveryPointId The verison/backup point to request
	 * @param o The observer to dump all the results to
	 * @throws IOException
	 */
	public void getDatabaseChain(CvEntity subClient,Vector databases, 
			int recoveryPointId,int backupLocationID,int backupCopyPrecedence, Long restoreTime, Observer o) throws IOException
	{
		// Adds a restore time but still passes restore type 0 and no instance context.
		getDatabaseChain(subClient,databases,null, recoveryPointId,backupLocationID,backupCopyPrecedence, 0, restoreTime, o);

	}

	/**
	 * Get any dependent databases on a specified database chain - if this is 
	 * recoveryPointId == 0 then dependencies for all the databases will be found and
	 * communicated back
	 * @param subClient The clientId to send the request to
	 * @param databases The databases to query dependencies for
	 * @param recoveryPointId The verison/backup point to request
	 * @param o The observer to dump all the results to
	 * @throws IOException
	 */
	public void getDatabaseChain(CvEntity subClient,Vector databases,IdIdNameItem instanceContext, 
			int recoveryPointId,int backupLocationID,int backupCopyPrecedence, int restoreType, Observer o) throws IOException
	{
		// Passes a null restore time, so no point-in-time items are sent.
		getDatabaseChain(subClient, databases, instanceContext,recoveryPointId,backupLocationID,backupCopyPrecedence, restoreType,null,o);
	}

	/**
	 * Builds a multi-buffer request under 15252 and sends every buffer through one sendMessages
	 * call to the caller's observer. First comes a header buffer with the entity, recovery point,
	 * backup location, restore type, optional instance context and point in time. Then come the
	 * databases in buffers of up to 20, and finally a closing buffer with copy precedence in item
	 * 4001 and the end item. For example, 45 databases give header, 20, 20, 5, closing.
	 */
	public void getDatabaseChain(CvEntity subClient,Vector databases,IdIdNameItem instanceContext, 
			int recoveryPointId,int backupLocationID,int backupCopyPrecedence, int restoreType, Long restoreTime, Observer o) throws IOException
	{
		int messageID = 15252;

		Vector messageList = new Vector();

		try
		{
			CXByteArrayOutputStream buffer = new CXByteArrayOutputStream();
			UTFOuputStream uos = new UTFOuputStream(buffer);

			uos.writeAppIdItem(subClient);
			// Here the recovery point goes in item 6995 and the backup location in item 4155.
			uos.writeIDItem(6995,recoveryPointId);
			uos.writeIDItem(4155,backupLocationID);
			uos.writeIDItem(2409,restoreType);
			if(instanceContext != null)
			{
				uos.writeIDNameItem(2011,
						new IdNameItem(instanceContext.getSecondId(),instanceContext.getName()));
				uos.writeIDItem(4105,instanceContext.getFirstId());
			}
			if( restoreTime != null && restoreTime > 0 )
			{
				// The point in time always uses the runtime commcell here, unlike
				// getBackedUpDatabaseList, which can take one from the caller.
				IdNameItem commCell = CommCellRuntimeContext.instance(this.getContext()).getCommCell();
				uos.writeIDIDNameItem(9168, commCell.getId(), 0, commCell.getName());
				uos.writeLongIDItem(2180,restoreTime);
			}
			uos.writeItemCount();

			messageList.addElement(buffer);

			// A null vector sends only the header and closing buffers; an empty one also adds a
			// buffer with no database items.
			if( databases != null )
			{
				int databaseCount = databases.size();


				final int MAX_BUFFER_SIZE = 20;

				buffer = new CXByteArrayOutputStream();
				uos = new UTFOuputStream(buffer);
				int counter = 0;
				int i = 0;

				while (i < databaseCount)
				{
					// The check runs before writing, so a full buffer is closed only when another
					// database follows; the last buffer is closed after the loop.
					if( counter == MAX_BUFFER_SIZE )
					{
						counter = 0;
						uos.writeItemCount();		
						messageList.addElement(buffer);
						buffer = new CXByteArrayOutputStream();

						uos = new UTFOuputStream(buffer);		
					}
					// Elements must be SqlDatabaseObject; a ClassCastException is not caught by
					// the IOException handler and leaves the method before anything is sent.
					SqlDatabaseObject dbObj = (SqlDatabaseObject)databases.get(i);
					uos.writeSqlDatabaseItem(dbObj);
					i++;
					counter++;
				}
				uos.writeItemCount();		
				messageList.addElement(buffer);
			}

			buffer = new CXByteArrayOutputStream();
			uos = new UTFOuputStream(buffer);
			uos.writeIDItem(4001,backupCopyPrecedence);
			uos.writeEndItem();
			uos.writeItemCount();		
			messageList.addElement(buffer);					
		}
		catch(IOException ex)
		{
			Object[] objArray = {ex};
			Logger.instance().println(objArray);
		}
		sendMessages(messageID,messageList,o);
	}

	/**
	 * Get any dependent database devices on a specified database chain - if this is 
	 * recoveryPointId == 0 then dependencies for all the databases will be found and
	 * communicated back
	 * @param subClient The clientId to send the request to
	 * @param databases The databases to query dependencies for
	 * @param recoveryPointId The verison/backup point to request
	 * @param o The observer to dump all the results to
	 * @throws IOException
	 */
	public void getSqlDatabaseDevices(CvEntity subClient,int recoveryPointId, 
			Vector databases, int restoreType, Observer o) throws IOException
	{
		// Works like getDatabaseChain, but in batches of 10 entries, with restoreType in item 6995
		// and recoveryPointId in item 4155. The closing buffer carries value 4 in item 4001, and
		// entries may be databases or single database files.
		int messageID = 15252;

		Vector messageList = new Vector();

		try
		{
			CXByteArrayOutputStream buffer = new CXByteArrayOutputStream();
			UTFOuputStream uos = new UTFOuputStream(buffer);
			uos.writeAppIdItem(subClient);
			uos.writeIDItem(6995,restoreType);
			uos.writeIDItem(4155,recoveryPointId);
			uos.writeItemCount();

			messageList.addElement(buffer);

			if( databases != null )
			{
				int databaseCount = databases.size();

				final int MAX_BUFFER_SIZE = 10;

				buffer = new CXByteArrayOutputStream();
				uos = new UTFOuputStream(buffer);
				int counter = 0;
				int i = 0;

				// The owning database item is written only before the first file in the whole
				// call, since prevDbObj is never reset. Each file then writes its file group item
				// and its file item, so a group shared by several files is repeated. Batches count
				// list entries, not items written.
				SqlDatabaseObject prevDbObj = null;

				while (i < databaseCount)
				{
					if( counter == MAX_BUFFER_SIZE )
					{
						counter = 0;
						uos.writeItemCount();		
						messageList.addElement(buffer);
						buffer = new CXByteArrayOutputStream();

						uos = new UTFOuputStream(buffer);		
					}
					Object dbObj = databases.get(i);
					if(dbObj instanceof SqlDatabaseObject)
						uos.writeSqlDatabaseItem((SqlDatabaseObject)dbObj);
					else if(dbObj instanceof SqlFileGroupObject.SqlDbFileObject)
					{
						SqlFileGroupObject.SqlDbFileObject fileObj = (SqlFileGroupObject.SqlDbFileObject)dbObj;
						if(prevDbObj == null )
						{
							prevDbObj = (SqlDatabaseObject)fileObj.getFileGroup().getDatabase();
							uos.writeSqlDatabaseItem(prevDbObj);
						}
						uos.writeSqlFileGroupItem(fileObj.getFileGroup());
						uos.writeSqlFileItem(fileObj);
					}
					i++;
					counter++;
				}
				uos.writeItemCount();		
				messageList.addElement(buffer);
			}

			buffer = new CXByteArrayOutputStream();
			uos = new UTFOuputStream(buffer);
			uos.writeIDItem(4001,4);
			uos.writeEndItem();
			uos.writeItemCount();		
			messageList.addElement(buffer);					
		}
		catch(IOException ex)
		{
			Object[] objArray = {ex};
			Logger.instance().println(objArray);
		}
		sendMessages(messageID,messageList,o);
	}

	/**
	 * Parses the instance-list reply into the vector passed in. An instance item starts a new
	 * SqlInstanceObject named from its string, and later items fill its version, user name and
	 * server type. Each end item appends the current instance or, when none has been seen in this
	 * call, the stored error response, which is null if no non-zero response item has arrived.
	 */
	private final class SqlServerListObserver extends DataResponseObserver
	{
		private IdNameItem errorResponseItem;

		private List serverList;


		public SqlServerListObserver(List list)
		{
			super(SQLIDAService.this.getContext(),list);
			serverList = list;
		}

		protected void processBegin(GUIMessageIterator message){
		}

		protected void processData(GUIMessageIterator message){

			try
			{
				// Local to each processData call, so an instance started in one call is not seen
				// by the next; the error item, being a field, carries over.
				SqlInstanceObject instance = null;

				while (message.next())
				{
					int itemType = message.getItemType();
					int itemLength = message.getItemSize();

					if (itemType == 2051) {
						IdNameItem nameItem = message.getIdNameItem();
						// Response items with id 0 are ignored, so only non-zero ids become the
						// error entry.
						if (nameItem.getId() != 0)
							errorResponseItem = nameItem;
					} else if (itemType == 6028) {
						String temp = message.getUTFString();
						instance = new SqlInstanceObject();

						instance.m_appIdItem = new SelfAppIdItem(getContext(), 0, 0, 0, 0, 0, new IdNameItem(0,temp));
					} else if (itemType == 6000) {
						// The three ints are joined with dots into a version name with id 0; for
						// example, 15, 0 and 4153 give "15.0.4153".
						int st = message.readInt();
						int tts = message.readInt();
						int ss = message.readInt();
						instance.m_version = new IdNameItem(0,st + "."+ tts + "." + ss);
					}
					else if(itemType == 6020)
					{
						// The user name item is decrypted on read and stored as the instance's SQL
						// user name.
						IdNameItem nt = message.getDecryptedIdNameItem();

						Object[] objArray = {"NT_USER_NAME_ITEM = " + nt.getName()};
						Logger.instance().println(objArray);
						instance.m_sqlUserName = nt.getName();						
					}
					else if(itemType == 6602)
					{
						String stringVal = message.getUTFString();
						instance.serverType = stringVal;
						Object[] objArray = {" type = "+itemType + " SERVER_TYPE_ITEM:" + stringVal};
						Logger.instance().println(objArray);
					}
					else if (itemType == 2052) {

						if( instance != null )
						{
							Object[] objArray = {"END_ITEM = " + instance.toString()};
							Logger.instance().println(objArray);
							serverList.add(instance);
						}
						else
							serverList.add(errorResponseItem);
					}
					else
					{
						// Unrecognised items are logged and skipped by their reported size.
						Object[] objArray = {"item not processed: type = " + itemType};
						Logger.instance().println(objArray);
						message.skip(message.getItemSize());						
					}

				}
			}
			catch (IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}


	/**
	 * Reads the save-subclient reply into the shared response and, when an entity was given,
	 * updates it. Items 2011, 2012 and 2013 set its id/name slots 5, 6 and 7, the last only when
	 * the name matches the entity's subclient name ignoring case. Item 15999 sets schedule
	 * coverage and item 15978 sets the response's second id. The response item sets the first id
	 * and name and flags responseItemReceived.
	 */
	private final class SubClientReturnObserver extends DataResponseObserver
	{

		private CvEntity appId;
		IdIdNameItem response;
		boolean responseItemReceived = false;
		
		public SubClientReturnObserver(CvEntity appId,IdIdNameItem response)
		{
			super(SQLIDAService.this.getContext(),appId);
			this.appId = appId;
			this.response = response;

		}

		protected void processBegin(GUIMessageIterator message){
		}

		protected void processData(GUIMessageIterator message){



			try
			{
				while (message.next())
				{
					int itemType = message.getItemType();
					int itemLength = message.getItemSize();


					switch(message.getItemType())
					{
					case 2011:
						if (appId != null)
							appId.setIdNameItem(5,message.getIdNameItem());
						break;
					case 2012:
						if (appId != null)
							appId.setIdNameItem(6,message.getIdNameItem());
						break;
					case 2013:
						IdNameItem tmp = message.getIdNameItem();
						if (appId != null && tmp.getName().equalsIgnoreCase(appId.getSubclientIdNameItem().getName()))
							appId.setIdNameItem(7, tmp);
						break;
					case 2051:
						this.responseItemReceived = true;
						IdNameItem response = message.getIdNameItem();
						this.response.setFirstId(response.getId());
						this.response.setName(response.getName());
						Object[] objArray = {"RESPONSE_ITEM id = " +response.getId() + " Name = "+ response.getName()};
						Logger.instance().println(objArray);
						// processEnd runs as soon as the response item is read, before the rest of
						// the message is parsed; later items are still read into the same objects.
						this.processEnd(null);
						break;
					case 15999:
						if(appId != null)
							appId.setIsScheduleCovered(message.readInt());
						break;
					case 15978:
						this.response.setSecondId(message.readInt());
						break;
					default:
					{
						Object[] unknownArray = {"Unknown Item=" + message.getItemType()};
						Logger.instance().println(unknownArray);
						break;
					}
					}
				}
			}
			catch (IOException ex)
			{
				ex.printStackTrace();
			}

		}

		public boolean isResponseItemReceived() {
			return responseItemReceived;
		}

		/**
		 * Lets a caller clear or set the flag that processData sets on the response item.
		 */
		public void setResponseItemReceived(boolean responseItemReceived) {
			this.responseItemReceived = responseItemReceived;
		} 

	}


	/**
	 * Collects databases in two item formats, file groups with a non-zero id, and the files
	 * following each group into the shared list, keeping any response item for checkError. Files
	 * attach to the most recent group in the same processData call and are dropped when no group
	 * has been seen. Items 6012, 6013, 6016, 6034 and 6009 get no handling.
	 */
	private final class DatabaseListObserver extends DataResponseObserver{

		private List databaseList;
		private IdNameItem error;


		public DatabaseListObserver(List list){
			super(SQLIDAService.this.getContext(),list);
			databaseList = list;
		}

		protected void processBegin(GUIMessageIterator message){
		}

		protected void processData(GUIMessageIterator message){

			try
			{
				SqlFileGroupObject  fileGroup = null;
				while (message.next())
				{
					int itemType = message.getItemType();
					int itemLength = message.getItemSize();

					if(itemType == 6012 || itemType == 6013 || itemType == 6016 || itemType == 6034 || itemType == 6009)
					{
						// these items are ignored
					}
					else if (itemType == 15260)
					{
						SqlDatabaseObject entity = message.getSqlDatabaseItem();
						databaseList.add(entity);
					}
					else if (itemType == 15273)
					{
						SqlDatabaseObject entity = message.getSqlDatabaseItemV11();
						databaseList.add(entity);
					}
					else if (itemType == 15265)
					{
						fileGroup = message.getFileGroupObject();
						fileGroup.setAssociateSubclient(null);
						// A group with id 0 is not listed, but later files still attach to it, so
						// they never reach the list either.
						if(fileGroup.getFileGroupId().getId() != 0)
							databaseList.add(fileGroup);
					}
					else if (itemType == 15264)
					{
						SqlFileGroupObject.SqlDbFileObject dbFile = message.getSqlDbFileObject();
						if(fileGroup != null)
						{
							dbFile.setAssociateSubclient(null);
							// Each file takes its group's id/name item, and the associated
							// subclient is cleared on both group and file.
							dbFile.setFileGroupId(fileGroup.getFileGroupId());
							fileGroup.dbFiles.addElement(dbFile);
						}
					}
					else if (itemType == 2052)
					{
						// end of the list
					}
					else if(itemType == 2051)
					{
						error = message.getIdNameItem();
					}
					else
					{
						Object[] objArray = {"item not processed: type = " 
								+ itemType};
						Logger.instance().println(objArray);
						message.skip(message.getItemSize());						
					}
				}
			}
			catch (IOException ex)
			{
				ex.printStackTrace();
			}

		}

		/**
		 * Throws RemoteException with the error text when a response item with a non-zero id was
		 * stored; a missing item or id 0 returns normally.
		 */
		public void checkError() throws RemoteException{
			if( error == null )
				return;
			if( error.getId() != 0 )
				throw new RemoteException(error.getName());
		}



	}

	/**
	 * Restore the data to the DB agent
	 * @param task The task to process a recovery operation
	 * @throws IOException 
	 */
		public void restore(CVSqlRstTask task) throws java.io.IOException
		{
		// Sends a restore as a CDR sequence with a ProgressDialog observing the queue. The
		// sequence is a begin message, the main item buffer, the device list in pieces of 50 when
		// it exceeds 50, the source paths in pieces of 50, then an end message. The end item
		// closes the main buffer only when there are no source paths; otherwise it follows the
		// last source-path piece. Lists sent through sendRestoreBigBuffer are emptied, and an
		// exception is logged and skips the end message.
		MessageQueue msgQ = new MessageQueue(getContext());
		msgQ.addObserver(new ProgressDialog(getContext()));
	
		CommCellRuntimeContext.instance(this.getContext()).
		getNetworkThread().addMessageQueue(msgQ);
	
		int reqId = msgQ.getId();
	
		int messageType = 6;
	
		CommCellRuntimeContext.instance(this.getContext()).
		getGUIServer().sendCDRBeginMessage(messageType, reqId);
	
		CXByteArrayOutputStream buffer = new CXByteArrayOutputStream();
		UTFOuputStream uos = new UTFOuputStream(buffer);
	
	
		try
		{
			BrowseRequestHeaderItem brItem = task.getBrowseRequestHeaderItem();
	
			uos.writeIDItem(8061,task.getDrivePool());
			uos.writeIDItem(2597,task.getMediaAgentId());
			uos.writeIDItem(2590,task.startJobInSuspendedState()?1:0);
	
			uos.writeIDNameItem(2011, task.getDestinationInstance());
	
			uos.writeTaskPriorityItem(task.useDefaultPriority(), task.getNewPriority());	
	
			// write to the browse request header item
			uos.writeBrowseRequestHeaderItem(task.getBrowseRequestHeaderItem());
			if( task.getPreItem() != null)
			{
				uos.writeIDNameItem(2328, task.getPreItem());
			}
			if( task.getPostItem() != null)
			{
				uos.writeIDNameItem(2329, task.getPostItem());
			}
			if( task.getPrePostUser() != null)
			{
	
				uos.writeSecureIDNameItem(5513, 
						task.getPrePostUser().getId(), task.getPrePostUser().getName());
			}
	
			if( task.getPrePostPassword() != null)
			{
				uos.writePasswordItem(5514, task.getPrePostPassword());
			}
	
			// The encryption passphrase is sent only when non-null and non-empty.
			if( task.getEncryptionPass() != null && task.getEncryptionPass().length() > 0 )
			{
	
				uos.writeNameItem(2585,task.getEncryptionPass());
			}
	
			uos.writeIDNameItem(2594,0, new String(task.getExtendedOptions()));
	
			uos.writeLongIDItem(6613,task.getRestoreOptions());
	
			// Task description, time zone and schedule view are written only when the task has a
			// schedule view.
			if( task.getScheduleViewItem() != null )
			{
				ScheduleViewItem scheduleView = task.getScheduleViewItem();
				uos.writeNameItem(2333, task.getTaskDesc());
				uos.writeIDIDNameItem(2626, scheduleView.getTimeZoneItem());
				StringBuilder strLog = new StringBuilder();
				strLog.append("Sent ");
				strLog.append("TIME_ZONE_ITEM");
				strLog.append("=");
				strLog.append(scheduleView.getTimeZoneItem());
				Object[] objArray = {strLog.toString()};
				Logger.instance().println(objArray);
	
				uos.writeScheduleViewItem(scheduleView);
			}
	
	
			// Packs the browse header's option as a long and its ids and times as ints, followed
			// by the current user id and a trailing 0, in the array's order.
			MessageStruct appId = new MessageStruct(
					3321,
					new Object[]{
							new Long(brItem.option),
							new Integer(brItem.commCellId),
							new Integer(brItem.appTypeId),
							new Integer(brItem.sourceClientId),
							new Integer(brItem.backupSetId),
							new Integer(brItem.destClientId),
							new Integer(brItem.refTime),
							new Integer(brItem.fromTime),
							new Integer(brItem.instanceId),
							new Integer(CommCellRuntimeContext.CURRENT_USER_ID),
							new Integer(0),
					}
			);
	
			uos.writeStructure(appId);
	
			uos.writeCopyPrecedence(0, task.getCopyId());
	
			if(task.getUndoFilepath() != null)
			{
				uos.writeIDNameItem(2671, 
						0, task.getUndoFilepath());
			}
	
			// Retry duration in minutes and retry count go as one id pair.
			uos.writeIDIDItem(2358, new IdIdItem(
					task.getJobRetryOptions().getRetryDurationMinutes(), 
					task.getJobRetryOptions().getRetryNumber()));
	
				uos.writeNameItem(2407, task.getDescription());
	
			if( GUIMessage.isSnapBackupSupported(task.appTypeId) && task.getSnapProxyHost() != null )
			{
				uos.writeIDNameItem(9293, task.getSnapProxyHost());
			}
	
			Vector paths = task.getDeviceList();
	
			final int MAX_BUFFER_SIZE =50;
			int sendObjects = paths.size();
			// small device lists go into this message, larger ones are sent separately
			if( sendObjects <= MAX_BUFFER_SIZE )
			{
			for( int i=0; i< sendObjects; i++ )
			{
				uos.writeIDNameItem(14028, 
						0, (String)paths.get(i));
			}
			}

			// With null or empty source paths the end item closes the main buffer; otherwise
			// sendRestoreBigBuffer writes it after the last source path.
			if( (task.getSrcPaths() == null) || (task.getSrcPaths().size()==0))
			{
					uos.writeEndItem();
			}

			uos.writeItemCount();
	
	
			new GUIMessage(getContext(), 47,
					messageType, reqId, buffer).sendSub(CommCellRuntimeContext.instance(this.getContext()).
							getGUIServer().getSocketOutputStream());
			// Device lists over 50 go in separate pieces after the main buffer, without an end
			// item and before the source paths; for example, 120 devices give pieces of 50, 50 and
			// 20.
			if(sendObjects > MAX_BUFFER_SIZE)
				sendRestoreBigBuffer(messageType,paths,14028,reqId,task.getSelectedDatabaseChain(),false);
			boolean endWithItem = true;
			// Null or empty source paths make this call send nothing.
			sendRestoreBigBuffer(messageType,task.getSrcPaths(),2321,reqId,task.getSelectedDatabaseChain(),endWithItem);

			CommCellRuntimeContext.instance(this.getContext()).
			getGUIServer().sendCDREndMessage(messageType, reqId);
		}
		catch(Exception ex)
		{
			Object[] objArray = {ex};
			Logger.instance().println(objArray);
		}
		}

	
	/**
	 * Sends up to 50 entries per sub-message under the restore's request id, removing each entry
	 * as it is written, then recurses until the list is empty; a null or empty list sends nothing.
	 * For item 2321, a database sends its name, a file group is consumed without output but counts
	 * toward the 50, and a file sends database, group and logical name joined by character code
	 * 18. For item 14028, each entry's toString() is sent.
	 */
	private void sendRestoreBigBuffer(int messageType, Vector dbDbvices, final int itemType, int reqId, DatabaseChainObject dbChain, boolean endWithItem) throws IOException{
		if(dbDbvices != null && dbDbvices.size()>0)
		{

			final int MAX_BUFFER_SIZE =50;


			int sendObjects = dbDbvices.size() > MAX_BUFFER_SIZE ? MAX_BUFFER_SIZE : dbDbvices.size();

			CXByteArrayOutputStream buffer = new CXByteArrayOutputStream();
			UTFOuputStream uos = new UTFOuputStream(buffer);
			int i = 0;

			while ( i < sendObjects )
			{
				try
				{
					if(itemType == 2321)
					{
						Object tempObj = dbDbvices.remove(0);
						if(tempObj instanceof SqlDatabaseObject)
						{
							SqlDatabaseObject sqlDbObject = (SqlDatabaseObject)tempObj;
							uos.writePadNameItem(itemType, sqlDbObject.getName());
						}
						else if(tempObj instanceof SqlFileGroupObject){
							// file groups are not sent
						}
								else if(tempObj instanceof SqlFileGroupObject.SqlDbFileObject)
								{
									SqlFileGroupObject.SqlDbFileObject sqlDBFile = (SqlFileGroupObject.SqlDbFileObject)tempObj;
									String srcItem = sqlDBFile.getFileGroup().getDatabase().getName()+(char)18+
									sqlDBFile.getFileGroup().getFileGroupId().getName()+(char)18+
									sqlDBFile.getLogicalFileName();
									uos.writePadNameItem(itemType, srcItem);

								}							
					}
					else if( itemType == 14028 )
					{
						uos.writeIDNameItem(itemType, 0, (String)dbDbvices.remove(0).toString());
					}
				}
				catch( Exception ex )
				{
					// An exception while writing ends this piece early; the piece is still sent,
					// and the recursion continues with whatever remains in the list.
					break;
				}
				i++;
			}

			// The end item goes only into the piece that leaves the list empty, and only when
			// endWithItem is set; for example, 120 source paths give 50, 50, then 20 plus the end
			// item.
			if( dbDbvices.size() == 0 && endWithItem )
			{

				uos.writeEndItem();
				Object[] objArray = {"END_ITEM"};
				Logger.instance().println(objArray);
			}


			uos.writeItemCount();
			new GUIMessage(getContext(), 47,
					messageType, reqId, buffer).sendSub(CommCellRuntimeContext.instance(this.getContext()).
							getGUIServer().getSocketOutputStream());

			sendRestoreBigBuffer(messageType, dbDbvices, itemType, reqId,dbChain,endWithItem);
		}
	}



}
