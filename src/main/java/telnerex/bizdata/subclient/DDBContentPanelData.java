/*
 * Holds two IdxSIDBSubStoreInfo lists for a DDB content panel, the assigned stores and the
 * available ones, plus a manual DDB subclient flag. The setters store the given list references
 * directly and none calls fireUpdate.
 */
package telnerex.bizdata.subclient;

import telnerex.bizdata.GenericPanelData;
import telnerex.msgs.App.IdxSIDBSubStoreInfo;

import java.util.List;

public class DDBContentPanelData extends GenericPanelData {
	private static final long serialVersionUID = 1L;

	private List<IdxSIDBSubStoreInfo> assignedDDBStores ;
	private List<IdxSIDBSubStoreInfo> availableDDBStores ;

	/**
	 * False until setIsManualDDBSubClient is called; both store lists start null.
	 */
	private boolean isManualDDBSubClient = false;

	public List<IdxSIDBSubStoreInfo> getAssignedDDBStores() {
		return this.assignedDDBStores;
	}
	
	
	public void setAssignedDDBStores(List<IdxSIDBSubStoreInfo> assignedDDBStores) {
		this.assignedDDBStores = assignedDDBStores;
	}
	
	public List<IdxSIDBSubStoreInfo> getAvailableDDBStores() {
		return this.availableDDBStores ;
	}
	
	public void setAvailableDDBStores(List<IdxSIDBSubStoreInfo> availableDDBStores) {
		this.availableDDBStores = availableDDBStores;
	}

	public void setIsManualDDBSubClient(boolean isManualDDBSubClient) {
		this.isManualDDBSubClient = isManualDDBSubClient;
	}
	public boolean getIsManualDDBSubClient() {
		return isManualDDBSubClient;
	}
}
