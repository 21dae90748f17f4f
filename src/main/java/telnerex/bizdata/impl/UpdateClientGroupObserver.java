/*
 * Adds nothing to ResponseItemObserver, which copies the server's response item into the given
 * IdNameItem.
 */
package telnerex.bizdata.impl;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;

public class UpdateClientGroupObserver extends
		ResponseItemObserver {

	public UpdateClientGroupObserver(IContext iContext,
			IdNameItem idNameItem) {
		super(iContext, idNameItem);	
		
	}

}
