package telnerex.net;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import telnerex.cte.util.Logger;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.wizard.BackupTaskItem;

/**
 * Collects the schedules of a schedule list reply. A batch (message type 9) is read item by item:
 * a schedule item (2332) starts a new schedule, the items after it describe that schedule. The end
 * of the list (message type 8) wakes the thread waiting on the parser. Replies of another request
 * than the current one are ignored.
 */
public class ScheduleViewParser implements Observer
{
    private final ArrayList data = new ArrayList();
    private int currentSeqNo = -1;

    // The entity names of the schedule being read; they follow its schedule item.
    private String clientGroup = "";
    private String client = "";
    private String appType = "";
    private String instance = "";
    private String backupSet = "";
    private String subclient = "";

    public void clear()
    {
        data.clear();
    }

    public void setCurrentSeqNo(int seqNo)
    {
        currentSeqNo = seqNo;
    }

    public boolean isValidSeqId(int seqNo)
    {
        return seqNo == currentSeqNo;
    }

    /** The schedules read since the last clear. */
    public ArrayList getData()
    {
        return data;
    }

    public void update(Observable o, Object arg)
    {
        if (!(arg instanceof GUIMessageIterator))
            return;
        GUIMessageIterator messageIt = (GUIMessageIterator) arg;
        if (!isValidSeqId(messageIt.getSqn()))
            return;
        switch (messageIt.getType())
        {
            case 8:
                synchronized (this)
                {
                    notifyAll();
                }
                break;
            case 9:
                readSchedules(messageIt);
                break;
            default:
                break;
        }
    }

    private void readSchedules(GUIMessageIterator messageIt)
    {
        ScheduleViewItem current = null;
        try
        {
            while (messageIt.next())
            {
                int type = messageIt.getItemType();
                if (type == 2332)
                {
                    current = messageIt.getScheduleViewItem();
                    clientGroup = client = appType = instance = backupSet = subclient = "";
                    data.add(current);
                    continue;
                }
                // Items before the first schedule item belong to no schedule.
                if (current == null)
                    continue;
                switch (type)
                {
                    case 2626:
                        current.setTimeZoneItem(messageIt.getIdIdNameItem());
                        break;
                    case 2333:
                        current.setTaskName(messageIt.getUTFString());
                        break;
                    case 2341:
                        long jobId = messageIt.readLong();
                        int taskId = messageIt.readInt();
                        int options = messageIt.readInt();
                        messageIt.readInt(); // app id
                        BackupTaskItem task = new BackupTaskItem(jobId, taskId, options);
                        task.setTaskId(taskId);
                        current.setTaskItem(task);
                        break;
                    case 2401:
                        current.setOwner(messageIt.getDecryptedIdNameItem().getName());
                        break;
                    case 2009:
                        client = messageIt.getIdNameItem().getName();
                        break;
                    case 2230:
                        appType = messageIt.getIdNameItem().getName();
                        break;
                    case 2011:
                        instance = messageIt.getIdNameItem().getName();
                        break;
                    case 2012:
                        backupSet = messageIt.getIdNameItem().getName();
                        break;
                    case 2013:
                        subclient = messageIt.getIdNameItem().getName();
                        break;
                    default:
                        Logger.instance().println(new Object[] {"Unknown Item." + type});
                        break;
                }
                current.setEntityNames(clientGroup, client, appType, instance, backupSet, subclient);
            }
        }
        catch (IOException e)
        {
            Logger.instance().println(new Object[] {e});
        }
    }
}
