/*
 * Builds the text of an iCalendar VEVENT with a display reminder alarm. Its inputs are a method,
 * location, uid, description, subject, organizer, and epoch-millisecond start and optional end
 * times. Values come through the constructors or setters, and toString renders them afresh on
 * every call. Field values are inserted verbatim, with no escaping of commas, semicolons or line
 * breaks.
 */
package telnerex.web.events.server;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class ICalendarAttachment {

	public static final String METHOD_CANCEL = "CANCEL";
	public static final String METHOD_PUBLISH = "PUBLISH";
	public static final String METHOD_REQUEST = "REQUEST";
	private static final String UID_PREFIX = "cvevents_";
	private static final String DEFAULT_ORGANIZER = "events@mail.example";
	/**
	 * These defaults apply only to the no-argument constructor; the other constructors overwrite
	 * every field, even with null.
	 */
	private String method = METHOD_PUBLISH;
	private String location = "N/A";
	private String uid = "";
	private String description = "N/A";
	private String subject = "";
	private String organizer;
	/**
	 * Epoch milliseconds, turned into Date objects in toString; an end of zero or less means no
	 * end time.
	 */
	Long eventScheduledTime;
	Long EventScheduledEndTime;
	
	public ICalendarAttachment() {}
	
	public ICalendarAttachment(String method, String location, String uid, String description,
			String subject, String organizer, Long eventScheduledTime, Long eventScheduledEndTime) {
		this.method = method;
		this.location = location;
		this.uid = uid;
		this.description = description;
		this.subject = subject;
		this.organizer = organizer;
		this.eventScheduledTime = eventScheduledTime;
		this.EventScheduledEndTime = eventScheduledEndTime;
	}
	
	public ICalendarAttachment(String method, String location, String uid, String description,
			String subject, String organizer, Long eventScheduledTime) {
		this.method = method;
		this.location = location;
		this.uid = uid;
		this.description = description;
		this.subject = subject;
		this.organizer = organizer;
		this.eventScheduledTime = eventScheduledTime;
		// A zero end sends toString down its branch that runs from midnight to the start time.
		this.EventScheduledEndTime=0L;
	}

	@Override
	public String toString() {
		
		// Both times are written in UTC with a trailing Z, whatever the JVM's default zone.
		SimpleDateFormat dateFormatterEnd = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
		dateFormatterEnd.setTimeZone(TimeZone.getTimeZone("UTC"));
		
		StringBuffer buffer = null;
		StringBuffer sb = new StringBuffer();
		String strEventEnd = "";
		String strEventStart = "";	
		
		// The default is stored in the field itself, so getOrganizer returns it after the first
		// toString.
		if(this.organizer ==null) {
			this.organizer = DEFAULT_ORGANIZER;
		}
		
		// Midnight comes from Calendar.getInstance(), so it is midnight in the JVM's default zone.
		// In a UTC+5:30 JVM, a start at 18:30 local on day D gives DTSTART 18:30 UTC on the
		// previous day and DTEND 13:00 UTC on day D.
		if( this.EventScheduledEndTime <= 0){
			
			// No end time: the event starts at midnight of the scheduled day and ends at the scheduled time
			Date date = new Date(this.eventScheduledTime);
			
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			cal.set(Calendar.HOUR_OF_DAY, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);
			cal.set(Calendar.MILLISECOND, 0);
			
			Date zeroedDate = cal.getTime();
			
			strEventEnd = dateFormatterEnd.format(date);
			strEventStart = dateFormatterEnd.format(zeroedDate);
		} else {
			strEventEnd = dateFormatterEnd.format(new Date(this.EventScheduledEndTime));
			strEventStart = dateFormatterEnd.format(new Date(this.eventScheduledTime));
		}
		
		// Lines are joined with \n. The uid is prefixed with UID_PREFIX, so uid 42 yields
		// UID:cvevents_42.
		buffer = sb.append("BEGIN:VCALENDAR\n" +
			"PRODID:-//Microsoft Corporation//Outlook 14.0 MIMEDIR//EN\n" +
			"VERSION:2.0\n" +
			"METHOD:"+ this.method +"\n" +
			"BEGIN:VEVENT\n" +
			"ORGANIZER:MAILTO:"+ this.organizer +"\n" +
			"DTSTART:"+ strEventStart +"\n" +
			"DTEND:"+ strEventEnd +"\n" +
			"LOCATION:"+ this.location +"\n" +
			"TRANSP:TRANSPARENT\n" +
			"SEQUENCE:0\n" +
			"UID:"+ UID_PREFIX + this.uid +"\n" +
			"CATEGORIES:Event\n" +
			"DESCRIPTION:"+ this.description +"\n" +
			"SUMMARY:"+ this.subject +"\n" +
			"X-MICROSOFT-CDO-BUSYSTATUS:TENTATIVE\n" +
			"X-MICROSOFT-CDO-IMPORTANCE:1\n" +
			"X-MICROSOFT-CDO-INTENDEDSTATUS:BUSY\n" +
			"CLASS:PUBLIC\n" +
			"BEGIN:VALARM\n" +
			"TRIGGER:P-15M\n" +
			"ACTION:DISPLAY\n" +
			"DESCRIPTION:Reminder\n" +
			"END:VALARM\n" +
			"END:VEVENT\n" +
		"END:VCALENDAR");
		return buffer.toString();
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getOrganizer() {
		return organizer;
	}

	public void setOrganizer(String organizer) {
		this.organizer = organizer;
	}

	public Long getEventScheduledTime() {
		return eventScheduledTime;
	}

	public void setEventScheduledTime(Long eventScheduledTime) {
		this.eventScheduledTime = eventScheduledTime;
	}

	public Long getEventScheduledEndTime() {
		return EventScheduledEndTime;
	}

	public void setEventScheduledEndTime(Long eventScheduledEndTime) {
		EventScheduledEndTime = eventScheduledEndTime;
	}

	
}
