/*
 * Fetches the schedules of one workflow from the server as a blocking request. send builds a
 * one-off instance, writes the workflow id into a request of type 1142 tied to a freshly
 * registered message queue, then waits on the instance's monitor. Replies come back through
 * update, which the queue calls as an observer. Schedule messages (subtype 1143) are parsed item
 * by item into WfScheduleBackendData objects appended to the caller's list, while a plain response
 * (subtype 1024) or any unexpected subtype ends the wait. The responseReceived flag and result are
 * the state shared between the waiting sender and update, and send returns result once the flag is
 * set.
 */
package telnerex.ida.recdir.net;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.ida.recdir.WfScheduleBackendData;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.snrconfig.ReplicationBackupTaskItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.wizard.BackupTaskItem;

import java.io.IOException;
import java.util.List;
import java.util.Observable;

public class MsgGetWorkflowSchedules implements ObserverEx, GUIMessageConstants {
    public IContext getContext() { return context; }
    /**
     * Context handed to the message queue, to the network thread lookup and to the outgoing
     * message.
     */
    private IContext context;

    /**
     * Workflow whose id is sent; it is also stored on each admin schedule parsed from the reply.
     */
    private IdNameItem workflowItem;
    /**
     * Caller-owned output list; each 7336 item appends a new WfScheduleBackendData, and entries
     * already in the list are left in place.
     */
    private List schedulesList;
    /**
     * Value send returns: true after an end-of-list message or a fully read items message, false
     * when a response carries id 0 or reading fails, and false by default if nothing set it before
     * the wait ended.
     */
    private boolean result;
    /**
     * Set under the monitor to release the thread waiting in sendRequest; nothing clears it again,
     * so one instance serves one request.
     */
    private boolean responseReceived;

    private MsgGetWorkflowSchedules(IContext context, IdNameItem workflowItem, List schedulesList) {
        this.context = context;
        this.workflowItem = workflowItem;
        this.schedulesList = schedulesList;
    }

    /**
     * Blocks until update sets responseReceived, so the list is already filled when this returns.
     * For example, a reply made of item messages followed by an end message returns true with one
     * entry per 7336 item.
     */
    public static final boolean send(IContext context, IdNameItem workflowItem, List schedulesList) {
        return new MsgGetWorkflowSchedules(context, workflowItem, schedulesList).sendRequest();
    }

    private boolean sendRequest() {
        // The queue is registered as observer and added to the network thread before the request
        // goes out, so a reply cannot arrive before anything listens for it.
        MessageQueue queue = new MessageQueue(getContext());
        queue.addObserver(this);

        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue);

        CXByteArrayOutputStream out = new CXByteArrayOutputStream();
        UTFOuputStream utfOut = new UTFOuputStream(out);
        try {
            int workflowId = workflowItem.getId();
            // The request body is just the workflow id written as an int.
            utfOut.writeInt(workflowId);
            Logger.instance().println(new Object[] {"workflowId=" + workflowId});

            // 1142: get workflow schedules request
            GUIMessage guiMessage = new GUIMessage (getContext(), 1142, queue.getId(), out);
            guiMessage.send();
        } catch(IOException e) {
            RuntimeContext.instance();
            Logger.instance().println(new Object[] {e});
        }

        // Waiting on the flag in a loop covers a reply that arrives before wait is called, as well
        // as spurious wakeups. An interrupt is logged and the loop keeps waiting, so only update
        // can end it.
        synchronized(this) {
            while(!responseReceived) {
                try {
                    wait();
                } catch(InterruptedException e) {
                    Logger.instance().println(new Object[] {e});
                }
            }
        }

        return result;
    }

    /**
     * Dispatches on the message subtype. 1143 carries schedule data and may end the wait through
     * its end marker, 1024 is a final response, and any other subtype ends the wait with result
     * unchanged.
     */
    public void update(Observable o, Object arg) {
        GUIMessageIterator rxIterator= (GUIMessageIterator)arg;
        int type = rxIterator.getSubType();

        switch(type) {
            case 1143:
                Logger.instance().println(new Object[] {"Received MSG_WORKFLOW_SCHEDULES_RETURN =1143"});
                onSchedulesReturn(rxIterator);
                break;

            // The flag is set only after onResponseReturn, so result already reflects the response
            // id when the sender wakes.
            case 1024: // response
                onResponseReturn(rxIterator);

                synchronized(this) {
                    responseReceived = true;
                    notifyAll();
                }
                break;

            // Ending the wait on an unknown subtype keeps sendRequest from blocking forever;
            // result keeps whatever an earlier message set.
            default: {
                RuntimeContext.instance();
                Logger.instance().println(new Object[] {"Error: Unexpected message received - MsgGetWorkflowSchedules.update: ", new Integer(rxIterator.getSubType())});
                synchronized(this) {
                    responseReceived = true;
                    notifyAll();
                }
                break;
            }
        }
    }

    /**
     * Handles the phases of a 1143 message by its type. Type 7 only logs, 9 parses a batch of
     * items, and 8 marks success and wakes the sender, which can happen before any 1024 response
     * arrives.
     */
    private final void onSchedulesReturn(GUIMessageIterator rxIterator) {
        switch(rxIterator.getType()) {
            case 7: // start
                Logger.instance().println(new Object[] {"Beginning Workflow Schedules list retrieval."});
                break;

            case 8: // end
                synchronized(this) {
                    result = true;

                    responseReceived = true;
                    notifyAll();
                }
                break;

            case 9: // items
                populateSchedulesInfo(rxIterator);
                break;

            default:
                break;
        }
    }

    /**
     * Reads every item of a response. Only 2051 items count, and the last one read wins. A
     * responseId of 0, including the case where no 2051 item came at all, sets result to false and
     * shows responseName as an error; in that case the name is still the empty initial value.
     */
    private void onResponseReturn(GUIMessageIterator rxIterator) {
        int responseId = 0;
        String responseName = "";

        try {
            while(rxIterator.next()) {
                switch(rxIterator.getItemType()) {
                    case 2051: {
                        responseId = rxIterator.getResponseID();
                        responseName = rxIterator.getString();
                        Logger.instance().println(new Object[] {"RESPONSE_ITEM=2051, id=" + responseId + ", name=" + responseName});
                        break;
                    }

                    default: {
                        Logger.instance().println(new Object[] {"Unknown item received: type=" + rxIterator.getItemType()});
                        break;
                    }
                }
            }
        } catch(IOException e) {
            // A read failure is printed, but the id check below still runs on whatever was read
            // before it.
            e.printStackTrace();
        }

        if(responseId == 0) {
            result = false;
            Utilities.showErrorMessage(Utilities.getFocusOwner(), responseName);
        }
    }

    /**
     * Streams the items of one type-9 message, collecting values in local accumulators and
     * committing them on each 2052 end item. A 7336 item opens a new schedule, and the items up to
     * the next 2052 form one group. A group with 7336 fills the schedule's view, name, id and
     * workflow, while a group with 14034 adds a task to the schedule opened last. Example:
     * 7336(10,0), 2333 "Nightly", 2332, 2052, then 14034(0,2,0), 2341, 2009, 2052 yields one
     * schedule with taskId 10, name Nightly and a host task carrying the client.
     */
    private final void populateSchedulesInfo(GUIMessageIterator rxIterator) {
        int type;
        int size;

        ScheduleViewItem scheduleViewItem = null;
        String taskDescription = "";
        int scheduleTaskId = 0;
        int scheduleTaskOptions = 0;
        BackupTaskItem backupTaskItem = null;
        IdIdNameItem scheduleTimeZoneItem = null;

        IdNameItem userNameItem = null;
        IdNameItem commCellItem = null;
        IdNameItem clientItem = null;
        IdNameItem appTypeItem = null;
        IdNameItem instanceItem = null;
        IdNameItem backupSetItem = null;
        IdNameItem subClientItem = null;
        IdNameItem onDemandInFileItem = null;
        IdNameItem extendedOptionsItem = null;

        // Record which kinds of item appeared since the last 2052; they decide what the end item
        // commits.
        boolean receivingAdminTask = false;
        boolean receivingOtherTask = false;
        // Holds the three ints of a 14034 item; index 1 selects which field of the schedule
        // receives the backup task.
        int[] taskTypes = new int[3];

        boolean tmStartJobInSuspendedState = false;
        // Default priority is assumed until a 2581 item says otherwise.
        boolean tmUseDefaultPriority = true;
        int tmNewPriority = 0;
        IdIdNameItem tmDestinationItem = null;
        IdIdNameItem tmPolicyIntransitItem = null;
        boolean tmUseVmsForMediaMovement = false;
        int tmMediaStatus = 0;

        String backupTaskSourceDestinationPairItem = "";

        // Gives a task group that arrives before any 7336 an object to write into; this object is
        // never added to schedulesList.
        WfScheduleBackendData currSchedule = new WfScheduleBackendData();

        try {
            while(rxIterator.next()) {
                type = rxIterator.getItemType();
                size = rxIterator.getItemSize();

                switch(type) {
                    case 2052: // end item
                        Logger.instance().println(new Object[] {"END_ITEM"});
                        Logger.instance().println(new Object[] {"receivingAdminTask=" + receivingAdminTask + ", receivingOtherTask=" + receivingOtherTask});
                        if(receivingAdminTask) {
                            // A time zone item is applied onto the schedule view before the view
                            // is stored on the schedule.
                            if(scheduleTimeZoneItem != null) {
                                scheduleViewItem.setTimeZoneItem(scheduleTimeZoneItem);
                            }

                            currSchedule.scheduleView = scheduleViewItem;
                            currSchedule.taskName = taskDescription;
                            currSchedule.taskId = scheduleTaskId;
                            currSchedule.workflowItem = workflowItem;
                        }

                        if(receivingOtherTask) {
                            // The taskTypes array itself is stored here, which is why the reset
                            // below allocates a new array instead of zeroing this one.
                            currSchedule.operationsList.add(taskTypes);

                            // Task-manager and entity values gathered in this group are copied
                            // onto the task only now, after the whole group is read, so their
                            // order relative to the 2341 item does not matter.
                            if(backupTaskItem != null) {
                                backupTaskItem.setStartJobInSuspendedState(tmStartJobInSuspendedState);
                                backupTaskItem.setUseDefaultPriority(tmUseDefaultPriority);
                                backupTaskItem.setNewPriority(tmNewPriority);
                                backupTaskItem.setExportLocation(tmDestinationItem);
                                backupTaskItem.setInTransitLocation(tmPolicyIntransitItem);
                                backupTaskItem.setUseVirtualMailSlots(tmUseVmsForMediaMovement);
                                backupTaskItem.setMediaStatus(tmMediaStatus);
                                // Entity items are optional; only those that arrived in this group
                                // are set on the task.
                                if(userNameItem != null) {
                                    backupTaskItem.setUserId(userNameItem.getId());
                                }
                                if(commCellItem != null) {
                                    backupTaskItem.setDomain(commCellItem);
                                }
                                if(clientItem != null) {
                                    backupTaskItem.setClient(clientItem);
                                }
                                if(appTypeItem != null) {
                                    backupTaskItem.setApplication(appTypeItem);
                                }
                                if(instanceItem != null) {
                                    backupTaskItem.setInstance(instanceItem);
                                }
                                if(backupSetItem != null) {
                                    backupTaskItem.setBackupSet(backupSetItem);
                                }
                                if(subClientItem != null) {
                                    backupTaskItem.setSubClient(subClientItem);
                                }
                                if(onDemandInFileItem != null) {
                                    backupTaskItem.setInputFile(onDemandInFileItem.getName());
                                }
                                if(extendedOptionsItem != null) {
                                    backupTaskItem.setExtendedOptions(extendedOptionsItem.getName());
                                }

                                // The 2670 pair string is applied only to replication tasks; other
                                // tasks do not receive it.
                                if(backupTaskItem instanceof ReplicationBackupTaskItem) {
                                    ((ReplicationBackupTaskItem)backupTaskItem).setOptionString(backupTaskSourceDestinationPairItem);
                                }

                                // For type 1, the cast requires the task to have been built as a
                                // ReplicationBackupTaskItem, which happens only when its 2341 item
                                // carried a replication app id.
                                if(taskTypes[1] == 2) { // TaskType == HOST
                                    currSchedule.proxyHostTask = backupTaskItem;
                                } else if(taskTypes[1] == 3) { // TaskType == IMAGE
                                    currSchedule.proxyForImageTask = backupTaskItem;
                                } else if(taskTypes[1] == 4) { // TaskType == SDM
                                    currSchedule.sdmTask = backupTaskItem;
                                } else if(taskTypes[1] == 1) { //TaskType == QR
                                    currSchedule.qrTask = (ReplicationBackupTaskItem)backupTaskItem;
                                } else {
                                    Logger.instance().println(new Object[] {"ERROR: Unknown taskType = " + taskTypes[1]});
                                }
                            } else {
                                Logger.instance().println(new Object[] {"ERROR: NULL backupTask"});
                            }
                        }

                        // Clear accumulator vars
                        receivingAdminTask = false;
                        // Every accumulator returns to its initial value, so values from one group
                        // cannot carry into the next.
                        scheduleTaskId = 0;
                        scheduleTaskOptions = 0;
                        scheduleTimeZoneItem = null;
                        scheduleViewItem = null;
                        taskDescription = "";
                        taskTypes = new int[3];

                        receivingOtherTask = false;
                        tmStartJobInSuspendedState = false;
                        tmUseDefaultPriority = true;
                        tmNewPriority = 0;
                        tmDestinationItem = null;
                        tmPolicyIntransitItem = null;
                        tmUseVmsForMediaMovement = false;
                        tmMediaStatus = 0;

                        backupTaskSourceDestinationPairItem = "";

                        userNameItem = null;
                        commCellItem = null;
                        clientItem = null;
                        appTypeItem = null;
                        instanceItem = null;
                        backupSetItem = null;
                        subClientItem = null;

                        onDemandInFileItem = null;

                        extendedOptionsItem = null;
                        backupTaskItem = null;

                        // currSchedule is not reset here, so further task groups before the next
                        // 7336 attach to the same schedule.
                        break;

                    // The new schedule is appended to schedulesList right away, so it stays in the
                    // list even if no 2052 end item follows.
                    case 7336:
                        receivingAdminTask = true;
                        currSchedule = new WfScheduleBackendData();
                        schedulesList.add(currSchedule);

                        // The first int becomes the schedule's task id at the next 2052.
                        scheduleTaskId = rxIterator.readInt();
                        scheduleTaskOptions = rxIterator.readInt();
                        Logger.instance().println(new Object[] {"WORKFLOW_ADMIN_ITEM=7336, id1=" + scheduleTaskId + ", id2=" + scheduleTaskOptions});
                        break;

                    case 2333:
                        taskDescription = rxIterator.getUTFString();
                        Logger.instance().println(new Object[] {"TASK_DESCRIPTION_ITEM=2333, name=" + taskDescription});
                        break;

                    case 2332:
                        scheduleViewItem = rxIterator.getScheduleViewItem();
                        Logger.instance().println(new Object[] {"SCHEDULE_VIEW_ITEM=2332"});
                        break;

                    case 2626:
                        scheduleTimeZoneItem = rxIterator.getIdIdNameItem();
                        Logger.instance().println(new Object[] {"TIME_ZONE_ITEM=2626, id1=" + scheduleTimeZoneItem.getFirstId() + ", id2=" + scheduleTimeZoneItem.getSecondId() + ", name=" + scheduleTimeZoneItem.getName()});
                        break;

                    case 2590:
                        // Only the value 1 gives true; 0 or any other value gives false.
                        int intValue = rxIterator.readInt();
                        Logger.instance().println(new Object[] {"TASK_START_SUSPENDED_ITEM=2590, id=" + intValue});
                        tmStartJobInSuspendedState = (intValue == 1);
                        break;

                    case 2581:
                        // Example: ints 0 then 5 give tmUseDefaultPriority false and tmNewPriority
                        // 5. The second int is kept as the priority even when the first is 1.
                        intValue = rxIterator.readInt();
                        int defaultValue = rxIterator.readInt();
                        Logger.instance().println(new Object[] {"TASK_PRIORITY_ITEM=2581, id1=" + intValue + ", id2=" + defaultValue});
                        tmUseDefaultPriority = intValue == 1;
                        tmNewPriority = defaultValue;
                        break;

                    case 8464:
                        tmDestinationItem = rxIterator.getIdIdNameItem();
                        Logger.instance().println(new Object[] {"TM_DESTINATION_ITEM=8464, id1=" + tmDestinationItem.getFirstId() + ", id2=" + tmDestinationItem.getSecondId() + ", name=" + tmDestinationItem.getName()});
                        break;

                    case 8467:
                        tmPolicyIntransitItem = rxIterator.getIdIdNameItem();
                        Logger.instance().println(new Object[] {"TM_POLICY_INTRANSIT_ITEM=8467, id1=" + tmPolicyIntransitItem.getFirstId() + ", id2=" + tmPolicyIntransitItem.getSecondId() + ", name=" + tmPolicyIntransitItem.getName()});
                        break;

                    case 2588:
                        tmMediaStatus = rxIterator.readInt();
                        Logger.instance().println(new Object[] {"TM_MEDIA_STATUS_ITEM=2588, id=" + tmMediaStatus});
                        break;

                    case 8497:
                        int useVmsInt = rxIterator.readInt();
                        Logger.instance().println(new Object[] {"USE_VMS_FOR_MEDIAMOVEMENT_ITEM=8497, useVmsInt=" + useVmsInt});
                        tmUseVmsForMediaMovement = (useVmsInt == 1);
                        break;

                    case 14034:
                        // Marks the group as a task group. The three ints land in taskTypes; for
                        // example 0, 3, 0 routes the task to proxyForImageTask at the end item.
                        receivingOtherTask = true;

                        taskTypes[0] = rxIterator.readInt();
                        taskTypes[1] = rxIterator.readInt();
                        taskTypes[2] = rxIterator.readInt();

                        Logger.instance().println(new Object[] {"WORKFLOW_TASK_TYPE_ITEM=14034, id1=" + taskTypes[0] + ", id2=" + taskTypes[1] + ", id3=" + taskTypes[2]});
                        break;

                    case 2341:
                        // Reads a long and three ints in this fixed order. The fourth value, the
                        // app id, picks the replication subclass through
                        // GUIMessage.isReplicationIDA.
                        long currJobId = rxIterator.readLong();
                        int currTaskId = rxIterator.readInt();
                        int currOpts = rxIterator.readInt();
                        int currAppId = rxIterator.readInt();

                        if(GUIMessage.isReplicationIDA(currAppId)) {
                            backupTaskItem = new ReplicationBackupTaskItem(currJobId, currTaskId, currOpts);
                        } else {
                            backupTaskItem = new BackupTaskItem(currJobId, currTaskId, currOpts);
                        }
                        backupTaskItem.setTaskId(currTaskId);

                        Logger.instance().println(new Object[] {"BACKUP_TASK_ITEM=2341, jobId=" + currJobId + ", taskId=" + currTaskId + ", opts=0x" + Integer.toHexString(currOpts) + ", appId=" + currAppId});
                        break;

                    case 2401:
                        // The log line for this decrypted item prints only its id.
                        userNameItem = rxIterator.getDecryptedIdNameItem();
                        Logger.instance().println(new Object[] {"USER_NAME_ITEM=2401, id=" + userNameItem.getId() + ", name=NotPrinting"});
                        break;

                    case 2018:
                        commCellItem = rxIterator.getIdNameItem();
                        Logger.instance().println(new Object[] {"COMM_CELL_ITEM=2018, id=" + commCellItem.getId() + ", name=" + commCellItem.getName()});
                        break;

                    case 2009:
                        clientItem = rxIterator.getIdNameItem();
                        Logger.instance().println(new Object[] {"CLIENT_ITEM=2009, id=" + clientItem.getId() + ", name=" + clientItem.getName()});
                        break;

                    case 2230:
                        appTypeItem = rxIterator.getIdNameItem();
                        Logger.instance().println(new Object[] {"APP_TYPE_ITEM=2230, id=" + appTypeItem.getId() + ", name=" + appTypeItem.getName()});
                        break;

                    case 2011:
                        instanceItem = rxIterator.getIdNameItem();
                        Logger.instance().println(new Object[] {"INSTANCE_ITEM=2011, id=" + instanceItem.getId() + ", name=" + instanceItem.getName()});
                        break;

                    case 2012:
                        backupSetItem = rxIterator.getIdNameItem();
                        Logger.instance().println(new Object[] {"BACKUP_SET_ITEM=2012, id=" + backupSetItem.getId() + ", name=" + backupSetItem.getName()});
                        break;

                    case 2013:
                        subClientItem = rxIterator.getIdNameItem();
                        Logger.instance().println(new Object[] {"SUB_CLIENT_ITEM=2013, id=" + subClientItem.getId() + ", name=" + subClientItem.getName()});
                        break;

                    case 2670:
                        backupTaskSourceDestinationPairItem = rxIterator.getUTFString();
                        Logger.instance().println(new Object[] {"BACKUP_TASK_SOURCE_DESTINATION_PAIR_ITEM=2670, name=" + backupTaskSourceDestinationPairItem});
                        break;

                    case 2594: // extended backup options
                        // Only the item's name is used, as the task's extended options string.
                        extendedOptionsItem = rxIterator.getIdNameItem();
                        break;

                    case 2595:
                        // Likewise only the name is used, as the task's input file.
                        onDemandInFileItem = rxIterator.getIdNameItem();
                        Logger.instance().println(new Object[] {"ON_DEMAND_BKP_INFILE_ITEM=2595, id=" + onDemandInFileItem.getId() + ", name=" + onDemandInFileItem.getName()});
                        break;

                    // Unknown item types are only logged and do not stop the parse.
                    default:
                        RuntimeContext.instance();
                        Logger.instance().println(new Object[] {"Unknown Item." + type});
                        break;
                }
            }

            // Reaching the end of the items counts as success on its own, but it does not wake the
            // sender; that takes an 8 end message, a 1024 response or an unexpected subtype.
            result = true;
        } catch(IOException e) {
            RuntimeContext.instance();
            Logger.instance().println(new Object[] {e});

            // Schedules appended before the failure stay in schedulesList, but the request reports
            // false unless a later end message sets result again.
            result = false;
        }
    }
}
