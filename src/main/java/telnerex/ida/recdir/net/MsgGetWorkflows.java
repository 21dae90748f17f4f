/*
 * Sends one request (message type 175) carrying the domain, client, application type and workflow
 * ids, then blocks the calling thread until the network thread, calling update, signals that the
 * exchange is over. Replies with sub-type 1138 carry workflow records, which populateWorkflowInfo
 * parses into ReceivedData objects buffered in tempList. A type-8 reply of that sub-type, a 1024
 * response or any unexpected sub-type sets responseReceived and wakes the waiter. Once woken,
 * sendRequest turns each buffered record into a WorkflowData, with its operations ordered by their
 * third int, and appends it to the caller's list.
 */
package telnerex.ida.recdir.net;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.ida.recdir.WorkflowData;
import telnerex.ida.recdir.WorkflowOperationItem;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

public class MsgGetWorkflows implements ObserverEx, GUIMessageConstants
{
    public IContext getContext()
    {
        return context;
    }
    private IContext context;
    private IdNameItem client;
    private IdNameItem appType;
    private IdNameItem workflowItem;
    /**
     * Records parsed on the network thread; the waiting thread reads them only after
     * responseReceived is set under this object's monitor.
     */
    private List tempList;
    /**
     * Caller-owned list; results are appended after whatever it already holds, and it is never
     * cleared here.
     */
    private List retList;
    /**
     * Stays false unless some type-9 record message parses to its end without an IOException, so
     * an exchange that ends with no records returns false.
     */
    private boolean result;
    /**
     * Written only inside synchronized blocks, each followed by notifyAll, and read inside the
     * wait loop.
     */
    private boolean responseReceived;

    public MsgGetWorkflows(IContext context, IdNameItem client, IdNameItem appType, IdNameItem workflowItem, List retList)
    {
        tempList = new ArrayList();
        this.context = context;
        this.client = client;
        this.appType = appType;
        this.workflowItem = workflowItem;
        this.retList = retList;
    }

    /**
     * Convenience entry point that builds a one-shot instance and blocks until the reply has been
     * handled.
     */
    public static final boolean getWorkflow(IContext context, IdNameItem client, IdNameItem appType, IdNameItem workflowItem, List retList)
    {
        return (new MsgGetWorkflows(context, client, appType, workflowItem, retList)).sendRequest();
    }

    public static final boolean getAllWorkflows(IContext context, IdNameItem client, IdNameItem appType, List retList)
    {
        // Sends the fixed id 1 with an empty name as the workflow id in the request.
        IdNameItem workflowItem = new IdNameItem(1, "");
        return (new MsgGetWorkflows(context, client, appType, workflowItem, retList)).sendRequest();
    }

    private boolean sendRequest()
    {
        // The observer and queue are registered before the request is sent so that no reply can
        // arrive before anything is listening for it.
        MessageQueue mq = new MessageQueue(getContext());
        mq.addObserver(this);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(mq);
        CXByteArrayOutputStream baos = new CXByteArrayOutputStream();
        UTFOuputStream ou = new UTFOuputStream(baos);
        try
        {
            int commcell = CommCellRuntimeContext.DEFAULT_DOMAIN_ID;
            int clientId = client.getId();
            int appId = appType.getId();
            int wf = workflowItem.getId();
            // The four ints are written in the fixed order domain, client, application type,
            // workflow, which is the layout of the request body.
            ou.writeInt(commcell);
            ou.writeInt(clientId);
            ou.writeInt(appId);
            ou.writeInt(wf);
            Logger.instance().println(new Object[] {
                "commcellId=" + commcell + ", clientId=" + clientId + ", appTypeId=" + appId + ", wfId=" + wf
            });
            (new GUIMessage(getContext(), 175, mq.getId(), baos)).send();
        }
        catch(IOException e)
        {
            // A write failure is only logged; the method still goes on to wait for a reply.
            RuntimeContext.instance();
            Logger.instance().println(new Object[] {
                e
            });
        }
        // Waits with no timeout; the flag is rechecked after every wake-up, so a spurious wake-up
        // or a logged interrupt just resumes waiting.
        synchronized(this)
        {
            do
            {
                if(responseReceived)
                    break;
                try
                {
                    wait();
                }
                catch(InterruptedException e)
                {
                    Logger.instance().println(new Object[] {
                        e
                    });
                }
            } while(true);
        }
        ReceivedData rd;
        WorkflowData wfData;
        // The loop's update clause appends each finished WorkflowData only after its body has
        // filled it.
        for(Iterator it = tempList.iterator(); it.hasNext(); retList.add(wfData))
        {
            rd = (ReceivedData)it.next();
            // Mount hosts and commands fall back to the ReceivedData defaults when the reply did
            // not include them.
            wfData = new WorkflowData(getContext(), client, appType, rd.workflowItem);
            wfData.setSnapshotVolumeUnit(rd.volumeUnitItem);
            wfData.setQrOptions(rd.qrOptions);
            wfData.setMountHostItem(rd.mountHost);
            wfData.setUnmountHostItem(rd.unmountHost);
            wfData.setMountCommand(rd.mountCommand);
            wfData.setSrcDestList(rd.srcDestList);
            wfData.setUnmountCommand(rd.unmountCommand);
            // Sorts the int[3] entries in place by ascending third int; for example [5,1,2] and
            // [7,0,1] become [7,0,1], [5,1,2].
            Collections.sort(rd.opsList, new My3IntComparatorBasedOn3rdInt());
            List opList = new ArrayList();
            int ops[];
            // Each entry becomes an operation whose id is the first int and whose flag is whether
            // the second int is positive, so [7,0,1] gives (7, false) and [5,1,2] gives (5, true).
            for(Iterator opIt = rd.opsList.iterator(); opIt.hasNext(); opList.add(new WorkflowOperationItem(ops[0], ops[1] > 0)))
                ops = (int[])opIt.next();

            wfData.setOperationsList(opList);
        }

        return result;
    }

    public void update(Observable observable, Object obj)
    {
        GUIMessageIterator gmi = (GUIMessageIterator)obj;
        // Dispatches on sub-type; each branch except 1138 ends the wait, and 1138 ends it only
        // through its type-8 message.
        switch(gmi.getSubType())
        {
        case 1138: 
            Logger.instance().println(new Object[] {
                "Received GET_WORKFLOWS_RETURN =1138"
            });
            onWorkflowsReturn(gmi);
            break;

        case 1024: 
            onResponseReturn(gmi);
            synchronized(this)
            {
                responseReceived = true;
                notifyAll();
            }
            break;

        // Unexpected sub-types also release the waiter so that sendRequest does not block forever.
        default:
            RuntimeContext.instance();
            Logger.instance().println(new Object[] {
                "Error: Unexpected message received - MsgGetWorkflows.update: ", Integer.valueOf(gmi.getSubType())
            });
            synchronized(this)
            {
                responseReceived = true;
                notifyAll();
            }
            break;
        }
    }

    /**
     * Type 7 only logs the start of the stream, type 8 ends the wait, type 9 carries records, and
     * any other type is ignored.
     */
    private final void onWorkflowsReturn(GUIMessageIterator msgIt)
    {
        switch(msgIt.getType())
        {
        case 7:
            Logger.instance().println(new Object[] {
                "Beginning workflows retrieval."
            });
            break;

        case 8:
            synchronized(this)
            {
                responseReceived = true;
                notifyAll();
            }
            break;

        case 9:
            populateWorkflowInfo(msgIt);
            break;
        }
    }

    /**
     * Reads every item and keeps the last 2051 item's id and text; other item types are only
     * logged.
     */
    private void onResponseReturn(GUIMessageIterator msgIt)
    {
        int responseId = 0;
        String responseText = "";
        try
        {
            do
            {
                if(!msgIt.next())
                    break;
                switch(msgIt.getItemType())
                {
                case 2051: 
                    responseId = msgIt.getResponseID();
                    responseText = msgIt.getString();
                    Logger.instance().println(new Object[] {
                        "RESPONSE_ITEM=2051, id=" + responseId + ", name=" + responseText
                    });
                    break;

                default:
                    Logger.instance().println(new Object[] {
                        "Unknown item received: type=" + msgIt.getItemType()
                    });
                    break;
                }
            } while(true);
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
        // An id of 0, which is also the value when no 2051 item arrived, shows the received text
        // (empty if none) as an error dialog.
        if(responseId == 0)
            Utilities.showErrorMessage(Utilities.getFocusOwner(), responseText);
    }

    /**
     * One message may hold several records, each closed by a 2052 END item; the item types seen
     * after the last END item are not added to tempList, because rd is discarded when the method
     * returns.
     */
    private final void populateWorkflowInfo(GUIMessageIterator msgIt)
    {
        ReceivedData rd = new ReceivedData();
        try
        {
            do
            {
                if(!msgIt.next())
                    break;
                int itemType = msgIt.getItemType();
                msgIt.getItemSize();
                switch(itemType)
                {
                case 15011: 
                    IdNameItem idNameItem = msgIt.getIdNameItem();
                    Logger.instance().println(new Object[] {
                        "WORKFLOW_NAME_ITEM=15011, id=" + idNameItem.getId() + ", name=" + idNameItem.getName()
                    });
                    rd.workflowItem = idNameItem;
                    break;

                case 15001: 
                    IdNameItem volumeUnitItem = msgIt.getIdNameItem();
                    Logger.instance().println(new Object[] {
                        "SNAPSHOT_VOLUME_UNIT_NAME_ITEM=15001, id=" + volumeUnitItem.getId() + ", name=" + volumeUnitItem.getName()
                    });
                    rd.volumeUnitItem = volumeUnitItem;
                    break;

                case 15012: 
                    // Three ints per operation entry; the third is the sort key used in
                    // sendRequest.
                    int id[] = new int[3];
                    id[0] = msgIt.readInt();
                    id[1] = msgIt.readInt();
                    id[2] = msgIt.readInt();
                    Logger.instance().println(new Object[] {
                        "WORKFLOW_OP_ORDER_ITEM=15012, id1=" + id[0] + ", id2=" + id[1] + ", id3=" + id[2]
                    });
                    rd.opsList.add(id);
                    break;

                case 15013: 
                    int wfFlags = msgIt.readInt();
                    Logger.instance().println(new Object[] {
                        "WORKFLOW_FLAGS_ITEM=15013, id=" + wfFlags
                    });
                    rd.qrOptions = wfFlags;
                    break;

                case 15014: 
                    IdNameItem mountHost = msgIt.getIdNameItem();
                    Logger.instance().println(new Object[] {
                        "WORKFLOW_MOUNT_HOST_ITEM=15014, id=" + mountHost.getId() + ", name=" + mountHost.getName()
                    });
                    rd.mountHost = mountHost;
                    break;

                case 15015: 
                    String mountCommand = msgIt.getString();
                    Logger.instance().println(new Object[] {
                        "WORKFLOW_MOUNT_COMMAND_ITEM=15015, name=" + mountCommand
                    });
                    rd.mountCommand = mountCommand;
                    break;

                case 15016: 
                    IdNameItem unmountHost = msgIt.getIdNameItem();
                    Logger.instance().println(new Object[] {
                        "WORKFLOW_UNMOUNT_HOST_ITEM=15016, id=" + unmountHost.getId() + ", name=" + unmountHost.getName()
                    });
                    rd.unmountHost = unmountHost;
                    break;

                case 15017: 
                    String unmountCommand = msgIt.getString();
                    Logger.instance().println(new Object[] {
                        "WORKFLOW_UNMOUNT_COMMAND_ITEM=15017, name=" + unmountCommand
                    });
                    rd.unmountCommand = unmountCommand;
                    break;

                case 2052: 
                    Logger.instance().println(new Object[] {
                        "END_ITEM"
                    });
                    // The record is stored and a fresh one is started, so the fields of one record
                    // never carry over into the next.
                    tempList.add(rd);
                    rd = new ReceivedData();
                    break;

                case 15018: 
                    IdIdNameItem srcDestMountPoint = msgIt.getIdIdNameItem();
                    Logger.instance().println(new Object[] {
                        "SOURCE_VOL_DEST_VOL_MOUNT_POINT_ITEM=15018, id1=" + srcDestMountPoint.getFirstId() + ", id2=" + srcDestMountPoint.getSecondId() + ", name=" + srcDestMountPoint.getName()
                    });
                    // Source/destination mount-point entries accumulate in arrival order, with no
                    // sorting.
                    rd.srcDestList.add(srcDestMountPoint);
                    break;

                default:
                    RuntimeContext.instance();
                    Logger.instance().println(new Object[] {
                        "Unknown Item." + itemType
                    });
                    break;
                }
            } while(true);
            // Reached when the iterator runs out of items; result reflects only the most recently
            // parsed record message.
            result = true;
        }
        catch(IOException e)
        {
            RuntimeContext.instance();
            Logger.instance().println(new Object[] {
                "Error parsing GET_WORKFLOWS_RETURN. - ", "MsgGetWorkflows.populateWorkflowInfo()"
            });
            RuntimeContext.instance();
            Logger.instance().println(new Object[] {
                e
            });
            // On a read error, records already closed by an END item stay in tempList, but the
            // method reports failure.
            result = false;
        }
    }

    /**
     * Orders int[3] operation entries ascending by their third element.
     */
    private class My3IntComparatorBasedOn3rdInt
        implements Comparator
    {

        public int compare(Object o1, Object o2)
        {
            int ints1[] = (int[])o1;
            int ints2[] = (int[])o2;
            return ints1[2] - ints2[2];
        }

        private My3IntComparatorBasedOn3rdInt()
        {
        }

    }


    /**
     * Mutable holder for one workflow record while its items arrive; workflowItem and
     * volumeUnitItem stay null and qrOptions stays 0 if their items are absent.
     */
    private class ReceivedData
    {

        public IdNameItem workflowItem;
        public IdNameItem volumeUnitItem;
        public List opsList;
        public int qrOptions;
        public List srcDestList;
        public IdNameItem mountHost;
        public String mountCommand;
        public IdNameItem unmountHost;
        public String unmountCommand;

        private ReceivedData()
        {
            opsList = new ArrayList();
            srcDestList = new ArrayList();
            // Mount and unmount hosts default to id 0 with an empty name, and commands default to
            // empty strings, so WorkflowData never receives null for these.
            mountHost = new IdNameItem(0, "");
            mountCommand = "";
            unmountHost = new IdNameItem(0, "");
            unmountCommand = "";
        }

    }

}
