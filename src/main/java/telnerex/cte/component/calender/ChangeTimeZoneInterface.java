package telnerex.cte.component.calender;

import java.util.TimeZone;

/**
 * Contract for objects that accept a new time zone.
 */
public interface ChangeTimeZoneInterface
{
	public void setTimeZone(TimeZone timezone);
}
