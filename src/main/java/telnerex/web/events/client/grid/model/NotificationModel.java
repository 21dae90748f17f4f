/*
 * One entry of the notifications list: who changed what (an event or a group) and when, with the
 * message text shown for it.
 */
package telnerex.web.events.client.grid.model;

import java.io.Serializable;

public class NotificationModel implements Serializable {

	private static final long serialVersionUID = 1L;

	String modifiedBy;
	String eventTitle;
	int eventId;
	String groupName;
	int groupId;
	boolean isGroup;
	String modifiedTime;
	String message;

	public NotificationModel(String modifiedBy, String eventTitle, int eventId, String groupName, int groupId,
			boolean isGroup, String modifiedTime, String message) {
		this.modifiedBy = modifiedBy;
		this.eventTitle = eventTitle;
		this.eventId = eventId;
		this.groupName = groupName;
		this.groupId = groupId;
		this.isGroup = isGroup;
		this.modifiedTime = modifiedTime;
		this.message = message;
	}
}
