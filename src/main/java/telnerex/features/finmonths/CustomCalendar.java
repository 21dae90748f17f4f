package telnerex.features.finmonths;

import java.text.DateFormatSymbols;

import telnerex.cte.util.MfDate;
import telnerex.net.IdNameItem;

/**
 * A financial calendar: when its years begin (month, first year, number of years, start date)
 * and, for a custom calendar, its months.
 *
 * Calendar type: 0 standard, 1 custom with months of its own, 2 custom without months defined
 * (the server's flags Standard, Custom and FinYear, see MsgGetCalendars).
 */
public class CustomCalendar
{
    private int id = 0;
    private String name = "";
    private int beginMonth = 0;
    private int beginYear = 0;
    private int numYears = 0;
    private MfDate startDate = null;
    private boolean isDefault = false;
    private int calendarType = 0;
    private MonthsCollection months = null;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public IdNameItem getIdNameItem()
    {
        return new IdNameItem(id, name);
    }

    /** The month the financial year begins in, 0 for January. */
    public int getBeginMonth()
    {
        return beginMonth;
    }

    public void setBeginMonth(int beginMonth)
    {
        this.beginMonth = beginMonth;
    }

    /** The name of the month the financial year begins in. */
    public String getBeginMonthDescription()
    {
        String[] names = new DateFormatSymbols().getMonths();
        return beginMonth >= 0 && beginMonth < 12 ? names[beginMonth] : "";
    }

    public int getBeginYear()
    {
        return beginYear;
    }

    public void setBeginYear(int beginYear)
    {
        this.beginYear = beginYear;
    }

    public int getNumYears()
    {
        return numYears;
    }

    public void setNumYears(int numYears)
    {
        this.numYears = numYears;
    }

    public MfDate getStartDate()
    {
        return startDate;
    }

    public void setStartDate(MfDate startDate)
    {
        this.startDate = startDate;
    }

    public boolean isDefault()
    {
        return isDefault;
    }

    public void setDefault(boolean isDefault)
    {
        this.isDefault = isDefault;
    }

    public void setCalendarType(int calendarType)
    {
        this.calendarType = calendarType;
    }

    public boolean isStandard()
    {
        return calendarType == 0;
    }

    public boolean isCustom()
    {
        return calendarType == 1;
    }

    public boolean isCustomWithNoMonths()
    {
        return calendarType == 2;
    }

    public MonthsCollection getMonths()
    {
        return months;
    }

    public void setMonths(MonthsCollection months)
    {
        this.months = months;
    }

    /** The name, as the calendar combo boxes show it. */
    public String toString()
    {
        return name;
    }
}
