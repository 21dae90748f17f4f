/*
 * Drives an export-media wizard over one library node. The constructor adds ten pages to
 * controllers in a fixed order: welcome, criteria choice, media list, policy name, storage policy
 * association, media status, options, destination, schedule and summary. next and back then switch
 * on currentIndex to skip or jump between those pages. The welcome page's option picks either an
 * immediate export of the selected media or the policy path. On the policy path the criteria page
 * picks criteria-based, which saves a movement policy on the server, or list-based, which exports
 * the listed media straight to a destination. Server replies reach update, which refreshes the
 * caller or writes the returned tracking policy into the task.
 */
package telnerex.mediamanagement.vaulttracker.wizard;

import telnerex.components.RefreshListener;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.LibraryNode;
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
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.Wizard2;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

public class ExportMediaPolicyController extends DefaultWizardController implements ObserverEx {

	/**
	 * Shared with the name, association, status, options, destination, schedule and summary pages;
	 * finish reads it and step 7 sends it to the server.
	 */
	MediaMovementPolicyData m_policyData;

	RefreshListener m_refreshListener = null;

	ExportMediaPolicyWelcome m_policyWelcome;

	ExportMediaPolicyCriteria m_policyCriteria;

	ExportMediaPolicyList m_policymediaList;

	ExportMediaPolicyName m_policyNameWP;
	
	StoragePolicyAssociationWP m_storagePolicyAssociationWP;
	
	PolicyMediaStatusWP m_mediaStatusWP;
	
	PolicyOptionsWP m_policyOptionsWP;
	
	PolicyDestinationWP m_policyDestinationWP;
	
	MovemenPolicyScheduleWP m_policyScheduleWP;
	
	ScheduleViewItem scheduleItem = null;

	MovementPolicySummaryWP m_policySummaryWP;
	
	MovementPolicyLocationsList m_policyLocationList;

	/**
	 * Library being exported from; its id and library type are passed to every
	 * exportMediaFromLibrary call.
	 */
	LibraryNode m_lNode = null;

	/**
	 * Stays null until next leaves the welcome page, so finish and saveChanges depend on that step
	 * having run first.
	 */
	VaultTrackerOptionsData vaulttrackerOptions;

	/**
	 * Set only by saveChanges from the export location's name, and used as the destination string
	 * of the direct export.
	 */
	String m_location = null;
	
	/**
	 * Its context backs getContext, and on the criteria path it receives the schedule type and the
	 * tracking policy returned by the server.
	 */
	CVTask task;

	private  IContext context;

	public ExportMediaPolicyController(Wizard2 wizard,
			MediaMovementPolicyData policyData, LibraryNode libNode,
			RefreshListener refreshListener,IContext context) {

		super(wizard);
		this.context = context;
		// Must come before any getContext call, such as the one building the association page,
		// because getContext reads the context through task.
		this.task = AdminTaskUtil.createVaultTrackerTask(this.context);
		m_policyData = policyData;
		m_refreshListener = refreshListener;
		m_lNode = libNode;
		m_policyLocationList = new MovementPolicyLocationsList (this.context);
		wizard.setWizardController(this);
		wizard.setTitle(MediamanagementStringBank.Export_Media_Wizard.getI18n());
		wizard.setSize(new Dimension(800, 475));

		m_policyWelcome = new ExportMediaPolicyWelcome(wizard);
		controllers.addElement(m_policyWelcome);

		start(this,this);

		m_policyCriteria = new ExportMediaPolicyCriteria(wizard);

		m_policymediaList = new ExportMediaPolicyList (wizard, m_lNode, this);

		m_policyNameWP = new ExportMediaPolicyName(wizard,m_policyData,m_lNode);

		m_policyLocationList.loadStoragePolicyList(0);

		m_storagePolicyAssociationWP = new StoragePolicyAssociationWP(getContext(), wizard, m_policyData);
		
		m_mediaStatusWP = new PolicyMediaStatusWP (wizard,m_policyData);

		m_policyOptionsWP = new PolicyOptionsWP (wizard,m_policyData);

		m_policyDestinationWP = new PolicyDestinationWP (wizard,m_policyData);
		
		m_policyScheduleWP = new MovemenPolicyScheduleWP (wizard,m_policyData);
		
		m_policySummaryWP = new MovementPolicySummaryWP (wizard,m_policyData);

		// Insertion order fixes each page's position: welcome 0, criteria 1, media list 2, name 3
		// and so on up to summary 9. The case numbers in next and back rely on it, so adding a
		// page here shifts every case.
		controllers.addElement(m_policyCriteria);
		controllers.addElement(m_policymediaList);
		controllers.addElement(m_policyNameWP);
		controllers.addElement(m_storagePolicyAssociationWP);
		controllers.addElement(m_mediaStatusWP);
		controllers.addElement(m_policyOptionsWP);
		controllers.addElement(m_policyDestinationWP);
		controllers.addElement(m_policyScheduleWP);
		controllers.addElement(m_policySummaryWP);

	}

	/**
	 * The location getters below only delegate, so they return whatever m_policyLocationList last
	 * loaded; movement-policy locations are loaded only when leaving the welcome page.
	 */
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
	/**
	 * There are three outcomes. A direct export is validated and sent to m_location, a list-based
	 * export is sent to the policy destination, and a criteria-based run exports nothing here
	 * because step 7 already sent the policy.
	 */
	public void finish() {
		
		if(!m_policyWelcome.getOption())
		{
			if(saveChanges() == false)
			{
				// A failed validation returns before super.finish, so the wizard stays open for
				// correction.
				return;
			}
			
			CommCellRuntimeContext.instance(getContext()).getGUIServer().exportMediaFromLibrary(
					0,
					m_lNode.getId(),
					m_lNode.getLibraryType(),
					m_policymediaList.getMediaList(),
					m_location,
					0,
					null,
					vaulttrackerOptions,
					m_lNode);
			
		}
		else
		{
			if(!m_policyCriteria.getOption())
			{
				// List-based export copies container, transit and destination from the shared
				// policy data and turns on auto-acknowledge and the vault tracker options.
				vaulttrackerOptions.m_autoAcknowledge = 1;
				vaulttrackerOptions.m_container = m_policyData.getContainer();
				vaulttrackerOptions.m_transitLocation = m_policyData.getInTransitOption();
				vaulttrackerOptions.m_destinationLocation = m_policyData.getDestination();
				vaulttrackerOptions.m_useVaulTrackerOptions = true;
				vaulttrackerOptions.m_useVms = 0;	
				
				String destinationString = m_policyData.getDestinationString();
				
				CommCellRuntimeContext.instance(getContext()).getGUIServer().exportMediaFromLibrary(
						0,
						m_lNode.getId(),
						m_lNode.getLibraryType(),
						m_policymediaList.getMediaList(),
						destinationString,
						0,
						null,
						vaulttrackerOptions,
						m_lNode);
			}
			
		}
		
		super.finish();
		
	}

	/**
	 * Returns false after showing an error when no media row is selected, or when the message
	 * checkbox is ticked but the export location name is empty. Otherwise it records the location
	 * for the export.
	 */
	public boolean saveChanges()
	{
		if(m_policymediaList.getSelectedRowCount() <= 0) {
			Utilities.showErrorMessage(MediamanagementStringBank.Please_select_at_least_one_media_to_export6.getI18n());
			return false;
		}
		IdIdNameItem loc = m_policymediaList.getExportLocation();
		// With no export location, m_location and the destination keep their earlier values, null
		// on first use, and the method still returns true.
		if(loc != null)
		{
			if(m_policymediaList.messageCb.isSelected() &&
					(loc.getName() == null || loc.getName().length() == 0)) {
				Utilities.showErrorMessage(MediamanagementStringBank.Please_specify_a_valid_new_export_location.getI18n ());
				return false;
			}

			m_location = loc.getName();
			vaulttrackerOptions.m_destinationLocation = loc;
		}
		return true;
	}

	public void next() {
		switch(currentIndex)
		{
		case 0:
			m_policyLocationList.loadMovementPolicyLocations();
			vaulttrackerOptions = new VaultTrackerOptionsData();
			// With no media to export the wizard is disposed and super.next is skipped, so no page
			// change follows.
			if(m_policymediaList.tableData == null || m_policymediaList.tableData.size() == 0)
			{
				Utilities.showErrorMessage(MediamanagementStringBank.There_is_no_Media_to_be_Exported_at_this_time.getI18n());
				wizard.dispose();
				break;
			}

			// A direct export skips the criteria page: the extra increment makes super.next land
			// on the media list (2), with the export location controls shown and Finish enabled.
			if(!m_policyWelcome.getOption())
			{
				next = null;
				wizard.setNextBtnEnabled(false);
				wizard.setFinishBtnEnabled(true);
				wizard.setFinishFocus();
				
				m_policymediaList.loadExportLocations();
				m_policymediaList.exportLocations.setVisible(true);
				m_policymediaList.messageCb.setVisible(true);
				
				currentIndex++;
			}
			wizard.setBackBtnEnabled(true);
			super.next();
			break;

		case 1:
			// Criteria-based skips the media list and lands on the name page (3). List-based shows
			// the media list but hides its location controls, because the destination page
			// supplies the target.
			if(m_policyCriteria.getOption())
			{
				currentIndex++;
			}			
			else
			{
				m_policymediaList.exportLocations.setVisible(false);
				m_policymediaList.messageCb.setVisible(false);

			}			
			super.next();
			break;

		case 2:
			if(m_policymediaList.getSelectedRowCount() <= 0) {

				Utilities.showErrorMessage(MediamanagementStringBank.Please_select_at_least_one_media_to_export6.getI18n());
				return;
			}
			// A direct export finishes straight from the media list.
			if(!m_policyWelcome.getOption())
			{
				finish();
				break;
			}
			
			if(!m_policyCriteria.getOption())
			{
				next = null;
				wizard.setNextBtnEnabled(false);
				wizard.setFinishBtnEnabled(true);
				wizard.setFinishFocus();
				
				// Example: 2 + 4 = 6, so super.next lands on the destination page (7) and skips
				// the four pages between. Finish is already enabled there.
				currentIndex = currentIndex + 4;
				super.next();
			}
					
			break;

		case 3:
			
			super.next();
			break;
		case 4:
			
			super.next();
			break;
		case 5:
			
			super.next();
			break;	
		case 6:
			
			super.next();
			break;		
			
		case 7:
			// List-based ends here. Criteria-based sends the policy with this controller as
			// observer, so the reply is handled in update before the schedule page.
			if(!m_policyCriteria.getOption())
			{
				finish();				
			}
			else
			{				
				VaultrackerGUIServer.instance(getContext()).setMediaMovementPolicy(m_policyData, this);
				super.next();				
			}

			break;
		case 8:
		
			// Scheduling hands control to a nested schedule pattern controller instead of calling
			// super.next. currentIndex is moved to 9 by hand, so a later next call runs finish.
			if(m_policyScheduleWP.isSchedule()) {
			
				task.getTask().setTaskType(TaskType.SCHEDULE);
				wizard.setNextBtnEnabled(false);
				wizard.setFinishBtnEnabled(true);
				wizard.setCancelBtnEnabled(false);
				wizard.setBackBtnEnabled(true);
				wizard.setFinishFocus();
			
				currentIndex++;
			
				next = new SchedulePatternPanel1Controller((Wizard2)wizard,task,this);			
				next.start(this, null);
			}
			else
			{
				next = null;
				wizard.setNextBtnEnabled(false);
				wizard.setFinishBtnEnabled(true);
				wizard.setFinishFocus();
			
				super.next();
			}
			break;	
			
		case 9:
			finish();
			break;	
			
		default:
			break;
		}
	}

	/**
	 * Mirrors the skips in next so that Back returns to the page the user actually came from.
	 */
	public void back() {
		switch(currentIndex)
		{
		case 0:
			break;
		case 1:
			wizard.setBackBtnEnabled(false);
			wizard.setNextFocus();
			super.back();
			break;
		case 2:
			// Undoes the welcome skip: the extra decrement makes super.back return to the welcome
			// page (0) and restores the Next button.
			if(!m_policyWelcome.getOption())
			{
				wizard.setBackBtnEnabled(false);
				wizard.setNextBtnEnabled(true);
				wizard.setNextFocus();
				wizard.setFinishBtnEnabled(false);
				currentIndex--;
			}

			super.back();
			break;
		case 3:
			// A criteria-based run reached page 3 by skipping the media list, so the decrement
			// returns it to the criteria page.
			if(m_policyCriteria.getOption())
			{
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
			
			super.back();
			break;	
			
		case 7:
			if(!m_policyCriteria.getOption())
			{
				wizard.setNextBtnEnabled(true);
				wizard.setFinishBtnEnabled(false);
				wizard.setNextFocus();					
				// Reverses the +4 jump: 7 - 4 = 3, and super.back then shows the media list (2)
				// with Next restored.
				currentIndex = currentIndex - 4;
			}
			super.back();
			
			
			break;
		case 8:
		
			wizard.setNextFocus();
			super.back();
			break;

		case 9:		
			// Re-enables Next and disables Finish, undoing the button states that step 8 set.
			wizard.setNextBtnEnabled(true);
			wizard.setFinishBtnEnabled(false);
			wizard.setNextFocus();
			super.back();
			break;

		default:
			super.back();
		}
	}

	/**
	 * Synchronized so that replies from the server are processed one at a time; messages with any
	 * other subtype are ignored.
	 */
	public synchronized void update(Observable observable, Object arg) {
		GUIMessageIterator it = (GUIMessageIterator) arg;
		if (it.getSubType()== 1024) {

			switch (it.getType()) {
			case 9:
				// response message type...
				try {
					while (it.next()) {
						int itemType = it.getItemType();
						int itemSize = it.getItemSize();
						Object[] args = {"Item Type = " + itemType + " Size = " + itemSize };
						Logger.instance().println(args);

						if (itemType ==  2051) {
							IdNameItem resultItem = it.getIdNameItem();
							Object[] args2 = {"RESPONSE_ITEM Id = " + resultItem.getId()  + " Name = " + resultItem.getName() };
							Logger.instance().println(args2);
							// An id of 0 is treated as failure, and the item's name is shown as
							// the error text; any other id refreshes the caller.
							if (resultItem.getId() == 0) {
								Utilities.showErrorMessage(resultItem.getName());
							}
							else {
								if (m_refreshListener != null) {
									m_refreshListener.refresh();
								}
							}
						}
						else if (itemType == 8462) {
							IdNameItem resultItem = it.getIdNameItem();	
							// Puts the server's tracking policy id and name into the task's policy
							// option, and replaces the task's associations with a one-entry list
							// for that policy.
							task.getJob().getOptions().getAdminOpts().getRunvtPolicyOption().getVTPolicy().setTrackingPolicyId(resultItem.getId());													
							task.getJob().getOptions().getAdminOpts().getRunvtPolicyOption().getVTPolicy().setTrackingPolicyName(resultItem.getName());
							
							GenericEntity item_info = new GenericEntity();			
							item_info.setTrackingPolicyId(resultItem.getId());
							item_info.setTrackingPolicyName(resultItem.getName());								
							List<GenericEntity> associations = new ArrayList();
							associations.add(item_info);
							task.getTaskInfo().setAssociations(associations);
						}
						else 
						{
							Object[] args2 = {"Unrecognized item = "  + itemType };
							Logger.instance().println(args2);							
							it.discard();
						}
					}
				}				
				catch  (Exception e) {
				}
				break;

			case 8:
				// Message type 8 resets the progress indicator to 0.
				RuntimeContext.instance();
				RuntimeContext.setProgress(0);
				break;

			default:
				break;
			}
		}
	}
	/**
	 * Export options passed to exportMediaFromLibrary. Its defaults leave the vault tracker
	 * options unused until the list-based path or saveChanges fills them in.
	 */
	public static class VaultTrackerOptionsData
	{
		public int m_useVms = 0;

		public IdIdNameItem m_transitLocation = null;

		public IdNameItem m_container = null;

		public boolean m_useVaulTrackerOptions = false;	

		public IdIdNameItem m_destinationLocation = null;

		public int m_autoAcknowledge = 0;

	}
	/**
	 * Returns the task's context, not the context field passed to the constructor.
	 */
	public IContext getContext() {
		return task.getContext();
	}
}
