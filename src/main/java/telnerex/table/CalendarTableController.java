/*
 * Contract a calendar table uses to get its title, cell class, row height and calendar, and to
 * step forward or back on a CalendarPanel.
 */
package telnerex.table;

import telnerex.oldschedule.calendar.CalendarPanel;

import java.util.Calendar;

public interface CalendarTableController
{
	
    public abstract String getTitle();
    public abstract Class getCellClass();
    public abstract Calendar getCalendar();
    public abstract void setCalendar(Calendar calendar);
    public abstract int getRowHeight();
    public abstract void next(CalendarPanel calendarpanel);
    public abstract void prev(CalendarPanel calendarpanel);
}
