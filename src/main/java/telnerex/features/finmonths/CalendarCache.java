package telnerex.features.finmonths;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.features.finmonths.net.MsgDeleteCalendar;
import telnerex.features.finmonths.net.MsgGetCalendarMonths;
import telnerex.features.finmonths.net.MsgGetCalendars;
import telnerex.features.finmonths.net.MsgSendCalendar;
import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The class provides access to the custom financial calendars defined on the CommServer.
 * Every list that is loaded from the CommServer is cached, and clients can refresh the lists later.
 * If list is refreshed, get methods should be called with refresh flag set to true.
 */
public class CalendarCache implements CommCellAware {
    /**
     * Holds only the context of the first caller; getInstance ignores later contexts.
     */
    private IContext context;

    public IContext getContext() {
        return context;
    }

    /**
     * When true every read and write goes to DummyCustomCalendars and the CommServer is never
     * contacted.
     */
    public static boolean inDebugMode = false;      // turn in - turn off quickly

    private List  calendars;                                    // list of CustomCalendar objects
    private Map   calendarToMonthsMap = new HashMap();                // 'calendar id' --> list of months



    /**
     * A single instance per JVM, created lazily and without synchronization.
     */
    private static CalendarCache instance = null;

    private CalendarCache(IContext context) {
        this.context = context;
    }


    // creates a new instance or returns the existing one
    public static final CalendarCache getInstance(IContext context) {
        if (instance == null) {
            instance = new CalendarCache(context);
        }
        return instance;
    }




    // return the list of CustomCalendar objects, the list does not contain MonthsCollection objects
    public List getCalendars(List errors) {
        return getCalendars(errors, false);
    }





    // return the list of CustomCalendar objects, the list does not contain MonthsCollection objects
    public List getCalendars(List errors, boolean refresh) {
        // Clears the cached list only; cached month lists stay until refresh() is called.
        if (refresh) {
            calendars =  null;
        }


        // set to true for testing purposes
        if (inDebugMode) {
            return DummyCustomCalendars.getDummyCalendars();
        }


        // The empty list is cached before the request, so if the request fails the empty result
        // stays cached until the next refresh, and errors are reported only on that first call.
        if (calendars == null) {            // fetch the list
            calendars = new ArrayList();
            MsgGetCalendars.submit(getContext(), calendars, errors);
        }

        return calendars;
    }




    // removes previously cached lists, they will be refreshed when the method getXXX (...) is called
    public void refresh() {
        calendars =  null;
        calendarToMonthsMap.clear();
    }


    // return the list of months for the given calendar ID
    public MonthsCollection getMonthDetails(int calendarId, List errors) {
        // set to true for testing purposes
        if (inDebugMode) {
            return DummyCustomCalendars.getMonthsCollection(calendarId);
        }

        // Keys are boxed calendar ids; get and put must both use Integer so the lookups match.
        MonthsCollection months = (MonthsCollection)calendarToMonthsMap.get(new Integer(calendarId));

        if (months == null) {       // fetch the list
            months = new MonthsCollection();
            // Cached before the fetch, so a failed fetch leaves an empty collection for this id
            // until refresh().
            calendarToMonthsMap.put(new Integer(calendarId), months);

            MsgGetCalendarMonths.submit(getContext(), calendarId, months, errors);
        }

        return months;
    }



    // send selected calendar to the CommServer.
 public void sendCalendar(CustomCalendar calendar, List errors) {
     // Neither send nor delete clears the cache; callers must refresh to see the change
     // (CalendarsDialog.loadData does).
     if (inDebugMode) {
         DummyCustomCalendars.getDummyCalendars().add(calendar);
     }
     else {
         MsgSendCalendar.submit(getContext(), calendar, errors);
     }
 }


    // delete selected calendar from the CommServer.
    public void deleteCalendar(CustomCalendar calendar, List errors) {
        if (inDebugMode) {
            DummyCustomCalendars.getDummyCalendars().remove(calendar);
        }
        else {
            MsgDeleteCalendar.submit(getContext(), calendar, errors);
        }
    }



    // return the first default calendar in the list or null
    public CustomCalendar getDefaultCalendar() {
        // Errors from this load are thrown away; if nothing is cached this may contact the
        // CommServer.
        List list = getCalendars(new ArrayList());

        for (Iterator iter = list.iterator(); iter.hasNext();) {
            CustomCalendar calendar = (CustomCalendar)iter.next();

            if (calendar.isDefault()) {
                return calendar;
            }
        }

        return null;
    }



    // return the ID of the default calendar, if there is no default return standard calendar ID
    public int getDefaultCalendarId() {
        CustomCalendar calendar = getDefaultCalendar();

        if (calendar == null) {
            // 1 is used as the standard calendar id when no calendar is marked default, and
            // getDefaultCalendarIdName uses the same value.
            return 1;
        }

        return calendar.getId();
    }



    /**
     * Returns id/name item representing the default calendar.
     */
    public IdNameItem getDefaultCalendarIdName() {
        CustomCalendar calendar = getDefaultCalendar();
        if (calendar == null) {
            return new IdNameItem(1, StringBank.STANDARD_1.getI18n());
        }
        else {
            return calendar.getIdNameItem();
        }
    }

}
