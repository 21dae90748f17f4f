package telnerex.components;

import telnerex.ida.notes.db.NotesDBBackupSetNode;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

/**
 Hashtable of database objects and page pane subclients.
 Null values are converted to a page pane subclient that
 is not configured, i.e. unconfiguredObject.
 */
public class NotesDBDatabaseMap extends Hashtable
{
	static public UnconfiguredObject unconfiguredObject = new UnconfiguredObject();
	static public String NO_CONTENT_STRING = "*No content*"; // no need to i18n

	public NotesDBDatabaseMap()
	{
		super();
	}

	static public NotesDBDatabaseMap createDatabaseMap(NotesDBBackupSetNode bs)
	{
		NotesDBDatabaseMap rtnValue = new NotesDBDatabaseMap();
		// Map every database object found under the logical children of the
		// backup set to the child (subclient) that contains it.

		int nNumChildren = bs.getLogicalChildCount();
		// Walks the children from last to first, so when a database sits in several subclients the
		// lowest-index subclient wins.
		while(--nNumChildren >= 0)
		{
			CommNetTreeNode theSubclient = bs.getLogicalChildAt(nNumChildren);
			for(Enumeration enumer = theSubclient.enumerateLogicalChildren(); enumer.hasMoreElements(); )
			{
				Object theObject = enumer.nextElement();
				if (theObject instanceof NotesDBDatabaseObject)
				{
					rtnValue.put(theObject, theSubclient); // This may overwrite the lower level subclient
				}
			}
		}

		return rtnValue;
	}

	/**
	 Given an existing database map, compare the content of that map with this map.
	 Only the entries of the subclients whose content differs are kept in this map;
	 changed subclients left without content get an entry for NO_CONTENT_STRING.
	 */
	public void trimMapToChangedObjects(NotesDBDatabaseMap otherMap)
	{
		// If the object is new, its values will not exist in the existing map
		// If the content changed for a subclient, its values in the
		// two maps will be different.
		ArrayList theChangedSubclients = new ArrayList();

		for (Iterator itr = entrySet().iterator();itr.hasNext(); )
		{
			Map.Entry entry = (Map.Entry)itr.next();
			Object otherSubclient = otherMap.get(entry.getKey());
			if (otherSubclient == null)
			{
				theChangedSubclients.add(entry.getValue());
			}
			else if(!otherSubclient.equals(entry.getValue()))
			{
				theChangedSubclients.add(entry.getValue());
				theChangedSubclients.add(otherSubclient);
			}

		}

		// At this point we have found the modified objects. Delete all the unrelated
		// objects and add a fake subclient/object pair for subclients that no longer
		// have any content
		Object [] theObjects = entrySet().toArray();
		int nCount = theObjects.length;
		while(--nCount >= 0)
		{
			Map.Entry entry = (Map.Entry)theObjects[nCount];
			Object subclient = entry.getValue();
			if (!theChangedSubclients.contains(subclient))
			{
				remove(entry.getKey());
			}
		}

		nCount = theChangedSubclients.size();
		while(--nCount >= 0)
		{
			Object subclient = theChangedSubclients.get(nCount);
			// Checks by displayed name; the placeholder entry keeps a changed subclient present in
			// the map even when it has no objects left.
			if(!subclientHasContent(subclient.toString()))
			{
				UnconfiguredObject theObject = new UnconfiguredObject(NO_CONTENT_STRING);
				put(theObject, subclient);
			}
		}
	}

	/**
		Get all database objects for the desired subclient from the database map.
	 */
	public ArrayList getDatabaseObjectsForSubclient(int nSubclientId)
	{
		// Cycle through the entries of the
		// database map and collect the ones for this subclient
		ArrayList rtnValue = new ArrayList();
		for(Iterator itr = entrySet().iterator();itr.hasNext();)
		{
			Map.Entry entry = (Map.Entry)itr.next();
			Object subclientObject = entry.getValue();
			if(isMatchingEntry(nSubclientId, subclientObject))
			{
				rtnValue.add(entry.getKey());
			}
		}

		return rtnValue;
	}

	/**
		Get all database objects for the desired subclient from the database map.
	 */
	public ArrayList getDatabaseObjectsForSubclient(String strSubclientName)
	{
		// Cycle through the entries of the
		// database map and collect the ones for this subclient
		ArrayList rtnValue = new ArrayList();
		for(Iterator itr = entrySet().iterator();itr.hasNext();)
		{
			Map.Entry entry = (Map.Entry)itr.next();
			Object subclientObject = entry.getValue();
			if(isMatchingEntry(strSubclientName, subclientObject))
			{
				rtnValue.add(entry.getKey()); // A hashtable does not allow null values
			}
		}

		return rtnValue;
	}

	/**
		Does this map contain any content for the subclient?
		If the object to which you are comparing is not a CommNetTreeNode or not
		an IdNameItem, the result will be false.
	 */
	public boolean subclientHasContent(int nId)
	{
		for (Iterator itr = entrySet().iterator();itr.hasNext(); )
		{
			Map.Entry entry = (Map.Entry)itr.next();
			if(isMatchingEntry(nId, entry.getValue()))
			{
				return true;
			}
		}
		return false;
	}

	/**
		Does this map contain any content for the subclient?
	 */
	public boolean subclientHasContent(String strSubclientDisplayed)
	{
		for (Iterator itr = entrySet().iterator();itr.hasNext(); )
		{
			Map.Entry entry = (Map.Entry)itr.next();
			if(isMatchingEntry(strSubclientDisplayed, entry.getValue()))
			{
				return true;
			}
		}
		return false;
	}

	/**
		Compare a subclient to the value.  If the subclient equals the value,
		return true. This is used for removal of the content associated with the
		subclient.
	 */
	protected boolean isMatchingEntry(int nSubclientId, Object subclient)
	{
		boolean rtnValue = false;
		if (subclient instanceof IdNameItem)
		{
			if(((IdNameItem)subclient).getId() == nSubclientId)
			{
				rtnValue = true;
			}
		}
		else if (subclient instanceof CommNetTreeNode)
		{
			if(((CommNetTreeNode)subclient).getId() == nSubclientId)
			{
				rtnValue = true;
			}
		}

		return rtnValue;
	}

	/**
		Compare a subclient to the value.  If the subclient equals the value,
		return true. This is used for removal of the content associated with the
		subclient.
	 */
	protected boolean isMatchingEntry(String strSubclient, Object subclientContent)
	{
		boolean rtnValue = false;
		// Compared by identity, so only the shared unconfiguredObject instance is excluded, not
		// other UnconfiguredObject instances.
		if (subclientContent == unconfiguredObject)
		{
			return false;
		}
		if (subclientContent.toString().equals(strSubclient))
		{
			rtnValue = true;
		}

		return rtnValue;
	}

	/**
		For the desired database map, return the subclient associated with this object.
	 */
	public Object getObjectForDatabase(String dbRelativePath)
	{
		Object rtnValue = null;
		// Builds a probe object, which works because equality and hashCode use only relativePath.
		rtnValue = get(new NotesDBDatabaseObject(dbRelativePath));
		return rtnValue;
	}

	/**
	 Add all the objects from the iterator to the map, using the desired
	 object as the value to store.
	 */
	public void addToList(Iterator numofEntries, Object theValueToStore)
	{
		while(numofEntries.hasNext())
		{
			put(numofEntries.next(), theValueToStore); // A hashtable does not allow null values
		}
	}

	/**
		Does this map contain the database object represented by the desired database realtive path?
	 */
	public boolean isDatabaseObjectExists(String dbRelativePath)
	{
		return (getDatabaseObject(dbRelativePath) == null) ? false : true;
	}

	/**
		Retrieve the database object represented by the desired database realtive path
	 */
	public NotesDBDatabaseObject getDatabaseObject(String dbRelativePath)
	{
		// Linear scan; every key is cast, so a non-NotesDBDatabaseObject key such as a placeholder
		// UnconfiguredObject throws ClassCastException.
		for (Enumeration e = this.keys(); e.hasMoreElements();)
		{
			NotesDBDatabaseObject dbObject = (NotesDBDatabaseObject)e.nextElement();
			if (dbObject.relativePath.equals(dbRelativePath))
			{
				return dbObject;
			}
		}

		return null;
	}

	/**
	 Removes all db objects associated with the desired subclient from the map.
	 */
	public void removeObjectsForSubclient(int nDatabaseId)
	{
		// Cycle through the entries of the
		// database map and clear the one for this subclient
		ArrayList listOfItemsToRemove = getDatabaseObjectsForSubclient(nDatabaseId);
		int nNumItem = listOfItemsToRemove.size();
		while(--nNumItem >= 0)
		{
			// Items are collected first and removed afterwards, which keeps removal out of the
			// iteration over the entries.
			remove(listOfItemsToRemove.get(nNumItem));
		}
	}

	/**
	 Removes all db objects associated with the desired subclient from the map.
	 */
	public void removeObjectsForSubclient(String dbSubclientName)
	{
		// Cycle through the entries of the
		// database map and clear the one for this subclient
		ArrayList listOfItemsToRemove = getDatabaseObjectsForSubclient(dbSubclientName);
		int nNumItem = listOfItemsToRemove.size();
		while(--nNumItem >= 0)
		{
			remove(listOfItemsToRemove.get(nNumItem));
		}
	}

}
