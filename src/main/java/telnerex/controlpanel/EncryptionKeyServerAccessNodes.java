/*
 * Keeps a context and fetches the access node list from Util with it; the no-argument form passes
 * true for filterExisting.
 */
package telnerex.controlpanel;

import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.Util;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.Vector;

public class EncryptionKeyServerAccessNodes {
	private IContext context;
	public EncryptionKeyServerAccessNodes(IContext context){
		this.context = context;
	}
	
	public Vector<ClientEntity> getAccessNodeList() {
		return getAccessNodeList(true);
	}
	
	public Vector<ClientEntity> getAccessNodeList(boolean filterExisting) {
		return Util.getAccessNodeList(context, filterExisting);
	   
	}
}
