/*
 * Keeps an in-memory tree of client, application, instance, backupset and subclient entities,
 * loaded from the server on request. Each level lives in its own Hashtable, keyed by a client id
 * string or by a SelfAppIdItem. The client table is filled once in the constructor. The
 * getInstances, getBackupsets and getSubclients methods walk down those tables, fetch the next
 * level through a per-application response observer, and block until it answers. A separate
 * properties table holds one GalaxyEntityObject per key, and the delete methods prune a subtree
 * from every table. Refresh and load steps synchronize on the cache itself; lookups and deletes do
 * not.
 */
package telnerex.ida.common.cache;

import telnerex.bizdata.IClient;
import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.impl.DataResponseObserver;
import telnerex.bizdata.impl.DataService;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.common.services.BackupsetObject;
import telnerex.ida.common.services.GalaxyEntityObject;
import telnerex.ida.common.services.IDAObject;
import telnerex.ida.common.services.InstanceObject;
import telnerex.ida.common.services.SubclientObject;
import telnerex.net.SelfAppIdItem;
import telnerex.sys.CommCellRuntimeContext;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.event.EventListenerList;

@Singleton
public class IDACache implements CommCellAware {
	/**
	 * Maps the client id written as a string to its IClient; the whole table is rebuilt by
	 * loadClientsTable.
	 */
	Hashtable m_clientsTable;
	/**
	 * Maps the client id string to the client's application-level entities; the get methods read
	 * each value as a Vector of GalaxyEntityObject.
	 */
	Hashtable m_clientTable;
	/**
	 * Maps an application SelfAppIdItem to its instance list; each refresh clears the whole table
	 * first, so it holds at most one entry after a refresh.
	 */
	Hashtable m_idaTable;
	/**
	 * Maps an instance SelfAppIdItem to its backupset list; it is cleared on each refresh, like
	 * m_idaTable.
	 */
	Hashtable m_instanceTable;
	/**
	 * Maps a backupset SelfAppIdItem to its subclient list; the add, delete and child lookups read
	 * it.
	 */
	Hashtable m_backupsetTable;
	/**
	 * Holds one GalaxyEntityObject per SelfAppIdItem, filled from refreshed lists or loaded lazily
	 * by getGalaxyEntityProperty.
	 */
	Hashtable m_galaxyEntityPropertiesTable;
	/**
	 * Listeners are stored under the IdaCacheUpdateListener class, so only that type is registered
	 * or removed.
	 */
	EventListenerList m_listenerList = new EventListenerList();
	
	private IContext context;
	/**
	 * The context is assigned before loadClientsTable runs, because that call reaches the data
	 * service through getContext(); the client list is therefore fetched at construction.
	 */
	private IDACache(IContext context) {
		this.context = context;
		m_clientsTable = new Hashtable();
		m_clientTable = new Hashtable();
		m_idaTable = new Hashtable();
		m_instanceTable = new Hashtable();
		m_backupsetTable = new Hashtable();
		m_galaxyEntityPropertiesTable = new Hashtable();
		loadClientsTable();
		
	}
	
	/**
	 * The key must be the same decimal string form ("" + id) that the lookups build, or the entry
	 * will never be found.
	 */
	public void addEntryToClientTable(int clientId, IDAObject idaObjectToAdd) {
		synchronized(this) {
			m_clientTable.put("" + clientId, idaObjectToAdd);
		}
	}
	
	public void updateInstalledApplicationListFromServer(int clientId) {
	}
	
	/**
	 * The constructor is private, so callers get the cache from the CommCellFactory of their
	 * context, passing IDACache.class and an empty argument array.
	 */
	public static IDACache instance(IContext context) {
        return (IDACache)
        CommCellFactory.instance(context).createInstance(
        		IDACache.class, 
                new Object[0]);
    }

	/**
	 * The table is cleared and then refilled, so clients missing from the latest server list drop
	 * out; an empty array leaves every getX method returning null.
	 */
	private void loadClientsTable() {
		synchronized(this) {
			m_clientsTable.clear();
			IClient[] tClients = DataService.getInstance(getContext()).getDataService().getAllClients();
			for(int i =0; i < tClients.length; i++) {
				m_clientsTable.put("" + tClients[i].getId(), tClients[i]);
			}
		}
		
	}
	
	
	/**
	 * Returns a list only when the client is known, the client table has no entry for it and
	 * forceRefresh is true; every other path returns null, so a cached client-level entry yields
	 * null rather than cached data.
	 */
	public Vector getInstances(SelfAppIdItem selfAppIdItemObj, boolean requestDetails, boolean forceRefresh) {
		String key = "" + selfAppIdItemObj.getClientId();
		if(m_clientsTable.containsKey(key) == false ) {
			return null;
		}
		
		IClient clientObj = (IClient)m_clientsTable.get(key);
		
		if(m_clientTable.containsKey(key) == false && forceRefresh) {
			//update this m_clientTable from server
			updateInstalledApplicationListFromServer(clientObj.getId());
			
			// getKey returns the matching list element's own SelfAppIdItem, so the table is keyed
			// by the stored object rather than the caller's argument; a missing list or match
			// gives null.
			SelfAppIdItem appIdItemObj = getKey((Vector) m_clientTable.get(key), selfAppIdItemObj);
			//now check in m_idaTable
			if(m_idaTable.containsKey(appIdItemObj) == false && forceRefresh) {
				// Because the refresh cleared m_idaTable first, the Vector returned here is the
				// only instance list left in the cache.
				updateIdaTableFromServer(appIdItemObj, requestDetails);
				return (Vector)m_idaTable.get(appIdItemObj);
			}
			else {
				return null;
			}
		}
		else {
			return null;
		}
        
	}
	
	/**
	 * Follows the same gate as getInstances, then goes one level deeper: it refreshes the instance
	 * list without properties and fetches backupsets for the instance that matches the caller's
	 * item.
	 */
	public Vector getBackupsets(SelfAppIdItem selfAppIdItemObj, boolean requestDetails, boolean forceRefresh){
		String key = "" + selfAppIdItemObj.getClientId();
		if(m_clientsTable.containsKey(key) == false ) {
			return null;
		}
		
		IClient clientObj = (IClient)m_clientsTable.get(key);
		
		if(m_clientTable.containsKey(key) == false && forceRefresh) {
			//update this m_clientTable from server
			updateInstalledApplicationListFromServer(clientObj.getId());
			
			SelfAppIdItem appIdItemObj = getKey((Vector) m_clientTable.get(key), selfAppIdItemObj);
			//now check in m_idaTable
			if(m_idaTable.containsKey(appIdItemObj) == false && forceRefresh) {
				updateIdaTableFromServer(appIdItemObj, false);
				
				// Null here means the caller's item matched none of the freshly fetched instances,
				// so there is nothing to fetch backupsets for.
				SelfAppIdItem instanceAppIdItemObj = getKey((Vector) m_idaTable.get(appIdItemObj), selfAppIdItemObj);
				if(instanceAppIdItemObj == null)
					return null;
				//now check in m_instanceTable
				if(m_instanceTable.containsKey(instanceAppIdItemObj) == false && forceRefresh) {
					updateInstanceTableFromServer(instanceAppIdItemObj, requestDetails);
					
					return (Vector)m_instanceTable.get(instanceAppIdItemObj);
				}
				else {
					return null;
				}
			}
			else {
				return null;
			}
		}
		else {
			return null;
		}
	
	}
	
	/**
	 * Unlike getBackupsets, this does not refresh m_idaTable; it only finds the instance key if an
	 * earlier call left the application's instance list cached there.
	 */
	public Vector getSubclients(SelfAppIdItem selfAppIdItemObj, boolean requestDetails, boolean forceRefresh){
		String key = "" + selfAppIdItemObj.getClientId();
		if(m_clientsTable.containsKey(key) == false ) {
			return null;
		}
		
		IClient clientObj = (IClient)m_clientsTable.get(key);
		
		if(m_clientTable.containsKey(key) == false && forceRefresh) {
			//update this m_clientTable from server
			updateInstalledApplicationListFromServer(clientObj.getId());
			
			SelfAppIdItem appIdItemObj = getKey((Vector) m_clientTable.get(key), selfAppIdItemObj);
			
			SelfAppIdItem instanceAppIdItemObj = getKey((Vector) m_idaTable.get(appIdItemObj), selfAppIdItemObj);
			if(instanceAppIdItemObj == null)
				return null;
			//now check in m_instanceTable
			if(m_instanceTable.containsKey(instanceAppIdItemObj) == false && forceRefresh) {
				updateInstanceTableFromServer(instanceAppIdItemObj, false);
				
				SelfAppIdItem backupsetAppIdItemObj = getKey((Vector) m_instanceTable.get(instanceAppIdItemObj), selfAppIdItemObj);
				if(backupsetAppIdItemObj == null)
					return null;
				//now check in m_backupsetTable
				if(m_backupsetTable.containsKey(backupsetAppIdItemObj) == false && forceRefresh) {
					updateInstanceTableFromServer(backupsetAppIdItemObj, false);
					return (Vector)m_backupsetTable.get(backupsetAppIdItemObj);
				}
				else {
					return null;
				}
			}
			else {
				return null;
			}
	
		}
		else {
			return null;
		}
	}

	/**
	 * Compares with equals() and returns the first match, so duplicate keys in the list resolve to
	 * the earliest element; a null or empty list returns null.
	 */
	public SelfAppIdItem getKey(Vector tList, SelfAppIdItem appIdItemObj) {
		if(tList == null || tList.size() == 0 )
			return null;
		
		for(int i = 0; i < tList.size(); i++) {
			GalaxyEntityObject tObject = (GalaxyEntityObject)tList.get(i);
			if((tObject.getAppIdItem()).equals(appIdItemObj)) {
				return tObject.getAppIdItem();
			}
		}
		return null;
	}
	
	/**
	 * Same scan as getKey, but it returns the entity itself; getGalaxyEntityObject relies on this
	 * to pick one entity out of a fetched list.
	 */
	public GalaxyEntityObject getKeyValue(Vector tList, SelfAppIdItem appIdItemObj) {
		if(tList == null || tList.size() == 0 )
			return null;
		
		for(int i = 0; i < tList.size(); i++) {
			GalaxyEntityObject tObject = (GalaxyEntityObject)tList.get(i);
			if((tObject.getAppIdItem()).equals(appIdItemObj)) {
				return tObject;
			}
		}
		return null;
	}
	
	/**
	 * Sends the instance-list request for the application key to the GUI server, blocks on the
	 * observer until the reply is parsed, then stores the resulting list under that key; when
	 * properties were requested, each instance is also copied into the properties table.
	 */
	private void updateIdaTableFromServer(SelfAppIdItem appIdItemObj, boolean requestProperties) {
		synchronized(this) {
			// Clearing before the fetch means the cache keeps only the most recently requested
			// application's instances.
			m_idaTable.clear();
			int noOfProperties = 0;
			if(requestProperties == true) {
				// request the full property set
				noOfProperties = 536870912;
			}
						
			InstanceListObserver instancesObserver = null;
			instancesObserver = getInstanceObserver(appIdItemObj);
	    	
			// The last argument is the observer that receives and parses the reply; noOfProperties
			// is 0 unless full properties were requested.
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getInstance(0,noOfProperties,appIdItemObj.getClientId(),
                appIdItemObj.getApplicationId(), instancesObserver);
	    	
			try {
	    		// If waiting throws, the exception is logged and the method returns with
	    		// m_idaTable already cleared and no entry added.
	    		instancesObserver.wait();
			}
			catch(Exception e) {
				Object[] param = {e};
				Logger.instance().println(param);
				return;
			}
			m_idaTable.put(appIdItemObj, instancesObserver.getInstanceList());
			if(requestProperties == true) {
				updatePropertiesTable(instancesObserver.getInstanceList());
			}
		}
		
	}
	
	/**
	 * Mirrors updateIdaTableFromServer one level down: it requests the backupset list by client,
	 * application and instance id, then stores the list under the instance key in m_instanceTable.
	 */
	private void updateInstanceTableFromServer(SelfAppIdItem appIdItemObj, boolean requestProperties) {
		synchronized(this) {
			m_instanceTable.clear();
			int noOfProperties = 0;
			if(requestProperties == true) {
				// request the full property set
				noOfProperties = 536870912;
			}
			BackupsetListObserver backupSetObserver = null;
			backupSetObserver = getBackupsetListObserver(appIdItemObj);
	    	
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupSetList(0,
					noOfProperties,
                appIdItemObj.getClientId(),
                appIdItemObj.getApplicationId(),
                appIdItemObj.getInstanceId(), 
                backupSetObserver);
	    	
			try {
	    		backupSetObserver.wait();
			}
			catch(Exception e) {
				Object[] param = {e};
				Logger.instance().println(param);
				return;
			}
			// The key is the caller's SelfAppIdItem, so later lookups must use an equal item to
			// find this list.
			m_instanceTable.put(appIdItemObj, backupSetObserver.getBackupsetList());
			if(requestProperties == true) {
				updatePropertiesTable(backupSetObserver.getBackupsetList());
			}
		}
		
	}
	
	/**
	 * Only application id 81 has an observer; any other application gets null.
	 */
	private IDAListObserver getIDAListObserver(SelfAppIdItem selfAppIdItemObj)
	{
	    IDAListObserver idaObserver = null;
	    switch(selfAppIdItemObj.getApplicationId())
	    {
	    case 81: // SQL
	    	idaObserver = new SqlIDAListObserver(selfAppIdItemObj,this);
	    	break;
	    }
	    return idaObserver;
	}

	/**
	 * As with the other observer factories, only application id 81 is handled and other ids return
	 * null.
	 */
	private InstanceListObserver getInstanceObserver(SelfAppIdItem selfAppIdItemObj){
		InstanceListObserver instancesObserver = null;
		switch(selfAppIdItemObj.getApplicationId())
		{
		case 81: // SQL
			instancesObserver = new SqlInstanceListObserver(selfAppIdItemObj);
			break;
		}
	    return instancesObserver;
	}

	/**
	 * Returns an SQL backupset observer for application id 81 and null for every other
	 * application.
	 */
	private BackupsetListObserver getBackupsetListObserver(SelfAppIdItem selfAppIdItemObj){
		BackupsetListObserver backupsetListObserver = null;
		switch(selfAppIdItemObj.getApplicationId())
		{
		case 81: // SQL
			backupsetListObserver = new SqlBackupsetListObserver(selfAppIdItemObj);
			break;
		}
	    return backupsetListObserver;
	}

	/**
	 * Returns an SQL subclient observer for application id 81 and null for every other
	 * application.
	 */
	private SubclientListObserver getSubclientListObserver(SelfAppIdItem selfAppIdItemObj){
		SubclientListObserver subclientListObserver = null;
		switch(selfAppIdItemObj.getApplicationId())
		{
		case 81: // SQL
			subclientListObserver = new SqlSubclientListObserver(selfAppIdItemObj);
			break;
		}
	    return subclientListObserver;
	}


	// entity types: 2 client, 3 application, 4 instance, 5 backupset, 6 subclient
	public GalaxyEntityObject getGalaxyEntityObject(SelfAppIdItem appIdItemObj,boolean requestProperties, boolean update) {
		// Only types 4, 5 and 6 fetch a list; for any other type tList stays null and getKeyValue
		// returns null.
		int type = appIdItemObj.getEntityType();
		Vector tList = null;
		IClient clientObj = null;
		switch(type) {
		case 4:
			tList = getInstances(appIdItemObj,requestProperties, update);
			break;
		case 5:
			tList =  getBackupsets(appIdItemObj,requestProperties, update);
			break;
		case 6:
			tList =  getSubclients(appIdItemObj,requestProperties, update);
			break;
		}
		return getKeyValue(tList, appIdItemObj);
	}
	
	/**
	 * Loads lazily on a miss; if the load fails or stores nothing, the result is null.
	 */
	public GalaxyEntityObject getGalaxyEntityProperty(SelfAppIdItem appIdItemObj)
	{
		if ( m_galaxyEntityPropertiesTable.containsKey(appIdItemObj) == false)
		{
			loadPropertiesFromServer(appIdItemObj);
	    }
		return (GalaxyEntityObject)m_galaxyEntityPropertiesTable.get(appIdItemObj);
	
	}
	/**
	 * Picks the observer that matches the entity type and lets updateGalaxyEntityPropertiesTable
	 * read its first list element; any exception on the way, such as an empty list, is logged and
	 * leaves no entry.
	 */
	public void loadPropertiesFromServer(SelfAppIdItem appIdItemObj)
	{
		DataResponseObserver observer = null;
		try
		{
			int type = appIdItemObj.getEntityType();
			switch(type) {
			case 3:
				observer = getIDAListObserver(appIdItemObj);
		    	break;
			case 4:
				observer = getInstanceObserver(appIdItemObj);
		    	break;
			case 5:
		    	observer = getBackupsetListObserver(appIdItemObj);
		    	break;
			case 6:
		    	observer = getSubclientListObserver(appIdItemObj);
		    	break;
		    default:
		    break;
			}
			updateGalaxyEntityPropertiesTable(appIdItemObj, observer);
	    }
		catch(Exception e)
		{
			Object[] param = {e};
			Logger.instance().println(param);
		}
	}

	/**
	 * Copies each entity of a fetched list into the properties table under that entity's own key;
	 * a null or empty list does nothing.
	 */
	public void updatePropertiesTable(Vector tList)
	{
		if(tList == null || tList.size() == 0) {
			return;
		}
		int size = tList.size();
		for(int i = 0; i < size; i++) {
			GalaxyEntityObject  anyEntObj = (GalaxyEntityObject)tList.get(i);
			SelfAppIdItem key = anyEntObj.getAppIdItem();
	
			// A Hashtable put on an existing equal key keeps the old key object, so removing first
			// makes the stored key the entity's current SelfAppIdItem.
			m_galaxyEntityPropertiesTable.remove(key);
			m_galaxyEntityPropertiesTable.put(key, anyEntObj);
	    }
	}	
	/**
	 * The existing entry is always removed first; types 3 to 6 then store element 0 of the
	 * observer's list, and any other type leaves the key absent.
	 */
	public void updateGalaxyEntityPropertiesTable(SelfAppIdItem appIdItemObj, Observer observer )
	{
		m_galaxyEntityPropertiesTable.remove(appIdItemObj);
		int type = appIdItemObj.getEntityType();
		switch(type) {
		case 3:
		{
			IDAListObserver idaObserver = (IDAListObserver)observer;
			// Only the first element is used, so the observer is expected to hold the single
			// entity for this key.
			IDAObject obj = (IDAObject)idaObserver.getIDAList().get(0);
			m_galaxyEntityPropertiesTable.put(appIdItemObj,obj);
	    }
		    break;
		case 4:
		{
			InstanceListObserver instanceListObserver = (InstanceListObserver)observer;
			InstanceObject obj = (InstanceObject)instanceListObserver.getInstanceList().get(0);
			m_galaxyEntityPropertiesTable.put(appIdItemObj,obj);
	
		}
			break;
		case 5:
		    {
		    	BackupsetListObserver backupsetListObserver = (BackupsetListObserver)observer;
			    BackupsetObject obj = (BackupsetObject)backupsetListObserver.getBackupsetList().get(0);
			    m_galaxyEntityPropertiesTable.put(appIdItemObj,obj);
		    }
			break;
		case 6:
		    {
		    	SubclientListObserver subclientListObserver = (SubclientListObserver)observer;
			    SubclientObject obj = (SubclientObject)subclientListObserver.getSubclientList().get(0);
			    m_galaxyEntityPropertiesTable.put(appIdItemObj,obj);
		    }
		   	break;
	    default:
	    	break;
		}
	}
	/**
	 * Appends the entity in place to its parent's cached Vector, so anyone holding that Vector
	 * sees the addition.
	 */
	public void addGalaxyEntity(GalaxyEntityObject obj)	{
		SelfAppIdItem appIdItem = obj.getAppIdItem();
		SelfAppIdItem tAppIdItem = (SelfAppIdItem)appIdItem.getCopy();
		Vector tList = null;
		
		int type = appIdItem.getEntityType();
		switch(type) {
		case 3:{
			// The parent list is found with a copy of the key after setId(type, 0), so the
			// caller's SelfAppIdItem is left untouched; for type 3 the parent is keyed by the
			// client id string instead.
			tAppIdItem.setId(3,0);
			tList = (Vector)m_clientTable.get("" + tAppIdItem.getClientId());
		}
			break;
		case 4:{
			tAppIdItem.setId(4,0);
			tList = (Vector)m_idaTable.get(tAppIdItem);
		}
			break;
		case 5:{
			tAppIdItem.setId(5,0);
			tList = (Vector)m_instanceTable.get(tAppIdItem);
		}
			break;
		case 6:{
			tAppIdItem.setId(6,0);
			tList = (Vector)m_backupsetTable.get(tAppIdItem);
		}	
			break;
        default:
        	break;
		}
		tList.add(obj);
	}
	
	public void deleteFromPropertiesTable(SelfAppIdItem appIdItem) {
		SelfAppIdItem tAppIdItemObj = (SelfAppIdItem)appIdItem.getCopy();
		Enumeration keys = m_galaxyEntityPropertiesTable.keys();
		while(keys.hasMoreElements()) {
			SelfAppIdItem copyAppIdItem = (SelfAppIdItem)keys.nextElement();
			//for each id in the table, if copyAppIdItem is a parent, remove it from table
			//if not, do nothing
			int type = appIdItem.getEntityType();
			// Types 2 to 5 remove every key whose id at that level equals the deleted item's,
			// comparing only that one field; type 6 removes only the exact key.
			switch(type) {
			case 2:{
				if(copyAppIdItem.getClientId() == appIdItem.getClientId()) {
					m_galaxyEntityPropertiesTable.remove(copyAppIdItem);
				}
			}
				break;
			case 3:{
				if(copyAppIdItem.getApplicationId() == appIdItem.getApplicationId()) {
					m_galaxyEntityPropertiesTable.remove(copyAppIdItem);
				}
			}
				break;
			case 4:{
				if(copyAppIdItem.getInstanceId() == appIdItem.getInstanceId()) {
					m_galaxyEntityPropertiesTable.remove(copyAppIdItem);
				}
			}
				break;
			case 5:{
				if(copyAppIdItem.getBackupsetId() == appIdItem.getBackupsetId()) {
					m_galaxyEntityPropertiesTable.remove(copyAppIdItem);
				}
			}
				break;
			case 6:{
				m_galaxyEntityPropertiesTable.remove(appIdItem);
			}	
				break;
	        default:
	        	break;
			}
		}
	}

	/**
	 * Clears property entries first, then removes the entity from its parent list and drops the
	 * child tables keyed by it; the return value is always 0.
	 */
	public int deleteGalaxyEntity(SelfAppIdItem appIdItem) {
		int type = appIdItem.getEntityType();
		SelfAppIdItem tAppIdItem1 = (SelfAppIdItem)appIdItem.getCopy();
		// This runs before the table edits below, while every key is still present, so matching
		// property entries are found.
		deleteFromPropertiesTable(appIdItem);
		Vector tList = null;
		String key = null;
		switch(type) {
		case 2:{
		    key = "" + tAppIdItem1.getClientId();
			tList = (Vector)m_clientsTable.get(key);
			deleteFromList(tList, appIdItem);
			tList = (Vector)m_clientTable.get(tAppIdItem1);
			recursiveDeleteFromTable(tList);
			m_clientsTable.remove(key);
			
			//now delete this entry from m_clientTable
			m_clientTable.remove(key);
		}
			break;
		case 3:{
			tAppIdItem1.setId(3,0);
			tList = (Vector)m_clientTable.get(tAppIdItem1);
			recursiveDeleteFromTable(tList);
			deleteFromList(tList, appIdItem);
		}
			break;
		case 4:{
			tAppIdItem1.setId(4,0);
			tList = (Vector)m_idaTable.get(tAppIdItem1);
			deleteFromList(tList, appIdItem);
			
			tList = (Vector)m_instanceTable.get(appIdItem);
			// Each backupset under the instance owns a subclient list in m_backupsetTable, so
			// those entries are dropped before the instance's own list is removed.
			for( int i= 0 ; i < tList.size() ; i ++) {
				GalaxyEntityObject tObj = (GalaxyEntityObject)tList.get(i);
				SelfAppIdItem tAppIdItem= tObj.getAppIdItem();
				m_backupsetTable.remove(tAppIdItem);
			}
			m_instanceTable.remove(appIdItem);
		}
			break;
		case 5:{
			tAppIdItem1.setId(5,0);
			tList = (Vector)m_instanceTable.get(tAppIdItem1);
			deleteFromList(tList, appIdItem);
			m_backupsetTable.remove(appIdItem);
		}
			break;
		case 6:{
			tAppIdItem1.setId(6,0);
			tList = (Vector)m_backupsetTable.get(tAppIdItem1);
			deleteFromList(tList, appIdItem);
			
		}	
			break;
        default:
        	break;
		}
		// The exact key is removed again at the end, whatever branch ran above.
		m_galaxyEntityPropertiesTable.remove(appIdItem);
		return 0;
	}
	
	/**
	 * Removes at most one element: an entity whose key equals appIdItem, or a client group whose
	 * id equals the item's client id.
	 */
	public void deleteFromList(Vector tList, SelfAppIdItem appIdItem){
		if(tList == null || tList.size() == 0) {
			return;
		}
		int size = tList.size();
		for(int i = 0; i < size; i++) {
			Object preserve = tList.get(i);
			if(preserve instanceof GalaxyEntityObject){
				GalaxyEntityObject  anyEntObj = (GalaxyEntityObject)preserve;
				if((anyEntObj.getAppIdItem()).equals(appIdItem)) {
			    	tList.remove(preserve);
			    	// Stopping after the remove avoids reading past the end, since the Vector
			    	// shrank while size was fixed at the start.
			    	break;
			    }
			}
			else if(preserve instanceof IClientGroup) {
				IClientGroup obj = (IClientGroup)preserve;
				if(obj.getId() == appIdItem.getClientId()) {
					tList.remove(preserve);
			    	break;
				}
			}
	    }
	}

	
	/**
	 * Walks depth-first, and for each element drops the child table entry keyed by it and its
	 * property entry; subclients (type 6) and unknown types are skipped.
	 */
	public void recursiveDeleteFromTable(Vector tList) {
		//all the ones below appIdItem should be removed
		GalaxyEntityObject entObj = null;
		Vector list = null;
		SelfAppIdItem tAppIdItem = null;
		Vector tList1 = null;
		
		if(tList == null || tList.size() == 0 ) {
			return;
		}
		for(int i = 0; i <  tList.size(); i++) {
		    entObj = (GalaxyEntityObject)tList.get(i);
	 		tAppIdItem = entObj.getAppIdItem();
	 		switch(tAppIdItem.getEntityType()) {
			case 2:{
				String key = ""+tAppIdItem.getClientId();
				tList1 = (Vector)m_clientTable.get(key);
				recursiveDeleteFromTable(tList1);
				m_clientTable.remove(tAppIdItem);
				m_galaxyEntityPropertiesTable.remove(tAppIdItem);
			}
				break;
			case 3:{
				tList1 = (Vector)m_idaTable.get(tAppIdItem);
				recursiveDeleteFromTable(tList1);
				m_idaTable.remove(tAppIdItem);
				m_galaxyEntityPropertiesTable.remove(tAppIdItem);
				
			}
				break;
			case 4:{
				tList1 = (Vector)m_instanceTable.get(tAppIdItem);
				recursiveDeleteFromTable(tList1);
				m_instanceTable.remove(tAppIdItem);
				m_galaxyEntityPropertiesTable.remove(tAppIdItem);
			}
				break;
			case 5:{
				tList1 = (Vector)m_backupsetTable.get(tAppIdItem);
				// Subclients have no child table of their own, so their property entries are
				// removed here directly, before the backupset's entry is dropped.
				for(int j = 0; j < tList1.size(); j++) {
					GalaxyEntityObject entObj1 = (GalaxyEntityObject)tList1.get(j);
					if(entObj1 != null) {
					    m_galaxyEntityPropertiesTable.remove(entObj1.getAppIdItem());
					}
				}
				m_backupsetTable.remove(tAppIdItem);
                m_galaxyEntityPropertiesTable.remove(tAppIdItem);
				
			}	
				break;
	        default:
	        	break;
			}
	 	}
	}

	/**
	 * Clearing the list in place, after the recursive delete, leaves the parent's table entry as
	 * an empty Vector rather than removing it.
	 */
	public void deleteChildren(SelfAppIdItem appIdItem) {
		Vector tList = getChildrens(appIdItem);
		recursiveDeleteFromTable(tList);
		tList.clear();
	}

	
	/**
	 * Type 2 looks up m_clientTable by the client id string, types 3 to 5 use the item itself as
	 * the key, and any other type returns null.
	 */
	private Vector getChildrens(SelfAppIdItem appIdItem) {
		int type = appIdItem.getEntityType();
		Vector tList = null;
		switch(type) {
		case 2:{
			tList = (Vector)m_clientTable.get(""+appIdItem.getClientId());
		}
			break;
		case 3:{
			tList = (Vector)m_idaTable.get(appIdItem);
		}
			break;
		case 4:{
			tList = (Vector)m_instanceTable.get(appIdItem);
		}
			break;
		case 5:{
			tList = (Vector)m_backupsetTable.get(appIdItem);
		}
			break;
		}
		return tList;
	}
	/**
	 * Registers a listener with the EventListenerList; the cache keeps it until removeListener is
	 * called.
	 */
	public void addListener(IdaCacheUpdateListener listener) {
		m_listenerList.add(IdaCacheUpdateListener.class, listener);
	}
	// Removes a cache update listener.
	public void removeListener(IdaCacheUpdateListener listener) {

		m_listenerList.remove(IdaCacheUpdateListener.class, listener);
	}



	/**
	 * Returns the context given at construction, which every server call here uses to reach its
	 * services.
	 */
	@Override
	public IContext getContext() {
		return context;
	}
}
