package telnerex.oldschedule.ida.oracle.restore;

import telnerex.cte.component.dock.IContext;
import telnerex.oldschedule.ida.common.restore.FSRestoreOptionDialog;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;

/**
 * The old restore options dialog of an Oracle instance: the Oracle options page that
 * RestoreOptionFactory gives for the argument, the job initiation tab and the Advanced button.
 */
public class OracleRestoreOptionDialog extends FSRestoreOptionDialog
{
    public OracleRestoreOptionDialog(IContext context, RestoreOptionsArgument arg)
    {
        super(arg);
    }

    public OracleRestoreOptionsPanel getRestoreOptionsPanel()
    {
        return (OracleRestoreOptionsPanel) restorePanel;
    }
}
