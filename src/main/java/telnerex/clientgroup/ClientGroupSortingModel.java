/*
 * Keeps list entries in order on insertion. addElement scans from the start and inserts the new
 * item before the first entry that compares equal or greater, or appends it if no entry does. For
 * example, adding "b" to [a, c] inserts it at index 1.
 */
package telnerex.clientgroup;

import telnerex.bizdata.IClientGroup;
import telnerex.cte.component.SortedListModel;

/**
 *
 * This is sorting model for
 * List model
 */

public class ClientGroupSortingModel extends SortedListModel
{

    /**
     * adds elements in the sorted order
     * @param p0
     */
    public void addElement(Object p0)
    {
        int insertIndex=-1;
        for(int i=0;i<super.getSize();i++)
        {
            Object o=super.getElementAt(i);
            if(compare(p0,o)<=0)
            {
                insertIndex=i;
                break;
            }
        }
        if(insertIndex==-1)
        {
            super.addElement(p0);
        }
        else
        {
            super.add(insertIndex,p0);
        }
    }

    public int compare(Object p0, Object p1)
    {
        if(p0==null||p1==null)
            return -1;

        // Names are compared ignoring case. A value that is not an IClientGroup gets a "ZZZZ"
        // prefix, which places it after most group names. A null on either side returns -1.
        String s0=p0 instanceof IClientGroup?p0.toString():"ZZZZ"+p0.toString();
        String s1=p1 instanceof IClientGroup?p1.toString():"ZZZZ"+p1.toString();
        return s0.compareToIgnoreCase(s1);
    }


}
