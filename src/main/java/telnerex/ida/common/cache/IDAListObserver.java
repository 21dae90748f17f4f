/*
 * Parses a GUI server reply describing an application-level entity into the fields of
 * entityObject. processData walks the message items in order, skips the 2052 wrapper items and
 * hands each remaining item to parseData. parseData switches on the item type and reads either an
 * id/name item, an id/id/name item or an int. Errors are logged, not rethrown.
 */
package telnerex.ida.common.cache;

import telnerex.bizdata.impl.DataResponseObserver;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.ida.common.services.IDAObject;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;

import java.util.Vector;

public class IDAListObserver extends DataResponseObserver {
	/**
	 * Returned by getIDAList, which the cache reads with get(0) when filling its properties table.
	 */
	Vector m_IDAList;
	SelfAppIdItem m_selfAppIdItem = null;
	/**
	 * The object that parseData fills field by field as items arrive.
	 */
	IDAObject entityObject = null;
	public IDAListObserver(SelfAppIdItem selfAppIdItemObj) {
		super(selfAppIdItemObj.getContext(), selfAppIdItemObj);
		m_IDAList = new Vector();
		// Item 2230 copies this key, so the key kept here is the result of getCopy.
		m_selfAppIdItem = (SelfAppIdItem)selfAppIdItemObj.getCopy();
	}
	
	protected IDAObject getIdaObject() {
		return new IDAObject();
	}

	@Override
	protected void processBegin(GUIMessageIterator iterator) {
	}
	/**
	 * Item types that are not listed fall through unchanged; an exception inside one item is
	 * logged here, so the loop in processData goes on with the next item.
	 */
	protected void parseData(GUIMessageIterator iterator, int type) {
		try {
			if (type == 2230)
			{
				IdNameItem idName = iterator.getIdNameItem();
				SelfAppIdItem tSelfAppIdItem =(SelfAppIdItem) m_selfAppIdItem.getCopy();
	            tSelfAppIdItem.setIdNameItem(3, idName);
	            // The entity's key is a fresh copy of the observer's key, with the level-3 id/name
	            // taken from the message.
	            entityObject.m_appIdItem = tSelfAppIdItem;
			}
			else if (type == 2626)
			{
				 IdIdNameItem timezoneObj = iterator.getIdIdNameItem();
				 entityObject.m_timezone = timezoneObj;
			}
			else if (type == 8510)
			{
				entityObject.m_version = iterator.getIdNameItem();
			}
			else if (type == 8511)
			{
				entityObject.m_installedDate = iterator.getIdNameItem();
			}
			else if (type == 8512)
			{
				entityObject.m_priority = iterator.getIdNameItem();
			}
			else if (type == 1982)
			{
				entityObject.m_department = iterator.getIdIdNameItem();
				Object[] param1 = {"BILLABLE_DEPARTMENT_ITEM  = ", entityObject.m_department};
				Logger.instance().println(param1);
			}			
			else if (type == 7501)
			{
				int deleted = iterator.readInt();
				// Any nonzero int marks the entity for deletion; zero clears the flag.
				if(deleted != 0 )
				{
					entityObject.m_markedForDelete = true;
				}
				else
					entityObject.m_markedForDelete = false;
				Object[] param = {"CONTROL_STATE_ITEM = ", entityObject.m_markedForDelete};
				Logger.instance().println(param);
			}
			else if (type == 7460)
			{
				entityObject.m_activityStatus = iterator.getIdNameItem();
				Object[] param = {"ACTIVITY_ITEM=" + type + ", id=" + entityObject.m_activityStatus.getId() + ", name=" + entityObject.m_activityStatus.getName()};
				Logger.instance().println(param);
			}
		} catch(Exception e) {
			Object[] param ={e};
			Logger.instance().println(param);
		}
	}
	@Override
	protected void processData(GUIMessageIterator iterator) {
		try {
			int numItems=iterator.getNoOfItems();
			Object[] param= {"Number of items = ",numItems};
			Logger.instance().println(param);
			int type1 = 0, size = 0;
			// The loop runs until next() returns false; an exception from the iterator itself ends
			// the loop and is logged below.
			while ( iterator.next()?true:false)
			{ 
			 	type1= iterator.getItemType();
				size= iterator.getItemSize();
				Object[] param1 ={"Item = " , type1," Size = ",size};
				Logger.instance().println(param1);
				// skip the entity list wrapper item
				if (type1 == 2052)
					continue;
				parseData(iterator, type1);
			}
		}
		catch(Exception e){
			Object[] param= {e};
			Logger.instance().println(param);
		}
	}
	public Vector getIDAList()
	{
		return m_IDAList;
	}
	
}
