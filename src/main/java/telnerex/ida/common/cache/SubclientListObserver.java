/*
 * Reads a server data response item by item and fills one SubclientObject with subclient settings.
 * processData walks the message iterator, logs each item's type and size, and passes the iterator
 * to parseData. parseData picks the field to set from the numeric item type and reads that item's
 * value from the iterator. All items write into the single entityObject made in the constructor,
 * so a repeated item type overwrites the earlier value. addSubclient keeps a separate list of
 * subclient objects, keyed by subclient id.
 */
package telnerex.ida.common.cache;

import telnerex.bizdata.impl.DataResponseObserver;
import telnerex.components.StringPath;
import telnerex.cte.util.Logger;
import telnerex.ida.common.services.SubclientObject;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;

import java.util.Vector;

public class SubclientListObserver extends DataResponseObserver {

	/**
	 * Holds SubclientObject entries added through addSubclient, at most one per subclient id.
	 * getSubclientList returns this same Vector, so callers see later additions.
	 */
	protected Vector m_subclientList = new Vector();
	/**
	 * The template app id from the constructor. parseData copies it again for each name item, so
	 * the subclient name is never written into this template.
	 */
	SelfAppIdItem m_selfAppIdItem = null;
	/**
	 * The one object every parsed item writes to; it is shared across all items of a response.
	 */
	SubclientObject entityObject = null;

	/**
	 * SelfAppIdItem contains the client , app type and app instance.
	 */
	public SubclientListObserver(SelfAppIdItem selfAppIdItem) {
		super(selfAppIdItem.getContext(), selfAppIdItem);
		m_selfAppIdItem = (SelfAppIdItem) selfAppIdItem.getCopy();
		// The factory is called from the superclass constructor, so an override in a subclass runs
		// before that subclass's own field initialisers.
		entityObject = getSubclientObject();
		
	}
	
	/**
	 * Overridable factory so that subclasses can supply their own SubclientObject type to be
	 * filled.
	 */
	protected  SubclientObject getSubclientObject(){
		return new SubclientObject(); 
	}	

	protected void processBegin(GUIMessageIterator messageIterator) {
	}

	/**
	 * Item types not listed below are not read here and change no field. Any exception is logged
	 * and swallowed, so processData goes on with the next item.
	 */
	protected void parseData(GUIMessageIterator messageIterator, int iType) {
		try {
		if (iType == 2013) {
			// set the name in the entity object
			IdNameItem subclientName = messageIterator.getIdNameItem();
			// A fresh copy per name item keeps m_selfAppIdItem unchanged when the name and entity
			// type are set.
			SelfAppIdItem appIdItem = (SelfAppIdItem) m_selfAppIdItem.getCopy();
			appIdItem.setIdName(subclientName);
			appIdItem.setEntityType(6);
			appIdItem.setIdNameItem(7, subclientName);
			entityObject.m_appIdItem = appIdItem;
			} 
		else if (iType == 4315) {
			int myScheduleId = messageIterator.readInt();
			Object[] printStrings = { "MY_SCHEDULE_POLICY_ITEM  = ", myScheduleId };
			Logger.instance().println(printStrings);
			entityObject.mySchedulePolicy= myScheduleId ;
		} else if (iType == 15978) {
			int timeStamp = messageIterator.readInt();
			entityObject.m_timeStamp = timeStamp;
		} else if (iType == 1982) {
			entityObject.m_department = messageIterator.getIdIdNameItem();
			Object[] printStrings = { "BILLABLE_DEPARTMENT_ITEM  = ", entityObject.m_department };
			Logger.instance().println(printStrings);
		} else if (iType == 7501) {
			int controlState = messageIterator.readInt();
			// Any non-zero state marks the object for delete; for example, 2 gives true and 0
			// gives false.
			if (controlState != 0) {
				entityObject.m_markedForDelete = true;
			} else {
				entityObject.m_markedForDelete = false;
			}
			Object[] printStrings = { "CONTROL_STATE_ITEM = ", entityObject.m_markedForDelete };
			Logger.instance().println(printStrings);
		} else if (iType == 7460) {
			entityObject.m_activityStatus = messageIterator.getIdNameItem();

			Object printStrings[] = { "ACTIVITY_ITEM=" + iType + ", id=" + entityObject.m_activityStatus.getId() + ", name=" + 
					entityObject.m_activityStatus.getName() };
			Logger.instance().println(printStrings);
		}  else if(iType == 8519){
			IdNameItem defaultFlag = messageIterator.getIdNameItem();	
			// Only the id of this item is kept; its name is dropped.
			entityObject.m_defaultFlag = defaultFlag.getId();
		} else if (iType == 2014) {
			entityObject.m_dataStoragePolicy= messageIterator.getIdNameItem();
		} else if (iType == 9445) {
			entityObject.setBufferSize(messageIterator.readInt());
		} else if (iType == 4165) {
			entityObject.m_networkAgents= messageIterator.readInt();
			Object printStrings[] = { "NETWORK_AGENT_SET_ITEM = " + entityObject.m_networkAgents};
			Logger.instance().println(printStrings);
		} else if (iType == 15971) {
		entityObject.networkThrottle= messageIterator.readInt();
	} else if (iType == 4102) {
			entityObject.m_compressionWhere= messageIterator.readInt();
			Object printStrings[] = { "COMPRESSION_WHERE_SET_ITEM = " + entityObject.m_compressionWhere};
			Logger.instance().println(printStrings);
		} else if (iType == 15947) {
			entityObject.singleInstancingWhere= messageIterator.readInt();
			Object printStrings[] = { "SINGLE_INSTANCING_ITEM = " + entityObject.singleInstancingWhere};
			Logger.instance().println(printStrings);
		} else if (iType == 2392) {
			IdNameItem preBackupCommand = messageIterator.getIdNameItem();
			// Only the item's name is kept, converted through StringPath.getStringPath.
			entityObject.m_preBackupCommand= StringPath.getStringPath(1, preBackupCommand.getName(), true);
		} else if (iType == 2393) {
			IdNameItem postBackupCommand = messageIterator.getIdNameItem();
			entityObject.m_postBackupCommand= StringPath.getStringPath(1, postBackupCommand.getName(), true);
		} else if (iType == 5513) {
			// This item is read with the decrypting accessor rather than getIdNameItem.
			IdNameItem prePostUser = messageIterator.getDecryptedIdNameItem();
			entityObject.m_prePostUser= prePostUser;
		} else if(iType == 9055){
			entityObject.m_propertiesFlag= messageIterator.readLong();
			// The same long value is also pushed to the data path items through setAllUseFlags.
			entityObject.m_appToDataPathItemsFromServer.setAllUseFlags(entityObject.m_propertiesFlag);
		} else if(iType == 9061){
			int encryptionType = messageIterator.readInt();
			entityObject.m_encryptionType= encryptionType;
		} else if(iType == 8379){
			// The iterator itself is handed over, so addItem reads this item's content.
			entityObject.m_appToDataPathItemsFromServer.addItem(messageIterator);
		} else if(iType == 9707) {
			int excludeFromSLA = messageIterator.readInt();

			// Only exactly 1 maps to true; for example, 2 gives false, unlike the non-zero rule
			// for the control state.
			entityObject.excludeFromSLA = (excludeFromSLA == 1) ? true : false;
	
		}
		} catch (Exception e) {
			Object[] printStrings = { e };
			Logger.instance().println(printStrings);
			e.printStackTrace();
			
		}
	}

	/**
	 * Logs the item count, then loops while next() succeeds. An exception that escapes from the
	 * iterator ends the loop; it is logged without a stack trace, and the remaining items are
	 * skipped.
	 */
	protected void processData(GUIMessageIterator messageIterator) {
		try {

			int noOfItems = messageIterator.getNoOfItems();
			Object[] printStrings = { "Number of items = ", noOfItems };
			Logger.instance().println(printStrings);

			// iterate through
			while (messageIterator.next()) {
				int iType = messageIterator.getItemType();
				int iSize = messageIterator.getItemSize();
				Object[] printStrings2 = { "Item = ", iType, " Size = ", iSize };
				Logger.instance().println(printStrings2);

				// process the item 
				parseData(messageIterator, iType);

			}
		} catch (Exception e) {
			Object[] printStrings = { e };
			Logger.instance().println(printStrings);
		}
	}
	/**
	 * Linear scan by subclient id. A duplicate is ignored silently and the first object stays; for
	 * example, adding id 5 twice leaves one entry.
	 */
	protected void addSubclient(SubclientObject obj){
		int size = m_subclientList.size();
		for (int i = 0;i<size;i++){
			if(((SubclientObject)m_subclientList.get(i)).getAppIdItem().getSubclientId()== obj.getAppIdItem().getSubclientId())
			{
				return;
			}
		}
		m_subclientList.addElement(obj);
	}
	/**
	 * Returns the live Vector, not a copy.
	 */
	public Vector getSubclientList(){
		return m_subclientList;
	}
}
