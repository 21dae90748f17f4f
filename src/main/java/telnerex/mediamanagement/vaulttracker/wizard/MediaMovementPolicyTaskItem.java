/*
 * Schedulable task item for a media movement policy. It holds its own copy of the policy data,
 * builds an editing panel on demand and submits through VaultrackerGUIServer. Until
 * getDisplayComponent creates the MovementPolicyTaskPanel, makeMin passes and getPolicyData
 * returns null. submit validates through the panel, stores a copy of the panel's data and sends it
 * with the observer if one is set, or with the schedule otherwise. update handles server replies:
 * it resets progress, shows an error for a response id of 0 and otherwise asks the refresh
 * listener to refresh.
 */
package telnerex.mediamanagement.vaulttracker.wizard;

import telnerex.components.RefreshListener;
import telnerex.components.TabListenerForHelp;
import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.MediaMovementPolicyData;
import telnerex.mediamanagement.vaulttracker.components.MovementPolicyTaskPanel;
import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.TaskItem;
import telnerex.sys.RuntimeContext;

import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JPanel;

public class MediaMovementPolicyTaskItem extends TaskItem implements ObserverEx, TabListenerForHelp
{
	/**
	 * Copies come in through the constructor and setTaskData and go out through getTaskData, so
	 * callers never share this instance.
	 */
	MediaMovementPolicyData m_policyData = null;
		
	//	List of all the libraries to be displayed
	Vector		m_listofLibrary = null;

	//	List of all the export locations
	Vector		m_listofExportLocations = null;
	
	//	List of the in transit locations
	Vector		m_inTransitListVector = null;

	//	Rule list
	Vector		m_ruleList = null;	
	
	ScheduleViewItem m_schedule = null;
	MovementPolicyTaskPanel taskPanel = null;
	RefreshListener m_refreshListener = null;
	Observer m_observer = null;
	/**
	 * Passed to the panel as its load-details flag.
	 */
	boolean m_loadPolicyDetails = true;
	
	/**
	 * Sent as the last argument of scheduleMediaMovementPolicy in submit, while
	 * submitPolicySchedule always sends true.
	 */
	boolean m_sendWithoutDetails = false;
	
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
		String s = UTF8String.emptyString;
		if ((m_policyData != null) && (m_policyData.getPolicyId() != null))
		{
			s = m_policyData.getPolicyId().getName();
		}
		return s;
	}
	
	public Observer getObserver()
	{
		return m_observer;
	}
	
	public void setRefreshListener(RefreshListener aL)
	{
		m_refreshListener = aL;
	}
	
	public RefreshListener getRefreshListener()
	{
		return m_refreshListener;
	}
	
	public void setTaskData(MediaMovementPolicyData policyData)
	{
		if (policyData != null)
		{
			// A null argument is ignored, so the current data is kept.
			m_policyData  = policyData.getCopy();
		}	
	}

	public MediaMovementPolicyData getTaskData()
	{
		return m_policyData.getCopy ();
	}

	public MediaMovementPolicyTaskItem(MediaMovementPolicyData policyData, boolean loadPolicyDetails)
	{
		// policyData must be non-null, because getCopy is called on it directly.
		m_policyData  = policyData.getCopy();
		m_loadPolicyDetails = loadPolicyDetails;
	}
		
	public String toString()
	{
		return getTaskDesc();
	}

	public String getTaskDesc()
	{	
		return MediamanagementStringBank.VaultTracker_Policy.getI18n();
	}

	public void setSchedule(ScheduleViewItem s)
	{
		m_schedule = s;		
	}


	public ScheduleViewItem getSchedule() 
	{
		return m_schedule;
	}

	public int getTaskType()
	{
		return 5782;
	}

	public String getJobDetails() 
	{
		return m_policyData.getPolicySummary();
	}
	
	public boolean submitPolicySchedule()
	{
		VaultrackerGUIServer sender = VaultrackerGUIServer.instance(getContext());
		// Sends the schedule with true and skips the makeMin check and the copy from the panel
		// that submit does.
		sender.scheduleMediaMovementPolicy(this, m_schedule, true);
		return true;
	}

	public boolean submit()
	{
		VaultrackerGUIServer sender = null;

		if (makeMin())
		{
			// With no panel built, getPolicyData returns null and setTaskData ignores it, so the
			// earlier copy is what gets sent.
			setTaskData (getPolicyData());
			sender = VaultrackerGUIServer.instance (getContext());
			sender.scheduleMediaMovementPolicy (this, 
			 (m_observer == null ? m_schedule : m_observer), m_sendWithoutDetails); 
			return (true);
		}
		return (false);
	}

	public boolean makeMin()
	{
		if (taskPanel != null)
		{
			return taskPanel.makeMin();
		}
		
		return true;
	}
	
	public MediaMovementPolicyData getPolicyData()
	{
		if (taskPanel != null)
		{
			return taskPanel.getPolicyData();
		}
		
		return null;
	}


	public JPanel getDisplayComponent()
	{
		// Each call builds a new panel that replaces the old one, and makeMin and getPolicyData
		// then use the new panel.
		taskPanel = new MovementPolicyTaskPanel(getContext(), m_policyData, m_loadPolicyDetails, false);
		//HTML viewer for help
		taskPanel.setTabListenerForHelp(this);
		
		return taskPanel;
	}
	

	/**
	 * Being synchronized, notifications are handled one at a time; arg must be a
	 * GUIMessageIterator or the cast throws.
	 */
	public synchronized void update(Observable o, Object arg)
	{
		GUIMessageIterator r = (GUIMessageIterator)arg;

		Logger log = null;
		
		// only result messages are handled
		if (r.getSubType() == 1024)
		{
				switch (r.getType ())
				{
				// Type 8 resets progress to 0 and type 9 walks the reply items; other types fall
				// through with no action.
				case 8:
					RuntimeContext.setProgress (0);
					break;
				case 9:				
					try
					{
						while (r.next ())
						{
							int itemType = r.getItemType();
							int itemSize = r.getItemSize ();	
							Logger.instance ().println (new Object []
								{
									"Item Type = " + itemType + " Size = " + itemSize, 
								});							


							switch (itemType) 
							{
								// Parse result items only.
								case 2051:
									IdNameItem res = r.getIdNameItem();

									Logger.instance ().println (new Object []
											{
												"RESPONSE_ITEM Id = " + res.getId() + " Name = " + res.getName()
											});							
									// An id of 0 shows the item's name as an error message; any
									// other id triggers a refresh when a listener is set.
									if (res.getId() == 0)
										Utilities.showErrorMessage(res.getName ());
									else
									{
										if (m_refreshListener != null)
											m_refreshListener.refresh ();
									}	
									break;
								default: 
									log = Logger.instance ();
									log.println (new Object [] { "Unrecognized item = " + itemType } );
									// Items of any other type are logged and then discarded.
									r.discard ();
									break;
							}						
						}
					} catch (Exception e)
					{
					}	
				}
		}		
	}

	public String getHelpIdForJobSummaryTab()
	{
		// Returns "" until a panel has been built.
		String helpId = "";
		if (taskPanel != null)
			helpId = taskPanel.getDefaultHelpId();
		return helpId;
	}

	public void setHelpId(String helpId)
	{
		// Forwards to the tab listener held by the superclass, not to taskPanel.
		TabListenerForHelp tabListener = super.getTabListenerForHelp();
		if (tabListener != null)
			tabListener.setHelpId(helpId);
	}

}
