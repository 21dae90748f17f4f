/*
 * Sends a replica rollback request to the client as three GUI messages on a new message queue, and
 * handles the replies that arrive on that queue. doRollback wraps a ReplicationRollbackTaskItem,
 * and every network call uses that task's context. sendRequest registers the command as the
 * queue's observer and then sends start, data and end messages that share the queue id.
 * getRequestData writes the task into the data message. update passes each reply, by subtype, to a
 * handler that records a success flag, shows error text, or asks the network thread to clean up
 * the command once a job id arrives.
 */
package telnerex.snrconfig.net;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.snrconfig.ReplicationRollbackTaskItem;
import telnerex.snrconfig.SnrconfigStringBank;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Observable;

/**
 * Service a request to rollback a replica on the client.
 */
public class RollbackReplicaCommand implements ObserverEx, GUIMessageConstants
{
    /**
     * Set by update from the handler that ran for the latest reply, so a later reply overwrites
     * the flag left by an earlier one.
     */
    private boolean _result = false;
    /**
     * Holds the name text of the last RESPONSE_ITEM; it starts empty so that onResponseReturn
     * shows no dialog when no text has arrived.
     */
    private String _errorMsg = "";

    /**
     * Supplies every request field and the context returned by getContext, so it must be non-null
     * before any network call.
     */
    private ReplicationRollbackTaskItem _task;


    /**
     * Private, so doRollback is the only way to create and run the command.
     */
    private RollbackReplicaCommand (ReplicationRollbackTaskItem task)
    {
        _task = task;
    }

    /**
     * Attempt to rollback the replica on the client.
     *
     * @param task
     *            objects which stores the details for rollback task.
     *
     * @return        true for success, false otherwise.
     */
    public static boolean doRollback (ReplicationRollbackTaskItem task)
    {
        // Returns sendRequest's value, which is true once the three messages are sent; replies
        // handled later by update do not change it.
        return (new RollbackReplicaCommand (task).sendRequest ());
    }

    // Send the request down to the client
    private synchronized boolean sendRequest ()
    {
        // The observer is attached and the queue registered before anything is sent, so update is
        // in place before any reply to this queue id can be routed.
        MessageQueue messageQueue = new MessageQueue (getContext ());
        messageQueue.addObserver (this);
        CommCellRuntimeContext.instance (getContext ()).getNetworkThread().addMessageQueue (messageQueue);

        CXByteArrayOutputStream baos = new CXByteArrayOutputStream ();
        UTFOuputStream utfo = new UTFOuputStream (baos);

        GUIMessage msg = null;
        GUIMessage vmsg = null;
        GUIMessage end_msg = null;
        // The queue id goes into all three messages and ties them, and the replies to them, to
        // this command.
        int id = messageQueue.getId ();

        // start new operation.
        msg = new GUIMessage (getContext (), 46, 6, id, new byte[]{});
        RuntimeContext.instance ();
        Logger.instance().println (new Object[] { msg });
        msg.sendSub ();

        // send dr request data
        byte[] data = getRequestData ();
        vmsg = new GUIMessage (getContext (), 47, 6, id, data);
        RuntimeContext.instance ();
        Logger.instance().println (new Object[] { vmsg });
        vmsg.sendSub ();

        // end operation.
        end_msg = new GUIMessage (getContext (), 48, 6, id, new byte[]{});
        RuntimeContext.instance ();
        Logger.instance().println (new Object[] { end_msg });
        end_msg.sendSub ();
        // Returns without waiting for a reply; this method holds the object's monitor while
        // sending, so a synchronized update call on another thread waits until this point.
        return true;
    }

    protected byte [] getRequestData ()
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream ();
        UTFOuputStream dos = new UTFOuputStream (baos);

        try
        {
            // The count includes the closing end item: eight items plus END gives 9, and a
            // point-in-time mount adds QR_TIMESTAMP_ITEM for 10.
            int count = 9;          // Number of items in request
            if (_task.isPitMount ()) { count++; } // Adds the timestamp item

            dos.writeInt (count);

            //-------------------------------------------------------------
            // Write the following item to the dos
            //-------------------------------------------------------------
            // 1. IDItem    - QR_RESTORE_OPTIONS_ITEM
            int options = _task.getQrRecoveryOptions();
            dos.writeIDItem (SNR_IDITEM_ID_OPTIONS, options);
            Logger.instance ().println (new Object[] { "QR_RESTORE_OPTIONS_ITEM=" + SNR_IDITEM_ID_OPTIONS + ", id=" + options });

            //-------------------------------------------------------------
            // Write the following instance property header to the dos
            //-------------------------------------------------------------
            // 2. Browse Request Header Item
            BrowseRequestHeaderItem h = new BrowseRequestHeaderItem ();
            h.sourceClientId = _task.getSourceClientId();
            h.destClientId = _task.getDestClientId();
            h.appTypeId = _task.getAppTypeId();
            h.option = _task.getOption();
            dos.writeBrowseRequestHeaderItem (h);

            Logger.instance ().println (new Object[] { "BrowseRequestHeaderItem=  sourceClientId=" + h.sourceClientId +
                    ", destClientId=" + h.destClientId + ", appTypeId=" + h.appTypeId + ", option=" + h.option });

            // 3. IDItem - default domain id
            dos.writeIDItem (4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);

            // 4. IDNameItem -ECHOVIEW_VOLUME_NAME_ITEM:
            dos.writeIDNameItem (ECHOVIEW_VOLUME_NAME_ITEM,
                                 _task.getSourceVolItem().getId(),
                                 "");
            Logger.instance ().println (new Object[] { "ECHOVIEW_VOLUME_NAME_ITEM=" + ECHOVIEW_VOLUME_NAME_ITEM +
                                                               ", id=" + _task.getSourceVolItem().getId() +
                                                               ", name=<empty>" });

            // 5. NameItem - ECHOVIEW_SERVER_NAME_ITEM:
            dos.writeNameItem (ECHOVIEW_SERVER_NAME_ITEM, _task.getEchoviewApplianceName());
            Logger.instance ().println (new Object[] { "ECHOVIEW_SERVER_NAME_ITEM=" + ECHOVIEW_SERVER_NAME_ITEM + ", name=" + _task.getEchoviewApplianceName() });

            // 6. IDItem - EV_VOL_ROLLBACK_DIFF_MODE_ITEM:
            int diffMode = (_task.isDiffMode () ? 1:0);
            // Booleans go on the wire as IDItems with 1 for true and 0 for false; for example,
            // diff mode on writes id 1.
            dos.writeIDItem (EV_VOL_ROLLBACK_DIFF_MODE_ITEM, diffMode);
            Logger.instance ().println (new Object[] { "EV_VOL_ROLLBACK_DIFF_MODE_ITEM=" + EV_VOL_ROLLBACK_DIFF_MODE_ITEM + ", id=" + diffMode });

            // 7. IDItem - EV_VOL_ROLLBACK_ONLINE_STATE_ITEM:
            int onlineState = (_task.isKeepOnline() ? 1:0);
            dos.writeIDItem (EV_VOL_ROLLBACK_ONLINE_STATE_ITEM, onlineState);
            Logger.instance ().println (new Object[] { "EV_VOL_ROLLBACK_ONLINE_STATE_ITEM=" + EV_VOL_ROLLBACK_ONLINE_STATE_ITEM + ", id=" + onlineState });

            // 8. IDItem - SAN_VOLUME_ID_ITEM:
            dos.writeIDItem (SAN_VOLUME_ID_ITEM, _task.getDestVolItem().getId ());
            Logger.instance ().println (new Object[] { "SAN_VOLUME_ID_ITEM=" + SAN_VOLUME_ID_ITEM + ", id=" + _task.getDestVolItem().getId() });

            // Must test the same flag as the count at the top, so that the items written match the
            // declared count.
            if (_task.isPitMount ())
            {
                dos.writeIDItem (QR_TIMESTAMP_ITEM,_task.getUnixTime ());
                Logger.instance ().println (new Object[] { "QR_TIMESTAMP_ITEM=" + QR_TIMESTAMP_ITEM + ", id=" + _task.getUnixTime () });
            }

            dos.writeEndItem ();
            Logger.instance ().println (new Object[] { "END_ITEM" });
        }
        catch (IOException e)
        {
            RuntimeContext.instance ();
            Logger.instance ().println(new Object [] {e});
            // On a serialisation failure the user sees an error dialog and the method returns null
            // instead of the bytes written so far.
            Utilities.showErrorMessage (SnrconfigStringBank.Error_building_QR_Volume_Rollback_message6.getI18n ());
            return null;
        }
        return baos.toByteArray ();
    }

    /**
     * This is an ObserverEx method that is called when a network message is
     * received that is part of the request for this command.
     *
     * @param o
     *            ignored.
     * @param arg
     *            needs to be cast as GUIMessageIterator.
     */
    public synchronized void update (Observable o, Object arg)
    {
        // The cast expects the network thread to pass a GUIMessageIterator; any other argument
        // throws ClassCastException.
        GUIMessageIterator msg = (GUIMessageIterator) arg;
        // Each known reply subtype overwrites _result with its handler's verdict; any other
        // subtype is logged and sets the flag to false.
        switch (msg.getSubType ())
        {
            case 1004:
                _result = onRestoreReturn (msg);
                break;

            case 1024:
                _result = onResponseReturn (msg);
                break;

            case 1040:
                _result = onJobIdReturn(msg);
               break;

            default:
                RuntimeContext.instance ();
                Logger.instance ().println (new Object[] { "Error: Unexpected message received - RollbackReplicaCommand.update: " ,msg
                });
                _result = false;
                break;
        }
    }

    // Logs the job ID and cleans up the command queue once the job is started.
    private boolean onJobIdReturn (GUIMessageIterator msg)
    {
        long jobId;

        try
        {
            // Walks every item; for each JOB_ID_ITEM it reads the long id, logs it and asks the
            // network thread to clean up this command, while other item types are only logged.
            while (msg.next ())
            {
                int type = msg.getItemType ();
                if (type == JOB_ID_ITEM)                    // 0x0884
                {
                    jobId = msg.readLong ();
                    Logger.instance ().println (new Object[] { "JOB_ID_ITEM=" + JOB_ID_ITEM + ", id=" + jobId });

                    CommCellRuntimeContext.instance(getContext ()).getNetworkThread().commandQueueCleanup (this);
                }
                else
                {
                    Logger.instance ().println (new Object[] { "Unknown item type ="+ type });
                    continue;
                }
            }
        }
        catch (IOException e)
        {
        }
        // An IOException ends the walk silently, and the method still returns true.
        return true;
    }

    // On return of the data request message, the items are read and ignored.
    private boolean onRestoreReturn (GUIMessageIterator msg)
    {
        try
        {
            // Consumes all items without reading them; an IOException is ignored and the method
            // returns true.
            while (msg.next ())
            {
            }
        }
        catch (IOException e)
        {
        }
        return true;
    }

    // On return of the response message, we need to
    // strip out the data, namely the response id int.
    private boolean onResponseReturn (GUIMessageIterator msg)
    {
        IdNameItem item;
        int type;
        // Starts false, so a reply with no RESPONSE_ITEM counts as failure.
        boolean bResult = false;

        try
        {
            int id = 1;
            while (msg.next ())
            {
                type = msg.getItemType ();
                switch (type)
                {
                    case RESPONSE_ITEM:
                        item = msg.getIdNameItem ();
                        id = item.getId ();
                        _errorMsg = item.getName ();
                        Logger.instance ().println (new Object [] { "RESPONSE_ITEM=" + RESPONSE_ITEM + ", id=" + id + ", name=" + _errorMsg });
                        // A response id of 0 means failure and any other id means success; for
                        // example, id 0 with a nonempty name gives false and an error dialog,
                        // while id 7 gives true and no dialog.
                        if (id == 0)
                            bResult = false;
                        else
                            bResult = true;
                        break;
                }
            }
        }
        catch (IOException e)
        {
            Logger.instance ().println (new Object [] { e });
        }

        // The dialog appears only when the reply failed and carried text; a failure with empty
        // text is only logged.
        if (!bResult && !_errorMsg.equals (""))
        {
            // Parents the dialog on the modal dialog that has focus, or on the main frame when
            // none has.
            Window w = Utilities.getModalDialogWithCurrentFocus ();
            if (w == null)
                w = BaseFrame.instance ();

            Utilities.showErrorMessage (w, Utilities.getHtmlWrappedString(_errorMsg), SnrconfigStringBank.Quick_Recovery_Agent_Rollback.getI18n ());
        }

        return bResult;
    }

    /**
     * Returns the context of the rollback task.
     */
    public IContext getContext(){
        // Delegates to the task, so every queue and message this command creates uses the task's
        // context.
        return _task.getContext();
    }
}
