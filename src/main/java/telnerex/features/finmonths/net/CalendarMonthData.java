/*
 * Stores six ints that read fills from a message iterator and write sends in the same fixed order:
 * month, year, day count, then the start date as month, day and year. log prints all six fields
 * with a tag and an item type.
 */
package telnerex.features.finmonths.net;

import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageIterator;
import telnerex.net.UTFOuputStream;

import java.io.IOException;
import java.text.MessageFormat;

/**
 * Holds a calendar month as exchanged in messages, so that it can be
 * converted to/from custom months.
 */
class CalendarMonthData {
    /**
     * Every value is converted to a string first, so MessageFormat inserts the values with no
     * number grouping.
     */
    public void log(String tagName, int itemType) {
        Object[] na = { MessageFormat.format("{0}={1}, month={2}, year={3}, \n\tdaysInMonth={4}, monthStartMonth={5}, \n\tmonthStartDay={6}, monthStartYear={7}",
                new String[]{tagName,
                String.valueOf(itemType),
                String.valueOf(month),
                String.valueOf(year),
                String.valueOf(daysInMonth),
                String.valueOf(monthStartMonth),
                String.valueOf(monthStartDay),
                String.valueOf(monthStartYear)}) };
        Logger.instance().println(na);
    }
    
    /**
     * The read order must match the order of write and of the reply layout. Reading a field out of
     * place shifts every later value.
     */
    public void read(GUIMessageIterator mi) throws IOException {
        month = mi.readInt();
        year = mi.readInt();
        daysInMonth = mi.readInt();
        monthStartMonth = mi.readInt();
        monthStartDay = mi.readInt();
        monthStartYear = mi.readInt();
    }
    
    public void write(UTFOuputStream outStream) throws IOException {
        outStream.writeInt(month);
        outStream.writeInt(year);
        outStream.writeInt(daysInMonth);
        outStream.writeInt(monthStartMonth);
        outStream.writeInt(monthStartDay);
        outStream.writeInt(monthStartYear);
    }
    
    // Read directly by the message classes
    public int month;
    /**
     * The three monthStart fields together form the month's start date. MsgGetCalendarMonths
     * combines them as MfDate(year, month, day).
     */
    public int year;
    public int daysInMonth;
    public int monthStartMonth;
    public int monthStartDay;
    public int monthStartYear;
}
