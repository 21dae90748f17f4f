/*
 * Pairs a partition id/name item with a client id/name item, both in public fields that the
 * constructor assigns.
 */
package telnerex.components;

import telnerex.net.IdNameItem;

public class PartitionClientElement
{
    public IdNameItem partitionIdName;
    public IdNameItem clientIdName;

    public PartitionClientElement( IdNameItem partitionIdItem, IdNameItem clientIdItem)
    {
        partitionIdName = partitionIdItem;
        clientIdName = clientIdItem;
    }

}
