/*
 * Drives the wizard that creates a media movement (tracking) policy. It builds one page per step
 * over a shared MediaMovementPolicyData, orders the pages in the controllers list, and overrides
 * next and back to skip pages that do not apply to the policy. The old-scheduler user preference
 * changes the end of the flow. With it, the schedule page comes before the summary and the policy
 * is saved in finish. Without it, a CVTask is created up front, the summary comes first, the
 * policy is saved when leaving the summary, and the schedule page may open a pattern controller.
 * Server replies arrive through update, which shows errors, refreshes the caller's view, or copies
 * the new policy's id and name into the task.
 */
package telnerex.mediamanagement.vaulttracker.wizard;

import telnerex.components.RefreshListener;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.MediaMovementPolicyData;
import telnerex.mediamanagement.vaulttracker.components.MovementPolicyLocationsList;
import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminTaskUtil;
import telnerex.sys.RuntimeContext;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.DuebackCriteriaWP;
import telnerex.wizard.SchController;
import telnerex.wizard.Wizard2;
import telnerex.wizard.Wizard3;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

public class MovementPolicyController extends DefaultWizardController implements ObserverEx
{
    private IContext context ;
    
    public IContext getContext() {
    	return context;
    }
    MediaMovementPolicyData m_policyData;
    RefreshListener m_refreshListener = null;
    MovementPolicyNameWP m_policyNameWP;
    MovementPolicyTypeWP m_policyTypeWP;
    StoragePolicyAssociationWP m_storagePolicyAssociationWP;
    PolicySourceLibraryWP m_sourceLibraryWP;
    PolicySourceLocationWP m_sourceLocationWP;
    PolicyMediaStatusWP m_mediaStatusWP;
    PolicyOptionsWP  m_policyOptionsWP;
    DuebackCriteriaWP dueBackCriteriaWP;
    PolicyDestinationWP m_policyDestinationWP;
    MovemenPolicyScheduleWP m_policyScheduleWP;
	/**
	 * Created only on the first visit, so going back and forward through the old-scheduler
	 * schedule page reuses the same view item.
	 */
	ScheduleViewItem scheduleItem = null;
    MovementPolicySummaryWP m_policySummaryWP;
    MovementPolicyLocationsList m_policyLocationList;
    /**
     * Created only when the old scheduler is off. The new-scheduler steps of next and update fill
     * in its type, policy id, name and associations.
     */
    CVTask                  task;
    
    public MovementPolicyController(Wizard3 wizard, MediaMovementPolicyData policyData, RefreshListener refreshListener) {
            
        super(wizard);
        context = wizard.getContext();
        wizard.setWizardController(this);
        wizard.setTitle(MediamanagementStringBank.Creation_of_VaultTracker_policy.getI18n());
        wizard.setSize(new Dimension(800, 475));
        m_policyData = policyData;
        m_refreshListener = refreshListener;
        
        // The location and storage policy lists are loaded once, synchronously and under a busy
        // cursor, before any page is built. The getters below return these lists.
        m_policyLocationList = new MovementPolicyLocationsList(getContext());
        wizard.setBusyCursor();        
        m_policyLocationList.loadMovementPolicyLocations();
        m_policyLocationList.loadStoragePolicyList(0);       
        wizard.resetCursor();
        wizard.helpBtn.setVisible(false);
        
        Boolean bwop=UserPreferences.instance().isOldScheduler();
        
        if(!bwop)
        task=AdminTaskUtil.createVaultTrackerTask(getContext());
        
        m_policyNameWP = new MovementPolicyNameWP(wizard, m_policyData);                        
        m_policyTypeWP = new MovementPolicyTypeWP(wizard, m_policyData);
        m_storagePolicyAssociationWP = new StoragePolicyAssociationWP(getContext(),wizard, m_policyData);
        m_sourceLocationWP = new PolicySourceLocationWP(wizard, m_policyData);
        m_mediaStatusWP = new PolicyMediaStatusWP(wizard, m_policyData);
        m_policyOptionsWP = new PolicyOptionsWP(wizard, m_policyData);
        dueBackCriteriaWP = new DuebackCriteriaWP(wizard, policyData);
        m_policyDestinationWP = new PolicyDestinationWP(wizard, m_policyData);
        m_policyScheduleWP = new MovemenPolicyScheduleWP(wizard, m_policyData);
        m_policySummaryWP = new MovementPolicySummaryWP(wizard, m_policyData);
        
        // Position in this list is the currentIndex that next and back switch on: 0 name, 1 type,
        // 2 storage policy association, 3 source location, 4 media status, 5 options, 6 due-back
        // criteria, 7 destination, and then 8 and 9 as set below.
        controllers.addElement(m_policyNameWP);
        controllers.addElement(m_policyTypeWP);
        controllers.addElement(m_storagePolicyAssociationWP);
       controllers.addElement(m_sourceLocationWP);
        controllers.addElement(m_mediaStatusWP);
       
        controllers.addElement(m_policyOptionsWP);
        controllers.addElement(dueBackCriteriaWP);
        controllers.addElement(m_policyDestinationWP);
        // Old scheduler: 8 is the schedule page and 9 the summary. New scheduler: 8 is the summary
        // and 9 the schedule page, so the policy is saved when leaving the summary and the server
        // reply can fill in the task's policy id before the schedule step.
        if(bwop) {
	        controllers.addElement(m_policyScheduleWP);
	        controllers.addElement(m_policySummaryWP);
	    } else {
	        controllers.addElement(m_policySummaryWP);
	        controllers.addElement(m_policyScheduleWP);
        }     
        start(this, this);
        wizard.setVisible(true);
    }

    public MovementPolicyLocationsList getPolicyLocationList() {
        return m_policyLocationList;
    }
    
    public Vector getStationaryExportList() {
        return m_policyLocationList.getStationaryExportList();
    }

    public Vector getTransitLocationList() {
    	return m_policyLocationList.getTransitLocationList();
      }
    
    public Vector getLibraryList() {
        return m_policyLocationList.getLibraryList();
    }
    public Vector getShelfLibraryList() {
        return m_policyLocationList.getShelfLibraryList();
    }

    public Vector getLocationList() {
        return m_policyLocationList.getLocationList();
    }
    
    public Hashtable getStoragePolicyCopyList() {
        return m_policyLocationList.getStoragePolicyCopyList();
    }
    
    public Vector getContainerList() {
        return m_policyLocationList.getContainerList();
    }
    
    public void finish() {
       // with the new scheduler the policy is already saved from next()
       if(Boolean.valueOf(UserPreferences.instance().isOldScheduler()))
        VaultrackerGUIServer.instance(getContext()).setMediaMovementPolicy(m_policyData, this);                
        super.finish();
    }
    
    public void next() {
    	Boolean bwop=UserPreferences.instance().isOldScheduler();

        // A case may raise currentIndex before super.next so the step lands past pages that do not
        // apply. back undoes each of these skips.
        switch(currentIndex) {
        case 0:
            wizard.setBackBtnEnabled(true);
            // Lite policies skip the type page, so 0 goes straight to 2.
            if (m_policyData.isVaultTrackerLite())
            	++currentIndex;
            super.next();
            break;
        case 1:
            // A due-back day count of 0 or more skips the storage policy association page, so 1
            // goes to 3.
            if( m_policyData.getDueBackDays() >= 0) {
               ++currentIndex;
            }
            super.next();
            break;
        case 2:
            super.next();
            break;
        case 3:  
        	// When due-back days are set, the media status and options pages are skipped: the
        	// index is raised by 2 and the step lands on 6, due-back criteria.
        	if( m_policyData.getDueBackDays() >= 0) {
               currentIndex+=2;
            }
            super.next();
            break;
        case 4:
            super.next();
            break;
        case 5:
            // The due-back criteria page at 6 is therefore reached only through case 3. From
            // options the step lands on 7, destination.
            currentIndex++; // skip the next page
            super.next();
            break;
        case 6:
            super.next();
            break;
        case 7:
            super.next();
            break;  
        case 8: 
		    // Old scheduler, schedule page. Yes hands control to a SchController for a task item
		    // built from the policy, moves the index to 9 and starts that controller with this one
		    // as its previous step. No makes this the last page before the summary, with Finish
		    // enabled.
		    if(bwop) {
		        if( m_policyScheduleWP.isSchedule()) {
		          MediaMovementPolicyTaskItem item = new MediaMovementPolicyTaskItem(m_policyData,false);
		          if(scheduleItem == null)
		             scheduleItem = new ScheduleViewItem(item);
		          if(next == null ||  !(next instanceof SchController) )
		             next = new SchController((Wizard2)wizard,scheduleItem);
		          item.setObserver(this);
		          ((SchController)next).setJobDetails(item);
		          currentIndex++;
		          next.start(this, null);
		        } else {
		          next = null;
  		          wizard.setNextBtnEnabled(false);
  		          wizard.setFinishBtnEnabled(true);
  		          wizard.setFinishFocus();
		          super.next();
		        }
		    } else {
		        // New scheduler, summary page. The policy is sent to the server now, and its
		        // reply, handled in update, supplies the tracking policy id for the task.
		        VaultrackerGUIServer.instance(getContext()).setMediaMovementPolicy(m_policyData, this);
		        super.next();
		    }
            break;
        case 9: 
		    // Old scheduler: page 9 is the summary, so Next ends the wizard.
		    if(bwop) {
		    	finish();
		    } else {     
		        // New scheduler, schedule page. Yes marks the task as a schedule and opens the
		        // pattern controller with Finish enabled and Cancel disabled. No ends the wizard
		        // without scheduling.
		        if( m_policyScheduleWP.isSchedule() ) {

		           task.getTask().setTaskType(TaskType.SCHEDULE);
		           wizard.setNextBtnEnabled(false);
		           wizard.setFinishBtnEnabled(true);
		           wizard.setCancelBtnEnabled(false);
		           wizard.setBackBtnEnabled(true);
		           wizard.setFinishFocus();
		           currentIndex++;
			       next = new SchedulePatternPanel1Controller((Wizard2)wizard,task,this);
		           next.start(this,null);
		        } else {
		           next = null;
		           finish();
		        }    
  			}
            break;
        }
    }
    
    public void back() {
        switch(currentIndex) {
        case 0:
            break;
        case 1:
            // Going back to the first page disables Back again; next case 0 is where it gets
            // enabled.
            wizard.setBackBtnEnabled(false);
            wizard.setNextFocus();
            super.back();
            break;
        case 2:
            if (m_policyData.isVaultTrackerLite())
            	--currentIndex;
            super.back();
            break;
        case 3:
            if( m_policyData.getDueBackDays() >= 0) {
               currentIndex--;
            }
            super.back();
            break;
        case 4:
            super.back();
            break;        
        case 5:
            super.back();
            break;
        case 6:
            if( m_policyData.getDueBackDays() >= 0) {
               currentIndex-=2;
            }
            super.back();
            break;    
        case 7:
            // Without due-back days, page 7 was reached from 5, so the step back skips 6.
            if( m_policyData.getDueBackDays() < 0) {
               currentIndex--;
            }
            super.back();
            break;
        case 8: 
        	wizard.setNextFocus();
            super.back();
            break;
        case 9: 
        	// Leaving page 9 restores Next and takes Finish away, undoing the final-page state
        	// that the schedule page may have set.
        	wizard.setNextBtnEnabled(true);
            wizard.setFinishBtnEnabled(false);
            wizard.setNextFocus();
            super.back();
            break;             
        default:
            super.back();
        }
    }

    public synchronized void update(Observable o, Object arg) {
        // The argument must be a GUIMessageIterator, or the cast throws. Only subtype 1024 is
        // handled, and within it only types 8 and 9.
        GUIMessageIterator item = (GUIMessageIterator)arg;
        // media movement policy message
        if( item.getSubType() == 1024) {
            switch( item.getType() )  {
               case 8: // terminate
                   RuntimeContext.instance();
		RuntimeContext.setProgress(0);
                  break;
               case 9: // primary response
                   // Each item in a primary response is logged with its type and size before it is
                   // handled. An exception anywhere in the loop stops handling of the remaining
                   // items.
                   try {
                      while(item.next()) {  
                          
                          int itemType = item.getItemType();
                          int size = item.getItemSize();
                          Object strArray[] = new Object[1];
                          strArray[0] = "Item Type = " + itemType + " Size = " + size;
                          Logger.instance().println(strArray);
                          
                          
                          if( itemType == 2051 ) { // response item
                              IdNameItem idNameItem = item.getIdNameItem();
                              strArray[0] = "RESPONSE_ITEM Id = " + idNameItem.getId() + " Name = " + idNameItem.getName();
                              Logger.instance().println(strArray);
                              // An id of 0 is shown as an error, with the name used as the message
                              // text. Any other id refreshes the caller's view if a listener was
                              // given.
                              if(idNameItem.getId() == 0) {
                                  Utilities.showErrorMessage(idNameItem.getName());
                              }
                              else if( m_refreshListener != null) {
                                  m_refreshListener.refresh();
                              }
                          }
                          else if( itemType == 8462 ){ // created tracking policy
                          	// Stores the new policy's id and name in the task's VT policy option.
                          	// It also sets the task's associations to a one-entry list for that
                          	// policy.
                          	IdNameItem obj=item.getIdNameItem();
                          	task.getJob().getOptions().getAdminOpts().getRunvtPolicyOption().getVTPolicy().setTrackingPolicyId(obj.getId());
                          	task.getJob().getOptions().getAdminOpts().getRunvtPolicyOption().getVTPolicy().setTrackingPolicyName(obj.getName());
                          	GenericEntity entity = new GenericEntity();
                          	entity.setTrackingPolicyId(obj.getId());
                          	entity.setTrackingPolicyName(obj.getName());
                          	List<GenericEntity> entityList = new ArrayList<GenericEntity>();
                          	entityList.add(entity);
                          	task.getTaskInfo().setAssociations(entityList);
                          } else {
                              strArray[0] = "Unrecognized item = " + itemType;
                              Logger.instance().println(strArray);
                              item.discard();
                          }
                      }
                   }
                   catch (Exception e) {
                  }
                  break;
               default:
                  break;
            }
        }
    }
}
