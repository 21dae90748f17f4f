/*
 * Named filter that keeps entries whose client id is in a set of ids. It converts to and from
 * FilterOptions, pairing each client id with a first id of 0. The set makes duplicate ids count
 * once. filterId stays 0 until setFilterId is called, which convert from FilterOptions does.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.jobmanager.FilterOptions;
import telnerex.msgs.CVGui.IdIdItem;
import telnerex.net.IdNameItem;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

public class UserCreatedFilter extends AbstractFilter implements CommCellAware {
	private IContext context;
	public IContext getContext() {
		return context;
	}

	/**
	 * Holds boxed Integer ids in a HashSet, so clients() returns them in no defined order.
	 */
	private Set clientIds = new HashSet();
	private int filterId = 0;
	private String filterName = "";
	
	public UserCreatedFilter(IContext context, String filterName, int[] ids) {
		this.context = context;
		this.filterName = filterName;
		// A null ids array throws; duplicate ids collapse into one entry.
		for(int i = 0; i < ids.length; i++) {
			clientIds.add(new Integer(ids[i]));
		}
	}
	
	public boolean matches(MonitorTableEntry e) {
		// Only the entry's client id is tested; its replication set is ignored.
		return isClientIncluded(e.getClient().getId());
	}

	public void addClient(int clientId) {
		this.clientIds.add(new Integer(clientId));
	}
	
	public void removeClient(int clientId) {
		this.clientIds.remove(new Integer(clientId));
	}
	
	public boolean isClientIncluded(int clientId) {
		return this.clientIds.contains(new Integer(clientId));
	}
	
	public String toString() {
		return this.filterName;
	}

	public String getFilterName() {
		return filterName;
	}
	
	public void setFilterName(String filterName) {
		this.filterName = filterName;
	}

	public int getNumberOfIncludedClients() {
		return this.clientIds.size();
	}
	
	/**
	 * Reads the second id of each IdIdItem as the client id. For example, items (0,5) and (0,7)
	 * give ids {5,7}. The name and filter id both come from the options' filter id item.
	 */
	public static UserCreatedFilter convert(FilterOptions opt) {

		List tmpList = opt.getClientIdList();
		int[] ids = new int[tmpList.size()];
		int i = 0;
		for(Iterator itr = tmpList.iterator(); itr.hasNext();) {
			IdIdItem item = (IdIdItem) itr.next();
			ids[i++] = item.getId2();
		}
		
		UserCreatedFilter f = new UserCreatedFilter(opt.getContext(), opt.getFilterId().getName(), ids);
		f.setFilterId(opt.getFilterId().getId());
		return f;
	}
	
	public static FilterOptions convert(UserCreatedFilter f) {
		FilterOptions opt = new FilterOptions(f.getContext(), 3);
		opt.setFilterId(new IdNameItem(f.getFilterId(), f.getFilterName()));
		int[] ids = f.clients();
		IdIdItem[] temp = new IdIdItem[ids.length];
		// Each client becomes an item with first id 0 and second id the client, which is the field
		// the other convert reads back.
		for(int i = 0; i < ids.length; i++) {
			temp[i] = new IdIdItem();
			temp[i].setId1(0);
			temp[i].setId2(ids[i]);
		}
		
		opt.setClientIdList(new Vector(Arrays.asList(temp)));
		return opt;
	}
	
	public int getFilterId() {
		return filterId;
	}
	
	public void setFilterId(int i) {
		this.filterId = i;
	}

	/**
	 * Copies the set into a new array sized to the set, so changes to the array do not touch the
	 * filter.
	 */
	public int[] clients() {
		int[] temp = new int[clientIds.size()];
		int i = 0;
		for(Iterator itr = clientIds.iterator(); itr.hasNext(); ) {
			Integer id = (Integer) itr.next();
			temp[i++] = id.intValue();
		}
		
		return temp;
	}
}
