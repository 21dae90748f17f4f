/*
 * Builds the twelve month entries once, each pairing a zero-based Calendar month with its full
 * name in the default locale. The calendar dialog's combo box shows them and selects them by
 * index.
 */
package telnerex.reports.util.date;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class Month {
    private static Month[] _months;
    private int _id;
    private String _name;
    static {
        _months = new Month[12];
        Calendar cal = new GregorianCalendar();
        DateFormat fmt = new SimpleDateFormat("MMMM");
        // Starts at the last month and rolls backward, filling slots 11 down to 0, so each entry's
        // id equals its array index.
        cal.set(Calendar.MONTH, cal.getMaximum(Calendar.MONTH));
        for (int i = 11; i >= 0; i--) {
            Date d = cal.getTime();
            _months[i] = new Month(cal.get(Calendar.MONTH), fmt.format(d));
            cal.roll(Calendar.MONTH, false);
        }

    }
    
    public static Month[] getMonths() {
        return _months;
    }
    
    private Month(int id, String nm) {
        _id = id;
        _name = nm;
    }
    
    public int getId() {
        return _id;
    }
    
    public String toString() {
        return _name;
    }
    
    public boolean equals(Object o) {
        // Equality is by month id through hashCode, so any Month with the same id matches in
        // JComboBox.setSelectedItem.
        return (o != null && o instanceof Month && o.hashCode() == _id);
    }
    
    public int hashCode() {
        return _id;
    }
}
