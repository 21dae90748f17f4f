package telnerex.cte.component.table;

import java.util.Comparator;

/**
 * Orders texts the way tables sort them: ignoring case, and by case only between texts that are
 * otherwise equal. null sorts before any text.
 */
public class StringCommonComparartor implements Comparator<Object>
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
        String s1 = o1.toString();
        String s2 = o2.toString();
        int value = s1.compareToIgnoreCase(s2);
        return value != 0 ? value : s1.compareTo(s2);
    }
}
