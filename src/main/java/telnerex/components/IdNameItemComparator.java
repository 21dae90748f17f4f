/*
 * Offers one shared instance, because the constructor is private. It orders IdNameItem objects by
 * their names ignoring case, so the ids never affect the order.
 */
package telnerex.components;

import telnerex.net.IdNameItem;

import java.util.Comparator;

//compare only by name
public class IdNameItemComparator implements Comparator<IdNameItem>
{
    
    public static final IdNameItemComparator CASE_INSENSITIVE_ORDER = new IdNameItemComparator();
    private IdNameItemComparator() 
    {
        //noop
    }

    public int compare(IdNameItem i1, IdNameItem i2)
    {
        return (i1.getName().compareToIgnoreCase(i2.getName()));
    }

}
