/*
 * Builds and sends the item-encoded messages that create or change an External Data Connector
 * instance or subclient, over the socket of the runtime context's GUI server. Each request
 * registers a MessageQueue holding the caller's Observer with the network thread, and its queue id
 * tags every frame. Frames go out as a CDR begin message, one or more GUIMessage payloads and a
 * CDR end message, in that order. createInstanceMessage does all of this itself; for subclients
 * setSubClientPropertyMessage sends the begin, calls sendSubClientHeader then
 * sendSubClientContents, and sends the end.
 */
package telnerex.ida.edc;

import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIServer;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.Observer;

/**
 * Sending generic Instance create with property as Edc Object 
 *
 */
@Singleton
public class EdcGuiServer extends GUIServer {
	
	/**
	 * Kept for looking up the runtime context's network thread when a queue is registered.
	 */
	private IContext context;
	
	/**
	 * constructor
	 * @param context
	 * @throws IOException
	 */
	public EdcGuiServer(IContext context) throws IOException {
		// Shares the socket already held by the runtime context's GUI server, so these messages
		// travel on the same connection.
		super(context, CommCellRuntimeContext.instance(context).getGUIServer().getSocket());
		this.context = context;
	}
	
	/**
	 * @param context
	 * @return EdcGuiServer object
	 */
	public synchronized static EdcGuiServer instance(IContext context) {
    	// Obtained through CommCellFactory rather than the constructor; the class is marked
    	// @Singleton and the method is synchronized, so concurrent callers go through the factory
    	// one at a time.
    	return (EdcGuiServer) CommCellFactory.instance(context).createInstance(EdcGuiServer.class, new Object[0]);
    }
	
	/**
	 * Send generic Instance create with property as Edc object
	 * @param instanceData 
	 * @param observer
	 */
	public void createInstanceMessage(telnerex.ida.edc.EDCInstanceData instanceData, Observer observer) {
		// The queue and its observer are registered with the network thread before any frame
		// carrying queueId is sent.
		MessageQueue messageQueue = new MessageQueue(getContext());
		messageQueue.addObserver(observer, new Observer[0]);
		CommCellRuntimeContext.instance(context).getNetworkThread().addMessageQueue(messageQueue);
		int queueId = messageQueue.getId();
		int communicationDirection = 45;
		// 3 changes an existing instance, 1 creates a new one
		int operationType = (instanceData.getEntity().getInstanceId() > 0 ? 3 : 1);
		Logger.instance().println("OPERATION_ITEM = ", operationType);
		sendCDRBeginMessage(communicationDirection, queueId);
		CXByteArrayOutputStream byteArrayOutputStream	= new CXByteArrayOutputStream();
		UTFOuputStream utfOutputStream = new UTFOuputStream(byteArrayOutputStream);
		try {
			utfOutputStream.writeIDNameItem(8529, 9014, UTF8String.emptyString);
			utfOutputStream.writeIDItem(4001, operationType);
			utfOutputStream.writeInstancePropertyHeaderItem(instanceData.getEntity().getClientId(), instanceData.getEntity().getApplicationId(), 0);
			utfOutputStream.writeIDNameItem(2011,  instanceData.getEntity().getInstanceIdNameItem());
			Logger.instance().println("INSTANCE_ITEM = ", instanceData.getEntity().getInstanceIdNameItem());
			
			// Only a change repeats the instance name as its own item: instance id 12 gives
			// operation 3 and writes it, while id 0 gives operation 1 and skips it.
			if(operationType == 3) {
				utfOutputStream.writeNameItem(4006, instanceData.getEntity().getInstanceIdNameItem().getName());				
				Logger.instance().println("INSTANCE_NAME_SET_ITEM = ", instanceData.getEntity().getInstanceIdNameItem().getName());				
			}
			// The properties object is XML-encoded twice, once for the payload and once for the
			// log line.
			utfOutputStream.writeNameItem(9002, XMLEncoder.encode(instanceData.getEdcProperties()));
			Logger.instance().println("XML_ITEM = ", XMLEncoder.encode(instanceData.getEdcProperties()));
			utfOutputStream.writeEndItem();
			Logger.instance().println("END_ITEM");
			// Called after the last item and before the buffer's bytes are taken for the
			// GUIMessage.
			utfOutputStream.writeItemCount();
			(new GUIMessage(getContext(), 47, communicationDirection, queueId, byteArrayOutputStream.toByteArray())).sendSub(socketOutputStream);
		} catch(IOException iOException) {
			// Both catches only log, so a failed write still falls through to the CDR end message
			// below.
			Logger.instance().println(iOException);
		} catch(Exception ex) {
			ex.printStackTrace();
		}
		sendCDREndMessage(communicationDirection, queueId);
	}
	
	/**
	 * Writes only the header frame and sends no CDR begin or end of its own, so callers must
	 * bracket it as setSubClientPropertyMessage does.
	 */
	public void sendSubClientHeader(EdcSubClientData subClientData, int queueId, Observer observer){
		CXByteArrayOutputStream byteArrayOutputStream	= new CXByteArrayOutputStream();
		UTFOuputStream utfOutputStream = new UTFOuputStream(byteArrayOutputStream);
		try{
			// A subclient id above 0 means change (3); 0 or less means create (1).
			int operationType = (subClientData.getEntity().getSubclientId() > 0 ? 3 : 1);
			utfOutputStream.writeIDNameItem(8529, 8004, "String");

			utfOutputStream.writeIDItem(4001, operationType);
			Logger.instance().println("OPERATION_ITEM = ",operationType);

			utfOutputStream.writeIDItem(4002, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			Logger.instance().println("DOMAIN_SET_ITEM = ",CommCellRuntimeContext.DEFAULT_DOMAIN_ID);

			utfOutputStream.writeIDItem(4003, subClientData.getEntity().getClientId());
			Logger.instance().println("CLIENT_SET_ITEM = ",subClientData.getEntity().getClientId());

			utfOutputStream.writeIDItem(4004, subClientData.getEntity().getApplicationId());
			Logger.instance().println("APP_TYPE_SET_ITEM = ",subClientData.getEntity().getApplicationId());

			utfOutputStream.writeIDItem(4005, subClientData.getEntity().getInstanceId());
			Logger.instance().println("INSTANCE_SET_ITEM = ",subClientData.getEntity().getInstanceId());

			utfOutputStream.writeIDItem(4007, subClientData.getEntity().getBackupsetId());
			Logger.instance().println("BACKUP_SET_SET_ITEM = ",subClientData.getEntity().getBackupsetId());

			utfOutputStream.writeIDItem(15978, subClientData.getTimeStamp());

			// A new subclient (id 0) is sent by name followed by id 0; an existing one by its id,
			// with the rename item added only when isNewName is true. A negative id yields
			// operation 1 but takes the else branch.
			if(subClientData.getEntity().getSubclientId() == 0){
				utfOutputStream.writeNameItem(4010,subClientData.getEntity().getSubclientIdNameItem().getName());
				Logger.instance().println("SUB_CLIENT_NAME_SET_ITEM = ",subClientData.getEntity().getSubclientIdNameItem().getName());

				utfOutputStream.writeIDItem(4009, subClientData.getEntity().getSubclientId());
			}
			else{
				utfOutputStream.writeIDItem(4009, subClientData.getEntity().getSubclientId());
				Logger.instance().println("SUB_CLIENT_SET_ITEM = ",subClientData.getEntity().getSubclientId());
				if(subClientData.isNewName()){
					utfOutputStream.writeIDNameItem(8527, subClientData.getEntity().getSubclientIdNameItem());

					Logger.instance().println("SUB_CLIENT_CHANGE_NAME_SET_ITEM id = ", subClientData.getEntity().getSubclientId(),
							" Name = ", subClientData.getEntity().getSubclientIdNameItem().getName());
				}
			}
			int commandType = 47;

			utfOutputStream.writeItemCount();
			(new GUIMessage(CommCellAware.DEFAULT, commandType, 45, queueId, byteArrayOutputStream.toByteArray())).sendSub(socketOutputStream);
		} catch (IOException iOException) {
			Logger.instance().println(iOException);
		}
	}

	/**
	 * Writes the body frame that follows the header on the same queue id: a leading int, the
	 * XML-encoded subclient properties, the activity control value, the description and a trailing
	 * zero item.
	 */
	public void sendSubClientContents(EdcSubClientData subClientData, int queueId, Observer observer){
		CXByteArrayOutputStream byteArrayOutputStream	= new CXByteArrayOutputStream();
		UTFOuputStream utfOutputStream = new UTFOuputStream(byteArrayOutputStream);
		try{
			int operationType = (subClientData.getEntity().getSubclientId() > 0 ? 3 : 1);
			utfOutputStream.writeInt(4);

			// 2 would be a delete operation
			if(operationType != 2){
				// An XML encoding failure is printed and skipped, so the remaining items are still
				// written and the frame is still sent.
				try {
					utfOutputStream.writeNameItem(9002, XMLEncoder.encode(subClientData.getSubClientProperties()));
					Logger.instance().println("XML_ITEM =", XMLEncoder.encode(subClientData.getSubClientProperties()));
				} catch (Exception e) {
					e.printStackTrace();
				}

				utfOutputStream.writeIDItem(7460, subClientData.getActivityControll());

				utfOutputStream.writeNameItem(2407, subClientData.getDescription());
				Logger.instance().println("USER_DESCRIPTION_ITEM = ",subClientData.getDescription());

				utfOutputStream.writeIDItem(4014, 0);

				int commandType = 47;
				new GUIMessage(getContext(), commandType, 45, queueId, byteArrayOutputStream).sendSub(socketOutputStream);
			}
		} catch (IOException iOException) {
			iOException.printStackTrace();
		}
	}
	
	/**
	 * Order matters: begin, header, contents, end, all on one queue id. Header and contents catch
	 * their own IOExceptions, so the end message is sent even if either write fails.
	 */
	public void setSubClientPropertyMessage(EdcSubClientData subClientData, Observer observer) throws IOException{
		MessageQueue messageQueue = new MessageQueue(CommCellAware.DEFAULT);
		messageQueue.addObserver(observer, new Observer[0]);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(messageQueue);
		int queueId = messageQueue.getId();
		int messageType = 45;
		sendCDRBeginMessage(messageType , queueId);
		sendSubClientHeader(subClientData, queueId, observer);
		sendSubClientContents(subClientData, queueId, observer);
		sendCDREndMessage(messageType , queueId);
	}
}
