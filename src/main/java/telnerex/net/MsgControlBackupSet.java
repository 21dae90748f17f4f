package telnerex.net;

import telnerex.components.BackupSetControlData;
import telnerex.cte.component.dock.IContext;
import telnerex.sys.CommCellRuntimeContext;

/**
 * Runs an operation (2 deletes) on a backup set named by BackupSetControlData, the items as
 * AbstractGUIServer.backupSetControl writes them, followed by whether a replication set is
 * deleted by force. The reply goes to the data's caller.
 */
public class MsgControlBackupSet
{
    private MsgControlBackupSet()
    {
    }

    public static int send(IContext context, final BackupSetControlData data)
    {
        final AbstractGUIServer server = CommCellRuntimeContext.instance(context).getGUIServer();
        return server.request(GUIMessageConstants.MSG_BACKUPSET_CONTROL, data.caller, new AbstractGUIServer.RequestBody()
        {
            public void write(UTFOuputStream out) throws java.io.IOException
            {
                out.writeIDItem(GUIMessageConstants.OPERATION_ITEM, data.operation);
                out.writeIDNameItem(GUIMessageConstants.CLIENT_ITEM, orNone(data.clientId));
                out.writeIDNameItem(GUIMessageConstants.APP_TYPE_ITEM, orNone(data.appTypeId));
                out.writeIDNameItem(GUIMessageConstants.INSTANCE_ITEM, orNone(data.instanceId));
                out.writeIDNameItem(GUIMessageConstants.BACKUP_SET_ITEM, orNone(data.backupSetId));
                out.writeIntsItem(GUIMessageConstants.REQUEST_ARGS_ITEM, new int[] {data.isForcefullyDeleteRepSet ? 1 : 0});
            }
        });
    }

    private static IdNameItem orNone(IdNameItem item)
    {
        return item != null ? item : new IdNameItem(0, "");
    }
}
