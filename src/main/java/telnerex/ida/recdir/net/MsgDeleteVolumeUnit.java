/*
 * Deletes one snapshot volume unit and blocks until the server replies. sendRequest registers a
 * MessageQueue observed by this object with the network thread and sends three messages of type
 * 15000 on its id: subtypes 46 and 48 with empty payloads around subtype 47, which carries
 * getRequestData. A subtype 1024 reply reaches onResponseReturn through update, which sets result
 * and releases the waiting caller. The context and every id sent come from the VolumeUnitData
 * given to send.
 */
package telnerex.ida.recdir.net;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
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
import java.util.Observable;

public class MsgDeleteVolumeUnit implements GUIMessageConstants, ObserverEx {
    /**
     * The only state besides the wait flags; getContext reads it too, so it must be non-null
     * before sendRequest creates the queue.
     */
    private VolumeUnitData volumeUnitData;
	private boolean 	responseReceived = false;
	private boolean 	result = false;

    private MsgDeleteVolumeUnit( VolumeUnitData vu ) {
        volumeUnitData = vu;
    }

    /**
     * Each call builds a fresh instance, so the flags start false for every request.
     */
    public static final boolean send( VolumeUnitData vUnitData ) {
        return new MsgDeleteVolumeUnit( vUnitData ).sendRequest();
    }

	private boolean sendRequest() {
		MessageQueue queue = new MessageQueue(getContext());
		queue.addObserver(this);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue);
		int qId = queue.getId();
		byte[] data = null;
		data = new byte[0];
		GUIMessage request = new GUIMessage(getContext(), 46, 15000, qId, data);
		Object messageObj[] = {request};
		RuntimeContext.instance();
		Logger.instance().println(messageObj);
		request.sendSub();

		request = new GUIMessage(getContext(), 47, 15000, qId, getRequestData());
		Object msgObj[] = {request};
		RuntimeContext.instance();
		Logger.instance().println( msgObj );
		request.sendSub();

		request = new GUIMessage(getContext(), 48, 15000, qId, data);

		Object msg[] = {request};
		RuntimeContext.instance();
		Logger.instance().println( msg );
		request.sendSub();

		synchronized(this)
		{
			// Returns only after onResponseReturn has run; interrupts are swallowed and waiting
			// resumes.
			while (!responseReceived)
			{
				try { wait(); } catch (InterruptedException ie) {}
			}
		}
		return result;
	}

//	Item count followed by:
//	1. Header item: CommCell, client and app type ids
//	2. Volume unit id/name item
//	3. IDItem operation
//	4. End item

	private byte[] getRequestData() {
 		ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
		UTFOuputStream out = new UTFOuputStream(byteOutputStream);
		try {
            // Four items follow: the hand-built header, the volume unit item, the operation item
            // and the end item.
            out.writeInt(4);
            // header item: three ints plus padding
            int commcellId = CommCellRuntimeContext.DEFAULT_DOMAIN_ID;
            int clientId = volumeUnitData.getClient().getId();
            int appTypeId = volumeUnitData.getAppType().getId();	
            // The header is written field by field: type 8515, a length counting the 12 id bytes
            // plus padding, the CommCell, client and app type ids as three 4-byte ints, then the
            // padding bytes.
            out.writeInt(8515);
            // One padding value feeds both the length field and writePadding, so the two stay
            // consistent.
            int len = UTFOuputStream.getPaddedLength(12);
            out.writeInt(12 + len);
            out.writeInt(commcellId);
            out.writeInt(clientId);
            out.writeInt(appTypeId);
            out.writePadding(len);
            Object [] traceAttrs = { "SET_APPTYPE_PROPERTIES_HEADER_ITEM=8515" +
				", commcellId=" + commcellId + ", clientId=" + clientId + ", appTypeId=" + appTypeId };
			Logger.instance().println(traceAttrs);
            IdNameItem volumeUnitItem = volumeUnitData.getIdName();
           	out.writeIDNameItem(15001, volumeUnitItem);
			traceAttrs = new Object[] { "SNAPSHOT_VOLUME_UNIT_NAME_ITEM=15001, id=" + volumeUnitItem.getId() + ", name=" + volumeUnitItem.getName() };
			Logger.instance().println(traceAttrs);
            // Operation value 2, as in the other deletes in this package.
            int operation = 2;
            out.writeIDItem(4001, operation);
            traceAttrs = new Object[] { "OPERATION_ITEM=4001, id=" + operation };
			Logger.instance().println(traceAttrs);  
			out.writeEndItem();
			traceAttrs = new Object[] { "END_ITEM" };
			Logger.instance().println(traceAttrs);
        }
        catch (IOException ex) {
        	// A write failure is logged and reported to the user, yet the partial payload is still
        	// returned and sent.
        	Object[] obj = { ex };
        	RuntimeContext.instance();
		 	Logger.instance().println(obj);
		  	Utilities.showErrorMessage (Utilities.getFocusOwner(),
		   	RecdirStringBank.Error7_Cannot_create_update_volume_unit_request6.getI18n());
        }
		return byteOutputStream.toByteArray();
    }


    @Override
	public IContext getContext() {
		// No separate context field: the context is read from the volume unit data on each call.
		return volumeUnitData.getContext();
	}

	@Override
	public void update(Observable o, Object arg) {
		GUIMessageIterator message = (GUIMessageIterator)arg;
		// Only subtype 1024 is handled; other notifications leave the caller waiting.
		switch(message.getSubType()) {
		case 1024:
			onResponseReturn(message);
			break;
		}
	}
	private void onResponseReturn(GUIMessageIterator message) {
		try {
			while(message.next())
			{
				int type = message.getItemType();
				int size = message.getItemSize();
				switch (type) {
				case 2051:
					IdNameItem result = message.getIdNameItem();
					Object [] traceAttrs = { "RESPONSE_ITEM=" + type + ", id=" + result.getId() + ", name=" + result.getName() };
					Logger.instance().println(traceAttrs);
					// Id 0 means the server refused, and its message is shown; any other id sets
					// result true.
					if( result.getId() == 0 ){
						//The operation failed on the server side
						this.result = false;
						Utilities.showErrorMessage(Utilities.getFocusOwner(), result.getName());
					}
					else
						this.result = true;
					break;

				default:
					Object [] traceAttrs1 = { "Unknown item received: type=" + type + ", size=" + size };
					Logger.instance().println(traceAttrs1);
					break;
				}
			}
		} catch (IOException e) {
			Object [] traceAttrs = { e };
			Logger.instance().println(traceAttrs);
		}
		// Raised even after an IOException, so the caller is never left waiting once a reply was
		// parsed.
		synchronized(this)
		{
			responseReceived = true;
			notifyAll();
		}
	}
}
