/*
 * Packs a DB2 restore request from a DB2RstTask into byte buffers at construction and sends them
 * on demand. The constructor writes a first buffer of job and restore options headed by an item
 * count, then buffers of at most 100 source paths, then a closing buffer with an end item. send
 * registers the message queue with the network thread, then sends a start message, each buffer in
 * order through this message, and an end message. All of these use the queue's id as sequence
 * number, and the queue passes what it gets to the constructor's observer.
 */
package telnerex.ida.db2;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdItem;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.wizard.DB2RstTask;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Observer;
import java.util.Vector;

public class DB2RstMessage extends GUIMessage implements CommCellAware
{
    private IContext context;

    public IContext getContext()
    {
        return this.context;
    }

    protected MessageQueue messageQueue = null;
    /**
     * Payloads built by the constructor and sent in order by send.
     */
    Vector dataBufferVector = null;

    public DB2RstMessage(DB2RstTask task, Observer observer)
    {
        super(task.getContext(), ((short)47), 13099, 0, (byte[]) null);
        this.context = task.getContext();
        this.messageQueue = new MessageQueue(getContext());
        this.dataBufferVector = new Vector();
        // Using the queue's id as sequence number ties the start, data and end messages in send to
        // the queue it registers.
        this.sqn = this.messageQueue.getId();
        this.messageQueue.addObserver(observer, new Observer[0]);
        try
        {
            CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
            UTFOuputStream utfos = new UTFOuputStream(cxbaos);

            // Item count for the first buffer: 20 fixed, one per timestamp, four more, two for a
            // schedule, the extra field's count when there is no schedule, one for redirect-all,
            // and two more. E.g. three timestamps and none of the options: 20+3+4+2 = 29. The
            // conditions that raise the count also guard the matching writes below, so a new item
            // needs both.
            int noOfItems = 20 + task.getTimeStamps().length + 1 + 1 + 1 + 1;
            if (task.getSchedule() != null) {
                noOfItems += 2;
            }
            if (task.getSchedule() == null)
            {
                if (task.getRestoreAdditionalField() != null) {
                    noOfItems += task.getRestoreAdditionalField().getNoOfItems();
                }
            }
            if (task.getRedirectAllPathsFlag()) {
                noOfItems++;
            }
            noOfItems++;
		
            noOfItems++;
            utfos.writeInt(noOfItems);

            if (task.getSchedule() != null)
            {
                task.getSchedule().writeToStream(utfos);
            }
            Object[] args = new Object[1];
            args[0] = ("MEDIA_AGENT_FOR_RESTORE_ITEM=" + task.getMediaAgent());
            Logger.instance().println(args);
            utfos.writeIDItem(2597, task.getMediaAgent());
            utfos.writeIDItem(8061, task.getDrivePool());
            args = new Object[2];
            args[0] = "DRIVE_POOL_ITEM = ";
            args[1] = task.getDrivePool();
            Logger.instance().println(args);
            int id = task.startJobInSuspendedState() ? 1 : 0;
            utfos.writeIDItem(2590, id);
            args = new Object[1];
            args[0] = "TASK_START_SUSPENDED_ITEM=2590, id=" + id;
            Logger.instance().println(args);
            utfos.writeTaskPriorityItem(task.useDefaultPriority(), 
                                        task.getNewPriority());

            utfos.writeIDNameItem(13102, task.getDestClient());
            // A composite item written int by int; after the domain id come the ids of the source
            // client, app type, instance and the task's IdName.
            utfos.writeInt(6996);
            utfos.writeInt(24);
            utfos.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            utfos.writeInt(task.getClientIdName().getId());
            utfos.writeInt(task.getAppTypeIdItem().getId());
            utfos.writeInt(task.getInstanceIdItem().getId());
            utfos.writeInt(task.getIdName().getId());
            utfos.writeInt(0);

            utfos.writeIDNameItem(13120, task.getDestInstance());

            utfos.writeIDItem(13100, task.getRestoreType());
            utfos.writeNameItem(13104, task.getTargetDb());

            utfos.writeIDItem(13101, task.getRestoreMode());
            utfos.writeNameItem(13109, task.getReportFile());
            utfos.writeIDItem(13110, task.getBuffers());
            utfos.writeIDItem(13111, task.getBufferSize());
	 

            utfos.writeNameItem(13115, task.getAlternateLogFile());

            utfos.writeIDItem(13117, task.getLogStartTime());
		
            utfos.writeIDItem(13118, task.getLogEndTime());

            utfos.writeIDItem(13106, task.getLSNStartNum());
            utfos.writeIDItem(13108, task.getLSNEndNum());
            utfos.writeNameItem(13114, task.getRollForwardDir());
            utfos.writeIDItem(13113, task.getRollForwardTime());
	 

            utfos.writeIDItem(13103, task.getFlag());
            utfos.writeNameItem(13105, task.getTargetPath());
            // Written only when the flag is set, matching the extra count above.
            if (task.getRedirectAllPathsFlag()) 
            {
                utfos.writeNameItem(13131, task.getRedirectAllPaths());
            }	 
            utfos.writeInt(4092);
            utfos.writeInt(8);
            utfos.writeInt(0);
            utfos.writeInt(task.getCopyId());

            utfos.writeIDIDItem(2358, new IdIdItem(task.getJobRetryOptions().getRetryDurationMinutes(), 
								task.getJobRetryOptions().getRetryNumber()));
            utfos.writeIDNameItem(2594, 0, new String(task.getExtendedOptions()));
            utfos.writeNameItem(2407, task.getDescription());
            // As in the count, the extra fields are written only for a restore with no schedule.
            if (task.getSchedule() == null)
            {
                if (task.getRestoreAdditionalField() != null) {
                    task.getRestoreAdditionalField().addToStream(utfos);
                }
            }
            Object[] t = task.getTimeStamps();
            for (int i = 0; i < t.length; i++) {
                utfos.writeNameItem(13116, t[i].toString());
            }

            this.dataBufferVector.add(cxbaos.toByteArray());

            // Drains the Vector from getSrcPaths from the front, up to 100 names per buffer, each
            // led by its own count; e.g. 250 paths give buffers of 100, 100 and 50, and none give
            // no path buffers.
            Vector fileListMaster = task.getSrcPaths();
            while (fileListMaster.size() > 0) {
                cxbaos = new CXByteArrayOutputStream();
                utfos = new UTFOuputStream(cxbaos);

                int size = fileListMaster.size() > 100 ? 100 : fileListMaster.size();
                utfos.writeInt(size);
                for (int i = 0; i < size; i++) {
                    utfos.writeNameItem(13130, fileListMaster.remove(0).toString());
                }
                this.dataBufferVector.add(cxbaos.toByteArray());
            }

            cxbaos = new CXByteArrayOutputStream();
            utfos = new UTFOuputStream(cxbaos);

            // Closing buffer: a count of one followed by the end item.
            utfos.writeInt(1);
            utfos.writeEndItem();
            this.dataBufferVector.add(cxbaos.toByteArray());
        }
        catch (IOException ioex) {
            // On a write failure the trace is printed and construction still completes, keeping
            // only the buffers finished before it.
            ioex.printStackTrace();
        }
    }

    public void send()
    {
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(this.messageQueue);

        // The start and end messages carry a one-byte payload; between them this message is sent
        // once per buffer, with setData swapping in each payload.
        byte[] data = new byte[1];
        GUIMessage msg = new GUIMessage(getContext(), (short)46, 13099, this.sqn, data);
        msg.sendSub();
		
        Enumeration enmObj = this.dataBufferVector.elements();
        while (enmObj.hasMoreElements())
        {
            super.setData(((byte[])(byte[])enmObj.nextElement()));
            sendSub();
        }
		
        msg = new GUIMessage(getContext(), (short)48, 13099, this.sqn, data);
        msg.sendSub();
    }
}
