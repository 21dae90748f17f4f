package telnerex.cte.util;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * A time zone of the CommServe's list: its id there, its display name (the TimeZone ID) and its
 * standard name, with the daylight saving rules that the CommServe gives in the form of a Windows
 * TIME_ZONE_INFORMATION (see Application.XTimeZoneItem).
 */
public class CVTimezone extends SimpleTimeZone {

    private static final long serialVersionUID = 1L;

    private final int tzId;

    private String timeZoneStdName;

    /**
     * @param id the CommServe's id of the zone
     * @param offset the offset from GMT in milliseconds, without daylight saving
     * @param name the display name, which is also the TimeZone ID
     */
    public CVTimezone(int id, int offset, String name) {
        super(offset, name);
        this.tzId = id;
    }

    public int getTZId() {
        return tzId;
    }

    public String getTimeZoneStdName() {
        return timeZoneStdName;
    }

    /** Shows the display name. */
    @Override
    public String toString() {
        return getID();
    }

    /**
     * Builds the zone from the CommServe's description of it. The offset is a bias in minutes as
     * Windows gives it (UTC = local time + bias). A zone whose daylight month is 0 has no daylight
     * saving; otherwise it starts and ends on the given weekday of the given week of the month
     * (week 5 is the last one), at the given minute of the day in local time, and the daylight
     * bias (e.g. -60) sets the saving.
     */
    public static TimeZone getTimeZone(Application.XTimeZoneItem zone) {
        CVTimezone tz = new CVTimezone(zone.id, -zone.tz_offset * 60000, zone.tz_name);
        tz.timeZoneStdName = zone.tz_stdName;
        if (zone.ds_month != 0) {
            tz.setStartRule(zone.ds_month - 1, weekInMonth(zone.ds_weekNo), zone.ds_dayOfWeek + 1,
                    zone.ds_minutes * 60000);
            tz.setEndRule(zone.std_month - 1, weekInMonth(zone.std_weekNo), zone.ds_dayOfWeek + 1,
                    zone.std_minutes * 60000);
            tz.setDSTSavings(-zone.ds_bias * 60000);
        }
        return tz;
    }

    private static int weekInMonth(int weekNo) {
        return weekNo == 5 ? -1 : weekNo;
    }
}
