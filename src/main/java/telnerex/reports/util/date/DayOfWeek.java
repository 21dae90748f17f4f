/*
 * Builds, once when the class loads, the seven weekday entries in display order, starting at the
 * default locale's first day of the week. Each entry pairs a Calendar.DAY_OF_WEEK value with its
 * short name in the default locale.
 */
package telnerex.reports.util.date;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DayOfWeek {
    private static DayOfWeek[] _dow;
    private int _id;
    private String _name;

    static {
        _dow = new DayOfWeek[7];
        Calendar dow = new GregorianCalendar();
        DateFormat fmt = new SimpleDateFormat("EEE");
        dow.set(Calendar.DAY_OF_WEEK, dow.getFirstDayOfWeek());
        for (int i = 0; i < 7; ++i) {
            Date d = dow.getTime();
            _dow[i] = new DayOfWeek(dow.get(Calendar.DAY_OF_WEEK), fmt.format(d));
            // roll wraps within the week, so starting on Monday gives Monday through Sunday.
            dow.roll(Calendar.DAY_OF_WEEK, true);
        }

    }

    public static DayOfWeek[] getDaysOfWeek() {
        return _dow;
    }

    private DayOfWeek(int id, String nm) {
        _id = id;
        _name = nm;
    }

    public int getId() {
        return _id;
    }

    public String toString() {
        return _name;
    }
}
