/*
 * Holds a financial calendar's settings as nullable fields with chained setters, so an unset value
 * can be told apart from a default. Each no-argument getter fills a null field with a fixed
 * default and stores it, while the boolean overload either takes that path or returns the raw
 * field. A free-form list of name/value pairs rides alongside and is created on first access.
 * getAllFields and the Fields constants name the five calendar settings but not that list.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FinancialCalendarXML implements Serializable {
    protected Long calendarId;
    protected DayOfTheWeek weekStartsOn;
    protected Long monthStartsOn;
    protected MonthOfTheYear startingMonthOfYear;
    protected Long minutesSinceDayStarts;
    protected List<NameValue> metaInfo;

    /**
     * All five settings start null, and metaInfo stays null until it is first requested.
     */
    public FinancialCalendarXML() {
        this.calendarId = null;
        this.weekStartsOn = null;
        this.monthStartsOn = null;
        this.startingMonthOfYear = null;
        this.minutesSinceDayStarts = null;
    }

    /**
     * Copies the five settings from obj, and a null obj gives an instance with every field null.
     * Enum values are shared, while each Long is boxed into a new object.
     */
    public FinancialCalendarXML(FinancialCalendarXML obj) {
        if (obj == null) {
            return;
        }

        if (obj.calendarId != null) {
            this.calendarId = new Long(obj.calendarId);
        }
        this.weekStartsOn = obj.weekStartsOn;
        if (obj.monthStartsOn != null) {
            this.monthStartsOn = new Long(obj.monthStartsOn);
        }
        this.startingMonthOfYear = obj.startingMonthOfYear;
        if (obj.minutesSinceDayStarts != null) {
            this.minutesSinceDayStarts = new Long(obj.minutesSinceDayStarts);
        }
    }

    /**
     * Passing true applies the default of 1 through getCalendarId; passing false returns the raw
     * field, which may be null.
     */
    public Long getCalendarId(boolean init) {
        if (init) {
            return getCalendarId();
        } else {
            return calendarId;
        }
    }

    /**
     * The default is stored, so after one call getCalendarId(false) returns 1 rather than null.
     */
    public Long getCalendarId() {
        if (calendarId == null) {
            calendarId = 1l;
        }
        return calendarId;
    }

    public FinancialCalendarXML setCalendarId(Long calendarId) {
        this.calendarId = calendarId;
        return this;
    }

    public DayOfTheWeek getWeekStartsOn(boolean init) {
        if (init) {
            return getWeekStartsOn();
        } else {
            return weekStartsOn;
        }
    }

    /**
     * An unset weekStartsOn becomes FRIDAY and stays FRIDAY in the field from then on.
     */
    public DayOfTheWeek getWeekStartsOn() {
        if (weekStartsOn == null) {
            weekStartsOn = DayOfTheWeek.FRIDAY;
        }
        return weekStartsOn;
    }

    public FinancialCalendarXML setWeekStartsOn(DayOfTheWeek weekStartsOn) {
        this.weekStartsOn = weekStartsOn;
        return this;
    }

    public Long getMonthStartsOn(boolean init) {
        if (init) {
            return getMonthStartsOn();
        } else {
            return monthStartsOn;
        }
    }

    /**
     * An unset monthStartsOn defaults to 1 and is written back like the other defaults.
     */
    public Long getMonthStartsOn() {
        if (monthStartsOn == null) {
            monthStartsOn = 1l;
        }
        return monthStartsOn;
    }

    public FinancialCalendarXML setMonthStartsOn(Long monthStartsOn) {
        this.monthStartsOn = monthStartsOn;
        return this;
    }

    /**
     * Unlike the other settings, this one has no default, so both true and false can return null.
     */
    public MonthOfTheYear getStartingMonthOfYear(boolean init) {
        if (init) {
            return getStartingMonthOfYear();
        } else {
            return startingMonthOfYear;
        }
    }

    public MonthOfTheYear getStartingMonthOfYear() {
        return startingMonthOfYear;
    }

    public FinancialCalendarXML setStartingMonthOfYear(MonthOfTheYear startingMonthOfYear) {
        this.startingMonthOfYear = startingMonthOfYear;
        return this;
    }

    public Long getMinutesSinceDayStarts(boolean init) {
        if (init) {
            return getMinutesSinceDayStarts();
        } else {
            return minutesSinceDayStarts;
        }
    }

    /**
     * An unset value defaults to 0 and is stored, so a later raw read also sees 0.
     */
    public Long getMinutesSinceDayStarts() {
        if (minutesSinceDayStarts == null) {
            minutesSinceDayStarts = 0l;
        }
        return minutesSinceDayStarts;
    }

    public FinancialCalendarXML setMinutesSinceDayStarts(Long minutesSinceDayStarts) {
        this.minutesSinceDayStarts = minutesSinceDayStarts;
        return this;
    }

    /**
     * Creates and keeps an empty ArrayList on the first call, so callers may add to the returned
     * list directly.
     */
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        } else {
            return metaInfo;
        }
    }

    /**
     * Replaces the list as given; passing null makes the next getMetaInfo() start a fresh empty
     * list.
     */
    public FinancialCalendarXML setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends through getMetaInfo(), so it works even when no list exists yet.
     */
    public FinancialCalendarXML addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps name and val in a new NameValue and appends it; repeated names are not checked.
     */
    public FinancialCalendarXML addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list on each call in declaration order: calendarId, weekStartsOn,
     * monthStartsOn, startingMonthOfYear, minutesSinceDayStarts. metaInfo is not included.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.CALENDAR_ID);
        list.add(Fields.WEEK_STARTS_ON);
        list.add(Fields.MONTH_STARTS_ON);
        list.add(Fields.STARTING_MONTH_OF_YEAR);
        list.add(Fields.MINUTES_SINCE_DAY_STARTS);
        return list;
    }

    /**
     * Each constant equals the name of the field it stands for.
     */
    public interface Fields {
        String CALENDAR_ID = "calendarId";
        String WEEK_STARTS_ON = "weekStartsOn";
        String MONTH_STARTS_ON = "monthStartsOn";
        String STARTING_MONTH_OF_YEAR = "startingMonthOfYear";
        String MINUTES_SINCE_DAY_STARTS = "minutesSinceDayStarts";

    }
}
