/*
 * Asks the server for the alternate cache partition of one scratch pool and writes the answer back
 * into the AlternateCachePartitionForScratchPool it was given. send builds the command and runs
 * sendRequest. sendRequest registers a MessageQueue observer, sends the domain id and pool id, and
 * blocks in waitForResponse. onResponseReturn then walks the reply items and fills in the data
 * object's client id, client name and partition. It ends with notifyResponseReceieved, which
 * releases the waiting sender.
 */
package telnerex.snrconfig.net;

import telnerex.components.ClientIdToNameMap;
import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.net.AbstractMsgGetData;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageLogger;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.snrconfig.AlternateCachePartitionForScratchPool;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.List;

public class GetAlternateCachePartitionByPool extends AbstractMsgGetData {
	private AlternateCachePartitionForScratchPool	data;
	/**
	 * Turns the client id from the reply into the client name that is stored on data.
	 */
	private ClientIdToNameMap										clientNameMap;
	
	private GetAlternateCachePartitionByPool(AlternateCachePartitionForScratchPool data, ClientIdToNameMap current_map, List errors) {
		super(data.getContext(), errors);
		this.data = data;
		this.clientNameMap = current_map;
	}
	
	/**
	 * Blocks the calling thread until the reply has been handled, because sendRequest ends in
	 * waitForResponse.
	 */
	public static void send(AlternateCachePartitionForScratchPool data, ClientIdToNameMap current_map, List errors) {
		(new GetAlternateCachePartitionByPool(data, current_map, errors)).sendRequest();
	}
	
	protected void sendRequest() {
		MessageQueue queue = new MessageQueue(getContext());
		// The queue is registered before anything is sent, so a reply addressed to queue.getId()
		// reaches this observer.
		queue.addObserver(this);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue);

		CXByteArrayOutputStream bos = new CXByteArrayOutputStream();
        UTFOuputStream dos = (new UTFOuputStream(bos));
        try
        {
            dos.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            dos.writeInt(data.getScratchPoolId());
            Logger.instance().println(new Object[] {"scratch pool id=" +  data.getScratchPoolId()});
            setReturnMessageId(0);
            new GUIMessage(getContext(), 11822, queue.getId(), bos).send();
            MessageLogger.logMessage(true, "MSG_GET_ALT_CACHE_PART_BY_POOL_ID_CMD", 11822);
            
       } catch (IOException imcoe)
       {
            Logger.instance().println(new Object[] {imcoe});
       }
		
		waitForResponse();
	}

	@Override
	protected void populateData(GUIMessageIterator iter) {
	}

	@Override
	protected void onResponseReturn(GUIMessageIterator iter) {
		// These defaults stay if the reply holds no 2051 item, so the check after the loop then
		// adds a wrapped empty string.
		int error_code = 0;
		String error_msg = "";
		IdNameItem item = null;
		try {
			while (iter.next()) {
				switch (iter.getItemType()) {
				// Request Response Item
				case 2051:
					error_code = iter.getResponseID();
					error_msg = iter.getString();
					Logger.instance().println(new Object[] { "RESPONSE_ITEM=2051, id=" + error_code + ", name=" + error_msg });
					break;
         case 11823:
         	item = iter.getIdNameItem();
         	MessageLogger.logIdNameItem("QR_ALT_CACHE_PART_ITEM", 11823, item);
         	data.setClientId(item.getId());
         	// The name is looked up in clientNameMap using the id that was just stored.
         	data.setClientName(clientNameMap.getName(data.getClientId()));
         	// Surrounding whitespace is trimmed from the partition name before it is stored.
         	data.setCachePartition(item.getName().trim());
         	
         	break;
				default:
					Logger.instance().println(new Object[] { "Unknown item received: type=" + iter.getItemType() });
					break;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// An error entry is added only when the response id is 0; any other id leaves errors
		// unchanged.
		if(error_code == 0) this.errors.add(Utilities.getHtmlWrappedString(error_msg));
		// Runs after an IOException as well, so the thread blocked in waitForResponse is released
		// either way.
		notifyResponseReceieved();
	}
}
