package telnerex.oldschedule;

import java.util.ArrayList;
import java.util.List;

import telnerex.net.IdNameItem;
import telnerex.net.InstallPatchesMessage;

/**
 * An install updates task: the clients (by id, 0 for all clients) and client groups to update,
 * whether a client may reboot, whether only the update caches are synced, and the operation
 * (InstallPatchesMessage.OPERATION_RUN_PI installs, OPERATION_FTP_DOWNLOAD downloads). Sent by
 * InstallPatchesMessage, at once or on the task's schedule.
 */
public class InstallPatchesTaskItem extends TaskItem
{
    private int commcellId = 0;
    private List clientList = new ArrayList();
    private List groupList = new ArrayList();
    private List clients = null;
    private List clientGroups = null;
    private int invokeLevel = 0;
    private int operation = InstallPatchesMessage.OPERATION_RUN_PI;
    private boolean needReboot = false;
    private boolean upgradeClients = false;
    private boolean skipSyncingWithCS = false;

    public InstallPatchesTaskItem()
    {
    }

    /**
     * The CommCell whose clients are updated; 0 is the CommCell the console is logged on to.
     */
    public int getCommcellId()
    {
        return commcellId;
    }

    /**
     * Client ids (Integer); a single 0 stands for all clients.
     */
    public List getClientList()
    {
        return clientList;
    }

    public void setClientList(List clientList)
    {
        this.clientList = clientList;
        clients = null;
    }

    /**
     * Client group ids (Integer).
     */
    public List getGroupList()
    {
        return groupList;
    }

    public void setGroupList(List groupList)
    {
        this.groupList = groupList;
        clientGroups = null;
    }

    /**
     * The clients as items, made once from the client ids; callers may take entries out of it.
     */
    public List getClients()
    {
        if (clients == null)
            clients = toItems(clientList);
        return clients;
    }

    /**
     * The client groups as items, made once from the group ids.
     */
    public List getClientGroups()
    {
        if (clientGroups == null)
            clientGroups = toItems(groupList);
        return clientGroups;
    }

    private static List toItems(List ids)
    {
        List items = new ArrayList();
        if (ids != null)
        {
            for (Object id : ids)
                items.add(new IdNameItem(((Integer) id).intValue(), ""));
        }
        return items;
    }

    /**
     * Where the task was started from; at level 3 it is for the clients of one client group.
     */
    public int getInvokeLevel()
    {
        return invokeLevel;
    }

    public void setInvokeLevel(int invokeLevel)
    {
        this.invokeLevel = invokeLevel;
    }

    public int getOperation()
    {
        return operation;
    }

    public void setOperation(int operation)
    {
        this.operation = operation;
    }

    public boolean needReboot()
    {
        return needReboot;
    }

    public void setNeedReboot(boolean needReboot)
    {
        this.needReboot = needReboot;
    }

    public boolean isUpgradeClients()
    {
        return upgradeClients;
    }

    public void setUpgradeClients(boolean upgradeClients)
    {
        this.upgradeClients = upgradeClients;
    }

    public boolean SkipSyncingWithCS()
    {
        return skipSyncingWithCS;
    }

    public void setSkipSyncingWithCS(boolean skipSyncingWithCS)
    {
        this.skipSyncingWithCS = skipSyncingWithCS;
    }

    /**
     * Runs the task now; false when the server refused it.
     */
    public boolean submitImmediate()
    {
        return InstallPatchesMessage.submitImmediate(this);
    }

    /**
     * Schedules the task with its schedule.
     */
    public boolean submit()
    {
        return InstallPatchesMessage.submitSchedule(this);
    }
}
