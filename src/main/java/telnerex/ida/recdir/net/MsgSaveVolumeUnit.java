/*
 * Saves a volume unit on the server and blocks the calling thread until the server answers, then
 * returns the id from that answer. send builds a one-shot instance whose sendRequest registers a
 * message queue, observed by the instance, with the network thread. It then sends three messages
 * on that queue, and the middle one carries the body encoded by getRequestData. Replies come back
 * through update, which passes subtype 1024 to onResponseReturn; that method stores the response
 * id and wakes the sender. The sending thread and the thread delivering replies share retSvuId and
 * responseReceived, handed over under the instance's own lock.
 */
package telnerex.ida.recdir.net;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.ida.recdir.RDSubClientVolumeItem;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.ida.recdir.VolumeUnitData;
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

public class MsgSaveVolumeUnit implements GUIMessageConstants, ObserverEx {
    private IContext context;

    private VolumeUnitData volumeUnitData;
    /**
     * Starts as the volume unit's own id and is overwritten by the response id, so a response with
     * id 0 makes send return 0.
     */
    private int retSvuId = 0;
    private boolean responseReceived = false;
    private boolean result = false;

    public IContext getContext() {
        return context;
    }

    /**
     * Private, so instances come only from send, each used for a single request.
     */
    private MsgSaveVolumeUnit(VolumeUnitData volumeUnitData) {
        this.context = volumeUnitData.getContext();
        this.volumeUnitData = volumeUnitData;
        retSvuId = volumeUnitData.getId();
    }

    /**
     * Blocks until onResponseReturn has run. There is no timeout, so if no subtype 1024 reply
     * reaches the queue, this call does not return.
     */
    public static final int send(VolumeUnitData volumeUnitData) {
        MsgSaveVolumeUnit msg = new MsgSaveVolumeUnit(volumeUnitData);
        return msg.sendRequest();
    }

    private int sendRequest() {

        MessageQueue queue = new MessageQueue(getContext());
        // The observer is added and the queue registered before any message goes out, so replies
        // addressed to this queue id already reach update.
        queue.addObserver( this );
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue);
        int qid = queue.getId();

        byte[] data = new byte[0];
        // All three messages carry code 15000 and the queue id qid and go out in the order 46, 47,
        // 48; only 47 has a body.
        GUIMessage msg = new GUIMessage(getContext(), 46, 15000, qid, data);
        Object[] _vArgs = {msg};
        RuntimeContext.instance();
        Logger.instance().println(_vArgs);
        msg.sendSub();

        data = getRequestData();
        msg = new GUIMessage(getContext(), 47, 15000, qid, data);
        Object[] _vArgs1 = {msg};
        RuntimeContext.instance();
        Logger.instance().println(_vArgs1);
        msg.sendSub();

        data = new byte[0];
        msg = new GUIMessage(getContext(), 48, 15000, qid, data);
        Object[] _vArgs2 = {msg};
        RuntimeContext.instance();
        Logger.instance().println(_vArgs2);
        msg.sendSub();


        // Loops on the flag, so an early wakeup or an interrupt (caught and ignored) just waits
        // again. The flag is read under the same lock onResponseReturn uses to set it.
        synchronized (this) {
            while (!responseReceived) {
                try {
                    wait();
                } catch (InterruptedException e) {
                }
            }
        }

        return retSvuId;
    }

    /**
     * Encodes the body as an item count followed by typed items and an end item. The subclient and
     * volume lists from volumeUnitData must not be null.
     */
    private byte[] getRequestData()
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        UTFOuputStream os = new UTFOuputStream(baos);

        try{
                List idaSubclientItems = (List)volumeUnitData.getIdaSubclientItems();
                List volumeItems = volumeUnitData.getVolumeItems();

                // The count covers four fixed items (header, name, operation, end), one per
                // subclient and two per volume. With no subclients, a single placeholder item is
                // sent, hence the extra one. Example: 2 subclients and 3 volumes give 4 + 2 + 6 =
                // 12; 0 subclients and 1 volume give 4 + 0 + 2 + 1 = 7.
                int size = 4 + idaSubclientItems.size() + volumeItems.size()*2;
                if(idaSubclientItems.size() ==0)
                    size ++;

                os.writeInt(size);



                int commcellId = CommCellRuntimeContext.DEFAULT_DOMAIN_ID;
                int clientId = volumeUnitData.getClient().getId();
                int appTypeId = volumeUnitData.getAppType().getId();
                // The header item is written by hand: its type, its length including padding,
                // three 4-byte ints (12 bytes), then the padding bytes.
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

                IdNameItem idName = volumeUnitData.getIdName();
                os.writeIDNameItem(SNAPSHOT_VOLUME_UNIT_NAME_ITEM, idName);
                arg = new Object[] { "SNAPSHOT_VOLUME_UNIT_NAME_ITEM="+SNAPSHOT_VOLUME_UNIT_NAME_ITEM +
                        ", id="+idName.getId()+", name="+idName.getName()	};
                Logger.instance().println(arg);

                // Operation 1 when the volume unit's id is zero or negative, 3 when it already has
                // a positive id.
                int operation = 1;
                if(idName.getId()>0)
                    operation = 3;

                os.writeIDItem(OPERATION_ITEM, operation);
                arg = new Object[] { "OPERATION_ITEM="+OPERATION_ITEM +
                        ", id="+operation	};
                Logger.instance().println(arg);


                IdIdNameItem idaSubclientIdItem = null;
                for(Object idaSubclientItem:idaSubclientItems)
                {
                    idaSubclientIdItem = (IdIdNameItem)idaSubclientItem;
                    os.writeIDIDItem(IDA_ID_SUBCLIENT_ID_ITEM, idaSubclientIdItem.getFirstId(),idaSubclientIdItem.getSecondId());
                    arg= new Object[] { "IDA_ID_SUBCLIENT_ID_ITEM="+IDA_ID_SUBCLIENT_ID_ITEM +
                            ", first id="+idaSubclientIdItem.getFirstId() +", second id="+ idaSubclientIdItem.getSecondId()};
                    Logger.instance().println(arg);
                }

                if(idaSubclientItems.size() ==0)
                {
                    // The placeholder pair 0,0 keeps one subclient item in the body, which matches
                    // the extra count above.
                    os.writeIDIDItem(IDA_ID_SUBCLIENT_ID_ITEM, 0,0);

                    arg= new Object[] { "IDA_ID_SUBCLIENT_ID_ITEM="+IDA_ID_SUBCLIENT_ID_ITEM +
                            ", first id="+ 0+", second id="+ 0};
                    Logger.instance().println(arg);
                }


                String volumeItem = null;
                for(Object volumeName:volumeItems)
                {
                    // Each volume contributes its destination mount point, then its network
                    // id/name pair, giving the two items per volume counted above.
                    RDSubClientVolumeItem rdSubClientVolumeItem = (RDSubClientVolumeItem)volumeName;

                    volumeItem = rdSubClientVolumeItem.getDestMountPoint();
                    os.writeNameItem(CVSNAP_VOLUME_DESTINATION_MOUNT_POINT_ITEM, volumeItem);
                    arg= new Object[] { "CVSNAP_VOLUME_DESTINATION_MOUNT_POINT_ITEM="+CVSNAP_VOLUME_DESTINATION_MOUNT_POINT_ITEM +
                        ", name="+ volumeItem };
                    Logger.instance().println(arg);

                    IdNameItem networkStringDT = rdSubClientVolumeItem.getNetworkString();
                    os.writeIDNameItem(CVSNAP_VOLUME_ID_APP_NAMES_ITEM, networkStringDT);
                    arg= new Object[] { "CVSNAP_VOLUME_ID_APP_NAMES_ITEM="+CVSNAP_VOLUME_ID_APP_NAMES_ITEM +
                        ", id="+ networkStringDT.getId() +", name="+ networkStringDT.getName()};
                    Logger.instance().println(arg);
                }


            os.writeEndItem();

            arg = new Object[] { "END_ITEM" };
            Logger.instance().println(arg);

        } catch (IOException e) {
            // On a write failure the user sees an error dialog, but the bytes written so far are
            // still returned and sent as the request body.
            RuntimeContext.instance();
            Logger.instance().println(e);
            Utilities.showErrorMessage(Utilities.getFocusOwner(), RecdirStringBank.Error7_Cannot_create_update_volume_unit_request6.getI18n());
        }

        return baos.toByteArray();
    }


    /**
     * Runs on the thread that delivers queue messages. Only subtype 1024 is handled; any other
     * subtype is dropped without waking the sender.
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


            // Only RESPONSE_ITEM items are decoded; others are logged without reading their
            // payload. If several response items arrive, the last one's id is kept.
            while (msg.next()) {
                int itemType = msg.getItemType();
                int itemSize = msg.getItemSize();


                switch (itemType) {
                case RESPONSE_ITEM:
                    IdNameItem instance = msg.getIdNameItem();

                    Object[] arg = new Object[] { "RESPONSE_ITEM=" +
                            RESPONSE_ITEM +", id=" + instance.getId() + ", name=" + instance.getName() };
                    Logger.instance().println(arg);


                    // Id 0 is a failure, and the name text from the server is shown to the user as
                    // an error.
                    if (instance.getId() == 0) {
                        result = false;
                        Utilities.showErrorMessage(Utilities.getFocusOwner(), instance.getName());
                    } else {
                        result = true;
                    }
                    retSvuId = instance.getId();

                    break;
                default:
                    Object[] _vArgs = {"Unknown item received: type="+itemType+", size="+itemSize};
                    Logger.instance().println(_vArgs);

                }
            }

        } catch (IOException e) {
            Logger.instance().println(e);
        }


        // Set even when reading fails, so any 1024 reply releases the sender waiting in
        // sendRequest.
        synchronized (this) {
            responseReceived = true;
            notifyAll();
        }
    }
}
