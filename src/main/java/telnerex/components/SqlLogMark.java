/*
 * Holds a log mark's id, name and time for the SQL content browse, and shows it as a time to the
 * second, four spaces, then the log name.
 */
package telnerex.components;

import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.util.UTF8String;

import java.util.TimeZone;

/**
 * LogMark  class for the sql content browse
 */
public class SqlLogMark {
    public int id;
    public int time = 0;
    public String logName = UTF8String.emptyString;
        /**
     * TimeZone to be used.
     */
    public static TimeZone tZ = TimeZonePanel.browseTimeZone;

    public SqlLogMark (int id,String logName, int time) {
        this.id    = id;
        this.time  = time;
        this.logName = logName;
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        String str = "    " + StringBank.UNKNOWN_3.getI18n()+"";
        
        // The time zone is the static tZ shared by every mark.
        return telnerex.cte.component.calender.TimeChooser.formatUnixTimeToSecond(time,tZ) + "    " + logName;
    } // End: toString()
}
