package telnerex.cte.component.table;

import java.util.Comparator;

import telnerex.cte.net.DateNameItem;

/** Orders shown times by the time they stand for (not their text). null sorts first. */
public class DateNameItemCommonComparartor implements Comparator<Object>
{
    public int compare(Object o1, Object o2)
    {
        if (o1 == o2) {
            return 0;
        }
        if (o1 == null) {
            return -1;
        }
        if (o2 == null) {
            return 1;
        }
        long t1 = o1 instanceof DateNameItem ? ((DateNameItem) o1).getUtcTime() : 0;
        long t2 = o2 instanceof DateNameItem ? ((DateNameItem) o2).getUtcTime() : 0;
        return Long.compare(t1, t2);
    }
}
