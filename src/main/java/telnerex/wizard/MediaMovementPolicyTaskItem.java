/*
 * Wraps a media movement policy as a schedulable task item: it keeps its own copy of the policy
 * data, shows it in a MovementPolicyTaskPanel, and sends it to the CommCell GUI server. The panel
 * built by getDisplayComponent() is where edits happen. submit() validates that panel with
 * makeMin(), copies its data back with setTaskData(), then calls scheduleMediaMovementPolicy().
 * Server replies that reach update() either reset progress or are walked item by item: a nonzero
 * response id calls the RefreshListener and a zero id shows the returned name as an error. Help
 * ids flow from the panel back to the listener held by the TaskItem superclass.
 */
package telnerex.wizard;

import telnerex.components.MediaMovementPolicyData;
import telnerex.components.MovementPolicyTaskPanel;
import telnerex.components.RefreshListener;
import telnerex.components.TabListenerForHelp;
import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.TaskItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JPanel;

public class MediaMovementPolicyTaskItem extends TaskItem implements ObserverEx, TabListenerForHelp
{
    /**
     * Private copy of the policy; the constructor, setTaskData() and getTaskData() all copy, so a
     * caller and this item never share one instance.
     */
    MediaMovementPolicyData     m_policyData   = null;
    Vector                      m_listofLibrary = null, m_listofExportLocations = null,
                                m_inTransitListVector = null, m_ruleList=null;
    /**
     * Schedule this task belongs to; submit() uses it as the reply observer when no observer was
     * set, and submitPolicySchedule() always passes it.
     */
    ScheduleViewItem            m_schedule     = null;  
    
    /**
     * Null until getDisplayComponent() runs; makeMin(), getPolicyData() and
     * getHelpIdForJobSummaryTab() each return a default while it is null.
     */
    MovementPolicyTaskPanel   taskPanel = null; 
    
    RefreshListener m_refreshListener = null;      
    Observer        m_observer = null; 
    /**
     * Passed on to the panel built in getDisplayComponent().
     */
    boolean m_loadPolicyDetails = true;
    /**
     * Forwarded by submit() as the last argument of scheduleMediaMovementPolicy().
     */
    boolean m_sendWithoutDetails = false;
    
    public MediaMovementPolicyTaskItem(MediaMovementPolicyData policyData, 
                                            boolean loadPolicyDetails)
    {
        // Copying here means later edits to the caller's object do not change this task.
        m_policyData = policyData.getCopy();
        m_loadPolicyDetails = loadPolicyDetails;
    }
    
    public void setSendWithoutDetails(boolean sendWithoutDetails)
    {
        m_sendWithoutDetails = sendWithoutDetails;
    }
    
    public void setObserver(Observer observer)
    {
        m_observer = observer;
    }
        
    public String getTaskName()
    {
        // The name is empty when there is no policy data.
        String name = UTF8String.emptyString;
        if(m_policyData != null)
            name = m_policyData.getPolicyId().getName();
        return name;
    }
    
    public Observer getObserver()
    {
        return m_observer;
    }
    
    public void setRefreshListener(RefreshListener refreshListener)
    {
        m_refreshListener = refreshListener;
    }
    
    /**
     * returns the reference to the RefreshListener.
     */
    public RefreshListener getRefreshListener()
    {
        return m_refreshListener;
    }
    
    public void setTaskData(MediaMovementPolicyData data)
    {
        // A null argument is ignored, so submit() keeps the current data when no panel exists and
        // getPolicyData() returns null.
        if(data != null) 
        {
            m_policyData = data.getCopy();
        }            
    }
       
    public MediaMovementPolicyData getTaskData()
    {
        // Returns a fresh copy so callers cannot change the stored policy.
        return m_policyData.getCopy();
    }
    
    public String toString()
    {
        return getTaskDesc();
    }
    
    public String getTaskDesc()
    {
        return WizardStringBank.VaultTracker_Policy.getI18n();
    }
    
    public void setSchedule(ScheduleViewItem scheduleviewitem)
    {
        m_schedule = scheduleviewitem;
    }
    
    public ScheduleViewItem getSchedule()
    {
        return m_schedule;
    }
    
    public int getTaskType()
    {
        return 0;
    }
    public String getJobDetails()
    {
        return m_policyData.getPolicySummary();
    }
    
    /** Re-Submit alone the schedule to the commcell  without checking link on 
     * the Media Movement Policy task 
     */
    public boolean submitPolicySchedule(){
        // send to server
        CommCellRuntimeContext.instance(getContext()).getGUIServer().scheduleMediaMovementPolicy(this, m_schedule, true);
        
        // Always reports success; unlike submit(), it skips makeMin() and the read-back from the
        // panel, and it passes m_schedule and true where submit() passes the chosen observer and
        // m_sendWithoutDetails.
        return true;
    }
    
    public boolean submit()
    {
        // Validation can fail only when a panel exists and rejects its input; without a panel,
        // submission goes ahead.
        if(!makeMin())
            return false;
        
        // Pulls the edited data from the panel into the stored copy before it is sent.
        setTaskData(getPolicyData());
            
        // send to server
        CommCellRuntimeContext.instance(getContext()).getGUIServer().scheduleMediaMovementPolicy(this, 
                    (m_observer == null ? (Observer )m_schedule : m_observer), 
                    m_sendWithoutDetails);
        
        // Returns true once the request is handed to the server; any reply goes to the observer
        // passed above, not to this return value.
        return true;
    }
    public boolean makeMin()
    {
        if(taskPanel != null)
            return taskPanel.makeMin();
        return true;
    }
    public MediaMovementPolicyData getPolicyData()
    {
        if(taskPanel != null)
            return taskPanel.getPolicyData();
        return null;
    }
    public JPanel getDisplayComponent()
    {
        // A new panel is built on every call and replaces the previous one, so later makeMin() and
        // getPolicyData() calls read the latest panel; false is passed as the third argument every
        // time.
        taskPanel = new MovementPolicyTaskPanel(m_policyData, m_loadPolicyDetails, false);
        // Registers this item so the panel can report help ids through setHelpId().
        taskPanel.setTabListenerForHelp(this);
        return taskPanel;
    }
    /**
     * Observer update 
     */
    public synchronized void update(Observable observable, Object obj)
    {
        // The argument is cast to GUIMessageIterator, and any message whose subtype is not 1024 is
        // ignored.
        GUIMessageIterator iter = (GUIMessageIterator)obj;
        if(iter.getSubType() != 1024)
            return;

        switch(iter.getType())
        {
            // Type 8 only resets the shared progress indicator to 0.
            case 8:
                RuntimeContext.instance();
                RuntimeContext.setProgress(0);
                break;
            case 9:
                try
                {
                    while (iter.next())
                    {
                        int itemtype = iter.getItemType();
                        int size = iter.getItemSize();
                        Logger.instance().println(new Object[] { "Item Type = "+itemtype+" Size = "+size});
                        // response item
                        if(itemtype == 2051)
                        {
                            // A response item carries an id and a name: a nonzero id triggers the
                            // refresh listener, while id 0 shows the name text as an error
                            // message.
                            IdNameItem idNameItem = iter.getIdNameItem();
                            Logger.instance().println(new Object[] { "RESPONSE_ITEM Id = "+idNameItem.getId()+
                                                                                         " Name = "+idNameItem.getName()});
                            
                            if(idNameItem.getId() != 0)
                            {
                                if(m_refreshListener != null)
                                    m_refreshListener.refresh();
                            }
                            else
                            {
                                Utilities.showErrorMessage(idNameItem.getName());
                            }
                        }
                        else
                        {
                            Logger.instance().println(new Object[] { "Unrecognized item = "+itemtype});
                            // Other item types are logged and discarded before the loop reads the
                            // next item.
                            iter.discard();
                        }
                    }
                }catch(Exception e)
                {
                    
                }
                break;
            default:
                break;
        }
    }
    
    public String getHelpIdForJobSummaryTab()
    {
        // The help id stays empty until a panel exists.
        String defHelpId = "";
        if(taskPanel != null)
            defHelpId = taskPanel.getDefaultHelpId();
        return defHelpId;
    }

    public void setHelpId(String helpId)
    {
        // Forwards to the listener stored in TaskItem and does nothing when none is set.
        TabListenerForHelp listener = super.getTabListenerForHelp();
        if(listener != null)
        {
            listener.setHelpId(helpId);
        }
    }
}
