/*
 * Builds an Informix restore request as a list of byte blocks and sends them over a message queue
 * that passes server replies to the given observer. The header block holds a count, the optional
 * schedule, job-level items, a fixed record and the Informix items, including an option bit mask.
 * Next come blocks of at most 100 source paths, and then a closing block with an end item. send
 * registers the queue, sends an opening message with the queue's sequence number, sends each block
 * through this message, and then sends a closing message. Building the message empties the task's
 * source path vector.
 */
package telnerex.ida.informix;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdItem;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Observer;
import java.util.Vector;

/**
 * This class is used to generate RestoreMessage to server
 *
 */
public class InformixRstMessage extends GUIMessage implements CommCellAware {

	private IContext context;

	public IContext getContext() {
		return context;
	}
	/**
	 * Bit in the Informix option mask that is set when the task asks for a media list.
	 */
	public static final int RESTORE_MEDIA_PREDICTION = 0x80;

	protected MessageQueue messageQueue = null;
	/**
	 * Byte blocks filled by the constructor and sent in order by send.
	 */
	Vector dataBufferVector = null;

	/**
	 * Create new restore message
	 */

	public InformixRstMessage(InformixRstTask task, Observer observer) {
		// No payload yet; send sets each block as this message's data in turn.
		super(task.getContext(), 47, 12200, 0, (byte[])null);
		this.context = task.getContext();
		// new Network MessageQueue
		messageQueue = new MessageQueue(getContext());
		// The queue id becomes this message's sequence number, which ties the replies to this
		// request.
		dataBufferVector = new Vector();
		// Get this queue id
		sqn = messageQueue.getId();
		// Get message from server
		messageQueue.addObserver(observer, new Observer[0]);
		try {
			CXByteArrayOutputStream os = new CXByteArrayOutputStream();
			UTFOuputStream ds = new UTFOuputStream(os);
			// count of items written below
			int filter_count = 11;
			if(task.getSchedule() != null) {
				filter_count = filter_count + 2;
			}
			if(task.getSchedule() == null) {
				if(task.getRestoreAdditionalField() != null) {
					filter_count += task.getRestoreAdditionalField().getNoOfItems();
				}
			}
			if(task.getCopyId() > 0) {
				filter_count += 1;
			}
			filter_count += 1;
			filter_count += 1;
			filter_count += 1;
			// The count comes before all the items it describes.
			ds.writeInt(filter_count);
			if(task.getSchedule() != null) {
				task.getSchedule().writeToStream(ds);
			}

			Object[] fparams = {"MEDIA_AGENT_FOR_RESTORE_ITEM=" + task.getMediaAgent()};
			Logger.instance().println(fparams);
			ds.writeIDItem(2597, task.getMediaAgent());
			ds.writeNameItem(2407, task.getDescription());
			Object[] fparam = {"USER_DESCRIPTION_ITEM=" + task.getDescription()};
			Logger.instance().println(fparam);
			// Write rest of filter attributes
			ds.writeIDItem(8061, task.getDrivePool());
			Object[] drivepool = {"DRIVE_POOL_ITEM = ", task.getDrivePool()};
			Logger.instance().println(drivepool);
			// The boolean becomes 0 or 1 for the ID item.
			int startSuspended = 0;
			if(task.startJobInSuspendedState()) {
				startSuspended = 1;
			}
			ds.writeIDItem(2590, startSuspended);
			Object [] obj = {"TASK_START_SUSPENDED_ITEM=2590, id="
							 + startSuspended};
			Logger.instance().println(obj);

			ds.writeTaskPriorityItem(task.useDefaultPriority(), task.getNewPriority());
			// Out of place restore client
			ds.writeIDNameItem(12202, task.getDestClientId());

			/**********Now add informix specific data********/
			int informixOption = 0;
			// Restore mode 1 sets 0x1 and mode 6 sets 0x2; for example, mode 1 with logical and
			// physical set gives 0x1 | 0x8 | 0x4 = 0xD.
			int restore_type = task.getRestoreMode();
			if(restore_type == 1) {
				informixOption |= 0x1;
			}
			if(restore_type == 6) {
				informixOption |= 0x2;
			}
			if(task.getLogical()) {
				informixOption |= 0x8;
			}
			if(task.getPhysical()) {
				informixOption |= 0x4;
			}

			if(task.getRestoreOnConfigFile()) {
				informixOption |= 0x10;
			}

			if(task.getRestoreEmergencyBootFile()) {
				informixOption |= 0x20;
			}

			// set flag for media list
			if(task.isListMedia()) {
				informixOption |= RESTORE_MEDIA_PREDICTION;
			}

			if(task.getCopyId() > 0) {
				informixOption |= 0x40;
			}

			// Fixed record of eight ints, holding the domain, client, application type and
			// instance ids, written before the Informix items.
			ds.writeInt(6996);
			ds.writeInt(24);
			ds.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			ds.writeInt(task.getClientId().getId());
			ds.writeInt(task.getAppTypeId().getId());
			ds.writeInt(task.getInstanceId().getId());
			ds.writeInt(0);
			ds.writeInt(0);
			ds.writeIDItem(12201, informixOption);
			if(task.getCopyId() > 0) {
				ds.writeIDItem(12211, task.getCopyId());
			}
			ds.writeIDItem(12203, task.getRestoreFrom());
			ds.writeIDItem(12204, task.getRestoreTime());
			ds.writeIDItem(12211, task.getCopyId());
			ds.writeIDItem(12209, task.getNumberofStreams());
			ds.writeIDIDItem(2358,
					 new IdIdItem(task.getJobRetryOptions().getRetryDurationMinutes(),
					 task.getJobRetryOptions().getRetryNumber()));
			ds.writeIDItem(12205, task.getLogicalLogNumber());
			// Written only when there is no schedule, which matches how the count was computed.
			if(task.getSchedule() == null) {
				// Write additional restore field
				if(task.getRestoreAdditionalField() != null) {
					task.getRestoreAdditionalField().addToStream(ds);
				}
			}
			// The header block goes first in the send order.
			dataBufferVector.add(os.toByteArray());
			Vector vec = task.getSrcPath();
			// source paths, sent in batches of at most 100
			while(vec.size() > 0) {
				os = new CXByteArrayOutputStream();
				ds = new UTFOuputStream(os);

				int nb = vec.size() > 100 ? 100
					 : vec.size();
				ds.writeInt(nb);
				for(int i = 0; i < nb; i++) {
					ds.writeNameItem(12212, vec.remove(0).toString());
				}
				dataBufferVector.add(os.toByteArray());
			}
			// closing block

			os = new CXByteArrayOutputStream();
			ds = new UTFOuputStream(os);
			ds.writeInt(1);
			ds.writeEndItem();

			dataBufferVector.add(os.toByteArray());

		} catch(IOException e) {
			// On an IOException the trace is printed, and only blocks finished before the failure
			// are in the vector.
			e.printStackTrace();
		}
	}

	/**
	 * Send constructed message, used to send
	 * action. When operation is sent, server
	 * will reply some operation.
	 */

	public void send() {
		// The queue is registered with the network thread before anything is sent, so replies can
		// be routed to the observer.
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(messageQueue);
		byte[] data = new byte[1];
		GUIMessage msg = new GUIMessage(getContext(), 46, 10099, sqn, data);
		// Send message
		msg.sendSub();
		// Send restore variable size of data
		Enumeration e = dataBufferVector.elements();
		while(e.hasMoreElements()) {
			// Each block goes out through this message with the same sequence number; only its
			// data changes.
			super.setData((byte[])e.nextElement());
			sendSub();
		}
		// The closing message has type 48 where the opening one has 46, and it uses the same
		// sequence number.
		msg = new GUIMessage(getContext(), 48, 10099, sqn, data);
		// Send message
		msg.sendSub();
	}

}
