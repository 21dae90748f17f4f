/*
 * Represents one media movement policy as a tree node whose popup menu runs, deletes, clones,
 * schedules or edits that policy, shows its media or sets holidays. menuAction maps the chosen
 * label to an action. Most actions open a dialog or send a request to VaultrackerGUIServer with
 * this node as observer. The replies come back through update(), which clears the busy cursor,
 * reports errors, asks for a second delete confirmation or refreshes the tree. The actions share
 * the policy data, the CVTask built at construction and the delete confirmation flag; after a
 * schedule is created with the new scheduler, task holds the schedule dialog's CVTask, and later
 * runs submit that object.
 */
package telnerex.mediamanagement.vaulttracker.treenode;

import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.client.ClientStringBank;
import telnerex.commcell.holidays.SetHolidayDialog;
import telnerex.components.RefreshListener;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.EnterNameDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.MediaMovementPolicyData;
import telnerex.mediamanagement.vaulttracker.dialog.MediaMovementPolicyDetailDialog;
import telnerex.mediamanagement.vaulttracker.dialog.ViewMediaForMovementPolicyDialog;
import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.mediamanagement.vaulttracker.wizard.MediaMovementPolicyTaskItem;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.TrackingPolicyEntity;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminTaskUtil;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.SwingUtilities;

public class MovementPolicyNode extends CommNetTreeNode implements ObserverEx, RefreshListener 
{
    /**
     * Supplies the id and name used for the tree node, the server requests and the property
     * columns; updateProperties must be called again after it changes.
     */
    MediaMovementPolicyData m_policyData = null;

    /**
     * Menu labels in display order; menuAction matches entries by index, so reordering this array
     * changes which action a label triggers. Entry 5 is matched through Utilities.CLONE_POLICY and
     * the Properties label through StringBank directly.
     */
    private String[] m_popupStr = {StringBank.RUN_1.getI18n(), MediamanagementStringBank.View_media.getI18n(),
                                   StringBank.DELETE.getI18n(), Utilities.VIEW_SCHEDULES, MediamanagementStringBank.Create_Schedule.getI18n(),
                                   Utilities.CLONE_POLICY, ClientStringBank.Set_Holidays.getI18n(), StringBank.PROPERTIES.getI18n()};

    /**
     * Sent with every delete request: false on a first attempt, set true once the server answers
     * with id 14 and the user confirms again, and cleared on any other nonzero reply.
     */
    private boolean confirmFlag = false;
    /**
     * Kept as a field so the Runnable queued in scheduledMovementPolicyAction shows the dialog
     * built by the latest call.
     */
    ScheduleDetailDialog dialog;
    /**
     * Created for this node at construction; the new-scheduler run path fills in the policy and
     * submits it, and scheduledMovementPolicyAction replaces it with the schedule dialog's task.
     */
    private CVTask task;

    public MovementPolicyNode(IContext context,MediaMovementPolicyData policyData)
    {
        // Node id and label come from the policy's IdNameItem; the last argument is false, so the
        // node is built without logical children.
        super(context, policyData.getPolicyId().getId(), policyData.getPolicyId().getName(), false);
        m_policyData = policyData;
        task = AdminTaskUtil.createVaultTrackerTask(getContext());
        // Fills the property columns at once so the node displays correctly before any edit.
        updateProperties();
    }

    /** Updates the displayed properties of this policy; should be
     * called whenever the policy data is changed.
     */
    public final void updateProperties()
    {
        // Cleared first so repeated calls replace the three values (name, destination name,
        // enabled flag, in that order) instead of appending to them.
        properties.clear();
        properties.addElement(m_policyData.getPolicyId().getName());
        properties.addElement(m_policyData.getDestination().getName());
        properties.addElement(new Boolean(m_policyData.getEnabled()));
    }

    public String getDefaultString()
    {
        return StringBank.PROPERTIES.getI18n();
    }

    //RefreshListener.
    public void refresh()
    {
        // The schedule task item receives this node through setRefreshListener, so its changes
        // come back here as a gumRefresh.
        gumRefresh();
    }


    public String[] getPopupStrings()
    {
        return m_popupStr;
    }

    public void menuAction(String action)
    {
        // Labels compare case-insensitively and Properties is tested first; each of the eight menu
        // labels reaches one action, and any other string is ignored.
        if(action.equalsIgnoreCase(StringBank.PROPERTIES.getI18n()))
            editMovementPolicyAction();
        else if(action.equalsIgnoreCase(m_popupStr[0]))
            runPolicyActionPerformed();
        else if(action.equalsIgnoreCase(m_popupStr[1]))
            viewMediaPolicyActionPerformed();
        else if(action.equalsIgnoreCase(m_popupStr[2]))
            deleteMovementPolicyAction();
        else if(action.equalsIgnoreCase(m_popupStr[3]))
            scheduledJobAction();
        else if(action.equalsIgnoreCase(m_popupStr[4]))
            scheduledMovementPolicyAction();
        else if(action.equalsIgnoreCase(Utilities.CLONE_POLICY))
            cloneMovementPolicy();
        else if(action.equalsIgnoreCase(m_popupStr[6]))
            setHoliday();
    }
 
   public void scheduledMovementPolicyAction()
   {
       // Read once before the dialog is built; true keeps the dialog's own task as created, false
       // fills it in below.
       Boolean oldSchedule =  UserPreferences.instance().isOldScheduler(); 
       BaseFrame.instance().setFullBusyCursor();
       MediaMovementPolicyTaskItem mmpt = new MediaMovementPolicyTaskItem(m_policyData.getCopy(),true);
       mmpt.setRefreshListener(this);
       mmpt.setObserver(mmpt);
       // The dialog is built on the calling thread while the busy cursor shows, and it is made
       // visible later on the event queue.
       dialog = new ScheduleDetailDialog(mmpt);
       if(!oldSchedule)
       {
           // The field now points at the dialog's task, so a later Run on this node submits this
           // same object with its association list replaced.
           task = dialog.getCVTask();
           task.getTask().setTaskType(TaskType.SCHEDULE);
           task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
           task.getJob().getSubTask().setOperationType(TaskOperationType.VT);
           // The policy is described twice with the same id and name: the TrackingPolicyEntity
           // becomes the VT policy option of the job, and the GenericEntity is the single
           // association of the task.
           TrackingPolicyEntity trackingPolicyEntity = new TrackingPolicyEntity();
           GenericEntity ge = new GenericEntity();
           trackingPolicyEntity.set_type_(EntityType.TRACKING_POLICY_ENTITY);
           ge.set_type_(EntityType.TRACKING_POLICY_ENTITY);
           trackingPolicyEntity.setTrackingPolicyId(m_policyData.getPolicyId().getId());
           ge.setTrackingPolicyId(m_policyData.getPolicyId().getId());
           trackingPolicyEntity.setTrackingPolicyName(m_policyData.getPolicyId().getName());
           ge.setTrackingPolicyName(m_policyData.getPolicyId().getName());
           task.getJob().getOptions().getAdminOpts().getRunvtPolicyOption().setVTPolicy(trackingPolicyEntity);
           List associations = new ArrayList();
           associations.add(ge);
           task.getTaskInfo().setAssociations(associations);
       }
       BaseFrame.instance().resetFullBusyCursor();
            // invokeLater queues the display on the event dispatch thread, so this method returns,
            // with the cursor already reset, before the dialog appears.
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    dialog.setVisible(true);
                }
            });
   } 

    public void editMovementPolicyAction()
    {
        BaseFrame.instance().setFullBusyCursor();
        // The dialog receives getCopy() of the policy data rather than the field itself, and the
        // busy cursor covers only its construction.
        MediaMovementPolicyDetailDialog mpd = new MediaMovementPolicyDetailDialog(m_policyData.getCopy(), this, this);
        BaseFrame.instance().resetFullBusyCursor();
        mpd.setVisible(true);
    }
    private void cloneMovementPolicy()
    {
        // Consumer for the name dialog: acceptName lets any string through, so the empty check in
        // nameEntered is the only filter.
        EnterNameDialog.NameConsumer nc = new EnterNameDialog.NameConsumer()
        {
            public void nameEntered(String name)
            {
                // Null or empty names end the clone silently, with no request sent.
                if(name!= null && !name.equals(""))
                {
                    // The id is turned into a String before formatting because MessageFormat would
                    // format an Integer with locale grouping; this way id 12345 appears as 12345
                    // rather than 12,345.
                    String strClone = MessageFormat.format(MediamanagementStringBank.mediamanagement_vaulttracker_treenode_MovementPolicyNode_key1.getI18n(), 
                                                           new Object[]{name, m_policyData.getPolicyId().getName(), 
                                                           m_policyData.getPolicyId().getId()+""});
                    Logger.instance().println(new Object [] {strClone});
                    IdNameItem item = new IdNameItem();
                    // The observer fills item with the server's reply and then wakes the waiter
                    // through its lock.
                    ResponseItemObserver observer = new ResponseItemObserver(getContext(), item);
                    VaultrackerGUIServer.instance(getContext()).cloneMediaMovementPolicy(getId(), name, observer);
                    // wait() needs the monitor of the lock object, hence the synchronized block;
                    // this thread blocks inside nameEntered until the observer notifies.
                    synchronized(observer.getLock())
                    {
                        try
                        {
                            observer.getLock().wait();
                        }
                        catch (InterruptedException ex)
                        {
                            // An interrupt is only printed; execution goes on to read item as
                            // received so far.
                            ex.printStackTrace();
                        }
                    }
                    // Id 0 signals failure, with the error text in the name; any other id means
                    // the clone exists, and the tree is refreshed to show it.
                    if(item.getId() == 0)
                    {
                        Utilities.showErrorMessage(BaseFrame.instance(), item.getName());
                        Logger.instance().println(new Object [] {"Failed to clone Media Movement Policy."});
                    }
                    else
                        gumRefresh();
                }
            }

            public boolean acceptName(String str)
            {
                return true;
            }

            public String getMessage()
            {
                return null;
            }
        };
        String str = MediamanagementStringBank.Clone_VaultTracker_Policy_10012.getI18n();
        // The prompt names the source policy through this node's toString().
        new EnterNameDialog(BaseFrame.instance(), MessageFormat.format(str, new Object[]{toString()}), nc).setVisible(true);
    }


    public void deleteMovementPolicyAction()
    {
        // A showYesNoMessage result of 1 cancels; otherwise the delete goes out with the current
        // confirmFlag, and the busy cursor stays on until update() handles the reply.
        String mesg =MessageFormat.format( MediamanagementStringBank.mediamanagement_vaulttracker_treenode_MovementPolicyNode_key5.getI18n(), new Object[]{m_policyData.getPolicyId().getName()});
        if(Utilities.showYesNoMessage(BaseFrame.instance(),mesg,
                StringBank.CONFIRM.getI18n())==1)
            return;
        Vector vctPolicyIds = new Vector();
        vctPolicyIds.add(m_policyData.getPolicyId());
        BaseFrame.instance().setFullBusyCursor();
        VaultrackerGUIServer.instance(getContext()).deleteMediaMovementPolicy(vctPolicyIds, confirmFlag, this);
    }

    public void runPolicyActionPerformed()
    {
       // Same confirmation rule: a result of 1 aborts before anything is sent.
       if(Utilities.showYesNoMessage(BaseFrame.instance(),
                MediamanagementStringBank.Do_you_want_to_run_the_VaultTracker_policy_now9.getI18n(),
                StringBank.CONFIRM.getI18n())==1)
            return;
        Vector vctIdItems = new Vector();
        vctIdItems.add(m_policyData.getPolicyId());
        BaseFrame.instance().setFullBusyCursor();
       // With the old scheduler the run is a direct server request answered through update();
       // otherwise the shared task is filled with this policy and submitted through AdminTaskUtil.
       if(Boolean.valueOf( UserPreferences.instance().isOldScheduler()))
           VaultrackerGUIServer.instance(getContext()).mediaMovementPolicyRun(vctIdItems, 98, this);
       else
       {
       TrackingPolicyEntity trackingPolicyEntity = new TrackingPolicyEntity();
           trackingPolicyEntity.set_type_(EntityType.TRACKING_POLICY_ENTITY);
           trackingPolicyEntity.setTrackingPolicyId(m_policyData.getPolicyId().getId());
           trackingPolicyEntity.setTrackingPolicyName(m_policyData.getPolicyId().getName());
           task.getJob().getOptions().getAdminOpts().getRunvtPolicyOption().setVTPolicy(trackingPolicyEntity);
           // Here the TrackingPolicyEntity itself is the only association, replacing whatever list
           // the task held before.
           List associations = new ArrayList();
           associations.add(trackingPolicyEntity);
           task.getTaskInfo().setAssociations(associations);
           AdminTaskUtil.submitTask(task);
       }
    }
    public void setHoliday()
    {
        (new SetHolidayDialog(this)).setVisible(true);
    }

    public void viewMediaPolicyActionPerformed()
    {
        Vector vctRestorePolicies = new Vector();
        vctRestorePolicies.add(m_policyData);

        new ViewMediaForMovementPolicyDialog(getContext(),m_policyData,this);
    }

    /**
     * Synchronized so replies to delete and old-scheduler run requests are processed one at a
     * time. Only subtype 1024 is handled: type 9 walks the reply items, and type 8 clears progress
     * and the busy cursor.
     */
    public synchronized void update(Observable observable, Object arg)
    {
        GUIMessageIterator message = (GUIMessageIterator)arg;
        if(message.getSubType() == 1024)
        {
            switch(message.getType())
            {
                case 9:
                    try
                    {
                        // Any exception while reading ends the loop and is swallowed, leaving
                        // later items unread.
                        while(message.next() == true)
                        {
                            int type=message.getItemType();
                            int itemSz=message.getItemSize();
                            Logger.instance().println(new Object []{"Item Type = "+
                            type+" Size = "+itemSz});
                            switch(type)
                            {
                             // Logged as RESPONSE_ITEM. The cursor is reset first. Id 0 shows the
                             // name as an error, id 14 asks for a second confirmation, and any
                             // other id clears confirmFlag and refreshes.
                             case 2051:
                                BaseFrame.instance().resetFullBusyCursor();

                                IdNameItem item = message.getIdNameItem();
                                Logger.instance().println(new Object []{"RESPONSE_ITEM Id = "+
                                    item.getId()+" Name = "+item.getName()});
                                if(item.getId() == 0)
                                     Utilities.showErrorMessage(item.getName());
                                else if(item.getId() == 14)
                                {
                                    String mesg = MediamanagementStringBank.mediamanagement_vaulttracker_treenode_MovementPolicyNode_key6.getI18n();
                                    // Declining returns from update() at once, leaving any
                                    // remaining items of this message unread and confirmFlag
                                    // unchanged.
                                    if(Utilities.showYesNoMessage(BaseFrame.instance(),mesg,
                                            StringBank.CONFIRM.getI18n())==1)
                                        return;
                                    // The repeated delete carries true and names this node as
                                    // observer again, so its reply arrives here too.
                                    confirmFlag = true;
                                    Vector vctPolicyIds = new Vector();
                                    vctPolicyIds.add(m_policyData.getPolicyId());
                                    BaseFrame.instance().setFullBusyCursor();
                                    VaultrackerGUIServer.instance(getContext()).deleteMediaMovementPolicy(vctPolicyIds,
                                        confirmFlag, this);
                                }
                                else
                                {
                                    confirmFlag = false;
                                     gumRefresh();
                                }

                                break;

                             default:
                                Logger.instance().println(new Object []{"Unrecognized item = "+
                                    type});

                                // Unknown items are logged and handed to discard() before the next
                                // item is read.
                                message.discard();
                                break;
                            }
                        }
                    }
                    catch(Exception e)
                    {
                    }
                    break;

                case 8:
                    // Progress goes back to 0, and the busy cursor set by delete or run is
                    // cleared.
                    RuntimeContext.instance();
                    RuntimeContext.setProgress(0);

                    BaseFrame.instance().resetFullBusyCursor();
                    break;
            }
        }
    }
}
