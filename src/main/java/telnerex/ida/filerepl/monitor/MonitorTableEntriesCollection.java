/*
 * Holds the filtered pair entries for one monitor view. update replaces the contents with the
 * entries that pass the current filter. getPairs returns the same list object each time, refilled
 * in place, so a table model holding it sees new rows. The filter starts as show-all. setFilter
 * doesn't re-filter the current contents, which change only on the next update.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MonitorTableEntriesCollection implements CommCellAware {

	public MonitorTableEntriesCollection(IContext context) {
		this.context = context;
	}
	public IContext getContext() {
		return context;
	}
	
	private IContext context;
	private List pairs = new ArrayList();
	private AbstractFilter filter = new ShowAllFilter();
	
	private void addPair(MonitorTableEntry pairEntry)
	{
		pairs.add(pairEntry);
	}
	
	public void update(List pairs) 
	{
		// The list is cleared first, so an empty input list empties the collection.
		this.pairs.clear();
		
		List filteredPairs = filteredList(pairs);
		this.pairs.addAll(filteredPairs);
	}
	
	
	private List filteredList(List pairs)
	{
		List filteredList = new ArrayList();
		
		MonitorTableEntry entry;
		Iterator iter = pairs.iterator();
		while(iter.hasNext())
		{
			entry = (MonitorTableEntry) iter.next();
			
			// Entries are kept in input order and only when the current filter matches them.
			if(filter.matches(entry))
			{
				filteredList.add(entry);
			}
		}
		
		return filteredList;
	}

	public List getPairs()
	{
		// The live internal list is returned, so callers see later updates.
		return pairs;
	}
	
	public int size()
	{
		return pairs.size();
	}
	
	public MonitorTableEntry get(int index)
	{
		return (MonitorTableEntry) pairs.get(index);
	}

	public AbstractFilter getFilter() {
		return filter;
	}

	public void setFilter(AbstractFilter filter) {
		this.filter = filter;
	}
}
