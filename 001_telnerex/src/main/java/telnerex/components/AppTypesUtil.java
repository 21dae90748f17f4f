package telnerex.components;

import telnerex.bizdata.impl.DataService;
import telnerex.cte.component.dock.IContext;
import telnerex.sys.RuntimeContext;

/**
 * App type lookups that need no CommCell of their own: they ask the master CommServe.
 */
public final class AppTypesUtil
{
    private AppTypesUtil()
    {
    }

    /** The master CommServe's name of the app type (as its app type list gives it), or null. */
    public static String getAppTypeName(int appTypeId)
    {
        IContext master = RuntimeContext.instance().getMasterCSContext();
        return master == null ? null : DataService.getInstance(master).getDataService().getAppTypeName(appTypeId);
    }
}
