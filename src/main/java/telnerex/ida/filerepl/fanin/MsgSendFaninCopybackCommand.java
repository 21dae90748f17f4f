/*
 * Builds a fan-in copyback restore request from a FanInCopybackData and handles the replies to it.
 * The static send method creates the command and sends it at once, so the constructor is never
 * called directly. getRequestData serializes, in order: an item count, a request header taken from
 * the copyback data, the fan-in extended options, the recovery point id, one item per included
 * path pair and an end item. Replies come back through update, which routes them by message
 * subtype; a job id reply is read and logged, and then the command is removed from the network
 * thread's command queue.
 */
package telnerex.ida.filerepl.fanin;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.filerepl.net.FileReplicationMessageConstants;
import telnerex.net.AbstractMsgSendData;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageLogger;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

/**
 * This class is responsible for sending the fan-in copyback (restore) command message
 */
public class MsgSendFaninCopybackCommand extends AbstractMsgSendData implements FileReplicationMessageConstants
{

    /**
     * This is the copyback data
     */
    private FanInCopybackData data;

    /**
     * This is the delimiter between source and destination paths
     */
    private static final String DELIMITER = new String(new char[] { '\u0015' });

    /**
     * @param context
     * @param list
     */
    private MsgSendFaninCopybackCommand(IContext context, FanInCopybackData data, List list)
    {
        // The list argument goes unchanged to the superclass; the message id and name are fixed,
        // so every instance sends the same restore message type.
        super(context, list);
        this.data = data;
        setMessageId(6);
        setMessageName("MSG_RESTORE");
    }

    /**
     * This method sends the fan-in copyback restore request
     *
     * @param context
     * @param fanInCopybackData
     * @param askInputDialog
     */
    public static void send(IContext context, FanInCopybackData fanInCopybackData, List askInputDialog)
    {
        new MsgSendFaninCopybackCommand(context, fanInCopybackData, askInputDialog).sendRequest();
    }

    @Override
    protected byte[] getRequestData()
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        UTFOuputStream outData = new UTFOuputStream(out);

        try
        {
            List includedPaths = data.getIncludedPaths();
            // The count matches the items written below: header, extended options, recovery point
            // and end item make four, plus one per path pair; for example, two pairs give 6.
            int msgSize = 4 + includedPaths.size();
            outData.writeInt(msgSize);

            BrowseRequestHeaderItem reqHeader = new BrowseRequestHeaderItem();
            reqHeader.sourceClientId = data.getDestinationClient().getId();
            reqHeader.destClientId = data.getCopyToClient().getId();
            reqHeader.appTypeId = data.getApptypeId();
            reqHeader.backupSetId = data.getReplicationSet().getId(); // Replication set id instead of backupset
            // Option bits start cleared, so only the overwrite flag can be set; when it is, the
            // log line shows option=0x40.
            reqHeader.option = 0;
            if (data.isUnconditionalOverwrite())
                reqHeader.option |= 64; // UNCONDITIONAL OVERWRITE
            outData.writeBrowseRequestHeaderItem(reqHeader);
            Object[] msg = { "BrowseRequestHeaderItem=  sourceClientId=" + reqHeader.sourceClientId + ", destClientId="
                    + reqHeader.destClientId + ", appTypeId=" + reqHeader.appTypeId + ", replication set id="
                    + reqHeader.backupSetId + ", option=0x" + Long.toHexString(reqHeader.option) };
            Logger.instance().println(msg);

            // The fan-in flag goes into the header's extended options, which are then written as a
            // separate item right after the header.
            reqHeader.setExtendedOption(25, true); // FAN-IN Replication set
            outData.writeIDNameItem(2594, 00, reqHeader.getExtendedOptions());
            MessageLogger.logIdNameItem("TASK_EXTENDED_OPTIONS", 2594, new IdNameItem(00, reqHeader.getExtendedOptions()));

            // The log call uses the recovery point id as read from the data, while the item
            // receives its int cast.
            outData.writeIDItem(6612, (int)data.getRecoveryPointId());
            MessageLogger.logIdItem("FLR_RECOVERY_POINT_ITEM", 6612, data.getRecoveryPointId());

            int i = 0;
            for (Iterator iterator = includedPaths.iterator(); iterator.hasNext();)
            {
                FanInCopybackPath copybackPath = (FanInCopybackPath)iterator.next();
                // Each pair travels as one string, with the destination path first, the copy-to
                // path second and DELIMITER between them; the log below labels them src and dest.
                outData.writePadNameItem(2321, copybackPath.getDestinationPath() + DELIMITER + copybackPath.getCopyToPath());
                Object[] msg1 = { "Pair number " + i++ + ", src path=" + copybackPath.getDestinationPath() + ", dest path="
                        + copybackPath.getCopyToPath() };
                Logger.instance().println(msg1);
            }

            outData.writeEndItem();
            MessageLogger.logEndItem();

        }
        catch (IOException e)
        {
            // The exception is only logged, and the bytes written before the failure are still
            // returned below.
            Object[] msg = { e };
            Logger.instance().println(msg);
        }

        return out.toByteArray();
    }

    @Override
    public void update(Observable protocolStack, Object msgObj)
    {
        GUIMessageIterator message = (GUIMessageIterator)msgObj;

        // Subtypes other than the two handled here are logged and otherwise ignored.
        switch (message.getSubType())
        {
            case 1040:
                MessageLogger.logMessage(false, "JOB_ID_RETURN", 1040);
                onJobIdReturn(message);
                break;

            case 1024:
                MessageLogger.logMessage(false, "RESPONSE_RETURN", 1024);
                onResponseReturn(message);
                break;

            default:
                Object[] msg = { "Unexpected response received: subType=" + message.getSubType() };
                Logger.instance().println(msg);
                break;

        }

    }

    /**
     * This method parses the job id return from the CommServ
     *
     * @param message
     */
    private void onJobIdReturn(GUIMessageIterator message)
    {
        try
        {
            while (message.next())
            {
                int itemType = message.getItemType();
                switch (itemType)
                {
                    case 2180:
                        // A job id item means the request was accepted, so this command's queue
                        // entry is cleaned up; item types other than the job id are logged and
                        // skipped.
                        long jobId = message.readLong();
                        Object[] msg = { "JOB_ID_ITEM=2180, id=" + jobId };
                        Logger.instance().println(msg);
                        CommCellRuntimeContext.instance(getContext()).getNetworkThread().commandQueueCleanup(this);
                        break;

                    default:
                        Object[] msg2 = { "Unknown item type =" + itemType };
                        Logger.instance().println(msg2);
                }

            }
        }
        catch (IOException e)
        {

        }
        // Runs even when the message had no job id item or reading it failed, since the empty
        // catch lets control fall through to here.
        notifyResponseReceieved();
    }

}
