/*
 * Holds a SQL backup set's id, time and type for the content browse, and shows it as a time to the
 * second followed by a localized type label.
 */
package telnerex.components;

import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;

import java.util.TimeZone;

/**
 * BackupSet class for the sql content browse
 */
public class SqlBackupSet {
    public int id;
    public int time = 0;
    public int type = 0;
        /**
     * TimeZone to be used.
     */
    public static TimeZone tZ = TimeZonePanel.browseTimeZone;

    public SqlBackupSet (int id, int time, int type) {
        this.id    = id;
        this.time  = time;
        this.type = type;
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        // Any type other than 1, 2, 4 or 8 keeps the unknown label; type 3, for example, shows
        // unknown.
        String str = "    " + StringBank.UNKNOWN_3.getI18n()+"";
        switch (this.type) {
            case 1:
                str =  "    " + ComponentsStringBank.FULL.getI18n()+"";
            break;
            case 2:
                str =  "    " + ComponentsStringBank.LOG.getI18n()+"";
            break;
            case 4:
                str =  "    " + ComponentsStringBank.DIFFERENTIAL.getI18n()+"";
            break;
            case 8:
                str =  "    " + ComponentsStringBank.VSS_FULL.getI18n()+"";
            break;
        }
        // Uses the static tZ shared by all instances, giving text like a formatted time, four
        // spaces, then the label.
        return telnerex.cte.component.calender.TimeChooser.formatUnixTimeToSecond(time,tZ) + str;
    } // End: toString()
}
