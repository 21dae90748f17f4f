/*
 * Sends deduplication queries to the server for a given context and unwraps the replies: engines,
 * databases, sub-stores and store history. Each query method builds a request message, passes it
 * to XMLServerObject.requestServer for the held context and returns the typed reply. A
 * RemoteException is reported through Utilities.showErrorMessage. Both that case and a reply of
 * any other type yield an empty list or a newly created empty response object, so the failure
 * paths hand callers something to use.
 */
package telnerex.mediamanagement.dedup;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.DDBDetails;
import telnerex.msgs.EVGui.DDBEnginesReq;
import telnerex.msgs.EVGui.DDBEnginesResp;
import telnerex.msgs.EVGui.DedupDatabasesReq;
import telnerex.msgs.EVGui.DedupDatabasesResp;
import telnerex.msgs.EVGui.DedupStore;
import telnerex.msgs.EVGui.DedupStoreHistoryReq;
import telnerex.msgs.EVGui.DedupStoreHistoryResp;
import telnerex.msgs.EVGui.SubStore;
import telnerex.msgs.EVGui.SubStoreListReq;
import telnerex.msgs.EVGui.SubStoreListResp;
import telnerex.net.XMLServerObject;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class DeDupService implements CommCellAware{
	/**
	 * Set at construction and handed to XMLServerObject.getInstance on every request.
	 */
	private IContext context;
	private boolean showMessages = false;

	public DeDupService(IContext context) {
		this.context = context;
	}
	
	public DeDupService(IContext context, boolean showMessages){
		this.context = context;
		this.showMessages = showMessages;
	}
	
	public DDBEnginesResp getDedupEngines(ListPropertyLevels pl) {
		// Passes zero for both the storage policy and copy ids. The three-argument overload copies
		// them into the request filters.
		return getDedupEngines(pl, 0, 0);
	}
	
	public DDBEnginesResp getDedupEngines(int spId, int copyId) {
		return getDedupEngines(ListPropertyLevels.AllProperties, spId, copyId);
	}
	
	/**
	 * The storage policy id goes into both the spCopy and the storagepolicy filter, while the copy
	 * id goes only into spCopy. For example, (AllProperties, 5, 12) sends policy 5 twice and copy
	 * 12 once.
	 */
	public DDBEnginesResp getDedupEngines(ListPropertyLevels pl, int spId, int copyId) {
		DDBEnginesReq ddbEnginesReq = new DDBEnginesReq();
		ddbEnginesReq.getFilterOptions().setPropertyLevel(pl);
		ddbEnginesReq.getSpCopy().setStoragePolicyId(spId);
		ddbEnginesReq.getSpCopy().setCopyId(copyId);
		ddbEnginesReq.getStoragepolicy().setStoragePolicyId(spId);
		return getDedupEngines(ddbEnginesReq);
	}

	/**
	 * The other getDedupEngines overloads end here. Callers that need extra request fields, such
	 * as flags, build the request themselves and call this directly.
	 */
	public DDBEnginesResp getDedupEngines(DDBEnginesReq req) {
		Object resp = null;
		try {
			resp = XMLServerObject.getInstance(getContext()).requestServer(req);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return new DDBEnginesResp();
		}
		if(resp instanceof DDBEnginesResp){
			return (DDBEnginesResp)resp;
		}
		return new DDBEnginesResp();
	}	
	
	/**
	 * Queries databases for an explicit store list. The GenericEntity overload below differs only
	 * in filtering by entity instead.
	 */
	public List<DDBDetails> getDedupDatabases(List<DedupStore> ddbList){		
		DedupDatabasesReq databasesReq = new DedupDatabasesReq();
		databasesReq.setStoreList(ddbList);
		Object resp = null;
		try{
			resp = XMLServerObject.getInstance(getContext()).requestServer(databasesReq);
		} catch (RemoteException ex){
			Utilities.showErrorMessage(ex.getMessage());
			return new ArrayList<DDBDetails>();

		}
		if(resp instanceof DedupDatabasesResp){
			// Returns the response's own list as given, not a copy.
			return ((DedupDatabasesResp)resp).getDatabaseList();
		}
		return new ArrayList<DDBDetails>(); 
	}
	
	public List<DDBDetails> getDedupDatabases(GenericEntity entity){
		DedupDatabasesReq databasesReq = new DedupDatabasesReq();
		databasesReq.setEntity(entity);
		Object resp = null;
		try{
			resp = XMLServerObject.getInstance(getContext()).requestServer(databasesReq);
		} catch (RemoteException ex){
			Utilities.showErrorMessage(ex.getMessage());
			return new ArrayList<DDBDetails>();

		}
		if(resp instanceof DedupDatabasesResp){
			return ((DedupDatabasesResp)resp).getDatabaseList();
		}
		return new ArrayList<DDBDetails>();
	}

	
	/**
	 * Lists the sub-stores of one store within one CommCell. A failure or an unexpected reply
	 * gives an empty list.
	 */
	public List<SubStore> getDedupSubStores(int commCellId, int storeId) {
		SubStoreListReq substor = new SubStoreListReq();
		substor.setCommcellId(commCellId);
		substor.setStoreId(storeId);
		Object resp = null;
		try {
			resp  = XMLServerObject.getInstance(getContext()).requestServer(substor);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return new ArrayList<SubStore>();
		}
		if(resp instanceof SubStoreListResp){
			return ((SubStoreListResp)resp).getSubStoreList();
		}
		return new ArrayList<SubStore>();
	}

	public DedupStoreHistoryResp getDedupStoreHistory(int commcellId,
			int storeId, int subStoreId, int days) {
		// Built before the request so that the RemoteException path and the wrong-type path return
		// the same empty response.
		DedupStoreHistoryResp storeHistoryResp = new DedupStoreHistoryResp();
		DedupStoreHistoryReq substorHist = new DedupStoreHistoryReq();
		substorHist.setCommcellId(commcellId);
		substorHist.setStoreId(storeId);
		substorHist.setSubStoreId(subStoreId);
		substorHist.setNLastdays(days);
		Object substorHistoryResp = null;
		try {
			substorHistoryResp = XMLServerObject.getInstance(getContext()).requestServer(substorHist);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return storeHistoryResp;
		}
		if(substorHistoryResp instanceof DedupStoreHistoryResp){
			return (DedupStoreHistoryResp)substorHistoryResp;
		}else
			return storeHistoryResp;

	}

	public IContext getContext() {
		return context;
	}

	
	
	
	
}
