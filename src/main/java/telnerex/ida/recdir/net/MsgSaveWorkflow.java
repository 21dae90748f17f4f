/*
 * Saves a workflow on the server and blocks the calling thread until the server replies, then
 * returns the workflow id from that reply. send creates an instance whose sendRequest registers a
 * message queue, observed by the instance, with the network thread. It sends three messages under
 * code 15010, the middle one carrying the body built by getRequestData from workflowData. Replies
 * reach update, which passes subtype 1024 to onResponseReturn. That method records the response
 * id, shows any server error, and wakes the waiting sender through responseReceived and notifyAll
 * on the instance's lock.
 */
package telnerex.ida.recdir.net;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.ida.recdir.WorkflowData;
import telnerex.ida.recdir.WorkflowOperationItem;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Observable;

public class MsgSaveWorkflow implements GUIMessageConstants, ObserverEx {
    private IContext context;

    private WorkflowData workflowData;
    /**
     * Starts as the workflow's current id and is replaced by the id in the server's response,
     * which is 0 on failure.
     */
    private int retWorkflowId = 0;
    private boolean responseReceived = false;
    private boolean result = false;

    public IContext getContext() {
        return context;
    }

    /**
     * Reads the id from workflowData.getIdName(), so that item must not be null.
     */
    public MsgSaveWorkflow(WorkflowData workflowData) {
        this.context = workflowData.getContext();
        this.workflowData = workflowData;
        retWorkflowId = workflowData.getIdName().getId();
    }

    /**
     * Blocks until a subtype 1024 reply has been processed, with no timeout; the returned id is
     * whatever onResponseReturn last stored.
     */
    public static final int send(WorkflowData workflowData) {
        MsgSaveWorkflow msg = new MsgSaveWorkflow(workflowData);
        return msg.sendRequest();
    }

    private int sendRequest() {

        MessageQueue queue = new MessageQueue(getContext());
        // Registering the observed queue before sending means replies tagged with qid are already
        // routed to update.
        queue.addObserver( this );
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue);
        int qid = queue.getId();

        byte[] data = new byte[0];
        // The three messages share code 15010 and queue id qid and are sent in the order 46, 47,
        // 48; only 47 carries the encoded workflow.
        GUIMessage msg = new GUIMessage(getContext(), 46, 15010, qid, data);
        Object[] _vArgs = {msg};
        RuntimeContext.instance();
        Logger.instance().println(_vArgs);
        msg.sendSub();

        data = getRequestData();
        msg = new GUIMessage(getContext(), 47, 15010, qid, data);
        Object[] _vArgs1 = {msg};
        RuntimeContext.instance();
        Logger.instance().println(_vArgs1);
        msg.sendSub();

        data = new byte[0];
        msg = new GUIMessage(getContext(), 48, 15010, qid, data);
        Object[] _vArgs2 = {msg};
        RuntimeContext.instance();
        Logger.instance().println(_vArgs2);
        msg.sendSub();


        // Waits in a loop on the flag under this object's lock. Interrupts are caught and ignored,
        // and the loop keeps waiting until onResponseReturn sets the flag.
        synchronized (this) {
            while (!responseReceived) {
                try {
                    wait();
                } catch (InterruptedException e) {
                }
            }
        }

        return retWorkflowId;
    }

    /**
     * Encodes the workflow as an item count followed by typed items and an end item. The
     * operations and source/destination lists must not be null.
     */
    private byte[] getRequestData()
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        UTFOuputStream os = new UTFOuputStream(baos);

        try{
                List operations = workflowData.getOperationsList();
                List srcDestList = workflowData.getSrcDestList();

                // Ten fixed items are written: header, workflow name, snapshot volume unit,
                // operation, flags, mount host, mount command, unmount host, unmount command and
                // end. There is one more per operation and one per source/destination entry.
                // Example: 4 operations and 2 pairs give 10 + 4 + 2 = 16.
                int size = 10 + operations.size() + srcDestList.size();

                os.writeInt(size);

                int commcellId = CommCellRuntimeContext.DEFAULT_DOMAIN_ID;
                int clientId = workflowData.getClient().getId();
                int appTypeId = workflowData.getAppType().getId();
                // Three 4-byte ints; the length field written below includes the padding count,
                // and the padding bytes follow the ints.
                int len = 4 + 4 + 4;
                os.writeInt(SET_APPTYPE_PROPERTIES_HEADER_ITEM);
                int padCnt = UTFOuputStream.getPaddedLength(len);
                os.writeInt(len+padCnt);
                os.writeInt(commcellId);
                os.writeInt(clientId);
                os.writeInt(appTypeId);
                os.writePadding(padCnt);

                Object[] arg = new Object[] { "SET_APPTYPE_PROPERTIES_HEADER_ITEM="+SET_APPTYPE_PROPERTIES_HEADER_ITEM +
                        ", commcellId="+commcellId+", clientId="+clientId+", appTypeId="+appTypeId };
                Logger.instance().println(arg);

                IdNameItem idName = workflowData.getIdName();
                os.writeIDNameItem(WORKFLOW_NAME_ITEM, idName);
                arg = new Object[] { "WORKFLOW_NAME_ITEM=" +WORKFLOW_NAME_ITEM +
                        ", id="+idName.getId()+", name="+idName.getName()	};
                Logger.instance().println(arg);

                // The snapshot volume unit this workflow refers to is sent as its id/name pair
                // right after the workflow's own name.
                IdNameItem snapshotVolumeUnit = workflowData.getSnapshotVolumeUnit();
                os.writeIDNameItem(SNAPSHOT_VOLUME_UNIT_NAME_ITEM, snapshotVolumeUnit);
                arg = new Object[] { "SNAPSHOT_VOLUME_UNIT_NAME_ITEM=" +SNAPSHOT_VOLUME_UNIT_NAME_ITEM +
                        ", id="+snapshotVolumeUnit.getId()+", name="+snapshotVolumeUnit.getName() };
                Logger.instance().println(arg);

                // Operation 1 when the workflow id is zero or negative, 3 when it already has a
                // positive id.
                int operation = 1;
                if(idName.getId()>0)
                    operation = 3;

                os.writeIDItem(OPERATION_ITEM, operation);
                arg = new Object[] { "OPERATION_ITEM="+OPERATION_ITEM +
                        ", id="+operation	};
                Logger.instance().println(arg);


                WorkflowOperationItem operationItem = null;
                int isEnable;
                // position among the selected operations (0 when not selected)
                int count = 1;
                // position among all operations
                int order = 1;
                int workflowOpId;
                // Every operation is sent, selected or not, in list order. Example: A selected, B
                // not, C selected gives (A,1,1), (B,0,2), (C,2,3) as id, enable value and order.
                for(Object op:operations)
                {
                    operationItem = (WorkflowOperationItem)op;
                    workflowOpId = operationItem.getId();
                    if(operationItem.isSelected())
                    {
                        isEnable = count;
                        count++;
                    }
                    else
                        isEnable = 0;


                    os.writeIDIDIDItem(WORKFLOW_OP_ORDER_ITEM, workflowOpId, isEnable, order);
                    arg= new Object[] { "WORKFLOW_OP_ORDER_ITEM="+WORKFLOW_OP_ORDER_ITEM +
                            ", id1="+workflowOpId +", id2="+ isEnable + ", id3="+ order };
                    Logger.instance().println(arg);
                    order++;
                }

                // The flag value comes straight from getQrOptions and is sent as a single id item.
                os.writeIDItem(WORKFLOW_FLAGS_ITEM, workflowData.getQrOptions());
                arg= new Object[] { "WORKFLOW_FLAGS_ITEM="+WORKFLOW_FLAGS_ITEM +
                        ", id="+workflowData.getQrOptions() };
                Logger.instance().println(arg);


                // Mount host, mount command, unmount host and unmount command are written in this
                // order; each getter must return a non-null value because its fields are read for
                // the log line.
                IdNameItem idNameItem = workflowData.getMountHostItem();
                os.writeIDNameItem(WORKFLOW_MOUNT_HOST_ITEM, idNameItem);
                arg= new Object[] { "WORKFLOW_MOUNT_HOST_ITEM="+WORKFLOW_MOUNT_HOST_ITEM +
                        ", id="+idNameItem.getId() +", name="+idNameItem.getName() };
                Logger.instance().println(arg);

                
                String commandStr = workflowData.getMountCommand();
                os.writeNameItem(WORKFLOW_MOUNT_COMMAND_ITEM, commandStr);
                arg= new Object[] { "WORKFLOW_MOUNT_COMMAND_ITEM="+WORKFLOW_MOUNT_COMMAND_ITEM +
                        ", name="+commandStr };
                Logger.instance().println(arg);

                
                idNameItem = workflowData.getUnmountHostItem();
                os.writeIDNameItem(WORKFLOW_UNMOUNT_HOST_ITEM, idNameItem);
                arg= new Object[] { "WORKFLOW_UNMOUNT_HOST_ITEM="+WORKFLOW_UNMOUNT_HOST_ITEM +
                        ", id="+idNameItem.getId() +", name="+idNameItem.getName() };
                Logger.instance().println(arg);


                commandStr = workflowData.getUnmountCommand();
                os.writeNameItem(WORKFLOW_UNMOUNT_COMMAND_ITEM, commandStr);
                arg= new Object[] { "WORKFLOW_UNMOUNT_COMMAND_ITEM="+WORKFLOW_UNMOUNT_COMMAND_ITEM +
                        ", name="+commandStr };
                Logger.instance().println(arg);

                // Each entry is written as one item holding two ids and a name.
                for(Object param:srcDestList)
                {
                    IdIdNameItem idIdNameItem = (IdIdNameItem)param;
                    os.writeIDIDNameItem(SOURCE_VOL_DEST_VOL_MOUNT_POINT_ITEM, idIdNameItem);
                    arg= new Object[] { "SOURCE_VOL_DEST_VOL_MOUNT_POINT_ITEM="+SOURCE_VOL_DEST_VOL_MOUNT_POINT_ITEM +
                            ", id1="+idIdNameItem.getFirstId() +", id2="+idIdNameItem.getSecondId() +
                            ", name="+idIdNameItem.getName() };
                    Logger.instance().println(arg);
                }

            os.writeEndItem();

            arg = new Object[] { "END_ITEM" };
            Logger.instance().println(arg);

        } catch (IOException e) {
            // On a write failure the user sees an error dialog, but the partial bytes are still
            // returned and sent.
            RuntimeContext.instance();
            Logger.instance().println(e);
            Utilities.showErrorMessage(Utilities.getFocusOwner(), RecdirStringBank.Error7_Cannot_create_update_volume_unit_request6.getI18n());
        }

        return baos.toByteArray();
    }


    /**
     * Called on the queue's delivery thread. Only subtype 1024 is handled, and other subtypes
     * neither change state nor wake the sender.
     */
    public void update(Observable obj, Object arg) {
        GUIMessageIterator msg = (GUIMessageIterator) arg;
        switch (msg.getSubType()) {
            case 1024:
                onResponseReturn(msg);
                break;


            default:
                break;
        }
    }
    private void onResponseReturn(GUIMessageIterator msg) {

        try {


            // Only RESPONSE_ITEM is decoded; other items are logged and their payload is not read.
            // With several response items, the last id is kept.
            while (msg.next()) {
                int itemType = msg.getItemType();
                int itemSize = msg.getItemSize();


                switch (itemType) {
                case RESPONSE_ITEM:
                    IdNameItem instance = msg.getIdNameItem();

                    Object[] arg = new Object[] { "RESPONSE_ITEM=" +
                            RESPONSE_ITEM +", id=" + instance.getId() + ", name=" + instance.getName() };
                    Logger.instance().println(arg);


                    // Id 0 means the save failed, and the server's name text is shown to the user
                    // as the error.
                    if (instance.getId() == 0) {
                        result = false;
                        Utilities.showErrorMessage(Utilities.getFocusOwner(), instance.getName());
                    } else {
                        result = true;
                    }
                    // Stored even when it is 0, so send returns 0 for a failed save.
                    retWorkflowId = instance.getId();

                    break;
                default:
                    Object[] _vArgs = {"Unknown item received: type="+itemType+", size="+itemSize};
                    Logger.instance().println(_vArgs);

                }
            }

        } catch (IOException e) {
            Logger.instance().println(e);
        }


        // Set even after a read failure, so the sender blocked in sendRequest always resumes once
        // a 1024 reply is handled.
        synchronized (this) {
            responseReceived = true;
            notifyAll();
        }
    }

}
