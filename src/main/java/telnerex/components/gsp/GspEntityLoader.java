/*
 * Entity loader whose data service comes from the context's shared DataService, always passing 0
 * beside the reference id.
 */
package telnerex.components.gsp;

import telnerex.bizdata.CVEntityLoader;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.cte.component.dock.IContext;

public class GspEntityLoader extends CVEntityLoader {
    public GspEntityLoader(IContext context) {
        super(context);
    }

    protected IDataService getDataService(int referenceId) {
        return DataService.getInstance(getContext()).getDataService(0, referenceId);
    }
}
