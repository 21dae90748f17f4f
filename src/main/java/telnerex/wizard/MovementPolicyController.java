/*
 * Drives the wizard that creates a media movement policy. It loads the location and storage policy
 * lists up front, then builds the pages, all of which except the welcome page share one
 * MediaMovementPolicyData, and steps through them by index. next() and back() skip pages when the
 * policy's due-back days are zero or more. The schedule page either hands control to a
 * SchController or enables Finish for the summary page. finish() sends the policy to the CommCell
 * GUI server with this controller as observer, and update() handles the reply by refreshing the
 * listener or showing an error.
 */
package telnerex.wizard;

import telnerex.components.MediaMovementPolicyData;
import telnerex.components.MovementPolicyLocationsList;
import telnerex.components.RefreshListener;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.util.Hashtable;
import java.util.Observable;
import java.util.Vector;

public class MovementPolicyController extends DefaultWizardController implements ObserverEx
{
    /**
     * Shared, uncopied policy object that the pages edit in place and finish() submits.
     */
    MediaMovementPolicyData    m_policyData;

    RefreshListener m_refreshListener = null;
    MovementPolicyWelcomeWP        m_policyWelcomeWP;
    MovementPolicyNameWP        m_policyNameWP;
    MovementPolicyTypeWP         m_policyTypeWP;
    StoragePolicyAssociationWP         m_storagePolicyAssociationWP;
    PolicySourceLibraryWP       m_sourceLibraryWP;
    PolicySourceLocationWP         m_sourceLocationWP;
    PolicyMediaStatusWP m_mediaStatusWP;
    PolicyOptionsWP     m_policyOptionsWP;
    PolicyDestinationWP           m_policyDestinationWP;
    MovemenPolicyScheduleWP      m_policyScheduleWP;
    /**
     * Created on the first visit to the schedule step and kept, so returning to that step reuses
     * the same schedule.
     */
    ScheduleViewItem scheduleItem = null;
    MovementPolicySummaryWP       m_policySummaryWP;
    
    /**
     * Backs every list getter below and is loaded once in the constructor.
     */
    MovementPolicyLocationsList m_policyLocationList;
    
    public MovementPolicyController(Wizard aWizard, MediaMovementPolicyData policyData, RefreshListener refreshListener)
    {
        super(aWizard);

        wizard.setWizardController(this);
        
        // Must be set before getContext() is called two lines down, because the context comes from
        // this object.
        m_policyData = policyData;
        
        m_refreshListener = refreshListener;
        m_policyLocationList = new MovementPolicyLocationsList(getContext());
        // The list loads run synchronously under a busy cursor, so both lists are loaded before
        // any page is constructed.
        wizard.setBusyCursor();
        m_policyLocationList.loadMovementPolicyLocations();
        m_policyLocationList.loadStoragePolicyList(0) ;
        wizard.resetCursor();
        
        m_policyWelcomeWP = new MovementPolicyWelcomeWP(wizard);
        m_policyNameWP = new MovementPolicyNameWP(wizard, m_policyData);
        m_policyTypeWP = new  MovementPolicyTypeWP(wizard, m_policyData);
        m_storagePolicyAssociationWP  = new StoragePolicyAssociationWP(wizard, m_policyData);
        m_sourceLocationWP = new PolicySourceLocationWP(wizard, m_policyData);
        m_mediaStatusWP  = new PolicyMediaStatusWP(wizard, m_policyData);
        m_policyOptionsWP = new PolicyOptionsWP(wizard, m_policyData);
        m_policyDestinationWP = new PolicyDestinationWP(wizard, m_policyData);
        m_policyScheduleWP= new MovemenPolicyScheduleWP(wizard, m_policyData);
        m_policySummaryWP =  new MovementPolicySummaryWP(wizard, m_policyData);
        
        // The order of these calls fixes the indexes used by next() and back(): 0 welcome, 1 name,
        // 2 type, 3 storage policy association, 4 source location, 5 media status, 6 options, 7
        // destination, 8 schedule, 9 summary.
        controllers.addElement(m_policyWelcomeWP);
        controllers.addElement(m_policyNameWP);
        controllers.addElement(m_policyTypeWP);
        controllers.addElement(m_storagePolicyAssociationWP);
        controllers.addElement(m_sourceLocationWP);
        controllers.addElement(m_mediaStatusWP);
        controllers.addElement(m_policyOptionsWP);
        controllers.addElement(m_policyDestinationWP);
        controllers.addElement(m_policyScheduleWP);
        controllers.addElement(m_policySummaryWP);

        // Starts the wizard only after all pages are registered.
        start(null, null);
    }
    public MovementPolicyLocationsList getPolicyLocationList()
    {
        return m_policyLocationList;
    }
    public Vector getStationaryExportList()
    {
        return m_policyLocationList.getStationaryExportList();
    }
    public Vector getTransitLocationList()
    {
        return m_policyLocationList.getTransitLocationList();
    }
    public Vector getLibraryList()
    {
        return m_policyLocationList.getLibraryList();
    }
    public Vector getShelfLibraryList()
    {
        return m_policyLocationList.getShelfLibraryList();
    }
    public Vector getLocationList()
    {
        return m_policyLocationList.getLocationList();
    }
    public Hashtable getStoragePolicyCopyList()
    {
        return m_policyLocationList.getStoragePolicyCopyList();
    }
    public Vector getContainerList()
    {
        return m_policyLocationList.getContainerList();
    }
    
    public void finish()
    {
        // Sends the shared policy with this controller passed as the observer of the request.
        CommCellRuntimeContext.instance(getContext()).
                                getGUIServer().setMediaMovementPolicy(m_policyData, this);
        
        super.finish();
    }
    
    
    
    public void next()
    {
        // currentIndex is the index of the page being left; with due-back days of 0 or more the
        // pages visited are 0, 1, 2, 4, 7, 8 and 9.
        switch(currentIndex)
        {
        case 0:
            wizard.setBackBtnEnabled(true);
	    super.next();
            break;
        case 1:
            super.next();
	    break;
        case 2:
            // When due-back days are zero or more, the extra increment makes super.next() step
            // over index 3, the storage policy association page; case 4 of back() reverses it.
            if( m_policyData.getDueBackDays() >= 0 )
                currentIndex++;
            super.next();
	    break;
        case 3:
            super.next();
	    break;
        case 4:
            // With due-back days zero or more, adding 2 steps over indexes 5 and 6 (media status
            // and options), so the destination page follows source location; case 7 of back()
            // subtracts the same 2.
            if( m_policyData.getDueBackDays() >= 0 )
                currentIndex+=2;
            super.next();
	    break;
        case 5:
            super.next();
	    break;
        case 6:
            super.next();
	    break;
        case 7:
            super.next();
            break;
        case 8:
            // Yes on the schedule page builds a task item for the current policy without loading
            // details and passes it to a SchController instead of showing the summary page.
            if(m_policyScheduleWP.isSchedule())
            {                
                MediaMovementPolicyTaskItem taskItem = new MediaMovementPolicyTaskItem(m_policyData, false);
                
                if(scheduleItem == null)
                {
                    /*
                     * The user is entering schedule the first time, so create and use.                     
                     */
                    scheduleItem = new ScheduleViewItem(taskItem);                                            
                }                    
                
                // An existing SchController is reused, so its state survives going back and
                // forward.
                if(next == null || !(next instanceof SchController))
                {
                    next = new SchController(wizard, scheduleItem);
                }
                
                // submit() on this task will then use this controller as its observer.
                taskItem.setObserver(this);
                ((SchController)next).setJobDetails(taskItem);
                
                // Index 9 is recorded before control passes to the schedule controller, which
                // receives this page as its previous controller and no next one.
                currentIndex++;
                next.start(this, null);
            }
            else
            {
                // When No is chosen, any SchController is dropped, so the summary page becomes the
                // last step, with Finish enabled in place of Next.
                next=null;
                wizard.setNextBtnEnabled(false);
                wizard.setFinishBtnEnabled(true);
                wizard.setFinishFocus();        
                super.next();
            }
            break;
        case 9:
            // Pressing Next on the summary page completes the wizard.
            finish();
            break;
        default:
            break;
        }
    }
    public void back()
    {
        // Each case mirrors next(): index 1 disables Back because the welcome page comes before
        // it, and index 9 turns Next back on and Finish off.
        switch(currentIndex)
        {
        case 1:
            wizard.setBackBtnEnabled(false);
            wizard.setNextFocus();
            super.back();
            break;
        case 2:
            super.back();
            break;
        case 3:
            super.back();
            break;
        case 4:
            // Undoes case 2 of next(), so with due-back days zero or more, going back from source
            // location lands on the type page.
            if( m_policyData.getDueBackDays() >= 0 )
                currentIndex--;
            super.back();
            break;
        case 5:
            super.back();
            break;
        case 6:
            super.back();
            break;
        case 7:
            // Undoes case 4 of next(), so with due-back days zero or more, going back from
            // destination returns to source location.
            if( m_policyData.getDueBackDays() >= 0 )
                currentIndex-=2;
            super.back();
            break;
        case 8:
            wizard.setNextFocus();        
            super.back();
            break;
        case 9:
            wizard.setNextBtnEnabled(true);
            wizard.setFinishBtnEnabled(false);
            wizard.setNextFocus();        
            super.back();
            break;
        // Back does nothing on the first page.
        case 0:
            break;
        default:
            super.back();
            break;
        }
    }
    
    public synchronized void update(Observable observable, Object obj)
    {
        // Same reply handling as MediaMovementPolicyTaskItem.update(): only subtype 1024 is read,
        // type 8 resets progress to 0, and in type 9 a response item with a nonzero id refreshes
        // the listener while id 0 shows its name as an error.
        GUIMessageIterator iter = (GUIMessageIterator)obj;
        if(iter.getSubType() != 1024)
            return;

        switch(iter.getType())
        {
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
                            // Other item types are logged and discarded.
                            Logger.instance().println(new Object[] { "Unrecognized item = "+itemtype});
                            iter.discard();
                        }
                    }
                }catch(Exception e)
                {
                    
                }
                break;
            case 8:
                RuntimeContext.instance();
                RuntimeContext.setProgress(0);
                break;
            default:
                break;
        }
    }   
    
    public IContext getContext()
    {
        // The context comes from the policy data, so it is available only once m_policyData is
        // set.
        return m_policyData.getContext();
    }
}
