/*
 * Describes one agent volume chosen for a subclient, together with two lists of agents attached to
 * it. Ordinary apps are kept as IdNameItem and matched by name, while user-defined apps are kept
 * as ApplicationTypeData and matched by application-type id. The add methods skip entries already
 * present and report whether anything was added, and each single delete removes only the first
 * match. getNetworkString flattens the item into one IdNameItem whose id is the volume id and
 * whose name is a tab-separated list, and parse rebuilds an item from that form using the client's
 * volumes and user-defined apps. Equality, hashing and ordering look only at the volume.
 */
package telnerex.ida.recdir;

import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.util.Logger;
import telnerex.net.IdNameItem;
import telnerex.snrconfig.SNRVolume;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
The RDSubClientVolumeItem is an abstraction of an agent
volume. The data necessary for this volume for a given
subclient can be accessed from here.
*/
public class RDSubClientVolumeItem implements Comparable
{
	private IdNameItem volume;
	/**
	 * Marks a volume that is no longer present on the client; parse sets it when the volume id is
	 * unknown, and toString then shows a notice instead of capacity and apps.
	 */
	private boolean isStale = false;
	private List idaList;
	private List userDefinedIdaList;
	private Capacity capacity;
	/**
	 * Neither constructor takes this value, so copy carries it over through the setter.
	 */
	private String destMountPoint = "";

	/**
	 * The lists are stored as given, not copied, so the caller's lists and this item share their
	 * contents.
	 */
	public RDSubClientVolumeItem( IdNameItem volumeIn, boolean isStaleIn,
									List idaListIn, List userDefinedIdaListIn,
									Capacity storageDevIn )
	{
		volume = volumeIn;
		isStale = isStaleIn;
		idaList = idaListIn;
		userDefinedIdaList = userDefinedIdaListIn;
		capacity = storageDevIn;
	}

	/**
	A convenience constructor to help stuff a single item in the idaList.
	*/
	public RDSubClientVolumeItem( IdNameItem volumeIn, IdNameItem ida )
	{
		// Capacity stays null here, so toString shows no bracketed capacity for items built this
		// way.
		volume = volumeIn;
		isStale  = false;
		idaList = new ArrayList();
		userDefinedIdaList = new ArrayList();
		idaList.add( ida );
		capacity = null;
	}

	public String toString()
	{
		// With no volume the text is empty, whatever the lists hold.
		if (volume == null)
			return "";
		String str = volume.toString();
		if (isStale)
			str += RecdirStringBank._15NO_LONGER_EXIST.getI18n();
		else
		{
			// Example: a live volume with capacity set and two apps reads as the volume text, then
			// " [capacity] ", then each non-empty list's own toString output.
			if (capacity != null)
				str += " [" + capacity + "] ";
			if (idaList != null && idaList.size()>0)
				str += idaList.toString();
			if (userDefinedIdaList != null && userDefinedIdaList.size()>0)
				str += userDefinedIdaList.toString();
		}
		return str;
	}

	public boolean addApp( IdNameItem appId )
	{
		// Creates the list on first use; containsApp depends on this because it reads idaList
		// without a null check.
		if ( idaList == null )
			idaList = new ArrayList();
		boolean valueHasChanged = false;
		// Matching is by name only, so an app with the same name but a different id is not added.
		if ( !containsApp(appId) )
		{
			idaList.add(appId);
			valueHasChanged = true;
		}

		return valueHasChanged;
	}

	public boolean addUserDefinedApp( ApplicationTypeData appId )
	{
		if ( userDefinedIdaList == null )
			userDefinedIdaList = new ArrayList();
		boolean valueHasChanged = false;
		// Matching is by application-type id, so two entries with the same id count as one.
		if ( !containsUserDefinedApp(appId) )
		{
			userDefinedIdaList.add(appId);
			valueHasChanged = true;
		}

		return valueHasChanged;
	}

	public boolean addApps( List toBeAddedAppIds )
	{
		if ( idaList == null )
			idaList = new ArrayList();
		IdNameItem appId = null;
		boolean valueHasChanged = false;
		// Each incoming app is checked against the list as it grows, so a duplicate within the
		// argument is added once. Example: adding x, x to an empty list adds one x and returns
		// true.
		int end=toBeAddedAppIds.size();
		for ( int i = 0; i < end; i++ )
		{
			appId = (IdNameItem)toBeAddedAppIds.get(i);
			if ( !containsApp(appId) )
			{
				idaList.add(appId);
				valueHasChanged = true;
			}
		}

		return valueHasChanged;
	}

	public boolean addUserDefinedApps( List toBeAddedAppIds )
	{
		if ( userDefinedIdaList == null )
			userDefinedIdaList = new ArrayList();
		ApplicationTypeData appId = null;
		boolean valueHasChanged = false;
		int end=toBeAddedAppIds.size();
		for ( int i = 0; i < end; i++ )
		{
			appId = ( ApplicationTypeData )toBeAddedAppIds.get(i);
			if ( !containsUserDefinedApp(appId) )
			{
				userDefinedIdaList.add( appId );
				valueHasChanged = true;
			}
		}

		return valueHasChanged;
	}

	public void deleteApp( IdNameItem ida )
	{
		if ( idaList == null )
			return;
		Iterator iter = idaList.iterator();

		IdNameItem temp;
		while ( iter.hasNext() )
		{
			temp = (IdNameItem)iter.next();
			// Only the first entry with the same name is removed; any later duplicate stays.
			if ( temp.getName().equals( ida.getName() ) )
			{
				iter.remove();
				break;
			}
		}
	}

	public void deleteUserDefinedApp( ApplicationTypeData appId )
	{
		if ( userDefinedIdaList == null )
			return;
		Iterator iter = userDefinedIdaList.iterator();

		ApplicationTypeData listAppId;
		while ( iter.hasNext() )
		{
			listAppId = ( ApplicationTypeData )iter.next();
			if ( listAppId.getApplicationType().getId() == appId.getApplicationType().getId() )
			{
				iter.remove();
				break;
			}
		}
	}

	public void deleteApps( List appsToBeDeleted )
	{
		if ( idaList == null )
			return;
		Iterator iter = idaList.iterator();

		IdNameItem appList;
		IdNameItem appToBeDeleted;
		Iterator iter2;
		// For each own entry, the loop scans the argument for a name match and, on a match,
		// removes both the own entry and the argument's entry. The caller's list therefore shrinks
		// and must support removal. Example: own a, a with argument a leaves own a and an empty
		// argument.
		while ( iter.hasNext() )
		{
			appList = (IdNameItem)iter.next();
			iter2 = appsToBeDeleted.iterator();
			while ( iter2.hasNext() )
			{
				appToBeDeleted = (IdNameItem)iter2.next();
				if ( appList.getName().equals( appToBeDeleted.getName() ) )
				{
					iter.remove();
					iter2.remove();
					break;
				}
			}
		}
	}

	public void deleteUserDefinedApps( List appsToBeDeleted )
	{
		if ( userDefinedIdaList == null )
			return;
		Iterator iter = userDefinedIdaList.iterator();

		ApplicationTypeData appList;
		ApplicationTypeData appToBeDeleted;
		Iterator iter2;
		while ( iter.hasNext() )
		{
			appList = (ApplicationTypeData)iter.next();
			iter2 = appsToBeDeleted.iterator();
			while ( iter2.hasNext() )
			{
				appToBeDeleted = ( ApplicationTypeData )iter2.next();
				// Uses the same pairing as deleteApps but matches by application-type id; matched
				// entries leave both this list and the argument list.
				if ( appList.getApplicationType().getId() == appToBeDeleted.getApplicationType().getId() )
				{
					iter.remove();
					iter2.remove();
					break;
				}
			}
		}
	}

	public void deleteAllUserDefinedApps()
	{
		if ( userDefinedIdaList == null )
			return;

		userDefinedIdaList.clear();
	}

	private boolean containsApp( IdNameItem ida )
	{
		// Reads idaList directly; the add methods create it first when it is null.
		int end = idaList.size();
		for (int i=0; i<end; i++)
		{
			IdNameItem listAppId = (IdNameItem)idaList.get(i);
			if ( listAppId.getName().equals( ida.getName() ) )
				return true;
		}

		return false;
	}

	private boolean containsUserDefinedApp( ApplicationTypeData ida )
	{
		int end = userDefinedIdaList.size();
		for (int i=0; i<end; i++)
		{
			ApplicationTypeData listAppId = ( ApplicationTypeData )userDefinedIdaList.get(i);
			if ( listAppId.getApplicationType().getId() == ida.getApplicationType().getId() )
				return true;
		}

		return false;
	}

	public IdNameItem volume()
	{
		return volume;
	}

	public List apps()
	{
		return idaList;
	}

	public List userDefinedApps()
	{
		return userDefinedIdaList;
	}

	public void setStale( boolean staleIn )
	{
		isStale = staleIn;
	}

	public boolean isStale()
	{
		return isStale;
	}

	public void setCapacity( Capacity capacityIn )
	{
		capacity = capacityIn;
	}

	public Capacity getCapacity()
	{
		return capacity;
	}

	public boolean equals( Object o )
	{
		if (o == this)
			return true;
		if ( !(o instanceof RDSubClientVolumeItem) )
			return false;
		RDSubClientVolumeItem rhs = ( RDSubClientVolumeItem ) o;
		// Two items are equal when their volumes are equal, whatever their apps, stale flag or
		// capacity.
		if ( volume.equals(rhs.volume) )
			return true;
		return false;
	}

	public int hashCode()
	{
		int result = 17;
		// Mixes the volume id and the hash of its name using the usual 17 and 37 multipliers.
		result = 37*result + volume.getId();
		result = 37*result + volume.getName().hashCode();
		return result;
	}

	public int compareTo( Object o )
	{
		// A non-item argument compares as 0 rather than throwing.
		if ( !(o instanceof RDSubClientVolumeItem) )
			return 0;
		RDSubClientVolumeItem rhs = (RDSubClientVolumeItem)o;
		// Orders items by volume name as String.compareTo does, which is case-sensitive.
		return ( volume.getName().compareTo(rhs.volume.getName()) );
	}

	public RDSubClientVolumeItem copy()
	{
		ArrayList appIdsDeepCopy = null;
		if (idaList != null)
			appIdsDeepCopy = new ArrayList(idaList);
		ArrayList userDefinedAppIdsDeepCopy = null;
		if (userDefinedIdaList != null)
			userDefinedAppIdsDeepCopy = new ArrayList(userDefinedIdaList);

		// the app lists are copied, the remaining fields are shared
		RDSubClientVolumeItem clone = new RDSubClientVolumeItem( volume,
																isStale,
																appIdsDeepCopy,
																userDefinedAppIdsDeepCopy,
																capacity );
		// destMountPoint is not a constructor argument, so it is set on the clone afterwards.
		clone.setDestMountPoint( getDestMountPoint() );
		return clone;
	}

	/**
	 * Example: apps named A and B with user-defined ids 5 and 7 give a name of A, B, 5 and 7
	 * joined by tabs. With no apps at all the name is a single space and is never empty.
	 */
	public IdNameItem getNetworkString()
	{
		int volId = volume.getId();
		String appIdsStr = "";
		if (idaList != null && idaList.size()>0)
		{
			StringBuffer appIdsBuff = new StringBuffer();
			boolean firstItem = true;
			Iterator iter = idaList.iterator();
			while ( iter.hasNext() )
			{
				IdNameItem current = (IdNameItem)iter.next();
				if (firstItem)
					firstItem = false;
				else
					appIdsBuff.append('\t'); // tab char
				appIdsBuff.append( current.getName() );
			}
			appIdsStr = appIdsBuff.toString();
		}
		if (userDefinedIdaList != null && userDefinedIdaList.size()>0)
		{
			StringBuffer appIdsBuff = new StringBuffer();
			boolean firstItem = true;
			// app names precede, so the first id needs a separator too
			if (appIdsStr.trim().length() != 0)
				firstItem = false;
			Iterator iter = userDefinedIdaList.iterator();
			while ( iter.hasNext() )
			{
				ApplicationTypeData current = ( ApplicationTypeData )iter.next();
				if (firstItem)
					firstItem = false;
				else
					appIdsBuff.append('\t'); // tab char
				// User-defined apps are written by application-type id, not by name; parse relies
				// on this to tell the two kinds apart.
				appIdsBuff.append( current.getApplicationType().getId() + "" );
			}
			appIdsStr += appIdsBuff.toString();
		}


		if (appIdsStr.length() == 0)
			appIdsStr = " ";

		return new IdNameItem(volId, appIdsStr);
	}

	/**
	The IdNameItem name holds app names and user defined app ids separated by tab (\t).
	The IdNameItem id is the volume id.
	*/
	public static RDSubClientVolumeItem parse( IdNameItem idnameItem,
											   RDClientVolumes clientVolumes,
											   RDClientUserDefinedApps clientUserApps )
	{
		boolean isStale      = false;
		List propertIdaList = new ArrayList();
		List userDefinedIdaList = new ArrayList();
		IdNameItem volume = null;
		Capacity sd = null;
		int volId = idnameItem.getId();
		// The volume id is looked up among the client's volumes, and a known volume supplies its
		// name and capacity.
		SNRVolume snrVolume = clientVolumes.getVolume(volId);
		if (snrVolume != null)
		{
			volume = snrVolume.getIdNameItem();
			isStale = false;
			sd = snrVolume.getCapacity();
		}
		else // volume is not known on the client, so it is stale
		{
			volume = new IdNameItem(volId,"");
			isStale = true;
			sd = null;
		}


		String str = idnameItem.getName();
		StringTokenizer tok = new StringTokenizer(str,"\t");
		int tokCount = tok.countTokens();
		// StringTokenizer skips empty tokens, so repeated tabs produce no empty entries.
		for ( int i=0; i<tokCount; i++ )
		{
			String idStr = tok.nextToken();
			// A token that parses as an int is taken as a user-defined app id and looked up, and
			// any other token becomes an ordinary app named by the token. Example: Foo and 12 give
			// app Foo plus user-defined app 12 if the client knows that id.
			int idNum = getIntFromString( idStr );
			if ( idNum == -1 )
				propertIdaList.add( new IdNameItem(0,idStr) ); // 0 id
			else
			{
				ApplicationTypeData userDefinedApp = clientUserApps.getApp(idNum);
				if ( userDefinedApp != null )
					userDefinedIdaList.add( userDefinedApp );
				else
				{
					// Ids the client does not know are logged and dropped, so the rebuilt item can
					// hold fewer apps than the string named.
					Object[] args = { "ERROR: User defined app id="+idNum+" does not exist on client id "+clientUserApps.getClientId() };
					Logger.instance().println(args);
				}
			}
		}

		return new RDSubClientVolumeItem( volume,
										  isStale,
										  propertIdaList,
										  userDefinedIdaList,
										  sd );
	}

	private static int getIntFromString( String appStr )
	{
		// Returns -1 for any text Integer.parseInt rejects, such as "abc". A token reading "-1"
		// also returns -1, so parse treats it as a name.
		int retInt = -1;
		try
		{
			retInt = Integer.parseInt( appStr );
		}
		catch (NumberFormatException e)
		{
			retInt = -1;
		}

		return retInt;
	}

	public String getDestMountPoint()
	{
		return destMountPoint;
	}

	public void setDestMountPoint( String destMountPointIn )
	{
		destMountPoint = destMountPointIn;
	}

}
