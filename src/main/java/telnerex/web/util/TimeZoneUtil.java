/*
 * Converts the time zone names that the server reports (Windows standard names such as
 * "Eastern Standard Time") into Java time zone IDs (such as "America/New_York").
 */
package telnerex.web.util;

import com.ibm.icu.util.TimeZone;

public enum TimeZoneUtil {
	INSTANCE;

	/** The zone ID for a Windows zone name; a name that already is a zone ID, or is unknown, is returned as it is. */
	public String getTimeZoneID(String windowsName) {
		if (windowsName == null) {
			return null;
		}
		String id = TimeZone.getIDForWindowsID(windowsName.trim(), null);
		return id != null ? id : windowsName;
	}
}
