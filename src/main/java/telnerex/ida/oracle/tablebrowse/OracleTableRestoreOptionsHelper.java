/*
 * Builds a sorted list of destination clients for an Oracle table restore. It queries the restore
 * clients for each Oracle app type and merges in the clients the caller passes. A TreeSet ordered
 * by CompareIdNameItems treats names that match ignoring case as duplicates, and it keeps
 * whichever was added first. Queried clients are added first, so they win over caller-supplied
 * clients with the same name.
 */
package telnerex.ida.oracle.tablebrowse;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.net.GUIMessage;
import telnerex.net.GetRestoreClients;
import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

public class OracleTableRestoreOptionsHelper implements CommCellAware {
	private IContext context;
	private int appTypeId;

	public IContext getContext() {
		return context;
	}

	public OracleTableRestoreOptionsHelper(IContext context, int appTypeId) {
		this.context = context;
		this.appTypeId = appTypeId;
	}

	/**
	 * appTypeId stays 0 here, so app type 80 is always skipped by
	 * getDestinationClientsForTableRestore.
	 */
	public OracleTableRestoreOptionsHelper(IContext context) {
		this.context = context;
	}

	public List<IdNameItem> getDestinationClientsForTableRestore(
			List<IdNameItem> oplevelClients) {
		TreeSet treeSet = new TreeSet(new CompareIdNameItems());
		IdNameItem idNameItem = null;
		for (Integer apptypeIdValue : (Set<Integer>) (Set) GUIMessage.APPGRP_ORACLE.getApptypeIds()) {
			int apptypeId = apptypeIdValue;
			// App type 80 is queried only when it equals this helper's appTypeId; every other
			// Oracle app type is always queried.
			if (apptypeId == 80
					&& appTypeId != apptypeId)
				continue;

			Vector vector = GetRestoreClients.instance(getContext())
					.getRestoreClients(0, apptypeId,
							"");
			for (int i = 0; i < vector.size(); i++) {
				IdIdNameItem item = (IdIdNameItem) vector.get(i);
				// Each result is stored as an IdNameItem built from the item's second id and its
				// name.
				idNameItem = new IdNameItem(item.getSecondId(), item.getName());
				treeSet.add(idNameItem);
			}
		}
		treeSet.addAll(oplevelClients);
		return new ArrayList(treeSet);
	}

	class CompareIdNameItems implements Comparator {
		public int compare(Object o1, Object o2) {
			IdNameItem item1 = (IdNameItem) o1;
			IdNameItem item2 = (IdNameItem) o2;
			// Compares names case-insensitively and reduces the result to -1, 0 or 1. For example,
			// "abc" and "ABC" compare equal, so the set keeps only the first of them.
			int res = item1.getName().toLowerCase().compareTo(
					item2.getName().toLowerCase());
			if (res < 0)
				return -1;
			else if (res > 0)
				return 1;
			else
				return 0;
		}
	}
}
