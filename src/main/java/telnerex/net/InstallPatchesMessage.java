/*
 * Sends one install-updates request, either immediate or scheduled, and blocks the calling thread
 * until its response has been handled. A static submit method builds an instance around the task
 * and calls sendRequest. sendRequest registers a message queue with the network thread, sends
 * three messages under the queue's id, then waits on the instance's monitor. The reply reaches
 * update, which passes the return message to onResponseReturn. That method records the result,
 * shows any error text, sets the received flag and wakes the sender, and the submit method then
 * returns the recorded result.
 */
package telnerex.net;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.oldschedule.InstallPatchesTaskItem;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.SwingUtilities;

public class InstallPatchesMessage implements ObserverEx
{
    private InstallPatchesTaskItem m_task;
    /**
     * Decides in sendRequest whether the immediate or the scheduled payload is built.
     */
    private boolean m_immediate;
    /**
     * Read and written only while holding this object's monitor; it ends the wait loop in
     * sendRequest.
     */
    private boolean m_responseReceived = false;
    /**
     * Stays false if reading the response throws; otherwise it is true unless the response carries
     * a failure id of 0.
     */
    private boolean m_result = false;
    
    public static final int OPERATION_FTP_DOWNLOAD = 107;
    public static final int OPERATION_RUN_PI = 108;
    
    private InstallPatchesMessage( InstallPatchesTaskItem task, boolean immediate)
    {
        m_task = task;
        m_immediate = immediate;
    }

    /**
     * Blocks until the response has been handled, then reports whether the request succeeded.
     */
    public static boolean submitImmediate(InstallPatchesTaskItem task)
    {
        InstallPatchesMessage message = new InstallPatchesMessage(task, true);
        message.sendRequest();
        return message.getResult();
    }
    
    /**
     * Submits the scheduled request; responses go to the given observer, or to this message if null.
     */
    public static boolean submitSchedule(InstallPatchesTaskItem task , Observer obs)
    {
        InstallPatchesMessage message = new InstallPatchesMessage(task, false);
        message.sendRequest(obs);
        return message.getResult();
    }
    
    
    
    public static boolean submitSchedule(InstallPatchesTaskItem task)
    {
    	return submitSchedule(task, null);
    }
    
 

    
    
    
    private void sendRequest()
    {
    	sendRequest(null);
    }

    
    
    
    /**
     * The queue's id serves as the response key on all three messages. The first and last messages
     * carry empty payloads and differ only in subtype; the middle one carries the item data. The
     * observer is registered and the queue added before any message is sent.
     */
    private void sendRequest(Observer obs)
    {
		MessageQueue queue = new MessageQueue(getContext());
		// With a null observer, this instance observes the queue, so its own update method handles
		// the reply.
		queue.addObserver(obs==null?this:obs);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread()
				.addMessageQueue(queue);
		int responseKey = queue.getId();		
		byte[] data = new byte[0];
		GUIMessage msg = new GUIMessage(getContext(), 46,
				7403, responseKey, data);
		Logger.instance().println(msg);
		msg.sendSub();

		Logger.instance().println("Need Reboot =", this.m_task.needReboot());
		if (m_immediate)
		{
	        data = getRequestDataForImmediate();
		}
		else
		{
	        data = getRequestDataForSchedule();
		}
		msg = new GUIMessage(getContext(), 47, 7403, responseKey, data);
		Logger.instance().println(msg);
		msg.sendSub();
			
		data = new byte[0];
		msg = new GUIMessage(getContext(), 48,
				7403, responseKey, data);
		Logger.instance().println(msg);
		msg.sendSub();
		// block until the response has been handled
		synchronized (this)
		{
			// Waiting releases the monitor, which lets the synchronized update path run. The loop
			// ends only after onResponseReturn on this instance sets the flag. An interrupt is
			// swallowed, so waiting resumes.
			while (!m_responseReceived)
			{
				try
				{
					this.wait();
				}
				catch (InterruptedException e)
				{				
					
				}
			}
		}
        
    }

    /**
     * Writes the alert id, the commcell id, one item per client id and one per group id. Then it
     * writes the reboot flag, the extended options, the sync-only flag, the description and the
     * operation, and closes with an end item and the item count. Both lists must hold Integer
     * values or the cast throws. On an IOException the error is logged and shown, and whatever
     * bytes were written so far are returned.
     */
    private byte []  getRequestDataForImmediate()
    {
        CXByteArrayOutputStream byteStream = new CXByteArrayOutputStream();
        UTFOuputStream stream     = new UTFOuputStream(byteStream);

        try
        {
            List clientIdList = m_task.getClientList();
            
            LongIdNameItem     longIdName = null;
            longIdName   = new LongIdNameItem(m_task.getAlertId(), "");
            stream.writeLongIDNameItem(19001, longIdName);

			int id = m_task.getCommcellId();
			stream.writeIDItem(0x10D4, id);
			Logger.instance().println("REMPATCHUPDATE_COMMCELLID_ITEM=4308, id=" + id);

            if (clientIdList != null)
            {
                for (Iterator i = clientIdList.iterator(); i.hasNext();)
                {
					id = ((Integer)i.next()).intValue();
					stream.writeIDItem(0x10D5, id);
					Logger.instance().println("REMPATCHUPDATE_CLIENTID_ITEM=4309, id=" + id);
                }
            }
            // client groups
            List groupIdList = m_task.getGroupList();
            if (groupIdList != null)
            {
                for (Iterator i = groupIdList.iterator(); i.hasNext();)
                {
					id = ((Integer)i.next()).intValue();
					stream.writeIDItem(0x10D9, id);
					Logger.instance().println("REMPATCHUPDATE_GROUPID_ITEM=4309, id=" + id);
                }
            }            
            
            
            // Booleans are sent as integer items holding 1 or 0.
            stream.writeIDItem(0x10D6, m_task.needReboot() ? 1 : 0);
            Logger.instance().println("send REMPATCHUPDATE_REBOOT_ITEM =", m_task.needReboot() ? 1 : 0);
            
			stream.writeIDNameItem(0xa22, 0, new String(m_task.getExtendedOptions()));			
            Logger.instance().println("send TASK_EXTENDED_OPTIONS =", m_task.getExtendedOptions());
            
            stream.writeIDItem(0x2472,m_task.SkipSyncingWithCS() ? 1 : 0);
            Logger.instance().println("send MULTI_CACHE_UPDATE_SYNC_ONLY_ITEM =", m_task.SkipSyncingWithCS() ? 1 : 0);

            stream.writeNameItem(0x967, m_task.getDescription());
            stream.writeIDItem(0xfa1, m_task.getOperation());
            
            stream.writeEndItem();
            stream.writeItemCount();
            Logger.instance().println("END_ITEM");
            
        }
        catch (IOException e)
        {
            Logger.instance().println(e);
            Utilities.showErrorMessage(NetStringBank.Error7_Cannot_create_install_updates_request6.getI18n());
        }
        return byteStream.toByteArray();
    }

    /**
     * Uses the same layout as the immediate payload. After the group ids, it also writes the
     * trimmed task name, the schedule's time zone and the schedule itself. The task's name and
     * schedule are dereferenced here, so a null in either throws.
     */
    private byte [] getRequestDataForSchedule()
    {
        CXByteArrayOutputStream byteStream = new CXByteArrayOutputStream();
        UTFOuputStream stream     = new UTFOuputStream(byteStream);

        try
        {
			int id = m_task.getCommcellId();
            LongIdNameItem     longIdName = null;
            longIdName   = new LongIdNameItem(m_task.getAlertId(), "");
            stream.writeLongIDNameItem(19001, longIdName);			
			stream.writeIDItem(0x10D4, id);
			Logger.instance().println("REMPATCHUPDATE_COMMCELLID_ITEM=4308, id=" + id);
            
            List clientIdList = m_task.getClientList();
            if (clientIdList != null)
            {
                for (Iterator i = clientIdList.iterator(); i.hasNext();)
                {
					id = ((Integer)i.next()).intValue();
					stream.writeIDItem(0x10D5, id);
					Logger.instance().println("REMPATCHUPDATE_CLIENTID_ITEM=4309, id=" + id);
                }
            }
            // client groups
            List groupIdList = m_task.getGroupList();
            if (groupIdList != null)
            {
                for (Iterator i = groupIdList.iterator(); i.hasNext();)
                {
					id = ((Integer)i.next()).intValue();
					stream.writeIDItem(0x10D9, id);
					Logger.instance().println("REMPATCHUPDATE_GROUPID_ITEM=4309, id=" + id);
                }
            }

            stream.writeNameItem(0x91D, m_task.getName().trim());
            Logger.instance().println("sent TASK_DESCRIPTION_ITEM =", m_task.getName().trim());
			
			ScheduleViewItem schedule = m_task.getSchedule();
			
			stream.writeIDIDNameItem(0xa42,schedule.getTimeZoneItem());
			Logger.instance().println("Sent TIME_ZONE_ITEM="+
								  schedule.getTimeZoneItem());
			          
            stream.writeScheduleViewItem(schedule);
            
            stream.writeIDItem(0x10D6, m_task.needReboot() ? 1 : 0);
            Logger.instance().println("send REMPATCHUPDATE_REBOOT_ITEM =", m_task.needReboot() ? 1 : 0);
                        
			stream.writeIDNameItem(0xa22, 0, new String(m_task.getExtendedOptions()));			
            Logger.instance().println("send TASK_EXTENDED_OPTIONS =", m_task.getExtendedOptions());
            
            stream.writeIDItem(0x2472,m_task.SkipSyncingWithCS() ? 1 : 0);
            Logger.instance().println("send MULTI_CACHE_UPDATE_SYNC_ONLY_ITEM =", m_task.SkipSyncingWithCS() ? 1 : 0);

            stream.writeNameItem(0x967, m_task.getDescription());
            stream.writeIDItem(0xfa1, m_task.getOperation());
            
            stream.writeEndItem();
            stream.writeItemCount();
            Logger.instance().println("END_ITEM");
            
        }
        catch (IOException e)
        {
            Logger.instance().println(e);
            Utilities.showErrorMessage(NetStringBank.Error7_Cannot_create_install_updates_request6.getI18n());
        }
        return byteStream.toByteArray();
    }

    /**
     * Handles the response of the submitted request.
     */
    public synchronized void update(Observable o, Object arg)
    {
        GUIMessageIterator msgIter = (GUIMessageIterator)arg;
        switch (msgIter.getSubType())
        {
            case 1024:
                Logger.instance().println("Received RESPONSE_RETURN");
                onResponseReturn(msgIter);
                break;
        }
    }

    
    /**
     * Walks every item. Each 2051 item stores its response id and text, overwriting earlier ones,
     * and all other items go to handleItemResponse. The id starts at 1, so a reply without a 2051
     * item counts as success. Example: one 2051 item with id 0 and some text sets the result to
     * false, puts the text in the status bar and shows it in an error dialog.
     */
    synchronized private void onResponseReturn(GUIMessageIterator msgIter)
    {
        try
        {
            String text = "";
            int id = 1;
            boolean result = true;

            while (msgIter.next())
            {
                int itemType = msgIter.getItemType();
                switch (itemType)
                {
                	case 2051:
	                    {
	                        id = msgIter.getResponseID();
	                        text = msgIter.getString();
	                        Logger.instance().println("RESPONSE_ITEM=2051, id=" + id
	                                + ", text=" + text);                  
	                    }
	                    break;
                	
        			default: 
               			handleItemResponse(msgIter);		 
        				break;
                }
            }
            // a response id of 0 means the request failed
            if (id == 0)
            {
            	result = false;
            	Logger.instance().println(text);
            	RuntimeContext.instance().getStatusBar().setStatusMessage(text);
                final String fText = text;
                // Queues the dialog on the Swing event thread instead of showing it from the
                // network callback.
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        Utilities.showErrorMessage(fText);
                    }
                });
            }
            setResult(result);
        }
        
        catch (IOException e)
        {
            Logger.instance().println(e);            
        }

        // Runs after the result is stored, so the woken sender reads the final value. It also runs
        // when reading the response throws, so the sender is released in that case too.
        m_responseReceived = true;
        this.notifyAll();
    }

    /**
     * @param msgIter
     * @throws IOException
     */
    protected void handleItemResponse(GUIMessageIterator msgIter)
            throws IOException
    {
        Logger.instance().println("Unknown Item Type ", msgIter.getItemType());
    }

    private void setResult(boolean b)
    {
        m_result = b;
    }
    private boolean getResult()
    {
        return m_result;
    }
	/**
	 * The queue and every message take their context from the task.
	 */
	public IContext getContext() {
		return m_task.getContext();
	}
    
    
}
