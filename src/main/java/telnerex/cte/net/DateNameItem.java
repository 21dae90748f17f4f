package telnerex.cte.net;

/**
 * A time shown as text: the UTC time (seconds) the text was made from, and the text. Tables sort
 * it by the time and show the text.
 */
public class DateNameItem
{
    protected int utcTime;
    protected String dateString;

    public DateNameItem()
    {
        this(0, "");
    }

    public DateNameItem(int utcTime, String dateString)
    {
        this.utcTime = utcTime;
        this.dateString = dateString;
    }

    public DateNameItem(long utcTime, String dateString)
    {
        this((int) utcTime, dateString);
    }

    public int getUtcTime()
    {
        return utcTime;
    }

    public long getUtcTimeLong()
    {
        return utcTime;
    }

    public void setUtcTime(int utcTime)
    {
        this.utcTime = utcTime;
    }

    public String getDateString()
    {
        return dateString;
    }

    public void setDateString(String dateString)
    {
        this.dateString = dateString;
    }

    public String toString()
    {
        return dateString == null ? "" : dateString;
    }
}
