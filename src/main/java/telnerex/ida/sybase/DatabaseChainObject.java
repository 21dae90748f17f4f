package telnerex.ida.sybase;

import telnerex.cte.CteStringBank;
import telnerex.cte.util.Application;
import telnerex.cte.util.UTF8String;
import telnerex.net.IdNameItem;

import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * One entry in a backup chain: a log item, its backup time in Unix seconds and a backup type code.
 */
public class DatabaseChainObject {

	public IdNameItem m_logId = null; // name of the log
	public int m_unixTime = 0; // log time
	public int m_type = 0;

	private TimeZone tz = null;

	public DatabaseChainObject() {
		// do nothing
	}

	public String toString() {
		String ret = UTF8String.emptyString;
		// Types 0 and any code not listed below leave the existing log name unchanged.
		if (m_type != 0 && m_logId != null) {
			// set the display name of the log from its backup type code
			switch (m_type) {
			case 1:
			case 68:

				// This overwrites the name on the shared IdNameItem itself, so every holder of
				// m_logId sees the new name once toString has run.
				m_logId.setName(SybaseStringBank.FULL.getI18n());
				break;

			case 2:
			case 76:

				m_logId.setName(SybaseStringBank.LOG.getI18n());
				break;

			case 4:
			case 73:

				m_logId.setName(SybaseStringBank.DIFFERENTIAL.getI18n());
				break;

			case 8:

				m_logId.setName(SybaseStringBank.VSS_FULL.getI18n());
				break;

			case 80:

				m_logId.setName(SybaseStringBank.PARTIAL_FULL.getI18n());
				break;

			case 81:

				m_logId.setName(SybaseStringBank.PARTIAL_DIFFERENTIAL
						.getI18n());
				break;

			default:
				// do nothing
				break;
			}
		}

		if (m_logId != null) {

			// A zero time means no point in time was chosen, so the latest backup label is shown
			// instead of a date.
			if (m_unixTime == 0) {
				ret = SybaseStringBank.Latest_Backup_Data.getI18n();
			}

			else {
				// With no zone set, formatUnixTimeToSecond falls back to the CommServe time zone.
				if (tz != null) { // if time zone is specified, then format time
					// in this time zone
					ret = formatUnixTimeToSecond(m_unixTime, tz) + " "
							+ m_logId.getName();
				} else {
					ret = formatUnixTimeToSecond(m_unixTime, null) + " "
							+ m_logId.getName();
				}
			}
		}

		return ret;

	}

	/*
	 * method to convert given unix time to date-time with seconds. If unixtime
	 * is 0 then this function returns text as "Unavailable"
	 * 
	 * @param long -> unix time in seconds
	 * 
	 * @param TimeZone -> time zone to use for time format
	 * 
	 * @return String -> formatted string
	 */
	public static String formatUnixTimeToSecond(long unixTime, TimeZone tz) {
		if (unixTime == 0)
			return CteStringBank.Unavailable.getI18n();

		// Seconds are scaled to milliseconds in long arithmetic, so an int count such as
		// 1700000000 becomes 1700000000000 ms without overflowing.
		Date date = new Date(unixTime * 1000);

		DateFormat formatter = DateFormat.getDateTimeInstance(
				DateFormat.FULL, DateFormat.MEDIUM);
		if (tz != null) {
			formatter.setTimeZone(tz);
		} else
			formatter.setTimeZone(Application.commServerTimeZone);
		return formatter.format(date);
	}

	/*
	 * static method to determine the backup type from the given name of backup
	 * type
	 * 
	 * @param backupType -> name of backup type like "Full"
	 * 
	 * @return int -> the backup type code, or 0 if the name is unknown
	 */
	public static int getChainTypeFromName(String backupType) {
		if (backupType == null || backupType.isEmpty()) {
			return 0;
		}

		backupType = backupType.trim();
		int type = 0;
		try {
			// A numeric string is taken as the type code itself, so "68" returns 68 even though no
			// name maps to it.
			type = Integer.parseInt(backupType);
		} catch (NumberFormatException e) {
			// Names are compared against the localized labels, so matching depends on the current
			// UI language; unknown names return 0.
			if (backupType.equalsIgnoreCase(SybaseStringBank.FULL.getI18n())) {
				return 1;
			} else if (backupType.equalsIgnoreCase(SybaseStringBank.LOG
					.getI18n())) {
				return 2;
			} else if (backupType
					.equalsIgnoreCase(SybaseStringBank.DIFFERENTIAL.getI18n())) {
				return 4;
			} else if (backupType.equalsIgnoreCase(SybaseStringBank.VSS_FULL
					.getI18n())) {
				return 8;
			}

		}

		return type;
	}

	public DatabaseChainObject getCopy() {
		DatabaseChainObject object = new DatabaseChainObject();
		// m_logId must be non-null here, and the time zone is not carried over to the copy.
		object.m_logId = this.m_logId.copy();
		object.m_unixTime = this.m_unixTime;
		object.m_type = this.m_type;
		return object;
	}

	public void dispose() {
		this.m_logId = null;
	}

	/**
	 * @return the type
	 */
	public int getType() {
		return m_type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(int type) {
		this.m_type = type;
	}

	/**
	 * return the log id object
	 */

	public IdNameItem getLogId() {
		return m_logId;
	}

	/**
	 * @param logId
	 *            the log Id to set
	 */
	public void setLogId(IdNameItem logId) {
		this.m_logId = logId;
	}

	/**
	 * @return the unix time of this log
	 */
	public int getUnixTime() {
		return m_unixTime;
	}

	/**
	 * @param unixTime
	 *            the unix time to set
	 */
	public void setUnixTime(int unixTime) {
		this.m_unixTime = unixTime;
	}

	/*
	 * This time zone will be used in toString for log.
	 */
	public void setTimeZone(TimeZone timezone) {
		this.tz = timezone;
	}

	public TimeZone getTimeZone() {
		return tz;
	}
}
