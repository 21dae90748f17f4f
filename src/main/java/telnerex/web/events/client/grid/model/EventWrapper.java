/*
 * Serializable wrapper that bundles notifications, events, a tags string and a total event count
 * for one grid load.
 */
package telnerex.web.events.client.grid.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EventWrapper implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Both lists start null and are created lazily by their getters.
	 */
	List<NotificationModel> notifications=null;
    List<EventModel> events=null;
    String tags;
    int totalEvents;

    public EventWrapper()
    {
    }
    
    public EventWrapper(List<NotificationModel> notifications, List<EventModel> events, String tags, int totalEvents) {
    	this.notifications = notifications;
    	this.events = events;
    	this.tags = tags;
    	this.totalEvents = totalEvents;
    	
    }
    
	/**
	 * Always returns a non-null list. A null field, left by the no-arg constructor or passed in,
	 * is replaced by a new empty ArrayList that is stored, so later calls and additions share that
	 * list.
	 */
	public List<NotificationModel> getNotifications() {
		if(notifications == null ) {
			notifications = new ArrayList<NotificationModel>();
		}
		return notifications;
	}

	public void setNotifications(List<NotificationModel> notifications) {
		this.notifications = notifications;
	}

	public List<EventModel> getEvents() {
		if(events == null ) {
			events = new ArrayList<EventModel>();
		}
		return events;
	}

	public void setEvents(List<EventModel> events) {
		this.events = events;
	}

	public String getTags() {
		return tags;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public int getTotalEvents() {
		return totalEvents;
	}

	public void setTotalEvents(int totalEvents) {
		this.totalEvents = totalEvents;
	}
}
