package telnerex.controlpanel;

import telnerex.cte.component.SortedListModel;

public class ClientOrGroupListModel extends SortedListModel
{        
    /**
     * @return
     * <p><li>-ve int if first object is less than second 
     * <li>0 if first object equals second
     * <li>+ve int if first object is greater than second
     */
    @Override
    public int compare(Object first, Object second)
    {
        // The model holds only ClientOrGroupItem entries. Any other type causes a
        // ClassCastException.
        return VPNUtils.ClientOrGroupComparator.compare((ClientOrGroupItem)first, (ClientOrGroupItem)second);
    }     

}
