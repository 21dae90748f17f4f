package telnerex.cte.component.table;

import telnerex.cte.net.DateNameItem;

/** A shown date (a day, no time of day): the value it stands for, and its text. */
public class DateOnlyItem extends DateNameItem
{
    public DateOnlyItem(long value, String dateString)
    {
        super(value, dateString);
    }
}
