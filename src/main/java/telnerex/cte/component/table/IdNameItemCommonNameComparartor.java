package telnerex.cte.component.table;

import java.util.Comparator;

import telnerex.net.IdNameItem;

/** Orders id/name items by their names as tables sort texts (StringCommonComparartor). */
public class IdNameItemCommonNameComparartor implements Comparator<Object>
{
    private final StringCommonComparartor names = new StringCommonComparartor();

    public int compare(Object o1, Object o2)
    {
        return names.compare(o1 instanceof IdNameItem ? ((IdNameItem) o1).getName() : o1,
                o2 instanceof IdNameItem ? ((IdNameItem) o2).getName() : o2);
    }
}
