/*
 * Caches location lists and storage-policy copies that the server sends back in reply messages.
 * Each load method sends a request through VaultrackerGUIServer with this object as the observer,
 * then blocks in wait() on this object's monitor. update() appends the items from each data
 * message to the vectors or the hashtable, and calls notifyAll() when the end message arrives.
 * Load and update are both synchronized on this, so update() can only run once wait() gives up the
 * monitor. The loaded flags make repeat loads return at once until the reload methods clear the
 * data and reset the flags.
 */
package telnerex.components;

import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.util.Hashtable;
import java.util.Observable;
import java.util.Vector;

public class MovementPolicyLocationsList implements ObserverEx
{
	/**
	 * Set by the constructor; used to get the VaultrackerGUIServer instance that each request goes
	 * through.
	 */
	private IContext context;
    public IContext getContext()
    {
		return context;
	}

	/**
     * Vector of stationary export locations. Containing IdIdNameItem
     */
    Vector m_stationaryExportListVector = new Vector();

    /**
     * HashTable of Source Policy copies.
     *  key	= Policy item (IdNameItem)
     *  value = vector of Copy items (IdIdNameItem)
     */
    Hashtable m_hashTable = new Hashtable();

    /**
     * Vector of in-transit locations. Containing IdIdNameItem
     */
    Vector m_inTransitListVector = new Vector();

    /**
     * Vector of Available Library locations. Containing IdIdNameItem
     */
    Vector m_availableLibraryLocations = new Vector();

    /**
     * Vector of Available Shelf Library locations. Containing IdIdNameItem
     */
    Vector m_availableShelfLibraryLocations = new Vector();
    /**
     * Vector of Available Export locations. Containing IdIdNameItem
     */
    Vector m_availableExportLocations = new Vector();
    /**
     * Vector of Available Containers. Containing IdNameItem
     */
    Vector m_availableContainers = new Vector();

    /**
     * Has the locations been loaded.
     */
     boolean m_locationsLoaded = false;
     /**
      * Set once the storage-policy reply has ended or the wait failed, and reset only by
      * reloadStoragePolicyList. One flag covers every destinationCopy value, so a second load with
      * a different copy returns the table already loaded.
      */
     boolean m_storagePolicyLoaded = false;

    public MovementPolicyLocationsList(IContext context)
    {
    	this.context = context;
    }

    /**
     * Clears all location lists and loads them again from the server.
     */
    public void reloadMovementPolicyLocations()
    {
        /* Clear all Vectors */
        m_stationaryExportListVector.clear();
        m_inTransitListVector.clear();
        m_availableLibraryLocations.clear();
        m_availableShelfLibraryLocations.clear();
        m_availableExportLocations.clear();
        m_availableContainers.clear();

        // The flag must be reset before loading, or loadMovementPolicyLocations would return at
        // once and the lists would stay empty. The storage-policy hashtable is not touched here.
        m_locationsLoaded = false;

        // Now load them again
        loadMovementPolicyLocations();
    }

    /**
     * Clears the policy-to-copies table before requesting it again for destinationCopy; update()
     * only appends, so without the clear old copies would be mixed with new ones.
     */
    public void reloadStoragePolicyList(int  destinationCopy)
    {
        /* clear hashtable */
            m_hashTable.clear();
            m_storagePolicyLoaded = false;
            
        // now load them again
        loadStoragePolicyList(destinationCopy);
    }
    /**
     * This function does the processing of loading the movement policy locations
     */
    public synchronized void loadMovementPolicyLocations()
    {
        // Returns at once if already loaded, so callers can call this freely; only
        // reloadMovementPolicyLocations forces a new request.
        if(m_locationsLoaded)
            return;

        // The request is sent while this object's monitor is held; update() is also synchronized,
        // so the replies can be processed only after wait() below releases the monitor.
        VaultrackerGUIServer.instance(getContext()).getComprehensiveDropdownList(this);

        // Wait to be notified
        try
        {
            // Blocks until update() handles the end message for this request and calls
            // notifyAll(). An exception such as an interrupt is only logged, and the flag below is
            // set anyway, so lists received only in part are then treated as loaded.
            wait();
        }
        catch (Exception e)
        {
            Logger.instance().println(new Object[]{e});
        }
        m_locationsLoaded = true;

    }
    /**
     * Same request-then-wait pattern as loadMovementPolicyLocations, for the storage policy
     * copies; destinationCopy is passed on to the server request.
     */
    public synchronized void loadStoragePolicyList(int  destinationCopy)
    {
        if(m_storagePolicyLoaded)
            return;

        // request the storage policy copies
        VaultrackerGUIServer.instance(getContext()).getStoragePolicyList(destinationCopy, this);

        // Wait to be notified
        try
        {
            wait();
        }
        catch (Exception e)
        {
            Logger.instance().println(new Object[]{e});
        }
        m_storagePolicyLoaded = true;

    }

    /**
     * The getters return the live vectors, not copies; a reload clears and refills these same
     * objects, so anyone holding one sees the changes.
     */
    public Vector getStationaryExportList()
    {
        return m_stationaryExportListVector;
    }

    public Vector getTransitLocationList()
    {
        return m_inTransitListVector;
    }

    public Vector getLibraryList()
    {
        return m_availableLibraryLocations;
    }
    public Vector getShelfLibraryList()
    {
    	return m_availableShelfLibraryLocations;
    }
    public Vector getLocationList()
    {
    	return m_availableExportLocations;
    }
    
    /**
     * Keys are policy IdNameItems; values are Vectors of copy IdIdNameItems whose second id holds
     * the isSelected value read from the reply.
     */
    public Hashtable getStoragePolicyCopyList()
    {
        return m_hashTable;
    }
  
    public Vector getContainerList(){
        return m_availableContainers;
    }

    /**
     * Receives the server responses for the location and storage policy requests.
     *
     * @param observable java.util.Observable
     * @param obj java.lang.Object
     */
@Override
public synchronized void update(Observable observable, Object obj)
{
    // Each notification is cast to a GUIMessageIterator. subType decides which cache the message
    // fills: 1121 fills the location lists, 1127 fills the storage-policy table, and any other sub
    // type is only logged.
    GUIMessageIterator it = (GUIMessageIterator)obj;
    int subType = it.getSubType();

    Logger.instance().println(new Object[]{"Message SubType = " + subType});

    if(subType == 1121)
    {
        // Which type of data am i receiving
        switch (it.getType())
        {
            // Type 8 ends the location reply: progress and status are reset, the five location
            // vectors are sorted once, and the waiting load method is woken. Containers are not
            // sorted here because they are sorted as each one arrives.
            case 8:
            {
                RuntimeContext.instance().setProgress(0);
                RuntimeContext.resetStatusMessage();

                // Sort the vectors
                Utilities.sort(m_stationaryExportListVector);
                Utilities.sort(m_inTransitListVector);
                Utilities.sort(m_availableLibraryLocations);
                Utilities.sort(m_availableShelfLibraryLocations);
                Utilities.sort(m_availableExportLocations);
               
                // notify the load method
                notifyAll();
            }
            break;

            // Type 9 carries a batch of items, and each one is routed into the lists by its item
            // type. Any exception ends the loop without a log entry, dropping the rest of the
            // batch but keeping the items already added.
            case 9: // data
            {
                try
                {
                    IdIdNameItem iiItem;
                    while (it.next())
                    {
                        int msgType = it.getItemType();
                        int itemSize = it.getItemSize();
                        Logger.instance().println(new Object[]{"Item Type = " + msgType + " Size = " + itemSize});

                        switch (msgType)
                        {
                            case 8185:
                            {
                                iiItem = it.getIdIdNameItem();

                                Logger.instance().println(new Object[]{
                                        "TM_LIBRARY_ITEM Id 1 = " + iiItem.getFirstId() +
                                        " Id 2 + " + iiItem.getSecondId() +
                                        " Name = " + iiItem.getName()});

                                // Bit 0x10 of the second id sends the item to the library list;
                                // otherwise bit 0x20 sends it to the shelf library list. 0x10 is
                                // tested first, so a second id of 0x30 lands only in the library
                                // list, and an item with neither bit is dropped.
                                if((iiItem.getSecondId() & 0x10) == 0x10)
                                {
                                    if (m_availableLibraryLocations == null)
                                        m_availableLibraryLocations = new Vector();


                                    m_availableLibraryLocations.addElement(iiItem);
                                }
                                else if((iiItem.getSecondId() & 0x20) == 0x20)
                                {               
                                    if (m_availableShelfLibraryLocations == null)
                                        m_availableShelfLibraryLocations = new Vector();


                                    m_availableShelfLibraryLocations.addElement(iiItem);
                                }

                            }
                            break;


                            case 8464:
                            {
                                iiItem = it.getIdIdNameItem();

                                Logger.instance().println(new Object[]{
                                    "TM_DESTINATION_ITEM" +
                                    " id1 = " + iiItem.getFirstId() +
                                    " id2 = " + iiItem.getSecondId() +
                                    " Name = " + iiItem.getName()});

                                // Only items with bit 0x02 are kept, and each of them goes into
                                // the export list. Bit 0x04 then also adds the item to the
                                // stationary list when its first id is nonzero; failing that, bit
                                // 0x08 adds it to transit. For example, 0x06 gives export and
                                // stationary, 0x0A gives export and transit, and 0x0E gives export
                                // and stationary only.
                                int id2 = iiItem.getSecondId();

								if ( (id2 & 0x02) == 2)
								{
									// this is export locations.
									
									    if (m_availableExportLocations == null)
									        m_availableExportLocations = new Vector();
									    m_availableExportLocations.addElement(iiItem);

									if ((id2 & 0x04) == 4)
									{
									    if (iiItem.getFirstId() != 0)
											m_stationaryExportListVector.addElement(iiItem);
									}
									else if ( (id2 & 0x08) == 8)
									{
										//  transit items...
										m_inTransitListVector.addElement(iiItem);
									}
									
								}

                            }
                            break;

                            case 8107:
                            {
                            		IdNameItem container = it.getIdNameItem();

                            		Logger.instance().println(new Object[]{
	                                    "CONTAINER_ITEM" +
	                                    " Id = " + container.getId() +
	                                    " Name = " + container.getName()});

                                    if (m_availableContainers == null)
                                    	m_availableContainers = new Vector();

                                    m_availableContainers.addElement(container);
                                    // The container list is sorted again after every addition, so
                                    // it stays ordered even though the end message never sorts it.
                                    Utilities.sort(m_availableContainers);
                            }
                            break;

                            //ignore this item.
                            default:
                            {
                                Logger.instance().println(new Object[]{"Unrecognized item = " + msgType});
                                // Unknown items are discarded without being read, and the loop
                                // goes on to the next item.
                                it.discard();
                            }


                        }

                    }//loop
                }
                catch (Exception e)
                {
                    // stop reading the remaining items
                }
            }
            break;

        }
    }
    else if(subType == 1127)
    {
    	switch (it.getType())
    	{
    		// End of the storage-policy reply: nothing is sorted, so the copies stay in arrival
    		// order, and the waiting loadStoragePolicyList is woken.
    		case 8:
            {
    			 RuntimeContext.instance().setProgress(0);
                 RuntimeContext.resetStatusMessage();
    			 
    			 // notify the load method
                 notifyAll();
            }
            break;
    		case 9: // data
            {
	    		try
	            {
	                Vector hashVector;
	                while (it.next())
	                {
	                    int msgType = it.getItemType();
	                    int itemSize = it.getItemSize();
	                    Logger.instance().println(new Object[]{"Item Type = " + msgType + " Size = " + itemSize});
	
	                    if (msgType ==  8485)
	                    {
	                    	String policyName, copyName;
	    	    			int policyId, copyId, isSelected;
	                    	
	    	    			// The read order must match the item layout: three ints are kept, a
	    	    			// fourth is read and ignored, then two strings are read with length
	    	    			// 64. Any change here would misread the rest of the item.
	    	    			policyId = it.readInt();
	    	    			copyId = it.readInt();
	    	    			isSelected = it.readInt();
	                    	it.readInt();
	
	                    	policyName = it.getUTFString(64);
	                    	copyName = it.getUTFString(64);

	                    	Logger.instance().println(new Object[]{"TM_POLICY_TO_COPY_ITEM = "});
	                    	Logger.instance().println(new Object[]{"\tPolicy id = " + policyId + " Name = " + policyName});
	                    	Logger.instance().println(new Object[]{"\tCopy id = " + copyId + " Name = " + copyName});
	                    	Logger.instance().println(new Object[]{"\tIsSelected = " + isSelected});

	                    	// Names are trimmed first, so any blanks around the names in the reply
	                    	// do not reach the items.
	                    	IdNameItem policy = new IdNameItem(policyId, policyName.trim());
	                    	IdIdNameItem copyItem = new IdIdNameItem(copyId, isSelected, copyName.trim());
	                    	
	                    	// Copies are grouped per policy through containsKey and get, which
	                    	// rely on IdNameItem's equals and hashCode. Two rows for the same
	                    	// policy share one vector only if those compare by value. A repeated
	                    	// copy row is appended again, not merged.
	                    	if (m_hashTable.containsKey(policy) == false)
	                    	{
	                    		m_hashTable.put(policy, new Vector());
	                    	}
	                    	
	                    	hashVector = (Vector)m_hashTable.get(policy);
	                    	hashVector.add(copyItem);
	                        		
	                    } 
	                    else 
	                    {
	                        Logger.instance().println(new Object[]{"Unrecognized item = " + msgType});
	                        it.discard();
	                    }
	
	                }
	            }
	            catch (Exception e)
	            {
	                // stop reading the remaining items
	            }
            }
            break;
    		default:
            	break;
    	}      	
    }
}

}
