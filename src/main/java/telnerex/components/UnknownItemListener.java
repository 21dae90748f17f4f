package telnerex.components;

import telnerex.net.GUIMessageIterator;

/**
 * Told by a ListCollector of each item of a reply that is not of the kind the collector lists,
 * with the iterator standing on that item.
 */
public interface UnknownItemListener
{
    public void unknownItemReceived(GUIMessageIterator msgIter);
}
