package telnerex.oldschedule.ida.common.restore;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.ida.db2.restore.DB2AdvancedRestoreOptionDialog;
import telnerex.ida.db2.restore.DB2RestoreOptionsDialog;
import telnerex.ida.db2.restore.DB2SourceAndDestinationRestoreOptionPanel;
import telnerex.ida.sql.CVSqlAdvancedRestoreOptionDialog;
import telnerex.ida.sql.CVSqlRestoreOptionDialog;
import telnerex.ida.sql.CVSqlRestoreOptionsPanel;
import telnerex.net.GUIMessage;
import telnerex.oldschedule.ida.oracle.restore.OracleRestoreOptionDialog;
import telnerex.oldschedule.ida.oracle.restore.OracleRestoreOptionsPanel;

/**
 * Picks the old restore dialog, options page and advanced dialog of the agent that the
 * argument's application type names. Only DB2, SQL Server and Oracle have an old restore dialog; for the
 * other agents there is none (null) and the restore goes through the task-based screens.
 */
public class RestoreOptionFactory
{
    public static RestoreOptionDialog getRestoreOptionDialog(IContext context, RestoreOptionsArgument arg)
    {
        return getRestoreOptionDialog(context, arg, false);
    }

    /**
     * hideRestorePanels leaves out the panels of the page that a caller embedding the page sets
     * itself (the SQL recovery type, restore type and time).
     */
    public static RestoreOptionDialog getRestoreOptionDialog(IContext context, RestoreOptionsArgument arg,
            boolean hideRestorePanels)
    {
        int appType = arg.getAppTypeId();
        if (GUIMessage.isDB2AppType(appType))
            return new DB2RestoreOptionsDialog(context, arg);
        if (GUIMessage.isSqlAppType(appType))
            return new CVSqlRestoreOptionDialog(arg, hideRestorePanels);
        if (GUIMessage.isOracleAppType(appType))
            return new OracleRestoreOptionDialog(context, arg);
        return null;
    }

    public static AbstractRestoreOptionsPanel getRestoreOptionPanel(RestoreOptionsArgument arg, PDialog dialog)
    {
        int appType = arg.getAppTypeId();
        if (GUIMessage.isDB2AppType(appType))
            return new DB2SourceAndDestinationRestoreOptionPanel(arg, dialog);
        if (GUIMessage.isSqlAppType(appType))
            return new CVSqlRestoreOptionsPanel(dialog, arg);
        if (GUIMessage.isOracleAppType(appType))
            return new OracleRestoreOptionsPanel(arg, dialog);
        return null;
    }

    public static AdvancedRestoreOptionDialog getRestoreAdvancedDialog(RestoreOptionsArgument arg, PDialog parent)
    {
        String title = StringBank.ADVANCED_RESTORE_OPTIONS_1.getI18n();
        int appType = arg.getAppTypeId();
        if (GUIMessage.isDB2AppType(appType))
            return new DB2AdvancedRestoreOptionDialog(parent, title, arg);
        if (GUIMessage.isSqlAppType(appType))
            return new CVSqlAdvancedRestoreOptionDialog(parent, title, arg);
        return new FSAdvancedRestoreOptionDialog(parent, title, arg);
    }
}
