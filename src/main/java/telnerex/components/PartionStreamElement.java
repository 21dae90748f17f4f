/*
 * Pairs a partition id/name item with a stream count, both in public fields that the constructor
 * assigns.
 */
package telnerex.components;

import telnerex.net.IdNameItem;

public class PartionStreamElement
{
    public IdNameItem partitionIdName;
    public int stream;

    public PartionStreamElement(IdNameItem partitionIdItem,
                                 int streamCount)
    {
        partitionIdName = partitionIdItem;
        stream = streamCount;
    }
}
