/*
 * Fetches movement-policy location lists and a storage-policy-to-copy table from the GUI server
 * and keeps them for callers. A load method sends a request with this object as observer, then
 * blocks in wait() on its own monitor. The server's replies come back through update(), which
 * fills the collections from each batch of items. On the completion message, update() sorts the
 * lists and calls notifyAll to release the waiting loader. Loaded flags turn repeat loads into
 * no-ops until a reload clears the collections and the flag, and the getters return the live
 * collections rather than copies.
 */
package telnerex.mediamanagement.vaulttracker.components;

import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.components.Utilities;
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

/**
*The purpose of this class is to create a storage object containing the Movement policy locations
*/
public class MovementPolicyLocationsList implements ObserverEx {

    /**
     * Handed to VaultrackerGUIServer.instance for each request this class sends.
     */
    private IContext context;
    public IContext getContext() {
    	return context;
    }

	Vector m_stationaryExportListVector = new Vector() ;
	/**
	 * Maps each storage policy, keyed by an IdNameItem with a trimmed name, to a Vector of its
	 * copies; only subtype 1127 replies fill it.
	 */
	Hashtable m_hashTable = new Hashtable();
	Vector m_inTransitListVector = new Vector() ;
	Vector	m_availableLibraryLocations = new Vector();
	Vector	m_availableShelfLibraryLocations = new Vector();
	Vector	m_availableExportLocations = new Vector() ;
	Vector	m_availableContainers = new Vector();
	/**
	 * Set only after a load's wait() returns, so it stays false while a load is in progress;
	 * reloads reset it.
	 */
	boolean m_locationsLoaded = false;
	boolean m_storagePolicyLoaded = false;


	/**
	* Constructor
	*/

	public MovementPolicyLocationsList( IContext sender) {
		this.context = sender;
	}

	/**
	 * Empties the six location vectors in place, so any Vector a getter already returned empties
	 * too, and then requests fresh data. The storage-policy table is not touched.
	 */
	public void	reloadMovementPolicyLocations( )
	{
		m_stationaryExportListVector.clear();
		m_inTransitListVector.clear() ;
		m_availableLibraryLocations.clear();
		m_availableShelfLibraryLocations.clear();
		m_availableExportLocations.clear();
		m_availableContainers.clear();
		m_locationsLoaded = false ;
		loadMovementPolicyLocations();
	}
	/**
	 * Does the same as the location reload but for the policy table; contextId is passed through
	 * to the server request.
	 */
	public void	reloadStoragePolicyList( int contextId )
	{
		m_hashTable.clear();
		m_storagePolicyLoaded = false;
		loadStoragePolicyList(contextId) ;
	}

   /**
    * Requests the movement policy locations from the server and waits until they are loaded
    */
	public synchronized void		loadMovementPolicyLocations()
	{
		// Once loaded this returns at once. A second caller can enter while the first is inside
		// wait(), because wait() releases the monitor; it then sends its own request and its items
		// are appended to the same vectors.
		if(m_locationsLoaded )
			return ;

		VaultrackerGUIServer.instance(getContext()).getComprehensiveDropdownList( this );

		//Wait untill we get the whole thing loaded

		try
		{
			// wait() releases this object's monitor so the synchronized update() can run on the
			// thread that delivers replies. The load continues after the type-8 message calls
			// notifyAll; an exception here is only logged and the flag is still set.
			wait();
		}
		catch( Exception ex ){ Object[] error = { ex}; Logger.instance().println( error );	}

		m_locationsLoaded = true ;

	}

	/**
	 * Uses the same request-and-wait pattern as loadMovementPolicyLocations; the wake-up comes
	 * from the subtype 1127 completion message.
	 */
	public synchronized void		loadStoragePolicyList( int contextId )
	{
		if(m_storagePolicyLoaded)
			return ;

		VaultrackerGUIServer.instance(getContext()).getStoragePolicyList(contextId, this );

		//Wait untill we get the whole thing loaded

		try
		{
			wait();
		}
		catch( Exception ex ){Object[] error = { ex};  Logger.instance().println( error );	}

		m_storagePolicyLoaded = true;

	}

	/**
	* Getter functions
	*/

	public Vector		getStationaryExportList()
	{
		return m_stationaryExportListVector ;
	}

	public Vector		getTransitLocationList()
	{
		return m_inTransitListVector ;
	}

	public Vector		getLibraryList()
	{
		return m_availableLibraryLocations ;
	}

	public Vector		getShelfLibraryList()
	{
		return m_availableShelfLibraryLocations ;
	}

	public Vector		getLocationList()
	{
		return m_availableExportLocations ;
	}

	public Hashtable	getStoragePolicyCopyList()
	{
		return m_hashTable ;
	}

	public Vector		getContainerList()
	{
		return m_availableContainers;
	}


	/**
	 * This function handles the returned messages from the GUI server..
	 * @param object   This is the object on which the update is happening (this case the GUIServer coming in)
	 * @param arg  The Object that is being used to pass the parameters/return values etc...
	 **/
	public synchronized void update( Observable object, Object arg )
	{
		// Cast the Iterator to the GUI Message Iterator
		GUIMessageIterator iter = (GUIMessageIterator) arg;

		// The subtype selects which collections a reply fills, and type 8 versus type 9 separates
		// completion from data batches. Any other subtype or type is only logged. arg must be a
		// GUIMessageIterator because it is cast unconditionally.
		int msgSubType = iter.getSubType();
		Object[] msg = { "Message SubType = " + msgSubType };
		Logger.instance().println( msg );

		// comprehensive dropdown list
		if (msgSubType == 1121)
		{

			switch (iter.getType())
			{
				case 8: // message complete
					RuntimeContext.instance(); // force it to load first
					RuntimeContext.setProgress(0);
                    RuntimeContext.resetStatusMessage();

					// Sorting happens before notifyAll, so the waiting loader always sees ordered
					// lists. Containers are not sorted here because each container insert re-sorts
					// that vector.
					Utilities.sort(m_stationaryExportListVector);
					Utilities.sort(m_inTransitListVector);

					Utilities.sort(m_availableLibraryLocations);
					Utilities.sort(m_availableShelfLibraryLocations);
					Utilities.sort(m_availableExportLocations);

					//Signal that it's completed
					this.notifyAll();
					break;
				case 9: // incoming items
					try
					{
						// Any exception while reading is swallowed and ends this batch; items
						// already added remain.
						while (iter.next())
						{
							int itemType = iter.getItemType();
							int itemSize = iter.getItemSize();

							Object[] msgBlock = { "Item Type = " + itemType + " Size = " + itemSize };
							Logger.instance().println( msgBlock );

							// Library items are split by bits of their second id: 0x10 sends an
							// item to the library list, otherwise 0x20 sends it to the shelf list,
							// and an item with neither bit is dropped. Example: second id 0x30 has
							// both bits but goes only to the library list because of the else.
							if (itemType == 8185)
							{
								IdIdNameItem item = iter.getIdIdNameItem();

								Object[] msgBlock1 = { "TM_LIBRARY_ITEM Id 1 = " + item.getFirstId() + " Id 2 + " + item.getSecondId() + " Name = " + item.getName() };
								Logger.instance().println( msgBlock1 );
								// library flag
								if ( (item.getSecondId() & 0x10) == 0x10)
								{
									if ( m_availableLibraryLocations == null )
										m_availableLibraryLocations = new Vector();
									m_availableLibraryLocations.addElement(item);
								}
								else
								// shelf library flag
								if ( (item.getSecondId() & 0x20) == 0x20)
								{
									if ( m_availableShelfLibraryLocations == null )
										m_availableShelfLibraryLocations = new Vector();
									m_availableShelfLibraryLocations.addElement(item);
								}
							}
							else
							if (itemType == 8464)
							{
								IdIdNameItem item = iter.getIdIdNameItem();

								Object[] msgBlock2 = { "TM_DESTINATION_ITEM id1 = " + item.getFirstId() + " id2 = " + item.getSecondId() + " Name = " + item.getName() };
								Logger.instance().println( msgBlock2 );

								// Bit 2 must be set for a destination to be stored at all. Within
								// that, bit 4 adds it to the stationary list unless its first id
								// is 0, and only otherwise does bit 8 add it to the in-transit
								// list. Example: Flags 14 (2+4+8) lands in the export and
								// stationary lists; Flags 8 alone is dropped.
								int Flags = item.getSecondId();
								// export location flag
								if ( (Flags & 2) == 2)
								{
									if ( m_availableExportLocations == null )
										m_availableExportLocations = new Vector();
									m_availableExportLocations.addElement(item);

									// stationary flag
									if ( (Flags & 4) == 4)
									{
										 // Skip the location with id 0
									     if ( item.getFirstId() != 0 )
									     	m_stationaryExportListVector.addElement(item);
									}
									else
									// in transit flag
									if ( (Flags & 8) == 8)
									{
										m_inTransitListVector.addElement(item);
									}
								}

							}
							else
							if (itemType == 8107)
							{								
								IdNameItem item = iter.getIdNameItem();

								Object[] msgBlock3 = { "CONTAINER_ITEM Id = " + item.getId() + " Name = " + item.getName() };
								Logger.instance().println( msgBlock3 );

								if ( m_availableContainers == null )
									m_availableContainers = new Vector();
								m_availableContainers.addElement(item);
								// Re-sorting after each insert keeps the container list ordered,
								// since the completion case does not sort it.
								Utilities.sort(m_availableContainers);
							}
							else
							{
								Object[] msgBlock4 = { "Unrecognized item = " + itemType };
								Logger.instance().println( msgBlock4 );
								// Unknown items are logged and discarded rather than read.
								iter.discard();
							}

						}

					} catch (Exception e)
					{
					}
					break;
			}
		}
		else
		// storage policy copy list
		if (msgSubType == 1127)
		{

			switch (iter.getType())
			{
				case 8: // message complete
					RuntimeContext.instance(); // force it to load first
					RuntimeContext.setProgress(0);
                    RuntimeContext.resetStatusMessage();

					//Signal that it's completed
					this.notifyAll();
					break;
				case 9: // incoming items
					try
					{
						while (iter.next())
						{
							int itemType = iter.getItemType();
							int itemSize = iter.getItemSize();

							Object[] msgBlock5 = { "Item Type = " + itemType + " Size = " + itemSize };
							Logger.instance().println( msgBlock5 );

							if (itemType == 8485)
							{
								// The reads follow the item's fixed layout: four ints, the fourth
								// skipped, then two 64-length UTF strings.
								int policyId = iter.readInt(); // Policy Id
								int copyId = iter.readInt(); // StoragePolicy copy Id
								int isSelected = iter.readInt(); //IsSelected(0,1)
								iter.readInt(); // unused field
								String policyname = iter.getUTFString(64);
								String copyname = iter.getUTFString(64);

								Object[] msgBlock6 = { "TM_POLICY_TO_COPY_ITEM = " };
								Logger.instance().println( msgBlock6 );

								Object[] msgBlock7 = { "\tPolicy id = " + policyId + " Name = " + policyname };
								Logger.instance().println( msgBlock7 );
								Object[] msgBlock8 = { "\tCopy id = " + copyId + " Name = " + copyname };
								Logger.instance().println( msgBlock8 );
								Object[] msgBlock9 = { "\tIsSelected = " + isSelected };
								Logger.instance().println( msgBlock9 );

								IdNameItem policyIdNameItem = new IdNameItem(policyId,policyname.trim());
								// The copy item's second id carries isSelected, so the selection
								// flag travels with the copy.
								IdIdNameItem	copyIdNameItem = new IdIdNameItem(copyId,isSelected,copyname.trim());

								// Copies are grouped under their policy key, and a new key first
								// gets an empty Vector. Example: items for policy 5 "Gold" with
								// copies 1 and 2 give one key holding two copies, as far as
								// IdNameItem treats equal id and name as the same key.
								if( m_hashTable.containsKey(policyIdNameItem)==false)
									m_hashTable.put(policyIdNameItem,new Vector());
								((Vector)m_hashTable.get(policyIdNameItem)).add(copyIdNameItem);

							}
							else
							{
								Object[] msgBlock10 = { "Unrecognized item = " + itemType };
								Logger.instance().println( msgBlock10 );
								iter.discard();
							}


						}

					} catch (Exception e)
					{
					}
					break;
			}
		}

	}
}
