/*
 * Adds nothing to ResponseItemObserver; the given IdNameItem receives the returned id and name.
 */
package telnerex.bizdata.impl;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;

public class DeleteClientGroupObserver extends ResponseItemObserver {

	public DeleteClientGroupObserver(IContext iContext,
			IdNameItem idNameItem) {
		super(iContext, idNameItem);		
		
	}

}
