package telnerex.wizard;

import telnerex.cte.util.Logger;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Vector;

/** Schedule object
  */
public class SCSchedule {
    // the operation to be done on this object. One of NEW or EDIT.
    public int operation;

    // the schedule pattern. one of ONE_TIME or RECURRING.
    public int type;
    
    // the startDate.
    public GregorianCalendar startDate;
    
    // the endDate.
    public GregorianCalendar endDate;

    // the recurringType. one of DAILY, WEEKLY, MONTHLY, YEARLY
    public int recurringType;
    
    // the daily or weekly schedule type. one of DW_EVERY_N_DAYS, DW_WEEKDAYS,
    public int dwType;
    
    // the number of days for daily every n days run.
    public int dwCount;
    
    // the daily/weekly day list.
    public Vector dws;
    
    // the type of monthly schedule. one of MN_N_TH_DAY or MN_N_TH_WEEK_DAY
    public int monthType;
    
    // the month count for the monthly schedule. this is common to both the monthly types.
    public int monthCount;
    
    // the day of month for monthType = MN_N_TH_DAY
    public int monthDay;
    
    // the month week count string for monthType = MN_N_TH_WEEK_DAY.
    public String monthWeekCount;
    
    // the month week day string for monthType = MN_N_TH_WEEK_DAY.
    public String monthWeekDay;
    
    // the type of yearly schedule. one of YR_N_TH_DAY or YR_N_TH_WEEK_DAY
    public int yearType;
    
    // the month for the yearly schedule.
    public String yearMonth;
    
    // the month day for the yearType = YR_N_TH_DAY.
    public int yearMonthDay;
    
    // the year day count for the yearType = YR_N_TH_WEEK_DAY.
    public String yearDayCount;
    
    // the year day for the yearType = YR_N_TH_WEEK_DAY.
    public String yearDay;
    
    // the type of time definition. one of TIME_EXACT or TIME_EVERY 
    public int timeType;
    
    // the time of the day for a one time schedule. if null then nothing present..
    public GregorianCalendar timeOfDay;
    
    // the time of every day for timeType = TIME_EXACT.
    public GregorianCalendar recurringTimeOfDay;
    
    // the hours count for the timeType = TIME_EVERY.
    public String timeOfDayHours;
    
    // the mins count for the timeType = TIME_EVERY.
    public String timeOfDayMins;

    // the end "operation". One of END_AFTER_N_TIMES, END_AFTER_DATE, END_NEVER 
    public int endType;
    
    // the maximum number of times after which to stop the operation.
    public int endCount;
    
    // the index selected from the list
    public int selectedIndex;
    
    /**
     * The codes are unique across all groups, so a value from one group never matches a constant
     * from another.
     */
    public static final int ONE_TIME = 1;
    public static final int RECURRING = 2;
    
    public static final int DAILY = 3;
    public static final int WEEKLY = 4;
    public static final int MONTHLY = 5;
    public static final int YEARLY = 6;
    
    public static final int DW_EVERY_N_DAYS = 7;
    public static final int DW_WEEKDAYS = 8;
    
    public static final int MN_N_TH_DAY = 9;
    public static final int MN_N_TH_WEEK_DAY = 10;
    
    public static final int YR_N_TH_DAY = 11;
    public static final int YR_N_TH_WEEK_DAY = 12;
    
    public static final int TIME_EXACT = 13;
    public static final int TIME_EVERY = 14;
    
    public static final int END_AFTER_N_TIMES = 15;
    public static final int END_AFTER_DATE = 16;
    public static final int END_NEVER = 17;

    public static final int NEW = 18;
    public static final int EDIT = 19;
    
    /** Constructor */
    public SCSchedule()
    {
        this.operation = NEW;
        this.type = ONE_TIME;
        this.startDate = new GregorianCalendar();
    }

    /** Constructor */
    public SCSchedule(int type)
    {
        this.operation = NEW;
        this.type = type;
    }

    /** Constructor */
    public SCSchedule(SCSchedule rhs)
    {
        this.operation = rhs.operation;
        this.type = rhs.type;
        this.startDate = copyCalendar(rhs.startDate);
        this.endDate = copyCalendar(rhs.endDate);
        this.recurringType = rhs.recurringType;
        
        this.dwType = rhs.dwType;
        this.dwCount = rhs.dwCount;
        this.dws = copyDWs(rhs.dws);
        
        this.monthType = rhs.monthType;
        this.monthCount = rhs.monthCount;
        this.monthDay = rhs.monthDay;
        this.monthWeekCount = rhs.monthWeekCount== null ? null : new String(rhs.monthWeekCount);
        this.monthWeekDay = rhs.monthWeekDay == null ? null : new String (rhs.monthWeekDay);
        
        this.yearType = rhs.yearType;
        this.yearMonth = rhs.yearMonth == null ? null : new String(rhs.yearMonth);
        this.yearMonthDay = rhs.yearMonthDay;
        this.yearDayCount = rhs.yearDayCount == null ? null : new String (rhs.yearDayCount);
        this.yearDay = rhs.yearDay == null ? null : new String(rhs.yearDay);
        
        this.timeType = rhs.timeType;
        this.timeOfDay = copyCalendar(rhs.timeOfDay);
        this.recurringTimeOfDay = copyCalendar(rhs.recurringTimeOfDay);
        this.timeOfDayHours = rhs.timeOfDayHours  == null? null : new String (rhs.timeOfDayHours);
        this.timeOfDayMins = rhs.timeOfDayMins == null? null : new String (rhs.timeOfDayMins);
        
        this.endType = rhs.endType;
        this.endCount = rhs.endCount;
    }
    
    /**
     * Returns null for a null list; otherwise a new list holding the same string elements. A
     * non-String element throws ClassCastException.
     */
    public Vector copyDWs (Vector original)
    {
        Vector v = original;
        if (v != null) {
            v = new Vector();
            for (Enumeration e = original.elements(); e.hasMoreElements(); ) {
                v.addElement ((String)e.nextElement());
            }
        }
        return v;
    }
    
    /**
     * Rebuilds the calendar from its fields down to seconds only. Milliseconds become 0, and the
     * time zone and locale become the defaults. For example, 10:15:30.500 is copied as
     * 10:15:30.000.
     */
    public GregorianCalendar copyCalendar (GregorianCalendar original)
    {
        GregorianCalendar cal = original;
        if (cal != null) {
            int year = cal.get(cal.YEAR);
            int month = cal.get(cal.MONTH);
            int date = cal.get(cal.DATE);
            int hour = cal.get(cal.HOUR_OF_DAY);
            int min = cal.get(cal.MINUTE);
            int sec = cal.get(cal.SECOND);
            cal = new GregorianCalendar(year, month, date, hour, min, sec);
            return cal;
        }
        return null;
    }
    
    // gets date and time as a string
    public String getDateTime (Calendar cal)
    {
        return MessageFormat.format(WizardStringBank._10012_at_10112.getI18n(), 
                                    getDate(cal), getTime(cal));
    }

    // gets date as a string
    public String getDate (Calendar cal)
    {
        return DateFormat.getDateInstance(DateFormat.FULL).format(cal.getTime());
    }

    // gets time as a string
    public String getTime (Calendar cal)
    {
        // 12-hour clock with an AM/PM marker, for example 14:05 prints as "02:05 PM".
        return new SimpleDateFormat("hh:mm aa").format(cal.getTime());
    }

    /**
     * Builds a localized one-line summary. An empty string means the schedule is not complete
     * enough to describe: a one-time schedule with no time, an exact recurring schedule with no
     * time, or a type that is neither ONE_TIME nor RECURRING.
     */
    public String toString()
    {
        String toRet = "";
        String startDateString = "";
        String endDateString = "";
        String typeString = "";
        String recurringTypeString = "";
        
        if (this.type == ONE_TIME) {
            if (timeOfDay != null) {
                return WizardStringBank.One_Time7.getI18n() + " " + getDateTime(timeOfDay);
            } else
                return "";
        } else if (this.type == RECURRING) {
            String timeString = null;
            if (timeType == TIME_EXACT) {
                if (recurringTimeOfDay == null)
                    return "";
                timeString = MessageFormat.format(WizardStringBank.at_10012.getI18n(), 
                                                            new Object[] { getTime (recurringTimeOfDay) });
                // Each time phrase carries a leading space so that the templates can place it
                // directly after their text.
                timeString = " " + timeString;
            } else {
                // Any timeType other than TIME_EXACT is treated as TIME_EVERY. Null hour or minute
                // strings are formatted as the literal text "null".
                timeString = 
                    MessageFormat.format(WizardStringBank.every_10012_hours5_10112_minutes_past_the_hour.getI18n(), 
                                         new Object[] { timeOfDayHours, timeOfDayMins});
                timeString = " " + timeString;
            }
            recurringTypeString = WizardStringBank.Recurring7.getI18n();
            
            if (recurringType == DAILY) {
                if (dwType == DW_EVERY_N_DAYS) {
                    String daysLine =  
                        MessageFormat.format(WizardStringBank.Daily7_Every_10012_day3s45_10112.getI18n(), 
                                             new Object[] {new Integer(dwCount), timeString});
                    return recurringTypeString + " " + daysLine;
                } else if (dwType == DW_WEEKDAYS) {
                    StringBuffer dayStr = new StringBuffer("");
                    // dws must be non-null here or this throws. Each day is followed by a comma,
                    // so "Mon", "Wed" becomes "Mon,Wed," with a trailing comma.
                    for (Enumeration e = dws.elements(); e.hasMoreElements(); ) {
                        String day = (String)e.nextElement();
                        dayStr.append (day + ",");
                    }
                    String daysLine =  
                        MessageFormat.format(WizardStringBank.Every_10012_10112.getI18n(), 
                                new Object[] {dayStr.toString(), timeString});
                    return recurringTypeString + " " + daysLine;
                }
            } else if (recurringType == WEEKLY) {
                if (dwType == DW_EVERY_N_DAYS) {
                    String daysLine =  
                        MessageFormat.format(WizardStringBank.Weekly7_Every_10012_week3s45_10112.getI18n(), 
                                             new Object[] {new Integer(dwCount), timeString});
                    return recurringTypeString + " " + daysLine;
                } else if (dwType == DW_WEEKDAYS) {
                    StringBuffer dayStr = new StringBuffer("");
                    for (Enumeration e = dws.elements(); e.hasMoreElements(); ) {
                        String day = (String)e.nextElement();
                        dayStr.append (day + ",");
                    }
                    String daysLine =  
                        MessageFormat.format(WizardStringBank.Weekly7_Every_10012_10112.getI18n(), 
                                             new Object[] {dayStr.toString(), timeString});
                    return recurringTypeString + " " + daysLine;
                }
            } else if (recurringType == MONTHLY) {
                if (monthType == MN_N_TH_DAY) {
                    String daysLine =  
                        MessageFormat.format(WizardStringBank.Monthly7_Every_10012_month3s4_on_day_101125_10212.getI18n(), 
                                new Object[] {new Integer(monthCount), new Integer(monthDay),timeString});
                    return recurringTypeString + " " + daysLine;
                } else if (monthType == MN_N_TH_WEEK_DAY) {
                    String daysLine =  
                        MessageFormat.format(WizardStringBank.Monthly7_Every_10012_month3s4_on_the_10112_102125_10312.getI18n(), 
                                new Object[] {new Integer(monthCount), monthWeekCount, monthWeekDay, timeString});
                    return recurringTypeString + " " + daysLine;
                }
            } else if (recurringType == YEARLY) {
                if (yearType == YR_N_TH_DAY) {
                    String daysLine =  
                        MessageFormat.format(WizardStringBank.Yearly7_Every_10012_on_day_101125_10212.getI18n(), 
                                new Object[] {yearMonth, new Integer(yearMonthDay),timeString});
                    return recurringTypeString + " " + daysLine;
                } else if (yearType == YR_N_TH_WEEK_DAY) {
                    String daysLine =  
                        MessageFormat.format(WizardStringBank.Yearly7_Every_10012_of_10112_102125_10312.getI18n(), 
                                new Object[] {yearDayCount, yearDay, yearMonth, timeString});
                    return recurringTypeString + " " + daysLine;
                }
            }
            // A recurrence whose sub-type matches no branch yields only the word for recurring.
            return recurringTypeString;
        }
        return toRet;
    }
    
    /**
     * Prints the summary of a default one-time schedule; its timeOfDay is null, so the printed
     * text is empty.
     */
    public static void main (String[] args)
    {
        SCSchedule s = new SCSchedule();
        Logger.instance().println(new Object[] {s.toString()});
    }
}
