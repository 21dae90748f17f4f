/*
 * Builds the request body that asks the server to remove one workflow schedule, identified by
 * client, workflow and task id. send wraps the context and WfScheduleBackendData in an instance
 * and returns the outcome of the inherited sendRequest. This class supplies the encoded payload
 * and the wording of the failure message.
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
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class MsgDeleteWorkflowSchedule extends MsgManageWorkflowSchedule implements CommCellAware
{
    private IContext context;

    public IContext getContext()
    {
        return context;
    }

    private WfScheduleBackendData scheduleData;
    private boolean responseReceived = false;
    private boolean result = false;

    public MsgDeleteWorkflowSchedule(IContext context, WfScheduleBackendData scheduleData)
    {
        this.context = context;
        this.scheduleData = scheduleData;
    }

    public static boolean send(IContext context, WfScheduleBackendData scheduleData)
    {
        MsgDeleteWorkflowSchedule msg = new MsgDeleteWorkflowSchedule(context, scheduleData);
        return msg.sendRequest();
    }

    /**
     * Writes version 5, then the commcell id, the client id, the workflow id paired with action 3,
     * the task id paired with program type 2, and an end item. An IOException is only logged, and
     * the bytes written before it are still returned.
     */
    protected byte[] getRequestData()
    {
        // scheduleData and its workflowItem are read before the try block, so a null here fails
        // outside the IOException handler.
        int clientId = scheduleData.clientId;
        IdNameItem workflowId = scheduleData.workflowItem;

        ByteArrayOutputStream os = new ByteArrayOutputStream();
        UTFOuputStream as = new UTFOuputStream(os);

        try
        {
            int version = 5;
            as.writeInt(version);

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

            int taskId = scheduleData.taskId;
            int programType = 2;
            as.writeIDIDItem(WORKFLOW_ADMIN_ITEM, taskId,
            programType);
            Logger.instance().println("WORKFLOW_ADMIN_ITEM="
            + WORKFLOW_ADMIN_ITEM + ", id1="
            + taskId + ", id2=" + programType);

            //Write end
            as.writeEndItem();
            Logger.instance().println("END_ITEM");
        }
        catch (IOException e)
        {
            RuntimeContext.instance();
            Logger.instance().println(e);
        }
        return os.toByteArray();
    }

    /**
     * Puts the localized delete-failed text first and the given message in square brackets after
     * it; for example, msg "X" becomes that text followed by [X].
     */
    protected void showErrorMessage(String msg)
    {
        msg = RecdirStringBank.Delete_Workflow_Schedule_Failed6.getI18n() + "[" + msg
        + "]";
        Utilities.showErrorMessage(Utilities.getFocusOwner(), msg);
    }
}
