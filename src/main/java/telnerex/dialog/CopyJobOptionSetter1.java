/*
 * Applies one action code to one or more backup jobs on a storage copy, and blocks the running
 * thread until the server answers. The constructor copies the job list, finds the copy node from
 * the device and copy ids, and picks the error text for the action. run() sends a single-job or
 * multi-job request, waits on this object's monitor until responseReceived() calls notifyAll(),
 * and then updates the local CXJob flags if no error came back. isRefreshNeeded() lets another
 * thread poll for that outcome.
 */
package telnerex.dialog;

import telnerex.components.ResponseListener;
import telnerex.components.ResponseReceiver;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.jobmanager.CXJob;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.GUIMessage;
import telnerex.sys.CommCellRuntimeContext;

import java.util.ArrayList;
import java.util.Observable;

class CopyJobOptionSetter1 implements Runnable, ResponseListener {

    /**
     * Stays null when no device has the given id or that device has no child with the copy id;
     * run() then sends no request.
     */
    CopyNode m_copyNode = null;
    ArrayList joblist = new ArrayList();
    int m_action = -1;
    String m_errStr = "";
    ResponseReceiver m_listener = null;
    /**
     * Becomes true only when run() finishes without m_listener reporting an error.
     */
    boolean m_bRefreshNeeded = false;
    /**
     * Set false at the start of run() and true at its end; isRefreshNeeded() loops until it is
     * true.
     */
    boolean m_bFinished = false;
    long m_retEndTime = 0;


    CopyJobOptionSetter1(IContext context, int deviceId, int copyId, ArrayList list, int action, long retentionEndTime)
    {
        this.context = context;
        // Each element is cast to CXJob as it is copied, so a list holding any other type fails
        // here with ClassCastException rather than later in run().
        for (int i = 0; i < list.size(); i++)
        {
            joblist.add((CXJob)list.get(i));
        }

        m_action = action;
        m_retEndTime = retentionEndTime;

        DevicesNode devNode = DevicesNode.instance(getContext());
        DeviceNode devnode = (DeviceNode) devNode.getChildOfId(deviceId);
        if (devnode != null)
        {
            devnode.populate();
            m_copyNode = (CopyNode)devnode.getChildOfId(copyId);
        }
        // Actions 66 and 133 share the deselect error text; an action not listed keeps the initial
        // m_errStr when it is handed to ResponseReceiver.
        switch(m_action)
        {
            case 102:
                m_errStr = DialogStringBank.Error_in_Picking_a_copy.getI18n();
                break;
            case 66:
                m_errStr = DialogStringBank.Error_in_Deselecting_a_copy.getI18n();
                break;
            case 103:
                m_errStr = DialogStringBank.Error_in_retaining_the_job.getI18n();
                break;
            case 104:
                m_errStr = DialogStringBank.Error_in_not_retaining_the_job.getI18n();
                break;
            case 144:
                m_errStr = DialogStringBank.Error_in_Re15Copying_a_Job.getI18n();
                break;
            case 133:
                m_errStr = DialogStringBank.Error_in_Deselecting_a_copy.getI18n();
                break;
            case 2:
                m_errStr = DialogStringBank.Error_in_deleting_the_job.getI18n();
                break;
        }
        // This object is passed as the ResponseListener, and the receiver is handed to the server
        // call in run().
        m_listener = new ResponseReceiver(this, m_errStr, true);
    }

    public void run()
    {
        // The whole send, wait and update sequence holds this object's monitor. Because the
        // request goes out while the monitor is held, a reply arriving on another thread cannot
        // enter the synchronized responseReceived() until wait() releases it.
        synchronized(this)
        {
            m_bFinished = false;
            // Example: with one job, setJobOptionsOnCopy gets that job's commcell, client, app
            // type and job id; with three jobs, setMultipleJobOptionsOnCopy gets the whole list. A
            // null copy node or an empty list sends nothing and skips the wait.
            if (m_copyNode != null && joblist.size() == 1)
            {
                CommCellRuntimeContext.instance(getContext()).getGUIServer().setJobOptionsOnCopy(m_action, m_copyNode.isPrimary(), ((CXJob)joblist.get(0)).getCommcell(), ((CXJob)joblist.get(0)).getClient(),
                                                   ((CXJob)joblist.get(0)).getAppType(), m_copyNode.getId(), ((CXJob)joblist.get(0)).getJobId(), m_retEndTime, 0, m_listener);
                // wait until responseReceived notifies
                try
                {
                    wait();
                }
                catch (Exception ex)
                {
                    // A failed or interrupted wait is only logged; the code still goes on to check
                    // m_listener.
                    ex.printStackTrace();
                    Logger.instance().println(ex);
                }
            }
            else if (m_copyNode != null && joblist.size() > 1)
            {
                CommCellRuntimeContext.instance(getContext()).getGUIServer().setMultipleJobOptionsOnCopy(m_action, m_copyNode.isPrimary(), joblist, m_copyNode.getId(), m_retEndTime, m_listener);
                // wait until responseReceived notifies
                try
                {
                    wait();
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                    Logger.instance().println(ex);
                }
            }

            // This check also runs when no request was sent, and then it depends only on the state
            // m_listener had from construction.
            if (!m_listener.isErrorReceived())
            {
                m_bRefreshNeeded = true;
                for (int i = 0; i < joblist.size(); i++)
                {
                    // Actions 66, 133 and 2 clear the aux copy selection and disable the job, 102
                    // selects it for aux copy, 103 and 104 set and clear manual-retention pinning,
                    // and 144 changes no local flag.
                    switch (m_action)
                    {
                    case 102:
                        ((CXJob) joblist.get(i)).setSelectedForAuxCopy(true);
                        break;
                    case 66:
                        ((CXJob) joblist.get(i)).setSelectedForAuxCopy(false);
                        ((CXJob) joblist.get(i)).setDisabled(true);
                        break;
                    case 103:
                        ((CXJob) joblist.get(i)).setPinnedForManualRetention(true);
                        break;
                    case 104:
                        ((CXJob) joblist.get(i)).setPinnedForManualRetention(false);
                        break;
                    case 144:
                        break;
                    case 133:
                        ((CXJob) joblist.get(i)).setSelectedForAuxCopy(false);
                        ((CXJob) joblist.get(i)).setDisabled(true);
                        break;
                    case 2:
                        ((CXJob) joblist.get(i)).setSelectedForAuxCopy(false);
                        ((CXJob) joblist.get(i)).setDisabled(true);
                        break;
                    }
                }
            }

            m_bFinished = true;
        }
    }

    /**
     * Blocks the caller, checking once a second, until run() has set m_bFinished; if run() is
     * never executed this call does not return.
     */
    public boolean isRefreshNeeded()
    {
        while (!m_bFinished)
        {
            try
            {
                Thread.sleep(1000);
            }
            catch (InterruptedException ex1)
            {
                ex1.printStackTrace();
                Logger.instance().println(ex1);
            }
        }
        return m_bRefreshNeeded;
    }

    /**
     * All arguments are ignored. Any reply, error or not, only wakes the thread waiting in run(),
     * which then asks m_listener whether an error arrived.
     */
    public synchronized void responseReceived(int errcode, int msgID, Object info,
        Observable observable, GUIMessage msg)
    {
        this.notifyAll();
    }

    public IContext getContext()
    {
        return context;
    }

    private IContext context;
}
