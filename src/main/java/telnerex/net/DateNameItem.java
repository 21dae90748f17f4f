package telnerex.net;

/** The DateNameItem the network layer and its tables build (see telnerex.cte.net.DateNameItem). */
public class DateNameItem extends telnerex.cte.net.DateNameItem
{
    public DateNameItem()
    {
    }

    public DateNameItem(int utcTime, String dateString)
    {
        super(utcTime, dateString);
    }

    public DateNameItem(long utcTime, String dateString)
    {
        super(utcTime, dateString);
    }
}
