/*
 * Holds a batch of event messages, a last-processed-event number and name/value meta information.
 * Getters create and store defaults (0, an empty list) on the first read, setters chain, and the
 * copy constructor copies each message into a new list.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * EventDataList - This structure contains a list of events.
 */
public class EventDataList implements Serializable {
	public interface Fields {
	public static final String LAST_PROCESSED_EVENT = "lastProcessedEvent";
	public static final String EVENT_DATA = "eventData";
		} 
	/** Field:lastProcessedEvent */
	protected Integer lastProcessedEvent = null;
	/** Field:eventData */
	protected List<EvMessageContainerXML> eventData = null;
	/* Meta Information */
	protected List<NameValue> metaInfo;
	
	
	/** 
	 * Constructor 
	 ******************************************************************/				
	public EventDataList() {
	}
	
	/**
	 * Copies lastProcessedEvent and builds a new list holding a copy of each message made by its
	 * copy constructor, so the copy shares no message objects with obj. Meta information is left
	 * null.
	 */
	public EventDataList(EventDataList obj) {
		if (obj == null) return;
		if (obj.lastProcessedEvent != null) this.lastProcessedEvent = new Integer(obj.lastProcessedEvent.intValue());
		// The field is tested before getEventData is called, so a source with no list is not given
		// an empty one as a side effect.
		if (obj.eventData != null) {
			this.eventData = new ArrayList<EvMessageContainerXML>(obj.getEventData().size());
			for (EvMessageContainerXML listObj: obj.getEventData()){
				this.eventData.add(new EvMessageContainerXML(listObj));
			}
		}
	}

	/** LastProcessedEvent */
	public Integer getLastProcessedEvent(boolean i) {
		if (i)
			return getLastProcessedEvent(); 
		else
			return lastProcessedEvent;
	}

	/**
	 * Returns 0 when unset and stores it. Before the first plain call,
	 * getLastProcessedEvent(false) still returns null for a value that was never set.
	 */
	public Integer getLastProcessedEvent() {
		if (lastProcessedEvent == null) {
			lastProcessedEvent = 0; 
		}
		return lastProcessedEvent;
	}
	
	public EventDataList setLastProcessedEvent(Integer lastProcessedEvent) {
		this.lastProcessedEvent = lastProcessedEvent;
		return this;
	}
		
	/** EventData */
	public List<EvMessageContainerXML> getEventData(boolean i) {
		if (i)
			return getEventData(); 
		else
			return eventData;
	}

	public List<EvMessageContainerXML> getEventData() {
		if (eventData == null) {
			eventData = new ArrayList<EvMessageContainerXML>(); 
		}
		return eventData;
	}
	
	/**
	 * Stores the given list itself, not a copy, so later changes the caller makes to that list
	 * show up here.
	 */
	public EventDataList setEventData(List<EvMessageContainerXML> eventData) {
		this.eventData = eventData;
		return this;
	}
		
	/** MetaInfo */
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean initIfNull) {
		if (initIfNull) 
			return getMetaInfo();
		else
			return metaInfo;
	}

	public EventDataList setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	public EventDataList addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public EventDataList addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/** All Field */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.LAST_PROCESSED_EVENT);
		list.add(Fields.EVENT_DATA);
		return list;
	}

}
