package telnerex.cte.net;

/** A DateNameItem that orders by its time. */
public class SortedDateNameItem extends DateNameItem implements Comparable<DateNameItem>
{
    public SortedDateNameItem(int utcTime, String dateString)
    {
        super(utcTime, dateString);
    }

    public SortedDateNameItem(long utcTime, String dateString)
    {
        super(utcTime, dateString);
    }

    public int compareTo(DateNameItem other)
    {
        return Integer.compare(utcTime, other.getUtcTime());
    }
}
