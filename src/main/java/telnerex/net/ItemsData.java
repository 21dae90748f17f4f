/*
 * Contract for objects that report an item count and write those items to a UTFOuputStream.
 */
package telnerex.net;

public interface ItemsData
{
    public abstract int     itemsCount();
    public abstract void    sendItems (UTFOuputStream msgMessage);
}
