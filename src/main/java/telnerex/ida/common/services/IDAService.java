/*
 * Requests one application type's agent properties, instances, backup sets and subclients from the
 * GUI server and returns what the server's reply leaves in an observer. Each fetch picks an
 * observer from the item's application id and sends a request bound to that observer. It then
 * calls Utils.waitFor on the observer and reads its list. Property reads and batched CDR sends
 * each open a new MessageQueue registered with the network thread, and every message they send
 * carries that queue's id. All fetch methods lock the service object, so only one fetch runs at a
 * time per service, and subclasses supply the operations that write properties or create
 * instances.
 */
package telnerex.ida.common.services;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.features.summary.XmlSummaryItemHandler;
import telnerex.ida.common.Utils;
import telnerex.ida.common.cache.BackupsetListObserver;
import telnerex.ida.common.cache.IDACache;
import telnerex.ida.common.cache.IDAListObserver;
import telnerex.ida.common.cache.InstanceListObserver;
import telnerex.ida.common.cache.SqlBackupsetListObserver;
import telnerex.ida.common.cache.SqlIDAListObserver;
import telnerex.ida.common.cache.SqlInstanceListObserver;
import telnerex.ida.common.cache.SqlSubclientListObserver;
import telnerex.ida.common.cache.SubclientListObserver;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.SelfAppIdItem;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.Observer;
import java.util.Vector;

public abstract class IDAService implements CommCellAware
{
	IdNameItem m_applicationType = null;// The IDA Type, for which this object is used
	IdNameItem m_clientId = null; // The client Id for which the client IDA stuff is handled.
	IDACache m_idaCache = null;		//cache to hold the instances.

	/**
	 * Keeps the context for later GUI server lookups and takes the IDACache for that context; the
	 * support checks read the application type set here.
	 */
	public IDAService(IContext context, IdNameItem applicationType){
		this.context = context;
		m_applicationType = applicationType;
		m_idaCache = IDACache.instance(this.context);
	}

	/**
	 * Reads the agent-level property object. loadPropertiesFromServer registers the observer
	 * chosen for the item's application id on a new queue, and the first entry of the observer's
	 * list is returned once Utils.waitFor returns. An exception that reaches this method while
	 * loading or waiting is logged and gives null.
	 */
	public synchronized IDAObject getIDAPropertyObject(SelfAppIdItem selfAppIdItem) {

		IDAListObserver idaListObserver = getIDAListObserver(selfAppIdItem);

		try {
			loadPropertiesFromServer(selfAppIdItem, idaListObserver);
			Utils.waitFor(idaListObserver);
		} catch (Exception e) {
			Object [] txt = {e};
			Logger.instance().println(txt);
			return null;
		}

		// This line is outside the try, so an empty list throws from Vector.get(0) instead of
		// returning null; the cast requires the observer to hold IDAObject entries.
		return (IDAObject)idaListObserver.getIDAList().get(0);
	}

	/**
	 * Lists instances for the item's client and application id; when a handler is given, it
	 * receives the summary bean that the observer built from the reply.
	 */
	public Vector getInstances(SelfAppIdItem selfAppIdItem, boolean fromCache, boolean needHypervisors, XmlSummaryItemHandler handler) {
		synchronized(this)
		{
			// flag that allows a cached reply from the server
			int cacheOptions;
			// When fromCache is true the cache options are 536870912, otherwise 0; getBackupsets
			// and getSubClients make the same choice.
			if(fromCache)
				cacheOptions = 536870912;
			else
				cacheOptions = 0;

			InstanceListObserver instanceListObserver = getInstanceObserver(selfAppIdItem);

			//Send a server message for the Instances.
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getInstance(0, cacheOptions,  selfAppIdItem.getClientId(), selfAppIdItem.getApplicationId(), instanceListObserver);

			// The server call is given the observer rather than returning data, so the observer's
			// list is read only after Utils.waitFor on it returns.
			Utils.waitFor(instanceListObserver);

			if (handler != null) {
				handler.setXmlSummaryBean(instanceListObserver.getXmlSummaryItemHandler().getXmlSummaryBean());
			}

			Vector v =  instanceListObserver.getInstanceList();

			return v;
		} //end of synchronized(this)
	}

	/* *****************************************************************************
	 Function Name  - getBackupsets
	 Description - This method returns from the BackupSet list observer, the retrieved
	 backup set list, from the comm server.
	 Input Args - elements to be filled in the selfAppIdItem
	 fromCache - get cached or get actual

	 Return Type - Vector
	 ********************************************************************************* */
	public Vector getBackupsets(SelfAppIdItem selfAppIdItem, boolean fromCache, boolean forFullList) {
		// Follows the same request-then-wait pattern as getInstances but also sends the instance
		// id; here exceptions are printed, and whatever the observer's list holds is still
		// returned.
		synchronized (this) {
			BackupsetListObserver bsListObserver = getBackupsetListObserver(selfAppIdItem);

			try {

				int cacheOptions;
				if(fromCache)
					cacheOptions = 536870912;
				else
					cacheOptions = 0;

				//get the backup list for this instance.
				CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupSetList(0, cacheOptions,
						selfAppIdItem.getClientId(), selfAppIdItem.getApplicationId(), selfAppIdItem.getInstanceId(), bsListObserver);

				Utils.waitFor(bsListObserver);
			} catch (Exception e) {
				e.printStackTrace();
			}
			Vector v =  bsListObserver.getBackupsetList();

			return v;
		} //end of synchronized(this)
	}

	/* *****************************************************************************
 Function Name  - getSubclients
 Description - This method returns from the Subclient list obsver, the retrieved
 subclient list, from the comm server.
 Input Args - elements to be filled in the selfAppIdItem
 fromCache - get cached or get actual

 Return Type - Vector
 ********************************************************************************* */
	public Vector getSubClients(SelfAppIdItem selfAppIdItem, boolean fromCache, boolean forSnapBackups, XmlSummaryItemHandler handler) {
		// Subclients are requested per instance id and backup set id; the optional handler gets
		// the observer's summary bean, as in getInstances.
		synchronized (this) {
			int cacheOptions;
			if(fromCache)
				cacheOptions = 536870912;
			else
				cacheOptions = 0;

			SubclientListObserver scListObserver = getSubclientListObserver(selfAppIdItem);

			CommCellRuntimeContext.instance(getContext()).getGUIServer().getSubClients(0, cacheOptions, selfAppIdItem.getClientId(), selfAppIdItem.getApplicationId(),
					selfAppIdItem.getInstanceId(), selfAppIdItem.getBackupsetId(), scListObserver);

			Utils.waitFor(scListObserver);

			if (handler != null) {
				handler.setXmlSummaryBean(scListObserver.getXmlSummaryItemHandler().getXmlSummaryBean());
			}

			Vector v =  scListObserver.getSubclientList();

			return v;
		} //end of synchronized(this)
	}

	/**
	 * Deletes nothing and returns 0 for every item.
	 */
	public int deleteGalaxyEntity(SelfAppIdItem selfAppIdItem) {
		return 0;
	}

	/**
	 * Only application id 81 gets an observer; any other id yields null.
	 */
	private IDAListObserver getIDAListObserver(SelfAppIdItem selfAppIdItem) {
		IDAListObserver listObserver = null;
		switch (selfAppIdItem.getApplicationId()) {
			case 81:
				listObserver = new SqlIDAListObserver(selfAppIdItem, this);
				break;
		}
		return listObserver;

	}

	/**
	 * Same selection rule as getIDAListObserver.
	 */
	private InstanceListObserver getInstanceObserver(SelfAppIdItem selfAppIdItem) {
		InstanceListObserver listObserver = null;
		switch (selfAppIdItem.getApplicationId()) {
			case 81:
				listObserver = new SqlInstanceListObserver(selfAppIdItem);
				break;
		}
		return listObserver;
	}

	private BackupsetListObserver getBackupsetListObserver(SelfAppIdItem selfAppIdItem) {
		BackupsetListObserver listObserver = null;
		switch (selfAppIdItem.getApplicationId()) {
			case 81:
				listObserver = new SqlBackupsetListObserver(selfAppIdItem);
				break;
		}
		return listObserver;
	}

	/*************************************************************************************
	  Function Name  - getSubclientListObsrever
	  Description - This method gets the Subclient List Observer, which depends on the
	  Application type.

	  Return Type - SubclientListObserver
	 **************************************************************************************/
	protected SubclientListObserver getSubclientListObserver(SelfAppIdItem selfAppIdItem)  {
		// Unlike the other observer selectors this one is protected, so a subclass may override
		// it; the base version handles only id 81 and otherwise returns null.
		SubclientListObserver listObserver = null;
		switch (selfAppIdItem.getApplicationId()) {
			case 81:
				listObserver = new SqlSubclientListObserver(selfAppIdItem);
				break;
		}
		return listObserver;
	}

	/*************************************************************************************
	  Function Name  - isInstanceSupported
	  Description - This method returns a boolean value indicating if there can
	  be instances for this IDA.
	 **************************************************************************************/
	public boolean isInstanceSupported() {
		// Delegates to Utilities with the context and the application type id given at
		// construction.
		return Utilities.isInstanceSupported(this.getContext(), m_applicationType.getId());
	}

	/*************************************************************************************
	  Function Name  - isBackupSetSupported
	  Description - This method returns a boolean value indicating if there can
	  be backup sets for this IDA.
	 **************************************************************************************/
	public boolean isBackupSetSupported() {
		// Makes the same kind of check for backup sets, using the application type id alone
		// without the context.
		return Utilities.isBackupsetSupported(m_applicationType.getId());
	}

	/**
	 * Sends a batch of payloads as one CDR exchange: a begin message, then one type-47 message per
	 * list entry, then an end message, all carrying the new queue's id. Every list entry must be a
	 * CXByteArrayOutputStream or the cast throws. Only RuntimeExceptions are caught and logged,
	 * and an empty list still sends the begin and end messages.
	 */
	public final void sendMessages(int cdrMessageType, Vector messageList, Observer observer) {
		try {
			MessageQueue mQueue = new MessageQueue(getContext());
			// The observer is attached before the queue joins the network thread, so it is in
			// place before any message naming the queue is sent.
			mQueue.addObserver(observer,
							   new Observer[] {} );

			CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(mQueue);
			int queueId = mQueue.getId();
			CommCellRuntimeContext.instance(getContext()).getGUIServer().sendCDRBeginMessage(cdrMessageType, queueId);

			// Each payload goes out with sendSub on the GUI server socket, in list order.
			for (int i = 0; i < messageList.size(); ++ i) {
				GUIMessage guiMesg = new GUIMessage(getContext(), 47, cdrMessageType, queueId, (CXByteArrayOutputStream) messageList.get(i));
				guiMesg.sendSub(CommCellRuntimeContext.instance(getContext()).getGUIServer().getSocketOutputStream());
			}

			CommCellRuntimeContext.instance(getContext()).getGUIServer().sendCDREndMessage(cdrMessageType, queueId);
		} catch(RuntimeException e) {
			Object txt[] = {e};
			Logger.instance().println(txt);
		}
	}


	/**
	 * Requests the properties of the entity the item names and leaves the reply to the observer
	 * through a new queue. The caller must wait on the observer itself, as getIDAPropertyObject
	 * does. Exceptions, including write failures, are logged and not rethrown.
	 */
	public final void loadPropertiesFromServer(SelfAppIdItem selfAppIdItem, Observer observer) {
		try {
			MessageQueue mQueue = new MessageQueue(getContext());
			mQueue.addObserver(observer,
							   new Observer[] {} );

			CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(mQueue);
			int queueId = mQueue.getId();

			// For entity types other than 2 to 6 this stays 0 and the payload stays empty.
			int messageType = 0;
			CXByteArrayOutputStream out = new CXByteArrayOutputStream();
			UTFOuputStream dout = new UTFOuputStream(out);
			// entity type selects the properties message: client, agent, instance, backupset, subclient
			switch (selfAppIdItem.getEntityType()) {
				// Each deeper entity type writes the domain id and client id, then adds the
				// application id, then the instance or backup set id, then the subclient id. Type
				// 4 writes the instance id, while types 5 and 6 write the backup set id instead.
				// So type 6 sends five ints: domain, client, application, backup set and
				// subclient.
				case 2:
					messageType = 115;
					dout.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
					dout.writeInt(selfAppIdItem.getClientId());
					break;
				case 3:
					messageType = 82;
					dout.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
					dout.writeInt(selfAppIdItem.getClientId());
					dout.writeInt(selfAppIdItem.getApplicationId());
					break;
				case 4:
					messageType = 83;
					dout.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
					dout.writeInt(selfAppIdItem.getClientId());
					dout.writeInt(selfAppIdItem.getApplicationId());
					dout.writeInt(selfAppIdItem.getInstanceId());
					break;
				case 5:
					messageType = 84;
					dout.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
					dout.writeInt(selfAppIdItem.getClientId());
					dout.writeInt(selfAppIdItem.getApplicationId());
					dout.writeInt(selfAppIdItem.getBackupsetId());
					break;
				case 6:
					messageType = 85;
					dout.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
					dout.writeInt(selfAppIdItem.getClientId());
					dout.writeInt(selfAppIdItem.getApplicationId());
					dout.writeInt(selfAppIdItem.getBackupsetId());
					dout.writeInt(selfAppIdItem.getSubclientId());
					break;
			}

			GUIMessage guiMesg = new GUIMessage(getContext(), messageType, queueId, out);
			// Sent with send, not the sendSub used for batched CDR entries.
			guiMesg.send(CommCellRuntimeContext.instance(getContext()).getGUIServer().getSocketOutputStream());
		} catch(Exception e) {
			Object txt[] = {e};
			Logger.instance().println(txt);
		}
	}
	/**
	 * Subclass hooks for writing properties and creating instances; each returns the id-name item
	 * its implementation produces.
	 */
	public abstract IdNameItem setIDAProperty(IDAObject idaObject) ;
	public abstract IdNameItem createInstance(InstanceObject instanceObject) ;
	public abstract IdNameItem setInstanceProperty(InstanceObject instanceObject) ;
	public abstract IdIdNameItem setSubclientProperty(SubclientObject subclientObject) ;
	private IContext context;

	public IContext getContext() {
		return context;
	}
}
