/*
 * Adds no behavior to ResponseItemObserver. It only passes the context and item up to the
 * superclass.
 */
package telnerex.bizdata.impl;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;

public class CreateClientGroupObserver extends ResponseItemObserver {
    
    public CreateClientGroupObserver(IContext context, IdNameItem thisInstance) {
        super(context, thisInstance);
    }
}
