package telnerex.net;

import telnerex.commcell.CommCellAware;

import java.util.Observer;

/**
 * An observer of the network layer's message queues that belongs to one CommCell.
 */
public interface ObserverEx extends Observer, CommCellAware
{
}
