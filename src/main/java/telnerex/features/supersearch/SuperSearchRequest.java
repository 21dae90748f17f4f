/*
 * Contract for a search call taking the input, a SearchResultsModel and a browse root; it may
 * throw RemoteException.
 */
package telnerex.features.supersearch;

import telnerex.commcell.CommCellAware;
import telnerex.databrowse.ClientRootNode2;

import java.rmi.RemoteException;

public interface SuperSearchRequest extends CommCellAware {
	void search(SearchInput mainParam, SearchResultsModel searchResultTableModel,ClientRootNode2 browseRoot) throws RemoteException;
}
