/*
 * Public-field container for a replication set's pairs, tagged with client and agent type ids,
 * with the IContext fixed at construction. pairs starts empty and mutable; isAutoDetectMountPoint
 * and verifyDataBeforeSync default to true.
 */
package telnerex.ida.filerepl.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.List;

public class ReplicationPairsMessageContainer  implements CommCellAware{

	private  IContext context;

	public ReplicationPairsMessageContainer(IContext context) {
		this.context = context;
	}
	public  IContext getContext() {
		return context;	
	}
	
	public int clientId;
	public int apptypeId;
	public IdNameItem replicationSet;
	public List pairs = new ArrayList();
	public int timeStamp;
	public int timeStampAfterSave;
	public boolean isAutoDetectMountPoint = true;
	public int repsetFlag;
	public boolean verifyDataBeforeSync = true;
	
	
}
