/*
 * Fetches the data paths of one policy and client from the GUI server and turns the streamed reply
 * into DataPath objects. loadDataPaths sends the request with this object as observer and then
 * blocks in wait(). The reply is fed to update. Its type-9 messages append one DataPath per record
 * to the shared vector, and its type-8 message wakes the waiting loader. m_loadedDataPaths stops
 * later loads from fetching again until reloadDataPaths clears it, and getDataPaths and
 * getPreferredDataPath read the same vector the reply fills.
 */
package telnerex.ida.common.subclient;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.util.Observable;
import java.util.Vector;

public class DataPaths implements ObserverEx
{
    Vector m_dataPaths = new Vector();
	IdNameItem m_policyId = null;
	IdNameItem m_clientId = null;
	/**
	 * Set only after a load's wait() returns normally; if the request or the wait throws, it stays
	 * false and the next loadDataPaths call sends the request again.
	 */
	boolean m_loadedDataPaths = false;
	
	private IContext context;
	
	private boolean snapEngineDataReplication = false;
    
    public DataPaths(IContext context, IdNameItem policyId, IdNameItem clientId, 
    		boolean  snapEngineDataReplication )
    {
    	this.context  = context;        
    	m_policyId = policyId;
        m_clientId = clientId;
        this.context = context;
        
        this.snapEngineDataReplication = snapEngineDataReplication;
    }
    
    /**
     * Clearing the flag first makes the loadDataPaths call below fetch again instead of returning
     * at once.
     */
    public void reloadDataPaths()
    {
        m_loadedDataPaths = false;
        loadDataPaths();
    }
    
    /**
     * Synchronized because wait() needs this object's monitor; update is synchronized on the same
     * object, so a reply handled on another thread blocks until wait() releases the monitor, and
     * its notify then resumes this call.
     */
    public synchronized void loadDataPaths()
    {
        try
        {
            if(!m_loadedDataPaths)
            {
                // Old entries are removed before the request because update only ever appends.
                m_dataPaths.clear();
                CommCellRuntimeContext.instance(getContext()).getGUIServer().getDataPaths(m_policyId.getId(), m_clientId.getId(), 
                		isSnapEngineDataReplication(), this);
                // woken up by update() once the server response is complete
                this.wait();
          		m_loadedDataPaths = true;
         	}
       	}
       	catch(Exception t)
       	{
       		t.printStackTrace();
       	}
    }
    
    /**
     * Returns the very Vector that update fills, not a copy, so callers share it and see the
     * contents of later reloads.
     */
    public Vector getDataPaths()
    {
        Utilities.sort(m_dataPaths);
        return m_dataPaths;
    }
    
    /**
     * Scans in the vector's current order and returns the first path flagged as preferred, or null
     * when none is flagged or nothing has been loaded yet.
     */
    public DataPath getPreferredDataPath()
    {
    	DataPath preferredDataPath = null;
    	int cntDataPaths = m_dataPaths.size();
    	for(int i = 0; i < cntDataPaths; ++i)
    	{
    		DataPath dataPath = (DataPath)m_dataPaths.get(i);
    		if(dataPath.isPreferredDataPath())
    		{
    			preferredDataPath = dataPath;
    			break;
    		}
    	}
    	return preferredDataPath;
    }

	/**
	 * Only sub-type 1112 is handled: type 9 carries data path items and type 8 marks the end of
	 * the reply; any other type is ignored.
	 */
	public synchronized void update(Observable obs, Object obj)
    {
        GUIMessageIterator it = (GUIMessageIterator) obj;

		if( it.getSubType() == 1112 )
		{
			switch(it.getType())
        	{
        		case 8:
					{
        				this.notify();
						RuntimeContext.instance().setProgress(0);
						RuntimeContext.instance().resetStatusMessage();
            		}
        			break;
				case 9:
				{
					Object messageArgs[] = {"noOfItems=", new Integer(it.getNoOfItems()) };
					Logger.instance().println(messageArgs);
        			
					// Values collect across items until the record-end item arrives; they are not
					// reset after a record is added, so an item absent from the next record keeps
					// the previous record's value.
					IdNameItem libraryItem = new IdNameItem(0, "");
					IdNameItem mediaAgentItem = new IdNameItem(0, "");
					IdNameItem drivepoolItem = new IdNameItem(0, "");
					IdNameItem scratchPoolItem = new IdNameItem(0, "");
					IdNameItem clientInterfaceItem = new IdNameItem(0, "");
					IdNameItem mediaAgentInterfaceItem = new IdNameItem(0, "");
					int dataPathCompression = 0;
					int dataPathAttribute = 0;
					int dataPathId = 0;
					try
					{
						while(it.next())
						{
							int itemType = it.getItemType();
							it.getItemSize();
							
							if(itemType == 2049)
							{
								libraryItem = it.getIdNameItem();
								Object messageArgs1[] = { "LIBRARY_ITEM = " + 
									libraryItem };
								Logger.instance().println(messageArgs1);
							}
							else if(itemType == 2048)
							{
								mediaAgentItem = it.getIdNameItem();
								Object messageArgs1[] = { 
									"MEDIA_AGENT_ITEM = " + mediaAgentItem };
								Logger.instance().println(messageArgs1);
							}
							else if(itemType == 8061)
							{
								drivepoolItem = it.getIdNameItem();
								Object messageArgs1[] = { 
									"DRIVE_POOL_ITEM = " + drivepoolItem };
								Logger.instance().println(messageArgs1);
							}
							else if(itemType == 2370)
							{
								clientInterfaceItem = it.getIdNameItem();
								Object messageArgs1[] = { 
									"CLIENT_INTERFACE_ITEM = " + 
									clientInterfaceItem };
								Logger.instance().println(messageArgs1);
							}
							else if(itemType == 2371)
							{
								mediaAgentInterfaceItem = it.getIdNameItem();
								Object messageArgs1[] = { 
									"MEDIA_AGENT_INTERFACE_ITEM = " + mediaAgentInterfaceItem };
								
								Logger.instance().println(messageArgs1);
							}
							else if(itemType == 2380)
							{
								dataPathCompression = it.readInt();
		
								Object messageArgs1[] = { 
									"COMPRESSION_TYPE_ITEM = " + 
									dataPathCompression };
								
								Logger.instance().println(messageArgs1);
								
							}
							else if(itemType == 8344)
							{
								dataPathAttribute = it.readInt();
							}
							else if( itemType == 8454 )
							{
								scratchPoolItem = it.getIdNameItem();
							}
							else if( itemType == 9132 )
							{
								dataPathId = it.readInt();
							}
							else if(itemType == 9142) // end of one data path record
							{
								// Copies whatever has been collected so far, so a record that sent
								// only items 2049 and 9132 gives a path with that library item and
								// id, and defaults or carried-over values elsewhere.
								DataPath dp = new DataPath(getContext());
								dp.m_libraryItem = libraryItem;
								dp.m_mediaAgentItem = mediaAgentItem;
								dp.m_scratchPoolItem = scratchPoolItem;
								dp.m_drivepoolItem = drivepoolItem;
								dp.m_clientInterfaceItem = clientInterfaceItem;
								dp.m_mediaAgentInterfaceItem = mediaAgentInterfaceItem;
								dp.m_compression = dataPathCompression;
								dp.m_attribute = dataPathAttribute;
								dp.m_datapathId = dataPathId;
								dp.m_scratchPoolItem = scratchPoolItem;
								
								m_dataPaths.addElement(dp);
							}
							else if(itemType == 2052)
							{
								it.readInt();
					
								Object messageArgs1[] = {
									"Received END_ITEM" };
								Logger.instance().println(messageArgs1);
							}
						}
					}
					catch(Exception e)
					{
						// A parse failure is only logged; records added before it stay in the
						// vector, and the loader still waits for a type-8 message.
						Object messageArgs1[] = {e};
						Logger.instance().println(messageArgs1);
					}
				}
					break;
			}
		}
	}
	
	public IContext getContext() {
		return context;
	}
	
	public boolean isSnapEngineDataReplication() {
		return snapEngineDataReplication;
	}

	public void setSnapEngineDataReplication(boolean snapEngineDataReplication) {
		this.snapEngineDataReplication = snapEngineDataReplication;
	}  
	
}
