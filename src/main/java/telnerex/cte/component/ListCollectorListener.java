/*
 * Declares one callback that receives a ListCollector, whose list names or error the implementer
 * can then read.
 */
package telnerex.cte.component;

public interface ListCollectorListener
{
	public void receivedEndOfList( ListCollector collector );
}
