package telnerex.components;

import telnerex.bizdata.impl.DataService;
import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.InstallPackageInfo;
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

    /** The group of that name among the app and package groups of AppTypes, or null if there is none. */
    public static AppGroupDef getPackageGroup(String groupName)
    {
        try
        {
            Object group = AppTypes.class.getField(groupName).get(null);
            return group instanceof AppGroupDef ? (AppGroupDef) group : null;
        }
        catch (NoSuchFieldException | IllegalAccessException | NullPointerException e)
        {
            return null;
        }
    }

    /**
     * The id of the install package of that name (as the master CommServe's package lists name it,
     * Windows packages first), or null if there is none.
     */
    public static Integer getPackageId(String packageName)
    {
        IContext master = RuntimeContext.instance().getMasterCSContext();
        if (master == null || packageName == null)
        {
            return null;
        }
        PackageInfoList packages = PackageInfoList.getInstance(master);
        for (InstallPackageInfo info : packages.getWindowsPackages())
        {
            if (packageName.equals(info.getPackageName()))
            {
                return Integer.valueOf(info.getPackageId());
            }
        }
        for (InstallPackageInfo info : packages.getUnixPackages())
        {
            if (packageName.equals(info.getPackageName()))
            {
                return Integer.valueOf(info.getPackageId());
            }
        }
        return null;
    }
}
