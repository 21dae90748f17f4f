/*
 * Casts both arguments to IdIdNameItem, so any other type throws ClassCastException, and compares
 * their names ignoring case.
 */
package telnerex.components;

import telnerex.cte.net.IdIdNameItem;

import java.util.Comparator;

//compare only by name
public class IdIdNameItemComparator implements Comparator
{

    public int compare(Object o1, Object o2)
    {
        IdIdNameItem i1 = (IdIdNameItem)o1;
        IdIdNameItem i2 = (IdIdNameItem)o2;
        return (i1.getName().compareToIgnoreCase(i2.getName()));
    }

}
