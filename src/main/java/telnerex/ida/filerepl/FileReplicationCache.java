package telnerex.ida.filerepl;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.ClientIdToNameMap;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.filerepl.net.MsgGetDiscoveredApps;
import telnerex.ida.filerepl.net.MsgGetReplicationPairs;
import telnerex.ida.filerepl.net.MsgGetReplicationSets;
import telnerex.ida.filerepl.net.MsgSaveReplicationPairs;
import telnerex.ida.filerepl.net.MsgSaveReplicationSet;
import telnerex.ida.filerepl.net.ReplicationPairMessageData;
import telnerex.ida.filerepl.net.ReplicationPairsMessageContainer;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Per-client cache of replication sets, their pairs and discovered apps. Sets and apps load lazily
 * on first request and stay cached until reset; in debug mode data comes from
 * DebugFileReplicationCache instead of DM messages.
 */
public class FileReplicationCache 
											implements CommCellAware
{
	private IContext context;
	
	private int clientId;
	
	private int appTypeId = 0;
	// holds the list of replication sets for a client
	private List replicationSets=null;
	
	// this is the cache of the replication pairs for each replictiona set. 
	// mapping between synch id and pairs
	
	private HashMap pairsMap = new HashMap();
	
	private AddAppApplications discoveredApps = null;
	
	private boolean debug = false;
	private DebugFileReplicationCache debugCache;

	// instance of clientname id to map which keeps the cache around
	
	private ClientIdToNameMap clientNameMap;
	private boolean isUnix;
	private boolean isFsIdaExists;
	
	// repset details
	
	private int repsetFlag ;
	private boolean verifyDataBeforeSync;
	private boolean isAutoDetectMountPoint;
	
	/**
	 * Only one of debugCache and clientNameMap is created, chosen by debug, so code reached in one
	 * mode must never touch the other's object.
	 */
	public FileReplicationCache ( IContext context,int clientId,boolean isFsIDAPresent,boolean isUnix,int appTypeId )
	{
		// create the clientid to name cache....
		
		this.context = context ;
		
		this.clientId = clientId;
		this.isFsIdaExists = isFsIDAPresent;
		this.isUnix = isUnix;
		this.appTypeId = appTypeId;
		
		// check if the debugging is on ...

		if ( this.debug )
			debugCache = new DebugFileReplicationCache();
		else
			clientNameMap = new ClientIdToNameMap(context);
	}
	
	// return the replication sets for the client

	public List getReplicationSets( List msgs )
	{
		// A loaded but empty list is not null, so an empty result is cached and not fetched again
		// until reset.
		if ( replicationSets == null )
			loadReplicationSets( msgs );
		return replicationSets;
	}
	
	// return default replication set, null if none is found.
	
	public ReplicationSetData getDefaultReplicationSet()
	{
		// Returns null without loading when the sets were never fetched; call getReplicationSets
		// first.
		if ( replicationSets == null ) return null;
		for ( Iterator usI  = replicationSets.iterator(); usI.hasNext(); )
		{
			ReplicationSetData data = (ReplicationSetData)usI.next();
			if ( data.isDefaultRepSet() == true )
				return data;
		}
		
		// none found ... so return null;
		return null;
	}
	
	/** load replication sets
	 */
	private void loadReplicationSets( List messages )
	{
		// The list is assigned before the fetch, so a failed send leaves an empty list that later
		// calls treat as loaded.
		replicationSets = new ArrayList();
		if ( this.debug ) 
			debugCache.createReplicationSetsForDebug(replicationSets );
		else 
		{
			// contact DM to get the list of replication sets
			
			List receivedRepSets = new ArrayList();
			MsgGetReplicationSets.send( getContext(), clientId,this.appTypeId, receivedRepSets, messages );
			
			processReplicationSetsObtainedFromNetwork ( receivedRepSets );
			
			// add to main list
			
			replicationSets.addAll ( receivedRepSets );
		}
		
	}
	
	/**
	 * Process the replication set obtained from network.
	 */
	private void processReplicationSetsObtainedFromNetwork(List repsetData) 
	{
	
			ReplicationSetData data;
			for ( Iterator repSetI = repsetData.iterator(); repSetI.hasNext(); )
			{
				data = (ReplicationSetData)repSetI.next();
				
				// set the destination Host
				
				data.setFsIdaExists( this.isFsIdaExists );
				
				int destinationHostId = data.getDestinationHostId();
				
				// Resolves the destination host id through the id-to-name map; clientNameMap
				// exists only outside debug mode, which is the only path that reaches here.
				String destinationHostName = this.clientNameMap.getName( destinationHostId);
				data.setDestinationHost( new IdNameItem( destinationHostId, destinationHostName ));
			}
			
	}
	
	/** save the replication set
	 */
	public void addReplicationSet ( ReplicationSetData newly,List msgs )
	{
		// Outside debug mode the cached replicationSets list is not updated; the caller must reset
		// to see the saved set.
		if ( this.debug ) 	
			debugCache.addReplicationSetForDebug ( newly, replicationSets );
		else 
		{
			// send message to DM
			
			MsgSaveReplicationSet.send( getContext(), clientId, this.appTypeId, newly, true, msgs );
		}
	}
	
	/** replication set updated ... save it to db. 
	 */
	public void updateReplicationSet ( ReplicationSetData updated,List msgs )
	{
		if ( this.debug )	
			debugCache.updateReplicationSetForDebug ( updated,replicationSets);
		else
		{
			// send message to DM
			MsgSaveReplicationSet.send( getContext(), clientId, this.appTypeId, updated, false, msgs );
		}
	}

	// get list of replication pairs for the replication set with passed in. id

	public ArrayList getReplicationPairs ( int repSetId,List msgs)
	{
		// Key must be an Integer to match the keys put into pairsMap.
		Integer repSetIdObj = new Integer(repSetId);
		
		// locate it. 
		
		ArrayList list = (ArrayList)this.pairsMap.get( repSetIdObj );
				
		// if we found it in the cache... return it. 
		
		if ( list != null ) return list;
		
		// we need to create and load the pairs from db
		
		list = new ArrayList();
		
		// The empty list is registered before loading because loadReplicationPairs looks it up in
		// pairsMap and fills it in place.
		pairsMap.put( repSetIdObj, list );
		loadReplicationPairs ( repSetId,msgs);
		return list;
	}

	// load the replication pairs 

	private void loadReplicationPairs ( int repSetId,List msgs )
	{
		// locate the registered list 
		
		Integer repSetIdObj = new Integer(repSetId);
		// Precondition: the entry for repSetId must already be in pairsMap, or list is null and
		// clear() throws.
		ArrayList list = (ArrayList)this.pairsMap.get( repSetIdObj );
		list.clear();
				
		if ( this.debug ) 
			debugCache.createReplicationPairsForDebug ( repSetId, pairsMap );
		else
		{
			// contact DM to get the list of pairs.
			
			telnerex.ida.filerepl.net.ReplicationPairsMessageContainer container = new telnerex.ida.filerepl.net.ReplicationPairsMessageContainer (getContext());
			// The 0 argument is passed through unchanged; the reply is written into container.
			MsgGetReplicationPairs.send( getContext(), clientId, this.appTypeId, repSetId, 0, container,msgs );
			
			
			convertReplicationPairsFromNetworkToGUI(repSetId,container,list);
			
			// store the repset details
			
			this.repsetFlag = container.repsetFlag;
			// These repset details are per cache, not per set, so they reflect whichever set's
			// pairs were loaded last.
			this.verifyDataBeforeSync = container.verifyDataBeforeSync;
			this.isAutoDetectMountPoint = container.isAutoDetectMountPoint;
			
		}
	}

	/**
	 * Convert the obtained replication pairs into format understandable by GUI. 
	 * @param container
	 * @param list
	 */
	private void convertReplicationPairsFromNetworkToGUI(int repSetId,ReplicationPairsMessageContainer container, ArrayList list) 
	{
		// update the time stamp of the replication set to container.
		
		if (container.pairs.size() > 0 )
		{
			// Relies on the replication sets already being loaded and containing repSetId;
			// otherwise data is null and this throws.
			ReplicationSetData data = this.getReplicationSet(repSetId);
			data.setTimeStamp( container.timeStamp );
		}
		
		ReplicationPairData newData ;
		for ( Iterator repPairI = container.pairs.iterator(); repPairI.hasNext(); )
		{
			ReplicationPairMessageData data = (ReplicationPairMessageData)repPairI.next();
			newData = new ReplicationPairData();
			
			newData.setId( data.pairId );
			newData.setSourcePath ( data.sourcePath );
			// An empty or blank app list becomes null, not an empty array.
			newData.setApps( parseAppsFromString( data.appList ));
			newData.setDestinationPath( data.destinationPath );
			newData.setDestinationVolumeGUIID( data.destinationVolumeGuiid );
			newData.setState( data.stateSubState );
			newData.setUserIdWhoCreatedPair( data.userIdWhoCreatedPair );
			newData.setOutOfBandSyncType(data.outOfBandSyncType);
			list.add( newData );
		}
		
	}

	/** save the updated pairs to db ...
	 * @param msgs 
	 */
	public void saveUpdatedPairs ( UpdatedPairsData updatedPairs,List msgs ,List otherMsgs)
	{		if ( this.debug ) 
		debugCache.saveUpdatedPairsForDebug ( updatedPairs, pairsMap );			
	else
	{
		ReplicationPairsMessageContainer mc = createReplicationPairsMessageContainer( updatedPairs );
		MsgSaveReplicationPairs.send( mc, msgs,otherMsgs );
		// A positive timestamp means the save returned a new one; the cached set copy is updated
		// so the next save sends the current value.
		if ( mc.timeStampAfterSave > 0 )
		{
			// this timestamp of the replication set needs to be updated
			
			ReplicationSetData data = this.getReplicationSet( mc.replicationSet.getId() );
			data.setTimeStamp( mc.timeStampAfterSave );
		}
	}
		
	}

	private ReplicationPairsMessageContainer createReplicationPairsMessageContainer( UpdatedPairsData updatedPairs ) 
	{
		
		ReplicationPairsMessageContainer mc = new ReplicationPairsMessageContainer (getContext());
		
		// client id ...
		
		mc.clientId = this.clientId;
		mc.apptypeId = this.appTypeId;
		
		// replication set
		
		ReplicationSetData data = getReplicationSet ( updatedPairs.getReplicationSetId() );
		mc.replicationSet = data.getIdName();
		// The cached timestamp is sent with the pairs, so it must be the one from the last load or
		// save.
		mc.timeStamp = data.getTimeStamp();
		mc.isAutoDetectMountPoint = updatedPairs.isAutoDetectMountPoints();
		mc.repsetFlag = updatedPairs.getRepsetFlag();
		mc.verifyDataBeforeSync = updatedPairs.isVerifyDataBeforeSync();
		
		// operation codes: 1 = add, 3 = update, 2 = delete
		mc.pairs.addAll( convertReplicationPairsFromGUIToNetwork( updatedPairs.getNewlyAdded(), 1 ));
		mc.pairs.addAll( convertReplicationPairsFromGUIToNetwork( updatedPairs.getUpdated(), 3 ));
		mc.pairs.addAll( convertReplicationPairsFromGUIToNetwork( updatedPairs.getDeleted(), 2 ));
		
		// done 
		
		return mc;
	}

	@SuppressWarnings("rawtypes")
	private List convertReplicationPairsFromGUIToNetwork(  List arrayList, int operation )
	{
		ArrayList list = new ArrayList();
		ReplicationPairMessageData mData;
		for ( Iterator repPairI = arrayList.iterator(); repPairI.hasNext(); )
		{
			ReplicationPairData data = (ReplicationPairData)repPairI.next();
			mData = new ReplicationPairMessageData();
			
			// basic details are created  ...
			
			mData.pairId = data.getId();
			mData.operation = operation;
			mData.sourcePath = data.getSourcePath();
			// Apps are joined with tabs; for example {"a","b"} becomes "a\tb" and
			// parseAppsFromString reverses it.
			mData.appList = formatAppList( data.getApps());
			mData.destinationPath = data.getDestinationPath();
			mData.stateSubState = data.getState();
			
			list.add( mData );
		}
		
		return list;
	}

	/** get discoverd applicaiton. 
	 */
	public AddAppApplications getDiscoveredApps( List msgs 			)
	{
		// Cached after the first load; only reset() clears it.
		if ( discoveredApps == null )
			loadDiscoveredApps( msgs		);
		return    discoveredApps;
	}

	/**
	 * load the discovered applications. 
	 * @param msgs 
	 */
	@SuppressWarnings("unchecked")
	private void loadDiscoveredApps(List msgs )
	{
		discoveredApps = new AddAppApplications(getContext(),this.isUnix) ;
	
		discoveredApps.setClientId(this.clientId);

		
		if ( this.debug )	
			debugCache.createDiscoveredAppsForDebug (  discoveredApps );
		else
		{
			// contact DM..

			MsgGetDiscoveredApps.send( discoveredApps,msgs );
		}
		
	}

	/**
	 * reset the entire cache. Create new sets and pairs.
	 */
	public void reset ()
	{
		// In debug mode reset keeps all cached data.
		if ( this.debug ) 
			return;
		
		// reset cached replication sets and the map and the 
		// discovered application
		
		replicationSets = null;
		pairsMap.clear();
		discoveredApps = null;
	}
	
	/** reset cached replication pairs for the replication set.
	 */
	public void resetPairs ( int replicationSetId )
	{
		if ( this.debug ) 
			return;
		
		Integer intObj = new Integer ( replicationSetId );
		// Storing null makes the next getReplicationPairs miss and reload for this set.
		pairsMap.put( intObj, null );
	}
	
	// return the client node....
	
	public ClientNode getClientNode ( int id )
	{
		return (ClientNode)ClientsNode.instance(getContext()).getChildOfId( id );
	}
	
	

	/** return the  client object.
	 * @return
	 */
	public ClientNode getSourceClientNode()
	{
		return getClientNode ( this.clientId );
	}

	
	/**
	 * Synchronized, but it reads replicationSets, which other methods change without locking.
	 * Throws if sets were never loaded.
	 */
	public synchronized ReplicationSetData getReplicationSet( int replicationSetId )
	{
		for ( Iterator usI  = replicationSets.iterator(); usI.hasNext(); )
		{
			ReplicationSetData data = (ReplicationSetData)usI.next();
			if ( data.getId() == replicationSetId )
				return data;
		}
		
		// none found ...
		return null;
	}

	
	/** return the client id. 
	 * @return
	 */
	public int getClientId()
	{
		return this.clientId;
	}

	private String formatAppList ( String[] apps )
	{
		// Null and empty arrays both give "", which parses back to null.
		if (  apps == null || apps.length == 0)
			return "";
		StringBuffer sbuf = new StringBuffer();
		for ( int i=0; i < apps.length; i++)
		{
			sbuf.append( apps[i] );
			// The tab goes only between entries, never after the last.
			if ( i != ( apps.length-1))
				sbuf.append("\t");
		}
		return sbuf.toString();
	}
	
	public static String[] parseAppsFromString ( String appList )
	{
		// Blank input gives null, not an empty array; callers must check for null.
		if ( ( appList == null ) || ( appList.trim().length() == 0 ))
			return null;
		// StringTokenizer skips empty tokens, so "a\t\tb" gives two apps, and each token is
		// trimmed.
		StringTokenizer tokenizer = new StringTokenizer ( appList, "\t" );
		ArrayList list = new ArrayList();
		while ( tokenizer.hasMoreTokens() )
		{
			String app = tokenizer.nextToken().trim();
			list.add( app );
		}
		
		// done 
		
		String[] arr = (String[])list.toArray(new String[0]);
		return arr;
	}

	
	/** returns the application type id. 
	 * @return
	 */
	public int getAppTypeId()
	{
		return this.appTypeId;
	}

	public int getRepsetFlag() {
		return repsetFlag;
	}

	public void setRepsetFlag(int repsetFlag) {
		this.repsetFlag = repsetFlag;
	}

	/**
	 * returns the context
	 * @return
	 */
	public IContext getContext() 
	{
		return context;
	}

	public boolean isVerifyDataBeforeSync() 
	{
		return verifyDataBeforeSync;
	}

	public void setVerifyDataBeforeSync(boolean verifyDataBeforeSync) 
	{
		this.verifyDataBeforeSync = verifyDataBeforeSync;
	}

	public boolean isAutoMountPointsSet() {
		return this.isAutoDetectMountPoint;
	}

	
	
}
