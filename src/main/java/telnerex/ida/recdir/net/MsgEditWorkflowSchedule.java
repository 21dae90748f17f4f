/*
 * Builds the request body that replaces a workflow schedule's settings on the server. The body
 * holds ids, the schedule view, the task name, and one block per operation, with an optional
 * backup task for proxy or SDM operations. send wraps the context and WfScheduleBackendData and
 * returns the outcome of the inherited sendRequest, while this class supplies the payload and the
 * failure text. The payload starts with an item count that must match what the rest of
 * getRequestData writes.
 */
package telnerex.ida.recdir.net;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.ida.recdir.WfScheduleBackendData;
import telnerex.net.IdNameItem;
import telnerex.net.UTFOuputStream;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.wizard.BackupTaskItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class MsgEditWorkflowSchedule extends MsgManageWorkflowSchedule implements CommCellAware
{
   private IContext context;

    public IContext getContext()
    {
        return context;
    }

   private WfScheduleBackendData scheduleData;

   public MsgEditWorkflowSchedule(IContext context, WfScheduleBackendData scheduleData)
   {
      this.context = context;
      this.scheduleData = scheduleData;
   }

   public static boolean send(IContext context, WfScheduleBackendData scheduleData)
   {
      MsgEditWorkflowSchedule msg = new MsgEditWorkflowSchedule(context, scheduleData);
      return msg.sendRequest();
   }

   /**
    * All scheduleData fields are read up front; operationsList must be non-null, since its size
    * and iterator are used, and each element must be an int[] of at least three entries.
    */
   protected byte[] getRequestData()
   {
      int clientId = scheduleData.clientId;
      IdNameItem workflowId = scheduleData.workflowItem;
      ScheduleViewItem schedule = scheduleData.scheduleView;
      int taskId = scheduleData.taskId;
      String taskName = scheduleData.taskName;
      List operations = scheduleData.operationsList;

      BackupTaskItem unixProxyTaskItem = scheduleData.proxyHostTask;
      BackupTaskItem proxyForImgTaskItem = scheduleData.proxyForImageTask;
      BackupTaskItem sdmTaskItem = scheduleData.sdmTask;

      ByteArrayOutputStream os = new ByteArrayOutputStream();
      UTFOuputStream as = new UTFOuputStream(os);

      try
      {
         // These two writers get null inputs and serve only to report item counts, so the counts
         // they give cannot depend on the schedule or task being written.
         ScheduleViewWriter scheduleViewWriter = new ScheduleViewWriter(null, null);
         BackupTaskWriter backupTaskWriter = new BackupTaskWriter(null, null);

         // Each task flag is true only when the feature is present, its item exists and its task
         // id is at most 0. The same three flags later choose both the sub-client value and
         // whether a BackupTaskWriter block is written.
         boolean unixProxyTask = scheduleData.isProxyForFileSysPresent() && unixProxyTaskItem != null && unixProxyTaskItem.getTaskId() <= 0;

         boolean vssProxyTask = scheduleData.isProxyForImagePresent() && proxyForImgTaskItem != null && proxyForImgTaskItem.getTaskId() <= 0;

         boolean sdmTask = scheduleData.isSdmPresent() && sdmTaskItem != null && sdmTaskItem.getTaskId() <= 0;

         //Write NumItems
         int numItems = 6;
         // The base of 6 covers the commcell, client, workflow, admin, task description and end
         // items, and each operation adds its task type item and its end item. For example, two
         // operations with only the Unix proxy flag set give 6 + schedule items + 4 + one backup
         // task's items.
         numItems += scheduleViewWriter.getNumItems();
         numItems += operations.size() * 2;
         if (unixProxyTask)
         {
            numItems += backupTaskWriter.getNumItems();
         }
         if (vssProxyTask)
         {
            numItems += backupTaskWriter.getNumItems();
         }

         if (sdmTask)
         {
            numItems += backupTaskWriter.getNumItems();
         }

         as.writeInt(numItems);

         //Write ids:
         as.writeIDItem(COMM_CELL_ID_ITEM, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
         Logger.instance().println("COMM_CELL_ID_ITEM="
         + COMM_CELL_ID_ITEM + ", id="
         + CommCellRuntimeContext.DEFAULT_DOMAIN_ID);

         as.writeIDItem(CLIENT_ITEM, clientId);
         Logger.instance().println("CLIENT_ITEM" + CLIENT_ITEM + ", id=" + clientId);

         int actionType = 3;
         as.writeIDIDItem(WORKFLOW_ITEM, workflowId.getId(),
         actionType);
         Logger.instance().println("WORKFLOW_ITEM="
         + WORKFLOW_ITEM + ", id1="
         + workflowId.getId() + ", id2=" + actionType);

         // Unlike the delete request, the admin item pairs the task id with the same action type
         // 3.
         as.writeIDIDItem(WORKFLOW_ADMIN_ITEM, taskId,
         actionType);
         Logger.instance().println("WORKFLOW_ADMIN_ITEM="
         + WORKFLOW_ADMIN_ITEM + ", id1="
         + taskId + ", id2=" + actionType);

         //Write schedule
         new ScheduleViewWriter(schedule, as).write();
         //Write TaskName
         as.writeNameItem(TASK_DESCRIPTION_ITEM, taskName);
         Logger.instance().println("TASK_DESCRIPTION_ITEM="
         + TASK_DESCRIPTION_ITEM + ", name=" + taskName);

         //Write end
         as.writeEndItem();
         Logger.instance().println("END_ITEM");

         //Write op type and sub clients
         int operationType;
         int proxyForImageFullSubClientId = 3;
         int imageLevelSubClientId = 1;

         // Each op array is changed in place: op[2] is overwritten, so the caller's operationsList
         // holds the new sub-client values after this runs.
         for (Iterator it = operations.iterator(); it.hasNext();)
         {
            int[] op = (int[]) it.next();
            operationType = op[1];
            // 2: unix proxy, 3: proxy for image, 4: SDM
            if ((operationType == 2 && unixProxyTask)
            || (operationType == 3
            && vssProxyTask)
            || (operationType == 4 && sdmTask))
            {
               // Example: an operation of type 3 with vssProxyTask true gets 1 here; the same
               // operation with the flag false gets 3.
               op[2] = imageLevelSubClientId;
            }
            else
            {
               op[2] = proxyForImageFullSubClientId;
            }

            as.writeIDIDIDItem(WORKFLOW_TASK_TYPE_ITEM, op[0], op[1], op[2]);
            Logger.instance().println("WORKFLOW_TASK_TYPE_ITEM="
            + WORKFLOW_TASK_TYPE_ITEM + ", id1="
            + op[0] + ", id2=" + op[1] + ", id3=" + op[2]);

            // A backup task block follows the task type item only when that type's flag is set,
            // and it sits before the operation's end item.
            if (operationType == 2)
            {
               if (unixProxyTask)
               {
                  new BackupTaskWriter(unixProxyTaskItem, as).write();
               }
            }
            else if (operationType == 3)
            {
               if (vssProxyTask)
               {
                  new BackupTaskWriter(proxyForImgTaskItem, as).write();
               }
            }
            else if (operationType == 4)
            {
               if (sdmTask)
               {
                  new BackupTaskWriter(sdmTaskItem, as).write();
               }
            }

            //Write end
            as.writeEndItem();
            Logger.instance().println("END_ITEM");
         }
      }
      catch (IOException e)
      {
         // The error is only logged, and the bytes written up to the failure are still returned.
         RuntimeContext.instance();
         Logger.instance().println(e);
      }
      return os.toByteArray();
   }

   /**
    * Wraps msg in square brackets after the localized edit-failed text before showing it.
    */
   protected void showErrorMessage(String msg)
   {
      msg = RecdirStringBank.Edit_Workflow_Schedule_Failed6.getI18n() + "[" + msg
      + "]";

      Utilities.showErrorMessage(Utilities.getFocusOwner(), msg);
   }
}
